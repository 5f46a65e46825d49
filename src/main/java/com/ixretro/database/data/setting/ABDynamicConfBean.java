/*
 * Holds a dynamic configuration as ten top-level int fields that start at 0, plus a nested
 * QuickSettingBean with one value per quick setting. QuickSettingBean starts every int at -1 and
 * every string at "", so -1 also comes from a field no setter has written. Both classes are plain
 * holders with one getter and one setter per field and no checks on what is stored. The outer
 * quick_setting reference stays null until setQuick_setting runs, so callers must test it before
 * reading any nested value.
 */
package com.ixretro.database.data.setting;

/**
 * DESC : 动态属性 配置
 */

public class ABDynamicConfBean {


    /**
     * device_info : 1
     * device_version : 1
     * quick_setting : ABDynamicConfBean.QuickSettingBean
     * record : 1
     * push : 1
     * sd_card : 1
     * pir : 1
     * wifi_change : 1
     * scene : 1
     * dtim : 1
     */

    private int device_info = 0;
    /**
     * All ten int fields start at 0, so a new bean reads 0 for every one until a setter writes it.
     */
    private int device_version = 0;
    /**
     * Null on a new bean, so getQuick_setting().getVideo_flip() throws NullPointerException until
     * setQuick_setting has been called with a bean.
     */
    private QuickSettingBean quick_setting;
    private int record = 0;
    private int push = 0;
    private int sd_card = 0;
    private int pir = 0;
    private int wifi_change = 0;
    private int scene = 0;
    private int dtim = 0;

    @Override
    public String toString() {
        // quick_setting is printed through QuickSettingBean.toString, or as null while unset.
        return "ABDynamicConfBean{" +
               "device_info=" + device_info +
               ", device_version=" + device_version +
               ", quick_setting=" + quick_setting +
               ", record=" + record +
               ", push=" + push +
               ", sd_card=" + sd_card +
               ", pir=" + pir +
               ", wifi_change=" + wifi_change +
               ", scene=" + scene +
               ", dtim=" + dtim +
               '}';
    }

    public int getDevice_info() {
        return device_info;
    }

    public int getDevice_version() {
        return device_version;
    }

    public int getDtim() {
        return dtim;
    }

    public int getPir() {
        return pir;
    }

    public int getPush() {
        return push;
    }

    /**
     * Returns the held nested bean itself, so setters called on the result change this
     * configuration directly.
     */
    public QuickSettingBean getQuick_setting() {
        return quick_setting;
    }

    public int getRecord() {
        return record;
    }

    public int getScene() {
        return scene;
    }

    public int getSd_card() {
        return sd_card;
    }

    public int getWifi_change() {
        return wifi_change;
    }

    public void setDevice_info(int device_info) {
        this.device_info = device_info;
    }

    public void setDevice_version(int device_version) {
        this.device_version = device_version;
    }

    /**
     * No range check is made here or in any other setter; any int, negatives included, is stored
     * and returned as is.
     */
    public void setDtim(int dtim) {
        this.dtim = dtim;
    }

    public void setPir(int pir) {
        this.pir = pir;
    }

    public void setPush(int push) {
        this.push = push;
    }

    public void setQuick_setting(QuickSettingBean quick_setting) {
        this.quick_setting = quick_setting;
    }

    public void setRecord(int record) {
        this.record = record;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setSd_card(int sd_card) {
        this.sd_card = sd_card;
    }

    public void setWifi_change(int wifi_change) {
        this.wifi_change = wifi_change;
    }

    /**
     * Repeats most of ABDefaultBean's setting names but starts them at -1 instead of 0: new
     * QuickSettingBean().getLed_cfg() returns -1, while new ABDefaultBean().getLed_cfg() returns
     * 0. It also has fields ABDefaultBean lacks, such as voice_change, human_alarm_switch,
     * night_led_switch, cloud_video, rec_rez and the three schedule time strings.
     */
    public static class QuickSettingBean {


        /**
         * video_flip : 1
         * night_mode : 1
         * anti_frequence : 1
         * led_cfg : 1
         * dtim_setting : 1
         * scene_setting : 1
         * default_timezone : String
         * keepalive_server_port : 1
         * debug_log : 1
         * record_type : 1
         * record_duration : 1
         * push_all_switch : 1
         * push_pir_switch : 1
         * pir_setting : 1
         * push_low_battery_switch : 1
         * resolution : 1
         * push_button_switch : 1
         */

        private int video_flip = -1;// 视频翻转
        private int night_mode = -1;// 夜视模式
        private int anti_frequence = -1;// 防频闪
        private int voice_change = -1;// 是否支持变声
        private int led_cfg = -1;// 呼吸灯
        private int dtim_setting = -1;// DTIM {低功耗模式}
        private int scene_setting = -1;// 情景模式
        /**
         * Starts as "", but setDefault_timezone stores null as given, so getDefault_timezone maps
         * null back to "".
         */
        private String default_timezone = "";// 默认时区
        private int keepalive_server_port = -1;// keepalive server port
        private int debug_log = -1;// 调试日志
        private int record_type = -1;// 录像类型
        private int human_alarm_switch = -1;// 人体检测开关 增强视口
        private int hunman_detect = -1;// 人体检测 增强视口
        private int ivp_sensitivity = -1;// 增强视口背景灵敏度
        private int record_duration = -1;// 录像时长 定时录像
        private int push_all_switch = -1;// 推送总开关
        private int push_pir_switch = -1;// 推送 PIR开关
        private int night_led_switch = -1;// 夜间led灯开关
        private int wled_schedule_switch = -1;// 夜间灯计划开关
        private int pir_setting = -1;// pir 设置 [隐私模式]
        private int pir_detect_switch = -1;// 隐私模式 开关
        private int cloud_video = -1;
        private int push_low_battery_switch = -1;// 低电量开关
        private int resolution = -1;// 分辨率[高清、标清]
        // 推送 按键上报
        private int push_button_switch = -1;
        /**
         * The three time strings start as "" and their getters return them unchanged. Unlike
         * default_timezone, a null passed to one of their setters comes back as null.
         */
        private String alarm_all_time = "";
        private String alarm_schedule_time = "";
        private String wled_schedule_time = "";
        /**
         * data_rg, pu_rg and sw_rg match ABDefaultBean's fields of the same names, with the same
         * starting values of "" and -1.
         */
        private String data_rg = "";
        private int pu_rg = -1;
        private int sw_rg = -1;
        /**
         * rec_rez has no counterpart in ABDefaultBean and, like the three fields above, does not
         * appear in toString.
         */
        private int rec_rez = -1;

        @Override
        public String toString() {
            // Prints eighteen fields. Unprinted fields include human_alarm_switch, hunman_detect,
            // ivp_sensitivity, night_led_switch, wled_schedule_switch, pir_detect_switch,
            // cloud_video, the time strings, data_rg, pu_rg, sw_rg and rec_rez. Two beans that
            // differ only in those fields print identically.
            return "QuickSettingBean{" +
                   "video_flip=" + video_flip +
                   ", night_mode=" + night_mode +
                   ", anti_frequence=" + anti_frequence +
                   ", voice_change=" + voice_change +
                   ", led_cfg=" + led_cfg +
                   ", dtim_setting=" + dtim_setting +
                   ", scene_setting=" + scene_setting +
                   ", default_timezone='" + default_timezone + '\'' +
                   ", keepalive_server_port=" + keepalive_server_port +
                   ", debug_log=" + debug_log +
                   ", record_type=" + record_type +
                   ", record_duration=" + record_duration +
                   ", push_all_switch=" + push_all_switch +
                   ", push_pir_switch=" + push_pir_switch +
                   ", pir_setting=" + pir_setting +
                   ", push_low_battery_switch=" + push_low_battery_switch +
                   ", resolution=" + resolution +
                   ", push_button_switch=" + push_button_switch +
                   '}';
        }

        /**
         * Returns the field as stored: "" on a new bean, or null if setAlarm_all_time was given
         * null.
         */
        public String getAlarm_all_time() {
            return alarm_all_time;
        }

        public String getAlarm_schedule_time() {
            return alarm_schedule_time;
        }

        public int getAnti_frequence() {
            return anti_frequence;
        }

        public int getCloud_video() {
            return cloud_video;
        }

        public String getData_rg() {
            return data_rg;
        }

        public int getDebug_log() {
            return debug_log;
        }

        /**
         * A new bean returns "" from the field initializer, and a bean given null returns "" from
         * this check.
         */
        public String getDefault_timezone() {
            return default_timezone == null ? "" : default_timezone;
        }

        public int getDtim_setting() {
            return dtim_setting;
        }

        public int getHuman_alarm_switch() {
            return human_alarm_switch;
        }

        public int getHunman_detect() {
            return hunman_detect;
        }

        /**
         * A result of -1 comes either from the initializer or from a caller that wrote -1, and
         * nothing in this class tells the two apart.
         */
        public int getIvp_sensitivity() {
            return ivp_sensitivity;
        }

        public int getKeepalive_server_port() {
            return keepalive_server_port;
        }

        public int getLed_cfg() {
            return led_cfg;
        }

        public int getNight_led_switch() {
            return night_led_switch;
        }

        public int getNight_mode() {
            return night_mode;
        }

        public int getPir_detect_switch() {
            return pir_detect_switch;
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

        public int getRec_rez() {
            return rec_rez;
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

        public int getVoice_change() {
            return voice_change;
        }

        public int getWled_schedule_switch() {
            return wled_schedule_switch;
        }

        public String getWled_schedule_time() {
            return wled_schedule_time;
        }

        public void setAlarm_all_time(String alarm_all_time) {
            this.alarm_all_time = alarm_all_time;
        }

        public void setAlarm_schedule_time(String alarm_schedule_time) {
            this.alarm_schedule_time = alarm_schedule_time;
        }

        public void setAnti_frequence(int anti_frequence) {
            this.anti_frequence = anti_frequence;
        }

        public void setCloud_video(int cloud_video) {
            this.cloud_video = cloud_video;
        }

        public void setData_rg(String data_rg) {
            this.data_rg = data_rg;
        }

        public void setDebug_log(int debug_log) {
            this.debug_log = debug_log;
        }

        /**
         * Stores the argument unchanged, null included; getDefault_timezone handles the null case
         * on read.
         */
        public void setDefault_timezone(String default_timezone) {
            this.default_timezone = default_timezone;
        }

        public void setDtim_setting(int dtim_setting) {
            this.dtim_setting = dtim_setting;
        }

        public void setHuman_alarm_switch(int human_alarm_switch) {
            this.human_alarm_switch = human_alarm_switch;
        }

        public void setHunman_detect(int hunman_detect) {
            this.hunman_detect = hunman_detect;
        }

        public void setIvp_sensitivity(int ivp_sensitivity) {
            this.ivp_sensitivity = ivp_sensitivity;
        }

        public void setKeepalive_server_port(int keepalive_server_port) {
            this.keepalive_server_port = keepalive_server_port;
        }

        public void setLed_cfg(int led_cfg) {
            this.led_cfg = led_cfg;
        }

        public void setNight_led_switch(int night_led_switch) {
            this.night_led_switch = night_led_switch;
        }

        public void setNight_mode(int night_mode) {
            this.night_mode = night_mode;
        }

        public void setPir_detect_switch(int pir_detect_switch) {
            this.pir_detect_switch = pir_detect_switch;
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

        /**
         * Like every int setter here, no range check is made, so writing -1 returns rec_rez to its
         * starting value.
         */
        public void setRec_rez(int rec_rez) {
            this.rec_rez = rec_rez;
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

        public void setVoice_change(int voice_change) {
            this.voice_change = voice_change;
        }

        public void setWled_schedule_switch(int wled_schedule_switch) {
            this.wled_schedule_switch = wled_schedule_switch;
        }

        /**
         * The schedule text is stored as given, with no format check, so its layout is whatever
         * the caller supplies.
         */
        public void setWled_schedule_time(String wled_schedule_time) {
            this.wled_schedule_time = wled_schedule_time;
        }
    }
}
