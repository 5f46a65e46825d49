/*
 * String helpers that turn bytes into trimmed text and check a password against length,
 * character-variety and wifi-name rules.
 */
package com.ixretro.abegal.utils;

import android.text.TextUtils;

public class ABStringUtil {

    public static String byte2String(byte[] bytes){
        // Decodes with the platform default charset, then trims leading and trailing characters up
        // to and including space.
        return new String(bytes,0,bytes.length).trim();
    }

    public static String strTrim(String s){
        return s.trim();
    }

    /**
     * Valid if 6-24 chars long, using at least two of digits, letters and symbols,
     * and not containing the wifi name.
     */
    public static boolean verifyPasswd(String password,String wifiName) {
        if (!TextUtils.isEmpty(password)) {
            int number = password.matches(".*\\d+.*") ? 1 : 0;
            int letter = password.matches(".*[a-zA-Z]+.*") ? 1 : 0;
            int mark = password.matches(".*[~!@#$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*") ? 1 : 0;

            // Each category adds at most 1: "abc123" scores 2 and passes at length 6, while
            // "abcdef" scores 1 and fails. Characters outside the listed symbols, such as '-',
            // count toward no category.
            int count = number + letter + mark;

            int length = password.length();
            boolean isContains=false;
            if (!TextUtils.isEmpty(wifiName) && password.contains(wifiName)){
                isContains  = password.contains(wifiName);
            }

            if (count >= 2 && length >= 6 && length <= 24 && !isContains) {
                return true;
            }
        }

        return false;
    }
}
