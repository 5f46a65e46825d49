/*
 * Runs the cloud-recording playback screen for one device: it fetches per-day recording counts and
 * one day's clip lists, draws them on the abPlayTime timeline and plays clips in the
 * tsPlayerCameraCloud player. Control flows from timeline callbacks (startPlay, filtratePosition,
 * eventVideoLastAndNextState) and button clicks into URL preparation and the player's setUp,
 * changeUrl or startVideo calls. The player reports back through onStateChange and a progress
 * listener, which keep mState, the timeline cursor and the previous/next event buttons in step.
 * The shared state is the sorted clip lists, the current clip indices and play type, and the
 * cached time window of the current event, so initData must run its steps in order. It also saves
 * multi-channel snapshots and downloads the selected clip through a CloudVideoDownloadCoordinator.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import com.blankj.utilcode.util.ThreadUtils;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.cloud.CloudVideoDownloadCoordinator;
import com.ixretro.abegal.main.cloud.Scheduler;
import com.ixretro.abegal.main.databinding.MainLongVideoCloudDualFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoDataInterface;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoDataWrapper;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoTimelineDataHelper;
import com.ixretro.abegal.main.widget.exo.ExoPlayerView;
import com.ixretro.abegal.main.widget.long_video.LongVideoPlayInterface;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.device.GuestPermissionType;
import com.ixretro.database.data.device.GuestPermissionUtil;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.localplayer.Tvd;
import com.ixretro.localplayer.videointerface.VideoProgressChangeInterface;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Data-binding fragment that is the click listener for every button registered in initListener and
 * the Tvd.OnStateCallback, so the player's state strings reach onStateChange.
 */
public class CloudPlayDualNewFragment extends LibBindingFragment<MainLongVideoCloudDualFragmentBinding, LongVideoViewModel>
        implements View.OnClickListener, Tvd.OnStateCallback {
    private static final String TAG = CloudPlayDualNewFragment.class.getName();
    /**
     * Scale and translation ratio passed to the player's applyCloudCropTransform when the device's
     * camera count differs from its picture count.
     */
    private static final float CLOUD_CROP_SCALE = 1.6f;
    private static final float CLOUD_CROP_TRANSLATE_RATIO = 0.3f;
    /**
     * Passed as is to LongVideoTimelineDataHelper.mergeForDisplay for the event list only.
     */
    private static final boolean MERGE_TIMELINE_EVENTS = false;
    /**
     * Created with the looper of the thread that constructs the fragment; it delays hiding the
     * snapshot preview, and onDestroy drops its pending callbacks.
     */
    private Handler mHandler = new Handler();
    private RxPermissions mRxPermissions;
    /**
     * Per-model configuration looked up in initData by the device's config id; it stays null when
     * the id is not registered, and every layout and URL branch that needs it then takes the plain
     * path.
     */
    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;
    private String cloudDataStartTime = "";
    private String cloudDate = "";
    private String longDate = "";
    /**
     * Number of days, kept as a string and parsed in the date observer, for which date entries are
     * built, counting back from today.
     */
    private String dateOffset = "60";
    private String startDate;
    private String endDate;
    private String dateOffsetSD = "0";
    private String mDeviceName = "";
    /**
     * Comma-separated source list of the clip most recently prepared for playback;
     * startCloudVideoDownload reads it, so a download follows the last clip chosen.
     */
    private String videoUrl = "";
    private String mDid = "";
    private String deviceToken;
    /**
     * Index into mEventVideoList of the event clip being played, or -1 before any; deletes and
     * auto-advance read it when currentPlayType is 0.
     */
    private int currentEventPosition = -1;
    private int lastPlayEventPosition = -1;
    /**
     * Device being played; initFragmentData, getData and most click handlers dereference it, so it
     * must be set by a constructor or restored from saved state.
     */
    private DeviceNew mDeviceBean;
    /**
     * Sorted and reconciled lists used for playback; the indices the timeline reports index into
     * these lists, not into the merged display lists.
     */
    List<LongVideoItemBean> mEventVideoList;
    List<LongVideoItemBean> mLongVideoList;
    /**
     * Display-only versions of the two lists after mergeForDisplay, handed to the timeline
     * alongside the raw lists.
     */
    private List<LongVideoItemBean> mTimelineEventVideoList;
    private List<LongVideoItemBean> mTimelineLongVideoList;
    private Map<String, Integer> mapDate;
    private Map<String, Integer> mapSDDate;
    /**
     * One entry per calendar day over dateOffset days, oldest first; recyclerViewCheckPosition
     * indexes it.
     */
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    private int mLastEventVideoPosition = -1;
    private int mNextEventVideoPosition = -1;
    /**
     * Index into mLongVideoList of the continuous clip being played, or -1; used when
     * currentPlayType is 1.
     */
    private int currentLongVideoPosition = -1;
    /**
     * 0 when the current clip came from the event list, 1 when it came from the continuous list,
     * -1 before anything played; deletes and auto-advance use it to pick the list and index.
     */
    private int currentPlayType = -1;
    private boolean isDelete = false;
    private boolean isGetData;
    private boolean isCreate;
    private boolean isVisibleToUser;
    /**
     * Selected day in yyyy-MM-dd form; the date bar is always given its compact yyyyMMdd form.
     */
    private String currentCheckTime = "";
    private LongVideoDataWrapper longVideoDataWrapper;

    /**
     * 0 keeps the cloud ad visible and picks the expired-plan text for the no-data view; any other
     * value hides the ad and picks the no-video text.
     */
    private int mCloudValue;

    /**
     * Targets of the previous and next buttons as computed by changeViewForLastOrNext, plus the
     * event index whose window is cached in the start and end fields below.
     */
    private int positionForLastEvent = -1;
    private int positionForNextEvent = -1;
    private int positionForCurrentEvent = -1;
    //下一次需要切换的限制时间
    private long positionForNextEventStartTime = 0;
    //下一次需要切换的限制时间
    private long positionForNextEventEndTime = 0;
    //当前所在时间对应事件区域的起始时间
    private long positionForCurrentEventStartTime = 0;
    //当前所在时间对应事件区域的结束时间
    private long positionForCurrentEventEndTime = 0;
    //页面左右按钮对于长事件显示的状态
    // 0上下均不可点
    // 1 可下不可上
    // 2可上可下
    // 3可上不可下
    private int mStateForLOrN = 0;
    //播放器状态：0 普通，1 准备中，2 切换地址中，3 已准备，4 播放中，5 暂停，6 播放完成，7 出错
    private int mState = -1;
    private int mDensityDpi = 1;
    private AudioManager mAudioManager;
    private int mScreenHeight = 0;
    private boolean isToScreenFull;
    int heightOffset = 0;
    /**
     * Whether this screen has muted the music stream; mRingerVolume holds the level that unmuting
     * and onPause restore.
     */
    private boolean mIsCloudMute = false;
    private int mRingerVolume = 0;
    /**
     * Playback rate chosen with the speed button, either 1.0 or 2.0.
     */
    private float videoSpeed = 1.0f;
    private ExecutorService cloudDownloadExecutor;
    private ExecutorService cloudCropExecutor;
    private int cloudDownloadCropChannel;
    private int cloudDownloadExpectedCount;
    private final Map<Integer, String> cloudDownloadRawFiles = new HashMap<>();
    private final List<Scheduler> cloudDownloadSchedulers = new ArrayList<>();
    private int[] cloudDownloadFinishedSlices = new int[0];
    private int[] cloudDownloadTotalSlices = new int[0];
    private final Object cloudDownloadProgressLock = new Object();
    /**
     * Active download job; non-null only between startCloudVideoDownload and its completion, error
     * or cancellation.
     */
    private CloudVideoDownloadCoordinator cloudVideoDownloadCoordinator;
    private boolean cloudDownloadFailed;

    /**
     * Index of the selected day in mLongVideoTimeBeans; tv_restart seeks to that day's midnight.
     */
    private int recyclerViewCheckPosition = 0;

    private boolean isChangePosition = false;
    /**
     * Latch for the progress listener: set once the cursor's entry into the current event window
     * has been handled, and cleared when it leaves the window or the timeline reports new
     * positions.
     */
    private boolean hasSolveInTime = false;

    /**
     * Id of the clip awaiting delete confirmation; onActivityResult sets it and the
     * delete_video_confirm click consumes it.
     */
    private String deleteId = "";
    /**
     * True while the loading panel is shown; jumpToOtherEvent ignores taps during this time, so a
     * second jump cannot start before playback resumes.
     */
    private boolean isLoading = false;

    /**
     * Used when the framework recreates the fragment; mDeviceBean then comes only from the saved
     * state that initData restores.
     */
    public CloudPlayDualNewFragment() {
        super();
    }

    public CloudPlayDualNewFragment(DeviceNew mDeviceBean) {
        super();
        this.mDeviceBean = mDeviceBean;
    }

    public CloudPlayDualNewFragment(DeviceNew mDeviceBean, int mCloudValue) {
        super();
        this.mDeviceBean = mDeviceBean;
        this.mCloudValue = mCloudValue;
    }

    /**
     * Resolves to true at once on API 29 and later, where this write permission is not requested;
     * below that it creates one RxPermissions bound to this fragment on first use and emits the
     * grant result for WRITE_EXTERNAL_STORAGE.
     */
    private Observable<Boolean> requestWriteStoragePermission() {
        if (Build.VERSION.SDK_INT >= 29) {
            return Observable.just(true);
        }
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(this);
        }
        return mRxPermissions.request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Stores the device bean under "DeviceBean" so initData can restore it after recreation;
     * mCloudValue is not stored, so a recreated fragment starts with the default 0.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("DeviceBean", mDeviceBean);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        mDensityDpi = getResources().getDisplayMetrics().densityDpi;
        mScreenHeight = ScreenUtils.getAppScreenHeight();

        heightOffset = CommonUtils.dip2px(getContext(), 180.0f);

        ABLogUtil.LOGI(TAG, "onCreate=",false);
        // The wrapper fetches clip lists through the view model and reports them to the callback
        // installed in initLiveData.
        longVideoDataWrapper = new LongVideoDataWrapper(viewModel, this);

        // Saved state wins over the constructor argument and must be restored before
        // initFragmentData, which dereferences mDeviceBean on its first lines.
        if (savedInstanceState != null) {
            mDeviceBean = (DeviceNew) savedInstanceState.getSerializable("DeviceBean");
        }

        // When the device's config id is not registered globally, devConfigs stays null and
        // customDevConfigId stays 0.
        if (mDeviceBean != null && ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = (Map<Integer, String>) ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }

        // The order matters: lists and dates come before views, listeners and LiveData observers
        // come before getData so its responses have somewhere to land, and isCreate is set last so
        // setUserVisibleHint leaves the player alone until setup is complete.
        initFragmentData();
        //初始化view
        initView();
        //初始化监听
        initListener();
        //初始化livedata
        initLiveData();
        //获取数据
        getData();
        //检查续费提醒
        getCloudSubscriptionExpired();
        isCreate = true;

        // The audio manager is kept for the mute toggle, and the player's speed is set to normal
        // for the new screen.
        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);
        binding.tsPlayerCameraCloud.setCloudSpeed((float) 1.0);
    }

    /**
     * Creates empty lists so callbacks never meet null before the first fetch, copies token, name
     * and id from the device bean, and sets the initial range from today's zero-clock timestamp to
     * now.
     */
    private void initFragmentData() {
        mapDate = new HashMap<>();
        mapSDDate = new HashMap<>();
        mLongVideoList = new ArrayList<>();
        mEventVideoList = new ArrayList<>();
        mTimelineLongVideoList = new ArrayList<>();
        mTimelineEventVideoList = new ArrayList<>();
        mLongVideoTimeBeans = new ArrayList<>();
        deviceToken = mDeviceBean.getDeviceToken();
        mDeviceName = mDeviceBean.getRemark();
        if (mDeviceBean != null && mDeviceBean.getUserStorage() != null) {
            // The storage begin time is in seconds, so it is scaled to milliseconds before
            // formatting; the date observer compares each day against this value.
            cloudDataStartTime = ABTimeUtil.getDate(mDeviceBean.getUserStorage().getBeginTime() * 1000L);
        }
        mDid = mDeviceBean.getDid() + "";

        // endDate holds a formatted date-time string here (getData parses it with yyyy-MM-dd
        // HH:mm:ss), while startDate is a numeric timestamp string; selectCloudDay later replaces
        // both with numeric strings.
        endDate = ABTimeUtil.obtainCurrentItemTime();
        startDate = ABTimeUtil.getZeroClockTimestamp(new Date().getTime()) + "";
        isChangePosition = true;
    }


    private void initView() {

        // Chooses the player container's aspect ratio from the picture and camera counts, testing
        // branches in order so the first match wins; for example, one picture from two cameras
        // matches the first branch (camera count 2, picture count 1 ≤ 2) and gets 18.04:16, and no
        // match leaves the layout's own ratio.
        if (devConfigs != null && (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) <= 2))) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.clParentView);
            constraintSet.setDimensionRatio(R.id.cl_player_camera_cloud, "w,18.04:16");
            constraintSet.applyTo(binding.clParentView);
        } else if (devConfigs != null && (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3
                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) <= 3))) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.clParentView);
            constraintSet.setDimensionRatio(R.id.cl_player_camera_cloud, "w,13.54:16");
            constraintSet.applyTo(binding.clParentView);
        } else if (devConfigs != null && (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4
                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) <= 4))) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.clParentView);
            constraintSet.setDimensionRatio(R.id.cl_player_camera_cloud, "w,9:16");
            constraintSet.applyTo(binding.clParentView);
        } else if (devConfigs != null && (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3
                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) <= 5))) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.clParentView);
            constraintSet.setDimensionRatio(R.id.cl_player_camera_cloud, "w,18.1:16");
            constraintSet.applyTo(binding.clParentView);
        }

        // With mCloudValue 0 the ad stays visible and its selected state follows the text of the
        // localized no_video string, so it varies with the active string resources; any other
        // value hides the ad.
        if (mCloudValue == 0) {
            if (getResources().getString(R.string.no_video).contains("暂")) {
                binding.ivCloudAd.setSelected(false);
            } else {
                binding.ivCloudAd.setSelected(true);
            }
        } else {
            binding.ivCloudAd.setVisibility(View.GONE);
        }

        // Posted to the player view's queue so hideStart runs once the view is attached rather
        // than during initData.
        binding.tsPlayerCameraCloud.post(() -> {
            binding.tsPlayerCameraCloud.hideStart(true);
        });
    }

    /**
     * Shows the renewal banner only when the storage end time (seconds, scaled to milliseconds) is
     * non-zero and already past and this device's CLOUD_EXPIRE_REMIND flag is still true (default
     * true); closing the banner writes false, so the banner then stays hidden for that device.
     */
    private void getCloudSubscriptionExpired(){
        long timeStamp = ABTimeUtil.getNowTimeAllowSystemFallback();
        long cloudEndTimeStamp = mDeviceBean.getUserStorage().getEndTime() * 1000L;
        long diffTime = cloudEndTimeStamp - timeStamp;
        if(diffTime <= 0 && cloudEndTimeStamp > 0 &&
                SPUtils.getInstance(mDeviceBean.getDeviceToken()).getBoolean(ABConstant.CLOUD_EXPIRE_REMIND, true)){
            String formatTime = ABTimeUtil.getDateByTimestamp(cloudEndTimeStamp);
            Object[] words = new Object[]{formatTime};
            binding.clCloudRenewalTips.setVisibility(View.VISIBLE);
            binding.tvCloudRenewalTips.setText(String.format(getString(R.string.S1146), words));
        }
    }

    private void initListener() {
        // Dates from the bar arrive in compact yyyyMMdd form and are mapped back to a day entry by
        // selectCloudDay.
        binding.playbackDateBar.setOnDateSelectedListener(dateString -> selectCloudDay(dateString));

        // The progress listener is installed here and installed again by selectCloudDay on each
        // day change.
        initPlayerListener();

        binding.abPlayTime.setVideoPlayListener(new LongVideoPlayInterface() {
            // Last timestamp passed to startPlay; filtratePosition reuses it to recompute the
            // buttons for the event it reports.
            long timeForChangeViewLN = 0;

            // The timeline calls this with a play type (0 event list, 1 continuous list), an index
            // into that list and a target timestamp, and invalid indices are ignored. It derives
            // the clip window from createDate and duration and the offset of time inside it, then
            // prepares or switches the player on the UI thread.
            @Override
            public void startPlay(int playType, int position, long time) {
                long startTime = 0;
                long endTime = 0;
                long timeCreate = 0;
                long offsetTime = 0;
                long duration = 0;
                timeForChangeViewLN = time;
                ABLogUtil.LOGI("setVideoPlayListener", "startPlay=" + position + " " + playType, false);
                if (playType == 0) {
                    if (!isValidEventVideoPosition(position)) {
                        ABLogUtil.LOGI("setVideoPlayListener", "忽略无效事件录像位置 position=" + position + ", size=" + (mEventVideoList == null ? 0 : mEventVideoList.size()), false);
                        return;
                    }
                    videoUrl = mEventVideoList.get(position).getUrl();
                    mEventVideoList.get(position).isLive();
                    duration = mEventVideoList.get(position).getDuration();
                    timeCreate = mEventVideoList.get(position).getCreateDate();
                    startTime = mEventVideoList.get(position).getCreateDate();
                    // Duration is in seconds, hence the *1000L; for example, createDate 10000,
                    // duration 30 and time 25000 give endTime 40000 and offsetTime 15000.
                    endTime = timeCreate + mEventVideoList.get(position).getDuration() * 1000L;
                    offsetTime = time - timeCreate;
                    // The device token is set on the player before every setUp.
                    binding.tsPlayerCameraCloud.setDeviceToken(deviceToken);
                    ABLogUtil.LOGI("playVideo", "playVideo=getDeviceToken" + mEventVideoList.get(position).getDeviceToken() + "offsetTime=" + offsetTime, false);
                    currentPlayType = 0;
                } else if (playType == 1) {
                    if (!isValidLongVideoPosition(position)) {
                        ABLogUtil.LOGI("setVideoPlayListener", "忽略无效长录像位置 position=" + position + ", size=" + (mLongVideoList == null ? 0 : mLongVideoList.size()), false);
                        return;
                    }
                    videoUrl = mLongVideoList.get(position).getUrl();
                    timeCreate = mLongVideoList.get(position).getCreateDate();
                    startTime = mLongVideoList.get(position).getCreateDate();
                    mLongVideoList.get(position).isLive();
                    endTime = timeCreate + mLongVideoList.get(position).getDuration() * 1000L;
                    offsetTime = time - timeCreate;
                    duration = mLongVideoList.get(position).getDuration();
                    binding.tsPlayerCameraCloud.setDeviceToken(deviceToken);
                    ABLogUtil.LOGI("playVideo", "playVideo=getDeviceToken" + mLongVideoList.get(position).getDeviceToken() + "offsetTime=" + offsetTime, false);
                    currentPlayType = 1;
                }
                // isConstantly is true only when time lies strictly inside the clip: the example
                // above gives true, while a time equal to createDate gives false and the clip
                // plays from its start.
                boolean isConstantly = false;
                if (startTime < time && time < endTime) {
                    isConstantly = true;
                }
                // Copied into effectively final locals because the runnables below read them
                // later, when the videoUrl field may already have changed.
                String url = videoUrl;
                // Each runnable runs at once when already on the UI thread and is otherwise queued
                // in this order, so the loading panel is shown before setup starts.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPlayerLoading(getString(R.string.loading));
                    }
                });
                boolean finalIsConstantly = isConstantly;
                long finalTimeCreate = timeCreate;
                long finalOffsetTime = offsetTime;
                long finalDuration = duration;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A getScreen result of -1 is passed to setUp as 0.
                        int screen_ = binding.tsPlayerCameraCloud.getScreen();

                        // A fresh reset and setUp happen only when the player is neither playing
                        // nor paused; in those two states the instance is kept and changeUrl swaps
                        // the source further down.
                        if (mState != 4 && mState != 5) {
                            binding.tsPlayerCameraCloud.actionUp();

                            binding.tsPlayerCameraCloud.reset();
                            // isDualCamera needs at least two cameras and a camera count that
                            // differs from the picture count; setUp receives its negation as the
                            // last argument.
                            boolean isDualCamera = devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 2
                                    && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId);
                            // When camera and picture counts differ and the URL lists two or more
                            // sources, getNewCloudUrl duplicates the sources picked by the
                            // cut-channel mask before setUp.
                            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                                if(url.split(",").length >= 2){
                                    int channelMask = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                                    String newCloudUrl = getNewCloudUrl(url, channelMask);
                                    binding.tsPlayerCameraCloud.setUp(
                                            newCloudUrl, "", screen_ == -1 ? 0 : screen_, ExoPlayerView.class,
                                            finalDuration, ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId), !isDualCamera);
                                } else {
                                    binding.tsPlayerCameraCloud.setUp(
                                            url, "", screen_ == -1 ? 0 : screen_, ExoPlayerView.class,
                                            finalDuration, ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId), !isDualCamera);
                                }
                            } else {
                                binding.tsPlayerCameraCloud.setUp(
                                        url, "", screen_ == -1 ? 0 : screen_, ExoPlayerView.class,
                                        finalDuration, ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId), !isDualCamera);
                            }
                        }

                        ABLogUtil.LOGI("TAG",  " 111 cloud play url aaa: " + url, false);

                        // Playback continues only when ABNetworkUtil reports network type 3 or 4;
                        // any other type resets the player and shows the network error panel.
                        int type = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
                        if (type == 3 || type == 4) {
                            if (finalIsConstantly) {
                                // Inside the clip window, a playing or paused player switches URL
                                // using the creation time and the offset; otherwise startVideo
                                // gets the same values, but only while the fragment is visible to
                                // the user.
                                if (mState == 4 || mState == 5) {
                                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                                        if(url.split(",").length >= 2){
                                            int channelMask = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                                            String newCloudUrl = getNewCloudUrl(url, channelMask);
                                            binding.tsPlayerCameraCloud.changeUrl(newCloudUrl, "", finalTimeCreate, finalOffsetTime, finalIsConstantly);
                                        } else {
                                            binding.tsPlayerCameraCloud.changeUrl(url, "", finalTimeCreate, finalOffsetTime, finalIsConstantly);
                                        }
                                    } else {
                                        binding.tsPlayerCameraCloud.changeUrl(url, "", finalTimeCreate, finalOffsetTime, finalIsConstantly);
                                    }
                                } else {
                                    if(isVisibleToUser){
                                        binding.tsPlayerCameraCloud.startVideo(finalTimeCreate, finalOffsetTime, finalIsConstantly);
                                    }
                                }
                            } else {
                                // Outside the clip window the player starts at createDate with no
                                // offset, through changeUrl or, when visible, startVideo.
                                if (mState == 4 || mState == 5) {
                                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                                        if(url.split(",").length >= 2){
                                            int channelMask = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                                            String newCloudUrl = getNewCloudUrl(url, channelMask);
                                            binding.tsPlayerCameraCloud.changeUrl(newCloudUrl, "", 0L, finalTimeCreate);
                                        } else {
                                            binding.tsPlayerCameraCloud.changeUrl(url, "", 0L, finalTimeCreate);
                                        }
                                    } else {
                                        binding.tsPlayerCameraCloud.changeUrl(url, "", 0L, finalTimeCreate);
                                    }
                                } else {
                                    if(isVisibleToUser){
                                        binding.tsPlayerCameraCloud.startVideo(finalTimeCreate);
                                    }
                                }
                            }

                            // Marks the play/pause button as playing before the player reports its
                            // own state.
                            binding.ivPlayLongVideo.setSelected(true);
                            binding.ivPlayLongVideo.setText(getString(R.string.S1120));
                        } else {
                            networkError();
                        }
                    }
                });

            }

            // startButtonClick acts as a play/pause toggle, so it is called only while mState is 4
            // (playing), which makes it a pause.
            @Override
            public void pause() {
                if (mState == 4) {
                    binding.tsPlayerCameraCloud.startButtonClick();
                }
            }

            @Override
            public void stop() {
                ABLogUtil.LOGI("setVideoPlayListener", "stop=",false);
            }

            @Override
            public void reStartPlay(int playType, int position) {
                ABLogUtil.LOGI("setVideoPlayListener", "reStartPlay=" + position,false);
            }

            // Clears hasSolveInTime so the progress listener checks the event window again on its
            // next tick, then refreshes the buttons for a valid event index using the last
            // startPlay time and records both indices for deletes and auto-advance.
            @Override
            public void filtratePosition(int eventPosition, int index) {

                ABLogUtil.LOGI("setVideoPlayListener", "eventPosition=" + eventPosition + "longVideoPosition=" + index,false);
                if (hasSolveInTime) {
                    hasSolveInTime = false;
                }

                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isValidEventVideoPosition(eventPosition)) changeViewForLastOrNext(eventPosition, timeForChangeViewLN);
                    }
                });
                currentEventPosition = eventPosition;
                currentLongVideoPosition = index;
            }

            // Passes the timeline's finish state (0 no data, 1 finished, 2 normal) to
            // videoFinishStateChange on the UI thread.
            @Override
            public void videoFinishState(int state) {
                ABLogUtil.LOGI("setVideoPlayListener", "videoFinishState=" + state,false);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        videoFinishStateChange(state);
                    }
                });
            }

            // Stores the neighbour indices reported by the timeline; when current is a valid index
            // it caches that event's window before the buttons are rebuilt on the UI thread.
            @Override
            public void eventVideoLastAndNextState(int current, int last, int next, long time_) {
                ABLogUtil.LOGI("setVideoPlayListener", "eventVideoLastAndNextState=" + "current=" + current + "last=" + last + "next=" + next + "time=" + time_,false);//用来记录事件首尾指针，可用来确定哪里需要事件跳转按钮
                mLastEventVideoPosition = last;
                mNextEventVideoPosition = next;
                if (mEventVideoList.size() <= 0) {
                    return;
                }
                if (current == -1 || current >= mEventVideoList.size()) {
                    return;
                }
                positionForCurrentEventStartTime = mEventVideoList.get(current).getCreateDate();
                positionForCurrentEventEndTime = mEventVideoList.get(current).getCreateDate() + mEventVideoList.get(current).getDuration() * 1000L;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        changeViewForLastOrNext(current, time_);
                    }
                });

            }

            // Seeking inside the continuous list only moves the index; no player call is made
            // here.
            @Override
            public void onlySeekForLongVideo(int longVideoPosition) {
                currentLongVideoPosition = longVideoPosition;
            }
        });

        // The mute icon sits inside the player view, so it is looked up there.
        binding.tsPlayerCameraCloud.findViewById(R.id.iv_camera_cloud_mute).setOnClickListener(this);
        binding.ivPlayLongVideo.setOnClickListener(this);
        binding.ivLastVideo.setOnClickListener(this);
        binding.ivNextVideo.setOnClickListener(this);
        binding.ivMultiple.setOnClickListener(this);
        binding.ivPullScreen.setOnClickListener(this);
        binding.ivDownload.setOnClickListener(this);
        binding.tvRestart.setOnClickListener(this);
        binding.deleteVideoCancel.setOnClickListener(this);
        binding.deleteVideoConfirm.setOnClickListener(this);
        //云存广告点击
        binding.ivCloudAd.setOnClickListener(this);
        //云续费
        binding.tvCloudRenewal.setOnClickListener(this);
        //隐藏续费提醒
        binding.ivCloseRenewalTips.setOnClickListener(this);

    }

    /**
     * Duplicates selected sources in a comma-separated list: entry 0 is kept once, and each later
     * entry i is written twice when bit i-1 of channelMask is set. For "a,b,c" with mask 2 (binary
     * 10), b stays single and c is doubled, giving "a,b,c,c"; null or empty input is returned
     * unchanged.
     */
    private String getNewCloudUrl(String url, int channelMask){
        if(url != null && !url.isEmpty()){
            String []urlData = url.split(",");
            List<String> newUrlData = new ArrayList<>();
            for(int i = 0; i < urlData.length; i++){
                newUrlData.add(urlData[i]);
                if(i <= 0) continue;
                if(((channelMask >> (i - 1)) & 1) == 1) { // 检查第i-1位是否为1
                    newUrlData.add(urlData[i]);
                }
            }
            url = String.join(",",  newUrlData);
        }
        return url;
    }

    /**
     * Returns early when the binding or player view is gone, because it runs from callbacks posted
     * in onStateChange that can fire after teardown. When camera and picture counts differ it
     * crops with the cut-channel mask and the scale constants; otherwise it clears any earlier
     * crop.
     */
    private void applyCloudCropTransform() {
        if (binding == null || binding.tsPlayerCameraCloud == null) {
            return;
        }

        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId)
                != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
            int channelMask = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
            binding.tsPlayerCameraCloud.applyCloudCropTransform(
                    channelMask, CLOUD_CROP_SCALE, CLOUD_CROP_TRANSLATE_RATIO);
        } else {
            binding.tsPlayerCameraCloud.clearCloudCropTransform();
        }
    }

    /**
     * Returns a new array one element longer, with insertString at position and the later elements
     * shifted right; position may equal the length, which appends. For example, {"a","b"}, 1, "x"
     * gives {"a","x","b"}, and an out-of-range position throws IndexOutOfBoundsException.
     */
    public static String[] insertString(String[] originalArray, int position, String insertString) {
        // 检查位置是否有效
        if (position < 0 || position > originalArray.length) {
            throw new IndexOutOfBoundsException("Index: " + position + ", Size: " + originalArray.length);
        }

        // 创建一个新的更大的数组
        String[] newArray = new String[originalArray.length + 1];

        // 复制原始数组到新的数组，直到插入位置
        System.arraycopy(originalArray, 0, newArray, 0, position);

        // 在新的数组中插入新的字符串
        newArray[position] = insertString;

        // 复制原始数组的剩余部分到新的数组
        System.arraycopy(originalArray, position, newArray, position + 1, originalArray.length - position);

        // 返回新的数组
        return newArray;
    }


    /**
     * Registers four observers: the two delete results, the wrapper's clip-list callback and the
     * per-day count list that drives the date bar.
     */
    private void initLiveData() {
        viewModel.getDeleteVideo().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                ABLogUtil.LOGI("DeleteVideo", "DeleteVideo=" + result,false);
                // Only the literal "Success" counts: the played event is removed when the current
                // type is the event list and its index is in range, then the timeline is rebuilt
                // from both lists.
                if (result.equals("Success")) {
                    if (currentPlayType == 0 && currentEventPosition >= 0
                            && currentEventPosition <= mEventVideoList.size() - 1) {
                        mEventVideoList.remove(currentEventPosition);
                    }
                    binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
                }
            }
        });
        viewModel.getDeleteLongVideo().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                ABLogUtil.LOGI("DeleteVideo", "DeleteVideo=" + result,false);
                // Same rule for the continuous list, keyed on currentPlayType 1 and
                // currentLongVideoPosition.
                if (result.equals("Success")) {
                    if (currentPlayType == 1 && currentLongVideoPosition >= 0
                            && currentLongVideoPosition <= mLongVideoList.size() - 1) {
                        mLongVideoList.remove(currentLongVideoPosition);
                    }
                    binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
                }
            }
        });
        longVideoDataWrapper.setDataCallBackListener(new LongVideoDataInterface() {
            // Receives one day's clips. Continuous clips are sorted first because
            // reconcileCloudEvents matches events against that sorted list; the display lists are
            // then merged, and both versions go to the timeline before the buttons are computed at
            // its current cursor.
            @Override
            public void success(List<LongVideoItemBean> longVideoList, List<LongVideoItemBean> eventVideoList) {
                ABLogUtil.LOGI("SyncNetNum", "SyncNetNum1111success" + "longVideoList.size=" + longVideoList + "eventVideoList=" + eventVideoList.size(),false);
                // isGetData is set even when the activity is finishing, and the method then stops
                // before touching any view.
                isGetData = true;
                if (getLifecycleActivity().isFinishing()) return;

                ABLogUtil.LOGI("SyncNetNum", "SyncNetNum1111success" + "longVideoList.size=" + longVideoList + "eventVideoList=" + eventVideoList.size() + isChangePosition + " " + startDate,false);
                mLongVideoList = LongVideoTimelineDataHelper.sortItems(longVideoList);
                mEventVideoList = LongVideoTimelineDataHelper.reconcileCloudEvents(eventVideoList, mLongVideoList);
                mTimelineLongVideoList = LongVideoTimelineDataHelper.mergeForDisplay(mLongVideoList);
                mTimelineEventVideoList = LongVideoTimelineDataHelper.mergeForDisplay(mEventVideoList, MERGE_TIMELINE_EVENTS);
                isChangePosition = false;

                binding.abPlayTime.setEvents(mEventVideoList, mTimelineEventVideoList);
                binding.abPlayTime.setClips(mLongVideoList, mTimelineLongVideoList, false, true);
                updateCloudEventButtonState(binding.abPlayTime.getCurrentInterval());
                // With no events both jump buttons are greyed and marked selected, which the rest
                // of the code treats as disabled.
                if (mEventVideoList != null && mEventVideoList.isEmpty()) {
                    binding.ivNextVideo.setSelected(true);
                    binding.ivNextVideo.setTextColor(getResources().getColor(R.color.colorGray2));
                    binding.ivLastVideo.setSelected(true);
                    binding.ivLastVideo.setTextColor(getResources().getColor(R.color.colorGray2));
                }
                if (mLongVideoList != null && mLongVideoList.size() == 0 && mEventVideoList != null && mEventVideoList.size() == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mCloudValue == 1) {
                            }
                        }
                    });
                }
            }

            @Override
            public void fail() {
                ABLogUtil.LOGI("SyncNetNum", "SyncNetNumfail",false);
            }
        });
        // Rebuilds mLongVideoTimeBeans from the per-day counts: one entry per day over dateOffset
        // days, with a count only where the server reported one.
        viewModel.getDateMutableLiveData().observe(this, new Observer<List<LongVideoTimeBean>>() {
            @Override
            public void onChanged(List<LongVideoTimeBean> longVideoTimeBeans) {
                ABLogUtil.LOGI(TAG, longVideoTimeBeans.size() + "         1",false);

                mapDate.clear();
                mLongVideoTimeBeans.clear();
                for (int i = 0; i < longVideoTimeBeans.size(); i++) {
                    mapDate.put(longVideoTimeBeans.get(i).getDay(), longVideoTimeBeans.get(i).getCount());
                }

                // For dateOffset "60", i runs from 0 to 59 and getOldDate(-i) goes from today back
                // 59 days; after the reverse below, index 0 is the oldest day and index 59 is
                // today.
                for (int i = 0; i < Integer.parseInt(dateOffset); i++) {
                    LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                    longVideoTimeBean.setDay(ABTimeUtil.getOldDate(-i));
                    // openVideo comes from comparing the day with cloudDataStartTime in yyyy-MM-dd
                    // form.
                    longVideoTimeBean.setOpenVideo(ABTimeUtil.isBiggerTime2(longVideoTimeBean.getDay(), cloudDataStartTime, "yyyy-MM-dd"));
                    if (mapDate.get(longVideoTimeBean.getDay()) != null) {
                        longVideoTimeBean.setCount(mapDate.get(longVideoTimeBean.getDay()));
                    }
                    mLongVideoTimeBeans.add(longVideoTimeBean);
                }
                Collections.reverse(mLongVideoTimeBeans);

                // The last entry, today, becomes the selected day by default.
                if (mLongVideoTimeBeans.size() > 0) {
                    currentCheckTime = mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay();
                    recyclerViewCheckPosition = mLongVideoTimeBeans.size() - 1;

                    // Only days with a positive count are offered as days with video, converted to
                    // yyyyMMdd to match the date bar; the HashMap's iteration order does not
                    // matter for this list.
                    List<String> videoDayList = new ArrayList<>();
                    for (Map.Entry<String, Integer> entry : mapDate.entrySet()) {
                        if (entry.getValue() != null && entry.getValue() > 0) {
                            videoDayList.add(toCompactDate(entry.getKey()));
                        }
                    }
                    binding.playbackDateBar.setVideoDayList(videoDayList);
                    binding.playbackDateBar.setSelectedDate(toCompactDate(currentCheckTime));

                    // Midnight of the oldest generated day is the earliest date the bar lets the
                    // user pick.
                    long firstHasVideoTime = ABTimeUtil.string2LongTime(mLongVideoTimeBeans.get(0).getDay() + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
                    binding.playbackDateBar.setMinSelectableDate(firstHasVideoTime);
                }

            }
        });
    }

    /**
     * Maps a compact date from the bar to its index in mLongVideoTimeBeans; a date outside the
     * generated range, or malformed input for which toDashedDate returns "", matches nothing and
     * is ignored.
     */
    private void selectCloudDay(String dateString) {
        String targetDay = toDashedDate(dateString);
        for (int i = 0; i < mLongVideoTimeBeans.size(); i++) {
            if (targetDay.equals(mLongVideoTimeBeans.get(i).getDay())) {
                selectCloudDay(i);
                return;
            }
        }
    }

    /**
     * Switches player and timeline to one day: it pauses if playing, releases all players,
     * installs the progress listener again, then requests that day's clips. The end bound is now
     * for today and the day's 24:00:00 otherwise, so today's request never reaches past the
     * current time.
     */
    private void selectCloudDay(int newPosition) {
        if (newPosition < 0 || newPosition >= mLongVideoTimeBeans.size()) {
            return;
        }
        showPlayerLoading(getString(R.string.loading));
        if (binding.tsPlayerCameraCloud != null) {
            // startButtonClick toggles, so it is called only while playing, to pause.
            if (mState == 4) {
                binding.tsPlayerCameraCloud.startButtonClick();
            }
            Tvd.releaseAllVideos();
        }
        recyclerViewCheckPosition = newPosition;
        initPlayerListener();
        currentCheckTime = mLongVideoTimeBeans.get(newPosition).getDay();
        binding.playbackDateBar.setSelectedDate(toCompactDate(currentCheckTime));

        String currentDate = ABTimeUtil.obtainCurrentItemFormat("yyyy-MM-dd");
        if (currentCheckTime.equals(currentDate)) {
            endDate = ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss") + "";
        } else {
            endDate = ABTimeUtil.string2LongTime(currentCheckTime + " 24:00:00", "yyyy-MM-dd HH:mm:ss") + "";
        }
        startDate = ABTimeUtil.string2LongTime(currentCheckTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss") + "";
        // The timeline is cleared without seeking before the request so the old day's clips are
        // not shown while the new day loads; moveToDate then puts the cursor at midnight.
        binding.abPlayTime.setDate(Long.parseLong(startDate));
        binding.abPlayTime.clearTimelineDataWithoutSeek();
        String startString = ABTimeUtil.getDateToString(Long.parseLong(startDate), "yyyy-MM-dd HH:mm:ss");
        String endString = ABTimeUtil.getDateToString(Long.parseLong(endDate), "yyyy-MM-dd HH:mm:ss");
        longVideoDataWrapper.getNewDataNewDevice(mDeviceBean.getDid(), startString, endString);
        binding.abPlayTime.moveToDate(Long.parseLong(startDate), false);
        isChangePosition = true;
    }

    /**
     * Removes dashes and dots, so both yyyy-MM-dd and yyyy.MM.dd become yyyyMMdd; null gives "".
     */
    private String toCompactDate(String day) {
        return day != null ? day.replace("-", "").replace(".", "") : "";
    }

    /**
     * Reverse of toCompactDate for exactly eight characters: yyyyMMdd becomes yyyy-MM-dd, and any
     * other length or null gives "", so no day matches.
     */
    private String toDashedDate(String compactDate) {
        if (compactDate == null || compactDate.length() != 8) {
            return "";
        }
        return compactDate.substring(0, 4) + "-" + compactDate.substring(4, 6) + "-" + compactDate.substring(6, 8);
    }

    /**
     * Checks storage validity and playback permission, then asks for the per-day counts and for
     * the clips of endDate's day.
     */
    private void getData() {
        long nowTime = new Date().getTime();
        // The storage end time is in seconds; a difference from now that is zero or negative means
        // the plan has expired.
        long cloudTime = mDeviceBean.getUserStorage().getEndTime() * 1000L - nowTime;

        boolean hasCloudPermission = GuestPermissionUtil.checkPermission(mDeviceBean.getPerm(),
                GuestPermissionType.PLAYBACK);
        // Without valid storage or permission the timeline and player are hidden and a text is
        // shown. The expired-plan text applies when the trial flag is not 1 or storage never
        // began, and the no-permission text applies to non-owners (role not 1); when neither
        // applies, execution continues to the requests below with the views still hidden.
        if (cloudTime <= 0 || !hasCloudPermission) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.tsPlayerCameraCloud.setVisibility(View.GONE);
            hidePlayerLoadingOnNoData();
            if (cloudTime <= 0 && (mDeviceBean.getStorageTrial().intValue() != 1 || mDeviceBean.getUserStorage().getBeginTime() == 0)) {
                binding.tvVideoContent.setText(getResources().getString(R.string.setting_fence_tips_title));
                return;
            }
            if (mDeviceBean.getRole().intValue() != 1 && !hasCloudPermission) {
                binding.tvVideoContent.setText(getResources().getString(R.string.S1113));
                return;
            }
        }
        // The time zone is sent as the offset string with its GMT prefix removed.
        viewModel.obtainTotalEventListGrpc(mDeviceBean.getDid(), startDate, endDate, ABTimeUtil.getCurrentTimeZone().replace("GMT", ""));
        // dayStart is midnight of endDate's day, so the first clip request runs from midnight to
        // endDate.
        String dayStart = ABTimeUtil.string2Partten(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") + " 00:00:00";
        binding.abPlayTime.setDate(ABTimeUtil.string2LongTime(dayStart, "yyyy-MM-dd HH:mm:ss"));
        longVideoDataWrapper.getNewDataNewDevice(mDeviceBean.getDid(), dayStart, endDate);
    }

    /**
     * Installs the player's progress callback and registers this fragment for state callbacks;
     * selectCloudDay calls it again after releasing the players.
     */
    private void initPlayerListener() {
        binding.tsPlayerCameraCloud.setProgressListener(new VideoProgressChangeInterface() {
            @Override
            public void progress(int position, long totalSize, long curSize, long time) {
                // Acts only while playing (mState 4) and while the activity is alive. Entering the
                // cached event window recomputes the buttons once, guarded by hasSolveInTime; past
                // the window they are recomputed on every tick and the guard is cleared, so a
                // later entry is caught again.
                if (mState == 4 && !getLifecycleActivity().isFinishing()) {
                    if (time <= positionForCurrentEventEndTime && time >= positionForCurrentEventStartTime && !hasSolveInTime) {
                        hasSolveInTime = true;
                        ABLogUtil.LOGI("NextVideo", "inevent",false);
                        changeViewForLastOrNext(positionForCurrentEvent, time);
                    } else if (time > positionForCurrentEventEndTime) {
                        hasSolveInTime = false;
                        ABLogUtil.LOGI("NextVideo", "time - positionForNextEventStartTime=" + (time - positionForNextEventStartTime),false);

                        if ((time - positionForCurrentEventEndTime) >= 0) {
                            changeViewForLastOrNext(positionForCurrentEvent, time);
                        }
                    } else if (time < positionForCurrentEventStartTime) {
                        hasSolveInTime = false;
                        ABLogUtil.LOGI("NextVideo", "time - positionForCurrentEventStartTime=" + (time - positionForCurrentEventStartTime),false);
                        if ((time - positionForCurrentEventStartTime) >= 0) {
                            changeViewForLastOrNext(positionForCurrentEvent, time);
                        }
                    }
                    // Restores the playing label if a pause or completion changed it, moves the
                    // timeline cursor to the reported time without seeking, and refreshes the jump
                    // buttons.
                    if (!binding.ivPlayLongVideo.isSelected()) {
                        binding.ivPlayLongVideo.setSelected(true);
                        binding.ivPlayLongVideo.setText(getString(R.string.S1120));
                    }
                    binding.abPlayTime.moveToDate(time, false);
                    updateCloudEventButtonState(time);
                }
            }
        });

        binding.tsPlayerCameraCloud.setOnStateCallback(this);
    }

    /**
     * Recomputes the previous/next targets and mStateForLOrN for event index currentEvent at time,
     * ignoring invalid indices. It caches the event's window, then branches on whether the event
     * is the first index, the last or a middle one, and on whether time falls before, inside or
     * after the window; changeViewForState runs only when the state actually changes.
     */
    public void changeViewForLastOrNext(int currentEvent, long time) {
        if (!isValidEventVideoPosition(currentEvent)) {
            ABLogUtil.LOGI("NextVideo", "忽略无效事件录像位置 position=" + currentEvent + ", size=" + (mEventVideoList == null ? 0 : mEventVideoList.size()),false);
            return;
        }
        int size = mEventVideoList.size();
        // Window bounds in milliseconds, createDate to createDate + duration*1000; the comparisons
        // below treat both ends as inside.
        positionForCurrentEventStartTime = mEventVideoList.get(currentEvent).getCreateDate();
        positionForCurrentEventEndTime = mEventVideoList.get(currentEvent).getCreateDate() + mEventVideoList.get(currentEvent).getDuration() * 1000L;
        ABLogUtil.LOGI("NextVideo", "putin + positionForCurrentEvent=" + positionForCurrentEvent + "positionForLastEvent=" + positionForLastEvent + "positionForNextEvent=" + positionForNextEvent,false);
        positionForCurrentEvent = currentEvent;
        // Index 0 is tested first, so a one-element list always takes this branch.
        if (currentEvent == 0) {
            // After event 0 ends only the previous button is enabled, and its target is event 0
            // itself.
            if (time > positionForCurrentEventEndTime) {
                positionForLastEvent = currentEvent;
                if (mStateForLOrN != 3) {
                    mStateForLOrN = 3;
                    changeViewForState(mStateForLOrN);
                    ABLogUtil.LOGI("NextVideo", "可上不可下",false);
                }
            } else if (size == 1 && time < positionForCurrentEventStartTime) {
                positionForNextEvent = currentEvent;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                if (mStateForLOrN != 1) {
                    mStateForLOrN = 1;
                    changeViewForState(mStateForLOrN);
                    ABLogUtil.LOGI("NextVideo", "可下不可上",false);
                }
            } else if (size == 1 && time >= positionForCurrentEventStartTime && time <= positionForCurrentEventEndTime) {
                positionForNextEvent = currentEvent;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                if (mStateForLOrN != 0) {
                    mStateForLOrN = 0;
                    changeViewForState(mStateForLOrN);
                    ABLogUtil.LOGI("NextVideo", "不可上不可下",false);
                }
            } else if (time < positionForCurrentEventStartTime) {
                positionForLastEvent = currentEvent + 1;
                positionForNextEvent = 0;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                if (mStateForLOrN != 2) {
                    mStateForLOrN = 2;
                    changeViewForState(mStateForLOrN);
                    ABLogUtil.LOGI("NextVideo", "可上可下",false);
                }
            } else if (time >= positionForCurrentEventStartTime && time <= positionForCurrentEventEndTime) {
                positionForLastEvent = currentEvent + 1;
                positionForNextEvent = 0;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                if (mStateForLOrN != 3) {
                    mStateForLOrN = 3;
                    changeViewForState(mStateForLOrN);
                    ABLogUtil.LOGI("NextVideo", "可上不可下",false);
                }
            }
        } else if (currentEvent == mEventVideoList.size() - 1) {
            if (time < positionForCurrentEventStartTime) {
                positionForNextEvent = positionForCurrentEvent;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                if (mStateForLOrN != 1) {
                    mStateForLOrN = 1;
                    changeViewForState(mStateForLOrN);
                    ABLogUtil.LOGI("NextVideo", "可下不可上",false);
                }
            } else if (size == 1 && time >= positionForCurrentEventStartTime && time <= positionForCurrentEventEndTime) {
                positionForNextEvent = positionForCurrentEvent;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                if (mStateForLOrN != 0) {
                    mStateForLOrN = 0;
                    changeViewForState(mStateForLOrN);
                    ABLogUtil.LOGI("NextVideo", "不可上不可下",false);
                }
            } else if (size == 1 && time > positionForCurrentEventEndTime) {
                if (mStateForLOrN != 3) {
                    mStateForLOrN = 3;
                    changeViewForState(mStateForLOrN);
                    ABLogUtil.LOGI("NextVideo", "可上不可下",false);
                }
            } else if (time > positionForCurrentEventEndTime) {
                positionForLastEvent = currentEvent;
                positionForNextEvent = currentEvent - 1;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                if (mStateForLOrN != 2) {
                    mStateForLOrN = 2;
                    changeViewForState(mStateForLOrN);
                    ABLogUtil.LOGI("NextVideo", "可上可下",false);
                }
            } else if (time >= positionForCurrentEventStartTime && time <= positionForCurrentEventEndTime) {
                --positionForNextEvent;
                if (positionForNextEvent < 0) {
                    positionForNextEvent = 0;
                }
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                if (mStateForLOrN != 1) {
                    mStateForLOrN = 1;
                    changeViewForState(mStateForLOrN);
                    ABLogUtil.LOGI("NextVideo", "可上可下",false);
                }
            }
        } else {
            // For a middle index, inside the window previous targets index+1 and next index-1;
            // after it previous is this event and next index-1; before it previous is index+1 and
            // next this event. Each case enables both buttons (state 2); for example, currentEvent
            // 3 with time past its end gives previous 3 and next 2.
            if (time >= positionForCurrentEventStartTime && time <= positionForCurrentEventEndTime) {
                positionForLastEvent = currentEvent + 1;
                positionForNextEvent = currentEvent - 1;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                if (mStateForLOrN != 2) {
                    mStateForLOrN = 2;
                    changeViewForState(mStateForLOrN);
                    ABLogUtil.LOGI("NextVideo", "可上可下",false);
                }
            } else if (time > positionForCurrentEventEndTime) {
                positionForLastEvent = currentEvent;
                positionForNextEvent = currentEvent - 1;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                if (mStateForLOrN != 2) {
                    mStateForLOrN = 2;
                    changeViewForState(mStateForLOrN);
                    ABLogUtil.LOGI("NextVideo", "可上可下",false);
                }
            } else if (time < positionForCurrentEventStartTime) {
                positionForLastEvent = currentEvent + 1;
                positionForNextEvent = currentEvent;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                if (mStateForLOrN != 2) {
                    mStateForLOrN = 2;
                    changeViewForState(mStateForLOrN);
                    ABLogUtil.LOGI("NextVideo", "可上可下",false);
                }
            }
        }
        ABLogUtil.LOGI("NextVideo", "putout+positionForCurrentEvent=" + positionForCurrentEvent + "positionForLastEvent=" + positionForLastEvent + "positionForNextEvent=" + positionForNextEvent,false);
    }


    /**
     * Maps mStateForLOrN to the two buttons: a selected button is greyed with colorGray2 and
     * counts as disabled, an unselected one is drawn in black_color4. A null or empty event list
     * disables both whatever the state.
     */
    private void changeViewForState(int state) {
        if (mEventVideoList == null || mEventVideoList.isEmpty()) {
            binding.ivNextVideo.setSelected(true);
            binding.ivNextVideo.setTextColor(getResources().getColor(R.color.colorGray2));
            binding.ivLastVideo.setSelected(true);
            binding.ivLastVideo.setTextColor(getResources().getColor(R.color.colorGray2));
            return;
        }
        switch (state) {
            case 0:
                binding.ivNextVideo.setSelected(true);
                binding.ivNextVideo.setTextColor(getResources().getColor(R.color.colorGray2));
                binding.ivLastVideo.setSelected(true);
                binding.ivLastVideo.setTextColor(getResources().getColor(R.color.colorGray2));
                break;
            case 1:
                binding.ivNextVideo.setSelected(false);
                binding.ivNextVideo.setTextColor(getResources().getColor(R.color.black_color4));
                binding.ivLastVideo.setSelected(true);
                binding.ivLastVideo.setTextColor(getResources().getColor(R.color.colorGray2));
                break;
            case 2:
                binding.ivNextVideo.setSelected(false);
                binding.ivNextVideo.setTextColor(getResources().getColor(R.color.black_color4));
                binding.ivLastVideo.setSelected(false);
                binding.ivLastVideo.setTextColor(getResources().getColor(R.color.black_color4));
                break;
            case 3:
                binding.ivNextVideo.setSelected(true);
                binding.ivNextVideo.setTextColor(getResources().getColor(R.color.colorGray2));
                binding.ivLastVideo.setSelected(false);
                binding.ivLastVideo.setTextColor(getResources().getColor(R.color.black_color4));
                break;
        }
    }

    /**
     * Jumps to the nearest event before or after the timeline cursor. Previous scans from the end
     * for the first event whose end (createDate + duration*1000) is before the cursor, and next
     * scans from the start for the first event that begins after it; with events at 1000–2000 and
     * 5000–6000 ms and the cursor at 3000, previous picks index 0 and next index 1.
     */
    private void jumpToOtherEvent(boolean jumpToLast) {
        if (isLoading || mEventVideoList == null || mEventVideoList.isEmpty()) {
            return;
        }
        long currentTime = binding.abPlayTime.getCurrentInterval();
        int targetPosition = -1;
        if (jumpToLast) {
            for (int i = mEventVideoList.size() - 1; i >= 0; i--) {
                LongVideoItemBean item = mEventVideoList.get(i);
                if (item.getCreateDate() + item.getDuration() * 1000L < currentTime) {
                    targetPosition = i;
                    break;
                }
            }
        } else {
            for (int i = 0; i < mEventVideoList.size(); i++) {
                if (mEventVideoList.get(i).getCreateDate() > currentTime) {
                    targetPosition = i;
                    break;
                }
            }
        }
        // With no candidate, only the buttons are refreshed so that direction shows as greyed.
        if (targetPosition < 0) {
            updateCloudEventButtonState(currentTime);
            return;
        }

        long targetStartTime = mEventVideoList.get(targetPosition).getCreateDate();
        // Indices and buttons move only when the timeline accepts the playback request; a false
        // return leaves everything as it was.
        if (binding.abPlayTime.playCloudClipAtTimestamp(targetStartTime)) {
            currentEventPosition = targetPosition;
            positionForCurrentEvent = targetPosition;
            updateCloudEventButtonState(targetStartTime);
        }
    }

    /**
     * hasLast becomes true once any event ends before currentTime, and hasNext once any event
     * starts after it; neither flag is reset inside the loop. With events at 1000–2000 and
     * 5000–6000 ms and currentTime 3000 both come out true; at 5500 hasNext is false because both
     * events have already started.
     */
    private void updateCloudEventButtonState(long currentTime) {
        boolean hasLast = false;
        boolean hasNext = false;
        for (LongVideoItemBean item : mEventVideoList) {
            long endTime = item.getCreateDate() + item.getDuration() * 1000L;
            if (!hasLast && endTime >= currentTime) {
                hasLast = false;
            } else {
                hasLast = true;
            }
            if (!hasNext && item.getCreateDate() <= currentTime) {
                hasNext = false;
            } else {
                hasNext = true;
            }
        }
        // Selected means disabled here, hence the negation.
        binding.ivLastVideo.setSelected(!hasLast);
        binding.ivNextVideo.setSelected(!hasNext);

        if (binding.ivNextVideo.isSelected()) {
            binding.ivNextVideo.setTextColor(getResources().getColor(R.color.colorGray2));
        } else {
            binding.ivNextVideo.setTextColor(getResources().getColor(R.color.black_color4));
        }
        if (binding.ivLastVideo.isSelected()) {
            binding.ivLastVideo.setTextColor(getResources().getColor(R.color.colorGray2));
        } else {
            binding.ivLastVideo.setTextColor(getResources().getColor(R.color.black_color4));
        }
    }

    /**
     * Bounds check for every path that indexes the event list with a position reported elsewhere;
     * a null list counts as invalid.
     */
    private boolean isValidEventVideoPosition(int position) {
        return mEventVideoList != null && position >= 0 && position < mEventVideoList.size();
    }

    private boolean isValidLongVideoPosition(int position) {
        return mLongVideoList != null && position >= 0 && position < mLongVideoList.size();
    }

    /**
     * 0 shows only the message text (the expired-plan text when mCloudValue is 0, the no-video
     * text otherwise) and hides the loading panel; 1 shows the finished panel over a visible
     * player and timeline; 2 hides both panels and shows player and timeline. Other values change
     * nothing.
     */
    private void videoFinishStateChange(int videoFinishState) {
        ABLogUtil.LOGI("setVideoPlayListener", "videoFinishState=" + videoFinishState,false);
        if (videoFinishState == 0) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.abPlayTime.setVisibility(View.GONE);
            binding.tsPlayerCameraCloud.setVisibility(View.GONE);
            if (mCloudValue == 0) {
                binding.tvVideoContent.setText(getResources().getString(R.string.setting_fence_tips_title));
            } else {
                binding.tvVideoContent.setText(getResources().getString(R.string.no_video));
            }
            hidePlayerLoadingOnNoData();
        } else if (videoFinishState == 1) {
            if (binding.tsPlayerCameraCloud.getVisibility() == View.GONE) {
                binding.tsPlayerCameraCloud.setVisibility(View.VISIBLE);
            }
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.llVideoFinish.setVisibility(View.VISIBLE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
            binding.abPlayTime.setVisibility(View.VISIBLE);
        } else if (videoFinishState == 2) {
            binding.llVideoFinish.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
            binding.abPlayTime.setVisibility(View.VISIBLE);
            if (binding.tsPlayerCameraCloud.getVisibility() == View.GONE) {
                binding.tsPlayerCameraCloud.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens the cloud product page with IS_NEW_DEVICE 1 for state 1 and 3 for any other state,
     * using request code 3000 so the result is delivered to onActivityResult.
     */
    public void jumpToBuy(int state) {
        if (state == 1) {
            ARouter.getInstance()
                    .build("/album/CloudH5NativeProductActivity")
                    .withString("IS_NEW_DEVICE", String.valueOf(1))
                    .withString("PAY_AUID", "DEVICETOKEN")
                    .navigation(getLifecycleActivity(), 3000);
        } else {
            ARouter.getInstance()
                    .build("/album/CloudH5NativeProductActivity")
                    .withString("IS_NEW_DEVICE", String.valueOf(3))
                    .withString("PAY_AUID", "DEVICETOKEN")
                    .navigation(getLifecycleActivity(), 3000);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.main_long_video_cloud_dual_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    /**
     * Dispatches every registered button by view id; the first matching branch handles the click.
     */
    @Override
    public void onClick(View v) {
        // Previous and next taps are handled by jumpToOtherEvent and return at once.
        if (v.getId() == R.id.iv_last_video) {
            jumpToOtherEvent(true);
            return;
        } else if (v.getId() == R.id.iv_next_video) {
            jumpToOtherEvent(false);
            return;
        } else if (v.getId() == R.id.iv_cloud_ad) {
            String json = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                    .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                    .withString("SETTING_OPEN_INFO", "")
                    .withString("device_type", mDeviceBean.getDevType())
                    .withString("SETTING_DEVICE_INFO", json)
                    .withInt("ABWEBVIEW_URL_INDEX", 4)
                    .withString("ABWEBVIEW_URL_NAME", "")
                    .withString("ABWEBVIEW_URL", "")
                    .navigation();
            getLifecycleActivity().finish();
        } else if (v.getId() == R.id.iv_play_long_video) {
            if (!binding.ivPlayLongVideo.isSelected()) {
                binding.ivPlayLongVideo.setSelected(true); //是否选择
                binding.ivPlayLongVideo.setText(getString(R.string.S1120));
            } else {
                binding.ivPlayLongVideo.setSelected(false);
                binding.ivPlayLongVideo.setText(getString(R.string.S1121));
            }
            binding.tsPlayerCameraCloud.startButtonClick();
        } else if (v.getId() == R.id.iv_last_video) {
            if(isLoading) {
                return;
            }

            if (binding.ivLastVideo.isSelected()) {
                return;
            }

            if (mEventVideoList.size() == 0) {
                return;
            }
            showPlayerLoading(getString(R.string.loading));
            long currentTime = binding.abPlayTime.getCurrentInterval();
            if (currentTime >= positionForCurrentEventStartTime && currentTime <= positionForCurrentEventEndTime) {
                currentEventPosition = positionForLastEvent;
                positionForCurrentEvent = currentEventPosition;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;
                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());
                        changeViewForLastOrNext(currentEventPosition, mEventVideoList.get(currentEventPosition).getCreateDate());
                    }
                });
            } else if (currentTime > positionForCurrentEventEndTime) {
                currentEventPosition = positionForCurrentEvent;
                positionForCurrentEvent = currentEventPosition;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;
                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());
                        changeViewForLastOrNext(currentEventPosition, mEventVideoList.get(currentEventPosition).getCreateDate());
                    }
                });
            } else if (currentTime < positionForCurrentEventStartTime) {
                currentEventPosition = positionForLastEvent;
                positionForCurrentEvent = currentEventPosition;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;
                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());
                        changeViewForLastOrNext(currentEventPosition, mEventVideoList.get(currentEventPosition).getCreateDate());
                    }
                });
            }
            videoUrl = mEventVideoList.get(currentEventPosition).getUrl();
            long timeCreate = mEventVideoList.get(currentEventPosition).getCreateDate();
            long offsetTime = mEventVideoList.get(currentEventPosition).getSeekSeconds();
            binding.tsPlayerCameraCloud.setDeviceToken(deviceToken);
            ABLogUtil.LOGI("playVideo", "playVideo=getDeviceToken" + mEventVideoList.get(currentEventPosition).getDeviceToken(), false);
            currentPlayType = 0;
            String url = videoUrl;
            mEventVideoList.get(currentEventPosition).isLive();
            long duration = mEventVideoList.get(currentEventPosition).getDuration();
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.tsPlayerCameraCloud.actionUp();
                    binding.tsPlayerCameraCloud.reset();
                    boolean isDualCamera = devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 2
                            && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId);
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                        if(url.split(",").length >= 2){
                            int channelMask = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                            String newCloudUrl = getNewCloudUrl(url, channelMask);
                            binding.tsPlayerCameraCloud.setUp(
                                    newCloudUrl, "", 0, ExoPlayerView.class,
                                    duration, ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId), !isDualCamera);
                        } else {
                            binding.tsPlayerCameraCloud.setUp(
                                    url, "", 0, ExoPlayerView.class,
                                    duration, ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId), !isDualCamera);
                        }
                    } else {
                        binding.tsPlayerCameraCloud.setUp(
                                url, "", 0, ExoPlayerView.class,
                                duration, ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId), !isDualCamera);
                    }

                    ABLogUtil.LOGI("TAG", " 111 cloud play url bbb: " + offsetTime + " "  + url, false);

                    int type = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
                    if (type == 3 || type == 4) {
                        if (offsetTime <= 0) {
                            binding.tsPlayerCameraCloud.startVideo(timeCreate - offsetTime, offsetTime, true);
                        } else {
                            binding.tsPlayerCameraCloud.startVideo(timeCreate);
                        }

                        binding.ivPlayLongVideo.setSelected(true);
                        binding.ivPlayLongVideo.setText(getString(R.string.S1120));
                    } else {
                        networkError();
                    }
                }
            });
        } else if (v.getId() == R.id.iv_next_video) {
            if (isLoading) {
                return;
            }

            if (binding.ivNextVideo.isSelected()) {
                return;
            }
            showPlayerLoading(getString(R.string.loading));
            long currentTime = binding.abPlayTime.getCurrentInterval();
            if (currentTime >= positionForCurrentEventStartTime && currentTime <= positionForCurrentEventEndTime) {
                currentEventPosition = positionForNextEvent;
                positionForCurrentEvent = currentEventPosition;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;
                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());
                        changeViewForLastOrNext(currentEventPosition, mEventVideoList.get(currentEventPosition).getCreateDate());
                    }
                });
            } else if (currentTime > positionForCurrentEventEndTime) {
                currentEventPosition = positionForNextEvent;
                positionForCurrentEvent = currentEventPosition;
                binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;
                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());
                        changeViewForLastOrNext(currentEventPosition, mEventVideoList.get(currentEventPosition).getCreateDate());
                    }
                });
            } else if (currentTime < positionForCurrentEventStartTime) {
                currentEventPosition = positionForCurrentEvent;
                positionForCurrentEvent = currentEventPosition;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;
                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(positionForCurrentEvent).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());
                        changeViewForLastOrNext(positionForCurrentEvent, mEventVideoList.get(positionForCurrentEvent).getCreateDate());
                    }
                });
            }
            videoUrl = mEventVideoList.get(positionForCurrentEvent).getUrl();
            long timeCreate = mEventVideoList.get(positionForCurrentEvent).getCreateDate();
            long offsetTime = mEventVideoList.get(currentEventPosition).getSeekSeconds();
            binding.tsPlayerCameraCloud.setDeviceToken(deviceToken);
            ABLogUtil.LOGI("playVideo", "playVideo=getDeviceToken" + mEventVideoList.get(positionForCurrentEvent).getDeviceToken() + "position" + positionForCurrentEvent, false);
            currentPlayType = 0;
            String url = videoUrl;
            mEventVideoList.get(currentEventPosition).isLive();
            long duration = mEventVideoList.get(positionForCurrentEvent).getDuration();
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.tsPlayerCameraCloud.actionUp();
                    binding.tsPlayerCameraCloud.reset();
                    boolean isDualCamera = devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 2
                            && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId);
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                        if(url.split(",").length >= 2){
                            int channelMask = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                            String newCloudUrl = getNewCloudUrl(url, channelMask);
                            binding.tsPlayerCameraCloud.setUp(
                                    newCloudUrl, "", 0, ExoPlayerView.class,
                                    duration, ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId), !isDualCamera);
                        } else {
                            binding.tsPlayerCameraCloud.setUp(
                                    url, "", 0, ExoPlayerView.class,
                                    duration, ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId), !isDualCamera);
                        }
                    } else {
                        binding.tsPlayerCameraCloud.setUp(
                                url, "", 0, ExoPlayerView.class,
                                duration, ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId), !isDualCamera);
                    }


                    ABLogUtil.LOGI("TAG", " 111 cloud play url ccc: " + offsetTime + url, false);

                    int type = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
                    if (type == 3 || type == 4) {
                        if (offsetTime > 0) {
                            binding.tsPlayerCameraCloud.startVideo(timeCreate - offsetTime, offsetTime, true);
                        } else {
                            binding.tsPlayerCameraCloud.startVideo(timeCreate);
                        }

                        binding.ivPlayLongVideo.setSelected(true);
                        binding.ivPlayLongVideo.setText(getString(R.string.S1120));
                    } else {
                        networkError();
                    }
                }
            });
        } else if (v.getId() == R.id.iv_multiple) {

            if (binding.ivMultiple.isSelected()) {
                videoSpeed = (float) 1.0;
                binding.ivMultiple.setSelected(false);
            } else {
                videoSpeed = (float) 2.0;
                binding.ivMultiple.setSelected(true);
            }
            if (mState == 4 ||
                    mState == 5
                    || mState == 3) {

                binding.tsPlayerCameraCloud.setSpeed(videoSpeed);
            }
        } else if (v.getId() == R.id.iv_pull_screen) {
            // Snapshots need a playing or paused player. The leading run of non-null channel
            // images, from the first image onward, is combined by combineBitmap with a spacing
            // argument of 10; if only the first image exists it is used alone, and if the first is
            // null the fourth image is used instead.
            if (mState == 4 ||
                    mState == 5) {
                String deviceToken = mDeviceBean.getDeviceToken();
                Bitmap bitmap = binding.tsPlayerCameraCloud.getSnapImage();
                Bitmap bitmap1 = binding.tsPlayerCameraCloud.getSnapImage1();
                Bitmap bitmap2 = binding.tsPlayerCameraCloud.getSnapImage2();
                Bitmap bitmap3 = binding.tsPlayerCameraCloud.getSnapImage3();
                Bitmap bitmap4 = binding.tsPlayerCameraCloud.getSnapImage4();
                if (bitmap != null && bitmap1 != null && bitmap2 != null && bitmap3 != null && bitmap4 != null) {
                    bitmap = ABFileUtil.combineBitmap(bitmap, bitmap1, bitmap2, bitmap3, bitmap4, 10);
                } else if (bitmap != null && bitmap1 != null && bitmap2 != null && bitmap3 != null) {
                    bitmap = ABFileUtil.combineBitmap(bitmap, bitmap1, bitmap2, bitmap3, 10);
                } else if (bitmap != null && bitmap1 != null && bitmap2 != null) {
                    bitmap = ABFileUtil.combineBitmap(bitmap, bitmap1, bitmap2, 10);
                } else if (bitmap != null && bitmap1 != null) {
                    bitmap = ABFileUtil.combineBitmap(bitmap, bitmap1, 10);
                } else if (bitmap == null) {
                    bitmap = bitmap3;
                }
                binding.cdScaleImage.setVisibility(View.VISIBLE);
                ABGlideUtil.load(binding.ivScaleImage, bitmap);
                // Saving runs on the io scheduler, the toast runs on the main thread, and RxLife
                // disposes the subscription with this fragment's lifecycle.
                ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), deviceToken, ABTimeUtil.obtainDefaultTime(), 0, 0, getString(R.string.toco_app_name))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(RxLife.as(this))
                        .subscribe(
                                result -> ABToast.showShort(R.string.photo_saved),
                                error -> ABLogUtil.LOGE("LongVideoActivity", " error : " + error.getMessage(),false, true)
                        );
                // The preview is hidden after 1000 ms through mHandler, whose callbacks onDestroy
                // clears.
                if (binding.cdScaleImage.getVisibility() == View.VISIBLE) {
                    mHandler.postDelayed(() -> {
                        binding.cdScaleImage.setVisibility(View.GONE);
                    }, 1000);
                }

            }
        } else if (v.getId() == R.id.iv_download) {
            // Downloads need a clip that is playing or paused; the permission is requested first,
            // and a denial or an error both show the same toast.
            if (mState != 4 && mState != 5) {
                ABToast.showShort(getString(R.string.select_video));
                return;
            }
            requestWriteStoragePermission().subscribe(granted -> {
                if (granted) {
                    startCloudVideoDownload();
                } else {
                    ABToast.showShort(R.string.permission_request_denied);
                }
            }, error -> ABToast.showShort(R.string.permission_request_denied));
        } else if (v.getId() == R.id.iv_camera_cloud_mute) {
            // Muting saves the current music-stream volume and sets it to 0, and unmuting restores
            // the saved value; this changes the system volume, which onPause restores and onResume
            // mutes again.
            mIsCloudMute = !mIsCloudMute;
            ABLogUtil.LOGI("mIsCloudMute", "mIsCloudMute  " + mIsCloudMute,false);
            if (mIsCloudMute) {
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_off_new);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_on_new);
            }
        } else if (v.getId() == R.id.tv_restart) {
            // Seeks the timeline back to midnight of the selected day; an out-of-range index, for
            // example before the date list arrives, is ignored.
            if (recyclerViewCheckPosition < 0 || recyclerViewCheckPosition >= mLongVideoTimeBeans.size()) {
                return;
            }
            long startTime = ABTimeUtil.string2LongTime(mLongVideoTimeBeans.get(recyclerViewCheckPosition).getDay() + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
            binding.abPlayTime.setCurrentInterval(startTime);
        } else if (v.getId() == R.id.delete_video_cancel) {
            binding.rlVideoDialog.setVisibility(View.GONE);
        } else if (v.getId() == R.id.delete_video_confirm) {
            // Hides the dialog and deletes the clip whose id onActivityResult stored.
            binding.rlVideoDialog.setVisibility(View.GONE);
            deleteVideo(deleteId);
        }else if(v.getId() == R.id.tv_cloud_renewal){
            String json = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                    .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                    .withString("SETTING_OPEN_INFO", "")
                    .withString("device_type", mDeviceBean.getDevType())
                    .withString("SETTING_DEVICE_INFO", json)
                    .withInt("ABWEBVIEW_URL_INDEX", 4)
                    .withString("ABWEBVIEW_URL_NAME", "")
                    .withString("ABWEBVIEW_URL", "")
                    .navigation();
            getLifecycleActivity().finish();
        }else if(v.getId() == R.id.iv_close_renewal_tips){
            // Stored per device token, so hiding the banner affects only this device;
            // getCloudSubscriptionExpired reads the flag.
            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put(ABConstant.CLOUD_EXPIRE_REMIND, false);
            binding.clCloudRenewalTips.setVisibility(View.GONE);
        }

    }

    /**
     * Sends the delete to the event or the continuous endpoint according to currentPlayType, and
     * the results return through the LiveData observers in initLiveData; without a playing or
     * paused clip only a hint is shown.
     */
    public void deleteVideo(String id) {
        isDelete = false;
        if (mState == 4 || mState == 5) {
            if (currentPlayType == 0) {
                viewModel.deleteVideo(id);
            } else if (currentPlayType == 1) {
                viewModel.deleteLongVideo(id);
            }
        } else {
            ABToast.showShort(getString(R.string.select_video));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10098 with result 101000 and non-null data opens the delete confirmation for the
        // current clip, taking the id from the list that matches currentPlayType; with no play
        // type the id stays empty and nothing is shown.
        if (requestCode == 10098 && resultCode == 101000) {
            if (data != null) {
                String id = "";
                if (currentPlayType == 0) {
                    id = mEventVideoList.get(currentEventPosition).getId();
                } else if (currentPlayType == 1) {
                    id = mLongVideoList.get(currentLongVideoPosition).getId();
                }
                if (!id.isEmpty()) {
                    binding.rlVideoDialog.setVisibility(View.VISIBLE);
                    deleteId = id;
                }
            }
        }
    }

    /**
     * Downloads the sources of the last selected clip: videoUrl is split on commas, trimmed and
     * stripped of blank parts, so "u1, u2,," gives [u1, u2]. The channel mask is passed separately
     * instead of duplicating URLs as playback does.
     */
    private void startCloudVideoDownload() {
        if (videoUrl == null || videoUrl.isEmpty()) {
            ABToast.showShort(getString(R.string.select_video));
            return;
        }
        String[] sourceUrls = videoUrl.split(",");
        List<String> cloudUrls = new ArrayList<>();
        for (String url : sourceUrls) {
            if (url != null && !url.trim().isEmpty()) {
                cloudUrls.add(url.trim());
            }
        }
        if (cloudUrls.isEmpty()) {
            ABToast.showShort(getString(R.string.download_failed));
            return;
        }
        // Only one job runs at a time: any previous coordinator is cancelled before the new one is
        // created.
        if (cloudVideoDownloadCoordinator != null) {
            cloudVideoDownloadCoordinator.cancel();
        }

        // Without a device config the mask is 0, so no bit of the cut-channel mask is set.
        int channelMask = devConfigs == null
                ? 0 : ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
        // The download icon is replaced by a progress ring starting at 0, and the icon returns on
        // completion or error.
        binding.ivDownload.setVisibility(View.GONE);
        binding.longVideoDownloadCircle.setVisibility(View.VISIBLE);
        binding.longVideoDownloadCircle.setProgress(0);

        cloudVideoDownloadCoordinator = new CloudVideoDownloadCoordinator(
                requireContext(), cloudUrls, channelMask, new CloudVideoDownloadCoordinator.Listener() {
                    @Override
                    public void onProgress(int progress) {
                        if (binding != null && binding.longVideoDownloadCircle != null) {
                            binding.longVideoDownloadCircle.setProgress(progress);
                        }
                    }

                    @Override
                    public void onComplete(List<String> outputFiles) {
                        // Both terminal callbacks clear the field so the next download finds no
                        // job to cancel, and they touch views only while the binding exists.
                        cloudVideoDownloadCoordinator = null;
                        if (binding != null) {
                            binding.longVideoDownloadCircle.setProgress(100);
                            binding.ivDownload.setVisibility(View.VISIBLE);
                            binding.longVideoDownloadCircle.setVisibility(View.GONE);
                        }
                        ABToast.showShort(getString(R.string.download_completed));
                    }

                    @Override
                    public void onError(String message) {
                        cloudVideoDownloadCoordinator = null;
                        ABLogUtil.LOGE("downloadMP4", message,false, false);
                        if (binding != null) {
                            binding.ivDownload.setVisibility(View.VISIBLE);
                            binding.longVideoDownloadCircle.setVisibility(View.GONE);
                        }
                        ABToast.showShort(getString(R.string.download_failed));
                    }
                });
        cloudVideoDownloadCoordinator.start();
    }

    private void onCloudRawVideoComplete(int channel, String rawFilePath) {
        int totalSlices;
        synchronized (cloudDownloadProgressLock) {
            totalSlices = channel < cloudDownloadTotalSlices.length ? cloudDownloadTotalSlices[channel] : 0;
        }
        totalSlices = Math.max(1, totalSlices);
        updateCloudDownloadSliceProgress(channel, totalSlices, totalSlices);
        boolean shouldStartCrop = false;
        synchronized (cloudDownloadRawFiles) {
            if (cloudDownloadFailed) {
                deleteCloudDownloadFiles(rawFilePath);
                return;
            }
            cloudDownloadRawFiles.put(channel, rawFilePath);
            if (cloudDownloadRawFiles.size() == cloudDownloadExpectedCount) {
                shouldStartCrop = true;
            }
        }
        if (shouldStartCrop && cloudDownloadExecutor != null) {
            cloudDownloadExecutor.execute(this::processCloudRawVideos);
        }
    }

    private void updateCloudDownloadSliceProgress(int channel, int processedSlices, int totalCloudSlices) {
        int overallProgress;
        synchronized (cloudDownloadProgressLock) {
            if (channel < 0
                    || channel >= cloudDownloadExpectedCount
                    || cloudDownloadFinishedSlices.length != cloudDownloadExpectedCount
                    || cloudDownloadTotalSlices.length != cloudDownloadExpectedCount) {
                return;
            }
            int normalizedTotal = Math.max(1, totalCloudSlices);
            cloudDownloadTotalSlices[channel] = normalizedTotal;
            cloudDownloadFinishedSlices[channel] = Math.max(0, Math.min(processedSlices, normalizedTotal));
            double completed = 0;
            for (int i = 0; i < cloudDownloadExpectedCount; i++) {
                if (cloudDownloadTotalSlices[i] > 0) {
                    completed += (double) cloudDownloadFinishedSlices[i] / cloudDownloadTotalSlices[i];
                }
            }
            overallProgress = Math.min(70,
                    (int) (completed * 70d / Math.max(1, cloudDownloadExpectedCount)));
        }
        ThreadUtils.runOnUiThread(() -> {
            if (binding != null && binding.longVideoDownloadCircle != null) {
                binding.longVideoDownloadCircle.setProgress(overallProgress);
            }
        });
    }

    private void processCloudRawVideos() {
        final long cropStartMs = System.currentTimeMillis();
        List<Future<List<String>>> cropFutures = new ArrayList<>();
        synchronized (cloudDownloadRawFiles) {
            for (int i = 0; i < cloudDownloadExpectedCount; i++) {
                final int sourceIndex = i;
                final String rawPath = cloudDownloadRawFiles.get(i);
                cropFutures.add(cloudCropExecutor.submit(new Callable<List<String>>() {
                    @Override
                    public List<String> call() throws Exception {
                        return cropCloudRawVideo(sourceIndex, rawPath);
                    }
                }));
            }
        }

        List<String> outputFiles = new ArrayList<>();
        try {
            for (Future<List<String>> future : cropFutures) {
                outputFiles.addAll(future.get());
            }
            long costMs = System.currentTimeMillis() - cropStartMs;
            ABLogUtil.LOGE("cropCloudVideo",
                    "云存视频并行裁剪完成，通道数=" + cloudDownloadExpectedCount
                            + "，总耗时=" + costMs + "ms(" + costMs / 1000f + "s)",
                    false, false);
            for (String outputFile : outputFiles) {
                File source = new File(outputFile);
                if (!ABAlbumNotifyUtil.saveVideoToGallery(Utils.getApp().getApplicationContext(), source)) {
                    throw new IOException("视频保存到系统相册失败: " + outputFile);
                }
                source.delete();
            }
            ThreadUtils.runOnUiThread(() -> {
                binding.longVideoDownloadCircle.setProgress(100);
                binding.ivDownload.setVisibility(View.VISIBLE);
                binding.longVideoDownloadCircle.setVisibility(View.GONE);
                ABToast.showShort(getString(R.string.download_completed));
            });
            synchronized (cloudDownloadSchedulers) {
                cloudDownloadSchedulers.clear();
            }
            synchronized (cloudDownloadRawFiles) {
                cloudDownloadRawFiles.clear();
            }
        } catch (Exception e) {
            failCloudVideoDownload("云存视频裁剪失败: " + e.getMessage());
        } finally {
            if (cloudCropExecutor != null) {
                cloudCropExecutor.shutdown();
            }
            if (cloudDownloadExecutor != null) {
                cloudDownloadExecutor.shutdown();
            }
        }
    }

    private List<String> cropCloudRawVideo(int channel, String rawFilePath) throws Exception {
        List<String> outputFiles = new ArrayList<>();
        if (rawFilePath == null || rawFilePath.isEmpty()) {
            throw new IllegalStateException("原始视频路径为空，通道=" + channel);
        }
        if (channel > 0 && ((cloudDownloadCropChannel >> (channel - 1)) & 1) == 1) {
            String baseFilePath = rawFilePath.toLowerCase().endsWith(".mp4")
                    ? rawFilePath.substring(0, rawFilePath.length() - 4) : rawFilePath;
            String leftPath = baseFilePath + "_left.mp4";
            String rightPath = baseFilePath + "_right.mp4";
            int ret = ABPlayer.cropCloudVideoPair(rawFilePath, leftPath, rightPath);
            if (ret != 0 || !new File(leftPath).exists() || !new File(rightPath).exists()) {
                new File(leftPath).delete();
                new File(rightPath).delete();
                throw new IllegalStateException("原生裁剪返回码=" + ret + "，通道=" + channel);
            }
            new File(rawFilePath).delete();
            outputFiles.add(leftPath);
            outputFiles.add(rightPath);
        } else {
            outputFiles.add(rawFilePath);
        }
        return outputFiles;
    }

    private void failCloudVideoDownload(String message) {
        synchronized (cloudDownloadRawFiles) {
            if (cloudDownloadFailed) {
                return;
            }
            cloudDownloadFailed = true;
        }
        ABLogUtil.LOGE("downloadMP4", message, false, false);
        synchronized (cloudDownloadSchedulers) {
            for (Scheduler scheduler : cloudDownloadSchedulers) {
                scheduler.stop();
            }
            cloudDownloadSchedulers.clear();
        }
        if (cloudDownloadExecutor != null) {
            cloudDownloadExecutor.shutdownNow();
        }
        if (cloudCropExecutor != null) {
            cloudCropExecutor.shutdownNow();
        }
        synchronized (cloudDownloadRawFiles) {
            for (String filePath : cloudDownloadRawFiles.values()) {
                deleteCloudDownloadFiles(filePath);
            }
            cloudDownloadRawFiles.clear();
        }
        ThreadUtils.runOnUiThread(() -> {
            if (binding != null) {
                binding.ivDownload.setVisibility(View.VISIBLE);
                binding.longVideoDownloadCircle.setVisibility(View.GONE);
                ABToast.showShort(getString(R.string.download_failed));
            }
        });
    }

    /**
     * Deletes a raw file together with any _left and _right outputs derived from it, removing a
     * trailing .mp4 case-insensitively first, so /d/a.MP4 also removes /d/a_left.mp4 and
     * /d/a_right.mp4; a null or empty path does nothing.
     */
    private void deleteCloudDownloadFiles(String rawFilePath) {
        if (rawFilePath == null || rawFilePath.isEmpty()) {
            return;
        }
        File rawFile = new File(rawFilePath);
        String baseFilePath = rawFilePath.toLowerCase().endsWith(".mp4")
                ? rawFilePath.substring(0, rawFilePath.length() - 4) : rawFilePath;
        new File(baseFilePath + "_left.mp4").delete();
        new File(baseFilePath + "_right.mp4").delete();
        rawFile.delete();
    }

    /**
     * Called from onDestroy. It cancels the coordinator, sets cloudDownloadFailed under the
     * raw-files lock and deletes the recorded files, stops every scheduler, and shuts down both
     * executors, setting them to null so they are not reused.
     */
    private void cancelCloudVideoDownload() {
        if (cloudVideoDownloadCoordinator != null) {
            cloudVideoDownloadCoordinator.cancel();
            cloudVideoDownloadCoordinator = null;
        }
        synchronized (cloudDownloadRawFiles) {
            cloudDownloadFailed = true;
            for (String filePath : cloudDownloadRawFiles.values()) {
                deleteCloudDownloadFiles(filePath);
            }
            cloudDownloadRawFiles.clear();
        }
        synchronized (cloudDownloadSchedulers) {
            for (Scheduler scheduler : cloudDownloadSchedulers) {
                scheduler.stop();
            }
            cloudDownloadSchedulers.clear();
        }
        if (cloudDownloadExecutor != null) {
            cloudDownloadExecutor.shutdownNow();
            cloudDownloadExecutor = null;
        }
        if (cloudCropExecutor != null) {
            cloudCropExecutor.shutdownNow();
            cloudCropExecutor = null;
        }
    }

    /**
     * Shows the loading panel with the given text and sets isLoading, which blocks event jumps
     * until onStatePlaying calls hidePlayerLoading.
     */
    private void showPlayerLoading(String msg) {
        isLoading = true;
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
        binding.tvPlayerErrorLoading.setText(msg);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Clears isLoading, hides the loading and finished panels, and stops the GIF by loading null
     * into its view.
     */
    private void hidePlayerLoading() {
        isLoading = false;
        binding.clErrorPanel.setVisibility(View.GONE);
        binding.llVideoFinish.setVisibility(View.GONE);
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);
    }

    /**
     * Same effect as hidePlayerLoading, used on the no-data paths in getData and
     * videoFinishStateChange.
     */
    private void hidePlayerLoadingOnNoData() {
        isLoading = false;
        binding.clErrorPanel.setVisibility(View.GONE);
        binding.llVideoFinish.setVisibility(View.GONE);
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);
    }
    /**
     * Maps the player's state strings to mState codes: normal 0, preparing 1, changing URL 2,
     * prepared 3, playing 4, paused 5, complete 6, error 7. Any other string leaves mState
     * unchanged.
     */
    @Override
    public void onStateChange(String state) {
        ABLogUtil.LOGI("onStateChange", "onStateChange=" + state,false);
        if (state.equals("onStateNormal")) {
            mState = 0;
        } else if (state.equals("onStatePreparing")) {
            mState = 1;
            // The crop transform is posted to the player view's queue rather than applied inside
            // the callback, and it is applied again once prepared; the prepared step also applies
            // videoSpeed again, so a 2x choice made before preparation takes effect.
            binding.tsPlayerCameraCloud.post(this::applyCloudCropTransform);
        } else if (state.equals("onPrepared")) {
            mState = 3;
            binding.tsPlayerCameraCloud.setSpeed(videoSpeed);
            binding.tsPlayerCameraCloud.post(this::applyCloudCropTransform);
        } else if (state.equals("onStatePlaying")) {
            mState = 4;
            hidePlayerLoading();
        } else if (state.equals("onStatePause")) {
            mState = 5;
            binding.ivPlayLongVideo.setSelected(false);
            binding.ivPlayLongVideo.setText(getString(R.string.S1121));
        } else if (state.equals("onStateAutoComplete")) {
            // On completion the label shows paused and the timeline cursor jumps, without seeking,
            // to the end of the finished clip (createDate + duration*1000); an invalid index shows
            // the finished panel instead.
            mState = 6;
            //在这里可以进行自动滑动的逻辑和结束滑动的逻辑
            binding.ivPlayLongVideo.setSelected(false);
            binding.ivPlayLongVideo.setText(getString(R.string.S1121));
            long currentTime = binding.abPlayTime.getCurrentInterval();
            if (currentPlayType == 0) {
                if (!isValidEventVideoPosition(currentEventPosition)) {
                    videoFinishStateChange(1);
                    return;
                }
                currentTime = mEventVideoList.get(currentEventPosition).getCreateDate()
                        + mEventVideoList.get(currentEventPosition).getDuration() * 1000L;
                binding.abPlayTime.setCurrentIntervalNotSeek(currentTime);
            } else if (currentPlayType == 1) {
                if (!isValidLongVideoPosition(currentLongVideoPosition)) {
                    videoFinishStateChange(1);
                    return;
                }
                currentTime = mLongVideoList.get(currentLongVideoPosition).getCreateDate()
                        + mLongVideoList.get(currentLongVideoPosition).getDuration() * 1000L;
                binding.abPlayTime.setCurrentIntervalNotSeek(currentTime);
            }
            // With a known play type the timeline picks the next clip in time order, and if it
            // finds none the finished panel is shown.
            if (currentPlayType == 0 || currentPlayType == 1) {
                int position = currentPlayType == 0 ? currentEventPosition : currentLongVideoPosition;
                if (!binding.abPlayTime.playNextChronologicalClip(currentPlayType, position)) {
                    videoFinishStateChange(1);
                }
                return;
            } else {
                long eventVideoFinishTime = 0;
                long longVideoFinishTime = 0;
                ABLogUtil.LOGI("videoFinishStateChange", "eventVideoFinishTime=" + eventVideoFinishTime + "longVideoFinishTime=" + longVideoFinishTime + "currentTime =" + currentTime + "currentEventPosition=" + currentEventPosition + "currentLongVideoPosition=" + currentLongVideoPosition + "currentPlayType=" + currentPlayType,false);
                if ((currentLongVideoPosition == -1 || currentEventPosition == -1)
                        && (currentLongVideoPosition == 0 || currentEventPosition == 0)) {
                    videoFinishStateChange(1);
                    return;
                }
                if (currentLongVideoPosition == 0 && currentEventPosition == 0) {
                    if (mEventVideoList.size() > 0) {
                        eventVideoFinishTime = mEventVideoList.get(0).getCreateDate() + mEventVideoList.get(0).getDuration() * 1000L;
                    }
                    if (mLongVideoList.size() > 0) {
                        longVideoFinishTime = mLongVideoList.get(0).getCreateDate() + mLongVideoList.get(0).getDuration() * 1000L;
                    }
                    if (currentTime >= eventVideoFinishTime && currentTime >= longVideoFinishTime) {
                        videoFinishStateChange(1);
                        return;
                    }
                }
                if (currentLongVideoPosition == 0 || currentEventPosition == 0) {
                    if (mEventVideoList.size() > 0) {
                        eventVideoFinishTime = mEventVideoList.get(0).getCreateDate() + mEventVideoList.get(0).getDuration() * 1000L;
                    }
                    if (mLongVideoList.size() > 0) {
                        longVideoFinishTime = mLongVideoList.get(0).getCreateDate() + mLongVideoList.get(0).getDuration() * 1000L;
                    }

                    if (currentPlayType == 0) {
                        if (currentEventPosition == 0 && eventVideoFinishTime <= currentTime && currentLongVideoPosition <= 0) {
                            if (longVideoFinishTime <= currentTime) {
                                videoFinishStateChange(1);
                                return;
                            }
                        }
                    } else if (currentPlayType == 1) {
                        if (currentLongVideoPosition == 0 && longVideoFinishTime <= currentTime && currentEventPosition <= 0) {
                            if (eventVideoFinishTime <= currentTime) {
                                videoFinishStateChange(1);
                                return;
                            }
                        }
                    }
                }

                if (currentPlayType == 0) {
                    binding.abPlayTime.SeekForAutoNext(currentPlayType, currentEventPosition);
                } else if (currentPlayType == 1) {
                    binding.abPlayTime.SeekForAutoNext(currentPlayType, currentLongVideoPosition);
                }
            }
        } else if (state.equals("onStateError")) {
            mState = 7;
        } else if (state.equals("onPreparingChangingUrl")) {
            mState = 2;
        }
    }

    /**
     * Stops keeping the screen on, resets the player and shows the error panel; its refresh
     * handler only switches the panel back to the loading view and starts no request itself.
     */
    private void networkError() {
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlayerLoading(getString(R.string.loading));
            }
        });
    }

    /**
     * Switches the shared panel to error mode: the spinner and loading text are hidden, and the
     * error text and a refresh button with the given listener are shown.
     */
    private void showPlayerError(String errorMsg, String refreshMsg, View.OnClickListener onRefreshClickListener) {
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(errorMsg);
        binding.tvPlayerError2Refresh.setText(refreshMsg);
        binding.tvPlayerError2Refresh.setOnClickListener(onRefreshClickListener);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Detaches this fragment from the player's state callbacks so onStateChange stops firing, then
     * calls Tvd.goOnPlayOnPause; any exception from that call is printed and then ignored.
     */
    public void resetPlayer() {
        if (binding.tsPlayerCameraCloud != null) {
            binding.tsPlayerCameraCloud.setOnStateCallback(null);
        }

        try {
            Tvd.goOnPlayOnPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * While muted, captures the music volume again on return and sets it back to 0, pairing with
     * the restore in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mIsCloudMute) {
            mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        }
    }

    /**
     * While muted, restores the music volume so leaving the screen does not keep the system
     * silent, then pauses a playing clip unless isDelete is set.
     */
    @Override
    public void onPause() {

        super.onPause();
        if (mIsCloudMute) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
        }
        ABLogUtil.LOGI(TAG, "onPauseisDelete=" + isDelete,false);
        if (!isDelete) {
            if (mState == 4) {
                binding.tsPlayerCameraCloud.startButtonClick();
            }
        }
    }

    /**
     * When hidden, it pauses if playing, marks the player as preloading and detaches it through
     * resetPlayer; when visible, it attaches the state callback again and clears preloading. Both
     * sides require isCreate, so calls before initData finishes change only the stored flag.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        ABLogUtil.LOGI(TAG, "isVisibleToUserisVisibleToUser=" + isVisibleToUser,false);
        if (!isVisibleToUser) {
            if (!isDelete && isCreate) {
                if (mState == 4 && binding.tsPlayerCameraCloud != null) {
                    binding.tsPlayerCameraCloud.startButtonClick();
                }
                binding.tsPlayerCameraCloud.setPreloading(true);
                resetPlayer();
            }
        } else {
            if (isVisibleToUser && isCreate) {
                if (binding.tsPlayerCameraCloud != null) {
                    binding.tsPlayerCameraCloud.setOnStateCallback(this);
                }
                binding.tsPlayerCameraCloud.setPreloading(false);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The download is cancelled before super.onDestroy so its files are removed while the
        // fragment is still intact; then players are released unless isDelete, the player view is
        // reset and pending handler callbacks are dropped.
        cancelCloudVideoDownload();
        super.onDestroy();
        if (!isDelete) {
            ABLogUtil.LOGI(TAG, "onStopisDelete=" + isDelete,false);
            Tvd.releaseAllVideos();
        }
        if (binding != null && binding.tsPlayerCameraCloud != null) {
            binding.tsPlayerCameraCloud.reset();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape sets isToScreenFull, and a later change back to portrait selects the current
        // day on the date bar again so it shows the right date after rotation.
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isToScreenFull = true;
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (isToScreenFull) {
                binding.playbackDateBar.setSelectedDate(toCompactDate(currentCheckTime));
            }
        }
    }
}
