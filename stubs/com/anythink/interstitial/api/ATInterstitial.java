// Stand-in for the TopOn/Taku (AnyThink) ad SDK, a vendor aar the Maven mirror does not serve. Only
// the members the project calls. It initialises, loads no ad and calls no network: every load ends
// in the SDK's own failure callback with a "no fill" AdError.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.StandInDelivery;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private ATAdSourceStatusListener sourceStatusListener;
    private ATAdRevenueListener revenueListener;
    private Object downloadListener, multipleLoadedListener;
    private boolean loading;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceStatusListener = listener;
    }

    public void setAdRevenueListener(ATAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    /** Download events of app-install ads; the stand-in has none (any listener, or null). */
    public void setAdDownloadListener(Object listener) {
        this.downloadListener = listener;
    }

    /** Events of multiple filled ads; the stand-in fills none (any listener, or null). */
    public void setAdMultipleLoadedListener(Object listener) {
        this.multipleLoadedListener = listener;
    }

    /** Ends in onInterstitialAdLoadFail with "no fill". */
    public void load() {
        if (loading) return;
        loading = true;
        StandInDelivery.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (listener != null) listener.onInterstitialAdLoadFail(StandInDelivery.noFill(placementId));
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, false);
    }

    public boolean isAdReady() {
        return false;
    }

    /** Nothing is ever ready, so nothing is shown. */
    public void show(Activity activity, ATShowConfig showConfig) {
    }
}
