package com.ixretro.abegal.setting.pop;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Settings shared by the web views that show operator H5 pages (pop-up sub-windows, the H5
 * setting page): JavaScript and DOM storage on for the page's bridge calls, cache by default,
 * no file-URL access from scripts, page fitted to the view, no scroll bars.
 */
public final class PopH5WebViewConfig {

    private PopH5WebViewConfig() {
    }

    public static void apply(WebView webView) {
        if (webView == null) return;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
    }
}
