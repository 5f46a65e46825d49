// Stand-in for the core of the CJ ad SDK (cj.mobile, vendor aar "cj.ad.ly"), not served by the Maven
// mirror. Only the members the project's files call. It initialises, loads no ad and calls no
// network: each load ends in the listener's own onError with a "no ad" code.
package cj.mobile.utils;

import android.content.Context;

/** The SDK's own small preference store. */
public final class SPUtils {
    private static final String FILE = "cj_mobile_sp";

    private SPUtils() {
    }

    public static void putString(Context context, String key, String value) {
        if (context == null) return;
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        if (context == null) return null;
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, null);
    }
}
