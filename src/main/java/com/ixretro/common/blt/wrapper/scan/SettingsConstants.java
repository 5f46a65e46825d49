/*
 * String names for a settings store and its keys; changing a value makes entries saved under the
 * old name unreachable.
 */
package com.ixretro.common.blt.wrapper.scan;

public class SettingsConstants {


    public final static String PREF_SETTINGS_NAME = "esp_settings";

    // 过滤查找蓝牙key
    public final static String PREF_SETTINGS_KEY_BLE_PREFIX = "esp_settings_ble_prefix";

    // 传输消息长度
    public final static String PREF_SETTINGS_KEY_MTU_LENGTH = "esp_settings_mtu_length";

}
