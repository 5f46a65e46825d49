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
import com.ixretro.abegal.main.databinding.MainLongVideoSdNewFragmentBinding;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SDCardSinglePlayNewFragment extends LibBindingFragment<MainLongVideoSdNewFragmentBinding, LongVideoViewModel> implements View.OnClickListener {


    private static final String TAG = SDCardSinglePlayNewFragment.class.getName();
    private CountDownTimer countDownTimer;
    private LongVideoItemBean currentLongVideoItemBean;
    private int currentMaxValue;
    private Map<Integer, String> devConfigs;
    private String endDate;
    private boolean isCreate = false;
    /**
     * 半屏or全屏UI
     */
    private boolean isToScreenFull = false;
    private LinearLayoutManager linearLayoutManager;
    private LongVideoDataWrapper longVideoDataWrapper;
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    private ABLoadingDialog mABLoadingDialog;
    AudioManager mAudioManager;
    private int mCloudValue;
    /**
     * 设备创建时间
     */
    private String mDeviceCreateTime;
    List<LongVideoItemBean> mEventVideoList;
    List<LongVideoItemBean> mLongVideoList;
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    private int mPage;
    private ABPlayerController mPlayerController;
    private RxPermissions mRxPermissions;
    List<LongVideoTimeBean> mSdTimeList;
    private BottomSheetBehavior mSheetBehavior;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private Map<String, Integer> mapSDDate;
    private EventMsgInterface msgInterface;
    private String startDate;
    private DeviceNew mDeviceBean;
    private Handler mHandler = new Handler();
    private ArrayList<String> mDateList = new ArrayList<>();
    private ArrayList<TFFileMonthResultBean> mMonthList = new ArrayList<>();
    /**
     * 版本判断
     */
    private Boolean isNewP2P = false;
    /**
     * 偏移日期
     */
    private String dateOffsetSD = "0";
    private String mDid = "";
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
    private int mDensityDpi = 1;
    private int mScreenHeight = 0;
    int heightOffset = 0;
    private boolean mIsCloudMute = false;
    private int mRingerVolume = 0;
    private String mYearSD = "";
    private String mMonthSD = "";
    private String mDaySD = "";
    private long startTime = 0L;
    private long endTime = 0L;
    private boolean mNeedSeek = false;
    private int mSeekProgress = 0;
    private boolean mIsMute = false;
    private int recyclerViewCheckPosition = 0;
    private String currentCheckTime = "";
    private long mOffsetTime = 0L;
    private int limit = 200;
    private long seekTime = 0L;
    private String savePath = "";
    private Integer customDevConfigId = 0;
    private int deviceStatus = 0;
    /**
     * The callback returns 0 once a connection was started and 500 when no address with TCP IPs
     * exists or any exception occurs. Protocol 2 is used for multi-camera or new-agreement
     * configs, and 0 otherwise, including when devConfigs is null.
     */
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        try {
            P2pInfoBean tocoLinkAddr = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
            if (tocoLinkAddr != null && tocoLinkAddr.getTcpIps() != null) {
                Map<Integer, String> configs = this.devConfigs;
                if (configs != null && (ABConfigConstant.getCameraNumber(configs, customDevConfigId) > 1
                        || ABConfigConstant.IsSupportNewAgreement(this.devConfigs, customDevConfigId))) {
                    tocoLinkAddr.setProtocol(2);
                } else {
                    tocoLinkAddr.setProtocol(0);
                }
                itemConnectAndStart(tocoLinkAddr);
                return 0;
            }
            return 500;
        } catch (Exception e) {
            ABLogUtil.LOGI(TAG, "" + e.getMessage(), false);
            return 500;
        }
    };
    private boolean isSendWebsocketing = false;
    Disposable disposable = null;
    private ABNetworkStatusReceiver.OnNetworkListener onNetworkListener = new ABNetworkStatusReceiver.OnNetworkListener() {
        @Override
        public void onNetworkChange(int networkType) {
            // The event listener is removed before disconnecting, so events from the old session
            // no longer reach this fragment.
            ABPlayer.unSubscribeListener(SDCardSinglePlayNewFragment.this.mOnEventCallBackListener);
            if (mPlayerController != null) {
                mPlayerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // The disconnect result selects the handler: 3 goes to networkWifi, 4 goes
                        // to networkMobile, and anything else goes to networkError.
                        int state = integer;
                        if (state == 3) {
                            networkWifi();
                        } else if (state == 4) {
                            networkMobile();
                        } else {
                            networkError();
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
            // An empty month list is reported with the same -210 code the error path uses, so the
            // UI does not tell the two cases apart.
            if (mMonthList.size() == 0) {
                networkError(-210);
            } else {
                insertData();
            }
        }

        @Override
        public void onError(Throwable e) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronError" + e.getMessage(), false);
            // The error message must be a numeric code here, because Integer.parseInt throws on
            // anything else.
            int errorCode = Integer.parseInt(e.getMessage());
            // The connection is always closed before reporting or retrying, so SDConnectAndGetData
            // starts from a disconnected controller.
            mPlayerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    if (errorCode == -210) {
                        networkError(-210);
                    } else if (errorCode == -66) {
                        networkError(-66);
                    } else if (errorCode == -67) {
                        networkError(-67);
                    } else if (errorCode == -212) {
                        networkError(-212);
                    } else if (errorCode == -5) {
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
    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (playerHandle, msg, value, data) -> {
        ABPlayerController playerController = this.mPlayerController;
        // only handle events of the current player
        if (playerController != null && playerController.getPlayerHandler() == playerHandle) {
            // Native callbacks are forwarded through mHandler, which is bound to the looper of the
            // thread that built the fragment, so all view work below runs there.
            mHandler.post(() -> {
                if (msg == 1) {
                    ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                    hidePlayerLoading();
                    binding.vpSdcardVideo.setCanSeek(true);
                    binding.ivPlayLongVideo.setSelected(true);
                    Map<Integer, String> configs = this.devConfigs;
                    // Only devices whose config passes isSupport get a countdown. It is stopped
                    // first so that one timer at most runs, then restarted at 600000 ms (10
                    // minutes) on every keyframe event.
                    if (configs != null && ABConfigConstant.isSupport(configs, customDevConfigId)) {
                        stopCountDownTimer();
                        startCountDownTimer(600000);
                    }
                    // This is the download flow: cancel is visible and the done button does not
                    // read "done". A selected tvDone starts local recording with the download
                    // controls restored. Otherwise playback is paused and the progress view
                    // switches to type 4.
                    if (binding.tvCancel.getVisibility() == View.VISIBLE
                            && !binding.tvDone.getText().toString().equals(getString(R.string.configure_done))
                            && this.mPlayerController != null) {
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
                            this.mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                            binding.scaleProgress.setType(4);
                            binding.abPlayTime.setDownloadVideo(true);
                            binding.ivPlayLongVideo.setSelected(false);
                            binding.vpSdcardVideo.changePlayState();
                        }
                    }
                } else if (msg == 6) {
                    ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $value" + value, false);
                    binding.vpSdcardVideo.stop();
                    binding.ivPlayLongVideo.setSelected(false);
                    // Only a value of 0 advances to the next video automatically.
                    if (value != 1 && value == 0) {
                        ABLogUtil.LOGI("JNIErrorCode", "mCurrentPositionSDPlay=mCurrentPositionSDPlay", false);
                        autoPlayNextVideo();
                    }
                } else if (msg == 2) {
                    ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + value, false);
                    // This maximum bounds the seek bar.
                    this.currentMaxValue = value;
                    binding.vpSdcardVideo.setMaxSeek(value);
                } else if (msg == 3) {
                    try {
                        // device time in seconds, converted to local millis
                        long playTime = (value - ABTimeUtil.getNowTimeZoneOffsetSeconds()) * 1000L;
                        String hhMmSs = ABTimeUtil.getHhMmSs(binding.vpSdcardVideo.getAbPlayTimeLineView().getCurrentInterval());
                        binding.vpSdcardVideo.setNowPlayTime(hhMmSs);
                        // While a seek is pending (seekTime > 0), the timelines move only once
                        // isIsSeekTime accepts playTime. Ticks that arrive before that leave the
                        // timeline where it is. Clearing seekTime then lets later ticks move it
                        // freely.
                        if (seekTime > 0L) {
                            if (isIsSeekTime(playTime)) {
                                binding.abPlayTime.moveToDate(playTime, false);
                                binding.vpSdcardVideo.getAbPlayTimeLineView().moveToDate(playTime, false);
                                seekTime = 0L;
                            }
                        } else {
                            binding.abPlayTime.moveToDate(playTime, false);
                            binding.vpSdcardVideo.getAbPlayTimeLineView().moveToDate(playTime, false);
                        }
                        // An exact match with startTime clears the "last" and play selections.
                        if (binding.ivLastVideo.isSelected() && startTime == playTime) {
                            binding.ivLastVideo.setSelected(false);
                            binding.ivPlayLongVideo.setSelected(false);
                        }
                        // Download progress is computed from the recorded start and end times.
                        // Recording stops once playTime reaches the end, but only when both bounds
                        // were set (> 0).
                        if (this.mPlayerController.isLocalRecStart()) {
                            int downloadProgress = getDownloadProgress(binding.abPlayTime.getStartRecordTime(),
                                    binding.abPlayTime.getEndRecordTime(), playTime);
                            binding.tvDownloadProgress.setText(String.format(getString(R.string.S0880), downloadProgress));
                            binding.customCircleProgressView.setProgress(downloadProgress);
                            if (binding.abPlayTime.getEndRecordTime() > 0L
                                    && binding.abPlayTime.getStartRecordTime() > 0L
                                    && playTime >= binding.abPlayTime.getEndRecordTime()
                                    && this.mPlayerController.isLocalRecStart()) {
                                stopLocalRec(false);
                            }
                        }
                        // endTime is compared to playTime for exact millisecond equality. Reaching
                        // it pauses the device stream and stops the countdown, so playback never
                        // runs past the selected range.
                        if (endTime == playTime) {
                            if (binding.ivNextVideo.isSelected()) {
                                binding.ivLastVideo.setSelected(false);
                            }
                            binding.ivPlayLongVideo.setSelected(false);
                            if (this.mPlayerController != null) {
                                stopCountDownTimer();
                                this.mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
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
                        public void onClick(View view) {
                            connectRecordAndStart();
                        }
                    });
                } else if (msg != -13 && msg != -12) {
                    if (msg == 8) {
                        ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + value, false);
                    } else if (msg != -187 && msg != 4) {
                        ABLogUtil.LOGI(TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION msg : $msg" + msg, false);
                        this.mPlayerController.disconnect().subscribeOn(Schedulers.io()).delay(1L, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                networkError();
                            }
                        });
                    }
                } else {
                    ABLogUtil.LOGI(TAG, "msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_TIMEOUT msg : $msg" + msg, false);
                    // This counter is shared with the -5 path in loadDataObserver. The first two
                    // failures reconnect through SDConnectAndGetData, and the third reports
                    // networkError and resets the count to 0.
                    if (++tryConnectNumber > 2) {
                        tryConnectNumber = 0;
                        networkError(msg);
                    } else {
                        SDConnectAndGetData();
                    }
                }
            });
        }
    };

    private Observable<Boolean> requestWriteStoragePermission() {
        // Android 10 及以上无需动态申请写存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Emitting true here lets callers use one code path for every API level.
            return Observable.just(true);
        }
        return mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public SDCardSinglePlayNewFragment() {
    }

    /**
     * A device must be supplied. initFragmentData reads mDeviceBean without a null check, so the
     * no-argument constructor only works if mDeviceBean is set before initData.
     */
    public SDCardSinglePlayNewFragment(DeviceNew mDeviceBean) {
        this.mDeviceBean = mDeviceBean;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ABLogUtil.LOGI(TAG, "openCloudinitData", false);
        // This keeps the screen on while the SD card playback page is shown.
        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.mDensityDpi = this.getResources().getDisplayMetrics().densityDpi;
        this.mScreenHeight = ScreenUtils.getAppScreenHeight();
        // 180 dp converted to pixels for the current display density.
        heightOffset = CommonUtils.dip2px(getContext(), 180.0F);
        ((MainLongVideoSdNewFragmentBinding) binding).scaleProgress.initType(2);
        longVideoDataWrapper = new LongVideoDataWrapper(viewModel, this);
        deviceStatus = getLifecycleActivity().getIntent().getIntExtra("deviceStatus", 0);
        mRxPermissions = new RxPermissions(this);
        // When the device's config id is not registered globally, devConfigs stays null and
        // customDevConfigId stays 0. Every config check in this class tests for null first.
        if (mDeviceBean != null && ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = (Map<Integer, String>) ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }
        ABLogUtil.LOGI("getDeviceCreatedDate", "initData+getDeviceCreatedDate=" + mDeviceCreateTime, false);
        initFragmentData();
        initView();
        initSlidePanel();
        initListener();
        ABLogUtil.LOGI(TAG, "isVisibleToUsermCloudValue=" + mCloudValue + "initSDPlay()" + "getUserVisibleHint()=" + getUserVisibleHint(), false);
        // Both branches start playback only when the fragment is visible. isCreate is set only
        // when mCloudValue is not 1.
        if (mCloudValue != 1) {
            if (getUserVisibleHint()) {
                isCreate = true;
                initSDPlay();
            }
        } else {
            if (getUserVisibleHint()) {
                initSDPlay();
            }
        }
        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);
        ((MainLongVideoSdNewFragmentBinding) binding).scaleProgress.post(new Runnable() {
            @Override
            public void run() {

            }
        });

        // From here on, network changes tear down and rebuild the player connection.
        ABNetworkStatusReceiver.subscribeListener(onNetworkListener);
    }

    private void initFragmentData() {
        mapSDDate = new HashMap<>();
        mLongVideoList = new ArrayList<>();
        mEventVideoList = new ArrayList<>();
        mLongVideoTimeBeans = new ArrayList<>();
        mSdTimeList = new ArrayList<>();
        getIsNewP2PVersion();
        mDid = mDeviceBean.getDeviceToken();
        // The query range ends at the current time by default.
        endDate = ABTimeUtil.obtainCurrentItemTime();
    }
}
