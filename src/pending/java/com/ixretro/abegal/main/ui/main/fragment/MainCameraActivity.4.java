package com.ixretro.abegal.main.ui.main.fragment;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABFirmwareUpgradeDialog;
import com.ixretro.database.data.ota.ABOTAInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABOTAInfoWrapper;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    /**
     * 自定义设备类型
     */
    private Integer customDevConfigId = 0;
    /**
     * 是否自动播放
     */
    int isAutoPlay = 0;
    /**
     * 是否显示底部窗口
     */
    private boolean isBottomViewVisibilit = false;
    /**
     * Set whenever an upgrade dialog is shown. Nothing here clears it.
     */
    private boolean isShowForce = false;
    /**
     * Set only by a level 1 upgrade. Nothing here clears it.
     */
    private boolean isCompulsionUpgrade = false;
    private DeviceNew mDeviceBean;
    private Map<Integer, String> devConfigs;
    private static final String TAG;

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
}
