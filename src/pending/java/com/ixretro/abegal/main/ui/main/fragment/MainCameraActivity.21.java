package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;
    Observable<Integer> observable;
    private boolean isSendWebsocketing = false;
    Disposable disposable;
    private int deviceStatus = 0;
    Disposable disposable4;
    private boolean devicePackageStatus = true;
    private int needStartLive = 0;
    private Integer customDevConfigId = 0;
    private DeviceNew mDeviceBean;
    private Map<Integer, String> devConfigs;
    private String mDid;

    private void networkError(String errorCode, String buttonMsg) {
        // The screen may turn off again while the error is shown.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        showPlayerError(errorCode, buttonMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
                // The retry click does nothing unless the network type is 3 or 4.
                if (netWorkType != 3 && netWorkType != 4) {
                    return;
                }
                String openLive = getString(R.string.main_open_live);
                // The button text picks the action: the open-live text goes back to live, and any
                // other text reconnects.
                if (buttonMsg.equals(openLive)) {
                    backWatchLive();
                } else {
                    showPlayerLoading(getString(R.string.loading));
                    itemConnectAndStart(deviceStatus);
                }
            }
        });
    }

    private void wakeUpDevice(long did) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + did, false);
        ABLogUpUtil.writeLiveLog(mDid, "给设备发送唤醒指令");
        TocoLinkUtils.getInstance().wakeupDevice(did);
    }

    private void itemConnectAndStart(P2pInfoBean p2pInfoBean) {
        if (!isSendWebsocketing) {
            // Only one connect attempt runs at a time. The flag is cleared on success, on error,
            // or by the 10-second timer below, whichever comes first, so a connect that never
            // reports back cannot block later attempts.
            isSendWebsocketing = true;
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            ABLogUpUtil.writeLiveLog(mDid, "开始连接P2P");
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + playerController.getConnectStatus() + " " + playerController, false);
            observable = playerController.connectNewPlatfrom(p2pInfoBean, devConfigs, customDevConfigId).observeOn(Schedulers.io());
            observable.subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    isSendWebsocketing = false;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    isSendWebsocketing = false;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
            });
            // This fallback timer is disposed by either connect callback, so it only fires when
            // the connect has not reported within 10 seconds.
            disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    isSendWebsocketing = false;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    // Clearing the field keeps the connect callbacks from disposing a timer that
                    // has already finished.
                    disposable = null;
                }
            });
        }
    }

    private void itemWakeUpDevice() {
        // Without a valid package, no wake-up is sent and only the package dialog is shown.
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }
        // Marks a pending live start. The 1.5-second check and the 25-second error both read this
        // flag, and the error path resets it to 0.
        needStartLive = 1;
        // 发送唤醒指令
        wakeUpDevice(mDeviceBean.getDid());
        showPlayerLoading(getString(R.string.loading));

        // 1.5S 后若设备已唤醒则开播
        Observable.timer(1500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Live starts only if the device already reports status 1 by now and no error path
                // has cleared the pending start.
                if (deviceStatus == 1 && needStartLive == 1) {
                    runOnUiThread(() -> {
                        if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                            getDeviceCarInfoTocoLink();
                        }
                        if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                            getDevicePetVoiceTocoLink();
                        }
                        itemConnectAndStart(deviceStatus);
                    });
                }
            }
        });

        // 25s 后仍未开播则提示错误
        disposable4 = Observable.timer(25, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Timer callbacks run off the main thread, so the error dialog is posted with
                // runOnUiThread. The error shows only while a start is still pending, so it
                // appears at most once per wake-up.
                if (deviceStatus == 2 || deviceStatus == 3) {
                    if (needStartLive == 1) {
                        needStartLive = 0;
                        runOnUiThread(() -> {
                            showPlayerError(getString(R.string.S0936) + "(300402,01)", getString(R.string.S0934), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    needStartLive = 0;
                                    itemWakeUpDevice();
                                }
                            });
                        });
                    }
                }
                if (disposable4 != null) {
                    disposable4.dispose();
                }
                disposable4 = null;
            }
        });
    }
}
