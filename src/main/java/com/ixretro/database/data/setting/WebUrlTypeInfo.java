/*
 * Maps numeric H5 page-type codes to short keyword strings and back. Codes run from 0 to 23, and 7
 * to 23 are the placeholders reserve1 to reserve17. Both lookups scan values() in declaration
 * order and return the first match.
 */
package com.ixretro.database.data.setting;

/**
 * H5页面URL类型
 */
public enum WebUrlTypeInfo {
    /**
     * {code H5类型码}，{desc 描述}
     */
    H5_TYPE_UNSPECIFIED(0, "unknown"),
    H5_TYPE_DEV_SETTING(1, "setting"),
    H5_TYPE_DEV_VIP_BUY(2, "top_up"),
    H5_TYPE_POP(3, "popover"),
    H5_TYPE_CLOUD_VIDEO(4, "icloud"),
    H5_TYPE_BLUETOOTH_WIFI(5, "manuals"),
    H5_TYPE_FEEDBACK(6, "feedback"),
    H5_TYPE_RESERVE1(7, "reserve1"),
    H5_TYPE_RESERVE2(8, "reserve2"),
    H5_TYPE_RESERVE3(9, "reserve3"),
    H5_TYPE_RESERVE4(10, "reserve4"),
    H5_TYPE_RESERVE5(11, "reserve5"),
    H5_TYPE_RESERVE6(12, "reserve6"),
    H5_TYPE_RESERVE7(13, "reserve7"),
    H5_TYPE_RESERVE8(14, "reserve8"),
    H5_TYPE_RESERVE9(15, "reserve9"),
    H5_TYPE_RESERVE10(16, "reserve10"),
    H5_TYPE_RESERVE11(17, "reserve11"),
    H5_TYPE_RESERVE12(18, "reserve12"),
    H5_TYPE_RESERVE13(19, "reserve13"),
    H5_TYPE_RESERVE14(20, "reserve14"),
    H5_TYPE_RESERVE15(21, "reserve15"),
    H5_TYPE_RESERVE16(22, "reserve16"),
    H5_TYPE_RESERVE17(23, "reserve17"),
    ;

    private int code;
    private String desc;

    WebUrlTypeInfo(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * A code with no constant, such as 24, returns null rather than "unknown".
     */
    public static String getValue(int type) {
        for (WebUrlTypeInfo c : WebUrlTypeInfo.values()) {
            if (c.code == type) {
                return c.desc;
            }
        }
        return null;
    }

    /**
     * Unmatched or null descriptions return 0, so getCode("xyz") and getCode("unknown") both yield
     * 0, the code of H5_TYPE_UNSPECIFIED.
     */
    public static int getCode(String desc) {
        for (WebUrlTypeInfo c : WebUrlTypeInfo.values()) {
            if (c.desc.equals(desc)) {
                return c.code;
            }
        }
        return 0;
    }
}
