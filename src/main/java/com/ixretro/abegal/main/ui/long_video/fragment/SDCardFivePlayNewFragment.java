/*
 * Plays a camera's SD-card recordings over a P2P session held in an ABPlayerController, drawing up
 * to five channels on the player's texture views. initSDPlay either wakes a battery device and
 * waits for its status callback or, through networkWifi, runs SDConnectAndGetData, which connects,
 * binds surfaces and calls loadData; the date and month listings then feed insertData, the day
 * strip and loadFileByDay. Each day's clip and event files become mLongVideoList and
 * mEventVideoList, which both timelines draw, and timeline taps reach the device through
 * startVidePlay and startRecordPlay. Player events, posted to mHandler, drive the UI,
 * auto-advance, local recording and the pause countdown.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import com.blankj.utilcode.util.ThreadUtils;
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
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.blankj.utilcode.util.ScreenUtils;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import java.util.HashMap;
import android.view.Surface;
import android.view.TextureView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixretro.abegal.main.widget.long_video.LongVideoPlayInterface;
import com.ixretro.abegal.main.widget.long_video.ScaleChangeInterface;
import com.ixretro.abegal.main.widget.player.ABSDCardFiveVideoPlayer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.quamevia.iot.MesgCmdS;
import com.ixretro.abegal.utils.ABGsonUtil;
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
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.core.widget.toast.ABToast;
import java.util.Collections;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.database.data.local.tfcard.TFFileDayBean;
import com.ixretro.database.data.local.tfcard.TFFileDayContentResulteBean;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthBean;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.imageutil.ABImageUtils;
import android.os.SystemClock;
import androidx.constraintlayout.widget.ConstraintSet;
import com.rxjava.rxlife.RxLife;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import java.io.File;
import java.util.Locale;
import android.content.res.Configuration;
import android.content.res.Resources;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.listener.OnLoginOutListener;


/**
 * Fragment bound to the SD playback layout and LongVideoViewModel. It is also the click listener
 * for the play, previous/next, month arrow, recording, download and screenshot controls, all
 * dispatched by view id in onClick.
 */
public class SDCardFivePlayNewFragment extends LibBindingFragment<MainFiveLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {
    /**
     * Used both as the log tag and as the tag under which dialogs are shown in the child fragment
     * manager.
     */
    private static final String TAG = SDCardFivePlayNewFragment.class.getCanonicalName();
    /**
     * Marks that playback setup has started. initSDPlay sets it only after the guest permission
     * check, while initData sets it before calling initSDPlay in one branch. setUserVisibleHint
     * reads it to avoid a second setup and to pause only a screen that was set up.
     */
    private boolean isCreate=false;
    /**
     * The clip last handed to startRecordPlay, stored even when null. Its path, a yyyyMMddHHmmss
     * string, is what gotoStartRecordPlay splits into the date and time sent to the device, and
     * the play-over retry replays it.
     */
    private LongVideoItemBean currentLongVideoItemBean;
    /*
     * 视频列表
     **/

    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    private LongVideoDataWrapper longVideoDataWrapper;

    private int mCloudValue;
    /**
     * Capability map for the device's config id, read from the global ABDevConfigsWrapper table in
     * initData. It stays null when that table has no entry, and every capability check guarded by
     * a null test then takes its default branch.
     */
    private Map<Integer, String> devConfigs;
    /**
     * Passed with devConfigs to each ABConfigConstant query. It is taken from the device only when
     * devConfigs is found; otherwise it stays 0.
     */
    private Integer customDevConfigId = 0;

    /**
     * Controller for this device's P2P session, fetched by device token from ABPlayer or built in
     * initSDPlay. getConnectStatus values steer the flow: 2 is treated as connected, 1 is shown as
     * busy in connectRecordAndStart, and 0 and 3 trigger a dispose and disconnect before
     * connecting.
     */
    private ABPlayerController mPlayerController;
    /**
     * Its peek height is set to 100 dp in initSlidePanel; the callbacks registered on it do
     * nothing.
     */
    private BottomSheetBehavior mSheetBehavior;  //用于控制底部弹窗
    /**
     * Device being shown. Only the one-argument constructor sets it, and initFragmentData and
     * initSDPlay read its token, id, role and permissions, so those calls need it to be non-null.
     */
    private DeviceNew mDeviceBean;
    // 当前播放位置

    private SurfaceTexture mSurfaceTexture;
    /**
     * mSurfaceTexture1 to mSurfaceTexture4 mirror texture views 1 to 4. Each is stored when its
     * texture becomes available or a connect binds it, and cleared on destroy; the size-change
     * callbacks only forward new sizes while the matching field is non-null.
     */
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private SurfaceTexture mSurfaceTexture3;
    private SurfaceTexture mSurfaceTexture4; //  视频显示texture
    /**
     * Obtained near the end of initData. It is used by the mute toggle and by onResume and onPause
     * to zero and restore the music stream.
     */
    private AudioManager mAudioManager;

    /**
     * Horizontal layout for the day strip; onConfigurationChanged replaces it after a full-screen
     * press.
     */
    private LinearLayoutManager linearLayoutManager;
    private ABLoadingDialog mABLoadingDialog;
    // 跳转时间
    private EventMsgInterface msgInterface;

    /**
     * Android recreates fragments through this public no-argument constructor. It leaves
     * mDeviceBean null.
     */
    public SDCardFivePlayNewFragment() {
    }

    /**
     * Normal entry point: stores the device whose SD recordings are played.
     */
    public SDCardFivePlayNewFragment(DeviceNew deviceNew) {
        mDeviceBean = deviceNew;
    }


    /**
     * savePath to savePath4 hold the five output files of the current local recording. They are
     * set only after startFiveLocalRec reports 0, used by stopLocalRec to delete or scan the
     * files, and reset to empty strings after every stop result or stop error.
     */
    private String savePath = "";
    private String savePath1 = "";
    private String savePath2 = "";
    private String savePath3 = "";
    private String savePath4 = "";

    /**
     * Built with the default constructor, so it posts to the looper of the thread that creates the
     * fragment. Player events, the snapshot thumbnail hide and the controller auto-hide all go
     * through it, and onDestroy drops every pending message.
     */
    private Handler mHandler = new Handler();


    /**
     * startDate and endDate begin as yyyy-MM-dd HH:mm:ss strings (endDate is set in
     * initFragmentData and read by initView) and are later overwritten by selectDayToPlay with
     * millisecond values written as decimal strings.
     */
    private String startDate;
    private String endDate;
    /**
     * Long recordings of the selected day, those whose type is "5". setAfterDeleteDataStuff and
     * autoPlayNextVideo treat index 0 as the latest clip, so auto-advance walks from higher
     * indexes to lower ones.
     */
    List<LongVideoItemBean> mLongVideoList;
    /**
     * Clips of the selected day whose type is not "5", with 1000 added to their type. It is
     * cleared together with mLongVideoList before each day load.
     */
    List<LongVideoItemBean> mEventVideoList;
    /**
     * Every day reported by the month listing, appended by insertData with count 1.
     */
    List<LongVideoTimeBean> mSdTimeList;


    /**
     * Seek range reported by the player in event 2. It is reset to 0 when another day is selected
     * and refilled by the next event 2.
     */
    private int currentMaxValue;


    /**
     * Adapter for the day strip. Its check position is the index into mLongVideoTimeBeans of the
     * selected day.
     */
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;


    /**
     * Recording-date entries returned by the device, kept in reverse natural order of the strings.
     * Every loadData call clears and refills it, and its size is compared with mMonthList to
     * decide whether the month details must be fetched again.
     */
    private ArrayList<String> mDateList = new ArrayList<>();
    //sd卡数据的缓存
    private ArrayList<TFFileMonthResultBean> mMonthList = new ArrayList<>();


    private Boolean isNewP2P = false;   //是否是新p2p还是旧的
    private String dateOffsetSD = "0";


    /**
     * Days that have recordings, keyed by year-month-day strings assembled in insertData, each
     * with value 1. The day strip looks days up by ABTimeUtil.getOldDate strings, so a day is
     * marked only when both spellings match exactly, including zero padding.
     */
    private Map<String, Integer> mapSDDate;

    /**
     * Device token, used as the key for ABPlayer.getABPlayerController.
     */
    private String mDid = "";


    private int positionForLastEvent = -1; // 没有事件类型的情况下最后一个事件类型视频在全部视频中的位置
    private int positionForNextEvent = -1;
    /*
     * -1 means nothing is playing yet.
     */ //  有事件类型的情况下下一个事件类型视频在事件类型中的位置
    private int positionForCurrentEvent = -1;  //  有事件类型的情况下当前事件类型视频在事件类型中的位置

    private long positionForNextEventStartTime = 0l;  //  当有事件类型的情况下跳时间到下一个视频的时候保存下个视频开始的时间
    private long positionForNextEventEndTime = 0l;  //  当有事件类型的情况下跳时间到下一个视频的时候保存下个视频结束的时间

    private long positionForCurrentEventStartTime = 0l;  //  当有事件类型的情况下跳时间到当前的视频的时候保存当前视频开始的时间
    private long positionForCurrentEventEndTime = 0l;  //  当有事件类型的情况下跳时间到当前的视频的时候保存当前视频结束的时间

    private int mStateForLOrN = 0;
    //sd卡数据的缓存


    private boolean isLoading = false;   //  是否在获取loading
    private int mState = -1;  //  播放器状态
    /**
     * Screen density handed to the day-strip adapter, both at creation and when the strip is
     * rebuilt.
     */
    private int mDensityDpi = 1; //  屏幕密度
    private int mScreenHeight = 0; //    屏幕高度
    int heightOffset = 0;  //  播放器顶部设置高度偏移


    /**
     * Starts from the activity intent extra "deviceStatus" (0 if absent) and is overwritten by
     * TocoLink status callbacks. initSDPlay wakes a battery device only when this is not 1, and
     * the callback continues loading once it reports 1.
     */
    private int deviceStatus = 0;  // 设备状态
    private boolean mIsCloudMute = false;
    /*
     * This holds the music stream volume saved at mute time and is restored on unmute.
     */  //  云端静音
    private int mRingerVolume = 0;

    /**
     * mYearSD, mMonthSD and mDaySD hold the selected day's parts as yyyy, MM and dd strings. They
     * are set together before loadFileByDay, which returns early if any of them is empty.
     */
    private String mYearSD = "";  //  年
    private String mMonthSD = "";  //  月
    private String mDaySD = "";
    //日历标记
    /*
     * Millisecond range covered by mLongVideoList, set in setAfterDeleteDataStuff.
     */   //  日
    private long startTime = 0;
    /*
     * Upper bound for starting playback: pressing play does nothing once the timeline's current
     * interval has reached this value.
     */  //    开始时间
    private long endTime = 0;
    // 电池设备是否唤醒  //   结束时间
    private boolean mNeedSeek = false;  //  是否需要跳时间
    private int mSeekProgress = 0;  //    跳转时间


    /**
     * Flipped on every full-screen button press. onConfigurationChanged rebuilds the day strip
     * only while it is true and then resets it, so the rebuild runs once per press that set it.
     */
    private boolean isToScreenFull; // 是否即将全屏
    /**
     * Player mute toggle. While true, the music stream is held at volume 0 and mRingerVolume keeps
     * the level to restore.
     */
    private boolean mIsMute = false;  //  是否是静音

    /**
     * Selected day-strip index, set by initTimeToPlay and selectDayToPlay.
     */
    private int recyclerViewCheckPosition = 0;

    /**
     * Ten-second timer from itemConnectAndStart that releases isSendWebsocketing if the connect
     * never answers. It is disposed by the connect result or error and by onDestroy.
     */
    Disposable disposable = null;


    /**
     * Selected day as yyyy-MM-dd, set whenever a day is chosen.
     */
    private String currentCheckTime = "";
    // 是否需要跳转


    private long mOffsetTime = 0;


    private int limit = 200;
    // 偏移时间
    private long seekTime = 0;


    /**
     * Only written to the log here.
     */
    private String mDeviceCreateTime;


    /**
     * On Android 10 (API 29) and later it emits true at once without a request. Below that it asks
     * for WRITE_EXTERNAL_STORAGE through RxPermissions, which emits whether the permission was
     * granted. mRxPermissions must already be set by initData.
     */
    private Observable<Boolean> requestWriteStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Observable.just(true);
        }
        return mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private RxPermissions mRxPermissions;

    /**
     * Pause countdown created by startCountDownTimer. stopCountDownTimer cancels it and sets it to
     * null, so a null value means no countdown is running.
     */
    private CountDownTimer countDownTimer;


    /**
     * Called by the controller, which receives it in initSDPlay, to open the new-platform
     * connection. It fetches the device's P2pInfoBean from the view model; with TCP addresses
     * present it picks protocol 2 for multi-camera or new-agreement configs and 0 otherwise,
     * starts itemConnectAndStart and returns 0. A missing address list or any exception returns
     * 500. The 0 only means the connect was issued, because itemConnectAndStart works
     * asynchronously.
     */
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        try {
            P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
            if (p2pInfoBean != null &&
                    p2pInfoBean.getTcpIps() != null) {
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
    /**
     * Set while a connectNewPlatfrom call is outstanding, so repeated listener calls start only
     * one. It is cleared by the call's result or error, or by the ten-second timer, whichever
     * comes first.
     */
    private boolean isSendWebsocketing = false;

    /**
     * Retry counter shared by data-load error -5 and player events -12 and -13. Each failure
     * increments it: the first and second failures retry SDConnectAndGetData, and the third (value
     * 3, above 2) resets it to 0 and shows the error. Nothing else resets it, so successes between
     * failures do not clear earlier counts.
     */
    private int tryConnectNumber = 0;


    /**
     * Receives the result of loadData's date and month fetch. Every error raised in that chain
     * carries a numeric code as its message, which onError parses to choose the screen shown.
     */
    private Observer loadDataObserver = new Observer() {
        @Override
        public void onSubscribe(Disposable d) {
            ABLogUtil.LOGI(TAG, "loadDataObserver" + "onSubscribe", false);
        }

        @Override
        public void onNext(Object o) {
            ABLogUtil.LOGI(TAG, "loadDataObserver" + "onNext", false);
            // A successful chain with no month data is treated like an empty card listing (-210);
            // otherwise the cached months are turned into the day strip.
            if (mMonthList.size() == 0) {
                networkError(-210);
            } else {
                insertData();
            }
        }

        @Override
        public void onError(Throwable e) {
            ABLogUtil.LOGI(TAG, "loadDataObserver" + "onError" + e.getMessage(), false);
            // Codes come from the Throwable messages built in loadData, such as "-210" for an
            // empty date listing or the device's non-zero result.
            int errorCode = Integer.parseInt(e.getMessage());
            // The session is torn down first, and the error screen is chosen only after the
            // disconnect emits on the main thread, so a retry starts from a disconnected
            // controller.
            mPlayerController.disconnect().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            // -210, -66, -67 and -212 go to networkError(int), which shows the
                            // matching no-video text; -5 is retried through tryConnectNumber; any
                            // other code also goes to networkError(int) and gets its generic
                            // handling unless listed there.
                            if (-210 == errorCode) {
                                networkError(-210);
                            } else if (-66 == errorCode) {
                                networkError(-66);
                            } else if (-67 == errorCode) {
                                networkError(-67);
                            } else if (-212 == errorCode) {
                                networkError(-212);
                            } else if (-5 == errorCode) {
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

                            // The error is uploaded through the view model only when remote
                            // logging has been switched on.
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
     * Receives every player's events through ABPlayer's global listener list and handles only
     * those whose handle matches this controller. Handling is posted to mHandler, so all UI work
     * happens on that handler's thread in arrival order. Codes other than the handled ones, -187
     * and 4 end the session.
     */
    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (handle, msg, value, extra) -> {
        if (mPlayerController != null && mPlayerController.getPlayerHandler() == handle) {
            mHandler.post(() -> {
                // Event 1 ends loading, allows seeking and marks the play button as playing.
                if (msg == 1) { //  设备第一次连接返回第一帧
                    ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                    hidePlayerLoading();
                    binding.vpSdcardVideo.setCanSeek(true);
                    binding.ivPlayLongVideo.setSelected(true);
                    // Supported configs get a fresh ten-minute countdown (60 * 10 * 1000 = 600000
                    // ms, the same as MIN10).
                    if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                        //  重置倒计时
                        stopCountDownTimer();
                        startCountDownTimer(60 * 10 * 1000);
                    }
                    // A visible cancel button means download mode is open. If the done button does
                    // not show the finished text, a selected done button means the user confirmed
                    // the download, so recording starts now that frames flow; otherwise playback
                    // is paused again and the timeline stays in download mode at scale type 4.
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
                    // Event 6: playback of the file ended. Value 0 moves on to the next long clip;
                    // value 1 only stops the view and clears the play button.
                    ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $value" + value, false);
                    binding.vpSdcardVideo.stop();
                    binding.ivPlayLongVideo.setSelected(false);
                    if (value == 1) {
                    } else if (value == 0) {
                        ABLogUtil.LOGI("JNIErrorCode", "mCurrentPositionSDPlay=mCurrentPositionSDPlay", false);
                        autoPlayNextVideo();
                    }
                } else if (msg == 2) {  //  获取时间最大值
                    // Event 2 carries the seek range used by the player view's seek bar.
                    ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + value, false);
                    currentMaxValue = value;
                    binding.vpSdcardVideo.setMaxSeek(value);
                } else if (msg == 3) {  //  当前播放时间
                    try {
                        // Event 3 reports device seconds in the phone's local time; subtracting
                        // the zone offset and scaling gives UTC milliseconds. At UTC+8 (offset
                        // 28800 s), value 1_700_028_800 gives 1_700_000_000_000 ms, reversing the
                        // conversion in startVidePlay. The result is always a whole number of
                        // seconds.
                        long nowTime = (value - ABTimeUtil.getNowTimeZoneOffsetSeconds()) * 1000L;

                        // The label shows the timeline's current position, read before this report
                        // moves the timelines.
                        long currentMillis = binding.vpSdcardVideo.getAbPlayTimeLineView().getCurrentInterval();
                        String nowPlayTime = ABTimeUtil.getHhMmSs(currentMillis);
                        binding.vpSdcardVideo.setNowPlayTime(nowPlayTime);

                        // After a seek, reports more than 10 s from the target leave both
                        // timelines where they are. The first report within range moves them and
                        // ends the wait by setting seekTime back to 0.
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
                        // While the previous button is active, reaching the day's first recording
                        // (the startTime field) clears it and the play button.
                        if (binding.ivLastVideo.isSelected() && startTime == nowTime) {
                            binding.ivLastVideo.setSelected(false);
                            binding.ivPlayLongVideo.setSelected(false);
                        }
                        // During local recording the progress is the share of the selected record
                        // range already played, e.g. 50 at its midpoint. Reaching the range end
                        // stops recording with the done button left visible.
                        if (mPlayerController.isLocalRecStart()) {
                            int downloadProgress = getDownloadProgress(binding.abPlayTime.getStartRecordTime(),
                                    binding.abPlayTime.getEndRecordTime(),
                                    nowTime);
                            binding.tvDownloadProgress.setText(String.format(getString(R.string.S0880), downloadProgress));
                            binding.customCircleProgressView.setProgress(downloadProgress);
                            if (binding.abPlayTime.getEndRecordTime() > 0
                                    && binding.abPlayTime.getStartRecordTime() > 0
                                    && nowTime >= binding.abPlayTime.getEndRecordTime()) {
                                // 结束即将停止录像
                                if (mPlayerController.isLocalRecStart()) {
                                    stopLocalRec(false);
                                }
                            }
                        }
                        // Exact equality can match because both sides are whole seconds: nowTime
                        // is a multiple of 1000, and endTime comes from a createDate parsed at
                        // second resolution plus a duration in whole seconds. Reaching it pauses
                        // the device and cancels the countdown.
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
                        // Any exception while handling a report is only printed, so one bad report
                        // does not stop later ones.
                        e.printStackTrace();
                    }
                } else if (msg == 5) { //  回放情况 , 播放暂停时，返回该消息
                    // Event 5 shows the player view's own loading indicator.
                    ABLogUtil.LOGI(TAG, "MSG_NO_DATA", false);
                    binding.vpSdcardVideo.showLoading();
                } else if (msg == -14) { //  用户调用关闭p2p接口
                    // Event -14 shows a network error whose button reconnects and restarts the
                    // current clip.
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
                    // Events -12 and -13 reload the whole card through SDConnectAndGetData up to
                    // twice before networkError(int) shows the generic error.
                    tryConnectNumber++;
                    if (tryConnectNumber > 2) {
                        tryConnectNumber = 0;
                        networkError(msg);
                    } else {
                        SDConnectAndGetData();
                    }
                } else if (msg == 8) {  // 清晰度
                    // Event 8 is only logged.
                    ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + value, false);
                } else if (msg != -187 && msg != 4) {
                    // Any other event except -187 and 4 disconnects, waits one second and then
                    // shows the generic network error.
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


    /**
     * Reacts to connectivity changes by dropping player events first, so events from the old
     * session are not handled, then disconnecting. Nothing more happens when no controller exists
     * yet.
     */
    private ABNetworkStatusReceiver.OnNetworkListener onNetworkListener = new ABNetworkStatusReceiver.OnNetworkListener() {
        @Override
        public void onNetworkChange(int status) {
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
            if (mPlayerController != null) {
                mPlayerController.disconnect()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                // The reported network status selects the follow-up: 3 goes to the Wi-Fi
                                // path, 4 to the mobile path, and anything else is shown as a
                                // network error.
                                switch (status) {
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
     * Order matters: devConfigs must be read before initSDPlay binds surfaces by camera count,
     * initFragmentData sets endDate before initView reads it, and initView creates the adapter
     * that initListener attaches to. Playback starts here only if the fragment is already visible;
     * otherwise setUserVisibleHint starts it later.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ABLogUtil.LOGI(TAG, "openCloudthree initData",false);
        // Keeps the screen on during playback; onDestroy clears the flag.
        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕亮

        mDensityDpi = getResources().getDisplayMetrics().densityDpi;
        mScreenHeight = ScreenUtils.getAppScreenHeight();
        heightOffset = CommonUtils.dip2px(getContext(), 180);
        binding.scaleProgress.initType(2);
        longVideoDataWrapper = new LongVideoDataWrapper(viewModel, this);
        // 0 when the activity was started without the extra.
        deviceStatus = getLifecycleActivity().getIntent().getIntExtra("deviceStatus", 0);
        mRxPermissions = new RxPermissions(this);

        // The device's config id selects its capability map; customDevConfigId is read only when
        // that map exists.
        if (mDeviceBean!=null &&ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = (Map<Integer, String>) ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }

        ABLogUtil.LOGI("getDeviceCreatedDate","initData+getDeviceCreatedDate="+mDeviceCreateTime,false);
        initFragmentData();
        initView();
        initSlidePanel();
        initListener();

        ABLogUtil.LOGI(TAG,"isVisibleToUsermCloudValue="+mCloudValue+"initSDPlay()getUserVisibleHint()="+getUserVisibleHint(),false);
        // Both branches start playback when the fragment is visible; the first also marks it
        // created before initSDPlay runs its permission check.
        if (mCloudValue != 1 && getUserVisibleHint()) {
            isCreate=true;
            initSDPlay();
        }else if (getUserVisibleHint() ){
            initSDPlay();
        }

        // Obtained after setup; only the mute toggle and the resume and pause handlers use it.
        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);
        binding.scaleProgress.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        // Registered for connectivity changes until onDestroy.
        ABNetworkStatusReceiver.subscribeListener(onNetworkListener);

    }
    /**
     * Prepares empty lists and the day map, takes the device token and sets endDate to the current
     * time string that initView turns into today's midnight.
     */
    private void initFragmentData() {
        mapSDDate = new HashMap<>();
        mLongVideoList = new ArrayList<>();
        mEventVideoList = new ArrayList<>();
        mLongVideoTimeBeans = new ArrayList<>();
        mSdTimeList = new ArrayList<>();

       getIsNewP2PVersion();

        mDid = mDeviceBean.getDeviceToken();

        endDate = ABTimeUtil.obtainCurrentItemTime();
    }


    /**
     * Sets up the horizontal day strip and points both timelines at midnight of the current day;
     * the real day data arrives later from insertData.
     */
    private void initView() {

        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        longVideoTimeAdapter = new LongDoalVideoTimeAdapter(new ArrayList<>());
        longVideoTimeAdapter.setDensityDpi(mDensityDpi);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        binding.recyclerview.setAdapter(longVideoTimeAdapter);


        // Keeps only the date part of endDate and appends 00:00:00, so a current time of 15:42:07
        // becomes 00:00:00 of the same day.
        String dayStart = ABTimeUtil.string2Partten(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") + " 00:00:00";
        binding.abPlayTime.setDate(ABTimeUtil.string2LongTime(dayStart, "yyyy-MM-dd HH:mm:ss"));

        binding.vpSdcardVideo.getAbPlayTimeLineView().setDate(ABTimeUtil.string2LongTime(dayStart, "yyyy-MM-dd HH:mm:ss"));

        binding.tvLastMonth.setText("<");
        binding.tvNextMonth.setText(">");

        // The player view hides the parts it uses for cloud recordings.
        binding.vpSdcardVideo.hideViewForCloudRecord();
    }

    /**
     * Configures the bottom sheet that holds the day strip.
     */
    private void initSlidePanel() {
        mSheetBehavior = BottomSheetBehavior.from(binding.clSlide);
        int dMetricsSmall = CommonUtils.dip2px(getContext(), 100);
        mSheetBehavior.setPeekHeight(dMetricsSmall);
        mSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {

            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });
    }

    // 10 minutes in milliseconds
    private static final int MIN10 = 600000;

    /**
     * Wires the day strip, both timelines, the scale control, the player view buttons and the five
     * texture views. Timeline taps converge on startVidePlay, player-view buttons send
     * REC_CONTINUE or REC_PAUSE, and each texture view hands its surface to the controller channel
     * chosen from the device's camera and picture counts.
     */
    private void initListener() {
        longVideoTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Days whose bg_item is not selected are ignored; the others are loaded and
                // played.
                if (view.getId() == R.id.rl_long_video_bg) {
                    View bgView = view.findViewById(R.id.bg_item);
                    if (!bgView.isSelected()) {
                        ABLogUtil.LOGI("onItemChildClick", "onItemChildClick !isSelected", false);
                        return;
                    }
                    selectDayToPlay(position);
                }
            }
        });
        // Timeline inside the player view. Its pause also refreshes the time label before pausing
        // dual-stream playback; most other callbacks only log.
        binding.vpSdcardVideo.getAbPlayTimeLineView().setVideoPlayListener(new LongVideoPlayInterface() {
            @Override
            public void startPlay(int type, int position, long seekTime) {
                startVidePlay(type, position, seekTime);
            }

            @Override
            public void pause() {
                ABLogUtil.LOGI(TAG, "pause", false);
                if (null == mPlayerController) {
                    return;
                }
                String time = ABTimeUtil.getHhMmSs(binding.vpSdcardVideo.getAbPlayTimeLineView().getCurrentInterval());
                binding.vpSdcardVideo.setNowPlayTime(time);
                mPlayerController.recordDualPause();
            }

            @Override
            public void stop() {
                ABLogUtil.LOGI(TAG, "stop", false);
            }

            @Override
            public void reStartPlay(int type, int seekTime) {

                ABLogUtil.LOGI(TAG, "reStartPlay", false);
            }

            @Override
            public void filtratePosition(int type, int seekTime) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);
                if (null == mPlayerController) {
                    return;
                }
                // A position filter only resets the player's texture views.
                binding.vpSdcardVideo.resetTextureView();
            }

            @Override
            public void videoFinishState(int state) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);
            }

            @Override
            public void eventVideoLastAndNextState(int state, int position, int time1, long time2) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);
            }

            @Override
            public void onlySeekForLongVideo(int time) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
            }
        });
        // Timeline below the player; it behaves like the one above, except that pause does not
        // refresh the time label.
        binding.abPlayTime.setVideoPlayListener(new LongVideoPlayInterface() {
            @Override
            public void startPlay(int type, int position, long seekTime) {
                startVidePlay(type, position, seekTime);
            }

            @Override
            public void pause() {
                ABLogUtil.LOGI(TAG, "pause", false);
                if (null == mPlayerController) {
                    return;
                }
                mPlayerController.recordDualPause();
            }

            @Override
            public void stop() {
                ABLogUtil.LOGI(TAG, "stop", false);
            }

            @Override
            public void reStartPlay(int type, int seekTime) {
                ABLogUtil.LOGI(TAG, "reStartPlay", false);
            }

            @Override
            public void filtratePosition(int type, int seekTime) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);
                if (null == mPlayerController) {
                    return;
                }
                binding.vpSdcardVideo.resetTextureView();
            }

            @Override
            public void videoFinishState(int state) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);
            }

            @Override
            public void eventVideoLastAndNextState(int state, int position, int time1, long time2) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);
            }

            @Override
            public void onlySeekForLongVideo(int time) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
            }
        });
        // Maps the four scale positions to timeline types 7, 4, 3 and 1. Changes are ignored while
        // the timeline is in download mode.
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

            // Moves one step up. A result outside 1 to 4 matches no branch, so plus(4) gives 5 and
            // changes nothing, while plus(2) gives 3 and sets timeline type 3 and scale 3.
            @Override
            public void plus(int position) {
                ABLogUtil.LOGI(TAG, "plus", false);
                position += 1;
                if (position == 1) {
                    binding.abPlayTime.changeType(7);
                    binding.scaleProgress.setType(1);
                } else if (position == 2) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(2);
                } else if (position == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if (position == 4) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(4);
                }
            }

            // Moves one step down; subtract(1) gives 0, which matches no branch.
            @Override
            public void subtract(int position) {
                ABLogUtil.LOGI(TAG, "subtract", false);
                position -= 1;
                if (position == 1) {
                    binding.abPlayTime.changeType(7);
                    binding.scaleProgress.setType(1);
                } else if (position == 2) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(2);
                } else if (position == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if (position == 4) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(4);
                }
            }
        });
        // Buttons on the player view; play, stop and seek act only once a controller exists.
        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardFiveVideoPlayer.TFVideoPlayerListener() {
            @Override
            public void play() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---play", false);
                if (null == mPlayerController) {
                    return;
                }
                // Supported configs get a fresh ten-minute countdown before resuming.
                if (null != devConfigs && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    stopCountDownTimer();
                    startCountDownTimer(MIN10);
                }
                binding.ivPlayLongVideo.setSelected(true);
                // The timeline time is turned into a date and time for the log only; resuming
                // sends REC_CONTINUE without any time.
                long value = binding.abPlayTime.getCurrentInterval();
                String date = ABTimeUtil.getDate(value).replace("-", "");
                String time = ABTimeUtil.getTime(value);
                ABLogUtil.LOGI(TAG, "双摄开启直播时间date===" + date + "  time====" + time, false);
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
            }

            @Override
            public void stop(int position) {
                // Stopping cancels the countdown, clears the previous, next and play selections
                // and sends REC_PAUSE.
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---stop", false);
                if (null == mPlayerController) {
                    return;
                }
                stopCountDownTimer();
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                binding.ivPlayLongVideo.setSelected(false);
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }

            @Override
            public void live() {
                ABLogUtil.LOGI(TAG, "live", false);
            }

            @Override
            public void changeControllerPanel() {
                ABLogUtil.LOGI(TAG, "changeControllerPanel", false);
                toggleController();
            }

            @Override
            public void stopVideo() {

            }

            @Override
            public void seek(int position) {
                // Seeks within the current stream through seekRecordPlay.
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---seek --progress=" + position, false);
                if (null == mPlayerController) {
                    return;
                }
                seekRecordPlay(position);
            }

            @Override
            public void full() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---full" + binding.vpSdcardVideo.getScreen(), false);
                // Flips the full-screen flag, showing the controls when it becomes true and hiding
                // them when it becomes false.
                if (isToScreenFull) {
                    isToScreenFull = false;
                    setControllerVisibility(false);
                } else {
                    isToScreenFull = true;
                    setControllerVisibility(true);
                }
                // For screen states -1 and 0 the player's timeline returns to type 1.
                if (binding.vpSdcardVideo.getScreen() == -1 || binding.vpSdcardVideo.getScreen() == 0) {
                    binding.vpSdcardVideo.getAbPlayTimeLineView().changeType(1);
                }
                // CountDownTimer.start restarts an existing countdown from its full length;
                // nothing starts if no countdown exists.
                if (null != countDownTimer) {
                    countDownTimer.start();
                }
            }

            @Override
            public void deleteEvent() {

            }

            @Override
            public void IsMute() {
                // Muting stores the current music stream volume and sets it to 0; unmuting
                // restores the stored value without UI flags. onResume and onPause repeat this
                // while muted.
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
        // The tips button plays the last entry of mLongVideoList, the oldest clip, and sets
        // positionForCurrentEvent to that index so auto-advance moves toward index 0.
        binding.vpSdcardVideo.getBTSdcardVideoPlayTips().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLongVideoList.size() > 0) {
                    positionForCurrentEvent = mLongVideoList.size() - 1;
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                    startRecordPlay(mLongVideoList.get((mLongVideoList.size() - 1)));
                } else {
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                }
            }
        });

        // Main channel. Returning true from onSurfaceTextureDestroyed lets the TextureView release
        // the texture itself.
        binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                // Surfaces that appear after connection are bound here; those present at connect
                // time are bound by the connect paths.
                if (mPlayerController != null) {
                    Surface s = new Surface(surface);
                    mPlayerController.setSurface(s);
                }
                mSurfaceTexture = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (mSurfaceTexture != null && mPlayerController != null) {
                    mPlayerController.changeSurfaceSize(width, height);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface, false);
                mSurfaceTexture = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        binding.vpSdcardVideo.getTextureView1().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                mSurfaceTexture1 = surface;
                if (mPlayerController != null) {
                    // With more than one camera this view is the second channel; with one camera
                    // it becomes the main surface.
                    if (null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                        Surface s = new Surface(surface);
                        mPlayerController.setSurface1(s);
                    } else {
                        Surface s = new Surface(surface);
                        mPlayerController.setSurface(s);
                    }
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {


                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surface, false);
                if (mSurfaceTexture1 != null && mPlayerController != null) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize1 " + "width===" + width + " height===" + height, false);
                    mPlayerController.changeSurfaceSize1(width, height);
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

        binding.vpSdcardVideo.getTextureView2().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable1 ", false);
                if (mPlayerController != null) {
                    // This view is used only for three or more cameras, or two cameras with more
                    // than two pictures. The inner test reduces to pictures outnumbering cameras:
                    // then surface 2 is bound, after applying the cut channel when it is positive;
                    // otherwise surface 3. For example 2 cameras with 3 pictures gives surface 2,
                    // and 3 cameras with 3 pictures gives surface 3.
                    if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 2))) {
                        Surface s = new Surface(surface);
                        ABLogUtil.LOGI(TAG, "setSurface step -3", false);
                        if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) || ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId) > 0) && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                            int position = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                            if (position > 0) {
                                mPlayerController.setCutChannelPicture(position);
                            }
                            mPlayerController.setSurface2(s);
                        } else {
                            mPlayerController.setSurface3(s);
                        }
                    }
                }
                // The texture is kept even when no surface was bound for this config.
                mSurfaceTexture2 = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (mSurfaceTexture2 != null && mPlayerController != null) {
                    // The same pictures-outnumber-cameras test picks whether surface 2 or surface
                    // 3 is resized.
                    if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) || ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId) > 0) && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                        mPlayerController.changeSurfaceSize2(width, height);
                    } else {
                        mPlayerController.changeSurfaceSize3(width, height);
                    }
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture2 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });

        binding.vpSdcardVideo.getTextureView3().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable3 ", false);
                if (mPlayerController != null) {
                    // Used for 3 cameras with 4 or 5 pictures, or more than 3 cameras. Four
                    // cameras, or 3 cameras with 5 pictures, bind surface 4; otherwise surface 3
                    // is bound only when the counts differ, so 3 cameras with 4 pictures get
                    // surface 3 and 5 cameras with 5 pictures get none.
                    if (null != devConfigs && ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) || ( ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 3) || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5))) {
                        Surface s = new Surface(surface);
                        ABLogUtil.LOGI(TAG, "setSurface step -3 camera====" + ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) + "  picture====" + ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId), false);
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)==5)) {
                            mPlayerController.setSurface4(s);
                        } else {
                            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                                mPlayerController.setSurface3(s);
                            }
                        }
                    }
                }
                mSurfaceTexture3 = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (mSurfaceTexture3 != null && mPlayerController != null) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize3 " + "width===" + width + " height===" + height, false);
                    // Resizes whichever of surfaces 4 and 3 the same rule chose.
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)==5)) {
                        mPlayerController.changeSurfaceSize4(width, height);
                    } else {
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                            mPlayerController.changeSurfaceSize3(width, height);
                        }
                    }
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture3 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });

        binding.vpSdcardVideo.getTextureView4().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable4 ", false);
                if (mPlayerController != null) {
                    // The fifth view is bound, and its texture kept, only when the camera or
                    // picture count is 5.
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5) {
                        Surface s = new Surface(surface);
                        mPlayerController.setSurface5(s);
                        mSurfaceTexture4 = surface;
                    }
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (mSurfaceTexture4 != null && mPlayerController != null) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize3 " + "width===" + width + " height===" + height, false);
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5) {
                        mPlayerController.changeSurfaceSize5(width, height);
                    }
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture4 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    /**
     * Starts playback from a timeline tap. Type 1 takes the clip from mLongVideoList and any other
     * type from mEventVideoList; position is stored as the current clip index.
     */
    private void startVidePlay(int type, int position, long time) {
        ABLogUtil.LOGI(TAG, "双摄开始录像直播===position=" + position + "time=" + ABTimeUtil.getSeekDateTime(time) + "type=" + type, false);
        ABLogUtil.LOGI(TAG, "双摄startPlay" + "position=" + position + "time=" + time + "type=" + type, false);
        positionForCurrentEvent = position;
        LongVideoItemBean longVideoItemBean;
        if (type == 1) {
            longVideoItemBean = mLongVideoList.get(position);
        } else {
            longVideoItemBean = mEventVideoList.get(position);
        }
        // This local startTime shadows the field of the same name, so the day range used by the
        // play button is not changed here.
        long startTime = longVideoItemBean.getCreateDate();
        long finishTime = startTime + ((long) longVideoItemBean.getDuration()) * 1000L;
        long offsetTime = time - startTime;
        // A tap strictly after the clip start and more than 5 s before its end seeks inside the
        // clip; otherwise playback starts at the clip start. For a 60 s clip starting at T,
        // T+30000 seeks, while T+58000 fails T+58000 < T+55000 and restarts at T.
        if (longVideoItemBean.getCreateDate() < time && time < (finishTime - 5000)) {
            mNeedSeek = true;
            mOffsetTime = offsetTime;
            // Converts the millisecond seek time to seconds and adds the phone's zone offset (the
            // camera's clock) before the int cast. For example, at UTC+8 1_700_000_000_000 ms
            // becomes 1_700_000_000 s, then 1_700_028_800. Values above Integer.MAX_VALUE seconds
            // would wrap when cast.
            mPlayerController.recordDualReStart((int) ((time / 1000) + ABTimeUtil.getNowTimeZoneOffsetSeconds()));
            // seekTime gives the event-3 handler its target, and the clip path becomes the seek
            // time so gotoStartRecordPlay sends that date and time.
            seekTime = time;
            longVideoItemBean.setPath(ABTimeUtil.getSeekDateTime(seekTime));
        } else {
            seekTime = startTime;
            mPlayerController.recordDualReStart((int) ((startTime / 1000) + ABTimeUtil.getNowTimeZoneOffsetSeconds()));
            longVideoItemBean.setPath(ABTimeUtil.getSeekDateTime(startTime));
            mNeedSeek = false;
        }
        ABLogUtil.LOGI(TAG, "双摄startPlay getPath====" + longVideoItemBean.getPath(), false);
        ABLogUtil.LOGI(TAG, "startPlay" + "position=" + position + "time=" + time + "type=" + type
                + "startTime=" + startTime + "finishTime=" + finishTime + "offsetTime=" + offsetTime + "path=" + longVideoItemBean.getPath(), false);
        // The loading panel is drawn on the UI thread whatever thread the tap callback runs on.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showPlayerLoading(getString(R.string.loading_sd));
            }
        });
        // 开始录像播放
        startRecordPlay(longVideoItemBean);
    }

    // 获取新旧p2p版本
    private void getIsNewP2PVersion() {
        isNewP2P = true;
    }

    /**
     * New platform playing record
     *
     * @param position
     */
    private void seekRecordPlay(int position) {
        // Proceeds only when recordNpSeek returns 1. The progress is scaled by 128/1000 in integer
        // arithmetic, e.g. 500 becomes 64, and packed into a TocoLink proto message built with
        // arguments 10 and 1 and a random id from 1 to Integer.MAX_VALUE - 1.
        long dStamp = mPlayerController.recordNpSeek(position);
        if (dStamp != 1) {
            return;
        }
        List<ABTocoMessage> queue = new ArrayList<>();
        ABTocoMessage data = new ABTocoMessage();
        data.setP2pseekProgress(position * 128 / 1000);
        queue.add(data);
        MesgCmdS message = TocoLinkUtils.getInstance().generateProtoMessage(10, 1, new Random().nextInt(Integer.MAX_VALUE - 1) + 1, queue);
        ABLogUtil.LOGE(TAG, "mute  " + message.toString(), false, false);
        // The loading panel appears when the send is subscribed, and a result switches the play
        // icon to pause; errors are ignored.
        mPlayerController.recordSeekNewPlatfrom(message.toByteArray())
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
     * Records the clip, gets this device's controller if none is held, and starts at once when the
     * status is 2; otherwise connectRecordAndStart connects first and then calls
     * gotoStartRecordPlay.
     */
    private void startRecordPlay(LongVideoItemBean longVideoItemBean) {
        this.currentLongVideoItemBean = longVideoItemBean;
        if (currentLongVideoItemBean == null) {
            ABLogUtil.LOGI(TAG, "双摄longVideoItemBean====null", false);
            return;
        }
        if (mPlayerController == null) {
            mPlayerController = ABPlayer.getABPlayerController(mDid);
        }
        if (mPlayerController.getConnectStatus() != 2) {
            connectRecordAndStart();
        } else {
            gotoStartRecordPlay();
        }
    }


    // 按时间跳转
    private void gotoStarRecordPlayByTime(String date, String time) {
        // Resets the shown file duration, then asks the device to play from date (yyyyMMdd) and
        // time (HHmmss). On success it restarts the stream, moves both timelines to the clip path,
        // starts the player view and unlocks the timelines.
        binding.vpSdcardVideo.setFileDuration(0);
        mPlayerController.startRecordPlay(date, time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                               @Override
                               public void accept(Integer dStamp) throws Exception {
                                   if (mPlayerController == null) return;
                                   mPlayerController.recordReStart();
                                   binding.abPlayTime.moveTodate(currentLongVideoItemBean.getPath());
                                   binding.vpSdcardVideo.getAbPlayTimeLineView().moveTodate(currentLongVideoItemBean.getPath());
                                   binding.vpSdcardVideo.play();
                                   FlavorAnalytics.onEvent(getContext(), "mob_playBack_callBackLiving");

                                   ThreadUtils.runOnUiThread(new Runnable() {
                                       @Override
                                       public void run() {
                                           binding.abPlayTime.setOnLock(false);
                                           binding.vpSdcardVideo.getAbPlayTimeLineView().setOnLock(false);
                                           binding.clSlideHeader.setVisibility(View.VISIBLE);
                                       }
                                   });
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   ABLogUtil.LOGI(TAG, "startRecordPlay onError " + throwable.getMessage(), false);
                                   ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
                                   // Error messages are parsed as codes: -54 and -55 go to
                                   // networkError(int); -214 stops record playback, shows the
                                   // timeout error and a dialog whose confirm opens the device web
                                   // settings page with index 4; any other code disconnects first
                                   // and then shows the -52 or -50 message or the generic error. A
                                   // non-numeric message makes parseInt throw, and the catch block
                                   // ends handling without changing the screen.
                                   try {
                                       int error = Integer.parseInt(throwable.getMessage());
                                       if (-54 == error || -55 == error) {
                                           networkError(error);
                                       } else if (-214 == error) {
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
                                                           String deviceInfoJson = ABGsonUtil.gsonString(mDeviceBean);
                                                           ARouter.getInstance()
                                                                   .build("/setting/ABWebSettingViewActivity")
                                                                   .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                                                                   .withString("index_play_did", mDeviceBean.getDeviceToken())
                                                                   .withString("index_play_deviceid", "" + mDeviceBean.getDid())
                                                                   .withString("SETTING_OPEN_INFO", "")
                                                                   .withString("device_type", mDeviceBean.getDevType())
                                                                   .withString("SETTING_DEVICE_INFO", deviceInfoJson)
                                                                   .withInt("ABWEBVIEW_URL_INDEX", 4)
                                                                   .withString("ABWEBVIEW_URL_NAME", "")
                                                                   .withString("ABWEBVIEW_URL", "")
                                                                   .navigation();
                                                           return null;
                                                       }
                                                   })
                                                   .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                                   .show(getChildFragmentManager(), TAG);
                                       } else {
                                           mPlayerController.disconnect().subscribeOn(Schedulers.io())
                                                   .observeOn(AndroidSchedulers.mainThread())
                                                   .subscribe(new Consumer<Integer>() {
                                                       @Override
                                                       public void accept(Integer integer) throws Exception {
                                                           if (-52 == error || -50 == error) {
                                                               networkError(error);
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
                           }
                );

    }

    // 正常跳转
    private void gotoStartRecordPlay() {
        // get date & time by select event path
        String date = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "yyyyMMdd");
        // Splits the yyyyMMddHHmmss path: the first eight digits become the date and the last six
        // the time, so a path ending in 153012 gives time 153012. The previous and next selections
        // are cleared before the request.
        String time = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI(TAG, "date=" + date + "time=" + time, false);
        binding.vpSdcardVideo.setFileDuration(0);
        binding.ivNextVideo.setSelected(false);
        binding.ivLastVideo.setSelected(false);

        gotoStarRecordPlayByTime(date, time);
    }

    /**
     * Connects the session and then starts the current clip. Status 1 shows a busy error whose
     * button retries; status 0 or 3 disposes and disconnects before connecting; every other status
     * connects directly.
     */
    private void connectRecordAndStart() {
        ABLogUtil.LOGI(TAG, "dsfsadfsdf=s====" + deviceStatus + "  status====" + mPlayerController.getConnectStatus(), false);
        if (mPlayerController.getConnectStatus() == 1) {
            showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {
                showPlayerLoading(getString(R.string.loading));
                connectRecordAndStart();
            });
            return;
        }
        Observable<Integer> observable;

        if (mPlayerController.getConnectStatus() == 0 ||
                mPlayerController.getConnectStatus() == 3) {
            mPlayerController.dispose();
            observable = mPlayerController.disconnect()
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(Integer integer) throws Exception {
                            return mPlayerController.connect();
                        }
                    });
        } else if (mPlayerController.getConnectStatus() == 2) {
            observable = mPlayerController.connect()
                    .observeOn(Schedulers.io());
        } else {
            observable = mPlayerController.connect()
                    .observeOn(Schedulers.io());
        }

        // A connect result of 0 registers for player events, binds whichever texture views already
        // have textures and starts the current clip; any other result becomes an Error that
        // onError turns into the generic network error.
        observable.observeOn(AndroidSchedulers.mainThread()).flatMap(new Function<Integer, ObservableSource<Integer>>() {
            @Override
            public ObservableSource<Integer> apply(Integer integer) throws Exception {
                if (integer == 0) {
                    ABPlayer.subscribeListener(mOnEventCallBackListener);
                    SurfaceTexture surfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                    SurfaceTexture surfaceTexture1 = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                    SurfaceTexture surfaceTexture2 = binding.vpSdcardVideo.getTextureView2().getSurfaceTexture();
                    SurfaceTexture surfaceTexture3 = binding.vpSdcardVideo.getTextureView3().getSurfaceTexture();
                    SurfaceTexture surfaceTexture4 = binding.vpSdcardVideo.getTextureView4().getSurfaceTexture();

                    //主码流surface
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

                        // Pictures outnumbering cameras binds surface 2, with the cut channel
                        // applied when positive; otherwise surface 3.
                        if (devConfigs != null &&
                                (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)
                                        || ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId) > 0)
                                &&
                                ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {

                            int cutChannelPicture = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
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
                        // Here the third extra view is bound to surface 4 whenever it has a
                        // texture, without the camera-count test its availability callback uses.
                        mPlayerController.setSurface4(surface);
                        mSurfaceTexture3 = surfaceTexture3;
                    }
                    if (surfaceTexture4 != null) {
                        ABLogUtil.LOGI(TAG, "connect onNext surfaceTexture4 success", false);
                        Surface surface = new Surface(surfaceTexture4);
                        mPlayerController.setSurface5(surface);
                        mSurfaceTexture4 = surfaceTexture4;
                    }

                    gotoStartRecordPlay();
                    return Observable.just(integer);

                } else {
                    ABLogUtil.LOGI(TAG, "[P2P] START live error....." + integer, false);
                }
                // A failed connect ends the stream with an Error whose message is the connect
                // result code.
                return Observable.error(new Error(String.valueOf(integer)));
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        ABLogUtil.LOGI(TAG, " ABPlayer.subscribeListener(mOnEventCallBackListener) 1111 ", false);
                        // The event listener is registered at subscription, before any connect
                        // result arrives.
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                    }

                    @Override
                    public void onNext(Integer o) {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The error's code is not inspected; every failure shows the generic
                        // network error.
                        networkError();
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "onComplete ", false);
                    }
                });
    }

    /**
     * Entry point for playback setup. Only role 1 or a guest with playback permission may
     * continue; others see the no-permission panel. A held controller gets disconnect() called, a
     * missing one is created with device version 300, and it is muted with the websocket listener
     * attached before loading starts.
     */
    private void initSDPlay() {
        boolean hasPlaybackPermission = GuestPermissionUtil.checkPermission(mDeviceBean.getPerm(), GuestPermissionType.PLAYBACK);
        if (mDeviceBean.getRole() != 1 && !hasPlaybackPermission) {
            binding.clErrorPanel.setVisibility(View.VISIBLE);
            binding.tvNoPerm.setVisibility(View.VISIBLE);
            return;
        }
        isCreate = true;
        mPlayerController = ABPlayer.getABPlayerController(mDid);

        if (mPlayerController != null) {
            mPlayerController.disconnect();
        }
        if (mPlayerController == null) {
            mPlayerController = new ABPlayerController(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "");
            mPlayerController.setDeviceVersion(300);
        }

        mPlayerController.setIsMute(true);
        mPlayerController.setSendWebsocketListen(mSendWebsocketListener);

        // Battery devices not reported awake (status other than 1) are woken first and loading
        // continues from the TocoLink status callback; other devices load at once when the network
        // type is 3 or 4, or show the network error.
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId) && deviceStatus != 1) {
            initTocoLinkCallBack();
            showPlayerLoading(getString(R.string.loading_sd));
            wakeUpDevice(mDeviceBean.getDid());
        } else {
            int networkType = ABNetworkUtil.getNetWorkType(getLifecycleActivity().getApplicationContext());
            if (networkType == 3 || networkType == 4) {
                networkWifi();
            } else {
                networkError();
            }
        }
    }

    /**
     * Asks TocoLink to wake the device by its numeric id; the outcome arrives through
     * msgInterface.
     */
    private void wakeUpDevice(long deviceId) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + deviceId, false);
        TocoLinkUtils.getInstance().wakeupDevice(deviceId);
    }

    private void initTocoLinkCallBack() {
        // deviceStatus is overwritten by every status callback, for any device id; only status 1
        // for this device continues with networkWifi on the UI thread. onDestroy unsubscribes it.
        msgInterface = new EventMsgInterface() {
            @Override
            public void deviceStatusCallBack(long toUserId, long devId, char param) {
                deviceStatus = (int) param;
                if (devId == mDeviceBean.getDid() && deviceStatus == 1) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            networkWifi();
                        }
                    });
                }
                super.deviceStatusCallBack(toUserId, devId, param);
            }
        };
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
    }
    /**
     * Starts the new-platform connect unless one is already in flight. The result and error
     * handlers run on the io scheduler and only clear the flag and cancel the timer.
     */
    private void itemConnectAndStart(P2pInfoBean p2pInfoBean) {
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABLogUpUtil.writeLiveLog(mDid, "回放开始连接P2P");
            ABLogUtil.LOGI(TAG," NEW_PLAYER into in getConnectStatus=" + mPlayerController.getConnectStatus() + " " + mPlayerController, false);
            mPlayerController.connectNewPlatfrom(p2pInfoBean, devConfigs, customDevConfigId)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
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

            // Releases the sending flag after 10 seconds even without a result
            disposable = Observable.timer(10L, TimeUnit.SECONDS)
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
     * Chooses the screen for a numeric error code. -12, -13, -3 and any unlisted code show the
     * generic network error; -62 and -55 show S0647 in the panel without spinner plus a dialog;
     * -52 and -50 show a reconnect error and stop event handling, -50 also as a toast; -54 shows
     * only a dialog; -66, -67, -210 and -212 pass straight to videoFinishStateChange.
     */
    private void networkError(int errorCode) {
        switch (errorCode) {
            case -13:
            case -12:
            case -3:
                networkError();
                return;
            case -62:
            case -55:
                // Analytics events use the names from getRecordString; -210, -212, -50 and the
                // positive codes send none.
                FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
                showPlayerLoading(getString(R.string.S0647));
                new ABTipsDialog.Builder()
                        .setContent(getString(R.string.S0647))
                        .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                        .show(getChildFragmentManager(), TAG);
                return;
            case -52:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
                otherLiveError(getString(R.string.S0329));
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                return;
            case -50:
                ABToast.showLong(getString(R.string.S0327));
                otherLiveError(getString(R.string.S0327));
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                return;
            case -66:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
                videoFinishStateChange(-66);
                return;
            case -67:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
                videoFinishStateChange(-67);
                return;
            case -54:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
                new ABTipsDialog.Builder()
                        .setContent(getString(R.string.p2p_recording_file))
                        .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                        .show(getChildFragmentManager(), TAG);
                return;
            // Positive codes are shifted by two into videoFinishStateChange states, so 1 becomes 3
            // and 4 becomes 6.
            case 1:
                videoFinishStateChange(3);
                return;
            case 2:
                videoFinishStateChange(4);
                return;
            case 3:
                videoFinishStateChange(5);
                return;
            case 4:
                videoFinishStateChange(6);
                return;
            case -212:
                videoFinishStateChange(-212);
                return;
            case -210:
                videoFinishStateChange(-210);
                return;
            default:
                networkError();
                return;
        }
    }

    /**
     * Error panel for -52 and -50. Its retry replays the current clip when positionForCurrentEvent
     * is a valid index into mLongVideoList, and otherwise reloads the card through networkWifi.
     */
    private void otherLiveError(String message) {
        showPlayerError(message, getString(R.string.main_reconnect), new View.OnClickListener() {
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

    /**
     * Generic error panel. Retry reconnects and replays the current clip when
     * positionForCurrentEvent is a valid long-clip index, and otherwise reloads everything with
     * SDConnectAndGetData. Because positionForCurrentEvent starts at -1, a retry before any clip
     * has played reloads the card.
     */
    private void networkError() {
        showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), new View.OnClickListener() {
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
     * Same retry rule as networkError(), with a caller-supplied message.
     */
    private void networkError(String message) {
        showPlayerError(message, getString(R.string.main_reconnect), new View.OnClickListener() {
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
     * Shows the loading spinner and reloads the card data over a fresh connection.
     */
    private void networkWifi() {
        showPlayerLoading(getString(R.string.loading_sd));
        SDConnectAndGetData();
    }

    /**
     * 移动网络
     */
    private void networkMobile() {
        // The stored MOBILE_TIPS value is compared in seconds: the mobile data warning appears
        // only if more than 30 days (2592000 s) have passed since it, else loading proceeds as on
        // Wi-Fi. The warning's button registers for events and resumes a connected stream or
        // reconnects.
        long tip = ABSharedUtil.getLong(Utils.getApp().getApplicationContext(), "MOBILE_TIPS");
        long currentTime = System.currentTimeMillis() / 1000;
        if (currentTime - tip > 30 * 24 * 60 * 60) {
            showPlayerError(getString(R.string.main_network_mobile), getString(R.string.main_network_mobile_play), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
     * Rebuilds the session and loads the card listing. A status outside 0, 1 and 2 connects and
     * then stops any live stream; statuses 0, 1 and 2 disconnect first and then connect. Whatever
     * value the chain emits, surfaces are bound and loadData runs; only an error shows the network
     * error.
     */
    private void SDConnectAndGetData() {
        if (mPlayerController != null) {
            mPlayerController.dispose();
        }
        FlavorAnalytics.onEvent(getContext(), "mob_playBack_startPlay");
        Observable observable;

        if( (mPlayerController.getConnectStatus() != 1 ) && (mPlayerController.getConnectStatus() != 2 ) && (mPlayerController.getConnectStatus() != 0) ) {
            ABLogUtil.LOGI(TAG,"connectAndLoadAll into 2 "+  mPlayerController.getConnectStatus() , false );
            observable = mPlayerController.connect().observeOn(Schedulers.io())
                    .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
                        return mPlayerController.stopLivePlay();
                    });
        } else {
            ABLogUtil.LOGI(TAG,"connectAndLoadAll into 1 "  , false );
            observable = mPlayerController.disconnect().observeOn(Schedulers.io())
                    .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
                        return mPlayerController.connect();
                    });
        }

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) {
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        SurfaceTexture st = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                        if (st != null) {
                            Surface surface = new Surface(st);
                            mPlayerController.setSurface(surface);
                            ABLogUtil.LOGI(TAG, "connect onNext setSurface : $it", false);
                            mSurfaceTexture = st;
                        }
                        st = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                        if (st != null) {
                            Surface surface = new Surface(st);
                            mPlayerController.setSurface1(surface);
                            ABLogUtil.LOGI(TAG, "connect onNext setSurface1 : $it", false);
                            mSurfaceTexture1 = st;
                        }
                        st = binding.vpSdcardVideo.getTextureView2().getSurfaceTexture();
                        if (st != null) {
                            Surface surface = new Surface(st);
                            // The same pictures-outnumber-cameras rule as the other bind paths
                            // chooses surface 2 or 3.
                            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)
                                    || ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId) > 0)
                                    && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId))
                            {
                                int cutChannel = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                                if (cutChannel > 0) {
                                    mPlayerController.setCutChannelPicture(cutChannel);
                                }
                                mPlayerController.setSurface2(surface);
                            } else {
                                mPlayerController.setSurface3(surface);
                            }
                            ABLogUtil.LOGI(TAG, "connect onNext setSurface1 : $it", false);
                            mSurfaceTexture2 = st;
                        }

                        st = binding.vpSdcardVideo.getTextureView3().getSurfaceTexture();
                        if (st != null) {
                            ABLogUtil.LOGI(TAG, "connect onNext surfaceTexture3 success", false);
                            Surface surface = new Surface(st);
                            // As in connectRecordAndStart, the third extra view goes to surface 4
                            // without a camera-count check.
                            mPlayerController.setSurface4(surface);
                            mSurfaceTexture3 = st;
                        }

                        st = binding.vpSdcardVideo.getTextureView4().getSurfaceTexture();
                        if (st != null) {
                            ABLogUtil.LOGI(TAG, "connect onNext surfaceTexture4 success", false);
                            Surface surface = new Surface(st);
                            mPlayerController.setSurface5(surface);
                            mSurfaceTexture4 = st;
                        }

                        loadData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ABLogUtil.LOGE(TAG, "进入了这里，message====" + throwable.getMessage(), false, false);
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
     * Fetches the card's recording dates and then their month details. The 100 KiB buffer is
     * filled by the device and read as text; empty text fails with "-210" and a non-zero result
     * fails with that code, both reaching loadDataObserver.onError.
     */
    private void loadData() {
        byte[] bDateList = new byte[100 * 1024];
        // The date listing is fetched while nothing is cached. Once mDateList holds entries, a
        // later call clears it and fetches again.
        if ((mDateList.size() == 0)) {
            ABLogUtil.LOGI(TAG, "loadData : 1", false);
            ABLogUtil.LOGI(TAG, "双摄开始获取日期列表", false);
            mPlayerController.getRecordAllFilesNewPlatfrom("/mnt/sdcard/record", bDateList)
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(Integer integer) throws Exception {
                            if (integer == 0) {
                                String dateList = ABStringUtil.byte2String(bDateList);
                                ABLogUtil.LOGI(TAG, "双摄开始获取日期列表数据DateList=====" + dateList, false);
                                if (TextUtils.isEmpty(dateList)) {
                                    return Observable.error(new Throwable("-210"));
                                }
                                // Entries arrive wrapped in braces: "|" and "{" are dropped and
                                // "}" becomes a comma, so "{A}{B}" turns into "A,B," and split
                                // yields A and B, because String.split drops trailing empty
                                // strings.
                                dateList = dateList.replace("|", "");
                                dateList = dateList.replace("{", "");
                                dateList = dateList.replace("}", ",");
                                String[] split = dateList.split(",");
                                for (int i = 0; i < split.length; i++) {
                                    mDateList.add(split[i]);
                                }
                                // Reverse natural order of the strings puts the highest entry
                                // first.
                                Collections.sort(mDateList, Collections.reverseOrder());
                                // An empty list emits -210 as a normal value; onNext does not read
                                // it and decides only from mMonthList.
                                if (mDateList.isEmpty()) return Observable.just(-210);
                                // Months are fetched again when none are cached or their count
                                // differs from the date count; otherwise 0 is emitted and the
                                // cached months are reused.
                                if (mMonthList.size() == 0 || mMonthList.size() != mDateList.size()) {
                                    return mPlayerController.getRecordAllDualMonthsNewPlatfrom(mMonthList, mDateList);
                                } else {
                                    return Observable.just(0);
                                }
                            } else {
                                return Observable.error(new Throwable(integer.toString()));
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loadDataObserver);
        } else {
            // The second call sees an empty list and takes the fetch branch, so the recursion is
            // one level deep.
            mDateList.clear();
            loadData();
        }
    }



    /**
     * Turns the cached months into the set of days with recordings, then builds the current
     * month's day strip with today selected, which loads today's clips when that day has
     * recordings.
     */
    private void insertData() {
        //吧日期转换为格式数据展示
        Collections.sort(mDateList, Collections.reverseOrder());
        // Collections.reverseOrder needs the month beans to be Comparable, or the sort throws
        // ClassCastException.
        Collections.sort(mMonthList, Collections.reverseOrder());
        for (int i = 0; i < mMonthList.size(); i++) {

            TFFileMonthResultBean tfFileMonthResultBean = mMonthList.get(i);
            List<TFFileMonthBean> dateList = tfFileMonthResultBean.getDatelist();
            for (int j = 0; j < dateList.size(); j++) {
                TFFileMonthBean tfFileMonthBean = dateList.get(j);
                for (int n = 0; n < tfFileMonthBean.getDate().size(); n++) {
                    ABLogUtil.LOGI(TAG, "loadDataObserveronNextdate=" + tfFileMonthResultBean.getYear() + "-" + tfFileMonthBean.getMonth() + "-" + tfFileMonthBean.getDate().get(n), false);
                    LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                    longVideoTimeBean.setDay(tfFileMonthResultBean.getYear() + "-" + tfFileMonthBean.getMonth() + "-" + tfFileMonthBean.getDate().get(n));
                    longVideoTimeBean.setCount(1);
                    mSdTimeList.add(longVideoTimeBean);
                    // The key must equal the yyyy-MM-dd strings used by the day strip, so month
                    // and day parts need the same zero padding.
                    mapSDDate.put(tfFileMonthResultBean.getYear() + "-" + tfFileMonthBean.getMonth() + "-" + tfFileMonthBean.getDate().get(n), 1);
                }
            }
        }

        initDateList(ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM"), ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
    }

    /**
     * Loads one day's recordings from the card folder named yyyyMMdd: first clip.list, whose
     * entries become the long clips that define the day range, then event.list for event clips.
     * Any empty part makes it return without a request, leaving the loading panel as it was.
     */
    private void loadFileByDay(String year, String month, String day) {
        ABLogUtil.LOGI(TAG, "双摄开始获取" + year + "年" + month + "月" + day + "日流片断数据", false);
        ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=333", false);
        if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month) || TextUtils.isEmpty(day))
            return;
        String recordDate = year + month + day;
        String recordPath = "/mnt/sdcard/record/" + recordDate;
        // 102400 bytes (100 KiB) is the buffer the device writes the file into.
        byte[] bDayClipFiles = new byte[102400];
        mPlayerController.getRecordFilesContent(recordPath + "/clip.list", bDayClipFiles).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        String clip = ABStringUtil.byte2String(bDayClipFiles);
                        ABLogUtil.LOGI(TAG, "双摄获取clip" + year + "年" + month + "月" + day + "日流片断数据内容=====" + clip, false);
                        // An empty or "[]" clip list means no recordings that day, shown as -210.
                        if (TextUtils.isEmpty(clip) || clip.equals("[]")) {
                            networkError(-210);
                            return;
                        }

                        Type type = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                        }.getType();
                        List<TFFileDayContentResulteBean.TFFileContent> tfFileClipContents = new Gson().fromJson(clip, type);

                        // type 1 makes dealFileData reverse mLongVideoList after adding.
                        dealFileData(tfFileClipContents, year + month + day, 1);
                        // No long recording left (e.g. the only clip crosses midnight): the day has no
                        // recordings, as with an empty clip list.
                        if (mLongVideoList.isEmpty()) {
                            networkError(-210);
                            return;
                        }

                        // The day range and both timelines are set from the long clips before
                        // event.list is requested.
                        setAfterDeleteDataStuff();
                        byte[] bDayEventFiles = new byte[102400];
                        mPlayerController.getRecordFilesContent(recordPath + "/event.list", bDayEventFiles).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) throws Exception {
                                        String event = ABStringUtil.byte2String(bDayEventFiles);
                                        ABLogUtil.LOGI(TAG, "双摄获取事件" + year + "年" + month + "月" + day + "日流片断数据内容=====" + event, false);

                                        // An empty event list is not an error; the day plays with
                                        // long clips only.
                                        if (TextUtils.isEmpty(event) || event.equals("[]")) {
                                            return;
                                        }

                                        Type type = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                                        }.getType();
                                        List<TFFileDayContentResulteBean.TFFileContent> tfFileClipContents = new Gson().fromJson(event, type);
                                        ABLogUtil.LOGI(TAG, "tfFileClipContents size======" + tfFileClipContents.size(), false);

                                        // type 0 makes dealFileData reverse mEventVideoList
                                        // instead.
                                        dealFileData(tfFileClipContents, year + month + day, 0);
                                    }
                                }, new Consumer<Throwable>() {//sd卡流片断数据获取错误
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        ABLogUtil.LOGI(TAG, "loadFileByDayError" + throwable.getMessage(), false);
                                    }
                                }, new Action() {//sd卡流片断数据获取完成
                                    @Override
                                    public void run() throws Exception {

                                    }
                                }, new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {

                                    }
                                });

                    }
                }, new Consumer<Throwable>() {//sd卡流片断数据获取错误
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ABLogUtil.LOGI(TAG, "loadFileByDayError" + throwable.getMessage(), false);
                        // Errors carry a numeric code as their message.
                        int code = Integer.parseInt(throwable.getMessage());
                        networkError(code);
                        if (ABLogConstant.isStartOpenLog()) {
                            viewModel.upLoadLog(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "新协议回放录像异常," + "错误原因:" + code + "   设备ID:" + mDeviceBean.getDeviceToken());
                        }
                    }
                }, new Action() {//sd卡流片断数据获取完成
                    @Override
                    public void run() throws Exception {

                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                });
    }

    private void setAfterDeleteDataStuff() {
        // The range is set only when mLongVideoList holds at least one entry. It assumes newest-first order,
        // so the range runs from the last element's start to the first element's end. Duration is
        // in seconds. For example, createDate 1000000 with duration 60 gives endTime 1060000.
        if (!mLongVideoList.isEmpty()) {
            startTime = mLongVideoList.get(mLongVideoList.size() - 1).getCreateDate();
            endTime = mLongVideoList.get(0).getCreateDate() + mLongVideoList.get(0).getDuration() * 1000L;
        }
        // Both timelines receive the same two list objects.
        binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
        binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
    }

    /**
     * Converts the device's clip entries for one day into LongVideoItemBeans. Runs of entries
     * where each begins exactly where the previous one ended are merged into one span, spans are
     * turned into clock seconds of the day, and each kept span goes to mLongVideoList (type "5")
     * or mEventVideoList; finally the list named by type is reversed in place. Callers clear both
     * lists first, because the reverse covers the whole list.
     */
    private void dealFileData(List<TFFileDayContentResulteBean.TFFileContent> tfFileContentList, String source, int type) {


        List<TFFileDayContentResulteBean.TFFileContent> tempTFFileCintentLists = new ArrayList<>();

        if (tfFileContentList != null && tfFileContentList.size() > 0) {
            // A single entry is used as is; two or more go through merging.
            if (tfFileContentList.size() != 1) {
                long startTime = 0;

                for (int i = 0; i < tfFileContentList.size(); i++) {
                    // stop_time is the current entry's begin time; kidStartTime and kidEndTime
                    // come from the previous entry, and the first entry compares with itself. The
                    // local startTime marks where the open run began, 0 when none is open.
                    long stop_time = tfFileContentList.get(i).getBegin_time();
                    long kidStartTime = tfFileContentList.get(i == 0 ? i : i - 1).getBegin_time();
                    long kidEndTime = tfFileContentList.get(i == 0 ? i : i - 1).getEnd_time();
                    if (startTime == 0) {
                        startTime = kidStartTime;
                    }
                    if (kidStartTime != 0 && kidEndTime != 0 && i > 0) {
                        // 当前片段的开始不接上一段的结束时,把之前连续的片段合并为一段
                        if (stop_time != kidEndTime) {
                            // The closed span takes its type, checksum and index from the entry
                            // after the gap, not from the run it covers. For [100,160], [160,220],
                            // [300,360] the third entry closes [100,220] and is then added itself
                            // as [300,360].
                            TFFileDayContentResulteBean.TFFileContent tfFileContent = new TFFileDayContentResulteBean.TFFileContent();
                            tfFileContent.setBegin_time(startTime);
                            tfFileContent.setEnd_time(kidEndTime);
                            tfFileContent.setType(tfFileContentList.get(i).getType());
                            tfFileContent.setChecksume(tfFileContentList.get(i).getChecksume());
                            tfFileContent.setIndex(tfFileContentList.get(i).getIndex());
                            tempTFFileCintentLists.add(tfFileContent);
                            startTime = 0;
                        }
                        // The last entry is added when the previous entry has non-zero times, with
                        // its begin pulled back to the open run's start, so [100,160], [160,220]
                        // end as one entry [100,220]. This writes into the caller's list.
                        if (i == tfFileContentList.size() - 1) {
                            tfFileContentList.get(i).setBegin_time(startTime != 0 ? startTime : tfFileContentList.get(i).getBegin_time());
                            tempTFFileCintentLists.add(tfFileContentList.get(i));
                        }

                    }

                }
            } else {
                tempTFFileCintentLists.addAll(tfFileContentList);
            }
            TFFileDayResultBean tfFileDayResultBean = new TFFileDayResultBean();
            tfFileDayResultBean.setEnd(2);
            if (tempTFFileCintentLists.size() > 0) {
                List<TFFileDayBean> list = new ArrayList<>();
                for (TFFileDayContentResulteBean.TFFileContent tfFileContent : tempTFFileCintentLists) {
                    TFFileDayBean tfFileDayBean = new TFFileDayBean();
                    // getDateHourPointSeconds yields a string whose first six characters are read
                    // as HHmmss; "153012" gives 15*3600 + 30*60 + 12 = 55812 seconds.
                    String file = ABTimeUtil.getDateHourPointSeconds(tfFileContent.getBegin_time());
                    tfFileDayBean.setFile(file);
                    int startTime = Integer.parseInt(file.substring(0, 2)) * 3600 + Integer.parseInt(file.substring(2, 4)) * 60 + Integer.parseInt(file.substring(4, 6));

                    String endTime = ABTimeUtil.getDateHourPointSeconds(tfFileContent.getEnd_time());
                    int endSecond = Integer.parseInt(endTime.substring(0, 2)) * 3600 + Integer.parseInt(endTime.substring(2, 4)) * 60 + Integer.parseInt(endTime.substring(4, 6));
                    int last = endSecond - startTime;
                    // Only spans with a positive length under one day are kept; one from 23:59:00
                    // (86340) to 00:01:00 (60) gives -86280 and is dropped.
                    if (last > 0 && last < 86400) {
                        tfFileDayBean.setLast(String.valueOf(last));
                        tfFileDayBean.setType(String.valueOf(tfFileContent.getType()));
                        list.add(tfFileDayBean);
                    }

                }

                tfFileDayResultBean.setData(list);
                List<TFFileDayBean> data = tfFileDayResultBean.getData();
                ABLogUtil.LOGI(TAG, "loadFileByDaydata.size=" + data.size(), false);
                if (data != null && data.size() > 0) {
                    for (int j = 0; j < data.size(); j++) {
                        if (!TextUtils.isEmpty(data.get(j).getType())) {
                            LongVideoItemBean longVideoItemBean = new LongVideoItemBean();
                            // Type "5" marks a long recording; other types get 1000 added, so "1"
                            // becomes "1001", and go to the event list.
                            if (data.get(j).getType().equals("5")) {
                                longVideoItemBean.setEventType(data.get(j).getType());
                            } else {
                                longVideoItemBean.setEventType(String.valueOf(Integer.parseInt(data.get(j).getType())+1000));
                            }
                            longVideoItemBean.setDuration(Long.parseLong(data.get(j).getLast()));
                            // source is yyyyMMdd, so the path is the date followed by the time
                            // string, which is parsed back into createDate in milliseconds.
                            String recordName = source + data.get(j).getFile();
                            longVideoItemBean.setPath(recordName);
                            String recordDate = ABTimeUtil.string2String(recordName, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
                            longVideoItemBean.setCreateDate(ABTimeUtil.string2LongTime(recordDate, "yyyy-MM-dd HH:mm:ss"));
                            if (data.get(j).getType().equals("5")) {
                                mLongVideoList.add(longVideoItemBean);
                            } else {
                                mEventVideoList.add(longVideoItemBean);
                            }
                        }
                    }

                }

                // Only the list named by type is reversed: 0 for events, anything else for long
                // clips.
                if (type == 0) {
                    Collections.reverse(mEventVideoList);
                } else {
                    Collections.reverse(mLongVideoList);
                }
                String eventList = ABGsonUtil.gsonString(mEventVideoList);
                String longVideo = ABGsonUtil.gsonString(mLongVideoList);
                ABLogUtil.LOGI(TAG, ("双摄转换后的事件流片断数据" + eventList), false);
                ABLogUtil.LOGI(TAG, ("双摄转换后的长录像流片断数据" + longVideo), false);

            }
        }
    }

    /*
     * 自动播放下一个录像
     * */
    private void autoPlayNextVideo() {

        // Auto-advance steps toward index 0, the newer clips. With three clips and index 2 playing
        // it plays 1, then 0, then shows the play-over panel, whose replay restarts
        // currentLongVideoItemBean, the last clip played.
        final int nextPosition = positionForCurrentEvent - 1;
        if (nextPosition >= 0) {
            try {
                showPlayerLoading(getString(R.string.loading_sd));
                startRecordPlay(mLongVideoList.get(nextPosition));
                // The index is stored only after startRecordPlay returns without throwing.
                positionForCurrentEvent = nextPosition;
                binding.vpSdcardVideo.resetTextureView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {//全部播放完成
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

    private String getTimeDate(long date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date da = new Date(date);
        return sdf.format(da);

    }

    /*
     * @desc 跟改上一个下一个选中状态
     * @param positon 当前的位置
     * */
    private void changeViewForState(int positon) {
        if (binding == null || binding.ivNextVideo == null) return;
        final int sdSize = mLongVideoList.size();
        int mNextPosition = positon + 1;
        int mLastPosition = positon - 1;

        int state = 0;
        if (mLongVideoList.size() == 0 || (mNextPosition == sdSize && mLastPosition < 0)) {
            state = 0;
        } else if (mNextPosition == sdSize && mLastPosition >= 0) {
            state = 1;
        } else if (mNextPosition < sdSize && mLastPosition < 0) {
            state = 3;
        } else if (mNextPosition < sdSize && mLastPosition >= 0) {
            state = 2;
        }
        switch (state) {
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


    /*
     * 把用户拖动的进度换算成当前录像内的时间点
     * */
    private long sdValueChangeToDate(int userDragProgressToal) {
        return (currentLongVideoItemBean.getDuration() * 1000L * userDragProgressToal / currentMaxValue) + currentLongVideoItemBean.getCreateDate();
    }

    /*
     * 显示播放器加载提示
     * */
    private void showPlayerLoading(String tips) {
        // Reuses the error panel as a loading panel. The spinner GIF appears only for the
        // loading_sd text; other texts, such as S0647, are shown alone.
        isLoading = true;
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();

        if (tips != null && tips.equals(getString(R.string.loading_sd))) {
            ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
            binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        } else {
            binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        }
        binding.tvPlayerErrorLoading.setText(tips);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
    }

    private void hidePlayerLoading() {
        // The flag is cleared even when the view is already gone.
        isLoading = false;
        if (binding == null || binding.clErrorPanel == null) return;
        binding.clErrorPanel.setVisibility(View.GONE);
    }

    /**
     * Each call replaces the button's listener, so only the latest retry action runs.
     */
    private void showPlayerError(String tips, String buttontxt, View.OnClickListener listener) {
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(tips);
        binding.tvPlayerError2Refresh.setText(buttontxt);
        binding.tvPlayerError2Refresh.setOnClickListener(listener);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
    }

    /*
     * 显示动画加载
     * */
    private void showDialogLoading() {
        if (mABLoadingDialog == null) {
            mABLoadingDialog = new ABLoadingDialog(true);
        }
        mABLoadingDialog.show(getChildFragmentManager(), TAG);
    }

    /*
     * 隐藏动画加载
     * */
    private void dismissDialogLoading() {
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }


    private void getClSlidePanelHeight() {
        if (binding != null) {
            int[] location = new int[2];
            binding.scaleProgress.getLocationOnScreen(location);
            int height = binding.scaleProgress.getHeight();
            int measuredHeight = binding.scaleProgress.getMeasuredHeight();
            ABLogUtil.LOGI("getClSlidePanelHeight",
                    "clSlidePanel  =" + location[1] + "getMeasuredHeight=" + measuredHeight + "getHeight=" + height
                    + "screenheight" + mScreenHeight + "heightOffset" + heightOffset, false);
            // Expand the bottom sheet when the remaining space below the progress bar exceeds the offset
            if (mScreenHeight - location[1] > heightOffset) {
                ThreadUtils.runOnUiThread(() -> mSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED));
            }
        }
    }

    /**
     * Toggles playback from the play button. Starting is refused once the timeline has reached
     * endTime, the end of the day's newest long clip; starting while the status is not 2 marks the
     * button as playing but sends nothing. Stopping also ends a running local recording and leaves
     * download mode.
     */
    private void clickPlayChangeState() {
        if (!binding.ivPlayLongVideo.isSelected()) {
            if (binding.abPlayTime.getCurrentInterval() >= endTime) {
                return;
            }
            binding.ivPlayLongVideo.setSelected(true);
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.scaleProgress.setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
            if (mPlayerController != null && mPlayerController.getConnectStatus() == 2) {
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    stopCountDownTimer();
                    startCountDownTimer(MIN10);
                }
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
            }
        } else {
            binding.ivPlayLongVideo.setSelected(false);
            if (mPlayerController != null) {
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
            if (mPlayerController.isLocalRecStart()) {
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

    /**
     * While muted, returning to the screen re-reads the music volume and zeroes it again.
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
     * Restores the saved volume when leaving while muted, and pauses playback that is running.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mIsMute) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
        }
        if (binding.ivPlayLongVideo.isSelected()) {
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
    public int initContentView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        return R.layout.main_five_long_video_sd_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Routes clicks by view id to the play toggle, reconnect, previous and next toggles, month
     * arrows, local recording, download mode and screenshots.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_play_long_video) {
            clickPlayChangeState();
        } else if (id == R.id.tv_restart) {
            connectRecordAndStart();
        } else if (id == R.id.iv_last_video) {//上一段视频
            // Previous and next are toggles that act only while playing: the first press calls
            // FRRecordPlay or FFRecordPlay, the second resumes normal playback with REC_CONTINUE.
            // Selecting one clears the other.
            if (!binding.ivLastVideo.isSelected()) {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    mPlayerController.FRRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe();
                    binding.ivNextVideo.setSelected(false);
                    binding.ivLastVideo.setSelected(true);
                }
            } else {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    if(devConfigs!=null&&ABConfigConstant.isSupport(devConfigs,customDevConfigId)){
                        stopCountDownTimer();
                        startCountDownTimer(MIN10);
                    }
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                    binding.ivLastVideo.setSelected(false);
                }
            }
        } else if (id == R.id.iv_next_video) {//下一段视频
            if (!binding.ivNextVideo.isSelected()) {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    mPlayerController.FFRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe();
                    binding.ivNextVideo.setSelected(true);
                    binding.ivLastVideo.setSelected(false);
                }
            } else {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    if(devConfigs!=null&&ABConfigConstant.isSupport(devConfigs,customDevConfigId)){
                        stopCountDownTimer();
                        startCountDownTimer(MIN10);
                    }
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                    binding.ivNextVideo.setSelected(false);
                }
            }
        } else if (id == R.id.tv_last_month) {
            String currentMonth = binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(currentMonth)) {
                return;
            }
            // changMonthData with 0 steps to the previous month (1 steps forward). Days are built
            // backwards from the month's last day, so ymd[2], the last day of the month, is the
            // day count; after reversing, index 0 is the 1st, and that day is selected and loaded.
            String currentMonth1 = ABTimeUtil.changMonthData(0, currentMonth);
            binding.tvCurrentTime.setText(currentMonth1);
            Date date = ABTimeUtil.getLastDay(Integer.parseInt(ABTimeUtil.string2String(currentMonth1, "yyyy.MM", "yyyy")), Integer.parseInt(ABTimeUtil.string2String(currentMonth1, "yyyy.MM", "MM")));
            int[] ymd = ABTimeUtil.getYMD(date);
            if (mLongVideoTimeBeans != null) {
                mLongVideoTimeBeans.clear();
            }
            for (int i = 0; i < ymd[2]; i++) {
                LongVideoTimeBean day = new LongVideoTimeBean();
                day.setDay(ABTimeUtil.getOldDate(date, -i));
                if (mapSDDate.get(day.getDay()) != null) {
                    day.setCount(mapSDDate.get(day.getDay()));
                }
                ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDate(date, -i) + " getolddata", false);
                mLongVideoTimeBeans.add(day);
            }
            Collections.reverse(mLongVideoTimeBeans);
            // The label is re-derived from the last day in the list.
            String yyyMM = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(yyyMM);
            longVideoTimeAdapter.setCheckPosition(0);
            binding.rlTimeType.setVisibility(View.VISIBLE);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);
            String[] month = yyyMM.split("\\.");
            changeMonthView(month[0], month[1]);
            ABLogUtil.LOGI("MonthChange", ymd[2] + "", false);
            selectDayToPlay(0);
        } else if (id == R.id.tv_next_month) {
            String currentMonth = binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(currentMonth)) {
                return;
            }
            // Same as the previous-month branch, stepping forward with changMonthData(1).
            String currentMonth1 = ABTimeUtil.changMonthData(1, currentMonth);
            binding.tvCurrentTime.setText(currentMonth1);
            Date date = ABTimeUtil.getLastDay(Integer.parseInt(ABTimeUtil.string2String(currentMonth1, "yyyy.MM", "yyyy")), Integer.parseInt(ABTimeUtil.string2String(currentMonth1, "yyyy.MM", "MM")));
            int[] ymd = ABTimeUtil.getYMD(date);
            if (mLongVideoTimeBeans != null) {
                mLongVideoTimeBeans.clear();
            }
            for (int i = 0; i < ymd[2]; i++) {
                LongVideoTimeBean day = new LongVideoTimeBean();
                day.setDay(ABTimeUtil.getOldDate(date, -i));
                if (mapSDDate.get(day.getDay()) != null) {
                    day.setCount(mapSDDate.get(day.getDay()));
                }
                ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDate(date, -i) + "", false);
                mLongVideoTimeBeans.add(day);
            }

            Collections.reverse(mLongVideoTimeBeans);
            String yyyMM = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(yyyMM);
            longVideoTimeAdapter.setCheckPosition(0);

            binding.rlTimeType.setVisibility(View.VISIBLE);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);
            String[] month = yyyMM.split("\\.");
            changeMonthView(month[0], month[1]);
            ABLogUtil.LOGI("MonthChange", ymd[2] + "", false);
            selectDayToPlay(0);
        } else if (id == R.id.iv_download) {//开启录屏
            startRecordVideo();
        } else if (id == R.id.iv_video_download) {
            // Enters download mode: pauses, fixes the scale at type 4, puts the timeline into
            // download mode and hides the scale, full-screen and voice controls. Recording itself
            // waits for the done button.
            if (mPlayerController != null) {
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
        } else if (id == R.id.tv_cancel) {
            // Leaves download mode; a running recording is stopped with the done button hidden,
            // otherwise the play state is toggled.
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
        } else if (id == R.id.tv_done) {//录屏保存
            // Done reads "download" before recording: after the permission grant it is selected
            // and the timeline's download starts, and when a later event 1 arrives with the
            // selection set, recording starts. Any other text simply leaves download mode.
            if (binding.tvDone.getText().toString().equals(getString(R.string.download))) {
                requestWriteStoragePermission().subscribe(aBoolean -> {
                    if (aBoolean) {
                        binding.tvDone.setSelected(true);
                        binding.abPlayTime.startDownLoad();
                    } else {
                        ABToast.showShort(R.string.permission_request_denied);
                    }
                },throwable -> {
                    ABToast.showShort(R.string.permission_request_denied);
                });
            } else {
                binding.abPlayTime.setDownloadVideo(false);
                isStartDownLoadVideo(false);
            }
        } else if (id == R.id.iv_screenshot) {
            requestWriteStoragePermission().subscribe(aBoolean -> {
                if (aBoolean) {
                    // Captures each of the five views at the stream's width and height; if any
                    // view returns null, a toast is shown and nothing is saved.
                    Bitmap bitmap = binding.vpSdcardVideo.getTextureView().getBitmap(mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
                    Bitmap bitmap2 = binding.vpSdcardVideo.getTextureView1().getBitmap(mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
                    Bitmap bitmap3 = binding.vpSdcardVideo.getTextureView2().getBitmap(mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
                    Bitmap bitmap4 = binding.vpSdcardVideo.getTextureView3().getBitmap(mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
                    Bitmap bitmap5 = binding.vpSdcardVideo.getTextureView4().getBitmap(mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
                    if (bitmap == null || bitmap2 == null || bitmap3 == null || bitmap4 == null || bitmap5 == null) {
                        ABToast.showLong(getString(R.string.S0865));
                        return;
                    }
                    // Screenshots are saved only when devConfigs is known.
                    if(devConfigs!=null){
                        // Streams 1920 wide or more are scaled to 3200x1800 per frame when the
                        // config allows, narrower ones to 1280x720 when allowed. The five frames
                        // are stacked with a gap of 10, and the size passed on is the frame width
                        // and five heights plus 10, e.g. 1280 and 720*5 + 10 = 3610.
                        if (mPlayerController.getVideoWidth() >= 1920) {
                            if (ABConfigConstant.isSupportPictureFHDScale(devConfigs,customDevConfigId)) {
                                bitmap = ABImageUtils.scaleBitmap(bitmap, 3200, 1800);
                                bitmap2 = ABImageUtils.scaleBitmap(bitmap2, 3200, 1800);
                                bitmap3 = ABImageUtils.scaleBitmap(bitmap3, 3200, 1800);
                                bitmap4 = ABImageUtils.scaleBitmap(bitmap4, 3200, 1800);
                                bitmap5 = ABImageUtils.scaleBitmap(bitmap5, 3200, 1800);
                                Bitmap bitmap6 = ABFileUtil.combineBitmap(bitmap, bitmap2, bitmap3, bitmap4, bitmap5, 10);

                                saveSnap(bitmap6, mPlayerController.getDID(), 3200, 1800 * 5 + 10);
                            } else {
                                Bitmap bitmap6 = ABFileUtil.combineBitmap(bitmap, bitmap2, bitmap3, bitmap4, bitmap5, 10);
                                saveSnap(bitmap6, mPlayerController.getDID(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight() * 5 + 10);
                            }
                        } else {
                            if (ABConfigConstant.isSupportPictureHDScale(devConfigs,customDevConfigId)) {
                                bitmap = ABImageUtils.scaleBitmap(bitmap, 1280, 720);
                                bitmap2 = ABImageUtils.scaleBitmap(bitmap2, 1280, 720);
                                bitmap3 = ABImageUtils.scaleBitmap(bitmap3, 1280, 720);
                                bitmap4 = ABImageUtils.scaleBitmap(bitmap4, 1280, 720);
                                bitmap5 = ABImageUtils.scaleBitmap(bitmap5, 1280, 720);
                                Bitmap bitmap6 = ABFileUtil.combineBitmap(bitmap, bitmap2, bitmap3, bitmap4, bitmap5, 10);
                                saveSnap(bitmap6, mPlayerController.getDID(), 1280, 720 * 5 + 10);
                            } else {
                                Bitmap bitmap6 = ABFileUtil.combineBitmap(bitmap, bitmap2, bitmap3, bitmap4, bitmap5, 10);
                                saveSnap(bitmap6, mPlayerController.getDID(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight() * 5 + 10);
                            }
                        }
                    }
                }else{
                    ABToast.showShort(R.string.permission_request_denied);
                }
            },throwable -> {
                ABToast.showShort(R.string.permission_request_denied);
            });
        }
    }


    /**
     * Starts the save and shows the image as a thumbnail. The width and height arrive in the
     * parameters named pageIndex and index. The thumbnail layout is applied and shown for one
     * second only when it is hidden, so a second shot within that second just updates the image.
     */
    private void saveSnap(Bitmap bitmap, String fileName, int pageIndex, int index) {
        SaveFileSnap(bitmap, fileName, pageIndex, index);
        binding.ivSnapSmallImg.setImageBitmap(bitmap);
        if (binding.llSnapSmall.getVisibility() == View.GONE) {
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.clParentView);
            set.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
            set.applyTo(binding.clParentView);
            binding.llSnapSmall.bringToFront();
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            mHandler.postDelayed(() -> binding.llSnapSmall.setVisibility(View.GONE), 1000);
        }
    }


    private void SaveFileSnap(Bitmap bitmap, String fileName, int pageIndex, int index) {

        // Saved on the io scheduler, with RxLife tying the subscription to this fragment's
        // lifecycle; failures are only logged.
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), fileName, ABTimeUtil.obtainDefaultTime(), pageIndex, index, getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {

                }, throwable -> {
                    ABLogUtil.LOGE(TAG, " error : " + throwable.getMessage(), false, true);
                });
    }


    /**
     * 按月份初始化日期列表
     *
     * @param time        yyyy.MM
     * @param currentTime 当前选中的日期
     */
    private void initDateList(String time, String currentTime) {
        // Builds the day strip for a yyyy.MM month and selects currentTime (yyyy-MM-dd). Days are
        // generated backwards from the month's last day, so a match at i lands at size - i - 1
        // after reversing: in a 31-day month the 5th matches at i = 26 and lands at index 4.
        // Without a match i stays 0 and the last day is selected.
        String year = ABTimeUtil.string2String(time, "yyyy.MM", "yyyy");
        String month = ABTimeUtil.string2String(time, "yyyy.MM", "MM");
        Date date = ABTimeUtil.getLastDay(Integer.parseInt(year), Integer.parseInt(month));
        int[] ymd = ABTimeUtil.getYMD(date);
        int selectTime = 0;
        if (mLongVideoTimeBeans != null) {
            mLongVideoTimeBeans.clear();
        }
        for (int i = 0; i < ymd[2]; i++) {
            LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
            longVideoTimeBean.setDay(ABTimeUtil.getOldDate(date, -i));
            if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
            }
            ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDate(date, -i) + "  dd  " + mapSDDate.get(longVideoTimeBean.getDay()), false);

            if (currentTime.equals(ABTimeUtil.getOldDate(date, -i))) {
                selectTime = i;
            }
            mLongVideoTimeBeans.add(longVideoTimeBean);
        }
        ABLogUtil.LOGI(TAG, mLongVideoTimeBeans.size() + "", false);
        Collections.reverse(mLongVideoTimeBeans);
        ABLogUtil.LOGI("MonthChange", "checkPosition=" + selectTime + "size=" + mLongVideoTimeBeans.size(), false);
        int teampCheckPosition = mLongVideoTimeBeans.size() - selectTime - 1;
        if (teampCheckPosition < 0) {
            teampCheckPosition = 0;
        }

        String tempCurrentDate = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
        binding.tvCurrentTime.setText(tempCurrentDate);
        longVideoTimeAdapter.setCheckPosition(teampCheckPosition);
        binding.rlTimeType.setVisibility(View.VISIBLE);
        longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
        binding.recyclerview.scrollToPosition(teampCheckPosition);
        String[] timeStrArr = tempCurrentDate.split("\\.");
        changeMonthView(timeStrArr[0], timeStrArr[1]);
        ABLogUtil.LOGI(TAG, ymd[2] + "------", false);
        // Selecting the day loads its clips.
        initTimeToPlay(teampCheckPosition);
    }

    /**
     * Toggles local recording. A running recording is stopped with the done button hidden;
     * otherwise, after the storage permission, the controller writes five files named from the
     * base path with -two to -five inserted before .mp4, e.g. x.mp4 and x-two.mp4.
     */
    private void startRecordVideo() {
        if (mPlayerController.isLocalRecStart()) {
            /** 关闭录屏 **/
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.scaleProgress.setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
            stopLocalRec(true);
        } else {
            /** 开始录屏 **/
            String path = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(), getString(R.string.toco_app_name));
            ABLogUtil.LOGI(TAG, "startLocalRec  path " + path, false);

            requestWriteStoragePermission().subscribe(is -> {
                if (is) {
                    String path1 = path.replace(".mp4", "-two.mp4");
                    String path2 = path.replace(".mp4", "-three.mp4");
                    String path3 = path.replace(".mp4", "-four.mp4");
                    String path4 = path.replace(".mp4", "-five.mp4");

                    mPlayerController.startFiveLocalRec(path, path1, path2, path3, path4)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Integer>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                                }

                                @Override
                                public void onNext(Integer code) {
                                    ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + code + "    path   : " + path, false);
                                    // Only code 0 stores the paths and shows the recording UI and
                                    // timer; other codes are only logged.
                                    if (code == 0) {
                                        savePath = path;
                                        savePath1 = path1;
                                        savePath2 = path2;
                                        savePath3 = path3;
                                        savePath4 = path4;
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
                                                // 以时:分:秒显示已录制时长
                                                long t = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
                                                // t is whole seconds since the base: 3725 gives 1, 2
                                                // and 5, shown as 01:02:05.
                                                long hh = t / 3600;
                                                long mm = t % 3600 / 60;
                                                long ss = t % 60;
                                                chronometer.setText(String.format(Locale.US, "%02d:%02d:%02d", hh, mm, ss));
                                            });
                                            // The base is now, so the timer starts from 00:00:00.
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


    /**
     * Stops recording. On code 0 the timer text hh:mm:ss decides: under five seconds (e.g.
     * 00:00:04) all five files are deleted, otherwise they are kept. isRecordDelete only chooses
     * whether the done button is hidden with the download text or shown with the finished text.
     * The album scan and path reset run for every emitted code.
     */
    private void stopLocalRec(boolean isRecordDelete) {
        mPlayerController.stopFiveLocalRec()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                    }

                    @Override
                    public void onNext(Integer code) {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code + "    path   : " + savePath, false);
                        if (code == 0) {
                            String time = binding.cCameraRecordTimer.getText().toString().trim();
                            String[] split = time.split(":");
                            ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                            int hour = Integer.parseInt(split[0]);
                            int minute = Integer.parseInt(split[1]);
                            int second = Integer.parseInt(split[2]);
                            // 录制不足5秒则删除文件
                            if (hour == 0 && minute == 0 && second < 5) {
                                ABToast.showLong(getString(R.string.S0881));
                                new File(savePath).delete();
                                new File(savePath1).delete();
                                new File(savePath2).delete();
                                new File(savePath3).delete();
                                new File(savePath4).delete();
                            } else {
                                ABToast.showShort(R.string.record_saved);
                            }
                            binding.cCameraRecordTimer.stop();
                            binding.gCameraRecord.setVisibility(View.GONE);
                            binding.ivDownload.setImageResource(R.drawable.ic_record);
                            binding.customCircleProgressView.setVisibility(View.GONE);
                            binding.customCircleProgressView.setProgress(0);
                            binding.ivDownload.setVisibility(View.GONE);
                            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
                            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
                            if (isRecordDelete) {
                                binding.tvDone.setVisibility(View.GONE);
                                binding.tvDone.setText(getString(R.string.download));
                            } else {
                                binding.tvDone.setVisibility(View.VISIBLE);
                                binding.tvDone.setText(getString(R.string.configure_done));
                            }

                        }

                        // Scans all five paths, including files just deleted.
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath2);
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath3);
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath4);

                        savePath = "";
                        savePath1 = "";
                        savePath2 = "";
                        savePath3 = "";
                        savePath4 = "";
                    }

                    @Override
                    public void onError(Throwable e) {
                        ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                        savePath = "";
                        savePath1 = "";
                        savePath2 = "";
                        savePath3 = "";
                        savePath4 = "";
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                    }
                });
    }

    /**
     * Switches the toolbar between download mode (cancel and done shown, other tools hidden) and
     * normal mode. Leaving resets the done text to "download", which the tv_done branch and the
     * event-1 handler read.
     */
    private void isStartDownLoadVideo(boolean b) {
        if (b) {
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

    /**
     * Selects a strip day after the month listing. It pauses record playback, updates the label
     * and month arrows and stores the day parts. A count of 0 shows the no-video state; otherwise
     * the player is shown and, only when connected, both clip lists are cleared and the day is
     * loaded. When not connected it only logs, leaving the loading panel up.
     */
    private void initTimeToPlay(int recyclerViewCheckPosition) {
        showPlayerLoading(getString(R.string.loading_sd));
        if (mPlayerController != null) {
            boolean isRecordPlay = mPlayerController.IsRecordPlay();
            if (isRecordPlay) {
                mPlayerController.recordPause();
            }
            ABLogUtil.LOGI(TAG, "startPlayisRecordPlay=" + isRecordPlay + "getConnectStatus=" + mPlayerController.getConnectStatus(), false);
        }
        this.recyclerViewCheckPosition = recyclerViewCheckPosition;
        longVideoTimeAdapter.setCheckPosition(recyclerViewCheckPosition);
        longVideoTimeAdapter.notifyDataSetChanged();

        String currentTime = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(recyclerViewCheckPosition).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime = mLongVideoTimeBeans.get(recyclerViewCheckPosition).getDay();
        binding.tvCurrentTime.setText(currentTime);
        String[] split = currentTime.split("\\.");
        changeMonthView(split[0], split[1]);


        String time1 = mLongVideoTimeBeans.get(recyclerViewCheckPosition).getDay();
        String year1 = ABTimeUtil.string2String(time1, "yyyy-MM-dd", "yyyy");
        String month1 = ABTimeUtil.string2String(time1, "yyyy-MM-dd", "MM");
        String day1 = ABTimeUtil.string2String(time1, "yyyy-MM-dd", "dd");
        mYearSD = year1;
        mMonthSD = month1;
        mDaySD = day1;
        int stateData = mLongVideoTimeBeans.get(recyclerViewCheckPosition).getCount();
        ABLogUtil.LOGI(TAG, "onItemChildClickstateData " + stateData, false);

        if (stateData == 0) {
            ABLogUtil.LOGI(TAG, "双摄未找到当月信息", false);
            videoFinishStateChange(0);
        } else {
            ABLogUtil.LOGI(TAG, "双摄找到当月信息", false);
            videoFinishStateChange(2);
            ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=1111", false);
            // 2 means the P2P connection is established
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
    }

    /**
     * Selects a day from a strip tap or month change. It pauses playback if playing, moves both
     * timelines to the day's midnight, resets currentMaxValue and loads the day as initTimeToPlay
     * does, except that a missing connection shows the network error.
     */
    private void selectDayToPlay(int recyclerViewCheckPosition) {
        showPlayerLoading(getString(R.string.loading_sd));

        if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
            stopCountDownTimer();
            mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
        }

        this.recyclerViewCheckPosition = recyclerViewCheckPosition;
        longVideoTimeAdapter.setCheckPosition(recyclerViewCheckPosition);
        longVideoTimeAdapter.notifyDataSetChanged();

        String currentTime = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(recyclerViewCheckPosition).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime = mLongVideoTimeBeans.get(recyclerViewCheckPosition).getDay();
        binding.tvCurrentTime.setText(currentTime);
        String[] split = currentTime.split("\\.");
        changeMonthView(split[0], split[1]);

        // The last strip index uses the current time as endDate and any other day uses its date
        // with 24:00:00; endDate is only logged afterwards, while startDate positions the
        // timelines.
        if (recyclerViewCheckPosition == (longVideoTimeAdapter.getData().size() - 1)) {
            endDate = ABTimeUtil.obtainCurrentItemTime();
            endDate = ABTimeUtil.string2LongTime(endDate, "yyyy-MM-dd HH:mm:ss") + "";
        } else {
            endDate = longVideoTimeAdapter.getData().get(recyclerViewCheckPosition).getDay() + " 24:00:00";
            endDate = ABTimeUtil.string2LongTime(endDate, "yyyy-MM-dd HH:mm:ss") + "";
        }

        startDate = longVideoTimeAdapter.getData().get(recyclerViewCheckPosition).getDay() + " 00:00:00";
        startDate = ABTimeUtil.string2LongTime(startDate, "yyyy-MM-dd HH:mm:ss") + "";
        ABLogUtil.LOGI("longVideoTimeAdapter", "longVideoTimeAdapter+time=" + endDate


                + "longStartTime=" + startDate, false);

        binding.abPlayTime.setDate(Long.parseLong(startDate));
       binding.vpSdcardVideo.getAbPlayTimeLineView().setDate(Long.parseLong(startDate));
        currentMaxValue = 0;
        binding.abPlayTime.moveToDate(Long.parseLong(startDate), false);
        binding.vpSdcardVideo.getAbPlayTimeLineView().moveToDate(Long.parseLong(startDate), false);

        ABLogUtil.LOGI(TAG, "onItemChildClickgetDay=" + mLongVideoTimeBeans.get(recyclerViewCheckPosition).getDay(), false);
        String time1 = mLongVideoTimeBeans.get(recyclerViewCheckPosition).getDay();
        String year1 = ABTimeUtil.string2String(time1, "yyyy-MM-dd", "yyyy");
        String month1 = ABTimeUtil.string2String(time1, "yyyy-MM-dd", "MM");
        String day1 = ABTimeUtil.string2String(time1, "yyyy-MM-dd", "dd");
        mYearSD = year1;
        mMonthSD = month1;
        mDaySD = day1;
        int stateData = mLongVideoTimeBeans.get(recyclerViewCheckPosition).getCount();
        if (stateData == 0) {
            videoFinishStateChange(0);
        } else {
            videoFinishStateChange(2);
            // 2 means the P2P connection is established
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
    }


    // Hides the next-month button when the given month is the current month
    private void changeMonthView(String y, String m) {
        ABLogUtil.LOGI("MonthChange", "y=" + y + "m=" + m + "mDeviceCreateTime=" + mDeviceCreateTime, false);
        // Strings are compared, so y and m must use the same yyyy and MM padding as the current
        // date.
        final String currentTime = ABTimeUtil.obtainCurrentItemTime();
        String Y = ABTimeUtil.string2String(currentTime, "yyyy-MM-dd HH:mm:ss", "yyyy");
        String M = ABTimeUtil.string2String(currentTime, "yyyy-MM-dd HH:mm:ss", "MM");

        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Y.equals(y)) {
                    if (M.equals(m)) {
                        binding.tvNextMonth.setVisibility(View.GONE);
                    } else {
                        binding.tvNextMonth.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.tvNextMonth.setVisibility(View.VISIBLE);
                }
                // The previous-month arrow is always shown.
                binding.tvLastMonth.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop", false);
    }

    /**
     * Releases in turn the connect timer, TocoLink listener, countdown, texture references,
     * controller (disposed, then disconnected with false), network listener, keep-screen-on flag,
     * player events and all pending handler messages.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
        TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);

        stopCountDownTimer();
        mSurfaceTexture = null;
        mSurfaceTexture1 = null;

        if (mPlayerController != null) {
            mPlayerController.dispose();
            mPlayerController.disconnect(false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        ABLogUtil.LOGI(TAG, "onDestroy", false);
        ABNetworkStatusReceiver.unSubscribeListener(onNetworkListener);
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        mHandler.removeCallbacksAndMessages(null);

    }


    private void hidePlayerLoadingOnNoData() {
        // Like hidePlayerLoading, but also clears the spinner GIF.
        isLoading = false;
        binding.clErrorPanel.setVisibility(View.GONE);
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);
    }
    // SD card playback screen: reacts to the video finish state, toggles the controller panel,
    // responds to visibility and configuration changes, and runs the countdown that pauses playback.


    private void videoFinishStateChange(int videoFinishState) {
        // State 0 stops and disconnects active playback and shows no_video; 1 shows the finish
        // panel; 2 shows the player and header. The other states show a text: -66 sdcard_no_tf,
        // -67 sdcard_tf_unknow_state, -210 no_video, -212 S0351, and 3 to 6 S0550 to S0553. State
        // 0 and every text state empty both clip lists, push them to both timelines and hide the
        // loading panel.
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
        } else if (videoFinishState == -66) {// 没有sd卡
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
     * 智能隐藏控制面板和显示控制面板
     */
    private void toggleController() {
        // A tap on hidden controls shows them for 20 s. A tap on visible controls hides them after
        // clearing every pending message on the shared handler, which also drops queued player
        // events and the snapshot thumbnail hide, then schedules another hide.
        if (binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.GONE", false);
            setControllerVisibility(true);
            mHandler.postDelayed(() -> setControllerVisibility(false), 20000);
        } else {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.VISABLE", false);
            //点击移除handler刷新
            mHandler.removeCallbacksAndMessages(null);
            setControllerVisibility(false);
            mHandler.postDelayed(() -> setControllerVisibility(false), 20000);
        }

    }


    private void setControllerVisibility(boolean boo) {
        ABLogUtil.LOGI(TAG, "changeControllerPanel+hide=" + boo, false);
        binding.vpSdcardVideo.changeControllerPanelVisibility(boo, true);
    }


    /**
     * Leaving view pauses running playback once setup has happened; becoming visible starts setup
     * only when it has not run yet and an activity is attached.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ABLogUtil.LOGI(TAG, "openCloudsetUserVisibleHint", false);
        ABLogUtil.LOGI(TAG, "isVisibleToUsersetUserVisibleHint + isVisibleToUser=" + isVisibleToUser, false);
        if (!isVisibleToUser) {
            if (mPlayerController != null) {
                if (isCreate) {
                    if (binding.ivPlayLongVideo.isSelected()) {
                        //点击是暂停状态
                        clickPlayChangeState();
                    }
                }
            }
        } else {
            if (!isCreate) {
                if (isVisibleToUser && getLifecycleActivity() != null) {
                    initSDPlay();
                }
            }
        }
    }


    /**
     * After a full-screen press, the day strip gets a new layout manager and its adapter is
     * reattached with the same check position and data, then scrolled back to that day.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        float screenDensity = Resources.getSystem().getDisplayMetrics().density;
        int recyclerViewCheckPosition = longVideoTimeAdapter.getCheckPosition();
        if (isToScreenFull) {
            binding.recyclerview.setLayoutManager(null);
            binding.recyclerview.setAdapter(null);
            linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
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
            longVideoTimeAdapter.setCheckPosition(recyclerViewCheckPosition);
            binding.recyclerview.setLayoutManager(linearLayoutManager);
            binding.recyclerview.setAdapter(longVideoTimeAdapter);
            binding.rlTimeType.setVisibility(View.VISIBLE);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(recyclerViewCheckPosition);
            // Reset so the next configuration change leaves the strip alone.
            isToScreenFull = false;
        }
        ABLogUtil.LOGI("getScreen", "getScreen=" + binding.vpSdcardVideo.getScreen(), false);
    }

    /**
     * Counts down millisInFuture with a one-second tick that does nothing. At the end it shows the
     * timeout dialog, then, if a controller exists, cancels itself, pauses the device and clears
     * the play button.
     */
    private void startCountDownTimer(int millisInFuture) {
        countDownTimer = new CountDownTimer(millisInFuture, 1 * 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                startCountdown();
                if (mPlayerController == null) {
                    return;
                }
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                binding.ivPlayLongVideo.setSelected(false);
            }
        };
        countDownTimer.start();
    }

    /**
     * Both dialog buttons cancel the countdown and close the dialog; it is shown only while the
     * activity is not finishing.
     */
    private void startCountdown() {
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
        if (!getLifecycleActivity().isFinishing()) {
            dialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
        }
    }

    /**
     * Repeated calls do nothing once the timer is null.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Analytics event names for the record errors reported by networkError(int); codes without a
     * name return null.
     */
    private String getRecordString(int status) {
        String result = null;
        if (status == -62) {
            result = "mob_record_no_record";
        } else if (status == -67) {
            result = "mob_record_canNotRecognizeMemoryCard";
        } else if (status == -54) {
            result = "mob_record_currentlyRecording";
        } else if (status == -66) {
            result = "mob_record_haveNoMemoryCard";
        } else if (status == -55) {
            result = "mob_record_fileDoesNotExist";
        } else if (status == -52) {
            result = "mob_record_familySeeLiveStream";
        } else if (status == -50) {
            result = "mob_record_familySeePlayBack";
        }
        return result;
    }

    // True when the timestamp lies within 10 seconds of the seek position.
    private boolean isIsSeekTime(long timestamp) {
        // With seekTime 100000, timestamps 95000 and 110000 are within 10 s (true), 120000 is
        // 20000 away (false), and an equal value is true.
        if (seekTime > timestamp) {
            return seekTime - timestamp <= 10 * 1000 ;
        }
        return timestamp > seekTime ? timestamp - seekTime <= 10 * 1000 : true;
    }

    /**
     * Percentage of the range from startTime to endTime reached by currentTime, clamped to 0..100.
     * The division runs only when startTime < currentTime < endTime, so its denominator is
     * positive: start 1000000, end 1060000 and current 1030000 give 50.
     */
    public int getDownloadProgress(long startTime, long endTime, long currentTime) {
        if (currentTime >= endTime) {
            return 100;
        } else if (currentTime <= startTime) {
            return 0;
        } else {
            return (int) (((double) (currentTime - startTime) / (endTime - startTime)) * 100);
        }
    }
}
