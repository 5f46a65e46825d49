/*
 * Lets a tester enter a UID and a token and keep them in shared preferences through SPUtils, under
 * the ABConstant test keys. onCreate sets up the toolbar and title and wires the save button to
 * onClick, which reads both fields and then either saves the pair or clears both stored values.
 */
package com.ixretro.abegal.configure.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.ConfigureTestTokenBinding;
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.toast.ABToast;

public class TestTokenEditActivity extends LibBindingActivity<ConfigureTestTokenBinding, ConfigureNetWorkViewModel> implements View.OnClickListener {
    private static final String TAG = "DeviceRead1Activity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        setCenterTitle("测试页面");
        initView();
    }


    private void initView() {
        binding.btnSave.setOnClickListener(this);
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContextLayout() {
        return R.layout.configure_test_token;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ABLogUtil.LOGI(TAG, "DeviceRead1Fragment destroy------", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // The id check means only the save button can trigger a write, even if this listener is
        // later attached to other views.
        if (v.getId() == R.id.btn_save) {
            String uid = binding.editUid.getText().toString();
            String token = binding.editToken.getText().toString();
            // The two values are only ever saved together. If either field is empty, both keys are
            // overwritten with empty strings and no toast is shown, so a half-filled form wipes
            // any earlier test pair.
            if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(token)) {
                SPUtils.getInstance().put(ABConstant.USER_TEST_TOKEN, token);
                SPUtils.getInstance().put(ABConstant.USER_TEST_UID, uid);
                ABToast.showLong("保存成功");
            }else {
                SPUtils.getInstance().put(ABConstant.USER_TEST_TOKEN, "");
                SPUtils.getInstance().put(ABConstant.USER_TEST_UID, "");
            }

        }
    }
}
