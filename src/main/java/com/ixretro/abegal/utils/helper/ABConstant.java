package com.ixretro.abegal.utils.helper;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.Locale;

/**
 * App-wide keys, paths and the device-type rules. The keys are SharedPreferences keys (SPUtils)
 * or Bundle/Intent extra keys; each has its own text, so no two of them share a slot.
 */
public class ABConstant {

    //广告 ADN 应用id
    public static final String ADN_APP_ID = "YOUR_ADN_APP_ID";

    //页面间传递的设备 id/token（Bundle、Intent 的 key），按场景存 long、String 或 int
    public static final String TEMP_ASSIGNMENTID = "TEMP_ASSIGNMENTID";

    //SPUtils 默认文件中的 key
    public static final String USER_TEST_TOKEN = "USER_TEST_TOKEN";                      //测试用 token
    public static final String USER_TEST_UID = "USER_TEST_UID";                          //测试用 uid
    public static final String CSJ_REMOVER_ADVERTISING = "CSJ_REMOVER_ADVERTISING";      //已去广告
    public static final String CLOUD_PLAY_STATE = "CLOUD_PLAY_STATE";                    //事件列表选中云存储
    public static final String LOW_BATTERY_HIDE_SWITCH = "LOW_BATTERY_HIDE_SWITCH";      //隐藏低电量事件
    public static final String LOW_BATTERY_DELETED_EVENT_IDS = "LOW_BATTERY_DELETED_EVENT_IDS"; //已删除的低电量事件id
    //按设备 token 分文件的 SPUtils key
    public static final String CLOUD_EXPIRE_REMIND = "CLOUD_EXPIRE_REMIND";              //云存储到期提醒

    /**
     * One JPEG per device (did.jpg, or did plus a channel suffix), in the app's private files
     * dir, so no storage permission is needed.
     */
    public static final String VIDEO_LAST_SNAP_DIR = obtainFilesDir() + File.separator + "video_last_snap";

    /**
     * true while the phone screen is on and the app is in front; false after the screen goes off
     * or the home key is pressed.
     */
    public static boolean phoneStatus = true;

    //当前打开的设备 did
    public static Long currentDeviceDid;

    /**
     * Device type names are product names from the server, such as "Q57 4G". A name with "4G" in it
     * is a cellular device: it has a service package with expiry tips and a data top-up, it is
     * added through the 4G flow, it sleeps and must be woken, and it needs a deeper audio buffer.
     * Any other non-empty name is a Wi-Fi device.
     */
    private static final String FLAG_4G = "4G";

    private static final int AUDIO_BUFF_SIZE_DEFAULT = 64;
    private static final int AUDIO_BUFF_SIZE_4G = 128;

    /**
     * Playback-after-push windows: "1D" types keep it one day, "30D" types thirty days, the rest
     * seven days (checked in PushReceiver).
     */
    private static final String FLAG_ONE_DAY = "1D";
    private static final String FLAG_THIRTY_DAY = "30D";

    /**
     * Before the application exists (plain JVM tests) the JVM temp dir stands in for the files dir.
     */
    private static String obtainFilesDir() {
        try {
            return Utils.getApp().getFilesDir().getAbsolutePath();
        } catch (RuntimeException e) {
            return System.getProperty("java.io.tmpdir");
        }
    }

    private static boolean is4G(String deviceType) {
        return !TextUtils.isEmpty(deviceType) && deviceType.toUpperCase(Locale.ROOT).contains(FLAG_4G);
    }

    private static boolean hasFlag(String deviceType, String flag) {
        if (TextUtils.isEmpty(deviceType)) return false;
        for (String part : deviceType.toUpperCase(Locale.ROOT).split("[\\s_-]+")) {
            if (part.equals(flag)) return true;
        }
        return false;
    }

    /**
     * Whether the 4G network-configuration flow supports this type.
     */
    public static boolean isSupport(String deviceType) {
        return is4G(deviceType);
    }

    /**
     * Whether the device has a data plan that can be topped up.
     */
    public static boolean isSupport4GUp(String deviceType) {
        return is4G(deviceType);
    }

    /**
     * Whether the device is configured over Wi-Fi (and therefore is not a 4G device).
     */
    public static boolean isSupportByWifi(String deviceType) {
        return !TextUtils.isEmpty(deviceType) && !is4G(deviceType);
    }

    /**
     * Whether a service-package expiry tip is shown for this type.
     */
    public static boolean isSupportExpireTip(String deviceType) {
        return is4G(deviceType);
    }

    /**
     * Whether the device sleeps and has to be woken before a connection.
     */
    public static boolean isSupportWakeUp(String deviceType) {
        return is4G(deviceType);
    }

    public static boolean isSupportOneDay(String deviceType) {
        return hasFlag(deviceType, FLAG_ONE_DAY);
    }

    public static boolean isSupportThirtyDay(String deviceType) {
        return hasFlag(deviceType, FLAG_THIRTY_DAY);
    }

    /**
     * Audio buffer passed to the player before it is created.
     */
    public static int getAudioBuffSize(String deviceType) {
        return is4G(deviceType) ? AUDIO_BUFF_SIZE_4G : AUDIO_BUFF_SIZE_DEFAULT;
    }

    /**
     * URL of the H5 page bundled in the app's assets, for when no downloaded copy of the page
     * (filesDir/&lt;type&gt;/index.html) exists. The type is a WebUrlTypeInfo value such as
     * "setting".
     */
    public static String getWebViewUrl(String h5Type) {
        return "file:///android_asset/" + h5Type + "/index.html";
    }
}
