/*
 * Describes one entry of a quick-settings list with a title, a description, optional tips, a
 * numeric id and a checked flag toggled through setChecked. The id can be compared against the
 * public int constants, and the three text getters turn null into an empty string so display code
 * gets text without a null check.
 */
package com.ixretro.database.data.setting;

public class ABQuickSettingItemBean {
    private String title;
    private String descript;
    private String tips;
    private int id;
    private boolean isChecked;

    public static final int QUICK_VIDEO_FLIP = 1;
    public static final int QUICK_NIGHT_MODE = 2;
    public static final int QUICK_ANTI_FREQUENCE = 3;
    public static final int QUICK_LED_CFG = 4;
    public static final int QUICK_INFLECTION = 5;
    public static final int QUICK_FORCED = 6;
    public static final int QUICK_MESAGE_PUSH = 7;
    public static final int QUICK_PERMANENT_VIDEO = 8;
    /**
     * DTIM_SETTING and QUICK_4G_NETWORK both equal 9, so an id of 9 matches a check against either
     * one, and a switch on id cannot list both as case labels.
     */
    public static final int DTIM_SETTING = 9;
    public static final int QUICK_4G_NETWORK = 9;
    public static final int QUICK_PERMANENT_DEFINITION = 16;

    public ABQuickSettingItemBean(){

    }

    /**
     * The constructors without an id parameter leave id at 0, which none of the constants equal;
     * this one also leaves tips null, which getTips reports as an empty string.
     */
    public ABQuickSettingItemBean(String title, String descript, boolean isChecked) {
        this.title = title;
        this.descript = descript;
        this.isChecked = isChecked;
    }
    public ABQuickSettingItemBean(String title, String descript, String tips, boolean isChecked) {
        this.title = title;
        this.descript = descript;
        this.tips = tips;
        this.isChecked = isChecked;
    }

    public ABQuickSettingItemBean(int id, String title, String descript, boolean isChecked) {
        this.id = id;
        this.title = title;
        this.descript = descript;
        this.isChecked = isChecked;
    }

    public String getDescript() {
        return descript == null ? "" : descript;
    }

    public int getId() {
        return id;
    }

    public String getTips() {
        return tips == null ? "" : tips;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
