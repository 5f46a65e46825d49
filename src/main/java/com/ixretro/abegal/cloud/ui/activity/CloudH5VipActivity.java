/*
 * Shows a web page for a cloud VIP purchase inside a WebView and lets the page talk back to the
 * app. onCreate first lets ARouter fill the title, URL, product id, auid and toolbar label from
 * the intent. It then configures the WebView and registers a VideoStorage instance as the script
 * object "injectedAndroid" before loading mUrl, so the page sees the bridge from its first load.
 * Through the bridge the page can read a JSON blob of session and device data, or ask the app to
 * refresh devices and close. The toolbar title follows the page's title, and a progress bar
 * follows loading.
 */
package com.ixretro.abegal.cloud.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.cloud.databinding.CloudH5VipActivityBinding;
import com.ixretro.abegal.cloud.ui.viewmodel.CloudPayViewModel;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABTokenWrapper;

import java.util.HashMap;
import java.util.Map;

public class CloudH5VipActivity extends LibBindingActivity<CloudH5VipActivityBinding, CloudPayViewModel> {
    String mTitle;

    String mUrl;

    String mProductId;

    String mAuid;

    String buttonToolbarRight;

    @Override
    public int initContextLayout() {
        return R.layout.cloud_h5_vip_activity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills mTitle, mUrl, mProductId, mAuid and buttonToolbarRight, so it must run
        // before any of the steps below read them.
        ARouter.getInstance().inject(this);

        // initToolBar runs before initView, which sets the text, color and listener on
        // mToolBarRight.
        initToolBar();
        setCenterTitle(mTitle);
        initSetting();
        initWebChrome();
        initWebClient();
        initLiveData();
        initView();
        //调用h5交互方法
        binding.wvAbContent.addJavascriptInterface(new VideoStorage(), "injectedAndroid");
        //打开链接地址
        binding.wvAbContent.loadUrl(mUrl);


    }

    /**
     * h5传参
     */
    @SuppressLint("JavascriptInterface")
    class VideoStorage {

        /**
         * Called by page script through the bridge on the WebView's bridge thread, not the main
         * thread, and the argument is ignored. A failure to find or run the refresh service is
         * only printed, so the activity finishes either way.
         */
        @JavascriptInterface
        public void toCloudStorage(String data) {
            try {
                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        }

        /**
         * Builds the JSON string handed to the page. productId is included only when mProductId is
         * non-empty, and isNewDevice is always an empty string. The other keys come from the auid,
         * the stored user token, the device name looked up by auid, a string resource, the
         * region's HTTP base URL and a trimmed app version.
         */
        @JavascriptInterface
        public String getIcloudInfo() {
            Map map = new HashMap();

            if (!TextUtils.isEmpty(mProductId)) {
                map.put("productId", mProductId);
            }
            map.put("deviceToken", mAuid);
            map.put("isNewDevice", "");
            map.put("userToken", ABTokenWrapper.getInstance().ABTOKEN());
            map.put("deviceName", ABDeviceWrapper.getInstance().obtainDeviceNameByTokenNoSub(mAuid));
            ABUtil.getCountryZipCode();
            map.put("language", getString(R.string.S0000));
            map.put("siteUrl", ServiceRegionConfig.getInstance().getHttpPortUrl());
            // Removes every "-", then "debug", then "release"; for example, "2.1.0-debug" becomes
            // "2.1.0debug" and then "2.1.0".
            map.put("appVersion", ABPackageInfoUtil.getAppVersionName().replace("-", "").replace("debug", "").replace("release", ""));
            return new Gson().toJson(map);

        }

        @JavascriptInterface
        public void toIcloudDevice(String data) {
        }
    }


    /**
     * Gives the right toolbar button the label passed in the intent and a fixed text color.
     */
    private void initView() {
        mToolBarRight.setText(buttonToolbarRight);
        mToolBarRight.setTextColor(Color.parseColor("#FF9823"));
        mToolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ABToast.showShort("buttonToolbarRight");
                binding.wvAbContent.loadUrl("javascript:方法名");
            }
        });
    }

    /**
     * Turns on JavaScript, script-opened windows, and DOM and database storage. It also enables
     * pinch zoom with the on-screen zoom buttons hidden, and sets wide-viewport fitting so pages
     * scale to the screen width.
     */
    private void initSetting() {
        WebSettings webSettings = binding.wvAbContent.getSettings();
        //支持javascript js代码
        webSettings.setJavaScriptEnabled(true);
        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 开启DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //开启database storage API功能
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        //设置是否保存密码
        webSettings.setSavePassword(true);

        // 缩放
        webSettings.setSupportZoom(true);
        // 缩放操作
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 自适应屏幕
        webSettings.setUseWideViewPort(true);
        // Together with setUseWideViewPort, pages are laid out at their viewport width and then
        // zoomed out to fit the screen.
        webSettings.setLoadWithOverviewMode(true);

        // 滚动条覆盖在内容外侧
        binding.wvAbContent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // 上下滚动
        binding.wvAbContent.setVerticalScrollBarEnabled(false);
        // 左右滚动
        binding.wvAbContent.setHorizontalScrollBarEnabled(false);
        // 缩放操作
        webSettings.setBuiltInZoomControls(true);
        /**
         * 隐藏原声的缩放控件
         */
        webSettings.setDisplayZoomControls(false);

    }


    private void initLiveData() {
    }


    private void initWebChrome() {
        WebChromeClient webChromeClient = new WebChromeClient() {
            /**
             * 获取当前页面的title
             */
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Once the page reports its own title, that title replaces the one from the intent
                // in the toolbar center.
                setCenterTitle(title);
            }

            /**
             * 监测页面加载进度
             */
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Returns without touching the bar when the binding or the bar is not available.
                if (binding == null || binding.pbAbProgress == null) {
                    return;
                }
                // At 100 the bar is hidden, and any lower value shows it again with that value. A
                // load reporting 30 and then 100 shows the bar at 30 and then hides it, and a
                // later load brings it back.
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
        binding.wvAbContent.setWebChromeClient(webChromeClient);
    }

    private void initWebClient() {
    }
}
