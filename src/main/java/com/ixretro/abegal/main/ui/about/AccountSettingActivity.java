/*
 * Shows the account and security screen: the masked phone number, the password status, the bound
 * third-party account name and the selected service region. onCreate wires the click handlers,
 * subscribes to user and view-model LiveData, and then requests the third-party list. onResume
 * refreshes the region name each time the screen comes back. The cached third-party list decides
 * what a tap on the third-party row does: with a type-3 entry it offers unbinding, and otherwise
 * it runs WeChat login and binds with the returned code. A successful unbind clears the cache, and
 * a successful bind requests the list again.
 */
package com.ixretro.abegal.main.ui.about;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainMineAccountSecureBinding;
import com.ixretro.abegal.main.ui.self.viewmodel.SelfViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.helper.ABChannelConstant;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.mine.ThirdPartyBean;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.pay.wxpay.WXPayUtil;

import java.util.List;

/**
 * 账号与安全
 */
public class AccountSettingActivity extends LibBindingActivity<MainMineAccountSecureBinding, SelfViewModel> implements View.OnClickListener {
    /**
     * Used as the log tag and as the fragment tag of the unbind dialog.
     */
    private static final String TAG = AccountSettingActivity.class.getSimpleName();
    /**
     * Holds the last non-empty list the view model delivered. It is null before the first delivery
     * and again after a successful unbind, and in either case isWechatBound returns false.
     */
    private List<ThirdPartyBean> thirdPartyBeanList;

    @Override
    public int initContextLayout() {
        return R.layout.main_mine_account_secure;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        settingAgednessMode(binding.clFatherContent);
        setCenterTitle(getString(R.string.S0565));
        initView();
        // Observers are registered before initData issues the third-party request.
        initLiveData();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A stored region code takes precedence, and ABUtil's country code is used only when it is
        // empty. Running this in onResume shows a region changed on the toggle screen as soon as
        // the user returns.
        String currentServiceCode = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION_CODE");
        if (TextUtils.isEmpty(currentServiceCode)) {
            currentServiceCode = ABUtil.getCountryCode();
        }
        String serviceName = ServiceRegionConfig.getInstance().getCountryName(currentServiceCode);
        binding.tvToggleService.setText(serviceName);
    }

    private void initData() {
        getThirdPartyList();
    }

    private void getThirdPartyList() {
        viewModel.thirdPartyListGrpc(getSupportFragmentManager());
    }

    private void initLiveData() {
        ABUserWrapper.getInstance().obtainUser().observe(this, abUser -> {
            if (abUser != null) {
                // Masking needs at least 11 characters. Dashes become spaces, which keeps the
                // length, and characters 7 to 10 become asterisks. Example: "+86-13812345678"
                // becomes "+86 13812345678", and then "+86 138" + "****" + "5678".
                if (!TextUtils.isEmpty(abUser.getMobile()) && abUser.getMobile().length() > 10) {
                    String mobile = abUser.getMobile().replace("-", " ");
                    mobile = mobile.substring(0, 7) + "****" + mobile.substring(11);
                    if (!TextUtils.isEmpty(mobile)) {
                        binding.tvUserAccount.setText(mobile);
                    }
                }
                // Only the exact value "1" selects S0566. An empty value or any other value shows
                // S0564.
                if (!TextUtils.isEmpty(abUser.getPasswd()) && abUser.getPasswd().equals("1")) {
                    binding.tvUserPwdStatus.setText(getString(R.string.S0566));
                } else {
                    binding.tvUserPwdStatus.setText(getString(R.string.S0564));
                }
            }
        });
        viewModel.getThirdPartyLiveData().observe(this, thirdPartyBeanList -> {
            // A null or empty list leaves the cache and the label unchanged. If several type-3
            // entries exist, the last nickname stays on screen.
            if (thirdPartyBeanList != null && thirdPartyBeanList.size() > 0) {
                this.thirdPartyBeanList = thirdPartyBeanList;
                for (ThirdPartyBean bean : thirdPartyBeanList) {
                    if (bean.getLoginType() == 3) {//已经绑定
                        binding.tvThirdName.setText(bean.getNickname());
                        binding.tvThirdName.setTextColor(getResources().getColor(R.color.black_color));
                    }
                }
            }
        });
        viewModel.getUnBindSuccessLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success) {
                    ABToast.showLong(getString(R.string.S0685));
                    // With the cache cleared, the next tap on the third-party row takes the bind
                    // path.
                    thirdPartyBeanList = null;
                    binding.tvThirdName.setText(getString(R.string.S0686));
                    binding.tvThirdName.setTextColor(getResources().getColor(R.color.colorGray3));
                }
            }
        });

        viewModel.getBindSuccessLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success) {//绑定成功后刷新
                    // Fetching the list again updates the nickname through the third-party list
                    // observer.
                    getThirdPartyList();
                }
            }
        });
    }

    private void initView() {
        binding.clCancelAccount.setOnClickListener(this);
        binding.clUserPwd.setOnClickListener(this);
        binding.clToggleService.setOnClickListener(this);
        // When the region does not support WeChat, the row is hidden and gets no click listener.
        if (!ServiceRegionConfig.getInstance().isSupportWechat()) {
            binding.clThirdAccount.setVisibility(View.GONE);
        } else {
            binding.clThirdAccount.setVisibility(View.VISIBLE);
            binding.clThirdAccount.setOnClickListener(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cl_cancel_account) {// 注销账户
            ARouter.getInstance().build("/main/LogoutActivity").navigation();
        } else if (v.getId() == R.id.cl_user_pwd) {// 账户密码
            // The mobile field may hold an email address. Email accounts go to password reset with
            // Type 1, other accounts with Type 2, and an empty value does nothing.
            ABUser abUser = ABUserWrapper.getInstance().obtainUserInfo();
            if (!TextUtils.isEmpty(abUser.getMobile())) {
                String account = abUser.getMobile();
                boolean isEmail = RegexUtils.isEmail(account);
                if (!isEmail) {
                    jumpToRestPassword(account, 2);
                } else {
                    jumpToRestPassword(account, 1);
                }
            }
        } else if (v.getId() == R.id.cl_third_account) {// 第三方账户
            // A bound type-3 entry opens the unbind confirmation. A list without a type-3 entry
            // goes straight to WeChat login, and the returned code is used to bind.
            if (isWechatBound()) {
                for (ThirdPartyBean bean : thirdPartyBeanList) {
                    if (bean.getLoginType() == 3) {//已经绑定
                        ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S0682), getString(R.string.S0683));
                        abFenceDialog.setCommonListener(new CommonListener() {
                            @Override
                            public void onSure(boolean sure) {
                                // The confirmation requests unbinding of type 3. The outcome
                                // arrives through getUnBindSuccessLiveData, which resets the
                                // label.
                                viewModel.unThirdPartyListGrpc(3, getSupportFragmentManager());
                            }

                            @Override
                            public void onCancel() {
                                abFenceDialog.dismiss();
                            }
                        });
                        abFenceDialog.setBtnCancelText(getString(R.string.cancel));
                        abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorTheme));
                        abFenceDialog.setBtnSureText(getString(R.string.S0684));
                        abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorBlack));
                        abFenceDialog.show(getSupportFragmentManager(), TAG);
                    }
                }
            } else {
                WXPayUtil.init(getApplicationContext(), "YOUR_WECHAT_APP_ID");
                // On success the WeChat code is passed to thirdLoginBind with type 3, and the
                // result comes back through getBindSuccessLiveData.
                WXPayUtil.getInstance().doLogin(new WXPayUtil.WXLoginResultCallBack() {
                    @Override
                    public void onSuccess(String wx_code) {
                        ABLogUtil.LOGI(TAG, "third login 获取到微信一键登录的code", false);
                        viewModel.thirdLoginBind(3, wx_code, getSupportFragmentManager());
                    }

                    @Override
                    public void onError(int code) {
                        // Only error codes 0 and 1 have their own messages. Every other code shows
                        // the generic login failure text.
                        if (code == 0) {//微信未安装
                            ABToast.showLong(getString(R.string.login_wx_no_install));
                        } else if (code == 1) {//微信版本过低
                            ABToast.showLong(getString(R.string.login_wx_low_version));
                        } else {//微信授权登录失败
                            ABToast.showLong(getString(R.string.login_failed));
                        }
                    }
                }, ABChannelConstant.getClientInfo());
            }
        } else if (v.getId() == R.id.cl_toggle_service) {// 切换服务区
            ARouter.getInstance().build("/main/ToggleServiceActivity").navigation();
        }
    }

    /**
     * Returns true at the first type-3 entry, and returns false for a null list.
     */
    private boolean isWechatBound() {
        if (thirdPartyBeanList != null) {
            for (ThirdPartyBean bean : thirdPartyBeanList) {
                if (bean.getLoginType() == 3) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The account and type travel as the "account" and "Type" extras, with request code 7000.
     */
    private void jumpToRestPassword(String account, int type) {
        ARouter.getInstance().build("/login/ResetPassWordActivity")
                .withString("account", account)
                .withInt("Type", type)
                .navigation(this, 7000);
    }

}
