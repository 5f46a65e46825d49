package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;
import android.view.ViewTreeObserver;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABLogConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.device.GuestPermissionType;
import com.ixretro.database.data.device.GuestPermissionUtil;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;
import org.json.JSONException;
import org.json.JSONObject;

public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG;
    private String activeTime;
    private DeviceNew mDeviceBean;
    private MainControlFeatureAdapter mAdapter;
    private boolean devicePackageStatus = true;//true可用，false过期
    private boolean isPerm;
    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;
    private boolean isCheckFlip = false;
    private Long deviceId = 0L;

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
}
