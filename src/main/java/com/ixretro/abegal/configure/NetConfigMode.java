/*
 * Keeps two static flags for which network-configuration modes are allowed. Both stay false until
 * setMode or setNetConfigureMode runs.
 */
package com.ixretro.abegal.configure;

public class NetConfigMode {

    public static boolean mCanAPMode = false;
    public static boolean mCanScanMode = false;

    public static void setNetConfigureMode(String type) {
        // "litecam" gives scan false and AP true, because setMode takes scan first. Any other type
        // enables both, and a null type throws NullPointerException.
        switch (type) {
            case "litecam":
                setMode(false, true);
                break;
            default:
                setMode(true, true);
                break;
        }
    }
    public static boolean isCanAPMode() {
        return mCanAPMode;
    }

    public static boolean isCanScanMode() {
        return mCanScanMode;
    }

    public static void setMode(boolean canScanMode, boolean canApMode) {
        mCanScanMode = canScanMode;
        mCanAPMode = canApMode;
    }
}
