// Stand-in for the core of the CJ ad SDK (cj.mobile, vendor aar "cj.ad.ly"), not served by the Maven
// mirror. Only the members the project's files call. It initialises, loads no ad and calls no
// network: each load ends in the listener's own onError with a "no ad" code.
package cj.mobile;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import cj.mobile.listener.CJSplashListener;

public class CJSplash extends StandInAd {

    /** Ends in onError with "no ad". */
    public void loadAd(Context context, String slotId, int widthPx, int heightPx, final CJSplashListener listener) {
        postNoAd(listener == null ? null : listener::onError);
    }

    /** Nothing is ever loaded, so nothing is shown. */
    public void showAd(Activity activity, ViewGroup container) {
    }
}
