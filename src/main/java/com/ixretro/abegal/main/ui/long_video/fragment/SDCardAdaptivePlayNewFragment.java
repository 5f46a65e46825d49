package com.ixretro.abegal.main.ui.long_video.fragment;

import com.blankj.utilcode.util.ThreadUtils;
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
import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintSet;
import com.blankj.utilcode.util.ScreenUtils;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import io.reactivex.Observable;
import java.util.HashMap;
import android.view.Surface;
import android.view.TextureView;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.long_video.LongVideoPlayInterface;
import com.ixretro.abegal.main.widget.player.ABSDCardAdaptiveVideoPlayer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.quamevia.iot.MesgCmdS;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import io.reactivex.functions.Action;
import java.util.Random;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.database.data.device.GuestPermissionType;
import com.ixretro.database.data.device.GuestPermissionUtil;
import com.ixretro.database.wrapper.ABUserWrapper;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import android.text.TextUtils;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.local.tfcard.TFFileMonthBean;
import java.util.Collections;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoTimelineDataHelper;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.database.data.local.tfcard.TFFileDayBean;
import com.ixretro.database.data.local.tfcard.TFFileDayContentResulteBean;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.imageutil.ABImageUtils;
import android.os.SystemClock;
import android.widget.Chronometer;
import com.rxjava.rxlife.RxLife;
import java.util.Locale;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import java.io.File;
import android.content.res.Configuration;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.listener.OnLoginOutListener;


/**
 * Implementing View.OnClickListener lets initListener register this fragment for the playback,
 * rewind, fast-forward, download, cancel, done, screenshot, filter and right-title buttons, all of
 * which are dispatched by view id in onClick.
 */
public class SDCardAdaptivePlayNewFragment extends LibBindingFragment<MainAdaptiveLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    private static final String TAG = SDCardAdaptivePlayNewFragment.class.getName();
    /**
     * Bundle keys written by onSaveInstanceState; initData reads the same two literal strings
     * rather than these constants, so a rename must change both places.
     */
    private static final String KEY_DEVICE_BEAN = "key_device_bean";
    private static final String KEY_PICTURE_COUNT = "key_picture_count";
    private DeviceNew mDeviceBean;
    /**
     * Passed to LongVideoTimelineDataHelper.mergeForDisplay for events in setTimelineEvents; with
     * false the event list is handed to the merge step with merging turned off.
     */
    private boolean mMergeTimelineEvents = false;
    /**
     * Number of video pictures shown, kept in 1..5 by the constructor and again in initData; it
     * picks the layout ratio, the picture-switch behaviour and which screenshot routine runs.
     */
    private int mPictureCount = 5;
    /**
     * Created by startCountDownTimer and cancelled and nulled by stopCountDownTimer; callers stop
     * it before starting a new one, and full() restarts the existing instance when the screen mode
     * changes.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set by startRecordPlay; gotoStartRecordPlay splits its path (yyyyMMddHHmmss) into the date
     * and time sent to the device, and sdValueChangeToDate uses its duration and start.
     */
    private LongVideoItemBean currentLongVideoItemBean;
    /**
     * Looked up per device token through ABPlayer or constructed in initSDPlay; most callbacks
     * below dereference it, so it must exist before any playback path runs.
     */
    private ABPlayerController mPlayerController;
    /**
     * Holds the 10-second timer started in itemConnectAndStart; the connect result, the timer
     * itself and onDestroy all dispose it so the sending flag is released once.
     */
    Disposable disposable = null;
    /**
     * Card date entries filled by loadData and sorted newest first; a non-empty list makes
     * loadData skip the device request and feed loadDataObserver directly.
     */
    private ArrayList<String> mDateList = new ArrayList<>();
    /**
     * Month/day structure returned by getRecordAllDualMonthsNewPlatfrom; loadDataObserver treats
     * an empty list as the no-video case (-210) and otherwise calls insertData.
     */
    private ArrayList<TFFileMonthResultBean> mMonthList = new ArrayList<>();
    /**
     * Only assigned in initTocoLinkCallBack for the battery wake-up path; onDestroy unsubscribes
     * whatever it holds.
     */
    private EventMsgInterface msgInterface;
    /*
     * 是否是新平台
     */
    private Boolean isNewP2P = false;
    private String dateOffsetSD = "0";
    /**
     * Device token used as the key when fetching the shared player controller from ABPlayer.
     */
    private String mDid = "";
    private LongVideoDataWrapper longVideoDataWrapper;
    /**
     * Continuous recordings of the selected day (entries whose type is "5"), sorted by
     * setTimelineClipsForCardNewProtocol; positionForCurrentEvent indexes into it for auto-advance
     * and retries.
     */
    List<LongVideoItemBean> mLongVideoList;
    /**
     * Event clips of the selected day, whose event type is the device type plus 1000 (device "1"
     * becomes "1001"), matching the codes used by the event filter items.
     */
    List<LongVideoItemBean> mEventVideoList;
    /**
     * Display copies produced by mergeForDisplay from the two raw lists; the timelines receive
     * both the raw and the merged lists.
     */
    private List<LongVideoItemBean> mTimelineLongVideoList;
    private List<LongVideoItemBean> mTimelineEventVideoList;
    /**
     * Marks that playback setup has started, so setUserVisibleHint runs initSDPlay only once and
     * pauses playback on hide only after creation.
     */
    private boolean isCreate;
    private String mDeviceCreateTime;
    /**
     * Latest SurfaceTexture of each of the five texture views; surface listeners and the connect
     * paths update them, and the size-change callbacks resize only when the matching field is
     * non-null.
     */
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private SurfaceTexture mSurfaceTexture3;
    private SurfaceTexture mSurfaceTexture4;
    private ABLoadingDialog mABLoadingDialog;
    private AudioManager mAudioManager;
    /**
     * One LongVideoTimeBean per recorded day, appended in insertData with a count of 1.
     */
    List<LongVideoTimeBean> mSdTimeList;
    /**
     * Device capability map looked up by config id in initData; it stays null for an unknown
     * config, and several surface and timer branches then fall back or skip.
     */
    private Map<Integer, String> devConfigs;
    /*
     * 用于动态展示视频可选择天数
     */
    /**
     * 用于动态展示视频可选择天数
     */
    private List<LongVideoTimeBean> mLongVideoTimeBeans = null;
    /**
     * Keys are "year-month-day" strings built in insertData from the month data, each mapped to 1;
     * rebuildMonthDateList looks them up with the day strings from getOldDate, so both must use
     * the same form.
     */
    private Map<String, Integer> mapSDDate;
    /**
     * Toggled by the player's full() callback; onConfigurationChanged reselects the current day on
     * the date bar and clears it.
     */
    private boolean isToScreenFull;
    /**
     * A Handler created without a looper binds to the thread that constructs the fragment; it
     * carries native events to views, the controller auto-hide and the snapshot-thumbnail hide,
     * and toggleController and onDestroy remove every pending callback on it.
     */
    private Handler mHandler = new Handler();
    private int mCloudValue;
    private RxPermissions mRxPermissions;
    /**
     * Both start as strings from ObtainCurrentItemTime-style formatting (endDate is first
     * "yyyy-MM-dd HH:mm:ss"), and day selection later replaces them with epoch milliseconds
     * written as decimal strings; getStartDateTimeForLog treats a non-numeric startDate as 0.
     */
    private String endDate;
    private String startDate;
    private int positionForLastEvent = -1;
    private int positionForNextEvent = -1;
    /**
     * Index of the playing clip, or -1 before any clip was chosen; the retry buttons reconnect
     * straight to playback only while it is a valid index into mLongVideoList, otherwise they
     * reload all card data.
     */
    private int positionForCurrentEvent = -1;
    private long positionForNextEventStartTime = 0L;
    private long positionForNextEventEndTime = 0L;
    private long positionForCurrentEventStartTime = 0L;
    private long positionForCurrentEventEndTime = 0L;
    private int mStateForLOrN = 0;
    //是否在loading中...
    private boolean isLoading = false;
    private int mState = -1;
    /**
     * Maximum seek value reported by the player (message 2); sdValueChangeToDate divides by it and
     * day selection resets it to 0.
     */
    private int currentMaxValue = 0; //最大播放值

    /**
     * Display density and sizes captured in initData.
     */
    private int mDensityDpi = 1;
    private int mScreenHeight = 0;
    int heightOffset = 0;
    /**
     * One selectable row of the event filter dialog; only the selected flag changes after
     * construction.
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
    /**
     * eventFilterItems is the source of truth for the filter; selectedEventFilterTypes mirrors the
     * selected codes and is rebuilt by syncSelectedEventFilterTypes after each change.
     */
    private final List<EventFilterItem> eventFilterItems = new ArrayList<>();
    private final Set<String> selectedEventFilterTypes = new HashSet<>();
    /**
     * Kept so showEventFilterDialog can refuse to open a second dialog while one is showing.
     */
    private Dialog eventFilterDialog;
    /**
     * Read from the activity intent extra "deviceStatus" and overwritten by deviceStatusCallBack;
     * a battery device whose value is not 1 is woken before connecting.
     */
    private int deviceStatus = 0;
    private boolean mIsCloudMute = false;
    /**
     * Saved before muting so unmuting and onPause can restore the music stream level.
     */
    private int mRingerVolume = 0;  // 记录当前的手机音量
    /**
     * Year, month and day strings of the selected day, passed to loadFileByDay to build the card
     * folder name.
     */
    private String mYearSD = "";
    private String mMonthSD = "";
    private String mDaySD = "";
    /**
     * Epoch milliseconds of the first clip start and the last clip end of the day, set in
     * setTimelineClipsForCardNewProtocol; message 3 compares the play position against them and
     * clickPlayChangeState refuses to play at or past endTime.
     */
    private long startTime = 0L;   //开始时间
    private long endTime = 0L;  //结束时间
    /**
     * Download range chosen on the timeline, stored only when saveDownloadRecordTime finds it
     * valid and zeroed by clearDownloadRecordTime.
     */
    private long downloadStartRecordTime = 0L;  //录像开始时间
    private long downloadEndRecordTime = 0L;
    // 双摄定位的索引index[位置]  //录像结束时间
    private boolean mNeedSeek = false;   //是否需要定位
    private int mSeekProgress  = 0;
    //备份系统的音量  //跳转播放位置
    private boolean mIsMute = false;  //是否为静音
    /**
     * Selected day as "yyyy-MM-dd", also logged and reused by onConfigurationChanged.
     */
    private String currentCheckTime = "";
    //是否需要seek
    private long mOffsetTime = 0L;
    private int limit = 200;
    //偏移时间
    private long seekTime = 0; //用于记录时光轴seek 拖动到指定时间
    /**
     * Output files of the five-channel local recording, set only after recording starts with code
     * 0 and cleared after stopLocalRec.
     */
    private String savePath = ""; //录像保存的路径
    private String savePath1 = ""; //录像保存的路径
    private String savePath2 = ""; //录像保存的路径
    private String savePath3 = ""; //录像保存的路径
    private String savePath4 = ""; //录像保存的路径
    /**
     * Custom config id passed to every ABConfigConstant query; stays 0 when the device config is
     * unknown.
     */
    private Integer customDevConfigId = 0;

    // 取到连接地址后设置协议并开始连接播放，成功返回 0，否则返回 500
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        try {
            P2pInfoBean tocoLinkAddr = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
            if (null != tocoLinkAddr && null != tocoLinkAddr.getTcpIps()) {
                // Protocol 2 is used when the device has more than one camera or supports the new
                // agreement; with no config or a single camera it is 0. A missing address, missing
                // TCP ips or any exception makes the listener return 500.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    tocoLinkAddr.setProtocol(2);
                } else {
                    tocoLinkAddr.setProtocol(0);
                }
                // itemConnectAndStart ignores the call while an earlier connect is still pending,
                // yet the listener still returns 0.
                itemConnectAndStart(tocoLinkAddr);
                return 0;
            }
        } catch (Exception e) {
            ABLogUtil.LOGI(TAG, e.getMessage() + "", false);
        }
        return 500;
    };
    /**
     * Guards itemConnectAndStart so only one connect runs; cleared by the connect result or by the
     * 10-second timer, whichever comes first.
     */
    private boolean isSendWebsocketing = false;

    /**
     * On any network change the native listener is dropped and the session disconnected; the
     * status switch runs only after disconnect emits, and nothing happens when no controller
     * exists yet.
     */
    private ABNetworkStatusReceiver.OnNetworkListener onNetworkListener = new ABNetworkStatusReceiver.OnNetworkListener() {
        @Override
        public void onNetworkChange(int status) {

            // Unsubscribing first means native events raised while the session closes never reach
            // the UI; the reconnect paths subscribe again.
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
            if (mPlayerController != null) {
                mPlayerController.disconnect().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                // The branch depends on the reported network status, once
                                // disconnect has emitted. 3 goes to the Wi-Fi path, 4 to the mobile path, and
                                // anything else to the error path.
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
     * Shared by the -5 load error and the -12/-13 session events: the first two failures retry
     * with SDConnectAndGetData, the third resets the counter to 0 and shows the error instead.
     */
    private int tryConnectNumber = 0;
    /**
     * Receives the card date/month load from loadData; the cached path calls onNext(0) directly,
     * so onSubscribe is not called there.
     */
    private Observer loadDataObserver = new Observer() {
        @Override
        public void onSubscribe(Disposable d) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronSubscribe", false);
        }

        @Override
        public void onNext(Object value) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronNext", false);
            // Any emitted value is ignored; only the month list decides: empty shows the no-video
            // state, otherwise insertData builds the calendar.
            if (mMonthList.size()==0){
                networkError(-210);
            }else {
                insertData();
            }
        }

        @Override
        public void onError(Throwable e) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronError" + e.getMessage(), false);
            // The errors built in loadData carry decimal codes such as "-210" as their message,
            // which this parse relies on.
            int errorCode = Integer.parseInt(e.getMessage());
            // The session is disconnected before the error state is shown, so the retry button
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
                                // Example: the first -5 makes the count 1 and reconnects, the
                                // second makes it 2 and reconnects, the third makes it 3, resets
                                // to 0 and shows the error panel.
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
                            // The failure code and device token are uploaded only when log upload
                            // is switched on.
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
     * Called by the native player for every controller; events from any other player handle are
     * dropped before anything is posted to the handler thread.
     */
    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (long playerHandler, int msg, int value, double pts) -> {
        if (mPlayerController == null) {
            return;
        }
        if (mPlayerController.getPlayerHandler() != playerHandler) {
            return;
        }

        // All view work for native events happens in this posted runnable; the handle checks above
        // run on the caller's thread.
        mHandler.post(() -> {
            if (msg == 1) {  //收到第一帧
                mPlayerController.setIsMute(true);
                ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                hidePlayerLoading();
                binding.vpSdcardVideo.setCanSeek(true);
                binding.ivPlayLongVideo.setSelected(true);
                binding.ivPlayLongVideo.setText(getString(com.ixretro.abegal.main.R.string.S1120));
                // Devices whose config passes isSupport get a fresh 10-minute (600000 ms) playback
                // countdown each time a first frame arrives.
                if (null != devConfigs && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    stopCountDownTimer();
                    startCountDownTimer(600000);
                }
                // Download mode shows Cancel, and Done not yet labelled configure_done means no
                // clip has been finished: a selected Done starts the local recording at this first
                // frame, otherwise playback is paused so the range can be picked.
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
                // Message 6 ends the current clip; value 0 advances to the next clip in
                // mLongVideoList.
                ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $value" + value, false);
                binding.vpSdcardVideo.stop();
                binding.ivPlayLongVideo.setSelected(false);
                binding.ivPlayLongVideo.setText(getString(com.ixretro.abegal.main.R.string.S1121));
                if (value == 0) {
                    ABLogUtil.LOGI("JNIErrorCode", "mCurrentPositionSDPlay=mCurrentPositionSDPlay", false);

                    autoPlayNextVideo();
                }
            } else if (msg == 2) { //获取最大播放值
                ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + value, false);
                // Stored so sdValueChangeToDate can map a seek value to time, and forwarded as the
                // player's seek maximum.
                currentMaxValue = value;
                binding.vpSdcardVideo.setMaxSeek(value);
            } else if (msg == 3) {
                try {
                    // Value is device time in seconds including the zone offset; removing the
                    // offset and scaling gives epoch milliseconds, e.g. value 1700028800 with an
                    // offset of 28800 gives 1700000000000.
                    long differenceTime = value;
                    long currentTime1 = differenceTime - ABTimeUtil.getNowTimeZoneOffsetSeconds();
                    long showTime = currentTime1 * 1000;
                    // The label takes the timeline's position before it is moved below, so it lags
                    // the new position by one report.
                    String currentTime = ABTimeUtil.getHhMmSs(binding.vpSdcardVideo.getAbPlayTimeLineView().getCurrentInterval());
                    binding.vpSdcardVideo.setNowPlayTime(currentTime);
                    // While a tap seek is pending, reports farther than 10 seconds from the target
                    // are not applied to the timelines.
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
                    // When rewinding reaches the first clip start, the rewind and play buttons
                    // return to their idle state.
                    if (binding.ivLastVideo.isSelected() && startTime == showTime) {
                        binding.ivLastVideo.setSelected(false);
                        binding.ivLastVideo.setText(getString(com.ixretro.abegal.main.R.string.S0876));
                        binding.ivLastVideo.setTextColor(getResources().getColor(com.ixretro.abegal.main.R.color.black_color4));
                        binding.ivPlayLongVideo.setSelected(false);
                        binding.ivPlayLongVideo.setText(getString(com.ixretro.abegal.main.R.string.S1121));
                    }

                    // While a local recording of a valid range runs, progress is computed against
                    // the download range; reaching the range end stops the recording with isCancel
                    // false so Done shows its finished label.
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
                    // At the end of the day's last clip the buttons reset, the countdown stops and
                    // a pause is sent.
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
                // Message 5 only shows the player's loading indicator.
                binding.vpSdcardVideo.showLoading();
            } else if (msg == -14) {
                ABLogUtil.LOGI(TAG, "ERROR_P2P_SESSION_CLOSED_CALLED", false);
                // Message -14 offers a reconnect that restarts the current clip.
                showPlayerError(getString(com.ixretro.abegal.main.R.string.main_network_error), getString(com.ixretro.abegal.main.R.string.main_reconnect), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        connectRecordAndStart();
                    }
                });
            } else if (msg == -13 || msg == -12) {
                ABLogUtil.LOGI(TAG, "msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_TIMEOUT msg : $msg" + msg, false);
                // Messages -12 and -13 share the retry counter with the -5 load error: two
                // reconnects, then the error panel.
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

    /**
     * From API 29 no write permission is requested and true is emitted at once; below that
     * RxPermissions asks for WRITE_EXTERNAL_STORAGE.
     */
    private Observable<Boolean> requestWriteStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Observable.just(true);
        }
        return mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Android re-creates fragments through the public no-argument constructor; the device and
     * picture count then come from the saved bundle in initData.
     */
    public SDCardAdaptivePlayNewFragment() {
    }

    /**
     * The picture count is clamped into 1..5, so 7 becomes 5 and 0 becomes 1.
     */
    public SDCardAdaptivePlayNewFragment(DeviceNew deviceBean, int pictureCount) {
        this.mDeviceBean = deviceBean;
        this.mPictureCount = Math.max(1, Math.min(5, pictureCount));
    }

    @Override
    public void initData(Bundle mBundle) {
        super.initData(mBundle);

        ABLogUtil.LOGI(TAG, "openCloudthree initData", false);

        // A bundle overrides constructor values with the keys written by onSaveInstanceState; a
        // missing picture count keeps the current value.
        if (mBundle != null) {
            mDeviceBean = (DeviceNew) mBundle.getSerializable("key_device_bean");
            mPictureCount = mBundle.getInt("key_picture_count", mPictureCount);
        }
        // Clamped again because a bundle value bypasses the constructor's clamp.
        mPictureCount = Math.max(1, Math.min(5, mPictureCount));
        binding.vpSdcardVideo.setPictureCount(mPictureCount);
        // Needs mPictureCount final, so it runs after the bundle is read.
        applyPlayerLayoutRatio();

        //保持屏幕常亮
        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mDensityDpi = getResources().getDisplayMetrics().densityDpi;
        mScreenHeight = ScreenUtils.getAppScreenHeight();
        heightOffset = CommonUtils.dip2px(getContext(), 180);

        // Created with the view model and this fragment before any loading starts.
        longVideoDataWrapper = new LongVideoDataWrapper(viewModel, this);
        deviceStatus = getLifecycleActivity().getIntent().getIntExtra("deviceStatus", 0);
        mRxPermissions = new RxPermissions(this);
        // Config and custom config id are taken only when the device's config id is known to the
        // global registry; otherwise devConfigs stays null.
        if (mDeviceBean != null && ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }
        ABLogUtil.LOGI("getDeviceCreatedDate", "initData+getDeviceCreatedDate=" + mDeviceCreateTime, false);
        // Order matters: initFragmentData creates the lists, filter items and endDate that
        // initView reads, and initListener needs the views ready before playback is started below.
        initFragmentData();
        initView();
        initListener();

        ABLogUtil.LOGI(TAG, "isVisibleToUsermCloudValue=" + mCloudValue + "initSDPlay()getUserVisibleHint()=" + getUserVisibleHint(), false);
        // With mCloudValue other than 1 the creation flag is set before initSDPlay; both branches
        // start playback only when the fragment is visible, otherwise setUserVisibleHint starts it
        // later.
        if (mCloudValue != 1) {
            if (getUserVisibleHint()) {
                isCreate = true;
                initSDPlay();
            }
        } else if (getUserVisibleHint()) {
            initSDPlay();
        }
        // Fetched after initSDPlay; the mute toggle and onResume/onPause use it.
        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);
        ABNetworkStatusReceiver.subscribeListener(onNetworkListener);
    }

    /**
     * Picks a ConstraintLayout dimension ratio for the player container from the picture count: 1
     * and 4 use "w,9:16", 2 uses "h,16:18.1", 3 uses "h,16:13.54", and 5 falls to the default
     * "w,18:16". The leading letter names which side is derived from the ratio.
     */
    private void applyPlayerLayoutRatio() {
        String ratio;
        switch (mPictureCount) {
            case 1:
            case 4:
                ratio = "w,9:16";
                break;
            case 2:
                ratio = "h,16:18.1";
                break;
            case 3:
                ratio = "h,16:13.54";
                break;
            default:
                ratio = "w,18:16";
                break;
        }

        // The current constraints are cloned so that only the ratio changes when the set is
        // applied back.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.clParentView);
        constraintSet.setDimensionRatio(com.ixretro.abegal.main.R.id.cl_player_camera_sd, ratio);
        constraintSet.applyTo(binding.clParentView);
    }

    /**
     * Creates every list and map that the loaders fill; mDeviceBean must already be set, since its
     * token becomes mDid here.
     */
    private void initFragmentData() {
        mapSDDate = new HashMap<>();
        mLongVideoList = new ArrayList<>();
        mEventVideoList = new ArrayList<>();
        mTimelineLongVideoList = new ArrayList<>();
        mTimelineEventVideoList = new ArrayList<>();
        mLongVideoTimeBeans = new ArrayList<>();
        mSdTimeList = new ArrayList<>();
        initEventFilterItems();

        getIsNewP2PVersion();

        mDid = mDeviceBean.getDeviceToken();

        // endDate starts as the current "yyyy-MM-dd HH:mm:ss" string; initView turns it into
        // midnight of today for the first timeline date.
        endDate = ABTimeUtil.obtainCurrentItemTime();
    }

    /**
     * Two filter entries, codes "1001" and "1008", both start selected; these codes match event
     * clips whose device type plus 1000 gives them.
     */
    private void initEventFilterItems() {
        eventFilterItems.clear();
        selectedEventFilterTypes.clear();
        addEventFilterItem("1001", com.ixretro.abegal.main.R.drawable.ic_event_type_1,
                getString(com.ixretro.abegal.main.R.string.event_type_human_appear), Color.parseColor("#629EFF"));
        addEventFilterItem("1008", com.ixretro.abegal.main.R.drawable.ic_event_type_8,
                getString(com.ixretro.abegal.main.R.string.event_type_pet_appear), Color.parseColor("#23D3D3"));
    }

    /**
     * Adds the row and its code together so the item list and the code set start in step.
     */
    private void addEventFilterItem(String eventType, int iconRes, String name, int color) {
        EventFilterItem item = new EventFilterItem(eventType, iconRes, name, color, true);
        eventFilterItems.add(item);
        selectedEventFilterTypes.add(eventType);
    }

    /**
     * Pushes the selected codes to both timelines and refreshes the icon strip; called after every
     * filter change and after events are loaded.
     */
    private void applyTimelineEventFilter() {
        List<String> types = getSelectedEventFilterTypes();
        binding.abPlayTime.setSelectedEventTypes(types);
        binding.vpSdcardVideo.getAbPlayTimeLineView().setSelectedEventTypes(types);
        updateEventFilterEntry();
    }

    /**
     * Codes keep the order of eventFilterItems.
     */
    private List<String> getSelectedEventFilterTypes() {
        List<String> types = new ArrayList<>();
        for (EventFilterItem item : eventFilterItems) {
            if (item.selected) {
                types.add(item.eventType);
            }
        }
        return types;
    }

    /**
     * Rebuilds the mirror set from the items' flags after each dialog change.
     */
    private void syncSelectedEventFilterTypes() {
        selectedEventFilterTypes.clear();
        for (EventFilterItem item : eventFilterItems) {
            if (item.selected) {
                selectedEventFilterTypes.add(item.eventType);
            }
        }
    }

    /**
     * An empty filter counts as not all selected, so the All row then shows unchecked.
     */
    private boolean isAllEventFilterSelected() {
        if (eventFilterItems.isEmpty()) {
            return false;
        }
        for (EventFilterItem item : eventFilterItems) {
            if (!item.selected) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows a small icon per selected type only for a partial filter. With two types, one selected
     * shows one icon, while both or none hide the strip; returns early while the binding is not
     * ready.
     */
    private void updateEventFilterEntry() {
        if (binding == null || binding.llEventSelectedIcons == null) {
            return;
        }

        binding.llEventSelectedIcons.removeAllViews();
        int selectedCount = 0;
        for (EventFilterItem item : eventFilterItems) {
            if (item.selected) {
                selectedCount++;
            }
        }

        // Icons are only shown when the filter is partial (some but not all types selected)
        boolean showIcons = selectedCount > 0 && selectedCount < eventFilterItems.size();
        binding.llEventSelectedIcons.setVisibility(showIcons ? View.VISIBLE : View.GONE);
        if (!showIcons) {
            return;
        }

        for (EventFilterItem item : eventFilterItems) {
            if (!item.selected) {
                continue;
            }
            // Each icon is 21 dp square with a 3 dp left gap, using the selected item's icon
            // resource.
            ImageView icon = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(21), dp(21));
            params.leftMargin = dp(3);
            icon.setLayoutParams(params);
            icon.setImageResource(item.iconRes);
            icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            binding.llEventSelectedIcons.addView(icon);
        }
    }

    /**
     * Builds a bottom dialog in code: a title, an All row, then one row per filter item; each tap
     * changes the filter at once, with no confirm step.
     */
    private void showEventFilterDialog() {
        if (getContext() == null) {
            return;
        }
        // A dialog already on screen is left as is.
        if (eventFilterDialog != null && eventFilterDialog.isShowing()) {
            return;
        }

        eventFilterDialog = new Dialog(getContext());
        eventFilterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(17), dp(17), dp(17), dp(17));
        root.setBackground(createTopRoundBackground(Color.WHITE, dp(17)));

        TextView title = new TextView(getContext());
        title.setText(com.ixretro.abegal.main.R.string.filter);
        title.setTextColor(Color.BLACK);
        title.setTextSize(19);
        title.getPaint().setFakeBoldText(true);
        title.setGravity(Gravity.CENTER_VERTICAL);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // One-element arrays act as mutable holders so the click listeners can reach check views
        // that createEventFilterRow fills in later.
        ImageView[] allCheckView = new ImageView[1];
        final List<ImageView> itemCheckViews = new ArrayList<>();
        View allRow = createEventFilterRow(com.ixretro.abegal.main.R.drawable.ic_selector_all,
                getString(com.ixretro.abegal.main.R.string.all), isAllEventFilterSelected(), true, allCheckView);
        LinearLayout.LayoutParams allParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        allParams.topMargin = dp(17);
        allParams.bottomMargin = dp(14);
        root.addView(allRow, allParams);
        allRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All selects every item unless all are already selected; e.g. one of two selected
                // becomes both selected, and both selected becomes none.
                boolean selectAll = !isAllEventFilterSelected();
                for (EventFilterItem item : eventFilterItems) {
                    item.selected = selectAll;
                }
                syncSelectedEventFilterTypes();
                if (allCheckView[0] != null) {
                    allCheckView[0].setImageResource(selectAll ? com.ixretro.abegal.main.R.drawable.ic_selected_circle_blue : com.ixretro.abegal.main.R.drawable.ic_unselected);
                }
                for (ImageView check : itemCheckViews) {
                    check.setImageResource(selectAll ? com.ixretro.abegal.main.R.drawable.ic_selected_circle_blue : com.ixretro.abegal.main.R.drawable.ic_unselected);
                }
                applyTimelineEventFilter();
            }
        });

        for (int i = 0; i < eventFilterItems.size(); i++) {
            final EventFilterItem item = eventFilterItems.get(i);
            final ImageView[] rowCheckView = new ImageView[1];
            // Every row except the last gets a divider.
            View row = createEventFilterRow(item.iconRes, item.name, item.selected, i < eventFilterItems.size() - 1, rowCheckView);
            if (rowCheckView[0] != null) {
                itemCheckViews.add(rowCheckView[0]);
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.selected = !item.selected;
                    syncSelectedEventFilterTypes();
                    if (rowCheckView[0] != null) {
                        rowCheckView[0].setImageResource(item.selected ? com.ixretro.abegal.main.R.drawable.ic_selected_circle_blue : com.ixretro.abegal.main.R.drawable.ic_unselected);
                    }
                    if (allCheckView[0] != null) {
                        allCheckView[0].setImageResource(isAllEventFilterSelected() ? com.ixretro.abegal.main.R.drawable.ic_selected_circle_blue : com.ixretro.abegal.main.R.drawable.ic_unselected);
                    }
                    applyTimelineEventFilter();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = dp(14);
            root.addView(row, params);
        }

        // The content view is fixed at 390 dp high and a tap outside closes the dialog.
        eventFilterDialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(390)));
        eventFilterDialog.setCanceledOnTouchOutside(true);
        eventFilterDialog.show();

        // After showing, the window is anchored to the bottom, given full width and a transparent
        // background so the top-rounded white root shows its corners.
        Window window = eventFilterDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    /**
     * Returns a vertical row of icon, name and check mark, plus an optional divider indented 38
     * dp; the check view is handed back through checkView when the array has room.
     */
    private View createEventFilterRow(int iconRes, String name, boolean selected, boolean showDivider, ImageView[] checkView) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.VERTICAL);

        LinearLayout content = new LinearLayout(getContext());
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setOrientation(LinearLayout.HORIZONTAL);

        ImageView icon = new ImageView(getContext());
        icon.setImageResource(iconRes);
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        content.addView(icon, new LinearLayout.LayoutParams(dp(28), dp(28)));

        TextView text = new TextView(getContext());
        text.setText(name);
        text.setTextColor(Color.parseColor("#1F2933"));
        text.setTextSize(14);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        textParams.leftMargin = dp(10);
        text.setGravity(Gravity.CENTER_VERTICAL);
        content.addView(text, textParams);

        ImageView check = new ImageView(getContext());
        check.setImageResource(selected ? com.ixretro.abegal.main.R.drawable.ic_selected_circle_blue : com.ixretro.abegal.main.R.drawable.ic_unselected);
        check.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        content.addView(check, new LinearLayout.LayoutParams(dp(21), dp(21)));
        // Hand the check mark view back to the caller so it can be updated on click
        if (checkView != null && checkView.length > 0) {
            checkView[0] = check;
        }

        row.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(28)));
        if (showDivider) {
            View divider = new View(getContext());
            divider.setBackgroundColor(Color.parseColor("#F3F4F7"));
            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(1));
            dividerParams.leftMargin = dp(38);
            dividerParams.topMargin = dp(14);
            row.addView(divider, dividerParams);
        }
        return row;
    }

    /**
     * Corner radii go in x/y pairs from top-left clockwise, so only the two top corners are
     * rounded.
     */
    private GradientDrawable createTopRoundBackground(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        return drawable;
    }

    /**
     * Converts dp to pixels with round-half-up, e.g. 17 dp at density 2.75 gives 46.75 + 0.5 =
     * 47.25, truncated to 47.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void initView() {
        // endDate still holds the "yyyy-MM-dd HH:mm:ss" string from initFragmentData; only its
        // date part is kept and set to 00:00:00.
        String sdCardCurrentTimeAutoSelect =
                ABTimeUtil.string2Partten(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") + " 00:00:00";
        long time = ABTimeUtil.string2LongTime(sdCardCurrentTimeAutoSelect, "yyyy-MM-dd HH:mm:ss");
        binding.abPlayTime.setDate(time);
        binding.vpSdcardVideo.getAbPlayTimeLineView().setDate(time);
        applyTimelineEventFilter();
        // The first ten characters are the yyyy-MM-dd date, which toCompactDate turns into eight
        // digits for the date bar.
        binding.playbackDateBar.setSelectedDate(toCompactDate(sdCardCurrentTimeAutoSelect.substring(0, 10)));
        binding.vpSdcardVideo.hideViewForCloudRecord();
    }



    /**
     * Wires the date bar, both timelines, the player callbacks, the buttons and the five texture
     * views; every callback checks for a controller before using it.
     */
    private void initListener() {


        //设备时间轴切换天
        binding.playbackDateBar.setOnDateSelectedListener(this::selectDayToPlay);

        //点击设备时间轴的回调
        binding.vpSdcardVideo.getAbPlayTimeLineView().setVideoPlayListener(new LongVideoPlayInterface() {
            @Override
            public void startPlay(int index, int positionForCurrentEvent, long time) {

                // A tap on the player's own timeline starts playback of the tapped clip at the
                // tapped time, the same path as the main timeline.
                startVidePlay(index, positionForCurrentEvent, time);
            }

            @Override
            public void pause() {
                ABLogUtil.LOGI(TAG, "pause", false);

                if (null == mPlayerController) {
                    return;
                }
                // Before pausing, the player's time label is set from the timeline position.
                long timeLineLongSate = binding.vpSdcardVideo.getAbPlayTimeLineView().getCurrentInterval();
                String hhMmSs = ABTimeUtil.getHhMmSs(timeLineLongSate);
                binding.vpSdcardVideo.setNowPlayTime(hhMmSs);
                mPlayerController.recordDualPause();


            }

            @Override
            public void stop() {
                ABLogUtil.LOGI(TAG, "stop", false);

            }

            @Override
            public void reStartPlay(int index, int position) {
                ABLogUtil.LOGI(TAG, "reStartPlay", false);

            }

            @Override
            public void filtratePosition(int index, int position) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);
                if (null == mPlayerController) {
                    return;
                }
                binding.vpSdcardVideo.resetTextureView();
            }

            @Override
            public void videoFinishState(int now_time) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);
            }

            @Override
            public void eventVideoLastAndNextState(int lastOrNext, int seekTime, int currentChannelState, long fileNameLong) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);

            }

            @Override
            public void onlySeekForLongVideo(int time) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
            }
        });

        //排序回放时间轴
        binding.abPlayTime.setVideoPlayListener(new LongVideoPlayInterface() {
            @Override
            public void startPlay(int index, int positionForCurrentEvent, long time) {
                startVidePlay(index, positionForCurrentEvent, time);
            }

            @Override
            public void pause() {
                ABLogUtil.LOGI(TAG, "pause", false);

                if (null == mPlayerController) {
                    return;
                }
                // The main timeline pauses without updating the player's time label.
                mPlayerController.recordDualPause();

            }

            @Override
            public void stop() {
                ABLogUtil.LOGI(TAG, "stop", false);

            }

            @Override
            public void reStartPlay(int index, int positionForCurrentEvent) {
                ABLogUtil.LOGI(TAG, "reStartPlay", false);

            }

            @Override
            public void filtratePosition(int index, int positionForCurrentEvent) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);

                if (null == mPlayerController) {
                    return;
                }
                binding.vpSdcardVideo.resetTextureView();
            }

            @Override
            public void videoFinishState(int now_time) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);

            }

            @Override
            public void eventVideoLastAndNextState(int lastOrNext, int seekTime, int currentChannelState, long fileNameLong) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);

            }

            @Override
            public void onlySeekForLongVideo(int time) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);

            }
        });
        // Callbacks from the player view: pause, play, full screen, controller toggle, seek and
        // mute; the rest only log or do nothing.
        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardAdaptiveVideoPlayer.TFVideoPlayerListener() {
            @Override
            public void stop(int tag) {

                ABLogUtil.LOGI(TAG, "vpSdcardVideo---stop", false);
                if (null == mPlayerController) {
                    return;
                }
                stopCountDownTimer();//点击暂停的时候需要停止倒计时
                binding.ivNextVideo.setSelected(false);
                binding.ivNextVideo.setText(getString(R.string.S0877));
                binding.ivNextVideo.setTextColor(getResources().getColor(R.color.black_color4));
                //设置上一个事件(按钮的状态)
                binding.ivLastVideo.setSelected(false);
                binding.ivLastVideo.setText(getString(R.string.S0876));
                binding.ivLastVideo.setTextColor(getResources().getColor(R.color.black_color4));
                binding.ivPlayLongVideo.setSelected(false);
                binding.ivPlayLongVideo.setText(getString(R.string.S1121));
                // Pausing resets the rewind, fast-forward and play buttons before the pause
                // message goes to the device.
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }

            @Override
            public void play() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---play", false);

                if (null == mPlayerController) {
                    return;
                }
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)){
                    stopCountDownTimer();
                    //默认为十分钟
                    startCountDownTimer(1000 * 60 * 10);
                }
                binding.ivPlayLongVideo.setSelected(true);
                binding.ivPlayLongVideo.setText(getString(R.string.S1120));
                // The date and time computed here are only written to the log.
                long timeLineLongSate = binding.abPlayTime.getCurrentInterval();
                String date = ABTimeUtil.getDate(timeLineLongSate).replace("-", "");
                String time = ABTimeUtil.getTime(timeLineLongSate);
                ABLogUtil.LOGI(TAG, "双摄开启直播时间date===" + date + "  time====" + time, false);
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());

            }


            @Override
            public void deleteEvent() {

            }

            @Override
            public void full() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---full" + binding.vpSdcardVideo.getScreen(), false);
                // Each full() call flips isToScreenFull and passes the new value to the controller
                // panel.
                if (isToScreenFull) {
                    isToScreenFull = false;
                    setControllerVisibility(false);

                } else {
                    isToScreenFull = true;
                    setControllerVisibility(true);

                }
                // Screen values -1 and 0 switch the player's timeline to type 1.
                if (binding.vpSdcardVideo.getScreen() == -1 || binding.vpSdcardVideo.getScreen() == 0) {
                    //切换自己的类型
                    binding.vpSdcardVideo.getAbPlayTimeLineView().changeType(1);
                }
                //切换屏幕要重新倒计时
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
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
            public void seek(int progress) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---seek --progress=" + progress, false);

                if (null == mPlayerController) {
                    return;
                }
                // The progress value goes to seekRecordPlay, which converts it for the device.
                seekRecordPlay(progress);
            }

            @Override
            public void live() {
                ABLogUtil.LOGI(TAG, "live", false);

            }

            @Override
            public void IsMute() {
                // Muting lowers the system music stream to 0 after saving its level, and unmuting
                // restores that level; onPause and onResume reapply the same swap while muted.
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
        //双摄播放控制
        binding.ivPlayLongVideo.setOnClickListener(this);
        binding.ivLastVideo.setOnClickListener(this);
        binding.ivNextVideo.setOnClickListener(this);
        binding.customCircleProgressView.setOnClickListener(this);
        binding.ivVideoDownload.setOnClickListener(this);
        binding.ivScreenshot.setOnClickListener(this);
        //切换屏幕(取消和完成)

        binding.tvCancel.setOnClickListener(this);
        binding.tvDone.setOnClickListener(this);
        //事件筛选
        binding.llEventFilter.setOnClickListener(this);
        binding.tvPlayerRightTitle.setOnClickListener(this);
        // The tips button starts the first long clip of the day, or just hides the tips when the
        // day has none.
        binding.vpSdcardVideo.getBTSdcardVideoPlayTips().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLongVideoList.size() > 0) {
                    positionForCurrentEvent = 0;

                    //隐藏提示框
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                    startRecordPlay(mLongVideoList.get(positionForCurrentEvent));
                } else {
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                }

            }
        });
        //设置SurfaceTexture监听事件(双摄)
        binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                // Binds the primary surface when a controller exists and always caches the texture
                // so the connect paths can bind it later.
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);

                // Size changes are forwarded only while this texture is cached and a controller
                // exists.
                if (null != mPlayerController) {
                    Surface mSurface = new Surface(surfaceTexture);
                    mPlayerController.setSurface(mSurface);
                }
                mSurfaceTexture = surfaceTexture;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                if (null != mSurfaceTexture && null != mPlayerController) {
                    mPlayerController.changeSurfaceSize(i, i1);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surfaceTexture, false);
                mSurfaceTexture = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
        binding.vpSdcardVideo.getTextureView1().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                mSurfaceTexture1 = surfaceTexture;
                if (null != mPlayerController) {
                    // With more than one camera this view feeds surface 1; otherwise it feeds the
                    // primary surface.
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > 1) {
                        Surface mSurface = new Surface(surfaceTexture);
                        mPlayerController.setSurface1(mSurface);
                    } else {
                        Surface mSurface = new Surface(surfaceTexture);
                        mPlayerController.setSurface(mSurface);
                    }
                }

            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surfaceTexture, false);
                if (null != mSurfaceTexture1 && null != mPlayerController) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize1 width===" + i + " height===" + i1, false);
                    mPlayerController.changeSurfaceSize1(i, i1);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surfaceTexture, false);
                mSurfaceTexture1 = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
        binding.vpSdcardVideo.getTextureView2().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable1 ", false);
                // This view is used with at least three cameras, or exactly two cameras and more
                // than two pictures.
                if (null != mPlayerController && devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) >= 3 || (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) > 2))) {
                    Surface mSurface = new Surface(surfaceTexture);
                    ABLogUtil.LOGI(TAG, "setSurface step -3", false);
                    // Fewer cameras than pictures sends this view to surface 2, with any
                    // cut-channel setting applied first; otherwise it feeds surface 3. E.g. 2
                    // cameras and 3 pictures use surface 2, 3 cameras and 3 pictures use surface
                    // 3.
                    if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)) || ABConfigConstant.getCutChannelPicture(devConfigs,customDevConfigId) > 0) && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId))){
                        int channelPicture = ABConfigConstant.getCutChannelPicture(devConfigs,customDevConfigId);
                        if (channelPicture > 0){
                            mPlayerController.setCutChannelPicture(channelPicture);
                        }
                        mPlayerController.setSurface2(mSurface);
                    } else {
                        mPlayerController.setSurface3(mSurface);
                    }
                }
                // The texture is cached even when no surface was bound.
                mSurfaceTexture2 = surfaceTexture;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                if (null != mSurfaceTexture2 && null != mPlayerController) {
                // Uses the same camera/picture split as onSurfaceTextureAvailable so the resize
                // goes to the surface that received this view; with no config it resizes surface
                // 3.
                if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)) || ABConfigConstant.getCutChannelPicture(devConfigs,customDevConfigId) > 0) && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId))){
                    mPlayerController.changeSurfaceSize2(i,i1);
                } else {
                    mPlayerController.changeSurfaceSize3(i, i1);
                }

                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                mSurfaceTexture2 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ",false,false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
        binding.vpSdcardVideo.getTextureView3().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable3 ", false);
                // This view is used with 3 cameras and 4 or 5 pictures, or with more than 3
                // cameras.
                if (null != mPlayerController && devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 4
                        || ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > 3 || ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 5)) {
                    Surface mSurface = new Surface(surfaceTexture);
                    ABLogUtil.LOGI(TAG, "setSurface step -3 camera====" + ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) + "  picture====" + ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId), false);
                    // 4 cameras, 3 cameras with 5 pictures, or 5 cameras with 4 pictures use
                    // surface 4; other combinations with differing counts use surface 3, and equal
                    // counts such as 5 and 5 bind nothing here.
                    if ((ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 4 || (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 5) || (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 5 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 4))) {
                        mPlayerController.setSurface4(mSurface);
                    } else if (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)) {
                        mPlayerController.setSurface3(mSurface);
                    }
                }
                mSurfaceTexture3 = surfaceTexture;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                if (null != mSurfaceTexture3 && null != mPlayerController) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize3 width===" + i + " height===" + i1, false);
                    if ((ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 4 || (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 5) || (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 5 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 4))) {
                        mPlayerController.changeSurfaceSize4(i, i1);
                    } else if (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)) {
                        mPlayerController.changeSurfaceSize3(i, i1);
                    }

                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                mSurfaceTexture3 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ",false,false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
        binding.vpSdcardVideo.getTextureView4().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable4 ", false);
                // Surface 5 is bound only when cameras or pictures equal 5, and only then is the
                // texture cached, so resizing follows the same rule.
                if (null != mPlayerController && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 5 || ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 5)) {
                    Surface mSurface = new Surface(surfaceTexture);
                    mPlayerController.setSurface5(mSurface);
                    mSurfaceTexture4 = surfaceTexture;
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                if (null != mSurfaceTexture4 && null != mPlayerController) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize3 width===" + i + " height===" + i1, false);
                    if ((ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 5 || ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 5)) {
                        mPlayerController.changeSurfaceSize5(i, i1);
                    }

                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                mSurfaceTexture4 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ",false,false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });

        //切换图片
        binding.vpSdcardVideo.setOnPictureSwitchListener(new ABSDCardAdaptiveVideoPlayer.onPictureSwitchListener() {
            // Switching is ignored with no controller.
            @Override
            public void onPictureSwitch(int index) {
                if (null == mPlayerController) {
                    return;
                }
                // Three pictures use the label-swapping logic in setPictureSwitch; other counts
                // set the multiple-picture status and flip the switch between 0 and 1, leaving any
                // other value unchanged.
                if (mPictureCount == 3) {
                    setPictureSwitch(index);
                } else {
                    mPlayerController.setMultiplePictureStatus(index);
                    int temp = mPlayerController.getPictureSwitch();
                    if (temp == 0) {
                        mPlayerController.setPictureSwitch(1);
                    } else if (temp == 1) {
                        mPlayerController.setPictureSwitch(0);
                    }
                }

            }

            @Override
            public void resetPictureStatus() {

                // Restores the three-picture default: labels S0500, S0726 and S0725 on the three
                // text views and switch 0, matching the label-to-switch mapping used in
                // setPictureSwitch.
                if (mPictureCount == 3 && null != mPlayerController
                        && binding.vpSdcardVideo.getTextView() != null
                        && binding.vpSdcardVideo.getTextView1() != null
                        && binding.vpSdcardVideo.getTextView2() != null) {
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                    mPlayerController.setPictureSwitch(0);
                    mPlayerController.setLastPictureStatus(0);
                }

            }
        });

    }
    /*
     * SD card playback: picture switching, starting record playback by time,
     * and the related error handling.
     */
 //存储进度条跳转的位置
    private void setPictureSwitch(int type) {
        // Keeps a fixed label-to-switch mapping (S0725 is 0, S0500 is 1, S0726 is 2), with
        // textView2 always showing the label of the current switch. Type 1 swaps with textView and
        // type 2 with textView1: the tapped view takes the main label, the main view takes the
        // tapped label, and the switch becomes that label's value. If the tapped label matches
        // none of the expected pair, only the last status is recorded.
        int pictureStatus = mPlayerController.getPictureSwitch();
        mPlayerController.setMultiplePictureStatus(type);
        String viewName1 = binding.vpSdcardVideo.getTextView().getText().toString();
        String viewName2 = binding.vpSdcardVideo.getTextView1().getText().toString();
        if (type == 1) {
            if (pictureStatus == 0) {
                mPlayerController.setLastPictureStatus(pictureStatus);
                if (viewName1.equals(getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (viewName1.equals(getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureStatus == 1) {
                mPlayerController.setLastPictureStatus(pictureStatus);
                if (viewName1.equals(getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                } else if (viewName1.equals(getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureStatus == 2) {
                mPlayerController.setLastPictureStatus(pictureStatus);
                if (viewName1.equals(getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (viewName1.equals(getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                }
            }

        } else if (type == 2) {
            if (pictureStatus == 0) {
                mPlayerController.setLastPictureStatus(pictureStatus);
                if (viewName2.equals(getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (viewName2.equals(getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureStatus == 1) {
                mPlayerController.setLastPictureStatus(pictureStatus);
                if (viewName2.equals(getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                } else if (viewName2.equals(getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureStatus == 2) {
                mPlayerController.setLastPictureStatus(pictureStatus);
                if (viewName2.equals(getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (viewName2.equals(getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                }
            }

        }
    }

    /**
     * Type 1 picks from the long-video list and any other type from the event list. The requested
     * time is clamped into the clip, e.g. start 1000000, duration 60 s gives finish 1060000, so
     * 1070000 becomes 1059000 and the offset 59000.
     */
    private void startVidePlay(int type, int position, long currentTime) {
        // start sd card play
        ABLogUtil.LOGI(TAG, "双摄开始录像直播===position=" + position + "time=" + ABTimeUtil.getSeekDateTime(currentTime) + "type=" + type, false);
        ABLogUtil.LOGI(TAG, "双摄startPlay" + "position=" + position + "time=" + currentTime + "type=" + type, false);

        positionForCurrentEvent = position;
        LongVideoItemBean longVideoItemBean = null;
        if (type == 1) {
            longVideoItemBean = mLongVideoList.get(position);
        } else {
            longVideoItemBean = mEventVideoList.get(position);
        }
        long start = longVideoItemBean.getCreateDate();
        long finish = longVideoItemBean.getDuration() * 1000L + longVideoItemBean.getCreateDate();
        long playTime = currentTime;
        if (currentTime < start) {
            currentTime = start;
        }
        if (currentTime >= finish) {
            // The max keeps clips shorter than one second at their start.
            currentTime = Math.max(start, finish - 1000);
        }

        long offsetTime = currentTime - start;

        // Records whether playback starts past the clip start, the offset and the target that the
        // message-3 handler waits for.
        mNeedSeek = currentTime > start;
        mOffsetTime = offsetTime;
        seekTime = currentTime;
        // The camera's clock: epoch seconds plus the phone's zone offset.
        mPlayerController.recordDualReStart((int) (currentTime / 1000 + ABTimeUtil.getNowTimeZoneOffsetSeconds()));

        // The chosen item's path is overwritten with the seek time, so gotoStartRecordPlay later
        // sends this time; the stored item keeps the new path.
        longVideoItemBean.setPath(ABTimeUtil.getSeekDateTime(currentTime)); //path添加偏移
        ABLogUtil.LOGI(TAG, "双摄startPlay getPath====" + longVideoItemBean.getPath(), false);
        ABLogUtil.LOGI(TAG, "startPlay" + "position=" + position + "time=" + playTime + "targetPlayTime=" + currentTime + "type=" + type + "startTime=" + start + "finishTime=" + finish + "offsetTime=" + offsetTime + "path=" + longVideoItemBean.getPath(), false);

        // The loading panel is posted to the UI thread before playback starts.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showPlayerLoading(getString(R.string.loading_sd));
            }
        });
        startRecordPlay(longVideoItemBean);
    }
    /**
     * 检验是否是新的p2p版本
     */
    private void getIsNewP2PVersion() {
        // The flag is set to true on every call.
        isNewP2P = true;
    }


    /**
     * The native seek must return 1 before anything is sent. Progress is rescaled with integer
     * math as 128 * progress / 1000, e.g. 500 becomes 64 and 999 becomes 127, and sent in a
     * generated message with a random request id from 1 to Integer.MAX_VALUE - 1.
     */
    private void seekRecordPlay(int progress) {
        int ret = mPlayerController.recordNpSeek(progress);
        if (ret != 1) {
            return;
        }
        List<ABTocoMessage> messages = new ArrayList<>();
        ABTocoMessage abMessage = new ABTocoMessage();
        abMessage.setP2pseekProgress(128 * progress / 1000);
        messages.add(abMessage);
        MesgCmdS rcRequest = TocoLinkUtils.getInstance().generateProtoMessage(10, 1, new Random().nextInt(Integer.MAX_VALUE - 1) + 1, messages);
        ABLogUtil.LOGE(TAG, "mute  " + rcRequest.toString(), false, false);
        // Loading shows on subscription and the pause icon on success; errors and completion are
        // ignored.
        mPlayerController.recordSeekNewPlatfrom(rcRequest.toByteArray()).observeOn(AndroidSchedulers.mainThread())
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
     * The item is stored before the null check, so a null argument also clears
     * currentLongVideoItemBean.
     */
    private void startRecordPlay(LongVideoItemBean longVideoItemBean) {
        currentLongVideoItemBean = longVideoItemBean;
            if (currentLongVideoItemBean == null) {
                ABLogUtil.LOGI(TAG, "双摄longVideoItemBean====null", false);
                return;
            }
            if (mPlayerController == null) {
                mPlayerController = ABPlayer.getABPlayerController(mDid);
            }
        // Only status 2 plays directly; every other status reconnects first through
        // connectRecordAndStart, which then starts the same clip.
        int connectStatus = mPlayerController.getConnectStatus();
        // 2 已连接
        if (connectStatus != 2) {
            connectRecordAndStart();
        } else {
            gotoStartRecordPlay();
        }

    }

    /**
     * Clears the shown file duration and asks the device to play from the given date and time; on
     * success it resumes, moves both timelines to the item path, starts the player and unlocks and
     * shows the timeline views.
     */
    private void gotoStarRecordPlayByTime(String date, String time) {
            binding.vpSdcardVideo.setFileDuration(0);
            mPlayerController.startRecordPlay(date, time).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                if (mPlayerController == null) {
                    return;
                }
                // A controller released meanwhile skips the rest of the success path.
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
                        binding.abPlayTime.setVisibility(View.VISIBLE);
                        binding.llEventFilter.setVisibility(View.VISIBLE);
                    }
                });
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    ABLogUtil.LOGI(TAG, "startRecordPlay onError " + throwable.getMessage(), false);
                    ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
                    try {
                        // Codes -54 and -55 get their dialogs, -214 stops playback and shows a
                        // timeout plus a dialog leading to settings, and other codes disconnect
                        // first; a message that is not an integer ends in the empty catch with no
                        // UI change.
                        int errorCode = Integer.parseInt(throwable.getMessage());
                        if (-54 == errorCode || -55 == errorCode) {
                            networkError(errorCode);
                        } else if (-214 == errorCode) {
                            mPlayerController.stopRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {

                                }
                            });
                            networkError(getString(R.string.p2p_time_out));
                            // The dialog's confirm opens the web settings screen at index 4 with
                            // the device id, token, type and JSON.
                            new ABTipsDialog.Builder()
                                    .setTitle(R.string.main_cloud_load_error)
                                    .setContent(getString(R.string.str_record_load_exception_info))
                                    .setComfirmText(R.string.str_open_cloud)
                                    .setConfirmInvoke(new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
                                            ARouter.getInstance()
                                                    .build("/setting/ABWebSettingViewActivity").withLong("SETTING_DEVICE_ID"
                                                    , mDeviceBean.getDid())
                                                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                                                    .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                                                    .withString("SETTING_OPEN_INFO", "")
                                                    .withString("device_type", mDeviceBean.getDevType()).
                                                            withString("SETTING_DEVICE_INFO", deviceInfo).
                                                            withInt("ABWEBVIEW_URL_INDEX", 4)
                                                    .withString("ABWEBVIEW_URL_NAME", "")
                                                    .withString("ABWEBVIEW_URL", "")
                                                    .navigation();
                                            return null;

                                        }
                                    }).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);

                        } else {
                            // After the disconnect, -52 and -50 get their own panels and anything
                            // else the generic network error.
                            mPlayerController.disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                            if (-52 == errorCode || -50 == errorCode) {
                                                networkError(errorCode);
                                            } else {
                                                SDCardAdaptivePlayNewFragment.this.networkError();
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
     * 按时间去开启录像回放
     */
    private void gotoStartRecordPlay() {
        // The item path is yyyyMMddHHmmss, so its first eight digits become the date and its last
        // six the time sent to the device.
        String date = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "yyyyMMdd");
        String time = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI(TAG, "date=" + date + "time=" + time, false);
        // Fast-forward and rewind buttons go back to idle before the new playback starts.
        binding.vpSdcardVideo.setFileDuration(0);
        binding.ivNextVideo.setSelected(false);
        binding.ivNextVideo.setText(getString(R.string.S0877));
        binding.ivNextVideo.setTextColor(getResources().getColor(R.color.black_color4));
        binding.ivLastVideo.setSelected(false);
        binding.ivLastVideo.setText(getString(R.string.S0876));
        binding.ivLastVideo.setTextColor(getResources().getColor(R.color.black_color4));
        gotoStarRecordPlayByTime(date, time);
    }

    /**
     * Status 1 shows a busy panel whose button retries this method; status 2 connects again,
     * statuses 0 and 3 dispose and disconnect before connecting, and any other status connects
     * directly.
     */
    private void connectRecordAndStart() {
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
                mPlayerController.dispose();
                observable = mPlayerController
                        .disconnect().observeOn(Schedulers.io())
                        .flatMap(integer -> mPlayerController.connect());
            } else {
                observable = mPlayerController.connect().observeOn(Schedulers.io());
            }
            observable.observeOn(AndroidSchedulers.mainThread()).
                    flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
                        // A connect result of 0 subscribes the native listener, binds every
                        // texture that already exists and starts playback; any other result
                        // becomes an error carrying the code, handled by networkError.
                        if (integer == 0) {
                            ABPlayer.subscribeListener(mOnEventCallBackListener);
                            SurfaceTexture surfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                            SurfaceTexture surfaceTexture1 = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                            SurfaceTexture surfaceTexture2 = binding.vpSdcardVideo.getTextureView2().getSurfaceTexture();
                            SurfaceTexture surfaceTexture3 = binding.vpSdcardVideo.getTextureView3().getSurfaceTexture();
                            SurfaceTexture surfaceTexture4 = binding.vpSdcardVideo.getTextureView4().getSurfaceTexture();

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
                                // Same surface choice as the texture listener: fewer cameras than
                                // pictures uses surface 2 with any cut channel, otherwise surface
                                // 3.
                                if (devConfigs != null && (
                                        ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId))
                                                || ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId) > 0 ) && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)
                                )) {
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
                                // Same mapping as the fourth texture listener: the listed
                                // camera/picture pairs use surface 4, other differing counts
                                // surface 3, equal counts bind nothing.
                                if (
                                        ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4
                                                || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5)
                                                || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4)
                                ) {
                                    mPlayerController.setSurface4(surface);
                                } else {
                                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                                        mPlayerController.setSurface3(surface);
                                    }
                                }
                                mSurfaceTexture3 = surfaceTexture3;
                            }
                            // The fifth texture is bound to surface 5 whenever it exists, without
                            // checking the config as its listener does.
                            if (surfaceTexture4 != null) {
                                ABLogUtil.LOGI(TAG, "connect onNext surfaceTexture4 success", false);
                                Surface surface = new Surface(surfaceTexture4);
                                mPlayerController.setSurface5(surface);
                                mSurfaceTexture4 = surfaceTexture4;
                            }

                            //调用开始录像视频播放接口
                            gotoStartRecordPlay();
                            return Observable.just(integer);

                        } else {
                            ABLogUtil.LOGI(TAG, "[P2P] START live error....." + integer, false);
                        }
                        return Observable.error(new Error(String.valueOf(integer)));
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, " ABPlayer.subscribeListener(mOnEventCallBackListener) 1111 ", false);
                            // The native listener is also subscribed when the chain starts, before
                            // the connection result arrives.
                            ABPlayer.subscribeListener(mOnEventCallBackListener);
                        }

                        @Override
                        public void onNext(Integer s) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Every failure here shows the generic network error, whose retry
                            // depends on positionForCurrentEvent.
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
     * Owners (role 1) or guests with playback permission continue; others see the no-permission
     * panel and nothing connects.
     */
    private void initSDPlay() {
        boolean checkPermission = GuestPermissionUtil.checkPermission(mDeviceBean.getPerm(), GuestPermissionType.PLAYBACK);
        if (mDeviceBean.getRole() != 1 && !checkPermission) {
            binding.clErrorPanel.setVisibility(View.VISIBLE);
            binding.tvNoPerm.setVisibility(View.VISIBLE);
        } else {
            isCreate = true;
            // An existing controller for this token is reused after a disconnect; a new one is
            // created only when the lookup returns null.
            mPlayerController = ABPlayer.getABPlayerController(mDid);
            if (mPlayerController != null) {
                mPlayerController.disconnect();
            }
            if (null == mPlayerController) {
                mPlayerController = new ABPlayerController((int) 0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "");
                mPlayerController.setDeviceVersion(300);
            }
            // The listener supplies the connection address when the controller asks for it; see
            // mSendWebsocketListener.
            mPlayerController.setSendWebsocketListen(mSendWebsocketListener);

            // Battery devices not reported online are woken and connection waits for the status
            // callback; other devices connect when the network type is 3 or 4 and show the network
            // error otherwise.
            if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId) && deviceStatus != 1) {
                initTocoLinkCallBack();
                // Battery device not yet online: wake it up first
                showPlayerLoading(getString(R.string.loading_sd));
                wakeUpDevice(mDeviceBean.getDid());
            } else {
                int netWorkType = ABNetworkUtil.getNetWorkType(this.getLifecycleActivity().getApplicationContext());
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
        // Stores every reported status; when this device reports 1, loading and connecting run on
        // the UI thread.
        msgInterface = new EventMsgInterface() {
            @Override
            public void deviceStatusCallBack(long reqId, long did, char online) {
                deviceStatus = online;
                if (did == mDeviceBean.getDid() && deviceStatus == 1) {
                    ThreadUtils.runOnUiThread(new Runnable() {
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
     * Starts one connect at a time; the 10-second timer clears the guard even if the connect never
     * reports, so a later request can try again.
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
                            // A result of either kind clears the guard and cancels the timeout.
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
            // Set after the connect is started; if it is still null when the connect reports, only
            // the flag is cleared and the timer still runs out.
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

    /**
     * Shows the given text; retry restarts the current clip when the index is valid, otherwise
     * reloads everything through networkWifi.
     */
    private void otherLiveError(String errorinfo) {
        showPlayerError(errorinfo, getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    /**
     * Retry restarts the current clip when positionForCurrentEvent is a valid index into
     * mLongVideoList, otherwise shows loading and reloads the card data.
     */
    private void networkError() {
        showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), new View.OnClickListener() {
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

    /**
     * Same retry rule as networkError() with a caller-supplied message.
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


    /**
     * Maps device error codes to UI: -54 a tips dialog, -55 and -62 a memory-card dialog, -50 and
     * -52 a retry panel with the native listener removed, -66, -67, -210 and -212 the matching
     * empty states, positive 1 to 4 the states 3 to 6, and anything else the generic error.
     */
    private void networkError(int errorCode) {
        switch (errorCode) {
            case -54:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
                ABTipsDialog.Builder builder5 = new ABTipsDialog.Builder();
                String mContent2 = getString(R.string.p2p_recording_file);
                ABTipsDialog timeOutDialog = builder5
                        .setContent(mContent2)
                        .build(R.drawable.bg_theme_stroke,
                                R.color.setting_line_press_color,
                                R.drawable.bg_tips_confirm);
                timeOutDialog.show(getChildFragmentManager(), TAG);
                break;
            case -55:
            case -62:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
                showPlayerLoading(getString(R.string.S0647));
                ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1128),
                        getString(R.string.S1129));
                // Sure only closes the dialog; cancel opens the web settings page for the card.
                abFenceDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onSure(boolean isCheckSure) {
                        abFenceDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                                .withInt("ABWEBVIEW_URL_INDEX", 1)
                                .withString("ABWEBVIEW_URL_NAME", "sdCard")
                                .withString("ABWEBVIEW_QR_CODE", mDeviceBean.getDeviceToken())
                                .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                                .withString("ABWEBVIEW_URL", "")
                                .navigation();
                        abFenceDialog.dismiss();
                    }
                });
                abFenceDialog.setBtnCancelText(getString(R.string.S1130));
                abFenceDialog.setImageResourceId(R.drawable.ic_sd_card_error);
                abFenceDialog.setCancelOnTouchOutside(false);
                abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.color_gray4));
                abFenceDialog.setBtnSureText(getString(R.string.confirm));
                // Only role 1 gets the settings button
                if (mDeviceBean.getRole().intValue() != 1) {
                    abFenceDialog.setBtnCancelReveal(false);
                }
                abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorTheme5));
                abFenceDialog.setBtnCancelBg(getResources().getDrawable(R.drawable.bg_strock_gray_radius16));
                abFenceDialog.setBtnSureBg(getResources().getDrawable(R.drawable.bg_strock_blue_radius_16));
                abFenceDialog.show(getChildFragmentManager(), TAG);
                break;
            case -50:
                ABToast.showLong(getString(R.string.S0327));
                otherLiveError(getString(R.string.S0327));
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                break;
            case -210:
                videoFinishStateChange(-210);
                break;
            case -212:
                videoFinishStateChange(-212);
                break;
            case -66:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
                videoFinishStateChange(-66);
                break;
            case -67:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
                videoFinishStateChange(-67);
                break;
            case -3:
                networkError();
                break;
            // Positive codes shift by two into videoFinishStateChange, e.g. code 2 shows state 4.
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
            case -12:
            case -13:
                networkError();
                break;
            case -52:
                FlavorAnalytics.onEvent(getContext(), getRecordString(errorCode));
                otherLiveError(getString(R.string.S0329));
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                break;
            default:
                networkError();
                break;
        }
    }

    /**
     * Shows card loading and reconnects before reloading card data.
     */
    private void networkWifi() {
        showPlayerLoading(getString(R.string.loading_sd));
        SDConnectAndGetData();
    }

    /**
     * The stored "MOBILE_TIPS" value is in seconds; if more than 30 days (2592000 s) have passed
     * since it, a confirm panel asks before playing, otherwise playback proceeds as on Wi-Fi.
     */
    private void networkMobile() {
        long contactTips = ABSharedUtil.getLong(Utils.getApp().getApplicationContext(), "MOBILE_TIPS");
        long currentTime = System.currentTimeMillis() / 1000;
        // Ask again for mobile data playback after 30 days
        if (currentTime - contactTips > 30 * 24 * 60 * 60) {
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
     * Disposes the controller's current work, then statuses 0, 1 and 2 disconnect before
     * connecting while others connect and stop live play; on success every existing texture is
     * bound and card data is loaded, and any failure shows the generic error.
     */
    private void SDConnectAndGetData() {
        if(mPlayerController!=null) {
            mPlayerController.dispose();
        }
        FlavorAnalytics.onEvent(getContext(), "mob_playBack_startPlay");
        Observable<Integer> mObservable;
        // The controller is used here without the null check above, so initSDPlay must have
        // created it first.
        if (mPlayerController.getConnectStatus() == 1 ||
                mPlayerController.getConnectStatus() == 2 ||
                mPlayerController.getConnectStatus() == 0) {
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 1 ", false);
            mObservable = mPlayerController.disconnect().observeOn(Schedulers.io())
                    .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> mPlayerController.connect());
        } else {
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 2 " + mPlayerController.getConnectStatus(), false);
            mObservable = mPlayerController.connect().observeOn(Schedulers.io())
                    .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> mPlayerController.stopLivePlay());
        }
        mObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    ABPlayer.subscribeListener(mOnEventCallBackListener);
                    SurfaceTexture surfaceTexture =
                            binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                    if (surfaceTexture != null) {
                        Surface surface = new Surface(surfaceTexture);
                        mPlayerController.setSurface(surface);
                        ABLogUtil.LOGI(TAG, "connect onNext setSurface : $it", false);
                        mSurfaceTexture = surfaceTexture;
                    }

                    SurfaceTexture surfaceTexture1 =
                            binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                    if (surfaceTexture1 != null) {
                        Surface surface = new Surface(surfaceTexture1);
                        mPlayerController.setSurface1(surface);
                        ABLogUtil.LOGI(TAG, "connect onNext setSurface1 : $it", false);
                        mSurfaceTexture1 = surfaceTexture1;
                    }

                    SurfaceTexture surfaceTexture2 =
                            binding.vpSdcardVideo.getTextureView2().getSurfaceTexture();
                    if (surfaceTexture2 != null) {
                        Surface surface = new Surface(surfaceTexture2);
                        // Same surface split as elsewhere: fewer cameras than pictures use surface
                        // 2 with any cut channel, otherwise surface 3.
                        if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) || ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId) > 0) && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                            int mCutChannelPicture = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                            if (mCutChannelPicture > 0) {
                               mPlayerController.setCutChannelPicture(mCutChannelPicture);
                            }
                            mPlayerController.setSurface2(surface);
                        } else {
                            mPlayerController.setSurface3(surface);
                        }
                        ABLogUtil.LOGI(TAG, "connect onNext setSurface1 : $it", false);
                        mSurfaceTexture2 = surfaceTexture2;
                    }

                    SurfaceTexture surfaceTexture3 =
                            binding.vpSdcardVideo.getTextureView3().getSurfaceTexture();
                    if (surfaceTexture3 != null) {
                        ABLogUtil.LOGI(TAG, "connect onNext surfaceTexture3 success", false);
                        Surface surface = new Surface(surfaceTexture3);
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 ||
                                (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5) ||
                                (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4)) {
                            mPlayerController.setSurface4(surface);
                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                            mPlayerController.setSurface3(surface);
                        }
                        mSurfaceTexture3 = surfaceTexture3;
                    }

                    SurfaceTexture surfaceTexture4 =
                            binding.vpSdcardVideo.getTextureView4().getSurfaceTexture();
                    if (surfaceTexture4 != null) {
                        ABLogUtil.LOGI(TAG, "connect onNext surfaceTexture4 success", false);
                        Surface surface = new Surface(surfaceTexture4);
                        mPlayerController.setSurface5(surface);
                        mSurfaceTexture4 = surfaceTexture4;
                    }
                    // Data is requested only after all existing surfaces are bound.
                    loadData();
                }, throwable -> {
                    ABLogUtil.LOGE(TAG, "进入了这里，message====" + throwable.getMessage(), false, false);
                    networkError();
                }, () -> {

                }, disposable -> {
                });
    }



    /**
     * Requests the card's date listing into a 100 KB buffer and then the month data; a cached date
     * list skips the device and goes straight to loadDataObserver.
     */
    private void loadData() {
        byte[] bDateList = new byte[100 * 1024]; //100kb
        if (mDateList.size() == 0) {
            ABLogUtil.LOGI(TAG, "loadData : 1", false);
            ABLogUtil.LOGI(TAG, "双摄开始获取日期列表", false);
            mPlayerController.getRecordAllFilesNewPlatfrom("/mnt/sdcard/record", bDateList).observeOn(Schedulers.io())
                    .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
                        // Only result 0 is parsed; any other result becomes an error whose message
                        // is the code.
                        if (integer == 0) {
                            String dateList = ABStringUtil.byte2String(bDateList);
                            ABLogUtil.LOGI(TAG, "双摄开始获取日期列表数据DateList=====" + dateList, false);
                            if (TextUtils.isEmpty(dateList)) {
                                // An empty listing becomes error "-210", which the observer shows
                                // as the no-video state after disconnecting.
                                return Observable.error(new Throwable("-210"));
                            }
                            // Removing '|' and '{' and turning '}' into ',' splits "{a}|{b}" into
                            // "a" and "b"; split drops the trailing empty entry. A listing of "{}"
                            // leaves no entries, so -210 is emitted as a value and onNext shows no
                            // video because the month list is empty.
                            String mDate = dateList.replace("|", "").replace("{", "").replace("}", ",");
                            String[] mDateArray = mDate.split(",");
                            for (int i = 0; i < mDateArray.length; i++) {
                                mDateList.add(mDateArray[i]);
                            }
                            // Newest first, the order insertData also enforces.
                            Collections.sort(mDateList, Collections.reverseOrder());
                            if (mDateList.isEmpty()) {
                                return Observable.just(-210);
                            }
                            // Month data is fetched when none is cached or its size differs from
                            // the date list; otherwise 0 is emitted.
                            if(mMonthList.size()==0 || mMonthList.size()!= mDateList.size()) {
                                return mPlayerController.getRecordAllDualMonthsNewPlatfrom(mMonthList, mDateList);
                            }
                        } else {
                            return Observable.error(new Throwable(integer.toString()));
                        }
                        return Observable.just(0);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loadDataObserver);
        } else {
            loadDataObserver.onNext(0);
        }
    }

    /**
     * Turns the month data into per-day counts: each listed day adds a bean and a "year-month-day"
     * key in mapSDDate, and then the current month is shown with today selected.
     */
    private void insertData(){
        Collections.sort(mDateList, Collections.reverseOrder());

        Collections.sort(mMonthList, Collections.reverseOrder());

        for (int i = 0; i < mMonthList.size(); i++) {
            TFFileMonthResultBean tfFileMonthResultBean = mMonthList.get(i);
            List<TFFileMonthBean> monthList = tfFileMonthResultBean.getDatelist();
            for (int j = 0; j < monthList.size(); j++) {
                TFFileMonthBean tfMothBean = monthList.get(j);
                for (int k = 0; k < tfMothBean.getDate().size(); k++) {
                    ABLogUtil.LOGI(TAG, "loadDataObserveronNextdate=" + tfFileMonthResultBean.getYear() + "-" + tfMothBean.getMonth() + "-" + tfMothBean.getDate().get(k), false);

                    LongVideoTimeBean bean = new LongVideoTimeBean();
                    bean.setDay(tfFileMonthResultBean.getYear() + "-" + tfMothBean.getMonth() + "-" + tfMothBean.getDate().get(k));
                    bean.setCount(1);
                    mSdTimeList.add(bean);
                    mapSDDate.put(tfFileMonthResultBean.getYear() + "-" + tfMothBean.getMonth() + "-" + tfMothBean.getDate().get(k), 1);
                }
            }
        }

        // The current time is formatted twice: "yyyy.MM" selects the month and "yyyy-MM-dd"
        // selects the day.
        String timeYM = ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM");
        String day = ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        ABLogUtil.LOGI(TAG, String.format("timeYM:%s,currentTime:%s", timeYM, day), false);
        initDateList(timeYM, day);
    }
    /*
     * 新协议设备使用
     * 本地回放
     */


    private void loadFileByDay(String year, String month, String day) {
        // Reads the day folder's clip.list first; an empty or "[]" list, or one whose clips all
        // fail the length check, shows no video. Then event.list is read, and a failed or empty
        // event read leaves only the clips on the timelines.
        ABLogUtil.LOGI(TAG, "双摄开始获取" + year + "年" + month + "月" + day + "日流片断数据", false);
        ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=333", false);
        if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)) {
            final String date = year + month + day;
            final String filePath = "/mnt/sdcard/record/" + date;
            // Each list is read into a 102400-byte (50 * 2048) buffer.
            final byte[] bDayClipFiles = new byte[50 * 2048];
            mPlayerController.getRecordFilesContent(filePath + "/clip.list",
                                                       bDayClipFiles)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            final String tfListClipContent = ABStringUtil.byte2String(bDayClipFiles);
                            ABLogUtil.LOGI(TAG, "双摄获取clip" + year + "年" + month + "月" + day + "日流片断数据内容=====" + tfListClipContent, false);
                            if (TextUtils.isEmpty(tfListClipContent) || tfListClipContent.equals("[]")) {
                                networkError(-210);
                            }else {
                                Type clipType = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                                }.getType();
                                // The JSON is a list of entries with begin and end times, type,
                                // checksum and index.
                                List<TFFileDayContentResulteBean.TFFileContent> tfFileClipContents = new Gson().fromJson(tfListClipContent, clipType);

                                dealFileData(tfFileClipContents, year + month + day, 1);
                                // No long recording left (e.g. the only clip crosses midnight):
                                // the day has no recordings, as with an empty clip list.
                                if (mLongVideoList.isEmpty()) {
                                    networkError(-210);
                                    return;
                                }
                                // Clips are pushed to the timelines before the event request so
                                // they appear even if the event read fails.
                                setTimelineClipsForCardNewProtocol();

                                final byte[] bDayEventFiles = new byte[50 * 2048];
                                mPlayerController.getRecordFilesContent(filePath + "/event.list",
                                                                               bDayEventFiles)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<Integer>() {
                                            @Override
                                            public void accept(Integer integer) throws Exception {
                                                final String tfListEventContent = ABStringUtil.byte2String(bDayEventFiles);
                                                ABLogUtil.LOGI(TAG, "双摄获取事件" + year + "年" + month + "月" + day + "日流片断数据内容=====" + tfListEventContent, false);

                                                // With no events, setTimelineEvents still runs so
                                                // the filter and timelines are refreshed against the
                                                // new clips.
                                                if (TextUtils.isEmpty(tfListEventContent) || tfListEventContent.equals("[]")) {
                                                    setTimelineEvents();
                                                }else {
                                                    Type eventType = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                                                    }.getType();
                                                    List<TFFileDayContentResulteBean.TFFileContent> tfFileEventContents = new Gson().fromJson(tfListEventContent, eventType);
                                                    ABLogUtil.LOGI(TAG, "tfFileClipContents size======" + tfFileEventContents.size(), false);
                                                    dealFileData(tfFileEventContents, year + month + day, 0);
                                                    setTimelineEvents();
                                                }
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                ABLogUtil.LOGI(TAG, "loadFileByDayError" + throwable.getMessage(), false);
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
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ABLogUtil.LOGI(TAG, "loadFileByDayError" + throwable.getMessage(), false);
                            // The failure message is parsed as a device code and routed through
                            // networkError(int).
                            final int errCode = Integer.parseInt(throwable.getMessage());
                            networkError(errCode);

                            if (ABLogConstant.isStartOpenLog()) {
                                viewModel.upLoadLog(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "新协议回放录像异常,错误原因:" +
                                        errCode + "   设备ID:" + mDeviceBean.getDeviceToken());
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
     * Requires a non-empty long-video list; recomputes startTime and endTime and hands both lists
     * to the timelines' delete handling.
     */
    private void setAfterDeleteDataStuff() {
        startTime = mLongVideoList.get(0)
                .getCreateDate();

        LongVideoItemBean lastLongVideoItemBean = mLongVideoList.get(mLongVideoList.size() - 1);
        endTime = lastLongVideoItemBean.getCreateDate() + lastLongVideoItemBean.getDuration() * 1000;
        binding.abPlayTime.afterDeleteDataStuff(mEventVideoList,
                                                        mLongVideoList);
        binding.vpSdcardVideo.getAbPlayTimeLineView()
                .afterDeleteDataStuff(mEventVideoList, mLongVideoList);
    }

    private void setTimelineClipsForCardNewProtocol() {
        logTimelineDateSwitch("setTimelineClipsForCardNewProtocol before", getStartDateTimeForLog());
        // Sorting comes first, so the first and last entries give the day's start and the end of
        // its last clip, e.g. last clip start X and duration 60 gives endTime X + 60000.
        mLongVideoList = LongVideoTimelineDataHelper.sortItems(mLongVideoList);
        mTimelineLongVideoList = LongVideoTimelineDataHelper.mergeForDisplay(mLongVideoList);

        // An empty list leaves startTime and endTime from the previous day.
        if (mLongVideoList != null && !mLongVideoList.isEmpty()) {
            startTime = mLongVideoList.get(0)
                    .getCreateDate();

            LongVideoItemBean lastLongVideoItemBean = mLongVideoList.get(mLongVideoList.size() - 1);
            endTime = lastLongVideoItemBean.getCreateDate() + lastLongVideoItemBean.getDuration() * 1000;
        }
        binding.abPlayTime.setClips(mLongVideoList, mTimelineLongVideoList, true, true);
        binding.vpSdcardVideo.getAbPlayTimeLineView()
                .setClips(mLongVideoList, mTimelineLongVideoList, true, true);
        logTimelineDateSwitch("setTimelineClipsForCardNewProtocol after", getStartDateTimeForLog());
    }

    /**
     * Events are reconciled against the loaded clips, merged for display, handed to both
     * timelines, and the current filter is applied again.
     */
    private void setTimelineEvents() {
        logTimelineDateSwitch("setTimelineEvents before", getStartDateTimeForLog());
        mEventVideoList = LongVideoTimelineDataHelper.reconcileCardEvents(mEventVideoList, mLongVideoList, true);
        mTimelineEventVideoList = LongVideoTimelineDataHelper.mergeForDisplay(mEventVideoList, mMergeTimelineEvents);
        binding.abPlayTime.setEvents(mEventVideoList, mTimelineEventVideoList);
        binding.vpSdcardVideo.getAbPlayTimeLineView()
                .setEvents(mEventVideoList, mTimelineEventVideoList);
        applyTimelineEventFilter();
        logTimelineDateSwitch("setTimelineEvents after", getStartDateTimeForLog());
    }

    /**
     * Moves both timelines to the selected day's midnight and clears their clip and event data
     * without seeking.
     */
    private void resetNoDataTimelineToDate(long selectedStartTime) {
        logTimelineDateSwitch("resetNoDataTimelineToDate before", selectedStartTime);
        binding.abPlayTime.setDate(selectedStartTime);
        binding.abPlayTime.clearTimelineDataWithoutSeek();
        binding.vpSdcardVideo.getAbPlayTimeLineView()
                .setDate(selectedStartTime);
        binding.vpSdcardVideo.getAbPlayTimeLineView()
                .clearTimelineDataWithoutSeek();
        logTimelineDateSwitch("resetNoDataTimelineToDate after", selectedStartTime);
    }

    /**
     * Logs both timelines' positions with the date range and list sizes; missing views log 0.
     */
    private void logTimelineDateSwitch(String step, long selectedStartTime) {
        long mainPlayheadTime = 0;
        long floatingPlayheadTime = 0;
        if (binding != null && binding.abPlayTime != null) {
            mainPlayheadTime = binding.abPlayTime.getCurrentInterval();
        }
        if (binding != null && binding.vpSdcardVideo != null) {
            floatingPlayheadTime = binding.vpSdcardVideo.getAbPlayTimeLineView()
                    .getCurrentInterval();
        }
        ABLogUtil.LOGI("TimelineDateSwitch", step +
                ", selectedStartTime=" + selectedStartTime +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", currentCheckTime=" + currentCheckTime +
                ", longVideoSize=" + getListSize(mLongVideoList) +
                ", eventSize=" + getListSize(mEventVideoList) +
                ", mainCurrent=" + mainPlayheadTime +
                ", playerCurrent=" + floatingPlayheadTime, false);
    }

    /**
     * -1 marks a null list so logs tell it apart from an empty one.
     */
    private int getListSize(List<LongVideoItemBean> list) {
        return list == null ? -1 : list.size();
    }

    private void printVideoList(String title, List<LongVideoItemBean> list) {
        ABLogUtil.LOGI(TAG, "获取到的" + title + "，数量=" + (list == null ? 0 : list.size()) + "，内容=" + ABGsonUtil.gsonString(list), false);
    }

    /**
     * Returns startDate as a long, or 0 when it is empty or not numeric, as it is before any day
     * is selected.
     */
    private long getStartDateTimeForLog() {
        if (TextUtils.isEmpty(startDate)) {
            return 0;
        }
        try {
            return Long.parseLong(startDate);
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }


    /**
     * 双摄回放特有处理
     * */
    private void dealFileData(List<TFFileDayContentResulteBean.TFFileContent> data, String date, int type) {

        // Works on a sorted copy, so the caller's list is not reordered.
        data = sortTfFileContents(data);

        if (data.size() > 0) {
            TFFileDayResultBean tfFileDayResultBean = new TFFileDayResultBean();
            tfFileDayResultBean.setEnd(2);

            if (data.size() > 0) {
                List<TFFileDayBean> personFileDayBeans = new ArrayList<>();
                for (TFFileDayContentResulteBean.TFFileContent tfFileBean : data) {
                    TFFileDayBean lvvTestDayBean = new TFFileDayBean();

                    // The first six characters of each converted time are read as hours, minutes
                    // and seconds, e.g. "093015" gives 9 * 3600 + 30 * 60 + 15 = 34215.
                    final String beginStr = ABTimeUtil.getDateHourPointSeconds(tfFileBean.getBegin_time());
                    lvvTestDayBean.setFile(beginStr);
                    final int beginTime = Integer.parseInt(beginStr.substring(0, 2)) * 3600 +
                            Integer.parseInt(beginStr.substring(2, 4)) * 60 +
                            Integer.parseInt(beginStr.substring(4, 6));
                    final String endStr = ABTimeUtil.getDateHourPointSeconds(tfFileBean.getEnd_time());
                    final int endTime = Integer.parseInt(endStr.substring(0, 2)) * 3600 +
                            Integer.parseInt(endStr.substring(2, 4)) * 60 +
                            Integer.parseInt(endStr.substring(4, 6));

                    final int length = endTime - beginTime;
                    // Only lengths between 1 and 86399 seconds are kept; a clip whose end reads as
                    // an earlier clock time than its start, as one crossing midnight, is dropped.
                    if (length > 0 && length < 86400) {
                        lvvTestDayBean.setLast(String.valueOf(length));
                        lvvTestDayBean.setType(String.valueOf(tfFileBean.getType()));
                        personFileDayBeans.add(lvvTestDayBean);
                    }
                }

                tfFileDayResultBean.setData(personFileDayBeans);
                List<TFFileDayBean> listData = tfFileDayResultBean.getData();
                ABLogUtil.LOGI(TAG, "loadFileByDaydata.size=" + listData.size(), false);
                if (listData != null && listData.size() > 0) {
                    for (int i = 0; i < listData.size(); i++) {
                        if (!TextUtils.isEmpty(listData.get(i).getType())) {
                            LongVideoItemBean longVideoItemBean = new LongVideoItemBean();

                            // Type "5" stays as is and goes to the long-video list; other types
                            // get 1000 added, e.g. "8" becomes "1008", and go to the event list.
                            if (listData.get(i).getType()
                                    .equals("5")) {
                                longVideoItemBean.setEventType(listData.get(i).getType());
                            }else {
                                longVideoItemBean.setEventType(
                                        String.valueOf(Integer.parseInt(listData.get(i).getType()) +
                                                               1000));
                            }

                            longVideoItemBean.setDuration(Long.parseLong(listData.get(i)
                                                                                 .getLast()));
                            // Day digits plus the six time digits form the yyyyMMddHHmmss path,
                            // which is also parsed into the entry's start in milliseconds.
                            final String sdPlayPath = date + listData.get(i)
                                    .getFile();
                            longVideoItemBean.setPath(sdPlayPath);
                            final  long timestamp = ABTimeUtil.string2LongTime(ABTimeUtil.string2String(
                                    sdPlayPath, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"),
                                                                              "yyyy-MM-dd HH:mm:ss");
                            longVideoItemBean.setCreateDate(timestamp);
                            ABLogUtil.LOGI(TAG, "loadFileByDaytimestamp=" +timestamp +"sdPlayPath= "+ sdPlayPath,
                                                  false);

                            if (listData.get(i)
                                    .getType()
                                    .equals("5")) {
                                mLongVideoList.add(longVideoItemBean);
                            }else {
                                mEventVideoList.add(longVideoItemBean);
                            }
                        }
                    }
                }
                String eventStr = ABGsonUtil.gsonString(mEventVideoList);
                String longVideoStr = ABGsonUtil.gsonString(mLongVideoList);
                ABLogUtil.LOGI(TAG, "双摄转换后的事件流片断数据" + eventStr, false);
                ABLogUtil.LOGI(TAG, "双摄转换后的长录像流片断数据" + longVideoStr, false);
            }
        }
    }

    /**
     * Returns independent copies with nulls dropped, sorted by begin time ascending and re-indexed
     * 0..n-1; null or empty input gives an empty list.
     */
    private List<TFFileDayContentResulteBean.TFFileContent> sortTfFileContents(
            List<TFFileDayContentResulteBean.TFFileContent> originalData) {
        List<TFFileDayContentResulteBean.TFFileContent> sortedData = new ArrayList<>();
        if (originalData == null || originalData.size() == 0) {
            return sortedData;
        }

        for (TFFileDayContentResulteBean.TFFileContent content : originalData) {
            if (content == null) {
                continue;
            }
            sortedData.add(copyTfFileContent(content));
        }

        if (sortedData.size() == 0) {
            return sortedData;
        }

        Collections.sort(sortedData,
                         new Comparator<TFFileDayContentResulteBean.TFFileContent>() {
                             @Override
                             public int compare(TFFileDayContentResulteBean.TFFileContent o1,
                                                TFFileDayContentResulteBean.TFFileContent o2) {
                                 return Long.compare(o1.getBegin_time(), o2.getBegin_time());
                             }
                         });

        for (int i = 0; i < sortedData.size(); i++) {
            sortedData.get(i)
                    .setIndex(i);
        }
        return sortedData;
    }

    /**
     * Copies the five fields, so re-indexing the copy leaves the parsed entries untouched.
     */
    private TFFileDayContentResulteBean.TFFileContent copyTfFileContent(
            TFFileDayContentResulteBean.TFFileContent source) {
        TFFileDayContentResulteBean.TFFileContent copied = new TFFileDayContentResulteBean.TFFileContent();
        copied.setIndex(source.getIndex());
        copied.setBegin_time(source.getBegin_time());
        copied.setEnd_time(source.getEnd_time());
        copied.setChecksume(source.getChecksume());
        copied.setType(source.getType());
        return copied;

    }

    /**
     * Plays the next long clip when there is one, otherwise offers replay of the current clip.
     */
    private void autoPlayNextVideo() {
        if (positionForCurrentEvent + 1 < mLongVideoList.size()) {
            try {
                showPlayerLoading(getString(R.string.loading_sd));
                startRecordPlay(mLongVideoList.get(positionForCurrentEvent + 1));
                // The index advances only after startRecordPlay returns, so an exception leaves it
                // on the finished clip.
                positionForCurrentEvent += 1;
                binding.vpSdcardVideo.resetTextureView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            // Replay restarts the stored current item rather than the first clip of the day.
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
     * Formats with the default locale and time zone.
     */
    private String getTimeDate(long time) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(time));
    }


    /**
     * Maps a seek value to a time, e.g. duration 60 s, value 50 and max 100 give createDate +
     * 30000; it needs currentMaxValue above 0, since a zero divisor makes this long division throw
     * ArithmeticException.
     */
    private long sdValueChangeToDate(int value) {
        return currentLongVideoItemBean.getDuration() * 1000 * value / currentMaxValue + currentLongVideoItemBean.getCreateDate();
    }


    /**
     * 显示未播放的loading,并且text
     */
    private void showPlayerLoading(String text) {
        // The loading and error states share one panel; the animated icon shows only for the
        // card-loading text.
        isLoading = true;

        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();
        if (text != null && text.equals(getString(R.string.loading_sd))) {

            ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
            binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        }else {
            binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        }
        binding.tvPlayerErrorLoading.setText(text);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
    }


    /**
     * Layout and binding variable used by the base binding fragment.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.main_adaptive_long_video_sd_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Saves the two values initData restores after re-creation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("key_device_bean", mDeviceBean);
        outState.putInt("key_picture_count", mPictureCount);
    }

    @Override
    public void onResume() {
        super.onResume();
        // While muted, resuming saves the current level again and silences the music stream.
        if (mIsMute) {
            mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving restores the saved volume and pauses playback that was running, stopping the
        // countdown first.
        if (mIsMute) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
        }
        if (binding.ivPlayLongVideo.isSelected()) {
            binding.ivPlayLongVideo.setSelected(false);
            binding.ivPlayLongVideo.setText(getString(R.string.S1121));
            binding.ivNextVideo.setSelected(false);
            binding.ivNextVideo.setText(getString(R.string.S0877));
            binding.ivNextVideo.setTextColor(getResources().getColor(R.color.black_color4));
            binding.ivLastVideo.setSelected(false);
            binding.ivLastVideo.setText(getString(R.string.S0876));
            binding.ivLastVideo.setTextColor(getResources().getColor(R.color.black_color4));
            if (mPlayerController != null) {

                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
        }

        if (binding.vpSdcardVideo != null) {
            binding.vpSdcardVideo.changePlayState();
        }
    }

    /**
     * Safe to call before or after the binding exists.
     */
    private void hidePlayerLoading() {
        isLoading = false;
        if (binding != null && binding.clErrorPanel != null) {
            binding.clErrorPanel.setVisibility(View.GONE);
        }
    }

    /**
     * The retry listener is replaced on every call, so the button always runs the latest caller's
     * action.
     */
    private void showPlayerError(String errorTxt, String confirmTxt, View.OnClickListener clickListener) {
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(errorTxt);
        binding.tvPlayerError2Refresh.setText(confirmTxt);
        binding.tvPlayerError2Refresh.setOnClickListener(clickListener);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
    }

    /**
     * One dialog instance is reused across calls.
     */
    private void showDialogLoading() {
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

    // Toggles between playing and paused playback
    private void clickPlayChangeState() {
        // Starting is refused at or past the end of the day's last clip; starting also leaves
        // download mode, but the continue message is sent only while connected (status 2).
        if (!binding.ivPlayLongVideo.isSelected()) {
            if (binding.abPlayTime.getCurrentInterval() >= endTime) {
                return;
            }
            binding.ivPlayLongVideo.setSelected(true);
            binding.ivPlayLongVideo.setText(getString(R.string.S1120));
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
            if (mPlayerController != null) {
                if (mPlayerController.getConnectStatus() == 2) {
                    if (null != devConfigs) {
                        if (ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                            stopCountDownTimer();
                            startCountDownTimer(600000);
                        }
                    }
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                }
            }
        } else {
            // Pausing resets fast-forward and rewind, and an active local recording is stopped as
            // cancelled.
            binding.ivPlayLongVideo.setSelected(false);
            binding.ivPlayLongVideo.setText(getString(R.string.S1121));
            if (mPlayerController != null) {
                binding.ivNextVideo.setSelected(false);
                binding.ivNextVideo.setText(getString(R.string.S0877));
                binding.ivNextVideo.setTextColor(getResources().getColor(R.color.black_color4));
                binding.ivLastVideo.setSelected(false);
                binding.ivLastVideo.setText(getString(R.string.S0876));
                binding.ivLastVideo.setTextColor(getResources().getColor(R.color.black_color4));
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
            if (mPlayerController != null && mPlayerController.isLocalRecStart()) {
                isStartDownLoadVideo(false);
                binding.abPlayTime.setDownloadVideo(false);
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

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks are dispatched by view id.
        if (id == R.id.iv_play_long_video) {
            clickPlayChangeState();
        } else if (id == R.id.ll_event_filter) {
            this.showEventFilterDialog();
        } else if (id == R.id.tv_restart) {
            // reconnect and start again
            connectRecordAndStart();
        } else if (id == R.id.iv_last_video) {
            // Rewind starts only while playing; a second press, while playing, sends continue and
            // restarts the countdown for supported devices.
            if (!binding.ivLastVideo.isSelected()) {
                // rewind is not active yet
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    mPlayerController.FRRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe();
                    binding.ivNextVideo.setSelected(false);
                    binding.ivNextVideo.setText(getString(R.string.S0877));
                    binding.ivNextVideo.setTextColor(getResources().getColor(R.color.black_color4));
                    binding.ivLastVideo.setSelected(true);
                    binding.ivLastVideo.setText(getString(R.string.S1122));
                    binding.ivLastVideo.setTextColor(getResources().getColor(R.color.colorTheme5));
                }
            } else {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    if (null != devConfigs) {
                        if (ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                            stopCountDownTimer();
                            startCountDownTimer(600000);
                        }
                    }
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                    binding.ivLastVideo.setSelected(false);
                    binding.ivLastVideo.setText(getString(R.string.S0876));
                    binding.ivLastVideo.setTextColor(getResources().getColor(R.color.black_color4));
                }
            }
        } else if (id == R.id.iv_next_video) {
            // Fast forward follows the same two-press pattern as rewind.
            if (!binding.ivNextVideo.isSelected()) {
                // fast forward is not active yet
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {

                    mPlayerController.FFRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe();
                    binding.ivNextVideo.setSelected(true);
                    binding.ivNextVideo.setText(getString(R.string.S1123));
                    binding.ivNextVideo.setTextColor(getResources().getColor(R.color.colorTheme5));
                    binding.ivLastVideo.setSelected(false);
                    binding.ivLastVideo.setText(getString(R.string.S0876));
                    binding.ivLastVideo.setTextColor(getResources().getColor(R.color.black_color4));
                }
            } else {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    if (null != devConfigs) {
                        if (ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                            stopCountDownTimer();
                            startCountDownTimer(600000);
                        }
                    }
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                    binding.ivNextVideo.setSelected(false);
                    binding.ivNextVideo.setText(getString(R.string.S0877));
                    binding.ivNextVideo.setTextColor(getResources().getColor(R.color.black_color4));
                }
            }
        } else if (id == R.id.custom_circle_progress_view) {
            // Starts the local recording, or stops it when one is running.
            startRecordVideo();
        } else if (id == R.id.iv_video_download) {
            // Enters download mode: clears the old range and progress, hides full-screen and voice
            // buttons, pauses playback and stops the countdown.
            if (mPlayerController != null) {
                clearDownloadRecordTime();
                resetDownloadProgress();
                binding.ivNextVideo.setSelected(false);
                binding.ivNextVideo.setText(getString(R.string.S0877));
                binding.ivNextVideo.setTextColor(getResources().getColor(R.color.black_color4));
                binding.ivLastVideo.setSelected(false);
                binding.ivLastVideo.setText(getString(R.string.S0876));
                binding.ivLastVideo.setTextColor(getResources().getColor(R.color.black_color4));
                binding.abPlayTime.setDownloadVideo(true);
                binding.vpSdcardVideo.getmFull().setVisibility(View.GONE);
                binding.vpSdcardVideo.getmVoice().setVisibility(View.GONE);
                binding.vpSdcardVideo.changePlayState();
                binding.ivPlayLongVideo.setSelected(false);
                binding.ivPlayLongVideo.setText(getString(R.string.S1121));
                isStartDownLoadVideo(true);

                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
        } else if (id == R.id.tv_cancel) {
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
            // A running recording is stopped as cancelled; otherwise the range is cleared and
            // playback resumes, since clickPlayChangeState sees the play button idle.
            if (mPlayerController.isLocalRecStart()) {

                stopLocalRec(true);
            } else {
                clearDownloadRecordTime();
                resetDownloadProgress();
                clickPlayChangeState();
            }
        } else if (id == R.id.tv_done) {
            // the button text decides whether to start or cancel the download
            if (binding.tvDone.getText().toString().equals(getString(R.string.download))) {
                // Only a valid range continues; selecting Done is what the first-frame handler
                // checks to start recording once playback resumes.
                boolean saveResult = saveDownloadRecordTime();
                if (!saveResult)
                    return;
                resetDownloadProgress();
                binding.tvDone.setSelected(true);
                binding.abPlayTime.startDownLoad();
            } else {
                // With any other label Done leaves download mode.
                binding.abPlayTime.setDownloadVideo(false);
                isStartDownLoadVideo(false);
                clearDownloadRecordTime();
                resetDownloadProgress();
            }
        } else if (id == R.id.iv_screenshot) {
            saveCurrentScreenshot();
        } else if (id == R.id.tv_player_right_title) {

            // With the S1101 label the right title opens the web settings page and closes the
            // activity; with any other label it reloads card data.
            if (binding.tvPlayerRightTitle.getText().toString().equals(getString(R.string.S1101))) {

                String deviceBeanJson = ABGsonUtil.gsonString(mDeviceBean);

                ARouter.getInstance().
                        build("/setting/ABWebSettingViewActivity").
                        withLong("SETTING_DEVICE_ID", mDeviceBean.getDid()).
                        withString("index_play_did", mDeviceBean.getDeviceToken()).
                        withString("index_play_deviceid", mDeviceBean.getDid() + "").
                        withString("SETTING_OPEN_INFO", "").
                        withString("device_type", mDeviceBean.getDevType()).
                        withString("SETTING_DEVICE_INFO", deviceBeanJson).
                        withInt("ABWEBVIEW_URL_INDEX", 4).
                        withString("ABWEBVIEW_URL_NAME", "").
                        withString("ABWEBVIEW_URL", "").navigation();

                getLifecycleActivity().finish();

            } else {
                showPlayerLoading(getString(R.string.loading));
                SDConnectAndGetData();
            }
        }

    }

    /**
     * Saves a screenshot of the current picture(s).
     */
    private void saveCurrentScreenshot() {
        // Picks the screenshot routine by picture count; counts outside 1 to 4 fall to the
        // five-picture routine.
        if (mPlayerController == null) return;
        if (mPictureCount == 1) {
            Bitmap bitmap = binding.vpSdcardVideo.getTextureView().getBitmap();
            if (bitmap != null) {
                saveSnap(bitmap, mPlayerController.getDID(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
            } else {
                ABToast.showLong(getString(R.string.S0865));
            }
        } else if (mPictureCount == 2) {
            // two pictures stacked vertically
            Bitmap bitmap = binding.vpSdcardVideo.getTextureView().getBitmap();
            Bitmap bitmap1 = binding.vpSdcardVideo.getTextureView1().getBitmap();
            if (bitmap != null && bitmap1 != null) {
                // Two pictures are stacked with a 10-pixel gap, so the reported height is twice
                // the video height plus 10.
                Bitmap bitmap2 = ABFileUtil.combineBitmap(bitmap, bitmap1, 10);
                saveSnap(bitmap2, mPlayerController.getDID(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight() * 2 + 10);
            } else {
                ABToast.showLong(getString(R.string.S0865));
            }
        } else if (mPictureCount == 3) {
            saveThreePictureScreenshot();
        } else if (mPictureCount == 4) {
            saveFourPictureScreenshot();
        }
        // five pictures
        else {
            saveFivePictureScreenshot();
        }
    }

    /**
     * Converts the player's YUV frame for the given span index into a bitmap at the video size;
     * returns null when the player has no frame.
     */
    private Bitmap getSpanBitmap(int index) {
        byte[] spanPic = mPlayerController.getSpanPicture(index);
        if (spanPic == null) return null;
        return ABImageUtils.yuvToBitmap(spanPic, mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
    }
    /*
     * 监控模块：SD卡回放
     */


    /**
     * 保存3分屏拼接截图
     */
    private void saveThreePictureScreenshot() {
        // Needs spans 1 and 2; with three or more cameras a third span is added, index 3 for
        // exactly three cameras and 2 otherwise, and the reported height is three video heights
        // plus 10.
        Bitmap textureBitmap = getSpanBitmap(1);
        Bitmap textureBitmap1 = getSpanBitmap(2);
        if (null == textureBitmap || null == textureBitmap1) {
            ABToast.showLong(getString(R.string.S0865));
            return;
        }
        Bitmap tempBitmap;
        if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3)) {
            Bitmap textureBitmap2 = getSpanBitmap(ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 ? 3 : 2);
            if (null != textureBitmap2) {
                tempBitmap = ABFileUtil.combineBitmap(textureBitmap, textureBitmap1, textureBitmap2, 10);
            } else {
                tempBitmap = ABFileUtil.combineBitmap(textureBitmap, textureBitmap1, 10);
            }
        } else {
            tempBitmap = ABFileUtil.combineBitmap(textureBitmap, textureBitmap1, 10);
        }
        saveSnap(tempBitmap, mPlayerController.getDID(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight() * 3 + 10);
    }

    /**
     * 保存4分屏拼接截图
     */
    private void saveFourPictureScreenshot() {
        // Needs spans 1 and 2; with more than three cameras or pictures span 3 and then span 4
        // (four cameras) or 2 are added, keeping as many as are available.
        Bitmap textureBitmap = getSpanBitmap(1);
        Bitmap textureBitmap1 = getSpanBitmap(2);
        if (null == textureBitmap || null == textureBitmap1) {
            ABToast.showLong(getString(R.string.S0865));
            return;
        }
        Bitmap tempBitmap;
        if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 3 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 3)) {
            Bitmap textureBitmap2 = getSpanBitmap(3);
            if (null != textureBitmap2) {
                Bitmap textureBitmap3 = getSpanBitmap(ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 ? 4 : 2);
                if (null != textureBitmap3) {
                    tempBitmap = ABFileUtil.combineBitmap(textureBitmap, textureBitmap1, textureBitmap2, textureBitmap3, 10);
                } else {
                    tempBitmap = ABFileUtil.combineBitmap(textureBitmap, textureBitmap1, textureBitmap2, 10);
                }
            } else {
                tempBitmap = ABFileUtil.combineBitmap(textureBitmap, textureBitmap1, 10);
            }
        } else {
            tempBitmap = ABFileUtil.combineBitmap(textureBitmap, textureBitmap1, 10);
        }
        saveSnap(tempBitmap, mPlayerController.getDID(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight() * 4 + 10);
    }

    /**
     * 保存5分屏拼接截图
     */
    private void saveFivePictureScreenshot() {
        // Every view is read at the video size and all five must exist.
        Bitmap textureBitmap = binding.vpSdcardVideo.getTextureView().getBitmap(mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
        Bitmap textureBitmap1 = binding.vpSdcardVideo.getTextureView1().getBitmap(mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
        Bitmap textureBitmap2 = binding.vpSdcardVideo.getTextureView2().getBitmap(mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
        Bitmap textureBitmap3 = binding.vpSdcardVideo.getTextureView3().getBitmap(mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
        Bitmap textureBitmap4 = binding.vpSdcardVideo.getTextureView4().getBitmap(mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
        if (null == textureBitmap || null == textureBitmap1 || null == textureBitmap2 || null == textureBitmap3 || null == textureBitmap4) {
            ABToast.showLong(getString(R.string.S0865));
            return;
        }
        // Videos at least 1920 wide whose config allows it are scaled to 3200x1800 each, narrower
        // ones to 1280x720, and otherwise kept at original size; the height passed on is five
        // frames plus 10, e.g. 720 * 5 + 10 = 3610.
        if (null != devConfigs && mPlayerController.getVideoWidth() >= 1920 && ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) { // 1920宽及以上，按FHD缩放
            int width = 3200; // 适配宽
            int height = 1800; // 适配高
            Bitmap resultImgBmp = ABFileUtil.combineBitmap(ABImageUtils.scaleBitmap(textureBitmap, width, height), ABImageUtils.scaleBitmap(textureBitmap1, width, height), ABImageUtils.scaleBitmap(textureBitmap2, width, height), ABImageUtils.scaleBitmap(textureBitmap3, width, height), ABImageUtils.scaleBitmap(textureBitmap4, width, height), 10);
            saveSnap(resultImgBmp, mPlayerController.getDID(), width, height * 5 + 10);
        } else if (null != devConfigs && mPlayerController.getVideoWidth() < 1920 && ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) { // 1920宽以下，按HD缩放
            int width = 1280; // 适配宽
            int height = 720; // 适配高
            Bitmap resultImgBmp = ABFileUtil.combineBitmap(ABImageUtils.scaleBitmap(textureBitmap, width, height), ABImageUtils.scaleBitmap(textureBitmap1, width, height), ABImageUtils.scaleBitmap(textureBitmap2, width, height), ABImageUtils.scaleBitmap(textureBitmap3, width, height), ABImageUtils.scaleBitmap(textureBitmap4, width, height), 10);
            saveSnap(resultImgBmp, mPlayerController.getDID(), width, height * 5 + 10);
        } else { // 不缩放，按原始尺寸拼接
            saveSnap(ABFileUtil.combineBitmap(textureBitmap, textureBitmap1, textureBitmap2, textureBitmap3, textureBitmap4, 10), mPlayerController.getDID(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight() * 5 + 10);
        }
    }

    /**
     * 保存下载录像时间
     */
    private boolean saveDownloadRecordTime() {
        // Stores the range only when the start is positive and the end is after it; otherwise
        // returns false and keeps the old values.
        long startRecordTime = binding.abPlayTime.getStartRecordTime();
        long endRecordTime = binding.abPlayTime.getEndRecordTime();
        if (startRecordTime > 0 && endRecordTime > startRecordTime) {
            downloadStartRecordTime = startRecordTime;
            downloadEndRecordTime = endRecordTime;
            return true;
        } else {
            ABLogUtil.LOGI(TAG, "裁剪下载时间无效，startRecordTime=" + startRecordTime + ", endRecordTime=" + endRecordTime, false);
            return false;
        }
    }

    /**
     * 重置下载进度
     */
    private void resetDownloadProgress() {
        // Resets the ring and the percent label to 0.
        binding.customCircleProgressView.setProgress(0);
        binding.tvDownloadProgress.setText(String.format(getString(R.string.S0880), 0));
    }

    /**
     * 控制下载相关View显隐  true-下载模式 false-预览模式
     */
    private void isStartDownLoadVideo(boolean isDownLoad) {
        // Download mode hides the playback buttons and shows Cancel and Done; preview mode
        // reverses that and resets Done to the download label.
        if (isDownLoad) { //下载模式
            binding.ivScreenshot.setVisibility(View.GONE);
            binding.ivLastVideo.setVisibility(View.GONE);
            binding.ivNextVideo.setVisibility(View.GONE);
            binding.ivVideoDownload.setVisibility(View.GONE);
            binding.ivPlayLongVideo.setVisibility(View.INVISIBLE);
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.tvDone.setVisibility(View.VISIBLE);
        } else { //回到预览模式
            binding.ivScreenshot.setVisibility(View.VISIBLE);
            binding.ivLastVideo.setVisibility(View.VISIBLE);
            binding.ivNextVideo.setVisibility(View.VISIBLE);
            binding.ivVideoDownload.setVisibility(View.VISIBLE);
            binding.ivPlayLongVideo.setVisibility(View.VISIBLE);
            binding.tvCancel.setVisibility(View.GONE);
            binding.tvDone.setVisibility(View.GONE);
            binding.tvDone.setText(getString(R.string.download));
        }

    }

    /**
     * 开始本地5路录制，已在录制时则停止
     */
    private void startRecordVideo() {
        // Toggles recording: a running one is stopped as cancelled, otherwise five local files are
        // started.
        if (mPlayerController.isLocalRecStart()) {
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
            stopLocalRec(true);
        } else {
            String TwoResultImgPath = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(), getString(R.string.toco_app_name));
            // The four extra paths replace ".mp4" in the base path, e.g. "clip.mp4" becomes
            // "clip-two.mp4" through "clip-five.mp4".
            String ThreeResultImgPath = TwoResultImgPath.replace(".mp4", "-two.mp4");
            String FourResultImgPath = TwoResultImgPath.replace(".mp4", "-three.mp4");
            String FiveResultImgPath = TwoResultImgPath.replace(".mp4", "-four.mp4");
            String SixResultImgPath = TwoResultImgPath.replace(".mp4", "-five.mp4");
            mPlayerController.startFiveLocalRec(TwoResultImgPath, ThreeResultImgPath, FourResultImgPath, FiveResultImgPath,
                    SixResultImgPath).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                }

                @Override
                public void onNext(Integer integer) {
                    ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + integer + "    path   : " + TwoResultImgPath, false);
                    // Paths are kept and the recording UI and timer start only for result code 0.
                    if (integer == 0) {
                        savePath = TwoResultImgPath;
                        savePath1 = ThreeResultImgPath;
                        savePath2 = FourResultImgPath;
                        savePath3 = FiveResultImgPath;
                        savePath4 = SixResultImgPath;
                        binding.customCircleProgressView.setVisibility(View.VISIBLE);
                        binding.vpSdcardVideo.getmFull().setVisibility(View.GONE);
                        binding.vpSdcardVideo.getmVoice().setVisibility(View.GONE);
                        binding.gCameraRecord.setVisibility(View.VISIBLE);
                        binding.gCameraRecord.bringToFront();
                        binding.tvDownloadProgress.bringToFront();
                        binding.tvDownloadDes.bringToFront();
                        // 录像计时，按 时:分:秒 显示已录制时长
                        try {
                            binding.cCameraRecordTimer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                                @Override
                                public void onChronometerTick(Chronometer chronometer) {
                                    // Elapsed seconds become HH:MM:SS, e.g. 3725 s gives 01:02:05.
                                    long time = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
                                    String text = String.format(Locale.US, "%02d:%02d:%02d", time / 3600, (time % 3600) / 60, (time % 60));
                                    chronometer.setText(text);
                                }
                            });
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

        }
    }

    /**
     * 保存截图文件并短暂显示缩略图
     */
    private void saveSnap(Bitmap bitmap, String did, int width, int height) {
        // The file is saved asynchronously while the thumbnail is shown at once.
        SaveFileSnap(bitmap, did, width, height);
        binding.ivSnapSmallImg.setImageBitmap(bitmap);
        // The thumbnail appears for one second only when it is hidden; while already visible only
        // its image changes.
        if (binding.llSnapSmall.getVisibility() == View.GONE) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.clParentView);
            constraintSet.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
            constraintSet.applyTo(binding.clParentView);
            binding.llSnapSmall.bringToFront();
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            mHandler.postDelayed(() -> binding.llSnapSmall.setVisibility(View.GONE), 1000);
        }
    }

    /**
     * 在IO线程保存Bitmap文件
     */
    private void SaveFileSnap(Bitmap bitmap, String did, int width, int height) {
        // The save is tied to the fragment lifecycle; success is ignored and errors are logged.
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), did, ABTimeUtil.obtainDefaultTime(), width, height, getString(R.string.toco_app_name)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(SnapItem -> {

        }, throwable -> ABLogUtil.LOGE(TAG, " error : " + throwable.getMessage(), false, true));

    }

    /**
     * Stops the five-channel recording; code 0 checks the timer text and deletes recordings under
     * five seconds, otherwise keeps them. isCancel true resets Done to the download label, false
     * shows it with the configure_done label.
     */
    private void stopLocalRec(boolean isCancel) {
        mPlayerController.stopFiveLocalRec()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                }

                @Override
                public void onNext(Integer code) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code+"    path   : "+savePath, false);
                    if (code == 0) {
                        // The timer text must be in HH:MM:SS form, as set by the chronometer tick
                        // listener in startRecordVideo.
                        String recordTime = binding.cCameraRecordTimer.getText().toString().trim();
                        String[] time = recordTime.split(":");
                        ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                        int hour = Integer.parseInt(time[0]);
                        int minute = Integer.parseInt(time[1]);
                        int scond = Integer.parseInt(time[2]);
                        if (hour == 0 && minute == 0 && scond < 5) {
                            ABToast.showLong(getString(R.string.S0881));
                            File folder = new File(savePath);
                            folder.delete();
                            File folder1 = new File(savePath1);
                            folder1.delete();
                            File folder2 = new File(savePath2);
                            folder2.delete();
                            File folder3 = new File(savePath3);
                            folder3.delete();
                            File folder4 = new File(savePath4);
                            folder4.delete();
                        } else {
                            ABToast.showShort(R.string.record_saved);
                        }

                        binding.cCameraRecordTimer.stop();
                        binding.gCameraRecord.setVisibility(View.GONE);
                        binding.customCircleProgressView.setVisibility(View.GONE);
                        clearDownloadRecordTime();
                        resetDownloadProgress();
                        binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
                        binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
                        if (isCancel){
                            binding.tvDone.setVisibility(View.GONE);
                            binding.tvDone.setText(getString(R.string.download));
                        }else{
                            binding.tvDone.setVisibility(View.VISIBLE);
                            binding.tvDone.setText(getString(R.string.configure_done));
                        }
                    }
                    // Album scans and path clearing run for every result code, not only success.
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
     * 展示当天月份所有日期
     *
     * @param curDate
     * @param curTime
     */
    private void initDateList(String curDate, String curTime) {
        // Parses year and month from the "yyyy.MM" string, rebuilds that month's day list and
        // selects the given day, falling back to the first entry; playback of the day starts only
        // when the month list has entries.
        int year = Integer.parseInt(ABTimeUtil.string2String(curDate, "yyyy.MM", "yyyy"));
        int month = Integer.parseInt(ABTimeUtil.string2String(curDate, "yyyy.MM", "MM"));
        rebuildMonthDateList(year, month);

        int position = findDatePosition(curTime);
        if (position < 0) {
            position = 0;
        }

        updatePlaybackDateBar(curTime);
        if (!mLongVideoTimeBeans.isEmpty()) {
            initTimeToPlay(position);
        }
    }

    /**
     * 展示当月所有日期
     *
     * @param year
     * @param month
     */
    private void rebuildMonthDateList(int year, int month) {
        // Builds yearMonthDayLong[2] entries by calling getOldDate(nowMonth, -index) for index 0,
        // 1, 2 and so on, then reverses the list; counts come from mapSDDate, defaulting to 0.
        Date nowMonth = ABTimeUtil.getLastDay(year, month);
        int[] yearMonthDayLong = ABTimeUtil.getYMD(nowMonth);
        if (mLongVideoTimeBeans == null) {
            mLongVideoTimeBeans = new ArrayList<>();
        } else {
            mLongVideoTimeBeans.clear();
        }

        for (int index = 0; index < yearMonthDayLong[2]; index++) {
            LongVideoTimeBean timeBean = new LongVideoTimeBean();
            timeBean.setDay(ABTimeUtil.getOldDate(nowMonth, -index));
            Integer count = mapSDDate.get(timeBean.getDay());
            timeBean.setCount(count == null ? 0 : count);
            mLongVideoTimeBeans.add(timeBean);
        }
        Collections.reverse(mLongVideoTimeBeans);

    }

    /**
     * 更新 日历
     *
     * @param curTime
     */
    private void updatePlaybackDateBar(String curTime) {
        // Every recorded day goes to the date bar in compact form, and the given day is marked
        // selected.
        List<String> videoDayList = new ArrayList<>();
        for (String sdDate : mapSDDate.keySet()) {
            videoDayList.add(toCompactDate(sdDate));
        }
        binding.playbackDateBar.setVideoDayList(videoDayList);
        binding.playbackDateBar.setSelectedDate(toCompactDate(curTime));
    }

    /**
     * Takes an eight-digit date; a day outside the current month list rebuilds the list for that
     * month from characters 0-3 and 4-5, then searches again.
     */
    private void selectDayToPlay(String compactDate) {
        String dashedDate = toDashedDate(compactDate);
        if (TextUtils.isEmpty(dashedDate)) {
            return;
        }

        int position = findDatePosition(dashedDate);
        if (position < 0) {
            rebuildMonthDateList(Integer.parseInt(compactDate.substring(0, 4)),
                Integer.parseInt(compactDate.substring(4, 6)));
            position = findDatePosition(dashedDate);
        }

        if (position >= 0) {
            selectDayToPlay(position);
        }
    }

    /**
     * Linear search by dashed day string; -1 when missing or when no list exists.
     */
    private int findDatePosition(String dashedDate) {
        if (mLongVideoTimeBeans == null) {
            return -1;
        }

        for (int index = 0; index < mLongVideoTimeBeans.size(); index++) {
            if (dashedDate.equals(mLongVideoTimeBeans.get(index).getDay())) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Strips '-' and '.'; an eight-character result is returned as is. Otherwise the parts are
     * zero-padded, so a day part "5" becomes "05"; a two-part value such as a "yyyy.MM" month
     * gives an empty string.
     */
    private String toCompactDate(String dashedOrDottedDate) {
        if (TextUtils.isEmpty(dashedOrDottedDate)) {
            return "";
        }

        String trimmedDate = dashedOrDottedDate.replace("-", "");
        trimmedDate = trimmedDate.replace(".", "");
        if (trimmedDate.length() == 8) {
            return trimmedDate;
        }

        String[] parts = dashedOrDottedDate.split("[-.]");
        if (parts.length != 3) {
            return "";
        }

        try {
            return String.format(Locale.US, "%04d%02d%02d",
                Integer.parseInt(parts[0]),
                Integer.parseInt(parts[1]),
                Integer.parseInt(parts[2]));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * Anything other than exactly eight characters gives an empty string.
     */
    private String toDashedDate(String compactDate) {
        if (TextUtils.isEmpty(compactDate) || compactDate.length() != 8) {
            return "";
        }
        return compactDate.substring(0, 4) + "-"
            + compactDate.substring(4, 6) + "-"
            + compactDate.substring(6, 8);
    }

    /**
     * 封装 切换日期后，onItemChildClick刷新视频列表时播放时间复用
     * @param position
     */
    private void initTimeToPlay(int position){
        // Pauses record playback if running, sets the selected day's range (up to now for today,
        // otherwise to " 24:00:00"), and loads the day's files when connected; a disconnected
        // state is only logged.
        showPlayerLoading(getString(R.string.loading_sd));
        if (mPlayerController != null) {
            boolean recordPlay = mPlayerController.IsRecordPlay();
            if (recordPlay){
                mPlayerController.recordPause();
            }
            ABLogUtil.LOGI(TAG, "startPlay"+"isRecordPlay="+recordPlay+"getConnectStatus="+mPlayerController.getConnectStatus(), false);
        }

        currentCheckTime = mLongVideoTimeBeans.get(position).getDay();
        binding.playbackDateBar.setSelectedDate(toCompactDate(currentCheckTime));
        startDate = "" + ABTimeUtil.string2LongTime(currentCheckTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss");

        // now need to refresh end date
        String nowDate = ABTimeUtil.obtainCurrentItemFormat("yyyy-MM-dd");
        if (currentCheckTime.equals(nowDate)) {
            endDate = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        } else {
            endDate = "" + ABTimeUtil.string2LongTime(currentCheckTime + " 24:00:00", "yyyy-MM-dd HH:mm:ss");
        }

        String day = mLongVideoTimeBeans.get(position).getDay();
        mYearSD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "dd");

        int stateData = mLongVideoTimeBeans.get(position).getCount();
        ABLogUtil.LOGI(TAG, "onItemChildClickstateData " + stateData, false);
        // Days with count 0 show the no-video state and a cleared timeline at midnight.
        if (stateData == 0) {//判断该天视频是否有文件

            ABLogUtil.LOGI(TAG, "双摄未找到当月信息", false);
            videoFinishStateChange(0);
            resetNoDataTimelineToDate(Long.parseLong(startDate));
        } else {
            ABLogUtil.LOGI(TAG, "双摄找到当月信息", false);
            videoFinishStateChange(2);
            ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=1111", false);
            // Both lists are cleared before loading because dealFileData appends to them.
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
     * VP 点击日历的通用操作
     *
     * @param position
     */
    private void selectDayToPlay(int position) {
        // Date-bar selection: pauses playback, sets the day's range, moves both timelines to
        // midnight and loads the day; unlike initTimeToPlay, a disconnected state shows the
        // network error.
        showPlayerLoading(getString(R.string.loading_sd));
        //选择 停止播放
        if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
            stopCountDownTimer();
            mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
        }
        currentCheckTime = mLongVideoTimeBeans.get(position).getDay();
        binding.playbackDateBar.setSelectedDate(toCompactDate(currentCheckTime));
        // now need to refresh start date and end date
        String nowDate = ABTimeUtil.obtainCurrentItemFormat("yyyy-MM-dd");
        if (currentCheckTime.equals(nowDate)) {
            endDate = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        } else {
            endDate = "" + ABTimeUtil.string2LongTime(currentCheckTime + " 24:00:00", "yyyy-MM-dd HH:mm:ss");
        }

        startDate = "" + ABTimeUtil.string2LongTime(currentCheckTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
        ABLogUtil.LOGI("PlaybackDateBar", "endDate=" + endDate + ", startDate=" + startDate, false);
        logTimelineDateSwitch("selectDayToPlay afterDateRange, position=" + position, Long.parseLong(startDate));
        binding.abPlayTime.setDate(Long.parseLong(startDate));
        binding.vpSdcardVideo.getAbPlayTimeLineView().setDate(Long.parseLong(startDate));
        // The seek maximum is reset until the player reports a new one for the next clip.
        currentMaxValue = 0;
        binding.abPlayTime.moveToDate(Long.parseLong(startDate), false);
        binding.vpSdcardVideo.getAbPlayTimeLineView().moveToDate(Long.parseLong(startDate), false);
        logTimelineDateSwitch("selectDayToPlay afterSetDateAndMove, position=" + position, Long.parseLong(startDate));

        ABLogUtil.LOGI(TAG, "onItemChildClickgetDay=" + mLongVideoTimeBeans.get(position).getDay(), false);

        String day = mLongVideoTimeBeans.get(position).getDay();
        mYearSD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "dd");

        int stateData = mLongVideoTimeBeans.get(position).getCount();
        logTimelineDateSwitch("selectDayToPlay stateData=" + stateData + ", position=" + position, Long.parseLong(startDate));
        if (stateData == 0) {// 判断该天 日历视频是否存在
            videoFinishStateChange(0);
            resetNoDataTimelineToDate(Long.parseLong(startDate));
        } else {
            videoFinishStateChange(2);
            // Files are loaded only while connected (status 2).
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

    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop", false);
    }//本次视频播放的开始时间,开始结束时间都是本地的时间

    /**
     * Teardown releases the timer, status listener, countdown, cached textures and controller,
     * then the network listener, keep-screen-on flag, native listener and every pending handler
     * callback.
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
            // The controller is disposed and then disconnected with false; the result is observed
            // on the main thread and ignored.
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

    /**
     * Hides the shared panel and clears its animated icon.
     */
    private void hidePlayerLoadingOnNoData() {
        isLoading = false;
        binding.clErrorPanel.setVisibility(View.GONE);
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);
    }


    /**
     * Sets the whole screen for a playback state: 0 is a day without video and stops running
     * playback, 1 shows the finished panel, 2 shows the timeline and player; -66, -67, -210, -212
     * and 3 to 6 show a message with the player and timeline hidden.
     */
    private void videoFinishStateChange(int videoFinishState) {
        ABLogUtil.LOGI("setVideoPlayListener", "videoFinishState=" + videoFinishState, false);

        if (videoFinishState == 0) {
            hidePlayerLoadingOnNoData();

            // A day without video disconnects only when playback was running.
            if (binding.ivPlayLongVideo.isSelected()) {
                binding.ivPlayLongVideo.setSelected(false);
                binding.ivPlayLongVideo.setText(getString(R.string.S1121));
                binding.ivNextVideo.setSelected(false);
                binding.ivNextVideo.setText(getString(R.string.S0877));
                binding.ivNextVideo.setTextColor(getResources().getColor(R.color.black_color4));
                binding.ivLastVideo.setSelected(false);
                binding.ivLastVideo.setText(getString(R.string.S0876));
                binding.ivLastVideo.setTextColor(getResources().getColor(R.color.black_color4));

                if (mPlayerController != null) {
                    // disconnect p2p
                    stopCountDownTimer();
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                    mPlayerController.disconnect();
                }
            }

            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.clErrorTips.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.llEventFilter.setVisibility(View.GONE);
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
            // Empty lists are pushed to both timelines so no clips from the previous day remain.
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
        } else if (videoFinishState == 1) {
            if (binding.vpSdcardVideo.getVisibility() == View.GONE) {
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
            }
            binding.llNoVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.clErrorTips.setVisibility(View.GONE);
            binding.llSdVideoFinish.setVisibility(View.VISIBLE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
            binding.abPlayTime.setVisibility(View.VISIBLE);
            binding.llEventFilter.setVisibility(View.VISIBLE);
        } else if (videoFinishState == 2) {
            binding.llNoVideo.setVisibility(View.GONE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.clErrorTips.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
            binding.abPlayTime.setVisibility(View.VISIBLE);
            binding.llEventFilter.setVisibility(View.VISIBLE);

            if (binding.vpSdcardVideo.getVisibility() == View.GONE) {
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
            }
        } else if (videoFinishState == -66) {
            hidePlayerLoadingOnNoData();

            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.clErrorTips.setVisibility(View.VISIBLE);
            binding.tvErrorCode.setVisibility(View.VISIBLE);
            binding.tvErrorCode.setText("(" + videoFinishState + ")");
            binding.llBottomView.setVisibility(View.VISIBLE);

            // Button title depends on whether the device has a storage trial
            if (mDeviceBean.getStorageTrial() != null && mDeviceBean.getStorageTrial() != 0) {
                binding.tvPlayerRightTitle.setText(getString(R.string.S1101));
            } else {
                binding.tvPlayerRightTitle.setText(getString(R.string.main_reconnect));
            }

            binding.tvVideoContent.setText(getString(R.string.sdcard_no_tf));

            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.llEventFilter.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);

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
        } else if (videoFinishState == -212) {
            hidePlayerLoadingOnNoData();

            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.clErrorTips.setVisibility(View.VISIBLE);

            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.llEventFilter.setVisibility(View.GONE);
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
        } else if (videoFinishState == -210) {
            hidePlayerLoadingOnNoData();

            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.clErrorTips.setVisibility(View.VISIBLE);

            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.llEventFilter.setVisibility(View.GONE);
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
        } else if (videoFinishState == -67) {
            hidePlayerLoadingOnNoData();

            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.clErrorTips.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.llEventFilter.setVisibility(View.GONE);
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
        } else if (videoFinishState == 3) {
            hidePlayerLoadingOnNoData();

            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.clErrorTips.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.llEventFilter.setVisibility(View.GONE);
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

        } else if (videoFinishState == 4) {
            hidePlayerLoadingOnNoData();
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.clErrorTips.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.llEventFilter.setVisibility(View.GONE);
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

        } else if (videoFinishState == 5) {
            hidePlayerLoadingOnNoData();

            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.clErrorTips.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.llEventFilter.setVisibility(View.GONE);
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

        } else if (videoFinishState == 6) {
            hidePlayerLoadingOnNoData();

            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.clErrorTips.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.llEventFilter.setVisibility(View.GONE);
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
        }
    }



    /**
     * Showing the panel schedules a hide after 20 s; hiding removes every pending handler
     * callback, including queued native events and the snapshot hide, and schedules another hide.
     */
    private void toggleController() {
        if (binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.GONE", false);
            setControllerVisibility(true);
            mHandler.postDelayed(() -> setControllerVisibility(false), 20000);
        } else {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.VISABLE", false);
            mHandler.removeCallbacksAndMessages(null);
            setControllerVisibility(false);
            mHandler.postDelayed(() -> setControllerVisibility(false), 20000);
        }
    }

    /**
     * The flag goes straight to the player's panel method.
     */
    private void setControllerVisibility(boolean hide) {
        ABLogUtil.LOGI(TAG, "changeControllerPanel+hide=" + hide, false);
        binding.vpSdcardVideo.changeControllerPanelVisibility(hide, true);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ABLogUtil.LOGI(TAG, "openCloudsetUserVisibleHint", false);
        ABLogUtil.LOGI(TAG, "isVisibleToUsersetUserVisibleHint + isVisibleToUser=" + isVisibleToUser, false);
        // Becoming hidden pauses running playback once setup has happened.
        if (!isVisibleToUser) {
            if (mPlayerController != null && isCreate) {
                if (binding.ivPlayLongVideo.isSelected()) {
                    clickPlayChangeState();

                }
            }
        } else {
            // Becoming visible scrolls the date bar and starts playback setup if it has not run
            // yet.
            if (binding != null) {
                binding.playbackDateBar.scrollSelectedDateToThirdPosition();
            }
            if (!isCreate) {
                if (this.getLifecycleActivity() != null) {
                    initSDPlay();
                }
            }
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Coming back from full screen reselects the current day on the date bar.
        if (isToScreenFull) {
            if (!TextUtils.isEmpty(currentCheckTime)) {
                binding.playbackDateBar.setSelectedDate(toCompactDate(currentCheckTime));
            }
            isToScreenFull = false;
        }
        ABLogUtil.LOGI("getScreen", "getScreen=" + binding.vpSdcardVideo.getScreen(), false);
    }
    
    
    private void startCountDownTimer(int time) {
        // Ticks are ignored; on finish a dialog is shown first, then, if a controller exists, the
        // countdown is stopped, playback paused and the play button reset.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                
            }

            @Override
            public void onFinish() {
                startCountdown();
                if (mPlayerController == null) return;
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                binding.ivPlayLongVideo.setSelected(false);
                binding.ivPlayLongVideo.setText(getString(R.string.S1121));
                
            }
        };
        countDownTimer.start();
    }
    
    /**
     * The dialog is shown only while the activity is not finishing; both buttons stop the
     * countdown and close it.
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
        if (!this.getLifecycleActivity().isFinishing()) {
            dialog.show(this.getLifecycleActivity().getSupportFragmentManager(), this.getLifecycleActivity().getClass().getName());
        }

    }
    
    /**
     * Cancels and forgets the timer, so a later start creates a new one.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Zeroes the range, which hasValidDownloadRecordTime then treats as invalid.
     */
    private void clearDownloadRecordTime() {
        downloadStartRecordTime = 0;
        downloadEndRecordTime = 0;
    }


    /**
     * Analytics event names for known card and network codes; other codes give null.
     */
    private String getRecordString(int state) {
        if (state == -66) {//无存储卡
            return "mob_record_haveNoMemoryCard";
        } else if (state == -67) {//卡损坏
            return "mob_record_canNotRecognizeMemoryCard";
        } else if (state == -50) {//在家庭网中查看部分设备的回放时为此错误码
            return "mob_record_familySeePlayBack";
        } else if (state == -52) {//在家庭网中查看部分设备的直播时为此错误码
            return "mob_record_familySeeLiveStream";
        } else if (state == -54) {//设备正在SD卡录像
            return "mob_record_currentlyRecording";
        } else if (state == -55) {//文件not exist
            return "mob_record_fileDoesNotExist";
        } else if (state == -62) {//无录像
            return "mob_record_no_record";
        } else {
            return null;
        }
    }

    /**
     * Valid when the start is positive and the end is later.
     */
    private boolean hasValidDownloadRecordTime() {
        return downloadStartRecordTime > 0
                && downloadEndRecordTime > downloadStartRecordTime;
    }


    /**
     * True when the time lies within 10 s of seekTime either way, e.g. seekTime 100000 and time
     * 108000 differ by 8000.
     */
    private boolean isIsSeekTime(long time) {
        long diff = seekTime > time ? seekTime - time : time - seekTime;
        return diff <= 10 * 1000L;
    }

    /**
     * Percentage of the range played, truncated and kept in 0..100; e.g. st 1000, et 11000, pt
     * 6000 gives 50, and an invalid range gives 0.
     */
    public int getDownloadProgress(long st, long et, long pt) {
        long totalTimeDifference = et - st;
        if (st <= 0 || et <= st) {
            return 0;
        }
        if (pt >= et) {
            return 100;
        }
        if (pt <= st) {
            return 0;
        }

        long playerTimeDifference = pt - st;
        return (int) (((double) playerTimeDifference / totalTimeDifference) * 100);
    }
}
