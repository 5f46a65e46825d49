/*
 * Stores and reads typed values in one private SharedPreferences file named shared_config, with a
 * static setter and getter for each type plus key removal. Every setter first tries a synchronous
 * commit and, only if that reports failure, queues the same write with apply. Getters fall back to
 * fixed defaults when a key is absent. The key constants are for callers; none of the methods here
 * refers to them.
 */
package com.ixretro.abegal.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ABSharedUtil {

    public static final String HF_CSCONFIG = "CSConfig";
    public static final String HF_CSCONFIG_USEREMAL = "CSConfig_User_Email";
    public static final String AGREE_PRIVACY_POLICY = "AGREE_PRIVACY_POLICY";
    public static final String DETECT_VIDEO_TIPS_SHOW = "DETECT_VIDEO_TIPS_SHOW";
    public static final String SELF_STARTING_PERMISSION = "SELF_STARTING_PERMISSION";
    public static final String LONG_VIDEO_TIPS_SHOW = "LONG_VIDEO_TIPS_SHOW";
    public static final String ALL_PEOPLE_MARK_TIPS = "ALL_PEOPLE_MARK_TIPS";
    public static final String OVERLAY_PERMISSION = "OVERLAY_PERMISSION";

    public static final String GO_CLIENT_ID = "go-client-id";//go客户端标识

    public static final String LOGIN_SHOW_SET_PASSWORD = "LOGIN_SHOW_SET_PASSWORD";

    private static final String FILE_NAME = "shared_config";

    /**
     * 设置Boolean值
     */
    public static void setBoolean(Context context, String key, boolean ok) {
        // commit returns whether the write reached disk. On false, apply retries the write
        // asynchronously, so the value is in memory at once but the setter cannot report whether
        // it was saved.
        SharedPreferences settings = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        if (!editor.putBoolean(key, ok).commit()) {
            editor.putBoolean(key, ok).apply();
        }
    }

    /**
     * 获取Boolean值
     */
    public static boolean getBoolean(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // An absent key reads as true, not false, so callers see true until something writes
        // false.
        return settings.getBoolean(key, true);
    }
    /**
     * 设置String值
     */
    public static void setString(Context context, String key, String value) {
        SharedPreferences settings = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        if (!editor.putString(key, value).commit()) {
            editor.putString(key, value).apply();
        }
    }

    /**
     * 获取String值
     */
    public static String getString(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // An absent key gives an empty string rather than null.
        return settings.getString(key, "");
    }

    /**
     * 设置Long值
     */
    public static void setLong(Context context, String key, long value) {
        SharedPreferences settings = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        if (!editor.putLong(key, value).commit()) {
            editor.putLong(key, value).apply();
        }
    }

    /**
     * 获取Long值
     */
    public static long getLong(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // An absent key gives 0, which callers cannot tell apart from a stored 0; getInt behaves
        // the same way.
        return settings.getLong(key, 0);
    }

    /**
     * 设置int值
     */
    public static void setInt(Context context, String key, int value) {
        SharedPreferences settings = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        if (!editor.putInt(key, value).commit()) {
            editor.putInt(key, value).apply();
        }
    }

    /**
     * 获取int值
     */
    public static int getInt(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return settings.getInt(key, 0);
    }

    /**
     * remove value
     */
    public static boolean removeForKey(Context context, String key) {
        // Mode 0 equals MODE_PRIVATE and the literal matches FILE_NAME, so this removes the key
        // from the same store the other methods use.
        SharedPreferences.Editor editor = context.getSharedPreferences("shared_config", 0).edit();
        boolean result = editor.remove(key).commit();
        if (!result) {
            editor.remove(key).apply();
        }
        // The result is only the commit outcome, so false is returned even though the apply
        // fallback may still remove the key later.
        return result;
    }


}
