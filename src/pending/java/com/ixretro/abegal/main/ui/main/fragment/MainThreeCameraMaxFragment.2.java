package com.ixretro.abegal.main.ui.main.fragment;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraMaxBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureMaxAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.util.PopRepository;
import com.ixretro.abegal.main.util.PopWindowLauncher;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.database.data.ota.ABOTAInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABOTAInfoWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraMaxFragment
        extends LibBindingFragment<MainFragmentThreeCameraMaxBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;
    private static int sendHorizontalAngle;
    private static int sendVerticalAngle;
    private static long sleepTime;
    private MainControlFeatureMaxAdapter mAdapter;
    private AudioManager mAudioManager;
    private String mDid;
    private Long deviceId = 0L;

    private String mDeviceMine = "yes";//*是否是我的设备

    private boolean isCreate = false;

    int rcvItemHeight = 0;
    int dateChoseLayoutHeight = 0;

    private String deviceType = "";
    private int deviceStatus = 0;
    private boolean devicePackageStatus = true;
    private int isAutoPlay = 0;
    private DeviceNew mDeviceBean;
    private boolean isOpenVoice = false;
    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;
    private boolean isCheckFlip = false;


    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // A missing argument yields 0, not null.
        deviceId = Long.valueOf(getArguments().getLong("home_device_token"));
        mDeviceBean = (DeviceNew) getArguments().getSerializable("home_device_content");
        isAutoPlay = getArguments().getInt("is_auto_play");
        isOpenVoice = getArguments().getBoolean("is_open_voice", false);
        ABLogUtil.LOGI(TAG, "MainThreeCameraFragment isOpenVoice======" + isOpenVoice + "   isAutoPlay====" + isAutoPlay, false);


        deviceStatus = getArguments().getInt("DEVICE_STATUS");

        // The view model is created here only if the base class did not already provide one.
        if (viewModel == null) {
            viewModel = createViewModel(this, CloudAlbumViewModel.class);
        }
        // Item and date-picker heights are converted from dp to pixels once, using the application
        // context.
        rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110.0F);
        dateChoseLayoutHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 80.0F);

        getDeviceInfoTocoLink();

        // Role 1 marks the device as the user's own; every other role is treated as shared.
        mDeviceMine = mDeviceBean.getRole() == 1 ? "yes" : "no";
        //获取ota升级信息，显示小红点
        ABOTAInfoBean bean = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(mDeviceBean.getDeviceToken());
        // The upgrade badge needs level 1 and role 1. A pending upgrade also disables auto play
        // and skips the package check below.
        boolean isUpgrade = false;
        if (bean != null) {
            if (bean.getLevel() == 1 && mDeviceBean.getRole() == 1) {
                binding.vDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
                isUpgrade = true;
                isAutoPlay = 0;
            }
        }

        deviceType = mDeviceBean.getDevType();

        // The callback calls requireActivity(), which throws if the fragment is no longer attached
        // when it runs.
        PopRepository.ensureLoaded(0L, () -> PopWindowLauncher.startPop(requireActivity(), 4, mDeviceBean.getDid()));

        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            // Config and custom config id are taken together only when the global map has this
            // config id. Otherwise devConfigs stays null and every config-gated feature below is
            // off.
            devConfigs = (Map<Integer, String>) ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }


        if (!isUpgrade) {
            showPackageStatus();
        }

        if (devConfigs != null) {
            // These three fields are static, so they are shared across instances. They are
            // overwritten only by positive config values; otherwise they keep whatever an earlier
            // instance set.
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

        initClickListener();

        initDynamicInfo();

        initLiveData();

        initTocoLinkCallBack();

        initDeviceSupportFeature();


        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);


        isCreate = true;
        binding.vpPlayerCamera.setPlayerControllerParams(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "", 15, deviceType, devConfigs, customDevConfigId);

        // The picture limit falls back to 1 when there is no device config.
        if (devConfigs != null) {
            int max = ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId);
            binding.vpPlayerCamera.buildPlayerController(max);

        } else {
            binding.vpPlayerCamera.buildPlayerController(1);

        }

        binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(mSendWebsocketListener);

        // OTA status is initialised only for the user's own devices.
        if (!mDeviceMine.equals("no")) {
            initOTAStatus();
        }

        mDid = binding.vpPlayerCamera.getPlayerController().getDID();

        if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
            initRockView();
        }

        if (devConfigs != null && !ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
            binding.ivCameraBattery.setVisibility(View.GONE);
        }

        if (devConfigs != null) {
            int max = ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId);
            // A single-camera device hides both secondary texture views.
            if (max <= 1) {
                binding.vpPlayerCamera.getClTextureView().setVisibility(View.GONE);
                binding.vpPlayerCamera.getClTextureView1().setVisibility(View.GONE);
            }
        }

        binding.vpPlayerCamera.getPlayerController().setDeviceVersion(300);

        binding.vpPlayerCamera.getPlayerController().setAudioBuffSize(ABConstant.getAudioBuffSize(deviceType));

        // Connecting depends on the banner state set above. Any visible banner, including the
        // pre-expiry reminder, means no P2P connection is started here.
        if (binding.clDueRemind.getVisibility() == View.GONE) {
            if (isAutoPlay == 1) {
                itemConnectAndStart(deviceStatus);
            } else {
                itemConnectP2p();
            }
        }

        // Dual-card takes priority over plain Wi-Fi; the last icon is the fallback when neither
        // applies or config is absent.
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

        // The live stream always starts with sound off, whatever is_open_voice says.
        setLiveSoundOpen(false);
        updateLastSnap();
    }

    /**
     * Light (id 1) depends on config. Flip (id 7) also requires an owned device. Snapshot (10) and
     * record (11) are always added, so the list has at least two entries.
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

    private void initDeviceSupportFeature() {
        List<DeviceControlFeatureBean> featureList = getDeviceSupportFeature();
        if (featureList != null && featureList.size() > 0) {
            mAdapter = new MainControlFeatureMaxAdapter(getLifecycleActivity(), featureList);
        }
    }


    /**
     * Runs on the database thread pool. A null address or any exception ends the attempt with no
     * retry. Protocol 2 is used for multi-camera or new-agreement devices, 0 otherwise, including
     * when devConfigs is null.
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


    private String activeTime;

    /**
     * Status 2 hides the banner and marks the package valid. Statuses 1 and 3 show the expired
     * banner with different titles. Any other value leaves the UI as it is.
     */
    private void showPackageStatus(int status) {
        if (status == 2) {
            devicePackageStatus = true;
            binding.clDueRemind.setVisibility(View.GONE);
        } else if (status == 1) {
            // Package times are in seconds and are scaled to milliseconds, e.g. 1700000000 becomes
            // 1700000000000.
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
     * For status 1, day counts from server time to end time and is forced to -1 once server time
     * passes the end. Within the notice window the reminder shows but devicePackageStatus stays
     * unchanged; negative marks expired; later hides the banner.
     */
    private void showPackageStatus() {
        int status = mDeviceBean.getPackageStatus();

        mDeviceBean.getPackageStartTime().longValue();
        long endTime = mDeviceBean.getPackageEndTime() * 1000L;
        // Day counts use ABTimeUtil.getNetNowTime rather than the device clock.
        long serviceTime = ABTimeUtil.getNetNowTime();
        if (status == 1) {
            long day = ABTimeUtil.getDay(endTime, serviceTime);
            if (serviceTime > endTime) {
                day = -1;
            }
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
                    // The flag lives in a preferences file named by the did and is written before
                    // the reminder shows. So the 8–15 day reminder appears at most once per
                    // device, while 0–7 days shows every time.
                    if (SPUtils.getInstance(mDeviceBean.getDid() + "").getBoolean("isTips", false)) {//已经弹出一次，不弹出第二次
                        binding.clDueRemind.setVisibility(View.GONE);
                    } else {
                        SPUtils.getInstance(mDeviceBean.getDid() + "").put("isTips", true);
                        setPackageRemind(true, day, endTime);
                    }
                } else if (day >= 0 && day <= 7) {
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

}
