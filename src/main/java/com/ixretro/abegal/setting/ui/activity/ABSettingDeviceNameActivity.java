/*
 * Lets the user name a newly bound device and submits it through
 * SettingViewModel.configureCompleteGrpc. onCreate reads the device id extra, and getDeviceCloud
 * looks the device up locally; if the device has a storage trial, the submit button is relabelled
 * next. When the view model reports the binding result, the observer refreshes devices through
 * IRefreshDeviceService. If the button reads next, it then opens the cloud-storage purchase web
 * page, and in every case it finishes.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingDeviceNameActivityBinding;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

public class ABSettingDeviceNameActivity extends LibBindingActivity<SettingDeviceNameActivityBinding, SettingViewModel>
        implements View.OnClickListener {
    /**
     * Stays 0 when the intent lacks the extra, which makes getDeviceCloud skip the lookup; it is
     * still passed to configureCompleteGrpc as is.
     */
    private Long deviceId = 0L;
    /**
     * Set only by getDeviceCloud, and non-null whenever the button has been relabelled next, which
     * is what lets the result observer read it.
     */
    private DeviceNew deviceNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceId=getIntent().getLongExtra(ABConstant.TEMP_ASSIGNMENTID,0);
        settingAgednessMode(binding.clParentView);
        initToolBar();
        initClick();
        initView();
        initLiveData();
        getDeviceCloud();
    }
    private void getDeviceCloud(){
        if (deviceId>0){
            deviceNew=ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
            // A storage trial of null or 0 keeps the default label; any other value, e.g. 1, turns
            // the button text into the signal for the purchase redirect.
            if (deviceNew!=null&&deviceNew.getStorageTrial()!=null&&deviceNew.getStorageTrial()!=0){
                binding.btnDeviceNameSubmit.setText(getString(R.string.next));
            }
        }
    }
    private void initView() {
        String initDeviceName = binding.etDeviceName.getText().toString().trim();
        // The hint shows the same default camera name that onClick submits for an empty field, so
        // an untouched field saves what the hint shows.
        if (initDeviceName.isEmpty()) initDeviceName = ABResourcesUtil.getString(R.string.conf_device_name_camera);

        binding.etDeviceName.setHint(initDeviceName);
    }

    @Override
    public int initContextLayout() {
        return R.layout.setting_device_name_activity;
    }

    private void initLiveData(){
        viewModel.getBindingDeviceResult().observe(this, result->{
            ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
            // The button label doubles as the flag set in getDeviceCloud, so changing the next
            // text in either place stops the purchase redirect.
            if (binding.btnDeviceNameSubmit.getText().toString().equals(getString(R.string.next))){
                String deviceJson= ABGsonUtil.gsonString(deviceNew);
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", deviceNew.getDid())
                        .withString("index_play_did", deviceNew.getDeviceToken())
                        .withString("index_play_deviceid", deviceNew.getDid()+"")
                        .withString("SETTING_OPEN_INFO","")
                        .withString("device_type", deviceNew.getDevType())
                        .withString("SETTING_DEVICE_INFO", deviceJson)
                        .withInt("ABWEBVIEW_URL_INDEX", 4)
                        .withString("ABWEBVIEW_URL_NAME", "cloudStoragePurchase?scene=bindEnd")
                        .withString("ABWEBVIEW_URL","")
                        .navigation();
            }
            finish();
        });
    }

    private void initClick() {
        binding.btnDeviceNameSubmit.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_device_name_submit) {
            String name = binding.etDeviceName.getText().toString().trim();
            if (name.isEmpty())
                name = ABResourcesUtil.getString(R.string.conf_device_name_camera);
            // Only names shorter than 24 characters are sent: a 23-character name goes to
            // configureCompleteGrpc, while a 24-character one only shows a toast and the screen
            // stays open.
            if (name.length() < 24) {
                viewModel.configureCompleteGrpc(deviceId, name,getSupportFragmentManager());
            } else {
                ABToast.showShort(R.string.device_name_too_long);
            }
        }
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
