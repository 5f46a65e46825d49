/*
 * Shows one device's event list for a chosen day and plays a selected entry either from cloud
 * storage, through the embedded cloud player, or from the device's SD card, through a peer
 * connection drawn onto up to four texture views. initData reads the device from the arguments and
 * wires the list, the observers, the texture listeners and one shared ABPlayerController. A row
 * tap goes through startRecordPlay, then initSDCardABPlayer, initSurface and gotoStartRecordPlay
 * for SD rows, or loadCloudUrlAndPlay for cloud rows. startTime, mCurrentTime, selectDate and
 * dateChoseCode bound every list query, and mCurrentPositionSDPlay links the playing row to
 * delete, download and auto-next.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.cloud.CloudVideoDownloadCoordinator;
import com.ixretro.abegal.main.cloud.Scheduler;
import com.ixretro.abegal.main.databinding.MainFragmentFourCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainAiCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.util.CustomAutoProgressUtil;
import com.ixretro.abegal.main.widget.SimpleTipsPupopWindow;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.device.GuestPermissionType;
import com.ixretro.database.data.device.GuestPermissionUtil;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.ota.ABOTAInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABOTAInfoWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;
import com.ixretro.localplayer.Tvd;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import me.jessyan.autosize.internal.CustomAdapt;
import android.text.TextUtils;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import com.blankj.utilcode.util.Utils;
import com.google.protobuf.InvalidProtocolBufferException;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgEveCmd;
import com.quamevia.iot.MesgPivPar;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import java.util.Random;
import android.view.Surface;
import android.view.TextureView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixretro.abegal.main.callback.GifFinishCallBackInterface;
import com.ixretro.abegal.main.ui.playback.RecordActivity;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.abegal.main.widget.exo.ExoPlayerView;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import android.view.WindowManager;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.arouter.ARouterUtils;
import java.util.Arrays;
import android.view.MotionEvent;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.widget.player.ABSDCardFourVideoPlayer;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.main.BR;
import io.reactivex.functions.Action;
import android.widget.TextView;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import android.graphics.Outline;
import android.view.ViewOutlineProvider;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import com.blankj.utilcode.util.SizeUtils;
import com.ixretro.database.data.user.ABSimCard;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.abegal.utils.helper.ABLogConstant;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Every view registered in initClickListener shares the single onClick below, which dispatches by
 * view id. getSizeInDp and isBaseOnWidth make the layout scale against a 414 dp design width.
 */
public class MainFourCameraRecordFragment extends LibBindingFragment<MainFragmentFourCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainFourCameraRecordFragment.class.getCanonicalName();
    private String activeTime;
    Animation animation;
    private CloudVideoDownloadCoordinator cloudVideoDownloadCoordinator;
    private CountDownTimer countDownTimer;
    MessageItemBean firstBea;
    private boolean isToScreenFull = false;
    private LinearLayoutManager linearLayoutManager;
    private ABLoadingDialog mABLoadingDialog;
    /**
     * Set to the device token in initData, then replaced by the DID the SD controller reports. It
     * is also the key used to fetch an existing controller from the ABPlayer registry.
     */
    private String mDid;
    //当前显示的日期 MM-dd
    private MessageItemBean mPlayMessageItemBean;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private SurfaceTexture mSurfaceTexture3;
    private EventMsgInterface msgInterface;
    ImageView progressImageView;
    /**
     * Last SD record file passed to initSDCardABPlayer. The 20-second loading timeout retries with
     * it, and deviceStatusCallBack resumes playback with it once a battery device reports status
     * 1, so it has to stay set across a wake-up.
     */
    private String rf;
    private Scheduler scheduler;
    private SimpleTipsPupopWindow window;
    /**
     * While this is set, resetPlayer keeps the controller connected and showItemPlayIcon leaves
     * the play icon hidden. onResume and the 111/113 activity result clear it.
     */
    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;
    /**
     * Set only by the upgrade button, just before it opens the firmware page. onResume reads it
     * together with ARouterUtils.deviceUpgradeResult to hide the upgrade banner, then clears it.
     */
    private boolean mIsJumpSettingUpgradeForce = false;
    //标记是否跳转了设置界面
    private boolean mIsCloudMute = false;
    /**
     * True from the moment an SD row starts until resetSDToLive. onResume re-subscribes the player
     * event listener only while it is set, because resetPlayer unsubscribed that listener on
     * pause.
     */
    private boolean mIsSdRecordPlaying = false;
    private boolean mHasInitRecyclerViewHeight = false;
    //标识是前台播放sd卡视频。
    private boolean isSendWebsocketing = false;
    //防止在websocket未连接完成前再次发起，导致重复连接问题
    private ABPlayerController abPlayerControllerSDCardPlay = null;
    //用于判断视频是否静音打开
    private int mRingerVolume = 0;
    /**
     * Guest right to see events (EVENT permission). Owners, role 1, skip this check in initData.
     */
    private boolean isPerm;
    /**
     * Guest right to delete events. The row delete, player delete and toolbar delete paths check
     * it before any confirm dialog opens.
     */
    private boolean isDeletePerm;
    /**
     * Read from the home_device_token argument. The package-status push handler looks the stored
     * device up by this value, not through mDeviceBean.
     */
    private Long deviceId = 0L;
    //当前播放的位置
    private DeviceNew mDeviceBean;
    //sd卡回播播放器
    private String mDeviceMine = "yes";
    /**
     * Set at the end of the permitted branch of initData. setUserVisibleHint does nothing until
     * then, because the views and the controller it touches are only prepared there; guests
     * without event permission never set it.
     */
    private boolean isCreate = false;

    /**
     * Latest vertical offset of nesCloud in pixels, stored by its scroll listener.
     */
    int distance = 0;
    //item播放高度 110dp
    int rcvItemHeight = 0;
    //日期筛选布局高度 80dp
    int dateChoseLayoutHeight = 0;
    //管理声音控制
    private int dateRLHeight = 0;
    /**
     * Event-type filter string sent with load-more and date queries; empty means no filter.
     * changeSelectedType maps list positions onto it.
     */
    private String mSelectedType = "";
    //视频类型索引，0 为全部
    private String mCurrentTime = "";
    /**
     * Start of the query window as a millisecond string. After the initial "0", every assignment
     * takes a day's zero timestamp, so each query spans from that midnight to the chosen end time.
     */
    private String startTime = "0";
    /**
     * Set first thing in onDestroy. The surface size listeners and the cloud state callback check
     * it, so late callbacks leave a released controller and views alone.
     */
    private boolean isDestroy = false;
    /**
     * Set by pull-to-refresh and cleared by changeSelectedType when it is called with isRefresh
     * true.
     */
    private boolean isFromRefresh = false;
    /**
     * Records that cloud playback was running (state 4, which then gets paused) or sitting in
     * state 5 or 6 when the page was paused or hidden. onResume restarts the cloud player only
     * while this is set, then clears it.
     */
    private boolean isCloudReplay = false;
    private boolean isGoToLongVideo = false;
    /**
     * Tracks which layout toggleSlidePanelExpand applied last. Starting any recording collapses
     * the panel when this is true.
     */
    private boolean isSlidePanelExpanded = false;
    /**
     * Stops the bottom-reached scroll handler from firing autoLoadMore again while a page request
     * is in flight. Every message-list result clears it, and so does the SD loading timeout.
     */
    private boolean isLoadingMore = false;
    //是否在加载
    // 点播开始时间
    private String selectDate = "";
    /**
     * Reference day for the date arrows. It is set once, from the current network time or from the
     * first event's time, and then kept. isShowRightButton hides the forward arrow when selectDate
     * falls on this same day.
     */
    private String lastDate = "";
    /**
     * The MM-dd text currently in the date header. updateDateByScrollPosition compares against it,
     * so scrolling within one day rewrites neither the header nor startTime.
     */
    private String currentDisplayDateStr = "";
    //视频过滤算法类型
    private static int selectedListType = 0;
    /*
     * Also holds the cloud record position; -1 means nothing has been played yet, so the
     * next-record scan starts at 0.
     */
    //标记正在播放的视频
    private int mCurrentPositionSDPlay = -1;
    // MM-dd格式的日期字符串，提供给时间控件展示
    private Handler mHandler = new Handler();
    /**
     * Mute toggle for SD playback. The IsMute callback flips it and saves or restores the music
     * stream volume.
     */
    private boolean mIsMute = false;
    //设备实体
    //设备类型
    private String deviceType = "";
    /**
     * The controller calls this when it needs a connection. It returns 0 after handing the peer
     * address to itemConnectAndStart, and 500 when there is no address, no TCP list, or anything
     * throws. Protocol 2 is chosen for devices with more than one camera or with support for the
     * newer playback agreement, otherwise 0; without a config map the choice is always 0.
     */
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        try {
            P2pInfoBean tocoLinkAddr = viewModel.getTocoLinkAddr(this.mDeviceBean.getDid().longValue());
            if (tocoLinkAddr != null && tocoLinkAddr.getTcpIps() != null) {
                Map<Integer, String> configs = this.devConfigs;
                if (configs != null && (ABConfigConstant.getCameraNumber(configs, this.customDevConfigId) > 1
                        || ABConfigConstant.IsSupportNewAgreement(this.devConfigs, this.customDevConfigId))) {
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
    private boolean rockviewOnTouching = false;
    //sd卡当前播放位置
    private int deviceStatus = 0;
    //设备类型
    private boolean devicePackageStatus = true;
    /**
     * When true, onPause returns right after pausing the adapter, so playback, timers and
     * connections keep running.
     */
    private boolean isPermissionsAudio = false;
    //用于记录多媒体系统音量
    private AudioManager mAudioManager;
    /**
     * Config map for the device's configId, taken from the global registry in initData. It stays
     * null when the registry has no entry, and most playback branches test for that null before
     * reading camera or picture counts.
     */
    private Map<Integer, String> devConfigs;
    //套餐状态  true:正常使用   false:不正常,弹窗提升套餐到期时间
    private Integer customDevConfigId = 0;

    /**
     * List adapter holding the event rows. Its getDataPosition maps a displayed position to an
     * index into getData, and callers use the mapped index for every data lookup.
     */
    private MainAiCloudAdapter mMainCloudAdapter;
    /**
     * Download URLs split from the cloud player's comma-separated URL. The download coordinator
     * gets its own copy, and this list is cleared on completion or error.
     */
    List<String> cloudList = new ArrayList<>();

    /**
     * Empty constructor the framework uses when it recreates the fragment. The state then comes
     * from the arguments bundle that initData reads.
     */
    public MainFourCameraRecordFragment() {
    }

    /**
     * initData overwrites both fields from the arguments, so the bundle must carry
     * home_device_content and DEVICE_STATUS even when this constructor is used.
     */
    public MainFourCameraRecordFragment(DeviceNew bean, int deviceStatus) {
        this.mDeviceBean = bean;
        this.deviceStatus = deviceStatus;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Cloud-expiry flag and time computed by getCloudSubscriptionExpired. They are handed to the
     * adapter every time its data changes.
     */
    private boolean isSetCloudExpireData = false;
    private long cloudExpireTime = 0L;

    /**
     * Sets up the page once the binding exists. It reads the device and its status from the
     * arguments, loads the config map, and runs the OTA, package and cloud-expiry checks. For
     * owners, or guests with event permission, it then builds the list, the observers, the slide
     * panel, the device-message listener and the SD player controller. Guests without that
     * permission only see the no-permission placeholder, and none of the playback state is
     * prepared for them.
     */
    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        settingAgednessMode(binding.clParentView);
        // getArguments must be non-null here. The device id, the device bean and the status all
        // come from it, and mDeviceBean is dereferenced right afterwards.
        deviceId = getArguments().getLong("home_device_token");
        mDeviceBean = (DeviceNew) getArguments().getSerializable("home_device_content");
        deviceStatus = getArguments().getInt("DEVICE_STATUS");
        if (viewModel == null) {
            viewModel = createViewModel(this, CloudAlbumViewModel.class);
        }
        // Pixel sizes of one list row (110 dp) and of the date bar (80 dp). The row height turns a
        // scroll distance into a row index; at density 3, 110 dp is 330 px.
        rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110);
        dateChoseLayoutHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 80);
        //强制升级的标识
        boolean isUpgradeForce = false;
        getDeviceInfoTocoLink();
        // Role 1 marks the owner. The adapter receives this as the text yes or no.
        mDeviceMine = mDeviceBean.getRole() == 1 ? "yes" : "no";
        ABOTAInfoBean otaInfoBean = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(mDeviceBean.getDeviceToken());
        // An OTA entry of level 1 on an owner's device shows the upgrade banner and marks the
        // upgrade as forced, which skips the package-expiry check further down.
        if (otaInfoBean != null && otaInfoBean.getLevel()==1 && mDeviceBean.getRole() == 1) {
            binding.vDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
            isUpgradeForce = true;
        }
        deviceType = mDeviceBean.getDevType();
        // When the registry lacks this configId, devConfigs stays null and customDevConfigId keeps
        // its default of 0.
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())){
            devConfigs = (Map<Integer, String>) ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }

        if (!isUpgradeForce) {
            showPackageStatus();
        }
        updateLastSnap();
        getCloudSubscriptionExpired();
        isPerm = GuestPermissionUtil.checkPermission(mDeviceBean.getPerm(), GuestPermissionType.EVENT);
        isDeletePerm = GuestPermissionUtil.checkPermission(mDeviceBean.getPerm(), GuestPermissionType.DEL_EVENT_PLAYBACK);
        // Owners always get the full page, while guests need the EVENT permission bit.
        // DEL_EVENT_PLAYBACK is stored separately and only checked when deleting.
        if (mDeviceBean.getRole() == 1 || isPerm) {
            initClickListener();
            initMessageData();
            initRefreshLayout();
            initLiveData();
            initDynamicInfo();
            binding.clSlideHeaer.setVisibility(View.VISIBLE);
            initSheetBehavior();
            initTocoLinkCallBack();
            mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);
            isCreate = true;
            mDid = mDeviceBean.getDeviceToken();
            // Reuses a controller already registered for this device token and drops its current
            // connection. Only when none exists is a new one created, with device version 300.
            // Either way it starts muted and gets the websocket listener, so any later connect
            // asks this fragment for the peer address.
            abPlayerControllerSDCardPlay = ABPlayer.getABPlayerController(mDid);
            if (abPlayerControllerSDCardPlay != null) {
                abPlayerControllerSDCardPlay.disconnect();
            }
            if (abPlayerControllerSDCardPlay == null) {
                abPlayerControllerSDCardPlay = new ABPlayerController(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "");
                abPlayerControllerSDCardPlay.setDeviceVersion(300);
            }
            abPlayerControllerSDCardPlay.setIsMute(true);
            abPlayerControllerSDCardPlay.setSendWebsocketListen(mSendWebsocketListener);
            // A battery device that is not in status 1 is woken first, and deviceStatusCallBack
            // starts playback once the device reports online. The second initTocoLinkCallBack call
            // replaces the listener registered above rather than adding another.
            if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId) && deviceStatus != 1) {
                wakeUpDevice(mDeviceBean.getDid());
                initTocoLinkCallBack();
            } else {
                // Devices that need no wake-up take this branch: the live-image overlay is hidden,
                // the panel's screen position is measured after layout, and the controller gets
                // its audio buffer size for this device type.
                binding.vpSdcardVideo.getLiveAppCompatImageView().setVisibility(View.GONE);

                binding.clSlidePanel.post(new Runnable() {
                    @Override
                    public void run() {
                        getClSlidePanelHeight();
                        ABLogUtil.LOGI(TAG, "clSlidePanel=clSlidePanel.post", false);
                    }
                });
                binding.rvCameraCloud.getViewTreeObserver().addOnGlobalLayoutListener(this);
                mDid = abPlayerControllerSDCardPlay.getDID();
                abPlayerControllerSDCardPlay.setDeviceVersion(300);
                abPlayerControllerSDCardPlay.setAudioBuffSize(ABConstant.getAudioBuffSize(deviceType));
                binding.vpSdcardVideo.getmDeleteEvent().setImageResource(R.drawable.ic_delete_white);
                binding.tsPlayerCameraCloud.setCloudSpeed(1);

            }
        } else {
            // Without permission the placeholder replaces the list, and none of the setup above
            // runs.
            binding.llNodataImage.setVisibility(View.VISIBLE);
            binding.tvEventInfo.setText(getString(R.string.S1113));
            binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
        }

    }

    /**
     * Marks the cloud subscription as expired when its end time, given in seconds, is positive and
     * not later than now. For example, an end of 100 s becomes 100000 ms; with now at 150000 ms
     * the difference is -50000, so the flag and the time are set. An end of 0 is treated as no
     * subscription and leaves everything unset. The renewal banner appears unless the user closed
     * it earlier, which is stored per device token.
     */
    private void getCloudSubscriptionExpired() {
        long currentTime = ABTimeUtil.getNowTimeAllowSystemFallback();
        if (mDeviceBean.getUserStorage() == null) {
            return;
        }
        long cloudExpire = mDeviceBean.getUserStorage().getEndTime()*1000L;
        if (cloudExpire-currentTime<=0 && cloudExpire>0L){
            isSetCloudExpireData = true;
            cloudExpireTime = cloudExpire;
            String date = ABTimeUtil.getDateByTimestamp(cloudExpireTime);
            if (SPUtils.getInstance(mDeviceBean.getDeviceToken()).getBoolean(ABConstant.CLOUD_EXPIRE_REMIND, true)) {
                binding.clCloudRenewalTips.setVisibility(View.VISIBLE);
                binding.tvCloudRenewalTips.setText(String.format(getString(R.string.S1146), date));
            }
        }
    }
    //云到期时间
    // 4: panel collapsed

    private int currentSlidePanelState = 4;
    /**
     * Double-tap guard for deletes. The first confirmed delete clears it, and a helper thread sets
     * it back 250 ms later.
     */
    private boolean isDeleteAble = true;
    //设备状态 1在线
    private boolean isLoadingData = false;
    private boolean status = false;
    /*
     * Holds the last value received with DateChoseCode, or 0 before any pick.
     */
    //防止连击删除

    long dateChoseCode = 0L;

    /**
     * Main-looper handler for the Scheduler started in downloadNext. Only code 3, a finished file,
     * changes state: it drops the head of cloudList and starts the next entry, so URLs download
     * one at a time in list order. Codes 1, 2 and 4 are only logged.
     */
    Handler cloudDwonloadhandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //云存下载中
                    ABLogUtil.LOGI(TAG, "云存下载中", false);
                    break;
                case 2:
                    //云存下载解密
                    ABLogUtil.LOGI(TAG, "云存解密 清理中", false);
                    break;
                case 3:
                    ABLogUtil.LOGI(TAG, "云存下载完成", false);
                    //云存下载完成，继续下载下一个
                    cloudList.remove(0);
                    downloadNext(cloudList);
                    break;
                case 4:
                    //云存下载取消
                    ABLogUtil.LOGI(TAG, "云存下载取消", false);
                    break;
            }
        }
    };

    private boolean isResolution = false;
    private boolean isCartDance = false;


    /**
     * Drives the download bar from an animator. On reaching 100 it stops the animator, hides the
     * download panel, resets the bar and shows the success toast. downloadNext triggers this with
     * a target of 100 over 2000 ms once cloudList is empty.
     */
    private CustomAutoProgressUtil customAutoProgressUtil = new CustomAutoProgressUtil(new CustomAutoProgressUtil.CallbackProgress() {
        @Override
        public void getProgress(int progress) {
            binding.progressBarDownloadCloud.setProgress(progress);
            binding.tvDownloadProgress.setText(progress + "%");
            if (progress >= 100) {
                if (customAutoProgressUtil.getProgressAnimator() != null && customAutoProgressUtil.getProgressAnimator().isRunning())
                    customAutoProgressUtil.getProgressAnimator().cancel();
                binding.clCloudDownload.setVisibility(View.GONE);
                binding.progressBarDownloadCloud.setProgress(0);
                ABToast.showLong(getString(R.string.S1092));
            }
        }
    });

    /**
     * 播放器的回调 视频相关均在此处
     */
    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (playerHandler, msgType, msgValue, extra) -> {
        // Only events whose handle matches this fragment's controller are handled. Each is
        // reposted to mHandler and dropped if the fragment is no longer added. Type 1 (logged as
        // MSG_GOT_IFRAME) hides the loading state and, where isSupport holds, (re)starts the
        // 30-second pause timer. Types 2 and 3 set the seek maximum and progress, 5 shows loading,
        // and 6 stops the view. Any other code except -187 and 4 disconnects after a 1 s delay;
        // -187 records status 3 for the handle.
        try {
            ABPlayerController playerController = abPlayerControllerSDCardPlay;
            if (playerController != null && playerController.getPlayerHandler() == playerHandler) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAdded() || binding == null)
                            return;

                        if (msgType == 1) {
                            //视频开始播放
                            ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                            if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                                //每隔30s 查询休眠
                                if (countDownTimer != null) {
                                    countDownTimer.start();
                                } else {
                                    startCountDownTimer(30000);
                                }
                            }
                            binding.clErrorPanel.post(new Runnable() {
                                @Override
                                public void run() {
                                    hidePlayLoading();
                                }
                            });
                        } else if (msgType == 6) {
                            ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $value" + msgValue, false);
                            binding.vpSdcardVideo.stop();
                        } else if (msgType == 2) {
                            ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + msgValue, false);
                            if (binding == null || binding.vpSdcardVideo == null) {
                                return;
                            }
                            binding.vpSdcardVideo.setMaxSeek(msgValue);
                        } else if (msgType == 3) {
                            if (binding == null || binding.vpSdcardVideo == null) {
                                return;
                            }
                            binding.vpSdcardVideo.seekProgress(msgValue);
                        } else if (msgType == 5) {
                            ABLogUtil.LOGI(TAG, "MSG_NO_DATA", false);
                            binding.vpSdcardVideo.showLoading();
                        } else if (msgType == 8) {
                            ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + msgValue, false);
                        } else if (msgType != -187 && msgType != 4) {
                            ABLogUtil.LOGI(TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION msg : $msg" + msgType, false);
                            playerController.disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .delay(1000, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                        }
                                    });
                        } else if (msgType == -187) {
                            ABPlayer.getMapStatus().put(playerController.getPlayerHandler(), 3);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };


    /**
     * The values 3 and 4 are the same ones initLiveData treats as connected. With either, an empty
     * list is reloaded for today and the no-Wi-Fi panel is hidden. Whenever the close icon or the
     * cloud player is showing, the player event listener is unsubscribed, whatever the network
     * value.
     */
    private ABNetworkStatusReceiver.OnNetworkListener mOnNetworkListener = network -> {
        ABLogUtil.LOGI(TAG, " unSubscribeListener(mOnEventCallBackListener) 111", false);
        if (network == 4 || network == 3) {
            if (mMainCloudAdapter == null || mMainCloudAdapter.getData() == null || mMainCloudAdapter.getData().size() == 0) {
                timeChangeToCurrent();
            }
            binding.clMainCloudNowifiPanel.setVisibility(View.GONE);
        }
        if ((binding.ivCameraClose.getVisibility() == View.VISIBLE) || (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE)) {
            ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 2222", false);
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        }
    };

    /**
     * Cloud player state callback, built in initMessageData. resetPlayer detaches it, and onResume
     * and setUserVisibleHint attach it again.
     */
    private Tvd.OnStateCallback mOnTVDStateCallback;

    /**
     * disposable holds the 10-second websocket timeout from itemConnectAndStart, and disposable3
     * the 20-second SD loading timeout. onDestroy disposes disposable, disposable1 and
     * disposable2. disposable3 is disposed by showPlayLoading, hidePlayLoading and onPause.
     */
    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    Disposable disposable3 = null;

    private void itemConnectP2p() {
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (abPlayerControllerSDCardPlay.isConnected()) {
                        return;
                    }
                    P2pInfoBean p2pItem = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
                    if (p2pItem == null) {
                        return;
                    }
                    if (devConfigs != null){
                        if (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > 1 ||  // 多镜头设备
                                ABConfigConstant.IsSupportNewAgreement(devConfigs,customDevConfigId)) { // 是支持新的视频回放协议
                            p2pItem.setProtocol(2);
                        }else {
                            p2pItem.setProtocol(0);
                        }
                    }else{
                        p2pItem.setProtocol(0);
                    }
                    itemConnectAndStart(p2pItem);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Observer for the view model's package state. Value 2 marks the package valid and hides the
     * reminder, 1 or 3 rerun the full check against mDeviceBean, and any other value changes
     * nothing.
     */
    private void showPackageStatus(final int packageStatus) {
        if (packageStatus == 2) {
            devicePackageStatus = true;
            binding.clDueRemind.setVisibility(View.GONE);
        } else if (packageStatus == 1 || packageStatus == 3) {
            showPackageStatus();
        }
    }

    /**
     * 套餐是否过期提示
     */
    private void showPackageStatus() {
        // Without a valid network time, the method shows a toast and finishes the host activity
        // before evaluating the package. Status 1 compares whole days left with the device's
        // notice window: with notice 7 and 5 days left the warning shows, a past end time forces
        // -1 and the expired text, and more days hide the banner. Any status other than 1 and 3
        // uses fixed bands: 8 to 15 days warns once per device, 0 to 7 always warns, and a
        // negative value means expired. Status 3 changes nothing.
        Integer status = mDeviceBean.getPackageStatus();
        long startTime = mDeviceBean.getPackageStartTime();
        long endTime = (mDeviceBean.getPackageEndTime()) * 1000L;
        long deviceExpirationTime = ABTimeUtil.getNetNowTime();
        if (!ABTimeUtil.hasValidNetTime()) {
            ABToast.showLong(getString(R.string.S1131));
            if (getLifecycleActivity() != null) {
                getLifecycleActivity().finish();
            }
            return;
        }
        if (status == 1) {
            long leftTime = ABTimeUtil.getDay(endTime, deviceExpirationTime);
            if (deviceExpirationTime > endTime) {   //设备过期
                leftTime = -1;
            }
            if (leftTime >= 0 && leftTime <= mDeviceBean.getPackageNoticeDay()) {
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {//试用套餐
                    binding.tvTitle.setText(getString(R.string.S0579));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(endTime)));
            } else if (leftTime < 0) {
                // An expired package sets devicePackageStatus to false, so row taps and the play
                // button show devicePackageDialogTips instead of playing. activeTime keeps the
                // expiry text for that dialog.
                devicePackageStatus = false;
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {//试用套餐
                    binding.tvTitle.setText(getString(R.string.S0577));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                activeTime = ABTimeUtil.getDateTime(endTime);
                binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(endTime)));
            } else {
                devicePackageStatus = true;
                binding.clDueRemind.setVisibility(View.GONE);
            }
        } else if (status != 3) {
            try {
                long leftTime = ABTimeUtil.getDay(endTime, deviceExpirationTime);
                // Days 8 to 15 remind only once per device: the first pass stores isTips true and
                // shows the banner, and later passes hide it.
                if (leftTime > 7 && leftTime <= 15) {
                    if (SPUtils.getInstance("" + mDeviceBean.getDid()).getBoolean("isTips", false)) {
                        binding.clDueRemind.setVisibility(View.GONE);
                    } else {
                        SPUtils.getInstance("" + mDeviceBean.getDid()).put("isTips", true);
                        setPackageRemind(true, leftTime, endTime);
                    }
                } else if ((leftTime >= 0 && leftTime <= 7)) {
                    setPackageRemind(true, leftTime, endTime);
                } else if (leftTime < 0) {
                    devicePackageStatus = false;
                    binding.tvTitle.setText(getString(R.string.S0578));
                    binding.clDueRemind.setVisibility(View.VISIBLE);
                    activeTime = ABTimeUtil.getDateTime(endTime);
                    binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                    binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
                } else {
                    devicePackageStatus = true;
                    binding.clDueRemind.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends two requests to the device over the link when the page starts. The first is a type-2
     * message with three entries under aid 1; the second is a type-5 message with sid 9, aid 1 and
     * vid 4. Each goes out under a new random id. Nothing is sent without a device bean.
     */
    private void getDeviceInfoTocoLink() {
        if (mDeviceBean == null) {
            return;
        }

        List<ABTocoMessage> messages = new ArrayList<>();
        messages.add(new ABTocoMessage(1, 2));
        messages.add(new ABTocoMessage(1, 3));
        messages.add(new ABTocoMessage(1, 4));
        Random rand = new Random();
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 2, rand.nextInt(), messages);

        List<ABTocoMessage> messages2 = new ArrayList<>();
        ABTocoMessage items2 = new ABTocoMessage();
        items2.setSid(9);
        items2.setAid(1);
        List<Integer> vids = new ArrayList<>();
        vids.add(4);
        items2.setVid(vids);
        messages2.add(items2);
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 5, rand.nextInt(), messages2);
    }

    /**
     * Shows the upcoming-expiry banner. The expiry text is wrapped in an Object array so
     * String.format receives it as its single argument. With isShowRemind false nothing changes.
     */
    private void setPackageRemind(boolean isShowRemind, long leftTime, long endTime) {
        if (isShowRemind) {
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.S0580));
            Object[] obj = new Object[1];
            obj[0] = ABTimeUtil.getDateTime(endTime);
            binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0574), obj));
        }
    }

    /**
     * Unsubscribes any listener registered earlier, so repeated calls leave only one subscribed;
     * initData calls this twice for sleeping battery devices. The new listener is subscribed at
     * the end and removed in onDestroy.
     */
    private void initTocoLinkCallBack() {
        if (msgInterface != null) {
            TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);
        }
        msgInterface = new EventMsgInterface() {

            // Messages for dids above 65535 with an empty payload are ignored. Everything else is
            // parsed as MesgCmdS, and only event-command payloads continue; a parse failure is
            // swallowed. EID 1 with SID 100 naming this device's did in vid 1 logs the message and
            // finishes the host activity.
            @Override
            public void onRecvMsgCallBack(long ctxId, long did, int result, byte[] resBytes, int flag) {
                if (did > 65535 && resBytes.length == 0) {

                } else {
                    try {
                        MesgCmdS msgCmdBean = MesgCmdS.parseFrom(resBytes);

                        if (msgCmdBean == null) {
                            return;
                        }

                        if (msgCmdBean.getPdataCase().getNumber() != MesgCmdS.PdataCase.PDATA_EVE_CMD.getNumber()) {
                            return;
                        }

                        MesgEveCmd DevEveCmdBody = msgCmdBean.getPdataEveCmd();
                        int EID = DevEveCmdBody.getEid();
                        int SID = DevEveCmdBody.getSid();
                        if (EID == 1 && SID == 100) {
                            if (DevEveCmdBody.getValuesInList() != null) {
                                for (MesgPivPar t : DevEveCmdBody.getValuesInList()) {
                                    if (t.getVid() == 1){
                                        if (t.getValue().getVU64() == (mDeviceBean.getDid())){
                                            ABLogUpUtil.writeLog(mDeviceBean.getDeviceToken(), "", "jsy", 1, 2, msgCmdBean.toString());
                                            if (getLifecycleActivity() != null) {
                                                getLifecycleActivity().finish();
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (EID == 4 && SID == 100) {
                            // EID 4 with SID 100 carries package updates: vid 3 is stored as the
                            // package status and vid 4 as the package end time on the stored
                            // device. The database and the view model are only updated when vid 1
                            // named this device, because id stays 0 otherwise. A device missing
                            // from the database skips the whole update.
                            if (DevEveCmdBody.getValuesInList() != null) {
                                int packageStatus = 0;
                                Long id = 0L;
                                long packageEndTime = 0;
                                DeviceNew device = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                                if (device != null) {
                                    for (MesgPivPar t : DevEveCmdBody.getValuesInList()) {
                                        if (t.getVid() == 1) {
                                            if (t.getValue().getVU64() == (mDeviceBean.getDid())) {
                                                id = t.getValue().getVU64();
                                            }
                                        } else if (t.getVid() == 3) {
                                            packageStatus = t.getValue().getVU32();
                                            device.setPackageStatus(packageStatus);
                                        } else if (t.getVid() == 4) {
                                            packageEndTime = t.getValue().getVS64();
                                            device.setPackageEndTime(packageEndTime);
                                        }
                                    }
                                    if (id != 0) {
                                        ABDeviceNewWrapper.getInstance().updateDevice(device);
                                        viewModel.updataStatus(packageStatus);
                                    }
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {

                    }
                }
            }

            // For this device, status 1 waits 2.5 s and then, if an SD file was requested,
            // restarts its playback on the UI thread. Status 2 waits 2.5 s and sends another
            // wake-up. The sleeps hold the thread that delivers the callback, and the base
            // implementation runs after them.
            @Override
            public void deviceStatusCallBack(long ctxId, long did, char state) {
                // A state of 0x00 is stored as 0 and any other state as its numeric char value.
                // Only this fragment's device sets it.
                if (did == mDeviceBean.getDid()) deviceStatus = state == 0x00 ? 0 : state;
                if (did == mDeviceBean.getDid()) {
                    if (deviceStatus == 1) {
                        try {
                            Thread.sleep(2500);
                            if (!TextUtils.isEmpty(rf)) {
                                getLifecycleActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        initSDCardABPlayer(rf);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (deviceStatus == 2) {
                        try {
                            Thread.sleep(2500);
                            wakeUpDevice(did);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                super.deviceStatusCallBack(ctxId, did, state);
            }
        };
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
    }

    /**
     * Device creation time, given in seconds, converted to milliseconds and formatted for the date
     * picker's CreateTime extra.
     */
    private String getCreateTime() {
        return ABTimeUtil.obtainItemTime(mDeviceBean.getCreateTime() * 1000L);
    }

    /**
     * Stores the panel's on-screen Y position in dateRLHeight for the date picker. initData posts
     * this call so that layout has already run, and with no binding it does nothing.
     */
    private void getClSlidePanelHeight() {
        if ((binding) == null) {
            return;
        }
        int[] location = new int[2];
        binding.clSlidePanel.getLocationOnScreen(location);
        dateRLHeight = location[1];
    }

    /**
     * Sets today's query window and registers the view-model observers and the network listener.
     * Only devices that are not Wi-Fi-only fetch the first page here, and only on network types 3
     * or 4; otherwise the no-network placeholder with code -3004001 appears. Success code 10000
     * finishes the host. Exceptions on page 1 swap in the no-package image, and a numeric
     * exception code is toasted only when rows already exist.
     */
    private void initLiveData() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 7);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 0;
            }
        });

        // mCurrentTime becomes now in milliseconds, and startTime the zero timestamp of the
        // default day; together they bound the first request.
        mCurrentTime = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        long startMonthTime = ABTimeUtil.obtainDefaultTime();
        long dayZeroTime = ABTimeUtil.obtainDayZeroTimsStamp(startMonthTime);
        startTime = String.valueOf(dayZeroTime);

        if (!ABConstant.isSupportByWifi(deviceType)) {
            int networkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            if (networkType == 4 || networkType == 3) {
                String month = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "MM") + "-";
                String day = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "dd");
                int chooseDate = ABTimeUtil.checkTodayOrYesterday(ABTimeUtil.getNetNowTime());
                currentDisplayDateStr = month + day;
                if (TextUtils.isEmpty(lastDate)) {
                    lastDate = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "yyyy-MM-dd HH:mm:ss");
                }
                selectDate = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "yyyy-MM-dd HH:mm:ss");
                // The header shows MM-dd plus a today or yesterday label when
                // checkTodayOrYesterday returns 0 or 1; any other value leaves the label off.
                binding.tvDate.setText(month + day + (chooseDate == 0 ? " " + getString(R.string.S1084) : (chooseDate == 1 ? " " + getString(R.string.S1085) : "")));
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, null, "", 1);
            } else {
                binding.llNodataImage.setVisibility(View.VISIBLE);
                binding.ivEventBg.setImageResource(R.drawable.empty_no_network);
                binding.tvEventInfo.setText(getString(R.string.S0366) + "\n" + "(-3004001)");
            }
        }
        viewModel.getOTALiveData().observe(this, otaBean -> {
            if (otaBean == null) {
                return;
            }
            if (otaBean.getLevel() == 1) {
                binding.vDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
            } else {
                binding.vDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdateTips.setVisibility(View.GONE);
            }
        });
        viewModel.getSuccess().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer success) {
                if (success.intValue() == 10000) {
                    getLifecycleActivity().finish();
                }
            }
        });
        viewModel.getException().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String exception) {
                if (viewModel.PAGE == 1) {
                    binding.ivEventBg.setImageResource(R.drawable.empty_nopackage);
                    binding.tvEventInfo.setText(getString(R.string.S0365) + "\n" + exception);
                }
                // Exception text that is not a number throws in parseInt and is ignored, so only
                // numeric codes reach the toast.
                if (!mMainCloudAdapter.getData().isEmpty()) {
                    try {
                        int cloudAPiCode = Integer.parseInt(exception);
                        ABToast.showLong(cloudAPiCode,getString(R.string.main_p2p_play_error));
                    } catch (Exception e) {

                    }
                }
            }
        });

        viewModel.getShowToastInfo().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer errorCode) {
                ABToast.showLong(errorCode.intValue(),getString(R.string.main_p2p_play_error));
            }
        });
        // Package-state pushes go through showPackageStatus(int), which reruns the full check for
        // the values 1 and 3.
        viewModel.getpackageState().observe(this, this::showPackageStatus);
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);
    }


    /**
     * Builds the list adapter, the cloud player callback, scroll handling, the message-list
     * observer, and the texture listeners that route each SD view to a controller surface. PAGE is
     * reset to 1 first, so the first result replaces rows rather than appending. The delete
     * callback here serves row-level deletes; the player-level deletes live in initClickListener
     * and onClick.
     */
    private void initMessageData() {
        viewModel.PAGE = 1;
        mMainCloudAdapter = new MainAiCloudAdapter(getLifecycleActivity(), new ArrayList<>(), new MainAiCloudAdapter.OnItemClickListener() {
            @Override
            public void onClickDelete(final MessageItemBean messageItemBean, final int position, int eventCount) {
                if (mDeviceBean.getRole() != 1) {
                    if (!isDeletePerm) {
                        ABToast.showLong(getString(R.string.S1114));
                        return;
                    }
                }
                // Rows with metadata mode 6 are never deleted from here. Row taps and the playback
                // entry points skip them too.
                if (messageItemBean.getMetadata().getMode().equals("6")) return;
                final ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1086), getString(R.string.S1087));
                abFenceDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onSure(boolean fromRemoteControl) {
                        abFenceDialog.dismiss();
                        // The local row is removed right after the delete request is sent, without
                        // waiting for its result. The play index moves down when the deleted row
                        // is at or before it in the list: with row 5 playing, deleting row 3 gives
                        // 4, and deleting row 5 itself also gives 4.
                        if (isDeleteAble && position >= 0) {
                            isDeleteAble = false;
                            viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(messageItemBean.getId()), getChildFragmentManager());
                            mMainCloudAdapter.getData().remove(position);
                            mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                            mMainCloudAdapter.onEventDataChanged();
                            new Thread(() -> {
                                try {
                                    Thread.sleep(250);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                isDeleteAble = true;
                            }).start();
                            if (mCurrentPositionSDPlay >= position) {
                                mCurrentPositionSDPlay--;
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                abFenceDialog.setBtnCancelText(getString(R.string.S1088));
                abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.black_color));
                abFenceDialog.setBtnSureText(getString(R.string.delete));
                abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                abFenceDialog.setBtnSureBg(ABResourcesUtil.getDrawable(R.drawable.bg_orange_radius_16));
                abFenceDialog.show(getChildFragmentManager(), TAG);
            }
        });
        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);

        // Reacts to cloud player states. On preparing or prepared, the crop transform for the
        // configured cut channel is applied. On prepared, the host's controller bar and cloud mute
        // are applied and the error panel is hidden. On auto-complete, handleCloudPlayComplete
        // chooses between looping and the next clip. On any error, the panel offers a retry that
        // resets the player and restarts the same URL.
        mOnTVDStateCallback = state -> {
            ABLogUtil.LOGI(TAG, " state : " + state, false);
            // This guard returns only when the fragment is destroyed and the binding is also gone.
            if (isDestroy && binding == null) {
                return;
            }
            if ((state.equals("onStatePreparing") || state.equals("onPrepared")) && devConfigs != null) {
                int cutChannelPicture = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                binding.tsPlayerCameraCloud.post(() -> binding.tsPlayerCameraCloud.applyCloudCropTransform(cutChannelPicture, 1.6f, 0.3f));
            }
            if (state.equals("onPrepared")) {
                if (getLifecycleActivity() instanceof RecordActivity) {
                    ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, true, binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected());
                }
                // With cloud mute on, each newly prepared clip sets the music stream to 0 again.
                if (mIsCloudMute) {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                }

                binding.clErrorPanel.setVisibility(View.GONE);
            } else if (state.equals("onStateAutoComplete")) {
                handleCloudPlayComplete();
            } else if (state.equals("onError") || state.equals("onStateError")) {
                if (getLifecycleActivity() instanceof RecordActivity) {
                    ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, false, false);
                }
                showPlayerError(getString(R.string.main_cloud_load_error), "", getString(R.string.S1106), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPlayerLoading(getString(R.string.loading));
                        binding.tsPlayerCameraCloud.reset();
                        binding.tsPlayerCameraCloud.startVideo();
                    }
                });
            }


        };

        //恢复保存的云播放状态
        boolean isCloudSelected = SPUtils.getInstance().getBoolean(ABConstant.CLOUD_PLAY_STATE, false);
        // Restores the auto-next setting saved by the play-state button. Unselected, the default,
        // makes a finished clip replay itself.
        binding.tsPlayerCameraCloud.getmCloudPlayState().setSelected(isCloudSelected);

        binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        binding.rvCameraCloud.setLayoutManager(linearLayoutManager);
        // No off-screen view cache, so rows are rebound whenever they scroll back into view.
        binding.rvCameraCloud.setItemViewCacheSize(0);
        binding.rvCameraCloud.setDrawingCacheEnabled(false);
        binding.rvCameraCloud.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);

        binding.rvCameraCloud.setAdapter(mMainCloudAdapter);
        // Binds the fast-scroll bar to both the list and the outer scroll view; onDestroy unbinds
        // it.
        binding.fsbEventList.bind(binding.rvCameraCloud, binding.nesCloud);

        mMainCloudAdapter.setGifFinishCallBackInterfaceListener(new GifFinishCallBackInterface() {
            @Override
            public void gifAnimationEnd(String msg_id) {

            }
        });

        // Taps on the image, the GIF or the row background start playback, and an expired package
        // shows the reminder instead. The adapter position is mapped to a data index first. A
        // negative index, a missing item or metadata, or mode 6 ends the tap without playing.
        mMainCloudAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.iv_cloud_img || viewId == R.id.iv_cloud_gif || viewId == R.id.cl_main_item_bg) {
                    //套餐过期不可点击
                    if (!devicePackageStatus) {
                        devicePackageDialogTips();
                        return;
                    }
                    int dataPosition = mMainCloudAdapter.getDataPosition(position);
                    MessageItemBean itemBean = mMainCloudAdapter.getDataItem(position);
                    if (dataPosition < 0 || itemBean == null || itemBean.getMetadata() == null)
                        return;
                    if (itemBean.getMetadata().getMode().equals("6")) return;
                    List<MessageItemBean> data = mMainCloudAdapter.getData();
                    startRecordPlay(dataPosition,data);
                }
            }
        });

        binding.srlCloudList.setTag("disable_refresh_egg_toast");
        // Uses the outer scroll offset to find the row under the top edge: with rows of 330 px, an
        // offset of 1000 gives row 3, whose day then drives the header. When the bottom of the
        // viewport is within 10 px of the content end, load-more fires. For example, height 1800
        // plus offset 2200 against content 4005 gives 4000 >= 3995.
        binding.nesCloud.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int distance, int i2, int i3) {
                MainFourCameraRecordFragment.this.distance = distance;
                int size = mMainCloudAdapter.getData().size();
                if (size > 0) {
                    //取整数部分
                    if (rcvItemHeight == 0) {
                        rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 108);
                    }
                    int position = distance / rcvItemHeight;
                    if (position >= 0 && position < size) {
                        updateDateByScrollPosition(position);
                    }
                }
                if (nestedScrollView.getChildAt(0) != null) {
                    int childHeight = nestedScrollView.getChildAt(0).getHeight();
                    if (nestedScrollView.getHeight() + distance >= childHeight - 10) {   //scrollview 高度+ 滑动距离 >= 子控件高 - 10  即到底了
                        if (!isLoadingMore)
                            binding.srlCloudList.autoLoadMore();//自动上拉加载更多
                    }
                }
            }

        });

        // Keeps nested scrolling on while the first row is fully visible, and otherwise only while
        // the panel state is 4. In any other state it turns nested scrolling off and shows the
        // to-top button. A result of -1, when no row is fully visible, hides the button again.
        binding.rvCameraCloud.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                if (rcvItemHeight == 0)
                    rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                int firstPos = linearLayoutManager.findFirstCompletelyVisibleItemPosition();//返回完全可见的第一个列的适配器位置
                if (firstPos == 0) {//完全滚动到最顶部
                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                    binding.ivTotop.setVisibility(View.GONE);
                } else {
                    //当面板状态不为COLLAPSED时，播放页会展开 导致列表也会一直处于滑动状态 视频会一直无法收起
                    if (currentSlidePanelState == 4) {
                        binding.srlCloudList.setNestedScrollingEnabled(true);
                        binding.nesCloud.setNestedScrollingEnabled(true);
                    } else {
                        binding.srlCloudList.setNestedScrollingEnabled(false);
                        binding.nesCloud.setNestedScrollingEnabled(false);
                        binding.ivTotop.setVisibility(View.VISIBLE);
                    }
                }
                if (firstPos == -1) {
                    binding.ivTotop.setVisibility(View.GONE);
                }
                ABLogUtil.LOGI(TAG, " Position  Complete: " + firstPos, false);
            }
        });

        // Handles each page of events. A null result is treated as a failure: page 1 shows the
        // empty placeholder if nothing is listed and ends refresh and load-more as failed, while
        // later pages only end load-more. For a non-empty page 1, the header, selectDate,
        // startTime and, the first time only, lastDate all follow the first event's trigger time.
        viewModel.getMessageData().observe(this, messageModelsInfo -> {
            hideLoarding();
            isLoadingMore = false;
            if (messageModelsInfo == null) {
                if (viewModel.PAGE == 1) {
                    if (mMainCloudAdapter.getData().isEmpty()) {
                        binding.ivTotop.setVisibility(View.GONE);
                        binding.llNodataImage.setVisibility(View.VISIBLE);
                    }
                    binding.srlCloudList.finishRefresh(false);
                    binding.srlCloudList.finishLoadMore(false);
                } else {
                    if (mMainCloudAdapter.getData().isEmpty()) {
                        binding.ivTotop.setVisibility(View.GONE);
                    }
                    binding.srlCloudList.finishLoadMore(false);
                }
                return;
            }

            if (messageModelsInfo.size() > 0 && viewModel.PAGE == 1) {
                long eventCreateTime = messageModelsInfo.get(0).getTriggeredDate();
                String month = ABTimeUtil.getDateToString(eventCreateTime, "MM");
                String day = ABTimeUtil.getDateToString(eventCreateTime, "dd");
                currentDisplayDateStr = month + "-" + day;
                selectDate = ABTimeUtil.getDateToString(eventCreateTime, "yyyy-MM-dd HH:mm:ss");
                if (TextUtils.isEmpty(lastDate)) {
                    lastDate = ABTimeUtil.getDateToString(eventCreateTime, "yyyy-MM-dd HH:mm:ss");
                }
                //处理右上角控件显示隐藏
                isShowRightButton();

                binding.llEventDate.setVisibility(View.VISIBLE);
                binding.clTopView.setVisibility(View.VISIBLE);
                int date = ABTimeUtil.checkTodayOrYesterday(eventCreateTime);
                startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(eventCreateTime));
                binding.tvDate.setText(currentDisplayDateStr + (date == 0 ? " " + getString(R.string.S1084) : (date == 1 ? " " + getString(R.string.S1085) : "")));
                binding.srlCloudList.resetNoMoreData();
            }

            // An empty page 1 clears the list and shows the no-event text, and an empty later page
            // marks the end of data. Otherwise page 1 replaces the rows and resets the play index
            // to -1, because old positions no longer apply, while later pages append.
            if (viewModel.PAGE == 1 && messageModelsInfo.size() == 0) {
                binding.srlCloudList.finishRefresh(false);
                binding.llNodataImage.setVisibility(View.VISIBLE);
                binding.tvEventInfo.setText(getString(R.string.main_no_event));
                binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
                mMainCloudAdapter.setNewData(messageModelsInfo);
                if (binding.ivTotop.getVisibility() == View.VISIBLE) {
                    binding.ivTotop.setVisibility(View.GONE);
                }
            } else if (messageModelsInfo.size() == 0) {
                binding.srlCloudList.finishLoadMoreWithNoMoreData();
            } else {
                mMainCloudAdapter.setDeviceMine(mDeviceMine);
                if (viewModel.PAGE == 1) {
                    mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                    mMainCloudAdapter.setNewData(messageModelsInfo);
                    binding.srlCloudList.finishRefresh(true);
                    binding.llNodataImage.setVisibility(View.GONE);
                    mCurrentPositionSDPlay = -1;
                } else {
                    mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                    mMainCloudAdapter.addData(messageModelsInfo);
                    binding.srlCloudList.finishLoadMore(true);
                    binding.srlCloudList.finishRefresh(true);
                }
                binding.srlCloudList.setEnableLoadMore(true);
            }
            ABLogUtil.LOGI(TAG, " currentSlidePanelState :  " + currentSlidePanelState, false);
            //设备是wifi
            if (ABConstant.isSupportByWifi(deviceType)) {
                // Wi-Fi-only device types hide the list and the to-top button whatever the result.
                binding.ivTotop.setVisibility(View.GONE);
                binding.nesCloud.setVisibility(View.GONE);
            }
        });

        // For devices that are not single-view, three of the four textures route their surfaces by
        // camera and picture counts; the fourth texture's listener below is registered for every
        // device. Each listener stores its SurfaceTexture, so initSurface and size changes can
        // find it, and clears it when the texture is destroyed.
        if (!ABConfigConstant.isSupportSingle(devConfigs, customDevConfigId)) {
            binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {//视频用
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureAvailable", false);
                    if (abPlayerControllerSDCardPlay != null) {

                        Surface surface = new Surface(surfaceTexture);

                        abPlayerControllerSDCardPlay.setSurface(surface);
                    }
                    mSurfaceTexture = surfaceTexture;
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surfaceTexture, false);
                    if (mSurfaceTexture != null && abPlayerControllerSDCardPlay != null && !isDestroy) {
                        ABLogUtil.LOGI(TAG, "post changeSurfaceSize width===" + i + " height===" + i1, false);
                        abPlayerControllerSDCardPlay.changeSurfaceSize(i, i1);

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
            // The second view feeds surface 1 when the device has more than one camera, and
            // surface 0 otherwise.
            binding.vpSdcardVideo.getTextureView1().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {//视频用
                    ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                    mSurfaceTexture1 = surfaceTexture;
                    if (abPlayerControllerSDCardPlay != null) {
                        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                            Surface surface = new Surface(surfaceTexture);
                            abPlayerControllerSDCardPlay.setSurface1(surface);
                        } else {
                            Surface surface = new Surface(surfaceTexture);
                            abPlayerControllerSDCardPlay.setSurface(surface);
                        }
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surfaceTexture, false);
                    if (mSurfaceTexture1 != null && abPlayerControllerSDCardPlay != null && !isDestroy) {
                        abPlayerControllerSDCardPlay.changeSurfaceSize1(i, i1);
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
                public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {//视频用
                    ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable1 ", false);
                    if (abPlayerControllerSDCardPlay != null) {
                        Surface surface = new Surface(surfaceTexture);
                        ABLogUtil.LOGI(TAG, "setSurface step -3", false);
                        // The third view feeds surface 2 only when there are fewer cameras than
                        // pictures and either the counts differ or a cut channel is set; a
                        // positive cut channel is passed on first. Every other case, including a
                        // missing config, uses surface 3. With 3 cameras and 4 pictures it is
                        // surface 2; with 4 and 4 and no cut channel it is surface 3.
                        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) || ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId) > 0) && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                            int cutChannelPicture = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                            if (cutChannelPicture > 0) {
                                abPlayerControllerSDCardPlay.setCutChannelPicture(cutChannelPicture);
                            }
                            abPlayerControllerSDCardPlay.setSurface2(surface);
                        } else {
                            abPlayerControllerSDCardPlay.setSurface3(surface);
                        }

                    }
                    mSurfaceTexture2 = surfaceTexture;
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                    if (mSurfaceTexture2 != null && abPlayerControllerSDCardPlay != null && !isDestroy) {
                        // Size changes follow the same split, but without the cut-channel test.
                        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {

                            abPlayerControllerSDCardPlay.changeSurfaceSize2(i, i1);
                        } else {
                            abPlayerControllerSDCardPlay.changeSurfaceSize3(i, i1);
                        }
                    }
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                    mSurfaceTexture2 = null;
                    ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

                }
            });
        }

        //第四路画面
        binding.vpSdcardVideo.getTextureView3().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {//视频用
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable2 ", false);
                if (abPlayerControllerSDCardPlay != null && devConfigs != null) {
                    // The fourth view is bound only for 3 cameras over 4 pictures, or for more
                    // than 3 cameras. Within that, camera counts other than 4 that do not exceed
                    // the picture count feed surface 3 when the counts differ; 4 cameras, or more
                    // cameras than pictures, feed surface 4. So 3 over 4 goes to surface 3, 4 over
                    // 4 to surface 4, and 5 over 4 to surface 4.
                    if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 3) {

                        Surface surface = new Surface(surfaceTexture);
                        ABLogUtil.LOGI(TAG, "setSurface step -3 camera====" + ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) + "  picture====" + ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId), false);
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != 4 && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) <= ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                                abPlayerControllerSDCardPlay.setSurface3(surface);
                            }
                        } else {
                            abPlayerControllerSDCardPlay.setSurface4(surface);
                        }
                    }
                }
                mSurfaceTexture3 = surfaceTexture;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                // Size changes resize surface 4 for four-camera devices and surface 3 when the
                // counts differ; equal counts other than 4 resize nothing.
                if (mSurfaceTexture3 != null && abPlayerControllerSDCardPlay != null && !isDestroy) {
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4) {
                        abPlayerControllerSDCardPlay.changeSurfaceSize4(i, i1);
                    } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                        abPlayerControllerSDCardPlay.changeSurfaceSize3(i, i1);
                    }
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                mSurfaceTexture3 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });

    }

    /**
     * Starts one row. Any type other than 1, including a missing type, is an SD recording: the
     * cloud player is closed, and the record reference is the trigger time on multi-camera devices
     * or the metadata rf otherwise. An empty reference only shows a toast. Type 1 is a cloud clip:
     * SD playback is disconnected, the cloud panel is made visible and loadCloudUrlAndPlay runs.
     * In both paths the row is marked as chosen.
     */
    private void startRecordPlay(int position, MessageItemBean item) {
        if (item.getType() == null || TextUtils.isEmpty(item.getType()) || !item.getType().equals("1")) {
            if (getLifecycleActivity() instanceof RecordActivity) {
                ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true,false,false);
            }
            //播放sd卡
            if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                binding.clPlayerCameraCloud.setVisibility(View.GONE);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.GONE);
                binding.tsPlayerCameraCloud.reset();
            }

            // This local rf shadows the field; initSDCardABPlayer copies it into the field.
            String rf = "";
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > 1) {
                rf = ABTimeUtil.getSeekDateTime(item.getTriggeredDate());
            } else {
                rf = item.getMetadata().getRf();
            }

            if (!TextUtils.isEmpty(rf)) {
                mIsSdRecordPlaying = true;
                mCurrentPositionSDPlay = position;
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
                if (mMainCloudAdapter != null) {
                    mMainCloudAdapter.setChooseId(item.getId());
                    mMainCloudAdapter.notifyDataSetChanged();
                }
                showPlayLoading();
                initSDCardABPlayer(rf);
            } else {
                ABToast.showLong(getString(R.string.S0350));
            }
        } else {

            // The index must be set before loadCloudUrlAndPlay, which reads the row at this index.
            mIsSdRecordPlaying = false;
            mCurrentPositionSDPlay = position;

            //停止播放
            stopLivePlay(false);
            //显示加载提示
            showPlayerLoading(getString(R.string.loading));
            //显示云相册播放器视图
            binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
            binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);

            mMainCloudAdapter.setChooseId(item.getId());
            mMainCloudAdapter.notifyDataSetChanged();
            binding.tsPlayerCameraCloud.getmCloudPlayState().setVisibility(View.GONE);
            binding.tsPlayerCameraCloud.getmDownloadCloudVide().setVisibility(View.GONE);
            binding.tsPlayerCameraCloud.getmDeleteCloudVideo().setVisibility(View.GONE);
            //开始回放
            if (getLifecycleActivity() instanceof RecordActivity) {
                ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, false, binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected());
            }
            loadCloudUrlAndPlay(item);
        }
        // An expanded list panel collapses whenever a row starts, whichever path was taken.
        if (isSlidePanelExpanded) {
            toggleSlidePanelExpand();
        }
    }

    /**
     * Checks the index against the list, then replaces a mode 6 row by the one after it, so for
     * rows [mode 6, clip] and index 0, row 1 plays. A mode 6 row at the end of the list plays
     * nothing.
     */
    private void startRecordPlay(int position, List<MessageItemBean> items) {
        if (items == null || items.size() == 0 || position >= items.size() || position == -1) {
            return;
        }

        MessageItemBean item = items.get(position);

        if (item == null) {
            return;
        }
        if (item.getMetadata().getMode().equals("6") && ((position + 1) < items.size())) {
            position += 1;
            item = items.get(position);
            if (item == null) {
                return;
            }

        } else if (item.getMetadata().getMode().equals("6") && ((position + 1) >= items.size())) {
            return;
        }
        startRecordPlay(position, item);
    }

    /**
     * With auto-next selected, the next cloud row plays; otherwise the same clip restarts from the
     * beginning.
     */
    private void handleCloudPlayComplete() {
        if (binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected()) {
            playNextCloudRecord();
        } else {
            // 单视频循环播放
            binding.tsPlayerCameraCloud.reset();
            binding.tsPlayerCameraCloud.startVideo();
        }
    }

    /**
     * Scans forward from the row after the current one and plays the first cloud record it finds,
     * passing over SD rows and mode 6 rows. With current row 2 followed by row 3 SD, row 4 mode 6
     * and row 5 cloud, row 5 plays. Reaching the end plays nothing, so the finished clip stays
     * stopped.
     */
    private void playNextCloudRecord() {
        if (mMainCloudAdapter == null || mMainCloudAdapter.getData() == null) {
            return;
        }
        List<MessageItemBean> data = mMainCloudAdapter.getData();
        int nextPosition = mCurrentPositionSDPlay + 1;
        while (nextPosition < data.size()) {
            MessageItemBean nextItem = data.get(nextPosition);
            if (isCloudRecord(nextItem)) {
                startRecordPlay(nextPosition, nextItem);
                break;
            }
            nextPosition++;
        }
    }

    /**
     * A cloud record is a non-null row with metadata, type 1 and a mode other than 6.
     */
    private boolean isCloudRecord(MessageItemBean item) {
        return item != null && item.getMetadata() != null && !"6".equals(item.getMetadata().getMode())
                && "1".equals(item.getType());
    }

    /**
     * Puts every SD view into its loading state and starts a new 20-second timeout, replacing any
     * earlier one. The timer runs on an io thread. If loading is still flagged when it fires, the
     * error panel with a retry is posted to the UI thread, and the retry uses the last file held
     * in rf.
     */
    private void showPlayLoading() {
        isLoadingData = true;
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerRightTitle.setVisibility(View.GONE);
        binding.tvPlayerLeftTitle.setVisibility(View.GONE);
        binding.tvErrorCode.setVisibility(View.GONE);
        binding.tvCloudPicture.setVisibility(View.GONE);

        binding.vpSdcardVideo.getControllerPanel().setVisibility(View.GONE);
        binding.ivCameraPlay.setVisibility(View.GONE);
        binding.ivLastPlayerSnap.setVisibility(View.GONE);

        binding.vpSdcardVideo.getAbLoadingTextureView().showLoading();
        binding.vpSdcardVideo.getAbLoadingTextureView1().showLoading();
        binding.vpSdcardVideo.getAbLoadingTextureView2().showLoading();
        binding.vpSdcardVideo.getAbLoadingTextureView3().showLoading();

        if (disposable3 != null) {
            disposable3.dispose();
            disposable3 = null;
        }

        disposable3 = Observable.timer(20, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (disposable3 != null) disposable3.dispose();
                        disposable3 = null;
                        if (isLoadingData) {
                            isLoadingMore = false;
                            getLifecycleActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showPlayerError(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), view -> {
                                        showPlayLoading();
                                        initSDCardABPlayer(rf);
                                    });
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Runs once the first frame arrives. It cancels the timeout, hides the error and play
     * overlays, enables seeking, picks the pet or human frame icon by device support, and clears
     * all four loading views.
     */
    private void hidePlayLoading() {
        isLoadingData = false;
        if (disposable3 != null) {
            disposable3.dispose();
            disposable3 = null;
        }
        binding.clErrorPanel.setVisibility(View.GONE);
        binding.ivCameraPlay.setVisibility(View.GONE);
        binding.ivLastPlayerSnap.setVisibility(View.GONE);
        binding.vpSdcardVideo.setCanSeek(true);
        if (ABConfigConstant.isSupportPetDetect(devConfigs, customDevConfigId)) {
            binding.vpSdcardVideo.getIvFrameSwitch().setImageResource(R.drawable.ic_pet_frame);
        } else {
            binding.vpSdcardVideo.getIvFrameSwitch().setImageResource(R.drawable.ic_human_frame);
        }

        binding.vpSdcardVideo.getIvFrameSwitch().bringToFront();

        binding.vpSdcardVideo.getAbLoadingTextureView().hideLoading();
        binding.vpSdcardVideo.getAbLoadingTextureView1().hideLoading();
        binding.vpSdcardVideo.getAbLoadingTextureView2().hideLoading();
        binding.vpSdcardVideo.getAbLoadingTextureView3().hideLoading();
    }

    /**
     * Connects the SD controller and starts playback of recordFile. A battery device not in status
     * 1 is only woken here, and deviceStatusCallBack resumes playback later using rf. Connect
     * status 1 shows an error with a retry. Statuses 0 and 3 dispose and disconnect before
     * reconnecting, and any other status connects directly. A result of 0 subscribes the event
     * listener and binds the surfaces; any other result is only logged.
     */
    private void initSDCardABPlayer(final String recordFile) {
        rf = recordFile;

        abPlayerControllerSDCardPlay.setIsMute(true);
        ABLogUtil.LOGI(TAG, "FASFDSFDSF=======" + mDeviceBean.getOnlineStatus(), false);
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
            if (deviceStatus != 1) {
                wakeUpDevice(mDeviceBean.getDid());
                return;
            }
        }
        if (abPlayerControllerSDCardPlay.getConnectStatus() == 1) {
            showPlayerError(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), view -> {
                showPlayLoading();
                initSDCardABPlayer(recordFile);
            });
            return;
        }
        Observable<Integer> connectObservable;
        if (abPlayerControllerSDCardPlay.getConnectStatus() == 0 || abPlayerControllerSDCardPlay.getConnectStatus() == 3) {
            abPlayerControllerSDCardPlay.dispose();
            connectObservable = abPlayerControllerSDCardPlay.disconnect()
                    .observeOn(Schedulers.io())
                    .flatMap(integer -> abPlayerControllerSDCardPlay.connect());
        } else if (abPlayerControllerSDCardPlay.getConnectStatus() == 2) {
            connectObservable = abPlayerControllerSDCardPlay.connect()
                    .observeOn(Schedulers.io());
        } else {
            connectObservable = abPlayerControllerSDCardPlay.connect()
                    .observeOn(Schedulers.io());
        }
        connectObservable.observeOn(AndroidSchedulers.mainThread()).flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
            if (integer == 0) {
                ABPlayer.subscribeListener(mOnEventCallBackListener);
                initSurface(recordFile);
            } else {
                ABLogUtil.LOGI(TAG, "[P2P] START live error....." + integer, false);
            }
            // Whatever the code, the chain then ends in onError with the code as the message, so
            // the observer below only logs. The work for a successful connect is done inside this
            // flatMap.
            return Observable.error(new Error(String.valueOf(integer)));
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer integer) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errCode = e.getMessage();
                        ABLogUtil.LOGE(TAG, "connect onError errCode : " + errCode, false, true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "onComplete ", false);
                    }
                });
    }

    /**
     * Binds whichever textures already exist to controller surfaces, because their listeners only
     * fire when a texture first becomes available; then it starts playback. Routing mirrors the
     * listeners. Texture 2 takes surface 2 when there are fewer cameras than pictures and the
     * counts differ or a cut channel is set, and surface 3 otherwise. Texture 3 takes surface 4
     * for four cameras or more cameras than pictures, surface 3 for other differing counts, and
     * nothing for equal counts.
     */
    private void initSurface(String recordFile) {
        SurfaceTexture surfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
        SurfaceTexture surfaceTexture1 = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
        SurfaceTexture surfaceTexture2 = binding.vpSdcardVideo.getTextureView2().getSurfaceTexture();
        SurfaceTexture surfaceTexture3 = binding.vpSdcardVideo.getTextureView3().getSurfaceTexture();

        if (surfaceTexture != null) {
            Surface surface = new Surface(surfaceTexture);
            abPlayerControllerSDCardPlay.setSurface(surface);
            mSurfaceTexture = surfaceTexture;
        }

        if (surfaceTexture1 != null) {
            Surface surface1 = new Surface(surfaceTexture1);
            abPlayerControllerSDCardPlay.setSurface1(surface1);
            mSurfaceTexture1 = surfaceTexture1;
        }

        if (surfaceTexture2 != null) {
            Surface surface2 = new Surface(surfaceTexture2);
            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) || ABConfigConstant.getCutChannelPicture(devConfigs,customDevConfigId) > 0)) {
                if (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)) {
                    abPlayerControllerSDCardPlay.setSurface2(surface2);
                } else {
                    abPlayerControllerSDCardPlay.setSurface3(surface2);
                }
            } else {
                abPlayerControllerSDCardPlay.setSurface3(surface2);
            }
            mSurfaceTexture2 = surfaceTexture2;
        }

        if (surfaceTexture3 != null) {
            Surface surface3 = new Surface(surfaceTexture3);
            if (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 4 || ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)) {
                abPlayerControllerSDCardPlay.setSurface4(surface3);
            } else if (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)) {
                abPlayerControllerSDCardPlay.setSurface3(surface3);
            }
            mSurfaceTexture3 = surfaceTexture3;
        }
        gotoStartRecordPlay(recordFile);
    }

    /**
     * Plays a cloud row through the embedded player. The row at mCurrentPositionSDPlay, which the
     * caller set to this row, must have the same recfile, and the cloud panel must be visible;
     * otherwise nothing starts. A screen mode of -1 becomes 0. Playback starts only on network
     * type 3 or 4; on any other network an error with code -2001191 is shown.
     */
    private void loadCloudUrlAndPlay(MessageItemBean item) {
        mPlayMessageItemBean = item;

        boolean isSameVideo = ((MessageItemBean) mMainCloudAdapter.getData().get(mCurrentPositionSDPlay)).getMetadata().getRecfile().equals(item.getMetadata().getRecfile());
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE && isSameVideo) {
            String newCloudUrl = item.getMetadata().getRecfile();
            binding.tsPlayerCameraCloud.actionUp();
            int videoMode = binding.tsPlayerCameraCloud.getScreen();
            binding.tsPlayerCameraCloud.reset();
            if (videoMode == -1) {
                videoMode = 0;
            }

            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 4) {
                String[] array = newCloudUrl.split(",");
                if (array.length == 3) {
                    // For 3-camera, 4-picture devices with three URL parts, the part at the cut
                    // channel is duplicated, with the index capped at the last part. For a,b,c and
                    // cut channel 1 the URL becomes a,b,b,c; cut channel 5 is capped at 2 and
                    // gives a,b,c,c.
                    newCloudUrl = getNewCloudUrl(newCloudUrl, Math.min(ABConfigConstant.getCutChannelPicture(devConfigs,customDevConfigId), array.length - 1));
                    ABLogUtil.LOGI(TAG, " 111 cloud play url : " + newCloudUrl, false);
                    binding.tsPlayerCameraCloud.setUp(newCloudUrl, "", videoMode, ExoPlayerView.class, 0L
                            , ABConfigConstant.getCameraFrameSequence(devConfigs,customDevConfigId), false);
                } else {
                    binding.tsPlayerCameraCloud.setUp(newCloudUrl, "", videoMode, ExoPlayerView.class, 0L
                            , ABConfigConstant.getCameraFrameSequence(devConfigs,customDevConfigId), false);
                }
            } else {
                binding.tsPlayerCameraCloud.setUp(newCloudUrl, "", videoMode, ExoPlayerView.class, 0L
                        , ABConfigConstant.getCameraFrameSequence(devConfigs,customDevConfigId), false);
            }
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);


                int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
                if (netWorkType == 3 || netWorkType == 4) {
                    binding.tsPlayerCameraCloud.startVideo();
                } else {
                    networkError(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), -2001191);
                }

        }
    }

    /**
     * Inserts a copy of the part at position just before it and rejoins the parts with commas.
     * Arrays.toString adds brackets and spaces that the replacements strip, which also removes any
     * spaces or brackets inside the parts themselves. A position outside the parts returns the URL
     * unchanged.
     */
    private String getNewCloudUrl(String cloudUrl, int position) {
        String[] arr = cloudUrl.split(",");
        for (int i = 0; i < arr.length; i++) {
            if (i == position) {
                return Arrays.toString(insertString(arr, i, arr[i])).replace("[", "").replace("]", "").replace(" ", "");
            }
        }
        return cloudUrl;
    }

    /**
     * Returns a new array one element longer, with newStr at index and the following entries
     * shifted right; index may equal the length, which appends. For [a, b, c] with index 1 and b,
     * the result is [a, b, b, c]. An index below 0 or past the length throws.
     */
    public static String[] insertString(String[] arr, int index, String newStr) {
        if (index < 0 || index > arr.length) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + arr.length);
        }
        String[] newArr = new String[arr.length + 1];
        System.arraycopy(arr, 0, newArr, 0, index);
        newArr[index] = newStr;
        System.arraycopy(arr, index, newArr, index + 1, arr.length - index);
        return newArr;
    }

    /**
     * Shows the expired-package reminder. It reuses activeTime, the expiry text that
     * showPackageStatus stored when it found the package expired.
     */
    private void devicePackageDialogTips() {
        binding.tvTitle.setText(getString(R.string.S0578));
        binding.clDueRemind.setVisibility(View.VISIBLE);
        binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
        binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
    }

    private void deleFirstView(List<MessageItemBean> list) {
        list.remove(0);
        list.add(0, firstBea);
    }

    private void changeDateView(int currentPosition) {

        if (currentPosition >= 0) {
            MessageItemBean messageItemBean = mMainCloudAdapter.getData().get(currentPosition);
            if (messageItemBean != null) {
                long triggerTime = messageItemBean.getTriggeredDate();
                String time = ABTimeUtil.getDateToString(triggerTime, "MM-dd");
                String dateStr = ABTimeUtil.string2String(time, "MM-dd", "MM");
                String dateStr2 = ABTimeUtil.string2String(time, "MM-dd", "dd");
                currentDisplayDateStr = time;
                selectDate = ABTimeUtil.getDateToString(triggerTime, "yyyy-MM-dd HH:mm:ss");
                int dateType = ABTimeUtil.checkTodayOrYesterday(triggerTime);
                String dateTypeStr = "";
                startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(triggerTime));
                // 0 = today, 1 = yesterday
                switch (dateType) {
                    case 0:
                        dateTypeStr = " " + getString(R.string.S1084);
                        break;
                    case 1:
                        dateTypeStr = " " + getString(R.string.S1085);
                        break;
                }
                binding.tvDate.setText(dateStr + "-" + dateStr2 + dateTypeStr);
                ABLogUtil.LOGI("rvCameraCloud", "time=" + time, false);
            }
        }
    }

    /**
     * Updates the date header while scrolling. The display position is mapped to a data index, and
     * an index out of range is ignored; rows from the day already shown change nothing. A new day
     * updates the header, startTime and selectDate, so the next load-more queries that day, and
     * the forward arrow is re-evaluated.
     */
    private void updateDateByScrollPosition(int firstVisiblePosition) {
        if (firstVisiblePosition < 0 || mMainCloudAdapter.getData().isEmpty()) return;
        int actualPosition = mMainCloudAdapter.getDataPosition(firstVisiblePosition);
        if (actualPosition < 0 || actualPosition >= mMainCloudAdapter.getData().size()) return;
        MessageItemBean item = mMainCloudAdapter.getData().get(actualPosition);
        if (item == null) return;
        long triggerTime = item.getTriggeredDate();
        String dateStr = ABTimeUtil.getDateToString(triggerTime, "MM-dd");
        if (dateStr.equals(currentDisplayDateStr)) return;
        currentDisplayDateStr = dateStr;
        String month = ABTimeUtil.getDateToString(triggerTime, "MM");
        String day = ABTimeUtil.getDateToString(triggerTime, "dd");
        int dateType = ABTimeUtil.checkTodayOrYesterday(triggerTime);
        String dateTypeStr = "";
        startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(triggerTime));
        // 0 = today, 1 = yesterday
        switch (dateType) {
            case 0:
                dateTypeStr = " " + getString(R.string.S1084);
                break;
            case 1:
                dateTypeStr = " " + getString(R.string.S1085);
                break;
        }
        binding.tvDate.setText(month + "-" + day + dateTypeStr);
        selectDate = ABTimeUtil.getDateToString(triggerTime, "yyyy-MM-dd HH:mm:ss");
        isShowRightButton();
    }

    private void initRefreshLayout() {
        // Pull-to-refresh goes back to page 1 of today. Load-more is disabled until the result
        // arrives, setting dateChoseCode to 0 drops any picked date, and timeChangeToCurrent sends
        // the request.
        binding.srlCloudList.setOnRefreshListener(refreshLayout -> {
            if (mMainCloudAdapter != null)
                mMainCloudAdapter.onEventListRefresh();
            binding.srlCloudList.setEnableLoadMore(false);
            isFromRefresh = true;
            viewModel.PAGE = 1;
            dateChoseCode = 0;
            timeChangeToCurrent();
        });
        // Load-more asks for the next page of the same window: from startTime to the picked date's
        // code when one is set, otherwise to mCurrentTime, filtered by mSelectedType.
        binding.srlCloudList.setOnLoadMoreListener(refreshLayout -> {
            isLoadingMore = true;
            viewModel.PAGE++;
            if (dateChoseCode != 0) {
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, dateChoseCode + "", mSelectedType,"", 1);
            } else {
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, mSelectedType, "",1);
            }
        });
    }

    /**
     * Sets the fixed fullscreen placeholder drawable on the snapshot view.
     */
    private void updateLastSnap() {
        binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
    }

    /**
     * Restores what onPause removed. The SD event listener is re-subscribed only if SD playback
     * was running. The upgrade banner is hidden when the host came back from a forced upgrade that
     * reported success, and the jump flags are cleared. The cloud player restarts when onPause
     * flagged it and it is in state 0, 5 or 6; the loading overlay is shown only for state 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mMainCloudAdapter != null)
            mMainCloudAdapter.onEventPageResume();

        if (mIsSdRecordPlaying) {
            ABPlayer.subscribeListener(mOnEventCallBackListener);
        }
        if (mIsJumpSettingUpgradeForce && ARouterUtils.deviceUpgradeResult) {
            binding.vDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdateTips.setVisibility(View.GONE);
        }
        mIsJumpLivePlayer = false;
        mIsJumpSdcardPlayer = false;
        mIsJumpSettingUpgradeForce = false;
        if (mOnTVDStateCallback != null) {
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
        }
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE && isCloudReplay
                && (binding.tsPlayerCameraCloud.state == 5
                || binding.tsPlayerCameraCloud.state == 0
                || binding.tsPlayerCameraCloud.state == 6)) {
            if (binding.tsPlayerCameraCloud.state != 5 && binding.tsPlayerCameraCloud.state != 6) {
                showPlayerLoading(getString(R.string.loading));
            }
            ABLogUtil.LOGI(TAG, "onResume isGoToLongVideo : " + isGoToLongVideo + "null===" + (mPlayMessageItemBean != null), false);
            if (isGoToLongVideo && mPlayMessageItemBean != null) {
                isGoToLongVideo = false;
                abPlayerControllerSDCardPlay.getIsMute();

                stopLivePlay(false);

                showPlayerLoading(getString(R.string.loading));

                binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
            } else {
                binding.tsPlayerCameraCloud.startButtonClick();
            }
            isCloudReplay = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop ", false);
    }

    /**
     * Pauses the adapter and then, unless an audio-permission flow is running, cancels the loading
     * timeout and stops both players. A cloud player in state 4 is paused through its start button
     * and flagged for resume; states 5 and 6 are flagged without a click, and other states are not
     * flagged. The cloud panel is hidden, the SD connection is reset, and visible SD playback ends
     * through resetSDToLive.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mMainCloudAdapter != null) {
            mMainCloudAdapter.onEventPagePause();
        }
        ABLogUtil.LOGI(TAG, "onPause", false);
        if (isPermissionsAudio) return;
        if (disposable3 != null) {
            disposable3.dispose();
            disposable3 = null;
        }

        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
            if (binding.tsPlayerCameraCloud.state != 5 && binding.tsPlayerCameraCloud.state != 6) {
                if (binding.tsPlayerCameraCloud.state == 4) {
                    isCloudReplay = true;
                    binding.tsPlayerCameraCloud.startButtonClick();
                }
            } else {
                isCloudReplay = true;
            }
            binding.clPlayerCameraCloud.setVisibility(View.GONE);
        }
        resetPlayer(false);
        showItemPlayIcon(true);
        if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
            resetSDToLive();
        }
    }

    /**
     * Leaves SD playback: exits fullscreen, stops the record stream, removes the controller's
     * surfaces, and clears the play index and the chosen row. Does nothing without a controller or
     * binding.
     */
    private void resetSDToLive() {
        if (abPlayerControllerSDCardPlay != null && binding.vpSdcardVideo != null) {
            if (binding.vpSdcardVideo.getScreen() == 1) {
                binding.vpSdcardVideo.gotoScreenNormal();
            }
            abPlayerControllerSDCardPlay.stopRecordPlay();
            mIsSdRecordPlaying = false;
            abPlayerControllerSDCardPlay.deleteSurface();
            mCurrentPositionSDPlay = -1;
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
            showItemPlayIcon(true);
        }
    }

    /**
     * Responds to the pager's visibility hint only after initData has prepared the page. Becoming
     * hidden pauses a running cloud player (state 4) for a later resume and resets both players.
     * Becoming visible reloads today's events and re-attaches the cloud callback that resetPlayer
     * removed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ABLogUtil.LOGI(TAG, "isVisibleToUserisVisibleToUser=" + isVisibleToUser, false);
        if (isCreate) {
            if (!isVisibleToUser) {
                if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                    if (binding.tsPlayerCameraCloud.state == 4) {
                        isCloudReplay = true;
                        binding.tsPlayerCameraCloud.startButtonClick();
                    }
                }
                resetPlayer(false);
                if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
                    resetSDToLive();
                }
            }
            String name = mDeviceBean.getRemark();
            if (isVisibleToUser) {
                binding.ivCameraPlay.post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });

                timeChangeToCurrent();
                binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
                updateLastSnap();
                ABLogUtil.LOGI(TAG, "可见 devName : " + name, false);
            } else {
                ABLogUtil.LOGI(TAG, "不可见 devName : " + name, false);
                // A hidden page also resets with bDestroy true, which pauses the local player and
                // disconnects the controller with that flag.
                resetPlayer(true);
                binding.tsPlayerCameraCloud.actionUp();
            }
        }
    }

    /**
     * After layout, sets the list's minimum height to the measured height of the helper view, so
     * the list fills that space even with few rows. The posted block checks the binding again,
     * because the view may be gone by the time it runs.
     */
    public void initSheetBehavior() {
        if (binding == null || binding.vMeasureHeight == null) return;
        binding.vMeasureHeight.post(() -> {
            if (binding == null || binding.vMeasureHeight == null || binding.rvCameraCloud == null) return;
            binding.rvCameraCloud.setMinimumHeight(binding.vMeasureHeight.getHeight());
        });
    }

    /**
     * Stops the SD playback state: cancels the pause timer and every pending handler callback,
     * unsubscribes player events and detaches the cloud callback. Unless the page jumped to the
     * live or SD player, the controller is disconnected with bDestroy passed through; the first
     * branch also clears keep-screen-on and records an analytics event when live was running.
     * Finally sound is forced back to muted and the play icon restored.
     */
    public void resetPlayer(boolean bDestroy) {
        ABPlayerController abPlayerController;
        stopCountDownTimer();
        isResolution = false;
        isCartDance = false;
        // Passing null removes every callback and message, which also drops queued player events
        // and any delayed controller hide.
        mHandler.removeCallbacksAndMessages(null);
        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 1111bDestroy = " + bDestroy, false);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        binding.tsPlayerCameraCloud.setOnStateCallback(null);
        if (bDestroy) {
            try {
                Tvd.goOnPlayOnPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //退出时释放连接客户端
        if (abPlayerControllerSDCardPlay != null) {
            if (!mIsJumpLivePlayer && !mIsJumpSdcardPlayer) {
                if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                    getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    ABLogUtil.LOGI(TAG, "resetPlayer disconnect", false);
                    if (abPlayerControllerSDCardPlay.isLiveStart()) {
                        FlavorAnalytics.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
                    }
                    abPlayerController = this.abPlayerControllerSDCardPlay;
                    abPlayerController.disconnect(bDestroy).observeOn(AndroidSchedulers.mainThread()).subscribe();
                } else {
                    ABLogUtil.LOGI(TAG, " 222 resetPlayer disconnect bDestroy true ", false);
                    abPlayerController = this.abPlayerControllerSDCardPlay;
                    abPlayerController.disconnect(bDestroy).observeOn(AndroidSchedulers.mainThread()).subscribe();
                }
            }
        }
        if (!mIsJumpLivePlayer) {
            if (abPlayerControllerSDCardPlay != null && !abPlayerControllerSDCardPlay.getIsMute()) {
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_on_new);
                abPlayerControllerSDCardPlay.setIsMute(true);
            }
            showItemPlayIcon(true);
            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }


    /**
     * Tears down in this order: unbinds the scroll bar, sets isDestroy before other callbacks can
     * run, cancels an active download, detaches the websocket listener, unsubscribes the player,
     * network and device-message listeners, resets the cloud player and disposes the timers, and
     * calls super last.
     */
    @Override
    public void onDestroy() {
        if (null != binding && null != binding.fsbEventList) {
            binding.fsbEventList.unbind();
        }
        isDestroy = true;
        if (mMainCloudAdapter != null) {
            mMainCloudAdapter.onEventPageDestroy();
        }
        if (null != cloudVideoDownloadCoordinator) {
            cloudVideoDownloadCoordinator.cancel();
            cloudVideoDownloadCoordinator = null;
        }
        if (null != abPlayerControllerSDCardPlay) {
            if (null != binding) {
                abPlayerControllerSDCardPlay.setSendWebsocketListen(null);
            }
        }
        if (null != mOnEventCallBackListener) {
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        }
        mHandler.removeCallbacksAndMessages(null);
        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);

        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        try {
            if (null != binding && null != binding.tsPlayerCameraCloud) {
                binding.tsPlayerCameraCloud.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null != disposable) {
            disposable.dispose();
        }
        disposable = null;

        if (null != disposable1) {
            disposable1.dispose();
        }
        disposable1 = null;

        if (null != disposable2) {
            disposable2.dispose();
        }
        disposable2 = null;


        TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);

        ABLogUtil.LOGI(TAG, "onDestroy ", false);
        super.onDestroy();
    }




    /**
     * Registers this fragment as the click handler for every control and adds the SD player
     * callbacks. Pause, resume and playback control go through sendP2pMessage for multi-camera or
     * new-agreement devices, and through the older record calls otherwise.
     */
    private void initClickListener() {
        binding.aivCameraPlayStop.setOnClickListener(this);
        binding.ivCameraClose.setOnClickListener(this);
        binding.ivCameraPlay.setOnClickListener(this);
        binding.tvDeviceUpdate.setOnClickListener(this);
        binding.vpPlayerCamera.setOnClickListener(this);
        binding.tsPlayerCameraCloud.getIvMainLiveIcon().setOnClickListener(this);
        binding.tsPlayerCameraCloud.getIvCameraCloudMute().setOnClickListener(this);
        binding.tsPlayerCameraCloud.getmDownloadCloudVide().setOnClickListener(this);
        binding.tsPlayerCameraCloud.getmCloudPlayState().setOnClickListener(this);
        binding.tsPlayerCameraCloud.getmDeleteCloudVideo().setOnClickListener(this);
        binding.tvDate.setOnClickListener(this);
        binding.tvEventRefresh.setOnClickListener(this);
        binding.ivTotop.setOnClickListener(this);
        binding.wakeupDevice.setOnClickListener(this);//唤醒设备
        binding.clDueRemind.setOnClickListener(this);
        binding.btnToTopUp.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.ivDateLeft.setOnClickListener(this);
        binding.ivDateRight.setOnClickListener(this);
        binding.clTopView.setOnClickListener(this);
        binding.tvCloudPicture.setOnClickListener(this);
        // Voice and fullscreen controls start disabled; gotoStartRecordPlay enables them once
        // playback runs.
        binding.vpSdcardVideo.changeVoiceAndFull(false);
        binding.tvCloudRenewal.setOnClickListener(this);
        binding.ivCloseRenewalTips.setOnClickListener(this);

        // Any touch on the scroll view while the panel state is 4 turns nested scrolling back on.
        // Returning false lets the scroll view still handle the touch itself.
        binding.nesCloud.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ABLogUtil.LOGI("MainCloudAdapter", "nesCloud nesCloud : ", false);
                if (currentSlidePanelState == 4) {
                    if (binding.srlCloudList != null) {
                        binding.srlCloudList.setNestedScrollingEnabled(true);
                        binding.nesCloud.setNestedScrollingEnabled(true);
                    }
                }
                return false;
            }
        });

        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardFourVideoPlayer.TFVideoPlayerListener() {
            @Override
            public void stop(int position) {
                //暂停
                if (null == abPlayerControllerSDCardPlay) return;
                if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                } else {
                    abPlayerControllerSDCardPlay.recordPause();
                }
            }

            @Override
            public void play() {
                //继续
                if (null == abPlayerControllerSDCardPlay) return;
                // Resuming restarts the 30-second timer for devices where isSupport holds, the
                // same as the first frame does.
                if (null != devConfigs && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    } else {
                        startCountDownTimer(30 * 1000);
                    }
                }
                if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                } else {
                    abPlayerControllerSDCardPlay.recordReStart();
                }
            }

            @Override
            public void full() {
                // Both branches show the controller; only the flag differs. Multi-view devices
                // also get their seek bar turned off.
                if (isToScreenFull) {
                    isToScreenFull = false;
                    setControllerVisibility(true);
                } else {
                    isToScreenFull = true;
                    setControllerVisibility(true);
                }
                if (!ABConfigConstant.isSupportSingle(devConfigs, customDevConfigId)) {
                    binding.vpSdcardVideo.setSeekBar(false);
                }
            }

            @Override
            public void seek(int percent) {
                if (null == abPlayerControllerSDCardPlay) return;
                seekRecordPlay(percent);
            }

            @Override
            public void live() {
                //返回直播
                backWatchLive();
            }

            @Override
            public void changeControllerPanel() {
                setControllerVisibility(binding.vpSdcardVideo.getControllerPanel().getVisibility() != View.VISIBLE);
            }

            @Override
            public void IsMute() {
                // Muting saves the current music volume and sets it to 0, and unmuting restores
                // the saved value. mRingerVolume is shared with the cloud mute button, so the most
                // recent save from either control is the one restored.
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
            public void stopVideo() {
                //停止
                resetPlayer(false);
                if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
                    resetSDToLive();
                }
            }

            @Override
            public void deleteEvent() {
                // Deletes the row being played after confirmation, for owners or guests with
                // delete permission. It needs a valid play index and the 250 ms guard. The row is
                // removed locally right after the request is sent; then playback is disconnected,
                // the selection cleared, fullscreen left, and the index moved back to the
                // preceding row.
                if (mDeviceBean.getRole() == 1 || isDeletePerm) {
                    ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1086), getString(R.string.S1087));
                    abFenceDialog.setCommonListener(new CommonListener() {
                        @Override
                        public void onSure(boolean isCheck) {
                            abFenceDialog.dismiss();
                            if (!isDeleteAble) {
                                return;
                            }
                            if (mCurrentPositionSDPlay < 0) {
                                return;
                            }
                            isDeleteAble = false;
                            MessageItemBean recordTFEntity = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                            viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(),
                                    Long.parseLong(recordTFEntity.getId()), getChildFragmentManager());
                            mMainCloudAdapter.getData().remove(mCurrentPositionSDPlay);
                            mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                            mMainCloudAdapter.onEventDataChanged();
                            new Thread(() -> {
                                try {
                                    Thread.sleep(250);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                isDeleteAble = true;
                            }).start();
                            ABToast.showLong(getString(R.string.S1089));
                            stopLivePlay(true);
                            showPlayerLoading(getString(R.string.disconnecting));
                            if (null != mMainCloudAdapter) {
                                mMainCloudAdapter.setChooseId("");
                                mMainCloudAdapter.notifyDataSetChanged();
                            }
                            if (binding.vpSdcardVideo.screen == 1) {
                                // 全屏回退到正常状态
                                binding.vpSdcardVideo.backNormal();
                            }
                            mCurrentPositionSDPlay--;
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    abFenceDialog.setBtnCancelText(getString(R.string.S1088));
                    abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.black_color));
                    abFenceDialog.setBtnSureText(getString(R.string.delete));
                    abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                    abFenceDialog.setBtnSureBg(ABResourcesUtil.getDrawable(R.drawable.bg_orange_radius_16));
                    abFenceDialog.show(getChildFragmentManager(), TAG);
                } else {
                    ABToast.showLong(getString(R.string.S1114));
                }
            }
        });

        // Picture-switch taps from either side reach setPictureSwitch with the side number.
        binding.vpSdcardVideo.setOnPictureSwitchListener(new ABSDCardFourVideoPlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int pictureType) {
                setPictureSwitch(pictureType);
            }

            @Override
            public void resetPictureStatus() {

            }
        });
    }


    // 设置多画面  sendtype 1 左边  2 右边
    private void setPictureSwitch(int sendtype) {
        // Swaps the picture shown on the tapped side (1 left, 2 right) with the one named in the
        // third label. The current switch value becomes the last status; then the tapped label's
        // text picks the new value, and the two labels trade texts. For side 1, switch 0 and a
        // left label of S0500, the switch becomes 1, the left label S0725 and the third label
        // S0500. A label matching neither expected text leaves the switch and the labels as they
        // were.
        int pictureswitch = abPlayerControllerSDCardPlay.getPictureSwitch();
        abPlayerControllerSDCardPlay.setMultiplePictureStatus(sendtype);
        String leftPictureTypeName = binding.vpSdcardVideo.getTextView().getText().toString();   // 获得左边的显示的画面种类的名称
        String rightPictureTypeName = binding.vpSdcardVideo.getTextView1().getText().toString();   // 获得右边的显示的画面种类的名称
        if (sendtype == 1) {
            if (pictureswitch == 0) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(pictureswitch);
                if (leftPictureTypeName.equals(getString(R.string.S0500))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (leftPictureTypeName.equals(getString(R.string.S0726))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureswitch == 1) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(pictureswitch);
                if (leftPictureTypeName.equals(getString(R.string.S0725))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                } else if (leftPictureTypeName.equals(getString(R.string.S0726))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureswitch == 2) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(pictureswitch);
                if (leftPictureTypeName.equals(getString(R.string.S0500))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (leftPictureTypeName.equals(getString(R.string.S0725))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                }
            }
        } else if (sendtype == 2) {
            if (pictureswitch == 0) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(pictureswitch);
                if (rightPictureTypeName.equals(getString(R.string.S0500))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (rightPictureTypeName.equals(getString(R.string.S0726))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureswitch == 1) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(pictureswitch);
                if (rightPictureTypeName.equals(getString(R.string.S0725))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                } else if (rightPictureTypeName.equals(getString(R.string.S0726))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureswitch == 2) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(pictureswitch);
                if (rightPictureTypeName.equals(getString(R.string.S0500))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (rightPictureTypeName.equals(getString(R.string.S0725))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                }
            }
        }
    }

    // 播放控制器隐藏和显示切换
    private void toggleController() {
        if (binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.GONE", false);
            setControllerVisibility(true);
            mHandler.postDelayed(() -> {
                setControllerVisibility(false);
            }, 6000L);
        } else {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.VISABLE", false);
            mHandler.removeCallbacksAndMessages(null);
            setControllerVisibility(true);
            mHandler.postDelayed(() -> {
                setControllerVisibility(false);
            }, 6000L);
        }
    }

    /**
     * 返回回看直播页面
     */
    private void backWatchLive() {
        // Opens the live page for this device with auto-play on, passes is_old_device as the
        // inverse of isNewDevice, and finishes the host.
        ARouter.getInstance().build("/main/MainCameraActivity")
                .withString("SETTING_DEVICETOKEN", mDeviceBean.getDeviceToken())
                .withInt("is_old_device", mDeviceBean.isNewDevice() ? 0 : 1)
                .withInt("is_auto_play", 1)
                .navigation(requireActivity());
        getLifecycleActivity().finish();
    }

    // 点播进度条  回放seek
    private void seekRecordPlay(int position) {
        // The new-platform seek is sent only when recordNpSeek returns 1. The value is multiplied
        // by 128 and divided by 1000 with integer division, so 500 becomes 64 and 999 becomes 127.
        // The message goes out as type 10, sub 1, with a random id from 1 to Integer.MAX_VALUE -
        // 1, and success sets the pause icon.
        if (abPlayerControllerSDCardPlay.recordNpSeek(position) == 1) {
            List<ABTocoMessage> protoMessages = new ArrayList<>();
            ABTocoMessage protoMsg = new ABTocoMessage();
            protoMsg.setP2pseekProgress(position * 128 / 1000);
            protoMessages.add(protoMsg);
            MesgCmdS proto = TocoLinkUtils.getInstance().generateProtoMessage(10, 1, new Random().nextInt(Integer.MAX_VALUE - 1) + 1, protoMessages);
            abPlayerControllerSDCardPlay.recordSeekNewPlatfrom(proto.toByteArray())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            ABLogUtil.LOGI(TAG, "create by jay ccccccc", false);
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

                        }
                    });
        }
    }

    // 在onActivityResult()接收返回的结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {

        super.onActivityResult(requestCode, resultCode, result);
        // Results without an Intent are ignored for every request code.
        if (result == null)
            return;
        // Request 111 with result 113 stops SD playback and shows the disconnecting overlay.
        if (requestCode == 111 && resultCode == 113) {
            mIsJumpLivePlayer = false;
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }

        if (requestCode == 111 && resultCode == 111) {
            result.getBooleanExtra("index_play_mute", false);
        }

        // Date picker result. The chosen day arrives twice: as a MM月dd日 label for the header, and
        // as DateChoseCode in milliseconds. The code drives startTime, selectDate and the today or
        // yesterday label, and fromDateChaose then reloads page 1 up to that code.
        if (requestCode == 10086) {
            ABLogUtil.LOGI(TAG, "onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode + "date=" + result.getStringExtra("Datechosed") + "DateChoseCode=" + result.getLongExtra("DateChoseCode", 0), false);

            String selectedDate = result.getStringExtra("Datechosed");
            // 获取选择的日期
            String monthdata = ABTimeUtil.string2Partten(selectedDate, "MM月dd日", "MM");    // 取到月份
            String daydata = ABTimeUtil.string2Partten(selectedDate, "MM月dd日", "dd");  /// 取到天
            dateChoseCode = result.getLongExtra("DateChoseCode", 0);

            currentDisplayDateStr = monthdata + "-" + daydata;
            int dateDifferenceCode = ABTimeUtil.checkTodayOrYesterday(dateChoseCode);
            startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dateChoseCode));
            binding.tvDate.setText(monthdata + "-" + daydata + "" + (dateDifferenceCode == 0 ? " " + getString(R.string.S1084) : dateDifferenceCode == 1 ? " " + getString(R.string.S1085) : ""));
            selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
            ABLogUtil.LOGI(TAG, "onActivityResult requestCode : " + requestCode + "  dateChoseCode==" + dateChoseCode + " , resultCode : " + resultCode + "date=" + result.getStringExtra("Datechosed") + "DateChoseCode=" + result.getLongExtra("DateChoseCode", 0), false);
            fromDateChaose(String.valueOf(dateChoseCode));
        }
    }

    private static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED;
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle
            savedInstanceState) {
        return R.layout.main_fragment_four_camera_record;
    }

    @Override
    public int initVariableId() {
        return com.ixretro.abegal.main.BR.viewModel;
    }

    // 停止直播
    private void stopLivePlay(boolean isSetDefaultIcon) {
        // Only connect statuses 1 and 2 trigger a disconnect. For any other status, only the pause
        // timer stops and the voice and fullscreen controls are disabled. After the disconnect
        // completes, the play icon is restored (with the slide panel when isSetDefaultIcon is
        // true) and keep-screen-on is cleared.
        stopCountDownTimer();
        binding.vpSdcardVideo.changeVoiceAndFull(false);
        int status = abPlayerControllerSDCardPlay.getConnectStatus();

        if (status == 2 || status == 1) {
            abPlayerControllerSDCardPlay.disconnect(false).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                        showItemPlayIcon(isSetDefaultIcon);
                        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    });
        }
    }


    /**
     * Dispatches by view id in two separate chains: the first handles the close, stop and refresh
     * buttons, the second everything else. Each chain runs at most one of its branches. Every
     * playback action uses mCurrentPositionSDPlay as its row.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_camera_close) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
            if(mMainCloudAdapter != null){
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.ll_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
            if(mMainCloudAdapter != null){
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.aiv_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
            if(mMainCloudAdapter != null){
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.tv_event_refresh) {
            // Refresh reloads today's first window with no type filter.
            viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, null, "", 1);
        }
        // Opens the firmware page with the device serialized as JSON and finishes the host. The
        // flag lets onResume hide the banner if the upgrade succeeded.
        if (v.getId() == R.id.tv_device_update){//跳转设置界面
            mIsJumpSettingUpgradeForce = true;

            String s = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance()
                    .build("/setting/ABSettingNewFirmwareUpdateDeviceActivity")
                    .withString("SETTING_DEVICE_INFO", s)
                    .navigation();
            getLifecycleActivity().finish();

        } else if (v.getId() == R.id.iv_camera_cloud_mute) {
            // Cloud mute changes the music stream itself: muting saves the volume and sets it to
            // 0, unmuting restores it, and the icon follows.
            mIsCloudMute = !mIsCloudMute;
            if (mIsCloudMute) {
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0,
                        0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_off_new);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume,
                        0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_on_new);
            }
        } else if (v.getId() == R.id.iv_download_video) {
            // After confirmation, downloads the playing cloud clip. It needs a URL on the player,
            // refuses while the download panel is already showing, and needs a valid play index
            // for the thumbnail. The comma-separated URL is split into trimmed, non-empty parts,
            // so a,b becomes two downloads, and the coordinator receives them.
            ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1095), getString(R.string.S1094));
            abFenceDialog.setCommonListener(new CommonListener() {
                @Override
                public void onSure(boolean isSure) {
                    abFenceDialog.dismiss();
                    if (!TextUtils.isEmpty(binding.tsPlayerCameraCloud.getCloudUrl())) {
                        if (binding.clCloudDownload.getVisibility() == View.VISIBLE) {
                            ABToast.showLong(getString(R.string.S1091));
                            return;
                        }
                        binding.clCloudDownload.setVisibility(View.VISIBLE);
                        if (mCurrentPositionSDPlay >= 0) {
                            MessageItemBean bean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                            ABGlideUtil.loadCircleCrop(binding.ivSnapImage, bean.getMetadata().getImage_1(), R.drawable.ic_cloud_album_normal_joysee,20);
                            binding.progressBarDownloadCloud.setProgress(0);

                            String[] strings = binding.tsPlayerCameraCloud.getCloudUrl().split(",");
                            cloudList.clear();
                            for (String string : strings) {
                                String url = string.trim();
                                if (!url.isEmpty()) {
                                    cloudList.add(url);
                                }
                            }

                            startCloudVideoDownload(cloudList);
                        }
                    } else {
                        ABLogUtil.LOGE(TAG, "未获取到下载链接地址", false, false);
                    }
                }

                @Override
                public void onCancel() {
                }
            });
            abFenceDialog.setBtnCancelText(getString(R.string.cancel));
            abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.black_color));
            abFenceDialog.setBtnSureText(getString(R.string.confirm));
            abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
            abFenceDialog.show(getChildFragmentManager(), TAG);
        } else if (v.getId() == R.id.iv_cloud_play_state) {
            //回放播放状态标识
            boolean newState = !binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected();
            // The auto-next choice is saved globally and read back in initMessageData.
            binding.tsPlayerCameraCloud.getmCloudPlayState().setSelected(newState);
            SPUtils.getInstance().put(ABConstant.CLOUD_PLAY_STATE, newState);
            ABToast.showLong(getString(newState ? R.string.S1148 : R.string.S1147));
        }
        //删除视频
        else if (v.getId() == R.id.iv_delete_video) {
            // Deletes the playing row after confirmation, guarded by permission, the 250 ms flag
            // and a valid index. A non-empty type other than 1 marks an SD clip and disconnects SD
            // playback; type 1 or an empty type resets the players instead. The index then moves
            // back one row.
            if (mDeviceBean.getRole()!=1 && !isDeletePerm){
                ABToast.showLong(getString(R.string.S1114));
                return;
            }
            ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1086), getString(R.string.S1087));
            abFenceDialog.setCommonListener(new CommonListener() {
                @Override
                public void onSure(boolean isSure) {
                    abFenceDialog.dismiss();
                    if (isDeleteAble){
                        if (mCurrentPositionSDPlay >= 0) {
                            isDeleteAble = false;
                            MessageItemBean bean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                            viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(bean.getId()),getChildFragmentManager());
                            mMainCloudAdapter.getData().remove(mCurrentPositionSDPlay);
                            mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                            mMainCloudAdapter.onEventDataChanged();

                            new Thread(() -> {
                                //防止连击删除
                                try {
                                    Thread.sleep(250);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                isDeleteAble = true;
                            }).start();
                            ABToast.showLong(getString(R.string.S1089));

                            if (!TextUtils.isEmpty(bean.getType()) && !bean.getType().equals("1")) {
                                showPlayerLoading(getString(R.string.disconnecting));
                                stopLivePlay(true);
                            } else {
                                showItemPlayIcon(true);
                                resetPlayer(true);
                            }

                            if(mMainCloudAdapter != null){
                                mMainCloudAdapter.setChooseId("");
                                mMainCloudAdapter.notifyDataSetChanged();
                            }

                            if(binding.vpSdcardVideo.screen == 1){
                                binding.vpSdcardVideo.backNormal();
                            }
                            mCurrentPositionSDPlay = mCurrentPositionSDPlay-1;
                        }
                    }
                }

                @Override
                public void onCancel() {
                }
            });
            abFenceDialog.setBtnCancelText(getString(R.string.S1088));
            abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.black_color));
            abFenceDialog.setBtnSureText(getString(R.string.delete));
            abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
            abFenceDialog.setBtnSureBg(ABResourcesUtil.getDrawable(R.drawable.bg_orange_radius_16));
            abFenceDialog.show(getChildFragmentManager(), TAG);
        } else if (v.getId() == R.id.ll_camera_play_stop) {
            // already handled by the first chain of checks
        } else if (v.getId() == R.id.tv_date) {
        //点击日期
            Postcard postcard = ARouter.getInstance().build("/main/DateChoseActivity")
                        .withInt("DateRLHeight", dateRLHeight)
                        .withString("SelectDate", selectDate)
                        .withBoolean("isNewDevice", true)
                        .withString("CurrentTime", mCurrentTime)
                        .withString("deviceAssignmentId", "" + mDeviceBean.getDid())
                        .withString("new_platform_app_token", mDeviceBean.getDeviceToken())
                        .withString("CreateTime", getCreateTime())
                        .withTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
            // The route is resolved by hand so the picker starts through this fragment's
            // startActivityForResult, which brings request 10086 back to onActivityResult here.
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getLifecycleActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, 10086);
            getLifecycleActivity().overridePendingTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
        } else if (v.getId() == R.id.iv_totop) {
            //点击置顶
            binding.rvCameraCloud.scrollToPosition(0);
            // Scrolls both the list and its layout manager to the first row and re-enables nested
            // scrolling for the outer view.
            binding.srlCloudList.setEnableFooterFollowWhenNoMoreData(false);
            binding.nesCloud.setNestedScrollingEnabled(true);
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
            binding.rvCameraCloud.scrollBy(0,0);
        } else if (v.getId() == R.id.iv_camera_play) {
            if (mMainCloudAdapter == null) return;
            if (!devicePackageStatus) {
                devicePackageDialogTips();
                return;
            }
            // An index outside the current rows falls back to row 0, so pressing play when nothing
            // has played yet starts the first row.
            if((mCurrentPositionSDPlay > mMainCloudAdapter.getData().size() - 1) || (mCurrentPositionSDPlay < 0)){
                mCurrentPositionSDPlay = 0;
            }
            if (mMainCloudAdapter != null && !mMainCloudAdapter.getData().isEmpty()) {
                startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
            } else {
                ABToast.showLong(getString(R.string.main_no_event));
            }
        } else if (v.getId() == R.id.cl_due_remind) {
            // clicks on the reminder panel itself are ignored
        } else if (v.getId() == R.id.btn_to_top_up) {
            if (mDeviceBean != null) {
                String s = ABGsonUtil.gsonString(mDeviceBean);
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                        .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                        .withString("index_play_did", mDeviceBean.getDeviceToken())
                        .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", mDeviceBean.getDevType())
                        .withString("SETTING_DEVICE_INFO", s)
                        .withBoolean("DEVICE_STATUS", true)
                        .withInt("ABWEBVIEW_URL_INDEX", 2)
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
            }
        } else if (v.getId() == R.id.btn_cancel || v.getId() == R.id.iv_cancel) {
            // Closing the reminder wakes the device only while the package is still valid.
            binding.clDueRemind.setVisibility(View.GONE);
            if (devicePackageStatus) {
                wakeUpDevice(mDeviceBean.getDid());
            }
        } else if (v.getId() == R.id.cl_main_live_icon) {
            backWatchLive();
        } else if (v.getId() == R.id.iv_date_left) {//日期向前一天
            binding.ivDateRight.setVisibility(View.VISIBLE);
            // Each arrow asks handleClick for the day before (true) or after (false) selectDate,
            // measured against lastDate. It then sets startTime and the header and reloads page 1
            // for that day. Going back always shows the forward arrow; going forward re-evaluates
            // it.
            dateChoseCode = ABTimeUtil.handleClick(selectDate, lastDate, true);
            selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
            currentDisplayDateStr = ABTimeUtil.getDateToString(dateChoseCode, "MM") + "-" + ABTimeUtil.getDateToString(dateChoseCode, "dd");
            int type = ABTimeUtil.checkTodayOrYesterday(dateChoseCode);
            startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dateChoseCode));
            binding.tvDate.setText(currentDisplayDateStr + (type == 0 ? ( " " + getString(R.string.S1084)) : (type == 1 ? (" " + getString(R.string.S1085)) : "")));
            fromDateChaose(dateChoseCode + "");
        } else if (v.getId() == R.id.iv_date_right) {//日期向后一天
            dateChoseCode = ABTimeUtil.handleClick(selectDate, lastDate, false);
            selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
            currentDisplayDateStr = ABTimeUtil.getDateToString(dateChoseCode, "MM") + "-" + ABTimeUtil.getDateToString(dateChoseCode, "dd");
            int type = ABTimeUtil.checkTodayOrYesterday(dateChoseCode);
            startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dateChoseCode));
            binding.tvDate.setText(currentDisplayDateStr + (type == 0 ? ( " " + getString(R.string.S1084)) : (type == 1 ? (" " + getString(R.string.S1085)) : "")));
            isShowRightButton();
            fromDateChaose(dateChoseCode + "");
        } else if (v.getId() == R.id.cl_top_view) {
            toggleSlidePanelExpand();
        } else if (v.getId() == R.id.tv_cloud_picture) {
            // only when an item is selected
            if (mCurrentPositionSDPlay < 0) return;
            // pointerY is the view's screen Y minus its Y within the parent, and the image page
            // receives six times that value. A view at screen Y 400 with getY 100 sends 1800.
            int[] local = {0,0};
            v.getLocationOnScreen(local);
            int pointerY = local[1] - (int) v.getY();
            MessageItemBean bean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
            ARouter.getInstance().build("/main/ShowImageActivity")
                    .withString("imageUrl", bean.getMetadata().getImage_1())
                    .withInt("pointerH",pointerY*6)
                    .withString("streamId",bean.getMetadata().getStreamId())
                    .withString("gifUrl",bean.getPreviewPath())
                    .navigation();
            v.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (v.getId() == R.id.tv_cloud_renewal) {
            String s = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                    .withString("index_play_deviceid", mDeviceBean.getDid()+"")
                    .withString("SETTING_OPEN_INFO", "")
                    .withString("device_type", mDeviceBean.getDevType())
                    .withString("SETTING_DEVICE_INFO", s)
                    .withInt("ABWEBVIEW_URL_INDEX", 4)
                    .withString("ABWEBVIEW_URL_NAME", "")
                    .withString("ABWEBVIEW_URL", "")
                    .navigation();
        } else if (v.getId() == R.id.iv_close_renewal_tips) {
            // Closing the renewal tip stores false for this device token, so
            // getCloudSubscriptionExpired no longer shows it.
            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put(ABConstant.CLOUD_EXPIRE_REMIND,false);
            binding.clCloudRenewalTips.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the list panel between two layouts. Collapsed, it is anchored below the renewal
     * tips with no elevation or outline. Expanded, it is pinned to the parent top with a 180 px
     * margin, elevation 10 and rounded top corners. The transition has to begin before
     * setLayoutParams, so AutoTransition captures the old bounds and animates the change over 300
     * ms. The flag flips only after the new layout is applied.
     */
    private void toggleSlidePanelExpand() {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.clSlidePanel.getLayoutParams();

        if (isSlidePanelExpanded) {
            binding.clSlidePanel.setTranslationZ(0f);
            // 收起
            lp.topToBottom = R.id.cl_cloud_renewal_tips;
            lp.topToTop = ConstraintLayout.LayoutParams.UNSET;
            binding.ivArrowDirection.setImageResource(R.drawable.ic_event_top);
            lp.topMargin = 0;
            binding.clSlidePanel.setOutlineProvider(null);
            binding.clSlidePanel.setClipToOutline(false);

        } else {
            binding.clSlidePanel.setTranslationZ(10f);
            // 展开
            lp.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.topMargin = 180;
            binding.ivArrowDirection.setImageResource(R.drawable.ic_event_bottom);
            setTopCorners(binding.clSlidePanel, SizeUtils.dp2px(12));
        }

        AutoTransition transition = new AutoTransition();
        transition.setDuration(300);  // 设置动画时长，单位毫秒
        TransitionManager.beginDelayedTransition((ViewGroup) binding.clSlidePanel.getParent(), transition);

        binding.clSlidePanel.setLayoutParams(lp);

        isSlidePanelExpanded = !isSlidePanelExpanded;
    }

    /**
     * Rounds only the top corners by extending the outline rectangle below the view by the radius,
     * which puts the bottom curve outside the clipped area. At density 3, a 12 dp radius is 36 px,
     * so a 1000 by 2000 view gets the rectangle from 0,0 to 1000,2036.
     */
    private void setTopCorners(View view, float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int left = 0;
                int top = 0;
                int right = view.getWidth();
                int bottom = view.getHeight() + (int) radius;
                outline.setRoundRect(left, top, right, bottom, radius);
            }
        });
        view.setClipToOutline(true);
    }

    /**
     * Downloads the head of the list through a Scheduler that reports to cloudDwonloadhandler; the
     * handler removes the head and calls back here, so the list drains one file at a time. A null
     * or empty list finishes the progress animation to 100 over 2000 ms. The bundle passes
     * deleteOnFinish and downToInner true, downToOuter false and threadNumber 5.
     */
    private void downloadNext(List<String> cloudList) {
        if (cloudList == null || cloudList.isEmpty()) {
            ABLogUtil.LOGI(TAG, "全部下载完毕", false);
            customAutoProgressUtil.onConclusionAction(100, 2000);
            return;
        }
        String url = cloudList.get(0);
        Bundle bundle = new Bundle();
        bundle.putBoolean("deleteOnFinish", true);
        bundle.putBoolean("downToInner", true);
        bundle.putBoolean("downToOuter", false);
        bundle.putInt("threadNumber", 5);
        scheduler = new Scheduler(url, cloudDwonloadhandler, bundle, getContext());
        scheduler.start();
    }

    /**
     * Starts a coordinated download of all parts. Any running progress animation and any earlier
     * coordinator are cancelled first, so only one source reports into the panel. The coordinator
     * gets a copy of the list and the cut channel, which is 0 without configs. Progress updates
     * the bar; completion or error clears the coordinator and cloudList, hides the panel, and
     * shows a toast only while the fragment is added.
     */
    private void startCloudVideoDownload(List<String> cloudList) {
        if (customAutoProgressUtil.getProgressAnimator() != null && customAutoProgressUtil.getProgressAnimator().isRunning()) {
            customAutoProgressUtil.getProgressAnimator().cancel();
        }

        if (cloudVideoDownloadCoordinator != null) {
            cloudVideoDownloadCoordinator.cancel();
        }

        int cutChannelPic = devConfigs == null ? 0 : ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
        cloudVideoDownloadCoordinator = new CloudVideoDownloadCoordinator(
                requireContext(), new ArrayList<String>(cloudList), cutChannelPic,
                new CloudVideoDownloadCoordinator.Listener() {
                    @Override
                    public void onProgress(int percent) {
                        if (binding == null) return;
                        binding.progressBarDownloadCloud.setProgress(percent);
                        binding.tvDownloadProgress.setText(percent + "%");
                    }

                    @Override
                    public void onComplete(List<String> downloadedPaths) {
                        cloudVideoDownloadCoordinator = null;
                        MainFourCameraRecordFragment.this.cloudList.clear();
                        if (binding != null) {
                            binding.clCloudDownload.setVisibility(View.GONE);
                            binding.progressBarDownloadCloud.setProgress(0);
                        }
                        if (isAdded()) {
                            ABToast.showLong(getString(R.string.S1092));
                        }
                    }

                    @Override
                    public void onError(String message) {
                        cloudVideoDownloadCoordinator = null;
                        MainFourCameraRecordFragment.this.cloudList.clear();
                        if (binding != null) {
                            binding.clCloudDownload.setVisibility(View.GONE);
                            binding.progressBarDownloadCloud.setProgress(0);
                        }
                        if (isAdded()) {
                            ABToast.showLong(getString(R.string.download_failed));
                        }
                    }
                });
        cloudVideoDownloadCoordinator.start();
    }

    /**
     * Hides the forward arrow when selectDate and lastDate fall on the same day, and shows it
     * otherwise; INVISIBLE keeps the arrow's space in the layout. If either string fails to parse,
     * for instance while lastDate is still empty, the arrow keeps its current state.
     */
    private void isShowRightButton() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date date = format.parse(selectDate);
            Date lasDate = format.parse(lastDate);
            boolean sameDay = ABTimeUtil.isSameDay(date, lasDate);
            if (sameDay) {
                binding.ivDateRight.setVisibility(View.INVISIBLE);
            } else {
                binding.ivDateRight.setVisibility(View.VISIBLE);

            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
    private void JumpToTopUpActivity() {
        try {
            if (mDeviceBean.getSimCards().size() == 0) {
                ABToast.showLong(getString(R.string.S0415));
                return;
            }
            String mIccid = "";
            if (mDeviceBean.getSimCards().size() == 1) {
                JSONArray iccids = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("iccid", mDeviceBean.getSimCards().get(0).getIccid());
                jsonObject.put("status", 0);
                iccids.put(jsonObject);
                mIccid = iccids.toString();
            } else {
                JSONArray iccids = new JSONArray();
                for (ABSimCard simCard : mDeviceBean.getSimCards()) {
                    iccids.put(simCard.getIccid());
                }
                mIccid = iccids.toString();
            }
            String userToken = "";
            userToken = SPUtils.getInstance().getString("new_platform_app_token", "");

            ARouter.getInstance().build("/activity/CloudH5TrafficTopUpNewActivity")
                    .withString("mIccid", mIccid)
                    .withString("iccidFlag", "0")
                    .withString("deviceDid", mDeviceBean.getDid()+"")
                    .withString("deviceName", mDeviceBean.getRemark())
                    .withString("deviceTypeToken", mDeviceBean.getDevType())
                    .withString("userToken", userToken)
                    .withString("WEB_APPId", "YOUR_WEB_APP_ID")
                    .withString("DEVICETOKEN", mDeviceBean.getDeviceToken())
                    .navigation();
        } catch (Exception e) {

        }
    }

    private String getCarMusicDanceName(int musicType) {
        String templeName = "";
        switch (musicType) {
            case 1:
                templeName = getString(R.string.S0700);
                break;
            case 2:
                templeName = getString(R.string.S0701);
                break;
            case 3:
                templeName = getString(R.string.S0702);
                break;
            case 4:
                templeName = getString(R.string.S0703);
                break;
            case 5:
                templeName = getString(R.string.S0704);
                break;
            case 11:
                templeName = getString(R.string.S0692);
                break;
            case 12:
                templeName = getString(R.string.S0693);
                break;
            case 13:
                templeName = getString(R.string.S0694);
                break;
            case 14:
                templeName = getString(R.string.S0695);
                break;
            case 15:
                templeName = getString(R.string.S0696);
                break;
            case 16:
                templeName = getString(R.string.S0697);
                break;
            case 17:
                templeName = getString(R.string.S0698);
                break;
            case 18:
                templeName = getString(R.string.S0699);
                break;
            default:
                templeName = getString(R.string.S0699);
        }
        return templeName;
    }

    /**
     * Creates and starts a one-shot timer of the given length; ticks are ignored. When it
     * finishes, multi-camera or new-agreement devices get a pause message and the view is stopped,
     * while other devices keep playing. The first frame and a resume start it with 30000 ms.
     */
    private void startCountDownTimer(int duration) {
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                    binding.vpSdcardVideo.stop();
                }
            }
        }.start();
    }

    /**
     * Cancels the timer and drops the reference, so the next start creates a new one.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Resets the window to today: startTime becomes the zero timestamp of the default day and
     * mCurrentTime becomes now, and the first page is requested with no type filter.
     * changeSelectedType(0, true) then clears the stored filter and sets PAGE to 1, after the
     * request has already been sent.
     */
    private void timeChangeToCurrent() {
        startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(ABTimeUtil.obtainDefaultTime()));
        mCurrentTime = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");//当前的时间戳

        viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, null, "", 1);
        changeSelectedType(0, true);
    }

    /**
     * Reloads page 1 from startTime to the given end time. Filter index 0 sends no type, indexes 1
     * to 5 send mSelectedType, and any other index sends nothing.
     */
    private void fromDateChaose(String time) {
        viewModel.PAGE = 1;
        switch (selectedListType) {
            case 0:
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, time, null, "", 1);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, time, mSelectedType, "", 1);
                break;
        }
    }

    /**
     * Shows a playback error, with the code line shown unless the code is 0, and chooses the
     * action by the right button's text. S1106 retries: it plays sdRecordFileId again when
     * present, otherwise the current row, falling back to row 0 and respecting an expired package.
     * main_error_help opens help page index 6. S1101 opens page index 4 for the device and
     * finishes the host.
     */
    private void networkErrorReload(String networkErrorTips, String networkErrorHelp, String message, String sdRecordFileId, int errorCode) {
        updateRecordTitleForPlayerError();

        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding.tsPlayerCameraCloud.reset();

        if (errorCode != 0) {
            binding.tvErrorCode.setVisibility(View.VISIBLE);
            binding.tvErrorCode.setText("(" + errorCode + ")");
        } else {
            binding.tvErrorCode.setVisibility(View.GONE);
        }
        binding.tvCloudPicture.setVisibility(View.VISIBLE);

        showPlayerError(networkErrorTips, networkErrorHelp, message, view -> {
            if (!TextUtils.isEmpty(message)) {
                if (message.equals(getString(R.string.S1106))) {
                    if (!TextUtils.isEmpty(sdRecordFileId)) {
                        showPlayerLoading(getString(R.string.loading));
                        initSDCardABPlayer(sdRecordFileId);
                    } else {
                        if (!devicePackageStatus) {
                            devicePackageDialogTips();
                            return;
                        }
                        if (mCurrentPositionSDPlay > mMainCloudAdapter.getData().size() - 1 || mCurrentPositionSDPlay < 0) {
                            mCurrentPositionSDPlay = 0;
                        }
                        if (mMainCloudAdapter != null && !mMainCloudAdapter.getData().isEmpty()) {
                            startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
                        } else {
                            ABToast.showLong(getString(R.string.main_no_event));
                        }
                    }
                } else if (message.equals(getString(R.string.main_error_help))) {
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withInt("ABWEBVIEW_URL_INDEX", 6)
                            .withString("ABWEBVIEW_URL", "")
                            .withString("ABWEBVIEW_URL_NAME", "whatsWrongLive")
                            .navigation();
                } else if (message.equals(getString(R.string.S1101))) {
                    String json = ABGsonUtil.gsonString(mDeviceBean);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                            .withString("index_play_did", mDeviceBean.getDeviceToken())
                            .withString("index_play_deviceid", String.valueOf(mDeviceBean.getDid()))
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", mDeviceBean.getDevType())
                            .withString("SETTING_DEVICE_INFO", json)
                            .withInt("ABWEBVIEW_URL_INDEX", 4)
                            .withString("ABWEBVIEW_URL_NAME", "")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation();
                    {
                        getLifecycleActivity().finish();
                    }
                }
            }
        });
    }

    /**
     * Same flow as networkErrorReload but with no file to retry, so S1106 always restarts the
     * current row.
     */
    private void networkError(String networkErrorTips, String networkErrorHelp, String message, int errorCode) {
        updateRecordTitleForPlayerError();

        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding.tsPlayerCameraCloud.reset();

        if (errorCode != 0) {
            binding.tvErrorCode.setVisibility(View.VISIBLE);
            binding.tvErrorCode.setText("(" + errorCode + ")");
        } else {
            binding.tvErrorCode.setVisibility(View.GONE);
        }
        binding.tvCloudPicture.setVisibility(View.VISIBLE);


        showPlayerError(networkErrorTips, networkErrorHelp, message, view -> {
            if (!TextUtils.isEmpty(message)) {
                if (message.equals(getString(R.string.S1106))) {
                    if (!devicePackageStatus) {
                        devicePackageDialogTips();
                        return;
                    }
                    if (mCurrentPositionSDPlay > mMainCloudAdapter.getData().size() - 1 || mCurrentPositionSDPlay < 0) {
                        mCurrentPositionSDPlay = 0;
                    }
                    if (mMainCloudAdapter != null && !mMainCloudAdapter.getData().isEmpty()) {
                        startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
                    } else {
                        ABToast.showLong(getString(R.string.main_no_event));
                    }
                } else if (message.equals(getString(R.string.main_error_help))) {
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withInt("ABWEBVIEW_URL_INDEX", 6)
                            .withString("ABWEBVIEW_URL", "")
                            .withString("ABWEBVIEW_URL_NAME", "whatsWrongLive")
                            .navigation();
                } else if (message.equals(getString(R.string.S1101))) {
                    String json = ABGsonUtil.gsonString(mDeviceBean);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                            .withString("index_play_did", mDeviceBean.getDeviceToken())
                            .withString("index_play_deviceid", String.valueOf(mDeviceBean.getDid()))
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", mDeviceBean.getDevType())
                            .withString("SETTING_DEVICE_INFO", json)
                            .withInt("ABWEBVIEW_URL_INDEX", 4)
                            .withString("ABWEBVIEW_URL_NAME", "")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation();
                    {
                        getLifecycleActivity().finish();
                    }
                }
            }
        });
    }

    /**
     * Asks the link layer to wake the device; deviceStatusCallBack acts once the device reports
     * status 1.
     */
    private void wakeUpDevice(long remoteDid) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + remoteDid, false);
        TocoLinkUtils.getInstance().wakeupDevice(remoteDid);
    }

    /**
     * Starts at most one websocket connection at a time. isSendWebsocketing blocks new attempts
     * until the connect result arrives, the 10-second timer fires, or showPlayerError clears it,
     * and calls made in that window are dropped. A result or an error also disposes the timer.
     */
    private void itemConnectAndStart(P2pInfoBean item) {
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + abPlayerControllerSDCardPlay.getConnectStatus() + " " + abPlayerControllerSDCardPlay.toString(), false);

            abPlayerControllerSDCardPlay.connectNewPlatfrom(item, devConfigs, customDevConfigId)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                                   @Override
                                   public void accept(Integer integer) throws Exception {
                                       isSendWebsocketing = false;
                                       if (null != disposable) {
                                           disposable.dispose();
                                       }
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    isSendWebsocketing = false;
                                    if (null != disposable) {
                                        disposable.dispose();
                                    }

                                }
                            }
                    );

            // The timeout runs on an io thread and only resets the flag; it leaves the connect
            // that was already started running.
            disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    //websocket连接超时，重设isSendWebsocketing
                    isSendWebsocketing = false;
                    if (null != disposable) {
                        disposable.dispose();
                    }
                    disposable = null;
                }
            });
        }
    }

    /**
     * Starts SD playback for a yyyyMMddHHmmss reference: the first 8 digits become the day and the
     * last 6 the time. The SD panel is shown and the file duration reset, but the stream is only
     * requested for multi-camera devices; without configs or with a single camera the method stops
     * there. On success the screen stays on, the controller restarts in record mode, and the view
     * plays.
     */
    private void gotoStartRecordPlay(String data) {
        String day = ABTimeUtil.string2String(data, "yyyyMMddHHmmss", "yyyyMMdd");
        String time = ABTimeUtil.string2String(data, "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI("RecordPlay", "date=" + day + "time=" + time, false);

        if (binding.clPlayerCameraSd.getVisibility() != View.VISIBLE) {
            binding.clPlayerCameraSd.setVisibility(View.VISIBLE);
        }

        binding.vpSdcardVideo.setFileDuration(0);
        if (null == devConfigs) {
            return;
        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) <= 1) {
            return;
        }

        abPlayerControllerSDCardPlay.startRecordPlay(day, time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    ArrayList<ABPlayerController> list = new ArrayList<>();
                    if (null != abPlayerControllerSDCardPlay) {
                        list.add(abPlayerControllerSDCardPlay);
                    } else {
                        return;
                    }
                    // Keep-screen-on is added here and cleared again by resetPlayer, stopLivePlay,
                    // onDestroy and the error helpers.
                    getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    for (ABPlayerController abPlayerController : list) {
                        abPlayerController.recordReStart();
                    }
                    mIsSdRecordPlaying = true;
                    binding.vpSdcardVideo.changeVoiceAndFull(true);

                    binding.vpSdcardVideo.setSeekBar(false);
                    for (ABPlayerController abPlayerController : list) {
                        abPlayerController.setIsRecordPlay(true);
                    }

                    if (getLifecycleActivity() instanceof RecordActivity) {
                        ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, true, false);
                    }
                    binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
                    binding.vpSdcardVideo.play();
                }, throwable -> {
                    ABLogUtil.LOGI(TAG, "startRecordPlay onError " + throwable.getMessage(), false);
                    ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
                    // Error codes arrive as numeric messages. -54 and -55 show the help action,
                    // and -214 offers a retry and opens a dialog that leads to the cloud page. Any
                    // other code disconnects first, then -52 and -50 retry with S1104, 2 retries
                    // with -2001181, -66 reports that no card is present, and anything else
                    // retries with -2001181. A non-numeric message throws in parseInt and is
                    // swallowed, so neither a panel nor a log upload follows.
                    try {
                        // 判断错误原因
                        int errorCode = Integer.parseInt(throwable.getMessage());
                        if (-54 == errorCode) {
                            networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help), -54);
                        } else if (-55 == errorCode) {
                            networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help), -55);
                        } else if (-214 == errorCode) {
                            networkErrorReload(getString(R.string.S1103), getString(R.string.S1097), getString(R.string.S1106), data, -214);

                            new ABTipsDialog.Builder()
                                    .setTitle(R.string.main_cloud_load_error)
                                    .setContent(getString(R.string.str_record_load_exception_info))
                                    .setComfirmText(R.string.str_open_cloud)
                                    .setConfirmInvoke(new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            String info = ABGsonUtil.gsonString(mDeviceBean);
                                            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                                                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                                                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                                                    .withString("index_play_deviceid", "" + mDeviceBean.getDid())
                                                    .withString("SETTING_OPEN_INFO", "")
                                                    .withString("device_type", mDeviceBean.getDevType())
                                                    .withString("SETTING_DEVICE_INFO", info)
                                                    .withInt("ABWEBVIEW_URL_INDEX", 4)
                                                    .withString("ABWEBVIEW_URL_NAME", "")
                                                    .withString("ABWEBVIEW_URL", "")
                                                    .navigation();
                                            return null;
                                        }
                                    }).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
                        } else {
                            abPlayerControllerSDCardPlay
                                    .disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                            if (-52 == errorCode || -50 == errorCode) {
                                                networkErrorReload(getString(R.string.S1104), "", getString(R.string.S1106), data, errorCode);
                                            } else if (2 == errorCode) {
                                                networkErrorReload(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), data, -2001181);
                                            } else if (-66 == errorCode) {
                                                // For -66, a non-zero storage trial together with a
                                                // user storage end time, in seconds, that has
                                                // already passed shows the renewal action S1101;
                                                // every other combination shows help.
                                                if (null != mDeviceBean.getStorageTrial() && 0 != mDeviceBean.getStorageTrial()) {
                                                    if (null != mDeviceBean.getUserStorage()
                                                            && ABTimeUtil.getNowTimeAllowSystemFallback() / 1000 > mDeviceBean.getUserStorage().getEndTime()) {
                                                        networkError(getString(R.string.sdcard_no_tf), "", getString(R.string.S1101), -66);
                                                    } else {
                                                        networkError(getString(R.string.sdcard_no_tf), getString(R.string.S1097), getString(R.string.main_error_help), -66);
                                                    }
                                                } else {
                                                    networkError(getString(R.string.sdcard_no_tf), getString(R.string.S1097), getString(R.string.main_error_help), -66);
                                                }
                                            } else {
                                                networkErrorReload(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), data, -2001181);
                                            }
                                        }
                                    });
                        }
                        // When log uploading is enabled, each mapped error also uploads a line
                        // with the error code and the device token.
                        if(ABLogConstant.isStartOpenLog()){
                            viewModel.upLoadLog(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(),
                                    "事件录像异常,错误原因:" + errorCode + "   设备ID:" + mDeviceBean.getDeviceToken());
                        }
                    } catch (Exception e) {

                    }
                }, () -> ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false), disposable -> ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false));

    }

    private void getFileDuration(String data, String time, int page, int limit, int mode, byte[] responseData) {
        int st = Integer.parseInt(ABTimeUtil.string2String(time, "HHmmss", "HH"));
        int et = Integer.parseInt(ABTimeUtil.string2String(time, "HHmmss", "mm"));
        String startTime = String.format("%02d%02d", st, et);
        String endTime;
        if (et == 59) {
            endTime = String.format("%02d00", st + 1);
        } else {
            endTime = String.format("%02d%02d", st, et + 1);
        }

        List<ABTocoMessage> tocoMessageList = new ArrayList<>();
        ABTocoMessage tocoMessage = new ABTocoMessage();
        tocoMessage.setP2ptime(data);
        tocoMessage.setsTime(startTime);
        tocoMessage.seteTime(endTime);
        tocoMessage.setPage(page);
        tocoMessage.setLimit(limit);
        tocoMessage.setMode(mode);
        tocoMessageList.add(tocoMessage);

        Random ran = new Random();
        int command = ran.nextInt(Integer.MAX_VALUE - 1) + 1;

        MesgCmdS msg = TocoLinkUtils.getInstance()
                .generateProtoMessage(15, 0, command, tocoMessageList);

        ABLogUtil.LOGI("getRecordFiles", "day=" + data + "startTime=" + time + "endTime=" + endTime, false);
        abPlayerControllerSDCardPlay.getRecordFilesNewPlatfrom(msg.toByteArray(), responseData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        String result = ABStringUtil.byte2String(responseData);
                        ABLogUtil.LOGI("getRecordFiles", result, false);
                        String duration = "";
                        TFFileDayResultBean recordFiles = ABGsonUtil.gsonToBean(result, TFFileDayResultBean.class);
                        if (null != recordFiles && null != recordFiles.getData() && recordFiles.getData().size() > 0) {
                            for (int i = 0; i < recordFiles.getData().size(); i++) {
                                if (recordFiles.getData().get(i).getFile().equals(time)) {
                                    duration = recordFiles.getData().get(i).getLast();
                                }
                            }
                        }
                        if (!duration.equals("")) {
                            binding.vpSdcardVideo.setFileDuration(Integer.parseInt(duration));
                            binding.vpSdcardVideo.setFileDurationAndView(Integer.parseInt(duration));
                            binding.vpSdcardVideo.play();
                        } else {
                            networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help), -55);
                        }
                    }
                });

    }

    /**
     * Follows the stored device record, and each change replaces mDeviceBean. When the record has
     * a firmware version and an OTA entry exists, the text after the last dash is converted by
     * versionToNum; an equal OTA version code hides the upgrade banner. A record without config or
     * version leaves the banner as it is.
     */
    private void initDynamicInfo() {
        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(mDeviceBean.getDid()).observe(this, deviceNew -> {
            if (deviceNew != null) {
                mDeviceBean = deviceNew;
                if(null == deviceNew.getDeviceConfBean()){
                    return;
                }

                if(null == deviceNew.getDeviceConfBean().getFirmware_version()){
                    return;
                }
                ABOTAInfoBean otaInfoBean = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(deviceNew.getDeviceToken());
                if (otaInfoBean != null) {
                    String[] higeVerison = deviceNew.getDeviceConfBean().getFirmware_version().split("-");
                    int vCode = versionToNum(higeVerison[higeVerison.length - 1]);
                    if (vCode == otaInfoBean.getVersionCode()) {
                        binding.vDeviceUpdate.setVisibility(View.GONE);
                        binding.tvDeviceUpdate.setVisibility(View.GONE);
                        binding.tvDeviceUpdateTips.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Returns the player area to its idle look: live controls hidden and the snapshot shown. With
     * loadSlide, the error panel is hidden and the slide panel shown, plus the play icon unless
     * the page jumped to the live player.
     */
    private void showItemPlayIcon(boolean loadSlide) {
        binding.aivCameraPlayStop.setVisibility(View.GONE);
        binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
        binding.ivCameraClose.setVisibility(View.GONE);
        binding.clCameraFeature.setVisibility(View.GONE);
        binding.btnCameraFeature.setVisibility(View.GONE);

        if (loadSlide) {
            binding.clErrorPanel.setVisibility(View.GONE);
            binding.clSlidePanel.setVisibility(View.VISIBLE);
            if (!mIsJumpLivePlayer) {
                binding.ivCameraPlay.setVisibility(View.VISIBLE);
            }
        }
        setCameraIntercom(false);
    }

    public int versionToNum(String version) {
        String[] digit = version.split("\\.");
        if (digit.length <= 3) {
            return 0;
        }
        int result = 0;
        result |= Integer.parseInt(digit[digit.length - 4]) << 24;
        result |= Integer.parseInt(digit[digit.length - 3]) << 16;
        result |= Integer.parseInt(digit[digit.length - 2]) << 8;
        result |= Integer.parseInt(digit[digit.length - 1]);
        return result;
    }


    /**
     * Uses the error panel as a loading overlay: error texts and buttons hidden, the animated
     * spinner and the message shown. showItemPlayIcon(false) keeps the slide panel and play icon
     * as they are.
     */
    private void showPlayerLoading(String message) {
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvErrorCode.setVisibility(View.GONE);
        binding.tvCloudPicture.setVisibility(View.GONE);
        binding.tvPlayerRightTitle.setVisibility(View.GONE);
        binding.tvPlayerLeftTitle.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
        binding.tvPlayerErrorLoading.setText(message);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }

    /**
     * Shows the error panel with up to two buttons, each hidden when its text is empty. The right
     * button gets the caller's listener, with a gray background for the help text and blue
     * otherwise. The left button only acts when its text is S1097, which returns to live. The
     * pause timer stops where isSupport holds, and isSendWebsocketing is cleared so a retry can
     * connect at once.
     */
    private void showPlayerError(String message, String btnLeftText, String btnRightText, View.OnClickListener listener) {
        updateRecordTitleForPlayerError();
        if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
            stopCountDownTimer();
        }
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.ivCameraPlay.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(btnLeftText)) {
            binding.tvPlayerLeftTitle.setVisibility(View.VISIBLE);
            binding.tvPlayerLeftTitle.setText(btnLeftText);
        } else {
            binding.tvPlayerLeftTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(btnRightText)) {
            if (btnRightText.equals(getString(R.string.main_error_help))) {
                binding.tvPlayerRightTitle.setBackgroundResource(R.drawable.shape_btn_bg_gray_20);
            } else {
                binding.tvPlayerRightTitle.setBackgroundResource(R.drawable.shape_btn_bg_blue_20);
            }
            binding.tvPlayerRightTitle.setVisibility(View.VISIBLE);
            binding.tvPlayerRightTitle.setText(btnRightText);
        } else {
            binding.tvPlayerRightTitle.setVisibility(View.GONE);
        }

        binding.tvPlayerError.setText(message);
        binding.tvPlayerRightTitle.setOnClickListener(listener);
        binding.tvPlayerLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(btnLeftText) && btnLeftText.equals(getString(R.string.S1097))) {
                    backWatchLive();
                }
            }
        });
        isSendWebsocketing = false;
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }

    /**
     * Asks a RecordActivity host to show its controller bar with both trailing flags false; other
     * hosts are left untouched.
     */
    private void updateRecordTitleForPlayerError() {
        if (getLifecycleActivity() instanceof RecordActivity) {
            ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true,false,false);
        }
    }

    private void showDialogLoading() {
        if (mABLoadingDialog == null) {
            mABLoadingDialog = new ABLoadingDialog(true);
        }
        mABLoadingDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
    }

    private void dismissDialogLoading() {
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
        mABLoadingDialog = null;
    }

    /**
     * Resets to page 1 and maps a filter position to the type string sent with queries: 0 to none,
     * 1 and 4 both to 2, 2 to 6, 3 to 30, 5 to 1002. selectedListType keeps the position for
     * fromDateChaose. A call triggered by refresh also clears isFromRefresh.
     */
    private void changeSelectedType(int position, boolean isRefresh) {
        viewModel.PAGE = 1;
        // Positions outside 0..5 leave the current selection unchanged
        switch (position) {
            case 0:
                mSelectedType = "";
                selectedListType = 0;
                break;
            case 1:
                mSelectedType = "2";
                selectedListType = 1;
                break;
            case 2:
                mSelectedType = "6";
                selectedListType = 2;
                break;
            case 3:
                mSelectedType = "30";
                selectedListType = 3;
                break;
            case 4:
                mSelectedType = "2";
                selectedListType = 4;
                break;
            case 5:
                mSelectedType = "1002";
                selectedListType = 5;
                break;
        }
        if (isRefresh && isFromRefresh) {
            isFromRefresh = false;
        }
    }


    private void setControllerVisibility(boolean isVisibility) {
        ABLogUtil.LOGI(TAG, "changeControllerPanel+hide=" + isVisibility, false);
        binding.vpSdcardVideo.changeControllerPanelVisibility(isVisibility);
    }

    /**
     * Design width of 414 dp for the screen adapter, used together with isBaseOnWidth below.
     */
    @Override
    public float getSizeInDp() {
        return 414;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void onGlobalLayout() {

    }

    /**
     * Hides the first-load card looked up by id. The animation is cancelled only when both the
     * progress image and the animation were set.
     */
    private void hideLoarding() {
        binding.getRoot().findViewById(R.id.cd_loarding).setVisibility(View.GONE);
        if (progressImageView != null && animation != null) animation.cancel();
    }

    private void initOTAStatus() {
    }

    private void setCameraIntercom(boolean action) {
    }

    private String getMonth(int year, int month) {
        return year + "-" + month;
    }

    private String getMobAgentString(int errorCode) {
        String error = "unknown code";
        if (errorCode == -17) {
            error = "mob_video_liveBroadcast_upper_limit";
        } else if (errorCode == -53) {
            error = "mob_video_liveBroadcast_familySeePlayBack";
        } else if (errorCode == 1013) {
            error = "mob_video_liveBroadcast_accessService_exception";
        } else if (errorCode == 1001) {
            error = "mob_p2pLink_TCPLinkAllServiceFail";
        } else if (errorCode == 1002) {
            error = "mob_p2pLink_login_failure";
        } else if (errorCode == 1003) {
            error = "mob_p2pLink_serverCheckError";
        } else if (errorCode == 1004) {
            error = "mob_p2pLink_login_linkTimeOut";
        } else if (errorCode == 1005) {
            error = "mob_p2pLink_serviceParieTimeOut";
        } else if (errorCode == 1006) {
            error = "mob_p2pLink_socketUnexpectedDisconnect";
        } else if (errorCode == 1007) {
            error = "mob_p2pLink_noDataOrNoHeartBeat";
        } else if (errorCode == 1008) {
            error = "mob_p2pLink_serviceDisconnect_noreason";
        } else if (errorCode == 1009) {
            error = "mob_p2pLink_serviceDisconnect_active";
        } else if (errorCode == 1010) {
            error = "mob_p2pLink_p2pHoleFaile";
        } else if (errorCode == 1011) {
            error = "mob_p2pLink_outOfMemory";
        }

        return error;
    }
}
