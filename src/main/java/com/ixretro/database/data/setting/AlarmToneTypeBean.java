/*
 * Maps numeric alarm-tone codes to their spoken Chinese descriptions and back. Both lookups scan
 * the constants in declaration order and return the first match.
 */
package com.ixretro.database.data.setting;

/**
 * 警铃类型
 */
public enum AlarmToneTypeBean {
    /**
     * {code 警铃类型码}，{desc 描述}
     */
    ALARM_TONE_TYPE0(0, "警铃声（默认）"),
    ALARM_TONE_TYPE1(1, "您已进入监控区域"),
    ALARM_TONE_TYPE2(2, "监控区域，请尽快离开"),
    ALARM_TONE_TYPE3(3, "您好，欢迎光临"),
    ALARM_TONE_TYPE4(4, "水深危险，注意安全"),
    ALARM_TONE_TYPE5(5, "快点离开，警察叔叔要来接你啦"),
    ;

    private int code;
    private String desc;

    AlarmToneTypeBean(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null when no constant has the given code, for example 6 or -1.
     */
    public static String getValue(int type) {
        for (AlarmToneTypeBean c : AlarmToneTypeBean.values()) {
            if (c.code == type) {
                return c.desc;
            }
        }
        return null;
    }

    /**
     * Matching is exact and case-sensitive. An unknown or null description returns 0, which is
     * also the code of the default tone ALARM_TONE_TYPE0, so the two cases cannot be told apart.
     */
    public static int getCode(String desc) {
        for (AlarmToneTypeBean c : AlarmToneTypeBean.values()) {
            if (c.desc.equals(desc)) {
                return c.code;
            }
        }
        return 0;
    }
}
