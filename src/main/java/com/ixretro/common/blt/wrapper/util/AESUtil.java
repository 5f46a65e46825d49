/*
 * Encrypts and decrypts byte and string data with AES in CBC mode under one fixed 16-byte IV, and
 * can wrap the ciphertext in Base64. String inputs and string keys become UTF-8 bytes, and every
 * path zero-pads the key to a multiple of 16 bytes before building the key spec. The overloads
 * named decrypt, decryptFormBase64, encrypt and encryptToBase64 all lead into the private aes
 * method, which rethrows cipher failures as RuntimeException. encryptNew and decryptNew instead
 * zero-fill the data to whole blocks, use no cipher padding, and report failure through their
 * return value.
 */
package com.ixretro.common.blt.wrapper.util;

import android.os.Build;
import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AESUtil AES 加密
 */
public class AESUtil {

    /**
     * 默认编码
     */
    public static final Charset DEF_CHARSET = StandardCharsets.UTF_8;

    /**
     * AES / CBC / PKCS7Padding
     */
    public static final String CIPHER_INSTANCE = "AES/CBC/PKCS7Padding ";

    /**
     * 从Base64密文->解密->明文
     *
     * @param ciphertext     base64_aes_cbc_密文
     * @param secretKeyArray 密钥
     */
    public static String decryptFormBase64ToString(String ciphertext, String secretKeyArray) {
        byte[] bytes = decryptFormBase64(ciphertext, secretKeyArray);
        // A null or empty ciphertext makes decryptFormBase64 return null, and that null is passed
        // straight back instead of being turned into a string.
        if (bytes == null) {
            return null;
        }
        // Decrypted bytes are read as UTF-8, the same charset the string encrypt path uses to turn
        // plaintext into bytes.
        return new String(bytes, DEF_CHARSET);
    }

    /**
     * 从Base64密文->解密->明文
     *
     * @param ciphertext     base64_aes_cbc_密文
     * @param secretKeyArray 密钥
     */
    public static byte[] decryptFormBase64(String ciphertext, String secretKeyArray) {
        if (ciphertext == null || ciphertext.length() == 0) {
            return null;
        }
        // Base64 characters are ASCII, so taking their UTF-8 bytes changes nothing before the
        // byte-array overload decodes them.
        return decryptFormBase64(ciphertext.getBytes(DEF_CHARSET), secretKeyArray);
    }

    /**
     * 从Base64密文->解密->明文
     *
     * @param ciphertextBase64 密文
     * @param secretKeyArray   密钥
     */
    public static byte[] decryptFormBase64(byte[] ciphertextBase64, String secretKeyArray) {
        // Base64 decoding happens before decryption, so the input must be raw AES output that was
        // encoded exactly once.
        return decrypt(base64Decode(ciphertextBase64), secretKeyArray);
    }

    /**
     * 解密
     *
     * @param ciphertext   密文
     * @param secretKeyStr 密钥
     */
    public static byte[] decrypt(byte[] ciphertext, String secretKeyStr) {
        // A null key string fails here with NullPointerException before any cipher work. Its UTF-8
        // bytes are used as raw key material, and aes adjusts their length later.
        return decrypt(ciphertext, Objects.requireNonNull(secretKeyStr).getBytes(DEF_CHARSET));
    }

    /**
     * 解密
     *
     * @param ciphertext   密文
     * @param secretKeyStr 密钥
     */
    public static byte[] decrypt(byte[] ciphertext, byte[] secretKeyStr) {
        // Encryption and decryption share aes, and only the mode constant differs, so key
        // handling, IV and cipher settings are identical in both directions.
        return aes(ciphertext, secretKeyStr, Cipher.DECRYPT_MODE);
    }

    //region 加密
    //万能加密
    public static String encryptToBase64(String data, String secretKeyStr) {
        // The UTF-8 bytes of the text are encrypted and then Base64 encoded. DEFAULT flags insert
        // line breaks into long output.
        return base64EncodeToString(encrypt(data, secretKeyStr));
    }

    public static String encryptToBase64(byte[] data, String secretKeyStr) {
        return base64EncodeToString(encrypt(data, secretKeyStr));
    }

    /**
     * A null data string throws NullPointerException here, because getBytes is called on it
     * directly.
     */
    public static byte[] encrypt(String data, String secretKeyStr) {
        return encrypt(data.getBytes(DEF_CHARSET), secretKeyStr);
    }
    //万能加密[END]

    public static byte[] encrypt(byte[] data, String secretKeyStr) {
        return encrypt(data, Objects.requireNonNull(secretKeyStr).getBytes(DEF_CHARSET));
    }

    public static byte[] encrypt(byte[] data, byte[] secretKeyArray) {
        return aes(data, secretKeyArray, Cipher.ENCRYPT_MODE);
    }
    //endregion

    //region 数据补零后不做PKCS7
    public static byte[] encryptNew(byte[] data, byte[] secretKeyArray){
        // The key is zero-padded to the next multiple of 16 bytes. A 10-byte key becomes 16 bytes,
        // and 20- or 24-byte keys become 32. A key longer than 32 bytes is rejected by cipher.init
        // and ends in the catch below.
        if (secretKeyArray.length % 16 != 0) {
            byte[] newSecretKeyArray = new byte[(secretKeyArray.length / 16 + (secretKeyArray.length % 16 == 0 ? 0 : 1)) * 16];
            Arrays.fill(newSecretKeyArray, (byte) 0);
            System.arraycopy(secretKeyArray, 0, newSecretKeyArray, 0, secretKeyArray.length);
            secretKeyArray = newSecretKeyArray;
        }
        try {
            //创建密码发生器
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            // NoPadding adds nothing, so the data is zero-filled here to whole blocks: 20 bytes
            // become 32, 32 bytes stay 32, and an empty array stays empty.
            int blockSize = cipher.getBlockSize();
            int plaintextLength = data.length;
            if (plaintextLength % blockSize != 0) {
                plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
            }
            byte[] plaintext = new byte[plaintextLength];
            System.arraycopy(data, 0, plaintext, 0, data.length);


            //使用密钥初始化，设置为加密模式
            SecretKeySpec keySpec = new SecretKeySpec(secretKeyArray, "AES");
            // The IV is the shared ivByte, so decryptNew can reverse this output with the same key
            // and no IV needs to be sent along.
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(ivByte));

            //执行操作
            byte[] result = cipher.doFinal(plaintext);

            // The result has the zero-filled length, so the original data length cannot be
            // recovered from it alone.
            return result;
        } catch (Exception e) {
            // Any failure is printed and turned into a null return instead of an exception.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reverses encryptNew. The ciphertext must be whole 16-byte blocks, and the returned plaintext
     * keeps the zero fill, so the caller must trim or ignore trailing zero bytes.
     */
    public static byte[] decryptNew(byte[] ciphertext, byte[] secretKeyArray) {
        // The key is zero-padded the same way as in encryptNew, because both methods must derive
        // identical key bytes for decryption to succeed.
        if (secretKeyArray.length % 16 != 0) {
            byte[] newSecretKeyArray = new byte[(secretKeyArray.length / 16 + (secretKeyArray.length % 16 == 0 ? 0 : 1)) * 16];
            Arrays.fill(newSecretKeyArray, (byte) 0);
            System.arraycopy(secretKeyArray, 0, newSecretKeyArray, 0, secretKeyArray.length);
            secretKeyArray = newSecretKeyArray;
        }
        try {
            //创建密码器
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            //初始化，设置为解密模式
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secretKeyArray, "AES"), new IvParameterSpec(ivByte));
            //执行操作
            byte[] result = cipher.doFinal(ciphertext);

            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Failures return an empty array here, unlike the null returned by encryptNew.
        return new byte[0];
    }

    /**
     * Fixed 16-byte initialization vector shared by encryptNew, decryptNew and aes. Changing it
     * breaks decryption of everything produced with the current value.
     */
    private static final byte[] ivByte = {0x17, (byte) 0x9e, (byte) 0x42, 0x6e, (byte) 0xf7, (byte) 0xc4, (byte) 0x8b, (byte) 0xef, (byte) 0xb4, 0x2, 0x1e, 0x72,
            0x55, (byte) 0xbf, (byte) 0xc4, 0x48};

    //endregion

    //region message加解密
    private static byte[] aes(byte[] plaintext, byte[] secretKeyArray, int mode) {
        // Same zero-fill of the key as in encryptNew and decryptNew, so all three derive equal key
        // bytes from the same input.
        if (secretKeyArray.length % 16 != 0) {
            byte[] newSecretKeyArray = new byte[(secretKeyArray.length / 16 + (secretKeyArray.length % 16 == 0 ? 0 : 1)) * 16];
            Arrays.fill(newSecretKeyArray, (byte) 0);
            System.arraycopy(secretKeyArray, 0, newSecretKeyArray, 0, secretKeyArray.length);
            secretKeyArray = newSecretKeyArray;
        }

        int plaintextLength = plaintext.length;
        if (plaintextLength % 16 != 0) {
            plaintextLength = plaintextLength + (16 - (plaintextLength % 16));
        }
        byte[] plaintextLeft = new byte[plaintextLength];
        System.arraycopy(plaintext, 0, plaintextLeft, 0, plaintext.length);

        try {
            // 以 AES/CBC/PKCS7Padding 模式加解密
            Cipher cipher = Cipher.getInstance(CIPHER_INSTANCE);
            cipher.init(mode, new SecretKeySpec(secretKeyArray, "AES"),
                    new IvParameterSpec(ivByte));
            // Every cipher failure, such as a bad key length or bad padding on decryption, is
            // rethrown unchecked, so callers of encrypt and decrypt get an exception, never null.
            return cipher.doFinal(plaintext);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    //endregion

    //region Base64 工具类

    private static byte[] base64Decode(byte[] ciphertextBase64) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An empty input is returned as is, without calling the decoder.
            if (ciphertextBase64.length == 0) {
                return ciphertextBase64;
            }
            return Base64.decode(ciphertextBase64, Base64.DEFAULT);
        } else {
            return new byte[0];
        }
    }

    private static String base64EncodeToString(byte[] plaintext) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Empty ciphertext maps to an empty string without calling the encoder.
            if (plaintext.length == 0) {
                return "";
            }
            // The encoded bytes are ASCII, so reading them as UTF-8 gives the same text.
            return new String(Base64.encode(plaintext, Base64.DEFAULT), DEF_CHARSET);
        } else {
            return "";
        }
    }
    //endregion

    /**
     * PKCS7 填充类
     */
    private static class Pkcs7Encoder {

        private static final int BLOCK_SIZE = 16;

        private static byte[] encode(byte[] textByte) {
            // Always appends 1 to 16 bytes, each equal to the pad count. For example, 13 bytes
            // gain three 0x03 bytes, and a full 16-byte input gains a whole block of sixteen 0x10
            // bytes.
            int amountToPad = BLOCK_SIZE - (textByte.length % BLOCK_SIZE);
            byte padChr = (byte) (amountToPad & 0xFF);
            byte[] tmp = new byte[amountToPad];
            for (int index = 0; index < amountToPad; index++) {
                tmp[index] = padChr;
            }
            byte[] result = new byte[textByte.length + amountToPad];
            System.arraycopy(textByte, 0, result, 0, textByte.length);
            System.arraycopy(tmp, 0, result, textByte.length, amountToPad);
            return result;
        }

        private static byte[] decode(byte[] decryptByte) {
            // The last byte is read as the pad count. Because it is signed, values 0x80 and above
            // read as negative and, like 0 or anything above 16, leave the array unchanged. Only
            // this last byte is checked, not the other pad bytes.
            int pad = decryptByte[decryptByte.length - 1];
            if (pad < 1 || pad > 16) {
                pad = 0;
            }
            if (pad > 0) {
                return Arrays.copyOfRange(decryptByte, 0, decryptByte.length - pad);
            }
            return decryptByte;
        }
    }
}
