package com.ixretro.abegal.main.ui.main.fragment;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraMaxBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraMaxFragment extends LibBindingFragment<MainFragmentThreeCameraMaxBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;

    private boolean mIsJumpLivePlayer = false;

    /**
     * Unboxed in the status-2 check; defaults to true, so status 2 connects unless this is false
     * and mIsJumpLivePlayer is also false.
     */
    private Boolean isNewP2P = true;

    // device line status, 1 when online
    private int deviceStatus = 0;
    // false when the device is out of its package plan
    private boolean devicePackageStatus = true;

    // 1 while a live start is pending after waking the device
    private int needStartLive = 0;
    private Integer customDevConfigId = 0;
    private Map<Integer, String> devConfigs;
    /**
     * Holds the 15-second loading watchdog started after a successful connect.
     */
    Disposable disposable3 = null;
    private DeviceNew mDeviceBean;

    /**
     * Wakes the device and checks its state once at 1.5 seconds and once at 12 seconds; neither
     * check repeats, so a device that comes online later is not started from here. Out-of-plan
     * devices only get the tips dialog.
     */
    private void itemWakeUpDevice() {
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }
        needStartLive = 1;
        wakeUpDevice(mDeviceBean.getDid());
        showPlayerLoading(getString(R.string.loading));
        // start playing once the device has come online
        Observable.timer(1500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).subscribe(aLong -> {
            // Starts only if the device reports online and the pending start has not been cleared.
            if (deviceStatus == 1 && needStartLive == 1) {
                // Timers fire on an io thread; view work is moved to the main thread.
                getLifecycleActivity().runOnUiThread(() -> {
                    if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                        getDeviceCarInfoTocoLink();
                    }
                    itemConnectAndStart(deviceStatus);
                });
            }
        });
        // report an error if the device failed to wake up
        Observable.timer(12, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(aLong -> {
            if (deviceStatus == 2 && needStartLive == 1) {
                // Cleared before showing the error; the retry sets it again through a fresh wake
                // cycle.
                needStartLive = 0;
                getLifecycleActivity().runOnUiThread(() -> showPlayerError(getString(R.string.S0645) + "(300402,01)", getString(R.string.main_reconnect), v -> {
                    needStartLive = 0;
                    itemWakeUpDevice();
                }));
            }
        });
    }

    /**
     * For battery devices a line status other than 1 goes through the wake flow, which calls back
     * here with status 1 once online; an online device is still sent a wake request before
     * connecting.
     */
    private void itemConnectAndStart(int lineStatus) {
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }

        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
            ABLogUtil.LOGI(TAG, "deviceType line status====" + lineStatus, false);
            if (lineStatus != 1) {
                itemWakeUpDevice();
                return;
            } else {
                wakeUpDevice(mDeviceBean.getDid());
                if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                    getDeviceCarInfoTocoLink();
                }
            }
        }

        FlavorAnalytics.onEvent(getContext(), "mob_video_liveBroadcast_startPlay");
        showLiveGif(0);
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        ABLogUtil.LOGI(TAG, "connectAndStart into in getConnectStatus=" + playerController.getConnectStatus(), false);

        Observable<Integer> observable = null;
        // Status 1 always shows the busy error without connecting; 0 or 3 tears down and
        // reconnects; 2 connects only when mIsJumpLivePlayer or isNewP2P is set; any other value
        // connects directly.
        if (playerController.getConnectStatus() == 1) {
            showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {
                showPlayerLoading(getString(R.string.loading));
                itemConnectAndStart(deviceStatus);
            });
            return;
        } else if (playerController.getConnectStatus() == 0
                || playerController.getConnectStatus() == 3) {
            // Disconnect the current p2p connection
            playerController.dispose();
            // connect runs only after disconnect emits, so the old session is closed before the
            // new one starts.
            observable = playerController.disconnect().observeOn(Schedulers.io()).flatMap(integer -> playerController.connect());
        } else if (playerController.getConnectStatus() == 2) {
            if (mIsJumpLivePlayer || isNewP2P) {
                observable = playerController.connect().observeOn(Schedulers.io());
            } else {
                showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {
                    showPlayerLoading(getString(R.string.loading));
                    itemConnectAndStart(deviceStatus);
                });
                return;
            }
        } else {
            observable = playerController.connect().observeOn(Schedulers.io());
        }

        // Only a connect result of 0 proceeds to live play; any other value becomes an error whose
        // message is that value.
        observable.flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
            if (integer == 0) {
                FlavorAnalytics.onEvent(getContext(), "mob_video_liveBroadcast_callBackLiving");
                // Surfaces are chosen only for a fresh start: two cameras with picture number 3
                // use surface 2, two cameras otherwise surface 1, three cameras surface 3, and
                // anything else the single surface with both texture views hidden. A null
                // devConfigs skips this and the channel setup.
                if (!playerController.isLiveStart()) {
                    binding.vpPlayerCamera.setRegionStatus(-1);

                    if (devConfigs != null) {
                        if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2) && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                            binding.vpPlayerCamera.setJNISurface1(true);
                        } else if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2) && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                            binding.vpPlayerCamera.setJNISurface2(true);
                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                            binding.vpPlayerCamera.setJNISurface3(true);
                        } else {
                            binding.vpPlayerCamera.getClTextureView().setVisibility(View.GONE);
                            binding.vpPlayerCamera.getClTextureView1().setVisibility(View.GONE);
                            binding.vpPlayerCamera.setJNISurface(true);
                        }

                        // Low-delay devices play without audio/video sync.
                        if (ABConfigConstant.isSupportVideoLowDelay(devConfigs, customDevConfigId)) {
                            playerController.setSupportAVSync(false);
                        }

                        initCameraChannelValue(ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId));
                    }
                }

                // At most one 15-second watchdog exists; a new connect cancels the previous one so
                // a stale timer cannot flag the new attempt.
                if (disposable3 != null) {
                    disposable3.dispose();
                    disposable3 = null;
                }
                disposable3 = Observable.timer(15, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // After 15 seconds the timeout error is shown only if the panel
                                // still shows the loading text, so a player that started or
                                // already failed is left alone. binding is checked because the
                                // view may be gone by then.
                                if (binding != null
                                        && binding.clErrorPanel.getVisibility() == View.VISIBLE
                                        && binding.tvPlayerErrorLoading.getVisibility() == View.VISIBLE
                                        && binding.tvPlayerErrorLoading.getText().toString().equals(getString(R.string.loading))) {
                                    getLifecycleActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showPlayerError(getString(R.string.S0365) + "\n-30040101", getString(R.string.main_reconnect),
                                                    new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            itemConnectAndStart(deviceStatus);
                                                        }
                                                    });
                                        }
                                    });
                                }
                                if (disposable3 != null) {
                                    disposable3.dispose();
                                }
                                disposable3 = null;
                            }
                        });

                // The configured resolution is used only for Wi-Fi devices; others, and a missing
                // device or config, request resolution 0.
                if (mDeviceBean != null && mDeviceBean.getDeviceConfBean() != null) {
                    int resolution = mDeviceBean.getDeviceConfBean().getResolution();
                    ABLogUtil.LOGI(TAG, "[P2P] START live play.....resolution====" + resolution, false);
                    if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId)) {
                        return playerController.startLivePlay("", resolution);
                    } else {
                        return playerController.startLivePlay("", 0);
                    }
                }
                return playerController.startLivePlay("", 0);
            }
            ABLogUtil.LOGI(TAG, "[P2P] START live error....." + integer, false);
            return Observable.error(new Error(String.valueOf(integer)));

        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ABLogUtil.LOGI(TAG, " ABPlayer.subscribeListener(mOnEventCallBackListener) 1111 ", false);
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        // When live play is already running, the controls are shown and the
                        // surfaces are set with false instead of showing the loading view.
                        if (!playerController.isLiveStart()) {
                            showPlayerLoading(getString(R.string.loading));
                            ABLogUtil.LOGI(TAG, "connect onSubscribe 111", false);
                        } else {
                            showItemPauseIcon();
                            binding.ivCameraClose.setAlpha(1.0f);
                            toggleController(true);
                            binding.vpPlayerCamera.setRegionStatus(-1);
                            if (devConfigs != null) {
                                if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                    binding.vpPlayerCamera.setJNISurface1(false);
                                } else if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2) && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                    binding.vpPlayerCamera.setJNISurface2(false);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                                    binding.vpPlayerCamera.setJNISurface3(false);
                                } else {
                                    binding.vpPlayerCamera.setJNISurface(false);
                                }
                            }
                            ABLogUtil.LOGI(TAG, "connect onSubscribe 222", false);
                            binding.ivLastPlayerSnap.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNext(Integer o) {
                        // Keeps the screen awake while live video plays.
                        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        showLiveGif(0);
                        toggleController(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        try {
                            // The stream error carries the numeric code as its message, set where
                            // non-zero connect results become an Error. A message that is not an
                            // integer throws here, the empty catch swallows it, and only the final
                            // log runs, so no error panel replaces the loading view.
                            int aLong = Integer.parseInt(message);
                            // Every code except -53 and -213 marks the connection as status 3,
                            // which the next itemConnectAndStart handles by disposing,
                            // disconnecting and reconnecting instead of connecting directly.
                            if (aLong != -53 && aLong != -213) {
                                playerController.setP2pConnectStatus(3);
                            }
                            FlavorAnalytics.onEvent(getContext(), getMobAgentString(aLong));

                            // Each branch below cancels the watchdog so its timeout message cannot
                            // overwrite the specific error. The field is not nulled, but disposing
                            // it again is harmless.
                            playerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {

                                if (aLong == -53) {
                                    if (disposable3 != null) {
                                        disposable3.dispose();
                                    }
                                    showPlayerError(getString(R.string.S0328), getString(R.string.main_reconnect), v -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart(deviceStatus);
                                    });
                                } else if (aLong == -17) {
                                    if (disposable3 != null) {
                                        disposable3.dispose();
                                    }
                                    showPlayerError(getString(R.string.S0326), getString(R.string.main_reconnect), v -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart(deviceStatus);
                                    });
                                } else if (aLong == -213) {
                                    if (disposable3 != null) {
                                        disposable3.dispose();
                                    }
                                    showPlayerError(getString(R.string.str_device_error_limit), getString(R.string.main_reconnect), v -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart(deviceStatus);
                                    });
                                } else if (aLong == -3 || aLong == -6) {
                                    if (disposable3 != null) {
                                        disposable3.dispose();
                                    }
                                    showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect), v -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart(deviceStatus);
                                    });
                                } else {
                                    // Codes above 1000 are shown less 1000, e.g. 1005 displays as
                                    // "-2001192,5".
                                    if (aLong > 1000) {
                                        if (disposable3 != null) {
                                            disposable3.dispose();
                                        }
                                        showPlayerError(getString(R.string.S0365) + "\n-2001192," + (aLong - 1000), getString(R.string.main_reconnect), v -> {
                                            showPlayerLoading(getString(R.string.loading));
                                            itemConnectAndStart(deviceStatus);
                                        });
                                    } else {
                                        if (disposable3 != null) {
                                            disposable3.dispose();
                                        }
                                        showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect), v -> {
                                            showPlayerLoading(getString(R.string.loading));
                                            itemConnectAndStart(deviceStatus);
                                        });
                                    }

                                }

                            });
                        } catch (Exception e1) {
                        }
                        ABLogUtil.LOGE(TAG, "connect onError errCode : " + message, false, true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "onComplete ", false);
                    }
                });
    }
}
