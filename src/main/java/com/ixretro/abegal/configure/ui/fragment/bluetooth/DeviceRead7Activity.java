/*
 * Shows why a device network setup failed and offers retry, feedback and help actions. initView
 * chooses the message from the intent in this order: the supplied message, then the text
 * BltStatusCode gives for the code, then a generic string. It also shows the numeric code and the
 * device token, and for a positive device id it asks the view model for device type data, whose
 * observer replaces the token text. The next button picks a retry route: a live activity from
 * ABActivityUtil at index 0 first, then AP mode when CONNECT_MODE is 2, otherwise a Bluetooth
 * screen that depends on adapter state.
 */
package com.ixretro.abegal.configure.ui.fragment.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.ConfigureBltDeviceRead7Binding;
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.blt.wrapper.util.BltStatusCode;
import com.ixretro.common.core.LibBindingActivity;

public class DeviceRead7Activity extends LibBindingActivity<ConfigureBltDeviceRead7Binding, ConfigureNetWorkViewModel> implements View.OnClickListener {
    
    private static final String TAG = "DeviceRead1Activity";
    private String deviceToken;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingAgednessMode(binding.clParentView);
        initToolBar();
        initClick();
        initView();
        initLiveData();
    }
    
    private void initClick() {
        binding.tvNext.setOnClickListener(this);
        binding.tvFeedback.setOnClickListener(this);
        binding.tvMoreHelp.setOnClickListener(this);
    }
    
    private void initView() {
        // A missing code defaults to 0, and in that case the code label is left as the layout set
        // it and only the generic message is shown.
        int mErrorStatusCode = getIntent().getExtras().getInt("DEVICE_STATUS_CODE", 0);
        String mErrorInfoStr = getIntent().getExtras().getString("DEVICE_STATUS_MESSAGE");
        deviceToken = getIntent().getExtras().getString("INDEX_DEVICE_TOKEN");
        long deviceDid = getIntent().getLongExtra("deviceDid", 0);
        if (mErrorStatusCode != 0) {
            // Example: a nonzero code with an empty message shows the BltStatusCode text if it is
            // non-empty, and the generic S0712 string otherwise.
            String errorCode = BltStatusCode.getValue(mErrorStatusCode);
            if (!TextUtils.isEmpty(mErrorInfoStr)) {
                binding.tvContent.setText(mErrorInfoStr);
            } else if (!TextUtils.isEmpty(errorCode)) {
                binding.tvContent.setText(errorCode);
            } else {
                binding.tvContent.setText(getString(R.string.S0712));
            }
            binding.tvDeviceCode.setText("" + mErrorStatusCode);
        } else {
            binding.tvContent.setText(getString(R.string.S0712));
        }
        // When a token came with the intent, the more-help link is hidden and the token is shown
        // instead.
        if (!TextUtils.isEmpty(deviceToken)) {
            binding.tvMoreHelp.setVisibility(View.GONE);
            binding.tvDeviceToken.setText(deviceToken);
        }
        // deviceDid defaults to 0 when absent, so the device type request is only made for a
        // positive id.
        if (deviceDid > 0) {
            viewModel.getDeviceTypeGrpc("", deviceDid);
        }
    }
    
    private void initLiveData() {
        viewModel.getDeviceTypeGrpcBean().observe(this, bean -> {
            // A null bean leaves the token label unchanged.
            if (bean != null) {
                String token = bean.getDeviceToken();
                binding.tvDeviceToken.setText(token);
            }
        });
    }
    
    @Override
    public int initContextLayout() {
        return R.layout.configure_blt_device_read7;
    }
    
    @Override
    public int initVariableId() {
        return 0;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        ABLogUtil.LOGI(TAG, getClass().getSimpleName() + " destroy" + "------", false);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
    }
    
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_next) {
            // When ABActivityUtil returns a live activity for index 0, the capture screen is
            // started from that activity with request code 274, so its result goes back there
            // rather than to this finishing screen.
            Activity activitySpare = ABActivityUtil.getInstance().getActivitySpare(0);
            
            if (activitySpare != null && !activitySpare.isFinishing()) {
                ARouterUtils.navigation("/main/CustomNewCaptureActivity", null, activitySpare, 274);
                finish();
            } else {
                // In connect mode 2 the 5G flag, id and token are copied into a new bundle
                // together with the mode, and this screen closes once the AP configuration screen
                // is started.
                if (getIntent().getIntExtra("CONNECT_MODE", 0) == 2) {
                    boolean mIsSupport5G = getIntent().getBooleanExtra("mIsSupport5G", false);
                    long deviceDid = getIntent().getLongExtra("deviceDid", 0);
                    // This local token comes from the "DEVICETOKEN" extra and shadows the field,
                    // which was filled from "INDEX_DEVICE_TOKEN".
                    String deviceToken = getIntent().getStringExtra("DEVICETOKEN");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("mIsSupport5G", mIsSupport5G);
                    bundle.putLong("deviceDid", deviceDid);
                    bundle.putString("DEVICETOKEN", deviceToken);
                    bundle.putInt("CONNECT_MODE", 2);
                    ARouterUtils.navigation("/configure/ConfigureApNetWorkActivity", bundle);
                    finish();
                } else {
                    BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    BluetoothLeScanner bluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
                    // Only an enabled adapter that also has an LE scanner goes straight to
                    // DeviceRead2Activity; otherwise the flow restarts at DeviceRead1Activity.
                    if (mBluetoothAdapter.isEnabled() && bluetoothLeScanner != null) {
                        ARouterUtils.navigation("/bluetooth/DeviceRead2Activity");
                    } else {
                        ARouterUtils.navigation("/bluetooth/DeviceRead1Activity");
                    }
                    finish();
                }
            }
        } else if (v.getId() == R.id.tv_feedback) {
            // Feedback opens the web settings page with index 6 and an empty URL, and does not
            // finish this screen.
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withInt("ABWEBVIEW_URL_INDEX", 6)
                    .withString("ABWEBVIEW_URL", "").navigation();
        } else if (v.getId() == R.id.tv_more_help) {
            boolean mIsSupport5G = getIntent().getBooleanExtra("mIsSupport5G", false);
            // The help page name depends on the 5G flag from the intent.
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withInt("ABWEBVIEW_URL_INDEX", 5)
                    .withString("ABWEBVIEW_URL_NAME", mIsSupport5G ? "blueWiFi5GHelp" : "blueWiFiHelp").navigation();
        }
    }
    
}
