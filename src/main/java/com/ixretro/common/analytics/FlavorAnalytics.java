/*
 * Forwards a named event and its Context straight to Umeng's MobclickAgent, keeping no state of
 * its own.
 */
package com.ixretro.common.analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public final class FlavorAnalytics {
    private FlavorAnalytics() {}

    public static void onEvent(Context context, String eventID) {
        MobclickAgent.onEvent(context, eventID);
    }
}
