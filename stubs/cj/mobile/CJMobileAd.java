// Stand-in for the core of the CJ ad SDK (cj.mobile, vendor aar "cj.ad.ly"), not served by the Maven
// mirror. Only the members the project's files call. It initialises, loads no ad and calls no
// network: each load ends in the listener's own onError with a "no ad" code.
package cj.mobile;

import android.content.Context;

import cj.mobile.listener.CJInitListener;

public final class CJMobileAd {
    private static volatile String sAppId;

    private CJMobileAd() {
    }

    /** Succeeds for a non-empty app id; an empty one fails with initFailed. */
    public static void init(Context context, final String appId, final CJInitListener listener) {
        StandInDelivery.post(new Runnable() {
            @Override
            public void run() {
                if (appId == null || appId.isEmpty()) {
                    if (listener != null) listener.initFailed("empty app id");
                    return;
                }
                sAppId = appId;
                if (listener != null) listener.initSuccess();
            }
        });
    }

    public static boolean isInit() {
        return sAppId != null;
    }
}
