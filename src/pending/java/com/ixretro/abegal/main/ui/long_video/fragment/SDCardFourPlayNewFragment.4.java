package com.ixretro.abegal.main.ui.long_video.fragment;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFourLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.toast.ABToast;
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

/**
 * SDCard长录像
 */
public class SDCardFourPlayNewFragment extends LibBindingFragment<MainFourLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {
    /**
     * Index into mLongVideoList of the selected recording; -1 means none. Retry handlers reconnect
     * only when it is a valid index and reload the list otherwise.
     */
    private ABPlayerController mPlayerController;
    private static final String TAG;
    private boolean isCreate;
    List<LongVideoItemBean> mLongVideoList;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private SurfaceTexture mSurfaceTexture3;
    private EventMsgInterface msgInterface;
    private String mDid = "";
    private int positionForCurrentEvent = -1;
    /**
     * Last status reported by TocoLink for any device. Battery devices play only once it is 1; any
     * other value triggers a wake-up first.
     */
    private int deviceStatus = 0;
    private Integer customDevConfigId = 0;
    /**
     * True while a connectNewPlatfrom attempt is in flight, so that only one runs at a time. It is
     * cleared on result, on error, or by the 10 s timer.
     */
    private boolean isSendWebsocketing = false;
    Disposable disposable = null;
    private Map<Integer, String> devConfigs;

    private DeviceNew mDeviceBean;

    /**
     * Connects the player according to its current connect status, binds all four texture
     * surfaces, and then starts SD playback. Status 1 is treated as busy and only offers a retry
     * that calls this method again.
     */
    private void connectRecordAndStart(){
        ABLogUtil.LOGI(TAG,"dsfsadfsdf=s===="+deviceStatus+"  status===="+mPlayerController.getConnectStatus(),false);
        if (mPlayerController.getConnectStatus() == 1){
            showPlayerError(getString(R.string.main_p2p_busy),getString(R.string.main_reconnect),view -> {
                showPlayerLoading(getString(R.string.loading));
                connectRecordAndStart();
            });
            return;
        }
        Observable<Integer> connection;
        // For statuses 0 and 3, the old session is disposed and disconnected before connecting
        // again. For status 2 and any other value, connect is called directly.
        if (mPlayerController.getConnectStatus() == 0 || mPlayerController.getConnectStatus() == 3){
            mPlayerController.dispose();
            connection = mPlayerController.disconnect().observeOn(Schedulers.io()).flatMap((Function<Integer, ObservableSource<Integer>>) integer -> mPlayerController.connect());
        }else if (mPlayerController.getConnectStatus() == 2){
            connection = mPlayerController.connect().observeOn(Schedulers.io());
        }else {
            connection =  mPlayerController.connect().observeOn(Schedulers.io());
        }
        // The surfaces are bound only when connect emits 0. A texture that is not yet available
        // (null) is skipped and its field keeps its earlier value.
        connection.flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
            if (integer == 0) {
                ABPlayer.subscribeListener(mOnEventCallBackListener);
                SurfaceTexture surfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                SurfaceTexture surfaceTexture1 = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                SurfaceTexture surfaceTexture2 = binding.vpSdcardVideo.getTextureView2().getSurfaceTexture();
                SurfaceTexture surfaceTexture3 = binding.vpSdcardVideo.getTextureView3().getSurfaceTexture();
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
                    Surface surface = new Surface(surfaceTexture2);
                    // Texture 2 goes to surface 2 only when the camera count is below the picture
                    // count. In every other case, including a null devConfigs, it goes to surface
                    // 3.
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) || ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId) > 0)) {
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                            mPlayerController.setSurface2(surface);
                        } else {
                            mPlayerController.setSurface3(surface);
                        }
                    } else {
                        mPlayerController.setSurface3(surface);
                    }
                    mSurfaceTexture2 = surfaceTexture2;
                }
                if (surfaceTexture3 != null) {
                    Surface surface = new Surface(surfaceTexture3);
                    // A four-camera device uses surface 4 for texture 3. Otherwise texture 3 is
                    // bound to surface 3 only when the camera and picture counts differ. When the
                    // counts are equal it is not bound, but it is still kept in mSurfaceTexture3.
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4) {
                        mPlayerController.setSurface4(surface);
                    } else {
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                            mPlayerController.setSurface3(surface);
                        }
                    }
                    mSurfaceTexture3 = surfaceTexture3;
                }
                gotoStartRecordPlay();
            } else {
                ABLogUtil.LOGI(TAG, "[P2P] START live error....." + integer, false);
            }
            return Observable.error(new Error(String.valueOf(integer)));
        })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                ABLogUtil.LOGI(TAG," ABPlayer.subscribeListener(mOnEventCallBackListener) 1111 ",false);
                // The player event listener is registered at subscription time, before the
                // connection completes, so early player events reach mOnEventCallBackListener.
                ABPlayer.subscribeListener(mOnEventCallBackListener);
            }

            @Override
            public void onNext(Integer integer) {

            }

            @Override
            public void onError(Throwable e) {
                networkError();
            }

            @Override
            public void onComplete() {
                ABLogUtil.LOGI(TAG,"onComplete ",false);
            }
        });
    }

    /**
     * Playback is allowed with the guest PLAYBACK permission or with role 1. Otherwise only the
     * no-permission panel is shown.
     */
    private void initSDPlay() {
        if (GuestPermissionUtil.checkPermission(mDeviceBean.getPerm(), GuestPermissionType.PLAYBACK) || mDeviceBean.getRole() == 1) {
            isCreate = true;
            // An existing controller for mDid is reused after disconnecting. If none exists, a new
            // one is created with device version 300.
            mPlayerController = ABPlayer.getABPlayerController(mDid);
            if (mPlayerController != null) {
                mPlayerController.disconnect();
            }else{
                mPlayerController = new ABPlayerController(0,mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(),"");
                mPlayerController.setDeviceVersion(300);
            }
            mPlayerController.setIsMute(true);
            mPlayerController.setSendWebsocketListen(mSendWebsocketListener);
            // A battery device that is not at status 1 is woken first. Playback then starts from
            // deviceStatusCallBack rather than here.
            if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                if (deviceStatus != 1) {
                    initTocoLinkCallBack();
                    showPlayerLoading(getString(R.string.loading_sd));
                    wakeUpDevice(mDeviceBean.getDid());
                } else {
                    int netInfo = ABNetworkUtil.getNetWorkType(getLifecycleActivity().getApplicationContext());
                    // Only network types 3 and 4 start loading immediately. Every other type shows
                    // the network error with a retry.
                    if (netInfo == 3 || netInfo == 4) {
                        networkWifi();
                    } else {
                        networkError();
                    }
                }
            } else {
                int netInfo = ABNetworkUtil.getNetWorkType(getLifecycleActivity().getApplicationContext());
                if (netInfo == 3 || netInfo == 4) {
                    networkWifi();
                } else {
                    networkError();
                }
            }
        } else {
            binding.clErrorPanel.setVisibility(View.VISIBLE);
            binding.tvNoPerm.setVisibility(View.VISIBLE);
        }

    }

    private void wakeUpDevice(long did) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + did, false);
        TocoLinkUtils.getInstance().wakeupDevice(did);
    }

    private void initTocoLinkCallBack() {
        msgInterface = new EventMsgInterface() {
            @Override
            public void deviceStatusCallBack(long requestId, long Did, char status) {
                // The status is stored even when Did belongs to another device. Only this device
                // reaching status 1 starts loading.
                deviceStatus = (int) status;
                if (Did == mDeviceBean.getDid() && deviceStatus == 1) {
                    // networkWifi() updates views, so it has to run on the UI thread and not on
                    // the callback's thread.
                    Utils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            networkWifi();
                        }
                    });
                }
                super.deviceStatusCallBack(requestId, Did, status);
            }
        };
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
    }

    /**
     * The call is ignored while a previous attempt is still in flight. Both outcomes release the
     * guard and cancel the 10 s timer.
     */
    private void itemConnectAndStart(P2pInfoBean p2pInfoBean){

        if (!isSendWebsocketing){
            isSendWebsocketing = true;
            ABLogUpUtil.writeLiveLog(mDid,"回放开始连接P2P");
            ABLogUtil.LOGI(TAG," NEW_PLAYER into in getConnectStatus="+mPlayerController.getConnectStatus()+" "+mPlayerController,false);
            mPlayerController.connectNewPlatfrom(p2pInfoBean,devConfigs,customDevConfigId)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            isSendWebsocketing = false;
                            if (null != disposable) {
                                disposable.dispose();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isSendWebsocketing = false;
                            if (null != disposable) {
                                disposable.dispose();
                            }
                        }
                    });
            // If the connection never reports back, this timer clears the guard after 10 seconds
            // so that a later call can try again.
            disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    isSendWebsocketing = false;
                    if (null != disposable) {
                        disposable.dispose();
                    }
                    disposable = null;
                }
            });
        }
    }
    /**
     * Shows the given error with a retry. The retry reconnects for a valid selected item and
     * reloads through networkWifi() otherwise.
     */
    private void otherLiveError(String error) {
        showPlayerError(error,getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionForCurrentEvent > -1 && positionForCurrentEvent < mLongVideoList.size()){
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError","connectRecordAndStart",false);
                } else {
                    networkWifi();
                    ABLogUtil.LOGI("networkError","networkWifi",false);
                }
            }
        });
    }

    private void networkError() {
        showPlayerError(getString(R.string.main_network_error),getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionForCurrentEvent > -1 && positionForCurrentEvent < mLongVideoList.size()){
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError","connectRecordAndStart",false);
                } else {
                    showPlayerLoading(getString(R.string.loading_sd));
                    SDConnectAndGetData();
                    ABLogUtil.LOGI("networkError","networkWifi",false);
                }
            }
        });
    }

    private void networkError(String error) {
        showPlayerError(error,getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionForCurrentEvent > -1 && positionForCurrentEvent < mLongVideoList.size()){
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError","connectRecordAndStart",false);
                } else {
                    showPlayerLoading(getString(R.string.loading_sd));
                    SDConnectAndGetData();
                    ABLogUtil.LOGI("networkError","networkWifi",false);
                }
            }
        });
    }

    /**
     * Maps player error codes to UI. Codes -212, -210, -67 and -66 go to videoFinishStateChange
     * unchanged, while 1 to 4 are shifted by 2 (for example 1 becomes 3 and 4 becomes 6). Codes
     * -3, -12, -13 and any unlisted code show the generic network error.
     */
    private void networkError(int errorCode) {
        if (errorCode == -212){
            videoFinishStateChange(-212);
        } else if (errorCode == -210) {
            videoFinishStateChange(-210);
        } else if (errorCode == -52) {
            FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
            otherLiveError(getString(R.string.S0329));
            // After -52 or -50 the event listener is removed, so further player events are ignored
            // until connectRecordAndStart subscribes it again.
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        } else if (errorCode == -3) {
            networkError();
        } else if (errorCode == -62) {
            FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
            // For -62 and -55 the loading view is left showing the message, and a dialog with the
            // same text is shown as well.
            showPlayerLoading(getString(R.string.S0647));
            new ABTipsDialog.Builder().setContent(getString(R.string.S0647)).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
        } else if (errorCode == -54) {
            FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
            new ABTipsDialog.Builder().setContent(getString(R.string.p2p_recording_file)).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
        } else if (errorCode == -50) {
            ABToast.showLong(getString(R.string.S0327));
            otherLiveError(getString(R.string.S0327));
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        } else if (errorCode == -13 || errorCode == -12) {
            networkError();
        } else if (errorCode == -67){
            FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
            videoFinishStateChange(-67);
        } else if (errorCode == -66){
            FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
            videoFinishStateChange(-66);
        } else if (errorCode == -55){
            FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
            showPlayerLoading(getString(R.string.S0647));
            new ABTipsDialog.Builder().setContent(getString(R.string.S0647)).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
        } else if (errorCode == 1){
            videoFinishStateChange(3);
        } else if (errorCode == 2){
            videoFinishStateChange(4);
        } else if (errorCode == 3){
            videoFinishStateChange(5);
        } else if (errorCode == 4){
            videoFinishStateChange(6);
        } else {
            networkError();
        }
    }

    private void networkWifi() {
        showPlayerLoading(getString(R.string.loading_sd));
        SDConnectAndGetData();
    }

    private void networkMobile() {
        long mobileTips = ABSharedUtil.getLong(Utils.getApp().getApplicationContext(),"MOBILE_TIPS");
        // The mobile-data warning is shown only when the stored MOBILE_TIPS time (in seconds) is
        // more than 30 days old, that is, 30 * 24 * 3600 = 2,592,000 s. Otherwise loading starts
        // as it does on Wi-Fi.
        if (System.currentTimeMillis()/1000 - mobileTips > 30 * 24 * 3600 ) {
            showPlayerError(getString(R.string.main_network_mobile),getString(R.string.main_network_mobile_play), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ABPlayer.subscribeListener(mOnEventCallBackListener);
                    // When the connect status is already 2, playback is only restarted. Any other
                    // status goes through a full connect.
                    if (mPlayerController.getConnectStatus() == 2){
                        mPlayerController.recordReStart();
                    }else {
                        connectRecordAndStart();
                    }
                }
            });
        } else {
            networkWifi();
        }
    }
}
