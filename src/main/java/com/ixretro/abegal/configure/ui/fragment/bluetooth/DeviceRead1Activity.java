/*
 * Waits for Bluetooth to be switched on, then opens DeviceRead2Activity, passing on the
 * deviceLastDid extra received at launch, and finishes. The button opens the system Bluetooth
 * settings. A state-change receiver, registered on the first resume and removed in onDestroy,
 * watches for the adapter turning on and performs the move.
 */
package com.ixretro.abegal.configure.ui.fragment.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.ConfigureBltDeviceRead1Binding;
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;

/**
 * 设备蓝牙快速配网流程：蓝牙界面
 */
public class DeviceRead1Activity extends LibBindingActivity<ConfigureBltDeviceRead1Binding, ConfigureNetWorkViewModel> implements View.OnClickListener {

    private static final String TAG = "DeviceRead1Activity";

    @Override
    public int initContextLayout() {
        return R.layout.configure_blt_device_read1;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Replaced in onCreate by the launch extra, which is null when the Intent lacks it; the
     * receiver forwards it unchanged.
     */
    private String deviceLastDid = "";
    /**
     * Request code for the settings screen; moving forward is driven by the Bluetooth broadcast
     * instead.
     */
    private static final int REQUEST_CODE = 1;
    private boolean receiverRegistered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //适老化模式
        settingAgednessMode(binding.clParentView);
        initToolBar();
        setCenterTitle(getString(R.string.S0608));
        initView();
        // Read after the views are set up; the receiver is only registered later in onResume, so
        // it always sees this value.
        deviceLastDid = getIntent().getStringExtra("deviceLastDid");
    }

    private void initView() {
        binding.btnOpenBlt.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ABLogUtil.LOGI(TAG, "DeviceRead1Fragment destroy------", false);
        // Pairs with the one-time registration in onResume.
        unregisterReceiver(bluetoothStateReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered once, on the first resume; the only unregister is in onDestroy.
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            registerReceiver(bluetoothStateReceiver, filter);
            receiverRegistered = true;
        }
    }

    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        if (viewID == R.id.btn_open_blt) {
            // The user switches Bluetooth on in system settings, which triggers the receiver
            // below.
            startActivityForResult(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS), REQUEST_CODE);
        }
    }

    private final BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // A missing state extra defaults to ERROR, which matches no case and is ignored.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                    // Only the fully on state advances; turning on, turning off and off are
                    // ignored, so the screen keeps waiting.
                    case BluetoothAdapter.STATE_ON:
                        Intent intent2 = new Intent(DeviceRead1Activity.this, DeviceRead2Activity.class);
                        intent2.putExtra("deviceLastDid", deviceLastDid);
                        startActivity(intent2);
                        finish();
                        break;
                }
            }
        }
    };

}
