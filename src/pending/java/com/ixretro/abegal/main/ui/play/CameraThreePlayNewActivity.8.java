package com.ixretro.abegal.main.ui.play;
import android.Manifest;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import com.blankj.utilcode.util.SPUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.utils.ABAudioUtil;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.Locale;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class CameraThreePlayNewActivity extends LibBindingActivity<MainActivityThreeCameraPlayBinding, CloudAlbumViewModel> implements CustomAdapt, View.OnClickListener {
    private final String TAG = CameraThreePlayNewActivity.class.getName();

    private long deviceId;
    private DeviceNew mDeviceBean;
    private ABPlayerController mPlayerController;
    private Map<Integer, String> devConfigs;

    /**
     * These hold the output paths of the last recording that started with code 0. The numbered
     * fields are for the extra streams of multi-file recordings.
     */
    private String savePath = "";

    private String savePath1 = "";
    private String savePath2 = "";
    private String savePath3 = "";

    private RxPermissions mRxPermissions = new RxPermissions(this);
    private Handler mHandler = new Handler();
    private boolean mIsRequestPermissionRecordAudio = false;

    String mDID = "";

    /**
     * Passed as the config id to every ABConfigConstant lookup in this class.
     */
    private Integer customDevConfigId = 0;

    private boolean hasTalkbackSoundSnapshot = false;
    private boolean mIsStartingIntercom = false;


    /**
     * p from 1 to 5 selects the matching tv/iv pair, offset by one (1 selects tv0/iv0). Any other
     * value deselects all ten views.
     */
    private void selectedHueValue(int p) {
        binding.tv0.setSelected(p == 1);
        binding.tv1.setSelected(p == 2);
        binding.tv2.setSelected(p == 3);
        binding.tv3.setSelected(p == 4);
        binding.tv4.setSelected(p == 5);
        binding.iv0.setSelected(p == 1);
        binding.iv1.setSelected(p == 2);
        binding.iv2.setSelected(p == 3);
        binding.iv3.setSelected(p == 4);
        binding.iv4.setSelected(p == 5);

    }

    /**
     * flag 1 to 5 picks brightness, contrast, saturation, hue or sharpness. Any other flag still
     * writes the device back unchanged. The device is re-read by deviceId rather than taken from
     * mDeviceBean.
     */
    private void setDevicePictureColor(int flag, int value) {
        DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
        if (flag == 1) {
            deviceNew.getDeviceConfBean().setBrightness(value);
        } else if (flag == 2) {
            deviceNew.getDeviceConfBean().setContrast(value);
        } else if (flag == 3) {
            deviceNew.getDeviceConfBean().setSaturation(value);
        } else if (flag == 4) {
            deviceNew.getDeviceConfBean().setHue(value);
        } else if (flag == 5) {
            deviceNew.getDeviceConfBean().setSharpness(value);
        }
        ABDeviceNewWrapper.getInstance().updateDevice(deviceNew);
    }

    /**
     * Requests the microphone permission, then opens the intercom and starts audio capture once
     * the device confirms.
     */
    private void startIntercom() {
        // A second tap while a start request is pending is ignored. The flag is set only after
        // permission is granted and the connection status is 2. It is cleared on the main thread
        // in onNext or onError.
        if (mIsStartingIntercom) {
            ABLogUtil.LOGI(TAG, "startIntercom \u4e0a\u4e00\u6b21\u5f00\u542f\u8bf7\u6c42\u4ecd\u5728\u8fdb\u884c\u4e2d\uff0c\u5ffd\u7565\u672c\u6b21\u70b9\u51fb", false);
            return;
        }
        if (mPlayerController.isIntercomStart()) {
            ABLogUtil.LOGI(TAG, "startIntercom \u5bf9\u8bb2\u5df2\u5f00\u542f\uff0c\u5ffd\u7565\u672c\u6b21\u70b9\u51fb", false);
            return;
        }
        // Stays true while the permission request is open. Both the grant and the deny branch
        // clear it.
        mIsRequestPermissionRecordAudio = true;
        mRxPermissions
                .request(Manifest.permission.RECORD_AUDIO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // Fires on every permission result, whether granted or denied.
                    FlavorAnalytics.onEvent(this,"mob_liveLandscape_speak");
                    mIsRequestPermissionRecordAudio = false;
                    if (aBoolean) {
                        // When the status is anything other than 2, nothing is started and nothing
                        // is shown to the user.
                        if (mPlayerController.getConnectStatus() == 2) {
                            mIsStartingIntercom = true;
                            // The state snapshot is taken before the intercom request. onError
                            // discards it by clearing hasTalkbackSoundSnapshot.
                            saveTalkbackSoundState();
                            mPlayerController.startIntercom()
                                    .observeOn(Schedulers.io())
                                    .subscribe(new Observer<Integer>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            showCommandLoading();
                                            ABLogUtil.LOGI(TAG, "startIntercom onSubscribe ", false);
                                        }

                                        @Override
                                        public void onNext(Integer code) {
                                            // Because of observeOn(Schedulers.io()), onNext runs
                                            // on an IO thread. View updates are therefore posted
                                            // to the main-thread handler, while audio recording
                                            // starts right here on the IO thread.
                                            mHandler.post(() -> {
                                                binding.ivFullVoice.setImageResource(R.drawable.ic_callend_full_window);
                                                binding.tvVoice.setText(getString(R.string.S0738));
                                                setLiveSoundOpen(true);
                                                mIsStartingIntercom = false;
                                                dismissCommandLoading();
                                            });
                                            ABLogUtil.LOGI(TAG, "startIntercom onNext code : " + code, false);
                                            // The AFC flag is read from a preferences file named
                                            // by the device token. It defaults to 0 when unset and
                                            // is passed only to the dual-record path.
                                            int enable = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE", 0);
                                            // Dual-channel recording is used when there is more
                                            // than one camera or the new agreement is supported.
                                            // Otherwise mono recording starts with the flag forced
                                            // to 0. When devConfigs is null the mono branch is
                                            // always taken.
                                            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs,customDevConfigId))) {
                                                ABAudioUtil.audioDualRecord(mPlayerController, 100, enable);
                                            } else {
                                                ABAudioUtil.audioRecord(mPlayerController, 100, 0);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            ABLogUtil.LOGE(TAG, "startIntercom onError errCode : " + e.getMessage(), false, false);
                                            // onError also arrives on the IO thread, so flag
                                            // resets and dialogs must run on the UI thread.
                                            runOnUiThread(() -> {
                                                mIsStartingIntercom = false;
                                                hasTalkbackSoundSnapshot = false;
                                                // parseInt throws on a non-numeric or null message.
                                                // That exception is swallowed, so neither the dialog
                                                // nor the disconnect happens, but the loading
                                                // indicator is still dismissed below.
                                                try {
                                                    // -51: another client is already using the intercom
                                                    if (Integer.parseInt(e.getMessage()) == -51) {
                                                        new ABTipsDialog.Builder().setContent(getString(R.string.p2p_other_intercom))
                                                                .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                                                .show(getSupportFragmentManager(), TAG);
                                                    } else {
                                                        // Any other numeric error code tears down the
                                                        // connection and then shows the network error.
                                                        mPlayerController.disconnect().subscribeOn(Schedulers.io())
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .subscribe(code -> {
                                                                    networkError();
                                                                });
                                                    }
                                                } catch (Exception e1) {

                                                }
                                                dismissCommandLoading();
                                            });
                                        }

                                        @Override
                                        public void onComplete() {
                                            ABLogUtil.LOGI(TAG, "startIntercom onComplete ", false);
                                        }
                                    });
                        }
                    } else {
                        mIsRequestPermissionRecordAudio = false;
                        new ABToast.Builder(getApplicationContext())
                                .setMessage(getString(R.string.intercom_permission_denied))
                                .show();
                    }
                });


    }


    /**
     * Chooses the recording call from the device's camera and picture counts, and so how many
     * files are written.
     */
    private void startRecord() {
        FlavorAnalytics.onEvent(this,"mob_liveLandscape_record");
        String videoPath = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), mDID, getString(R.string.toco_app_name));
        ABLogUtil.LOGI(TAG, "startLocalRec  path " + videoPath, false);


        // && binds tighter than ||. This branch therefore matches camera 2 with picture 2, or
        // camera 4 with picture 2, and it wins over the picture-count branches below.
        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2 ||
                ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2)) {
            // Every ".mp4" in the path is replaced. For example, "clip.mp4" becomes
            // "clip-two.mp4".
            String videoPath1 = videoPath.replace(".mp4", "-two.mp4");
            mPlayerController.startDualLocalRec(videoPath, videoPath1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer code) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + code + "    path   : " + videoPath, false);
                            // Paths and the recording UI are updated only for code 0. Any other
                            // code leaves the previous savePath values and the idle UI in place.
                            if (code.intValue() == 0) {
                                savePath = videoPath;
                                savePath1 = videoPath1;
                                binding.ivRecord.setImageResource(R.drawable.ic_recording_full_window);
                                binding.tvRecord.setText(getString(R.string.live_record_ing));
                                binding.gCameraRecord.setVisibility(View.VISIBLE);

                                try {
                                    binding.cCameraRecordTimer.setOnChronometerTickListener(chronometer -> {
                                        // Elapsed milliseconds are shown as hh:mm:ss. For example,
                                        // 3,725,000 ms is 3725 s, which shows as 01:02:05. Hours
                                        // are not capped at 24.
                                        long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                                        long h = time / 1000 / 3600;
                                        long m = (time / 1000 % 3600) / 60;
                                        long s = time / 1000 % 60;
                                        String hh = String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
                                        chronometer.setText(hh);
                                    });
                                    // The base is reset before start so the display counts from
                                    // 00:00:00 for each new recording.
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
        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
            String videoPath1 = videoPath.replace(".mp4", "-two.mp4");
            String videoPath2 = videoPath.replace(".mp4", "-three.mp4");
            mPlayerController.startThreeLocalRec(videoPath, videoPath1, videoPath2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                    }

                    @Override
                    public void onNext(Integer code) {
                        ABLogUtil.LOGI(TAG, "startThreeLocalRec onNext code : " + code + "    path   : " + videoPath, false);
                        if (code.intValue() == 0) {
                            savePath = videoPath;
                            savePath1 = videoPath1;
                            savePath2 = videoPath2;
                            binding.ivRecord.setImageResource(R.drawable.ic_recording_full_window);
                            binding.tvRecord.setText(getString(R.string.live_record_ing));
                            binding.gCameraRecord.setVisibility(View.VISIBLE);

                            try {
                                binding.cCameraRecordTimer.setOnChronometerTickListener(chronometer -> {
                                    long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                                    long h = time / 1000 / 3600;
                                    long m = (time / 1000 % 3600) / 60;
                                    long s = time / 1000 % 60;
                                    String hh = String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
                                    chronometer.setText(hh);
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
        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
            String videoPath1 = videoPath.replace(".mp4", "-two.mp4");
            String videoPath2 = videoPath.replace(".mp4", "-three.mp4");
            String videoPath3 = videoPath.replace(".mp4", "-four.mp4");
            mPlayerController.startFourLocalRec(videoPath, videoPath1, videoPath2, videoPath3)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer code) {
                            ABLogUtil.LOGI(TAG, "startThreeLocalRec onNext code : " + code + "    path   : " + videoPath, false);
                            if (code.intValue() == 0) {
                                savePath = videoPath;
                                savePath1 = videoPath1;
                                savePath2 = videoPath2;
                                savePath3 = videoPath3;
                                binding.ivRecord.setImageResource(R.drawable.ic_recording_full_window);
                                binding.tvRecord.setText(getString(R.string.live_record_ing));
                                binding.gCameraRecord.setVisibility(View.VISIBLE);

                                try {
                                    binding.cCameraRecordTimer.setOnChronometerTickListener(chronometer -> {
                                        long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                                        long h = time / 1000 / 3600;
                                        long m = (time / 1000 % 3600) / 60;
                                        long s = time / 1000 % 60;
                                        String hh = String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
                                        chronometer.setText(hh);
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
            mPlayerController.startLocalRec(videoPath)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer code) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + code + "    path   : " + videoPath, false);
                            if (code.intValue() == 0) {
                                // savePath1 to savePath3 are not cleared here, so they may still
                                // hold paths from an earlier multi-stream recording.
                                savePath = videoPath;
                                binding.ivRecord.setImageResource(R.drawable.ic_recording_full_window);
                                binding.tvRecord.setText(getString(R.string.live_record_ing));
                                binding.gCameraRecord.setVisibility(View.VISIBLE);

                                try {
                                    binding.cCameraRecordTimer.setOnChronometerTickListener(chronometer -> {
                                        long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                                        long h = time / 1000 / 3600;
                                        long m = (time / 1000 % 3600) / 60;
                                        long s = time / 1000 % 60;
                                        String hh = String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
                                        chronometer.setText(hh);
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
