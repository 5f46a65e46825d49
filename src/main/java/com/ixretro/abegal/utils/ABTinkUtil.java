/*
 * Signs strings with a Tink HMAC keyset parsed from inline JSON, and converts text to and from
 * Base64.
 */
package com.ixretro.abegal.utils;

import com.google.crypto.tink.CleartextKeysetHandle;
import com.google.crypto.tink.JsonKeysetReader;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.mac.MacFactory;
import com.google.crypto.tink.subtle.Base64;

public class ABTinkUtil {

    /**
     * 秘钥加密
     */
    public static String encrypt(String s, long timestamp) {
        try {
            KeysetHandle handle = CleartextKeysetHandle.read(JsonKeysetReader.withString("{'primaryKeyId':1505802330,'key':[{'keyData':{'typeUrl':'type.googleapis.com/google.crypto.tink.HmacKey','keyMaterialType':'SYMMETRIC','value':'HMAC_KEY_PLACEHOLDER'},'outputPrefixType':'TINK','keyId':1505802330,'status':'ENABLED'}]}"));
            Mac mac = MacFactory.getPrimitive(handle);
            // The MAC input is the text, the decimal timestamp and a literal "2" joined together:
            // s "abc" with timestamp 1700 signs "abc17002".
            String sign = s + timestamp + "2";
            byte[] result = mac.computeMac(sign.getBytes("utf-8"));
            return Base64.encode(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure in reading the keyset or computing the MAC returns the input unchanged, so
        // callers cannot tell a signature from the original text.
        return s;
    }

    /**
     * base64加密
     */
    public static String getBase64(String s) {
        return Base64.encodeToString(s.getBytes(), Base64.DEFAULT);
    }

    /**
     * base64解码
     */
    public static String decodeBase64(String s) {
        byte[] decodedString = android.util.Base64.decode(s.getBytes(), android.util.Base64.DEFAULT);
        // After decoding with the platform default charset, every backslash is removed from the
        // text.
        String rec = new String(decodedString).replace("\\","");
        return rec;
    }
}
