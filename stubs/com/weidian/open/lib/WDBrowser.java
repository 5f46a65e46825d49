// Stand-in for the Weidian cloud-mall SDK (com.weidian.open.*, vendor aar, not served). Own code;
// only the members this project calls. A plain X5 WebView: its page
// events (title, progress, start/finish) go to the load listener, and the page's JavaScript object
// "WDJSBridge" raises the registered events (auth, share, image long-click) on the main thread.
package com.weidian.open.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.weidian.open.lib.callback.WDListener;
import com.weidian.open.lib.event.export.WDAuthEvent;
import com.weidian.open.lib.event.export.WDEvent;
import com.weidian.open.lib.event.export.WDImageLongClickEvent;
import com.weidian.open.lib.event.export.WDShareEvent;
import com.weidian.open.lib.library.webview.external.BaseFileChooser;
import com.weidian.open.lib.model.export.WDAuthModel;
import com.weidian.open.lib.model.export.WDShareModel;

import java.util.ArrayList;
import java.util.List;

public class WDBrowser extends WebView {

    private final List<WDEvent> events = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private WDListener.IBrowserLoadListener loadListener;
    private WebViewClient client;
    private BaseFileChooser fileChooser;

    public WDBrowser(Context context) {
        super(context);
        super.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (loadListener != null) loadListener.onPageStarted(WDBrowser.this, url, favicon);
                if (client != null) client.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (loadListener != null) loadListener.onPageFinished(WDBrowser.this, url);
                if (client != null) client.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return client != null && client.shouldOverrideUrlLoading(view, url);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (loadListener != null) loadListener.onReceivedTitle(WDBrowser.this, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (loadListener != null) loadListener.onProgressChanged(WDBrowser.this, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
                return fileChooser != null && fileChooser.onShowFileChooser(webView, callback, params);
            }
        });
        addJavascriptInterface(new Bridge(), "WDJSBridge");
    }

    /** The app's client gets the page events after the SDK has seen them. */
    @Override
    public void setWebViewClient(WebViewClient client) {
        this.client = client;
    }

    public void setLoadListener(WDListener.IBrowserLoadListener listener) {
        this.loadListener = listener;
    }

    public void register(WDEvent event) {
        events.add(event);
    }

    void setFileChooser(BaseFileChooser chooser) {
        this.fileChooser = chooser;
    }

    /** The page asks the app to log the user in, then to open redirectUrl. */
    public void dispatchAuth(String redirectUrl) {
        WDAuthModel model = new WDAuthModel(redirectUrl);
        for (WDEvent e : new ArrayList<>(events)) {
            if (e instanceof WDAuthEvent) ((WDAuthEvent) e).call(getContext(), model);
        }
    }

    public void dispatchShare(String itemHead, String url) {
        WDShareModel model = new WDShareModel(itemHead, url);
        for (WDEvent e : new ArrayList<>(events)) {
            if (e instanceof WDShareEvent) ((WDShareEvent) e).call(getContext(), model);
        }
    }

    public void dispatchImageLongClick(String url) {
        for (WDEvent e : new ArrayList<>(events)) {
            if (e instanceof WDImageLongClickEvent) ((WDImageLongClickEvent) e).call(getContext(), url);
        }
    }

    private final class Bridge {
        @JavascriptInterface
        public void auth(String redirectUrl) {
            main.post(() -> dispatchAuth(redirectUrl));
        }

        @JavascriptInterface
        public void share(String itemHead, String url) {
            main.post(() -> dispatchShare(itemHead, url));
        }

        @JavascriptInterface
        public void imageLongClick(String url) {
            main.post(() -> dispatchImageLongClick(url));
        }
    }
}
