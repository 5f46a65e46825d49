/*
 * Runs the verification-code screen. In onCreate, ARouter first fills the fields from the intent,
 * then initData and initView fill the view, and initLiveDate registers observers on
 * LoginViewModel. When the code entry is complete, the listener stores the code in carrierCode and
 * starts the request that setPassWordType selects: "1" is phone login, "2" is forgot password and
 * "4" is third-party binding. The observers then read the same fields to open the password page,
 * open the main route or finish. A 60-second RxJava countdown hides the resend link and starts
 * again after each successful SMS resend.
 */
package com.ixretro.abegal.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.login.databinding.LoginActivityPwVfBinding;
import com.ixretro.abegal.login.ui.viewmodel.LoginViewModel;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.ABVerifyEditText;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.wrapper.ABUserWrapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PassWordOrVerifiableCodeActivity extends LibBindingActivity<LoginActivityPwVfBinding, LoginViewModel> implements View.OnClickListener {

    public static final String TAG = "PassWordOrVerifiableCodeActivity";
    /**
     * Built in initView; dismissDialog only dismisses it while it is attached.
     */
    ABLoadingDialog mABLoadingDialog;

    //默认手机验证码和邮箱验证码
    @Autowired(name = "Type")
    int mType = 2;
    @Autowired(name = "Mobile")
    String mMobile = "";
    @Autowired(name = "Email")
    String mEmail = "";
    @Autowired(name = "CountryNum")
    String mCountryNum = "";
    /**
     * A non-empty value is prefilled into the code entry by initData.
     */
    @Autowired(name = "verifyCode")
    String verifyCode = "";
    @Autowired(name = "userFor")
    int userFor = 3;
    @Autowired(name = "isToken")
    boolean isToken = false;//是否Token验证
    /**
     * Read only by the mode "4" third-party binding call in the completion listener.
     */
    @Autowired(name = "bindToken")
    String mBindToken = "";
    /**
     * Chooses the flow: "1" login, "2" forgot password, "3" handled only in the register observer,
     * "4" third-party binding. onCreate resets a null or empty value to "1".
     */
    @Autowired(name = "setPassWordType")
    String setPassWordType = "1";
    /**
     * Holds the last code entered. The completion listener sets it, and the observers forward it
     * to the login call and the password page.
     */
    private String carrierCode = "";
    String countryNum = "";
    /**
     * Length of the countdown in seconds. The timer emits count_time + 1 values, so 60 gives 60,
     * 59, … 0.
     */
    int count_time = 60;

    @Override
    protected void initWindowInsets() {
        applyStatusAndNavigationBarPadding(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initData and initView, because both read the injected fields.
        ARouter.getInstance().inject(this);
        initData();
        initView();
        initLiveDate();
        // Starts the countdown at once, so the resend link stays hidden for the first 60 seconds.
        countDown();
        // This reset runs after the listener and observers are registered. That order works
        // because they read the field only when they fire.
        if (TextUtils.isEmpty(setPassWordType))
            setPassWordType = "1";
        ABLogUtil.LOGI("InfoMessage", "mType=" + mType + "mCountryNum=" + mCountryNum + "mMobile=" + mMobile + "mEmail=" + mEmail + "setPassWordType=" + setPassWordType,false);
        ABActivityUtil.getInstance().addActivitySpare(7, this);

    }

    private void initLiveDate() {
            // A verified code logs in directly in mode "1" when the type is phone and a mobile is
            // set. Modes other than "1" and "4" open the password page. Mode "4" does nothing
            // here, because its result arrives through getThirdBindAccount.
            viewModel.getVerifyCode().observe(this, value -> {
                if (setPassWordType.equals("1")) {
                    if (mType == 2) {
                        if (!TextUtils.isEmpty(mMobile)) {
                            // Takes the part after the space as the dial prefix; the default "CN
                            // +86" yields "+86".
                            ABLogUtil.LOGI("InfoMessage", "abVerifyEditText+complete" + "mMobile=" + mCountryNum.split(" ")[1] + "-" + mMobile, false);
                            //直接登录
                            viewModel.vlogin(mMobile, carrierCode,getSupportFragmentManager());
                        }
                    }
                } else if (!setPassWordType.equals("4")) {
                    jumpToPasswordSet();
                }
            });
            // After a resend succeeds, closes the loading dialog and starts a new countdown.
            viewModel.getSendSMS().observe(this, value -> {
                dismissDialog();
                countDown();
            });
            viewModel.getRegister().observe(this, value -> {
                // In mode "3", a true result closes the activity stored under key 5 and opens the
                // password page in login mode; this screen itself is not finished.
                if(value && setPassWordType.equals("3")){
                    Activity oldActivity = ABActivityUtil.getInstance().getActivitySpare(5);//获取账号密码登录
                    if (oldActivity != null) {
                        oldActivity.finish();
                    }
                    ARouter.getInstance()
                            .build("/login/SetPassWordActivity")
                            .withString("setPassWordType", "1")//登陆
                            .withString("carrierCode", carrierCode)
                            .withInt("Type", mType)
                            .navigation(this, 7000);

                }else if (value) {
                    dismissDialog();
                    if (mType == 1) {
                        if (!TextUtils.isEmpty(mEmail)) {
                            // Remembers the account for later logins. Phone numbers always get the
                            // "CN " prefix whatever mCountryNum holds, so "123456" is stored as
                            // "CN 123456".
                            SPUtils.getInstance("APPCONFIGURE").put("LOGIN_PHONE", mEmail);
                        }

                    } else if (mType == 2) {
                        if (!TextUtils.isEmpty(mMobile)) {
                            String phone = "CN " + mMobile;
                            SPUtils.getInstance("APPCONFIGURE").put("LOGIN_PHONE", phone);
                        }
                    }
                    Activity oldActivity = ABActivityUtil.getInstance().getActivitySpare(5);//获取账号密码登录
                    if (oldActivity != null) {
                        oldActivity.finish();
                    }

                    if (!TextUtils.isEmpty(setPassWordType)) {
                        if (setPassWordType.equals("1")) {//如果密码是空的，就重新设
                            ABUser user = ABUserWrapper.getInstance().obtainUserInfo();
                            // A stored passwd of "1" clears the device values and goes to the main
                            // route. Any other value opens the password-setup page in login mode.
                            if (user.getPasswd().equals("1")) {
                                SPUtils.getInstance("APPCONFIGURE").put("OS_VERSION", "");//存储当前系统
                                SPUtils.getInstance("APPCONFIGURE").put("PHONE_MODEL", "");//存储手机型号
                                SPUtils.getInstance("APPCONFIGURE").put("TIME_ZONE", -100);//设备初始时区
                                ARouterUtils.navigation("/main/Mainactivity");
                                ABLogUtil.LOGI(TAG, " abUser ------------------ aaaa"+ user.getPasswd(),false);
                            }else{
                                ARouter.getInstance().build("/login/SetPassWordActivity")
                                        .withString("setPassWordType","1")//登陆
                                        .withInt("Type", mType)
                                        .navigation(this, 7000);
                                finish();
                            }
                        } else if (setPassWordType.equals("2")) {
                            ARouter.getInstance().build("/login/SetPassWordActivity")
                                    .withString("setPassWordType", "2")
                                    .withString("carrierCode", carrierCode)
                                    .withInt("Type", mType)
                                    .navigation(this, 7000);
                        }

                    }
                    // Every true result outside mode "3" closes this screen after any navigation
                    // above.
                    finish();

                } else {
                    // A false result only shows a retry toast and leaves the screen open.
                    ABToast.showLong(R.string.retry);
                }
            });

            // 验证码验证成功以及绑定完成
            viewModel.getThirdBindAccount().observe(this,value -> {
                // Acts only when binding succeeded and the stored user has passwd "1". It resets
                // the token, push, login-type and device values, then starts the main route with
                // NEW_TASK and CLEAR_TASK, which removes every earlier screen from the task.
                if (value) {
                    ABUser abUser = ABUserWrapper.getInstance().obtainUserInfo();
                    if(abUser != null && abUser.getPasswd().equals("1")){
                        SPUtils.getInstance("APPCONFIGURE").put("LAST_UPDATE_TOKEN_DATE","");
                        SPUtils.getInstance("APPCONFIGURE").put("IS_OPEN_BIND", false);//判断是否绑定的状态
                        SPUtils.getInstance("APPCONFIGURE").put("LAST_UPDATE_TOKEN_VALUE","");
                        SPUtils.getInstance("APPCONFIGURE").put("WD_IS_LOGIN", false);
                        SPUtils.getInstance("APPCONFIGURE").put("GRPC_UMENG_DEVICETOKEN_KEY", "");//上传推送token信息
                        SPUtils.getInstance("APPCONFIGURE").put("GRPC_GOOGLE_DEVICETOKEN_KEY_NEW", "");//上传推送token信息
                        SPUtils.getInstance("APPCONFIGURE").put("APP_LOGIN_TYPE", 3); //绑定第三方
                        SPUtils.getInstance("APPCONFIGURE").put("OS_VERSION", "");//存储当前系统
                        SPUtils.getInstance("APPCONFIGURE").put("PHONE_MODEL", "");//存储手机型号
                        SPUtils.getInstance("APPCONFIGURE").put("TIME_ZONE", -100);//设备初始时区
                        ARouter.getInstance().build("/main/Mainactivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                        finish();
                        ABLogUtil.LOGI(TAG, "third login 验证码验证成功，跳转到设备首页", false);
                    }
                }
            });

    }

    //   跳转到设置密码页面
    private void jumpToPasswordSet() {
        // Sends the email as the account for type 1 and the mobile otherwise, together with the
        // entered code, isToken and userFor. It uses request code 7000, the same code as the other
        // password-page launches.
        ARouter.getInstance()
                .build("/login/SetPassWordActivity")
                .withString("setPassWordType", "2")
                .withString("carrierCode", carrierCode)
                .withString("account", mType == 1 ? mEmail : mMobile)
                .withBoolean("isToken", isToken)
                .withInt("userFor", userFor)
                .withInt("Type", mType)
                .navigation(this, 7000);
        finish();
    }

    private void initData() {

        // The default gives the log lines in initLiveDate and the listener a second part for
        // split(" ")[1].
        if (mCountryNum == null || mCountryNum.equals("")) {
            mCountryNum = "CN +86";
        }

        if (!TextUtils.isEmpty(verifyCode)) {
            binding.abVerifyEditText.setDefaultContent(verifyCode);
        }
    }

    private void initView() {
        // Type 1 shows the email and type 2 shows the mobile. Any other type leaves both texts as
        // the layout sets them.
        if (mType == 1) {
            binding.tvCodePhone.setText(mEmail);
        } else if (mType == 2) {
            String tips =getString(R.string.login_enter_code_tips);
            String content="";
            // When the localized tip contains the Chinese word for verification code, only the
            // number goes into tvCodePhone. In other languages the tip and the number are joined
            // on two lines in tvCodeSended, and tvCodePhone is cleared.
            if (tips.contains("验证码")) {
                content=mMobile;
                binding.tvCodePhone.setText(content);
            }else{
                 content=tips+"\n"+ countryNum+mMobile;
                binding.tvCodeSended.setText(content);
                binding.tvCodePhone.setText("");
            }
            ABLogUtil.LOGI("InfoMessage","content="+content, false);

        }

        binding.ivBack.setOnClickListener(this);
        binding.tvNotCode.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
        binding.tvResendCode.setOnClickListener(this);
        binding.abVerifyEditText.addInputCompleteListener(new ABVerifyEditText.InputCompleteListener() {
            @Override
            public void complete(String carrierCode) {

                ABLogUtil.LOGI("InfoMessage", "abVerifyEditText+complete" + " mType====" + mType + "mMobile=" + mMobile + " setPassWordType=" + setPassWordType + " userFor===" + userFor, false);
                // The parameter hides the field of the same name, so the activity reference is
                // needed to store the code for the observers.
                PassWordOrVerifiableCodeActivity.this.carrierCode = carrierCode;
                if (setPassWordType.equals("2")) {//忘记密码
                    // The result comes back through the getVerifyCode observer, which opens the
                    // password page for this mode.
                    viewModel.checkVerifyCode(mType == 1 ? mEmail : mMobile, carrierCode, userFor,isToken,getSupportFragmentManager());

                } else if (setPassWordType.equals("1")) {//登陆
                    if (mType == 2) {
                        if (!TextUtils.isEmpty(mMobile)) {
                            ABLogUtil.LOGI("InfoMessage", "abVerifyEditText+complete" + "mMobile=" + mCountryNum.split(" ")[1] + "-" + mMobile, false);
                            //直接登录
                            viewModel.vlogin(mMobile, carrierCode,getSupportFragmentManager());

                        }
                    }
                } else if (setPassWordType.equals("4")) {
                    //第三方绑定注册操作，同注册的验证码
                    ABLogUtil.LOGI(TAG, "third login 验证码输入完成，type=====4", false);
                    // The result comes back through getThirdBindAccount. Mode "3" starts no
                    // request from this listener.
                    viewModel.thirdAccountBindGrpc((mType == 1) ? mEmail : mMobile, mBindToken, carrierCode,true,getSupportFragmentManager());
                }

            }
        });
        mABLoadingDialog = new ABLoadingDialog(false);

    }

    @Override
    public int initContextLayout() {
        return R.layout.login_activity_pw_vf;
    }

    private void countDown() {
        // interval(0, 1) emits 0, 1, 2 … once a second. take(61) followed by count_time - aLong
        // turns these into 60 down to 0, and the UI updates switch to the main thread.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.single())
                .observeOn(Schedulers.io())
                .take(count_time + 1)
                .map(aLong -> count_time - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ViewDataBinding binding = PassWordOrVerifiableCodeActivity.this.binding;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Each tick hides the resend link and shows the remaining seconds in the
                        // wait text.
                        if (binding != null) {
                            binding.tvResendCode.setVisibility(View.GONE);
                            binding.tvWaitResendCode.setVisibility(View.VISIBLE);
                            binding.tvWaitResendCode.setText(String.format(getString(R.string.login_code_resend_after), aLong.toString()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (binding != null) {
                            binding.tvResendCode.setVisibility(View.VISIBLE);
                            binding.tvWaitResendCode.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // After the final 0, or on an error, the resend link returns and the wait
                        // text is hidden.
                        if (binding != null) {
                            binding.tvResendCode.setVisibility(View.VISIBLE);
                            binding.tvWaitResendCode.setVisibility(View.GONE);
                        }
                    }
                });

    }

    private void dismissDialog() {
        try {
            // Dismisses only a dialog that is currently added. Any exception from dismiss is
            // printed instead of thrown, so the observer that called it keeps running.
            if (null != mABLoadingDialog && mABLoadingDialog.isAdded()) {
                mABLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.tv_sure) {
            binding.clCanNotGetsms.setVisibility(View.GONE);

        } else if (i == R.id.tv_not_code) {
            // Opens the help panel only when it is hidden, with email or phone text chosen by
            // mType; tv_sure hides it again.
            if (binding.clCanNotGetsms.getVisibility() == View.GONE) {
                binding.clCanNotGetsms.setVisibility(View.VISIBLE);
                if (mType == 1) {
                    binding.tvDialogContent.setText(getString(R.string.loginnot_receive_code_email)
                            + "\n\n" + getString(R.string.S0659));
                } else {
                    binding.tvDialogContent.setText(getString(R.string.loginnot_receive_code_phone)
                            + "\n\n" + getString(R.string.S0658));
                }

            }

        } else if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.tv_resend_code) {
            if (mType == 1) {
                // An email resend needs a non-empty address that passes RegexUtils.isEmail;
                // otherwise a toast is shown and no request is made.
                if (TextUtils.isEmpty(mEmail)) {
                    showErrorMsg(getString(R.string.share_erro_email));
                    return;
                }
                if (!RegexUtils.isEmail(mEmail)) {
                    showErrorMsg(getString(R.string.server_error_40160));
                    return;
                }
                viewModel.sendEmailCode(mEmail, userFor,getSupportFragmentManager());

            } else {
                if (TextUtils.isEmpty(mMobile)) {
                    showErrorMsg(getString(R.string.login_phone_not_null));
                    return;
                }

                String loginMobile = mMobile;
                ABLogUtil.LOGI(TAG, " sendSMSCode loginMobile : " + loginMobile, false);
                // Only the SMS path has an observer here, so only an SMS resend closes the dialog
                // and restarts the countdown.
                viewModel.sendSMSCode(loginMobile, userFor,getSupportFragmentManager());

            }

        }

    }

    private void showErrorMsg(String s) {
        ABToast.showLong(s);
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected int getDefaultStatusBarColor() {
        return 0;
    }

    @Override
    protected boolean isDefaultStatusBarTextDark() {
        return true;
    }

    @Override
    protected boolean isUseStatusBarArea() {
        return true;
    }
}
