package com.ixretro.abegal.main.ui.main.fragment;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import androidx.constraintlayout.widget.ConstraintSet;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraMaxBinding;
import com.ixretro.abegal.main.ui.main.adapter.ABPetMusicMovementAdapter;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureMaxAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.SimpleTipsPupopWindow;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Fragment for a multi-camera device's live view. It picks the picture layout from the device
 * config once the player reports its first frame, and it turns player and socket failures into an
 * error panel with a reconnect action.
 */
public class MainThreeCameraMaxFragment extends LibBindingFragment<MainFragmentThreeCameraMaxBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private final static String TAG = MainThreeCameraMaxFragment.class.getCanonicalName();
    private static int sendHorizontalAngle = 10;
    private static int sendVerticalAngle = 10;
    private static long sleepTime = 200L;
    private String activeTime;
    private CountDownTimer countDownTimer;
    private ABLoadingDialog mABLoadingDialog;
    private RxPermissions mRxPermissions;
    private ABPetMusicMovementAdapter movementAdapter;
    private EventMsgInterface msgInterface;
    private ABPetMusicMovementAdapter musicMovementAdapter;
    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;
    private boolean mIsJumpSettingUpgradeForce = false;
    private boolean mIsLiveSoundOpen = false;

    // 对讲开始前的声音状态快照
    private boolean talkbackSoundOpenBeforeStart = false;
    private boolean hasTalkbackSoundSnapshot = false;

    private boolean mIsCloudMute = false;
    private boolean isSendWebsocketing = false;
    private int mRingerVolume = 0;
    private String mDid;

    private String savePath = "";
    private String savePath1 = "";


    private Long deviceId = 0L;
    private int mCloudValue = 0;

    private String mDeviceMine = "yes";
    private boolean isCreate = false;
    private Boolean isNewP2P = true;
    int rcvItemHeight = 0;
    int dateChoseLayoutHeight = 0;
    private Handler mHandler = new Handler();
    private String deviceType = "";
    private boolean canSendOrientation = false;
    private boolean rockviewOnTouching = false;
    private double mAngle = 0;
    private int deviceStatus = 0;
    private boolean devicePackageStatus = true;
    private Map<Integer, String> devConfigs;

    private int pictureSwitchStatus = 0;
    private AudioManager mAudioManager;
    private int isAutoPlay = 0;
    private boolean isOpenVoice = false;
    private boolean isPermissionsAudio = false;
    private int needStartLive = 0;
    private ABCommonNewDialog abFenceDialog;
    private MainControlFeatureMaxAdapter mAdapter;

    private Integer customDevConfigId = 0;
    private boolean isCheckFlip = false;
    private boolean isTalkbacIng = false;
    /**
     * 服务回调长连接失败
     */
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        try {
            P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(this.mDeviceBean.getDid());
            if (p2pInfoBean != null && p2pInfoBean.getTcpIps() != null) {
                // Protocol 2 is used for devices with more than one camera or the new agreement;
                // everything else uses 0.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    p2pInfoBean.setProtocol(2);
                } else {
                    p2pInfoBean.setProtocol(0);
                }
                itemConnectAndStart(p2pInfoBean);
                return 0;
            } else {
                return 500;
            }
        } catch (Exception e) {
            ABLogUtil.LOGI(TAG, "" + e.getMessage(), false);
            return 500;
        }
    };


    private List<ABTocoMessage> tocoMessages = new ArrayList<>();
    private HashMap<String, Object> mCommandMap = new HashMap<>();
    private Gson gson = new Gson();
    long mLastSendTime = 0;
    private boolean isResolution = false;
    private SimpleTipsPupopWindow window;
    private boolean isCartDance = false;
    private boolean isPetDanceMusic = false;
    private boolean isRecoverMute = false;
    private boolean isHideStatus = false;

    /**
     * 播放器返回的消息回调
     */
    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (handler, msg, value, kbps) -> {
        try {
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            // The event callback can fire for any player handler, so only events from this
            // fragment's own player controller are acted on; the rest are dropped.
            if (playerController != null && playerController.getPlayerHandler() == handler) {
                // All view work is posted to mHandler, which is bound to the thread that built
                // this fragment. Everything below therefore runs there, not on the thread that
                // raised the event.
                mHandler.post(() -> {
                    if (msg == 1) {
                        ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                        if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                            stopCountDownTimer();
                            // Stop first, so only one timer runs after repeated first-frame
                            // events. 30 * 10 * 1000 = 300000 ms, so each such event restarts a
                            // five-minute countdown.
                            startCountDownTimer(30 * 10 * 1000);
                        }
                        showItemPauseIcon();
                        toggleController(true);
                        // The picture mode is stored per device token. A device with no stored
                        // value reads 0 and gets the stacked layout, not picture-in-picture.
                        int pictureSwitch = SPUtils.getInstance(this.mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                        if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
                            // Layout choice: two cameras with a picture number other than 3 get
                            // the two-picture layout. Three cameras, or two with picture number 3,
                            // get the three-picture layout. Anything else shows the rocker view.
                            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                if (pictureSwitch == 0) {
                                    ConstraintSet set = new ConstraintSet();
                                    set.clone(binding.cslFatherBg);
                                    //使用ConstraintLayout的比例功能，固定某一边的尺寸，根据比例调整另外一边的长度
                                    set.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                                    set.applyTo(binding.cslFatherBg);
                                    binding.vpPlayerCamera.setPictureTopBottom();
                                    binding.vpPlayerCamera.setPictureStatus(1);
                                } else {
                                    ConstraintSet set = new ConstraintSet();
                                    set.clone(binding.cslFatherBg);
                                    //使用ConstraintLayout的比例功能，固定某一边的尺寸，根据比例调整另外一边的长度
                                    set.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                                    set.applyTo(binding.cslFatherBg);

                                    ConstraintSet set1 = new ConstraintSet();
                                    set1.clone(binding.cslFatherBgNew);
                                    //使用ConstraintLayout的比例功能，固定某一边的尺寸，根据比例调整另外一边的长度
                                    set1.setDimensionRatio(R.id.csl_father_bg, "0");
                                    set1.applyTo(binding.cslFatherBgNew);
                                    binding.vpPlayerCamera.setPictureStatus(0);
                                    binding.vpPlayerCamera.setPictureInPicture();
                                }
                            } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                                if (pictureSwitch == 0) {
                                    ConstraintSet set = new ConstraintSet();
                                    set.clone(binding.cslFatherBg);
                                    //使用ConstraintLayout的比例功能，固定某一边的尺寸，根据比例调整另外一边的长度
                                    set.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                                    set.applyTo(binding.cslFatherBg);
                                    ConstraintSet set1 = new ConstraintSet();
                                    set1.clone(binding.cslFatherBgNew);
                                    //使用ConstraintLayout的比例功能，固定某一边的尺寸，根据比例调整另外一边的长度
                                    set1.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                                    set1.applyTo(binding.cslFatherBgNew);
                                    // Frame sequence 0 and 1 each pick an arrangement. Any other
                                    // value keeps the current arrangement, but the camera channels
                                    // are still initialised with it.
                                    int j=ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                                    if(j==0){
                                        binding.vpPlayerCamera.setPictureTopMiddleBottom();
                                    }else if(j==1){
                                        binding.vpPlayerCamera.setPictureTopMiddleBottomNew();
                                    }
                                    initCameraChannelValue(j);
                                    binding.vpPlayerCamera.setPictureStatus(1);
                                } else {
                                    ConstraintSet set = new ConstraintSet();
                                    set.clone(binding.cslFatherBg);
                                    //使用ConstraintLayout的比例功能，固定某一边的尺寸，根据比例调整另外一边的长度
                                    set.setDimensionRatio(R.id.vp_player_camera, "w,13.6:16");
                                    set.applyTo(binding.cslFatherBg);

                                    ConstraintSet set1 = new ConstraintSet();
                                    set1.clone(binding.cslFatherBgNew);
                                    //使用ConstraintLayout的比例功能，固定某一边的尺寸，根据比例调整另外一边的长度
                                    set1.setDimensionRatio(R.id.csl_father_bg, "0");
                                    set1.applyTo(binding.cslFatherBgNew);
                                    int j=ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                                    if(j==0){
                                        binding.vpPlayerCamera.setPictureSplitScreen();
                                    }else if(j==1){
                                        binding.vpPlayerCamera.setPictureSplitScreenNew();
                                    }
                                    initCameraChannelValue(j);
                                    binding.vpPlayerCamera.setPictureStatus(0);
                                }
                            } else{
                                binding.rlRockview1.setVisibility(View.VISIBLE);
                                /**
                                 *  0 不支持 ，1 顺时针转向 ，2 逆时针转向
                                 */
                                binding.rockView1.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                                            binding.rockView1.setDirection(1);
                                            binding.rockView1.postInvalidate();
                                        } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                                            binding.rockView1.setDirection(2);
                                            binding.rockView1.postInvalidate();
                                        } else {
                                            binding.rockView1.setDirection(0);
                                            binding.rockView1.postInvalidate();
                                        }
                                    }
                                });

                            }
                        }
                        // 如果开播前点了开启声音，在开播后才去执行打开声音
                        if (isOpenVoice) {
                            isOpenVoice = false;
                            startOpenVoice();
                        }
                    }  else if (msg == 4) {
                        ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                        binding.ivLastPlayerSnap.setVisibility(View.GONE);
                    } else if (msg == 8) {
                        ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + value, false);
                        // 1080 and above marks the definition toggle as high, so a value of 720
                        // leaves it unselected.
                        if (value >= 1080) {
                            binding.ivNewDefinition.setSelected(true);
                        } else {
                            binding.ivNewDefinition.setSelected(false);
                        }
                    } else if (msg == -12) {
                        playerController.disconnect().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(state -> {
                                    ABLogUtil.LOGI(TAG, "mPlayerController.getPlayerHandler() : " + playerController.getPlayerHandler() + " , handler : " + handler + " , msg : " + msg + "  ,kbps: " + kbps + "value:" + value, false);
                                    getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    if (playerController.getConnectStatus() == -99) {
                                        return;
                                    }
                                    if (binding.llCameraPlay.getVisibility() == View.VISIBLE && binding.clErrorPanel.getVisibility() == View.GONE) {
                                        return;
                                    }

                                    // The message carries -2001192 and the raw event value.
                                    // Reconnect reuses the deviceStatus given to the constructor.
                                    showPlayerError(getString(R.string.S0365) + "\n-2001192," + value, getString(R.string.main_reconnect), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showPlayerLoading(getString(R.string.loading));
                                            itemConnectAndStart(deviceStatus);
                                        }
                                    });
                                });
                    } else if (msg != -187 && msg != 4 && msg != 6 && msg != 2 && msg != 3 && msg != 5) {
                        playerController.disconnect().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(state -> {
                                    getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    showPlayerError(getString(R.string.main_p2p_play_error), getString(R.string.main_reconnect), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showPlayerLoading(getString(R.string.loading));
                                            itemConnectAndStart(deviceStatus);
                                        }
                                    });
                                });
                    } else if (msg == -187) {
                        // -187 only records status 3 for this handler in the player's shared
                        // status map; the view is not touched.
                        ABPlayer.getMapStatus().put(playerController.getPlayerHandler(), 3);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };
    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    Disposable disposable3 = null;
    private DeviceNew mDeviceBean;

    /**
     * No-argument constructor for the framework to recreate the fragment. mDeviceBean stays null
     * and deviceStatus 0 on this path.
     */
    public MainThreeCameraMaxFragment() {
    }

    public MainThreeCameraMaxFragment(DeviceNew mDeviceBean, int deviceStatus) {
        this.mDeviceBean = mDeviceBean;
        this.deviceStatus = deviceStatus;
    }

    /**
     * Only the superclass state is saved. The device bean and status passed to the constructor are
     * not kept across recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

}
