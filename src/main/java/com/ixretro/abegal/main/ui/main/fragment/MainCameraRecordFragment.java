/*
 * Shows one device's event list and plays a chosen event, either as a cloud video in
 * tsPlayerCameraCloud or as a memory-card recording streamed over the peer connection held by
 * abPlayerControllerSDCardPlay. initData reads the device from the fragment arguments and checks
 * the package and cloud-storage expiry. When the user is the owner (role 1) or has event
 * permission, it also wires click handlers, LiveData observers, the list adapter and the player
 * controller; battery devices whose status is not 1 are sent a wake-up first. The paged list is
 * loaded through CloudAlbumViewModel.obtainMessageListGrpc for a window from startTime to
 * mCurrentTime or the picked day. Playback state is shared through mCurrentPositionSDPlay, rf, the
 * loading and connecting flags and several RxJava disposables. Lifecycle callbacks tear playback
 * down through resetPlayer and resetSDToLive, and device pushes from TocoLinkUtils can change the
 * package state, close the screen or restart playback.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.cloud.CloudVideoDownloadCoordinator;
import com.ixretro.abegal.main.cloud.Scheduler;
import com.ixretro.abegal.main.databinding.MainFragmentCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainAiCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.util.CustomAutoProgressUtil;
import com.ixretro.abegal.main.widget.SimpleTipsPupopWindow;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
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
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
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
import com.ixretro.abegal.main.util.ABLowBatteryEventCache;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import java.util.Random;
import android.view.Surface;
import android.view.TextureView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixretro.abegal.main.ui.playback.RecordActivity;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.abegal.main.widget.exo.ExoPlayerView;
import com.ixretro.abegal.utils.JSLinkUtils;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import android.view.WindowManager;
import com.blankj.utilcode.util.FileUtils;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.arouter.ARouterUtils;
import java.io.File;
import android.content.res.Configuration;
import android.view.MotionEvent;
import androidx.constraintlayout.widget.ConstraintSet;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import io.reactivex.functions.Action;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.ixretro.abegal.utils.ABGlideUtil;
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
import com.ixretro.abegal.utils.helper.ABLogConstant;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.database.data.local.tfcard.TFFileDayBean;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;


/**
 * The single onClick handles the views that initClickListener registers, dispatching on view id.
 * CustomAdapt lets the screen-scaling library size this page from the 414 dp width returned by
 * getSizeInDp. The global layout listener is attached to rvCameraCloud in initData.
 */
public class MainCameraRecordFragment extends LibBindingFragment<MainFragmentCameraRecordBinding, CloudAlbumViewModel>
        implements View.OnClickListener, CustomAdapt, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The fully qualified class name serves as the log tag and as the tag for every dialog this
     * fragment shows on its child fragment manager.
     */
    private static final String TAG = "com.ixretro.abegal.main.ui.main.fragment.MainCameraRecordFragment";
    /*
     * 云视频类型切换
     *
     */
    private static int selectedListType = 0;

    /**
     * Formatted package end date. showPackageStatus writes it when it finds the package expired,
     * and devicePackageDialogTips prints it later. It stays null until one of those expired
     * branches has run.
     */
    private String activeTime;
    Animation animation;
    /**
     * The cloud download currently running, if there is one. startCloudVideoDownload cancels any
     * earlier download before replacing it, the listener sets this back to null on completion or
     * error, and onDestroy cancels it.
     */
    private CloudVideoDownloadCoordinator cloudVideoDownloadCoordinator;
    //SDCard回放控制器
    private CountDownTimer countDownTimer;
    /**
     * The item that deleFirstView writes back into index 0 of a list.
     */
    MessageItemBean firstBea;
    //声音开关状态
    private boolean isDeletePerm;
    /**
     * Event-view permission from the guest mask. Together with role 1, it decides whether initData
     * builds the list and player or shows the no-permission notice.
     */
    private boolean isPerm;
    //删除权限
    private boolean isToScreenFull;
    private LinearLayoutManager linearLayoutManager;
    private ABLoadingDialog mABLoadingDialog;
    //记录获取音量强度
    private AudioManager mAudioManager;
    /**
     * Starts as the device token and is then replaced with the controller's DID once the
     * controller is set up.
     */
    private String mDid;
    private MainAiCloudAdapter mMainCloudAdapter;
    /**
     * State handler for the cloud player. resetPlayer detaches it; onResume and setUserVisibleHint
     * attach it again, so state events are not handled while the page is hidden.
     */
    private Tvd.OnStateCallback mOnTVDStateCallback;
    /**
     * The event last passed to loadCloudUrlAndPlay. onResume checks it when coming back with
     * isGoToLongVideo set.
     */
    private MessageItemBean mPlayMessageItemBean;
    /**
     * Texture of the main TextureView. Size changes are forwarded to the controller only while
     * this is non-null; the destroyed callback clears it.
     */
    private SurfaceTexture mSurfaceTexture;
    /**
     * Texture of the second TextureView, whose Surface goes to setSurface1 and whose size changes
     * go to changeSurfaceSize1.
     */
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    /**
     * Event JSON from the arguments. The first list load that contains a row with the same id
     * starts playing that row and then blanks this string, so the event opens only once.
     */
    private String messageItemInfo;
    /**
     * The push listener currently registered with TocoLinkUtils. initTocoLinkCallBack unsubscribes
     * it before creating a new one, and onDestroy unsubscribes it.
     */
    private EventMsgInterface msgInterface;
    ImageView progressImageView;
    private Scheduler scheduler;

    /**
     * While true, resetPlayer leaves the peer connection and keep-screen-on flag alone, and
     * showItemPlayIcon keeps the play icon hidden. onResume resets it to false.
     */
    private boolean mIsJumpLivePlayer = false;// 是否跳到直播播放器
    private boolean mIsJumpSdcardPlayer = false;// 是否点击了sd卡播放
    /**
     * Set when the firmware-update screen is opened. On the next onResume, the update banner is
     * hidden if ARouterUtils.deviceUpgradeResult is true, and then this flag is cleared.
     */
    private boolean mIsJumpSettingUpgradeForce = false;// 从升级页面回来

    /**
     * Cloud-player mute toggle. While it is set, onPrepared zeroes STREAM_MUSIC, and
     * restoreCloudMuteVolume writes mRingerVolume back on reset and destroy.
     */
    private boolean mIsCloudMute = false;//是否静音云录播放
    /**
     * True while a memory-card recording is playing. onResume uses it to subscribe the native
     * event listener again after resetPlayer removed it.
     */
    private boolean mIsSdRecordPlaying = false;
    private boolean mHasInitRecyclerViewHeight = false;
    //标记是否是本地回放 // 是否初始化了列表的高度
    private boolean isSendWebsocketing = false;//是否在收到websocket重连

    /**
     * Peer-connection controller for memory-card playback. It is reused from ABPlayer when one is
     * already registered for this token, or created with the user id. initSDCardABPlayer,
     * stopLivePlay and gotoStartRecordPlay call it without a null check, so they rely on the
     * permitted branch of initData having run.
     */
    private ABPlayerController abPlayerControllerSDCardPlay = null;

    /**
     * STREAM_MUSIC volume saved just before muting. It is shared by the cloud and memory-card mute
     * toggles and starts at 0.
     */
    private int mRingerVolume = 0;

    /**
     * Capability map for the device's config id, taken from the global device configs. It stays
     * null when that id is not present, so most checks below test it first.
     */
    private Map<Integer, String> devConfigs;
    // 套餐未过期
    private Integer customDevConfigId = 0;

    /**
     * Long read from the arguments under home_device_token. It is the key for
     * obtainDeviceByDidNoSync when pushed package updates are stored.
     */
    private Long deviceId = 0L;
    /**
     * "yes" when the device role is 1, otherwise "no". It is handed to the adapter with each
     * non-empty page of events.
     */
    private String mDeviceMine = "yes";

    //用于判断是否是第一次创建fragment
    private boolean isCreate = false;

    /**
     * Last vertical scroll offset of nesCloud, in px.
     */
    int distance = 0;
    /**
     * Estimated row height in px, used to map a scroll offset to a row index. It is 110 dp from
     * initData, with fallbacks of 108 dp (scroll listener) or 110 dp (RecyclerView listener) when
     * it reads 0.
     */
    int rcvItemHeight = 0;
    /**
     * 80 dp converted to px in initData.
     */
    int dateChoseLayoutHeight = 0;
    //设备ID
    private int dateRLHeight = 0;
    /**
     * Event-type filter sent with list requests: "" means no filter, and changeSelectedType maps
     * filter indices to codes.
     */
    private String mSelectedType = "";
    /**
     * End of the query window as a millisecond timestamp string. It is refreshed to "now" by
     * initLiveData and timeChangeToCurrent.
     */
    private String mCurrentTime = "";
    // 结束时间
    private String startTime = "0";

    /**
     * Popup handle declared for this page.
     */
    private SimpleTipsPupopWindow window;

    /**
     * Recording name last passed to initSDCardABPlayer. The 20-second loading timeout retry and
     * the device-online push replay it.
     */
    private String rf;

    /**
     * Set as the first step of onDestroy, so a cloud state callback that arrives late returns
     * before touching views.
     */
    private boolean isDestroy = false;
    /*
     * 从云相册触发下拉刷新
     */
    private boolean isFromRefresh = false;
    /*
     * 获取云视频标识
     */
    private boolean isCloudReplay = false;
    /*
     * 是否是大视频播放界面
     */
    private boolean isGoToLongVideo = false;
    // 开始时间

    private boolean isSlidePanelExpanded = false;
    /*
     * 是否加载更多数据
     */
    private boolean isLoadingMore = false;
    // 防止重复加载的标志位
    private String selectDate = "";
    /**
     * Newest day in the list. It is set once, from network time or the first page's first item,
     * and kept while it is non-empty. The right arrow hides when selectDate falls on the same day.
     */
    private String lastDate = "";
    /**
     * Header text in "MM-dd" form. updateDateByScrollPosition compares against it, so the header
     * is redrawn only when the day actually changes.
     */
    private String currentDisplayDateStr = ""; // 当前显示的日期字符串（年月）


    /**
     * Device type string. It selects the audio buffer size and whether the device is handled by
     * the isSupportByWifi path.
     */
    private String deviceType = "";
    //声音管理器
    private int mCurrentPositionSDPlay = -1;
    /**
     * Handler bound to the looper of the thread that creates the fragment. Native player events
     * are posted through it, and resetPlayer and onDestroy remove its pending posts.
     */
    private Handler mHandler = new Handler();
    //云播放列表选择的第几个
    private boolean mIsMute = false;    // 是否静音
    private boolean rockviewOnTouching = false;

    /**
     * Device status from the arguments, then updated by pushes for this did. A value of 1 lets
     * playback connect; battery devices with any other value are woken first.
     */
    private int deviceStatus = 0;

    /**
     * Set to false once a check finds the package expired. List taps, the play button and retry
     * buttons then show the due reminder instead of playing.
     */
    private boolean devicePackageStatus = true;

    /**
     * When true, onPause returns right after pausing the adapter and leaves playback running.
     */
    private boolean isPermissionsAudio = false;

    /**
     * Device from the constructor or the arguments. initDynamicInfo replaces it with each database
     * update, so later reads see the stored state.
     */
    private DeviceNew mDeviceBean;

    Observable<Integer> observable;
    /**
     * 10-second timer started by itemConnectAndStart; it clears isSendWebsocketing if no connect
     * result arrives.
     */
    Disposable disposable = null;
    Disposable disposable1 = null;
    /**
     * Disposed and cleared in onDestroy together with the other timers.
     */
    Disposable disposable2 = null;
    /**
     * 20-second play-loading timeout from showPlayLoading. hidePlayLoading, onPause and a new
     * showPlayLoading cancel it.
     */
    Disposable disposable3 = null;

    /**
     * Segment URLs of the cloud video being downloaded. They come from the player URL split on
     * commas, and downloadNext consumes them front first.
     */
    List<String> cloudList = new ArrayList<>();
    /**
     * Set by getCloudSubscriptionExpired when cloud storage has ended. It is passed to the
     * adapter, with cloudExpireTime, before each data change.
     */
    private boolean isSetCloudExpireData = false;
    private long cloudExpireTime = 0L;

    /**
     * Called by the controller when it needs a new connection. It returns 0 after starting a
     * connect, and 500 when there is no address, no TCP address list, or an exception. Protocol 2
     * is used when the device has more than one camera or supports the new agreement; otherwise 0
     * is used.
     */
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        int code = 500;
        try {
            P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
            if (p2pInfoBean == null || p2pInfoBean.getTcpIps() == null)
                return 500;
            if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))))
                p2pInfoBean.setProtocol(2);
            else
                p2pInfoBean.setProtocol(0);
            itemConnectAndStart(p2pInfoBean);
            return 0;
        } catch (Exception err) {
            code = 500;
            ABLogUtil.LOGI(TAG, "" + err.getMessage(), false);
        }
        return code;
    };


    /**
     * initData reads getArguments() without a check and overwrites the device and status from it,
     * so the arguments bundle must be set whichever constructor creates the fragment.
     */
    public MainCameraRecordFragment(DeviceNew deviceBean, int deviceStatus) {
        this.mDeviceBean = deviceBean;
        this.deviceStatus = deviceStatus;
    }

    /**
     * Public no-argument constructor, which Android needs to recreate the fragment; all state then
     * comes from the arguments.
     */
    public MainCameraRecordFragment() {

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Order matters: the device comes from the arguments, the info request and update banner
     * follow, then the package state. After that, either the full screen is built (owner or event
     * permission) or the no-permission notice is shown.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        settingAgednessMode(binding.clParentView);
        // Keys home_device_token, home_device_content, DEVICE_STATUS and MESSAGE_ITEM_INFO are
        // read here. The device entry must be present, because getRole is called on it a few lines
        // below.
        deviceId = getArguments().getLong("home_device_token");
        mDeviceBean = (DeviceNew) getArguments().getSerializable("home_device_content");
        deviceStatus = getArguments().getInt("DEVICE_STATUS");
        messageItemInfo = getArguments().getString("MESSAGE_ITEM_INFO");

        // The view model may already exist from the base class; it is created only when missing.
        if (viewModel == null) viewModel = createViewModel(this, CloudAlbumViewModel.class);

        // Converted once to px. For example, at density 3 the row is 330 px and the date bar 240
        // px.
        rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110);
        dateChoseLayoutHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 80);

        // Sent before the permission check, so device info is requested even for viewers without
        // event access.
        getDeviceInfoTocoLink();

        mDeviceMine = (mDeviceBean.getRole() == 1) ? "yes" : "no";

        boolean isUpdate = false;
        ABOTAInfoBean otaInfoBean = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(mDeviceBean.getDeviceToken());
        // The banner appears only for owners with a level-1 OTA record. When it does, the
        // showPackageStatus call below is skipped, so the due reminder is not evaluated on this
        // path.
        if (otaInfoBean != null && otaInfoBean.getLevel() == 1 && mDeviceBean.getRole() == 1) {
            isUpdate = true;
            binding.vDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
        }

        deviceType = mDeviceBean.getDevType();

        // When the config id is not in the global map, devConfigs stays null and every capability
        // check below falls to its null branch.
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = (Map<Integer, String>) ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }

        if (!isUpdate) {
            showPackageStatus();
        }

        updateLastSnap();

        // 初始化云存过期数据
        getCloudSubscriptionExpired();

        //是否有查看事件权限
        isPerm = GuestPermissionUtil.checkPermission(mDeviceBean.getPerm(), GuestPermissionType.EVENT);
        isDeletePerm = GuestPermissionUtil.checkPermission(mDeviceBean.getPerm(), GuestPermissionType.DEL_EVENT_PLAYBACK);
        // Owners, or guests with event permission, get the full page; everyone else reaches the
        // else branch with the no-permission notice.
        if (mDeviceBean.getRole() == 1 || isPerm) {
            initClickListener();
            initMessageData();
            initRefreshLayout();
            initLiveData();
            initDynamicInfo();
            binding.clSlideHeaer.setVisibility(View.VISIBLE);
            // Despite its name, this only sets the list's minimum height after layout.
            initSheetBehavior();
            initTocoLinkCallBack();
            // Needed later by both mute toggles; it is fetched only on this branch.
            mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);

            isCreate = true;


            mDid = mDeviceBean.getDeviceToken();
            // A controller already registered for this token has its old session disconnected and
            // is reused; otherwise a new one is created with device version 300.
            abPlayerControllerSDCardPlay = ABPlayer.getABPlayerController(mDid);
            if (abPlayerControllerSDCardPlay != null) {
                abPlayerControllerSDCardPlay.disconnect();
            }
            if (abPlayerControllerSDCardPlay == null) {
                abPlayerControllerSDCardPlay = new ABPlayerController(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "");
                abPlayerControllerSDCardPlay.setDeviceVersion(300);
            }

            // Playback starts muted.
            abPlayerControllerSDCardPlay.setIsMute(true);
            // Lets the controller ask this fragment for a reconnect through
            // mSendWebsocketListener.
            abPlayerControllerSDCardPlay.setSendWebsocketListen(mSendWebsocketListener);
            // Battery devices whose status is not 1 are woken, and the layout, surface and screen
            // setup below is skipped. Calling initTocoLinkCallBack again replaces the listener
            // registered above rather than adding a second one, and the status push it handles
            // restarts playback later.
            if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId) && deviceStatus != 1) {
                // 发送开机包
                wakeUpDevice(mDeviceBean.getDid());
                initTocoLinkCallBack();
                return;
            }

            binding.vpSdcardVideo.getLiveAppCompatImageView().setVisibility(View.GONE);
            // Posted so the panel's screen position is read after layout has placed it.
            binding.clSlidePanel.post(new Runnable() {
                @Override
                public void run() {
                    getClSlidePanelHeight();
                    ABLogUtil.LOGI(TAG, "clSlidePanel=clSlidePanel.post", false);
                }
            });
            binding.rvCameraCloud.getViewTreeObserver().addOnGlobalLayoutListener(this);

            // From here on mDid holds the controller's DID instead of the token.
            mDid = abPlayerControllerSDCardPlay.getDID();
            abPlayerControllerSDCardPlay.setDeviceVersion(300);
            // Audio buffer size depends on the device type.
            abPlayerControllerSDCardPlay.setAudioBuffSize(ABConstant.getAudioBuffSize(deviceType));
            binding.vpSdcardVideo.getmDeleteEvent().setImageResource(R.drawable.ic_delete_white);
            binding.tsPlayerCameraCloud.setCloudSpeed(1.0f);
            // Applies the single- or multi-picture layout from the stored window mode.
            getScreenStatus();

        } else {
            // Viewers without event access see only this notice; no listeners or controller are
            // created.
            binding.llNodataImage.setVisibility(View.VISIBLE);
            binding.tvEventInfo.setText(getString(R.string.S1113));
            binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
        }

    }


    /**
     * The end time is stored in seconds and converted to ms. Storage counts as ended when the end
     * is positive and not after now; an end of 0 means no storage. For example, an end of 1000 s
     * gives 1 000 000 ms, which is in the past: the adapter gets the expiry tip, and the renewal
     * bar shows unless the user closed it (CLOUD_EXPIRE_REMIND false for this token).
     */
    private void getCloudSubscriptionExpired() {
        long currentTime = ABTimeUtil.getNowTimeAllowSystemFallback();
        if (mDeviceBean.getUserStorage() == null) {
            return;
        }
        long expireTime = mDeviceBean.getUserStorage().getEndTime() * 1000L;
        if (expireTime - currentTime <= 0 && expireTime > 0) {
            isSetCloudExpireData = true;
            cloudExpireTime = expireTime;
            // 开启云存续费提醒
            boolean isAlert = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getBoolean(ABConstant.CLOUD_EXPIRE_REMIND, true);
            if (isAlert) {
                String expireDate = ABTimeUtil.getDateByTimestamp(expireTime);
                binding.clCloudRenewalTips.setVisibility(View.VISIBLE);
                binding.tvCloudRenewalTips.setText(String.format(getString(R.string.S1146), expireDate));
            }
        }
    }


    /**
     * Runs on the database thread pool. It returns early when already connected or when no address
     * is known, chooses the protocol the same way as mSendWebsocketListener, and starts a connect.
     * Exceptions are swallowed.
     */
    private void itemConnectP2p() {
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (abPlayerControllerSDCardPlay.isConnected())
                        return;
                    P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
                    if (p2pInfoBean == null)
                        return;
                    if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))))
                        p2pInfoBean.setProtocol(2);
                    else
                        p2pInfoBean.setProtocol(0);
                    itemConnectAndStart(p2pInfoBean);
                } catch (Exception err) {

                }
            }
        });
    }


    /**
     * Live package state from the view model. Value 2 marks the package active and hides the
     * reminder. Values 1 and 3 re-run the full check against mDeviceBean, which initDynamicInfo
     * keeps current. Any other value changes nothing.
     */
    private void showPackageStatus(int packageStatus) {
        if (packageStatus == 2) {
            devicePackageStatus = true;
            binding.clDueRemind.setVisibility(View.GONE);
        } else if (packageStatus == 1 || packageStatus == 3) {
            showPackageStatus();
        }

    }

    /**
     * Picked day as a millisecond timestamp, or 0 for none. With 0, load-more ends its window at
     * mCurrentTime; otherwise it ends at this value.
     */
    long dateChoseCode = 0;

    /**
     * Starts as BottomSheetBehavior.STATE_COLLAPSED, whose value 4 is what the scroll and touch
     * handlers compare against.
     */
    private int currentSlidePanelState = BottomSheetBehavior.STATE_COLLAPSED;
    /**
     * Debounce for deletes. A delete clears it, and a helper thread sets it back after 250 ms, so
     * a second confirm inside that time does nothing.
     */
    private boolean isDeleteAble = true;
    /**
     * True between showPlayLoading and hidePlayLoading. The 20-second timeout shows its error only
     * while this is still set.
     */
    private boolean isLoadingData = false;
    private boolean status = false;

    /**
     * Native events arrive here from the player library's thread. Only events whose handle matches
     * this controller are handled; each is posted to mHandler and dropped if, by the time it runs,
     * the fragment is detached or the binding is gone.
     */
    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (playerHandle, msgType, msgValue, extra) -> {
        try {
            ABPlayerController playerController = abPlayerControllerSDCardPlay;
            if (playerController != null) {
                if (playerController.getPlayerHandler() == playerHandle) {
                    mHandler.post(() -> {
                        if (!isAdded() || binding == null)
                            return;
                        // Type 1 (logged as the first I-frame) hides the loading view. For devices
                        // where isSupport holds, it also starts or restarts the 30-second
                        // countdown built by startCountDownTimer.
                        if (msgType == 1) {
                            ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                            if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                                if (countDownTimer != null) {
                                    countDownTimer.start();
                                } else {
                                    startCountDownTimer(30 * 1000);
                                }
                            }
                            hidePlayLoading();
                        } else if (msgType == 6) {
                            ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $value" + msgValue, false);
                            binding.vpSdcardVideo.stop();
                        } else if (msgType == 2) {
                            ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + msgValue, false);
                            if (binding != null && binding.vpSdcardVideo != null) {
                                binding.vpSdcardVideo.setMaxSeek(msgValue);
                            }
                        } else if (msgType == 3) {
                            if (binding != null && binding.vpSdcardVideo != null) {
                                binding.vpSdcardVideo.seekProgress(msgValue);
                            }
                        } else if (msgType == 5) {
                            ABLogUtil.LOGI(TAG, "MSG_NO_DATA", false);
                            binding.vpSdcardVideo.showLoading();
                        } else if (msgType == 8) {
                            ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + msgValue, false);
                        } else if (msgType != -187 && msgType != 4) {
                            ABLogUtil.LOGI(TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION msg : $msg" + msgType, false);
                            playerController.disconnect().subscribeOn(io.reactivex.schedulers.Schedulers.io()).delay(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                }
                            });
                        } else if (msgType == -187) {
                            ABPlayer.getMapStatus().put(playerController.getPlayerHandler(), 3);
                        }
                    });
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    };

    /**
     * Network change. Types 4 and 3, the same values the loaders here accept, reload today when
     * the list is empty and hide the no-network panel. The native event listener is then
     * unsubscribed, but only if the close icon or the cloud player is visible.
     */
    private ABNetworkStatusReceiver.OnNetworkListener mOnNetworkListener = networkType -> {
        ABLogUtil.LOGI(TAG, " unSubscribeListener(mOnEventCallBackListener) 111", false);
        if (networkType == 4 || networkType == 3) {
            if (mMainCloudAdapter == null || mMainCloudAdapter.getData() == null || mMainCloudAdapter.getData().size() == 0) {
                timeChangeToCurrent();
            }
            binding.clMainCloudNowifiPanel.setVisibility(View.GONE);
        }
        if (binding.ivCameraClose.getVisibility() != View.VISIBLE && binding.clPlayerCameraCloud.getVisibility() != View.VISIBLE) {
            return;
        }
        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 2222", false);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
    };

    // 云存下载状态：1 下载中，2 解密清理中，3 下载完成（继续下一个），4 下载取消
    Handler cloudDwonloadhandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ABLogUtil.LOGI(TAG, "\u4e91\u5b58\u4e0b\u8f7d\u4e2d", false);
                    break;
                case 2:
                    ABLogUtil.LOGI(TAG, "\u4e91\u5b58\u89e3\u5bc6 \u6e05\u7406\u4e2d", false);
                    break;
                case 3:
                    ABLogUtil.LOGI(TAG, "\u4e91\u5b58\u4e0b\u8f7d\u5b8c\u6210", false);
                    // remove(0) needs a non-empty list. downloadNext starts a download only when
                    // the list has a first element.
                    cloudList.remove(0);
                    downloadNext(cloudList);
                    break;
                case 4:
                    ABLogUtil.LOGI(TAG, "\u4e91\u5b58\u4e0b\u8f7d\u53d6\u6d88", false);
                    break;
                default:
                    break;
            }
        }
    };

    private boolean isResolution = false;
    private boolean isCartDance = false;

    /**
     * Animated-progress callback. At 100 it stops the animator, hides the download panel, resets
     * the bar and shows the completion toast. downloadNext animates it to 100 over 2000 ms after
     * the last segment.
     */
    private CustomAutoProgressUtil customAutoProgressUtil = new CustomAutoProgressUtil(new CustomAutoProgressUtil.CallbackProgress() {
        @Override
        public void getProgress(int progress) {
            binding.progressBarDownloadCloud.setProgress(progress);
            binding.tvDownloadProgress.setText(progress + "%");
            if (progress >= 100) {
                if (customAutoProgressUtil.getProgressAnimator() != null && customAutoProgressUtil.getProgressAnimator().isRunning()) {
                    customAutoProgressUtil.getProgressAnimator().cancel();
                }
                binding.clCloudDownload.setVisibility(View.GONE);
                binding.progressBarDownloadCloud.setProgress(0);
                ABToast.showLong(getString(R.string.S1092));
            }
        }
    });

    /**
     * Evaluates the package reminder and sets devicePackageStatus. With no valid network time, it
     * shows a toast and finishes the activity instead of evaluating.
     */
    private void showPackageStatus() {
        int packageStatus = mDeviceBean.getPackageStatus();
        long packageStartTime = mDeviceBean.getPackageStartTime();
        // The end time is stored in seconds and converted to ms so it can be compared with the
        // network time.
        long packageEndTime = mDeviceBean.getPackageEndTime() * 1000;
        long currTime = ABTimeUtil.getNetNowTime();
        if (!ABTimeUtil.hasValidNetTime()) {
            ABToast.showLong(getString(R.string.S1131));
            if (getLifecycleActivity() != null) {
                getLifecycleActivity().finish();
            }
            return;
        }
        // Status 1: day is the count from ABTimeUtil.getDay, forced to -1 once now is past the
        // end. For example, with a notice period of 7 and 3 days left the reminder shows; past the
        // end, the package is marked expired. Values above the notice period hide it.
        if (packageStatus == 1) {
            long day = ABTimeUtil.getDay(packageEndTime, currTime);
            if (currTime > packageEndTime) {
                day = -1;
            }
            if (day >= 0 && day <= mDeviceBean.getPackageNoticeDay()) {
                binding.clDueRemind.setVisibility(View.VISIBLE);
                // A positive trial day count selects the trial title; otherwise the plain title is
                // used.
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(getString(R.string.S0579));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(packageEndTime)));
            } else if (day < 0) {
                devicePackageStatus = false;
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(getString(R.string.S0577));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                activeTime = ABTimeUtil.getDateTime(packageEndTime);
                binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
            } else {
                devicePackageStatus = true;
                binding.clDueRemind.setVisibility(View.GONE);
            }
        } else if (packageStatus == 3) {

        } else {
            // Other statuses: with 8 to 15 days left the reminder shows once per device (the
            // isTips flag in that device's preferences), with 0 to 7 days it shows every time, a
            // negative count marks the package expired, and more than 15 days hides it.
            try {
                long day = ABTimeUtil.getDay(packageEndTime, currTime);
                if (day > 7 && day <= 15) {
                    boolean isTips = SPUtils.getInstance("" + mDeviceBean.getDid()).getBoolean("isTips", false);
                    if (isTips) {
                        binding.clDueRemind.setVisibility(View.GONE);
                    } else {
                        SPUtils.getInstance("" + mDeviceBean.getDid()).put("isTips", true);
                        setPackageRemind(true, day, packageEndTime);
                    }
                } else if (day >= 0 && day <= 7) {
                    setPackageRemind(true, day, packageEndTime);
                } else if (day < 0) {
                    devicePackageStatus = false;
                    binding.tvTitle.setText(getString(R.string.S0578));
                    binding.clDueRemind.setVisibility(View.VISIBLE);
                    activeTime = ABTimeUtil.getDateTime(packageEndTime);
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
     * Replaces the push listener. The previous one is unsubscribed first, so repeated calls from
     * initData leave a single listener registered.
     */
    private void initTocoLinkCallBack() {
        if (msgInterface != null) {
            TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);
        }
        msgInterface = new EventMsgInterface() {
            @Override
            public void onRecvMsgCallBack(long msgId, long deviceDid, int msgType, byte[] payload, int payloadLength) {
                // A message goes on to parsing when the sender id is at most 65535 or the payload
                // is non-empty. Parse failures are dropped by the catch below.
                if (deviceDid <= 65535 || payload.length != 0) {
                    MesgCmdS mesgCmdS;
                    try {
                        mesgCmdS = MesgCmdS.parseFrom(payload);
                        if (mesgCmdS == null) {
                            return;
                        }
                        // Only payloads carrying an event command are handled; other payload kinds
                        // return.
                        if (mesgCmdS.getPdataCase().getNumber() != MesgCmdS.PdataCase.PDATA_EVE_CMD.getNumber()) {
                            return;
                        }
                        MesgEveCmd eveCmd = mesgCmdS.getPdataEveCmd();
                        int eid = eveCmd.getEid();
                        int sid = eveCmd.getSid();
                        // eid 1 with sid 100, carrying vid 1 equal to this device's did, is logged
                        // through ABLogUpUtil and closes the screen.
                        if (eid == 1 && sid == 100) {
                            if (eveCmd.getValuesInList() != null) {
                                for (MesgPivPar pivPar : eveCmd.getValuesInList()) {
                                    if (pivPar.getVid() == 1 && pivPar.getValue().getVU64() == mDeviceBean.getDid()) {
                                        ABLogUpUtil.writeLog(mDeviceBean.getDeviceToken(), "", "jsy", 1, 2, mesgCmdS.toString());
                                        if (getLifecycleActivity() != null) {
                                            getLifecycleActivity().finish();
                                        }
                                    }
                                }
                            }
                        } else if (eid == 4 && sid == 100) {
                            // eid 4 with sid 100 carries package fields: vid 3 is the status and
                            // vid 4 the end time. They are written into the stored device found by
                            // deviceId.
                            if (eveCmd.getValuesInList() != null) {
                                long did = 0;
                                int status = 0;
                                DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                                for (MesgPivPar pivPar : eveCmd.getValuesInList()) {
                                    if (pivPar.getVid() == 1 && pivPar.getValue().getVU64() == mDeviceBean.getDid()) {
                                        did = pivPar.getValue().getVU64();
                                    } else if (pivPar.getVid() == 3) {
                                        status = pivPar.getValue().getVU32();
                                        deviceNew.setPackageStatus(status);
                                    } else if (pivPar.getVid() == 4) {
                                        long currTime = pivPar.getValue().getVS64();
                                        deviceNew.setPackageEndTime(currTime);
                                    }
                                }
                                // Only store the update when it was meant for this device
                                if (did != 0) {
                                    // The updated device is saved and the view model gets the
                                    // status, which reaches showPackageStatus(int) through
                                    // getpackageState.
                                    ABDeviceNewWrapper.getInstance().updateDevice(deviceNew);
                                    viewModel.updataStatus(status);
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                    }
                }
            }

            @Override
            public void deviceStatusCallBack(long msgId, long did, char status) {
                // The char is taken by its code value, so '\0' and 0 both mean 0. Only this
                // fragment's device sets it.
                if (did == mDeviceBean.getDid()) deviceStatus = status == '\0' ? 0 : status;
                // Status 1 waits 2.5 s on the callback thread and, if a recording was requested
                // earlier (rf not empty), restarts it on the UI thread. Status 2 waits 2.5 s and
                // sends a wake-up.
                if (did == mDeviceBean.getDid()) {//是设备上下线通知
                    if (deviceStatus == 1) {//设备上线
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
                    } else if (deviceStatus == 2) {//设备离线
                        try {
                            Thread.sleep(2500);
                            wakeUpDevice(did);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The default handling still runs after the checks above, for this and for other
                // devices.
                super.deviceStatusCallBack(msgId, did, status);
            }
        };
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
    }

    /**
     * Sends two requests, each with a random message id. The first has three entries, (1,2), (1,3)
     * and (1,4), sent with kind 2. The second asks sid 9 / aid 1 for vid 4, sent with kind 5.
     */
    private void getDeviceInfoTocoLink() {
        if (mDeviceBean == null) {
            return;
        }
        List<ABTocoMessage> messages = new ArrayList<>();
        ABTocoMessage abTocoMessage = new ABTocoMessage(1, 2);
        messages.add(abTocoMessage);
        ABTocoMessage abTocoMessage2 = new ABTocoMessage(1, 3);
        messages.add(abTocoMessage2);
        ABTocoMessage abTocoMessage3 = new ABTocoMessage(1, 4);
        messages.add(abTocoMessage3);
        Random ra = new Random();
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 2, ra.nextInt(), messages);

        List<ABTocoMessage> messages2 = new ArrayList<>();
        ABTocoMessage abTocoMessage4 = new ABTocoMessage();
        abTocoMessage4.setSid(9);
        abTocoMessage4.setAid(1);
        List<Integer> vids = new ArrayList<>();
        vids.add(4);
        abTocoMessage4.setVid(vids);
        messages2.add(abTocoMessage4);
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 5, ra.nextInt(), messages2);
    }

    /**
     * With tips true, shows the reminder with the S0580 title and the formatted end time. With
     * tips false, nothing changes.
     */
    private void setPackageRemind(boolean tips, long day, long packageEndTime) {
        if (tips) {
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.S0580));
            final String expireTime = ABTimeUtil.getDateTime(packageEndTime);
            binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0574), expireTime));
        }
    }

    /**
     * The create time is stored in seconds and converted to ms before formatting; the date picker
     * receives it as CreateTime.
     */
    private String getCreateTime() {
        long createTime = mDeviceBean.getCreateTime();
        return ABTimeUtil.obtainItemTime(createTime * 1000);
    }

    /**
     * Stores clSlidePanel's top Y on screen in dateRLHeight. It does nothing once the binding has
     * been released.
     */
    private void getClSlidePanelHeight() {
        if (null != binding) {
            int[] location = new int[2];
            binding.clSlidePanel.getLocationOnScreen(location); //获取在整个屏幕内的绝对坐标
            dateRLHeight = location[1];
        }
    }

    /**
     * Sets up the first query window, loads today when allowed, and registers the view-model
     * observers and the network listener.
     */
    private void initLiveData() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 7);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 0;
            }
        });
        // The window runs from midnight of the default day up to now, both as millisecond strings.
        mCurrentTime = ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss") + "";
        startTime = ABTimeUtil.obtainDayZeroTimsStamp(ABTimeUtil.obtainDefaultTime()) + "";
        // For devices where isSupportByWifi is false, today loads here when the network type is 3
        // or 4; any other type shows the no-network notice with code -3004001. Devices where it is
        // true skip this load, and the data observer later hides their list.
        if (!ABConstant.isSupportByWifi(deviceType)) {
            int netType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            if (netType != 3 && netType != 4) {
                binding.llNodataImage.setVisibility(View.VISIBLE);
                binding.ivEventBg.setImageResource(R.drawable.empty_no_network);
                binding.tvEventInfo.setText(getString(R.string.S0366) + "\n(-3004001)");
            } else {
                // The header is "MM-dd", followed by the S1084 label when checkTodayOrYesterday
                // returns 0, S1085 for 1, and nothing otherwise.
                String mm = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "MM");
                String dd = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "dd");
                String textDate = mm + "-" + dd;
                int todayOrYesterday = ABTimeUtil.checkTodayOrYesterday(ABTimeUtil.getNetNowTime());
                currentDisplayDateStr = textDate;
                if (TextUtils.isEmpty(lastDate)) {
                    lastDate = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "yyyy-MM-dd HH:mm:ss");
                }
                selectDate = ABTimeUtil.getDateToString(ABTimeUtil.getNetNowTime(), "yyyy-MM-dd HH:mm:ss");
                if (todayOrYesterday == 0) {
                    binding.tvDate.setText(textDate + " " + getString(R.string.S1084));
                } else if (todayOrYesterday == 1) {
                    binding.tvDate.setText(textDate + " " + getString(R.string.S1085));
                } else {
                    binding.tvDate.setText(textDate + "");
                }
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, null, "", getLocalDataVersion());
            }
        }

        // An OTA record of level 1 shows the update banner, and any other level hides it. Null
        // values are ignored.
        viewModel.getOTALiveData().observe(this, otabean -> {
            if (otabean == null) {
                return;
            }
            if (otabean.getLevel() == 1) {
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
            public void onChanged(Integer code) {
                // Code 10000 from the view model closes the screen.
                if (code == 10000) {
                    getLifecycleActivity().finish();
                }
            }
        });

        viewModel.getException().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String errorMsg) {
                // On page 1 an error replaces the empty-view image and text. When rows are already
                // listed, a numeric message is toasted as an error code; non-numeric messages are
                // dropped by the catch.
                if (viewModel.PAGE == 1) {
                    binding.ivEventBg.setImageResource(R.drawable.empty_nopackage);
                    binding.tvEventInfo.setText(getString(R.string.S0365) + "\n" + errorMsg);
                }
                if (!mMainCloudAdapter.getData().isEmpty()) {
                    try {
                        ABToast.showLong(Integer.parseInt(errorMsg), getString(R.string.main_p2p_play_error));
                    } catch (Exception e) {
                    }
                }
            }
        });
        viewModel.getShowToastInfo().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                ABToast.showLong(code, getString(R.string.main_p2p_play_error));
            }
        });
        // Package state updates go to the int overload of showPackageStatus.
        viewModel.getpackageState().observe(this, this::showPackageStatus);
        // Registered here and removed in onDestroy.
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);
    }

    /**
     * Builds a new list without null rows, without ids deleted locally, and without mode "6" rows
     * while they are hidden. A null input is returned as null, so the observer can tell a failed
     * request (null) from an empty page.
     */
    private List<MessageItemBean> filterHiddenLowBatteryEvents(List<MessageItemBean> list) {
        if (list == null || list.isEmpty()) {
            return list;
        }
        boolean hideLowBattery = ABLowBatteryEventCache.isHideLowBattery();
        List<MessageItemBean> visibleData = new ArrayList<>(list.size());
        for (MessageItemBean bean : list) {
            // Skip empty entries, events deleted locally and low battery events while they are hidden
            if (bean == null || ABLowBatteryEventCache.isDeleted(bean.getId())
                    || (isLowBatteryEvent(bean) && hideLowBattery)) {
                continue;
            }
            visibleData.add(bean);
        }
        return visibleData;
    }

    /**
     * Mode "6" marks the low-battery events that this screen filters and hides, and that it skips
     * when playing or deleting.
     */
    private boolean isLowBatteryEvent(MessageItemBean bean) {
        return bean != null && bean.getMetadata() != null && "6".equals(bean.getMetadata().getMode());
    }

    /**
     * 1 when low-battery events are shown and 0 when they are hidden. It is passed as the last
     * argument of every obtainMessageListGrpc call in this class.
     */
    private int getLocalDataVersion() {
        return ABLowBatteryEventCache.isHideLowBattery() ? 0 : 1;
    }

    /**
     * Removes the first row with this id and keeps the play index on the same event. For example,
     * playing index 3 and removing index 1 gives 2. An id that is not found removes nothing, but
     * the adapter is still refreshed, and an empty result shows the no-event view.
     */
    private void removeEventLocally(String eventId) {
        if (mMainCloudAdapter == null || TextUtils.isEmpty(eventId)) {
            return;
        }
        List<MessageItemBean> data = mMainCloudAdapter.getData();
        int removeIndex = -1;
        for (int i = 0; i < data.size(); i++) {
            MessageItemBean bean = data.get(i);
            if (bean != null && eventId.equals(bean.getId())) {
                removeIndex = i;
                break;
            }
        }
        if (removeIndex >= 0) {
            data.remove(removeIndex);
            if (mCurrentPositionSDPlay >= removeIndex) {
                mCurrentPositionSDPlay--;
            }
        }
        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
        mMainCloudAdapter.onEventDataChanged();
        if (data.isEmpty()) {
            showNoEventView();
        }
    }

    /**
     * The hide flag is saved before the adapter is touched, so the next load filters these rows
     * even if no adapter exists yet.
     */
    private void hideAllLowBatteryEvents() {
        ABLowBatteryEventCache.setHideLowBattery(true);
        if (mMainCloudAdapter == null) {
            return;
        }
        List<MessageItemBean> visibleData = new ArrayList<>();
        for (MessageItemBean bean : mMainCloudAdapter.getData()) {
            if (!isLowBatteryEvent(bean)) {
                visibleData.add(bean);
            }
        }
        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
        mMainCloudAdapter.setNewData(visibleData);
        if (visibleData.isEmpty()) {
            showNoEventView();
        }
    }

    /**
     * Returns quietly once the binding is gone, because deletes can finish after the view was
     * released.
     */
    private void showNoEventView() {
        if (binding == null) {
            return;
        }
        binding.llNodataImage.setVisibility(View.VISIBLE);
        binding.tvEventInfo.setText(getString(R.string.main_no_event));
        binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
        binding.ivTotop.setVisibility(View.GONE);
    }

    /**
     * Resets paging, then builds the adapter with a row-action callback: action 0 deletes, action
     * 1 hides a low-battery row locally.
     */
    private void initMessageData() {
        viewModel.PAGE = 1;
        mMainCloudAdapter = new MainAiCloudAdapter(getLifecycleActivity(), new ArrayList<>(),
                (messageItemBean, position, action) -> {
                    if (action == 0) {
                        // Guests need delete permission; owners (role 1) skip that check. Mode "6"
                        // rows cannot be deleted from here.
                        if (mDeviceBean.getRole().intValue() != 1 && !isDeletePerm) {
                            ABToast.showLong(getString(R.string.S1114));
                        } else {
                            if (messageItemBean.getMetadata().getMode().equals("6"))
                                return;
                            ABCommonNewDialog deleteDialog = new ABCommonNewDialog(getString(R.string.S1086), getString(R.string.S1087));
                            deleteDialog.setCommonListener(new CommonListener() {
                                @Override
                                public void onSure(boolean checked) {
                                    deleteDialog.dismiss();
                                    // Only positions of 0 or more are accepted. The row is removed
                                    // from the local list right away, without waiting for the
                                    // server call's result.
                                    if (isDeleteAble && position >= 0) {
                                        isDeleteAble = false;
                                        viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(messageItemBean.getId()), getChildFragmentManager());
                                        mMainCloudAdapter.getData().remove(position);
                                        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                                        mMainCloudAdapter.onEventDataChanged();
                                        // Allow the next delete only after a short delay
                                        new Thread(() -> {
                                            try {
                                                Thread.sleep(250L);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                            isDeleteAble = true;
                                        }).start();
                                        // Keeps the play index on the same event. For example,
                                        // playing 4 and deleting 2 gives 3; deleting the row being
                                        // played also moves the index down by one.
                                        if (mCurrentPositionSDPlay >= position) {
                                            mCurrentPositionSDPlay--;
                                        }
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                            deleteDialog.setBtnCancelText(getString(R.string.S1088));
                            deleteDialog.setBtnCancelTextColor(getResources().getColor(R.color.black_color));
                            deleteDialog.setBtnSureText(getString(R.string.delete));
                            deleteDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                            deleteDialog.setBtnSureBg(ABResourcesUtil.getDrawable(R.drawable.bg_orange_radius_16));
                            deleteDialog.show(getChildFragmentManager(), TAG);
                        }
                    } else if (action == 1) {
                        // Hide this low-battery event locally
                        if (messageItemBean != null && !TextUtils.isEmpty(messageItemBean.getId())) {
                            // The id is remembered in the cache, so filterHiddenLowBatteryEvents
                            // also drops it from later loads.
                            ABLowBatteryEventCache.addDeletedId(messageItemBean.getId());
                            removeEventLocally(messageItemBean.getId());
                        }
                    }

                });

        mMainCloudAdapter.setOnLowBatteryActionListener(new MainAiCloudAdapter.OnLowBatteryActionListener() {
            @Override
            public void onHideLowBattery() {
                hideAllLowBatteryEvents();
            }
        });

        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);

        // Cloud player states arrive as strings. The null and isDestroy checks stop a late
        // callback from touching released views.
        mOnTVDStateCallback = state -> {
            ABLogUtil.LOGI(TAG, " state : " + state, false);
            if (isDestroy
                    || binding == null
                    || binding.tsPlayerCameraCloud == null) {
                return;
            }
            // The crop is applied while preparing and once prepared, posted so it runs on the
            // player view's queue. It uses the device's getCutChannelPicture value with the
            // factors 1.6 and 0.3.
            if (state.equals("onStatePreparing") || state.equals("onPrepared")) {
                if (devConfigs != null) {
                    int milesRating = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                    binding.tsPlayerCameraCloud.post(() -> binding.tsPlayerCameraCloud.applyCloudCropTransform(milesRating, 1.6f, 0.3f));
                }
            }
            if (state.equals("onPrepared")) {
                // Shows the record controller bar in RecordActivity, passing the current
                // auto-play-next selection.
                if (getLifecycleActivity() instanceof RecordActivity) {
                    ((RecordActivity) (getLifecycleActivity())).setRecordControllerBarVisible(true, true, binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected());
                }
                // Mute is applied by setting STREAM_MUSIC to 0, which lowers the device-wide media
                // volume. mRingerVolume holds the level saved when mute was switched on.
                if (mIsCloudMute) {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                }
                binding.clErrorPanel.setVisibility(View.GONE);
            } else if (state.equals("onStateAutoComplete")) {
                // When playback completes, either the next cloud record or the same one plays,
                // depending on the play-state toggle.
                handleCloudPlayComplete();
            } else if (state.equals("onError") || state.equals("onStateError")) {
                if (getLifecycleActivity() instanceof RecordActivity) {
                    ((RecordActivity) (getLifecycleActivity())).setRecordControllerBarVisible(true, false, false);
                }
                // On error the retry button shows loading and restarts the same URL.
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

        // The auto-play-next choice is kept in the default preferences, so it is shared by all
        // devices.
        boolean mIsCloudPlay = SPUtils.getInstance().getBoolean(ABConstant.CLOUD_PLAY_STATE, false);
        binding.tsPlayerCameraCloud.getmCloudPlayState().setSelected(mIsCloudPlay);
        binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);

        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        binding.rvCameraCloud.setLayoutManager(linearLayoutManager);
        binding.rvCameraCloud.setItemViewCacheSize(0);
        binding.rvCameraCloud.setDrawingCacheEnabled(false);
        binding.rvCameraCloud.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
        binding.rvCameraCloud.setAdapter(mMainCloudAdapter);
        binding.fsbEventList.bind(binding.rvCameraCloud, binding.nesCloud);
        mMainCloudAdapter.setGifFinishCallBackInterfaceListener(imgUrl -> {

        });
        // Child clicks on the image, gif or row background play that event, unless the package has
        // expired.
        mMainCloudAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();

            if (viewId == R.id.iv_cloud_img || viewId == R.id.iv_cloud_gif || viewId == R.id.cl_main_item_bg) {
                if (!devicePackageStatus) {
                    devicePackageDialogTips();
                } else {
                    // The adapter position is converted with getDataPosition before indexing
                    // getData(), because the adapter can have rows that are not data rows, such as
                    // the expiry tip.
                    int dataPosition = mMainCloudAdapter.getDataPosition(position);
                    MessageItemBean item = mMainCloudAdapter.getDataItem(position);
                    if (dataPosition >= 0 && item != null && item.getMetadata() != null) {
                        if (item.getMetadata().getMode().equals("6")) {
                            return;
                        }
                        List<MessageItemBean> listBean = mMainCloudAdapter.getData();
                        startRecordPlay(dataPosition, listBean);
                    }
                }
            }
        });
        binding.srlCloudList.setTag("disable_refresh_egg_toast");
        binding.nesCloud.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // NestedScrollView 滑动监听
                distance = scrollY;

                // Maps the scroll offset to a row. For example, scrollY 700 with 330 px rows gives
                // row 2, whose day is then shown in the header.
                int totalItemCount = mMainCloudAdapter.getData().size();
                if (totalItemCount > 0) {
                    if (rcvItemHeight == 0) {
                        rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 108);
                    }
                    int firstVisibleItem = (scrollY / rcvItemHeight);
                    // Ensure firstVisibleItem is within valid range
                    if (firstVisibleItem >= 0 && firstVisibleItem < totalItemCount) {
                        updateDateByScrollPosition(firstVisibleItem);
                    }
                }
                // 获取第一个子View
                View firstChild = v.getChildAt(0);
                if (firstChild == null) return;
                // The bottom is reached when scrollY plus the viewport height comes within 10 px
                // of the content height. For example, content 3000, viewport 800 and scrollY 2195
                // give 2995 ≥ 2990, so load-more starts unless one is already pending.
                int firstChildHeight = firstChild.getHeight();
                // 检查是否滑动到底部
                boolean isBottom = (scrollY + v.getHeight()) >= (firstChildHeight - 10); // -10 作为缓冲
                // 触发加载更多（需要防抖）
                if (isBottom && !isLoadingMore) {
                    binding.srlCloudList.autoLoadMore();
                }
            }
        });
        binding.rvCameraCloud.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (rcvItemHeight == 0) {
                    rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // First fully visible row 0 re-enables nested scrolling and hides the to-top
                // button. In state 4 nested scrolling stays enabled. Otherwise it is disabled and
                // the to-top button shows. A result of -1 (no row fully visible) also hides the
                // button.
                int firstItemVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstItemVisiblePosition == 0) {
                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                    binding.ivTotop.setVisibility(View.GONE);
                } else if (currentSlidePanelState == 4) {
                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                } else {
                    binding.srlCloudList.setNestedScrollingEnabled(false);
                    binding.nesCloud.setNestedScrollingEnabled(false);
                    binding.ivTotop.setVisibility(View.VISIBLE);
                }
                if (firstItemVisiblePosition == -1) {
                    binding.ivTotop.setVisibility(View.GONE);
                }
                ABLogUtil.LOGI(TAG, " Position  Complete: " + firstItemVisiblePosition, false);
            }
        });

        // Handles each page result: the loading view goes, the load-more guard resets, and hidden
        // low-battery rows are filtered out before anything else.
        viewModel.getMessageData().observe(this, messageItemBeanBeans -> {
            hideLoarding();
            isLoadingMore = false; // 重置加载状态
            List<MessageItemBean> list = filterHiddenLowBatteryEvents(messageItemBeanBeans);
            // A null list ends refresh and load-more as failed. On page 1 the empty view shows,
            // but only when nothing is listed yet, so a failed refresh keeps the old rows.
            if (list == null) {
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
            // A first page with rows sets the header, startTime and selectDate from the first
            // item's trigger time, sets lastDate if it is still empty, and clears the no-more-data
            // state.
            if (list.size() > 0 && viewModel.PAGE == 1) {
                final long timeAll = list.get(0).getTriggeredDate();
                String date = ABTimeUtil.getDateToString(timeAll, "MM") + "-" + ABTimeUtil.getDateToString(timeAll, "dd");
                currentDisplayDateStr = date;
                selectDate = ABTimeUtil.getDateToString(timeAll, "yyyy-MM-dd HH:mm:ss");
                if (TextUtils.isEmpty(lastDate)) {
                    lastDate = ABTimeUtil.getDateToString(timeAll, "yyyy-MM-dd HH:mm:ss");
                }
                isShowRightButton();
                binding.llEventDate.setVisibility(View.VISIBLE);
                binding.clTopView.setVisibility(View.VISIBLE);
                int todayOrYesterday = ABTimeUtil.checkTodayOrYesterday(timeAll);
                startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(timeAll));
                binding.tvDate.setText(date + (todayOrYesterday == 0 ? " " + getString(R.string.S1084) : (todayOrYesterday == 1 ? " " + getString(R.string.S1085) : "")));
                binding.srlCloudList.resetNoMoreData();
            }

            // An empty first page shows the no-event view and clears the adapter.
            if (viewModel.PAGE == 1 && list.size() == 0) {
                binding.srlCloudList.finishRefresh(false);
                binding.llNodataImage.setVisibility(View.VISIBLE);
                binding.tvEventInfo.setText(getString(R.string.main_no_event));
                binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
                mMainCloudAdapter.setNewData(list);
                if (binding.ivTotop.getVisibility() == View.VISIBLE) {
                    binding.ivTotop.setVisibility(View.GONE);
                }
            } else {
                // An empty later page marks the end of the list, leaving the rows already shown.
                if (list.size() == 0) {
                    binding.srlCloudList.finishLoadMoreWithNoMoreData();
                } else {
                    mMainCloudAdapter.setDeviceMine(mDeviceMine);
                    if (viewModel.PAGE == 1) {
                        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                        mMainCloudAdapter.setNewData(list);
                        binding.srlCloudList.finishRefresh(true);
                        binding.llNodataImage.setVisibility(View.GONE);
                        // A new first page replaces the rows, so the old play index no longer
                        // points to the same event.
                        mCurrentPositionSDPlay = -1;
                    } else {
                        mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                        mMainCloudAdapter.addData(list);
                        binding.srlCloudList.finishLoadMore(true); // 加载更多完成
                        // 确保刷新状态也被重置
                        binding.srlCloudList.finishRefresh(true);
                    }

                    binding.srlCloudList.setEnableLoadMore(true);
                }
            }
            // Deep-linked event: the first load containing its id plays it, and messageItemInfo is
            // blanked as soon as it parses, so it is tried once.
            if (!TextUtils.isEmpty(messageItemInfo)) {
                MessageItemBean messageItemBean = ABGsonUtil.gsonToBean(messageItemInfo, MessageItemBean.class);
                if(messageItemBean != null){
                    messageItemInfo = "";
                    List<MessageItemBean> listBeans = mMainCloudAdapter.getData();
                    if(!listBeans.isEmpty()) {
                        for(int index = 0; index < listBeans.size();index++){
                            if(!TextUtils.isEmpty(listBeans.get(index).getId()) && !TextUtils.isEmpty(messageItemBean.getId())){
                               if(messageItemBean.getId().equals(listBeans.get(index).getId())){
                                   // The parsed bean is played at the matching index;
                                   // loadCloudUrlAndPlay compares its recfile with the row at that
                                   // index.
                                   startRecordPlay(index,messageItemBean);
                                   break;
                               }
                            }
                        }
                    }
                }
            }
            ABLogUtil.LOGI(TAG, " currentSlidePanelState :  " + currentSlidePanelState, false);
            // Devices where isSupportByWifi is true do not show the list.
            if (ABConstant.isSupportByWifi(deviceType)) {
                binding.ivTotop.setVisibility(View.GONE);
                binding.nesCloud.setVisibility(View.GONE);
            }

        });

        // A new Surface wraps each texture that becomes available, so the controller can draw once
        // it exists. The controller is optional here because the listener can fire before a
        // connection is set up.
        binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureAvailable", false);
                if (abPlayerControllerSDCardPlay != null) {
                    Surface surface = new Surface(surfaceTexture);
                    abPlayerControllerSDCardPlay.setSurface(surface);
                }
                mSurfaceTexture = surfaceTexture;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surfaceTexture, false);
                if (abPlayerControllerSDCardPlay != null && mSurfaceTexture != null) {
                    ABLogUtil.LOGI("MainSurfaceTexture11111111111", "onSurfaceTextureSizeChanged 0000 width==" + width + " height====" + height, false);
                    // Size changes are forwarded only while both the controller and the texture
                    // exist.
                    abPlayerControllerSDCardPlay.changeSurfaceSize(width, height);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surfaceTexture, false);
                mSurfaceTexture = null;
                // Returning true tells the TextureView to release the texture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureUpdated", false);
            }
        });

        binding.vpSdcardVideo.getTextureView1().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTexture" + "onSurfaceTextureAvailable", false);

                if (abPlayerControllerSDCardPlay != null) {
                    Surface surface = new Surface(surfaceTexture);
                    abPlayerControllerSDCardPlay.setSurface1(surface);
                }
                mSurfaceTexture1 = surfaceTexture;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surfaceTexture, false);
                if (mSurfaceTexture1 != null && abPlayerControllerSDCardPlay != null) {
                    // Sizes are read from the view, and values that are not positive are sent as
                    // 0.
                    int widthView = binding.vpSdcardVideo.getTextureView1().getWidth();
                    int width = 0;
                    if (widthView > 0) {
                        width = binding.vpSdcardVideo.getTextureView1().getWidth();
                    }
                    int heightView = binding.vpSdcardVideo.getTextureView1().getHeight();
                    int height = 0;
                    if (heightView > 0) {
                        height = binding.vpSdcardVideo.getTextureView1().getHeight();
                    }
                    ABLogUtil.LOGI("MainSurfaceTexture11111111111", "onSurfaceTextureSizeChanged width==" + width + " height====" + height, false);

                    abPlayerControllerSDCardPlay.changeSurfaceSize1(width, height);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                mSurfaceTexture1 = null;
                // Returning false tells the TextureView not to release this texture.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
    } // 加载文件标记

    /**
     * The selected play-state toggle means auto-play next; otherwise the same video is reset and
     * played again.
     */
    private void handleCloudPlayComplete() {
        if (binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected()) {
            playNextCloudRecord();
        } else {
            binding.tsPlayerCameraCloud.reset();
            binding.tsPlayerCameraCloud.startVideo();
        }
    }

    /**
     * Searches forward from the current index for the next cloud record. For example, at 2, with
     * row 3 a memory-card event and row 4 a cloud record, row 4 plays. If none is found, nothing
     * happens.
     */
    private void playNextCloudRecord() {
        if (mMainCloudAdapter != null && mMainCloudAdapter.getData() != null) {
            List<MessageItemBean> data = mMainCloudAdapter.getData();
            for (int i = mCurrentPositionSDPlay + 1; i < data.size(); i++) {
                MessageItemBean bean = data.get(i);
                if (isCloudRecord(bean)) {
                    startRecordPlay(i, bean);
                    return;
                }
            }
        }
    }

    /**
     * A cloud record is type "1" with metadata and a mode other than "6".
     */
    private boolean isCloudRecord(MessageItemBean bean) {
        return bean != null
                && bean.getMetadata() != null
                && !"6".equals(bean.getMetadata().getMode())
                && "1".equals(bean.getType());
    }

    /**
     * The parameter shadows the field, so this.mCurrentPositionSDPlay is the stored index. Type
     * "1" plays from the cloud; any other type plays from the memory card.
     */
    private void startRecordPlay(int mCurrentPositionSDPlay, MessageItemBean bean) {
        ABLogUtil.LOGI(TAG, "POSITION======" + mCurrentPositionSDPlay + "   id=====" + bean.getId(), false);
        if (!TextUtils.isEmpty(bean.getType()) && bean.getType().equals("1")) {
            //云录
            mIsSdRecordPlaying = false;
            this.mCurrentPositionSDPlay = mCurrentPositionSDPlay;
            // The memory-card connection is stopped before cloud playback starts.
            stopLivePlay(false);
            showPlayerLoading(getString(R.string.loading));
            // The cloud player is made visible before loadCloudUrlAndPlay, which starts playback
            // only when the player is visible.
            binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
            binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
            mMainCloudAdapter.setChooseId(bean.getId());
            mMainCloudAdapter.notifyDataSetChanged();
            // Download, delete and play-state buttons stay hidden until the player reports it is
            // prepared.
            binding.tsPlayerCameraCloud.getmCloudPlayState().setVisibility(View.GONE);
            binding.tsPlayerCameraCloud.getmDownloadCloudVide().setVisibility(View.GONE);
            binding.tsPlayerCameraCloud.getmDeleteCloudVideo().setVisibility(View.GONE);
            if (getLifecycleActivity() instanceof RecordActivity) {
                ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, false, binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected());
            }
            loadCloudUrlAndPlay(bean);
        } else {
            //sd卡录像
            if (getLifecycleActivity() instanceof RecordActivity) {
                ((RecordActivity) getLifecycleActivity()).setRecordControllerBarVisible(true, false, false);
            }
            // Leaving a cloud video: the cloud player is hidden and reset before the memory-card
            // path starts.
            if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                binding.clPlayerCameraCloud.setVisibility(View.GONE);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.GONE);
                binding.tsPlayerCameraCloud.reset();
            }
            String seekDateTime;
            // The seek point is derived from the trigger time for devices with more than one
            // camera or new-agreement support, and read from the metadata's rf field otherwise.
            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                seekDateTime = ABTimeUtil.getSeekDateTime(bean.getTriggeredDate());
            } else {
                seekDateTime = bean.getMetadata().getRf();
            }
            // An empty seek point shows the S0350 toast, and the play index is not changed.
            if (!TextUtils.isEmpty(seekDateTime)) {
                mIsSdRecordPlaying = true;
                this.mCurrentPositionSDPlay = mCurrentPositionSDPlay;
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
                if (mMainCloudAdapter != null) {
                    mMainCloudAdapter.setChooseId(bean.getId());
                    mMainCloudAdapter.notifyDataSetChanged();
                }
                showPlayLoading();
                initSDCardABPlayer(seekDateTime);
            } else {
                ABToast.showLong(getString(R.string.S0350));
            }
        }
        // A raised event panel is lowered whenever playback starts.
        if (isSlidePanelExpanded) {
            toggleSlidePanelExpand();
        }
    }

    /**
     * Validates the index, then skips a mode "6" row by moving one row forward. An index of -1 or
     * past the end, a null row, or a skip that runs past the end all return without playing.
     */
    private void startRecordPlay(int position, List<MessageItemBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        if (position >= list.size() || position == -1) {
            return;
        }
        MessageItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        if (bean.getMetadata().getMode().equals("6")) {
            position = position + 1;
            if (position >= list.size()) {
                return;
            }
            bean = list.get(position);
            if (bean == null) {
                return;
            }
        }
        startRecordPlay(position, bean);
    }

    /**
     * Shows loading and starts a 20-second timeout; any earlier timer is cancelled so only the
     * latest request can time out. The timer fires on an io thread, so its error UI goes through
     * runOnUiThread and its retry replays rf.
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
        if (disposable3 != null) {
            disposable3.dispose();
            disposable3 = null;
        }
        disposable3 = Observable.timer(20, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long time) throws Exception {
                        if (disposable3 != null) {
                            disposable3.dispose();
                        }
                        disposable3 = null;
                        if (isLoadingData) {
                            isLoadingMore = false;
                            getLifecycleActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showPlayerError(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), v -> {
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
     * Called on the first frame. It cancels the timeout, hides the overlays and shows the
     * frame-switch icon: the first icon for one camera or none, the second icon for more cameras.
     * Pet-detect devices get the pet icon and the others the human icon.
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
        binding.vpSdcardVideo.getAbLoadingTextureView().hideLoading();
        binding.vpSdcardVideo.getAbLoadingTextureView1().hideLoading();
        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) <= 1) {
            binding.vpSdcardVideo.getIvFrameSwitch().setVisibility(View.VISIBLE);
        } else {
            binding.vpSdcardVideo.getIvFrameSwitch1().setVisibility(View.VISIBLE);
            binding.vpSdcardVideo.getIvFrameSwitch().setVisibility(View.INVISIBLE);
        }
        if (ABConfigConstant.isSupportPetDetect(devConfigs, customDevConfigId)) {
            binding.vpSdcardVideo.getIvFrameSwitch().setImageResource(R.drawable.ic_pet_frame);
            binding.vpSdcardVideo.getIvFrameSwitch1().setImageResource(R.drawable.ic_pet_frame);
        } else {
            binding.vpSdcardVideo.getIvFrameSwitch().setImageResource(R.drawable.ic_human_frame);
            binding.vpSdcardVideo.getIvFrameSwitch1().setImageResource(R.drawable.ic_human_frame);
        }
    }

    /**
     * Saves the recording name in rf for retries, then connects and starts playback. Battery
     * devices whose status is not 1 are woken instead, and the push for status 1 replays rf later.
     */
    private void initSDCardABPlayer(String recordFileName) {
        rf = recordFileName;
        abPlayerControllerSDCardPlay.setIsMute(true);

        ABLogUtil.LOGI(TAG, "FASFDSFDSF=======" + mDeviceBean.getOnlineStatus(), false);
        if (devConfigs != null) {
            if (ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                if (deviceStatus != 1) {
                    wakeUpDevice(mDeviceBean.getDid());
                    return;
                }
            }
        }

        // Status 1 shows the retry error right away; its retry button shows loading and calls this
        // again.
        if (abPlayerControllerSDCardPlay.getConnectStatus() == 1) {
            showPlayerError(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), v -> {
                showPlayLoading();
                initSDCardABPlayer(recordFileName);
            });
            return;
        }

        // status 0 or 3: reset the connection before reconnecting
        Observable<Integer> integerObservable;
        // Status 0 or 3 disposes the controller and disconnects before connecting again. Status 2
        // and the remaining values connect directly.
        if (abPlayerControllerSDCardPlay.getConnectStatus() == 0 || abPlayerControllerSDCardPlay.getConnectStatus() == 3) {
            abPlayerControllerSDCardPlay.dispose();
            integerObservable = abPlayerControllerSDCardPlay
                    .disconnect()
                    .observeOn(Schedulers.io())
                    .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> abPlayerControllerSDCardPlay.connect());
        } else if (abPlayerControllerSDCardPlay.getConnectStatus() == 2) {
            integerObservable = abPlayerControllerSDCardPlay.connect().observeOn(Schedulers.io());
        } else {
            integerObservable = abPlayerControllerSDCardPlay.connect().observeOn(Schedulers.io());
        }

        integerObservable
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
                    if (integer == 0) {
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        initSurface(recordFileName);
                    } else {
                        ABLogUtil.LOGI(TAG, "[P2P] START live error....." + integer, false);
                    }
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
                        String message = e.getMessage();
                        ABLogUtil.LOGE(TAG, "connect onError errCode : " + message, false, true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "onComplete ", false);
                    }
                });
    }

    /**
     * Attaches textures that already exist, because the TextureView listeners report a texture
     * only when it becomes available and may have done so before the connection.
     */
    private void initSurface(String recordFileName) {
        SurfaceTexture holder = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
        if (holder != null) {
            Surface surface = new Surface(holder);
            abPlayerControllerSDCardPlay.setSurface(surface);
            mSurfaceTexture = holder;
        }
        SurfaceTexture holder1 = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
        if (holder1 != null) {
            ABLogUtil.LOGI("RecordPlay", "connect onNext setSurface1 : $it", false);
            Surface surface1 = new Surface(holder1);
            abPlayerControllerSDCardPlay.setSurface1(surface1);
            mSurfaceTexture1 = holder1;
        }
        // With two or more cameras, the frame sequence value 0 or 1 is set as both the picture
        // switch and the last picture status.
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 2) {
            int cameraFrameSequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
            if (cameraFrameSequence == 0) {
                abPlayerControllerSDCardPlay.setPictureSwitch(0);
                abPlayerControllerSDCardPlay.setLastPictureStatus(0);
            } else if (cameraFrameSequence == 1) {
                abPlayerControllerSDCardPlay.setPictureSwitch(1);
                abPlayerControllerSDCardPlay.setLastPictureStatus(1);
            }
        }
        gotoStartRecordPlay(recordFileName);
    }

    /**
     * The row at mCurrentPositionSDPlay must already exist, because its recfile is compared with
     * the event's. Playback starts only when the cloud player is visible and the files match.
     */
    private void loadCloudUrlAndPlay(MessageItemBean messageItemBean) {
        mPlayMessageItemBean = messageItemBean;

        boolean same = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay).getMetadata().getRecfile().equals(messageItemBean.getMetadata().getRecfile());
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE && same) {
            final String recFileName = messageItemBean.getMetadata().getRecfile();
            final String startTimeSeek = messageItemBean.getMetadata().getStarttime();

            // The current screen mode is read before reset so the new setup keeps it; a mode of -1
            // becomes 0.
            binding.tsPlayerCameraCloud.actionUp();
            int screen = binding.tsPlayerCameraCloud.getScreen();
            binding.tsPlayerCameraCloud.reset();
            // The play URL is built from the recfile and the device's picture count.
            String urlCloud = JSLinkUtils.getLinks(recFileName, ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId));
            binding.tsPlayerCameraCloud.setUp(urlCloud, "", screen == -1 ? 0 : screen, ExoPlayerView.class, 0L, ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId), false);
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
            ABLogUtil.LOGI(TAG, " 111 cloud play url : " + urlCloud, false);
            int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            // Network types 3 and 4 start playback at the event's starttime; any other type shows
            // error code -2001191.
            if (netWorkType == 3 || netWorkType == 4) {
                binding.tsPlayerCameraCloud.startVideo(0L, Long.parseLong(startTimeSeek), true);
            } else {
                networkError(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), -2001191);
            }
        }
    }

    /**
     * Shows the expired-package reminder, with the end date saved by showPackageStatus in
     * activeTime.
     */
    private void devicePackageDialogTips() {
        ((MainFragmentCameraRecordBinding) binding).tvTitle.setText(getString(R.string.S0578));
        ((MainFragmentCameraRecordBinding) binding).clDueRemind.setVisibility(View.VISIBLE);
        ((MainFragmentCameraRecordBinding) binding).tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
        ((MainFragmentCameraRecordBinding) binding).tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
    }

    /**
     * Replaces index 0 with firstBea; the list must not be empty.
     */
    private void deleFirstView(List<MessageItemBean> list) {
        list.remove(0);
        list.add(0, firstBea);
    }

    /**
     * 切换顶部年月日
     */
    private void changeDateView(int position) {
        // Same header update as the scroll path, but the index is a data index and the header is
        // always redrawn. A null row returns.
        if (position < 0) {
            return;
        }
        MessageItemBean itemBean = mMainCloudAdapter.getData().get(position);
        if (itemBean == null) {
            return;
        }
        //update view
        long triggeredDate = itemBean.getTriggeredDate();
        String date = ABTimeUtil.getDateToString(triggeredDate, "MM-dd");
        String month = ABTimeUtil.string2String(date, "MM-dd", "MM");
        String day = ABTimeUtil.string2String(date, "MM-dd", "dd");
        currentDisplayDateStr = date;
        selectDate = ABTimeUtil.getDateToString(triggeredDate, "yyyy-MM-dd HH:mm:ss");
        int i = ABTimeUtil.checkTodayOrYesterday(triggeredDate);

        startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(triggeredDate));
        binding.tvDate.setText(month + "-" + day + ((i == 0) ? " " + getString(R.string.S1084) : ((i == 1) ? " " + getString(R.string.S1085) : "")));
        ABLogUtil.LOGI("rvCameraCloud", "time=" + date, false);

    }

    /**
     * 根据列表所处于的位置更新时间轴显示
     */
    private void updateDateByScrollPosition(int pos) {
        // pos is an adapter row estimated from the scroll offset. It is mapped to a data index,
        // and any index outside the list is ignored.
        if (pos < 0 || mMainCloudAdapter.getData().isEmpty()) {
            return;
        }
        int dataPosition = mMainCloudAdapter.getDataPosition(pos);
        if (dataPosition < 0 || dataPosition >= mMainCloudAdapter.getData().size()) {
            return;
        }
        MessageItemBean messageItemBean = (MessageItemBean) mMainCloudAdapter.getData().get(dataPosition);

        if (messageItemBean == null) {
            return;
        }

        long dayStart = messageItemBean.getTriggeredDate();
        String tvDateStr = ABTimeUtil.getDateToString(dayStart, "MM-dd");
        //日期发生变化才做处理
        if (!tvDateStr.equals(currentDisplayDateStr)) {
            // Only a different "MM-dd" redraws, so scrolling within one day leaves the header,
            // startTime and the arrows untouched.
            currentDisplayDateStr = tvDateStr;
            String month = ABTimeUtil.getDateToString(dayStart, "MM");
            String day = ABTimeUtil.getDateToString(dayStart, "dd");
            int isToday = ABTimeUtil.checkTodayOrYesterday(dayStart);
            startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dayStart));

            binding.tvDate.setText(month + "-" + day + (isToday == 0 ? " " + getString(R.string.S1084) : isToday == 1 ? " " + getString(R.string.S1085) : ""));
            selectDate = ABTimeUtil.getDateToString(dayStart, "yyyy-MM-dd HH:mm:ss");
            isShowRightButton();
        }
    }


    /**
     * 初始化下拉刷新功能
     */
    private void initRefreshLayout() {
        //下拉刷新监听
        binding.srlCloudList.setOnRefreshListener(refreshLayout -> {
            if (mMainCloudAdapter != null)
                mMainCloudAdapter.onEventListRefresh();
            // Pull-to-refresh turns load-more off until the first page arrives (the result handler
            // turns it back on), resets paging and the picked day, and reloads today.
            binding.srlCloudList.setEnableLoadMore(false);
            isFromRefresh = true;
            viewModel.PAGE = 1;
            dateChoseCode = 0;
            timeChangeToCurrent();
        });
        binding.srlCloudList.setOnLoadMoreListener(refreshLayout -> {
            // The flag stops the scroll listener from re-triggering. The window ends at the picked
            // day when one is set, otherwise at mCurrentTime, and it keeps the current type
            // filter.
            isLoadingMore = true;
            viewModel.PAGE++;
            if (dateChoseCode != 0) {
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, "" + dateChoseCode, mSelectedType, "", getLocalDataVersion());
            } else {
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, mSelectedType, "", getLocalDataVersion());
            }

        });
    }

    private void updateLastSnap() {
        // The snapshot path is built from the device id.
        String appLastSnapPath = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDeviceBean.getDid() + ".jpg";
        ABLogUtil.LOGI(TAG, appLastSnapPath, false);
        if (FileUtils.isFileExists(appLastSnapPath)) {
            binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
        } else {
            binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mMainCloudAdapter != null) {
            mMainCloudAdapter.onEventPageResume();
        }
        if (mIsSdRecordPlaying) {
            // Subscribes the native listener again, because resetPlayer removed it when the page
            // paused during memory-card playback.
            ABPlayer.subscribeListener(mOnEventCallBackListener);
        }


        // After an upgrade reported as successful, the update banner is hidden.
        if (mIsJumpSettingUpgradeForce && ARouterUtils.deviceUpgradeResult) {
            binding.vDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdateTips.setVisibility(View.GONE);
        }
        // Coming back clears all jump flags, so resetPlayer and showItemPlayIcon work normally
        // again.
        mIsJumpLivePlayer = false;
        mIsJumpSdcardPlayer = false;
        mIsJumpSettingUpgradeForce = false;


        // Reattaches the cloud state handler that resetPlayer removed.
        if (mOnTVDStateCallback != null) {
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
        }

        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
            // The cloud video resumes only if it was marked in onPause and the player is in state
            // 5, 0 or 6. Loading shows only for state 0.
            if (isCloudReplay && (binding.tsPlayerCameraCloud.state == 5
                    || binding.tsPlayerCameraCloud.state == 0 || binding.tsPlayerCameraCloud.state == 6)) {
                if (binding.tsPlayerCameraCloud.state != 5 && binding.tsPlayerCameraCloud.state != 6) {
                    showPlayerLoading(getString(R.string.loading));
                }
                ABLogUtil.LOGI(TAG, "onResume isGoToLongVideo : " + isGoToLongVideo + "null===" + (mPlayMessageItemBean != null), false);
                // Coming back from the long-video screen clears that flag and shows loading
                // instead of pressing start.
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
    }


    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop ", false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMainCloudAdapter != null) {
            mMainCloudAdapter.onEventPagePause();
        }
        ABLogUtil.LOGI(TAG, "onPause", false);

        //权限申请
        if (isPermissionsAudio) {
            return;
        }
        // The loading timeout is cancelled so it cannot show an error while the page is hidden.
        if (disposable3 != null) {
            disposable3.dispose();
            disposable3 = null;
        }

        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
            // States 5 and 6 are marked for resume. State 4 is marked too, and the start button is
            // pressed on it.
            if (binding.tsPlayerCameraCloud.state == 5
                    || binding.tsPlayerCameraCloud.state == 6) {
                isCloudReplay = true;
            } else if (binding.tsPlayerCameraCloud.state == 4) {
                isCloudReplay = true;
                binding.tsPlayerCameraCloud.startButtonClick();
            }
            binding.clPlayerCameraCloud.setVisibility(View.GONE);
        }
        // resetPlayer runs before resetSDToLive, which stops a memory-card recording if its view
        // is visible.
        resetPlayer(false);
        showItemPlayIcon(true);
        //判断是否退出sd卡回放
        if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
            resetSDToLive();
        }
    }

    /**
     * Leaves fullscreen before stopping, then stops the recording, drops the surface, clears the
     * play index and the highlighted row, and shows the play icon.
     */
    private void resetSDToLive() {
        if (abPlayerControllerSDCardPlay == null || binding.vpSdcardVideo == null) {
            return;
        }
        // 全屏时先退出全屏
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ABLogUtil.LOGI(TAG, "isVisibleToUserisVisibleToUser=" + isVisibleToUser, false);
        // Nothing happens until initData has built the page. Becoming hidden pauses the cloud
        // player if it was in state 4, resets playback and leaves memory-card playback.
        if (isCreate) {
            if (!isVisibleToUser) {
                if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                    if (binding.tsPlayerCameraCloud.state == 4) {
                        isCloudReplay = true;
                        binding.tsPlayerCameraCloud.startButtonClick();
                    }
                }
                resetPlayer(false);
                //判断是否退出sd卡回放
                if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
                    resetSDToLive();
                }
            }
            String devName = mDeviceBean.getRemark();

            if (isVisibleToUser) {
                binding.ivCameraPlay.post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });

                // Becoming visible reloads today and reattaches the cloud state handler. Becoming
                // hidden resets with destroy set and releases the cloud player's touch state.
                timeChangeToCurrent();
                binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
                updateLastSnap();

                ABLogUtil.LOGI(TAG, "可见 devName : " + devName, false);
            } else {
                ABLogUtil.LOGI(TAG, "不可见 devName : " + devName, false);
                resetPlayer(true);
                binding.tsPlayerCameraCloud.actionUp();
            }
        }
    }

    /**
     * Sets the list's minimum height to vMeasureHeight's measured height. This is posted so the
     * height exists, and checked again in case the binding went away meanwhile.
     */
    public void initSheetBehavior() {
        if (binding != null && binding.vMeasureHeight != null) {
            // 列表最小高度与测量视图保持一致
            binding.vMeasureHeight.post(() -> {
                if (binding != null && binding.vMeasureHeight != null
                        && binding.rvCameraCloud != null) {
                    binding.rvCameraCloud.setMinimumHeight(binding.vMeasureHeight.getHeight());
                }
            });
        }
    }

    /**
     * Stops the countdown, restores a muted cloud volume, removes pending posts and the native
     * listener, and detaches the cloud state handler. With bDestroy it also calls
     * Tvd.goOnPlayOnPause. The peer connection is closed unless a jump flag is set.
     */
    public void resetPlayer(boolean bDestroy) {
        stopCountDownTimer();
        restoreCloudMuteVolume();
        isResolution = false;
        isCartDance = false;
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
        if (abPlayerControllerSDCardPlay != null && !mIsJumpLivePlayer && !mIsJumpSdcardPlayer) {
            // Both branches disconnect with bDestroy; the first also clears keep-screen-on and
            // logs an analytics end event if the live stream had started.
            if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                ABLogUtil.LOGI(TAG, "resetPlayer disconnect", false);
                if (abPlayerControllerSDCardPlay.isLiveStart()) {
                    FlavorAnalytics.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
                }
                abPlayerControllerSDCardPlay.disconnect(bDestroy).observeOn(AndroidSchedulers.mainThread()).subscribe();
            } else {
                ABLogUtil.LOGI(TAG, " 222 resetPlayer disconnect bDestroy true ", false);
                abPlayerControllerSDCardPlay.disconnect(bDestroy).observeOn(AndroidSchedulers.mainThread()).subscribe();
            }
        }
        // Unless jumping to the live player, the controller is muted again, the play icon returns
        // and keep-screen-on is cleared.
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
     * Restores the media volume only if cloud mute is on, because mRingerVolume is meaningful only
     * after a mute saved it.
     */
    private void restoreCloudMuteVolume() {
        if (mIsCloudMute && mAudioManager != null) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
        }
    }

    @Override
    public void onDestroy() {
        // Set first, so cloud state callbacks that arrive during teardown return early.
        isDestroy = true;
        if (binding != null && binding.fsbEventList != null) {
            binding.fsbEventList.unbind();
        }
        if (mMainCloudAdapter != null) {
            mMainCloudAdapter.onEventPageDestroy();
        }
        if (cloudVideoDownloadCoordinator != null) {
            cloudVideoDownloadCoordinator.cancel();
            cloudVideoDownloadCoordinator = null;
        }
        // Drops the reconnect hook so the controller no longer calls into this fragment.
        if (abPlayerControllerSDCardPlay != null && binding != null) {
            abPlayerControllerSDCardPlay.setSendWebsocketListen(null);
        }
        if (mOnEventCallBackListener != null) {
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        }
        mHandler.removeCallbacksAndMessages(null);
        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);
        restoreCloudMuteVolume();

        // Keep-screen-on is cleared on destroy in case playback had set it.
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        try {
            if (binding != null && binding.tsPlayerCameraCloud != null) {
                binding.tsPlayerCameraCloud.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (disposable != null) {
            disposable.dispose();
        }

        disposable = null;

        if (disposable1 != null) {
            disposable1.dispose();
        }

        disposable1 = null;


        if (disposable2 != null) {
            disposable2.dispose();
        }

        disposable2 = null;
        TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);
        ABLogUtil.LOGI(TAG, "onDestroy ", false);
        super.onDestroy();
    }

    /**
     * Registers this fragment's onClick for the page's buttons and sets up the memory-card player
     * callbacks.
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
        binding.tsPlayerCameraCloud.getmCloudScreenStatus().setOnClickListener(this);
        binding.tvDate.setOnClickListener(this);
        binding.tvEventRefresh.setOnClickListener(this);
        binding.ivTotop.setOnClickListener(this);
        binding.wakeupDevice.setOnClickListener(this);
        binding.clDueRemind.setOnClickListener(this);
        binding.btnToTopUp.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.ivDateLeft.setOnClickListener(this);
        binding.ivDateRight.setOnClickListener(this);
        binding.clTopView.setOnClickListener(this);
        binding.tvCloudPicture.setOnClickListener(this);
        binding.tvCloudRenewal.setOnClickListener(this);
        binding.ivCloseRenewalTips.setOnClickListener(this);
        // Touching the list in state 4 re-enables nested scrolling. Returning false lets the
        // scroll view handle the touch as well.
        binding.nesCloud.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ABLogUtil.LOGI("MainCloudAdapter", "nesCloud nesCloud : ", false);
                if (currentSlidePanelState == 4 && binding.srlCloudList!=null) {
                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                }
                return false;
            }
        });

        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardVideoPlayer.TFVideoPlayerListener() {

            @Override
            public void stop(int sdPlayer) {
                if (abPlayerControllerSDCardPlay == null) return;
                // Devices with more than one camera or new-agreement support pause through a P2P
                // REC_PAUSE message; others use recordPause.
                if (devConfigs!=null && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs,customDevConfigId))) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                }else {
                    abPlayerControllerSDCardPlay.recordPause();
                }
            }

            @Override
            public void play() {
                if (abPlayerControllerSDCardPlay == null) return;
                // Play restarts the 30-second countdown where isSupport holds, then resumes
                // through REC_CONTINUE (hiding the background image) or recordReStart, matching
                // the device split used in stop.
                if (devConfigs!=null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    } else {
                        startCountDownTimer(30000);
                    }
                }
                if (devConfigs!=null && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs,customDevConfigId))) {
                    if (binding.vpSdcardVideo.getBgImageView() != null) {
                        binding.vpSdcardVideo.getBgImageView().setVisibility(View.GONE);
                    }
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                }else {
                    abPlayerControllerSDCardPlay.recordReStart();
                }
            }

            @Override
            public void full() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---changeControllerPanel" + binding.vpSdcardVideo.getScreen() + isToScreenFull, false);
                // Flips isToScreenFull and shows the controls. The seek bar is hidden for devices
                // where isSupportSingle is false.
                if (isToScreenFull) {
                    isToScreenFull = false;
                    setControllerVisibility(true);
                } else {
                    isToScreenFull = true;
                    setControllerVisibility(true);
                }
                if(!ABConfigConstant.isSupportSingle(devConfigs, customDevConfigId)) {
                    binding.vpSdcardVideo.setSeekBar(false);
                }
            }

            @Override
            public void seek(int position) {
                if (abPlayerControllerSDCardPlay == null) return;
                seekRecordPlay(position);
            }

            @Override
            public void live() {
                backWatchLive();
            }

            @Override
            public void changeControllerPanel() {
                setControllerVisibility(binding.vpSdcardVideo.getControllerPanel().getVisibility() != View.VISIBLE);
            }

            @Override
            public void IsMute() {
                // Muting saves the current STREAM_MUSIC volume before setting it to 0, and
                // unmuting writes the saved value back.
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
                // Stops everything and leaves memory-card mode if its view is showing.
                resetPlayer(false);
                if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
                    resetSDToLive();
                }
            }

            /**
             * 删除权限
             */
            @Override
            public void deleteEvent() {
                // Deletes the event being played, after a confirm dialog, for owners or guests
                // with delete permission.
                if (mDeviceBean.getRole() == 1 || isDeletePerm) {
                    ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1086), getString(R.string.S1087));
                    abFenceDialog.setCommonListener(new CommonListener() {
                        @Override
                        public void onSure(boolean result) {
                            abFenceDialog.dismiss();
                            // Requires a play index and an idle debounce. The row is removed
                            // locally right away, the player is stopped, and the index moves down
                            // by one.
                            if (isDeleteAble && mCurrentPositionSDPlay >= 0) {
                                isDeleteAble = false;
                                MessageItemBean picture_bean = (MessageItemBean) mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                                viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(picture_bean.getId()), getChildFragmentManager());
                                mMainCloudAdapter.getData().remove(mCurrentPositionSDPlay);
                                mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                                mMainCloudAdapter.onEventDataChanged();

                                new Thread(() -> {
                                    try {
                                        Thread.sleep(250L);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    isDeleteAble = true;
                                }).start();
                                ABToast.showLong(getString(R.string.S1089));
                                stopLivePlay(true);
                                showPlayerLoading(getString(R.string.disconnecting));

                                if (mMainCloudAdapter != null) {
                                    mMainCloudAdapter.setChooseId("");
                                    mMainCloudAdapter.notifyDataSetChanged();
                                }
                                // Screen mode 1 returns to normal size before the index changes.
                                if (binding.vpSdcardVideo.screen == 1) {
                                    binding.vpSdcardVideo.backNormal();
                                }
                                mCurrentPositionSDPlay--;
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
                } else {
                    ABToast.showLong(getString(R.string.S1114));
                }
            }

            @Override
            public void setScreenStatus() {
                // Toggles the stored window mode for this token: 0 becomes 1, and anything else
                // becomes 0.
                if (SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS",0) == 0){
                    setScreenWindowStatus(1);
                }else {
                    setScreenWindowStatus(0);
                }
            }

        });

        // Swaps the picture switch between 0 and 1, marks a multiple-picture change, and shows the
        // matching frame icon.
        binding.vpSdcardVideo.setOnPictureSwitchListener(switchStatus -> {
                int pictureSwitch = abPlayerControllerSDCardPlay.getPictureSwitch();
                if (pictureSwitch==0){
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                    abPlayerControllerSDCardPlay.setMultiplePictureStatus(1);
                    binding.vpSdcardVideo.getIvFrameSwitch().setVisibility(View.VISIBLE);
                    binding.vpSdcardVideo.getIvFrameSwitch1().setVisibility(View.INVISIBLE);
                }else if (pictureSwitch==1){
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                    abPlayerControllerSDCardPlay.setMultiplePictureStatus(1);
                    binding.vpSdcardVideo.getIvFrameSwitch().setVisibility(View.INVISIBLE);
                    binding.vpSdcardVideo.getIvFrameSwitch1().setVisibility(View.VISIBLE);
                }

        });
    }


    /**
     * Mode 0 sets an 18.05:16 dimension ratio on both players and the top-and-bottom layout. Mode
     * 1 sets 9:16 and picture-in-picture. The mode is saved per token, and both screen buttons get
     * the matching icon and tag.
     */
    private void setScreenWindowStatus(int tag) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.cslFatherBg);
        if (tag == 0){
            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS",0);
            constraintSet.setDimensionRatio(R.id.cl_player_camera_sd,"w,18.05:16" );
            constraintSet.setDimensionRatio(R.id.cl_player_camera_cloud,"w,18.05:16" );
            constraintSet.applyTo(binding.cslFatherBg);
            binding.vpSdcardVideo.getmScreenStatus().setImageResource(R.drawable.ic_window_screnn_double);
            binding.tsPlayerCameraCloud.getmCloudScreenStatus().setImageResource(R.drawable.ic_window_screnn_double);
            binding.vpSdcardVideo.getmScreenStatus().setTag("0");
            binding.vpSdcardVideo.setPictureTopBottomNew();
            binding.tsPlayerCameraCloud.setPictureInPortrait(false);
            binding.tsPlayerCameraCloud.getmCloudScreenStatus().setTag("0");
        }else {
            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS",1);
            constraintSet.setDimensionRatio(R.id.cl_player_camera_sd,"w,9:16" );
            constraintSet.setDimensionRatio(R.id.cl_player_camera_cloud,"w,9:16" );
            constraintSet.applyTo(binding.cslFatherBg);
            binding.vpSdcardVideo.getmScreenStatus().setImageResource(R.drawable.ic_window_connect_double);
            binding.tsPlayerCameraCloud.getmCloudScreenStatus().setImageResource(R.drawable.ic_window_connect_double);
            binding.vpSdcardVideo.getmScreenStatus().setTag("1");
            binding.vpSdcardVideo.setPictureInPicture();
            binding.tsPlayerCameraCloud.setPictureInPortrait(true);
            binding.tsPlayerCameraCloud.getmCloudScreenStatus().setTag("1");
        }
    }


    /**
     * One camera with one picture hides the window toggle and uses 9:16 with a single picture.
     * Otherwise the saved mode (default 0) is applied through setScreenWindowStatus.
     */
    private void getScreenStatus() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.cslFatherBg);
        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) < 2) {
            binding.vpSdcardVideo.getmScreenStatus().setVisibility(View.GONE);
            constraintSet.setDimensionRatio(R.id.cl_player_camera_sd, "w,9:16");
            constraintSet.applyTo(binding.cslFatherBg);
            binding.vpSdcardVideo.setOnePicture();
        } else {
            int screenWindowStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
            binding.tsPlayerCameraCloud.getmCloudScreenStatus().setVisibility(View.VISIBLE);
            if (screenWindowStatus == 0) {
                setScreenWindowStatus(0);
            } else {
                setScreenWindowStatus(1);
            }

        }

    }

    //屏蔽系统字体设置
    public static Context wrapFontScale(Context context) {
        // Returns a context whose configuration copies the given one with fontScale forced to 1.0,
        // so text sized through it ignores the system font size.
        Configuration configuration = context.getResources().getConfiguration();
        Configuration newConfig = new Configuration(configuration);
        newConfig.fontScale = 1.0f;
        return context.createConfigurationContext(newConfig);
    }

    /**
     * Opens the live screen with auto play (is_old_device 0 for new devices, 1 otherwise) and
     * closes this one.
     */
    private void backWatchLive() {
        ARouter.getInstance()
                .build("/main/MainCameraActivity")
                .withString("SETTING_DEVICETOKEN", mDeviceBean.getDeviceToken())
                .withInt("is_old_device", mDeviceBean.isNewDevice() ? 0 : 1)
                .withInt("is_auto_play", 1)
                .navigation(requireActivity());
        getLifecycleActivity().finish();
    }

    private void seekRecordPlay(int progress) {
        // The seek goes on only when recordNpSeek returns 1. The progress is then scaled from
        // 0–1000 down to 0–128; for example, 500 gives 64.
        int result = abPlayerControllerSDCardPlay.recordNpSeek(progress);
        if (result != 1) {
            return;
        }
        List<ABTocoMessage> list = new ArrayList<>();
        ABTocoMessage tocoMessage = new ABTocoMessage();
        tocoMessage.setP2pseekProgress((progress * 128) / 1000);
        list.add(tocoMessage);
        // The message id is random in 1..2147483646, so it is never 0.
        MesgCmdS mesgCmdS = TocoLinkUtils.getInstance().generateProtoMessage(10, 1,
                new Random().nextInt(2147483646) + 1, list);
        abPlayerControllerSDCardPlay.recordSeekNewPlatfrom(mesgCmdS.toByteArray()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                ABLogUtil.LOGI(TAG, "create by sam ccccccc", false);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A null result intent returns before any request code is checked.
        if (intent == null) {
            return;
        }
        // Request 111 with result 113 stops the connection and shows disconnecting.
        if (requestCode == 111 && resultCode == 113) {
            mIsJumpLivePlayer = false;
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }
        if (requestCode == 111 && resultCode == 111) {
            boolean isMute = intent.getBooleanExtra("index_play_mute", false);
        }
        // Request 10086 carries the picked day. Its label is parsed for month and day, its
        // timestamp becomes dateChoseCode and startTime, and the list reloads for that day.
        if (requestCode == 10086) {
            String date = intent.getStringExtra("Datechosed");
            String month = ABTimeUtil.string2Partten(date, "MM月dd日", "MM");
            String day = ABTimeUtil.string2Partten(date, "MM月dd日", "dd");
            dateChoseCode = intent.getLongExtra("DateChoseCode", 0);
            currentDisplayDateStr = month + "-" + day;
            int record_date_type = ABTimeUtil.checkTodayOrYesterday(dateChoseCode);
            startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dateChoseCode));
            String date_status_type = "";
            if(record_date_type == 0){
                date_status_type = " "+getString(R.string.S1084);
            } else if(record_date_type == 1){
                date_status_type = " "+getString(R.string.S1085);
            }
            binding.tvDate.setText(month+"-"+day+date_status_type);
            selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
            ABLogUtil.LOGI(TAG, "onActivityResult requestCode : " +
                    requestCode + "startTime=====" + startTime + "  dateChoseCode==" + dateChoseCode+
                    " , resultCode : " + resultCode + "date=" + intent.getStringExtra("Datechosed")+
                    "DateChoseCode=" + intent.getLongExtra("DateChoseCode",0), false);
            fromDateChaose(dateChoseCode+"");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_fragment_camera_record;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the view model is exposed to the layout.
        return com.ixretro.abegal.main.BR.viewModel;
    }

    /**
     * Disconnects only when the status is 2 or 1. On the result it restores the play icon and
     * clears keep-screen-on on the main thread.
     */
    private void stopLivePlay(boolean isOnActivityResult) {
        stopCountDownTimer();
        int status = abPlayerControllerSDCardPlay.getConnectStatus();
        if (status == 2 || status == 1) {
            abPlayerControllerSDCardPlay.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                showItemPlayIcon(isOnActivityResult);
                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            });
        }
    }

    private static boolean lacksPermission(Context context, String permission) {
        // True when the permission is denied for the given context.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }


    @Override
    public void onClick(View v) {

        // Close and stop buttons disconnect memory-card playback, show disconnecting and clear the
        // highlighted row.
        if (v.getId() == R.id.iv_camera_close) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.ll_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.aiv_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.tv_event_refresh) {
            // Refresh reloads the current window without a type filter.
            viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, null, "", getLocalDataVersion());
        }

        if (v.getId() == R.id.tv_device_update) {
            // Opens the firmware update screen with the device JSON and finishes this one;
            // onResume later reads the upgrade result.
            mIsJumpSettingUpgradeForce = true;
            String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance().build("/setting/ABSettingNewFirmwareUpdateDeviceActivity").withString("SETTING_DEVICE_INFO", deviceInfo).navigation();
            getLifecycleActivity().finish();
        } else if (v.getId() == R.id.iv_camera_cloud_mute) {
            // Toggles cloud mute through the global media volume. Stream 3 is STREAM_MUSIC, and
            // its level is saved before it is zeroed.
            mIsCloudMute = !mIsCloudMute;
            if (mIsCloudMute) {
                mRingerVolume = mAudioManager.getStreamVolume(3);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_off_new);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_on_new);
            }
        } else if (v.getId() == R.id.iv_cloud_screen_status) {
            // In fullscreen the border layout toggles; otherwise the saved window mode flips.
            if (binding.tsPlayerCameraCloud.getScreen() == 1) {
                if (binding.tsPlayerCameraCloud.getBorderLayout().getVisibility() == View.VISIBLE) {
                    binding.tsPlayerCameraCloud.getBorderLayout().setVisibility(View.GONE);
                } else {
                    binding.tsPlayerCameraCloud.getBorderLayout().setVisibility(View.VISIBLE);
                }
            } else {
                if (SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0) == 0) {
                    setScreenWindowStatus(1);
                } else {
                    setScreenWindowStatus(0);
                }
            }

        } else if (v.getId() == R.id.iv_download_video) {
            // After confirmation, downloads the playing cloud video.
            ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1095), getString(R.string.S1094));
            abFenceDialog.setCommonListener(new CommonListener() {
                @Override
                public void onSure(boolean isChecked) {
                    abFenceDialog.dismiss();
                    // A second download is refused while the progress panel is visible.
                    if (!TextUtils.isEmpty(binding.tsPlayerCameraCloud.getCloudUrl())) {
                        if (binding.clCloudDownload.getVisibility() == View.VISIBLE) {
                            ABToast.showLong(getString(R.string.S1091));
                            return;
                        }
                        binding.clCloudDownload.setVisibility(View.VISIBLE);
                        // The playing event's image is shown and its URL is split into non-empty,
                        // trimmed segments. For example, "a, b,," gives [a, b].
                        if (mCurrentPositionSDPlay >= 0) {
                            MessageItemBean messageItemBean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                            ABGlideUtil.loadCircleCrop(binding.ivSnapImage, messageItemBean.getMetadata().getImage_1(), R.drawable.ic_cloud_album_normal_joysee, 20);
                            binding.progressBarDownloadCloud.setProgress(0);
                            // the cloud URL field may hold several comma-separated segments
                            String[] cloudArr = binding.tsPlayerCameraCloud.getCloudUrl().split(",");
                            cloudList.clear();
                            for (String cloudStr : cloudArr) {
                                String cloudEncodeStr = cloudStr.trim();
                                if (!cloudEncodeStr.isEmpty()) {
                                    cloudList.add(cloudEncodeStr);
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
            // Flips auto-play-next, saves it app-wide and toasts the new mode.
            binding.tsPlayerCameraCloud.getmCloudPlayState().setSelected(!binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected());
            boolean isSelected = binding.tsPlayerCameraCloud.getmCloudPlayState().isSelected();
            SPUtils.getInstance().put(ABConstant.CLOUD_PLAY_STATE, isSelected);
            ABToast.showLong(getString(isSelected ? R.string.S1148 : R.string.S1147));
        } else if (v.getId() == R.id.iv_delete_video) {
            // Deletes the playing event for owners or guests with delete permission, using the
            // same debounce and index shift as the row delete.
            if (mDeviceBean.getRole() == 1 || isDeletePerm) {
                ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1086), getString(R.string.S1087));
                abFenceDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onSure(boolean isChecked) {
                        abFenceDialog.dismiss();
                        if (isDeleteAble) {
                            if (mCurrentPositionSDPlay >= 0) {
                                isDeleteAble = false;
                                MessageItemBean messageItemBean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                                viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(messageItemBean.getId()), getChildFragmentManager());
                                mMainCloudAdapter.getData().remove(mCurrentPositionSDPlay);
                                mMainCloudAdapter.setCloudExpireTipData(isSetCloudExpireData, cloudExpireTime);
                                mMainCloudAdapter.onEventDataChanged();
                                // allow the next delete only after a short delay
                                new Thread(() -> {
                                    try {
                                        Thread.sleep(250);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    isDeleteAble = true;
                                }).start();
                                ABToast.showLong(getString(R.string.S1089));
                                // A memory-card event disconnects the peer connection; a cloud
                                // event resets the player instead.
                                if (!TextUtils.isEmpty(messageItemBean.getType()) && !messageItemBean.getType().equals("1")) {
                                    showPlayerLoading(getString(R.string.disconnecting));
                                    stopLivePlay(true);
                                } else {
                                    showItemPlayIcon(true);
                                    resetPlayer(true);
                                }
                                if (mMainCloudAdapter != null) {
                                    mMainCloudAdapter.setChooseId("");
                                    mMainCloudAdapter.notifyDataSetChanged();
                                }
                                if (binding.vpSdcardVideo.screen == 1) {
                                    binding.vpSdcardVideo.backNormal();
                                }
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
            } else {
                ABToast.showLong(getString(R.string.S1114));
            }
        } else if (v.getId() == R.id.ll_camera_play_stop) {

        } else if (v.getId() == R.id.tv_date) {
            // The date picker is started through an explicit Intent built from the route, so
            // startActivityForResult can deliver the picked day back under request 10086.
            Postcard rourte = ARouter.getInstance().build("/main/DateChoseActivity").withInt("DateRLHeight", dateRLHeight)
                    .withString("SelectDate", selectDate).withBoolean("isNewDevice", true)
                    .withString("CurrentTime", mCurrentTime).withString("deviceAssignmentId", mDeviceBean.getDid() + "").withString("new_platform_app_token", mDeviceBean.getDeviceToken()).withString("CreateTime", getCreateTime())
                    .withTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
            LogisticsCenter.completion(rourte);
            Intent intent = new Intent(getLifecycleActivity(), rourte.getDestination());
            intent.putExtras(rourte.getExtras());
            startActivityForResult(intent, 10086);
            getLifecycleActivity().overridePendingTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);

        } else if (v.getId() == R.id.iv_totop) {
            // Scrolls both the list and its layout manager to the top and re-enables nested
            // scrolling on the outer scroll view.
            binding.rvCameraCloud.scrollToPosition(0);
            binding.srlCloudList.setEnableFooterFollowWhenNoMoreData(false);
            binding.nesCloud.setNestedScrollingEnabled(true);
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
            binding.rvCameraCloud.scrollBy(0, 0);
        } else if (v.getId() == R.id.iv_camera_play) {
            // Plays the current index, or index 0 when the current one is outside the list. For
            // example, an index of 7 with 5 rows becomes 0.
            if (mMainCloudAdapter == null) {
                return;
            }
            if (!devicePackageStatus) {
                devicePackageDialogTips();
                return;
            }
            if (mCurrentPositionSDPlay > mMainCloudAdapter.getData().size() - 1 || mCurrentPositionSDPlay < 0) {
                mCurrentPositionSDPlay = 0;
            }
            if (mMainCloudAdapter == null || mMainCloudAdapter.getData().isEmpty()) {
                ABToast.showLong(getString(R.string.main_no_event));
                return;
            }
            startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
        } else if (v.getId() == R.id.cl_due_remind) {

        } else if (v.getId() == R.id.btn_to_top_up) {
            // Opens the web settings screen at URL index 2 with the device details.
            if (mDeviceBean != null) {
                String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
                ARouter.getInstance()
                        .build("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                        .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                        .withString("index_play_did", mDeviceBean.getDeviceToken())
                        .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", mDeviceBean.getDevType())
                        .withString("SETTING_DEVICE_INFO", deviceInfo)
                        .withBoolean("DEVICE_STATUS", true)
                        .withInt("ABWEBVIEW_URL_INDEX", 2)
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
            }
        } else if (v.getId() == R.id.btn_cancel || v.getId() == R.id.iv_cancel) {
            // Closing the reminder wakes the device, but only while the package is active.
            binding.clDueRemind.setVisibility(View.GONE);
            if (devicePackageStatus) {
                wakeUpDevice(mDeviceBean.getDid());
            }
        } else if (v.getId() == R.id.cl_main_live_icon) {
            backWatchLive();
        } else if (v.getId() == R.id.iv_date_left) {
            // Steps one day back from selectDate, bounded by lastDate through handleClick. The
            // right arrow reappears, the header and window are set to that day, and the list
            // reloads.
            binding.ivDateRight.setVisibility(View.VISIBLE);
            dateChoseCode = ABTimeUtil.handleClick(selectDate, lastDate, true);
            selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
            currentDisplayDateStr = ABTimeUtil.getDateToString(dateChoseCode, "MM") + "-" + ABTimeUtil.getDateToString(dateChoseCode, "dd");
            int resultCode = ABTimeUtil.checkTodayOrYesterday(dateChoseCode);
            startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dateChoseCode));

            String tipStr = "";
            switch (resultCode) {
                case 0:
                    tipStr = " " + getString(R.string.S1084);
                    break;
                case 1:
                    tipStr = " " + getString(R.string.S1085);
                    break;
            }
            binding.tvDate.setText(currentDisplayDateStr + tipStr);
            fromDateChaose("" + dateChoseCode);
        } else if (v.getId() == R.id.iv_date_right) {
            // Steps one day forward; isShowRightButton hides the arrow again on reaching lastDate.
            dateChoseCode = ABTimeUtil.handleClick(selectDate, lastDate, false);
            selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
            currentDisplayDateStr = ABTimeUtil.getDateToString(dateChoseCode, "MM") + "-" + ABTimeUtil.getDateToString(dateChoseCode, "dd");
            int resultCode = ABTimeUtil.checkTodayOrYesterday(dateChoseCode);
            startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(dateChoseCode));

            String tipStr = "";
            switch (resultCode) {
                case 0:
                    tipStr = " " + getString(R.string.S1084);
                    break;
                case 1:
                    tipStr = " " + getString(R.string.S1085);
                    break;
            }
            binding.tvDate.setText(currentDisplayDateStr + tipStr);
            isShowRightButton();
            fromDateChaose("" + dateChoseCode);
        } else if (v.getId() == R.id.cl_top_view) {
            toggleSlidePanelExpand();
        } else if (v.getId() == R.id.tv_cloud_picture) {
            // The preview screen gets the event's image, stream id and gif. pointerH is the
            // button's screen top minus its Y within the parent, times 6; for example, 900 and 300
            // give 3600.
            if (mCurrentPositionSDPlay >= 0) {


                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int imageTop = location[1];
                int imageHeight = (int) v.getY();
                int targetY = imageTop - imageHeight;

                MessageItemBean eventInfo = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay);
                ARouter.getInstance().build("/main/ShowImageActivity")
                        .withString("imageUrl", eventInfo.getMetadata().getImage_1())
                        .withInt("pointerH", targetY * 6)
                        .withString("streamId", eventInfo.getMetadata().getStreamId())
                        .withString("gifUrl", eventInfo.getPreviewPath())
                        .navigation();

                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else if (v.getId() == R.id.tv_cloud_renewal) {
            // Opens the web settings screen at URL index 4 for renewal.
            String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance()
                    .build("/setting/ABWebSettingViewActivity")
                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                    .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                    .withString("SETTING_OPEN_INFO", "")
                    .withString("device_type", mDeviceBean.getDevType())
                    .withString("SETTING_DEVICE_INFO", deviceInfo)
                    .withInt("ABWEBVIEW_URL_INDEX", 4)
                    .withString("ABWEBVIEW_URL_NAME", "")
                    .withString("ABWEBVIEW_URL", "")
                    .navigation();
        } else if (v.getId() == R.id.iv_close_renewal_tips) {
            // Turns off the renewal reminder for this token, so getCloudSubscriptionExpired does
            // not show it again.
            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put(ABConstant.CLOUD_EXPIRE_REMIND, false);
            binding.clCloudRenewalTips.setVisibility(View.GONE);
        }
    }


    /**
     * Raising lifts the panel (translationZ 10), pins it 180 px below the parent top and rounds
     * its top corners by 12 dp. Lowering anchors it back below the renewal tips without an
     * outline.
     */
    private void toggleSlidePanelExpand() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.clSlidePanel.getLayoutParams();

        if (isSlidePanelExpanded) {
            binding.clSlidePanel.setTranslationZ(0);
            layoutParams.topToBottom = R.id.cl_cloud_renewal_tips;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            binding.ivArrowDirection.setImageResource(R.drawable.ic_event_top);
            layoutParams.topMargin = 0;
            binding.clSlidePanel.setOutlineProvider(null);
            binding.clSlidePanel.setClipToOutline(false);
        } else {
            binding.clSlidePanel.setTranslationZ(10);
            layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topMargin = 180;
            binding.ivArrowDirection.setImageResource(R.drawable.ic_event_bottom);
            setTopCorners(binding.clSlidePanel, SizeUtils.dp2px(12));
        }

        AutoTransition transition = new AutoTransition();
        transition.setDuration(300);
        // The transition must begin before the new layout params are set, so the move is animated
        // over 300 ms.
        TransitionManager.beginDelayedTransition((ViewGroup) binding.clSlidePanel.getParent(), transition);

        binding.clSlidePanel.setLayoutParams(layoutParams);
        isSlidePanelExpanded = !isSlidePanelExpanded;
    }

    /**
     * 设置顶部圆角
     *
     * @param view   目标 View（如 ConstraintLayout）
     * @param radius 圆角半径（像素）
     */
    private void setTopCorners(View view, float radius) {
        // The outline is taller than the view by the radius, so only the top corners round. For
        // example, 12 dp at density 3 is 36 px, giving a rect from 0 to the height plus 36.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int width = view.getWidth();
                int height = view.getHeight();
                // 矩形区域：底部扩展 radius 像素，确保底部圆角完全在 View 外
                outline.setRoundRect(0, 0, width, height + (int) radius, radius);
            }
        });
        // 启用裁剪，隐藏超出边界的部分
        view.setClipToOutline(true);
    }

    /**
     * Cancels the progress animator and any earlier coordinator, then downloads a copy of the
     * URLs, so later changes to cloudList do not affect this run. The zoom type is 0 without a
     * config map.
     */
    private void startCloudVideoDownload(List<String> urls) {
        if (customAutoProgressUtil.getProgressAnimator() != null && customAutoProgressUtil.getProgressAnimator().isRunning()) {
            customAutoProgressUtil.getProgressAnimator().cancel();
        }
        if (cloudVideoDownloadCoordinator != null) {
            cloudVideoDownloadCoordinator.cancel();
        }

        int zoomType = devConfigs == null ? 0 : ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
        cloudVideoDownloadCoordinator = new CloudVideoDownloadCoordinator(
                requireContext(),
                new ArrayList<>(urls),
                zoomType,
                new CloudVideoDownloadCoordinator.Listener() {
                    @Override
                    public void onProgress(int progress) {
                        if (binding == null) {
                            return;
                        }
                        binding.progressBarDownloadCloud.setProgress(progress);
                        binding.tvDownloadProgress.setText(progress + "%");
                    }

                    @Override
                    public void onComplete(List<String> savedPaths) {
                        // The coordinator and URLs are cleared before the UI work; binding and
                        // isAdded are checked because the result can arrive after the view is
                        // gone.
                        cloudVideoDownloadCoordinator = null;
                        cloudList.clear();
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
                        cloudList.clear();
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
     * Starts a Scheduler for the first URL. When the list is empty, the progress is animated to
     * 100 over 2000 ms, and the callback at 100 hides the panel.
     */
    private void downloadNext(List<String> cloudList) {
        if (cloudList != null && !cloudList.isEmpty()) {
            String downloadUrl = cloudList.get(0);
            Bundle bundle = new Bundle();
            //设置下载后是否删除原来的文件
            bundle.putBoolean("deleteOnFinish", true);
            //设置文件下载到手机内存
            bundle.putBoolean("downToInner", true);
            //设置下载到sd卡根目录
            bundle.putBoolean("downToOuter", false);
            //开启线程数
            bundle.putInt("threadNumber", 5);
            scheduler = new Scheduler(downloadUrl, cloudDwonloadhandler, bundle, getContext());
            scheduler.start();
        } else {
            ABLogUtil.LOGI(TAG, "全部下载完毕", false);
            customAutoProgressUtil.onConclusionAction(100, 2000L);
        }
    }

    //判断右边按钮是否需要显示
    private void isShowRightButton() {
        // Both dates use "yyyy-MM-dd HH:mm:ss". The right arrow hides when they fall on the same
        // day. A parse failure leaves the arrow as it was.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date date1 = sdf.parse(selectDate);
            Date date2 = sdf.parse(lastDate);
            if (ABTimeUtil.isSameDay(date1, date2)) {
                binding.ivDateRight.setVisibility(View.INVISIBLE);
            } else {
                binding.ivDateRight.setVisibility(View.VISIBLE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * One SIM card gives a JSON array with one object holding its iccid and status 0; several give
     * an array of plain iccid strings. No card shows a toast. Exceptions are swallowed.
     */
    private void JumpToTopUpActivity() {
        try {
            String mIccid;
            if (mDeviceBean.getSimCards().size() == 0) {
                ABToast.showLong(getString(R.string.S0415));
                return;
            } else if (mDeviceBean.getSimCards().size() == 1) {
                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("iccid", mDeviceBean.getSimCards().get(0).getIccid());
                jsonObject.put("status", 0);
                jsonArray.put(jsonObject);
                mIccid = jsonArray.toString();
            } else {
                JSONArray jsonArray = new JSONArray();
                for (ABSimCard simCard : mDeviceBean.getSimCards()) {
                    jsonArray.put(simCard.getIccid());
                }
                mIccid = jsonArray.toString();
            }
            String token = SPUtils.getInstance().getString("new_platform_app_token", "");
            ARouter.getInstance().build("/activity/CloudH5TrafficTopUpNewActivity")
                    .withString("mIccid", mIccid)
                    .withString("iccidFlag", "0")
                    .withString("deviceDid", mDeviceBean.getDid() + "")
                    .withString("deviceName", mDeviceBean.getRemark())
                    .withString("deviceTypeToken", mDeviceBean.getDevType())
                    .withString("userToken", token)
                    .withString("WEB_APPId", "YOUR_WEB_APP_ID")
                    .withString("DEVICETOKEN", mDeviceBean.getDeviceToken())
                    .navigation();
        } catch (Exception e) {

        }
    }

    /**
     * Maps the ids 1–5 and 11–18 to text; any other id gets the same text as 18.
     */
    private String getCarMusicDanceName(int danceId) {
        String danceName;
        switch (danceId) {
            case 1: // 舞蹈ID为1的情况
                danceName = getString(R.string.S0700);
                break;
            case 2: // 舞蹈ID为2的情况
                danceName = getString(R.string.S0701);
                break;
            case 3: // 舞蹈ID为3的情况
                danceName = getString(R.string.S0702);
                break;
            case 4: // 舞蹈ID为4的情况
                danceName = getString(R.string.S0703);
                break;
            case 5: // 舞蹈ID为5的情况
                danceName = getString(R.string.S0704);
                break;
            case 11: // 舞蹈ID为11的情况
                danceName = getString(R.string.S0692);
                break;
            case 12: // 舞蹈ID为12的情况
                danceName = getString(R.string.S0693);
                break;
            case 13: // 舞蹈ID为13的情况
                danceName = getString(R.string.S0694);
                break;
            case 14: // 舞蹈ID为14的情况
                danceName = getString(R.string.S0695);
                break;
            case 15: // 舞蹈ID为15的情况
                danceName = getString(R.string.S0696);
                break;
            case 16: // 舞蹈ID为16的情况
                danceName = getString(R.string.S0697);
                break;
            case 17: // 舞蹈ID为17的情况
                danceName = getString(R.string.S0698);
                break;
            case 18: // 舞蹈ID为18的情况
                danceName = getString(R.string.S0699);
                break;
            default: // 默认情况（未匹配到已知舞蹈ID）
                danceName = getString(R.string.S0699);
                break;
        }
        return danceName;
    }

    /**
     * A tick every 1000 ms with an empty onTick. On finish, devices with more than one camera or
     * new-agreement support send REC_PAUSE and stop the player view; others are left playing.
     */
    private void startCountDownTimer(int durationMillis) {
        countDownTimer = new CountDownTimer(durationMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // This method is called every tick (1000ms in this case)
            }

            @Override
            public void onFinish() {
                // This method is called when the countdown finishes
                if (devConfigs != null) {
                    if (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > 1
                            || ABConfigConstant.IsSupportNewAgreement(devConfigs,customDevConfigId)) {
                        abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                        binding.vpSdcardVideo.stop();
                    }
                }
            }
        };

        countDownTimer.start();
    }

    /**
     * Setting the field to null makes the next play build a fresh timer rather than restarting
     * this one.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Resets the window to today up to now, reloads without a filter, and resets the type filter
     * to 0.
     */
    private void timeChangeToCurrent() {
        startTime = String.valueOf(ABTimeUtil.obtainDayZeroTimsStamp(ABTimeUtil.obtainDefaultTime()));
        mCurrentTime = ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss") + "";
        viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, mCurrentTime, null, "", getLocalDataVersion());
        changeSelectedType(0, true);
    }

    /**
     * Always starts at page 1. Filter index 0 sends null; indices 1 to 5 send mSelectedType. Other
     * indices send nothing.
     */
    private void fromDateChaose(String currentItem) {
        viewModel.PAGE = 1;
        switch (selectedListType) {
            case 0:
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, currentItem, null, "", getLocalDataVersion());
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), startTime, currentItem, mSelectedType, "", getLocalDataVersion());
                break;
        }
    }

    /**
     * Shows the error panel and the error code (for example, -214 shows "(-214)"; 0 hides the
     * code). On retry, a non-empty playUrl reconnects that recording; otherwise the current row
     * replays.
     */
    private void networkErrorReload(String s, String btnLeftText, String btnRightText, String playUrl, int code) {
        updateRecordTitleForPlayerError();
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        if (code != 0) {
            binding.tvErrorCode.setVisibility(View.VISIBLE);
            binding.tvErrorCode.setText("(" + code + ")");
        } else {
            binding.tvErrorCode.setVisibility(View.GONE);
        }
        binding.tvCloudPicture.setVisibility(View.VISIBLE);
        showPlayerError(s, btnLeftText, btnRightText, view -> {
            if (!TextUtils.isEmpty(btnRightText)) {
                // The right button's text selects the action: retry, the help page (URL index 6),
                // or renewal (URL index 4), which also closes this screen.
                if (btnRightText.equals(getString(R.string.S1106))) {
                    if (!TextUtils.isEmpty(playUrl)) {
                        showPlayerLoading(getString(R.string.loading));
                        initSDCardABPlayer(playUrl);
                    } else {
                        if (!devicePackageStatus) {
                            devicePackageDialogTips();
                            return;
                        }
                        if ((mCurrentPositionSDPlay > mMainCloudAdapter.getData().size() - 1) || mCurrentPositionSDPlay < 0) {
                            mCurrentPositionSDPlay = 0;
                        }
                        if (mMainCloudAdapter != null && !mMainCloudAdapter.getData().isEmpty()) {
                            startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
                        } else {
                            ABToast.showLong(getString(R.string.main_no_event));
                        }
                    }
                } else if (btnRightText.equals(getString(R.string.main_error_help))) {
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withInt("ABWEBVIEW_URL_INDEX", 6)
                            .withString("ABWEBVIEW_URL", "")
                            .withString("ABWEBVIEW_URL_NAME", "whatsWrongLive")
                            .navigation();
                } else if (btnRightText.equals(getString(R.string.S1101))) {
                    String t = ABGsonUtil.gsonString(mDeviceBean);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                            .withString("index_play_did", mDeviceBean.getDeviceToken())
                            .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", mDeviceBean.getDevType())
                            .withString("SETTING_DEVICE_INFO", t)
                            .withInt("ABWEBVIEW_URL_INDEX", 4)
                            .withString("ABWEBVIEW_URL_NAME", "")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation();
                    getLifecycleActivity().finish();
                }
            }
        });
    }


    /**
     * Same as networkErrorReload, but retry always replays the current row from the list.
     */
    private void networkError(String s, String btnLeftText, String btnRightText, int code) {
        updateRecordTitleForPlayerError();
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        if (code != 0) {
            binding.tvErrorCode.setVisibility(View.VISIBLE);
            binding.tvErrorCode.setText("(" + code + ")");
        } else {
            binding.tvErrorCode.setVisibility(View.GONE);
        }
        binding.tvCloudPicture.setVisibility(View.VISIBLE);
        showPlayerError(s, btnLeftText, btnRightText, view -> {
            if (!TextUtils.isEmpty(btnRightText)) {
                if (btnRightText.equals(getString(R.string.S1106))) {
                    if (!devicePackageStatus) {
                        devicePackageDialogTips();
                        return;
                    }
                    if ((mCurrentPositionSDPlay > mMainCloudAdapter.getData().size() - 1) || mCurrentPositionSDPlay < 0) {
                        mCurrentPositionSDPlay = 0;
                    }
                    if (mMainCloudAdapter != null && !mMainCloudAdapter.getData().isEmpty()) {
                        startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
                    } else {
                        ABToast.showLong(getString(R.string.main_no_event));
                    }
                } else if (btnRightText.equals(getString(R.string.main_error_help))) {
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withInt("ABWEBVIEW_URL_INDEX", 6)
                            .withString("ABWEBVIEW_URL", "")
                            .withString("ABWEBVIEW_URL_NAME", "whatsWrongLive")
                            .navigation();
                } else if (btnRightText.equals(getString(R.string.S1101))) {
                    String t = ABGsonUtil.gsonString(mDeviceBean);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                            .withString("index_play_did", mDeviceBean.getDeviceToken())
                            .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", mDeviceBean.getDevType())
                            .withString("SETTING_DEVICE_INFO", t)
                            .withInt("ABWEBVIEW_URL_INDEX", 4)
                            .withString("ABWEBVIEW_URL_NAME", "")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation();
                    getLifecycleActivity().finish();
                }
            }
        });
    }

    private void wakeUpDevice(long deviceDid) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + deviceDid, false);
        TocoLinkUtils.getInstance().wakeupDevice(deviceDid);
    }


    /**
     * Runs one connect at a time. The flag clears when the connect reports a result or an error,
     * or after 10 s, whichever happens first.
     */
    private void itemConnectAndStart(P2pInfoBean p2pInfoBean) {
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + abPlayerControllerSDCardPlay.getConnectStatus() + " " + abPlayerControllerSDCardPlay, false);
            abPlayerControllerSDCardPlay.connectNewPlatfrom(p2pInfoBean, devConfigs,  customDevConfigId)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer bean) throws Exception {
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

           // The 10-second timer is replaced on each call that gets past the guard.
           disposable =  Observable.timer(10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Long>() {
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
     * The recording name is "yyyyMMddHHmmss"; its first 8 digits become the date and its last 6
     * the time. The 10 240-byte buffer receives the file list used by getFileDuration.
     */
    private void gotoStartRecordPlay(String fileName) {
        byte[]  p2pMsg = new byte[10*1024];
        String date = ABTimeUtil.string2String(fileName, "yyyyMMddHHmmss", "yyyyMMdd");
        String time = ABTimeUtil.string2String(fileName, "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI("RecordPlay", "date=" + date + "time=" + time,false);
        if (binding.clPlayerCameraSd.getVisibility() != View.VISIBLE) {
            binding.clPlayerCameraSd.setVisibility(View.VISIBLE);
        }
        binding.vpSdcardVideo.setFileDuration(0);
        // Devices with more than one camera or new-agreement support use startRecordPlay with date
        // and time; others send a proto message and then look up the file duration.
        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                abPlayerControllerSDCardPlay.startRecordPlay(date, time)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.functions.Consumer<Integer>() {
                            @Override
                            public void accept(Integer it) throws Exception {
                                if (abPlayerControllerSDCardPlay == null) {
                                    return;
                                }
                                // On success the screen is kept on, playback resumes with the seek
                                // bar hidden, and the controller is marked as playing a recording.
                                getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                abPlayerControllerSDCardPlay.recordReStart();
                                mIsSdRecordPlaying = true;
                                if(devConfigs != null) {
                                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                                        binding.vpSdcardVideo.getClView().setVisibility(View.VISIBLE);
                                    }
                                }

                                binding.vpSdcardVideo.setSeekBar(false);
                                abPlayerControllerSDCardPlay.setIsRecordPlay(true);
                                if(getLifecycleActivity() instanceof RecordActivity) {
                                    ((RecordActivity)getLifecycleActivity()).setRecordControllerBarVisible(true, true,false);
                                }
                                binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
                                binding.vpSdcardVideo.play();
                            }
                        }, new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable it) throws Exception {
                                ABLogUtil.LOGI(TAG, "startRecordPlay onError " + it.getMessage(),false);

                                ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + it.getMessage(),false,true);

                                // The error's message is parsed as a number; a non-numeric message
                                // skips all handling through the catch below.
                                try {
                                    int errCode = Integer.parseInt(it.getMessage());
                                    // Codes -54 and -55 show the help error. Code -214 offers
                                    // retry plus a dialog that opens cloud storage at URL index 4.
                                    if (-54 == errCode) {
                                        networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help), -54);
                                    } else if (-55 == errCode) {
                                        networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help), -55);
                                    } else if (-214 == errCode) {
                                        networkErrorReload(getString(R.string.S1103), getString(R.string.S1097), getString(R.string.S1106), fileName, -214);
                                        //提示开通云存储
                                        new ABTipsDialog.Builder()
                                                .setTitle(R.string.main_cloud_load_error)
                                                .setContent(getString(R.string.str_record_load_exception_info))
                                                .setComfirmText(R.string.str_open_cloud)
                                                .setConfirmInvoke(new Function0<Unit>() {
                                                    @Override
                                                    public Unit invoke() {
                                                        String deviceJson = ABGsonUtil.gsonString(mDeviceBean);
                                                        ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                                                                .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                                                                .withString("index_play_did", mDeviceBean.getDeviceToken())
                                                                .withString("index_play_deviceid", "" + mDeviceBean.getDid())
                                                                .withString("SETTING_OPEN_INFO", "")
                                                                .withString("device_type", mDeviceBean.getDevType())
                                                                .withString("SETTING_DEVICE_INFO", deviceJson)
                                                                .withInt("ABWEBVIEW_URL_INDEX", 4)
                                                                .withString("ABWEBVIEW_URL_NAME", "")
                                                                .withString("ABWEBVIEW_URL", "")
                                                                .navigation();
                                                        return null;
                                                    }
                                                })
                                                .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
                                    } else {
                                        // Other codes first disconnect. Then -52 and -50 show a
                                        // reload error, 2 and the remaining codes reload with
                                        // -2001181, and -66 depends on the storage trial.
                                        abPlayerControllerSDCardPlay.disconnect()
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Consumer<Integer>() {
                                                    @Override
                                                    public void accept(Integer integer) throws Exception {
                                                        if (-52 == errCode||-50 == errCode) {
                                                            networkErrorReload(getString(R.string.S1104), "", getString(R.string.S1106), fileName, errCode);
                                                        } else if (errCode == 2) {
                                                            networkErrorReload(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), fileName, -2001181);
                                                        }else if (-66 == errCode) {
                                                            // With a storage trial, if storage has already ended
                                                            // (now in seconds past the end time) the renewal
                                                            // button is offered; otherwise the help page is
                                                            // offered.
                                                            if(mDeviceBean.getStorageTrial() != null && mDeviceBean.getStorageTrial() != 0) {
                                                                if (mDeviceBean.getUserStorage() != null && ABTimeUtil.getNowTimeAllowSystemFallback() / 1000 > mDeviceBean.getUserStorage().getEndTime()) {
                                                                    networkError(getString(R.string.sdcard_no_tf), "", getString(R.string.S1101), -66);
                                                                } else {
                                                                    networkError(getString(R.string.sdcard_no_tf), getString(R.string.S1097), getString(R.string.main_error_help), -66);
                                                                }
                                                            }else{
                                                                networkError(getString(R.string.sdcard_no_tf), getString(R.string.S1097), getString(R.string.main_error_help), -66);
                                                            }
                                                        } else {
                                                            networkErrorReload(getString(R.string.S1102), getString(R.string.S1097), getString(R.string.S1106), fileName, -2001181);
                                                        }
                                                    }
                                                });
                                    }
                                    //上传录像异常错误码
                                    if (ABLogConstant.isStartOpenLog()) {
                                        // When log upload is enabled, the error code is reported
                                        // with the device token.
                                        viewModel.upLoadLog(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "事件录像异常,错误原因:" + errCode + "   设备ID:" + mDeviceBean.getDeviceToken());
                                    }
                                } catch (Exception e1) {
                                }

                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ",false);
                            }
                        }, new io.reactivex.functions.Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ",false);
                            }
                        });
        } else {
                // Path for the remaining devices: a proto start message with the date, time and a
                // random id in 1..Integer.MAX_VALUE-1.
                List<ABTocoMessage> messageList = new ArrayList<>();
                ABTocoMessage message1 = new ABTocoMessage();
                message1.setP2ptime(time);
                message1.setP2pdate(date);
                messageList.add(message1);
                MesgCmdS message = TocoLinkUtils.getInstance().generateProtoMessage(9, 1, (new Random().nextInt(Integer.MAX_VALUE - 1) + 1), messageList);
                abPlayerControllerSDCardPlay.startRecordPlayNewPlatfrom(message.toByteArray())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(it -> {
                                    ABLogUtil.LOGI("RecordPlay", "startRecordPlay onNext code : it=" + it,false);
                                    getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    mIsSdRecordPlaying = true;
                                    abPlayerControllerSDCardPlay.setIsRecordPlay(true);
                                    if(getLifecycleActivity() instanceof RecordActivity) {
                                        ((RecordActivity)getLifecycleActivity()).setRecordControllerBarVisible(true, true,false);
                                    }
                                    binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
                                    // Asks for up to 400 files starting at page 0 with mode -1, so
                                    // playback can start with the right duration.
                                    getFileDuration(date, time, 0, 400, -1, p2pMsg);
                                },
                                it -> { //error
                                    ABLogUtil.LOGE("RecordPlay", "startRecordPlay onError errCode : " + it.getMessage(),false,true);
                                    try {
                                        int errCode = Integer.parseInt(it.getMessage());
                                        // Here -54 offers a reload instead of the help page. Codes
                                        // -52 and -50 also drop the native event listener after
                                        // disconnecting.
                                        if (-54 == errCode) {
                                            networkErrorReload(getString(R.string.S1105), "", getString(R.string.S1106), fileName, -54);
                                        } else if (-55 == errCode) {
                                            networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help), -55);
                                        } else if (-214 == errCode) {
                                            networkErrorReload(getString(R.string.S1103), getString(R.string.S1097), getString(R.string.S1106), fileName, -214);
                                            //提示开通云存储
                                            new ABTipsDialog.Builder()
                                                    .setTitle(R.string.main_cloud_load_error)
                                                    .setContent(getString(R.string.str_record_load_exception_info))
                                                    .setComfirmText(R.string.str_open_cloud)
                                                    .setConfirmInvoke(new Function0<Unit>() {
                                                        @Override
                                                        public Unit invoke() {
                                                            String deviceJson = ABGsonUtil.gsonString(mDeviceBean);
                                                            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                                                                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                                                                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                                                                    .withString("index_play_deviceid", "" + mDeviceBean.getDid())
                                                                    .withString("SETTING_OPEN_INFO", "")
                                                                    .withString("device_type", mDeviceBean.getDevType())
                                                                    .withString("SETTING_DEVICE_INFO", deviceJson)
                                                                    .withInt("ABWEBVIEW_URL_INDEX", 4)
                                                                    .withString("ABWEBVIEW_URL_NAME", "")
                                                                    .withString("ABWEBVIEW_URL", "")
                                                                    .navigation();
                                                            return null;
                                                        }
                                                    })
                                                    .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
                                        } else {
                                            abPlayerControllerSDCardPlay.disconnect()
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new Consumer<Integer>() {
                                                        @Override
                                                        public void accept(Integer integer) throws Exception {
                                                            if (-52 == errCode) {
                                                                networkErrorReload(getString(R.string.S1104), "", getString(R.string.S1106), fileName, -52);
                                                                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                                                            }else if (-50 == errCode) {
                                                                networkErrorReload(getString(R.string.S1104), "", getString(R.string.S1106), fileName, -50);
                                                                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                                                            }else if (-66 == errCode) {
                                                                if(mDeviceBean.getStorageTrial() != null && mDeviceBean.getStorageTrial() != 0){
                                                                    if (mDeviceBean.getUserStorage() != null && ABTimeUtil.getNowTimeAllowSystemFallback()/1000 > mDeviceBean.getUserStorage().getEndTime()) {
                                                                        networkError(getString(R.string.sdcard_no_tf), "", getString(R.string.S1101), -66);
                                                                    }else{
                                                                        networkError(getString(R.string.sdcard_no_tf), getString(R.string.S1097), getString(R.string.main_error_help), -66);
                                                                    }
                                                                }else{
                                                                    networkError(getString(R.string.sdcard_no_tf), getString(R.string.S1097), getString(R.string.main_error_help), -66);
                                                                }
                                                            }
                                                        }
                                                    });
                                        }
                                    } catch (Exception e1) {

                                    }

                                },
                                new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        ABLogUtil.LOGI("RecordPlay", "startRecordPlay onComplete ",false);

                                    }
                                },
                                disposable1 -> {}

                        );
        }

    }
    /**
     * Queries the memory-card file list for a one-minute window that starts at the recording's
     * minute. The entry whose file equals startTime gives the duration; if none matches, error -55
     * shows.
     */
    private void getFileDuration(String day,String startTime,int page, int limit, int mode,byte[] files) {
        Integer hour = Integer.parseInt(ABTimeUtil.string2String(startTime, "HHmmss", "HH"));
        Integer minute = Integer.parseInt(ABTimeUtil.string2String(startTime, "HHmmss", "mm"));
        // For example, time "143059" gives the window "1430"–"1431", and minute 59 rolls over:
        // "145905" gives "1459"–"1500".
        String strStartTime = String.format("%02d%02d", hour,minute);
        String strEndTime = "";
        if(minute == 59){
            hour ++;
            minute = 00;
            strEndTime = String.format("%02d%02d", hour,minute);
        }else{
            minute = minute+1;
            strEndTime = String.format("%02d%02d", hour,minute);
        }
        List<ABTocoMessage> list = new ArrayList<>();
        ABTocoMessage info = new ABTocoMessage();
        info.setP2ptime(day);
        info.setsTime(strStartTime);
        info.seteTime(strEndTime);
        info.setPage(page);
        info.setLimit(limit);
        info.setMode(mode);
        list.add(info);
        MesgCmdS messageCmdS = TocoLinkUtils.getInstance().generateProtoMessage(15, 0,
                new Random().nextInt(2147483646) + 1, list);
        ABLogUtil.LOGI("getRecordFiles", "day=" + day+"startTime="+startTime+"endTime="+strEndTime , false);
        abPlayerControllerSDCardPlay.getRecordFilesNewPlatfrom(messageCmdS.toByteArray(), files)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // The reply bytes are decoded and parsed as a day result; a null result,
                        // null data or empty data leaves the duration empty.
                        String filesStr = ABStringUtil.byte2String(files);

                        ABLogUtil.LOGI("getRecordFiles", filesStr, false);
                        TFFileDayResultBean dayResultBean = ABGsonUtil.gsonToBean(filesStr, TFFileDayResultBean.class);

                        String durationStr = "";
                        if (dayResultBean == null || dayResultBean.getData() == null || dayResultBean.getData().size() <= 0) {
                            durationStr = "";
                        } else {
                            for(int i = 0; i < dayResultBean.getData().size(); i++){
                                // Later matches overwrite earlier ones, so the last entry with
                                // this file name wins.
                                if(((TFFileDayBean) dayResultBean.getData().get(i)).getFile().equals(startTime)){
                                    durationStr = ((TFFileDayBean) dayResultBean.getData().get(i)).getLast();
                                }
                            }
                        }
                        if(!durationStr.equals("")) {
                            // The duration string must be an integer; it sets the player's length
                            // and starts playback.
                            binding.vpSdcardVideo.setFileDuration(Integer.parseInt(durationStr));
                            binding.vpSdcardVideo.setFileDurationAndView(Integer.parseInt(durationStr));
                            binding.vpSdcardVideo.play();
                        }else{
                            networkError(getString(R.string.S1107), getString(R.string.S1097), getString(R.string.main_error_help), -55);
                        }

                    }
                });
    }
    /**
     * Keeps mDeviceBean in step with the database. Once the firmware's last "-" segment converts
     * to the OTA version code, the update banner is hidden.
     */
    private void initDynamicInfo() {



        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(mDeviceBean.getDid()).observe(this, deviceBean -> {
            if (deviceBean == null) {
                return;
            }
            mDeviceBean = deviceBean;
            if (deviceBean.getDeviceConfBean() == null) {
                return;
            }
            if (deviceBean.getDeviceConfBean().getFirmware_version() == null) {
                return;
            }

            ABOTAInfoBean otaInfoBean = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(
                    deviceBean.getDeviceToken());
            if (otaInfoBean != null) {
                String[] localDeviceSoftVersion = deviceBean.getDeviceConfBean().getFirmware_version().split("-");
                if (versionToNum(localDeviceSoftVersion[localDeviceSoftVersion.length - 1])
                        == otaInfoBean.getVersionCode()) {

                    binding.vDeviceUpdate.setVisibility(View.GONE);
                    binding.tvDeviceUpdate.setVisibility(View.GONE);
                    binding.tvDeviceUpdateTips.setVisibility(View.GONE);
                }
            }
        });



    }
    public   int versionToNum(String version) {
        String[] strs = version.split("\\.");
        if (strs.length <= 3)
            return 0;

        int a1 = Integer.parseInt(strs[strs.length - 4]);
        int a2 = Integer.parseInt(strs[strs.length - 3]);
        int a3 = Integer.parseInt(strs[strs.length - 2]);
        int a4 = Integer.parseInt(strs[strs.length - 1]);
        return (a1 << 24) | (a2 << 16) | (a3 << 8) | a4;
    }


    /**
     * Resets the live overlays and shows the last snapshot. With isShow it also hides the error
     * panel and shows the event panel and, unless jumping to the live player, the play icon.
     */
    private void showItemPlayIcon(boolean isShow) {
        binding.aivCameraPlayStop.setVisibility(View.GONE);
        binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
        binding.ivCameraClose.setVisibility(View.GONE);
        binding.clCameraFeature.setVisibility(View.GONE);
        binding.btnCameraFeature.setVisibility(View.GONE);

        if (isShow) {            binding.clErrorPanel.setVisibility(View.GONE);
            binding.clSlidePanel.setVisibility(View.VISIBLE);

            if (!mIsJumpLivePlayer) {
                binding.ivCameraPlay.setVisibility(View.VISIBLE);
            }
        }
        setCameraIntercom(false);
    }

    private void initOTAStatus() {
    }
    private void setCameraIntercom(boolean isStop) {
    }
    /**
     * 界面loading显示
     *
     * @param message
     */
    private void showPlayerLoading(String message) {
        // Reuses the error panel as a loading panel: the error texts and buttons hide, a loading
        // gif and the message show, and the play icon stays hidden.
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
     * 界面错误提示
     */
    private void showPlayerError(final String otherMSg, final String btnLeftText,
                                 String btnRightText, View.OnClickListener onClickListener) {

        // Where isSupport holds, the countdown stops so it cannot pause a stream that has already
        // failed.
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
            // The help action gets a gray button and other actions a blue one.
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
        binding.tvPlayerError.setText(otherMSg);
        binding.tvPlayerRightTitle.setOnClickListener(onClickListener);
        // The left button returns to live only when it carries the S1097 text.
        binding.tvPlayerLeftTitle.setOnClickListener(v -> {
            if(!TextUtils.isEmpty(btnLeftText)){
                if (btnLeftText.equals(getString(R.string.S1097))) {
                    backWatchLive();
                }
            }
        });
        // Clearing the flag lets the next reconnect request start a new connect.
        isSendWebsocketing = false;
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }
    /**
     * In RecordActivity the controller bar shows with both play states off.
     */
    private void updateRecordTitleForPlayerError() {
        Activity activity = getLifecycleActivity();
        if (activity instanceof RecordActivity) {
            RecordActivity recordActivity = (RecordActivity)activity;
            recordActivity.setRecordControllerBarVisible(true, false, false);
        }
    }
    /**
     * The dialog is created once and shown on the activity's fragment manager, tagged with the
     * activity class name.
     */
    private void showDialogLoading() {
        if (mABLoadingDialog == null) {
            mABLoadingDialog = new ABLoadingDialog(true);
        }
        mABLoadingDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
    }

    /**
     * Dismisses the dialog only if it is attached, then drops the reference so the next show
     * creates a new one.
     */
    private void dismissDialogLoading() {
        if (mABLoadingDialog != null) {
            if (mABLoadingDialog.isAdded()) {
                mABLoadingDialog.dismiss();
            }
        }
        mABLoadingDialog = null;
    }
    /**
     * Maps filter indices to type codes: 0 → "" (none), 1 and 4 → "2", 2 → "6", 3 → "30", 5 →
     * "1002". Any other index keeps the current filter. Paging always resets to 1.
     */
    private void changeSelectedType(int type, boolean bLoadData) {
        viewModel.PAGE = 1;
        switch (type) {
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
            default:
                break;
        }
         if (bLoadData) {
            if (isFromRefresh) {
                isFromRefresh = false;
            }
        }

    }

    private void setControllerVisibility(boolean isVisible) {
        ABLogUtil.LOGI(TAG, "changeControllerPanel" + "+" + "hide="+isVisible, false);
        // The seek bar is shown when there is no config map, or when the device has at most one
        // camera and no new-agreement support.
        binding.vpSdcardVideo.setSeekBar(devConfigs == null || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) <= 1 && !ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId)));
        binding.vpSdcardVideo.changeControllerPanelVisibility(isVisible);
    }
    /**
     * 隐藏Loading
     */
    private void hideLoarding() {
        // Hides the list loading view, and cancels its animation if one was set up.
        binding.getRoot().findViewById(R.id.cd_loarding).setVisibility(View.GONE);
        if (progressImageView != null && animation != null) {
            animation.cancel();
        }
    }
    @Override
    public float getSizeInDp() {
        // Design width of 414 dp, measured across the width because isBaseOnWidth returns true.
        return 414f;
    }
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
    @Override
    public void onGlobalLayout() {

    }
    private String getMonth(int year,int month){
        // No zero padding: month 7 gives "year-7".
        return year+"-"+month;
    }

    /**
     * Maps connection error codes to analytics event names; unknown codes give "unknown code".
     */
    private String getMobAgentString(int errorCode) {
        String mobAgent;
        if (errorCode == -17) {
            mobAgent = "mob_video_liveBroadcast_upper_limit";
        } else if (errorCode == -53) {
            mobAgent = "mob_video_liveBroadcast_familySeePlayBack";
        } else if (errorCode == 1013) {
            mobAgent = "mob_video_liveBroadcast_accessService_exception";
        } else if (errorCode == 1001) {
            mobAgent = "mob_p2pLink_TCPLinkAllServiceFail";
        } else if (errorCode == 1002) {
            mobAgent = "mob_p2pLink_login_failure";
        } else if (errorCode == 1003) {
            mobAgent = "mob_p2pLink_serverCheckError";
        } else if (errorCode == 1004) {
            mobAgent = "mob_p2pLink_login_linkTimeOut";
        } else if (errorCode == 1005) {
            mobAgent = "mob_p2pLink_serviceParieTimeOut";
        } else if (errorCode == 1006) {
            mobAgent = "mob_p2pLink_socketUnexpectedDisconnect";
        } else if (errorCode == 1007) {
            mobAgent = "mob_p2pLink_noDataOrNoHeartBeat";
        } else if (errorCode == 1008) {
            mobAgent = "mob_p2pLink_serviceDisconnect_noreason";
        } else if (errorCode == 1009) {
            mobAgent = "mob_p2pLink_serviceDisconnect_active";
        } else if (errorCode == 1010) {
            mobAgent = "mob_p2pLink_p2pHoleFaile";
        } else if (errorCode == 1011) {
            mobAgent = "mob_p2pLink_outOfMemory";
        } else {
            mobAgent = "unknown code";
        }
        return mobAgent;
    }
}
