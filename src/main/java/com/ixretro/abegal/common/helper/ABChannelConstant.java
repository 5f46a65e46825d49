/*
 * Holds fixed string constants, a client identifier, two app ids and two page URLs, in a class
 * with no state or methods.
 */
package com.ixretro.abegal.common.helper;

public class ABChannelConstant {
    public static final String CLIENT_INFO = "com.ixretro.neutral";
    public static final String WEB_APPID_VALUE = "YOUR_WEB_APPID";
    public static final String WX_APPID = "YOUR_WX_APPID";
    public static final String MAIN_SERVICE_PROTOCOL_URL = "https://app.example/service.html";
    public static final String MAIN_PRIVACY_URL = "https://app.example/privacy.html";
}
