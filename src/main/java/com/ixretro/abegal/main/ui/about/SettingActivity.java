/*
 * Settings screen whose rows send the user to account, legal, version and data-list pages through
 * ARouter routes, or start a confirmed logout. Every row click reaches onClick, which picks the
 * action by view id. Logout goes through a confirmation dialog, then viewModel.loginOut. Its
 * result comes back through the getLoginOut observer registered in initLiveData, so onCreate must
 * register that observer for the logout to finish. For the overseas channel, the third-party
 * sharing row and its divider are hidden.
 */
package com.ixretro.abegal.main.ui.about;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainMineSettingBinding;
import com.ixretro.abegal.main.ui.self.viewmodel.SelfViewModel;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.config.FlavorMallSdkHelper;
import com.ixretro.common.config.ProductChannelUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.service.LoginOutService;
import com.ixretro.core.widget.dialog.ABFenceDialog;
import com.ixretro.core.widget.listener.CommonListener;

/**
 * 设置
 */
public class SettingActivity extends LibBindingActivity<MainMineSettingBinding, SelfViewModel> implements View.OnClickListener {
    /**
     * Also passed to FlavorMallSdkHelper.logoutCurrentUser as the caller tag.
     */
    private static final String TAG = "SettingActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        //设置老人模式
        settingAgednessMode(binding.clFatherContent);
        setCenterTitle(getString(R.string.setting));
        initView();
        // Registers the logout observer during creation, so a result produced by the dialog's
        // confirm action is always received by this screen.
        initLiveData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 注销
     */
    private void initLiveData() {
        // The emitted value is ignored: any emission starts the post-logout flow.
        viewModel.getLoginOut().observe(this, loginOut -> {
            // Written before the branch, so the flag is set whether the login screen is opened or
            // the task is simply finished.
            ABSharedUtil.setBoolean(this.getApplicationContext(), "LOGIN_SHOW_SET_PASSWORD", true);
            // When getActivitySpare(5) returns null, LoginOutService runs and the login route
            // opens with NEW_TASK|CLEAR_TASK, so the old back stack is dropped and login becomes
            // the root. Otherwise this whole task is finished and removed from recents.
            if (ABActivityUtil.getInstance().getActivitySpare(5) == null) {
                ARouter.getInstance().navigation(LoginOutService.class).execute();
                ARouterUtils.navigation("/login/LoginActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else {
                finishAndRemoveTask();
            }
        });
    }

    //注销登录
    private void httpLogin() {
        FlavorMallSdkHelper.logoutCurrentUser(TAG);
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // All seven rows share this activity as their listener and are told apart by id in
        // onClick.
        binding.clAccountSecure.setOnClickListener(this);
        binding.clPrivacyPolicy.setOnClickListener(this);
        binding.clServiceAgreement.setOnClickListener(this);
        binding.clLogOut.setOnClickListener(this);
        binding.clAboutJoysee.setOnClickListener(this);
        binding.clMessageDetailed.setOnClickListener(this);
        binding.clMessageThird.setOnClickListener(this);
        // Listeners are attached before the region check, so hidden rows keep a listener but
        // cannot be tapped while GONE.
        configureRegionEntries();
    }

    private void configureRegionEntries() {
        // Overseas builds give the personal-information row the bg_write_shape_10 background and
        // remove both the divider view3 and the third-party row.
        if (ProductChannelUtil.isOverseas()) {
            binding.clMessageDetailed.setBackgroundResource(R.drawable.bg_write_shape_10);
            binding.view3.setVisibility(View.GONE);
            binding.clMessageThird.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cl_account_secure) {//账号与安全
            ARouterUtils.navigation("/main/AccountSettingActivity");
        } else if (v.getId() == R.id.cl_privacy_policy) {//隐私条例
            // Both legal rows open the same web view route and differ only in title and URL. The
            // URL comes from ServiceRegionConfig, so it follows the currently configured service
            // region.
            ARouter.getInstance().build("/main/ABWebViewActivity")
                    .withString("ABWEBVIEW_TITLE", getString(R.string.configure_content23))
                    .withString("ABWEBVIEW_URL", ServiceRegionConfig.getInstance().getPrivacyUrl())
                    .navigation();

        } else if (v.getId() == R.id.cl_service_agreement) {//用户协议
            ARouter.getInstance().build("/main/ABWebViewActivity")
                    .withString("ABWEBVIEW_TITLE", getString(R.string.S0012))
                    .withString("ABWEBVIEW_URL", ServiceRegionConfig.getInstance().getServiceUrl())
                    .navigation();
        } else if (v.getId() == R.id.cl_log_out) {//注销登录
            // Logout never runs directly from the row; it always needs confirmation in the dialog.
            showCommonDialog();
        } else if (v.getId() == R.id.cl_about_joysee) {//关于JoySee
            ARouterUtils.navigation("/main/AppVersionActivity");
        } else if (v.getId() == R.id.cl_message_detailed) { // 个人信息收集清单
            // Both data-list rows open the settings web view with the same index 5 and are told
            // apart only by the ABWEBVIEW_URL_NAME key.
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withInt("ABWEBVIEW_URL_INDEX", 5)
                    .withString("ABWEBVIEW_URL_NAME", "personalCollect")
                    .navigation();
        } else if (v.getId() == R.id.cl_message_third) { // 第三方信息共享清单
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withInt("ABWEBVIEW_URL_INDEX", 5)
                    .withString("ABWEBVIEW_URL_NAME", "thirdPartyShares")
                    .navigation();
        }
    }

    /**
     * 再次确认退出当前用户
     */
    private void showCommonDialog() {
        // Uses the app name as the title and the logout warning as the message.
        ABFenceDialog dialog = new ABFenceDialog(getString(R.string.toco_app_name), getString(R.string.login_out_tips));
        dialog.setType(0);
        dialog.setCommonListener(new CommonListener() {
            @Override
            public void onSure(boolean isOnkeyLisenter) {
                // Records the analytics event first, then asks the view model to log out.
                // Completion is handled by the getLoginOut observer, not here.
                FlavorAnalytics.onEvent(getBaseContext(), "mob_login_account_logout_normal");
                viewModel.loginOut(getSupportFragmentManager());
            }

            @Override
            public void onCancel() {

            }
        });
        // Cancel is styled grey and confirm red. The common module supplies the confirm label and
        // the main module supplies both backgrounds.
        dialog.setBtnCancelText(getResources().getString(R.string.cancel));
        dialog.setBtnCancelTextColor(Color.parseColor("#666666"));
        dialog.setBtnCancelBg(getResources().getDrawable(com.ixretro.abegal.main.R.drawable.common_btn_bg_gray));

        dialog.setBtnSureText(getResources().getString(com.ixretro.common.R.string.dialog_sign_out));
        dialog.setBtnSureTextColor(Color.parseColor("#FFFFFF"));
        dialog.setBtnSureBg(getResources().getDrawable(com.ixretro.abegal.main.R.drawable.common_btn_bg_red));

        // Shown under the "login_out" fragment tag.
        dialog.show(getSupportFragmentManager(), "login_out");
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_mine_setting;
    }
}
