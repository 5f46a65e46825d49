package com.ixretro.abegal.main.ui.long_video.fragment;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.quamevia.iot.MesgCmdS;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainDoalLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.database.data.device.GuestPermissionType;
import com.ixretro.database.data.device.GuestPermissionUtil;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SDCardDualPlayNewFragment extends LibBindingFragment<MainDoalLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    private static final String TAG = SDCardDualPlayNewFragment.class.getSimpleName();

    List<LongVideoItemBean> mLongVideoList;
    List<LongVideoItemBean> mEventVideoList;
    private LongVideoItemBean currentLongVideoItemBean;

    private String mDid = "";

    private int positionForCurrentEvent = -1;

    private int deviceStatus = 0; //wake 之后的设备状态 【0】初始值 【1】不休眠

    private boolean isCreate;

    private ABPlayerController mPlayerController;
    private EventMsgInterface msgInterface;

    private SurfaceTexture mSurfaceTexture;

    private SurfaceTexture mSurfaceTexture1;

    private boolean mNeedSeek =  false;

    private long mOffsetTime = 0;

    private long seekTime = 0;

    private Boolean isNewP2P = false;
    private Integer customDevConfigId = 0;
    private Map<Integer, String> devConfigs;

    private boolean isSendWebsocketing = false;
    Disposable disposable = null;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putSerializable requires DeviceNew to be Serializable, and the device is stored under
        // key_device_bean.
        outState.putSerializable("key_device_bean", mDeviceBean);
    }

    private DeviceNew mDeviceBean;

    private void startVideoPlay(int type, int position, long time) {
        ABLogUtil.LOGI(TAG, "双摄开始录像直播ss===position="+position+"time="+ABTimeUtil.getSeekDateTime(time)+"type="+type, false);
        ABLogUtil.LOGI(TAG, "双摄startPlay" + "position=" + position + "time=" + time + "type=" + type, false);
        positionForCurrentEvent = position;
        LongVideoItemBean bean;
        // Type 1 selects the long-video list and every other type selects the event list. The
        // position must be a valid index in the chosen list, or get throws.
        if(1==type)
            bean = mLongVideoList.get(position);
        else{
            bean = mEventVideoList.get(position);
        }

        long startTime = bean.getCreateDate();
        // Duration is multiplied by 1000L, so the sum stays in long arithmetic. Example: a start
        // of 1,000,000 ms with a duration of 60 gives a finish of 1,060,000 ms.
        long finishTime = startTime + bean.getDuration()*1000L;
        long offsetTime = time - startTime;

        ABLogUtil.LOGI(TAG, "sdCardDualPlayNewFragment time===="+time+ "   finishTime===="+finishTime+"startTime======"+startTime, false);
        //时间落在该段录像内（距结束 5 秒以上），从该时间点开始播放
        if (bean.getCreateDate() < time && time < finishTime-5*1000) {
            mNeedSeek = true;
            mOffsetTime = offsetTime;
            // The position is sent as epoch seconds plus 28,800 (8 h), so a time of
            // 1,700,000,000,000 ms becomes 1,700,028,800. The time is rounded down to whole
            // seconds before the shift.
            mPlayerController.recordDualReStart((int) (time/1000+8*60*60));
            seekTime = time;
            // This overwrites the path of the shared list item. gotoStartRecordPlay parses the
            // path as yyyyMMddHHmmss, so it must keep that pattern.
            bean.setPath(ABTimeUtil.getSeekDateTime(time));
        }else{
            //否则从该事件的开始时间当成起始播放时间
            seekTime = startTime;
            //起始时间也需要加8小时
            mPlayerController.recordDualReStart((int) (startTime/1000+8*60*60));
            bean.setPath(ABTimeUtil.getSeekDateTime(startTime));
            mNeedSeek = false;
        }

        ABLogUtil.LOGI(TAG, "双摄startPlay" + "getPath====" + bean.getPath(), false);
        ABLogUtil.LOGI(TAG, "startPlay" + "position=" + position + "time=" + time + "type=" + type +
                "startTime="+startTime+"finishTime="+finishTime+"offsetTime="+ offsetTime+"path="+bean.getPath(), false);
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showPlayerLoading( getString(R.string.loading_sd));
            }
        });
        startRecordPlay(bean);
    }

    private int getSeekProgress(long offsetTime, int i, int currentMaxValue) {
        ABLogUtil.LOGI(TAG, "startPlay===getSeekProgress=" + "offsetTime=" + offsetTime +"i="+ i + "currentMaxValue="+currentMaxValue, false);
        // Uses long arithmetic because offsetTime is a long. Example: offset 30,000, i 60,000 and
        // max 1,000 give 500. A non-positive offset gives 0, and a positive offset with i equal to
        // 0 throws ArithmeticException.
        return offsetTime > 0 ? (int) (currentMaxValue*offsetTime/i) : 0;
    }

    private void getIsNewP2PVersion() {
        // This method always sets true.
        isNewP2P = true;
    }

    private void seekRecordPlay(int progress) {
        // Nothing is sent unless the local seek returns exactly 1.
        if (mPlayerController.recordNpSeek(progress) != 1) return;

        List<ABTocoMessage> abTocoMessageList = new ArrayList<>();
        ABTocoMessage abTocoMessage = new ABTocoMessage();
        // Scales progress by 128/1000, multiplying before dividing so truncation happens once.
        // Example: 500 becomes 64. Progress above 16,777,215 overflows int.
        abTocoMessage.setP2pseekProgress(progress * 128 /1000);
        abTocoMessageList.add(abTocoMessage);
        int nameCmd = 1;
        // The packet number falls in 1..Integer.MAX_VALUE-1 and is never 0.
        int pno = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
        MesgCmdS seekMsg = TocoLinkUtils.getInstance().generateProtoMessage(10, nameCmd, pno, abTocoMessageList);
        ABLogUtil.LOGE(TAG, "mute  " + seekMsg.toString(), false, false);

        mPlayerController.recordSeekNewPlatfrom(seekMsg.toByteArray())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {

                    @Override
                    public void accept(Integer integer) throws Exception {
                        binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Loading shows as soon as the seek request is subscribed. The pause icon
                        // is set on each emitted result, and errors leave the loading state as it
                        // is.
                        showPlayerLoading(getString(R.string.loading_sd));
                    }
                });
    }

    private void startRecordPlay(LongVideoItemBean bean) {
        // This is assigned before the null check, so a null bean clears the current item.
        currentLongVideoItemBean = bean;
        if (bean == null) {
            ABLogUtil.LOGI(TAG, "双摄longVideoItemBean====null", false);
            return;
        }
        if (null == mPlayerController) {
            mPlayerController = ABPlayer.getABPlayerController(mDid);
        }
        // Any connect status other than 2 forces a full disconnect and reconnect before playback
        // starts.
        if (mPlayerController.getConnectStatus() != 2) {
            connectRecordAndStart();
        } else {
            gotoStartRecordPlay();
        }
    }

    private void gotoStarRecordPlayByTime(String date, String time) {
        binding.vpSdcardVideo.setFileDuration(0);
        mPlayerController.startRecordPlay(date, time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if(null==mPlayerController)return;
                    mPlayerController.recordReStart();
                    // Both timelines jump to the current item's path before play, so
                    // currentLongVideoItemBean must be non-null here.
                    binding.abPlayTime.moveTodate(currentLongVideoItemBean.getPath());
                    binding.vpSdcardVideo.getAbPlayTimeLineView().moveTodate(currentLongVideoItemBean.getPath());
                    binding.vpSdcardVideo.play();
                    FlavorAnalytics.onEvent(getContext(),"mob_playBack_callBackLiving");
                    Utils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.abPlayTime.setOnLock(false);
                            binding.vpSdcardVideo.getAbPlayTimeLineView().setOnLock(false);
                            binding.clSlideHeader.setVisibility(View.VISIBLE);
                        }
                    });

                }, throwable -> {
                    ABLogUtil.LOGI(TAG, "startRecordPlay onError " + throwable.getMessage(), false);
                    ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
                    try {
                        // The error message must be a decimal code. A non-numeric message throws
                        // NumberFormatException, which the empty catch swallows, so no error UI
                        // appears.
                        int errorCode = Integer.parseInt(throwable.getMessage());
                        if (-54 == errorCode || -55 == errorCode) {
                            // 网络错误
                            networkError(errorCode);
                        } else if (-214 == errorCode) {
                            // This code stops playback, shows the timeout text, then offers a
                            // dialog that opens the web settings page for this device.
                            mPlayerController.stopRecordPlay()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer -> {

                                    });
                            networkError(getString(R.string.p2p_time_out));
                            new ABTipsDialog.Builder()
                                    .setTitle(R.string.main_cloud_load_error)
                                    .setContent(getString(R.string.str_record_load_exception_info))
                                    .setComfirmText(R.string.str_open_cloud)
                                    .setConfirmInvoke(new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            String deviceBean = ABGsonUtil.gsonString(mDeviceBean);
                                            ARouter.getInstance()
                                                    .build("/setting/ABWebSettingViewActivity")
                                                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                                                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                                                    .withString("index_play_deviceid", mDeviceBean.getDid()+"")
                                                    .withString("SETTING_OPEN_INFO", "")
                                                    .withString("device_type", mDeviceBean.getDevType())
                                                    .withString("SETTING_DEVICE_INFO", deviceBean)
                                                    .withInt("ABWEBVIEW_URL_INDEX", 4)
                                                    .withString("ABWEBVIEW_URL_NAME", "")
                                                    .withString("ABWEBVIEW_URL", "")
                                                    .navigation();
                                            return null;
                                        }
                                    }).build(R.drawable.bg_theme_stroke
                                            , R.color.setting_line_press_color
                                            , R.drawable.bg_tips_confirm
                            ).show(getChildFragmentManager(), TAG);
                        } else {
                            //其他错误：断开连接后提示网络错误
                            mPlayerController.disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                            if (-52 == errorCode || -50 == errorCode) {
                                                networkError(errorCode);
                                            } else {
                                                networkError();
                                            }
                                        }
                                    });
                        }
                    } catch (Exception e) {

                    }
                }, () -> ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false), disposable -> {
                });
    }

    private void gotoStartRecordPlay() {
        // The path is split into a yyyyMMdd date and an HHmmss time for the player.
        String time = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "yyyyMMdd");
        String timeStr = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI(TAG, "date=" + time + "time=" + timeStr, false);
        binding.vpSdcardVideo.setFileDuration(0);
        binding.ivNextVideo.setSelected(false);
        binding.ivLastVideo.setSelected(false);
        gotoStarRecordPlayByTime(time, timeStr);
    }


    private void connectRecordAndStart() {
        // The old controller is disposed and disconnected before the new connect starts, which
        // runs on the io scheduler via flatMap.
        mPlayerController.dispose();
        mPlayerController.disconnect()
                .observeOn(Schedulers.io())
                .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(Integer integer) throws Exception {
                        return mPlayerController.connect();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // The event listener is registered only after a successful connect, on the
                        // main thread.
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        // Each texture view feeds its own surface. A texture that is not yet
                        // available is skipped, leaving that view unbound and its stored reference
                        // unchanged.
                        SurfaceTexture st = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                        SurfaceTexture st1 = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                        if (null != st) {
                            Surface surface = new Surface(st);
                            mPlayerController.setSurface(surface);
                            mSurfaceTexture = st;
                        }
                        if (null != st1) {
                            Surface surface = new Surface(st1);
                            mPlayerController.setSurface1(surface);
                            mSurfaceTexture1 = st1;
                        }
                        ABLogUtil.LOGI(TAG, "connect onNext code success : $it", false);
                        gotoStartRecordPlay();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        networkError();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                });
    }

    private void initSDPlay() {
        //检查设备回放权限
        boolean perm = GuestPermissionUtil.checkPermission(mDeviceBean.getPerm(),
                GuestPermissionType.PLAYBACK);
        //角色为1或拥有回放权限时才显示视频回放
        if (mDeviceBean.getRole() == 1 || perm) {

        } else {
            //设置错误面板
            binding.clErrorPanel.setVisibility(View.VISIBLE);
            //设置无权限面板
            binding.tvNoPerm.setVisibility(View.VISIBLE);
            return;
        }
        isCreate = true;
        mPlayerController = ABPlayer.getABPlayerController(mDid);
        if (mPlayerController != null) {
            mPlayerController.disconnect();
        }
        // An existing controller for this did is reused, and a new one is built only when none
        // exists.
        if (mPlayerController == null) {
            ABLogUtil.LOGI(TAG, " ABPlayer.getABPlayerController $did is null , create new " , false);
            mPlayerController = new ABPlayerController(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "");
            mPlayerController.setDeviceVersion(300);
        }
        mPlayerController.setIsMute(true);
        mPlayerController.setSendWebsocketListen(mSendWebsocketListener);
        // Battery devices that are not yet awake are woken first. Loading stays on screen until
        // the status callback reports 1, and all other cases branch on network type.
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId) && deviceStatus != 1 ) {
            wakeUpDevice(mDeviceBean.getDid());
            initTocoLinkCallBack();
            showPlayerLoading(getString(R.string.loading_sd));
        } else {
            final int netWorkType = ABNetworkUtil.getNetWorkType(getLifecycleActivity().getApplicationContext());
            if (3 == netWorkType || 4 == netWorkType ){
                networkWifi();
            } else {
                networkError();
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
            public void deviceStatusCallBack(long sessionId, long did, char status) {
                // Any status value is stored, but only status 1 for this fragment's device starts
                // playback.
                deviceStatus = status == 0? 0 : (int) status;
                if (did == mDeviceBean.getDid() && deviceStatus == 1 ) {
                    // networkWifi is posted to the UI thread from the callback.
                    Utils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            networkWifi();
                        }
                    });
                }
                super.deviceStatusCallBack(sessionId,did,status);
            }
        };
        // Each call builds and subscribes a new listener.
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
    }

    private void itemConnectAndStart(P2pInfoBean p2pInfoBean) {
        //避免重复发起连接
        if (!isSendWebsocketing) {
            // The flag blocks new connects until the connect succeeds, fails or 10 s pass,
            // whichever comes first.
            isSendWebsocketing = true;
            ABLogUpUtil.writeLiveLog(mDid, "回放开始连接P2P");
            ABLogUtil.LOGI(TAG," NEW_PLAYER into in getConnectStatus="+mPlayerController.getConnectStatus()+" "+mPlayerController, false);
            mPlayerController.connectNewPlatfrom(p2pInfoBean, devConfigs, customDevConfigId)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer i) throws Exception {
                            isSendWebsocketing = false;
                            // Success or failure cancels the pending 10 s timer.
                            if (disposable != null) disposable.dispose();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null) disposable.dispose();
                        }
                    });
            // The timer clears the flag if connectNewPlatfrom never emits, so later attempts are
            // not blocked forever.
            disposable = Observable.timer(10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null) disposable.dispose();
                            disposable = null;
                        }
                    });
        }
    }
    /**
     * 其他直播异常提示
     */
    private void otherLiveError(String str) {
        showPlayerError(str, getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reconnect happens only when the current position indexes the long-video list;
                // otherwise networkWifi starts over.
                if (positionForCurrentEvent > -1 && positionForCurrentEvent < mLongVideoList.size()) {
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError", "connectRecordAndStart", false);
                } else {
                    networkWifi();
                    ABLogUtil.LOGI("networkError", "networkWifi", false);
                }
            }
        });
    }

}
