/*
 * Plays back recordings stored on a camera's SD card. It connects the per-device
 * ABPlayerController, asks the device for its recorded dates and months, and builds a calendar
 * strip of days. It then loads the chosen day's clip and event lists and draws them on two
 * timelines. The timelines, the play, seek, fast-forward and rewind buttons, and local recording
 * all drive that one controller. Native player events come back through mOnEventCallBackListener
 * and are handled on the main thread. The order connect, load dates, load a day, play must hold,
 * and failures are routed into the networkError overloads, which pick an error panel or a state
 * screen.
 */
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
import android.view.Surface;
import android.view.TextureView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixretro.abegal.main.widget.long_video.LongVideoPlayInterface;
import com.ixretro.abegal.main.widget.long_video.ScaleChangeInterface;
import com.ixretro.abegal.main.widget.player.ABSDCardDoalVideoPlayer;
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.quamevia.iot.MesgCmdS;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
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
import android.annotation.SuppressLint;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.local.tfcard.TFFileDayContentResulteBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthBean;
import java.util.Collections;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.database.data.local.tfcard.TFFileDayBean;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.graphics.Bitmap;
import android.os.SystemClock;
import com.rxjava.rxlife.RxLife;
import com.ixretro.abegal.utils.ABFileUtil;
import java.util.Locale;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import java.io.File;
import android.content.res.Configuration;
import android.content.res.Resources;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.listener.OnLoginOutListener;


public class SDCardSinglePlayNewFragment extends LibBindingFragment<MainLongVideoSdNewFragmentBinding, LongVideoViewModel> implements View.OnClickListener {


    /**
     * Used both as the log tag and as the fragment-manager tag for every dialog this fragment
     * shows.
     */
    private static final String TAG = SDCardSinglePlayNewFragment.class.getName();
    /**
     * Playback watchdog. The callers in this file call stopCountDownTimer before
     * startCountDownTimer, so the old timer is cancelled and nulled before a new one is stored
     * here. full() restarts whatever timer is currently held.
     */
    private CountDownTimer countDownTimer;
    /**
     * Item last passed to startRecordPlay. It is assigned before the null check, so a null request
     * also clears it. gotoStartRecordPlay reads its yyyyMMddHHmmss path, and sdValueChangeToDate
     * reads its create date and duration.
     */
    private LongVideoItemBean currentLongVideoItemBean;
    /**
     * Seek range reported by the player in event 2 (MSG_RETURN_SEEK_MAX). selectDayToPlay resets
     * it to 0, and it is the divisor in sdValueChangeToDate, so that method needs the event to
     * have arrived first.
     */
    private int currentMaxValue;
    //默认的设备的配置
    // 录像的原始地址
    private Map<Integer, String> devConfigs;
    /**
     * Starts as the current time in "yyyy-MM-dd HH:mm:ss" form so that initView can pick the day
     * to show. selectDayToPlay later overwrites it with a millisecond value written as a string.
     */
    private String endDate;
    /**
     * Set once initSDPlay has begun, so setUserVisibleHint does not start playback a second time.
     * It also gates the pause that runs when the fragment is hidden.
     */
    private boolean isCreate = false;
    /**
     * 半屏or全屏UI
     */
    private boolean isToScreenFull = false;
    private LinearLayoutManager linearLayoutManager;
    private LongVideoDataWrapper longVideoDataWrapper;
    // 解码库的播放控制类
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
    /**
     * Reset to 0 whenever a day is chosen. dealFileData increments it only when a day result
     * reports end == 0, just before it asks for the same day again.
     */
    private int mPage;
    //显示10分钟超时定时器
    private ABPlayerController mPlayerController;
    private RxPermissions mRxPermissions;
    List<LongVideoTimeBean> mSdTimeList;
    private BottomSheetBehavior mSheetBehavior;
    /**
     * Textures last handed to the controller: the main texture view and the second texture view.
     * They are set on connect and by the surface callbacks, and cleared on destroy.
     */
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    // 时间轴列表的适配器
    //toco link双摄分页
    private Map<String, Integer> mapSDDate;
    private EventMsgInterface msgInterface;
    private String startDate;
    private DeviceNew mDeviceBean;
    // 时间轴的列表
    private Handler mHandler = new Handler();
    /**
     * Date entries parsed from the device's record directory listing, sorted in reverse string
     * order. Its size is compared with mMonthList to decide whether the months must be fetched
     * again.
     */
    private ArrayList<String> mDateList = new ArrayList<>();
    /**
     * Per-year month and day results filled by getRecordAllDualMonthsNewPlatfrom. It is kept
     * between loads and refetched only when it is empty or its size no longer matches mDateList.
     */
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
    /**
     * Index into mLongVideoList of the clip being played, with -1 meaning none. The reconnect
     * buttons replay that clip when the index is in range and reload the whole SD card listing
     * otherwise. autoPlayNextVideo walks it down toward 0.
     */
    private int positionForLastEvent = -1;
    private int positionForNextEvent = -1;
    //推流播放控制器
    private int positionForCurrentEvent = -1;
    private long positionForNextEventStartTime = 0L;
    private long positionForNextEventEndTime = 0L;
    private long positionForCurrentEventStartTime = 0L;
    private long positionForCurrentEventEndTime = 0L;
    private int mStateForLOrN = 0;
    private boolean isLoading = false;
    private int mState = -1;
    private int mDensityDpi = 1;
    //屏幕信息
    private int mScreenHeight = 0;
    int heightOffset = 0;
    private boolean mIsCloudMute = false;
    /**
     * Music-stream volume saved at the moment of muting, so that un-muting, or onPause while
     * muted, can put it back.
     */
    private int mRingerVolume = 0;
    /**
     * Year, month and day of the selected day as "yyyy", "MM" and "dd" strings. loadFileByDay
     * joins them into the yyyyMMdd directory name.
     */
    private String mYearSD = "";
    private String mMonthSD = "";
    private String mDaySD = "";
    /**
     * First and last milliseconds covered by the day's long recordings, taken from the
     * newest-first list in dealFileData. Reaching endTime pauses playback, and the play button
     * refuses to resume once the timeline is at or past it.
     */
    private long startTime = 0L;
    private long endTime = 0L;
    private boolean mNeedSeek = false;
    private int mSeekProgress = 0;
    private boolean mIsMute = false;
    private int recyclerViewCheckPosition = 0;
    private String currentCheckTime = "";
    private long mOffsetTime = 0L;
    private int limit = 200;
    /**
     * Target time of the last startVideoPlay. While it is above 0, progress event 3 leaves the
     * timelines alone until the reported time is within 10 seconds of it, so stale frames from
     * before the jump do not pull the timeline back. The value is then reset to 0.
     */
    private long seekTime = 0L;
    //sd卡中各日期的视频数量
    private String savePath = "";
    //设备配置集合
    private Integer customDevConfigId = 0;
    /**
     * Read from the activity's "deviceStatus" extra. For devices that support waking, initSDPlay
     * connects directly only when this is 1; otherwise it wakes the device and waits for the
     * status callback to report 1.
     */
    private int deviceStatus = 0;
    /**
     * Called back by the controller to open its connection. It returns 0 once a device address
     * with TCP IPs was found and connecting started, and 500 when there is no address or anything
     * throws. Multi-camera devices, and devices supporting the new agreement, get protocol 2; the
     * others get protocol 0.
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
    /**
     * Prevents overlapping connectNewPlatfrom calls. It is cleared by the connect result, by its
     * error, or by the 10-second timer held in disposable, whichever happens first.
     */
    private boolean isSendWebsocketing = false;
    Disposable disposable = null;
    /**
     * Any network change first unsubscribes player events and disconnects. The value that
     * disconnect emits then picks the path: 3 calls networkWifi, 4 calls networkMobile, and any
     * other value shows the error panel.
     */
    private ABNetworkStatusReceiver.OnNetworkListener onNetworkListener = new ABNetworkStatusReceiver.OnNetworkListener() {
        @Override
        public void onNetworkChange(int networkType) {
            ABPlayer.unSubscribeListener(SDCardSinglePlayNewFragment.this.mOnEventCallBackListener);
            if (mPlayerController != null) {
                mPlayerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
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
    /**
     * Retry counter shared by the -5 load error and the session-timeout events -13 and -12. The
     * first two failures trigger a full reconnect; the third resets it to 0 and shows the error,
     * so there are two retries per round.
     */
    private int tryConnectNumber = 0;
    /**
     * Receives the result of the loadData chain. A value in onNext means the date and month
     * requests are done: an empty month list is shown as the -210 state, otherwise insertData
     * builds the calendar.
     */
    private Observer loadDataObserver = new Observer() {
        @Override
        public void onSubscribe(Disposable d) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronSubscribe", false);
        }

        @Override
        public void onNext(Object o) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronNext", false);
            if (mMonthList.size() == 0) {
                networkError(-210);
            } else {
                insertData();
            }
        }

        @Override
        public void onError(Throwable e) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronError" + e.getMessage(), false);
            // Errors raised in loadData carry their numeric code as the Throwable message, so the
            // message is parsed back into the code here.
            int errorCode = Integer.parseInt(e.getMessage());
            // The session is dropped before the code is shown, so a retry through
            // SDConnectAndGetData or the error panel starts from a clean disconnect.
            mPlayerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    // These four codes each have their own state screen in videoFinishStateChange.
                    // -5 is retried up to twice, and any other code goes through the generic
                    // networkError(int) mapping.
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
                    // When log upload is enabled, the failure code and the device token are sent
                    // to the server through the view model.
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
     * Native player callback, which may arrive off the main thread. Events are filtered to this
     * fragment's controller handle and then posted to mHandler, because every branch touches
     * views.
     */
    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (playerHandle, msg, value, data) -> {
        ABPlayerController playerController = this.mPlayerController;
        // only handle events of the current player
        if (playerController != null && playerController.getPlayerHandler() == playerHandle) {
            mHandler.post(() -> {
                // First decoded frame: hide the loading panel, allow seeking and mark the play
                // button. On devices whose config passes isSupport, the 600000 ms (10 minute)
                // watchdog is restarted.
                if (msg == 1) {
                    ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                    hidePlayerLoading();
                    binding.vpSdcardVideo.setCanSeek(true);
                    binding.ivPlayLongVideo.setSelected(true);
                    Map<Integer, String> configs = this.devConfigs;
                    if (configs != null && ABConfigConstant.isSupport(configs, customDevConfigId)) {
                        stopCountDownTimer();
                        startCountDownTimer(600000);
                    }
                    // A download selection is pending when tvCancel is showing and tvDone does not
                    // yet read "done". If tvDone was selected after the permission check, local
                    // recording starts now that frames flow. Otherwise playback is paused again so
                    // the user can keep choosing the range.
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
                    // Only a value of 0 continues with the next clip; any other value just leaves
                    // playback stopped.
                    if (value != 1 && value == 0) {
                        ABLogUtil.LOGI("JNIErrorCode", "mCurrentPositionSDPlay=mCurrentPositionSDPlay", false);
                        autoPlayNextVideo();
                    }
                } else if (msg == 2) {
                    ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + value, false);
                    // Stored so that sdValueChangeToDate can turn a seek-bar position into a time.
                    this.currentMaxValue = value;
                    binding.vpSdcardVideo.setMaxSeek(value);
                } else if (msg == 3) {
                    try {
                        // device time in seconds, converted to local millis
                        long playTime = (value - ABTimeUtil.getNowTimeZoneOffsetSeconds()) * 1000L;
                        String hhMmSs = ABTimeUtil.getHhMmSs(binding.vpSdcardVideo.getAbPlayTimeLineView().getCurrentInterval());
                        binding.vpSdcardVideo.setNowPlayTime(hhMmSs);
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
                        // When rewinding reaches the day's first recording, the rewind and play
                        // selection is cleared.
                        if (binding.ivLastVideo.isSelected() && startTime == playTime) {
                            binding.ivLastVideo.setSelected(false);
                            binding.ivPlayLongVideo.setSelected(false);
                        }
                        // While a local recording runs, progress is the share of the chosen range
                        // already played. The recording is stopped without cancel once the played
                        // time reaches the range end.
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
                        // At the end of the last long recording, fast-forward selection is cleared
                        // and playback is paused along with the watchdog.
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
                    // No data yet: the loading spinner is shown again until the next first-frame
                    // event hides it.
                    binding.vpSdcardVideo.showLoading();
                } else if (msg == -14) {
                    ABLogUtil.LOGI(TAG, "ERROR_P2P_SESSION_CLOSED_CALLED", false);
                    // The session was closed: the panel's button reconnects and replays
                    // currentLongVideoItemBean.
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
                    // Session-timeout events share tryConnectNumber with the load errors, giving
                    // two full reconnects before the error is shown.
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

    /**
     * From Android 10 on, the write permission is not requested and the stream emits true at once;
     * earlier versions go through RxPermissions.
     */
    private Observable<Boolean> requestWriteStoragePermission() {
        // Android 10 及以上无需动态申请写存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Observable.just(true);
        }
        return mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public SDCardSinglePlayNewFragment() {
    }

    public SDCardSinglePlayNewFragment(DeviceNew mDeviceBean) {
        this.mDeviceBean = mDeviceBean;
    }

    /**
     * The calls run in a fixed order: initFragmentData sets mDid and endDate, which initView
     * needs; initView creates the adapter that initListener wires; only then may initSDPlay
     * connect. The AudioManager is fetched after that, so it is in place before any mute click can
     * reach the IsMute callback.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ABLogUtil.LOGI(TAG, "openCloudinitData", false);
        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.mDensityDpi = this.getResources().getDisplayMetrics().densityDpi;
        this.mScreenHeight = ScreenUtils.getAppScreenHeight();
        // 180 dp in pixels, the distance used by getClSlidePanelHeight to decide whether to expand
        // the bottom sheet.
        heightOffset = CommonUtils.dip2px(getContext(), 180.0F);
        binding.scaleProgress.initType(2);
        longVideoDataWrapper = new LongVideoDataWrapper(viewModel, this);
        deviceStatus = getLifecycleActivity().getIntent().getIntExtra("deviceStatus", 0);
        mRxPermissions = new RxPermissions(this);
        // A device whose config id is not in the global map keeps devConfigs null, which turns off
        // every config-dependent feature: the watchdog, protocol 2 and waking.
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
        // Both branches start playback only when the page is visible. In the first branch isCreate
        // is set before the call, so even if initSDPlay returns early for lack of playback
        // permission, setUserVisibleHint will not retry it.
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
        binding.scaleProgress.post(new Runnable() {
            @Override
            public void run() {

            }
        });

        // Paired with the unsubscribe in onDestroy; without it a network change after destroy
        // would still reach this fragment.
        ABNetworkStatusReceiver.subscribeListener(onNetworkListener);
    }

    /**
     * Creates the list and map containers, takes the device token as mDid for controller lookups,
     * and captures the current time as endDate for initView.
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
     * The day strip is a horizontal RecyclerView. Both timelines start at midnight of the day in
     * endDate, found by cutting the date part and appending 00:00:00.
     */
    private void initView() {
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        longVideoTimeAdapter = new LongDoalVideoTimeAdapter(new ArrayList<>());
        longVideoTimeAdapter.setDensityDpi(mDensityDpi);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        binding.recyclerview.setAdapter(longVideoTimeAdapter);
        // Start of the day that holds endDate
        String dayStart = ABTimeUtil.string2Partten(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") + " 00:00:00";
        binding.abPlayTime.setDate(ABTimeUtil.string2LongTime(dayStart, "yyyy-MM-dd HH:mm:ss"));
        binding.vpSdcardVideo.getAbPlayTimeLineView().setDate(ABTimeUtil.string2LongTime(dayStart, "yyyy-MM-dd HH:mm:ss"));
        binding.tvLastMonth.setText("<");
        binding.tvNextMonth.setText(">");
        binding.vpSdcardVideo.hideViewForCloudRecord();
    }

    /**
     * The bottom sheet peeks at 100 dp. Its callbacks are empty, so state changes come only from
     * getClSlidePanelHeight.
     */
    private void initSlidePanel() {
        mSheetBehavior = BottomSheetBehavior.from(binding.clSlide);
        int peekHeight = CommonUtils.dip2px(getContext(), 100.0F);
        mSheetBehavior.setPeekHeight(peekHeight);
        mSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }


    private void initListener() {
        mPage = 0;
        // A day responds only when its bg_item view is selected; the adapter sets that state, so
        // other days ignore taps.
        longVideoTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.rl_long_video_bg) {
                    View view1 = view.findViewById(R.id.bg_item);
                    if (!view1.isSelected()) {
                        ABLogUtil.LOGI("onItemChildClick", "onItemChildClick !isSelected", false);
                        return;
                    }
                    selectDayToPlay(position);
                }
            }
        });
        // Both timelines, the one inside the player and abPlayTime below it, send startPlay to
        // startVideoPlay, so dragging either one restarts playback at the chosen time.
        binding.vpSdcardVideo.getAbPlayTimeLineView().setVideoPlayListener(new LongVideoPlayInterface() {
            @Override
            public void startPlay(int eventPosition, int position, long seekPosition) {
                startVideoPlay(eventPosition, position, seekPosition);
            }

            @Override
            public void pause() {
                ABLogUtil.LOGI(TAG, "pause", false);
                if (mPlayerController == null) {
                    return;
                }
                // The shown time is refreshed before pausing, so the overlay keeps the position
                // where playback stopped.
                String hhMmSsTime = ABTimeUtil.getHhMmSs(binding.vpSdcardVideo.getAbPlayTimeLineView().getCurrentInterval());
                binding.vpSdcardVideo.setNowPlayTime(hhMmSsTime);
                mPlayerController.recordDualPause();
            }

            @Override
            public void stop() {
                ABLogUtil.LOGI(TAG, "stop", false);
            }

            @Override
            public void reStartPlay(int eventPosition, int position) {
                ABLogUtil.LOGI(TAG, "reStartPlay", false);
            }

            @Override
            public void filtratePosition(int eventPosition, int position) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);
                if (mPlayerController == null) {
                    return;
                }
                binding.vpSdcardVideo.resetTextureView();
            }

            @Override
            public void videoFinishState(int eventPosition) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);

            }

            @Override
            public void eventVideoLastAndNextState(int eventPosition, int lastState, int nextState, long duration) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);

            }

            @Override
            public void onlySeekForLongVideo(int position) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
            }
        });
        binding.abPlayTime.setVideoPlayListener(new LongVideoPlayInterface() {
            @Override
            public void startPlay(int eventPosition, int position, long seekPosition) {
                startVideoPlay(eventPosition, position, seekPosition);
            }

            @Override
            public void pause() {
                ABLogUtil.LOGI(TAG, "pause", false);
                if (mPlayerController == null) {
                    return;
                }
                mPlayerController.recordDualPause();
            }

            @Override
            public void stop() {
                ABLogUtil.LOGI(TAG, "stop", false);
            }

            @Override
            public void reStartPlay(int eventPosition, int position) {
                ABLogUtil.LOGI(TAG, "reStartPlay", false);
            }

            @Override
            public void filtratePosition(int eventPosition, int position) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);
                if (mPlayerController == null) {
                    return;
                }
                binding.vpSdcardVideo.resetTextureView();
            }

            @Override
            public void videoFinishState(int eventPosition) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);

            }

            @Override
            public void eventVideoLastAndNextState(int eventPosition, int lastState, int nextState, long duration) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);

            }

            @Override
            public void onlySeekForLongVideo(int position) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
            }
        });
        // Scale levels 1 to 4 map to timeline types 7, 4, 3 and 1. Zoom changes are ignored while
        // a download range is being chosen, so the range stays at the zoom it was picked in.
        binding.scaleProgress.setTypeChangeListener(new ScaleChangeInterface() {
            @Override
            public void typeChange(int type) {
                if (binding.abPlayTime.getDownloadVideoStatus()) {
                    return;
                }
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

            @Override
            public void plus(int type) {
                ABLogUtil.LOGI(TAG, "plus", false);
                // plus and subtract move one level and set both views. A result outside 1..4
                // matches no branch and nothing changes; for example, plus at level 4 gives 5.
                int tempType = type + 1;
                if (tempType == 1) {
                    binding.abPlayTime.changeType(7);
                    binding.scaleProgress.setType(1);
                } else if (tempType == 2) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(2);
                } else if (tempType == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if (tempType == 4) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(4);
                }
            }

            @Override
            public void subtract(int type) {
                ABLogUtil.LOGI(TAG, "subtract", false);
                int tempType = type - 1;
                if (tempType == 1) {
                    binding.abPlayTime.changeType(7);
                    binding.scaleProgress.setType(1);
                } else if (tempType == 2) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(2);
                } else if (tempType == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if (tempType == 4) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(4);
                }
            }
        });
        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardVideoPlayer.TFVideoPlayerListener() {
            @Override
            public void changeControllerPanel() {
                ABLogUtil.LOGI(TAG, "changeControllerPanel", false);
                toggleController();
            }

            @Override
            public void deleteEvent() {

            }


            @Override
            public void setScreenStatus() {

            }

            // Stop only pauses the device stream with REC_PAUSE; the session stays open so play
            // can resume with REC_CONTINUE.
            @Override
            public void stop(int i) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---stop", false);
                if (mPlayerController == null) {
                    return;
                }
                stopCountDownTimer();
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                binding.ivPlayLongVideo.setSelected(false);
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }

            @Override
            public void play() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---play", false);
                if (mPlayerController == null) {
                    return;
                }
                if (devConfigs != null) {
                    if (ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                        stopCountDownTimer();
                        startCountDownTimer(600000);
                    }
                }
                binding.ivPlayLongVideo.setSelected(true);
                // The date and time worked out from the timeline are only logged; resuming uses
                // REC_CONTINUE at the device's current position.
                long currentInterval = binding.abPlayTime.getCurrentInterval();
                String date = ABTimeUtil.getDate(currentInterval);
                String sub = date.replace("-", "");
                String time = ABTimeUtil.getTime(currentInterval);
                ABLogUtil.LOGI(TAG, "双摄开启直播时间date===" + sub + "  time====" + time, false);
                if (binding.vpSdcardVideo.getBgImageView() != null) {
                    binding.vpSdcardVideo.getBgImageView().setVisibility(View.GONE);
                }
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
            }

            @Override
            public void full() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---full" + binding.vpSdcardVideo.getScreen(), false);
                // Full screen and half screen are tracked here, independently of the player's own
                // screen state.
                if (isToScreenFull) {
                    isToScreenFull = false;
                    setControllerVisibility(false);
                } else {
                    isToScreenFull = true;
                    setControllerVisibility(true);
                }
                // Screen value -1 or 0 resets the inner timeline to type 1; any other value hides
                // it.
                if (binding.vpSdcardVideo.getScreen() == -1 || binding.vpSdcardVideo.getScreen() == 0) {
                    binding.vpSdcardVideo.getAbPlayTimeLineView().changeType(1);
                } else {
                    binding.vpSdcardVideo.getAbPlayTimeLineView().setVisibility(View.GONE);
                }
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }

            @Override
            public void seek(int progress) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---seek --progress=" + progress, false);
                if (mPlayerController == null) {
                    return;
                }
                seekRecordPlay(progress);
            }


            @Override
            public void stopVideo() {

            }

            @Override
            public void live() {
                ABLogUtil.LOGI(TAG, "live", false);

            }

            @Override
            public void IsMute() {
                // Muting writes 0 to the system music stream after saving its volume, and
                // un-muting writes the saved volume back. The effect is device-wide, which is why
                // onPause and onResume undo and redo it.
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
        // The tips button starts from the last list entry. mLongVideoList is newest first after
        // dealFileData, so this is the earliest clip, and autoPlayNextVideo continues forward in
        // time from there.
        binding.vpSdcardVideo.getBTSdcardVideoPlayTips().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLongVideoList.size() > 0) {
                    positionForCurrentEvent = mLongVideoList.size() - 1;
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                    startRecordPlay(mLongVideoList.get(mLongVideoList.size() - 1));
                } else {
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                }
            }
        });
        binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                // If the controller does not exist yet, the texture is only remembered. The
                // connect paths later read the view's current texture and attach it themselves.
                if (mPlayerController != null) {
                    Surface surface1 = new Surface(surface);
                    mPlayerController.setSurface(surface1);
                }
                mSurfaceTexture = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // The controller is told the new view size; a dimension that is not above 0 is
                // passed as 0.
                if (mSurfaceTexture != null) {
                    if (mPlayerController != null) {
                        int widthSurface = 0;
                        int heightSurface = 0;
                        if (binding.vpSdcardVideo.getTextureView().getWidth() > 0) {
                            widthSurface = binding.vpSdcardVideo.getTextureView().getWidth();
                        }
                        if (binding.vpSdcardVideo.getTextureView().getHeight() > 0) {
                            heightSurface = binding.vpSdcardVideo.getTextureView().getHeight();
                        }
                        ABLogUtil.LOGE("MainSurfaceTexture", "onSurfaceTextureSizeChanged width==" + widthSurface + " height====" + heightSurface, false, false);
                        mPlayerController.changeSurfaceSize(widthSurface, heightSurface);
                    }
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface, false);
                // Returning true lets the TextureView release the texture; the field is cleared so
                // later code does not reuse it.
                mSurfaceTexture = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
        binding.vpSdcardVideo.setOnPictureSwitchListener(new ABSDCardDoalVideoPlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int checked) {
                // Toggles the dual-camera picture between values 0 and 1; any other value is left
                // as it is.
                int mFlagForScreen = mPlayerController.getPictureSwitch();
                ABLogUtil.LOGE(TAG, "BY SAM SKDFJLS;AFDS", false, false);
                if (mFlagForScreen == 0) {
                    mPlayerController.setPictureSwitch(1);
                } else if (mFlagForScreen == 1) {
                    mPlayerController.setPictureSwitch(0);
                }
            }
        });
    }


    /**
     * type 1 picks from mLongVideoList and any other type from mEventVideoList, so position must
     * be valid for that list. For example, a clip starting at 10:00:00 lasting 600 s ends at
     * 10:10:00: a tap at 10:04:00 restarts there, while a tap at 10:09:58 falls in the last 5 s
     * and restarts from 10:00:00.
     */
    private void startVideoPlay(int type, int position, long time) {
        ABLogUtil.LOGI(TAG, "双摄开始录像直播===position=" + position + "time=" + ABTimeUtil.getSeekDateTime(time) + "type=" + type, false);
        ABLogUtil.LOGI(TAG, "startPlayposition=" + position + "time=" + time + "type=" + type, false);
        positionForCurrentEvent = position;
        LongVideoItemBean itemBean;
        if (type == 1) {
            itemBean = mLongVideoList.get(position);
        } else {
            itemBean = mEventVideoList.get(position);
        }
        long startTime = itemBean.getCreateDate();
        long duration = itemBean.getDuration() * 1000L;
        long finishTime = startTime + duration;
        long offsetTime = time - startTime;
        if (itemBean.getCreateDate() < time && time < finishTime - 5000) {
            mNeedSeek = true;
            mOffsetTime = offsetTime;
            // The time is in milliseconds, so it is divided by 1000 to get seconds, and the
            // phone's zone offset in seconds (the camera's clock) is added before the value is
            // narrowed to int.
            mPlayerController.recordDualReStart((int) (time / 1000 + ABTimeUtil.getNowTimeZoneOffsetSeconds()));
            seekTime = time;
            // The item's path is rewritten to the seek time, so gotoStartRecordPlay asks the
            // device for playback from that second rather than from the clip start.
            itemBean.setPath(ABTimeUtil.getSeekDateTime(time));
        } else {
            seekTime = startTime;
            mPlayerController.recordDualReStart((int) (startTime / 1000 + ABTimeUtil.getNowTimeZoneOffsetSeconds()));
            itemBean.setPath(ABTimeUtil.getSeekDateTime(startTime));
            mNeedSeek = false;
        }

        ABLogUtil.LOGI(TAG, "startPlayposition=" + position + "time=" + time + "type=" + type + "startTime=" + startTime + "finishTime=" + finishTime + "offsetTime=" + offsetTime + "path=" + itemBean.getPath(), false);

        // The loading panel is posted to the UI thread because timeline callbacks may call this
        // method from elsewhere.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showPlayerLoading(getString(R.string.loading_sd));
            }
        });

        startRecordPlay(itemBean);
    }

    /**
     * Scales a millisecond offset into the player's seek range: max * offset / duration, computed
     * in long. For example, max 1000, offset 30000 and duration 60000 give 500. An offset of 0 or
     * less gives 0, and the duration must be non-zero.
     */
    private int getSeekProgress(long offsetTime, int durtion, int currentMaxValue) {
        ABLogUtil.LOGI(TAG, "startPlay===getSeekProgress=offsetTime=" + offsetTime + "i=" + durtion + "currentMaxValue=" + currentMaxValue, false);
        if (offsetTime > 0) {
            long value = currentMaxValue * offsetTime;
            value = value / durtion;
            return (int) value;
        } else {
            return 0;
        }
    }

    private void getIsNewP2PVersion() {
        isNewP2P = true;
    }

    private void seekRecordPlay(int progress) {
        // Only a result of 1 from recordNpSeek goes on to send the seek command; any other result
        // leaves the position alone.
        int result = mPlayerController.recordNpSeek(progress);
        if (result != 1) {
            return;
        }
        List<ABTocoMessage> messages = new ArrayList<>();
        ABTocoMessage tocoMessage = new ABTocoMessage();
        // The progress is scaled by 128/1000 with the multiplication first, in integer math: 500 *
        // 128 = 64000, and 64000 / 1000 = 64.
        tocoMessage.setP2pseekProgress(progress * 128 / 1000);

        messages.add(tocoMessage);
        Random random = new Random();
        // The request id comes from nextInt(2147483646) + 1, so it falls between 1 and 2147483646
        // and is never 0.
        MesgCmdS command = TocoLinkUtils.getInstance().generateProtoMessage(10, 1, random.nextInt(2147483646) + 1, messages);
        ABLogUtil.LOGE(TAG, "mute  " + command.toString(), false, false);
        mPlayerController.recordSeekNewPlatfrom(command.toByteArray())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        },
                        new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // The loading panel appears when the command is subscribed; the
                                // first-frame event of the resumed stream hides it.
                                showPlayerLoading(getString(R.string.loading_sd));
                            }
                        }
                );
    }

    /**
     * The controller is looked up by device token if missing. Status 2 means connected, so it
     * plays at once; any other status reconnects first and then plays.
     */
    private void startRecordPlay(LongVideoItemBean longVideoItemBean) {
        this.currentLongVideoItemBean = longVideoItemBean;
        if (longVideoItemBean == null) {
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

    private void gotoStarRecordPlayByTime(String date, String time) {
        // The file duration is reset before the request, so the player shows no stale length while
        // waiting for the new stream.
        binding.vpSdcardVideo.setFileDuration(0);
        mPlayerController.startRecordPlay(date, time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        integer -> {
                            // The fragment may have released its controller while the request was
                            // in flight; the success path then does nothing.
                            if (mPlayerController == null) {
                                return;
                            }
                            mPlayerController.recordReStart();
                            // Both timelines jump to the item's path time and are unlocked only
                            // after the device accepted the request, so the user cannot drag them
                            // while it is pending.
                            binding.abPlayTime.moveTodate(currentLongVideoItemBean.getPath());
                            binding.vpSdcardVideo.getAbPlayTimeLineView().moveTodate(currentLongVideoItemBean.getPath());
                            binding.vpSdcardVideo.play();
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.abPlayTime.setOnLock(false);
                                    binding.vpSdcardVideo.getAbPlayTimeLineView().setOnLock(false);
                                    binding.clSlideHeader.setVisibility(View.VISIBLE);
                                }
                            });
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ABLogUtil.LOGI(TAG, "startRecordPlay onError " + throwable.getMessage(), false);
                                ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
                                try {
                                    // Errors carry the code as the message. A message that is not
                                    // a number throws here, and the catch below leaves the panel
                                    // as it was.
                                    int errorCode = Integer.parseInt(throwable.getMessage());
                                    // -55 is handled the same way as -54
                                    if (-54 == errorCode || -55 == errorCode) {
                                        networkError(errorCode);
                                    } else if (-214 == errorCode) {
                                        // For -214 the record playback is stopped and a timeout
                                        // message shown. The tips dialog's confirm button opens
                                        // the device's web settings page, passing the device id,
                                        // token, type and the whole device as JSON.
                                        mPlayerController.stopRecordPlay()
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Consumer<Integer>() {
                                                    @Override
                                                    public void accept(Integer integer) throws Exception {
                                                    }
                                                });
                                        networkError(getString(R.string.p2p_time_out));
                                        new ABTipsDialog.Builder()
                                                .setTitle(com.ixretro.abegal.main.R.string.main_cloud_load_error)
                                                .setContent(getString(com.ixretro.abegal.main.R.string.str_record_load_exception_info))
                                                .setComfirmText(R.string.str_open_cloud)
                                                .setConfirmInvoke(new Function0<Unit>() {
                                                    @Override
                                                    public Unit invoke() {
                                                        String getDeviceInfoString = ABGsonUtil.gsonString(mDeviceBean);
                                                        ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                                                                .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                                                                .withString("index_play_did", mDeviceBean.getDeviceToken())
                                                                .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                                                                .withString("SETTING_OPEN_INFO", "")
                                                                .withString("device_type", mDeviceBean.getDevType())
                                                                .withString("SETTING_DEVICE_INFO", getDeviceInfoString)
                                                                .withInt("ABWEBVIEW_URL_INDEX", 4)
                                                                .withString("ABWEBVIEW_URL_NAME", "")
                                                                .withString("ABWEBVIEW_URL", "")
                                                                .navigation();
                                                        return null;
                                                    }
                                                })
                                                .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
                                    } else {
                                        // Other codes drop the session first; -52 and -50 then get
                                        // their own messages, and the rest the generic panel.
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
                                    //ignore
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

    private void gotoStartRecordPlay() {
        // The path is split into a yyyyMMdd date and an HHmmss time for the device request. For
        // example, a path whose last six digits are 103045 gives the time 103045.
        String date = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "yyyyMMdd");
        String time = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI(TAG, "date=" + date + "time=" + time, false);
        binding.vpSdcardVideo.setFileDuration(0);
        binding.ivNextVideo.setSelected(false);
        binding.ivLastVideo.setSelected(false);
        gotoStarRecordPlayByTime(date, time);
    }

    /**
     * Cancels pending controller work, then disconnects and connects on an io thread. On success
     * it subscribes to player events, attaches whichever textures exist and replays
     * currentLongVideoItemBean, so that field must already be set.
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
                .subscribe(
                        new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                //监听回调
                                ABPlayer.subscribeListener(mOnEventCallBackListener);
                                SurfaceTexture surfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                                SurfaceTexture surfaceTexture1 = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                                if (surfaceTexture != null) {
                                    Surface surface = new Surface(surfaceTexture);
                                    mPlayerController.setSurface(surface);
                                    mSurfaceTexture = surfaceTexture;
                                }
                                if (surfaceTexture1 != null) {
                                    Surface surface1 = new Surface(surfaceTexture1);
                                    mPlayerController.setSurface1(surface1);
                                    mSurfaceTexture1 = surfaceTexture1;
                                }
                                ABLogUtil.LOGI(TAG, "connect onNext code success : $it", false);
                                gotoStartRecordPlay();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                networkError();
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        },
                        new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        }
                );


    }

    private void initSDPlay() {
        // Playback needs role 1 or the guest PLAYBACK permission; otherwise only the no-permission
        // text is shown and nothing connects.
        boolean playbackCamera = GuestPermissionUtil.checkPermission(mDeviceBean.getPerm(), GuestPermissionType.PLAYBACK);
        if (mDeviceBean.getRole() != 1 && !playbackCamera) {
            binding.clErrorPanel.setVisibility(View.VISIBLE);
            binding.tvNoPerm.setVisibility(View.VISIBLE);
            return;
        }
        isCreate = true;
        // An existing controller for this device is reused. A new one is created with device
        // version 300 only when ABPlayer has none.
        mPlayerController = ABPlayer.getABPlayerController(mDid);
        if (mPlayerController != null) {
            mPlayerController.disconnect();
        }
        if (mPlayerController == null) {
            mPlayerController = new ABPlayerController(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "");
            mPlayerController.setDeviceVersion(300);
        }
        mPlayerController.setSendWebsocketListen(mSendWebsocketListener);

        //判断是否支持唤醒
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
            // A device that supports waking but is not reported as awake (status 1) is woken
            // first; the status callback set up here then calls networkWifi once the device
            // reports 1.
            if (deviceStatus != 1) {
                initTocoLinkCallBack();
                showPlayerLoading(getString(R.string.loading_sd));
                wakeUpDevice(mDeviceBean.getDid());
                return;
            }
        }
        // Playback starts muted at the controller.
        mPlayerController.setIsMute(true);
        int tag = ABNetworkUtil.getNetWorkType(getLifecycleActivity().getApplicationContext());
        // Network types 3 and 4 both load straight away, and any other type shows the error panel.
        if (tag == 3 || tag == 4) {
            networkWifi();

        } else {
            networkError();
        }
    }

    private void wakeUpDevice(long did) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + did, false);
        TocoLinkUtils.getInstance().wakeupDevice(did);
    }

    private void initTocoLinkCallBack() {
        msgInterface = new EventMsgInterface() {
            @Override
            public void deviceStatusCallBack(long identifyld, long devid, char status) {
                // A status of '\0' is stored as 0. Only this device reaching status 1 continues,
                // and it continues on the UI thread because networkWifi changes views.
                deviceStatus = status != '\0' ? (int) status : 0;
                if (devid == mDeviceBean.getDid() && deviceStatus == 1) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            networkWifi();
                        }
                    });
                }
                super.deviceStatusCallBack(identifyld, devid, status);
            }
        };
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
    }

    private void itemConnectAndStart(P2pInfoBean p2pInfoBean) {
        // Overlapping calls are dropped while a connect is in flight. The 10-second timer clears
        // the flag even if connectNewPlatfrom never emits, so later attempts are not blocked for
        // good.
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABLogUpUtil.writeLiveLog(mDid, "回放开始连接P2P");
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + mPlayerController.getConnectStatus() + " " + mPlayerController, false);
            mPlayerController.connectNewPlatfrom(p2pInfoBean, devConfigs, customDevConfigId)
                    .observeOn(Schedulers.io())
                    .subscribe(
                            new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    isSendWebsocketing = false;
                                    if (disposable != null) {
                                        disposable.dispose();
                                    }
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    isSendWebsocketing = false;
                                    if (disposable != null) {
                                        disposable.dispose();
                                    }
                                }
                            }
                    );

            // This timer is the only thing holding disposable; the connect result disposes it
            // early, and onDestroy disposes it too.
            disposable = Observable.timer(10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    isSendWebsocketing = false;
                                    if (disposable != null) {
                                        disposable.dispose();
                                    }
                                    disposable = null;
                                }
                            }
                    );
        }

    }

    //发生其他录像直播错误
    private void otherLiveError(String str) {
        showPlayerError(str, getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A valid clip index means something was playing, so that clip is replayed;
                // otherwise the whole SD card listing is reloaded through networkWifi.
                if (positionForCurrentEvent > -1 && positionForCurrentEvent < mLongVideoList.size())
                {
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

    // Shows the network error panel; reconnect retries playback or reloads the SD card data
    private void networkError() {
        showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index check separates a failure during playback, which replays the current
                // clip, from a failure while loading dates or a day, which reloads everything with
                // SDConnectAndGetData.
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
     * Same retry rule as networkError() with a caller-supplied message, used for the -214 timeout
     * text.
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
    private void networkError(int errorCode) {
        // Codes -212, -210, -67 and -66 have their own state screens. Small positive codes shift
        // by two: 1 to 4 become states 3 to 6, so code 2 shows state 4 with text S0551. Codes -62
        // and -55 show the S0647 text and dialog, while -52 and -50 also stop event delivery.
        // Anything else gets the generic retry panel.
        switch (errorCode) {
            case -212:
                videoFinishStateChange(-212);
                break;
            case -210:
                videoFinishStateChange(-210);
                break;
            case -67:
                videoFinishStateChange(-67);
                break;
            case -66:
                videoFinishStateChange(-66);
                break;
            case -54:
                new ABTipsDialog.Builder().setContent(getString(R.string.p2p_recording_file)).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
                break;
            case -52:
                otherLiveError(getString(R.string.S0329));
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                break;
            case -50:
                ABToast.showLong(getString(R.string.S0327));
                otherLiveError(getString(R.string.S0327));
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                break;
            case -62:
            case -55:
                showPlayerLoading(getString(R.string.S0647));
                new ABTipsDialog.Builder().setContent(getString(R.string.S0647)).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
                break;
            case 4:
                videoFinishStateChange(6);
                break;
            case 3:
                videoFinishStateChange(5);
                break;
            case 2:
                videoFinishStateChange(4);
                break;
            case 1:
                videoFinishStateChange(3);
                break;
            case -3:
            case -13:
            case -12:
            default:
                networkError();
        }
    }

    /**
     * Shows loading, then reconnects and reloads the date list; used for Wi-Fi, for a woken device
     * and for the retry buttons.
     */
    private void networkWifi() {
        showPlayerLoading(getString(R.string.loading_sd));
        SDConnectAndGetData();
    }

    private void networkMobile() {
        // The stored value and the current time are compared in seconds against 30 * 24 * 3600 =
        // 2592000. For example, a value saved 10 days ago differs by 864000, which is under the
        // limit, so loading goes ahead without the mobile-data prompt.
        long time = ABSharedUtil.getLong(Utils.getApp().getApplicationContext(), "MOBILE_TIPS");
        long currentTime = System.currentTimeMillis() / 1000;
        if (currentTime - time > 30 * 24 * 3600) {
            showPlayerError(getString(R.string.main_network_mobile), getString(R.string.main_network_mobile_play), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ABPlayer.subscribeListener(mOnEventCallBackListener);
                    // The prompt's button resumes playback at once when status is 2, and
                    // reconnects and plays otherwise.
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

    @SuppressLint("CheckResult")
    private void SDConnectAndGetData() {
        if(mPlayerController != null) {
            mPlayerController.dispose();
        }
        Observable<Integer> connectObservable = null;
        // Statuses 0, 1 and 2 disconnect before connecting. Any other status connects directly and
        // then stops the live stream, so only record playback stays on the session.
        if(mPlayerController.getConnectStatus() == 1 || mPlayerController.getConnectStatus() == 2 || mPlayerController.getConnectStatus() == 0){
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 1 ", false);
            connectObservable = mPlayerController
                    .disconnect()
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(Integer s) throws Exception {
                            return mPlayerController.connect();
                        }
                    });
        } else {
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 2 " + mPlayerController.getConnectStatus(), false);
            connectObservable = mPlayerController
                    .connect()
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(Integer s) throws Exception {
                            return mPlayerController.stopLivePlay();
                        }
                    });
        }
        connectObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // The steps after connecting follow the same order as in
                        // connectRecordAndStart: listen, attach textures, then load the date list,
                        // so the first frames already have a surface.
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        SurfaceTexture surfaceTexture =  binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                        if (surfaceTexture != null) {
                            Surface surface = new Surface(surfaceTexture);
                            mPlayerController.setSurface(surface);
                            ABLogUtil.LOGI(TAG, "connect onNext setSurface : $it", false);
                            mSurfaceTexture = surfaceTexture;
                        }
                        SurfaceTexture surfaceTexture1 =  binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                        if (surfaceTexture1 != null) {
                            Surface surface = new Surface(surfaceTexture1);
                            mPlayerController.setSurface1(surface);
                            ABLogUtil.LOGI(TAG, "connect onNext setSurface1 : $it", false);
                            mSurfaceTexture1 = surfaceTexture1;
                        }
                        loadData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ABLogUtil.LOGE(TAG, "进入了这里，message====" + throwable.getMessage(), false, false);
                        ABLogUtil.LOGE(TAG, "进入了这里66666666", false, false);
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


    @SuppressLint("CheckResult")
    private void loadData() {
        // 1024 * 100 = 102400-byte buffer that the device fills with the date listing; the text is
        // read from it once the request emits 0.
        byte[] bDateList = new byte[1024 * 100];

        // The date list is requested again on every load, replacing the entries held before.
        mDateList.clear();
        if (mDateList.size() == 0) {
            ABLogUtil.LOGI(TAG, "loadData : 1", false);
            ABLogUtil.LOGI(TAG, "双摄开始获取日期列表", false);
            mPlayerController
                .getRecordAllFilesNewPlatfrom("/mnt/sdcard/record", bDateList)
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(Integer integer) throws Exception {
                            // 0 means the listing was read. Any other result becomes an error
                            // whose message is the code, which loadDataObserver parses.
                            if (integer == 0) {
                                String dateList = ABStringUtil.byte2String(bDateList);
                                ABLogUtil.LOGI(TAG, "双摄开始获取日期列表数据DateList=====" + dateList, false);
                                if (TextUtils.isEmpty(dateList)) {
                                    return Observable.error(new Throwable("-210"));
                                }
                                // The listing is flattened by removing "|" and "{" and turning "}"
                                // into ",". For example, "{a}{b}" becomes "a,b,", and split yields
                                // a and b because String.split drops trailing empty strings.
                                String s = dateList.replace("|", "");
                                String s1 = s.replace("{", "");
                                String s2 = s1.replace("}", ",");
                                String[] split = s2.split(",");
                                for (int i = 0; i < split.length; i++) {
                                    mDateList.add(split[i]);
                                }
                                // Reverse string order puts the newest entry first, provided the
                                // entries have fixed-width digits.
                                Collections.sort(mDateList, Collections.<String>reverseOrder());
                                if(mDateList.isEmpty()){
                                    // This value reaches loadDataObserver.onNext, which decides on
                                    // mMonthList alone: a month list kept from an earlier load is
                                    // still inserted.
                                    return Observable.just(-210);
                                }else{
                                    // Months are fetched again only when none are held or their
                                    // count no longer matches the dates just read; otherwise 0 is
                                    // emitted and the held months are reused.
                                    if (mMonthList .size() == 0 || mMonthList.size() != mDateList.size()){
                                        return mPlayerController
                                                .getRecordAllDualMonthsNewPlatfrom(mMonthList, mDateList);
                                    }else {
                                        return Observable.just(0);
                                    }
                                }
                            } else {
                                return Observable.error(new Throwable(integer+""));
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loadDataObserver);
        }
    }

    //整理数据
    private void insertData() {
        // Both lists are sorted newest first before being turned into day entries.
        Collections.sort(mDateList, Collections.<String>reverseOrder());
        Collections.sort(mMonthList, Collections.<TFFileMonthResultBean>reverseOrder());
        for (int i = 0; i < mMonthList.size(); i++) {
            TFFileMonthResultBean resultBean = mMonthList.get(i);
            List<TFFileMonthBean> list = resultBean.getDatelist();
            for (int j = 0; j < list.size(); j++) {
                TFFileMonthBean bean = list.get(j);
                for (int k = 0; k < bean.getDate().size(); k++) {
                    ABLogUtil.LOGI(TAG, "loadDataObserveronNextdate=" + resultBean.getYear() + "-" + bean.getMonth() + "-" + bean.getDate().get(k), false);
                    LongVideoTimeBean videoTimeBean = new LongVideoTimeBean();
                    // The key is built by plain concatenation. It matches the calendar's
                    // "yyyy-MM-dd" day strings only if the month and date values already carry two
                    // digits.
                    videoTimeBean.setDay(resultBean.getYear() + "-" + bean.getMonth() + "-" + bean.getDate().get(k));
                    videoTimeBean.setCount(1);
                    mSdTimeList.add(videoTimeBean);
                    mapSDDate.put(resultBean.getYear() + "-" + bean.getMonth() + "-" + bean.getDate().get(k),1);
                }
            }
        }
        // The calendar opens on the current month, with today as the day to select.
        String dateTimeyyyyMM = ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM");
        String dateTimeDay = ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        initDateList(dateTimeyyyyMM, dateTimeDay);
    }

    @SuppressLint("CheckResult")
    private void loadFileByDay(String year, String month, String day) {
        ABLogUtil.LOGI(TAG, "双摄开始获取" + year + "年" + month + "月" + day + "日流片断数据", false);
        ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=333", false);
        // Nothing is requested when any date part is empty.
        if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)) {
            String yyyyMMDD = year + month + day;
            String dir = "/mnt/sdcard/record/" + yyyyMMDD;
            // Reads clip.list from the day's directory. Only when clips exist does it read
            // event.list, so an event-only day is shown as having no video.
            byte[] bDayClipFiles = new byte[1024 * 100];
            mPlayerController
                    .getRecordFilesContent(dir + "/clip.list", bDayClipFiles)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            final String dateList = ABStringUtil.byte2String(bDayClipFiles);
                            ABLogUtil.LOGI(TAG, "双摄获取clip" + year + "年" + month + "月" + day + "日流片断数据内容=====" + dateList, false);
                            if (!TextUtils.isEmpty(dateList) && !dateList.equals("[]")) {
                                java.lang.reflect.Type type = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                                }.getType();
                                List<TFFileDayContentResulteBean.TFFileContent> tfFileClipContents = new Gson().fromJson(dateList, type);
                                // Clips are parsed with videoType 1 and events with 0. That flag
                                // decides which list dealFileData reverses, so the order of these
                                // two calls matters.
                                dealFileData(tfFileClipContents, year + month + day, 1);

                                byte[] bDayEventFiles = new byte[1024 * 100];
                                mPlayerController
                                        .getRecordFilesContent(dir + "/event.list", bDayEventFiles)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<Integer>() {
                                            @Override
                                            public void accept(Integer integer) throws Exception {
                                                final String dateList = ABStringUtil.byte2String(bDayEventFiles);
                                                ABLogUtil.LOGI(TAG, "双摄获取事件" + year + "年" + month + "月" + day + "日流片断数据内容=====" + dateList, false);
                                                if (!TextUtils.isEmpty(dateList) && !dateList.equals("[]")) {
                                                    java.lang.reflect.Type type = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                                                    }.getType();
                                                    List<TFFileDayContentResulteBean.TFFileContent> eventFileContents = new Gson().fromJson(dateList, type);
                                                    ABLogUtil.LOGI(TAG, "tfFileClipContents size======" + eventFileContents.size(), false);
                                                    dealFileData(eventFileContents, year + month + day, 0);
                                                }
                                            }
                                        }, new Consumer<Throwable>() {
                                            // A failed event read is only logged; the timelines
                                            // keep the clips already drawn.
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                ABLogUtil.LOGI(TAG, "loadFileByDayError event" + throwable.getMessage(), false);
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

                            } else {
                                networkError(-210);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ABLogUtil.LOGI(TAG, "loadFileByDayError clip" + throwable.getMessage(), false);
                            // A clip-read failure carries its code as the message, which goes to
                            // the networkError(int) mapping.
                            int error = Integer.parseInt(throwable.getMessage());
                            networkError(error);

                            //上传异常信息
                            if (ABLogConstant.isStartOpenLog()) {
                                viewModel.upLoadLog(mDeviceBean.getDid(),
                                        mDeviceBean.getDeviceToken(),
                                        "新协议回放录像异常"
                                                + ",错误原因:"+ error
                                                + "   "
                                                +"设备ID:"
                                                + mDeviceBean.getDeviceToken());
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
    /*
     * SD卡录像界面
     */



    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout inflated by the binding base class.
        return R.layout.main_long_video_sd_new_fragment;
    }

    @Override
    public int initVariableId() {
        // Binding variable that receives the view model.
        return BR.viewModel;
    }

    /**
     * Merges back-to-back segments and turns each kept span into a LongVideoItemBean. For example,
     * A 100-200, B 200-300 and C 400-500: B starts where A ends, so the run continues; C starts
     * after a gap, so 100-300 is added, then C is added as the last item. A merged span takes the
     * type, checksum and index of the segment that follows the gap.
     */
    private void dealFileData(List<TFFileDayContentResulteBean.TFFileContent> fileList, String yearMonthDay, int videoType) {
        List<TFFileDayContentResulteBean.TFFileContent> sonDataList = new ArrayList<>();
        if (null != fileList && fileList.size() > 0) {
            if (fileList.size() == 1) {
                sonDataList.addAll(fileList);
            } else {
                long temp = 0;
                for (int i = 0; i < fileList.size(); i++) {
                    long begin_time = fileList.get(i).getBegin_time();
                    long timeTemp = begin_time;
                    // timeTemp and endTime refer to the previous segment, except at i = 0 where
                    // they refer to the first one. A zero start or end skips the step without
                    // changing temp.
                    if (i != 0) {
                        timeTemp = fileList.get(i - 1).getBegin_time();
                    }
                    long endTime = fileList.get(i).getEnd_time();
                    if (i != 0) {
                        endTime = fileList.get(i - 1).getEnd_time();
                    }
                    if (temp == 0) {
                        temp = timeTemp;
                    }
                    if (timeTemp == 0 || endTime == 0) {
                        continue;
                    }
                    if (i > 0) {
                        if (begin_time == endTime) {
                            //是一个段
                            if (i == fileList.size() - 1) {
                                //最后一个组假如等于上一个的结束时间，则开始时间用累积的开始时间
                                long begintime = temp != 0 ? temp : fileList.get(i).getBegin_time();
                                fileList.get(i).setBegin_time(begintime);
                                sonDataList.add(fileList.get(i));
                            }

                        } else {
                            TFFileDayContentResulteBean.TFFileContent data = new TFFileDayContentResulteBean.TFFileContent();
                            data.setBegin_time(temp);
                            data.setEnd_time(endTime);
                            data.setType(fileList.get(i).getType());
                            data.setChecksume(fileList.get(i).getChecksume());
                            data.setIndex(fileList.get(i).getIndex());
                            sonDataList.add(data);

                            temp = 0;
                            if (i == fileList.size() - 1) {
                                //最后一个组假如不等于上一个的结束时间，则开始时间用自己的开始时间
                                long begintime = temp != 0 ? temp : fileList.get(i).getBegin_time();
                                fileList.get(i).setBegin_time(begintime);
                                sonDataList.add(fileList.get(i));
                            }
                        }
                    }
                }
            }

            TFFileDayResultBean tfFileDayResultBean = new TFFileDayResultBean();
            // End is set to 2 here, so the end == 0 re-request branch below is not taken for this
            // result.
            tfFileDayResultBean.setEnd(2);
            if (sonDataList.size() > 0) {
                List<TFFileDayBean> fileDayBeans = new ArrayList<>();
                for (TFFileDayContentResulteBean.TFFileContent fileContent : sonDataList) {
                    TFFileDayBean fileDayBean = new TFFileDayBean();
                    String dateHourPointSeconds = ABTimeUtil.getDateHourPointSeconds(fileContent.getBegin_time());
                    fileDayBean.setFile(dateHourPointSeconds);
                    // HHmmss is turned into seconds of the day; for example, 103045 is 10 * 3600 +
                    // 30 * 60 + 45 = 37845.
                    int timeMile = Integer.parseInt(dateHourPointSeconds.substring(0, 2)) * 3600 + Integer.parseInt(dateHourPointSeconds.substring(2, 4)) * 60 + Integer.parseInt(dateHourPointSeconds.substring(4, 6));

                    String dateHourPointSecondsEnd = ABTimeUtil.getDateHourPointSeconds(fileContent.getEnd_time());
                    int timeMileEnd = Integer.parseInt(dateHourPointSecondsEnd.substring(0, 2)) * 3600 + Integer.parseInt(dateHourPointSecondsEnd.substring(2, 4)) * 60 + Integer.parseInt(dateHourPointSecondsEnd.substring(4, 6));
                    int diff = timeMileEnd - timeMile;
                    // Only spans of 1 s up to one day are kept. A span crossing midnight, such as
                    // 23:59:00 (86340) to 00:01:00 (60), gives a negative difference and is
                    // dropped.
                    if (diff > 0 && diff < 24 * 3600) {
                        fileDayBean.setLast(String.valueOf(diff));
                        fileDayBean.setType(String.valueOf(fileContent.getType()));
                        fileDayBeans.add(fileDayBean);
                    }
                }
                tfFileDayResultBean.setData(fileDayBeans);

                List<TFFileDayBean> dataBeanList = tfFileDayResultBean.getData();
                ABLogUtil.LOGI(TAG, "loadFileByDay" + "data.size=" + dataBeanList.size(), false);
                //处理回来的数据,5是长录像的数据,其他为事件录像

                if (dataBeanList != null && dataBeanList.size() > 0) {
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        if (!TextUtils.isEmpty(dataBeanList.get(i).getType())) {
                            LongVideoItemBean videoItemBean = new LongVideoItemBean();
                            if (dataBeanList.get(i).getType().equals("5")) {//长视频的状态
                                videoItemBean.setEventType(dataBeanList.get(i).getType());
                            } else {//报警事件录像的状态，全都处理为1000为开始的
                                // Non-long recordings are shifted by 1000 so their types cannot
                                // clash with long type 5; for example, type 3 becomes 1003.
                                int mTypeTemp = Integer.parseInt(dataBeanList.get(i).getType()) + 1000;
                                videoItemBean.setEventType(String.valueOf(mTypeTemp));
                            }
                            videoItemBean.setDuration(Long.parseLong(dataBeanList.get(i).getLast()));
                            // yearMonthDay and the HHmmss file string must form yyyyMMddHHmmss for
                            // the date parse below.
                            String filePath = yearMonthDay + dataBeanList.get(i).getFile();
                            videoItemBean.setPath(filePath);
                            videoItemBean.setCreateDate(ABTimeUtil.string2LongTime(ABTimeUtil.string2String(filePath, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
                            //添加数据到时间轴
                            if (dataBeanList.get(i).getType().equals("5")) {
                                mLongVideoList.add(videoItemBean);
                            } else {
                                mEventVideoList.add(videoItemBean);
                            }
                        }
                    }
                }
                // videoType decides which list is reversed, and the other list keeps its arrival
                // order.
                if (videoType == 0) {
                    Collections.reverse(mEventVideoList);
                } else {
                    Collections.reverse(mLongVideoList);
                }

                // Both lists are written to the log as JSON after sorting, to show what the
                // timelines receive.
                String mEventVideoListJson = ABGsonUtil.gsonString(mEventVideoList);
                String mLongVideoListJson = ABGsonUtil.gsonString(mLongVideoList);
                ABLogUtil.LOGI(TAG, "双摄转换后的时间流片断数据" + mEventVideoListJson, false);
                ABLogUtil.LOGI(TAG, "双摄转换后的长录像流片断数据" + mLongVideoListJson, false);
                if (tfFileDayResultBean.getEnd() == 0) {
                    mPage = mPage + 1;
                    loadFileByDay(mYearSD, mMonthSD, mDaySD);
                } else if (mLongVideoList.isEmpty()) {
                    // No long recording is left, e.g. the only clip crosses midnight and was
                    // dropped above: the day has no recordings, as with an empty clip list.
                    networkError(-210);
                } else {
                    //把所有要显示的片段数据加载的虚拟界面上去
                    startTime = mLongVideoList.get(mLongVideoList.size() - 1).getCreateDate();
                    // The lists are newest first, so the last entry gives the earliest start and
                    // the first entry's create time plus its duration in ms gives the end. For
                    // example, a first clip at 18:00:00 lasting 600 s makes endTime 18:10:00.
                    endTime = mLongVideoList.get(0).getCreateDate() + mLongVideoList.get(0).getDuration() * 1000;
                    binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
                    binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
                }
            }
        }
    }

    /**
     * 自动播放下一个
     */
    private void autoPlayNextVideo() {
        //开始播放下一个,播完不再播放了
        if (positionForCurrentEvent - 1 >= 0) {
            // The lists are newest first, so index - 1 is the clip recorded right after the
            // current one. The index is lowered only after startRecordPlay returns, and any
            // exception is caught and printed.
            try {
                showPlayerLoading(getString(R.string.loading_sd));
                LongVideoItemBean longVideoItemBean = mLongVideoList.get(positionForCurrentEvent - 1);
                startRecordPlay(longVideoItemBean);
                positionForCurrentEvent = positionForCurrentEvent - 1;
                binding.vpSdcardVideo.resetTextureView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // At index 0 the newest clip has ended; the panel's replay button plays
            // currentLongVideoItemBean again from its stored path.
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

    /**
     * 把毫秒时间格式化为 yyyy-MM-dd HH:mm:ss
     */
    private String getTimeDate(long aTime) {
        // Uses the device's default locale and time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(aTime));
    }

    /**
     * Sets the next and previous buttons from the position within mEventVideoList. For example,
     * with 3 events, position 2 gives state 1 (next off, last on), position 0 gives state 3, and a
     * single event gives state 0 with both selected.
     */
    private void changeViewForState(int currentPosition) {
        if (binding == null || binding.ivNextVideo == null) {
            return;
        }
        int allSize = mEventVideoList.size();
        int nextPosition = currentPosition + 1;
        int lastPosition = currentPosition - 1;
        int imageMoudleState = 0;
        if (mEventVideoList.size() == 0 || (nextPosition == allSize && lastPosition < 0)) {
            imageMoudleState = 0;
        } else if (nextPosition == allSize && lastPosition >= 0) {
            imageMoudleState = 1;
        } else if (nextPosition < allSize && lastPosition < 0) {
            imageMoudleState = 3;
        } else if (nextPosition < allSize && lastPosition >= 0) {
            imageMoudleState = 2;
        }
        switch (imageMoudleState) {
            case 0:
                binding.ivNextVideo.setSelected(true);
                binding.ivLastVideo.setSelected(true);
                break;
            case 1:

                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected( true);
                break;
            case 2:

                binding.ivNextVideo.setSelected( false);
                binding.ivLastVideo.setSelected( false);

                break;
            case 3:
                binding.ivNextVideo.setSelected( true);
                binding.ivLastVideo.setSelected( false);
                break;
        }
    }


    private long sdValueChangeToDate(int currentSdValue) {
        // Maps a seek-bar value to a time: create date + duration * 1000 * value / max. For
        // example, 600 s, value 250 and max 1000 give create + 150000 ms. currentMaxValue must be
        // non-zero.
        return currentLongVideoItemBean.getCreateDate() + (currentLongVideoItemBean.getDuration() * 1000 * currentSdValue) / currentMaxValue;
    }

    /**
     * The spinner gif shows only for the exact loading_sd text. Other texts, such as S0647, appear
     * without it, and the error text and retry button are hidden.
     */
    private void showPlayerLoading(String errormessage) {
        isLoading = true;
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();
        if (errormessage != null && errormessage.equals(getString(R.string.loading_sd))) {
            ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
            binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        } else {
            binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        }
        binding.tvPlayerErrorLoading.setText(errormessage);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
    }

    private void hidePlayerLoading() {
        isLoading = false;
        // The check allows calls from callbacks that arrive after the view is gone.
        if (binding == null || binding.clErrorPanel == null)
            return;
        binding.clErrorPanel.setVisibility(View.GONE);
    }

    /**
     * Each call replaces the retry button's listener, so the last error shown decides what a retry
     * does.
     */
    private void showPlayerError(String error, String button, View.OnClickListener onClickListener) {
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(error);
        binding.tvPlayerError2Refresh.setText(button);
        binding.tvPlayerError2Refresh.setOnClickListener(onClickListener);

        binding.clErrorPanel.setVisibility(View.VISIBLE);
    }

    private void showDialogLoading() {
        // One dialog is created lazily and reused for later shows.
        if (null == mABLoadingDialog) {
            mABLoadingDialog = new ABLoadingDialog(true);
        }
        mABLoadingDialog.show(getChildFragmentManager(), TAG);
    }

    //销毁Loading
    private void dismissDialogLoading() {
        // dismiss runs only when the dialog is attached, so a second dismiss does nothing.
        if (null != mABLoadingDialog && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }

    private void getClSlidePanelHeight() {
        if (binding == null) {
            return;
        }
        int[] locationSlidePanel = new int[2];
        binding.scaleProgress.getLocationOnScreen(locationSlidePanel);
        int height = binding.scaleProgress.getHeight();
        int measuredHeight = binding.scaleProgress.getMeasuredHeight();
        ABLogUtil.LOGI("getClSlidePanelHeight", "clSlidePanel  =" + locationSlidePanel[1] + "getMeasuredHeight=" + measuredHeight + "getHeight=" + height + "screenheight" + mScreenHeight + "heightOffset" + heightOffset, false);
        // Expands the sheet when the scale bar's top is more than heightOffset above the screen
        // bottom. For example, a 2000 px screen, a top at 1300 and an offset of 540 give 700 >
        // 540, so it expands.
        if (mScreenHeight - locationSlidePanel[1] > heightOffset) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
        }
    }

    private void clickPlayChangeState() {
        // Playing: pause the stream and watchdog, and if a local recording runs, leave download
        // mode and stop it as cancelled.
        if (binding.ivPlayLongVideo.isSelected()) {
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
        } else {
            //假如时间轴超过了结束时间了，就不继续播放了
            if (binding.abPlayTime.getCurrentInterval() >= endTime) {
                return;
            }
            binding.ivPlayLongVideo.setSelected(true);
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.scaleProgress.setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);

            // The UI is switched to playing first, but REC_CONTINUE is sent only over a connected
            // session (status 2).
            if (mPlayerController != null && mPlayerController.getConnectStatus() == 2) {
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    stopCountDownTimer();
                    startCountDownTimer(600000);
                }
                if (binding.vpSdcardVideo.getBgImageView() != null) {
                    binding.vpSdcardVideo.getBgImageView().setVisibility(View.GONE);
                }
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
            }
        }
        if (binding.vpSdcardVideo != null) {
            binding.vpSdcardVideo.changePlayState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause put the saved volume back, so returning while muted saves it again and zeroes
        // the music stream.
        if (mIsMute) {
            mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The saved volume is restored when leaving, so muting here does not keep other apps
        // silent.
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


    /**
     * 点击事件集合
     *
     * @param v 事件
     */
    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_play_long_video) {
            clickPlayChangeState();

        } else if (vId == R.id.tv_restart) {
            connectRecordAndStart();

        } else if (vId == R.id.iv_last_video) {
            // With rewind off and playback on, the first tap starts device rewind and clears
            // fast-forward. With rewind on, a tap returns to normal speed through REC_CONTINUE and
            // restarts the watchdog for supported devices.
            if (!binding.ivLastVideo.isSelected()) {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    // 快退
                    mPlayerController.FRRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe();
                    binding.ivNextVideo.setSelected(false);                                                        // 恢复快进状态
                    binding.ivLastVideo.setSelected(true);                                                        // 设置当前选中
                }
            } else {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                        stopCountDownTimer();                                                           // 停止定时，重新开始
                        startCountDownTimer(600000);
                    }
                    if (binding.vpSdcardVideo.getBgImageView() != null) binding.vpSdcardVideo.getBgImageView().setVisibility(View.GONE);
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                    binding.ivLastVideo.setSelected(false);                                                        // 重置
                }
            }
        } else if (vId == R.id.iv_next_video) {
            // Fast-forward mirrors rewind: the first tap starts FFRecordPlay, and a second tap
            // resumes normal speed.
            if (!binding.ivNextVideo.isSelected()) {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    // 快进
                    mPlayerController.FFRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe();
                    binding.ivNextVideo.setSelected(true);                                                        // 设置当前选中
                    binding.ivLastVideo.setSelected(false);                                                       // 恢复快退状态
                }
            } else {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                        stopCountDownTimer();                                                           // 停止定时，重新开始
                        startCountDownTimer(600000);
                    }
                    if (binding.vpSdcardVideo.getBgImageView() != null) binding.vpSdcardVideo.getBgImageView().setVisibility(View.GONE);
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                    binding.ivNextVideo.setSelected(false);                                                        // 重置
                }
            }
        } else if (vId == R.id.tv_last_month) {
            String cutCurrentTime = binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(cutCurrentTime)) return;
            // The shown month is shifted and its days are built from getLastDay backward, one
            // entry per day in resultDate[2]. The list is then reversed into ascending order, and
            // the first day is chosen.
            String changTime = ABTimeUtil.changMonthData(0, cutCurrentTime);
            binding.tvCurrentTime.setText(changTime);
            int year = Integer.parseInt(ABTimeUtil.string2String(changTime, "yyyy.MM", "yyyy"));
            int month = Integer.parseInt(ABTimeUtil.string2String(changTime, "yyyy.MM", "MM"));
            Date diffData = ABTimeUtil.getLastDay(year, month);
            int[] resultDate = ABTimeUtil.getYMD(diffData);
            if (mLongVideoTimeBeans != null) mLongVideoTimeBeans.clear();
            for (int index = 0; index < resultDate[2]; index++) {
                LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                longVideoTimeBean.setDay(ABTimeUtil.getOldDate(diffData, -index));
                if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                    longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
                }
                ABLogUtil.LOGI("MonthChange", "" + ABTimeUtil.getOldDate(diffData, -index) + " getolddata", false);
                mLongVideoTimeBeans.add(longVideoTimeBean);
            }
            Collections.reverse(mLongVideoTimeBeans);
            // The month label comes from the newest entry, so it always names the month whose days
            // are listed.
            String reTime = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(reTime);
            longVideoTimeAdapter.setCheckPosition(0);                                               // 选中当前的日期
            binding.recyclerview.setVisibility(View.VISIBLE);
            binding.rlTimeType.setVisibility(View.VISIBLE);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);                                                       // 滚动到最左边
            String[] strings = reTime.split("\\.");
            changeMonthView(strings[0], strings[1]);
            ABLogUtil.LOGI("MonthChange", "" + resultDate[2], false);
            selectDayToPlay(0);
        } else if (vId == R.id.tv_next_month) {
            // Same steps as the previous-month branch with the month shifted forward; the first
            // day of that month is chosen.
            String currentTime = binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(currentTime)) return;
            String nextData = ABTimeUtil.changMonthData(1, currentTime);
            binding.tvCurrentTime.setText(nextData);
            int year = Integer.parseInt(ABTimeUtil.string2String(nextData, "yyyy.MM", "yyyy"));
            int month = Integer.parseInt(ABTimeUtil.string2String(nextData, "yyyy.MM", "MM"));
            Date diffData = ABTimeUtil.getLastDay(year, month);
            int[] resultDate = ABTimeUtil.getYMD(diffData);
            if (mLongVideoTimeBeans != null) mLongVideoTimeBeans.clear();
            for (int index = 0; index < resultDate[2]; index++) {
                LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                longVideoTimeBean.setDay(ABTimeUtil.getOldDate(diffData, -index));
                if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                    longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
                }
                ABLogUtil.LOGI("MonthChange", "" + ABTimeUtil.getOldDate(diffData, -index), false);
                mLongVideoTimeBeans.add(longVideoTimeBean);
            }
            Collections.reverse(mLongVideoTimeBeans);
            String reTime = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(reTime);
            longVideoTimeAdapter.setCheckPosition(0);                                               // 选中当前日期
            binding.recyclerview.setVisibility(View.VISIBLE);
            binding.rlTimeType.setVisibility(View.VISIBLE);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);
            String strings[] = reTime.split("\\.");
            changeMonthView(strings[0], strings[1]);
            ABLogUtil.LOGI("MonthChange", "" + resultDate[2], false);
            selectDayToPlay(0);
        } else if (vId == R.id.iv_download) {
            // Toggles local recording: it stops an active one as cancelled, or starts one.
            startRecordVideo();
        } else if (vId == R.id.iv_video_download) {
            // Enters range selection: timeline zoom 4, timeline download mode, full-screen and
            // voice buttons hidden, and the stream paused with the watchdog stopped.
            if (mPlayerController == null) return;
            binding.ivNextVideo.setSelected(false);
            binding.ivLastVideo.setSelected(false);
            binding.scaleProgress.setType(4);
            binding.abPlayTime.setDownloadVideo(true);
            binding.scaleProgress.setVisibility(View.GONE);
            binding.vpSdcardVideo.getmFull().setVisibility(View.GONE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.GONE);
            //暂停
            binding.vpSdcardVideo.changePlayState();
            binding.ivPlayLongVideo.setSelected(false);
            isStartDownLoadVideo(true);                                                               // 开始选择下载视频段
            stopCountDownTimer();                                                                   // 停掉定时器
            mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
        } else if (vId == R.id.tv_cancel) {
            // Leaves range selection. An active recording is stopped as cancelled; otherwise the
            // shared play toggle runs.
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.scaleProgress.setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
            if (mPlayerController.isLocalRecStart()) {
                stopLocalRec(true);
            } else {
                clickPlayChangeState();                                                                 // 使用统一的暂停播放
            }
        } else if (vId == R.id.tv_done) {
            // With the download label, permission is requested and tvDone is selected, and the
            // timeline starts its download. The selected state is what the first-frame handler
            // checks to begin recording. With any other text, such as the done label set after a
            // stop, selection mode simply closes.
            if (binding.tvDone.getText().toString().equals(getString(R.string.download))) {
                requestWriteStoragePermission().subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean bool) {
                        if (bool) {
                            binding.tvDone.setSelected(true);
                            binding.abPlayTime.startDownLoad();
                        } else {
                            ABToast.showShort(R.string.permission_request_denied);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ABToast.showShort(R.string.permission_request_denied);
                    }
                });
            } else {
                binding.abPlayTime.setDownloadVideo(false);
                isStartDownLoadVideo(false);
            }
        } else if (vId == R.id.iv_screenshot) {
            requestWriteStoragePermission().subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean bool) {
                    if (bool) {
                        // The frame is taken from the main texture view's bitmap together with the
                        // controller's video size.
                        saveSnap(binding.vpSdcardVideo.getTextureView().getBitmap(), mPlayerController.getDID(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
                    } else {
                        ABToast.showShort(R.string.permission_request_denied);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    ABToast.showShort(R.string.permission_request_denied);
                }
            });
        }
    }

    /**
     * true swaps the screenshot, seek and download buttons for Cancel and Done. false restores
     * them and resets Done's text to the download label, which the tv_done handler relies on.
     */
    private void isStartDownLoadVideo(boolean result) {
        if (result) {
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
        // An active recording is stopped as cancelled; otherwise a file path is built for this
        // user and device and recording starts after the permission check.
        if (mPlayerController.isLocalRecStart()) {
            isStartDownLoadVideo(false);
            binding.abPlayTime.setDownloadVideo(false);
            binding.scaleProgress.setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
            stopLocalRec(true);
        } else {
            String videoPath = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(), getString(R.string.toco_app_name));
            ABLogUtil.LOGI(TAG, "startLocalRec  path " + videoPath, false);
            requestWriteStoragePermission().subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean bool) {
                    if (bool) {
                        videoPath.replace(".mp4", "-two.mp4");
                        mPlayerController.startLocalRec(videoPath).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                            }

                            @Override
                            public void onNext(Integer code) {
                                ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + code + "    path   : " + videoPath, false);
                                // Only code 0 shows the recording UI and starts the timer; any
                                // other code is only logged.
                                if (code == 0) {
                                    savePath = videoPath;
                                    //正常流程,开始本地录像
                                    binding.ivDownload.setImageResource(R.drawable.ic_download_video_on);
                                    binding.customCircleProgressView.setVisibility(View.VISIBLE);
                                    binding.vpSdcardVideo.getmFull().setVisibility(View.GONE);
                                    binding.vpSdcardVideo.getmVoice().setVisibility(View.GONE);

                                    binding.gCameraRecord.setVisibility(View.VISIBLE);
                                    binding.gCameraRecord.bringToFront();
                                    binding.tvDownloadProgress.bringToFront();
                                    binding.ivCameraRecordTimer.bringToFront();
                                    try {
                                        // 录像计时显示为 时:分:秒
                                        binding.cCameraRecordTimer.setOnChronometerTickListener(chronometer -> {
                                            // Elapsed time is shown as hours, minutes and seconds;
                                            // for example, 3725000 ms is 3725 s, which shows as
                                            // 01:02:05.
                                            long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                                            long h = time / 1000 / 3600;
                                            long m = (time / 1000) % 3600 / 60;
                                            long s = (time / 1000) % 60;
                                            chronometer.setText(String.format(Locale.US, "%02d:%02d:%02d", h, m, s));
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
                    } else {
                        ABToast.showShort(R.string.permission_request_denied);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    ABToast.showShort(R.string.permission_request_denied);
                }
            });
        }
    }

    /**
     * 保存图片
     */
    private void saveSnap(Bitmap bitmap, String did, int width, int height) {
        // The thumbnail appears only when it is hidden and disappears after 1000 ms, so rapid
        // shots do not stack timers.
        SaveFileSnap(bitmap, did, width, height);
        binding.ivSnapSmallImg.setImageBitmap(bitmap);
        if (binding.llSnapSmall.getVisibility() == View.GONE) {
            binding.llSnapSmall.bringToFront();
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            mHandler.postDelayed(() -> binding.llSnapSmall.setVisibility(View.GONE), 1000);
        }
    }

    private void SaveFileSnap(Bitmap bitmap, String did, int width, int height) {
        // RxLife binds the save to this fragment's lifecycle; the result is ignored, and errors
        // are only logged.
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), did, ABTimeUtil.obtainDefaultTime(), width, height, getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(SDCardSinglePlayNewFragment.this))
                .subscribe(aBoolean -> {
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ABLogUtil.LOGE(TAG, " error : " + throwable.getMessage(), false, true);
                    }
                });
    }

    private void stopLocalRec(boolean isCancel) {
        mPlayerController.stopLocalRec()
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
                            // The timer text "HH:mm:ss" decides whether the file is kept. For
                            // example, 00:00:03 is under 5 s and the file is deleted, while
                            // 00:00:07 is kept and reported as saved.
                            String[] reTime = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                            ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);

                            int hour = Integer.parseInt(reTime[0]);
                            int minute = Integer.parseInt(reTime[1]);
                            int second = Integer.parseInt(reTime[2]);
                            if (hour == 0 && minute == 0 && second < 5) {
                                ABToast.showLong(getString(R.string.S0881));
                                File file = new File(savePath);
                                file.delete();
                            } else {
                                ABToast.showShort(R.string.record_saved);
                            }
                            binding.cCameraRecordTimer.stop();
                            binding.gCameraRecord.setVisibility(View.GONE);
                            binding.ivDownload.setImageResource(R.drawable.ic_record);
                            binding.customCircleProgressView.setVisibility(View.GONE);
                            binding.customCircleProgressView.setProgress(0f);
                            binding.ivDownload.setVisibility(View.GONE);
                            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
                            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
                            // Cancel hides Done and restores the download label. Otherwise Done
                            // shows the done label, which the first-frame handler reads as the
                            // range having been recorded.
                            if (isCancel) {
                                binding.tvDone.setVisibility(View.GONE);
                                binding.tvDone.setText(getString(R.string.download));
                            } else {
                                binding.tvDone.setVisibility(View.VISIBLE);
                                binding.tvDone.setText(getString(R.string.configure_done));
                            }
                        }
                        // The album scan and the path reset run for any emitted code, not just 0.
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                        savePath = "";
                    }

                    @Override
                    public void onError(Throwable e) {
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
     * 根据当前年月,初始化日期列表
     *
     * @param yearMonth 年月对象字符串
     * @param time      当前选中的时间
     */
    private void initDateList(String yearMonth, String time) {
        // Builds the month from its last day backward, then reverses it into ascending order. A
        // match at loop index i lands at size - i - 1; for example, in a 31-day list, i = 0 lands
        // at 30. Without a match findIndex stays 0, so the last day is chosen.
        int year = Integer.parseInt(ABTimeUtil.string2String(yearMonth, "yyyy.MM", "yyyy"));
        int month = Integer.parseInt(ABTimeUtil.string2String(yearMonth, "yyyy.MM", "MM"));
        Date dayOfMonth = ABTimeUtil.getLastDay(year, month);
        int[] ymd = ABTimeUtil.getYMD(dayOfMonth);
        if (mLongVideoTimeBeans != null) {
            mLongVideoTimeBeans.clear();
        }
        int findIndex = 0;
        for (int i = 0; i < ymd[2]; i++) {
            LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
            longVideoTimeBean.setDay(ABTimeUtil.getOldDate(dayOfMonth, -i));
            //根据日期从mapSDDate获取该日的视频数量,设置到Count字段
            if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
            }
            ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDate(dayOfMonth, -i) + "  dd  " + mapSDDate.get(longVideoTimeBean.getDay()), false);


            if (time.equals(ABTimeUtil.getOldDate(dayOfMonth, -i))) {
                findIndex = i;
            }
            mLongVideoTimeBeans.add(longVideoTimeBean);
        }

        ABLogUtil.LOGI(TAG, mLongVideoTimeBeans.size() + "", false);
        Collections.reverse(mLongVideoTimeBeans);

        ABLogUtil.LOGI("MonthChange", "checkPosition=" + findIndex + "size=" + mLongVideoTimeBeans.size(), false);

        int checkPosition;
        if (mLongVideoTimeBeans.size() - findIndex - 1 < 0) {
            checkPosition = 0;
        } else {
            checkPosition = mLongVideoTimeBeans.size() - findIndex - 1;
        }

        String currentMonth = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
        binding.tvCurrentTime.setText(currentMonth);

        longVideoTimeAdapter.setCheckPosition(checkPosition);
        binding.recyclerview.setVisibility(View.VISIBLE);
        binding.rlTimeType.setVisibility(View.VISIBLE);
        longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
        binding.recyclerview.scrollToPosition(checkPosition);
        String[] timeString = currentMonth.split("\\.");
        changeMonthView(timeString[0], timeString[1]);

        ABLogUtil.LOGI(TAG, ymd[2] + "------", false);
        // Loads the chosen day without resetting the timeline date, unlike selectDayToPlay.
        initTimeToPlay(checkPosition);


    }

    /**
     * SD卡双摄获取sdk,点击日历获取数据
     *
     * @param checkPosition 选中的日期位置
     */
    private void initTimeToPlay(int checkPosition) {
        // Pauses any running record playback, stores the day parts and marks the strip. A day with
        // count 0 shows the empty state; otherwise the day's files are loaded, but only on a
        // connected session.
        showPlayerLoading(getString(R.string.loading_sd));

        if (mPlayerController != null) {
            boolean isRecordPlay = mPlayerController.IsRecordPlay();
            if (isRecordPlay) {
                mPlayerController.recordPause();
            }
            ABLogUtil.LOGI(TAG, "startPlay" +
                    "isRecordPlay=" + isRecordPlay + "getConnectStatus=" + mPlayerController.getConnectStatus(), false);
        }


        recyclerViewCheckPosition = checkPosition;
        longVideoTimeAdapter.setCheckPosition(recyclerViewCheckPosition);
        longVideoTimeAdapter.notifyDataSetChanged();

        String currentMonth = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(checkPosition).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime = mLongVideoTimeBeans.get(checkPosition).getDay();
        binding.tvCurrentTime.setText(currentMonth);
        String[] timeString = currentMonth.split("\\.");
        changeMonthView(timeString[0], timeString[1]);
        String day = mLongVideoTimeBeans.get(checkPosition).getDay();
        mYearSD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "dd");
        mPage = 0;
        int count = mLongVideoTimeBeans.get(checkPosition).getCount();
        ABLogUtil.LOGI(TAG, "onItemChildClickstateData " + count, false);
        if (count == 0) {
            ABLogUtil.LOGI(TAG, "双摄未找到当月信息", false);

            videoFinishStateChange(0);
            return;
        } else {
            ABLogUtil.LOGI(TAG, "双摄找到当月信息", false);

            videoFinishStateChange(2);
        }
        ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=1111", false);

        if (mPlayerController.getConnectStatus() == 2) {//在线才操作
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
     * 选择月日的len文件列表
     */
    private void selectDayToPlay(int checkPosition) {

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

        String currentMonth = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(checkPosition).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime = mLongVideoTimeBeans.get(checkPosition).getDay();
        binding.tvCurrentTime.setText(currentMonth);
        String[] timeString = currentMonth.split("\\.");
        changeMonthView(timeString[0], timeString[1]);

        if (checkPosition == longVideoTimeAdapter.getData().size() - 1) {
            endDate = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        } else {
            endDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(checkPosition).getDay() + " 24:00:00", "yyyy-MM-dd HH:mm:ss");
        }
        startDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(checkPosition).getDay() + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
        ABLogUtil.LOGI("longVideoTimeAdapter", "longVideoTimeAdapter+time=" + endDate + "longStartTime=" + startDate, false);
        binding.abPlayTime.setDate(Long.parseLong(startDate));
        binding.vpSdcardVideo.getAbPlayTimeLineView().setDate(Long.parseLong(startDate));
        // The seek range is cleared until the new stream reports its maximum in event 2.
        currentMaxValue = 0;
        binding.abPlayTime.moveToDate(Long.parseLong(startDate), false);
        binding.vpSdcardVideo.getAbPlayTimeLineView().moveToDate(Long.parseLong(startDate), false);
        ABLogUtil.LOGI(TAG, "onItemChildClickgetDay=" + mLongVideoTimeBeans.get(checkPosition).getDay(), false);
        String day = mLongVideoTimeBeans.get(checkPosition).getDay();
        mYearSD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "dd");
        mPage = 0;
        if (mLongVideoTimeBeans.get(checkPosition).getCount() == 0) {
            videoFinishStateChange(0);
        } else {
            videoFinishStateChange(2);

            // On a disconnected session the error panel is shown, and its retry reloads
            // everything.
            if (mPlayerController.getConnectStatus() == 2) {//在线才操作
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

    /**
     * The next-month arrow is hidden when the shown month is the current month, so the strip
     * cannot move past today's month. The previous-month arrow is always shown.
     */
    private void changeMonthView(final String y, final String m) {
        ABLogUtil.LOGI("MonthChange", "y=" + y + "m=" + m + "mDeviceCreateTime=" + mDeviceCreateTime, false);
        String currentTime = ABTimeUtil.obtainCurrentItemTime();

        final String dy = ABTimeUtil.string2String(currentTime, "yyyy-MM-dd HH:mm:ss", "yyyy");
        final String dm = ABTimeUtil.string2String(currentTime, "yyyy-MM-dd HH:mm:ss", "MM");
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dy.equals(y) && dm.equals(m)) {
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
        // Teardown runs in this order: stop the device status and timer callbacks, drop the
        // textures, dispose and disconnect the controller, then remove the network, event and
        // handler callbacks, so no late callback reaches a dead view.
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

        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
        ABLogUtil.LOGI(TAG, "onDestroy", false);
        ABNetworkStatusReceiver.unSubscribeListener(onNetworkListener);
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);

        mHandler.removeCallbacksAndMessages(null);
    }

    private void hidePlayerLoadingOnNoData() {
        isLoading = false;
        // Unlike hidePlayerLoading, this also clears the loading gif.
        binding.clErrorPanel.setVisibility(View.GONE);
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);

    }


    /**
     * 根据视频状态切换界面显示
     */
    private void videoFinishStateChange(int videoFinishState) {
        // 0 and the error codes -66, -212, -210, -67 and 3 to 6 share one pattern: show a text,
        // hide the player, clear both lists and push the empty lists to both timelines. Only state
        // 0 also pauses a running stream.
        ABLogUtil.LOGI("setVideoPlayListener", "videoFinishState=" + videoFinishState, false);
        if (videoFinishState == 0) { //数据为空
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
            //清空数据
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            //清空数据
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (videoFinishState == 1) { //视频播放结束
            //恢复视频
            if (binding.vpSdcardVideo.getVisibility() == View.GONE) {
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
            }
            binding.llNoVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.llSdVideoFinish.setVisibility(View.VISIBLE);

            binding.clSlideHeader.setVisibility(View.VISIBLE);
        } else if (videoFinishState == 2) { //视频开始
            binding.llNoVideo.setVisibility(View.GONE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
            if (binding.vpSdcardVideo.getVisibility() == View.GONE) {
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
            }
        } else if (videoFinishState == -66) { //无SD卡
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.sdcard_no_tf));
            //清空数据
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            //清空数据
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
            //清空数据
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            //清空数据
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (videoFinishState == -210) { //无数据
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.no_video));
            //清空数据
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            //清空数据
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (videoFinishState == -67) { //SD卡状态未知
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.sdcard_tf_unknow_state));
            //清空数据
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            //清空数据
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
            //清空数据
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            //清空数据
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
            //清空数据
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            //清空数据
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
            //清空数据
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            //清空数据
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
            //清空数据
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            //清空数据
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
     * 点击任意位置显示隐藏或展开收起按钮
     *
     */
    private void toggleController() {
        // A shown panel hides again after 20 s. Hiding an open panel first removes every callback
        // queued on mHandler, including a pending snapshot-thumbnail hide and posted player
        // events.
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
     * 设置可视性
     *
     * @param isVisibility
     */
    private void setControllerVisibility(boolean isVisibility) {
        ABLogUtil.LOGI(TAG, "changeControllerPanel+hide=" + isVisibility, false);
        binding.vpSdcardVideo.changeControllerPanelNewVisibility(isVisibility);
    }

    /**
     * //SDCard回放，获取视频信息
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ABLogUtil.LOGI(TAG, "openCloudsetUserVisibleHint", false);
        ABLogUtil.LOGI(TAG, "isVisibleToUsersetUserVisibleHint + isVisibleToUser=" + isVisibleToUser, false);
        // Going out of view pauses playback through the shared toggle. Coming into view for the
        // first time runs initSDPlay, unless no activity is attached yet.
        if (!isVisibleToUser) { //不可见
            if (mPlayerController != null && isCreate && binding.ivPlayLongVideo.isSelected()) {
                clickPlayChangeState();
            }
        } else if (!isCreate && isVisibleToUser) { //可见并未初始化过
            if (getLifecycleActivity() == null) {
                return;
            }
            initSDPlay();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        float densityDpi = Resources.getSystem().getDisplayMetrics().density;

        int checkPosition = longVideoTimeAdapter.getCheckPosition();

        // After leaving full screen, the strip's adapter and layout manager are detached and
        // rebuilt so that the items lay out again at the new width, keeping the selected day.
        if (isToScreenFull) {
            binding.recyclerview.setLayoutManager(null);
            binding.recyclerview.setAdapter(null);
            linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            if (longVideoTimeAdapter == null) {
                longVideoTimeAdapter = new LongDoalVideoTimeAdapter(new ArrayList<>());
                longVideoTimeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (view.getId() == R.id.rl_long_video_bg) {
                        View bgItem = view.findViewById(R.id.bg_item);
                        if (!bgItem.isSelected()) {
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
            binding.recyclerview.setVisibility(View.VISIBLE);
            binding.rlTimeType.setVisibility(View.VISIBLE);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(checkPosition);
            isToScreenFull = false;
        }
        ABLogUtil.LOGI("getScreen", "getScreen=" + binding.vpSdcardVideo.getScreen(), false);
    }

    /**
     * 倒计时结束后弹出提示并暂停回放
     *
     * @param longTimeStamp
     */
    private void startCountDownTimer(int longTimeStamp) {
        //每隔1秒回调一次
        countDownTimer = new CountDownTimer(longTimeStamp, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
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
        }.start();
    }

    private void startCountdown () {
        // Both dialog buttons only stop the timer and close the dialog. It is not shown while the
        // activity is finishing.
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

    //停止倒计时
    private void stopCountDownTimer() {
        // Cancels the timer and nulls it, so a later call does nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private boolean isIsSeekTime(long progress) {
        // True when the reported time is within 10 s of seekTime either way. For example, with a
        // target of 100000, 95000 passes and 115000 does not.
        if (seekTime > progress) {
            return seekTime - progress <= 10 * 1000;
        } else {
            if (progress <= seekTime) {
                return true;
            } else {
                return progress - seekTime <= 10 * 1000;
            }
        }
    }

    /**
     * 获取下载进度
     *
     * @param startTimeStamp
     * @param endTimeStamp
     * @param currentTimeStamp
     * @return
     */
    public int getDownloadProgress(long startTimeStamp, long endTimeStamp, long currentTimeStamp) {
        // Clamped to 0..100; for example, start 0, end 200000 and current 50000 give 25.
        if (currentTimeStamp >= endTimeStamp) {
            return 100;
        } else if (currentTimeStamp <= startTimeStamp) {
            return 0;
        } else {
            long downloadTime = currentTimeStamp - startTimeStamp;
            long durationTime = endTimeStamp - startTimeStamp;
            return (int) (((double) downloadTime / (double) durationTime) * 100);
        }
    }
}
