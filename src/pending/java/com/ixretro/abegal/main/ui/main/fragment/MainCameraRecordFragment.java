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

public class MainCameraRecordFragment extends LibBindingFragment<MainFragmentCameraRecordBinding, CloudAlbumViewModel>
        implements View.OnClickListener, CustomAdapt, ViewTreeObserver.OnGlobalLayoutListener {

    private static final String TAG = "com.ixretro.abegal.main.ui.main.fragment.MainCameraRecordFragment";
    /**
     * Static, so the value is shared by every instance of this fragment and survives recreation
     * within the process.
     */
    private static int selectedListType = 0;

    private String activeTime;
    Animation animation;
    private CloudVideoDownloadCoordinator cloudVideoDownloadCoordinator;
    private CountDownTimer countDownTimer;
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
    private String messageItemInfo;
    private EventMsgInterface msgInterface;
    ImageView progressImageView;
    private Scheduler scheduler;

    private boolean mIsJumpLivePlayer = false;// 是否跳到直播播放器
    private boolean mIsJumpSdcardPlayer = false;// 是否点击了sd卡播放
    private boolean mIsJumpSettingUpgradeForce = false;// 从升级页面回来

    private boolean mIsCloudMute = false;//是否静音云录播放
    private boolean mIsSdRecordPlaying = false;
    private boolean mHasInitRecyclerViewHeight = false; // 是否初始化了列表的高度
    private boolean isSendWebsocketing = false;//是否在收到websocket重连

    private ABPlayerController abPlayerControllerSDCardPlay = null;

    private int mRingerVolume = 0;

    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;

    private Long deviceId = 0L;
    /**
     * Set from the role in initData: "yes" for role 1, "no" otherwise.
     */
    private String mDeviceMine = "yes";

    //用于判断是否是第一次创建fragment
    private boolean isCreate = false;

    int distance = 0;
    int rcvItemHeight = 0;
    int dateChoseLayoutHeight = 0;
    private int dateRLHeight = 0;
    private String mSelectedType = "";
    private String mCurrentTime = "";
    private String startTime = "0";

    private SimpleTipsPupopWindow window;

    private String rf;

    private boolean isDestroy = false;
    private boolean isFromRefresh = false;
    private boolean isCloudReplay = false;
    private boolean isGoToLongVideo = false;

    private boolean isSlidePanelExpanded = false;
    private boolean isLoadingMore = false;
    private String selectDate = "";
    private String lastDate = "";
    private String currentDisplayDateStr = ""; // 当前显示的日期字符串（年月）


    private String deviceType = "";
    private int mCurrentPositionSDPlay = -1;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    private Handler mHandler = new Handler();
    private boolean mIsMute = false;    // 是否静音
    private boolean rockviewOnTouching = false;

    private int deviceStatus = 0;

    private boolean devicePackageStatus = true;

    private boolean isPermissionsAudio = false;

    private DeviceNew mDeviceBean;

    Observable<Integer> observable;
    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    Disposable disposable3 = null;

    List<String> cloudList = new ArrayList<>();
    private boolean isSetCloudExpireData = false;
    private long cloudExpireTime = 0L;

    /**
     * Reconnect hook for the SD-card player: returns 0 once a connect was started and 500 when no
     * address or TCP IP list is available or any step throws.
     */
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        int code = 500;
        try {
            P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
            if (p2pInfoBean == null || p2pInfoBean.getTcpIps() == null)
                return 500;
            // Protocol 2 is used for devices with more than one camera or with the new agreement;
            // every other device, and a missing config map, gets protocol 0.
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


    public MainCameraRecordFragment(DeviceNew deviceBean, int deviceStatus) {
        this.mDeviceBean = deviceBean;
        this.deviceStatus = deviceStatus;
    }

    /**
     * Needed when the system recreates the fragment; all state then comes from the arguments in
     * initData.
     */
    public MainCameraRecordFragment() {

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        settingAgednessMode(binding.clParentView);
        // Arguments replace the values given to the constructor, so the bundle must carry these
        // keys. mDeviceBean is read from it and used without a null check below.
        deviceId = getArguments().getLong("home_device_token");
        mDeviceBean = (DeviceNew) getArguments().getSerializable("home_device_content");
        deviceStatus = getArguments().getInt("DEVICE_STATUS");
        messageItemInfo = getArguments().getString("MESSAGE_ITEM_INFO");

        // Created here only when the base class has not supplied a view model yet.
        if (viewModel == null) viewModel = createViewModel(this, CloudAlbumViewModel.class);

        // dip2px converts to pixels for the screen density, for example 110 dp at density 3.0
        // gives 330 px.
        rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110);
        dateChoseLayoutHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 80);

        getDeviceInfoTocoLink();

        mDeviceMine = (mDeviceBean.getRole() == 1) ? "yes" : "no";

        boolean isUpdate = false;
        ABOTAInfoBean otaInfoBean = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(mDeviceBean.getDeviceToken());
        // Only role 1 sees the level-1 update banner, and while it is shown the package status
        // below is not checked.
        if (otaInfoBean != null && otaInfoBean.getLevel() == 1 && mDeviceBean.getRole() == 1) {
            isUpdate = true;
            binding.vDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
        }

        deviceType = mDeviceBean.getDevType();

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
        // Role 1, or a guest with the event permission, gets the full event UI. Everyone else gets
        // only the empty-state image and text.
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
            // One controller is kept per device token. An existing one is disconnected so playback
            // starts from a fresh connection; only when none exists is a new one created.
            abPlayerControllerSDCardPlay = ABPlayer.getABPlayerController(mDid);
            if (abPlayerControllerSDCardPlay != null) {
                abPlayerControllerSDCardPlay.disconnect();
            }
            if (abPlayerControllerSDCardPlay == null) {
                abPlayerControllerSDCardPlay = new ABPlayerController(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "");
                abPlayerControllerSDCardPlay.setDeviceVersion(300);
            }

            // Playback in this panel starts muted.
            abPlayerControllerSDCardPlay.setIsMute(true);
            abPlayerControllerSDCardPlay.setSendWebsocketListen(mSendWebsocketListener);
            // Battery devices whose status is not 1 are woken first and the method returns here,
            // so the panel height, layout listener, audio buffer and speed set below are skipped
            // on this path.
            if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId) && deviceStatus != 1) {
                // 发送开机包
                wakeUpDevice(mDeviceBean.getDid());
                initTocoLinkCallBack();
                return;
            }

            binding.vpSdcardVideo.getLiveAppCompatImageView().setVisibility(View.GONE);
            // Posted so the panel height is read after the panel has been laid out.
            binding.clSlidePanel.post(new Runnable() {
                @Override
                public void run() {
                    getClSlidePanelHeight();
                    ABLogUtil.LOGI(TAG, "clSlidePanel=clSlidePanel.post", false);
                }
            });
            // This fragment's onGlobalLayout runs on every layout pass of the list until it is
            // removed.
            binding.rvCameraCloud.getViewTreeObserver().addOnGlobalLayoutListener(this);

            mDid = abPlayerControllerSDCardPlay.getDID();
            abPlayerControllerSDCardPlay.setDeviceVersion(300);
            abPlayerControllerSDCardPlay.setAudioBuffSize(ABConstant.getAudioBuffSize(deviceType));
            binding.vpSdcardVideo.getmDeleteEvent().setImageResource(R.drawable.ic_delete_white);
            binding.tsPlayerCameraCloud.setCloudSpeed(1.0f);
            getScreenStatus();

        } else {
            binding.llNodataImage.setVisibility(View.VISIBLE);
            binding.tvEventInfo.setText(getString(R.string.S1113));
            binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
        }

    }


    private void getCloudSubscriptionExpired() {
        long currentTime = ABTimeUtil.getNowTimeAllowSystemFallback();
        // endTime is in seconds and is converted to milliseconds, so 1700000000 becomes
        // 1700000000000.
        long expireTime = mDeviceBean.getUserStorage().getEndTime() * 1000L;
        // An end time of 0 or less means none is set and is never treated as expired. Otherwise
        // the subscription counts as expired once the end time is at or before now.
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
     * Runs on the database pool and does nothing if already connected. Unlike the websocket
     * listener, it does not require TCP IPs, and any exception ends the attempt silently.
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
     * Status 2 marks the package valid and hides the due reminder. Statuses 1 and 3 go to the
     * no-argument check, and any other value leaves the UI unchanged.
     */
    private void showPackageStatus(int packageStatus) {
        if (packageStatus == 2) {
            devicePackageStatus = true;
            binding.clDueRemind.setVisibility(View.GONE);
        } else if (packageStatus == 1 || packageStatus == 3) {
            showPackageStatus();
        }

    }

    long dateChoseCode = 0;

    private int currentSlidePanelState = BottomSheetBehavior.STATE_COLLAPSED;
    private boolean isDeleteAble = true;
    private boolean isLoadingData = false;
    private boolean status = false;

    /**
     * This callback can receive events from any player, so only events whose handle matches the
     * SD-card controller are handled. Work is posted to mHandler, and the isAdded/binding check
     * drops events that arrive after the view is gone.
     */
    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (playerHandle, msgType, msgValue, extra) -> {
        try {
            ABPlayerController playerController = abPlayerControllerSDCardPlay;
            if (playerController != null) {
                if (playerController.getPlayerHandler() == playerHandle) {
                    mHandler.post(() -> {
                        if (!isAdded() || binding == null)
                            return;
                        // On the first I-frame, supported devices restart the existing countdown
                        // or create one of 30 * 1000 = 30000 ms.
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

    private ABNetworkStatusReceiver.OnNetworkListener mOnNetworkListener = networkType -> {
        ABLogUtil.LOGI(TAG, " unSubscribeListener(mOnEventCallBackListener) 111", false);
        // For network types 3 and 4, an empty or missing list is reloaded to the current time and
        // the no-wifi panel is hidden.
        if (networkType == 4 || networkType == 3) {
            if (mMainCloudAdapter == null || mMainCloudAdapter.getData() == null || mMainCloudAdapter.getData().size() == 0) {
                timeChangeToCurrent();
            }
            binding.clMainCloudNowifiPanel.setVisibility(View.GONE);
        }
        // The event listener is only unsubscribed while the close button or the cloud player panel
        // is visible.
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
     * At 100 % the animator is cancelled, the panel hidden and the bar reset to 0, so the next
     * download starts from an empty bar.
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

}
