/*
 * Shows a reset-password screen for one account passed in by route and sends a reset code to it.
 * ARouter fills mType and account before initData and initView read them. mType 2, or the default
 * 0, means a phone number and an SMS code; 1 means an email address and an email code. When the
 * view model publishes a send result, the screen routes to the password/code activity. It passes
 * the account as both email and mobile, plus a country number taken from the saved login phone.
 */
package com.ixretro.abegal.login.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.login.databinding.LoginActivityResetPasswordBinding;
import com.ixretro.abegal.login.ui.viewmodel.LoginViewModel;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.ABThemeButton;

/**
 * 发送验证码界面，包括手机号，邮箱
 */
public class ResetPassWordActivity extends LibBindingActivity<LoginActivityResetPasswordBinding, LoginViewModel> {
    /**
     * Set from the route extra "Type". initData turns 0 into 2. Any value other than 1 or 2 leaves
     * the tip empty, and then the send button does nothing.
     */
    int mType = 0;

    /**
     * Set from the route extra "account". It is shown in the tip and sent unchanged to the code
     * request.
     */
    String account = "";

    /**
     * Set only in phone mode, from the saved LOGIN_PHONE value, and forwarded to the next screen.
     */
    private String mCountryNum = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingAgednessMode(binding.clParentView);
        BarUtils.setStatusBarColor(this, 0);
        // This must run before initData and initView, because both read the injected mType and
        // account.
        ARouter.getInstance().inject(this);
        initToolBar();
        setCenterTitle(getString(R.string.reset_password_title));
        initData();
        initView();

        initLiveData();
        ABLogUtil.LOGI("initDataResetPassWordActivity", "mType=" + mType + "account=" + account, false);
        // Registers this activity with ABActivityUtil under the number 8.
        ABActivityUtil.getInstance().addActivitySpare(8, ResetPassWordActivity.this);
    }

    /**
     * 监听验证码发送结果，跳转到设置密码界面
     */
    private void initLiveData() {
        // Every value published on getSendSMS starts the navigation. The emitted code is not
        // forwarded. userFor 3 matches the purpose value 3 given to both send calls.
        viewModel.getSendSMS().observe(this, verifyCode -> {
            ARouter.getInstance().build("/login/PassWordOrVerifiableCodeActivity")
                    .withInt("Type", mType)
                    .withString("Email", account)
                    .withString("CountryNum", mCountryNum)
                    .withString("Mobile", account)
                    .withInt("userFor", 3)
                    .withString("setPassWordType", "2")
                    .navigation(ResetPassWordActivity.this);
        });
    }


    private void initView() {
        mToolbar.setNavigationIcon(R.drawable.ic_back_black);
        // Passing false gives the shadowed, clickable style, so the button is usable as soon as
        // the screen opens.
        setEnable(binding.btnSendVerificationCode, false);
        String msg = "";
        // The icon, tip and button text follow the mode. The tip shows the account in brackets,
        // for example "(12345)".
        if (mType == 2) {
            ABGlideUtil.loadLocal(binding.ivResetPasswordLogo, R.drawable.ic_mine_ic_phone);
            msg = getResources().getString(R.string.login_reset_paswordtips_mobile) + "(" + account + ")";
            binding.btnSendVerificationCode.getButton().setText(getString(R.string.obtain));
        } else if (mType == 1) {
            ABGlideUtil.loadLocal(binding.ivResetPasswordLogo, R.drawable.ic_mine_ic_email);
            msg = getResources().getString(R.string.login_reset_paswordtips_email) + "(" + account + ")";
            binding.btnSendVerificationCode.getButton().setText(getString(R.string.obtain));
        }
        binding.tvResetPasswordAccount.setText(msg);
        binding.btnSendVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is chosen on each click from the current mType. The result comes
                // back through the observer set up in initLiveData.
                if (mType == 2) {
                    viewModel.sendSMSCode(account, 3, getSupportFragmentManager());
                } else if (mType == 1) {
                    viewModel.sendEmailCode(account, 3, getSupportFragmentManager());
                }
            }
        });
    }

    private void initData() {
        // A missing "Type" extra leaves mType at 0, which is treated as phone mode.
        if (mType == 0) {
            mType = 2;
        }
        if (mType == 2) {
            // The saved value is split at "-", and the first part is split at spaces. If there is
            // more than one token, the second is taken. For example, "X 86-12345" gives "X 86" and
            // then mCountryNum "86", while "86-12345" gives "86". An empty saved string leaves
            // mCountryNum empty.
            String saveMo = SPUtils.getInstance("APPCONFIGURE").getString("LOGIN_PHONE");
            String[] split = saveMo.split("-");
            if (split[0].split(" ").length > 1) {
                mCountryNum = split[0].split(" ")[1];
            } else {
                mCountryNum = split[0].split(" ")[0];
            }
            ABLogUtil.LOGI("initData", "saveMo=" + saveMo + "mCountryNum=" + mCountryNum, false);
        }

    }

    @Override
    public int initContextLayout() {
        return R.layout.login_activity_reset_password;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * 获取和失去焦点时按钮的样式
     */
    private void setEnable(ABThemeButton btn, boolean isEnable) {

        // True gives a flat, pale button that ignores clicks. False gives a shadowed, clickable
        // button with bounds width 60 and shadow distance 20.
        if (isEnable) {
            btn.setButtonStartColor(ABResourcesUtil.getColor(R.color.color99White));
            btn.setButtonEndColor(ABResourcesUtil.getColor(R.color.color99White));
            btn.setIsShadowed(false);
            btn.setClickable(false);
            btn.getButton().setTextColor(getResources().getColor(R.color.login_text_normal_color));
        } else {
            btn.setButtonStartColor(ABResourcesUtil.getColor(R.color.login_button_bg_color));
            btn.setButtonEndColor(ABResourcesUtil.getColor(R.color.login_button_bg_color));
            btn.setBoundsWidth(true, 60);
            btn.setShadowDistance(20);
            btn.setIsShadowed(true);
            btn.setClickable(true);
            btn.getButton().setTextColor(getResources().getColor(R.color.login_text_press_color));
        }
    }

}
