package com.ixretro.abegal.main.ui.play;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.player.ABFullThreeVideoPlayer;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.helper.ABDeviceStatusManager;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.database.data.main.ZoomCameraGroupItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.util.ZoomCameraUtil;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.jessyan.autosize.internal.CustomAdapt;

public class CameraThreePlayNewActivity extends LibBindingActivity<MainActivityThreeCameraPlayBinding, CloudAlbumViewModel>
        implements CustomAdapt, View.OnClickListener {

    /**
     * These are static, so a value taken from one device's config stays for later instances of
     * this screen until another config replaces it. Only positive config values ever overwrite
     * them.
     */
    private static int sendHorizontalAngle = 10;
    private static int sendVerticalAngle = 10;
    private static long sleepTime = 200L;

    private final String TAG = CameraThreePlayNewActivity.class.getName();

    private Map<Integer, String> devConfigs;
    private DeviceNew mDeviceBean;

    private String savePath = "";

    String mDID = "";
    String mDeviceToken = "";
    String mDeviceType = "";
    String mDeviceMine = "";
    String mDeviceId = "";
    private int configId = -1;

    private ABPlayerController mPlayerController;

    private boolean mFirstLoad = false;
    private boolean mIsJumpFromMain = false;
    private int mRingerVolume = 0;

    private boolean deviceDefinition = false;
    private String rtspUrl = "";
    private int requestCode = 111;
    private Integer customDevConfigId = 0;
    private boolean mIsLiveSoundOpen = false;
    private boolean linkageStatus = false;
    private boolean isSupportFrameSwitch = false;
    private List<ZoomCameraGroupItemBean> mZoomCameraGroupList;
    float groupZoom0 = 1f;
    float groupZoom1 = 1f;
    private float deviceGroupZoom0 = 1;
    HashMap<String, Object> mCommandMap = new HashMap<>();
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingAgednessMode(binding.rlCameraPlayRoot);
        ABLogUtil.LOGI(TAG, "Camera Activity Start !   " + ScreenUtils.getScreenHeight() + "  ,  "
                + ScreenUtils.getScreenWidth(), false);
        mFirstLoad = true;
        ABUIUtil.setFullScreen(true, this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        //防止息屏
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A restored instance reads the same keys as the intent branch below. When the screen is
        // restored, configId and the request code have explicit defaults (0 and 111). The other
        // values fall back to the Bundle defaults.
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
        // configId comes from the extras, or 0 when absent. An unknown id leaves devConfigs null,
        // and the screen is finished.
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(configId)) {
            devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(configId);
        }
        if (devConfigs == null) {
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
            // Four cameras shown as two pictures use the two-pane player.
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 &&
                    ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2) {
                binding.vpCameraPlayFullPlayer.setUp(2);
                binding.vpCameraPlayFullPlayer.buildPlayerController(2);
            } else {
                int pictureNumber = ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId);
                int cameraNumber = ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId);
                binding.vpCameraPlayFullPlayer.setUp(pictureNumber);
                // A picture count of 0 or less falls back to the camera count, e.g. picture 0 and
                // camera 3 builds 3 controllers.
                if (pictureNumber > 0) {
                    binding.vpCameraPlayFullPlayer.buildPlayerController(pictureNumber);
                } else {
                    binding.vpCameraPlayFullPlayer.buildPlayerController(Math.max(cameraNumber, pictureNumber));
                }
            }
        } else if (devConfigs != null && (mDeviceBean == null || TextUtils.isEmpty(mDeviceBean.getDeviceToken()))) {
            finishActivity(false);
        } else {
            // Reached only when no device config was found. The screen still sets up a single pane
            // even though finish was already requested.
            binding.vpCameraPlayFullPlayer.setUp(1);
            binding.vpCameraPlayFullPlayer.buildPlayerController(1);
        }

        // Mute icon progress is 0 when sound is on and 1 when muted.
        boolean isMute = binding.vpCameraPlayFullPlayer.getPlayerController().getIsMute();
        binding.ivCameraFullMute.cancelAnimation();
        if (!isMute) {
            binding.ivCameraFullMute.setProgress(0.0f);
        } else {
            binding.ivCameraFullMute.setProgress(1.0f);
        }
        // A recording started on the previous screen is continued. The chronometer base and format
        // come from the intent even when state was restored.
        if (mPlayerController.isLiveStart() && mPlayerController.isLocalRecStart()) {
            savePath = getIntent().getExtras().getString("index_play_record_path");
            binding.ivRecord.setImageResource(R.drawable.ic_recording_full_window);
            binding.gCameraRecord.setVisibility(View.VISIBLE);
            try {
                binding.cCameraRecordTimer.setBase(getIntent().getExtras().getLong("index_play_record_base"));
                binding.cCameraRecordTimer.setFormat(getIntent().getExtras().getString("INDEX_PLAY_RECORD_TIME"));
                binding.cCameraRecordTimer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);
        ABActivityUtil.getInstance().addActivitySpare(2, this);
        // Starting the network is delayed by 300 ms, after the player views are built.
        new Handler().postDelayed(
                this::networkStart, 300);
        if (devConfigs != null) {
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
            // Dual layout is used for two cameras not shown as three pictures, or for four cameras
            // shown as two. Only the first extra view is shown.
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
            // This branch runs whenever three pictures are configured, whatever the camera count.
            binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.VISIBLE);
            binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
            binding.vpCameraPlayFullPlayer.setPictureSwitch(1);
        } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 4
                || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) >= 4)) {
            // For four or more cameras or pictures, the third picture selector is hidden.
            binding.llPictureView3.setVisibility(View.GONE);
        }
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId) && binding != null) {
            float zoom = ABDeviceStatusManager.getInstance().getZoomMul(mDeviceToken);
            // Zoom up to 4 shows the texture unscaled. Above that it scales by zoom - 3, e.g. zoom
            // 6 gives scale 3.
            if (zoom > 4) {
                binding.vpCameraPlayFullPlayer.scaleTextureView(zoom - 4 + 1);
            } else {
                binding.vpCameraPlayFullPlayer.scaleTextureView(1);
            }
            binding.vpCameraPlayFullPlayer.setRulerProgress(zoom);
        }
        setControllerVisibility(false);
        initZoom();
    }

    /**
     * Zoom controls are wired only when there are more cameras than pictures. Scale-style devices
     * use the zoom view with group info, and the others use the vertical slide bar.
     */
    private void initZoom() {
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
                            // With no zoom groups, no listener is attached and the zoom view stays
                            // inert.
                            if (mZoomCameraGroupList.isEmpty()) {
                                return;
                            }
                            binding.cameraZoomView.setOnZoomChangeListener(new Function1<Float, Unit>() {
                                @Override
                                public Unit invoke(Float scaleValue) {
                                    // With up to three pictures, the current picture label picks
                                    // the zoom target. With more, the S0500 label is always used.
                                    binding.vpCameraPlayFullPlayer.applyTopScale(scaleValue, pictureNumber <= 3 ? binding.aivCameraPictureStatus.getText().toString()
                                            : getString(R.string.S0500), new ABFullThreeVideoPlayer.OnZoomChangeListener() {
                                        @Override
                                        public void zoomValue(float zoom, int group) {
                                            // Only groups 0 and 1 are remembered for restore.
                                            // Other groups are still sent.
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
                            // Group info is set only when there is more than one group. It uses
                            // the first group's interval and max, plus the restored UI zoom for
                            // group 0.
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
                                    // The group is chosen by the picture label: the S0500 label
                                    // means group 0, and any other label means group 1.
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
                    ABLogUtil.LOGE(TAG, "Error getting config numbers===" + e.getMessage(), false, false);
                }
            }
        }
    }

    // mode 64 carries a zoom command; isUI means the value comes from the UI scale and must be converted
    private void sendZoomP2pInfo(int mode, int code, float value, int group, boolean isUI) {
        // The map is shared between calls and must be cleared first. For any mode other than 64 it
        // stays empty and Gson sends "{}".
        mCommandMap.clear();
        float zoom;
        // Values from the scale-style zoom view are mapped to device values through the zoom group
        // list. Values from the vertical slide bar are sent unchanged.
        if (isUI){
            zoom = ZoomCameraUtil.transformUIValueToDeviceValue(mZoomCameraGroupList,value,group);
        }else{
            zoom = value;
        }
        ABLogUtil.LOGI(TAG, "发送变焦命令 UIZoomValue:"+value+" deviceZoomValue:"+zoom+" group:"+ group,false);
        // Only group 0 keeps its last device value, which is later handed to the zoom view as its
        // device zoom.
        if (group == 0){
            deviceGroupZoom0= zoom;
        }
        if (mode == 64) {
            mCommandMap.put("zoom", zoom);
            mCommandMap.put("group", group);
        }
        // The JSON is built here, before the hand-off, so the background task sends a fixed string
        // even if the next call clears and refills the shared map.
        String mCommandJson = gson.toJson(mCommandMap);
        ABPlayerController tabPlayerController = ABPlayer.getABPlayerController(mDID);
        // The command is sent only when the connect status is 2. Otherwise it is dropped with no
        // retry, although the local zoom fields above were already updated.
        if (tabPlayerController != null && tabPlayerController.getConnectStatus() == 2) {
            String finalMCommandJson = mCommandJson;
            // sendP2pMessage runs on the database thread pool, keeping it off the calling (UI)
            // thread.
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    tabPlayerController.sendP2pMessage(finalMCommandJson, code);
                }
            });

        }
    }


}
