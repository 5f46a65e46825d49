/*
 * Drives the live view of one camera device that shows one, two or three pictures. initData loads
 * the device and its configuration map, builds the player controller inside vpPlayerCamera, and
 * starts playback either directly or through a TocoLink address lookup. Player events arrive at
 * mOnEventCallBackListener and device events at msgInterface. Commands leave in two ways: as JSON
 * over the P2P link, or as token-tagged ABTocoMessage batches whose acknowledgement a pool thread
 * awaits before it saves the setting locally. deviceStatus, needStartLive, the sound and joystick
 * flags and the Disposable fields are touched from several threads. Pausing or hiding the page
 * runs resetPlayer, which snapshots and disconnects unless the full-screen player holds the
 * stream.
 */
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
import android.content.Context;
import com.ixretro.abegal.main.util.PopRepository;
import com.ixretro.abegal.main.util.PopWindowLauncher;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.database.data.ota.ABOTAInfoBean;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABOTAInfoWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.google.protobuf.InvalidProtocolBufferException;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgEveCmd;
import com.quamevia.iot.MesgPivPar;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.core.widget.rocker.RockerFullView;
import com.ixretro.core.widget.rocker.RockerView;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.GridLayoutManager;
import com.blankj.utilcode.util.FileUtils;
import com.ixretro.core.widget.toast.ABToast;
import java.io.File;
import com.rxjava.rxlife.RxLife;
import com.ixretro.abegal.utils.helper.ABDeviceStatusManager;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.localplayer.Tvd;
import android.view.MotionEvent;
import com.ixretro.abegal.main.widget.player.ABVideoThreePicturePlayerMax;
import com.ixretro.core.widget.ruler.VerticalRulerView;
import com.ixretro.core.widget.tab.interfac.OnTabClickListener;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import com.ixretro.abegal.main.BR;
import android.text.TextUtils;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.database.data.main.DeviceMoveMusicBean;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import android.animation.ObjectAnimator;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ixretro.abegal.abplayer.jni.utils.ABAudioUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import android.Manifest;
import com.king.mlkit.vision.camera.util.PermissionUtils;
import com.ixretro.abegal.main.ui.play.CameraThreePlayNewActivity;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.database.data.user.ABSimCard;
import org.json.JSONArray;
import org.json.JSONObject;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.listener.OnLoginOutListener;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import android.content.res.Resources;
import android.os.Build;
import android.widget.TextView;
import com.blankj.utilcode.util.SizeUtils;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.abegal.utils.imageutil.ABImageUtils;
import android.content.res.Configuration;

public class MainThreeCameraMaxFragment extends LibBindingFragment<MainFragmentThreeCameraMaxBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    /** The binding of this fragment, typed (the parts call it where the base class offers the field). */
    private MainFragmentThreeCameraMaxBinding getBinding() {
        return binding;
    }
    private final static String TAG = MainThreeCameraMaxFragment.class.getSimpleName();
    /**
     * Step sizes for the horizontal and vertical JSON pan commands, used on devices without
     * driving mode. With the default 10, type 22 with enable false sends {"horizontal":-10}. These
     * fields are static, so once initData replaces them from one device's configuration, the new
     * values stay in place for every later instance in the process. initData replaces a value only
     * when the configuration holds a number above 0.
     */
    private static int sendHorizontalAngle = 10;
    private static int sendVerticalAngle = 10;
    /**
     * Delay in milliseconds between repeated joystick commands; the first command of a drag also
     * waits this long. It is static like the step sizes and is replaced only by a positive
     * configured interval, so it carries over between instances.
     */
    private static long sleepTime = 200L;
    /**
     * Formatted package end time. Only the expired branches of the package checks set it, and
     * devicePackageDialogTips shows it again. It stays null until one of those branches has run.
     */
    private String activeTime;
  // 发送摇杆指令的间隔
    private CountDownTimer countDownTimer;
    /**
     * Created on demand by showDialogLoading and set back to null by dismissDialogLoading, so
     * every stop of a recording gets a fresh dialog instance.
     */
    private ABLoadingDialog mABLoadingDialog;
    /**
     * Created by the first permission dialog that needs it, for either the microphone or storage,
     * and reused by the others afterwards.
     */
    private RxPermissions mRxPermissions;
    /**
     * Adapter for the movement list built from the device's carDance bits. It is created the first
     * time the pet feature opens with both bit masks set, and is kept after that.
     */
    private ABPetMusicMovementAdapter movementAdapter;
    /**
     * Device event listener built in initTocoLinkCallBack; the same instance is passed to
     * subscribeListener there and to unSubscribeListener in onDestroy.
     */
    private EventMsgInterface msgInterface;
    //萌宠音乐·运动
    private ABPetMusicMovementAdapter musicMovementAdapter;
    /**
     * True while the full-screen player owns the live stream. While it is set, resetPlayer skips
     * the disconnect, stopPictureSwitch skips the layout reset and showItemPlayIcon leaves the
     * play button hidden. onResume reconnects once and then clears it.
     */
    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;

    /**
     *是否强制跳转,更新设备固件固件
     */
    private boolean mIsJumpSettingUpgradeForce = false;
    /**
     * 实时流声音
     */
    private boolean mIsLiveSoundOpen = false;
//是否播放声音


    // 对讲开始前的声音状态快照
    private boolean talkbackSoundOpenBeforeStart = false;
 // 对讲前的声音开关状态快照
    private boolean hasTalkbackSoundSnapshot = false;
    /**
     * 媒体音量是否静音
     */
    private boolean mIsCloudMute = false;
 // 是否已保存对讲前的声音状态快照
    private boolean isSendWebsocketing = false;
    /**
     * 点击静音前的音量
     */
    private int mRingerVolume = 0;
    /**
     * Device id string taken from the built player controller.
     * ABPlayer.getABPlayerController(mDid) finds the controller that every P2P sender writes to,
     * so this must be assigned after buildPlayerController.
     */
    private String mDid;
    /**
     * Path of the running local recording; the empty string means none. The path travels to the
     * full-screen player and back through the intent extras. The reset path deletes a short
     * recording only when this is non-empty.
     */
    private String savePath = "";
    /**
     * Second recording file on devices with more than one camera: the first path with .mp4
     * replaced by -two.mp4. It is empty otherwise.
     */
    private String savePath1 = "";
    /**
     * Device key from the arguments. The order-event handler and the pet feature look the stored
     * device up with this value rather than through mDeviceBean.
     */
    private Long deviceId = 0L;
    private int mCloudValue = 0;
    /**
     * Set to yes when the signed-in user has role 1 on the device and to no otherwise. Only yes
     * devices get the flip item and the OTA status call.
     */
    private String mDeviceMine = "yes";
//*是否是我的设备

    private boolean isCreate = false;

    private Boolean isNewP2P = true;
    /**
     * Pixel equivalents of 110 dp and 80 dp, computed in initData for the screen density; at
     * density 3 they are 330 and 240.
     */
    int rcvItemHeight = 0;
    int dateChoseLayoutHeight = 0;

    /**
     * Handler that carries every delayed task of the page: the joystick repeat loops, the 5-second
     * auto-hide, the resolution unlock and the thumbnail timeout. removeCallbacksAndMessages(null)
     * in resetPlayer, onDestroy and setControllerVisibility drops all of them at once.
     */
    private Handler mHandler = new Handler();
    /**
     * Device type from the bean. It goes to the player controller parameters, the audio buffer
     * size lookup and both last-snapshot savers.
     */
    private String deviceType = "";
    /**
     * Set by every touch start, so that only the first angle report of a drag schedules the send
     * loop; it is cleared as soon as that loop is scheduled.
     */
    private boolean canSendOrientation = false;
 // 发送转动水平、垂直角度


    //摇杆响应,隐藏底部行为需要区分
    private boolean rockviewOnTouching = false;
    /**
     * Latest joystick angle in degrees, rewritten on every angle report. The repeat loop reads it
     * on each tick, so it always sends the current direction rather than the direction at the
     * start of the drag.
     */
    private double mAngle = 0;
    /**
     * 设备状态
     */


    // device line status, 1 when online
    private int deviceStatus = 0;
    /**
     * 设备套餐状态
     *
     */

    // false when the device is out of its package plan
    private boolean devicePackageStatus = true;
    /**
     * While this is null, every layout-dependent branch is skipped.
     */
 //用于读自定义配置集
    private Map<Integer, String> devConfigs;
 //txtViewMul不隐藏

    /**
     * 图像开关
     */
    private int pictureSwitchStatus = 0;
    /**
     * System audio manager, used only by the cloud mute toggle to zero the music stream volume and
     * put it back.
     */
    private AudioManager mAudioManager;

    /*
     * 是否自动播放
     */
    private int isAutoPlay = 0;
    /**
     * Taken from the arguments: start talkback as soon as playback begins. The first-frame event
     * consumes it by clearing it and calling startOpenVoice.
     */
    private boolean isOpenVoice = false;
    /**
     * True when startOpenVoice found the microphone permission missing, so a system request may
     * follow. onPause returns early while it is set, and onResume clears it and returns once, so
     * the pause caused by the permission screen leaves the stream alone. Cancelling the
     * explanation dialog clears it.
     */
    private boolean isPermissionsAudio = false;

    /*
     * 需要开始直播的标记
     */


    // 1 while a live start is pending after waking the device
    private int needStartLive = 0;
    /**
     * Microphone explanation dialog. It is built on the first request and shown again unchanged on
     * later ones, together with its listener and the controller captured at that time.
     */
    private ABCommonNewDialog abFenceDialog;
    /**
     * Grid adapter for the more-features panel, built once by initDeviceSupportFeature. Clicks,
     * activity results and database updates change its items in place and then notify it.
     */
    private MainControlFeatureMaxAdapter mAdapter;
 //0初始状态 1启动tocolink播放 2启动p2p播放


    /**
     * Passed with devConfigs to every ABConfigConstant query; each feature check is skipped when
     * devConfigs is null.
     */
  // 设备状态 0 未初始化 1 在线 2 休眠状态 3 离线


    private Integer customDevConfigId = 0;
    /**
     * Mirror of the device's video_flip setting, where non-zero means flipped. The database
     * observer refreshes it, and it is read when the flip item is created.
     */
    private boolean isCheckFlip = false;
    /**
     * Guards startOpenVoice while a talkback start or stop is in flight. It is set before the
     * intercom call and cleared by that call's result or error.
     */
    private boolean isTalkbacIng = false;
    /**
     * 服务回调长连接失败
     */
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        try {
            P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(this.mDeviceBean.getDid());
            if (p2pInfoBean != null && p2pInfoBean.getTcpIps() != null) {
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
    /**
     * Scratch list and map reused by sendWebSocketCommand and the direction, zoom and track
     * senders. Each sender clears them first, so those calls have to stay on one thread.
     */
    private List<ABTocoMessage> tocoMessages = new ArrayList<>();
    /**
     * The JSON text is built from this map before the pool task is queued, so a later clear cannot
     * change a message that is already waiting to be sent.
     */
    private HashMap<String, Object> mCommandMap = new HashMap<>();
    private Gson gson = new Gson();
    /**
     * Time in milliseconds of the last zoom command. Manual zoom updates that arrive less than 100
     * ms after it are dropped.
     */
    long mLastSendTime = 0;

    //分辨率触发方式
    private boolean isResolution = false;
    private SimpleTipsPupopWindow window;
    private boolean isCartDance = false;
    /**
     * Lock for pet music and movement commands. It is set when one is sent and cleared by a
     * 10-second timer; picks made during that time only show a busy toast.
     */
    private boolean isPetDanceMusic = false;
    /**
     * Set when the user turns live sound on with the sound button, and cleared by that button's
     * off branch. Driving, music and movement mute the sound, and afterwards their timers turn it
     * back on only while this is set; each restore clears it.
     */
    private boolean isRecoverMute = false;
    /**
     * Flip-flop for taps on the player. setControlsPlayerReveal inverts it: true shows the
     * controls, false hides them. The auto-hide task and onPause reset it to false.
     */
    private boolean isHideStatus = false;

    /**
     * 播放器返回的消息回调
     */
    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (handler, msg, value, kbps) -> {
        try {
            // The handler argument is compared with this page's controller handler, so events from
            // other players are ignored.
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            if (playerController != null && playerController.getPlayerHandler() == handler) {
                // The work is reposted to mHandler. It therefore runs after tasks queued earlier,
                // and it is dropped if resetPlayer clears the handler before it runs.
                mHandler.post(() -> {
                    if (msg == 1) {
                        ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                        // For devices where ABConfigConstant.isSupport holds, the first frame
                        // replaces the idle timer: the old one is cancelled and a new one of
                        // 30·10·1000 = 300000 ms, five minutes, starts.
                        if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                            stopCountDownTimer();
                            startCountDownTimer(30 * 10 * 1000);
                        }
                        // Switches the page into the playing state and schedules the controls to
                        // hide after 5 seconds.
                        showItemPauseIcon();
                        toggleController(true);
                        // Saved per-device layout choice: 0 selects the stacked arrangement and
                        // any other value the split one.
                        int pictureSwitch = SPUtils.getInstance(this.mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                        // Only rock-capable configurations arrange the layout here. They split
                        // into three cases: two cameras with fewer than three pictures, three
                        // pictures from two or three cameras, and the single-camera rock view.
                        if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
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
                                    // Frame sequence 0 and 1 select the two arrangement variants.
                                    // Any other value leaves the arrangement as it is, but the
                                    // channel titles are still set from it.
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
                                // Single-camera rock devices show rockView1. Its direction is set
                                // in a post, after layout, using the same rules as
                                // showItemPauseIcon: 1 or 2 only without rotation mode, otherwise
                                // 0.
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
                        // A value of 1080 or more selects the definition icon, so 720 clears it
                        // and 1080 sets it.
                        if (value >= 1080) {
                            binding.ivNewDefinition.setSelected(true);
                        } else {
                            binding.ivNewDefinition.setSelected(false);
                        }
                    } else if (msg == -12) {
                        // The controller disconnects on an io thread, and the panel is built on
                        // the main thread after the disconnect finishes.
                        playerController.disconnect().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(state -> {
                                    ABLogUtil.LOGI(TAG, "mPlayerController.getPlayerHandler() : " + playerController.getPlayerHandler() + " , handler : " + handler + " , msg : " + msg + "  ,kbps: " + kbps + "value:" + value, false);
                                    getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    // A connect status of -99 ends the handling silently. So does
                                    // a visible play button when no error panel is showing.
                                    if (playerController.getConnectStatus() == -99) {
                                        return;
                                    }
                                    if (binding.llCameraPlay.getVisibility() == View.VISIBLE && binding.clErrorPanel.getVisibility() == View.GONE) {
                                        return;
                                    }

                                    // The message shows the value after a fixed prefix, so a value
                                    // of 7 shows -2001192,7. The retry button reconnects with the
                                    // current deviceStatus.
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
                        // Only records status 3 for this handler in ABPlayer's shared status map;
                        // the views stay as they are.
                        ABPlayer.getMapStatus().put(playerController.getPlayerHandler(), 3);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };
    /**
     * disposable guards the 10-second websocket-connect lock, disposable1 the 3-second sound
     * restore after driving, disposable2 the 10-second pet timers, and disposable3 the 15-second
     * loading watchdog. onDestroy disposes the first three and onPause the last.
     */
    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    Disposable disposable3 = null;
    /**
     * Device shown by the page. initData reads it from the arguments, and the database observer in
     * initDynamicInfo replaces it whenever a newer record arrives. Many methods dereference it
     * without a null check, so initData must have run first.
     */
    private DeviceNew mDeviceBean;

    /**
     * No-argument form, used when the system recreates the fragment; all state then comes from the
     * arguments in initData.
     */
    public MainThreeCameraMaxFragment() {
    }

    /**
     * Sets the device and status directly, but initData reads both again from getArguments().
     * Arguments must be supplied either way, and their values win.
     */
    public MainThreeCameraMaxFragment(DeviceNew mDeviceBean, int deviceStatus) {
        this.mDeviceBean = mDeviceBean;
        this.deviceStatus = deviceStatus;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }


    /**
     * Builds the page, and the order of steps matters. devConfigs and customDevConfigId are loaded
     * before the listeners, the feature list and the rock views that consult them.
     * buildPlayerController runs before anything calls getPlayerController, and mDid is read only
     * after the controller exists. Playback starts at the end only when no package reminder is
     * showing: autoplay 1 goes through itemConnectAndStart with the status from the arguments,
     * anything else through itemConnectP2p. getArguments() is dereferenced directly, so the
     * fragment must have arguments.
     */
    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        deviceId = Long.valueOf(getArguments().getLong("home_device_token"));
        mDeviceBean = (DeviceNew) getArguments().getSerializable("home_device_content");
        // getInt returns 0 when the key is absent, so autoplay is off unless the host asks for it.
        isAutoPlay = getArguments().getInt("is_auto_play");
        isOpenVoice = getArguments().getBoolean("is_open_voice", false);
        ABLogUtil.LOGI(TAG, "MainThreeCameraFragment isOpenVoice======" + isOpenVoice + "   isAutoPlay====" + isAutoPlay, false);


        // Status as supplied by the host. The database observer and the TocoLink status callback
        // overwrite it later.
        deviceStatus = getArguments().getInt("DEVICE_STATUS");

        if (viewModel == null) {
            viewModel = createViewModel(this, CloudAlbumViewModel.class);
        }
        rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110.0F);
        dateChoseLayoutHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 80.0F);

        // The settings query batch goes out before the rest of the setup; it needs nothing but
        // mDeviceBean.
        getDeviceInfoTocoLink();

        mDeviceMine = mDeviceBean.getRole() == 1 ? "yes" : "no";
        //获取ota升级信息，显示小红点
        ABOTAInfoBean bean = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(mDeviceBean.getDeviceToken());
        boolean isUpgrade = false;
        if (bean != null) {
            // Only an owner (role 1) with an OTA record of level 1 sees the update badge. In that
            // case autoplay is forced to 0, so playback goes through itemConnectP2p, and the
            // package check below is skipped.
            if (bean.getLevel() == 1 && mDeviceBean.getRole() == 1) {
                binding.vDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
                isUpgrade = true;
                isAutoPlay = 0;
            }
        }

        deviceType = mDeviceBean.getDevType();

        // Once the pop-up repository has loaded, PopWindowLauncher is asked to show kind-4 pop-ups
        // for this device id; the launch runs as the completion callback.
        PopRepository.ensureLoaded(0L, () -> PopWindowLauncher.startPop(requireActivity(), 4, mDeviceBean.getDid()));

        // The configuration map is found by the device's configId. When it is absent, devConfigs
        // stays null and every check guarded by devConfigs != null takes its other branch;
        // buildPlayerController, for example, then gets 1.
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = (Map<Integer, String>) ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }


        // Skipped while an upgrade is pending. It may set devicePackageStatus to false and show
        // clDueRemind, and a visible clDueRemind stops the automatic start below.
        if (!isUpgrade) {
            showPackageStatus();
        }

        // Each configured value replaces the static default only when it is positive. For example,
        // an interval of 300 makes every joystick repeat wait 300 ms.
        if (devConfigs != null) {
            if (ABConfigConstant.getRotationInstructionInterval(devConfigs, customDevConfigId) > 0) {//视频旋转指令间隔时间
                sleepTime = ABConfigConstant.getRotationInstructionInterval(devConfigs, customDevConfigId);
            }

            if (ABConfigConstant.getHeadRotationAngle(devConfigs, customDevConfigId) > 0) {//视频水平旋转角度
                sendHorizontalAngle = ABConfigConstant.getHeadRotationAngle(devConfigs, customDevConfigId);
            }

            if (ABConfigConstant.getHeadRotationVertAngle(devConfigs, customDevConfigId) > 0) {//视频垂直旋转角度
                sendVerticalAngle = ABConfigConstant.getHeadRotationVertAngle(devConfigs, customDevConfigId);
            }
        }

        // The listeners run after devConfigs is loaded because several of them check it when they
        // fire.
        initClickListener();

        initDynamicInfo();

        initLiveData();

        initTocoLinkCallBack();

        initDeviceSupportFeature();


        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);


        // setUserVisibleHint ignores visibility changes until this flag is set.
        isCreate = true;
        binding.vpPlayerCamera.setPlayerControllerParams(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "", 15, deviceType, devConfigs, customDevConfigId);

        // The controller is sized by the number of pictures in the configuration, for example 3
        // for a three-picture device; without a configuration it gets 1.
        if (devConfigs != null) {
            int max = ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId);
            binding.vpPlayerCamera.buildPlayerController(max);

        } else {
            binding.vpPlayerCamera.buildPlayerController(1);

        }

        // The websocket fallback listener is attached here and again in onResume, and detached in
        // onDestroy.
        binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(mSendWebsocketListener);

        if (!mDeviceMine.equals("no")) {
            initOTAStatus();
        }

        mDid = binding.vpPlayerCamera.getPlayerController().getDID();

        if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
            initRockView();
        }

        // The battery icon is hidden only for configured devices without battery support; with no
        // configuration it stays as laid out.
        if (devConfigs != null && !ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
            binding.ivCameraBattery.setVisibility(View.GONE);
        }

        // With one camera or none configured, both extra texture views are removed from the
        // layout.
        if (devConfigs != null) {
            int max = ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId);
            if (max <= 1) {
                binding.vpPlayerCamera.getClTextureView().setVisibility(View.GONE);
                binding.vpPlayerCamera.getClTextureView1().setVisibility(View.GONE);
            }
        }

        binding.vpPlayerCamera.getPlayerController().setDeviceVersion(300);

        binding.vpPlayerCamera.getPlayerController().setAudioBuffSize(ABConstant.getAudioBuffSize(deviceType));

        // Playback starts only when no package reminder is showing. Otherwise it waits for the
        // cancel button, which either starts at once or defers the start with needStartLive 2.
        if (binding.clDueRemind.getVisibility() == View.GONE) {
            if (isAutoPlay == 1) {
                itemConnectAndStart(deviceStatus);
            } else {
                itemConnectP2p();
            }
        }

        // Dual-card devices show the first-card icon plus a second icon, Wi-Fi devices the level-4
        // Wi-Fi icon, and all others the level-4 icon of the other set. updateWifiSignal later
        // replaces the level.
        if (devConfigs != null && ABConfigConstant.isSupportDoubleCardNew(devConfigs, customDevConfigId)) {
            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one);
            binding.ivCameraWifi1.setVisibility(View.VISIBLE);
        } else if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId)) {
            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_index_4);
            binding.ivCameraWifi1.setVisibility(View.GONE);
        } else {
            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_4_s);
            binding.ivCameraWifi1.setVisibility(View.GONE);
        }

        // The page starts muted. setLiveSoundOpen(false) also calls setIsMute(false) on the
        // controller, which in this class means sound off.
        setLiveSoundOpen(false);
        // Shows this device's last saved frame as the placeholder until a stream arrives.
        updateLastSnap();
    }

    /**
     * Builds the grid items by feature id: 1 for the light when supported, and 7 for picture flip
     * on owned devices that support it. Ids 10 and 11 follow on every device, so the list is never
     * empty. The click handler in onClick routes 10 to recording and 11 to a screenshot. For
     * example, an owned device with light and flip support gets 1, 7, 10 and 11.
     */
    private List<DeviceControlFeatureBean> getDeviceSupportFeature() {
        List<DeviceControlFeatureBean> list = new ArrayList<>();

        if (devConfigs != null && ABConfigConstant.isSupportLightNew(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean deviceControlFeatureBean = new DeviceControlFeatureBean();
            deviceControlFeatureBean.setFeatureId(1);
            deviceControlFeatureBean.setFeatureName(getString(R.string.configure_content9));
            deviceControlFeatureBean.setFeatureStatus(false);//默认关闭
            list.add(deviceControlFeatureBean);
        }

        if (devConfigs != null && ABConfigConstant.IsSupportPictureFlip(devConfigs, customDevConfigId) && mDeviceMine.equals("yes")) {
            DeviceControlFeatureBean deviceControlFeatureBean = new DeviceControlFeatureBean();
            deviceControlFeatureBean.setFeatureId(7);
            deviceControlFeatureBean.setFeatureName(getString(R.string.setting_video_flip));
            // The starting flip state is isCheckFlip, which the database observer keeps in step
            // with video_flip.
            deviceControlFeatureBean.setFeatureStatus(isCheckFlip);
            list.add(deviceControlFeatureBean);
        }


        DeviceControlFeatureBean takeSnap = new DeviceControlFeatureBean(10, getString(R.string.S0837), false);
        list.add(takeSnap);

        //*录像文件
        DeviceControlFeatureBean record = new DeviceControlFeatureBean(11, getString(R.string.S0092), false);
        list.add(record);


        return list;
    }

    /**
     * The adapter is created once. Later state changes edit its item list in place and notify it
     * rather than rebuilding it.
     */
    private void initDeviceSupportFeature() {
        List<DeviceControlFeatureBean> featureList = getDeviceSupportFeature();
        if (featureList != null && featureList.size() > 0) {
            mAdapter = new MainControlFeatureMaxAdapter(getLifecycleActivity(), featureList);
        }
    }


    /**
     * Looks up the device's TocoLink address on the database pool thread. If one comes back, it
     * sets protocol 2 for multi-camera or new-agreement devices and 0 otherwise, and calls
     * itemConnectAndStart(P2pInfoBean) on that pool thread. A null address or any exception ends
     * the attempt silently, with no view change.
     */
    private void itemConnectP2p() {
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid().longValue());
                    if (p2pInfoBean == null) return;
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                        p2pInfoBean.setProtocol(2);
                    } else {
                        p2pInfoBean.setProtocol(0);
                    }
                    itemConnectAndStart(p2pInfoBean);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Applies a package status pushed by the view model. Status 2 means valid and hides
     * clDueRemind. Statuses 1 and 3 mark the package invalid and show the reminder with different
     * titles and the end date from mDeviceBean. Any other value leaves devicePackageStatus and the
     * views unchanged.
     */
    private void showPackageStatus(int status) {
        if (status == 2) {
            devicePackageStatus = true;
            binding.clDueRemind.setVisibility(View.GONE);
        } else if (status == 1) {
            // The stored end time is multiplied by 1000 before formatting, so a stored 86400
            // becomes 86400000.
            long endTime = mDeviceBean.getPackageEndTime() * 1000L;
            devicePackageStatus = false;
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.S0577));
            activeTime = ABTimeUtil.getDateTime(endTime);

            binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(endTime)));
        } else if (status == 3) {
            long endTime = mDeviceBean.getPackageEndTime() * 1000L;
            devicePackageStatus = false;
            binding.tvTitle.setText(getString(R.string.S0578));
            binding.clDueRemind.setVisibility(View.VISIBLE);
            activeTime = ABTimeUtil.getDateTime(endTime);

            binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
        }
    }

    /**
     * Decides the package reminder from the device record at start-up. For status 1, the days left
     * are compared with packageNoticeDay. Status 3 changes nothing here. Any other status uses
     * fixed windows: 8 to 15 days left shows the reminder once per device, 0 to 7 days shows it on
     * every visit, below 0 marks the package expired, and more than 15 hides the reminder and
     * keeps playback allowed.
     */
    private void showPackageStatus() {
        int status = mDeviceBean.getPackageStatus();

        mDeviceBean.getPackageStartTime().longValue();
        long endTime = mDeviceBean.getPackageEndTime() * 1000L;
        long serviceTime = ABTimeUtil.getNetNowTime();
        if (status == 1) {
            // The day count is forced to -1 once the network time is past the end time, so an
            // expired package is never treated as having 0 days left.
            long day = ABTimeUtil.getDay(endTime, serviceTime);
            if (serviceTime > endTime) {
                day = -1;
            }
            // With packageNoticeDay 7 and 3 days left, the reminder shows with the trial title
            // when the trial length is positive. devicePackageStatus is not touched, so playback
            // stays allowed.
            if (day >= 0 && day <= mDeviceBean.getPackageNoticeDay()) {
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(getString(R.string.S0579));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }

                binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(endTime)));

            } else if (day < 0) {
                // Only this branch, and the one for other statuses below 0, blocks playback;
                // itemConnectAndStart and the full-screen jump then show devicePackageDialogTips
                // instead.
                devicePackageStatus = false;
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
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
                long day = ABTimeUtil.getDay(endTime, serviceTime);
                if (day > 7 && day <= 15) {
                    // The shown flag lives in a SharedPreferences file named after the device id.
                    // With 10 days left, the reminder shows on the first visit and stays hidden on
                    // later ones.
                    if (SPUtils.getInstance(mDeviceBean.getDid() + "").getBoolean("isTips", false)) {//已经弹出一次，不弹出第二次
                        binding.clDueRemind.setVisibility(View.GONE);
                    } else {
                        SPUtils.getInstance(mDeviceBean.getDid() + "").put("isTips", true);
                        setPackageRemind(true, day, endTime);
                    }
                } else if (day >= 0 && day <= 7) {
                    // In the final week the reminder shows on every visit, without the once-only
                    // flag.
                    setPackageRemind(true, day, endTime);

                } else if (day < 0) {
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
     * Registers the device event listener with TocoLinkUtils. The message callback handles two
     * events for this device: removal closes the host activity, and an order update copies the
     * package status and end time into the stored device and passes the status to the view model.
     * The status callback tracks online state, starts a pending live view once the device is
     * online, and sends a wake-up when the device reports sleep.
     */
    private void initTocoLinkCallBack() {
        msgInterface = new EventMsgInterface() {
            @Override
            public void onRecvMsgCallBack(long fromid, long toid, int mesgId, byte[] pdata, int datalen) {
                // Messages to ids above 0xffff that carry an empty payload are dropped before
                // parsing.
                if (toid > 0xffff && pdata.length == 0)
                    return;

                try {
                    // A payload that is not valid protobuf throws InvalidProtocolBufferException,
                    // which the empty catch below absorbs, so such messages are ignored.
                    MesgCmdS mesgcmd = MesgCmdS.parseFrom(pdata);
                    if (mesgcmd == null)
                        return;
                    if (mesgcmd.getPdataCase().getNumber() != MesgCmdS.PdataCase.PDATA_EVE_CMD.getNumber())
                        return;
                    MesgEveCmd eveCmd = mesgcmd.getPdataEveCmd();
                    int eid = eveCmd.getEid();
                    int sid = eveCmd.getSid();

                    // This event lists device ids under value id 1. If one matches this device,
                    // the command is written to the log upload and the host activity finishes.
                    if (eid == 1 && sid == 100) { //删除设备
                        if (eveCmd.getValuesInList() != null) {
                            List<MesgPivPar> pars = eveCmd.getValuesInList();
                            for (MesgPivPar par : pars) {
                                if (par.getVid() == 1 && par.getValue().getVU64() == mDeviceBean.getDid()) { //界面完成强制退出
                                    ABLogUpUtil.writeLog(mDeviceBean.getDeviceToken(), "", "jsy", 1, 2, mesgcmd.toString());
                                    getLifecycleActivity().finish();

                                }
                            }
                        }
                    } else if (eid == 4 && sid == 100) { //上报订单新消息
                        // For this event, value id 1 must match this device for anything to be
                        // saved; value id 3 carries the package status and value id 4 the end
                        // time. Both go into the database copy found by deviceId, and that copy is
                        // saved and the status pushed to the view model only when the id matched.
                        int packageStatus = 0;
                        if (eveCmd.getValuesInList() != null) {
                            List<MesgPivPar> pars = eveCmd.getValuesInList();
                            Long did = 0L;
                            DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                            for (MesgPivPar par : pars) {
                                if (par.getVid() == 1 && par.getValue().getVU64() == mDeviceBean.getDid()) { //设备id
                                    did = par.getValue().getVU64();
                                } else if (par.getVid() == 3) { //订阅状态
                                    packageStatus = (int) par.getValue().getVU32();
                                    deviceNew.setPackageStatus((packageStatus));
                                } else if (par.getVid() == 4) { //过期时间
                                    deviceNew.setPackageEndTime(par.getValue().getVS64());
                                }
                            }
                            if (did != 0) {
                                ABDeviceNewWrapper.getInstance().updateDevice(deviceNew);
                                viewModel.updataStatus(packageStatus);
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {

                }

            }

            @Override
            public void deviceStatusCallBack(long senderid, long devid, char devStatus) {
                // The status is stored only when the device id matches this device. A NUL char
                // becomes 0, and any other char becomes its code value.
                if (devid == mDeviceBean.getDid()) {
                    deviceStatus = (devStatus == '\0') ? 0 : devStatus;
                }
                // When the device comes online, needStartLive picks the follow-up: 1, from
                // itemWakeUpDevice, starts live play on the UI thread if the page is visible, and
                // 2, from the reminder cancel button, runs itemConnectP2p. needStartLive goes back
                // to 0 either way, so a start that was pending while the page was hidden is
                // dropped. Battery devices also ask for a fresh battery reading.
                if (devid == mDeviceBean.getDid()) {
                    if (deviceStatus == 1) {
                        if (needStartLive == 1) {
                            //获取页面数据
                            if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                                getDeviceCarInfoTocoLink();
                            }
                            if (isVisible()) {
                                getLifecycleActivity().runOnUiThread(() -> {
                                    // The int passed is the char's code, so a status char with
                                    // code 1 passes 1 and matches the online check in
                                    // itemConnectAndStart.
                                    itemConnectAndStart((devStatus == '\0') ? 0 : (int) devStatus);
                                });
                            }
                        } else if (needStartLive == 2) {
                            itemConnectP2p();
                        }
                        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                            getDeviceBatteryInfoTocoLink();
                        }
                        needStartLive = 0;
                    } else if (deviceStatus == 2) {
                        // A sleeping device is sent another wake-up addressed with its own id.
                        wakeUpDevice(devid);
                    }
                }
                // The base listener's status handling still runs after this device's work.
                super.deviceStatusCallBack(senderid, devid, devStatus);
            }
        };
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
    }

    /**
     * Asks the device for its current settings: a batch of eleven queries sent as message type 2
     * with a random token, then one message of type 5 that asks sid 9, aid 1 for value id 4.
     * Nothing here waits for the replies. Without a device bean it returns at once.
     */
    private void getDeviceInfoTocoLink() {
        if (this.mDeviceBean == null) {
            return;
        }
        //初始化加载页面数据
        List<ABTocoMessage> messages = new ArrayList<>();
        messages.add(new ABTocoMessage(1, 2)); //电量
        messages.add(new ABTocoMessage(1, 3)); //订单
        messages.add(new ABTocoMessage(1, 4)); //命名
        messages.add(new ABTocoMessage(2, 14));  //获取LED灯状态
        messages.add(new ABTocoMessage(3, 1));  //获取白天夜晚模式
        messages.add(new ABTocoMessage(2, 2));  //获取分辨率
        messages.add(new ABTocoMessage(2, 10));  //获取码流
        messages.add(new ABTocoMessage(2, 9));  //获取水印
        messages.add(new ABTocoMessage(2, 6));  //获取录制模式
        messages.add(new ABTocoMessage(2, 15));  //码率模式
        messages.add(new ABTocoMessage(6, 1));  //获取低功耗功能电量值设置
        // One Random supplies both tokens. nextInt() may be negative here, unlike the 1 to
        // Integer.MAX_VALUE - 1 range used by the command senders.
        Random r = new Random();
        int i = r.nextInt();
        TocoLinkUtils.getInstance().sendMessage(this.mDeviceBean.getDid(), 2, i, messages);

        List<ABTocoMessage> messages1 = new ArrayList<>();
        ABTocoMessage tocoMessage = new ABTocoMessage();
        tocoMessage.setSid(9);
        tocoMessage.setAid(1);
        List<Integer> ids = new ArrayList<>();
        ids.add(4);
        tocoMessage.setVid(ids);
        messages1.add(tocoMessage);
        // 获取设备csr信息
        TocoLinkUtils.getInstance().sendMessage(this.mDeviceBean.getDid(), 5, r.nextInt(), messages1);
    }

    /**
     * Sends two queries as message type 2 with a random token. It is called when a rotation-mode
     * device comes online or starts live play.
     */
    private void getDeviceCarInfoTocoLink() {
        if (this.mDeviceBean == null) {
            return;
        }
        ABLogUtil.LOGI(TAG, "小车获取音乐和跳舞数据", false);
        List<ABTocoMessage> messages = new ArrayList<>();
        messages.add(new ABTocoMessage(3, 11)); //获取媒体音量
        messages.add(new ABTocoMessage(3, 12)); //获取音乐状态
        Random r = new Random();
        int i = r.nextInt();
        TocoLinkUtils.getInstance().sendMessage(this.mDeviceBean.getDid(), 2, i, messages);
    }

    /**
     * Single query, sent as message type 2 when a battery device comes online.
     */
    private void getDeviceBatteryInfoTocoLink() {
        if (this.mDeviceBean == null) {
            return;
        }
        ABLogUtil.LOGI(TAG, "获取低功耗电量数据", false);
        List<ABTocoMessage> messages = new ArrayList<>();
        messages.add(new ABTocoMessage(6, 1));
        Random r = new Random();
        int i = r.nextInt();
        TocoLinkUtils.getInstance().sendMessage(this.mDeviceBean.getDid(), 2, i, messages);
    }

    private void getDeviceWhiteLightInfoTocoLink() {
        if (this.mDeviceBean == null) {
            return;
        }
        List<ABTocoMessage> messages = new ArrayList<>();
        messages.add(new ABTocoMessage(3, 1));
        Random r = new Random();
        TocoLinkUtils.getInstance().sendMessage(this.mDeviceBean.getDid(), 2, r.nextInt(), messages);
    }

    /**
     * With isShow true, shows the reminder with the near-expiry title and the end date; with false
     * it leaves the views untouched. The date goes in a one-element array so that String.format
     * fills the first placeholder of S0574.
     */
    private void setPackageRemind(boolean isShow, long orderStatus, long validTime) {
        if (isShow) {
            ((MainFragmentThreeCameraMaxBinding) binding).clDueRemind.setVisibility(View.VISIBLE);
            ((MainFragmentThreeCameraMaxBinding) binding).tvTitle.setText(getString(R.string.S0580));
            Object[] formatArgs =
                    {ABTimeUtil.getDateTime(validTime)};
            ((MainFragmentThreeCameraMaxBinding) binding).tvContent.setText(String.format(getString(R.string.S0575), this.mDeviceBean.getDeviceToken()));
            ((MainFragmentThreeCameraMaxBinding) binding).tvExpireDate.setText(String.format(getString(R.string.S0574), formatArgs));
        }
    }

    /**
     * Wires three joysticks: rockView1, rockView and rockViewFull. The shake listeners are empty;
     * the work happens in the angle listeners, which share one send loop through
     * rockviewOnTouching, canSendOrientation and mAngle. On release, rockView1 and rockView send a
     * stop command to driving devices, while rockViewFull schedules the controls to hide again.
     */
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
            public void onStart() {
                // Touch start arms a new send loop and marks the joystick as held, which also
                // keeps the controls from auto-hiding.
                rockviewOnTouching = true;
                canSendOrientation = true;
            }

            @Override
            public void angle(double angle, int type) {
                mAngle = angle;
                // Only the first angle report after onStart gets through. It schedules one task,
                // sleepTime later, that sends the current angle and starts timeKeepingSendCommand,
                // which repeats every sleepTime until release. With sleepTime 200, a one-second
                // drag sends about five commands.
                if (canSendOrientation) {
                    canSendOrientation = false;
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
                // Clearing the flag stops the loop at its next tick. Driving devices also receive
                // an explicit stop, type 35 with motion_ctrl 0.
                rockviewOnTouching = false;
                if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                    sendTocoLinkCommand(35, false);
                    // The timer result is delivered on the main thread, where setLiveSoundOpen
                    // runs. A second release within 3 s replaces disposable1, and the earlier
                    // timer still fires.
                    disposable1 = Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (!mIsLiveSoundOpen && isRecoverMute) {
                                isRecoverMute = false;
                                setLiveSoundOpen(true);
                            }
                            if (disposable1 != null)
                                disposable1.dispose();
                            disposable1 = null;
                        }
                    });
                }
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

        // Same send loop as rockView1, with the same stop command and sound restore on release for
        // driving devices.
        binding.rockView.setOnAngleChangeListener(new RockerView.OnAngleChangeListener() {
            @Override
            public void onStart() {
                rockviewOnTouching = true;
                canSendOrientation = true;
            }

            @Override
            public void angle(double angle, int type) {
                mAngle = angle;
                if (canSendOrientation) {
                    canSendOrientation = false;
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
                    disposable1 = Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (!mIsLiveSoundOpen && isRecoverMute) {
                                isRecoverMute = false;
                                setLiveSoundOpen(true);
                            }
                            if (disposable1 != null)
                                disposable1.dispose();
                            disposable1 = null;
                        }
                    });
                }
            }
        });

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

        // Full-view joystick. It uses the same loop, but its angle callback has no type argument,
        // and release calls toggleController(true) to schedule the controls to hide rather than
        // sending a stop.
        binding.rockViewFull.setOnAngleChangeListener(new RockerFullView.OnAngleChangeListener() {
            @Override
            public void onStart() {
                rockviewOnTouching = true;
                canSendOrientation = true;
            }

            @Override
            public void angle(double angle) {
                mAngle = angle;
                if (canSendOrientation) {
                    canSendOrientation = false;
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
                toggleController(true);
            }
        });
    }

    /**
     * Reschedules itself every sleepTime while rockviewOnTouching is true, and sends the latest
     * mAngle on each pass. Anything that clears the flag, or calls removeCallbacksAndMessages on
     * mHandler, ends the loop.
     */
    private void timeKeepingSendCommand() {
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
     * Maps a joystick angle to one pan command. Direction 1 without rotation mode uses only the
     * horizontal command: 100 to 265 sends 22 true, any other angle 22 false. Direction 2 without
     * rotation mode uses only the vertical command: 185 up to 360 sends 23 true, 1 up to 185 sends
     * 23 false, and an angle below 1 sends nothing. Otherwise the circle is cut into quarters: 315
     * through 45 sends 22 false, 45 up to 135 sends 23 false, 135 up to 225 sends 22 true, and 225
     * up to 315 sends 23 true.
     */
    private void getOrientation(double mAngle) {
        // 判断角度 进行不同操作
        if (ABConfigConstant.IsSupportDirection(this.devConfigs, this.customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(this.devConfigs, this.customDevConfigId)) {
            if (mAngle >= 100 && mAngle <= 265) {
                sendTocoLinkCommand(22, true);
            } else if (mAngle < 100 || mAngle > 265) {
                sendTocoLinkCommand(22, false);
            }
        } else if (ABConfigConstant.IsSupportDirection(this.devConfigs, this.customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(this.devConfigs, this.customDevConfigId)) {
            if (mAngle >= 185 && mAngle < 360) {
                sendTocoLinkCommand(23, true);
            } else if (mAngle >= 1 && mAngle < 185) {
                sendTocoLinkCommand(23, false);
            }
        } else {
            if (((mAngle >= 315) || (mAngle <= 45))) {
                sendTocoLinkCommand(22, false);
            } else if (mAngle >= 225 && mAngle < 315) {
                sendTocoLinkCommand(23, true);
            } else if (mAngle >= 135 && mAngle < 225) {
                sendTocoLinkCommand(22, true);
            } else if (mAngle >= 45 && mAngle < 135) {
                sendTocoLinkCommand(23, false);
            }
        }
        // countDownTimer exists only on devices where ABConfigConstant.isSupport holds. Calling
        // start again restarts its full count, so every pan pushes the automatic stop back by five
        // minutes.
        if (countDownTimer != null)
            countDownTimer.start();
    }

    /**
     * Builds and sends one device command chosen by type. Types 1, 2, 39 and 37 become a single
     * property message sent as message type 3, and 36 becomes a value-list message of type 5 with
     * sub kind 1 that carries curSid. All of these go out through TocoLinkUtils with the caller's
     * token, the same token callers later give to getTokenFuture. Types 22, 23 and 35 become JSON
     * sent over the P2P link. An unknown type returns at once.
     */
    private void sendWebSocketCommand(int type, boolean enable, int token, int curSid) {
        tocoMessages.clear();
        mCommandMap.clear();
        // only the direction and remote control commands are sent as JSON over the P2P link
        boolean jsonflag = false;

        // message kind and sub kind passed with the TocoLink messages
        int msgType = 0;
        int subKind = 0;
        if (type == 1) {

            int sid = 2;
            ABTocoMessage tocoMessage = new ABTocoMessage();
            tocoMessage.setSid(sid);
            int pid = 2;
            tocoMessage.setPid(pid);
            // The flip is sent as 180 when enabled and 0 otherwise; these are the same numbers
            // stored as video_flip after the acknowledgement.
            tocoMessage.setValue(enable ? 180 : 0);
            tocoMessages.add(tocoMessage);
            msgType = 3;

        } else if (type == 2) {

            int sid = 3;
            ABTocoMessage tocoMessage = new ABTocoMessage();
            tocoMessage.setSid(sid);
            int pid = 1;
            tocoMessage.setPid(pid);
            tocoMessage.setValue(enable ? 1 : 0);
            tocoMessages.add(tocoMessage);
            msgType = 3;

        } else if (type == 39) {

            int sid = 2;
            ABTocoMessage tocoMessage = new ABTocoMessage();
            tocoMessage.setSid(sid);
            int pid = 15;
            tocoMessage.setPid(pid);
            tocoMessage.setValue(enable ? 1 : 0);
            tocoMessages.add(tocoMessage);
            msgType = 3;

        } else if (type == 36) {

            int sid = 3;
            ABTocoMessage tocoMessage = new ABTocoMessage();
            tocoMessage.setSid(sid);
            int aid = 2;
            tocoMessage.setAid(aid);
            List<Integer> vids = new ArrayList<>();
            int vid = 1;
            vids.add(vid);
            tocoMessage.setVid(vids);
            List<Object> listValue = new ArrayList<>();
            listValue.add(curSid);
            tocoMessage.setListValue(listValue);
            tocoMessages.add(tocoMessage);
            // curSid is the chosen music or movement id, or 0 for the plain amuse-pet command.
            msgType = 5;
            subKind = 1;

        } else if (type == 37) {

            ABTocoMessage tocoMessage = new ABTocoMessage();
            int sid = 3;
            tocoMessage.setSid(sid);
            int aid = 11;
            tocoMessage.setPid(aid);
            tocoMessages.add(tocoMessage);
            msgType = 3;

        } else if (type == 3) {

            mCommandMap.put("anti_frequence", enable ? 60 : 50);

        } else if (type == 4) {

            mCommandMap.put("led_cfg", enable ? 1 : 0);

        } else if (type == 7) {

            mCommandMap.put("push_all_switch", enable ? 0 : 1);

        } else if (type == 8) {

            mCommandMap.put("push_all_switch", enable ? 0 : 1);

        } else if (type == 9) {

            mCommandMap.put("pir_setting", enable ? 1 : 0);

        } else if (type == 16) {

            mCommandMap.put("push_low_battery_switch", enable ? 1 : 0);

        } else if (type == 17) {

            mCommandMap.put("push_button_switch", enable ? 60 : 50);

        } else if (type == 18) {

            mCommandMap.put("resolution", enable ? 0 : 1);

        } else if (type == 19) {

            mCommandMap.put("sw_rg", enable ? 1 : 0);

        } else if (type == 20) {

            mCommandMap.put("record_type", enable ? 1 : 0);

        } else if (type == 21) {

            mCommandMap.put("push_stream", enable ? 1 : 0);

        } else if (type == 22) {

            // Driving devices turn the horizontal command into motion_ctrl 3 or 4, and mute live
            // sound while moving if it was on; getIsMute() is true while sound is on, because
            // setLiveSoundOpen(true) sets it. Other devices pan by plus or minus
            // sendHorizontalAngle.
            if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                if (binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                    setLiveSoundOpen(false);
                }
                mCommandMap.put("motion_ctrl", enable ? 3 : 4);
            } else {
                mCommandMap.put("horizontal", enable ? sendHorizontalAngle : -sendHorizontalAngle);
            }
            jsonflag = true;

        } else if (type == 23) {

            // Vertical counterpart: driving devices send motion_ctrl 1 or 2, and others send plus
            // or minus sendVerticalAngle, such as {"vertical":10} for enable true with the default
            // step.
            if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                if (binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                    setLiveSoundOpen(false);
                }
                mCommandMap.put("motion_ctrl", enable ? 1 : 2);
            } else {
                mCommandMap.put("vertical", enable ? sendVerticalAngle : -sendVerticalAngle);
            }
            jsonflag = true;

        } else if (type == 35) {

            mCommandMap.put("motion_ctrl", 0);
            jsonflag = true;

        } else if (type == 24) {

            mCommandMap.put("scene_setting", 3);
            mCommandMap.put("channel_no", 0);

        } else if (type == 32) {

            mCommandMap.put("delay_sleep", 1);

        } else {

            return;
        }
        if (jsonflag) {
            String sendJson = gson.toJson(mCommandMap);
            // The controller is found by mDid on every call. Connect status 2 is the only state in
            // which the JSON is sent; in any other state the command is dropped without notice.
            ABPlayerController controller = ABPlayer.getABPlayerController(mDid);
            if (controller.getConnectStatus() == 2) {
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The send runs on the database pool thread with kind 16, the same kind
                        // used by the zoom and track senders.
                        controller.sendP2pMessage(sendJson, 16);
                    }
                });
            }
        } else if (tocoMessages.size() > 0) {
            TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), msgType, token, subKind, tocoMessages);
        }

    }

    /**
     * Sends a plain pan command over the P2P link, without driving-mode conversion: 22 gives plus
     * or minus sendHorizontalAngle, 23 gives plus or minus sendVerticalAngle, and any other type
     * sends nothing. The ivDirectionTop and ivDirectionBottom buttons use it.
     */
    private void sendWebSocketDirectionCommand(int type, boolean enable) {
        tocoMessages.clear();
        mCommandMap.clear();
        if (type == 22) {

            mCommandMap.put("horizontal", enable ? sendHorizontalAngle : -sendHorizontalAngle);
        } else if (type == 23) {

            mCommandMap.put("vertical", enable ? sendVerticalAngle : -sendVerticalAngle);
        } else {
            return;
        }
        String sendJson = gson.toJson(mCommandMap);
        ABPlayerController controller = ABPlayer.getABPlayerController(mDid);
        if (controller.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    controller.sendP2pMessage(sendJson, 16);
                }
            });
        }
    }

    /**
     * The one place that sets live sound. It passes the flag to the controller through
     * setIsMute(soundOpen), swaps the icon and records mIsLiveSoundOpen. Since the controller flag
     * takes the same value as soundOpen, getIsMute() returning true elsewhere in this class means
     * sound is on.
     */
    private void setLiveSoundOpen(boolean soundOpen) {
        binding.vpPlayerCamera.getPlayerController().setIsMute(soundOpen);
        if (soundOpen) {
            binding.ivNewVoiceOn.setImageResource(R.drawable.ic_care_sound_max);
            mIsLiveSoundOpen = true;
        } else {
            binding.ivNewVoiceOn.setImageResource(R.drawable.ic_care_mute_max);
            mIsLiveSoundOpen = false;
        }
        ABLogUtil.LOGI(TAG, "setLiveSoundOpen soundOpen : " + soundOpen, false);
    }

    /**
     * Sends a ClickTrack request with the tapped point as JSON over the P2P link, for example Name
     * ClickTrack with X 400 and Y 300. It is sent only while the connect status is 2.
     */
    private void sendTrackXY(int x, int y) {

        mCommandMap.clear();
        mCommandMap.put("Name", "ClickTrack");
        mCommandMap.put("X", x);
        mCommandMap.put("Y", y);
        String sendJson = gson.toJson(mCommandMap);
        ABPlayerController controller = ABPlayer.getABPlayerController(mDid);
        if (controller.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    controller.sendP2pMessage(sendJson, 16);
                }
            });
        }
    }

    /**
     * Sends the resolution command; only type 18 builds anything. The value goes on sid 2, pid 14
     * as message type 3: enable gives 3 and otherwise 1. Multi-camera devices send the value that
     * getDefinerInt returns for the array {v, v}, and single-camera devices send the plain value.
     * Any other type builds nothing and sends nothing.
     */
    private void sendTocoLinkMessage(int type, boolean enable, int mainSid, int token) {

        List<ABTocoMessage> tocoMessages = new ArrayList<>();
        Map sendMap = new HashMap();
        int msgType = 0;
        int subKind = 0;

        if (type == 18) {

            ABTocoMessage tocoMessage = new ABTocoMessage();
            int sid = 2;
            tocoMessage.setSid(sid);
            int pid = 14;
            tocoMessage.setPid(pid);
            int definerInt = TocoLinkUtils.getInstance().getDefinerInt(new int[]{enable ? 3 : 1, enable ? 3 : 1});
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                tocoMessage.setValue(definerInt);
            } else {
                tocoMessage.setValue(enable ? 3 : 1);
            }
            tocoMessages.add(tocoMessage);
            msgType = 3;

        }

        if (tocoMessages.size() > 0) {
            TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), msgType, token, subKind, tocoMessages);
        }

    }

    /**
     * Wraps sendWebSocketCommand with a fresh token from 1 to Integer.MAX_VALUE - 1 and curSid 0.
     * It is used where nothing waits for an acknowledgement, such as the joystick loops.
     */
    private void sendTocoLinkCommand(int type, boolean enable) {

        Random random = new Random();
        int token = random.nextInt(Integer.MAX_VALUE - 1) + 1;
        sendWebSocketCommand(type, enable, token, 0);

    }


    /**
     * Subscribes to view-model data for this fragment's lifecycle. OTA level 1 shows the update
     * badge and any other level hides it. A success code of 10000 finishes the host activity,
     * toast codes show the P2P error text, and package states go to showPackageStatus(int).
     */
    private void initLiveData() {

        GridLayoutManager manager = new GridLayoutManager(getLifecycleActivity(), 7);

        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                return 0;
            }
        });

        viewModel.getOTALiveData().observe(this, bean -> {
            if (null == bean) {
                return;
            }

            if (bean.getLevel() == 1) {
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

                if (integer == 10000) {
                    getLifecycleActivity().finish();
                }
            }
        });

        viewModel.getShowToastInfo().observe(this, new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {

                ABToast.showLong(code, getString(R.string.main_p2p_play_error));
            }
        });

        viewModel.getpackageState().observe(this, this::showPackageStatus);

    }

    /**
     * Shown whenever playback is refused for an invalid package. It stops the live animation and
     * shows the expired reminder with the end date that the package checks saved in activeTime.
     */
    private void devicePackageDialogTips() {

        showLiveGif(1);
        binding.tvTitle.setText(getString(R.string.S0578));
        binding.clDueRemind.setVisibility(View.VISIBLE);
        binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
        binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));

    }


    /**
     * Loads the file named after the device id with .jpg, inside VIDEO_LAST_SNAP_DIR, into the
     * placeholder. If BitmapFactory cannot decode it, the path is tried once more as a Drawable; a
     * missing file or any exception shows the default camera image instead. An existing path is
     * also stored on the device record.
     */
    private void updateLastSnap() {
        String snapPicName = ABConstant.VIDEO_LAST_SNAP_DIR
                + File.separator
                + mDeviceBean.getDid()
                + ".jpg";
        ABLogUtil.LOGI(TAG, snapPicName, false);

        if (FileUtils.isFileExists(snapPicName)) {
            binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(snapPicName);
                if (null == bitmap) {
                    binding.ivLastPlayerSnap.setImageDrawable(Drawable.createFromPath(snapPicName));
                } else {
                    binding.ivLastPlayerSnap.setImageBitmap(bitmap);
                }

                ABDeviceNewWrapper.getInstance().updateLastSnap(mDeviceBean.getDid(), snapPicName);
            } catch (Exception e) {
                e.printStackTrace();
                binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
            }
        } else {
            binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
        }
    }

    /**
     * Stores the extra snapshot of a two- or three-picture device, named after the device id plus
     * the suffix, such as 42_double.jpg for did 42. _double goes through updateLastSnap1 and
     * _three through updateLastSnap2. Any other suffix, or a missing file, records nothing.
     */
    private void updateDualLastSnap(String reslutionStatus) {
        String snapPicName = ABConstant.VIDEO_LAST_SNAP_DIR
                + File.separator
                + mDeviceBean.getDid()
                + reslutionStatus
                + ".jpg";
        ABLogUtil.LOGI(TAG, snapPicName, false);
        if (FileUtils.isFileExists(snapPicName)) {
            try {
                if (reslutionStatus.equals("_double")) {
                    ABDeviceNewWrapper.getInstance().updateLastSnap1(mDeviceBean.getDid(), snapPicName);
                } else if (reslutionStatus.equals("_three")) {
                    ABDeviceNewWrapper.getInstance().updateLastSnap2(mDeviceBean.getDid(), snapPicName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Re-applies the channel titles and picture switch for the configured frame sequence when the
     * page resumes; the current switch and the saved status are read only for the log line.
     */
    private void initDualData() {

        int planeURL = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
        int photoNodifyStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
        ABLogUtil.LOGE(TAG, "MainCameraNewFragment pictureStatus ====" + planeURL + " photoStatus===" + photoNodifyStatus, false, false);
        int cameraFrameSequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
        initCameraChannelValue(cameraFrameSequence);

    }

    /**
     * Sets which picture is the main one and titles each picture for the frame sequence. Sequence
     * 0 resets the switch to 0 and titles two-camera devices S0500/S0453 and three-picture devices
     * S0500/S0725/S0726. Sequence 1 puts two-camera devices on switch 1 with reversed titles. For
     * three-picture devices it follows THREE_PHOTOGRAPHY_SWITCH_STATUS: 0 gives switch 1, and
     * anything else gives switch 0. It does nothing without a configuration or with fewer than two
     * cameras.
     */
    private void initCameraChannelValue(int cameraFrameSequence) {

        if (devConfigs == null || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < 2) {
            return;
        }
        if (cameraFrameSequence == 0) {

            binding.vpPlayerCamera.getPlayerController().setPictureSwitch(0);
            binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(0);
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
            } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) >= 3) {

                binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));

            }


        } else if (cameraFrameSequence == 1) {

            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {

                binding.vpPlayerCamera.getPlayerController().setPictureSwitch(1);
                binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(1);
                binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0453));
                binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0500));
                binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0453));

            } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) >= 3) {

                int nodifyStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                if (nodifyStatus == 0) {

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

    /**
     * Returns once after the permission screen without touching the player. Otherwise it
     * reattaches the websocket listener and restores zoom: above 4x the texture view scales by the
     * value minus 3, so 6 gives 3. It then reapplies multi-camera titles, reconnects after a
     * return from full screen, and hides the upgrade badge if the upgrade reported success. The
     * three jump flags are cleared at the end, so each one applies only once.
     */
    @Override
    public void onResume() {
        super.onResume();
        ABLogUtil.LOGI(TAG, "onResume mIsJumpLivePlayer : " + mIsJumpLivePlayer + "isCreate=" + isCreate, false);
        if (isPermissionsAudio) {
            isPermissionsAudio = false;
            return;
        }
        if (null != binding) {
            binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(mSendWebsocketListener);
        }
        if (null != devConfigs && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId) && null != mDeviceBean) {
            float scaleValue = ABDeviceStatusManager.getInstance().getZoomMul(mDeviceBean.getDeviceToken());
            if (scaleValue > 4) {
                binding.vpPlayerCamera.scaleTextureView(scaleValue - 4 + 1);
            } else {
                binding.vpPlayerCamera.scaleTextureView(1.0f);
            }
            binding.vrScale.setProgress(scaleValue);
        }
        if (null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
            initDualData();
        }
        if (mIsJumpLivePlayer)
            itemConnectAndStart(deviceStatus);
        if (mIsJumpSettingUpgradeForce) {
            if (ARouterUtils.deviceUpgradeResult) {
                binding.vDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdateTips.setVisibility(View.GONE);
            }
        }
        mIsJumpLivePlayer = false;
        mIsJumpSdcardPlayer = false;
        mIsJumpSettingUpgradeForce = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop ", false);
    }

    /**
     * While picture switch 1 is active, puts the default titles back, with S0500 first, for
     * three-picture and two-camera devices. It is skipped while the full-screen player holds the
     * stream.
     */
    private void initDualPictureStatus() {
        if (null != devConfigs && null != binding && !mIsJumpLivePlayer) {
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                int pictureStatus = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
                if (pictureStatus == 1) {
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                    } else if (null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                    }
                    binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                }
            } else if (null != devConfigs &&
                    ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                    && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3
            ) {
                int pictureStatus = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
                if (pictureStatus == 1) {
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                }
            }
        }
    }

    /**
     * Stops live play when the page pauses, except while a microphone permission request may be
     * showing. It cancels the loading watchdog, hides the snapshot thumbnail, resets the titles,
     * disconnects through resetPlayer(false) and shows the play button again.
     */
    @Override
    public void onPause() {
        super.onPause();
        ABLogUtil.LOGI(TAG, "onPause", false);
        if (isPermissionsAudio) {
            return;
        }
        if (null != disposable3) {
            disposable3.dispose();
            disposable3 = null;
        }

        if (binding.llSnapSmall.getVisibility() == View.VISIBLE) {
            isHideStatus = false;
            binding.llSnapSmall.setVisibility(View.GONE);
            binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
        }

        initDualPictureStatus();
        resetPlayer(false);
        showItemPlayIcon(true);
    }


    /**
     * Ignored until initData has finished. Hiding the page runs resetPlayer twice, first with
     * false and then with true, which also calls Tvd.goOnPlayOnPause. Showing it reloads the last
     * snapshot.
     */
    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ABLogUtil.LOGI(TAG, "isVisibleToUserisVisibleToUser=" + isVisibleToUser, false);
        if (!isCreate) {
            return;
        }
        if (!isVisibleToUser) {
            resetPlayer(false);
        }
        String devName = mDeviceBean.getRemark();
        if (isVisibleToUser) {
            binding.ivCameraPlay.post(new Runnable() {
                @Override
                public void run() {
                    ABLogUtil.LOGI(TAG, "wakeUp typebinding.ivCameraPlay.post", false);
                    if (null != binding.vpPlayerCamera && null != binding.vpPlayerCamera.getPlayerController()) {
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

    /**
     * Tears down live play. It always stops the idle timer, restores the multi-picture layout,
     * drops all queued handler tasks and unsubscribes from player events. If the full-screen
     * player does not hold the stream and video is on screen, talkback stops first,
     * onPauseSaveSnap snaps and disconnects, and saveLastSnap refreshes the placeholders
     * alongside. With only the placeholder showing, the controller simply disconnects and the
     * recording paths are forgotten.
     */
    public void resetPlayer(boolean bDestroy) {
        stopCountDownTimer();
        stopPictureSwitch();
        isResolution = false;
        isCartDance = false;
        mHandler.removeCallbacksAndMessages(null);
        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 1111bDestroy = " + bDestroy, false);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        if (bDestroy) {
            try {
                Tvd.goOnPlayOnPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (binding.vpPlayerCamera.getPlayerController() != null) {
            if (!mIsJumpLivePlayer && !mIsJumpSdcardPlayer) {
                ABPlayerController abPlayerController = binding.vpPlayerCamera.getPlayerController();
                if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {

                    getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    ABLogUtil.LOGI(TAG, "resetPlayer disconnect", false);
                    if (abPlayerController.isLiveStart()) {
                        FlavorAnalytics.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
                    }
                    // The timer text is captured now, so the short-recording check after the
                    // snapshot sees the length at the time of stopping. The chronometer format
                    // makes it three colon-separated numbers, such as 00:00:04.
                    String timer = binding.cCameraRecordTimer.getText().toString();
                    String[] times = timer.trim().split(":");
                    if (abPlayerController.isIntercomStart()) {
                        abPlayerController.stopIntercom().observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this))
                                .subscribe(aBoolean -> {
                                    restoreTalkbackSoundState();
                                    onPauseSaveSnap(abPlayerController, bDestroy, times);
                                }, throwable -> {
                                    restoreTalkbackSoundState();
                                    onPauseSaveSnap(abPlayerController, bDestroy, times);
                                });
                    } else {
                        onPauseSaveSnap(abPlayerController, bDestroy, times);
                    }

                    String deviceDid = mDeviceBean.getDid() + "";
                    binding.vpPlayerCamera.saveLastSnap(deviceDid, deviceType)
                            .observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this))
                            .subscribe(result -> {
                                ABLogUtil.LOGI(TAG, "saveVideoLastSnap " + result + " , position : " + result, false);
                                updateLastSnap();
                                if (null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                                        && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3
                                ) {
                                    updateDualLastSnap("_double");
                                } else if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                                    updateDualLastSnap("_three");
                                }

                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                            }, throwable -> {
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            });

                } else {
                    ABLogUtil.LOGI(TAG, " 222 resetPlayer disconnect bDestroy true ", false);
                    // Without video on screen there is nothing to snapshot, so the paths are
                    // cleared without the short-file check.
                    binding.vpPlayerCamera.getPlayerController().disconnect(bDestroy)
                            .observeOn(AndroidSchedulers.mainThread()).subscribe();
                    savePath = "";
                    savePath1 = "";
                }
            }
        }
        // The recording timer and play button are reset only when the full-screen player is not
        // holding the stream, since that screen carries the recording on.
        if (!mIsJumpLivePlayer) {
            binding.cCameraRecordTimer.stop();
            binding.gCameraRecord.setVisibility(View.GONE);
            showItemPlayIcon(true);
            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        }
    }

    /**
     * Takes a video snapshot, then disconnects with the given destroy flag and deletes recordings
     * shorter than 5 seconds. Timer text 00:00:04 removes both savePath and savePath1, while
     * 00:00:05 keeps them. Both paths are cleared afterwards. times must hold three numeric parts,
     * because parseInt runs on each.
     */
    private void onPauseSaveSnap(ABPlayerController abPlayerController, boolean bDestroy, String[] times) {
        abPlayerController.snapVideoImage()
                .subscribe(aBoolean -> {
                    ABLogUtil.LOGI(TAG, " 111 resetPlayer disconnect bDestroy true ", false);
                    abPlayerController.disconnect(bDestroy)
                            .observeOn(AndroidSchedulers.mainThread()).subscribe();
                    ABLogUtil.LOGI(TAG, " 111 resetPlayer delete savePath : " + savePath, false);
                    if (!savePath.equals("")) {
                        int hour = Integer.parseInt(times[0]);
                        int minute = Integer.parseInt(times[1]);
                        int seconds = Integer.parseInt(times[2]);
                        if (0 == hour && 0 == minute && seconds < 5) {
                            File file = new File(savePath);
                            file.delete();
                            ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                        }
                    }
                    if (!savePath1.equals("")) {
                        int hour = Integer.parseInt(times[0]);
                        int minute = Integer.parseInt(times[1]);
                        int seconds = Integer.parseInt(times[2]);
                        if (0 == hour && 0 == minute && seconds < 5) {
                            File file = new File(savePath1);
                            file.delete();
                            ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                        }
                    }
                    savePath = "";
                    savePath1 = "";
                });
    }


    /**
     * Releases what the page registered: the TocoLink listener, the controller's websocket
     * listener, queued handler tasks, the keep-screen-on flag and the three timers that onPause
     * does not cancel. The player itself is disconnected by onPause or setUserVisibleHint.
     */
    @Override
    public void onDestroy() {
        TocoLinkUtils.getInstance().unSubscribeListener(msgInterface); // 反注册
        if (null != binding)
            binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(null);
        else {
            ABLogUtil.LOGI(TAG, "getPlayerController is null by sam", false);
        }
        mHandler.removeCallbacksAndMessages(null);
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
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
        ABLogUtil.LOGI(TAG, "onDestroy ", false);
        super.onDestroy();
    }


    /**
     * Attaches the click handler, plus the zoom, double-tap, picture-switch, arrow-touch,
     * texture-tap and tab listeners. Several of these query the player controller when they fire,
     * so it must already exist.
     */
    private void initClickListener() {
        binding.ivCameraClose.setOnClickListener(this);
        binding.llCameraPlay.setOnClickListener(this);
        binding.tvFullscreen.setOnClickListener(this);
        binding.ivNewDefinition.setOnClickListener(this);
        binding.ivNewVoiceOn.setOnClickListener(this);
        binding.ivVoice.setOnClickListener(this);
        binding.tvDeviceUpdate.setOnClickListener(this);
        binding.vpPlayerCamera.setOnClickListener(this);
        binding.clDueRemind.setOnClickListener(this);
        binding.btnToTopUp.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.tvExitRock.setOnClickListener(this);
        binding.tvExitPet.setOnClickListener(this);
        binding.tvMoreFeature.setOnClickListener(this);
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
        binding.ivTip.setOnClickListener(this);
        binding.tvStopRecord.setOnClickListener(this);
        // Zoom ruler callback. Values below 1 become 1, and each value is saved per device token
        // for onResume. Up to 4x the device zooms, with a 100 ms throttle. Past 4x the device is
        // held at 4x, sent once without the throttle when the value crosses 4, and the texture
        // view scales by the value minus 3, so 5.5 gives 2.5. Going back under 4x resets the
        // texture scale to 1.
        binding.vrScale.setProgressCallBack(new VerticalRulerView.onProgressCallBack() {
            float proPre = 1.0f;

            @Override
            public void progressCallback(int istouch, float proPercent) {
                if (proPercent <= 1.0f) {
                    proPercent = 1.0f;
                }
                if (mDeviceBean != null) {
                    ABDeviceStatusManager.getInstance().putZoomMul(mDeviceBean.getDeviceToken(), proPercent);
                }
                if (proPercent > 4.0f) {
                    // beyond 4x the device zoom stays at 4x and the texture view is scaled instead
                    float proportion = proPercent - 4.0f + 1.0f;
                    if (proPre < 4.0f) {
                        sendP2pZoom(960, 540, 4.0f, true, 2);
                    }
                    binding.vpPlayerCamera.scaleTextureView(proportion);
                } else {
                    sendP2pZoom(960, 540, proPercent, false, 2);
                }
                if (proPre >= 4.0f && proPercent < 4.0f) {
                    binding.vpPlayerCamera.scaleTextureView(1.0f);

                }

                ABLogUtil.LOGI("set", "set onScale1" + proPercent, false);
                // The label shows one decimal place, so a value of 3 displays as 3.0X.
                binding.tvMul.setText(String.format("%.1fX", proPercent));
                // istouch 0 marks a drag in progress, which keeps the controls from auto-hiding; 1
                // ends it and schedules the hide.
                if (istouch == 0) {
                    rockviewOnTouching = true;
                    binding.tvMul.setVisibility(View.VISIBLE);
                } else if (istouch == 1) {
                    binding.tvMul.setVisibility(View.GONE);
                    rockviewOnTouching = false;
                    toggleController(true);
                }
                proPre = proPercent;
            }
        });
        // A double tap opens the full-screen player, but only while live video runs and no
        // hand-over is already under way.
        binding.vpPlayerCamera.setDoubleClickListener(() -> {
            if (!mIsJumpLivePlayer && binding.vpPlayerCamera.getPlayerController().isLiveStart()) {
                JumpCameraPlayActiviyt();
            }
        });
        // Called when the user swaps the main picture. The choice is stored for the resolution
        // command's argument and the pictures are retitled. Switch 0 restores the default titles
        // and shows the focus marker again when linkage is on. Switch 1 hides the focus markers,
        // and on two-camera devices also hides the linkage button.
        binding.vpPlayerCamera.setOnPictureSwitchListener(new ABVideoThreePicturePlayerMax.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int pictureSwitch) {
                pictureSwitchStatus = pictureSwitch;
                ABLogUtil.LOGI(TAG, "MainCameraNewFragment pictureSwitchStatus===" + pictureSwitchStatus, false);
                if (pictureSwitch == 0) {
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3
                            || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                        if (binding.ivDeviceLinkage.isSelected()) {
                            binding.vpPlayerCamera.setFocusingVisibility(true);
                        }
                        binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                        binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                    } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        if (binding.ivDeviceLinkage.isSelected()) {
                            binding.vpPlayerCamera.setFocusingVisibility(true);
                        }
                        binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                    }
                } else if (pictureSwitch == 1) {
                    if (devConfigs != null) {
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 ||
                                (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                                        && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                            if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE) {
                                binding.vpPlayerCamera.setFocusingVisibility(false);
                            }
                            if (binding.vpPlayerCamera.getIvFocusing1().getVisibility() == View.VISIBLE) {
                                binding.vpPlayerCamera.setFocusing1Visibility(false);
                            }
                            binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0453));
                            binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                            binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                            binding.rlDeviceLinkage.setVisibility(View.GONE);
                            if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE) {
                                binding.vpPlayerCamera.setFocusingVisibility(false);
                            }
                            binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0453));
                            binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0500));
                        }
                    }
                }
            }
        });

        // The direction buttons send plain pan commands every 300 ms while pressed. ACTION_DOWN
        // starts the loop; ACTION_UP ends it, shows the controls and schedules their hide.
        // Returning true consumes the gesture, so no click fires.
        binding.ivDirectionTop.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_UP: {
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
                }
                case MotionEvent.ACTION_DOWN: {
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    timeKeepingSendDirectionCommand(0);
                    break;
                }
            }
            return true;
        });

        binding.ivDirectionBottom.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_UP: {
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
                }
                case MotionEvent.ACTION_DOWN: {
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    timeKeepingSendDirectionCommand(1);
                    break;
                }
            }
            return true;
        });

        // The four arrow overlays use timeKeepingDualSendCommand, which goes through
        // sendTocoLinkCommand and so becomes motion commands on driving devices. Top maps to 1,
        // bottom to 0, left to 2 and right to 3, and each arrow swaps its background while
        // pressed.
        binding.vpPlayerCamera.getLinTop().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP: {
                        binding.vpPlayerCamera.getLinTop().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false_small));
                        rockviewOnTouching = false;
                        setControllerVisibility(false);

                        break;
                    }
                    case MotionEvent.ACTION_DOWN: {
                        rockviewOnTouching = true;
                        canSendOrientation = true;
                        binding.vpPlayerCamera.getLinTop().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));
                        timeKeepingDualSendCommand(1);
                        break;
                    }
                }
                return true;
            }
        });
        binding.vpPlayerCamera.getLinBottom().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP: {
                        binding.vpPlayerCamera.getLinBottom().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false_small));
                        rockviewOnTouching = false;
                        setControllerVisibility(false);
                        break;
                    }
                    case MotionEvent.ACTION_DOWN: {
                        binding.vpPlayerCamera.getLinBottom().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));
                        rockviewOnTouching = true;
                        canSendOrientation = true;
                        timeKeepingDualSendCommand(0);
                        break;
                    }
                }
                return true;
            }
        });
        binding.vpPlayerCamera.getLinLeft().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP: {
                        binding.vpPlayerCamera.getLinLeft().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false_small));
                        rockviewOnTouching = false;
                        setControllerVisibility(false);
                        break;
                    }
                    case MotionEvent.ACTION_DOWN: {
                        binding.vpPlayerCamera.getLinLeft().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));

                        rockviewOnTouching = true;
                        canSendOrientation = true;
                        timeKeepingDualSendCommand(2);
                        break;
                    }
                }
                return true;
            }
        });
        binding.vpPlayerCamera.getLinRight().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP: {
                        binding.vpPlayerCamera.getLinRight().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false_small));
                        rockviewOnTouching = false;
                        setControllerVisibility(false);
                        break;
                    }
                    case MotionEvent.ACTION_DOWN: {
                        binding.vpPlayerCamera.getLinRight().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));
                        rockviewOnTouching = true;
                        canSendOrientation = true;
                        timeKeepingDualSendCommand(3);
                        break;
                    }
                }
                return true;
            }
        });
        // With touched true, a tap sends a tracking point. Two-camera devices send the raw x and
        // y, and three-picture devices scale x by 0.625, so x 800 becomes 500. Without touch the
        // tap toggles the controls instead.
        binding.vpPlayerCamera.setOnClickTextureViewListener(new ABVideoThreePicturePlayerMax.OnClickTextureView() {
            @Override
            public void onClickTextureCallBack(int x, int y, boolean touched) {
                if (touched) {
                    ABLogUtil.LOGI(TAG, "textureView width===" + x + "  height===" + y, false);
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        sendTrackXY(x, y);
                    } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 ||
                            (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                        sendTrackXY((int) (x * 0.625), y);
                    }
                } else {
                    setControlsPlayerReveal();
                }
            }
        });
        // Two columns for the pet music and movement lists.
        GridLayoutManager manager = new GridLayoutManager(getLifecycleActivity(), 2);
        binding.abPetMusicMovement.setLayoutManager(manager);
        // Tab 0 shows music and tab 1 shows movement, each only after the pet feature has created
        // its adapter.
        binding.mYPKTabLayoutView.addTabSelectedListener(new OnTabClickListener() {
            @Override
            public void tabSelectedListener(int pos) {
                switch (pos) {
                    case 0:
                        if (musicMovementAdapter != null) {
                            if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                                initMusicData();
                            }
                        }
                        break;
                    case 1:
                        if (movementAdapter != null) {
                            initMovementData();
                        }
                        break;
                    default:
                        break;
                }
            }


        });
        initPetTab();
    }

    /**
     * Sends a zoom request as JSON over the P2P link. Calls without autofocus are dropped if they
     * come within 100 ms of the last one. Coordinates are capped at 1920 by 1080 and packed with y
     * in the high 16 bits and x in the low 16, so (960, 540) gives 540·65536 + 960 = 35390400.
     * Nothing is sent unless the connect status is 2.
     */
    private void sendP2pZoom(int px, int py, float multiple, boolean isAutoFocus, int flag) {
        long now = System.currentTimeMillis();
        if (!isAutoFocus && now - mLastSendTime < 100) return;
        mLastSendTime = now;
        if (px > 1920) px = 1920;
        if (py > 1080) py = 1080;

        mCommandMap.clear();
        mCommandMap.put("zoom_coord", ((py & 0xFFFF) << 16) | (px & 0xFFFF));
        // The multiple is sent times 100 as an int, and the cast cuts off fractions, so 2.5 gives
        // 250 and 1.255 gives 125. The value 65535 is passed through unchanged.
        mCommandMap.put("zoom_mul", (int) (multiple == 65535.0F ? multiple : multiple * 100));
        mCommandMap.put("zoom_type", flag);

        String jsonCommand = gson.toJson(mCommandMap);
        ABPlayerController abPlayerController = ABPlayer.getABPlayerController(mDid);
        if (abPlayerController.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(() ->
                    abPlayerController.sendP2pMessage(jsonCommand, 0x10));
        }
    }

    /**
     * Tab titles follow device support: music comes first when the device can play pet music, and
     * movement is always present, so a device without music gets a single tab.
     */
    public void initPetTab() {
        List<String> titles = new ArrayList<>();
        if (devConfigs != null) {
            if (ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                titles.add(getString(R.string.S0955));
            }
        }
        titles.add(getString(R.string.S0956));
        binding.mYPKTabLayoutView.setTabTextList(titles);
    }

    /**
     * Sends one command at once, then repeats every 300 ms while rockviewOnTouching stays true: 0
     * sends 23 true, 1 sends 23 false, 2 sends 22 true and 3 sends 22 false. Any other value sends
     * nothing but still keeps looping. Each send gets a fresh token.
     */
    private void timeKeepingDualSendCommand(int angle) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + rockviewOnTouching, false);
        if (angle == 0) {
            sendTocoLinkCommand(23, true);
        } else if (angle == 1) {
            sendTocoLinkCommand(23, false);
        } else if (angle == 2) {
            sendTocoLinkCommand(22, true);
        } else if (angle == 3) {
            sendTocoLinkCommand(22, false);
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    if (rockviewOnTouching) {
                        timeKeepingDualSendCommand(angle);
                    }
                }
            }
        }, 300);
    }

    /**
     * Same loop as timeKeepingDualSendCommand, but through sendWebSocketDirectionCommand, so
     * driving devices still receive plain pan values.
     */
    private void timeKeepingSendDirectionCommand(int angle) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + rockviewOnTouching, false);
        if (angle == 0) {
            sendWebSocketDirectionCommand(23, true);
        } else if (angle == 1) {
            sendWebSocketDirectionCommand(23, false);
        } else if (angle == 2) {
            sendWebSocketDirectionCommand(22, true);
        } else if (angle == 3) {
            sendWebSocketDirectionCommand(22, false);
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    if (rockviewOnTouching) {
                        timeKeepingSendDirectionCommand(angle);
                    }
                }
            }
        }, 300);
    }

    /**
     * Restarts the live animation; networkError's retry uses it when the action text is
     * main_open_live.
     */
    private void backWatchLive() {
        showLiveGif(0);
    }

    /**
     * Handles the return from the full-screen player started with request 111; a null intent ends
     * it at once. Result 113 clears the hand-over flag, shows the countdown dialog and stops live
     * play. Result 111 copies the other screen's state back: the sound icon from the controller,
     * definition, linkage and focus markers, the picture layout, the talkback icon and any
     * recording still running.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGI(TAG, "maifragment onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode, false);
        if (data == null) {
            return;
        }
        if (requestCode == 111 && resultCode == 113) {
            mIsJumpLivePlayer = false;
            startCountdown();
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }
        if (requestCode == 111 && resultCode == 111) {
            boolean isMute = data.getBooleanExtra("index_play_mute", false);
            ABLogUtil.LOGI(TAG, "onActivityResult isMute : " + isMute
                    + " , mIsLiveSoundOpen : " + mIsLiveSoundOpen
                    + " , player is local record : " + binding.vpPlayerCamera.getPlayerController().isLocalRecStart(), false);
            // getIsMute() is true while sound is on, so the sound icon follows the controller
            // rather than the extra from the intent.
            if (binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                binding.ivNewVoiceOn.setImageResource(R.drawable.ic_care_sound_max);
            } else {
                binding.ivNewVoiceOn.setImageResource(R.drawable.ic_care_mute_max);
            }
            boolean isDefinition = data.getBooleanExtra("DEVICE_DEFINITION", false);
            binding.ivNewDefinition.setSelected(isDefinition);
            // 更新多画面当前画面联动状态
            if(devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                // Linkage is synced only while the main picture is picture 0. The grid item with
                // feature id 2 mirrors it when one is present.
                if (binding.vpPlayerCamera.getPlayerController().getPictureSwitch() == 0) {
                    boolean videoLinkage = data.getBooleanExtra("INDEX_VIDEO_LINKAGE", false);
                    if (videoLinkage) {
                        binding.ivDeviceLinkage.setSelected(true);
                        binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.colorTheme));
                        binding.vpPlayerCamera.setFocusingVisibility(true);
                    } else {
                        binding.vpPlayerCamera.setFocusingVisibility(false);
                        binding.ivDeviceLinkage.setSelected(false);
                        binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.black_color));
                    }
                    if (mAdapter != null && mAdapter.getData().size() > 0) {
                        List<DeviceControlFeatureBean> data1 = mAdapter.getData();
                        for (int i = 0; i < data1.size(); i++) {
                            if (data1.get(i).getFeatureId() == 2) {
                                data1.get(i).setFeatureStatus(videoLinkage);
                                mAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                        // If the other screen left the split layout, status 0, the stacked layout
                        // is restored and saved as status 0, so the next start uses it too.
                        if(binding.vpPlayerCamera.getPictureStatus() == 0) {
                            ConstraintSet set = new ConstraintSet();
                            set.clone(binding.cslFatherBg);
                            set.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                            set.applyTo(binding.cslFatherBg);
                            binding.vpPlayerCamera.setPictureTopBottom();
                            binding.rockViewFull.setVisibility(View.GONE);
                            binding.vpPlayerCamera.setPictureStatus(1);
                            isHideStatus = false;
                            binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                        }
                    }
                }
            } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 ||
                    (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                if (binding.vpPlayerCamera.getPlayerController().getPictureSwitch() == 0) {
                    boolean videoLinkage = data.getBooleanExtra("INDEX_VIDEO_LINKAGE", false);
                    if (videoLinkage) {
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
                        List<DeviceControlFeatureBean> data1 = mAdapter.getData();
                        for (int i = 0; i < data1.size(); i++) {
                            if (data1.get(i).getFeatureId() == 2) {
                                data1.get(i).setFeatureStatus(videoLinkage);
                                mAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                        // Three-picture devices go back to the stacked ratios, 27.2:16 and 8.5:16,
                        // with the arrangement for their frame sequence, and their titles are
                        // reset.
                        if(binding.vpPlayerCamera.getPictureStatus() == 0) {
                            ConstraintSet set = new ConstraintSet();
                            set.clone(binding.cslFatherBg);
                            set.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                            set.applyTo(binding.cslFatherBg);
                            ConstraintSet set1 = new ConstraintSet();
                            set1.clone(binding.cslFatherBgNew);
                            set1.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                            set1.applyTo(binding.cslFatherBgNew);
                            binding.rockViewFull.setVisibility(View.GONE);
                            binding.vpPlayerCamera.setPictureStatus(1);
                            binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                            int threeCameraPictureSequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                            if(threeCameraPictureSequence == 0) {
                                binding.vpPlayerCamera.setPictureTopMiddleBottom();
                            } else if(threeCameraPictureSequence == 1) {
                                binding.vpPlayerCamera.setPictureTopMiddleBottomNew();
                            }
                            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                            initCameraChannelValue(threeCameraPictureSequence);
                        }
                    }
                }
            }
            // The talkback icon follows the controller. Turning it off also restores the sound
            // snapshot taken before talkback.
            if (binding.vpPlayerCamera.getPlayerController().isIntercomStart()) {
                setCameraIntercom(true);
            } else {
                setCameraIntercom(false);
            }
            // A recording kept running on the other screen continues here. Its path, chronometer
            // base and format return in the intent, so the timer keeps counting from the original
            // start.
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                savePath = data.getStringExtra("index_play_record_path");
                binding.gCameraRecord.setVisibility(View.VISIBLE);
                binding.tvStopRecord.setVisibility(View.VISIBLE);
                binding.tvFullscreen.setVisibility(View.GONE);
                binding.tvMoreFeature.setVisibility(View.GONE);
                try {
                    binding.cCameraRecordTimer.setBase(data.getLongExtra("index_play_record_base", SystemClock.elapsedRealtime()));
                    binding.cCameraRecordTimer.setFormat(data.getStringExtra("INDEX_PLAY_RECORD_TIME"));
                    binding.cCameraRecordTimer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                binding.cCameraRecordTimer.stop();
                binding.gCameraRecord.setVisibility(View.GONE);
                binding.tvStopRecord.setVisibility(View.GONE);
                binding.tvFullscreen.setVisibility(View.VISIBLE);
                binding.tvMoreFeature.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.main_fragment_three_camera_max;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Stops live play on a user request or when the idle timer ends. With video on screen,
     * talkback is stopped first and this method runs again once that finishes. Otherwise the
     * recording is stopped without toasts, a last snapshot is saved and the controller
     * disconnects, after which the placeholders refresh and the play button returns. With only the
     * placeholder showing, it disconnects only when the connect status is 1 or 2.
     */
    private void stopLivePlay(boolean isPlayImage) {
        stopCountDownTimer();
        initDualPictureStatus();
        if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
            ABPlayerController abPlayerController = binding.vpPlayerCamera.getPlayerController();
            if (abPlayerController.isLiveStart()) {
                FlavorAnalytics.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
            }
            if (abPlayerController.isIntercomStart()) {
                abPlayerController.stopIntercom().observeOn(AndroidSchedulers.mainThread())
                        .as(RxLife.as(this))
                        .subscribe(aBoolean -> {
                            restoreTalkbackSoundState();
                            stopLivePlay(true);
                            showPlayerLoading(getString(R.string.disconnecting));
                        }, throwable -> {
                            restoreTalkbackSoundState();
                            stopLivePlay(true);
                            showPlayerLoading(getString(R.string.disconnecting));
                        });
            } else {
                // stopLocalRec(false) runs whether or not a recording is active; false suppresses
                // the toasts, but short files are still deleted.
                stopLocalRec(false);
                String deviceUid = mDeviceBean.getDid() + "";
                binding.vpPlayerCamera.saveLastSnap(deviceUid, deviceType)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(RxLife.as(this))
                        .subscribe(path -> {
                            ABLogUtil.LOGI(TAG, "saveVideoLastSnap " + path + " , position : " + path, false);
                            binding.vpPlayerCamera
                                    .getPlayerController()
                                    .disconnect(false)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aBoolean -> {
                                        ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + aBoolean, false);
                                        updateLastSnap();
                                        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                                                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                            // 更新双画面截图
                                            updateDualLastSnap("_double");
                                        } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                                                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                                            // 更新三画面截图
                                            updateDualLastSnap("_three");
                                        }
                                        showItemPlayIcon(isPlayImage);
                                        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    });
                        }, (throwable) -> {
                            ABLogUtil.LOGI(TAG, "saveVideoLastSnap error : " + throwable.getMessage(), false);
                            binding.vpPlayerCamera
                                    .getPlayerController()
                                    .disconnect(false)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aBoolean -> {
                                        ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + aBoolean, false);
                                        showItemPlayIcon(isPlayImage);
                                        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    });
                        });
            }
        } else {
            int connectStatus = binding.vpPlayerCamera.getPlayerController().getConnectStatus();
            if (connectStatus == 2 || connectStatus == 1) {
                binding.vpPlayerCamera
                        .getPlayerController()
                        .disconnect(false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                            ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + aBoolean, false);
                            showItemPlayIcon(isPlayImage);
                            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        });
            }
        }

    }

    /**
     * 判断是否缺少权限
     */
    private static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }


    /**
     * Dispatches every click on the page by view id.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_camera_close) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        } else if (v.getId() == R.id.ll_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }
        
        else if (v.getId() == R.id.tv_device_update) {
            // mIsJumpSettingUpgradeForce is set before the upgrade screen opens with the device as
            // JSON, and then the host activity finishes.
            mIsJumpSettingUpgradeForce = true;
            String deviceJson = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance().build("/setting/ABSettingNewFirmwareUpdateDeviceActivity")
                    .withString("SETTING_DEVICE_INFO", deviceJson)
                    .navigation();
            getLifecycleActivity().finish();
        }


        else if (v.getId() == R.id.vp_player_camera) {
            setControlsPlayerReveal();
        } else if (v.getId() == R.id.iv_new_voice_on) {

            // Toggles live sound. getIsMute() true means sound is on, so that branch turns it off.
            // Turning sound on also sets isRecoverMute, so the driving and pet timers bring it
            // back after they mute it.
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            boolean isMute = playerController.getIsMute();
            if (isMute) {
                FlavorAnalytics.onEvent(getContext(), "mob_livePortraitScreen_VolumeClose");

                mIsLiveSoundOpen = false;
                isRecoverMute = false;
                binding.ivNewVoiceOn.setImageResource(R.drawable.ic_care_mute_max);
                playerController.setIsMute(false);
            } else {

                FlavorAnalytics.onEvent(getContext(), "mob_livePortraitScreen_volumeOpen");


                mIsLiveSoundOpen = true;
                isRecoverMute = true;
                binding.ivNewVoiceOn.setImageResource(R.drawable.ic_care_sound_max);
                playerController.setIsMute(true);
            }

        } else if (v.getId() == R.id.iv_camera_cloud_mute) {
            // Cloud mute stores the current music-stream volume and sets the stream to 0; the next
            // press writes the stored value back, so a volume of 9 goes to 0 and back to 9.
            mIsCloudMute = !mIsCloudMute;
            if (mIsCloudMute) {
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
            }

        } else if (v.getId() == R.id.ll_camera_play) {
            // Manual play needs network type 3 or 4. Any other type shows the network error with
            // its code.
            int sType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            if (sType != 3 && sType != 4) {
                networkError(getString(R.string.S0366) + "\n(-3004001)", getString(R.string.main_reconnect));
            } else {
                itemConnectAndStart(deviceStatus);
            }

        } else if (v.getId() == R.id.tv_fullscreen) {

            FlavorAnalytics.onEvent(getContext(), "mob_livePortraitScreen_portraitSwitchLandscape");

            JumpCameraPlayActiviyt();
        } else if (v.getId() == R.id.iv_new_definition) {
            if (!binding.vpPlayerCamera.getPlayerController().isLiveStart()) {
                return;
            }
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                ToastUtils.showLong(getString(R.string.configure_content10));
                return;
            }
            
            // A resolution change is allowed once per 5 seconds: isResolution locks it and a
            // queued task unlocks it. The icon flips at once and the command goes out with a fresh
            // token. A pool thread then waits on the (2, 14) future and, on true, stores
            // resolution 3 for HD and 2 otherwise. resetPlayer and setControllerVisibility drop
            // the unlock task and clear the flag themselves.
            if (!isResolution) {
                isResolution = true;
                mHandler.postDelayed(() -> isResolution = false, 5000);
                ABToast.showShort(getString(!binding.ivNewDefinition.isSelected() ? R.string.jaso_live_hd : R.string.jaso_live_sd));
                binding.ivNewDefinition.setSelected(!binding.ivNewDefinition.isSelected());
                
                int msgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;

                FlavorAnalytics.onEvent(getContext(), "mob_livePortraitScreen_resolutionSwitch");
                // The third argument is 0 when a picture other than 0 is the main one and 1
                // otherwise.
                sendTocoLinkMessage(18, binding.ivNewDefinition.isSelected(), pictureSwitchStatus != 0 ? 0 : 1, msgId);
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        CompletableFuture<Boolean> tokenFuture = ThreadCallback.Companion.getTokenFuture(msgId, 2, 14);
                        try {
                            if (tokenFuture.get()) {
                                mDeviceBean.getDeviceConfBean().setResolution(binding.ivNewDefinition.isSelected() ? 3 : 2);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            
        } else if (v.getId() == R.id.iv_voice) {
            startOpenVoice();
        } else if (v.getId() == R.id.rl_device_linkage) {
            if (!binding.ivDeviceLinkage.isSelected()) {
                binding.ivDeviceLinkage.setSelected(true);
                binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.colorTheme));
                binding.vpPlayerCamera.setFocusingVisibility(true);
            } else {
                binding.ivDeviceLinkage.setSelected(false);
                binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.black_color));
                binding.vpPlayerCamera.setFocusingVisibility(false);
            }
        } else if (v.getId() == R.id.cl_due_remind) {
            
        }

        // 去充值
        else if (v.getId() == R.id.btn_to_top_up) {
            // Opens the package web page with the device's identifiers and JSON; without a device
            // nothing happens.
            if (mDeviceBean != null) {
                String deviceJson = ABGsonUtil.gsonString(mDeviceBean);
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                        .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                        .withString("index_play_did", mDeviceBean.getDeviceToken())
                        .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", mDeviceBean.getDevType())
                        .withString("SETTING_DEVICE_INFO", deviceJson)
                        .withBoolean("DEVICE_STATUS", true)
                        .withInt("ABWEBVIEW_URL_INDEX", 2)
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
            }
        } else if (v.getId() == R.id.btn_cancel || v.getId() == R.id.iv_cancel) {
            //取消
            binding.clDueRemind.setVisibility(View.GONE);
            // Closing the reminder starts playback only for a valid package. With autoplay it goes
            // straight to itemConnectAndStart; otherwise needStartLive 2 makes the next online
            // status callback run itemConnectP2p.
            if (devicePackageStatus) {
                if (isAutoPlay == 1) {
                    itemConnectAndStart(deviceStatus);
                } else {
                    needStartLive = 2;
                }
            }

        } 
        else if (v.getId() == R.id.iv_hdr_back) {
            binding.recyclerviewControl1.setVisibility(View.VISIBLE);
            binding.clHdrBg.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_hdr || v.getId() == R.id.tv_hdr || v.getId() == R.id.tv_hdr2) {//HDR 模式 1
            // HDR options 1 and 2 send command 39 as on or off, with curSid 1 or 0.
            // updateLocalData then stores night video effects 1 or 0 once the (2, 15)
            // acknowledgement comes back true. Option 3 only updates the panel and the grid label.
            hdrSelectChange(1, true);
            ABToast.showLong(String.format(getString(R.string.S0790), getString(R.string.S0782)));
            refreshHdrInfo(getString(R.string.S0782));

            int mMsgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
            sendWebSocketCommand(39, true, mMsgId, 1);
            updateLocalData(mMsgId, 1);


        } else if (v.getId() == R.id.iv_black||v.getId() == R.id.tv_black||v.getId() == R.id.tv_black2) {//HDR 模式 2
            hdrSelectChange(2, true);
            ABToast.showLong(String.format(getString(R.string.S0790), getString(R.string.S0784)));
            refreshHdrInfo(getString(R.string.S0784));

            int mMsgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
            sendWebSocketCommand(39, false, mMsgId, 0);
            updateLocalData(mMsgId, 0);


        } else if (v.getId() == R.id.iv_color||v.getId() == R.id.tv_color ||v.getId() == R.id.tv_color) {//HDR 模式 3
            hdrSelectChange(3, true);
            ABToast.showLong(String.format(getString(R.string.S0790), getString(R.string.S0786)));
            refreshHdrInfo(getString(R.string.S0786));
        } else if (v.getId() == R.id.tv_exit_rock) {//退出摇篮
            binding.recyclerviewControl1.setVisibility(View.VISIBLE);
            binding.rlRockview.setVisibility(View.GONE);
            binding.tvExitRock.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tv_exit_pet) {//退出宠物专享
            binding.recyclerviewControl1.setVisibility(View.VISIBLE);
            binding.rlPetMusicMovement.setVisibility(View.GONE);
            binding.tvExitPet.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tv_more_feature) {//更多功能

            // The grid is set up each time the panel opens, and the item click listener is
            // registered again with it. The panel toggle after this block runs whether or not the
            // grid was set up.
            if (binding.clControlView1.getVisibility() == View.GONE) {
                if (null != mAdapter && mAdapter.getData().size() > 0) {

                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 3);
                    binding.recyclerviewControl1.setLayoutManager(gridLayoutManager);
                    binding.recyclerviewControl1.setAdapter(mAdapter);
                    ((SimpleItemAnimator) binding.recyclerviewControl1.getItemAnimator()).setSupportsChangeAnimations(false);
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        DeviceControlFeatureBean bean = mAdapter.getData().get(position);
                        // The item's status flips before dispatch, so the light branch reads the
                        // new state: true means the user is turning the light on.
                        bean.setFeatureStatus(!bean.isFeatureStatus());
                        if (bean.getFeatureId() == 10) {//开始录制视频
                            deviceFeatureStatus();
                            startRecordVideo();
                        } else if (bean.getFeatureId() == 11) {//抓拍
                            startScreenshotPicture();
                            deviceFeatureStatus();
                        } else if (bean.getFeatureId() == 1) {//补光灯
                            if (bean.isFeatureStatus()) {
                                // Turning the light on needs confirmation. Cancel reverts the
                                // item; confirm sends command 2 as on and stores night_mode 1
                                // after the (3, 1) acknowledgement.
                                new ABTipsDialog.Builder()
                                        .setTitle(R.string.configure_content19)
                                        .setCancelText(R.string.cancel)
                                        .setComfirmText(R.string.setting_fence_set_area_tips_turn_on)
                                        .setContent(getString(R.string.configure_content20))
                                        .setCancelInvoke(() -> {
                                            bean.setFeatureStatus(false);
                                            mAdapter.notifyDataSetChanged();
                                            return null;
                                        }).setConfirmInvoke(() -> {
                                            int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                                            FlavorAnalytics.onEvent(getContext(), "mob_livePortraitScreen_whiteLightSwitch");

                                            sendWebSocketCommand(2, true, mesgId, 0);

                                            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    CompletableFuture<Boolean> tokenFuture = ThreadCallback.Companion.getTokenFuture(mesgId, 3, 1);
                                                    try {
                                                        if (tokenFuture.get()) {
                                                            mDeviceBean.getDeviceConfBean().setNight_mode(1);
                                                            ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                                        }
                                                    } catch (ExecutionException | InterruptedException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });

                                            return null;
                                        })
                                        .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                        .show(getLifecycleActivity().getSupportFragmentManager(), getClass().getName());

                            } else {
                                // Turning the light off is sent at once and stored as night_mode 0
                                // when the acknowledgement is true.
                                int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                                FlavorAnalytics.onEvent(getContext(), "mob_livePortraitScreen_whiteLightSwitch");

                                sendWebSocketCommand(2, false, mesgId, 0);
                                
                                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        CompletableFuture<Boolean> tokenFuture = ThreadCallback.Companion.getTokenFuture(mesgId, 3, 1);
                                        try {
                                            if (tokenFuture.get()) {
                                                mDeviceBean.getDeviceConfBean().setNight_mode(0);
                                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                            }
                                        } catch (ExecutionException | InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        } else if (bean.getFeatureId() == 5) {//宠物音乐运动
                            // Pet feature. The latest device record from the database decides the
                            // mode: when both the music and dance masks are non-zero, each set bit
                            // becomes a list entry. Otherwise the plain amuse-pet command runs
                            // under a 10-second lock.
                            DeviceNew dn = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                            if ((dn != null && dn.getDeviceConfBean().getCarMusic() != 0) && dn.getDeviceConfBean().getCarDance() != 0) {
                                List<DeviceMoveMusicBean.DeviceMovementBean> movementBeanList = new ArrayList();
                                // carDance 13 is 1101 in binary and gives movements 1, 3 and 4.
                                // carMusic 5, or 101, gives music ids 11 and 13 below, because
                                // music ids are offset by 10.
                                String carDanceBinary = Integer.toBinaryString(dn.getDeviceConfBean().getCarDance());
                                if (!TextUtils.isEmpty(carDanceBinary)) {
                                    int count = carDanceBinary.length();
                                    for (int i = 0; i < count; i++) {
                                        DeviceMoveMusicBean.DeviceMovementBean movementBean = new DeviceMoveMusicBean.DeviceMovementBean();
                                        // substring(count-1-i, count-i) reads bit i counted from
                                        // the right end of the binary text, so the lowest bit
                                        // becomes id 1.
                                        String str = carDanceBinary.substring(count - (1 + i), count - i);
                                        if (TextUtils.isEmpty(str) || !str.equals("0")) {
                                            movementBean.setId(i + 1);
                                            movementBean.setName(getCarMusicDanceName(movementBean.getId()));
                                            movementBean.setTime(5);
                                            movementBeanList.add(movementBean);
                                        }
                                    }
                                }


                                List<DeviceMoveMusicBean.DeviceMusicBean> musicBeanList = new ArrayList();
                                String carMusicBinary = Integer.toBinaryString(dn.getDeviceConfBean().getCarMusic());
                                if (!TextUtils.isEmpty(carMusicBinary)) {
                                    int count = carMusicBinary.length();
                                    for (int i = 0; i < count; i++) {
                                        String str = carMusicBinary.substring(count - (1 + i), count - i);
                                        if (TextUtils.isEmpty(str) || !str.equals("0")) {
                                            musicBeanList.add(new DeviceMoveMusicBean.DeviceMusicBean(i + 11, getCarMusicDanceName(i + 11), false));
                                        }
                                    }
                                }


                                // Each adapter is built once. The first list shown is music when
                                // the device supports it, and movement otherwise.
                                if (null == musicMovementAdapter) { //音乐
                                    musicMovementAdapter = new ABPetMusicMovementAdapter(getLifecycleActivity(), R.layout.configure_item_music_choose, musicBeanList, 1, false);
                                    if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                                        initMusicData();
                                    }
                                }

                                if (null == movementAdapter) {


                                    movementAdapter = new ABPetMusicMovementAdapter(getLifecycleActivity(), R.layout.configure_item_movement_choose, movementBeanList, 2, false);
                                    if (devConfigs != null && !ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                                        initMovementData();
                                    }
                                }

                                binding.recyclerviewControl1.setVisibility(View.GONE);
                                binding.rlPetMusicMovement.setVisibility(View.VISIBLE);
                                binding.tvExitPet.setVisibility(View.VISIBLE);
                            } else {
                                // Without music and dance data the tap is not a toggle, so the
                                // item is reset. If no amuse session is running, one starts: live
                                // sound is muted for 10 seconds and command 36 goes out with
                                // curSid 0. A second tap during those seconds shows a busy toast.
                                bean.setFeatureStatus(false);
                                if (!binding.ivDeviceAmusePet.isSelected()) {
                                    binding.ivDeviceAmusePet.setSelected(true);
                                    binding.tvDeviceAmusePet.setTextColor(getResources().getColor(R.color.colorTheme));

                                    setLiveSoundOpen(false);
                                    // The timer's subscriber runs on an io thread, so the view
                                    // work is posted to the UI thread. Live sound is turned back
                                    // on whenever it is off, without checking isRecoverMute.
                                    disposable2 = Observable.timer(10, TimeUnit.SECONDS)
                                            .subscribeOn(Schedulers.io())
                                            .subscribe(new Consumer<Long>() {
                                                @Override
                                                public void accept(Long aLong) throws Exception {
                                                    getLifecycleActivity().runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            binding.tvDeviceAmusePet.setTextColor(getResources().getColor(R.color.black_color));
                                                            binding.ivDeviceAmusePet.setSelected(false);
                                                            if (!mIsLiveSoundOpen) {
                                                                setLiveSoundOpen(true);
                                                            }
                                                        }
                                                    });

                                                    if (disposable2 != null) {
                                                        disposable2.dispose();
                                                    }
                                                    disposable2 = null;
                                                }
                                            });

                                    sendWebSocketCommand(36, true, new Random().nextInt(Integer.MAX_VALUE - 1) + 1, 0);
                                } else {
                                    ABToast.showLong(getString(R.string.S0655));
                                }
                            }
                            // Returns before notifyDataSetChanged, since the pet branch has
                            // already updated its own views.
                            return;
                        } else if (bean.getFeatureId() == 7) {//反转画面
                            // The flip is sent as 180 or 0 and stored as video_flip once the (2,
                            // 2) acknowledgement is true.
                            isCheckFlip = bean.isFeatureStatus();
                            int msgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;

                            FlavorAnalytics.onEvent(getContext(), "mob_livePortraitScreen_reversePicture");
                            
                            sendWebSocketCommand(1, bean.isFeatureStatus(), msgId, 0);

                            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                                @Override
                                public void run() {
                                    CompletableFuture<Boolean> tokenFuture = ThreadCallback.Companion.getTokenFuture(msgId, 2, 2);
                                    try {
                                        if (tokenFuture.get()) {
                                            mDeviceBean.getDeviceConfBean().setVideo_flip(bean.isFeatureStatus() ? 180 : 0);
                                            ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                        }
                                    } catch (ExecutionException | InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                        mAdapter.notifyDataSetChanged();
                    });
                }
            }

            deviceFeatureStatus();



        } else if (v.getId() == R.id.btn_go_to_picture_photo_album) {
            binding.llSnapSmall.setVisibility(View.GONE);
            binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
            ARouterUtils.navigation("/local/LocalAlbumActivity");
        } else if (v.getId() == R.id.tv_stop_record) {
            startRecordVideo();
        }
    }

    /**
     * Switches a three-picture device to split view. The player ratio becomes 13.6:16, half of the
     * stacked 27.2:16, and the player uses the split arrangement for its frame sequence. The
     * choice is saved as status 1, so later layout resets keep it, and the focus markers are
     * hidden.
     */
    private void cameraToggleSplitScreen() {
        FlavorAnalytics.onEvent(getContext(), "mob_livePortraitScreen_splitScreen");
        // 创建新的约束集并克隆当前布局
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.cslFatherBg);
        constraintSet.setDimensionRatio(R.id.vp_player_camera,
                "w,13.6:16");
        // 应用改变后的布局设置
        constraintSet.applyTo(binding.cslFatherBg);

        // 创建新的约束集并克隆当前布局
        ConstraintSet constraintSet1 = new ConstraintSet();
        constraintSet1.clone(binding.cslFatherBgNew);
        constraintSet1.setDimensionRatio(R.id.csl_father_bg, "0");
        // 应用改变后的布局设置
        constraintSet1.applyTo(binding.cslFatherBgNew);
        int camerFrameSequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
        if (camerFrameSequence == 0) {
            binding.vpPlayerCamera.setPictureSplitScreen();
        } else if (camerFrameSequence == 1) {
            binding.vpPlayerCamera.setPictureSplitScreenNew();
        }
        binding.vpPlayerCamera.setPictureStatus(0);
        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 1);
        if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE || binding.vpPlayerCamera.getIvFocusing1().getVisibility() == View.VISIBLE) {
            binding.vpPlayerCamera.setFocusingVisibility(false);
            binding.vpPlayerCamera.setFocusing1Visibility(false);
        }
        initCameraChannelValue(camerFrameSequence);
    }

    /**
     * Renames the grid item with feature id 9 to the chosen night-vision effect, searching from
     * the end of the list, and redraws only that item. With no such item, an empty list or no
     * adapter, it does nothing.
     */
    private void refreshHdrInfo(String hdrEffect) {
        if (mAdapter == null) {
            return;
        }
        List<DeviceControlFeatureBean> list = mAdapter.getData();
        if (list.isEmpty()) {
            return;
        }
        int index = -1;
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getFeatureId() == 9) {
                index = i;
                list.get(index).setFeatureName(hdrEffect);
                break;
            }
        }
        if (index != -1) {
            mAdapter.notifyItemChanged(index);
        }
    }

    /**
     * 控制不同类型的选择状态
     */
    private void hdrSelectChange(int type, boolean isHdrClose) {
        // Highlights the one option row that matches type 1 to 3; any other type clears all three.
        // isHdrClose also closes the HDR panel and shows the feature grid again.
        binding.ivHdr.setSelected(type == 1);
        binding.tvHdr.setTextColor(ABResourcesUtil.getColor(type == 1 ? R.color.colorPrimary : R.color.color_black));
        binding.tvHdr2.setTextColor(ABResourcesUtil.getColor(type == 1 ? R.color.colorPrimary : R.color.colorGray3));
        binding.ivBlack.setSelected(type == 2);
        binding.tvBlack.setTextColor(ABResourcesUtil.getColor(type == 2 ? R.color.colorPrimary : R.color.color_black));
        binding.tvBlack2.setTextColor(ABResourcesUtil.getColor(type == 2 ? R.color.colorPrimary : R.color.colorGray3));
        binding.ivColor.setSelected(type == 3);
        binding.tvColor.setTextColor(ABResourcesUtil.getColor(type == 3 ? R.color.colorPrimary : R.color.color_black));
        binding.tvColor2.setTextColor(ABResourcesUtil.getColor(type == 3 ? R.color.colorPrimary : R.color.colorGray3));
        if (isHdrClose) {
            binding.recyclerviewControl1.setVisibility(View.VISIBLE);
            binding.clHdrBg.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the music list and handles one pick at a time. A pick clears every other selection,
     * sends command 36 with the music id, mutes live sound if it is on, and locks further picks
     * for 10 seconds. When the lock ends, live sound returns only if the user had turned it on
     * with the sound button.
     */
    private void initMusicData() {
        binding.abPetMusicMovement.setAdapter(musicMovementAdapter);
        ((SimpleItemAnimator) binding.abPetMusicMovement.getItemAnimator()).setSupportsChangeAnimations(false);
        musicMovementAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isPetDanceMusic) {
                ABToast.showLong(getString(R.string.S0655));
                return;
            }
            isPetDanceMusic = true;
            for (int index = 0; index < musicMovementAdapter.getData().size(); index++) {
                ((DeviceMoveMusicBean.DeviceMusicBean) musicMovementAdapter.getData().get(index)).setSelect(false);
            }
            DeviceMoveMusicBean.DeviceMusicBean deviceMusicBean = (DeviceMoveMusicBean.DeviceMusicBean) musicMovementAdapter.getData().get(position);
            deviceMusicBean.setSelect(true);
            sendWebSocketCommand(36, false, new Random().nextInt(Integer.MAX_VALUE - 1) + 1, deviceMusicBean.getId());
            if (mIsLiveSoundOpen) {
                setLiveSoundOpen(false);  //播放音乐时关闭直播声音
            }

            // 10秒后允许再次选择，并按需恢复直播声音
            disposable2 = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long along) throws Exception {
                    getLifecycleActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isPetDanceMusic = false;

                            if (!mIsLiveSoundOpen && isRecoverMute) {
                                isRecoverMute = false;
                                setLiveSoundOpen(true);
                            }

                        }
                    });

                    if (disposable2 != null) {
                        disposable2.dispose();
                    }
                    disposable2 = null;
                }
            });

            musicMovementAdapter.notifyDataSetChanged();

        });

    }


    /**
     * 等待指令结果后保存夜视效果到数据库
     */
    private void updateLocalData(int command, int skinBright) {
        // Its first argument is the command token. It waits on a pool thread for the (2, 15)
        // acknowledgement of that token and stores the night video effect only on true; a failed
        // or interrupted wait leaves the database as it was.
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                CompletableFuture<Boolean> cFuture = ThreadCallback.Companion.getTokenFuture(command, 2, 15);
                try {
                    boolean result = cFuture.get();
                    if (result) {
                        mDeviceBean.getDeviceConfBean().setNightVideoEffects(skinBright);
                        ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Same one-at-a-time flow as the music list, but with movement ids. It also refuses with a
     * toast while the adapter reports a movement in progress through getIsMovement.
     */
    private void initMovementData() {
        binding.abPetMusicMovement.setAdapter(movementAdapter);
        ((SimpleItemAnimator) binding.abPetMusicMovement.getItemAnimator()).setSupportsChangeAnimations(false);
        movementAdapter.setOnItemClickListener((adapter, view, position) -> {
            boolean mIsMovement = movementAdapter.getIsMovement();

            if (mIsMovement) {
                ABToast.showLong(getString(R.string.S0748));
            } else {
                if (isPetDanceMusic) {
                    ABToast.showLong(getString(R.string.S0655));
                    return;
                }
                isPetDanceMusic = true;
                for (int index = 0; index < movementAdapter.getData().size(); index++) {
                    ((DeviceMoveMusicBean.DeviceMovementBean) movementAdapter.getData().get(index)).setSelect(false);
                }
                DeviceMoveMusicBean.DeviceMovementBean deviceMovementBean = (DeviceMoveMusicBean.DeviceMovementBean) movementAdapter.getData().get(position);
                deviceMovementBean.setSelect(true);
                sendWebSocketCommand(36, false, new Random().nextInt(Integer.MAX_VALUE - 1) + 1, deviceMovementBean.getId());

                if (mIsLiveSoundOpen) {
                    setLiveSoundOpen(false);  //执行动作时关闭直播声音
                }
                disposable2 = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long along) throws Exception {

                        getLifecycleActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isPetDanceMusic = false;

                                if (!mIsLiveSoundOpen && isRecoverMute) {
                                    isRecoverMute = false;
                                    setLiveSoundOpen(true);
                                }
                            }
                        });

                        if (disposable2 != null) {
                            disposable2.dispose();
                        }
                        disposable2 = null;
                    }
                });
                movementAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * 切换控制面板的显示状态
     */
    private void deviceFeatureStatus() {
        // Showing the panel also brings it to the front among its siblings, so it draws above
        // them.
        if (binding.clControlView1.getVisibility() == View.GONE) {
            binding.clControlView1.bringToFront();
            binding.clControlView1.setVisibility(View.VISIBLE);
        } else {
            binding.clControlView1.setVisibility(View.GONE);
        }

    }

    /**
     * Slides the layout between translationY 0 and its full height over 300 ms: from 0 it moves to
     * the height, and from any other position back to 0.
     */
    private void toggleDrawer(ConstraintLayout drawerLayout1) {
        float currentY = drawerLayout1.getTranslationY();
        //把当前位置作为动画的开始位置，动画结束位置在 0 与 drawerLayout1.getHeight() 之间切换
        ObjectAnimator animator = ObjectAnimator.ofFloat(drawerLayout1, "translationY", currentY, currentY == 0 ? drawerLayout1.getHeight() : 0);
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Maps ids 1 to 5 to movement names and 11 to 18 to music names; any other id gets the name
     * for 18.
     */
    private String getCarMusicDanceName(int danceName) {
        String result = "";
        switch (danceName) {
            case 1:
                result = getString(R.string.S0700);
                break;
            case 2:
                result = getString(R.string.S0701);
                break;
            case 3:
                result = getString(R.string.S0702);
                break;
            case 4:
                result = getString(R.string.S0703);
                break;
            case 5:
                result = getString(R.string.S0704);
                break;

            case 11:
                result = getString(R.string.S0692);
                break;
            case 12:
                result = getString(R.string.S0693);
                break;
            case 13:
                result = getString(R.string.S0694);
                break;
            case 14:
                result = getString(R.string.S0695);
                break;
            case 15:
                result = getString(R.string.S0696);
                break;
            case 16:
                result = getString(R.string.S0697);
                break;
            case 17:
                result = getString(R.string.S0698);
                break;
            case 18:
                result = getString(R.string.S0699);
                break;
            default:
                result = getString(R.string.S0699);
                break;
        }


        return result;
    }

    /**
     * 开启对讲
     *
     * @param abPlayerController player
     */
    private void startIntercom(ABPlayerController abPlayerController) {
        // Starts talkback after taking a snapshot of the sound state. On success, the UI thread
        // turns the talk icon on, which also opens sound, and capture starts on the io thread with
        // the saved AFC flag; multi-camera or new-agreement devices use dual capture. On failure
        // the snapshot is dropped; -51 shows a dialog, and other codes disconnect and show the
        // network error. A message that is not a number ends in the empty catch, and nothing is
        // shown.
        isTalkbacIng = true;
        saveTalkbackSoundState();
        abPlayerController.startIntercom()
                .observeOn(Schedulers.io()).subscribe(new io.reactivex.Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Integer integer) {
                getLifecycleActivity().runOnUiThread(() -> {
                    setCameraIntercom(true);
                    isTalkbacIng = false;
                });
                ABLogUtil.LOGI(TAG, "startIntercom onNext code : " + integer, false);
                int algorithmFlag = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE", 0);
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 ||
                        ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    ABLogUtil.LOGI(TAG, "startIntercom onNext code : aaa" + integer, false);
                    ABAudioUtil.audioDualRecord(abPlayerController, 100, algorithmFlag);
                } else {
                    ABAudioUtil.audioRecord(abPlayerController, 100, algorithmFlag);
                }

            }


            @Override
            public void onError(Throwable e) {
                ABLogUtil.LOGE(TAG, "startIntercom onError errCode : " + e.getMessage(), false,true);
                getLifecycleActivity().runOnUiThread(() -> {
                    try {
                        isTalkbacIng = false;
                        hasTalkbackSoundSnapshot = false;
                        // -51: 其他用户正在对讲
                        if (Integer.parseInt(e.getMessage()) == -51) {
                            new ABTipsDialog.Builder().setContent(getString(R.string.p2p_other_intercom)).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
                        } else {
                            abPlayerController.disconnect().subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                                networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            });
                        }
                    } catch (Exception exception) {

                    }

                });
            }

            @Override
            public void onComplete() {
                ABLogUtil.LOGI(TAG, "startIntercom onComplete ", false);
            }
        });
    }


    /**
     * Starts local recording to a path from ABFileUtil. On a multi-camera device, a.mp4 also gets
     * a-two.mp4. On code 0 the paths are kept, the stop button replaces the fullscreen and more
     * buttons, and the chronometer starts from now.
     */
    private  void  startRecord()
    {
        String filePath = ABFileUtil.obtainVideoPath(ABUserWrapper
                .getInstance().getUserId(), binding.vpPlayerCamera
                .getPlayerController().getDID(), getString(R.string.toco_app_name));
        ABLogUtil.LOGI(TAG, "startLocalRec  path " + filePath,false);
        // Devices with more than one camera record a second file alongside the first
        if (devConfigs!=null && ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > 1) {
            String filePath1 = filePath.replace(".mp4", "-two.mp4");
            binding.vpPlayerCamera.getPlayerController().startDualLocalRec(filePath, filePath1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer errCode) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + errCode + "    path   : " + filePath, false);
                            if (errCode == 0) {
                                savePath = filePath;
                                savePath1 = filePath1;
                                binding.tvStopRecord.setVisibility(View.VISIBLE);
                                binding.tvFullscreen.setVisibility(View.GONE);
                                binding.tvMoreFeature.setVisibility(View.GONE);
                                binding.gCameraRecord.setVisibility(View.VISIBLE);
                                binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                try {
                                    // time is read right after setBase, so minutes is 0 and the
                                    // format becomes 00:%s for the whole recording. The text then
                                    // reads 00:MM:SS, the three-part form that the stop paths
                                    // parse.
                                    long time = SystemClock.elapsedRealtime() - binding.cCameraRecordTimer.getBase();
                                    int minutes = (int) ((time / 1000) / 60);
                                    binding.cCameraRecordTimer.setFormat("0" + minutes + ":%s");
                                    binding.cCameraRecordTimer.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + t.getMessage(),false, true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "startLocalRec onComplete ",false);
                        }
                    });
        } else {
            binding.vpPlayerCamera.getPlayerController().startLocalRec(filePath)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ",false);
                        }

                        @Override
                        public void onNext(Integer errCode) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + errCode + "    path   : " + filePath,false);
                            if (errCode == 0) {
                                savePath = filePath;
                                binding.tvStopRecord.setVisibility(View.VISIBLE);
                                binding.tvFullscreen.setVisibility(View.GONE);
                                binding.tvMoreFeature.setVisibility(View.GONE);
                                binding.gCameraRecord.setVisibility(View.VISIBLE);
                                binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                try {
                                    long time = SystemClock.elapsedRealtime() - binding.cCameraRecordTimer.getBase();
                                    int minutes = (int) ((time / 1000) / 60);
                                    binding.cCameraRecordTimer.setFormat("0" + minutes + ":%s");
                                    binding.cCameraRecordTimer.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + t.getMessage(),false, true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "startLocalRec onComplete ",false);
                        }
                    });
        }
    }

    /**
     * Talk button, ignored while a talkback change is in flight. If talkback is on, it is stopped,
     * and the icon resets whether the stop succeeds or fails. Otherwise talkback starts at once
     * when the microphone permission is granted. Without it, the explanation dialog appears and
     * the system request follows only after the user confirms. isPermissionsAudio records that a
     * request may follow, so the pause it causes is ignored.
     */
    private void startOpenVoice()
    {
        if(isTalkbacIng)
        {
            return;
        }

        isPermissionsAudio=lacksPermission(getLifecycleActivity(), Manifest.permission.RECORD_AUDIO);

        ABPlayerController playerController = binding.vpPlayerCamera
                .getPlayerController();
        FlavorAnalytics.onEvent(getContext(), "mob_livePortraitScreen_speak");

        if (playerController.isIntercomStart()) {
            isTalkbacIng=true;
            playerController.stopIntercom().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopIntercom onSubscribe ",false);
                        }

                        @Override
                        public void onNext(Integer errCode) {

                            ABLogUtil.LOGI(TAG, "stopIntercom onNext code : " + errCode,false);
                            if (errCode == 0) {
                                setCameraIntercom(false);
                            }
                            isTalkbacIng=false;
                            toggleController(true);
                        }

                        @Override
                        public void onError(Throwable t) {
                            ABLogUtil.LOGE(TAG, "stopIntercom onError errCode : " + t.getMessage(),false, true);
                            setCameraIntercom(false);
                            isTalkbacIng=false;
                            toggleController(true);

                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "stopIntercom onComplete ",false);
                        }
                    });
        } else {
            if (PermissionUtils.checkPermission(getLifecycleActivity(), Manifest.permission.RECORD_AUDIO)) {
                startIntercom(playerController);
            } else {
                // Explain the microphone permission before requesting it
                if (abFenceDialog != null) {
                    abFenceDialog.show(getChildFragmentManager(), TAG);
                } else {
                    abFenceDialog = new ABCommonNewDialog(getString(R.string.S0676), getString(R.string.S0677));
                    abFenceDialog.setCommonListener(new CommonListener() {
                        @Override
                        public void onSure(boolean clickNoPrompt) {
                            if (mRxPermissions == null) {
                                mRxPermissions = new RxPermissions(getLifecycleActivity());
                            }
                            mRxPermissions.request(Manifest.permission.RECORD_AUDIO)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aBoolean -> {
                                        if (aBoolean) {
                                            startIntercom(playerController);
                                        } else {
                                            ABToast.showShort(com.ixretro.abegal.main.R.string.intercom_permission_denied);
                                        }
                                    });
                        }

                        @Override
                        public void onCancel() {
                            isPermissionsAudio=false;
                            abFenceDialog.dismiss();
                        }
                    });
                    abFenceDialog.setBtnCancelText(getString(R.string.cancel));
                    abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorBlack));
                    abFenceDialog.setBtnSureText(getString(R.string.S0623));
                    abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                    abFenceDialog.show(getChildFragmentManager(), TAG);
                }
            }
        }
    }

    /**
     * Ignored while the play button is visible. Each tap flips isHideStatus: true shows the
     * controls and schedules their hide, and false hides the thumbnail and the controls at once.
     */
    private void  setControlsPlayerReveal() {
        ABLogUtil.LOGI(TAG, "setControlsPlayerReveal start",false);

        if(binding.llCameraPlay.getVisibility()==View.VISIBLE)
        {
            return;
        }
        isHideStatus=!isHideStatus;
        ABLogUtil.LOGI(TAG, "setControlsPlayerReveal isHide======" + isHideStatus,false);
        if (isHideStatus) {
            toggleController(false);
        } else {
            binding.llSnapSmall.setVisibility(View.GONE);
            binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
            setControllerVisibility(true);
        }
    }

    /**
     * Restores the default titles while picture switch 1 is active. For picNumber 0 it also shows
     * the focus marker if linkage is selected and the linkage button is hidden; other values only
     * retitle.
     */
    private void  resetPictureSwitchStatus(int picNumber)
    {

        int isPicSwitch = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
       if(picNumber==0)
       {
           if(isPicSwitch==1)
           {
               binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
               if (devConfigs != null && ( ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3 ||
                             (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 2 &&  ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 3))  )
               {
                   binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
               }else  if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) != 3) {
                   binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
               }

               binding.vpPlayerCamera.getTextView3().setText(getString(com.ixretro.abegal.main.R.string.S0726));
               if(binding.rlDeviceLinkage.getVisibility()==View.GONE&&binding.ivDeviceLinkage.isSelected())
               {
                   binding.vpPlayerCamera.setFocusingVisibility(true);
               }
           }
       }else{
           if(isPicSwitch==1)
           {
               binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
               if (devConfigs != null && ( ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3||
                             (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 2 &&  ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 3))  )
               {
                   binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
               }else  if (devConfigs != null &&  ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 2 &&  ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) != 3) {
                   binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
               }

               binding.vpPlayerCamera.getTextView3().setText(getString(com.ixretro.abegal.main.R.string.S0726));
           }
       }
    }

    /**
     * Opens the data top-up page with the device's SIM cards as JSON. No cards shows a toast. One
     * card becomes a single object holding iccid and status 0 inside an array, and several cards
     * become a plain array of ICCID strings such as ["A","B"]. The user token comes from the
     * default SharedPreferences. Any exception, including a null card list, is swallowed.
     */
    private void JumpToTopUpActivity() {
        try {
            if (mDeviceBean.getSimCards().size() == 0) {
                ABToast.showLong(getString(R.string.S0415));
                return;
            }
            String mIccid = "";
            if (mDeviceBean.getSimCards().size() == 1) {
                JSONArray jsonArray = new JSONArray();
                JSONObject map = new JSONObject();
                map.put("iccid", mDeviceBean.getSimCards().get(0).getIccid());
                map.put("status", 0);
                jsonArray.put(map);
                mIccid = jsonArray.toString();
            } else {
                JSONArray jsonArray = new JSONArray();
                for (ABSimCard simCardInfo : mDeviceBean.getSimCards()) {
                    jsonArray.put(simCardInfo.getIccid());
                }
                mIccid = jsonArray.toString();
            }
            String token = SPUtils.getInstance().getString("new_platform_app_token", "");
            ARouter.getInstance().build("/activity/CloudH5TrafficTopUpNewActivity").withString("mIccid", mIccid).
                    withString("iccidFlag", "0").
                    withString("deviceDid", "" + mDeviceBean.getDid()).
                    withString("deviceName", mDeviceBean.getRemark()).
                    withString("deviceTypeToken", mDeviceBean.getDevType()).
                    withString("userToken", token).
                    withString("WEB_APPId", "YOUR_WEB_APP_ID").
                    withString("DEVICETOKEN", mDeviceBean.getDeviceToken()).navigation();
        } catch (Exception ex) {

        }
    }

    /**
     * Hands the stream to the full-screen player for result 111; an invalid package shows the
     * reminder instead. mIsJumpLivePlayer is set before the start, so the pause that follows keeps
     * the connection open. The bundle carries ids, config ids, sound state, definition and
     * linkage. During a recording it also carries the path and the chronometer base and format, so
     * the timer continues on that screen.
     */
    private void JumpCameraPlayActiviyt() {
        if(mDeviceBean==null)
        {
            return;
        }
        if(!devicePackageStatus)
        {
            devicePackageDialogTips();
            return;
        }

        if(!binding.vpPlayerCamera.getPlayerController().isLiveStart())
        {
            binding.vpPlayerCamera.setPictureStatus(0);
        }
        mIsJumpLivePlayer=true;
        Intent intent = new Intent(getLifecycleActivity(), CameraThreePlayNewActivity.class);
        Bundle bundle = new Bundle();
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        bundle.putString("index_play_did", mDeviceBean.getDeviceToken());
        bundle.putString("index_play_devicetoken", mDeviceBean.getDeviceToken());
        bundle.putString("index_play_deviceid", "" + mDeviceBean.getDid());
        ABLogUtil.LOGI("Camera Activity Start !", "" + mDeviceBean.getConfigId(),false);
        bundle.putInt("index_device_configid", mDeviceBean.getConfigId());
        bundle.putInt("index_device_custom_configid", mDeviceBean.getCustomConfigId());

        bundle.putBoolean("index_play_mute", mIsLiveSoundOpen);
        bundle.putInt("index_play_mute_volume",mRingerVolume);
        bundle.putBoolean("INDEX_PLAY_JUMP_FROM_MAIN", true);
        bundle.putInt("INDEX_PLAY_REQUEST_CODE", 111);
        bundle.putString("device_type",deviceType);
        bundle.putBoolean("DEVICE_DEFINITION", binding.ivNewDefinition.isSelected());
        bundle.putString("mDeviceMine",mDeviceMine);
        if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE || binding.vpPlayerCamera.getIvFocusing1().getVisibility() == View.VISIBLE) {
            bundle.putBoolean("INDEX_VIDEO_LINKAGE", true);
        }
        // Hand an ongoing local recording over to the player activity
        if (playerController.isLiveStart() && playerController.isLocalRecStart()) {
            bundle.putString("index_play_record_path", savePath);
            bundle.putLong("index_play_record_base", binding.cCameraRecordTimer.getBase());
            bundle.putString("INDEX_PLAY_RECORD_TIME", binding.cCameraRecordTimer.getFormat());
        }

        intent.putExtras(bundle);
        startActivityForResult(intent, 111);
    }

    /**
     * Stores the snapshot in the background, shows it as a thumbnail with a link to the album, and
     * hides both after 3 seconds. Multi-camera devices first set the thumbnail ratio to 18.2:16.
     * If the thumbnail is already visible, only the image is replaced and no new timeout is
     * queued.
     */
    private void saveSnap(Bitmap bitmap, String downloadTime1, int gifwidth, int gifheight) {

        SaveFileSnap(bitmap, downloadTime1, gifwidth, gifheight);

        binding.ivSnapSmallImg.setImageBitmap(bitmap);
        FlavorAnalytics.onEvent(getContext() , "mob_livePortraitScreen_snapScreen");

        if(binding.llSnapSmall.getVisibility() == View.GONE){
            if (devConfigs!=null&&ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==2&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)!=3) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.clParentView);
                constraintSet.setDimensionRatio(R.id.ll_snap_small,"w,18.2:16");
                constraintSet.applyTo(binding.clParentView);
            }else if (devConfigs!=null&&(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==3||(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==2&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==3))) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.clParentView);
                constraintSet.setDimensionRatio(R.id.ll_snap_small,"w,18.2:16");
                constraintSet.applyTo(binding.clParentView);
            }
            binding.llSnapSmall.bringToFront();
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            binding.llGoToPicturePhotoAlbum.bringToFront();
            binding.llGoToPicturePhotoAlbum.setVisibility(View.VISIBLE);
            mHandler.postDelayed(() -> getLifecycleActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.llSnapSmall.setVisibility(View.GONE);
                    binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
                }
            }), 3000);
        }
    }
    /**
     * Saves through ABFileUtil.saveSnap on an io thread; failures are only logged, and RxLife ends
     * the subscription with the fragment.
     */
    private void SaveFileSnap(Bitmap bitmap, String downloadTime1, int gifwidth, int gifheight) {
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), downloadTime1, ABTimeUtil.obtainDefaultTime(), gifwidth, gifheight, getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(file -> {

                }, e -> ABLogUtil.LOGE(TAG, " error : " + e.getMessage(), false, true));
    }

    /**
     * 保存对讲操作前的声音开关状态快照
     */
    private void saveTalkbackSoundState() {
        // Overwrites any earlier snapshot. restoreTalkbackSoundState applies it once and then
        // discards it.
        talkbackSoundOpenBeforeStart = mIsLiveSoundOpen;
        hasTalkbackSoundSnapshot = true;
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        ABLogUtil.LOGI(TAG, "saveTalkbackSoundState \u4fdd\u5b58\u5bf9\u8bb2\u524d\u58f0\u97f3\u72b6\u6001 soundOpen : " + talkbackSoundOpenBeforeStart + " , mIsLiveSoundOpen : " + mIsLiveSoundOpen + " , playerIsMute : " + (playerController == null ? "null" : playerController.getIsMute()), false);
    }

    /**
     * 恢复对讲操作前的声音开关状态（对讲结束时调用）
     */
    private void restoreTalkbackSoundState() {
        // Without a snapshot nothing changes. The stop paths and showItemPlayIcon can therefore
        // all call this, and the sound is restored only once.
        if (!hasTalkbackSoundSnapshot) {
            ABLogUtil.LOGI(TAG, "restoreTalkbackSoundState \u65e0\u5bf9\u8bb2\u524d\u58f0\u97f3\u5feb\u7167\uff0c\u8df3\u8fc7\u6062\u590d", false);
            return;
        }
        hasTalkbackSoundSnapshot = false;
        ABLogUtil.LOGI(TAG, "restoreTalkbackSoundState \u6062\u590d\u5bf9\u8bb2\u524d\u58f0\u97f3\u72b6\u6001 soundOpen : " + talkbackSoundOpenBeforeStart + " , \u5373\u5c06 setLiveSoundOpen : " + talkbackSoundOpenBeforeStart, false);
        setLiveSoundOpen(talkbackSoundOpenBeforeStart);
    }

    /**
     * Talk on also forces live sound on; talk off puts back the sound state saved before talkback,
     * if one exists.
     */
    private void setCameraIntercom(boolean interphone) {
        if (interphone) {
            binding.ivVoice.setImageResource(R.drawable.ic_care_voicecall_on_max);
            //同时打开声音
            setLiveSoundOpen(true);
        } else {
            binding.ivVoice.setImageResource(R.drawable.ic_care_voicecall_off_max);
            // 恢复对讲操作前的声音开关状态
            restoreTalkbackSoundState();
        }
    }

    /**
     * One-shot idle timer that ticks every second with an empty tick. When it ends, the countdown
     * dialog shows and live play stops if video is on screen.
     */
    private void startCountDownTimer(int millisInFuture) {
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                startCountdown();
                if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                    stopLivePlay(true);
                    showPlayerLoading(getString(R.string.disconnecting));
                }
            }
        };
        countDownTimer.start();
    }

    private void stopCountDownTimer() {
        // Cancelling and forgetting the timer makes the restart in getOrientation do nothing until
        // a new timer exists.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Shows the countdown dialog on the host's fragment manager unless the host is finishing.
     * Either button cancels the idle timer and closes the dialog.
     */
    private void startCountdown() {
        ABTimeTipsDialog1 dialog = new ABTimeTipsDialog1();
        dialog.setTitle(requireActivity().getString(R.string.configure_content1));
        dialog.setContext(requireActivity().getString(R.string.configure_content2));
        dialog.setOnTimeTipsListener(new OnLoginOutListener() {
            @Override
            public void onLoginOut() {
                stopCountDownTimer();
                dialog.dismiss();
            }

            @Override
            public void onCanel() {
                stopCountDownTimer();
                dialog.dismiss();
            }
        });
        if (!getLifecycleActivity().isFinishing())
            dialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
    }

    /**
     * Type 0 loads the live animation, and any other type loads resource 0 in its place. The
     * animation row stays hidden in both cases.
     */
    private void showLiveGif(int showType) {
        if (showType == 0) {
            ABGlideUtil.loadGif(binding.ivLiveGif, R.drawable.live_state);
            binding.llLiveGif.setVisibility(View.GONE);
        } else {
            ABGlideUtil.loadGif(binding.ivLiveGif, 0);
            binding.llLiveGif.setVisibility(View.GONE);
        }
    }

    /**
     * Stops recording behind a loading dialog. On code 0 the chronometer text, such as 00:00:03,
     * is split into hours, minutes and seconds. Under 5 seconds the file, both files on
     * multi-camera devices, is deleted; otherwise it is kept. Toasts appear only when showToast1
     * is true. The album scanner is told about the paths, they are cleared, and the controls' hide
     * is scheduled again. On error only the dialog and paths are reset.
     */
    private void stopLocalRec(boolean showToast1) {
        if (devConfigs!=null&&ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > 1) {
            binding.vpPlayerCamera.getPlayerController().stopDualLocalRec()
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                    showDialogLoading(getString(R.string.S0747));
                }

                @Override
                public void onNext(Integer code) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code + "    path   : " + savePath, false);
                    if (code == 0) {
                        String time = binding.cCameraRecordTimer.getText().toString().trim();
                        String[] split = time.split(":");
                        ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                        int hour = Integer.parseInt(split[0]);
                        int minute = Integer.parseInt(split[1]);
                        int second = Integer.parseInt(split[2]);
                        if (hour == 0 && minute == 0 && second < 5) {
                            if (showToast1) {
                                new ABToast.Builder(getLifecycleActivity().getApplicationContext())
                                        .setMessage(getString(R.string.record_duration_too_short))
                                        .show();//录像时长太短
                            }
                            new File(savePath).delete();
                            new File(savePath1).delete();
                        } else {
                            if (showToast1) {
                                ABToast.showShort(R.string.record_saved);
                            }
                        }
                        binding.tvStopRecord.setVisibility(View.GONE);
                        binding.tvFullscreen.setVisibility(View.VISIBLE);
                        binding.tvMoreFeature.setVisibility(View.VISIBLE);
                        binding.cCameraRecordTimer.stop();
                        binding.gCameraRecord.setVisibility(View.GONE);
                    }
                    dismissDialogLoading();
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                    savePath = "";
                    savePath1 = "";
                    toggleController(true);
                }

                @Override
                public void onError(Throwable e) {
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
        } else {
            binding.vpPlayerCamera.getPlayerController().stopLocalRec()
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                    showDialogLoading(getString(R.string.S0747));
                }

                @Override
                public void onNext(Integer code) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code + "    path   : " + savePath, false);
                    if (code == 0) {
                        String time = binding.cCameraRecordTimer.getText().toString().trim();
                        String[] split = time.split(":");
                        ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                        int hour = Integer.parseInt(split[0]);
                        int minute = Integer.parseInt(split[1]);
                        int second = Integer.parseInt(split[2]);
                        if (hour == 0 && minute == 0 && second < 5) {
                            if (showToast1) {
                                new ABToast.Builder(getLifecycleActivity().getApplicationContext())
                                        .setMessage(getString(R.string.record_duration_too_short))
                                        .show();//录像时长太短
                            }
                            new File(savePath).delete();
                        } else {
                            if (showToast1) {
                                ABToast.showShort(R.string.record_saved);
                            }
                        }
                        binding.tvStopRecord.setVisibility(View.GONE);
                        binding.tvFullscreen.setVisibility(View.VISIBLE);
                        binding.tvMoreFeature.setVisibility(View.VISIBLE);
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
     * Shows an error panel whose retry works only on network type 3 or 4; on other types the tap
     * does nothing. The retry restarts the live animation when the action text is main_open_live,
     * and reconnects otherwise.
     */
    private void networkError(String msg, String action) {
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        showPlayerError(msg, action, view -> {
            int type = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            // only retry for network types 3 and 4
            switch (type) {
                case 3:
                case 4:
                    if (action.equals(getString(R.string.main_open_live))) {
                        backWatchLive();
                    } else {
                        showPlayerLoading(getString(R.string.loading));
                        itemConnectAndStart(deviceStatus);
                    }
                    break;
            }
        });
    }


    /**
     * Logs and sends a TocoLink wake-up; every caller passes the device id as the argument.
     */
    private void wakeUpDevice(long interval) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup" + "====" + interval, false);
        ABLogUpUtil.writeLiveLog(mDid, "给设备发送唤醒指令");
        TocoLinkUtils.getInstance().wakeupDevice(interval);
    }

    /**
     * Connects the controller through a TocoLink address. isSendWebsocketing allows one attempt at
     * a time, and a call made while it is set is ignored. The lock is released by the result, by
     * an error, by showPlayerError or by a 10-second timer, whichever comes first.
     */
    private void itemConnectAndStart(P2pInfoBean info) {

        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            ABLogUpUtil.writeLiveLog(mDid, "开始连接P2P");
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + playerController.getConnectStatus() + " " + playerController, false);

            playerController.connectNewPlatfrom(info,devConfigs,customDevConfigId)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            isSendWebsocketing = false;
                            // An early finish disposes the 10-second timer so it does not fire
                            // later.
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
            disposable = Observable.timer(10, TimeUnit.SECONDS)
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
     * Wakes a sleeping battery device and starts live play once it comes online. needStartLive 1
     * lets the status callback start playback. Separately, a check after 1.5 seconds starts it if
     * the device is already online, and a check after 12 seconds shows a wake-up error with a
     * retry if the device still reports sleep (2). Both timers end with the fragment through
     * RxLife.
     */
    private void itemWakeUpDevice() {
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }
        needStartLive = 1;
        wakeUpDevice(mDeviceBean.getDid());
        showPlayerLoading(getString(R.string.loading));
        // start playing once the device has come online
        Observable.timer(1500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).as(RxLife.as(this)).subscribe(aLong -> {
            if (deviceStatus == 1 && needStartLive == 1) {
                getLifecycleActivity().runOnUiThread(() -> {
                    if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                        getDeviceCarInfoTocoLink();
                    }
                    itemConnectAndStart(deviceStatus);
                });
            }
        });
        // report an error if the device failed to wake up
        Observable.timer(12, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).as(RxLife.as(this)).subscribe(aLong -> {
            if (deviceStatus == 2 && needStartLive == 1) {
                needStartLive = 0;
                getLifecycleActivity().runOnUiThread(() -> showPlayerError(getString(R.string.S0645) + "(300402,01)", getString(R.string.main_reconnect), v -> {
                    needStartLive = 0;
                    itemWakeUpDevice();
                }));
            }
        });
    }

    /**
     * Starts live play on the direct P2P path. An invalid package shows the reminder. Battery
     * devices that are not online are woken first and started from there, while online ones still
     * get a wake-up. Connect status 1 shows a busy error; 0 or 3 disposes, disconnects and
     * connects again; 2 and any other value connect. A connect result of 0 prepares the surfaces
     * and starts live play; any other result becomes an error whose message is the number.
     */
    private void itemConnectAndStart(int lineStatus) {
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }

        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
            ABLogUtil.LOGI(TAG, "deviceType line status====" + lineStatus, false);
            if (lineStatus != 1) {
                itemWakeUpDevice();
                return;
            } else {
                wakeUpDevice(mDeviceBean.getDid());
                if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                    getDeviceCarInfoTocoLink();
                }
            }
        }

        FlavorAnalytics.onEvent(getContext(), "mob_video_liveBroadcast_startPlay");
        showLiveGif(0);
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        ABLogUtil.LOGI(TAG, "connectAndStart into in getConnectStatus=" + playerController.getConnectStatus(), false);

        Observable<Integer> observable = null;
        // Status 1 counts as busy, so no new connection is attempted and the user is offered a
        // retry.
        if (playerController.getConnectStatus() == 1) {
            showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {
                showPlayerLoading(getString(R.string.loading));
                itemConnectAndStart(deviceStatus);
            });
            return;
        } else if (playerController.getConnectStatus() == 0
                || playerController.getConnectStatus() == 3) {
            // Disconnect the current p2p connection
            playerController.dispose();
            observable = playerController.disconnect().observeOn(Schedulers.io()).flatMap(integer -> playerController.connect());
        } else if (playerController.getConnectStatus() == 2) {
            if (mIsJumpLivePlayer || isNewP2P) {
                observable = playerController.connect().observeOn(Schedulers.io());
            } else {
                showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {
                    showPlayerLoading(getString(R.string.loading));
                    itemConnectAndStart(deviceStatus);
                });
                return;
            }
        } else {
            observable = playerController.connect().observeOn(Schedulers.io());
        }

        observable.flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
            if (integer == 0) {
                FlavorAnalytics.onEvent(getContext(), "mob_video_liveBroadcast_callBackLiving");
                if (!playerController.isLiveStart()) {
                    // The surface follows the layout: two cameras with two pictures, two cameras
                    // with three pictures, three cameras, or one surface otherwise. This code runs
                    // on an io thread, and only the visibility change is posted to the UI.
                    binding.vpPlayerCamera.setRegionStatus(-1);

                    if (devConfigs != null) {
                        if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2) && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                            binding.vpPlayerCamera.setJNISurface1(true);
                        } else if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2) && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                            binding.vpPlayerCamera.setJNISurface2(true);
                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                            binding.vpPlayerCamera.setJNISurface3(true);
                        } else {
                            getLifecycleActivity().runOnUiThread(() -> {
                                binding.vpPlayerCamera.getClTextureView().setVisibility(View.GONE);
                                binding.vpPlayerCamera.getClTextureView1().setVisibility(View.GONE);
                            });
                            binding.vpPlayerCamera.setJNISurface(true);
                        }

                        // Low-delay devices switch off audio and video sync on the controller
                        // before playback starts.
                        if (ABConfigConstant.isSupportVideoLowDelay(devConfigs, customDevConfigId)) {
                            playerController.setSupportAVSync(false);
                        }

                        // The channel titles are views, so they are set on the main thread (this runs on io).
                        getLifecycleActivity().runOnUiThread(() -> initCameraChannelValue(ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId)));
                    }
                }

                // Each start replaces the 15-second watchdog. It raises an error only if the panel
                // still shows the loading text, so playback that has reached its first frame,
                // which hides the panel, is left alone.
                if (disposable3 != null) {
                    disposable3.dispose();
                    disposable3 = null;
                }
                disposable3 = Observable.timer(15, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                if (binding != null
                                        && binding.clErrorPanel.getVisibility() == View.VISIBLE
                                        && binding.tvPlayerErrorLoading.getVisibility() == View.VISIBLE
                                        && binding.tvPlayerErrorLoading.getText().toString().equals(getString(R.string.loading))) {
                                    getLifecycleActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showPlayerError(getString(R.string.S0365) + "\n-30040101", getString(R.string.main_reconnect),
                                                    new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            itemConnectAndStart(deviceStatus);
                                                        }
                                                    });
                                        }
                                    });
                                }
                                if (disposable3 != null) {
                                    disposable3.dispose();
                                }
                                disposable3 = null;
                            }
                        });

                // Wi-Fi devices start at the stored resolution and others at 0; a device without
                // configuration data also uses 0.
                if (mDeviceBean != null && mDeviceBean.getDeviceConfBean() != null) {
                    int resolution = mDeviceBean.getDeviceConfBean().getResolution();
                    ABLogUtil.LOGI(TAG, "[P2P] START live play.....resolution====" + resolution, false);
                    if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId)) {
                        return playerController.startLivePlay("", resolution);
                    } else {
                        return playerController.startLivePlay("", 0);
                    }
                }
                return playerController.startLivePlay("", 0);
            }
            ABLogUtil.LOGI(TAG, "[P2P] START live error....." + integer, false);
            // The Error's message is the connect code, such as -53, which onError parses back.
            return Observable.error(new Error(String.valueOf(integer)));

        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ABLogUtil.LOGI(TAG, " ABPlayer.subscribeListener(mOnEventCallBackListener) 1111 ", false);
                        // The event listener is subscribed before any frame can arrive. If live
                        // play was already running, the page shows the playing state at once
                        // rather than the loading panel.
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        if (!playerController.isLiveStart()) {
                            showPlayerLoading(getString(R.string.loading));
                            ABLogUtil.LOGI(TAG, "connect onSubscribe 111", false);
                        } else {
                            showItemPauseIcon();
                            binding.ivCameraClose.setAlpha(1.0f);
                            toggleController(true);
                            binding.vpPlayerCamera.setRegionStatus(-1);
                            if (devConfigs != null) {
                                if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                    binding.vpPlayerCamera.setJNISurface1(false);
                                } else if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2) && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                    binding.vpPlayerCamera.setJNISurface2(false);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                                    binding.vpPlayerCamera.setJNISurface3(false);
                                } else {
                                    binding.vpPlayerCamera.setJNISurface(false);
                                }
                            }
                            ABLogUtil.LOGI(TAG, "connect onSubscribe 222", false);
                            binding.ivLastPlayerSnap.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNext(Integer o) {
                        // Each emission keeps the screen on while video plays; every stop path
                        // clears the flag again.
                        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        showLiveGif(0);
                        toggleController(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        try {
                            // The stream error carries the numeric code as its message, set where
                            // non-zero connect results become an Error. A message that is not an
                            // integer throws here, and the catch shows a generic error panel in
                            // place of the loading view.
                            int aLong = Integer.parseInt(message);
                            // Codes -53 and -213 keep the controller's connect status. All other
                            // codes set it to 3, which the next start treats as needing a
                            // disconnect first.
                            if (aLong != -53 && aLong != -213) {
                                playerController.setP2pConnectStatus(3);
                            }
                            FlavorAnalytics.onEvent(getContext(), getMobAgentString(aLong));

                            // The disconnect finishes before the panel is chosen, so the retry
                            // button always begins from a disconnected controller.
                            playerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {

                                if (aLong == -53) {
                                    if (disposable3 != null) {
                                        disposable3.dispose();
                                    }
                                    showPlayerError(getString(R.string.S0328), getString(R.string.main_reconnect), v -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart(deviceStatus);
                                    });
                                } else if (aLong == -17) {
                                    if (disposable3 != null) {
                                        disposable3.dispose();
                                    }
                                    showPlayerError(getString(R.string.S0326), getString(R.string.main_reconnect), v -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart(deviceStatus);
                                    });
                                } else if (aLong == -213) {
                                    if (disposable3 != null) {
                                        disposable3.dispose();
                                    }
                                    showPlayerError(getString(R.string.str_device_error_limit), getString(R.string.main_reconnect), v -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart(deviceStatus);
                                    });
                                } else if (aLong == -3 || aLong == -6) {
                                    if (disposable3 != null) {
                                        disposable3.dispose();
                                    }
                                    showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect), v -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart(deviceStatus);
                                    });
                                } else {
                                    // Codes above 1000 are shown with 1000 subtracted, so 1004
                                    // shows -2001192,4.
                                    if (aLong > 1000) {
                                        if (disposable3 != null) {
                                            disposable3.dispose();
                                        }
                                        showPlayerError(getString(R.string.S0365) + "\n-2001192," + (aLong - 1000), getString(R.string.main_reconnect), v -> {
                                            showPlayerLoading(getString(R.string.loading));
                                            itemConnectAndStart(deviceStatus);
                                        });
                                    } else {
                                        if (disposable3 != null) {
                                            disposable3.dispose();
                                        }
                                        showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect), v -> {
                                            showPlayerLoading(getString(R.string.loading));
                                            itemConnectAndStart(deviceStatus);
                                        });
                                    }

                                }

                            });
                        } catch (Exception e1) {
                            // A message that cannot be parsed still marks the connection as status
                            // 3 and offers a reconnect.
                            playerController.setP2pConnectStatus(3);
                            if (disposable3 != null) {
                                disposable3.dispose();
                            }
                            showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect), v -> {
                                showPlayerLoading(getString(R.string.loading));
                                itemConnectAndStart(deviceStatus);
                            });
                        }
                        ABLogUtil.LOGE(TAG, "connect onError errCode : " + message, false, true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "onComplete ", false);
                    }
                });
    }

    private void initDynamicInfo(){
        // Observes the device record and applies each update: online state, battery, the light
        // item from night_mode, signal strength, the night-vision choice, the flip flag and the
        // upgrade badge. The lambda parameter shadows the field and is copied into it first, so
        // later code sees the newest record. Missing configuration data or a missing firmware
        // version stops the update at that point.
        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(mDeviceBean.getDid()).observe(this, mDeviceBean -> {
            if (mDeviceBean == null) {
                return;
            }
            this.mDeviceBean = mDeviceBean;

            /*
              更新在线状态
             */
                if (mDeviceBean.getOnlineStatus() != null) {
                    statusUpdate(mDeviceBean.getOnlineStatus());
                } else {
                    statusUpdate(0);
                }

            /*
              更新设备升级状态
              更新夜晚模式
              更新信号强度
             */
            if (mDeviceBean.getDeviceConfBean() == null) {
                return;
            }
                /*
                 * 刷新电量 begin 判空
                 */
                if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                    ABLogUtil.LOGI(TAG, "get battery by kim=====" + mDeviceBean.getDeviceConfBean().getCharge(), false);
                    // Null charge or capacity is passed as 0.
                    updateBattery(mDeviceBean.getDeviceConfBean().getCharge() == null ? 0 : mDeviceBean.getDeviceConfBean().getCharge().intValue(), mDeviceBean.getDeviceConfBean().getCapacity() == null ? 0 : mDeviceBean.getDeviceConfBean().getCapacity().intValue());
                }
                /*
                 * 刷新夜晚模式
                 */
                int night_model = mDeviceBean.getDeviceConfBean().getNight_mode() == null ? 0 : mDeviceBean.getDeviceConfBean().getNight_mode();
                // The light item, feature id 1, is checked when night_mode is 1 and cleared for
                // any other value, including null.
                if (mAdapter != null && mAdapter.getData().size() > 0) {
                    List<DeviceControlFeatureBean> mData = mAdapter.getData();
                    for (int i = 0; i < mData.size(); i++) {
                        if (mData.get(i).getFeatureId() == 1) {
                            mData.get(i).setFeatureStatus(night_model == 1 ? true : false);
                            mAdapter.notifyItemChanged(i);
                            break;
                        }
                    }

                }
                /*
                 * 刷新信号强度
                 */
                if (mDeviceBean.getDeviceConfBean().getWifi_rssi() != null) {
                    updateWifiSignal(mDeviceBean.getDeviceConfBean().getWifi_rssi());
                }
                /*
                 * 刷新夜视增强
                 */
                if (devConfigs != null && ABConfigConstant.IsSupportSetNightVideoEffects(devConfigs, customDevConfigId)) {
                    // Night effect 0 selects the second option and 1 the first, matching the
                    // values the HDR buttons store; other values leave the panel as it is.
                    if (mDeviceBean.getDeviceConfBean().getNightVideoEffects() == 0) {
                        hdrSelectChange(2, false);
                        refreshHdrInfo(getString(R.string.S0784));
                    } else if (mDeviceBean.getDeviceConfBean().getNightVideoEffects() == 1) {
                        hdrSelectChange(1, false);
                        refreshHdrInfo(getString(R.string.S0782));
                    }
                }
                /*
                 * 刷新 video_flip
                 */
                isCheckFlip = mDeviceBean.getDeviceConfBean().getVideo_flip() != null && mDeviceBean.getDeviceConfBean().getVideo_flip() != 0 ? true : false;

            if (mDeviceBean.getDeviceConfBean().getFirmware_version() == null) {
                return;
            }
            ABOTAInfoBean abOTAInfoBean = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(mDeviceBean.getDeviceToken());
                if (null != abOTAInfoBean) {
                    String strNum = mDeviceBean.getDeviceConfBean().getFirmware_version();
                    // Only the text after the last '-' is compared, so firmware abc-1.0.2.3.4
                    // gives 1.0.2.3.4 and the value 131844. An equal version code means the device
                    // is up to date, and the badge is hidden.
                    String[] strNums = strNum.split("-");
                    if (versionToNum(strNums[strNums.length - 1]) == abOTAInfoBean.getVersionCode()) {
                        // 没有升级新版本
                        getBinding().vDeviceUpdate.setVisibility(View.GONE);
                        getBinding().tvDeviceUpdate.setVisibility(View.GONE);
                        getBinding().tvDeviceUpdateTips.setVisibility(View.GONE);
                    }
                }
        });
    }

    /*
     * 格式5.5.6.8--->84215304，后四段各占一个字节
     */
    public int versionToNum(String version) {
        // Packs the last four dot-separated parts into one int, one byte each from high to low;
        // 1.0.2.3.4 uses 0, 2, 3 and 4 and gives 131844. Three parts or fewer return 0. A
        // non-numeric part throws NumberFormatException, and a part above 255 spills into the next
        // byte up.
        String versionParts[] = version.split("\\.");
        if (versionParts.length <= 3) {
            return 0;
        }

        int versionNum = 0;
        for (int i = 0; i < 4; i++) {
            int ver = Integer.parseInt(versionParts[versionParts.length - (4 - i)]);
            versionNum |= (ver << 8 * (3 - i));
        }
        return versionNum;
    }

    /**
     * 视频正常播放icon
     *
     * @param isClearError
     */
    private void showItemPlayIcon(boolean isClearError) {
        // Puts the page into the stopped state. The play button shows unless a hand-over is
        // active. The placeholder shows, the zoom and direction controls hide, the feature panel
        // closes, the talk icon turns off with its sound restore, and the record buttons reset.
        // isClearError decides whether an error panel stays.
        if (!mIsJumpLivePlayer) {
            getBinding().llCameraPlay.setVisibility(View.VISIBLE);
        }
        getBinding().ivLastPlayerSnap.setVisibility(View.VISIBLE);
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
            getBinding().vrScale.setVisibility(View.GONE);
            getBinding().vpPlayerCamera.setIsZoom(true);
        }
        getBinding().ivDirectionBottom.setVisibility(View.GONE);
        getBinding().ivDirectionTop.setVisibility(View.GONE);
        getBinding().rlRockview1.setVisibility(View.GONE);
        getBinding().rockViewFull.setVisibility(View.GONE);
        getBinding().ivCameraClose.setVisibility(View.GONE);
        if (getBinding().clControlView1.getVisibility() == View.VISIBLE) {
            deviceFeatureStatus();
        }
        showLiveGif(1);

        if (isClearError) {
            getBinding().clErrorPanel.setVisibility(View.GONE);
        }
        setCameraIntercom(false);
        getBinding().tvStopRecord.setVisibility(View.GONE);
        getBinding().tvFullscreen.setVisibility(View.VISIBLE);
        getBinding().tvMoreFeature.setVisibility(View.VISIBLE);
    }

    /**
     * 视频暂停icon
     */
    private void showItemPauseIcon() {
        // Puts the page into the playing state: the play button, placeholder and error panel hide,
        // and the bottom bar shows.
        getBinding().llCameraPlay.setVisibility(View.GONE);
        getBinding().ivLastPlayerSnap.setVisibility(View.GONE);
        getBinding().clErrorPanel.setVisibility(View.GONE);
        getBinding().ivCameraClose.setVisibility(View.VISIBLE);
        getBinding().clBottomView.setVisibility(View.VISIBLE);
        getBinding().ivVoice.setVisibility(View.VISIBLE);
        getBinding().viewBg.setVisibility(View.VISIBLE);

        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
            getBinding().vrScale.setVisibility(View.VISIBLE);
        }
        // ivCameraClose ends INVISIBLE rather than GONE, which toggleController reads as the
        // controls being on screen.
        getBinding().ivCameraClose.setVisibility(View.INVISIBLE);
        // Single-camera rock devices also show rockView1, with direction 1 or 2 only when rotation
        // mode is off.
        if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId) && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < 2) {
            getBinding().rlRockview1.setVisibility(View.VISIBLE);
            if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                getBinding().rockView1.setDirection(1);
                getBinding().rockView1.postInvalidate();
            } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                getBinding().rockView1.setDirection(2);
                getBinding().rockView1.postInvalidate();
            } else {
                getBinding().rockView1.setDirection(0);
                getBinding().rockView1.postInvalidate();
            }
        }
    }

    /**
     * 一机两屏多角度处理
     */
    private void stopPictureSwitch() {
        // Restores a multi-camera layout from the saved status, unless a hand-over is active.
        // Three-picture devices get 27.2:16 for the player and 8.5:16 for the container, with the
        // stacked arrangement for status 0 or the split one for 1. Two-picture devices get 9:16,
        // stacked or picture-in-picture. Frame sequence 1 uses the alternate arrangements. Other
        // saved values or sequences leave the layout unchanged, and the titles follow the
        // sequence.
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 && !mIsJumpLivePlayer) {
            int photoStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(getBinding().cslFatherBg);
            ABLogUtil.LOGI(TAG, "MainThreeCameraFragment  photoStatus=====" + photoStatus, false);
            if (photoStatus == 0 || photoStatus == 1) {
                int switchBackground = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                if (switchBackground == 0) {
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                        constraintSet.clone(getBinding().cslFatherBg);
                        constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                        constraintSet.applyTo(getBinding().cslFatherBg);

                        ConstraintSet constraintSet1 = new ConstraintSet();
                        constraintSet1.clone(getBinding().cslFatherBgNew);
                        constraintSet1.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                        constraintSet1.applyTo(getBinding().cslFatherBgNew);

                        if (photoStatus == 0) {
                            getBinding().vpPlayerCamera.setPictureTopMiddleBottom();
                        } else {
                            getBinding().vpPlayerCamera.setPictureSplitScreen();
                        }
                    } else {
                        constraintSet.clone(getBinding().cslFatherBg);
                        constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                        constraintSet.applyTo(getBinding().cslFatherBg);
                        if (photoStatus == 0) {
                            getBinding().vpPlayerCamera.setPictureTopBottom();
                        } else {
                            getBinding().vpPlayerCamera.setPictureInPicture();
                        }
                    }
                } else if (switchBackground == 1) {
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                        constraintSet.clone(getBinding().cslFatherBg);
                        constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                        constraintSet.applyTo(getBinding().cslFatherBg);

                        ConstraintSet constraintSet1 = new ConstraintSet();
                        constraintSet1.clone(getBinding().cslFatherBgNew);
                        constraintSet1.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                        constraintSet1.applyTo(getBinding().cslFatherBgNew);

                        if (photoStatus == 0) {
                            getBinding().vpPlayerCamera.setPictureTopMiddleBottomNew();
                        } else {
                            getBinding().vpPlayerCamera.setPictureSplitScreenNew();
                        }
                    } else {
                        constraintSet.clone(getBinding().cslFatherBg);
                        constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                        constraintSet.applyTo(getBinding().cslFatherBg);
                        if (photoStatus == 0) {
                            getBinding().vpPlayerCamera.setPictureTopBottom();
                        } else {
                            getBinding().vpPlayerCamera.setPictureInPicture();
                        }
                    }
                }
                initCameraChannelValue(switchBackground);//初始化所有的画面音量图标
            }
        }
    }

    /**
     * 下拉刷新等待界面
     *
     * @param strError
     */
    private void showPlayerLoading(String strError) {
        // Shows the loading panel with the given text; showItemPlayIcon(false) keeps that panel
        // visible. The 15-second watchdog recognises the loading state only when this text equals
        // R.string.loading, so the disconnecting text never triggers it.
        stopPictureSwitch();
        getBinding().tvPlayerError.setVisibility(View.GONE);
        getBinding().tvPlayerError2Refresh.setVisibility(View.GONE);
        getBinding().tvPlayerErrorHelp.setVisibility(View.GONE);
        getBinding().clErrorPanel.setVisibility(View.VISIBLE);
        getBinding().clErrorPanel.requestFocus();
        ABGlideUtil.loadGif(getBinding().ivPlayerErrorLoading, R.drawable.loading_circle_black);
        getBinding().tvPlayerErrorLoading.setText(strError);
        getBinding().tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        getBinding().ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }

    /**
     * 下拉错误刷新界面
     *
     * @param strError
     */
    private void showPlayerError(String strError, String strRefreshAction, View.OnClickListener onClickListener) {
        // Shows an error panel with a message, retry text and action, and the help link opens a
        // web page. On isSupport devices the idle timer stops, and isSendWebsocketing is cleared
        // so that a new TocoLink attempt can start.
        if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
            stopCountDownTimer();
        }
        getBinding().ivPlayerErrorLoading.setVisibility(View.GONE);
        getBinding().tvPlayerErrorLoading.setVisibility(View.GONE);
        getBinding().tvPlayerError.setVisibility(View.VISIBLE);
        getBinding().tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        getBinding().tvPlayerErrorHelp.setVisibility(View.VISIBLE);
        getBinding().tvPlayerError.setText(strError);
        getBinding().tvPlayerError2Refresh.setText(strRefreshAction);
        getBinding().tvPlayerError2Refresh.setOnClickListener(onClickListener);
        getBinding().tvPlayerErrorHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withInt("ABWEBVIEW_URL_INDEX", 6)
                        .withString("ABWEBVIEW_URL", "")
                        .withString("ABWEBVIEW_URL_NAME", "whatsWrongLive")
                        .navigation();
            }
        });
        isSendWebsocketing = false;
        getBinding().clErrorPanel.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }

    /**
     * 显示dialog等待页面
     */
    private void showDialogLoading(String msg) {
        // Creates the dialog on first use, with the message when one is given, and shows it only
        // if it is not already added.
        if (mABLoadingDialog == null) {
            if (!TextUtils.isEmpty(msg)) {
                mABLoadingDialog = new ABLoadingDialog(true, msg);
            } else {
                mABLoadingDialog = new ABLoadingDialog(true);
            }

        }
        if (mABLoadingDialog != null && !mABLoadingDialog.isAdded()) {
            mABLoadingDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
        }
    }

    /**
     * 隐藏Dialog加载界面
     */
    private void dismissDialogLoading() {
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
        mABLoadingDialog = null;
    }


    /**
     * Turns the reported strength into one of four icons. Null or 0 values and devices that are
     * not online are ignored. isSupport devices use the value as is, and others divide it by 100,
     * so -7500 becomes -75. A result of -100000 is ignored, and positive values change nothing.
     * ABUtil's level 1 to 4 then picks from the Wi-Fi set or the other set, and dual-card devices
     * get their own icon at level 4.
     */
    private void updateWifiSignal(Integer leve) {
        if (leve == null || leve == 0) {
            return;
        }
        if (deviceStatus != 1) {
            return;
        }
        int rssi = 0;
        try {
            if (devConfigs != null && ABConfigConstant.isSupport(devConfigs,customDevConfigId)) {
                rssi = leve;
            } else {
                rssi = leve / 100;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        ABLogUtil.LOGI(TAG, " rssi : " + rssi,false);
        if (rssi == -100000) {
            return;
        }
        if (rssi <= 0) {
            int leve1 = ABUtil.calculate4GSignalLwcwlIjk(rssi);
            if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs,customDevConfigId)) {
                switch (leve1) {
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
                    default:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_b);
                        break;
                }
            } else {
                switch (leve1) {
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
                        if (devConfigs != null && ABConfigConstant.isSupportDoubleCardNew(devConfigs,customDevConfigId)) {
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
    }

    /**
     * Shows the battery icon once the device is online, and sets the level as capacity divided by
     * 100, so 85 gives 0.85, with the charging state from usbStatus.
     */
    private void updateBattery(int usbStatus, float voltage) {
        if (binding.ivCameraBattery.getVisibility() == View.GONE) {
            if (deviceStatus == 1) {
                binding.ivCameraBattery.setVisibility(View.VISIBLE);
            }
        }
        ABLogUtil.LOGI(TAG, "updateBattery  : " + voltage + "    usbStatus " + usbStatus,false);
        binding.ivCameraBattery.setPower(voltage / 100);
        binding.ivCameraBattery.setBatteryStatus(usbStatus);
    }

    /**
     * Maps the record's online status to deviceStatus and the label. 1 becomes 1 (online) and 2
     * becomes 2 (sleeping). 0 becomes 3 (offline), 5 or 6 become 3 (shut down), and anything else
     * becomes 3 with the label hidden. Status 4 also shows the update panel. Exceptions are only
     * logged.
     */
    private void statusUpdate(int status) {
        try {
            ABLogUtil.LOGI(TAG, "  statusUpdate    " + status + mDeviceBean.getRemark(),false);
            binding.clUpdatePanel.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
            TextView tvCameraStatus = binding.tvCameraStatus;
            int iconId = R.drawable.ic_new_online;
            if (status == 1) { //在线
                iconId = R.drawable.ic_new_online;
                deviceStatus = 1;
                binding.ivCameraWifi.setVisibility(View.VISIBLE);
                tvCameraStatus.setText(R.string.online);
            } else if (status == 2) {
                iconId = R.drawable.ic_sleep;
                deviceStatus = 2;
                tvCameraStatus.setText(R.string.configure_content61);
            } else if (status == 0) {
                iconId = R.drawable.ic_broken_network;
                deviceStatus = 3;
                tvCameraStatus.setText(R.string.offline);
            } else if (status == 5 || status == 6) {
                iconId = R.drawable.ic_broken_network;
                deviceStatus = 3;
                tvCameraStatus.setText(R.string.shutdown);
            } else {
                iconId = R.drawable.ic_broken_network;
                deviceStatus = 3;
                tvCameraStatus.setText(R.string.offline);
                tvCameraStatus.setVisibility(View.GONE);
            }
            Resources res = Utils.getApp().getResources();
            Drawable drawable = res.getDrawable(iconId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCameraStatus.setCompoundDrawablePadding(SizeUtils.dp2px(6));
            tvCameraStatus.setCompoundDrawables(drawable, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With true, schedules the controls to hide after 5 seconds. Nothing is scheduled while they
     * are already hidden (ivCameraClose GONE), while the player view is not visible, or while
     * recording or talkback runs. The delayed task checks again and also skips while a joystick is
     * held. With false, the controls show at once if the player is visible.
     */
    private void toggleController(boolean isShow) {
        if (isShow) {
            if (binding.ivCameraClose.getVisibility() == View.GONE || binding.vpPlayerCamera.getVisibility() != View.VISIBLE
                    || binding.vpPlayerCamera.getPlayerController().isLocalRecStart()
                    || binding.vpPlayerCamera.getPlayerController().isIntercomStart()) {
                return;
            }
            mHandler.postDelayed(() -> {
                if (binding.ivCameraClose.getVisibility() == View.GONE || binding.vpPlayerCamera.getPlayerController().isLocalRecStart()
                        || binding.vpPlayerCamera.getPlayerController().isIntercomStart() || rockviewOnTouching) {
                    return;
                }
                isHideStatus = false;
                binding.llSnapSmall.setVisibility(View.GONE);
                binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
                setControllerVisibility(true);
            }, 5000);
        } else if (binding.vpPlayerCamera.getVisibility() == View.VISIBLE) {
            setControllerVisibility(false);
        }
    }

    /**
     * 新截图
     */
    private void startScreenshotPicture() {

        // Below Android Q the storage permission is requested first, after an explanation dialog.
        // Two- and three-picture devices read frames 1 and 2 as YUV, convert both at the video
        // size and join them with 10 as the gap, so 1920 by 1080 frames are saved with a stated
        // height of 2170. If either frame is null nothing is saved. Other devices copy the texture
        // view's bitmap.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            boolean isWritePermission = PermissionUtils.checkPermission(getLifecycleActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!isWritePermission) {
                ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S0674), getString(R.string.S0675));
                abFenceDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onSure(boolean isConfirm) {
                        if (mRxPermissions == null) {
                            mRxPermissions = new RxPermissions(getLifecycleActivity());
                        }
                        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    if (granted) {
                                        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                            byte[] bytesOne = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
                                            if (bytesOne != null) {
                                                Bitmap bitmapOne = ABImageUtils.yuvToBitmap(bytesOne, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                                                byte[] bytesTwo = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
                                                if (bytesTwo != null) {
                                                    Bitmap bitmapTwo = ABImageUtils.yuvToBitmap(bytesTwo, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                                                    Bitmap bitmap = ABFileUtil.combineBitmap(bitmapOne, bitmapTwo, 10);
                                                    saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 2 + 10);
                                                }
                                            }
                                        } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                                            byte[] bytesOne = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
                                            if (bytesOne != null) {
                                                Bitmap bitmapOne = ABImageUtils.yuvToBitmap(bytesOne, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                                                byte[] bytesTwo = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
                                                if (bytesTwo != null) {
                                                    Bitmap bitmapTwo = ABImageUtils.yuvToBitmap(bytesTwo, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                                                    Bitmap bitmap = ABFileUtil.combineBitmap(bitmapOne, bitmapTwo, 10);
                                                    saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 2 + 10);
                                                }
                                            }
                                        } else {

                                            Bitmap bitmap = binding.vpPlayerCamera.getTextureView1().getBitmap();
                                            saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                                        }
                                    } else {
                                        ABToast.showShort(R.string.permission_request_denied);
                                    }
                                }, throwable -> ABToast.showShort(R.string.permission_request_denied));
                    }

                    @Override
                    public void onCancel() {
                        abFenceDialog.dismiss();
                    }
                });
                abFenceDialog.setBtnCancelText(getString(R.string.cancel));
                abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorBlack));
                abFenceDialog.setBtnSureText(getString(R.string.S0623));
                abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                abFenceDialog.show(getChildFragmentManager(), TAG);
            } else {
                if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                    byte[] bytesOne = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
                    if (bytesOne != null) {
                        Bitmap bitmapOne = ABImageUtils.yuvToBitmap(bytesOne, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                        byte[] bytesTwo = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
                        if (bytesTwo != null) {
                            Bitmap bitmapTwo = ABImageUtils.yuvToBitmap(bytesTwo, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                            Bitmap bitmap = ABFileUtil.combineBitmap(bitmapOne, bitmapTwo, 10);
                            saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 2 + 10);
                        }
                    }
                } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                    byte[] bytesOne = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
                    if (bytesOne != null) {
                        Bitmap bitmapOne = ABImageUtils.yuvToBitmap(bytesOne, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                        byte[] bytesTwo = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
                        if (bytesTwo != null) {
                            Bitmap bitmapTwo = ABImageUtils.yuvToBitmap(bytesTwo, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                            Bitmap bitmap = ABFileUtil.combineBitmap(bitmapOne, bitmapTwo, 10);
                            saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 2 + 10);
                        }
                    }
                } else {

                    Bitmap bitmap = binding.vpPlayerCamera.getTextureView1().getBitmap();
                    saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                }
            }
        } else {
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                byte[] bytesOne = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
                if (bytesOne != null) {
                    Bitmap bitmapOne = ABImageUtils.yuvToBitmap(bytesOne, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                    byte[] bytesTwo = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
                    if (bytesTwo != null) {
                        Bitmap bitmapTwo = ABImageUtils.yuvToBitmap(bytesTwo, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                        Bitmap bitmap = ABFileUtil.combineBitmap(bitmapOne, bitmapTwo, 10);
                        saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 2 + 10);
                    }
                }
            } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                byte[] bytesOne = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
                if (bytesOne != null) {
                    Bitmap bitmapOne = ABImageUtils.yuvToBitmap(bytesOne, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                    byte[] bytesTwo = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
                    if (bytesTwo != null) {
                        Bitmap bitmapTwo = ABImageUtils.yuvToBitmap(bytesTwo, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                        Bitmap bitmap = ABFileUtil.combineBitmap(bitmapOne, bitmapTwo, 10);
                        saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 2 + 10);
                    }
                }
            } else {

                Bitmap bitmap = binding.vpPlayerCamera.getTextureView1().getBitmap();
                saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
            }
        }
    }
    //拥有三个摄像头的设备


    /**
     * 开始录像
     */
    private void startRecordVideo() {
        // Toggles recording: a running recording is stopped with toasts. Starting one below
        // Android Q needs the storage permission, and an explanation dialog comes before the
        // request.
        ABLogUtil.LOGI(TAG, "tv_camera_record click  : " + binding.vpPlayerCamera.getPlayerController().isLocalRecStart(), false);
        if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
            //停止录像
            stopLocalRec(true);

        } else {
            FlavorAnalytics.onEvent(getContext(), "mob_livePortraitScreen_record");
            //开始录像
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (PermissionUtils.checkPermission(getLifecycleActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    startRecord();
                } else {
                    ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S0678), getString(R.string.S0679));
                    abFenceDialog.setCommonListener(new CommonListener() {
                        @Override
                        public void onSure(boolean isDelete) {
                            if (mRxPermissions == null) {
                                mRxPermissions = new RxPermissions(getLifecycleActivity());
                            }
                            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                                if (granted) {
                                    startRecord();
                                } else {
                                    ABToast.showShort(R.string.permission_request_denied);
                                }
                            }, throwable -> {
                                ABToast.showShort(R.string.permission_request_denied);
                            });
                        }

                        @Override
                        public void onCancel() {
                            abFenceDialog.dismiss();
                        }
                    });
                    abFenceDialog.setBtnCancelText(getString(R.string.cancel));
                    abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorBlack));
                    abFenceDialog.setBtnSureText(getString(R.string.S0623));
                    abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                    abFenceDialog.show(getChildFragmentManager(), TAG);
                }
            } else {
                startRecord();
            }
        }
    }

    /**
     * 隐藏显示控制view
     */
    private void setControllerVisibility(boolean status) {
        //底部
        if (!status) {
            // With false, shows the controls: the zoom ruler, the direction buttons for direction
            // 2 with rotation mode, and the picture titles. Two-camera devices whose picture
            // status is not 0 also get rockViewFull back when their titles were hidden.
            // ivCameraClose ends INVISIBLE, and toggleController(true) schedules the hide.
            binding.ivCameraClose.setVisibility(View.VISIBLE);
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
                binding.vrScale.setVisibility(View.VISIBLE);
            }
            if (devConfigs != null && ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                binding.ivDirectionBottom.setVisibility(View.VISIBLE);
                binding.ivDirectionTop.setVisibility(View.VISIBLE);
            }
            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                binding.vpPlayerCamera.getTextView3().setVisibility(View.VISIBLE);
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.INVISIBLE) {
                        binding.rockViewFull.setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.VISIBLE);
                    }
                }
            } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3)) {
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView().getVisibility() == View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.INVISIBLE) {
                        binding.rockViewFull.setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                    }
                }
            }
            binding.ivCameraClose.setVisibility(View.INVISIBLE);
            toggleController(true);
        } else {
            // With true, hides every control. When no joystick is held, it also drops all queued
            // handler tasks and resets isResolution and isCartDance, because the dropped tasks
            // include the resolution unlock.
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

            //清除监听
            if (!rockviewOnTouching) {
                isResolution = false;
                isCartDance = false;
                mHandler.removeCallbacksAndMessages(null);
            }
            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3)) {
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView().getVisibility() == View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        if (!rockviewOnTouching) {
                            // The title group stays visible while a joystick is held.
                            binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.VISIBLE) {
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
     * 监听横竖屏变化
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ABLogUtil.LOGI("gotoScreenFullscreen", "orientation=" + newConfig.orientation, false);
    }

    /**
     * 返回true，表示以宽度进行dp适配
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * 此方法用于制定以哪种规则来适配
     * <p>
     * return   414 按照兼容宽屏的稿件处理   >414宽度填满 <414 按实际比例压缩
     */

    @Override
    public float getSizeInDp() {
        return 414;
    }

    /**
     * Maps connect error codes to analytics event names; unlisted codes report unknown code.
     */
    private String getMobAgentString(int errorCode) {
        switch (errorCode) {
            case -53:
                return "mob_video_liveBroadcast_familySeePlayBack";
            case -17:
                return "mob_video_liveBroadcast_upper_limit";
            case 1013:
                return "mob_video_liveBroadcast_accessService_exception";

            case 1001:
                return "mob_p2pLink_TCPLinkAllServiceFail";
            case 1002:
                return "mob_p2pLink_login_failure";
            case 1003:
                return "mob_p2pLink_serverCheckError";
            case 1004:
                return "mob_p2pLink_login_linkTimeOut";
            case 1005:
                return "mob_p2pLink_serviceParieTimeOut";
            case 1006:
                return "mob_p2pLink_socketUnexpectedDisconnect";
            case 1007:
                return "mob_p2pLink_noDataOrNoHeartBeat";
            case 1008:
                return "mob_p2pLink_serviceDisconnect_noreason";
            case 1009:
                return "mob_p2pLink_serviceDisconnect_active";
            case 1010:
                return "mob_p2pLink_p2pHoleFaile";
            case 1011:
                return "mob_p2pLink_outOfMemory";

        }
        return "unknown code";
    }

    @Override
    public void onGlobalLayout() {

    }

    private void initOTAStatus() {

    }
}
