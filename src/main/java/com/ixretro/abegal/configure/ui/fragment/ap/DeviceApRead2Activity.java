/*
 * Guides the user onto the device's own hotspot and moves on to the next setup screen once the
 * phone is connected to it. The hotspot name is built from the device token, and three paths can
 * advance. connectWifi checks once at creation, the network-state receiver reacts to new
 * connections, and onResume re-checks after the first resume, showing a dialog that points to
 * Wi-Fi settings when the check fails. Each path sends the same bundle to
 * "/bluetooth/DeviceApRead3Activity" and finishes. ARouter injection in onCreate must run before
 * any of these read the injected fields.
 */
package com.ixretro.abegal.configure.ui.fragment.ap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.ConfigureApDeviceActivityRead1Binding;
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.CommonListener;

/**
 * 设备AP快速配网流程第2步：连接Joysee-xxxx的wifi热点
 */
public class DeviceApRead2Activity extends LibBindingActivity<ConfigureApDeviceActivityRead1Binding, ConfigureNetWorkViewModel> implements View.OnClickListener {

    private static final String TAG = "DeviceApRead1Activity";
    @Autowired
    long devDid = 0l;
    @Autowired
    String wifiName = "";// wifi 名称
    @Autowired(name = "DEVICETOKEN")
    String deviceToken = "";
    @Autowired(name = "mIsSupport5G")
    boolean isSupport5G = false;
    @Autowired
    String wifiPwd = "";

    @Override
    public int initContextLayout() {
        return R.layout.configure_ap_device_activity_read1;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Stays false until the first onResume, so that resume is told apart from later returns to
     * this screen.
     */
    private boolean isCreate = false;
    /**
     * Set once the receiver has navigated, so repeated connected broadcasts for the same network
     * do not open the next screen twice.
     */
    private boolean wifiConnectStatus = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView and connectWifi, which read deviceToken, devDid and the other
        // injected fields.
        ARouter.getInstance().inject(this);
        //适老化模式
        settingAgednessMode(binding.clParentView);
        initToolBar();
        setCenterTitle(String.format(getString(R.string.S0617), getString(R.string.S0636)));
        ABLogUtil.LOGI(TAG, "deviceApRead  wifi=====" + wifiName, false);
        initView();
        initClick();
        // Handles the case where the phone is already on the hotspot when the screen opens; the
        // screen then finishes at once.
        connectWifi();
        // Registered after connectWifi and left registered until onDestroy.
        connectReceiver();
    }

    private void connectReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(wifiConnectionReceiver, intentFilter);
    }

    private void initView() {
        if (!TextUtils.isEmpty(deviceToken)) {
            int index = deviceToken.lastIndexOf("-");
            if (index != -1) {
                // Builds the title only when the token has a hyphen, the same condition
                // getDeviceWifiName needs to return a non-empty name.
                String wifiTxt = String.format(getString(R.string.S0844), getDeviceWifiName());
                SpannableStringBuilder builder2 = new SpannableStringBuilder(wifiTxt);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#4162FF"));
                // Colors the first occurrence of the hotspot name inside the formatted title text.
                builder2.setSpan(span, wifiTxt.indexOf(getDeviceWifiName()), wifiTxt.indexOf(getDeviceWifiName()) + getDeviceWifiName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvTitle.setText(builder2);
                binding.tvConnectWifiName.setText(getDeviceWifiName());
            }
        }
    }


    /**
     * Takes the text after the last hyphen of the token. For example, token "AB-CD-12F4" has its
     * last hyphen at index 5, so the result is "Joysee-12F4". It returns "" for an empty token or
     * one without a hyphen.
     */
    private String getDeviceWifiName() {
        if (!TextUtils.isEmpty(deviceToken)) {
            int index = deviceToken.lastIndexOf("-");
            if (index != -1) {
                return String.format("Joysee-%s", deviceToken.substring(index + 1));
            }
        }
        return "";
    }

    private void initClick() {
        binding.btnConnectWifi.setOnClickListener(this);
    }

    /**
     * 连接wifi
     */
    private void connectWifi() {
        // This local shadows the field, so the bundle below uses this.wifiName to forward the
        // injected target network.
        String wifiName = ABNetworkUtil.getConnectedWifiName(this);
        // Uses contains rather than equals, so any connected name that includes the hotspot name
        // passes. If getDeviceWifiName returns "", every non-empty connected name passes.
        if (!TextUtils.isEmpty(wifiName) && wifiName.contains(getDeviceWifiName())) {
            Bundle bundle = new Bundle();
            bundle.putLong("deviceDid", devDid);
            bundle.putString("DEVICETOKEN", deviceToken);
            bundle.putString("wifiName", this.wifiName);
            bundle.putString("wifiPwd", wifiPwd);
            bundle.putBoolean("mIsSupport5G", isSupport5G);
            ARouterUtils.navigation("/bluetooth/DeviceApRead3Activity", bundle);
            ABLogUtil.LOGI(TAG, "DeviceApRead 2222222=======", false);
            finish();
        }
    }

    /**
     * Runs on each resume after the first, for example after returning from Wi-Fi settings. It
     * advances when connected and otherwise asks the user to reconnect.
     */
    private void toChooseJoyseeWifi() {
        String wifiName = ABNetworkUtil.getConnectedWifiName(this);
        if (!TextUtils.isEmpty(wifiName) && wifiName.contains(getDeviceWifiName())) {
            Bundle bundle = new Bundle();
            bundle.putLong("deviceDid", devDid);
            bundle.putString("DEVICETOKEN", deviceToken);
            bundle.putString("wifiName", this.wifiName);
            bundle.putString("wifiPwd", wifiPwd);
            bundle.putBoolean("mIsSupport5G", isSupport5G);
            ARouterUtils.navigation("/bluetooth/DeviceApRead3Activity", bundle);
            ABLogUtil.LOGI(TAG, "DeviceApRead 33333333=======", false);
            finish();
        } else {
            ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(String.format(this.getString(R.string.S0847), getDeviceWifiName()), "");
            abFenceDialog.setCommonListener(new CommonListener() {
                @Override
                public void onSure(boolean isDevice) {
                    // The confirm button closes the dialog and reopens Wi-Fi settings; the next
                    // resume runs this check again.
                    abFenceDialog.dismiss();
                    ABUIUtil.jump2WifiSetting(DeviceApRead2Activity.this);
                }

                @Override
                public void onCancel() {

                }
            });
            abFenceDialog.setBtnCancelText(getString(R.string.cancel));
            abFenceDialog.setBtnCancelTextColor(this.getResources().getColor(R.color.black_color));
            abFenceDialog.setBtnSureText(getString(R.string.main_reconnect));
            abFenceDialog.setBtnSureTextColor(this.getResources().getColor(R.color.colorTheme));
            abFenceDialog.setSureSize(18);
            abFenceDialog.show(getSupportFragmentManager(), TAG);
        }
    }

    private final BroadcastReceiver wifiConnectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                // Only a connected state is acted on; connecting or disconnected broadcasts fall
                // through with no effect.
                if (networkInfo != null && networkInfo.isConnected()) {
                    // WiFi 连接成功
                    // 获取连接的WiFi信息
                    WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    if (wifiInfo != null) {
                        String ssid = wifiInfo.getSSID();
                        // 去除SSID字符串周围的引号
                        if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                            ssid = ssid.substring(1, ssid.length() - 1);
                        }
                        // Unlike the contains check elsewhere, this needs an exact match after the
                        // quotes are stripped, and an empty SSID never matches.
                        if (!TextUtils.isEmpty(ssid) && ssid.equals(getDeviceWifiName())) {
                            if (!wifiConnectStatus) {
                                wifiConnectStatus = true;
                                Bundle bundle = new Bundle();
                                bundle.putLong("deviceDid", devDid);
                                bundle.putString("DEVICETOKEN", deviceToken);
                                bundle.putString("wifiName", wifiName);
                                bundle.putString("wifiPwd", wifiPwd);
                                bundle.putBoolean("mIsSupport5G", isSupport5G);
                                ABLogUtil.LOGI(TAG, "连接成功了=========" + ssid, false);
                                ARouterUtils.navigation("/bluetooth/DeviceApRead3Activity", bundle);
                                finish();
                            }
                        }
                    }
                }
            }
        }
    };


    @Override
    public void onClick(View v) {
        // Only the connect button is registered with this listener.
        int viewId = v.getId();
        if (viewId == R.id.btn_connect_wifi) {
            // Opens system Wi-Fi settings; the result is picked up by the receiver or by the next
            // onResume.
            ABUIUtil.jump2WifiSetting(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isCreate) {
            isCreate = true;
        } else {
            ABLogUtil.LOGI(TAG, "DeviceApRead onResume=======", false);
            // Skipped on the first resume because connectWifi already ran the same check in
            // onCreate.
            toChooseJoyseeWifi();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ABLogUtil.LOGI(TAG, "DeviceApRead onDestroy=======", false);
        if (wifiConnectionReceiver != null) {
            // Balances the registration made in onCreate through connectReceiver.
            unregisterReceiver(wifiConnectionReceiver);
        }
    }

}
