// Stand-in for the Weidian cloud-mall SDK (com.weidian.open.*, vendor aar, not served). Own code;
// only the members this project calls. The shop opens in a plain WebView (WDBrowser) on the URL the app gives;
// log-in and log-out report to the listener at once, as the SDK does after its server answers.
package com.weidian.open.lib;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import com.weidian.open.lib.callback.WDListener;
import com.weidian.open.lib.library.webview.external.BaseFileChooser;
import com.weidian.open.lib.model.export.WDAuthModel;
import com.weidian.open.lib.model.export.WDUserInfoModel;

public class WDCloudMallSDK {

    private static final WDCloudMallSDK INSTANCE = new WDCloudMallSDK();

    private Application application;
    private String appId;
    private String wxAppId;
    private boolean supportWxMiniPay;
    private String loggedInUserId;
    private int resumeCount;

    public static WDCloudMallSDK getInstance() {
        return INSTANCE;
    }

    public void initSDK(Application application, String appId) {
        this.application = application;
        this.appId = appId;
    }

    public void setSupportWxMiniPay(boolean support) {
        this.supportWxMiniPay = support;
    }

    public void setWXAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    /** A browser filling the container; file inputs of the page go to the chooser. */
    public WDBrowser createWebView(Context context, FrameLayout container, BaseFileChooser chooser) {
        WDBrowser browser = new WDBrowser(context);
        browser.setFileChooser(chooser);
        container.addView(browser, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return browser;
    }

    public void login(String openUserId, WDUserInfoModel user, WDBrowser browser, WDAuthModel auth,
                      WDListener.IHttpStatusListener listener) {
        listener.httpStart();
        if (openUserId == null || openUserId.isEmpty()) {
            listener.httpEnd();
            listener.httpFail("openUserId is empty");
            return;
        }
        loggedInUserId = openUserId;
        listener.httpEnd();
        listener.httpSuccess();
        if (browser != null && auth != null && auth.getRedirectUrl() != null) {
            browser.loadUrl(auth.getRedirectUrl());
        }
    }

    public void logout(String openUserId, WDUserInfoModel user, WDListener.IHttpStatusListener listener) {
        listener.httpStart();
        boolean was = openUserId != null && openUserId.equals(loggedInUserId);
        loggedInUserId = null;
        listener.httpEnd();
        if (was) {
            listener.httpSuccess();
        } else {
            listener.httpFail("not logged in");
        }
    }

    public void onResume() {
        resumeCount++;
    }

    /** The user the mall is logged in as, or null. */
    public String getLoggedInUserId() {
        return loggedInUserId;
    }

    public boolean isInitialized() {
        return application != null;
    }
}
