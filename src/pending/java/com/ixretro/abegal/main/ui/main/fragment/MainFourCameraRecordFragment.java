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

public class MainFourCameraRecordFragment extends LibBindingFragment<MainFragmentFourCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainFourCameraRecordFragment.class.getCanonicalName();
    private String activeTime;
    Animation animation;
    private CloudVideoDownloadCoordinator cloudVideoDownloadCoordinator;
    private CountDownTimer countDownTimer;
    MessageItemBean firstBea;
    private boolean isToScreenFull;
    private LinearLayoutManager linearLayoutManager;
    private ABLoadingDialog mABLoadingDialog;
    private String mDid;
    private MessageItemBean mPlayMessageItemBean;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private SurfaceTexture mSurfaceTexture3;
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
    private boolean isPerm, isDeletePerm;
    private Long deviceId = 0L;
    private DeviceNew mDeviceBean;
    private String mDeviceMine = "yes";
    private boolean isCreate = false;

    int distance = 0;
    //item播放高度 110dp
    int rcvItemHeight = 0;
    //日期筛选布局高度 80dp
    int dateChoseLayoutHeight = 0;
    private int dateRLHeight = 0;
    private String mSelectedType = "";
    private String mCurrentTime = "";
    private String startTime = "0";
    private boolean isDestroy = false;
    private boolean isFromRefresh = false;
    private boolean isCloudReplay = false;
    private boolean isGoToLongVideo = false;
    private boolean isSlidePanelExpanded = false;
    private boolean isLoadingMore = false;
    private String selectDate = "";
    private String lastDate = "";
    private String currentDisplayDateStr = "";
    /**
     * This field is static, so its value is shared by every instance of this fragment.
     */
    private static int selectedListType;
    private int mCurrentPositionSDPlay = -1;
    private Handler mHandler = new Handler();
    private boolean mIsMute = false;
    //设备类型
    private String deviceType = "";
    /**
     * Returns 0 once the connect has started and 500 when no TCP address is available or any step
     * throws. Protocol 2 is chosen for devices with more than one camera or the new agreement; all
     * others get 0.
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
    private int deviceStatus;
    private boolean devicePackageStatus = true;
    private boolean isPermissionsAudio = false;
    private AudioManager mAudioManager;
    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;

    private MainAiCloudAdapter mMainCloudAdapter;
    List<String> cloudList = new ArrayList<>();

    /**
     * The framework recreates fragments through this no-argument constructor, so all state must
     * come from the arguments read in initData.
     */
    public MainFourCameraRecordFragment() {
    }

    /**
     * initData reads the device and status from the arguments again, so values passed here are
     * replaced whenever arguments are set.
     */
    public MainFourCameraRecordFragment(DeviceNew bean, int deviceStatus) {
        this.mDeviceBean = bean;
        this.deviceStatus = deviceStatus;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private boolean isSetCloudExpireData = false;
    private long cloudExpireTime = 0L;

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        settingAgednessMode(binding.clParentView);
        // getArguments() must be non-null here. These values take priority over anything set by
        // the constructor.
        deviceId = getArguments().getLong("home_device_token");
        mDeviceBean = (DeviceNew) getArguments().getSerializable("home_device_content");
        deviceStatus = getArguments().getInt("DEVICE_STATUS");
        if (viewModel == null) {
            viewModel = createViewModel(this, CloudAlbumViewModel.class);
        }
        // 110 dp and 80 dp are converted to pixels for the current screen density. At density 3.0
        // this gives 330 px and 240 px.
        rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110);
        dateChoseLayoutHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 80);
        //强制升级的标识
        boolean isUpgradeForce = false;
        getDeviceInfoTocoLink();
        // Only role 1 counts as the device's own, and the other roles give "no".
        mDeviceMine = mDeviceBean.getRole() == 1 ? "yes" : "no";
        ABOTAInfoBean otaInfoBean = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(mDeviceBean.getDeviceToken());
        // A forced upgrade applies only to role 1 with OTA level 1. When it does, the package
        // status is not shown.
        if (otaInfoBean != null && otaInfoBean.getLevel()==1 && mDeviceBean.getRole() == 1) {
            binding.vDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
            isUpgradeForce = true;
        }
        deviceType = mDeviceBean.getDevType();
        // Without a matching config entry, devConfigs stays null and customDevConfigId stays 0,
        // which disables every feature check below.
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
        // Role 1 or the event permission unlocks the list and player. Everyone else only sees the
        // no-data panel.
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
            // A controller already registered for this token is disconnected and reused. A new one
            // is created only when none exists.
            abPlayerControllerSDCardPlay = ABPlayer.getABPlayerController(mDid);
            if (abPlayerControllerSDCardPlay != null) {
                abPlayerControllerSDCardPlay.disconnect();
            }
            if (abPlayerControllerSDCardPlay == null) {
                abPlayerControllerSDCardPlay = new ABPlayerController(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "");
                abPlayerControllerSDCardPlay.setDeviceVersion(300);
            }
            // Muting is set before any stream starts, so playback begins silent.
            abPlayerControllerSDCardPlay.setIsMute(true);
            abPlayerControllerSDCardPlay.setSendWebsocketListen(mSendWebsocketListener);
            // A battery device whose status is not 1 is woken up first. All other devices go
            // straight to layout and player setup.
            if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId) && deviceStatus != 1) {
                wakeUpDevice(mDeviceBean.getDid());
                initTocoLinkCallBack();
            } else {
                binding.vpSdcardVideo.getLiveAppCompatImageView().setVisibility(View.GONE);

                // Posting waits until the panel is laid out, so its measured height is available.
                binding.clSlidePanel.post(new Runnable() {
                    @Override
                    public void run() {
                        getClSlidePanelHeight();
                        ABLogUtil.LOGI(TAG, "clSlidePanel=clSlidePanel.post", false);
                    }
                });
                // The fragment itself is the global layout listener, so onGlobalLayout runs each
                // time the list lays out.
                binding.rvCameraCloud.getViewTreeObserver().addOnGlobalLayoutListener(this);
                mDid = abPlayerControllerSDCardPlay.getDID();
                abPlayerControllerSDCardPlay.setDeviceVersion(300);
                abPlayerControllerSDCardPlay.setAudioBuffSize(ABConstant.getAudioBuffSize(deviceType));
                binding.vpSdcardVideo.getmDeleteEvent().setImageResource(R.drawable.ic_delete_white);
                binding.tsPlayerCameraCloud.setCloudSpeed(1);

            }
        } else {
            binding.llNodataImage.setVisibility(View.VISIBLE);
            binding.tvEventInfo.setText(getString(R.string.S1113));
            binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
        }

    }

    private void getCloudSubscriptionExpired() {
        long currentTime = ABTimeUtil.getNowTimeAllowSystemFallback();
        // The end time is stored in seconds and multiplied to milliseconds. For example, 90
        // becomes 90000.
        long cloudExpire = mDeviceBean.getUserStorage().getEndTime()*1000L;
        // The tip is shown only when the end time is set (greater than 0) and not later than now.
        // An end time of 0 skips it.
        if (cloudExpire-currentTime<=0 && cloudExpire>0L){
            isSetCloudExpireData = true;
            cloudExpireTime = cloudExpire;
            String date = ABTimeUtil.getDateByTimestamp(cloudExpireTime);
            // The preference file is per device token, and the reminder is shown unless it was
            // turned off.
            if (SPUtils.getInstance(mDeviceBean.getDeviceToken()).getBoolean(ABConstant.CLOUD_EXPIRE_REMIND, true)) {
                binding.clCloudRenewalTips.setVisibility(View.VISIBLE);
                binding.tvCloudRenewalTips.setText(String.format(getString(R.string.S1146), date));
            }
        }
    }

    /**
     * The slide panel starts in state 4.
     */
    private int currentSlidePanelState = 4;
    private boolean isDeleteAble = true;
    private boolean isLoadingData = false;
    private boolean status = false;

    long dateChoseCode = 0L;

    /**
     * Bound to the main looper, so download steps update state on the UI thread whatever thread
     * sends them.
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
     * Progress arrives as a percentage from 0 to 100.
     */
    private CustomAutoProgressUtil customAutoProgressUtil = new CustomAutoProgressUtil(new CustomAutoProgressUtil.CallbackProgress() {
        @Override
        public void getProgress(int progress) {
            binding.progressBarDownloadCloud.setProgress(progress);
            binding.tvDownloadProgress.setText(progress + "%");
            // At 100 the animator is stopped so it cannot push further values. The bar is reset to
            // 0 so the next download starts from empty.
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
        try {
            ABPlayerController playerController = abPlayerControllerSDCardPlay;
            if (playerController != null && playerController.getPlayerHandler() == playerHandler) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The posted runnable can run after the fragment is detached or its
                        // binding is gone, so it bails out first.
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
                            // For -187 the handler's entry in the shared status map is set to 3,
                            // and the connection is kept.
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
     * Network codes 3 and 4 hide the no-Wi-Fi panel. The list is reloaded from the current time
     * only if nothing has been loaded yet.
     */
    private ABNetworkStatusReceiver.OnNetworkListener mOnNetworkListener = network -> {
        ABLogUtil.LOGI(TAG, " unSubscribeListener(mOnEventCallBackListener) 111", false);
        if (network == 4 || network == 3) {
            if (mMainCloudAdapter == null || mMainCloudAdapter.getData() == null || mMainCloudAdapter.getData().size() == 0) {
                timeChangeToCurrent();
            }
            binding.clMainCloudNowifiPanel.setVisibility(View.GONE);
        }
        // While the camera-close icon or the cloud player panel is showing, player events stop
        // reaching this fragment.
        if ((binding.ivCameraClose.getVisibility() == View.VISIBLE) || (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE)) {
            ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 2222", false);
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        }
    };

    private Tvd.OnStateCallback mOnTVDStateCallback;

    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    Disposable disposable3 = null;

}
