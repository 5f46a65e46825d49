// Stand-in for the TopOn/Taku (AnyThink) ad SDK, a vendor aar the Maven mirror does not serve. Only
// the members the project calls. It initialises, loads no ad and calls no network: every load ends
// in the SDK's own failure callback with a "no fill" AdError.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

/** Posts callbacks to the main thread, as the SDK does, never inside the calling method. */
public final class StandInDelivery {
    private StandInDelivery() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static AdError noFill(String placementId) {
        return new AdError("4001", "No fill: the stand-in SDK loads no ads", "placement " + placementId);
    }
}
