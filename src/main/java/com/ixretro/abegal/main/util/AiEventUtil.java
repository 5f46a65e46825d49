/*
 * Turns a Base64 string into a protobuf AiEventList. It first trims the input and drops one pair
 * of enclosing double quotes, then tries the standard alphabet, then the URL-safe one. It returns
 * null for empty input or when both decodes fail.
 */
package com.ixretro.abegal.main.util;

import android.text.TextUtils;
import android.util.Base64;

import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.lib_grpcapi.AiEventList;

public class AiEventUtil {
    private static final String TAG = "AiEventUtil";

    /**
     * 解析 AiEventList（兼容 Base64 标准编码和URL_SAFE编码）
     * @param base64Str Base64 编码字符串
     * @return AiEventList 对象，解析失败返回 null
     */
    public static AiEventList parseAiEventList(String base64Str) {
        if (TextUtils.isEmpty(base64Str)) {
            return null;
        }

        String cleanBase64 = base64Str.trim();
        // Only a matching leading and trailing quote pair is removed, so "\"xyz\"" becomes xyz,
        // while a single stray quote is kept.
        if (cleanBase64.length() >= 2 && cleanBase64.charAt(0) == '"' && cleanBase64.charAt(cleanBase64.length() - 1) == '"') {
            cleanBase64 = cleanBase64.substring(1, cleanBase64.length() - 1);
        }

        // 第一次尝试：标准 Base64 解码 (Flag.DEFAULT)
        try {
            // A bad Base64 string or bytes that are not a valid AiEventList both throw here, and
            // the catch falls through to the URL-safe attempt.
            byte[] bytes = Base64.decode(cleanBase64, Base64.DEFAULT);
            return AiEventList.parseFrom(bytes);
        } catch (Exception e) {
            // 标准解码失败，继续尝试 URL_SAFE
            ABLogUtil.LOGI(TAG, "部分设备使用 URL_SAFE Base64", false);
        }

        // 第二次尝试：URL-safe Base64 解码 (Flag.URL_SAFE | Flag.NO_WRAP)
        try {
            // URL_SAFE reads '-' and '_' in place of '+' and '/'.
            byte[] bytes = Base64.decode(cleanBase64, Base64.URL_SAFE | Base64.NO_WRAP);
            return AiEventList.parseFrom(bytes);
        } catch (Exception e) {
            ABLogUtil.LOGI(TAG, "parseAiEventList error=" + e.getMessage() + ", textLength=" + cleanBase64.length(), false);
            return null;
        }
    }
}
