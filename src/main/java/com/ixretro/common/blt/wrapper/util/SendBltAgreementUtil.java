/*
 * Packs WiFi credentials and user fields into little-endian byte layouts, splits byte arrays into
 * packets, and parses values back from bytes. Fixed-width records come from userByteInfo and
 * apWifiByteInfo, and a length-prefixed text config comes from wifiByteInfo. uploadData puts a
 * 12-byte frame header in front of a payload, splitByteArray cuts an array into fixed-size groups,
 * and chunkData prefixes one group with a 4-byte header carrying an XOR checksum. The remaining
 * helpers convert numbers and bytes, slice arrays, read manufacturer data from scan records, and
 * derive ids from token text, MAC bytes and Base62 text.
 */
package com.ixretro.common.blt.wrapper.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class SendBltAgreementUtil {
    /**
     * Digit alphabet for b62Decode, where position equals value: '0'-'9' are 0 to 9, 'a'-'z' are
     * 10 to 35 and 'A'-'Z' are 36 to 61.
     */
    private static final String BASE62_DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    //region 分包
    public static byte[] chunkData(byte[] data, int version, int encrytpy, int data_type, int current_order, int total_order) {

        // Header layout: byte 0 holds the version in bits 0 to 3, the encryption flag at bit 4 and
        // the data type from bit 5 up; byte 1 is the checksum; bytes 2 and 3 are the packet index
        // and total, each cut to 8 bits. Wider values spill into neighbouring bits. Example:
        // version 1, flag 1 and type 2 give 0x51.
        byte[] hello = new byte[data.length + 4];

        hello[0] = (byte)(version | (encrytpy << 4) | (data_type << 5));
        hello[2] = (byte)current_order;
        hello[3] = (byte)total_order;

        System.arraycopy(data, 0, hello, 4, data.length);

        // XOR of every byte from index 2 on. It must run after the payload copy, and it is stored
        // last because byte 1 is excluded. Example: index 1, total 2 and payload {0x05} give 1^2^5
        // = 6.
        byte check = 0;
        for (int i = 2; i < hello.length; i++) {
            check ^= hello[i];
        }

        hello[1] = check;

        return hello;
    }

    public static byte[][] splitByteArray(byte[] byteArray, int groupLength) {
        // The group count is the length divided by groupLength, rounded up. For example, 45 bytes
        // with groupLength 20 give groups of 20, 20 and 5. An empty array gives no groups, and a
        // groupLength of 0 throws ArithmeticException.
        int saveFlag = byteArray.length % groupLength;
        if (saveFlag != 0)
            saveFlag = byteArray.length / groupLength + 1;
        else
            saveFlag = byteArray.length / groupLength;
        byte[][] byteArr = new byte[saveFlag][];
        for (int i = 0; i < saveFlag; i++) {
            // Only the final group can be short, because its end is clamped to the array length.
            int limit = (i + 1) * groupLength > byteArray.length ? byteArray.length : (i + 1) * groupLength;
            int getLength = limit - i * groupLength;
            if (getLength < groupLength) {
                byteArr[i] = new byte[getLength];
                System.arraycopy(byteArray, i * groupLength, byteArr[i], 0, getLength);
            } else {
                byteArr[i] = new byte[groupLength];
                System.arraycopy(byteArray, i * groupLength, byteArr[i], 0, groupLength);
            }
        }
        return byteArr;
    }


    public static byte[] userWifiByteInfo(byte[] userByteInfo, byte[] apWifiByteInfo){
        byte[] wifiByteInfo = new byte[userByteInfo.length + apWifiByteInfo.length];
        System.arraycopy(userByteInfo, 0, wifiByteInfo, 0, userByteInfo.length);
        System.arraycopy(apWifiByteInfo, 0, wifiByteInfo, userByteInfo.length, apWifiByteInfo.length);
        return wifiByteInfo;
    }

    public static byte[] userByteInfo(Long time, int res, String apToken, int activation){
        // Builds a 20-byte record: 8-byte time, 4-byte res, the token's UTF-8 bytes zero-padded to
        // 4, then 4-byte activation. A token longer than 4 bytes makes the copy throw, and a null
        // time fails on unboxing.
        byte[] time_byte = longToBytes(time); //u_long
        byte[] res_byte =  intToBytes(res); //u_int
        byte[] apToken_byte = new byte[4];

        byte[] apToken_pszValueBytes = apToken.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(apToken_pszValueBytes, 0, apToken_byte, 0, apToken_pszValueBytes.length);

        byte[] activation_byte = intToBytes(activation);

        byte[] userByteInfo = new byte[time_byte.length + res_byte.length + 8];
        System.arraycopy(time_byte, 0, userByteInfo, 0, time_byte.length);
        System.arraycopy(res_byte, 0, userByteInfo, time_byte.length, res_byte.length);
        System.arraycopy(apToken_byte, 0, userByteInfo, time_byte.length + res_byte.length, 4);
        System.arraycopy(activation_byte, 0, userByteInfo, time_byte.length + res_byte.length + 4, 4);


        return userByteInfo;
    }

    public static byte[] apWifiByteInfo(String pszSsid, String pszPass){
        // Builds a 96-byte record: the SSID zero-padded to 32 bytes, then the password zero-padded
        // to 64. Longer inputs make arraycopy throw instead of being truncated.
        byte[] ssid_byte = new byte[32];
        byte[] pass = new byte[64];

        byte[] ssid_pszValueBytes = pszSsid.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(ssid_pszValueBytes, 0, ssid_byte, 0, ssid_pszValueBytes.length);

        byte[] pass_pszValueBytes = pszPass.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(pass_pszValueBytes, 0, pass, 0, pass_pszValueBytes.length);

        byte[] apWifiByteInfo = new byte[96];

        System.arraycopy(ssid_byte, 0, apWifiByteInfo, 0, 32);
        System.arraycopy(pass, 0, apWifiByteInfo, 32, 64);

        return apWifiByteInfo;
    }

    public static byte[] wifiByteInfo(String ssid, String password, char dataType, String encrytpy){
        // Layout: dataType as 2 bytes, the config length as 2 bytes, then the UTF-8 config text.
        byte[] wifi = charToBytes(dataType);

        String strServer;

        // Any name other than OPEN, WEP or SAE falls through to the WPA-PSK form. A null name
        // throws NullPointerException in the string switch.
        switch (encrytpy) {
            case "OPEN":
                strServer = "ssid=\"" + ssid + "\"\n" +
                        "key_mgmt=NONE";
                break;
            case "WEP":
                strServer = "ssid=\"" + ssid + "\"\n" +
                        "wep_key0=\"" + password + "\"\n" +
                        "key_mgmt=NONE";
                break;
            case "SAE":
                strServer = "ssid=\"" + ssid + "\"\n" +
                        "psk=\"" + password + "\"\n" +
                        "key_mgmt=SAE WPA-PSK";
                break;
            default:
                strServer = "ssid=\"" + ssid + "\"\n" +
                        "psk=\"" + password + "\"\n" +
                        "key_mgmt=WPA-PSK";
                break;
        }

        byte[] pszValueBytes = strServer.getBytes(StandardCharsets.UTF_8);
        // The UTF-8 byte count, not the character count, is written, and the cast to char keeps it
        // modulo 65536.
        byte[] pszValueLenBytes = charToBytes((char)pszValueBytes.length);

        byte[] wifiByteInfo = new byte[wifi.length + pszValueLenBytes.length + pszValueBytes.length];
        System.arraycopy(wifi, 0, wifiByteInfo, 0, wifi.length);
        System.arraycopy(pszValueLenBytes, 0, wifiByteInfo, wifi.length, pszValueLenBytes.length);
        System.arraycopy(pszValueBytes, 0, wifiByteInfo, wifi.length+pszValueLenBytes.length, pszValueBytes.length);

        return wifiByteInfo;
    }

    public static byte[] uploadData(char sendToken, char cipherType, int dataType, byte[] wifiByteInfo, byte messageType){

        // 魔术字 [u_int]
        byte[] head_len = intToBytes(1347175252);

        byte[] sendToken_byte = charToBytes(sendToken);
        byte[] cipherType_byte = charToBytes(cipherType);
        // Only the low 8 bits of dataType are kept, and messageType follows it in the next byte.
        byte[] type_byte = {(byte) dataType, messageType};
        byte[] data_length = charToBytes((char)wifiByteInfo.length);

        // The frame size is a 12-byte header (magic 4, token 2, cipher type 2, types 2, length 2)
        // plus the payload, and the copies below must keep this order.
        byte[] uploadData = new byte[head_len.length+sendToken_byte.length +
                cipherType_byte.length + 2 + data_length.length+wifiByteInfo.length];

        int currentIndex=0;
        System.arraycopy(head_len, 0, uploadData, currentIndex, head_len.length);
        currentIndex +=head_len.length;
        System.arraycopy(sendToken_byte, 0, uploadData, currentIndex, sendToken_byte.length);
        currentIndex +=sendToken_byte.length;
        System.arraycopy(cipherType_byte, 0, uploadData, currentIndex, cipherType_byte.length);
        currentIndex +=cipherType_byte.length;
        System.arraycopy(type_byte, 0, uploadData, currentIndex, 2);
        currentIndex +=2;
        System.arraycopy(data_length, 0, uploadData, currentIndex, data_length.length);
        currentIndex +=data_length.length;
        System.arraycopy(wifiByteInfo, 0, uploadData, currentIndex, wifiByteInfo.length);

        return uploadData;
    }


    public static byte[] extractManufacturerSpecificData(byte[] scanRecord) {
        // Walks structures that each consist of a length byte followed by that many bytes, the
        // first of which is the type. Example: a length of 5 at index 3 puts the type at index 4
        // and, for 0xFF, returns indexes 5 to 8.
        for (int i = 0; i < scanRecord.length; i++) {
            //取第一个字节
            byte length = scanRecord[i];

            // A zero length, or a byte of 0x80 or more (negative as a signed byte), is stepped
            // over one byte at a time.
            if (length > 0) {
                int typeIndex = i + 1;
                // 类型 0xFF：厂商自定义数据
                if (scanRecord[typeIndex] == -1) {
                    return getAppointData(scanRecord, i + 2, typeIndex + length);
                }
                // Together with the loop increment, this moves i to the next length byte, length +
                // 1 bytes on.
                i += length;
            }
        }
        return null;
    }

    //endregion

    //region 类型转换
    public static byte[] longToBytes(long l) {
        // Every conversion here uses little-endian order, so longToBytes(1) gives 01 followed by
        // seven 00 bytes.
        ByteBuffer byteBuffer = ByteBuffer.allocate(8);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN); // 小端存储
        byteBuffer.putLong(l);
        return byteBuffer.array();
    }

    /**
     * The parameter is a boxed Integer, so null throws NullPointerException on unboxing.
     */
    public static byte[] intToBytes(Integer value)
    {
        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN); // 小端存储
        byteBuffer.putInt(value);
        return byteBuffer.array();
    }

    public static byte[] charToBytes(char s)
    {
        ByteBuffer byteBuffer = ByteBuffer.allocate(2);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN); // 小端存储
        byteBuffer.putChar(s);
        return byteBuffer.array();

    }


    /**
     * Reads the first 2 bytes as a char, and fewer than 2 bytes throw BufferUnderflowException.
     * The two readers below do the same with 4 and 8 bytes.
     */
    public static char bytesToChar(byte[] bs)
    {
        ByteBuffer byteBuffer = ByteBuffer.wrap(bs);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN); // 小端存储
        return byteBuffer.getChar();
    }

    public static int intsToChar(byte[] bs)
    {
        ByteBuffer byteBuffer = ByteBuffer.wrap(bs);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN); // 小端存储
        return byteBuffer.getInt();
    }

    public static long longsToChar(byte[] bs)
    {
        ByteBuffer byteBuffer = ByteBuffer.wrap(bs);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN); // 小端存储
        return byteBuffer.getLong();
    }

    /**
     * Hash with multiplier 15 over UTF-16 chars, letting int overflow wrap, with the sign bit then
     * cleared. Example: "ab" gives 97*15 + 98 = 1553, and an empty string gives 0.
     */
    public static int hash32Token(String pszApToken){
        int hashValue=0;
        for (int i = 0; i < pszApToken.length(); i++) {
            hashValue = hashValue * 15 + pszApToken.charAt(i);
        }
        return 0x7fffffff & hashValue;
    }

    /**
     * Returns the bytes after the first TokenLen, while getFrontData returns those first TokenLen
     * bytes, so together they split one array. A TokenLen larger than the array throws.
     */
    public static byte[] getLastData(byte[] Data, int TokenLen){
        int lastLen =Data.length-TokenLen;

        byte[] lastData = new byte[lastLen];

        for (int i = 0; i < lastLen; i++) {
            lastData[i] = Data[i+TokenLen];
        }

        return lastData;
    }

    public static byte[] getFrontData(byte[] Data, int TokenLen){
        byte[] frontData = new byte[TokenLen];

        for (int i = 0; i < TokenLen; i++) {
            frontData[i] = Data[i];
        }

        return frontData;
    }

    public static String getDeviceDid(byte[] macByte, long prodKeyHash){
        String did = "";
        long mac = 0;
        // XOR-folds the MAC bytes, each taken unsigned, into a value from 0 to 255. Example:
        // {0x12, 0x34} folds to 0x26, and with a hash of 0x100 the result is "126".
        for (int i = 0; i < macByte .length; i++) {
            mac ^= macByte[i] & 0xFF;
        }

        long ret = mac ^ prodKeyHash;
        // The hex text has no leading zeros, and a negative value gives 16 digits because
        // Long.toHexString reads the value as unsigned.
        final String hexString = Long.toHexString(ret);
        did = hexString.toUpperCase();

        return did;
    }

    public static byte[] getAppointData(byte[] sourceData, int from, int until){
        // from is inclusive and until is exclusive. An until past the end pads the copy with zero
        // bytes, and a from past the end throws.
        return Arrays.copyOfRange(sourceData, from, until);
    }


    public static long b62Decode(String apDid){
        // Null, empty, or any character outside BASE62_DIGITS returns 0, the same result as the
        // text "0".
        if (apDid == null || apDid.isEmpty()){
            return 0;
        }
        long result = 0;
        long multiplier = 1;
        int mask = 62;
        // Goes right to left so the last character is the units digit. Example: "1a" gives 10*1 +
        // 1*62 = 72.
        for (int i = apDid.length() - 1; i >= 0; i--) {
            char c = apDid.charAt(i);
            int index = BASE62_DIGITS.indexOf(c);
            if (index == -1) {
                // 非法 Base62 字符
                return 0;
            }
            result += index * multiplier;
            multiplier *= mask;
        }
        return result;
    }
    //endregion

}
