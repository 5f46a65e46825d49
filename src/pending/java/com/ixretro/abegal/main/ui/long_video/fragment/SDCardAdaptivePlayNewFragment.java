package com.ixretro.abegal.main.ui.long_video.fragment;

import android.app.Dialog;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.databinding.MainAdaptiveLongVideoSdFragmentBinding;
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
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class SDCardAdaptivePlayNewFragment extends LibBindingFragment<MainAdaptiveLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    private static final String TAG;
    private static final String KEY_DEVICE_BEAN = "key_device_bean";
    private static final String KEY_PICTURE_COUNT = "key_picture_count";
    private DeviceNew mDeviceBean;
    private boolean mMergeTimelineEvents = false;
    private int mPictureCount = 5;
    private CountDownTimer countDownTimer;
    private LongVideoItemBean currentLongVideoItemBean;
    private ABPlayerController mPlayerController;
    Disposable disposable = null;
    private ArrayList<String> mDateList = new ArrayList<>();
    private ArrayList<TFFileMonthResultBean> mMonthList = new ArrayList<>();
    private EventMsgInterface msgInterface;
    private Boolean isNewP2P = false;
    private String dateOffsetSD = "0";
    private String mDid = "";
    private LongVideoDataWrapper longVideoDataWrapper;
    List<LongVideoItemBean> mLongVideoList;
    List<LongVideoItemBean> mEventVideoList;
    private List<LongVideoItemBean> mTimelineLongVideoList;
    private List<LongVideoItemBean> mTimelineEventVideoList;
    private boolean isCreate;
    private String mDeviceCreateTime;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1,mSurfaceTexture2,mSurfaceTexture3,mSurfaceTexture4;
    private ABLoadingDialog mABLoadingDialog;
    private AudioManager mAudioManager;
    List<LongVideoTimeBean> mSdTimeList;
    private Map<Integer, String> devConfigs;
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    private Map<String, Integer> mapSDDate;
    private boolean isToScreenFull;
    /**
     * new Handler() binds to the looper of the thread that creates the fragment. Posted event
     * callbacks run there.
     */
    private Handler mHandler = new Handler();
    private int mCloudValue;
    private RxPermissions mRxPermissions;
    private String endDate;
    private String startDate;
    private int positionForLastEvent = -1;
    private int positionForNextEvent = -1;
    private int positionForCurrentEvent = -1;
    private long positionForNextEventStartTime = 0L;
    private long positionForNextEventEndTime = 0L;
    private long positionForCurrentEventStartTime = 0L;
    private long positionForCurrentEventEndTime = 0L;
    private int mStateForLOrN = 0;
    private boolean isLoading = false;
    private int mState = -1;
    private int currentMaxValue; //最大播放值

    private int mDensityDpi = 1;
    private int mScreenHeight = 0;
    int heightOffset = 0;
    /**
     * One entry of the event filter dialog. Only selected can change after construction.
     */
    private static class EventFilterItem {
        final String eventType;
        final int iconRes;
        final String name;
        final int color;
        boolean selected;

        EventFilterItem(String eventType, int iconRes, String name, int color, boolean selected) {
            this.eventType = eventType;
            this.iconRes = iconRes;
            this.name = name;
            this.color = color;
            this.selected = selected;
        }
    }
    private final List<EventFilterItem> eventFilterItems = new ArrayList<>();
    private final Set<String> selectedEventFilterTypes = new HashSet<>();
    private Dialog eventFilterDialog;
    private int deviceStatus = 0;
    private boolean mIsCloudMute = false;
    private int mRingerVolume = 0;  // 记录当前的手机音量
    private String mYearSD = "";
    private String mMonthSD = "";
    private String mDaySD = "";
    private long startTime = 0L;   //开始时间
    private long endTime = 0L;  //结束时间
    private long downloadStartRecordTime = 0L;  //录像开始时间
    private long downloadEndRecordTime = 0L;  //录像结束时间
    private boolean mNeedSeek = false;   //是否需要定位
    private int mSeekProgress  = 0;  //跳转播放位置
    private boolean mIsMute = false;  //是否为静音
    private String currentCheckTime = "";
    private long mOffsetTime = 0L;
    private int limit = 200;
    private long seekTime = 0; //用于记录时光轴seek 拖动到指定时间
    private String savePath = ""; //录像保存的路径
    private String savePath1 = ""; //录像保存的路径
    private String savePath2 = ""; //录像保存的路径
    private String savePath3 = ""; //录像保存的路径
    private String savePath4 = ""; //录像保存的路径
    private Integer customDevConfigId = 0;

    // 取到连接地址后设置协议并开始连接播放，成功返回 0，否则返回 500
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        try {
            P2pInfoBean tocoLinkAddr = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
            if (null != tocoLinkAddr && null != tocoLinkAddr.getTcpIps()) {
                // Protocol 2 is used for devices with more than one camera or devices flagged for
                // the new agreement. Without devConfigs, protocol 0 is always used.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    tocoLinkAddr.setProtocol(2);
                } else {
                    tocoLinkAddr.setProtocol(0);
                }
                itemConnectAndStart(tocoLinkAddr);
                return 0;
            }
        } catch (Exception e) {
            // Exceptions are only logged and fall through to the 500 result.
            ABLogUtil.LOGI(TAG, e.getMessage() + "", false);
        }
        return 500;
    };
    private boolean isSendWebsocketing = false;

    private ABNetworkStatusReceiver.OnNetworkListener onNetworkListener = new ABNetworkStatusReceiver.OnNetworkListener() {
        @Override
        public void onNetworkChange(int status) {

            // The listener is removed before disconnecting, so events from the closing session do
            // not reach the event handler.
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
            if (mPlayerController != null) {
                mPlayerController.disconnect().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                // The branch depends on the value emitted by disconnect, not on
                                // status. 3 goes to the Wi-Fi path, 4 to the mobile path, and
                                // anything else to the error path.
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
    private int tryConnectNumber = 0;
    private Observer loadDataObserver = new Observer() {
        @Override
        public void onSubscribe(Disposable d) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronSubscribe", false);
        }

        @Override
        public void onNext(Object value) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronNext", false);
            // An empty month list is reported as error -210 instead of being inserted.
            if (mMonthList.size()==0){
                networkError(-210);
            }else {
                insertData();
            }
        }

        @Override
        public void onError(Throwable e) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronError" + e.getMessage(), false);
            // The error message must be a numeric code. Any other text makes parseInt throw before
            // the disconnect starts.
            int errorCode = Integer.parseInt(e.getMessage());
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
                                // Error -5 reconnects at most twice. The third consecutive failure
                                // resets the counter and reports the error. The counter is shared
                                // with the -12/-13 retry path in the event listener.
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
                            if (ABLogConstant.isStartOpenLog()) {
                                viewModel.upLoadLog(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "新协议回放录像异常,错误原因:" + errorCode + "   " + "设备ID:" + mDeviceBean.getDeviceToken());
                            }
                        }
                    });
        }

        @Override
        public void onComplete() {
            ABLogUtil.LOGI(TAG, "loadDataObserveronComplete", false);
        }
    };
    /**
     * Native playback events arrive here. Events for any controller other than the current one are
     * dropped, and all UI work is posted to mHandler so views are touched on its looper.
     */
    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (long playerHandler, int msg, int value, double pts) -> {
        if (mPlayerController == null) {
            return;
        }
        if (mPlayerController.getPlayerHandler() != playerHandler) {
            return;
        }

        mHandler.post(() -> {
            if (msg == 1) {  //收到第一帧
                // Playback is set muted on every first frame.
                mPlayerController.setIsMute(true);
                ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                hidePlayerLoading();
                binding.vpSdcardVideo.setCanSeek(true);
                binding.ivPlayLongVideo.setSelected(true);
                binding.ivPlayLongVideo.setText(getString(com.ixretro.abegal.main.R.string.S1120));
                if (null != devConfigs && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    stopCountDownTimer();
                    // Every first frame restarts the countdown at 600000 ms, which is ten minutes.
                    startCountDownTimer(600000);
                }
                // A visible cancel button while done does not read configure_done marks a pending
                // download. On the first frame, recording starts if done is selected; otherwise
                // playback is paused with REC_PAUSE.
                if (binding.tvCancel.getVisibility() == View.VISIBLE && !binding.tvDone.getText().toString().equals(getString(com.ixretro.abegal.main.R.string.configure_done))) {
                    if (null != mPlayerController ) {
                        if (binding.tvDone.isSelected()) {
                            binding.tvDone.setSelected(false);
                            binding.tvDone.setVisibility(View.GONE);
                            binding.abPlayTime.setDownloadVideo(false);
                            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
                            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
                            binding.ivVideoDownload.setVisibility(View.GONE);
                            binding.customCircleProgressView.setVisibility(View.VISIBLE);
                            startRecordVideo();
                        } else {
                            mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                            binding.abPlayTime.setDownloadVideo(true);
                            binding.ivPlayLongVideo.setSelected(false);
                            binding.ivPlayLongVideo.setText(getString(com.ixretro.abegal.main.R.string.S1121));
                            binding.vpSdcardVideo.changePlayState();
                        }
                    }
                }
            } else if (msg == 6) {//回放结束后
                ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $value" + value, false);
                binding.vpSdcardVideo.stop();
                binding.ivPlayLongVideo.setSelected(false);
                binding.ivPlayLongVideo.setText(getString(com.ixretro.abegal.main.R.string.S1121));
                // Only end value 0 advances to the next video. Any other value leaves playback
                // stopped.
                if (value == 0) {
                    ABLogUtil.LOGI("JNIErrorCode", "mCurrentPositionSDPlay=mCurrentPositionSDPlay", false);

                    autoPlayNextVideo();
                }
            } else if (msg == 2) { //获取最大播放值
                ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + value, false);
                // The maximum seek value reported by the player is kept and also passed to the
                // seek bar.
                currentMaxValue = value;
                binding.vpSdcardVideo.setMaxSeek(value);
            } else if (msg == 3) {
                try {
                    long differenceTime = value;
                    // value is in seconds and includes the local zone offset. Subtracting the
                    // offset and scaling gives epoch milliseconds: 1700028800 with a 28800 offset
                    // gives 1700000000000.
                    long currentTime1 = differenceTime - ABTimeUtil.getNowTimeZoneOffsetSeconds();
                    long showTime = currentTime1 * 1000;
                    String currentTime = ABTimeUtil.getHhMmSs(binding.vpSdcardVideo.getAbPlayTimeLineView().getCurrentInterval());
                    binding.vpSdcardVideo.setNowPlayTime(currentTime);
                    // While a timeline seek is pending, progress frames do not move either
                    // timeline until isIsSeekTime accepts the reported time. Then seekTime is
                    // cleared and normal tracking resumes.
                    if (seekTime > 0) {
                        if (isIsSeekTime(showTime)) {
                            binding.abPlayTime.moveToDate(showTime, false);
                            binding.vpSdcardVideo.getAbPlayTimeLineView().moveToDate(showTime, false);
                            seekTime = 0;
                        }
                    } else {
                        binding.abPlayTime.moveToDate(showTime, false);
                        binding.vpSdcardVideo.getAbPlayTimeLineView().moveToDate(showTime, false);
                    }
                    // The previous-video state is cleared only when playback reports exactly
                    // startTime.
                    if (binding.ivLastVideo.isSelected() && startTime == showTime) {
                        binding.ivLastVideo.setSelected(false);
                        binding.ivLastVideo.setText(getString(com.ixretro.abegal.main.R.string.S0876));
                        binding.ivLastVideo.setTextColor(getResources().getColor(com.ixretro.abegal.main.R.color.black_color4));
                        binding.ivPlayLongVideo.setSelected(false);
                        binding.ivPlayLongVideo.setText(getString(com.ixretro.abegal.main.R.string.S1121));
                    }

                    // Progress is computed only while local recording runs with valid bounds. Once
                    // playback time reaches the recording end, recording is stopped.
                    if (mPlayerController.isLocalRecStart() && hasValidDownloadRecordTime()){  //当前正在录像 且录像时间正常
                        int downloadProgress = getDownloadProgress(downloadStartRecordTime, downloadEndRecordTime, showTime);
                        binding.tvDownloadProgress.setText(String.format(getString(com.ixretro.abegal.main.R.string.S0880), downloadProgress));
                        binding.customCircleProgressView.setProgress(downloadProgress);
                        if (showTime >= downloadEndRecordTime){
                            if (mPlayerController.isLocalRecStart()){ //当前正在录像,先关闭录像
                                stopLocalRec(false);
                            }
                        }
                    }
                    // Exact equality means the end is caught only if a progress frame reports
                    // exactly endTime.
                    if (endTime == showTime) {
                        if (binding.ivNextVideo.isSelected()) {
                            binding.ivLastVideo.setSelected(false);
                            binding.ivLastVideo.setText(getString(com.ixretro.abegal.main.R.string.S0876));
                            binding.ivLastVideo.setTextColor(getResources().getColor(com.ixretro.abegal.main.R.color.black_color4));
                        }
                        binding.ivPlayLongVideo.setSelected(false);
                        binding.ivPlayLongVideo.setText(getString(com.ixretro.abegal.main.R.string.S1121));
                        if (null != mPlayerController){
                            stopCountDownTimer();
                            mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg == 5) {
                ABLogUtil.LOGI(TAG, "MSG_NO_DATA", false);
                binding.vpSdcardVideo.showLoading();
            } else if (msg == -14) {
                ABLogUtil.LOGI(TAG, "ERROR_P2P_SESSION_CLOSED_CALLED", false);
                showPlayerError(getString(com.ixretro.abegal.main.R.string.main_network_error), getString(com.ixretro.abegal.main.R.string.main_reconnect), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        connectRecordAndStart();
                    }
                });
            } else if (msg == -13 || msg == -12) {
                ABLogUtil.LOGI(TAG, "msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_TIMEOUT msg : $msg" + msg, false);
                // Same retry rule as -5 in loadDataObserver, using the same counter. There are two
                // reconnects, then the error is reported and the counter is reset.
                tryConnectNumber++;
                if (tryConnectNumber > 2) {
                    tryConnectNumber = 0;
                    networkError(msg);
                } else {
                    SDConnectAndGetData();
                }
            } else if (msg == 8) {
                ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + value, false);
            } else if (msg != -187 && msg != 4) {
                ABLogUtil.LOGI(TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION msg : $msg" + msg, false);
                mPlayerController.disconnect().subscribeOn(Schedulers.io()).delay(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                networkError();
                            }
                        });
            }

        });
    };

}
