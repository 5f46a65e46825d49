/*
 * Account cancellation screen. The cancel button closes it, and the logout button opens a tips
 * dialog whose confirm action asks the view model to unregister using the stored user's passwd
 * value. The user is read in onCreate after the listeners are set, which works because it is only
 * used inside the click callback. When the view model reports success, login-related preferences
 * are reset. If ABActivityUtil.getActivitySpare(5) returns null, the logout service runs and the
 * splash screen starts in a cleared task, and then this activity finishes and removes its task.
 */
package com.ixretro.abegal.main.ui.about;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainAppLogoutActivityBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.config.FlavorMallSdkHelper;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.service.LoginOutService;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.wrapper.ABUserWrapper;

/**
 * 注销账户界面
 */
public class LogoutActivity extends LibBindingActivity<MainAppLogoutActivityBinding, MainViewModel> {
    private static final String TAG = LogoutActivity.class.getSimpleName();

    @Override
    public int initContextLayout() {
        return R.layout.main_app_logout_activity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Read once in onCreate from ABUserWrapper and not refreshed afterwards.
     */
    ABUser abUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingAgednessMode(binding.clParentView);
        initToolBar();
        setCenterTitle(getString(R.string.configure_content11));
        initView();
        initLiveData();
        abUser = ABUserWrapper.getInstance().obtainUserInfo();
    }

    private void initView() {
        binding.btnCancelLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogoutActivity.this.finish();
            }
        });

        String content = getString(R.string.S0569);
        binding.tvContent.setText(content);

        binding.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ABTipsDialog.Builder().setTitle(R.string.configure_content16)
                        .setCancelText(R.string.cancel)
                        .setComfirmText(R.string.configure_content14)
                        .setContent(getString(R.string.configure_content15))
                        .setCancelInvoke(() -> {
                            // Cancel does nothing beyond returning null, which the invoke
                            // callbacks require as a return value.
                            return null;
                        })
                        .setConfirmInvoke(() -> {
                            // With a null user or an empty passwd, confirming sends no request and
                            // nothing else happens.
                            if (abUser != null && !TextUtils.isEmpty(abUser.getPasswd())) {
                                viewModel.unRegisterGrpc(abUser.getPasswd(), getSupportFragmentManager());
                            }
                            return null;
                        })
                        .build(R.drawable.shape_btn_bg_gray_30, R.color.colorLightGray, R.drawable.shape_btn_bg_red_30)
                        .show(getSupportFragmentManager(), getClass().getName());
            }
        });
    }

    private void initLiveData() {
        // The emitted value is not inspected, so every emission is handled as a successful
        // cancellation.
        viewModel.getSuccess().observe(this, result -> {
            //注销账户成功跳转登录
            ABSharedUtil.setBoolean(getApplicationContext(), "LOGIN_SHOW_SET_PASSWORD", true);
            SPUtils.getInstance("APPCONFIGURE").put("LOGIN_PHONE", "");
            // The logout service and the splash restart run only when this lookup returns null.
            // The current activity is finished and its task removed in either case.
            if (ABActivityUtil.getInstance().getActivitySpare(5) == null) {
                ARouter.getInstance().navigation(LoginOutService.class).execute();
                ARouterUtils.navigation("/app/SplashActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            finishAndRemoveTask();
        });
    }

    private void httpLogin() {
        // Passes the literal "LogoutActivity" to FlavorMallSdkHelper.logoutCurrentUser.
        FlavorMallSdkHelper.logoutCurrentUser("LogoutActivity");
    }
}
