/*
 * Sends library log messages to Logcat and, when asked, also to the Mars xlog file logger, with
 * the calling thread id and the main thread id put in front. Error messages always reach Logcat;
 * info messages reach Logcat only while logiSwitch is true.
 */
package com.ixretro.abegal.utils;

import android.os.Looper;
import android.util.Log;

import java.util.InvalidPropertiesFormatException;

/**
 * Library的log打印出口
 *
 */
public class ABLogUtil {
    /**
     * No code in this class changes it, so info logging to Logcat stays on.
     */
    private static boolean logiSwitch = true;

    public static void LOGE(String tag, String msg, boolean exception, boolean isSave) {
        Log.e(tag, msg);
        if (exception) {
            InvalidPropertiesFormatException exception1 = new InvalidPropertiesFormatException(msg);

        }
        if (isSave) {
            // A saved line reads like " , currentThread ：12 , MainThread : 2 ------ msg", so a
            // reader of the file can tell calls made off the main thread from main-thread calls.
            StringBuilder builder = new StringBuilder();
            builder.append(" , currentThread \uff1a");
            builder.append(Thread.currentThread().getId());
            builder.append(" , MainThread : ");
            builder.append(Looper.getMainLooper().getThread().getId());
            builder.append(" ------ ");
            builder.append(msg);
            com.tencent.mars.xlog.Log.e(tag, builder.toString());
            com.tencent.mars.xlog.Log.appenderFlush(false);
        }
    }

    public static void LOGI(String tag, String msg, boolean isSave) {
        if (logiSwitch) {
            Log.i(tag, msg);
        }
        if (isSave) {
            StringBuilder builder = new StringBuilder();
            builder.append(" , currentThread \uff1a");
            builder.append(Thread.currentThread().getId());
            builder.append(" , MainThread : ");
            builder.append(Looper.getMainLooper().getThread().getId());
            builder.append(" ------ ");
            builder.append(msg);
            com.tencent.mars.xlog.Log.i(tag, builder.toString());
            com.tencent.mars.xlog.Log.appenderFlush(false);
        }
    }

    /**
     * Writes to Logcat only under logiSwitch; unlike LOGI it never saves to xlog.
     */
    public static void LOGIUPLOAD(String tag, String msg) {
        if (logiSwitch) {
            Log.i(tag, msg);
        }

    }
}
