package com.ixretro.abegal.main.ui.main.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.l;
import com.google.gson.Gson;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.database.data.event.EventPopMessage;
import com.ixretro.database.data.setting.ABOTAInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.m;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import me.jessyan.autosize.internal.CustomAdapt;
import org.json.JSONException;
import org.json.JSONObject;

public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt,
        GestureDetector.OnGestureListener {

    private static final String TAG = MainThreeCameraFragment.class.getName();

    private Long deviceId = 0L;
    private String mDeviceMine = "yes"; // yes是我的 no是分享的
    private boolean isCreate = false;
    private String mDid;
    int rcvItemHeight = 0;
    int dateChoseLayoutHeight = 0;
    private Handler mHandler = new Handler();
    private String deviceType = "";
    private boolean rockviewOnTouching = false;
    int deviceStatus = 0;
    private int isAutoPlay = 0;
    private boolean isOpenVoice = false;
    private AudioManager mAudioManager;
    Integer customDevConfigId = 0;
    private boolean isHideStatus = false;
    /**
     * Static, so these three values outlive the fragment and are shared by every instance. Each is
     * overwritten only by a positive config value, so a device without one keeps whatever the
     * previous device set.
     */
    private static long sleepTime = 200;//遥控间隔时间
    private static int sendHorizontalAngle = 10;//水平角度
    private static int sendVerticalAngle = 10;//垂直角度
    Map<Integer, String> devConfigs;
    DeviceNew mDeviceBean;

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
        ABOTAInfoBean otaInfoBean = com.ixretro.common.d.c.b().c(mDeviceBean.getDeviceToken());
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
        org.greenrobot.eventbus.c.c().k(new EventPopMessage(3, mDeviceBean.getDid()));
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
        if (l.c().b(ABConstant.CSJ_REMOVER_ADVERTISING, false)) {
            binding.clTest.setVisibility(View.VISIBLE);
        }
    }

    // 唤醒设备
    private void wakeUpDevice(long timestamp) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + timestamp, false);
        ABLogUpUtil.writeLiveLog(mDid, "给设备发送唤醒指令");
        m.l().K(timestamp);
    }

    public static void writeLiveLog(String did, String msg) {
        ABLogUpUtil.LogUploadBean b = new ABLogUpUtil.LogUploadBean();
        b.setDid(did);
        b.setMsg(msg);
        b.setLocalTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // Each record is appended with a trailing comma. The file therefore holds comma-separated
        // JSON objects with no enclosing brackets.
        String logPath = Utils.c().getFilesDir().getAbsolutePath() + "/upload.log";
        Gson gson = new Gson();
        System.out.println(gson.toJson(b));
        com.blankj.utilcode.util.c.k(logPath, gson.toJson(b) + ",", true);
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
                CompletableFuture<Boolean> booleanCompletableFuture = ThreadCallback.a.b(switchStatus, 2, 15);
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
        if (com.blankj.utilcode.util.d.j(strPath)) {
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
        if (com.blankj.utilcode.util.d.j(strPath)) {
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
}
