// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid.DeviceID), written for this project
// from its call sites. register() looks the OAID up once in the background, through what some
// Android vendors expose without an SDK (Huawei: the pps_oaid global setting; Vivo: the
// IdProvider content provider; Xiaomi: com.android.id.impl.IdProviderImpl); getOAID() returns
// what was found, or "" when nothing was (yet).
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;

import java.lang.reflect.Method;

/**
 * Tries only three vendor sources for the OAID, once per process on a daemon thread, and keeps no
 * retry: a failed lookup leaves getOAID() at "" for good, because the registered flag is set
 * before the thread runs. The library itself supports many more device makers.
 */
public final class DeviceID {

    private static volatile String sOaid = "";
    private static volatile boolean sRegistered;

    private DeviceID() {
    }

    public static void register(final Application application) {
        if (application == null || sRegistered) {
            return;
        }
        sRegistered = true;
        Thread t = new Thread(() -> {
            String oaid = lookUp(application);
            if (oaid != null && !oaid.isEmpty() && !isAllZeros(oaid)) {
                sOaid = oaid;
            }
        }, "oaid-lookup");
        t.setDaemon(true);
        t.start();
    }

    public static String getOAID() {
        return sOaid;
    }

    private static boolean isAllZeros(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != '0' && c != '-') {
                return false;
            }
        }
        return true;
    }

    private static String lookUp(Context context) {
        String value = fromSettings(context);
        if (empty(value)) {
            value = fromVivo(context);
        }
        if (empty(value)) {
            value = fromXiaomi(context);
        }
        return value;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String fromSettings(Context context) {
        try {
            return Settings.Global.getString(context.getContentResolver(), "pps_oaid");
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String fromVivo(Context context) {
        Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("value");
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    private static String fromXiaomi(Context context) {
        try {
            Class<?> cls = Class.forName("com.android.id.impl.IdProviderImpl");
            Object provider = cls.newInstance();
            Method method = cls.getMethod("getOAID", Context.class);
            Object result = method.invoke(provider, context);
            return result instanceof String ? (String) result : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
