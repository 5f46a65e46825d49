package com.ixretro.abegal.main.ui.main.fragment;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.main.util.PopWindowLauncher;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.abegal.utils.helper.ABLogConstant;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainCameraActivity.class.getName();

    /**
     * 设备token与是否自动播放，由路由注入
     */
    @Autowired
    String deviceToken = "";
    @Autowired
    int isAutoPlay = 0;
    boolean isOpenVoice = false;

    private int tryConnectCount = 0;
    private String mDeviceMine = "yes";
    int rcvItemHeight = 0;
    int dateChoseLayoutHeight = 0;
    private Handler mHandler = new Handler();
    private String mDid;
    private boolean devicePackageStatus = true;
    private boolean isShowForce = false;
    private boolean isPerm;
    private boolean isPetDanceMusic = false;
    private boolean isRecoverMute = false;
    private boolean isHideStatus = false;
    private static int sendHorizontalAngle = 10;
    private static int sendVerticalAngle = 10;
    private static long sleepTime = 200;

    private DeviceNew mDeviceBean;
    private Map<Integer, String> devConfigs; // 主设备配置
    private Integer customDevConfigId = 0; // 自定义配置
    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    Disposable disposable3 = null;
    Disposable disposable4 = null;
    private String deviceType = "";
    private Long deviceId = 0L;
    private int deviceStatus = 0;

    private AudioManager mAudioManager;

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
}
