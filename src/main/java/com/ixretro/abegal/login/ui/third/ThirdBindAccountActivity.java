/*
 * Screen that binds a third-party login to a phone number or an email address. The user picks a
 * mode with two tabs and types an account, and the bind button asks LoginViewModel to send a code
 * with the argument 4. mType is the shared switch: the text watcher, the button handler and the
 * navigation extras all read it, and changeLoginType is the only place that sets it. mBindToken
 * arrives through ARouter injection, and the account and country code are computed on click. All
 * of these are forwarded to the code-entry route once the view model's sendSMS LiveData emits,
 * after which this screen closes.
 */
package com.ixretro.abegal.login.ui.third;

import static com.ixretro.abegal.utils.ABLogUtil.LOGI;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.login.databinding.ActivityBindAccountBinding;
import com.ixretro.abegal.login.ui.viewmodel.LoginViewModel;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.ABThemeButton;
import com.ixretro.core.widget.toast.ABToast;

public class ThirdBindAccountActivity extends LibBindingActivity<ActivityBindAccountBinding, LoginViewModel> implements View.OnClickListener {
    public static final String TAG = "ThirdBindAccountActivity";
    /**
     * Filled from the bindToken extra by ARouter.inject in onCreate; if that extra is missing it
     * becomes null rather than staying empty.
     */
    String mBindToken = "";
    // 2 = phone, 1 = email
    int mType = 2;
    /**
     * Dialling code cut from the country label when bind is clicked in phone mode, forwarded as
     * CountryNum.
     */
    private String mCountryNum = "";
    /**
     * Value sent to the view model and forwarded as both Email and Mobile: "code-number" in phone
     * mode, or the raw typed text in email mode.
     */
    private String account = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏颜色设置为透明
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        // Has to run before any sendSMS emission, because the observer forwards mBindToken.
        ARouter.getInstance().inject(this);
        initView();
        initTextChange();
        initLiveData();
    }

    private void initView() {

        binding.ivBack.setOnClickListener(this);
        binding.tvPhoneLogin.setOnClickListener(this);
        binding.tvEmailLogin.setOnClickListener(this);
        binding.btnBindAccount.setOnClickListener(this);
        // true gives the muted, non-clickable look that suits the empty inputs at start;
        // changeLoginType on the next line recomputes it from the visible field.
        setEnable(binding.btnBindAccount, true);
        changeLoginType(mType);
    }

    private void initLiveData() {
        // Each emission of this LiveData is treated as a sent code. Its value goes out as
        // verifyCode with the current mode, account, country code and bind token, and the activity
        // then finishes so that back does not return here.
        viewModel.getSendSMS().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String verifyCode) {
                LOGI(TAG, "third login 短信发送成功，跳转到验证码页面", false);
                ARouter.getInstance().
                        build("/login/PassWordOrVerifiableCodeActivity").
                        withInt("Type", mType).
                        withString("Email", account).
                        withString("CountryNum", mCountryNum).
                        withString("Mobile", account).
                        withInt("userFor", 4).
                        withString("verifyCode", verifyCode).
                        withString("setPassWordType", "4").
                        withBoolean("isToken", true).
                        withString("bindToken", mBindToken).
                        navigation(ThirdBindAccountActivity.this);
                finish();
            }
        });
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContextLayout() {
        return R.layout.activity_bind_account;
    }


    private void initTextChange() {
        // One watcher serves both inputs and reads the field of the current mode rather than the
        // one that fired.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LOGI("beforeTextChanged", "beforeTextChanged", false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String account = mType == 2 ?
                        binding.etLoginPhone.getText().toString() :
                        binding.etLoginEmail.getText().toString();
                // setEnable(true) is the muted, non-clickable state, so an empty account blocks
                // binding and any text allows it.
                if (TextUtils.isEmpty(account)) {
                    setEnable(binding.btnBindAccount, true);
                } else {
                    setEnable(binding.btnBindAccount, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };


        binding.etLoginPhone.addTextChangedListener(textWatcher);
        binding.etLoginEmail.addTextChangedListener(textWatcher);

    }


    /**
     * Sets mType and swaps the visible input, the tab underline drawable, the selection and the
     * text colours. The country label is shown only for 2; any other value is handled as email.
     */
    private void changeLoginType(int type) {
        mType = type;
        if (type == 2) {
            LOGI(TAG, "third login 选择手机号绑定", false);
            binding.tvLoginCountry.setVisibility(View.VISIBLE);
            binding.etLoginPhone.setVisibility(View.VISIBLE);
            binding.etLoginEmail.setVisibility(View.GONE);

            // setCompoundDrawables draws nothing useful without bounds, so the bounds are set to
            // the drawable's minimum size first.
            Drawable drawable = getResources().getDrawable(R.drawable.select_login_register);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvPhoneLogin.setCompoundDrawables(null, null, null, drawable);
            binding.tvEmailLogin.setCompoundDrawables(null, null, null, null);
            binding.tvEmailLogin.setSelected(false);
            binding.tvPhoneLogin.setSelected(true);
            binding.tvPhoneLogin.setTextColor(getResources().getColor(R.color.colorTheme));
            binding.tvEmailLogin.setTextColor(getResources().getColor(R.color.black_color));
        } else {
            LOGI(TAG, "third login 选择邮箱绑定", false);
            binding.etLoginEmail.setVisibility(View.VISIBLE);
            binding.tvLoginCountry.setVisibility(View.GONE);
            binding.etLoginPhone.setVisibility(View.GONE);
            Drawable drawable = getResources().getDrawable(R.drawable.select_email_login_register);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvPhoneLogin.setCompoundDrawables(null, null, null, null);
            binding.tvEmailLogin.setCompoundDrawables(null, null, null, drawable);

            binding.tvEmailLogin.setSelected(true);
            binding.tvPhoneLogin.setSelected(false);
            binding.tvPhoneLogin.setTextColor(getResources().getColor(R.color.black_color));
            binding.tvEmailLogin.setTextColor(getResources().getColor(R.color.colorTheme));
        }
        // Re-evaluates the button for the newly visible field. For example, with the phone filled
        // and the email empty, switching to email makes the button non-clickable.
        setEnable(binding.btnBindAccount, TextUtils.isEmpty(type == 2 ?
                binding.etLoginPhone.getText().toString() :
                binding.etLoginEmail.getText().toString()));
    }

    /**
     * The flag picks a look as well as clickability, inverted from its name. true gives a flat
     * colorThemeP30 fill, no shadow and no clicks; false gives the shadowed login_button_bg_color
     * fill, a bounds width of 60 and clicks on. Both branches use the same text colour.
     */
    private void setEnable(ABThemeButton button, boolean enable) {
        if (enable) {
            button.setButtonStartColor(ABResourcesUtil.getColor(R.color.colorThemeP30));
            button.setButtonEndColor(ABResourcesUtil.getColor(R.color.colorThemeP30));
            button.setIsShadowed(false);
            button.setClickable(false);
            button.getButton().setTextColor(getResources().getColor(R.color.login_text_press_color));
        } else {
            button.setButtonStartColor(ABResourcesUtil.getColor(R.color.login_button_bg_color));
            button.setButtonEndColor(ABResourcesUtil.getColor(R.color.login_button_bg_color));
            button.setBoundsWidth(true, 60);
            button.setShadowDistance(20f);
            button.setIsShadowed(true);
            button.setClickable(true);
            button.getButton().setTextColor(getResources().getColor(R.color.login_text_press_color));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.btn_bind_account) {
            if (mType == 2) {
                // Example: with the label "A +86" and the phone "123", countryNum is "A +86-123"
                // and country is "A +86". mCountryNum becomes "+86", the text after the first
                // space, or the whole label if it has no space.
                String account = binding.etLoginPhone.getText().toString();
                String countryNum = binding.tvLoginCountry.getText().toString().trim() + "-" + account;
                this.account = countryNum;
                String country = countryNum.split("-")[0];
                String parts[] = country.split(" ");
                if (parts.length > 1) {
                    mCountryNum = country.split(" ")[1];
                } else {
                    mCountryNum = country.split(" ")[0];
                }

                // Rebuilds account from the label's second space-separated token plus the phone,
                // so the example yields "+86-123". Reading index 1 requires the label to contain a
                // space.
                if (!TextUtils.isEmpty(this.account)) {
                    account = this.account.split("-")[0]; //国家
                    String countryNumber = account.split(" ")[1];
                    String countryName = account.split(" ")[0];//现在还没用到这个国家名字的地方
                    this.account = countryNumber + "-" + this.account.split("-")[1];
                }

                LOGI(TAG, "third login 发送手机号验证码", false);
                viewModel.sendSMSCode(this.account, 4, getSupportFragmentManager());
            } else {
                // This is the field, because the local of the same name exists only in the phone
                // branch, so the email text is kept for navigation.
                account = binding.etLoginEmail.getText().toString();
                // An invalid email shows a toast and returns, which skips the send, the analytics
                // event and super.onClick.
                if (!RegexUtils.isEmail(this.account)) {
                    ABToast.showLong(getString(R.string.server_error_40160));
                    return;
                }
                LOGI(TAG, "third login 发送邮箱验证码", false);
                viewModel.sendEmailCode(this.account, 4, getSupportFragmentManager());
            }

            // Logged once either send request has been issued.
            FlavorAnalytics.onEvent(getBaseContext(), "mob_login_account_third_bind");
        } else if (v.getId() == R.id.tv_phone_login) {
            // The tab branches set drawables and selection, and changeLoginType then repeats that
            // along with visibility, colours and mType.
            Drawable drawable = getResources().getDrawable(R.drawable.select_login_register);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvPhoneLogin.setCompoundDrawables(null, null, null, drawable);
            binding.tvEmailLogin.setCompoundDrawables(null, null, null, null);
            binding.tvEmailLogin.setSelected(false);
            binding.tvPhoneLogin.setSelected(true);
            changeLoginType(2);
        } else if (v.getId() == R.id.tv_email_login) {
            Drawable drawable = getResources().getDrawable(R.drawable.select_email_login_register);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvPhoneLogin.setCompoundDrawables(null, null, null, null);
            binding.tvEmailLogin.setCompoundDrawables(null, null, null, drawable);
            binding.tvEmailLogin.setSelected(true);
            binding.tvPhoneLogin.setSelected(false);
            changeLoginType(1);
        }
        // Reached after every branch except the invalid-email return, including after finish on
        // back.
        super.onClick(v);
    }

    private void showErrorMsg(String error) {
        ABToast.showLong(error);
    }

}
