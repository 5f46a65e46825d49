/*
 * Hosts a WebView that loads the flow recharge page and exposes a script bridge named
 * injectedAndroid through which the page drives payment. The page reads device and token data from
 * getRechargeInfo, then calls toPayment with an order JSON. That call either posts an order string
 * to the view model's mAliPay or hands the bean to noticeWeChatPay. The LiveData observers set up
 * in initLiveData run the payment SDK and, on success, ask the view model for the order result.
 * The result observer opens the traffic pay result screen, and onActivityResult reacts when that
 * screen returns. Routed fields must be injected in onCreate before the page loads, because the
 * bridge reads them.
 */
package com.ixretro.abegal.setting.ui.activity;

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
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.CloudH5TrafficTopUpActivityBinding;
import com.ixretro.abegal.setting.helper.PaymentCapability;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.pay.OpenWxClipAppBean;
import com.ixretro.database.data.pay.RedirectMatchBean;
import com.ixretro.database.data.pay.TrafficTopUpBean;
import com.ixretro.pay.alipay.AlipayUtil;
import com.ixretro.pay.wxpay.WXPayUtil;
import com.ixretro.pay.wxpay.WeChatMiniProgramRequest;
import com.ixretro.pay.wxpay.WeChatPayRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 流量充值h5支付
 */
public class CloudH5TrafficTopUpNewActivity extends LibBindingActivity<CloudH5TrafficTopUpActivityBinding, SettingViewModel> {
    /**
     * The log tag text differs from the class name, and the dialog tags below are built on the
     * same text.
     */
    private static final String TAG = "CloudH5TrafficTopUpNativeActivity";
    /**
     * Created once in onCreate, before the observers that show and dismiss it are registered.
     */
    ABLoadingDialog mPayDialog;

    @Autowired(name = "mIccid")
    String mIccid;

    @Autowired(name = "deviceTypeToken")
    String deviceTypeToken;

    @Autowired(name = "userToken")
    String userToken;

    @Autowired(name = "iccidFlag")
    String iccidFlag;

    @Autowired(name = "deviceName")
    String deviceName;

    @Autowired(name = "DEVICETOKEN")
    String deviceToken;

    @Autowired(name = "deviceDid")
    String deviceId;

    @Autowired(name = "WEB_APPId")
    String appId;
    /**
     * Not read anywhere in this class.
     */
    boolean mRouterPayPage = false;
    /**
     * Passed to the result screen as PAY_RESULT_QUERY. Only the WeChat success callback fills it
     * with the order id, so the alipay path passes whatever value it already held, which is empty
     * on a first payment.
     */
    String mQueryParameter = "";
    /**
     * Set by toPayment on the bridge thread and read by the mWeChatResult observer. A null value
     * sends the result screen into the status 4 branch.
     */
    TrafficTopUpBean mCloudPayResultBean;
    /**
     * Filled by TC_RedirectMatch from page script and used as the Referer when a tenpay URL is
     * loaded. While it is empty, a fixed fallback is used instead.
     */
    String redirectUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because getRechargeInfo and the result navigation read these
        // fields once the page starts calling the bridge.
        ARouter.getInstance().inject(this);
        // Wipes cache, history, form data and the WebView database files before the first load, so
        // each visit starts without stored page state.
        initClear();
        initToolBar();
        mPayDialog = new ABLoadingDialog(true);
        initSetting();
        initWebChrome();
        initWebClient();
        initLiveData();
        binding.wvAbContent.loadUrl(mUrl);
        // Page script reaches the VideoStorage methods under the name injectedAndroid. Only
        // methods marked with JavascriptInterface are callable.
        binding.wvAbContent.addJavascriptInterface(new VideoStorage(), "injectedAndroid");
        ABLogUtil.LOGI("ABPackageInfoUtil", ABPackageInfoUtil.getAppVersionName(), false);
    }

    /**
     * Clears per-view state first, then deletes the database files through clearWebViewCache.
     */
    private void initClear() {
        binding.wvAbContent.clearCache(true);
        binding.wvAbContent.clearHistory();
        binding.wvAbContent.clearFormData();
        clearWebViewCache();
    }

    /**
     * Failures while deleting the databases are printed and ignored, so a missing file does not
     * stop onCreate.
     */
    private void clearWebViewCache() {
        try {
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initLiveData() {
        // Any view model error closes the loading dialog, so it does not stay open after a failed
        // request.
        viewModel.getException().observe(this, errorBean -> dismissDialog());
        // Fed by toPayment through postValue, so this body runs on the main thread even though the
        // bridge call does not. A null order string only shows a retry toast.
        viewModel.mAliPay.observe(this, s -> {
            if(s == null) {
                ABToast.showFailed(ABResourcesUtil.getString(R.string.retry));
                return;
            }
            showDialog();
            new AlipayUtil(CloudH5TrafficTopUpNewActivity.this, s, new AlipayUtil.AlipayResultCallBack() {
                @Override
                public void onSuccess(String resultInfo) {
                    dismissDialog();
                    // Alipay success asks the server for the order result. That result arrives
                    // through mWeChatResult and decides which result screen opens.
                    viewModel.payResultGrpc(viewModel.mOrderId, getSupportFragmentManager());
                }

                @Override
                public void onDealing() {
                    dismissDialog();
                    // A pending or failed Alipay payment skips the server check and opens the
                    // album pay result screen directly.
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
            }).doPay();
        });

        // Copies the signed prepay fields from the view model bean into the SDK request unchanged.
        // A null bean only shows a retry toast.
        viewModel.mWeChat.observe(this, weCharPayResultBean -> {
            if(weCharPayResultBean == null  ) {
                ABToast.showFailed(ABResourcesUtil.getString(R.string.retry));
                return;
            }
            WXPayUtil.init(getApplicationContext(), "WX_APP_ID_PLACEHOLDER");
            WeChatPayRequest request = new WeChatPayRequest();
            request.appId = weCharPayResultBean.getAppId();
            request.partnerId = weCharPayResultBean.getPartnerId();
            request.prepayId = weCharPayResultBean.getPrepayId();
            request.packageValue = weCharPayResultBean.getPackageValue();
            request.nonceStr = weCharPayResultBean.getNonceStr();
            request.timeStamp = weCharPayResultBean.getTimeStamp();
            request.sign = weCharPayResultBean.getSign();
            WXPayUtil.getInstance().doPay(request,new WXPayUtil.WXPayResultCallBack() {
                @Override
                public void onSuccess() {
                    mQueryParameter = viewModel.mOrderId;
                    dismissDialog();
                    viewModel.payResultGrpc(viewModel.mOrderId, getSupportFragmentManager());
                }

                @Override
                public void onError(int errorCode) {
                    dismissDialog();
                    // The SDK reports 0 when the app is not installed and 1 when its version is
                    // too low, and both show a toast and stay here. Any other code opens the album
                    // pay result screen.
                    switch (errorCode) {
                        case 0:
                            ABToast.showShort(R.string.login_wx_no_install_pay);
                            break;
                        case 1:
                            ABToast.showShort(R.string.login_wx_low_version);
                            break;
                        default:
                            ARouterUtils.navigation("/album/CloudPayResultActivity");
                            break;
                    }
                }

                @Override
                public void onCancel() {
                    dismissDialog();
                    ABToast.showFailed(ABResourcesUtil.getString(R.string.cloud_pay_cancel));
                }
            });
        });

        // Reached after payResultGrpc. Success with a known order refreshes devices, opens the
        // result screen with status 0 under request code 3000 and closes this screen. Any other
        // case opens it with status 4 under request code 5000 and keeps this screen, so
        // onActivityResult can step the page back.
        viewModel.mWeChatResult.observe(this, aBoolean -> {
            if (aBoolean && mCloudPayResultBean != null) {
                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                ARouter.getInstance().build("/activity/TrafficPayResultActivity")
                        .withSerializable("PAY_SERIALIZABLE", mCloudPayResultBean)
                        .withInt("PAY_RESULT_STATUS", 0)
                        .withString("PAY_RESULT_QUERY", mQueryParameter)
                        .withString("mIccid",mIccid)
                        .withString("iccidFlag",iccidFlag)
                        .withBoolean("is_old_device",true)
                        .withString("deviceName",deviceName)
                        .withString("deviceTypeToken",deviceTypeToken)
                        .withString("deviceDid",deviceId)
                        .withString("userToken",userToken)
                        .withString("DEVICETOKEN",deviceToken)
                        .navigation(this, 3000);
                finish();
            } else {
                ARouter.getInstance().build("/activity/TrafficPayResultActivity")
                        .withSerializable("PAY_SERIALIZABLE", mCloudPayResultBean)
                        .withInt("PAY_RESULT_STATUS", 4)
                        .withString("PAY_RESULT_QUERY", mQueryParameter)
                        .withString("mIccid",mIccid)
                        .withString("iccidFlag",iccidFlag)
                        .withBoolean("is_old_device",true)
                        .withString("deviceDid",deviceId)
                        .withString("deviceName",deviceName)
                        .withString("deviceTypeToken",deviceTypeToken)
                        .withString("userToken",userToken)
                        .withString("DEVICETOKEN",deviceToken)
                        .navigation(this, 5000);
            }
        });

    }

    /**
     * Configures the view before the first load, and page script needs JavaScript and DOM storage.
     */
    private void initSetting() {
        ABLogUtil.LOGI(TAG, "toPayment=", false);
        WebSettings webSettings = binding.wvAbContent.getSettings();
        // If you need to run the JS, you must enable it.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Enable DOM storage
        webSettings.setDomStorageEnabled(true);
        // Enable the Database API database to store local data
        webSettings.setDatabaseEnabled(true);

        // Turn on file access
        webSettings.setAllowFileAccess(true);

        webSettings.setSavePassword(true);

        // Magnification
        webSettings.setSupportZoom(true);

        // Set to support magnification
        webSettings.setBuiltInZoomControls(true);

        // With a wide viewport and overview mode, the page is laid out at its own viewport width
        // and then scaled down to fit the screen.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);

        binding.wvAbContent.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        // Vertical scroll bar
        binding.wvAbContent.setVerticalScrollBarEnabled(false);
        // Horizontal scroll bar
        binding.wvAbContent.setHorizontalScrollBarEnabled(false);
        // Pinch zoom stays on, but setDisplayZoomControls(false) hides the on-screen zoom buttons.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
    }

    private void initWebClient() {
        WebViewClient client = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Hands weixin scheme links to whatever app handles them. If none does,
                // startActivity throws and a toast is shown instead. Both paths return true, so
                // the WebView never tries to load that scheme itself.
                if (url.startsWith("weixin://")) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        ABToast.showLong(R.string.login_wx_no_install_pay);
                        return true;
                    }
                } else if(url.contains("wx.tenpay.com")){
                    // Example: before TC_RedirectMatch has run, redirectUrl is empty and the fixed
                    // fallback becomes the Referer; after the page sends a redirect, that value is
                    // used.
                    String referer = !TextUtils.isEmpty(redirectUrl)? redirectUrl:"http://mp.payment.example";
                    if ("4.4.3".equals(android.os.Build.VERSION.RELEASE) ||
                            "4.4.4".equals(android.os.Build.VERSION.RELEASE)) {
                        // These versions drop the Referer header, so load through a page with the referer as base URL
                        if(firstVisitWXH5PayUrl){
                            String data = "<script>window.location.href=\"" + url + "\";</script>";
                            webView.loadDataWithBaseURL(referer, data,
                                    "text/html", "utf-8", null);
                            firstVisitWXH5PayUrl = false;
                        }
                    }else {
                        // Reloads the same URL with an explicit Referer header and returns true,
                        // so the WebView drops its own header-less load.
                        Map<String, String> extraHeaders = new HashMap<>(1);
                        extraHeaders.put("Referer", referer);
                        webView.loadUrl(url, extraHeaders);
                        return true;
                    }
                }
                // Every other URL returns false and loads normally inside the WebView.
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Neither dialog action calls proceed, so a page with a certificate error never
                // loads here. One action cancels the request; the other opens mUrl outside the app
                // through ACTION_VIEW.
                new ABTipsDialog.Builder()
                        .setCancelText(R.string.confirm)
                        .setComfirmText(R.string.configure_content70)
                        .setTitle("")
                        .setContent(getString(R.string.ssl_fail))
                        .setConfirmInvoke(()->{
                            handler.cancel();
                            return null;
                        })
                        .setCancelInvoke(()->{
                            Uri url = Uri.parse(mUrl);
                            Intent intent = new Intent("android.intent.action.VIEW", url);
                            startActivity(intent);
                            return null;
                        }).build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getSupportFragmentManager(),"CloudH5TrafficTopUpNativeActivitySSLERROR");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records the page being loaded so isRechargePage can check it from the bridge
                // thread, which is why the field is volatile.
                mPageUrl = url != null ? url : "";
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        };
        binding.wvAbContent.setWebViewClient(client);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first and only leaves the screen when there is no
        // history left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.wvAbContent.canGoBack()) {
            binding.wvAbContent.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up button follows the same rule as the back key.
        if (item.getItemId() == android.R.id.home) {
            if (binding != null && binding.wvAbContent != null && binding.wvAbContent.canGoBack()) {
                binding.wvAbContent.goBack();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    private void initWebChrome() {
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setCenterTitle(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (binding == null || binding.pbAbProgress == null) {
                    return;
                }
                // Progress 100 hides the bar. Any lower value shows it again if it is hidden and
                // updates it, so each new load brings the bar back.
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
        binding.wvAbContent.setWebChromeClient(chromeClient);
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContextLayout() {
        return R.layout.cloud_h5_traffic_top_up_activity;
    }

    /**
     * Bridge methods run off the main thread, so the show is posted to the UI thread. Errors from
     * showing, for example after state is saved, are printed instead of crashing.
     */
    private void showDialog() {
        ABLogUtil.LOGI(TAG, "showDialog   ", false);
        if (mPayDialog != null) {
            runOnUiThread(() -> {
                try {
                    mPayDialog.show(getSupportFragmentManager(), "CloudH5TrafficTopUpNativeActivityloading");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    private void dismissDialog() {
        ABLogUtil.LOGI(TAG, "dismissDialog   ", false);
        // isAdded is checked on the calling thread before the dismiss is posted.
        // dismissAllowingStateLoss also works after the activity state has been saved.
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

    /**
     * Initialized when the instance is built, so it is already set when onCreate loads it.
     */
    private String mUrl = ServiceRegionConfig.getInstance().getFlowRechargeUrl();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGI(TAG, "onActivityResult   requestCode  " + requestCode + "  resultCode " + resultCode, false);
        // 5000 is the request code used for the status 4 result screen; on return the page steps
        // back one entry if it can.
        if(requestCode == 5000) {
            try {
                if (binding != null && binding.wvAbContent != null && binding.wvAbContent.canGoBack()) {
                    binding.wvAbContent.goBack();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A result screen returning resultCode 1 closes this screen as well, whatever the request
        // code.
        if (resultCode ==1 ) {
            finishAnim();
        }
    }

    /**
     * Read and cleared only in the tenpay branch for the two 4.4 releases, where it limits the
     * data page to a single load.
     */
    boolean firstVisitWXH5PayUrl = true;
    volatile String mPageUrl = "";

    /**
     * Tokens are given only to pages on the same host as the recharge URL. Host comparison ignores
     * letter case, so hosts that differ only in case match. If the recharge URL has no host,
     * matching schemes decide instead. A page with no host never matches a recharge URL that has
     * one.
     */
    private boolean isRechargePage() {
        String host = Uri.parse(mUrl).getHost();
        Uri page = Uri.parse(mPageUrl);
        return host != null ? host.equalsIgnoreCase(page.getHost()) : TextUtils.equals(Uri.parse(mUrl).getScheme(), page.getScheme());
    }

    /**
     * Every public method marked with JavascriptInterface can be called by any page loaded in this
     * view, on a thread other than the main thread.
     */
    class VideoStorage {
        @JavascriptInterface
        public String getRechargeInfo(){
            Map<String, String> map = new HashMap<>();
            // The SIM identity entries are sent only when an iccid was routed in, so a launch
            // without it leaves all three keys out.
            if (!TextUtils.isEmpty(mIccid)) {
                map.put("iccid", mIccid);
                map.put("iccid_flag", iccidFlag);
                map.put("name", deviceName);
            }
            map.put("support_alipay", String.valueOf(PaymentCapability.supportsAlipay()));
            // 支持wx跳转token 传true
            map.put("support_redirect","true");
            // Device and user tokens are added only while the current page matches the recharge
            // host.
            if (isRechargePage()) {
                map.put("deviceTypeToken",deviceTypeToken);
                map.put("userToken",userToken);
                map.put("deviceToken",deviceToken);
                map.put("did",deviceId);
            }
            map.put("support_wx_clip_app", String.valueOf(PaymentCapability.supportsWxClipApp()));
            map.put("appId",appId);

            map.put("language", getString(R.string.S0000));
            map.put("x_appid", PaymentCapability.xAppId());
            Gson gson = new Gson();
            // Tokens are left out of the log
            Map<String, String> logMap = new HashMap<>(map);
            logMap.remove("userToken");
            logMap.remove("deviceToken");
            logMap.remove("deviceTypeToken");
            ABLogUtil.LOGI(TAG, "toPayment=" + gson.toJson(logMap), false);
            return gson.toJson(map);
        }

        @JavascriptInterface
        public void TC_RedirectMatch(String json){
            try {
                // A parse failure is printed and leaves the previous redirectUrl in place.
                RedirectMatchBean redirectMatchBean =  ABGsonUtil.gsonToBean(json,RedirectMatchBean.class);
                if(redirectMatchBean != null){
                    redirectUrl = redirectMatchBean.getRedirect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void TC_OpenWxClipApp(String json){
            try {
                OpenWxClipAppBean openWxClipAppBean =  ABGsonUtil.gsonToBean(json,OpenWxClipAppBean.class);
                if(openWxClipAppBean != null){
                    WXPayUtil.init(getApplicationContext(), "WX_APP_ID_PLACEHOLDER");
                    WeChatMiniProgramRequest request = new WeChatMiniProgramRequest();
                    request.userName = openWxClipAppBean.getClipUserName();
                    request.path = openWxClipAppBean.getClipPath();
                    request.miniprogramType = openWxClipAppBean.getClipType();
                    // Success closes this screen. Error codes 0 and 1 show a toast and close it,
                    // and any other code keeps the page open. Cancel does nothing.
                    WXPayUtil.getInstance().doLGPay(request,new WXPayUtil.WXPayResultCallBack() {
                        @Override
                        public void onSuccess() {
                            finish();
                        }

                        @Override
                        public void onError(int errorCode) {
                            switch (errorCode) {
                                case 0:
                                    ABToast.showShort(R.string.login_wx_no_install);
                                    finish();
                                    break;
                                case 1:
                                    ABToast.showShort(R.string.login_wx_low_version);
                                    finish();
                                    break;
                                default:
                                    break;
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void toPayment(String result) {
            ABLogUtil.LOGI(TAG, "toPayment=" + result, false);
            try {
                // The parsed bean is kept so the result observer can pass it on. A JSON error is
                // printed and the call ends.
                mCloudPayResultBean = ABGsonUtil.gsonToBean(result, TrafficTopUpBean.class);
                if (mCloudPayResultBean != null && !TextUtils.isEmpty(mCloudPayResultBean.getPayWay())) {
                    String payWay = mCloudPayResultBean.getPayWay();
                    // payWay is compared case-sensitively; any value other than alipay or WeChat
                    // is ignored.
                    if (payWay.equals("alipay")) {
                        String orderStr = mCloudPayResultBean.getAliOrder();
                        viewModel.noticeAliPay(mCloudPayResultBean.getOrderId());
                        // postValue is used because this runs on the bridge thread, and the
                        // mAliPay observer then starts the Alipay SDK on the main thread.
                        viewModel.mAliPay.postValue(orderStr);
                    } else if (payWay.equals("WeChat")) {
                        viewModel.noticeWeChatPay(mCloudPayResultBean);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void toCloudStorage(String result) {
            try {
                // A failed device refresh is printed and does not stop the screen from closing.
                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        }

        @JavascriptInterface
        public void showLoading() {
            showDialog();
        }

        @JavascriptInterface
        public void dismissLoading() {
            dismissDialog();
        }

        @JavascriptInterface
        public void toIcloudDevice(String result) {
        }
    }

}
