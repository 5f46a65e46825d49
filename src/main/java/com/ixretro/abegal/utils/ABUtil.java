package com.ixretro.abegal.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Random;

/**
 * 通用工具
 */
public class ABUtil {

    private static final String TAG = ABUtil.class.getSimpleName();
    private static final Random RANDOM = new Random();

    /**
     * Country of the app's current locale, upper case, e.g. "CN" or "US".
     */
    public static String getCountryCode() {
        return getLocale().getCountry();
    }

    /**
     * Language and country of the app's current locale joined by "-", e.g. "zh-CN" (the form
     * of an accept-language header).
     */
    public static String getCountryZipCode() {
        Locale locale = getLocale();
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    /**
     * Language and country of the app's current locale joined by "_", e.g. "zh_CN" (the form the
     * web pages take as their language parameter).
     */
    public static String getCountryZipCode1() {
        Locale locale = getLocale();
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    /**
     * Whether the app runs in simplified Chinese for mainland China (zh_CN).
     */
    public static boolean isZhRCN() {
        Locale locale = getLocale();
        return "zh".equals(locale.getLanguage()) && "CN".equals(locale.getCountry());
    }

    /**
     * A random int from min to max, both included; max below min gives min.
     */
    public static int getRandom(int min, int max) {
        if (max <= min) {
            return min;
        }
        return min + RANDOM.nextInt(max - min + 1);
    }

    /**
     * Signal level 0 (none) to 4 (full) from an RSSI in dBm: -65 and above is 4, -75 and above 3,
     * -85 and above 2, -95 and above 1, lower is 0.
     */
    public static int calculate4GSignalLwcwlIjk(int rssi) {
        if (rssi >= -65) return 4;
        if (rssi >= -75) return 3;
        if (rssi >= -85) return 2;
        if (rssi >= -95) return 1;
        return 0;
    }

    /**
     * URL-encodes text as UTF-8, with a space as "%20" rather than "+". The type says which field
     * it is (1 SSID typed on the AP page, 2 SSID, 3 password) and only goes to the error log.
     * Null gives "".
     */
    public static String charToURLEncoder(String text, int type) {
        if (text == null) return "";
        try {
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            ABLogUtil.LOGE(TAG, " charToURLEncoder type " + type + " error : " + e.getMessage(), false, false);
            return text;
        }
    }

    /**
     * Reverses charToURLEncoder. Text that is not valid URL encoding (a stray "%") comes back
     * unchanged. Null gives "".
     */
    public static String charToURLDncoder(String text) {
        if (text == null) return "";
        try {
            return URLDecoder.decode(text.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    /**
     * Short id shown for a device that has no name: the CS did without its check code, e.g.
     * "ABCD-123456-EFGHI" gives "ABCD-123456". An id without two dashes is shown as it is; null
     * gives "".
     */
    public static String obtainCSid(String csDid) {
        if (TextUtils.isEmpty(csDid)) return "";
        int last = csDid.lastIndexOf('-');
        if (last > 0 && csDid.indexOf('-') < last) {
            return csDid.substring(0, last);
        }
        return csDid;
    }

    /**
     * Opens this app's page in the phone's app store, or in the browser when no store app is
     * installed.
     */
    public static void openAppRating(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(web);
            } catch (ActivityNotFoundException e1) {
                ABLogUtil.LOGE(TAG, " openAppRating : no app to open " + packageName, false, false);
            }
        }
    }

    private static Locale getLocale() {
        try {
            return Utils.getApp().getResources().getConfiguration().locale;
        } catch (RuntimeException e) {
            return Locale.getDefault();
        }
    }
}
