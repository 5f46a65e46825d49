package com.ixretro.abegal.main.ui.main.fragment;

import android.media.AudioManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quamevia.iot.MesgAudioInfo;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.adapter.ABPetMusicMovementAdapter;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.main.widget.SimpleTipsPupopWindow;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABLogConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.dialog.ABPictureModeDialog;
import com.ixretro.database.data.main.DeviceHueBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import me.jessyan.autosize.internal.CustomAdapt;
import android.Manifest;
import android.os.Build;
import android.text.TextUtils;
import androidx.constraintlayout.widget.ConstraintSet;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.mlkit.vision.camera.util.PermissionUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.core.widget.SeekBarView;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.database.data.main.DeviceMoveMusicBean;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.main.util.PopWindowLauncher;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.core.widget.dialog.ABFirmwareUpgradeDialog;
import com.ixretro.database.data.ota.ABOTAInfoBean;
import com.ixretro.database.wrapper.ABOTAInfoWrapper;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.database.data.device.GuestPermissionType;
import com.ixretro.database.data.device.GuestPermissionUtil;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.json.JSONException;
import org.json.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.quamevia.iot.MesgAudioSetting;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgEveCmd;
import com.quamevia.iot.MesgPivPar;
import com.quamevia.iot.MesgPropGetRet;
import com.quamevia.iot.MesgZoomDigital;
import com.quamevia.iot.MesgZoomSetting;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import okhttp3.Call;
import com.ixretro.core.widget.rocker.RockerFullView;
import com.ixretro.core.widget.rocker.RockerView;
import androidx.recyclerview.widget.GridLayoutManager;
import com.blankj.utilcode.util.FileUtils;
import com.ixretro.database.data.device.JSNetworkOperatorInfo;
import com.rxjava.rxlife.RxLife;
import com.ixretro.abegal.utils.helper.ABDeviceStatusManager;
import com.ixretro.localplayer.Tvd;
import com.ixretro.abegal.main.widget.player.ABVideoThreePicturePlayer;
import com.ixretro.core.widget.ruler.VerticalRulerView;
import com.ixretro.core.widget.tab.interfac.OnTabClickListener;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.blankj.utilcode.util.ToastUtils;
import com.ixretro.abegal.utils.ABNetworkUtil;
import android.graphics.Bitmap;
import com.ixretro.abegal.utils.imageutil.ABImageUtils;
import android.annotation.SuppressLint;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.abplayer.jni.utils.ABAudioUtil;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import io.reactivex.Observer;
import com.ixretro.abegal.main.ui.play.CameraThreePlayNewActivity;
import com.ixretro.database.data.user.ABSimCard;
import org.json.JSONArray;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.listener.OnLoginOutListener;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import java.util.HashSet;
import java.util.Set;
import com.blankj.utilcode.util.FileIOUtils;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.utils.ABGlideUtil;
import android.graphics.drawable.Drawable;
import android.widget.TextView;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.abegal.main.BR;

/**
 * Camera home screen bound to MainActivityNewHomeNewBinding and MainViewModel; the activity itself
 * serves as click listener, global-layout listener and CustomAdapt target.
 */
public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainCameraActivity.class.getSimpleName();


    /**
     * 是否跳转到直播界面了
     */

    /**
     * While true, stopPictureSwitch leaves the multi-camera layout unchanged.
     */
    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;
    private boolean mIsJumpSettingUpgradeForce = false;
    private boolean mIsLiveSoundOpen = false;
    //记录开启对讲前的声音开关状态，用于关闭对讲后恢复原状态
    private boolean talkbackSoundOpenBeforeStart = false;
    /**
     * Cleared when intercom fails to start, so a failed attempt does not leave a sound snapshot
     * marked as taken.
     */
    private boolean hasTalkbackSoundSnapshot = false;
    private boolean mIsCloudMute = false;
    private boolean isSendWebsocketing = false;
    /**
     * Music stream volume saved when cloud mute turns on, restored when it turns off.
     */
    private int mRingerVolume = 0;
    private String mDid;
    private RxPermissions mRxPermissions;
    private DeviceNew mDeviceBean;
    Observable<Integer> observable;
    private AudioManager mAudioManager;
    private ABLoadingDialog mABLoadingDialog;
    private CountDownTimer countDownTimer;
    /**
     * An empty string marks a slot with no recorded snapshot file, and onPauseSaveSnap skips such
     * slots.
     */


    /**
     * 录像保存路径
     */

    /**
     * Stay empty until a recording start reports code 0; savePath1 to savePath4 are filled only by
     * the multi-stream branches.
     */

    /**
     * Output file of the first stream. savePath1 to savePath4 hold the extra streams. Each stop
     * branch reads only as many as its stream count and resets those to empty.
     */
    private String savePath = "";
    private String savePath1 = "";
    private String savePath2 = "";
    private String savePath3 = "";
    private String savePath4 = "";
    private String activeTime;
 // 控制速度

    /**
     * Device configuration read by ABConfigConstant to get camera and picture counts. When it is
     * null, stopLocalRec uses the single-stream stop.
     */
    private Map<Integer, String> devConfigs;
 //设备的配置信息
    private int mCloudValue = 0;
//true可用，false过期
 // 多路底部

    private boolean isPerm;
    private EventMsgInterface msgInterface;
    private MainControlFeatureAdapter mAdapter;
    private String mDeviceMine = "yes";
    private boolean isCreate = false;
    private Boolean isNewP2P = true;
    int rcvItemHeight = 0;
    int dateChoseLayoutHeight = 0;
    /**
     * Created on the thread that builds the activity, so the posted hide task runs on that
     * thread's looper.
     */

    /**
     * The Handler is created with the activity, so it posts to the thread that constructed it, the
     * main thread.
     */

    /**
     * Created during field initialisation, so it posts to the looper of the thread that builds the
     * activity, which is the main thread.
     */
    private Handler mHandler = new Handler();
    // Fetches the P2P address info of the device and starts the connection; returns 0 on success, 500 otherwise
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        try {
            // mDeviceBean must be set before this listener runs; a null bean or a failing lookup
            // throws, and the catch below turns that into 500.
            P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
            // Both the bean and its TCP address list are required; without them no connection is
            // attempted.
            if (p2pInfoBean != null && p2pInfoBean.getTcpIps() != null) {
                // 判断协议 使用新协议
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, this.customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, this.customDevConfigId))) {
                    p2pInfoBean.setProtocol(2);
                } else {
                    p2pInfoBean.setProtocol(0);
                }
                // The protocol must be set before this call so the connection starts with it.
                itemConnectAndStart(p2pInfoBean);
                // The log upload follows the connection call, so if that call throws, nothing is
                // uploaded and 500 is returned.
                if (ABLogConstant.isStartOpenLog())
                    viewModel.upLoadLog(this.deviceId, mDeviceBean.getDeviceToken(), "获取连接P2P的地址信息成功，开始连接P2P," + "设备ID:" + mDeviceBean.getDeviceToken());
                return 0;
            } else {
                return 500;
            }
        } catch (Exception e) {
            // Appending "" keeps the argument non-null when the exception has no message; it
            // becomes the text "null".
            ABLogUtil.LOGI(TAG, e.getMessage() + "", false);
            return 500;
        }
    };
    private String deviceType = "";
    private boolean canSendOrientation = false;
    /**
     * Set while the rocker view is being touched. Hiding then keeps the flags, the pending
     * callbacks and the label group.
     */
    private boolean rockviewOnTouching = false;
    /**
     * Latest rocker angle, written by angle() and read by every tick of the send loop.
     */
//触摸事件正在操作中
    private double mAngle = 0;

    /**
     * 设备在线状态(1:上线，2:休眠，0:离线)
     */
    private int deviceStatus = 0;
    private boolean devicePackageStatus = true;
    private int pictureSwitchStatus = 0;
    private SimpleTipsPupopWindow window;
    private boolean isPermissionsAudio = false;

    // 0：重置状态； 1：开始监控； 2：开始直播；
    private int needStartLive = 0;
 // 主设备配置

    /**
     * 自定义设备类型
     */
//控制云台


    /**
     * Passed with devConfigs to every ABConfigConstant lookup in this class.
     */

    /**
     * Every ABConfigConstant lookup in this class uses this config id.
     */

    /**
     * Config id paired with devConfigs in every ABConfigConstant lookup; it defaults to 0.
     */

    /**
     * Passed with devConfigs to every ABConfigConstant lookup; defaults to 0.
     */

    /**
     * Key passed with devConfigs to ABConfigConstant when reading camera and picture counts.
     */

    /**
     * Passed with devConfigs to every ABConfigConstant capability check.
     */



    /**
     * Config key passed to every ABConfigConstant query. It starts at 0 until set elsewhere.
     */
   // 1 online, 2 sleeping, 3 offline


    /**
     * Every ABConfigConstant lookup in this class passes this id, which starts at 0.
     */
    private Integer customDevConfigId = 0;
    private boolean isCheckFlip = false;
    /**
     * True only while an intercom start is pending; set before the request and cleared on the main
     * thread by either onNext or onError.
     */
    private boolean isTalkbacIng = false;
    private List<DeviceNew> deviceNews = new ArrayList<>();
    DeviceHueBean hueBean = new DeviceHueBean();
    private boolean isAdvertisement = false;
    /**
     * Number of failed attempts since the last shown error. It is reset to 0 when the error panel
     * is shown after the third failure.
     */
    private int tryConnectCount = 0;

    /**
     * Static, so these values are shared by every instance of this activity and survive
     * recreation.
     */
    private static int sendVerticalAngle = 10;

    /**
     * Static, so the last angles entered are shared by every instance and survive recreation of
     * the activity.
     */
    private static int sendHorizontalAngle = 10;
    /**
     * Tick interval of the rocker send loop, in milliseconds. It is static, so every instance
     * shares it.
     */
    private static long sleepTime = 200;
    private Long deviceId = 0L;

    // camera channel the rocker direction commands are sent to
    private int rockCameraChannel = 0;
    private ABCommonNewDialog abFenceDialog;

    /**
     * 设备token与是否自动播放，由路由注入
     */
    String deviceToken = "";
    /**
     * 是否自动播放
     */
    int isAutoPlay = 0;
    boolean isOpenVoice = false;
    private ABPetMusicMovementAdapter movementAdapter;
    private MesgAudioInfo mesgAudioInfo;
    /**
     * 是否显示底部窗口
     */


    /**
     * 底部控制布局是否可见
     */
    private boolean isBottomViewVisibilit = false;
    private float initialY;
    /**
     * Set whenever an upgrade dialog is shown. Nothing here clears it.
     */
    private boolean isShowForce = false;
    /**
     * Set only by a level 1 upgrade. Nothing here clears it.
     */
    private boolean isCompulsionUpgrade = false;
    private boolean initFontHzk = false;
    private ABPictureModeDialog dialog;
    private ABPetMusicMovementAdapter musicMovementAdapter;

    //摄像头当前缩放值

    /**
     * Zoom values start at 1 and are passed to the play screen as DEVICE_UI_ZOOM_0,
     * DEVICE_UI_ZOOM_1 and DEVICE_ZOOM_0.
     */

    /**
     * Holds the deviceZoom value reported for group 0, starting at 1f until the zoom listener
     * first fires.
     */


    /**
     * A factor of 1 means no zoom.
     */
    private float groupZoom0 = 1;
 // 多路顶部
    private float groupZoom1 = 1;

    //设备上报的缩放值


    /**
     * Divisor for the non-driving rocker angles. The default of 1.0 sends angles unchanged.
     */
 // 多路底部
    /**
     * Holds the zoomValue reported for group 0, which is the value sent to the device.
     */
    private float deviceGroupZoom0 = 1;
 // 多路顶部
    private float deviceGroupZoom1 = 1;
    private boolean isSupportHumanFrame = false;
    private boolean isLiveTimeOut = false;

    /**
     * Shared buffers reused by the send methods; each send method clears what it uses before
     * filling it.
     */
    private List<ABTocoMessage> tocoMessages = new ArrayList<>();

    //向设备发送的指令
    private HashMap<String, Object> mCommandMap = new HashMap<>();
    private Gson gson = new Gson();
    long mLastSendTime = 0;
    private boolean isResolution = false;
//是否显示分辨率切换条
    private boolean isCartDance = false;
    private float scaleValue = 1.0f;
    private int zoomStep = 0;

    /**
     * Pending 10-second amuse timer; null when none is running.
     */
    Disposable disposable2 = null;


    // Handles a tap on one of the feature toggles in the control list.
    private BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The position indexes the adapter's data, and the feature id picks the action. Every
            // branch except 19 to 22 flips the status before anything else.
            DeviceControlFeatureBean deviceControlFeatureBean = mAdapter.getData().get(position);
            if (deviceControlFeatureBean.getFeatureId() == 6) {
                // record video
                deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());
                goToRecordVideo();
                // Returning here skips the notifyDataSetChanged at the end, so the flipped status
                // isn't redrawn by this tap.
                return;

            } else if (deviceControlFeatureBean.getFeatureId() == 9) {
                // HDR panel
                deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());
                // The HDR panel takes the place of the control list.
                binding.recyclerviewControl.setVisibility(View.GONE);
                binding.clHdrBg.setVisibility(View.VISIBLE);
                return;

            } else if (deviceControlFeatureBean.getFeatureId() == 18) {
                // local album
                deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());

                // From Android 10 (API 29) onward the album opens without checking storage
                // permission. Below that, READ_EXTERNAL_STORAGE decides whether the notice dialog
                // is shown first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ARouterUtils.navigation("/local/LocalAlbumActivity");
                } else {
                    boolean hasStorageAudioPermission = PermissionUtils.checkPermission(MainCameraActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (hasStorageAudioPermission) {
                        ARouterUtils.navigation("/local/LocalAlbumActivity");
                    } else {

                        // This local dialog shadows the abFenceDialog field, which stays
                        // untouched.
                        ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S0670), getString(R.string.S0681));
                        abFenceDialog.setCommonListener(new CommonListener() {
                            @Override
                            public void onSure(boolean isSelected) {
                                // Confirming goes straight to the album; the dialog itself
                                // requests nothing.
                                ARouterUtils.navigation("/local/LocalAlbumActivity");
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
                        abFenceDialog.show(getSupportFragmentManager(), TAG);

                    }
                }

            } else if (deviceControlFeatureBean.getFeatureId() == 1) {
                // white light
                if (mDeviceBean != null && mDeviceBean.getDeviceConfBean().getPictureMode() == 3) {
                    ABToast.showLong(getString(R.string.S1023));
                    return;
                }
                // The toggle flips before the dialog opens. Cancel sets it back to false and
                // redraws the list, and the dialog can't be dismissed by an outside touch, so one
                // of the two buttons always settles the state.
                deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());
                if (deviceControlFeatureBean.isFeatureStatus()) {
                    ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.configure_content19), getString(R.string.configure_content20));
                    abFenceDialog.setCommonListener(new CommonListener() {
                        @Override
                        public void onSure(boolean isSelected) {
                            // The id is drawn from 1 to Integer.MAX_VALUE - 1, so it is never 0.
                            // The same id is passed to getTokenFuture to match the device's reply
                            // to this command.
                            int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                            FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePortraitScreen_whiteLightSwitch");
                            sendWebSocketCommand(2, true, mesgId, 0);
                            // get() blocks until the reply arrives, so the wait runs on the
                            // database pool and not the UI thread. The stored night_mode changes
                            // only when the future yields true.
                            ABThreadPoolUtil.getDataBase().execute(() -> {
                                CompletableFuture<Boolean> booleanCompletableFuture = ThreadCallback.Companion.getTokenFuture(mesgId, 3, 1);
                                try {
                                    if (booleanCompletableFuture.get()) {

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
                            deviceControlFeatureBean.setFeatureStatus(false);
                            mAdapter.notifyDataSetChanged();
                            abFenceDialog.dismiss();
                        }
                    });

                    abFenceDialog.setBtnCancelText(getString(R.string.cancel));
                    abFenceDialog.setImageResourceId(R.drawable.ic_white_light_color_new);
                    abFenceDialog.setCancelOnTouchOutside(false);
                    abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.color_gray4));
                    abFenceDialog.setBtnSureText(getString(R.string.setting_fence_set_area_tips_turn_on));
                    abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                    abFenceDialog.show(getSupportFragmentManager(), TAG);
                } else {
                    int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                    FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePortraitScreen_whiteLightSwitch");
                    sendWebSocketCommand(2, false, mesgId, 0);
                    ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                        @Override
                        public void run() {
                            CompletableFuture<Boolean> booleanCompletableFuture = ThreadCallback.Companion.getTokenFuture(mesgId, 3, 1);
                            try {
                                if (booleanCompletableFuture.get()) {

                                    mDeviceBean.getDeviceConfBean().setNight_mode(0);
                                    ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                }
                            } catch (ExecutionException | InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } else if (deviceControlFeatureBean.getFeatureId() == 2) {
                // screen layout
                deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());
                // The flag is stored per device, under that device's token.
                int cameraNameType = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);

                if (cameraNameType == 1) {
                    if (deviceControlFeatureBean.isFeatureStatus()) {
                        FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePortraitScreen_linkageAction");
                        // Two cameras whose picture number isn't 3 get a top/bottom layout. The
                        // "w" prefix makes the width follow the height: at 160 px high, the player
                        // is 180 px wide.
                        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                            ABToast.showLong(getString(R.string.S0739));
                            ConstraintSet set = new ConstraintSet();
                            set.clone(binding.cslFatherBg);
                            String dimension = "w,18:16";
                            set.setDimensionRatio(R.id.vp_player_camera, dimension);
                            set.applyTo(binding.cslFatherBg);

                            // Only sequence values 0 and 1 rearrange the panes; any other value
                            // leaves the current arrangement.
                            int sequence = ABConfigConstant.getCameraFrameSequenceNew(devConfigs, customDevConfigId);
                            if (sequence == 0) {
                                binding.vpPlayerCamera.setPictureTopBottom();
                            } else if (sequence == 1) {
                                binding.vpPlayerCamera.setPictureTopBottomNew();
                            }
                            binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                            binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                            binding.ivScreenStatus.setSelected(true);
                            binding.ivScreenStatus1.setSelected(true);
                            binding.ivScreenStatus.setImageResource(R.drawable.ic_window_screnn_double);
                            binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_screnn_double);
                        } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                            ABToast.showLong(getString(R.string.S0735));
                            ConstraintSet set = new ConstraintSet();
                            set.clone(binding.cslFatherBg);
                            String dimension = "w,27.1:16";
                            set.setDimensionRatio(R.id.vp_player_camera, dimension);
                            set.applyTo(binding.cslFatherBg);

                            ConstraintSet set1 = new ConstraintSet();
                            set1.clone(binding.cslFatherBgNew);

                            String dimensionRatio = "w,8.5:16";
                            set1.setDimensionRatio(R.id.csl_father_bg, dimensionRatio);
                            set1.applyTo(binding.cslFatherBgNew);
                            int sequence = ABConfigConstant.getCameraFrameSequenceNew(devConfigs, customDevConfigId);
                            if (sequence == 0) {
                                binding.vpPlayerCamera.setPictureTopMiddleBottom();
                            } else if (sequence == 1) {
                                binding.vpPlayerCamera.setPictureTopMiddleBottomNew();
                            }
                            binding.ivScreenStatus.setSelected(true);
                            binding.ivScreenStatus1.setSelected(true);
                            binding.ivScreenStatus.setImageResource(R.drawable.ic_window_screen_three);
                            binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_screen_three);
                        }
                        binding.rockViewFull.setVisibility(View.GONE);
                        binding.vpPlayerCamera.setPictureStatus(1);
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView4().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView5().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        // The flag is reset to 0, so this setup runs only on the first switch-on
                        // after the flag was set.
                        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);

                    }
                }
                // When on, channel 0 is used with the first focusing marker. When off, the channel
                // comes from the configured frame sequence.
                if (deviceControlFeatureBean.isFeatureStatus()) {
                    initCameraChannelValue(0);
                    binding.vpPlayerCamera.setFocusingVisibility(true);
                    binding.vpPlayerCamera.setFocusing1Visibility(false);
                } else {
                    binding.vpPlayerCamera.setFocusingVisibility(false);
                    binding.vpPlayerCamera.setFocusing1Visibility(false);
                    int sequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                    initCameraChannelValue(sequence);
                }
            } else if (deviceControlFeatureBean.getFeatureId() == 5) {
                // amuse the pet: music and movement
                deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());

                // The device is read again from the database by deviceId rather than taken from
                // mDeviceBean.
                DeviceNew dn = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                if (dn != null && dn.getDeviceConfBean() != null
                        && (dn.getDeviceConfBean().getCarMusic() != null || dn.getDeviceConfBean().getCarDance() != null)) {
                    // A zero mask in either field means no list is shown. The tap instead becomes
                    // a one-shot command 36 with a 10-second highlight, and the toggle is forced
                    // back off.
                    if (dn.getDeviceConfBean().getCarMusic() == 0 || dn.getDeviceConfBean().getCarDance() == 0) {
                        deviceControlFeatureBean.setFeatureStatus(false);
                        // While the highlight is on (a timer is pending), a new tap only shows a
                        // toast and sends nothing.
                        if (!binding.ivDeviceAmusePet.isSelected()) {
                            binding.ivDeviceAmusePet.setSelected(true);
                            binding.tvDeviceAmusePet.setTextColor(getResources().getColor(R.color.colorTheme));

                            // Live sound is muted for the 10 seconds and restored by the timer
                            // below.
                            setLiveSoundOpen(false);
                            disposable2 = Observable.timer(10, TimeUnit.SECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            // The timer fires on an io thread, so the view changes
                                            // are posted to the UI thread.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.tvDeviceAmusePet.setTextColor(getResources().getColor(R.color.black_color));
                                                    binding.ivDeviceAmusePet.setSelected(false);

                                                    // Sound is reopened only if it is still closed when
                                                    // the timer fires.
                                                    if (!mIsLiveSoundOpen) {
                                                        setLiveSoundOpen(true);
                                                    }
                                                }
                                            });
                                            // The subscription disposes itself after firing, so
                                            // disposable2 is null whenever no highlight timer is
                                            // pending.
                                            if (disposable2 != null) {
                                                disposable2.dispose();

                                            }
                                            disposable2 = null;


                                        }
                                    });

                            int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                            // The command is sent at once; the timer only restores the button and
                            // the sound.
                            sendWebSocketCommand(36, true, mesgId, 0);
                        } else {
                            ABToast.showLong(getString(R.string.S0655));
                        }
                        return;
                    }

                    List<DeviceMoveMusicBean.DeviceMusicBean> deviceMusics = new ArrayList<>();
                    List<DeviceMoveMusicBean.DeviceMovementBean> deviceMovements = new ArrayList<>();

                    // each set bit, from the lowest one up, stands for one available movement or song
                    String binaryString = Integer.toBinaryString(dn.getDeviceConfBean().getCarDance());
                    String binaryString1 = Integer.toBinaryString(dn.getDeviceConfBean().getCarMusic());
                    if (!TextUtils.isEmpty(binaryString)) {
                        for (int i = 0, len = binaryString.length(); i < len; i++) {
                            DeviceMoveMusicBean.DeviceMovementBean deviceMovementBean = new DeviceMoveMusicBean.DeviceMovementBean();
                            int id = i + 1;
                            String indexStr = binaryString.substring(len - (i + 1), len - i);
                            if (!TextUtils.isEmpty(indexStr)) {
                                if (!indexStr.equals("0")) {
                                    deviceMovementBean.setId(id);
                                    deviceMovementBean.setName(getCarMusicDanceName(deviceMovementBean.getId()));
                                    deviceMovementBean.setTime(5);
                                    deviceMovements.add(deviceMovementBean);
                                }
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(binaryString1)) {
                        for (int i = 0, len = binaryString1.length(); i < len; i++) {
                            // Song ids are offset by 10 so they don't share numbers with movement
                            // ids. For example, carMusic 6 is "110", which gives song ids 12 and
                            // 13.
                            int id = i + 1 + 10;
                            String indexStr = binaryString1.substring(len - (i + 1), len - i);
                            if (!TextUtils.isEmpty(indexStr)) {
                                if (!indexStr.equals("0")) {
                                    deviceMusics.add(new DeviceMoveMusicBean.DeviceMusicBean(id, getCarMusicDanceName(id), false));
                                }
                            }
                        }
                        if (mesgAudioInfo != null) {
                            // The device's custom audio goes last, with id equal to the list size
                            // plus 10. For example, with two songs already listed it gets id 12.
                            deviceMusics.add(new DeviceMoveMusicBean.DeviceMusicBean(deviceMusics.size() + 10,
                                    mesgAudioInfo.getAudioTitle(), false, (int) mesgAudioInfo.getAudioDuration(),
                                    true, mesgAudioInfo.getAudioName()));
                        }
                    }

                    // The adapters are built only on the first open. Later opens keep the lists
                    // from that first time, and the lists built above are then dropped.
                    if (musicMovementAdapter == null) {
                        musicMovementAdapter = new ABPetMusicMovementAdapter<>(MainCameraActivity.this, R.layout.configure_item_music_choose,
                                deviceMusics, 1, false);
                        // A device gets either the music data or the movement data loaded,
                        // depending on pet-music support, never both.
                        if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                            initMusicData();
                        }
                    }

                    if (movementAdapter == null) {
                        movementAdapter = new ABPetMusicMovementAdapter<>(MainCameraActivity.this, R.layout.configure_item_movement_choose,
                                deviceMovements, 2, false);
                        if (devConfigs != null && !ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                            initMovementData();
                        }
                    }

                    // The pet panel and its exit button replace the control list.
                    binding.recyclerviewControl.setVisibility(View.GONE);
                    binding.rlPetMusicMovement.setVisibility(View.VISIBLE);
                    binding.tvExitPet.setVisibility(View.VISIBLE);
                }
                return;
            } else if (deviceControlFeatureBean.getFeatureId() == 7) {
                // picture flip
                deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());
                // isCheckFlip mirrors the toggle. The stored flip becomes 180 or 0 only after the
                // device answers.
                isCheckFlip = deviceControlFeatureBean.isFeatureStatus();
                int wsMesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePortraitScreen_reversePicture");
                sendWebSocketCommand(1, deviceControlFeatureBean.isFeatureStatus(), wsMesgId, 0);
                ABThreadPoolUtil.getDataBase().execute(() -> {
                    CompletableFuture<Boolean> booleanCompletableFuture = ThreadCallback.Companion.getTokenFuture(wsMesgId, 2, 2);

                    try {
                        if (booleanCompletableFuture.get()) {
                            // The toggle is read again when the reply arrives, not when the
                            // command was sent.
                            mDeviceBean.getDeviceConfBean().setVideo_flip(deviceControlFeatureBean.isFeatureStatus() ? 180 : 0);
                            ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                        }
                    } catch (ExecutionException | InterruptedException e) {
                        e.printStackTrace();
                    }
                });
            } else if (deviceControlFeatureBean.getFeatureId() == 12) {
                // auto focus
                deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());
                ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
                if (deviceControlFeatureBean.isFeatureStatus()) {
                    // Auto focus is kept per device token and applied to the player at once,
                    // without waiting for any device reply.
                    SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("DEVICE_AFC_ENABLE", 1);
                    playerController.setAfcEnable(1);
                } else {
                    SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("DEVICE_AFC_ENABLE", 0);
                    playerController.setAfcEnable(0);
                }
            } else if (deviceControlFeatureBean.getFeatureId() == 13) {
                // picture colour settings
                deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());
                // hueBean values fill in the panel. Each iv marker is visible only when its value
                // is non-zero.
                setOpenPictureClour(true);
                selectedHueValue(1);

                if (hueBean != null) {
                    int brightness = hueBean.getBrightness();
                    binding.sbvSeekbar.setProgress(brightness);
                    binding.tvProgress.setText(String.valueOf(brightness));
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

                // The listener is replaced on every open, so only the most recent one handles the
                // seek bar.
                binding.sbvSeekbar.setOnSeekBarChangeListener(new SeekBarView.OnSeekBarChangeListener() {
                    @Override
                    public void onFinished(int value) {
                        int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                        // The tabs are checked in order and the first selected one decides. Tab
                        // tv0 sends (1, 40), tv1 (2, 41), tv2 (3, 48), tv3 (4, 50) and tv4 (5,
                        // 49). With no tab selected, nothing is sent.
                        if (binding.tv0.isSelected()) {

                            setDevicePictureColor(1, value);
                            sendWebSocketCommand(40, false, mesgId, value);
                        } else if (binding.tv1.isSelected()) {
                            setDevicePictureColor(2, value);
                            sendWebSocketCommand(41, false, mesgId, value);
                        } else if (binding.tv2.isSelected()) {
                            setDevicePictureColor(3, value);
                            sendWebSocketCommand(48, false, mesgId, value);
                        } else if (binding.tv3.isSelected()) {
                            setDevicePictureColor(4, value);
                            sendWebSocketCommand(50, false, mesgId, value);
                        } else if (binding.tv4.isSelected()) {
                            setDevicePictureColor(5, value);
                            sendWebSocketCommand(49, false, mesgId, value);
                        }
                    }

                    @Override
                    public void onProgress(int value) {
                        binding.tvProgress.setText("" + value);
                        // A value of 0 hides the tab's marker. A non-zero value shows and selects
                        // the marker only if it was hidden, so a marker that is already visible
                        // keeps its selection state.
                        if (binding.tv0.isSelected()) {
                            if (value == 0) {
                                binding.iv0.setVisibility(View.INVISIBLE);
                            } else {
                                if (binding.iv0.getVisibility() == View.INVISIBLE) {
                                    binding.iv0.setVisibility(View.VISIBLE);
                                    binding.iv0.setSelected(true);
                                }
                            }

                        } else if (binding.tv1.isSelected()) {
                            if (value == 0) {
                                binding.iv1.setVisibility(View.INVISIBLE);
                            } else {
                                if (binding.iv1.getVisibility() == View.INVISIBLE) {
                                    binding.iv1.setVisibility(View.VISIBLE);
                                    binding.iv1.setSelected(true);
                                }
                            }
                        } else if (binding.tv2.isSelected()) {
                            if (value == 0) {
                                binding.iv2.setVisibility(View.INVISIBLE);
                            } else {
                                if (binding.iv2.getVisibility() == View.INVISIBLE) {
                                    binding.iv2.setVisibility(View.VISIBLE);
                                    binding.iv2.setSelected(true);
                                }
                            }
                        } else if (binding.tv3.isSelected()) {
                            if (value == 0) {
                                binding.iv3.setVisibility(View.INVISIBLE);
                            } else {
                                if (binding.iv3.getVisibility() == View.INVISIBLE) {
                                    binding.iv3.setVisibility(View.VISIBLE);
                                    binding.iv3.setSelected(true);
                                }
                            }
                        } else if (binding.tv4.isSelected()) {
                            if (value == 0) {
                                binding.iv4.setVisibility(View.INVISIBLE);
                            } else {
                                if (binding.iv4.getVisibility() == View.INVISIBLE) {
                                    binding.iv4.setVisibility(View.VISIBLE);
                                    binding.iv4.setSelected(true);
                                }
                            }
                        }
                    }
                });

            } else if (deviceControlFeatureBean.getFeatureId() == 15) {
                // intelligent detection settings page
                deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());
                if (mDeviceBean != null) {
                    // The whole device is passed as JSON along with its id, token and type. The
                    // three settings pages differ only in ABWEBVIEW_URL_NAME.
                    String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                            .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                            .withString("index_play_did", mDeviceBean.getDeviceToken())
                            .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", mDeviceBean.getDevType())
                            .withString("SETTING_DEVICE_INFO", deviceInfo)
                            .withBoolean("DEVICE_STATUS", devicePackageStatus)
                            .withInt("ABWEBVIEW_URL_INDEX", 1)
                            .withString("ABWEBVIEW_URL_NAME", "intelligentDetection")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation();
                }

            } else if (deviceControlFeatureBean.getFeatureId() == 16) {
                // graphics settings page
                deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());
                if (mDeviceBean != null) {
                    String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                            .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                            .withString("index_play_did", mDeviceBean.getDeviceToken())
                            .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", mDeviceBean.getDevType())
                            .withString("SETTING_DEVICE_INFO", deviceInfo)
                            .withBoolean("DEVICE_STATUS", devicePackageStatus)
                            .withInt("ABWEBVIEW_URL_INDEX", 1)
                            .withString("ABWEBVIEW_URL_NAME", "graphics")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation();
                }
            } else if (deviceControlFeatureBean.getFeatureId() == 17) {
                // continuous video recording settings page
                deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());
                if (mDeviceBean != null) {
                    String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                            .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                            .withString("index_play_did", mDeviceBean.getDeviceToken())
                            .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", mDeviceBean.getDevType())
                            .withString("SETTING_DEVICE_INFO", deviceInfo)
                            .withBoolean("DEVICE_STATUS", devicePackageStatus)
                            .withInt("ABWEBVIEW_URL_INDEX", 1)
                            .withString("ABWEBVIEW_URL_NAME", "cvr")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation();
                }
            } else if (deviceControlFeatureBean.getFeatureId() == 19) {
                // siren
                int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                // The siren status changes locally without waiting for a reply. Command 53 turns
                // it off and 52 turns it on.
                if (deviceControlFeatureBean.isFeatureStatus()) {
                    deviceControlFeatureBean.setFeatureStatus(false);
                    sendWebSocketCommand(53, false, mesgId, 0);
                } else {
                    // This uses the default preferences, not the per-device ones, so skipping the
                    // reminder applies to every device.
                    boolean isSelected = SPUtils.getInstance().getBoolean("SIREN_REMIND_IS_SELECTED", false);
                    if (isSelected) {
                        deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());
                        sendWebSocketCommand(52, false, mesgId, 0);
                    } else {
                        ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.remind), getString(R.string.S0960), true);
                        abFenceDialog.setCommonListener(new CommonListener() {
                            @Override
                            public void onSure(boolean isSelected) {
                                // The dialog's checkbox state is saved, and once true the reminder
                                // is skipped on later taps.
                                SPUtils.getInstance().put("SIREN_REMIND_IS_SELECTED", isSelected);
                                deviceControlFeatureBean.setFeatureStatus(true);
                                mAdapter.notifyDataSetChanged();
                                sendWebSocketCommand(52, false, mesgId, 0);
                            }

                            @Override
                            public void onCancel() {
                                abFenceDialog.dismiss();
                            }
                        });
                        abFenceDialog.setBtnCancelText(getString(R.string.cancel));
                        abFenceDialog.setTitleSize(22);
                        abFenceDialog.setContentSize(18);
                        abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorBlack));
                        abFenceDialog.setBtnSureText(getString(R.string.confirm));
                        abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                        abFenceDialog.show(getSupportFragmentManager(), TAG);
                    }


                }
            } else if (deviceControlFeatureBean.getFeatureId() == 20) {
                // region setting
                String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
                // Navigation happens only when serializing the device gives a non-empty string.
                if (!TextUtils.isEmpty(deviceInfo)) {
                    ARouter.getInstance().build("/setting/CameraNewRegionPlayActivity")
                            .withString("SETTING_DEVICE_INFO", deviceInfo)
                            .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                            .navigation();
                }
            } else if (deviceControlFeatureBean.getFeatureId() == 21) {
                // human detection
                int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;

                // Command 55 carries 0 or 1 as its value. The stored human detection changes only
                // after the reply keyed (2, 6) comes back true.
                if (deviceControlFeatureBean.isFeatureStatus()) {
                    deviceControlFeatureBean.setFeatureStatus(false);
                    sendWebSocketCommand(55, false, mesgId, 0);
                    ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                        @Override
                        public void run() {
                            CompletableFuture<Boolean> booleanCompletableFuture = ThreadCallback.Companion.getTokenFuture(mesgId, 2, 6);
                            try {
                                if (booleanCompletableFuture.get()) {

                                    mDeviceBean.getDeviceConfBean().setHunman_detect(0);
                                    ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                }
                            } catch (ExecutionException | InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                } else {
                    deviceControlFeatureBean.setFeatureStatus(!deviceControlFeatureBean.isFeatureStatus());
                    sendWebSocketCommand(55, false, mesgId, 1);
                    ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                        @Override
                        public void run() {
                            CompletableFuture<Boolean> booleanCompletableFuture = ThreadCallback.Companion.getTokenFuture(mesgId, 2, 6);
                            try {
                                if (booleanCompletableFuture.get()) {

                                    mDeviceBean.getDeviceConfBean().setHunman_detect(1);
                                    ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                }
                            } catch (ExecutionException | InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }
            } else if (deviceControlFeatureBean.getFeatureId() == 22) {
                // picture mode
                if ( mDeviceBean != null) {
                    int pictureModeStatus = mDeviceBean.getDeviceConfBean().getPictureMode();
                    boolean showNight = ABConfigConstant.IsSupportNightMode(devConfigs, customDevConfigId);
                    boolean showAlwayWarming = ABConfigConstant.isSupportStartLight(devConfigs, customDevConfigId);
                    boolean showFullColor =  ABConfigConstant.isSupportFulColor(devConfigs, customDevConfigId);
                    // The picture mode dialog is built once and then reused. Later taps only
                    // refresh its current mode and the night, always-on light and full colour
                    // flags.
                    if (dialog != null) {
                        dialog.setPictureModeStatus(pictureModeStatus, showNight, showAlwayWarming, showFullColor);
                    } else {
                        dialog = new ABPictureModeDialog(pictureModeStatus, showNight, showAlwayWarming, showFullColor);
                        dialog.setPictureModeListener(new ABPictureModeDialog.PictureModeListener() {
                            @Override
                            public void onSure(int modeStatus) {
                                int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                                sendWebSocketCommand(54, false, mesgId, modeStatus);
                                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The reply is awaited on the database pool. The new mode
                                        // is saved only when the device confirms.
                                        CompletableFuture<Boolean> booleanCompletableFuture = ThreadCallback.Companion.getTokenFuture(mesgId, 12, 6);

                                        try {
                                            if (booleanCompletableFuture.get()) {
                                                mDeviceBean.getDeviceConfBean().setPictureMode(modeStatus);
                                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                                // Modes 0 to 3 each show their own toast; any other
                                                // mode is saved without one.
                                                if (modeStatus == 0) {
                                                    ABToast.showLong(getString(R.string.S1038));
                                                } else if (modeStatus == 1) {
                                                    ABToast.showLong(getString(R.string.S1039));
                                                } else if (modeStatus == 2) {
                                                    ABToast.showLong(getString(R.string.S1040));
                                                } else if (modeStatus == 3) {
                                                    ABToast.showLong(getString(R.string.S1041));
                                                }
                                            }
                                        } catch (ExecutionException | InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        });
                    }
                    dialog.show(getSupportFragmentManager(), TAG);
                }
            }
            // One redraw covers every branch that doesn't return early.
            mAdapter.notifyDataSetChanged();
        }
    };
    private boolean isPetDanceMusic = false;
    private boolean isRecoverMute = false;
// 人形框开关 默认关闭
    //控制栏是否隐藏
    private boolean isHideStatus = false;

    /**
     * Kept as fields so onDestroy can dispose them. Null means no live subscription.
     */
 // 自定义配置
    Disposable disposable = null;
    Disposable disposable1 = null;
    /**
     * Holds the 15 s live-play watchdog. It is disposed before a new one starts and whenever a
     * connect error is shown.
     */
    Disposable disposable3 = null;
    Disposable disposable4 = null;
    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (handler, msg, value, kbps) -> {
        try {
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            // The callback is shared by every player, so events from any handler other than this
            // view's current controller are dropped before they can change this screen.
            if (playerController == null || playerController.getPlayerHandler() != handler) return;
            // Event handling is posted through mHandler, which was created with the activity, so
            // the view updates below run on the main thread.
            mHandler.post(() -> {
                if (msg == 1) {
                    ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                    if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                        stopCountDownTimer();
                        // 5 * 60 * 1000 = 300000 ms, so the countdown is five minutes and restarts
                        // on every I-frame while the config supports it.
                        startCountDownTimer(5 * 60 * 1000);
                    }
                    // A received I-frame means the connection succeeded, so the retry budget used
                    // for -12 disconnects starts over.
                    tryConnectCount = 0;
                    statusUpdate(1);
                    // The AFC setting is stored per device token and defaults to 0 when never set.
                    int enable = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE", 0);
                    playerController.setAfcEnable(enable);
                    showItemPauseIcon();
                    toggleController(true);
                    SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                    if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)
                            && (mDeviceBean.getRole() == 1 || isPerm) && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) <= 1
                    ) {
                        binding.rlRockview1.setVisibility(View.VISIBLE);
                        binding.rockView1.post(new Runnable() {
                            @Override
                            public void run() {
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
                    // Opening voice waits for the first frame. The flag is cleared first, so it
                    // runs once per request.
                    if (isOpenVoice) {
                        isOpenVoice = false;
                        startOpenVoice();
                    }

                    if (ABLogConstant.isStartOpenLog()) {
                        viewModel.upLoadLog(deviceId, mDeviceBean.getDeviceToken(), "出图成功，设备ID:" + mDeviceBean.getDeviceToken());
                    }
                } else if (msg == 4) {
                    binding.ivLastPlayerSnap.setVisibility(View.GONE);
                    if (binding != null && binding.tvCameraPlayKpbs != null) {
                        binding.tvCameraPlayKpbs.setText(String.format(Locale.getDefault(), "%.1f KB/s", kbps));
                    }
                } else if (msg == 8) {
                    ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + value, false);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A reported value of 720 or more counts as the high resolution, and
                            // anything lower counts as the low one.
                            updateResolutionValue(value >= 720);
                        }
                    });
                } else if (msg == -12) {
                    // The disconnect runs on the io scheduler, and its result is handled on the
                    // main thread because it touches the window and views.
                    playerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                        ABLogUtil.LOGI(TAG, "mPlayerController.getPlayerHandler() : " + playerController.getPlayerHandler() + " , handler : " + handler + " , msg : " + msg + "  ,kbps: " + kbps + "value:" + value, false);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        // When the controller reports connect status -99, nothing more happens
                        // here: no retry and no error panel.
                        if (playerController.getConnectStatus() == -99) return;
                        // When the play layout is showing and no error panel is up, this drop is
                        // ignored and the retry count does not change.
                        if (binding.llCameraPlay.getVisibility() == View.VISIBLE
                                && binding.clErrorPanel.getVisibility() == View.GONE) return;
                        // Reconnect budget: drops one and two each trigger a silent reconnect, and
                        // drop three shows the error panel and resets the counter to 0, so a
                        // manual retry gets two more silent attempts.
                        tryConnectCount++;
                        if (tryConnectCount > 2) {
                            tryConnectCount = 0;
                            // The error text carries the fixed code 2001192 and the player's
                            // value, so logs and screenshots can be matched.
                            showPlayerError(getString(R.string.S0936) + "(2001192," + value + ")", getString(R.string.main_p2p_play_error), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    MainCameraActivity.this.showPlayerLoading(getString(R.string.loading));
                                    MainCameraActivity.this.itemConnectAndStart(deviceStatus);
                                }
                            });

                            if (ABLogConstant.isStartOpenLog()) {
                                viewModel.upLoadLog(deviceId, mDeviceBean.getDeviceToken(), "网络异常断开，设备ID:" + mDeviceBean.getDeviceToken());
                            }
                        } else {
                            ABLogUtil.LOGI(TAG, "正在重试第" + tryConnectCount + "次", false);
                            itemConnectAndStart(deviceStatus);

                            if (ABLogConstant.isStartOpenLog()) {
                                viewModel.upLoadLog(deviceId, mDeviceBean.getDeviceToken(), "网络异常断开，重试连接p2p,设备ID:" + mDeviceBean.getDeviceToken());
                            }
                        }
                    });
                } else if (msg == -187) {
                    // Records status 3 for this handler in the player's shared status map. No view
                    // changes here.
                    ABPlayer.getMapStatus().put(playerController.getPlayerHandler(), 3);
                } else if (msg == 6 || msg == 2 || msg == 3 || msg == 5) {
                    // 这些消息无需处理
                } else {
                    // Any code not handled above is treated as fatal: disconnect and show the
                    // error panel with a manual retry, without using the retry budget.
                    playerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        showPlayerError(getString(R.string.S0936), getString(R.string.main_p2p_play_error), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MainCameraActivity.this.showPlayerLoading(getString(R.string.loading));
                                MainCameraActivity.this.itemConnectAndStart(deviceStatus);
                            }
                        });
                    });
                }
            });
        } catch (Exception e) {
            // Exceptions from the callback are only printed, so a failure here never reaches the
            // player's calling thread.
            e.printStackTrace();
        }
    };
    /**
     * Remembers which side of the player the bottom view was last on, so defaultViewSpacing acts
     * only on changes.
     */
    private boolean isScrollTop = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 被系统回收后重建时回到启动页
        if (savedInstanceState != null) {
            ARouterUtils.navigation("/app/SplashActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            finish();
            return;
        }
        // Injection must come first, because deviceToken and isAutoPlay are read right after it.
        ARouter.getInstance().inject(this);
        mDeviceBean = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceToken);
        binding.tvMainDeviceName.setText(mDeviceBean.getRemark());
        ABLogUtil.LOGI(TAG, "MainThreeCameraFragment   isAutoPlay====" + isAutoPlay, false);
        deviceStatus = mDeviceBean.getOnlineStatus();
        deviceId = mDeviceBean.getDid();
        if (viewModel == null) {
            viewModel = createViewModel(this, MainViewModel.class);
        }
        rcvItemHeight = CommonUtils.dip2px(getApplicationContext(), 110.0F);
        dateChoseLayoutHeight = CommonUtils.dip2px(getApplicationContext(), 80.0F);
        // Role 1 marks the owner. It controls sharing, the OTA status check and the rock view.
        mDeviceMine = mDeviceBean.getRole() == 1 ? "yes" : "no";
        if (mDeviceBean.getRole() == 1) {
            binding.acivShare.setVisibility(View.VISIBLE);
        }
        deviceType = mDeviceBean.getDevType();
        PopWindowLauncher.startPop(this, 4, mDeviceBean.getDid());
        ABConstant.currentDeviceDid = mDeviceBean.getDid();
        // devConfigs stays null when the device's config id is unknown. Each config-dependent
        // branch checks for null and falls back to single-camera defaults.
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = (Map<Integer, String>) ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }
        if (!isShowForce) {
            showPackageStatus();
        }
        if (devicePackageStatus) {
            getOtaFirmwareUpgrade();
        }
        // 按设备配置调整云台转动间隔与角度
        if (devConfigs != null) {
            // Only positive config values replace the defaults of 200 ms and 10 degrees. These
            // fields are static, so an override stays in place for later instances of this
            // activity.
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
        getDeviceInfoTocoLink();
        showIsMineView();
        initClickListener();
        initDynamicInfo();
        initLiveData();
        initTocoLinkCallBack();
        initDeviceSupportFeature();
        stopPictureSwitch();
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        binding.vpPlayerCamera.setPlayerControllerParams(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "",
                15, deviceType, devConfigs, customDevConfigId);
        if (devConfigs != null) {
            int pictureNumber = ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId);
            int cameraNumber = ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId);
            // The controller is sized for the larger count, for example 4 cameras and 2 pictures
            // give 4.
            binding.vpPlayerCamera.buildPlayerController(Math.max(cameraNumber, pictureNumber));
        } else {
            binding.vpPlayerCamera.buildPlayerController(1);
        }
        // buildPlayerController has to run before any getPlayerController call below.
        binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(mSendWebsocketListener);
        if (!mDeviceMine.equals("no")) {
            initOTAStatus();
        }
        mDid = binding.vpPlayerCamera.getPlayerController().getDID();
        if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)
                && (mDeviceBean.getRole() == 1 || isPerm)) {
            initRockView();
        }
        if (devConfigs != null && !ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
            binding.ivCameraBattery.setVisibility(View.GONE);
            binding.tvCameraPlayResolution.setVisibility(View.GONE);
        }
        // With one picture and one camera, the secondary views and the screen toggles are hidden.
        if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) <= 1
                && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) <= 1) {
            binding.vpPlayerCamera.getClView2().setVisibility(View.GONE);
            binding.vpPlayerCamera.getClTextureView1().setVisibility(View.GONE);
            binding.vpPlayerCamera.getClView1().setVisibility(View.GONE);
            binding.ivScreenStatus.setVisibility(View.GONE);
            binding.ivScreenStatus1.setVisibility(View.GONE);
        }
        // A layout with four cameras and two pictures keeps the secondary views but hides the
        // screen toggles.
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4
                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) {
            binding.ivScreenStatus.setVisibility(View.GONE);
            binding.ivScreenStatus1.setVisibility(View.GONE);
        }
        binding.vpPlayerCamera.getPlayerController().setDeviceVersion(300);
        binding.vpPlayerCamera.getPlayerController().setAudioBuffSize(ABConstant.getAudioBuffSize(deviceType));
        // No connection starts while the due-reminder panel is visible. When isAutoPlay is 1 the
        // stream connects and starts playing; otherwise only the P2P link is opened.
        if (binding.clDueRemind.getVisibility() == View.GONE) {
            if (isAutoPlay == 1) {
                itemConnectAndStart(deviceStatus);
            } else {
                itemConnectP2p();
            }
        }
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
        setLiveSoundOpen(false);
        updateLastSnap();
        if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING, false)) {
            binding.clTest.setVisibility(View.VISIBLE);
        }
        setServiceConsoleView();
        makeStatusBarTransparent();
        moveBottomControlView();
    }


    /**
     * 将 assets 中的 HZK16 字库复制到应用目录，并把路径设置给播放器。
     */
    private void loadHZK16Font() {
        try {
            InputStream inputStream = getAssets().open("HZK16.dat");
            File file = new File(getFilesDir(), "HZK16.dat");
            // The font is copied only once. Later launches reuse the file as it is, even if the
            // asset changes.
            if (!file.exists()) { // 避免重复写入
                copyInputStreamToFile(inputStream, file);
            }
            binding.vpPlayerCamera.getPlayerController().setFontPath(file.getAbsolutePath());
            ABLogUtil.LOGI("HZK16", "Font loaded from: " + file.getAbsolutePath(), false);
        } catch (IOException e) {
            ABLogUtil.LOGE("HZK16", "Failed to load font", false, false);
        }
    }

    /**
     * Copies the stream in 4096-byte chunks until read returns -1, then closes both the file and
     * the caller's input stream.
     */
    private void copyInputStreamToFile(InputStream inputStream, File file) throws IOException {
        FileOutputStream outputStream = new FileOutputStream(file);
        byte[] buffer = new byte[4096];
        int bytesRead;
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }
        outputStream.close();
        inputStream.close();
    }

    /**
     * 固件升级
     */
    private void getOtaFirmwareUpgrade() {
        //查询当前设备是否有待升级
        ABOTAInfoBean otaInfoBean = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(mDeviceBean.getDeviceToken());
        // A level of 0 or below, or a device with no reported firmware version, shows nothing.
        // mDeviceBean must be set before this call because it is read unchecked.
        if (otaInfoBean != null && otaInfoBean.getLevel() > 0 && mDeviceBean.getDeviceConfBean() != null && mDeviceBean.getDeviceConfBean().getFirmware_version() != null) {
            //只弹出一次
            if (otaInfoBean.getLevel() == 5) {
                if (!SPUtils.getInstance(mDeviceBean.getDeviceToken()).getBoolean("IS_FIRMWARE_UPGRADE", false)) {
                    // The flag is set before the dialog is shown, so level 5 prompts only once per
                    // device token, even if the user never acts on it.
                    SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("IS_FIRMWARE_UPGRADE", true);
                    getFrirmwareUpgradeDialog(String.format(getString(R.string.S1025), otaInfoBean.getVersion()), String.format(getString(R.string.S1026), mDeviceBean.getDeviceConfBean().getFirmware_version()), otaInfoBean.getDescription(), false);
                }
            } else if (otaInfoBean.getLevel() == 1) {
                // Level 1 is compulsory: the dialog gets isCompulsion true, so cancelling it
                // closes this screen.
                isCompulsionUpgrade = true;
                getFrirmwareUpgradeDialog(String.format(getString(R.string.S1025), otaInfoBean.getVersion()), String.format(getString(R.string.S1026), mDeviceBean.getDeviceConfBean().getFirmware_version()), otaInfoBean.getDescription(), true);
            } else if (otaInfoBean.getLevel() == 2) {
                // Level 2 prompts on every call and keeps no stored record.
                getFrirmwareUpgradeDialog(String.format(getString(R.string.S1025), otaInfoBean.getVersion()), String.format(getString(R.string.S1026), mDeviceBean.getDeviceConfBean().getFirmware_version()), otaInfoBean.getDescription(), false);
            } else if (otaInfoBean.getLevel() == 3 || otaInfoBean.getLevel() == 4) {
                //先查询记录 距记录时间超过24小时或三天时弹出升级弹框 如果没有记录即记录当前时间并弹出
                long firmwareUpTime = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getLong("FIRMWARE_UPGRADE_LAST_TIME", 0);
                if (firmwareUpTime > 0) {
                    //计算距记录时间的整小时数
                    long nowTime = ABTimeUtil.getNowTimeAllowSystemFallback();
                    // Counts whole hours only: a record 23 h 59 min old gives 23, so a level 3
                    // prompt waits for the full 24.
                    long differHours = ABTimeUtil.calculateWholeHoursDifference(firmwareUpTime, nowTime);
                    if (otaInfoBean.getLevel() == 3) {
                        if (differHours >= 24) {
                            getFrirmwareUpgradeDialog(String.format(getString(R.string.S1025), otaInfoBean.getVersion()), String.format(getString(R.string.S1026), mDeviceBean.getDeviceConfBean().getFirmware_version()), otaInfoBean.getDescription(), false);
                        }
                    } else if (otaInfoBean.getLevel() == 4) {
                        if (differHours >= 72) {
                            getFrirmwareUpgradeDialog(String.format(getString(R.string.S1025), otaInfoBean.getVersion()), String.format(getString(R.string.S1026), mDeviceBean.getDeviceConfBean().getFirmware_version()), otaInfoBean.getDescription(), false);
                        }
                    }
                } else {
                    // No time is stored yet, so this first prompt records its moment. The value is
                    // written only here, so the 24 or 72 hour wait counts from the first prompt,
                    // and once it has passed every later call shows the dialog.
                    SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("FIRMWARE_UPGRADE_LAST_TIME", ABTimeUtil.getNowTimeAllowSystemFallback());
                    getFrirmwareUpgradeDialog(String.format(getString(R.string.S1025), otaInfoBean.getVersion()), String.format(getString(R.string.S1026), mDeviceBean.getDeviceConfBean().getFirmware_version()), otaInfoBean.getDescription(), false);
                }
            }
        }
    }

    /**
     * 固件升级弹框
     */
    private void getFrirmwareUpgradeDialog(String version, String deviceVersion, String description, boolean isCompulsion) {
        // Every prompt marks the dialog as shown and turns auto play off, whatever the level.
        isShowForce = true;
        isAutoPlay = 0;
        ABFirmwareUpgradeDialog dialog = new ABFirmwareUpgradeDialog(version, deviceVersion, description, isCompulsion);
        dialog.setFirmwareUpgradeListener(new ABFirmwareUpgradeDialog.FirmwareUpgradeListener() {
            @Override
            public void nowUpgrade() {
                String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
                // If the device serialises to an empty string, nothing happens and the dialog
                // stays open.
                if (!TextUtils.isEmpty(deviceInfo)) {
                    ARouter.getInstance().build("/setting/ABSettingNewFirmwareUpdateDeviceActivity")
                            .withString("SETTING_DEVICE_INFO", deviceInfo).navigation();
                    // This screen closes after handing off. The update screen receives the device
                    // as JSON under SETTING_DEVICE_INFO.
                    finish();
                }
            }

            @Override
            public void cancel() {
                if (isCompulsion) {
                    finish();
                } else {
                    dialog.dismiss();
                }
            }
        });
        // TAG is the fragment tag the dialog is shown under.
        dialog.show(getSupportFragmentManager(), TAG);
    }

    private void moveBottomControlView() {
        // Posted so the height is read after layout. Before layout getHeight returns 0 and the
        // panel would not move.
        binding.clControlView.post(() -> {
            // Get the height of clControlView
            int clControView = binding.clControlView.getHeight();
            // Hide the view before moving it off-screen
            binding.clControlView.setVisibility(View.GONE);
            // The panel starts hidden, translated down by its own height.
            animateToBottom(clControView);
        });
        binding.recyclerviewControl.setOnTouchListener(new View.OnTouchListener() {
            // This listener treats 0 as the top. The other two take the panel's translation when
            // they are created, which happens before the posted move above runs.
            private final float initialTranslationY = 0;
            private float lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw coordinates are relative to the screen, so moving the panel under
                        // the finger does not shift the point the next delta is measured from.
                        lastY = event.getRawY();
                        // Consuming down and move keeps the view's own onTouchEvent from receiving
                        // the drag.
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dy = event.getRawY() - lastY;
                        float newY = binding.clControlView.getTranslationY() + dy;
                        // Constrain the new Y position within the bounds
                        if (newY < initialTranslationY) {
                            newY = initialTranslationY;
                        }
                        binding.clControlView.setTranslationY(newY);
                        // Updated on every move, so dy is the step since the last event, not since
                        // the touch began.
                        lastY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_UP:
                        float currentTranslationY = binding.clControlView.getTranslationY();
                        float diff = currentTranslationY - initialTranslationY;
                        // Integer division: a 300 px panel gives a threshold of 100. A release 150
                        // px below the top slides the panel away, and one 90 px below springs it
                        // back.
                        int threshold = binding.clControlView.getHeight() / 3;
                        int clControViews = binding.clControlView.getHeight();
                        if (diff > threshold) {
                            // If the user moved the view down more than a third of its height, move it down further
                            animateToBottom(clControViews);
                            return true;
                        } else {
                            // Otherwise move it back to the top
                            animateBackToTop(initialTranslationY);
                            return false;
                        }
                    default:
                        return false;
                }
            }
        });
        binding.ivTip.setOnTouchListener(new View.OnTouchListener() {
            private final float initialTranslationY = binding.clControlView.getTranslationY();
            private float lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dy = event.getRawY() - lastY;
                        float newY = binding.clControlView.getTranslationY() + dy;
                        // Constrain the new Y position within the bounds
                        if (newY < initialTranslationY) {
                            newY = initialTranslationY;
                        }
                        binding.clControlView.setTranslationY(newY);
                        lastY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_UP:
                        float currentTranslationY = binding.clControlView.getTranslationY();
                        float diff = currentTranslationY - initialTranslationY;
                        int threshold = binding.clControlView.getHeight() / 3;
                        int clControViews = binding.clControlView.getHeight();
                        if (diff > threshold) {
                            // If the user moved the view down more than a third of its height, move it down further
                            animateToBottom(clControViews);
                            return true;
                        } else {
                            // Otherwise move it back to the top
                            animateBackToTop(initialTranslationY);
                            return false;
                        }
                    default:
                        return false;
                }
            }
        });
        binding.clControlView.setOnTouchListener(new View.OnTouchListener() {
            private final float initialTranslationY = binding.clControlView.getTranslationY();
            private float lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dy = event.getRawY() - lastY;
                        float newY = binding.clControlView.getTranslationY() + dy;
                        // Constrain the new Y position within the bounds
                        if (newY < initialTranslationY) {
                            newY = initialTranslationY;
                        }
                        binding.clControlView.setTranslationY(newY);
                        lastY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_UP:
                        float currentTranslationY = binding.clControlView.getTranslationY();
                        float diff = currentTranslationY - initialTranslationY;
                        int threshold = binding.clControlView.getHeight() / 3;
                        int clControViews = binding.clControlView.getHeight();
                        if (diff > threshold) {
                            // If the user moved the view down more than a third of its height, move it down further
                            animateToBottom(clControViews);
                            return true;
                        } else {
                            // Otherwise move it back to the top
                            animateBackToTop(initialTranslationY);
                            return false;
                        }
                    default:
                        return false;
                }
            }
        });
    }

    /**
     * Animate the clControlView to the bottom.
     *
     * @param clControViews Not used; the current height of the view is the target distance.
     */
    private void animateToBottom(int clControViews) {
        // The argument is ignored. The current height is read again and used as the target
        // translation.
        int clControView = binding.clControlView.getHeight();
        ObjectAnimator moveDown = ObjectAnimator.ofFloat(binding.clControlView, "translationY", binding.clControlView.getTranslationY(), clControView);
        moveDown.setDuration(300);
        moveDown.start();
        // Hide the bottom view
        hideBottomView();
    }

    /**
     * Animate the clControlView back to the top.
     *
     * @param initialTranslationY The initial Y translation position of the view.
     */
    private void animateBackToTop(float initialTranslationY) {
        // Set as soon as the panel heads back up, before the animation ends.
        isBottomViewVisibilit = true;
        ObjectAnimator moveUp = ObjectAnimator.ofFloat(binding.clControlView, "translationY", binding.clControlView.getTranslationY(), initialTranslationY);
        moveUp.setDuration(300);
        moveUp.start();
    }

    private void setServiceConsoleView() {
        // This method only makes views visible and never hides them, so an entry shown by an
        // earlier call stays shown.
        if (null != mDeviceBean) {
            //判断是否为免费设备
            if (mDeviceBean.getStorageTrial() != null && mDeviceBean.getStorageTrial() != 0) {
                // A null or zero storage trial leaves the cloud service entry hidden.
                binding.clCloudService.setVisibility(View.VISIBLE);
                // The end time is compared in seconds: the current time in milliseconds is divided
                // by 1000, so 1,500,000 ms counts as 1,500 s.
                if (mDeviceBean.getUserStorage() != null) {
                    //判断是否过期
                    if (ABTimeUtil.getNowTimeAllowSystemFallback() / 1000 > mDeviceBean.getUserStorage().getEndTime()) {
                        //如果过期就显示过期
                        binding.tvCloudNotBuy.setVisibility(View.VISIBLE);
                    }
                }
            }
            //AI侦测显示
            if (devConfigs != null && ABConfigConstant.isSupportAiDetection(devConfigs, customDevConfigId)) {
                // AI is decided first because the recharge entry below appears only while the AI
                // entry is hidden. Reordering these blocks changes which entries show.
                binding.clAiService.setVisibility(View.VISIBLE);
            }
            //充值服务显示
            if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                // A null package status, or status 3, keeps the recharge entry hidden.
                if (mDeviceBean.getPackageStatus() != null && mDeviceBean.getPackageStatus() != 3) {
                    if (binding.clAiService.getVisibility() == View.GONE) {
                        binding.clRechargeService.setVisibility(View.VISIBLE);
                    }
                }
            }
            // 事件消息显示
            if (binding.clCloudService.getVisibility() == View.GONE || binding.clRechargeService.getVisibility() == View.GONE) {
                // Event messages show when the AI entry is hidden and at least one of cloud or
                // recharge is hidden, so they depend on the blocks above having run.
                if (binding.clAiService.getVisibility() == View.GONE) {
                    binding.clEventService.setVisibility(View.VISIBLE);
                }
            }
            // 回放显示
            if (devConfigs != null && binding.clRechargeService.getVisibility() == View.GONE && binding.clCloudService.getVisibility() == View.GONE) {
                // Playback needs both the cloud and the recharge entries hidden.
                binding.clPlaybackService.setVisibility(View.VISIBLE);
            }
            //多画面显示
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                // Status 0, the default when nothing is stored, shows the selected split-screen
                // icons. Any other value shows the connect icons.
                int mScreenStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                if (mScreenStatus == 0) {
                    // Both screen status views are always set to the same state and icon.
                    binding.ivScreenStatus.setSelected(true);
                    binding.ivScreenStatus1.setSelected(true);
                    // Two cameras with at most two pictures use the double icon. Otherwise a
                    // picture count of 3, 4 or 5 picks its icon, and any other count falls back to
                    // double.
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) <= 2) {
                        binding.ivScreenStatus.setImageResource(R.drawable.ic_window_screnn_double);
                        binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_screnn_double);
                    } else if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                        binding.ivScreenStatus.setImageResource(R.drawable.ic_window_screen_three);
                        binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_screen_three);
                    } else if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
                        binding.ivScreenStatus.setImageResource(R.drawable.ic_window_screen_four);
                        binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_screen_four);
                    } else if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5) {
                        binding.ivScreenStatus.setImageResource(R.drawable.ic_window_screen_five);
                        binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_screen_five);
                    } else {
                        binding.ivScreenStatus.setImageResource(R.drawable.ic_window_screnn_double);
                        binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_screnn_double);
                    }
                } else {
                    binding.ivScreenStatus.setSelected(false);
                    binding.ivScreenStatus1.setSelected(false);
                    // This state has only two icons: double for two cameras with at most two
                    // pictures, three for everything else.
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) <= 2) {
                        binding.ivScreenStatus.setImageResource(R.drawable.ic_window_connect_double);
                        binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_connect_double);
                    } else {
                        binding.ivScreenStatus.setImageResource(R.drawable.ic_window_connect_three);
                        binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_connect_three);
                    }
                }
            }
        }
    }

    /**
     * Builds the control entries in a fixed order, and this order is the order handed to the
     * adapter. Every capability entry needs devConfigs, so when devConfigs is null only the AFC
     * entry (12) and the album entry (18) are returned.
     */
    private List<DeviceControlFeatureBean> getDeviceSupportFeature() {
        List<DeviceControlFeatureBean> list = new ArrayList<>();
        if (devConfigs != null && ABConfigConstant.isSupportLightNew(devConfigs, customDevConfigId)) {
            int cameraNum = ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId);
            // Entry 1 needs both light support and more than one camera.
            if (cameraNum > 1) {
                DeviceControlFeatureBean deviceControlFeatureBean = new DeviceControlFeatureBean();
                deviceControlFeatureBean.setFeatureId(1);//摄像头开关
                deviceControlFeatureBean.setFeatureName(getString(R.string.configure_content9));
                deviceControlFeatureBean.setFeatureStatus(false);
                list.add(deviceControlFeatureBean);
            }
        }
        if (devConfigs != null && ABConfigConstant.isSupportDualLensLinkage(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean deviceControlFeatureBean = new DeviceControlFeatureBean();
            deviceControlFeatureBean.setFeatureId(2);//双镜头联动
            deviceControlFeatureBean.setFeatureName(getString(R.string.S0656));
            deviceControlFeatureBean.setFeatureStatus(false);
            list.add(deviceControlFeatureBean);
        }
        if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean deviceControlFeatureBean = new DeviceControlFeatureBean();
            deviceControlFeatureBean.setFeatureId(5);//自动旋转
            deviceControlFeatureBean.setFeatureName(getString(R.string.S0650));
            deviceControlFeatureBean.setFeatureStatus(false);
            list.add(deviceControlFeatureBean);
        }
        // Replay is listed here only for devices with more than one camera. Single-camera devices
        // reach replay through llRecordRock in showIsMineView instead.
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1
                && ABConfigConstant.IsSupportVideoReplay(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean deviceControlFeatureBean = new DeviceControlFeatureBean();
            deviceControlFeatureBean.setFeatureId(6);//视频设置
            deviceControlFeatureBean.setFeatureName(getString(R.string.live_record));
            deviceControlFeatureBean.setFeatureStatus(false);
            list.add(deviceControlFeatureBean);
        }
        if (devConfigs != null && ABConfigConstant.IsSupportPictureFlip(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean deviceControlFeatureBean = new DeviceControlFeatureBean();
            deviceControlFeatureBean.setFeatureId(7);//视频反转
            deviceControlFeatureBean.setFeatureName(getString(R.string.setting_video_flip));
            // Flip is the only capability entry whose initial state comes from a field rather than
            // false. isCheckFlip must therefore be set before this list is built for the switch to
            // reflect it.
            deviceControlFeatureBean.setFeatureStatus(isCheckFlip);
            list.add(deviceControlFeatureBean);
        }
        if (devConfigs != null && ABConfigConstant.IsSupportSetNightVideoEffects(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean deviceControlFeatureBean = new DeviceControlFeatureBean();
            deviceControlFeatureBean.setFeatureId(9);//夜视强度
            deviceControlFeatureBean.setFeatureName(getString(R.string.S0782));
            deviceControlFeatureBean.setFeatureStatus(false);
            list.add(deviceControlFeatureBean);
        }
        if (devConfigs != null && ABConfigConstant.isSupportPictureHue(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean deviceControlFeatureBean = new DeviceControlFeatureBean();
            deviceControlFeatureBean.setFeatureId(13);//画面设置
            deviceControlFeatureBean.setFeatureName(getString(R.string.S0858));
            deviceControlFeatureBean.setFeatureStatus(false);
            list.add(deviceControlFeatureBean);
        }
        if (devConfigs != null && (ABConfigConstant.getSupportHumanDetect(devConfigs, customDevConfigId) ||
                ABConfigConstant.isSupportPetDetect(devConfigs, customDevConfigId))) {
            DeviceControlFeatureBean deviceControlFeatureBean = new DeviceControlFeatureBean();
            deviceControlFeatureBean.setFeatureId(15);//移动侦测
            deviceControlFeatureBean.setFeatureName(getString(R.string.S0950));
            deviceControlFeatureBean.setFeatureStatus(false);
            list.add(deviceControlFeatureBean);
        }
        // Picture flip also qualifies the entry 16 group. A flip-capable device therefore gets
        // both entry 7 and entry 16.
        if (devConfigs != null && (ABConfigConstant.isSupportElectricFrequency(devConfigs, customDevConfigId)
                || ABConfigConstant.getSupportMotor(devConfigs, customDevConfigId)
                || ABConfigConstant.isSupportVideoClarity(devConfigs, customDevConfigId)
                || ABConfigConstant.IsSupportPictureFlip(devConfigs, customDevConfigId)
                || ABConfigConstant.IsSupportPictureCalibration(devConfigs, customDevConfigId))) {
            DeviceControlFeatureBean deviceControlFeatureBean = new DeviceControlFeatureBean();
            deviceControlFeatureBean.setFeatureId(16);//高级设置
            deviceControlFeatureBean.setFeatureName(getString(R.string.S0953));
            deviceControlFeatureBean.setFeatureStatus(false);
            list.add(deviceControlFeatureBean);
        }
        if (devConfigs != null && ABConfigConstant.isSupportLongVideo(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean deviceControlFeatureBean = new DeviceControlFeatureBean();
            deviceControlFeatureBean.setFeatureId(17);//全天录像
            deviceControlFeatureBean.setFeatureName(getString(R.string.S0954));
            deviceControlFeatureBean.setFeatureStatus(false);
            list.add(deviceControlFeatureBean);
        }

        if (devConfigs != null && ABConfigConstant.isSupportSirenSetting(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean deviceControlFeatureBean = new DeviceControlFeatureBean();
            deviceControlFeatureBean.setFeatureId(19);//警笛设置
            deviceControlFeatureBean.setFeatureName(getString(R.string.S0957));
            deviceControlFeatureBean.setFeatureStatus(false);
            list.add(deviceControlFeatureBean);
        }

        if (devConfigs != null && ABConfigConstant.isSupportAreaDetection(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean deviceControlFeatureBean = new DeviceControlFeatureBean();
            deviceControlFeatureBean.setFeatureId(20);//区域侦测
            deviceControlFeatureBean.setFeatureName(getString(R.string.S0964));
            deviceControlFeatureBean.setFeatureStatus(false);
            list.add(deviceControlFeatureBean);
        }

        if (devConfigs != null && ABConfigConstant.isSupportHumanoidTracking(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean deviceControlFeatureBean = new DeviceControlFeatureBean();
            deviceControlFeatureBean.setFeatureId(21);//人形追踪
            deviceControlFeatureBean.setFeatureName(getString(R.string.S0965));
            deviceControlFeatureBean.setFeatureStatus(false);
            list.add(deviceControlFeatureBean);
        }

        if (devConfigs != null && ABConfigConstant.isSupportPictureModeSetting(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean deviceControlFeatureBean = new DeviceControlFeatureBean();
            deviceControlFeatureBean.setFeatureId(22);//照明模式
            deviceControlFeatureBean.setFeatureName(getString(R.string.S0961));
            deviceControlFeatureBean.setFeatureStatus(false);
            list.add(deviceControlFeatureBean);
        }

        //AFC自适应开关
        DeviceControlFeatureBean afcFeatureBean = new DeviceControlFeatureBean();
        afcFeatureBean.setFeatureId(12);//AFC自适应开关
        afcFeatureBean.setFeatureName(getString(R.string.S0854));
        // The AFC state comes from preferences named by the device token, not from devConfigs.
        // Only a stored 1 counts as on, and a missing key reads as 0, which is off. mDeviceBean
        // must be set before this method runs.
        boolean isAFCEnabled = SPUtils.getInstance(mDeviceBean.getDeviceToken())
                .getInt("DEVICE_AFC_ENABLE", 0) == 1;
        afcFeatureBean.setFeatureStatus(isAFCEnabled);
        list.add(afcFeatureBean);

        DeviceControlFeatureBean deviceControlFeatureBean = new DeviceControlFeatureBean();
        deviceControlFeatureBean.setFeatureId(18);//相册
        deviceControlFeatureBean.setFeatureName(getString(R.string.menu_album));
        deviceControlFeatureBean.setFeatureStatus(false);
        list.add(deviceControlFeatureBean);

        return list;
    }

    private void initDeviceSupportFeature() {
        List<DeviceControlFeatureBean> mRestore_16Bean = getDeviceSupportFeature();
        if (mRestore_16Bean != null && mRestore_16Bean.size() > 0) {
            mAdapter = new MainControlFeatureAdapter(MainCameraActivity.this, mRestore_16Bean, new MainControlFeatureAdapter.FeatureItemCallback() {
                @Override
                public void featureItemCallback(int featureId) {
                    // Only entry 19 is handled here. The first siren row that is switched on is
                    // turned off, and only that row is redrawn. Any other featureId does nothing.
                    if (featureId == 19) {//警笛设置
                        List<DeviceControlFeatureBean> data = mAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            DeviceControlFeatureBean alarmConfigBean = data.get(i);
                            if (alarmConfigBean.getFeatureId() == 19 && alarmConfigBean.isFeatureStatus()) {//如果报警开关打开状态，返回时关闭报警开关
                                alarmConfigBean.setFeatureStatus(false);
                                mAdapter.notifyItemChanged(i);
                                return;
                            }
                        }
                        return;
                    }
                }
            });
        } else {
            binding.llMore.setVisibility(View.GONE);
        }
    }

    private void itemConnectP2p() {
        // Runs on the database executor from ABThreadPoolUtil, not on the calling thread.
        // Exceptions end the attempt without any callback.
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
                    // With no address, the attempt ends without calling itemConnectAndStart.
                    if (p2pInfoBean == null) {
                        return;
                    }

                    // Protocol 2 is used for multi-camera or new-agreement devices, and 0
                    // otherwise. With devConfigs null, protocol 0 is used.
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1
                            || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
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

    private void showIsMineView() {
        // isPerm holds whether the guest permission value on the device grants PTZ.
        isPerm = GuestPermissionUtil.checkPermission(mDeviceBean.getPerm(), GuestPermissionType.PTZ);
        // The multi-camera branch leaves llRecordRock's visibility untouched, so the button keeps
        // whatever visibility it had before.
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
            binding.ivRecordRock.setImageResource(R.drawable.ic_holder_new);
            binding.tvRecordRock.setText(getString(R.string.S0732));
        } else {//单目如果设备支持回放则显示回放按钮，否则不显示，双目固定显示回放按钮
            if (devConfigs != null && ABConfigConstant.IsSupportVideoReplay(devConfigs, customDevConfigId)) {
                binding.llRecordRock.setVisibility(View.VISIBLE);
            } else {
                binding.llRecordRock.setVisibility(View.GONE);
            }
            binding.ivRecordRock.setImageResource(R.drawable.ic_replay_new);
            binding.tvRecordRock.setText(getString(R.string.live_record));
        }
    }

    /**
     * Type 2 skips package checks entirely and marks the device usable. Types 1 and 3 are checked.
     * Any other type leaves the banner and devicePackageStatus as they were.
     */
    private void showPackageStatus(int deviceType) {
        //如果是激活用户直接用
        if (deviceType == 2) {
            devicePackageStatus = true;
            binding.clDueRemind.setVisibility(View.GONE);
        } else if (deviceType == 1 || deviceType == 3) {
            //如果是服务包激活用户和绑定用户，则校验服务包过期状态
            showPackageStatus();
        }
    }

    private void showPackageStatus() {
        //0:未设置服务包 1:试用期 2:收费使用 3:过期
        int packageStatus = mDeviceBean.getPackageStatus();
        //服务包起始时间
        long packageStartTime = mDeviceBean.getPackageStartTime() * 1000L;
        //服务包结束时间
        long packageEndTime = mDeviceBean.getPackageEndTime() * 1000L;
        long nowNetTime = ABTimeUtil.getNetNowTime();
        // If there is no valid network time, the activity closes with a toast. The device clock is
        // never used, so expiry is only ever judged against network time.
        if (!ABTimeUtil.hasValidNetTime()) {
            ABToast.showLong(getString(R.string.S1131));
            MainCameraActivity.this.finish();
            return;
        }
        //试用期
        if (packageStatus == 1) {
            // Once the current network time passes the end time, the day count is forced to -1,
            // even on a day where getDay would still give 0. Any moment after the end therefore
            // counts as an expired trial.
            long tryDay = ABTimeUtil.getDay(packageEndTime, nowNetTime);
            if (nowNetTime > packageEndTime) {
                tryDay = -1;
            }

            // Inside the notice window only the banner is shown, and devicePackageStatus is left
            // unchanged. For example, with notice day 3 and 2 days left, the banner appears and
            // the device stays usable.
            if (tryDay >= 0 && tryDay <= mDeviceBean.getPackageNoticeDay()) {
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(getString(R.string.S0579));//设备试用
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));//设备续费提醒
                }
                binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(packageEndTime)));
            } else if (tryDay < 0) {//试用期过期
                devicePackageStatus = false;
                binding.clDueRemind.setVisibility(View.VISIBLE);
                // The title depends on whether trial days are configured. A null trial-day value
                // takes the renewal title.
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(getString(R.string.S0577));//设置已到期
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));//设备续费提醒
                }
                activeTime = ABTimeUtil.getDateTime(packageEndTime);//计算到期时间
                binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(packageEndTime)));
                if (ABLogConstant.isStartOpenLog()) {
                    upLoadLog(packageStatus, packageEndTime, nowNetTime, ABTimeUtil.getZeroClockTimestamp(packageEndTime), ABTimeUtil.getZeroClockTimestamp(nowNetTime), tryDay, mDeviceBean.getPackageNoticeDay(), mDeviceBean.getPackageTrialDay());
                }
            } else {//试用期未到期
                devicePackageStatus = true;
                binding.clDueRemind.setVisibility(View.GONE);
            }
        } else if (packageStatus != 3) {//收费使用
            try {
                long day = ABTimeUtil.getDay(packageEndTime, nowNetTime);
                ABLogUtil.LOGI(TAG, "get device day ====" + day, false);
                long lastDay = day;
                // With 8 to 15 days left, the reminder shows once per device. The "isTips" flag
                // sits in preferences named by the did, so later opens in this range keep the
                // banner hidden.
                if (lastDay > 7 && lastDay <= 15) {//7-15
                    boolean isTipsBeyond7Day = SPUtils.getInstance(mDeviceBean.getDid() + "").getBoolean("isTips", false);
                    if (isTipsBeyond7Day) {
                        binding.clDueRemind.setVisibility(View.GONE);
                    } else {
                        SPUtils.getInstance(mDeviceBean.getDid() + "").put("isTips", true);
                        setPackageRemind(true, lastDay, packageEndTime);
                    }
                } else if (lastDay >= 0 && lastDay <= 7) {//0-7
                    setPackageRemind(true, lastDay, packageEndTime);
                } else if (lastDay < 0) {//过期
                    devicePackageStatus = false;
                    binding.tvTitle.setText(getString(R.string.S0578));//设备已过期
                    binding.clDueRemind.setVisibility(View.VISIBLE);
                    activeTime = ABTimeUtil.getDateTime(packageEndTime);
                    binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                    binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
                    if (ABLogConstant.isStartOpenLog()) {
                        upLoadLog(packageStatus, packageEndTime, nowNetTime, ABTimeUtil.getZeroClockTimestamp(packageEndTime), ABTimeUtil.getZeroClockTimestamp(nowNetTime), day, mDeviceBean.getPackageNoticeDay(), mDeviceBean.getPackageTrialDay());
                    }
                } else {//不在以上区间内
                    devicePackageStatus = true;
                    binding.clDueRemind.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uploads one log entry describing an expiry decision. The message carries the raw end and
     * network times, their midnight values from two ABTimeUtil helpers, and the computed day count
     * with the notice and trial settings.
     */
    private void upLoadLog(int status, long endTiime, long netTime, long endZeroTime, long netZeroTime, long tryDay, long noticeDay, long packageTrialDay) {
        String content = "";
        if (binding != null && binding.tvProgress != null) {
            content = binding.tvProgress.getText().toString();
        }

        ABLogUpUtil.LogUploadBean logUploadBean = new ABLogUpUtil.LogUploadBean();
        logUploadBean.setDid(deviceId + "");
        logUploadBean.setAccount(ABUserWrapper.getInstance().getUserId());
        logUploadBean.setCode(10086);
        // Formatted with the device's default locale and time zone, not the network time.
        logUploadBean.setLocalTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));//日志生产时间
        logUploadBean.setAppN(ABPackageInfoUtil.getPackageName());
        logUploadBean.setLevel(1);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceToken", mDeviceBean.getDeviceToken());
            jsonObject.put("flagType", status);
            jsonObject.put("packageEndTime", endTiime);
            jsonObject.put("nowNetTime", netTime);
            jsonObject.put("packageEndZeroTime", endZeroTime);
            jsonObject.put("nowZeroTime", netZeroTime);
            jsonObject.put("packageEndNewZeroTime", ABTimeUtil.getZeroClockNewTimestamp(endTiime));
            jsonObject.put("nowNewZeroTime", ABTimeUtil.getZeroClockNewTimestamp(netTime));
            jsonObject.put("day", tryDay);
            jsonObject.put("packageTrialDay", packageTrialDay);
            jsonObject.put("packageNoticeDay", noticeDay);
            logUploadBean.setMsg(jsonObject.toString());
        } catch (JSONException e) {
            // A JSONException becomes unchecked here. In the paid branch the surrounding catch
            // stops it, but in the trial branch it propagates out of showPackageStatus.
            throw new RuntimeException(e);
        }
        String json = new Gson().toJson(logUploadBean);
        viewModel.obtainLoggingUpload(json);
    }

    private void initTocoLinkCallBack() {
        msgInterface = new EventMsgInterface() {

            @Override
            public void onRecvMsgCallBack(long CliTID, long DID, int Stype, byte[] msg, int len) {
                // Only an empty payload from a DID above 65535 is dropped here. An empty payload
                // from a smaller DID parses to a default message with no pdata set and leaves
                // through the final else.
                if (DID > 65535 && msg.length == 0) {
                    return;
                }
                try {
                    MesgCmdS message = MesgCmdS.parseFrom(msg);
                    if (null == message) {
                        return;
                    }
                    /* MessageType* PData */
                    if (message.getPdataCase().getNumber() == 4 && DID == deviceId) {
                        // Prop replies are matched against deviceId, while event and status
                        // callbacks compare with mDeviceBean.getDid(). Both must refer to the same
                        // device for replies to apply.
                        List<MesgPropGetRet.Prop> props = message.getPdataPropGetRet().getPropsOutList();
                        for (int i = 0; i < props.size(); i++) {
                            MesgPropGetRet.Prop prop = props.get(i);
                            if (null == prop) {
                                continue;
                            }
                            // Props with a non-zero code are skipped without logging.
                            if (prop.getCode() == 0) {
                                //音乐模块
                                if (prop.getSid() == 3) {
                                    //音乐
                                    if (prop.getPid() == 14) {
                                        if (prop.hasValue() && prop.getValue().getValueCase().getNumber() != 0) {
                                            // A payload that fails to parse throws
                                            // InvalidProtocolBufferException, caught at the outer
                                            // try. That drops the remaining props and the event
                                            // branch for this whole message, not just this prop.
                                            MesgAudioSetting mesgAudioSetting = MesgAudioSetting.parseFrom((ByteString) TocoLinkUtils.getInstance().getAnyValue(prop.getValue()));
                                            if (null != mesgAudioSetting) {
                                                if (mesgAudioSetting.getAudiosCount() > 0) {
                                                    // Only the first audio entry is used; any further
                                                    // entries are ignored.
                                                    MesgAudioInfo mesgAudioInfo = mesgAudioSetting.getAudios(0);
                                                    if (mesgAudioInfo != null) {
                                                        String audioName = mesgAudioInfo.getAudioName();
                                                        String audioPath = String.format("/storage/emulated/0/Android/media/%s/PetMusic/", Utils.getApp().getApplicationContext().getPackageName());
                                                        // continue skips this prop and moves on to the next
                                                        // one in the reply.
                                                        if (!isFileInFolder(audioPath, audioName)) {
                                                            ABLogUtil.LOGE(TAG, "音频文件名无效==" + audioName, false, false);
                                                            continue;
                                                        }
                                                        // A file already on disk is shown at once; otherwise
                                                        // it is downloaded first and shown from the progress
                                                        // callback.
                                                        boolean isExisted = ABFileUtil.fileIsExists(audioName, audioPath);
                                                        if (isExisted) {
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    setPetMusicAdapterData(mesgAudioInfo);
                                                                }
                                                            });
                                                        } else {
                                                            String audioUrl = mesgAudioInfo.getFileUrl();
                                                            File file = new File(audioPath);
                                                            if (!file.exists()) {
                                                                // mkdir creates only the last path segment. When it
                                                                // returns false, no download starts and nothing is
                                                                // logged.
                                                                if (file.mkdir()) {
                                                                    downLoadAudioFile(audioUrl, audioPath, mesgAudioInfo.getAudioName(), mesgAudioInfo);
                                                                }
                                                            } else {
                                                                downLoadAudioFile(audioUrl, audioPath, mesgAudioInfo.getAudioName(), mesgAudioInfo);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                } else if (prop.getSid() == 12) {
                                    if (prop.getPid() == 7) {
                                        if (prop.hasValue() && prop.getValue().getValueCase().getNumber() != 0) {
                                            MesgZoomSetting mesgZoomSetting = MesgZoomSetting.parseFrom((ByteString) TocoLinkUtils.getInstance().getAnyValue(prop.getValue()));
                                            if (null != mesgZoomSetting) {
                                                if (mesgZoomSetting.getDigitalZoomCount() > 0) {
                                                    for (int j = 0; j < mesgZoomSetting.getDigitalZoomCount(); j++) {
                                                        MesgZoomDigital mesgZoomInfo = mesgZoomSetting.getDigitalZoom(j);
                                                        if (mesgZoomInfo != null) {
                                                            // Each zoom entry posts its own UI task. Entries are
                                                            // applied in list order, so a later entry for the
                                                            // same group overwrites an earlier one.
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (mesgZoomInfo.getGroup() == 0) {
                                                                        float fZoom = mesgZoomInfo.getZoomRatio();
                                                                        // Without devConfigs only the zoom view is updated.
                                                                        // The slide bar and the device-reported value are
                                                                        // left untouched.
                                                                        if (devConfigs != null) {
                                                                            binding.vpPlayerCamera.getCameraZoomView().setDeviceZoomValue(fZoom);
                                                                            // groupZoom0 is read back from the view after
                                                                            // setDeviceZoomValue, so it holds the value the view
                                                                            // accepted. deviceGroupZoom0 keeps the raw ratio the
                                                                            // device reported. The two can differ.
                                                                            groupZoom0 = binding.vpPlayerCamera.getCameraZoomView().getCurrentZoom();
                                                                            binding.vpPlayerCamera.getVerticalSlideBar().setValue(groupZoom0, false);

                                                                            deviceGroupZoom0 = fZoom;
                                                                        } else {
                                                                            binding.vpPlayerCamera.getCameraZoomView().setDeviceZoomValue(fZoom);
                                                                            groupZoom0 = binding.vpPlayerCamera.getCameraZoomView().getCurrentZoom();
                                                                        }
                                                                    } else if (mesgZoomInfo.getGroup() == 1) {
                                                                        float fZoom = mesgZoomInfo.getZoomRatio();
                                                                        if (devConfigs != null) {
                                                                            binding.vpPlayerCamera.getCameraZoomView2().setDeviceZoomValue(fZoom);
                                                                            groupZoom1 = binding.vpPlayerCamera.getCameraZoomView2().getCurrentZoom();
                                                                            binding.vpPlayerCamera.getVerticalSlideBar2().setValue(groupZoom1, false);

                                                                            deviceGroupZoom1 = fZoom;
                                                                        } else {
                                                                            binding.vpPlayerCamera.getCameraZoomView2().setDeviceZoomValue(fZoom);
                                                                            groupZoom1 = binding.vpPlayerCamera.getCameraZoomView2().getCurrentZoom();
                                                                        }
                                                                    }
                                                                }
                                                            });
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                } else if (prop.getSid() == 18) {
                                    prop.getPid();
                                }
                            }
                        }
                    }

                    // Any message that is not an event command returns here. Prop replies have
                    // already been handled above.
                    if (message.getPdataCase().getNumber() == MesgCmdS.PdataCase.PDATA_EVE_CMD.getNumber()) {
                        MesgEveCmd mesgEveCmd = message.getPdataEveCmd();
                        int mid = mesgEveCmd.getEid();
                        int sid = mesgEveCmd.getSid();
                        if (mid == 1 && sid == 100) {
                            if (mesgEveCmd.getValuesInList() != null) {
                                for (MesgPivPar par : mesgEveCmd.getValuesInList()) {
                                    if (par.getVid() == 1) {
                                        // Closes this page only when the event names the current
                                        // device; the log line is written first.
                                        if (par.getValue().getVU64() == mDeviceBean.getDid()) {
                                            //当前设备匹配时写日志并关闭页面
                                            ABLogUpUtil.writeLog(mDeviceBean.getDeviceToken(), "", "jsy", 1, 2, message.toString());
                                            finish();
                                        }
                                    }
                                }
                            }
                        } else if (mid == 4 && sid == 100) {
                            if (mesgEveCmd.getValuesInList() != null) {
                                Long vdid = 0L;
                                int status = 0;
                                // The status and end time are written into deviceNew for every vid
                                // 3 and vid 4 entry, whether or not the did matches. They are only
                                // persisted when a vid 1 entry matched the current device.
                                DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                                for (MesgPivPar par : mesgEveCmd.getValuesInList()) {
                                    if (par.getVid() == 1) {
                                        long did = par.getValue().getVU64();
                                        if (did == mDeviceBean.getDid()) {
                                            vdid = did;
                                        }
                                    } else if (par.getVid() == 3) {
                                        status = par.getValue().getVU32();
                                        deviceNew.setPackageStatus(status);
                                    } else if (par.getVid() == 4) {
                                        deviceNew.setPackageEndTime(par.getValue().getVS64());
                                    }
                                }

                                if (vdid != 0L) {
                                    ABDeviceNewWrapper.getInstance().updateDevice(deviceNew);
                                    // status is the last vid 3 value in the list, or 0 when none
                                    // was present.
                                    viewModel.updataStatus(status);
                                }
                            }

                        } else if (mid == 1 && sid == 2) {
                            // Each vid 6 entry shows its own toast: 0 gives S0975 and any other
                            // value gives S0976.
                            for (MesgPivPar par : mesgEveCmd.getValuesInList()) {
                                if (par.getVid() == 6) {
                                    if (par.getValue().getVU32() == 0) {
                                        ABToast.showLong(getString(R.string.S0975));
                                    } else {
                                        ABToast.showLong(getString(R.string.S0976));
                                    }
                                }
                            }
                        }
                    } else {
                        return;
                    }
                } catch (InvalidProtocolBufferException e) {

                }
            }

            @Override
            public void deviceStatusCallBack(long cliTID, long did, char status) {
                if (did == mDeviceBean.getDid()) {
                    // The char is stored as its numeric code, so deviceStatus matches the 1/2/0
                    // values documented on the field. Only the current device's status is kept.
                    deviceStatus = status == '\0' ? 0 : status;
                    //设备在线
                    if (deviceStatus == 1) {
                        if (needStartLive == 1) {
                            if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                                getDeviceCarInfoTocoLink();
                            }
                            if (binding != null && binding.vpPlayerCamera != null) {
                                // Starting is deferred to the view's message queue. The binding is
                                // checked again inside because the page may be gone by the time
                                // the task runs.
                                binding.vpPlayerCamera.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (binding != null && binding.vpPlayerCamera != null) {
                                            itemConnectAndStart(status == '\0' ? 0 : status);
                                        }
                                    }
                                });
                            }
                        } else if (needStartLive == 2) {
                            itemConnectP2p();
                        }

                        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                            //获取电池电量
                            getDeviceBatteryInfoTocoLink();
                        }
                        if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                            //获取狗狗音乐数据
                            getDevicePetVoiceTocoLink();
                        }

                        // Reset only after an online report, so repeated online callbacks do not
                        // start monitoring or live again. A sleeping report keeps the request
                        // pending until the device wakes.
                        needStartLive = 0;
                    } else if (deviceStatus == 2) {
                        // Sleeping triggers a wake-up. needStartLive is kept so the next online
                        // report can carry out the pending start.
                        wakeUpDevice(did);
                    }
                }
                // Forwarded for every did, including other devices.
                super.deviceStatusCallBack(cliTID, did, status);
            }
        };
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
    }

    /**
     * Resolves both paths canonically and accepts the name only if it lands strictly below the
     * folder. For example, folder "/x/PetMusic/" with name "../a.mp3" resolves to "/x/a.mp3",
     * which lacks the "/x/PetMusic/" prefix, so the result is false. An empty name or "." resolves
     * to the folder itself and also fails. A null name makes new File throw NullPointerException,
     * which is caught and reported as false.
     */
    private static boolean isFileInFolder(String folder, String name) {
        try {
            File base = new File(folder).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException | NullPointerException e) {
            return false;
        }
    }

    private void downLoadAudioFile(String audioUrl, String audioPath, String mesgAudio, MesgAudioInfo mesgAudioInfo) {
        // Checked again here because this method can be reached without the caller's check; an
        // invalid name never starts a request.
        if (!isFileInFolder(audioPath, mesgAudio)) {
            ABLogUtil.LOGE(TAG, "音频文件名无效==" + mesgAudio, false, false);
            return;
        }
        // FileCallBack saves the response into audioPath under the given name.
        OkHttpUtils.get().url(audioUrl).build().execute(new FileCallBack(audioPath, mesgAudio) {
            @Override
            public void onError(Call call, Exception e, int id) {
                ABLogUtil.LOGE(TAG, "更新错误==" + e.getMessage(), false, false);
            }

            @Override
            public void onResponse(File response, int id) {

            }

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                // progress runs from 0 to 1, so only the completed state scales to 100. The
                // adapter is updated here rather than in onResponse, which is left empty.
                int progessIRes = (int) (progress * 100);
                if (progessIRes != 100) {
                } else {
                    ABLogUtil.LOGE(TAG, "下载完成", false, false);
                    setPetMusicAdapterData(mesgAudioInfo);
                }
            }
        });
    }

    private void getDeviceInfoTocoLink() {
        if (null == mDeviceBean) {
            return;
        }
        //属性获取请求
        List<ABTocoMessage> queryList = new ArrayList<ABTocoMessage>();
        queryList.add(new ABTocoMessage(1, 2));
        queryList.add(new ABTocoMessage(1, 3));
        queryList.add(new ABTocoMessage(1, 4));
        queryList.add(new ABTocoMessage(2, 14));
        queryList.add(new ABTocoMessage(3, 1));
        queryList.add(new ABTocoMessage(2, 2));
        queryList.add(new ABTocoMessage(2, 10));
        queryList.add(new ABTocoMessage(2, 9));
        queryList.add(new ABTocoMessage(2, 6));
        queryList.add(new ABTocoMessage(2, 15));
        queryList.add(new ABTocoMessage(6, 1));
        queryList.add(new ABTocoMessage(6, 2));
        // Sid 12 requests go to the same module whose pid 7 reply drives the zoom handling in
        // onRecvMsgCallBack. Pid 7 is added below only when there are more cameras than pictures,
        // or exactly 4 cameras and 2 pictures. For example, 4 cameras and 2 pictures qualify, but
        // 2 cameras and 2 pictures do not.
        queryList.add(new ABTocoMessage(12, 1));
        queryList.add(new ABTocoMessage(12, 2));
        queryList.add(new ABTocoMessage(12, 3));
        queryList.add(new ABTocoMessage(12, 4));
        queryList.add(new ABTocoMessage(12, 5));
        queryList.add(new ABTocoMessage(12, 6));
        queryList.add(new ABTocoMessage(10, 1));

        queryList.add(new ABTocoMessage(18, 1));

        //电子变焦
        if (devConfigs != null
                && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2
                || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)))) {
            //摄像头缩放状态
            queryList.add(new ABTocoMessage(12, 7));
        }
        Random rand = new Random();
        // The id is random and is not kept. Replies are recognised only by their sid and pid in
        // onRecvMsgCallBack.
        int msgId = rand.nextInt();
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 2, msgId, queryList);

        List<ABTocoMessage> getServiceStatusMsg = new ArrayList<ABTocoMessage>();
        ABTocoMessage abTocoMessage = new ABTocoMessage();
        abTocoMessage.setSid(9);
        abTocoMessage.setAid(1);
        List<Integer> parameterIdList = new ArrayList<>();
        parameterIdList.add(4);
        abTocoMessage.setVid(parameterIdList);
        getServiceStatusMsg.add(abTocoMessage);
        // A second request goes out with its own random id from the same Random. It asks sid 9,
        // aid 1 for parameter 4.
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 5, rand.nextInt(), getServiceStatusMsg);
    }

    /**
     * 获取狗狗音乐数据
     */
    private void getDevicePetVoiceTocoLink() {
        // The callers run from link callbacks, so this guards against the device not being set
        // yet.
        if (null == mDeviceBean) {
            return;
        }

        List<ABTocoMessage> queryList = new ArrayList<>();
        //音频设置信息
        queryList.add(new ABTocoMessage(3, 14));
        Random rand = new Random();
        int msgId = rand.nextInt();
        // The reply to this request is handled by the sid 3 / pid 14 music branch in
        // onRecvMsgCallBack.
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 2, msgId, queryList);
    }

    /**
     * 获取小车的跳舞和音乐数据
     */
    private void getDeviceCarInfoTocoLink() {
        if (null == mDeviceBean) {
            return;
        }
        ABLogUtil.LOGI(TAG, "小车获取音乐和跳舞数据", false);
        //属性获取请求
        List<ABTocoMessage> queryList = new ArrayList<ABTocoMessage>();
        queryList.add(new ABTocoMessage(3, 11));
        queryList.add(new ABTocoMessage(3, 12));
        Random rand = new Random();
        int msgId = rand.nextInt();
        // Sent only from the online callback, and only when rotation mode is supported.
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 2, msgId, queryList);
    }

    private void getDeviceBatteryInfoTocoLink() {
        if (null == mDeviceBean) {
            return;
        }
        ABLogUtil.LOGI(TAG, "获取低功耗电量数据", false);
        //属性获取请求
        List<ABTocoMessage> queryList = new ArrayList<ABTocoMessage>();
        queryList.add(new ABTocoMessage(6, 1));
        Random rand = new Random();
        int msgId = rand.nextInt();
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 2, msgId, queryList);
    }

    private void getDeviceWhiteLightInfoTocoLink() {
        if (null == mDeviceBean) {
            return;
        }

        List<ABTocoMessage> queryList = new ArrayList<>();
        queryList.add(new ABTocoMessage(3, 1));
        Random rand = new Random();
        int msgId = rand.nextInt();
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 2, msgId, queryList);
    }

    private void setPackageRemind(boolean isNeedRemind, long validUntil, long endTime) {
        // When no reminder is needed, the current visibility and texts are left as they are.
        if (isNeedRemind) {
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.S0580));
            String time = ABTimeUtil.getDateTime(endTime);
            // The content shows the device token, and the expiry line shows endTime formatted by
            // ABTimeUtil.
            binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0574), time));
        }
    }

    private void initRockView() {
        // 设置触发按钮模式
        binding.rockView1.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        // 监听摇动方向(八个方向)
        binding.rockView1.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void direction(RockerView.Direction direction) {
            }

            @Override
            public void onFinish() {
            }
        });
        //角度
        binding.rockView1.setOnAngleChangeListener(new RockerView.OnAngleChangeListener() {
            @Override
            public void onStart() {
                rockviewOnTouching = true;
                canSendOrientation = true;
            }

            @Override
            public void angle(double angle, int channel) {
                mAngle = angle;
                // The rocker calls angle() many times per drag, but only the first call after
                // onStart starts the send loop. Later calls only refresh mAngle, which the running
                // loop reads on each tick, so one drag never starts two loops.
                if (canSendOrientation) {
                    // 只在触摸开始后的第一次角度回调时启动定时发送指令，之后将canSendOrientation设为false，
                    // 直到下一次触摸开始(onStart)再设为true
                    canSendOrientation = false;
                    // Only with this preference set is the interval taken from etTime. Otherwise
                    // sleepTime keeps its last value, which is static and shared by every
                    // instance. Empty or non-numeric text makes parseInt throw
                    // NumberFormatException.
                    if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING,false)){
                        sleepTime = Integer.parseInt(binding.etTime.getText().toString().trim());
                    }
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                      synchronized (this){
                          getOrientation(mAngle,rockCameraChannel);
                          timeKeepingSendCommand(rockCameraChannel);
                      }
                        }
                    }, sleepTime);
                }
            }

            @Override
            public void onFinish() {
                rockviewOnTouching = false;


                // Sends command 35 with false when the stick is released. Three seconds later,
                // live sound is turned back on if it was muted and isRecoverMute is set. The timer
                // runs on an io thread, posts that to the UI thread and clears disposable1 itself.
                if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                    sendTocoLinkCommand(35, false);
                    disposable1 = Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            runOnUiThread(() -> {
                                if (!mIsLiveSoundOpen && isRecoverMute) {
                                    setLiveSoundOpen(true);
                                }
                            });
            
                            if (disposable1 != null) {
                                disposable1.dispose();
                            }
                            disposable1 = null;
                        }
                    });
                }


            }
        });


        binding.rockView.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockView.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void direction(RockerView.Direction direction) {
            }

            @Override
            public void onFinish() {
            }
        });
        binding.rockView.setOnAngleChangeListener(new RockerView.OnAngleChangeListener() {
            @Override
            public void onStart() {
                rockviewOnTouching = true;
                canSendOrientation = true;
            }

            @Override
            public void angle(double angle, int channel) {
                mAngle = angle;
                if (canSendOrientation) {
                    canSendOrientation = false;
                    if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING,false)){
                        sleepTime = Integer.parseInt(binding.etTime.getText().toString().trim());
                    }
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        synchronized (this){
                            getOrientation(mAngle, rockCameraChannel);
                            timeKeepingSendCommand(rockCameraChannel);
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
                    disposable1 = Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // The timer fires on an io thread, so the sound and its icons are set
                            // on the UI thread.
                            runOnUiThread(() -> {
                                if (!mIsLiveSoundOpen && isRecoverMute) {
                                    setLiveSoundOpen(true);
                                }
                            });
                            if (disposable1 != null) {
                                disposable1.dispose();
                            }
                            disposable1 = null;
                        }
                    });
                }
            }
        });
        binding.rockViewFull.setCallBackMode(RockerFullView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockViewFull.setOnShakeListener(RockerFullView.DirectionMode.DIRECTION_8, new RockerFullView.OnShakeListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void direction(RockerFullView.Direction direction) {
            }

            @Override
            public void onFinish() {
            }
        });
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
                    if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING,false)){
                        sleepTime = Integer.parseInt(binding.etTime.getText().toString().trim());
                    }
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (this) {
                                getOrientation(mAngle, rockCameraChannel);
                                timeKeepingSendCommand(rockCameraChannel);
                            }
                        }
                    }, sleepTime);
                }
            }

            @Override
            public void onFinish() {
                // Unlike the two smaller rockers, releasing the full-screen rocker sends no stop
                // command and only shows the controller again.
                rockviewOnTouching = false;
                toggleController(true);

            }
        });
    }

    /**
     * Re-posts itself every sleepTime ms for as long as rockviewOnTouching stays true, sending the
     * latest mAngle each time. The onFinish handlers clear the flag, so the loop stops at most one
     * period after release.
     */
    private void timeKeepingSendCommand(final int camera){
        if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING,false)){
            sleepTime = Integer.parseInt(binding.etTime.getText().toString().trim());
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this){
                    if (rockviewOnTouching) {
                        getOrientation(mAngle, camera);
                        timeKeepingSendCommand(camera);
                    }
                }
            }
        }, sleepTime);
    }

    /**
     * Maps a rocker angle in degrees to a direction command. Mode 1 uses only command 22, mode 2
     * only command 23, and any other case splits the circle into four 90-degree sectors. For
     * example, angle 200 sends 22 true in mode 1, 23 true in mode 2, and 22 true otherwise.
     */
    private void getOrientation(double angle, int rockCameraChannel) {
        this.rockCameraChannel = rockCameraChannel;

        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            if (angle >= 100 && angle <= 265) {
                sendTocoLinkCommand(22, true);
            } else if (angle < 100 || angle > 265) {
                sendTocoLinkCommand(22, false);
            }
        } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            // In this mode an angle from 0 up to, but not including, 1 matches neither branch, so
            // nothing is sent.
            if (angle >= 185 && angle < 360) {
                sendTocoLinkCommand(23, true);
            } else if (angle >= 1 && angle < 185) {
                sendTocoLinkCommand(23, false);
            }
        } else {
            // Exactly 45 matches this branch before the 45 to 135 branch is checked.
            if (angle >= 315 || angle <= 45) {
                sendTocoLinkCommand(22, false);
            } else if (angle >= 225 && angle < 315) {
                sendTocoLinkCommand(23, true);
            } else if (angle >= 135 && angle < 225) {
                sendTocoLinkCommand(22, true);
            } else if (angle >= 45 && angle < 135) {
                sendTocoLinkCommand(23, false);
            }
        }

        // Restarts the timer on every command sent, so its countdown is always measured from the
        // latest direction.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }
    /**
     * Only command 51 builds a message, with priority 1, QoS 5, sid 3, aid 3 and vid 2. Any other
     * command leaves tocoMessages empty, so nothing is sent. The list is cleared first so messages
     * from an earlier call are not sent again.
     */
    private void sendPetTocolinkCommand(int command, boolean isOn, int camera,String tocolinkCommand) {
        tocoMessages.clear();
        int pri = 0;
        int qos = 0;
        int sid = 3;
        int aid = 3;
        int vid = 2;
        List<Integer> vids;
        List<Object> listValue;
        switch (command) {

            case 51:
                pri = 1;
                qos = 5;
                ABTocoMessage message51 = new ABTocoMessage();
                message51.setSid(sid);
                message51.setAid(aid);
                vids = new ArrayList<>();
                vids.add(vid);
                message51.setVid(vids);
                listValue = new ArrayList<>();
                listValue.add(tocolinkCommand);
                message51.setListValue(listValue);
                tocoMessages.add(message51);
                break;

        }
        if (tocoMessages.size() > 0) {
            // mDeviceBean must be set before this runs.
            TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), qos, camera, pri, tocoMessages);
        }

    }

    /**
     * Only type 0x40 fills the map. Any other type clears it and sends the JSON "{}".
     */
    private void sendZoomP2pInfo(int type, int gestureCode, float scale, int mGroup) {
        mCommandMap.clear();
        switch (type) {
            // 0x40类型的电子放大
            case 0x40:
                // 双指 放大/缩小 后 发送后的参数
                mCommandMap.put("zoom", scale);
                mCommandMap.put("group", mGroup);
                break;
        }

        String sendJson = gson.toJson(mCommandMap);
        //发送当前json数据

        final ABPlayerController abPlayerController =
                ABPlayer.getABPlayerController(mDid);
            // The message is sent only when a controller exists for mDid and its connect status is
            // 2. The send itself runs on the database thread pool, not on the calling thread.
            if (abPlayerController != null && abPlayerController.getConnectStatus() == 2) {
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        abPlayerController.sendP2pMessage(sendJson, gestureCode);
                    }
                });
            }

    }
    /*
     * Screen that sends device commands over two paths: TocoLink messages through TocoLinkUtils, and
     * JSON maps sent over P2P through the ABPlayerController for mDid.
     */

    /**
     * Builds one command from pCmd and sends it. Commands that fill tocoMessages go through
     * TocoLink; commands that set msgVersion to 1 go out as the JSON of mCommandMap over P2P.
     * currentViewCamera is passed as the third argument of TocoLinkUtils.sendMessage, and progress
     * is the value for commands that carry one.
     */
    private void sendWebSocketCommand(int pCmd, boolean onOff, int currentViewCamera, int progress) {

        // Both collections are fields that sendWebSocketDirectionCommand and sendTrackXY reuse, so
        // they must be emptied before this call adds its entries.
        tocoMessages.clear();
        mCommandMap.clear();
        // 1: mCommandMap is sent over P2P, 0: tocoMessages are sent over TocoLink
        int msgVersion = 0;
        int sendMsgType = 0;
        int msgFlags = 0;
        switch (pCmd) {
            case 1: {
                ABTocoMessage messageDetection0 = new ABTocoMessage();
                messageDetection0.setSid(2);
                messageDetection0.setPid(2);
                messageDetection0.setValue((onOff) ? 180 : 0);
                tocoMessages.add(messageDetection0);
                sendMsgType = 3;
                break;
            }
            case 39: {
                ABTocoMessage messageDetection0 = new ABTocoMessage();
                messageDetection0.setSid(2);
                messageDetection0.setPid(15);
                messageDetection0.setValue(onOff ? 1 : 0);
                tocoMessages.add(messageDetection0);
                sendMsgType = 3;
                break;
            }
            case 2:
                ABTocoMessage messageStatusDetection = new ABTocoMessage();
                messageStatusDetection.setSid(3);
                messageStatusDetection.setPid(1);
                messageStatusDetection.setValue(onOff ? 1 : 0);
                tocoMessages.add(messageStatusDetection);
                sendMsgType = 3;
                break;
            case 36: {
                ABTocoMessage messageVid = new ABTocoMessage();
                messageVid.setSid(3);
                messageVid.setAid(2);
                List<Integer> vid = new ArrayList<>();
                vid.add(1);
                messageVid.setVid(vid);
                List<Object> list = new ArrayList<>();
                list.add(progress);
                messageVid.setListValue(list);
                tocoMessages.add(messageVid);
                // Type 5 messages address an aid with a vid list and a list value, and set
                // msgFlags to 1. Type 3 messages set a single pid value.
                sendMsgType = 5;
                msgFlags = 1;
                break;
            }
            case 57:
                ABTocoMessage message = new ABTocoMessage();
                message.setSid(2);
                message.setAid(5);
                List<Integer> vidBell = new ArrayList<>();
                vidBell.add(5);
                message.setVid(vidBell);
                List<Object> listBell = new ArrayList<>();
                listBell.add(progress);
                message.setListValue(listBell);
                tocoMessages.add(message);
                sendMsgType = 5;
                msgFlags = 1;
                break;
            case 37: {
                ABTocoMessage messageSiren = new ABTocoMessage();
                messageSiren.setSid(3);
                messageSiren.setPid(11);
                // This message carries only sid and pid, with no value.
                tocoMessages.add(messageSiren);
                sendMsgType = 3;
                break;
            }
            case 40: {
                ABTocoMessage messageOpen = new ABTocoMessage();
                messageOpen.setSid(12);
                messageOpen.setPid(1);
                messageOpen.setSign(true);
                messageOpen.setValue(progress);
                tocoMessages.add(messageOpen);
                sendMsgType = 3;
                break;
            }
            case 41:
                ABTocoMessage messageClose = new ABTocoMessage();
                messageClose.setSid(12);
                messageClose.setPid(2);
                messageClose.setSign(true);
                messageClose.setValue(progress);
                tocoMessages.add(messageClose);
                sendMsgType = 3;
                break;
            case 48:
                ABTocoMessage messageRunning = new ABTocoMessage();
                messageRunning.setSid(12);
                messageRunning.setPid(3);
                messageRunning.setSign(true);
                messageRunning.setValue(progress);
                tocoMessages.add(messageRunning);
                sendMsgType = 3;
                break;
            case 49:
                ABTocoMessage messageRunningMonthly = new ABTocoMessage();
                messageRunningMonthly.setSid(12);
                messageRunningMonthly.setPid(4);
                messageRunningMonthly.setSign(true);
                messageRunningMonthly.setValue(progress);
                tocoMessages.add(messageRunningMonthly);
                sendMsgType = 3;
                break;
            case 50:
                ABTocoMessage messageRunningWeekly = new ABTocoMessage();
                messageRunningWeekly.setSid(12);
                messageRunningWeekly.setPid(5);
                messageRunningWeekly.setSign(true);
                messageRunningWeekly.setValue(progress);
                tocoMessages.add(messageRunningWeekly);
                sendMsgType = 3;
                break;
            case 54:
                ABTocoMessage messageRepeatRunning = new ABTocoMessage();
                messageRepeatRunning.setSid(12);
                messageRepeatRunning.setPid(6);
                messageRepeatRunning.setSign(true);
                messageRepeatRunning.setValue(progress);
                tocoMessages.add(messageRepeatRunning);
                sendMsgType = 3;
                break;
            case 55:
                ABTocoMessage messageMonthly = new ABTocoMessage();
                messageMonthly.setSid(2);
                messageMonthly.setPid(6);
                messageMonthly.setSign(true);
                messageMonthly.setValue(progress);
                tocoMessages.add(messageMonthly);
                sendMsgType = 3;
                break;
            case 9:
                mCommandMap.put("pir_setting", onOff ? 1 : 0);
                break;
            case 4:
                mCommandMap.put("led_cfg", onOff ? 1 : 0);
                break;
            case 7:
                // Inverted: onOff true sends 0 and false sends 1. Case 8 is identical.
                mCommandMap.put("push_all_switch", !onOff ? 1 : 0);
                break;
            case 8:
                mCommandMap.put("push_all_switch", !onOff ? 1 : 0);
                break;
            case 18:
                // Inverted like push_all_switch: onOff false sends 1.
                mCommandMap.put("resolution", !onOff? 1 : 0 );
                break;
            case 3:
                // Sends 60 when onOff is true and 50 otherwise, not 1/0.
                mCommandMap.put("anti_frequence", onOff ? 60 : 50);
                break;
            case 19:
                mCommandMap.put("sw_rg", onOff ? 1 : 0);
                break;
            case 21:
                mCommandMap.put("push_stream", onOff ? 1 : 0);
                break;
            case 16:
                mCommandMap.put("push_low_battery_switch", onOff ? 1 : 0);
                break;
            case 17:
                mCommandMap.put("push_button_switch",  onOff ?  60 : 50);
                break;
            case 20:
                mCommandMap.put("record_type", onOff ? 1 : 0);
                break;
            case 22:
                // Devices that report driving-direction support get a motion_ctrl code, 3 or 4
                // here and 1 or 2 for vertical. Case 35 sends 0. Other devices get a signed angle
                // plus the rocker channel.
                if(devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)){
                    boolean isCloseSound =  binding.vpPlayerCamera.getPlayerController().getIsMute();
                    if(isCloseSound){
                        this.setLiveSoundOpen(false);
                    }
                    mCommandMap.put("motion_ctrl", onOff ? 3 : 4);
                }else {
                    if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING, false)) {
                        // parseInt throws NumberFormatException on empty or non-numeric text in
                        // the edit box. When the flag is off, the last parsed angle is reused from
                        // the static field.
                        sendHorizontalAngle = Integer.parseInt(binding.etHorizontaNumber.getText().toString().trim());
                    }
                    // The angle is scaled by the zoom and rounded, e.g. 30 / 1.5f = 20, and 25 /
                    // 2.0f = 12.5 rounds to 13. deviceGroupZoom0 must be nonzero; a zero divisor
                    // gives an infinite float, which Math.round turns into Integer.MAX_VALUE.
                    int sendAngle = Math.round(sendHorizontalAngle / deviceGroupZoom0);
                    // The sign carries the direction: onOff true sends +angle and false sends
                    // -angle.
                    mCommandMap.put("horizontal", onOff ? sendAngle : -sendAngle);
                    mCommandMap.put("channel", rockCameraChannel);
                }
                // Both branches route through P2P, whichever key was put in the map.
                msgVersion = 1;
                break;
            case 23:
                if(devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)){
                    boolean isCloseSound =  binding.vpPlayerCamera.getPlayerController().getIsMute();
                    if(isCloseSound){
                        this.setLiveSoundOpen(false);
                    }
                    mCommandMap.put("motion_ctrl", onOff ? 1 : 2);
                }else {
                    if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING, false)) {
                        sendVerticalAngle = Integer.parseInt(binding.etVerticalNumber.getText().toString().trim());
                    }
                    int sendAngle = Math.round(sendVerticalAngle / deviceGroupZoom0);
                    mCommandMap.put("vertical", onOff ? sendAngle : -sendAngle);
                    mCommandMap.put("channel", rockCameraChannel);
                }
                msgVersion = 1;
                break;
            case 24:
                mCommandMap.put("scene_setting", 3);
                mCommandMap.put("channel_no", 0);
                break;
            case 35:
                mCommandMap.put("motion_ctrl", 0);
                msgVersion = 1;
                break;
            case 32:
                mCommandMap.put("delay_sleep", 1);
                break;
            case 52: {
                ABTocoMessage messageRockerLeft = new ABTocoMessage();
                messageRockerLeft.setSid(3);
                messageRockerLeft.setAid(4);
                tocoMessages.add(messageRockerLeft);
                sendMsgType = 5;
                msgFlags = 1;
                break;
            }
            case 53: {
                ABTocoMessage messageRockerRight = new ABTocoMessage();
                messageRockerRight.setSid(3);
                messageRockerRight.setAid(5);
                tocoMessages.add(messageRockerRight);
                sendMsgType = 5;
                msgFlags = 1;
                break;
            }
            // Unknown commands return without sending anything, after the shared collections have
            // already been cleared.
            default:
                return;
        }
        // The map is serialized here, before the hand-off to the pool, so the worker never reads
        // mCommandMap, and a later clear by another sender cannot change what is sent.
        if (msgVersion == 1) {
            String P2PHModeCommand = gson.toJson(mCommandMap);
            ABPlayerController playerControllerH = ABPlayer.getABPlayerController(mDid);
            final ABPlayerController finalP2pDevHMode = playerControllerH;
            final String finalMessageHmode = P2PHModeCommand;
            // P2P is sent only when the connect status is 2. In any other state the command is
            // dropped without a retry.
            int connectType = playerControllerH.getConnectStatus();
            if (connectType == 2) {
                // sendP2pMessage runs on the database thread pool, off the calling thread.
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        finalP2pDevHMode.sendP2pMessage(finalMessageHmode, 16);
                    }
                });
            }
        } else {
            // The TocoLink send uses mDeviceBean's did, while the P2P path looks up the controller
            // by mDid.
            if (tocoMessages.size() > 0) {
                TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), sendMsgType, currentViewCamera, msgFlags, tocoMessages);
            }
        }
    }

    /**
     * Direction command that always goes over P2P. Unlike cases 22/23 of sendWebSocketCommand, it
     * sends the raw angle without dividing by deviceGroupZoom0 and adds no channel key.
     */
    private void sendWebSocketDirectionCommand(int pCmd, boolean onOff) {

        tocoMessages.clear();
        mCommandMap.clear();

        switch (pCmd) {
            case 22:
                if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING, false)) {
                    sendHorizontalAngle = Integer.parseInt(binding.etHorizontaNumber.getText().toString().trim());
                }
                mCommandMap.put("horizontal", onOff ? sendHorizontalAngle : -sendHorizontalAngle);

                break;
            case 23:
                if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING, false)) {
                    sendVerticalAngle = Integer.parseInt(binding.etVerticalNumber.getText().toString().trim());
                }
                mCommandMap.put("vertical", onOff ? sendVerticalAngle : -sendVerticalAngle);

                break;
            default:
                return;
        }


        String P2PMessage = gson.toJson(mCommandMap);
        ABPlayerController playerController = ABPlayer.getABPlayerController(mDid);
        int connectType = playerController.getConnectStatus();
        if (connectType == 2) {
            final ABPlayerController finalP2pDev = playerController;
            final String finalMessage = P2PMessage;
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    finalP2pDev.sendP2pMessage(finalMessage, 16);
                }
            });
        }

    }

    /**
     * isOpen is passed straight to setIsMute. The two voice icons and mIsLiveSoundOpen are updated
     * together, so they always match the last value set here.
     */
    private void setLiveSoundOpen(boolean isOpen) {
        binding.vpPlayerCamera.getPlayerController().setIsMute(isOpen);
        if (isOpen) {
            binding.ivNewVoiceOn.setImageResource(R.drawable.ic_voice_on_new);
            binding.ivNewVoiceOnTest.setImageResource(R.drawable.ic_voice_on_new);
            mIsLiveSoundOpen = true;
        } else {
            binding.ivNewVoiceOn.setImageResource(R.drawable.ic_voice_off_new);
            binding.ivNewVoiceOnTest.setImageResource(R.drawable.ic_voice_off_new);
            mIsLiveSoundOpen = false;
        }
        ABLogUtil.LOGI(TAG, "setLiveSoundOpen soundOpen : " + isOpen, false);

    }

    /**
     * Reuses the shared mCommandMap, clearing only it and not tocoMessages. Sends a ClickTrack
     * JSON with the given X and Y, only while the connect status is 2.
     */
    private void sendTrackXY(int x, int y) {
        ABLogUtil.LOGI(TAG, "FDSAFSADFSDAFSD" + x + " fdasfdsf====" + y, false);
        mCommandMap.clear();
        mCommandMap.put("Name", "ClickTrack");
        mCommandMap.put("X", x);
        mCommandMap.put("Y", y);
        String clickMessage = gson.toJson(mCommandMap);
        ABPlayerController playerController = ABPlayer.getABPlayerController(mDid);
        int connectType = playerController.getConnectStatus();
        if (connectType == 2) {
            final ABPlayerController finalP2pDev = playerController;
            final String finalMessage = clickMessage;
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    finalP2pDev.sendP2pMessage(finalMessage, 16);
                }
            });
        }

    }

    /**
     * Works on local lists that shadow the fields, so it does not disturb the shared buffers. Only
     * pCmd 18 produces a message; any other value sends nothing. progress is passed in the
     * position where sendWebSocketCommand passes currentViewCamera.
     */
    private void sendTocoLinkMessage(final int pCmd, boolean onOff, int i, int progress) {
        List<ABTocoMessage> tocoMessages = new ArrayList<>();
        HashMap<Integer, Object> mCommandMap = new HashMap<>();
        int sendMsgType = 0;
        int msgFlags = 0;
        switch (pCmd) {
            case 18:
                 ABTocoMessage message = new ABTocoMessage();
                 message.setSid(2);
                 message.setPid(14);

                // Both channels get the same value, 3 or 1, combined by getDefinerInt. The
                // combined form is sent only when more than one camera is configured; otherwise
                // the plain 3 or 1 is sent.
                int channelSize = TocoLinkUtils.getInstance().getDefinerInt(new int[]{onOff ? 3 : 1, onOff ? 3 : 1});
                if(devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1){
                    message.setValue(channelSize);
                }else {
                    message.setValue((onOff) ? 3 : 1);
                }

                tocoMessages.add(message);
                sendMsgType = 3;
                break;
            default:
                break;
        }


        if (tocoMessages.size() > 0) {
            TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), sendMsgType, progress, msgFlags, tocoMessages);
        }
    }

    /**
     * The random id fills the currentViewCamera argument, and progress is always 0, so
     * value-carrying commands sent through here send 0. The +1 keeps the id from being 0.
     */
    private void sendTocoLinkCommand(int pCmd, boolean onOff) {
        // random message id in 1..2147483646
        sendWebSocketCommand(pCmd, onOff, new Random().nextInt(2147483646) + 1, 0);
    }

    private void initLiveData() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                return 0;
            }
        });
        viewModel.getOTALiveData().observe(this, bean -> {
            if (bean == null) {
                return;
            }

            // Only level 1 shows the update hint; every other level hides all three views.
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
            public void onChanged(Integer code) {
                // Only code 10000 closes the screen; other codes are ignored.
                if (code == 10000) {
                    MainCameraActivity.this.finish();
                }
            }
        });
        viewModel.getmNetWorkOperatorInfo().observe(this, new androidx.lifecycle.Observer<List<JSNetworkOperatorInfo>>() {
            @Override
            public void onChanged(List<JSNetworkOperatorInfo> jsNetworkOperatorInfos) {
                // Only the first operator's name is shown. An empty name leaves the previous text
                // in place.
                if (jsNetworkOperatorInfos == null || jsNetworkOperatorInfos.isEmpty()) {
                    return;
                }
                String name = jsNetworkOperatorInfos.get(0).getName();
                if (!TextUtils.isEmpty(name)) {
                    binding.tvNetworkOperator.setText(name);
                }

            }
        });
        viewModel.getpackageState().observe(this, pkgStatus -> {
            showPackageStatus(pkgStatus);
        });
    }

    private void devicePackageDialogTips() {
        ((MainActivityNewHomeNewBinding) binding).tvTitle.setText(getString(R.string.S0578));
        ((MainActivityNewHomeNewBinding) binding).clDueRemind.setVisibility(View.VISIBLE);
        ((MainActivityNewHomeNewBinding) binding).tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
        ((MainActivityNewHomeNewBinding) binding).tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));

    }




    private void updateLastSnap() {
        // Path is <VIDEO_LAST_SNAP_DIR>/<did>.jpg.
        String lastSnapPath = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDeviceBean.getDid() +  ".jpg";
        ABLogUtil.LOGI(TAG, lastSnapPath, false);
        // If the file is missing, or storing its path fails, the placeholder image is shown
        // instead.
        if (FileUtils.isFileExists(lastSnapPath)) {
            binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);

            try {
                ABDeviceNewWrapper.getInstance().updateLastSnap(mDeviceBean.getDid(), lastSnapPath);
            } catch (Exception e) {
                e.printStackTrace();

                binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);

            }
        } else {

            binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);

        }
    }

    private void updateDualLastSnap(String sub){
        // The suffix is appended directly to the did, e.g. "_double" gives <did>_double.jpg.
        String lastSnapPath = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDeviceBean.getDid() +    sub+".jpg";
        ABLogUtil.LOGI(TAG, lastSnapPath, false);
        if (FileUtils.isFileExists(lastSnapPath)) {

            try {
                // Only "_double" and "_three" are stored. Any other suffix is checked for a file
                // but not recorded, and a failure only prints the trace with no placeholder image.
                if (sub.equals("_double")) {
                    ABDeviceNewWrapper.getInstance().updateLastSnap1(mDeviceBean.getDid(), lastSnapPath);
                } else if (sub.equals("_three")) {
                    ABDeviceNewWrapper.getInstance().updateLastSnap2(mDeviceBean.getDid(), lastSnapPath);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * pictureStatus and photoStatus are only logged. photoStatus is read from the
     * SharedPreferences named by the device token and defaults to 0.
     */
    private void initDualData() {
        int pictureStatus = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
        int photoStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
        ABLogUtil.LOGE(TAG, "MainCameraNewFragment pictureStatus ====" + pictureStatus + " photoStatus===" + photoStatus, false, false);

        initCameraChannelValue(ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId));
    }
    /*
     * Live camera screen for a single device. It keeps the player running across permission prompts
     * and hand-offs to the live or SD-card player, and tears it down on every other pause.
     */


    /**
     * Sets the picture switch and the window titles for the selected channel. It only acts when
     * configs are loaded and the device has two or more cameras. Branches are checked in order and
     * the first match wins, so a 4-camera, 2-picture device gets the first branch and never
     * reaches the generic multi-camera one.
     */
    private void initCameraChannelValue(int currentPosition) {
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 2) {
            if (currentPosition == 0) {
                binding.vpPlayerCamera.getPlayerController().setPictureSwitch(0);
                binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(0);
                if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) {
                    //4摄2画面
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView4().setText(getString(R.string.S0453));
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                } else if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3)) {
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0453));
                } else if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                    binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                } else if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4) || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 3) {
                    //多摄窗口标题
                    boolean cameraFlash1 = ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) < 3;
                    boolean cameraFlash2 = ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) < 3;
                    boolean cameraFlash3 = ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) < 3;
                    boolean cameraFlash4 = ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) < 3;
                    binding.vpPlayerCamera.setWindowTitle(cameraFlash1, cameraFlash2, cameraFlash3, cameraFlash4);
                } else if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5) || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 4) {
                    //5摄控制
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                    binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                    binding.vpPlayerCamera.getTextView4().setText(getString(R.string.S0922));
                    binding.vpPlayerCamera.getTextView5().setText(getString(R.string.S1018));
                }
            } else if (currentPosition == 1) {
                if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3)) {
                    binding.vpPlayerCamera.getPlayerController().setPictureSwitch(1);
                    binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(1);
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0453));
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                    binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0453));
                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) >= 3) {
                    // The choice is stored per device, keyed by its token. A stored 0 (also the
                    // default) selects picture switch 1 with S0725 first; any other value keeps
                    // switch 0.
                    int threePhotographySwitchStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                    if (0 == threePhotographySwitchStatus) {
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

    @Override
    public void onResume() {
        super.onResume();
        setActivity(2, this);
        ABLogUtil.LOGI(TAG, "onResume mIsJumpLivePlayer : " + mIsJumpLivePlayer + "isCreate=" + isCreate, false);
        // A resume that follows the audio permission prompt skips all reconnect logic once.
        // onPause also returns early on this flag, so the stream is never stopped for the prompt.
        if (isPermissionsAudio) {
            isPermissionsAudio = false;
            return;
        }
        //添加websocket发送listen
        if (binding != null) {
            binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(mSendWebsocketListener);
        }
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
            if (mDeviceBean != null) {
                float zoomMul = ABDeviceStatusManager.getInstance().getZoomMul(mDeviceBean.getDeviceToken());
                // Texture scaling only starts above 4x, e.g. zoomMul 6 scales by 3.0, while the
                // slider always gets the raw value.
                if (zoomMul > 4f) {
                    binding.vpPlayerCamera.scaleTextureView(zoomMul - 4f + 1f);
                } else {
                    binding.vpPlayerCamera.scaleTextureView(1.0f);
                }
                binding.vrScale.setProgress(zoomMul);
            }
        }
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
            initDualData();
        }
        // The jump flags are consumed here and cleared below, so they only affect the first resume
        // after returning.
        if (mIsJumpLivePlayer) {
            itemConnectAndStart(deviceStatus);
        }
        if (mIsJumpSettingUpgradeForce && ARouterUtils.deviceUpgradeResult) {
            binding.vDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdateTips.setVisibility(View.GONE);
        }
        mIsJumpLivePlayer = false;
        mIsJumpSdcardPlayer = false;
        mIsJumpSettingUpgradeForce = false;
        setMetuStatus();
        // The first resume after creation is skipped, and so is one resume after a live timeout.
        // Any later resume reconnects only if live is not running and the due reminder is hidden.
        if (!isCreate) {
            //onCreate调用时屏蔽
            isCreate = true;
        } else if (isLiveTimeOut) {
            isLiveTimeOut = false;
        } else {
            if (binding != null && !binding.vpPlayerCamera.getPlayerController().isLiveStart() && !mIsJumpLivePlayer) {
                if (isCreate && binding.clDueRemind.getVisibility() == View.GONE) {
                    showPlayerLoading(getString(R.string.loading));
                    // The 500 ms delay is cancelled by resetPlayer, which clears all handler
                    // callbacks if the screen pauses first.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            itemConnectAndStart(deviceStatus);
                        }
                    }, 500);
                }
            }
        }
    }

    /**
     * Keeps both voice icons and the controller's mute state in step with mIsLiveSoundOpen, and is
     * re-applied on every resume.
     */
    private void setMetuStatus() {
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        if (!mIsLiveSoundOpen) {
            binding.ivNewVoiceOn.setImageResource(R.drawable.ic_voice_off_new);
            binding.ivNewVoiceOnTest.setImageResource(R.drawable.ic_voice_off_new);
            playerController.setIsMute(false);
        } else {
            binding.ivNewVoiceOn.setImageResource(R.drawable.ic_voice_on_new);
            binding.ivNewVoiceOnTest.setImageResource(R.drawable.ic_voice_on_new);
            playerController.setIsMute(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop ", false);
    }

    /**
     * Restores the default window titles when picture switch 1 was active. It is skipped while
     * handing off to the live player so that screen keeps its layout.
     */
    private void initDualPictureStatus() {
        if (devConfigs != null && binding != null && !mIsJumpLivePlayer) {
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                if (binding.vpPlayerCamera.getPlayerController().getPictureSwitch() ==  1) {
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    if (devConfigs != null &&( ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                    } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                    }
                    binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                }
            } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3 && binding.vpPlayerCamera.getPlayerController().getPictureSwitch() == 1) {
                binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ABLogUtil.LOGI(TAG,  "onPause", false);
        if (isPermissionsAudio) {
            return;
        }
        // Cancels the pending subscription so it cannot fire after the screen has paused.
        if (null != disposable3) {
            disposable3.dispose();
            disposable3 = null;
        }

        // Collapses the small snapshot preview so it is not still showing on return.
        if (binding.llSnapSmall.getVisibility() == View.VISIBLE) {
            isHideStatus = false;
            binding.llSnapSmall.setVisibility(View.GONE);
            binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
        }

        // Titles are restored before the player is reset, while the picture switch still holds its
        // live value.
        initDualPictureStatus();
        resetPlayer(false);
        showItemPlayIcon(true);

    }

    /**
     * Stops timers and picture switching, drops every queued handler task, and unsubscribes from
     * player events. bDestroy additionally pauses the local player; its exceptions are swallowed
     * so teardown continues.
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

        // The connection is left open when leaving for the live or SD-card player.
        if (binding.vpPlayerCamera.getPlayerController() != null && !mIsJumpLivePlayer && !mIsJumpSdcardPlayer) {
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            // While live video is shown, the stream is stopped and a last snapshot is saved. If
            // the last snapshot image is already visible, the player is just disconnected.
            if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                ABLogUtil.LOGI(TAG, "resetPlayer disconnect", false);
                if (playerController.isLiveStart()) {
                    FlavorAnalytics.onEvent(this, "mob_video_liveBroadcast_endPlay");
                }
                //停止时保存时间
                String stopTime = binding.cCameraRecordTimer.getText().toString().trim();
                // The timer text is read before the timer is stopped further down, e.g. "01:25"
                // splits into ["01", "25"].
                String[] split = stopTime.split(":");
                // Intercom is closed first. Talkback sound is restored and the snapshot is saved
                // whether closing succeeds or fails.
                if (playerController.isIntercomStart()) {
                    playerController.stopIntercom().observeOn(AndroidSchedulers.mainThread())
                            .as(RxLife.as(this))
                            .subscribe(closeTalkResult -> {
                                restoreTalkbackSoundState();
                                onPauseSaveSnap(playerController, bDestroy, split);
                            }, baseThrowable -> {
                                restoreTalkbackSoundState();
                                onPauseSaveSnap(playerController, bDestroy, split);
                            });
                } else {
                    onPauseSaveSnap(playerController, bDestroy, split);
                }

                String serial = "" + mDeviceBean.getDid();
                // The device id serves as the snapshot serial. With 2 pictures the "_double"
                // snapshot is refreshed; with 3 or more, "_double" and "_three" are.
                // Keep-screen-on is cleared on both success and error.
                binding.vpPlayerCamera.saveLastSnap(serial, deviceType).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(aBaseResponse -> {
                    ABLogUtil.LOGI(TAG, "saveVideoLastSnap " + aBaseResponse + " , position : " + aBaseResponse, false);
                    updateLastSnap();
                    if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) {
                        updateDualLastSnap("_double");
                    } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                        updateDualLastSnap("_double");
                        updateDualLastSnap("_three");
                    } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 3) {
                        updateDualLastSnap("_double");
                        updateDualLastSnap("_three");
                    }
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }, (Throwable throwable) -> getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
            } else {
                ABLogUtil.LOGI(TAG, " 222 resetPlayer disconnect bDestroy true " , false);
                // The saved snapshot paths are reset so they are not reused after this disconnect.
                binding.vpPlayerCamera.getPlayerController().disconnect(bDestroy).observeOn(AndroidSchedulers.mainThread()).subscribe();
                savePath = "";
                savePath1 = "";
                savePath2 = "";
                savePath3 = "";
                savePath4 = "";
            }
        }
        // Skipped only when handing off to the live player, so its recording timer and overlay
        // stay as they are.
        if (!mIsJumpLivePlayer) {
            binding.cCameraRecordTimer.stop();
            binding.gCameraRecord.setVisibility(View.GONE);
            showItemPlayIcon(true);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Takes a snapshot, then disconnects and deletes every recorded file when the play-time
     * counters are under the threshold. savePathArray needs at least three numeric strings, since
     * a non-numeric entry makes Integer.parseInt throw inside the callback.
     */
    private void onPauseSaveSnap(ABPlayerController controller, boolean bRelease, String[] savePathArray){
        controller.snapVideoImage().subscribe(new Consumer<Integer>(){
            public void accept(Integer integer) {
                ABLogUtil.LOGI(TAG, " 111 resetPlayer disconnect bDestroy true ", false);
                // The disconnect is issued only after the snapshot emits, so the frame is captured
                // before the stream is closed.
                controller.disconnect(bRelease).observeOn(AndroidSchedulers.mainThread()).subscribe();
                ABLogUtil.LOGI(TAG, " 111 resetPlayer delete savePath : " + savePath, false);
                // Snapshots taken within the first five seconds of playback are discarded
                if(!savePath.equals("")){
                    int playTime = Integer.parseInt(savePathArray[0]);
                    int playTimeOneHour = Integer.parseInt(savePathArray[1]);
                    int playTimeOneSec = Integer.parseInt(savePathArray[2]);
                    // Every path gets the same test, so either all recorded files are deleted or
                    // none are. For example, {"0","0","4"} deletes, while {"0","0","5"} and
                    // {"0","1","0"} keep.
                    if(playTime == 0 && playTimeOneHour == 0 && playTimeOneSec < 5){
                        File file =  new File(savePath);
                        file.delete();
                        ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                    }
                }
                if(!savePath1.equals("")){
                    int playTime = Integer.parseInt(savePathArray[0]);
                    int playTimeOneHour = Integer.parseInt(savePathArray[1]);
                    int playTimeOneSec = Integer.parseInt(savePathArray[2]);
                    if(playTime == 0 && playTimeOneHour == 0 && playTimeOneSec < 5){
                        File file =  new File(savePath1);
                        file.delete();
                        ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath1, false);
                    }
                }
                if(!savePath2.equals("")){
                    int playTime = Integer.parseInt(savePathArray[0]);
                    int playTimeOneHour = Integer.parseInt(savePathArray[1]);
                    int playTimeOneSec = Integer.parseInt(savePathArray[2]);
                    if(playTime == 0 && playTimeOneHour == 0 && playTimeOneSec < 5){
                        File file =  new File(savePath2);
                        file.delete();
                        ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath2, false);
                    }
                }
                if(!savePath3.equals("")){
                    int playTime = Integer.parseInt(savePathArray[0]);
                    int playTimeOneHour = Integer.parseInt(savePathArray[1]);
                    int playTimeOneSec = Integer.parseInt(savePathArray[2]);
                    if(playTime == 0 && playTimeOneHour == 0 && playTimeOneSec < 5){
                        File file =  new File(savePath3);
                        file.delete();
                        ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath3, false);
                    }
                }
                if(!savePath4.equals("")){
                    int playTime = Integer.parseInt(savePathArray[0]);
                    int playTimeOneHour = Integer.parseInt(savePathArray[1]);
                    int playTimeOneSec = Integer.parseInt(savePathArray[2]);
                    if(playTime == 0 && playTimeOneHour == 0 && playTimeOneSec < 5){
                        File file =  new File(savePath4);
                        file.delete();
                        ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath4, false);
                    }
                }
                // Clearing every slot stops a later snapshot callback from deleting these files
                // again.
                savePath = "";
                savePath1 = "";
                savePath2 = "";
                savePath3 = "";
                savePath4 = "";
            }
        });
    }

    @Override
    public void onDestroy() {
        removeActivity(2, this);
        TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);
        // Without a binding there is no player controller to detach, so only a log line is
        // written.
        if(null != binding)
            binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(null);
        else ABLogUtil.LOGI(TAG, "getPlayerController is null by sam", false);

        //删除所有消息
        mHandler.removeCallbacksAndMessages(null);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Each subscription is disposed and then nulled, so a second pass skips it. A null field
        // means there is nothing to dispose.
        if(disposable != null) disposable.dispose();
        disposable = null;
        if(disposable1 != null) disposable1.dispose();
        disposable1 = null;
        if(disposable2 != null) disposable2.dispose();
        disposable2 = null;
        if(disposable3 != null) disposable3.dispose();
        disposable3 = null;
        if(disposable4 != null) disposable4.dispose();
        disposable4 = null;

        ABLogUtil.LOGI(TAG, "onDestroy ", false);
        // This activity's own cleanup runs before super.onDestroy().
        super.onDestroy();
    }

    /**
     * Wires every clickable view to this activity's onClick, then sets up the zoom ruler, player
     * gestures, direction pads and pet tabs.
     */
    private void initClickListener() {
        binding.llRecordRock.setOnClickListener(this);
        binding.llCameraPlay.setOnClickListener(this);
        binding.ivFullScreen.setOnClickListener(this);
        binding.ivFullScreen1.setOnClickListener(this);
        binding.llDefinition.setOnClickListener(this);
        binding.llDefinition1.setOnClickListener(this);
        binding.ivNewVoiceOn.setOnClickListener(this);
        binding.ivNewVoiceOnTest.setOnClickListener(this);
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
        binding.ivMainTopLeftIcon.setOnClickListener(this);
        binding.ivHdr.setOnClickListener(this);
        binding.tvHdr.setOnClickListener(this);
        binding.tvHdr2.setOnClickListener(this);
        binding.ivBlack.setOnClickListener(this);
        binding.tvBlack.setOnClickListener(this);
        binding.tvBlack2.setOnClickListener(this);
        binding.ivColor.setOnClickListener(this);
        binding.tvColor.setOnClickListener(this);
        binding.tvColor2.setOnClickListener(this);
        binding.tvDone.setOnClickListener(this);
        binding.tv0.setOnClickListener(this);
        binding.tv1.setOnClickListener(this);
        binding.tv2.setOnClickListener(this);
        binding.tv3.setOnClickListener(this);
        binding.tv4.setOnClickListener(this);
        binding.ivReset.setOnClickListener(this);
        binding.acivSetting.setOnClickListener(this);
        binding.acivShare.setOnClickListener(this);
        binding.clCloudService.setOnClickListener(this);
        binding.clRechargeService.setOnClickListener(this);
        binding.clEventService.setOnClickListener(this);
        binding.clPlaybackService.setOnClickListener(this);
        binding.clAiService.setOnClickListener(this);
        binding.clFeature.setOnClickListener(this);
        binding.llHdView.setOnClickListener(this);
        binding.llHdView1.setOnClickListener(this);
        binding.llFhdView.setOnClickListener(this);
        binding.llFhdView1.setOnClickListener(this);
        binding.ivScreenStatus.setOnClickListener(this);
        binding.ivScreenStatus1.setOnClickListener(this);

        binding.aivPetLight.setOnClickListener(this);
        binding.clPetThrowFood.setOnClickListener(this);
        binding.clPetShareFood.setOnClickListener(this);
        binding.clPetOneKeyThrowFood.setOnClickListener(this);
        binding.clPetAi.setOnClickListener(this);
        binding.clPetPlay.setOnClickListener(this);
        binding.ivCloseTips.setOnClickListener(this);

        // Zoom ruler callback. Zoom is clamped to at least 1x and stored per device token whenever
        // a device is bound. Up to 4x it goes to the device. The device zoom request is sent only
        // once, when the ruler crosses above 4 from below.
        binding.vrScale.setProgressCallBack(new VerticalRulerView.onProgressCallBack() {
            // Previous progress, starting at 1x, so the first move past 4 always sends the capped
            // device zoom.
            float proPre = 1.0f;
            @Override
            public void progressCallback(int state, float progress) {
                // Values below 1 are raised to 1, so both the device and the label never see less
                // than 1x.
                if (progress <= 1) {
                    progress = 1;
                }
                if (mDeviceBean!= null)
                    ABDeviceStatusManager.getInstance().putZoomMul(mDeviceBean.getDeviceToken(), progress);
                if (progress > 4){
                    // Only on the upward crossing; while dragging above 4 no further device
                    // commands are sent.
                    if (proPre < 4) {
                        sendP2pZoom(960, 540, 4, true, 2);
                    }
                    // beyond 4x the device zoom is capped and the texture view is scaled locally
                    float currentZoom = progress - 4 + 1;
                    binding.vpPlayerCamera.scaleTextureView(currentZoom);
                }else {
                    // Exactly 4 also lands here, as a device zoom with the local flag off.
                    sendP2pZoom(960, 540, progress, false, 2);
                }
                // Coming back below 4 resets the local texture scale so it does not stack on the
                // device zoom.
                if (proPre >= 4 && progress < 4){
                    binding.vpPlayerCamera.scaleTextureView(1);
                }
                ABLogUtil.LOGI("set", "set onScale1" + progress, false);
                binding.tvMul.setText(String.format("%.1fX", progress));
                // State 0 means dragging, so the label shows and the touch flag is set. State 1
                // means release, so the label hides and the controller is toggled back. Other
                // states only update the zoom.
                if (state == 0) {
                    rockviewOnTouching = true;
                    binding.tvMul.setVisibility(View.VISIBLE);
                } else if (state == 1) {
                    binding.tvMul.setVisibility(View.GONE);
                    rockviewOnTouching = false;
                    toggleController(true);
                }
                // Must stay last: the crossing checks above compare against the value from the
                // previous callback.
                proPre = progress;
            }
        });
        binding.vpPlayerCamera.setDoubleClickListener(() -> {
            // Opens the full player only while live video is running and no jump is already under
            // way.
            if (!mIsJumpLivePlayer && binding.vpPlayerCamera.getPlayerController().isLiveStart()) {
                JumpCameraPlayActiviyt();
            }
        });
        binding.vpPlayerCamera.setOnPictureSwitchListener(new ABVideoThreePicturePlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int status) {
                pictureSwitchStatus = status;
                ABLogUtil.LOGI(TAG, "MainCameraNewFragment pictureSwitchStatus===" + pictureSwitchStatus, false);
                if (pictureSwitchStatus == 0) {
                    // Three cameras, or two cameras with three pictures, use the three-view
                    // labels. Two cameras with any other picture count use the two-view labels.
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 ||
                            (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                        binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                        binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                    } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                        binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0453));
                    }
                } else if (pictureSwitchStatus == 1) {
                    if (devConfigs != null) {
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 ||
                                (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                            // In status 1 the focusing indicators are hidden before relabelling.
                            if(binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE){
                                binding.vpPlayerCamera.setFocusingVisibility(false);
                            }
                            if (binding.vpPlayerCamera.getIvFocusing1().getVisibility() == View.VISIBLE){
                                binding.vpPlayerCamera.setFocusing1Visibility(false);
                            }
                            binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0453));
                            binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                            binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                            if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE) {
                                binding.vpPlayerCamera.setFocusingVisibility(false);
                            }
                            binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0500));
                            binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0500));
                            binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0453));
                        }
                    }
                }
            }
        });
        binding.vpPlayerCamera.setonAngleChangeListener(new ABVideoThreePicturePlayer.OnAngleChangeListener() {
            @Override
            public void onStart() {
                rockviewOnTouching = true;
                canSendOrientation = true;
            }

            @Override
            public void angle(double angle, int camera) {
                // The angle is recorded on every call, but only the first call after onStart
                // schedules a command.
                mAngle = angle;
                if (canSendOrientation) {
                    canSendOrientation = false;
                    // The delay is overridden from the typed value only when this preference is
                    // set. Otherwise the last stored sleepTime is used, 0 at first.
                    if (SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING, false)) {
                        try {
                            sleepTime = Integer.parseInt(binding.etTime.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            // keep the previous delay when the entered value is not a number
                        }
                    }
                    // Even with a delay of 0 the command runs later on the handler's looper, not
                    // inside this callback.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (this) {
                                timeKeepingSendCommand(camera);
                            }
                        }
                    }, sleepTime);
                }
            }

            @Override
            public void onFinish() {
                rockviewOnTouching = false;
                // Only devices that support driving direction get command 35 on release, and only
                // they get the delayed sound restore.
                if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                    sendTocoLinkCommand(35, false);
                    // After 3 s, live sound is reopened if it is closed and isRecoverMute is set.
                    // Observable.timer emits on an RxJava scheduler thread, so accept does not run
                    // on the main thread and posts the sound change there.
                    disposable1 = Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            runOnUiThread(() -> {
                                if (!mIsLiveSoundOpen && isRecoverMute) {
                                    setLiveSoundOpen(true);
                                }
                            });
                            // The subscription disposes itself once it has fired and clears the
                            // field.
                            if (disposable1 != null) {
                                disposable1.dispose();
                            }
                            disposable1 = null;
                        }
                    });
                }
            }
        });
        // Returning true consumes the whole gesture, so the later ACTION_UP also reaches this
        // listener. Only DOWN and UP are handled.
        binding.ivDirectionTop.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    // Code 0 is up and 1 is down for this pad. The dual pads below use a different
                    // mapping.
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
            int action = event.getAction();
            switch (action) {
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
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    binding.vpPlayerCamera.getLinTop().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));
                    // Dual-camera pad codes are top 1, bottom 0, left 2 and right 3. The pressed
                    // background is swapped in on DOWN and restored on UP.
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
            int action = event.getAction();
            switch (action) {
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
            int action = event.getAction();
            switch (action) {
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
            int action = event.getAction();
            switch (action) {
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
            public void onClickTextureCallBack(int x, int y, boolean isBangleScreen) {
                // In bangle-screen mode a tap becomes a tracking point. Otherwise it only shows or
                // hides the player controls.
                if (isBangleScreen) {
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        sendTrackXY(x, y);
                    } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 ||
                            (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                        // On three-view layouts x is scaled by 0.625 and truncated before sending,
                        // e.g. a tap at x=800 sends 500. y is passed unchanged.
                        int xx = (int) (x * 0.625);
                        sendTrackXY(xx, y);
                    }
                } else {
                    setControlsPlayerReveal();
                }
            }
        });

        // Two columns for the pet music and movement list.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.abPetMusicMovement.setLayoutManager(manager);
        binding.mYPKTabLayoutView.addTabSelectedListener(new OnTabClickListener() {
            @Override
            public void tabSelectedListener(int position) {
                switch (position){
                    case 0:
                        // Tab 0 loads music only when its adapter exists and the device supports
                        // pet music. Tab 1 needs only its adapter. Other tabs do nothing.
                        if (musicMovementAdapter != null && devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                            initMusicData();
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
     *  向设备发送 缩放命令
     */

    private void sendP2pZoom(final int x, final int y, float oitmZoom, boolean isNow, int oitmZoomType) {
        //节流
        long curTime = System.currentTimeMillis();
        // Throttles to one command per 100 ms unless isNow forces it. mLastSendTime is updated
        // even when the connection check below then drops the command.
        if (!isNow && curTime - mLastSendTime < 100)
            return;
        mLastSendTime = curTime;
        // Coordinates are capped at 1920x1080; only the upper bound is limited here.
        int actualX = x > 1920 ? 1920 : x;
        int actualY = y > 1080 ? 1080 : y;
        int ActualZoom = 0;
        // A zoom of exactly 0xffff (65535.0f) is passed through unscaled as a marker value. Any
        // other zoom is sent in hundredths, so 1.5f becomes 150 and 2.25f becomes 225.
        if (Float.compare(oitmZoom, 0xffff) == 0) {
            ActualZoom = 0xffff;
        } else {
            ActualZoom = (int) (oitmZoom * 100);
        }
        // The command map is shared between calls, so it is cleared to keep keys from an earlier
        // command out of this message.
        mCommandMap.clear();
        // Packs both coordinates into one int, x in the low 16 bits and y in the high 16 bits. For
        // example, x=960 and y=540 give 960 | (540 << 16) = 35390400.
        mCommandMap.put("zoom_coord", ((actualX & 0xffff) | ((actualY & 0xffff) << 16)));
        mCommandMap.put("zoom_mul", ActualZoom);
        mCommandMap.put("zoom_type", oitmZoomType);
        String msg = gson.toJson(mCommandMap);
        ABPlayerController abPlayerController = ABPlayer.getABPlayerController(mDid);
        // The command is sent only while the connect status is 2; otherwise it is dropped without
        // retry. Sending runs on a pool thread, not the main thread, as message type 16.
        if (abPlayerController.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(() -> abPlayerController.sendP2pMessage(msg, 16));
        }
    }


    /**
     * The first tab is added only when devConfigs is present and supports playing music; the
     * second tab is always present.
     */
    public void initPetTab() {
        List<String> tabList = new ArrayList<>();
        if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
            tabList.add(getString(R.string.S0955));
        }
        tabList.add(getString(R.string.S0956));
        binding.mYPKTabLayoutView.setTabTextList(tabList);
    }


    private void timeKeepingDualSendCommand(int angle) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand" + " + OnTouching=" + rockviewOnTouching, false);
        // Angles 0 and 1 map to command 23 (true/false), and angles 2 and 3 map to command 22
        // (true/false).
        if (angle == 0)
            sendTocoLinkCommand(23, true);
        else if (angle == 1)
            sendTocoLinkCommand(23, false);
        else if (angle == 2) {
            sendTocoLinkCommand(22, true);
        } else if (angle == 3)
            sendTocoLinkCommand(22, false);
        // Re-posts itself every 300 ms for as long as rockviewOnTouching is still true when the
        // delay ends. Clearing that flag is what stops the repeat. Angles other than 0 to 3 send
        // nothing but still reschedule.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this){
                    if (rockviewOnTouching) {
                        timeKeepingDualSendCommand(angle);
                    }
                }
            }
        }, 300);
    }


    private void timeKeepingSendDirectionCommand(int angle) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand" + " + OnTouching=" + rockviewOnTouching, false);
        if (angle == 0)
            sendWebSocketDirectionCommand(23, true);
        else if (angle == 1)
            sendWebSocketDirectionCommand(23, false);
        else if (angle == 2) {
            sendWebSocketDirectionCommand(22, true);
        } else if (angle == 3)
            sendWebSocketDirectionCommand(22, false);
        // Same 300 ms repeat as the dual version, but sent through the WebSocket direction
        // command; it also stops only when rockviewOnTouching is false.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this){
                    if (rockviewOnTouching) {
                        timeKeepingSendDirectionCommand(angle);
                    }
                }
            }
        }, 300);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGI(TAG, "maifragment onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode, false);
        // A result with no Intent is ignored entirely, including a live timeout result.
        if (data == null) {
            return;
        }
        /**
         * 直播
         */
        if (requestCode == 111) {
            //直播超时
            if (resultCode == 113) {
                // Flags are set before stopping playback, so the countdown and the teardown see
                // the timed-out, not-jumped state.
                isLiveTimeOut = true;
                mIsJumpLivePlayer = false;
                startCountdown();
                stopLivePlay(true);
                showPlayerLoading(getString(R.string.disconnecting));
            }
            // 从直播界面返回
            else if (resultCode == 111) {
                boolean isMute = data.getBooleanExtra("index_play_mute", false);
                ABLogUtil.LOGI(TAG, "onActivityResult isMute : " + isMute + " , mIsLiveSoundOpen : " + mIsLiveSoundOpen
                        + " , player is local record : " + binding.vpPlayerCamera.getPlayerController().isLocalRecStart(), false);
                // A true value of this extra is shown with the voice-on icon below.
                mIsLiveSoundOpen = isMute;
                binding.vpPlayerCamera.getPlayerController().setIsMute(isMute);
                if (isMute) {
                    binding.ivNewVoiceOn.setImageResource(R.drawable.ic_voice_on_new);
                    binding.ivNewVoiceOnTest.setImageResource(R.drawable.ic_voice_on_new);

                } else {
                    binding.ivNewVoiceOn.setImageResource(R.drawable.ic_voice_off_new);
                    binding.ivNewVoiceOnTest.setImageResource(R.drawable.ic_voice_off_new);
                }
                if (devConfigs != null) {
                    // && binds tighter than ||, so the second branch means (4 cameras and 3
                    // pictures) or (5 cameras and 4 pictures). Only the 4/2 layout restores the
                    // second zoom group; the others restore group 0 only.
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 &&
                            ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) {
                        groupZoom0 = data.getFloatExtra("DEVICE_UI_ZOOM_0", 1.0f);
                        groupZoom1 = data.getFloatExtra("DEVICE_UI_ZOOM_1", 1.0f);
                        deviceGroupZoom0 = data.getFloatExtra("DEVICE_ZOOM_0", 1.0f);
                        binding.vpPlayerCamera.getCameraZoomView().updateUIZoomValue(groupZoom0);
                        binding.vpPlayerCamera.getCameraZoomView2().updateUIZoomValue(groupZoom1);
                        binding.vpPlayerCamera.getVerticalSlideBar().setValue(groupZoom0, false);
                        binding.vpPlayerCamera.getVerticalSlideBar2().setValue(groupZoom1, false);
                    } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 &&
                            ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3 ||
                            ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 &&
                                    ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
                        groupZoom0 = data.getFloatExtra("DEVICE_UI_ZOOM_0", 1.0f);
                        deviceGroupZoom0 = data.getFloatExtra("DEVICE_ZOOM_0", 1.0f);
                        binding.vpPlayerCamera.getCameraZoomView().updateUIZoomValue(groupZoom0);
                        binding.vpPlayerCamera.getVerticalSlideBar().setValue(groupZoom0, false);
                    }
                }

                boolean isHighDef = data.getBooleanExtra("DEVICE_DEFINITION", false);
                // Resolution 3 is stored for high definition and 2 otherwise; this requires
                // mDeviceBean to be set.
                mDeviceBean.getDeviceConfBean().setResolution(isHighDef ? 3 : 2);
                updateResolutionValue(isHighDef);

                // Brings the intercom UI in line with whatever state the player controller is in
                // after returning from the live screen.
                if (binding.vpPlayerCamera.getPlayerController().isIntercomStart()) {
                    // 对讲中
                    setCameraIntercom(false, true);
                } else {
                    // 停止对讲
                    setCameraIntercom(false, false);
                }

                // 查看录制状态，保存路径
                if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                    // 正在录制
                    savePath = data.getStringExtra("index_play_record_path");
                    binding.gCameraRecord.setVisibility(View.VISIBLE);
                    binding.ivVideo.setImageResource(R.drawable.ic_record_new_ing);
                    binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed2));
                    binding.tvVideo.setText(getString(R.string.live_record_ing));
                    try {
                        // If the live screen sent no base, the timer counts from now. Failures
                        // while restoring the timer are logged and leave the other record UI as
                        // already set.
                        binding.cCameraRecordTimer.setBase(data.getLongExtra("index_play_record_base", SystemClock.elapsedRealtime()));
                        binding.cCameraRecordTimer.setFormat(data.getStringExtra("INDEX_PLAY_RECORD_TIME"));
                        binding.cCameraRecordTimer.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // 未录制
                    binding.cCameraRecordTimer.stop();
                    binding.gCameraRecord.setVisibility(View.GONE);
                    binding.ivVideo.setImageResource(R.drawable.ic_record_new);
                    binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color2));
                    binding.tvVideo.setText(getString(R.string.main_record));
                }
            }
        }
    }

    /**
     * Both the plain and the "1" copies of the definition views are updated together so the two
     * panels show the same selection.
     */
    private void updateResolutionValue(boolean isHighDef) {
        binding.tvDefinition.setText(getString(isHighDef ? R.string.jaso_live_fhd_color : R.string.HD));
        binding.tvDefinition1.setText(getString(isHighDef ? R.string.jaso_live_fhd_color : R.string.HD));

        if (isHighDef) {
            binding.llFhdView.setSelected(true);
            binding.llHdView.setSelected(false);
            binding.llFhdView1.setSelected(true);
            binding.llHdView1.setSelected(false);
            binding.ivFhdView.setVisibility(View.VISIBLE);
            binding.ivHdView.setVisibility(View.GONE);
            binding.tvHdView.setTextColor(getResources().getColor(R.color.C0009));
            binding.tvFhdView.setTextColor(getResources().getColor(R.color.black_color));
            binding.ivFhdView1.setVisibility(View.VISIBLE);
            binding.ivHdView1.setVisibility(View.GONE);
            binding.tvHdView1.setTextColor(getResources().getColor(R.color.C0009));
            binding.tvFhdView1.setTextColor(getResources().getColor(R.color.black_color));
            binding.tvHdView.setTextColor(getResources().getColor(R.color.C0009));
            binding.tvFhdView.setTextColor(getResources().getColor(R.color.black_color));
        } else {
            binding.llFhdView.setSelected(false);
            binding.llHdView.setSelected(true);
            binding.ivFhdView.setVisibility(View.GONE);
            binding.ivHdView.setVisibility(View.VISIBLE);
            binding.llFhdView1.setSelected(false);
            binding.llHdView1.setSelected(true);
            binding.ivFhdView1.setVisibility(View.GONE);
            binding.ivHdView1.setVisibility(View.VISIBLE);
            binding.tvHdView1.setTextColor(getResources().getColor(R.color.black_color));
            binding.tvFhdView1.setTextColor(getResources().getColor(R.color.C0009));
            binding.tvHdView.setTextColor(getResources().getColor(R.color.black_color));
            binding.tvFhdView.setTextColor(getResources().getColor(R.color.C0009));
        }
    }

    /**
     * Tears down live playback. When no last snapshot is showing, the intercom is stopped first
     * and this method is then re-entered. Otherwise the last frame is saved before disconnecting.
     */
    private void stopLivePlay(boolean showPlayIcon) {
        stopCountDownTimer();

        initDualPictureStatus();

        if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            if (playerController.isLiveStart()) {
                FlavorAnalytics.onEvent(this, "mob_video_liveBroadcast_endPlay");
            }
            //对讲
            if (playerController.isIntercomStart()) {
                // Success and error run the same steps, so teardown continues even if stopping the
                // intercom fails.
                playerController.stopIntercom()
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(RxLife.as(this))
                        .subscribe(integer -> {
                            restoreTalkbackSoundState();
                            stopLivePlay(true);
                            showPlayerLoading(getString(R.string.disconnecting));
                        }, error -> {
                            restoreTalkbackSoundState();
                            stopLivePlay(true);
                            showPlayerLoading(getString(R.string.disconnecting));
                        });
            } else {
                // Local recording is stopped before the last frame is saved and the connection is
                // closed.
                stopLocalRec(false);
                String did = "" + mDeviceBean.getDid();
                binding.vpPlayerCamera.saveLastSnap(did, deviceType)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(RxLife.as(this))
                        .subscribe(position -> {
                            ABLogUtil.LOGI(TAG, "saveVideoLastSnap==== " + position + " , position : " + position, false);
                            binding.vpPlayerCamera.getPlayerController().disconnect(false)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer -> {
                                        ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                                        updateLastSnap();
                                        // Two pictures refresh the "_double" snapshot, and three
                                        // or more also refresh "_three".
                                        if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) {
                                            updateDualLastSnap("_double");
                                        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                            updateDualLastSnap("_double");
                                            updateDualLastSnap("_three");
                                        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 3) {
                                            updateDualLastSnap("_double");
                                            updateDualLastSnap("_three");
                                        }
                                        showItemPlayIcon(showPlayIcon);
                                        // The keep-screen-on flag is cleared only after the
                                        // disconnect emits.
                                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    });
                        }, throwable -> {
                            ABLogUtil.LOGI(TAG, "saveVideoLastSnap error : " + throwable.getMessage(), false);
                            binding.vpPlayerCamera.getPlayerController().disconnect(false)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer -> {
                                        ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                                        showItemPlayIcon(showPlayIcon);
                                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    });
                        });
            }
        } else {
            // With a snapshot already showing, only a connection in status 1 or 2 is closed.
            int connectStatus = binding.vpPlayerCamera.getPlayerController().getConnectStatus();
            if (connectStatus == 2 || connectStatus == 1) {
                binding.vpPlayerCamera.getPlayerController().disconnect(false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                            showItemPlayIcon(showPlayIcon);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        });
            }
        }
    }

    /**
     * True only for PERMISSION_DENIED.
     */
    private static boolean lacksPermission(Context context, String permissionName) {
        return ContextCompat.checkSelfPermission(context, permissionName) == PackageManager.PERMISSION_DENIED;
    }
    /*
     * Live camera screen. A single onClick dispatches every clickable view by id. Many controls exist
     * twice (for example ll_hd_view and ll_hd_view1), and both copies are kept in the same state.
     */



    /**
     * view事件监听
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {

        // Live play is stopped with true, then the disconnecting message is shown over the player.
        if (view.getId() == R.id.ll_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        } else if (view.getId() == R.id.tv_device_update) {
            // The flag is set before finish() so it already holds when this activity is torn down.
            mIsJumpSettingUpgradeForce = true;
            String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance().build("/setting/ABSettingNewFirmwareUpdateDeviceActivity")
                    .withString("SETTING_DEVICE_INFO", deviceInfo)
                    .navigation();
            finish();

        } else if (view.getId() == R.id.vp_player_camera) {
            setControlsPlayerReveal();

        } else if (view.getId() == R.id.iv_new_voice_on || view.getId() == R.id.iv_new_voice_on_test) {
            ABPlayerController abPlayerController = binding.vpPlayerCamera.getPlayerController();
            // The player's mute state, mIsLiveSoundOpen, isRecoverMute and both voice icons always
            // change together in one step. Both icon views always get the same image.
            if (abPlayerController.getIsMute()) {
                FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePortraitScreen_VolumeClose");
                mIsLiveSoundOpen = false;
                isRecoverMute = false;
                binding.ivNewVoiceOn.setImageResource(R.drawable.ic_voice_off_new);
                binding.ivNewVoiceOnTest.setImageResource(R.drawable.ic_voice_off_new);
                abPlayerController.setIsMute(false);
            } else {
                FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePortraitScreen_volumeOpen");
                mIsLiveSoundOpen = true;
                isRecoverMute = true;
                binding.ivNewVoiceOn.setImageResource(R.drawable.ic_voice_on_new);
                binding.ivNewVoiceOnTest.setImageResource(R.drawable.ic_voice_on_new);
                abPlayerController.setIsMute(true);
            }

        } else if (view.getId() == R.id.iv_camera_cloud_mute) {
            // The music stream volume is saved before it is set to 0, and written back when cloud
            // mute is turned off. Flags 0 change the volume without showing the system volume UI.
            mIsCloudMute = !mIsCloudMute;
            if (mIsCloudMute) {
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
            }

        } else if (view.getId() == R.id.ll_record_rock) {
            // Multi-camera devices open rock control here. A single camera, or devConfigs not yet
            // loaded, goes to video playback instead.
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                // Rock control requires role 1 or isPerm; anyone else only gets a toast.
                if (mDeviceBean.getRole() == 1 || isPerm) {
                    boolean rockVisibility1 = false;
                    boolean rockVisibility2 = false;
                    boolean rockVisibility3 = false;
                    boolean rockVisibility4 = false;

                    // The rock panel path is taken only when all three rock camera values are at
                    // least 3. Otherwise each camera gets its own overlay on the player.
                    if (ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) >= 3 && ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) >= 3 && ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) >= 3) {
                        FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePortraitScreen_holderAction");
                        // Posted to the rock view's queue so it runs after the visibility changes
                        // below. Only direction values 1 and 2, without rotation mode, change the
                        // view; any other value leaves its direction as it was.
                        binding.rockView.post(new Runnable() {
                            @Override
                            public void run() {

                                if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                                    binding.rockView.setDirection(1);
                                    binding.rockView.postInvalidate();

                                } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                                    binding.rockView.setDirection(2);
                                    binding.rockView.postInvalidate();
                                }
                            }
                        });
                        // With three pictures and the stored switch status still 0 (the default
                        // when unset for this device token), the first feature with id 4 that is
                        // off is switched on. Only that item is redrawn, and split screen is
                        // toggled.
                        if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                            // Preferences are scoped by device token, so each device keeps its own
                            // switch status.
                            boolean switchStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0) == 0;
                            if (switchStatus) {
                                List<DeviceControlFeatureBean> data = mAdapter.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    DeviceControlFeatureBean bean = data.get(i);
                                    if (bean.getFeatureId() == 4 && !bean.isFeatureStatus()) {
                                        ABToast.showLong(getString(R.string.S0798));
                                        data.get(i).setFeatureStatus(true);
                                        mAdapter.notifyItemChanged(i);
                                        break;
                                    }
                                }
                                cameraToggleSplitScreen();
                            }

                        }
                        // When the control grid is showing, it is swapped for the rock panel.
                        // Otherwise the rock panel is shown or hidden depending on
                        // isBottomViewVisibilit.
                        if (binding.recyclerviewControl.getVisibility() == View.VISIBLE) {
                            // The scroll is posted so it runs after the visibility changes made in
                            // this branch.
                            binding.nesCloud.post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.nesCloud.smoothScrollTo(0, 0);
                                }
                            });
                            if (binding.clControlView.getVisibility() == View.GONE) {
                                binding.clControlView.setVisibility(View.VISIBLE);
                            }
                            animateBackToTop(0);

                            binding.rlRockview.setVisibility(View.VISIBLE);
                            binding.tvExitRock.setVisibility(View.VISIBLE);
                            binding.clControlView.bringToFront();
                            binding.llBottomView.bringToFront();
                            binding.recyclerviewControl.setVisibility(View.GONE);

                        } else {
                            if (!isBottomViewVisibilit) {
                                binding.nesCloud.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.nesCloud.smoothScrollTo(0, 0);

                                    }
                                });

                                if (binding.clControlView.getVisibility() == View.GONE) {
                                    binding.clControlView.setVisibility(View.VISIBLE);
                                }
                                animateBackToTop(0);

                                binding.clControlView.bringToFront();
                                binding.llBottomView.bringToFront();
                                binding.rlRockview.setVisibility(View.VISIBLE);
                                binding.tvExitRock.setVisibility(View.VISIBLE);
                            } else {

                                animateToBottom(binding.clControlView.getHeight());

                                binding.rlRockview.setVisibility(View.GONE);
                                binding.tvExitRock.setVisibility(View.GONE);

                            }
                        }
                        // Opening rock control always clears the selected look of the "more"
                        // button.
                        if (binding.ivMore.isSelected()) {
                            binding.ivMore.setSelected(false);
                            binding.ivMore.setImageResource(R.drawable.ic_more_new);
                            binding.tvMore.setTextColor(getResources().getColor(R.color.black_color2));
                            binding.tvMore.setText(getString(R.string.download_more));
                        }


                    } else {
                        // Split view is switched on unless both screen-status icons are already
                        // selected.
                        if (!binding.ivScreenStatus.isSelected() || !binding.ivScreenStatus1.isSelected()) {
                            switchWindowStatus(true);
                        }
                        // Each overlay flag turns on when its config value is below 3. For
                        // example, getRockCamera1 returning 2 makes rockVisibility2 true.
                        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) < 3) {
                            rockVisibility1 = true;
                        }
                        if (ABConfigConstant.getRockCamera1(devConfigs, customDevConfigId) < 3) {
                            rockVisibility2 = true;
                        }
                        if (ABConfigConstant.getRockCamera2(devConfigs, customDevConfigId) < 3) {
                            rockVisibility3 = true;
                        }
                        if (ABConfigConstant.getRockCamera3(devConfigs, customDevConfigId) < 3) {
                            rockVisibility4 = true;
                        }
                        // The selection is read before setRockStatus runs. Overlays are shown when
                        // rock mode was off before this tap, and all hidden when it was on.
                        boolean selected = binding.llRecordRock.isSelected();
                        setRockStatus(selected);
                        if (!selected) {
                            binding.vpPlayerCamera.setRockVisibility(rockVisibility1, rockVisibility2, rockVisibility3, rockVisibility4);
                        } else {
                            binding.vpPlayerCamera.setRockVisibility(false, false, false, false);
                        }

                    }
                } else {
                    ABToast.showLong(getString(R.string.S1114));
                }

            } else {
                goToRecordVideo();
            }

        } else if (view.getId() == R.id.ll_camera_play) {
            // A pending compulsory upgrade replaces play with the firmware upgrade flow.
            if (isCompulsionUpgrade) {
                getOtaFirmwareUpgrade();
            } else {

                int networkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
                // Only network types 3 and 4 start the connection. Any other type shows the play
                // error with code -3004001 appended to the message.
                if (networkType == 3 || networkType == 4) {
                    itemConnectAndStart(deviceStatus);
                } else {
                    networkError(this.getString(R.string.S0936) + "((-3004001))", getString(R.string.main_p2p_play_error));
                }
            }
        } else if (view.getId() == R.id.iv_full_screen || view.getId() == R.id.iv_full_screen1) {
            FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePortraitScreen_portraitSwitchLandscape");
            JumpCameraPlayActiviyt();
        } else if (view.getId() == R.id.ll_hd_view || view.getId() == R.id.ll_hd_view1) {
            // Acts only when the FHD option is currently selected, so tapping the already selected
            // HD option does nothing. Once the device confirms, the resolution is saved as 2.
            if (binding.llFhdView.isSelected() || binding.llFhdView1.isSelected()) {
                // 选中效果切换
                binding.clResolutionView.setVisibility(View.GONE);
                binding.clResolutionView1.setVisibility(View.GONE);
                binding.llHdView.setSelected(true);
                binding.llHdView1.setSelected(true);
                binding.llFhdView.setSelected(false);
                binding.llFhdView1.setSelected(false);
                binding.ivHdView.setVisibility(View.VISIBLE);
                binding.ivFhdView.setVisibility(View.GONE);
                binding.ivHdView1.setVisibility(View.VISIBLE);
                binding.ivFhdView1.setVisibility(View.GONE);
                binding.tvHdView1.setTextColor(getResources().getColor(R.color.black_color));
                binding.tvFhdView1.setTextColor(getResources().getColor(R.color.C0009));
                binding.tvHdView.setTextColor(getResources().getColor(R.color.black_color));
                binding.tvFhdView.setTextColor(getResources().getColor(R.color.C0009));

                // 动态切换分辨率
                ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
                // The option highlight above has already changed by this point. If live is not
                // running, or a local recording is in progress, the command is skipped and the
                // highlight stays switched.
                if (!playerController.isLiveStart()) {
                    return;
                }
                if (playerController.isLocalRecStart()) {
                    ToastUtils.showLong(getString(R.string.configure_content10));
                    return;
                }
                ABToast.showShort(getString(R.string.jaso_live_sd));
                binding.tvDefinition.setText(getString(R.string.HD));
                binding.tvDefinition1.setText(getString(R.string.HD));
                Random random = new Random();
                // nextInt(Integer.MAX_VALUE - 1) yields 0 to Integer.MAX_VALUE - 2, so adding 1
                // keeps msgId between 1 and Integer.MAX_VALUE - 1, never 0 or negative. Every
                // command in this method builds its id the same way.
                int msgId = random.nextInt(Integer.MAX_VALUE - 1) + 1;
                FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePortraitScreen_resolutionSwitch");
                // The third argument is 1 when pictureSwitchStatus is 0, and 0 for any other
                // value.
                sendTocoLinkMessage(18, false, pictureSwitchStatus == 0 ? 1 : 0, msgId);

                // Future.get() blocks until the device answers, so the wait runs on the database
                // pool rather than the main thread. The resolution is stored only when the future
                // completes with true; an exception or false leaves the saved configuration
                // unchanged.
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        CompletableFuture<Boolean> booleanCompletableFuture = ThreadCallback.Companion.getTokenFuture(msgId, 2, 14);
                        try {
                            if (booleanCompletableFuture.get()) {
                                mDeviceBean.getDeviceConfBean().setResolution(2);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                });


            }
        } else if (view.getId() == R.id.ll_definition || view.getId() == R.id.ll_definition1) {

            // Each definition button toggles only its own popup; the highlight below is applied to
            // both copies.
            if (view.getId() == R.id.ll_definition) {
                if (binding.clResolutionView.getVisibility() == View.GONE) {
                    binding.clResolutionView.setVisibility(View.VISIBLE);
                } else {
                    binding.clResolutionView.setVisibility(View.GONE);
                }
            } else {
                if (binding.clResolutionView1.getVisibility() == View.GONE) {
                    binding.clResolutionView1.setVisibility(View.VISIBLE);
                } else {
                    binding.clResolutionView1.setVisibility(View.GONE);
                }
            }

            // The popup highlight is derived from the text of tvDefinition: exactly the HD string
            // selects HD, and any other text selects FHD.
            if (binding.tvDefinition.getText().toString().equals(getString(R.string.HD))) {
                binding.llHdView.setSelected(true);
                binding.llFhdView.setSelected(false);
                binding.ivHdView.setVisibility(View.VISIBLE);
                binding.ivFhdView.setVisibility(View.GONE);
                binding.llHdView1.setSelected(true);
                binding.llFhdView1.setSelected(false);
                binding.ivHdView1.setVisibility(View.VISIBLE);
                binding.ivFhdView1.setVisibility(View.GONE);
                binding.tvHdView1.setTextColor(getResources().getColor(R.color.black_color));
                binding.tvFhdView1.setTextColor(getResources().getColor(R.color.C0009));
                binding.tvHdView.setTextColor(getResources().getColor(R.color.black_color));
                binding.tvFhdView.setTextColor(getResources().getColor(R.color.C0009));
            } else {
                binding.llHdView.setSelected(false);
                binding.llFhdView.setSelected(true);
                binding.ivHdView.setVisibility(View.GONE);
                binding.ivFhdView.setVisibility(View.VISIBLE);
                binding.llHdView1.setSelected(false);
                binding.llFhdView1.setSelected(true);
                binding.ivHdView1.setVisibility(View.GONE);
                binding.ivFhdView1.setVisibility(View.VISIBLE);
                binding.tvHdView1.setTextColor(getResources().getColor(R.color.C0009));
                binding.tvFhdView1.setTextColor(getResources().getColor(R.color.black_color));
                binding.tvHdView.setTextColor(getResources().getColor(R.color.C0009));
                binding.tvFhdView.setTextColor(getResources().getColor(R.color.black_color));
            }

        } else if (view.getId() == R.id.ll_fhd_view || view.getId() == R.id.ll_fhd_view1) {
            // Mirror of the HD branch: acts only while HD is selected and, once confirmed, saves
            // resolution 3.
            if (binding.llHdView.isSelected() || binding.llHdView1.isSelected()) {
                binding.clResolutionView.setVisibility(View.GONE);
                binding.clResolutionView1.setVisibility(View.GONE);
                // 选中效果切换
                binding.llHdView.setSelected(false);
                binding.llFhdView.setSelected(true);
                binding.llHdView1.setSelected(false);
                binding.llFhdView1.setSelected(true);
                binding.ivHdView.setVisibility(View.GONE);
                binding.ivFhdView.setVisibility(View.VISIBLE);
                binding.ivHdView1.setVisibility(View.GONE);
                binding.ivFhdView1.setVisibility(View.VISIBLE);

                // 动态切换分辨率
                ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
                if (!playerController.isLiveStart()) {
                    return;
                }
                if (playerController.isLocalRecStart()) {
                    ToastUtils.showLong(getString(R.string.configure_content10));
                    return;
                }
                ABToast.showShort(getString(R.string.jaso_live_hd));
                binding.tvDefinition.setText(getString(R.string.jaso_live_fhd_color));
                binding.tvDefinition1.setText(getString(R.string.jaso_live_fhd_color));
                Random random = new Random();
                int msgId = random.nextInt(Integer.MAX_VALUE - 1) + 1;
                FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePortraitScreen_resolutionSwitch");
                sendTocoLinkMessage(18, true, pictureSwitchStatus == 0 ? 1 : 0, msgId);
                // Same wait as the other resolution branch, but a confirmed switch stores
                // resolution 3.
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        CompletableFuture<Boolean> booleanCompletableFuture = ThreadCallback.Companion.getTokenFuture(msgId, 2, 14);
                        try {
                            if (booleanCompletableFuture.get()) {
                                mDeviceBean.getDeviceConfBean().setResolution(3);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                });

            }
        } else if (view.getId() == R.id.ll_voice) {
            startOpenVoice();

        } else if (view.getId() == R.id.ll_screenshot) {
            // 截图
            snapPicture();
        } else if (view.getId() == R.id.ll_video) {
            ABLogUtil.LOGI(TAG, "tv_camera_record click  : " + binding.vpPlayerCamera.getPlayerController().isLocalRecStart(), false);
            // The same button stops a running local recording or starts a new one.
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                stopLocalRec(true);
            } else {

                FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePortraitScreen_record");
                startRecord();


            }

        } else if (view.getId() == R.id.cl_due_remind) {


        } else if (view.getId() == R.id.btn_to_top_up) {
            // Top-up always passes DEVICE_STATUS true and page index 2, while the recharge entry
            // passes devicePackageStatus.
            if (mDeviceBean != null) {
                String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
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
        } else if (view.getId() == R.id.btn_cancel || view.getId() == R.id.iv_cancel) {
            ((MainActivityNewHomeNewBinding) binding).clDueRemind.setVisibility(View.GONE);
            // Dismissing the due reminder resumes live only while the package is active. With
            // isAutoPlay 1 it connects now; otherwise only needStartLive is set to 2.
            if (devicePackageStatus) {
                if (isAutoPlay == 1) {
                    itemConnectAndStart(deviceStatus);
                } else {
                    needStartLive = 2;
                }
            }
        } else if (view.getId() == R.id.iv_hdr_back) {
            binding.recyclerviewControl.setVisibility(View.VISIBLE);
            binding.clHdrBg.setVisibility(View.GONE);


        } else if (view.getId() == R.id.iv_hdr || view.getId() == R.id.tv_hdr || view.getId() == R.id.tv_hdr2) {
            // HDR mode 1 sends command 39 with value 1, then records it locally against the same
            // msgId.
            hdrSelectChange(1, true);
            ABToast.showLong(String.format(getString(R.string.S0790), getString(R.string.S0782)));
            refreshHdrInfo(getString(R.string.S0782));
            Random random = new Random();
            int msgId = random.nextInt(Integer.MAX_VALUE - 1) + 1;
            sendWebSocketCommand(39, true, msgId, 1);
            updateLocalData(msgId, 1);

        } else if (view.getId() == R.id.iv_black || view.getId() == R.id.tv_black || view.getId() == R.id.tv_black2) {
            // Mode 2 sends command 39 with false and value 0, recorded the same way.
            hdrSelectChange(2, true);
            ABToast.showLong(String.format(getString(R.string.S0790), getString(R.string.S0784)));
            refreshHdrInfo(getString(R.string.S0784));
            Random random = new Random();
            int msgId = random.nextInt(Integer.MAX_VALUE - 1) + 1;
            sendWebSocketCommand(39, false, msgId, 0);
            updateLocalData(msgId, 0);

        } else if (view.getId() == R.id.iv_color || view.getId() == R.id.tv_color || view.getId() == R.id.tv_color2) {
            // Mode 3 only updates the selection, toast and info text; no device command is sent.
            hdrSelectChange(3, true);
            ABToast.showLong(String.format(getString(R.string.S0790), getString(R.string.S0786)));
            refreshHdrInfo(getString(R.string.S0786));

        } else if (view.getId() == R.id.tv_exit_rock) {
            animateToBottom(binding.clControlView.getHeight());
            binding.rlRockview.setVisibility(View.GONE);
            binding.tvExitRock.setVisibility(View.GONE);
            binding.recyclerviewControl.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tv_exit_pet) {
            binding.recyclerviewControl.setVisibility(View.VISIBLE);
            binding.rlPetMusicMovement.setVisibility(View.GONE);
            binding.tvExitPet.setVisibility(View.GONE);
        } else if (view.getId() == R.id.ll_more) {
            if (binding.ivMore.isSelected()) {
                binding.ivMore.setSelected(false);
                binding.ivMore.setImageResource(R.drawable.ic_more_new);
                binding.tvMore.setTextColor(getResources().getColor(R.color.black_color2));
                binding.tvMore.setText(getString(R.string.download_more));
                animateToBottom(binding.clControlView.getHeight());
                binding.rlPetMusicMovement.setVisibility(View.GONE);
                binding.tvExitPet.setVisibility(View.GONE);
            } else {
                binding.ivMore.setSelected(true);
                binding.ivMore.setImageResource(R.drawable.ic_more_new_on);
                binding.tvMore.setTextColor(getResources().getColor(R.color.colorTheme3));
                binding.tvMore.setText(getString(R.string.S0879));
                if (binding.rlRockview.getVisibility() == View.VISIBLE) {
                    binding.rlRockview.setVisibility(View.GONE);
                    binding.tvExitRock.setVisibility(View.GONE);
                } else {
                    if (binding.clControlView.getVisibility() == View.GONE) {
                        binding.clControlView.setVisibility(View.VISIBLE);
                    }
                    binding.clControlView.bringToFront();
                    binding.llBottomView.bringToFront();
                }
                if (binding.tvDone.getVisibility() == View.VISIBLE) {
                    setOpenPictureClour(false);
                }
                binding.recyclerviewControl.setVisibility(View.VISIBLE);
                animateBackToTop(0);
                // The grid is rebuilt with four columns each time the panel opens, and only when
                // the adapter has items. Change animations are turned off so notifyItemChanged
                // does not cross-fade the item. The cast relies on the item animator being a
                // SimpleItemAnimator.
                if (mAdapter != null && mAdapter.getData().size() > 0) {

                    GridLayoutManager gridAutoFitLayoutManager = new GridLayoutManager(this, 4);
                    binding.recyclerviewControl.setLayoutManager(gridAutoFitLayoutManager);
                    binding.recyclerviewControl.setAdapter(mAdapter);
                    ((SimpleItemAnimator) binding.recyclerviewControl.getItemAnimator()).setSupportsChangeAnimations(false);
                    mAdapter.setOnItemClickListener(onItemClickListener);
                }
            }

        } else if (view.getId() == R.id.btn_go_to_picture_photo_album) {
            binding.llSnapSmall.setVisibility(View.GONE);
            binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
            ARouterUtils.navigation("/local/LocalAlbumActivity");
        } else if (view.getId() == R.id.iv_tip) {

            animateToBottom(binding.clControlView.getHeight());
        } else if (view.getId() == R.id.tv_done) {
            setOpenPictureClour(false);
        } else if (view.getId() == R.id.tv0) {

            binding.tvProgress.setText(String.valueOf(hueBean.getBrightness()));
            binding.sbvSeekbar.setProgress(hueBean.getBrightness());
            selectedHueValue(1);
        } else if (view.getId() == R.id.tv1) {
            binding.tvProgress.setText(String.valueOf(hueBean.getContrast()));
            binding.sbvSeekbar.setProgress(hueBean.getContrast());
            selectedHueValue(2);
        } else if (view.getId() == R.id.tv2) {
            binding.tvProgress.setText(String.valueOf(hueBean.getSaturation()));
            binding.sbvSeekbar.setProgress(hueBean.getSaturation());
            selectedHueValue(3);
        } else if (view.getId() == R.id.tv3) {
            binding.tvProgress.setText(String.valueOf(hueBean.getHue()));
            binding.sbvSeekbar.setProgress(hueBean.getHue());
            selectedHueValue(4);
        } else if (view.getId() == R.id.tv4) {
            binding.tvProgress.setText(String.valueOf(hueBean.getSharpness()));
            binding.sbvSeekbar.setProgress(hueBean.getSharpness());
            selectedHueValue(5);
        } else if (view.getId() == R.id.iv_reset) {
            // Reset targets whichever of tv0 to tv4 is selected; if none is selected, nothing
            // happens. The device command is sent only when the slider was not already 0, but the
            // local value, slider and marker are reset every time.
            Random random = new Random();
            int msgId = random.nextInt(Integer.MAX_VALUE - 1) + 1;
            int currentProgress = binding.sbvSeekbar.getProgress();
            if (binding.tv0.isSelected()) {
                if (currentProgress != 0) {
                    sendWebSocketCommand(40, false, msgId, 0);
                }
                setDevicePictureColor(1, 0);
                binding.sbvSeekbar.setProgress(0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv0.setVisibility(View.INVISIBLE);

            } else if (binding.tv1.isSelected()) {
                if (currentProgress != 0) {
                    sendWebSocketCommand(41, false, msgId, 0);
                }
                setDevicePictureColor(2, 0);
                binding.sbvSeekbar.setProgress(0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv1.setVisibility(View.INVISIBLE);
            } else if (binding.tv2.isSelected()) {
                if (currentProgress != 0) {
                    sendWebSocketCommand(48, false, msgId, 0);
                }
                setDevicePictureColor(3, 0);
                binding.sbvSeekbar.setProgress(0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv2.setVisibility(View.INVISIBLE);
            } else if (binding.tv3.isSelected()) {
                if (currentProgress != 0) {
                    sendWebSocketCommand(50, false, msgId, 0);
                }
                binding.sbvSeekbar.setProgress(0);
                setDevicePictureColor(4, 0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv3.setVisibility(View.INVISIBLE);

            } else if (binding.tv4.isSelected()) {
                if (currentProgress != 0) {
                    sendWebSocketCommand(49, false, msgId, 0);
                }
                binding.sbvSeekbar.setProgress(0);
                setDevicePictureColor(5, 0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv4.setVisibility(View.INVISIBLE);
            }
        } else if (view.getId() == R.id.iv_main_top_left_icon) {

            finish();
        } else if (view.getId() == R.id.aciv_setting) {
            if (mDeviceBean != null) {
                String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                        .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                        .withString("index_play_did", mDeviceBean.getDeviceToken())
                        .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", mDeviceBean.getDevType())
                        .withString("SETTING_DEVICE_INFO", deviceInfo)
                        .withBoolean("DEVICE_STATUS", devicePackageStatus)
                        .withInt("ABWEBVIEW_URL_INDEX", 1)
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
            }
        } else if (view.getId() == R.id.aciv_share) {
            if (mDeviceBean != null) {
                String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                        .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                        .withString("index_play_did", mDeviceBean.getDeviceToken())
                        .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", mDeviceBean.getDevType())
                        .withString("SETTING_DEVICE_INFO", deviceInfo)
                        .withInt("ABWEBVIEW_URL_INDEX", 1)
                        .withString("ABWEBVIEW_URL_NAME", "shareDevice")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
            }
        } else if (view.getId() == R.id.cl_cloud_service) {
            // The cloud-service page gets index 4 and no remark.
            if (mDeviceBean != null) {
                String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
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
            }
        } else if (view.getId() == R.id.cl_recharge_service) {
            if (mDeviceBean != null) {
                String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                        .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                        .withString("index_play_did", mDeviceBean.getDeviceToken())
                        .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", mDeviceBean.getDevType())
                        .withString("SETTING_DEVICE_INFO", deviceInfo)
                        .withBoolean("DEVICE_STATUS", devicePackageStatus)
                        .withInt("ABWEBVIEW_URL_INDEX", 2)
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
            }
        } else if (view.getId() == R.id.cl_event_service || view.getId() == R.id.cl_ai_service) {
            if (mDeviceBean != null) {
                // Disconnect the live stream before opening the record page
                binding.vpPlayerCamera.getPlayerController().disconnect(false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> ARouter.getInstance().build("/main/RecordActivity")
                                .withString("SETTING_DEVICETOKEN", mDeviceBean.getDeviceToken())
                                .withString("MESSAGE_ITEM_INFO", "")
                                .withInt("is_old_device", 0)
                                .withInt("is_auto_play", 0)
                                .navigation());
            }
        } else if (view.getId() == R.id.cl_playback_service) {
            goToRecordVideo();
        } else if (view.getId() == R.id.aiv_pet_light) {
            setDeviceLightByResId(binding.aivPetLight);
        } else if (view.getId() == R.id.cl_feature) {
            setDeviceLightByResId(binding.clFeature);
        } else if (view.getId() == R.id.iv_screen_status || view.getId() == R.id.iv_screen_status1) {
            // Leaving split view while rock mode is on first turns rock mode off and hides every
            // overlay.
            if (binding.ivScreenStatus.isSelected() || binding.ivScreenStatus1.isSelected()) {
                if (binding.llRecordRock.isSelected()) {
                    setRockStatus(true);
                    binding.vpPlayerCamera.setRockVisibility(false, false, false, false);
                }
                switchWindowStatus(false);


            } else {
                switchWindowStatus(true);

            }
        } else if (view.getId() == R.id.cl_pet_throw_food) {
            // The three food buttons send command 57 with values 2, 1 and 0; only the last two
            // show a toast.
            Random random = new Random();
            int msgId = random.nextInt(Integer.MAX_VALUE - 1) + 1;
            sendWebSocketCommand(57, false, msgId, 2);
        } else if (view.getId() == R.id.cl_pet_share_food) {
            Random random = new Random();
            int msgId = random.nextInt(Integer.MAX_VALUE - 1) + 1;
            ABToast.showLong(getString(R.string.S0977));
            sendWebSocketCommand(57, false, msgId, 1);
        } else if (view.getId() == R.id.cl_pet_one_key_throw_food) {
            Random random = new Random();
            int msgId = random.nextInt(Integer.MAX_VALUE - 1) + 1;
            ABToast.showLong(getString(R.string.S0977));
            sendWebSocketCommand(57, false, msgId, 0);
        } else if (view.getId() == R.id.cl_pet_ai) {
            if (mDeviceBean != null) {
                String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                        .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                        .withString("index_play_did", mDeviceBean.getDeviceToken())
                        .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", mDeviceBean.getDevType())
                        .withString("SETTING_DEVICE_INFO", deviceInfo)
                        .withInt("ABWEBVIEW_URL_INDEX", 1)
                        .withString("ABWEBVIEW_URL_NAME", "myPet")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
            }
        } else if (view.getId() == R.id.cl_pet_play) {

            // This first toggles the "more" panel exactly as ll_more does, then opens the pet
            // music and movement view below.
            if (binding.ivMore.isSelected()) {
                binding.ivMore.setSelected(false);
                binding.ivMore.setImageResource(R.drawable.ic_more_new);
                binding.tvMore.setTextColor(getResources().getColor(R.color.black_color2));
                binding.tvMore.setText(getString(R.string.download_more));
                animateToBottom(binding.clControlView.getHeight());
                binding.rlPetMusicMovement.setVisibility(View.GONE);
                binding.tvExitPet.setVisibility(View.GONE);
            } else {
                binding.ivMore.setSelected(true);
                binding.ivMore.setImageResource(R.drawable.ic_more_new_on);
                binding.tvMore.setTextColor(getResources().getColor(R.color.colorTheme3));
                binding.tvMore.setText(getString(R.string.S0879));
                if (binding.rlRockview.getVisibility() == View.VISIBLE) {
                    binding.rlRockview.setVisibility(View.GONE);
                    binding.tvExitRock.setVisibility(View.GONE);
                } else {
                    if (binding.clControlView.getVisibility() == View.GONE) {
                        binding.clControlView.setVisibility(View.VISIBLE);
                    }
                    binding.clControlView.bringToFront();
                    binding.llBottomView.bringToFront();
                }
                if (binding.tvDone.getVisibility() == View.VISIBLE) {
                    setOpenPictureClour(false);
                }
                binding.recyclerviewControl.setVisibility(View.VISIBLE);
                animateBackToTop(0);
                // Same four-column grid setup as the ll_more branch.
                if (mAdapter != null && mAdapter.getData().size() > 0) {

                    GridLayoutManager gridAutoFitLayoutManager = new GridLayoutManager(this, 4);
                    binding.recyclerviewControl.setLayoutManager(gridAutoFitLayoutManager);
                    binding.recyclerviewControl.setAdapter(mAdapter);
                    ((SimpleItemAnimator) binding.recyclerviewControl.getItemAnimator()).setSupportsChangeAnimations(false);
                    mAdapter.setOnItemClickListener(onItemClickListener);
                }
            }

            // The device is read from the database by deviceId. Without a record or its
            // configuration, nothing further happens.
            DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
            if (deviceNew != null && deviceNew.getDeviceConfBean() != null) {
                if (deviceNew.getDeviceConfBean().getCarMusic() != null || deviceNew.getDeviceConfBean().getCarDance() != null) {
                    // The music and movement lists are used only when both masks are non-zero;
                    // otherwise the one-shot amuse command runs.
                    if (deviceNew.getDeviceConfBean().getCarMusic() != 0 && deviceNew.getDeviceConfBean().getCarDance() != 0) {
                        List<DeviceMoveMusicBean.DeviceMovementBean> movementIdBinaryList = new ArrayList<>();
                        // Each set bit of the dance mask becomes one movement. binaryStr is read
                        // from its right end, so bit j (least significant first) gives id j + 1.
                        // For example, getCarDance() of 5 gives "101" and movements 1 and 3, each
                        // with a time of 5.
                        String binaryStr = Integer.toBinaryString(deviceNew.getDeviceConfBean().getCarDance());
                        if (!TextUtils.isEmpty(binaryStr)) {
                            int len = binaryStr.length();
                            DeviceMoveMusicBean.DeviceMovementBean deviceDanceBean;
                            for (int j = 0; j < len; j++) {
                                deviceDanceBean = new DeviceMoveMusicBean.DeviceMovementBean();
                                String subStr = binaryStr.substring(len - (j + 1), len - j);
                                if (TextUtils.isEmpty(subStr) || !subStr.equals("0")) {
                                    deviceDanceBean.setId(j + 1);
                                    deviceDanceBean.setName(getCarMusicDanceName(deviceDanceBean.getId()));
                                    deviceDanceBean.setTime(5L);
                                    movementIdBinaryList.add(deviceDanceBean);
                                }
                            }
                        }
                        List<DeviceMoveMusicBean.DeviceMusicBean> musicIdBinaryList = new ArrayList<>();
                        // Music ids are offset by 11 instead: bit j gives id j + 11. So
                        // getCarMusic() of 6 ("110") yields tracks 12 and 13.
                        String binaryStrv1 = Integer.toBinaryString(deviceNew.getDeviceConfBean().getCarMusic());

                        if (!TextUtils.isEmpty(binaryStrv1)) {
                            int len = binaryStrv1.length();
                            for (int j = 0; j < len; j++) {
                                String subStr = binaryStrv1.substring(len - (j + 1), len - j);

                                if (TextUtils.isEmpty(subStr) || !subStr.equals("0")) {

                                    DeviceMoveMusicBean.DeviceMusicBean deviceMusicBean = new DeviceMoveMusicBean.DeviceMusicBean(j + 11, getCarMusicDanceName(j + 11), false);
                                    musicIdBinaryList.add(deviceMusicBean);
                                }

                            }
                            // The custom audio entry is appended last with id
                            // musicIdBinaryList.size() + 10, taken before it is added. With two
                            // built-in tracks it gets id 12.
                            if (mesgAudioInfo != null) {
                                DeviceMoveMusicBean.DeviceMusicBean deviceMusicBean = new DeviceMoveMusicBean.DeviceMusicBean(musicIdBinaryList.size() + 10, mesgAudioInfo.getAudioTitle(), false, (int) mesgAudioInfo.getAudioDuration(), true, mesgAudioInfo.getAudioName());
                                musicIdBinaryList.add(deviceMusicBean);


                            }
                        }
                        // Adapters are created only on the first open. Later opens keep the lists
                        // built then, and the lists built above are discarded.
                        if (musicMovementAdapter == null) {
                            musicMovementAdapter = new ABPetMusicMovementAdapter<DeviceMoveMusicBean.DeviceMusicBean>(this, R.layout.configure_item_music_choose, musicIdBinaryList, 1, false);
                            // At most one of the two initialisers runs, chosen by whether pet
                            // music is supported. Neither runs while devConfigs is null.
                            if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                                initMusicData();
                            }
                        }
                        if (movementAdapter == null) {
                            movementAdapter = new ABPetMusicMovementAdapter<DeviceMoveMusicBean.DeviceMovementBean>(this, R.layout.configure_item_movement_choose, movementIdBinaryList, 2, false);
                            if (devConfigs != null && !ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                                initMovementData();
                            }
                        }

                        binding.recyclerviewControl.setVisibility(View.GONE);
                        binding.rlPetMusicMovement.setVisibility(View.VISIBLE);
                        binding.tvExitPet.setVisibility(View.VISIBLE);


                    } else {
                        // While the amuse state is active, further taps only show a toast. Live
                        // sound is closed for 10 seconds; the timer then restores the label and
                        // icon and reopens sound if it is still closed.
                        if (!binding.ivDeviceAmusePet.isSelected()) {
                            binding.ivDeviceAmusePet.setSelected(true);
                            binding.tvDeviceAmusePet.setTextColor(getResources().getColor(R.color.colorTheme));
                            setLiveSoundOpen(false);
                            // The timer fires on the io scheduler, so view changes go through
                            // runOnUiThread. disposable2 holds the pending timer and is cleared
                            // once it fires.
                            disposable2 = Observable.timer(10, TimeUnit.SECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            runOnUiThread(new Runnable() {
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
                            Random random = new Random();
                            int msgId = random.nextInt(Integer.MAX_VALUE - 1) + 1;
                            // The amuse command is sent only after the timer has been started.
                            sendWebSocketCommand(36, true, msgId, 0);
                        } else {
                            ABToast.showLong(getString(R.string.S0655));
                        }
                    }
                }
            }

        } else if (view.getId() == R.id.iv_close_tips) {
            // Closing the tip stores false in the preferences kept for this device token.
            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("GET_NETWORK_ERROR_STATUS", false);
            binding.clNetworkError.setVisibility(View.GONE);
        }
    }
    /*
     * Live-view screen that switches the camera layout between stacked and split modes according to
     * the device's camera and picture counts, and toggles the white light.
     */


    private void setDeviceLightByResId(View view) {
        // In picture mode 3 the light cannot be toggled and only a toast is shown. When
        // mDeviceBean is null this check is skipped and the toggle goes ahead.
        if (mDeviceBean != null && mDeviceBean.getDeviceConfBean().getPictureMode() == 3) {
            ABToast.showLong(getString(R.string.S1023));
        } else {
            // Turning the light on asks for confirmation first. Turning it off sends the command
            // straight away.
            if (!view.isSelected()) {
                // This local dialog hides the abFenceDialog field, and onCancel dismisses this
                // local instance.
                ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.configure_content19), getString(R.string.configure_content20));
                abFenceDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onSure(boolean isSelection) {
                        // The id is drawn from 1 to Integer.MAX_VALUE - 1, so it is never 0 or
                        // negative. The same id is passed to the command and to getTokenFuture so
                        // the device reply can be matched to this request.
                        int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                        FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePortraitScreen_whiteLightSwitch");
                        // The switch is shown as on before the device answers, and nothing here
                        // resets it if the reply is false.
                        view.setSelected(true);
                        sendWebSocketCommand(2, true, mesgId, 0);
                        // tokenFuture.get() blocks until the reply arrives, so the wait runs on
                        // the database pool and not the UI thread. Night mode is saved only when
                        // the future yields true; on false or an exception the stored config keeps
                        // its old value.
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
                        abFenceDialog.dismiss();
                    }
                });
                abFenceDialog.setBtnCancelText(getString(R.string.cancel));
                abFenceDialog.setImageResourceId(R.drawable.ic_white_light_color_new);
                // Outside touches do not close the dialog, so only its two buttons end it.
                abFenceDialog.setCancelOnTouchOutside(false);
                abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.color_gray4));
                abFenceDialog.setBtnSureText(getString(R.string.setting_fence_set_area_tips_turn_on));
                abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                abFenceDialog.show(getSupportFragmentManager(), TAG);
            } else {
                int mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
                FlavorAnalytics.onEvent(this, "mob_livePortraitScreen_whiteLightSwitch");
                view.setSelected(false);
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
        }
    }


    /**
     * true selects the stacked layouts (screenType1/3/5/7) and false selects the split ones
     * (screenType2/4/6/8), chosen by camera and picture count.
     */
    private void switchWindowStatus(boolean status) {
        if (status) {
            binding.ivScreenStatus.setSelected(true);
            binding.ivScreenStatus1.setSelected(true);
            // The switch status is stored per device under the device token. 0 means stacked and 1
            // means split. It must be written before screenType5 runs, because setZoomStyle reads
            // it there.
            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
            // The dual-camera check comes first, so a two-camera device with up to two pictures
            // always gets the two-picture layout. If devConfigs is null or no count matches, only
            // the icons' selection and the stored status change.
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) <= 2) {
                binding.ivScreenStatus.setImageResource(R.drawable.ic_window_screnn_double);
                binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_screnn_double);
                screenType1();
            } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                binding.ivScreenStatus.setImageResource(R.drawable.ic_window_screen_three);
                binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_screen_three);
                screenType3();
            } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
                binding.ivScreenStatus.setImageResource(R.drawable.ic_window_screen_four);
                binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_screen_four);
                screenType5();
            } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5) {
                binding.ivScreenStatus.setImageResource(R.drawable.ic_window_screen_five);
                binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_screen_five);
                screenType7();
            }
        } else {
            binding.ivScreenStatus.setSelected(false);
            binding.ivScreenStatus1.setSelected(false);
            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 1);
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) <= 2) {
                binding.ivScreenStatus.setImageResource(R.drawable.ic_window_connect_double);
                binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_connect_double);
                screenType2();
            } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                binding.ivScreenStatus.setImageResource(R.drawable.ic_window_connect_three);
                binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_connect_three);
                screenType4();
            } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
                binding.ivScreenStatus.setImageResource(R.drawable.ic_window_connect_three);
                binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_connect_three);
                screenType6();
            } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5) {
                binding.ivScreenStatus.setImageResource(R.drawable.ic_window_connect_three);
                binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_connect_three);
                screenType8();
            }
        }
    }

    private void hideBottomView() {
        // This runs only when the panel is marked open, and it clears both flags, so repeated
        // calls do nothing.
        if (binding.ivMore.isSelected() || isBottomViewVisibilit) {
            isBottomViewVisibilit = false;
            binding.ivMore.setSelected(false);
            binding.ivMore.setImageResource(R.drawable.ic_more_new);
            binding.tvMore.setTextColor(getResources().getColor(R.color.black_color2));
            binding.tvMore.setText(getString(R.string.download_more));

            binding.rlPetMusicMovement.setVisibility(View.GONE);
            binding.tvExitPet.setVisibility(View.GONE);
            binding.rlRockview.setVisibility(View.GONE);
            binding.tvExitRock.setVisibility(View.GONE);
            binding.recyclerviewControl.setVisibility(View.GONE);
        }
    }


    // Stacked layout for dual-camera devices
    private void screenType1() {
        FlavorAnalytics.onEvent(this, "mob_livePortraitScreen_straightPlate");
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.cslFatherBg);
        // 18:16 is twice the 9:16 split ratio, leaving room for two frames stacked.
        constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,18:16");
        constraintSet.applyTo(binding.cslFatherBg);

        int camera_framesequence_new = ABConfigConstant.getCameraFrameSequenceNew(devConfigs, customDevConfigId);
        // Only sequences 0 and 1 set a frame order. Any other value leaves the player's current
        // arrangement.
        if (camera_framesequence_new == 0) {
            binding.vpPlayerCamera.setPictureTopBottom();
        } else if (camera_framesequence_new == 1) {
            binding.vpPlayerCamera.setPictureTopBottomNew();
        }
        binding.rockViewFull.setVisibility(View.GONE);
        binding.vpPlayerCamera.setPictureStatus(1);
        binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView4().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView5().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
        // The stacked status is stored here as well, so it holds when this layout is applied
        // without switchWindowStatus.
        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
        switchPictureStatus();
    }

    // Picture-in-picture layout for dual-camera devices
    private void screenType2() {
        FlavorAnalytics.onEvent(this, "mob_livePortraitScreen_splitScreen");
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.cslFatherBg);
        constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
        constraintSet.applyTo(binding.cslFatherBg);

        ConstraintSet constraintSet1 = new ConstraintSet();
        constraintSet1.clone(binding.cslFatherBgNew);
        // A ratio of "0" clears the ratio that the three- and four-picture stacked layouts put on
        // csl_father_bg.
        constraintSet1.setDimensionRatio(R.id.csl_father_bg, "0");
        constraintSet1.applyTo(binding.cslFatherBgNew);
        binding.rockViewFull.setVisibility(View.GONE);
        binding.vpPlayerCamera.setPictureStatus(0);
        binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.setPictureInPicture();
        // The focusing indicator is hidden in picture-in-picture only if it is currently showing.
        if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE) {
            binding.vpPlayerCamera.setFocusingVisibility(false);
        }

        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 1);
        refreshViewLocation(1);
        switchPictureStatus();
    }

    // Stacked layout for three-picture devices
    private void screenType3() {
        FlavorAnalytics.onEvent(this, "mob_livePortraitScreen_straightPlate");
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.cslFatherBg);
        // 27.1:16 gives three stacked frames, compared with 18:16 for two.
        constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,27.1:16");
        constraintSet.applyTo(binding.cslFatherBg);

        ConstraintSet constraintSet1 = new ConstraintSet();
        constraintSet1.clone(binding.cslFatherBgNew);
        constraintSet1.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
        constraintSet1.applyTo(binding.cslFatherBgNew);

        binding.rockViewFull.setVisibility(View.GONE);
        binding.vpPlayerCamera.setPictureStatus(1);
        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView4().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView5().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
        int camera_framesequence_new = ABConfigConstant.getCameraFrameSequenceNew(devConfigs, customDevConfigId);
        if (camera_framesequence_new == 0) {
            binding.vpPlayerCamera.setPictureTopMiddleBottom();
        } else if (camera_framesequence_new == 1) {
            binding.vpPlayerCamera.setPictureTopMiddleBottomNew();
        }

        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
        // Channel values are reset to 0 before the view positions are refreshed for the stacked
        // layout.
        initCameraChannelValue(0);
        refreshViewLocation(0);
    }

    // Split layout for three-picture devices
    private void screenType4() {
        cameraToggleSplitScreen();
    }

    // Stacked layout for four-picture devices
    private void screenType5() {
        FlavorAnalytics.onEvent(this, "mob_livePortraitScreen_straightPlate");
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.cslFatherBg);
        // 36.1:16 gives four stacked frames. The outer container uses 8.5:21 instead of the
        // three-picture 8.5:16.
        constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,36.1:16");
        constraintSet.applyTo(binding.cslFatherBg);
        ConstraintSet constraintSet1 = new ConstraintSet();
        constraintSet1.clone(binding.cslFatherBgNew);
        constraintSet1.setDimensionRatio(R.id.csl_father_bg, "w,8.5:21");
        constraintSet1.applyTo(binding.cslFatherBgNew);

        binding.rlRockview1.setVisibility(View.GONE);
        binding.vpPlayerCamera.setPictureStatus(1);
        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView4().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView5().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
        int camera_framesequence_new = ABConfigConstant.getCameraFrameSequenceNew(devConfigs, customDevConfigId);
        if (camera_framesequence_new == 0) {
            binding.vpPlayerCamera.setFourVideoPictureType3();
        } else {
            setZoomStyle();
            binding.vpPlayerCamera.setFourVideoPictureType2();
        }
        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
        initCameraChannelValue(0);
        refreshViewLocation(0);
        switchPictureStatus();
    }

    private void setZoomStyle() {
        // The stored value defaults to 0 (stacked) when nothing has been saved for this device.
        int screen_switch_status = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
        boolean screen_type_isNew = ABConfigConstant.isSupportScaleStyle(devConfigs, customDevConfigId);
        // The scale-style zoom view is used only when the device supports it and the layout is not
        // split (status 1). Otherwise the vertical slide bar is used.
        if (screen_type_isNew && screen_switch_status != 1) {
            binding.vpPlayerCamera.setZoomType(0);
            binding.vpPlayerCamera.getCameraZoomView().setVisibility(View.VISIBLE);
            binding.vpPlayerCamera.getCameraZoomView().setDeviceZoomValue(deviceGroupZoom0);
            binding.vpPlayerCamera.getVerticalSlideBar().setVisibility(View.GONE);
            // bringToFront keeps the zoom control drawn above the video frames.
            binding.vpPlayerCamera.getCameraZoomView().bringToFront();
        } else {
            binding.vpPlayerCamera.setZoomType(1);
            // The split layout uses a smaller thumb, 42 instead of 64.
            if (screen_switch_status == 1) {
                binding.vpPlayerCamera.getVerticalSlideBar().setThumbSize(42.0f);
            } else {
                binding.vpPlayerCamera.getVerticalSlideBar().setThumbSize(64.0f);
            }
            binding.vpPlayerCamera.getCameraZoomView().setVisibility(View.GONE);
            binding.vpPlayerCamera.getVerticalSlideBar().setVisibility(View.VISIBLE);
            // Both zoom controls start from deviceGroupZoom0, which defaults to 1.
            binding.vpPlayerCamera.getVerticalSlideBar().setValue(deviceGroupZoom0, false);
            binding.vpPlayerCamera.getVerticalSlideBar().bringToFront();
        }
    }

    // Split layout for four-picture devices
    private void screenType6() {
        cameraFourSplitScreen();
        refreshViewLocation(1);
        switchPictureStatus();
    }
    /*
     * Live camera screen. Layout, snapshots and per-device settings all depend on mDeviceBean,
     * devConfigs and customDevConfigId.
     */


    /**
     * Portrait straight-plate layout. It resizes the player, hides the overlay labels and group,
     * picks the five-picture frame order, and resets the stored three-camera switch state to 0
     * before refreshing the channel and position.
     */
    private void screenType7() {
        FlavorAnalytics.onEvent(this, "mob_livePortraitScreen_straightPlate");

        ConstraintSet constraintSet = new ConstraintSet();
        // The set must be cloned from the current layout before editing. applyTo replaces the
        // constraints of cslFatherBg's children with this set, so changes made without a clone
        // would drop the existing constraints.
        constraintSet.clone(binding.cslFatherBg);
        // 主摄像头窗口比例设置
        constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,45.4:16");
        constraintSet.applyTo(binding.cslFatherBg);

        ConstraintSet constraintSet2 = new ConstraintSet();
        constraintSet2.clone(binding.cslFatherBgNew);
        // The outer container cslFatherBgNew sizes csl_father_bg. It is applied separately because
        // a ConstraintSet only affects the direct children of the layout it is applied to.
        constraintSet2.setDimensionRatio(R.id.csl_father_bg, "w,8.5:21");
        constraintSet2.applyTo(binding.cslFatherBgNew);

        binding.rlRockview1.setVisibility(View.GONE);
        // The status is set to 1 before the overlays are hidden and the frame type is chosen.
        binding.vpPlayerCamera.setPictureStatus(1);
        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView4().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getTextView5().setVisibility(View.INVISIBLE);
        binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);

        // A frame sequence of 0 selects picture type 2; any other value selects type 1.
        if (ABConfigConstant.getCameraFrameSequenceNew(devConfigs, customDevConfigId) == 0) {
            binding.vpPlayerCamera.setFiveVideoPictureType2();
        } else {
            binding.vpPlayerCamera.setFiveVideoPictureType1();
        }

        // The SPUtils file is named by the device token, so this value is stored per device.
        // mDeviceBean must be set before this method runs, or this line throws.
        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
        // The channel value is set first, then the view position is refreshed, then the picture
        // status is switched; all three use index 0 in this layout.
        initCameraChannelValue(0);
        refreshViewLocation(0);
        switchPictureStatus();

    }

    /**
     * Five-way split-screen layout. It uses index 1 for the position refresh, where screenType7
     * uses index 0.
     */
    private void screenType8() {
        cameraFiveSplitScreen();
        refreshViewLocation(1);
        switchPictureStatus();
    }

    /**
     * Captures the current live frame(s) and saves them as one snapshot. The branch is chosen by
     * the configured picture count (2, 3, 4, 5, otherwise single). Tiles are stacked vertically
     * with a spacing of 10. The saved height is tile height times the tile count plus 10; for
     * example, three HD tiles give 1280 x (720*3+10) = 1280 x 2170.
     */
    private void snapPicture() {
        // Two picture layouts qualify: 2 cameras with 2 pictures, and 4 cameras with 2 pictures.
        // When devConfigs is null, every multi-picture branch is skipped and execution falls
        // through to the single-picture branch at the end.
        if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2))) {
            // Channel indexes start at 1; a null result means that channel has no frame available.
            byte[] face = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
            byte[] road = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
            // If either channel has no frame yet, nothing is saved and only the S0865 toast is
            // shown.
            if (face != null && road != null) {
                Bitmap faceBitmap = ABImageUtils.yuvToBitmap(face, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                Bitmap roadBitmap = ABImageUtils.yuvToBitmap(road, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                Bitmap faceBit = null, roadBit = null;
                if (devConfigs != null) {
                    // The frame width picks the target size. A width of 1920 or more (e.g.
                    // 1920x1080) scales to 3200x1800; anything narrower (e.g. 1280x720) scales to
                    // 1280x720. Scaling happens only if the matching FHD/HD flag is enabled for
                    // this config.
                    if (binding.vpPlayerCamera.getPlayerController().getVideoWidth() >= 1920) {
                        if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                            faceBit = ABImageUtils.scaleBitmap(faceBitmap, 3200, 1800);
                            roadBit = ABImageUtils.scaleBitmap(roadBitmap, 3200, 1800);
                            Bitmap all = ABFileUtil.combineBitmap(faceBit, roadBit, 10);
                            // Two FHD tiles give 3200 x (1800*2+10) = 3200 x 3610.
                            saveSnap(all, binding.vpPlayerCamera.getPlayerController().getDID(), 3200, 1800 * 2 + 10);
                        }
                    } else {
                        if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                            faceBit = ABImageUtils.scaleBitmap(faceBitmap, 1280, 720);
                            roadBit = ABImageUtils.scaleBitmap(roadBitmap, 1280, 720);
                            Bitmap combineBitmap = ABFileUtil.combineBitmap(faceBit, roadBit, 10);
                            // Two HD tiles give 1280 x (720*2+10) = 1280 x 1450.
                            saveSnap(combineBitmap, binding.vpPlayerCamera.getPlayerController().getDID(), 1280, 720 * 2 + 10);
                        }
                    }
                } else {
                    faceBit = ABImageUtils.yuvToBitmap(face, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                    roadBit = ABImageUtils.yuvToBitmap(road, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                    Bitmap facePlusRoad = ABFileUtil.combineBitmap(faceBit, roadBit, 10);
                    saveSnap(facePlusRoad, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 2 + 10);
                }
                // faceBit is still null when the scale flag for the chosen resolution is off. In
                // that case the frames are re-converted at the stream's own size and saved
                // unscaled, so a snapshot is still written.
                if (faceBit == null) {//不支持区分分辨率的
                    Bitmap facePlusRoad = ABFileUtil.combineBitmap(ABImageUtils.yuvToBitmap(face, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()),
                            ABImageUtils.yuvToBitmap(road, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()), 10);
                    saveSnap(facePlusRoad, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 2 + 10);
                }

            } else {
                ABToast.showLong(getString(R.string.S0865));
            }
        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
            byte[] face = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
            byte[] road = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
            byte[] leftForward;
            // With exactly 3 cameras, the third tile comes from channel 3. Otherwise channel 2 is
            // read again, so the road image fills two tiles.
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                leftForward = binding.vpPlayerCamera.getPlayerController().getSpanPicture(3);
            } else {
                leftForward = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
            }
            if (face != null && road != null && leftForward != null) {
                Bitmap faceBitmap = ABImageUtils.yuvToBitmap(face, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                Bitmap roadBitmap = ABImageUtils.yuvToBitmap(road, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                Bitmap leftForwardBitmap = ABImageUtils.yuvToBitmap(leftForward, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                Bitmap faceBit = null, roadBit = null, leftForwardBit = null;
                if (devConfigs != null) {
                    if (binding.vpPlayerCamera.getPlayerController().getVideoWidth() >= 1920) {
                        if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                            faceBit = ABImageUtils.scaleBitmap(faceBitmap, 3200, 1800);
                            roadBit = ABImageUtils.scaleBitmap(roadBitmap, 3200, 1800);
                            leftForwardBit = ABImageUtils.scaleBitmap(leftForwardBitmap, 3200, 1800);
                            Bitmap all = ABFileUtil.combineBitmap(faceBit, roadBit, leftForwardBit, 10);
                            // Three FHD tiles give 3200 x (1800*3+10) = 3200 x 5410.
                            saveSnap(all, binding.vpPlayerCamera.getPlayerController().getDID(), 3200, 1800 * 3 + 10);
                        }
                    } else {
                        if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                            faceBit = ABImageUtils.scaleBitmap(faceBitmap, 1280, 720);
                            roadBit = ABImageUtils.scaleBitmap(roadBitmap, 1280, 720);
                            leftForwardBit = ABImageUtils.scaleBitmap(leftForwardBitmap, 1280, 720);
                            Bitmap all = ABFileUtil.combineBitmap(faceBit, roadBit, leftForwardBit, 10);
                            saveSnap(all, binding.vpPlayerCamera.getPlayerController().getDID(), 1280, 720 * 3 + 10);
                        }
                    }
                } else {
                    faceBit = ABImageUtils.yuvToBitmap(face, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                    roadBit = ABImageUtils.yuvToBitmap(road, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                    leftForwardBit = ABImageUtils.yuvToBitmap(leftForward, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                    Bitmap facePlusRoad = ABFileUtil.combineBitmap(faceBit, roadBit, leftForwardBit, 10);
                    saveSnap(facePlusRoad, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 3 + 10);
                }
                if (faceBit == null) {//不支持区分分辨率的
                    Bitmap facePlusRoad = ABFileUtil.combineBitmap(ABImageUtils.yuvToBitmap(face, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()),
                            ABImageUtils.yuvToBitmap(road, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()),
                            ABImageUtils.yuvToBitmap(leftForward, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()),
                            10);
                    saveSnap(facePlusRoad, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 3 + 10);
                }
            } else {
                ABToast.showLong(getString(R.string.S0865));
            }
        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
            byte[] face = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
            byte[] road = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
            byte[] leftForward = binding.vpPlayerCamera.getPlayerController().getSpanPicture(3);
            byte[] rightForward;
            // With exactly 4 cameras, the fourth tile comes from channel 4. Otherwise channel 2 is
            // read again, so the road image fills two tiles.
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4) {
                rightForward = binding.vpPlayerCamera.getPlayerController().getSpanPicture(4);
            } else {
                rightForward = binding.vpPlayerCamera.getPlayerController().getSpanPicture(2);
            }
            if (face != null && road != null && leftForward != null && rightForward != null) {
                Bitmap faceBitmap = ABImageUtils.yuvToBitmap(face, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                Bitmap roadBitmap = ABImageUtils.yuvToBitmap(road, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                Bitmap leftForwardBitmap = ABImageUtils.yuvToBitmap(leftForward, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                Bitmap rightForwardBitmap = ABImageUtils.yuvToBitmap(rightForward, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                Bitmap faceBit = null, roadBit = null, leftForwardBit = null, rightForwardBit;
                if (devConfigs != null) {
                    if (binding.vpPlayerCamera.getPlayerController().getVideoWidth() >= 1920) {
                        if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                            faceBit = ABImageUtils.scaleBitmap(faceBitmap, 3200, 1800);
                            roadBit = ABImageUtils.scaleBitmap(roadBitmap, 3200, 1800);
                            leftForwardBit = ABImageUtils.scaleBitmap(leftForwardBitmap, 3200, 1800);
                            rightForwardBit = ABImageUtils.scaleBitmap(rightForwardBitmap, 3200, 1800);
                            Bitmap all = ABFileUtil.combineBitmap(faceBit, roadBit, leftForwardBit, rightForwardBit, 10);
                            // Four FHD tiles give 3200 x (1800*4+10) = 3200 x 7210.
                            saveSnap(all, binding.vpPlayerCamera.getPlayerController().getDID(), 3200, 1800 * 4 + 10);
                        }
                    } else {
                        if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                            faceBit = ABImageUtils.scaleBitmap(faceBitmap, 1280, 720);
                            roadBit = ABImageUtils.scaleBitmap(roadBitmap, 1280, 720);
                            leftForwardBit = ABImageUtils.scaleBitmap(leftForwardBitmap, 1280, 720);
                            rightForwardBit = ABImageUtils.scaleBitmap(rightForwardBitmap, 1280, 720);
                            Bitmap all = ABFileUtil.combineBitmap(faceBit, roadBit, leftForwardBit, rightForwardBit, 10);
                            saveSnap(all, binding.vpPlayerCamera.getPlayerController().getDID(), 1280, 720 * 4 + 10);
                        }
                    }
                } else {
                    faceBit = ABImageUtils.yuvToBitmap(face, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                    roadBit = ABImageUtils.yuvToBitmap(road, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                    leftForwardBit = ABImageUtils.yuvToBitmap(leftForward, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                    rightForwardBitmap = ABImageUtils.yuvToBitmap(rightForward, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                    Bitmap facePlusRoad = ABFileUtil.combineBitmap(faceBit, roadBit, leftForwardBit, rightForwardBitmap, 10);
                    saveSnap(facePlusRoad, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 4 + 10);
                }
                if (faceBit == null) {//不支持区分分辨率的
                    Bitmap facePlusRoad = ABFileUtil.combineBitmap(ABImageUtils.yuvToBitmap(face, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()),
                            ABImageUtils.yuvToBitmap(road, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()),
                            ABImageUtils.yuvToBitmap(leftForward, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()),
                            ABImageUtils.yuvToBitmap(rightForward, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight()),
                            10);
                    saveSnap(facePlusRoad, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 4 + 10);
                }
            } else {
                ABToast.showLong(getString(R.string.S0865));
            }
        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5) {
            // The five-picture layout reads rendered bitmaps from the five texture views instead
            // of raw YUV spans. The argument order below (face, leftBack, road, rightBack,
            // leftForward) sets the top-to-bottom order in the saved image.
            Bitmap face = binding.vpPlayerCamera.getTextureView().getBitmap(binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
            Bitmap leftBack = binding.vpPlayerCamera.getTextureView1().getBitmap(binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
            Bitmap road = binding.vpPlayerCamera.getTextureView2().getBitmap(binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
            Bitmap rightBack = binding.vpPlayerCamera.getTextureView3().getBitmap(binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
            Bitmap leftForward = binding.vpPlayerCamera.getTextureView4().getBitmap(binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
            // A missing bitmap from any of the five views cancels the snapshot and shows the
            // toast.
            if (face != null && road != null && leftForward != null && rightBack != null && leftBack != null) {
                if (devConfigs != null) {
                    if (binding.vpPlayerCamera.getPlayerController().getVideoWidth() >= 1920) {
                        if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                            face = ABImageUtils.scaleBitmap(face, 3200, 1800);
                            leftBack = ABImageUtils.scaleBitmap(leftBack, 3200, 1800);
                            road = ABImageUtils.scaleBitmap(road, 3200, 1800);
                            rightBack = ABImageUtils.scaleBitmap(rightBack, 3200, 1800);
                            leftForward = ABImageUtils.scaleBitmap(leftForward, 3200, 1800);

                            Bitmap all = ABFileUtil.combineBitmap(face, leftBack, road, rightBack, leftForward, 10);
                            // Five FHD tiles give 3200 x (1800*5+10) = 3200 x 9010.
                            saveSnap(all, binding.vpPlayerCamera.getPlayerController().getDID(), 3200, 1800 * 5 + 10);
                        } else {
                            Bitmap all = ABFileUtil.combineBitmap(face, leftBack, road, rightBack, leftForward, 10);
                            saveSnap(all, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 5 + 10);
                        }
                    } else {
                        if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                            face = ABImageUtils.scaleBitmap(face, 1280, 720);
                            leftBack = ABImageUtils.scaleBitmap(leftBack, 1280, 720);
                            road = ABImageUtils.scaleBitmap(road, 1280, 720);
                            rightBack = ABImageUtils.scaleBitmap(rightBack, 1280, 720);
                            leftForward = ABImageUtils.scaleBitmap(leftForward, 1280, 720);

                            Bitmap all = ABFileUtil.combineBitmap(face, leftBack, road, rightBack, leftForward, 10);
                            // Five HD tiles give 1280 x (720*5+10) = 1280 x 3610.
                            saveSnap(all, binding.vpPlayerCamera.getPlayerController().getDID(), 1280, 720 * 5 + 10);
                        } else {
                            Bitmap all = ABFileUtil.combineBitmap(face, leftBack, road, rightBack, leftForward, 10);
                            saveSnap(all, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight() * 5 + 10);
                        }
                    }
                }
            } else {
                ABToast.showLong(getString(R.string.S0865));
            }
        } else {
            // Single-picture fallback. It is also reached when devConfigs is null or the picture
            // count matches no branch above, and it reads channel 1 only.
            byte[] face = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
            // With no frame on channel 1, the method returns after the toast and nothing is saved.
            if (face == null) {
                ABToast.showLong(getString(R.string.S0865));
                return;
            }
            Bitmap faceBitmap = ABImageUtils.yuvToBitmap(face, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
            Bitmap scaleBitmap = null;
            // scaleBitmap is assigned only when a scale flag applies; otherwise it stays null and
            // the unscaled frame is saved below.
            if (devConfigs != null) {
                if (binding.vpPlayerCamera.getPlayerController().getVideoWidth() >= 1920) {
                    if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                        scaleBitmap = ABImageUtils.scaleBitmap(faceBitmap, 3200, 1800);
                        saveSnap(scaleBitmap, binding.vpPlayerCamera.getPlayerController().getDID(), 3200, 1800);
                    }
                } else {
                    if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                        scaleBitmap = ABImageUtils.scaleBitmap(faceBitmap, 1280, 720);
                        saveSnap(scaleBitmap, binding.vpPlayerCamera.getPlayerController().getDID(), 1280, 720);
                    }
                }
            }
            // No scaling supported: save the frame at its original size
            if (scaleBitmap == null) {
                saveSnap(faceBitmap, binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
            }
        }
    }

    /**
     * hueType 1 to 5 selects brightness, contrast, saturation, hue or sharpness. Other values
     * still write the device back unchanged.
     */
    private void setDevicePictureColor(int hueType , int value){
        DeviceNew dn = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
        if(hueType==1){
            dn.getDeviceConfBean().setBrightness(value);
        }else if(hueType==2){
            dn.getDeviceConfBean().setContrast(value);
        }else if(hueType==3){
            dn.getDeviceConfBean().setSaturation(value);
        }else if(hueType==4){
            dn.getDeviceConfBean().setHue(value);
        }else if(hueType==5){
            dn.getDeviceConfBean().setSharpness(value);
        }
        ABDeviceNewWrapper.getInstance().updateDevice(dn);
    }

    /**
     * Type 1 to 5 selects the label and icon at index type - 1. Any other value clears all ten.
     */
    private void selectedHueValue(int type){
        binding.tv0.setSelected(type == 1);
        binding.tv1.setSelected(type == 2);
        binding.tv2.setSelected(type == 3);
        binding.tv3.setSelected(type == 4);
        binding.tv4.setSelected(type == 5);

        binding.iv0.setSelected(type == 1);
        binding.iv1.setSelected(type == 2);
        binding.iv2.setSelected(type == 3);
        binding.iv3.setSelected(type == 4);
        binding.iv4.setSelected(type == 5);
    }

    /**
     * @param isOpen 是否是开启图片微调
     */
    private void setOpenPictureClour(boolean isOpen){
       // The picture tuning panel replaces the control list, and the done button is visible only
       // while the panel is open.
       if(isOpen){
           binding.recyclerviewControl.setVisibility(View.GONE);
           binding.tvDone.setVisibility(View.VISIBLE);
           binding.clPictureColourModulation.setVisibility(View.VISIBLE);
       }else{
           binding.recyclerviewControl.setVisibility(View.VISIBLE);
           binding.tvDone.setVisibility(View.GONE);
           binding.clPictureColourModulation.setVisibility(View.GONE);
       }
    }

    private void goToRecordVideo(){
        // Without a valid package, only the tips dialog is shown and no analytics event is sent.
        if(!devicePackageStatus){
            devicePackageDialogTips();
            return;
        }
        FlavorAnalytics.onEvent(MainCameraActivity.this, "mob_livePage_recordCallback");
        // Only "yes" and "no" lead to the record page. The activity finishes only after
        // navigation, so a null device bean leaves this screen open.
        if(mDeviceMine.equals("yes") || mDeviceMine.equals("no")){
            mCloudValue=-1;
            if (mDeviceBean != null) {
                ARouter.getInstance()
                        .build("/main/LongVideoNewActivity")
                        .withString("PAY_AUID", mDeviceBean.getDeviceToken())
                        .withString("mDeviceName", mDeviceBean.getRemark())
                        .withString("did", mDid)
                        .withInt("mCloudValue",mCloudValue)
                        .withString("device_type",deviceType)
                        .withInt("deviceStatus",deviceStatus)
                        .withSerializable("mDeviceBean", mDeviceBean)
                        .navigation();
                finish();
            }
        }
    }

    private void cameraToggleSplitScreen() {
        binding.ivScreenStatus.setSelected(false);
        binding.ivScreenStatus1.setSelected(false);

        binding.ivScreenStatus.setImageResource(R.drawable.ic_window_connect_three);
        binding.ivScreenStatus1.setImageResource(R.drawable.ic_window_connect_three);
        FlavorAnalytics.onEvent(this, "mob_livePortraitScreen_splitScreen");
        ConstraintSet constraint = new ConstraintSet();
        constraint.clone(binding.cslFatherBg);
        constraint.setDimensionRatio(R.id.vp_player_camera, "w,13.5:16");
        constraint.applyTo(binding.cslFatherBg);

        ConstraintSet constraintNew = new ConstraintSet();
        constraintNew.clone(binding.cslFatherBgNew);
        constraintNew.setDimensionRatio(R.id.csl_father_bg, "0");
        constraintNew.applyTo(binding.cslFatherBgNew);

        // Frame sequence 0 and 1 choose the picture layout. Any other value keeps the current
        // picture arrangement but still applies the ratio and status below.
        int cameraFrameSequence = ABConfigConstant.getCameraFrameSequenceNew(devConfigs,customDevConfigId);
        if(cameraFrameSequence==0){
            binding.vpPlayerCamera.setPictureSplitScreen();
        }else if(cameraFrameSequence==1){
            binding.vpPlayerCamera.setPictureSplitScreenNew();
        }
        binding.vpPlayerCamera.setPictureStatus(0);
        // The split state is kept in a preference file named by the device token, so mDeviceBean
        // must be set before any split-screen switch.
        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 1);

        // Both focusing indicators are hidden when either one is showing.
        if(binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE || binding.vpPlayerCamera.getIvFocusing1().getVisibility() == View.VISIBLE){
            binding.vpPlayerCamera.setFocusingVisibility(false);
            binding.vpPlayerCamera.setFocusing1Visibility(false);
        }
        // The channel is reset to 0. Only this mode also refreshes view locations and the picture
        // status; the four and five split modes do not.
        initCameraChannelValue(0);
        refreshViewLocation(1);
        switchPictureStatus();
    }



    private void cameraFourSplitScreen() {
        FlavorAnalytics.onEvent(this, "mob_livePortraitScreen_splitScreen");
        ConstraintSet constraint = new ConstraintSet();
        constraint.clone(binding.cslFatherBg);
        constraint.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
        constraint.applyTo(binding.cslFatherBg);

        ConstraintSet constraintNew = new ConstraintSet();
        constraintNew.clone(binding.cslFatherBgNew);
        constraintNew.setDimensionRatio(R.id.csl_father_bg, "0");
        constraintNew.applyTo(binding.cslFatherBgNew);

        int cameraFrameSequence = ABConfigConstant.getCameraFrameSequenceNew(devConfigs,customDevConfigId);
        // Any sequence other than 0 uses the alternate four-view layout, and that path applies the
        // zoom style first.
        if(cameraFrameSequence==0){
            binding.vpPlayerCamera.setFourVideoPictureType1();
        }else{
            setZoomStyle();
            binding.vpPlayerCamera.setFourVideoPictureType4();
        }

        binding.vpPlayerCamera.setPictureStatus(0);
        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 1);

        if(binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE || binding.vpPlayerCamera.getIvFocusing1().getVisibility() == View.VISIBLE){
            binding.vpPlayerCamera.setFocusingVisibility(false);
            binding.vpPlayerCamera.setFocusing1Visibility(false);
        }
        initCameraChannelValue(0);
    }


    private void cameraFiveSplitScreen() {
        FlavorAnalytics.onEvent(this, "mob_livePortraitScreen_splitScreen");
        ConstraintSet constraint = new ConstraintSet();
        constraint.clone(binding.cslFatherBg);
        constraint.setDimensionRatio(R.id.vp_player_camera, "w,18:16");
        constraint.applyTo(binding.cslFatherBg);

        ConstraintSet constraintNew = new ConstraintSet();
        constraintNew.clone(binding.cslFatherBgNew);
        constraintNew.setDimensionRatio(R.id.csl_father_bg, "0");
        constraintNew.applyTo(binding.cslFatherBgNew);

        int cameraFrameSequence = ABConfigConstant.getCameraFrameSequenceNew(devConfigs,customDevConfigId);
        // Any sequence other than 0 uses the first five-view layout.
        if(cameraFrameSequence==0){
            binding.vpPlayerCamera.setFiveSplitScreenType2();
        }else{
            binding.vpPlayerCamera.setFiveSplitScreenType1();
        }

        binding.vpPlayerCamera.setPictureStatus(0);
        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 1);

        if(binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE || binding.vpPlayerCamera.getIvFocusing1().getVisibility() == View.VISIBLE){
            binding.vpPlayerCamera.setFocusingVisibility(false);
            binding.vpPlayerCamera.setFocusing1Visibility(false);
        }
        initCameraChannelValue(0);
    }


    private void refreshHdrInfo(String hdrType) {
        // A missing adapter or an empty list leaves everything unchanged.
        if (mAdapter == null) {
            return;
        }
        List<DeviceControlFeatureBean> dataList = mAdapter.getData();
        if (dataList.isEmpty()) {
            return;
        }
        int index = -1;
        // The scan runs from the end, so only the last item with feature id 9 is renamed and
        // redrawn. If there is no such item, nothing is notified.
        for (int i = dataList.size() - 1; i >= 0; i--) {
            if (dataList.get(i).getFeatureId() == 9) {
                dataList.get(i).setFeatureName(hdrType);
                index = i;
                break;
            }
        }
        if (index != -1) {
            mAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Values 1, 2 and 3 highlight HDR, black and color. Any other value leaves all three
     * unselected. isChanger also closes the HDR panel and shows the control list again.
     */
    private void hdrSelectChange(int hdrValue, boolean isChanger) {
        binding.ivHdr.setSelected(hdrValue == 1);
        binding.tvHdr.setTextColor(ABResourcesUtil.getColor(hdrValue == 1 ? R.color.colorPrimary : R.color.color_black));
        binding.tvHdr2.setTextColor(ABResourcesUtil.getColor(hdrValue == 1 ? R.color.colorPrimary : R.color.colorGray3));
        binding.ivBlack.setSelected(hdrValue == 2);
        binding.tvBlack.setTextColor(ABResourcesUtil.getColor(hdrValue == 2 ? R.color.colorPrimary : R.color.color_black));
        binding.tvBlack2.setTextColor(ABResourcesUtil.getColor(hdrValue == 2 ? R.color.colorPrimary : R.color.colorGray3));
        binding.ivColor.setSelected(hdrValue == 3);
        binding.tvColor.setTextColor(ABResourcesUtil.getColor(hdrValue == 3 ? R.color.colorPrimary : R.color.color_black));
        binding.tvColor2.setTextColor(ABResourcesUtil.getColor(hdrValue == 3 ? R.color.colorPrimary : R.color.colorGray3));
        if (isChanger) {
            binding.recyclerviewControl.setVisibility(View.VISIBLE);
            binding.clHdrBg.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initMusicData(){
        binding.abPetMusicMovement.setAdapter(musicMovementAdapter);
        ((SimpleItemAnimator) binding.abPetMusicMovement.getItemAnimator()).setSupportsChangeAnimations(false);
        // Single selection: every item is cleared, then only the tapped position is marked.
        musicMovementAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(isPetDanceMusic){
                ABToast.showLong(getString(R.string.S0655));
                return;
            }
            isPetDanceMusic = true;
            for (int i = 0; i < musicMovementAdapter.getData().size(); i++) {
                ((DeviceMoveMusicBean.DeviceMusicBean) musicMovementAdapter.getData().get(i)).setSelect(false);
            }
            DeviceMoveMusicBean.DeviceMusicBean deviceMusicBean = (DeviceMoveMusicBean.DeviceMusicBean) musicMovementAdapter.getData().get(position);
            deviceMusicBean.setSelect(true);
            // nextInt(Integer.MAX_VALUE - 1) returns 0 to MAX_VALUE - 2, so adding 1 gives a
            // sequence id from 1 to Integer.MAX_VALUE - 1. It is never zero or negative and cannot
            // overflow.
            int seqId =  new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
            // Custom tracks are identified by uuid name and go through the pet command channel.
            // Built-in tracks are sent by numeric id over the websocket.
            if(deviceMusicBean.isCustom()){
                sendPetTocolinkCommand(51,
                        false,seqId,deviceMusicBean.getUuidName());
            }else{
                sendWebSocketCommand(36,
                        false,seqId, deviceMusicBean.getId());
            }
            // Live sound is muted while a track or movement plays on the device.
            if(mIsLiveSoundOpen){
                setLiveSoundOpen(false);
            }
            // isPetDanceMusic stays true for 10 seconds. During that time, taps on both the music
            // list and the movement list are rejected with a toast, because both lists share this
            // flag and disposable2.
            disposable2 = Observable.timer(10, TimeUnit.SECONDS).
                    subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // The timer fires on an io thread. The flag reset and the sound
                            // restore are posted to the UI thread because setLiveSoundOpen works
                            // on the activity.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    isPetDanceMusic = false;
                                    // Live sound is turned back on only when it is currently off
                                    // and isRecoverMute is set. Otherwise the sound state left by
                                    // the tap is kept.
                                    if(!mIsLiveSoundOpen && isRecoverMute)
                                        setLiveSoundOpen(true);
                                }
                            });
                            // This runs on the io thread after the single timer tick. It clears
                            // the handle so the next accepted tap can store a new one.
                            if (disposable2 != null){
                                disposable2.dispose();
                            }
                            disposable2 = null;
                        }
                    });
            // The whole list is refreshed because both the old and the new selection changed.
            musicMovementAdapter.notifyDataSetChanged();
        });
    }

    private void updateLocalData(int showType,int value){
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                // This blocks a database pool thread until the future completes. The device is
                // stored only when the future yields true. Failures and interrupts are only
                // printed, so nothing is persisted in those cases.
                CompletableFuture<Boolean> future = ThreadCallback.Companion.getTokenFuture(showType, 2, 15);
                try {
                    if (future.get()) {
                        mDeviceBean.getDeviceConfBean().setNightVideoEffects(value);
                        ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                    }
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initMovementData(){
        binding.abPetMusicMovement.setAdapter(movementAdapter);
        ((SimpleItemAnimator) binding.abPetMusicMovement.getItemAnimator()).setSupportsChangeAnimations(false);
        movementAdapter.setOnItemClickListener((adapter, view, position) -> {
            // When the adapter reports getIsMovement, taps do nothing except show a toast. No
            // command is sent and no selection changes.
            if(!movementAdapter.getIsMovement()){
                if(isPetDanceMusic){
                    ABToast.showLong(getString(R.string.S0655));
                    return;
                }
                isPetDanceMusic = true;
                for (int i = 0; i < movementAdapter.getData().size(); i++) {
                    ((DeviceMoveMusicBean.DeviceMovementBean) movementAdapter.getData().get(i)).setSelect(false);
                }
                DeviceMoveMusicBean.DeviceMovementBean deviceMovementBean = (DeviceMoveMusicBean.DeviceMovementBean) movementAdapter.getData().get(position);
                deviceMovementBean.setSelect(true);
                sendWebSocketCommand(36,
                        false,new Random().nextInt(Integer.MAX_VALUE - 1) + 1, deviceMovementBean.getId());
                if(mIsLiveSoundOpen){
                    setLiveSoundOpen(false);
                }
                disposable2 = Observable.timer(10, TimeUnit.SECONDS).
                        subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        isPetDanceMusic = false;
                                        if(!mIsLiveSoundOpen && isRecoverMute)
                                            setLiveSoundOpen(true);
                                    }
                                });
                                if (disposable2 != null){
                                    disposable2.dispose();
                                }
                                disposable2 = null;
                            }
                        });
                movementAdapter.notifyDataSetChanged();
            }else{
                ABToast.showLong(getString(R.string.S0748));
            }
        });
    }

    private void toggleDrawer(ConstraintLayout drawer) {
        float endY = drawer.getTranslationY();
        ObjectAnimator anim = ObjectAnimator.ofFloat(drawer, "translationY",
                endY, endY == 0 ? drawer.getHeight() : 0);
        anim.setDuration(300);
        anim.start();
    }

    /**
     * Ids 1 to 6 and 11 to 20 have their own names. Any other id, including 7 to 10, falls back to
     * the same string as id 18.
     */
    private String getCarMusicDanceName(int id){
        switch (id){
            case 1:
                return getString(R.string.S0700);
            case 2:
                return getString(R.string.S0701);
            case 3:
                return getString(R.string.S0702);
            case 4:
                return getString(R.string.S0703);
            case 5:
                return getString(R.string.S0704);
            case 6:
                return getString(R.string.S0849);
            case 11:
                return getString(R.string.S0692);
            case 12:
                return getString(R.string.S0693);
            case 13:
                return getString(R.string.S0694);
            case 14:
                return getString(R.string.S0695);
            case 15:
                return getString(R.string.S0696);
            case 16:
                return getString(R.string.S0697);
            case 17:
                return getString(R.string.S0698);
            case 18:
                return getString(R.string.S0699);
            case 19:
                return getString(R.string.S1016);
            case 20:
                return getString(R.string.S1017);
        }
        return getString(R.string.S0699);
    }
    /*
     * Screen for a single camera device that starts two-way intercom and local recording; callbacks
     * from the player controller are moved to the main thread before any view is touched.
     */


    /**
     * The flag is raised and the talkback sound state is saved before the request is sent, so both
     * are in place when the result arrives.
     */
    private void startIntercom(ABPlayerController playerController) {
        isTalkbacIng = true;
        saveTalkbackSoundState();
        // Results arrive on an io thread, so UI changes go through runOnUiThread while audio
        // recording starts on the io thread itself.
        playerController.startIntercom().observeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        runOnUiThread(() -> {
                            setCameraIntercom(true, true);
                            isTalkbacIng = false;
                        });
                        ABLogUtil.LOGI(TAG, "startIntercom onNext code : " + integer, false);
                        // Read from the preference store keyed by this device's token; a device
                        // with no stored value uses 0.
                        int afcEnable = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE", 0);
                        // multi-camera or new-protocol devices record audio in dual mode
                        if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1
                                || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                            ABLogUtil.LOGI(TAG, "startIntercom onNext code : aaa" + integer, false);
                            ABAudioUtil.audioDualRecord(playerController, 100, afcEnable);
                        } else {
                            ABAudioUtil.audioRecord(playerController, 100, afcEnable);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ABLogUtil.LOGE(TAG, "startIntercom onError errCode : " + e.getMessage(), false, true);
                        runOnUiThread(() -> {
                            try {
                                // Both flags are reset before the message is parsed, so they are
                                // cleared even when parsing throws and no dialog or disconnect
                                // follows.
                                isTalkbacIng = false;
                                hasTalkbackSoundSnapshot = false;
                                // -51: the intercom is already in use by another user
                                if (Integer.parseInt(e.getMessage()) == -51) {
                                    new ABTipsDialog.Builder()
                                            .setContent(getString(R.string.p2p_other_intercom))
                                            .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                            .show(getSupportFragmentManager(), TAG);
                                } else {
                                    // Any other numeric error drops the connection; the error view
                                    // and the keep-screen-on flag change wait for the disconnect
                                    // result on the main thread.
                                    playerController.disconnect().subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(code -> {
                                                networkError(getString(R.string.S0936), getString(R.string.main_p2p_play_error));
                                                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                            });
                                }
                            } catch (Exception ignored) {
                                // a non-numeric error message is ignored
                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "startIntercom onComplete ", false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * The mode comes from devConfigs and the branches are checked in order. Two pictures on a 2-
     * or 4-camera device gives dual recording; otherwise 3, 4 or 5 pictures gives that many
     * streams. A null devConfigs, or any other combination, records one stream.
     */
    private void startRecord() {
        String path = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), binding.vpPlayerCamera.getPlayerController().getDID(), getString(R.string.toco_app_name));
        ABLogUtil.LOGI(TAG, "startLocalRec  path " + path, false);
        // A device with two pictures but a camera count other than 2 or 4 fails this test and ends
        // in the single-stream branch.
        if ((null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2)
                || (null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2)) {
            //双录
            String path1 = path.replace(".mp4", "-two.mp4");

            // Extra streams reuse the main path with a suffix before the extension, e.g. "a.mp4"
            // becomes "a-two.mp4". String.replace changes every ".mp4" in the path, not only the
            // last one.
            binding.vpPlayerCamera.getPlayerController().startDualLocalRec(path, path1).observeOn(AndroidSchedulers
                    .mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer integer) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + integer + "    path   : " + path, false);
                            // Only code 0 counts as started. Other codes leave the saved paths and
                            // the UI as they were.
                            if (integer == 0) {
                                savePath = path;
                                savePath1 = path1;
                                binding.ivVideo.setImageResource(R.drawable.ic_record_new_ing);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed2));
                                binding.tvVideo.setText(getString(R.string.live_record_ing));
                                binding.gCameraRecord.setVisibility(View.VISIBLE);
                                try {
                                    // The listener is set before start so the first tick is
                                    // already drawn in this format.
                                    binding.cCameraRecordTimer.setOnChronometerTickListener(chronometer -> {
                                        long time = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;// 积表从0开始计数要减去开始时间
                                        // time is whole seconds since the base; 3725 s shows as
                                        // "01:02:05". Locale.US keeps the digits ASCII whatever
                                        // the device language.
                                        chronometer.setText(String.format(Locale.US,"%02d:%02d:%02d",time / 3600,(time % 3600) / 60, time % 60));
                                    });
                                    // The base is now, so the timer starts at 00:00:00 when
                                    // recording is confirmed, not when it was requested.
                                    binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                    binding.cCameraRecordTimer.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed start is only logged; the controls stay in their idle
                            // state.
                            ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + e.getMessage(), false, true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "startLocalRec onComplete ", false);
                        }
                    });
        } else if (null != devConfigs && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
            //三录
            String path1 = path.replace(".mp4", "-two.mp4");
            // Third stream file, e.g. "a.mp4" becomes "a-three.mp4".
            String path2 = path.replace(".mp4", "-three.mp4");

            binding.vpPlayerCamera.getPlayerController().startThreeLocalRec(path, path1, path2).observeOn(AndroidSchedulers
                    .mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer integer) {
                            ABLogUtil.LOGI(TAG, "startThreeLocalRec onNext code : " + integer + "    path   : " + path, false);
                            // As in the dual branch, code 0 is the only success value; all three
                            // paths are kept only then.
                            if (integer == 0) {
                                savePath = path;
                                savePath1 = path1;
                                savePath2 = path2;
                                binding.ivVideo.setImageResource(R.drawable.ic_record_new_ing);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed2));
                                binding.tvVideo.setText(getString(R.string.live_record_ing));
                                binding.gCameraRecord.setVisibility(View.VISIBLE);
                                try {
                                    binding.cCameraRecordTimer.setOnChronometerTickListener(chronometer -> {
                                        long time = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;// 积表从0开始计数要减去开始时间
                                        chronometer.setText(String.format(Locale.US,"%02d:%02d:%02d",time / 3600,(time % 3600) / 60, time % 60));
                                    });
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
        } else if (null != devConfigs && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
            //四录
            String path1 = path.replace(".mp4", "-two.mp4");
            // Follows the same naming as above: "-three" for the third stream.
            String path2 = path.replace(".mp4", "-three.mp4");
            // Fourth stream file, e.g. "a.mp4" becomes "a-four.mp4".
            String path3 = path.replace(".mp4", "-four.mp4");

            binding.vpPlayerCamera.getPlayerController().startFourLocalRec(path, path1, path2, path3).observeOn(AndroidSchedulers
                    .mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer integer) {
                            ABLogUtil.LOGI(TAG, "startThreeLocalRec onNext code : " + integer + "    path   : " + path, false);
                            // All four paths are stored together, only after the controller
                            // reports 0.
                            if (integer == 0) {
                                savePath = path;
                                savePath1 = path1;
                                savePath2 = path2;
                                savePath3 = path3;
                                binding.ivVideo.setImageResource(R.drawable.ic_record_new_ing);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed2));
                                binding.tvVideo.setText(getString(R.string.live_record_ing));
                                binding.gCameraRecord.setVisibility(View.VISIBLE);
                                try {
                                    binding.cCameraRecordTimer.setOnChronometerTickListener(chronometer -> {
                                        long time = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;// 积表从0开始计数要减去开始时间
                                        chronometer.setText(String.format(Locale.US,"%02d:%02d:%02d",time / 3600,(time % 3600) / 60, time % 60));
                                    });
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
        } else if (null != devConfigs && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5) {
            //五录
            String path1 = path.replace(".mp4", "-two.mp4");
            String path2 = path.replace(".mp4", "-three.mp4");
            String path3 = path.replace(".mp4", "-four.mp4");
            // Fifth stream file, e.g. "a.mp4" becomes "a-five.mp4".
            String path4 = path.replace(".mp4", "-five.mp4");

            binding.vpPlayerCamera.getPlayerController().startFiveLocalRec(path, path1, path2, path3, path4).observeOn(AndroidSchedulers
                    .mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer integer) {
                            ABLogUtil.LOGI(TAG, "startThreeLocalRec onNext code : " + integer + "    path   : " + path, false);
                            // All five paths are stored together, only after the controller
                            // reports 0.
                            if (integer == 0) {
                                savePath = path;
                                savePath1 = path1;
                                savePath2 = path2;
                                savePath3 = path3;
                                savePath4 = path4;
                                binding.ivVideo.setImageResource(R.drawable.ic_record_new_ing);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed2));
                                binding.tvVideo.setText(getString(R.string.live_record_ing));
                                binding.gCameraRecord.setVisibility(View.VISIBLE);
                                try {
                                    binding.cCameraRecordTimer.setOnChronometerTickListener(chronometer -> {
                                        long time = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;// 积表从0开始计数要减去开始时间
                                        chronometer.setText(String.format(Locale.US,"%02d:%02d:%02d",time / 3600,(time % 3600) / 60, time % 60));
                                    });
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
            // Single-stream recording uses the path as built, with no suffix.
            binding.vpPlayerCamera.getPlayerController().startLocalRec(path).observeOn(AndroidSchedulers
                    .mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer integer) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + integer + "    path   : " + path, false);
                            if (integer == 0) {
                                // Only savePath is written here; savePath1 to savePath4 keep
                                // whatever earlier multi-stream recordings left in them.
                                savePath = path;
                                binding.ivVideo.setImageResource(R.drawable.ic_record_new_ing);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed2));
                                binding.tvVideo.setText(getString(R.string.live_record_ing));
                                binding.gCameraRecord.setVisibility(View.VISIBLE);
                                try {
                                    binding.cCameraRecordTimer.setOnChronometerTickListener(chronometer -> {
                                        long time = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;// 积表从0开始计数要减去开始时间
                                        chronometer.setText(String.format(Locale.US,"%02d:%02d:%02d",time / 3600,(time % 3600) / 60, time % 60));
                                    });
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


    private void setControlsPlayerReveal() {
        ABLogUtil.LOGI(TAG, "setControlsPlayerReveal start", false);
        // Tapping does nothing while llCameraPlay is visible. Otherwise each call flips
        // isHideStatus.
        if (binding.llCameraPlay.getVisibility() == View.VISIBLE) return;
        isHideStatus = !isHideStatus;
        ABLogUtil.LOGI(TAG, "setControlsPlayerReveal isHide======" + isHideStatus, false);
        if (isHideStatus) {
            toggleController(false);
        } else {
            // The snapshot thumbnail and album shortcut are hidden before the controls come back,
            // so they do not overlap.
            binding.llSnapSmall.setVisibility(View.GONE);
            binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
            setControllerVisibility(true);
        }
    }

    private void startOpenVoice() {
        // Only the stop path sets this flag, before the asynchronous stop; onNext and onError
        // clear it. A second tap while a stop is pending returns here instead of issuing another
        // stopIntercom.
        if (isTalkbacIng) return;
        isPermissionsAudio = lacksPermission(this, Manifest.permission.RECORD_AUDIO);
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        FlavorAnalytics.onEvent(this, "mob_livePortraitScreen_speak");
        if (playerController.isIntercomStart()) {
            isTalkbacIng = true;
            //停止对讲
            playerController.stopIntercom().observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ABLogUtil.LOGI(TAG, "stopIntercom onSubscribe ", false);
                }

                @Override
                public void onNext(Integer code) {
                    ABLogUtil.LOGI(TAG, "stopIntercom onNext code : " + code, false);
                    // Only code 0 switches the intercom button back to idle. Any code still clears
                    // the busy flag and shows the controls again, so the button cannot stay
                    // locked.
                    if (code == 0) {
                        setCameraIntercom(true, false);
                    }
                    isTalkbacIng = false;
                    toggleController(true);
                }

                @Override
                public void onError(Throwable e) {
                    ABLogUtil.LOGE(TAG, "stopIntercom onError errCode : " + e.getMessage(), false, true);
                    // On a failed stop the button is still reset and the pre-talkback sound
                    // restored, so the UI shows talkback as off.
                    setCameraIntercom(true, false);
                    isTalkbacIng = false;
                    toggleController(true);
                }

                @Override
                public void onComplete() {
                    ABLogUtil.LOGI(TAG, "stopIntercom onComplete ", false);
                }
            });
        } else {
            if (PermissionUtils.checkPermission(this, Manifest.permission.RECORD_AUDIO)) {
                startIntercom(playerController);
            } else {
                // The permission dialog is built once and kept. Later taps only show it again, so
                // its listener still holds the playerController from the first build.
                if (abFenceDialog != null) {
                    abFenceDialog.show(getSupportFragmentManager(), TAG);
                    return;
                }
                abFenceDialog = new ABCommonNewDialog(getString(R.string.S0676), getString(R.string.S0677));
                abFenceDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onSure(boolean isNoPrompt) {
                        // Created lazily on the first confirm, then reused for later requests.
                        if (mRxPermissions == null) mRxPermissions = new RxPermissions(MainCameraActivity.this);
                        mRxPermissions.request(Manifest.permission.RECORD_AUDIO).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                            if (aBoolean) {
                                startIntercom(playerController);
                            } else {
                                ABToast.showShort(R.string.intercom_permission_denied);
                            }
                        });
                    }

                    @Override//取消
                    public void onCancel() {
                        // Cancelling clears the audio permission flag and closes the dialog. No
                        // permission request is made.
                        isPermissionsAudio = false;
                        abFenceDialog.dismiss();
                    }
                });
                abFenceDialog.setBtnCancelText(getString(R.string.cancel));
                abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorBlack));
                abFenceDialog.setBtnSureText(getString(R.string.S0623));
                abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                abFenceDialog.show(getSupportFragmentManager(), TAG);
            }
        }
    }

    private void resetPictureSwitchStatus(int status) {
        int mPictureSwitch = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
        // The labels are rewritten only when the picture switch is 1. For any other value the
        // labels stay as they are.
        if (status == 0) {
            if (mPictureSwitch == 1) {
                binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                // && binds tighter than ||. The test means three cameras, or two cameras with
                // picture number 3. For other counts, or a null devConfigs, the second label is
                // left as it is.
                if (devConfigs != null &&
                        (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 ||
                                ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 &&
                        ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                }
                binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
            }
        } else {
            if (mPictureSwitch == 1) {
                binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                if (devConfigs != null &&
                        (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 ||
                                ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 &&
                        ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                }
                binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
            }
        }

    }

    /**
     * The shape of the payload depends on the card count. With one card it is an array of one
     * object, e.g. [{"iccid":"A","status":0}]. With two or more it is a plain array of strings,
     * e.g. ["A","B"]. Any exception, including a null device or card list, silently drops the
     * navigation.
     */
    private void JumpToTopUpActivity() {
        try {
            if (mDeviceBean.getSimCards().size() == 0) {
                ABToast.showLong(getString(R.string.S0415));
            } else if (mDeviceBean.getSimCards().size() == 1) {
                JSONArray iccidJson = new JSONArray();
                JSONObject mJsonObject = new JSONObject();
                mJsonObject.put("iccid", mDeviceBean.getSimCards().get(0).getIccid());
                mJsonObject.put("status", 0);
                iccidJson.put(mJsonObject);
                String alliccidString = iccidJson.toString();
                // Falls back to an empty token when none is stored.
                String usertoken = SPUtils.getInstance().getString("new_platform_app_token", "");
                ARouter.getInstance()
                        .build("/activity/CloudH5TrafficTopUpNewActivity")
                        .withString("mIccid", alliccidString)
                        .withString("iccidFlag", "0")
                        .withString("deviceDid", mDeviceBean.getDid() + "")
                        .withString("deviceName", mDeviceBean.getRemark())
                        .withString("deviceTypeToken", mDeviceBean.getDevType())
                        .withString("userToken", usertoken)
                        .withString("WEB_APPId", "YOUR_WEB_APP_ID")
                        .withString("DEVICETOKEN", mDeviceBean.getDeviceToken())
                        .navigation();
            } else {
                JSONArray iccidJson = new JSONArray();
                for (ABSimCard simCards : mDeviceBean.getSimCards()) {
                    iccidJson.put(simCards.getIccid());
                }
                String alliccidString = iccidJson.toString();
                String usertoken = SPUtils.getInstance().getString("new_platform_app_token", "");
                ARouter.getInstance()
                        .build("/activity/CloudH5TrafficTopUpNewActivity")
                        .withString("mIccid", alliccidString)
                        .withString("iccidFlag", "0")
                        .withString("deviceDid", mDeviceBean.getDid() + "")
                        .withString("deviceName", mDeviceBean.getRemark())
                        .withString("deviceTypeToken", mDeviceBean.getDevType())
                        .withString("userToken", usertoken)
                        .withString("WEB_APPId", "YOUR_WEB_APP_ID")
                        .withString("DEVICETOKEN", mDeviceBean.getDeviceToken())
                        .navigation();
            }

        } catch (Exception ignored) {
        }
    }

    private void JumpCameraPlayActiviyt() {
        // Without a device nothing is launched. An inactive package shows the package dialog
        // instead of opening playback.
        if (mDeviceBean == null) return;
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }
        // When live video is not running, the picture status goes back to 0 before the play screen
        // takes over.
        if (!binding.vpPlayerCamera.getPlayerController().isLiveStart()) {
            binding.vpPlayerCamera.setPictureStatus(0);
        }
        mIsJumpLivePlayer = true;
        Intent mIntent = new Intent(this, CameraThreePlayNewActivity.class);
        Bundle mBundle = new Bundle();
        ABPlayerController mPlayerController = binding.vpPlayerCamera.getPlayerController();
        // Both keys carry the device token. The numeric did goes under index_play_deviceid.
        mBundle.putString("index_play_did", mDeviceBean.getDeviceToken());
        mBundle.putString("index_play_devicetoken", mDeviceBean.getDeviceToken());
        mBundle.putString("index_play_deviceid", mDeviceBean.getDid() + "");
        ABLogUtil.LOGI("Camera Activity Start !", mDeviceBean.getConfigId() + "", false);
        mBundle.putInt("index_device_custom_configid", mDeviceBean.getCustomConfigId());
        mBundle.putInt("index_device_configid", mDeviceBean.getConfigId());
        mBundle.putBoolean("index_play_mute", mIsLiveSoundOpen);
        mBundle.putInt("index_play_mute_volume", mRingerVolume);
        mBundle.putBoolean("INDEX_PLAY_JUMP_FROM_MAIN", true);
        mBundle.putBoolean("IS_SUPPORT_FRAMER_SWITCH", isSupportHumanFrame);
        mBundle.putSerializable("home_device_content", mDeviceBean);
        // This value must match the request code passed to startActivityForResult below.
        mBundle.putInt("INDEX_PLAY_REQUEST_CODE", 111);
        mBundle.putString("device_type", deviceType);
        // True only when the displayed definition label equals that exact string, so the result
        // follows the label text, not the stream setting.
        mBundle.putBoolean("DEVICE_DEFINITION", binding.tvDefinition.getText().toString().equals(getString(R.string.jaso_live_fhd_color)));
        mBundle.putString("mDeviceMine", mDeviceMine);
        // The key is added only when either focusing icon is visible. Otherwise it is absent, not
        // false.
        if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE || binding.vpPlayerCamera.getIvFocusing1().getVisibility() == View.VISIBLE) {
            mBundle.putBoolean("INDEX_VIDEO_LINKAGE", true);
        }
        mBundle.putFloat("DEVICE_UI_ZOOM_0", groupZoom0);
        mBundle.putFloat("DEVICE_UI_ZOOM_1", groupZoom1);
        mBundle.putFloat("DEVICE_ZOOM_0", deviceGroupZoom0);
        // Recording state is handed over only when live video and local recording are both active.
        // The chronometer base lets the next screen keep counting from the same start.
        if (mPlayerController.isLiveStart() && mPlayerController.isLocalRecStart()) {
            mBundle.putString("index_play_record_path", savePath);
            mBundle.putLong("index_play_record_base", binding.cCameraRecordTimer.getBase());
            mBundle.putString("INDEX_PLAY_RECORD_TIME", binding.cCameraRecordTimer.getFormat());
        }
        mIntent.putExtras(mBundle);
        startActivityForResult(mIntent, 111);
    }

    private void saveSnap(Bitmap bitmap, String fileName, int width, int height) {
        SaveFileSnap(bitmap, fileName, width, height);
        binding.ivSnapSmallImg.setImageBitmap(bitmap);
        FlavorAnalytics.onEvent(this, "mob_livePortraitScreen_snapScreen");
        // Layout and the auto-hide are set up only when the thumbnail is hidden. A second snap
        // while it shows only replaces the image and does not push back the hide.
        if (binding.llSnapSmall.getVisibility() == View.GONE) {
            if (devConfigs != null &&
                    ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                ConstraintSet set = new ConstraintSet();
                set.clone(binding.dlMain);
                // "w,18:16" makes the width follow the height at 18:16, e.g. a height of 160 px
                // gives a width of 180 px. Other camera layouts, or a null devConfigs, keep the
                // current ratio.
                set.setDimensionRatio(R.id.ll_snap_small, "w,18:16");
                set.applyTo(binding.dlMain);
            } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 ||
                    ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                ConstraintSet set = new ConstraintSet();
                set.clone(binding.dlMain);
                set.setDimensionRatio(R.id.ll_snap_small, "w,18:16");
                set.applyTo(binding.dlMain);
            }
            binding.llSnapSmall.bringToFront();
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            binding.llGoToPicturePhotoAlbum.bringToFront();
            binding.llGoToPicturePhotoAlbum.setVisibility(View.VISIBLE);
            // Hides the thumbnail and album shortcut 3000 ms after they appear.
            mHandler.postDelayed(() -> runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.llSnapSmall.setVisibility(View.GONE);
                    binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
                }
            }), 3000);
        }
    }


    private void SaveFileSnap(Bitmap ptBitmap, String ptChannel, int ptWidth, int ptHeight) {
        // The save runs on the io scheduler and the result is ignored; only errors are logged.
        // RxLife ties the subscription to this activity's lifecycle.
        ABFileUtil.saveSnap(ptBitmap, ABUserWrapper.getInstance().getUserId(), ptChannel, ABTimeUtil.obtainDefaultTime(), ptWidth, ptHeight, getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                }, e -> ABLogUtil.LOGE(TAG, " error : " + e.getMessage(), false, true));
    }


    /**
     * 保存对讲前的声音状态
     * 记录开启对讲前 mIsLiveSoundOpen 的值
     */
    private void saveTalkbackSoundState() {
        // Records the sound switch before talkback starts, because setCameraIntercom(..., true)
        // forces sound on with setLiveSoundOpen(true). Restoring it afterwards returns the user to
        // their own choice.
        talkbackSoundOpenBeforeStart = mIsLiveSoundOpen;
        hasTalkbackSoundSnapshot = true;
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        ABLogUtil.LOGI(TAG, "saveTalkbackSoundState 保存对讲前声音状态 soundOpen : "
                + talkbackSoundOpenBeforeStart
                + " , mIsLiveSoundOpen : " + mIsLiveSoundOpen
                + " , playerIsMute : " + (playerController == null ? "null" : playerController.getIsMute()), false);
    }

    /**
     * 恢复对讲前的声音状态
     * 根据开启对讲前保存的状态恢复声音
     */
    private void restoreTalkbackSoundState() {
        // The snapshot is used once. After one restore the flag is false, so a later
        // setCameraIntercom(..., false) without a new saveTalkbackSoundState leaves the current
        // sound setting alone.
        if (!hasTalkbackSoundSnapshot) {
            ABLogUtil.LOGI(TAG, "restoreTalkbackSoundState 无对讲前声音快照，跳过恢复", false);
            return;
        }
        hasTalkbackSoundSnapshot = false;
        ABLogUtil.LOGI(TAG, "restoreTalkbackSoundState 恢复对讲前声音状态 soundOpen : "
                + talkbackSoundOpenBeforeStart + " , 即将 setLiveSoundOpen : " + talkbackSoundOpenBeforeStart, false);
        setLiveSoundOpen(talkbackSoundOpenBeforeStart);
    }

    /**
     * When status is true the button animates: speed 1 plays forward into talkback, speed -1 plays
     * back to idle. When it is false the animation is cancelled and the progress jumps to 1 or 0.
     * isSound true means talkback is on and forces sound on. False restores the saved sound state.
     */
    private void setCameraIntercom(boolean status, boolean isSound) {
        if (status) {
            if (isSound) {
                binding.ivDeviceNewIntercom.setSpeed(1F);
                binding.ivDeviceNewIntercom.playAnimation();
                binding.tvDeviceNewIntercom.setText(getString(R.string.S0738));
                setLiveSoundOpen(true);
            } else {
                binding.ivDeviceNewIntercom.setSpeed(-1F);
                binding.ivDeviceNewIntercom.playAnimation();
                binding.tvDeviceNewIntercom.setText(getString(R.string.S0727));
                restoreTalkbackSoundState();
            }
        } else {
            binding.ivDeviceNewIntercom.cancelAnimation();
            if (isSound) {
                binding.ivDeviceNewIntercom.setProgress(1.0f);
                binding.tvDeviceNewIntercom.setText(getString(R.string.S0738));
                setLiveSoundOpen(true);
            } else {
                binding.ivDeviceNewIntercom.setProgress(0F);
                binding.tvDeviceNewIntercom.setText(getString(R.string.S0727));
                restoreTalkbackSoundState();
            }
        }
    }

    /**
     * 播放禁止摇头
     */
    private void setRockStatus(boolean status) {
        // The flag is inverted: false shows the selected, highlighted rock state, and true shows
        // the normal holder icon.
        if (!status) {
            binding.llRecordRock.setSelected(true);
            binding.ivRecordRock.setImageResource(R.drawable.ic_rock_status_on);
            binding.tvRecordRock.setTextColor(getColor(R.color.colorTheme5));
        } else {
            binding.llRecordRock.setSelected(false);
            binding.ivRecordRock.setImageResource(R.drawable.ic_holder_new);
            binding.tvRecordRock.setTextColor(getColor(R.color.black_color2));
        }
    }

    /**
     * totalTime is in milliseconds and ticks are ignored, so 60000 gives one expiry after a
     * minute.
     */
    private void startCountDownTimer(int totalTime) {
        countDownTimer = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The tips dialog opens on every expiry, even when the last snapshot is visible
                // and the stream keeps playing.
                startCountdown();
                if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                    // Stop the live stream and show the disconnecting loading state
                    stopLivePlay(true);
                    showPlayerLoading(getString(R.string.disconnecting));
                }
            }
        };
        countDownTimer.start();
    }

    private void stopCountDownTimer() {
        // Nulling after cancel makes repeated calls harmless.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void startCountdown() {
        ABTimeTipsDialog1 dialog = new ABTimeTipsDialog1();
        dialog.setTitle(getString(R.string.configure_content1));
        dialog.setContext(getString(R.string.configure_content2));
        dialog.setOnTimeTipsListener(new OnLoginOutListener() {
            // Both choices only cancel the timer and dismiss; neither restarts playback.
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
        // Skipped once the activity is finishing, so no dialog attaches to a closing screen.
        if (!isFinishing()) {
            dialog.show(getSupportFragmentManager(), getClass().getName());
        }
    }
    /*
     * Screen with the camera player and local recording. Its recording state is kept in the savePath
     * fields and in the cCameraRecordTimer text.
     */



    /**
     * Stops local recording on the player, choosing the stop call by the device's stream count.
     * When the result arrives, it keeps or deletes the files, resets the record UI, asks the
     * system album to scan the paths and clears them. When showTips is false, no toast is shown,
     * but short recordings are still deleted.
     */
    private void stopLocalRec(boolean showTips) {

        // Order matters: this check runs first, so two cameras on at most two pictures, or any
        // camera number on two pictures, take the dual path; two cameras on 3, 4 or 5 pictures
        // stop the streams that startRecord started. With devConfigs null, every check fails and
        // the single-stream path at the end is used.
        if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) <= 2)
                || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2)) {
            // observeOn moves onNext, onError and onComplete to the main thread, which they need
            // because they touch views. It does not move onSubscribe, which runs on the thread
            // that calls stopLocalRec.
            binding.vpPlayerCamera.getPlayerController().stopDualLocalRec()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        // Shows a blocking loading dialog when the subscription starts. onNext or
                        // onError must close it.
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                            showDialogLoading(getString(R.string.S0747));
                        }

                        @Override
                        public void onNext(Integer errCode) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + errCode + "    path   : " + savePath, false);
                            // A non-zero code leaves the record button, text, timer and group in
                            // their recording state. The steps after this block still run: dismiss
                            // the dialog, scan, clear the paths and re-enable the controller.
                            if (errCode == 0) {
                                // Expects the timer text as three colon-separated integers,
                                // hours:minutes:seconds. Fewer fields, or a non-numeric field,
                                // throws here on the main thread. For example, "00:00:04" splits
                                // into 0, 0 and 4.
                                String[] hisTime = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                                ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int hour = Integer.parseInt(hisTime[0]);
                                int minute = Integer.parseInt(hisTime[1]);
                                int second = Integer.parseInt(hisTime[2]);
                                // A clip is kept only from 5 seconds up. "00:00:04" is deleted,
                                // while "00:00:05" and "00:01:02" are kept. showTips only silences
                                // the toast; short files are deleted either way.
                                if (hour == 0 && minute == 0 && second < 5) {
                                    if (showTips)
                                        new ABToast.Builder(getApplicationContext()).setMessage(getString(R.string.record_duration_too_short)).show();
                                    // The dual path owns two files, savePath and savePath1, so
                                    // both are removed.
                                    new File(savePath).delete();
                                    new File(savePath1).delete();
                                } else {
                                    if (showTips) ABToast.showShort(R.string.record_saved);
                                }
                                binding.ivVideo.setImageResource(R.drawable.ic_record_new);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color2));
                                binding.tvVideo.setText(getString(R.string.main_record));
                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }

                            // The scan calls must come before the paths are cleared below, because
                            // they read the same fields. They run whatever errCode was and whether
                            // or not the files were just deleted.
                            dismissDialogLoading();

                            /*通知本地相册扫描文件*/
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);

                            // The paths are cleared so the next stop does not delete or scan files
                            // from this recording. Only the paths this branch used are reset. The
                            // other savePath fields are left as they are.
                            savePath = "";
                            savePath1 = "";

                            toggleController(true);
                        }

                        // An error deletes no files and does not reset the record button or timer.
                        // It only closes the dialog, clears the dual paths and re-enables the
                        // controller.
                        @Override
                        public void onError(Throwable e) {
                            ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                            dismissDialogLoading();
                            savePath = "";
                            savePath1 = "";

                            toggleController(true);
                        }

                        // Only logs. The loading dialog is closed in onNext or onError, not here.
                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                        }
                    });
        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
            binding.vpPlayerCamera.getPlayerController().stopThreeLocalRec()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                            showDialogLoading(getString(R.string.S0747));
                        }

                        @Override
                        public void onNext(Integer errCode) {
                            ABLogUtil.LOGI(TAG, "stopThreeLocalRec onNext code : " + errCode + "    path   : " + savePath, false);
                            if (errCode == 0) {
                                String[] hisTime = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                                ABLogUtil.LOGI(TAG, "stopThreeLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int hour = Integer.parseInt(hisTime[0]);
                                int minute = Integer.parseInt(hisTime[1]);
                                int second = Integer.parseInt(hisTime[2]);
                                if (hour == 0 && minute == 0 && second < 5) {
                                    if (showTips)
                                        new ABToast.Builder(getApplicationContext()).setMessage(getString(R.string.record_duration_too_short)).show();
                                    // Same 5-second rule as the dual path, applied to three files.
                                    new File(savePath).delete();
                                    new File(savePath1).delete();
                                    new File(savePath2).delete();
                                } else {
                                    if (showTips) ABToast.showShort(R.string.record_saved);
                                }
                                binding.ivVideo.setImageResource(R.drawable.ic_record_new);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color2));
                                binding.tvVideo.setText(getString(R.string.main_record));
                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }

                            dismissDialogLoading();

                            /*通知本地相册扫描文件*/
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                            // savePath2 is scanned and cleared here as well, unlike the dual path.
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath2);

                            savePath = "";
                            savePath1 = "";
                            savePath2 = "";

                            toggleController(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Same error handling as the dual path, for three files.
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
        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
            binding.vpPlayerCamera.getPlayerController().stopFourLocalRec()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                            showDialogLoading(getString(R.string.S0747));
                        }

                        @Override
                        public void onNext(Integer errCode) {
                            ABLogUtil.LOGI(TAG, "stopThreeLocalRec onNext code : " + errCode + "    path   : " + savePath, false);
                            if (errCode == 0) {
                                String[] hisTime = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                                ABLogUtil.LOGI(TAG, "stopFourLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int hour = Integer.parseInt(hisTime[0]);
                                int minute = Integer.parseInt(hisTime[1]);
                                int second = Integer.parseInt(hisTime[2]);
                                if (hour == 0 && minute == 0 && second < 5) {
                                    if (showTips)
                                        new ABToast.Builder(getApplicationContext()).setMessage(getString(R.string.record_duration_too_short)).show();
                                    // Same 5-second rule, applied to four files.
                                    new File(savePath).delete();
                                    new File(savePath1).delete();
                                    new File(savePath2).delete();
                                    new File(savePath3).delete();
                                } else {
                                    if (showTips) ABToast.showShort(R.string.record_saved);
                                }
                                binding.ivVideo.setImageResource(R.drawable.ic_record_new);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color2));
                                binding.tvVideo.setText(getString(R.string.main_record));
                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }

                            dismissDialogLoading();

                            /*通知本地相册扫描文件*/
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
                            // Same error handling, for four files.
                            ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                            dismissDialogLoading();
                            savePath = "";
                            savePath1 = "";
                            savePath2 = "";
                            savePath3 = "";

                            toggleController(true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                        }
                    });
        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5) {
            binding.vpPlayerCamera.getPlayerController().stopFiveLocalRec()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                            showDialogLoading(getString(R.string.S0747));
                        }

                        @Override
                        public void onNext(Integer errCode) {
                            ABLogUtil.LOGI(TAG, "stopThreeLocalRec onNext code : " + errCode + "    path   : " + savePath, false);
                            if (errCode == 0) {
                                String[] hisTime = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                                ABLogUtil.LOGI(TAG, "stopFourLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int hour = Integer.parseInt(hisTime[0]);
                                int minute = Integer.parseInt(hisTime[1]);
                                int second = Integer.parseInt(hisTime[2]);
                                if (hour == 0 && minute == 0 && second < 5) {
                                    if (showTips)
                                        new ABToast.Builder(getApplicationContext()).setMessage(getString(R.string.record_duration_too_short)).show();
                                    // Same 5-second rule, applied to all five path fields.
                                    new File(savePath).delete();
                                    new File(savePath1).delete();
                                    new File(savePath2).delete();
                                    new File(savePath3).delete();
                                    new File(savePath4).delete();
                                } else {
                                    if (showTips) ABToast.showShort(R.string.record_saved);
                                }
                                binding.ivVideo.setImageResource(R.drawable.ic_record_new);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color2));
                                binding.tvVideo.setText(getString(R.string.main_record));
                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }

                            dismissDialogLoading();

                            /*通知本地相册扫描文件*/
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath2);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath3);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath4);

                            savePath = "";
                            savePath1 = "";
                            savePath2 = "";
                            savePath3 = "";
                            savePath4 = "";

                            toggleController(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Same error handling, for five files.
                            ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                            dismissDialogLoading();
                            savePath = "";
                            savePath1 = "";
                            savePath2 = "";
                            savePath3 = "";
                            savePath4 = "";

                            toggleController(true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                        }
                    });
        } else {
            binding.vpPlayerCamera.getPlayerController().stopLocalRec()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                            showDialogLoading(getString(R.string.S0747));
                        }

                        @Override
                        public void onNext(Integer errCode) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + errCode + "    path   : " + savePath, false);
                            if (errCode == 0) {
                                String[] hisTime = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                                ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int hour = Integer.parseInt(hisTime[0]);
                                int minute = Integer.parseInt(hisTime[1]);
                                int second = Integer.parseInt(hisTime[2]);
                                if (hour == 0 && minute == 0 && second < 5) {
                                    if (showTips)
                                        new ABToast.Builder(getApplicationContext()).setMessage(getString(R.string.record_duration_too_short)).show();
                                    // Only savePath is deleted on this path. savePath1 to
                                    // savePath4 are not touched.
                                    new File(savePath).delete();
                                } else {
                                    if (showTips) ABToast.showShort(R.string.record_saved);
                                }
                                binding.ivVideo.setImageResource(R.drawable.ic_record_new);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color2));
                                binding.tvVideo.setText(getString(R.string.main_record));
                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }

                            dismissDialogLoading();

                            /*通知本地相册扫描文件*/
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);

                            // Only savePath is reset here. The extra path fields keep any earlier
                            // value.
                            savePath = "";

                            toggleController(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Same error handling, for the single file.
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

    private void networkError(String errorCode, String buttonMsg) {
        // The screen may turn off again while the error is shown.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        showPlayerError(errorCode, buttonMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
                // The retry click does nothing unless the network type is 3 or 4.
                if (netWorkType != 3 && netWorkType != 4) {
                    return;
                }
                String openLive = getString(R.string.main_open_live);
                // The button text picks the action: the open-live text goes back to live, and any
                // other text reconnects.
                if (buttonMsg.equals(openLive)) {
                    backWatchLive();
                } else {
                    showPlayerLoading(getString(R.string.loading));
                    itemConnectAndStart(deviceStatus);
                }
            }
        });
    }

    private void wakeUpDevice(long did) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + did, false);
        ABLogUpUtil.writeLiveLog(mDid, "给设备发送唤醒指令");
        TocoLinkUtils.getInstance().wakeupDevice(did);
    }

    private void itemConnectAndStart(P2pInfoBean p2pInfoBean) {
        if (!isSendWebsocketing) {
            // Only one connect attempt runs at a time. The flag is cleared on success, on error,
            // or by the 10-second timer below, whichever comes first, so a connect that never
            // reports back cannot block later attempts.
            isSendWebsocketing = true;
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            ABLogUpUtil.writeLiveLog(mDid, "开始连接P2P");
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + playerController.getConnectStatus() + " " + playerController, false);
            observable = playerController.connectNewPlatfrom(p2pInfoBean, devConfigs, customDevConfigId).observeOn(Schedulers.io());
            observable.subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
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
            // This fallback timer is disposed by either connect callback, so it only fires when
            // the connect has not reported within 10 seconds.
            disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    isSendWebsocketing = false;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    // Clearing the field keeps the connect callbacks from disposing a timer that
                    // has already finished.
                    disposable = null;
                }
            });
        }
    }

    private void itemWakeUpDevice() {
        // Without a valid package, no wake-up is sent and only the package dialog is shown.
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }
        // Marks a pending live start. The 1.5-second check and the 25-second error both read this
        // flag, and the error path resets it to 0.
        needStartLive = 1;
        // 发送唤醒指令
        wakeUpDevice(mDeviceBean.getDid());
        showPlayerLoading(getString(R.string.loading));

        // 1.5S 后若设备已唤醒则开播
        Observable.timer(1500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Live starts only if the device already reports status 1 by now and no error path
                // has cleared the pending start.
                if (deviceStatus == 1 && needStartLive == 1) {
                    runOnUiThread(() -> {
                        if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                            getDeviceCarInfoTocoLink();
                        }
                        if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                            getDevicePetVoiceTocoLink();
                        }
                        itemConnectAndStart(deviceStatus);
                    });
                }
            }
        });

        // 25s 后仍未开播则提示错误
        disposable4 = Observable.timer(25, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Timer callbacks run off the main thread, so the error dialog is posted with
                // runOnUiThread. The error shows only while a start is still pending, so it
                // appears at most once per wake-up.
                if (deviceStatus == 2 || deviceStatus == 3) {
                    if (needStartLive == 1) {
                        needStartLive = 0;
                        runOnUiThread(() -> {
                            showPlayerError(getString(R.string.S0936) + "(300402,01)", getString(R.string.S0934), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    needStartLive = 0;
                                    itemWakeUpDevice();
                                }
                            });
                        });
                    }
                }
                if (disposable4 != null) {
                    disposable4.dispose();
                }
                disposable4 = null;
            }
        });
    }
    /*
     * Camera screen that connects to a device over P2P and drives the player view's loading, error and
     * playing states.
     */



    /**
     * Connects the P2P player and starts live play, retrying the connection on errors.
     */
    private void itemConnectAndStart(int deviceType) {
        // Returns quietly once the binding or player view is gone. Pending retry callbacks then
        // stop instead of touching released views.
        if (binding == null || binding.vpPlayerCamera == null)
            return;

        // No connection is attempted while the package status is false. A dialog is shown instead.
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }

        String textStr = binding.tvNetworkOperator.getText().toString();
        // The network operator is requested only for type-1 devices whose label is still empty, so
        // a filled label is not fetched again.
        if ((deviceType == 1) && TextUtils.isEmpty(textStr)) {
            Set<Long> deviceIds = new HashSet<>();
            // mDeviceBean must be set here. The same holds on the battery path and whenever log
            // upload is on, because getDid and getDeviceToken are called without a null check.
            deviceIds.add(mDeviceBean.getDid());
            viewModel.getDevicesNetworkOperator(deviceIds);
        }

        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        ABLogUtil.LOGI(TAG, "deviceConnect======" + playerController.getConnectStatus(), false);
        // Battery-capable devices that are not type 1 go through itemWakeUpDevice and return
        // without connecting here. Type 1 sends a wake-up and then continues to connect.
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
            ABLogUtil.LOGI(TAG, "deviceType line status====" + deviceType + "  p2pStatus===" + playerController.getConnectStatus(), false);
            if (deviceType != 1) {
                itemWakeUpDevice();
                return;
            }
            wakeUpDevice(mDeviceBean.getDid());

            if (devConfigs != null) {
                if (ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                    getDeviceCarInfoTocoLink();
                }
                if (ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                    getDevicePetVoiceTocoLink();
                }
            }
        }

        FlavorAnalytics.onEvent(this, "mob_video_liveBroadcast_startPlay");
        ABLogUtil.LOGI(TAG, "connectAndStart into in getConnectStatus=" + playerController.getConnectStatus(), false);

        // Status 1 never attempts a connection. It shows the error panel straight away, and its
        // retry button re-enters with the deviceStatus field, not the deviceType argument.
        if (playerController.getConnectStatus() == 1) {
            showPlayerError(getString(R.string.S0936), getString(R.string.main_p2p_play_error),
                    v -> {
                        showPlayerLoading(getString(R.string.loading));
                        itemConnectAndStart(deviceStatus);
                    });
            return;
        }

        // This local shadows the field of the same name. The field is not assigned by this method.
        Observable<Integer> observable;

        // From status 0 or 3 the old session is disposed and disconnected before reconnecting. The
        // connect is chained on the io scheduler so it starts only after the disconnect emits.
        if (playerController.getConnectStatus() == 0 || playerController.getConnectStatus() == 3) {
            playerController.dispose();

            observable = playerController.disconnect()
                    .observeOn(Schedulers.io())
                    .flatMap(integer -> playerController.connect());
        } else if (playerController.getConnectStatus() == 2) {

            // From status 2 a plain connect is only tried when the jump flag or isNewP2P is set.
            // Otherwise the user gets the error panel with a retry button.
            if (!mIsJumpLivePlayer && !isNewP2P) {
                showPlayerError(getString(R.string.S0936), getString(R.string.main_p2p_play_error),
                        v -> {
                            showPlayerLoading(getString(R.string.loading));
                            itemConnectAndStart(deviceStatus);
                        });
                return;
            }

            observable = playerController.connect()
                    .observeOn(Schedulers.io());
        } else {

            observable = playerController.connect()
                    .observeOn(Schedulers.io());
        }

        // The connect result arrives as an integer. 0 means connected and is turned into a
        // live-play request; any other value becomes an Error whose message is that integer, so
        // that onError can parse the code back out.
        observable
                .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
                    if (integer == 0) {
                        FlavorAnalytics.onEvent(this, "mob_video_liveBroadcast_callBackLiving");
                        // The surface is configured only for a fresh live session. When live play
                        // is already running, onSubscribe applies the same layout instead.
                        if (!playerController.isLiveStart()) {
                            if (devConfigs != null) {
                                if (ABConfigConstant.isSupportPetAi(devConfigs, customDevConfigId) && !initFontHzk) {
                                    // The flag is set before loading, so the font loads at most
                                    // once per activity instance, even across retries.
                                    initFontHzk = true;
                                    loadHZK16Font();
                                }
                            }
                            ABLogUtil.LOGE(TAG, "setSurface step -0", false, false);
                            binding.vpPlayerCamera.setRegionStatus(-1);
                            if (devConfigs != null) {
                                // Order matters, because the first matching camera/picture pair
                                // wins. Camera 4 with picture 2 must stay ahead of the catch-all
                                // camera-4 branch, which would pick surface 5. Camera 2 with any
                                // picture except 3 uses surface 1.
                                if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) {
                                    binding.vpPlayerCamera.setJNISurface1(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                    binding.vpPlayerCamera.setJNISurface1(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                    binding.vpPlayerCamera.setJNISurface2(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                    binding.vpPlayerCamera.setJNISurface3(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
                                    binding.vpPlayerCamera.setJNISurface4(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5) {
                                    binding.vpPlayerCamera.setJNISurface6(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
                                    binding.vpPlayerCamera.setJNISurface5(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4) {
                                    binding.vpPlayerCamera.setJNISurface5(true);
                                } else {
                                    binding.vpPlayerCamera.setJNISurface(false);
                                }
                                int cutChannelPicture = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                                // Zero or negative means no cut-channel setting, and the
                                // controller is left as it is.
                                if (cutChannelPicture > 0) {
                                    playerController.setCutChannelPicture(cutChannelPicture);
                                }
                                if (ABConfigConstant.isSupportVideoLowDelay(devConfigs, customDevConfigId)) {
                                    playerController.setSupportAVSync(false);
                                }
                                // The channel titles are views, so they are set on the main thread (this runs on io).
                                runOnUiThread(() -> initCameraChannelValue(ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId)));
                            }
                        }

                        // At most one 15 s watchdog is kept. The previous timer is disposed before
                        // a new one starts, so repeated connects do not stack several timeouts.
                        if (disposable3 != null) {
                            disposable3.dispose();
                        }
                        disposable3 = null;
                        disposable3 = Observable.timer(15, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        if (binding == null)
                                            return;

                                        // The timeout error shows only if the panel is still up
                                        // with the "loading" text after 15 s, meaning live play
                                        // has not replaced the loading state. The timer fires on
                                        // an io thread, so the panel is posted through
                                        // runOnUiThread.
                                        if (binding.clErrorPanel.getVisibility() == View.VISIBLE && binding.tvPlayerErrorLoading.getVisibility() == View.VISIBLE && binding.tvPlayerErrorLoading.getText().toString().equals(getString(R.string.loading))) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The timeout error is told apart from the connect
                                                    // errors below by the "(30040101)" suffix on the
                                                    // title.
                                                    showPlayerError(getString(R.string.S0936) + "(30040101)", getString(R.string.main_p2p_play_error),
                                                            new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    showPlayerLoading(getString(R.string.loading));
                                                                    itemConnectAndStart(deviceStatus);
                                                                }
                                                            });
                                                }
                                            });
                                        }
                                    }
                                });


                        if (mDeviceBean != null && mDeviceBean.getDeviceConfBean() != null) {
                            int resolution = mDeviceBean.getDeviceConfBean().getResolution();
                            ABLogUtil.LOGI(TAG, "[P2P] START live play.....resolution====" + resolution, false);
                            if (ABLogConstant.isStartOpenLog()) {
                                String cmdPrefix = "P2P连接成功，开始发送start_live指令，设备ID:";
                                viewModel.upLoadLog(deviceId, mDeviceBean.getDeviceToken(), cmdPrefix + mDeviceBean.getDeviceToken());
                            }
                            // Only Wi-Fi-capable configurations send the stored resolution. All
                            // others, and devices without a config bean, start live play with
                            // resolution 0.
                            if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The resolution control is updated on the UI thread,
                                        // while the live-play request continues on the io thread.
                                        // A resolution of 3 is the only value passed as true.
                                        updateResolutionValue((resolution == 3));
                                    }
                                });
                                // The live-play observable replaces the connect result. Its
                                // emissions are what reach onNext.
                                return playerController.startLivePlay("", resolution);
                            } else {
                                return playerController.startLivePlay("", 0);
                            }
                        } else {
                            ABLogUtil.LOGI(TAG, "[P2P] START live play.....resolution====0", false);
                            return playerController.startLivePlay("", 0);
                        }
                    }

                    ABLogUtil.LOGI(TAG, "[P2P] START live error....." + integer, false);
                    return Observable.error(new Error(String.valueOf(integer)));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ABLogUtil.LOGI(TAG, " ABPlayer.subscribeListener(mOnEventCallBackListener) 1111 ", false);
                        // onSubscribe runs synchronously on the calling thread as soon as the
                        // chain is subscribed, before any connect result arrives.
                        ABPlayer.subscribeListener(mOnEventCallBackListener);

                        // When live play is already running, the playing UI is restored at once
                        // and the last snapshot is hidden. Otherwise the loading state is shown
                        // until a result arrives.
                        if (!playerController.isLiveStart()) {
                            showPlayerLoading(getString(R.string.loading));
                            ABLogUtil.LOGI(TAG, "connect onSubscribe 111", false);
                        } else {
                            showItemPauseIcon();
                            toggleController(true);
                            binding.vpPlayerCamera.setRegionStatus(-1);
                            if (devConfigs != null) {
                                // Same camera/picture table as in the connect path. The two copies
                                // must stay in step or a resumed session will lay out differently
                                // from a fresh one.
                                if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) {
                                    binding.vpPlayerCamera.setJNISurface1(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                    binding.vpPlayerCamera.setJNISurface1(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                    binding.vpPlayerCamera.setJNISurface2(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                    binding.vpPlayerCamera.setJNISurface3(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
                                    binding.vpPlayerCamera.setJNISurface4(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5) {
                                    binding.vpPlayerCamera.setJNISurface6(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
                                    binding.vpPlayerCamera.setJNISurface5(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4) {
                                    binding.vpPlayerCamera.setJNISurface5(true);
                                } else {
                                    binding.vpPlayerCamera.setJNISurface(false);
                                }
                            }
                            ABLogUtil.LOGI(TAG, "connect onSubscribe 222", false);
                            binding.ivLastPlayerSnap.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // The screen is kept on only after live play has emitted.
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        toggleController(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errCode = e.getMessage();
                        try {
                            int errN = Integer.parseInt(errCode);

                            // Every error except -53 and -213 sets connect status 3. The next
                            // attempt then takes the dispose, disconnect and connect path instead
                            // of a plain connect.
                            if (errN != -53 && errN != -213) {
                                playerController.setP2pConnectStatus(3);
                            }

                            FlavorAnalytics.onEvent(MainCameraActivity.this, getMobAgentString(errN));
                            // The session is always disconnected before the retry or the error
                            // panel is decided.
                            playerController.disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new io.reactivex.functions.Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                            // Counts failures across recursive attempts. Attempts
                                            // 1 and 2 retry silently (count 1, 2); the third
                                            // failure (count 3 > 2) resets the count to 0 and
                                            // shows the error panel instead of retrying.
                                            tryConnectCount++;

                                            if (tryConnectCount > 2) {
                                                tryConnectCount = 0;
                                                // -53 and -17 use the S0937/S0935 texts. Every other
                                                // code uses S0936/main_p2p_play_error. Each branch
                                                // cancels the pending 15 s watchdog first so it
                                                // cannot show a second error over this one.
                                                if (errN == -53) {
                                                    if (disposable3 != null) {
                                                        disposable3.dispose();
                                                    }
                                                    showPlayerError(getString(R.string.S0937), getString(R.string.S0935),
                                                            new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    showPlayerLoading(getString(R.string.loading));
                                                                    itemConnectAndStart(deviceStatus);
                                                                }
                                                            });
                                                } else if (errN == -17) {
                                                    if (disposable3 != null) {
                                                        disposable3.dispose();
                                                    }
                                                    showPlayerError(getString(R.string.S0937), getString(R.string.S0935),
                                                            new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    showPlayerLoading(getString(R.string.loading));
                                                                    itemConnectAndStart(deviceStatus);
                                                                }
                                                            });
                                                } else if (errN == -213) {
                                                    if (disposable3 != null) {
                                                        disposable3.dispose();
                                                    }
                                                    showPlayerError(getString(R.string.S0936), getString(R.string.main_p2p_play_error),
                                                            new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    showPlayerLoading(getString(R.string.loading));
                                                                    itemConnectAndStart(deviceStatus);
                                                                }
                                                            });
                                                } else if (errN == -3 || errN == -6) {
                                                    if (disposable3 != null) {
                                                        disposable3.dispose();
                                                    }
                                                    showPlayerError(getString(R.string.S0936), getString(R.string.main_p2p_play_error),
                                                            new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    showPlayerLoading(getString(R.string.loading));
                                                                    itemConnectAndStart(deviceStatus);
                                                                }
                                                            });
                                                } else if (errN > 1000) {
                                                    if (disposable3 != null) {
                                                        disposable3.dispose();
                                                    }
                                                    // Codes above 1000 show the excess in the title. For
                                                    // example, errN 1005 gives "(2001192,5)".
                                                    showPlayerError(getString(R.string.S0936) + "(2001192," + (errN - 1000) + ")", getString(R.string.main_p2p_play_error),
                                                            new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    showPlayerLoading(getString(R.string.loading));
                                                                    itemConnectAndStart(deviceStatus);
                                                                }
                                                            });
                                                } else {
                                                    if (disposable3 != null) {
                                                        disposable3.dispose();
                                                    }
                                                    showPlayerError(getString(R.string.S0936), getString(R.string.main_p2p_play_error),
                                                            new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    showPlayerLoading(getString(R.string.loading));
                                                                    itemConnectAndStart(deviceStatus);
                                                                }
                                                            });
                                                }

                                                if (ABLogConstant.isStartOpenLog()) {
                                                    String cmdPrefix = "P2P断开连接，错误原因:";
                                                    String tips = cmdPrefix + errCode + "   设备ID:" + mDeviceBean.getDeviceToken();
                                                    viewModel.upLoadLog(deviceId, mDeviceBean.getDeviceToken(), tips);
                                                }

                                            } else {
                                                ABLogUtil.LOGI(TAG, "正在重试第" + tryConnectCount + "次", false);
                                                // The retry starts a whole new attempt from the main
                                                // thread, because this consumer observes on the main
                                                // thread. It uses the deviceStatus field as the
                                                // device type.
                                                itemConnectAndStart(deviceStatus);
                                                if (ABLogConstant.isStartOpenLog()) {
                                                    String cmdPrefix = "P2P异常断开，重试连接p2p,错误原因:";
                                                    String tips = cmdPrefix + errCode + "   设备ID:" + mDeviceBean.getDeviceToken();
                                                    viewModel.upLoadLog(deviceId, mDeviceBean.getDeviceToken(), tips);
                                                }
                                            }
                                        }
                                    });
                        } catch (Exception exception) {

                        }
                        ABLogUtil.LOGE(TAG, "connect onError errCode : " + errCode, false, true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "onComplete ", false);
                    }
                });
    }

    public static void writeLiveLog(String did, String logInfo) {
        ABLogUpUtil.LogUploadBean logUploadBean = new ABLogUpUtil.LogUploadBean();
        logUploadBean.setDid(did);
        logUploadBean.setMsg(logInfo);
        // 将当前时间格式化为指定的字符串格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String localTime = dateFormat.format(new Date());
        logUploadBean.setLocalTime(localTime);
        // 使用FileIOUtils类追加新的字符串到指定的文件中
        String filePath = Utils.getApp().getFilesDir().getAbsolutePath() + "/upload.log";
        Gson gson = new Gson();
        System.out.println(gson.toJson(logUploadBean));
        // Each record is followed by a comma, so the file holds comma-separated JSON objects
        // without enclosing brackets. A reader must wrap the content before parsing it as an
        // array. Appending keeps earlier records.
        FileIOUtils.writeFileFromString(filePath, gson.toJson(logUploadBean) + ",", true);
    }

    /**
     * Mutates the adapter's own list in place and refreshes only that position. Only the first row
     * with the id changes. Nothing happens while the adapter is missing or empty.
     */
    private void updateFeatureStatus(int featureId, boolean featureStatus) {
        if (null == mAdapter || mAdapter.getData().isEmpty()) {
            return;
        }
        List<DeviceControlFeatureBean> controlFeatureList = mAdapter.getData();
        for (int i = 0; i < controlFeatureList.size(); i++) {
            if (controlFeatureList.get(i).getFeatureId() == featureId) {
                controlFeatureList.get(i).setFeatureStatus(featureStatus);
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    private void updatePictureMode(int featureId, boolean featureStatus, int pictureMode) {
        if (null == mAdapter || mAdapter.getData().isEmpty()) {
            return;
        }
        List<DeviceControlFeatureBean> controlFeatureList = mAdapter.getData();
        for (int i = 0; i < controlFeatureList.size(); i++) {
            if (controlFeatureList.get(i).getFeatureId() == featureId) {
                controlFeatureList.get(i).setFeatureStatus(featureStatus);
                // Values outside 0 to 3 keep the current name, but the status is still set and the
                // row is refreshed.
                if (pictureMode == 0) {
                    controlFeatureList.get(i).setFeatureName(getString(R.string.S0961));
                } else if (pictureMode == 1) {
                    controlFeatureList.get(i).setFeatureName(getString(R.string.S0962));
                } else if (pictureMode == 2) {
                    controlFeatureList.get(i).setFeatureName(getString(R.string.S1019));
                } else if (pictureMode == 3) {
                    controlFeatureList.get(i).setFeatureName(getString(R.string.S0963));
                }
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    private void initDynamicInfo() {
        // This runs again on every stored change for this device. The binding check drops updates
        // that arrive after the views are gone.
        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(mDeviceBean.getDid()).observe(this, deviceNew -> {
            if (deviceNew == null || binding == null) {
                return;
            }
            mDeviceBean = deviceNew;
            // 更新在线状态
            if (deviceNew.getOnlineStatus() != null) {
                statusUpdate(deviceNew.getOnlineStatus());
            } else {
                statusUpdate(0);
            }
            // Without a config bean nothing below can be read, so only the online status is
            // updated.
            if (deviceNew.getDeviceConfBean() == null) {
                return;
            }
            //设备静态信息
            if (mDeviceBean.getUserStorage() != null && mDeviceBean.getUserStorage().getEndTime() > ABTimeUtil.getNowTimeAllowSystemFallback() / 1000) {
                binding.tvCloudNotBuy.setVisibility(View.GONE);
            }

            if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                ABLogUtil.LOGI(TAG, "get battery by sam=====" + mDeviceBean.getDeviceConfBean().getCharge(), false);
                // A null charge or capacity becomes 0. Capacity is cut to an int before widening
                // to float, so 87.6 becomes 87.0.
                updateBattery(mDeviceBean.getDeviceConfBean().getCharge() == null ? 0 : mDeviceBean.getDeviceConfBean().getCharge().intValue(), mDeviceBean.getDeviceConfBean().getCapacity() == null ? 0.0F : mDeviceBean.getDeviceConfBean().getCapacity().intValue());
            }

            if (devConfigs != null && (ABConfigConstant.getSupportHumanDetect(devConfigs, customDevConfigId) || ABConfigConstant.isSupportPetDetect(devConfigs, customDevConfigId))) {
                // Any nonzero frame switch counts as on. When pet detection is supported its icon
                // wins over the human one.
                isSupportHumanFrame = mDeviceBean.getDeviceConfBean().getFrameSwitch() == 0 ? false : true;
                if (isSupportHumanFrame) {
                    binding.vpPlayerCamera.getIvHumanSwitch().setVisibility(View.VISIBLE);
                    if (ABConfigConstant.isSupportPetDetect(devConfigs, customDevConfigId)) {
                        binding.vpPlayerCamera.getIvHumanSwitch().setImageResource(R.drawable.ic_pet_frame);
                    } else {
                        binding.vpPlayerCamera.getIvHumanSwitch().setImageResource(R.drawable.ic_human_frame);
                    }
                } else {
                    binding.vpPlayerCamera.getIvHumanSwitch().setVisibility(View.GONE);
                }
            }

            if (devConfigs != null && ABConfigConstant.isSupportPictureHue(devConfigs, customDevConfigId)) {
                //获取设备运行中的数据
                hueBean.setHue(mDeviceBean.getDeviceConfBean().getHue());
                hueBean.setBrightness(mDeviceBean.getDeviceConfBean().getBrightness());
                hueBean.setContrast(mDeviceBean.getDeviceConfBean().getContrast());
                hueBean.setSaturation(mDeviceBean.getDeviceConfBean().getSaturation());
                hueBean.setSharpness(mDeviceBean.getDeviceConfBean().getSharpness());
            }

            if (devConfigs != null && ABConfigConstant.isSupportHumanoidTracking(devConfigs, customDevConfigId)) {
                // Only a value of exactly 1 marks tracking as on.
                updateFeatureStatus(21, (mDeviceBean.getDeviceConfBean().getHunman_detect() ==
                        1 ? true : false));
            }

            // A missing night mode counts as off; only 1 turns the light on.
            int nightMode = mDeviceBean.getDeviceConfBean().getNight_mode() == null ? 0 : mDeviceBean.getDeviceConfBean().getNight_mode();
            if (nightMode == 1) {
                binding.clFeature.setSelected(true);
                binding.clFeature.setBackgroundResource(R.drawable.default_select_light_new_bg);
                binding.aivPetLight.setSelected(true);
                binding.aivPetLight.setImageResource(R.drawable.ic_pet_light_on);

                binding.aivFeature.setImageResource(R.drawable.ic_white_light_on);
            } else {
                binding.clFeature.setSelected(false);
                binding.clFeature.setBackgroundResource(R.drawable.default_light_bg);
                binding.aivPetLight.setSelected(false);
                binding.aivPetLight.setImageResource(R.drawable.ic_pet_light_off);

                binding.aivFeature.setImageResource(R.drawable.ic_white_light_off);
            }
            // Mode 0 turns the feature off. Values outside 0 to 3 leave the row unchanged.
            int pictureMode = mDeviceBean.getDeviceConfBean().getPictureMode();
            if (pictureMode == 0) {
                updatePictureMode(22, false, 0);
            } else if (pictureMode == 1) {
                updatePictureMode(22, true, 1);
            } else if (pictureMode == 2) {
                updatePictureMode(22, true, 2);
            } else if (pictureMode == 3) {
                updatePictureMode(22, true, 3);
            }
            int video_flip = mDeviceBean.getDeviceConfBean().getVideo_flip() == null ? 0 : mDeviceBean.getDeviceConfBean().getVideo_flip();
            updateFeatureStatus(1, nightMode == 1);
            // The feature row counts only 1 or 180 as flipped, while isCheckFlip below treats any
            // nonzero value as flipped; for a flip of 90, isCheckFlip is true but feature 7 shows
            // off.
            updateFeatureStatus(7, video_flip == 1 || video_flip == 180);
            if (mDeviceBean.getDeviceConfBean().getWifi_rssi() != null) {
                updateWifiSignal(mDeviceBean.getDeviceConfBean().getWifi_rssi());
            }

            if (devConfigs != null && ABConfigConstant.IsSupportSetNightVideoEffects(devConfigs, customDevConfigId)) {
                // Only 0 and 1 are mapped; any other value leaves the current HDR selection and
                // text as they were.
                if (mDeviceBean.getDeviceConfBean().getNightVideoEffects() == 0) {
                    hdrSelectChange(2, false);
                    refreshHdrInfo(getString(R.string.S0784));
                } else if (mDeviceBean.getDeviceConfBean().getNightVideoEffects() == 1) {
                    hdrSelectChange(1, false);
                    refreshHdrInfo(getString(R.string.S0782));
                }
            }
            isCheckFlip = mDeviceBean.getDeviceConfBean().getVideo_flip() == null ? false : mDeviceBean.getDeviceConfBean().getVideo_flip() == 0 ? false : true;


            // Returning here skips only the OTA check; isCheckFlip and every other field above are
            // already updated.
            if (mDeviceBean.getDeviceConfBean().getFirmware_version() == null) {
                return;
            }
            // 固件已是最新版本时隐藏升级提示
            ABOTAInfoBean aBOTAInfoBean = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(mDeviceBean.getDeviceToken());
            if (aBOTAInfoBean != null) {
                // Only the text after the last "-" is converted, so "a-b-1.2.3" compares "1.2.3"
                // against the OTA version code. A string without "-" is used whole.
                String[] firmwareVersion = mDeviceBean.getDeviceConfBean().getFirmware_version().split("-");
                int deviceVersion = versionToNum(firmwareVersion[firmwareVersion.length - 1]);
                // The update hint is only hidden here when the versions match; this observer never
                // makes it visible again.
                if (deviceVersion == aBOTAInfoBean.getVersionCode()) {
                    binding.vDeviceUpdate.setVisibility(View.GONE);
                    binding.tvDeviceUpdate.setVisibility(View.GONE);
                    binding.tvDeviceUpdateTips.setVisibility(View.GONE);
                }
            }

        });
    }

    private void showItemPlayIcon(boolean delayShow) {
        // While jumping to the live player the play button stays hidden, but the last snapshot is
        // still shown.
        if (!mIsJumpLivePlayer) {
            binding.llCameraPlay.setVisibility(View.VISIBLE);
        }
        binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
        // Zoom-lens devices drop the scale view and let the player handle zoom itself.
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
            binding.vrScale.setVisibility(View.GONE);
            binding.vpPlayerCamera.setIsZoom(true);
        }
        binding.ivDirectionBottom.setVisibility(View.GONE);
        binding.ivDirectionTop.setVisibility(View.GONE);
        binding.rockViewFull.setVisibility(View.GONE);
        binding.clFeature.setVisibility(View.GONE);
        binding.aivPetLight.setVisibility(View.GONE);
        binding.tvPetAi.setVisibility(View.GONE);
        binding.clPetThrowFood.setVisibility(View.GONE);
        binding.tvPetThrowFood.setVisibility(View.GONE);
        binding.clPetShareFood.setVisibility(View.GONE);
        binding.tvPetShareFood.setVisibility(View.GONE);
        binding.clPetOneKeyThrowFood.setVisibility(View.GONE);
        binding.tvPetOneKeyThrowFood.setVisibility(View.GONE);
        binding.clPetAi.setVisibility(View.GONE);
        binding.tvPetAi.setVisibility(View.GONE);
        binding.clPetPlay.setVisibility(View.GONE);
        binding.tvPetPlay.setVisibility(View.GONE);
        binding.clCameraPanel.setVisibility(View.GONE);
        binding.clCameraPanel1.setVisibility(View.GONE);
        binding.clResolutionView.setVisibility(View.GONE);
        binding.clResolutionView1.setVisibility(View.GONE);

        // The more panel is collapsed by its full height only when it is open. Otherwise the
        // animation would push a closed panel further down.
        if (binding.ivMore.isSelected() || isBottomViewVisibilit) {
            binding.ivMore.setSelected(false);
            binding.ivMore.setImageResource(R.drawable.ic_more_new);
            binding.tvMore.setTextColor(getResources().getColor(R.color.black_color2));
            binding.tvMore.setText(getString(R.string.download_more));
            animateToBottom(binding.clControlView.getHeight());
        }
        // The error panels are cleared only for a delayed show; an immediate call leaves any error
        // visible.
        if (delayShow) {
            binding.clErrorPanel.setVisibility(View.GONE);
            binding.clErrorPanel1.setVisibility(View.GONE);
        }
        setCameraIntercom(false, false);
        binding.ivVideo.setImageResource(R.drawable.ic_record_new);
        binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color2));
        binding.tvVideo.setText(getString(R.string.main_record));
    }

    private void defaultViewSpacing() {
        // 获取 vpPlayerCamera 左下角的位置
        int[] vpPlayerCameraLocation = new int[2];
        binding.vpPlayerCamera.getLocationOnScreen(vpPlayerCameraLocation);
        int vpPlayerCameraBottomY = vpPlayerCameraLocation[1] + binding.vpPlayerCamera.getHeight();

        // 获取 llBottomView 左上角的位置
        int[] llBottomViewLocation = new int[2];
        binding.llBottomView.getLocationOnScreen(llBottomViewLocation);
        int llBottomViewTopY = llBottomViewLocation[1];

        // 计算两个控件之间的距离
        int distancePx = llBottomViewTopY - vpPlayerCameraBottomY;


        ABLogUtil.LOGI(TAG, "内部控件与底部视图间距: " + distancePx + "px", false);

        // isScrollTop makes the panels swap only when the sign of the distance changes, not on
        // every call. Screen coordinates are used, so a distance of 0 or less means the bottom
        // view has reached the player's bottom edge.
        if (distancePx <= 0 && !isScrollTop) { //滑动到顶部
            isScrollTop = true;

            binding.clResolutionView.setVisibility(View.GONE);
            binding.clResolutionView1.setVisibility(View.GONE);

            // The camera panel moves between the two containers only if one of them is already
            // showing; a hidden panel stays hidden.
            if (binding.clCameraPanel1.getVisibility() == View.VISIBLE || binding.clCameraPanel.getVisibility() == View.VISIBLE) {
                binding.clCameraPanel.setVisibility(View.VISIBLE);
                binding.clCameraPanel1.setVisibility(View.GONE);
            }

        } else if (distancePx > 0 && isScrollTop) { //滑动到底部
            isScrollTop = false;

            binding.clResolutionView.setVisibility(View.GONE);
            binding.clResolutionView1.setVisibility(View.GONE);

            if (binding.clCameraPanel1.getVisibility() == View.VISIBLE || binding.clCameraPanel.getVisibility() == View.VISIBLE) {
                binding.clCameraPanel.setVisibility(View.GONE);
                binding.clCameraPanel1.setVisibility(View.VISIBLE);
            }
        }


    }

    private void refreshViewLocation(int currentStatus) {
        binding.nesCloud.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                switchPictureStatus();
            }
        });
        // Posting waits until layout has run, so getBottom and getTop hold measured values. The
        // binding check covers a run after the views are released.
        binding.cslFatherBgNew.post(new Runnable() {
            @Override
            public void run() {
                if (binding == null) return;
                int backFatherTop = binding.cslFatherBgNew.getBottom();
                int bottomTop = binding.llBottomView.getTop();
                int distance = bottomTop - backFatherTop;
                // Status 0 with overlap pins the background between the main content and the
                // bottom view. Overlap with any status other than 0 or 1 changes nothing.
                if (distance <= 0 && currentStatus == 0) {  // 底部界面向上移动
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.cslFatherBgNew.getLayoutParams();
                    layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.bottomToTop = binding.llBottomView.getId();
                    layoutParams.topToBottom = binding.clMainContent.getId();
                    binding.cslFatherBgNew.setLayoutParams(layoutParams);
                } else if (distance > 0 || currentStatus == 1) {  // 底部界面向下移动
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.cslFatherBgNew.getLayoutParams();
                    layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.topToBottom = binding.clMainContent.getId();
                    layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
                    binding.cslFatherBgNew.setLayoutParams(layoutParams);
                }
            }
        });
    }


 private void showItemPauseIcon() {
        binding.llCameraPlay.setVisibility(View.GONE);
        binding.ivLastPlayerSnap.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.GONE);
        binding.clErrorPanel1.setVisibility(View.GONE);
        binding.llBottomView.setVisibility(View.VISIBLE);
        // Hides the play, snapshot and error overlays first, then restores controls and spacing
        // for the playing state.
        setControlsPlayerReveal();
        refreshViewLocation(0);
        switchPictureStatus();
        // Each feature view is only ever made visible here, never hidden. A view shown earlier
        // stays shown, and a null devConfigs shows none.
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
            binding.vrScale.setVisibility(View.VISIBLE);
        }
        // The light control appears in one of two places. Non-rotation devices with at most one
        // camera use clFeature, and rotation-mode devices use the pet light views from the next
        // block.
        if ((devConfigs != null && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) && (ABConfigConstant.isSupportLightNew(devConfigs, customDevConfigId)) && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) <= 1) {
            binding.clFeature.setVisibility(View.VISIBLE);
        }
        if ((devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) && (ABConfigConstant.isSupportLightNew(devConfigs, customDevConfigId))) {
            binding.aivPetLight.setVisibility(View.VISIBLE);
            binding.tvPetLight.setVisibility(View.VISIBLE);
        }
        if ((devConfigs != null && ABConfigConstant.isSupportPetThrowFood(devConfigs, customDevConfigId))) {
            binding.clPetThrowFood.setVisibility(View.VISIBLE);
            binding.tvPetThrowFood.setVisibility(View.VISIBLE);
        }
        if ((devConfigs != null && ABConfigConstant.isSupportPetShareFood(devConfigs, customDevConfigId))) {
            binding.clPetShareFood.setVisibility(View.VISIBLE);
            binding.tvPetShareFood.setVisibility(View.VISIBLE);
        }
        // One-key feeding needs both share-food and throw-food support.
        if (devConfigs != null && ABConfigConstant.isSupportPetShareFood(devConfigs, customDevConfigId) && ABConfigConstant.isSupportPetThrowFood(devConfigs, customDevConfigId)) {
            binding.clPetOneKeyThrowFood.setVisibility(View.VISIBLE);
            binding.tvPetOneKeyThrowFood.setVisibility(View.VISIBLE);
        }


        if (devConfigs != null && ABConfigConstant.isSupportPetAi(devConfigs, customDevConfigId)) {
            binding.clPetAi.setVisibility(View.VISIBLE);
            binding.tvPetAi.setVisibility(View.VISIBLE);
        }


        if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            binding.clPetPlay.setVisibility(View.VISIBLE);
            binding.tvPetPlay.setVisibility(View.VISIBLE);
        }
        // The bottom pan remote is offered only to single-camera devices with rocker support.
        if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId) && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < 2) {
            // The pan remote is shown only to a device with role 1 or when isPerm is set.
            // mDeviceBean must already be set here.
            if (mDeviceBean.getRole() == 1 || isPerm) {
                binding.rlRockview1.setVisibility(View.VISIBLE);// 底部云台方向遥控
                binding.rockView1.post(new Runnable() {
                    @Override
                    public void run() {
                        // Direction 1 or 2 comes from the device config only outside rotation
                        // mode. Rotation mode or any other value falls back to 0.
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

    }


    public int versionToNum(String msg) {
        String[] args = msg.split("\\.");
        // Fewer than four parts, such as "1.2.3", an empty string or null-free input with no dots,
        // returns 0 instead of packing. A non-numeric part throws NumberFormatException from
        // parseInt.
        if (args.length <= 3) return 0;
        int num = 0;
        int numTemp = 0;
        numTemp = Integer.parseInt(args[args.length - 4]);
        num = num | (numTemp << 24);
        numTemp = Integer.parseInt(args[args.length - 3]);
        num = num | (numTemp << 16);
        numTemp = Integer.parseInt(args[args.length - 2]);
        num = num | (numTemp << 8);
        numTemp = Integer.parseInt(args[args.length - 1]);
        num = num | (numTemp << 0);
        return num;
    }


    /**
     * Only reshapes the player when the device has more than one camera and the live player has
     * not been opened. A stored photoStatus other than 0 or 1 leaves the layout untouched.
     */
    private void stopPictureSwitch() {
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 && !mIsJumpLivePlayer) {
            // The split-screen mode is read per device token, so each device keeps its own choice.
            // A missing entry counts as 0, the stacked layout.
            int photoStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.cslFatherBg);
            ABLogUtil.LOGI(TAG, "MainThreeCameraFragment  photoStatus=====" + photoStatus, false);
            if (photoStatus == 0 || photoStatus == 1) {
                int cameraFrameSequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                if (cameraFrameSequence == 0) {//上下
                    ABLogUtil.LOGI(TAG, "CAMERA====" + ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) + " picture===" + ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId), false);
                    // The zoom listener is attached only when cameras outnumber pictures, so
                    // several cameras share one picture group.
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                        ABConfigConstant.isSupportScaleStyle(devConfigs, customDevConfigId);
                        binding.vpPlayerCamera.setZoomTopBottomType1(devConfigs, customDevConfigId, new ABVideoThreePicturePlayer.OnZoomChangeListener() {
                            @Override
                            public void zoomValue(float deviceZoom, float zoomValue, int group) {
                                // Only groups 0 and 1 keep their last zoom in fields. Any other
                                // group is still sent to the device but not stored.
                                if (group == 0) {
                                    groupZoom0 = deviceZoom;
                                    deviceGroupZoom0 = zoomValue;
                                } else if (group == 1) {
                                    groupZoom1 = deviceZoom;
                                    deviceGroupZoom1 = zoomValue;
                                }
                                ABLogUtil.LOGI(TAG, "发送变焦命令 zoomValue:" + zoomValue + " group:" + group, false);
                                // The zoomValue, not deviceZoom, is what goes to the device for
                                // the given group.
                                sendZoomP2pInfo(0x40, P2pMessageCode.P2P_MESG_ZOOM.getValue(), zoomValue, group);

                            }
                        });
                    }
                    // With 4 cameras on 2 pictures only photoStatus 0 changes the layout here.
                    // Picture-in-picture keeps the current constraints.
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) {
                        if (photoStatus == 0) {
                            set.setDimensionRatio(R.id.vp_player_camera, "w,18:16");
                            set.applyTo(binding.cslFatherBg);
                            //上下拼接
                            int pictureSequence = ABConfigConstant.getCameraFrameSequenceNew(devConfigs, customDevConfigId);
                            if (pictureSequence == 0) {
                                binding.vpPlayerCamera.setPictureTopBottom();
                            } else if (pictureSequence == 1) {
                                binding.vpPlayerCamera.setPictureTopBottomNew();
                            }
                            binding.vpPlayerCamera.setPictureStatus(1);
                        }
                    } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        if (photoStatus == 0) {
                            set.setDimensionRatio(R.id.vp_player_camera, "w,18:16");
                            set.applyTo(binding.cslFatherBg);
                            //上下拼接
                            int pictureSequence = ABConfigConstant.getCameraFrameSequenceNew(devConfigs, customDevConfigId);
                            if (pictureSequence == 0) {
                                binding.vpPlayerCamera.setPictureTopBottom();
                            } else if (pictureSequence == 1) {
                                binding.vpPlayerCamera.setPictureTopBottomNew();
                            }
                            binding.vpPlayerCamera.setPictureStatus(1);
                        } else {
                            set.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                            set.applyTo(binding.cslFatherBg);

                            // The outer container gets its own ConstraintSet because
                            // cslFatherBgNew is a separate ConstraintLayout from cslFatherBg.
                            ConstraintSet setNew = new ConstraintSet();
                            setNew.clone(binding.cslFatherBgNew);
                            setNew.setDimensionRatio(R.id.csl_father_bg, "0");
                            setNew.applyTo(binding.cslFatherBgNew);
                            binding.vpPlayerCamera.setPictureStatus(0);
                            binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                            binding.vpPlayerCamera.setPictureInPicture();
                        }
                    } else if (devConfigs != null && (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                        if (photoStatus == 0) {
                            // Three stacked frames need a taller ratio (27.1:16) than two (18:16).
                            // The outer container is resized to 8.5:16 to match.
                            set.setDimensionRatio(R.id.vp_player_camera, "w,27.1:16");
                            set.applyTo(binding.cslFatherBg);
                            ConstraintSet setNew = new ConstraintSet();
                            setNew.clone(binding.cslFatherBgNew);
                            setNew.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                            setNew.applyTo(binding.cslFatherBgNew);
                            int pictureSequence = ABConfigConstant.getCameraFrameSequenceNew(devConfigs, customDevConfigId);
                            if (pictureSequence == 0) {
                                binding.vpPlayerCamera.setPictureTopMiddleBottom();
                            } else if (pictureSequence == 1) {
                                binding.vpPlayerCamera.setPictureTopMiddleBottomNew();
                            }

                            // Updates the zoom channel mapping after the vertical three-frame
                            // layout changes.
                            initCameraChannelValue(cameraFrameSequence);//处理 竖屏图像改变后对应的变焦信息处理
                            binding.vpPlayerCamera.setPictureStatus(1);
                        } else {
                            screenType4();
                        }
                    } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4)) {
                        if (photoStatus == 0) {
                            screenType5();
                        } else {
                            screenType6();
                        }
                    } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5)) {
                        if (photoStatus == 0) {
                            screenType7();
                        } else {
                            screenType8();
                        }
                    } else {
                        // Re-cloning takes the constraints as they are now before this branch sets
                        // its own ratio.
                        set.clone(binding.cslFatherBg);
                        set.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                        set.applyTo(binding.cslFatherBg);
                        if (photoStatus == 0) {
                            binding.vpPlayerCamera.setPictureTopBottom();
                        } else {
                            binding.vpPlayerCamera.setPictureInPicture();
                        }
                    }
                } else if (cameraFrameSequence == 1) {//左右
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                        set.clone(binding.cslFatherBg);
                        set.setDimensionRatio(R.id.vp_player_camera, "w,27.1:16");
                        set.applyTo(binding.cslFatherBg);
                        ConstraintSet setNew = new ConstraintSet();
                        setNew.clone(binding.cslFatherBgNew);
                        setNew.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                        setNew.applyTo(binding.cslFatherBgNew);

                        int pictureSequence = ABConfigConstant.getCameraFrameSequenceNew(devConfigs, customDevConfigId);
                        if (pictureSequence == 0) {
                            binding.vpPlayerCamera.setPictureTopMiddleBottom();
                        } else if (pictureSequence == 1) {
                            binding.vpPlayerCamera.setPictureTopMiddleBottomNew();
                        }
                        // Spacing is recomputed after the layout change on the side-by-side path
                        // too.
                        switchPictureStatus();
                    } else {
                        set.clone(binding.cslFatherBg);
                        set.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                        set.applyTo(binding.cslFatherBg);
                        if (photoStatus == 0) {
                            binding.vpPlayerCamera.setPictureTopBottom();
                        } else {
                            binding.vpPlayerCamera.setPictureInPicture();
                        }
                        switchPictureStatus();
                    }
                }
                // Runs after every layout branch so the zoom channel mapping follows whichever
                // frame order was just applied.
                initCameraChannelValue(cameraFrameSequence);
            }
        }
    }


    /**
     * Deferred with post so defaultViewSpacing measures vpPlayerCamera after the new constraints
     * have been laid out, not before.
     */
    private void switchPictureStatus() {
        binding.vpPlayerCamera.post(new Runnable() {
            @Override
            public void run() {
                defaultViewSpacing();
            }
        });

    }

    /**
     * Hides the error texts and reuses the error panels to show a loading gif with the given text,
     * then hides the play icon.
     */
    private void showPlayerLoading(String loadingText) {
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerErrorBottom.setVisibility(View.GONE);
        binding.ivDeviceDisconnect.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.tvPlayerErrorHelp.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel1.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
        binding.tvPlayerErrorLoading.setText(loadingText);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }

    private void showPlayerError(String bottomText, String errorText, View.OnClickListener click) {
        // The countdown timer is stopped only for devices whose config supports it.
        if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
            stopCountDownTimer();
        }
        // The whole panel update is skipped when the binding is gone, so the flag below is then
        // not reset either.
        if (binding != null && binding.ivPlayerErrorLoading != null) {
            binding.ivDeviceDisconnect.setVisibility(View.VISIBLE);
            // The loading image is cleared as well as hidden, so it does not keep its drawable
            // while the error panel is shown.
            binding.ivPlayerErrorLoading.setImageDrawable(null);
            binding.ivPlayerErrorLoading.setVisibility(View.GONE);
            binding.tvPlayerErrorLoading.setVisibility(View.GONE);
            binding.ivDeviceDisconnect.setVisibility(View.VISIBLE);
            binding.tvPlayerError.setVisibility(View.VISIBLE);
            binding.tvPlayerErrorBottom.setVisibility(View.VISIBLE);
            binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
            binding.tvPlayerErrorHelp.setVisibility(View.VISIBLE);
            binding.tvPlayerError.setText(errorText);
            binding.tvPlayerErrorBottom.setText(bottomText);
            binding.tvPlayerError2Refresh.setOnClickListener(click);
            binding.tvPlayerErrorHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The help button opens the web settings screen with page index 6 and no
                    // explicit URL.
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withInt("ABWEBVIEW_URL_INDEX", 6)
                            .withString("ABWEBVIEW_URL", "")
                            .withString("ABWEBVIEW_URL_NAME", "whatsWrongLive")
                            .navigation();
                }
            });

            // An error ends any pending websocket send, so the next attempt may start again.
            isSendWebsocketing = false;
            binding.clErrorPanel.setVisibility(View.VISIBLE);
            binding.clErrorPanel1.setVisibility(View.VISIBLE);
            showItemPlayIcon(false);
        }
    }

    private void showDialogLoading(String msg) {
        // The message is only used when the dialog is created. A dialog that already exists keeps
        // its first text.
        if (mABLoadingDialog == null) {
            if (!TextUtils.isEmpty(msg)) {
                mABLoadingDialog = new ABLoadingDialog(true, msg);
            } else {
                mABLoadingDialog = new ABLoadingDialog(true);
            }
        }
        // The isAdded check keeps a second show from adding the same dialog twice.
        if (null != mABLoadingDialog && !mABLoadingDialog.isAdded()) {
            mABLoadingDialog.show(getSupportFragmentManager(), this.getClass().getName());
        }
    }

    private void dismissDialogLoading() {
        if (null != mABLoadingDialog && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
        // The reference is dropped even if the dialog was not showing, so the next call builds a
        // new one with the new message.
        mABLoadingDialog = null;
    }

    private void updateWifiSignal(Integer rssi) {
        // Signal is only drawn for an online device (deviceStatus 1), and a missing or zero
        // reading is ignored.
        if (rssi == null || rssi == 0 || deviceStatus != 1) {
            return;
        }

        try {
            if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                rssi = rssi;
            } else {
                rssi = rssi;
            }
        } catch (Exception e) {
            e.printStackTrace();
            rssi = 0;
        }
        ABLogUtil.LOGI(TAG, " rssi : " + rssi, false);
        // Only negative readings reach the level mapping. -100000 and positive values leave the
        // icon and the warning as they are.
        if (rssi == -100000) {
            return;
        }
        if (rssi > 0) {
            return;
        }

        // The level is expected to be 0 to 4. Any other value takes the default branch and is
        // treated like 0.
        int netModel = ABUtil.calculate4GSignalLwcwlIjk(rssi);

        // Preferences are kept per device token, and the low-signal warning is on unless it was
        // turned off for this device.
        boolean openError4G = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getBoolean("GET_NETWORK_ERROR_STATUS", true);

        // Devices with the Wi-Fi config get the "_b" icons. Others get the "_s" set, with their
        // own warning text at level 1.
        if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId)) {
            switch (netModel) {
                case 4:
                    binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_index_4);
                    binding.clNetworkError.setVisibility(View.GONE);
                    break;
                case 3:
                    binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_3_b);
                    binding.clNetworkError.setVisibility(View.GONE);
                    break;
                case 2:
                    binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_2_b);
                    binding.clNetworkError.setVisibility(View.GONE);
                    break;
                case 1:
                    binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_b);
                    if (openError4G) {
                        binding.clNetworkError.setVisibility(View.VISIBLE);
                        binding.tvNetworkTips.setText(getString(R.string.S1115));
                    }
                    break;
                case 0:
                default:
                    binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_b);
                    if (openError4G) {
                        binding.clNetworkError.setVisibility(View.VISIBLE);
                        binding.tvNetworkTips.setText(getString(R.string.S1115));
                    }
                    break;
            }
        } else {
            switch (netModel) {

                case 4:
                    if (devConfigs != null && ABConfigConstant.isSupportDoubleCardNew(devConfigs, customDevConfigId)) {
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one);
                    } else {
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_4_s);
                    }
                    binding.clNetworkError.setVisibility(View.GONE);
                    break;
                case 3:
                    binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_3_s);
                    binding.clNetworkError.setVisibility(View.GONE);
                    break;
                case 2:
                    binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_2_s);
                    binding.clNetworkError.setVisibility(View.GONE);
                    break;
                case 1:
                    binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_s);
                    if (openError4G) {
                        binding.clNetworkError.setVisibility(View.VISIBLE);
                        binding.tvNetworkTips.setText(getString(R.string.S1116));
                    }
                    break;
                case 0:
                default:
                    binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_s);
                    if (openError4G) {
                        binding.clNetworkError.setVisibility(View.VISIBLE);
                        binding.tvNetworkTips.setText(getString(R.string.S1115));
                    }
                    break;
            }
        }
    }

    private void updateBattery(int bat, float powerValue) {
        // The battery icon is revealed at most once: only while hidden, online, and with a
        // positive reading. Nothing here hides it again.
        if (binding.ivCameraBattery.getVisibility() == View.GONE && deviceStatus == 1 && powerValue > 0) {
            binding.ivCameraBattery.setVisibility(View.VISIBLE);
            if (ABConfigConstant.isShowBatteryPercent(devConfigs, customDevConfigId)) {
                binding.tvCameraPlayResolution.setVisibility(View.VISIBLE);
            }
        }
        ABLogUtil.LOGI(TAG, "updateBattery  : " + powerValue + "    usbStatus " + bat, false);
        // The value is truncated, not rounded: 57.9 shows "57%", and 0.5 becomes 0, which hides
        // the percent text.
        int mCurPower = Float.valueOf(powerValue).intValue();
        if (mCurPower <= 0) {
            binding.tvCameraPlayResolution.setVisibility(View.GONE);
        } else {
            binding.tvCameraPlayResolution.setText(mCurPower + "%");
        }
        // The view takes a fraction, so 57.9 becomes 0.579.
        binding.ivCameraBattery.setPower(powerValue / 100);
        binding.ivCameraBattery.setBatteryStatus(bat);
    }

    /**
     * Maps the raw status to deviceStatus and the status label. An exception anywhere is printed
     * and swallowed, so the views may be left partly updated.
     */
    private void statusUpdate(int status) {
        try {
            ABLogUtil.LOGI(TAG, "  statusUpdate    " + status + mDeviceBean.getRemark(), false);

            // status 4: device is updating
            binding.clUpdatePanel.setVisibility(status == 4 ? View.VISIBLE : View.GONE);
            TextView tv = binding.tvCameraStatus;

            Drawable drawable;
            // Status 1 is online. If the stored device record says otherwise, it is also written
            // back as online, so the two agree.
            if (status == 1) {
                DeviceNew deviceBeanTemp = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(mDeviceBean.getDid());
                if (deviceBeanTemp.getStatus() != 1) {
                    ABDeviceNewWrapper.getInstance().updateOnlineStatus(mDeviceBean.getDid(), 1);
                }
                deviceStatus = 1;
                binding.ivCameraWifi.setVisibility(View.VISIBLE);
                tv.setTextColor(getResources().getColor(R.color.colorGreen2));
                tv.setText(R.string.online);
                tv.setBackgroundResource(R.drawable.bg_home_item_tv_5dp);
                drawable = null;
            } else if (status == 2) {
                // A sleeping report is overridden while the live stream is running: the device is
                // shown and stored as online.
                if (binding.vpPlayerCamera.getPlayerController().isLiveStart()) {
                    DeviceNew deviceBeanTemp = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(mDeviceBean.getDid());
                    if (deviceBeanTemp.getStatus() != 1) {
                        ABDeviceNewWrapper.getInstance().updateOnlineStatus(mDeviceBean.getDid(), 1);
                    }
                    deviceStatus = 1;
                    binding.ivCameraWifi.setVisibility(View.VISIBLE);
                    tv.setTextColor(getResources().getColor(R.color.colorGreen2));
                    tv.setText(R.string.online);
                    tv.setBackgroundResource(R.drawable.bg_home_item_tv_5dp);
                    drawable = null;
                } else {
                    deviceStatus = 2;
                    drawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_new_sleep);
                    tv.setTextColor(getResources().getColor(R.color.orange_color1));
                    tv.setText(R.string.configure_content61);
                    tv.setBackgroundResource(R.drawable.bg_home_item_orange_5dp);
                }
            } else if (status == 0) {
                // Status 0 is offline, but a running live stream wins here too and the device is
                // treated as online.
                if (binding.vpPlayerCamera.getPlayerController().isLiveStart()) {
                    DeviceNew deviceBeanTemp = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(mDeviceBean.getDid());
                    if (deviceBeanTemp.getStatus() != 1) {
                        ABDeviceNewWrapper.getInstance().updateOnlineStatus(mDeviceBean.getDid(), 1);
                    }
                    deviceStatus = 1;
                    binding.ivCameraWifi.setVisibility(View.VISIBLE);
                    tv.setTextColor(getResources().getColor(R.color.colorGreen2));
                    tv.setText(R.string.online);
                    tv.setBackgroundResource(R.drawable.bg_home_item_tv_5dp);
                    drawable = null;
                } else {
                    deviceStatus = 3;
                    drawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_offline_small);
                    tv.setTextColor(getResources().getColor(R.color.colorRed4));
                    tv.setText(R.string.offline);
                    tv.setBackgroundResource(R.drawable.bg_home_item_tv_5dp_red);
                }
            } else if (status == 5 || status == 6) {
                deviceStatus = 3;
                drawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_offline_small);
                tv.setTextColor(getResources().getColor(R.color.colorRed4));
                tv.setText(R.string.shutdown);
                tv.setBackgroundResource(R.drawable.bg_home_item_tv_5dp_red);
            } else {
                deviceStatus = 3;
                drawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_offline_small);
                tv.setTextColor(getResources().getColor(R.color.colorRed4));
                tv.setText(R.string.offline);
                tv.setBackgroundResource(R.drawable.bg_home_item_tv_5dp_red);
            }

            tv.setVisibility(View.VISIBLE);
            if (drawable != null) {
                // setCompoundDrawables draws with the drawable's current bounds, so they must be
                // set first or the icon has no size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv.setCompoundDrawables(drawable, null, null, null);
            } else {
                tv.setCompoundDrawables(null, null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toggleController(boolean controllable) {
        // Only hides the controller. Passing true never shows it.
        if (!controllable && binding.vpPlayerCamera.getVisibility() == View.VISIBLE) {
            setControllerVisibility(false);
        }
    }
    /*
     * Camera live-view screen bound to main_activity_new_home_new. It handles clicks and global
     * layout, and it sets its own AutoSize design width.
     */


    /**
     * 功能：设置控制按钮的可见性
     *
     * @param hide true 隐藏控制按钮，false 显示控制按钮（20 秒后自动隐藏）
     */
    private void setControllerVisibility(boolean hide) {
        if (!hide) {
            // isScrollTop picks which of the two camera panels shows. The other one is always set
            // to GONE.
            if (isScrollTop) {
                binding.clCameraPanel.setVisibility(View.VISIBLE);
                binding.clCameraPanel1.setVisibility(View.GONE);
            } else {
                binding.clCameraPanel.setVisibility(View.GONE);
                binding.clCameraPanel1.setVisibility(View.VISIBLE);
            }
            // Each show posts its own 20 s auto-hide, and earlier posts stay queued. The hide path
            // cancels them only when the rocker is not being touched, so showing twice without a
            // hide lets the first timer end the second show early.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isHideStatus = false;
                    // The timer clears isHideStatus before it hides the controls.
                    setControllerVisibility(true);
                }
            }, 20000);
            // Every ABConfigConstant lookup here is gated on devConfigs being non-null. With no
            // config, only the panels change.
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId))
                binding.vrScale.setVisibility(View.VISIBLE);

            if (null != devConfigs) {
                // Both direction buttons need direction mode 2 and rotation support.
                if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                    binding.ivDirectionBottom.setVisibility(View.VISIBLE);
                    binding.ivDirectionTop.setVisibility(View.VISIBLE);
                }
                // This applies only to four cameras with two pictures. Either both zoom views or
                // both slide bars are shown and raised above the player, depending on the
                // scale-style flag.
                if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) {
                    if (ABConfigConstant.isSupportScaleStyle(devConfigs, customDevConfigId)) {//缩放/滑块模式
                        binding.vpPlayerCamera.getCameraZoomView().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getCameraZoomView().bringToFront();
                        binding.vpPlayerCamera.getCameraZoomView2().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getCameraZoomView2().bringToFront();
                    } else {
                        binding.vpPlayerCamera.getVerticalSlideBar().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getVerticalSlideBar().bringToFront();
                        binding.vpPlayerCamera.getVerticalSlideBar2().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getVerticalSlideBar2().bringToFront();
                    }
                } else if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)
                        || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4)) {
                    setZoomStyle();
                }
            }

            // The two-camera, three-picture case goes with the multi-camera layout. For example,
            // camera 2 with picture 3 takes this branch, and camera 2 with picture 4 takes the one
            // below.
            if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                binding.vpPlayerCamera.getTextView3().setVisibility(View.VISIBLE);
                // The label count follows the picture count. For example, picture 4 shows labels 1
                // to 4, and picture 5 shows labels 1 to 5.
                if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 3) {
                    binding.vpPlayerCamera.getTextView4().setVisibility(View.VISIBLE);
                    if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 4) {
                        binding.vpPlayerCamera.getTextView5().setVisibility(View.VISIBLE);
                    }
                    SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);

                }

                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.VISIBLE);
                        if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 3) {
                            binding.vpPlayerCamera.getTextView4().setVisibility(View.VISIBLE);
                            if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 4) {
                                binding.vpPlayerCamera.getTextView5().setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.VISIBLE);
                        if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 3) {
                            binding.vpPlayerCamera.getTextView4().setVisibility(View.VISIBLE);
                            if (ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 4) {
                                binding.vpPlayerCamera.getTextView5().setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            } else if (null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                // In the two-camera layout, status 0 uses the plain label. Any other status uses
                // labels 1 and 2.
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView().getVisibility() == View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView().setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                    }
                }
            }
            toggleController(true);
        } else {
            // The zoom control is hidden under the same condition that shows it.
            if (null != devConfigs && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId))
                binding.vrScale.setVisibility(View.GONE);
            binding.clCameraPanel.setVisibility(View.GONE);
            binding.clCameraPanel1.setVisibility(View.GONE);
            binding.clResolutionView.setVisibility(View.GONE);
            binding.clResolutionView1.setVisibility(View.GONE);
            binding.ivDirectionBottom.setVisibility(View.GONE);
            binding.ivDirectionTop.setVisibility(View.GONE);
            binding.vpPlayerCamera.getCameraZoomView().setVisibility(View.GONE);
            binding.vpPlayerCamera.getCameraZoomView2().setVisibility(View.GONE);
            binding.vpPlayerCamera.getVerticalSlideBar().setVisibility(View.GONE);
            binding.vpPlayerCamera.getVerticalSlideBar2().setVisibility(View.GONE);
            binding.rockViewFull.setVisibility(View.GONE);
            binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
            binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
            binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
            binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
            binding.vpPlayerCamera.getTextView4().setVisibility(View.INVISIBLE);
            binding.vpPlayerCamera.getTextView5().setVisibility(View.INVISIBLE);
            // While the rocker is being touched, the panels still hide, but the flags and the
            // queued callbacks are kept.
            if (!rockviewOnTouching) {
                isResolution = false;
                isCartDance = false;
                // This clears every pending callback and message on mHandler, not just the
                // auto-hide runnable. Anything else posted to this handler is dropped too.
                mHandler.removeCallbacksAndMessages(null);
            }

            // The layout tests are checked in the opposite order from the show branch, but they
            // split the same cases, so each config hides the labels it showed.
            if (null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView().getVisibility() == View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        // The label group stays visible while the rocker is being touched.
                        if (!rockviewOnTouching) {
                            binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } else if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView4().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView5().setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView4().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView5().setVisibility(View.INVISIBLE);
                        if (!rockviewOnTouching) {
                            binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public int initVariableId() {
        // Binding variable that the view model is assigned to in the layout.
        return BR.viewModel;
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_activity_new_home_new;
    }

    private void backWatchLive() {

    }

    private void makeStatusBarTransparent() {
    }


    /**
     * Maps a live-view or P2P link error code to an event key string. Only -17, -53, 1001 to 1011
     * and 1013 are mapped. Any other code, 1012 included, gives "unknown code".
     */
    private String getMobAgentString(int errorCode) {
        if (errorCode == -17) {
            return "mob_video_liveBroadcast_upper_limit";
        } else if (errorCode == -53) {
            return "mob_video_liveBroadcast_familySeePlayBack";
        } else if (errorCode == 1013) {
            return "mob_video_liveBroadcast_accessService_exception";
        } else if (errorCode == 1001) {
            return "mob_p2pLink_TCPLinkAllServiceFail";
        } else if (errorCode == 1002) {
            return "mob_p2pLink_login_failure";
        } else if (errorCode == 1003) {
            return "mob_p2pLink_serverCheckError";
        } else if (errorCode == 1004) {
            return "mob_p2pLink_login_linkTimeOut";
        } else if (errorCode == 1005) {
            return "mob_p2pLink_serviceParieTimeOut";
        } else if (errorCode == 1006) {
            return "mob_p2pLink_socketUnexpectedDisconnect";
        } else if (errorCode == 1007) {
            return "mob_p2pLink_noDataOrNoHeartBeat";
        } else if (errorCode == 1008) {
            return "mob_p2pLink_serviceDisconnect_noreason";
        } else if (errorCode == 1009) {
            return "mob_p2pLink_serviceDisconnect_active";
        } else if (errorCode == 1010) {
            return "mob_p2pLink_p2pHoleFaile";
        } else if (errorCode == 1011) {
            return "mob_p2pLink_outOfMemory";
        } else {
            return "unknown code";
        }
    }

    private void initOTAStatus() {
    }

    private void setPetMusicAdapterData(MesgAudioInfo mesgAudioInfo) {
        // Keeps the latest audio info in the field, replacing any earlier one.
        this.mesgAudioInfo = mesgAudioInfo;
    }

    @Override
    public float getSizeInDp() {
        // AutoSize design size in dp. Since isBaseOnWidth returns true, 414 dp is spread across
        // the screen width.
        return 414f;
    }

    @Override
    public boolean isBaseOnWidth() {
        // Scaling follows screen width, so the height in dp varies with the aspect ratio.
        return true;
    }

    @Override
    public void onGlobalLayout() {
    }
}
