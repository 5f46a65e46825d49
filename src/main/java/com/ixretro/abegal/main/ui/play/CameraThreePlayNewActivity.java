/*
 * Runs a full-screen live view of a networked camera whose layout can hold one or several pictures
 * from one or more lenses. onCreate reads the device identifiers and layout settings from the
 * saved state or the launching intent, looks up devConfigs by configId, builds the player view and
 * takes its ABPlayerController, then posts networkStart after 300 ms, which leads to
 * connectAndStart and startLivePlay. Player events, network changes, rocker drags and button taps
 * send commands back to the device, either as Gson JSON through sendP2pMessage or as ABTocoMessage
 * lists through TocoLinkUtils. Shared fields such as mCommandMap, tocoMessages, the savePath
 * fields and the sound flags are reused from call to call. On finishing, the activity hands its
 * mute, recording, definition and zoom state back to its caller in a result intent.
 */
package com.ixretro.abegal.main.ui.play;

import android.animation.ValueAnimator;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Chronometer;
import androidx.recyclerview.widget.LinearSnapHelper;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.SimpleTipsPupopWindow;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.rocker.RockerView;
import com.ixretro.database.data.main.DeviceHueBean;
import com.ixretro.database.data.main.ZoomCameraGroupItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.socket.ABWebSocketClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import me.jessyan.autosize.internal.CustomAdapt;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;
import com.blankj.utilcode.util.ScreenUtils;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.widget.player.ABFullThreeVideoPlayer;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.helper.ABDeviceStatusManager;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.util.ZoomCameraUtil;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.animation.ObjectAnimator;
import android.view.ViewTreeObserver;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;
import io.reactivex.Observable;
import java.io.File;
import java.util.concurrent.TimeUnit;
import android.view.MotionEvent;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import android.Manifest;
import android.graphics.Color;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.king.mlkit.vision.camera.util.PermissionUtils;
import com.ixretro.abegal.main.widget.ArrowsDrawable;
import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.core.widget.SeekBarView;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.main.DeviceMoveMusicBean;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import android.graphics.Bitmap;
import androidx.constraintlayout.widget.ConstraintSet;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.imageutil.ABImageUtils;
import android.os.SystemClock;
import com.ixretro.abegal.abplayer.jni.utils.ABAudioUtil;
import androidx.lifecycle.ViewModelProviders;
import com.rxjava.rxlife.RxLife;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.ixretro.database.data.device.GuestPermissionType;
import com.ixretro.database.data.device.GuestPermissionUtil;
import android.content.Intent;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.ui.MainPageActivity;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.core.widget.dialog.ABTimeTipsCenterDialog1;

/**
 *
 * 新版本摄像机播放
 *
 * **/

public class CameraThreePlayNewActivity extends LibBindingActivity<MainActivityThreeCameraPlayBinding,
    CloudAlbumViewModel> implements CustomAdapt,View.OnClickListener {



    /**
     * Step size for horizontal pan commands. It is static, so a value that onCreate copies from
     * one device's config (only when that value is positive) stays in place for later instances
     * until another config overwrites it. sendWebSocketCommand divides it by deviceGroupZoom0 and
     * rounds: 10 at device zoom 2.0 sends 5, and 10 at zoom 2.5 sends 4.
     */
    private static int sendHorizontalAngle = 10;
    /**
     * Vertical counterpart of sendHorizontalAngle, with the same static lifetime. onCreate
     * overrides it when the config's vertical head rotation angle is positive, and it is divided
     * by deviceGroupZoom0 in the same way before it is sent.
     */
    private static int sendVerticalAngle = 10;


    /**
     * Delay in milliseconds between repeated rocker commands in timeKeepingSendCommand and
     * timeKeepingDualSendCommand. At 200 ms a held rocker resends about five times a second.
     * onCreate replaces it with the config's rotation instruction interval when that interval is
     * positive, and because the field is static the value carries over to later instances.
     */
    private static long sleepTime = 200L;
//设备信息

    private CountDownTimer countDownTimer;
    private final String TAG = CameraThreePlayNewActivity.class.getName();



    //保存的文件路径
    private String savePath = "";
    /**
     * The extra recording paths for the second, third and fourth streams, alongside savePath for
     * the first. An empty string means that stream has no file. stopLocalRec and onStop test for
     * empty before deleting, and the stop handlers reset every path they used back to empty.
     */
    private String savePath1 = "";
    private String savePath2 = "";
    private String savePath3 = "";
    /**
     * Created at construction with this activity. The intercom permission dialog recreates it if
     * it is null before requesting RECORD_AUDIO.
     */
    private RxPermissions mRxPermissions = new RxPermissions(this);
    private ValueAnimator mMenuAnimtor;
    private boolean mMenuirection = true;


    /**
     * Created at construction, so it posts to the main looper. It carries the delayed UI hides,
     * the snapshot thumbnail timeout and the rocker repeat loops. removeCallbacksAndMessages(null)
     * in setControllerVisibility(true), finish and onDestroy cancels all of them together.
     */
    private Handler mHandler = new Handler();
    private AudioManager mAudioManager;
    /**
     * True until the first onResume has run. onResume skips connectAndStart on that first pass
     * because onCreate already schedules networkStart.
     */
    private boolean mIsFristEnter = true;
    /**
     * Set while the RECORD_AUDIO request is pending, so the onResume that follows the system
     * permission dialog does not start a second connection. onResume, onStop and the permission
     * result all clear it.
     */
    private boolean mIsRequestPermissionRecordAudio = false;
    private boolean mIsShare = false;
    /**
     * The device did taken from the loadSettingItem observer. It stays 0 until that observer
     * fires, and the pet button and setDevicePictureColor look the stored device up by this value.
     */
    private long deviceId;
    /**
     * The device identifiers. onCreate fills them from the saved state or the intent, and
     * onSaveInstanceState writes them back under the same keys.
     */
    String mDID = "";
    String mDeviceToken = "";
    String mDeviceType = "";
    String mDeviceMine = "";
    String mDeviceId = "";
    /**
     * Key into ABDevConfigsWrapper's global device map. onCreate overwrites the -1 default,
     * reading it with a fallback of 0.
     */
    private int configId = -1;
    int mCurrentPosition = -1;
    boolean mCurrentValue = false;
    private SimpleTipsPupopWindow window;
    /**
     * Taken from the player view in initWidget. Most methods use it without a null check, so
     * nothing that touches it may run before initWidget.
     */
    private ABPlayerController mPlayerController;
    private boolean mFirstLoad = false;

    //设备版本号
    int deviceVersion = 300;
    /**
     * onStop tears the connection down unless mIsJumpFromMain and mIsFinish are both true.
     * mIsFinish is set by onBackPressed and finishActivity.
     */
    private boolean mIsJumpFromMain = false;
    private boolean mIsFinish = false;

    //设备是否处于画中画 0:关闭 1:开启

    private int pictureSwitchStatus = 0;
    /**
     * Received from the intent or the saved state and returned unchanged in the result intent.
     * Nothing in this class changes it.
     */
    private int mRingerVolume = 0;
    /**
     * Shows a recording's elapsed time as hh:mm:ss. For example, 3,725,000 ms is 3725 s, which
     * shows as 01:02:05. Hours are not capped at 24.
     */
    private final Chronometer.OnChronometerTickListener mRecordTimerTick = chronometer -> {
        // The chronometer base is the elapsedRealtime at which recording began. startRecord sets
        // it to the current time, and onCreate restores it from index_play_record_base when a
        // recording is already running.
        long time = SystemClock.elapsedRealtime() - chronometer.getBase();
        long h = time / 1000 / 3600;
        long m = (time / 1000 % 3600) / 60;
        long s = time / 1000 % 60;
        chronometer.setText(String.format(Locale.US, "%02d:%02d:%02d", h, m, s));
    };
    //判断设备清晰度 true FHD false HD
    private boolean deviceDefinition = false;
    private int mCloudValue = 0;
    /**
     * When this is empty, onStop resets the record and intercom UI and disposes the connection.
     * When it holds a value, onStop leaves the player alone.
     */
    private String rtspUrl = "";

    /**
     * Result codes for setResult. requestStopCode is used instead of requestCode only when a
     * countdown timer exists and backStatus shows that it ran out.
     */
    private int requestCode = 111;
    private int requestStopCode = 113;
    /**
     * A one-shot gate per touch gesture. Rocker onStart sets it, and the first angle callback
     * clears it, sends one command and starts the repeat loop. Later angle callbacks only update
     * mAngle, so one drag runs one loop.
     */
    private boolean canSendOrientation = false;
//是否支持主动帧切换

    private boolean rockviewOnTouching = false;
    /**
     * The latest rocker angle in degrees. The repeat loop reads it on each tick, so the loop
     * follows the finger without being restarted.
     */
    private double mAngle = 0;


    /**
     * Stays null when configId is not in the global map. onCreate then calls finishActivity(false)
     * but keeps running, which is why most feature checks in this class test devConfigs for null
     * first.
     */
    private Map<Integer, String> devConfigs = null;




    /**
     * Passed with devConfigs into each ABConfigConstant query, so one config map can describe
     * several device variants.
     */
    private Integer customDevConfigId = 0;
    /**
     * Set by the countdown timer's onFinish just before finishActivity(true). Together with a
     * non-null countDownTimer it selects requestStopCode for the result.
     */
    private boolean backStatus = false;
    ABWebSocketClient.OnWebSocketListener mOnWebSocketListener;
    /**
     * Re-entry guard for itemConnectAndStart. The connect result, a connect error, the 10 s timer
     * and the refresh button in networkError each reset it.
     */
    private boolean isSendWebsocketing = false;
    /**
     * Mirrors the player controller's getIsMute flag. This class sets that flag to true when sound
     * is on, as both setLiveSoundOpen and the mute button show, so true here means live audio is
     * audible.
     */
    private boolean mIsLiveSoundOpen = false;

    /** 对讲前声音开关状态快照 */
    private boolean talkbackSoundOpenBeforeStart = false;
    /** 标记是否已捕获过对讲前声音状态 */
    private boolean hasTalkbackSoundSnapshot = false;
    /**
     * Set before startIntercom subscribes and cleared in its onNext or onError. It makes extra
     * taps during the request return early.
     */
    private boolean mIsStartingIntercom = false;
    private boolean linkageStatus = false;
    /**
     * Holds the picture adjustment values shown in the hue panel. loadSettingItem fills it when
     * the config supports picture hue. Sliding or resetting writes the database but does not
     * update this bean.
     */
    DeviceHueBean hueBean = new DeviceHueBean();


    /** 发送方向指令时附带的通道号, <0 表示不带 channel 字段 */
    private int sendRockChannel = -1;
    /**
     * Set by the double-click callback. When true, setControllerVisibility picks a single rocker
     * for sendRockChannel instead of showing the per-lens rockers.
     */
    private boolean isFullWindow = false;
    private boolean isSupportFrameSwitch = false;

    //各组ui镜头焦距
    float groupZoom0 = 1;
    /**
     * The zoom slider value for lens group 1, as groupZoom0 is for group 0. Both are restored in
     * onCreate, switched in by onPictureSwitch and returned to the caller in finishActivity.
     */
    float groupZoom1 = 1;
    //单独镜头焦距
    private float deviceGroupZoom0 = 1;
    /**
     * Zoom groups parsed in initZoom from the device's zoom info. The field stays null unless the
     * config supports scale style and the camera count exceeds the picture count.
     */
    private List<ZoomCameraGroupItemBean> mZoomCameraGroupList;


    //摇杆控制开关静音
    Disposable disposable = null;
    /**
     * The 3 s timer started when a driving rocker is released. It reopens sound if isRecoverMute
     * is set, then disposes itself. onDestroy disposes it if it is still pending.
     */
    Disposable disposable1 = null;
// 判断是否单屏全屏
    private boolean isResolution = false;
    /**
     * Records that sound was on before code muted it, for example when the pet window reports no
     * device audio. The sound is turned back on only while this is true, and turning it back on
     * clears it.
     */
    private boolean isRecoverMute = false;
    LinearSnapHelper mPagerSnapHelper;
    /**
     * Starts as the serialized device from the intent or the saved state. loadSettingItem replaces
     * it with each live database emission for mDeviceToken.
     */
    private DeviceNew mDeviceBean;
    /**
     * Measured width of the player view, captured once by the global layout listener in
     * initWidget.
     */
    private int mScreenWidth;
    /**
     * Shared JSON payload map. Each sender clears it first and serializes it to a string before
     * handing work to the thread pool, so the background task sends a fixed string rather than a
     * map the next call will clear.
     */
    HashMap<String,Object> mCommandMap = new HashMap<>();
    /**
     * Shared list of TocoLink messages. sendWebSocketCommand clears it at the start of every call
     * before adding the new message.
     */
    List<ABTocoMessage> tocoMessages = new ArrayList<>();
    private Gson gson = new Gson();
    /**
     * Time of the last zoom command sent by sendP2pZoom, used to drop non-double-click zoom
     * updates that arrive within 100 ms.
     */
    long mLastSendTime = 0L;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the same keys that onCreate reads back when savedInstanceState is not null, so
        // renaming a key here means renaming it there. The did comes from mPlayerController, which
        // relies on initWidget having run.
        super.onSaveInstanceState(outState);
        outState.putString("index_play_did", mPlayerController.getDID());
        outState.putString("device_type", mDeviceType);
        outState.putString("mDeviceMine", mDeviceMine);
        outState.putString("index_play_devicetoken", mDeviceToken);
        outState.putString("index_play_deviceid", mDeviceId);
        outState.putInt("index_device_configid", configId);
        outState.putInt("index_device_custom_configid", customDevConfigId);
        outState.putBoolean("index_play_mute", mIsLiveSoundOpen);
        outState.putInt("index_play_mute_volume", mRingerVolume);
        outState.putBoolean("INDEX_PLAY_JUMP_FROM_MAIN", mIsJumpFromMain);
        outState.putBoolean("DEVICE_DEFINITION", deviceDefinition);
        outState.putString("INDEX_PLAY_RTSP_URL", rtspUrl);
        outState.putBoolean("INDEX_VIDEO_LINKAGE", linkageStatus);
        outState.putSerializable("home_device_content", mDeviceBean);
        outState.putBoolean("IS_SUPPORT_FRAMER_SWITCH", isSupportFrameSwitch);
        outState.putFloat("DEVICE_UI_ZOOM_0", groupZoom0);
        outState.putFloat("DEVICE_UI_ZOOM_1", groupZoom1);
        outState.putFloat("DEVICE_ZOOM_0", deviceGroupZoom0);

    }

    /**
     * 播放器事件回调
     */
    ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (playerHandle, msgType, arg, value) -> {
            // The listener is registered with ABPlayer.subscribeListener rather than with one
            // player, so the handle comparison drops events from other players. mHandler.post
            // moves the view work onto the main thread.
            if (mPlayerController != null && mPlayerController.getPlayerHandler() == playerHandle) {
                mHandler.post(() -> {
                    // Type 1 is logged as MSG_GOT_IFRAME. The error overlay and the cover snapshot
                    // are hidden, the per-device DEVICE_AFC_ENABLE setting (default 0) is applied
                    // to the controller, and toggleController(true) schedules the 20 s auto-hide.
                    if (msgType == 1) {
                        ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                        binding.eCameraPlayError.setVisibility(View.GONE);
                        binding.vpCameraPlayFullPlayer.getSnapImageView().setVisibility(View.GONE);
                        int afcEnable = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE", 0);
                        mPlayerController.setAfcEnable(afcEnable);
                        toggleController(true);
                    } else if (msgType == 4) {
                        // Type 4 carries a transfer rate in value, shown with one decimal in the
                        // default locale. For example 256.25 shows as 256.3 KB/s, and locales that
                        // use a comma show 256,3 KB/s.
                        if (binding != null) {
                            if (binding.tvCameraPlayKpbs != null) {
                                binding.tvCameraPlayKpbs.setText(String.format(Locale.getDefault(), "%.1f KB/s", value));
                             }
                        }
                    } else if (msgType == 8) {
                        // Type 8 is logged as MSG_RETURN_RESOLUTION_STATUS. An arg of 720 or more
                        // shows the jaso_live_fhd_color label, so 1080 shows that label and 480
                        // shows HD.
                        ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS======="+arg, false);
                        binding.tvDefinition.setText((arg >= 720)
                                ? getString(R.string.jaso_live_fhd_color) : getString(R.string.HD));
                    } else if(msgType != -187) {
                        // any other event ends recording/intercom and drops the connection
                        if (msgType != 6 && msgType != 2 && msgType != 3 && msgType != 5) {
                            // Types 2, 3, 5 and 6 skip this block, and -187 never reaches it. The
                            // record and intercom controls are put back to idle before the
                            // disconnect so the screen does not show a session the disconnect
                            // ends. restoreTalkbackSoundState brings sound back to its state
                            // before talkback.
                            if (mPlayerController.isLocalRecStart()) {
                                binding.ivRecord.setImageResource(R.drawable.ic_record_white_new);
                                binding.tvRecord.setText(R.string.main_record);

                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }
                            if (mPlayerController.isIntercomStart()) {
                                binding.ivFullVoice.setImageResource(R.drawable.ic_intercom_white_new);
                                binding.tvVoice.setText(getString(R.string.S0727));
                                restoreTalkbackSoundState();
                            }

                            // The disconnect runs on the io scheduler, and networkError runs on
                            // the main thread once it completes, showing the error overlay with
                            // its settings and refresh buttons.
                            mPlayerController.disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                            networkError();
                                        }
                                    });
                        }
                    }
                });
            }
    };
    private ABNetworkStatusReceiver.OnNetworkListener mOnNetworkListener = (status) -> {
            // The player event listener is removed first, so events raised while this connection
            // drops do not reach mOnEventCallBackListener. connectAndStart subscribes it again in
            // its onSubscribe.
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
            mPlayerController.disconnect()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            // Status 4 goes through networkMobile and its data-use prompt, status
                            // 3 reconnects directly and any other status shows the network error.
                            // networkStart sends type 4 straight to networkWifi, so the prompt
                            // appears only after a change reported here.
                            if (status == 4) {
                                networkMobile();
                            } else if (status == 3) {
                                networkWifi();
                            } else {
                                networkError();
                            }

                        }
                    });
    };
    /**
     * One listener is shared by rockView1 to rockView4. initRockView registers them with channel
     * indexes 0 to 3, and that index arrives as rockChannel.
     */
    RockerView.OnAngleChangeListener onAngleChangeListener = new RockerView.OnAngleChangeListener() {

        @Override
        public void onStart() {
            ABLogUtil.LOGI("RockView", "angle_onStart", false);
            rockviewOnTouching = true;
            // Arms canSendOrientation so the first angle of this touch sends a command.
            // rockviewOnTouching keeps the repeat loop alive and blocks the auto-hide.
            canSendOrientation = true;
        }

        @Override
        public void angle(double angle, int rockChannel) {
            ABLogUtil.LOGI("RockView", "angle_angle="+angle + " rockChannel=====" + rockChannel, false);
            // Only the first angle after onStart sends through sendOrientation with the touched
            // channel. Later ticks of timeKeepingSendCommand resend through getOrientation, which
            // chooses the axis from the device-level direction setting, and sendRockChannel still
            // adds the channel field.
            mAngle = angle;
            if (canSendOrientation) {
                canSendOrientation = false;
                sendRockChannel = rockChannel;
                sendOrientation(mAngle, sendRockChannel);
                timeKeepingSendCommand();
            }
        }

        @Override
        public void onFinish() {
            // Clearing rockviewOnTouching ends the repeat loop at its next tick, and
            // toggleController(true) restarts the 20 s auto-hide.
            rockviewOnTouching = false;
            toggleController(true);
            ABLogUtil.LOGI("RockView", "angle" + "onFinish", false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingAgednessMode(binding.rlCameraPlayRoot);
        ABLogUtil.LOGI(TAG, "Camera Activity Start !   " + ScreenUtils.getScreenHeight() + "  ,  "
                + ScreenUtils.getScreenWidth(), false);
        mFirstLoad = true;
        // Full screen mode, plus on API 28 and later the short-edges cutout mode, so the video may
        // draw into a display notch.
        ABUIUtil.setFullScreen(true, this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        //防止息屏
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Both branches read the same keys. The saved state wins so a recreated activity keeps its
        // own values rather than the original intent's. INDEX_PLAY_REQUEST_CODE falls back to 111
        // in both branches.
        if (savedInstanceState != null) {
            mDID = savedInstanceState.getString("index_play_did");
            mDeviceType = savedInstanceState.getString("device_type");
            mDeviceMine = savedInstanceState.getString("mDeviceMine");
            mDeviceToken = savedInstanceState.getString("index_play_devicetoken");
            mDeviceId = savedInstanceState.getString("index_play_deviceid");
            mIsLiveSoundOpen = savedInstanceState.getBoolean("index_play_mute");
            configId = savedInstanceState.getInt("index_device_configid", 0);
            customDevConfigId = savedInstanceState.getInt("index_device_custom_configid");
            mRingerVolume = savedInstanceState.getInt("index_play_mute_volume");
            deviceDefinition = savedInstanceState.getBoolean("DEVICE_DEFINITION");
            mIsJumpFromMain = savedInstanceState.getBoolean("INDEX_PLAY_JUMP_FROM_MAIN", false);
            rtspUrl = savedInstanceState.getString("INDEX_PLAY_RTSP_URL");
            linkageStatus = savedInstanceState.getBoolean("INDEX_VIDEO_LINKAGE", false);
            requestCode = savedInstanceState.getInt("INDEX_PLAY_REQUEST_CODE", 111);
            mDeviceBean = (DeviceNew) savedInstanceState.getSerializable("home_device_content");
            groupZoom0 = savedInstanceState.getFloat("DEVICE_UI_ZOOM_0");
            groupZoom1 = savedInstanceState.getFloat("DEVICE_UI_ZOOM_1");
            deviceGroupZoom0 = savedInstanceState.getFloat("DEVICE_ZOOM_0");
            isSupportFrameSwitch = savedInstanceState.getBoolean("IS_SUPPORT_FRAMER_SWITCH");

        } else {
            mDeviceToken = getIntent().getExtras().getString("index_play_devicetoken");
            mDeviceId = getIntent().getExtras().getString("index_play_deviceid");
            mDID = getIntent().getExtras().getString("index_play_did");
            mDeviceType = getIntent().getExtras().getString("device_type");
            configId = getIntent().getExtras().getInt("index_device_configid", 0);
            customDevConfigId = getIntent().getExtras().getInt("index_device_custom_configid");
            mDeviceMine = getIntent().getExtras().getString("mDeviceMine");
            mIsLiveSoundOpen = getIntent().getExtras().getBoolean("index_play_mute");
            mRingerVolume = getIntent().getExtras().getInt("index_play_mute_volume");
            deviceDefinition = getIntent().getExtras().getBoolean("DEVICE_DEFINITION");
            mIsJumpFromMain = getIntent().getExtras().getBoolean("INDEX_PLAY_JUMP_FROM_MAIN");
            rtspUrl = getIntent().getExtras().getString("INDEX_PLAY_RTSP_URL");

            mDeviceBean = (DeviceNew) getIntent().getExtras().getSerializable("home_device_content");
            requestCode = getIntent().getExtras().getInt("INDEX_PLAY_REQUEST_CODE", 111);
            linkageStatus = getIntent().getExtras().getBoolean("INDEX_VIDEO_LINKAGE", false);
            groupZoom0 = getIntent().getExtras().getFloat("DEVICE_UI_ZOOM_0");
            groupZoom1 = getIntent().getExtras().getFloat("DEVICE_UI_ZOOM_1");
            deviceGroupZoom0 = getIntent().getExtras().getFloat("DEVICE_ZOOM_0");
            isSupportFrameSwitch = getIntent().getExtras().getBoolean("IS_SUPPORT_FRAMER_SWITCH");

        }
        ABLogUtil.LOGI(TAG, "Camera Activity Start !    rtspUrl=  " + configId, false);
        // devConfigs is found by configId in the global device map. It stays null when the key is
        // missing, and the null check below ends the activity in that case.
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(configId)) {
            devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(configId);
        }
        if (devConfigs == null) {
            // finishActivity only sets a result and calls finish, so onCreate carries on. The
            // null-devConfigs branch below still builds a one-picture player so that
            // mPlayerController exists for the remaining setup.
            finishActivity(false);
        }
        initView();
        initSettingMenu();

        initWidget();
        initClickListener();
        //set video status play gif
        ABGlideUtil.loadGif(binding.ivLoading, R.drawable.ic_loading);
        //init video play view
        if (devConfigs != null && mDeviceBean != null && !TextUtils.isEmpty(mDeviceBean.getDeviceToken())) {
            // Four cameras with two pictures use a two-pane player. Otherwise the pane count is
            // the picture count. When that count is 0 or less the controller is built for
            // max(cameras, pictures), so 2 cameras with 0 pictures calls setUp(0) but
            // buildPlayerController(2).
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 &&
                    ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) {
                binding.vpCameraPlayFullPlayer.setUp(2);
                binding.vpCameraPlayFullPlayer.buildPlayerController(2);
            } else {
                int pictureNumber = ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId);
                int cameraNumber = ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId);
                binding.vpCameraPlayFullPlayer.setUp(pictureNumber);
                if (pictureNumber > 0) {
                    binding.vpCameraPlayFullPlayer.buildPlayerController(pictureNumber);
                } else {
                    binding.vpCameraPlayFullPlayer.buildPlayerController(Math.max(cameraNumber, pictureNumber));
                }
            }
        } else if (devConfigs != null && (mDeviceBean == null || TextUtils.isEmpty(mDeviceBean.getDeviceToken()))) {
            // A config without a usable device or device token cannot connect, so the activity
            // ends here.
            finishActivity(false);
        } else {
            // With no config, a single pane is built so the later calls on mPlayerController have
            // a controller to work with.
            binding.vpCameraPlayFullPlayer.setUp(1);
            binding.vpCameraPlayFullPlayer.buildPlayerController(1);
        }

        // The mute icon animation jumps to its end state. Progress 1.0 matches a controller flag
        // of true, which is sound on in this class, and 0.0 matches sound off.
        boolean isMute = binding.vpCameraPlayFullPlayer.getPlayerController().getIsMute();
        binding.ivCameraFullMute.cancelAnimation();
        if (!isMute) {
            binding.ivCameraFullMute.setProgress(0.0f);
        } else {
            binding.ivCameraFullMute.setProgress(1.0f);
        }
        // When the controller is already live and recording as this screen opens, the recording
        // path, timer base and timer format come from the intent extras. The chronometer then
        // keeps counting from the original start instead of from zero.
        if (mPlayerController.isLiveStart() && mPlayerController.isLocalRecStart()) {
            savePath = getIntent().getExtras().getString("index_play_record_path");
            binding.ivRecord.setImageResource(R.drawable.ic_recording_full_window);
            binding.gCameraRecord.setVisibility(View.VISIBLE);
            try {
                binding.cCameraRecordTimer.setOnChronometerTickListener(mRecordTimerTick);
                binding.cCameraRecordTimer.setBase(getIntent().getExtras().getLong("index_play_record_base"));
                binding.cCameraRecordTimer.setFormat(getIntent().getExtras().getString("INDEX_PLAY_RECORD_TIME"));
                binding.cCameraRecordTimer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Paired with unSubscribeListener in onDestroy.
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);
        // Registers this activity in slot 2 of ABActivityUtil. finish removes slot 2 and reopens
        // the main page when slot 0 is empty.
        ABActivityUtil.getInstance().addActivitySpare(2, this);
        // A fresh Handler posts this delayed start, so mHandler.removeCallbacksAndMessages does
        // not cancel it.
        new Handler().postDelayed(
                this::networkStart, 300);
        if (devConfigs != null) {
            // Config values replace the static defaults only when they are positive. A config
            // reporting 0 leaves the previous value, which may have come from an earlier device.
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
        // The frame-switch icons show the pet frame when the config supports pet detection and the
        // human frame otherwise. All three frame-switch views get the same icon.
        if (isSupportFrameSwitch) {
            binding.vpCameraPlayFullPlayer.getFlFrameSwitch1().setVisibility(View.VISIBLE);
            if (ABConfigConstant.isSupportPetDetect(devConfigs, customDevConfigId)) {
                binding.vpCameraPlayFullPlayer.getIvFrameSwitch1().setImageResource(R.drawable.ic_pet_frame);
                binding.vpCameraPlayFullPlayer.getIvFrameSwitch().setImageResource(R.drawable.ic_pet_frame);
                binding.vpCameraPlayFullPlayer.getIvFrameSwitch2().setImageResource(R.drawable.ic_pet_frame);
            } else {
                binding.vpCameraPlayFullPlayer.getIvFrameSwitch1().setImageResource(R.drawable.ic_human_frame);
                binding.vpCameraPlayFullPlayer.getIvFrameSwitch().setImageResource(R.drawable.ic_human_frame);
                binding.vpCameraPlayFullPlayer.getIvFrameSwitch2().setImageResource(R.drawable.ic_human_frame);
            }
        }
        //双画面
        if ((devConfigs != null &&
                ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3)
                || (devConfigs != null &&
                ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4
                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2)) {
            // Reached for two cameras with a picture count other than 3, or for four cameras with
            // two pictures. The second inset is hidden, the first is shown, the switch starts at
            // 1, and initDualData sets the labels from the controller's picture-in-picture state.
            binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.GONE);
            binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
            binding.vpCameraPlayFullPlayer.setPictureSwitch(1);
            initDualData();
        } else
        //三画面
        if ((devConfigs != null &&
                ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3
                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)
                || (devConfigs != null &&
                ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
            // This branch runs whenever the picture count is 3, whatever the camera count. Both
            // insets are shown and the switch starts at 1.
            binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.VISIBLE);
            binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
            binding.vpCameraPlayFullPlayer.setPictureSwitch(1);
        } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 4
                || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) >= 4)) {
            // Four or more cameras or pictures hide the third picture option in the more menu.
            binding.llPictureView3.setVisibility(View.GONE);
        }
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId) && binding != null) {
            // The stored zoom multiplier for this token drives both controls. Above 4 the texture
            // is scaled by zoom minus 3, so 6 gives 3 and 4.5 gives 1.5. At 4 or below it stays at
            // 1. The ruler always gets the raw multiplier.
            float zoom = ABDeviceStatusManager.getInstance().getZoomMul(mDeviceToken);
            if (zoom > 4) {
                binding.vpCameraPlayFullPlayer.scaleTextureView(zoom - 4 + 1);
            } else {
                binding.vpCameraPlayFullPlayer.scaleTextureView(1);
            }
            binding.vpCameraPlayFullPlayer.setRulerProgress(zoom);
        }
        // false means show, because the parameter is named for hiding. Showing the controls also
        // queues the 20 s auto-hide through toggleController(true).
        setControllerVisibility(false);
        // Runs after the zoom fields are restored and the player is built, because the zoom
        // listeners read groupZoom0, deviceGroupZoom0 and the status label.
        initZoom();
    }

    private void initZoom() {
        // Zoom controls are wired only when the camera count exceeds the picture count. Scale
        // style uses cameraZoomView with per-group ranges from mZoomCameraGroupList and sends
        // converted values. Other configs use verticalSlideBar and send the raw value with isUI
        // false. Without a device token, a config, or that camera-to-picture ratio, neither
        // listener is set.
        if (mDeviceBean != null && !TextUtils.isEmpty(mDeviceBean.getDeviceToken())) {
            if (devConfigs != null && customDevConfigId != null) {
                try {
                    int cameraNumber = ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId);
                    int pictureNumber = ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId);
                    if (cameraNumber > pictureNumber) {
                        if (ABConfigConstant.isSupportScaleStyle(devConfigs, customDevConfigId)) {
                            String zoomCameraInfo = ABConfigConstant.getZoomInfo(mDeviceBean.getDeviceToken(), devConfigs, customDevConfigId);
                            ABLogUtil.LOGI(TAG, "获取到的变焦配置信息:" + zoomCameraInfo, false);
                            mZoomCameraGroupList = ZoomCameraUtil.getZoomCameraGroupList(zoomCameraInfo);
                            // An empty group list returns before any listener is attached, so the
                            // scale-style zoom control stays inert.
                            if (mZoomCameraGroupList.isEmpty()) {
                                return;
                            }
                            binding.cameraZoomView.setOnZoomChangeListener(new Function1<Float, Unit>() {
                                @Override
                                public Unit invoke(Float scaleValue) {
                                    // applyTopScale receives a label naming the current picture.
                                    // With three or fewer pictures it is the status label's text,
                                    // and with more it is the S0500 string. The view reports back
                                    // which group the zoom belongs to.
                                    binding.vpCameraPlayFullPlayer.applyTopScale(scaleValue, pictureNumber <= 3 ? binding.aivCameraPictureStatus.getText().toString()
                                            : getString(R.string.S0500), new ABFullThreeVideoPlayer.OnZoomChangeListener() {
                                        @Override
                                        public void zoomValue(float zoom, int group) {
                                            // Only groups 0 and 1 are remembered for the result
                                            // intent. The command is still sent for any group.
                                            if (group == 0){
                                                groupZoom0 = zoom;
                                            }else if (group ==1){
                                                groupZoom1 = zoom;
                                            }
                                            sendZoomP2pInfo(64, P2pMessageCode.P2P_MESG_ZOOM.getValue(), zoom, group, true);
                                        }
                                    });
                                    return Unit.INSTANCE;
                                }
                            });
                            // The initial range needs at least two groups. Group 0's interval and
                            // max set up the control with the saved groupZoom0, and
                            // deviceGroupZoom0 sets the device-side value shown with it.
                            if (mZoomCameraGroupList !=null && mZoomCameraGroupList.size()>1){
                                ZoomCameraGroupItemBean zoomCameraGroupItemBean = mZoomCameraGroupList.get(0);
                                binding.cameraZoomView.setZoomGroupInfo(zoomCameraGroupItemBean.zoom.interval,zoomCameraGroupItemBean.zoom.max,groupZoom0);
                                binding.cameraZoomView.setDeviceZoomValue(deviceGroupZoom0);
                            }
                        } else {
                            binding.verticalSlideBar.setOnValueChangedListener(new Function1<Float, Unit>() {
                                @Override
                                public Unit invoke(Float value) {
                                    int group;
                                    // The slider has no group of its own. The group is taken from
                                    // the status label, 0 when it reads the S0500 string and 1
                                    // otherwise, and the matching groupZoom field is updated
                                    // before sending.
                                    if (binding.aivCameraPictureStatus.getText().toString().equals(getString(R.string.S0500))){
                                        group = 0;
                                        groupZoom0 = value;
                                    }else{
                                        group = 1;
                                        groupZoom1 = value;
                                    }

                                    sendZoomP2pInfo(64, P2pMessageCode.P2P_MESG_ZOOM.getValue(), value, group,false);
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                    }
                } catch (NullPointerException e) {
                    // A config lookup can throw NullPointerException. It is logged, and the zoom
                    // controls stay unwired for this session.
                    ABLogUtil.LOGE(TAG, "Error getting config numbers===" + e.getMessage(), false, false);
                }
            }
        }
    }

    // mode 64 carries a zoom command; isUI means the value comes from the UI scale and must be converted
    private void sendZoomP2pInfo(int mode, int code, float value, int group, boolean isUI) {
        // UI values are converted through transformUIValueToDeviceValue with the group ranges,
        // while slider values are sent as given. The JSON carries zoom and group only when mode is
        // 64. It is sent on the database pool through the controller registered under mDID, and
        // only when that controller's connect status is 2. Otherwise the command is dropped.
        mCommandMap.clear();
        float zoom;
        if (isUI){
            zoom = ZoomCameraUtil.transformUIValueToDeviceValue(mZoomCameraGroupList,value,group);
        }else{
            zoom = value;
        }
        ABLogUtil.LOGI(TAG, "发送变焦命令 UIZoomValue:"+value+" deviceZoomValue:"+zoom+" group:"+ group,false);
        // Group 0's device zoom also scales pan steps in sendWebSocketCommand. After a zoom of 2
        // is sent for group 0, a 10 step becomes 5.
        if (group == 0){
            deviceGroupZoom0= zoom;
        }
        if (mode == 64) {
            mCommandMap.put("zoom", zoom);
            mCommandMap.put("group", group);
        }
        String mCommandJson = gson.toJson(mCommandMap);
        ABPlayerController tabPlayerController = ABPlayer.getABPlayerController(mDID);
        // A null controller or a connect status other than 2 skips the send. The zoom values have
        // already been stored above either way.
        if (tabPlayerController != null && tabPlayerController.getConnectStatus() == 2) {
            String finalMCommandJson = mCommandJson;
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    tabPlayerController.sendP2pMessage(finalMCommandJson, code);
                }
            });

        }
    }


    private void initView() {
        // The FHD and HD rows mirror deviceDefinition, which comes from the caller. Only the
        // selected row shows its check icon and takes the black text color.
        binding.tvDefinition.setText(deviceDefinition ? getString(R.string.jaso_live_fhd_color) : getString(R.string.HD));
        if (deviceDefinition) {
            binding.llFhdView.setSelected(true);
            binding.llHdView.setSelected(false);
            binding.ivFhdView.setVisibility(View.VISIBLE);
            binding.ivHdView.setVisibility(View.GONE);
            binding.tvFhdView.setTextColor(getResources().getColor(R.color.black_color));
            binding.tvHdView.setTextColor(getResources().getColor(R.color.C0009));
        } else {
            binding.llFhdView.setSelected(false);
            binding.llHdView.setSelected(true);
            binding.ivFhdView.setVisibility(View.GONE);
            binding.ivHdView.setVisibility(View.VISIBLE);
            binding.tvFhdView.setTextColor(getResources().getColor(R.color.C0009));
            binding.tvHdView.setTextColor(getResources().getColor(R.color.black_color));
        }


        if (mDeviceBean != null) {
            if (!TextUtils.isEmpty(mDeviceBean.getRemark())) {
                binding.tvDeviceName.setText(mDeviceBean.getRemark());
            }
            // DEVICE_PICTURE_STATUE is stored per device token by the more-menu picture options.
            // 0, meaning never set, and 1 both select the first layout. Any value other than 0 to
            // 3 leaves the selection untouched.
            int visionStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_PICTURE_STATUE", 0);
            switch (visionStatus) {
                case 0:
                case 1:
                    binding.vpCameraPlayFullPlayer.setPictureStatus1();
                    binding.llPictureView1.setSelected(true);
                    binding.llPictureView2.setSelected(false);
                    binding.llPictureView3.setSelected(false);
                    binding.ivPictureView1.setVisibility(View.VISIBLE);
                    binding.ivPictureView2.setVisibility(View.INVISIBLE);
                    binding.ivPictureView3.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    binding.vpCameraPlayFullPlayer.setPictureStatus2();
                    binding.llPictureView1.setSelected(false);
                    binding.llPictureView2.setSelected(true);
                    binding.llPictureView3.setSelected(false);
                    binding.ivPictureView1.setVisibility(View.INVISIBLE);
                    binding.ivPictureView2.setVisibility(View.VISIBLE);
                    binding.ivPictureView3.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    binding.vpCameraPlayFullPlayer.setPictureStatus3();
                    binding.llPictureView1.setSelected(false);
                    binding.llPictureView2.setSelected(false);
                    binding.llPictureView3.setSelected(true);
                    binding.ivPictureView1.setVisibility(View.INVISIBLE);
                    binding.ivPictureView2.setVisibility(View.INVISIBLE);
                    binding.ivPictureView3.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

    }

    private void initDualData() {
        // The controller's picture switch decides which label names the main view. 0 puts S0500 on
        // the player and S0453 on the status text, 1 swaps them, and any other value leaves both
        // labels as they were.
        pictureSwitchStatus = mPlayerController.getPictureSwitch();
        //设备画中画状态 0: 关闭 1:开
        if (pictureSwitchStatus == 0) {
            binding.vpCameraPlayFullPlayer.getTextView().setText(getString(R.string.S0500));
            binding.aivCameraPictureStatus.setText(getString(R.string.S0453));
        } else if (pictureSwitchStatus == 1) {
            binding.vpCameraPlayFullPlayer.getTextView().setText(getString(R.string.S0453));
            binding.aivCameraPictureStatus.setText(getString(R.string.S0500));
        }


    }

    private void networkStart() {
        // Types 3 and 4 both connect right away, so the startup path never shows the mobile-data
        // prompt. Other types show the network error overlay with a refresh button.
        int netWorkType = ABNetworkUtil.getNetWorkType(getApplicationContext());
        switch (netWorkType) {
            case 3:
                networkWifi();
                break;
            case 4:
                networkWifi();
                break;
            default:
                networkError();
                break;
        }
    }

    private String getDeviceType(String did) {
        // Reads the locally stored device for the did without a network sync. It returns an empty
        // string when no device is found.
        String mDeviceType = "";
        DeviceNew deviceBean = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(did);
        if (deviceBean != null) {
            mDeviceType = deviceBean.getDevType();
        }
        return mDeviceType;
    }

    private void toggleDrawer(ConstraintLayout drawerContent) {
        // Slides the drawer between translationY 0 and its own height over 300 ms. At 0 with
        // height 400 it moves to 400, and from 400 it moves back to 0. A drawer caught midway also
        // goes to 0.
        float currentY = drawerContent.getTranslationY();
        float targetY = (currentY == 0) ? drawerContent.getHeight() : 0;
        ObjectAnimator animator = ObjectAnimator.ofFloat(drawerContent, "translationY", currentY, targetY);
        animator.setDuration(300);
        animator.start();
    }

    /**
     * @Description 初始化功能选项
     */
    private void initSettingMenu() {
        loadSettingItem();
    }

    private void initWidget() {
        // The listener removes itself after the first layout pass, so the width is captured once
        // rather than on every relayout.
        binding.vpCameraPlayFullPlayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ABLogUtil.LOGI(TAG, "vpCameraPlayFullPlayer.width : " + binding.vpCameraPlayFullPlayer.getMeasuredWidth() + " , vpCameraPlayFullPlayer.height : " + binding.vpCameraPlayFullPlayer.getMeasuredHeight(), false);
                mScreenWidth = binding.vpCameraPlayFullPlayer.getMeasuredWidth();
                binding.vpCameraPlayFullPlayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });



        // The connection parameters go to the player view before mPlayerController is read from it
        // a few lines later.
        binding.vpCameraPlayFullPlayer.setPlayerControllerParams(0, mDID, ABUserWrapper.getInstance().getUserId(), null, mDeviceType, devConfigs, customDevConfigId);
        // The status label starts as S0453 for two cameras with a picture count other than 3, and
        // as S0725 for three cameras or for two cameras with three pictures. Other layouts keep
        // the label from the layout file.
        if (devConfigs != null) {
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                binding.aivCameraPictureStatus.setText(getText(R.string.S0453));
            } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                binding.aivCameraPictureStatus.setText(getText(R.string.S0725));
            }
        }
        mPlayerController = binding.vpCameraPlayFullPlayer.getPlayerController();
        mPlayerController.setChangeFullStatus(1);
        mPlayerController.setDeviceVersion(deviceVersion);
        mPlayerController.setAudioBuffSize(ABConstant.getAudioBuffSize(mDeviceType));
        // A listener is installed only when the controller has none. The callback returns 0 once
        // itemConnectAndStart has been handed a TocoLink address with TCP addresses, and 500 when
        // no address is available or any exception occurs. Multi-camera or new-agreement configs
        // use protocol 2, and others use protocol 0.
        if (mPlayerController.getSendWebsocketListen() == null) {
            mPlayerController.setSendWebsocketListen(new ABPlayerController.SendWebsocketListener() {
                @Override
                public int onSendWebsocket() {
                    try {
                        P2pInfoBean tocoLinkAddr = viewModel.getTocoLinkAddr(mDeviceBean.getDid().longValue());
                        if (tocoLinkAddr != null && tocoLinkAddr.getTcpIps() != null) {
                            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                                tocoLinkAddr.setProtocol(2);
                            } else {
                                tocoLinkAddr.setProtocol(0);
                            }
                            itemConnectAndStart(tocoLinkAddr);
                            return 0;
                        }
                    } catch (Exception e) {
                    }
                    return 500;
                }
            });
        }

        // Subscribing here lets events reach this screen from the start. connectAndStart
        // subscribes again in its onSubscribe.
        ABPlayer.subscribeListener(mOnEventCallBackListener);
        ABLogUtil.LOGI(TAG, " did : " + mDID + " , mPlayerController :    " + mPlayerController.getDeviceVersion(), false);
        // While the stream is not live, the last saved frame is shown from
        // VIDEO_LAST_SNAP_DIR/<did>.jpg, so did 12345 loads 12345.jpg, with a default cover as the
        // fallback.
        if (mPlayerController.isLiveStart()) {
            binding.vpCameraPlayFullPlayer.getSnapImageView().setVisibility(View.GONE);
        } else {
            binding.vpCameraPlayFullPlayer.getSnapImageView().setVisibility(View.VISIBLE);
            ABGlideUtil.loadCamerSmallCover(binding.vpCameraPlayFullPlayer.getSnapImageView(), ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDID + ".jpg", R.drawable.ic_home_camera_bg_small_joysee);
        }
    }

    private void itemConnectAndStart(P2pInfoBean bean) {
        // A call made while a connect is pending is ignored. The connect result, its error, or the
        // 10 s timer releases the flag. Each outcome also disposes the timer through the shared
        // disposable field.
        if (!isSendWebsocketing) {
            isSendWebsocketing =true;
            ABLogUtil.LOGI(TAG, "itemConnectAndStart by sam 连接p2p true", false);

            ABPlayerController playerController = binding.vpCameraPlayFullPlayer.getPlayerController();
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + playerController.getConnectStatus() + " " + playerController, false);
            playerController.connectNewPlatfrom(bean, devConfigs, customDevConfigId)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            isSendWebsocketing = false;
                            ABLogUtil.LOGI(TAG, "itemConnectAndStart by sam 连接p2p false", false);
                            // Disposing the timer on a result stops it from resetting the flag and
                            // logging again 10 seconds later.
                            if (disposable != null) disposable.dispose();
                        }
                    },new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isSendWebsocketing = false;
                            ABLogUtil.LOGI(TAG, "itemConnectAndStart by sam 连接p2p false", false);
                            if (disposable != null) disposable.dispose();
                        }
                    });

            // Release the connecting flag if no result arrives within 10 seconds
            disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                // The timer is stored in the shared disposable field, which the pet button's 10 s
                // timer also uses, so starting one can replace the reference to the other.
                @Override
                public void accept(Long aLong) throws Exception {
                    isSendWebsocketing = false;
                    ABLogUtil.LOGI(TAG, "itemConnectAndStart by sam 连接p2p false", false);
                    if (disposable != null) disposable.dispose();
                    disposable = null;
                }
            });
        }
    }


 private void initClickListener() {
 // Every view here routes to onClick, which branches on the view id.
 binding.ivCameraPlayClose.setOnClickListener(this);
 binding.llRecord.setOnClickListener(this);
 binding.llDeviceLinkage.setOnClickListener(this);
 binding.llDeviceSuspension.setOnClickListener(this);
 binding.llDevicePet.setOnClickListener(this);
 binding.ivWhiteLight.setOnClickListener(this);
 binding.llDeviceHue.setOnClickListener(this);
 binding.ivReset.setOnClickListener(this);
 binding.tv0.setOnClickListener(this);
 binding.tv1.setOnClickListener(this);
 binding.tv2.setOnClickListener(this);
 binding.tv3.setOnClickListener(this);
 binding.tv4.setOnClickListener(this);
 binding.clHue.setOnClickListener(this);
 binding.tvDone.setOnClickListener(this);
 binding.llVoice.setOnClickListener(this);
 binding.llScreenshot.setOnClickListener(this);
 binding.ivCameraFullMute.setOnClickListener(this);
 binding.clMainPlayKbs.setOnClickListener(this);
 binding.tvDefinition.setOnClickListener(this);
 binding.llDeviceHdr.setOnClickListener(this);
 binding.ivHdr.setOnClickListener(this);
 binding.tvHdr.setOnClickListener(this);
 binding.tvHdr2.setOnClickListener(this);
 binding.ivBlack.setOnClickListener(this);
 binding.tvBlack.setOnClickListener(this);
 binding.tvBlack2.setOnClickListener(this);
 binding.ivColor.setOnClickListener(this);
 binding.tvColor.setOnClickListener(this);
 binding.tvColor2.setOnClickListener(this);
 binding.clHdrBg.setOnClickListener(this);

 // The suspension button starts selected, so the first tap takes the hide path in onClick.
 binding.llDeviceSuspension.setSelected(true);
 binding.llHdView.setOnClickListener(this);
 binding.llFhdView.setOnClickListener(this);

 binding.ivMore.setOnClickListener(this);
 binding.llPictureView1.setOnClickListener(this);
 binding.llPictureView2.setOnClickListener(this);
 binding.llPictureView3.setOnClickListener(this);

 binding.ivRockSmall.setOnClickListener(this);

 binding.ivCloseRock.setOnClickListener(this);
 binding.tvRockSelectedStatus.setOnClickListener(this);

 binding.vpCameraPlayFullPlayer.setOnClickListener(this);
 binding.vpCameraPlayFullPlayer.setOneClickListener(new ABFullThreeVideoPlayer.OnOneClickListener() {
 @Override
 public void onOneClickCallBack(int channel) {
 // CountDownTimer.start restarts the countdown from its full length, so a tap on the video extends
 // the live session when a timeout is active.
 if (countDownTimer != null) {
 countDownTimer.start();
 }
 // channel为4时只切换控制栏的显示
 if (channel == 4) {
 // When the close button is gone, meaning the controls are hidden, toggleController(false) shows
 // them again. In neutral mode, with videoView visible, only the name, close and mute views come
 // back. Otherwise the snapshot thumbnail and all controls are hidden.
 if (binding.ivCameraPlayClose.getVisibility() == View.GONE) {
 toggleController(false);
 } else {
 binding.llSnapSmall.setVisibility(View.GONE);

 setControllerVisibility(true);
 }
 } else {// 支持翻转的设备，播放界面点击视频画面支持手势控制
 // The device type is filled from the local database when it is missing. Taps then become single
 // direction commands on rocker-capable devices without rotation mode.
 if (TextUtils.isEmpty(mDeviceType) && !TextUtils.isEmpty(mDID)) {
 mDeviceType = getDeviceType(mDID);
 }

 if (devConfigs != null) {
 if (ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId) && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
 sendOrientation(channel);
 }
 }
 }
 }

 @Override
 public void onMoveClickCallBack(int orientation) {
 // Shows an animated arrow for the swipe direction and sends no command. Direction setting 1
 // accepts only 2 (right) and 3 (left), and setting 2 accepts only 0 (bottom) and 1 (top). Other
 // settings accept all four. An unaccepted value hides every arrow.
 if (TextUtils.isEmpty(mDeviceType) && !TextUtils.isEmpty(mDID)) {
 mDeviceType = getDeviceType(mDID);
 }
 if (!TextUtils.isEmpty(mDeviceType) && devConfigs != null) {
 if (ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId) && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
 if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1) {
 if (orientation == 2) {
 ABGlideUtil.loadGif(binding.ivRight, R.drawable.rota_right);
 binding.ivLeft.setVisibility(View.GONE);
 binding.ivTop.setVisibility(View.GONE);
 binding.ivBottom.setVisibility(View.GONE);
 binding.ivRight.setVisibility(View.VISIBLE);
 } else if (orientation == 3) {
 ABGlideUtil.loadGif(binding.ivLeft, R.drawable.rota_left);
 binding.ivRight.setVisibility(View.GONE);
 binding.ivTop.setVisibility(View.GONE);
 binding.ivLeft.setVisibility(View.VISIBLE);
 binding.ivBottom.setVisibility(View.GONE);
 } else {
 binding.ivRight.setVisibility(View.GONE);
 binding.ivTop.setVisibility(View.GONE);
 binding.ivLeft.setVisibility(View.GONE);
 binding.ivBottom.setVisibility(View.GONE);
 return;
 }
 } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 &&
 !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
 if (orientation == 0) {
 ABGlideUtil.loadGif(binding.ivBottom, R.drawable.rota_bottom);
 binding.ivTop.setVisibility(View.GONE);
 binding.ivBottom.setVisibility(View.VISIBLE);
 binding.ivLeft.setVisibility(View.GONE);
 binding.ivRight.setVisibility(View.GONE);

 } else if (orientation == 1) {
 ABGlideUtil.loadGif(binding.ivTop, R.drawable.rota_top);
 binding.ivBottom.setVisibility(View.GONE);
 binding.ivTop.setVisibility(View.VISIBLE);
 binding.ivLeft.setVisibility(View.GONE);
 binding.ivRight.setVisibility(View.GONE);
 } else {
 binding.ivRight.setVisibility(View.GONE);
 binding.ivTop.setVisibility(View.GONE);
 binding.ivLeft.setVisibility(View.GONE);
 binding.ivBottom.setVisibility(View.GONE);
 return;
 }
 } else {
 if (orientation == 0) {
 ABGlideUtil.loadGif(binding.ivBottom, R.drawable.rota_bottom);
 binding.ivTop.setVisibility(View.GONE);
 binding.ivBottom.setVisibility(View.VISIBLE);
 binding.ivLeft.setVisibility(View.GONE);
 binding.ivRight.setVisibility(View.GONE);

 } else if (orientation == 1) {
 ABGlideUtil.loadGif(binding.ivTop, R.drawable.rota_top);
 binding.ivBottom.setVisibility(View.GONE);
 binding.ivTop.setVisibility(View.VISIBLE);
 binding.ivLeft.setVisibility(View.GONE);
 binding.ivRight.setVisibility(View.GONE);
 } else if (orientation == 2) {
 ABGlideUtil.loadGif(binding.ivRight, R.drawable.rota_right);
 binding.ivLeft.setVisibility(View.GONE);
 binding.ivTop.setVisibility(View.GONE);
 binding.ivBottom.setVisibility(View.GONE);
 binding.ivRight.setVisibility(View.VISIBLE);
 } else if (orientation == 3) {
 ABGlideUtil.loadGif(binding.ivLeft, R.drawable.rota_left);
 binding.ivRight.setVisibility(View.GONE);
 binding.ivTop.setVisibility(View.GONE);
 binding.ivLeft.setVisibility(View.VISIBLE);
 binding.ivBottom.setVisibility(View.GONE);
 } else {
 binding.ivRight.setVisibility(View.GONE);
 binding.ivTop.setVisibility(View.GONE);
 binding.ivLeft.setVisibility(View.GONE);
 binding.ivBottom.setVisibility(View.GONE);
 return;
 }


 }
 }
 }
 }

 @Override
 public void onDoubleClickCallback(int channel, boolean isFullWindow) {

 // The field is updated before any branch, so setControllerVisibility later knows whether one
 // picture fills the screen.
 CameraThreePlayNewActivity.this.isFullWindow = isFullWindow;
 if (isFullWindow) {
 // Runs only when at least one lens rock value differs from 3. Throughout the class a value below
 // 3 is the test used to show that lens's rocker.
 if (devConfigs != null && (ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) != 3 || ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) != 3 || ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) != 3)) {
 // Channel 4 from the player maps to channel 0, so a full-window main picture pans through channel
 // 0.
 sendRockChannel = channel;
 if (channel == 4) {
 sendRockChannel = 0;
 }
 boolean isOpenRock = SPUtils.getInstance().getBoolean("IS_OPEN_ROCK");
 // The single rocker is offered only if the per-lens rockers or the selector were visible before
 // the double click. The saved IS_OPEN_ROCK choice then shows either the large rocker with its
 // close button or the small launcher.
 if (binding.rockView1.getVisibility() == View.VISIBLE || binding.rockView2.getVisibility() == View.VISIBLE||binding.rockView3.getVisibility() == View.VISIBLE || binding.rockView4.getVisibility() == View.VISIBLE || binding.tvRockSelectedStatus.getVisibility() == View.VISIBLE) {
 if (sendRockChannel == 0 && ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) < 3) {
 if (isOpenRock) {
 binding.rlRockview.setVisibility(View.VISIBLE);
 binding.ivCloseRock.setVisibility(View.VISIBLE);
 } else {
 binding.ivRockSmall.setVisibility(View.VISIBLE);
 binding.tvRockSmall.setVisibility(View.VISIBLE);
 }
 } else if (sendRockChannel == 1 && ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) < 3) {
 if (isOpenRock) {
 binding.rlRockview.setVisibility(View.VISIBLE);
 binding.ivCloseRock.setVisibility(View.VISIBLE);
 } else {
 binding.ivRockSmall.setVisibility(View.VISIBLE);
 binding.tvRockSmall.setVisibility(View.VISIBLE);
 }
 } else if (sendRockChannel == 2 && ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) < 3) {
 if (isOpenRock) {
 binding.rlRockview.setVisibility(View.VISIBLE);
 binding.ivCloseRock.setVisibility(View.VISIBLE);
 } else {
 binding.ivRockSmall.setVisibility(View.VISIBLE);
 binding.tvRockSmall.setVisibility(View.VISIBLE);
 }
 } else if (sendRockChannel == 3 && ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) < 3) {
 if (isOpenRock) {
 binding.rlRockview.setVisibility(View.VISIBLE);
 binding.ivCloseRock.setVisibility(View.VISIBLE);
 } else {
 binding.ivRockSmall.setVisibility(View.VISIBLE);
 binding.tvRockSmall.setVisibility(View.VISIBLE);
 }
 }

 }
 } else {
 // Without configured lens rockers the channel field is dropped from pan commands.
 // sendWebSocketCommand adds it only when sendRockChannel is 0 or above.
 sendRockChannel = -1;
 }

 // Full-window mode always clears the per-lens rockers and their selector, whichever single rocker
 // was chosen above.
 binding.rockView1.setVisibility(View.GONE);
 binding.rockView2.setVisibility(View.GONE);
 binding.rockView3.setVisibility(View.GONE);
 binding.rockView4.setVisibility(View.GONE);
 binding.tvRockSelectedStatus.setVisibility(View.GONE);

 } else {
 if (devConfigs != null && (ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) != 3 || ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) != 3|| ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) != 3)) {
 // On leaving full window, the per-lens rockers come back only if the single rocker or its
 // launcher was showing. Each lens whose rock value is below 3 gets its rocker.
 if (binding.rlRockview.getVisibility() == View.VISIBLE || binding.ivRockSmall.getVisibility() == View.VISIBLE) {
 boolean isOpenRock = SPUtils.getInstance().getBoolean("IS_OPEN_ROCK");
 binding.tvRockSelectedStatus.setVisibility(View.VISIBLE);
 if (isOpenRock) {
 binding.rlRockview.setVisibility(View.GONE);
 binding.ivCloseRock.setVisibility(View.GONE);
 if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) < 3) {
 binding.rockView1.setVisibility(View.VISIBLE);
 }
 if (ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) < 3) {
 binding.rockView2.setVisibility(View.VISIBLE);
 }
 if (ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) < 3) {
 binding.rockView3.setVisibility(View.VISIBLE);
 }
 if (ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) < 3) {
 binding.rockView4.setVisibility(View.VISIBLE);
 }
 } else {
 binding.ivRockSmall.setVisibility(View.GONE);
 binding.tvRockSmall.setVisibility(View.GONE);
 }
 // The selector's state follows IS_OPEN_ROCK so its next tap toggles the saved choice.
 binding.tvRockSelectedStatus.setSelected(isOpenRock);
 }
 }
 }

 }
 });

 initRockView();
 binding.vpCameraPlayFullPlayer.setOnPictureSwitchListener(new ABFullThreeVideoPlayer.onPictureSwitchListener() {
 @Override
 public void onPictureSwitch(int pictureSwitchStatus) {
 // The picture switch reports which lens group is now main, and this listener moves the zoom
 // controls and feature buttons to match.
 FlavorAnalytics.onEvent(getApplicationContext(), "mob_LivePortraitScreen_multiWindowSwitch");
 CameraThreePlayNewActivity.this.pictureSwitchStatus = pictureSwitchStatus;
 // Four cameras in two pictures pair status 0 with group 1's range and value and status 1 with
 // group 0's. The 4-in-3 and 5-in-4 layouts always use group 0.
 if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) {
 if (CameraThreePlayNewActivity.this.pictureSwitchStatus == 0) {
 if (mZoomCameraGroupList != null && mZoomCameraGroupList.size() > 1) {
 ZoomCameraGroupItemBean b = mZoomCameraGroupList.get(1);
 binding.cameraZoomView.setZoomGroupInfo(b.zoom.interval, b.zoom.max, groupZoom1);
 }
 binding.verticalSlideBar.setValue(groupZoom1, false);
 } else if (CameraThreePlayNewActivity.this.pictureSwitchStatus == 1) {
 if (mZoomCameraGroupList != null && mZoomCameraGroupList.size() > 1) {
 ZoomCameraGroupItemBean b = mZoomCameraGroupList.get(0);
 binding.cameraZoomView.setZoomGroupInfo(b.zoom.interval, b.zoom.max, groupZoom0);
 }
 binding.verticalSlideBar.setValue(groupZoom0, false);
 }

 } else if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) ||
 (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4)) {
 if (mZoomCameraGroupList != null && mZoomCameraGroupList.size() > 1) {
 ZoomCameraGroupItemBean b = mZoomCameraGroupList.get(0);
 binding.cameraZoomView.setZoomGroupInfo(b.zoom.interval, b.zoom.max, groupZoom0);
 }
 binding.verticalSlideBar.setValue(groupZoom0, false);
 }

 // Status 0: linkage is offered only while the controls are shown, judged by the mute button, and
 // when the config supports it. The focusing overlay follows the linkage selection. The frame
 // switch and a visible large rocker are hidden.
 if (CameraThreePlayNewActivity.this.pictureSwitchStatus == 0) {
 if (binding.ivCameraFullMute.getVisibility() == View.VISIBLE) {
 if (devConfigs != null && ABConfigConstant.isSupportDualLensLinkage(devConfigs, customDevConfigId)) {
 binding.llDeviceLinkage.setVisibility(View.VISIBLE);
 }
 }
 if (binding.llDeviceLinkage.isSelected()) {
 binding.vpCameraPlayFullPlayer.setFocusingVisibility(true);
 }

 if (devConfigs != null) {
 if (isSupportFrameSwitch) {
 binding.vpCameraPlayFullPlayer.getFlFrameSwitch1().setVisibility(View.GONE);
 }
 // The label for status 0 depends on the layout. Three pictures give S0725, and two cameras with
 // other counts or four cameras with two pictures give S0453.
 if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
 binding.aivCameraPictureStatus.setText(getString(R.string.S0725));
 } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
 binding.aivCameraPictureStatus.setText(getString(R.string.S0453));
 } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) {
 binding.aivCameraPictureStatus.setText(getString(R.string.S0453));
 }
 }
 if (binding.rlRockview.getVisibility() == View.VISIBLE) {
 binding.rlRockview.setVisibility(View.GONE);
 binding.ivRockSmall.setVisibility(View.GONE);
 binding.tvRockSmall.setVisibility(View.GONE);
 binding.ivCloseRock.setVisibility(View.GONE);
 }
 } else if (CameraThreePlayNewActivity.this.pictureSwitchStatus == 1) {
 // Status 1 removes linkage and the focusing overlay, sets the S0500 label, and shows the frame
 // switch with the pet or human icon.
 binding.llDeviceLinkage.setVisibility(View.GONE);
 if (binding.vpCameraPlayFullPlayer.getIvFocusing().getVisibility() == View.VISIBLE) {
 binding.vpCameraPlayFullPlayer.setFocusingVisibility(false);
 }
 binding.aivCameraPictureStatus.setText(getString(R.string.S0500));
 if (isSupportFrameSwitch) {
 binding.vpCameraPlayFullPlayer.getFlFrameSwitch1().setVisibility(View.VISIBLE);

 if (ABConfigConstant.isSupportPetDetect(devConfigs, customDevConfigId)) {
 binding.vpCameraPlayFullPlayer.getIvFrameSwitch1().setImageResource(R.drawable.ic_pet_frame);
 binding.vpCameraPlayFullPlayer.getIvFrameSwitch().setImageResource(R.drawable.ic_pet_frame);
 binding.vpCameraPlayFullPlayer.getIvFrameSwitch2().setImageResource(R.drawable.ic_pet_frame);
 } else {
 binding.vpCameraPlayFullPlayer.getIvFrameSwitch1().setImageResource(R.drawable.ic_human_frame);
 binding.vpCameraPlayFullPlayer.getIvFrameSwitch().setImageResource(R.drawable.ic_human_frame);
 binding.vpCameraPlayFullPlayer.getIvFrameSwitch2().setImageResource(R.drawable.ic_human_frame);
 }
 }

 } else if (pictureSwitchStatus == 2) {
 // Status 2 behaves like status 0 for linkage and focusing, uses the S0726 label and hides the
 // frame switch. It tests the listener parameter, which holds the same value as the field.
 if (binding.ivCameraFullMute.getVisibility() == View.VISIBLE) {
 if (devConfigs != null && ABConfigConstant.isSupportDualLensLinkage(devConfigs, customDevConfigId)) {
 binding.llDeviceLinkage.setVisibility(View.VISIBLE);
 }
 }
 if (binding.llDeviceLinkage.isSelected()) {
 binding.vpCameraPlayFullPlayer.setFocusingVisibility(true);
 }
 binding.aivCameraPictureStatus.setText(getString(R.string.S0726));
 if (isSupportFrameSwitch) {
 binding.vpCameraPlayFullPlayer.getFlFrameSwitch1().setVisibility(View.GONE);
 }
 }
 }
 },isSupportFrameSwitch);

 // The listener type picks the action. Types 2 and 255 send a zoom command, 72 only stores the
 // multiplier, and 0 and 1 mark a touch start and end so the auto-hide waits for the gesture to
 // finish.
 if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
 binding.vpCameraPlayFullPlayer.setOnZoomChangedListener((pointX, pointY, zoomMul, zoomFlag, zoomArg, type) -> {
 if (type == 2 || type == 255) {

 sendP2pZoom(pointX, pointY, zoomMul, zoomFlag, zoomArg);
 } else if (type == 72) {
 ABDeviceStatusManager.getInstance().putZoomMul(mDeviceBean.getDeviceToken(), zoomMul);
 } else if (type == 0) {
 rockviewOnTouching = true;
 } else if (type == 1) {
 rockviewOnTouching = false;
 toggleController(true);
 }
 return true;
 });
 // With zoom-lens support the long-press zoom view starts visible.
 binding.vpCameraPlayFullPlayer.setZoomViewGone(false);
 }

 binding.vpCameraPlayFullPlayer.setOnClickTextureViewListener(new ABFullThreeVideoPlayer.OnClickTextureView() {
 @Override
 public void onClickTextureCallBack(int x, int y, boolean isMulti) {
 // A multi-picture tap sends tracking coordinates. Three-camera layouts, or two cameras in three
 // pictures, scale x by 0.625, so x 1600 sends 1000. A single-picture tap toggles the controls
 // instead.
 if (isMulti) {
 if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
 sendTrackXY(x, y);
 } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
 sendTrackXY((int) (x * 0.625), y);
 }
 } else {
 if (binding.ivCameraPlayClose.getVisibility() == View.GONE) {
 binding.llSnapSmall.setVisibility(View.GONE);
 setControllerVisibility(true);
 } else {
 toggleController(false);
 }
 }
 }
 });

 // Holding the up arrow starts a 300 ms repeat of vertical commands through
 // timeKeepingSendDirectionCommand(0). The loop runs while rockviewOnTouching is true, and only
 // ACTION_DOWN and ACTION_UP change it.
 binding.ivDirectionTop.setOnTouchListener((view, motionEvent) -> {
 switch (motionEvent.getAction()) {
 case MotionEvent.ACTION_DOWN://按下事件
 rockviewOnTouching = true;
 canSendOrientation = true;
 timeKeepingSendDirectionCommand(0);
 break;
 case MotionEvent.ACTION_UP://松开事件
 rockviewOnTouching = false;
 // Release calls setControllerVisibility(false), which shows the controls and restarts the 20 s
 // auto-hide.
 setControllerVisibility(false);
 break;
 }
 return true;
 });

 // The down arrow mirrors the up arrow. Index 1 sends vertical commands with the opposite sign.
 binding.ivDirectionBottom.setOnTouchListener((view, motionEvent) -> {
 switch (motionEvent.getAction()) {
 case MotionEvent.ACTION_DOWN://按下事件
 rockviewOnTouching = true;
 canSendOrientation = true;
 timeKeepingSendDirectionCommand(1);
 break;
 case MotionEvent.ACTION_UP://松开事件
 rockviewOnTouching = false;
 setControllerVisibility(false);
 break;
 }
 return true;
 });

 }
    /*
     * Camera live play screen. Sends track coordinates to the device and connects,
     * starts and reports the live stream.
     */


    private void sendTrackXY(int x,int y) {
        // Gson turns the map into {"Name":"ClickTrack","X":..,"Y":..}, with key order following
        // the HashMap. The message goes out with code 16 on the database pool, and only while the
        // connect status is 2.
        mCommandMap.clear();
        mCommandMap.put("Name", "ClickTrack");
        mCommandMap.put("X", x);
        mCommandMap.put("Y", y);
        String sendJson = gson.toJson(mCommandMap);
        if (mPlayerController.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    mPlayerController.sendP2pMessage(sendJson, 16);
                }
            });

        }
    }

    public void connectAndStart() {
        // Called from delayed posts and dialog buttons. Without a binding the activity finishes
        // instead of touching views.
        if (binding == null) {
            finish();
            return;
        }
        // Configs that report isSupport get a fresh 300000 ms (5 minute) countdown. Its end sets
        // backStatus and calls finishActivity(true). Taps on the video restart it.
        if (devConfigs != null && ABConfigConstant.isSupport(devConfigs,customDevConfigId)) {
            //开启倒计时
            stopCountDownTimer();
            startCountDownTimer(300000);
        }

        Observable<Integer> connectObservable;
        // Statuses 1, -99, 0 and 3 dispose the player and reconnect after a disconnect. Every
        // other status connects straight away. Both paths continue on the io scheduler.
        if(mPlayerController.getConnectStatus() == 1 || mPlayerController.getConnectStatus() == -99) {
            //重连，先清空连接池并释放 Player
            mPlayerController.dispose();
            connectObservable = mPlayerController.disconnect().observeOn(Schedulers.io()).flatMap(integer -> mPlayerController.connect());
        } else if (mPlayerController.getConnectStatus() == 0 || mPlayerController.getConnectStatus() == 3) {
            //相当于重连了 ，需要把连接池内容清空， 释放 Player
            mPlayerController.dispose();
            connectObservable = mPlayerController.disconnect().observeOn(Schedulers.io()).flatMap(integer -> mPlayerController.connect());
        } else {
            //直接建立连接
            connectObservable = mPlayerController.connect()
                    .observeOn(Schedulers.io());
        }
        connectObservable.flatMap((Function<Integer, ObservableSource<Integer>>) code -> {
                    // A connect result of 0 leads on to startLivePlay. Any other code is passed on
                    // as an error whose message is that code.
                    if (code == 0) {
                        if (!mPlayerController.isLiveStart()) {
                            // The surface is chosen on the view's thread. Dual layouts use surface
                            // 1, two-in-three uses 2, three-in-three and four-in-three use 3,
                            // three-in-four uses 4, three-in-five uses 6, five-in-four and other
                            // four-camera layouts use 5, and anything else uses the single surface
                            // with inset 1 hidden.
                            binding.vpCameraPlayFullPlayer.post(() -> {
                                binding.vpCameraPlayFullPlayer.setRegionStatus(-1);
                                if((devConfigs!=null&&(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==2&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)!=3))||(devConfigs!=null&&(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==4&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==2))){
                                    binding.vpCameraPlayFullPlayer.setJNISurface1();
                                }else if(devConfigs!=null&&ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==2&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==3){
                                    binding.vpCameraPlayFullPlayer.setJNISurface2();
                                }else if((devConfigs!=null&&ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==3&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==3)||(devConfigs!=null&&ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==4&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==3)){
                                    binding.vpCameraPlayFullPlayer.setJNISurface3();
                                }else if(devConfigs!=null&&ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==3&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==4){
                                    binding.vpCameraPlayFullPlayer.setJNISurface4();
                                }else if(devConfigs!=null&&ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==3&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==5){
                                    binding.vpCameraPlayFullPlayer.setJNISurface6();
                                }else if(devConfigs!=null&&ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==5&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==4){
                                    binding.vpCameraPlayFullPlayer.setJNISurface5();
                                } else if (devConfigs!=null&&ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==4) {
                                    binding.vpCameraPlayFullPlayer.setJNISurface5();
                                } else {
                                    binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.GONE);
                                    binding.vpCameraPlayFullPlayer.setJNISurface();
                                }
                            });
                        }
                        // The stored resolution is used only by configs that support Wi-Fi, and
                        // others start with 0. The FHD and HD buttons store 3 and 2 here once the
                        // device acknowledges. mDeviceBean must be set by this point.
                        int resolution = mDeviceBean.getDeviceConfBean().getResolution();
                        ABLogUtil.LOGI(TAG, "[P2P] START live play.....resolution====" + resolution, false);
                        if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId)) {
                            return mPlayerController.startLivePlay("1", resolution);
                        } else {
                            return mPlayerController.startLivePlay("1", 0);
                        }
                    } else {
                        // The code travels as the error message so onError can parse it back with
                        // Integer.parseInt. Any other error whose message is not a number makes
                        // parseInt throw, and then the connection is dropped and the network error
                        // is shown.
                        return Observable.error(new Error(String.valueOf(code)));
                    }
                }
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // In RxJava 2 onSubscribe runs on the thread that calls subscribe, not on
                        // the observeOn scheduler. It may touch views because connectAndStart is
                        // called from the main thread.
                        ABPlayer.subscribeListener(mOnEventCallBackListener); //订阅播放器事件回调
                        // A controller that is not yet live shows the loading spinner. One already
                        // live skips the wait and restores the battery, intercom and surface state
                        // at once.
                        if (!mPlayerController.isLiveStart()) {
                            binding.eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);
                        } else {
                            if (devConfigs != null && !ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                                binding.clMainBattery.setVisibility(View.GONE);
                            }
                            if (devConfigs != null && ABConfigConstant.isSupportBatteryValue(devConfigs, customDevConfigId)) { //设备支持上报电量
                                binding.tvCameraPlayResolution.setVisibility(View.VISIBLE);
                            }
                            mFirstLoad = false;
                            // An intercom still running from before gets its end-call icon back
                            // and sound forced on.
                            if (mPlayerController.isIntercomStart()) { //通话一直开启
                                binding.ivFullVoice.setImageResource(R.drawable.ic_callend_full_window);
                                binding.tvVoice.setText(getString(R.string.S0738));
                                setLiveSoundOpen(true);
                                dismissCommandLoading();
                            }
                            binding.vpCameraPlayFullPlayer.setRegionStatus(-1);
                            if(devConfigs!=null){
                                if(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==2&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==3){
                                    binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.setJNISurface2();
                                }else if(ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==3){
                                    binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.setJNISurface3();
                                }else if((ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==2&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)!=3)||(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==4&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==2)){
                                    binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.GONE);
                                    binding.vpCameraPlayFullPlayer.setJNISurface1();
                                }else if(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==3&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==4){
                                    binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.getClView3().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.setJNISurface4();
                                }
                                else if(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==3&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==5){
                                    binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.getClView3().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.getClView5().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.setJNISurface6();
                                }else if(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==5&&ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)==4){
                                    binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.getClView3().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.setJNISurface5();
                                }else if(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==4){
                                    binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.getClView3().setVisibility(View.VISIBLE);
                                    binding.vpCameraPlayFullPlayer.setJNISurface5();
                                }
                                else {
                                    binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.GONE);
                                    binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.GONE);
                                    binding.vpCameraPlayFullPlayer.setJNISurface();
                                }
                            } else {
                                binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.GONE);
                                binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.GONE);
                                binding.vpCameraPlayFullPlayer.setJNISurface();
                            }
                        }
                        ABLogUtil.LOGI(TAG, "connect onSubscribe ", false);
                    }

                    @Override
                    public void onNext(Integer value) {
                        ABLogUtil.LOGI(TAG, "connect onNext code : " + value, false);
                        // onNext carries the startLivePlay result. The controls stay up for 20 s
                        // before the auto-hide.
                        toggleController(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // 出错后断开连接
                            int errCode = Integer.parseInt(e.getMessage());
                            mPlayerController.disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer -> {
                                // -53 and -17 show a dialog whose confirm button leaves the
                                // screen. -3 and -6 show a timeout overlay whose refresh calls
                                // connectAndStart again. Other codes show the network error. For
                                // example, connect returning -17 becomes Error("-17"), which
                                // parses to -17.
                                if(errCode == -53) {
                                    new ABTipsDialog.Builder()
                                            .setContent(getString(R.string.p2p_other_play_record))
                                            .setConfirmInvoke(() -> {
                                                onBackPressed();
                                                return null;
                                            })
                                            .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                            .show(getSupportFragmentManager(),TAG);
                                } else if(errCode == -17) {
                                    new ABTipsDialog.Builder()
                                            .setContent(getString(R.string.p2p_max_session))
                                            .setConfirmInvoke(() -> {
                                                onBackPressed();
                                                return null;
                                            })
                                            .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                            .show(getSupportFragmentManager(),TAG);
                                } else if(errCode == -3 || errCode == -6) {
                                    // 超时提示
                                    binding.eCameraPlayError.showErrorTips(R.string.p2p_time_out, R.string.cancel, R.string.refresh, true, false);
                                    binding.eCameraPlayError.setBtnClickListener(true, v -> {
                                        // 取消
                                        CameraThreePlayNewActivity.this.onBackPressed();
                                    }, v -> {
                                        // 重试
                                        binding.eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);
                                        CameraThreePlayNewActivity.this.connectAndStart();
                                    }, null, v -> { // 点击返回
                                        finishActivity(false);
                                    });
                                } else {
                                    // 网络提示
                                    networkError();
                                }
                            });
                        } catch (Exception ee) {
                            // A non-numeric message still drops the connection and shows the error
                            mPlayerController.disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer -> networkError());
                        }
                        // Logged after the recovery branches have been scheduled, with the raw
                        // message, numeric or not.
                        ABLogUtil.LOGE(TAG, "connect onError errCode : " + e.getMessage(), false, true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "connect onComplete ", false);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Each branch matches one view id registered in initClickListener. The close button and
        // the rate area both leave through finishActivity(false).
        if (v.getId() == R.id.iv_camera_play_close) {
            finishActivity(false);
        } else if (v.getId() == R.id.cl_main_play_kbs) {
            finishActivity(false);
        } else if (v.getId() == R.id.iv_camera_full_mute) {
            // The controller flag is true while sound is on, so true here turns sound off.
            // isRecoverMute is cleared or set so that later automatic muting respects the user's
            // choice.
            if (binding.vpCameraPlayFullPlayer.getPlayerController().getIsMute()) {
                FlavorAnalytics.onEvent(this, "mob_liveLandscape_volumeClose");
                mIsLiveSoundOpen = false;
                isRecoverMute = false;
                binding.ivCameraFullMute.setSpeed(-1);
                binding.ivCameraFullMute.playAnimation();
                binding.vpCameraPlayFullPlayer.getPlayerController().setIsMute(false);
            } else {
                FlavorAnalytics.onEvent(this, "mob_liveLandscape_volumeOpen");
                mIsLiveSoundOpen = true;
                isRecoverMute = true;
                binding.ivCameraFullMute.setSpeed(1);
                binding.ivCameraFullMute.playAnimation();
                binding.vpCameraPlayFullPlayer.getPlayerController().setIsMute(true);
            }
        } else if (v.getId() == R.id.ll_record) {
            // The controller's recording state decides whether the tap stops or starts, so the
            // button follows a recording started elsewhere.
            if (mPlayerController.isLocalRecStart()) {
                stopLocalRec();
            } else {
                startRecord();
            }
        } else if (v.getId() == R.id.ll_voice) {
            // Stopping restores the sound state saved before talkback, both on code 0 and on
            // error, so a failed stop still resets the button.
            if (mPlayerController.isIntercomStart()) {
                mPlayerController.stopIntercom().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ABLogUtil.LOGI(TAG, "stopIntercom onSubscribe ", false);
                        showCommandLoading();
                    }

                    @Override
                    public void onNext(Integer code) {
                        ABLogUtil.LOGI(TAG, "stopIntercom onNext code : " + code, false);
                        if (code == 0) {
                            binding.ivFullVoice.setImageResource(R.drawable.ic_intercom_white_new);
                            binding.tvVoice.setText(getString(R.string.S0727));
                            restoreTalkbackSoundState();
                        }
                        dismissCommandLoading();
                        toggleController(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ABLogUtil.LOGE(TAG, "stopIntercom onError errCode : " + e.getMessage(), false, true);
                        binding.ivFullVoice.setImageResource(R.drawable.ic_intercom_white_new);
                        binding.tvVoice.setText(getString(R.string.S0727));
                        restoreTalkbackSoundState();
                        dismissCommandLoading();
                        toggleController(true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "stopIntercom onComplete ", false);
                    }
                });
            } else {
                // With permission already granted, the intercom starts at once. Otherwise an
                // explanation dialog comes first, and its confirm button requests RECORD_AUDIO and
                // starts the intercom if the user grants it.
                if (PermissionUtils.checkPermission(this, Manifest.permission.RECORD_AUDIO)) {
                    startIntercom();
                } else {
                    new ABTipsDialog.Builder()
                            .setTitle(R.string.S0676)
                            .setCancelText(R.string.cancel)
                            .setComfirmText(R.string.setting_fence_set_area_tips_turn_on)
                            .setContent(getString(R.string.S0677))
                            .setCancelInvoke(() -> null)
                            .setConfirmInvoke(() -> {
                                if (mRxPermissions == null) {
                                    mRxPermissions = new RxPermissions(this);
                                }
                                mRxPermissions.request(Manifest.permission.RECORD_AUDIO)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(aBoolean -> {
                                            if (aBoolean) {
                                                startIntercom();
                                            } else {
                                                ABToast.showShort(R.string.intercom_permission_denied);
                                            }
                                        });
                                return null;
                            })
                            .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                            .show(getSupportFragmentManager(), getClass().getName());
                }
            }
        } else if (v.getId() == R.id.ll_screenshot) {
            snapPicture();
        } else if (v.getId() == R.id.ll_device_linkage) {
            // Selecting linkage shows the focusing overlay with a blue background, and deselecting
            // removes both.
            if (binding.llDeviceLinkage.isSelected()) {
                binding.llDeviceLinkage.setSelected(false);
                binding.llDeviceLinkage.setBackgroundResource(0);
                binding.vpCameraPlayFullPlayer.setFocusingVisibility(false);
            } else {
                FlavorAnalytics.onEvent(this, "mob_liveLandscape_linkageAction");
                binding.llDeviceLinkage.setSelected(true);
                binding.llDeviceLinkage.setBackgroundResource(R.drawable.shape_btn_bg_blue_radius_15);
                binding.vpCameraPlayFullPlayer.setFocusingVisibility(true);
            }
        } else if (v.getId() == R.id.ll_device_suspension) {
            // Deselecting hides both insets. Selecting shows inset 1, and inset 2 only for three
            // cameras or for two cameras in three pictures.
            if (binding.llDeviceSuspension.isSelected()) {
                binding.llDeviceSuspension.setSelected(false);
                binding.vpCameraPlayFullPlayer.getClView1().setVisibility( View.GONE);
                binding.vpCameraPlayFullPlayer.getClView2().setVisibility( View.GONE);
            } else {
                FlavorAnalytics.onEvent(this, "mob_liveLandscape_multiWindowAction");
                binding.llDeviceSuspension.setSelected(true);
                binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
                if (devConfigs!=null&&(ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId)==3||
                        (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId)==2&&ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)==3))){
                    binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.VISIBLE);
                }
            }
        } else if (v.getId() == R.id.ll_device_pet) {
            // A tap while the popup is open only closes it.
            if (window != null && window.isShowing()) {
                window.dismiss();
                return;
            }
            DeviceNew deviceBean = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
            // With no stored device, or a zero music or dance mask, the button becomes a 10 s
            // one-shot. It highlights, mutes sound, sends command 36 with value 0, then clears the
            // highlight and reopens sound if the controller flag is still false. A tap during
            // those 10 s only shows a toast.
            if (deviceBean == null || deviceBean.getDeviceConfBean().getCarMusic() == 0 || deviceBean.getDeviceConfBean().getCarDance() == 0) {
                if (!binding.llDevicePet.isSelected()) {
                    binding.llDevicePet.setBackgroundResource(R.drawable.shape_btn_bg_blue_radius_15);
                    binding.llDevicePet.setSelected(true);
                    setLiveSoundOpen(false);
                    disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.llDevicePet.setSelected(false);
                                    binding.llDevicePet.setBackgroundResource(0);
                                    if (!binding.vpCameraPlayFullPlayer.getPlayerController().getIsMute()) {
                                        setLiveSoundOpen(true);
                                    }
                                }
                            });
                            if (disposable != null) {
                                disposable.dispose();
                            }
                            disposable = null;
                        }
                    });
                    // nextInt(Integer.MAX_VALUE - 1) + 1 gives ids from 1 to Integer.MAX_VALUE -
                    // 1, so a message id is never 0.
                    int messageId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                    sendWebSocketCommand(36,true,messageId, 0);
                } else {
                    ABToast.showLong(getString(R.string.S0655));
                }
                return;
            }
            List<DeviceMoveMusicBean.DeviceMovementBean> danceList = new ArrayList<>();
            // The dance mask is read from its lowest bit upward, and bit i set adds dance id i +
            // 1. carDance 5 is binary 101, which gives ids 1 and 3, each with a 5 s time.
            String toBinaryStringDance = Integer.toBinaryString(deviceBean.getDeviceConfBean().getCarDance());
            if (!TextUtils.isEmpty(toBinaryStringDance)) {
                int length = toBinaryStringDance.length();
                for (int i = 0; i < length; i++) {
                    DeviceMoveMusicBean.DeviceMovementBean deviceMovementBean = new DeviceMoveMusicBean.DeviceMovementBean();
                    int index = i + 1;
                    String substring = toBinaryStringDance.substring(length - index, length - i);
                    if (TextUtils.isEmpty(substring) || !substring.equals("0")) {
                        deviceMovementBean.setId(index);
                        deviceMovementBean.setName(getCarMusicDanceName(deviceMovementBean.getId()));
                        deviceMovementBean.setTime(5L);
                        danceList.add(deviceMovementBean);
                    }
                }
            }

            List<DeviceMoveMusicBean.DeviceMusicBean> musicList = new ArrayList<>();
            // Music uses the same bit walk, offset to ids i + 11. carMusic 6 is binary 110, which
            // gives ids 12 and 13.
            String toBinaryStringSong = Integer.toBinaryString(deviceBean.getDeviceConfBean().getCarMusic());
            if (!TextUtils.isEmpty(toBinaryStringSong)) {
                int length = toBinaryStringSong.length();
                for (int i = 0; i < length; i++) {
                    String substring = toBinaryStringSong.substring(length - (i + 1), length - i);
                    if (TextUtils.isEmpty(substring) || !substring.equals("0")) {
                        musicList.add(new DeviceMoveMusicBean.DeviceMusicBean(i + 11, getCarMusicDanceName(i + 11), false));
                    }
                }
            }
            window = new SimpleTipsPupopWindow(this, musicList, danceList,devConfigs,customDevConfigId);
            window.setOutsideTouchable(true);
            // A selection sends command 36 with value false and the selected type. The audio
            // callback mutes sound when it reports no audio and remembers to restore it, and
            // reopens sound when audio returns, but only if that mute came from here.
            window.addMusicAndMovementListener(new SimpleTipsPupopWindow.OnMusicAndMovementListener() {
                @Override
                public void musicAndMovementListener(int selectId, int type) {
                    int messageId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                    sendWebSocketCommand(36,false,messageId, type);
                }

                @Override
                public void deviceAudioStatus(boolean isHaveAudio) {
                    if (!isHaveAudio) {
                        if (mIsLiveSoundOpen) {
                            isRecoverMute = true;
                            setLiveSoundOpen(false);
                        }
                    } else {
                        if (!mIsLiveSoundOpen) {
                            if (isRecoverMute) {
                                isRecoverMute = false;
                                setLiveSoundOpen(true);
                            }
                        }
                    }
                }
            },1);
            ArrowsDrawable arrowsDrawable = window.getArrowsDrawable();
            // The arrow is set to zero height, so the popup shows as a plain panel 20 dp padded
            // and white.
            arrowsDrawable.setArrowsHeight(ConvertUtils.dp2px(0));
            arrowsDrawable.setArrowsPadding(ConvertUtils.dp2px(32));
            window.setPadding(ConvertUtils.dp2px(20));
            arrowsDrawable.setColor(Color.WHITE);
            if (!window.isShowing()) {
                window.setTabLayoutPadding();
                window.setShowPosition(16);
                window.show(v, 0, 70, 120);
            }
        } else if (v.getId() == R.id.iv_white_light) {
            // Picture mode 3 blocks the white light with a toast before any command is sent.
            if(mDeviceBean!=null&&mDeviceBean.getDeviceConfBean().getPictureMode()==3){
                ABToast.showLong(this.getString(R.string.S1023));
                return;
            }
            // Turning the light off sends quick type 2 with value 0, so the icon changes at once.
            // A pool thread blocks on the future for this message id and stores night_mode 0 only
            // if it completes true.
            if (binding.ivWhiteLight.isSelected()) {
                int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                sendWebSocketCommand(2,false,mesgId,0);
                binding.ivWhiteLight.setSelected(false);
                binding.ivWhiteLight.setImageResource(R.drawable.ic_white_light_new);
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
            } else {
                // Turning the light on goes through a confirmation dialog. Confirming sends quick
                // type 2 with value 1 and, after the same acknowledgement wait, stores night_mode
                // 1.
                ABCommonNewDialog aBCommonNewDialog = new ABCommonNewDialog(getString(R.string.configure_content19), getString(R.string.configure_content20));
                aBCommonNewDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onSure(boolean b) {
                        int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                        sendWebSocketCommand(2,true,mesgId,0);
                        binding.ivWhiteLight.setSelected(true);
                        binding.ivWhiteLight.setImageResource(R.drawable.ic_white_light_on_new);
                        ABThreadPoolUtil.getDataBase().execute(() -> {
                            CompletableFuture<Boolean> tokenFuture = ThreadCallback.Companion.getTokenFuture(mesgId, 3, 1);
                            try {
                                if (tokenFuture.get()) {
                                    mDeviceBean.getDeviceConfBean().setNight_mode(1);
                                    ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                }
                            } catch (ExecutionException | InterruptedException e) {
                                e.printStackTrace();
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                        aBCommonNewDialog.dismiss();
                    }
                });
                aBCommonNewDialog.setBtnCancelText(getString(R.string.cancel));
                aBCommonNewDialog.setImageResourceId(R.drawable.ic_white_light_color_new);
                aBCommonNewDialog.setCancelOnTouchOutside(false);
                aBCommonNewDialog.setBtnCancelTextColor(getResources().getColor(R.color.color_gray4));
                aBCommonNewDialog.setBtnSureText(getString(R.string.setting_fence_set_area_tips_turn_on));
                aBCommonNewDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                aBCommonNewDialog.show(getSupportFragmentManager(), TAG);
            }
        } else if (v.getId() == R.id.ll_device_hdr) {
            // The HDR button shows the controls and opens the mode panel. A tap on the panel
            // background closes it.
            setControllerVisibility(true);
            binding.clHdrBg.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.cl_hdr_bg) {
            binding.clHdrBg.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_hdr || v.getId() == R.id.tv_hdr || v.getId() == R.id.tv_hdr2) {
            // HDR sends quick type 39 with value 1 and black sends it with value 0, each with its
            // own message id. updateLocalData stores that value once the device acknowledges. The
            // color option only changes the highlight and label.
            hdrSelectChange( 1,true);
            ABToast.showLong(String.format(getString(R.string.S0790), getString(R.string.S0782)));
            int msgid = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
            sendWebSocketCommand(39,true,msgid, 1);
            binding.tvHdrMode.setText(getString(R.string.S0782));
            updateLocalData(msgid,1);
        } else if (v.getId() == R.id.iv_black || v.getId() == R.id.tv_black || v.getId() == R.id.tv_black2) {
            hdrSelectChange( 2,true);
            ABToast.showLong(String.format(getString(R.string.S0790), getString(R.string.S0784)));
            binding.tvHdrMode.setText(getString(R.string.S0784));
            int msgid = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
            sendWebSocketCommand(39,false,msgid, 0);
            updateLocalData(msgid,0);
        } else if (v.getId() == R.id.iv_color || v.getId() == R.id.tv_color || v.getId() == R.id.tv_color) {
            hdrSelectChange( 3,true);
            ABToast.showLong(String.format(getString(R.string.S0790), getString(R.string.S0786)));
            binding.tvHdrMode.setText(getString(R.string.S0786));
        } else if (v.getId() == R.id.ll_hd_view) {
            // Acts only when FHD is selected. While recording, the panel changes but the method
            // returns before the label, command and storage, so the stream keeps its definition.
            // Otherwise quick type 18 with value 1 is sent, or getDefinerInt(1, 1) for
            // multi-camera, and resolution 2 is stored after acknowledgement.
            if (binding.llFhdView.isSelected()) {
                binding.clResolutionView.setVisibility(View.GONE);
                binding.llHdView.setSelected(true);
                binding.llFhdView.setSelected(false);
                binding.ivFhdView.setVisibility(View.GONE);
                binding.ivHdView.setVisibility(View.VISIBLE);
                binding.tvFhdView.setTextColor(getResources().getColor(R.color.C0009));
                binding.tvHdView.setTextColor(getResources().getColor(R.color.black_color));
                if (mPlayerController.isLocalRecStart()) {
                    ToastUtils.showLong(getString(R.string.configure_content10));
                    return;
                } else {
                    ABToast.showShort(getString(R.string.jaso_live_sd));
                }
                binding.tvDefinition.setText(getString(R.string.HD));
                int msgid = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                FlavorAnalytics.onEvent(this,"mob_liveLandscape_resolutionSwitch");
                sendWebSocketCommand(18,false,msgid, 0);
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        CompletableFuture<Boolean> tokenFuture = ThreadCallback.Companion.getTokenFuture(msgid, 2, 14);
                        try {
                            if (tokenFuture.get()) {
                                mDeviceBean.getDeviceConfBean().setResolution(2);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else if (v.getId() == R.id.ll_fhd_view) {
            // Acts only when HD is selected. Quick type 18 sends 3, or getDefinerInt(3, 3) for
            // multi-camera, and resolution 3 is stored after acknowledgement. Recording blocks it
            // in the same way as the HD branch.
            if (binding.llHdView.isSelected()) {
                binding.clResolutionView.setVisibility(View.GONE);
                binding.llHdView.setSelected(false);
                binding.llFhdView.setSelected(true);
                binding.ivHdView.setVisibility(View.GONE);
                binding.ivFhdView.setVisibility(View.VISIBLE);
                binding.tvFhdView.setTextColor(getResources().getColor(R.color.black_color));
                binding.tvHdView.setTextColor(getResources().getColor(R.color.C0009));
                if (mPlayerController.isLocalRecStart()) {
                    ToastUtils.showLong(getString(R.string.configure_content10));
                    return;
                } else {
                    ABToast.showShort(getString(R.string.jaso_live_hd));
                }
                binding.tvDefinition.setText(getString(R.string.jaso_live_fhd_color));
                int msgid = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                FlavorAnalytics.onEvent(this,"mob_liveLandscape_resolutionSwitch");
                sendWebSocketCommand(18,true,msgid, 0);
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        CompletableFuture<Boolean> tokenFuture = ThreadCallback.Companion.getTokenFuture(msgid, 2, 14);
                        try {
                            if (tokenFuture.get()) {
                                mDeviceBean.getDeviceConfBean().setResolution(3);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else if (v.getId() == R.id.tv_definition) {
            // The panel toggles, and its selection is redrawn from the label text, which the
            // resolution event and the buttons keep current.
            if (binding.clResolutionView.getVisibility() == View.GONE) {
                binding.clResolutionView.setVisibility(View.VISIBLE);
            } else {
                binding.clResolutionView.setVisibility(View.GONE);
            }
            if (binding.tvDefinition.getText().toString().equals(getString(R.string.HD))) {
                binding.llHdView.setSelected(true);
                binding.llFhdView.setSelected(false);
                binding.ivHdView.setVisibility(View.VISIBLE);
                binding.ivFhdView.setVisibility(View.GONE);
                binding.tvFhdView.setTextColor(getResources().getColor(R.color.C0009));
                binding.tvHdView.setTextColor(getResources().getColor(R.color.black_color));
            } else {
                binding.llHdView.setSelected(false);
                binding.llFhdView.setSelected(true);
                binding.ivHdView.setVisibility(View.GONE);
                binding.ivFhdView.setVisibility(View.VISIBLE);
                binding.tvFhdView.setTextColor(getResources().getColor(R.color.black_color));
                binding.tvHdView.setTextColor(getResources().getColor(R.color.C0009));
            }
        } else if (v.getId() == R.id.iv_more) {
            if (binding.clMoreView.getVisibility() == View.GONE) {
                binding.clMoreView.setVisibility(View.VISIBLE);
            } else {
                binding.clMoreView.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.ll_picture_view1) {
            // Each picture option acts only when another option is selected. It stores 1, 2 or 3
            // under DEVICE_PICTURE_STATUE for this device token, which initView reads on the next
            // launch.
            if (binding.llPictureView2.isSelected() || binding.llPictureView3.isSelected()) {
                binding.clMoreView.setVisibility(View.GONE);
                SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("DEVICE_PICTURE_STATUE", 1);
                binding.llPictureView2.setSelected(false);
                binding.llPictureView3.setSelected(false);
                binding.llPictureView1.setSelected(true);
                binding.ivPictureView1.setVisibility(View.VISIBLE);
                binding.ivPictureView2.setVisibility(View.INVISIBLE);
                binding.ivPictureView3.setVisibility(View.INVISIBLE);
                binding.vpCameraPlayFullPlayer.setPictureStatus1();
            }
        } else if (v.getId() == R.id.ll_picture_view2) {
            if (binding.llPictureView1.isSelected() || binding.llPictureView3.isSelected()) {
                binding.clMoreView.setVisibility(View.GONE);
                SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("DEVICE_PICTURE_STATUE", 2);
                binding.llPictureView2.setSelected(true);
                binding.llPictureView3.setSelected(false);
                binding.llPictureView1.setSelected(false);
                binding.ivPictureView1.setVisibility(View.INVISIBLE);
                binding.ivPictureView2.setVisibility(View.VISIBLE);
                binding.ivPictureView3.setVisibility(View.INVISIBLE);
                binding.vpCameraPlayFullPlayer.setPictureStatus2();
            }
        } else if (v.getId() == R.id.ll_picture_view3) {
            if (binding.llPictureView1.isSelected() || binding.llPictureView2.isSelected()) {
                binding.clMoreView.setVisibility(View.GONE);
                SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("DEVICE_PICTURE_STATUE", 3);
                binding.llPictureView2.setSelected(false);
                binding.llPictureView3.setSelected(true);
                binding.llPictureView1.setSelected(false);
                binding.ivPictureView1.setVisibility(View.INVISIBLE);
                binding.ivPictureView2.setVisibility(View.INVISIBLE);
                binding.ivPictureView3.setVisibility(View.VISIBLE);
                binding.vpCameraPlayFullPlayer.setPictureStatus3();
            }
        } else if (v.getId() == R.id.ll_device_hue) {
            // Opening the panel selects the brightness tab. Each tab's dot shows when its stored
            // value is non-zero. iv3 belongs to hue and iv4 to sharpness.
            if (binding.llDeviceHue.isSelected()) {
                binding.llDeviceHue.setSelected(false);
                binding.llDeviceHue.setBackgroundResource(0);
                binding.clHue.setVisibility(View.GONE);
            } else {
                binding.llDeviceHue.setSelected(true);
                binding.llDeviceHue.setBackgroundResource(R.drawable.shape_btn_bg_blue_radius_15);
                selectedHueValue(1);
                binding.clHue.setVisibility(View.VISIBLE);
                binding.clHue.bringToFront();
            }
            if (hueBean != null) {
                int brightness = hueBean.getBrightness();
                binding.sbvSeekbar.setProgress(brightness);
                binding.tvProgress.setText(String.valueOf(brightness));
                if (hueBean.getBrightness() != 0){
                    binding.iv0.setVisibility(View.VISIBLE);
                }else{
                    binding.iv0.setVisibility(View.INVISIBLE);
                }
                if (hueBean.getContrast() != 0){
                    binding.iv1.setVisibility(View.VISIBLE);
                }else{
                    binding.iv1.setVisibility(View.INVISIBLE);
                }
                if (hueBean.getSaturation() != 0){
                    binding.iv2.setVisibility(View.VISIBLE);
                }else{
                    binding.iv2.setVisibility(View.INVISIBLE);
                }
                if (hueBean.getSharpness() != 0){
                    binding.iv4.setVisibility(View.VISIBLE);
                }else{
                    binding.iv4.setVisibility(View.INVISIBLE);
                }
                if (hueBean.getHue() != 0){
                    binding.iv3.setVisibility(View.VISIBLE);
                }else{
                    binding.iv3.setVisibility(View.INVISIBLE);
                }
            }
            // A new seek bar listener is set on every open or close, replacing the previous one.
            binding.sbvSeekbar.setOnSeekBarChangeListener(new SeekBarView.OnSeekBarChangeListener() {
                @Override
                public void onProgress(int progress) {
                    binding.tvProgress.setText("" + progress);
                    // The dot of the selected tab hides at 0 and reappears, selected, once the
                    // value rises above 0.
                    if(binding.tv0.isSelected()){
                        if(progress==0){
                            binding.iv0.setVisibility(View.INVISIBLE);
                        }else if(binding.iv0.getVisibility()==View.INVISIBLE){
                            binding.iv0.setVisibility(View.VISIBLE);
                            binding.iv0.setSelected(true);
                        }
                    }else if(binding.tv1.isSelected()){
                        if(progress==0){
                            binding.iv1.setVisibility(View.INVISIBLE);
                        }else if(binding.iv1.getVisibility()==View.INVISIBLE){
                            binding.iv1.setVisibility(View.VISIBLE);
                            binding.iv1.setSelected(true);
                        }
                    }else if(binding.tv2.isSelected()){
                        if(progress==0){
                            binding.iv2.setVisibility(View.INVISIBLE);
                        }else if(binding.iv2.getVisibility()==View.INVISIBLE){
                            binding.iv2.setVisibility(View.VISIBLE);
                            binding.iv2.setSelected(true);
                        }
                    }else if(binding.tv3.isSelected()){
                        if(progress==0){
                            binding.iv3.setVisibility(View.INVISIBLE);
                        }else if(binding.iv3.getVisibility()==View.INVISIBLE){
                            binding.iv3.setVisibility(View.VISIBLE);
                            binding.iv3.setSelected(true);
                        }
                    }else if(binding.tv4.isSelected()){
                        if(progress==0){
                            binding.iv4.setVisibility(View.INVISIBLE);
                        }else if(binding.iv4.getVisibility()==View.INVISIBLE){
                            binding.iv4.setVisibility(View.VISIBLE);
                            binding.iv4.setSelected(true);
                        }
                    }
                }

                @Override
                public void onFinished(int progress) {
                    // Releasing the bar stores the value and sends it. Brightness goes as type 40
                    // (pid 1), contrast as 41 (pid 2), saturation as 48 (pid 3), hue as 50 (pid 5)
                    // and sharpness as 49 (pid 4). hueBean is not updated, so tab switches show
                    // the earlier values.
                    int messageId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                    if (binding.tv0.isSelected()) {
                        setDevicePictureColor(1, progress);
                        sendWebSocketCommand(40,false,messageId, progress);
                    } else if (binding.tv1.isSelected()) {
                        setDevicePictureColor(2, progress);
                        sendWebSocketCommand(41,false,messageId, progress);
                    } else if (binding.tv2.isSelected()) {
                        setDevicePictureColor(3, progress);
                        sendWebSocketCommand(48,false,messageId, progress);
                    } else if (binding.tv3.isSelected()) {
                        setDevicePictureColor(4, progress);
                        sendWebSocketCommand(50,false,messageId, progress);
                    } else if (binding.tv4.isSelected()) {
                        setDevicePictureColor(5, progress);
                        sendWebSocketCommand(49,false,messageId, progress);
                    }
                }
            });
        } else if (v.getId() == R.id.tv_done) {
            if (binding.llDeviceHue.isSelected()) {
                binding.llDeviceHue.setSelected(false);
                binding.llDeviceHue.setBackgroundResource(0);
            }
            binding.clHue.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tv0) {
            // Tab switches load the bar from hueBean before changing the selection, so the bar
            // shows that setting's last loaded value.
            binding.tvProgress.setText(String.valueOf(hueBean.getBrightness()));
            binding.sbvSeekbar.setProgress(hueBean.getBrightness());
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
            int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
            // Reset sends 0 only when the bar was not already at 0, but it always stores 0 locally
            // and hides the tab's dot.
            int preprogress = binding.sbvSeekbar.getProgress();
            if (binding.tv0.isSelected()) {
                if(preprogress!=0){
                    sendWebSocketCommand(40,false,mesgId, 0);
                }
                setDevicePictureColor(1, 0);
                binding.sbvSeekbar.setProgress(0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv0.setVisibility(View.INVISIBLE);
            } else if (binding.tv1.isSelected()) {
                if(preprogress!=0){
                    sendWebSocketCommand(41,false,mesgId, 0);
                }
                setDevicePictureColor(2, 0);
                binding.sbvSeekbar.setProgress(0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv1.setVisibility(View.INVISIBLE);
            } else if (binding.tv2.isSelected()) {
                if(preprogress!=0){
                    sendWebSocketCommand(48,false,mesgId, 0);
                }
                setDevicePictureColor(3, 0);
                binding.sbvSeekbar.setProgress(0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv2.setVisibility(View.INVISIBLE);
            } else if (binding.tv3.isSelected()) {
                if(preprogress!=0){
                    sendWebSocketCommand(50,false,mesgId, 0);
                }
                binding.sbvSeekbar.setProgress(0);
                setDevicePictureColor(4, 0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv3.setVisibility(View.INVISIBLE);
            } else if (binding.tv4.isSelected()) {
                if(preprogress!=0){
                    sendWebSocketCommand(49,false,mesgId, 0);
                }
                binding.sbvSeekbar.setProgress(0);
                setDevicePictureColor(5, 0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv4.setVisibility(View.INVISIBLE);
            }
        } else if (v.getId() == R.id.iv_rock_small) {
            // The large rocker and its launcher swap places, and the choice is saved under
            // IS_OPEN_ROCK in the default preferences, which are shared by every device.
            binding.ivRockSmall.setVisibility(View.GONE);
            binding.tvRockSmall.setVisibility(View.GONE);
            binding.rlRockview.setVisibility(View.VISIBLE);
            binding.ivCloseRock.setVisibility(View.VISIBLE);
            SPUtils.getInstance().put("IS_OPEN_ROCK", true);
        } else if (v.getId() == R.id.iv_close_rock) {
            binding.ivRockSmall.setVisibility(View.VISIBLE);
            binding.tvRockSmall.setVisibility(View.VISIBLE);
            binding.rlRockview.setVisibility(View.GONE);
            binding.ivCloseRock.setVisibility(View.GONE);
            SPUtils.getInstance().put("IS_OPEN_ROCK", false);
        }else if (v.getId() == R.id.tv_rock_selected_status) {
            // The per-lens selector turns all rockers off, or back on for each lens whose rock
            // value is below 3, and saves the choice under IS_OPEN_ROCK.
            if (binding.tvRockSelectedStatus.isSelected()) {
                binding.tvRockSelectedStatus.setSelected(false);
                SPUtils.getInstance().put("IS_OPEN_ROCK", false);
                binding.rockView1.setVisibility(View.GONE);
                binding.rockView2.setVisibility(View.GONE);
                binding.rockView3.setVisibility(View.GONE);
                binding.rockView4.setVisibility(View.GONE);
            } else {
                binding.tvRockSelectedStatus.setSelected(true);
                SPUtils.getInstance().put("IS_OPEN_ROCK", true);
                if (devConfigs!=null) {
                    if (ABConfigConstant.IsSupportDirection(devConfigs,customDevConfigId) < 3) {
                        binding.rockView1.setVisibility(View.VISIBLE);
                    }
                    if (ABConfigConstant.getRockCamera1(devConfigs,customDevConfigId) < 3) {
                        binding.rockView2.setVisibility(View.VISIBLE);
                    }
                    if (ABConfigConstant.getRockCamera2(devConfigs,customDevConfigId) < 3) {
                        binding.rockView3.setVisibility(View.VISIBLE);
                    }
                    if (ABConfigConstant.getRockCamera3(devConfigs,customDevConfigId) < 3) {
                        binding.rockView4.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }


    private void snapPicture() {
        // Builds a snapshot from one to four YUV frames. Each is converted at the controller's
        // video size, scaled to 3200x1800 when the width is 1920 or more with FHD scale, or to
        // 1280x720 with HD scale, then stacked with a 10 px gap and saved. A thumbnail shows for
        // one second.
        Bitmap snapBmp = null;
        // Two cameras in two pictures, or four cameras in two pictures, stack frames 1 and 2.
        // Empty frames show the S0865 toast instead.
        if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2)
                || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2))) {
            byte[] yuv1 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(1);
            byte[] yuv2 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(2);
            if (yuv1.length != 0 && yuv2.length != 0) {
                if (yuv1 == null || yuv2 == null)  // a missing frame leaves the snapshot empty
                    snapBmp = null;
                else {
                    Bitmap bp = ABImageUtils.yuvToBitmap(yuv1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                    Bitmap bp2 = ABImageUtils.yuvToBitmap(yuv2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                    Bitmap bp3 = null;
                    if (devConfigs != null) {
                        if (binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth() >= 1920) {
                            if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                                // The saved height for two FHD frames is 2 x 1800 + 10 = 3610, and
                                // for two HD frames 2 x 720 + 10 = 1450.
                                bp3 = ABImageUtils.scaleBitmap(bp, 3200, 1800);
                                Bitmap bp4 = ABImageUtils.scaleBitmap(bp2, 3200, 1800);
                                Bitmap tempCombineBp2 = ABFileUtil.combineBitmap(bp3, bp4, 10);
                                snapBmp = tempCombineBp2;
                                saveSpan(tempCombineBp2, 3200, 3610);
                            }
                        } else {
                            if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                                bp3 = ABImageUtils.scaleBitmap(bp, 1280, 720);
                                Bitmap bp4 = ABImageUtils.scaleBitmap(bp2, 1280, 720);
                                Bitmap tempCombineBp2 = ABFileUtil.combineBitmap(bp3, bp4, 10);
                                snapBmp = tempCombineBp2;
                                saveSpan(tempCombineBp2, 1280, 1450);
                            }
                        }
                    } else {
                        bp3 = ABImageUtils.yuvToBitmap(yuv1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                        Bitmap combineBp = ABFileUtil.combineBitmap(bp3, ABImageUtils.yuvToBitmap(yuv2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight()), 10);
                        snapBmp = combineBp;
                        saveSpan(snapBmp, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight() * 2 + 10);
                    }
                    // bp3 stays null when the config enables no scaling. The pair is then saved
                    // unscaled at video width by twice the height plus 10, so 1280x720 video saves
                    // as 1280x1450.
                    if (bp3 == null) {
                        Bitmap bmp1 = ABImageUtils.yuvToBitmap(yuv1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                        Bitmap bmp2 = ABImageUtils.yuvToBitmap(yuv2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                        snapBmp = ABFileUtil.combineBitmap(bmp1, bmp2, 10);
                        saveSpan(snapBmp, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight() * 2 + 10);
                    }
                }

                // The thumbnail's aspect ratio follows the layout: 18.2:16 for dual and
                // three-picture layouts, 36.2:16 for five-in-four and four-camera layouts.
                if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) ||
                        (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2))) {
                    ConstraintSet set = new ConstraintSet();
                    set.clone(binding.rlCameraPlayRoot);
                    set.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
                    set.applyTo(binding.rlCameraPlayRoot);
                } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                    ConstraintSet set = new ConstraintSet();
                    set.clone(binding.rlCameraPlayRoot);
                    set.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
                    set.applyTo(binding.rlCameraPlayRoot);
                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
                    ConstraintSet set = new ConstraintSet();
                    set.clone(binding.rlCameraPlayRoot);
                    set.setDimensionRatio(R.id.ll_snap_small, "w,36.2:16");
                    set.applyTo(binding.rlCameraPlayRoot);
                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4) {
                    ConstraintSet set = new ConstraintSet();
                    set.clone(binding.rlCameraPlayRoot);
                    set.setDimensionRatio(R.id.ll_snap_small, "w,36.2:16");
                    set.applyTo(binding.rlCameraPlayRoot);
                }
                binding.ivSnapSmallImg.setImageBitmap(snapBmp);
                // The hide is queued only when the thumbnail was hidden, so a quick second
                // snapshot does not queue a second one-second hide.
                if (binding.llSnapSmall.getVisibility() == View.GONE) {
                    binding.llSnapSmall.setVisibility(View.VISIBLE);
                    mHandler.postDelayed(() -> {
                        binding.llSnapSmall.setVisibility(View.GONE);
                    }, 1000);
                }
            } else {
                ABToast.showLong(getString(R.string.S0865));
            }
        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
            // With three pictures, the third frame comes from channel 3 when there are three
            // cameras. Otherwise channel 1 is read again.
            byte[] yuv1 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(1);
            byte[] yuv2 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(2);
            byte[] yuv3;
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                yuv3 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(3);
            } else {
                yuv3 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(1);
            }
            // A missing frame leaves snapBmp null, so the thumbnail is cleared and nothing is
            // saved.
            if (yuv1 == null || yuv2 == null || yuv3 == null)  // a missing frame leaves the snapshot empty
                snapBmp = null;
            else {
                Bitmap bp = ABImageUtils.yuvToBitmap(yuv1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                Bitmap bp2 = ABImageUtils.yuvToBitmap(yuv2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                Bitmap bp3 = ABImageUtils.yuvToBitmap(yuv3, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                Bitmap tempCombineBp2 = null;
                Bitmap finalTmpBp = null;
                if (binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth() >= 1920) {
                    if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                        finalTmpBp = bp = ABImageUtils.scaleBitmap(bp, 3200, 1800);
                        Bitmap bp4 = ABImageUtils.scaleBitmap(bp2, 3200, 1800);
                        Bitmap bp5 = ABImageUtils.scaleBitmap(bp3, 3200, 1800);
                        tempCombineBp2 = ABFileUtil.combineBitmap(finalTmpBp, bp4, bp5, 10);
                        snapBmp = tempCombineBp2;
                        // Three scaled frames are saved at 3200 by 3 x 1800 + 10 = 5410, or 1280
                        // by 3 x 720 + 10 = 2170.
                        saveSpan(tempCombineBp2, 3200, 5410);
                    }
                } else {
                    if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                        finalTmpBp = bp = ABImageUtils.scaleBitmap(bp, 1280, 720);
                        Bitmap bp4 = ABImageUtils.scaleBitmap(bp2, 1280, 720);
                        Bitmap bp5 = ABImageUtils.scaleBitmap(bp3, 1280, 720);
                        tempCombineBp2 = ABFileUtil.combineBitmap(finalTmpBp, bp4, bp5, 10);
                        snapBmp = tempCombineBp2;
                        saveSpan(tempCombineBp2, 1280, 2170);
                    }
                }
                // Without scaling, the three raw frames are stacked and saved at video width by
                // three times the height plus 10.
                if (finalTmpBp == null) {
                    Bitmap bmp1 = ABImageUtils.yuvToBitmap(yuv1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                    Bitmap bmp2 = ABImageUtils.yuvToBitmap(yuv2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                    Bitmap bmp3 = ABImageUtils.yuvToBitmap(yuv3, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                    snapBmp = ABFileUtil.combineBitmap(bmp1, bmp2, bmp3, 10);
                    saveSpan(snapBmp, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight() * 3 + 10);
                }
            }
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.rlCameraPlayRoot);
            set.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
            set.applyTo(binding.rlCameraPlayRoot);
            binding.ivSnapSmallImg.setImageBitmap(snapBmp);
            if (binding.llSnapSmall.getVisibility() == View.GONE) {
                binding.llSnapSmall.setVisibility(View.VISIBLE);
                mHandler.postDelayed(() -> {
                    binding.llSnapSmall.setVisibility(View.GONE);
                }, 1000);
            }
        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
            // With four pictures, the fourth frame comes from channel 4 when there are four
            // cameras. Otherwise channel 1 is read again.
            byte[] yuv1 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(1);
            byte[] yuv2 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(2);
            byte[] yuv3 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(3);
            byte[] yuv4;
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4) {
                yuv4 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(4);
            } else {
                yuv4 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(1);
            }
            if (yuv1 == null || yuv2 == null || yuv3 == null || yuv4 == null) {  // a missing frame leaves the snapshot empty
                ABToast.showLong(getString(R.string.S0865));
                snapBmp = null;
            } else {
                Bitmap bp = ABImageUtils.yuvToBitmap(yuv1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                Bitmap bp2 = ABImageUtils.yuvToBitmap(yuv2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                Bitmap bp3 = ABImageUtils.yuvToBitmap(yuv3, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                Bitmap bp4 = ABImageUtils.yuvToBitmap(yuv4, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                Bitmap tempCombineBp2 = null;
                Bitmap finalTmpBp = null;
                if (binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth() >= 1920) {
                    if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                        finalTmpBp = bp = ABImageUtils.scaleBitmap(bp, 3200, 1800);
                        Bitmap tmpBp2 = ABImageUtils.scaleBitmap(bp2, 3200, 1800);
                        Bitmap tmpBp3 = ABImageUtils.scaleBitmap(bp3, 3200, 1800);
                        Bitmap tmpBp4 = ABImageUtils.scaleBitmap(bp4, 3200, 1800);
                        tempCombineBp2 = ABFileUtil.combineBitmap(finalTmpBp, tmpBp2, tmpBp3, tmpBp4, 10);
                        snapBmp = tempCombineBp2;
                        // Unlike the other layouts, the scaled four-frame image is saved with the
                        // video size, width by four times the height plus 10, not with the scaled
                        // size.
                        saveSpan(tempCombineBp2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight() * 4 + 10);
                    }
                } else {
                    if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                        finalTmpBp = bp = ABImageUtils.scaleBitmap(bp, 1280, 720);
                        Bitmap tmpBp2 = ABImageUtils.scaleBitmap(bp2, 1280, 720);
                        Bitmap tmpBp3 = ABImageUtils.scaleBitmap(bp3, 1280, 720);
                        Bitmap tmpBp4 = ABImageUtils.scaleBitmap(bp4, 1280, 720);
                        tempCombineBp2 = ABFileUtil.combineBitmap(finalTmpBp, tmpBp2, tmpBp3, tmpBp4, 10);
                        snapBmp = tempCombineBp2;
                        saveSpan(tempCombineBp2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight() * 4 + 10);
                    }
                }

                if (finalTmpBp == null) {
                    Bitmap bmp1 = ABImageUtils.yuvToBitmap(yuv1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                    Bitmap bmp2 = ABImageUtils.yuvToBitmap(yuv2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                    Bitmap bmp3 = ABImageUtils.yuvToBitmap(yuv3, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                    Bitmap bmp4 = ABImageUtils.yuvToBitmap(yuv4, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                    snapBmp = ABFileUtil.combineBitmap(bmp1, bmp2, bmp3, bmp4, 10);
                    saveSpan(snapBmp, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight() * 4 + 10);
                }

            }
            if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) ||
                    (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2))) {
                ConstraintSet set = new ConstraintSet();
                set.clone(binding.rlCameraPlayRoot);
                set.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
                set.applyTo(binding.rlCameraPlayRoot);
            } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                ConstraintSet set = new ConstraintSet();
                set.clone(binding.rlCameraPlayRoot);
                set.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
                set.applyTo(binding.rlCameraPlayRoot);
            } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
                ConstraintSet set = new ConstraintSet();
                set.clone(binding.rlCameraPlayRoot);
                set.setDimensionRatio(R.id.ll_snap_small, "w,36.2:16");
                set.applyTo(binding.rlCameraPlayRoot);
            } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4) {
                ConstraintSet set = new ConstraintSet();
                set.clone(binding.rlCameraPlayRoot);
                set.setDimensionRatio(R.id.ll_snap_small, "w,36.2:16");
                set.applyTo(binding.rlCameraPlayRoot);
            }
            binding.ivSnapSmallImg.setImageBitmap(snapBmp);
            if (binding.llSnapSmall.getVisibility() == View.GONE) {
                binding.llSnapSmall.setVisibility(View.VISIBLE);
                mHandler.postDelayed(() -> {
                    binding.llSnapSmall.setVisibility(View.GONE);
                }, 1000);
            }
        } else {
            // A single frame is saved at 3200x1800 or 1280x720 when the config scales, and
            // otherwise at the video size. An empty frame shows the S0865 toast.
            byte[] yuv1 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(1);
            if (yuv1.length != 0) {
                snapBmp = ABImageUtils.yuvToBitmap(yuv1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());

                Bitmap finalTmpBp = null;
                if (devConfigs != null) {
                    if (binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth() >= 1920) {
                        if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                            finalTmpBp = ABImageUtils.scaleBitmap(snapBmp, 3200, 1800);
                            saveSpan(finalTmpBp, 3200, 1800);
                        }
                    } else {
                        if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                            finalTmpBp = ABImageUtils.scaleBitmap(snapBmp, 1280, 720);
                            saveSpan(finalTmpBp, 1280, 720);
                        }
                    }
                }
                if (finalTmpBp == null) {
                    saveSpan(snapBmp, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                } else {
                    snapBmp = finalTmpBp;
                }
                if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) ||
                        (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2))) {
                    ConstraintSet set = new ConstraintSet();
                    set.clone(binding.rlCameraPlayRoot);
                    set.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
                    set.applyTo(binding.rlCameraPlayRoot);
                } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                    ConstraintSet set = new ConstraintSet();
                    set.clone(binding.rlCameraPlayRoot);
                    set.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
                    set.applyTo(binding.rlCameraPlayRoot);
                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
                    ConstraintSet set = new ConstraintSet();
                    set.clone(binding.rlCameraPlayRoot);
                    set.setDimensionRatio(R.id.ll_snap_small, "w,36.2:16");
                    set.applyTo(binding.rlCameraPlayRoot);
                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4) {
                    ConstraintSet set = new ConstraintSet();
                    set.clone(binding.rlCameraPlayRoot);
                    set.setDimensionRatio(R.id.ll_snap_small, "w,36.2:16");
                    set.applyTo(binding.rlCameraPlayRoot);
                }
                binding.ivSnapSmallImg.setImageBitmap(snapBmp);
                if (binding.llSnapSmall.getVisibility() == View.GONE) {
                    binding.llSnapSmall.setVisibility(View.VISIBLE);
                    mHandler.postDelayed(() -> {
                        binding.llSnapSmall.setVisibility(View.GONE);
                    }, 1000);
                }
            } else {
                ABToast.showLong(getString(R.string.S0865));
            }
        }
    }


    private void selectedHueValue(int p) {
        // Exactly one of the five tabs and its dot is selected for p from 1 to 5. Any other p
        // clears them all.
        binding.tv0.setSelected(p == 1);
        binding.tv1.setSelected(p == 2);
        binding.tv2.setSelected(p == 3);
        binding.tv3.setSelected(p == 4);
        binding.tv4.setSelected(p == 5);
        binding.iv0.setSelected(p == 1);
        binding.iv1.setSelected(p == 2);
        binding.iv2.setSelected(p == 3);
        binding.iv3.setSelected(p == 4);
        binding.iv4.setSelected(p == 5);

    }

    private void setDevicePictureColor(int flag, int value) {
        // Loads the stored device by deviceId, sets one picture field (1 brightness, 2 contrast, 3
        // saturation, 4 hue, 5 sharpness) and writes it back. Another flag writes the device back
        // unchanged.
        DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
        if (flag == 1) {
            deviceNew.getDeviceConfBean().setBrightness(value);
        } else if (flag == 2) {
            deviceNew.getDeviceConfBean().setContrast(value);
        } else if (flag == 3) {
            deviceNew.getDeviceConfBean().setSaturation(value);
        } else if (flag == 4) {
            deviceNew.getDeviceConfBean().setHue(value);
        } else if (flag == 5) {
            deviceNew.getDeviceConfBean().setSharpness(value);
        }
        ABDeviceNewWrapper.getInstance().updateDevice(deviceNew);
    }

    private void startIntercom() {
        // Two guards return early: a start still in flight, or a talkback already running.
        if (mIsStartingIntercom) {
            ABLogUtil.LOGI(TAG, "startIntercom \u4e0a\u4e00\u6b21\u5f00\u542f\u8bf7\u6c42\u4ecd\u5728\u8fdb\u884c\u4e2d\uff0c\u5ffd\u7565\u672c\u6b21\u70b9\u51fb", false);
            return;
        }
        if (mPlayerController.isIntercomStart()) {
            ABLogUtil.LOGI(TAG, "startIntercom \u5bf9\u8bb2\u5df2\u5f00\u542f\uff0c\u5ffd\u7565\u672c\u6b21\u70b9\u51fb", false);
            return;
        }
        // The flag stops the onResume that follows the permission dialog from reconnecting. The
        // result callback clears it.
        mIsRequestPermissionRecordAudio = true;
        mRxPermissions
                .request(Manifest.permission.RECORD_AUDIO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    FlavorAnalytics.onEvent(this,"mob_liveLandscape_speak");
                    mIsRequestPermissionRecordAudio = false;
                    if (aBoolean) {
                        // Talkback starts only while the connect status is 2. The current sound
                        // state is saved first so that stopping talkback can restore it.
                        if (mPlayerController.getConnectStatus() == 2) {
                            mIsStartingIntercom = true;
                            saveTalkbackSoundState();
                            // observeOn(io) puts onNext and onError on a worker thread, which is
                            // why view work is posted to mHandler or runOnUiThread. onSubscribe
                            // still runs on the calling main thread.
                            mPlayerController.startIntercom()
                                    .observeOn(Schedulers.io())
                                    .subscribe(new Observer<Integer>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            showCommandLoading();
                                            ABLogUtil.LOGI(TAG, "startIntercom onSubscribe ", false);
                                        }

                                        @Override
                                        public void onNext(Integer code) {
                                            // onNext switches the button to end-call and forces
                                            // sound on for any code it receives.
                                            mHandler.post(() -> {
                                                binding.ivFullVoice.setImageResource(R.drawable.ic_callend_full_window);
                                                binding.tvVoice.setText(getString(R.string.S0738));
                                                setLiveSoundOpen(true);
                                                mIsStartingIntercom = false;
                                                dismissCommandLoading();
                                            });
                                            ABLogUtil.LOGI(TAG, "startIntercom onNext code : " + code, false);
                                            // Multi-camera or new-agreement configs start dual
                                            // audio capture with the stored DEVICE_AFC_ENABLE
                                            // value. Others use single capture with AFC 0. Both
                                            // pass 100.
                                            int enable = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE", 0);
                                            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs,customDevConfigId))) {
                                                ABAudioUtil.audioDualRecord(mPlayerController, 100, enable);
                                            } else {
                                                ABAudioUtil.audioRecord(mPlayerController, 100, 0);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            ABLogUtil.LOGE(TAG, "startIntercom onError errCode : " + e.getMessage(), false, false);
                                            runOnUiThread(() -> {
                                                mIsStartingIntercom = false;
                                                // Dropping the snapshot means a later restore leaves
                                                // the sound untouched after a failed start. A
                                                // message that is not a number is caught and only
                                                // the loading view is dismissed.
                                                hasTalkbackSoundSnapshot = false;
                                                try {
                                                    // -51: another client is already using the intercom
                                                    if (Integer.parseInt(e.getMessage()) == -51) {
                                                        new ABTipsDialog.Builder().setContent(getString(R.string.p2p_other_intercom))
                                                                .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                                                .show(getSupportFragmentManager(), TAG);
                                                    } else {
                                                        mPlayerController.disconnect().subscribeOn(Schedulers.io())
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .subscribe(code -> {
                                                                    networkError();
                                                                });
                                                    }
                                                } catch (Exception e1) {

                                                }
                                                dismissCommandLoading();
                                            });
                                        }

                                        @Override
                                        public void onComplete() {
                                            ABLogUtil.LOGI(TAG, "startIntercom onComplete ", false);
                                        }
                                    });
                        }
                    } else {
                        mIsRequestPermissionRecordAudio = false;
                        new ABToast.Builder(getApplicationContext())
                                .setMessage(getString(R.string.intercom_permission_denied))
                                .show();
                    }
                });


    }


    private void startRecord() {
        FlavorAnalytics.onEvent(this,"mob_liveLandscape_record");
        // Extra stream paths replace .mp4 in this path, so clip.mp4 also gets clip-two.mp4,
        // clip-three.mp4 and clip-four.mp4.
        String videoPath = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), mDID, getString(R.string.toco_app_name));
        ABLogUtil.LOGI(TAG, "startLocalRec  path " + videoPath, false);


        // && binds tighter than ||, so this reads as (2 cameras and 2 pictures) or (4 cameras and
        // 2 pictures).
        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2 ||
                ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2)) {
            String videoPath1 = videoPath.replace(".mp4", "-two.mp4");
            mPlayerController.startDualLocalRec(videoPath, videoPath1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer code) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + code + "    path   : " + videoPath, false);
                            // The save paths and the timer are set only on code 0, so a failed
                            // start leaves the paths empty and stopLocalRec has nothing to delete.
                            if (code.intValue() == 0) {
                                savePath = videoPath;
                                savePath1 = videoPath1;
                                binding.ivRecord.setImageResource(R.drawable.ic_recording_full_window);
                                binding.tvRecord.setText(getString(R.string.live_record_ing));
                                binding.gCameraRecord.setVisibility(View.VISIBLE);

                                try {
                                    binding.cCameraRecordTimer.setOnChronometerTickListener(mRecordTimerTick);
                                    binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                    binding.cCameraRecordTimer.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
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
        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
            // Three pictures record three files. Paths are kept only when the start returns 0.
            String videoPath1 = videoPath.replace(".mp4", "-two.mp4");
            String videoPath2 = videoPath.replace(".mp4", "-three.mp4");
            mPlayerController.startThreeLocalRec(videoPath, videoPath1, videoPath2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                    }

                    @Override
                    public void onNext(Integer code) {
                        ABLogUtil.LOGI(TAG, "startThreeLocalRec onNext code : " + code + "    path   : " + videoPath, false);
                        if (code.intValue() == 0) {
                            savePath = videoPath;
                            savePath1 = videoPath1;
                            savePath2 = videoPath2;
                            binding.ivRecord.setImageResource(R.drawable.ic_recording_full_window);
                            binding.tvRecord.setText(getString(R.string.live_record_ing));
                            binding.gCameraRecord.setVisibility(View.VISIBLE);

                            try {
                                binding.cCameraRecordTimer.setOnChronometerTickListener(mRecordTimerTick);
                                binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                binding.cCameraRecordTimer.start();
                            } catch (Exception e) {
                                e.printStackTrace();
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
        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
            // Four pictures record four files into savePath to savePath3.
            String videoPath1 = videoPath.replace(".mp4", "-two.mp4");
            String videoPath2 = videoPath.replace(".mp4", "-three.mp4");
            String videoPath3 = videoPath.replace(".mp4", "-four.mp4");
            mPlayerController.startFourLocalRec(videoPath, videoPath1, videoPath2, videoPath3)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer code) {
                            ABLogUtil.LOGI(TAG, "startThreeLocalRec onNext code : " + code + "    path   : " + videoPath, false);
                            if (code.intValue() == 0) {
                                savePath = videoPath;
                                savePath1 = videoPath1;
                                savePath2 = videoPath2;
                                savePath3 = videoPath3;
                                binding.ivRecord.setImageResource(R.drawable.ic_recording_full_window);
                                binding.tvRecord.setText(getString(R.string.live_record_ing));
                                binding.gCameraRecord.setVisibility(View.VISIBLE);

                                try {
                                    binding.cCameraRecordTimer.setOnChronometerTickListener(mRecordTimerTick);
                                    binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                    binding.cCameraRecordTimer.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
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
            // Single-stream recording fills only savePath.
            mPlayerController.startLocalRec(videoPath)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer code) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + code + "    path   : " + videoPath, false);
                            if (code.intValue() == 0) {
                                savePath = videoPath;
                                binding.ivRecord.setImageResource(R.drawable.ic_recording_full_window);
                                binding.tvRecord.setText(getString(R.string.live_record_ing));
                                binding.gCameraRecord.setVisibility(View.VISIBLE);

                                try {
                                    binding.cCameraRecordTimer.setOnChronometerTickListener(mRecordTimerTick);
                                    binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                    binding.cCameraRecordTimer.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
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

    /**
     * HDR
     */
    private void updateLocalData(int deviceToken, int value) {
        // The first argument is the message id given to sendWebSocketCommand for quick type 39. A
        // pool thread waits on its future and stores nightVideoEffects only when that future
        // completes true.
        ABThreadPoolUtil.getDataBase().execute(() -> {
            CompletableFuture<Boolean> tokenFuture = ThreadCallback.Companion.getTokenFuture(deviceToken, 2,
                    15);
            try {
                if (tokenFuture.get()) {
                    mDeviceBean.getDeviceConfBean().setNightVideoEffects(value);
                    ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                }
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        });
    }

    private void hdrSelectChange(int hdrValue, boolean toast) {
        // 1 highlights HDR, 2 black and 3 color, each with both text views. toast true also closes
        // the mode panel, and loadSettingItem passes false so the panel stays as it is.
        binding.ivHdr.setSelected(hdrValue == 1);
        binding.tvHdr.setTextColor(ABResourcesUtil.getColor(hdrValue == 1 ? R.color.colorPrimary : R.color.colorGray5));
        binding.tvHdr2.setTextColor(ABResourcesUtil.getColor(hdrValue == 1 ? R.color.colorPrimary : R.color.colorGray5));

        binding.ivBlack.setSelected(hdrValue == 2);
        binding.tvBlack.setTextColor(ABResourcesUtil.getColor(hdrValue == 2 ? R.color.colorPrimary : R.color.colorGray5));
        binding.tvBlack2.setTextColor(ABResourcesUtil.getColor(hdrValue == 2 ? R.color.colorPrimary : R.color.colorGray5));

        binding.ivColor.setSelected(hdrValue == 3);
        binding.tvColor.setTextColor(ABResourcesUtil.getColor(hdrValue == 3 ? R.color.colorPrimary : R.color.colorGray5));
        binding.tvColor2.setTextColor(ABResourcesUtil.getColor(hdrValue == 3 ? R.color.colorPrimary : R.color.colorGray5));

        if (toast) binding.clHdrBg.setVisibility(View.GONE);
    }


    /**
     * 截图保存
     */
    private void saveSpan(Bitmap bitmap) {
        // Same as the three-argument form, but it takes the size from the controller and logs no
        // analytics event.
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(), ABTimeUtil.obtainDefaultTime(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight(), getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                }, e -> {
                    ABLogUtil.LOGE(TAG, " error : " + e.getMessage(), false, true);
                });
    }

    private void saveSpan(Bitmap bitmap, int width, int hight) {
        FlavorAnalytics.onEvent(this, "mob_liveLandscape_snapScreen");

        // RxLife ties the save to this activity's lifecycle. Success is ignored, and errors are
        // only logged.
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(), ABTimeUtil.obtainDefaultTime(), width, hight, getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                }, e -> {
                    ABLogUtil.LOGE(TAG, " error : " + e.getMessage(), false, true);
                });
    }

    private String getCarMusicDanceName(int flashleType) {
        // Ids 1 to 5 name dances and 11 to 18 name songs. Any other id falls back to the S0699
        // string.
        String temp = "";
        switch (flashleType) {
            case 1:
                temp = getString(R.string.S0700);
                break;
            case 2:
                temp = getString(R.string.S0701);
                break;
            case 3:
                temp = getString(R.string.S0702);
                break;
            case 4:
                temp = getString(R.string.S0703);
                break;
            case 5:
                temp = getString(R.string.S0704);
                break;
            case 11:
                temp = getString(R.string.S0692);
                break;
            case 12:
                temp = getString(R.string.S0693);
                break;
            case 13:
                temp = getString(R.string.S0694);
                break;
            case 14:
                temp = getString(R.string.S0695);
                break;
            case 15:
                temp = getString(R.string.S0696);
                break;
            case 16:
                temp = getString(R.string.S0697);
                break;
            case 17:
                temp = getString(R.string.S0698);
                break;
            case 18:
                temp = getString(R.string.S0699);
                break;
            default:
                temp = getString(R.string.S0699);
                break;
        }
        return temp;
    }


    @Override
    public int initVariableId() {
        // The binding variable that receives the view model from LibBindingActivity.
        return BR.viewModel;
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_activity_three_camera_play;
    }

    @Override
    public CloudAlbumViewModel initViewModel() {
        // The view model is scoped to this activity, so it survives configuration changes.
        return ViewModelProviders.of(this).get(CloudAlbumViewModel.class);
    }


    @Override
    protected void onResume() {
        super.onResume();
        ABLogUtil.LOGI(TAG, "onResume", false);

        // Later resumes reconnect, unless the resume comes from the audio permission dialog. Both
        // flags are cleared afterward so the next resume reconnects.
        if (!mIsFristEnter && !mIsRequestPermissionRecordAudio) {
            connectAndStart();
        }

        mIsFristEnter = false;
        mIsRequestPermissionRecordAudio = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

        mIsRequestPermissionRecordAudio = false;

        // Teardown runs only for the non-RTSP path. The record and intercom UI is reset before the
        // controller is disposed.
        if (TextUtils.isEmpty(rtspUrl)) {
            if (mPlayerController.isLocalRecStart()) {
                binding.ivRecord.setImageResource(R.drawable.ic_record_white_new);
                binding.tvRecord.setText(getString(R.string.main_record));
                binding.cCameraRecordTimer.stop();
                binding.gCameraRecord.setVisibility(View.GONE);
            }
            if (mPlayerController.isIntercomStart()) {
                binding.ivFullVoice.setImageResource(R.drawable.ic_intercom_white_new);
                binding.tvVoice.setText(getString(R.string.S0727));
                restoreTalkbackSoundState();
            }
            // The timer text is read now, before the asynchronous disconnect, in the hh:mm:ss form
            // set by mRecordTimerTick.
            String[] time = binding.cCameraRecordTimer.getText().toString().trim().split(":");

            // Skipped only when the screen came from the main page and is finishing. Otherwise a
            // last frame is snapped and the connection is dropped without the default flag.
            if (!mIsJumpFromMain || !mIsFinish) {
                mPlayerController.dispose();
                mPlayerController.snapVideoImage().subscribe(integer -> {
                    mPlayerController.disconnect(false).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this))
                            .subscribe(integer1 -> {
                                if (!savePath.equals("")) {
                                    int h = Integer.parseInt(time[0]);
                                    int m = Integer.parseInt(time[1]);
                                    int s = Integer.parseInt(time[2]);
                                    // A recording of under 5 seconds is deleted, so 00:00:04
                                    // removes the file and 00:00:05 keeps it.
                                    if (h == 0 && m == 0 && s < 5) {
                                        File file = new File(savePath);
                                        file.delete();//删除文件
                                        ABLogUtil.LOGI(TAG, "onStop delete savePath : " + savePath, false);
                                    }
                                }
                                if (!savePath1.equals("")) {
                                    int h = Integer.parseInt(time[0]);
                                    int m = Integer.parseInt(time[1]);
                                    int s = Integer.parseInt(time[2]);
                                    if (h == 0 && m == 0 && s < 5) {
                                        File file = new File(savePath1);
                                        file.delete();//删除文件
                                        ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath1, false);
                                    }
                                }
                                if (!savePath2.equals("")) {
                                    int h = Integer.parseInt(time[0]);
                                    int m = Integer.parseInt(time[1]);
                                    int s = Integer.parseInt(time[2]);
                                    if (h == 0 && m == 0 && s < 5) {
                                        File file = new File(savePath2);
                                        file.delete();//删除文件
                                        ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath2, false);
                                    }
                                }
                            });
                });

                // If the controller flag is false, it is set to true and mIsLiveSoundOpen becomes
                // true, so the state handed back after stopping is sound on.
                if (!binding.vpCameraPlayFullPlayer.getPlayerController().getIsMute()) {
                    binding.ivCameraFullMute.setSpeed(1.0f);
                    binding.ivCameraFullMute.playAnimation();
                    binding.vpCameraPlayFullPlayer.getPlayerController().setIsMute(true);
                    mIsLiveSoundOpen = true;
                }
            }
        }
    }


    private void loadSettingItem() {
        // Observes the stored device for mDeviceToken, and each emission refreshes deviceId,
        // mDeviceBean, the share flag, battery, Wi-Fi, hue values, the white light and the HDR
        // mode.
        ABDeviceNewWrapper.getInstance().obtainDeviceByDeviceToken(mDeviceToken).observe(this, device -> {
            if (device != null) {
                deviceId = device.getDid();
                mDeviceBean = device;
                // Role 1 is treated as not shared and may fill a missing device type. Any other
                // role sets mIsShare.
                if (mDeviceBean.getRole() == 1) {
                    mIsShare = false;
                    if (TextUtils.isEmpty(mDeviceType)) {
                        mDeviceType = mDeviceBean.getDevType();
                    }
                } else {
                    mIsShare = true;
                }
                // Without a config bean, the remaining indicators keep their current state.
                if (mDeviceBean.getDeviceConfBean() == null) return;
                if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId))
                    updateBattery(mDeviceBean.getDeviceConfBean().getCharge() == null ? 0 : mDeviceBean.getDeviceConfBean().getCharge(), mDeviceBean.getDeviceConfBean().getCapacity() == null ? 0 : mDeviceBean.getDeviceConfBean().getCapacity());
                if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId))
                    updateWifiSignal(mDeviceBean.getDeviceConfBean().getWifi_rssi());
                if (devConfigs != null && ABConfigConstant.isSupportPictureHue(devConfigs, customDevConfigId)) {
                    hueBean.setHue(device.getDeviceConfBean().getHue());
                    hueBean.setBrightness(device.getDeviceConfBean().getBrightness());
                    hueBean.setContrast(device.getDeviceConfBean().getContrast());
                    hueBean.setSaturation(device.getDeviceConfBean().getSaturation());
                    hueBean.setSharpness(device.getDeviceConfBean().getSharpness());
                }

                // A night mode that is null or anything other than 1 shows the light as off.
                if (mDeviceBean.getDeviceConfBean().getNight_mode() == null || mDeviceBean.getDeviceConfBean().getNight_mode() != 1) {
                    binding.ivWhiteLight.setImageResource(R.drawable.ic_white_light_new);
                    binding.ivWhiteLight.setSelected(false);
                } else {
                    binding.ivWhiteLight.setSelected(true);
                    binding.ivWhiteLight.setImageResource(R.drawable.ic_white_light_on_new);
                }

                // Only night video effects 0 (black) and 1 (HDR) update the panel. Other values
                // leave it as it is.
                if (devConfigs != null && ABConfigConstant.IsSupportSetNightVideoEffects(devConfigs, customDevConfigId)) {
                    if (mDeviceBean.getDeviceConfBean().getNightVideoEffects() == 0) {
                        hdrSelectChange(2, false);
                        binding.tvHdrMode.setText(getString(R.string.S0784));
                    } else if (mDeviceBean.getDeviceConfBean().getNightVideoEffects() == 1) {
                        hdrSelectChange(1, false);
                        binding.tvHdrMode.setText(getString(R.string.S0782));
                    }
                }
            }
        });
    }

    private void updateWifiSignal(Integer wifiRssi) {
        // Null or 0 changes nothing. The -100000 marker or a positive value hides the icon. Other
        // values map through ABUtil to levels 1 to 4, and any other level shows level 1.
        if (wifiRssi != null && wifiRssi != 0) {
            int rssi = 0;
            try {
                rssi = wifiRssi;
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (rssi != -100000 && rssi <= 0) {
                int level = ABUtil.calculate4GSignalLwcwlIjk(rssi);
                ABLogUtil.LOGI(TAG, "rssi : " + rssi + " , level : " + level, false);
                switch (level) {
                    case 1:
                        binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_1);
                        break;
                    case 2:
                        binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_2);
                        break;
                    case 3:
                        binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_3);
                        break;
                    case 4:
                        binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_4);
                        break;
                    default:
                        binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_1);
                        break;
                }

            } else {
                binding.ivCameraPlayWifiStatus.setVisibility(View.GONE);
            }

        }
    }

    private void updateBattery(int usbStatus, int power) {
        ABLogUtil.LOGI(TAG, "updateBattery  : " + power + "    usbStatus " + usbStatus, false);

        // The battery view is made visible only if it is INVISIBLE. A view that is GONE stays as
        // it is.
        if (binding.clMainBattery.getVisibility() == View.INVISIBLE) {
            binding.clMainBattery.setVisibility(View.VISIBLE);
        }
        // USB status 5 hides the percentage. Otherwise the percentage shows when the config
        // supports it, and a power of 0 or less shows the S0882 text.
        if (usbStatus == 5) {
            binding.tvCameraPlayResolution.setVisibility(View.GONE);
        } else {
            if (devConfigs != null && ABConfigConstant.isSupportBatteryValue(devConfigs, customDevConfigId)) {
                binding.tvCameraPlayResolution.setVisibility(View.VISIBLE);
                if (power <= 0)
                    binding.tvCameraPlayResolution.setText(getString(R.string.S0882));
                else
                    binding.tvCameraPlayResolution.setText(power + "%");
            }
        }

        binding.abMainBattery.setFullScreen(true);
        binding.abMainBattery.setBatteryStatus(usbStatus);
        // The battery icon takes a fraction, so power 75 becomes 0.75.
        binding.abMainBattery.setPower(power / 100f);
    }
    /*
     * Camera playback screen: sending control commands to the device, toggling live sound,
     * saving and restoring the sound state around talkback, and sending zoom requests.
     */

    private void sendWebSocketCommand(int quickType, boolean value, int seq, int activeMessage) {
        // The quick type selects the message. The seq is the id that acknowledgement futures wait
        // on. An unknown type returns before anything is sent.
        ABLogUtil.LOGI(TAG, " sendWebSocketCommand quickType=" + quickType + "value=" + value, false);
        tocoMessages.clear();
        mCommandMap.clear();
        // 22/23/35 走 p2p 指令，其余走 TocoLink 消息
        boolean isP2p = false;
        int activeType = 3;
        int metaFlag = 0;
        // Type 1 sends sid 2, pid 2 with 180 or 0.
        if (quickType == 1) {
            ABTocoMessage message = new ABTocoMessage();
            message.setSid(2);
            message.setPid(2);
            message.setValue(value ? 180 : 0);
            tocoMessages.add(message);
        } else if (quickType == 2) {
            // Type 2 is the white light: sid 3, pid 1 with 1 or 0.
            FlavorAnalytics.onEvent(this, "mob_livePage_common_playBack");
            ABTocoMessage message = new ABTocoMessage();
            message.setSid(3);
            message.setPid(1);
            message.setValue(value ? 1 : 0);
            tocoMessages.add(message);
        } else if (quickType == 18) {
            ABTocoMessage message = new ABTocoMessage();
            message.setSid(2);
            message.setPid(14);
            // Resolution for multi-camera configs is encoded by getDefinerInt with the same value
            // twice. Others send 3 for FHD and 1 for HD.
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                message.setValue(TocoLinkUtils.getInstance().getDefinerInt(value ? 3 : 1, value ? 3 : 1));
            } else {
                message.setValue(value ? 3 : 1);
            }
            tocoMessages.add(message);

        } else if (quickType == 39) {
            // Type 39 carries the HDR mode as sid 2, pid 15, the pair updateLocalData waits on.
            ABTocoMessage message = new ABTocoMessage();
            message.setSid(2);
            message.setPid(15);
            message.setValue(value ? 1 : 0);
            tocoMessages.add(message);
        } else if (quickType == 20) {
            // Type 20 sends sid 7, pid 1 with 1 or 0.
            ABTocoMessage message = new ABTocoMessage();
            message.setSid(7);
            message.setPid(1);
            message.setValue(value ? 1:0);
            tocoMessages.add(message);
        } else if (quickType == 40) {
            // The five picture-adjustment types share sid 12 with the sign flag set and send the
            // slider value in activeMessage.
            ABTocoMessage message = new ABTocoMessage();
            message.setSid(12);
            message.setPid(1);
            message.setSign(true);
            message.setValue(activeMessage);
            tocoMessages.add(message);
        } else if (quickType == 41) {
            ABTocoMessage message = new ABTocoMessage();
            message.setSid(12);
            message.setPid(2);
            message.setSign(true);
            message.setValue(activeMessage);
            tocoMessages.add(message);
        } else if (quickType == 48) {
            ABTocoMessage message = new ABTocoMessage();
            message.setSid(12);
            message.setPid(3);
            message.setSign(true);
            message.setValue(activeMessage);
            tocoMessages.add(message);
        } else if (quickType == 49) {
            ABTocoMessage message = new ABTocoMessage();
            message.setSid(12);
            message.setPid(4);
            message.setSign(true);
            message.setValue(activeMessage);
            tocoMessages.add(message);
        } else if (quickType == 50) {
            ABTocoMessage message = new ABTocoMessage();
            message.setSid(12);
            message.setPid(5);
            message.setSign(true);
            message.setValue(activeMessage);
            tocoMessages.add(message);
        } else if (quickType == 36) {
            // Type 36 uses an action id with a vid list and a value list instead of pid and value,
            // and switches activeType to 5 and metaFlag to 1.
            ABTocoMessage message = new ABTocoMessage();
            message.setSid(3);
            message.setAid(2);
            List<Integer> listVid = new ArrayList<>();
            listVid.add(1);
            message.setVid(listVid);
            List<Object> list = new ArrayList<>();
            list.add(activeMessage);
            message.setListValue(list);
            tocoMessages.add(message);
            activeType = 5;
            metaFlag = 1;
        } else if (quickType == 22) {
            // Type 22 (0x16) on driving-direction devices sends motion_ctrl 3 or 4 and mutes live
            // sound if it is on. Other devices pan horizontally.
            if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                if (binding.vpCameraPlayFullPlayer.getPlayerController().getIsMute()){
                    setLiveSoundOpen(false);
                }
                isP2p = true;
                mCommandMap.put("motion_ctrl", value ? 3 : 4);
            } else {
                isP2p = true;
                // The horizontal step is round(sendHorizontalAngle / deviceGroupZoom0), so 10 at
                // zoom 2.5 is 4. value picks the sign, and the channel is added when
                // sendRockChannel is 0 or above.
                int horizontalOffset = Math.round(sendHorizontalAngle / deviceGroupZoom0);
                int tocoValue = value ? horizontalOffset : -horizontalOffset;
                mCommandMap.put("horizontal", tocoValue);
                if (sendRockChannel >= 0) mCommandMap.put("channel", sendRockChannel);
            }
        } else if (quickType == 23) {
            // Type 23 (0x17) is the vertical twin: motion_ctrl 1 or 2 on driving devices,
            // otherwise a signed vertical step scaled by zoom.
            if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                if (binding.vpCameraPlayFullPlayer.getPlayerController().getIsMute()){
                    setLiveSoundOpen(false);
                }
                isP2p = true;
                mCommandMap.put("motion_ctrl", value ? 1 : 2);
            } else {
                isP2p = true;
                int verticalOffset = Math.round(sendVerticalAngle / deviceGroupZoom0);
                int tocoValue = value ? verticalOffset : -verticalOffset;
                mCommandMap.put("vertical", tocoValue);
                if (sendRockChannel >= 0) mCommandMap.put("channel", sendRockChannel);
            }
        } else if (quickType == 35) {
            // Type 35 (0x23) sends motion_ctrl 0. The main rocker's onFinish sends it on driving
            // devices.
            isP2p = true;
            mCommandMap.put("motion_ctrl", 0);
        } else {
            return;
        }
        if (isP2p) {
            // P2P commands go out with code 0x10 on the database pool only while the connect
            // status is 2, and are otherwise dropped. TocoLink messages use the device did and are
            // sent only when a message was built.
            String tojson = gson.toJson(mCommandMap);
            if(mPlayerController.getConnectStatus() == 2) {
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        mPlayerController.sendP2pMessage(tojson, 0x10);
                    }
                });
            }
        } else if (tocoMessages.size() > 0) {
            TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), activeType, seq, metaFlag, tocoMessages);
        }

    }

    private void sendWebSocketCommand(int quickType,boolean value) {
        ABLogUtil.LOGI(TAG, " sendWebSocketCommand quickType=" + quickType, false);
        // Uses a random message id from 1 to Integer.MAX_VALUE - 1 and value 0.
        sendWebSocketCommand(quickType, value, new Random().nextInt(Integer.MAX_VALUE - 1) + 1, 0);
    }

    private void sendWebSocketDirectionCommand(int quickType, boolean value) {
        // Same pan math as types 22 and 23, without the channel field and without the
        // driving-device branch, for the hold-to-move arrow buttons.
        tocoMessages.clear();
        mCommandMap.clear();
        if (quickType == 22) {
            int horizontalOffset = Math.round(sendHorizontalAngle / deviceGroupZoom0);
            int tocoValue = value ? horizontalOffset : -horizontalOffset;
            mCommandMap.put("horizontal", tocoValue);
        } else if (quickType == 23) {
            int verticalOffset = Math.round(sendVerticalAngle / deviceGroupZoom0);
            int tocoValue = value ? verticalOffset : -verticalOffset;
            mCommandMap.put("vertical", tocoValue);
        } else {
            return;
        }
        String tojson = gson.toJson(mCommandMap);
        if(mPlayerController.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    mPlayerController.sendP2pMessage(tojson, 0x10);
                }
            });
        }

    }

    /**
     * 对讲前保存当前声音开关状态
     */
    private void saveTalkbackSoundState() {
        // Overwrites any earlier snapshot. The flag makes the next restore a one-time step.
        talkbackSoundOpenBeforeStart = mIsLiveSoundOpen;
        hasTalkbackSoundSnapshot = true;
        com.ixretro.abegal.utils.ABLogUtil.LOGI(TAG, "saveTalkbackSoundState 保存对讲前声音状态 soundOpen : " + talkbackSoundOpenBeforeStart + " , mIsLiveSoundOpen : " + mIsLiveSoundOpen, false);
    }

    /**
     * 恢复到保存的对讲前声音状态，没有快照时跳过
     */
    private void restoreTalkbackSoundState() {
        // The flag is cleared before the sound is set, so a second restore, such as from both the
        // stop handler and the event handler, does nothing.
        if (!hasTalkbackSoundSnapshot) {
            com.ixretro.abegal.utils.ABLogUtil.LOGI(TAG, "restoreTalkbackSoundState 无对讲前声音快照，跳过恢复", false);
            return;
        }
        hasTalkbackSoundSnapshot = false;
        com.ixretro.abegal.utils.ABLogUtil.LOGI(TAG, "restoreTalkbackSoundState 恢复对讲前声音状态 soundOpen : " + talkbackSoundOpenBeforeStart + " , 即将 setLiveSoundOpen : " + talkbackSoundOpenBeforeStart, false);
        setLiveSoundOpen(talkbackSoundOpenBeforeStart);
    }

    /**
     * 声音开关翻转
     * @param soundOpen true:开,false:关
     */
    private void setLiveSoundOpen(boolean soundOpen) {
        // true sets the controller flag to true and plays the icon forward, false sets it false
        // and plays the icon backward. mIsLiveSoundOpen follows, and every sound change in this
        // class goes through here or the mute button.
        binding.vpCameraPlayFullPlayer.getPlayerController().setIsMute(soundOpen);
        if (soundOpen) {
            binding.ivCameraFullMute.setSpeed(1f);
            binding.ivCameraFullMute.playAnimation();
            binding.vpCameraPlayFullPlayer.getPlayerController().setIsMute(soundOpen);
            mIsLiveSoundOpen = true;
        } else {
            binding.ivCameraFullMute.setSpeed(-1f);
            binding.ivCameraFullMute.playAnimation();
            binding.vpCameraPlayFullPlayer.getPlayerController().setIsMute(soundOpen);
            mIsLiveSoundOpen = false;
        }

        com.ixretro.abegal.utils.ABLogUtil.LOGI(TAG, "setLiveSoundOpen soundOpen : " + soundOpen, false);
    }

    private void sendP2pZoom(int clickX, int clickY, float zoomMul, boolean isDoubleClick, int zoomType) {
        // Zoom updates that are not double clicks are dropped within 100 ms of the last one sent.
        // A double click always sends and resets the clock.
        long nowTime = System.currentTimeMillis();
        //非双击时限制发送频率，100ms 内只发一次
        if(!isDoubleClick) {
            if (nowTime - mLastSendTime < 100) {
                return;
            }
        }
        mLastSendTime = nowTime;
        // Coordinates are capped at 1920 by 1080 before packing. Negative values are not raised,
        // and masking with 0xffff turns -1 into 65535.
        if(clickX > 1920){
            clickX = 1920;
        }
        if(clickY>1080){
            clickY = 1080;
        }
        mCommandMap.clear();
        // x fills the low 16 bits and y the high 16 bits, so (960, 540) packs to 960 + 540 x 65536
        // = 35390400.
        int lastZoom = (clickX & 0xffff) | ((clickY & 0xffff) << 16);
        mCommandMap.put("zoom_coord", lastZoom);
        //zoom_mul 为 65535 时原样发送，否则放大 100 倍后取整
        mCommandMap.put("zoom_mul", zoomMul == 65535F ? (int)zoomMul : (int)(zoomMul * 100));
        mCommandMap.put("zoom_type", zoomType);
        if(zoomMul != 65535F) {
            ABDeviceStatusManager.getInstance().putZoomMul(mDeviceBean.getDeviceToken(), zoomMul);
        }
        String tojson = gson.toJson(mCommandMap);
        ABPlayerController abPlayerController = ABPlayer.getABPlayerController(mDID);
        // The controller is looked up by mDID and used only while its connect status is 2.
        if (abPlayerController.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(() -> {
                abPlayerController.sendP2pMessage(tojson, 0x10);
            });
        }
    }


    /**
     * Picks the stop call from the device layout and deletes or scans only the save paths that
     * layout fills. The dual check must stay first, because it needs a picture count of 2 with 2
     * or 4 cameras, while the three- and four-picture branches test the picture count alone. A
     * null devConfigs always falls through to the single-stream stopLocalRec.
     */
    private void stopLocalRec() {
        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4) && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) {
            mPlayerController.stopDualLocalRec()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ",false);
                            showCommandLoading();
                        }

                        @Override
                        public void onNext(Integer errCode) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + errCode + "    path   : " + savePath,false);

                            // Only code 0 resets the record UI and checks length. A clip under 5
                            // seconds, such as 00:00:04, is deleted with a toast, and longer clips
                            // are kept.
                            if (errCode == 0) {
                                String s[] = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                                ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int hour = Integer.parseInt(s[0]);
                                int minute = Integer.parseInt(s[1]);
                                int second = Integer.parseInt(s[2]);
                                if (hour == 0 && minute == 0 && second < 5) {
                                    new ABToast.Builder(getApplicationContext()).setMessage(getString(R.string.record_duration_too_short)).show();
                                    new File(savePath).delete();
                                    new File(savePath1).delete();
                                } else {
                                    ABToast.showShort(R.string.record_saved);

                                }
                                binding.ivRecord.setImageResource(R.drawable.ic_record_white_new);
                                binding.tvRecord.setText(getString(R.string.main_record));
                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }

                            dismissCommandLoading();
                            toggleController(true);
                            // The album scan runs for both paths even after a deletion, and the
                            // paths are cleared so a later stop or onStop does not touch these
                            // files.
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);

                            savePath = "";
                            savePath1 = "";
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error clears the paths but leaves the record button and timer as
                            // they were.
                            ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                            dismissCommandLoading();
                            toggleController(true);

                            savePath = "";
                            savePath1 = "";
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ",false);
                        }
                    });
        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
            mPlayerController.stopThreeLocalRec()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ",false);
                            showCommandLoading();
                        }

                        @Override
                        public void onNext(Integer errCode) {
                            ABLogUtil.LOGI(TAG, "stopThreeLocalRec onNext code : " + errCode + "    path   : " + savePath,false);

                            // Three files are deleted together when the clip is under 5 seconds,
                            // then all three are scanned and cleared.
                            if (errCode == 0) {
                                String s[] = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                                ABLogUtil.LOGI(TAG, "stopThreeLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int hour = Integer.parseInt(s[0]);
                                int minute = Integer.parseInt(s[1]);
                                int second = Integer.parseInt(s[2]);
                                if (hour == 0 && minute == 0 && second < 5) {
                                    new ABToast.Builder(getApplicationContext()).setMessage(getString(R.string.record_duration_too_short)).show();
                                    new File(savePath).delete();
                                    new File(savePath1).delete();
                                    new File(savePath2).delete();
                                } else {
                                    ABToast.showShort(R.string.record_saved);

                                }
                                binding.ivRecord.setImageResource(R.drawable.ic_record_white_new);
                                binding.tvRecord.setText(getString(R.string.main_record));
                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }

                            dismissCommandLoading();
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
                            dismissCommandLoading();
                            savePath = "";
                            savePath1 = "";
                            savePath2 = "";

                            toggleController(true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ",false);
                        }
                    });
        }else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
            mPlayerController.stopFourLocalRec()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ",false);
                            showCommandLoading();
                        }

                        @Override
                        public void onNext(Integer errCode) {
                            ABLogUtil.LOGI(TAG, "stopThreeLocalRec onNext code : " + errCode + "    path   : " + savePath,false);

                            // Four files are handled the same way, including savePath3.
                            if (errCode == 0) {
                                String s[] = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                                ABLogUtil.LOGI(TAG, "stopFourLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int hour = Integer.parseInt(s[0]);
                                int minute = Integer.parseInt(s[1]);
                                int second = Integer.parseInt(s[2]);
                                if (hour == 0 && minute == 0 && second < 5) {
                                    new ABToast.Builder(getApplicationContext()).setMessage(getString(R.string.record_duration_too_short)).show();
                                    new File(savePath).delete();
                                    new File(savePath1).delete();
                                    new File(savePath2).delete();
                                    new File(savePath3).delete();
                                } else {
                                    ABToast.showShort(R.string.record_saved);

                                }
                                binding.ivRecord.setImageResource(R.drawable.ic_record_white_new);
                                binding.tvRecord.setText(getString(R.string.main_record));
                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }

                            dismissCommandLoading();
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath2);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath3);

                            savePath = "";
                            savePath1 = "";
                            savePath2 = "";
                            savePath3 = "";

                            toggleController(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                            dismissCommandLoading();
                            savePath = "";
                            savePath1 = "";
                            savePath2 = "";
                            savePath3 = "";

                            toggleController(true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ",false);
                        }
                    });
        } else {
            mPlayerController.stopLocalRec()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ",false);
                            showCommandLoading();
                        }

                        @Override
                        public void onNext(Integer errCode) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + errCode + "    path   : " + savePath,false);

                            // Single-stream stop handles only savePath. Its error handler also
                            // clears savePath1.
                            if (errCode == 0) {
                                String s[] = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                                ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int hour = Integer.parseInt(s[0]);
                                int minute = Integer.parseInt(s[1]);
                                int second = Integer.parseInt(s[2]);
                                if (hour == 0 && minute == 0 && second < 5) {
                                    new ABToast.Builder(getApplicationContext()).setMessage(getString(R.string.record_duration_too_short)).show();
                                    new File(savePath).delete();
                                } else {
                                    ABToast.showShort(R.string.record_saved);

                                }
                                binding.ivRecord.setImageResource(R.drawable.ic_record_white_new);
                                binding.tvRecord.setText(getString(R.string.main_record));
                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }

                            dismissCommandLoading();
                            toggleController(true);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);

                            savePath = "";
                        }

                        @Override
                        public void onError(Throwable e) {
                            ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                            dismissCommandLoading();
                            toggleController(true);

                            savePath = "";
                            savePath1 = "";
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ",false);
                        }
                    });
        }
    }

    private void toggleController(boolean anim) {
        // true queues a hide after 20 s. In neutral mode, with videoView visible, it hides the
        // name, close and mute views. Otherwise it hides all controls if they are still shown and
        // no recording, talkback or rocker touch is active when the task runs. false shows the
        // controls at once.
        if (anim) {
            if (binding.videoView.getVisibility() == View.VISIBLE) {
                // Each call queues another task, and the queue is cleared only by
                // setControllerVisibility(true), finish or onDestroy. An earlier task can
                // therefore hide the controls 20 s after its own call.
                mHandler.postDelayed(() -> {
                    if (binding.ivCameraPlayClose.getVisibility() != View.GONE) {
                        binding.llSnapSmall.setVisibility(View.GONE);
                        setControllerVisibilityForNeutral(true);
                    }
                }, 20000L);
            } else {
                // The recording and intercom checks run twice: once to decide whether to queue the
                // hide and again when it fires, since either may have started during the 20 s.
                if (binding.ivCameraPlayClose.getVisibility() != View.GONE && !mPlayerController.isLocalRecStart() && !mPlayerController.isIntercomStart()) {
                    mHandler.postDelayed(() -> {
                        if (binding.ivCameraPlayClose.getVisibility() != View.GONE && !mPlayerController.isLocalRecStart() && !mPlayerController.isIntercomStart()) {
                            if (!rockviewOnTouching) {
                                binding.llSnapSmall.setVisibility(View.GONE);
                                setControllerVisibility(true);
                            }
                        }
                    }, 20000L);
                }
            }
        } else {
            if (binding.videoView.getVisibility() == View.VISIBLE) {
                setControllerVisibilityForNeutral(false);
            } else {
                setControllerVisibility(false);
            }
        }
    }

    private void setControllerVisibilityForNeutral(boolean isHide) {
        // false shows the three neutral views and queues a hide. true hides them.
        if (!isHide) {
            binding.tvDeviceName.setVisibility(View.VISIBLE);
            binding.ivCameraPlayClose.setVisibility(View.VISIBLE);
            binding.ivCameraFullMute.setVisibility(View.VISIBLE);
            toggleController(true);
        } else {
            binding.tvDeviceName.setVisibility(View.GONE);
            binding.ivCameraPlayClose.setVisibility(View.GONE);
            binding.ivCameraFullMute.setVisibility(View.GONE);
        }
    }

    private void setControllerVisibility(boolean isGone) {

        // false shows each control the config supports. true hides everything and also clears
        // mHandler, which ends the rocker repeat loops and the pending auto-hides.
        if (!isGone) {
            binding.clMainPlayKbs.setVisibility(View.VISIBLE);
            binding.ivCameraPlayClose.setVisibility(View.VISIBLE);

            boolean isOpenRock = SPUtils.getInstance().getBoolean("IS_OPEN_ROCK");

            //画面名字
            binding.tvDeviceName.setVisibility(View.VISIBLE);
            // Feature buttons, rockers and the battery need a known device type. The generic
            // controls below show in any case.
            if (!TextUtils.isEmpty(mDeviceType)) {
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    binding.ivCameraPlayWifiStatus.setVisibility(View.GONE);
                }

                if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {

                    // With fewer than four pictures, the rocker follows the main picture. Status 1
                    // uses the device direction, 0 uses lens 1, and 2 checks lens 2 but passes
                    // index 1, so the axes come from getRockCamera1.
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                        //判断是否四分屏
                        if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) < 4) {
                            if (pictureSwitchStatus == 1 && ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) < 3) {
                                getRockCamera(isOpenRock, 0);
                            } else if (pictureSwitchStatus == 0 && ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) < 3) {
                                getRockCamera(isOpenRock, 1);
                            } else if (pictureSwitchStatus == 2 && ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) < 3) {
                                getRockCamera(isOpenRock, 1);
                            }
                        } else {
                            //判断支持几个摇杆
                            if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) < 3 &&
                                    ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) == 3 &&
                                    ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) == 3 &&
                                    ABConfigConstant.getRockCamera4(devConfigs, customDevConfigId) == 3) {
                                getRockCamera(isOpenRock, 0);
                            } else {
                                if (isFullWindow) {
                                    //单屏展示
                                    if (sendRockChannel == 0) {
                                        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) < 3) {
                                            getRockCamera(isOpenRock, 0);
                                        }
                                    } else if (sendRockChannel == 1) {
                                        if (ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) < 3) {
                                            getRockCamera(isOpenRock, 1);
                                        }
                                    } else if (sendRockChannel == 2) {
                                        if (ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) < 3) {
                                            getRockCamera(isOpenRock, 2);
                                        }
                                    } else if (sendRockChannel == 3) {
                                        if (ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) < 3) {
                                            getRockCamera(isOpenRock, 3);
                                        }
                                    } else {
                                        getRockCamera(isOpenRock, 0);
                                    }
                                } else {
                                    //默认摇杆
                                    binding.tvRockSelectedStatus.setVisibility(View.VISIBLE);
                                    binding.tvRockSelectedStatus.setSelected(isOpenRock);
                                    if (devConfigs != null && isOpenRock) {
                                        //第一个摇杆
                                        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) < 3) {
                                            binding.rockView1.setVisibility(View.VISIBLE);
                                        }
                                        //第二个摇杆
                                        if (ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) < 3) {
                                            binding.rockView2.setVisibility(View.VISIBLE);
                                        }
                                        if (ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) < 3) {
                                            binding.rockView3.setVisibility(View.VISIBLE);
                                        }
                                        if (ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) < 3) {
                                            binding.rockView4.setVisibility(View.VISIBLE);
                                        }

                                    }
                                }
                            }


                        }

                        //显示几画面的view
                        if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) >= 4 &&
                                (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != 4 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 2)) {
                            binding.vpCameraPlayFullPlayer.getTextWindow1().setVisibility(View.VISIBLE);
                            binding.vpCameraPlayFullPlayer.getTextWindow2().setVisibility(View.VISIBLE);
                            binding.vpCameraPlayFullPlayer.getTextWindow3().setVisibility(View.VISIBLE);
                            binding.vpCameraPlayFullPlayer.getTextWindow4().setVisibility(View.VISIBLE);
                            if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 4) {
                                binding.vpCameraPlayFullPlayer.getTextWindow5().setVisibility(View.VISIBLE);
                            }
                        } else {
                            //单多画面切换
                            binding.aivCameraPictureStatus.setVisibility(View.VISIBLE);
                            binding.vpCameraPlayFullPlayer.getTextView().setVisibility(View.VISIBLE);

                            binding.vpCameraPlayFullPlayer.getTextView1().setVisibility(View.VISIBLE);

                        }

                    } else {
                        getRockCamera(isOpenRock, 0);
                    }
                }
                //显示电池，判断是否支持该功能
                if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                    binding.clMainBattery.setVisibility(View.VISIBLE);
                } else {
                    binding.clMainBattery.setVisibility(View.GONE);
                }
            }


            // Direction setting 2 with rotation mode shows the hold-to-move up and down arrows.
            if (devConfigs != null && ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2) {
                //旋转
                if (ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                    binding.ivDirectionBottom.setVisibility(View.VISIBLE);
                    binding.ivDirectionTop.setVisibility(View.VISIBLE);
                }

            }
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
                //长按镜头缩放
                binding.vpCameraPlayFullPlayer.setZoomViewGone(false);
            }
            //判断是否有多画面
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) < 4) {
                binding.llDeviceSuspension.setVisibility(View.VISIBLE);
                if (pictureSwitchStatus == 0 || pictureSwitchStatus == 2) {
                    if (devConfigs != null && ABConfigConstant.isSupportDualLensLinkage(devConfigs, customDevConfigId)) {
                        binding.llDeviceLinkage.setVisibility(View.VISIBLE);
                    }
                }


            }

            if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                binding.llDevicePet.setVisibility(View.VISIBLE);
            }
            if (devConfigs != null && ABConfigConstant.IsSupportSetNightVideoEffects(devConfigs, customDevConfigId)) {
                binding.llDeviceHdr.setVisibility(View.VISIBLE);
            }
            //判断是否支持补光灯
            if (devConfigs != null && ABConfigConstant.isSupportLightNew(devConfigs, customDevConfigId)) {
                binding.ivWhiteLight.setVisibility(View.VISIBLE);
            }

            //美颜/色彩度
            if (devConfigs != null && ABConfigConstant.isSupportPictureHue(devConfigs, customDevConfigId)) {
                binding.llDeviceHue.setVisibility(View.VISIBLE);
            }
            //判断是否支持digital zoom
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                if (ABConfigConstant.isSupportScaleStyle(devConfigs, customDevConfigId)) {
                    binding.cameraZoomView.setVisibility(View.VISIBLE);
                } else {
                    binding.verticalSlideBar.setVisibility(View.VISIBLE);
                }
            }

            binding.clDeviceBasicsFeature.setVisibility(View.VISIBLE);
            binding.ivMore.setVisibility(View.VISIBLE);

            binding.clViewTop.setVisibility(View.VISIBLE);
            binding.clViewBottom.setVisibility(View.VISIBLE);
            binding.ivCameraFullMute.setVisibility(View.VISIBLE);
            binding.tvDefinition.setVisibility(View.VISIBLE);

            // Showing the controls always queues the 20 s auto-hide.
            toggleController(true);


        } else {
            // Hiding covers every control this method can show, along with the open panels.
            // isResolution is reset as well.
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
                //长按镜头缩放
                binding.vpCameraPlayFullPlayer.setZoomViewGone(true);
            }
            binding.clMainPlayKbs.setVisibility(View.GONE);
            binding.clMainBattery.setVisibility(View.GONE);
            binding.ivCameraPlayClose.setVisibility(View.GONE);

            binding.tvDeviceName.setVisibility(View.GONE);

            binding.llDeviceLinkage.setVisibility(View.GONE);
            binding.llDeviceSuspension.setVisibility(View.GONE);
            binding.llDevicePet.setVisibility(View.GONE);
            binding.ivWhiteLight.setVisibility(View.GONE);
            binding.llDeviceHue.setVisibility(View.GONE);

            binding.rlRockview.setVisibility(View.GONE);
            binding.ivRockSmall.setVisibility(View.GONE);
            binding.tvRockSmall.setVisibility(View.GONE);
            binding.ivCloseRock.setVisibility(View.GONE);
            binding.rockView1.setVisibility(View.GONE);
            binding.rockView2.setVisibility(View.GONE);
            binding.rockView3.setVisibility(View.GONE);
            binding.rockView4.setVisibility(View.GONE);
            binding.tvRockSelectedStatus.setVisibility(View.GONE);
            binding.ivDirectionBottom.setVisibility(View.GONE);
            binding.ivDirectionTop.setVisibility(View.GONE);

            binding.ivDirectionBottom.setVisibility(View.GONE);
            binding.ivDirectionTop.setVisibility(View.GONE);

            //多画面标识
            binding.aivCameraPictureStatus.setVisibility(View.GONE);
            //底图
            binding.vpCameraPlayFullPlayer.getTextWindow1().setVisibility(View.INVISIBLE);
            binding.vpCameraPlayFullPlayer.getTextWindow2().setVisibility(View.INVISIBLE);
            binding.vpCameraPlayFullPlayer.getTextWindow3().setVisibility(View.INVISIBLE);
            binding.vpCameraPlayFullPlayer.getTextWindow4().setVisibility(View.INVISIBLE);
            if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 4) {
                binding.vpCameraPlayFullPlayer.getTextWindow5().setVisibility(View.INVISIBLE);
            }
            binding.vpCameraPlayFullPlayer.getTextView().setVisibility(View.INVISIBLE);
            binding.vpCameraPlayFullPlayer.getTextView1().setVisibility(View.INVISIBLE);

            binding.llDeviceHdr.setVisibility(View.GONE);

            binding.clDeviceBasicsFeature.setVisibility(View.GONE);
            binding.cameraZoomView.setVisibility(View.GONE);
            binding.verticalSlideBar.setVisibility(View.GONE);
            binding.ivMore.setVisibility(View.GONE);
            binding.clMoreView.setVisibility(View.GONE);

            binding.clViewTop.setVisibility(View.GONE);
            binding.clViewBottom.setVisibility(View.GONE);
            binding.clViewStart.setVisibility(View.GONE);
            binding.clViewEnd.setVisibility(View.GONE);
            binding.ivCameraFullMute.setVisibility(View.GONE);
            binding.tvDefinition.setVisibility(View.GONE);
            binding.clResolutionView.setVisibility(View.GONE);
            isResolution = false;

            // Clears every pending mHandler task, including auto-hides, the snapshot timeout and
            // the rocker repeat loops.
            mHandler.removeCallbacksAndMessages(null);
        }

    }

    private void getRockCamera(boolean isOpenRock, int direction) {

        // Owners (role 1) and guests holding the PTZ permission get a rocker, and others get
        // nothing. Both mDeviceBean and devConfigs must be set here.
        boolean hasRockPermission = GuestPermissionUtil.checkPermission(mDeviceBean.getPerm(), GuestPermissionType.PTZ);

        if (mDeviceBean.getRole() == 1 || hasRockPermission) {
            if (isOpenRock) {
                binding.rlRockview.setVisibility(View.VISIBLE);
                binding.ivCloseRock.setVisibility(View.VISIBLE);

            } else {
                binding.ivRockSmall.setVisibility(View.VISIBLE);
                binding.tvRockSmall.setVisibility(View.VISIBLE);
            }
            // Index 0 reads the device direction, and 1 to 3 read the matching lens. Setting 1
            // gives left-right, 2 gives four-way and 0 gives mode 0 without a redraw. Other values
            // leave the rocker's mode unchanged.
            if (direction == 0) {
                if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1) {
                    //向左右
                    binding.rockView.setDirection(1);
                    binding.rockView.postInvalidate();
                } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2) {
                    //上下左右
                    binding.rockView.setDirection(2);
                    binding.rockView.postInvalidate();
                } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 0) {
                    binding.rockView.setDirection(0);
                }
            } else if (direction == 1) {
                if (ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) == 1) {
                    //向左右
                    binding.rockView.setDirection(1);
                    binding.rockView.postInvalidate();
                } else if (ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) == 2) {
                    //上下左右
                    binding.rockView.setDirection(2);
                    binding.rockView.postInvalidate();
                } else if (ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) == 0) {
                    binding.rockView.setDirection(0);
                }
            } else if (direction == 2) {
                if (ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) == 1) {
                    //向左右
                    binding.rockView.setDirection(1);
                    binding.rockView.postInvalidate();
                } else if (ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) == 2) {
                    //上下左右
                    binding.rockView.setDirection(2);
                    binding.rockView.postInvalidate();
                } else if (ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) == 0) {
                    binding.rockView.setDirection(0);
                }
            } else if (direction == 3) {
                if (ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) == 1) {
                    //左右
                    binding.rockView.setDirection(1);
                    binding.rockView.postInvalidate();
                } else if (ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) == 2) {
                    //上下左右
                    binding.rockView.setDirection(2);
                    binding.rockView.postInvalidate();
                } else if (ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) == 0) {
                    binding.rockView.setDirection(0);
                }
            }
        }


    }


    /**
     * 显示Loading
     */
    private void showCommandLoading() {
        binding.clCameraLoading.setVisibility(View.VISIBLE);
        // The cast assumes the GIF loaded into ivLoading in onCreate is in place. The spinner
        // starts only when it is not already running.
        GifDrawable gifDrawable = (GifDrawable) binding.ivLoading.getDrawable();
        if (!gifDrawable.isRunning()) {
            gifDrawable.start();
        }
    }

    /**
     * 隐藏Loading
     */
    private void dismissCommandLoading() {
        binding.clCameraLoading.setVisibility(View.GONE);
        GifDrawable gifDrawable = (GifDrawable) binding.ivLoading.getDrawable();
        // The null check lets this run before the GIF has loaded. Any pending mDisposable is
        // disposed here as well.
        if (null != gifDrawable && gifDrawable.isRunning()) {
            gifDrawable.stop();
        }

        if (null != mDisposable) {
            mDisposable.dispose();
        }
    }

    public void jumpToBuy(int deviceNew) {
        // Opens the purchase page with request code 3000, passing IS_NEW_DEVICE as 1 for value 1
        // and as 3 for anything else.
        if (deviceNew == 1) {
            ARouter.getInstance().build("/album/CloudH5NativeProductActivity")
                    .withString("IS_NEW_DEVICE", String.valueOf(1))
                    .withString("PAY_AUID", "DEVICETOKEN")
                    .navigation(CameraThreePlayNewActivity.this, 3000);
        } else {

            ARouter.getInstance().build("/album/CloudH5NativeProductActivity")
                    .withString("IS_NEW_DEVICE", String.valueOf(3))
                    .withString("PAY_AUID", "DEVICETOKEN")
                    .navigation(CameraThreePlayNewActivity.this, 3000);
        }
    }


    @Override
    public void onBackPressed() {
        // Returns mute, volume, record path, timer base and format, and the linkage flag. Unlike
        // finishActivity it returns no zoom, definition or timeout values.
        mIsFinish = true;
        Intent intent = new Intent();
        intent.putExtra("index_play_mute", mIsLiveSoundOpen);//返回的静音状态
        intent.putExtra("index_play_cur_volume", mRingerVolume);//返回的音量
        intent.putExtra("index_play_record_path", savePath);//返回的录制文件地址


        if (binding != null) {
            intent.putExtra("index_play_record_base", binding.cCameraRecordTimer.getBase());//返回的录制时间
            intent.putExtra("INDEX_PLAY_RECORD_TIME", binding.cCameraRecordTimer.getFormat());//返回的录制时间

            if (binding.vpCameraPlayFullPlayer.getIvFocusing().getVisibility() == View.VISIBLE) {
                intent.putExtra("INDEX_VIDEO_LINKAGE", true);//联动抓拍
            }
        }
        // requestStopCode is used only when a countdown exists and has expired.
        if (countDownTimer != null && backStatus) {
            setResult(requestStopCode, intent);
        } else {
            setResult(requestCode, intent);
        }

        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Slot 2 is released first. Pending mHandler work is cleared so commands stop once the
        // screen closes.
        ABActivityUtil.getInstance().removeActivitySpare(2);

        //防止退出时信息还在发送
        mHandler.removeCallbacksAndMessages(null);

        ABLogUtil.LOGI(TAG, "finish", false);
        //没有主页时重新打开主页
        if (ABActivityUtil.getInstance().getActivitySpare(0) == null) {
            Intent intent = new Intent(Utils.getApp().getApplicationContext(), MainPageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Puts the controller's full-screen status back to 0 and removes both global listeners.
        // Timers, the popup timer and both disposables are cancelled, and the keep-screen-on flag
        // is cleared.
        if (mPlayerController != null)
            mPlayerController.setChangeFullStatus(0);

        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);

        // 销毁 消息
        mHandler.removeCallbacksAndMessages(null);
        // 停止 timer
        if (window != null && window.getTimer() != null) {
            window.getTimer().cancel();
        }
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
        if (disposable1 != null) {
            disposable1.dispose();
            ABLogUtil.LOGI(TAG, "itemConnectAndStart by jay 连接p2p onDestroy", false);

        }
        disposable1 = null;
        ABLogUtil.LOGI(TAG, "itemConnectAndStart by jay 连接p2p onDestroy", false);

        if (mOnWebSocketListener != null) {
            ABWebSocketClient.getInstance().unSubscribeListener(mOnWebSocketListener);
        }
        //取消屏幕常亮
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
    }

    private void networkMobile() {
        // The data-use prompt shows when the last choice not to remind is more than 30 x 24 x 60 x
        // 60 = 2592000 seconds old. Continue reconnects, cancel goes back, and the third button
        // stores the current time and reconnects.
        long connectTime = ABSharedUtil.getLong(getApplicationContext(), "MOBILE_TIPS");
        long time = System.currentTimeMillis() / 1000 - connectTime;
        if (time > 30 * 24 * 60 * 60) {
            binding.eCameraPlayError.showErrorTips(R.string.network_mobile_tips, R.string.continue_play, R.string.cancel, false, true);
            binding.eCameraPlayError.setBtnClickListener(false, v -> {
                binding.eCameraPlayError.setVisibility(View.GONE);
                connectAndStart();
            }, v -> {
                binding.eCameraPlayError.setVisibility(View.GONE);
                onBackPressed();
            }, v -> {
                ABSharedUtil.setLong(getApplicationContext(), "MOBILE_TIPS", System.currentTimeMillis() / 1000);
                binding.eCameraPlayError.setVisibility(View.GONE);
                connectAndStart();
            }, v -> {
                finishActivity(false);
            });
        } else {
            networkWifi();
        }
    }

    private void networkWifi() {
        // Wi-Fi, and mobile data within the reminder window, connect without a prompt.
        connectAndStart();
    }

    private void stopCountDownTimer() {
        // Cancelling and nulling the timer also makes finishActivity pick requestCode, because it
        // tests countDownTimer for null.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void startCountdown() {
        // Its no button stops the countdown for the rest of the session, and its yes button only
        // closes the dialog. The dialog is not shown while the activity is finishing.
        ABTimeTipsCenterDialog1 dialog = new ABTimeTipsCenterDialog1(this);
        dialog.setTitle(getString(R.string.configure_content1));
        dialog.setMessage(getString(R.string.configure_content2));
        dialog.setNoOnclickListener(getString(R.string.widget_content1), new ABTimeTipsCenterDialog1.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                stopCountDownTimer();
                dialog.dismiss();
            }
        });
        dialog.setYesOnclickListener(getString(R.string.confirm), new ABTimeTipsCenterDialog1.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
            }
        });
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void startCountDownTimer(int millisInFuture) {
        // Ticks once a second with nothing to do. Only onFinish acts: it marks the timeout and
        // finishes with the timeout flag.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                backStatus = true;
                finishActivity(true);
            }
        }.start();
    }

    private void finishActivity(boolean isTimeOut) {
        // mIsFinish lets onStop skip teardown when the screen came from the main page.
        // setPictureViewStatus(false) comes before the result intent is built.
        mIsFinish = true;

        binding.vpCameraPlayFullPlayer.setPictureViewStatus(false);
        Intent intent = new Intent();
        intent.putExtra("index_play_mute", mIsLiveSoundOpen);//返回的静音状态
        intent.putExtra("index_play_cur_volume", mRingerVolume);//返回的音量
        intent.putExtra("index_play_record_path", savePath);//返回的录制文件地址

        //各组ui镜头焦距
        intent.putExtra("DEVICE_UI_ZOOM_0", groupZoom0);
        intent.putExtra("DEVICE_UI_ZOOM_1", groupZoom1);

        //单独镜头焦距
        intent.putExtra("DEVICE_ZOOM_0", deviceGroupZoom0);
        if (isTimeOut) {
            intent.putExtra("DEVICE_LIVE_TIME_OUT", true);//直播超时
        }
        if (binding != null) {
            // The returned definition is true when the label reads jaso_live_fhd_color, so the
            // caller picks up a resolution change made here.
            intent.putExtra("DEVICE_DEFINITION", binding.tvDefinition.getText().equals(getString(R.string.jaso_live_fhd_color)));//返回的清晰度

            intent.putExtra("index_play_record_base", binding.cCameraRecordTimer.getBase());//返回的录制时间
            intent.putExtra("INDEX_PLAY_RECORD_TIME", binding.cCameraRecordTimer.getFormat());//返回的录制时间

            if (binding.vpCameraPlayFullPlayer.getIvFocusing().getVisibility() == View.VISIBLE) {
                intent.putExtra("INDEX_VIDEO_LINKAGE", true);//联动抓拍
            }
        }
        if (countDownTimer != null && backStatus) {
            setResult(requestStopCode, intent);
        } else {
            setResult(requestCode, intent);
        }
        finish();
    }

    private void networkError() {
        // Settings opens Wi-Fi settings, refresh clears the connect guard and reconnects, and back
        // finishes.
        binding.eCameraPlayError.showErrorTips(R.string.main_network_error, R.string.setting, R.string.refresh, true, false);
        binding.eCameraPlayError.setBtnClickListener(true, v -> {
            ABUIUtil.jump2WifiSetting(getApplicationContext());
        }, v -> {
            binding.eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);
            isSendWebsocketing = false;
            connectAndStart();
        }, null, v -> {
            finishActivity(false);
        });
    }


    private void initRockView() {

        //云台
        binding.rockView.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockView.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {
            @Override
            public void onStart() {
                ABLogUtil.LOGI("RockView", "onStart", false);
            }

            @Override
            public void direction(RockerView.Direction direction) {
                ABLogUtil.LOGI("RockView", "direction=" + direction, false);

                if (canSendOrientation) {
                }
            }

            @Override
            public void onFinish() {
                ABLogUtil.LOGI("RockView", "onFinish", false);
            }
        });
        binding.rockView.setOnAngleChangeListener(new RockerView.OnAngleChangeListener() {
            @Override
            public void onStart() {
                ABLogUtil.LOGI("RockView", "angle_onStart", false);
                rockviewOnTouching = true;
                canSendOrientation = true;

            }

            @Override
            public void angle(double angle, int index) {
                ABLogUtil.LOGI("RockView", "angle_angle=" + angle, false);
                mAngle = angle;
                if (canSendOrientation) {
                    canSendOrientation = false;
                    getOrientation(mAngle);
                    timeKeepingSendCommand();
                }
            }

            @Override
            public void onFinish() {
                rockviewOnTouching = false;
                toggleController(true);
                //松开摇杆3秒后恢复声音
                if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                    // 0x23 is type 35, motion_ctrl 0. Sound comes back after 3 s if it was muted
                    // for driving and isRecoverMute is set.
                    sendWebSocketCommand(0x23, false);
                    disposable1 = Observable.timer(3, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // This runs on the main thread, after the io-scheduler timer fires.
                                if (!mIsLiveSoundOpen && isRecoverMute) {
                                    isRecoverMute = false;
                                    setLiveSoundOpen(true);
                                }
                                if (disposable1 != null) {
                                    disposable1.dispose();
                                }
                                disposable1 = null;
                            }
                        });

                }
                ABLogUtil.LOGI("RockView", "angleonFinish", false);
            }
        });

        //镜头1
        binding.rockView1.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        // The four lens rockers share onAngleChangeListener, which receives these indexes 0 to 3
        // as rockChannel.
        binding.rockView1.setOnAngleChangeListener(onAngleChangeListener, 0);

        //镜头2
        binding.rockView2.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockView2.setOnAngleChangeListener(onAngleChangeListener, 1);

        //镜头3
        binding.rockView3.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockView3.setOnAngleChangeListener(onAngleChangeListener, 2);

        //镜头4
        binding.rockView4.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockView4.setOnAngleChangeListener(onAngleChangeListener, 3);


    }

    private void timeKeepingSendCommand() {
        // The first command is sent by the angle callback. This loop resends every sleepTime ms
        // through getOrientation with the latest mAngle. It stops at the first tick after
        // rockviewOnTouching clears or when mHandler is cleared.
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + rockviewOnTouching, false);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rockviewOnTouching) {
                    getOrientation(mAngle);
                    ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand++++++send", false);
                    timeKeepingSendCommand();
                }
            }
        }, sleepTime);
    }

    private void timeKeepingDualSendCommand(int angle) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + rockviewOnTouching, false);

        // 0 and 1 are vertical (0x17) with true and false, and 2 and 3 are horizontal (0x16) with
        // true and false. They are resent every sleepTime ms while the rocker is held.
        if (angle == 0) {
            sendWebSocketCommand(0x17, true);
        } else if (angle == 1) {
            sendWebSocketCommand(0x17, false);
        } else if (angle == 2) {
            sendWebSocketCommand(0x16, true);
        } else if (angle == 3) {
            sendWebSocketCommand(0x16, false);
        }

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rockviewOnTouching) {
                    timeKeepingDualSendCommand(angle);
                }
            }
        }, sleepTime);
    }

    private void timeKeepingSendDirectionCommand(int angle) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + rockviewOnTouching, false);

        // Same mapping through sendWebSocketDirectionCommand, on a fixed 300 ms interval rather
        // than sleepTime.
        if (angle == 0) {
            sendWebSocketDirectionCommand(0x17, true);
        } else if (angle == 1) {
            sendWebSocketDirectionCommand(0x17, false);
        } else if (angle == 2) {
            sendWebSocketDirectionCommand(0x16, true);
        } else if (angle == 3) {
            sendWebSocketDirectionCommand(0x16, false);
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Inside the anonymous Runnable this refers to the Runnable, so the lock is on
                // that task and not on the activity.
                synchronized (this) {
                    if (rockviewOnTouching) {
                        timeKeepingSendDirectionCommand(angle);
                    }
                }
            }
        }, 300);
    }

    private void sendOrientation(double angle, int index) {
        // Index 0 reads the device direction and 1 to 3 read the lens. Mode 1 sends horizontal
        // only, mode 2 vertical only, and anything else uses four-way sectors.
        if (index == 0) {
            if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1) {
                sendRockTypeHorizontal(angle);
            } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2) {
                sendRockTypeVertical(angle);
            } else {
                sendRockTypeNormal(angle);


            }
        } else if (index == 1) {


            if (ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) == 1) {
                sendRockTypeHorizontal(angle);
            } else if (ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) == 2) {
                sendRockTypeVertical(angle);
            } else {
                sendRockTypeNormal(angle);


            }
        } else if (index == 2) {
            if (ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) == 1) {
                sendRockTypeHorizontal(angle);
            } else if (ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) == 2) {
                sendRockTypeVertical(angle);
            } else {
                sendRockTypeNormal(angle);


            }
        } else if (index == 3) {
            if (ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) == 1) {
                sendRockTypeHorizontal(angle);
            } else if (ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) == 2) {
                sendRockTypeVertical(angle);
            } else {
                sendRockTypeNormal(angle);


            }
        }
    }

    private void sendRockTypeHorizontal(double angle) {
        // 100 to 265 degrees inclusive pans with true and any other angle with false, so 180 sends
        // true and 30 sends false.
        if (angle >= 100 && angle <= 265) {
            sendWebSocketCommand(0x16, true);
        } else if (angle < 100 || angle > 265) {
            sendWebSocketCommand(0x16, false);


        }
    }

    private void sendRockTypeVertical(double angle) {
        // 185 up to 360 sends vertical true, and 1 up to 185 sends false. An angle below 1 sends
        // nothing, so 0.5 is ignored.
        if (angle >= 185 && angle < 360) {
            sendWebSocketCommand(0x17, true);
        } else if (angle >= 1 && angle < 185) {
            sendWebSocketCommand(0x17, false);


        }
    }

    private void sendRockTypeNormal(double angle) {
        // Four 90-degree sectors: 315 and up or 45 and below give horizontal false, 225 to 315
        // vertical true, 135 to 225 horizontal true, and 45 to 135 vertical false. Exactly 45
        // falls into the first, and 270 gives vertical true.
        if (angle >= 315 || angle <= 45) {
            sendWebSocketCommand(0x16, false);
        } else if (angle >= 225 && angle < 315) {
            sendWebSocketCommand(0x17, true);
        } else if (angle >= 135 && angle < 225) {
            sendWebSocketCommand(0x16, true);
        } else if (angle >= 45 && angle < 135) {
            sendWebSocketCommand(0x17, false);
        }
    }

    private void getOrientation(double angle) {

        // Same sectors as the rock-type helpers, but the mode comes from the device-level
        // direction. Rotation-mode devices always use the four-way sectors.
        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            if (angle >= 100 && angle <= 265) {
                sendWebSocketCommand(0x16, true);
            } else if (angle < 100 || angle > 265) {
                sendWebSocketCommand(0x16, false);


            }
        } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            if (angle >= 185 && angle < 360) {
                sendWebSocketCommand(0x17, true);
            } else if (angle >= 1 && angle < 185) {
                sendWebSocketCommand(0x17, false);


            }
        } else {
            if (angle >= 315 || angle <= 45) {
                sendWebSocketCommand(0x16, false);
            } else if (angle >= 225 && angle < 315) {
                sendWebSocketCommand(0x17, true);
            } else if (angle >= 135 && angle < 225) {
                sendWebSocketCommand(0x16, true);
            } else if (angle >= 45 && angle < 135) {
                sendWebSocketCommand(0x17, false);
            }
        }

    }

    private void sendOrientation(int index) {
        // Tap zones: 0 is up (vertical false), 1 down (vertical true), 2 left (horizontal true)
        // and 3 right (horizontal false). Single-axis devices ignore taps off their axis.
        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            if (index == 2) {
                sendWebSocketCommand(0x16, true);
            } else if (index == 3) {
                sendWebSocketCommand(0x16, false);
            }
        } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            if (index == 0) {
                sendWebSocketCommand(0x17, false);
            } else if (index == 1) {
                sendWebSocketCommand(0x17, true);
            }
        } else {
            if (index == 0) {
                //上
                sendWebSocketCommand(0x17, false);
            } else if (index == 1) {
                //下
                sendWebSocketCommand(0x17, true);
            } else if (index == 2) {
                //左
                sendWebSocketCommand(0x16, true);
            } else if (index == 3) {
                //右
                sendWebSocketCommand(0x16, false);
            }
        }


    }

    @Override
    public float getSizeInDp() {
        // With AndroidAutoSize's CustomAdapt and isBaseOnWidth false, layouts scale as if the
        // screen were 414 dp tall.
        return 414;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
