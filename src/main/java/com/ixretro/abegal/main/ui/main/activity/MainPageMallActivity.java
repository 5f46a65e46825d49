/*
 * Shows a shop inside a WD cloud-mall browser view, starting at the URL passed as WD_HOP_URLS.
 * onCreate creates the browser first, then clears its cache once, applies web settings, registers
 * mall events and installs a web client. The auth event reloads the shop through a redirect URL
 * built from the shop URL. The web client shows a share button on item pages, and that button
 * shares the stored page URL through WXPayUtil. The back key, toolbar home and onBackPressed all
 * step back through browser history before closing, and onDestroy releases the browser.
 */
package com.ixretro.abegal.main.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainSmllFragmentBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.config.FlavorMallConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.util.BaseNewFileChooser;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.pay.wxpay.WXPayUtil;
import com.weidian.open.lib.WDBrowser;
import com.weidian.open.lib.WDCloudMallSDK;
import com.weidian.open.lib.callback.WDListener;
import com.weidian.open.lib.event.export.WDAuthEvent;
import com.weidian.open.lib.event.export.WDImageLongClickEvent;
import com.weidian.open.lib.event.export.WDShareEvent;
import com.weidian.open.lib.model.export.WDAuthModel;
import com.weidian.open.lib.model.export.WDShareModel;
import com.weidian.open.lib.model.export.WDUserInfoModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MainPageMallActivity extends LibBindingActivity<MainSmllFragmentBinding, MainViewModel> {

    private static final String TAG ="MainPageMallActivity" ;

    /**
     * Created in initView and set to null in onDestroy; most methods here dereference it directly.
     */
    private WDBrowser mBrowser;
    private BaseNewFileChooser fileChooser;
    /**
     * Set by the web client's onPageFinished on item pages and read by the share button.
     */
    private String shareUrl;
    private ABUser abUser;
    private String shopUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        setCenterTitle(getString(R.string.S0451));
        setCenterSubheading(getString(R.string.setting_fence_set_area_tips_close), getResources().getColor(com.ixretro.common.R.color.black));
        // initView must run before the other init steps, because it creates mBrowser, which they
        // use.
        initView();
        initWebChrome();
        clearCache();
        initSetting();
        registerView();
        initWebClient();
    }

    @Override
    public int initVariableId() {
        return com.ixretro.abegal.main.BR.viewModel;
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_smll_fragment;
    }


    private void initView(){
        // This may be null if the extra is absent; it is loaded only when the SDK returned a
        // browser.
        shopUrl = getIntent().getStringExtra("WD_HOP_URLS");
        ABLogUtil.LOGI(TAG, "shopUrl====="+ shopUrl, false);
        FrameLayout  wdMallBrowserContainer = findViewById(R.id.wd_mall_browser_container);
        binding.tlToolbar.tvToolbarRight.setVisibility(View.GONE);
        abUser = ABUserWrapper.getInstance().obtainUserInfo();
        fileChooser = new BaseNewFileChooser(this);
        mBrowser = WDCloudMallSDK.getInstance().createWebView(this,wdMallBrowserContainer,fileChooser);
        if (mBrowser != null){
            mBrowser.loadUrl(shopUrl);
        }

        binding.ivShopShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The share SDK is initialized on every tap, then the latest item URL in shareUrl
                // is shared.
                WXPayUtil.init(getApplicationContext(),"YOUR_WECHAT_APP_ID");
                WXPayUtil.getInstance().WDShareUrl(shareUrl, "分享", null, "一件宝贝", 0,new WXPayUtil.WXPayResultCallBack() {
                    @Override
                    public void onSuccess() {
                        ABToast.showLong("分享成功");
                    }

                    @Override
                    public void onError(int error_code) {
                        // Codes 0 and 1 show the not-installed or low-version message and close
                        // this screen; any other code is ignored.
                        switch (error_code) {
                            case 0:
                                ABToast.showShort(com.ixretro.abegal.setting.R.string.login_wx_no_install);
                                finish();
                                break;
                            case 1:
                                ABToast.showShort(com.ixretro.abegal.setting.R.string.login_wx_low_version);
                                finish();
                                break;
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

    }

    private void registerView() {
        // On an auth request, the shop URL is wrapped as {"redirect":"<shopUrl>"}, URL-encoded in
        // UTF-8 and passed to FlavorMallConfig.redirectUrl, and the result is loaded. Example:
        // shopUrl "a" gives {"redirect":"a"}, which encodes to %7B%22redirect%22%3A%22a%22%7D.
        mBrowser.register(new WDAuthEvent(){
            @Override
            public void call(Context context, WDAuthModel authModel) {
              if (mBrowser != null){
                  if (!TextUtils.isEmpty(shopUrl)){
                      String json = "{\"redirect\":\""+shopUrl+"\"}";

                      try {
                          String encode = URLEncoder.encode(json, "UTF-8");
                          String url = FlavorMallConfig.redirectUrl(encode);
                          mBrowser.loadUrl(url);
                      } catch (UnsupportedEncodingException e) {
                          // UTF-8 is always supported by Java, so this rethrow is not expected to
                          // run.
                          throw new RuntimeException(e);
                      }
                  }
              }

            }
        });
        // Share and image long-press events are only logged.
        mBrowser.register(new WDShareEvent(){
            @Override
            public void call(Context context, WDShareModel shareModel) {
                ABLogUtil.LOGI(TAG, "MainPageMallActivity register share by sam ===" + shareModel.getItemHead(), false);
            }
        });

        mBrowser.register(new WDImageLongClickEvent() {
            @Override
            public void call(Context context, String url) {
                ABLogUtil.LOGI(TAG, "MainPageMallActivity register share by sam ===" + url, false);
            }
        });

    }
    /**
     * Logs in only when the IS_OPEN_BIND preference is true and a user is cached. The user id is
     * used as both the login id and the device id, and the device type is fixed at "1". On
     * success, the WD_IS_LOGIN flag is set.
     */
    private void httpLogin(WDAuthModel authModel) {

        boolean openBind = SPUtils.getInstance("APPCONFIGURE").getBoolean("IS_OPEN_BIND", false);
        if (openBind)  {
            if (abUser == null){
                return;
            }
            ABLogUtil.LOGI(TAG,"微店开始登陆 openUserId==="+abUser.getId(), false);
            WDUserInfoModel infoModel = new WDUserInfoModel();
            infoModel.setDeviceId(abUser.getId());
            infoModel.setNickName(abUser.getNickname());
            infoModel.setAvatar(abUser.getImageUrl());
            infoModel.setDeviceType("1");
            WDCloudMallSDK.getInstance().login(abUser.getId(), infoModel, mBrowser, authModel, new WDListener.IHttpStatusListener() {
                @Override
                public void httpStart() {
                    ABLogUtil.LOGI(TAG,"微店httpStart", false);
                }

                @Override
                public void httpEnd() {
                    ABLogUtil.LOGI(TAG,"微店httpEnd", false);
                }

                @Override
                public void httpSuccess() {
                    SPUtils.getInstance("APPCONFIGURE").put("WD_IS_LOGIN",true);
                    ABLogUtil.LOGI(TAG,"微店登陆 openUserId==="+abUser.getId(), false);
                }

                @Override
                public void httpFail(String msg) {
                    ABLogUtil.LOGI(TAG,"微店errorMsg===="+msg, false);
                }
            });
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the file chooser so that file picks started from the web page
        // are delivered back to it.
        if (fileChooser!=null){
            fileChooser.onActivityResultForBaseFileChooser(requestCode,resultCode,data);
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while history exists; otherwise default handling applies.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBrowser.canGoBack()) {
            mBrowser.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void initWebChrome(){
        WDListener.IBrowserLoadListener listener = new WDListener.IBrowserLoadListener() {
            @Override
            public void onPageStarted(WDBrowser browser, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WDBrowser browser, String url) {

            }

            @Override
            public void onReceivedTitle(WDBrowser browser, String title) {
                // The page title replaces the S0451 title set in onCreate.
                setCenterTitle(title);
            }

            @Override
            public void onProgressChanged(WDBrowser browser, int newProgress) {

            }
        };

        mBrowser.setLoadListener(listener);
    }

    private void initWebClient(){
        WebViewClient webViewClient = new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                ABLogUtil.LOGI(TAG, "initWebClient url====" + request.getUrl().toString(), false);

                // Returning false lets the browser load every URL itself; the request is only
                // logged.
                return false;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling means a page with a certificate error is not loaded.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                ABLogUtil.LOGI(TAG, "initWebClient urlsss====" + url, false);
                if (!TextUtils.isEmpty(url)){
                    // Item pages are recognised by a fixed URL prefix. An item page stores its URL
                    // for sharing and shows the share icon, other pages hide it, and an empty URL
                    // leaves the icon as it was.
                    if (url.contains("https://shop.example/item.html?itemID=")){
                        shareUrl = url;
                        binding.ivShopShare.setVisibility(View.VISIBLE);
                    }else {
                        binding.ivShopShare.setVisibility(View.GONE);
                    }
                }
                super.onPageFinished(view,  url);

            }
        };
        mBrowser.setWebViewClient(webViewClient);
    }


    private void clearCache(){
        // WD_IS_LOGIN defaults to false, so the first launch wipes cache, history and cookies. The
        // flag is then set to true, here or after a successful login, and later launches skip the
        // wipe.
        boolean isLogin = SPUtils.getInstance("APPCONFIGURE").getBoolean("WD_IS_LOGIN", false);
        if (!isLogin){
            SPUtils.getInstance("APPCONFIGURE").put("WD_IS_LOGIN",true);
            mBrowser.clearCache(true);
            mBrowser.clearHistory();
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        }
    }


    private void initSetting(){
        ABLogUtil.LOGI(TAG,"toPayment=", false);
        WebSettings settings = mBrowser.getSettings();
        // JavaScript, DOM storage and databases are enabled for the shop pages.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
// 设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
// 开启DOM storage API 功能
        settings.setDomStorageEnabled(true);
// 开启database storage API功能
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
// 设置可以访问文件
        settings.setAllowFileAccess(true);

// 设置可以保存密码
        settings.setSavePassword(true);
// 设置支持缩放
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
// 设置页面布局算法
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
// 将页面调整到适合webview的大小
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
// 开启插件支持
        settings.setPluginState(WebSettings.PluginState.ON);

        mBrowser.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
// 取消滚动条
        mBrowser.setVerticalScrollBarEnabled(false);
        mBrowser.setHorizontalScrollBarEnabled(false);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home steps back in browser history before closing the screen.
        if (id == android.R.id.home) {
            if (binding != null && mBrowser != null && mBrowser.canGoBack()) {
                mBrowser.goBack();
            } else {
                finish();
            }
        }

        // Every menu item is reported as handled, including ones other than home.
        return true;
    }

    @Override
    public void onBackPressed() {
        // After onDestroy has nulled mBrowser, back simply finishes.
        if (mBrowser != null){
            if (mBrowser.canGoBack()) {
                mBrowser.goBack();
            } else {
                finish();
            }
        }else {
            finish();
        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back key events are consumed for both down and up actions, and onBackPressed runs only
        // on up, so one press moves back a single step.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if(event.getAction() == KeyEvent.ACTION_UP){
                onBackPressed();
            }
            return true;
        }
        return super
                .dispatchKeyEvent(event);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The mall SDK is told about each resume of this screen.
        WDCloudMallSDK.getInstance().onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The browser is destroyed after super.onDestroy and then set to null.
        mBrowser.destroy();
        mBrowser=null;
    }
}
