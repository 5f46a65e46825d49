/*
 * Maps purchase states to pairs of an int code and a string, and converts either way by scanning
 * values(); getValue returns null for an unknown code.
 */
package com.ixretro.database.data.main;

public enum TopUpTypeBean {

    /**
     * 购买的类型
     */
    BUY_NOW(0,"buy_now"),
    BUY_MORE(1, "buy_more"),
    BUY_DONE(2, "buy_done");

    private int code;
    private String desc;
    TopUpTypeBean(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static String getValue(int type) {
        for (TopUpTypeBean _enum : TopUpTypeBean.values()) {
            if (_enum.code == type) {
                return _enum.desc;
            }
        }
        return null;
    }

    public static int getCode(String desc) {
        for (TopUpTypeBean _enum : TopUpTypeBean.values()) {
            if (_enum.desc.equals(desc)) {
                return _enum.code;
            }
        }
        // An unknown or null desc also gives 0, the code of BUY_NOW.
        return 0;
    }
}
