// Stand-in for the Pangle/CSJ (GroMore mediation) ad SDK, which the Maven mirror does not serve.
// Only the members the project calls. It initialises, loads no ad and calls no network: every
// load request ends in the SDK's own failure callback with a "no ad" error.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig sConfig;
    private static volatile boolean sReady;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
    }

    /** Succeeds once init has been called, and fails otherwise (code 4000). */
    public static void start(final Callback callback) {
        final boolean initialised = sConfig != null;
        StandInDelivery.post(new Runnable() {
            @Override
            public void run() {
                sReady = initialised;
                if (callback == null) return;
                if (initialised) {
                    callback.success();
                } else {
                    callback.fail(4000, "init has not been called");
                }
            }
        });
    }

    public static boolean isSdkReady() {
        return sReady;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
