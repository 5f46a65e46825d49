package com.ixretro.abegal.main.flavor;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Sends analytics events to Umeng MobclickAgent.
 */
public final class MainFlavorEventTracker {
    private MainFlavorEventTracker() {
    }

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }
}
