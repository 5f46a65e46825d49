/*
 * Drives the log-in screen through three pieces of state: mType picks phone or e-mail, and
 * isPasswordMode with isRegister picks the fields and buttons that showMode reveals. onCreate
 * wires the click handlers and LiveData observers, refills the fields from the APPCONFIGURE
 * preferences that saveLoginAccount writes after a successful log-in, and lets the region's rules
 * override the tab. A button press runs checkAccount, checkPassword and checkPolicy, which load
 * mAccount and mPassword, before the view model is asked to log in or send a code. Its LiveData
 * then opens the main page, the code page or the bind page. Choosing a service region caches the
 * server list and resets the gRPC channel and the policy links.
 */
package com.ixretro.abegal.login.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.login.databinding.ActivityLoginBinding;
import com.ixretro.abegal.login.ui.dialog.ABServiceChooseDialog;
import com.ixretro.abegal.login.ui.dialog.PrivacyAgreeTipsDialog;
import com.ixretro.abegal.login.ui.viewmodel.LoginViewModel;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.config.EnvSwitchHelper;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.helper.ABChannelConstant;
import com.ixretro.core.widget.citydialog.ABCountryCodeDialog;
import com.ixretro.core.widget.listener.OnDialogCommonListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.login.ServiceListInfoBean;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.lib_grpcapi.RegionSupportConfig;
import com.ixretro.pay.wxpay.WXPayUtil;

import java.util.ArrayList;
import java.util.Map;

/**
 * Log-in page (route /login/LoginActivity): phone or e-mail with a password, phone with an SMS
 * code, and the start of registration. It also picks the country code of the phone number and the
 * service region, and forwards to the reset-password page.
 * <p>
 * "Type" is 2 for phone and 1 for e-mail, as on the other login pages. A phone account is sent as
 * "<dial code>-<number>" (e.g. "+86-13800000000") and saved in LOGIN_PHONE with the country in
 * front ("CN +86-13800000000"), the form LoginMaxActivity and the reset pages read back.
 */
public class LoginActivity extends LibBindingActivity<ActivityLoginBinding, LoginViewModel> implements View.OnClickListener {
    private static final String TAG = "LoginActivity";
    /** Key under which the code and set-password pages find (and close) this page. */
    public static final int ACTIVITY_KEY = 5;

    /** 2 phone, 1 e-mail. */
    private int mType = 2;
    /** true: account and password; false: account and SMS code. */
    private boolean isPasswordMode = true;
    /** true while the page shows registration. */
    private boolean isRegister = false;
    /** Country label and dial code shown beside the phone field, e.g. "CN +86". */
    private String mCountryNum = "CN +86";
    /** Account and password of the request in progress, saved once it succeeds. */
    private String mAccount = "";
    private String mPassword = "";
    /** The log-in under way is a WeChat one: its type (3) is kept, no account or password saved. */
    private boolean mWeChatLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        // onDestroy removes this entry only while the slot still holds this instance.
        ABActivityUtil.getInstance().addActivitySpare(ACTIVITY_KEY, this);
        initView();
        initLiveData();
        // initRememberAccount runs before applyRegionSupport, so a region that supports only one
        // account type overrides the type remembered from the last log-in.
        initRememberAccount();
        applyRegionSupport();
        showServiceRegion();
        // The supplier reads the phone field each time it is called, so the entry depends on the
        // text there at that moment matching EnvEntryHelper.SECRET_CODE.
        EnvEntryHelper.bindDoubleTapEntry(this, binding.viewEnvEntry,
                () -> EnvEntryHelper.SECRET_CODE.equals(textOf(binding.etLoginPhone.getText())));
    }

    private void initView() {
        binding.tvCountryName.setOnClickListener(this);
        binding.ivService.setOnClickListener(this);
        binding.tvPhoneLogin.setOnClickListener(this);
        binding.tvEmailLogin.setOnClickListener(this);
        binding.llChangeLoginType.setOnClickListener(this);
        binding.tvLoginCountry.setOnClickListener(this);
        binding.ivPasswordIsShow.setOnClickListener(this);
        binding.tvRememberPwd.setOnClickListener(this);
        binding.tvForgetPwd.setOnClickListener(this);
        binding.btnLoginSendSmsCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvLoginToggle.setOnClickListener(this);
        binding.tvToLogin.setOnClickListener(this);
        binding.ivLoginWechat.setOnClickListener(this);
        // Twitter sign-in belongs to the third-party part; its button stays hidden here.
        binding.ivLoginTwitter.setVisibility(View.GONE);
        // The test-environment badge shows in every environment except the formal one.
        binding.tvIsTestEnv.setVisibility(EnvSwitchHelper.isFormalEnv() ? View.GONE : View.VISIBLE);
        binding.tvLoginCountry.setText(mCountryNum);
        initPolicyText();
        // changeLoginType ends in showMode, so the phone tab in password mode is laid out before
        // initRememberAccount may switch to e-mail.
        changeLoginType(mType);
        showMode();
    }

    private void initLiveData() {
        // Logged in (password, or WeChat account already registered): save the account and go home.
        viewModel.getRegister().observe(this, success -> {
            if (success) {
                if (!mWeChatLogin) {
                    saveLoginAccount();
                }
                // NEW_TASK with CLEAR_TASK empties the task, so Back on the main page does not
                // return here or to any page below it.
                ARouter.getInstance().build("/main/Mainactivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                finish();
            } else {
                ABToast.showLong(getString(R.string.login_failed));
            }
        });
        // The server knows no such account.
        viewModel.getAccountExist().observe(this, exist -> {
            if (!exist) {
                ABToast.showLong(getString(R.string.login_account_not_exist));
            }
        });
        // A code was sent: the code page logs in (userFor 2) or goes on to set a password (userFor 1).
        viewModel.getSendSMS().observe(this, verifyCode -> {
            // Email and Mobile both carry mAccount, so the code page gets the same value whichever
            // Type it reads; for a phone that is the dial-code form, e.g. "+86-13800000000".
            // setPassWordType is "2" on registration and "1" on log-in, the reverse of the userFor
            // digits.
            ARouter.getInstance().build("/login/PassWordOrVerifiableCodeActivity")
                    .withInt("Type", mType)
                    .withString("Email", mAccount)
                    .withString("Mobile", mAccount)
                    .withString("CountryNum", mCountryNum)
                    .withString("verifyCode", verifyCode)
                    .withInt("userFor", isRegister ? 1 : 2)
                    .withString("setPassWordType", isRegister ? "2" : "1")
                    .navigation(LoginActivity.this);
        });
        // WeChat account not registered yet: bind it to a phone or e-mail account first.
        viewModel.getThirdLoginBeanMutableLiveData().observe(this, thirdLoginBean ->
                ARouter.getInstance().build("/third/ThirdBindAccountActivity")
                        .withString("bindToken", thirdLoginBean.getBindToken())
                        .navigation(LoginActivity.this));
        // onServiceList touches views and opens a dialog, so the callback is posted with
        // runOnUiThread whatever thread the view model calls it on.
        viewModel.setServiceListInfoBeanMutableLiveData((serviceListInfoBean, isShowViewDialog) ->
                runOnUiThread(() -> onServiceList(serviceListInfoBean, isShowViewDialog)));
    }

    /** Fills the fields from the last account that logged in. */
    private void initRememberAccount() {
        SPUtils sp = SPUtils.getInstance("APPCONFIGURE");
        String savePhone = sp.getString("LOGIN_PHONE", "");
        // A saved phone looks like "CN +86-13800000000". split with limit 2 cuts at the first '-'
        // only, giving "CN +86" and "13800000000", and the contains check keeps split[1] in range.
        if (!TextUtils.isEmpty(savePhone) && savePhone.contains("-")) {
            String[] split = savePhone.split("-", 2);
            mCountryNum = split[0];
            binding.tvLoginCountry.setText(mCountryNum);
            binding.etLoginPhone.setText(split[1]);
        } else {
            // With no saved phone, the label falls back to the country of the user's region and
            // stays "CN +86" when that is empty.
            String countryNumber = ServiceRegionConfig.getInstance().countryNumber(
                    ServiceRegionConfig.getInstance().getUserRegionCode());
            if (!TextUtils.isEmpty(countryNumber)) {
                mCountryNum = countryNumber;
                binding.tvLoginCountry.setText(mCountryNum);
            }
        }
        binding.etLoginEmail.setText(sp.getString("LOGIN_EMAIL", ""));
        // APP_LOGIN_TYPE counts the other way from mType: saveLoginAccount writes 1 for phone and
        // 2 for e-mail, so 2 here opens the e-mail tab.
        if (sp.getInt("APP_LOGIN_TYPE", 0) == 2) {
            changeLoginType(1);
        }
        // The key follows mType after that switch. An empty saved password, stored when the box
        // was off, leaves the box unticked and the field empty.
        String rememberPwd = sp.getString(mType == 1 ? "LOGIN_EMAIL_REMEMBER_PWD" : "LOGIN_REMEMBER_PWD", "");
        binding.cbRememberPwd.setChecked(!TextUtils.isEmpty(rememberPwd));
        binding.etLoginCode.setText(rememberPwd);
    }

    /** Hides the phone or the e-mail tab when the region supports only the other one. */
    private void applyRegionSupport() {
        Map<String, RegionSupportConfig> supportModule = ServiceRegionConfig.getInstance().isSupportModule();
        // With no module map, no rule for the user's region, or no login rule in it, both tabs
        // stay.
        if (supportModule == null) {
            return;
        }
        RegionSupportConfig region = supportModule.get(ServiceRegionConfig.getInstance().getUserRegionCode());
        if (region == null || !region.hasLogin()) {
            return;
        }
        RegionSupportConfig.Login login = region.getLogin();
        // Tabs are hidden and a type is forced only when exactly one of e-mail and phone is
        // supported; both or neither leave the screen as it is.
        if (login.getSupportEmail() && !login.getSupportPhone()) {
            binding.clLoginType.setVisibility(View.GONE);
            changeLoginType(1);
        } else if (!login.getSupportEmail() && login.getSupportPhone()) {
            binding.clLoginType.setVisibility(View.GONE);
            changeLoginType(2);
        }
    }

    private void showServiceRegion() {
        String region = ServiceRegionConfig.getInstance().getNowRegion();
        String name = ServiceRegionConfig.getInstance().getServiceName(region);
        // Falls back to the raw region string when no display name is known for it.
        binding.tvCountryName.setText(TextUtils.isEmpty(name) ? region : name);
    }

    private void initPolicyText() {
        String privacy = getString(R.string.login_privacy_policy);
        String service = getString(R.string.login_service_agreement);
        // The same two links are built here from login_agree_policy and in policySpannable from
        // login_agree_policy_tips, for the agreement sheet.
        String text = getString(R.string.login_agree_policy, privacy, service);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        setLinkSpan(builder, text, privacy, ServiceRegionConfig.getInstance().getPrivacyUrl());
        setLinkSpan(builder, text, service, ServiceRegionConfig.getInstance().getServiceUrl());
        binding.tvLoginPolicy.setText(builder);
        // LinkMovementMethod routes taps to the ClickableSpans, and the links do nothing without
        // it; the transparent highlight keeps a tapped link from getting a coloured background.
        binding.tvLoginPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvLoginPolicy.setHighlightColor(Color.TRANSPARENT);
    }

    private SpannableStringBuilder policySpannable() {
        String privacy = getString(R.string.login_privacy_policy);
        String service = getString(R.string.login_service_agreement);
        String text = getString(R.string.login_agree_policy_tips, privacy, service);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        setLinkSpan(builder, text, privacy, ServiceRegionConfig.getInstance().getPrivacyUrl());
        setLinkSpan(builder, text, service, ServiceRegionConfig.getInstance().getServiceUrl());
        return builder;
    }

    private void setLinkSpan(SpannableStringBuilder builder, String text, String title, String url) {
        // Only the first occurrence of the title is linked, and a template without it gets no
        // link. Example: text "Agree to Privacy Policy and Terms" with title "Privacy Policy"
        // gives start 9 and a span from 9 to 23.
        int start = text.indexOf(title);
        if (start < 0) {
            return;
        }
        // title and url are captured when the span is made, which is why switchServiceRegion
        // rebuilds the text through initPolicyText.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/main/ABWebViewActivity")
                        .withString("ABWEBVIEW_TITLE", title)
                        .withString("ABWEBVIEW_URL", url).navigation();
            }
        }, start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_phone_login) {
            changeLoginType(2);
        } else if (id == R.id.tv_email_login) {
            changeLoginType(1);
        } else if (id == R.id.ll_change_login_type) {
            // Reachable only on the phone tab outside registration, where showMode shows this
            // toggle.
            isPasswordMode = !isPasswordMode;
            showMode();
        } else if (id == R.id.tv_login_toggle) {
            isRegister = true;
            showMode();
        } else if (id == R.id.tv_to_login) {
            isRegister = false;
            showMode();
        } else if (id == R.id.tv_login_country) {
            showCountryCodeDialog();
        } else if (id == R.id.iv_password_is_show) {
            boolean show = !binding.ivPasswordIsShow.isSelected();
            binding.ivPasswordIsShow.setSelected(show);
            binding.etLoginCode.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Swapping the transformation moves the cursor, so it is put back at the end of the
            // text.
            binding.etLoginCode.setSelection(textOf(binding.etLoginCode.getText()).length());
        } else if (id == R.id.tv_remember_pwd) {
            binding.cbRememberPwd.setChecked(!binding.cbRememberPwd.isChecked());
        } else if (id == R.id.tv_forget_pwd) {
            ARouter.getInstance().build("/login/ResetPassWordNewActivity").withInt("Type", mType).navigation(this);
        } else if (id == R.id.btn_login) {
            // The checks short-circuit in order: checkAccount fills mAccount, checkPassword fills
            // mPassword, and checkPolicy comes last. When it opens the agreement sheet it returns
            // false, and agreeing later calls login with the values already read.
            if (checkAccount() && checkPassword() && checkPolicy(this::login)) {
                login();
            }
        } else if (id == R.id.btn_login_send_sms_code) {
            // Sending a code needs no password, so only the account and the policy are checked.
            if (checkAccount() && checkPolicy(this::sendCode)) {
                sendCode();
            }
        } else if (id == R.id.iv_login_wechat) {
            // WeChat needs neither an account nor a password, only the policy.
            if (checkPolicy(this::thirdWeChatLogin)) {
                thirdWeChatLogin();
            }
        } else if (id == R.id.tv_country_name) {
            // The region list comes from the server; the dialog opens when it arrives.
            viewModel.getRegionServersGrpc(0, true, getSupportFragmentManager());
        } else if (id == R.id.iv_service) {
            ARouter.getInstance().build("/main/ABWebViewActivity")
                    .withString("ABWEBVIEW_TITLE", getString(R.string.login_service))
                    .withString("ABWEBVIEW_URL", ServiceRegionConfig.getInstance().getFeedbackUrl()).navigation();
        }
    }

    /**
     * Reads the account field of the current type into mAccount. An empty phone, an empty e-mail
     * and an e-mail that is not one are refused with a toast.
     */
    private boolean checkAccount() {
        // Example: label "CN +86" splits into "CN" and "+86", and phone "13800000000" gives
        // mAccount "+86-13800000000". A label with no space is used whole as the dial code, and
        // mCountryNum takes the label for saveLoginAccount and the code page.
        if (mType == 2) {
            String phone = textOf(binding.etLoginPhone.getText()).trim();
            if (TextUtils.isEmpty(phone)) {
                ABToast.showLong(getString(R.string.login_phone_not_null));
                return false;
            }
            String country = textOf(binding.tvLoginCountry.getText()).trim();
            mCountryNum = country;
            String[] parts = country.split(" ");
            String dialCode = parts.length > 1 ? parts[1] : parts[0];
            mAccount = dialCode + "-" + phone;
        } else {
            String email = textOf(binding.etLoginEmail.getText()).trim();
            if (TextUtils.isEmpty(email)) {
                ABToast.showLong(getString(R.string.share_erro_email));
                return false;
            }
            if (!RegexUtils.isEmail(email)) {
                ABToast.showLong(getString(R.string.server_error_40160));
                return false;
            }
            mAccount = email;
        }
        return true;
    }

    private boolean checkPassword() {
        // Trimmed, so spaces typed at either end are neither sent nor saved.
        mPassword = textOf(binding.etLoginCode.getText()).trim();
        if (TextUtils.isEmpty(mPassword)) {
            ABToast.showLong(getString(R.string.login_password_not_null));
            return false;
        }
        return true;
    }

    /**
     * True when the policy box is ticked. Otherwise the agreement sheet opens, and agreeing ticks
     * the box and runs the action.
     */
    private boolean checkPolicy(Runnable afterAgree) {
        if (binding.cbLoginPolicy.isChecked()) {
            return true;
        }
        PrivacyAgreeTipsDialog dialog = new PrivacyAgreeTipsDialog();
        dialog.setTitle(getString(R.string.login_agree_policy_title));
        dialog.setContext(policySpannable());
        // The box is ticked before the action runs, so later presses pass checkPolicy without the
        // sheet.
        dialog.setPrivacyAgreeListener(() -> {
            binding.cbLoginPolicy.setChecked(true);
            afterAgree.run();
        });
        dialog.show(getSupportFragmentManager(), "privacy_agree");
        return false;
    }

    private void login() {
        // Cleared here so the register observer saves this account even after an earlier WeChat
        // attempt.
        mWeChatLogin = false;
        FlavorAnalytics.onEvent(this, mType == 2 ? "mob_login_mode_phone" : "mob_login_mode_email");
        viewModel.vloginMobileForPasswd(mAccount, mPassword, getSupportFragmentManager());
    }

    /** userFor 1 registers, 2 logs in with the code. */
    private void sendCode() {
        int userFor = isRegister ? 1 : 2;
        // A phone gets an SMS at the dial-code account; an e-mail account gets a mail at the
        // address.
        if (mType == 2) {
            viewModel.sendSMSCode(mAccount, userFor, getSupportFragmentManager());
        } else {
            viewModel.sendEmailCode(mAccount, userFor, getSupportFragmentManager());
        }
    }

    private void saveLoginAccount() {
        SPUtils sp = SPUtils.getInstance("APPCONFIGURE");
        boolean remember = binding.cbRememberPwd.isChecked();
        if (mType == 2) {
            sp.put("APP_LOGIN_TYPE", 1);
            // Example: mAccount "+86-13800000000" keeps "13800000000" after the first '-', and
            // with mCountryNum "CN +86" the stored value is "CN +86-13800000000", the form
            // initRememberAccount splits.
            sp.put("LOGIN_PHONE", mCountryNum + "-" + mAccount.substring(mAccount.indexOf('-') + 1));
            // An unticked box stores an empty string, which initRememberAccount reads as not
            // remembered.
            sp.put("LOGIN_REMEMBER_PWD", remember ? mPassword : "");
        } else {
            sp.put("APP_LOGIN_TYPE", 2);
            sp.put("LOGIN_EMAIL", mAccount);
            sp.put("LOGIN_EMAIL_REMEMBER_PWD", remember ? mPassword : "");
        }
        // LOGIN_PWD takes the password whether or not the box is ticked.
        sp.put("LOGIN_PWD", mPassword);
    }

    private void showCountryCodeDialog() {
        ABCountryCodeDialog dialog = new ABCountryCodeDialog(0, true, false);
        dialog.setOnResultListener(result -> {
            // result[0] is the country label and result[1] the dial code; joining them with one
            // space gives the "CN +86" form that checkAccount splits.
            mCountryNum = result[0] + " " + result[1];
            binding.tvLoginCountry.setText(mCountryNum);
        });
        dialog.setOnDialogCommonListener(new OnDialogCommonListener() {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onResume() {
            }
        });
        dialog.show(getSupportFragmentManager(), "country_code");
    }

    /**
     * The region list arrived: it is cached for ServiceRegionConfig and shown for a choice, with
     * the region in use marked as the default.
     */
    private void onServiceList(ServiceListInfoBean serviceListInfoBean, boolean isShowViewDialog) {
        // A missing bean or list ends here, with no cache and no dialog.
        if (serviceListInfoBean == null || serviceListInfoBean.getInfoList() == null) {
            return;
        }
        // The list is written as JSON to files/service/serviceList.txt only when it carries a
        // non-empty region map.
        if (serviceListInfoBean.getRegionMap() != null && !serviceListInfoBean.getRegionMap().isEmpty()) {
            String serviceDir = Utils.getApp().getFilesDir().getAbsolutePath() + "/service";
            ABFileUtil.createFile(serviceDir, "/serviceList.txt", ABGsonUtil.gsonString(serviceListInfoBean));
        }
        // With isShowViewDialog false, the call only refreshes the cache.
        if (!isShowViewDialog) {
            return;
        }
        String nowRegion = ServiceRegionConfig.getInstance().getNowRegion();
        ArrayList<ServiceListInfoBean.ServiceInfo> infoList = serviceListInfoBean.getInfoList();
        for (ServiceListInfoBean.ServiceInfo info : infoList) {
            // Exactly the entries whose region equals the one in use are marked default, and each
            // selection is reset so the dialog opens with none chosen.
            info.setDefault(nowRegion.equals(info.getRegion()));
            info.setSelect(false);
        }
        ABServiceChooseDialog dialog = new ABServiceChooseDialog(this, infoList, false);
        dialog.setOnServiceListListener(this::switchServiceRegion);
        dialog.show(getSupportFragmentManager(), "service_choose");
    }

    /** Stores the chosen region and points the gRPC channel at its server. */
    private void switchServiceRegion(ServiceListInfoBean.ServiceInfo serviceInfo) {
        ABLogUtil.LOGI(TAG, "switch service region to " + serviceInfo.getRegion(), false);
        // The region is stored first, ServiceRegionConfig is reinitialised next, and only then is
        // the gRPC URL read for shutDownChannel. The label and the policy links are redrawn last
        // because both depend on the region.
        SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION", serviceInfo.getRegion());
        ServiceRegionConfig.getInstance().InitService();
        GrpcUtil.getInstance().shutDownChannel(getApplicationContext(),
                ServiceRegionConfig.getInstance().getGrpcUrl(), AppUtils.getAppVersionName());
        showServiceRegion();
        initPolicyText();
    }

    private void changeLoginType(int loginType) {
        mType = loginType;
        Drawable underline = getResources().getDrawable(loginType == 2
                ? R.drawable.select_login_register : R.drawable.select_email_login_register);
        // setCompoundDrawables draws nothing without bounds, so the underline is first given its
        // minimum size; only the active tab gets it.
        underline.setBounds(0, 0, underline.getMinimumWidth(), underline.getMinimumHeight());
        binding.tvPhoneLogin.setCompoundDrawables(null, null, null, loginType == 2 ? underline : null);
        binding.tvEmailLogin.setCompoundDrawables(null, null, null, loginType == 2 ? null : underline);
        binding.tvPhoneLogin.setSelected(loginType == 2);
        binding.tvEmailLogin.setSelected(loginType != 2);
        binding.tvPhoneLogin.setTextColor(getResources().getColor(loginType == 2 ? R.color.colorTheme : R.color.black_color));
        binding.tvEmailLogin.setTextColor(getResources().getColor(loginType == 2 ? R.color.black_color : R.color.colorTheme));
        // The country label and the phone field show only on the phone tab, the e-mail field only
        // on the e-mail tab.
        binding.tvLoginCountry.setVisibility(loginType == 2 ? View.VISIBLE : View.GONE);
        binding.etLoginPhone.setVisibility(loginType == 2 ? View.VISIBLE : View.GONE);
        binding.etLoginEmail.setVisibility(loginType == 2 ? View.GONE : View.VISIBLE);
        // The code page logs in by phone only, so e-mail logs in with its password.
        if (loginType != 2) {
            isPasswordMode = true;
        }
        showMode();
    }

    /** Shows the fields of log-in by password, log-in by code, or registration. */
    private void showMode() {
        // Example: isRegister true with isPasswordMode true gives password false, so the send-code
        // button shows and the log-in button and password fields hide.
        boolean password = !isRegister && isPasswordMode;
        binding.tvLoginType.setText(isRegister ? R.string.login_register : R.string.login_login);
        binding.clLoginCode.setVisibility(password ? View.VISIBLE : View.GONE);
        binding.cbRememberPwd.setVisibility(password ? View.VISIBLE : View.GONE);
        binding.tvRememberPwd.setVisibility(password ? View.VISIBLE : View.GONE);
        binding.tvForgetPwd.setVisibility(isRegister ? View.GONE : View.VISIBLE);
        binding.btnLogin.setVisibility(password ? View.VISIBLE : View.GONE);
        binding.btnLoginSendSmsCode.setVisibility(password ? View.GONE : View.VISIBLE);
        binding.llChangeLoginType.setVisibility(!isRegister && mType == 2 ? View.VISIBLE : View.GONE);
        // The label names the mode a tap switches to: in password mode it offers log-in by code.
        binding.tvModeLogin.setText(isPasswordMode ? R.string.login_by_code : R.string.login_by_password);
        binding.tvLoginToggle.setVisibility(isRegister ? View.GONE : View.VISIBLE);
        binding.tvToLogin.setVisibility(isRegister ? View.VISIBLE : View.GONE);
        binding.tvLoginDescript.setText(isRegister ? R.string.login_register_tips : R.string.login_welcome_tips);
    }

    //第三方app微信登录
    private void thirdWeChatLogin() {
        WXPayUtil.init(getApplicationContext(), "YOUR_WECHAT_APP_ID");
        WXPayUtil.getInstance().doLogin(new WXPayUtil.WXLoginResultCallBack() {
            @Override
            public void onSuccess(String code) {
                FlavorAnalytics.onEvent(LoginActivity.this, "mob_login_mode_wechat");
                // Set before the request so the register observer skips saving an account when it
                // fires.
                mWeChatLogin = true;
                viewModel.weChatLoginGrpc(code, getSupportFragmentManager());
            }

            @Override
            public void onError(int errorCode) {
                // Error code 0 shows the not-installed message, 1 the low-version one, and any
                // other code the general failure.
                if (errorCode == 0) {
                    ABToast.showLong(getString(R.string.login_wx_no_install));
                } else if (errorCode == 1) {
                    ABToast.showLong(getString(R.string.login_wx_low_version));
                } else {
                    ABToast.showLong(getString(R.string.login_failed));
                }
            }
        }, ABChannelConstant.getClientInfo());
    }

    private static String textOf(CharSequence text) {
        // Turns a null text into "" so callers can trim and measure it without a null check.
        return text == null ? "" : text.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer LoginActivity may have replaced this one under ACTIVITY_KEY; removing only while
        // the slot holds this instance leaves that newer entry in place.
        if (ABActivityUtil.getInstance().getActivitySpare(ACTIVITY_KEY) == this) {
            ABActivityUtil.getInstance().removeActivitySpare(ACTIVITY_KEY);
        }
    }

    @Override
    public int initContextLayout() {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
