package com.ixretro.abegal.utils;

import java.util.regex.Pattern;

/**
 * IPv4 地址工具
 */
public class ABIPUtils {

    private static final Pattern IPV4 = Pattern.compile(
            "(25[0-5]|2[0-4]\\d|1\\d{2}|[1-9]?\\d)(\\.(25[0-5]|2[0-4]\\d|1\\d{2}|[1-9]?\\d)){3}");

    /**
     * Dotted decimal with four parts of 0 to 255 and no leading zeros, such as "192.168.1.10".
     * Null is not an address.
     */
    public static boolean isIPv4Address(String ip) {
        return ip != null && IPV4.matcher(ip).matches();
    }

    /**
     * Packs the four parts high byte first, so "192.168.1.10" gives 0xC0A8010A (negative as an
     * int). Throws IllegalArgumentException for anything isIPv4Address rejects.
     */
    public static int ip2Integer(String ip) {
        if (!isIPv4Address(ip)) {
            throw new IllegalArgumentException("Invalid ip address : " + ip);
        }
        int result = 0;
        for (String part : ip.split("\\.")) {
            result = (result << 8) | Integer.parseInt(part);
        }
        return result;
    }
}
