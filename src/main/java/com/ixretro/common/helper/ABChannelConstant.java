/*
 * Gathers app-wide channel settings: identifiers, a channel status flag and the privacy and
 * service agreement URLs.
 */
package com.ixretro.common.helper;

import com.blankj.utilcode.util.Utils;

public class ABChannelConstant {
    public static final String CLIENT_INFO = "com.example.neutral";

    /**
     * Reads the package name at runtime from the application held by Utils.getApp().
     */
    public static String getClientInfo() {
        return Utils.getApp().getPackageName();
    }

    public static final String APP_TOKEN = "YOUR_APP_TOKEN";

    public static final String WEB_APPID_VALUE = "YOUR_WEB_APPID";

    public static final String WX_APPID = "YOUR_WX_APPID";

    // 渠道的状态(1 坏的)(0好的)
    public static final int CHANNEL_STATUS = 0;

    public static final String MAIN_PRIVACY_URL = "https://app-site.example/privacy.html"; // 隐私政策网址


    public static final String MAIN_SERVICE_PROTOCOL_URL = "https://app-site.example/service.html"; //服务协议网址
}
