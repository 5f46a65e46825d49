package com.ixretro.abegal.main.ui.play;

import android.os.Handler;
import android.view.View;

import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.util.ABConfigConstant;

import java.io.File;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import me.jessyan.autosize.internal.CustomAdapt;

public class CameraThreePlayNewActivity extends LibBindingActivity<MainActivityThreeCameraPlayBinding, CloudAlbumViewModel>
        implements CustomAdapt, View.OnClickListener {
    private final String TAG = CameraThreePlayNewActivity.class.getName();

    private Handler mHandler = new Handler();
    private boolean rockviewOnTouching = false;

    private Integer customDevConfigId = 0;
    private Map<Integer, String> devConfigs;

    private ABPlayerController mPlayerController;

    //保存的文件路径
    private String savePath = "";
    private String savePath1 = "";
    private String savePath2 = "";
    private String savePath3 = "";


    /**
     * Picks the stop call from the device layout and deletes or scans only the save paths that
     * layout fills. The dual check must stay first, because it needs both camera and picture
     * counts to be 2, while the three- and four-picture branches test the picture count alone. A
     * null devConfigs always falls through to the single-stream stopLocalRec.
     */
    private void stopLocalRec() {
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) {
            // Observed on the main thread because every callback touches binding views and shows
            // toasts.
            mPlayerController.stopDualLocalRec()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ",false);
                            showCommandLoading();
                        }

                        @Override
                        public void onNext(Integer errCode) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + errCode + "    path   : " + savePath,false);

                            // Only a zero code resets the record button, label and timer. Any
                            // other code leaves the recording UI as it was, but still closes the
                            // loading view below.
                            if (errCode == 0) {
                                // The timer text must split into three numeric fields,
                                // hour:minute:second. Fewer fields or a non-number throws here,
                                // before the UI is reset.
                                String s[] = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                                ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int hour = Integer.parseInt(s[0]);
                                int minute = Integer.parseInt(s[1]);
                                int second = Integer.parseInt(s[2]);
                                // Recordings under five seconds are discarded. For example,
                                // "00:00:04" deletes the files and "00:00:05" keeps them.
                                if (hour == 0 && minute == 0 && second < 5) {
                                    new ABToast.Builder(getApplicationContext()).setMessage(getString(R.string.record_duration_too_short)).show();
                                    new File(savePath).delete();
                                    new File(savePath1).delete();
                                } else {
                                    ABToast.showShort(R.string.record_saved);

                                }
                                binding.ivRecord.setImageResource(R.drawable.ic_record_white_new);
                                binding.tvRecord.setText(getString(R.string.main_record));
                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }

                            dismissCommandLoading();
                            toggleController(true);
                            // The scan reads the current paths, so it must run before they are
                            // cleared just below.
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);

                            // Clearing the paths keeps a later stop from deleting or scanning the
                            // files of this recording.
                            savePath = "";
                            savePath1 = "";
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error skips both the scan and the short-recording delete. It only
                            // closes the loading view and resets the paths.
                            ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                            dismissCommandLoading();
                            toggleController(true);

                            savePath = "";
                            savePath1 = "";
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ",false);
                        }
                    });
        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
            mPlayerController.stopThreeLocalRec()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ",false);
                            showCommandLoading();
                        }

                        @Override
                        public void onNext(Integer errCode) {
                            ABLogUtil.LOGI(TAG, "stopThreeLocalRec onNext code : " + errCode + "    path   : " + savePath,false);

                            if (errCode == 0) {
                                String s[] = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                                ABLogUtil.LOGI(TAG, "stopThreeLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int hour = Integer.parseInt(s[0]);
                                int minute = Integer.parseInt(s[1]);
                                int second = Integer.parseInt(s[2]);
                                // Same five-second rule as the dual branch, applied to three
                                // files.
                                if (hour == 0 && minute == 0 && second < 5) {
                                    new ABToast.Builder(getApplicationContext()).setMessage(getString(R.string.record_duration_too_short)).show();
                                    new File(savePath).delete();
                                    new File(savePath1).delete();
                                    new File(savePath2).delete();
                                } else {
                                    ABToast.showShort(R.string.record_saved);

                                }
                                binding.ivRecord.setImageResource(R.drawable.ic_record_white_new);
                                binding.tvRecord.setText(getString(R.string.main_record));
                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }

                            dismissCommandLoading();
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath2);

                            // Cleared after the scan for the same reason as in the dual branch.
                            // savePath3 is left as it is.
                            savePath = "";
                            savePath1 = "";
                            savePath2 = "";

                            toggleController(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                            dismissCommandLoading();
                            savePath = "";
                            savePath1 = "";
                            savePath2 = "";

                            toggleController(true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ",false);
                        }
                    });
        }else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
            mPlayerController.stopFourLocalRec()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ",false);
                            showCommandLoading();
                        }

                        @Override
                        public void onNext(Integer errCode) {
                            ABLogUtil.LOGI(TAG, "stopThreeLocalRec onNext code : " + errCode + "    path   : " + savePath,false);

                            if (errCode == 0) {
                                String s[] = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                                ABLogUtil.LOGI(TAG, "stopFourLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int hour = Integer.parseInt(s[0]);
                                int minute = Integer.parseInt(s[1]);
                                int second = Integer.parseInt(s[2]);
                                // Same five-second rule, applied to all four files.
                                if (hour == 0 && minute == 0 && second < 5) {
                                    new ABToast.Builder(getApplicationContext()).setMessage(getString(R.string.record_duration_too_short)).show();
                                    new File(savePath).delete();
                                    new File(savePath1).delete();
                                    new File(savePath2).delete();
                                    new File(savePath3).delete();
                                } else {
                                    ABToast.showShort(R.string.record_saved);

                                }
                                binding.ivRecord.setImageResource(R.drawable.ic_record_white_new);
                                binding.tvRecord.setText(getString(R.string.main_record));
                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }

                            dismissCommandLoading();
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath2);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath3);

                            savePath = "";
                            savePath1 = "";
                            savePath2 = "";
                            savePath3 = "";

                            toggleController(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                            dismissCommandLoading();
                            savePath = "";
                            savePath1 = "";
                            savePath2 = "";
                            savePath3 = "";

                            toggleController(true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ",false);
                        }
                    });
        } else {
            mPlayerController.stopLocalRec()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ",false);
                            showCommandLoading();
                        }

                        @Override
                        public void onNext(Integer errCode) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + errCode + "    path   : " + savePath,false);

                            if (errCode == 0) {
                                String s[] = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                                ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int hour = Integer.parseInt(s[0]);
                                int minute = Integer.parseInt(s[1]);
                                int second = Integer.parseInt(s[2]);
                                // A single stream writes only savePath, so only that file is
                                // deleted and scanned.
                                if (hour == 0 && minute == 0 && second < 5) {
                                    new ABToast.Builder(getApplicationContext()).setMessage(getString(R.string.record_duration_too_short)).show();
                                    new File(savePath).delete();
                                } else {
                                    ABToast.showShort(R.string.record_saved);

                                }
                                binding.ivRecord.setImageResource(R.drawable.ic_record_white_new);
                                binding.tvRecord.setText(getString(R.string.main_record));
                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }

                            dismissCommandLoading();
                            toggleController(true);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);

                            // Only savePath is cleared on success, whereas the error path below
                            // also clears savePath1.
                            savePath = "";
                        }

                        @Override
                        public void onError(Throwable e) {
                            ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                            dismissCommandLoading();
                            toggleController(true);

                            savePath = "";
                            savePath1 = "";
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ",false);
                        }
                    });
        }
    }

    /**
     * With anim true, schedules a controller auto-hide 20000 ms (20 s) later. With anim false,
     * shows the controller at once. The visible video view selects neutral mode, which uses a
     * different set of views.
     */
    private void toggleController(boolean anim) {
        if (anim) {
            if (binding.videoView.getVisibility() == View.VISIBLE) {
                // Neutral mode hides after the delay even while recording or intercom is running.
                // It only checks that the controls are still shown.
                mHandler.postDelayed(() -> {
                    // A close button that is GONE marks the controller as already hidden, so the
                    // delayed task does nothing.
                    if (binding.ivCameraPlayClose.getVisibility() != View.GONE) {
                        binding.llSnapSmall.setVisibility(View.GONE);
                        setControllerVisibilityForNeutral(true);
                    }
                }, 20000L);
            } else {
                // Nothing is scheduled while recording or intercom is active. The delayed task
                // tests the same conditions again because they may change during the 20 s.
                if (binding.ivCameraPlayClose.getVisibility() != View.GONE && !mPlayerController.isLocalRecStart() && !mPlayerController.isIntercomStart()) {
                    mHandler.postDelayed(() -> {
                        if (binding.ivCameraPlayClose.getVisibility() != View.GONE && !mPlayerController.isLocalRecStart() && !mPlayerController.isIntercomStart()) {
                            // Hiding is skipped while the rock view is being touched, so the
                            // controls do not vanish under the finger.
                            if (!rockviewOnTouching) {
                                binding.llSnapSmall.setVisibility(View.GONE);
                                setControllerVisibility(true);
                            }
                        }
                    }, 20000L);
                }
            }
        } else {
            if (binding.videoView.getVisibility() == View.VISIBLE) {
                setControllerVisibilityForNeutral(false);
            } else {
                setControllerVisibility(false);
            }
        }
    }

    /**
     * isHide true hides the neutral-mode views. isHide false shows them and re-arms the 20 s
     * auto-hide. The two methods do not recurse immediately, because toggleController(true) only
     * posts a delayed task, and that task calls back with true, which does not re-arm.
     */
    private void setControllerVisibilityForNeutral(boolean isHide) {
        if (!isHide) {
            binding.tvDeviceName.setVisibility(View.VISIBLE);
            binding.ivCameraPlayClose.setVisibility(View.VISIBLE);
            binding.ivCameraFullMute.setVisibility(View.VISIBLE);
            toggleController(true);
        } else {
            binding.tvDeviceName.setVisibility(View.GONE);
            binding.ivCameraPlayClose.setVisibility(View.GONE);
            binding.ivCameraFullMute.setVisibility(View.GONE);
        }
    }

}
