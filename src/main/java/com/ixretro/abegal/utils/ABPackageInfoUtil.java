package com.ixretro.abegal.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.pm.PackageInfoCompat;

import com.blankj.utilcode.util.Utils;

/**
 * 应用与手机信息
 */
public class ABPackageInfoUtil {

    /**
     * The running package, e.g. "com.ixretro.neutral".
     */
    public static String getPackageName() {
        return Utils.getApp().getPackageName();
    }

    /**
     * versionName of the running package, or "" when it cannot be read.
     */
    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * versionCode of the running package (the low 32 bits of the long version code), or 0 when it
     * cannot be read.
     */
    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : (int) PackageInfoCompat.getLongVersionCode(info);
    }

    /**
     * 手机品牌, e.g. "Xiaomi"
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 手机型号, e.g. "M2012K11AC"
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    private static PackageInfo getPackageInfo() {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
