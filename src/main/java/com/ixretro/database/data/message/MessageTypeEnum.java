/*
 * Pairs each message type number with its text name, and finds either one from the other by a
 * linear scan over all constants.
 */
package com.ixretro.database.data.message;

public enum MessageTypeEnum {
    MESSAGE_TYPE_1(1, "deviceShare"),
    MESSAGE_TYPE_2(2, "mainDeviceShare"),
    MESSAGE_TYPE_3(3, "voiceCall");

    private int code;

    private String desc;

    /**
     * An unknown code yields a fixed fallback string, never null.
     */
    public static String getValue(int code) {
        for (MessageTypeEnum alarmType : MessageTypeEnum.values()) {
            if (alarmType.code == code) {
                return alarmType.desc;
            }
        }
        return "系统错误";
    }

    /**
     * An unknown or null name yields 0, which no constant uses.
     */
    public static int getCode(String desc) {
        for (MessageTypeEnum alarmType : MessageTypeEnum.values()) {
            if (alarmType.desc.equals(desc)) {
                return alarmType.code;
            }

        }
        return 0;
    }

    MessageTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
