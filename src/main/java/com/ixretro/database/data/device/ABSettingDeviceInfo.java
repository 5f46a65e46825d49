/*
 * Holds a device's status and settings report, mostly as string fields, plus an int status and an
 * Integer flip flag. Getters treat missing values in three ways: the battery and storage sizes
 * fall back to "0", most other strings fall back to "", and some return the raw field, which may
 * be null. toString prints only six fields and uses the raw values, so it can show null where a
 * getter would return "".
 */
package com.ixretro.database.data.device;

public class ABSettingDeviceInfo {

    private String MAC;

    /**
     *  battery capicity
     */
    private String bat_percentage;

    /**
     *  tf card totle capicity
     */
    private String tf_total_size;

    /**
     *  tf card used capicity
     */
    private String tf_use_size;

    private String code;

    /**
     * usb status
     */
    private String usb_state;

    /**
     * hardware version info
     */
    private String hardware_version;

    /**
     * software version info
     */
    private String software_version;

    private String low_power;
    private String reason;
    /**
     * Starts at 1, so an object whose status is never set reports 1.
     */
    private int status = 1;

    private String alarm_all_time;
    private String alarm_schedule_time;
    private String iccid;

    /**
     * tf state status
     */
    private String tf_state;
    private String mode;
    private String lowpower_alert;

    /**
     * night led switch
     */
    private String night_led_switch;

    /**
     * wifi rssi
     */
    private String wifi_rssi;

    /**
     * wake reason
     */
    private String wakeup_reason;

    /**
     * watcing num
     */
    private String viewer_num;

    /**
     * wifi ssid
     */
    private String wifi_ssid;
    private String hor_reverse;
    private String ver_reverse;
    /**
     * Boxed Integer, so it stays null when unset and getVideo_flip returns that null; unboxing it
     * into an int would throw a NullPointerException.
     */
    private Integer video_flip;

    /**
     * device type token
     */
    private String deviceTypeToken;
    /**
     * Independent of deviceTypeToken above: setting one never changes the other, and only
     * getDeviceTypeToken substitutes "" for null.
     */
    private String device_type_token;

    /**
     * Returns the field as is, null included; the same holds for the alarm_schedule_time,
     * device_type_token, hor_reverse, iccid, night_led_switch, tf_state, ver_reverse and wifi_ssid
     * getters.
     */
    public String getAlarm_all_time() {
        return alarm_all_time;
    }

    public String getAlarm_schedule_time() {
        return alarm_schedule_time;
    }

    /**
     * Falls back to "0" rather than "", so a caller that parses the result as a number gets 0 for
     * a missing value instead of failing on an empty string.
     */
    public String getBat_percentage() {
        return bat_percentage == null? "0":bat_percentage;
    }

    public String getCode() {
        return code == null? "":code;
    }

    public String getDeviceTypeToken() {
        return deviceTypeToken == null? "":deviceTypeToken;
    }

    public String getDevice_type_token() {
        return device_type_token;
    }

    public String getHardware_version() {
        return hardware_version == null? "":hardware_version;
    }

    public String getHor_reverse() {
        return hor_reverse;
    }

    public String getIccid() {
        return iccid;
    }

    public String getLow_power() {
        return low_power == null? "":low_power;
    }

    public String getLowpower_alert() {
        return lowpower_alert == null? "":lowpower_alert;
    }

    public String getMAC() {
        return MAC == null? "":MAC;
    }

    public String getMode() {
        return mode == null? "":mode;
    }

    public String getNight_led_switch() {
        return night_led_switch;
    }

    public String getReason() {
        return reason == null? "":reason;
    }

    public String getSoftware_version() {
        return software_version == null? "":software_version;
    }

    public int getStatus() {
        return status;
    }

    public String getTf_state() {
        return tf_state;
    }

    /**
     * Has the same "0" fallback as the used size, so with both unset they read "0" and "0". A
     * caller that divides used by total must handle a total of 0.
     */
    public String getTf_total_size() {
        return tf_total_size == null? "0":tf_total_size;
    }

    public String getTf_use_size() {
        return tf_use_size == null? "0":tf_use_size;
    }

    public String getUsb_state() {
        return usb_state == null? "":usb_state;
    }

    public String getVer_reverse() {
        return ver_reverse;
    }

    public Integer getVideo_flip() {
        return video_flip;
    }

    public String getViewer_num() {
        return viewer_num == null? "":viewer_num;
    }

    public String getWakeup_reason() {
        return wakeup_reason == null? "":wakeup_reason;
    }

    public String getWifi_rssi() {
        return wifi_rssi == null? "":wifi_rssi;
    }

    public String getWifi_ssid() {
        return wifi_ssid;
    }

    public void setAlarm_all_time(String alarm_all_time) {
        this.alarm_all_time = alarm_all_time;
    }

    public void setAlarm_schedule_time(String alarm_schedule_time) {
        this.alarm_schedule_time = alarm_schedule_time;
    }

    public void setBat_percentage(String bat_percentage) {
        this.bat_percentage = bat_percentage;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceTypeToken(String deviceTypeToken) {
        this.deviceTypeToken = deviceTypeToken;
    }

    public void setDevice_type_token(String device_type_token) {
        this.device_type_token = device_type_token;
    }

    public void setHardware_version(String hardware_version) {
        this.hardware_version = hardware_version;
    }

    public void setHor_reverse(String hor_reverse) {
        this.hor_reverse = hor_reverse;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setLow_power(String low_power) {
        this.low_power = low_power;
    }

    public void setLowpower_alert(String lowpower_alert) {
        this.lowpower_alert = lowpower_alert;
    }

    public void setMAC(String MAC) {
        this.MAC = MAC;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setNight_led_switch(String night_led_switch) {
        this.night_led_switch = night_led_switch;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSoftware_version(String software_version) {
        this.software_version = software_version;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTf_state(String tf_state) {
        this.tf_state = tf_state;
    }

    public void setTf_total_size(String tf_total_size) {
        this.tf_total_size = tf_total_size;
    }

    public void setTf_use_size(String tf_use_size) {
        this.tf_use_size = tf_use_size;
    }

    public void setUsb_state(String usb_state) {
        this.usb_state = usb_state;
    }

    public void setVer_reverse(String ver_reverse) {
        this.ver_reverse = ver_reverse;
    }

    public void setVideo_flip(Integer video_flip) {
        this.video_flip = video_flip;
    }

    public void setViewer_num(String viewer_num) {
        this.viewer_num = viewer_num;
    }

    public void setWakeup_reason(String wakeup_reason) {
        this.wakeup_reason = wakeup_reason;
    }

    public void setWifi_rssi(String wifi_rssi) {
        this.wifi_rssi = wifi_rssi;
    }

    public void setWifi_ssid(String wifi_ssid) {
        this.wifi_ssid = wifi_ssid;
    }

    @Override
    public String toString() {
        // Lists only usb_state, wifi_rssi, wakeup_reason, software_version, viewer_num and MAC,
        // and reads the fields directly, so an unset one prints as null.
        return "ABSettingDeviceInfo{" +
                "usb_state='" + usb_state + '\'' +
                ", wifi_rssi='" + wifi_rssi + '\'' +
                ", wakeup_reason='" + wakeup_reason + '\'' +
                ", software_version='" + software_version + '\'' +
                ", viewer_num='" + viewer_num + '\'' +
                ", MAC='" + MAC + '\'' +
                '}';
    }
}
