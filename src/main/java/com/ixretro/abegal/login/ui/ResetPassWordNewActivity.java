/*
 * Lets the user pick phone or email, type an account and request a reset-password code for it.
 * mType holds the mode, 2 for phone and anything else for email. It starts from the route extra,
 * then the cached region support table, the tab clicks and changeLoginType can change it. The text
 * watcher, the send click and the button styling all read mType to decide which input field
 * counts. When the view model publishes a send result, the screen routes to the password/code
 * activity with the normalized account, the country number and the code, then closes itself.
 */
package com.ixretro.abegal.login.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.login.databinding.ActivityResetPasswordBinding;
import com.ixretro.abegal.login.ui.viewmodel.LoginViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.ABThemeButton;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.lib_grpcapi.RegionSupportConfig;

public class ResetPassWordNewActivity extends LibBindingActivity<ActivityResetPasswordBinding, LoginViewModel> implements View.OnClickListener {
    /**
     * Injected from "Type" and rewritten by changeLoginType. Any value other than 2 is handled as
     * email by changeLoginType, the watcher and the click handler.
     */
    int mType = 0;

    /**
     * Set on each phone-mode send click from the country label. It is forwarded to the next
     * screen.
     */
    private String mCountryNum = "";
    /**
     * Rebuilt on each send click. In phone mode it has the form "number-digits"; in email mode it
     * is the raw input.
     */
    private String account = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, 0);
        // This must come before initView, because changeLoginType(mType) there applies the
        // injected value.
        ARouter.getInstance().inject(this);
        initView();
        initTextChange();
        initLiveData();
        initRememberAccount();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.btnResetPwd.setOnClickListener(this);
        binding.tvPhoneLogin.setOnClickListener(this);
        binding.tvEmailLogin.setOnClickListener(this);
        // The button starts flat and ignores clicks until the watcher sees input in the active
        // field.
        setEnable(binding.btnResetPwd, true);
        // Applies the routed mode first. The region check below may override it.
        changeLoginType(mType);
        //若之前已请求过支持模块 就直接使用
        if (ServiceRegionConfig.getInstance().isSupportModule() != null) {
            // The region code comes from the saved SERVICE_REGION_CODE, falling back to the
            // current country code. If both are empty, no override happens.
            String serviceRegionCode = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION_CODE");
            if (TextUtils.isEmpty(serviceRegionCode)) {
                serviceRegionCode = ServiceRegionConfig.getInstance().getNowCountryCode();
            }
            if (!TextUtils.isEmpty(serviceRegionCode)) {
                RegionSupportConfig region =
                        ServiceRegionConfig.getInstance().isSupportModule().get(serviceRegionCode);
                if (region != null && region.hasLogin()) {
                    RegionSupportConfig.Login login = region.getLogin();
                    if (login != null) {
                        // If the region supports email only, both tabs are hidden and email mode
                        // is forced. If it supports phone only, both tabs are hidden and phone
                        // mode is forced. Otherwise the routed mode is kept.
                        if (login.getSupportEmail() && !login.getSupportPhone()) {
                            binding.tvPhoneLogin.setVisibility(View.GONE);
                            binding.tvEmailLogin.setVisibility(View.GONE);
                            Drawable emailLeft = getResources().getDrawable(R.drawable.select_email_login_register);
                            // 这一步必须要做,否则不会显示.
                            emailLeft.setBounds(0, 0, emailLeft.getMinimumWidth(), emailLeft.getMinimumHeight());
                            binding.tvPhoneLogin.setCompoundDrawables(null, null, null, null);
                            binding.tvEmailLogin.setCompoundDrawables(null, null, null, emailLeft);
                            binding.tvEmailLogin.setSelected(true);
                            binding.tvPhoneLogin.setSelected(false);
                            changeLoginType(1);
                        } else if (!login.getSupportEmail() && login.getSupportPhone()) {
                            binding.tvEmailLogin.setVisibility(View.GONE);
                            binding.tvPhoneLogin.setVisibility(View.GONE);
                            Drawable loginLeft = getResources().getDrawable(R.drawable.select_login_register);
                            // 这一步必须要做,否则不会显示.
                            loginLeft.setBounds(0, 0, loginLeft.getMinimumWidth(), loginLeft.getMinimumHeight());

                            binding.tvPhoneLogin.setCompoundDrawables(null, null, null, loginLeft);
                            binding.tvEmailLogin.setCompoundDrawables(null, null, null, null);
                            binding.tvEmailLogin.setSelected(false);
                            binding.tvPhoneLogin.setSelected(true);
                            changeLoginType(2);
                        } else {
                            binding.tvPhoneLogin.setVisibility(View.VISIBLE);
                            binding.tvPhoneLogin.setVisibility(View.VISIBLE);
                            changeLoginType(mType);
                        }
                    }
                }
            }
        }
    }

    /**
     * 监听验证码发送结果，跳转到设置密码界面
     */
    private void initLiveData() {
        // The emitted code is forwarded as "verifyCode" along with isToken true. finish() then
        // removes this screen, so Back from the next screen does not return here.
        viewModel.getSendSMS().observe(this, verifyCode -> {
            ARouter.getInstance().build("/login/PassWordOrVerifiableCodeActivity")
                    .withInt("Type", mType)
                    .withString("Email", account)
                    .withString("CountryNum", mCountryNum)
                    .withString("Mobile", account)
                    .withInt("userFor", 3)
                    .withString("verifyCode", verifyCode)
                    .withString("setPassWordType", "2")
                    .withBoolean("isToken", true)
                    .navigation(ResetPassWordNewActivity.this);
            finish();
        });
    }

    /**
     * 获取和失去焦点时按钮的样式
     */
    private void setEnable(ABThemeButton btn, boolean isEnable) {

        // True gives a flat button that ignores clicks. False gives a shadowed, clickable button
        // with bounds width 60 and shadow distance 20.
        if (isEnable) {
            btn.setButtonStartColor(ABResourcesUtil.getColor(R.color.colorThemeP30));
            btn.setButtonEndColor(ABResourcesUtil.getColor(R.color.colorThemeP30));
            btn.setIsShadowed(false);
            btn.setClickable(false);
            btn.getButton().setTextColor(getResources().getColor(R.color.login_text_press_color));
        } else {
            btn.setButtonStartColor(ABResourcesUtil.getColor(R.color.colorTheme5));
            btn.setButtonEndColor(ABResourcesUtil.getColor(R.color.colorTheme5));
            btn.setBoundsWidth(true, 60);
            btn.setShadowDistance(20);
            btn.setIsShadowed(true);
            btn.setClickable(true);
            btn.getButton().setTextColor(getResources().getColor(R.color.login_text_press_color));
        }
    }

    private void initTextChange() {
        // One watcher serves both fields. It reads the active mode's field, not the changed text,
        // so the button state always reflects the field that a send click will use.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ABLogUtil.LOGI("beforeTextChanged", "beforeTextChanged", false);

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String input;
                if (mType == 2) {
                    input = binding.etLoginPhone.getText().toString();
                } else {
                    input = binding.etLoginEmail.getText().toString();
                }
                // Non-empty input turns on the clickable style; empty input turns it back off.
                if (!TextUtils.isEmpty(input)) {
                    setEnable(binding.btnResetPwd, false);
                } else {
                    setEnable(binding.btnResetPwd, true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        binding.etLoginPhone.addTextChangedListener(textWatcher);
        binding.etLoginEmail.addTextChangedListener(textWatcher);
    }

    @Override
    public int initContextLayout() {
        return R.layout.activity_reset_password;
    }

    /**
     * Fills the country label at start-up. If the saved region code maps to a country number, that
     * number is used. Otherwise the label takes the saved LOGIN_PHONE text before the first "-";
     * for example, "X 86-123" shows "X 86". If neither is available, the label is left as the
     * layout set it.
     */
    private void initRememberAccount() {
        String saveMo = SPUtils.getInstance("APPCONFIGURE").getString("LOGIN_PHONE");
        String saveUserUid = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION_CODE");
        String countryCode = ServiceRegionConfig.getInstance().countryNumber(saveUserUid);
        if (!TextUtils.isEmpty(countryCode)) {
            binding.tvLoginCountry.setText(countryCode);
        } else {
            String[] split = null;

            if (!TextUtils.isEmpty(saveMo) && saveMo.contains("-")) {
                split = saveMo.split("-");
                String url = split[0];
                binding.tvLoginCountry.setText(url);
            }

        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.btn_reset_pwd) {
            // In phone mode the label and input are joined with "-". For example, label "X 86" and
            // input "123" give "X 86-123". The part before "-" is split at spaces, and the second
            // token becomes mCountryNum "86". A label with no space, such as "86", is used whole.
            if (mType == 2) {
                String input = binding.etLoginPhone.getText().toString();
                // Empty input sends nothing and records no analytics event.
                if (TextUtils.isEmpty(input)) {
                    return;
                }
                String mLoginCountryCodeAccount = binding.tvLoginCountry.getText().toString();
                mLoginCountryCodeAccount = mLoginCountryCodeAccount.trim() + "-" + input;
                account = mLoginCountryCodeAccount;
                String[] splitLoginCountry = mLoginCountryCodeAccount.split("-");
                String center = splitLoginCountry[0];
                if (center.split(" ").length > 1) {
                    mCountryNum = center.split(" ")[1];
                } else {
                    mCountryNum = center.split(" ")[0];
                }
                if (!TextUtils.isEmpty(account)) {
                    // Drops everything before the space in the country part. The example above
                    // becomes account "86-123", which is what the SMS request and the next screen
                    // receive.
                    String[] split = account.split("-");
                    String pre = split[0];
                    // 国家码可能不带空格前缀
                    String last = pre.split(" ").length > 1 ? pre.split(" ")[1] : pre.split(" ")[0];
                    String frist = pre.split(" ")[0];
                    String end = split[1];
                    account = last + "-" + end;
                }
                viewModel.sendSMSCode(account, 3, getSupportFragmentManager());
            } else {
                // An invalid email shows a toast and returns before any request or analytics
                // event.
                String input = binding.etLoginEmail.getText().toString();
                account = input;
                boolean email = RegexUtils.isEmail(account);
                if (!email) {
                    ABToast.showLong(getString(R.string.server_error_40160));
                    return;
                }
                viewModel.sendEmailCode(account, 3, getSupportFragmentManager());
            }
            // Reached only after a code request was made in either mode.
            FlavorAnalytics.onEvent(getBaseContext(), "mob_login_account_RetrievePassword");
        } else if (v.getId() == R.id.tv_phone_login) {

            // Tab switch to phone. changeLoginType(2) then applies the same styling again and
            // swaps the visible fields.
            Drawable loginLeft = getResources().getDrawable(R.drawable.select_login_register);
            // 这一步必须要做,否则不会显示.
            loginLeft.setBounds(0, 0, loginLeft.getMinimumWidth(), loginLeft.getMinimumHeight());

            binding.tvPhoneLogin.setCompoundDrawables(null, null, null, loginLeft);
            binding.tvEmailLogin.setCompoundDrawables(null, null, null, null);
            binding.tvEmailLogin.setSelected(false);
            binding.tvPhoneLogin.setSelected(true);

            changeLoginType(2);
        } else if (v.getId() == R.id.tv_email_login) {

            // Tab switch to email. changeLoginType(1) then applies the same styling again and
            // swaps the visible fields.
            Drawable emailLeft = getResources().getDrawable(R.drawable.select_email_login_register);
            // 这一步必须要做,否则不会显示.
            emailLeft.setBounds(0, 0, emailLeft.getMinimumWidth(), emailLeft.getMinimumHeight());
            binding.tvPhoneLogin.setCompoundDrawables(null, null, null, null);
            binding.tvEmailLogin.setCompoundDrawables(null, null, null, emailLeft);

            binding.tvEmailLogin.setSelected(true);
            binding.tvPhoneLogin.setSelected(false);
            //切换
            changeLoginType(1);
        }
    }

    /**
     * Stores the mode and swaps the tip text, the visible inputs, the tab underline drawable, the
     * selection state and the tab colors. Any value other than 2 takes the email branch. Typed
     * text is not cleared, and the send button style changes only on the next text edit.
     */
    private void changeLoginType(int loginType) {
        this.mType = loginType;
        if (loginType == 2) {
            //手机号
            binding.tvCodeSetPasswordTips.setText(getString(R.string.S0586));
            binding.tvLoginCountry.setVisibility(View.VISIBLE);
            binding.etLoginPhone.setVisibility(View.VISIBLE);
            binding.etLoginEmail.setVisibility(View.GONE);

            // The underline drawable is rebuilt each time, and its bounds are set before use.
            Drawable loginLeft = getResources().getDrawable(R.drawable.select_login_register);
            // 这一步必须要做,否则不会显示.
            loginLeft.setBounds(0, 0, loginLeft.getMinimumWidth(), loginLeft.getMinimumHeight());

            binding.tvPhoneLogin.setCompoundDrawables(null, null, null, loginLeft);
            binding.tvEmailLogin.setCompoundDrawables(null, null, null, null);
            binding.tvEmailLogin.setSelected(false);
            binding.tvPhoneLogin.setSelected(true);
            binding.tvPhoneLogin.setTextColor(getResources().getColor(R.color.colorTheme));
            binding.tvEmailLogin.setTextColor(getResources().getColor(R.color.black_color));
        } else {
            //邮箱
            binding.tvCodeSetPasswordTips.setText(getString(R.string.S0596));
            binding.etLoginEmail.setVisibility(View.VISIBLE);
            binding.tvLoginCountry.setVisibility(View.GONE);
            binding.etLoginPhone.setVisibility(View.GONE);

            Drawable emailLeft = getResources().getDrawable(R.drawable.select_email_login_register);
            // 这一步必须要做,否则不会显示.
            emailLeft.setBounds(0, 0, emailLeft.getMinimumWidth(), emailLeft.getMinimumHeight());
            binding.tvPhoneLogin.setCompoundDrawables(null, null, null, null);
            binding.tvEmailLogin.setCompoundDrawables(null, null, null, emailLeft);
            binding.tvEmailLogin.setSelected(true);
            binding.tvPhoneLogin.setSelected(false);
            binding.tvPhoneLogin.setTextColor(getResources().getColor(R.color.black_color));
            binding.tvEmailLogin.setTextColor(getResources().getColor(R.color.colorTheme));

        }
    }

    @Override
    public int initVariableId() {
        return 0;
    }

}
