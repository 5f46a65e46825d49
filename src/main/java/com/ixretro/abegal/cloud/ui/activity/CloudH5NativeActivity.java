/*
 * Hosts a web purchase page for cloud storage in a WebView and connects it to native Alipay and
 * WeChat Pay flows. The page calls the object injected as "injectedAndroid": getIcloudInfo returns
 * device and account data as JSON, and toPayment parses an order, keeps it in mCloudPayResultBean
 * and passes its order id to CloudPayViewModel for the chosen channel. Order data that the view
 * model publishes on mAliPay or mWeChat starts the payment SDK. The SDK's success callback asks
 * the view model to confirm the payment, and the confirmation LiveData opens
 * CloudPayResultActivity with the stored bean, a status code and mQueryParameter. Back navigation
 * walks the WebView history, except while a buy page is loaded.
 */
package com.ixretro.abegal.cloud.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.cloud.databinding.CloudH5NativeActivityBinding;
import com.ixretro.abegal.cloud.ui.viewmodel.CloudPayViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.pay.CloudPayResultBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABTokenWrapper;
import com.ixretro.pay.alipay.AlipayUtil;
import com.ixretro.pay.wxpay.WXPayUtil;
import com.ixretro.pay.wxpay.WeChatPayRequest;

import java.util.HashMap;
import java.util.Map;

public class CloudH5NativeActivity extends LibBindingActivity<CloudH5NativeActivityBinding, CloudPayViewModel> {
    private static final String TAG = "CloudH5NativeActivity";


    /**
     * Set on each in-WebView navigation by shouldOverrideUrlLoading; while true, the back key and
     * toolbar home are consumed without leaving the current page.
     */
    boolean mRouterPayPage = false;

    /**
     * Filled from route extras by ARouter.inject in onCreate and sent to the page by
     * getIcloudInfo; productId is only sent when non-empty.
     */
    @Autowired(name = "PAY_PRODUCT_ID")
    String mProductId;
    @Autowired(name = "PAY_AUID")
    String mAuid;
    @Autowired(name = "IS_NEW_DEVICE")
    String isNewDevice;
    /**
     * Passed to the result page as PAY_RESULT_QUERY: the Alipay success callback stores its result
     * string here and the WeChat success callback stores viewModel.mOrderId.
     */
    String mQueryParameter = "";

    /**
     * Built once per activity instance, so the timestamp makes each instance's request URL
     * different and a cached response stored under an earlier URL does not match. It is also the
     * origin reference for isContentOrigin and the URL opened from the SSL error dialog.
     */
    private String mUrl = "https://www.vendor.example/icloud/index.html?timestamp=" + System.currentTimeMillis();
    /**
     * Written on the UI thread by the WebViewClient and read by getIcloudInfo on the WebView's
     * bridge thread, hence volatile.
     */
    private volatile String mPageUrl;
    /**
     * Written by toPayment and read by the result observers; the Alipay and WeChat observers take
     * the success route only when it is non-null.
     */
    CloudPayResultBean mCloudPayResultBean;
    ABLoadingDialog mPayDialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything reads mProductId, mAuid or isNewDevice, because injection is
        // what copies the route extras into them.
        ARouter.getInstance().inject(this);
        initToolBar();
        // Created before initLiveData so the payment observers and the JS bridge can show it.
        mPayDialog = new ABLoadingDialog(false);
        initSetting();
        initWebChrome();
        initWebClient();
        initLiveData();
        binding.wvAbContent.loadUrl(mUrl);
        // 与H5页面进行交互
        binding.wvAbContent.addJavascriptInterface(new VideoStorage(), "injectedAndroid");
        ABLogUtil.LOGI("ABPackageInfoUtil", ABPackageInfoUtil.getAppVersionName(), false);
    }

    private void initLiveData() {
        // An empty order string means the order could not be created, so the user gets a retry
        // toast and no SDK call is made.
        viewModel.mAliPay.observe(this, orderInfo -> {
            if (TextUtils.isEmpty(orderInfo)) {
                ABToast.showFailed(ABResourcesUtil.getString(R.string.retry));
                return;
            }
            showDialog();
            AlipayUtil alipayUtil = new AlipayUtil(CloudH5NativeActivity.this, orderInfo, new AlipayUtil.AlipayResultCallBack() {
                @Override
                public void onSuccess(String s) {
                    // The SDK's result string is kept for the result page and also sent to the
                    // view model to confirm the payment, whose answer arrives on mAliPayResult.
                    mQueryParameter = s;
                    dismissDialog();
                    viewModel.aliPayResult(s, getSupportFragmentManager());
                }

                @Override
                public void onDealing() {
                    dismissDialog();
                    // Both the pending and the error outcome open the result page without extras,
                    // unlike the confirmed paths below.
                    ARouterUtils.navigation("/album/CloudPayResultActivity");
                }

                @Override
                public void onError(int errorCode) {
                    dismissDialog();
                    ARouterUtils.navigation("/album/CloudPayResultActivity");
                }

                @Override
                public void onCancel() {
                    dismissDialog();
                    ABToast.showFailed(ABResourcesUtil.getString(R.string.cloud_pay_cancel));

                }
            });
            alipayUtil.doPay();
        });


        viewModel.mWeChat.observe(this, weCharPayResultBean -> {
            if (weCharPayResultBean == null) {
                ABToast.showFailed(ABResourcesUtil.getString(R.string.retry));
                return;
            }
            showDialog();
            WXPayUtil.init(getApplicationContext(), "WECHAT_APP_ID_PLACEHOLDER");
            // Copies each signing field of the server's response into the SDK request unchanged,
            // because the SDK call uses these values as given.
            WeChatPayRequest weChatPayRequest = new WeChatPayRequest();
            weChatPayRequest.appId = weCharPayResultBean.getAppId();
            weChatPayRequest.partnerId = weCharPayResultBean.getPartnerId();
            weChatPayRequest.prepayId = weCharPayResultBean.getPrepayId();
            weChatPayRequest.packageValue = weCharPayResultBean.getPackageValue();
            weChatPayRequest.nonceStr = weCharPayResultBean.getNonceStr();
            weChatPayRequest.timeStamp = weCharPayResultBean.getTimeStamp();
            weChatPayRequest.sign = weCharPayResultBean.getSign();
            WXPayUtil.getInstance().doPay(weChatPayRequest, new WXPayUtil.WXPayResultCallBack() {
                @Override
                public void onSuccess() {
                    // WeChat's callback carries no result string, so the order id is stored as the
                    // query and used to confirm the payment through mWeChatResult.
                    mQueryParameter = viewModel.mOrderId;
                    dismissDialog();
                    viewModel.weChatPayResult(viewModel.mOrderId, getSupportFragmentManager());
                }

                @Override
                public void onError(int errorCode) {
                    dismissDialog();
                    // Codes 0 and 1 only get a toast, with no result page; every other code opens
                    // the result page without extras.
                    switch (errorCode) {
                        case 0:
                            ABToast.showShort(R.string.login_wx_no_install_pay);
                            break;
                        case 1:
                            ABToast.showShort(R.string.login_wx_low_version);
                            break;
                        default:
                            ARouterUtils.navigation("/album/CloudPayResultActivity");
                    }
                }

                @Override
                public void onCancel() {
                    dismissDialog();
                    ABToast.showFailed(ABResourcesUtil.getString(R.string.cloud_pay_cancel));
                }
            });
        });

        viewModel.mAliPayResult.observe(this, aBoolean -> {
            // Success needs both a true result and a stored order bean; for example, a confirmed
            // payment with mCloudPayResultBean still null takes the else branch with status 2.
            if (aBoolean && mCloudPayResultBean != null) {
                try {
                    // Asks the registered device service to refresh; any exception from the lookup
                    // or call is only printed, so routing to the result page still happens.
                    ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Request code 3000 is not handled in onActivityResult, and this activity finishes
                // right after starting the result page.
                ARouter.getInstance().build("/album/CloudPayResultActivity")
                        .withSerializable("PAY_SERIALIZABLE", mCloudPayResultBean)
                        .withInt("PAY_RESULT_STATUS", 0)
                        .withString("PAY_RESULT_QUERY", mQueryParameter)
                        .navigation(this, 3000);
                finish();
            } else {
                // Request code 5000 keeps this activity alive so that onActivityResult can step
                // the WebView back one page when the result page returns.
                ARouter.getInstance().build("/album/CloudPayResultActivity")
                        .withSerializable("PAY_SERIALIZABLE", mCloudPayResultBean)
                        .withInt("PAY_RESULT_STATUS", 2)
                        .withString("PAY_RESULT_QUERY", mQueryParameter)
                        .navigation(this, 5000);
            }
        });


        // Mirrors the Alipay result routing, but the failure route sends status 1.
        viewModel.mWeChatResult.observe(this, aBoolean -> {
            if (aBoolean && mCloudPayResultBean != null) {
                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                ARouter.getInstance().build("/album/CloudPayResultActivity")
                        .withSerializable("PAY_SERIALIZABLE", mCloudPayResultBean)
                        .withInt("PAY_RESULT_STATUS", 0)
                        .withString("PAY_RESULT_QUERY", mQueryParameter)
                        .navigation(this, 3000);
                finish();
            } else {
                ARouter.getInstance().build("/album/CloudPayResultActivity")
                        .withSerializable("PAY_SERIALIZABLE", mCloudPayResultBean)
                        .withInt("PAY_RESULT_STATUS", 1)
                        .withString("PAY_RESULT_QUERY", mQueryParameter)
                        .navigation(this, 5000);
            }
        });

        // Unlike the other two result observers, this one does not require mCloudPayResultBean,
        // passes viewModel.mOrderId as the query, does not finish on success, and sends status 3
        // on failure.
        viewModel.mBraintreePay.observe(this, aBoolean -> {
            if (aBoolean) {
                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                ARouter.getInstance().build("/album/CloudPayResultActivity")
                        .withSerializable("PAY_SERIALIZABLE", mCloudPayResultBean)
                        .withInt("PAY_RESULT_STATUS", 0)
                        .withString("PAY_RESULT_QUERY", viewModel.mOrderId)
                        .navigation(this, 3000);
            } else {
                ARouter.getInstance().build("/album/CloudPayResultActivity")
                        .withSerializable("PAY_SERIALIZABLE", mCloudPayResultBean)
                        .withInt("PAY_RESULT_STATUS", 3)
                        .withString("PAY_RESULT_QUERY", viewModel.mOrderId)
                        .navigation(this, 5000);
            }
        });

        // Any error reported by the view model closes the loading dialog, so it does not stay on
        // screen after a failed order request.
        viewModel.getException().observe(this, o -> {
            dismissDialog();
        });
    }


    private void initSetting() {
        WebSettings settings = binding.wvAbContent.getSettings();
        // Required for the page's scripts and for the injectedAndroid bridge calls.
        settings.setJavaScriptEnabled(true);

        //支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置WebView缓存策略,LOAD_DEFAULT
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //启用html5本地缓存ＬｏｃａｌＳｔｏｒａｇｅ
        settings.setDomStorageEnabled(true);
        // Together with DOM storage, this lets page scripts keep client-side data between loads.
        settings.setDatabaseEnabled(true);
        //允许文件访问
        settings.setAllowFileAccess(true);

        settings.setSavePassword(true);
        // 是否支持手势缩放
        settings.setSupportZoom(true);
        // 是否激活缩放操作，仅用于管理settings.setSupportZoom(true)时
        settings.setBuiltInZoomControls(true);

        // Narrow columns, wide viewport and overview mode together fit the page width to the
        // screen.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 设置此属性，可任意比例缩放
        settings.setUseWideViewPort(true);
        // 自适应屏幕
        settings.setLoadWithOverviewMode(true);
        binding.wvAbContent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.wvAbContent.setVerticalScrollBarEnabled(false);
        binding.wvAbContent.setHorizontalScrollBarEnabled(false);
        settings.setBuiltInZoomControls(true);
        // 隐藏缩放按钮
        settings.setDisplayZoomControls(false);
    }


    private void initWebClient() {
        WebViewClient mWebViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Any path containing "buy.html", including "test_buy.html", marks the page as a
                // purchase page; for example, "/icloud/buy.html" sets true and
                // "/icloud/index.html" sets false.
                if (request.getUrl().getPath() != null && (request.getUrl().getPath().contains("test_buy.html") ||
                        request.getUrl().getPath().contains("buy.html"))) {
                    mRouterPayPage = true;
                } else {
                    mRouterPayPage = false;
                }

                // Calling the default keeps the load inside this WebView, so the bridge stays
                // available on the next page.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // The button labelled with R.string.cancel is wired as confirm and cancels the
                // load. The one labelled with R.string.confirm sends mUrl to an ACTION_VIEW intent
                // so another app opens it. The handler's proceed is never called.
                new ABTipsDialog.Builder()
                        .setCancelText(R.string.confirm)
                        .setComfirmText(R.string.cancel)
                        .setTitle("")
                        .setContent(getString(R.string.ssl_fail))
                        .setConfirmInvoke(() -> {
                            sslErrorHandler.cancel();
                            return null;
                        })
                        .setCancelInvoke(() -> {
                            Uri uri = Uri.parse(mUrl);

                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                            startActivity(intent);
                            return null;
                        })
                        .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                        .show(getSupportFragmentManager(), "CloudH5NativeActivitySSLERROR");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Updated at both start and finish so that getIcloudInfo checks the origin of the
                // page currently loading, not the previous one.
                mPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mPageUrl = url;
                super.onPageFinished(view, url);
            }
        };
        binding.wvAbContent.setWebViewClient(mWebViewClient);
    }

    private boolean isContentOrigin(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri content = Uri.parse(mUrl);
        return content.getScheme() != null && content.getScheme().equalsIgnoreCase(page.getScheme())
                && content.getHost() != null && content.getHost().equalsIgnoreCase(page.getHost())
                && content.getPort() == page.getPort();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemID = item.getItemId();
        if (itemID == android.R.id.home) {
            // History exists but the page is a buy page: return true without going back, so home
            // neither finishes the activity nor leaves the page.
            if (binding != null && binding.wvAbContent != null && binding.wvAbContent.canGoBack()) {
                if (!mRouterPayPage) {
                    binding.wvAbContent.goBack();
                }
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same rule as the toolbar home button: the back key is consumed while history exists, and
        // it only leaves the activity once the WebView has no history.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.wvAbContent.canGoBack()) {
            if (!mRouterPayPage) {
                binding.wvAbContent.goBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initWebChrome() {
        WebChromeClient mWebChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Shows each page's document title in the toolbar.
                setCenterTitle(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (binding == null || binding.pbAbProgress == null) {
                    return;
                }
                // At 100 the bar is hidden. Any lower value shows it again and sets it, for
                // example 40 after a previous load left it hidden.
                if (newProgress == 100) {
                    binding.pbAbProgress.setVisibility(View.GONE);
                } else {
                    if (binding.pbAbProgress.getVisibility() == View.GONE) {
                        binding.pbAbProgress.setVisibility(View.VISIBLE);
                    }
                    binding.pbAbProgress.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        };
        binding.wvAbContent.setWebChromeClient(mWebChromeClient);
    }


    @Override
    public int initVariableId() {
        // Returning 0 means no data-binding variable is set by the base class.
        return 0;
    }

    @Override
    public int initContextLayout() {
        return R.layout.cloud_h5_native_activity;
    }

    /**
     * Bridge methods arrive on the WebView's background thread, so showing the dialog is posted to
     * the UI thread. Exceptions, for example from showing after state is saved, are only printed.
     */
    private void showDialog() {
        ABLogUtil.LOGI(TAG, "showDialog   ", false);
        if (mPayDialog != null) {
            runOnUiThread(() -> {
                try {
                    mPayDialog.show(getSupportFragmentManager(), "CloudH5NativeActivityloading");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    private void dismissDialog() {
        ABLogUtil.LOGI(TAG, "dismissDialog   ", false);
        // isAdded is checked on the calling thread before posting, so a dialog that is not yet
        // attached is left alone.
        if (mPayDialog != null && mPayDialog.isAdded()) {
            runOnUiThread(() -> {
                try {
                    mPayDialog.dismissAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGI(TAG, "onActivityResult   requestCode  " + requestCode + "  resultCode " + resultCode, false);
        // 5000 is the request code of each failed payment route; returning from that result page
        // moves the WebView back one page.
        if (requestCode == 5000) {
            try {
                if (binding != null && binding.wvAbContent != null && binding.wvAbContent.canGoBack()) {
                    binding.wvAbContent.goBack();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A result code of 1 from any started activity closes this screen as well.
        if (resultCode == 1) {
            finishAnim();
        }
    }

    private void braintreePay(String payWay, String token, String orderId) {
    }


    class VideoStorage {
        @JavascriptInterface
        public String getIcloudInfo() {
            Map<String, String> map = new HashMap<>();
            // A page from any other scheme, host or port, or before any page has started, gets
            // "{}" and no tokens.
            if (!isContentOrigin(mPageUrl)) {
                return new Gson().toJson(map);
            }
            if (!TextUtils.isEmpty(mProductId)) {
                map.put("productId", mProductId);
            }
            map.put("deviceToken", mAuid);
            map.put("isNewDevice", isNewDevice);
            // The user token and the device name looked up by mAuid go to the page together, so
            // the page can act for this device and account.
            map.put("userToken", ABTokenWrapper.getInstance().ABTOKEN());
            map.put("deviceName", ABDeviceWrapper.getInstance().obtainDeviceNameByTokenNoSub(mAuid));
            ABUtil.getCountryZipCode();
            map.put("language", getString(R.string.S0000));
            map.put("siteUrl", ServiceRegionConfig.getInstance().getHttpPortUrl());
            // strip "-", "debug" and "release" from the version name
            map.put("appVersion", ABPackageInfoUtil.getAppVersionName()
                    .replace("-","").replace("debug","")
                    .replace("release",""));
            // Gson serializes the HashMap as a flat JSON object of string fields.
            return new Gson().toJson(map);
        }

        @JavascriptInterface
        public void toPayment(String text) {
            ABLogUtil.LOGI(TAG, "toPayment=" + text, false);
            try {
                mCloudPayResultBean = ABGsonUtil.gsonToBean(text, CloudPayResultBean.class);
                // The bean stays stored even when it is rejected here; a missing or empty order id
                // simply starts no payment.
                if (mCloudPayResultBean == null || TextUtils.isEmpty(mCloudPayResultBean.getOrderId())) {
                    return;
                }
                //mCloudPayResultBean.getPayWay() 支付渠道 wxpay alipay paypal credit
                if (mCloudPayResultBean.getPayWay().equals("wxpay")) {
                    viewModel.weChatPay(mCloudPayResultBean.getOrderId(), getSupportFragmentManager());
                } else if (mCloudPayResultBean.getPayWay().equals("alipay")) {
                    viewModel.aliPay(mCloudPayResultBean.getOrderId(), getSupportFragmentManager());
                } else if (mCloudPayResultBean.getPayWay().equals("paypal")) {
                    // The paypal and credit channels share one call with the same token and order
                    // id.
                    braintreePay(mCloudPayResultBean.getPayWay(),
                            mCloudPayResultBean.getToken(),
                            mCloudPayResultBean.getOrderId());
                } else if (mCloudPayResultBean.getPayWay().equals("credit")) {
                    braintreePay(mCloudPayResultBean.getPayWay(),
                            mCloudPayResultBean.getToken(),
                            mCloudPayResultBean.getOrderId());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void toIcloudDevice(String text) {

        }

        @JavascriptInterface
        public void toCloudStorage(String text) {
            try {
                // The refresh is attempted before closing; if it fails, the exception is printed
                // and the screen still finishes.
                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
            }catch (Exception e){
                e.printStackTrace();
            }
            finish();
        }



        /**
         * Let the page show and hide the native loading dialog, which is shared with the payment
         * flows.
         */
        @JavascriptInterface
        public void showLoading() {
            showDialog();
        }
        @JavascriptInterface
        public void dismissLoading() {
            dismissDialog();
        }
    }


}
