package com.ixretro.abegal.main.ui.main.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import androidx.constraintlayout.widget.ConstraintSet;

import com.alibaba.android.arouter.a.a_2;
import com.blankj.utilcode.util.l;
import com.google.gson.Gson;
import com.rxjava.rxlife.i_2;
import com.tbruyelle.rxpermissions2.b;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.ABPetMusicMovementAdapter;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.play.CameraThreePlayNewActivity;
import com.ixretro.abegal.main.widget.SimpleTipsPupopWindow;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.data.main.DeviceHueBean;
import com.ixretro.database.data.p2p.P2pInfoBean;
import com.ixretro.database.data.user.ABSimCard;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.c;
import com.ixretro.lib_tocolink.g_2;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {

    private static final String TAG = MainThreeCameraFragment.class.getName();
    private static long sleepTime=200;


    private String mDid;
    DeviceNew mDeviceBean;
    private b mRxPermissions;
    private String activeTime;
    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;
    private boolean mIsJumpSettingUpgradeForce = false;
    boolean mIsLiveMute = false;
    private boolean mIsCloudMute = false;


    private boolean isSendWebsocketing = false;
    private int mRingerVolume = 0;
    private String savePath = "";
    private String savePath1 = "";
    private String savePath2 = "";
    private Long deviceId = 0L;

    private int mCloudValue = 0;
    private String mDeviceMine = "yes";
    private boolean isCreate = false;
    private Boolean isNewP2P = true;


    int rcvItemHeight = 0;
    int dateChoseLayoutHeight = 0;

    private Handler mHandler = new Handler();

    private ABLoadingDialog mABLoadingDialog;
    private MainControlFeatureAdapter mAdapter;
    private ABPetMusicMovementAdapter movementAdapter;

    private String deviceType = "";

    private boolean canSendOrientation = false;
    private static int sendHorizontalAngle = 10;
    private static int sendVerticalAngle = 10;
    private boolean rockviewOnTouching = false;
    private double mAngle = 0;
    int deviceStatus = 0;
    private boolean devicePackageStatus = true;
    /*是否是画中画，分屏*/
    private int pictureSwitchStatus = 0;

    private ABCommonNewDialog abFenceDialog;


    private int isAutoPlay = 0;
    //是否打开声音
    private boolean isOpenVoice = false;
    private boolean isPermissionsAudio = false;
    private g_2 msgInterface;
    private ABPetMusicMovementAdapter musicMovementAdapter;
    //开始播放
    int needStartLive = 0;
    Integer customDevConfigId = 0;

    private boolean isCheckFlip = false;

    //是否处于对讲模式
    private boolean isTalkbacIng = false;
    private List<DeviceNew> deviceNews = new ArrayList<>();
    //控制灯光饱和度,色调，亮度的类
    DeviceHueBean hueBean = new DeviceHueBean();
    private boolean isAdvertisement = false;
    private CountDownTimer countDownTimer;
    Map<Integer, String> devConfigs;
    private GestureDetector gestureDetector;
    private AudioManager mAudioManager;

    private SimpleTipsPupopWindow window;

    public MainThreeCameraFragment() {}

    /**
     * Opens the full play screen. It does nothing without a device, and shows the package dialog
     * instead when the package status is off.
     */
    private void JumpCameraPlayActiviyt() {
        if (mDeviceBean == null) {
            return;
        }
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }
        // When live play has not started, the picture status is reset to single lens before
        // handing over.
        if (!binding.vpPlayerCamera.getPlayerController().isLiveStart()) {
            // 设置单镜头值
            binding.vpPlayerCamera.setPictureStatus(0);
        }

        // Set before starting the activity, so it is already true when the result or resume
        // arrives.
        mIsJumpLivePlayer = true;
        Intent intent = new Intent(getLifecycleActivity(), CameraThreePlayNewActivity.class);
        Bundle mBundle = new Bundle();

        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();

        // Both the did key and the devicetoken key carry the device token; the numeric did goes
        // under index_play_deviceid.
        mBundle.putString("index_play_did", mDeviceBean.getDeviceToken());
        mBundle.putString("index_play_devicetoken", mDeviceBean.getDeviceToken());
        mBundle.putString("index_play_deviceid", mDeviceBean.getDid() + "");
        ABLogUtil.LOGI("Camera Activity Start !", mDeviceBean.getConfigId() + "", false);
        mBundle.putInt("index_device_custom_configid", mDeviceBean.getCustomConfigId());
        mBundle.putInt("index_device_configid", mDeviceBean.getConfigId());
        mBundle.putBoolean("index_play_mute", mIsLiveMute);
        mBundle.putInt("index_play_mute_volume", mRingerVolume);
        mBundle.putBoolean("INDEX_PLAY_JUMP_FROM_MAIN", true);
        mBundle.putSerializable("home_device_content", mDeviceBean);
        mBundle.putInt("INDEX_PLAY_REQUEST_CODE", 111);
        mBundle.putString("device_type", deviceType);
        //设置清晰度
        mBundle.putBoolean("DEVICE_DEFINITION", binding.ivNewDefinition.isSelected());

        mBundle.putString("mDeviceMine", mDeviceMine);

        // Linkage is flagged when either focusing icon is visible.
        if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE || binding.vpPlayerCamera.getIvFocusing1().getVisibility() == View.VISIBLE) {
            mBundle.putBoolean("INDEX_VIDEO_LINKAGE", true);
        }

        // The recording path, chronometer base and format are passed only while live play and
        // local recording both run.
        if (playerController.isLiveStart() && playerController.isLocalRecStart()) {
            mBundle.putString("index_play_record_path", savePath);
            mBundle.putLong("index_play_record_base", binding.cCameraRecordTimer.getBase());
            mBundle.putString("INDEX_PLAY_RECORD_TIME", binding.cCameraRecordTimer.getFormat());
        }


        intent.putExtras(mBundle);
        // 111 is both the request code here and the INDEX_PLAY_REQUEST_CODE extra, so the two must
        // change together.
        startActivityForResult(intent, 111);
    }
    /**
     * 跳转到流量充值Acactivity
     */
    private void JumpToTopUpActivity() {
        // Any exception is swallowed, including a null mDeviceBean, and then nothing opens.
        try {
            String mIccid = "";
            String deviceTypeToken = "";
            String deviceName = "";
            String deivceId = "";

            // With no SIM card a toast is shown and nothing opens.
            if (mDeviceBean.getSimCards()
                    .size() == 0) {
                com.ixretro.core.widget.m.b.d(getString(R.string.S0415));
                return;
            } else if (mDeviceBean.getSimCards()
                    .size() == 1) {
                // One card is sent as an array holding one object with its iccid and status 0.
                // Several cards are sent as a plain array of iccid strings, e.g. ["A","B"].
                JSONArray arrayMul = new JSONArray();
                JSONObject jsonObjectMul = new JSONObject();
                jsonObjectMul.put("iccid", mDeviceBean.getSimCards()
                        .get(0)
                        .getIccid());
                jsonObjectMul.put("status", 0);
                arrayMul.put(jsonObjectMul);
                String iccids = arrayMul.toString();
                mIccid = iccids;
            } else {
                JSONArray arrayMul = new JSONArray();
                for (ABSimCard myBrotherItem : mDeviceBean.getSimCards()) {
                    arrayMul.put(myBrotherItem.getIccid());
                }
                String iccids = arrayMul.toString();
                mIccid = iccids;
            }

            deviceTypeToken = mDeviceBean.getDevType();
            deviceName = mDeviceBean.getRemark();
            deivceId = mDeviceBean.getDid() + "";

            // The token comes from the stored new_platform_app_token value; it is "" when none is
            // stored.
            String userToken = l.c().k("new_platform_app_token", "");
            a_2.d()
                    .a("/activity/CloudH5TrafficTopUpNewActivity")
                    .withString("mIccid", mIccid)
                    .withString("iccidFlag", "0")
                    .withString("deviceDid", deivceId)
                    .withString("deviceName", deviceName)
                    .withString("deviceTypeToken", deviceTypeToken)
                    .withString("userToken", userToken)
                    .withString("WEB_APPId", "YOUR_WEB_APP_ID")
                    .withString("DEVICETOKEN", mDeviceBean.getDeviceToken())
                    .navigation();
        } catch (Exception ex) {
        }
    }
    /**
     * Returns 0 once a connection has been started. It returns 500 when no TCP address is known or
     * anything throws, including a null mDeviceBean. Protocol 2 is chosen only when devConfigs is
     * loaded and the device has more than one camera or supports the new agreement; otherwise
     * protocol 0.
     */
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {

        try {
            P2pInfoBean p2pInfo = viewModel.getTocoLinkAddr(mDeviceBean.getDid());

            if (p2pInfo != null && p2pInfo.getTcpIps() != null) {
                //多摄像头或支持新协议的设备使用协议2
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    p2pInfo.setProtocol(2);
                } else {
                    p2pInfo.setProtocol(0);

                }
                itemConnectAndStart(p2pInfo);
            } else {
                return 500;
            }
        } catch (Exception e) {
            ABLogUtil.LOGI(TAG, e.getMessage() + "", false);
            return 500;
        }
        return 0;
    };

    /**
     * Saves the snapshot on the io scheduler and observes on the main thread, bound to this
     * fragment through i_2.b(this). Success does nothing; failures are only logged.
     */
    private void SaveFileSnap(Bitmap bitmap,String fileUrl,int width,int height){
        ABFileUtil.saveSnap(bitmap,ABUserWrapper.getInstance().getUserId(),fileUrl, ABTimeUtil.obtainDefaultTime(),width,height, getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(i_2.b(this))
                .c(item -> {

                }, r -> {
                    ABLogUtil.LOGE(TAG, " error : " + r.getMessage(), false, true);
                });
    }
    private List<c> tocoMessages = new ArrayList<>();

    private HashMap<String, Object> mCommandMap = new HashMap<>();
    private Gson gson = new Gson();

    long mLastSendTime = 0L;

    private boolean isResolution = false;
    private boolean isCartDance = false;


    boolean isPetDanceMusic = false;
    boolean isRecoverMute =  false;

    private boolean isHideStatus =  false;
    private void cameraToggleSplitScreen() {
        MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_splitScreen");
        // Only the player's ratio changes here; the outer layout's ratio is set separately below.
        ConstraintSet cslFatherLayout = new ConstraintSet();
        cslFatherLayout.clone(binding.cslFatherBg);
        cslFatherLayout.setDimensionRatio(R.id.vp_player_camera, "w,13.6:16");
        cslFatherLayout.applyTo(binding.cslFatherBg);


        ConstraintSet cslFatherLayoutNew = new ConstraintSet();
        cslFatherLayoutNew.clone(binding.cslFatherBgNew);
        cslFatherLayoutNew.setDimensionRatio(R.id.csl_father_bg, "0");
        cslFatherLayoutNew.applyTo(binding.cslFatherBgNew);
        // Frame sequence 0 and 1 pick the old or new split arrangement. Any other value leaves the
        // arrangement untouched, but still resets the picture status and is still passed to
        // initCameraChannelValue.
        int cameraFrameSequence = ABConfigConstant.getCameraFrameSequence(devConfigs,customDevConfigId);
        if (cameraFrameSequence == 0){
            binding.vpPlayerCamera.setPictureSplitScreen();
        }else if (cameraFrameSequence == 1){
            binding.vpPlayerCamera.setPictureSplitScreenNew();
        }
        binding.vpPlayerCamera.setPictureStatus(0);
        //保存单双镜头的切换状态
        l.e(mDeviceBean.getDeviceToken()).m("THREE_PHOTOGRAPHY_SWITCH_STATUS", 1);

        // Both focusing icons are hidden when switching to split screen.
        if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE || binding.vpPlayerCamera.getIvFocusing1().getVisibility() == View.VISIBLE) {
            binding.vpPlayerCamera.setFocusingVisibility(false);
            binding.vpPlayerCamera.setFocusing1Visibility(false);
        }
        initCameraChannelValue(cameraFrameSequence);
    }

    Disposable disposable = null;
    Disposable disposable1 = null;

    Disposable disposable2 = null;
    Disposable disposable3 = null;
    Observable<Integer> observable;
    //播放器事件回调，只处理当前播放器句柄的消息
    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (playHandle, msg, value, kbps) -> {
        try {
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            if (playerController != null) {
                // Player callbacks can come from several handles. Only those whose handle matches
                // this view's current controller are handled; the rest are dropped. The work is
                // posted to mHandler, which was created with the fragment, so all view changes run
                // on that looper.
                if (playerController.getPlayerHandler() == playHandle) {
                    mHandler.post(() -> {
                        // Start of play: restart the timer if supported, update status, apply the
                        // stored AFC setting, show the pause icon and controller, rebuild the
                        // layout, then open any pending voice.
                        if (msg == 1) {
                            if(devConfigs != null && ABConfigConstant.isSupport(devConfigs,customDevConfigId)){
                                //计时器 5分钟
                                stopCountDownTimer();
                                // 300000 ms is 5 minutes. The timer is stopped first so each start
                                // of play restarts it, not stacks a second one.
                                startCountDownTimer(300000);
                            }
                            statusUpdate(1);


                            //添加AFC
                            playerController.setAfcEnable(l.e(mDeviceBean.getDeviceToken()).g("DEVICE_AFC_ENABLE", 0));
                            showItemPauseIcon();
                            toggleController(true);
                            //判断是否是合成画面
                            int switchStatus =  l.e(mDeviceBean.getDeviceToken()).g("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                            if(devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)){
                                // A two-camera device whose picture number is not 3 uses the
                                // two-stream layouts. Three cameras, or two cameras reporting
                                // three pictures, use the three-stream layouts. Anything else only
                                // shows the rocker panel.
                                if(devConfigs!=null && ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) != 3){
                                    if (switchStatus == 0) {
                                        ConstraintSet cslFatherLayout1 = new ConstraintSet();
                                        cslFatherLayout1.clone(binding.cslFatherBg);
                                        cslFatherLayout1.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                                        cslFatherLayout1.applyTo(binding.cslFatherBg);
                                        binding.vpPlayerCamera.setPictureTopBottom();
                                        binding.vpPlayerCamera.setPictureStatus(1);
                                    } else {
                                        ConstraintSet cslFatherLayout1 = new ConstraintSet();
                                        cslFatherLayout1.clone(binding.cslFatherBg);
                                        cslFatherLayout1.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                                        cslFatherLayout1.applyTo(binding.cslFatherBg);

                                        ConstraintSet cslFatherLayout2 = new ConstraintSet();
                                        cslFatherLayout2.clone(binding.cslFatherBgNew);
                                        cslFatherLayout2.setDimensionRatio(R.id.csl_father_bg, "0");
                                        cslFatherLayout2.applyTo(binding.cslFatherBgNew);

                                        binding.vpPlayerCamera.setPictureStatus(0);
                                        binding.vpPlayerCamera.setPictureInPicture();
                                    }
                                }else if (devConfigs!=null && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3 ||
                                        ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 3 )){
                                    if (switchStatus == 0) {
                                        ConstraintSet cslFatherLayout1 = new ConstraintSet();
                                        cslFatherLayout1.clone(binding.cslFatherBg);
                                        cslFatherLayout1.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                                        cslFatherLayout1.applyTo(binding.cslFatherBg);
                                        ConstraintSet cslFatherLayout3 = new ConstraintSet();
                                        cslFatherLayout3.clone(binding.cslFatherBgNew);
                                        cslFatherLayout3.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                                        cslFatherLayout3.applyTo(binding.cslFatherBgNew);
                                        int cameraFrameSequence = ABConfigConstant.getCameraFrameSequence(devConfigs,customDevConfigId);
                                        if (cameraFrameSequence == 0){
                                            binding.vpPlayerCamera.setPictureTopMiddleBottom();
                                        }else if (cameraFrameSequence == 1){
                                            binding.vpPlayerCamera.setPictureTopMiddleBottomNew();
                                        }
                                        initCameraChannelValue(cameraFrameSequence);
                                        binding.vpPlayerCamera.setPictureStatus(1);
                                    } else {
                                        ConstraintSet cslFatherLayout1 = new ConstraintSet();
                                        cslFatherLayout1.clone(binding.cslFatherBg);
                                        // These are the same ratios cameraToggleSplitScreen
                                        // applies (13.6:16 on the player, "0" on the outer
                                        // layout), so both paths end in the same split layout.
                                        cslFatherLayout1.setDimensionRatio(R.id.vp_player_camera, "w,13.6:16");
                                        cslFatherLayout1.applyTo(binding.cslFatherBg);

                                        ConstraintSet cslFatherLayoutNew1 = new ConstraintSet();
                                        cslFatherLayoutNew1.clone(binding.cslFatherBgNew);
                                        cslFatherLayoutNew1.setDimensionRatio(R.id.csl_father_bg, "0");
                                        cslFatherLayoutNew1.applyTo(binding.cslFatherBgNew);
                                        int cameraFrameSequence = ABConfigConstant.getCameraFrameSequence(devConfigs,customDevConfigId);
                                        if (cameraFrameSequence == 0){
                                            binding.vpPlayerCamera.setPictureSplitScreen();
                                        }else if (cameraFrameSequence == 1){
                                            binding.vpPlayerCamera.setPictureSplitScreenNew();
                                        }
                                        initCameraChannelValue(cameraFrameSequence);
                                        binding.vpPlayerCamera.setPictureStatus(0);

                                    }
                                }else {
                                    binding.rlRockview1.setVisibility(View.VISIBLE);
                                    // Posted to the rocker view's queue so the height is set after
                                    // this callback returns.
                                    binding.rockView1.post(new RockViewPostTask(this));
                                }
                            }
                            // isOpenVoice is a one-shot request. It is cleared before opening
                            // voice so a later msg 1 does not open it again.
                            if (isOpenVoice) {
                                isOpenVoice = false;
                                startOpenVoice();
                                setLiveMute(true);
                            }
                        } else if (msg == 4) {
                            ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                            // The last snapshot covers the view until a frame arrives, then it is
                            // hidden.
                            binding.ivLastPlayerSnap.setVisibility(View.GONE);
                        } else if (msg == 8) {
                            ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + value, false);
                            // Marks the definition button selected for 1080 and above, e.g. 1080
                            // selects it and 720 does not. JumpCameraPlayActiviyt forwards this
                            // selection as DEVICE_DEFINITION.
                            binding.ivNewDefinition.setSelected(value >= 1080);
                        }else if (msg == -12) {
                            // Disconnects on the io scheduler and reacts on the main thread. The
                            // keep-screen-on flag is always cleared, but no error is shown when
                            // the connect status is -99, or when the play button is visible and
                            // the error panel is hidden.
                            playerController.disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(e -> {
                                        ABLogUtil.LOGI(TAG, "mPlayerController.getPlayerHandler() : " + playerController.getPlayerHandler() +
                                                " , handler : " + playHandle + " , msg : " + msg + "  ,kbps: " + kbps + "value:" + value, false);
                                        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                        if (playerController.getConnectStatus() == -99) {
                                            return;
                                        }
                                        if (binding.llCameraPlay.getVisibility() == View.VISIBLE && binding.clErrorPanel.getVisibility() == View.GONE) {
                                            return;
                                        }
                                        // This error offers ReconnectClickListener, which also
                                        // shows the controller and hides the last snapshot. The
                                        // generic error below only retries.
                                        showPlayerError(getString(R.string.S0365)+"\n-2001192,"+value, getString(R.string.main_reconnect), new ReconnectClickListener(this));
                                    });
                        } else if (msg == -187 || msg == 4 ||
                                msg == 6 || msg == 2 || msg == 3 || msg == 5) {
                            // Only -187 changes state, setting this handle's entry in ABPlayer's
                            // shared status map to 3. The other listed codes are ignored.
                            if(msg == -187){
                                ABPlayer.getMapStatus().put(playerController.getPlayerHandler(),3);
                            }
                        } else {
                            // Every code not matched above disconnects and shows the generic
                            // playback error with a retry.
                            playerController.disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(e -> {
                                        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                        showPlayerError(getString(R.string.main_p2p_play_error), getString(R.string.main_reconnect), new RetryClickListener(this));
                                    });
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    };

    /**
     * 设置3d摇杆布局的高度
     */
    class RockViewPostTask implements Runnable {
        private final WeakReference<MainThreeCameraFragment> mThreadWeak;

        protected RockViewPostTask(MainThreeCameraFragment threadWeak) {

            this.mThreadWeak = new WeakReference<>(threadWeak);
        }

        @Override
        public void run() {
            MainThreeCameraFragment viewWeak = this.mThreadWeak.get();
            if (null == viewWeak) {
                return;
            }
            int heightPixels = viewWeak.getResources().getDisplayMetrics().heightPixels;
            int widthPixels = viewWeak.getResources().getDisplayMetrics().widthPixels;
            // Dividing by 4 before multiplying by 3 truncates first, e.g. 1081 gives 270*3 = 810.
            int widthS =  heightPixels < widthPixels ? heightPixels/ 4 * 3:widthPixels/ 4 * 3;
            int height =widthS * 9 / 16;
            ViewGroup.LayoutParams layoutParams = viewWeak.binding.rlRockview1.getLayoutParams();
            // No layout params yet means nothing to resize, so the task gives up.
            if (layoutParams == null) {
                return;
            }
            layoutParams.height = height;
            viewWeak.binding.rlRockview1.setLayoutParams(layoutParams);
        }
    }

    /**
     * Weak reference so a listener left on the error panel does not keep the fragment alive.
     */
    public class ReconnectClickListener implements View.OnClickListener {
        private final WeakReference<MainThreeCameraFragment> mThreadWeak;

        protected ReconnectClickListener(MainThreeCameraFragment threadWeak) {

            this.mThreadWeak = new WeakReference<>(threadWeak);
        }

        public void onClick(View view) {
            MainThreeCameraFragment viewWeak = this.mThreadWeak.get();
            if (null == viewWeak) {
                return;
            }

            viewWeak.toggleController(true);
            viewWeak.binding.ivLastPlayerSnap.setVisibility(View.GONE);
            viewWeak.itemConnectAndStart(0);
        }
    }

    /**
     * Same weak holding as ReconnectClickListener; only restarts the connection.
     */
    public class RetryClickListener implements View.OnClickListener {
        private final WeakReference<MainThreeCameraFragment> mThreadWeak;

        protected RetryClickListener(MainThreeCameraFragment threadWeak) {

            this.mThreadWeak = new WeakReference<>(threadWeak);
        }

        public void onClick(View view) {
            MainThreeCameraFragment viewWeak = this.mThreadWeak.get();
            if (null == viewWeak) {
                return;
            }

            viewWeak.itemConnectAndStart(0);
        }
    }

    private void backWatchLive() {

        showLiveGif(0);
    }

}
