/*
 * Describes one toggleable setting entry: an int id, a title with an alternate unselected title,
 * two int icon values and a checked flag. The static constants are the id values; other code picks
 * one and fills the rest through a constructor or the setters. The string getters turn null into
 * "", so callers never see a null title.
 */
package com.ixretro.database.data.main;

public class PlaySettingBean {

    private int id;
    private String title;
    private boolean isChecked;
    private int selectedIcon;
    private int unselectedIcon;
    private String unselectedTitle;

    /**
     * The id constants all hold distinct values, but the numbering skips ranges: 10–15, 26–31,
     * 42–47 and 58–63 are unused, and 51 sits between 50 and 52 out of textual order. A new id
     * should take an unused number so it cannot collide with an existing one.
     */
    public static final int SETTING_VIDEO_FLIP = 1;
    public static final int SETTING_NIGHT_MODE = 2;
    public static final int SETTING_ANTI_FREQUENCE = 3;
    public static final int SETTING_LED_CFG = 4;
    public static final int SETTING_INFLECTION = 5;
    public static final int SETTING_FORCED = 6;
    public static final int SETTING_MESAGE_PUSH = 7;
    public static final int SETTING_PERMANENT_VIDEO = 8;
    public static final int SETTING_PIR_PUSH = 9;
    //doorbell push
    public static final int SETTING_DOORBELL_PUSH = 17;
    //low power push
    public static final int SETTING_LOW_POWER_PUSH = 16;
    public static final int SETTING_RESOLUTION = 18;
    public static final int SETTING_SW = 19;
    public static final int SETTING_LONG_VIDEO = 20;
    public static final int SETTING_PUSH_STREAM = 21;
    public static final int SETTING_ROTATE_HORIZONTAL = 22;
    public static final int SETTING_ROTATE_VERTICAL = 23;
    public static final int SETTING_CONNECT_TRANSMIT = 24;
    public static final int SETTING_TEST = 25;
    public static final int SETTING_DEVICE_WAKEUP = 32;
    public static final int SETTING_DEVICE_REGION = 33;
    public static final int SETTING_DEVICE_HUMAN = 34;
    public static final int SETTING_STOP_MOVE = 35;
    public static final int SETTING_ROTATION_MODE = 36;
    public static final int SETTING_CAR_DANCE = 37;
    public static final int SETTING_CAR_MUSIC  = 38;
    public static final int SETTING_NIGHT_VIDEO_EFFECTS  = 39;

    public static final int SETTING_DEVICE_BRIGHTNESS = 40;
    public static final int SETTING_DEVICE_CONTRAST = 41;
    public static final int SETTING_DEVICE_SATURATION = 48;
    public static final int SETTING_DEVICE_SHARPNESS = 49;
    public static final int SETTING_DEVICE_HUE = 50;

    public static final int SETTING_SIREN_START = 52;
    public static final int SETTING_SIREN_STOP = 53;

    public static final int SETTING_PICTURE_MODEL = 54;
    public static final int SETTING_HUMAN_TRACKING = 55;
    //message switch
    public static final int SETTING_MESSAGE_SWITCH = 56;

    public static final int SETTING_PET_THROW_FOOD = 57;
    public static final int SETTING_PET_VOICE = 51;
    public static final int SETTING_ZOOM_INFO = 64;




    public int getId() {
        return id;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    /**
     * Returns "" instead of null, so a title that was never set, or was set to null, reads as
     * empty.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getUnselectedIcon() {
        return unselectedIcon;
    }

    /**
     * Same null-to-"" rule; the three- and five-argument constructors leave this field null, so it
     * reads "" after them.
     */
    public String getUnselectedTitle() {
        return unselectedTitle == null ? "" : unselectedTitle;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelectedIcon(int selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnselectedIcon(int unselectedIcon) {
        this.unselectedIcon = unselectedIcon;
    }

    public void setUnselectedTitle(String unselectedTitle) {
        this.unselectedTitle = unselectedTitle;
    }

    /**
     * Leaves every field at its default: id and both icons 0, checked false, both titles null
     * (read back as "").
     */
    public PlaySettingBean(){}

    /**
     * Leaves both icons at 0 and unselectedTitle null.
     */
    public PlaySettingBean(int id, String title, boolean isChecked) {
        this.id = id;
        this.title = title;
        this.isChecked = isChecked;
    }

    /**
     * Parameter order differs from the assignment order: the two strings come first (title, then
     * unselectedTitle), then the two icons, so swapping adjacent arguments of the same type still
     * compiles without warning.
     */
    public PlaySettingBean(int id, String title,  String unselectedTitle, int selectedIcon, int unselectedIcon, boolean isChecked) {
        this.id = id;
        this.title = title;
        this.isChecked = isChecked;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
        this.unselectedTitle = unselectedTitle;

    }

    /**
     * Like the six-argument form without unselectedTitle, which stays null.
     */
    public PlaySettingBean(int id, String title, int selectedIcon, int unselectedIcon, boolean isChecked) {
        this.id = id;
        this.title = title;
        this.isChecked = isChecked;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }
}
