// Stand-in for the Weidian cloud-mall SDK (com.weidian.open.*, vendor aar, not served). Own code;
// only the members this project calls.
package com.weidian.open.lib.callback;

import android.graphics.Bitmap;

import com.weidian.open.lib.WDBrowser;

public final class WDListener {

    private WDListener() {
    }

    public interface IHttpStatusListener {
        void httpStart();

        void httpEnd();

        void httpSuccess();

        void httpFail(String msg);
    }

    public interface IBrowserLoadListener {
        void onPageStarted(WDBrowser browser, String url, Bitmap favicon);

        void onPageFinished(WDBrowser browser, String url);

        void onReceivedTitle(WDBrowser browser, String title);

        void onProgressChanged(WDBrowser browser, int newProgress);
    }
}
