/*
 * Builds a temporary file name from a prefix and places that file beside the target path.
 */
package com.ixretro.network.downlorad.utils;

import java.io.File;

public class CommonUtils {
    public static File getTempFile(String prefix, String path) {
        // Example: prefix "ab" gives bytes 0x61 0x62, so path /d/x.apk maps to /d/6162.temp. The
        // path must have a parent directory.
        String child = bytes2HexString(prefix.getBytes()) + ".temp";
        File parentFile = new File(path).getParentFile();
        return new File(parentFile.getAbsolutePath(), child);
    }

    private static final char[] HEX_DIGITS =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    private static String bytes2HexString(byte[] b) {
        if (b == null) return "";
        int len = b.length;
        if (len <= 0) return "";
        char[] ca = new char[len << 1];
        for (int i = 0, j = 0; i < len; i++) {
            // The 0x0f mask removes sign extension: byte -1 shifts to -1 and masks to 15, which
            // gives 'F'.
            ca[j++] = HEX_DIGITS[b[i] >> 4 & 0x0f];
            ca[j++] = HEX_DIGITS[b[i] & 0x0f];
        }
        return new String(ca);
    }
}
