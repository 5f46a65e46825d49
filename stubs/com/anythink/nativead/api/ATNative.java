// Stand-in for the TopOn/Taku (AnyThink) ad SDK, a vendor aar the Maven mirror does not serve. Only
// the members the project calls. It initialises, loads no ad and calls no network: every load ends
// in the SDK's own failure callback with a "no fill" AdError.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.StandInDelivery;

import java.util.HashMap;
import java.util.Map;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private final Map<String, Object> localExtra = new HashMap<>();

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) localExtra.putAll(extra);
    }

    /** Ends in onNativeAdLoadFail with "no fill". */
    public void makeAdRequest() {
        StandInDelivery.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onNativeAdLoadFail(StandInDelivery.noFill(placementId));
            }
        });
    }

    /** The cached filled ad, or null: the stand-in caches none. */
    public NativeAd getNativeAd() {
        return null;
    }
}
