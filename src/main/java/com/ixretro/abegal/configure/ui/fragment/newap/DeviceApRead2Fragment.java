/*
 * Implements the step where the phone must join the device's own hotspot, whose name is built from
 * the text after the last hyphen in deviceToken. Progress to the next step is detected in three
 * ways: connectWifi checks immediately once the view is created, a NETWORK_STATE_CHANGED_ACTION
 * receiver reacts to new connections, and onResume calls toChooseJoyseeWifi when returning from
 * settings. Each path navigates with the wifiName and wifiPwd received from the previous step.
 * wifiConnectStatus and fragmentVisible gate the receiver, so it moves on at most once and only
 * while the fragment is resumed.
 */
package com.ixretro.abegal.configure.ui.fragment.newap;

import static com.ixretro.abegal.utils.ABLogUtil.LOGI;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.ConfigureApDeviceRead1Binding;
import com.ixretro.abegal.configure.ui.ConfigureApNetWorkActivity;
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel;
import com.ixretro.abegal.utils.ABBarUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.common.core.LibBindingFragment;

public class DeviceApRead2Fragment extends LibBindingFragment<ConfigureApDeviceRead1Binding, ConfigureNetWorkViewModel> implements View.OnClickListener{
    private static final String TAG = "DeviceApRead2Fragment";

    private String wifiName, wifiPwd;

    /**
     * Skips the check on the first onResume, because connectWifi in onViewCreated has already done
     * it.
     */
    private boolean isCreate = false;
    private boolean isSupport5G;
    private String deviceToken;
    private long deviceDid;
    /**
     * Cleared in onPause and set again in onResume, so a broadcast that arrives while the fragment
     * is paused does not trigger navigation.
     */
    private boolean fragmentVisible = true;



    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.configure_ap_device_read1;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        settingAgednessMode(binding.clParentView);
        ABBarUtil.setStatusBar(getLifecycleActivity(), getResources().getColor(R.color.colorWhite));
        // initData must run before initView and connectWifi, because both derive the hotspot name
        // from deviceToken. The receiver is registered after the immediate check.
        setTitle();
        initData();
        initView();
        initClick();
        connectWifi();
        connectReceiver();
    }
    /**
     * Once set, it blocks the receiver from navigating again. It is set by all three connection
     * paths, but only the receiver checks it.
     */
    private boolean wifiConnectStatus = false;

    private void connectReceiver() {
        IntentFilter wifiIntentFilter = new IntentFilter();
        wifiIntentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // Registered on the activity and unregistered in onDestroy, so it stays active from view
        // creation until the fragment is destroyed.
        requireActivity().registerReceiver(wifiConnectionReceiver,wifiIntentFilter);
    }

    private final BroadcastReceiver wifiConnectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (networkInfo != null && networkInfo.isConnected()) {
                    WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                            .getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    if (wifiInfo != null) {
                        String connectedSSID = wifiInfo.getSSID();
                        // getSSID returns the name wrapped in double quotes when it can be read as
                        // UTF-8, so the quotes are stripped before the exact comparison.
                        if (connectedSSID.startsWith("\"") && connectedSSID.endsWith("\"")) {
                            connectedSSID = connectedSSID.substring(1, connectedSSID.length() - 1);
                        }

                        // Unlike connectWifi, which uses contains, this path requires an exact
                        // match. For example, a hotspot named with a suffix "C3F1" matches only an
                        // SSID equal to the full generated name.
                        if(!TextUtils.isEmpty(connectedSSID) && connectedSSID.equals(getDeviceWifiName()) && !wifiConnectStatus && fragmentVisible){
                            wifiConnectStatus = true;
                            Bundle bundle = new Bundle();
                            bundle.putString("wifiName",wifiName);
                            bundle.putString("wifiPwd",wifiPwd);
                            NavHostFragment.findNavController(DeviceApRead2Fragment.this).navigate(R.id.action_nav_read2_to_nav_red3,bundle);
                        }
                    }
                }
            }
        }
    };


    private void initData() {
        // Assumes arguments exist. The keys match the Bundle that DeviceApRead1Fragment builds.
        wifiName = getArguments().getString("wifiName");
        wifiPwd = getArguments().getString("wifiPwd");
        isSupport5G = ConfigureApNetWorkActivity.Companion.isSupport5GValue();
        deviceToken = ConfigureApNetWorkActivity.Companion.getDeviceTokenUuid();
        deviceDid = ConfigureApNetWorkActivity.Companion.getDeviceDidValue();
    }

    private void setTitle(){
        ConfigureApNetWorkActivity lifecycleActivity = (ConfigureApNetWorkActivity) getLifecycleActivity();
        if (lifecycleActivity!=null){
            lifecycleActivity.setToolbarTitle(String.format(getString(R.string.S0617),getString(R.string.S0636)));
            lifecycleActivity.setToolbarColor(R.color.colorWhite);
        }
    }

    private void initClick() {
        binding.btnConnectWifi.setOnClickListener(this);
    }

    private void initView() {
        // With no token, or a token without a hyphen, the title and name views keep their layout
        // defaults.
        if (TextUtils.isEmpty(deviceToken)) return;
        if (deviceToken.lastIndexOf("-") != -1) {
            String text = String.format(getString(R.string.S0844), getDeviceWifiName());
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // Colors only the first occurrence of the hotspot name inside the formatted string.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#4162FF")), text.indexOf(getDeviceWifiName()),
                    text.indexOf(getDeviceWifiName()) + getDeviceWifiName().length(), 33);
            binding.tvTitle.setText(builder);
            binding.tvConnectWifiName.setText(getDeviceWifiName());
        }
    }

    /**
     * 发送通知
     */
    private void sendNotification() {
        NotificationManager notificationManager = (NotificationManager) requireActivity().
                getSystemService(Context.NOTIFICATION_SERVICE);
        // The same channel ID is used for the builder and the channel created below. On Android O
        // and later, notifications post only to an existing channel.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(requireActivity(), "channel_id")
                .setSmallIcon(R.drawable.icon_joysee_push)
                .setContentTitle("监测到Wi-Fi连接")
                .setContentText("请返回到App进行下一步操作")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "channel_id", "Channel Name", NotificationManager.IMPORTANCE_HIGH
            );
            notificationManager.createNotificationChannel(channel);
        }
        // A fixed ID of 1, so each call replaces the previous notification instead of adding a new
        // one.
        notificationManager.notify(1, builder.build());
    }

    private String getDeviceWifiName(){
        if (TextUtils.isEmpty(deviceToken)) return "";
        // The hotspot name is a fixed prefix, a hyphen, and the token text after the last hyphen.
        // For example, "a-b-C3F1" gives the prefix followed by "-C3F1". An empty token, or one
        // without a hyphen, returns "".
        int lastIndex = deviceToken.lastIndexOf("-");
        if (lastIndex != -1) {
            return  String.format("Joysee-%s", deviceToken.substring(lastIndex + 1));
        }
        return "";
    }

    /**
     * 已连接设备热点时进入下一步
     */
    private void connectWifi() {
        String connectedWifiName = ABNetworkUtil.getConnectedWifiName(getLifecycleActivity());
        // Both names must be non-empty. Without the check on getDeviceWifiName, contains("") would
        // be true for any connected network.
        if (!TextUtils.isEmpty(connectedWifiName) && !TextUtils.isEmpty(getDeviceWifiName()) && connectedWifiName.contains(getDeviceWifiName())) {
            wifiConnectStatus = true;
            Bundle bundle = new Bundle();
            bundle.putString("wifiName",wifiName);
            bundle.putString("wifiPwd",wifiPwd);
            NavHostFragment.findNavController(this).navigate(R.id.action_nav_read2_to_nav_red3,bundle);
        }
    }
    private void toChooseJoyseeWifi() {
        String connectedWifiName = ABNetworkUtil.getConnectedWifiName(requireActivity());
       // Same test as connectWifi, but it uses requireActivity, so it throws if the fragment is
       // detached.
       if (!TextUtils.isEmpty(connectedWifiName ) && !TextUtils.isEmpty(getDeviceWifiName()) && connectedWifiName.contains(getDeviceWifiName())) {
            wifiConnectStatus = true;
            Bundle bundle = new Bundle();
            bundle.putString("wifiName",wifiName);
            bundle.putString("wifiPwd",wifiPwd);
            NavHostFragment.findNavController(this).navigate(R.id.action_nav_read2_to_nav_red3,bundle);
       }
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.btn_connect_wifi) {
            ABUIUtil.jump2WifiSetting(getLifecycleActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        fragmentVisible = true;
        // The first resume follows onViewCreated, where connectWifi has already checked. Later
        // resumes, for example after returning from Wi‑Fi settings, check again.
        if (!isCreate) {
            isCreate = true;
        } else {
            LOGI(TAG, "DeviceApRead onResume=======", false);
            toChooseJoyseeWifi();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        fragmentVisible = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LOGI(TAG, "DeviceApRead onDestroy=======", false);
       // Balances the registration in connectReceiver. It uses requireContext, which is the same
       // activity while the fragment is attached.
       requireContext().unregisterReceiver(wifiConnectionReceiver);
    }
}
