package com.ixretro.abegal.main.ui.main.fragment;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG;

    private ABLoadingDialog mABLoadingDialog;
    private boolean isSendWebsocketing = false;

    private Map<Integer, String> devConfigs;

    private DeviceNew mDeviceBean;

    private int deviceStatus = 0;   // 1 online, 2 sleeping, 3 offline

    private Integer customDevConfigId = 0;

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
}
