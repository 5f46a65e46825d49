package com.ixretro.abegal.main.ui.long_video.fragment;
import android.Manifest;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainDoalLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoDataWrapper;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.helper.ABLogConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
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

public class SDCardDualPlayNewFragment extends LibBindingFragment<MainDoalLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {


    private static final String TAG = "com.ixretro.abegal.main.ui.long_video.fragment.SDCardDualPlayNewFragment";
    private static final String KEY_DEVICE_BEAN = "key_device_bean";

    private RxPermissions mRxPermissions;

    private ABPlayerController mPlayerController;
    private EventMsgInterface msgInterface;
    private Map<String, Integer> mapSDDate;

    private String endDate;
    private String startDate;
    //时间轴
    List<LongVideoTimeBean> mSdTimeList;
    List<LongVideoItemBean> mEventVideoList;
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    List<LongVideoItemBean> mLongVideoList;
    private Handler mHandler = new Handler();

    private DeviceNew mDeviceBean;


    private boolean isCreate;
    private boolean isToScreenFull;
    private String mDeviceCreateTime;

    private ArrayList<String> mDateList = new ArrayList<>();
    private ArrayList<TFFileMonthResultBean> mMonthList = new ArrayList<>();


    private Boolean isNewP2P = false;
    private String dateOffsetSD = "0";//日期偏移时间
    private String mDid = "";

    /**
     * A value of -1 means no event position is selected.
     */
    private int positionForLastEvent = -1;
    private int positionForNextEvent = -1;
    private int positionForCurrentEvent = -1;


    private long positionForNextEventStartTime = 0;
    private long positionForNextEventEndTime = 0;
    private long positionForCurrentEventStartTime = 0;
    private long positionForCurrentEventEndTime = 0;

    private int mStateForLOrN = 0;
    private boolean isLoading = false;
    private int mState = -1;

    private int mDensityDpi = 1;

    private int mScreenHeight = 0;//设备屏幕高度（除去状态栏）
    int heightOffset = 0;
    private int deviceStatus = 0;//设备状态，是否在线离线
    //云存储的状态，是否已开通云存储
    private int mCloudValue;


    private AudioManager mAudioManager;
    private boolean mIsCloudMute = false;
    private int mRingerVolume = 0;

    private String mYearSD = "";
    private String mMonthSD = "";
    private String mDaySD = "";

    //开始日期和结束日期时间戳记录存储
    private long startTime = 0;
    private long endTime = 0;

    private BottomSheetBehavior mSheetBehavior;


    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;


    private boolean mNeedSeek = false;
    private int mSeekProgress = 0;


    private ABLoadingDialog mABLoadingDialog;

    private boolean mIsMute = false;

    private int recyclerViewCheckPosition = 0;
    private String currentCheckTime = "";//当前点中的时间记录
    private long mOffsetTime = 0;
    private LinearLayoutManager linearLayoutManager;

    private int limit = 200;
    private long seekTime = 0;
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    private String savePath = "";
    private String savePath1 = "";
    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;


    private LongVideoDataWrapper longVideoDataWrapper;
    private CountDownTimer countDownTimer;
    /**
     * 回放前先发送websocket信息
     */
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        try {
            P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
            if (p2pInfoBean == null || p2pInfoBean.getTcpIps() == null) {
                return 500;
            }
            // Protocol 2 is used when the device has more than one camera or supports the new
            // agreement. Without loaded configs it always falls back to protocol 0.
            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                p2pInfoBean.setProtocol(2);//达到新协议
            } else {
                p2pInfoBean.setProtocol(0);//关闭新协议
            }
            itemConnectAndStart(p2pInfoBean);
            return 0;
        } catch (Exception e) {
            ABLogUtil.LOGI(TAG, "" + e.getMessage(), false);
        }

        return 500;
    };
    private boolean isSendWebsocketing = false;
    Disposable disposable = null;
    private LongVideoItemBean currentLongVideoItemBean;
    private int currentMaxValue;

    /**
     * From Android Q on, no runtime permission is requested and the stream emits true at once.
     * Older versions ask for write access to external storage.
     */
    private Observable<Boolean> requestWriteStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Observable.just(true);
        }
        return mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public SDCardDualPlayNewFragment() {
    }

    public SDCardDualPlayNewFragment(DeviceNew mDeviceBean) {
        this.mDeviceBean = mDeviceBean;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ABLogUtil.LOGI(TAG, "openCloudinitData", false);
        // After recreation the no-argument constructor runs, so the device bean comes only from
        // the saved state. When present, it replaces any bean passed in.
        if (savedInstanceState != null) {
            ABLogUtil.LOGI(TAG, "openCloudinitData savedInstanceState", false);
            mDeviceBean = (DeviceNew) savedInstanceState.getSerializable(KEY_DEVICE_BEAN);
        }
        // The screen is kept on for the whole playback session.
        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mDensityDpi = getResources().getDisplayMetrics().densityDpi;
        mScreenHeight = ScreenUtils.getAppScreenHeight();
        // A fixed 180 dp converted to pixels for the current density.
        heightOffset = CommonUtils.dip2px(getContext(), 180f);
        binding.scaleProgress.initType(2);

        longVideoDataWrapper = new LongVideoDataWrapper(viewModel, this);

        deviceStatus = getLifecycleActivity().getIntent().getIntExtra("deviceStatus", 0);
        mRxPermissions = new RxPermissions(this);
        // devConfigs stays null when the device's config id is not in the global table. Every
        // later check treats null as unsupported.
        if (mDeviceBean != null && ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = (Map<Integer, String>) ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }

        ABLogUtil.LOGI("getDeviceCreatedDate", "initData+getDeviceCreatedDate=" + mDeviceCreateTime, false);

        initFragmentData();
        initView();
        initSlidePanel();
        initListener();
        initDynamicInfo();
        ABLogUtil.LOGI(TAG, "isVisibleToUsermCloudValue=" + mCloudValue + "initSDPlay()getUserVisibleHint()=" + getUserVisibleHint(), false);

        // Both branches start playback when visible. They differ only in marking isCreate when
        // cloud storage is not enabled.
        if (mCloudValue != 1 && getUserVisibleHint()) {
            isCreate = true;
            initSDPlay();
        } else if (getUserVisibleHint()) {
            initSDPlay();
        }
        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);

        binding.scaleProgress.post(new Runnable() {
            @Override
            public void run() {

            }
        });

        ABNetworkStatusReceiver.subscribeListener(onNetworkListener);
    }



    private ABNetworkStatusReceiver.OnNetworkListener onNetworkListener = new ABNetworkStatusReceiver.OnNetworkListener() {
        @Override
        public void onNetworkChange(int networkStatus) {
            // The event listener is dropped before disconnecting, so stale player events are not
            // handled during the switch. The disconnect result then chooses the network path: 3
            // for Wi-Fi, 4 for mobile, anything else for an error.
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
            if (mPlayerController != null) {
                mPlayerController.disconnect()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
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
        public void onNext(Object o) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronNext", false);
            // An empty month list counts as the -210 error even though loading succeeded.
            if (mMonthList.size() == 0) {
                networkError(-210);
            } else {
                insertData();
            }
        }

        @Override
        public void onError(Throwable e) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronError" + e.getMessage(), false);
            // The error message is expected to hold the numeric error code, which selects the
            // message shown below.
            int errorCode = Integer.parseInt(e.getMessage());
            mPlayerController.disconnect()
                    .subscribeOn(Schedulers.io())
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
                                // The -5 code is retried up to two times. On the third failure the
                                // counter resets and the error is shown. This counter is shared
                                // with the -13 and -12 session timeouts, so failures from both
                                // paths add up.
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
                            // Failure details are uploaded only while log collection is switched
                            // on.
                            if (ABLogConstant.isStartOpenLog()) {
                                viewModel.upLoadLog(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "新协议回放录像异常,错误原因:" + errorCode + "   设备ID:" + mDeviceBean.getDeviceToken());
                            }
                        }
                    });
        }

        @Override
        public void onComplete() {
            ABLogUtil.LOGI(TAG, "loadDataObserveronComplete", false);
        }
    };

    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (playerHandle, msg, value, mOtherInfoJson) -> {

        // Callbacks for any other player handle are dropped. Accepted events are posted to
        // mHandler so the views are touched on the thread that created the fragment.
        if (mPlayerController != null && mPlayerController.getPlayerHandler() == playerHandle) {
            mHandler.post(() -> {
                if (msg == 1) {
                    ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                    hidePlayerLoading();
                    binding.vpSdcardVideo.setCanSeek(true);
                    binding.ivPlayLongVideo.setSelected(true);
                    // The 600 * 1000 ms (10 minute) countdown restarts on every received I-frame,
                    // but only on devices whose config supports it.
                    if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                        stopCountDownTimer();
                        startCountDownTimer(600 * 1000);
                    }
                    // The download panel is open. If Done was tapped, recording starts now that
                    // frames arrive. Otherwise playback is paused until the user confirms.
                    if (binding.tvCancel.getVisibility() == View.VISIBLE) {
                        if (!binding.tvDone.getText().toString().equals(getString(R.string.configure_done))) {
                            if (mPlayerController != null) {
                                if (binding.tvDone.isSelected()) {//点击一次下载
                                    binding.tvDone.setSelected(false);
                                    binding.tvDone.setVisibility(View.GONE);
                                    binding.abPlayTime.setDownloadVideo(false);
                                    // 暂停播放时候点击确定开始下载
                                    binding.scaleProgress.setVisibility(View.VISIBLE);
                                    binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
                                    binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
                                    binding.ivVideoDownload.setVisibility(View.GONE);
                                    binding.ivDownload.setVisibility(View.VISIBLE);
                                    startRecordVideo();

                                } else {
                                    mPlayerController.sendP2pMessage("",P2pMessageCode.REC_PAUSE.getValue());
                                    binding.scaleProgress.setType(4);
                                    binding.abPlayTime.setDownloadVideo(true);
                                    binding.ivPlayLongVideo.setSelected(false);
                                    binding.vpSdcardVideo.changePlayState();

                                }
                            }
                        }
                    }
                } else if (msg == 6) {
                    ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $value" + value, false);
                    binding.vpSdcardVideo.stop();
                    binding.ivPlayLongVideo.setSelected(false);
                    // A value of 0 marks a failed playback, which moves on to the next video.
                    // Other values only stop the player.
                    if (value == 0) {//播放失败
                        ABLogUtil.LOGI("JNIErrorCode", "mCurrentPositionSDPlay=mCurrentPositionSDPlay", false);
                        autoPlayNextVideo();
                    }

                } else if (msg == 2) {
                    ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + value, false);
                    // Kept so later code can use the last maximum seek reported by the device.
                    currentMaxValue = value;
                    binding.vpSdcardVideo.setMaxSeek(value);
                } else if (msg == 3) {
                    try {
                        // The reported value is in local-time seconds, so the zone offset is
                        // subtracted before converting to epoch milliseconds. For example, 7200
                        // with an offset of 3600 gives 3600000. The 1000L keeps the product in
                        // long, because seconds times 1000 would overflow int.
                        long currentTime = (value - ABTimeUtil.getNowTimeZoneOffsetSeconds()) * 1000L;
                        String currentVideoTime = ABTimeUtil.getHhMmSs(binding.vpSdcardVideo.getAbPlayTimeLineView().getCurrentInterval());
                        binding.vpSdcardVideo.setNowPlayTime(currentVideoTime);
                        // While a seek is pending, the timelines ignore progress reports until the
                        // seek target is reached. This stops them snapping back to the old
                        // position. seekTime is then cleared so normal tracking resumes.
                        if (seekTime > 0) {
                            if (isIsSeekTime(currentTime)) {
                                binding.abPlayTime.moveToDate(currentTime, false);
                                binding.vpSdcardVideo.getAbPlayTimeLineView().moveToDate(currentTime, false);
                                seekTime = 0;
                            }
                        } else {
                            binding.abPlayTime.moveToDate(currentTime, false);
                            binding.vpSdcardVideo.getAbPlayTimeLineView().moveToDate(currentTime, false);
                        }

                        if (binding.ivLastVideo.isSelected()) {
                            // Exact millisecond equality is required, so a report that skips past
                            // startTime leaves the button selected.
                            if (startTime == currentTime) {
                                binding.ivLastVideo.setSelected(false);
                                binding.ivPlayLongVideo.setSelected(false);
                            }
                        }

                        // The progress comes from the current time relative to the selected
                        // recording range. Recording stops once the end is reached, but only when
                        // both range bounds are set.
                        if (mPlayerController.isLocalRecStart()) {
                            int start = getDownloadProgress(binding.abPlayTime.getStartRecordTime(), binding.abPlayTime.getEndRecordTime(), currentTime);
                            binding.tvDownloadProgress.setText(String.format(getString(R.string.S0880), start));
                            binding.customCircleProgressView.setProgress(start);
                            if (binding.abPlayTime.getEndRecordTime() > 0 && binding.abPlayTime.getStartRecordTime() > 0) {
                                if (currentTime >= binding.abPlayTime.getEndRecordTime() && mPlayerController.isLocalRecStart()) {
                                    stopLocalRec(false);
                                }
                            }
                        }

                        // At the end of the range the device is told to pause and the countdown is
                        // stopped, so playback does not run past the selection.
                        if (endTime == currentTime) {
                            if (binding.ivNextVideo.isSelected()) {
                                binding.ivLastVideo.setSelected(false);
                            }
                            binding.ivPlayLongVideo.setSelected(false);
                            if (mPlayerController != null) {
                                stopCountDownTimer();
                                mPlayerController.sendP2pMessage("",P2pMessageCode.REC_PAUSE.getValue());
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
                    showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            connectRecordAndStart();
                        }
                    });
                } else if (msg == -13 || msg == -12) {
                    ABLogUtil.LOGI(TAG, "msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_TIMEOUT msg : $msg" + msg, false);
                    // This uses the same retry budget as the -5 load error: two reconnect
                    // attempts, then the error is shown and the counter resets.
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
}
