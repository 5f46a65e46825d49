package com.ixretro.abegal.main.ui.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABLogConstant;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Camera screen that connects to a device over P2P and drives the player view's loading, error and
 * playing states.
 */
public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG;

    private boolean mIsJumpLivePlayer = false;
    private Boolean isNewP2P = true;
    private int deviceStatus = 0;
    private boolean devicePackageStatus = true;
    private Integer customDevConfigId = 0;
    /**
     * Number of failed attempts since the last shown error. It is reset to 0 when the error panel
     * is shown after the third failure.
     */
    private int tryConnectCount = 0;
    private Long deviceId = 0L;
    private boolean initFontHzk = false;


    private DeviceNew mDeviceBean;
    /**
     * Holds the 15 s live-play watchdog. It is disposed before a new one starts and whenever a
     * connect error is shown.
     */
    Disposable disposable3 = null;
    private Map<Integer, String> devConfigs;
    Observable<Integer> observable;


    /**
     * Connects the P2P player and starts live play, retrying the connection on errors.
     */
    private void itemConnectAndStart(int deviceType) {
        // Returns quietly once the binding or player view is gone. Pending retry callbacks then
        // stop instead of touching released views.
        if (binding == null || binding.vpPlayerCamera == null)
            return;

        // No connection is attempted while the package status is false. A dialog is shown instead.
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }

        String textStr = binding.tvNetworkOperator.getText().toString();
        // The network operator is requested only for type-1 devices whose label is still empty, so
        // a filled label is not fetched again.
        if ((deviceType == 1) && TextUtils.isEmpty(textStr)) {
            Set<Long> deviceIds = new HashSet<>();
            // mDeviceBean must be set here. The same holds on the battery path and whenever log
            // upload is on, because getDid and getDeviceToken are called without a null check.
            deviceIds.add(mDeviceBean.getDid());
            viewModel.getDevicesNetworkOperator(deviceIds);
        }

        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        ABLogUtil.LOGI(TAG, "deviceConnect======" + playerController.getConnectStatus(), false);
        // Battery-capable devices that are not type 1 go through itemWakeUpDevice and return
        // without connecting here. Type 1 sends a wake-up and then continues to connect.
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
            ABLogUtil.LOGI(TAG, "deviceType line status====" + deviceType + "  p2pStatus===" + playerController.getConnectStatus(), false);
            if (deviceType != 1) {
                itemWakeUpDevice();
                return;
            }
            wakeUpDevice(mDeviceBean.getDid());

            if (devConfigs != null) {
                if (ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                    getDeviceCarInfoTocoLink();
                }
                if (ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                    getDevicePetVoiceTocoLink();
                }
            }
        }

        FlavorAnalytics.onEvent(this, "mob_video_liveBroadcast_startPlay");
        ABLogUtil.LOGI(TAG, "connectAndStart into in getConnectStatus=" + playerController.getConnectStatus(), false);

        // Status 1 never attempts a connection. It shows the error panel straight away, and its
        // retry button re-enters with the deviceStatus field, not the deviceType argument.
        if (playerController.getConnectStatus() == 1) {
            showPlayerError(getString(R.string.S0936), getString(R.string.main_p2p_play_error),
                    v -> {
                        showPlayerLoading(getString(R.string.loading));
                        itemConnectAndStart(deviceStatus);
                    });
            return;
        }

        // This local shadows the field of the same name. The field is not assigned by this method.
        Observable<Integer> observable;

        // From status 0 or 3 the old session is disposed and disconnected before reconnecting. The
        // connect is chained on the io scheduler so it starts only after the disconnect emits.
        if (playerController.getConnectStatus() == 0 || playerController.getConnectStatus() == 3) {
            playerController.dispose();

            observable = playerController.disconnect()
                    .observeOn(Schedulers.io())
                    .flatMap(integer -> playerController.connect());
        } else if (playerController.getConnectStatus() == 2) {

            // From status 2 a plain connect is only tried when the jump flag or isNewP2P is set.
            // Otherwise the user gets the error panel with a retry button.
            if (!mIsJumpLivePlayer && !isNewP2P) {
                showPlayerError(getString(R.string.S0936), getString(R.string.main_p2p_play_error),
                        v -> {
                            showPlayerLoading(getString(R.string.loading));
                            itemConnectAndStart(deviceStatus);
                        });
                return;
            }

            observable = playerController.connect()
                    .observeOn(Schedulers.io());
        } else {

            observable = playerController.connect()
                    .observeOn(Schedulers.io());
        }

        // The connect result arrives as an integer. 0 means connected and is turned into a
        // live-play request; any other value becomes an Error whose message is that integer, so
        // that onError can parse the code back out.
        observable
                .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
                    if (integer == 0) {
                        FlavorAnalytics.onEvent(this, "mob_video_liveBroadcast_callBackLiving");
                        // The surface is configured only for a fresh live session. When live play
                        // is already running, onSubscribe applies the same layout instead.
                        if (!playerController.isLiveStart()) {
                            if (devConfigs != null) {
                                if (ABConfigConstant.isSupportPetAi(devConfigs, customDevConfigId) && !initFontHzk) {
                                    // The flag is set before loading, so the font loads at most
                                    // once per activity instance, even across retries.
                                    initFontHzk = true;
                                    loadHZK16Font();
                                }
                            }
                            ABLogUtil.LOGE(TAG, "setSurface step -0", false, false);
                            binding.vpPlayerCamera.setRegionStatus(-1);
                            if (devConfigs != null) {
                                // Order matters, because the first matching camera/picture pair
                                // wins. Camera 4 with picture 2 must stay ahead of the catch-all
                                // camera-4 branch, which would pick surface 5. Camera 2 with any
                                // picture except 3 uses surface 1.
                                if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) {
                                    binding.vpPlayerCamera.setJNISurface1(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                    binding.vpPlayerCamera.setJNISurface1(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                    binding.vpPlayerCamera.setJNISurface2(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                    binding.vpPlayerCamera.setJNISurface3(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
                                    binding.vpPlayerCamera.setJNISurface4(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5) {
                                    binding.vpPlayerCamera.setJNISurface6(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
                                    binding.vpPlayerCamera.setJNISurface5(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4) {
                                    binding.vpPlayerCamera.setJNISurface5(true);
                                } else {
                                    binding.vpPlayerCamera.setJNISurface(false);
                                }
                                int cutChannelPicture = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                                // Zero or negative means no cut-channel setting, and the
                                // controller is left as it is.
                                if (cutChannelPicture > 0) {
                                    playerController.setCutChannelPicture(cutChannelPicture);
                                }
                                if (ABConfigConstant.isSupportVideoLowDelay(devConfigs, customDevConfigId)) {
                                    playerController.setSupportAVSync(false);
                                }
                                initCameraChannelValue(ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId));
                            }
                        }

                        // At most one 15 s watchdog is kept. The previous timer is disposed before
                        // a new one starts, so repeated connects do not stack several timeouts.
                        if (disposable3 != null) {
                            disposable3.dispose();
                        }
                        disposable3 = null;
                        disposable3 = Observable.timer(15, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        if (binding == null)
                                            return;

                                        // The timeout error shows only if the panel is still up
                                        // with the "loading" text after 15 s, meaning live play
                                        // has not replaced the loading state. The timer fires on
                                        // an io thread, so the panel is posted through
                                        // runOnUiThread.
                                        if (binding.clErrorPanel.getVisibility() == View.VISIBLE && binding.tvPlayerErrorLoading.getVisibility() == View.VISIBLE && binding.tvPlayerErrorLoading.getText().toString().equals(getString(R.string.loading))) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The timeout error is told apart from the connect
                                                    // errors below by the "(30040101)" suffix on the
                                                    // title.
                                                    showPlayerError(getString(R.string.S0936) + "(30040101)", getString(R.string.main_p2p_play_error),
                                                            new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    showPlayerLoading(getString(R.string.loading));
                                                                    itemConnectAndStart(deviceStatus);
                                                                }
                                                            });
                                                }
                                            });
                                        }
                                    }
                                });


                        if (mDeviceBean != null && mDeviceBean.getDeviceConfBean() != null) {
                            int resolution = mDeviceBean.getDeviceConfBean().getResolution();
                            ABLogUtil.LOGI(TAG, "[P2P] START live play.....resolution====" + resolution, false);
                            if (ABLogConstant.isStartOpenLog()) {
                                String cmdPrefix = "P2P连接成功，开始发送start_live指令，设备ID:";
                                viewModel.upLoadLog(deviceId, mDeviceBean.getDeviceToken(), cmdPrefix + mDeviceBean.getDeviceToken());
                            }
                            // Only Wi-Fi-capable configurations send the stored resolution. All
                            // others, and devices without a config bean, start live play with
                            // resolution 0.
                            if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The resolution control is updated on the UI thread,
                                        // while the live-play request continues on the io thread.
                                        // A resolution of 3 is the only value passed as true.
                                        updateResolutionValue((resolution == 3));
                                    }
                                });
                                // The live-play observable replaces the connect result. Its
                                // emissions are what reach onNext.
                                return playerController.startLivePlay("", resolution);
                            } else {
                                return playerController.startLivePlay("", 0);
                            }
                        } else {
                            ABLogUtil.LOGI(TAG, "[P2P] START live play.....resolution====0", false);
                            return playerController.startLivePlay("", 0);
                        }
                    }

                    ABLogUtil.LOGI(TAG, "[P2P] START live error....." + integer, false);
                    return Observable.error(new Error(String.valueOf(integer)));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ABLogUtil.LOGI(TAG, " ABPlayer.subscribeListener(mOnEventCallBackListener) 1111 ", false);
                        // onSubscribe runs synchronously on the calling thread as soon as the
                        // chain is subscribed, before any connect result arrives.
                        ABPlayer.subscribeListener(mOnEventCallBackListener);

                        // When live play is already running, the playing UI is restored at once
                        // and the last snapshot is hidden. Otherwise the loading state is shown
                        // until a result arrives.
                        if (!playerController.isLiveStart()) {
                            showPlayerLoading(getString(R.string.loading));
                            ABLogUtil.LOGI(TAG, "connect onSubscribe 111", false);
                        } else {
                            showItemPauseIcon();
                            toggleController(true);
                            binding.vpPlayerCamera.setRegionStatus(-1);
                            if (devConfigs != null) {
                                // Same camera/picture table as in the connect path. The two copies
                                // must stay in step or a resumed session will lay out differently
                                // from a fresh one.
                                if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) {
                                    binding.vpPlayerCamera.setJNISurface1(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                    binding.vpPlayerCamera.setJNISurface1(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                    binding.vpPlayerCamera.setJNISurface2(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                    binding.vpPlayerCamera.setJNISurface3(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
                                    binding.vpPlayerCamera.setJNISurface4(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5) {
                                    binding.vpPlayerCamera.setJNISurface6(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
                                    binding.vpPlayerCamera.setJNISurface5(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4) {
                                    binding.vpPlayerCamera.setJNISurface5(true);
                                } else {
                                    binding.vpPlayerCamera.setJNISurface(false);
                                }
                            }
                            ABLogUtil.LOGI(TAG, "connect onSubscribe 222", false);
                            binding.ivLastPlayerSnap.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // The screen is kept on only after live play has emitted.
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        toggleController(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errCode = e.getMessage();
                        try {
                            int errN = Integer.parseInt(errCode);

                            // Every error except -53 and -213 sets connect status 3. The next
                            // attempt then takes the dispose, disconnect and connect path instead
                            // of a plain connect.
                            if (errN != -53 && errN != -213) {
                                playerController.setP2pConnectStatus(3);
                            }

                            FlavorAnalytics.onEvent(MainCameraActivity.this, getMobAgentString(errN));
                            // The session is always disconnected before the retry or the error
                            // panel is decided.
                            playerController.disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new io.reactivex.functions.Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                            // Counts failures across recursive attempts. Attempts
                                            // 1 and 2 retry silently (count 1, 2); the third
                                            // failure (count 3 > 2) resets the count to 0 and
                                            // shows the error panel instead of retrying.
                                            tryConnectCount++;

                                            if (tryConnectCount > 2) {
                                                tryConnectCount = 0;
                                                // -53 and -17 use the S0937/S0935 texts. Every other
                                                // code uses S0936/main_p2p_play_error. Each branch
                                                // cancels the pending 15 s watchdog first so it
                                                // cannot show a second error over this one.
                                                if (errN == -53) {
                                                    if (disposable3 != null) {
                                                        disposable3.dispose();
                                                    }
                                                    showPlayerError(getString(R.string.S0937), getString(R.string.S0935),
                                                            new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    showPlayerLoading(getString(R.string.loading));
                                                                    itemConnectAndStart(deviceStatus);
                                                                }
                                                            });
                                                } else if (errN == -17) {
                                                    if (disposable3 != null) {
                                                        disposable3.dispose();
                                                    }
                                                    showPlayerError(getString(R.string.S0937), getString(R.string.S0935),
                                                            new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    showPlayerLoading(getString(R.string.loading));
                                                                    itemConnectAndStart(deviceStatus);
                                                                }
                                                            });
                                                } else if (errN == -213) {
                                                    if (disposable3 != null) {
                                                        disposable3.dispose();
                                                    }
                                                    showPlayerError(getString(R.string.S0936), getString(R.string.main_p2p_play_error),
                                                            new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    showPlayerLoading(getString(R.string.loading));
                                                                    itemConnectAndStart(deviceStatus);
                                                                }
                                                            });
                                                } else if (errN == -3 || errN == -6) {
                                                    if (disposable3 != null) {
                                                        disposable3.dispose();
                                                    }
                                                    showPlayerError(getString(R.string.S0936), getString(R.string.main_p2p_play_error),
                                                            new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    showPlayerLoading(getString(R.string.loading));
                                                                    itemConnectAndStart(deviceStatus);
                                                                }
                                                            });
                                                } else if (errN > 1000) {
                                                    if (disposable3 != null) {
                                                        disposable3.dispose();
                                                    }
                                                    // Codes above 1000 show the excess in the title. For
                                                    // example, errN 1005 gives "(2001192,5)".
                                                    showPlayerError(getString(R.string.S0936) + "(2001192," + (errN - 1000) + ")", getString(R.string.main_p2p_play_error),
                                                            new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    showPlayerLoading(getString(R.string.loading));
                                                                    itemConnectAndStart(deviceStatus);
                                                                }
                                                            });
                                                } else {
                                                    if (disposable3 != null) {
                                                        disposable3.dispose();
                                                    }
                                                    showPlayerError(getString(R.string.S0936), getString(R.string.main_p2p_play_error),
                                                            new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    showPlayerLoading(getString(R.string.loading));
                                                                    itemConnectAndStart(deviceStatus);
                                                                }
                                                            });
                                                }

                                                if (ABLogConstant.isStartOpenLog()) {
                                                    String cmdPrefix = "P2P断开连接，错误原因:";
                                                    String tips = cmdPrefix + errCode + "   设备ID:" + mDeviceBean.getDeviceToken();
                                                    viewModel.upLoadLog(deviceId, mDeviceBean.getDeviceToken(), tips);
                                                }

                                            } else {
                                                ABLogUtil.LOGI(TAG, "正在重试第" + tryConnectCount + "次", false);
                                                // The retry starts a whole new attempt from the main
                                                // thread, because this consumer observes on the main
                                                // thread. It uses the deviceStatus field as the
                                                // device type.
                                                itemConnectAndStart(deviceStatus);
                                                if (ABLogConstant.isStartOpenLog()) {
                                                    String cmdPrefix = "P2P异常断开，重试连接p2p,错误原因:";
                                                    String tips = cmdPrefix + errCode + "   设备ID:" + mDeviceBean.getDeviceToken();
                                                    viewModel.upLoadLog(deviceId, mDeviceBean.getDeviceToken(), tips);
                                                }
                                            }
                                        }
                                    });
                        } catch (Exception exception) {

                        }
                        ABLogUtil.LOGE(TAG, "connect onError errCode : " + errCode, false, true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "onComplete ", false);
                    }
                });
    }

}
