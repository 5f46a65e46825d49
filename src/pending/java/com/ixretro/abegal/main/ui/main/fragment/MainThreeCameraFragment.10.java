package com.ixretro.abegal.main.ui.main.fragment;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.l;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * <p>描述：预览页面</p>
 */
public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {
    private static final String TAG = MainThreeCameraFragment.class.getName();
      DeviceNew mDeviceBean;
    private boolean mIsJumpLivePlayer = false;
    private String savePath = "";
    private String savePath1 = "";
    private String savePath2 = "";
    /**
     * Handler() binds to the looper of the thread that creates the fragment, so the repeat ticks
     * run there and read rockviewOnTouching on that thread.
     */
    private Handler mHandler = new Handler();
    private boolean rockviewOnTouching = false;
    private double mAngle = 0;
    /**
     * Shared by all instances, this holds the repeat delay in milliseconds for
     * timeKeepingSendCommand and starts at 200.
     */
    private static long sleepTime = 200;
     Map<Integer, String> devConfigs;
    Integer customDevConfigId = 0;

    /**
     * 停止本地录制
     *
     * @param isUserStop 是否是用户点击结束的录像
     */
    private void stopLocalRec(boolean isUserStop) {
        // The camera count picks the stop call and how many save paths belong to this recording.
        // Two cameras use savePath and savePath1, three add savePath2, and any other count or a
        // null config uses only savePath.
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2) {
            ABLogUtil.LOGI(TAG, "DSAFDSFDSFDSFDS", false);
            // Results are observed on the main thread because every callback below touches views
            // and the loading dialog.
            binding.vpPlayerCamera.getPlayerController().stopDualLocalRec().observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                    showDialogLoading(getString(R.string.S0747));
                }

                @Override
                public void onNext(Integer integer) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + integer + "    path   : " + savePath, false);
                    if (integer == 0) {
                        String timeStr = binding.cCameraRecordTimer.getText().toString().trim();
                        String[] timeStrs = timeStr.split(":");
                        ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                        // The timer text must read as three colon-separated numbers,
                        // hours:minutes:seconds. "00:00:04" parses to 0, 0, 4 and counts as under
                        // five seconds, while "00:01:02" is kept. A text with fewer fields throws
                        // ArrayIndexOutOfBoundsException here.
                        int hours = Integer.parseInt(timeStrs[0]);
                        int minutes = Integer.parseInt(timeStrs[1]);
                        int seconds = Integer.parseInt(timeStrs[2]);
                        //录制不足5s时不保存视频
                        if (hours == 0 && minutes == 0 && seconds < 5) {
                            // Only a user stop shows a toast. A stop started in code discards a
                            // short clip silently.
                            if (isUserStop) {
                                com.ixretro.core.widget.m.b.a_2 toastBuilder = new com.ixretro.core.widget.m.b.a_2(getLifecycleActivity().getApplicationContext());
                                toastBuilder.b(getString(R.string.record_duration_too_short));
                                toastBuilder.c();
                            }
                            //录制时间太短不留视频
                            File f = new File(savePath);
                            f.delete();
                            File f1 = new File(savePath1);
                            f1.delete();
                        } else {
                            if (isUserStop) {
                                com.ixretro.core.widget.m.b.f(R.string.record_saved);
                            }
                        }

                        binding.ivVideo.setImageResource(R.drawable.ic_device_new_record);
                        binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color));
                        binding.tvVideo.setText(getString(R.string.main_record));
                        binding.cCameraRecordTimer.stop();
                        binding.gCameraRecord.setVisibility(View.GONE);
                    }
                    // This runs for any result code. A non-zero code leaves the record button and
                    // timer as they were, but still closes the dialog, clears the paths and
                    // re-enables the controller.
                    dismissDialogLoading();
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                    // The paths are cleared only after the scan requests, so the next recording
                    // starts from empty paths.
                    savePath = "";
                    savePath1 = "";
                    toggleController(true);
                }

                @Override
                public void onError(Throwable e) {
                    // On error no file is deleted and nothing is scanned. The paths are simply
                    // cleared.
                    ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                    dismissDialogLoading();
                    savePath = "";
                    savePath1 = "";
                    toggleController(true);
                }

                @Override
                public void onComplete() {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                }
            });
        } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
            ABLogUtil.LOGI(TAG, "DSAFDSFDSFDSFDS=====3333", false);
            binding.vpPlayerCamera.getPlayerController().stopThreeLocalRec().observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                    showDialogLoading(getString(R.string.S0747));
                }

                @Override
                public void onNext(Integer integer) {
                    ABLogUtil.LOGI(TAG, "stopThreeLocalRec onNext code : " + integer + "    path   : " + savePath, false);
                    if (integer == 0) {
                        String timeStr = binding.cCameraRecordTimer.getText().toString().trim();
                        String[] timeStrs = timeStr.split(":");
                        ABLogUtil.LOGI(TAG, "stopThreeLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                        // This uses the same hours:minutes:seconds rule as the two-camera branch,
                        // so all three fields must be present.
                        int hours = Integer.parseInt(timeStrs[0]);
                        int minutes = Integer.parseInt(timeStrs[1]);
                        int seconds = Integer.parseInt(timeStrs[2]);
                        //录制不足5s时不保存视频
                        if (hours == 0 && minutes == 0 && seconds < 5) {
                            if (isUserStop) {
                                com.ixretro.core.widget.m.b.a_2 toastBuilder = new com.ixretro.core.widget.m.b.a_2(getLifecycleActivity().getApplicationContext());
                                toastBuilder.b(getString(R.string.record_duration_too_short));
                                toastBuilder.c();
                            }
                            //录制时间太短不留视频
                            File f = new File(savePath);
                            f.delete();
                            File f1 = new File(savePath1);
                            f1.delete();
                            File f2 = new File(savePath2);
                            f2.delete();
                        } else {
                            if (isUserStop) {
                                com.ixretro.core.widget.m.b.f(R.string.record_saved);
                            }
                        }
                        binding.ivVideo.setImageResource(R.drawable.ic_device_new_record);
                        binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color));
                        binding.tvVideo.setText(getString(R.string.main_record));
                        binding.cCameraRecordTimer.stop();
                        binding.gCameraRecord.setVisibility(View.GONE);
                    }
                    dismissDialogLoading();
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath2);
                    savePath = "";
                    savePath1 = "";
                    savePath2 = "";
                    toggleController(true);
                }

                @Override
                public void onError(Throwable e) {
                    ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                    dismissDialogLoading();
                    savePath = "";
                    savePath1 = "";
                    savePath2 = "";
                    toggleController(true);
                }

                @Override
                public void onComplete() {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                }
            });
        } else {
            binding.vpPlayerCamera.getPlayerController().stopLocalRec().observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                    showDialogLoading(getString(R.string.S0747));
                }

                @Override
                public void onNext(Integer integer) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + integer + "    path   : " + savePath, false);
                    if (integer == 0) {
                        String timeStr = binding.cCameraRecordTimer.getText().toString().trim();
                        String[] timeStrs = timeStr.split(":");
                        ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                        int hours = Integer.parseInt(timeStrs[0]);
                        int minutes = Integer.parseInt(timeStrs[1]);
                        int seconds = Integer.parseInt(timeStrs[2]);
                        //录制不足5s时不保存视频
                        if (hours == 0 && minutes == 0 && seconds < 5) {
                            if (isUserStop) {
                                com.ixretro.core.widget.m.b.a_2 toastBuilder = new com.ixretro.core.widget.m.b.a_2(getLifecycleActivity().getApplicationContext());
                                toastBuilder.b(getString(R.string.record_duration_too_short));
                                toastBuilder.c();
                            }
                            //录制时间太短不留视频
                            File f = new File(savePath);
                            f.delete();
                        } else {
                            if (isUserStop) {
                                com.ixretro.core.widget.m.b.f(R.string.record_saved);
                            }
                        }
                        binding.ivVideo.setImageResource(R.drawable.ic_device_new_record);
                        binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color));
                        binding.tvVideo.setText(getString(R.string.main_record));
                        binding.cCameraRecordTimer.stop();
                        binding.gCameraRecord.setVisibility(View.GONE);
                    }
                    dismissDialogLoading();
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                    savePath = "";
                    toggleController(true);
                }

                @Override
                public void onError(Throwable e) {
                    ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                    dismissDialogLoading();
                    savePath = "";
                    toggleController(true);
                }

                @Override
                public void onComplete() {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                }
            });
        }

    }


    /**
     * 停止画面切换
     */
    private void stopPictureSwitch() {
        // Only devices with more than one camera have a picture layout to restore, and nothing is
        // done while mIsJumpLivePlayer is set.
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 && !mIsJumpLivePlayer) {

            // The layout choice is stored per device, keyed by its token, and defaults to 0, so
            // mDeviceBean must be set before this runs. Values other than 0 and 1 leave the layout
            // untouched and skip the channel setup.
            int photoStatus = com.blankj.utilcode.util.l.e(mDeviceBean.getDeviceToken()).g("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.cslFatherBg);
            ABLogUtil.LOGI(TAG, "MainThreeCameraFragment  photoStatus=====" + photoStatus, false);
            if (photoStatus == 0 || photoStatus == 1) {
                int frameSequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                if (frameSequence == 0) {
                    // Three pictures come either from three cameras or from two cameras reporting
                    // three pictures, and both take the wide layout.
                    if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                        set.clone(binding.cslFatherBg);
                        // The dimension ratio reads width:height, so 27.2:16 makes the player 1.7
                        // times as wide as tall: 1000 px high gives 1700 px wide. The outer
                        // container takes 8.5:16, about 0.53.
                        set.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                        set.applyTo(binding.cslFatherBg);
                        ConstraintSet setTwo = new ConstraintSet();
                        setTwo.clone(binding.cslFatherBgNew);
                        setTwo.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                        setTwo.applyTo(binding.cslFatherBgNew);
                        // Status 0 stacks the three pictures top, middle and bottom, and status 1
                        // splits the screen.
                        if (photoStatus == 0) {
                            binding.vpPlayerCamera.setPictureTopMiddleBottom();
                        } else {
                            binding.vpPlayerCamera.setPictureSplitScreen();
                        }
                    } else {
                        set.clone(binding.cslFatherBg);
                        // Two pictures use 9:16, so 1600 px high gives 900 px wide.
                        set.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                        set.applyTo(binding.cslFatherBg);
                        if (photoStatus == 0) {
                            binding.vpPlayerCamera.setPictureTopBottom();
                        } else {
                            binding.vpPlayerCamera.setPictureInPicture();
                        }
                    }

                } else if (frameSequence == 1) {
                    // Frame sequence 1 gives the same sizes as 0. Only the three-picture placement
                    // switches to the New variants, and the two-picture layouts are identical.
                    if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                        set.clone(binding.cslFatherBg);
                        set.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                        set.applyTo(binding.cslFatherBg);
                        ConstraintSet setTwo = new ConstraintSet();
                        setTwo.clone(binding.cslFatherBgNew);
                        setTwo.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                        setTwo.applyTo(binding.cslFatherBgNew);
                        if (photoStatus == 0) {
                            binding.vpPlayerCamera.setPictureTopMiddleBottomNew();
                        } else {
                            binding.vpPlayerCamera.setPictureSplitScreenNew();
                        }
                    } else {
                        set.clone(binding.cslFatherBg);
                        set.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                        set.applyTo(binding.cslFatherBg);
                        if (photoStatus == 0) {
                            binding.vpPlayerCamera.setPictureTopBottom();
                        } else {
                            binding.vpPlayerCamera.setPictureInPicture();
                        }
                    }

                }
                // This is called for any frame sequence, including values other than 0 and 1,
                // which change no layout.
                initCameraChannelValue(frameSequence);

            }
        }
    }


    /**
     * 延时定时发送指令
     */
    private void timeKeepingDualSendCommand(int order) {
        boolean OnTouchng = rockviewOnTouching;
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + OnTouchng, false);
        // Orders 0 to 3 map to command 23 or 22 with true or false. Any other order sends nothing,
        // yet the chain still reschedules.
        if (order == 0) {
            sendTocoLinkCommand(23, true);
        } else if (order == 1) {
            sendTocoLinkCommand(23, false);
        } else if (order == 2) {
            sendTocoLinkCommand(22, true);
        } else if (order == 3) {
            sendTocoLinkCommand(22, false);
        }
        // This repeats every 300 ms while rockviewOnTouching stays true, and the chain ends on the
        // first tick that finds it false. Each outside call starts another independent chain.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    if (rockviewOnTouching) {
                        timeKeepingDualSendCommand(order);
                    }

                }
            }
        }, 300);
    }

    /**
     * 延时定时发送指令
     */
    private void timeKeepingSendCommand() {
        // sleepTime is static, so a value read from etTime carries over to every instance of this
        // fragment. When the flag is set, etTime must hold a plain integer or parseInt throws.
        if (l.c().b(ABConstant.CSJ_REMOVER_ADVERTISING, false)) {
            sleepTime = Integer.parseInt(binding.etTime.getText().toString().trim());
        }
        // No command is sent at once. The first getOrientation runs after one delay, and every
        // tick uses the latest mAngle.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    if (rockviewOnTouching) {
                        getOrientation(mAngle);
                        timeKeepingSendCommand();
                    }

                }
            }
        }, sleepTime);
    }


    /**
     * 延时定时发送指令
     */
    private void timeKeepingSendDirectionCommand(int order) {
        boolean OnTouchng = rockviewOnTouching;
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + OnTouchng, false);
        // This uses the same 0 to 3 mapping as timeKeepingDualSendCommand, sent through
        // sendWebSocketDirectionCommand instead.
        if (order == 0) {
            sendWebSocketDirectionCommand(23, true);
        } else if (order == 1) {
            sendWebSocketDirectionCommand(23, false);
        } else if (order == 2) {
            sendWebSocketDirectionCommand(22, true);
        } else if (order == 3) {
            sendWebSocketDirectionCommand(22, false);
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    if (rockviewOnTouching) {
                        timeKeepingSendDirectionCommand(order);
                    }

                }
            }
        }, 300);
    }
}
