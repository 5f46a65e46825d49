package com.ixretro.abegal.main.ui.long_video.fragment;
import android.Manifest;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFiveLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoDataWrapper;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABLogConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SDCardFivePlayNewFragment extends LibBindingFragment<MainFiveLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {
    private static final String TAG = SDCardFivePlayNewFragment.class.getCanonicalName();
    private boolean isCreate;
    private LongVideoItemBean currentLongVideoItemBean;

    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    private LongVideoDataWrapper longVideoDataWrapper;

    private int mCloudValue;
    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;

    private ABPlayerController mPlayerController;
    private BottomSheetBehavior mSheetBehavior;  //用于控制底部弹窗
    private DeviceNew mDeviceBean;

    private SurfaceTexture mSurfaceTexture, mSurfaceTexture1, mSurfaceTexture2, mSurfaceTexture3, mSurfaceTexture4; //  视频显示texture
    private AudioManager mAudioManager;

    private LinearLayoutManager linearLayoutManager;
    private ABLoadingDialog mABLoadingDialog;
    private EventMsgInterface msgInterface;

    public SDCardFivePlayNewFragment() {
    }

    /**
     * mDeviceBean is set only by this constructor. With the no-argument constructor it stays null,
     * and the listeners that read getDid() would fail.
     */
    public SDCardFivePlayNewFragment(DeviceNew deviceNew) {
        mDeviceBean = deviceNew;
    }


    private String savePath = "";
    private String savePath1 = "";
    private String savePath2 = "";
    private String savePath3 = "";
    private String savePath4 = "";

    private Handler mHandler = new Handler();


    private String startDate;
    private String endDate;
    List<LongVideoItemBean> mLongVideoList;
    List<LongVideoItemBean> mEventVideoList;
    List<LongVideoTimeBean> mSdTimeList;


    private int currentMaxValue;


    private LongDoalVideoTimeAdapter longVideoTimeAdapter;


    private ArrayList<String> mDateList = new ArrayList<>();
    private ArrayList<TFFileMonthResultBean> mMonthList = new ArrayList<>();


    private Boolean isNewP2P = false;   //是否是新p2p还是旧的
    private String dateOffsetSD = "0";


    private Map<String, Integer> mapSDDate;

    private String mDid = "";


    private int positionForLastEvent = -1; // 没有事件类型的情况下最后一个事件类型视频在全部视频中的位置
    private int positionForNextEvent = -1; //  有事件类型的情况下下一个事件类型视频在事件类型中的位置
    private int positionForCurrentEvent = -1;  //  有事件类型的情况下当前事件类型视频在事件类型中的位置

    private long positionForNextEventStartTime = 0l;  //  当有事件类型的情况下跳时间到下一个视频的时候保存下个视频开始的时间
    private long positionForNextEventEndTime = 0l;  //  当有事件类型的情况下跳时间到下一个视频的时候保存下个视频结束的时间

    private long positionForCurrentEventStartTime = 0l;  //  当有事件类型的情况下跳时间到当前的视频的时候保存当前视频开始的时间
    private long positionForCurrentEventEndTime = 0l;  //  当有事件类型的情况下跳时间到当前的视频的时候保存当前视频结束的时间

    private int mStateForLOrN = 0;


    private boolean isLoading = false;   //  是否在获取loading
    private int mState = -1;  //  播放器状态
    private int mDensityDpi = 1; //  屏幕密度
    private int mScreenHeight = 0; //    屏幕高度
    int heightOffset = 0;  //  播放器顶部设置高度偏移


    private int deviceStatus = 0;  // 设备状态
    private boolean mIsCloudMute = false;  //  云端静音
    private int mRingerVolume = 0;

    private String mYearSD = "";  //  年
    private String mMonthSD = "";  //  月
    private String mDaySD = "";   //  日
    private long startTime = 0;  //    开始时间
    private long endTime = 0;  //   结束时间
    private boolean mNeedSeek = false;  //  是否需要跳时间
    private int mSeekProgress = 0;  //    跳转时间


    private boolean isToScreenFull; // 是否即将全屏
    private boolean mIsMute = false;  //  是否是静音

    private int recyclerViewCheckPosition = 0;

    Disposable disposable = null;


    private String currentCheckTime = "";


    private long mOffsetTime = 0;


    private int limit = 200;
    private long seekTime = 0;


    private String mDeviceCreateTime;


    /**
     * From Android 10 (Q) on, no write permission is requested and true is emitted at once. Below
     * that, the user's grant result is emitted.
     */
    private Observable<Boolean> requestWriteStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Observable.just(true);
        }
        return mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private RxPermissions mRxPermissions;

    private CountDownTimer countDownTimer;


    /**
     * Returns 0 once a connection has been started, and 500 when no TCP address is available or
     * lookup fails. Multi-camera devices and devices with the new agreement use protocol 2;
     * everything else, including missing devConfigs, uses 0.
     */
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        try {
            P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
            if (p2pInfoBean != null &&
                    p2pInfoBean.getTcpIps() != null) {
                // With a null devConfigs the check is skipped and protocol 0 is used.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    p2pInfoBean.setProtocol(2);
                } else {
                    p2pInfoBean.setProtocol(0);
                }
                itemConnectAndStart(p2pInfoBean);
                return 0;
            } else return 500;
        } catch (Exception e) {
            ABLogUtil.LOGI(TAG, e.getMessage() + "", false);
            return 500;
        }
    };
    private boolean isSendWebsocketing = false;

    private int tryConnectNumber = 0;


    private Observer loadDataObserver = new Observer() {
        @Override
        public void onSubscribe(Disposable d) {
            ABLogUtil.LOGI(TAG, "loadDataObserver" + "onSubscribe", false);
        }

        @Override
        public void onNext(Object o) {
            ABLogUtil.LOGI(TAG, "loadDataObserver" + "onNext", false);
            // A successful load with no month entries is still treated as error -210, so
            // insertData only ever runs with at least one month.
            if (mMonthList.size() == 0) {
                networkError(-210);
            } else {
                insertData();
            }
        }

        @Override
        public void onError(Throwable e) {
            ABLogUtil.LOGI(TAG, "loadDataObserver" + "onError" + e.getMessage(), false);
            // The error message must be a plain integer code, because it is parsed directly here.
            int errorCode = Integer.parseInt(e.getMessage());
            // The session is disconnected before either retrying or reporting, so a retry always
            // starts from a closed connection.
            mPlayerController.disconnect().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            if (-210 == errorCode) {
                                networkError(-210);
                            } else if (-66 == errorCode) {
                                networkError(-66);
                            } else if (-67 == errorCode) {
                                networkError(-67);
                            } else if (-212 == errorCode) {
                                networkError(-212);
                            } else if (-5 == errorCode) {
                                // This is the same retry budget as the -12/-13 event path. Only -5
                                // retries; every other code is passed to networkError unchanged.
                                tryConnectNumber++;
                                if (tryConnectNumber > 2) {
                                    tryConnectNumber = 0;
                                    networkError(errorCode);
                                } else {
                                    SDConnectAndGetData();
                                }
                            } else {
                                networkError(errorCode);
                            }

                            // The failure is uploaded only when log collection is switched on. It
                            // runs after the error has already been handled.
                            if (ABLogConstant.isStartOpenLog()) {
                                viewModel.upLoadLog(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "新协议回放录像异常,错误原因:" + errorCode + "   设备ID:" + mDeviceBean.getDeviceToken());
                            }
                        }
                    });

        }

        @Override
        public void onComplete() {
            ABLogUtil.LOGI(TAG, "loadDataObserver" + "onComplete", false);
        }
    };


    /**
     * The listener is shared by every player, so only events whose handle matches this controller
     * are handled. All handling is posted through mHandler because it touches binding views.
     */
    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (handle, msg, value, extra) -> {
        if (mPlayerController != null && mPlayerController.getPlayerHandler() == handle) {
            mHandler.post(() -> {
                if (msg == 1) { //  设备第一次连接返回第一帧
                    ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                    hidePlayerLoading();
                    // Seeking stays disabled until the first frame arrives, so seeks are never
                    // sent to a session that is not yet streaming.
                    binding.vpSdcardVideo.setCanSeek(true);
                    binding.ivPlayLongVideo.setSelected(true);
                    if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                        //  重置倒计时
                        stopCountDownTimer();
                        // Every first frame restarts the countdown at 10 minutes (600,000 ms) on
                        // devices where the config check passes.
                        startCountDownTimer(60 * 10 * 1000);
                    }
                    // When the download panel is open and not yet confirmed, the first frame
                    // either starts recording, if tvDone is selected, or pauses the device and
                    // switches the timeline into download selection.
                    if (binding.tvCancel.getVisibility() == View.VISIBLE) {
                        if (!binding.tvDone.getText().toString().equals(getString(R.string.configure_done)) && mPlayerController != null) {
                            if (binding.tvDone.isSelected()) {
                                binding.tvDone.setSelected(false);
                                binding.tvDone.setVisibility(View.GONE);
                                binding.abPlayTime.setDownloadVideo(false);
                                binding.scaleProgress.setVisibility(View.VISIBLE);
                                binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
                                binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
                                binding.ivVideoDownload.setVisibility(View.GONE);
                                binding.ivDownload.setVisibility(View.VISIBLE);
                                startRecordVideo();
                            } else {
                                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                                binding.scaleProgress.setType(4);
                                binding.abPlayTime.setDownloadVideo(true);
                                binding.ivPlayLongVideo.setSelected(false);
                                binding.vpSdcardVideo.changePlayState();
                            }
                        }
                    }
                } else if (msg == 6) {  //  说明回放的视频文件已经到末尾
                    ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $value" + value, false);
                    binding.vpSdcardVideo.stop();
                    binding.ivPlayLongVideo.setSelected(false);
                    // An end value of 1 only stops playback. A value of 0 also advances to the
                    // next video; any other value just stops.
                    if (value == 1) {
                    } else if (value == 0) {
                        ABLogUtil.LOGI("JNIErrorCode", "mCurrentPositionSDPlay=mCurrentPositionSDPlay", false);
                        autoPlayNextVideo();
                    }
                } else if (msg == 2) {  //  获取时间最大值
                    ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + value, false);
                    currentMaxValue = value;
                    binding.vpSdcardVideo.setMaxSeek(value);
                } else if (msg == 3) {  //  当前播放时间
                    try {
                        // The device reports the play position as local-time seconds; removing the
                        // time zone offset and scaling by 1000 gives epoch milliseconds. For
                        // example, value 1700003600 with an offset of 3600 gives 1700000000000.
                        long nowTime = (value - ABTimeUtil.getNowTimeZoneOffsetSeconds()) * 1000L;

                        // The displayed clock is read from the timeline view's interval, not from
                        // value, so it matches what the timeline shows.
                        String currentMillis = binding.vpSdcardVideo.getAbPlayTimeLineView().getCurrentInterval();
                        String nowPlayTime = ABTimeUtil.getHhMmSs(currentMillis);
                        binding.vpSdcardVideo.setNowPlayTime(nowPlayTime);

                        // After a seek, stale positions from before the jump would pull the
                        // timeline back. So the timelines stay put until isIsSeekTime accepts
                        // nowTime, and then seekTime is cleared so later ticks move them normally.
                        if (seekTime > 0) {
                            boolean isSkip = isIsSeekTime(nowTime);
                            if (isSkip) {
                                binding.abPlayTime.moveToDate(nowTime, false);
                                binding.vpSdcardVideo.getAbPlayTimeLineView().moveToDate(nowTime, false);
                                seekTime = 0;
                            }
                        } else {
                            binding.abPlayTime.moveToDate(nowTime, false);
                            binding.vpSdcardVideo.getAbPlayTimeLineView().moveToDate(nowTime, false);
                        }
                        // startTime is compared exactly with nowTime in the same way, so this
                        // deselection only happens on a tick landing exactly on the segment start.
                        if (binding.ivLastVideo.isSelected() && startTime == nowTime) {
                            binding.ivLastVideo.setSelected(false);
                            binding.ivPlayLongVideo.setSelected(false);
                        }
                        // Download progress is computed from the record bounds against the current
                        // position, and only while a local recording runs.
                        if (mPlayerController.isLocalRecStart()) {
                            int downloadProgress = getDownloadProgress(binding.abPlayTime.getStartRecordTime(),
                                    binding.abPlayTime.getEndRecordTime(),
                                    nowTime);
                            binding.tvDownloadProgress.setText(String.format(getString(R.string.S0880), downloadProgress));
                            binding.customCircleProgressView.setProgress(downloadProgress);
                            // Local recording stops only when both record bounds are set (greater
                            // than 0) and playback has reached the end bound.
                            if (binding.abPlayTime.getEndRecordTime() > 0
                                    && binding.abPlayTime.getStartRecordTime() > 0
                                    && nowTime >= binding.abPlayTime.getEndRecordTime()) {
                                // 结束即将停止录像
                                if (mPlayerController.isLocalRecStart()) {
                                    stopLocalRec(false);
                                }
                            }
                        }
                        // endTime is compared exactly with nowTime, so this pause fires only on a
                        // tick landing exactly on the segment end. Pausing also stops the
                        // countdown so it cannot fire while playback is held.
                        if (endTime == nowTime) {
                            if (binding.ivNextVideo.isSelected()) {
                                binding.ivLastVideo.setSelected(false);
                            }
                            binding.ivPlayLongVideo.setSelected(false);
                            if (mPlayerController != null) {
                                stopCountDownTimer();
                                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (msg == 5) { //  回放情况 , 播放暂停时，返回该消息
                    ABLogUtil.LOGI(TAG, "MSG_NO_DATA", false);
                    binding.vpSdcardVideo.showLoading();
                } else if (msg == -14) { //  用户调用关闭p2p接口
                    ABLogUtil.LOGI(TAG, "ERROR_P2P_SESSION_CLOSED_CALLED", false);
                    showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            connectRecordAndStart();
                        }
                    });
                } else if (msg == -13 || msg == -12) {
                    //  视频连接出错
                    ABLogUtil.LOGI(TAG, "msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_TIMEOUT msg : $msg" + msg, false);
                    // tryConnectNumber is shared with the -5 path in loadDataObserver. Two
                    // reconnect attempts are made, and the third failure resets the counter and
                    // reports the error instead of reconnecting again.
                    tryConnectNumber++;
                    if (tryConnectNumber > 2) {
                        tryConnectNumber = 0;
                        networkError(msg);
                    } else {
                        SDConnectAndGetData();
                    }
                } else if (msg == 8) {  // 清晰度
                    ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + value, false);
                } else if (msg != -187 && msg != 4) {
                    ABLogUtil.LOGI(TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION msg : $msg" + msg, false);
                    mPlayerController.disconnect()
                            .subscribeOn(Schedulers.io())
                            .delay(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    networkError();
                                }
                            });
                }
            });
        }
    };


    private ABNetworkStatusReceiver.OnNetworkListener onNetworkListener = new ABNetworkStatusReceiver.OnNetworkListener() {
        @Override
        public void onNetworkChange(int status) {
            // Unsubscribing first keeps events raised by the disconnect below from reaching
            // mOnEventCallBackListener and triggering its error or retry branches. If there is no
            // controller, only the unsubscribe happens.
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
            if (mPlayerController != null) {
                mPlayerController.disconnect()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                // The disconnect result selects the follow-up: 3 goes to the Wi-Fi
                                // path, 4 to the mobile path, and anything else is shown as a
                                // network error.
                                switch (integer) {
                                    case 3:
                                        networkWifi();
                                        break;
                                    case 4:
                                        networkMobile();
                                        break;
                                    default:
                                        networkError();
                                        break;
                                }
                            }
                        });
            }
        }
    };
}
