// Stand-in for the TopOn/Taku (AnyThink) ad SDK, a vendor aar the Maven mirror does not serve. Only
// the members the project calls. It initialises, loads no ad and calls no network: every load ends
// in the SDK's own failure callback with a "no fill" AdError.
package com.anythink.core.api;

public final class ATSDKGlobalSetting {
    private static boolean sAdMuted;

    private ATSDKGlobalSetting() {
    }

    public static void setAdMuted(boolean muted) {
        sAdMuted = muted;
    }

    public static boolean isAdMuted() {
        return sAdMuted;
    }
}
