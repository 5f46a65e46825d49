/*
 * Forwards debug, info and error messages to Android Log under the tag RxNet, but only while
 * HttpDownLoardUtil.enableLog is true; the flag is read on every call.
 */
package com.ixretro.network.downlorad.utils;

import android.util.Log;

import com.ixretro.network.downlorad.HttpDownLoardUtil;

public class LogUtils {

    public static void d(String message) {
        if (HttpDownLoardUtil.enableLog) {
            Log.d(TAG, message);
        }
    }

    public static void i(String message) {
        if (HttpDownLoardUtil.enableLog) {
            Log.i(TAG, message);
        }
    }

    public static void e(String message) {
        if (HttpDownLoardUtil.enableLog) {
            Log.e(TAG, message);
        }
    }

    private static final String TAG = "RxNet";
}
