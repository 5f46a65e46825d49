// Stand-in for the TopOn/Taku (AnyThink) ad SDK, a vendor aar the Maven mirror does not serve. Only
// the members the project calls. It initialises, loads no ad and calls no network: every load ends
// in the SDK's own failure callback with a "no fill" AdError.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.StandInDelivery;

import java.util.HashMap;
import java.util.Map;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashExListener listener;
    private final int fetchAdTimeout;
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATAdSourceStatusListener sourceStatusListener;
    private ATAdRevenueListener revenueListener;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout) {
        this.placementId = placementId;
        this.listener = listener;
        this.fetchAdTimeout = fetchAdTimeout;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) localExtra.putAll(extra);
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceStatusListener = listener;
    }

    public void setAdRevenueListener(ATAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public boolean isAdReady() {
        return false;
    }

    /** Ends in onNoAdError with "no fill". */
    public void loadAd() {
        StandInDelivery.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onNoAdError(StandInDelivery.noFill(placementId));
            }
        });
    }

    /** Nothing is ever ready, so nothing is shown. */
    public void show(Activity activity, ViewGroup container) {
    }
}
