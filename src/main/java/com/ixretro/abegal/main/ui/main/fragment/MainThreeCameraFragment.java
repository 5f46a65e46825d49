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
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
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
import com.ixretro.lib_tocolink.databean.P2pInfoBean;
import com.ixretro.database.data.user.ABSimCard;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.EventMsgInterface;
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
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import java.util.Random;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import com.ixretro.abegal.main.widget.player.ABVideoThreePicturePlayer;
import com.ixretro.abegal.utils.helper.ABDeviceStatusManager;
import com.ixretro.core.widget.ruler.VerticalRulerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.ixretro.database.data.main.DeviceMoveMusicBean;
import com.ixretro.database.data.setting.ABOTAInfoBean;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import java.util.concurrent.TimeUnit;
import android.content.Context;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.Utils;
import com.google.protobuf.InvalidProtocolBufferException;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgEveCmd;
import com.quamevia.iot.MesgPivPar;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.core.widget.rocker.RockerFullView;
import com.ixretro.core.widget.rocker.RockerView;
import io.reactivex.functions.Consumer;
import java.io.File;
import android.text.TextUtils;
import android.Manifest;
import io.reactivex.Observer;
import com.ixretro.abegal.abplayer.jni.utils.ABAudioUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.listener.OnLoginOutListener;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.tab.interfac.OnTabClickListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.core.widget.SeekBarView;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.TextView;
import com.blankj.utilcode.util.SizeUtils;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import android.animation.ObjectAnimator;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.database.data.event.EventPopMessage;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import org.json.JSONException;
import com.ixretro.abegal.main.BR;
import com.blankj.utilcode.util.ToastUtils;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.imageutil.ABImageUtils;
import android.content.res.Configuration;
import androidx.annotation.NonNull;
import com.ixretro.localplayer.Tvd;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {
    private static final String TAG = MainThreeCameraFragment.class.getName();
    /**
     * Shared by all instances, this holds the repeat delay in milliseconds for
     * timeKeepingSendCommand and starts at 200.
     */

    /**
     * Static, so these three values outlive the fragment and are shared by every instance. Each is
     * overwritten only by a positive config value, so a device without one keeps whatever the
     * previous device set.
     */
    private static long sleepTime=200;
    private String mDid;
    // 设备数据
    DeviceNew mDeviceBean;
    private RxPermissions mRxPermissions;
    private String activeTime;
    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;
    private boolean mIsJumpSettingUpgradeForce = false;
    /**
     * If this is set when a movement or track is started, live audio is unmuted first.
     */
    boolean mIsLiveMute = false;
    private boolean mIsCloudMute = false;
//用来表示要不要跳转到直播界面
    private boolean isSendWebsocketing = false;
    /**
     * Media volume saved when cloud mute turns on, and restored when it turns off.
     */
    private int mRingerVolume = 0;
    /**
     * Set only after a recording starts with code 0. savePath1 and savePath2 are filled only for
     * dual or triple recording.
     */
    private String savePath = "";
    private String savePath1 = "";
    private String savePath2 = "";
  // 直播mute


    /**
     * Device id used to look up the stored device for pet play. It stays 0 until it is assigned.
     */
    private Long deviceId = 0L;
    private int mCloudValue = 0;

    /**
     * Only the values "yes" and "no" are acted on by the recording jump and the feature list.
     */

    /**
     * The night-mode sync ignores this value, but the flip feature is only synced from the device
     * record when it is exactly "yes".
     */
    private String mDeviceMine = "yes";
 // yes是我的 no是分享的
    private boolean isCreate = false;
    private Boolean isNewP2P = true;
    int rcvItemHeight = 0;
    int dateChoseLayoutHeight = 0;
    /**
     * Handler() binds to the looper of the thread that creates the fragment, so the repeat ticks
     * run there and read rockviewOnTouching on that thread.
     */
    private Handler mHandler = new Handler();
    private ABLoadingDialog mABLoadingDialog;
    private MainControlFeatureAdapter mAdapter;
    private ABPetMusicMovementAdapter movementAdapter;
    private String deviceType = "";
    /**
     * This is set on every direction button press. No line in this class clears it.
     */
    private boolean canSendOrientation = false;
    /**
     * Static, so angle values typed in one instance carry over to later calls and instances. Both
     * default to 10 degrees.
     */


    /**
     * These are static, so an angle parsed from the input field stays in force for later sends and
     * for other instances, even after the check above turns false.
     */
//遥控间隔时间
    private static int sendHorizontalAngle = 10;
//水平角度
    private static int sendVerticalAngle = 10;
//是否可以发送方向指令
    private boolean rockviewOnTouching = false;
    private double mAngle = 0;
    /**
     * Holds 1, 2 or 3, as set by statusUpdate.
     */
    int deviceStatus = 0;

    /**
     * Defaults to true (not expired), so the expiry reminder appears only after this is explicitly
     * set false.
     */
    private boolean devicePackageStatus = true;
    /**
     * This holds the split-screen mode reported by the player. The code handles only 0 and 1.
     */

    /*是否是画中画，分屏*/
    private int pictureSwitchStatus = 0;
    private ABCommonNewDialog abFenceDialog;
    private int isAutoPlay = 0;
    //是否打开声音
    private boolean isOpenVoice = false;
    private boolean isPermissionsAudio = false;
    private EventMsgInterface msgInterface;
    private ABPetMusicMovementAdapter musicMovementAdapter;
    //开始播放
    int needStartLive = 0;

    /**
     * Always passed together with devConfigs to ABConfigConstant lookups. It starts at 0.
     */
    Integer customDevConfigId = 0;
    private boolean isCheckFlip = false;

    //是否处于对讲模式
    private boolean isTalkbacIng = false;
    private List<DeviceNew> deviceNews = new ArrayList<>();
    //控制灯光饱和度,色调，亮度的类
    DeviceHueBean hueBean = new DeviceHueBean();
    private boolean isAdvertisement = false;
    private CountDownTimer countDownTimer;
//正在设置的分屏模式

    /**
     * 设备的config
     */
//垂直角度
    Map<Integer, String> devConfigs;
//摇杆是否被按下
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
                ABToast.showLong(getString(R.string.S0415));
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
            String userToken = SPUtils.getInstance().getString("new_platform_app_token", "");
            ARouter.getInstance()
                    .build("/activity/CloudH5TrafficTopUpNewActivity")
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
     * fragment through RxLife.as(this). Success does nothing; failures are only logged.
     */
    private void SaveFileSnap(Bitmap bitmap,String fileUrl,int width,int height){
        ABFileUtil.saveSnap(bitmap,ABUserWrapper.getInstance().getUserId(),fileUrl, ABTimeUtil.obtainDefaultTime(),width,height, getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(item -> {

                }, r -> {
                    ABLogUtil.LOGE(TAG, " error : " + r.getMessage(), false, true);
                });
    }
    private List<ABTocoMessage> tocoMessages = new ArrayList<>();

    /**
     * 用json发送信息
     */
    private HashMap<String, Object> mCommandMap = new HashMap<>();
    private Gson gson = new Gson();
    long mLastSendTime = 0L;
    /**
     * True for 5 seconds after an accepted definition change.
     */
    private boolean isResolution = false;
    private boolean isCartDance = false;
    /**
     * Shared guard for the movement and music lists. It is set when a command is sent and cleared
     * by a 10 second timer, so a second tap inside that window only shows a toast.
     */
    boolean isPetDanceMusic = false;
    boolean isRecoverMute =  false;

    /**
     * Reset to false when the two-picture layout is applied after returning from the player.
     */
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
        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 1);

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
                            playerController.setAfcEnable(SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE", 0));
                            showItemPauseIcon();
                            toggleController(true);
                            //判断是否是合成画面
                            int switchStatus =  SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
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
    }  // 设备套餐是否过期  true为未过期，false为过期


    /**
     * 设备每个套餐到期时间提醒弹窗
     */
    private void devicePackageDialogTips() {
        showLiveGif(1);
        binding.tvTitle.setText(getString(R.string.S0578));
        binding.clDueRemind.setVisibility(View.VISIBLE);
        // mDeviceBean must be non-null here. The expiry date line shows activeTime as is, even if
        // it is null.
        binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
        binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
    }

    /**
     * 竖屏下横屏控制
     *
     * @param z 角度
     */
    private void getOrientation(double z) {
        // A device that reports rotation mode always falls through to the four-way mapping below,
        // even when its direction setting is 1 or 2.
        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId) != true) {
            // The two tests are exact complements, so in this mode every angle sends command 22.
            // For example, 100 and 265 give true; 99.9 and 265.1 give false.
            if (z >= 100 && z <= 265) {
                sendTocoLinkCommand(22, true);
            } else if (z < 100 || z > 265) {
                sendTocoLinkCommand(22, false);
            }
        } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId) != true) {
            // Only [1, 360) is covered. A z below 1 or at least 360 sends no command, but the
            // timer below still restarts.
            if (z >= 185 && z < 360) {
                sendTocoLinkCommand(23, true);
            } else if (z >= 1 && z < 185) {
                sendTocoLinkCommand(23, false);
            }
        } else {
            // Quadrants around 0 degrees, with each boundary belonging to the earlier test. For
            // example, z = 45 sends 22/false, z = 135 sends 22/true, z = 225 sends 23/true and z =
            // 315 sends 22/false.
            if (z >= 315 || z <= 45) {
                sendTocoLinkCommand(22, false);
            } else if (z >= 225 && z < 315) {
                sendTocoLinkCommand(23, true);
            } else if (z >= 135 && z < 225) {
                sendTocoLinkCommand(22, true);
            } else if (z >= 45 && z < 135) {
                sendTocoLinkCommand(23, false);
            }
        }

        // The timer restarts after every call, including calls where no command went out.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    /**
     * 跳转录像界面
     */
    private void goToRecordVideo() {
        // An expired package shows the reminder instead of navigating. The field defaults to true,
        // so recording is allowed until it is set false.
        if (devicePackageStatus == false) {
            devicePackageDialogTips();
        } else {
            MobclickAgent.onEvent(getContext(), "mob_livePage_recordCallback");
            // Only "yes" and "no" proceed; any other value does nothing.
            if (mDeviceMine.equals("yes") || mDeviceMine.equals("no")) {
                // mCloudValue is forced to -1 before it is passed to the next screen, and the
                // field keeps -1 afterwards.
                mCloudValue = -1;
                if (mDeviceBean != null) {
                    ARouter.getInstance().build("/main/LongVideoNewActivity")
                            .withString("PAY_AUID", mDeviceBean.getDeviceToken())
                            .withString("mDeviceName", mDeviceBean.getRemark())
                            .withString("did", mDid)
                            .withInt("mCloudValue", mCloudValue)
                            .withString("device_type", deviceType)
                            .withInt("deviceStatus", deviceStatus)
                            .withSerializable("mDeviceBean", mDeviceBean)
                            .navigation();
                    // The host activity finishes only after navigation was issued, and only when
                    // mDeviceBean is non-null.
                    getLifecycleActivity().finish();
                }
            }
        }
    }

    /**
     * 更新HDR、黑、彩色选项的选中状态（1、2、3），isShow为true时显示控制列表并隐藏HDR面板
     */

    private void hdrSelectChange(int selectType, boolean isShow) {
        // A selectType outside 1 to 3 deselects all three options.
        binding.ivHdr.setSelected(selectType == 1 ? true : false);
        binding.tvHdr.setTextColor(ABResourcesUtil.getColor(selectType == 1 ? R.color.colorPrimary : R.color.color_black));
        binding.tvHdr2.setTextColor(ABResourcesUtil.getColor(selectType == 1 ? R.color.colorPrimary : R.color.colorGray3));

        binding.ivBlack.setSelected(selectType == 2 ? true : false);
        binding.tvBlack.setTextColor(ABResourcesUtil.getColor(selectType == 2 ? R.color.colorPrimary : R.color.color_black));
        binding.tvBlack2.setTextColor(ABResourcesUtil.getColor(selectType == 2 ? R.color.colorPrimary : R.color.colorGray3));

        binding.ivColor.setSelected(selectType == 3 ? true : false);
        binding.tvColor.setTextColor(ABResourcesUtil.getColor(selectType == 3 ? R.color.colorPrimary : R.color.color_black));
        binding.tvColor2.setTextColor(ABResourcesUtil.getColor(selectType == 3 ? R.color.colorPrimary : R.color.colorGray3));

        // With isShow false, the visibility of the control list and the HDR panel is left as it
        // was.
        if (isShow) {
            binding.recyclerviewControl.setVisibility(View.VISIBLE);
            binding.clHdrBg.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化摄像头通道文字值
     *
     * @param position 当前通道位置
     */
    private void initCameraChannelValue(int position) {
        // Positions other than 0 and 1, a null devConfigs, or fewer than two cameras leave the
        // labels and picture selection unchanged.
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 2) {
            if (position == 0) {
                binding.vpPlayerCamera.getPlayerController().setPictureSwitch(0);
                binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(0);
                // With two cameras and picture number 3, this test fails and the three-label
                // branch below is taken instead.
                if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3)) {
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));

                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3
                        || (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) >= 3)) {
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                    binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                }
            } else if (position == 1) {
                if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                        && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                    binding.vpPlayerCamera.getPlayerController().setPictureSwitch(1);
                    binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(1);
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0453));
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                    binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0453));

                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3
                        || (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) >= 3)) {
                    // A lookup result of 0 puts the S0725 label first and selects picture 1. Any
                    // other value keeps S0500 first and selects picture 0.
                    if (SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0) == 0) {
                        binding.vpPlayerCamera.getPlayerController().setPictureSwitch(1);
                        binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(1);
                        binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0725));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                    } else {
                        binding.vpPlayerCamera.getPlayerController().setPictureSwitch(0);
                        binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(0);
                        binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                        binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                    }
                }
            }
        }

    }

    /**
     * 获取设备TOCOLINK信息
     */
    private void getDeviceInfoTocoLink() {
        if (mDeviceBean == null) {
            return;
        }
        // The (3, 1) and (6, 1) pairs here are also requested alone by the white-light and battery
        // methods. The car pairs (3, 11) and (3, 12) are not in this list.
        List<ABTocoMessage> paramsList = new ArrayList<>();
        paramsList.add(new ABTocoMessage(1, 2));
        paramsList.add(new ABTocoMessage(1, 3));
        paramsList.add(new ABTocoMessage(1, 4));
        paramsList.add(new ABTocoMessage(2, 14));
        paramsList.add(new ABTocoMessage(3, 1));
        paramsList.add(new ABTocoMessage(2, 2));
        paramsList.add(new ABTocoMessage(2, 10));
        paramsList.add(new ABTocoMessage(2, 9));
        paramsList.add(new ABTocoMessage(2, 6));
        paramsList.add(new ABTocoMessage(2, 15));
        paramsList.add(new ABTocoMessage(6, 1));
        paramsList.add(new ABTocoMessage(6, 2));
        paramsList.add(new ABTocoMessage(12, 1));
        paramsList.add(new ABTocoMessage(12, 2));
        paramsList.add(new ABTocoMessage(12, 3));
        paramsList.add(new ABTocoMessage(12, 4));
        paramsList.add(new ABTocoMessage(12, 5));

        Random random = new Random();
        // Each of the two requests gets its own random int from the shared Random instance. The
        // first sends the seventeen pairs with 2, and the second sends the single option entry
        // with 5.
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 2, random.nextInt(), paramsList);

        List<ABTocoMessage> paramsOptionList = new ArrayList<>();
        // The option entry is built through setters rather than the two-int constructor, because
        // it also carries an options list holding 4.
        ABTocoMessage optionParam = new ABTocoMessage();
        optionParam.setSid(9);
        optionParam.setAid(1);
        List<Integer> options = new ArrayList<>();
        options.add(4);
        optionParam.setVid(options);
        paramsOptionList.add(optionParam);

        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 5, random.nextInt(), paramsOptionList);
    }

    /**
     * 获取低功耗电量数据
     */
    private void getDeviceBatteryInfoTocoLink() {
        if (mDeviceBean == null) {
            return;
        }
        ABLogUtil.LOGI(TAG, "获取低功耗电量数据", false);
        List<ABTocoMessage> paramsList = new ArrayList<>();
        paramsList.add(new ABTocoMessage(6, 1));

        Random random = new Random();
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 2, random.nextInt(), paramsList);
    }

    /**
     * 获取Tocolink白光状态
     */
    private void getDeviceWhiteLightInfoTocoLink() {
        if (mDeviceBean == null) {
            return;
        }
        List<ABTocoMessage> paramsList = new ArrayList<>();
        paramsList.add(new ABTocoMessage(3, 1));

        Random random = new Random();
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 2, random.nextInt(), paramsList);
    }

    /**
     * 获取小车音乐和跳舞数据
     */
    private void getDeviceCarInfoTocoLink() {
        if (mDeviceBean == null) {
            return;
        }
        ABLogUtil.LOGI(TAG, "小车获取音乐和跳舞数据", false);
        List<ABTocoMessage> paramsList = new ArrayList<>();
        paramsList.add(new ABTocoMessage(3, 11));
        paramsList.add(new ABTocoMessage(3, 12));

        Random random = new Random();
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 2, random.nextInt(), paramsList);
    }

    /**
     * 设备支持的功能
     */
    private List<DeviceControlFeatureBean> getDeviceSupportFeature() {
        // List order is the order of the checks below, not the feature id order: 1 to 9, then 13,
        // then 12.
        List<DeviceControlFeatureBean> beanList = new ArrayList<>();
        if (devConfigs != null && ABConfigConstant.isSupportLightNew(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean white_bean = new DeviceControlFeatureBean();
            white_bean.setFeatureId(1);
            white_bean.setFeatureName(getString(R.string.configure_content9));
            white_bean.setFeatureStatus(false);
            beanList.add(white_bean);
        }

        if (devConfigs != null && ABConfigConstant.isSupportDualLensLinkage(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean dual_bean = new DeviceControlFeatureBean();
            dual_bean.setFeatureId(2);
            dual_bean.setFeatureName(getString(R.string.S0656));
            dual_bean.setFeatureStatus(false);
            beanList.add(dual_bean);
        }

        // Features 3 and 4 exclude each other. Two cameras with a picture number other than 3
        // gives feature 3. Three cameras, or two cameras with picture number 3, gives feature 4.
        // Four or more cameras gives neither.
        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3)) {
            DeviceControlFeatureBean controlBean = new DeviceControlFeatureBean();
            controlBean.setFeatureId(3);
            controlBean.setFeatureName(getString(R.string.S0710));
            // Shown as on only when the THREE_PHOTOGRAPHY_SWITCH_STATUS lookup for this device
            // token equals 1. Any other value, including the default 0, shows off.
            controlBean.setFeatureStatus(SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0) == 1 ? true : false);
            beanList.add(controlBean);
        }
        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3
                || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
            DeviceControlFeatureBean controlBean = new DeviceControlFeatureBean();
            controlBean.setFeatureId(4);
            controlBean.setFeatureName(getString(R.string.S0731));
            controlBean.setFeatureStatus(SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0) == 1 ? true : false);
            beanList.add(controlBean);
        }

        if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean rotationBean = new DeviceControlFeatureBean();
            rotationBean.setFeatureId(5);
            rotationBean.setFeatureName(getString(R.string.S0650));
            rotationBean.setFeatureStatus(false);
            beanList.add(rotationBean);
        }

        if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1)
                && ABConfigConstant.IsSupportVideoReplay(devConfigs, customDevConfigId))) {
            DeviceControlFeatureBean replayBean = new DeviceControlFeatureBean();
            replayBean.setFeatureId(6);
            replayBean.setFeatureName(getString(R.string.main_button_video));
            replayBean.setFeatureStatus(false);
            beanList.add(replayBean);
        }

        // Feature 7 is offered only for "yes" and feature 8 only for "no", so the two never appear
        // together. Any other mDeviceMine value gets neither.
        if (devConfigs != null && ABConfigConstant.IsSupportPictureFlip(devConfigs, customDevConfigId)
                && mDeviceMine.equals("yes")) {
            DeviceControlFeatureBean imageFlipBean = new DeviceControlFeatureBean();
            imageFlipBean.setFeatureId(7);
            imageFlipBean.setFeatureName(getString(R.string.setting_video_flip));
            imageFlipBean.setFeatureStatus(isCheckFlip);
            beanList.add(imageFlipBean);
        }

        if (devConfigs != null && mDeviceMine.equals("no")) {
            DeviceControlFeatureBean deleteDeviceBean = new DeviceControlFeatureBean();
            deleteDeviceBean.setFeatureId(8);
            deleteDeviceBean.setFeatureName(getString(R.string.setting_delete_device));
            deleteDeviceBean.setFeatureStatus(false);
            beanList.add(deleteDeviceBean);
        }

        if (devConfigs != null && ABConfigConstant.IsSupportSetNightVideoEffects(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean nightVideoBean = new DeviceControlFeatureBean();
            nightVideoBean.setFeatureId(9);
            nightVideoBean.setFeatureName(getString(R.string.S0782));
            nightVideoBean.setFeatureStatus(false);
            beanList.add(nightVideoBean);
        }

        if (devConfigs != null && ABConfigConstant.isSupportPictureHue(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean hueBean = new DeviceControlFeatureBean();
            hueBean.setFeatureId(13);
            hueBean.setFeatureName(getString(R.string.S0858));
            hueBean.setFeatureStatus(false);
            beanList.add(hueBean);
        }

        // This entry is appended unconditionally and always last, so a null devConfigs yields a
        // list holding only this item. It reads mDeviceBean, which must be non-null here, as it
        // must for features 3 and 4.
        DeviceControlFeatureBean afc_bean = new DeviceControlFeatureBean();
        afc_bean.setFeatureId(12);
        afc_bean.setFeatureName(getString(R.string.S0854));
        afc_bean.setFeatureStatus(SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE", 0) == 1 ? true : false);
        beanList.add(afc_bean);

        return beanList;
    }

    private String getCarMusicDanceName(int value) {
        String name = "";
        // Values 1 to 6 and 11 to 18 have names. Anything else, such as 0 or 7 to 10, falls back
        // to the same name as 18.
        switch (value) {
            case 6:
                name = getString(R.string.S0849);
                break;
            case 1:
                name = getString(R.string.S0700);
                break;
            case 2:
                name = getString(R.string.S0701);
                break;
            case 3:
                name = getString(R.string.S0702);
                break;
            case 4:
                name = getString(R.string.S0703);
                break;
            case 5:
                name = getString(R.string.S0704);
                break;
            case 11:
                name = getString(R.string.S0692);
                break;
            case 12:
                name = getString(R.string.S0693);
                break;
            case 13:
                name = getString(R.string.S0694);
                break;
            case 14:
                name = getString(R.string.S0695);
                break;
            case 15:
                name = getString(R.string.S0696);
                break;
            case 16:
                name = getString(R.string.S0697);
                break;
            case 17:
                name = getString(R.string.S0698);
                break;
            case 18:
                name = getString(R.string.S0699);
                break;
            default:
                name = getString(R.string.S0699);
                break;
        }
        return name;
    }

    /**
     * 关闭加载弹窗
     */
    private void dismissDialogLoading() {
        // Dismissing only while the dialog is added avoids acting on a dialog that is no longer
        // attached. The reference is cleared either way, so the next caller always sees null.
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
        mABLoadingDialog = null;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initClickListener() {

        binding.ivCameraClose.setOnClickListener(this);
        binding.llRecordRock.setOnClickListener(this);
        binding.llCameraPlay.setOnClickListener(this);
        binding.ivFullScreen.setOnClickListener(this);
        binding.ivNewDefinition.setOnClickListener(this);
        binding.ivNewVoiceOn.setOnClickListener(this);
        binding.llVoice.setOnClickListener(this);
        binding.llVideo.setOnClickListener(this);
        binding.llScreenshot.setOnClickListener(this);
        binding.tvDeviceUpdate.setOnClickListener(this);
        binding.vpPlayerCamera.setOnClickListener(this);
        binding.clDueRemind.setOnClickListener(this);
        binding.btnToTopUp.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);

        binding.tvExitRock.setOnClickListener(this);
        binding.tvExitPet.setOnClickListener(this);
        binding.llMore.setOnClickListener(this);
        binding.ivHdrBack.setOnClickListener(this);
        binding.btnGoToPicturePhotoAlbum.setOnClickListener(this);
        binding.ivHdr.setOnClickListener(this);
        binding.tvHdr.setOnClickListener(this);
        binding.tvHdr2.setOnClickListener(this);
        binding.ivBlack.setOnClickListener(this);
        binding.tvBlack.setOnClickListener(this);
        binding.tvBlack2.setOnClickListener(this);
        binding.ivColor.setOnClickListener(this);
        binding.tvColor.setOnClickListener(this);
        binding.tvColor2.setOnClickListener(this);
        gestureDetector = new GestureDetector(getContext(), this);
        // Touches on the control area go only to the gesture detector, which reports back to this
        // fragment's OnGestureListener methods.
        binding.clControlView.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));

        binding.ivTip.setOnClickListener(this);
        binding.tvDone.setOnClickListener(this);
        binding.tv0.setOnClickListener(this);
        binding.tv1.setOnClickListener(this);
        binding.tv2.setOnClickListener(this);
        binding.tv3.setOnClickListener(this);
        binding.tv4.setOnClickListener(this);
        binding.ivReset.setOnClickListener(this);


        binding.vrScale.setProgressCallBack(new VerticalRulerView.onProgressCallBack() {
            // This is kept per listener instance and starts at 1, matching the lower clamp below.
            // The first callback therefore counts as "below 4".
            float lastScale = 1;

            @Override
            public void progressCallback(int rockView, float onScale) {
                float scale = onScale;
                // Values at or under 1 are clamped to 1, so the device, the stored zoom and the
                // label never see a scale below 1x.
                if (onScale <= 1) {
                    scale = 1;
                }
                // The clamped zoom is stored per device token, and only when a device is bound.
                if(mDeviceBean!=null) ABDeviceStatusManager.getInstance().putZoomMul(mDeviceBean.getDeviceToken(),scale);
                //设备最多变焦4倍，超出部分由画面缩放完成
                if (scale > 4) {
                    // The 4x device command goes out only when crossing from below 4. While the
                    // value stays above 4, no further device zoom is sent.
                    if (lastScale < 4) {
                        sendP2pZoom(960, 540, 4, true,2);

                    }
                    binding.vpPlayerCamera.scaleTextureView(scale - 4 + 1);
                } else {
                    sendP2pZoom(960, 540, scale, false,2);

                }
                // When coming back under 4, the picture scaling is reset to 1. Otherwise the
                // leftover texture scaling would stack on the device zoom.
                if (lastScale >= 4 && scale < 4) {
                    binding.vpPlayerCamera.scaleTextureView(1);
                }
                ABLogUtil.LOGI("set", "set onScale1" + scale, false);


                binding.tvMul.setText(String.format("%.1fX", scale));
                // A value of 0 means the ruler is being dragged and the label is shown. A value of
                // 1 means it was released, so the label is hidden and the controller toggled back.
                if (rockView == 0) {
                    rockviewOnTouching = true;
                    binding.tvMul.setVisibility(View.VISIBLE);
                } else if (rockView == 1) {
                    binding.tvMul.setVisibility(View.GONE);
                    rockviewOnTouching = false;
                    toggleController(true);
                }
                // This must be updated last, because both crossing checks above compare against
                // the value from the previous callback.
                lastScale = scale;


            }


        });
        binding.vpPlayerCamera.setDoubleClickListener(() -> {
            // A double tap opens the live player only when live playback has started and no jump
            // is already in progress.
            if (!mIsJumpLivePlayer) {
                if (binding.vpPlayerCamera.getPlayerController().isLiveStart()) {
                    JumpCameraPlayActiviyt();
                }

            }
        });
        binding.vpPlayerCamera.setOnPictureSwitchListener(new ABVideoThreePicturePlayer.onPictureSwitchListener() {

            @Override
            public void onPictureSwitch(int i) {
                pictureSwitchStatus = i;
                ABLogUtil.LOGI(TAG, "MainCameraNewFragment pictureSwitchStatus===" + pictureSwitchStatus, false);
                // Status 0 and 1 relabel the panes for the current layout. When devConfigs is
                // null, status 0 changes nothing and status 1 is skipped entirely.
                if (pictureSwitchStatus == 0) {
                    // A layout counts as three pictures either with three cameras, or with two
                    // cameras reporting three pictures.
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                        // The focusing marker comes back only if linkage is selected.
                        if (binding.ivDeviceLinkage.isSelected()){
                           binding.vpPlayerCamera.setFocusingVisibility(true);
                        }
                        binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                        binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));


                    } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        if(binding.ivDeviceLinkage.isSelected()){
                            binding.vpPlayerCamera.setFocusingVisibility(true);
                        }
                        binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));

                    }


                } else if (pictureSwitchStatus == 1 && devConfigs != null) {
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {

                        if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE) {
                            binding.vpPlayerCamera.setFocusingVisibility(false);
                        }
                        if (binding.vpPlayerCamera.getIvFocusing1().getVisibility() == View.VISIBLE) {
                            binding.vpPlayerCamera.setFocusing1Visibility(false);
                        }
                        binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0453));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                        binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                    } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        // Only the two-picture layout hides the linkage row when switching to mode
                        // 1.
                        binding.rlDeviceLinkage.setVisibility(View.GONE);
                        if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE) {
                            binding.vpPlayerCamera.setFocusingVisibility(false);
                        }
                        binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0453));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0500));

                    }

                }
            }
        });


        // On down, both flags are set before the repeating command starts. On up, only the
        // touching flag is cleared and the controls are hidden. Returning true keeps the view
        // receiving the events after ACTION_DOWN.
        binding.ivDirectionTop.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    // The single-camera buttons use 0 for up and 1 for down. The dual buttons
                    // below use the reverse (1 up, 0 down) plus 2 for left and 3 for right.
                    timeKeepingSendDirectionCommand(0);
                    break;
                case MotionEvent.ACTION_UP:
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
            }
            return true;
        });
        binding.ivDirectionBottom.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    timeKeepingSendDirectionCommand(1);
                    break;
                case MotionEvent.ACTION_UP:
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
            }
            return true;
        });
        binding.vpPlayerCamera.getLinTop().setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    // Each dual direction button swaps to its pressed background on down and back
                    // to the normal one on up.
                    binding.vpPlayerCamera.getLinTop().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));
                    timeKeepingDualSendCommand(1);
                    break;
                case MotionEvent.ACTION_UP:
                    binding.vpPlayerCamera.getLinTop().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false_small));
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
            }
            return true;
        });
        binding.vpPlayerCamera.getLinBottom().setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    binding.vpPlayerCamera.getLinBottom().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    timeKeepingDualSendCommand(0);
                    break;
                case MotionEvent.ACTION_UP:
                    binding.vpPlayerCamera.getLinBottom().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false_small));
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
            }
            return true;
        });
        binding.vpPlayerCamera.getLinLeft().setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    binding.vpPlayerCamera.getLinLeft().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    timeKeepingDualSendCommand(2);
                    break;
                case MotionEvent.ACTION_UP:
                    binding.vpPlayerCamera.getLinLeft().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false_small));
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
            }
            return true;
        });
        binding.vpPlayerCamera.getLinRight().setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    binding.vpPlayerCamera.getLinRight().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    timeKeepingDualSendCommand(3);
                    break;
                case MotionEvent.ACTION_UP:
                    binding.vpPlayerCamera.getLinRight().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false_small));
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
            }
            return true;
        });

        binding.vpPlayerCamera.setOnClickTextureViewListener(new ABVideoThreePicturePlayer.OnClickTextureView() {
            @Override
            public void onClickTextureCallBack(int textureViewWidth, int textureViewHeight, boolean mIsLand) {
                // Tracking coordinates are sent only in landscape. In portrait a tap just reveals
                // the player controls.
                if (mIsLand) {
                    ABLogUtil.LOGI(TAG, "textureView width===" + textureViewWidth + "  height===" + textureViewHeight, false);
                    // If devConfigs is null, neither branch runs and nothing is sent.
                    if (devConfigs != null&&ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2&&ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        int xScale = textureViewWidth;
                        int yScale = textureViewHeight;
                        sendTrackXY(xScale,yScale);
                    }else if (devConfigs != null &&(ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3||(ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2&&ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                        // In the three-picture layouts only 0.625 of the width is sent. For
                        // example, a 1920-wide view sends 1200. The two-picture layout sends the
                        // full width.
                        int xScale = (int) (textureViewWidth * 0.625);
                        int yScale = textureViewHeight;
                        sendTrackXY(xScale,yScale);
                    }
                } else {
                    setControlsPlayerReveal();
                }

            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(),2);
        binding.abPetMusicMovement.setLayoutManager(gridLayoutManager);
        binding.mYPKTabLayoutView.addTabSelectedListener(new OnTabClickListener() {
            @Override
            public void tabSelectedListener(int tabPosition) {
                switch (tabPosition){
                    case 0:
                        // Tab 0 reloads music only when its adapter and configs exist and the
                        // device supports pet music. Tab 1 needs only its adapter.
                        if (musicMovementAdapter!=null && devConfigs!=null){
                            if (ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                                initMusicData();
                            }
                        }
                        break;
                    case 1:
                        if (movementAdapter!=null){
                            initMovementData();
                        }
                        break;

                }
            }
        });
        //初始化dev tab宠物区域标签
        initPetTab();
    }


    private void initDeviceSupportFeature() {
        List<DeviceControlFeatureBean> deviceSupportFeature = getDeviceSupportFeature();
        // A null or empty feature list hides the "more" entry and leaves mAdapter null.
        if ((deviceSupportFeature != null) && (deviceSupportFeature.size() > 0)) {
            mAdapter = new MainControlFeatureAdapter(getLifecycleActivity(), deviceSupportFeature);
        } else {
            binding.llMore.setVisibility(View.GONE);
        }
    }
    /*
     * Live view fragment for devices with up to three camera channels. It acts as its own click,
     * global-layout and gesture listener and as the AutoSize adapter.
     */


    /**
     * The two status values are only logged. The only effect here is passing the configured camera
     * frame sequence on.
     */
    private void initDualData() {
        int pictureStatus = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
        int photoStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS",0);
        ABLogUtil.LOGE(TAG,"MainCameraNewFragment pictureStatus ===="+pictureStatus +" photoStatus==="+photoStatus, false, false);
        initCameraChannelValue(ABConfigConstant.getCameraFrameSequence(devConfigs,customDevConfigId));
    }

    /**
     * Renames the channel labels only when the picture switch is 1, and skips entirely while
     * jumping to the live player. Three cameras, or two cameras with three pictures, get three
     * labels. Other two-camera setups get two.
     */
    private void initDualPictureStatus() {
        if(devConfigs != null && binding != null && !mIsJumpLivePlayer){
            if(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3 ||(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 3)){
                if(binding.vpPlayerCamera.getPlayerController().getPictureSwitch() == 1) {
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    if(devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3 ||(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 3))){
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                    }else if(devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) != 3) {
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                    }
                    binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                }
            }else if(devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) != 3) {
                if (binding.vpPlayerCamera.getPlayerController().getPictureSwitch() == 1) {
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                }
            }
        }

    }

    /**
     * Observes the device record by did. The lambda parameter shadows the field and is copied into
     * it, so later reads of mDeviceBean see the latest record.
     */
    private void initDynamicInfo(){
        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(mDeviceBean.getDid()).observe(this, mDeviceBean -> {
            if (mDeviceBean != null) {
                this.mDeviceBean = mDeviceBean;
                // The online status is updated before the config null check, so it refreshes even
                // when the record has no config yet. A null status is treated as 0.
                if(mDeviceBean.getOnlineStatus() != null)
                    statusUpdate(mDeviceBean.getOnlineStatus());
                else
                    statusUpdate(0);
                if(mDeviceBean.getDeviceConfBean() == null) return;
                if(devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs,customDevConfigId)) {
                    ABLogUtil.LOGI(TAG,"get battery by sam====="+mDeviceBean.getDeviceConfBean().getCharge(), false);
                    // A null charge or capacity is passed on as 0.
                    int level = mDeviceBean.getDeviceConfBean().getCharge() == null ? 0 : mDeviceBean.getDeviceConfBean().getCharge().intValue();
                    int capacity = mDeviceBean.getDeviceConfBean().getCapacity() == null ? 0 : mDeviceBean.getDeviceConfBean().getCapacity().intValue();
                    updateBattery(level, capacity);
                }

                if(devConfigs != null && ABConfigConstant.isSupportPictureHue(devConfigs,customDevConfigId)) {
                    hueBean.setHue(mDeviceBean.getDeviceConfBean().getHue());
                    hueBean.setBrightness(mDeviceBean.getDeviceConfBean().getBrightness());
                    hueBean.setContrast(mDeviceBean.getDeviceConfBean().getContrast());
                    hueBean.setSaturation(mDeviceBean.getDeviceConfBean().getSaturation());
                    hueBean.setSharpness(mDeviceBean.getDeviceConfBean().getSharpness());
                }
                if(mAdapter != null && !mAdapter.getData().isEmpty()) {
                    int status = mDeviceBean.getDeviceConfBean().getNight_mode() == null ? 0 :mDeviceBean.getDeviceConfBean().getNight_mode();
                    List<DeviceControlFeatureBean> data = mAdapter.getData();
                    for (int i=0;i<data.size();i++){
                        // The feature with id 1 mirrors night_mode == 1. Only the first matching
                        // item is updated and redrawn.
                        if(data.get(i).getFeatureId() == 1){
                            data.get(i).setFeatureStatus(status == 1);
                            mAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                    if(devConfigs != null) {
                        boolean supportMirror = ABConfigConstant.IsSupportPictureFlip(devConfigs,customDevConfigId);
                        if(supportMirror && mDeviceMine.equals("yes")) {
                            int flip = mDeviceBean.getDeviceConfBean().getVideo_flip() == null ? 0 :mDeviceBean.getDeviceConfBean().getVideo_flip();
                            for (int i=0;i<data.size();i++){
                                if(data.get(i).getFeatureId() == 7){
                                    // Both 1 and 180 count as flipped. For example, video_flip 180
                                    // turns the feature on, while 0 or 2 turns it off.
                                    data.get(i).setFeatureStatus(flip == 1 || flip == 180);
                                    mAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                }

                if(mDeviceBean.getDeviceConfBean().getWifi_rssi() != null){
                    updateWifiSignal(mDeviceBean.getDeviceConfBean().getWifi_rssi());
                }
                if(devConfigs != null && ABConfigConstant.IsSupportSetNightVideoEffects(devConfigs,customDevConfigId)) {
                    // Value 0 selects HDR option 2 and value 1 selects option 1. Any other value
                    // leaves the HDR UI unchanged.
                    if (mDeviceBean.getDeviceConfBean().getNightVideoEffects() == 0) {
                        hdrSelectChange(2,false);
                        refreshHdrInfo(getString(R.string.S0784));
                    } else if (mDeviceBean.getDeviceConfBean().getNightVideoEffects() == 1) {
                        hdrSelectChange(1,false);
                        refreshHdrInfo(getString(R.string.S0782));
                    }
                }
                int flip = mDeviceBean.getDeviceConfBean().getVideo_flip() == null ? 0 
                    : mDeviceBean.getDeviceConfBean().getVideo_flip();
                // Any non-zero flip counts here, which is wider than the feature rule above. For
                // example, video_flip 2 sets isCheckFlip but leaves feature 7 off.
                isCheckFlip = flip != 0;

                // Without a firmware version, the update-banner check below is skipped.
                if(mDeviceBean.getDeviceConfBean().getFirmware_version() == null) return;
                if(com.ixretro.common.util.ABDeviceUpdataManager.getInstance().getContainKey(mDeviceBean.getDeviceToken())) {
                    String version = mDeviceBean.getDeviceConfBean().getFirmware_version();
                    // Only the part after the last "-" is compared. For example, "xx-1.2.3"
                    // compares "1.2.3". A version with no "-" is compared whole. A match hides the
                    // update views, but nothing here shows them.
                    String[] split = version.split("-");
                    ABOTAInfoBean abotaInfo = com.ixretro.common.util.ABDeviceUpdataManager.getInstance().getUpdateInfo(this.mDeviceBean.getDeviceToken());
                    int code = versionToNum(split[split.length - 1]);
                    if(code == abotaInfo.getVersionCode()){
                        binding.vDeviceUpdate.setVisibility(View.GONE);
                        binding.tvDeviceUpdate.setVisibility(View.GONE);
                        binding.tvDeviceUpdateTips.setVisibility(View.GONE);
                    }
                }
            }

        });
    }

    private void initLiveData(){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 7);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 0;
            }
        });

        viewModel.getOTALiveData().observe(this, mOTAInfoBean -> {
            // A null OTA info is ignored. Level 1 shows the update views and any other level hides
            // them.
            if (mOTAInfoBean == null) return;
            if (mOTAInfoBean.getLevel() == 1) {
                binding.vDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
            } else {
                binding.vDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdateTips.setVisibility(View.GONE);
            }
        });

        viewModel.getSuccess().observe(this, new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only the value 10000 closes the host activity. Every other value is ignored.
                if(integer.intValue() == 10000){
                    getLifecycleActivity().finish();
                }
            }
        });

        viewModel.getShowToastInfo().observe(this, new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                ABToast.showLong(integer,getString(R.string.main_p2p_play_error));
            }
        });
        ((CloudAlbumViewModel) viewModel).getpackageState().observe(this,state->showPackageStatus((int) state));
    }

    private void initMovementData() {
        binding.abPetMusicMovement.setAdapter(movementAdapter);
        ((SimpleItemAnimator) binding.abPetMusicMovement.getItemAnimator())
                .setSupportsChangeAnimations(false);
        // A tap is refused with S0748 while the adapter reports a movement in progress, and with
        // S0655 while the 10 second guard is active.
        movementAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!movementAdapter.getIsMovement()) {
                if (!isPetDanceMusic) {
                    isPetDanceMusic = true;
                    // Clearing every selection before marking the tapped item keeps at most one
                    // item selected.
                    for (int i = 0;i<movementAdapter.getData().size();i++){
                        ((DeviceMoveMusicBean.DeviceMovementBean) movementAdapter.getData().get(i)).setSelect(false);
                    }
                    DeviceMoveMusicBean.DeviceMovementBean deviceMovementBean = (DeviceMoveMusicBean.DeviceMovementBean) movementAdapter.getData().get(position);
                    deviceMovementBean.setSelect(true);
                    // Movements and music tracks both use command 36. The item id picks what
                    // plays, together with a fresh random int.
                    sendWebSocketCommand(36,false,new Random().nextInt(),deviceMovementBean.getId());
                    if(mIsLiveMute)
                        setLiveMute(false);
                    // The guard is cleared on an io thread after 10 seconds. The field is
                    // overwritten on each accepted tap, which the guard limits to one running
                    // timer.
                    disposable2 = Observable.timer(10L, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io()) //子线程
                            .subscribe(aLong -> {
                                isPetDanceMusic = false;
                                disposable2.dispose();
                            });
                    // The whole list is redrawn because every item's selection flag may have
                    // changed.
                    movementAdapter.notifyDataSetChanged();

                }else{
                    ABToast.showLong(getString(R.string.S0655));
                }
            }else{
                ABToast.showLong(getString(R.string.S0748));
            }
        });
    }

    /**
     * Same flow as the movement list, except that there is no in-progress check. Only the 10
     * second guard can refuse a tap.
     */
    private void initMusicData() {
        binding.abPetMusicMovement.setAdapter(musicMovementAdapter);
        ((SimpleItemAnimator) binding.abPetMusicMovement.getItemAnimator())
                .setSupportsChangeAnimations(false);
        musicMovementAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!isPetDanceMusic) {
                isPetDanceMusic = true;
                for (int i = 0;i <musicMovementAdapter.getData().size();i++){
                    ((DeviceMoveMusicBean.DeviceMusicBean) musicMovementAdapter.getData().get(i)).setSelect(false);
                }
                DeviceMoveMusicBean.DeviceMusicBean deviceMusicBean = (DeviceMoveMusicBean.DeviceMusicBean) musicMovementAdapter.getData().get(position);
                deviceMusicBean.setSelect(true);
                sendWebSocketCommand(36,false,new Random().nextInt(),deviceMusicBean.getId());
                if(mIsLiveMute)
                    setLiveMute(false);
                disposable2 = Observable.timer(10L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io()) //子线程
                        .subscribe(aLong -> {
                            isPetDanceMusic = false;
                            disposable2.dispose();
                        });
                musicMovementAdapter.notifyDataSetChanged();

            }else{
                ABToast.showLong(getString(R.string.S0655));
            }
        });
    }

    private void initRockView() {
        binding.rockView1.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockView1.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {
            @Override
            public void direction(RockerView.Direction direction) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });
        binding.rockView1.setOnAngleChangeListener(new RockerView.OnAngleChangeListener() {
            @Override
            public void angle(double angle, int type) {
                mAngle = angle;
                // Throttle: only onStart sets canSendOrientation, and the first angle change
                // clears it. One delayed send is scheduled per press, and later angle changes only
                // update mAngle, so the runnable sends whatever angle is current when it fires.
                if (canSendOrientation) {
                    canSendOrientation = false;
                    if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING, false)) {
                        // sleepTime is static, so a value read here carries over to every rocker
                        // and every instance of this fragment. etTime must hold a plain integer,
                        // because Integer.parseInt throws NumberFormatException on empty or
                        // non-numeric text.
                        sleepTime = Integer.parseInt(binding.etTime.getText().toString().trim());
                    }
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (this) {
                                getOrientation(mAngle);
                                timeKeepingSendCommand();
                            }
                        }
                    }, sleepTime);
                }
            }

            @Override
            public void onFinish() {
                rockviewOnTouching = false;
                if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                    sendTocoLinkCommand(35, false);
                    // After the stop command, wait 3 s before turning live mute back on. This
                    // happens only if mute was flagged for recovery and is currently off. The
                    // timer runs on an io thread and disposes its own handle when done.
                    disposable1 = Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {

                            if (!mIsLiveMute && isRecoverMute) {
                                isRecoverMute = false;
                                setLiveMute(true);
                            }
                            if (disposable1 != null)
                                disposable1.dispose();
                            disposable1 = null;
                        }
                    });
                }
            }

            @Override
            public void onStart() {
                rockviewOnTouching = true;
                canSendOrientation = true;
            }
        });

        binding.rockView.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockView.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {
            @Override
            public void direction(RockerView.Direction direction) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });
        binding.rockView.setOnAngleChangeListener(new RockerView.OnAngleChangeListener() {
            @Override
            public void angle(double angle, int type) {
                mAngle = angle;
                // Same throttle as rockView1: one delayed send per press, using the latest mAngle.
                if (canSendOrientation) {
                    canSendOrientation = false;
                    if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING, false)) {
                        sleepTime = Integer.parseInt(binding.etTime.getText().toString().trim());
                    }

                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (this) {
                                getOrientation(mAngle);
                                timeKeepingSendCommand();
                            }
                        }
                    }, sleepTime);
                }
            }

            @Override
            public void onFinish() {
                rockviewOnTouching = false;
                if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                    sendTocoLinkCommand(35, false);
                    // Same 3 s delayed mute recovery as rockView1.
                    disposable1 = Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {

                            if (!mIsLiveMute && isRecoverMute) {
                                isRecoverMute = false;
                                setLiveMute(true);
                            }
                            if (disposable1 != null)
                                disposable1.dispose();
                            disposable1 = null;
                        }
                    });
                }
            }

            @Override
            public void onStart() {
                rockviewOnTouching = true;
                canSendOrientation = true;
            }
        });
        // The full-screen rocker is wired only if it is visible when initRockView runs. If it
        // becomes visible later, it gets no listeners.
        if (binding.rockViewFull.getVisibility() == View.VISIBLE) {
            binding.rockViewFull.setCallBackMode(RockerFullView.CallBackMode.CALL_BACK_MODE_MOVE);
            binding.rockViewFull.setOnShakeListener(RockerFullView.DirectionMode.DIRECTION_8, new RockerFullView.OnShakeListener() {
                @Override
                public void direction(RockerFullView.Direction direction) {

                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }
            });
            binding.rockViewFull.setOnAngleChangeListener(new RockerFullView.OnAngleChangeListener() {
                @Override
                public void angle(double angle) {
                    mAngle = angle;
                    if (canSendOrientation) {
                        canSendOrientation = false;
                        if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING, false)) {
                            sleepTime = Integer.parseInt(binding.etTime.getText().toString().trim());
                        }
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                synchronized (this) {
                                    getOrientation(mAngle);
                                    timeKeepingSendCommand();
                                }
                            }
                        }, sleepTime);
                    }
                }

                @Override
                public void onFinish() {
                    rockviewOnTouching = false;
                    // Unlike the other rockers, releasing this one sends no stop command. It only
                    // shows the player controller again.
                    toggleController(true);
                }

                @Override
                public void onStart() {
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                }
            });
        }
    }

    private void initTocoLinkCallBack() {
        msgInterface = new EventMsgInterface() {
            @Override
            public void deviceStatusCallBack(long sessionId, long did, char state) {
                if (did == mDeviceBean.getDid()) deviceStatus = (int) state;
                ABLogUtil.LOGI(TAG, "FDSAFDSFDS======" + deviceStatus, false);
                // Only status changes for the device on this screen are acted on, so mDeviceBean
                // must be set before any callback arrives.
                if (did == mDeviceBean.getDid()) {
                    // 1 = online, 2 = sleeping
                    if (deviceStatus == 1) {
                        // needStartLive says what to do once the device comes online: 1 starts
                        // live, 2 connects P2P. It is reset to 0 below, so later online callbacks
                        // do not start it again.
                        if (needStartLive == 1) {
                            if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                                getDeviceCarInfoTocoLink();
                            }

                            // The live start runs only while the fragment is visible, and it is
                            // posted to the UI thread because this callback may arrive on another
                            // thread.
                            if (isVisible())
                                getLifecycleActivity().runOnUiThread(() -> itemConnectAndStart((int) state));
                        } else if (needStartLive == 2) {
                            itemConnectP2p();
                        }
                        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                            getDeviceBatteryInfoTocoLink();
                        }
                        needStartLive = 0;
                    } else if (deviceStatus == 2) {
                        // A device still reported as sleeping is asked to wake again, so this
                        // repeats until it comes online.
                        wakeUpDevice(did);
                    }
                }
                super.deviceStatusCallBack(sessionId, did, state);
            }


            @Override
            public void onRecvMsgCallBack(long sessionId, long did, int len, byte[] ms, int serverType) {
                // Empty payloads are skipped when did is above 0xFFFF (65535).
                if (did > 0xFFFF && ms.length == 0) return;
                try {
                    MesgCmdS mesgCmdS = MesgCmdS.parseFrom(ms);
                    if (mesgCmdS == null) return;
                    // Only event commands are handled; every other payload case is ignored.
                    if (mesgCmdS.getPdataCase().getNumber() != MesgCmdS.PdataCase.PDATA_EVE_CMD.getNumber())
                        return;
                    MesgEveCmd eveCmd = mesgCmdS.getPdataEveCmd();
                    int eid = eveCmd.getEid(); // 事件ID
                    int sid = eveCmd.getSid(); // 服务ID
                    // Event 1 on service 100 naming this device's did writes a log and closes the
                    // hosting activity.
                    if (eid == 1 && sid == 100) {
                        if (eveCmd.getValuesInList() != null) {
                            for (MesgPivPar pivPar : eveCmd.getValuesInList()) {
                                if (pivPar.getVid() == 1 && pivPar.getValue().getVU64() == mDeviceBean.getDid()) {
                                    ABLogUpUtil.writeLog(mDeviceBean.getDeviceToken(), "", "jsy", 1, 2, mesgCmdS.toString());
                                    getLifecycleActivity().finish();
                                }
                            }
                        }
                    } else if (eid == 4 && sid == 100) {
                        if (eveCmd.getValuesInList() != null) {
                            long devId = 0;
                            int status = 0;
                            DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                            // Value ids can arrive in any order: 3 is the package status and 4 is
                            // the end time. Both are set on deviceNew at once, but saved only if
                            // id 1 matched this device's did.
                            for (MesgPivPar pivPar : eveCmd.getValuesInList()) {
                                if (pivPar.getVid() == 1 && pivPar.getValue().getVU64() == mDeviceBean.getDid()) {
                                    devId = pivPar.getValue().getVU64();
                                } else if (pivPar.getVid() == 3) {
                                    status = pivPar.getValue().getVU32();
                                    deviceNew.setPackageStatus(status);
                                } else if (pivPar.getVid() == 4) {
                                    deviceNew.setPackageEndTime(pivPar.getValue().getVS64());
                                }
                            }
                            if (devId != 0) {
                                ABDeviceNewWrapper.getInstance().updateDevice(deviceNew);
                                viewModel.updataStatus(status);
                            }

                        }
                    }
                } catch (InvalidProtocolBufferException e) {

                }
            }
        };
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
    }

    private void itemConnectAndStart(P2pInfoBean info) {
        // isSendWebsocketing stops a second connect from starting while one is pending. It is
        // cleared by the result, by an error, or by the 10 s timer below, whichever comes first.
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABPlayerController controller = binding.vpPlayerCamera.getPlayerController();
            ABLogUpUtil.writeLiveLog(mDid, "开始连接P2P");
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + controller.getConnectStatus() + " " + controller, false);
            observable = controller.connectNewPlatfrom(info, devConfigs, customDevConfigId).observeOn(Schedulers.io());
            observable.subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    isSendWebsocketing = false;
                    if (disposable != null)
                        disposable.dispose();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    isSendWebsocketing = false;
                    if (disposable != null)
                        disposable.dispose();
                }
            });
            // Fallback so that a connect which never reports back does not block new attempts for
            // good. The result and error handlers dispose this timer.
            disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    isSendWebsocketing = false;
                    if (disposable != null)
                        disposable.dispose();
                    disposable = null;
                }
            });
        }
    }

    private void itemConnectP2p() {
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    P2pInfoBean reps = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
                    // If there is no address, nothing happens, and any exception in this block is
                    // swallowed, so a failed lookup leaves the player as it was.
                    if (reps == null) return;
                    // Protocol 2 is used for devices with more than one camera or the new
                    // agreement. Everything else, including missing devConfigs, gets 0.
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                        reps.setProtocol(2);
                    } else {
                        reps.setProtocol(0);
                    }
                    itemConnectAndStart(reps);
                } catch (Exception e) {

                }

            }
        });

    }

    @SuppressLint("CheckResult")
    final void itemWakeUpDevice() {
        // A device whose package status is off is never woken; the user sees the package dialog
        // instead.
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }
        needStartLive = 1;
        wakeUpDevice(mDeviceBean.getDid());
        showPlayerLoading(getString(R.string.loading));
        // After 1.5 s, start live only if the device is already online and the start is still
        // pending. Otherwise, the online status callback starts it when it arrives.
        Observable.timer(1500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).as(RxLife.as(this)).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (deviceStatus == 1 && needStartLive == 1) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                            getDeviceCarInfoTocoLink();
                        }
                        itemConnectAndStart(deviceStatus);
                    });
                }
            }
        });
        // After 15 s, if the device is still sleeping, clear the pending start so a late online
        // callback does not start live. Then show an error whose retry runs the whole wake-up
        // again.
        Observable.timer(15, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).as(RxLife.as(this)).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (deviceStatus == 2 && needStartLive == 1) {
                    needStartLive = 0;
                    getLifecycleActivity().runOnUiThread(() -> showPlayerError(getString(R.string.S0645) + "(300402,01)", getString(R.string.main_reconnect), view -> itemWakeUpDevice()));
                }
            }
        });
    }


    private static boolean lacksPermission(final Context context, final String permission) {
        // -1 is PackageManager.PERMISSION_DENIED, so this returns true when the permission is not
        // granted.
        return ContextCompat.checkSelfPermission(context, permission) == -1;
    }


    private void networkError(String tiltle, String subtitle) {
        // Keep-screen-on is cleared so the screen can turn off while the error is showing.
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        showPlayerError(tiltle, subtitle, v -> {
            int netType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            // The retry tap acts only for network types 3 and 4; for any other type it does
            // nothing. The subtitle text decides between going back to live and reconnecting.
            if (netType == 3 || netType == 4) {
                if (subtitle.equals(getString(R.string.main_open_live))) {
                    backWatchLive();
                } else {
                    showPlayerLoading(getString(R.string.loading));
                    itemConnectAndStart(deviceStatus);
                }
            }
        });
    }


    /**
     * Takes a snapshot first, and only once it completes disconnects and cleans up. While any save
     * path is set, status needs at least three numeric strings, or parseInt throws. All three
     * paths are reset to "" afterwards, whether or not the files were deleted.
     */
    private void onPauseSaveSnap(ABPlayerController controller, boolean b_destroy, String[] status) {
        controller.snapVideoImage().subscribe(integer -> {
            ABLogUtil.LOGI(TAG, " 111 resetPlayer disconnect bDestroy true ", false);
            controller.disconnect(b_destroy).observeOn(AndroidSchedulers.mainThread()).
                    subscribe();
            ABLogUtil.LOGI(TAG, " 111 resetPlayer delete savePath : " + savePath, false);
            // Saved snapshots are discarded when the status reads 0, 0 and below 5
            if (!savePath.equals("")) {
                int z = Integer.parseInt(status[0]);
                int y = Integer.parseInt(status[1]);
                int pixel = Integer.parseInt(status[2]);
                if (z == 0 && y == 0 && pixel < 5) {
                    new File(savePath).delete();
                    ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                }
            }
            if (!savePath1.equals("")) {
                int z = Integer.parseInt(status[0]);
                int y = Integer.parseInt(status[1]);
                int pixel = Integer.parseInt(status[2]);
                if (z == 0 && y == 0 && pixel < 5) {
                    new File(savePath1).delete();
                    ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath1, false);
                }
            }
            if (!savePath2.equals("")) {
                int z = Integer.parseInt(status[0]);
                int y = Integer.parseInt(status[1]);
                int pixel = Integer.parseInt(status[2]);
                if (z == 0 && y == 0 && pixel < 5) {
                    new File(savePath2).delete();
                    ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath2, false);
                }
            }
            savePath = "";
            savePath1 = "";
            savePath2 = "";
        });
    }

    private void refreshHdrInfo(String text) {
        if (mAdapter == null) {
            return;
        }
        // Only the last item with feature id 9 is renamed, and only that row is refreshed. With no
        // adapter, no data or no match this does nothing.
        List<DeviceControlFeatureBean> listData = mAdapter.getData();
        if (listData.isEmpty()) {
            return;
        }
        int index = -1;
        for (int i = listData.size() - 1; i >= 0; i--) {
            if (listData.get(i).getFeatureId() == 9) {
                index = i;
                listData.get(i).setFeatureName(text);
                break;
            }
        }
        if (index != -1) {
            mAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Labels change only when the picture switch is 1. Both positions set the same texts. Position
     * 0 additionally shows focusing when the linkage panel is hidden and its icon is selected.
     */
    private void resetPictureSwitchStatus(int picturePosition) {
        int pictureSwitch = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
        if (picturePosition == 0) {

            if (pictureSwitch == 1) {//单图模式
                binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                // && binds tighter than ||, so this reads as three cameras, or two cameras with
                // picture number 3. If devConfigs is null or neither case matches, text 2 keeps
                // its previous value.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                }
                binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                if (binding.rlDeviceLinkage.getVisibility() == View.GONE && binding.ivDeviceLinkage.isSelected()) {
                    binding.vpPlayerCamera.setFocusingVisibility(true);
                }
            }
        } else {
            if (pictureSwitch == 1) {

                binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                }
                binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
            }
        }
    }

    private void saveSnap(Bitmap snapBitmap, String savePath, int pictureSwitch, int pictureL_R) {
        SaveFileSnap(snapBitmap, savePath, pictureSwitch, pictureL_R);
        binding.ivSnapSmallImg.setImageBitmap(snapBitmap);
        MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_snapScreen");
        // The ratio and the hide timer are set only when the preview is hidden. A second snapshot
        // within three seconds reuses the first timer, so the preview hides three seconds after
        // the first snapshot.
        if (binding.llSnapSmall.getVisibility() == View.GONE) {

            // Both camera cases apply the same 18.2:16 ratio. Other configurations keep the
            // layout's current ratio.
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.clParentView);
                constraintSet.setDimensionRatio(R.id.ll_snap_small, String.format("w,%s", "18.2:16"));//18.2:16
                constraintSet.applyTo(binding.clParentView);
            } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.clParentView);
                constraintSet.setDimensionRatio(R.id.ll_snap_small, String.format("w,%s", "18.2:16"));//18.2:16
                constraintSet.applyTo(binding.clParentView);
            }
            binding.llSnapSmall.bringToFront();
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            binding.llGoToPicturePhotoAlbum.bringToFront();
            binding.llGoToPicturePhotoAlbum.setVisibility(View.VISIBLE);
            // Hide the snapshot preview again after three seconds
            mHandler.postDelayed(() -> getLifecycleActivity().runOnUiThread(() -> {
                binding.llSnapSmall.setVisibility(View.GONE);
                binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
            }), 3000);
        }
    }

    /**
     * Values 1 to 5 select the matching tv/iv pair. Any other value deselects all ten views.
     */
    private void selectedHueValue(int what) {
        binding.tv0.setSelected(what == 1);
        binding.tv1.setSelected(what == 2);
        binding.tv2.setSelected(what == 3);
        binding.tv3.setSelected(what == 4);
        binding.tv4.setSelected(what == 5);
        binding.iv0.setSelected(what == 1);
        binding.iv1.setSelected(what == 2);
        binding.iv2.setSelected(what == 3);
        binding.iv3.setSelected(what == 4);
        binding.iv4.setSelected(what == 5);
    }

    /**
     * Non-zoom calls within 100 ms of the last send are dropped. Zoom calls always go through and
     * restart that window.
     */
    private void sendP2pZoom(int x, int y, float zoomMul, boolean isZoom, int zoomType) {
        long currentTime = System.currentTimeMillis();
        if (!isZoom && currentTime - mLastSendTime < 100) {
            return;
        }
        mLastSendTime = currentTime;
        // Clamping keeps x and y within 1920x1080 before they are packed into 16 bits each.
        if (x > 1920) {
            x = 1920;
        }
        if (y > 1080) {
            y = 1080;
        }
        mCommandMap.clear();
        // y in the high 16 bits, x in the low 16 bits
        int coord = y << 16 & 0xFFFF0000 | x & 0x0000FFFF;
        // Example: x=100, y=50 gives 50*65536+100 = 3276900 (0x00320064).
        mCommandMap.put("zoom_coord", coord);
        // 0xffff (65535) is passed through as is. Any other multiplier is scaled by 100 and
        // truncated, so 1.5 becomes 150.
        if (zoomMul == 0xff_ff) {
            mCommandMap.put("zoom_mul", (int) zoomMul);
        } else {
            mCommandMap.put("zoom_mul", (int) (zoomMul * 100));
        }
        mCommandMap.put("zoom_type", zoomType);
        // The JSON is built here, on the caller's thread, before the task is queued. A later clear
        // of the shared mCommandMap therefore cannot change a message already waiting in the pool.
        String json = gson.toJson(mCommandMap);
        ABPlayerController controller = ABPlayer.getABPlayerController(mDid);
        // Commands are sent only while the connect status is 2. Otherwise they are dropped without
        // notice.
        if (controller.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(() -> controller.sendP2pMessage(json, 16));
        }
    }

    /**
     * The sequence is random and may be negative. paramInt is always 0.
     */
    private void sendTocoLinkCommand(int what, boolean check) {
        sendWebSocketCommand(what, check, new Random().nextInt(), 0);
    }

    /**
     * Only what == 18 builds a message here. Any other value sends nothing.
     */
    private void sendTocoLinkMessage(int what, boolean check, int type, int sequence) {
        List<ABTocoMessage> messageList = new ArrayList<>();
        Map<String, Object> mapBody = new HashMap<>();
        int category = 0;
        int command = 0;
        if (what == 18) {//分辨率
            ABTocoMessage cutBean = new ABTocoMessage();
            cutBean.setSid(2);
            cutBean.setPid(14);
            TocoLinkUtils tocoLink = TocoLinkUtils.getInstance();
            int[] resolution = new int[2];
            resolution[0] = check ? 3 : 1;
            resolution[1] = check ? 3 : 1;
            int cameraResolution = tocoLink.getDefinerInt(resolution);
            // Devices with more than one camera get the value that tocoLink.j derives from both
            // entries. Single-camera devices get 3 or 1 directly.
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                cutBean.setValue(cameraResolution);
            } else {
                cutBean.setValue(check ? 3 : 1);
            }
            messageList.add(cutBean);
            category = 3;
        }
        if (messageList.size() > 0) {
            TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), category, sequence, command, messageList);
        }
    }

    private void sendTrackXY(int x, int y) {
        // Shares mCommandMap with the other senders, so the map is cleared before use. The JSON is
        // fixed before the task is queued.
        mCommandMap.clear();
        mCommandMap.put("Name", "ClickTrack");
        mCommandMap.put("X", x);
        mCommandMap.put("Y", y);
        String json = gson.toJson(mCommandMap);
        ABPlayerController controller = ABPlayer.getABPlayerController(mDid);
        if (controller.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    controller.sendP2pMessage(json, 16);
                }
            });
        }
    }

    /**
     * Exactly one branch fills either tocoMessages or mCommandMap. Both are cleared first. An
     * unknown value still clears them before it returns.
     */
    final void sendWebSocketCommand(int what, boolean check, int sequence, int paramInt) {
        tocoMessages.clear();
        int category = 0;
        int command = 0;
        boolean sendP2p = false;
        mCommandMap.clear();
        // Branches that build c objects go out through m.l().w with their category and command.
        // Only the branches that set sendP2p go out as P2P JSON.
        if (what == 1) {//循环巡航
            ABTocoMessage cutBean = new ABTocoMessage();
            cutBean.setSid(2);
            cutBean.setPid(2);
            cutBean.setValue(check ? 180 : 0);
            tocoMessages.add(cutBean);
            category = 3;
        } else if (what == 2) {//镜像翻转
            ABTocoMessage cutBean = new ABTocoMessage();
            cutBean.setSid(3);
            cutBean.setPid(1);
            cutBean.setValue(check ? 1 : 0);
            tocoMessages.add(cutBean);
            category = 3;
        } else if (what == 39) {
            ABTocoMessage cutBean = new ABTocoMessage();
            cutBean.setSid(2);
            cutBean.setPid(15);
            cutBean.setValue(check ? 1 : 0);
            tocoMessages.add(cutBean);
            category = 3;
        } else if (what == 36) {
            ABTocoMessage cutBean = new ABTocoMessage();

            cutBean.setSid(3);
            cutBean.setAid(2);

            List<Integer> intList = new ArrayList<>();
            intList.add(1);
            cutBean.setVid(intList);

            List<Object> objectList = new ArrayList<>();
            objectList.add(paramInt);
            cutBean.setListValue(objectList);

            tocoMessages.add(cutBean);
            category = 5;
            command = 1;
        } else if (what == 37) {
            ABTocoMessage cutBean = new ABTocoMessage();
            cutBean.setSid(3);
            cutBean.setPid(11);
            tocoMessages.add(cutBean);
            category = 3;
        } else if (what == 40) {
            ABTocoMessage cutBean = new ABTocoMessage();
            cutBean.setSid(12);
            cutBean.setPid(1);
            cutBean.setSign(true);
            cutBean.setValue(paramInt);
            tocoMessages.add(cutBean);
            category = 3;
        } else if (what == 41) {
            ABTocoMessage cutBean = new ABTocoMessage();
            cutBean.setSid(12);
            cutBean.setPid(2);
            cutBean.setSign(true);
            cutBean.setValue(paramInt);
            tocoMessages.add(cutBean);
            category = 3;
        } else if (what == 48) {
            ABTocoMessage cutBean = new ABTocoMessage();
            cutBean.setSid(12);
            cutBean.setPid(3);
            cutBean.setSign(true);
            cutBean.setValue(paramInt);
            tocoMessages.add(cutBean);
            category = 3;
        } else if (what == 49) {
            ABTocoMessage cutBean = new ABTocoMessage();
            cutBean.setSid(12);
            cutBean.setPid(4);
            cutBean.setSign(true);
            cutBean.setValue(paramInt);
            tocoMessages.add(cutBean);
            category = 3;
        } else if (what == 50) {
            ABTocoMessage cutBean = new ABTocoMessage();
            cutBean.setSid(12);
            cutBean.setPid(5);
            cutBean.setSign(true);
            cutBean.setValue(paramInt);
            tocoMessages.add(cutBean);
            category = 3;
        } else if (what == 3) {//防频闪

            mCommandMap.put("anti_frequence", check ? 60 : 50);
        } else if (what == 4) {

            mCommandMap.put("led_cfg", check ? 1 : 0);
        } else if (what == 7) {

            mCommandMap.put("push_all_switch", !check ? 1 : 0);
        } else if (what == 8) {

            mCommandMap.put("push_all_switch", !check ? 1 : 0);
        } else if (what == 9) {//PIR

            mCommandMap.put("pir_setting", check ? 1 : 0);
        } else if (what == 16) {//低电量推送

            mCommandMap.put("push_low_battery_switch", check ? 1 : 0);
        } else if (what == 17) {

            mCommandMap.put("push_button_switch", check ? 60 : 50);
        } else if (what == 18) {//分辨率

            mCommandMap.put("resolution", !check ? 1 : 0);
        } else if (what == 19) {//日夜模式

            mCommandMap.put("sw_rg", check ? 1 : 0);
        } else if (what == 20) {//录像类型
            mCommandMap.put("record_type", check ? 1 : 0);
        } else if (what == 21) {
            mCommandMap.put("push_stream", check ? 1 : 0);
        } else if (what == 22) {//转动水平角度,正向
            // Devices that support driving direction get a continuous motion_ctrl code. The others
            // get a signed angle step.
            if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                // Unmutes the live view before motion starts.
                if (binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                    setLiveMute(false);
                }
                mCommandMap.put("motion_ctrl", !check ? 4 : 3);
            } else {
                // With this flag set, the angle is read from the text field. Empty or non-numeric
                // text makes parseInt throw before anything is sent.
                if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING, false)) {
                    String trim = binding.etHorizontaNumber.getText().toString().trim();
                    sendHorizontalAngle = Integer.parseInt(trim);
                }
                // check selects the positive direction; otherwise the angle is negated.
                mCommandMap.put("horizontal", check ? sendHorizontalAngle : -sendHorizontalAngle); // 转动到+/-angle度
            }
            sendP2p = true;
        } else if (what == 23) {//转动到上下角度
            if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                if (binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                    setLiveMute(false);
                }
                mCommandMap.put("motion_ctrl", check ? 1 : 2); // 1向上转 2向下转 0停止转动
            } else {
                if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING, false)) {
                    String trim = binding.etVerticalNumber.getText().toString().trim();
                    sendVerticalAngle = Integer.parseInt(trim);
                }
                mCommandMap.put("vertical", check ? sendVerticalAngle : -sendVerticalAngle);
            }
            sendP2p = true;
        } else if (what == 35) {//停止转动

            mCommandMap.put("motion_ctrl", 0); // 0停止转动
            sendP2p = true;
        } else if (what == 24) {//镜头场景设置
            mCommandMap.put("scene_setting", 3);
            mCommandMap.put("channel_no", 0);

        } else if (what == 32) {//延时休眠
            mCommandMap.put("delay_sleep", 1);

        } else {
            return;
        }

        // P2P is used only for 22, 23 and 35, and again only while the connect status is 2.
        if (sendP2p) {
            String json = gson.toJson(mCommandMap);
            ABPlayerController controller = ABPlayer.getABPlayerController(mDid);
            if (controller.getConnectStatus() == 2) {
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        controller.sendP2pMessage(json, 16);
                    }
                });
            }
        } else {
            if (tocoMessages.size() > 0) {
                TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), category, sequence, command, tocoMessages);
            }
        }
    }


    /**
     * @param udpDirection      方向  22: horizontal左右  23: vertical上下
     * @param udpDirectionSpeed 是否为正方向
     */
    private void sendWebSocketDirectionCommand(int udpDirection, boolean udpDirectionSpeed) {
        tocoMessages.clear();
        // The map is cleared first, so each message carries exactly one key, either horizontal or
        // vertical.
        mCommandMap.clear();
        switch (udpDirection) {
            case 22:
                boolean isCanTairAdvertising = SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING, false);
                if (isCanTairAdvertising) {
                    // The field text must be an integer. Any other text makes Integer.parseInt
                    // throw NumberFormatException, and nothing is sent.
                    sendHorizontalAngle = Integer.parseInt(binding.etHorizontaNumber.getText().toString().trim());
                }
                // A true flag sends the positive angle and false the negative. For example, with
                // the angle at 10 this gives {"horizontal":10} or {"horizontal":-10}.
                mCommandMap.put("horizontal", udpDirectionSpeed ? sendHorizontalAngle : -sendHorizontalAngle);
                break;
            case 23:
                boolean isCanTair = SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING, false);
                if (isCanTair) {
                    sendVerticalAngle = Integer.parseInt(binding.etVerticalNumber.getText().toString().trim());
                }
                mCommandMap.put("vertical", udpDirectionSpeed ? sendVerticalAngle : -sendVerticalAngle);
                break;
            // Any direction other than 22 or 23 returns before anything is serialized or sent.
            default:
                return;
        }
        // The JSON string is built here, before the task is queued, so the background send is not
        // affected by later clears of mCommandMap.
        String json = gson.toJson(mCommandMap);
        ABPlayerController abPlayerController = ABPlayer.getABPlayerController(mDid);
        // 2: 已连接
        if (abPlayerController.getConnectStatus() == 2) {
            // sendP2pMessage runs on the pool executor, not on the calling thread.
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    abPlayerController.sendP2pMessage(json, 16);
                }
            });
        }
    }

    private void setCameraIntercom(boolean isOpen) {
        if (isOpen) {
            binding.ivDeviceNewIntercom.setImageResource(R.drawable.ic_device_new_intercom_on);
            binding.tvDeviceNewIntercom.setTextColor(getResources().getColor(R.color.colorGreen1));
            binding.tvDeviceNewIntercom.setText(getString(R.string.S0738));
        } else {
            binding.ivDeviceNewIntercom.setImageResource(R.drawable.ic_device_new_intercom);
            binding.tvDeviceNewIntercom.setTextColor(getResources().getColor(R.color.black_color));
            binding.tvDeviceNewIntercom.setText(getString(R.string.S0727));
        }
    }

    /**
     * 播放器——————是否隐藏方向仓加缩索引
     */
    private void setControllerVisibility(boolean isHide) {
        if (!isHide) {
            //如果没有隐藏
            binding.ivCameraClose.setVisibility(View.VISIBLE);
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
                binding.vrScale.setVisibility(View.VISIBLE);
            }
            if (devConfigs != null && ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                binding.ivDirectionBottom.setVisibility(View.VISIBLE);
                binding.ivDirectionTop.setVisibility(View.VISIBLE);
            }

            // && binds tighter than ||, so this branch is three cameras, or two cameras with a
            // picture number of 3. The else-if below covers two cameras with any other picture
            // number.
            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                binding.vpPlayerCamera.getTextView3().setVisibility(View.VISIBLE);
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility()== View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility()== View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.VISIBLE);
                    }
                }
            } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView().getVisibility()== View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility()== View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                    }
                }
            }
            // The close icon is set VISIBLE at the top of this branch and ends up INVISIBLE here.
            binding.ivCameraClose.setVisibility(View.INVISIBLE);
            toggleController(true);

        } else {
            //如果隐藏
            binding.ivCameraClose.setVisibility(View.GONE);
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
                binding.vrScale.setVisibility(View.GONE);
            }

            binding.ivDirectionBottom.setVisibility(View.GONE);
            binding.ivDirectionTop.setVisibility(View.GONE);
            binding.rockViewFull.setVisibility(View.GONE);
            binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
            binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
            binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
            binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
            // While the rock view is being touched, the pending handler work, the two flags and
            // the camera group are left alone, so a drag in progress is not cut off. Passing null
            // removes every pending callback and message on mHandler.
            if (!rockviewOnTouching) {
                isResolution = false;
                isCartDance = false;
                mHandler.removeCallbacksAndMessages(null);
            }
            // For two cameras with a picture number other than 3, only the label for the current
            // picture status is hidden.
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView().getVisibility()== View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility()== View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        if (!rockviewOnTouching) {
                            binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility()== View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility()== View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                        if (!rockviewOnTouching) {
                            binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

            ABLogUtil.LOGI(TAG, " binding.ivCameraClose : " + (binding.ivCameraClose.getVisibility() == View.GONE ? "true" : "false"), false);
        }
    }

    /**
     * 播放器——————切换控制栏的显示与隐藏
     */
    private void setControlsPlayerReveal() {
        ABLogUtil.LOGI(TAG, "setControlsPlayerReveal start", false);
        // While the play panel is showing, the toggle is ignored and isHideStatus does not flip.
        if (binding.llCameraPlay.getVisibility()== View.VISIBLE) {
            return;
        }
        boolean isHide = !isHideStatus;
        isHideStatus = isHide;
        ABLogUtil.LOGI(TAG, "setControlsPlayerReveal isHide======" + isHide, false);
        // A true value after flipping calls toggleController(false). A false value hides the
        // snapshot and album shortcuts and then the player controls.
        if (isHide) {
            toggleController(false);
        } else {
            binding.llSnapSmall.setVisibility(View.GONE);
            binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
            setControllerVisibility(true);
        }
    }

    final void setDevicePictureColor(int cmd, int pro) {
        // The device is looked up by deviceId, not by mDid.
        DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
        // cmd 1 to 5 write brightness, contrast, saturation, hue and sharpness. Any other cmd
        // changes no field, but updateDevice is still called.
        if (cmd == 1) {
            deviceNew.getDeviceConfBean().setBrightness(pro);
        } else if (cmd == 2) {
            deviceNew.getDeviceConfBean().setContrast(pro);
        } else if (cmd == 3) {
            deviceNew.getDeviceConfBean().setSaturation(pro);
        } else if (cmd == 4) {
            deviceNew.getDeviceConfBean().setHue(pro);
        } else if (cmd == 5) {
            deviceNew.getDeviceConfBean().setSharpness(pro);
        }
        ABDeviceNewWrapper.getInstance().updateDevice(deviceNew);
    }

    final void setLiveMute(boolean isMute) {
        // mIsLiveMute is kept in step with the mute state handed to the player controller.
        binding.vpPlayerCamera.getPlayerController().setIsMute(isMute);
        if (isMute) {
            binding.ivNewVoiceOn.setImageResource(R.drawable.ic_new_voice_on);
            mIsLiveMute = true;
        } else {
            binding.ivNewVoiceOn.setImageResource(R.drawable.ic_new_voice_off);
            mIsLiveMute = false;
        }
    }

    private void setOpenPictureClour(boolean isOpen) {
        if (isOpen) {
            binding.recyclerviewControl.setVisibility(View.GONE);
            binding.tvDone.setVisibility(View.VISIBLE);
            binding.clPictureColourModulation.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerviewControl.setVisibility(View.VISIBLE);
            binding.tvDone.setVisibility(View.GONE);
            binding.clPictureColourModulation.setVisibility(View.GONE);
        }
    }

    private void setPackageRemind(boolean isShow, long createTime, long expireTime) {
        // A false isShow leaves the reminder panel's visibility unchanged. mDeviceBean must be set
        // before a true call.
        if (isShow) {
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.S0580));
            String expireDate = ABTimeUtil.getDateTime(expireTime);
            binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0574), expireDate));
        }
    }

    private void showDialogLoading(String content) {
        // The dialog is created once. The content passed on later calls is ignored because the
        // first instance is reused.
        if (mABLoadingDialog == null) {
            if (!TextUtils.isEmpty(content)) {
                mABLoadingDialog = new ABLoadingDialog(true, content);
            } else {
                mABLoadingDialog = new ABLoadingDialog(true);
            }
        }
        // The isAdded check keeps the same dialog from being shown twice.
        if (mABLoadingDialog != null && !mABLoadingDialog.isAdded()) {
            mABLoadingDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
        }
    }

    private void showIsMineView() {
        // More than one camera always takes the rock label, whatever the replay support, and
        // llRecordRock's visibility is not changed in that branch.
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
            binding.ivRecordRock.setImageResource(R.drawable.ic_rock_new);
            binding.tvRecordRock.setText(getString(R.string.S0857));
        } else if (devConfigs != null && ABConfigConstant.IsSupportVideoReplay(devConfigs, customDevConfigId)) {
            binding.llRecordRock.setVisibility(View.VISIBLE);
            binding.ivRecordRock.setImageResource(R.drawable.ic_device_new_video);
            binding.tvRecordRock.setText(getString(R.string.main_button_video));
        } else {
            binding.llRecordRock.setVisibility(View.GONE);
            binding.ivRecordRock.setImageResource(R.drawable.ic_device_new_video);
            binding.tvRecordRock.setText(getString(R.string.main_button_video));
        }
    }

    /**
     * 显示播放中的控件
     */
    private void showItemPauseIcon() {
        binding.llCameraPlay.setVisibility(View.GONE);

        binding.ivLastPlayerSnap.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.GONE);

        binding.ivCameraClose.setVisibility(View.VISIBLE);
        binding.llBottomView.setVisibility(View.VISIBLE);

        binding.viewBg.setVisibility(View.VISIBLE);
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
            binding.vrScale.setVisibility(View.VISIBLE);
        }
        binding.ivCameraClose.setVisibility(View.INVISIBLE);
        // The rock view is shown only for devices with fewer than two cameras.
        if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId) && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < 2) {
            binding.rlRockview1.setVisibility(View.VISIBLE);
            // The direction is set inside post so it runs after rockView1 has been queued for
            // layout. postInvalidate then redraws it with the new direction.
            binding.rockView1.post(new Runnable() {
                @Override
                public void run() {
                    // Direction 1 or 2 is applied only when rotation mode is unsupported. Every
                    // other case falls back to 0.
                    if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1
                            && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                        binding.rockView1.setDirection(1);
                        binding.rockView1.postInvalidate();

                    } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2
                            && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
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
    private void showItemPlayIcon(boolean isSwitchUrl) {
        // The play button stays hidden while a jump to the live player is pending.
        if (!mIsJumpLivePlayer) {
            binding.llCameraPlay.setVisibility(View.VISIBLE);
        }
        binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
        // Zoom-lens devices swap the scale view for pinch zoom on the player.
        if (null != devConfigs && ABConfigConstant.isSupportZoomLens(devConfigs,customDevConfigId)) {
            binding.vrScale.setVisibility(View.GONE);
            binding.vpPlayerCamera.setIsZoom(true);
        }
        binding.ivDirectionBottom.setVisibility(View.GONE);
        binding.ivDirectionTop.setVisibility(View.GONE);
        binding.rlRockview1.setVisibility(View.GONE);
        binding.rockViewFull.setVisibility(View.GONE);
        binding.ivCameraClose.setVisibility(View.GONE);
        binding.llBottomView.setVisibility(View.GONE);
        // Collapses the "more" control panel and resets its tab if either part is still open.
        if (binding.ivMore.isSelected() || binding.clControlView.getVisibility() == View.VISIBLE) {
            binding.ivMore.setSelected(false);
            binding.tvMore.setTextColor(getResources().getColor(R.color.black_color));
            binding.clControlView.setVisibility(View.GONE);
        }
        binding.viewBg.setVisibility(View.GONE);
        showLiveGif(1);
        if (isSwitchUrl){
            binding.clErrorPanel.setVisibility(View.GONE);
        }
        // Resets intercom and record buttons to their idle look whenever live play stops.
        setCameraIntercom(false);
        binding.ivVideo.setImageResource(R.drawable.ic_device_new_record);
        binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color));
        binding.tvVideo.setText(getString(R.string.main_record));
    }


    /**
     * 显示或者隐藏直播状态指示灯
     * @param state 1:为初始状态
     */
    private void showLiveGif(int state) {
        // Both states keep llLiveGif hidden; only the loaded image differs, and 0 as the resource
        // gives the grey state.
        if (binding != null && binding.ivLiveGif != null) {
            if (state == 0) {
                //显示红色
                ABGlideUtil.loadGif(binding.ivLiveGif, R.drawable.live_state);
                binding.llLiveGif.setVisibility(View.GONE);
            } else {
                //正常显示灰色
                ABGlideUtil.loadGif(binding.ivLiveGif, 0);
                binding.llLiveGif.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示对应的提示语
     * @param packageStatus 当前设备套餐状态
     */
    private void showPackageStatus(int packageStatus) {
        // 2 = normal and hides the reminder, 1 = about to expire, 3 = expired. Any other value
        // leaves the panel and devicePackageStatus unchanged.
        if (packageStatus == 2) {
            devicePackageStatus = true;
            //当前套餐状态正常的时候，不显示到期提示
            binding.clDueRemind.setVisibility(View.GONE);
        } else if (packageStatus == 1) {
            //当前套餐处于到期提醒的时候，即将到期
            long endTime = mDeviceBean.getPackageEndTime() * 1000L;
            devicePackageStatus = false;
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(String.format(getString(R.string.S0577), mDeviceBean.getPackageNoticeDay() + ""));
            activeTime = ABTimeUtil.getDateTime(endTime);
            binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(endTime)));
        } else if (packageStatus == 3) {
            //当前套餐已经到期，还没续费
            long endTime = mDeviceBean.getPackageEndTime() * 1000L;
            devicePackageStatus = false;
            binding.tvTitle.setText(getString(R.string.S0578));
            binding.clDueRemind.setVisibility(View.VISIBLE);
            activeTime = ABTimeUtil.getDateTime(endTime);
            binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
        }
    }


    final void showPlayerError(String plpayerErrorMessage, String refresh, View.OnClickListener onClickListener) {
        // The countdown is only stopped for devices whose config reports support for it.
        if (devConfigs != null && ABConfigConstant.isSupport(this.devConfigs, customDevConfigId)) {
            stopCountDownTimer();
        }
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerErrorHelp.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(plpayerErrorMessage);
        binding.tvPlayerError2Refresh.setText(refresh);
        binding.tvPlayerError2Refresh.setOnClickListener(onClickListener);
        binding.tvPlayerErrorHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the web settings page with help index 6 and the whatsWrongLive name.
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withInt("ABWEBVIEW_URL_INDEX", 6)
                        .withString("ABWEBVIEW_URL","")
                        .withString("ABWEBVIEW_URL_NAME", "whatsWrongLive").navigation();
            }
        });
        // Clears the sending flag so a later attempt is not blocked after an error.
        isSendWebsocketing = false;
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        // false keeps clErrorPanel visible; true would hide the panel just shown.
        showItemPlayIcon(false);
    }



    final void showPlayerLoading(String loadingMsg) {
        stopPictureSwitch();
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.tvPlayerErrorHelp.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
        binding.tvPlayerErrorLoading.setText(loadingMsg);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        // Same as for errors: false so the loading panel stays up.
        showItemPlayIcon(false);
    }

    /**
     * 开启倒计时
     * @param time  时间
     */
    private void startCountDownTimer(int time) {
        // time is in milliseconds and ticks are ignored; only onFinish acts.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The waiting dialog is shown first. Live play is stopped and "disconnecting"
                // shown only if no snapshot is on screen, so a visible last frame is left alone.
                startCountdown();
                //快照未显示时停止直播并显示断开提示
                if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                    stopLivePlay(true);
                    showPlayerLoading(getString(R.string.disconnecting));
                }
            }
        }.start();
    }

    /**
     * 显示一个弹框，提示等待配网
     */
    private void startCountdown(){
        ABTimeTipsDialog1 timeTipsDialog = new ABTimeTipsDialog1();
        timeTipsDialog.setTitle(requireActivity().getString(R.string.configure_content1));
        timeTipsDialog.setContext(requireActivity().getString(R.string.configure_content2));
        timeTipsDialog.setOnTimeTipsListener(new OnLoginOutListener() {
            @Override
            public void onCanel() {
                stopCountDownTimer();
                timeTipsDialog.dismiss();
            }

            @Override
            public void onLoginOut() {
                stopCountDownTimer();
                timeTipsDialog.dismiss();
            }
        });
        // A dialog committed to a finishing activity's FragmentManager can throw, so it is skipped
        // then.
        if (! getLifecycleActivity().isFinishing()) {
            timeTipsDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
        }
    }

    private void startIntercom(final ABPlayerController abPlayerController) {
        // observeOn(Schedulers.io()) delivers onNext and onError off the main thread, so every
        // view change and the isTalkbacIng reset are posted with runOnUiThread.
        abPlayerController.startIntercom().observeOn(Schedulers.io()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Integer code) {
                getLifecycleActivity().runOnUiThread(() -> {
                    setCameraIntercom(true);
                    isTalkbacIng = false;
                });
                ABLogUtil.LOGI(TAG, "startIntercom onNext code : " + code, false);
                // The noise reduction flag is stored per device token and defaults to 0 when
                // nothing has been saved.
                int noiseReduction = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE", 0);
                // Dual recording is used when the device reports more than one camera or the new
                // agreement. Without devConfigs it always falls back to single recording.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    ABLogUtil.LOGI(TAG, "startIntercom onNext code : aaa" + code, false);
                    ABAudioUtil.audioDualRecord(abPlayerController, 100, noiseReduction);
                } else {
                    ABAudioUtil.audioRecord(abPlayerController, 100, noiseReduction);
                }
            }

            @Override
            public void onError(Throwable e) {
                ABLogUtil.LOGE(TAG, "startIntercom onError errCode : " + e.getMessage(), false, true);
                getLifecycleActivity().runOnUiThread(() -> {
                    try {
                        isTalkbacIng = false;
                        // The error message is expected to be a numeric code. A non-numeric or
                        // null message throws, the catch swallows it, and neither the tip dialog
                        // nor the disconnect happens; isTalkbacIng is still cleared because it is
                        // reset before the parse.
                        int errorCode = Integer.parseInt(e.getMessage());
                        // -51 only shows the p2p_other_intercom tip and keeps the connection. Any
                        // other code disconnects, shows the network error and drops the
                        // keep-screen-on flag.
                        if (errorCode == -51) {
                            new ABTipsDialog.Builder()
                                    .setContent(getString(R.string.p2p_other_intercom))
                                    .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                    .show(getChildFragmentManager(), TAG);
                        } else {
                            abPlayerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(status -> {
                                networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            });
                        }
                    } catch (Exception ignore) {
                    }
                });
            }

            @Override
            public void onComplete() {
                ABLogUtil.LOGI(TAG, "startIntercom onComplete ", false);
            }
        });
    }

    private void startOpenVoice() {
        // isTalkbacIng is set before a stop request and cleared when it ends, so taps made while a
        // stop or start is pending are ignored.
        if (isTalkbacIng) {
            return;
        }
        // true when RECORD_AUDIO is still missing; onCancel clears it.
        isPermissionsAudio = lacksPermission(getLifecycleActivity(), Manifest.permission.RECORD_AUDIO);
        final ABPlayerController abPlayerController = binding.vpPlayerCamera.getPlayerController();
        MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_speak");
        // Each tap toggles: a running intercom is stopped, otherwise one is started once
        // RECORD_AUDIO is granted.
        if (abPlayerController.isIntercomStart()) {
            isTalkbacIng = true;
            abPlayerController.stopIntercom().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    ABLogUtil.LOGI(TAG, "stopIntercom onSubscribe ", false);
                }

                @Override
                public void onNext(Integer code) {
                    ABLogUtil.LOGI(TAG, "stopIntercom onNext code : " + code, false);
                    // Only code 0 resets the intercom button, but isTalkbacIng and the controller
                    // are restored for any result. onError resets the button unconditionally.
                    if (code == 0) {
                        setCameraIntercom(false);
                    }
                    isTalkbacIng = false;
                    toggleController(true);
                }

                @Override
                public void onError(Throwable e) {
                    ABLogUtil.LOGE(TAG, "stopIntercom onError errCode : " + e.getMessage(), false, true);
                    setCameraIntercom(false);
                    isTalkbacIng = false;
                    toggleController(true);
                }

                @Override
                public void onComplete() {
                    ABLogUtil.LOGI(TAG, "stopIntercom onComplete ", false);
                }
            });
        } else {
            boolean hasPermission = com.king.mlkit.vision.camera.util.PermissionUtils.checkPermission(getLifecycleActivity(), Manifest.permission.RECORD_AUDIO);
            if (hasPermission) {
                startIntercom(abPlayerController);
            } else {
                // The permission dialog is built once and reused on later taps.
                if (null != abFenceDialog) {
                    abFenceDialog.show(getChildFragmentManager(), TAG);
                } else {
                    abFenceDialog = new ABCommonNewDialog(getString(R.string.S0676), getString(R.string.S0677));
                    abFenceDialog.setCommonListener(new CommonListener() {
                        @Override
                        public void onCancel() {
                            isPermissionsAudio = false;
                            abFenceDialog.dismiss();
                        }

                        @Override
                        public void onSure(boolean isInit) {
                            if (mRxPermissions == null) {
                                // Created lazily on the first confirm and kept for later requests.
                                mRxPermissions = new RxPermissions(getLifecycleActivity());
                            }

                            mRxPermissions.request(Manifest.permission.RECORD_AUDIO)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(granted -> {
                                        if (granted) {
                                            startIntercom(abPlayerController);
                                        } else {
                                            ABToast.showShort(R.string.intercom_permission_denied);
                                        }
                                    });
                        }
                    });
                    abFenceDialog.setBtnCancelText(getString(R.string.widget_cancel));
                    abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorBlack));
                    abFenceDialog.setBtnSureText(getString(R.string.S0623));
                    abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorTheme));
                    abFenceDialog.show(getChildFragmentManager(), TAG);
                }
            }
        }
    }
    private void startRecord() {
        String path = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), binding.vpPlayerCamera.getPlayerController().getDID(), getString(R.string.toco_app_name));
        ABLogUtil.LOGI(TAG, "startLocalRec  path " + path, false);
        // The camera count in devConfigs picks dual, triple or single recording. When devConfigs
        // is null, or the count is neither 2 nor 3, one file is recorded.
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2) {
            // Extra file names come from the main path, e.g. "/x/a.mp4" gives "/x/a-two.mp4" and,
            // for three cameras, "/x/a-three.mp4". String.replace changes every ".mp4" in the
            // path, not only the suffix.
            String path1 = path.replace(".mp4", "-two.mp4");
            binding.vpPlayerCamera.getPlayerController().startDualLocalRec(path, path1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer integer) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + integer + "    path   : " + path, false);
                            // Only code 0 counts as a started recording. Other codes leave the
                            // save paths and the record UI as they were.
                            if (integer == 0) {
                                savePath = path;
                                savePath1 = path1;
                                binding.ivVideo.setImageResource(R.drawable.ic_record_on);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed1));
                                binding.tvVideo.setText(getString(R.string.live_record_ing));
                                binding.gCameraRecord.setVisibility(View.VISIBLE);
                                binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                try {
                                    // Computed right after setBase(elapsedRealtime()), so the
                                    // difference is about zero and the format becomes "00:%s". The
                                    // chronometer fills %s with the elapsed time, so after 75 s it
                                    // reads "00:01:15".
                                    int hour = (int) ((SystemClock.elapsedRealtime() - binding.cCameraRecordTimer.getBase()) / 1000 / 60);
                                    binding.cCameraRecordTimer.setFormat("0" + hour + ":%s");
                                    binding.cCameraRecordTimer.start();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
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
        } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
            String path1 = path.replace(".mp4", "-two.mp4");
            String path2 = path.replace(".mp4", "-three.mp4");
            binding.vpPlayerCamera.getPlayerController().startThreeLocalRec(path, path1, path2)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer integer) {
                            ABLogUtil.LOGI(TAG, "startThreeLocalRec onNext code : " + integer + "    path   : " + path, false);
                            if (integer == 0) {
                                savePath = path;
                                savePath1 = path1;
                                savePath2 = path2;
                                binding.ivVideo.setImageResource(R.drawable.ic_record_on);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed1));
                                binding.tvVideo.setText(getString(R.string.live_record_ing));
                                binding.gCameraRecord.setVisibility(View.VISIBLE);
                                binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                try {
                                    int hour = (int) ((SystemClock.elapsedRealtime() - binding.cCameraRecordTimer.getBase()) / 1000 / 60);
                                    binding.cCameraRecordTimer.setFormat("0" + hour + ":%s");
                                    binding.cCameraRecordTimer.start();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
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
            binding.vpPlayerCamera.getPlayerController().startLocalRec(path)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer integer) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + integer + "    path   : " + path, false);
                            if (integer == 0) {
                                savePath = path;
                                binding.ivVideo.setImageResource(R.drawable.ic_record_on);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed1));
                                binding.tvVideo.setText(getString(R.string.live_record_ing));
                                binding.gCameraRecord.setVisibility(View.VISIBLE);

                                binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                try {
                                    int hour = (int) ((SystemClock.elapsedRealtime() - binding.cCameraRecordTimer.getBase()) / 1000 / 60);
                                    binding.cCameraRecordTimer.setFormat("0" + hour + ":%s");
                                    binding.cCameraRecordTimer.start();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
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
        }


    }

    private void statusUpdate(int status) {
        try {
            // A null mDeviceBean throws here, and the catch below skips the whole status update.
            ABLogUtil.LOGI(TAG, "  statusUpdate    " + status + mDeviceBean.getRemark(), false);
            // The update panel shows only for status 4. Status 4 falls into the last branch, so
            // the status text is hidden at the same time.
            binding.clUpdatePanel.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
            TextView tvCameraStatus = binding.tvCameraStatus;
            int drawableId;
            if (status == 1) {  //在线
                // deviceStatus is 1 for online and 2 for status 2. Status 0, 5, 6 and every other
                // code map to 3.
                deviceStatus = 1;
                drawableId = R.drawable.ic_new_online;
                binding.ivCameraWifi.setVisibility(View.VISIBLE);
                tvCameraStatus.setText(R.string.online);

            } else if (status == 2) {
                deviceStatus = 2;
                drawableId = R.drawable.ic_sleep;
                tvCameraStatus.setText(R.string.configure_content61);
            } else if (status == 0) {//离线
                deviceStatus = 3;
                drawableId = R.drawable.ic_broken_network;
                tvCameraStatus.setText(R.string.offline);
            } else if (status == 5 || status == 6) {//关机
                deviceStatus = 3;
                drawableId = R.drawable.ic_broken_network;
                tvCameraStatus.setText(R.string.shutdown);
            } else {
                deviceStatus = 3;
                drawableId = R.drawable.ic_broken_network;
                tvCameraStatus.setText(R.string.offline);
                tvCameraStatus.setVisibility(View.GONE);
            }
            Drawable drawable = Utils.getApp().getResources().getDrawable(drawableId);
            // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
            // icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCameraStatus.setCompoundDrawablePadding(SizeUtils.dp2px(6.0F));
            tvCameraStatus.setCompoundDrawables(drawable, null, null, null);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Safe to call again and again. Clearing the field turns a second call into a no-op.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void stopLivePlay(boolean showPlayIcon) {
        // The countdown and the picture state are reset first, so every exit path below starts
        // from the same state.
        stopCountDownTimer();
        initDualPictureStatus();
        // While the last snapshot is visible, no snapshot is saved and no intercom is stopped.
        // Disconnect happens only when the connect status is 1 or 2.
        if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            if (playerController.isLiveStart()) {
                // The end-play event is logged only when live play had actually started.
                MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
            }
            if (playerController.isIntercomStart()) {
                playerController.stopIntercom()
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(RxLife.as(this))
                        .subscribe(integer -> {
                            // Runs again once the intercom stop reports, on success or on error,
                            // so the snapshot and disconnect steps run on the next pass.
                            stopLivePlay(true);
                            showPlayerLoading(getString(R.string.disconnecting));
                        }, throwable -> {
                            stopLivePlay(true);
                            showPlayerLoading(getString(R.string.disconnecting));
                        });
            } else {
                // Local recording is stopped before the snapshot and the disconnect.
                stopLocalRec(false);
                String did = "" + mDeviceBean.getDid();
                // The disconnect is issued only after the snapshot call ends, on success or error,
                // so the snapshot is taken while the player is still connected.
                binding.vpPlayerCamera.saveLastSnap(did, deviceType)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(RxLife.as(this))
                        .subscribe(s -> {
                            ABLogUtil.LOGI(TAG, "saveVideoLastSnap " + s + " , position : " + s, false);

                            binding.vpPlayerCamera.getPlayerController().disconnect(false)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer -> {
                                        ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                                        updateLastSnap();
                                        // Two cameras without picture number 3 save a "_double"
                                        // extra snapshot. Three cameras, or two cameras with
                                        // picture number 3, save a "_three" one. Any other layout
                                        // saves only the main snapshot.
                                        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                            updateDualLastSnap("_double");
                                        } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                                            updateDualLastSnap("_three");
                                        }
                                        showItemPlayIcon(showPlayIcon);
                                        // The screen may turn off again once the stream is
                                        // disconnected.
                                        getLifecycleActivity().getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    });
                        }, throwable -> {
                            ABLogUtil.LOGI(TAG, "saveVideoLastSnap error : " + throwable.getMessage(), false);
                            // When the snapshot fails, no snapshot is refreshed. Only the play
                            // icon and the screen flag are reset.
                            binding.vpPlayerCamera.getPlayerController().disconnect(false)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer -> {
                                        ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                                        showItemPlayIcon(showPlayIcon);
                                        getLifecycleActivity().getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    });

                        });
            }
        } else {
            int connectStatus = binding.vpPlayerCamera.getPlayerController().getConnectStatus();
            if (connectStatus == 2 || connectStatus == 1) {
                binding.vpPlayerCamera.getPlayerController().disconnect(false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                            showItemPlayIcon(showPlayIcon);
                            getLifecycleActivity().getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        });
            }
        }
    }
    /*
     * <p>描述：预览页面</p>
     */


    /**
     * 停止本地录制
     *
     * @param isUserStop 是否是用户点击结束的录像
     */
    private void stopLocalRec(boolean isUserStop) {
        // The camera count picks the stop call and how many save paths belong to this recording.
        // Two cameras use savePath and savePath1, three add savePath2, and any other count or a
        // null config uses only savePath.
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2) {
            ABLogUtil.LOGI(TAG, "DSAFDSFDSFDSFDS", false);
            // Results are observed on the main thread because every callback below touches views
            // and the loading dialog.
            binding.vpPlayerCamera.getPlayerController().stopDualLocalRec().observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                    showDialogLoading(getString(R.string.S0747));
                }

                @Override
                public void onNext(Integer integer) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + integer + "    path   : " + savePath, false);
                    if (integer == 0) {
                        String timeStr = binding.cCameraRecordTimer.getText().toString().trim();
                        String[] timeStrs = timeStr.split(":");
                        ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                        // The timer text must read as three colon-separated numbers,
                        // hours:minutes:seconds. "00:00:04" parses to 0, 0, 4 and counts as under
                        // five seconds, while "00:01:02" is kept. A text with fewer fields throws
                        // ArrayIndexOutOfBoundsException here.
                        int hours = Integer.parseInt(timeStrs[0]);
                        int minutes = Integer.parseInt(timeStrs[1]);
                        int seconds = Integer.parseInt(timeStrs[2]);
                        //录制不足5s时不保存视频
                        if (hours == 0 && minutes == 0 && seconds < 5) {
                            // Only a user stop shows a toast. A stop started in code discards a
                            // short clip silently.
                            if (isUserStop) {
                                ABToast.Builder toastBuilder = new ABToast.Builder(getLifecycleActivity().getApplicationContext());
                                toastBuilder.setMessage(getString(R.string.record_duration_too_short));
                                toastBuilder.show();
                            }
                            //录制时间太短不留视频
                            File f = new File(savePath);
                            f.delete();
                            File f1 = new File(savePath1);
                            f1.delete();
                        } else {
                            if (isUserStop) {
                                ABToast.showShort(R.string.record_saved);
                            }
                        }

                        binding.ivVideo.setImageResource(R.drawable.ic_device_new_record);
                        binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color));
                        binding.tvVideo.setText(getString(R.string.main_record));
                        binding.cCameraRecordTimer.stop();
                        binding.gCameraRecord.setVisibility(View.GONE);
                    }
                    // This runs for any result code. A non-zero code leaves the record button and
                    // timer as they were, but still closes the dialog, clears the paths and
                    // re-enables the controller.
                    dismissDialogLoading();
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                    // The paths are cleared only after the scan requests, so the next recording
                    // starts from empty paths.
                    savePath = "";
                    savePath1 = "";
                    toggleController(true);
                }

                @Override
                public void onError(Throwable e) {
                    // On error no file is deleted and nothing is scanned. The paths are simply
                    // cleared.
                    ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                    dismissDialogLoading();
                    savePath = "";
                    savePath1 = "";
                    toggleController(true);
                }

                @Override
                public void onComplete() {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                }
            });
        } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
            ABLogUtil.LOGI(TAG, "DSAFDSFDSFDSFDS=====3333", false);
            binding.vpPlayerCamera.getPlayerController().stopThreeLocalRec().observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                    showDialogLoading(getString(R.string.S0747));
                }

                @Override
                public void onNext(Integer integer) {
                    ABLogUtil.LOGI(TAG, "stopThreeLocalRec onNext code : " + integer + "    path   : " + savePath, false);
                    if (integer == 0) {
                        String timeStr = binding.cCameraRecordTimer.getText().toString().trim();
                        String[] timeStrs = timeStr.split(":");
                        ABLogUtil.LOGI(TAG, "stopThreeLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                        // This uses the same hours:minutes:seconds rule as the two-camera branch,
                        // so all three fields must be present.
                        int hours = Integer.parseInt(timeStrs[0]);
                        int minutes = Integer.parseInt(timeStrs[1]);
                        int seconds = Integer.parseInt(timeStrs[2]);
                        //录制不足5s时不保存视频
                        if (hours == 0 && minutes == 0 && seconds < 5) {
                            if (isUserStop) {
                                ABToast.Builder toastBuilder = new ABToast.Builder(getLifecycleActivity().getApplicationContext());
                                toastBuilder.setMessage(getString(R.string.record_duration_too_short));
                                toastBuilder.show();
                            }
                            //录制时间太短不留视频
                            File f = new File(savePath);
                            f.delete();
                            File f1 = new File(savePath1);
                            f1.delete();
                            File f2 = new File(savePath2);
                            f2.delete();
                        } else {
                            if (isUserStop) {
                                ABToast.showShort(R.string.record_saved);
                            }
                        }
                        binding.ivVideo.setImageResource(R.drawable.ic_device_new_record);
                        binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color));
                        binding.tvVideo.setText(getString(R.string.main_record));
                        binding.cCameraRecordTimer.stop();
                        binding.gCameraRecord.setVisibility(View.GONE);
                    }
                    dismissDialogLoading();
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath2);
                    savePath = "";
                    savePath1 = "";
                    savePath2 = "";
                    toggleController(true);
                }

                @Override
                public void onError(Throwable e) {
                    ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                    dismissDialogLoading();
                    savePath = "";
                    savePath1 = "";
                    savePath2 = "";
                    toggleController(true);
                }

                @Override
                public void onComplete() {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                }
            });
        } else {
            binding.vpPlayerCamera.getPlayerController().stopLocalRec().observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                    showDialogLoading(getString(R.string.S0747));
                }

                @Override
                public void onNext(Integer integer) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + integer + "    path   : " + savePath, false);
                    if (integer == 0) {
                        String timeStr = binding.cCameraRecordTimer.getText().toString().trim();
                        String[] timeStrs = timeStr.split(":");
                        ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                        int hours = Integer.parseInt(timeStrs[0]);
                        int minutes = Integer.parseInt(timeStrs[1]);
                        int seconds = Integer.parseInt(timeStrs[2]);
                        //录制不足5s时不保存视频
                        if (hours == 0 && minutes == 0 && seconds < 5) {
                            if (isUserStop) {
                                ABToast.Builder toastBuilder = new ABToast.Builder(getLifecycleActivity().getApplicationContext());
                                toastBuilder.setMessage(getString(R.string.record_duration_too_short));
                                toastBuilder.show();
                            }
                            //录制时间太短不留视频
                            File f = new File(savePath);
                            f.delete();
                        } else {
                            if (isUserStop) {
                                ABToast.showShort(R.string.record_saved);
                            }
                        }
                        binding.ivVideo.setImageResource(R.drawable.ic_device_new_record);
                        binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color));
                        binding.tvVideo.setText(getString(R.string.main_record));
                        binding.cCameraRecordTimer.stop();
                        binding.gCameraRecord.setVisibility(View.GONE);
                    }
                    dismissDialogLoading();
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                    savePath = "";
                    toggleController(true);
                }

                @Override
                public void onError(Throwable e) {
                    ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                    dismissDialogLoading();
                    savePath = "";
                    toggleController(true);
                }

                @Override
                public void onComplete() {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                }
            });
        }

    }


    /**
     * 停止画面切换
     */
    private void stopPictureSwitch() {
        // Only devices with more than one camera have a picture layout to restore, and nothing is
        // done while mIsJumpLivePlayer is set.
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 && !mIsJumpLivePlayer) {

            // The layout choice is stored per device, keyed by its token, and defaults to 0, so
            // mDeviceBean must be set before this runs. Values other than 0 and 1 leave the layout
            // untouched and skip the channel setup.
            int photoStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.cslFatherBg);
            ABLogUtil.LOGI(TAG, "MainThreeCameraFragment  photoStatus=====" + photoStatus, false);
            if (photoStatus == 0 || photoStatus == 1) {
                int frameSequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                if (frameSequence == 0) {
                    // Three pictures come either from three cameras or from two cameras reporting
                    // three pictures, and both take the wide layout.
                    if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                        set.clone(binding.cslFatherBg);
                        // The dimension ratio reads width:height, so 27.2:16 makes the player 1.7
                        // times as wide as tall: 1000 px high gives 1700 px wide. The outer
                        // container takes 8.5:16, about 0.53.
                        set.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                        set.applyTo(binding.cslFatherBg);
                        ConstraintSet setTwo = new ConstraintSet();
                        setTwo.clone(binding.cslFatherBgNew);
                        setTwo.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                        setTwo.applyTo(binding.cslFatherBgNew);
                        // Status 0 stacks the three pictures top, middle and bottom, and status 1
                        // splits the screen.
                        if (photoStatus == 0) {
                            binding.vpPlayerCamera.setPictureTopMiddleBottom();
                        } else {
                            binding.vpPlayerCamera.setPictureSplitScreen();
                        }
                    } else {
                        set.clone(binding.cslFatherBg);
                        // Two pictures use 9:16, so 1600 px high gives 900 px wide.
                        set.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                        set.applyTo(binding.cslFatherBg);
                        if (photoStatus == 0) {
                            binding.vpPlayerCamera.setPictureTopBottom();
                        } else {
                            binding.vpPlayerCamera.setPictureInPicture();
                        }
                    }

                } else if (frameSequence == 1) {
                    // Frame sequence 1 gives the same sizes as 0. Only the three-picture placement
                    // switches to the New variants, and the two-picture layouts are identical.
                    if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                        set.clone(binding.cslFatherBg);
                        set.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                        set.applyTo(binding.cslFatherBg);
                        ConstraintSet setTwo = new ConstraintSet();
                        setTwo.clone(binding.cslFatherBgNew);
                        setTwo.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                        setTwo.applyTo(binding.cslFatherBgNew);
                        if (photoStatus == 0) {
                            binding.vpPlayerCamera.setPictureTopMiddleBottomNew();
                        } else {
                            binding.vpPlayerCamera.setPictureSplitScreenNew();
                        }
                    } else {
                        set.clone(binding.cslFatherBg);
                        set.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                        set.applyTo(binding.cslFatherBg);
                        if (photoStatus == 0) {
                            binding.vpPlayerCamera.setPictureTopBottom();
                        } else {
                            binding.vpPlayerCamera.setPictureInPicture();
                        }
                    }

                }
                // This is called for any frame sequence, including values other than 0 and 1,
                // which change no layout.
                initCameraChannelValue(frameSequence);

            }
        }
    }


    /**
     * 延时定时发送指令
     */
    private void timeKeepingDualSendCommand(int order) {
        boolean OnTouchng = rockviewOnTouching;
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + OnTouchng, false);
        // Orders 0 to 3 map to command 23 or 22 with true or false. Any other order sends nothing,
        // yet the chain still reschedules.
        if (order == 0) {
            sendTocoLinkCommand(23, true);
        } else if (order == 1) {
            sendTocoLinkCommand(23, false);
        } else if (order == 2) {
            sendTocoLinkCommand(22, true);
        } else if (order == 3) {
            sendTocoLinkCommand(22, false);
        }
        // This repeats every 300 ms while rockviewOnTouching stays true, and the chain ends on the
        // first tick that finds it false. Each outside call starts another independent chain.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    if (rockviewOnTouching) {
                        timeKeepingDualSendCommand(order);
                    }

                }
            }
        }, 300);
    }

    /**
     * 延时定时发送指令
     */
    private void timeKeepingSendCommand() {
        // sleepTime is static, so a value read from etTime carries over to every instance of this
        // fragment. When the flag is set, etTime must hold a plain integer or parseInt throws.
        if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING, false)) {
            sleepTime = Integer.parseInt(binding.etTime.getText().toString().trim());
        }
        // No command is sent at once. The first getOrientation runs after one delay, and every
        // tick uses the latest mAngle.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    if (rockviewOnTouching) {
                        getOrientation(mAngle);
                        timeKeepingSendCommand();
                    }

                }
            }
        }, sleepTime);
    }


    /**
     * 延时定时发送指令
     */
    private void timeKeepingSendDirectionCommand(int order) {
        boolean OnTouchng = rockviewOnTouching;
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + OnTouchng, false);
        // This uses the same 0 to 3 mapping as timeKeepingDualSendCommand, sent through
        // sendWebSocketDirectionCommand instead.
        if (order == 0) {
            sendWebSocketDirectionCommand(23, true);
        } else if (order == 1) {
            sendWebSocketDirectionCommand(23, false);
        } else if (order == 2) {
            sendWebSocketDirectionCommand(22, true);
        } else if (order == 3) {
            sendWebSocketDirectionCommand(22, false);
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    if (rockviewOnTouching) {
                        timeKeepingSendDirectionCommand(order);
                    }

                }
            }
        }, 300);
    }

    private void upLoadLog(int flagType, long packageEndTime, long nowNetTime, long packageEndZeroTime, long nowZeroTime, long day) {
        String str = "";
        if (binding != null && binding.tvProgress != null) {
            str = binding.tvProgress.getText().toString();
        }
        ABLogUpUtil.LogUploadBean b = new ABLogUpUtil.LogUploadBean();
        b.setDid(deviceId + "");
        b.setAccount(ABUserWrapper.getInstance().getUserId());
        b.setCode(10086);
        // Local time in the device's default time zone, formatted as e.g. "2020-01-31 14:05:09".
        b.setLocalTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        b.setAppN(ABPackageInfoUtil.getPackageName());
        b.setLevel(1);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceToken", mDeviceBean.getDeviceToken());
            jsonObject.put("flagType", flagType);
            jsonObject.put("packageEndTime", packageEndTime);
            jsonObject.put("nowNetTime", nowNetTime);
            jsonObject.put("packageEndZeroTime", packageEndZeroTime);
            jsonObject.put("nowZeroTime", nowZeroTime);
            jsonObject.put("packageEndNewZeroTime", ABTimeUtil.getZeroClockNewTimestamp(packageEndTime));
            jsonObject.put("nowNewZeroTime", ABTimeUtil.getZeroClockNewTimestamp(nowNetTime));
            jsonObject.put("day", day);
            b.setMsg(jsonObject.toString());
        } catch (JSONException e) {
            // A JSON failure is rethrown unchecked, so the log upload aborts instead of sending a
            // partial message.
            throw new RuntimeException(e);
        }

        String body = new Gson().toJson(b);
        viewModel.obtainLoggingUpload(body);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_fragment_three_camera;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // getArguments() must be non-null and carry "home_device_content", since mDeviceBean is
        // dereferenced without a check throughout.
        deviceId = getArguments().getLong("home_device_token");
        mDeviceBean = (DeviceNew) getArguments().getSerializable("home_device_content");
        isAutoPlay = getArguments().getInt("is_auto_play");
        isOpenVoice = getArguments().getBoolean("is_open_voice", false);
        ABLogUtil.LOGI(TAG, "MainThreeCameraFragment isOpenVoice======" + isOpenVoice + "   isAutoPlay====" + isAutoPlay, false);
        deviceStatus = getArguments().getInt("DEVICE_STATUS");
        if (viewModel == null) {
            viewModel = createViewModel(this, CloudAlbumViewModel.class);
        }
        rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110);
        dateChoseLayoutHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 80);
        getDeviceInfoTocoLink();
        // Role 1 means the device is owned ("yes"). Any other role counts as shared, which also
        // skips initOTAStatus() below.
        mDeviceMine = mDeviceBean.getRole() == 1 ? "yes" : "no";
        // 升级处理
        ABOTAInfoBean otaInfoBean = com.ixretro.common.util.ABDeviceUpdataManager.getInstance().getUpdateInfo(mDeviceBean.getDeviceToken());
        boolean otaFlag = false;
        if (otaInfoBean != null && otaInfoBean.getLevel() == 1 && mDeviceBean.getRole() == 1) {
            otaFlag = true;
            binding.vDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
            // An owned device with a level-1 upgrade pending never auto-plays: the start step
            // below falls through to itemConnectP2p().
            isAutoPlay = 0;
        }
        deviceType = mDeviceBean.getDevType();
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventPopMessage(3, mDeviceBean.getDid()));
        ABConstant.currentDeviceDid = mDeviceBean.getDid();
        // customDevConfigId stays 0 and devConfigs stays null when the config id is unknown. Every
        // config-dependent step below then takes its null branch.
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }

        // 无升级时显示套餐状态
        if (!otaFlag) {
            showPackageStatus();
        }

        if (devConfigs != null) {
            // Only positive config values replace the current value; zero or negative keeps it.
            if (ABConfigConstant.getRotationInstructionInterval(devConfigs, customDevConfigId) > 0) {
                sleepTime = ABConfigConstant.getRotationInstructionInterval(devConfigs, customDevConfigId);
            }
            if (ABConfigConstant.getHeadRotationAngle(devConfigs, customDevConfigId) > 0) {
                sendHorizontalAngle = ABConfigConstant.getHeadRotationAngle(devConfigs, customDevConfigId);
            }
            if (ABConfigConstant.getHeadRotationVertAngle(devConfigs, customDevConfigId) > 0) {
                sendVerticalAngle = ABConfigConstant.getHeadRotationVertAngle(devConfigs, customDevConfigId);
            }
        }
        showIsMineView();
        initClickListener();
        initDynamicInfo();
        initLiveData();
        initTocoLinkCallBack();
        initDeviceSupportFeature();
        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);
        isCreate = true;
        // 构建并连接设备
        binding.vpPlayerCamera.setPlayerControllerParams(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(),
                "", 15, deviceType, devConfigs, customDevConfigId);
        // Without configs the controller is built for a single picture.
        if (devConfigs != null) {
            int number = ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId);
            binding.vpPlayerCamera.buildPlayerController(number);
        } else {
            binding.vpPlayerCamera.buildPlayerController(1);
        }
        binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(mSendWebsocketListener);
        if (!mDeviceMine.equals("no")) {
            initOTAStatus();
        }
        // Read only after buildPlayerController(), which creates the controller this comes from.
        mDid = binding.vpPlayerCamera.getPlayerController().getDID();
        if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
            initRockView();
        }
        if (devConfigs != null && !ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
            binding.ivCameraBattery.setVisibility(View.GONE);
        }

        // A null devConfigs leaves both extra texture views visible. Only a known camera count of
        // 1 or less hides them.
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) <= 1) {
            binding.vpPlayerCamera.getClTextureView().setVisibility(View.GONE);
            binding.vpPlayerCamera.getClTextureView1().setVisibility(View.GONE);
        }

        binding.vpPlayerCamera.getPlayerController().setDeviceVersion(300);
        binding.vpPlayerCamera.getPlayerController().setAudioBuffSize(ABConstant.getAudioBuffSize(deviceType));

        // This runs after showPackageStatus(), so the visibility that step leaves here decides
        // whether any connection starts at all.
        if (binding.clDueRemind.getVisibility() == View.GONE) {
            if (isAutoPlay == 1) {
                itemConnectAndStart(deviceStatus);
            } else {
                itemConnectP2p();
            }
        }

        // 双卡信号icon显示
        if (devConfigs != null && ABConfigConstant.isSupportDoubleCardNew(devConfigs, customDevConfigId)) {
            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one);
            binding.ivCameraWifi1.setVisibility(View.VISIBLE);
        } else if (devConfigs != null && (ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId))) {
            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_index_4);
            binding.ivCameraWifi1.setVisibility(View.GONE);
        } else {
            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_4_s);
            binding.ivCameraWifi1.setVisibility(View.GONE);
        }
        setLiveMute(false);
        updateLastSnap();
        if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING, false)) {
            binding.clTest.setVisibility(View.VISIBLE);
        }
    }

    // 唤醒设备
    private void wakeUpDevice(long timestamp) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + timestamp, false);
        ABLogUpUtil.writeLiveLog(mDid, "给设备发送唤醒指令");
        TocoLinkUtils.getInstance().wakeupDevice(timestamp);
    }

    public static void writeLiveLog(String did, String msg) {
        ABLogUpUtil.LogUploadBean b = new ABLogUpUtil.LogUploadBean();
        b.setDid(did);
        b.setMsg(msg);
        b.setLocalTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // Each record is appended with a trailing comma. The file therefore holds comma-separated
        // JSON objects with no enclosing brackets.
        String logPath = Utils.getApp().getFilesDir().getAbsolutePath() + "/upload.log";
        Gson gson = new Gson();
        System.out.println(gson.toJson(b));
        com.blankj.utilcode.util.FileIOUtils.writeFileFromString(logPath, gson.toJson(b) + ",", true);
    }

    private void updateBattery(int usbStatus, float power) {
        // The battery view is re-shown only while deviceStatus is 1. A view hidden for lack of
        // battery support therefore reappears once a report arrives for an online device.
        if (binding.ivCameraBattery.getVisibility() == View.GONE && deviceStatus == 1) {
            binding.ivCameraBattery.setVisibility(View.VISIBLE);
        }
        ABLogUtil.LOGI(TAG, "updateBattery  : " + power + "    usbStatus " + usbStatus, false);
        // Power arrives in percent and the view takes a fraction: 75 becomes 0.75.
        binding.ivCameraBattery.setPower(power / 100);
        binding.ivCameraBattery.setBatteryStatus(usbStatus);
    }

    private void updateWifiSignal(Integer rssi) {
        // No update for a missing or zero rssi, or when deviceStatus is not 1. The icon keeps its
        // current image.
        if (rssi == null || rssi == 0 || deviceStatus != 1)
            return;
        int rssiLevel;
        try {
            if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                rssiLevel = rssi;
            } else {
                // Without the isSupport flag the reading is scaled down by integer division, which
                // truncates toward zero: -6550 becomes -65.
                rssiLevel = rssi / 100;
            }
        } catch (Exception e) {
            rssiLevel = 0;
            e.printStackTrace();
        }
        ABLogUtil.LOGI(TAG, " rssi : " + rssiLevel, false);
        // A level of -100000, or any positive level, leaves the icon unchanged.
        if (rssiLevel == -100000 || rssiLevel > 0) {
            return;
        }
        int wifiLevel = ABUtil.calculate4GSignalLwcwlIjk(rssiLevel);
        if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId)) {
            switch (wifiLevel) {
                case 1:
                    binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_b);
                    break;
                case 2:
                    binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_2_b);
                    break;
                case 3:
                    binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_3_b);
                    break;
                case 4:
                    binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_index_4);
                    break;
                // Levels outside 1..4 fall back to the weakest icon.
                default:
                    binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_b);
                    break;
            }
        } else {
            switch (wifiLevel) {
                case 1:
                    binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_s);
                    break;
                case 2:
                    binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_2_s);
                    break;
                case 3:
                    binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_3_s);
                    break;
                case 4:
                    if (devConfigs != null && ABConfigConstant.isSupportDoubleCardNew(devConfigs, customDevConfigId)) {
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one);
                    } else {
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_4_s);
                    }
                    break;
                default:
                    binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_s);
                    break;
            }
        }
    }

    private void updateLocalData(int switchStatus, int nightMode) {
        // Runs on the database pool because get() below blocks with no timeout until the setting
        // result completes.
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                CompletableFuture<Boolean> booleanCompletableFuture = ThreadCallback.Companion.getTokenFuture(switchStatus, 2, 15);
                // 等待设置结果
                try {
                    // The night mode is stored and persisted only on a true result. A false result
                    // or an exception leaves the local record unchanged.
                    if (booleanCompletableFuture.get()) {
                        mDeviceBean.getDeviceConfBean().setNightVideoEffects(nightMode);
                        ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                    }
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void updateLastSnap() {
        // The snapshot is looked up by DID: <snap dir>/<did>.jpg.
        String strPath = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDeviceBean.getDid() + ".jpg";
        ABLogUtil.LOGI(TAG, strPath, false);
        if (com.blankj.utilcode.util.FileUtils.isFileExists(strPath)) {
            binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(strPath);
                // decodeFile returns null rather than throwing on an undecodable file, so a
                // drawable decode is tried as a second attempt.
                if (bitmap == null) {
                    binding.ivLastPlayerSnap.setImageDrawable(Drawable.createFromPath(strPath));
                } else {
                    binding.ivLastPlayerSnap.setImageBitmap(bitmap);
                }
                // The stored path is updated whenever the file exists, even if both decodes failed
                // to produce an image.
                ABDeviceNewWrapper.getInstance().updateLastSnap(mDeviceBean.getDid(), strPath);
            } catch (Exception e) {
                e.printStackTrace();
                binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
            }
        } else {
            binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
        }
    }

    private void updateDualLastSnap(String item) {
        // The suffix is appended to the DID: "_double" gives <did>_double.jpg.
        String strPath = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDeviceBean.getDid() + item + ".jpg";
        ABLogUtil.LOGI(TAG, strPath, false);
        if (com.blankj.utilcode.util.FileUtils.isFileExists(strPath)) {
            try {
                // Only "_double" and "_three" are recorded. Any other suffix does nothing even if
                // the file exists.
                if (item.equals("_double"))
                    ABDeviceNewWrapper.getInstance().updateLastSnap1(mDeviceBean.getDid(), strPath);
                else if (item.equals("_three"))
                    ABDeviceNewWrapper.getInstance().updateLastSnap2(mDeviceBean.getDid(), strPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void toggleController(boolean isShow) {
        if (isShow) {//显示
            if (binding.ivCameraClose.getVisibility() != View.GONE &&
                    binding.vpPlayerCamera.getVisibility() == View.VISIBLE &&
                    !binding.vpPlayerCamera.getPlayerController().isLocalRecStart() &&
                    !binding.vpPlayerCamera.getPlayerController().isIntercomStart()) {
                // The controller reappears after 5 s. Conditions are checked again when the task
                // runs, because recording, intercom or the rock view touch may have started during
                // the delay.
                mHandler.postDelayed(() -> {
                    if (binding.ivCameraClose.getVisibility() != View.GONE &&
                            !binding.vpPlayerCamera.getPlayerController().isLocalRecStart() &&
                            !binding.vpPlayerCamera.getPlayerController().isIntercomStart() && !rockviewOnTouching) {
                        isHideStatus = false;
                        binding.llSnapSmall.setVisibility(View.GONE);
                        binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
                        setControllerVisibility(true);
                    }
                }, 5 * 1000);
            }
        } else {
            // Hiding is immediate, unlike showing.
            if (binding.vpPlayerCamera.getVisibility() == View.VISIBLE) {
                setControllerVisibility(false);
            }
        }
    }

    private void toggleDrawer(ConstraintLayout clLayout) {
        float tempY = clLayout.getTranslationY();
        // Closed (translationY 0) slides down by the layout's own height; any other offset,
        // including one left mid-animation, slides back to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(clLayout, "translationY",
                tempY, tempY == 0 ? clLayout.getHeight() : 0
        );
        animator.setDuration(300);
        animator.start();
    }
    /*
     * Fragment for the live view of multi-camera devices. It restores the camera UI from the extras
     * the player screen returns with request code 111.
     */


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The sound tab is added only when devConfigs is loaded and reports support. The walk tab is
     * always added last, so the tab list has one or two entries.
     */
    public void initPetTab() {
        List<String> list = new ArrayList<>();
        if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
            list.add("声音逗宠");
        }
        list.add("行走逗宠");

        binding.mYPKTabLayoutView.setTabTextList(list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGI(TAG, "maifragment onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode, false);
        // A result without an Intent is ignored entirely, even the disconnect code 113.
        if (data == null) return;

        // The player asked to disconnect. The jump flag is cleared before the countdown and the
        // stop, and the loading text covers the teardown.
        if (requestCode == 111 && resultCode == 113) {
            mIsJumpLivePlayer = false;
            startCountdown();
            //断开连接
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }

        // Normal return from the player: re-sync mute, definition, linkage, layout, intercom and
        // recording from the shared player controller and the extras.
        if (requestCode == 111 && resultCode == 111) {
            boolean isMute = data.getBooleanExtra("index_play_mute", false);
            ABLogUtil.LOGI(TAG, "onActivityResult isMute : " + isMute + " , mIsLiveMute : " + mIsLiveMute + " , player is local record : " + binding.vpPlayerCamera.getPlayerController().isLocalRecStart(), false);
            // The icon follows the controller's mute state. The "index_play_mute" extra is only
            // logged.
            if (binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                binding.ivNewVoiceOn.setImageResource(R.drawable.ic_new_voice_on);
            } else {
                binding.ivNewVoiceOn.setImageResource(R.drawable.ic_new_voice_off);
            }
            //清晰度
            final boolean isHighDefinition = data.getBooleanExtra("DEVICE_DEFINITION", false);
            binding.ivNewDefinition.setSelected(isHighDefinition);

            // Two cameras shown as two pictures. Two cameras with three pictures fall through to
            // the three-camera branch below.
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                // Linkage and layout are restored only when the picture switch is 0.
                if (binding.vpPlayerCamera.getPlayerController().getPictureSwitch() == 0) {
                    final boolean index_video_linkage = data.getBooleanExtra("INDEX_VIDEO_LINKAGE", false);
                    if (index_video_linkage) {
                        binding.ivDeviceLinkage.setSelected(true);
                        binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.colorTheme));
                        binding.vpPlayerCamera.setFocusingVisibility(true);
                    } else {
                        binding.vpPlayerCamera.setFocusingVisibility(false);
                        binding.ivDeviceLinkage.setSelected(false);
                        binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.black_color));
                    }

                    // Feature id 2 is the linkage item. Only its first match is updated. The
                    // layout below changes only when the adapter already has items.
                    if (mAdapter != null && mAdapter.getData().size() > 0) {
                        List<DeviceControlFeatureBean> cameraLinkageList = mAdapter.getData();
                        for (int i = 0; i < cameraLinkageList.size(); i++) {
                            if (cameraLinkageList.get(i).getFeatureId() == 2) {
                                cameraLinkageList.get(i).setFeatureStatus(index_video_linkage);
                                mAdapter.notifyItemChanged(i);
                                break;
                            }
                        }

                        // Status 0 becomes 1 here, so a later return with status 1 leaves the
                        // ratio and overlay views untouched.
                        if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                            ConstraintSet constraintSet = new ConstraintSet();
                            constraintSet.clone(binding.cslFatherBg);      //克隆约束布局
                            // Two stacked pictures use the 18.2:16 ratio. The three-picture branch
                            // uses 27.2:16.
                            constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");

                            constraintSet.applyTo(binding.cslFatherBg);

                            binding.vpPlayerCamera.setPictureTopBottom();
                            binding.rockViewFull.setVisibility(View.GONE);
                            binding.vpPlayerCamera.setPictureStatus(1);
                            isHideStatus = false;

                            binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);

                            // mDeviceBean must be set by now, or this line throws a
                            // NullPointerException.
                            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                        }
                    }
                }
            } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                //三摄设备
                if (binding.vpPlayerCamera.getPlayerController().getPictureSwitch() == 0) {
                    final boolean index_video_linkage = data.getBooleanExtra("INDEX_VIDEO_LINKAGE", false);
                    if (index_video_linkage) {
                        binding.ivDeviceLinkage.setSelected(true);
                        binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.colorTheme));
                        binding.vpPlayerCamera.setFocusingVisibility(true);
                        binding.vpPlayerCamera.setFocusing1Visibility(false);
                    } else {
                        binding.vpPlayerCamera.setFocusingVisibility(false);
                        binding.vpPlayerCamera.setFocusing1Visibility(false);
                        binding.ivDeviceLinkage.setSelected(false);
                        binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.black_color));
                    }

                    if (mAdapter != null && mAdapter.getData().size() > 0) {
                        List<DeviceControlFeatureBean> cameraLinkageList = mAdapter.getData();
                        for (int i = 0; i < cameraLinkageList.size(); i++) {
                            if (cameraLinkageList.get(i).getFeatureId() == 2) {
                                cameraLinkageList.get(i).setFeatureStatus(index_video_linkage);
                                mAdapter.notifyItemChanged(i);
                                break;
                            }
                        }

                        // Three-picture layout. It also resizes the outer container to 8.5:16.
                        if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                            ConstraintSet constraintSet = new ConstraintSet();
                            constraintSet.clone(binding.cslFatherBg);      //克隆约束布局
                            constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                            constraintSet.applyTo(binding.cslFatherBg);

                            ConstraintSet constraintSet1 = new ConstraintSet();
                            constraintSet1.clone(binding.cslFatherBgNew);      //克隆约束布局
                            constraintSet1.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                            constraintSet1.applyTo(binding.cslFatherBgNew);

                            binding.rockViewFull.setVisibility(View.GONE);
                            binding.vpPlayerCamera.setPictureStatus(1);

                            binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                            //加入判断 三画面出图位置或者配置显示
                            int cameraFrameSequenceSet = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                            // Only sequence values 0 and 1 change the picture order. Any other
                            // value keeps the current order but is still passed to
                            // initCameraChannelValue.
                            if (cameraFrameSequenceSet == 0) {
                                binding.vpPlayerCamera.setPictureTopMiddleBottom();
                            } else if (cameraFrameSequenceSet == 1) {
                                binding.vpPlayerCamera.setPictureTopMiddleBottomNew();
                            }

                            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);

                            initCameraChannelValue(cameraFrameSequenceSet);
                        }
                    }
                }
            }

            // Intercom UI mirrors the controller, whichever way it returned.
            if (binding.vpPlayerCamera.getPlayerController().isIntercomStart()) {
                setCameraIntercom(true);
            } else {
                setCameraIntercom(false);
            }

            //是否在录像
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                // Null if the player did not send a path.
                savePath = data.getStringExtra("index_play_record_path");
                binding.gCameraRecord.setVisibility(View.VISIBLE);
                binding.ivVideo.setImageResource(R.drawable.ic_record_on);
                binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed1));
                binding.tvVideo.setText(getString(R.string.live_record_ing));

                // A missing base extra restarts the timer from now, so it shows zero elapsed time.
                // On any exception the recording group stays visible without a running timer.
                try {
                    binding.cCameraRecordTimer.setBase(data.getLongExtra("index_play_record_base", SystemClock.elapsedRealtime()));
                    binding.cCameraRecordTimer.setFormat(data.getStringExtra("INDEX_PLAY_RECORD_TIME"));
                    binding.cCameraRecordTimer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Stopping the timer before hiding it keeps a timer started on an earlier return
                // from continuing to tick.
                binding.cCameraRecordTimer.stop();
                binding.gCameraRecord.setVisibility(View.GONE);
                binding.ivVideo.setImageResource(R.drawable.ic_device_new_record);
                binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color));
                binding.tvVideo.setText(getString(R.string.main_record));
            }
        }
    }
    /*
     * Portrait live-view fragment for multi-camera devices. It drives the player, the control grid,
     * the snapshot and recording actions, and the picture settings for one device bean.
     */


    /**
     * Single dispatcher for every clickable view in the layout, chosen by view id. Several
     * branches rely on mDeviceBean and devConfigs being loaded beforehand.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onClick(View v) {
        // This if stands apart from the chain below, so close and stop clicks also run through
        // that chain. No branch there does further work for these ids.
        if (v.getId() == R.id.iv_camera_close) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }else if(v.getId() == R.id.ll_camera_play_stop){
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }

        if (v.getId() == R.id.tv_device_update) {
            mIsJumpSettingUpgradeForce = true;
            String deviceInfoString = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance()
                    .build("/setting/ABSettingNewUpdateDeviceActivity")
                    .withString("SETTING_DEVICE_INFO", deviceInfoString)
                    .navigation();
            // The activity is finished right after navigating. mIsJumpSettingUpgradeForce is set
            // before that.
            getLifecycleActivity().finish();
        } else if (v.getId() == R.id.vp_player_camera) {
            setControlsPlayerReveal();
        } else if (v.getId() == R.id.iv_new_voice_on) {
            ABPlayerController abPlayerController = binding.vpPlayerCamera.getPlayerController();
            // Muting and unmuting keep mIsLiveMute and isRecoverMute equal after each tap.
            if (abPlayerController.getIsMute()) {
                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_VolumeClose");
                mIsLiveMute = false;
                isRecoverMute = false;
                binding.ivNewVoiceOn.setImageResource(R.drawable.ic_new_voice_off);
                abPlayerController.setIsMute(false);
            } else {
                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_volumeOpen");
                mIsLiveMute = true;
                isRecoverMute = true;
                binding.ivNewVoiceOn.setImageResource(R.drawable.ic_new_voice_on);
                abPlayerController.setIsMute(true);
            }
        } else if (v.getId() == R.id.iv_camera_cloud_mute) {
            // The media volume is saved before it is zeroed and is restored from that value on the
            // next tap. The flags argument of 0 shows no system volume UI.
            mIsCloudMute = !mIsCloudMute;
            if (mIsCloudMute) {
                //记录媒体音量
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                //调零
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            } else {
                //还原媒体音量
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
            }
        }else if (v.getId() == R.id.iv_camera_device_delete) {
            ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
            builder.setTitle(R.string.confirm_delete);
            builder.setComfirmText(R.string.confirm);
            builder.setCancelText(R.string.cancel);
            builder.setContent(getString(R.string.delete_share_tips));
            // This callback does nothing when mDeviceBean is null. Otherwise it unbinds the shared
            // device by id and token.
            builder.setConfirmInvoke(() -> {
                if (mDeviceBean == null)
                    return null;
                viewModel.unBindingShareDeviceGrpc(mDeviceBean.getDid(), getChildFragmentManager(), mDeviceBean.getDeviceToken());
                return null;
            });
            builder.setCancelInvoke(() -> null);
            builder.build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color,
                    R.drawable.bg_tips_confirm)
                    .show(getLifecycleActivity().getSupportFragmentManager(),MainThreeCameraFragment.class.getName());
        }else if (v.getId() == R.id.ll_record_rock) {
            // Only devices with more than one camera get the rock panel. A missing config or a
            // single camera goes to video recording instead.
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_holderAction");
                binding.rockView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Direction is set on the rock view's message queue, after it has been
                        // laid out. It is only set when rotation mode is unsupported and the
                        // direction support is 1 or 2. Any other value keeps the current
                        // direction.
                        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                            binding.rockView.setDirection(1);
                            binding.rockView.postInvalidate();
                        } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                            binding.rockView.setDirection(2);
                            binding.rockView.postInvalidate();
                        }
                    }
                });

                // Devices with more than two pictures start in split screen when panorama is not
                // stored for this token. mDeviceBean must be set by this point.
                if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 2) {
                    SPUtils sp = SPUtils.getInstance(mDeviceBean.getDeviceToken());
                    int status = sp.getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                    if (status == 0) {
                        List<DeviceControlFeatureBean> datas = mAdapter.getData();
                        for (int i = 0; i < datas.size(); i++) {
                            DeviceControlFeatureBean deviceControlFeatureBean = datas.get(i);
                            // Only the first split-screen item (id 4) that is off is switched on.
                            // If none matches, cameraToggleSplitScreen is still called.
                            if (deviceControlFeatureBean.getFeatureId() == 4 && deviceControlFeatureBean.isFeatureStatus() == false) {
                                ABToast.showLong(getString(R.string.S0798));
                                deviceControlFeatureBean.setFeatureStatus(true);
                                mAdapter.notifyItemChanged(i);
                                break;
                            }

                        }
                        // This is called whether or not an item was switched on above.
                        cameraToggleSplitScreen();
                    }
                }

                // Visibility cycles through three states. If the control grid is showing, it is
                // swapped for the rock panel. If the control view is hidden, the rock panel is
                // shown. Otherwise the rock panel is hidden.
                if (binding.recyclerviewControl.getVisibility() == View.VISIBLE) {
                    binding.rlRockview.setVisibility(View.VISIBLE);
                    binding.tvExitRock.setVisibility(View.VISIBLE);
                    binding.clControlView.setVisibility(View.VISIBLE);
                    binding.recyclerviewControl.setVisibility(View.GONE);
                } else if (binding.clControlView.getVisibility() == View.GONE) {
                    binding.clControlView.setVisibility(View.VISIBLE);
                    binding.rlRockview.setVisibility(View.VISIBLE);
                    binding.tvExitRock.setVisibility(View.VISIBLE);
                } else {
                    binding.rlRockview.setVisibility(View.GONE);
                    binding.tvExitRock.setVisibility(View.GONE);
                    binding.clControlView.setVisibility(View.GONE);
                }
                // Opening the rock panel also clears the More button's selection.
                if (binding.ivMore.isSelected()) {
                    binding.ivMore.setSelected(false);
                    binding.tvMore.setTextColor(getResources().getColor(R.color.black_color));
                }
            } else {
                goToRecordVideo();
            }

        } else if (v.getId() == R.id.ll_camera_play_stop) {          //暂停播放
        }else if (v.getId() == R.id.ll_camera_play) {               //开始播放
            // Only network types 3 and 4 start the connection. Any other type shows S0366 with the
            // code -3004001.
            int networkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            if (networkType == 3 || networkType == 4) {
                itemConnectAndStart(deviceStatus);
            } else {
                networkError(getString(R.string.S0366) + "\n(-3004001)", getString(R.string.main_reconnect));
            }
        } else if (v.getId() == R.id.iv_full_screen) {              //全屏播放
            MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_portraitSwitchLandscape");
            JumpCameraPlayActiviyt();
        } else if (v.getId() == R.id.iv_new_definition) {

            // Definition changes are ignored unless live play has started. During local recording
            // they are refused with a message.
            if (!binding.vpPlayerCamera.getPlayerController().isLiveStart()) {
                return;
            }
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                ToastUtils.showShort(getString(R.string.configure_content10));
                return;
            }
            // isResolution debounces the definition toggle. Taps within 5000 ms of an accepted tap
            // are ignored. The flag is cleared on mHandler's thread.
            if (isResolution==false) {
                isResolution=true;
                mHandler.postDelayed(() -> {
                    isResolution=false;
                }, 5 * 1000);
                ABToast.showShort(getString(!binding.ivNewDefinition.isSelected() ? R.string.jaso_live_hd : R.string.jaso_live_sd));
                binding.ivNewDefinition.setSelected(!binding.ivNewDefinition.isSelected());
                // The nonce ties the command sent below to the acknowledgement awaited on the
                // database pool, so the two must use the same value.
                int nonce = new Random().nextInt();
                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_resolutionSwitch");
                // The selection is toggled before sending, so the new state goes out.
                // pictureSwitchStatus is sent inverted: 0 is sent as 1, and anything else as 0.
                sendTocoLinkMessage(18, binding.ivNewDefinition.isSelected(), pictureSwitchStatus == 0 ? 1 : 0, nonce);
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        // future.get() blocks the pool thread, not the UI thread, until
                        // ThreadCallback completes for this nonce. Resolution is persisted only on
                        // a true result. On an exception, nothing is persisted and the trace is
                        // printed.
                        CompletableFuture<Boolean> future = ThreadCallback.Companion.getTokenFuture(nonce, 2, 14);
                        try {
                            if (future.get()) {
                                // The selection is read again when the future completes, not
                                // captured at click time. Selected is stored as 3 and unselected
                                // as 2.
                                mDeviceBean.getDeviceConfBean().setResolution(binding.ivNewDefinition.isSelected() ? 3 : 2);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else if (v.getId() == R.id.ll_voice) {                   //开启对讲
            startOpenVoice();
        } else if (v.getId() == R.id.ll_screenshot) {               //截屏
            // With storage permission already held, the snapshot is taken at once. Otherwise an
            // explanation dialog runs first, then a permission request.
            if (com.king.mlkit.vision.camera.util.PermissionUtils.checkPermission(getLifecycleActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Bitmap bitmap = null;
                // Two-camera devices save frames from spans 1 and 2 stacked vertically. This
                // requires a device config.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                    byte[] datass = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
                    byte[] datass2 = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
                    // A message is shown only when both frames are missing. If either frame is
                    // present, saving goes ahead.
                    if (datass == null && datass2 == null) {
                        ABToast.showLong(getString(R.string.S0865));
                    } else {
                        Bitmap bitmap1 = ABImageUtils.yuvToBitmap(datass, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                        Bitmap bitmap2 = ABImageUtils.yuvToBitmap(datass2, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                        if (devConfigs != null) {
                            // The 1920 width threshold selects 3200x1800 scaling. Narrower streams
                            // use 1280x720. In both cases the device config must allow that scale.
                            if (binding.vpPlayerCamera.getPlayerController().getVideoWidth() >= 1920) {
                                if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                                    bitmap =     ABImageUtils.scaleBitmap(bitmap1, 3200, 1800);

                                    // Both frames are scaled to 3200x1800 and stacked with a 10 px
                                    // gap. The height passed along is 1800 * 2 + 10 = 3610.
                                    saveSnap(ABFileUtil.combineBitmap(bitmap,ABImageUtils.scaleBitmap(bitmap2,3200,1800),10),binding.vpPlayerCamera.getPlayerController().getDID(), 3200, 1800 * 2 + 10);
                                }
                            } else {
                                if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                                    bitmap = ABImageUtils.scaleBitmap(bitmap1, 1280, 720);

                                    // Stacked HD snapshot height is 720 * 2 + 10 = 1450.
                                    saveSnap(ABFileUtil.combineBitmap(bitmap,ABImageUtils.scaleBitmap(bitmap2,1280,720),10), binding.vpPlayerCamera.getPlayerController().getDID(), 1280, 720 * 2 + 10);
                                }
                            }
                        } else {       //本地配置为空，按原始分辨率保存
                            bitmap =ABImageUtils.yuvToBitmap(datass, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                            // With no device config, the frames are stacked at stream size. For
                            // example, a 1280x720 stream is saved as 1280 by 720 * 2 + 10 = 1450.
                            saveSnap(ABFileUtil.combineBitmap(bitmap,ABImageUtils.yuvToBitmap(datass2, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()),10), binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 2 + 10);
                        }

                        // bitmap is set only by a scaled path or by the no-config path. When a
                        // config exists but supports neither scale, bitmap stays null and the
                        // frames are saved here at stream size. Because the no-config path sets
                        // bitmap, this fallback never saves twice.
                        if (bitmap == null) {
                            saveSnap(ABFileUtil.combineBitmap(ABImageUtils.yuvToBitmap(datass, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()), ABImageUtils.yuvToBitmap(datass2, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()), 10), binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 2 + 10);
                        }

                    }
                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                    // Three-camera devices save frames from spans 1, 2 and 3 stacked vertically.
                    byte[] datass = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
                    byte[] datass2 = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
                    byte[] datass3 = binding.vpPlayerCamera.getPlayerController().getSpanPicture(3);
                    // As in the two-camera path, a message is shown only when all three frames are
                    // missing.
                    if (datass == null && datass2 == null&&datass3 == null) {
                        ABToast.showLong(getString(R.string.S0865));
                    } else {
                        Bitmap bitmap1 = ABImageUtils.yuvToBitmap(datass, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                        Bitmap bitmap2 = ABImageUtils.yuvToBitmap(datass2, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                        Bitmap bitmap3 = ABImageUtils.yuvToBitmap(datass3, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                        if (devConfigs != null) {
                            if (binding.vpPlayerCamera.getPlayerController().getVideoWidth() >= 1920) {
                                if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                                    bitmap =ABImageUtils.scaleBitmap(bitmap1,3200,1800);
                                    // Three frames scaled to 3200x1800 are stacked with a gap
                                    // value of 10. The height passed is 1800 * 3 + 10 = 5410,
                                    // which counts the 10 only once.
                                    saveSnap(ABFileUtil.combineBitmap(bitmap,ABImageUtils.scaleBitmap(bitmap2,3200,1800),ABImageUtils.scaleBitmap(bitmap3,3200,1800),10),binding.vpPlayerCamera.getPlayerController().getDID(), 3200, 1800 * 3 + 10);
                                }
                            } else {
                                if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                                    bitmap = ABImageUtils.scaleBitmap(bitmap1, 1280, 720);
                                    // Three stacked HD frames give a height of 720 * 3 + 10 =
                                    // 2170.
                                    saveSnap(ABFileUtil.combineBitmap(bitmap, ABImageUtils.scaleBitmap(bitmap2,1280,720),ABImageUtils.scaleBitmap(bitmap3,1280,720), 10),binding.vpPlayerCamera.getPlayerController().getDID(), 1280, 720 * 3 + 10);
                                }
                            }
                        } else {       //本地配置为空，按原始分辨率保存
                            bitmap =    ABImageUtils.yuvToBitmap(datass, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                            saveSnap(ABFileUtil.combineBitmap(bitmap,ABImageUtils.yuvToBitmap(datass2, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()),ABImageUtils.yuvToBitmap(datass3, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()),10),binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()  * 3 + 10);
                        }

                        if (bitmap == null) {
                            saveSnap(ABFileUtil.combineBitmap(ABImageUtils.yuvToBitmap(datass, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()),ABImageUtils.yuvToBitmap(datass2,binding.vpPlayerCamera.getPlayerController().getVideoWidth(),binding.vpPlayerCamera.getPlayerController().getVideoHeight()),ABImageUtils.yuvToBitmap(datass3,binding.vpPlayerCamera.getPlayerController().getVideoWidth(),binding.vpPlayerCamera.getPlayerController().getVideoHeight()),10),binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()  * 3 + 10);
                        }

                    }
                }else {
                    // All other devices save span 1 alone. A missing frame shows S0865 and saves
                    // nothing.
                    byte[] datass = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
                    if (datass != null) {
                        Bitmap bitmap1 = ABImageUtils.yuvToBitmap(datass, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                        if (devConfigs != null) {
                            if (binding.vpPlayerCamera.getPlayerController().getVideoWidth() >= 1920) {
                                if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                                    bitmap =     ABImageUtils.scaleBitmap(bitmap1, 3200, 1800);
                                    saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), 3200, 1800);
                                }
                            } else {
                                if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                                    bitmap = ABImageUtils.scaleBitmap(bitmap1, 1280, 720);
                                    saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), 1280, 720);
                                }
                            }
                        }
                        // Single-frame fallback. This runs when the config is missing or the
                        // device supports neither scale. The frame is then saved at the stream's
                        // own width and height.
                        if (bitmap == null) {
                            saveSnap(bitmap1, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                        }
                    } else {
                        ABToast.showLong(getString(R.string.S0865));
                    }
                }
            } else {
                // Cancel only dismisses the dialog. The permission request happens only through
                // onSure.
                ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.S0674), getString(R.string.S0675));
                dialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSure(boolean isInit) {
                        // The permission helper is created on first use and then shared with the
                        // recording path.
                        if(mRxPermissions == null) {
                            mRxPermissions = new RxPermissions(getLifecycleActivity());
                        }
                        // The callback gets true when permission is granted. False, or an error,
                        // shows permission_request_denied.
                        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                            if (aBoolean) {
                                Bitmap bitmap = null;
                                // Java evaluates this as (config present and two cameras) or (two
                                // cameras and three pictures).
                                if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                    byte[] datass = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
                                    byte[] datass2 = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
                                    // On this path both frames must be present. When only one is
                                    // missing, nothing is saved and no message is shown.
                                    if (datass != null && datass2 != null) {
                                        Bitmap bitmap1 = ABImageUtils.yuvToBitmap(datass, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                                        Bitmap bitmap2 = ABImageUtils.yuvToBitmap(datass2, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                                        if (devConfigs != null) {
                                            if (binding.vpPlayerCamera.getPlayerController().getVideoWidth() >= 1920) {
                                                if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                                                    bitmap =     ABImageUtils.scaleBitmap(bitmap1, 3200, 1800);

                                                    saveSnap(ABFileUtil.combineBitmap(bitmap,ABImageUtils.scaleBitmap(bitmap2,3200,1800),10),binding.vpPlayerCamera.getPlayerController().getDID(), 3200, 1800 * 2 + 10);
                                                }
                                            } else {
                                                if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                                                    bitmap = ABImageUtils.scaleBitmap(bitmap1, 1280, 720);

                                                    saveSnap(ABFileUtil.combineBitmap(bitmap,ABImageUtils.scaleBitmap(bitmap2,1280,720),10), binding.vpPlayerCamera.getPlayerController().getDID(), 1280, 720 * 2 + 10);
                                                }
                                            }
                                        } else {       //本地配置为空，按原始分辨率保存
                                            bitmap =ABImageUtils.yuvToBitmap(datass, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                                            saveSnap(ABFileUtil.combineBitmap(bitmap,ABImageUtils.yuvToBitmap(datass2, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()),10), binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 2 + 10);
                                        }

                                        if (bitmap == null) {
                                            saveSnap(ABFileUtil.combineBitmap(ABImageUtils.yuvToBitmap(datass, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()), ABImageUtils.yuvToBitmap(datass2, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()), 10), binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 2 + 10);
                                        }

                                    }
                                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                                    byte[] datass = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
                                    byte[] datass2 = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
                                    byte[] datass3 = binding.vpPlayerCamera.getPlayerController().getSpanPicture(3);
                                    if (datass == null && datass2 == null&&datass3 == null) {
                                        ABToast.showLong(getString(R.string.S0865));
                                    } else {
                                        Bitmap bitmap1 = ABImageUtils.yuvToBitmap(datass, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                                        Bitmap bitmap2 = ABImageUtils.yuvToBitmap(datass2, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                                        Bitmap bitmap3 = ABImageUtils.yuvToBitmap(datass3, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                                        if (devConfigs != null) {
                                            if (binding.vpPlayerCamera.getPlayerController().getVideoWidth() >= 1920) {
                                                if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                                                    bitmap =ABImageUtils.scaleBitmap(bitmap1,3200,1800);
                                                    saveSnap(ABFileUtil.combineBitmap(bitmap,ABImageUtils.scaleBitmap(bitmap2,3200,1800),ABImageUtils.scaleBitmap(bitmap3,3200,1800),10),binding.vpPlayerCamera.getPlayerController().getDID(), 3200, 1800 * 3 + 10);
                                                }
                                            } else {
                                                if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                                                    bitmap = ABImageUtils.scaleBitmap(bitmap1, 1280, 720);
                                                    saveSnap(ABFileUtil.combineBitmap(bitmap, ABImageUtils.scaleBitmap(bitmap2,1280,720),ABImageUtils.scaleBitmap(bitmap3,1280,720), 10),binding.vpPlayerCamera.getPlayerController().getDID(), 1280, 720 * 3 + 10);
                                                }
                                            }
                                        } else {       //本地配置为空，按原始分辨率保存
                                            bitmap =    ABImageUtils.yuvToBitmap(datass, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                                            saveSnap(ABFileUtil.combineBitmap(bitmap,ABImageUtils.yuvToBitmap(datass2, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()),ABImageUtils.yuvToBitmap(datass3, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()),10),binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()  * 3 + 10);
                                        }

                                        if (bitmap == null) {
                                            saveSnap(ABFileUtil.combineBitmap(ABImageUtils.yuvToBitmap(datass, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()),ABImageUtils.yuvToBitmap(datass2,binding.vpPlayerCamera.getPlayerController().getVideoWidth(),binding.vpPlayerCamera.getPlayerController().getVideoHeight()),ABImageUtils.yuvToBitmap(datass3,binding.vpPlayerCamera.getPlayerController().getVideoWidth(),binding.vpPlayerCamera.getPlayerController().getVideoHeight()),10),binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()  * 3 + 10);
                                        }

                                    }
                                }else {
                                    byte[] datass = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
                                    if (datass != null) {
                                        Bitmap bitmap1 = ABImageUtils.yuvToBitmap(datass, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                                        if (devConfigs != null) {
                                            if (binding.vpPlayerCamera.getPlayerController().getVideoWidth() >= 1920) {
                                                if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                                                    bitmap =     ABImageUtils.scaleBitmap(bitmap1, 3200, 1800);
                                                    saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), 3200, 1800);
                                                }
                                            } else {
                                                if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                                                    bitmap = ABImageUtils.scaleBitmap(bitmap1, 1280, 720);
                                                    saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), 1280, 720);
                                                }
                                            }
                                        }
                                        if (bitmap == null) {
                                            saveSnap(bitmap1, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                                        }
                                    } else {
                                        ABToast.showLong(getString(R.string.S0865));
                                    }
                                }
                            } else {
                                ABToast.showShort(R.string.permission_request_denied);
                            }
                        }, throwable -> ABToast.showShort(R.string.permission_request_denied));
                    }
                });
                dialog.setBtnCancelText(getString(R.string.widget_cancel));
                dialog.setBtnCancelTextColor(getResources().getColor(R.color.colorBlack));
                dialog.setBtnSureText(getString(R.string.S0623));
                dialog.setBtnSureTextColor(getResources().getColor(R.color.colorTheme));
                dialog.show(getChildFragmentManager(), TAG);
            }
        } else if (v.getId() == R.id.ll_video) {                   //录像
            ABLogUtil.LOGI(TAG, "tv_camera_record click  : " + binding.vpPlayerCamera.getPlayerController().isLocalRecStart(), false);

            // The same button stops a running local recording or starts one. Starting requires
            // storage permission, as the snapshot does.
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                stopLocalRec(true);
            } else {
                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_record");

                if (com.king.mlkit.vision.camera.util.PermissionUtils.checkPermission(getLifecycleActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    startRecord();
                } else {
                    ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.S0678), getString(R.string.S0679));
                    dialog.setCommonListener(new CommonListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onSure(boolean isInit) {
                            if (mRxPermissions == null) {
                                mRxPermissions = new RxPermissions(getLifecycleActivity());
                            }
                            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                                if (aBoolean) {
                                    startRecord();
                                } else {
                                    ABToast.showShort(R.string.permission_request_denied);
                                }
                            }, throwable -> ABToast.showShort(R.string.permission_request_denied));
                        }
                    });
                    dialog.setBtnCancelText(getString(R.string.widget_cancel));
                    dialog.setBtnCancelTextColor(getResources().getColor(R.color.colorBlack));
                    dialog.setBtnSureText(getString(R.string.S0623));
                    dialog.setBtnSureTextColor(getResources().getColor(R.color.colorTheme));
                    dialog.show(getChildFragmentManager(), TAG);
                }
            }
        } else if (v.getId() == R.id.rl_device_linkage) {         //设备联动
            if (!binding.ivDeviceLinkage.isSelected()) {
                binding.ivDeviceLinkage.setSelected(true);
                binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.colorTheme));
                binding.vpPlayerCamera.setFocusingVisibility(true);
            } else {
                binding.ivDeviceLinkage.setSelected(false);
                binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.black_color));
                binding.vpPlayerCamera.setFocusingVisibility(false);
            }
        } else if (v.getId() == R.id.cl_due_remind) {             //到期提醒

        } else if (v.getId() == R.id.btn_to_top_up) {          //前去充值
            // Top-up navigation requires a device bean. The device id is passed both as a long and
            // as a string.
            if(mDeviceBean!=null){
                String deviceInfoString = ABGsonUtil.gsonString(mDeviceBean);
                ARouter.getInstance()
                        .build("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                        .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                        .withString("index_play_did", mDeviceBean.getDeviceToken())
                        .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", mDeviceBean.getDevType())
                        .withString("SETTING_DEVICE_INFO", deviceInfoString)
                        .withBoolean("DEVICE_STATUS", true)
                        .withInt("ABWEBVIEW_URL_INDEX", 2)
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
            }

        } else if (v.getId() == R.id.btn_cancel || v.getId() == R.id.iv_cancel) {               //关闭(到期提醒)
            ((MainFragmentThreeCameraBinding) binding).clDueRemind.setVisibility(View.GONE);
            // Closing the due reminder resumes play only when devicePackageStatus is set. With
            // isAutoPlay 1 it connects now. Otherwise it sets needStartLive to 2 instead of
            // connecting.
            if (devicePackageStatus) {
                if (isAutoPlay == 1) {
                    itemConnectAndStart(deviceStatus);
                } else {
                    needStartLive = 2;
                }
            }
        } else if (v.getId() == R.id.iv_hdr_back) {
            binding.recyclerviewControl.setVisibility(View.VISIBLE);
            binding.clHdrBg.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_hdr || v.getId() == R.id.tv_hdr || v.getId() == R.id.tv_hdr2) {
            // Mode 1 sends command 39 with true and value 1. The same nonce is passed to
            // updateLocalData so the local record matches this command.
            hdrSelectChange(1,true);
            ABToast.showLong(String.format(getString(R.string.S0790), getString(R.string.S0782)));
            refreshHdrInfo(getString(R.string.S0782));
            int nonce = new Random().nextInt();
            sendWebSocketCommand(39,true,nonce,1);
            updateLocalData(nonce,1);
        } else if (v.getId() == R.id.iv_black || v.getId() == R.id.tv_black || v.getId() == R.id.tv_black2) {
            // Mode 2 sends command 39 with false and value 0, again paired with updateLocalData
            // under the same nonce.
            hdrSelectChange(2,true);
            ABToast.showLong(String.format(getString(R.string.S0790), getString(R.string.S0784)));
            refreshHdrInfo(getString(R.string.S0784));

            int nonce = new Random().nextInt();
            sendWebSocketCommand(39,false,nonce,0);
            updateLocalData(nonce,0);
        } else if (v.getId() == R.id.iv_color || v.getId() == R.id.tv_color || v.getId() == R.id.tv_color) {
            // Mode 3 only updates the selection and the info text. No device command is sent.
            hdrSelectChange(3,true);
            ABToast.showLong(String.format(getString(R.string.S0790), getString(R.string.S0786)));
            refreshHdrInfo(getString(R.string.S0786));
        } else if (v.getId() == R.id.tv_exit_rock) {               //退出摇杆
            binding.recyclerviewControl.setVisibility(View.GONE);
            binding.rlRockview.setVisibility(View.GONE);
            binding.tvExitRock.setVisibility(View.GONE);
            binding.clControlView.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tv_exit_pet) {                //退出宠物逗乐
            binding.recyclerviewControl.setVisibility(View.VISIBLE);
            binding.rlPetMusicMovement.setVisibility(View.GONE);
            binding.tvExitPet.setVisibility(View.GONE);
        } else if (v.getId() == R.id.ll_more) {                     //更多功能
            if (binding.ivMore.isSelected()) {
                binding.ivMore.setSelected(false);
                binding.tvMore.setTextColor(getResources().getColor(R.color.black_color));
                binding.clControlView.setVisibility(View.GONE);
            } else {
                binding.ivMore.setSelected(true);
                binding.tvMore.setTextColor(getResources().getColor(R.color.colorTheme));
                // The rock panel had already made clControlView visible, so only the rock views
                // are hidden here.
                if (binding.rlRockview.getVisibility() == View.VISIBLE) {
                    binding.rlRockview.setVisibility(View.GONE);
                    binding.tvExitRock.setVisibility(View.GONE);
                } else {
                    binding.clControlView.setVisibility(View.VISIBLE);
                }
                // A visible tvDone means the picture colour panel is open. That panel is closed
                // before the control grid is shown.
                if (binding.tvDone.getVisibility() == View.VISIBLE) {
                    setOpenPictureClour(false);
                }
                binding.recyclerviewControl.setVisibility(View.VISIBLE);

                // The grid and click listener are attached only when the adapter has data. Change
                // animations are turned off so notifyItemChanged rebinds an item without the
                // default cross-fade.
                if (mAdapter != null && mAdapter.getData().size() > 0) {
                    GridLayoutManager manager = new GridLayoutManager(getLifecycleActivity(), 4);
                    binding.recyclerviewControl.setLayoutManager(manager);
                    binding.recyclerviewControl.setAdapter(mAdapter);
                    ((SimpleItemAnimator) binding.recyclerviewControl.getItemAnimator()).setSupportsChangeAnimations(false);
                    // The tapped item's status is flipped before the feature id is checked, so
                    // every branch below sees the new state. Branches that return early (ids 6, 9
                    // and 5) skip the notifyDataSetChanged at the end, so their flipped state is
                    // not rebound there.
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        DeviceControlFeatureBean bean = mAdapter.getData().get(position);
                        if (bean.isFeatureStatus()) {
                            bean.setFeatureStatus(false);
                        } else {
                            bean.setFeatureStatus(true);
                        }
                        // Recording and HDR return before the final rebind, so their flipped
                        // status is not redrawn here.
                        if (bean.getFeatureId() == 6) {            //录像
                            goToRecordVideo();
                            return;
                        } else if (bean.getFeatureId() == 9) {       //HDR
                            binding.recyclerviewControl.setVisibility(View.GONE);
                            binding.clHdrBg.setVisibility(View.VISIBLE);
                            return;
                        } else if (bean.getFeatureId() == 1) {       //智能夜视
                            // Turning night vision on goes through a confirmation dialog. Turning
                            // it off sends command 2 straight away.
                            if (bean.isFeatureStatus()) {
                                ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
                                builder.setTitle(R.string.configure_content19);
                                builder.setComfirmText(R.string.share_delet_cancel);
                                builder.setCancelText(R.string.setting_fence_set_area_tips_turn_on);
                                builder.setContent(getString(R.string.configure_content20));
                                // The callback given to n reverts the item to off and rebinds.
                                // This undoes the flip made at the top of the listener.
                                builder.setConfirmInvoke(() -> {
                                    bean.setFeatureStatus(false);
                                    mAdapter.notifyDataSetChanged();
                                    return null;
                                });
                                // The callback given to v sends command 2 with true, then waits
                                // for the acknowledgement off the UI thread.
                                builder.setCancelInvoke(() -> {
                                    int nonce = new Random().nextInt();

                                    MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_whiteLightSwitch");
                                    sendWebSocketCommand(2, true,  nonce, 0);

                                    ABThreadPoolUtil.getDataBase().execute(() -> {
                                        CompletableFuture<Boolean> future = ThreadCallback.Companion.getTokenFuture(nonce,3, 1);
                                        try {
                                            // Night mode 1 is stored only after the device
                                            // acknowledges this nonce. A false result or an
                                            // exception leaves the stored config unchanged.
                                            if (future.get()) {
                                                mDeviceBean.getDeviceConfBean().setNight_mode(1);
                                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                            }
                                        } catch (ExecutionException | InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    });
                                    return null;
                                });
                                builder.build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color,
                                        R.drawable.bg_tips_confirm)
                                        .show(getLifecycleActivity().getSupportFragmentManager(), MainThreeCameraFragment.class.getName());
                            } else {

                                int nonce = new Random().nextInt();

                                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_whiteLightSwitch");
                                sendWebSocketCommand(2, false, nonce, 0);

                                // The minified build ran a generated class here; written out as the switch-on branch
                                // above: once the device acknowledges this nonce, night mode is stored as off.
                                ABThreadPoolUtil.getDataBase().execute(() -> {
                                    try {
                                        CompletableFuture<Boolean> future = ThreadCallback.Companion.getTokenFuture(nonce, 3, 1);
                                        if (future.get()) {
                                            mDeviceBean.getDeviceConfBean().setNight_mode(0);
                                            ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                        }
                                    } catch (ExecutionException | InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                });
                            }
                        } else if (bean.getFeatureId() == 3) {       //全景
                            // Turning panorama on switches linkage (id 2) off. Only the first id-2
                            // item is checked, and the loop stops there either way.
                            isHideStatus = false;
                            if (bean.isFeatureStatus()) {
                                List<DeviceControlFeatureBean> datas = mAdapter.getData();
                                for (int i = 0; i < datas.size(); i++) {
                                    DeviceControlFeatureBean deviceControlFeatureBean = datas.get(i);
                                    if (deviceControlFeatureBean.getFeatureId() == 2) {
                                        if (deviceControlFeatureBean.isFeatureStatus()) {
                                            ABToast.showLong(getString(R.string.S0740));
                                            deviceControlFeatureBean.setFeatureStatus(false);
                                            mAdapter.notifyItemChanged(i);
                                        }
                                        break;
                                    }
                                }

                                //全屏(全景)打开(左右分割)
                                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_splitScreen");
                                // Panorama narrows the player to a 9:16 width ratio and sets the
                                // outer container's ratio to "0".
                                ConstraintSet constraintSet = new ConstraintSet();
                                constraintSet.clone(binding.cslFatherBg);
                                constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                                constraintSet.applyTo(binding.cslFatherBg);

                                ConstraintSet constraintSet2 = new ConstraintSet();
                                constraintSet2.clone(binding.cslFatherBgNew);
                                constraintSet2.setDimensionRatio(R.id.csl_father_bg, "0");
                                constraintSet2.applyTo(binding.cslFatherBgNew);

                                binding.rockViewFull.setVisibility(View.GONE);
                                binding.vpPlayerCamera.setPictureStatus(0);
                                binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                                binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);

                                binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                                binding.vpPlayerCamera.setPictureInPicture();
                                if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE) {
                                    binding.vpPlayerCamera.setFocusingVisibility(false);
                                }

                                // A stored 1 marks panorama as active for this device token. The
                                // rock-view path and the linkage path read this value.
                                SPUtils sp = SPUtils.getInstance(mDeviceBean.getDeviceToken());
                                sp.put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 1);
                            } else {
                                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_straightPlate");
                                ConstraintSet constraintSet = new ConstraintSet();
                                constraintSet.clone(binding.cslFatherBg);
                                // Leaving panorama returns the player to the two-frame 18.2:16
                                // ratio.
                                constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                                constraintSet.applyTo(binding.cslFatherBg);

                                binding.vpPlayerCamera.setPictureTopBottom();
                                binding.rockViewFull.setVisibility(View.GONE);
                                binding.vpPlayerCamera.setPictureStatus(1);
                                binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                                binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                                binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                                binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                                binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);

                                SPUtils sp = SPUtils.getInstance(mDeviceBean.getDeviceToken());

                                // Storing 0 marks panorama as inactive. The channel is
                                // re-initialised only when the device config is present.
                                sp.put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                                if (devConfigs != null) {
                                    int cameraSequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                                    initCameraChannelValue(cameraSequence);
                                }

                            }
                        } else if (bean.getFeatureId() == 4) {     //分屏
                            // Split screen clears isHideStatus and, when turned on, first switches
                            // linkage (id 2) off, as panorama does.
                            isHideStatus = false;
                            if (bean.isFeatureStatus()) {
                                List<DeviceControlFeatureBean> datas = mAdapter.getData();
                                for (int i = 0; i < datas.size(); i++) {
                                    DeviceControlFeatureBean deviceControlFeatureBean = datas.get(i);
                                    if (deviceControlFeatureBean.getFeatureId() == 2) {
                                        if (deviceControlFeatureBean.isFeatureStatus()) {
                                            ABToast.showLong(getString(R.string.S0736));
                                            deviceControlFeatureBean.setFeatureStatus(false);
                                            mAdapter.notifyItemChanged(i);
                                        }
                                        break;
                                    }

                                }
                                // With linkage cleared, split screen is applied by
                                // cameraToggleSplitScreen.
                                cameraToggleSplitScreen();
                            } else {
                                //全屏(三屏)直板打开
                                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_straightPlate");
                                // Split screen off returns to the three-frame stacked layout: the
                                // player at 27.2:16 inside an outer container at 8.5:16.
                                ConstraintSet constraintSet = new ConstraintSet();
                                constraintSet.clone(binding.cslFatherBg);
                                constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                                constraintSet.applyTo(binding.cslFatherBg);

                                ConstraintSet constraintSet2 = new ConstraintSet();
                                constraintSet2.clone(binding.cslFatherBgNew);
                                constraintSet2.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                                constraintSet2.applyTo(binding.cslFatherBgNew);

                                binding.rockViewFull.setVisibility(View.GONE);
                                binding.vpPlayerCamera.setPictureStatus(1);
                                binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                                binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                                binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                                binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                                // devConfigs is used here without the null check applied in other
                                // branches.
                                int sequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                                if (sequence == 0) {
                                    binding.vpPlayerCamera.setPictureTopMiddleBottom();
                                } else if (sequence == 1) {
                                    binding.vpPlayerCamera.setPictureTopMiddleBottomNew();
                                }

                                SPUtils sp = SPUtils.getInstance(mDeviceBean.getDeviceToken());

                                sp.put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                                // The channel follows the same frame sequence that chose the
                                // layout above.
                                initCameraChannelValue(sequence);
                            }
                        } else if (bean.getFeatureId() == 2) {    //联动
                            // Linkage first checks the stored THREE_PHOTOGRAPHY_SWITCH_STATUS for
                            // this device token. Only a stored 1 (set when panorama turns on)
                            // needs the layout switched back before linkage applies.
                            SPUtils sp = SPUtils.getInstance(mDeviceBean.getDeviceToken());
                            int status = sp.getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                            if (status == 1) {
                                if (bean.isFeatureStatus()) {
                                    List<DeviceControlFeatureBean> datas = mAdapter.getData();
                                    for (int i = 0; i < datas.size(); i++) {
                                        DeviceControlFeatureBean deviceControlFeatureBean = datas.get(i);
                                        // Only the first item whose id is 3 or 4 is examined. The
                                        // loop stops there whether or not that item was on.
                                        if (deviceControlFeatureBean.getFeatureId() == 3 || deviceControlFeatureBean.getFeatureId() == 4) {
                                            if (deviceControlFeatureBean.isFeatureStatus()) {
                                                deviceControlFeatureBean.setFeatureStatus(false);
                                                mAdapter.notifyItemChanged(i);
                                            }
                                            break;
                                        }
                                    }
                                    MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_linkageAction");
                                    if (devConfigs != null) {

                                        // Two-camera devices without three pictures return to the
                                        // 18.2:16 top/bottom layout. Three-camera devices, and
                                        // two-camera devices with three pictures, use the 27.2:16
                                        // stacked layout.
                                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                            ABToast.showLong(getString(R.string.S0739));
                                            ConstraintSet constraintSet = new ConstraintSet();
                                            constraintSet.clone(binding.cslFatherBg);
                                            constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                                            constraintSet.applyTo(binding.cslFatherBg);

                                            binding.vpPlayerCamera.setPictureTopBottom();

                                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                            ABToast.showLong(getString(R.string.S0735));
                                            ConstraintSet constraintSet = new ConstraintSet();
                                            constraintSet.clone(binding.cslFatherBg);
                                            constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                                            constraintSet.applyTo(binding.cslFatherBg);

                                            ConstraintSet constraintSet2 = new ConstraintSet();
                                            constraintSet2.clone(binding.cslFatherBgNew);
                                            constraintSet2.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                                            constraintSet2.applyTo(binding.cslFatherBgNew);

                                            //直板(三屏)打开
                                            int sequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                                            // Frame sequence 0 and 1 choose between the two
                                            // stacked layouts. Any other value leaves the current
                                            // layout in place.
                                            if (sequence == 0) {
                                                binding.vpPlayerCamera.setPictureTopMiddleBottom();
                                            } else if (sequence == 1) {
                                                binding.vpPlayerCamera.setPictureTopMiddleBottomNew();
                                            }
                                        }


                                    }

                                    binding.rockViewFull.setVisibility(View.GONE);
                                    binding.vpPlayerCamera.setPictureStatus(1);
                                    binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                                    binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                                    binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                                    binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);

                                    // Storing 0 records that panorama is no longer active. The
                                    // next linkage tap then skips the layout switch.
                                    SPUtils sp1 = SPUtils.getInstance(mDeviceBean.getDeviceToken());
                                    sp1.put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                                }
                            }
                            // This runs whether or not a layout switch happened. Linkage on pins
                            // channel 0 and shows the focusing marker. Linkage off restores the
                            // channel from the configured frame sequence.
                            if (bean.isFeatureStatus()) {
                                initCameraChannelValue(0);
                                binding.vpPlayerCamera.setFocusingVisibility(true);
                                binding.vpPlayerCamera.setFocusing1Visibility(false);
                            } else {
                                binding.vpPlayerCamera.setFocusingVisibility(false);
                                binding.vpPlayerCamera.setFocusing1Visibility(false);
                                // devConfigs is passed as is here, with no null check like the one
                                // at 719.
                                int sequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                                initCameraChannelValue(sequence);
                            }

                        } else if (bean.getFeatureId() == 5) {    //宠物逗乐
                            DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);

                            // Pet play needs a stored device with both the music and dance masks
                            // non-zero. Otherwise the fallback below runs.
                            if (deviceNew != null && deviceNew.getDeviceConfBean().getCarMusic() != 0 && deviceNew.getDeviceConfBean().getCarDance() != 0) {
                                List<DeviceMoveMusicBean.DeviceMovementBean> deviceMovementBeanList = new ArrayList<>();

                                String binaryStrings = Integer.toBinaryString(deviceNew.getDeviceConfBean().getCarDance());
                                /*
                                 * 每一位对应一个宠物动作  0：不支持 1：支持
                                 */
                                if (!TextUtils.isEmpty(binaryStrings)) {
                                    for (int i = 0, length = binaryStrings.length(); i < length; i++) {
                                        DeviceMoveMusicBean.DeviceMovementBean deviceMovementBean = new DeviceMoveMusicBean.DeviceMovementBean();
                                        // This substring takes bit i counting from the least
                                        // significant end. For example, getCarDance() == 5 gives
                                        // "101", which yields movement ids 1 and 3. A negative
                                        // value gives a 32-character string, so ids can reach 32.
                                        String bitValue = binaryStrings.substring(length - (i + 1), length - i);
                                        if (!TextUtils.isEmpty(bitValue) && bitValue.equals("0")) {
                                            continue;
                                        }
                                        deviceMovementBean.setId(i + 1);
                                        deviceMovementBean.setName(getCarMusicDanceName(deviceMovementBean.getId()));
                                        deviceMovementBean.setTime(5L);
                                        deviceMovementBeanList.add(deviceMovementBean);
                                    }
                                }

                                List<DeviceMoveMusicBean.DeviceMusicBean> deviceMusicBeanList = new ArrayList<>();

                                String binaryStringsMusic = Integer.toBinaryString(deviceNew.getDeviceConfBean().getCarMusic());
                                /*
                                 * 每一位对应一首宠物音乐  0：不支持 1：支持，编号从11开始
                                 */
                                if (!TextUtils.isEmpty(binaryStringsMusic)) {
                                    for (int i = 0, length = binaryStringsMusic.length(); i < length; i++) {
                                        DeviceMoveMusicBean.DeviceMusicBean deviceMusicBean = new DeviceMoveMusicBean.DeviceMusicBean();
                                        String bitValue = binaryStringsMusic.substring(length - (i + 1), length - i);
                                        if (!TextUtils.isEmpty(bitValue) && bitValue.equals("0")) {
                                            continue;
                                        }
                                        // Music ids are offset by 10 from the bit index. For
                                        // example, getCarMusic() == 6 gives "110", which yields
                                        // music ids 12 and 13.
                                        deviceMusicBean.setId(i + 1 + 10);
                                        deviceMusicBean.setName(getCarMusicDanceName(deviceMusicBean.getId()));
                                        deviceMusicBeanList.add(deviceMusicBean);
                                    }
                                }

                                // The adapters are built only on the first visit. Later visits
                                // rebuild the two lists above but do not hand them to the existing
                                // adapters.
                                if (musicMovementAdapter == null) {

                                    musicMovementAdapter = new ABPetMusicMovementAdapter<>(getLifecycleActivity(), R.layout.configure_item_music_choose, deviceMusicBeanList, 1);
                                    //音乐选择框初始化数据
                                    if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                                        // Music data is loaded only when the device supports pet
                                        // play music. Movement data is loaded only when it does
                                        // not. So at most one of the two pickers is initialised.
                                        initMusicData();
                                    }
                                }

                                if (movementAdapter == null) {
                                    movementAdapter = new ABPetMusicMovementAdapter<>(getLifecycleActivity(), R.layout.configure_item_movement_choose, deviceMovementBeanList, 2);
                                    //动作选择框初始化数据
                                    if (devConfigs != null && !ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                                        initMovementData();
                                    }
                                }
                                (binding.recyclerviewControl).setVisibility(View.GONE);
                                binding.rlPetMusicMovement.setVisibility(View.VISIBLE);
                                binding.tvExitPet.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                // In the fallback, the item is forced back to off, because the
                                // flip at the top of the listener would otherwise leave it on. The
                                // return below skips the adapter rebind.
                                bean.setFeatureStatus(false);
                                // The fallback works only from the unselected state. While
                                // ivDeviceAmusePet is already selected, a tap shows S0655 and
                                // sends nothing.
                                if (!binding.ivDeviceAmusePet.isSelected()) {
                                    binding.ivDeviceAmusePet.setSelected(true);
                                    binding.tvDeviceAmusePet.setTextColor(getResources().getColor(R.color.colorTheme));
                                    // Live audio is unmuted before command 36 is sent. The 10
                                    // second timer is stored in disposable2, and each new start
                                    // overwrites the previous reference.
                                    setLiveMute(false);
                                    /*
                                      10秒后还原静音
                                     */
                                    disposable2 = Observable.timer(10, TimeUnit.SECONDS)
                                            .subscribeOn(Schedulers.io())
                                            .subscribe(aLong -> com.blankj.utilcode.util.ThreadUtils.runOnUiThread(() -> {
                                                // Written out for the minified build's generated class: after 10 s the
                                                // amuse button is released and live sound is muted again.
                                                binding.tvDeviceAmusePet.setTextColor(getResources().getColor(R.color.black_color));
                                                binding.ivDeviceAmusePet.setSelected(false);
                                                if (!mIsLiveMute) {
                                                    setLiveMute(true);
                                                }
                                            }));
                                    sendWebSocketCommand(36, true, new Random().nextInt(), 0);

                                } else {
                                    ABToast.showLong(getString(R.string.S0655));
                                }
                                return;
                            }
                        } else if (bean.getFeatureId() == 7) {    //翻转
                            // isCheckFlip mirrors the flip item's new status before command 1 is
                            // sent.
                            isCheckFlip = bean.isFeatureStatus();
                            int nonce = new Random().nextInt();
                            MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_reversePicture");
                            sendWebSocketCommand(1, bean.isFeatureStatus(),nonce,0);
                            ABThreadPoolUtil.getDataBase().execute(() -> {
                                CompletableFuture<Boolean> future = ThreadCallback.Companion.getTokenFuture(nonce, 2, 2);
                                try {
                                    // Video flip is persisted only after a true acknowledgement:
                                    // 180 when on, 0 when off. The bean is read from the lambda,
                                    // so the stored value follows the status at the time the
                                    // acknowledgement arrives.
                                    if (future.get()) {
                                        mDeviceBean.getDeviceConfBean().setVideo_flip(bean.isFeatureStatus() ? 180 : 0);
                                        ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                    }
                                } catch (ExecutionException | InterruptedException e) {
                                    e.printStackTrace();
                                }
                            });
                        } else if (bean.getFeatureId() == 8) {     // 删除设备
                            ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
                            builder.setTitle(R.string.confirm_delete);
                            builder.setComfirmText(R.string.confirm);
                            builder.setCancelText(R.string.cancel);
                            builder.setContent(getString(R.string.delete_share_tips));
                            builder.setConfirmInvoke(() -> {
                                if (mDeviceBean == null)
                                    return null;
                                viewModel.unBindingShareDeviceGrpc(mDeviceBean.getDid(), getChildFragmentManager(), mDeviceBean.getDeviceToken());
                                return null;
                            });
                            builder.setCancelInvoke(() -> null);

                            builder.build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color,
                                    R.drawable.bg_tips_confirm)
                                    .show(getLifecycleActivity().getSupportFragmentManager(),MainThreeCameraFragment.class.getName());
                        } else if (bean.getFeatureId() == 12) {
                            // The AFC flag is stored per device token as 1 or 0 and applied to the
                            // player at the same time.
                            ABPlayerController controller = binding.vpPlayerCamera.getPlayerController();
                            if (bean.isFeatureStatus()) {
                                SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("DEVICE_AFC_ENABLE", 1);
                                controller.setAfcEnable(1);
                            } else {
                                SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("DEVICE_AFC_ENABLE", 0);
                                controller.setAfcEnable(0);
                            }
                        }else if (bean.getFeatureId() == 13) {
                            // Opening picture colour selects the brightness tab (1) and loads the
                            // stored brightness into the seek bar.
                            setOpenPictureClour(true);
                            selectedHueValue(1);
                            if (hueBean!=null) {
                                int brightness = hueBean.getBrightness();
                                binding.sbvSeekbar.setProgress(brightness);
                                binding.tvProgress.setText(String.valueOf(brightness));
                                // Each dot marks a picture value that differs from 0. iv3 follows
                                // hue and iv4 follows sharpness, matching tabs tv3 and tv4.
                                if (hueBean.getBrightness() != 0) {
                                    binding.iv0.setVisibility(View.VISIBLE);
                                } else {
                                    binding.iv0.setVisibility(View.INVISIBLE);
                                }
                                if (hueBean.getContrast() != 0) {
                                    binding.iv1.setVisibility(View.VISIBLE);
                                } else {
                                    binding.iv1.setVisibility(View.INVISIBLE);
                                }
                                if (hueBean.getSaturation() != 0) {
                                    binding.iv2.setVisibility(View.VISIBLE);
                                } else {
                                    binding.iv2.setVisibility(View.INVISIBLE);
                                }
                                if (hueBean.getSharpness() != 0) {
                                    binding.iv4.setVisibility(View.VISIBLE);
                                } else {
                                    binding.iv4.setVisibility(View.INVISIBLE);
                                }
                                if (hueBean.getHue() != 0) {
                                    binding.iv3.setVisibility(View.VISIBLE);
                                } else {
                                    binding.iv3.setVisibility(View.INVISIBLE);
                                }
                            }
                            // The minified build passed a generated listener class here; it is written out as on the
                            // single-device screen: the finished value goes to the device for the selected tab, and
                            // the running value updates the label and the tab's marker.
                            binding.sbvSeekbar.setOnSeekBarChangeListener(new SeekBarView.OnSeekBarChangeListener() {
                                @Override
                                public void onFinished(int value) {
                                    int nonce = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                                    TextView[] tabs = {binding.tv0, binding.tv1, binding.tv2, binding.tv3, binding.tv4};
                                    int[] commands = {40, 41, 48, 50, 49};
                                    for (int i = 0; i < tabs.length; i++) {
                                        if (tabs[i].isSelected()) {
                                            setDevicePictureColor(i + 1, value);
                                            sendWebSocketCommand(commands[i], false, nonce, value);
                                            break;
                                        }
                                    }
                                }

                                @Override
                                public void onProgress(int value) {
                                    binding.tvProgress.setText("" + value);
                                    TextView[] tabs = {binding.tv0, binding.tv1, binding.tv2, binding.tv3, binding.tv4};
                                    View[] marks = {binding.iv0, binding.iv1, binding.iv2, binding.iv3, binding.iv4};
                                    for (int i = 0; i < tabs.length; i++) {
                                        if (tabs[i].isSelected()) {
                                            if (value == 0) {
                                                marks[i].setVisibility(View.INVISIBLE);
                                            } else if (marks[i].getVisibility() == View.INVISIBLE) {
                                                marks[i].setVisibility(View.VISIBLE);
                                                marks[i].setSelected(true);
                                            }
                                            break;
                                        }
                                    }
                                }
                            });
                        }


                        // Rebinds every item so the flips and cross-item changes made above are
                        // drawn.
                        mAdapter.notifyDataSetChanged();
                    });
                }
            }
        } else if (v.getId() == R.id.btn_go_to_picture_photo_album) {
            binding.llSnapSmall.setVisibility(View.GONE);
            binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
            // Both snapshot hints are hidden before the local album opens.
            com.ixretro.common.arouter.ARouterUtils.navigation("/local/LocalAlbumActivity");
        } else if (v.getId() == R.id.iv_tip) {
            // This tap only closes the More panel. It never opens anything.
            if (binding.ivMore.isSelected()) {
                binding.ivMore.setSelected(false);
                binding.tvMore.setTextColor(getResources().getColor(R.color.black_color));
                binding.clControlView.setVisibility(View.GONE);
            } else {
                if (binding.clControlView.getVisibility() == View.VISIBLE) {
                    binding.ivMore.setSelected(false);
                    binding.tvMore.setTextColor(getResources().getColor(R.color.black_color));
                    binding.clControlView.setVisibility(View.GONE);
                }
            }
        } else if (v.getId() == R.id.tv_done) {
            setOpenPictureClour(false);
        } else if (v.getId() == R.id.tv0) {
            binding.tvProgress.setText(String.valueOf(hueBean.getBrightness()));
            binding.sbvSeekbar.setProgress(hueBean.getBrightness());
            // Tab indexes are 1 brightness, 2 contrast, 3 saturation, 4 hue and 5 sharpness.
            // setDevicePictureColor uses the same indexes.
            selectedHueValue(1);
        } else if (v.getId() == R.id.tv1) {
            binding.tvProgress.setText(String.valueOf(hueBean.getContrast()));
            binding.sbvSeekbar.setProgress(hueBean.getContrast());
            selectedHueValue(2);
        } else if (v.getId() == R.id.tv2) {
            binding.tvProgress.setText(String.valueOf(hueBean.getSaturation()));
            binding.sbvSeekbar.setProgress(hueBean.getSaturation());
            selectedHueValue(3);
        } else if (v.getId() == R.id.tv3) {
            binding.tvProgress.setText(String.valueOf(hueBean.getHue()));
            binding.sbvSeekbar.setProgress(hueBean.getHue());
            selectedHueValue(4);
        } else if (v.getId() == R.id.tv4) {
            binding.tvProgress.setText(String.valueOf(hueBean.getSharpness()));
            binding.sbvSeekbar.setProgress(hueBean.getSharpness());
            selectedHueValue(5);
        } else if (v.getId() == R.id.iv_reset) {
            // Reset acts on the first selected tab only, and does nothing when no tab is selected.
            int nonce = new Random().nextInt();
            int pro = binding.sbvSeekbar.getProgress();
            if (binding.tv0.isSelected()) {
                // The reset command is sent only when the seek bar is not already at 0. The local
                // value is set to 0 either way.
                if (pro!=0) {
                    sendWebSocketCommand(40, false,nonce,0);
                }
                setDevicePictureColor(1, 0);
                binding.sbvSeekbar.setProgress(0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv0.setVisibility(View.INVISIBLE);

            } else if (binding.tv1.isSelected()) {
                // The contrast tab resets with command 41.
                if (pro!=0) {
                    sendWebSocketCommand(41, false, nonce,0);
                }
                setDevicePictureColor(2, 0);
                binding.sbvSeekbar.setProgress(0);
              binding.tvProgress.setText(String.valueOf(0));
              binding.iv1.setVisibility(View.INVISIBLE);
            } else if (binding.tv2.isSelected()) {
                // The saturation tab resets with command 48.
                if (pro!=0) {
                    sendWebSocketCommand(48, false,nonce,0);
                }
                setDevicePictureColor(3, 0);
                binding.sbvSeekbar.setProgress(0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv2.setVisibility(View.INVISIBLE);
            } else if (binding.tv3.isSelected()) {
                // The hue tab resets with command 50.
                if (pro!=0) {
                    sendWebSocketCommand(50, false,nonce,0);
                }
                binding.sbvSeekbar.setProgress(0);
                setDevicePictureColor(4, 0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv3.setVisibility(View.INVISIBLE);

            } else if (binding.tv4.isSelected()) {
                // The sharpness tab resets with command 49.
                if (pro!=0) {
                    sendWebSocketCommand(49, false,nonce,0);
                }
                binding.sbvSeekbar.setProgress(0);
                setDevicePictureColor(5, 0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv4.setVisibility(View.INVISIBLE);
            }

        }

    }
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //告诉我们横竖屏
        ABLogUtil.LOGI("gotoScreenFullscreen","orientation="+newConfig.orientation,false);
    }
    @Override
    public void onDestroy() {

        TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);

        // The websocket listener is removed before the fragment goes away; it is set again in
        // onResume.
        if (binding != null) binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(null);
        else ABLogUtil.LOGI(TAG, "getPlayerController is null by kim", false);

        mHandler.removeCallbacksAndMessages(null);
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if(disposable!=null){
            disposable.dispose();
        }
        // Fields are set to null after disposing, so a second destroy does not dispose them again.
        disposable=null;
        if(disposable1!=null){
            disposable1.dispose();
        }
        disposable1=null;
        if(disposable2!=null){
            disposable2.dispose();
        }
        disposable2=null;

        ABLogUtil.LOGI(TAG, "onDestroy ", false);
        super.onDestroy();
    }

    // A downward swipe hides the control panel
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 != null && e2 != null) {
            if (e2.getRawY() - e1.getRawY() > 0) {
                // Raw Y grows downward, so a positive difference is a downward swipe; an upward
                // swipe leaves the panel as it is.
                if(binding.ivMore.isSelected()||binding.clControlView.getVisibility()==View.VISIBLE){
                    binding.ivMore.setSelected(false);
                    binding.tvMore.setTextColor(getResources().getColor(R.color.black_color));
                    binding.clControlView.setVisibility(View.GONE);
                }
            }
        } else {
            // When either event is missing the direction cannot be told, so the panel is hidden
            // anyway.
            if(binding.ivMore.isSelected()||binding.clControlView.getVisibility()==View.VISIBLE){
                binding.ivMore.setSelected(false);
                binding.tvMore.setTextColor(getResources().getColor(R.color.black_color));
                binding.clControlView.setVisibility(View.GONE);
            }
        }
        // Returning true consumes every fling, whatever the direction.
        return true;
    }


    @Override
    public void onPause() {
        super.onPause();
        ABLogUtil.LOGI(TAG, "onPause", false);
        if (isPermissionsAudio) return;
        if(disposable3!=null){
            disposable3.dispose();
            disposable3 = null;
        }
        if(binding.llSnapSmall.getVisibility()==View.VISIBLE){
            isHideStatus=false;
            binding.llSnapSmall.setVisibility(View.GONE);
            binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
        }
        initDualPictureStatus();
        resetPlayer(false);
        showItemPlayIcon(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        ABLogUtil.LOGI(TAG, "onResume mIsJumpLivePlayer : " + mIsJumpLivePlayer+"isCreate="+isCreate, false);
        // This flag makes onPause and this call skip their work once, so the player keeps running
        // across the pause caused by the audio permission request.
        if (isPermissionsAudio) {
            isPermissionsAudio = false;
            return;
        }

        if (binding != null) {
            binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(mSendWebsocketListener);
        }
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId) && mDeviceBean != null) {
            // restore the last zoom state
            float zoom = ABDeviceStatusManager.getInstance().getZoomMul(mDeviceBean.getDeviceToken());
            // Zoom up to 4 leaves the texture unscaled; above that the scale is zoom minus 3, so a
            // zoom of 6 gives 3.0. The slider always gets the raw zoom.
            if (zoom <= 4) {
                binding.vpPlayerCamera.scaleTextureView(1.0f);
            } else {
                binding.vpPlayerCamera.scaleTextureView(zoom - 4.0f + 1);
            }
            binding.vrScale.setProgress(zoom);
        }
        if (devConfigs != null) {
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                initDualData();
            }
        }
        if (mIsJumpLivePlayer) {
            itemConnectAndStart(deviceStatus);
        }
        if (mIsJumpSettingUpgradeForce && com.ixretro.common.arouter.ARouterUtils.deviceUpgradeResult) {
            binding.vDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdateTips.setVisibility(View.GONE);
        }
        // The jump flags last for one return only; they are cleared after being read above.
        mIsJumpLivePlayer = false;
        mIsJumpSdcardPlayer = false;
        mIsJumpSettingUpgradeForce = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop ", false);
    }
    public void resetPlayer(boolean bDestroy) {
        stopCountDownTimer();
        stopPictureSwitch();
        isResolution=false;
        isCartDance=false;
        // Passing null removes every pending callback and message on this handler.
        mHandler.removeCallbacksAndMessages(null);
        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 1111bDestroy = " + bDestroy, false);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        if (bDestroy) {
            try {
                // Errors from pausing local playback are only logged, so the reset still goes on.
                Tvd.goOnPlayOnPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // the connection is kept while the live or sdcard player page is open
        if (binding.vpPlayerCamera.getPlayerController() != null && !mIsJumpLivePlayer && !mIsJumpSdcardPlayer) {
            ABPlayerController controller = binding.vpPlayerCamera.getPlayerController();
            if(binding.ivLastPlayerSnap.getVisibility()!=View.VISIBLE) {
                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                ABLogUtil.LOGI(TAG, "resetPlayer disconnect", false);
                if (controller.isLiveStart()) MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");

                // The timer text is read here, before the timer is stopped further down, so the
                // snapshot gets the elapsed time.
                String[] split = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                if (controller.isIntercomStart()) {
                    // Snapshot saving runs after the intercom stops, on success and on error
                    // alike, so a failed stop still saves it.
                    controller.stopIntercom().observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe((integer) -> onPauseSaveSnap(controller, bDestroy, split), (e) -> onPauseSaveSnap(controller, bDestroy, split));
                } else {
                    onPauseSaveSnap(controller, bDestroy, split);
                }

                // This local hides the field of the same name; the fields cleared in the else
                // branch are not touched here.
                String savePath = mDeviceBean.getDid() + "";
                binding.vpPlayerCamera.saveLastSnap(savePath, deviceType).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe((s) -> {
                    ABLogUtil.LOGI(TAG, "saveVideoLastSnap " + s + " , position : " + s, false);
                    updateLastSnap();
                    // Two cameras without three pictures use "_double"; three cameras, or two
                    // cameras with three pictures, use "_three".
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        updateDualLastSnap("_double");
                    } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                        updateDualLastSnap("_three");
                    }
                    // The keep-screen-on flag is cleared on both success and error, so a failed
                    // save cannot leave the screen held on.
                    getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }, (e) -> {
                    getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                });
            }else {
                ABLogUtil.LOGI(TAG, " 222 resetPlayer disconnect bDestroy true ", false);
                // When the last snapshot is already visible, the player only disconnects and the
                // saved paths are cleared.
                binding.vpPlayerCamera.getPlayerController().disconnect(bDestroy).observeOn(AndroidSchedulers.mainThread()).subscribe();
                savePath = "";
                savePath1 = "";
                savePath2 = "";
            }
        }
        if (!mIsJumpLivePlayer) {
            binding.cCameraRecordTimer.stop();
            binding.gCameraRecord.setVisibility(View.GONE);
            showItemPlayIcon(true);
            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }




    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ABLogUtil.LOGI(TAG, "isVisibleToUserisVisibleToUser=" + isVisibleToUser, false);
        // Binding and device are used only after the view has been created; before that a
        // visibility change does nothing.
        if (isCreate) {
            if(!isVisibleToUser){
                resetPlayer(false);
            }
            String devName = mDeviceBean.getRemark();
            if (isVisibleToUser) {
                // Posting to the view delays the status query until the view can run it.
                binding.ivCameraPlay.post(new Runnable() {//唤醒
                    @Override
                    public void run() {
                        ABLogUtil.LOGI(TAG, "wakeUp typebinding.ivCameraPlay.post", false);
                        if(binding.vpPlayerCamera!=null&&binding.vpPlayerCamera.getPlayerController()!=null) {
                            binding.vpPlayerCamera.getPlayerController().getConnectStatus();
                        }
                    }
                });
                updateLastSnap();
                ABLogUtil.LOGI(TAG, "可见 devName : " + devName, false);
            } else {
                ABLogUtil.LOGI(TAG, "不可见 devName : " + devName, false);
                resetPlayer(true);
            }
        }
    }

    // Packs the last four dot-separated parts into one int, one byte each
    public int versionToNum(String now) {
        int version = 0;
        String[] vs = now.split("\\.");
        if (vs.length > 3) {
            // A part that is not a plain integer throws NumberFormatException out of this method.
            int first = Integer.parseInt(vs[vs.length - 4]);
            int second = Integer.parseInt(vs[vs.length - 3]);
            int third = Integer.parseInt(vs[vs.length - 2]);
            int fourth = Integer.parseInt(vs[vs.length - 1]);

            // Each part must stay within 0..255 or it spills into the next byte; a first part of
            // 128 or more makes the result negative.
            version = (first << 24) | (second << 16) | (third << 8) | fourth;
        }
        return version;
    }

    /**
     * Do: 【连接设备并开始直播】
     */
    private void itemConnectAndStart(int deviceLineState) {
        // An expired package, as set by showPackageStatus, blocks connecting and shows the package
        // dialog instead.
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        //支持电池的设备需要先唤醒
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
            ABLogUtil.LOGI(TAG, "deviceType line status====" + deviceLineState + "  p2pStatus===" + playerController.getConnectStatus(),false);
            if (deviceLineState != 1) {
                itemWakeUpDevice();
                return;
            } else {
                wakeUpDevice(mDeviceBean.getDid());
                //初始化车载相机转向
                if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                    getDeviceCarInfoTocoLink();
                }
            }
        }

        MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_startPlay");
        showLiveGif(0);
        ABLogUtil.LOGI(TAG, "connectAndStart into in getConnectStatus=" + playerController.getConnectStatus(),false);
        // Status 1 is treated as busy: nothing is started, and the retry button re-runs this
        // method with the constructor's deviceStatus rather than the argument passed in.
        if (playerController.getConnectStatus() == 1) {
            showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {

                showPlayerLoading(getString(R.string.loading));
                itemConnectAndStart(deviceStatus);
            });
            return;
        }
        Observable observable;
        //状态为0或3时先断开再重新连接
        if (playerController.getConnectStatus() == 0 || playerController.getConnectStatus() == 3) {
            playerController.dispose();
            observable = playerController.disconnect().observeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(data -> {
                return playerController.connect();
            });
        } else if (playerController.getConnectStatus() == 2) {
            // At status 2 a new connect is attempted only for a jump from the live player or the
            // new P2P path; otherwise the user sees the busy error and must retry.
            if (mIsJumpLivePlayer || isNewP2P) {
                observable = playerController.connect().observeOn(io.reactivex.schedulers.Schedulers.io());
            } else {
                showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {

                    showPlayerLoading(getString(R.string.loading));
                    itemConnectAndStart(deviceStatus);
                });
                return;
            }

        } else {
            observable = playerController.connect().observeOn(io.reactivex.schedulers.Schedulers.io());
        }
        observable.flatMap(new Function<Integer, ObservableSource>() {
            @Override
            public ObservableSource apply(Integer state) throws Exception {
                if (state == 0) {
                    MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_callBackLiving");
                    // Surface setup runs only when live play has not started yet, choosing the
                    // surface by camera count and picture count: two cameras with three pictures
                    // use surface 2, other two-camera layouts use surface 1, three cameras use
                    // surface 3, and anything else hides both texture views and uses the single
                    // surface.
                    if (!playerController.isLiveStart()) {
                        binding.vpPlayerCamera.setRegionStatus(-1);
                        if (devConfigs != null) {
                            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                binding.vpPlayerCamera.setJNISurface1(true);
                            } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                binding.vpPlayerCamera.setJNISurface2(true);
                            } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                                binding.vpPlayerCamera.setJNISurface3(true);
                            } else {
                                binding.vpPlayerCamera.getClTextureView().setVisibility(View.GONE);
                                binding.vpPlayerCamera.getClTextureView1().setVisibility(View.GONE);
                                binding.vpPlayerCamera.setJNISurface(true);
                            }
                            if (ABConfigConstant.isSupportVideoLowDelay(devConfigs, customDevConfigId)) {
                                playerController.setSupportAVSync(false);
                            }
                            initCameraChannelValue(ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId));
                        }
                    }
                    // Only one 15 second watchdog may run: the previous timer is disposed before a
                    // new one replaces it, so repeated connects do not stack error dialogs.
                    if (disposable3 != null) {
                        disposable3.dispose();
                    }
                    disposable3 = null;
                    disposable3 = Observable.timer(15, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(aLong -> {
                        // 15秒后仍未开始直播则提示重新连接
                        if (isAdded() && !playerController.isLiveStart()) {
                            requireActivity().runOnUiThread(() -> {
                                showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect), o -> {
                                    itemConnectAndStart(deviceStatus);
                                });
                            });
                        }
                    });
                    if (mDeviceBean != null && mDeviceBean.getDeviceConfBean() != null) {
                        int resolution = mDeviceBean.getDeviceConfBean().getResolution();
                        ABLogUtil.LOGI(TAG, "[P2P] START live play.....resolution====" + resolution,false);
                        // The device's stored resolution is used only when the config supports
                        // WiFi; every other case starts live play at resolution 0.
                        if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId)) {
                            binding.ivNewDefinition.setSelected(resolution == 3);
                            return playerController.startLivePlay("", resolution);
                        }
                        return playerController.startLivePlay("", 0);
                    } else {
                        ABLogUtil.LOGI(TAG, "[P2P] START live play.....resolution====" + 0,false);
                        return playerController.startLivePlay("", 0);
                    }

                } else {
                    ABLogUtil.LOGI(TAG, "[P2P] START live error....." + state,false);
                    // The error message carries only the numeric state because onError parses it
                    // back with Integer.parseInt; a non-numeric message makes that parse throw,
                    // the catch swallows it, and only the log line runs, with no error shown to
                    // the user.
                    return Observable.error(new Error(String.valueOf(state)));
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                ABLogUtil.LOGI(TAG, " ABPlayer.subscribeListener(mOnEventCallBackListener) 1111 ",false);
                // The event listener is registered in onSubscribe so it is in place before any
                // item from the connect chain arrives.
                ABPlayer.subscribeListener(mOnEventCallBackListener);
                if (!playerController.isLiveStart()) {
                    showPlayerLoading(getString(R.string.loading));
                    ABLogUtil.LOGI(TAG, "connect onSubscribe 111",false);
                } else {
                    showItemPauseIcon();
                    binding.ivCameraClose.setAlpha(1.0f);
                    toggleController(true);
                    binding.vpPlayerCamera.setRegionStatus(-1);
                    if (devConfigs != null) {
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                            binding.vpPlayerCamera.setJNISurface1(false);
                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                            binding.vpPlayerCamera.setJNISurface2(false);
                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                            binding.vpPlayerCamera.setJNISurface3(false);
                        } else {
                            binding.vpPlayerCamera.setJNISurface(false);
                        }
                    }

                    ABLogUtil.LOGI(TAG, "connect onSubscribe 222",false);
                    binding.ivLastPlayerSnap.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNext(Integer value) {
                // The screen is kept on for each emitted live-play result.
                getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                showLiveGif(0);
                toggleController(true);
            }

            @Override
            public void onError(Throwable e) {
                String errCode = e.getMessage();
                try {
                    int errorCode = Integer.parseInt(errCode);
                    // Every error except -53 and -213 marks the connection as status 3, so the
                    // next call to itemConnectAndStart disposes and disconnects before connecting
                    // again.
                    if (errorCode != -53 && errorCode != -213) {
                        playerController.setP2pConnectStatus(3);
                    }
                    MobclickAgent.onEvent(getContext(), getMobAgentString(errorCode));
                    playerController.disconnect().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {

                        if (errorCode == -53) {

                            // Each error branch cancels the watchdog, so the 15 second timeout
                            // dialog cannot replace the more specific error shown here.
                            if (disposable3 != null) {
                                disposable3.dispose();
                            }
                            showPlayerError(getString(R.string.S0328), getString(R.string.main_reconnect), view -> {

                                // 重新P2P
                                itemConnectAndStart(deviceStatus);
                            });
                        } else if (errorCode == -17) {
                            if (disposable3 != null) {
                                disposable3.dispose();
                            }
                            showPlayerError(getString(R.string.S0326), getString(R.string.main_reconnect), view -> {
                                // 重新P2P
                                itemConnectAndStart(deviceStatus);
                            });
                        } else if (errorCode == -213) {

                            if (disposable3 != null) {
                                disposable3.dispose();
                            }
                            showPlayerError(getString(R.string.str_device_error_limit), getString(R.string.main_reconnect), view -> {
                                // 重新P2P
                                itemConnectAndStart(deviceStatus);
                            });
                        } else if (errorCode == -3 || errorCode == -6) {
                            if (disposable3 != null) {
                                disposable3.dispose();
                            }
                            showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect), view -> {

                                // 重新P2P
                                itemConnectAndStart(deviceStatus);
                            });
                        } else if (errorCode > 1000) {

                            if (disposable3 != null) {
                                disposable3.dispose();
                            }
                            // Codes above 1000 are shown offset by 1000, so 1004 is displayed as 4
                            // after the fixed prefix.
                            showPlayerError(getString(R.string.S0365) + "\n" + "-2001192" + "," + (errorCode - 1000), getString(R.string.main_reconnect), view -> {

                                // 重新P2P
                                itemConnectAndStart(deviceStatus);
                            });
                        } else {
                            if (disposable3 != null) {
                                disposable3.dispose();
                            }
                            showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect), view -> {

                                // 重新P2P
                                itemConnectAndStart(deviceStatus);
                            });
                        }
                    });
                } catch (Exception e1) {

                }
                ABLogUtil.LOGE(TAG, "connect onError errCode : " + errCode,false,true);
            }

            @Override
            public void onComplete() {
                ABLogUtil.LOGI(TAG, "onComplete ",false);
            }
        });
    }

    /**
     * The device and its line status are fixed at construction and reused by every retry button.
     */
    public MainThreeCameraFragment(DeviceNew mDeviceBean, int deviceStatus) {
        this.mDeviceBean = mDeviceBean;
        this.deviceStatus = deviceStatus;
    }


    /**
     * Do:显示设备的套餐状态
     */
    private void showPackageStatus() {
        int packageStatus = mDeviceBean.getPackageStatus();
        mDeviceBean.getPackageStartTime().longValue();
        long packageEndTime = 1000L * mDeviceBean.getPackageEndTime();
        long currentTimeMillis = ABTimeUtil.getNetNowTime();
        if (packageStatus == 1) {
            long day = ABTimeUtil.getDay(packageEndTime, currentTimeMillis);
            // Once the current time passes the end time, day is forced to -1, so the expired
            // branch applies whatever getDay returned.
            if (currentTimeMillis > packageEndTime) {
                day = -1;
            }
            // Within the notice window the banner is shown but playback stays allowed;
            // devicePackageStatus is left unchanged here.
            if (day >= 0 && day <= mDeviceBean.getPackageNoticeDay()) {
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    //显示试用套餐
                    binding.tvTitle.setText(String.format(getString(R.string.S0579), "" + mDeviceBean.getPackageTrialDay()));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(packageEndTime)));
            } else if (day < 0) {//套餐过期啦
                devicePackageStatus = false;
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(String.format(getString(R.string.S0577), "" + mDeviceBean.getPackageTrialDay()));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                activeTime = ABTimeUtil.getDateTime(packageEndTime);
                binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(packageEndTime)));
                upLoadLog(packageStatus, packageEndTime, currentTimeMillis, ABTimeUtil.getZeroClockTimestamp(packageEndTime), ABTimeUtil.getZeroClockTimestamp(currentTimeMillis), day);
            } else {
                devicePackageStatus = true;
                binding.clDueRemind.setVisibility(View.GONE);
            }
        } else if (packageStatus != 3) {
            try {
                long day = ABTimeUtil.getDay(packageEndTime, currentTimeMillis);
                ABLogUtil.LOGI(TAG, "get device day ====" + day,false);
                // From 8 to 15 days the reminder is shown only once per device id: after the flag
                // is stored, later calls hide the banner.
                if (day > 7 && day <= 15) {
                    //弹一次设备到期弹窗
                    boolean isTips = SPUtils.getInstance(mDeviceBean.getDid() + "").getBoolean("isTips", false);
                    if (isTips) {
                        binding.clDueRemind.setVisibility(View.GONE);
                    } else {
                        SPUtils.getInstance(mDeviceBean.getDid() + "").put("isTips", true);
                        setPackageRemind(true, day, packageEndTime);
                    }
                } else if (day >= 0 && day <= 7) {
                    //每天弹窗提醒
                    setPackageRemind(true, day, packageEndTime);
                } else if (day < 0) {
                    devicePackageStatus = false;
                    //套餐过期
                    binding.tvTitle.setText(getString(R.string.S0578));
                    binding.clDueRemind.setVisibility(View.VISIBLE);
                    activeTime = ABTimeUtil.getDateTime(packageEndTime);
                    binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                    binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
                    upLoadLog(packageStatus, packageEndTime, currentTimeMillis, ABTimeUtil.getZeroClockTimestamp(packageEndTime), ABTimeUtil.getZeroClockTimestamp(currentTimeMillis), day);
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
     * Maps connect error codes to analytics event names; any code not listed, such as -3, -6, -213
     * or 1012, is reported as "unknown code".
     */
    private String getMobAgentString(int errorCode) {
        if (errorCode == -17) {
            return "mob_video_liveBroadcast_upper_limit";
        }
        if (errorCode == -53) {
            return "mob_video_liveBroadcast_familySeePlayBack";

        }
        if (errorCode == 1013) {
            return "mob_video_liveBroadcast_accessService_exception";

        }
        if (errorCode == 1001) {
            return "mob_p2pLink_TCPLinkAllServiceFail";

        }
        if (errorCode == 1002) {
            return "mob_p2pLink_login_failure";

        }
        if (errorCode == 1003) {
            return "mob_p2pLink_serverCheckError";

        }
        if (errorCode == 1004) {
            return "mob_p2pLink_login_linkTimeOut";

        }
        if (errorCode == 1005) {
            return "mob_p2pLink_serviceParieTimeOut";

        }
        if (errorCode == 1006) {
            return "mob_p2pLink_socketUnexpectedDisconnect";

        }
        if (errorCode == 1007) {
            return "mob_p2pLink_noDataOrNoHeartBeat";

        }
        if (errorCode == 1008) {
            return "mob_p2pLink_serviceDisconnect_noreason";

        }
        if (errorCode == 1009) {
            return "mob_p2pLink_serviceDisconnect_active";

        }
        if (errorCode == 1010) {
            return "mob_p2pLink_p2pHoleFaile";

        }
        if (errorCode == 1011) {
            return "mob_p2pLink_outOfMemory";

        }
        return "unknown code";
    }

    /**
     * AutoSize scales this screen by width against a 414 dp design width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 414;
    }

    /**
     * Returning true from onDown is required for GestureDetector to deliver the rest of the
     * gesture.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }


    private void initOTAStatus() {
    }


    @Override
    public void onGlobalLayout() {

    }
}
