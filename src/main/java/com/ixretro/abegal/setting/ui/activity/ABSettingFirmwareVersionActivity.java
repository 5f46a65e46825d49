/*
 * Shows the device software screen: onCreate injects route parameters, sets up the toolbar with
 * the setting_device_software title, then runs the data, view, LiveData and fetch steps in that
 * order.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingActivityFirmwareVersonBinding;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.common.core.LibBindingActivity;

public class ABSettingFirmwareVersionActivity extends LibBindingActivity<SettingActivityFirmwareVersonBinding, SettingViewModel> {

    @Override
    public int initContextLayout() {
        // Data binding names SettingActivityFirmwareVersonBinding after this layout file, so the
        // layout and the binding type parameter must be renamed together.
        return R.layout.setting_activity_firmware_verson;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        initToolBar();
        setCenterTitle(getString(R.string.setting_device_software));
        initData();
        updateView();
        initLiveData();
        getData();
    }

    private void getData(){

    }

    private void  initData(){

    }

    private void updateView(){

    }

    private void initLiveData(){

    }


    @Override
    public int initVariableId() {
        return 0;
    }
}
