/*
 * Wraps a single call that registers the application with DeviceID, made from
 * FlavorAppInitializer.
 */
package com.ixretro.abegal;

import android.app.Application;

import com.github.gzuliyujiang.oaid.DeviceID;

public final class FlavorSdkInitializer {
    private FlavorSdkInitializer() {
    }

    public static void registerDeviceId(Application application) {
        DeviceID.register(application);
    }
}
