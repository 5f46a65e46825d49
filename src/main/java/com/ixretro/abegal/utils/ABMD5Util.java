/*
 * Computes MD5 digests and renders them as hex text. encryptMd5 hashes a string's bytes and
 * returns uppercase hex. getFileMD5 streams a file through the digest and returns lowercase hex
 * through bytesToHex, so the two results differ in case for the same bytes.
 */
package com.ixretro.abegal.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ABMD5Util {


    /**
     * 给字符串加密
     */
    public static String encryptMd5(String pwd) {
        // If MD5 were unavailable, the catch leaves pwd unchanged and the input itself comes back
        // uppercased; a null pwd throws at getBytes.
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so for non-ASCII text the hash depends
            // on that charset.
            md.update(pwd.getBytes());
            byte[] bytes = md.digest();
            StringBuffer stringBuffer = new StringBuffer("");
            for (int i = 0; i < bytes.length; i++) {
                // Java bytes are signed, so adding 256 maps -1 to 255 ("ff"). Values below 16 get
                // a leading zero so each byte takes two hex digits, e.g. 10 becomes "0a".
                int d = bytes[i];
                if(d<0){
                    d += 256;
                }
                if (d < 16) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(Integer.toHexString(d));
            }
            pwd = stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return pwd.toUpperCase();
    }



    /**
     * 获取文件MD5值
     *
     * @param path 文件路径
     * @return MD5值
     */
    public static String getFileMD5(String path) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(path);
                // Reads in 1024-byte chunks, so a large file is hashed without loading it whole.
                byte[] buffer = new byte[1024];
                int len;
                while ((len = fis.read(buffer)) != -1) {
                    digest.update(buffer, 0, len);
                }
                byte[] digestData = digest.digest();
                return bytesToHex(digestData);
            } catch (IOException e) {
                e.printStackTrace();
                // Any read error, including a missing file, returns "" instead of a hash, so
                // callers must treat "" as failure.
                return "";
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuilder hexString = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xFF does the same signed-to-unsigned step: byte -16 gives "f0", and
            // byte 5 gives "5", which is padded to "05".
            String hex = Integer.toHexString(0xFF & b);
            if (hex.length() == 1) hexString.append('0');
            hexString.append(hex);
        }
        return hexString.toString();
    }


}
