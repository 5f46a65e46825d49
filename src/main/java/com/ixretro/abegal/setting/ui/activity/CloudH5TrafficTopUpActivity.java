/*
 * Hosts the web-based data top-up page in a WebView and connects it to native Alipay and WeChat
 * payment. onCreate clears the web caches, configures the WebView, registers the view-model
 * observers, loads the recharge URL and exposes VideoStorage to page script as injectedAndroid.
 * The page reads device and user details through getRechargeInfo and starts a payment through
 * toPayment. toPayment stores the parsed order in mCloudPayResultBean and hands its id to the view
 * model, whose mAliPay or mWeChat values then drive the SDK observers. After an SDK reports
 * success, the result observers open the result screen with request code 3000; otherwise they use
 * 5000, and onActivityResult then steps the WebView back. The web client counts login-page loads
 * and closes the activity when the user reaches the login page again.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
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
import android.widget.TextView;
import android.widget.Toast;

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
import com.ixretro.database.data.pay.TrafficTopUpBean;
import com.ixretro.pay.alipay.AlipayUtil;
import com.ixretro.pay.wxpay.WXPayUtil;
import com.ixretro.pay.wxpay.WeChatMiniProgramRequest;
import com.ixretro.pay.wxpay.WeChatPayRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * H5 流量充值页面
 */
public class CloudH5TrafficTopUpActivity extends LibBindingActivity<CloudH5TrafficTopUpActivityBinding,SettingViewModel> {
    /**
     * Filled from intent extras by the ARouter injector in onCreate. These values are passed to
     * page script by getRechargeInfo and forwarded to the result screen; an empty or null mIccid
     * keeps the iccid, iccid_flag and name keys out of the recharge info.
     */
    String mIccid;
    String deviceTypeToken;
    String userToken;
    String iccidFlag;
    String deviceName;
    String topUpType;
    String deviceToken;
    /**
     * Holds the order parsed from the page's toPayment JSON. Both result observers take their
     * success branch only when this is non-null, so without it even a true result opens the
     * failure screen.
     */
    TrafficTopUpBean mCloudPayResultBean;
    boolean mRouterPayPage = false;
    /**
     * Set to the view model's order id only when an SDK reports success, so a result screen opened
     * without a success receives the empty string.
     */
    String mQueryParameter = "";
    /**
     * Shared loading dialog used by the Alipay flow and by the page's showLoading and
     * dismissLoading calls; it is created in onCreate before any observer or script can reach it.
     */
    ABLoadingDialog mPayDialog;
    /**
     * Region-specific recharge page, loaded in onCreate and also opened in an external browser
     * from the SSL error dialog.
     */
    private String mUrl = ServiceRegionConfig.getInstance().getJavaFlowRechargeUrl();
    private static final String TAG = "CloudH5TrafficTopUpNativeActivity";
    /**
     * Makes the 4.4.3/4.4.4 referer workaround run once, so the pay request produced by its
     * redirect page does not start the workaround again.
     */
    private boolean firstVisitWXH5PayUrl = true;
    /**
     * Net count of login-page loads, minus one for each WeChat pay page request. Example: the
     * first login load sees 0 and leaves 1; opening the pay page drops it to 0, so one more return
     * to login does not close the page; a further login load then sees 1 and finishes the
     * activity.
     */
    private int loginCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because getRechargeInfo and the result observers read the
        // fields it fills.
        ARouter.getInstance().inject(this);
        // Clearing runs before loadUrl so the page starts without cached files, history or form
        // data from earlier sessions.
        initClear();
        initToolBar();
        mPayDialog = new ABLoadingDialog(false);
        initSetting();
        initWebChrome();
        initWebClient();
        // Observers are attached before the page loads, so they are already listening by the time
        // the page can call toPayment.
        initLiveData();
        binding.wvAbContent.loadUrl(mUrl);
        // Page script reaches the VideoStorage methods under the global name injectedAndroid;
        // those calls arrive on the WebView's bridge thread, not the main thread.
        binding.wvAbContent.addJavascriptInterface(new VideoStorage(),"injectedAndroid");
        ABLogUtil.LOGI("ABPackageInfoUtil",ABPackageInfoUtil.getAppVersionName(),false);
    }

    private void initClear(){
        // Passing true removes disk-cached files as well as memory-cached ones.
        binding.wvAbContent.clearCache(true);
        //删除历史记录
        binding.wvAbContent.clearHistory();
        //删除表单自动填充数据
        binding.wvAbContent.clearFormData();
        // 清除WebView 本地缓存
        clearWebViewCache();
    }

    /**
     * 清除WebView 本地缓存
     */
    private  void clearWebViewCache(){
        // Deletes the WebView database files by name; deleteDatabase returns false when a file is
        // absent, and any other failure is only logged so loading continues.
        try {
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void initLiveData() {
        // Any view-model error hides the spinner, so a failed request does not leave it on screen.
        viewModel.getException().observe(this, throwable -> dismissDialog());
        viewModel.mAliPay.observe(this, s -> {
            // A null pay string means no usable order came back; the user is asked to retry and
            // the SDK is not called.
            if (s == null) {
                ABToast.showFailed(ABResourcesUtil.getString(R.string.retry));
                return;
            }
            // The spinner appears before doPay, and each of the four callbacks dismisses it.
            showDialog();
            new AlipayUtil(this, s, new AlipayUtil.AlipayResultCallBack() {
                @Override
                public void onSuccess(String resultInfo) {
                    // The order id becomes the query value for the result screen; the view model
                    // is then asked for the order outcome, which the mAliPayResult observer below
                    // turns into a result screen.
                    mQueryParameter = viewModel.mOrderId;
                    dismissDialog();
                    viewModel.aliPayResult(viewModel.mOrderId, getSupportFragmentManager());

                }

                @Override
                public void onDealing() {
                    dismissDialog();
                    // A pending payment skips the outcome check and goes straight to the generic
                    // pay result page.
                    ARouterUtils.navigation("/album/CloudPayResultActivity");
                }

                @Override
                public void onError(int error) {
                    // Codes 1 to 3 get specific messages and any other code gets a generic one;
                    // every error still ends on the generic pay result page.
                    switch (error) {
                        case 1:
                            Toast.makeText(getApplication(), "支付失败:支付结果解析错误", Toast.LENGTH_SHORT).show();
                            break;
                        case 2:
                            Toast.makeText(getApplication(), "支付错误:支付码支付失败", Toast.LENGTH_SHORT).show();
                            break;
                        case 3:
                            Toast.makeText(getApplication(), "支付失败:网络连接错误", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Toast.makeText(getApplication(), "支付错误", Toast.LENGTH_SHORT).show();
                    }
                    dismissDialog();
                    ARouterUtils.navigation("/album/CloudPayResultActivity");
                }

                @Override
                public void onCancel() {
                    // Cancelling only shows a message, and the page stays open for another
                    // attempt.
                    dismissDialog();
                    ABToast.showFailed(ABResourcesUtil.getString(R.string.cloud_pay_cancel));
                }
            }).doPay();
        });
        viewModel.mWeChat.observe(this, wxPayBean -> {
            if (wxPayBean == null) {
                ABToast.showFailed(ABResourcesUtil.getString(R.string.retry));
                return;
            }
            WXPayUtil.init(getApplicationContext(), "YOUR_WX_APP_ID");
            // Copies the seven fields of the view model's bean into the SDK request one to one,
            // without checking them.
            WeChatPayRequest payRequest = new WeChatPayRequest();
            payRequest.appId = wxPayBean.getAppId();
            payRequest.partnerId = wxPayBean.getPartnerId();
            payRequest.prepayId = wxPayBean.getPrepayId();
            payRequest.packageValue = wxPayBean.getPackageValue();
            payRequest.nonceStr = wxPayBean.getNonceStr();
            payRequest.timeStamp = wxPayBean.getTimeStamp();
            payRequest.sign = wxPayBean.getSign();
            WXPayUtil.getInstance().doPay(payRequest, new WXPayUtil.WXPayResultCallBack() {
                @Override
                public void onSuccess() {
                    mQueryParameter = viewModel.mOrderId;
                    // No spinner is shown on the WeChat path here, but dismissDialog acts only
                    // when the dialog is added, so these calls do nothing unless the page's
                    // showLoading put it up.
                    dismissDialog();
                    viewModel.weChatPayResult(viewModel.mOrderId, getSupportFragmentManager());
                }

                @Override
                public void onError(int error) {
                    dismissDialog();
                    // Code 1 means an outdated WeChat client and code 0 means it is not installed;
                    // both only show a message, while other codes open the generic pay result
                    // page.
                    switch (error) {
                        case 1:
                            ABToast.showShort(R.string.login_wx_low_version);
                            break;
                        case 0:
                            ABToast.showShort(R.string.login_wx_no_install_pay);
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
        viewModel.mAliPayResult.observe(this, result -> {
            // Success needs both a true result and a stored order. Success sends status 0 with
            // request 3000; otherwise status 2 goes with request 5000 and this activity stays
            // open, so onActivityResult can step the WebView back.
            if (result && mCloudPayResultBean != null) {
                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                ARouter.getInstance()
                        .build("/activity/TrafficPayResultActivity")
                        .withSerializable("PAY_SERIALIZABLE", mCloudPayResultBean)
                        .withInt("PAY_RESULT_STATUS", 0)
                        .withString("PAY_RESULT_QUERY", mQueryParameter)
                        .withBoolean("is_old_device",false)
                        .withString("mIccid",mIccid)
                        .withString("iccidFlag",iccidFlag)
                        .withString("deviceName",deviceName)
                        .withString("deviceTypeToken",deviceTypeToken)
                        .withString("userToken",userToken)
                        .withString("DEVICETOKEN",deviceToken)
                        .navigation(this,3000);
                // Finishing right after navigation means this activity is gone before the success
                // screen returns.
                finish();
            } else {
                ARouter.getInstance()
                        .build("/activity/TrafficPayResultActivity")
                        .withSerializable("PAY_SERIALIZABLE", mCloudPayResultBean)
                        .withInt("PAY_RESULT_STATUS", 2)
                        .withString("PAY_RESULT_QUERY", mQueryParameter)
                        .withBoolean("is_old_device",false)
                        .withString("mIccid",mIccid)
                        .withString("iccidFlag",iccidFlag)
                        .withString("deviceName",deviceName)
                        .withString("deviceTypeToken",deviceTypeToken)
                        .withString("userToken",userToken)
                        .withString("DEVICETOKEN",deviceToken)
                        .navigation(this,5000);
            }
        });
        viewModel.mWeChatResult.observe(this, result -> {
            // Matches the Alipay branch, except that a WeChat failure sends status 1 instead of 2.
            if (result && mCloudPayResultBean != null ) {
                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                ARouter.getInstance()
                        .build("/activity/TrafficPayResultActivity")
                        .withSerializable("PAY_SERIALIZABLE", mCloudPayResultBean)
                        .withInt("PAY_RESULT_STATUS", 0)
                        .withString("PAY_RESULT_QUERY", mQueryParameter)
                        .withBoolean("is_old_device",false)
                        .withString("mIccid",mIccid)
                        .withString("iccidFlag",iccidFlag)
                        .withString("deviceName",deviceName)
                        .withString("deviceTypeToken",deviceTypeToken)
                        .withString("userToken",userToken)
                        .withString("DEVICETOKEN",deviceToken)
                        .navigation(this,3000);
                finish();
            } else {
                ARouter.getInstance()
                        .build("/activity/TrafficPayResultActivity")
                        .withSerializable("PAY_SERIALIZABLE", mCloudPayResultBean)
                        .withInt("PAY_RESULT_STATUS", 1)
                        .withString("PAY_RESULT_QUERY", mQueryParameter)
                        .withBoolean("is_old_device",false)
                        .withString("mIccid",mIccid)
                        .withString("iccidFlag",iccidFlag)
                        .withString("deviceName",deviceName)
                        .withString("deviceTypeToken",deviceTypeToken)
                        .withString("userToken",userToken)
                        .withString("DEVICETOKEN",deviceToken)
                        .navigation(this,5000);
            }
        });
    }


    private void initSetting() {
        WebSettings settings = binding.wvAbContent.getSettings();
        //支持javascript
        settings.setJavaScriptEnabled(true);
        // JavaScript must be on for both the injectedAndroid bridge and the page itself; script
        // may also open windows without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置默认使用缓存
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // DOM storage and the database API are enabled so the page can keep data on the client.
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        //设置是否允许WebView使用File协议
        settings.setAllowFileAccess(true);

        settings.setSavePassword(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        //支持内容重新布局
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置webview推荐使用的窗口。使用html的<meta>标签
        settings.setUseWideViewPort(true);
        //设置webview加载的页面的模式
        settings.setLoadWithOverviewMode(true);
        //启用插件
        settings.setPluginState(WebSettings.PluginState.ON);
        binding.wvAbContent.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.wvAbContent.setVerticalScrollBarEnabled(false);
        binding.wvAbContent.setHorizontalScrollBarEnabled(false);

        settings.setBuiltInZoomControls(true); // 使用内置缩放
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false); // 不显示webview缩放按钮
    }

    private void initWebClient() {
        WebViewClient webViewClient = new WebViewClient() {
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // A weixin URL cannot load in a WebView, so it goes to the system. If no app
                // accepts it, startActivity throws and the user is told WeChat is missing.
                // Returning true stops the WebView from trying the URL itself.
                if (url.startsWith("weixin://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        CloudH5TrafficTopUpActivity.this.startActivity(intent);
                    } catch (Exception e) {
                        ABToast.showLong(R.string.login_wx_no_install_pay);
                    }
                    return true;
                } else if (url.contains("wx.tenpay.com")) { // 微信H5支付页面，更改请求的requestHeader
                    // Each pay-page request cancels out one login-page count; see loginCount.
                    loginCount--;
                    // 4.4.3/4.4.4 上首次访问时通过 loadDataWithBaseURL 跳转
                    if ("4.4.3".equals(Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE)) {
                        // On these releases the first pay request loads a small redirect page
                        // whose base URL is the referer address, so the script navigation to the
                        // pay URL carries that referer. The flag stops the redirected request from
                        // repeating this, and false lets the WebView go on with the URL.
                        if (firstVisitWXH5PayUrl) {
                            view.loadDataWithBaseURL("http://mp.pay-referer.example", "<script>window.location.href=\"" + url + "\";</script>", "text/html", "utf-8", null);
                            firstVisitWXH5PayUrl = false;
                        }
                        return false;
                    } else { // 其他版本带上 Referer 请求头加载
                        // On other releases the pay URL is reloaded with an explicit Referer
                        // header, and returning true suppresses the default load, which would go
                        // out without that header.
                        Map<String, String> extraHeaders = new HashMap<>(1);
                        extraHeaders.put("Referer", "http://mp.pay-referer.example");
                        view.loadUrl(url, extraHeaders);
                        return true;
                    }
                } else {
                    // Every other URL loads normally inside the WebView.
                    return false;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The confirm callback cancels the failed load; the cancel callback instead opens
                // mUrl in an external browser.
                new ABTipsDialog.Builder().setCancelText(R.string.confirm).setComfirmText(R.string.configure_content70).setTitle("")
                        .setContent(getString(R.string.ssl_fail))
                        .setConfirmInvoke(() -> {
                            handler.cancel();
                            return null;
                        })
                        .setCancelInvoke(() -> {
                            Uri uri = Uri.parse(mUrl);
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(browserIntent);
                            return null;
                        })
                        .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getSupportFragmentManager(), "CloudH5TrafficTopUpNativeActivitySSLERROR");
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                //统计登录页出现的次数，再次回到登录页时关闭页面
                if (!TextUtils.isEmpty(url)) {
                    // When the login page finishes loading and loginCount is already above zero,
                    // the activity closes; the visit is then counted. See loginCount for a worked
                    // trace.
                    if (url.contains("index.html#/login")) {
                        if (loginCount > 0) {
                            finish();
                        }
                        loginCount++;
                    }
                }

                super.onPageFinished(view, url);

            }

        };

        binding.wvAbContent.setWebViewClient(webViewClient);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the web history and leaves the activity only when there is none left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.wvAbContent.canGoBack()) {
            binding.wvAbContent.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button works like the back key: it steps back through web history while
        // there is any, and otherwise the default handling runs.
        if (item.getItemId() == android.R.id.home) {
            if (binding == null) {
                return super.onOptionsItemSelected(item);
            }
            if (binding.wvAbContent != null && binding.wvAbContent.canGoBack()) {
                binding.wvAbContent.goBack();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void initWebChrome() {
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's title becomes the toolbar title.
                setCenterTitle(title);
        }


        /**
         * 控制进度
         */
            @Override
        public void onProgressChanged(WebView view, int newProgress) {
                if (binding == null) {
                    return;
                }
                if (binding.pbAbProgress == null) {
                    return;
                }
            // At 100 the bar is hidden; any lower value shows it again if hidden and sets its
            // position, so a new load after a finished one brings the bar back.
            if (newProgress == 100) {
                binding.pbAbProgress.setVisibility(View.GONE);
            } else {
                if (binding.pbAbProgress.getVisibility() == View.GONE){
                    binding.pbAbProgress.setVisibility(View.VISIBLE);
                }
                binding.pbAbProgress.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    };
        binding.wvAbContent.setWebChromeClient(webChromeClient);
}

    @Override
    public int initContextLayout() {
        return R.layout.cloud_h5_traffic_top_up_activity;
    }

    private void showDialog() {
        ABLogUtil.LOGI(TAG,"showDialog   ",false);
        // Posted through runOnUiThread because page script calls this from the bridge thread; any
        // exception while showing is only logged.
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
        ABLogUtil.LOGI(TAG,"dismissDialog   ",false);
        // Posts a dismissal only while the dialog is added; dismissAllowingStateLoss lets it close
        // even after the activity has saved its state.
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
    public int initVariableId() {
        return 0;
    }
    @Override
    public void initRightTextView(TextView rightTextView) {
        super.initRightTextView(rightTextView);
        rightTextView.setText(getString(com.ixretro.common.R.string.setting_fence_set_area_tips_close));
        rightTextView.setTextColor(ABResourcesUtil.getColor(R.color.colorBlack));
        // The right toolbar text closes the page directly, skipping the web history.
        rightTextView.setOnClickListener(v -> {
            finish();
        });
    }
    /**
     * Only methods marked JavascriptInterface can be called from page script, and they run off the
     * main thread.
     */
    class VideoStorage {

        @JavascriptInterface
        public String getRechargeInfo() {
            // Returns the intent values as one JSON object, with both capability flags as "true"
            // or "false" strings. Example: with an empty mIccid, the iccid, iccid_flag and name
            // keys are absent, and pageName, the tokens, the flags and x_appid are sent as they
            // are.
            Map<String,String> map = new HashMap<>();
            if (!TextUtils.isEmpty(mIccid)) {
                map.put("iccid",mIccid);
                map.put("iccid_flag",iccidFlag);
                map.put("name",deviceName);
            }
            map.put("pageName",topUpType);
            map.put("support_alipay", String.valueOf(PaymentCapability.supportsAlipay()));
            map.put("deviceTypeToken",deviceTypeToken);
            map.put("userToken",userToken);
            map.put("deviceToken",deviceToken);
            map.put("support_wx_clip_app", String.valueOf(PaymentCapability.supportsWxClipApp()));
            map.put("x_appid", PaymentCapability.xAppId());
            return new Gson().toJson(map);
        }

        @JavascriptInterface
        public void toIcloudDevice( String iccid) {
        }

        @JavascriptInterface
        public void toPayment(String s) {
            ABLogUtil.LOGI(TAG,"toPayment=" + s,false);
            try {
                // The parsed order is stored before it is checked, so it stays in the field even
                // when the checks below reject it; malformed JSON or any other exception is only
                // logged.
                mCloudPayResultBean = ABGsonUtil.gsonToBean(s, TrafficTopUpBean.class);
                if ((mCloudPayResultBean != null)) {
                    // A payment starts only when orderId and payWay are both non-empty; otherwise
                    // nothing happens. payWay "alipay" or "wxpay" selects the view-model request
                    // that feeds the mAliPay or mWeChat observer, and any other value shows a
                    // message.
                    if (!TextUtils.isEmpty(mCloudPayResultBean.getOrderId()) && !TextUtils.isEmpty(mCloudPayResultBean.getPayWay())) {

                        String payWay = mCloudPayResultBean.getPayWay();
                        if (payWay.equals("alipay")) {
                            viewModel.aliPay(mCloudPayResultBean.getOrderId(), getSupportFragmentManager());
                        } else if (payWay.equals("wxpay")) {
                            viewModel.weChatPay(mCloudPayResultBean.getOrderId(), getSupportFragmentManager());
                        }else {
                            ABToast.showLong(getString(R.string.S0385));
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface

        public void showLoading() {
            // Lets the page control the shared spinner, which is also used by the Alipay flow.
            showDialog();
        }

        @JavascriptInterface
        public void dismissLoading() {
            dismissDialog();
        }

        @JavascriptInterface
        public void toCloudStorage(String string) {
            try {
                // A failed device refresh is only logged, and the activity finishes either way.
                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        }

        @JavascriptInterface
        public void TC_OpenWxClipApp(String data) {
            try {
                // Parses the page's mini-program request (user name, path, type) and opens it
                // through the WeChat SDK; a null parse does nothing, and exceptions are only
                // logged.
                OpenWxClipAppBean map = ABGsonUtil.gsonToBean(data, OpenWxClipAppBean.class);
                if (map != null) {
                    WXPayUtil.init(getApplicationContext(), "YOUR_WX_APP_ID");
                    WeChatMiniProgramRequest request = new WeChatMiniProgramRequest();
                    request.userName = map.getClipUserName();
                    request.path = map.getClipPath();
                    request.miniprogramType = map.getClipType();
                    WXPayUtil.getInstance().doLGPay(request, new WXPayUtil.WXPayResultCallBack() {
                    @Override
                    public void onSuccess() {
                            finish();
                        }

                    @Override
                    public void onError(int error) {
                        // Success closes the page. Error codes 1 and 0 also close it, after a
                        // message about an outdated or missing WeChat; other codes and cancelling
                        // leave it open.
                        switch (error) {
                                case 1:
                                ABToast.showShort(R.string.login_wx_low_version);
                                    finish();
                                    break;
                                case 0:
                                ABToast.showShort(R.string.login_wx_no_install);
                                    finish();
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
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGI(TAG,"onActivityResult   requestCode  "+requestCode+"  resultCode "+resultCode,false);
        // 5000 is the request code of the failure result screen, so returning from it steps the
        // WebView back one page.
        if (requestCode == 5000){
            try {
                if (binding != null && binding.wvAbContent != null && binding.wvAbContent.canGoBack()) {
                    binding.wvAbContent.goBack();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // A result code of 1 from any started screen, whatever its request code, triggers
        // finishAnim.
        if (resultCode==1){
            finishAnim();
        }
    }

}
