/*
 * Screen where the user types a new password, which is then set, changed or used to register
 * depending on the injected setPassWordType and userFor. onCreate injects the extras, loads the
 * cached user, wires the input and the LiveData observers, and finishes other activities that
 * ABActivityUtil.getActivitySpare returns for fixed indices. The confirm button stays disabled
 * until the input is long enough; a click sends the trimmed text to one of three LoginViewModel
 * calls. The outcome comes back through observers, which open the main screen or finish with
 * result code 7000.
 */
package com.ixretro.abegal.login.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.login.databinding.ActivitySetPasswordBinding;
import com.ixretro.abegal.login.ui.viewmodel.LoginViewModel;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.ABThemeButton;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.wrapper.ABUserWrapper;

public class SetPassWordActivity extends LibBindingActivity<ActivitySetPasswordBinding, LoginViewModel> implements View.OnClickListener {
    public static final String TAG = "SetPassWordActivity";
    /**
     * The injector overwrites this with null when the intent has no "account" extra.
     */
    String account = "";
    String carrierCode;
    /**
     * Per the branch comments in onClick, 3 means a login-password change and 1 means user
     * registration; other values do nothing when setPassWordType is "2".
     */
    int userFor = 3;
    /**
     * Filled from the "Type" extra. 1 makes a successful change clear the email remember-password
     * key; any other value clears LOGIN_REMEMBER_PWD.
     */
    int mType = 2;
    boolean isToken = false;
    /**
     * "1" sends the input to setPassword. "2" shows the back button and sends it to updatePassword
     * or userRegister. Any other value, including null, makes the confirm click do nothing.
     */
    String setPassWordType = "";
    /**
     * Cached by initData. onClick reads it to decide whether a type "2" request becomes a type "1"
     * request.
     */
    ABUser abUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        // Must run before initView and the onClick branches, because both read setPassWordType and
        // userFor.
        ARouter.getInstance().inject(this);
        initData();
        initView();
        initLiveData();
        // Starts disabled. The TextWatcher in initView enables it once the text is long enough.
        setEnable(binding.btnLogin, false);
        // Only for flows other than registration (userFor 1) that are not token based, finish
        // whatever activity is tracked at index 5.
        if (userFor != 1 && !isToken) {
            Activity forgetPwdActivity;
            forgetPwdActivity = ABActivityUtil.getInstance().getActivitySpare(5);
            if (forgetPwdActivity != null) {
                forgetPwdActivity.finish();
            }
        }
        Activity dbActivity;
        dbActivity = ABActivityUtil.getInstance().getActivitySpare(9);
        if (dbActivity != null) {
            dbActivity.finish();
        }
        // In the set-password flow, when the freshly loaded user's passwd field is "1", this
        // screen is skipped: the app opens the main route and finishes at once.
        if ("1".equals(setPassWordType)) {
            ABUser abUser = ABUserWrapper.getInstance().obtainUserInfo();
            if (!TextUtils.isEmpty(abUser.getPasswd())) {
                if (abUser.getPasswd().equals("1")) {
                    ARouterUtils.navigation("/main/Mainactivity");
                    finish();
                    ABLogUtil.LOGI(TAG, " abUser ------------------ " + abUser.getPasswd(), false);
                }
            }
        }
    }

    private void initLiveData() {
        // A successful setPassword goes straight to the main screen and closes this one.
        viewModel.getSetPassWord().observe(
                this, s -> {
                    ABLogUtil.LOGI("getSetPassWord", "getSetPassWord=" + s, false);
                    ARouterUtils.navigation("/main/Mainactivity");
                    SetPassWordActivity.this.finish();
                }
        );
        /**
         * 修改密码监听响应
         */
        viewModel.updatePassWord().observe(this, s -> {
            // Finishes the tracked activity at index 7, and also the one at index 8 after giving
            // it result 7000. It then blanks the stored remember-password value chosen by mType
            // and finishes this screen with the same 7000 result.
            ABLogUtil.LOGI("updatePassWord", "updatePassWord=" + s, false);
            Activity activity;
            activity = ABActivityUtil.getInstance().getActivitySpare(7);
            if (activity != null) {
                activity.finish();
            }
            Activity resetActivity;
            resetActivity = ABActivityUtil.getInstance().getActivitySpare(8);
            if (resetActivity != null) {
                resetActivity.setResult(7000);
                resetActivity.finish();
            }
            if (mType == 1) {
                SPUtils.getInstance("APPCONFIGURE").put("LOGIN_EMAIL_REMEMBER_PWD", "");
            } else {
                SPUtils.getInstance("APPCONFIGURE").put("LOGIN_REMEMBER_PWD", "");
            }
            SetPassWordActivity.this.setResult(7000);
            SetPassWordActivity.this.finish();
        });

        // Only a true result closes the screen. false leaves it open so the user can try again.
        viewModel.getUserRegisterLiveData().observe(this, registerStatus -> {
            if (registerStatus) {
                finish();
            }
        });
    }

    private void initData() {
        abUser = ABUserWrapper.getInstance().obtainUserInfo();
    }

    private void initView() {
        // Back navigation exists only in type "2". Otherwise the icon is INVISIBLE, which keeps
        // its layout space but leaves it without a click listener.
        if ("2".equals(setPassWordType)) {
            binding.ivBack.setOnClickListener(this);
            binding.ivBack.setVisibility(View.VISIBLE);
        } else {
            binding.ivBack.setVisibility(View.INVISIBLE);
        }
        binding.ivPasswordIsShow.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.etSetLoginPasswd.addTextChangedListener(new TextWatcher() {
                                                                    @Override
                                                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                                        //输入框改变前调用
                                                                    }

                                                                    @Override
                                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                                        //输入框改变时调用
                                                                        //s改变之后的文本内容，start输入框光标原来的位置（0表示第一个位置），count新增的字符数，before替代的字符数
                                                                        ABLogUtil.LOGI("TextChanged", "length==" + s.length() + "start=" + start + "count=" + count, false);
                                                                        // Six or more raw characters enable the button, so
                                                                        // "abcde" (5) disables it and "abcdef" enables it.
                                                                        // The show/hide toggle uses the trimmed length
                                                                        // instead, so "abcde " is enabled here but disabled
                                                                        // after a toggle.
                                                                        if (s.toString().length() > 5) {
                                                                            setEnable(binding.btnLogin, true);
                                                                        } else {
                                                                            setEnable(binding.btnLogin, false);
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void afterTextChanged(Editable s) {
                                                                        //输入框改变之后调用
                                                                    }
                                                                }
        );
        // Acts only when focus is lost, and only for views tagged "Code". Losing focus from the
        // password field deselects clLoginAccount.
        View.OnFocusChangeListener listener = (view, hasFocus) -> {
            String tag = (String) view.getTag();
            ABLogUtil.LOGI(TAG, "hasFocus : " + hasFocus + "getTag=" + tag, false);
            if (!hasFocus) {
                switch (tag) {
                    case "Code":
                        ABLogUtil.LOGI(TAG, "hasFocus : " + hasFocus + "getTag=" + tag, false);
                        binding.clLoginAccount.setSelected(false);
                        break;
                }
            }
        };
        binding.etSetLoginPasswd.setOnFocusChangeListener(listener);
        // The tag is what lets the focus listener's switch match the "Code" case.
        binding.etSetLoginPasswd.setTag("Code");
    }

    /**
     * Disabling flattens the colour to colorThemeP30, removes the shadow flag and blocks clicks.
     * Enabling restores the theme colour, the 60f bounds width, the 20f shadow distance and
     * clickability. Disabling does not undo the bounds width or the shadow distance.
     */
    private void setEnable(ABThemeButton btnLogin, boolean flag) {
        if (!flag) {
            btnLogin.setButtonStartColor(ABResourcesUtil.getColor(R.color.colorThemeP30));
            btnLogin.setButtonEndColor(ABResourcesUtil.getColor(R.color.colorThemeP30));
            btnLogin.setIsShadowed(false);
            btnLogin.setClickable(false);
            btnLogin.getButton().setTextColor(Color.parseColor("#ffffff"));
        } else {
            btnLogin.setButtonStartColor(ABResourcesUtil.getColor(R.color.colorTheme));
            btnLogin.setButtonEndColor(ABResourcesUtil.getColor(R.color.colorTheme));
            btnLogin.setBoundsWidth(true, 60f);
            btnLogin.setShadowDistance(20f);
            btnLogin.setIsShadowed(true);
            btnLogin.setClickable(true);
            btnLogin.getButton().setTextColor(getResources().getColor(R.color.login_text_press_color));
        }
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContextLayout() {
        return R.layout.activity_set_password;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int viewId = view.getId();
        boolean selected;
        String content;
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.iv_password_is_show) {
            // The selected state means the password is shown as plain text. Swapping the
            // transformation method resets the cursor, so it is moved back to the end of the
            // trimmed text and the button state is recomputed.
            selected = binding.ivPasswordIsShow.isSelected();
            if (selected) {
                binding.ivPasswordIsShow.setSelected(false);
                binding.etSetLoginPasswd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                binding.ivPasswordIsShow.setSelected(true);
                binding.etSetLoginPasswd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            content = binding.etSetLoginPasswd.getText().toString().trim();
            binding.etSetLoginPasswd.setSelection(content.length());
            setEnable(binding.btnLogin, content.length() >= 6);
            ABLogUtil.LOGI(TAG, "content length : " + content.length(), false);
        } else if (viewId == R.id.btn_login) {
            content = binding.etSetLoginPasswd.getText().toString().trim();
            // In type "2", when a cached user exists, userFor is 3 and the user's passwd field is
            // "0", the field is switched to "1". This click and every later one then call
            // setPassword instead of updatePassword.
            if (!TextUtils.isEmpty(setPassWordType) && setPassWordType.equals("2")) {
                if (abUser != null && userFor == 3) {
                    String passWord = abUser.getPasswd();
                    ABLogUtil.LOGI("getSetPassWord", "getSetPassWord=" + passWord, false);
                    if (passWord.equals("0")) {
                        setPassWordType = "1";
                    }
                }
            }
            if ("1".equals(setPassWordType)) {
                viewModel.setPassword(content, "", getSupportFragmentManager());
            } else if ("2".equals(setPassWordType)) {
                if (userFor == 3) { // 登录密码修改
                    // The same input is passed for both password arguments, because this screen
                    // has only one field.
                    viewModel.updatePassword(account, carrierCode, content, content, isToken, getSupportFragmentManager());
                } else if (userFor == 1) { // 用户注册
                    viewModel.userRegister(account, content, carrierCode, getSupportFragmentManager());
                }
            }
        }
    }

}
