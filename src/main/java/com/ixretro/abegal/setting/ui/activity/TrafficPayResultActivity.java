/*
 * Shows the outcome of a traffic top-up payment and lets the user continue from it. onCreate
 * injects the route extras, registers three payment-result observers and then draws the page with
 * initStatus. initStatus picks one of three layouts from mPayResultStatus and mCloudPayResultBean:
 * success, awaiting confirmation, or failure. In the awaiting layout the refresh button re-queries
 * the payment, and any of the three LiveData results redraws the page, switching to success when
 * it reports true.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.TrafficPayResultActivityBinding;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.database.data.main.TopUpTypeBean;
import com.ixretro.database.data.pay.TrafficTopUpBean;

import me.jessyan.autosize.internal.CancelAdapt;

public class TrafficPayResultActivity extends LibBindingActivity<TrafficPayResultActivityBinding, SettingViewModel> implements CancelAdapt {
    private static final String TAG = "CloudPayResultActivity";
    /**
     * 0 means paid. Values 1 to 4 mean awaiting confirmation and pick weChatPayResult,
     * aliPayResult, braintreeCheck or payResultGrpc respectively for the refresh button. Any other
     * value shows the failure layout.
     */
    int mPayResultStatus;
    /**
     * Supplies the product name, price and pay way shown on success; while it is null, even a
     * status of 0 lands in the failure layout.
     */
    TrafficTopUpBean mCloudPayResultBean;
    /**
     * These strings are forwarded unchanged to the top-up routes; the fields stay package-private
     * because the injector assigns them directly.
     */
    String mIccid;
    String deviceTypeToken;
    String userToken;
    String iccidFlag;
    String deviceName;
    String deviceToken;
    /**
     * When true, the top-up route is CloudH5TrafficTopUpNewActivity, which also receives
     * deviceDid, instead of CloudH5TrafficTopUpActivity.
     */
    boolean isOldDevice = false;
    String deviceDid;
    /**
     * Argument passed to whichever re-query call the refresh button makes.
     */
    String mQueryParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        // Injection must come before initStatus, which reads every injected field.
        ARouter.getInstance().inject(TrafficPayResultActivity.this);
        initLiveData();
        initView();
        initStatus();
    }
    private void initLiveData(){

        // A true result forces status 0 and redraws; false keeps the status, so the same layout is
        // drawn again, e.g. status 2 stays in the awaiting layout with its refresh button.
        viewModel.mAliPayResult.observe(this, isSuccess->{
            if (isSuccess){
                mPayResultStatus=0;
            }
            initStatus();
        });
        viewModel.mWeChatResult.observe(this, isSuccess->{
            if (isSuccess){
                mPayResultStatus=0;
            }
            initStatus();
        });
        viewModel.mBraintreePay.observe(this, isSuccess->{
            if (isSuccess){
                mPayResultStatus=0;
            }
            initStatus();
        });
    }
    private void initStatus() {
        ABLogUtil.LOGI(TAG, "initStatus      " + mPayResultStatus + " mCloudPayResultBean ==null   " + (mCloudPayResultBean == null), false);
        // Status 0 alone is not enough: with a null bean this check fails and, since 0 is not in 1
        // to 4, the failure layout is shown.
        if (mPayResultStatus == 0 && mCloudPayResultBean != null) {
            setCenterTitle(ABResourcesUtil.getString(R.string.cloud_pay_success));
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            binding.gProductInfo.setVisibility(View.VISIBLE);
            binding.tvPayResultProductErrorTips.setVisibility(View.GONE);
            binding.ivPayResultIcon.setImageResource(R.drawable.ic_pay_succeed);
            binding.ivPayResultStatus.setText(R.string.cloud_pay_success);
            binding.tvPayResultProductDetail.setText(mCloudPayResultBean.getProductName());
            binding.tvPayResultProductPrice.setText(mCloudPayResultBean.getPrice());
            // A pay way outside these four cases leaves the type label as the layout set it.
            switch (mCloudPayResultBean.getPayWay()) {
                case "paypal":
                    binding.tvPayResultProductType.setText(R.string.cloud_ali_paypal);
                    break;
                case "wxpay":
                    binding.tvPayResultProductType.setText(R.string.cloud_wechat_payment);
                    break;
                case "alipay":
                    binding.tvPayResultProductType.setText(R.string.cloud_ali_payment);
                    break;
                case "credit":
                    binding.tvPayResultProductType.setText(R.string.cloud_ali_credit_card);
            }

            // In this layout only the done button is visible; it returns to the top-up page with a
            // top_up_type taken from TopUpTypeBean.getValue(2).
            binding.btnPaySuccessfull.getButton().setText(R.string.configure_done);
            binding.btnPayFailed.setVisibility(View.GONE);
            binding.btnPaySuccessfull.setOnClickListener(view -> {
                if (isOldDevice)
                    ARouter.getInstance().build("/activity/CloudH5TrafficTopUpNewActivity")
                            .withString("mIccid", mIccid)
                            .withString("iccidFlag", iccidFlag)
                            .withString("deviceName", deviceName)
                            .withString("deviceTypeToken", deviceTypeToken)
                            .withString("userToken", userToken)
                            .withString("top_up_type", TopUpTypeBean.getValue(2))
                            .withString("DEVICETOKEN", deviceToken)
                            .withString("deviceDid", deviceDid)
                            .navigation();
                else
                    ARouter.getInstance().build("/activity/CloudH5TrafficTopUpActivity")
                            .withString("mIccid", mIccid)
                            .withString("iccidFlag", iccidFlag)
                            .withString("deviceName", deviceName)
                            .withString("deviceTypeToken", deviceTypeToken)
                            .withString("userToken", userToken)
                            .withString("top_up_type", TopUpTypeBean.getValue(2))
                            .withString("DEVICETOKEN", deviceToken)
                            .navigation();
                finishAnim();
            });
            // This listener is attached while the button is hidden; it opens the same top-up page
            // but passes no top_up_type.
            binding.btnPayFailed.setOnClickListener(view -> {
                if (isOldDevice)
                    ARouter.getInstance().build("/activity/CloudH5TrafficTopUpNewActivity")
                            .withString("mIccid", mIccid)
                            .withString("iccidFlag", iccidFlag)
                            .withString("deviceName", deviceName)
                            .withString("deviceDid", deviceDid)
                            .withString("deviceTypeToken", deviceTypeToken)
                            .withString("userToken", userToken)
                            .withString("DEVICETOKEN", deviceToken)
                            .navigation();
                else
                    ARouter.getInstance().build("/activity/CloudH5TrafficTopUpActivity")
                            .withString("mIccid", mIccid)
                            .withString("iccidFlag", iccidFlag)
                            .withString("deviceName", deviceName)
                            .withString("deviceTypeToken", deviceTypeToken)
                            .withString("userToken", userToken)
                            .withString("DEVICETOKEN", deviceToken)
                            .navigation();
                finishAnim();
            });
            return;
        } else if (mPayResultStatus == 1 || mPayResultStatus == 2 || mPayResultStatus == 3 || mPayResultStatus == 4) {
            setCenterTitle(ABResourcesUtil.getString(R.string.cloud_pay_error));
            // Without a back arrow, the close icon on the right is the toolbar's only way out
            // while the payment is unconfirmed.
            mToolbar.setNavigationIcon(null);
            binding.ivPayResultIcon.setImageResource(R.drawable.ic_pay_abnormal);
            binding.ivPayResultStatus.setText(R.string.cloud_pay_error);
            binding.gProductInfo.setVisibility(View.GONE);
            binding.btnPayFailed.setVisibility(View.GONE);
            binding.tvPayResultProductErrorTips.setVisibility(View.VISIBLE);
            binding.gProductInfo.requestLayout();
            binding.btnPaySuccessfull.getButton().setText(R.string.cloud_pay_refresh);
            // Re-query the payment result through the channel that produced it
            binding.btnPaySuccessfull.setOnClickListener(view -> {
                // The status is read at click time; the query outcomes come back through the
                // observers in initLiveData, which redraw the page.
                if (mPayResultStatus==1)
                    viewModel.weChatPayResult(mQueryParameter,getSupportFragmentManager());
                else if (mPayResultStatus==2)
                    viewModel.aliPayResult(mQueryParameter,getSupportFragmentManager());
                else if (mPayResultStatus==3)
                    viewModel.braintreeCheck(mQueryParameter,getSupportFragmentManager());
                else if (mPayResultStatus==4)
                    viewModel.payResultGrpc(mQueryParameter,getSupportFragmentManager());
            });
            mToolBarRight.setBackgroundResource(R.drawable.ic_close_black);
            mToolBarRight.setOnClickListener(view -> finishAnim());

        } else {
            setCenterTitle(ABResourcesUtil.getString(R.string.cloud_pay_fail));
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            binding.ivPayResultIcon.setImageResource(R.drawable.ic_pay_failed);
            binding.ivPayResultStatus.setText(R.string.cloud_pay_fail);
            binding.gProductInfo.setVisibility(View.GONE);
            binding.tvPayResultProductErrorTips.setVisibility(View.GONE);
            binding.btnPaySuccessfull.getButton().setText(R.string.cloud_pay_repay);
            binding.btnPayFailed.setText(R.string.cloud_pay_return_index);
            binding.btnPaySuccessfull.setOnClickListener(view -> {
                // Repay hands result code 3000 to the caller and closes, leaving the retry to the
                // caller.
                setResult(3000);
                finish();
            });
            binding.btnPayFailed.setVisibility(View.VISIBLE);
            binding.btnPayFailed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishAnim();
                }
            });

            // A view keeps a single click listener, so this one replaces the finishAnim listener
            // above. It restarts the main route in a cleared task only when getActivitySpare(5)
            // returns null, and otherwise leaves the page open.
            binding.btnPayFailed.setOnClickListener(view -> {
                if (ABActivityUtil.getInstance().getActivitySpare(5)==null){
                    ARouterUtils.navigation("/main/Mainactivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public int initContextLayout() {
        return R.layout.traffic_pay_result_activity;
    }

    private void initView() {
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the bean reference once the activity is destroyed.
        if (mCloudPayResultBean != null) mCloudPayResultBean = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs the request and result codes; no returned result changes the page.
        ABLogUtil.LOGI(TAG, "onActivityResult   requestCode  " + requestCode + "  resultCode " + resultCode, false);
    }

}
