/*
 * Resolves device feature flags and settings from a map of integer keys to string values. A
 * second, server-side layer of custom configurations is fetched by id through the
 * ABCustomDevConfigsWrapper singleton. Most accessors follow one pattern: start from a built-in
 * default, take the device map's value when the key is present, then take the custom layer's value
 * when getCustomDevConfigs returns a table holding the same key, so the custom layer wins. Flags
 * compare the stored string exactly against "1" (or "2" or "0" for a few keys), and numeric
 * settings run Integer.parseInt on it. The random limit checks, the zoom lookup and the
 * frame-sequence lookups use their own precedence, described where they occur; nothing is stored
 * in this class between calls.
 */
package com.ixretro.database.util;

import com.ixretro.database.wrapper.ABCustomDevConfigsWrapper;

import java.util.Map;
import java.util.Random;

public class ABConfigConstant {

    /**
     * Returns the custom table for an id, or null when the id is null, zero, negative or not a key
     * of the wrapper's global table. The id test runs first, so calls with a null or non-positive
     * id never touch the wrapper. A null return means "no override", and each caller here
     * null-checks it before use.
     */
    public static Map<Integer, String> getCustomDevConfigs(Integer customDevConfigId) {
        Map<Integer, String> data = null;
        // The null test must stay ahead of the comparison: customDevConfigId > 0 unboxes the
        // Integer, and a null id would throw NullPointerException there.
        if (customDevConfigId != null && customDevConfigId > 0
                && ABCustomDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(customDevConfigId)) {
            // The value comes from a second getGlobalAllDevice() call after containsKey; an id
            // mapped to a null table also ends up as null here, which callers treat the same as a
            // missing id.
            data = ABCustomDevConfigsWrapper.getInstance().getGlobalAllDevice().get(customDevConfigId);
        }
        return data;
    }

    /**
     * 是否支持fn5配网：1支持，0不支持
     */
    public static boolean isSupport(Map<Integer, String> configs, Integer customDevConfigId) {
        // The configs map must be non-null, because containsKey on a null map throws
        // NullPointerException; the same holds in every accessor below. A present key whose value
        // is null throws at equals, and any string other than exactly "1", such as "0", " 1" or
        // "true", gives false.
        boolean isSupport = false;
        Integer deviceConfigKey = 1;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        // The custom layer is read after the device map, so it overrides in both directions:
        // device "1" with custom "0" yields false, and a missing device key with custom "1" yields
        // true. When the custom table lacks the key, the device result stands.
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持配网：1支持，0不支持
     */
    public static boolean isSupportWifi(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Key 2 is read independently of key 63 used by IsSupport5GWiFi, so a device can report
        // general Wi-Fi support as false while the 5G check still returns its default of true.
        Integer deviceConfigKey = 2;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否电量显示：1支持，0不支持
     */
    public static boolean isSupportBattery(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Key 3 is resolved separately from key 22 (isSupportBatteryValue) and key 79
        // (isShowBatteryPercent); turning one on does not turn on the others.
        Integer deviceConfigKey = 3;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否双（或多）摄像头新版本：2支持，0不支持
     */
    public static boolean isSupportDoubleCardNew(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Unlike most flags, only the exact string "2" counts as supported for key 4; a stored "1"
        // is unsupported, and so is any other value such as "3".
        Integer deviceConfigKey = 4;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("2");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("2");
        }

        return isSupport;
    }

    /**
     * 设备摄像头个数
     */
    public static int getCameraNumber(Map<Integer, String> configs, Integer customDevConfigId) {
        // Key 5 also feeds isSupportSingle ("1") and isSupportDoubleCamera ("2"), so those two
        // flags are views of this same count: "2" gives 2 here, true for the double check and
        // false for the single check. Integer.parseInt on a non-numeric or empty string throws
        // NumberFormatException instead of falling back to 1.
        int number = 1;
        Integer key = 5;
        if (configs.containsKey(key)) {
            number = Integer.parseInt(configs.get(key));
        }
        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(key)) {
            // This second parse runs even when the device value parsed fine, so a bad custom value
            // still throws; neither layer falls back to the other on a parse error.
            number = Integer.parseInt(customConfigs.get(key));
        }

        return number;
    }


    /**
     * 是否支持设备区域检测：1支持，0不支持
     */
    public static boolean isSupportAreaDetection(Map<Integer, String> configs, Integer customDevConfigId) {
        // The default here is true, so a device with no key 82 in either layer counts as
        // supporting area detection; only an explicit value other than "1" turns it off.
        boolean isSupport = true;
        Integer deviceConfigKey = 82;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 支持设备截取其中一幅图片：1支持，默认支持
     */
    public static int getCutChannelPicture(Map<Integer, String> configs, Integer customDevConfigId) {
        // Returns the parsed number rather than a boolean: an absent key 84 gives 1, "0" gives 0,
        // and larger values pass through unchanged.
        int number = 1;
        Integer key = 84;
        if (configs.containsKey(key)) {
            number = Integer.parseInt(configs.get(key));
        }
        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(key)) {
            number = Integer.parseInt(customConfigs.get(key));
        }

        return number;
    }

    /**
     * 是否单摄：true为单摄
     */
    public static boolean isSupportSingle(Map<Integer, String> configs, Integer customDevConfigId) {
        // Reads the same key 5 as getCameraNumber but only tests for the exact string "1". When
        // key 5 is absent from both layers this returns false, while getCameraNumber returns its
        // default of 1 for the same input.
        boolean isSupport = false;
        Integer deviceConfigKey = 5;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }
        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否双摄
     */
    public static boolean isSupportDoubleCamera(Map<Integer, String> configs, Integer customDevConfigId) {
        // True only for the exact string "2" on key 5; counts such as "3" or "4" return false
        // here, as does an absent key.
        boolean isSupport = false;
        Integer deviceConfigKey = 5;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("2");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("2");
        }

        return isSupport;
    }

    /**
     *  获取抓拍图片数量 ：默认支持一张
     */
    public static int getPictureNumber(Map<Integer, String> configs, Integer customDevConfigId) {
        int number = 1;
        // Parsed with no range check, so "0" or a negative count from either layer is returned as
        // is; the default of 1 applies only when neither layer has key 34.
        Integer key = 34;
        if (configs.containsKey(key)) {
            number = Integer.parseInt(configs.get(key));
        }
        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(key)) {
            number = Integer.parseInt(customConfigs.get(key));
        }

        return number;
    }

    /**
     * 旋转版本NEW：1支持
     */
    public static boolean isSupportRockNew(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Key 6 is independent of key 29 (isSupportRotationMode) and of the per-camera rotation
        // types on keys 94 to 97.
        Integer deviceConfigKey = 6;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持灯光设置NEW：1支持，0不支持
     */
    public static boolean isSupportLightNew(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // The light flags are separate keys: 7 here, 10 for light mode, 17 for the motor variant
        // and 80 for the timer. Each resolves on its own, so one can be true while another is
        // false.
        Integer deviceConfigKey = 7;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持电流频率设置：1支持，0不支持
     */
    public static boolean isSupportElectricFrequency(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Key 9, default false; a custom entry other than "1" turns it off even if the device map
        // says "1".
        Integer deviceConfigKey = 9;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持灯光模式设置：1支持，0不支持
     */
    public static boolean isSupportLightModeSetting(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Light-mode support on key 10 does not require key 7 to be set; this method never reads
        // key 7.
        Integer deviceConfigKey = 10;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 获取品牌的外观图片，默认为空
     */
    public static String getExteriorImage(Map<Integer, String> configs, Integer customDevConfigId) {
        // Returns the raw string with no parsing, so "" means "no image" both when key 11 is
        // absent and when it is stored empty. A present key mapped to null in either layer returns
        // null instead of the empty default.
        String url = "";
        Integer deviceConfigKey = 11;
        if (configs.containsKey(deviceConfigKey)) {
            url = configs.get(deviceConfigKey);
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            url = customConfigs.get(deviceConfigKey);
        }

        return url;
    }

    /**
     * 是否支持设备人形检测
     */
    public static boolean getSupportHumanDetect(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Named with a get prefix but resolves a boolean exactly like the isSupport flags, on key
        // 14 with default false.
        Integer deviceConfigKey = 14;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持马达版本的设备灯光/报警设置
     */
    public static boolean getSupportMotor(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Key 17 is read on its own; none of the other light settings consults it.
        Integer deviceConfigKey = 17;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持变焦配置：1支持，0不支持
     */
    public static boolean isSupportZoomLens(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Zoom-lens support on key 19 is unrelated to the zoom ranges on keys 104 and 108 read by
        // getZoomInfo; that lookup returns its range regardless of this flag.
        Integer deviceConfigKey = 19;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否使用蓝牙版本
     */
    public static boolean isSupportBlt(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Key 20 is independent of key 72 read by isBltMtuNumber, so an MTU value can be
        // configured while this flag is false.
        Integer deviceConfigKey = 20;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 网络连接状态灯，1支持，0不支持
     */
    public static boolean isSupportIndicatorLight(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Key 21, default false; only an exact "1" enables it.
        Integer deviceConfigKey = 21;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持电池电量值显示：1支持，0不支持
     */
    public static boolean isSupportBatteryValue(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Works beside key 3 (isSupportBattery) and key 79 (isShowBatteryPercent) without reading
        // them.
        Integer deviceConfigKey = 22;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持设备视频清晰度调节：1支持，0不支持
     */
    public static boolean isSupportVideoClarity(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Key 23, default false, exact "1" required in whichever layer supplies the final value.
        Integer deviceConfigKey = 23;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持人形追踪：1支持，0不支持，默认为true
     */
    public static boolean isSupportHumanoidTracking(Map<Integer, String> configs, Integer customDevConfigId) {
        // Defaults to true, so tracking is reported as supported unless a layer stores a value
        // other than "1" under key 25.
        boolean isSupport = true;
        Integer deviceConfigKey = 25;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持用户可以根据摄像头方向编辑视频的画面：1支持，0不支持
     */
    public static boolean isSupportDrivingDirection(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Key 26, default false; the custom layer replaces the device value whenever it holds the
        // key.
        Integer deviceConfigKey = 26;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持 长视频 默认false
     */
    public static boolean isSupportLongVideo(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Key 27, default false; the custom layer can enable it for a device whose own map lacks
        // the key.
        Integer deviceConfigKey = 27;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持 设备旋转模式
     */
    public static boolean isSupportRotationMode(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Key 29 is separate from key 6 read by isSupportRockNew; the two rotation flags are
        // resolved independently.
        Integer deviceConfigKey = 29;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持sd卡录像回看：1支持，0不支持
     */
    public static boolean IsSupportVideoReplay(Map<Integer, String> configs, Integer customDevConfigId) {
        // Defaults to true; an explicit "0" or any other non-"1" string in the winning layer
        // disables replay.
        boolean isSupport = true;
        Integer deviceConfigKey = 30;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持画面翻转：1支持，0不支持
     */
    public static boolean IsSupportPictureFlip(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Key 35, default false, exact "1".
        Integer deviceConfigKey = 35;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持新协议：2支持
     */
    public static boolean IsSupportNewAgreement(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Like key 4, this flag is true only for the exact string "2"; "1" on key 36 reads as
        // unsupported.
        Integer deviceConfigKey = 36;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("2");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("2");
        }

        return isSupport;
    }

    /**
     * Resolves key 38 with the same two-layer rule: default false, exact "1", custom layer last.
     */
    public static boolean isSupportPetPlayMusic(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        Integer deviceConfigKey = 38;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 兼容是否支持rj45的设备：1支持，0不支持
     */
    public static boolean isSupportRJ45(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Key 39, default false; only an exact "1" in the winning layer enables it.
        Integer deviceConfigKey = 39;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 摄像头混合采集的帧序类型：始终返回默认值0
     */
    public static int getCameraFrameSequence(Map<Integer, String> configs, Integer customDevConfigId) {
        int isSupport = 0;
        Integer deviceConfigKey = 40;
        if (configs.containsKey(deviceConfigKey)) {
            if (configs.get(deviceConfigKey).equals("1")){
                // 1为其它的帧序类型
            }
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            if (customConfigs.get(deviceConfigKey).equals("1")){
                // 1为其它的帧序类型
            }
        }

        return isSupport;
    }

    /**
     * 摄像头混合采集帧序新版本：默认0，配置为1时返回1
     */
    public static int getCameraFrameSequenceNew(Map<Integer, String> configs, Integer customDevConfigId) {
        int isSupport = 0;
        Integer deviceConfigKey = 40;
        if (configs.containsKey(deviceConfigKey)) {
            if (configs.get(deviceConfigKey).equals("1")){
                isSupport = 1;
            }
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        // Unlike the boolean flags, the custom layer can only raise this result to 1, never lower
        // it: device "1" with custom "0" still returns 1, because the assignment happens only
        // inside the equals("1") branch. Any value other than "1", including "2", leaves the
        // result at 0.
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            if (customConfigs.get(deviceConfigKey).equals("1")){
                isSupport = 1;
            }
        }

        return isSupport;
    }

    /**
     * 是否支持夜视效果设置：1支持，0不支持
     */
    public static boolean IsSupportSetNightVideoEffects(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Night video effects on key 41 are separate from night mode on key 48; each is resolved
        // without reading the other.
        Integer deviceConfigKey = 41;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持视频低延迟功能：1支持，0不支持
     */
    public static boolean isSupportVideoLowDelay(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Key 42, default false, exact "1".
        Integer deviceConfigKey = 42;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持双目联动：1支持，0不支持
     */
    public static boolean isSupportDualLensLinkage(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Key 43 is not tied to the camera count on key 5, so this can be true even when
        // isSupportDoubleCamera is false.
        Integer deviceConfigKey = 43;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持摄像头开启AP热点：1支持，0不支持
     */
    public static boolean IsSupportCameraAPHotspot(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Key 47, default false; the custom layer overrides as with the other flags.
        Integer deviceConfigKey = 47;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持夜视模式设置：1支持，0不支持
     */
    public static boolean IsSupportNightMode(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Key 48, default false; independent of key 41 used for night effects.
        Integer deviceConfigKey = 48;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持侦测区域匹配摄像头个数模式：1支持，0不支持，
     */
    public static int IsSupportRegionDetectMatchesCamera(Map<Integer, String> configs, Integer customDevConfigId) {
        // Although named like a flag, the value of key 52 is parsed and returned as an int with
        // default 0, so values other than 0 and 1 pass through unchanged and a non-numeric string
        // throws NumberFormatException.
        int isSupport = 0;
        Integer deviceConfigKey = 52;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = Integer.parseInt(configs.get(deviceConfigKey));
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = Integer.parseInt(customConfigs.get(deviceConfigKey));
        }

        return isSupport;
    }


    /**
     * 表示支持旋转指令页面显示，数值表示间隔时间，默认0
     *
     */
    public static int getRotationInstructionInterval(Map<Integer, String> configs, Integer customDevConfigId) {
        // 0 is both the default and the result for a device with no key 58, so callers cannot tell
        // an unconfigured device from one configured with "0".
        int isSupport = 0;
        Integer deviceConfigKey = 58;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = Integer.parseInt(configs.get(deviceConfigKey));
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = Integer.parseInt(customConfigs.get(deviceConfigKey));
        }

        return isSupport;
    }

    /**
     * 获取旋转摇头步长(左右)：默认10°
     */
    public static int getHeadRotationAngle(Map<Integer, String> configs, Integer customDevConfigId) {
        // The horizontal step on key 59 and the vertical step on key 62 are separate keys with the
        // same default of 10, so configuring only one leaves the other at 10.
        int isSupport = 10;
        Integer deviceConfigKey = 59;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = Integer.parseInt(configs.get(deviceConfigKey));
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = Integer.parseInt(customConfigs.get(deviceConfigKey));
        }

        return isSupport;
    }

    /**
     * 是否支持画面校准：1支持，0不支持, 默认支持
     */
    public static boolean IsSupportPictureCalibration(Map<Integer, String> configs, Integer customDevConfigId) {
        // Defaults to true; only an explicit non-"1" value under key 61 in the winning layer
        // disables calibration.
        boolean isSupport = true;
        Integer deviceConfigKey = 61;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 获取旋转摇头步长(上下)：默认10°
     */
    public static int getHeadRotationVertAngle(Map<Integer, String> configs, Integer customDevConfigId) {
        // Same parse-and-override rule as the horizontal step, on key 62; there is no clamping, so
        // "0" or a negative value is returned as given.
        int isSupport = 10;
        Integer deviceConfigKey = 62;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = Integer.parseInt(configs.get(deviceConfigKey));
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = Integer.parseInt(customConfigs.get(deviceConfigKey));
        }

        return isSupport;
    }

    /**
     * 是否支持5G无线连接，1：支持 0：不支持，默认是支持的
     */
    public static boolean IsSupport5GWiFi(Map<Integer, String> configs, Integer customDevConfigId) {
        // Defaults to true, so 5G is assumed supported unless a layer stores something other than
        // "1" under key 63.
        boolean isSupport = true;
        Integer deviceConfigKey = 63;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 设备舵机方向，默认是0
     */
    public static int IsSupportDirection(Map<Integer, String> configs, Integer customDevConfigId) {
        // Returns the parsed int from key 64 with default 0; despite the Is prefix it is not a
        // boolean, and any integer string is accepted.
        int isSupport = 0;
        Integer deviceConfigKey = 64;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = Integer.parseInt(configs.get(deviceConfigKey));
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = Integer.parseInt(customConfigs.get(deviceConfigKey));
        }

        return isSupport;
    }

    /**
     * APP界面主题设置，默认为0
     */
    public static int getAppTheme(Map<Integer, String> configs, Integer customDevConfigId) {
        // Key 65 parsed as an int with default 0; no bound is applied, so any integer the layers
        // hold is returned.
        int theme = 0;
        Integer deviceConfigKey = 65;
        if (configs.containsKey(deviceConfigKey)) {
            theme = Integer.parseInt(configs.get(deviceConfigKey));
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            theme = Integer.parseInt(customConfigs.get(deviceConfigKey));
        }

        return theme;
    }

    /**
     * 直播限制：按配置的百分比随机限制，未配置或不大于0时不限制
     */
    public static boolean isLimitLive(Map<Integer, String> configs, Integer customDevConfigId) {
        Integer deviceConfigKey = 69;
        // Precedence here differs from the other accessors. A positive rate in the device map
        // decides the result at once and the custom layer is never read; the custom layer is used
        // only when the device key is absent or holds 0 or a negative number.
        if (configs.containsKey(deviceConfigKey)) {
            int rate = Integer.parseInt(configs.get(deviceConfigKey));
            if (rate > 0){
                // nextInt(100) yields 0 to 99 and the test is inclusive, so rate r gives true for
                // r + 1 of the 100 outcomes: rate 30 matches 0 to 30, 31 outcomes, and any rate of
                // 99 or more always returns true. Each call builds a new Random, so repeated calls
                // draw independently.
                return new Random().nextInt(100) <= rate;
            }
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            // The custom rate is parsed only on this path; a non-numeric string here, or in the
            // device map above, throws NumberFormatException.
            int rate = Integer.parseInt(customConfigs.get(deviceConfigKey));
            if (rate > 0){
                return new Random().nextInt(100) <= rate;
            }
        }

        // Reached only when neither layer supplied a positive rate, so the default is no limit.
        return false;
    }

    /**
     * 录制限制：按配置的百分比随机限制，未配置或不大于0时不限制
     */
    public static boolean isLimitRecord(Map<Integer, String> configs, Integer customDevConfigId) {
        Integer deviceConfigKey = 70;
        // Same precedence and inclusive threshold as isLimitLive, on key 70; the two methods draw
        // separately, so with equal rates one call can return true while the other returns false.
        if (configs.containsKey(deviceConfigKey)) {
            int rate = Integer.parseInt(configs.get(deviceConfigKey));
            if (rate > 0){
                return new Random().nextInt(100) <= rate;
            }
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            int rate = Integer.parseInt(customConfigs.get(deviceConfigKey));
            if (rate > 0){
                return new Random().nextInt(100) <= rate;
            }
        }

        return false;
    }

    /**
     * 蓝牙MTU数值, 0默认
     */
    public static int isBltMtuNumber(Map<Integer, String> configs, Integer customDevConfigId) {
        // Despite the is prefix, returns the parsed int from key 72, with 0 when neither layer
        // sets it.
        int number = 0;
        Integer key = 72;
        if (configs.containsKey(key)) {
            number = Integer.parseInt(configs.get(key));
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(key)) {
            number = Integer.parseInt(customConfigs.get(key));
        }

        return number;
    }

    /**
     * 支持设备是否支持宠物检测 :默认true
     */
    public static boolean isSupportPetDetect(Map<Integer, String> configs, Integer customDevConfigId) {
        // Defaults to true; only a non-"1" value under key 73 in the winning layer turns pet
        // detection off.
        boolean isSupport = true;
        Integer deviceConfigKey = 73;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持设备画面色相调节功能:默认true
     */
    public static boolean isSupportPictureHue(Map<Integer, String> configs, Integer customDevConfigId) {
        // Key 76, default true, exact "1" when present.
        boolean isSupport = true;
        Integer deviceConfigKey = 76;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持设备画面质量优化功能:默认true
     */
    public static boolean isSupportPictureHDScale(Map<Integer, String> configs, Integer customDevConfigId) {
        // Keys 77 and 78 are resolved separately with identical logic and both default to true, so
        // setting one does not change the other.
        boolean isSupport = true;
        Integer deviceConfigKey = 77;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持设备画面质量优化功能:默认true
     */
    public static boolean isSupportPictureFHDScale(Map<Integer, String> configs, Integer customDevConfigId) {
        // Key 78 counterpart of the key 77 check, default true.
        boolean isSupport = true;
        Integer deviceConfigKey = 78;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否显示电量百分比：1支持，0不支持
     */
    public static boolean isShowBatteryPercent(Map<Integer, String> configs, Integer customDevConfigId) {
        // Key 79, default false; separate from the battery flags on keys 3 and 22.
        boolean isSupport = false;
        Integer deviceConfigKey = 79;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持灯光定时设置：1支持，0不支持
     */
    public static boolean isSupportLightTimeSetting(Map<Integer, String> configs, Integer customDevConfigId) {
        // Timer support on key 80 is read without consulting the other light keys.
        boolean isSupport = false;
        Integer deviceConfigKey = 80;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持ai分析：1支持，默认false
     */
    public static boolean isSupportAiDetection(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Key 90, default false, exact "1".
        Integer deviceConfigKey = 90;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持警笛设置：1支持，默认false
     */
    public static boolean isSupportSirenSetting(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Key 93, default false; the custom layer can enable or disable it.
        Integer deviceConfigKey = 93;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 第一路摄像头的旋转类型，默认3
     */
    public static int getRockCamera1(Map<Integer, String> configs, Integer customDevConfigId) {
        // Rotation types for four cameras sit on keys 94 to 97, each defaulting to 3 and parsed on
        // its own. They are not tied to the camera count on key 5, so all four resolve even for a
        // single-camera device.
        int type = 3;
        Integer deviceConfigKey = 94;
        if (configs.containsKey(deviceConfigKey)) {
            type = Integer.parseInt(configs.get(deviceConfigKey));
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            type = Integer.parseInt(customConfigs.get(deviceConfigKey));
        }

        return type;
    }

    /**
     * 第二路摄像头的旋转类型，默认3
     */
    public static int getRockCamera2(Map<Integer, String> configs, Integer customDevConfigId) {
        int type = 3;
        Integer deviceConfigKey = 95;
        if (configs.containsKey(deviceConfigKey)) {
            type = Integer.parseInt(configs.get(deviceConfigKey));
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            type = Integer.parseInt(customConfigs.get(deviceConfigKey));
        }

        return type;
    }

    /**
     * 第三路摄像头的旋转类型，默认3
     */
    public static int getRockCamera3(Map<Integer, String> configs, Integer customDevConfigId) {
        int type = 3;
        Integer deviceConfigKey = 96;
        if (configs.containsKey(deviceConfigKey)) {
            type = Integer.parseInt(configs.get(deviceConfigKey));
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            type = Integer.parseInt(customConfigs.get(deviceConfigKey));
        }

        return type;
    }

    /**
     * 第四路摄像头的旋转类型，默认3
     */
    public static int getRockCamera4(Map<Integer, String> configs, Integer customDevConfigId) {
        // Last of the four per-camera rotation keys (97), same default of 3 and same parse rule.
        int type = 3;
        Integer deviceConfigKey = 97;
        if (configs.containsKey(deviceConfigKey)) {
            type = Integer.parseInt(configs.get(deviceConfigKey));
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            type = Integer.parseInt(customConfigs.get(deviceConfigKey));
        }

        return type;
    }

    /**
     * 是否支持设备模式设置
     */
    public static boolean isSupportPictureModeSetting(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Key 98, default false, exact "1".
        Integer deviceConfigKey = 98;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持手动扔食物指令 1支持
     */
    public static boolean isSupportPetThrowFood(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Key 99 and key 100 (isSupportPetShareFood) are separate flags; neither implies the
        // other.
        Integer deviceConfigKey = 99;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持分享食物功能 1支持
     */
    public static boolean isSupportPetShareFood(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Key 100, default false; resolved without reading key 99.
        Integer deviceConfigKey = 100;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持氛围灯功能 1支持
     */
    public static boolean isSupportStartLight(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Key 102, default false.
        Integer deviceConfigKey = 102;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 是否支持氛围灯全彩功能 1支持
     */
    public static boolean isSupportFulColor(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Full colour on key 103 is resolved independently of the ambient light flag on key 102,
        // so it can be true while isSupportStartLight is false.
        Integer deviceConfigKey = 103;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }
    /**
     * 摄像头缩放配置
     *
     */
    public static String getZoomInfo(Map<Integer, String> configs, Integer customDevConfigId) {
        // Delegates with a null token, so the result equals the three-argument form called with a
        // null token.
        return getZoomInfo(null, configs,customDevConfigId);
    }

    /**
     * 摄像头缩放配置，默认为空
     *
     */
    public static String getZoomInfo(String deviceToken, Map<Integer, String> configs, Integer customDevConfigId) {
        //108: 后台配置支持的缩放比例
        //104：sdk内置配置支持的缩放比例
        String range = "";
        // Within each layer key 108 is preferred over 104; the device layer falls back to 104 only
        // when 108 is absent, and "" is kept when neither is present.
        Integer customKey = 108;
        // 优先取后台支持的缩放比例
        if (configs.containsKey(customKey)) {
            range = configs.get(customKey);
        } else {
            // 取sdk 内置支持的缩放比例
            Integer localKey = 104;
            if (configs.containsKey(localKey)) {
                range = configs.get(localKey);
            }
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        // The custom layer replaces the device result if it holds either key, even across keys:
        // device 108 = "A" with a custom table holding only 104 = "B" returns "B". A present key
        // mapped to null returns null.
        if (customConfigs != null) {
            // 取后台自定义配置，有就覆盖
            if (customConfigs.containsKey(customKey)) {
                range = customConfigs.get(customKey);
            } else if (customConfigs.containsKey(104)) {
                // The literal 104 is needed because localKey was declared inside the earlier else
                // block and is out of scope here.
                range = customConfigs.get(104);
            }
        }

        return range;
    }

    /**
     * 是否支持宠物AI 1支持
     */
    public static boolean isSupportPetAi(Map<Integer, String> configs, Integer customDevConfigId) {
        boolean isSupport = false;
        // Key 105, default false, exact "1".
        Integer deviceConfigKey = 105;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("1");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("1");
        }

        return isSupport;
    }

    /**
     * 摄像头缩放类型配置：配置为0时返回true，默认true
     *
     */
    public static boolean isSupportScaleStyle(Map<Integer, String> configs, Integer customDevConfigId) {
        // The sense is inverted compared with the other flags: true when key 106 is exactly "0",
        // and also true when no layer sets it, so only a present non-"0" value such as "1" gives
        // false.
        boolean isSupport = true;
        Integer deviceConfigKey = 106;
        if (configs.containsKey(deviceConfigKey)) {
            isSupport = configs.get(deviceConfigKey).equals("0");
        }

        // 后台自定义配置
        Map<Integer, String> customConfigs = getCustomDevConfigs(customDevConfigId);
        if (customConfigs != null && customConfigs.containsKey(deviceConfigKey)) {
            isSupport = customConfigs.get(deviceConfigKey).equals("0");
        }

        return isSupport;
    }

    /**
     * 摄像头缩放类型配置，同isSupportScaleStyle
     *
     */
    public static boolean isSupportZoomType(Map<Integer, String> configs, Integer customDevConfigId) {
        // Delegates to isSupportScaleStyle, so both names read key 106 with the same inverted "0"
        // test and return the same result for the same input.
        return isSupportScaleStyle(configs, customDevConfigId);
    }

}
