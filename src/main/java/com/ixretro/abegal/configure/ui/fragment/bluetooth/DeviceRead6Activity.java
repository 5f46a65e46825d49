/*
 * Final step of a device binding flow: the user names the device and the name is submitted, then
 * the screen either opens a cloud storage purchase page or simply closes. onCreate reads deviceDid
 * from the intent first, because getDeviceCloud, the click handler and the observer all depend on
 * it. getDeviceCloud looks up the cached device and sets the button text to the "next" string when
 * the device has a nonzero storage trial. onClick checks the name and submits it through the view
 * model, and the binding result observer later reads the button text as a flag to choose where to
 * go.
 */
package com.ixretro.abegal.configure.ui.fragment.bluetooth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.ConfigureBltDeviceRead6Binding;
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

public class DeviceRead6Activity extends LibBindingActivity<ConfigureBltDeviceRead6Binding, ConfigureNetWorkViewModel> implements View.OnClickListener {
    
    private static final String TAG = "DeviceRead1Activity";
    private static final int REQUEST_CODE = 1;
    private long deviceDid;
    private DeviceNew deviceNew;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingAgednessMode(binding.clParentView);
        initToolBar();
        // Only a positive id is looked up in getDeviceCloud, and the same id is sent with the name
        // on submit.
        deviceDid = getIntent().getExtras().getLong("deviceDid");
        ABLogUtil.LOGI(TAG, "DeviceRead2Fragment start " + "deviceDid" + "=====" + deviceDid, false);
        initView();
        initLiveData();
        getDeviceCloud();
    }
    
    private void getDeviceCloud() {
        if (deviceDid > 0){
            // The device is kept in deviceNew because the observer later serializes it to JSON and
            // reads its id, token and type for the purchase page.
            deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceDid);
            if (deviceNew!=null){
                // The null test must come first, since comparing the boxed trial value with 0
                // unboxes it and would throw on null.
                if (deviceNew.getStorageTrial()!=null&&deviceNew.getStorageTrial()!=0){
                    binding.tvNext.setText(getString(R.string.next));
                }
            }
        }
    }
    
    private void initView() {
        binding.tvNext.setOnClickListener(this);
    }
    
    private void initLiveData() {
        // Each binding result refreshes the device list through the routed service, may open the
        // purchase page, and always finishes this screen.
        viewModel.getBindingDeviceResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                // The button label is the only record of the choice made in getDeviceCloud, so
                // changing that text elsewhere changes whether the purchase page opens.
                if (binding.tvNext.getText().toString().equals(getString(R.string.next))){
                    String  deviceInfoJson = ABGsonUtil.gsonString(deviceNew);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", deviceNew.getDid())
                            .withString("index_play_did", deviceNew.getDeviceToken()).withString("index_play_deviceid", ""+deviceNew.getDid())
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", deviceNew.getDevType())
                            .withString("SETTING_DEVICE_INFO", deviceInfoJson)
                            .withInt("ABWEBVIEW_URL_INDEX", 4)
                            .withString("ABWEBVIEW_URL_NAME", "cloudStoragePurchase?scene=bindEnd")
                            .withString("ABWEBVIEW_URL", "").navigation();
                }
                finish();
            }
        });
    }
    
    @Override
    public int initContextLayout() {
        return R.layout.configure_blt_device_read6;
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
            String deviceName = binding.etDeviceName.getText().toString().trim();
            // A blank or whitespace-only name falls back to the default name resource, which then
            // goes through the same length check.
            if (TextUtils.isEmpty(deviceName)) {
                deviceName =  ABResourcesUtil.getString(R.string.S0636);
            }
            // Names of 24 characters or more are rejected with a toast and no request is sent, so
            // a 23-character name passes and a 24-character one stops here.
            if (deviceName.length()>=24){
                ABToast.showShort(R.string.device_name_too_long);
                return;
            }
            // The fragment manager is passed along with the id and name so the view model can use
            // it during the completion call.
            viewModel.configureCompleteGrpc(deviceDid, deviceName,getSupportFragmentManager());
        }
    }
    
}
