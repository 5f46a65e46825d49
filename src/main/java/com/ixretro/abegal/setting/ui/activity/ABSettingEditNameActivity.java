/*
 * Edits a name and hands it back to the caller: the initial text comes from the deviceName extra,
 * the title comes from titleName, and Save returns the edited text as the activity result.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingActivityEditNameBinding;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.toast.ABToast;

public class ABSettingEditNameActivity extends LibBindingActivity<SettingActivityEditNameBinding, SettingViewModel> {
    private String titleName;
    private String audioTitleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        initData();
        initView();
    }

    private void initData() {
        audioTitleName=getIntent().getStringExtra("deviceName");
        titleName = getIntent().getStringExtra("titleName");
        // An empty or missing titleName falls back to the R.string.S0910 title.
        setCenterTitle(TextUtils.isEmpty(titleName) ? getString(R.string.S0910) : titleName);
        binding.etName.setText(audioTitleName);
    }

    private void initView() {
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.etName.getText().toString();
                // Only a zero-length entry is rejected with a toast; the text is not trimmed, so a
                // name made of spaces is returned unchanged.
                if (!TextUtils.isEmpty(name)) {
                    Intent intent=new Intent();
                    intent.putExtra("deviceName", name);
                    // The caller receives result code 111 and a deviceName extra, the same key
                    // that carried the incoming name.
                    setResult(111,intent);
                    finish();
                } else {
                    ABToast.showLong(getString(R.string.S0139));
                }
            }
        });
    }

    @Override
    public int initContextLayout() {
        return R.layout.setting_activity_edit_name;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
