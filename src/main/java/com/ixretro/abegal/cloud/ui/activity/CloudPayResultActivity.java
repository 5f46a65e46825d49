/*
 * Shows the outcome of a cloud purchase and lets the user finish, retry the payment or re-check a
 * payment still in progress. onCreate fills the bean, status and query fields through ARouter
 * injection and then renders once. Each of the view model's three payment-check LiveData streams
 * re-renders when it emits, and switches the status to success when it emits true. A single render
 * method picks one of three screens from the status and whether the bean is present, and installs
 * the button handlers for that screen.
 */
package com.ixretro.abegal.cloud.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.cloud.databinding.CloudPayResultActivityBinding;
import com.ixretro.abegal.cloud.ui.viewmodel.CloudPayViewModel;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.database.data.pay.CloudPayResultBean;

public class CloudPayResultActivity extends LibBindingActivity<CloudPayResultActivityBinding, CloudPayViewModel> {
    private static final String TAG = "CloudPayResultActivity";
    CloudPayResultBean mCloudPayResultBean;
    /**
     * Status read by initStatus: 0 is success and also needs a bean, 1, 2 and 3 are payments to be
     * checked again through WeChat, Alipay or Braintree, and any other value is a failure.
     */
    int mPayResultStatus;
    /**
     * Query string passed back to the view model when the user asks to re-check a pending payment.
     */
    String mQueryParameter;

    @Override
    public int initContextLayout() {
        return R.layout.cloud_pay_result_activity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        // Injection must come before the first initStatus call, which reads the injected status
        // and bean; otherwise that render sees status 0 and no bean and shows the failure screen.
        ARouter.getInstance().inject(this);
        initLiveData();
        initView();
        initStatus();
    }

    private void initLiveData() {
        // All three observers follow one rule: true sets status 0 so the render shows success,
        // while false re-renders the current status. For example, status 2 stays on the error
        // screen with its refresh button.
        viewModel.mAliPayResult.observe(this, success -> {
            if (success) {
                mPayResultStatus = 0;
            }
            initStatus();
        });
        viewModel.mWeChatResult.observe(this, success -> {
            if (success) {
                mPayResultStatus = 0;
            }
            initStatus();
        });
        viewModel.mBraintreePay.observe(this, success -> {
            if (success) {
                mPayResultStatus = 0;
            }
            initStatus();
        });
    }

    private void initView() {

    }

    private void initStatus() {
        ABLogUtil.LOGI(TAG, "initStatus      " + mPayResultStatus + " mCloudPayResultBean ==null   " + (mCloudPayResultBean == null), false);
        // Success needs both status 0 and a bean; status 0 with a null bean, as when no extras
        // were sent, falls through to the failure branch.
        if (mPayResultStatus == 0 && mCloudPayResultBean != null) {
            setCenterTitle(ABResourcesUtil.getString(R.string.cloud_pay_success));
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            binding.gProductInfo.setVisibility(View.VISIBLE);
            binding.tvPayResultProductErrorTips.setVisibility(View.GONE);
            binding.ivPayResultIcon.setImageResource(R.drawable.ic_pay_succeed);
            binding.ivPayResultStatus.setText(R.string.cloud_pay_success);
            binding.tvPayResultProductDetail.setText(mCloudPayResultBean.getProductName());
            binding.tvPayResultProductPrice.setText(mCloudPayResultBean.getPrice());
            // A pay-way string that matches no case leaves the payment-type text as the layout set
            // it.
            switch (mCloudPayResultBean.getPayWay()) {
                case "wxpay":
                    binding.tvPayResultProductType.setText(R.string.cloud_wechat_payment);
                    break;
                case "alipay":
                    binding.tvPayResultProductType.setText(R.string.cloud_ali_payment);
                    break;
                case "credit":
                    binding.tvPayResultProductType.setText(R.string.cloud_ali_credit_card);
                    break;

                case "paypal":
                    binding.tvPayResultProductType.setText(R.string.cloud_ali_paypal);
                    break;
                default:
                    break;

            }
            binding.btnPaySuccessfull.getButton().setText(R.string.configure_done);
            binding.btnPayFailed.setText(R.string.cloud_pay_view_cloud);
            // Both buttons on the success screen return result code 1 to the caller and close with
            // the finish animation.
            binding.btnPaySuccessfull.setOnClickListener(v -> {
                setResult(1);
                finishAnim();
            });
            binding.btnPayFailed.setOnClickListener(v -> {
                setResult(1);
                finishAnim();
            });
            return;
        } else if (mPayResultStatus == 1 || mPayResultStatus == 2 || mPayResultStatus == 3) {
            setCenterTitle(ABResourcesUtil.getString(R.string.cloud_pay_error));
            mToolbar.setNavigationIcon(null);
            binding.ivPayResultIcon.setImageResource(R.drawable.ic_pay_abnormal);
            binding.ivPayResultStatus.setText(R.string.cloud_pay_error);
            binding.gProductInfo.setVisibility(View.GONE);
            binding.btnPayFailed.setVisibility(View.GONE);
            binding.tvPayResultProductErrorTips.setVisibility(View.VISIBLE);
            binding.gProductInfo.requestLayout();
            binding.btnPaySuccessfull.getButton().setText(R.string.cloud_pay_refresh);
            // Refresh re-queries with the same query string through the channel that matches the
            // status; for example, status 1 calls weChatPayResult. The answer arrives on that
            // channel's LiveData and re-renders through initLiveData.
            binding.btnPaySuccessfull.setOnClickListener(v -> {
                if (mPayResultStatus == 1) {
                    viewModel.weChatPayResult(mQueryParameter, getSupportFragmentManager());
                } else if (mPayResultStatus == 2) {
                    viewModel.aliPayResult(mQueryParameter, getSupportFragmentManager());
                } else if (mPayResultStatus == 3) {
                    viewModel.braintreeCheck(mQueryParameter, getSupportFragmentManager());
                }
            });
            mToolBarRight.setBackgroundResource(R.drawable.ic_close_black);
            mToolBarRight.setOnClickListener(v -> finishAnim());
        } else {
            setCenterTitle(ABResourcesUtil.getString(R.string.cloud_pay_fail));
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            binding.ivPayResultIcon.setImageResource(R.drawable.ic_pay_failed);
            binding.ivPayResultStatus.setText(R.string.cloud_pay_fail);
            binding.gProductInfo.setVisibility(View.GONE);
            binding.tvPayResultProductErrorTips.setVisibility(View.GONE);
            binding.btnPaySuccessfull.getButton().setText(R.string.cloud_pay_repay);
            binding.btnPayFailed.setText(R.string.cloud_pay_return_index);
            // Repay returns result code 3000, which differs from the 1 sent on success, so the
            // caller can tell the two apart.
            binding.btnPaySuccessfull.setOnClickListener(v -> {
                setResult(3000);
                finish();
            });
            binding.btnPayFailed.setOnClickListener(v -> {
                // The main screen opens in a new, cleared task only when getActivitySpare(5)
                // returns null; otherwise this tap does nothing here.
                if (ABActivityUtil.getInstance().getActivitySpare(5) == null) {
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
    protected void onDestroy() {
        super.onDestroy();
        if (mCloudPayResultBean != null) mCloudPayResultBean = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGI(TAG, "onActivityResult   requestCode  " + requestCode + "  resultCode " + resultCode, false);

    }
}
