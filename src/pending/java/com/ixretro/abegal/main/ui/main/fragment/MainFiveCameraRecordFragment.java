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
import com.ixretro.abegal.main.databinding.MainFragmentFiveCameraRecordBinding;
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

public class MainFiveCameraRecordFragment extends LibBindingFragment<MainFragmentFiveCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {


    private Long deviceId = 0L;
    private static final String TAG = MainFiveCameraRecordFragment.class.getName();
    private static int selectedListType;
    private DeviceNew mDeviceBean;
    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    Disposable disposable3 = null;

    private String mDeviceMine = "yes";
    private String deviceType = "";

    private Integer customDevConfigId = 0;
    private Map<Integer, String> devConfigs;
    private boolean isSlidePanelExpanded = false;

    private CountDownTimer countDownTimer;
    private String activeTime;
    Animation animation;
    private CloudVideoDownloadCoordinator cloudVideoDownloadCoordinator;
    MessageItemBean firstBea;
    private boolean isDeletePerm;
    private boolean isPerm;
    private boolean isToScreenFull;
    private LinearLayoutManager linearLayoutManager;
    private ABLoadingDialog mABLoadingDialog;
    private AudioManager mAudioManager;
    private String mDid;
    private MainAiCloudAdapter mMainCloudAdapter;
    private Tvd.OnStateCallback mOnTVDStateCallback;
    private MessageItemBean mPlayMessageItemBean;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private SurfaceTexture mSurfaceTexture3;
    private SurfaceTexture mSurfaceTexture4;
    private EventMsgInterface msgInterface;
    ImageView progressImageView;
    private String rf;
    private Scheduler scheduler;
    private SimpleTipsPupopWindow window;
    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;
    private boolean mIsJumpSettingUpgradeForce = false;
    private boolean mIsCloudMute = false;
    private boolean mIsSdRecordPlaying = false;
    private boolean mHasInitRecyclerViewHeight = false;
    private boolean isSendWebsocketing = false;
    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private int mRingerVolume = 0;
    private boolean isCreate = false;
    int distance = 0;
    int rcvItemHeight = 0;
    int dateChoseLayoutHeight = 0;
    private int dateRLHeight = 0;
    private String mSelectedType = "";
    private String mCurrentTime = "";
    private String startTime = "0";
    private boolean isDestroy = false;
    private boolean isFromRefresh = false;
    private boolean isCloudReplay = false;
    private boolean isGoToLongVideo = false;
    private boolean isLoadingMore = false;
    private String selectDate = "";
    private String lastDate = "";
    private String currentDisplayDateStr = "";
    private int mCurrentPositionSDPlay = -1;
    /**
     * new Handler() binds to the looper of the thread constructing the fragment.
     */
    private Handler mHandler = new Handler();
    private boolean mIsMute = false;
    private boolean rockviewOnTouching = false;
    private int deviceStatus = 0;
    private boolean devicePackageStatus = true;
    private boolean isPermissionsAudio = false;
    List<String> cloudList = new ArrayList<>();
    private boolean isSetCloudExpireData = false;
    private long cloudExpireTime = 0L;
    private int currentSlidePanelState = 4;
    private boolean isDeleteAble = true;
    private boolean isLoadingData = false;
    private boolean status = false;
    long dateChoseCode = 0L;

    /**
     * Returns 0 once a TCP address is found and the connection is started, and 500 when there is
     * no address, no TCP IPs or an exception. Multi-camera devices and devices on the new
     * agreement use protocol 2, all others protocol 0.
     */
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        try {
            P2pInfoBean tocoLinkAddr = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
            if (tocoLinkAddr != null && tocoLinkAddr.getTcpIps() != null) {
                // With devConfigs null (unknown config id), protocol 0 is always chosen.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1
                        || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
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
     * Bound to the main looper so download progress messages can come from any thread. cloudList
     * works as a queue whose head is the item being downloaded.
     */
    Handler cloudDwonloadhandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    ABLogUtil.LOGI(TAG, "云存下载中", false);
                    break;
                case 2:
                    ABLogUtil.LOGI(TAG, "云存解密 清理中", false);
                    break;
                case 3:
                    ABLogUtil.LOGI(TAG, "云存下载完成", false);
                    // On completion the finished head is dropped before the next one starts.
                    // remove(0) throws if the list is already empty.
                    cloudList.remove(0);
                    downloadNext(cloudList);
                    break;
                case 4:
                    // Case 4 only logs. Falling into default adds nothing.
                    ABLogUtil.LOGI(TAG, "云存下载取消", false);
                default:
                    break;
            }
        }
    };
    private boolean isResolution = false;
    private boolean isCartDance = false;

    /**
     * At 100% the running animator is cancelled, the download panel is hidden and the bar is reset
     * to 0, so the next download starts from an empty bar.
     */
    private CustomAutoProgressUtil customAutoProgressUtil = new CustomAutoProgressUtil(new CustomAutoProgressUtil.CallbackProgress() {
        @Override
        public void getProgress(int progress) {
            binding.progressBarDownloadCloud.setProgress(progress);
            binding.tvDownloadProgress.setText(progress + "%");
            if (progress >= 100) {
                if (customAutoProgressUtil.getProgressAnimator() != null
                        && customAutoProgressUtil.getProgressAnimator().isRunning()) {
                    customAutoProgressUtil.getProgressAnimator().cancel();
                }
                binding.clCloudDownload.setVisibility(View.GONE);
                binding.progressBarDownloadCloud.setProgress(0);
                ABToast.showLong(getString(R.string.S1092));
            }
        }
    });

    /**
     * Native player events can arrive for any controller, so only those whose handler matches this
     * fragment's SD-card controller are handled. Work is posted to mHandler and re-checks
     * isAdded() and binding, because the fragment may have been detached by the time the event is
     * processed.
     */
    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (playerHandler, msg, value, extra) -> {
        try {
            // Reads the field once into a local so the identity check and the posted work use the
            // same controller even if the field is reassigned.
            ABPlayerController controller = this.abPlayerControllerSDCardPlay;
            if (controller != null && controller.getPlayerHandler() == playerHandler) {
                mHandler.post(() -> {
                    if (isAdded() && binding != null) {
                        if (msg == 1) {
                            ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                            // On the first I-frame, the existing timer is restarted, or a new one
                            // is created with 30000 ms (30 s), but only when the device config
                            // supports it and devConfigs is loaded.
                            if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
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
                        } else if (msg == 6) {
                            ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $value" + value, false);
                            binding.vpSdcardVideo.stop();
                        } else if (msg == 2) {
                            ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + value, false);
                            if (binding != null && binding.vpSdcardVideo != null) {
                                binding.vpSdcardVideo.setMaxSeek(value);
                            }
                        } else if (msg == 3) {
                            if (binding != null && binding.vpSdcardVideo != null) {
                                binding.vpSdcardVideo.seekProgress(value);
                            }
                        } else if (msg == 5) {
                            ABLogUtil.LOGI(TAG, "MSG_NO_DATA", false);
                            binding.vpSdcardVideo.showLoading();
                        } else if (msg == 8) {
                            ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + value, false);
                        } else if (msg != -187 && msg != 4) {
                            ABLogUtil.LOGI(TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION msg : $msg" + msg, false);
                            controller.disconnect().subscribeOn(Schedulers.io())
                                    .delay(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                        }
                                    });
                        } else if (msg == -187) {
                            // For -187 the controller is not disconnected. Its handler is recorded
                            // with status 3 in the shared player status map instead.
                            ABPlayer.getMapStatus().put(controller.getPlayerHandler(), 3);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * Network types 4 and 3 hide the no-wifi panel. They reload from the current time only when
     * the list has no data yet.
     */
    private ABNetworkStatusReceiver.OnNetworkListener mOnNetworkListener = networkType -> {
        ABLogUtil.LOGI(TAG, " unSubscribeListener(mOnEventCallBackListener) 111", false);
        if (networkType == 4 || networkType == 3) {
            if (mMainCloudAdapter == null || mMainCloudAdapter.getData() == null
                    || mMainCloudAdapter.getData().size() == 0) {
                timeChangeToCurrent();
            }
            binding.clMainCloudNowifiPanel.setVisibility(View.GONE);
        }
        // The event listener is unsubscribed only while the camera-close icon or the cloud player
        // is visible. Otherwise the method returns early and stays subscribed.
        if (binding.ivCameraClose.getVisibility() != View.VISIBLE
                && binding.clPlayerCameraCloud.getVisibility() != View.VISIBLE) {
            return;
        }
        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 2222", false);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
    };

    public MainFiveCameraRecordFragment() {
    }

    /**
     * These values are overwritten in initData from the arguments bundle. Both paths must supply
     * the same data.
     */
    public MainFiveCameraRecordFragment(DeviceNew deviceNew, int networkStatus) {
        this.mDeviceBean = deviceNew;
        this.deviceStatus = networkStatus;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        settingAgednessMode(binding.clParentView);
        // getArguments() must be non-null here. The device bean and status come from the bundle,
        // not from the constructor.
        deviceId = getArguments().getLong("home_device_token");//设备did
        mDeviceBean = (DeviceNew) getArguments().getSerializable("home_device_content");//设备信息
        deviceStatus = getArguments().getInt("DEVICE_STATUS");//设备状态

        if (viewModel == null) {
            viewModel = createViewModel(this, CloudAlbumViewModel.class);
        }
        // 110 dp and 80 dp are converted to pixels for the current density; at density 2.0 that is
        // 220 px and 160 px.
        rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110);
        dateChoseLayoutHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 80);

        getDeviceInfoTocoLink();

        mDeviceMine = mDeviceBean.getRole() == 1 ? "yes" : "no";

        boolean isUpgrade = false;

        ABOTAInfoBean abotaInfoBean = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(mDeviceBean.getDeviceToken());
        // The upgrade notice needs OTA level 1 and role 1. When it is shown, the package status is
        // not shown.
        if (abotaInfoBean != null && abotaInfoBean.getLevel() == 1 && mDeviceBean.getRole() == 1) {
            isUpgrade = true;
            binding.vDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
        }

        deviceType = mDeviceBean.getDevType();

        // When the config id is not in the global map, devConfigs stays null and every later
        // feature check falls back to its null branch.
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = (Map<Integer, String>) ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }

        if (!isUpgrade) {
            showPackageStatus();
        }

        updateLastSnap();
        getCloudSubscriptionExpired();

        isPerm = GuestPermissionUtil.checkPermission(mDeviceBean.getPerm(), GuestPermissionType.EVENT);
        isDeletePerm = GuestPermissionUtil.checkPermission(mDeviceBean.getPerm(), GuestPermissionType.DEL_EVENT_PLAYBACK);
        // Without role 1 or the EVENT permission, only the no-data panel is shown. The method
        // returns before any listener or player controller is set up, so isCreate stays false.
        if (!(mDeviceBean.getRole() == 1 || isPerm)) {
            binding.llNodataImage.setVisibility(View.VISIBLE);
            binding.tvEventInfo.setText(getString(R.string.S1113));
            binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
            return;
        }
        initClickListener();
        initMessageData();
        initRefreshLayout();
        initLiveData();
        initDynamicInfo();
        binding.clSlideHeaer.setVisibility(View.VISIBLE);
        //初始化slidePanel的behavior属性
        initSheetBehavior();
        initTocoLinkCallBack();
        //获取声音服务
        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);
        isCreate = true;

        mDid = mDeviceBean.getDeviceToken();
        // An existing controller for this device token is reused after being disconnected. A new
        // one is created only when none exists.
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
        // Battery devices whose status is not 1 are woken before playback. Layout measuring and
        // player setup happen only in the else branch.
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId) && deviceStatus != 1) {
            long did = mDeviceBean.getDid();
            wakeUpDevice(did);
            initTocoLinkCallBack();
        } else {
            binding.vpSdcardVideo.getLiveAppCompatImageView().setVisibility(View.GONE);
            // Posting defers measuring until clSlidePanel has been laid out; before that its
            // height reads 0.
            binding.clSlidePanel.post(new Runnable() {
                @Override
                public void run() {
                    getClSlidePanelHeight();
                    ABLogUtil.LOGI(TAG, "clSlidePanel=clSlidePanel.post", false);
                }
            });
            //view树布局回调
            binding.rvCameraCloud.getViewTreeObserver().addOnGlobalLayoutListener(this);

            // mDid is replaced by the controller's own DID, which may differ from the token when a
            // controller was reused.
            mDid = abPlayerControllerSDCardPlay.getDID();
            abPlayerControllerSDCardPlay.setDeviceVersion(300);
            abPlayerControllerSDCardPlay.setAudioBuffSize(ABConstant.getAudioBuffSize(deviceType));

            binding.vpSdcardVideo.getmDeleteEvent().setImageResource(R.drawable.ic_delete_white);
            binding.tsPlayerCameraCloud.setCloudSpeed(1.0f);
        }
    }

    /**
     * Marks the subscription as expired and optionally shows a renewal tip.
     */
    private void getCloudSubscriptionExpired() {
        long nowTime = ABTimeUtil.getNowTimeAllowSystemFallback();
        // endTime is in seconds and converted to ms; 1700000000 becomes 1700000000000.
        long cloudTime = mDeviceBean.getUserStorage().getEndTime() * 1000L;
        // An end time of 0 is never treated as expired. Expiry also counts when the end time
        // equals now.
        if ((cloudTime - nowTime) <= 0 && cloudTime > 0) {
            isSetCloudExpireData = true;
            cloudExpireTime = cloudTime;
            // The tip is gated by a per-device preference that defaults to true.
            if (SPUtils.getInstance(mDeviceBean.getDeviceToken()).getBoolean(ABConstant.CLOUD_EXPIRE_REMIND, true)) {
                Object[] objects = {ABTimeUtil.getDateByTimestamp(cloudTime)};
                binding.clCloudRenewalTips.setVisibility(View.VISIBLE);
                binding.tvCloudRenewalTips.setText(String.format(getString(R.string.S1146), objects));
            }
        }
    }

}
