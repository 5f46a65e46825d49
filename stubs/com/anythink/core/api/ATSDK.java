// Stand-in for the TopOn/Taku (AnyThink) ad SDK, a vendor aar the Maven mirror does not serve. Only
// the members the project calls. It initialises, loads no ad and calls no network: every load ends
// in the SDK's own failure callback with a "no fill" AdError.
package com.anythink.core.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ATSDK {
    private static Context sContext;
    private static String sAppId, sAppKey;
    private static boolean sStarted, sNetworkLogDebug;
    private static int sPersonalizedAdStatus;
    private static final Map<String, Object> CUSTOM_MAP = new HashMap<>();

    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
        sContext = context == null ? null : context.getApplicationContext();
        sAppId = appId;
        sAppKey = appKey;
    }

    public static void start() {
        sStarted = sAppId != null;
    }

    public static boolean isStarted() {
        return sStarted;
    }

    public static void initCustomMap(Map<String, Object> customMap) {
        synchronized (CUSTOM_MAP) {
            CUSTOM_MAP.clear();
            if (customMap != null) CUSTOM_MAP.putAll(customMap);
        }
    }

    public static void setNetworkLogDebug(boolean debug) {
        sNetworkLogDebug = debug;
    }

    /** Would log the integration status of each network; the stand-in integrates none. */
    public static void integrationChecking(Context context) {
    }

    public static void setPersonalizedAdStatus(int status) {
        sPersonalizedAdStatus = status;
    }
}
