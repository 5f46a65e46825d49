package com.ixretro.abegal.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 消息签名
 */
public class ABMDUtil {

    private static final String HMAC_SHA256 = "HmacSHA256";

    /**
     * HMAC-SHA256 of message (UTF-8) keyed with secret (UTF-8), as Base64 without line breaks.
     * Returns "" when either is null or the JCE cannot compute it.
     */
    public static String sha256_HMAC(String message, String secret) {
        if (message == null || secret == null) {
            return "";
        }
        try {
            Mac mac = Mac.getInstance(HMAC_SHA256);
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), HMAC_SHA256));
            byte[] hash = mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (Exception e) {
            ABLogUtil.LOGE(ABMDUtil.class.getSimpleName(), " sha256_HMAC error : " + e.getMessage(), false, false);
            return "";
        }
    }
}
