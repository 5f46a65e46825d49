/*
 * Quick-login screen that repeats the user's last login in one tap, or sends them to the full
 * login page. The login button reads the saved login type from the "APPCONFIGURE" preferences. It
 * then replays a stored phone or email with its password through the view model, starts WeChat
 * authorization, or falls back to LoginActivity. The view model's register LiveData decides the
 * outcome: true opens the main screen in a fresh task, false opens LoginActivity, and either way
 * this activity finishes. The service icon opens a web page with the region's feedback URL.
 */
package com.ixretro.abegal.login.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.login.databinding.ActivityLoginMaxBinding;
import com.ixretro.abegal.login.ui.viewmodel.LoginViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.helper.ABChannelConstant;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.pay.wxpay.WXPayUtil;

public class LoginMaxActivity extends LibBindingActivity<ActivityLoginMaxBinding,LoginViewModel> implements View.OnClickListener{
    private static final String TAG = "LoginMaxActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);//透明状态栏

        initView();
        initLiveDate();
    }

    private void initView() {
        binding.btnLogin.setOnClickListener(this);
        binding.tvOtherLogin.setOnClickListener(this);
        binding.ivService.setOnClickListener(this);
    }

    //观察注册情况 未登录或者登录失效跳转登录页，否则直接进入程序主页
    private void initLiveDate() {
        // Every emission ends this screen; both branches call finish so it never stays under the
        // next page.
        viewModel.getRegister().observe(this, b -> {
            if (b) {
                //直接跳转主页
                ARouter.getInstance().build("/main/Mainactivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                finish();
            }else{
                //跳转登录
                ARouterUtils.navigation("/login/LoginActivity");
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_login){
            //直接登录前判断是哪个登录方式
            int loginType = SPUtils.getInstance("APPCONFIGURE").getInt("APP_LOGIN_TYPE", 0);
            switch (loginType){
                case 0:
                    //没有登录过去登录 直接返回
                    ARouterUtils.navigation("/login/LoginActivity");
                    finish();
                    break;
                case 1:
                    String loginPhone = SPUtils.getInstance("APPCONFIGURE").getString("LOGIN_PHONE", "");
                    String loginPwd = SPUtils.getInstance("APPCONFIGURE").getString("LOGIN_PWD", "");
                    // LOGIN_PHONE is kept as space-separated parts and only the second part is
                    // sent, so "+1 5550100" gives "5550100". A value without a space splits into
                    // one part, leaves pCC empty and falls back to LoginActivity.
                    String[] split = loginPhone.split(" ");
                    String pCC = split.length > 1 ? split[1] : "";
                    //有保存的手机账号，直接去登录 没有直接返回
                    if(!TextUtils.isEmpty(pCC) && !TextUtils.isEmpty(loginPwd)){
                        viewModel.vloginMobileForPasswd(pCC, loginPwd, getSupportFragmentManager());
                    }else{
                        //登录失效
                        ARouterUtils.navigation("/login/LoginActivity");
                        finish();
                    }
                    break;
                case 2:
                    String loginEmail = SPUtils.getInstance("APPCONFIGURE").getString("LOGIN_EMAIL", "");
                    // Phone and email logins share the same LOGIN_PWD key, so only the password of
                    // the last saved account is available.
                    String loginPwdMail = SPUtils.getInstance("APPCONFIGURE").getString("LOGIN_PWD", "");
                    //有保存的邮箱账号，直接去登录 没有直接返回
                    if(!TextUtils.isEmpty(loginEmail) && !TextUtils.isEmpty(loginPwdMail)) {
                        // Email accounts go through the same password call as phones, with the
                        // email address as the account.
                        viewModel.vloginMobileForPasswd(loginEmail, loginPwdMail, getSupportFragmentManager());
                    }else{
                        //登录失效
                        ARouterUtils.navigation("/login/LoginActivity");
                        finish();
                    }
                    break;
                case 3:
                    // This activity is not finished here; it stays up while the WeChat app
                    // authorizes and the callback below returns.
                    thirdWeChatLogin();
                    break;
                default:
                    //未知登录方式 去登录
                    ARouterUtils.navigation("/login/LoginActivity");
                    finish();
                    break;
            }
        }else if(v.getId() == R.id.tv_other_login){
            //跳其他登录页面
            ARouterUtils.navigation("/login/LoginActivity");
            finish();
        }else if(v.getId() == R.id.iv_service){
            // Unlike the other branches, this one keeps the activity alive so Back returns to
            // quick login.
            ARouter.getInstance().build("/main/ABWebViewActivity")
                    .withString("ABWEBVIEW_TITLE", getString(R.string.login_service))
                    .withString("ABWEBVIEW_URL", ServiceRegionConfig.getInstance().getFeedbackUrl()).navigation();
        }
    }

    //第三方app微信登录
    private void thirdWeChatLogin() {
        // init must run before getInstance so the helper is configured when doLogin starts.
        WXPayUtil.init(getApplicationContext(),"YOUR_WECHAT_APP_ID");
        WXPayUtil.getInstance().doLogin(new WXPayUtil.WXLoginResultCallBack() {
            @Override
            public void onSuccess(String code) {
                ABLogUtil.LOGI(TAG, "third login 获取到微信一键登录的code", false);
                //微信登录埋点
                FlavorAnalytics.onEvent(LoginMaxActivity.this, "mob_login_mode_wechat");
                // The authorization code is handed to the view model, which performs the server
                // login.
                viewModel.weChatLoginGrpc(code, getSupportFragmentManager());
            }

            @Override
            public void onError(int errorCode) {
                // Error codes 0 and 1 get their own messages; every other code shows the generic
                // login failure.
                if(errorCode == 0) {
                    ABToast.showLong(getString(R.string.login_wx_no_install));
                } else if(errorCode == 1) {
                    ABToast.showLong(getString(R.string.login_wx_low_version));
                } else {
                    ABToast.showLong(getString(R.string.login_failed));
                }
            }
        }, ABChannelConstant.getClientInfo());
    }

    @Override
    public int initContextLayout() {
        return R.layout.activity_login_max;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
