/*
 * Holds the fixed app key, channel label, message secret and the per-vendor push IDs, keys and
 * secrets as string constants for push setup code to read, so they live in one place.
 */
package com.ixretro.abegal.push.help;

public class UMPushConstants {

    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";//app key
    public static final String CHANNEL = "Umeng";//channel key
    public static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    public static final String MI_KEY = "YOUR_MI_APP_KEY";
    public static final String MI_ID = "YOUR_MI_APP_ID";
    public static final String MEI_ZU_ID = "YOUR_MEIZU_APP_ID";
    public static final String MEI_ZU_KEY = "YOUR_MEIZU_APP_KEY";
    public static final String OPPO_KEY = "YOUR_OPPO_APP_KEY";
    public static final String OPPO_SECRET = "YOUR_OPPO_APP_SECRET";
}
