/*
 * Holds one device's configuration and status snapshot as a mutable, serializable bean with one
 * field per setting and a getter and setter for each. Numeric settings are kept in wrapper fields
 * (Integer, Long), so a value can be absent. Most numeric getters turn an absent value into 0 (or
 * 0L), so callers read a number without a null check. String getters, getNew_plat and the
 * primitive wled_schedule_switch pass the stored value through unchanged. Setters store what they
 * are given without range checks, and no call order is required.
 */
package com.ixretro.database.data.main;

import java.io.Serializable;

/**
 * Instances can go through Java serialization because every field is an Integer, Long, String or
 * int. Renaming or retyping a field changes the serialized form, so older stored copies may no
 * longer read back.
 */
public class DeviceConfBean implements Serializable {

    /**
     * Wrapper fields start as null, so "never set" is a separate stored state. The defaulting
     * getters below report it the same way as a stored 0.
     */
    private Integer rec_rez;
    private Integer vertical;
    private Integer night_mode;
    private Integer resolution;
    private Integer record_type;
    private Integer pu_rg;
    private Integer horizontal;
    private Integer night_led_switch;
    private Integer hor_reverse;
    private Integer pir_detect_switch;
    private Integer power_mode;
    /**
     * String settings get no default: their getters return null until a setter runs.
     */
    private String firmware_version;
    private String cloud_plan;
    private Integer video_flip;
    private Integer push_pir_switch;
    private Integer sw_rg;
    private Integer ver_reverse;
    private Integer app_reboot;
    private Integer pir_setting;
    private Integer ivp_sensitivity;
    private Integer anti_frequence;
    private Integer wifi_rssi;
    private Integer charge;

    private Integer capacity;

    private Integer tf_state;

    /**
     * The alarm text settings are kept as raw strings, and no format is checked here.
     */
    private String alarm_schedule_time;

    private Integer alarm_filter;

    private String alarm_all_time;
    private String alarm_music_type;

    private Integer hunman_detect;
    private Integer hunman_draw_frame;

    /**
     * Region and USB values are raw strings, while region_detect_sw is a numeric switch with a 0
     * default in its getter.
     */
    private String region_detect;
    private String usb_state;
    private Integer region_detect_sw;
    private String region_det_coord;

    /**
     * The card size fields are Integer but their setters take int, so once a setter runs they can
     * no longer go back to null.
     */
    private Integer tf_total_size;
    private Integer tf_use_size;
    /**
     * new_plat is the only Integer setting whose getter has no 0 default.
     */
    private Integer new_plat;
    private String default_timezone;
    private String bat_percentage;
    /**
     * These capitalized fields are written in their setters without "this." because the lowercase
     * parameter names differ in case. A parameter renamed to the same spelling would shadow the
     * field and make the assignment a no-op.
     */
    private Integer Brightness;
    private Integer Contrast;
    private Integer Saturation;
    private Integer Sharpness;
    private Integer Hue;
    /**
     * wled_schedule_switch is a primitive int, so it is 0 from construction and its getter needs
     * no null check.
     */
    private int wled_schedule_switch;
    private String wled_schedule_time;
    private Integer PictureMode;
    private Integer human_alarm_switch;
    /**
     * auid is read and written only through getDeviceToken and setDeviceToken, so the field name
     * and the accessor name differ.
     */
    private String auid;

    private Integer messageSwitch;
    private Integer scene_setting;
    private Integer led_cfg;
    private Integer carMusic;
    private Integer carDance;

    private Integer nightVideoEffects;
    private Integer loadingStatus;
    /**
     * Both timestamps are Long, and their getters return 0L while unset.
     */
    private Long lastPopUpWindowTime;
    private Long lastCheckSdcardTime;
    private Integer frameSwitch;

    /**
     * setMessageSwitch accepts null, which puts the field back to unset. This getter then reports
     * 0 again.
     */
    public Integer getMessageSwitch() {
        return messageSwitch == null ? 0 : messageSwitch;
    }

    public void setMessageSwitch(Integer messageSwitch) {
        this.messageSwitch = messageSwitch;
    }

    /**
     * The getter unboxes to int, which is safe because null is replaced first. The setter takes
     * int, so this switch can never return to null once written.
     */
    public int getHuman_alarm_switch() {
        return human_alarm_switch == null ? 0 :human_alarm_switch;
    }

    public void setHuman_alarm_switch(int human_alarm_switch) {
        this.human_alarm_switch = human_alarm_switch;
    }

    /**
     * Returns the auid field. It returns null until setDeviceToken is called, since no default is
     * applied.
     */
    public String getDeviceToken() {
        return auid;
    }

    public void setDeviceToken(String auid) {
        this.auid = auid;
    }

    /**
     * Example: a new bean returns 0; after setBrightness(50) it returns 50; after
     * setBrightness(null) it returns 0 again. The other picture settings below follow the same
     * pattern.
     */
    public Integer getBrightness() {

        return Brightness == null ? 0 : Brightness;
    }

    public void setBrightness(Integer brightness) {

        Brightness = brightness;
    }

    public Integer getContrast() {

        return Contrast == null ? 0 : Contrast;
    }

    public void setContrast(Integer contrast) {

        Contrast = contrast;
    }

    public Integer getSaturation() {

        return Saturation == null ? 0 : Saturation;
    }

    public void setSaturation(Integer saturation) {

        Saturation = saturation;
    }

    public Integer getSharpness() {

        return Sharpness == null ? 0 : Sharpness;
    }

    public void setSharpness(Integer sharpness) {

        Sharpness = sharpness;
    }

    public Integer getHue() {

        return Hue == null ? 0 : Hue;
    }

    public void setHue(Integer hue) {

        Hue = hue;
    }

    public Integer getPictureMode() {

        return PictureMode == null ? 0 : PictureMode;
    }

    public void setPictureMode(Integer pictureMode) {

        PictureMode = pictureMode;
    }

    /**
     * The timezone may be null, so callers must check it before parsing or comparing.
     */
    public String getDefault_timezone() {

        return default_timezone;
    }

    public void setDefault_timezone(String default_timezone) {

        this.default_timezone = default_timezone;
    }

    /**
     * The int return type unboxes either the stored value or the substituted 0, so an unset field
     * gives 0 instead of a NullPointerException.
     */
    public int getRec_rez() {

        return rec_rez == null ? 0 : rec_rez;
    }

    public void setRec_rez(int rec_rez) {

        this.rec_rez = rec_rez;
    }

    public int getVertical() {

        return vertical == null ? 0 : vertical;
    }

    public void setVertical(int vertical) {

        this.vertical = vertical;
    }

    /**
     * The getter returns Integer while the setter takes int. Either way an unset value reads as a
     * boxed 0, never null.
     */
    public Integer getNight_mode() {

        return night_mode == null ? 0 : night_mode;
    }

    public void setNight_mode(int night_mode) {

        this.night_mode = night_mode;
    }

    public int getResolution() {

        return resolution == null ? 0 : resolution;
    }

    public void setResolution(int resolution) {

        this.resolution = resolution;
    }

    /**
     * Like night_mode, this is read as Integer and written as int.
     */
    public Integer getRecord_type() {

        return record_type == null ? 0 : record_type;
    }

    public void setRecord_type(int record_type) {

        this.record_type = record_type;
    }

    public int getPu_rg() {

        return pu_rg == null ? 0 : pu_rg;
    }

    public void setPu_rg(int pu_rg) {

        this.pu_rg = pu_rg;
    }

    public int getHorizontal() {

        return horizontal == null ? 0 : horizontal;
    }

    public void setHorizontal(int horizontal) {

        this.horizontal = horizontal;
    }

    public int getNight_led_switch() {

        return night_led_switch == null ? 0 : night_led_switch;
    }

    public void setNight_led_switch(int night_led_switch) {

        this.night_led_switch = night_led_switch;
    }

    public int getHor_reverse() {

        return hor_reverse == null ? 0 : hor_reverse;
    }

    public void setHor_reverse(int hor_reverse) {

        this.hor_reverse = hor_reverse;
    }

    /**
     * The hunman spelling is kept in the field and both accessors. Renaming one of them breaks the
     * pairing with the others.
     */
    public Integer getHunman_detect() {

        return hunman_detect == null ? 0 : hunman_detect;
    }

    public void setHunman_detect(int hunman_detect) {

        this.hunman_detect = hunman_detect;
    }

    public int getPir_detect_switch() {

        return pir_detect_switch == null ? 0 : pir_detect_switch;
    }

    public void setPir_detect_switch(int pir_detect_switch) {

        this.pir_detect_switch = pir_detect_switch;
    }

    public int getPower_mode() {

        return power_mode == null ? 0 : power_mode;
    }

    public void setPower_mode(int power_mode) {

        this.power_mode = power_mode;
    }

    public String getFirmware_version() {

        return firmware_version;
    }

    public void setFirmware_version(String firmware_version) {

        this.firmware_version = firmware_version;
    }

    public String getCloud_plan() {

        return cloud_plan;
    }

    public void setCloud_plan(String cloud_plan) {

        this.cloud_plan = cloud_plan;
    }

    /**
     * The result is never null; a device that never reported this setting reads as 0.
     */
    public Integer getVideo_flip() {

        return video_flip == null ? 0 : video_flip;
    }

    public void setVideo_flip(int video_flip) {

        this.video_flip = video_flip;
    }

    public int getPush_pir_switch() {

        return push_pir_switch == null ? 0 : push_pir_switch;
    }

    public void setPush_pir_switch(int push_pir_switch) {

        this.push_pir_switch = push_pir_switch;
    }

    public int getScene_setting() {

        return scene_setting == null ? 0 : scene_setting;
    }

    public void setScene_setting(int scene_setting) {

        this.scene_setting = scene_setting;
    }

    public int getSw_rg() {

        return sw_rg == null ? 0 : sw_rg;
    }

    public void setSw_rg(int sw_rg) {

        this.sw_rg = sw_rg;
    }

    public int getVer_reverse() {

        return ver_reverse == null ? 0 : ver_reverse;
    }

    public void setVer_reverse(int ver_reverse) {

        this.ver_reverse = ver_reverse;
    }

    /**
     * This setter takes Integer, so null can be stored here, and the getter reports it as 0.
     */
    public Integer getLed_cfg() {

        return led_cfg == null ? 0 : led_cfg;
    }

    public void setLed_cfg(Integer led_cfg) {

        this.led_cfg = led_cfg;
    }

    public int getApp_reboot() {

        return app_reboot == null ? 0 : app_reboot;
    }

    public void setApp_reboot(int app_reboot) {

        this.app_reboot = app_reboot;
    }

    public int getPir_setting() {

        return pir_setting == null ? 0 : pir_setting;
    }

    public void setPir_setting(int pir_setting) {

        this.pir_setting = pir_setting;
    }

    public int getIvp_sensitivity() {

        return ivp_sensitivity == null ? 0 : ivp_sensitivity;
    }

    public void setIvp_sensitivity(int ivp_sensitivity) {

        this.ivp_sensitivity = ivp_sensitivity;
    }

    public int getAnti_frequence() {

        return anti_frequence == null ? 0 : anti_frequence;
    }

    public void setAnti_frequence(int anti_frequence) {

        this.anti_frequence = anti_frequence;
    }

    /**
     * An unset signal reading also comes back as 0, so a caller cannot tell "not reported" from a
     * reported 0.
     */
    public Integer getWifi_rssi() {

        return wifi_rssi == null ? 0 : wifi_rssi;
    }

    public void setWifi_rssi(int wifi_rssi) {

        this.wifi_rssi = wifi_rssi;
    }

    public int getTf_state() {

        return tf_state == null ? 0 : tf_state;
    }

    public void setTf_state(int tf_state) {

        this.tf_state = tf_state;
    }

    /**
     * This returns the raw field, so it is null until set. Assigning it straight to an int throws
     * NullPointerException in that case.
     */
    public Integer getNew_plat() {

        return new_plat;
    }

    public void setNew_plat(Integer new_plat) {

        this.new_plat = new_plat;
    }

    public String getAlarm_schedule_time() {

        return alarm_schedule_time;
    }

    public void setAlarm_schedule_time(String alarm_schedule_time) {

        this.alarm_schedule_time = alarm_schedule_time;
    }

    /**
     * setAlarm_filter(null) clears the value, and this getter then reports 0.
     */
    public Integer getAlarm_filter() {

        return alarm_filter == null ? 0 : alarm_filter;
    }

    public void setAlarm_filter(Integer alarm_filter) {

        this.alarm_filter = alarm_filter;
    }

    public String getAlarm_all_time() {

        return alarm_all_time;
    }

    public void setAlarm_all_time(String alarm_all_time) {

        this.alarm_all_time = alarm_all_time;
    }


    public String getAlarm_music_type() {

        return alarm_music_type;
    }

    public void setAlarm_music_type(String alarm_music_type) {

        this.alarm_music_type = alarm_music_type;
    }


    public String getRegion_detect() {

        return region_detect;
    }

    public void setRegion_detect(String region_detect) {

        this.region_detect = region_detect;
    }

    public String getUsb_state() {

        return usb_state;
    }

    public void setUsb_state(String usb_state) {

        this.usb_state = usb_state;
    }

    public Integer getRegion_detect_sw() {

        return region_detect_sw == null ? 0 : region_detect_sw;
    }

    public void setRegion_detect_sw(Integer region_detect_sw) {

        this.region_detect_sw = region_detect_sw;
    }

    public String getRegion_det_coord() {

        return region_det_coord;
    }

    public void setRegion_det_coord(String region_det_coord) {

        this.region_det_coord = region_det_coord;
    }

    /**
     * The getter returns Integer but never null. The setter takes int, so it cannot clear the
     * value.
     */
    public Integer getCapacity() {

        return capacity == null ? 0 : capacity;
    }

    public void setCapacity(int capacity) {

        this.capacity = capacity;
    }

    public Integer getCharge() {

        return charge == null ? 0 : charge;
    }

    public void setCharge(int charge) {

        this.charge = charge;
    }

    /**
     * Battery percentage is kept as a String, unlike charge and capacity, and it is returned
     * as-is, possibly null.
     */
    public String getBat_percentage() {

        return bat_percentage;
    }

    public void setBat_percentage(String bat_percentage) {

        this.bat_percentage = bat_percentage;
    }

    public Integer getHunman_draw_frame() {

        return hunman_draw_frame == null ? 0 : hunman_draw_frame;
    }

    public void setHunman_draw_frame(Integer hunman_draw_frame) {

        this.hunman_draw_frame = hunman_draw_frame;
    }

    /**
     * The card size setters come before their getters; both take int, and sizes are stored without
     * checking that used does not exceed total.
     */
    public void setTf_use_size(int tf_use_size) {

        this.tf_use_size = tf_use_size;
    }

    public void setTf_total_size(int tf_total_size) {

        this.tf_total_size = tf_total_size;
    }

    /**
     * Example: with no prior set call this returns 0; after setTf_use_size(128) it returns 128.
     */
    public int getTf_use_size() {

        return tf_use_size == null ? 0 : tf_use_size;
    }

    public int getTf_total_size() {

        return tf_total_size == null ? 0 : tf_total_size;
    }

    public Integer getCarMusic() {

        return carMusic == null ? 0 : carMusic;
    }

    public void setCarMusic(Integer carMusic) {

        this.carMusic = carMusic;
    }

    public Integer getCarDance() {

        return carDance == null ? 0 : carDance;
    }

    public void setCarDance(Integer carDance) {

        this.carDance = carDance;
    }

    /**
     * The int return type is paired with an Integer setter. After setNightVideoEffects(null) this
     * returns 0, not null.
     */
    public int getNightVideoEffects() {

        return nightVideoEffects == null ? 0 : nightVideoEffects;
    }

    public void setNightVideoEffects(Integer nightVideoEffects) {

        this.nightVideoEffects = nightVideoEffects;
    }

    /**
     * The getter returns 0L when unset. A caller that subtracts it from the current time therefore
     * gets the whole current time as the elapsed span.
     */
    public Long getLastCheckSdcardTime() {

        return lastCheckSdcardTime == null ? 0L : lastCheckSdcardTime;
    }

    public void setLastCheckSdcardTime(Long lastCheckSdcardTime) {

        this.lastCheckSdcardTime = lastCheckSdcardTime;
    }

    /**
     * This follows the same 0L rule as getLastCheckSdcardTime.
     */
    public Long getLastPopUpWindowTime() {

        return lastPopUpWindowTime == null ? 0L : lastPopUpWindowTime;
    }

    public void setLastPopUpWindowTime(Long lastPopUpWindowTime) {

        this.lastPopUpWindowTime = lastPopUpWindowTime;
    }

    public Integer getLoadingStatus() {

        return loadingStatus == null ? 0 : loadingStatus;
    }

    public void setLoadingStatus(Integer loadingStatus) {

        this.loadingStatus = loadingStatus;
    }

    /**
     * The getter returns the primitive field directly, so a new bean reads 0.
     */
    public int getWled_schedule_switch() {
        return wled_schedule_switch;
    }

    public void setWled_schedule_switch(int wled_schedule_switch) {
        this.wled_schedule_switch = wled_schedule_switch;
    }

    /**
     * The schedule time is a raw string with no default, so it is null until set.
     */
    public String getWled_schedule_time() {
        return wled_schedule_time;
    }

    public void setWled_schedule_time(String wled_schedule_time) {
        this.wled_schedule_time = wled_schedule_time;
    }

    /**
     * setFrameSwitch(null) is allowed, and the getter then falls back to 0.
     */
    public Integer getFrameSwitch() {

        return frameSwitch == null ? 0 : frameSwitch;
    }

    public void setFrameSwitch(Integer frameSwitch) {

        this.frameSwitch = frameSwitch;
    }
}
