/*
 * Plays back recordings stored on a device's memory card, over a native player connection keyed by
 * the device's did. When the fragment is visible, initSDPlay gets or creates the controller,
 * SDConnectAndGetData reconnects, loadData fetches the years and months that hold recordings, and
 * insertData turns them into a day map. initDateList then builds the month's day strip and pages
 * the chosen day's files into mEventVideoList, which the timeline draws. Picking a point calls
 * startRecordPlay, which reconnects if needed. Native events come back through
 * mOnEventCallBackListener, and every failure ends in networkError(code) or
 * videoFinishStateChange.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import com.blankj.utilcode.util.ThreadUtils;
import android.Manifest;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoDataWrapper;
import com.ixretro.abegal.main.widget.long_video.LongVideoPlayInterface;
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.helper.ABConstant;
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
import com.ixretro.database.data.setting.ABDynamicConfBean;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;

import io.reactivex.Observable;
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
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the TextureView's surface listener, so the video surface is handed to and taken from the
 * controller as the view's surface comes and goes. It is also the single click listener for the
 * toolbar buttons, which onClick tells apart by view id.
 */
public class SDCardPlayFragment extends LibBindingFragment<MainLongVideoSdFragmentBinding, LongVideoViewModel> implements TextureView.SurfaceTextureListener, View.OnClickListener {

    private final static String TAG = SDCardPlayFragment.class.getCanonicalName();
    private ABLoadingDialog mABLoadingDialog;
    private SurfaceTexture mSurfaceTexture;
    private ABPlayerController mPlayerController;
    /**
     * Empty until initFragmentData reads the device's cs_did. Every controller lookup and creation
     * in this class uses this key.
     */
    private String mDid = "";
    /**
     * Runs native player events on the main thread and posts the delayed hides for the controller
     * panel and the snapshot thumbnail. onDestroy removes everything still queued on it.
     */
    private Handler mHandler = new Handler();
    /**
     * Years that have recordings, sorted newest first as strings. While this list is empty,
     * loadData asks the device for years again; once it is filled, loadData only rebuilds the day
     * strip.
     */
    private ArrayList<String> mYearList = new ArrayList<>();
    private ArrayList<TFFileMonthResultBean> mMonthList = new ArrayList<>();
    /**
     * Keys are "year-month-day" strings joined by insertData, and every value is 1. The day strip
     * copies a value into a day's count, and a count of 0 makes selecting that day show the
     * no-video state.
     */
    Map<String, Integer> mapSDDate;
    List<LongVideoItemBean> mLongVideoList;
    /**
     * Files of the selected day, in the order the device returned them. positionForCurrentEvent
     * indexes this list: the last-video button steps to index + 1 and the next-video button steps
     * to index - 1.
     */
    List<LongVideoItemBean> mEventVideoList;
    List<LongVideoTimeBean> mSdTimeList;
    private Boolean isNewP2P = false;
    private int positionForLastEvent = -1;
    private int positionForNextEvent = -1;
    /**
     * -1 means no file has been picked yet. The retry handlers check that it lies in 0..size-1
     * before replaying the current file; otherwise they reload the whole date list.
     */
    private int positionForCurrentEvent = -1;
    private long positionForNextEventStartTime = 0;
    private long positionForNextEventEndTime = 0;
    private long positionForCurrentEventStartTime = 0;
    private long positionForCurrentEventEndTime = 0;
    private int mStateForLOrN = 0;
    /**
     * Set by showPlayerLoading and cleared by both hide methods. While it is true, the previous
     * and next buttons do nothing.
     */
    private boolean isLoading = false;
    private int mState = -1;
    private int mDensityDpi = 1;
    private int mScreenHeight = 0;
    int heightOffset = 0;
    private int mCloudValue;
    private boolean mIsCloudMute = false;
    private int mRingerVolume = 0;

    private String mYear = "";
    private String mMonth = "";
    private String mDay = "";

    private String mDeviceCreateTime;

    /**
     * Set in startPlay when the tapped time lies inside a file. It is consumed by the first
     * progress event (msg 3), which turns mOffsetTime into a seek value once the seek range is
     * known.
     */
    private boolean mNeedSeek = false;
    private int mSeekProgress = 0;
    private boolean mIsMute = false;

    private int recyclerViewCheckPosition = 0;
    private String currentCheckTime = "";
    private LongVideoTimeAdapter longVideoTimeAdapter;
    private LinearLayoutManager linearLayoutManager;
    private List<LongVideoTimeBean> mLongVideoTimeBeans;

    /**
     * Milliseconds from the start of the chosen file to the time tapped on the timeline.
     */
    private long mOffsetTime = 0;

    private LongVideoItemBean currentLongVideoItemBean;
    /**
     * Seek range reported by native msg 2. selectDayToPlay resets it to 0, so progress events that
     * arrive before a new range is reported do not move the timeline.
     */
    private int currentMaxValue;
    /**
     * Ten-minute playback limit used for device types that ABConstant.isSupportExpireTip accepts.
     * When it finishes, it pauses playback and shows a dialog.
     */
    private CountDownTimer countDownTimer;
    private LongVideoDataWrapper longVideoDataWrapper;
    private AudioManager mAudioManager;
    /**
     * Set once initSDPlay has run. setUserVisibleHint uses it to start playback only once, and to
     * pause on hide only after playback was started.
     */
    private boolean isCreate;
    /**
     * Flipped by the player view's full() callback. When it is true, onConfigurationChanged
     * rebuilds the day strip and then clears the flag.
     */
    private boolean isToScreenFull;
    private RxPermissions mRxPermissions;
    /**
     * Page size passed to getRecordFiles for each request of a day's file list.
     */
    int limit = 200;

    /**
     * Target file of the running local recording. It is set when startLocalRec reports 0, used by
     * stopLocalRec to delete or announce the file, and reset to empty afterwards.
     */
    private String savePath = "";

    private Observable<Boolean> requestWriteStoragePermission() {
        // From API 29 on, no runtime request is made and true is emitted at once. Below that,
        // RxPermissions asks for write access and emits whether it was granted. mRxPermissions is
        // created in initData, so this must not run before that.
        if (Build.VERSION.SDK_INT >= 29) {
            return Observable.just(true);
        }
        return mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * With this constructor mDeviceBean stays null, so initFragmentData finishes the host
     * activity.
     */
    public SDCardPlayFragment() {
    }

    private DeviceBean mDeviceBean;

    public SDCardPlayFragment(DeviceBean deviceBean) {
        mDeviceBean = deviceBean;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ABLogUtil.LOGI(TAG, "openCloudinitData", false);
        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mDensityDpi = getResources().getDisplayMetrics().densityDpi;
        mScreenHeight = ScreenUtils.getAppScreenHeight();
        // Pixel size of 180 dp for this screen's density.
        heightOffset = CommonUtils.dip2px(getContext(), 180);
        longVideoDataWrapper = new LongVideoDataWrapper(viewModel, this);
        mRxPermissions = new RxPermissions(this);
        ABLogUtil.LOGI("getDeviceCreatedDate", "initData+getDeviceCreatedDate="+mDeviceCreateTime, false);
        initFragmentData();
        initView();
        initListener();
        ABLogUtil.LOGI(TAG, "isVisibleToUsermCloudValue=" + mCloudValue +"initSDPlay()"+"getUserVisibleHint()="+getUserVisibleHint(), false);

        // When the fragment is visible, both branches reach initSDPlay, and initSDPlay sets
        // isCreate itself. A hidden fragment starts nothing here.
        if (mCloudValue != 1 &&  getUserVisibleHint()) {
            isCreate = true;
            initSDPlay();
        } else{
            if( getUserVisibleHint()){
                initSDPlay();
            }
        }
        // The audio manager is looked up only after playback has started. The mute toggle and
        // onResume/onPause read it, and none of them runs before initData returns.
        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);
        // Registers for connectivity changes. onDestroy removes the registration with the same
        // listener object.
        ABNetworkStatusReceiver.subscribeListener(onNetworkListener);
    }

    private void initFragmentData() {
        // The collections are created before the null check, so later code that reads them still
        // finds empty lists while the activity is finishing.
        mapSDDate = new HashMap<>();
        mLongVideoList = new ArrayList<>();
        mEventVideoList = new ArrayList<>();
        mLongVideoTimeBeans = new ArrayList<>();
        mSdTimeList = new ArrayList<>();
        if (mDeviceBean == null) {
            getLifecycleActivity().finish();
            return;
        }
        getIsNewP2PVersion();
        // mDid comes from the device metadata and keys every ABPlayer lookup and controller
        // creation below.
        mDid = mDeviceBean.getDevice().getDeviceMetadata().getCs_did();
        // At this point endDate holds a "yyyy-MM-dd HH:mm:ss" time string, which initView parses.
        // selectDayToPlay later replaces it with a millisecond string.
        endDate = ABTimeUtil.obtainCurrentItemTime();
    }

    private void initView() {
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        longVideoTimeAdapter = new LongVideoTimeAdapter(new ArrayList<>());
        longVideoTimeAdapter.setDensityDpi(mDensityDpi);

        binding.recyclerview.setLayoutManager(linearLayoutManager);
        binding.recyclerview.setAdapter(longVideoTimeAdapter);

        String time = (TextUtils.isEmpty(endDate) ? "" : endDate);
        // The time part of endDate is replaced with 00:00:00, so the timeline opens at midnight of
        // that day.
        time = ABTimeUtil.string2Partten(time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") + " 00:00:00";
        binding.abPlayTime.setDate(ABTimeUtil.string2LongTime(time, "yyyy-MM-dd HH:mm:ss"));
        binding.tvLastMonth.setText("<");
        binding.tvNextMonth.setText(">");
        // The player view is shared with cloud playback; this hides its cloud-only parts.
        binding.vpSdcardVideo.hideViewForCloudRecord();
    }

    /**
     * 初始化事件
     */
    private void initListener() {
        // Paging of a day's file list starts again from page 0.
        mPage = 0;
        longVideoTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.rl_long_video_bg) {
                    // A click is ignored unless the item's bg_item view is in the selected state,
                    // which the adapter sets per item. Only a selected item loads and plays its
                    // day.
                    if (!view.findViewById(R.id.bg_item).isSelected()) {
                      ABLogUtil.LOGI("onItemChildClick", "onItemChildClick !isSelected", false);
                            return;
                    }
                    else{
                        selectDayToPlay(position);
                    }
                }
            }
        });
        // Timeline callbacks. Only startPlay, pause and filtratePosition do any work; the others
        // just log.
        binding.abPlayTime.setVideoPlayListener(new LongVideoPlayInterface() {
            @Override
            public void startPlay(int type, int position, long time) {
                ABLogUtil.LOGI(TAG, "startPlay" + "position=" + position + "time=" + time + "type=" + type, false);
                positionForCurrentEvent = position;
                // position indexes mEventVideoList. Duration is in seconds, so it is multiplied by
                // 1000 to match the millisecond createDate.
                LongVideoItemBean videoData = mEventVideoList.get(position);
                long startTime = videoData.getCreateDate();
                long finishTime = startTime + videoData.getDuration() * 1000;
                long offsetTime = time - startTime;// 偏移时间

                // A tap strictly after the file's start and no later than its end asks for a seek.
                // For example, with a file starting at T and a duration of 60 s, a tap at T +
                // 15000 gives offset 15000 and a pending seek, while a tap exactly at T plays from
                // the start.
                if (videoData.getCreateDate() < time && time <= finishTime) {
                    mNeedSeek = true;
                    mOffsetTime = offsetTime;
                } else {
                    mNeedSeek = false;
                }

                ABLogUtil.LOGI(TAG, "startPlay" + "position=" + position + "time=" + time + "type=" + type + "startTime=" + startTime + "finishTime=" + finishTime + "offsetTime=" + offsetTime, false);
                startRecordPlay(videoData);

                // The previous/next button states are recalculated on the main thread for the
                // position just chosen.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        changeViewForState(positionForCurrentEvent);
                    }
                });
            }

            @Override
            public void pause() {
                ABLogUtil.LOGI(TAG, "pause", false);
                // Before any controller exists, pausing does nothing.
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
            public void filtratePosition(int type, int position) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);
                // Clears the texture view when the timeline moves to a different file position.
                if (binding != null && binding.vpSdcardVideo != null){
                    binding.vpSdcardVideo.resetTextureView();
                }
            }

            @Override
            public void videoFinishState(int type) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);
            }

            @Override
            public void eventVideoLastAndNextState(int type, int position, int lastVideoState, long nextVideoTime) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);
            }

            @Override
            public void onlySeekForLongVideo(int seekProgress) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
            }
        });
        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardVideoPlayer.TFVideoPlayerListener() {
            @Override
            public void deleteEvent() {

            }

            @Override
            public void setScreenStatus() {

            }

            @Override
            public void stop(int i) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---stop", false);

                // The countdown is cancelled first, so a timer left running cannot pause playback
                // or show the dialog while the user has stopped.
                if (mPlayerController == null) return;
                stopCountDownTimer();

                mPlayerController.recordPause();
                binding.ivPlayLongVideo.setSelected(false);
            }

            @Override
            public void play() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---play", false);
                if (mPlayerController == null) return;
                // Restarts the ten-minute limit on every resume for device types that have one.
                // The old timer is cancelled first so that two timers never run at once.
                if (ABConstant.isSupportExpireTip(mDeviceBean.getDevice().getDeviceType().getDeviceTypeName())) {
                    stopCountDownTimer();
                    startCountDownTimer(10 * 60 * 1000);
                }
                // The background image covers the video surface and is hidden so that frames
                // become visible.
                if (binding.vpSdcardVideo.getBgImageView() != null) {
                    binding.vpSdcardVideo.getBgImageView().setVisibility(View.GONE);
                }
                mPlayerController.recordReStart();
                binding.ivPlayLongVideo.setSelected(true);
            }

            @Override
            public void full() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---full" + binding.vpSdcardVideo.getScreen(), false);
                // Toggles between full screen and normal, and shows the controller panel on entry
                // and hides it on exit.
                if (isToScreenFull) {
                    isToScreenFull = false;
                    setControllerVisibility(false);
                } else {
                    isToScreenFull = true;
                    setControllerVisibility(true);
                }
                // Calls start() on the existing timer, which counts again from its full length.
                if(countDownTimer != null){
                    countDownTimer.start();
                }
            }

            @Override
            public void seek(int i) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---seek --progress=" + i, false);
                if (mPlayerController == null) return;
                seekRecordPlay(i);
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
            public void IsMute() {
                // When muting, the music stream volume is saved before it is set to 0, so that
                // unmuting can restore it. onResume and onPause repeat this pair, so the mute only
                // lasts while the fragment is resumed.
                mIsMute = !mIsMute;
                ABLogUtil.LOGE(TAG, "mute" + "  " + mIsMute, false, false);
                if (mIsMute) {
                    mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                } else {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                }
                binding.vpSdcardVideo.setVoiceResource(mIsMute);
            }
        });
        binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(this);
        binding.ivPlayLongVideo.setOnClickListener(this);
        binding.ivLastVideo.setOnClickListener(this);
        binding.ivNextVideo.setOnClickListener(this);
        binding.tvNextMonth.setOnClickListener(this);
        binding.tvLastMonth.setOnClickListener(this);
        binding.ivDownload.setOnClickListener(this);
        binding.ivScreenshot.setOnClickListener(this);

        binding.vpSdcardVideo.getBTSdcardVideoPlayTips().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the entry at index size - 1, the far end of the list in the last-video
                // direction. With an empty list the tip panel is just hidden.
                if (mEventVideoList.size() > 0) {
                    positionForCurrentEvent = mEventVideoList.size() - 1;
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                    startRecordPlay(mEventVideoList.get(mEventVideoList.size() - 1));
                } else {
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                }
            }
        });
    }

    private void startCountDownTimer(int millis) {
        // onTick does nothing; only onFinish matters. Callers must cancel any existing timer
        // first, because this method overwrites the field without cancelling the old one.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The dialog is shown before the null check, so it appears even if no controller
                // exists. Playback is paused only when a controller exists.
                startCountdown();
                if (mPlayerController == null) return;
                mPlayerController.recordPause();
                binding.ivPlayLongVideo.setSelected(false);
            }
        };
        countDownTimer.start();
    }

    private void startCountdown() {
        ABTimeTipsDialog1 dialog1 = new ABTimeTipsDialog1();
        dialog1.setTitle(getString(R.string.configure_content1));
        dialog1.setContext(getString(R.string.S0572));
        // Both dialog buttons only cancel the timer and close the dialog. Playback stays paused
        // until the user presses play again.
        dialog1.setOnTimeTipsListener(new OnLoginOutListener() {
            @Override
            public void onLoginOut() {
                stopCountDownTimer();
                dialog1.dismiss();
            }

            @Override
            public void onCanel() {
                stopCountDownTimer();
                dialog1.dismiss();
            }
        });
        // A dialog is not shown on an activity that is finishing.
        if (!getLifecycleActivity().isFinishing()) {
            dialog1.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
        }
    }

    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Clearing the field stops full() from restarting a timer that has already been
            // cancelled.
            countDownTimer = null;
        }
    }


    private int getSeekProgress(long offsetTime, int i, int progress) {
        ABLogUtil.LOGI(TAG, "startPlay===getSeekProgress=" + "offsetTime=" + offsetTime + "i=" + i + "currentMaxValue=" + progress, false);
        // Maps the offset onto the seek range as progress * offset / durationMs, worked out in
        // long arithmetic. For example, a range of 1000, a duration of 60000 ms and an offset of
        // 15000 give 1000 * 15000 / 60000 = 250. An offset of 0 or less seeks to 0.
        if (offsetTime > 0) {
            return (int) (progress * offsetTime / i);
        } else {
            return 0;
        }
    }

    private void getIsNewP2PVersion() {
        if (mDeviceBean != null && mDeviceBean.getDevice() != null) {
            // Reads software_version from the device's dev_info JSON.
            ABSettingDeviceInfo deviceInfo = ABGsonUtil.gsonToBean(mDeviceBean.getDevice().getDeviceMetadata().getDev_info(), ABSettingDeviceInfo.class);
            if (deviceInfo.getSoftware_version() != null && !deviceInfo.getSoftware_version().equals("")) {
                // Takes the part after the last '-', splits it on '.', and compares the first byte
                // of the second part with 'A' (65). For example, "x-1.B3" gives 'B', which sets
                // the flag, and "x-1.23" gives '2' (50), which clears it. A version with no dot
                // clears the flag.
                String[] split = deviceInfo.getSoftware_version().split("-");
                String[] subArr = split[split.length - 1].split("\\.");
                if (subArr.length > 1) {
                    int temp = subArr[1].getBytes()[0];
                    if (temp >= 'A') {
                        isNewP2P = true;
                    } else {
                        isNewP2P = false;
                    }
                } else {
                    isNewP2P = false;
                }
            } else {
                isNewP2P = false;
            }
        } else {
            isNewP2P = false;
        }
    }

    private void seekRecordPlay(int i) {
        // Once subscribed, the loading panel is shown. Native msg 1 hides it again, and the pause
        // icon is set when the seek reports success.
        mPlayerController.recordSeek(i)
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

    private void startRecordPlay(LongVideoItemBean longVideoItemBean) {
        // The item is stored before the null check, so passing null also clears the current item.
        // The controller is taken from the ABPlayer registry the first time it is needed.
        currentLongVideoItemBean = longVideoItemBean;
        if (currentLongVideoItemBean == null) return;
        if (mPlayerController == null) {
            mPlayerController = ABPlayer.getABPlayerController(mDid);
        }
        // Only connection status 2 goes straight to playback. Any other status first disposes,
        // disconnects and reconnects through connectRecordAndStart.
        if (mPlayerController.getConnectStatus() != 2) {
            connectRecordAndStart();
        } else {
            gotoStartRecordPlay();
        }
    }

    private void gotoStartRecordPlay() {
        // The path is the day string yyyyMMdd followed by the device file name, as dealFileData
        // builds it. Reading its first fourteen characters as yyyyMMddHHmmss splits it into the
        // date and time arguments for startRecordPlay.
        String dateStr = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "yyyyMMdd");
        String timeStr = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI(TAG, "date=" + dateStr + "time=" + timeStr, false);
        // The duration shown is reset to 0 while starting. On success it is set to the item's
        // duration in seconds.
        binding.vpSdcardVideo.setFileDuration(0);
        mPlayerController.startRecordPlay(dateStr, timeStr)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                binding.vpSdcardVideo.setSeekBar(true);
                binding.vpSdcardVideo.setFileDuration(Integer.parseInt("" + currentLongVideoItemBean.getDuration()));
                binding.vpSdcardVideo.play();

                FlavorAnalytics.onEvent(getContext(), "mob_playBack_callBackLiving");
                // Unlocks and shows the timeline header only after the device has accepted the
                // playback request.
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
                    // The error message is read as a numeric code. -54 and -55 are handled without
                    // disconnecting; every other code disconnects first. After the disconnect, -52
                    // and -50 get their own messages and the rest get the generic reconnect panel.
                    // A non-numeric message makes parseInt throw, and the catch shows nothing.
                    int errCode = Integer.parseInt(throwable.getMessage());
                    if (-54 == errCode || -55 == errCode) {
                        networkError(errCode);
                    } else {
                        mPlayerController.disconnect()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                if(-52 == errCode ||  -50 == errCode){
                                    networkError(errCode);
                                }
                                else {
                                    ABLogUtil.LOGI(TAG, "showPlayerError by jay 11111", false);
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
                ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false);
            }
        });
    }


    private void connectRecordAndStart() {
        // Pending work is disposed, then the controller disconnects and connects again on the io
        // scheduler. On the main thread the event listener is registered again, because several
        // error paths remove it.
        mPlayerController.dispose();
        mPlayerController.disconnect()
                .observeOn(Schedulers.io())
                .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(Integer integer) throws Exception {
                        return mPlayerController.connect();
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                ABPlayer.subscribeListener(mOnEventCallBackListener);
                // After a reconnect the surface is bound again from the TextureView's current
                // SurfaceTexture, if one exists. Without a surface, frames would have nowhere to
                // render.
                SurfaceTexture surfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                if (surfaceTexture != null) {
                    Surface surface = new Surface(surfaceTexture);
                    mPlayerController.setSurface(surface);
                    mSurfaceTexture = surfaceTexture;
                }
                ABLogUtil.LOGI(TAG, "connect onNext code : $it", false);
                gotoStartRecordPlay();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ABLogUtil.LOGI(TAG, "showPlayerError by jay 22222", false);
                // Any failure to disconnect or connect ends in the generic reconnect panel.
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
        // Marks playback as started, which setUserVisibleHint checks.
        isCreate = true;
        mPlayerController = ABPlayer.getABPlayerController(mDid);
        if (mPlayerController != null)
            mPlayerController.disconnect();
        if (mPlayerController == null) {
            // When the registry has no controller for this did, a new one is built from the stored
            // device's initStr, or from an empty string if the metadata is missing.
            DeviceBean deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceCsDid(mDid);
            String namgeArray = "";
            if (deviceBean != null && deviceBean.getDevice() != null &&
                    deviceBean.getDevice().getDeviceMetadata() != null){
                namgeArray =  deviceBean.getDevice().getDeviceMetadata().getInitStr();
            }
            ABLogUtil.LOGI(TAG, " ABPlayer.getABPlayerController $did is null , create new ", false);
            //创建一个新链接
            mPlayerController = new ABPlayerController(0,
                    mDid, ABUserWrapper.getInstance().getUserId(), namgeArray);
            // Passes the number built from the version string, and at the same time sets isNewP2P
            // from the device's p2p_flag.
            mPlayerController.setDeviceVersion(getIsNewP2PVersion(deviceBean));
            mPlayerController.setAudioBuffSize(ABConstant.getAudioBuffSize(deviceBean.getDevice().getDeviceType().getDeviceTypeName()));

        }
        // Audio from the device starts muted.
        mPlayerController.setIsMute(true);
        int netType = ABNetworkUtil.getNetWorkType(getLifecycleActivity().getApplicationContext());
        // Network types 3 and 4 go on to connect and load the date list. Any other type shows the
        // reconnect panel at once.
        if (netType == 3 || netType == 4) {
            networkWifi();
        } else {
            ABLogUtil.LOGI(TAG, "showPlayerError by jay 33333", false);
            networkError();
        }
    }

    private void wakeUpDevice() {
        if (mPlayerController == null) {
            DeviceBean deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceCsDid(mDid);
            String namgeArray = "";
            if (deviceBean != null && deviceBean.getDevice() != null &&
                    deviceBean.getDevice().getDeviceMetadata() != null){
                namgeArray =  deviceBean.getDevice().getDeviceMetadata().getInitStr();
            }
            ABLogUtil.LOGI(TAG, " ABPlayer.getABPlayerController $did is null , create new ", false);
            //创建一个新链接
            mPlayerController = new ABPlayerController(0,
                    mDid, ABUserWrapper.getInstance().getUserId(), namgeArray);
        }
        mPlayerController.wakeUp().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Integer integer) {
                ABLogUtil.LOGI(TAG, "wakeUp typeonNext" + integer, false);
            }

            @Override
            public void onError(Throwable e) {
                ABLogUtil.LOGI(TAG, "wakeUp typeonError", false);
            }

            @Override
            public void onComplete() {
            }
        });
    }


    private void otherLiveError(String text) {
        // Shows the given message with a reconnect button. If a valid file is current, the button
        // reconnects and replays it; otherwise it reloads everything through networkWifi.
        showPlayerError(text, getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionForCurrentEvent > -1 && positionForCurrentEvent < mEventVideoList.size()) {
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
        // Generic network failure panel. Its button either replays the current file or, when none
        // is valid, shows loading and reconnects to reload the date list.
        showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionForCurrentEvent > -1 && positionForCurrentEvent < mEventVideoList.size()) {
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

    private int getIsNewP2PVersion(DeviceBean dd) {
        int version = 0;
        if (dd != null && dd.getDevice() != null) {
            // Returns the number passed to setDeviceVersion. It also sets isNewP2P from p2p_flag,
            // overwriting what the no-argument overload computed. For a null device it returns 0
            // and leaves isNewP2P as it was.
            ABSettingDeviceInfo deviceInfo = ABGsonUtil.gsonToBean(dd.getDevice().getDeviceMetadata().getDev_info(), ABSettingDeviceInfo.class);
            if (deviceInfo.getSoftware_version() != null && !deviceInfo.getSoftware_version().equals("")) {
                String[] split = deviceInfo.getSoftware_version().split("-");
                ABLogUtil.LOGI(TAG, deviceInfo.getSoftware_version() + "", false);
                String[] subArr = split[split.length - 1].split("\\.");
                if (subArr.length > 1) {
                    // The version is the second-to-last part times 100 plus the last part, taken
                    // from the last dash segment. For example, "abc-1.2.15" gives 2 * 100 + 15 =
                    // 215. A single part gives 0. Non-numeric parts also give 0.
                    // isNewP2P is set separately, and only p2p_flag "1" sets it to true.
                    try {
                        version = Integer.parseInt(subArr[subArr.length - 2]) * 100 + Integer.parseInt(subArr[subArr.length - 1]);
                    } catch (NumberFormatException e) {
                        version = 0;
                    }
                } else {
                    version = 0;
                }
                ABLogUtil.LOGI(TAG, "" + version, false);
            } else {
                version = 0;
            }
            String is_newp2p = dd.getDevice().getDeviceMetadata().getP2p_flag();
            if (!TextUtils.isEmpty(is_newp2p) && is_newp2p.equals("1")) {
                isNewP2P = true;
            } else {
                isNewP2P = false;
            }
            ABLogUtil.LOGI(TAG, "connectAndStart into 1 " + isNewP2P + " " + is_newp2p, false);
        }
        return version;
    }

    private void networkError(int code) {
        switch (code) {
            // -212, -210, -67 and -66 replace the player with a full message screen through
            // videoFinishStateChange, which also empties the timeline.
            case -212:
                videoFinishStateChange(-212);
                break;
            case -210:
                videoFinishStateChange(-210);
                break;
            case -67:
                FlavorAnalytics.onEvent(getContext(), getRecordString(code));
                //未识别的存储卡
                videoFinishStateChange(-67);
                break;
            case -66:
                FlavorAnalytics.onEvent(getContext(), getRecordString(code));
                //无SD卡
                videoFinishStateChange(-66);
                break;
            case -62:
            // -62 and -55 show S0647 both in the panel and in a dialog. Because the text is not
            // loading_sd, showPlayerLoading hides the spinner, so the panel shows only the
            // message.
            case -55:
                FlavorAnalytics.onEvent(getContext(), getRecordString(code));
                showPlayerLoading(getString(R.string.S0647));
                new ABTipsDialog.Builder()
                        .setContent(getString(R.string.S0647))
                        .build(
                                R.drawable.bg_theme_stroke,
                                R.color.setting_line_press_color,
                                R.drawable.bg_tips_confirm
                        )
                        .show(getChildFragmentManager(), TAG);
                break;
            // -54 shows only a dialog and leaves the player panel as it is.
            case -54:
                FlavorAnalytics.onEvent(getContext(), getRecordString(code));
                new ABTipsDialog.Builder()
                        .setContent(getString(R.string.p2p_recording_file))
                        .build(
                                R.drawable.bg_theme_stroke,
                                R.color.setting_line_press_color,
                                R.drawable.bg_tips_confirm
                        )
                        .show(getChildFragmentManager(), TAG);
                break;
            // -50 and -52 show a reconnect panel and remove the event listener, so callbacks from
            // the old session are ignored until a connect registers it again. -50 sends no
            // analytics event.
            case -50:
                ABToast.showLong(getString(R.string.S0327));
                otherLiveError(getString(R.string.S0327));
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                break;
            case -52:
                FlavorAnalytics.onEvent(getContext(), getRecordString(code));
                otherLiveError(getString(R.string.S0329));
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                break;
            // -13, -12, -3 and any unlisted code fall back to the generic reconnect panel.
            case -13:
            case -12:
                ABLogUtil.LOGI(TAG, "showPlayerError by jay 55555", false);
                networkError();
                break;

            case -3:
                ABLogUtil.LOGI(TAG, "showPlayerError by jay 55555", false);
                networkError();
                break;
            default:
                ABLogUtil.LOGI(TAG, "showPlayerError by jay 66666", false);
                networkError();
        }
    }

    private void networkWifi() {
        // The loading panel is shown before connecting, and the connect-and-load chain replaces it
        // on success or failure.
        showPlayerLoading(getString(R.string.loading_sd));
        SDConnectAndGetData();
    }

    private void networkMobile() {
        // The mobile-data prompt appears only when more than 30 days (30 * 24 * 3600 = 2,592,000
        // seconds) have passed since the stored MOBILE_TIPS time. Otherwise loading continues as
        // on Wi-Fi.
        long nowTime = System.currentTimeMillis() / 1000;
        long lastTime = ABSharedUtil.getLong(Utils.getApp().getApplicationContext(), "MOBILE_TIPS");
        if (nowTime - lastTime > 30 * 24 * 3600) {
            // 弹出流量弹框
            showPlayerError(getString(R.string.main_network_mobile), getString(R.string.main_network_mobile_play), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ABPlayer.subscribeListener(mOnEventCallBackListener);
                    // The prompt's button resumes playback if connection status is 2; otherwise it
                    // reconnects and plays the current file.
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

    private void SDConnectAndGetData() {
        if (mPlayerController != null)
            mPlayerController.dispose();
        FlavorAnalytics.onEvent(getContext(), "mob_playBack_startPlay");
        Observable<Integer> subscribe;
        // Statuses 0, 1 and 2 take the disconnect-then-connect path. Any other status connects,
        // then stops live play, so that card playback starts from a fresh session.
        if (mPlayerController.getConnectStatus() == 2
                || mPlayerController.getConnectStatus() == 1
                || mPlayerController.getConnectStatus() == 0) {
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 1 ", false);
            subscribe = mPlayerController.disconnect()
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(Integer integer) throws Exception {
                            return mPlayerController.connect();
                        }
                    });
        } else {
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 2 ", false);
            // Observed with this fragment as lifecycle owner, in parallel with the connect chain.
            // A missing device, or a tf_state that is null, "0" or "2", switches to the -66
            // message screen. A dev_info that fails to parse is only logged.
            ABDeviceWrapper.getInstance().obtainDeviceByDeviceToken(
                    mDeviceBean.getDevice().getDeveiceInfotoken()
            ).observe(
                    SDCardPlayFragment.this,
                    deviceBean -> {
                        if (deviceBean == null) {
                            networkError(-66);
                            return;
                        }
                        String devConf = deviceBean.getDevice().getDeviceMetadata().getDev_info();
                        try {

                            ABSettingDeviceInfo abSettingDeviceInfo = ABGsonUtil.gsonToBean(devConf, ABSettingDeviceInfo.class);
                            String tfSate = abSettingDeviceInfo.getTf_state();
                            if (tfSate == null || tfSate.equals("0")
                                    || tfSate.equals("2") ) {
                                networkError(-66);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
            );
            subscribe = mPlayerController.connect()
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(Integer integer) throws Exception {
                            return mPlayerController.stopLivePlay();
                        }
                    });
        }
        // On success the events are registered again, the current surface is bound, and loadData
        // starts. Any error shows the generic reconnect panel.
        subscribe.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        SurfaceTexture surfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                        if (surfaceTexture != null) {
                            Surface surface = new Surface(surfaceTexture);
                            mPlayerController.setSurface(surface);
                            mSurfaceTexture = surfaceTexture;
                        }
                        ABLogUtil.LOGI(TAG, "connect onNext code : $it", false);
                        loadData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ABLogUtil.LOGI(TAG, "showPlayerError by jay 77777" + "===" + throwable.getMessage(), false);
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
     * 加载所有的数据
     */
    private void loadData() {
        // The device writes the year list as JSON into this 10 KiB buffer, which is then read back
        // as a string.
        byte[] year = new byte[1024 * 10];
        // Years are only requested while mYearList is empty. After a successful load, a retry that
        // reaches this method reconnects and rebuilds the day list from the stored dates.
        if (mYearList.size() == 0) {
            ABLogUtil.LOGI(TAG, "loadData : 1", false);
            mPlayerController.getRecordYears(year)
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(Integer integer) throws Exception {
                            if (integer == 0) {
                                String jsonResult = ABStringUtil.byte2String(year);
                                // An empty JSON array becomes error -210, which loadDataObserver
                                // turns into the no-video screen.
                                if (jsonResult.equals("[]")) {
                                    return Observable.error(new Throwable("-210"));
                                }
                                mYearList = (ArrayList<String>) ABGsonUtil.fromJsonUnderScoreStyle(jsonResult, new TypeToken<ArrayList<String>>() {
                                }.getType());
                                // Years are sorted in reverse string order. Four-digit years sort
                                // the same as numbers, so for example "2021" comes before "2019".
                                Collections.sort(mYearList, Collections.reverseOrder());
                                if (mYearList.isEmpty()) {
                                    return Observable.just(-210);
                                }
                                // When months are already loaded for every year, they are not
                                // requested again and 0 is emitted. Otherwise getRecordAllMonths
                                // fills mMonthList.
                                if (mMonthList.size() != 0 && mMonthList.size() == mYearList.size()) {
                                    return Observable.just(0);
                                }
                                return mPlayerController.getRecordAllMonths(mMonthList);
                            } else {
                                // A non-zero native result becomes an error whose message is the
                                // code, so that parseErrorCode can read it back.
                                return Observable.error(new Throwable(integer.toString()));
                            }
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(loadDataObserver);
        } else {
            // Both date strings come from the current time, so the strip opens on the current
            // month with today selected.
            initDateList(ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM"),
                    ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        }
    }

    private Integer parseErrorCode(Throwable t) {
        try {
            // A null or non-numeric message makes Integer.valueOf throw NumberFormatException, and
            // the method returns null. Callers treat null as a generic network error.
            return Integer.valueOf(t.getMessage());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Receives the result of the year/month chain. onNext builds the day map; onError disconnects
     * and maps the code to a screen.
     */
    private Observer loadDataObserver = new Observer<Object>() {
        @Override
        public void onSubscribe(Disposable d) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronSubscribe", false);
        }

        @Override
        public void onNext(Object o) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronNext", false);

            // An emission with no months, such as the -210 value for an empty parsed year list,
            // leaves the screen as it is.
            if (mMonthList.size() == 0) {
                return;
            }

            insertData();
        }

        @Override
        public void onError(Throwable e) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronError" + e.getMessage(), false);
            final Integer errorCode = parseErrorCode(e);
            // The controller disconnects before any message is shown. A numeric code then goes to
            // networkError(int), which picks the screen, and a non-numeric message shows the
            // generic panel.
            mPlayerController.disconnect()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {

                    if (errorCode == null) {
                        networkError();
                    } else if (-210 == errorCode) {
                        ABLogUtil.LOGI(TAG, "D" + errorCode, false);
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
                }
            });
        }

        @Override
        public void onComplete() {
            ABLogUtil.LOGI(TAG, "loadDataObserveronComplete", false);
        }
    };

    private void insertData() {
        Collections.sort(mYearList, Collections.reverseOrder());
        Collections.sort(mMonthList, Collections.reverseOrder());
        // Every date in every month of every year becomes a key of the form year + "-" + month +
        // "-" + date. No padding is added, so day lookups in the strip match only if the device
        // already sends two-digit months and days. A repeated key just overwrites the value 1.
        for (int i = 0; i < mMonthList.size(); i++) {
            TFFileMonthResultBean tfFileMonthResultBean = mMonthList.get(i);
            List<TFFileMonthBean> datelist = tfFileMonthResultBean.getDatelist();
            for (int j = 0; j < datelist.size(); j++) {
                TFFileMonthBean tfFileMonthBean = datelist.get(j);
                for (int k = 0; k < tfFileMonthBean.getDate().size(); k++) {
                    ABLogUtil.LOGI(TAG, "loadDataObserveronNext" + "date=" + tfFileMonthResultBean.getYear() + "-" + tfFileMonthBean.getMonth() + "-" + tfFileMonthBean.getDate().get(k), false);
                    LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                    longVideoTimeBean.setDay(tfFileMonthResultBean.getYear() + "-" + tfFileMonthBean.getMonth() + "-" + tfFileMonthBean.getDate().get(k));
                    longVideoTimeBean.setCount(1);
                    mSdTimeList.add(longVideoTimeBean);
                    mapSDDate.put(tfFileMonthResultBean.getYear() + "-" + tfFileMonthBean.getMonth() + "-" + tfFileMonthBean.getDate().get(k), 1);
                }
            }
        }

        // After the map is built, the strip opens on the current month with today selected.
        initDateList(ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM"),
                ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
    }


    /**
     * Page index for getRecordFiles. Each day selection resets it to 0, and dealFileData
     * increments it while the device reports more pages.
     */
    private int mPage;

    private void loadFileByDay(String y, String m, String d, String btime, String etime, int page, int limit, int level) {
        // A missing year, month or day stops the load before any request is made.
        if (TextUtils.isEmpty(y) || TextUtils.isEmpty(m) || TextUtils.isEmpty(d)) {
            return;
        }
        byte[] filesJson = new byte[1024 * 100];
        // Requests one page, of at most limit entries, for the day string yyyyMMdd across 0000 to
        // 2400, with the JSON written into the 100 KiB buffer.
        mPlayerController.getRecordFiles(y + m + d, btime, etime, page, limit, level, filesJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        String jsonResult = ABStringUtil.byte2String(filesJson);
                        ABLogUtil.LOGI(TAG, "loadFileByDay" + jsonResult, false);
                        // An exception thrown while the page is parsed is passed by RxJava's
                        // lambda observer to the error consumer below. A non-numeric message there
                        // maps to the generic panel.
                        dealFileData(jsonResult, y + m + d);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ABLogUtil.LOGI(TAG, "loadFileByDayError" + throwable.getMessage(), false);
                        Integer errorCode = parseErrorCode(throwable);
                        // Only -62 and -3 get code-specific handling. Every other failure shows
                        // the generic reconnect panel.
                        if (errorCode != null && (-62 == errorCode
                                || -3 == errorCode)) {
                            networkError(errorCode);
                        } else {
                            ABLogUtil.LOGI(TAG, "showPlayerError by jay 88888", false);
                            networkError();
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

    private void dealFileData(String jsonResult, String day) {
        TFFileDayResultBean tfFileDayResultBean = ABGsonUtil.gsonToBean(jsonResult, TFFileDayResultBean.class);
        List<TFFileDayBean> data = tfFileDayResultBean.getData();
        ABLogUtil.LOGI(TAG, "loadFileByDaydata.size" + "=" + (data != null ? data.size() : 0), false);
        if (data != null)
            for (int i = 0; i < data.size(); i++) {
                // Only entries whose type is "2", "5", "6", "30", "0" or "8" become playable
                // items; other types are dropped.
                if (data.get(i).getType().equals("2") ||
                        data.get(i).getType().equals("5") ||
                        data.get(i).getType().equals("6") ||
                        data.get(i).getType().equals("30") ||
                        data.get(i).getType().equals("0") ||
                        data.get(i).getType().equals("8")) {
                    LongVideoItemBean longVideoItemBean = new LongVideoItemBean();
                    longVideoItemBean.setEventType(data.get(i).getType());
                    // "last" is the duration in seconds. Parsing assumes it is numeric, and the
                    // rest of the class multiplies it by 1000 to get milliseconds.
                    longVideoItemBean.setDuration(Long.parseLong(data.get(i).getLast()));
                    String path = day + data.get(i).getFile();
                    longVideoItemBean.setPath(path);
                    // The start time comes from the path itself, read as yyyyMMddHHmmss. This is
                    // the value that startPlay and sdValueChangeToDate add offsets to.
                    longVideoItemBean.setCreateDate(ABTimeUtil.string2LongTime(
                            ABTimeUtil.string2String(path, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
                    mEventVideoList.add(longVideoItemBean);
                }
            }

        ABLogUtil.LOGI(TAG, "dealFileDatatfFileDayResultBean" + "=" + tfFileDayResultBean.getEnd(), false);
        // An end flag of 0 means more pages follow, so the next page is requested for the stored
        // mYear, mMonth and mDay. Any other value hands the whole list to the timeline.
        if (tfFileDayResultBean.getEnd() == 0) {
            mPage += 1;
            loadFileByDay(mYear, mMonth, mDay, "0000", "2400", mPage, limit, -1);
        } else {
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
        }
    }

    private void autoPlayNextVideo() {
        // Runs when a file ends normally. It moves to index - 1, the same direction as the
        // next-video button. The position is updated after startRecordPlay, which does not read
        // it.
        if (positionForCurrentEvent - 1 >= 0) {
            try {
                showPlayerLoading(getString(R.string.loading_sd));
                startRecordPlay(mEventVideoList.get(positionForCurrentEvent - 1));
                positionForCurrentEvent = positionForCurrentEvent - 1;
                changeViewForState(positionForCurrentEvent);
                binding.vpSdcardVideo.resetTextureView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // At index 0 there is nothing further to play. The panel's replay button restarts the
            // current file.
            showPlayerError(getString(R.string.play_over), getString(R.string.re_play), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips()
                            .setVisibility(View.GONE);
                    showPlayerLoading(getString(R.string.loading_sd));
                    gotoStartRecordPlay();
                }
            });
        }
    }

    /**
     * 获取日期的具体时间，精确的到秒
     */
    private String getTimeDate(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(time);
        return format.format(date);

    }

    private void changeViewForState(int positionForCurrentEvent) {
        try {
            // ivNextVideo steps to index - 1 and ivLastVideo to index + 1, and a selected button
            // counts as disabled in onClick. For example, with 3 files at position 0, nextNum is 1
            // and lastNum is -1, giving state 3: ivNextVideo is disabled and ivLastVideo is
            // enabled. At position 2, nextNum equals the size, giving state 1, the reverse.
            if (binding == null || binding
                    .ivNextVideo == null) {
                return;
            }
            int eventListSize = mEventVideoList.size();
            int nextNum = positionForCurrentEvent + 1;
            int lastNum = positionForCurrentEvent - 1;
            int mState;
            // An empty list, or a single file at position 0, disables both buttons. A position of
            // -1 with several files gives state 3.
            if (mEventVideoList.size() == 0 || (nextNum == eventListSize && lastNum < 0)) {
                mState = 0; // 上一个和下一个都不可用
            } else if ((nextNum == eventListSize && lastNum >= 0)) {
                mState = 1; // 上一个可用，下一个不可用
            } else if (nextNum < eventListSize && lastNum < 0) {
                mState = 3;// 上一个不可用,下一个可用
            } else if (nextNum < eventListSize && lastNum >= 0) {
                mState = 2;// 上一个和下一个都可用
            } else {
                mState = 0;
            }

            switch (mState) {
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Receives events for every native controller. Events whose handler does not match this
     * controller's player handler are dropped, and the rest are posted to mHandler so that views
     * change only on the main thread.
     */
    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (handler, msg, value, kbps) -> {
        ABLogUtil.LOGI("OnEventCallBackListener", "mPlayerController.getPlayerHandler() : " + mPlayerController.getPlayerHandler() + " , handler : " + handler + " , msg : " + msg + "  ,kbps: " + kbps + "value:" + value, false);
        if (mPlayerController == null || (mPlayerController != null && mPlayerController.getPlayerHandler() != handler))
            return;
        mHandler.post(() -> {
            switch (msg) {
                // First frame of a file: hides the loading panel, enables seeking, marks the play
                // button as playing, and restarts the ten-minute limit where it applies.
                case 1:
                    ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME===" + mDeviceBean.getDevice().getDeviceType().getDeviceTypeName(), false);


                    hidePlayerLoading();
                    binding.vpSdcardVideo.setCanSeek(true);
                    binding.ivPlayLongVideo.setSelected(true);

                    if (ABConstant.isSupportExpireTip(mDeviceBean.getDevice().getDeviceType().getDeviceTypeName())) {
                        stopCountDownTimer();
                        startCountDownTimer(10 * 60 * 1000);
                    }
                    break;
                // End of a file. A value of 0 moves on to the neighbouring file; any other value
                // leaves playback stopped.
                case 6:
                    ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $value" + value, false);
                    binding.vpSdcardVideo.stop();
                    binding.ivPlayLongVideo.setSelected(false);

                    if (value == 0) {
                        ABLogUtil.LOGI("JNIErrorCode", "mCurrentPositionSDPlay=mCurrentPositionSDPlay", false);
                        autoPlayNextVideo();
                    }

                    break;
                // The seek range for this file, stored so that later progress values can be turned
                // into times.
                case 2:
                    ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + value, false);
                    currentMaxValue = value;
                    binding.vpSdcardVideo.setMaxSeek(value);
                    break;
                case 3:
                    try {
                        // A seek requested by a timeline tap is done on the first progress event,
                        // once currentMaxValue is known. The flag is cleared first so the seek
                        // runs once.
                        if (mNeedSeek) {
                            mNeedSeek = false;
                            mSeekProgress = getSeekProgress(mOffsetTime, Integer.parseInt("" + mEventVideoList.get(positionForCurrentEvent).getDuration()) * 1000,
                                    currentMaxValue);
                            seekRecordPlay(mSeekProgress);
                        }
                        binding.vpSdcardVideo.seekProgress(value);
                        // Progress moves the timeline only while a seek range is known, which also
                        // stops sdValueChangeToDate from dividing by zero.
                        if (currentMaxValue > 0) {
                            long time = sdValueChangeToDate(value);
                            binding.abPlayTime.moveToDate(time, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Shows the player view's own spinner while no data is arriving.
                case 5:
                    ABLogUtil.LOGI(TAG, "MSG_NO_DATA", false);
                    binding.vpSdcardVideo.showLoading();
                    break;
                // Shows the reconnect panel, whose button reconnects and replays the current file.
                case -14:
                    ABLogUtil.LOGI(TAG, "ERROR_P2P_SESSION_CLOSED_CALLED", false);
                    showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            connectRecordAndStart();
                        }
                    });
                    break;
                case -13:
                case -12:
                    ABLogUtil.LOGI(TAG, "msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_TIMEOUT msg : $msg" + msg, false);
                    networkError(msg);

                    break;
                case 8://分辨率状态返回值
                    ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + value, false);
                    break;
                // -187 and 4 are ignored on purpose, so that they do not reach the default branch,
                // which disconnects.
                case -187:
                case 4:
                    break;
                // Any other event disconnects, waits one second, then shows the generic reconnect
                // panel.
                default:
                    ABLogUtil.LOGI(TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION msg : $msg" + msg, false);
                    mPlayerController.disconnect().subscribeOn(Schedulers.io())
                            .delay(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    ABLogUtil.LOGI(TAG, "showPlayerError by jay 99999", false);
                                    networkError();
                                }

                            });
                    break;
            }
        });
    };


    private long sdValueChangeToDate(int value) {
        // Turns a progress value into wall time as durationSec * 1000 * value / max + createDate.
        // For example, a duration of 60, a max of 1000 and a value of 250 give 60000 * 250 / 1000
        // = 15000 ms after the file's start.
        return (Integer.parseInt("" + currentLongVideoItemBean.getDuration()) * 1000 * value / currentMaxValue +
                currentLongVideoItemBean.getCreateDate());
    }

    private void showPlayerLoading(String text) {
        // Reuses the error panel: the error texts are hidden, and the animated spinner appears
        // only for the loading_sd text. The flag set here blocks the previous and next buttons.
        isLoading = true;
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();
        if (text != null && text.equals(getString(R.string.loading_sd))) {
            ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, com.ixretro.abegal.main.R.drawable.loading_circle_black);
            binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        } else {
            binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        }
        binding.tvPlayerErrorLoading.setText(text);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
    }

    private void hidePlayerLoading() {
        isLoading = false;
        // Checks binding for null because native events can arrive after the view is gone.
        if (binding != null && (binding
                .clErrorPanel != null))
            binding.clErrorPanel.setVisibility(View.GONE);
    }

    private void hidePlayerLoadingOnNoData() {
        isLoading = false;
        binding.clErrorPanel.setVisibility(View.GONE);
        // Also clears the spinner GIF from the image view by loading null.
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);
    }

    private void showPlayerError(String text, String textButton, View.OnClickListener onClickListener) {
        // isLoading is not changed here, so a panel shown after a loading state keeps the previous
        // and next buttons blocked until a hide method runs. Each call replaces the retry listener
        // with the caller's.
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(text);
        binding.tvPlayerError2Refresh.setText(textButton);
        binding.tvPlayerError2Refresh.setOnClickListener(onClickListener);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
    }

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

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_long_video_sd_fragment;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private void clickPlayChangeState() {
        // The play button's selected state means playing. The view's changePlayState is called
        // afterwards so the player's own controls follow the same toggle.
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

    @Override
    public void onResume() {
        super.onResume();
        // Mute is applied only while the fragment is resumed. The current music volume is saved
        // before it is zeroed so that onPause can restore it.
        if (mIsMute) {
            mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Restores the saved volume and pauses playback if it was running, so audio does not keep
        // playing while the fragment is not visible.
        if (mIsMute) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
        }
        if (binding.ivPlayLongVideo.isSelected()) {
            binding.ivPlayLongVideo.setSelected(false);
            if (mPlayerController != null) {
                mPlayerController.recordPause();
            }
        }
        if (binding.vpSdcardVideo != null) {
            binding.vpSdcardVideo.changePlayState();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        /*根据surfaceTexture,与各参数生成一个surface*/
        ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
        // If no controller exists yet, the connect paths bind the surface later from the
        // TextureView themselves.
        if (mPlayerController != null) {
            Surface surfaceTexture = new Surface(surface);
            mPlayerController.setSurface(surfaceTexture);
        }
        mSurfaceTexture = surface;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surface, false);
        if (mPlayerController == null || mSurfaceTexture == null) return;

        // Passes the view's current pixel size, with any negative size turned into 0, so the
        // native renderer scales to the new size.
        int w = binding.vpSdcardVideo.getABTextureView().getWidth() > 0 ?
                binding.vpSdcardVideo.getABTextureView().getWidth() : 0;
        int h = binding.vpSdcardVideo.getABTextureView().getHeight() > 0 ?
                binding.vpSdcardVideo.getABTextureView().getHeight() : 0;
        mPlayerController.changeSurfaceSize(w, h);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface, false);

        mSurfaceTexture = null;
        if (mPlayerController != null) {
            ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed deleteSurface", false, false);
            // The native side drops its surface before the texture goes away. Returning true lets
            // the TextureView release the SurfaceTexture.
            mPlayerController.deleteSurface();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_play_long_video) {
            clickPlayChangeState();
        } else if (i == R.id.tv_restart) {
            connectRecordAndStart();
        } else if (i == R.id.iv_last_video) {
            // Steps to index + 1. Ignored while loading or while the button is disabled. The
            // loading panel is shown before the range check.
            if (isLoading) return;
            if (binding.ivLastVideo.isSelected()) {
                return;
            }
            showPlayerLoading(getString(R.string.loading_sd));
            if(positionForCurrentEvent+1<mEventVideoList.size()) {
                startRecordPlay(mEventVideoList.get(positionForCurrentEvent + 1));
                positionForCurrentEvent = positionForCurrentEvent + 1;
                binding.vpSdcardVideo.resetTextureView();
                ABLogUtil.LOGI("clickNextLast", "type=" + mEventVideoList.get(positionForCurrentEvent).getEventType(), false);
            }
            else {
                ABLogUtil.LOGI("clickNextLast", "positionForCurrentEvent=" + positionForCurrentEvent+"没有上一条数据了", false);
            }
            changeViewForState(positionForCurrentEvent);
        } else if (i == R.id.iv_next_video) {
            // Steps to index - 1, the same direction as auto-advance. Ignored while loading or
            // while the button is disabled.
            if (isLoading) return;
            if (binding.ivNextVideo.isSelected()) {
                return;
            }
            showPlayerLoading(getString(R.string.loading_sd));
            if(positionForCurrentEvent-1>=0) {
                startRecordPlay(mEventVideoList.get(positionForCurrentEvent - 1));
                positionForCurrentEvent = positionForCurrentEvent - 1;
                binding.vpSdcardVideo.resetTextureView();
                ABLogUtil.LOGI("clickNextLast", "type=" + mEventVideoList.get(positionForCurrentEvent).getEventType(), false);
            }
            else {
                ABLogUtil.LOGI("clickNextLast", "positionForCurrentEvent=" + positionForCurrentEvent+"没有下一条数据了", false);
            }
            changeViewForState(positionForCurrentEvent);
        } else if (i == R.id.tv_last_month) {
            // 上一个月
            String time = binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(time)) return;
            // Moves the header back one month, using argument 0; the next-month branch passes 1.
            // The day list is rebuilt from the month's last day counting backwards ymd[2] days,
            // then reversed. For a 30-day month this gives days 30 down to 1, reversed to 1
            // through 30. The first day is then selected and played.
            String times = ABTimeUtil.changMonthData(0, time);
            binding.tvCurrentTime.setText(times);
            //根据年月获取最后一天
            Date lastDay = ABTimeUtil.getLastDay(Integer.parseInt(ABTimeUtil.string2String(times, "yyyy.MM", "yyyy")),
                    Integer.parseInt(ABTimeUtil.string2String(times, "yyyy.MM", "MM")));
            //日期格式化
            int[] ymd = ABTimeUtil.getYMD(lastDay);
            if (mLongVideoTimeBeans != null) {
                mLongVideoTimeBeans.clear();
            }
            for (int i1 = 0; i1 < ymd[2]; i1++) {
                LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                longVideoTimeBean.setDay(ABTimeUtil.getOldDate(lastDay, -i1));
                if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                    longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
                }
                ABLogUtil.LOGI("MonthChange", "" + ABTimeUtil.getOldDate(lastDay, -i1), false);
                mLongVideoTimeBeans.add(longVideoTimeBean);
            }
            Collections.reverse(mLongVideoTimeBeans);
            String timeymd = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(timeymd);// 更新日历显示

            longVideoTimeAdapter.setCheckPosition(0);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);

            String[] newTime = timeymd.split("\\.");
            changeMonthView(newTime[0], newTime[1]);

            ABLogUtil.LOGI("MonthChange", "" + ymd[2], false);
            selectDayToPlay(0);
        } else if (i == R.id.tv_next_month) {
            // 下一个月
            String time = binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(time)) return;
            // Same rebuild as the previous-month branch, one month forward. Index 0, the first day
            // of the month, is selected and played.
            String times = ABTimeUtil.changMonthData(1, time);
            binding.tvCurrentTime.setText(times);
            Date lastDay = ABTimeUtil.getLastDay(Integer.parseInt(ABTimeUtil.string2String(times, "yyyy.MM", "yyyy")),
                    Integer.parseInt(ABTimeUtil.string2String(times, "yyyy.MM", "MM")));
            int[] ymd = ABTimeUtil.getYMD(lastDay);
            if (mLongVideoTimeBeans != null) {
                mLongVideoTimeBeans.clear();
            }
            for (int i1 = 0; i1 < ymd[2]; i1++) {
                LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                longVideoTimeBean.setDay(ABTimeUtil.getOldDate(lastDay, -i1));
                if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                    longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
                }
                ABLogUtil.LOGI("MonthChange", "" + ABTimeUtil.getOldDate(lastDay, -i1), false);
                mLongVideoTimeBeans.add(longVideoTimeBean);
            }
            Collections.reverse(mLongVideoTimeBeans);
            String timeymd = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(timeymd);

            longVideoTimeAdapter.setCheckPosition(0);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);
            String[] newTime = timeymd.split("\\.");
            changeMonthView(newTime[0], newTime[1]);
            ABLogUtil.LOGI("MonthChange", "" + ymd[2], false);
            selectDayToPlay(0);
        } else if (i == R.id.iv_download) {
            // Toggles a local recording. While one is running, the button stops it; otherwise
            // write permission is checked before startLocalRec.
            if (mPlayerController.isLocalRecStart()) {
                stopLocalRec();
            } else {
                String videoPath = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(), getString(R.string.toco_app_name));
                ABLogUtil.LOGI(TAG, "startLocalRec" + "  path " + videoPath, false);
                requestWriteStoragePermission()
                        .subscribe(granted -> {
                            if (granted) {
                                mPlayerController.startLocalRec(videoPath)
                                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                                    }

                                    @Override
                                    public void onComplete() {
                                        ABLogUtil.LOGI(TAG, "startLocalRec onComplete ", false);
                                    }

                                    @Override
                                    public void onNext(Integer code) {
                                        ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + code + "    path   : " + videoPath, false);
                                        // Only a result of 0 shows the recording UI. The
                                        // chronometer starts from now, so the minute computed just
                                        // after setBase is 0.
                                        if (code == 0) {
                                            savePath = videoPath;
                                            binding.ivDownload.setImageResource(R.drawable.ic_recording);
                                            binding.gCameraRecord.setVisibility(View.VISIBLE);
                                            binding.gCameraRecord.bringToFront();
                                            binding.ivCameraRecordTimer.bringToFront();
                                            binding.cCameraRecordTimer.bringToFront();

                                            binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());

                                            long time = (SystemClock.elapsedRealtime() - binding.cCameraRecordTimer.getBase()) / 1000 / 60;

                                            try {
                                                int minute = (int) time;
                                                // The default chronometer text is MM:SS, so the "0"
                                                // + minute prefix gives text such as "00:00:07".
                                                // stopLocalRec reads this as three colon-separated
                                                // numbers: hour, minute and second.
                                                binding.cCameraRecordTimer.setFormat("0" + minute + ":%s");
                                                binding.cCameraRecordTimer.start();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + t.getMessage(), false, true);
                                    }
                                });

                            } else {
                                ABToast.showShort(R.string.permission_request_denied);
                            }
                        }, error -> {
                            ABToast.showShort(R.string.permission_request_denied);
                        });
            }
        } else if (i == R.id.iv_screenshot) {
            // The frame is grabbed from the TextureView on the main thread, saved on the io
            // scheduler, and the save is tied to this fragment's lifecycle through RxLife. The
            // thumbnail is shown for one second only if it is not already visible.
            requestWriteStoragePermission()
                    .subscribe(granted -> {
                        if (granted) {
                            Bitmap textureBitmap = binding.vpSdcardVideo.getTextureView().getBitmap();
                            ABFileUtil.saveSnap(
                                    textureBitmap,
                                    ABUserWrapper.getInstance().getUserId(),
                                    mPlayerController.getDID(),
                                    ABTimeUtil.obtainDefaultTime(),
                                    mPlayerController.getVideoWidth(),
                                    mPlayerController.getVideoHeight(),
                                    getString(R.string.toco_app_name)
                            ).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .as(RxLife.as(this))
                                    .subscribe(path -> {

                                    }, error -> {
                                        ABLogUtil.LOGE(TAG, " error : " + error.getMessage(), false, true);
                                    });
                            binding.ivSnapSmallImg.setImageBitmap(textureBitmap);
                            if (binding.llSnapSmall.getVisibility() == View.GONE) {
                                binding.llSnapSmall.bringToFront();
                                binding.llSnapSmall.setVisibility(View.VISIBLE);
                                mHandler.postDelayed(() -> binding.llSnapSmall.setVisibility(View.GONE), 1000);
                            }

                        } else {
                            ABToast.showShort(R.string.permission_request_denied);
                        }
                    }, error -> {
                        ABToast.showShort(R.string.permission_request_denied);
                    });
        }
    }

    private void stopLocalRec() {
        mPlayerController.stopLocalRec().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
            }

            @Override
            public void onComplete() {
                ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
            }

            @Override
            public void onNext(Integer code) {
                ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code + "    path   : " + savePath, false);
                // Only a result of 0 reads the timer text. For example, "00:00:04" is under five
                // seconds, so the file at savePath is deleted and a too-short toast appears; a
                // longer recording shows the saved toast.
                if (code == 0) {
                    String[] split = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                    ABLogUtil.LOGI(TAG, "stopLocalRec " + "cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                    int hour = Integer.parseInt(split[0]);
                    int minute = Integer.parseInt(split[1]);
                    int second = Integer.parseInt(split[2]);
                    if (hour == 0 && minute == 0 && second < 5) {
                        ABToast.showLong(getString(R.string.record_duration_too_short));
                        File file = new File(savePath);
                        file.delete();
                    } else {
                        ABToast.showShort(R.string.record_saved);
                    }

                    binding.ivDownload.setImageResource(R.drawable.ic_record);
                    binding.cCameraRecordTimer.stop();
                    binding.gCameraRecord.setVisibility(View.GONE);
                }
                // The album scan is requested for savePath whatever the result code, and savePath
                // is cleared afterwards.
                ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                savePath = "";
            }

            @Override
            public void onError(Throwable t) {
                ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + t.getMessage(), false, false);
                savePath = "";
            }
        });
    }

    private void initDateList(String time, String currentItemTime) {
        //根据年月获取最后一天
        Date lastDay = ABTimeUtil.getLastDay(Integer.parseInt(ABTimeUtil.string2String(time, "yyyy.MM", "yyyy")),
                Integer.parseInt(ABTimeUtil.string2String(time, "yyyy.MM", "MM")));
        //日期格式化
        int[] ymd = ABTimeUtil.getYMD(lastDay);
        if (mLongVideoTimeBeans != null) {
            mLongVideoTimeBeans.clear();
        }
        int selectedNum = 0;
        for (int i1 = 0; i1 < ymd[2]; i1++) {
            LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
            longVideoTimeBean.setDay(ABTimeUtil.getOldDate(lastDay, -i1));
            if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
            }
            ABLogUtil.LOGI("MonthChange", "" + ABTimeUtil.getOldDate(lastDay, -i1), false);
            // selectedNum stores how many days back from the month's end the preselected day lies.
            if (currentItemTime.equals(ABTimeUtil.getOldDate(lastDay, -i1))) {
                selectedNum = i1;
            }
            mLongVideoTimeBeans.add(longVideoTimeBean);
        }

        // For example, in a 31-day month with the 5th preselected, the 5th is 26 days back, and
        // after reversal its index is 31 - 26 - 1 = 4. If no day matches, 0 mirrors to the last
        // day of the month.
        Collections.reverse(mLongVideoTimeBeans);
        ABLogUtil.LOGI("MonthChange", "checkPosition=" + selectedNum + "size=" + mLongVideoTimeBeans.size(), false);

        // the list was reversed, so mirror the index
        selectedNum = mLongVideoTimeBeans.size() - selectedNum - 1;

        if (selectedNum < 0) {
            selectedNum = 0;
        }
        // The header shows the month of the last entry, which is the month being built.
        String timeymd = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
        binding.tvCurrentTime.setText(timeymd);// 更新日历

        longVideoTimeAdapter.setCheckPosition(selectedNum);
        longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
        binding.recyclerview.scrollToPosition(selectedNum);

        String[] newTime = timeymd.split("\\.");
        changeMonthView(newTime[0], newTime[1]);
        ABLogUtil.LOGI("MonthChange", "" + ymd[2], false);

        // The selected day is loaded and played without user input.
        initTimeToPlay(selectedNum);
    }

    // 初始切换到指定的某一天
    private void initTimeToPlay(int position) {
        // Used for the first automatic selection. Unlike selectDayToPlay, it leaves the timeline
        // date and endDate unchanged, and when the connection status is not 2 it only logs,
        // leaving the loading panel shown.
        showPlayerLoading(getString(R.string.loading_sd));
        if (mPlayerController != null) {
            boolean isRecordPlay = mPlayerController.IsRecordPlay();
            if (isRecordPlay) {
                mPlayerController.recordPause();
            }
            ABLogUtil.LOGI(TAG, "startPlay" + "isRecordPlay=" + isRecordPlay + "getConnectStatus=" + mPlayerController.getConnectStatus(), false);
        }
        recyclerViewCheckPosition = position;
        longVideoTimeAdapter.setCheckPosition(position);
        longVideoTimeAdapter.notifyDataSetChanged();

        String timeCurrent = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(position).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime = mLongVideoTimeBeans.get(position).getDay();

        binding.tvCurrentTime.setText(timeCurrent);// 更新日历

        String[] newTime = timeCurrent.split("\\.");
        changeMonthView(newTime[0], newTime[1]);
        String timeDay = mLongVideoTimeBeans.get(position).getDay();

        mYear = ABTimeUtil.string2String(timeDay, "yyyy-MM-dd", "yyyy");
        mMonth = ABTimeUtil.string2String(timeDay, "yyyy-MM-dd", "MM");
        mDay = ABTimeUtil.string2String(timeDay, "yyyy-MM-dd", "dd");
        mPage = 0;
        // A day with no recordings switches to the no-video screen and stops here.
        if (mLongVideoTimeBeans.get(position).getCount() == 0) {
            videoFinishStateChange(0);
            return;
        } else {
            videoFinishStateChange(2);
        }
        if (mPlayerController.getConnectStatus() == 2) {
            if (mEventVideoList == null) {
                mEventVideoList = new ArrayList<>();
            }
            // The list is cleared before paging so that files of the previous day do not mix with
            // the new day's pages.
            mEventVideoList.clear();
            loadFileByDay(mYear, mMonth, mDay, "0000", "2400", mPage, limit, -1);
        } else {
            ABLogUtil.LOGI(TAG, "onItemChildClick" + "getConnectStatus=" + "断开连接", false);
        }
    }

    /**
     * Millisecond strings set by selectDayToPlay for the chosen day's range.
     */
    String startDate;
    String endDate;

    // 手动切换某一天
    private void selectDayToPlay(int position) {
        // Pauses any running playback, checks the day, and loads its files. The last day in the
        // strip ends at the current time; every other day ends at "24:00:00", which the
        // "yyyy-MM-dd HH:mm:ss" parse gives as the next midnight.
        showPlayerLoading(getString(R.string.loading_sd));
        if (mPlayerController != null) {
            boolean isRecordPlay = mPlayerController.IsRecordPlay();
            if (isRecordPlay) {
                mPlayerController.recordPause();
            }
            ABLogUtil.LOGI(TAG, "startPlay" + "isRecordPlay=" + isRecordPlay + "getConnectStatus=" + mPlayerController.getConnectStatus(), false);
        }
        recyclerViewCheckPosition = position;
        longVideoTimeAdapter.setCheckPosition(position);
        longVideoTimeAdapter.notifyDataSetChanged();

        String timeCurrent = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(position).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime = mLongVideoTimeBeans.get(position).getDay();

        binding.tvCurrentTime.setText(timeCurrent);// 更新日历

        String[] newTime = timeCurrent.split("\\.");
        changeMonthView(newTime[0], newTime[1]);
        if (position == longVideoTimeAdapter.getData().size() - 1) {
            endDate = "" + ABTimeUtil.string2LongTime(
                    ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        } else {
            endDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(position).getDay() + " 24:00:00", "yyyy-MM-dd HH:mm:ss");
        }
        startDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(position).getDay() + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
        ABLogUtil.LOGI("longVideoTimeAdapter", "longVideoTimeAdapter+" + "time=" + endDate + "longStartTime=" + startDate, false);
        binding.abPlayTime.setDate(Long.parseLong(startDate));

        // Resetting the seek range stops progress events that arrive before the new range from
        // moving the timeline.
        currentMaxValue = 0;
        binding.abPlayTime.moveToDate(Long.parseLong(startDate), false);

        ABLogUtil.LOGI(TAG, "onItemChildClick" + "getDay=" + mLongVideoTimeBeans.get(position).getDay(), false);
        String timeDay = mLongVideoTimeBeans.get(position).getDay();

        mYear = ABTimeUtil.string2String(timeDay, "yyyy-MM-dd", "yyyy");
        mMonth = ABTimeUtil.string2String(timeDay, "yyyy-MM-dd", "MM");
        mDay = ABTimeUtil.string2String(timeDay, "yyyy-MM-dd", "dd");
        mPage = 0;

        if (mLongVideoTimeBeans.get(position).getCount() == 0) {
            videoFinishStateChange(0);
            return;
        } else {
            videoFinishStateChange(2);
        }
        // When the connection status is not 2, the generic reconnect panel is shown instead of
        // loading files.
        if (mPlayerController.getConnectStatus() == 2) {
            if (mEventVideoList == null) {
                mEventVideoList = new ArrayList<>();
            }
            mEventVideoList.clear();
            loadFileByDay(mYear, mMonth, mDay, "0000", "2400", mPage, limit, -1);
        } else {
            ABLogUtil.LOGI(TAG, "onItemChildClick" + "getConnectStatus=" + "断开连接", false);
            ABLogUtil.LOGI(TAG, "showPlayerError by jay 101010", false);
            networkError();
        }
    }

    private void changeMonthView(String year, String month) {
        ABLogUtil.LOGI("MonthChange", "y=" + year + "m=" + month + "mDeviceCreateTime=" + mDeviceCreateTime, false);
        // The ">" arrow is hidden when the shown month is the current month, so the user cannot
        // browse into the future. "<" is always shown.
        String obtainCurrentItemTime = ABTimeUtil.obtainCurrentItemTime();
        String dy = ABTimeUtil.string2String(obtainCurrentItemTime, "yyyy-MM-dd HH:mm:ss", "yyyy");
        String dm = ABTimeUtil.string2String(obtainCurrentItemTime, "yyyy-MM-dd HH:mm:ss", "MM");
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dy.equals(year)
                        && dm.equals(month)) {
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
        // The countdown is cancelled first so its dialog cannot appear after teardown. The
        // controller is then disposed, and disconnect(false) is subscribed so the disconnect
        // actually runs.
        stopCountDownTimer();
        mSurfaceTexture = null;
        if (mPlayerController != null) {
            mPlayerController.dispose();
            mPlayerController.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe();
        }
        ABLogUtil.LOGI(TAG, "onDestroy", false);
        ABNetworkStatusReceiver.unSubscribeListener(onNetworkListener);
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        // Drops every queued runnable, including delayed panel hides and posted native events, so
        // none of them touches the binding after destroy.
        mHandler.removeCallbacksAndMessages(null);
    }


    private String getCreateTime() {
        String time = ABTimeUtil.stringTZ2String(mDeviceBean.getDeviceCreatedDate());
        ABLogUtil.LOGI(TAG, "DeviceCreatedDate=" + time, false);
        return time;
    }

    private ABNetworkStatusReceiver.OnNetworkListener onNetworkListener = new ABNetworkStatusReceiver.OnNetworkListener() {
        @Override
        public void onNetworkChange(int netType) {
            // Events are unsubscribed at once so callbacks from the old session are ignored.
            // Nothing happens if no controller exists yet.
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
            if (mPlayerController != null) {
                mPlayerController.disconnect()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) throws Exception {
                                        // The switch reads the netType passed in, once
                                        // disconnect() has emitted. A value of 3 reloads as on Wi-Fi,
                                        // 4 goes through the mobile prompt, and anything else
                                        // shows the reconnect panel. The event listener was
                                        // removed above and is added back once a connect succeeds.
                                        switch (netType) {
                                            case 3:
                                                networkWifi();
                                                break;
                                            case 4:
                                                networkMobile();
                                                break;
                                            default:
                                                ABLogUtil.LOGI(TAG, "showPlayerError by jay 44444", false);
                                                networkError();
                                        }
                                    }
                                });
            }
        }
    };

    private void videoFinishStateChange(int state) {
        ABLogUtil.LOGI("setVideoPlayListener", "videoFinishState=" + state, false);

        // State 0 means the chosen day has no recordings: playback is paused, the player and
        // timeline are hidden, and "no video" is shown.
        if (state == 0) {
            if (mPlayerController != null) {
                binding.ivPlayLongVideo.setSelected(false);
                if (mPlayerController != null) {
                    mPlayerController.recordPause();
                }
                mPlayerController.disconnect();
            }
            // Each message state hides the player and timeline, empties mEventVideoList, and
            // passes the empty list to the timeline, so no stale file stays selectable.
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.no_video));
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            }else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (state == 1) {
            if (binding.vpSdcardVideo.getVisibility() == View.GONE)
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);

            binding.tvVideoContent.setVisibility(View.GONE);
            binding.llSdVideoFinish.setVisibility(View.VISIBLE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
            binding.abPlayTime.setVisibility(View.VISIBLE);
        } else if (state == 2) {
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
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

            if (mEventVideoList != null) {
                mEventVideoList.clear();
            }else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();

        } else if (state == -212) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0351));

            if (mEventVideoList != null) {
                mEventVideoList.clear();
            }
            else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (state == -210) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.no_video));
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            }else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (state == -67) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.sdcard_tf_unknow_state));
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            }
            else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        }
    }

    private void toggleController() {
        // Shows the panel and schedules a hide after six seconds. If the panel is already visible,
        // every pending runnable on mHandler is removed first, including a queued thumbnail hide
        // and queued native events, so that only the new hide remains.
        if (binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.GONE", false);
            setControllerVisibility(true);
            mHandler.postDelayed(() -> setControllerVisibility(false), 6000);
        } else {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.VISABLE", false);
            mHandler.removeCallbacksAndMessages(null);
            setControllerVisibility(true);
            mHandler.postDelayed(() -> setControllerVisibility(false), 6000);
        }
    }

    private void setControllerVisibility(boolean isShow) {
        ABLogUtil.LOGI(TAG, "changeControllerPanel+hide=" + isShow, false);
        binding.vpSdcardVideo.changeControllerPanelVisibility(isShow);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ABLogUtil.LOGI(TAG, "openCloudsetUserVisibleHint", false);
        ABLogUtil.LOGI(TAG, "isVisibleToUsersetUserVisibleHint" + " + isVisibleToUser=" + isVisibleToUser, false);
        // When the fragment is hidden, playback is paused only if it was started and is currently
        // playing.
        if (!isVisibleToUser) {
            //可见-->不可见
            if (mPlayerController != null && isCreate && binding.ivPlayLongVideo.isSelected()) {
                clickPlayChangeState();
            }
        } else {//不可见-->可见
            // When the fragment becomes visible before playback has started, the cloud_video value
            // from dev_conf decides what happens: only 1 starts playback here. An empty dev_conf
            // starts nothing.
            if (!isCreate && isVisibleToUser) {
                if (!TextUtils.isEmpty(mDeviceBean.getDevice().getDeviceMetadata().getDev_conf())) {
                    ABDynamicConfBean.QuickSettingBean quickSetting = ABGsonUtil.gsonToBean(mDeviceBean.getDevice().getDeviceMetadata().getDev_conf(), ABDynamicConfBean.QuickSettingBean.class);
                    mCloudValue = quickSetting.getCloud_video();
                    if (mCloudValue == 1) {
                        initSDPlay();
                    }
                }
            }
        }
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float density = displayMetrics.density;// 屏幕密度（0.75 / 1.0 / 1.5）
        int i = longVideoTimeAdapter.getCheckPosition();

        // Only after a full-screen toggle is the day strip given a fresh layout manager and
        // re-attached, keeping the checked position and scroll. The adapter is recreated only if
        // it is missing, and the flag is cleared afterwards.
        if (isToScreenFull) {
            binding.recyclerview.setLayoutManager(null);
            binding.recyclerview.setAdapter(null);

            linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

            if (longVideoTimeAdapter == null) {
                longVideoTimeAdapter = new LongVideoTimeAdapter(new ArrayList<>());
                longVideoTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.rl_long_video_bg) {
                            if (!view.findViewById(R.id.bg_item).isSelected()) {
                                return;
                            }
                            else{
                                selectDayToPlay(position);
                            }
                        }
                    }
                });
            }
            longVideoTimeAdapter.setDensityDpi(mDensityDpi);
            longVideoTimeAdapter.setCheckPosition(i);
            binding.recyclerview.setLayoutManager(linearLayoutManager);
            binding.recyclerview.setAdapter(longVideoTimeAdapter);

            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(i);

            isToScreenFull = false;
        }
        ABLogUtil.LOGI("getScreen", "getScreen=" + binding.vpSdcardVideo.getScreen(), false);

    }

    private String getRecordString(int kbps) {
        String type = null;
        // Maps a card error code to an analytics event name. Codes not listed return null.
        switch (kbps) {
            case -54:
                type = "mob_record_currentlyRecording";
                break;
            case -55:
                type = "mob_record_fileDoesNotExist";
                break;
            case -66:
                type = "mob_record_haveNoMemoryCard";
                break;
            case -62:
                type = "mob_record_no_record";
                break;
            case -67:
                type = "mob_record_canNotRecognizeMemoryCard";
                break;
            case -50:
                type = "mob_record_familySeePlayBack";
                break;
            case -52:
                type = "mob_record_familySeeLiveStream";
                break;
        }
        return type;
    }
}
