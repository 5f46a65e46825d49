package com.ixretro.abegal.main.ui.long_video.fragment;

import com.blankj.utilcode.util.ThreadUtils;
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
import java.util.HashMap;
import android.view.Surface;
import android.view.TextureView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixretro.abegal.main.widget.long_video.LongVideoPlayInterface;
import com.ixretro.abegal.main.widget.long_video.ScaleChangeInterface;
import com.ixretro.abegal.main.widget.player.ABSDCardDoalVideoPlayer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.quamevia.iot.MesgCmdS;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.database.data.device.GuestPermissionType;
import com.ixretro.database.data.device.GuestPermissionUtil;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import java.util.Random;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.local.tfcard.TFFileDayContentResulteBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthBean;
import java.lang.reflect.Type;
import java.util.Collections;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.database.data.local.tfcard.TFFileDayBean;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.SystemClock;
import androidx.constraintlayout.widget.ConstraintSet;
import com.ixretro.abegal.utils.ABFileUtil;
import java.util.Locale;
import com.rxjava.rxlife.RxLife;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import io.reactivex.annotations.NonNull;
import java.io.File;
import android.content.res.Configuration;
import android.content.res.Resources;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.listener.OnLoginOutListener;


/**
 * As the View.OnClickListener of the bottom control buttons registered in initListener, onClick
 * tells them apart by view id; the timeline, scale, player and surface listeners are separate
 * anonymous objects that call into the same private methods.
 */
public class SDCardDualPlayNewFragment extends LibBindingFragment<MainDoalLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {


    /**
     * Used both as the log tag and as the tag under which dialogs are shown in the child fragment
     * manager.
     */
    private static final String TAG = "com.ixretro.abegal.main.ui.long_video.fragment.SDCardDualPlayNewFragment";
    /**
     * initData restores the device bean under this key; onSaveInstanceState writes it under the
     * same literal text, so the two strings have to stay equal for restore to find the bean.
     */
    private static final String KEY_DEVICE_BEAN = "key_device_bean";

    /**
     * Created in initData; requestWriteStoragePermission and the screenshot branch of onClick use
     * it below Android 10, so neither may run before initData.
     */
    private RxPermissions mRxPermissions;

    /**
     * Taken from the ABPlayer registry by mDid, or built in initSDPlay when the registry has none;
     * most handlers check it for null before use, because it stays null until initSDPlay gets past
     * the playback permission check.
     */
    private ABPlayerController mPlayerController;
    /**
     * Set only on the battery wake-up path in initSDPlay; onDestroy hands it to
     * unSubscribeListener.
     */
    private EventMsgInterface msgInterface;
    /**
     * Day key to record count, filled by insertData with the value 1 for every day in the month
     * list; initDateList and the month buttons read it to set each strip item's count, and a day
     * without a key keeps the bean's default count.
     */
    private Map<String, Integer> mapSDDate;

    /**
     * Starts as the current time in "yyyy-MM-dd HH:mm:ss" text, which initView parses with that
     * pattern; selectDayToPlay later overwrites it with milliseconds as text, so initView must run
     * before any day is selected.
     */
    private String endDate;
    private String startDate;
    //时间轴
    List<LongVideoTimeBean> mSdTimeList;
    /**
     * Non-long segments (any type other than "5") from dealFileData; startVideoPlay takes its item
     * from here when the timeline reports a record type other than 1.
     */
    List<LongVideoItemBean> mEventVideoList;
    /**
     * Days of the month shown in the strip, in the same order as the adapter data, so a strip
     * position indexes this list directly; rebuilt by initDateList and by both month buttons.
     */
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    /**
     * Long segments (type "5") of the selected day; dealFileData reverses it after each clip load,
     * and setAfterDeleteDataStuff, autoPlayNextVideo and the play-tips button rely on that index
     * order.
     */
    List<LongVideoItemBean> mLongVideoList;
    /**
     * Player events are re-posted to this handler so that view changes run on its looper;
     * toggleController and onDestroy call removeCallbacksAndMessages(null), which also drops
     * pending player events and the snapshot-thumbnail hide.
     */
    private Handler mHandler = new Handler();

    /**
     * Comes from the constructor or from saved state, and initDynamicInfo replaces it with each
     * non-null device the LiveData emits; initFragmentData dereferences it, so it must be set
     * before initData runs.
     */
    private DeviceNew mDeviceBean;
    //wake 之后的设备状态 【0】初始值 【1】不休眠


    private boolean isCreate;
    /**
     * Flipped on every full() callback; onConfigurationChanged rebuilds the day strip only while
     * it is true and then resets it to false.
     */
    private boolean isToScreenFull;
    private String mDeviceCreateTime;

    /**
     * Date entries from the device, sorted newest first; loadData fetches them only into an empty
     * list, clearing a filled one first.
     */
    private ArrayList<String> mDateList = new ArrayList<>();
    /**
     * Month results filled in place by getRecordAllDualMonthsNewPlatfrom; loadData re-fetches when
     * this is empty or its size differs from mDateList, and an empty list after loading is treated
     * as code -210.
     */
    private ArrayList<TFFileMonthResultBean> mMonthList = new ArrayList<>();


    private Boolean isNewP2P = false;
    private String dateOffsetSD = "0";//日期偏移时间
    /**
     * Device token set in initFragmentData; it keys the ABPlayer controller registry and the
     * live-log entries.
     */
    private String mDid = "";

    /**
     * The three event positions default to -1, meaning no segment chosen yet.
     */
    private int positionForLastEvent = -1;
    private int positionForNextEvent = -1;
    /**
     * Index of the playing segment; the retry handlers replay it only while 0 <= index <
     * mLongVideoList.size(), and otherwise reload everything through SDConnectAndGetData or
     * networkWifi.
     */
    private int positionForCurrentEvent = -1;


    private long positionForNextEventStartTime = 0;
    private long positionForNextEventEndTime = 0;
    private long positionForCurrentEventStartTime = 0;
    private long positionForCurrentEventEndTime = 0;

    private int mStateForLOrN = 0;
    /**
     * True between showPlayerLoading and either hide method.
     */
    private boolean isLoading = false;
    private int mState = -1;

    /**
     * Screen density passed to the strip adapter in initView and again when onConfigurationChanged
     * rebuilds it.
     */
    private int mDensityDpi = 1;
    //底部弹框 - 弹出时的距离顶部偏移值

    private int mScreenHeight = 0;//设备屏幕高度（除去状态栏）
    /**
     * 180 dp in pixels; getClSlidePanelHeight expands the bottom sheet only when the space below
     * the scale control is larger than this.
     */
    int heightOffset = 0;
    /**
     * Starts from the "deviceStatus" intent extra, then follows the LiveData online status and the
     * wake-up callback; initSDPlay wakes a battery device only while this is not 1.
     */
    private int deviceStatus = 0;//设备状态，是否在线离线
    //云存储的状态，是否已开通云存储
    private int mCloudValue;


    /**
     * Obtained in initData after initSDPlay; the mute callback, onResume and onPause use it to
     * change the music stream volume.
     */
    private AudioManager mAudioManager;
    private boolean mIsCloudMute = false;
    /**
     * Music volume saved just before muting, written back when sound is turned on again and in
     * onPause.
     */
    private int mRingerVolume = 0;

    /**
     * Year, month and day of the selected strip item as zero-padded text (patterns yyyy, MM, dd),
     * joined by loadFileByDay into the record folder name.
     */
    private String mYearSD = "";
    private String mMonthSD = "";
    private String mDaySD = "";
    //时间尺

    //开始日期和结束日期时间戳记录存储
    private long startTime = 0;
    /**
     * Millisecond span of the day's long segments, set by setAfterDeleteDataStuff;
     * clickPlayChangeState will not resume once the cursor is at or past endTime, and the
     * play-time event pauses when the reported time equals endTime exactly.
     */
    private long endTime = 0;

    /**
     * Bottom-sheet behaviour of clSlide, set up in initSlidePanel and expanded by
     * getClSlidePanelHeight.
     */
    private BottomSheetBehavior mSheetBehavior;


    /**
     * Non-null while the first TextureView's surface exists; the size-change callback is ignored
     * while it is null. The second field plays the same role for the second camera.
     */
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;


    /**
     * True when startVideoPlay restarted inside a segment rather than at its start.
     */
    private boolean mNeedSeek = false;
    private int mSeekProgress = 0;


    /**
     * Created on first use by showDialogLoading and reused afterwards.
     */
    private ABLoadingDialog mABLoadingDialog;

    /**
     * Toggled by the player's mute button; onResume and onPause only touch the system volume while
     * it is true.
     */
    private boolean mIsMute = false;

    /**
     * Strip position last chosen by initTimeToPlay or selectDayToPlay.
     */
    private int recyclerViewCheckPosition = 0;
    /**
     * Day text ("yyyy-MM-dd") of the chosen strip item.
     */
    private String currentCheckTime = "";//当前点中的时间记录
    /**
     * How far into its segment the last mid-segment restart began, in milliseconds.
     */
    private long mOffsetTime = 0;
    /**
     * Horizontal manager for the day strip, replaced when onConfigurationChanged rebuilds the
     * strip.
     */
    private LinearLayoutManager linearLayoutManager;

    private int limit = 200;
    /**
     * Millisecond target of the last restart; while it is above 0 the play-time event moves the
     * timelines only for reports within 10 s of it, then sets it back to 0.
     */
    private long seekTime = 0;
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    /**
     * Output files of the current local recording, one per camera; the second is the first path
     * with ".mp4" replaced by "-two.mp4", and stopLocalRec empties both after it finishes.
     */
    private String savePath = "";
    private String savePath1 = "";
    /**
     * Feature map for the device's config id, taken from the global device configs in initData; it
     * stays null when that id is absent, and every feature check is then skipped.
     */
    private Map<Integer, String> devConfigs;
    /**
     * Custom config id passed with devConfigs to every ABConfigConstant query.
     */
    private Integer customDevConfigId = 0;


    /**
     * Built in initData from the view model and this fragment.
     */
    private LongVideoDataWrapper longVideoDataWrapper;
    /*
     * 计时器
     */
    private CountDownTimer countDownTimer;
    /**
     * 回放前先发送websocket信息
     */
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        // The listener returns 0 once the connection has been handed to itemConnectAndStart and
        // 500 when no address or TCP IPs are known or anything throws.
        try {
            // The address is looked up by the device's numeric did, not by the token held in mDid.
            P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
            if (p2pInfoBean == null || p2pInfoBean.getTcpIps() == null) {
                return 500;
            }
            // Protocol 2 is chosen for devices with more than one camera or with the new-agreement
            // flag, and 0 otherwise; without devConfigs it is always 0.
            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                p2pInfoBean.setProtocol(2);//达到新协议
            } else {
                p2pInfoBean.setProtocol(0);//关闭新协议
            }
            // A second call while a connection is still pending returns 0 without starting
            // another, because itemConnectAndStart checks isSendWebsocketing.
            itemConnectAndStart(p2pInfoBean);
            return 0;
        } catch (Exception e) {
            ABLogUtil.LOGI(TAG, "" + e.getMessage(), false);
        }

        return 500;
    };
    /**
     * Guard against overlapping connectNewPlatfrom calls; cleared by the connection result or by
     * the 10 s timer, whichever comes first.
     */
    private boolean isSendWebsocketing = false;
    /**
     * The 10 s timer that clears isSendWebsocketing; disposed when the connection reports back and
     * in onDestroy.
     */
    Disposable disposable = null;
    /**
     * Segment now requested for playback, stored by startRecordPlay even when null;
     * gotoStartRecordPlay splits its path into date and time and sdValueChangeToDate maps seek
     * values inside it.
     */
    private LongVideoItemBean currentLongVideoItemBean;
    /**
     * Largest seek value reported by the player (event 2); selectDayToPlay sets it back to 0 on
     * every day change.
     */
    private int currentMaxValue;

    /**
     * From Android 10 on, the stream emits true at once without asking; below that the user is
     * asked for external-storage write permission through RxPermissions.
     */
    private Observable<Boolean> requestWriteStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Observable.just(true);
        }
        return mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * A no-argument constructor lets the framework recreate the fragment; the device bean then has
     * to come from saved state.
     */
    public SDCardDualPlayNewFragment() {
    }

    /**
     * Creation path with a device bean; the bean is saved in onSaveInstanceState so it survives
     * recreation.
     */
    public SDCardDualPlayNewFragment(DeviceNew mDeviceBean) {
        this.mDeviceBean = mDeviceBean;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The order below matters: initFragmentData reads mDeviceBean and sets endDate, initView
        // parses endDate and creates the adapter, and initListener registers on that adapter.
        super.initData(savedInstanceState);
        ABLogUtil.LOGI(TAG, "openCloudinitData", false);
        // After recreation the bean from saved state replaces whatever the constructor gave.
        if (savedInstanceState != null) {
            ABLogUtil.LOGI(TAG, "openCloudinitData savedInstanceState", false);
            mDeviceBean = (DeviceNew) savedInstanceState.getSerializable(KEY_DEVICE_BEAN);
        }
        // Keeps the screen on during playback; onDestroy clears the flag again.
        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mDensityDpi = getResources().getDisplayMetrics().densityDpi;
        mScreenHeight = ScreenUtils.getAppScreenHeight();
        // The 180 dp threshold is turned into pixels once here for getClSlidePanelHeight.
        heightOffset = CommonUtils.dip2px(getContext(), 180f);
        binding.scaleProgress.initType(2);

        longVideoDataWrapper = new LongVideoDataWrapper(viewModel, this);

        // Status passed by the starting activity; 1 lets initSDPlay skip the battery wake-up.
        deviceStatus = getLifecycleActivity().getIntent().getIntExtra("deviceStatus", 0);
        mRxPermissions = new RxPermissions(this);
        // devConfigs is set only when the global map has the device's config id; otherwise it
        // stays null and feature checks such as isSupport and getCameraNumber are never reached.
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

        // Both branches call initSDPlay while the fragment is visible; when mCloudValue is not 1,
        // isCreate is set first, so even if initSDPlay returns early on the permission check,
        // setUserVisibleHint will not call it again.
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

        // Network changes are followed for the whole lifetime; onDestroy removes this listener.
        ABNetworkStatusReceiver.subscribeListener(onNetworkListener);
    }



    /**
     * Network changes are ignored while no controller exists.
     */
    private ABNetworkStatusReceiver.OnNetworkListener onNetworkListener = new ABNetworkStatusReceiver.OnNetworkListener() {
        @Override
        public void onNetworkChange(int networkStatus) {
            // The event listener is dropped before disconnecting, so stale player events are not
            // handled during the switch. Once disconnect has emitted, the reported network status
            // chooses the path: 3 for Wi-Fi, 4 for mobile, anything else for an error.
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
            if (mPlayerController != null) {
                mPlayerController.disconnect()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                switch (networkStatus) {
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
    /**
     * Shared by loadDataObserver's -5 path and the -13/-12 player events: failures one and two
     * reconnect, the third (count 3, above 2) shows the error and resets the count to 0.
     */
    private int tryConnectNumber = 0;

    /**
     * Receives the result of the loadData chain on the main thread; onNext ignores the emitted
     * value and decides only on whether mMonthList is empty.
     */
    private Observer loadDataObserver = new Observer() {
        @Override
        public void onSubscribe(Disposable d) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronSubscribe", false);
        }

        @Override
        public void onNext(Object o) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronNext", false);
            // An empty month list is shown as the no-video state through code -210.
            if (mMonthList.size() == 0) {
                networkError(-210);
            } else {
                insertData();
            }
        }

        @Override
        public void onError(Throwable e) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronError" + e.getMessage(), false);
            // A message that is not a number gives 0, which falls to the generic network error
            // below.
            int errorCode = parseErrorCode(e);
            // The connection is dropped before the error is shown, so a retry always starts from a
            // fresh connect.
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
                                // Code -5 retries the whole connect and load up to twice before
                                // showing the error.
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
                            // When log upload is on, the failing code and the device token are
                            // sent through the view model.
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

    /**
     * ABPlayer delivers events for every player, so only events whose handle matches this
     * controller are handled.
     */
    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (playerHandle, msg, value, mOtherInfoJson) -> {

        if (mPlayerController != null && mPlayerController.getPlayerHandler() == playerHandle) {
            mHandler.post(() -> {
                // Event 1 (logged as the first I-frame) ends loading, enables seeking and, for
                // devices where isSupport holds, restarts the 10-minute (600 × 1000 ms) inactivity
                // timer.
                if (msg == 1) {
                    ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                    hidePlayerLoading();
                    binding.vpSdcardVideo.setCanSeek(true);
                    binding.ivPlayLongVideo.setSelected(true);
                    if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                        stopCountDownTimer();
                        startCountDownTimer(600 * 1000);
                    }
                    // tvCancel being visible means range-selection mode; unless tvDone already
                    // reads configure_done, a tvDone that was selected by the Done tap starts the
                    // local recording, and otherwise playback is paused again with the scale set
                    // to type 4, so the first frame during selection does not keep the stream
                    // running.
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
                    if (value == 0) {//播放失败
                        ABLogUtil.LOGI("JNIErrorCode", "mCurrentPositionSDPlay=mCurrentPositionSDPlay", false);
                        autoPlayNextVideo();
                    }

                } else if (msg == 2) {
                    ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + value, false);
                    currentMaxValue = value;
                    binding.vpSdcardVideo.setMaxSeek(value);
                } else if (msg == 3) {
                    try {
                        long currentTime = (value - ABTimeUtil.getNowTimeZoneOffsetSeconds()) * 1000L;
                        String currentVideoTime = ABTimeUtil.getHhMmSs(binding.vpSdcardVideo.getAbPlayTimeLineView().getCurrentInterval());
                        binding.vpSdcardVideo.setNowPlayTime(currentVideoTime);
                        // While a seek is pending the timelines move only once a report is within
                        // 10 s of seekTime; with seekTime at 10:00:00, a report of 09:59:55 is
                        // accepted and clears seekTime, while 09:50:00 is ignored.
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

                        // A selected rewind button means rewind is active; it is turned off once
                        // the reported time equals startTime, the start of the day's long
                        // recordings.
                        if (binding.ivLastVideo.isSelected()) {
                            if (startTime == currentTime) {
                                binding.ivLastVideo.setSelected(false);
                                binding.ivPlayLongVideo.setSelected(false);
                            }
                        }

                        // During a local recording the percentage is the share of the selected
                        // range already played, and recording stops with isCancel false once the
                        // time reaches the range end.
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

                        // At exactly endTime playback is paused and the timer stopped; a report
                        // that skips past endTime does not trigger this.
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

    private void initFragmentData() {
        // The day map and segment lists are recreated here, before initView and the listeners
        // touch them.
        mapSDDate = new HashMap<>();
        mLongVideoList = new ArrayList<>();
        mEventVideoList = new ArrayList<>();
        mLongVideoTimeBeans = new ArrayList<>();
        mSdTimeList = new ArrayList<>();
        getIsNewP2PVersion();
        // The token, not the numeric did, keys the player controller.
        mDid = mDeviceBean.getDeviceToken();
        // endDate begins as the current time text, which initView uses to find today's midnight.
        endDate = ABTimeUtil.obtainCurrentItemTime();
    }

    private void initView() {
        // The day strip scrolls horizontally.
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        longVideoTimeAdapter = new LongDoalVideoTimeAdapter(new ArrayList<>());
        longVideoTimeAdapter.setDensityDpi(mDensityDpi);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        binding.recyclerview.setAdapter(longVideoTimeAdapter);
        // start of the current day
        String dayStart = ABTimeUtil.string2Partten(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") + " 00:00:00";
        // Both timelines start at the same midnight, so the one under the player and the one below
        // show the same day.
        binding.abPlayTime.setDate(ABTimeUtil.string2LongTime(dayStart, "yyyy-MM-dd HH:mm:ss"));
        binding.vpSdcardVideo.getAbPlayTimeLineView().setDate(ABTimeUtil.string2LongTime(dayStart, "yyyy-MM-dd HH:mm:ss"));

        binding.tvLastMonth.setText("<");
        binding.tvNextMonth.setText(">");
        // Cloud-only controls of the player view are hidden for SD playback.
        binding.vpSdcardVideo.hideViewForCloudRecord();
    }


    private void initSlidePanel() {
        // The slide panel is a bottom sheet with a 100 dp peek height; its callbacks do nothing.
        mSheetBehavior = BottomSheetBehavior.from(binding.clSlide);
        //设置最小高度为100dp
        int px = CommonUtils.dip2px(getContext(), 100f);
        mSheetBehavior.setPeekHeight(px);
        mSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }
        });
    }


    private void initListener() {

        // A day item whose bg_item view is not selected is ignored; a selected one is opened
        // through selectDayToPlay.
        longVideoTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.rl_long_video_bg) {
                    if (!view.findViewById(R.id.bg_item).isSelected()) {
                        ABLogUtil.LOGI("onItemChildClick", "onItemChildClick !isSelected", false);
                        return;
                    }
                    selectDayToPlay(position);
                }
            }
        });

        // The timeline inside the player and the one below (abPlayTime, registered next) both
        // route startPlay to startVideoPlay, so a tap on either plays the same segment lists.
        binding.vpSdcardVideo.getAbPlayTimeLineView().setVideoPlayListener(new LongVideoPlayInterface() {
            @Override
            public void startPlay(int recordType, int position, long timeInterval) {
                startVideoPlay(recordType, position, timeInterval);
            }

            @Override
            public void pause() {
                ABLogUtil.LOGI(TAG, "pause", false);
                if (mPlayerController == null) return;
                // Pausing from the in-player timeline also writes the current cursor time into the
                // player's time label.
                String time = ABTimeUtil.getHhMmSs(binding.vpSdcardVideo.getAbPlayTimeLineView().getCurrentInterval());
                binding.vpSdcardVideo.setNowPlayTime(time);
                mPlayerController.recordDualPause();
            }

            @Override
            public void stop() {
                ABLogUtil.LOGI(TAG, "stop", false);
            }

            @Override
            public void reStartPlay(int position, int fileType) {
                ABLogUtil.LOGI(TAG, "reStartPlay", false);
            }

            @Override
            public void filtratePosition(int position, int direction) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);
                if (mPlayerController == null) return;
                // A position filter only resets the texture view, and only while a controller
                // exists.
                binding.vpSdcardVideo.resetTextureView();
            }

            @Override
            public void videoFinishState(int state) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);
            }

            @Override
            public void eventVideoLastAndNextState(int showType, int position, int direction, long timeStamp) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);

            }

            @Override
            public void onlySeekForLongVideo(int currentPosition) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
            }

        });
        // Same routing as the in-player timeline, except that pause does not update the time
        // label.
        binding.abPlayTime.setVideoPlayListener(new LongVideoPlayInterface() {
            @Override
            public void startPlay(int recordType, int position, long timeInterval) {
                startVideoPlay(recordType, position, timeInterval);
            }

            @Override
            public void pause() {
                ABLogUtil.LOGI(TAG, "pause", false);
                if (mPlayerController == null) return;
                mPlayerController.recordDualPause();
            }

            @Override
            public void stop() {
                ABLogUtil.LOGI(TAG, "stop", false);
            }

            @Override
            public void reStartPlay(int position, int fileType) {
                ABLogUtil.LOGI(TAG, "reStartPlay", false);
            }

            @Override
            public void filtratePosition(int position, int direction) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);
                if (mPlayerController == null) return;
                binding.vpSdcardVideo.resetTextureView();
            }

            @Override
            public void videoFinishState(int state) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);
            }

            @Override
            public void eventVideoLastAndNextState(int showType, int position, int direction, long timeStamp) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);

            }

            @Override
            public void onlySeekForLongVideo(int currentPosition) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
            }

        });

        // Scale types 1 to 4 map to timeline types 7, 4, 3 and 1; the change is ignored while the
        // timeline is in download-selection mode.
        binding.scaleProgress.setTypeChangeListener(new ScaleChangeInterface() {
            @Override
            public void typeChange(int type) {
                if (!binding.abPlayTime.getDownloadVideoStatus()) {
                    ABLogUtil.LOGI(TAG, "typeChange===" + type, false);
                    if (type == 1) {
                        binding.abPlayTime.changeType(7);
                    } else if (type == 2) {
                        binding.abPlayTime.changeType(4);
                    } else if (type == 3) {
                        binding.abPlayTime.changeType(3);
                    } else if (type == 4) {
                        binding.abPlayTime.changeType(1);
                    }
                }
            }

            // The scale is raised by one and the same mapping applied to both controls, so 2
            // becomes 3 and sets types 3/3; a result of 5 matches no branch and leaves everything
            // unchanged.
            @Override
            public void plus(int scale) {
                ABLogUtil.LOGI(TAG, "plus", false);
                scale = scale + 1;
                if (scale == 1) {
                    binding.abPlayTime.changeType(7);
                    binding.scaleProgress.setType(1);
                } else if (scale == 2) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(2);
                } else if (scale == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if (scale == 4) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(4);
                }
            }

            // The scale is lowered by one with the same mapping; a result of 0 matches no branch
            // and changes nothing.
            @Override
            public void subtract(int scale) {
                ABLogUtil.LOGI(TAG, "subtract", false);
                scale = scale - 1;
                if (scale == 1) {
                    binding.abPlayTime.changeType(7);
                    binding.scaleProgress.setType(1);
                } else if (scale == 2) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(2);
                } else if (scale == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if (scale == 4) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(4);
                }
            }
        });

        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardDoalVideoPlayer.TFVideoPlayerListener() {
            @Override
            public void stopVideo() {
            }

            // Stopping from the player view pauses the device stream with REC_PAUSE and clears all
            // three play/rewind/forward selections.
            @Override
            public void stop(int currentState) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---stop", false);
                if (mPlayerController == null) return;
                stopCountDownTimer();
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                binding.ivPlayLongVideo.setSelected(false);
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }

            // Play resumes the paused stream with REC_CONTINUE and restarts the 10-minute timer
            // where isSupport holds; the date and time worked out from the cursor are only logged.
            @Override
            public void play() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---play", false);
                if (mPlayerController == null) return;
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    stopCountDownTimer();
                    startCountDownTimer(10 * 60 * 1000);
                }
                binding.ivPlayLongVideo.setSelected(true);
                long timeStamp = binding.abPlayTime.getCurrentInterval();
                String date = ABTimeUtil.getDate(timeStamp).replace("-", "");
                String time = ABTimeUtil.getTime(timeStamp);
                ABLogUtil.LOGI(TAG, "双摄开启直播时间date===" + date + "  time====" + time, false);
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
            }

            // Each call flips isToScreenFull and the controller visibility; screen value -1 or 0
            // sets the in-player timeline to type 1, any other hides it, and a running inactivity
            // timer is restarted from its full length.
            @Override
            public void full() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---full" + binding.vpSdcardVideo.getScreen(), false);
                if (isToScreenFull) {
                    isToScreenFull = false;
                    setControllerVisibility(false);
                } else {
                    isToScreenFull = true;
                    setControllerVisibility(true);
                }
                if(binding.vpSdcardVideo.getScreen()==-1||binding.vpSdcardVideo.getScreen()==0){
                    binding.vpSdcardVideo.getAbPlayTimeLineView().changeType(1);
                }else {
                    binding.vpSdcardVideo.getAbPlayTimeLineView().setVisibility(View.GONE);
                }
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }

            // A seek from the player view goes to seekRecordPlay only once a controller exists.
            @Override
            public void seek(int progress) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---seek --progress=" + progress, false);
                if (mPlayerController == null) return;
                seekRecordPlay(progress);
            }

            @Override
            public void live() {
                ABLogUtil.LOGI(TAG, "live", false);
            }

            // A tap on the player toggles the controller panel through toggleController.
            @Override
            public void changeControllerPanel() {
                ABLogUtil.LOGI(TAG, "changeControllerPanel", false);
                toggleController();
            }

            // Muting sets the system music stream to 0 after saving its volume, and unmuting
            // writes the saved volume back; the player view icon follows mIsMute.
            @Override
            public void IsMute() {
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

        });
        binding.ivPlayLongVideo.setOnClickListener(this);
        binding.ivLastVideo.setOnClickListener(this);
        binding.ivNextVideo.setOnClickListener(this);
        binding.tvNextMonth.setOnClickListener(this);
        binding.tvLastMonth.setOnClickListener(this);
        binding.ivDownload.setOnClickListener(this);
        binding.ivVideoDownload.setOnClickListener(this);
        binding.ivScreenshot.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvDone.setOnClickListener(this);
        // The play-tips button starts the last entry of mLongVideoList and hides the tips panel;
        // with no long segments it only hides the panel.
        binding.vpSdcardVideo.getBTSdcardVideoPlayTips().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mLongVideoList.size() > 0) {
                    positionForCurrentEvent = mLongVideoList.size() - 1;
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                    LongVideoItemBean currentLongVideoItemBean = mLongVideoList.get(mLongVideoList.size() - 1);
                    startRecordPlay(currentLongVideoItemBean);
                } else {
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                }
            }
        });

        // The first TextureView feeds setSurface; when it becomes ready before any controller
        // exists it is only stored, and the connect callbacks bind it later.
        binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                if (mPlayerController != null) {
                    Surface surface1 = new Surface(surface);
                    mPlayerController.setSurface(surface1);
                }
                mSurfaceTexture = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // Size changes are ignored until the surface exists; the view's own size is
                // passed, with 0 for a side not yet laid out.
                if (mSurfaceTexture == null) {
                    return;
                }
                if (mPlayerController != null) {
                    int mWidth = 0;
                    int mHeight = 0;
                    if (binding.vpSdcardVideo.getTextureView().getWidth() > 0) {
                        mWidth = binding.vpSdcardVideo.getTextureView().getWidth();
                    }
                    if (binding.vpSdcardVideo.getTextureView().getHeight() > 0) {
                        mHeight = binding.vpSdcardVideo.getTextureView().getHeight();
                    }
                    ABLogUtil.LOGE("MainSurfaceTexture", "onSurfaceTextureSizeChanged width==" + mWidth + " height====" + mHeight, false, false);
                    mPlayerController.changeSurfaceSize(mWidth, mHeight);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface, false);
                // Returning true lets the TextureView release the SurfaceTexture itself.
                mSurfaceTexture = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        // Same handling as the first TextureView, but for the second camera through setSurface1
        // and changeSurfaceSize1.
        binding.vpSdcardVideo.getTextureView1().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                if (mPlayerController != null) {
                    Surface surface1 = new Surface(surface);
                    mPlayerController.setSurface1(surface1);
                }

                mSurfaceTexture1 = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surface, false);
                if (mSurfaceTexture1 == null) {
                    return;
                }
                if (mPlayerController != null) {
                    int mWidth = 0;
                    int mHeight = 0;
                    if (binding.vpSdcardVideo.getTextureView1().getWidth() > 0) {
                        mWidth = binding.vpSdcardVideo.getTextureView1().getWidth();
                    }
                    if (binding.vpSdcardVideo.getTextureView1().getHeight() > 0) {
                        mHeight = binding.vpSdcardVideo.getTextureView1().getHeight();
                    }
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged width==" + mWidth + " height====" + mHeight, false);
                    mPlayerController.changeSurfaceSize1(mWidth, mHeight);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface, false);
                mSurfaceTexture1 = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        // After passing the status on, the picture-switch flag is flipped between 0 and 1; any
        // other value is left alone.
        binding.vpSdcardVideo.setOnPictureSwitchListener(new ABSDCardDoalVideoPlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int status) {
                mPlayerController.setMultiplePictureStatus(status);
                int switchPicture = mPlayerController.getPictureSwitch();
                if (switchPicture == 0) {
                    mPlayerController.setPictureSwitch(1);
                } else if (switchPicture == 1) {
                    mPlayerController.setPictureSwitch(0);
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same text as KEY_DEVICE_BEAN, which initData reads back.
        outState.putSerializable("key_device_bean", mDeviceBean);
    }

    private void startVideoPlay(int type, int position, long time) {
        // Record type 1 picks the long list and any other type the event list; position indexes
        // that list, yet it is stored in positionForCurrentEvent, which the retry and auto-next
        // paths read as a long-list index.
        ABLogUtil.LOGI(TAG, "双摄开始录像直播ss===position="+position+"time="+ABTimeUtil.getSeekDateTime(time)+"type="+type, false);
        ABLogUtil.LOGI(TAG, "双摄startPlay" + "position=" + position + "time=" + time + "type=" + type, false);
        positionForCurrentEvent = position;
        LongVideoItemBean bean;
        if(1==type)
            bean = mLongVideoList.get(position);
        else{
            bean = mEventVideoList.get(position);
        }

        // This local startTime is the segment's own start and hides the field of the same name.
        long startTime = bean.getCreateDate();
        long finishTime = startTime + bean.getDuration()*1000L;
        long offsetTime = time - startTime;

        ABLogUtil.LOGI(TAG, "sdCardDualPlayNewFragment time===="+time+ "   finishTime===="+finishTime+"startTime======"+startTime, false);
        //时间落在该段录像内（距结束 5 秒以上），从该时间点开始播放
        if (bean.getCreateDate() < time && time < finishTime-5*1000) {
            // Example: a segment from 10:00:00 lasting 600 s ends at 10:10:00, so a tap at
            // 10:05:00 restarts there with an offset of 300,000 ms, while a tap at 10:09:58 falls
            // within the last 5 s and restarts at 10:00:00.
            mNeedSeek = true;
            mOffsetTime = offsetTime;
            // The position is sent as epoch seconds plus the phone's zone offset (the camera's
            // clock, as the play time it reports is read back), so at UTC+8 a time of
            // 1,700,000,000,000 ms becomes 1,700,028,800. The time is rounded down to whole
            // seconds before the shift.
            mPlayerController.recordDualReStart((int) (time/1000+ABTimeUtil.getNowTimeZoneOffsetSeconds()));
            // The requested time becomes the target that the play-time event waits to match.
            seekTime = time;
            // The segment's path is rewritten to the chosen start in the list itself, so
            // gotoStartRecordPlay asks for that point, and a later replay of the same bean from
            // another path also starts there.
            bean.setPath(ABTimeUtil.getSeekDateTime(time));
        }else{
            //否则从该事件的开始时间当成起始播放时间
            seekTime = startTime;
            //起始时间也需要加时区偏移
            mPlayerController.recordDualReStart((int) (startTime/1000+ABTimeUtil.getNowTimeZoneOffsetSeconds()));
            bean.setPath(ABTimeUtil.getSeekDateTime(startTime));
            mNeedSeek = false;
        }

        ABLogUtil.LOGI(TAG, "双摄startPlay" + "getPath====" + bean.getPath(), false);
        ABLogUtil.LOGI(TAG, "startPlay" + "position=" + position + "time=" + time + "type=" + type +
                "startTime="+startTime+"finishTime="+finishTime+"offsetTime="+ offsetTime+"path="+bean.getPath(), false);
        // The loading panel is shown on the main thread, because the timeline may call startPlay
        // from another thread.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showPlayerLoading( getString(R.string.loading_sd));
            }
        });
        startRecordPlay(bean);
    }

    /**
     * Maps a millisecond offset onto the player's seek scale: with currentMaxValue 1,000 and a
     * 60,000 ms segment, an offset of 30,000 gives 1,000 × 30,000 / 60,000 = 500; a zero or
     * negative offset gives 0.
     */
    private int getSeekProgress(long offsetTime, int i, int currentMaxValue) {
        ABLogUtil.LOGI(TAG, "startPlay===getSeekProgress=" + "offsetTime=" + offsetTime +"i="+ i + "currentMaxValue="+currentMaxValue, false);
        // The product is computed as a long before the division, so large offsets do not overflow
        // int.
        return offsetTime > 0 ? (int) (currentMaxValue*offsetTime/i) : 0;
    }

    private void getIsNewP2PVersion() {
        isNewP2P = true;
    }

    private void seekRecordPlay(int progress) {
        // Nothing is sent unless the native seek returns 1.
        if (mPlayerController.recordNpSeek(progress) != 1) return;

        List<ABTocoMessage> abTocoMessageList = new ArrayList<>();
        ABTocoMessage abTocoMessage = new ABTocoMessage();
        // Progress is scaled by 128/1000 with integer division, so 500 becomes 64 and anything
        // below 8 becomes 0.
        abTocoMessage.setP2pseekProgress(progress * 128 /1000);
        abTocoMessageList.add(abTocoMessage);
        int nameCmd = 1;
        // nextInt(MAX_VALUE − 1) gives 0 to MAX_VALUE − 2, so the packet number always lies
        // between 1 and MAX_VALUE − 1.
        int pno = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
        MesgCmdS seekMsg = TocoLinkUtils.getInstance().generateProtoMessage(10, nameCmd, pno, abTocoMessageList);
        ABLogUtil.LOGE(TAG, "mute  " + seekMsg.toString(), false, false);

        // Loading is shown as soon as the send is subscribed and the pause icon set on success;
        // errors and completion are ignored.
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
                        showPlayerLoading(getString(R.string.loading_sd));
                    }
                });
    }

    private void startRecordPlay(LongVideoItemBean bean) {
        // The bean is stored before the null check, so currentLongVideoItemBean can end up null.
        currentLongVideoItemBean = bean;
        if (bean == null) {
            ABLogUtil.LOGI(TAG, "双摄longVideoItemBean====null", false);
            return;
        }
        if (null == mPlayerController) {
            mPlayerController = ABPlayer.getABPlayerController(mDid);
        }
        // Only connect status 2 plays right away; any other status reconnects first and then plays
        // through connectRecordAndStart.
        if (mPlayerController.getConnectStatus() != 2) {
            connectRecordAndStart();
        } else {
            gotoStartRecordPlay();
        }
    }

    private void gotoStarRecordPlayByTime(String date, String time) {
        // date is yyyyMMdd and time HHmmss, as gotoStartRecordPlay derives them from the segment
        // path.
        binding.vpSdcardVideo.setFileDuration(0);
        mPlayerController.startRecordPlay(date, time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    // On success the playback is restarted and both timelines moved to the segment
                    // path before the timelines are unlocked.
                    if(null==mPlayerController)return;
                    mPlayerController.recordReStart();
                    binding.abPlayTime.moveTodate(currentLongVideoItemBean.getPath());
                    binding.vpSdcardVideo.getAbPlayTimeLineView().moveTodate(currentLongVideoItemBean.getPath());
                    binding.vpSdcardVideo.play();
                    FlavorAnalytics.onEvent(getContext(),"mob_playBack_callBackLiving");
                    ThreadUtils.runOnUiThread(new Runnable() {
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
                        // Failure codes are recovered from the message text, as parseErrorCode
                        // does for other calls.
                        int errorCode = parseErrorCode(throwable);
                        if (-54 == errorCode || -55 == errorCode) {
                            // 网络错误
                            networkError(errorCode);
                        } else if (-214 == errorCode) {
                            // For -214 the record playback is stopped, a time-out retry panel is
                            // shown and a dialog offers the settings web page.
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
                                            // The settings page is opened by route with the device
                                            // ids, type and serialized bean, and page index 4.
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
                                            // After the disconnect, -52 and -50 get their own
                                            // messages and every other code the generic reconnect
                                            // panel.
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
        // The path has the form yyyyMMddHHmmss; its first eight and last six characters become the
        // date and time of the request.
        String time = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "yyyyMMdd");
        String timeStr = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI(TAG, "date=" + time + "time=" + timeStr, false);
        binding.vpSdcardVideo.setFileDuration(0);
        binding.ivNextVideo.setSelected(false);
        binding.ivLastVideo.setSelected(false);
        gotoStarRecordPlayByTime(time, timeStr);
    }


    private void connectRecordAndStart() {
        // The old controller subscriptions are disposed first, then a disconnect followed by a
        // connect on the io scheduler, so the stream always starts from a fresh session.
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
                        // Events are subscribed again here, because onNetworkChange and some error
                        // codes unsubscribe them.
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        // Surfaces that became ready before this connection are bound now, so both
                        // cameras draw even when the texture callbacks came first.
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
                        // Any connect failure shows the generic reconnect panel.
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
        if (mPlayerController == null) {
            ABLogUtil.LOGI(TAG, " ABPlayer.getABPlayerController $did is null , create new " , false);
            // When the registry has no controller, a new one is built for the device token and the
            // current user and given device version 300.
            mPlayerController = new ABPlayerController(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "");
            mPlayerController.setDeviceVersion(300);
        }
        // The controller starts muted and receives the listener that sets up the new-platform
        // connection before playback.
        mPlayerController.setIsMute(true);
        mPlayerController.setSendWebsocketListen(mSendWebsocketListener);
        // A battery device whose status is not 1 is woken first; the wake-up callback then calls
        // networkWifi once the device reports status 1.
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId) && deviceStatus != 1 ) {
            wakeUpDevice(mDeviceBean.getDid());
            initTocoLinkCallBack();
            showPlayerLoading(getString(R.string.loading_sd));
        } else {
            // Network types 3 and 4 both go straight to networkWifi here, without the mobile-data
            // prompt; any other type shows the reconnect panel.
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
                // The status char is kept as its numeric value and read by initSDPlay on later
                // calls.
                deviceStatus = status == 0? 0 : (int) status;
                // Only status 1 for this device starts the connect and load, on the main thread.
                if (did == mDeviceBean.getDid() && deviceStatus == 1 ) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            networkWifi();
                        }
                    });
                }
                // The base implementation still runs for every status.
                super.deviceStatusCallBack(sessionId,did,status);
            }
        };
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
    }

    private void itemConnectAndStart(P2pInfoBean p2pInfoBean) {
        //避免重复发起连接
        if (!isSendWebsocketing) {
            // The flag is set before connecting, so a second listener call during the attempt is
            // ignored.
            isSendWebsocketing = true;
            ABLogUpUtil.writeLiveLog(mDid, "回放开始连接P2P");
            ABLogUtil.LOGI(TAG," NEW_PLAYER into in getConnectStatus="+mPlayerController.getConnectStatus()+" "+mPlayerController, false);
            mPlayerController.connectNewPlatfrom(p2pInfoBean, devConfigs, customDevConfigId)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer i) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null) disposable.dispose();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null) disposable.dispose();
                        }
                    });
            // If neither result arrives within 10 s, the timer clears the flag so a later attempt
            // can go through.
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
        // The retry replays the current segment when its index is valid and otherwise starts over
        // through networkWifi.
        showPlayerError(str, getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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



    private void networkError() {
        // Reconnect panel: with a valid segment index the retry reconnects and replays that
        // segment, otherwise it reconnects and reloads the date list.
        showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (positionForCurrentEvent > -1 && positionForCurrentEvent < mLongVideoList.size()) {
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError", "connectRecordAndStart======" + deviceStatus, false);
                } else {
                    showPlayerLoading(getString(R.string.loading_sd));
                    SDConnectAndGetData();
                    ABLogUtil.LOGI("networkError", "networkWifi 22222222222", false);
                }
            }
        });
    }

    private void networkError(String msg) {
        // Same retry rule as the generic version, but with a caller-chosen message such as the p2p
        // time-out text.
        showPlayerError(msg, getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (positionForCurrentEvent > -1 && positionForCurrentEvent < mLongVideoList.size()) {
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
     * p2p 连接错误错误码
     * 其他错误码提示网络错误，点击重连
     */
    private void networkError(int errCode) {
        // Codes -210, -212, -66 and -67 become no-video or card screens, 1 to 4 become states 3 to
        // 6, -50 and -52 show a message and stop event handling, -55, -62 and -54 show dialogs,
        // and every other code gets the generic reconnect panel.
        switch (errCode) {
            case -210:
                videoFinishStateChange(-210);
                break;
            case -212:
                videoFinishStateChange(-212);
                break;
            case -3:
                networkError();
                break;
            case -12:
            case -13:
                networkError();
                break;
            case -50:
                ABToast.showLong(getString(R.string.S0327));
                otherLiveError(getString(R.string.S0327));
                // Events are unsubscribed for -50 and -52; the next connect in SDConnectAndGetData
                // or connectRecordAndStart subscribes them again.
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                break;
            case -52:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errCode));
                otherLiveError(getString(R.string.S0329));
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                break;
            case -55:
            case -62:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errCode));
                // For -55 and -62 the loading panel shows this text without the spinner, because
                // only the loading_sd text gets the gif.
                showPlayerLoading(getString(R.string.S0647));
                new ABTipsDialog.Builder()
                        .setContent(getString(R.string.S0647)).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color,
                        R.drawable.bg_tips_confirm)
                        .show(getChildFragmentManager(), TAG);
                break;
            case -54:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errCode));
                new ABTipsDialog.Builder()
                        .setContent(getString(R.string.p2p_recording_file)).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color,
                        R.drawable.bg_tips_confirm)
                        .show(getChildFragmentManager(), TAG);
                break;
            case -66:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errCode));
                videoFinishStateChange(-66);
                break;
            case -67:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errCode));
                videoFinishStateChange(-67);
                break;
            case 1:
                videoFinishStateChange(3);
                break;
            case 2:
                videoFinishStateChange(4);
                break;
            case 3:
                videoFinishStateChange(5);
                break;
            case 4:
                videoFinishStateChange(6);
                break;
            default:
                networkError();
                break;
        }
    }

    /**
     * wifi  直接打开
     */
    private void networkWifi() {
        // Loading is shown before the connect and load, which hide it or replace it with an error.
        showPlayerLoading(getString(R.string.loading_sd));
        SDConnectAndGetData();
    }

    /**
     * 移动流量
     * 距上次提示超过30天时发流量提示
     */
    private void networkMobile() {
        // The stored value and the current time are both in seconds; the prompt appears only when
        // more than 2,592,000 s (30 × 86,400) have passed.
        long time = ABSharedUtil.getLong(Utils.getApp().getApplicationContext(), "MOBILE_TIPS");
        long currentTime = System.currentTimeMillis() / 1000;
        if (currentTime - time > 2592000L) {
            showPlayerError(getString(R.string.main_network_mobile), getString(R.string.main_network_mobile_play), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping play subscribes to events and either restarts the recording at
                    // status 2 or reconnects and replays.
                    ABPlayer.subscribeListener(mOnEventCallBackListener);
                    if (mPlayerController.getConnectStatus() == 2) {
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
     * sdcard连接数据加载
     */
    private void SDConnectAndGetData() {
        if (mPlayerController != null) {
            // Pending controller subscriptions are disposed before the new connection is built.
            mPlayerController.dispose();
        }
        FlavorAnalytics.onEvent(getContext(), "mob_playBack_startPlay");

        Observable<Integer> observable;
        // Status 0, 1 or 2 disconnects and then connects; any other status connects first and then
        // stops live playback.
        if (mPlayerController.getConnectStatus() == 2 || mPlayerController.getConnectStatus() == 1 || mPlayerController.getConnectStatus() == 0) {
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 1 ", false);
            observable = mPlayerController.disconnect().observeOn(Schedulers.io()).flatMap(new Function<Integer, ObservableSource<Integer>>() {
                @Override
                public ObservableSource<Integer> apply(Integer integer) throws Exception {
                    return mPlayerController.connect();
                }
            });
        } else {
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 2 " + mPlayerController.getConnectStatus(), false);
            observable = mPlayerController.connect().observeOn(Schedulers.io()).flatMap(new Function<Integer, ObservableSource<Integer>>() {
                @Override
                public ObservableSource<Integer> apply(Integer integer) throws Exception {
                    return mPlayerController.stopLivePlay();
                }
            });
        }
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer it) throws Exception {
                        // On success events are subscribed and any existing surfaces bound before
                        // the date list is requested.
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        SurfaceTexture surfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                        if (surfaceTexture != null) {
                            mPlayerController.setSurface(new Surface(surfaceTexture));
                            ABLogUtil.LOGI(TAG, "connect onNext setSurface : $it", false);
                            mSurfaceTexture = surfaceTexture;
                        }

                        SurfaceTexture surfaceTexture1 = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                        if (surfaceTexture1 != null) {
                            mPlayerController.setSurface1(new Surface(surfaceTexture1));
                            ABLogUtil.LOGI(TAG, "connect onNext setSurface1 : $it", false);
                            mSurfaceTexture1 = surfaceTexture1;
                        }

                        //设置双摄画面显示
                        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 2) {
                            int frameSequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                            if (frameSequence == 0) {
                                mPlayerController.setPictureSwitch(0);
                                mPlayerController.setLastPictureStatus(0);
                            } else if (frameSequence == 1) {
                                mPlayerController.setPictureSwitch(1);
                                mPlayerController.setLastPictureStatus(1);
                            }
                        }
                        loadData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        ABLogUtil.LOGE(TAG, "进入了这里，message====" + e.getMessage(), false, false);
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
     * 获取sd卡日期列表，再按需获取月份列表
     */
    private void loadData() {
        // A 100 KiB (102,400-byte) buffer receives the raw date list and is read as text when the
        // call returns 0.
        byte[] bDateList = new byte[1024 * 100];
        // The date list is fetched while the cache is empty. Otherwise the cache is cleared and
        // fetched again, so appending below never adds duplicates.
        if (mDateList.size() == 0) {
            ABLogUtil.LOGI(TAG, "loadData : 1", false);
            ABLogUtil.LOGI(TAG, "双摄开始获取日期列表", false);
            mPlayerController.getRecordAllFilesNewPlatfrom("/mnt/sdcard/record", bDateList)
                    .observeOn(Schedulers.io()).flatMap(new Function<Integer, ObservableSource<Integer>>() {
                @Override
                public ObservableSource<Integer> apply(Integer result) throws Exception {
                    // A non-zero result becomes an error whose message is that code, which
                    // parseErrorCode turns back into a number in loadDataObserver.
                    if (result == 0) {
                        String DateList = ABStringUtil.byte2String(bDateList);
                        ABLogUtil.LOGI(TAG, "双摄开始获取日期列表数据DateList=====" + DateList, false);
                        // An empty reply becomes error -210, shown as the no-video state.
                        if (TextUtils.isEmpty(DateList)) {
                            return Observable.error(new Throwable("-210"));
                        }
                        // The text is flattened to comma-separated entries: "{A}|{B}" becomes
                        // "A,B,", and split drops the trailing empty string, giving A and B.
                        DateList = DateList.replace("|", "").replace("{", "").replace("}", ",");
                        String[] dateArray = DateList.split(",");
                        for (int i = 0; i < dateArray.length; i++) {
                            mDateList.add(dateArray[i]);
                        }
                        // Newest first, assuming the entries sort as plain text in date order.
                        Collections.sort(mDateList, Collections.reverseOrder());
                        if (mDateList.isEmpty()) {
                            // This emits -210 as a value, not an error; loadDataObserver then
                            // decides only from mMonthList.
                            return Observable.just(-210);
                        }
                        // 月份列表未获取或与日期列表长度不一致时重新获取
                        if (mMonthList.size() == 0 || mMonthList.size() != mDateList.size()) {
                            // The month request fills mMonthList in place, and its emission
                            // reaches loadDataObserver.onNext.
                            return mPlayerController.getRecordAllDualMonthsNewPlatfrom(mMonthList, mDateList);
                        } else {
                            return Observable.just(0);
                        }
                    } else {
                        return Observable.error(new Throwable(result.toString()));
                    }
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loadDataObserver);
        } else {
            mDateList.clear();
            loadData();
        }
    }

    private void insertData() {
        // Sorting with reverseOrder needs the elements to be Comparable; it throws
        // ClassCastException otherwise.
        Collections.sort(mDateList, Collections.reverseOrder());
        Collections.sort(mMonthList, Collections.reverseOrder());
        // Every listed day becomes a strip bean with count 1 and a map entry keyed
        // "year-month-day" exactly as the fields hold them.
        for (int i = 0; i < mMonthList.size(); i++) {
            TFFileMonthResultBean resultBean = mMonthList.get(i);
            List<TFFileMonthBean> datelist = resultBean.getDatelist();
            for (int j = 0; j < datelist.size(); j++) {
                TFFileMonthBean monthBean = datelist.get(j);
                for (int k = 0; k < monthBean.getDate().size(); k++) {
                    ABLogUtil.LOGI(TAG, "loadDataObserveronNextdate=" + resultBean.getYear() + "-" + monthBean.getMonth() + "-" + monthBean.getDate().get(k), false);
                    LongVideoTimeBean videoTimeBean = new LongVideoTimeBean();
                    // initDateList looks days up with ABTimeUtil.getOldDate, so a day is marked
                    // only when that text matches this key exactly, zero-padding included.
                    videoTimeBean.setDay(resultBean.getYear() + "-" + monthBean.getMonth() + "-" + monthBean.getDate().get(k));
                    videoTimeBean.setCount(1);
                    mSdTimeList.add(videoTimeBean);
                    // A day listed twice only overwrites its map entry with the same value.
                    mapSDDate.put(resultBean.getYear() + "-" + monthBean.getMonth() + "-" + monthBean.getDate().get(k), 1);
                }
            }
        }
        // After the map is built, the strip opens on the current month with today highlighted.
        initDateList(ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM"),
                ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
    }

    private void loadFileByDay(final String year, final String month, final String day) {
        ABLogUtil.LOGI(TAG, "双摄开始获取" + year + "年" + month + "月" + day + "日流片断数据", false);
        ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=" + 333, false);

        // An empty year, month or day returns without loading anything or hiding the loading
        // panel.
        if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month) || TextUtils.isEmpty(day)) {
            return;
        }
        // The eight-character folder name is year, month and day joined, the same prefix
        // dealFileData puts on every segment path.
        final String keyDate = year + month + day;

        final String sdkPathTwo = "/mnt/sdcard/record/" + keyDate;

        final byte[] bDayClipFiles = new byte[1024 * 100];
        mPlayerController.getRecordFilesContent(sdkPathTwo + "/clip.list", bDayClipFiles).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                               @Override
                               public void accept(Integer result) throws Exception {
                                   String DayClipFiles = ABStringUtil.byte2String(bDayClipFiles);
                                   ABLogUtil.LOGI(TAG, "双摄获取clip" + year + "年" + month + "月" + day + "日流片断数据内容=====" + DayClipFiles, false);

                                   // An empty reply or "[]" counts as a day without recordings
                                   // (code -210).
                                   if (TextUtils.isEmpty(DayClipFiles) || DayClipFiles.equals("[]")) {
                                       networkError(-210);
                                       return;
                                   }
                                   Type type = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                                   }.getType();

                                   List<TFFileDayContentResulteBean.TFFileContent> tfFileClipContents = new Gson().fromJson(DayClipFiles, type);
                                   // Clips pass through dealFileData with videoType 1, so only the
                                   // long list is reversed afterwards.
                                   dealFileData(tfFileClipContents, year + month + day, 1);
                                   // No long recording left (e.g. the only clip crosses midnight): the day has no
                                   // recordings, as with an empty clip list.
                                   if (mLongVideoList.isEmpty()) {
                                       networkError(-210);
                                       return;
                                   }
                                   // The timeline range and lists are set from the clips before
                                   // the event list is requested.
                                   setAfterDeleteDataStuff();
                                   final byte[] bDayEventFiles = new byte[1024 * 100];
                                   mPlayerController.getRecordFilesContent(sdkPathTwo + "/event.list", bDayEventFiles).observeOn(AndroidSchedulers.mainThread())
                                           .subscribe(new Consumer<Integer>() {
                                                          @Override
                                                          public void accept(Integer result) throws Exception {
                                                              String DayEventFiles = ABStringUtil.byte2String(bDayEventFiles);
                                                              ABLogUtil.LOGI(TAG, "双摄获取事件" + year + "年" + month + "月" + day + "日流片断数据内容=====" + DayEventFiles, false);
                                                              // A day without events keeps only the long segments;
                                                              // event-list errors are only logged.
                                                              if (TextUtils.isEmpty(DayEventFiles) || DayEventFiles.equals("[]")) {
                                                                  return;
                                                              }
                                                              Type type = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                                                              }.getType();

                                                              List<TFFileDayContentResulteBean.TFFileContent> tfFileClipContents = new Gson().fromJson(DayEventFiles, type);
                                                              ABLogUtil.LOGI(TAG, "tfFileClipContents size======" + tfFileClipContents.size(), false);
                                                              // Events go through dealFileData with videoType 0,
                                                              // so only the event list is reversed this time.
                                                              dealFileData(tfFileClipContents, year + month + day, 0);
                                                          }
                                                      }, new Consumer<Throwable>() {
                                                          @Override
                                                          public void accept(Throwable e) throws Exception {
                                                              ABLogUtil.LOGI(TAG, "loadFileByDayError" + e.getMessage(), false);
                                                          }
                                                      }, new Action() {
                                                          @Override
                                                          public void run() throws Exception {

                                                          }
                                                      }, new Consumer<Disposable>() {
                                                          @Override
                                                          public void accept(Disposable disposable) throws Exception {
                                                          }
                                                      }
                                           );
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable e) throws Exception {
                                   ABLogUtil.LOGI(TAG, "loadFileByDayError" + e.getMessage(), false);
                                   // A clip-list failure is passed through parseErrorCode to
                                   // networkError(int), which picks the screen for that code.
                                   int errCode = parseErrorCode(e);
                                   networkError(errCode);
                                   if (ABLogConstant.isStartOpenLog()) {
                                       viewModel.upLoadLog(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "新协议回放录像异常,错误原因:" + errCode + "   设备ID:" + mDeviceBean.getDeviceToken());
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
                           }
                );
    }
    /*
     * 双摄模式录像播放
     */



    /**
     * 数据转换 多摄时使用
     *
     * @param fileContents 长录像日数据
     */
    private void dealFileData(List<TFFileDayContentResulteBean.TFFileContent> fileContents, String url, int videoType) {
        // Back-to-back clips are merged into one: entries [100,110], [110,120] and [125,130]
        // become [100,120] and [125,130]; the merged entry takes type, checksum and index from the
        // clip that broke the run.
        List<TFFileDayBean> fileBeans = new ArrayList<>();
        List<TFFileDayContentResulteBean.TFFileContent> resultContent = new ArrayList<>();
        if (fileContents != null && fileContents.size() > 0) {
            if (fileContents.size() != 1) {
                long mergeCheckSum = 0L;
                for (int i = 0; i < fileContents.size(); i++) {

                    long begin_time = fileContents.get(i).getBegin_time();
                    // beginTime and endTime belong to the previous entry (entry 0 for i = 0),
                    // while begin_time is the current entry's start.
                    long beginTime = fileContents.get(i == 0 ? i : i - 1).getBegin_time();
                    long endTime = fileContents.get(i == 0 ? i : i - 1).getEnd_time();
                    //合并的Time
                    if (mergeCheckSum == 0L) {
                        mergeCheckSum = beginTime;
                    }
                    // Entries whose previous neighbour has a zero start or end are skipped
                    // entirely.
                    if (beginTime != 0 && endTime != 0) {
                        if (i > 0) {
                            if (begin_time != endTime) {
                                TFFileDayContentResulteBean.TFFileContent tfFileContent = new TFFileDayContentResulteBean.TFFileContent();
                                tfFileContent.setBegin_time(mergeCheckSum);
                                tfFileContent.setEnd_time(endTime);
                                tfFileContent.setType(fileContents.get(i).getType());
                                tfFileContent.setChecksume(fileContents.get(i).getChecksume());
                                tfFileContent.setIndex(fileContents.get(i).getIndex());
                                resultContent.add(tfFileContent);
                                mergeCheckSum = 0L;
                            }
                            if (i == fileContents.size() - 1) {
                                // The last entry is changed in the caller's list so it starts
                                // where its open run began.
                                fileContents.get(i).setBegin_time(mergeCheckSum == 0 ? fileContents.get(i).getBegin_time() : mergeCheckSum);
                                resultContent.add(fileContents.get(i));
                            }
                        }
                    }
                }
            } else {
                // A single entry is taken as it is, without merging.
                resultContent.addAll(fileContents);
            }

            TFFileDayResultBean tfFileDayResultBean = new TFFileDayResultBean();
            tfFileDayResultBean.setEnd(2);
            if (resultContent.size() > 0) {
                for (TFFileDayContentResulteBean.TFFileContent tfFileContent : resultContent) {
                    TFFileDayBean dayBean = new TFFileDayBean();

                    // 数据转换
                    String dateHourPointSeconds = ABTimeUtil.getDateHourPointSeconds(tfFileContent.getBegin_time());
                    dayBean.setFile(dateHourPointSeconds);

                    String sstart = dateHourPointSeconds;
                    int hour = Integer.parseInt(sstart.substring(0, 2));
                    int min = Integer.parseInt(sstart.substring(2, 4));
                    int sec = Integer.parseInt(sstart.substring(4, 6));
                    int mStart = hour * 60 * 60 + min * 60 + sec;

                    String dateHourPointSeconds1 = ABTimeUtil.getDateHourPointSeconds(tfFileContent.getEnd_time());
                    String send = dateHourPointSeconds1;
                    hour = Integer.parseInt(send.substring(0, 2));
                    min = Integer.parseInt(send.substring(2, 4));
                    sec = Integer.parseInt(send.substring(4, 6));
                    int mStartEnd = hour * 60 * 60 + min * 60 + sec;

                    int last = mStartEnd - mStart;
                    // Only clips inside one day are kept: 23:59:00 to 00:01:00 gives 60 − 86,340 =
                    // −86,280 s and is skipped, and so is a length of 0 or a full 86,400 s.
                    if (last <= 0 || last >= 86400) {
                        continue;
                    }

                    dayBean.setLast(String.valueOf(last));

                    dayBean.setType(String.valueOf(tfFileContent.getType()));

                    fileBeans.add(dayBean);
                }


                tfFileDayResultBean.setData(fileBeans);


                List<TFFileDayBean> mListResult = tfFileDayResultBean.getData();
                ABLogUtil.LOGI(TAG, "loadFileByDaydata.size=" + mListResult.size(), false);
                if (mListResult != null && mListResult.size() > 0) {
                    for (int i = 0; i < mListResult.size(); i++) {
                        if (TextUtils.isEmpty(mListResult.get(i).getType())) {
                            continue;
                        }
                        LongVideoItemBean longVideoItemBean = new LongVideoItemBean();
                        // Type "5" keeps its type as event type, and any other type gets 1,000
                        // added, so "2" becomes "1002"; a non-numeric type throws
                        // NumberFormatException.
                        if (mListResult.get(i).getType().equals("5")) {
                            longVideoItemBean.setEventType(mListResult.get(i).getType());
                        } else {
                            longVideoItemBean.setEventType(String.valueOf(Integer.parseInt(mListResult.get(i).getType()) + 1000));
                        }
                        longVideoItemBean.setDuration(Long.parseLong(mListResult.get(i).getLast()));
                        // The folder date plus the HHmmss file name gives the yyyyMMddHHmmss path
                        // that gotoStartRecordPlay splits, and createDate is that path in
                        // milliseconds.
                        String finalUrl = url + mListResult.get(i).getFile();
                        longVideoItemBean.setPath(finalUrl);
                        String date = ABTimeUtil.string2String(finalUrl, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
                        long createDate = ABTimeUtil.string2LongTime(date, "yyyy-MM-dd HH:mm:ss");
                        longVideoItemBean.setCreateDate(createDate);
                        // Entries are routed by their own type, so a type "5" entry from
                        // event.list lands in the long list.
                        if (mListResult.get(i).getType().equals("5")) {
                            mLongVideoList.add(longVideoItemBean);
                        } else {
                            mEventVideoList.add(longVideoItemBean);
                        }
                    }
                }

                // Only the list tied to the current file is reversed; calling this again for the
                // same list reverses it back.
                if (videoType == 0) {
                    Collections.reverse(mEventVideoList);
                } else {
                    Collections.reverse(mLongVideoList);
                }
                String eJson = ABGsonUtil.gsonString(mEventVideoList);
                String lJson = ABGsonUtil.gsonString(mLongVideoList);
                ABLogUtil.LOGI(TAG, "双摄转换后的事件流片断数据" + eJson, false);
                ABLogUtil.LOGI(TAG, "双摄转换后的长录像流片断数据" + lJson, false);
            }
        }

    }


    private int parseErrorCode(Throwable throwable) {
        try {
            // A null message makes Integer.parseInt throw NumberFormatException too, so it also
            // gives 0.
            return Integer.parseInt(throwable.getMessage());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    /**
     * Both timelines receive the same two list objects.
     */
    private void setAfterDeleteDataStuff() {
        // Assumes index 0 is the newest segment. The timeline starts at the oldest segment's
        // create date and ends at the newest one's end. Duration is in seconds: a 60 s item adds
        // 60000 ms. An empty list leaves the range as it was.
        if (!mLongVideoList.isEmpty()) {
            startTime = mLongVideoList.get(mLongVideoList.size() - 1).getCreateDate();
            endTime = mLongVideoList.get(0).getCreateDate() + (mLongVideoList.get(0).getDuration()) * 1000;
        }

        binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
        binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
    }

    /**
     * 自动播放下一条
     */
    private void autoPlayNextVideo() {
        // Playback moves to the entry before the current index (3 to 2), and the index is updated
        // only after startRecordPlay returns; at index 0 a play-over panel replays the current
        // segment.
        if (positionForCurrentEvent - 1 >= 0) {
            try {
                showPlayerLoading(getString(R.string.loading_sd));
                startRecordPlay(mLongVideoList.get(positionForCurrentEvent - 1));
                positionForCurrentEvent = positionForCurrentEvent - 1;
                binding.vpSdcardVideo.resetTextureView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showPlayerError(getString(R.string.play_over), getString(R.string.re_play), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                    showPlayerLoading(getString(R.string.loading_sd));
                    gotoStartRecordPlay();
                }
            });
        }
    }


    private String getTimeDate(long time) {
        // Formats in the device's default time zone and locale.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    /**
     * Chooses the previous/next button states from the index: with 5 segments, index 4 selects
     * only the previous button, index 0 only the next one, and a single segment or an empty list
     * selects both.
     */
    private void changeViewForState(int mCurrentIndext) {
        if (binding == null || binding.ivNextVideo == null) {
            return;
        }
        int size = mLongVideoList.size();
        int index_a = mCurrentIndext + 1;
        int index_b = mCurrentIndext - 1;
        int viewType = 0;
        if ((mLongVideoList.size() == 0) || (index_a == size && index_b < 0)) {
            viewType = 0;
        } else if (index_a == size && index_b >= 0) {
            viewType = 1;
        } else if (index_a < size && index_b < 0) {
            viewType = 3;
        } else if (index_a < size && index_b >= 0) {
            viewType = 2;
        }
        switch (viewType) {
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
            default:
                break;
        }
    }

    //sd卡Value转化为时间
    private long sdValueChangeToDate(int value) {
        // Maps a seek value into the current segment: a 600 s segment with max 1,000 and value 250
        // gives 600 × 1,000 × 250 / 1,000 = 150,000 ms after its start; an event 2 must have set
        // currentMaxValue first, since a divisor of 0 throws.
        return (currentLongVideoItemBean.getDuration() * 1000 * value / currentMaxValue) + currentLongVideoItemBean.getCreateDate();
    }


    private void showPlayerLoading(String message) {
        // The panel is shown with the error text and button hidden, and it takes focus.
        isLoading = true;
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();
        // Only the loading_sd text gets the spinner gif; any other message shows text alone.
        if (message != null && message.equals(getString(R.string.loading_sd))) {
            ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, com.ixretro.abegal.main.R.drawable.loading_circle_black);
            binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        } else {
            binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        }
        binding.tvPlayerErrorLoading.setText(message);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
    }

    private void hidePlayerLoading() {
        isLoading = false;
        // Checks the binding first, because player events can arrive after the view has gone.
        if (binding != null && binding.clErrorPanel != null) {
            binding.clErrorPanel.setVisibility(View.GONE);
        }
    }


    /**
     * Every call replaces the retry button's listener, so only the newest retry action runs.
     */
    private void showPlayerError(String title, String button, View.OnClickListener onClickListener) {
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(title);
        binding.tvPlayerError2Refresh.setText(button);
        binding.tvPlayerError2Refresh.setOnClickListener(onClickListener);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
    }

    private void showDialogLoading() {
        // Created once and shown again in the child fragment manager.
        if (mABLoadingDialog == null) {
            mABLoadingDialog = new ABLoadingDialog(true);
        }
        mABLoadingDialog.show(getChildFragmentManager(), TAG);
    }

    private void dismissDialogLoading() {
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }

    private void getClSlidePanelHeight() {
        if (binding == null) {
            return;
        }
        int[] clSlidePanelLocation = new int[2];
        binding.scaleProgress.getLocationOnScreen(clSlidePanelLocation);
        int getHeight = binding.scaleProgress.getHeight();
        int getMeasuredHeight = binding.scaleProgress.getMeasuredHeight();
        ABLogUtil.LOGI("getClSlidePanelHeight", "clSlidePanel  =" + clSlidePanelLocation[1] +
                "getMeasuredHeight=" + getMeasuredHeight + "getHeight=" + getHeight +
                "screenheight" + mScreenHeight + "heightOffset" + heightOffset, false);
        // Example: screen height 2,000, scale top at y 1,700 and offset 540 give 300, which is not
        // above 540, so the sheet stays as it is.
        if (mScreenHeight - clSlidePanelLocation[1] > heightOffset) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
        }
    }


    private void clickPlayChangeState() {
        if (!binding.ivPlayLongVideo.isSelected()) {
            // Playing is refused once the cursor is at or past the end of the day's long
            // recordings.
            if (binding.abPlayTime.getCurrentInterval() >= endTime) {
                return;
            }
            binding.ivPlayLongVideo.setSelected(true);

            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);

            binding.scaleProgress.setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);

            // REC_CONTINUE is sent only at connect status 2; otherwise only the views change.
            if (mPlayerController != null && mPlayerController.getConnectStatus() == 2) {
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    stopCountDownTimer();
                    startCountDownTimer(10 * 60 * 1000);
                }
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
            }
        } else {
            //暂停
            binding.ivPlayLongVideo.setSelected(false);
            if (mPlayerController != null) {
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
            // Pausing during a local recording also stops it with isCancel true and brings the
            // normal controls back.
            if (mPlayerController != null && mPlayerController.isLocalRecStart()) {
                isStartDownLoadVideo(false);
                binding.abPlayTime.setDownloadVideo(false);
                binding.scaleProgress.setVisibility(View.VISIBLE);
                binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
                binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
                if (mPlayerController.isLocalRecStart()) {
                    stopLocalRec(true);
                }
            }
        }
        if (binding.vpSdcardVideo != null) {
            binding.vpSdcardVideo.changePlayState();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // A fragment left muted mutes the music stream again on return, first saving the volume
        // the user may have changed meanwhile.
        if (mIsMute) {
            mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the fragment writes the saved volume back so other screens keep their sound, and
        // a playing stream is paused.
        if (mIsMute) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
        }
        if (binding.ivPlayLongVideo.isSelected()) {//暂停
            binding.ivPlayLongVideo.setSelected(false);
            binding.ivNextVideo.setSelected(false);
            binding.ivLastVideo.setSelected(false);
            if (mPlayerController != null) {
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
        }
        if (binding.vpSdcardVideo != null) {
            binding.vpSdcardVideo.changePlayState();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.main_doal_long_video_sd_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }



    @Override
    public void onClick(View v) {
        int vid = v.getId();
        // The tv_restart branch reconnects and replays the current segment.
        if (vid == R.id.iv_play_long_video) {
            clickPlayChangeState();
        } else if (vid == R.id.tv_restart) {
            connectRecordAndStart();
        } else if (vid == R.id.iv_last_video) {
            // With rewind off, a tap starts rewind (only while playing) and marks it; with rewind
            // on, a tap resumes normal play and restarts the 10-minute timer where isSupport
            // holds.
            if (!binding.ivLastVideo.isSelected()) {
                if (mPlayerController == null || !binding.ivPlayLongVideo.isSelected()) return;
                mPlayerController.FRRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe();
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(true);
            } else {
                if (mPlayerController == null || !binding.ivPlayLongVideo.isSelected()) return;
                if (devConfigs != null) {
                    if (ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                        stopCountDownTimer();
                        startCountDownTimer(600 * 1000);
                    }
                }
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                binding.ivLastVideo.setSelected(false);
            }
        } else if (vid == R.id.iv_next_video) {
            // Fast-forward works like rewind: the first tap starts it while playing, the next
            // resumes normal play.
            if (!binding.ivNextVideo.isSelected()) {
                if (mPlayerController == null || !binding.ivPlayLongVideo.isSelected()) {
                    return;
                }
                mPlayerController.FFRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe();
                binding.ivNextVideo.setSelected(true);
                binding.ivLastVideo.setSelected(false);
            } else {
                if (mPlayerController == null || !binding.ivPlayLongVideo.isSelected()) return;
                if (devConfigs != null) {
                    if (ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                        stopCountDownTimer();
                        startCountDownTimer(600 * 1000);
                    }
                }
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                binding.ivNextVideo.setSelected(false);
            }
        } else if (vid == R.id.tv_last_month) {
            //选择上一个月
            String time = binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(time)) return;
            // changMonthData gets 0 for the previous month and 1 for the next, and both work on
            // the "yyyy.MM" header text.
            String yyyyMM = ABTimeUtil.changMonthData(0, time);
            binding.tvCurrentTime.setText(yyyyMM);
            int year = Integer.parseInt(ABTimeUtil.string2String(yyyyMM, "yyyy.MM", "yyyy"));
            int month = Integer.parseInt(ABTimeUtil.string2String(yyyyMM, "yyyy.MM", "MM"));
            // The month's last day gives its day count in dates[2]; counting back from it makes
            // day 30, 29, … 1 for a 30-day month, and the reverse then puts day 1 first.
            Date mDate = ABTimeUtil.getLastDay(year, month);
            int[] dates = ABTimeUtil.getYMD(mDate);
            if (mLongVideoTimeBeans != null) {
                mLongVideoTimeBeans.clear();
            }
            for (int i = 0; i < dates[2]; i++) {
                LongVideoTimeBean mLongVideoTimeBean = new LongVideoTimeBean();
                mLongVideoTimeBean.setDay(ABTimeUtil.getOldDate(mDate, -i));
                if (mapSDDate.get(mLongVideoTimeBean.getDay()) != null) {
                    mLongVideoTimeBean.setCount(mapSDDate.get(mLongVideoTimeBean.getDay()));
                }
                ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDate(mDate, -i) + " getolddata", false);
                mLongVideoTimeBeans.add(mLongVideoTimeBean);
            }

            Collections.reverse(mLongVideoTimeBeans);
            // The header is set again from the last day of the rebuilt month.
            String currentTime = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(currentTime);

            longVideoTimeAdapter.setCheckPosition(0);
            binding.rlTimeType.setVisibility(View.VISIBLE);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);

            String[] times = currentTime.split("\\.");
            changeMonthView(times[0], times[1]);
            ABLogUtil.LOGI("MonthChange", dates[2] + "", false);
            // Changing month always opens the first day of that month.
            selectDayToPlay(0);
        } else if (vid == R.id.tv_next_month) {
            //选择下一个月
            String time = binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(time)) return;
            String yyyyMM = ABTimeUtil.changMonthData(1, time);
            binding.tvCurrentTime.setText(yyyyMM);
            int year = Integer.parseInt(ABTimeUtil.string2String(yyyyMM, "yyyy.MM", "yyyy"));
            int month = Integer.parseInt(ABTimeUtil.string2String(yyyyMM, "yyyy.MM", "MM"));
            Date mDate = ABTimeUtil.getLastDay(year, month);
            int[] dates = ABTimeUtil.getYMD(mDate);
            if (mLongVideoTimeBeans != null) {
                mLongVideoTimeBeans.clear();
            }
            for (int i = 0; i < dates[2]; i++) {
                LongVideoTimeBean mLongVideoTimeBean = new LongVideoTimeBean();
                mLongVideoTimeBean.setDay(ABTimeUtil.getOldDate(mDate, -i));
                if (mapSDDate.get(mLongVideoTimeBean.getDay()) != null) {
                    mLongVideoTimeBean.setCount(mapSDDate.get(mLongVideoTimeBean.getDay()));
                }
                ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDate(mDate, -i) + "", false);
                mLongVideoTimeBeans.add(mLongVideoTimeBean);
            }

            Collections.reverse(mLongVideoTimeBeans);
            String currentTime = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(currentTime);

            longVideoTimeAdapter.setCheckPosition(0);
            binding.rlTimeType.setVisibility(View.VISIBLE);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);

            String[] times = currentTime.split("\\.");
            changeMonthView(times[0], times[1]);
            ABLogUtil.LOGI("MonthChange", dates[2] + "", false);
            selectDayToPlay(0);
        } else if (vid == R.id.iv_download) {
            // The record button toggles a local recording through startRecordVideo.
            startRecordVideo();
        } else if (vid == R.id.iv_video_download) {
            //下载视频点击事件
            if (mPlayerController != null) {
                // Entering range selection pauses the stream, stops the timer, hides scale,
                // fullscreen and sound controls, and shows Cancel and Done.
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);

                binding.scaleProgress.setType(4);
                binding.abPlayTime.setDownloadVideo(true);
                binding.scaleProgress.setVisibility(View.GONE);

                binding.vpSdcardVideo.getmFull().setVisibility(View.GONE);
                binding.vpSdcardVideo.getmVoice().setVisibility(View.GONE);
                binding.vpSdcardVideo.changePlayState();
                binding.ivPlayLongVideo.setSelected(false);
                isStartDownLoadVideo(true);
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
        } else if (vid == R.id.tv_cancel) {
            //取消视频文件下载
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.scaleProgress.setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
            if (mPlayerController.isLocalRecStart()) {
                stopLocalRec(true);
            } else {
                clickPlayChangeState();
            }
        } else if (vid == R.id.tv_done) {
            //完成视频文件下载
            if (binding.tvDone.getText().toString().equals(getString(R.string.download))) {
                requestWriteStoragePermission().subscribe(aBoolean -> {
                    if (aBoolean) {
                        binding.tvDone.setSelected(true);
                        binding.abPlayTime.startDownLoad();
                    } else {
                        ABToast.showShort(R.string.permission_request_denied);
                    }
                }, throwable -> {
                    ABToast.showShort(R.string.permission_request_denied);
                });

            } else {
                binding.abPlayTime.setDownloadVideo(false);
                isStartDownLoadVideo(false);
            }
        } else if (vid == R.id.iv_screenshot) {
            //截屏  Android 10 及以上无需申请存储权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Both frames are stacked with a 10 px gap, so the saved height is twice the video
                // height plus 10; a 1,080-pixel video gives 2,170.
                saveSnap(ABFileUtil.combineBitmap(binding.vpSdcardVideo.getTextureView().getBitmap(),
                        binding.vpSdcardVideo.getTextureView1().getBitmap(), 10),
                        mPlayerController.getDID(),
                        mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight() * 2 + 10);
            } else {
                mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    if (aBoolean) {
                        saveSnap(ABFileUtil.combineBitmap(binding.vpSdcardVideo.getTextureView().getBitmap(),
                                binding.vpSdcardVideo.getTextureView1().getBitmap(), 10),
                                mPlayerController.getDID(),
                                mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight() * 2 + 10);
                    } else {
                        ABToast.showShort(R.string.permission_request_denied);
                    }
                }, throwable -> {
                    ABToast.showShort(R.string.permission_request_denied);
                });
            }
        }
    }

    /**
     * true shows only Cancel and Done, false shows the normal buttons and puts the Done text back
     * to "download".
     */
    private void isStartDownLoadVideo(boolean isStart) {
        if (isStart) {
            binding.ivScreenshot.setVisibility(View.GONE);
            binding.ivLastVideo.setVisibility(View.GONE);
            binding.ivNextVideo.setVisibility(View.GONE);
            binding.ivVideoDownload.setVisibility(View.GONE);
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.tvDone.setVisibility(View.VISIBLE);
        } else {
            binding.ivScreenshot.setVisibility(View.VISIBLE);
            binding.ivLastVideo.setVisibility(View.VISIBLE);
            binding.ivNextVideo.setVisibility(View.VISIBLE);
            binding.ivVideoDownload.setVisibility(View.VISIBLE);
            binding.tvCancel.setVisibility(View.GONE);
            binding.tvDone.setVisibility(View.GONE);
            binding.tvDone.setText(getString(R.string.download));
        }
    }

    @SuppressLint("CheckResult")
    private void startRecordVideo() {
        // A second tap while recording stops it as cancelled and restores the controls.
        if (mPlayerController.isLocalRecStart()) {
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.scaleProgress.setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
            stopLocalRec(true);
        } else {
            // The path is built from the user id, the device and the app name; the second camera
            // writes next to it with "-two.mp4".
            String path = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(), getString(R.string.toco_app_name));
            ABLogUtil.LOGI(TAG, "startLocalRec  path " + path, false);
            requestWriteStoragePermission().subscribe(aBoolean -> {
                if (aBoolean) {
                    String path1 = path.replace(".mp4", "-two.mp4");
                    mPlayerController.startDualLocalRec(path, path1).
                            observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Integer>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                                }

                                @Override
                                public void onNext(Integer code) {
                                    ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + code + "    path   : " + path, false);
                                    // Only code 0 stores the paths and shows the recording timer
                                    // and progress ring.
                                    if (code == 0) {
                                        savePath = path;
                                        savePath1 = path1;
                                        binding.ivDownload.setImageResource(R.drawable.ic_download_video_on);
                                        binding.customCircleProgressView.setVisibility(View.VISIBLE);

                                        binding.vpSdcardVideo.getmFull().setVisibility(View.GONE);
                                        binding.vpSdcardVideo.getmVoice().setVisibility(View.GONE);

                                        binding.gCameraRecord.setVisibility(View.VISIBLE);
                                        binding.gCameraRecord.bringToFront();
                                        binding.tvDownloadProgress.bringToFront();
                                        binding.ivCameraRecordTimer.bringToFront();
                                        try {
                                            binding.cCameraRecordTimer.setOnChronometerTickListener(chronometer -> {
                                                // Elapsed time shown as hh:mm:ss; 3,725,000 ms gives
                                                // 01:02:05.
                                                long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                                                long hh = time / 1000 / 3600;
                                                long mm = (time / 1000) % 3600 / 60;
                                                long ss = ((time / 1000) % 3600) % 60;
                                                chronometer.setText(String.format(Locale.US, "%02d:%02d:%02d", hh, mm, ss));
                                            });

                                            // The timer restarts from zero for each recording.
                                            binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                            binding.cCameraRecordTimer.start();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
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
            }, throwable -> {
                ABToast.showShort(R.string.permission_request_denied);
            });
        }
    }

    private void saveSnap(Bitmap scrBitmap, final String sn, final int width, final int height) {
        // The file is saved in the background while the thumbnail is shown right away.
        SaveFileSnap(scrBitmap, sn, width, height);
        binding.ivSnapSmallImg.setImageBitmap(scrBitmap);
        // The thumbnail shows for one second only when it is hidden, so rapid shots do not stack
        // timers.
        if (binding.llSnapSmall.getVisibility() == View.GONE) {
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.clParentView);
            set.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
            set.applyTo(binding.clParentView);
            binding.llSnapSmall.bringToFront();
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            mHandler.postDelayed(() -> {
                binding.llSnapSmall.setVisibility(View.GONE);
            }, 1000);
        }
    }

    private void SaveFileSnap(Bitmap bitmap, String localPath, int width, int height) {
        // RxLife ties the save to this fragment's lifecycle.
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), localPath, ABTimeUtil.obtainDefaultTime(), width, height, getString(R.string.toco_app_name)).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {

                }, e -> {
                    ABLogUtil.LOGE(TAG, " error : " + e.getMessage(), false, true);
                });
    }

    /**
     * 停止本地录像
     */
    private void stopLocalRec(boolean isCancel) {
        // Only code 0 reads the on-screen timer and resets the recording views; whatever the
        // result, both paths are sent to the media scanner and then emptied.
        mPlayerController.stopDualLocalRec()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + integer + "    path   : " + savePath, false);
                        if (integer == 0) {
                            String time = binding.cCameraRecordTimer.getText().toString().trim();
                            ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                            String[] times  = time.split(":");
                            int hours = Integer.parseInt(times[0]);
                            int miniutes = Integer.parseInt(times[1]);
                            int seconds = Integer.parseInt(times[2]);
                            // A recording shorter than 5 s, such as 00:00:04, is deleted with a
                            // toast instead of being kept.
                            if (hours == 0 && miniutes == 0 && seconds < 5) {
                                ABToast.showLong(getString(R.string.S0881));
                                new File(savePath).delete();
                                new File(savePath1).delete();
                            } else
                                ABToast.showShort(R.string.record_saved);
                            binding.cCameraRecordTimer.stop();
                            binding.gCameraRecord.setVisibility(View.GONE);
                            binding.ivDownload.setImageResource(R.drawable.ic_record);
                            binding.customCircleProgressView.setVisibility(View.GONE);
                            binding.customCircleProgressView.setProgress(0);
                            binding.ivDownload.setVisibility(View.GONE);
                            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
                            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
                            // A cancelled stop hides Done; a stop at the range end leaves Done
                            // showing configure_done.
                            if (isCancel) {
                                binding.tvDone.setVisibility(View.GONE);
                                binding.tvDone.setText(getString(R.string.download));
                            } else {
                                binding.tvDone.setVisibility(View.VISIBLE);
                                binding.tvDone.setText(getString(R.string.configure_done));
                            }
                        }
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                        savePath = "";
                        savePath1 = "";
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                        savePath = "";
                        savePath1 = "";
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                    }
                });
    }

    /**
     * 时间列表
     */
    private  void initDateList(String ymd, String curDay) {
        //取该月的最后一天
        Date date = ABTimeUtil.getLastDay(Integer.parseInt(ABTimeUtil.string2String(ymd, "yyyy.MM", "yyyy")), Integer.parseInt(ABTimeUtil.string2String(ymd, "yyyy.MM", "MM")));
        //格式化成年月日
        int[] dataStr = ABTimeUtil.getYMD(date);
        // Builds the strip for the month of ymd: the list is counted back from the last day,
        // reversed, and curDay highlighted.
        if (mLongVideoTimeBeans != null) {
            mLongVideoTimeBeans.clear();
        }
        // Index in the list before reversal; 0 when curDay is not in this month.
        int hilightIndex = 0;
        for (int i = 0; i < dataStr[2]; i++) {
            LongVideoTimeBean info = new LongVideoTimeBean();

            info.setDay(ABTimeUtil.getOldDate(date, -i));//计算前后几天日期相差多少
            if (mapSDDate.get(info.getDay()) != null)
                info.setCount(mapSDDate.get(info.getDay()));
            ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDate(date, -i) + "  dd  " + mapSDDate.get(info.getDay()), false);
            if (curDay.equals(ABTimeUtil.getOldDate(date, -i)))
                hilightIndex = i;
            mLongVideoTimeBeans.add(info);
        }

        ABLogUtil.LOGI(TAG, "" + mLongVideoTimeBeans.size(), false);
        Collections.reverse(mLongVideoTimeBeans);
        ABLogUtil.LOGI("MonthChange", "checkPosition=" + hilightIndex + "size=" + mLongVideoTimeBeans.size(), false);
        int checkPosition = hilightIndex;
        // Reversal turns index i into size − i − 1: in a 31-day month the 20th is i = 11, which
        // becomes position 19, the zero-based 20th day; a missing day falls on the last position.
        checkPosition = mLongVideoTimeBeans.size() - checkPosition - 1;
        checkPosition = checkPosition < 0 ? 0 : checkPosition;
        String currentTime = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
        binding.tvCurrentTime.setText(currentTime);
        longVideoTimeAdapter.setCheckPosition(checkPosition);
        binding.rlTimeType.setVisibility(View.VISIBLE);
        longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
        binding.recyclerview.scrollToPosition(checkPosition);
        String[] times = currentTime.split("\\.");
        changeMonthView(times[0], times[1]);
        ABLogUtil.LOGI(TAG, dataStr[2] + "------", false);

        // The highlighted day is then opened at once.
        initTimeToPlay(checkPosition);
    }

    /**
     * 首次加载播放的代码与点击播放的时候的代码建议统一
     * @param checkPosition
     */
    private void initTimeToPlay(int checkPosition) {
        showPlayerLoading(getString(R.string.loading_sd));
        // A running record playback is paused before switching days.
        if (mPlayerController != null) {
            boolean recordPlay =  mPlayerController.IsRecordPlay();
            if (recordPlay) {
                mPlayerController.recordPause();
            }
            ABLogUtil.LOGI(TAG, "startPlay"+"isRecordPlay="+recordPlay+"getConnectStatus="+mPlayerController.getConnectStatus(), false);


        }
        recyclerViewCheckPosition = checkPosition;
        longVideoTimeAdapter.setCheckPosition(recyclerViewCheckPosition);
        longVideoTimeAdapter.notifyDataSetChanged();
        String currentTime = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(checkPosition).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime = mLongVideoTimeBeans.get(checkPosition).getDay();
        binding.tvCurrentTime.setText(currentTime);
        String[] times = currentTime.split("\\.");
        changeMonthView(times[0], times[1]);

        mYearSD = ABTimeUtil.string2String(mLongVideoTimeBeans.get(checkPosition).getDay(), "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(mLongVideoTimeBeans.get(checkPosition).getDay(), "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(mLongVideoTimeBeans.get(checkPosition).getDay(), "yyyy-MM-dd", "dd");
        int stateData = mLongVideoTimeBeans.get(checkPosition).getCount();

        ABLogUtil.LOGI(TAG, "onItemChildClickstateData " + stateData, false);
        // A day with count 0 shows the no-video state and loads nothing.
        if (stateData == 0) {
            ABLogUtil.LOGI(TAG, "双摄未找到当月信息", false);
            videoFinishStateChange(0);
            return;
        }
        ABLogUtil.LOGI(TAG, "双摄找到当月信息", false);
        videoFinishStateChange(2);
        ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=1111", false);
        // Files load only at connect status 2; otherwise this path only logs and leaves the
        // loading panel up.
        if (mPlayerController.getConnectStatus() == 2) {
            if (mLongVideoList == null) {
                mLongVideoList = new ArrayList<>();
            }
            mLongVideoList.clear();
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=2222", false);

            loadFileByDay(mYearSD, mMonthSD, mDaySD);
        } else {
            ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=断开连接", false);
        }
    }

    /**
     * 选择时间
     *
     * @param checkPosition
     */
    private void selectDayToPlay(int checkPosition) {
        // Switching days pauses an active stream and stops the timer first.
        showPlayerLoading(getString(R.string.loading_sd));
        if (mPlayerController != null) {
            if (binding.ivPlayLongVideo.isSelected()) {
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
        }
        recyclerViewCheckPosition = checkPosition;
        longVideoTimeAdapter.setCheckPosition(recyclerViewCheckPosition);
        longVideoTimeAdapter.notifyDataSetChanged();
        String currentTime = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(checkPosition).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime = mLongVideoTimeBeans.get(checkPosition).getDay();
        binding.tvCurrentTime.setText(currentTime);
        String[] times = currentTime.split("\\.");
        changeMonthView(times[0], times[1]);
        // For the last strip item the end is now; for other days it is the day text with "
        // 24:00:00" parsed in milliseconds.
        if (checkPosition == longVideoTimeAdapter.getData().size() - 1) {
            endDate = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");

        } else {
            endDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(checkPosition).getDay() + " 24:00:00", "yyyy-MM-dd HH:mm:ss");
        }
        startDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(checkPosition).getDay() + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
        ABLogUtil.LOGI("longVideoTimeAdapter", "longVideoTimeAdapter+time=" + endDate + "longStartTime=" + startDate, false);

        binding.abPlayTime.setDate(Long.parseLong(startDate));//开始时间戳
        binding.vpSdcardVideo.getAbPlayTimeLineView().setDate(Long.parseLong(startDate));//双摄同样开始时间戳
        // The seek range belongs to the old segment, so it is reset until the player reports a new
        // one.
        currentMaxValue = 0;
        binding.abPlayTime.moveToDate(Long.parseLong(startDate), false);//开始时间戳
        binding.vpSdcardVideo.getAbPlayTimeLineView().moveToDate(Long.parseLong(startDate), false);//双摄同样开始时间戳

        ABLogUtil.LOGI(TAG, "onItemChildClickgetDay=" + mLongVideoTimeBeans.get(checkPosition).getDay(), false);
        mYearSD = ABTimeUtil.string2String(mLongVideoTimeBeans.get(checkPosition).getDay(), "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(mLongVideoTimeBeans.get(checkPosition).getDay(), "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(mLongVideoTimeBeans.get(checkPosition).getDay(), "yyyy-MM-dd", "dd");
        //再根据日期获取当天的录像文件信息
        if (mLongVideoTimeBeans.get(checkPosition).getCount() == 0) {
            videoFinishStateChange(0);
            return;
        }
        videoFinishStateChange(2);
        // Unlike initTimeToPlay, a controller that is not at status 2 leads to the reconnect
        // panel.
        if (mPlayerController.getConnectStatus() == 2) {
            if (mLongVideoList == null) {
                mLongVideoList = new ArrayList<>();
            }
            mLongVideoList.clear();
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }

            loadFileByDay(mYearSD, mMonthSD, mDaySD);
        } else {
            ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=断开连接", false);
            networkError();
        }


    }

    /**
     * 改变月份视图
     *
     * @param year
     * @param month
     */
    private void changeMonthView(final String year, final String month) {
        // The next-month arrow is hidden only for the current month; the previous-month arrow
        // always shows.
        ABLogUtil.LOGI("MonthChange", "y=" + year + "m=" + month + "mDeviceCreateTime=" + mDeviceCreateTime, false);
        final String currentTime = ABTimeUtil.obtainCurrentItemTime();
        final String currentYear = ABTimeUtil.string2String(currentTime, "yyyy-MM-dd HH:mm:ss", "yyyy");
        final String currentMonth = ABTimeUtil.string2String(currentTime, "yyyy-MM-dd HH:mm:ss", "MM");
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (currentYear.equals(year) && currentMonth.equals(month)) {
                    binding.tvNextMonth.setVisibility(View.GONE);
                } else {
                    binding.tvNextMonth.setVisibility(View.VISIBLE);
                }
                binding.tvLastMonth.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop", false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any pending connect timer is dropped and its reference cleared.
        if (disposable != null)
            disposable.dispose();
        disposable = null;
        TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);
        mSurfaceTexture = null;
        if (mSurfaceTexture1 != null) {
            mSurfaceTexture1 = null;
        }
        if (mPlayerController != null) {
            // Subscriptions are disposed and then a disconnect(false) is subscribed, so the
            // session ends even though the fragment is going away.
            mPlayerController.dispose();
            mPlayerController.disconnect(false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        stopCountDownTimer();

        ABLogUtil.LOGI(TAG, "onDestroy", false);


        // Network, window and player-event subscriptions are removed, and callbacks still queued
        // on mHandler are discarded.
        ABNetworkStatusReceiver.unSubscribeListener(onNetworkListener);
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        mHandler.removeCallbacksAndMessages(null);
    }

    private void hidePlayerLoadingOnNoData() {
        isLoading = false;
        binding.clErrorPanel.setVisibility(View.GONE);
        // Passing null clears the loading gif from the image view.
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);
    }


    /**
     * 1 and 2 show the player; every other handled state shows a text screen, clears both segment
     * lists and hides the loading panel; state 0 also pauses and disconnects a playing stream.
     */
    private void videoFinishStateChange(int videoFinishState) {
        ABLogUtil.LOGI("setVideoPlayListener", "videoFinishState=" + videoFinishState, false);
        if (videoFinishState == 0) {
            if (binding.ivPlayLongVideo.isSelected()) {
                binding.ivPlayLongVideo.setSelected(false);
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                if (mPlayerController != null) {
                    stopCountDownTimer();
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                    mPlayerController.disconnect();
                }
            }

            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.no_video));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (videoFinishState == 1) {

            if (binding.vpSdcardVideo.getVisibility() == View.GONE) {
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
            }
            binding.llNoVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.llSdVideoFinish.setVisibility(View.VISIBLE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
        } else if (videoFinishState == 2) {
            binding.llNoVideo.setVisibility(View.GONE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
            if (binding.vpSdcardVideo.getVisibility() == View.GONE) {
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
            }
        } else if (videoFinishState == -66) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.sdcard_no_tf));

            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (videoFinishState == -212) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0351));

            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();

        } else if (videoFinishState == -210) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.no_video));

            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();

        } else if (videoFinishState == -67) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.sdcard_tf_unknow_state));

            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();

        } else if (videoFinishState == 3) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0550));

            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();

        } else if (videoFinishState == 4) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0551));

            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();

        } else if (videoFinishState == 5) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0552));

            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();

        } else if (videoFinishState == 6) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0553));

            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();

        }
    }



    /**
     * With the panel gone it calls with true and later with false after 20 s (20 × 1,000 ms);
     * otherwise all pending mHandler callbacks, player events included, are removed first.
     */
    private void toggleController() {
        if (binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.GONE", false);
            setControllerVisibility(true);
            mHandler.postDelayed(() -> setControllerVisibility(false), 20 * 1000);
        } else {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.VISABLE", false);
            mHandler.removeCallbacksAndMessages(null);
            setControllerVisibility(false);
            mHandler.postDelayed(() -> setControllerVisibility(false), 20 * 1000);

        }
    }

    private void setControllerVisibility(boolean hide) {
        ABLogUtil.LOGI(TAG, "changeControllerPanel+hide=" + hide, false);
        binding.vpSdcardVideo.changeControllerPanelVisibility(hide);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ABLogUtil.LOGI(TAG, "openCloudsetUserVisibleHint", false);
        ABLogUtil.LOGI(TAG, "isVisibleToUsersetUserVisibleHint + isVisibleToUser=" + isVisibleToUser, false);

        // Hiding pauses playback, but only after setup and while playing.
        if (!isVisibleToUser) {
            if (mPlayerController != null && isCreate) {
                if (binding.ivPlayLongVideo.isSelected()) {
                    clickPlayChangeState();
                }
            }
        } else {
            // Showing runs initSDPlay only once and only while the fragment is attached.
            if (!isCreate) {
                if (isVisibleToUser && getLifecycleActivity() != null) {
                    initSDPlay();
                }
            }
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Rebuilds the day strip with a new manager while isToScreenFull is true, keeping the
        // checked day and scrolling to it.
        float density = Resources.getSystem().getDisplayMetrics().density;
        //check selected
        int checkPosition = longVideoTimeAdapter.getCheckPosition();
        if (isToScreenFull) {//当前是全屏显示 设置竖屏的横向滑动
            binding.recyclerview.setLayoutManager(null);
            binding.recyclerview.setAdapter(null);
            linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            if (longVideoTimeAdapter == null) {
                longVideoTimeAdapter = new LongDoalVideoTimeAdapter(new ArrayList<>());
                longVideoTimeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (view.getId() == R.id.rl_long_video_bg) {
                        if (!view.findViewById(R.id.bg_item).isSelected()) {
                            return;
                        }
                        selectDayToPlay(position);

                    }
                });
            }

            longVideoTimeAdapter.setDensityDpi(mDensityDpi);
            longVideoTimeAdapter.setCheckPosition(checkPosition);
            binding.recyclerview.setLayoutManager(linearLayoutManager);
            binding.recyclerview.setAdapter(longVideoTimeAdapter);
            binding.rlTimeType.setVisibility(View.VISIBLE);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(checkPosition);
            isToScreenFull = false;
        }

        ABLogUtil.LOGI("getScreen", "getScreen=" + binding.vpSdcardVideo.getScreen(), false);

    }

    private void initDynamicInfo() {
        // Each device update from the LiveData replaces mDeviceBean and deviceStatus.
        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(mDeviceBean.getDid()).observe(this, device -> {
            if (device != null) {
                mDeviceBean = device;
                deviceStatus = mDeviceBean.getOnlineStatus();

            }
        });
    }

    private void startCountDownTimer(int millisFuture) {
        // Ticks once per second without doing anything; each call replaces the field, so callers
        // call stopCountDownTimer first.
        countDownTimer = new CountDownTimer(millisFuture, 1000) {
            @Override
            public void onTick(long miliUntilFinish) {
            }

            @Override
            public void onFinish() {//视频播放结束

                // When the time runs out, the dialog is shown and then the stream paused and the
                // play button reset.
                startCountdown();
                if (mPlayerController == null) {
                    return;
                }
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                binding.ivPlayLongVideo.setSelected(false);
            }
        }.start();
    }

    private void startCountdown() {
        // Both dialog buttons only stop the timer and close the dialog.
        ABTimeTipsDialog1 dialog = new ABTimeTipsDialog1();
        dialog.setTitle(getString(com.ixretro.abegal.main.R.string.configure_content1));
        dialog.setContext(getString(com.ixretro.abegal.main.R.string.S0572));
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
        // The dialog is skipped while the activity is finishing.
        if (!getLifecycleActivity().isFinishing()) {
            dialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
        }
    }



    /**
     * 终止定时器
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    /**
     * 处理 SD 卡录像设备码
     *
     * @param deviceCode 录像状态码
     */
    private String getRecordString(int deviceCode) {
        // Turns a device code into an analytics event name; codes without a case return null.
        String opusID = null;
        switch (deviceCode) {
            case -50://家庭模式播放中，正拿回放视频
                opusID = "mob_record_familySeePlayBack";
                break;
            case -52://家庭模式直播中，正拿直播视频
                opusID = "mob_record_familySeeLiveStream";
                break;
            case -62://未录像
                opusID = "mob_record_no_record";
                break;
            case -66://未插卡
                opusID = "mob_record_haveNoMemoryCard";
                break;
            case -55://文件不存在
                opusID = "mob_record_fileDoesNotExist";
                break;
            case -67:// 卡错误、卡不存在
                opusID = "mob_record_canNotRecognizeMemoryCard";
                break;
            case -54:// 录像中
                opusID = "mob_record_currentlyRecording";
                break;
        }
        return opusID;
    }

    /**
     * 记录前后视角最后一帧时间。比较两个心跳时间， 看有么有超出10s范围不同步
     *
     * @param lastTimeMs
     * @return
     */
    private boolean isIsSeekTime(long lastTimeMs) {
        // True when the reported time is within 10 s of seekTime either way, exactly 10 s
        // included; with seekTime 100,000 ms, 90,000 and 110,000 pass but 89,999 fails.
        boolean result = false;
        if (seekTime > lastTimeMs) {
            result = (seekTime - lastTimeMs) > 10 * 1000 ? false : true;
        } else {
            result = (lastTimeMs > seekTime) && (lastTimeMs - seekTime) > 10 * 1000 ? false : true;
        }
        return result;
    }

    public int getDownloadProgress(long start, long total, long downLoadPos) {
        // Percentage of the way from start to total: start 1,000, total 11,000 and position 6,000
        // give 50; a position at or past total gives 100 first, so total equal to start never
        // divides by zero.
        if (downLoadPos >= total) {
            return 100;
        }
        if (downLoadPos <= start) {
            return 0;
        }
        double rTemp = (downLoadPos - start) / (double) (total - start) * 100;
        return (int) rTemp;
    }
}
