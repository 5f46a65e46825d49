package com.ixretro.abegal.main.ui.long_video.fragment;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainAdaptiveLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.device.GuestPermissionType;
import com.ixretro.database.data.device.GuestPermissionUtil;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SDCardAdaptivePlayNewFragment extends LibBindingFragment<MainAdaptiveLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    private static final String TAG;
    private ABPlayerController mPlayerController;

    private DeviceNew mDeviceBean;
    private String mDid = "";

    List<LongVideoItemBean> mLongVideoList;

    private int positionForCurrentEvent = -1;
    private boolean isCreate;

    private int deviceStatus = 0;

    private EventMsgInterface msgInterface;
    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private SurfaceTexture mSurfaceTexture3;
    private SurfaceTexture mSurfaceTexture4;

    private boolean isSendWebsocketing = false;

    Disposable disposable = null;

    private void connectRecordAndStart() {
        // Picks how to reach the device from the controller's connect status. Status 1 gets a
        // "busy" error whose retry button shows loading and calls this method again. Status 2 and
        // any status not listed only connect. Statuses 0 and 3 dispose and disconnect first, then
        // connect.
        ABLogUtil.LOGI(TAG, "dsfsadfsdf=s===="+deviceStatus + "  status====" + mPlayerController.getConnectStatus(), false);
        if (mPlayerController.getConnectStatus() == 1) {
            showPlayerError(getString(R.string.main_p2p_busy),
                    getString(R.string.main_reconnect), view -> {
                        showPlayerLoading(getString(R.string.loading));
                        connectRecordAndStart();
                    });
        } else {
            Observable<Integer> observable;
            if (mPlayerController.getConnectStatus() == 2) {
                observable = mPlayerController.connect().observeOn(Schedulers.io());
            } else if (mPlayerController.getConnectStatus() == 0 || mPlayerController.getConnectStatus() == 3){
                // For statuses 0 and 3, the old session is torn down before a new connect is
                // chained. Connecting again without this would run on top of the stale session.
                mPlayerController.dispose();
                observable = mPlayerController
                        .disconnect().observeOn(Schedulers.io())
                        .flatMap(integer -> mPlayerController.connect());
            } else {
                observable = mPlayerController.connect().observeOn(Schedulers.io());
            }
            // Surfaces are attached only when connect emits 0. Any other value is logged as a
            // start error.
            observable.
                    flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
                        if (integer == 0) {
                            // The listener is subscribed here and again in onSubscribe, so player
                            // events are received from subscription time onward.
                            ABPlayer.subscribeListener(mOnEventCallBackListener);
                            SurfaceTexture surfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                            SurfaceTexture surfaceTexture1 = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                            SurfaceTexture surfaceTexture2 = binding.vpSdcardVideo.getTextureView2().getSurfaceTexture();
                            SurfaceTexture surfaceTexture3 = binding.vpSdcardVideo.getTextureView3().getSurfaceTexture();
                            SurfaceTexture surfaceTexture4 = binding.vpSdcardVideo.getTextureView4().getSurfaceTexture();

                            // A texture view whose SurfaceTexture is still null is skipped. Its
                            // field keeps the earlier value, or stays null.
                            if (surfaceTexture != null) {
                                Surface surface = new Surface(surfaceTexture);
                                mPlayerController.setSurface(surface);
                                mSurfaceTexture = surfaceTexture;
                            }
                            if (surfaceTexture1 != null) {
                                Surface surface = new Surface(surfaceTexture1);
                                mPlayerController.setSurface1(surface);
                                mSurfaceTexture1 = surfaceTexture1;
                            }
                            if (surfaceTexture2 != null) {
                                ABLogUtil.LOGI(TAG, "connect onNext surfaceTexture2 success", false);
                                Surface surface = new Surface(surfaceTexture2);
                                // With devConfigs present, this whole condition reduces to camera
                                // number < picture number, because "less than" already implies
                                // "not equal". For example, 2 cameras and 3 pictures uses surface
                                // 2, while 3 cameras and 3 pictures uses surface 3. Without
                                // devConfigs, surface 3 is used.
                                if (devConfigs != null && (
                                        ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId))
                                                || ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId) > 0 ) && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)
                                )) {
                                    int cutChannelPicture = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                                    // The cut-channel value is passed only when it is positive,
                                    // and always before setSurface2.
                                    if (cutChannelPicture > 0) {
                                        mPlayerController.setCutChannelPicture(cutChannelPicture);
                                    }
                                    mPlayerController.setSurface2(surface);
                                } else {
                                    mPlayerController.setSurface3(surface);
                                }
                                mSurfaceTexture2 = surfaceTexture2;
                            }
                            if (surfaceTexture3 != null) {
                                ABLogUtil.LOGI(TAG, "connect onNext surfaceTexture3 success", false);
                                Surface surface = new Surface(surfaceTexture3);
                                // The fourth texture goes to surface 4 for 4 cameras, for 3
                                // cameras with 5 pictures, and for 5 cameras with 4 pictures.
                                if (
                                        ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4
                                                || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5)
                                                || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4)
                                ) {
                                    mPlayerController.setSurface4(surface);
                                } else {
                                    // When the camera and picture numbers are equal, no surface is
                                    // set for this texture, but it is still stored below.
                                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                                        mPlayerController.setSurface3(surface);
                                    }
                                }
                                mSurfaceTexture3 = surfaceTexture3;
                            }
                            if (surfaceTexture4 != null) {
                                ABLogUtil.LOGI(TAG, "connect onNext surfaceTexture4 success", false);
                                Surface surface = new Surface(surfaceTexture4);
                                // The fifth texture always maps to surface 5, whatever the device
                                // config.
                                mPlayerController.setSurface5(surface);
                                mSurfaceTexture4 = surfaceTexture4;
                            }

                            //调用开始录像视频播放接口
                            gotoStartRecordPlay();

                        } else {
                            ABLogUtil.LOGI(TAG, "[P2P] START live error....." + integer, false);
                        }
                        return Observable.error(new Error(String.valueOf(integer)));
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, " ABPlayer.subscribeListener(mOnEventCallBackListener) 1111 ", false);
                            ABPlayer.subscribeListener(mOnEventCallBackListener);
                        }

                        @Override
                        public void onNext(Integer s) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            networkError();
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "onComplete ", false);
                        }
                    });
        }
    }

    /**
     * A guest needs the PLAYBACK permission. If role is not 1 and that permission is missing, only
     * the no-permission panel is shown and nothing connects.
     */
    private void initSDPlay() {
        boolean checkPermission = GuestPermissionUtil.checkPermission(mDeviceBean.getPerm(), GuestPermissionType.PLAYBACK);
        if (mDeviceBean.getRole() != 1 && !checkPermission) {
            binding.clErrorPanel.setVisibility(View.VISIBLE);
            binding.tvNoPerm.setVisibility(View.VISIBLE);
        } else {
            isCreate = true;
            // A controller already registered for this did is reused and disconnected first. A new
            // one is built only when none exists.
            mPlayerController = ABPlayer.getABPlayerController(mDid);
            if (mPlayerController != null) {
                mPlayerController.disconnect();
            }
            if (null == mPlayerController) {
                mPlayerController = new ABPlayerController((int) 0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "");
                mPlayerController.setDeviceVersion(300);
            }
            mPlayerController.setSendWebsocketListen(mSendWebsocketListener);

            // A battery device that has not reported online gets a wake-up request. Playback then
            // starts from the status callback instead of here.
            if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId) && deviceStatus != 1) {
                initTocoLinkCallBack();
                // Battery device not yet online: wake it up first
                showPlayerLoading(getString(R.string.loading_sd));
                wakeUpDevice(mDeviceBean.getDid());
            } else {
                int netWorkType = ABNetworkUtil.getNetWorkType(this.getLifecycleActivity().getApplicationContext());
                // Only network types 3 and 4 go straight to networkWifi. Every other type shows
                // the network error with a retry button.
                if (netWorkType == 3 || netWorkType == 4) {
                    networkWifi();
                } else {
                    networkError();
                }
            }
        }
    }

    private void wakeUpDevice(long did) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + did, false);
        TocoLinkUtils.getInstance().wakeupDevice(did);
    }

    private void initTocoLinkCallBack() {
        msgInterface = new EventMsgInterface() {
            @Override
            public void deviceStatusCallBack(long reqId, long did, char online) {
                // The status is stored for every reported device, but only an online report for
                // this fragment's did starts playback.
                deviceStatus = online;
                if (did == mDeviceBean.getDid() && deviceStatus == 1) {
                    // The callback can arrive off the main thread, so networkWifi is posted to the
                    // UI thread.
                    Utils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            networkWifi();
                        }
                    });
                }
                super.deviceStatusCallBack(reqId, did, online);
            }
        };
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
    }

    /**
     * isSendWebsocketing lets only one connectNewPlatfrom attempt run at a time. Calls made while
     * it is set are dropped.
     */
    private void itemConnectAndStart(P2pInfoBean p2pInfoBean) {
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABLogUpUtil.writeLiveLog(mDid,"回放开始连接P2P");
            ABLogUtil.LOGI(TAG," NEW_PLAYER into in getConnectStatus=" + mPlayerController.getConnectStatus()+ " " + mPlayerController, false);
            mPlayerController.connectNewPlatfrom(p2pInfoBean, devConfigs, customDevConfigId).observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            // Both the result and the error path clear the flag and cancel the
                            // 10-second timer, so the next attempt is allowed.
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
            // This is a fallback for a connect that never answers. After 10 seconds the flag is
            // cleared even without a result, so a later call can retry.
            disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    isSendWebsocketing = false;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    disposable = null;
                }
            });
        }
    }

    private void otherLiveError(String errorinfo) {
        showPlayerError(errorinfo, getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list size is read only when the position is above -1, because &&
                // short-circuits. Any valid position reconnects the current recording. Otherwise
                // this path restarts through networkWifi.
                if (positionForCurrentEvent > -1 && positionForCurrentEvent < mLongVideoList.size()) {
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError","connectRecordAndStart", false);
                } else {
                    networkWifi();
                    ABLogUtil.LOGI("networkError","networkWifi", false);
                }
            }
        });
    }

    private void networkError() {
        showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same retry rule as otherLiveError. Without a valid position, though, it shows
                // the SD loading state and reconnects through SDConnectAndGetData instead of
                // networkWifi.
                if (positionForCurrentEvent > -1 && positionForCurrentEvent < mLongVideoList.size()) {
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError","connectRecordAndStart", false);
                } else {
                    showPlayerLoading(getString(R.string.loading_sd));
                    SDConnectAndGetData();
                    ABLogUtil.LOGI("networkError","networkWifi", false);
                }
            }
        });

    }

    /**
     * Same retry behaviour as networkError(), but it shows the caller's message.
     */
    private void networkError(String errorinfo) {
        showPlayerError(errorinfo, getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (positionForCurrentEvent > -1 && positionForCurrentEvent < mLongVideoList.size()) {
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError","connectRecordAndStart", false);
                } else {
                    showPlayerLoading(getString(R.string.loading_sd));
                    SDConnectAndGetData();
                    ABLogUtil.LOGI("networkError","networkWifi", false);
                }
            }
        });

    }

}
