// Stand-in for the MilaVex ad SDK (com.milavex.sdk), a vendor library the Maven mirror does not serve.
// Only what com/milavex/sdk/base/services/MilaVexService uses. It loads no ad and calls no network.
package com.milavex.sdk.core;

import android.content.Context;

public final class SdkInitializer {
    private static volatile String sChannel;

    private SdkInitializer() {
    }

    /** Marks the SDK initialised for the given channel; the stand-in fetches no config. */
    public static void init(Context context, String channel) {
        if (context == null) throw new IllegalArgumentException("context == null");
        sChannel = channel;
    }

    public static boolean isInitialized() {
        return sChannel != null;
    }
}
