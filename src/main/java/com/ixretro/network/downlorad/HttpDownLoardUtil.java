package com.ixretro.network.downlorad;

/**
 * Settings of the file download helpers (LogUtils reads enableLog on every call).
 */
public class HttpDownLoardUtil {

    public static boolean enableLog = false;
}
