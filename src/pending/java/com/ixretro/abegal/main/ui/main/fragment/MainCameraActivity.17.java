package com.ixretro.abegal.main.ui.main.fragment;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.utils.ABAudioUtil;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABUserWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.Locale;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Screen for a single camera device that starts two-way intercom and local recording; callbacks
 * from the player controller are moved to the main thread before any view is touched.
 */
public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;
    private Map<Integer, String> devConfigs;
    private DeviceNew mDeviceBean;
    /**
     * Cleared when intercom fails to start, so a failed attempt does not leave a sound snapshot
     * marked as taken.
     */
    private boolean hasTalkbackSoundSnapshot = false;
    /**
     * Passed with devConfigs to every ABConfigConstant lookup; defaults to 0.
     */
    private Integer customDevConfigId = 0;
    /**
     * Stay empty until a recording start reports code 0; savePath1 to savePath4 are filled only by
     * the multi-stream branches.
     */
    private String savePath = "";
    private String savePath1 = "";
    private String savePath2 = "";
    private String savePath3 = "";
    private String savePath4 = "";
    /**
     * True only while an intercom start is pending; set before the request and cleared on the main
     * thread by either onNext or onError.
     */
    private boolean isTalkbacIng = false;

    /**
     * The flag is raised and the talkback sound state is saved before the request is sent, so both
     * are in place when the result arrives.
     */
    private void startIntercom(ABPlayerController playerController) {
        isTalkbacIng = true;
        saveTalkbackSoundState();
        // Results arrive on an io thread, so UI changes go through runOnUiThread while audio
        // recording starts on the io thread itself.
        playerController.startIntercom().observeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        runOnUiThread(() -> {
                            setCameraIntercom(true, true);
                            isTalkbacIng = false;
                        });
                        ABLogUtil.LOGI(TAG, "startIntercom onNext code : " + integer, false);
                        // Read from the preference store keyed by this device's token; a device
                        // with no stored value uses 0.
                        int afcEnable = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE", 0);
                        // multi-camera or new-protocol devices record audio in dual mode
                        if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1
                                || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                            ABLogUtil.LOGI(TAG, "startIntercom onNext code : aaa" + integer, false);
                            ABAudioUtil.audioDualRecord(playerController, 100, afcEnable);
                        } else {
                            ABAudioUtil.audioRecord(playerController, 100, afcEnable);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ABLogUtil.LOGE(TAG, "startIntercom onError errCode : " + e.getMessage(), false, true);
                        runOnUiThread(() -> {
                            try {
                                // Both flags are reset before the message is parsed, so they are
                                // cleared even when parsing throws and no dialog or disconnect
                                // follows.
                                isTalkbacIng = false;
                                hasTalkbackSoundSnapshot = false;
                                // -51: the intercom is already in use by another user
                                if (Integer.parseInt(e.getMessage()) == -51) {
                                    new ABTipsDialog.Builder()
                                            .setContent(getString(R.string.p2p_other_intercom))
                                            .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                            .show(getSupportFragmentManager(), TAG);
                                } else {
                                    // Any other numeric error drops the connection; the error view
                                    // and the keep-screen-on flag change wait for the disconnect
                                    // result on the main thread.
                                    playerController.disconnect().subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(code -> {
                                                networkError(getString(R.string.S0936), getString(R.string.main_p2p_play_error));
                                                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                            });
                                }
                            } catch (Exception ignored) {
                                // a non-numeric error message is ignored
                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "startIntercom onComplete ", false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * The mode comes from devConfigs and the branches are checked in order. Two pictures on a 2-
     * or 4-camera device gives dual recording; otherwise 3, 4 or 5 pictures gives that many
     * streams. A null devConfigs, or any other combination, records one stream.
     */
    private void startRecord() {
        String path = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), binding.vpPlayerCamera.getPlayerController().getDID(), getString(R.string.toco_app_name));
        ABLogUtil.LOGI(TAG, "startLocalRec  path " + path, false);
        // A device with two pictures but a camera count other than 2 or 4 fails this test and ends
        // in the single-stream branch.
        if ((null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2)
                || (null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2)) {
            //双录
            String path1 = path.replace(".mp4", "-two.mp4");

            // Extra streams reuse the main path with a suffix before the extension, e.g. "a.mp4"
            // becomes "a-two.mp4". String.replace changes every ".mp4" in the path, not only the
            // last one.
            binding.vpPlayerCamera.getPlayerController().startDualLocalRec(path, path1).observeOn(AndroidSchedulers
                    .mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer integer) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + integer + "    path   : " + path, false);
                            // Only code 0 counts as started. Other codes leave the saved paths and
                            // the UI as they were.
                            if (integer == 0) {
                                savePath = path;
                                savePath1 = path1;
                                binding.ivVideo.setImageResource(R.drawable.ic_record_new_ing);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed2));
                                binding.tvVideo.setText(getString(R.string.live_record_ing));
                                binding.gCameraRecord.setVisibility(View.VISIBLE);
                                try {
                                    // The listener is set before start so the first tick is
                                    // already drawn in this format.
                                    binding.cCameraRecordTimer.setOnChronometerTickListener(chronometer -> {
                                        long time = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;// 积表从0开始计数要减去开始时间
                                        // time is whole seconds since the base; 3725 s shows as
                                        // "01:02:05". Locale.US keeps the digits ASCII whatever
                                        // the device language.
                                        chronometer.setText(String.format(Locale.US,"%02d:%02d:%02d",time / 3600,(time % 3600) / 60, time % 60));
                                    });
                                    // The base is now, so the timer starts at 00:00:00 when
                                    // recording is confirmed, not when it was requested.
                                    binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                    binding.cCameraRecordTimer.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed start is only logged; the controls stay in their idle
                            // state.
                            ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + e.getMessage(), false, true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "startLocalRec onComplete ", false);
                        }
                    });
        } else if (null != devConfigs && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
            //三录
            String path1 = path.replace(".mp4", "-two.mp4");
            // Third stream file, e.g. "a.mp4" becomes "a-three.mp4".
            String path2 = path.replace(".mp4", "-three.mp4");

            binding.vpPlayerCamera.getPlayerController().startThreeLocalRec(path, path1, path2).observeOn(AndroidSchedulers
                    .mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer integer) {
                            ABLogUtil.LOGI(TAG, "startThreeLocalRec onNext code : " + integer + "    path   : " + path, false);
                            // As in the dual branch, code 0 is the only success value; all three
                            // paths are kept only then.
                            if (integer == 0) {
                                savePath = path;
                                savePath1 = path1;
                                savePath2 = path2;
                                binding.ivVideo.setImageResource(R.drawable.ic_record_new_ing);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed2));
                                binding.tvVideo.setText(getString(R.string.live_record_ing));
                                binding.gCameraRecord.setVisibility(View.VISIBLE);
                                try {
                                    binding.cCameraRecordTimer.setOnChronometerTickListener(chronometer -> {
                                        long time = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;// 积表从0开始计数要减去开始时间
                                        chronometer.setText(String.format(Locale.US,"%02d:%02d:%02d",time / 3600,(time % 3600) / 60, time % 60));
                                    });
                                    binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                    binding.cCameraRecordTimer.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + e.getMessage(), false, true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "startLocalRec onComplete ", false);
                        }
                    });
        } else if (null != devConfigs && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
            //四录
            String path1 = path.replace(".mp4", "-two.mp4");
            // Follows the same naming as above: "-three" for the third stream.
            String path2 = path.replace(".mp4", "-three.mp4");
            // Fourth stream file, e.g. "a.mp4" becomes "a-four.mp4".
            String path3 = path.replace(".mp4", "-four.mp4");

            binding.vpPlayerCamera.getPlayerController().startFourLocalRec(path, path1, path2, path3).observeOn(AndroidSchedulers
                    .mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer integer) {
                            ABLogUtil.LOGI(TAG, "startThreeLocalRec onNext code : " + integer + "    path   : " + path, false);
                            // All four paths are stored together, only after the controller
                            // reports 0.
                            if (integer == 0) {
                                savePath = path;
                                savePath1 = path1;
                                savePath2 = path2;
                                savePath3 = path3;
                                binding.ivVideo.setImageResource(R.drawable.ic_record_new_ing);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed2));
                                binding.tvVideo.setText(getString(R.string.live_record_ing));
                                binding.gCameraRecord.setVisibility(View.VISIBLE);
                                try {
                                    binding.cCameraRecordTimer.setOnChronometerTickListener(chronometer -> {
                                        long time = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;// 积表从0开始计数要减去开始时间
                                        chronometer.setText(String.format(Locale.US,"%02d:%02d:%02d",time / 3600,(time % 3600) / 60, time % 60));
                                    });
                                    binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                    binding.cCameraRecordTimer.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + e.getMessage(), false, true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "startLocalRec onComplete ", false);
                        }
                    });
        } else if (null != devConfigs && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5) {
            //五录
            String path1 = path.replace(".mp4", "-two.mp4");
            String path2 = path.replace(".mp4", "-three.mp4");
            String path3 = path.replace(".mp4", "-four.mp4");
            // Fifth stream file, e.g. "a.mp4" becomes "a-five.mp4".
            String path4 = path.replace(".mp4", "-five.mp4");

            binding.vpPlayerCamera.getPlayerController().startFiveLocalRec(path, path1, path2, path3, path4).observeOn(AndroidSchedulers
                    .mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer integer) {
                            ABLogUtil.LOGI(TAG, "startThreeLocalRec onNext code : " + integer + "    path   : " + path, false);
                            // All five paths are stored together, only after the controller
                            // reports 0.
                            if (integer == 0) {
                                savePath = path;
                                savePath1 = path1;
                                savePath2 = path2;
                                savePath3 = path3;
                                savePath4 = path4;
                                binding.ivVideo.setImageResource(R.drawable.ic_record_new_ing);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed2));
                                binding.tvVideo.setText(getString(R.string.live_record_ing));
                                binding.gCameraRecord.setVisibility(View.VISIBLE);
                                try {
                                    binding.cCameraRecordTimer.setOnChronometerTickListener(chronometer -> {
                                        long time = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;// 积表从0开始计数要减去开始时间
                                        chronometer.setText(String.format(Locale.US,"%02d:%02d:%02d",time / 3600,(time % 3600) / 60, time % 60));
                                    });
                                    binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                    binding.cCameraRecordTimer.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + e.getMessage(), false, true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "startLocalRec onComplete ", false);
                        }
                    });
        } else {
            // Single-stream recording uses the path as built, with no suffix.
            binding.vpPlayerCamera.getPlayerController().startLocalRec(path).observeOn(AndroidSchedulers
                    .mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer integer) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + integer + "    path   : " + path, false);
                            if (integer == 0) {
                                // Only savePath is written here; savePath1 to savePath4 keep
                                // whatever earlier multi-stream recordings left in them.
                                savePath = path;
                                binding.ivVideo.setImageResource(R.drawable.ic_record_new_ing);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed2));
                                binding.tvVideo.setText(getString(R.string.live_record_ing));
                                binding.gCameraRecord.setVisibility(View.VISIBLE);
                                try {
                                    binding.cCameraRecordTimer.setOnChronometerTickListener(chronometer -> {
                                        long time = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;// 积表从0开始计数要减去开始时间
                                        chronometer.setText(String.format(Locale.US,"%02d:%02d:%02d",time / 3600,(time % 3600) / 60, time % 60));
                                    });
                                    binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                    binding.cCameraRecordTimer.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + e.getMessage(), false, true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "startLocalRec onComplete ", false);
                        }
                    });
        }

    }
}
