// Stand-in for the Pangle/CSJ (GroMore mediation) ad SDK, which the Maven mirror does not serve.
// Only the members the project calls. It initialises, loads no ad and calls no network: every
// load request ends in the SDK's own failure callback with a "no ad" error.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

/** Delivers callbacks later on the main thread, as the SDK does, never inside the calling method. */
final class StandInDelivery {
    static final int NO_AD_CODE = 20001;
    static final String NO_AD_MSG = "no ad: the stand-in SDK loads no ads";

    private StandInDelivery() {
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
