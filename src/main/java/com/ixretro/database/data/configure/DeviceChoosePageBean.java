/*
 * Holds the content of one page of the chooser. icon is an Android resource id and is 0 until set.
 */
package com.ixretro.database.data.configure;

/**
 * One page of the device-type chooser: icon resource, title and description.
 */
public class DeviceChoosePageBean {
    /**
     * A resource id to load an image from, not an image itself.
     */
    private int icon;
    private String title;
    private String descript;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }
}
