/*
 * Plays back recordings stored on a camera's memory card over the player controller and shows them
 * on a date bar and a timeline. After connecting, or after first waking a battery device, loadData
 * fetches the years and months that hold recordings and insertData turns them into per-day counts.
 * Choosing a day pages that day's file list through dealFileData into a recording list and an
 * event list. startRecordPlay plays one item and reconnects when the controller is not in status
 * 2. Player messages arrive in mOnEventCallBackListener, and errors funnel into the networkError
 * overloads and videoFinishStateChange, which swap between player, loading panel and a text
 * message.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import com.blankj.utilcode.util.ThreadUtils;
import android.Manifest;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quamevia.iot.MesgCmdS;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoDataWrapper;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoTimelineDataHelper;
import com.ixretro.abegal.main.widget.long_video.LongVideoPlayInterface;
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.helper.ABLogConstant;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.listener.OnLoginOutListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.local.tfcard.TFFileDayBean;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Serves as the TextureView listener, which hands the video surface to the player controller, and
 * as the click listener for the play, previous, next, record and screenshot buttons bound in
 * initListener.
 */
public class SDCardPlayNewFragment extends LibBindingFragment<MainLongVideoSdFragmentBinding, LongVideoViewModel> implements TextureView.SurfaceTextureListener, View.OnClickListener {

    private static final String TAG = SDCardPlayNewFragment.class.getName();
    /**
     * File-list type code treated as a continuous recording in dealFileData. Every other playable
     * type is filed as an event, and an event whose file has no entry of this type is also copied
     * into the recording list under this type, so the timeline always has a clip to play it from.
     */
    private static final String TF_FILE_TYPE_LONG_VIDEO = "5";
    /**
     * Item now being played. startRecordPlay sets it, and gotoStartRecordPlay, the seek
     * calculation and sdValueChangeToDate read its path, duration and start time, so it must be
     * set before the player reports progress.
     */
    private LongVideoItemBean currentLongVideoItemBean;
    /**
     * startDate and endDate hold the selected day's bounds as epoch-millisecond strings once a day
     * is chosen; before that, initFragmentData stores endDate as a formatted current time that
     * initView parses.
     */
    private String startDate;
    private DeviceNew mDeviceBean;
    private String endDate;
    private RxPermissions mRxPermissions;


    /**
     * On Android 10 and later no runtime request is made and the stream emits true at once; on
     * older versions the write-storage permission is requested through RxPermissions and its grant
     * result is emitted.
     */
    private Observable<Boolean> requestWriteStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Observable.just(true);
        }
        return mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * Passed to mergeForDisplay for the event list only; nothing in this class changes it from
     * false.
     */
    private boolean mMergeTimelineEvents = false;
    /**
     * Controller for this device token, taken from ABPlayer's registry by mDid or created in
     * initSDPlay. Most actions return early or are skipped while it is null.
     */
    private ABPlayerController mPlayerController;
    private SurfaceTexture mSurfaceTexture;
    /**
     * Set once initSDPlay has run, so setUserVisibleHint starts playback only on the first time
     * the tab becomes visible and only pauses playback after it has been started.
     */
    private boolean isCreate;
    /**
     * Configuration map for this device's config id, read once in initData; every feature check
     * (battery wake-up, countdown, protocol choice) treats null as not supported.
     */
    private Map<Integer, String> devConfigs;


    /**
     * Handler bound to the looper of the thread that builds the fragment. It carries player-event
     * UI work, the controller auto-hide and the snapshot thumbnail hide, and toggleController and
     * onDestroy clear every message on it at once.
     */
    private Handler mHandler = new Handler();
    /**
     * Years and months with recordings, kept for the fragment's life: loadData skips the year
     * request once mYearList is filled, and skips the month request when mMonthList already holds
     * one entry per year.
     */
    private ArrayList<String> mYearList = new ArrayList<>();
    private ArrayList<TFFileMonthResultBean> mMonthList = new ArrayList<>();

    /**
     * Zero-based page of the day's file list; reset on each day selection and increased by
     * dealFileData while the device reports more pages.
     */
    private int mPage;

    /**
     * Set to true by the no-argument getIsNewP2PVersion during initFragmentData; the DeviceBean
     * overload would instead set it from the device's p2p_flag.
     */
    private Boolean isNewP2P = false;
    /**
     * True after onStart and while the tab is shown, false after onPause or when the tab is
     * hidden. When the first frame arrives while it is false, the event handler pauses playback at
     * once.
     */
    private boolean isvisible;

    private String dateOffsetSD = "0";

    private String mDid = "";
    private int positionForLastEvent = -1;//上一条事件
    private int positionForNextEvent = -1;//下一条事件
    /**
     * Index into the list returned by getCurrentPlaybackList; -1 means nothing chosen.
     * hasCurrentPlaybackItem range-checks it to decide whether a retry resumes this item or
     * reloads the day.
     */
    private int positionForCurrentEvent = -1;//当前事件
    /**
     * Which list positionForCurrentEvent indexes: 1 for recordings, 0 for events, -1 unset.
     * Clearing a day resets it to -1 so getCurrentPlaybackList picks again from the new data.
     */
    private int currentPlayType = -1;
    /**
     * Seek range reported by the player in message 2. It is reset to 0 for each new item and day,
     * and the progress branch converts positions to time only while it is above 0, which keeps
     * sdValueChangeToDate from dividing by zero.
     */
    private int currentMaxValue;
    private long positionForNextEventStartTime = 0;//下一条事件开始时间
    private long positionForNextEventEndTime = 0;//下一条事件结束时间
    private long positionForCurrentEventStartTime = 0;//当前事件开始时间
    private long positionForCurrentEventEndTime = 0;//当前事件结束时间
    private int mStateForLOrN = 0; // 0  无上下条， 1 有上一条，2有下一条，3都可点
    /**
     * previous and next taps are ignored while this is true; showPlayerLoading sets it and
     * hidePlayerLoading and hidePlayerLoadingOnNoData clear it.
     */
    private boolean isLoading = false; // 是否正在加载
    private int mState = -1;
    private int mDensityDpi = 1;
    private int mScreenHeight = 0;
    int heightOffset = 0;
    private int mCloudValue;
    private String mDeviceCreateTime;
    private boolean mIsCloudMute = false;
    /**
     * Music-stream volume saved just before muting, so unmuting and onPause can restore exactly
     * that level.
     */
    private int mRingerVolume = 0;
    private AudioManager mAudioManager;

    /**
     * Raw per-day lists filled page by page in dealFileData. Playback indexes into these, while
     * the Timeline lists below hold the merged forms the timeline draws.
     */
    List<LongVideoItemBean> mEventVideoList;
    List<LongVideoItemBean> mLongVideoList;
    private List<LongVideoItemBean> mTimelineLongVideoList;
    private List<LongVideoItemBean> mTimelineEventVideoList;
    /**
     * One entry per day of the displayed month in ascending order, each with its recording count;
     * positions from findDatePosition index into it, and a count of 0 makes a day selection show
     * the no-recording text.
     */
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    List<LongVideoTimeBean> mSdTimeList;
    /**
     * Keys are year-month-day strings built from the month results in whatever digit form the
     * device returns, each with value 1. It supplies the day counts and the set of marked days on
     * the date bar.
     */
    private Map<String, Integer> mapSDDate;

    /**
     * Parts of the selected day, kept so that follow-up pages requested by dealFileData ask for
     * the same day.
     */
    private String mYearSD = "";
    private String mMonthSD = "";
    private String mDaySD = "";


    private ABLoadingDialog mABLoadingDialog;


    private String startTime = "";
    private String endTime = "";

    /**
     * Set by the timeline's startPlay when the chosen time falls inside the item. The first
     * progress message after playback starts consumes it and seeks by mOffsetTime, then clears it
     * so the seek runs once.
     */
    private boolean mNeedSeek = false;
    private int mSeekProgress = 0;

    private boolean mIsMute = false;

    private int recyclerViewCheckPosition = 0;
    /**
     * Selected day as zero-padded yyyy-MM-dd; onConfigurationChanged uses it to reselect the day
     * on the date bar.
     */
    private String currentCheckTime = "";
    private long mOffsetTime = 0;

    /**
     * Number of files requested per page of the day list.
     */
    private int limit = 200;
    /**
     * Last time pushed to the timeline from progress messages. startRecordPlay resets it to 0 so
     * the first progress of a new item always moves the timeline.
     */
    private long lastTimelineProgressTime = 0L;
    private LongVideoDataWrapper longVideoDataWrapper;

    /**
     * Path of the running local recording; stopLocalRec empties it whether stopping succeeds or
     * fails.
     */
    private String savePath = "";

    /**
     * Starts from the launching intent's extra and is updated by the TocoLink status callback;
     * only the value 1 lets a battery device skip the wake-up path in initSDPlay.
     */
    private int deviceStatus = 0;
    private Integer customDevConfigId = 0;
    /**
     * Inactivity timer that pauses playback; at most one is kept because every start is preceded
     * by stopCountDownTimer, which cancels and nulls it.
     */
    private CountDownTimer countDownTimer;
    // 获取P2P地址后发起连接，成功返回0，失败返回500
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        try {
            P2pInfoBean listener = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
            if (listener == null || listener.getTcpIps() == null)
                return 500;
            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId)))
                listener.setProtocol(2);
            else
                listener.setProtocol(0);
            itemConnectAndStart(listener);
            return 0;
        } catch (Exception e) {
            ABLogUtil.LOGI(TAG, "" + e.getMessage(), false);
            return 500;
        }
    };

    // 拨号协议过程防抖控制
    private boolean isSendWebsocketing = false;

    /**
     * Ten-second timer from itemConnectAndStart that clears the dial guard if no connect result
     * arrives; the connect callbacks and onDestroy dispose it.
     */
    Disposable disposable = null;


    /**
     * Constructor used when the system recreates the fragment; mDeviceBean is then restored from
     * the saved-state bundle in initData.
     */
    public SDCardPlayNewFragment() {
    }

    /**
     * Stores the device whose memory card is browsed. initFragmentData reads its token, so a
     * device must come from here or from saved state before initData runs.
     */
    public SDCardPlayNewFragment(DeviceNew deviceNew) {
        mDeviceBean = deviceNew;
    }

    private EventMsgInterface msgInterface;
    /**
     * On any network change, player events are unsubscribed and the connection is dropped. The
     * reconnect path is then chosen from the reported network type.
     */
    private ABNetworkStatusReceiver.OnNetworkListener onNetworkListener = new ABNetworkStatusReceiver.OnNetworkListener() {
        @Override
        public void onNetworkChange(int netWorkType) {
            //断点页面再网络切换的时候，要重新连接，开始播放
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
            // The player event listener is removed before this check, so with no controller the
            // page simply stops receiving player events and nothing reconnects.
            if (mPlayerController == null) return;
            mPlayerController.disconnect().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            // Type 3 reloads at once through networkWifi, type 4 goes through
                            // networkMobile, which may ask before streaming, and any other type
                            // shows the network error panel with a reconnect button.
                            switch (netWorkType) {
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
    };


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so initData can restore the device after recreation, when the no-argument
        // constructor leaves mDeviceBean null.
        outState.putSerializable("DeviceBean", mDeviceBean);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ABLogUtil.LOGI(TAG, "openCloudinitData" + savedInstanceState, false);
        //设置屏幕常亮
        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mDensityDpi = dm.densityDpi;
        mScreenHeight = ScreenUtils.getAppScreenHeight();
        // Fixed 180 dp converted to pixels for the current density.
        heightOffset = CommonUtils.dip2px(getContext(), 180);
        deviceStatus = getLifecycleActivity().getIntent().getIntExtra("deviceStatus", 0);
        longVideoDataWrapper = new LongVideoDataWrapper(viewModel, this);
        // A saved bundle overrides any device passed to the constructor.
        if (savedInstanceState != null) {
            mDeviceBean = (DeviceNew) savedInstanceState.getSerializable("DeviceBean");
        }
        mRxPermissions = new RxPermissions(this);
        // 方便使用，先一次性获取
        if (mDeviceBean != null && ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = (Map<Integer, String>) ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }

        ABLogUtil.LOGI("getDeviceCreatedDate", "initData+getDeviceCreatedDate=" + mDeviceCreateTime, false);
        // initFragmentData must come first: it creates the lists and the endDate that initView
        // parses, and initSDPlay later relies on mDid set there.
        initFragmentData();
        initView();
        initListener();
        ABLogUtil.LOGI(TAG, "isVisibleToUsermCloudValue=" + mCloudValue + "initSDPlay()getUserVisibleHint()=" + getUserVisibleHint(), false);
        // Playback starts only if the tab is visible now; otherwise setUserVisibleHint starts it
        // later. Both visible branches call initSDPlay, which sets isCreate itself.
        if (mCloudValue != 1 && getUserVisibleHint()) { // 判断是否在此翻页tab中
            isCreate = true;
            initSDPlay();
        } else {
            if (getUserVisibleHint()) {
                initSDPlay();
            }
        }
        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);

        // Network changes trigger a disconnect and reconnect through onNetworkListener; onDestroy
        // unsubscribes it.
        ABNetworkStatusReceiver.subscribeListener(onNetworkListener);
    }

    private void initFragmentData() {
        mapSDDate = new HashMap<>();
        mLongVideoList = new ArrayList<>();
        mEventVideoList = new ArrayList<>();
        mTimelineLongVideoList = new ArrayList<>();
        mTimelineEventVideoList = new ArrayList<>();
        mLongVideoTimeBeans = new ArrayList<>();
        mSdTimeList = new ArrayList<>();

        getIsNewP2PVersion();
        // mDid is the device token, used as the key into ABPlayer's controller registry and for
        // connection logs.
        mDid = mDeviceBean.getDeviceToken();
        endDate = ABTimeUtil.obtainCurrentItemTime();
    }

    private void initView() {

        // endDate is still the current time as yyyy-MM-dd HH:mm:ss here; cutting it to the date
        // and appending midnight makes the timeline open at the start of today, and its first ten
        // characters give the day for the date bar.
        String dayDate = ABTimeUtil.string2Partten(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") + " 00:00:00";
        // 当前播放的时间
        binding.abPlayTime.setDate(ABTimeUtil.string2LongTime(dayDate, "yyyy-MM-dd HH:mm:ss"));

        binding.rlTimeType.setVisibility(View.GONE);
        binding.recyclerview.setVisibility(View.GONE);
        binding.playbackDateBar.setVisibility(View.VISIBLE);
        binding.playbackDateBar.setSelectedDate(toCompactDate(dayDate.substring(0, 10)));
        binding.vpSdcardVideo.hideViewForCloudRecord();

    }


    private void initTocoLinkCallBack() {
        // Listens for device status pushes after a battery device is woken; once this device
        // reports status 1, the SD load starts through networkWifi on the UI thread.
        msgInterface = new EventMsgInterface() {

            @Override
            public void deviceStatusCallBack(long modeAck, long did, char status) {
                // A NUL status char maps to 0; any other char is kept as its numeric code.
                deviceStatus = status != '\00' ? (int) status : 0;
                if (did == mDeviceBean.getDid() && deviceStatus == 1) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            networkWifi();
                        }
                    });
                }
                super.deviceStatusCallBack(modeAck, did, status);
            }
        };
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
    }


    private void initListener() {
        mPage = 0;


        // The date bar reports days as yyyyMMdd strings, handled by the String overload of
        // selectDayToPlay.
        binding.playbackDateBar.setOnDateSelectedListener(this::selectDayToPlay);

        binding.abPlayTime.setVideoPlayListener(new LongVideoPlayInterface() {
            @Override
            public void filtratePosition(int type, int position) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);
                binding.vpSdcardVideo.resetTextureView();
            }

            @Override
            public void eventVideoLastAndNextState(int nextState, int lastState, int finialState, long progressTime) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);
            }

            @Override
            public void startPlay(int type, int position, long time) {
                ABLogUtil.LOGI(TAG, "startPlay" + "position=" + position + "time=" + time + "type=" + type, false);
                // For type 1 the passed position is ignored and the clip is found from the time,
                // so a tap between clips starts the next clip; other types use the position as
                // given into the event list.
                List<LongVideoItemBean> playbackList = getTimelinePlaybackList(type);
                int playbackPosition = type == 1 ? findOldProtocolPlaybackPosition(time) : position;
                if (playbackPosition < 0 || playbackPosition >= playbackList.size()) {
                    ABLogUtil.LOGI(TAG, "startPlay 忽略无效位置 type=" + type
                            + ", position=" + position + ", size=" + playbackList.size(), false);
                    return;
                }
                currentPlayType = type;
                positionForCurrentEvent = playbackPosition;
                LongVideoItemBean playItem = playbackList.get(playbackPosition);
                long start = playItem.getCreateDate();
                long end = start + (playItem.getDuration() * 1000);
                long offset = time - start;
                // Seeks only when the time lies after the clip start and no later than its end.
                // For a clip starting at 10:00:00 lasting 60 s, a tap at 10:00:20 gives an offset
                // of 20000 ms and sets mNeedSeek; a tap at exactly 10:00:00 plays from the start.
                if (playItem.getCreateDate() < time && time <= end) {
                    mNeedSeek = true;
                    mOffsetTime = offset;
                } else {
                    mNeedSeek = false;
                }
                ABLogUtil.LOGI(TAG, "startPlay" + "position=" + position + "time=" + time + "type=" + type + "startTime=" + start + "finishTime=" + end + "offsetTime=" + offset, false);
                // Button states and the loading panel are changed on the UI thread because this
                // callback may come from the timeline off the main thread.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        changeViewForState(positionForCurrentEvent);
                        showPlayerLoading(getString(R.string.loading_sd));
                    }
                });
                startRecordPlay(playItem);
            }


            @Override
            public void pause() {
                ABLogUtil.LOGI(TAG, "pause", false);
                if (mPlayerController == null) return;
                mPlayerController.recordPause();
            }

            @Override
            public void stop() {
                ABLogUtil.LOGI(TAG, "stop", false);
            }

            @Override
            public void reStartPlay(int type, int position) {
                ABLogUtil.LOGI(TAG, "reStartPlay", false);
            }

            @Override
            public void onlySeekForLongVideo(int i) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
            }

            @Override
            public void videoFinishState(int state) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);
            }
        });
        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardVideoPlayer.TFVideoPlayerListener() {
            @Override
            public void play() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---" + "play", false);
                if (mPlayerController == null) return;
                // Devices with the isSupport feature get a ten-minute (600000 ms) inactivity
                // timer, restarted on each resume.
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    stopCountDownTimer();
                    startCountDownTimer(10 * 60 * 1000);
                }
                if (binding.vpSdcardVideo.getBgImageView() != null) {
                    binding.vpSdcardVideo.getBgImageView().setVisibility(View.GONE);
                }
                mPlayerController.recordReStart();
                binding.ivPlayLongVideo.setSelected(true);
            }

            @Override
            public void stop(int orientaition) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---" + "stop", false);
                if (mPlayerController == null) return;
                stopCountDownTimer();
                mPlayerController.recordPause();
                binding.ivPlayLongVideo.setSelected(false);
            }

            @Override
            public void live() {
                ABLogUtil.LOGI(TAG, "live", false);
            }

            @Override
            public void seek(int progress) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---" + "seek" + " --progress=" + progress, false);
                if (mPlayerController == null) return;
                seekRecordPlay(progress);
            }

            @Override
            public void changeControllerPanel() {
                ABLogUtil.LOGI(TAG, "changeControllerPanel", false);
                toggleController();
            }

            @Override
            public void full() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---" + "full" + binding.vpSdcardVideo.getScreen(), false);
                // Flips the full-screen flag and shows the controller when entering and hides it
                // when leaving; onConfigurationChanged clears the flag again after the rotation
                // settles.
                if (isToScreenFull) {
                    isToScreenFull = false;
                    setControllerVisibility(false);
                } else {
                    isToScreenFull = true;
                    setControllerVisibility(true);
                }
                // CountDownTimer.start restarts the timer from its full length, so entering or
                // leaving full screen also resets the inactivity countdown.
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }


            @Override
            public void IsMute() {
                // Muting saves the current music-stream volume before setting it to 0; unmuting
                // restores the saved level, so toggling twice returns the system volume to where
                // it was.
                mIsMute = !mIsMute;
                ABLogUtil.LOGE(TAG, "mute  " + mIsMute, false, false);
                if (mIsMute) {
                    mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                } else {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                }

                binding.vpSdcardVideo.setVoiceResource(mIsMute);
            }

            @Override
            public void setScreenStatus() {
            }

            @Override
            public void deleteEvent() {

            }

            @Override
            public void stopVideo() {
            }
        });
        binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(SDCardPlayNewFragment.this);
        binding.ivPlayLongVideo.setOnClickListener(this);
        binding.ivLastVideo.setOnClickListener(this);
        binding.ivNextVideo.setOnClickListener(this);
        binding.ivDownload.setOnClickListener(this);
        binding.ivScreenshot.setOnClickListener(this);
        // The play-tips button restarts from the last item of the current list, or just hides the
        // tips when the list is empty.
        binding.vpSdcardVideo.getBTSdcardVideoPlayTips().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<LongVideoItemBean> playbackList = getCurrentPlaybackList();
                if (!playbackList.isEmpty()) {
                    positionForCurrentEvent = playbackList.size() - 1;
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                    startRecordPlay(playbackList.get(positionForCurrentEvent));
                } else {
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Ticks each second but acts only at the end: after time ms it opens the timeout dialog and
     * pauses playback. Callers cancel any running timer first so only one is alive.
     */
    private void startCountDownTimer(int time) {
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // 暂停播放， 修改按钮
                startCountdown();
                if (mPlayerController == null) return;
                mPlayerController.recordPause();
                binding.ivPlayLongVideo.setSelected(false);
            }
        };
        countDownTimer.start();
    }

    /**
     * Type 1 selects recordings and any other type selects events; a null list is replaced by an
     * empty one so callers can check size without a null test.
     */
    private List<LongVideoItemBean> getTimelinePlaybackList(int type) {
        List<LongVideoItemBean> playbackList = type == 1 ? mLongVideoList : mEventVideoList;
        return playbackList == null ? Collections.emptyList() : playbackList;
    }

    /**
     * Returns the first clip containing the time, else the first clip starting after it, else the
     * last clip, and -1 for an empty list. With clips at 10:00 and 10:05 of 60 s each, 10:02 gives
     * 1 and 10:10 also gives 1. It relies on the list being sorted, which dealFileData does after
     * the last page.
     */
    private int findOldProtocolPlaybackPosition(long time) {
        if (mLongVideoList == null || mLongVideoList.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < mLongVideoList.size(); i++) {
            LongVideoItemBean item = mLongVideoList.get(i);
            long start = item.getCreateDate();
            long end = getClipEndTime(item);
            if (time >= start && time <= end) {
                return i;
            }
            if (start > time) {
                return i;
            }
        }
        return mLongVideoList.size() - 1;
    }

    // 播放类型：1 为长录像，0 为事件
    private List<LongVideoItemBean> getCurrentPlaybackList() {
        // When no type is set yet it picks recordings if any exist, else events, and stores the
        // choice, so later calls, hasCurrentPlaybackItem and the previous and next buttons all
        // index the same list.
        if (currentPlayType != 1 && currentPlayType != 0) {
            currentPlayType = mLongVideoList == null || mLongVideoList.isEmpty()
                    ? 0
                    : 1;
        }
        return getTimelinePlaybackList(currentPlayType);
    }

    /**
     * Both dialog buttons cancel the timer and close the dialog; playback stays paused until the
     * user starts it again. The dialog is not shown while the activity is finishing.
     */
    private void startCountdown() {
        ABTimeTipsDialog1 dialog = new ABTimeTipsDialog1();
        dialog.setTitle(getString(R.string.configure_content1));
        dialog.setContext(getString(R.string.S0572));
        dialog.setOnTimeTipsListener(new OnLoginOutListener() {
            @Override
            public void onLoginOut() {
                stopCountDownTimer();
                dialog.dismiss();

            }

            @Override
            public void onCanel() {
                stopCountDownTimer();
                dialog.dismiss();

            }
        });
        if (!getLifecycleActivity().isFinishing()) {
            dialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
        }

    }

    /**
     * Safe to call with no timer; nulling it lets the full-screen handler skip restarting a
     * cancelled timer.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Scales the offset into the player's seek range. For a 60 s clip (i = 60000 ms), an offset of
     * 30000 ms and a maximum of 1000, the result is 1000 * 30000 / 60000 = 500; an offset of 0 or
     * less gives 0.
     */
    private int getSeekProgress(long offsetTime, int i, int currentMaxValue) {
        int seekProgrss = 0;
        ABLogUtil.LOGI(TAG, "startPlay===getSeekProgress" + "offsetTime=" + offsetTime + "i=" + i + "currentMaxValue=" + currentMaxValue, false);
        if (offsetTime > 0) {
            seekProgrss = (int) (currentMaxValue * offsetTime / (i));
        }
        return seekProgrss;
    }

    private void getIsNewP2PVersion() {
        isNewP2P = true;
    }


    /**
     * The seek command is sent only when recordNpSeek returns 1. The progress is rescaled by
     * 128/1000 with integer division, so 500 becomes 64, packed as command 10 with a random
     * non-zero message id; success shows the pause icon and subscribing shows the loading panel.
     */
    private void seekRecordPlay(int progress) {
        if (
                mPlayerController.recordNpSeek(progress) != 1
        )
            return;
        List<ABTocoMessage> list = new ArrayList<>();
        ABTocoMessage aBTocoMessage = new ABTocoMessage();
        aBTocoMessage.setP2pseekProgress(progress * 128 / 1000);
        list.add(aBTocoMessage);
        MesgCmdS sendMesg = TocoLinkUtils.getInstance().generateProtoMessage(10, 1, new Random().nextInt(Integer.MAX_VALUE - 1) + 1, list);
        ABLogUtil.LOGE(TAG, "seekRecordPlay progress:" + progress + " mute  " + sendMesg.toString(), false, false);

        mPlayerController.recordSeekNewPlatfrom(sendMesg.toByteArray())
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
                        showPlayerLoading(getString(R.string.loading_sd));
                    }
                });
    }

    /**
     * Progress tracking is reset before the null check so a stale maximum never converts a new
     * item's positions. A controller not in status 2 goes through connectRecordAndStart, which
     * ends in gotoStartRecordPlay as well.
     */
    private void startRecordPlay(LongVideoItemBean item) {
        currentLongVideoItemBean = item;
        lastTimelineProgressTime = 0L;
        currentMaxValue = 0;
        if (currentLongVideoItemBean == null) return;

        if (mPlayerController == null)
            mPlayerController = ABPlayer.getABPlayerController(mDid);
        if (mPlayerController.getConnectStatus() != 2) { // 未连接需要重新连接
            connectRecordAndStart();
        } else {
            gotoStartRecordPlay();
        }
    }


    /**
     * The path is yyyyMMdd followed by the file's HHmmss, so it splits into the date and time the
     * start command (command 9) needs. The shown duration is zeroed until the device accepts the
     * start.
     */
    private void gotoStartRecordPlay() {

        String date = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "yyyyMMdd");
        String time = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI(TAG, "" + "date=" + date + "time=" + time, false);

        binding.vpSdcardVideo.setFileDuration(0);
        List<ABTocoMessage> list = new ArrayList<>();
        ABTocoMessage aBTocoMessage = new ABTocoMessage();
        aBTocoMessage.setP2ptime(time);
        aBTocoMessage.setP2pdate(date);
        list.add(aBTocoMessage);
        MesgCmdS sendMesg = TocoLinkUtils.getInstance().generateProtoMessage(9, 1, new Random().nextInt(Integer.MAX_VALUE - 1) + 1, list);

        mPlayerController.startRecordPlayNewPlatfrom(sendMesg.toByteArray())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        binding.vpSdcardVideo.getClView().setVisibility(View.GONE);
                        binding.vpSdcardVideo.getmScreenStatus().setVisibility(View.GONE);
                        binding.vpSdcardVideo.setSeekBar(true);
                        binding.vpSdcardVideo.setFileDuration(Integer.parseInt("" + currentLongVideoItemBean.getDuration()));
                        binding.vpSdcardVideo.play();
                        FlavorAnalytics.onEvent(getContext(), "mob_playBack_callBackLiving");
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.abPlayTime.setOnLock(false);
                                binding.clSlideHeader.setVisibility(View.VISIBLE);
                                binding.abPlayTime.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ABLogUtil.LOGI(TAG, "startRecordPlay onError " + throwable.getMessage(), false);
                        ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
                        try {
                            // The error message carries a numeric code; a message that is not a
                            // number is caught below and no error panel is shown.
                            int errorCode = Integer.parseInt(throwable.getMessage());
                            if (-54 == errorCode || -55 == errorCode) {
                                networkError(errorCode);
                            } else if (-214 == errorCode) {
                                // For -214 the record play is stopped, a timeout panel is shown,
                                // and a dialog offers to open the web settings page for this
                                // device with index 4.
                                mPlayerController.stopRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe(t -> {
                                });
                                networkError(getString(R.string.p2p_time_out));
                                new ABTipsDialog.Builder()
                                        .setTitle(R.string.main_cloud_load_error)
                                        .setContent(getString(R.string.str_record_load_exception_info))
                                        .setComfirmText(R.string.str_open_cloud)
                                        .setConfirmInvoke(new Function0<Unit>() {
                                            @Override
                                            public Unit invoke() {
                                                String json = ABGsonUtil.gsonString(mDeviceBean);
                                                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                                                        .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                                                        .withString("index_play_did", mDeviceBean.getDeviceToken())
                                                        .withString("index_play_deviceid", "" + mDeviceBean.getDid())
                                                        .withString("SETTING_OPEN_INFO", "")
                                                        .withString("device_type", mDeviceBean.getDevType())
                                                        .withString("SETTING_DEVICE_INFO", json)
                                                        .withInt("ABWEBVIEW_URL_INDEX", 4)
                                                        .withString("ABWEBVIEW_URL_NAME", "")
                                                        .withString("ABWEBVIEW_URL", "")
                                                        .navigation();
                                                return null;
                                            }
                                        }).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                        .show(getChildFragmentManager(), TAG);
                            } else {
                                // Every remaining code first disconnects, then -52 and -50 get
                                // their specific panels and all others the generic network error.
                                mPlayerController.disconnect().subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<Integer>() {
                                            @Override
                                            public void accept(Integer integer1) throws Exception {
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
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false);
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                });
    }


    /**
     * Disposes the controller, disconnects and reconnects on the io scheduler, then on the main
     * thread subscribes to player events, attaches the current surface if the TextureView has one,
     * and starts the current item. Any failure shows the generic network error.
     */
    private void connectRecordAndStart() {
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
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        SurfaceTexture mSurfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                        if (mSurfaceTexture != null) {
                            Surface mSurface = new Surface(mSurfaceTexture);
                            mPlayerController.setSurface(mSurface);
                            SDCardPlayNewFragment.this.mSurfaceTexture = mSurfaceTexture;
                        }
                        ABLogUtil.LOGI(TAG, "connect onNext code : $it", false);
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


    /**
     * Reuses the registry controller for mDid or creates one with device version 300, then
     * registers the dial listener. Battery devices not yet in status 1 are woken and wait for the
     * TocoLink callback; all others start by network type, where types 3 and 4 both load at once.
     */
    private void initSDPlay() {
        isCreate = true;
        // 初始化ABPlayer
        mPlayerController = ABPlayer.getABPlayerController(mDid);
        if (mPlayerController != null)
            mPlayerController.disconnect();
        if (mPlayerController == null) {
            mPlayerController = new ABPlayerController(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "");
            mPlayerController.setDeviceVersion(300);
        }
        mPlayerController.setSendWebsocketListen(mSendWebsocketListener);
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId) && deviceStatus != 1) {
            initTocoLinkCallBack();
            showPlayerLoading(getString(R.string.loading_sd));
            wakeUpDevice(mDeviceBean.getDid());
        } else {
            int netWorkType = ABNetworkUtil.getNetWorkType(getLifecycleActivity().getApplicationContext());
            switch (netWorkType) {
                case 3:
                case 4:
                    networkWifi();
                    break;
                default:
                    networkError();
                    break;
            }
        }
    }
    /**
     * isSendWebsocketing keeps a second dial from starting while one is running. It is cleared
     * when the connect reports a result or an error, or after ten seconds by the timer below,
     * whichever comes first.
     */
    private void itemConnectAndStart(P2pInfoBean p2pInfoBean) {
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABLogUpUtil.writeLiveLog(mDid, "回放开始连接P2P");
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in " + "getConnectStatus=" + mPlayerController.getConnectStatus() + " " + mPlayerController, false);
            mPlayerController.connectNewPlatfrom(p2pInfoBean, devConfigs, customDevConfigId)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null)
                                disposable.dispose();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null)
                                disposable.dispose();
                        }
                    });
            // 10S 之后解除防抖
            disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    isSendWebsocketing = false;
                    if (disposable != null)
                        disposable.dispose();
                    disposable = null;
                }
            });
        }

    }

    private void wakeUpDevice(long did) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + did, false);
        TocoLinkUtils.getInstance().wakeupDevice(did);
    }


    /**
     * Error panel whose retry resumes the current item if there is one, otherwise reloads the day
     * list through networkWifi.
     */
    private void otherLiveError(String s) {
        showPlayerError(s, getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hasCurrentPlaybackItem()) {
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

    /**
     * Generic network error panel; its retry resumes the current item when one is selected,
     * otherwise reconnects and reloads the year and day data through SDConnectAndGetData.
     */
    private void networkError() {
        showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hasCurrentPlaybackItem()) {
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError", "connectRecordAndStart", false);
                } else {
                    showPlayerLoading(getString(R.string.loading_sd));
                    SDConnectAndGetData();
                    ABLogUtil.LOGI("networkError", "networkWifi", false);
                }
            }
        });
    }


    /**
     * Same retry rule as networkError() but with caller-supplied text.
     */
    private void networkError(String content) {
        showPlayerError(content, getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hasCurrentPlaybackItem()) {
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError", "connectRecordAndStart", false);
                } else {
                    showPlayerLoading(getString(R.string.loading_sd));
                    SDConnectAndGetData();
                    ABLogUtil.LOGI("networkError", "networkWifi", false);
                }
            }
        });
    }

    /**
     * Routes a code: -212, -210, -66 and -67 replace the player with a text through
     * videoFinishStateChange; -55 and -62 show the file-lost text and dialog; -54 shows the
     * recording-file dialog; -52 and -50 show a reconnectable panel and stop player events; -3 and
     * all other codes show the generic error. Most branches also log an analytics event from
     * getRecordString.
     */
    private void networkError(int errCode) {
        switch (errCode) {
            case -212:
                videoFinishStateChange(-212);
                break;
            case -210:
                videoFinishStateChange(-210);
                break;
            case -66:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errCode));
                videoFinishStateChange(errCode);
                break;
            case -67:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errCode));
                videoFinishStateChange(errCode);
                break;
            case -3:
                networkError();
                break;
            case -62:
            case -55:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errCode));
                showPlayerLoading(getString(R.string.p2p_record_file_lost));
                new ABTipsDialog.Builder()
                        .setContent(getString(R.string.p2p_record_file_lost))
                        .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                        .show(getChildFragmentManager(), TAG);
                break;
            case -54:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errCode));
                new ABTipsDialog.Builder()
                        .setContent(getString(R.string.p2p_recording_file))
                        .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                        .show(getChildFragmentManager(), TAG);
                break;
            case -52:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errCode));
                otherLiveError(getString(R.string.S0329));
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                break;
            case -50:
                ABToast.showLong(getString(R.string.S0327));
                otherLiveError(getString(R.string.S0327));
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                break;
            default:
                networkError();
                break;
        }
    }


    /**
     * Builds a number from the last two dot-separated parts after the last dash of the software
     * version: parts 1, 2 and 15 give 2 * 100 + 15 = 215. A version with one part gives 0. It also
     * sets isNewP2P from the device's p2p_flag.
     */
    private int getIsNewP2PVersion(DeviceBean deviceBean) {
        int versionCode = 0;
        if (deviceBean != null && deviceBean.getDevice() != null) {
            ABSettingDeviceInfo mDeviceInfo = ABGsonUtil.gsonToBean(deviceBean.getDevice().getDeviceMetadata().getDev_info(), ABSettingDeviceInfo.class);
            if (mDeviceInfo.getSoftware_version() != null && !mDeviceInfo.getSoftware_version().equals("")) {
                String[] version = mDeviceInfo.getSoftware_version().split("-");
                ABLogUtil.LOGI(TAG, "" + mDeviceInfo.getSoftware_version(), false);
                String[] versionParts = version[version.length - 1].split("\\.");
                if (versionParts.length > 1) {
                    versionCode = Integer.parseInt(versionParts[versionParts.length - 2]) * 100 + Integer.parseInt(versionParts[versionParts.length - 1]);
                }
                ABLogUtil.LOGI(TAG, "" + versionCode, false);
            }

            String new_p2p_flag = deviceBean.getDevice().getDeviceMetadata().getP2p_flag();
            if (!TextUtils.isEmpty(new_p2p_flag) && new_p2p_flag.equals("1")) {
                isNewP2P = true;
            } else {
                isNewP2P = false;
            }
            ABLogUtil.LOGI(TAG, "connectAndStart into 1 " + isNewP2P + " " + new_p2p_flag, false);
        }
        return versionCode;
    }

    /**
     * Shows the loading panel, then reconnects and reloads the recording data.
     */
    private void networkWifi() {
        showPlayerLoading(getString(R.string.loading_sd));
        SDConnectAndGetData();

    }

    /**
     * Asks before streaming only when more than 30 days (2592000 s) have passed since the stored
     * MOBILE_TIPS time, compared in seconds. Confirming resumes the paused recording when
     * connected, otherwise reconnects and starts the current item.
     */
    private void networkMobile() {
        long updateTime = ABSharedUtil.getLong(Utils.getApp().getApplicationContext(), "MOBILE_TIPS");
        if (((System.currentTimeMillis() / 1000) - updateTime) > (30 * 24 * 60 * 60)) { // 30天
            showPlayerError(getString(R.string.main_network_mobile), getString(R.string.main_network_mobile_play), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ABPlayer.subscribeListener(mOnEventCallBackListener);
                    if (mPlayerController.getConnectStatus() == 2) {
                        if (binding.vpSdcardVideo.getBgImageView() != null) {
                            binding.vpSdcardVideo.getBgImageView().setVisibility(View.GONE);
                        }
                        mPlayerController.recordReStart();
                    } else {
                        connectRecordAndStart();
                    }
                }
            });
        } else {
            networkWifi();
        }
    }


    /**
     * 断开旧连接后重新建立P2P连接（异步操作）
     * 成功之后加载录像数据
     */
    private void SDConnectAndGetData() {

        mPlayerController.dispose();
        FlavorAnalytics.onEvent(getContext(), "mob_playBack_startPlay");
        Observable<Integer> observable = null;
        // Statuses 0, 1 and 2 disconnect and then connect; any other status connects directly and
        // then stops live play before loading.
        if ((mPlayerController.getConnectStatus() != 1
                && mPlayerController.getConnectStatus() != 2)
                && mPlayerController.getConnectStatus() != 0) {
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 2 ", false);
            observable = mPlayerController.connect()
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(Integer integer) throws Exception {
                            return mPlayerController.stopLivePlay();
                        }
                    });
        } else {
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 1 ", false);
            observable = mPlayerController.disconnect()
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(Integer integer) throws Exception {
                            return mPlayerController.connect();
                        }
                    });
        }

        observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        SurfaceTexture mSurfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                        if (mSurfaceTexture != null) {
                            Surface mSurface = new Surface(mSurfaceTexture);
                            mPlayerController.setSurface(mSurface);
                            SDCardPlayNewFragment.this.mSurfaceTexture = mSurfaceTexture;
                        }

                        // Audio starts muted on each connect.
                        mPlayerController.setIsMute(true); // 初始化的时候全静音
                        ABLogUtil.LOGI(TAG, "connect onNext code : $it", false);
                        loadData();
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


    /**
     * Receives the year and month load. A value with months present rebuilds the day list and
     * selects today; an empty month list leaves the panel as is.
     */
    private Observer loadDataObserver = new Observer() {
        @Override
        public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronSubscribe", false);
        }

        @Override
        public void onNext(@io.reactivex.annotations.NonNull Object integer) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronNext", false);

            if (mMonthList.size() != 0) {
                insertData();
            }

        }

        @Override
        public void onError(Throwable e) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronError" + e.getMessage(), false);

            // An unparsable message becomes 0. After disconnecting, every code goes to
            // networkError(int), where 0 and unknown codes show the generic error; a log upload
            // follows when logging is enabled.
            int errorCode = parseErrorCode(e);
            mPlayerController.disconnect().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer1) throws Exception {
                            if (-210 == errorCode) {
                                networkError(-210);
                            } else if (-66 == errorCode) {
                                networkError(-66);
                            } else if (-67 == errorCode) {
                                networkError(-67);
                            } else if (-212 == errorCode) {
                                networkError(-212);
                            } else {
                                networkError(errorCode);
                            }
                            if(ABLogConstant.isStartOpenLog()){
                                viewModel.upLoadLog(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "旧协议回放录像异常,错误原因:" + errorCode + "   设备ID:" + mDeviceBean.getDeviceToken());
                            }
                        }
                    });
        }

        @Override
        public void onComplete() {
            ABLogUtil.LOGI(TAG, "loadDataObserveronComplete", false);
        }
    };


    private void loadData() {
        // The year list reply is written into this 10 KiB buffer and read back as a JSON array of
        // year strings.
        byte[] pBuf = new byte[10 * 1024];
        if (mYearList.size() == 0) {
            ABLogUtil.LOGI(TAG, "loadData : 1", false);
            MesgCmdS sendMesg = TocoLinkUtils.getInstance().generateProtoMessage(13, 0, new Random().nextInt(Integer.MAX_VALUE - 1) + 1, null);
            mPlayerController.getRecordYearsNewPlatfrom(pBuf, sendMesg.toByteArray())
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(@io.reactivex.annotations.NonNull Integer integer) throws Exception {
                            if (integer == 0) {
                                String resultYear = ABStringUtil.byte2String(pBuf);
                                // An empty array fails with -210, which the observer turns into
                                // the no-recording text.
                                if (resultYear.equals("[]")) {
                                    return Observable.error(new Throwable("-210"));
                                }
                                mYearList = (ArrayList<String>) ABGsonUtil.fromJsonUnderScoreStyle(resultYear, new TypeToken<ArrayList<String>>() {
                                }.getType());

                                Collections.sort(mYearList, Collections.reverseOrder());
                                // Years are sorted descending as strings, which matches numeric
                                // order for four-digit years. An empty parsed list, or months
                                // already loaded for every year, skips the month request.
                                if (mYearList.isEmpty()) {
                                    return Observable.just(-210);
                                }
                                // 本地已经加载月，就不再加载
                                if (mMonthList.size() != 0 && mMonthList.size() == mYearList.size()) {
                                    return Observable.just(0);
                                }
                                return getRecordAllMonthsNewPlatfrom();
                            } else {
                                return Observable.error(new Throwable(integer + ""));
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loadDataObserver);
        } else if (hasCurrentPlaybackItem()) {
            // With years already cached, a reconnect resumes the current item instead of fetching
            // dates again; with no item it just hides the loading panel.
            startRecordPlay(getCurrentPlaybackList().get(positionForCurrentEvent));
        } else {
            hidePlayerLoading();
        }
    }

    /**
     * Reads a numeric error code from the message. A missing or non-numeric message gives 0,
     * which is handled as a generic network error.
     */
    private int parseErrorCode(Throwable throwable) {
        try {
            return Integer.parseInt(throwable.getMessage());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    /**
     * Sends one month request (command 14) per year on the io scheduler and passes mMonthList to
     * the controller for each, then emits 0 once without completing.
     */
    public Observable<Integer> getRecordAllMonthsNewPlatfrom() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                for (int i = 0; i < mYearList.size(); i++) {
                    List<ABTocoMessage> list = new ArrayList<>();
                    ABTocoMessage aBTocoMessage = new ABTocoMessage();
                    aBTocoMessage.setYear(mYearList.size() > 0 ? Integer.parseInt(mYearList.get(i)) : -1);
                    list.add(aBTocoMessage);

                    MesgCmdS sendMesg = TocoLinkUtils.getInstance().generateProtoMessage(14, 0, new Random().nextInt(Integer.MAX_VALUE - 1) + 1, list);
                    mPlayerController.getRecordAllMonthsNewPlatfrom1(mMonthList, sendMesg.toByteArray());

                }
                if (!e.isDisposed()) {
                    e.onNext(0);
                }
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                    }
                });

    }

    /**
     * Flattens every year's month and day entries into mSdTimeList and mapSDDate, then builds the
     * current month's day list from the device clock's year.month and an unpadded year-month-day,
     * which initDateList normalizes before matching.
     */
    private void insertData() {
        Collections.sort(mYearList, Collections.reverseOrder());
        Collections.sort(mMonthList, Collections.reverseOrder());

        for (int i = 0; i < mMonthList.size(); i++) {
            TFFileMonthResultBean tFFileMonthResultBean = mMonthList.get(i);
            List<TFFileMonthBean> tfFileMonthBeanList = tFFileMonthResultBean.getDatelist();
            for (int j = 0; j < tfFileMonthBeanList.size(); j++) {
                TFFileMonthBean tFFileMonthBean = tfFileMonthBeanList.get(j);
                for (int k = 0; k < tFFileMonthBean.getDate().size(); k++) {
                    ABLogUtil.LOGI(TAG, "loadDataObserveronNext" +
                            "date=" + tFFileMonthResultBean.getYear() + "-" + tFFileMonthBean.getMonth() + "-" + tFFileMonthBean.getDate().get(k), false);
                    LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();

                    longVideoTimeBean.setDay(tFFileMonthResultBean.getYear() + "-" + tFFileMonthBean.getMonth() + "-" + tFFileMonthBean.getDate().get(k));
                    longVideoTimeBean.setCount(1);
                    mSdTimeList.add(longVideoTimeBean);
                    mapSDDate.put(tFFileMonthResultBean.getYear() + "-" + tFFileMonthBean.getMonth() + "-" + tFFileMonthBean.getDate().get(k), 1);
                }
            }
        }

        String mCurrentYearMonth = ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM");
        String mCurrentYearMonthDay = ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-M-d");
        initDateList(mCurrentYearMonth, mCurrentYearMonthDay);
    }

    /**
     * Requests one page of the day's files (command 15) with the date as year+month+day, the given
     * time range, page, limit and mode; the reply lands in a 100 KiB buffer. Any empty date part
     * skips the request.
     */
    private void loadFileByDay(String year, String month, String day, String sTime, String eTime, int page, int limit, int mode) {
        byte[] bDayFiles;
        ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=" + "333", false);

        if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)) {
            ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=" + "444" + page, false);

            bDayFiles = new byte[1024 * 100];
            List<ABTocoMessage> list = new ArrayList<>();
            ABTocoMessage aBTocoMessage = new ABTocoMessage();
            aBTocoMessage.setP2ptime(year + month + day);
            aBTocoMessage.setsTime(sTime);
            aBTocoMessage.seteTime(eTime);
            aBTocoMessage.setPage(page);
            aBTocoMessage.setLimit(limit);
            aBTocoMessage.setMode(mode);
            list.add(aBTocoMessage);

            MesgCmdS sendMesg = TocoLinkUtils.getInstance().generateProtoMessage(15, 0, new Random().nextInt(Integer.MAX_VALUE - 1) + 1, list);
            mPlayerController.getRecordFilesNewPlatfrom(sendMesg.toByteArray(), bDayFiles)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            String strFileList = ABStringUtil.byte2String(bDayFiles);
                            ABLogUtil.LOGI(TAG, "loadFileByDay" + strFileList, false);
                            dealFileData(strFileList, year + month + day);

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ABLogUtil.LOGI(TAG, "loadFileByDayError" + throwable.getMessage(), false);

                            int errCode = parseErrorCode(throwable);
                            // -62 and -3 get their specific handling; all other codes, including
                            // an unparsable 0, show the generic network error.
                            if (-62 == errCode || -3 == errCode) {
                                networkError(errCode);
                            } else {
                                networkError();
                            }
                            if(ABLogConstant.isStartOpenLog()){
                                viewModel.upLoadLog(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "旧协议回放录像异常,错误原因:" + errCode + "   设备ID:" + mDeviceBean.getDeviceToken());
                            }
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

    }


    /**
     * Parses one page of the day list. A page that cannot be parsed ends in the no-recording view,
     * while a page with a null data list only moves on to the paging check.
     */
    private void dealFileData(String strFileList, String mYearMonthDaySD) {

        TFFileDayResultBean tfFileDayResultBean = ABGsonUtil.gsonToBean(strFileList, TFFileDayResultBean.class);
        if (tfFileDayResultBean == null) {
            ABLogUtil.LOGI(TAG, "dealFileData 解析录像列表失败", false);
            videoFinishStateChange(0);
            return;
        }
        List<TFFileDayBean> tfFileDayBeanList = tfFileDayResultBean.getData();
        int dataSize = tfFileDayBeanList == null ? 0 : tfFileDayBeanList.size();
        ABLogUtil.LOGI(TAG, "loadFileByDay data.size=" + dataSize, false);
        if (tfFileDayBeanList != null) {
            HashMap<String, LongVideoItemBean> longVideoMap = new HashMap<>();
            List<TFFileDayBean> eventItems = new ArrayList<>();
            for (int i = 0; i < tfFileDayBeanList.size(); i++) {
                TFFileDayBean tfFileDayBean = tfFileDayBeanList.get(i);
                // Null entries and types outside isPlayableFileType are skipped.
                if (tfFileDayBean == null || !isPlayableFileType(tfFileDayBean.getType())) {
                    continue;
                }
                if (TF_FILE_TYPE_LONG_VIDEO.equals(tfFileDayBean.getType())) {
                    // Within one page, the first recording for a file name wins and later
                    // duplicates are dropped.
                    if (!longVideoMap.containsKey(tfFileDayBean.getFile())) {
                        longVideoMap.put(tfFileDayBean.getFile(), buildPlayItem(tfFileDayBean, mYearMonthDaySD));
                    }
                } else {
                    eventItems.add(tfFileDayBean);
                }
            }
            mLongVideoList.addAll(longVideoMap.values());
            for (int i = 0; i < eventItems.size(); i++) {
                TFFileDayBean tfFileDayBean = eventItems.get(i);
                LongVideoItemBean eventItem = buildPlayItem(tfFileDayBean, mYearMonthDaySD);
                LongVideoItemBean sameLongVideo = longVideoMap.get(tfFileDayBean.getFile());
                // An event with no recording of the same file name gets a copy typed as a
                // recording, so it also appears as a playable clip on the timeline.
                if (sameLongVideo == null) {
                    LongVideoItemBean segmentItem = LongVideoTimelineDataHelper.copyItem(eventItem);
                    segmentItem.setEventType(TF_FILE_TYPE_LONG_VIDEO);
                    mLongVideoList.add(segmentItem);
                    ABLogUtil.LOGI(TAG, "dealFileData 事件无对应长录像，复制为录像片段 file=" + tfFileDayBean.getFile()
                            + ", type=" + tfFileDayBean.getType(), false);
                }
                mEventVideoList.add(eventItem);
            }
        }
        ABLogUtil.LOGI(TAG, "dealFileData" + "tfFileDayResultBean=" + tfFileDayResultBean.getEnd(), false);
        // An end flag of 0 means more pages: the next page is requested for the stored day and
        // this method runs again on its reply, adding to the same lists.
        if (tfFileDayResultBean.getEnd() == 0) {
            mPage++;
            // 0000 - 2400
            loadFileByDay(mYearSD, mMonthSD, mDaySD, "0000", "2400", mPage, limit, -1);
        } else {
            // After the last page the recordings are sorted, merged for display, and the events
            // reconciled against them before both sets are handed to the timeline.
            mLongVideoList = LongVideoTimelineDataHelper.sortItems(mLongVideoList);
            mTimelineLongVideoList = LongVideoTimelineDataHelper.mergeForDisplay(mLongVideoList);
            mEventVideoList = LongVideoTimelineDataHelper.reconcileCardEvents(mEventVideoList, mLongVideoList, false);
            mTimelineEventVideoList = LongVideoTimelineDataHelper.mergeForDisplay(mEventVideoList, mMergeTimelineEvents);
            ABLogUtil.LOGI(TAG, "dealFileData" + "录像片段数=" + mLongVideoList.size()
                    + ", 事件数=" + mEventVideoList.size() + ", 日期=" + mYearMonthDaySD, false);
            binding.abPlayTime.setEvents(mEventVideoList, mTimelineEventVideoList);
            binding.abPlayTime.setClips(mLongVideoList, mTimelineLongVideoList, true, false);
            binding.abPlayTime.startSelectedEventWhenNoClips();
        }
    }

    /**
     * Only these type codes are listed; "5" is the recording type and the others become events.
     */
    private boolean isPlayableFileType(String type) {
        return "2".equals(type) || "5".equals(type) || "6".equals(type) || "30".equals(type) || "0".equals(type) || "8".equals(type);
    }

    /**
     * The file name is appended to the day as HHmmss so the path parses as yyyyMMddHHmmss into the
     * start time in epoch ms; the file's last field is parsed as the duration in seconds and must
     * be numeric.
     */
    private LongVideoItemBean buildPlayItem(TFFileDayBean tfFileDayBean, String mYearMonthDaySD) {
        LongVideoItemBean longVideoItemBean = new LongVideoItemBean();
        longVideoItemBean.setEventType(tfFileDayBean.getType());
        longVideoItemBean.setDuration(Long.parseLong(tfFileDayBean.getLast()));
        String path = mYearMonthDaySD + tfFileDayBean.getFile();
        longVideoItemBean.setPath(path);
        String timeDate = ABTimeUtil.string2String(path, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
        longVideoItemBean.setCreateDate(ABTimeUtil.string2LongTime(timeDate, "yyyy-MM-dd HH:mm:ss"));
        return longVideoItemBean;
    }

    /**
     * A null or negative duration counts as 0 s, so such a clip ends at its start time.
     */
    private long getClipEndTime(LongVideoItemBean item) {
        long durationSeconds = item.getDuration() == null ? 0L : Math.max(0, item.getDuration());
        return item.getCreateDate() + durationSeconds * 1000;
    }

    /**
     * Moves to the next item of the current list when one exists; at the end it shows a panel
     * whose replay button restarts the same item.
     */
    private void autoPlayNextVideo() {
        List<LongVideoItemBean> playbackList = getCurrentPlaybackList();
        if (positionForCurrentEvent + 1 < playbackList.size()) {
            try {
                showPlayerLoading(getString(R.string.loading_sd));
                positionForCurrentEvent++;
                startRecordPlay(playbackList.get(positionForCurrentEvent));
                changeViewForState(positionForCurrentEvent);
                binding.vpSdcardVideo.resetTextureView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showPlayerError(getString(R.string.play_over), getString(R.string.re_play), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                    showPlayerLoading(getString(R.string.loading_sd));
                    gotoStartRecordPlay();
                }
            });
        }
    }


    /**
     * Formats epoch milliseconds with the default locale and time zone.
     */
    private String getTimeDate(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(timestamp));
    }

    /**
     * A selected button is ignored by onClick, so selected means disabled. With 3 items, position
     * 0 disables only previous, position 2 disables only next, position 1 enables both, and an
     * empty or one-item list disables both.
     */
    private void changeViewForState(int mPostionForCurrentEvent) {
        if (binding == null || binding.ivNextVideo == null) return;
        List<LongVideoItemBean> playbackList = getCurrentPlaybackList();
        int temp = 0;
        if (playbackList.size() == 0 || (mPostionForCurrentEvent - 1) < 0 && (mPostionForCurrentEvent + 1) >= playbackList.size()) {
            temp = 0;
        } else if ((mPostionForCurrentEvent - 1) < 0 && (mPostionForCurrentEvent + 1) < playbackList.size()) {
            temp = 1;
        } else if ((mPostionForCurrentEvent - 1) >= 0 && (mPostionForCurrentEvent + 1) >= playbackList.size()) {
            temp = 3;
        } else if ((mPostionForCurrentEvent - 1) >= 0 && (mPostionForCurrentEvent + 1) < playbackList.size()) {
            temp = 2;
        }
        switch (temp) {
            case 0:
                binding.ivNextVideo.setSelected(true);
                binding.ivLastVideo.setSelected(true);
                break;
            case 1:
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(true);
                break;
            case 2:
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                break;
            case 3:
                binding.ivNextVideo.setSelected(true);
                binding.ivLastVideo.setSelected(false);
                break;
        }
    }

    /**
     * Maps a progress value to wall time in the clip. A 60 s clip at value 250 of a 1000 range
     * gives 60000 * 250 / 1000 = 15000 ms after the clip start. Callers must ensure
     * currentMaxValue is above 0.
     */
    private long sdValueChangeToDate(int value) {
        long startTime = currentLongVideoItemBean.getCreateDate();
        long delay = currentLongVideoItemBean.getDuration() * 1000 * value / (currentMaxValue);
        return startTime + delay;
    }


    /**
     * The spinner is shown only for the loading_sd text; any other text, such as the file-lost
     * message, shows without it.
     */
    private void showPlayerLoading(String text) {
        isLoading = true;
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);

        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();
        if (text != null && text.equals(getString(R.string.loading_sd))) {
            ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
            binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        } else {
            binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        }
        binding.tvPlayerErrorLoading.setText(text);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);

    }

    /**
     * Null checks let this run after the view is gone.
     */
    private void hidePlayerLoading() {
        isLoading = false;
        if (binding != null && binding.clErrorPanel != null)
            binding.clErrorPanel.setVisibility(View.GONE);
    }


    /**
     * Reuses the shared panel in error mode and replaces the retry listener each time, so only the
     * latest error's retry action runs.
     */
    private void showPlayerError(String text, String subText, View.OnClickListener listener) {
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);

        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);

        binding.tvPlayerError.setText(text);
        binding.tvPlayerError2Refresh.setText(subText);
        binding.tvPlayerError2Refresh.setOnClickListener(listener);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
    }

    /**
     * A single dialog instance is reused; dismiss runs only while it is added.
     */
    private void showDialogLoading() {
        if (mABLoadingDialog == null)
            mABLoadingDialog = new ABLoadingDialog(true);
        mABLoadingDialog.show(getChildFragmentManager(), TAG);
    }

    private void dismissDialogLoading() {
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded())
            mABLoadingDialog.dismiss();
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.main_long_video_sd_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The texture is stored even without a controller; the connect paths read the surface from the
     * TextureView again, and the stored value guards size changes.
     */
    @Override
    public void onSurfaceTextureAvailable(@io.reactivex.annotations.NonNull SurfaceTexture surface, int width, int height) {
        ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
        if (mPlayerController != null) {
            Surface mSurface = new Surface(surface);
            mPlayerController.setSurface(mSurface);
        }
        mSurfaceTexture = surface;
    }

    @Override
    public void onSurfaceTextureSizeChanged(@io.reactivex.annotations.NonNull SurfaceTexture surface, int width, int height) {
        ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surface, false);
        if (mPlayerController != null && mSurfaceTexture != null) {
            // Negative view sizes are clamped to 0 before being passed to the controller.
            int w = binding.vpSdcardVideo.getABTextureView().getWidth() > 0 ? binding.vpSdcardVideo.getABTextureView().getWidth() : 0;
            int h = binding.vpSdcardVideo.getABTextureView().getHeight() > 0 ? binding.vpSdcardVideo.getABTextureView().getHeight() : 0;
            mPlayerController.changeSurfaceSize(w, h);
        }
    }

    /**
     * The controller drops its surface, and returning true lets the TextureView release the
     * texture itself.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(@io.reactivex.annotations.NonNull SurfaceTexture surface) {
        ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface, false);
        mSurfaceTexture = null;
        if (mPlayerController != null) {
            ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed" + " deleteSurface", false, false);
            mPlayerController.deleteSurface();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@io.reactivex.annotations.NonNull SurfaceTexture surface) {
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_play_long_video) {
            clickPlayChangeState();
        } else if (id == R.id.tv_restart) {
            connectRecordAndStart();
        } else if (id == R.id.iv_last_video) {
            // Previous and next ignore taps while loading and when the button is disabled by
            // changeViewForState.
            if (isLoading)
                return;
            if (binding.ivLastVideo.isSelected()) return;
            showPlayerLoading(getString(R.string.loading_sd));

            List<LongVideoItemBean> playbackList = getCurrentPlaybackList();
            if (positionForCurrentEvent - 1 >= 0) {
                positionForCurrentEvent--;
                startRecordPlay(playbackList.get(positionForCurrentEvent));
                binding.vpSdcardVideo.resetTextureView();
                ABLogUtil.LOGI("clickNextLast", "type=" + playbackList.get(positionForCurrentEvent).getEventType(), false);

            } else {
                ABLogUtil.LOGI("clickNextLast", "positionForCurrentEvent=" + positionForCurrentEvent + "没有上一条数据了", false);
            }
            changeViewForState(positionForCurrentEvent);
        } else if (id == R.id.iv_next_video) {
            if (isLoading)
                return;
            if (binding.ivNextVideo.isSelected()) return;
            showPlayerLoading(getString(R.string.loading_sd));

            List<LongVideoItemBean> playbackList = getCurrentPlaybackList();
            if ((positionForCurrentEvent + 1) < playbackList.size()) {
                positionForCurrentEvent++;
                startRecordPlay(playbackList.get(positionForCurrentEvent));
                binding.vpSdcardVideo.resetTextureView();
                ABLogUtil.LOGI("clickNextLast", "type=" + playbackList.get(positionForCurrentEvent).getEventType(), false);

            } else {
                ABLogUtil.LOGI("clickNextLast", "positionForCurrentEvent=" + positionForCurrentEvent + "没有下一条数据了", false);
            }
            changeViewForState(positionForCurrentEvent);
        } else if (id == R.id.iv_download) {
            // The record button toggles a local recording into a per-user, per-device video path;
            // starting needs the storage permission on older Android versions.
            if (mPlayerController.isLocalRecStart()) {
                stopLocalRec();
            } else {
                String path = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(), getString(R.string.toco_app_name));
                ABLogUtil.LOGI(TAG, "startLocalRec " + " path " + path, false);
                requestWriteStoragePermission().subscribe(
                        granted -> {
                            if (granted) {
                                mPlayerController.startLocalRec(path).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
                                    @Override
                                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                                        ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                                    }

                                    @Override
                                    public void onNext(@io.reactivex.annotations.NonNull Integer integer) {
                                        ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + integer + "    path   : " + path, false);
                                        if (integer == 0) {
                                            savePath = path;
                                            binding.ivDownload.setImageResource(R.drawable.ic_recording);
                                            binding.gCameraRecord.setVisibility(View.VISIBLE);
                                            binding.gCameraRecord.bringToFront();
                                            binding.ivCameraRecordTimer.bringToFront();
                                            binding.cCameraRecordTimer.bringToFront();
                                            // The format is built right after setting the base, so
                                            // minutes are 0 and it reads 00: followed by the
                                            // chronometer's MM:SS, e.g. 00:00:03; stopLocalRec
                                            // splits this into hour, minute and second.
                                            final long cCameraRecordTimerBase = SystemClock.elapsedRealtime();
                                            binding.cCameraRecordTimer.setBase(cCameraRecordTimerBase);
                                            try {
                                                int time = (int) ((SystemClock.elapsedRealtime() - binding.cCameraRecordTimer.getBase()) / 1000 / 60);
                                                binding.cCameraRecordTimer.setFormat("0" + time + ":%s");
                                                binding.cCameraRecordTimer.start();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(@io.reactivex.annotations.NonNull final Throwable e) {
                                        ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + e.getMessage(), false, true);
                                    }

                                    @Override
                                    public void onComplete() {
                                        ABLogUtil.LOGI(TAG, "startLocalRec onComplete ", false);
                                    }
                                });
                            } else {
                                ABToast.showShort(R.string.permission_request_denied);
                            }
                        }, e -> ABToast.showShort(R.string.permission_request_denied));
            }
        } else if (id == R.id.iv_screenshot) {
            // Grabs the current TextureView frame, saves it on the io thread bound to this
            // fragment's lifecycle, and shows a thumbnail for one second.
            requestWriteStoragePermission().subscribe(
                    granted -> {
                        if (granted) {
                            Bitmap mBitmap = binding.vpSdcardVideo.getTextureView().getBitmap();
                            ABFileUtil.saveSnap(mBitmap, ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(), ABTimeUtil.obtainDefaultTime(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight(), getString(R.string.toco_app_name))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .as(RxLife.as(this))
                                    .subscribe(s -> {
                                    }, e -> ABLogUtil.LOGE(TAG, " error : " + e.getMessage(), false, true));
                            binding.ivSnapSmallImg.setImageBitmap(mBitmap);
                            if (binding.llSnapSmall.getVisibility() == View.GONE) {
                                binding.llSnapSmall.bringToFront();
                                binding.llSnapSmall.setVisibility(View.VISIBLE);
                                mHandler.postDelayed(() -> binding.llSnapSmall.setVisibility(View.GONE), 1000);
                            }
                        } else {
                            ABToast.showShort(R.string.permission_request_denied);
                        }
                    }, e -> ABToast.showShort(R.string.permission_request_denied));
        }
    }

    private void stopLocalRec() {

        // On success, recordings under five seconds are deleted with a warning, otherwise kept.
        // The album scan request runs on every onNext, and the path is cleared after it.
        mPlayerController.stopLocalRec().observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull Integer integer) {
                ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + integer + "    path   : " + savePath, false);
                if (integer == 0) {
                    String duration = binding.cCameraRecordTimer.getText().toString().trim();
                    String[] durations = duration.split(":");
                    ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                    int hour = Integer.parseInt(durations[0]);
                    int minute = Integer.parseInt(durations[1]);
                    int second = Integer.parseInt(durations[2]);
                    if (hour == 0 && minute == 0 && second < 5) {
                        ABToast.showLong(getString(R.string.record_duration_too_short));
                        File fi = new File(savePath);
                        fi.delete();
                    } else {
                        ABToast.showShort(R.string.record_saved);
                    }
                    binding.ivDownload.setImageResource(R.drawable.ic_record);
                    binding.cCameraRecordTimer.stop();
                    binding.gCameraRecord.setVisibility(View.GONE);
                }
                ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                savePath = "";
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull final Throwable e) {
                ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                savePath = "";
            }

            @Override
            public void onComplete() {
                ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
            }
        });
    }


    /**
     * Toggles between resume and pause based on the play button's selected state and keeps the
     * player view's state in step.
     */
    private void clickPlayChangeState() {
        if (!binding.ivPlayLongVideo.isSelected()) {
            binding.ivPlayLongVideo.setSelected(true);
            if (mPlayerController != null) {
                if (binding.vpSdcardVideo.getBgImageView() != null) {
                    binding.vpSdcardVideo.getBgImageView().setVisibility(View.GONE);
                }
                mPlayerController.recordReStart();
            }
        } else {
            binding.ivPlayLongVideo.setSelected(false);
            if (mPlayerController != null) {
                mPlayerController.recordPause();
            }
        }
        if (binding.vpSdcardVideo != null) {
            binding.vpSdcardVideo.changePlayState();
        }
    }

    /**
     * Reapplies mute when returning, saving the volume first since onPause restored it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mIsMute) {
            mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        }
    }

    /**
     * Restores the system volume while away, pauses playback if it was running, and cancels the
     * inactivity timer.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mIsMute) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
        }
        isvisible = false;
        if (binding.ivPlayLongVideo.isSelected()) {
            binding.ivPlayLongVideo.setSelected(false);
            if (mPlayerController != null) {
                mPlayerController.recordPause();
            }
        }
        if (binding.vpSdcardVideo != null) {
            binding.vpSdcardVideo.changePlayState();
        }
        stopCountDownTimer();


    }

    @Override
    public void onStart() {
        super.onStart();
        isvisible = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop", false);
    }

    /**
     * Releases the timer, controller connection, dial timer, all listener subscriptions, the
     * keep-screen-on flag and every pending handler message.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopCountDownTimer();
        mSurfaceTexture = null;
        if (mPlayerController != null) {
            mPlayerController.dispose();
            mPlayerController.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe();
        }
        ABLogUtil.LOGI(TAG, "onDestroy", false);
        if (disposable != null)
            disposable.dispose();
        disposable = null;
        TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);
        ABNetworkStatusReceiver.unSubscribeListener(onNetworkListener);
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//取消屏幕常亮
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);


        mHandler.removeCallbacksAndMessages(null);

    }


    /**
     * Called by the player for every controller; only messages whose handle matches this
     * controller are acted on, and they are posted to mHandler for UI work.
     */
    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (obj, msg, value, kbps) -> {
        if (msg != 3)
            ABLogUtil.LOGI("OnEventCallBackListener", "mPlayerController.getPlayerHandler() : " + mPlayerController.getPlayerHandler() + " , handler : " + obj + " , msg : " + msg + "  ,kbps: " + kbps + "value:" + value, false);
        if (mPlayerController == null) return;

        // 只处理当前播放器的消息
        if (mPlayerController.getPlayerHandler() == obj) {
            mHandler.post(() -> {
                // The message logged as MSG_GOT_IFRAME hides loading, enables seeking, marks
                // playing and restarts the inactivity timer; if the page is not visible, onPause
                // is run to pause at once.
                if (msg == 1) {
                    ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                    hidePlayerLoading();
                    binding.vpSdcardVideo.setCanSeek(true);// MSG_GOT_IFRAME
                    binding.ivPlayLongVideo.setSelected(true);
                    if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                        stopCountDownTimer();
                        startCountDownTimer(10 * 60 * 1000);
                    }
                    if (!isvisible) {
                        ABLogUtil.LOGI(TAG, "-----------------", false);

                        onPause();
                    }
                } else if (msg == 6) {
                    // The message logged as MSG_REC_VIDEO_OVER stops the player view; value 0
                    // advances to the next item, and value 1 or any other value leaves it stopped.
                    ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER" + " value : $value" + value, false);
                    binding.vpSdcardVideo.stop();// MSG_REC_VIDEO_OVER
                    binding.ivPlayLongVideo.setSelected(false);
                    if (value == 1) {
                        // 暂停，不处理

                    } else if (value == 0) {
                        // 播放结束，自动播放下一条
                        ABLogUtil.LOGI("JNIErrorCode", "mCurrentPositionSDPlay=" + "mCurrentPositionSDPlay", false);
                        autoPlayNextVideo();
                    }
                } else if (msg == 2) {
                    ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX " + " $value" + value, false);
                    // Stores the seek range that progress values are measured against.
                    currentMaxValue = value;
                    binding.vpSdcardVideo.setMaxSeek(value);
                } else if (msg == 3) {
                    try {
                        // A pending seek from the timeline is turned into a seek range value here,
                        // once the item's duration and range are known.
                        if (mNeedSeek) {
                            mNeedSeek = false;
                            mSeekProgress = getSeekProgress(mOffsetTime, Integer.parseInt("" + currentLongVideoItemBean.getDuration()) * 1000, currentMaxValue);
                            seekRecordPlay(mSeekProgress);
                        }
                        binding.vpSdcardVideo.seekProgress(value);
                        if (currentMaxValue > 0) {
                            long dateTime = sdValueChangeToDate(value);
                            long lastProgressTime = lastTimelineProgressTime;
                            // The timeline moves only on the first progress, after at least 1000
                            // ms of change, or at the end of the range, so progress every 200 ms
                            // moves it about once a second.
                            if (lastProgressTime == 0L
                                    || Math.abs(dateTime - lastProgressTime) >= 1000
                                    || value >= currentMaxValue) {
                                lastTimelineProgressTime = dateTime;
                                binding.abPlayTime.moveToDate(dateTime, false);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (msg == 5) {
                    ABLogUtil.LOGI(TAG, "MSG_NO_DATA", false);
                    binding.vpSdcardVideo.showLoading();
                } else if (msg == -14) {
                    // This code shows a reconnect panel that restarts the current item.
                    ABLogUtil.LOGI(TAG, "ERROR_P2P_SESSION_CLOSED_CALLED", false);
                    showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            connectRecordAndStart();
                        }
                    });
                } else if (8 == msg) {
                    ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + value, false);
                } else if (msg == -13 || msg == -12) {
                    // -13 and -12 go to networkError(int), which shows the generic error for them.
                    ABLogUtil.LOGI(TAG, "msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_TIMEOUT" + " msg :" + msg, false);
                    networkError(msg);
                } else if (-187 == msg || 4 == msg) {
                    // 不处理
                } else {
                    // Any other message code disconnects, waits one second, then shows the generic
                    // error.
                    ABLogUtil.LOGI(TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION" + " msg : " + msg, false);
                    mPlayerController.disconnect().subscribeOn(Schedulers.io()).delay(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            networkError();
                        }
                    });
                }
            });
        }
    };

    /**
     * Also clears the spinner image.
     */
    private void hidePlayerLoadingOnNoData() {
        isLoading = false;
        binding.clErrorPanel.setVisibility(View.GONE);
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);
    }

    /**
     * States 0, -210, -66, -212 and -67 hide the player and timeline, show a text, and clear all
     * playback data; 1 and 2 show the player and timeline; other values change nothing.
     */
    private void videoFinishStateChange(int state) {
        ABLogUtil.LOGI("setVideoPlayListener", "videoFinishState=" + state, false);
        if (state == 0) { // 没有录像，不能播放
            if (mPlayerController != null) {
                binding.ivPlayLongVideo.setSelected(false);

                if (mPlayerController != null) {
                    mPlayerController.recordPause();
                }
                mPlayerController.disconnect();
            }

            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.no_video));
            clearTimelinePlaybackData();
            hidePlayerLoadingOnNoData();


        } else if (state == 1) { // 加载完，切换动作

            if (binding.vpSdcardVideo.getVisibility() == View.GONE)
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);

            binding.tvVideoContent.setVisibility(View.GONE);
            binding.llSdVideoFinish.setVisibility(View.VISIBLE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
            binding.abPlayTime.setVisibility(View.VISIBLE);
        } else if (state == 2) { // 恢复播放，视频加载
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);// 共同的头部
            binding.abPlayTime.setVisibility(View.VISIBLE);
            if (binding.vpSdcardVideo.getVisibility() == View.GONE)
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
        } else if (state == -66) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.sdcard_no_tf));
            clearTimelinePlaybackData();
            hidePlayerLoadingOnNoData();
        } else if (state == -212) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0351));
            clearTimelinePlaybackData();
            hidePlayerLoadingOnNoData();
        } else if (state == -210) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.no_video));
            clearTimelinePlaybackData();
            hidePlayerLoadingOnNoData();
        } else if (state == -67) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.sdcard_tf_unknow_state));
            clearTimelinePlaybackData();
            hidePlayerLoadingOnNoData();
        }
    }

    /**
     * Calling getCurrentPlaybackList may also fix currentPlayType if it was unset.
     */
    private boolean hasCurrentPlaybackItem() {
        List<LongVideoItemBean> playbackList = getCurrentPlaybackList();
        return positionForCurrentEvent >= 0 && positionForCurrentEvent < playbackList.size();
    }

    /**
     * Empties all four lists, resets the play type and position to unset, and clears the timeline
     * without moving it.
     */
    private void clearTimelinePlaybackData() {
        if (mLongVideoList == null) {
            mLongVideoList = new ArrayList<>();
        } else {
            mLongVideoList.clear();
        }
        if (mTimelineLongVideoList == null) {
            mTimelineLongVideoList = new ArrayList<>();
        } else {
            mTimelineLongVideoList.clear();
        }
        if (mEventVideoList == null) {
            mEventVideoList = new ArrayList<>();
        } else {
            mEventVideoList.clear();
        }
        if (mTimelineEventVideoList == null) {
            mTimelineEventVideoList = new ArrayList<>();
        } else {
            mTimelineEventVideoList.clear();
        }
        currentPlayType = -1;
        positionForCurrentEvent = -1;
        binding.abPlayTime.clearTimelineDataWithoutSeek();
    }

    //改变控制面板可见性状态
    private void toggleController() {
        // A hidden controller is shown and hidden again after 6 s. A visible one drops every
        // pending message on mHandler, including a snapshot thumbnail hide, hides at once and
        // posts one more hide.
        if (binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.GONE", false);

            setControllerVisibility(true);
            mHandler.postDelayed(() -> setControllerVisibility(false), 6000);
        } else {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.VISABLE", false);
            mHandler.removeCallbacksAndMessages(null);
            setControllerVisibility(false);
            mHandler.postDelayed(() -> setControllerVisibility(false), 6000);
        }
    }

    private void setControllerVisibility(boolean isShow) {
        ABLogUtil.LOGI(TAG, "changeControllerPanel" + "+hide=" + isShow, false);
        binding.vpSdcardVideo.changeControllerPanelVisibility(isShow);
    }

    private boolean isToScreenFull;

    /**
     * Hiding the tab pauses playback only once initSDPlay has run and something is playing;
     * showing it scrolls the date bar and runs initSDPlay the first time, while the activity is
     * attached.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ABLogUtil.LOGI(TAG, "openCloudsetUserVisibleHint" + isCreate, false);
        ABLogUtil.LOGI(TAG, "isVisibleToUsersetUserVisibleHint + isVisibleToUser=" + isVisibleToUser, false);
        isvisible = isVisibleToUser;

        if (!isVisibleToUser) {

            if (mPlayerController == null) return;
            if (!isCreate) return;
            if (binding.ivPlayLongVideo.isSelected()) { // 用户滑动tab隐藏页面时，暂停播放
                clickPlayChangeState();
            }

        } else {

            if (binding != null) {
                binding.playbackDateBar.scrollSelectedDateToThirdPosition();
            }
            if (!isCreate) {
                if (getLifecycleActivity() == null) return;
                initSDPlay();
            }
        }

    }

    /**
     * After leaving full screen the date bar views are restored and the last selected day
     * reselected.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isToScreenFull) {
            binding.rlTimeType.setVisibility(View.GONE);
            binding.recyclerview.setVisibility(View.GONE);
            binding.playbackDateBar.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(currentCheckTime)) {
                binding.playbackDateBar.setSelectedDate(toCompactDate(currentCheckTime));
            }
            isToScreenFull = false;
        }
        ABLogUtil.LOGI("getScreen", "getScreen=" + binding.vpSdcardVideo.getScreen(), false);
    }


    /**
     * Builds the given yyyy.MM month, selects today or falls back to position 0, marks recorded
     * days on the date bar, and loads the selected day.
     */
    private void initDateList(String mCurrentYearMonth, String mCurrentYearMonthDay) { // 定位到当前月份并选中当天
        rebuildMonthDateList(Integer.parseInt(ABTimeUtil.string2String(mCurrentYearMonth, "yyyy.MM", "yyyy")),
                Integer.parseInt(ABTimeUtil.string2String(mCurrentYearMonth, "yyyy.MM", "MM")));
        int defaultPosition = findDatePosition(normalizeDashedDate(mCurrentYearMonthDay));
        if (defaultPosition < 0) {
            defaultPosition = 0;
        }
        updatePlaybackDateBar(mCurrentYearMonthDay);
        if (!mLongVideoTimeBeans.isEmpty()) {
            initTimeToPlay(defaultPosition);
        }
    }

    /**
     * For a 30-day month the loop walks from day 30 back to day 1, and the reverse gives ascending
     * order. Counts are looked up by the padded key first, then by the form getOldDateNotZero
     * returns, since month keys keep the device's digit form.
     */
    private void rebuildMonthDateList(int year, int month) {
        Date lastDay = ABTimeUtil.getLastDay(year, month);
        int[] time = ABTimeUtil.getYMD(lastDay);
        if (mLongVideoTimeBeans == null) {
            mLongVideoTimeBeans = new ArrayList<>();
        } else {
            mLongVideoTimeBeans.clear();
        }
        for (int i = 0; i < time[2]; i++) {
            LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
            String dayDate = ABTimeUtil.getOldDateNotZero(lastDay, -i);
            longVideoTimeBean.setDay(normalizeDashedDate(dayDate));
            Integer timeCount = mapSDDate.get(longVideoTimeBean.getDay());
            if (timeCount == null) {
                timeCount = mapSDDate.get(dayDate);
            }
            longVideoTimeBean.setCount(timeCount == null ? 0 : timeCount);
            mLongVideoTimeBeans.add(longVideoTimeBean);
        }

        Collections.reverse(mLongVideoTimeBeans);
    }

    /**
     * Every day with recordings is sent to the date bar in yyyyMMdd form, followed by the selected
     * day.
     */
    private void updatePlaybackDateBar(String selectedDate) {
        List<String> dateList = new ArrayList<>();
        for (String date : mapSDDate.keySet()) {
            dateList.add(toCompactDate(date));
        }
        binding.playbackDateBar.setVideoDayList(dateList);
        binding.playbackDateBar.setSelectedDate(toCompactDate(selectedDate));
    }

    /**
     * The date must be an eight-digit yyyyMMdd. A day outside the displayed month rebuilds the
     * list for that month before searching again; an unmatched day is ignored.
     */
    private void selectDayToPlay(String date) {
        String dayDate = toDashedDate(date);
        int position = findDatePosition(dayDate);
        if (position < 0) {
            rebuildMonthDateList(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(4, 6)));
            position = findDatePosition(dayDate);
        }
        if (position >= 0) {
            selectDayToPlay(position);
        }
    }

    /**
     * Compares padded forms so that unpadded device days still match.
     */
    private int findDatePosition(String date) {
        if (mLongVideoTimeBeans == null) return -1;
        for (int i = 0; i < mLongVideoTimeBeans.size(); i++) {
            if (date.equals(normalizeDashedDate(mLongVideoTimeBeans.get(i).getDay()))) {
                return i;
            }
        }
        return -1;
    }

    private String toCompactDate(String date) {
        String normalizedDate = normalizeDashedDate(date);
        return TextUtils.isEmpty(normalizedDate) ? "" : normalizedDate.replace("-", "");
    }

    /**
     * Any input not exactly eight characters gives an empty string.
     */
    private String toDashedDate(String date) {
        if (TextUtils.isEmpty(date) || date.length() != 8) return "";
        return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8);
    }

    /**
     * Dots become dashes and three numeric parts are zero-padded, so year.3.5 becomes year-03-05;
     * other shapes and non-numeric parts are returned unchanged.
     */
    private String normalizeDashedDate(String date) {
        if (TextUtils.isEmpty(date)) return "";
        String normalized = date.replace('.', '-');
        String[] parts = normalized.split("-");
        if (parts.length != 3) return date;
        try {
            return String.format(Locale.US, "%04d-%02d-%02d",
                    Integer.parseInt(parts[0]),
                    Integer.parseInt(parts[1]),
                    Integer.parseInt(parts[2]));
        } catch (NumberFormatException e) {
            return date;
        }
    }

    /**
     * Automatic day selection after the month load. Today's end time is the current time, other
     * days end at 24:00:00; days with no recordings show the no-recording text, and a controller
     * not in status 2 only logs.
     */
    private void initTimeToPlay(int positon) {
        showPlayerLoading(getString(R.string.loading_sd));
        if (mPlayerController != null) {
            boolean isRecordPlay = mPlayerController.IsRecordPlay();
            // 正在播放录像时先暂停
            if (isRecordPlay)
                mPlayerController.recordPause();
            ABLogUtil.LOGI(TAG, "startPlay" + "isRecordPlay=" + isRecordPlay + "getConnectStatus=" + mPlayerController.getConnectStatus(), false);
        }

        recyclerViewCheckPosition = positon;
        currentCheckTime = normalizeDashedDate(mLongVideoTimeBeans.get(positon).getDay());
        binding.playbackDateBar.setSelectedDate(toCompactDate(currentCheckTime));
        startDate = ABTimeUtil.string2LongTime(currentCheckTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss") + "";
        String currentDate = ABTimeUtil.obtainCurrentItemFormat("yyyy-MM-dd");
        if (currentCheckTime.equals(currentDate)) {
            endDate = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        } else {
            endDate = ABTimeUtil.string2LongTime(currentCheckTime + " 24:00:00", "yyyy-MM-dd HH:mm:ss") + "";
        }

        String mYearMonthDaySD = mLongVideoTimeBeans.get(positon).getDay();
        mYearSD = ABTimeUtil.string2String(mYearMonthDaySD, "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(mYearMonthDaySD, "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(mYearMonthDaySD, "yyyy-MM-dd", "dd");
        mPage = 0;
        int positionValue = mLongVideoTimeBeans.get(positon).getCount();
        ABLogUtil.LOGI(TAG, "onItemChildClickstateData " + positionValue, false);
        if (positionValue == 0) { // 没有数据
            videoFinishStateChange(0);
        } else {
            videoFinishStateChange(2);
            ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=" + "1111", false);

            // When connected, the previous day's lists and position are cleared before the first
            // page is requested.
            if (mPlayerController.getConnectStatus() != 2) {
                ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=" + "断开连接", false);
            } else {
                if (mEventVideoList == null) {
                    mEventVideoList = new ArrayList<>();
                }
                mEventVideoList.clear(); //  切换日期后清除之前的数据
                if (mLongVideoList == null) {
                    mLongVideoList = new ArrayList<>();
                }
                mLongVideoList.clear();
                currentPlayType = -1;
                positionForCurrentEvent = -1;
                ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=" + "2222", false);

                loadFileByDay(mYearSD, mMonthSD, mDaySD, "0000", "2400", mPage, limit, -1);
            }
        }
    }

    /**
     * Day selection from the date bar. Unlike initTimeToPlay, it also resets the timeline to
     * midnight and clears its data, and shows the network error when the controller is not in
     * status 2.
     */
    private void selectDayToPlay(int positon) {
        showPlayerLoading(getString(R.string.loading_sd));
        if (mPlayerController != null) {
            boolean isRecordPlay = mPlayerController.IsRecordPlay();
            // 正在播放录像时先暂停
            if (isRecordPlay)
                mPlayerController.recordPause();
            ABLogUtil.LOGI(TAG, "startPlay" + "isRecordPlay=" + isRecordPlay + "getConnectStatus=" + mPlayerController.getConnectStatus(), false);
        }

        recyclerViewCheckPosition = positon;
        currentCheckTime = normalizeDashedDate(mLongVideoTimeBeans.get(positon).getDay());
        binding.playbackDateBar.setSelectedDate(toCompactDate(currentCheckTime));
        String currentDate = ABTimeUtil.obtainCurrentItemFormat("yyyy-MM-dd");
        if(currentCheckTime.equals(currentDate)){
            endDate = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        }else{
            endDate = "" + ABTimeUtil.string2LongTime(currentCheckTime + " 24:00:00", "yyyy-MM-dd HH:mm:ss");
        }

        startDate = ABTimeUtil.string2LongTime(currentCheckTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss") + "";
        ABLogUtil.LOGI("PlaybackDateBar","endDate="+endDate+", startDate="+startDate, false);
        // The timeline is set to the day's midnight and emptied before new clips arrive, with the
        // seek range reset so stale progress is not converted.
        binding.abPlayTime.setDate(Long.parseLong(startDate));
        binding.abPlayTime.clearTimelineDataWithoutSeek();
        currentMaxValue = 0;
        binding.abPlayTime.moveToDate(Long.parseLong(startDate), false);

        String mYearMonthDaySD = mLongVideoTimeBeans.get(positon).getDay();
        ABLogUtil.LOGI(TAG, "onItemChildClickgetDay=" + mLongVideoTimeBeans.get(positon).getDay(), false);
        mYearSD = ABTimeUtil.string2String(mYearMonthDaySD, "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(mYearMonthDaySD, "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(mYearMonthDaySD, "yyyy-MM-dd", "dd");
        mPage = 0;
        if (mLongVideoTimeBeans.get(positon).getCount() == 0) { // 没有数据
            videoFinishStateChange(0);
        } else {
            videoFinishStateChange(2);

            if (mPlayerController.getConnectStatus() != 2) {
                ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=" + "断开连接", false);
                networkError();
            } else {
                if (mEventVideoList == null) {
                    mEventVideoList = new ArrayList<>();
                }
                mEventVideoList.clear(); //  切换日期后清除之前的数据
                if (mLongVideoList == null) {
                    mLongVideoList = new ArrayList<>();
                }
                mLongVideoList.clear();
                currentPlayType = -1;
                positionForCurrentEvent = -1;
                loadFileByDay(mYearSD, mMonthSD, mDaySD, "0000", "2400", mPage, limit, -1);

            }
        }
    }

    /**
     * Maps error codes to analytics event names; every caller in this class passes one of the
     * mapped codes, and any other code gives null.
     */
    private String getRecordString(int errCode) {
        if (errCode == -50) {
            return "mob_record_familySeePlayBack";
        }
        if (errCode == -52) {
            return "mob_record_familySeeLiveStream";
        }
        if (errCode == -54) {
            return "mob_record_currentlyRecording";
        }
        if (errCode == -55) {
            return "mob_record_fileDoesNotExist";
        }
        if (errCode == -66) {
            return "mob_record_haveNoMemoryCard";
        }
        if (errCode == -62) {
            return "mob_record_no_record";
        }
        if (errCode == -67) {
            return "mob_record_canNotRecognizeMemoryCard";
        }
        return null;
    }
}
