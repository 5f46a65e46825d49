/*
 * Holds one set of default device settings as plain fields. Most are int codes; the rest are a
 * timezone string, a keepalive server port, a list of keepalive server addresses, and the data_rg,
 * pu_rg and sw_rg values. Every field has a getter and a setter with no range or format checks, so
 * any int or any string, including null, is stored as given. getDefault_timezone is the only
 * accessor that rewrites null. toString prints the seventeen fields named in the Javadoc sample,
 * in the sample's order.
 */
package com.ixretro.database.data.setting;

import java.util.List;

/**
 * DESC : 默认映射类
 */
public class ABDefaultBean {


    /**
     * led_cfg : 1
     * dtim_setting : 1
     * scene_setting : 1
     * default_timezone : String
     * keepalive_server_port : 1
     * video_flip : 1
     * night_mode : 1
     * anti_frequence : 1
     * debug_log : 1
     * record_type : 1
     * record_duration : 1
     * push_all_switch : 1
     * push_pir_switch : 1
     * pir_setting : 1
     * push_low_battery_switch : 1
     * push_button_switch : 1
     * keepalive_server_ip : [String]
     */

    private int led_cfg;
    /**
     * After construction the int settings read 0, except ivp_sensitivity, pu_rg and sw_rg, which
     * start at -1. So new ABDefaultBean().getDtim_setting() returns 0, while getIvp_sensitivity()
     * returns -1.
     */
    private int dtim_setting;
    private int ivp_sensitivity = -1;
    private int scene_setting;
    private String default_timezone;
    private int keepalive_server_port;
    private int video_flip;
    private int night_mode;
    private int anti_frequence;
    private int debug_log;
    private int record_type;
    private int record_duration;
    private int push_all_switch;
    private int push_pir_switch;
    private int pir_setting;
    private int push_low_battery_switch;
    /**
     * resolution is neither in the Javadoc sample nor printed by toString, so it shows only
     * through its getter.
     */
    private int resolution;
    // 推送 按键上报
    private int push_button_switch;

    /**
     * data_rg starts as "" and its getter returns it unchanged: after setData_rg(null), getData_rg
     * returns null, unlike getDefault_timezone.
     */
    private String data_rg = "";
    private int pu_rg = -1;
    private int sw_rg = -1;

    /**
     * Stays null until setKeepalive_server_ip runs. The setter keeps the caller's list reference
     * and the getter returns that same reference, so edits through either side change this bean.
     */
    private List<String> keepalive_server_ip;

    @Override
    public String toString() {
        // ivp_sensitivity, resolution, data_rg, pu_rg and sw_rg are not printed, so two beans that
        // differ only there print the same. The label for push_low_battery_switch reads
        // push_low_bat_switch, which matters when searching printed output.
        return "ABDefaultBean{" +
               "led_cfg=" + led_cfg +
               ", dtim_setting=" + dtim_setting +
               ", scene_setting=" + scene_setting +
               ", default_timezone='" + default_timezone + '\'' +
               ", keepalive_server_port=" + keepalive_server_port +
               ", video_flip=" + video_flip +
               ", night_mode=" + night_mode +
               ", anti_frequence=" + anti_frequence +
               ", debug_log=" + debug_log +
               ", record_type=" + record_type +
               ", record_duration=" + record_duration +
               ", push_all_switch=" + push_all_switch +
               ", push_pir_switch=" + push_pir_switch +
               ", pir_setting=" + pir_setting +
               ", push_low_bat_switch=" + push_low_battery_switch +
               ", push_button_switch=" + push_button_switch +
               ", keepalive_server_ip=" + keepalive_server_ip +
               '}';
    }

    public int getAnti_frequence() {
        return anti_frequence;
    }

    public String getData_rg() {
        return data_rg;
    }

    public int getDebug_log() {
        return debug_log;
    }

    /**
     * toString reads the field directly, not through this getter. An unset timezone therefore
     * prints as default_timezone='null' there, even though this method returns "".
     */
    public String getDefault_timezone() {
        return default_timezone == null ? "" : default_timezone;
    }

    public int getDtim_setting() {
        return dtim_setting;
    }


    public int getIvp_sensitivity() {
        return ivp_sensitivity;
    }

    public List<String> getKeepalive_server_ip() {
        return keepalive_server_ip;
    }

    /**
     * A plain int with no range check: it reads 0 until set, and a value such as 70000 is stored
     * unchanged.
     */
    public int getKeepalive_server_port() {
        return keepalive_server_port;
    }

    public int getLed_cfg() {
        return led_cfg;
    }

    public int getNight_mode() {
        return night_mode;
    }

    public int getPir_setting() {
        return pir_setting;
    }

    public int getPu_rg() {
        return pu_rg;
    }

    public int getPush_all_switch() {
        return push_all_switch;
    }

    public int getPush_button_switch() {
        return push_button_switch;
    }

    public int getPush_low_battery_switch() {
        return push_low_battery_switch;
    }

    public int getPush_pir_switch() {
        return push_pir_switch;
    }

    public int getRecord_duration() {
        return record_duration;
    }

    public int getRecord_type() {
        return record_type;
    }

    public int getResolution() {
        return resolution;
    }

    public int getScene_setting() {
        return scene_setting;
    }

    public int getSw_rg() {
        return sw_rg;
    }

    public int getVideo_flip() {
        return video_flip;
    }

    public void setAnti_frequence(int anti_frequence) {
        this.anti_frequence = anti_frequence;
    }

    public void setData_rg(String data_rg) {
        this.data_rg = data_rg;
    }

    public void setDebug_log(int debug_log) {
        this.debug_log = debug_log;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public void setDtim_setting(int dtim_setting) {
        this.dtim_setting = dtim_setting;
    }

    /**
     * Writing -1 here returns the field to its starting value; nothing afterwards can tell it
     * apart from an untouched bean.
     */
    public void setIvp_sensitivity(int ivp_sensitivity) {
        this.ivp_sensitivity = ivp_sensitivity;
    }

    public void setKeepalive_server_ip(List<String> keepalive_server_ip) {
        this.keepalive_server_ip = keepalive_server_ip;
    }

    public void setKeepalive_server_port(int keepalive_server_port) {
        this.keepalive_server_port = keepalive_server_port;
    }

    public void setLed_cfg(int led_cfg) {
        this.led_cfg = led_cfg;
    }

    public void setNight_mode(int night_mode) {
        this.night_mode = night_mode;
    }

    public void setPir_setting(int pir_setting) {
        this.pir_setting = pir_setting;
    }

    public void setPu_rg(int pu_rg) {
        this.pu_rg = pu_rg;
    }

    public void setPush_all_switch(int push_all_switch) {
        this.push_all_switch = push_all_switch;
    }

    public void setPush_button_switch(int push_button_switch) {
        this.push_button_switch = push_button_switch;
    }

    public void setPush_low_battery_switch(int push_low_battery_switch) {
        this.push_low_battery_switch = push_low_battery_switch;
    }

    public void setPush_pir_switch(int push_pir_switch) {
        this.push_pir_switch = push_pir_switch;
    }

    public void setRecord_duration(int record_duration) {
        this.record_duration = record_duration;
    }

    public void setRecord_type(int record_type) {
        this.record_type = record_type;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setScene_setting(int scene_setting) {
        this.scene_setting = scene_setting;
    }

    public void setSw_rg(int sw_rg) {
        this.sw_rg = sw_rg;
    }

    public void setVideo_flip(int video_flip) {
        this.video_flip = video_flip;
    }
}
