/*
 * Returns the first targetCount entries of a comma-separated string, each trimmed and joined again
 * with commas, or "" for null, blank or non-positive input.
 */
package com.ixretro.abegal.utils;

public class JSLinkUtils {

    public static String getLinks(String linkStr, int targetCount) {
        if (linkStr == null || linkStr.trim().isEmpty() || targetCount <= 0) {
            return "";
        }

        String[] linkArray = linkStr.split(",");
        // 防止索引越界
        int count = Math.min(targetCount, linkArray.length);
        StringBuilder result = new StringBuilder();

        // For example, " a, b ,c" with targetCount 2 gives "a,b"; with targetCount 9, count is
        // capped at 3.
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                result.append(",");
            }
            result.append(linkArray[i].trim());
        }

        return result.toString();
    }
}
