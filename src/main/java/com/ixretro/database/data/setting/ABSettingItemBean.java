/*
 * Describes a settings list entry holding a title, a normal and a selected int icon value, and a
 * clicked flag that setClicked toggles; getTitle turns a null title into an empty string.
 */
package com.ixretro.database.data.setting;

public class ABSettingItemBean {
    private String title;
    private int icon;
    private int selectedIcon;
    private boolean isClicked;

    public ABSettingItemBean() {

    }

    /**
     * Leaves selectedIcon at 0, so entries built with this form get 0 from getSelectedIcon.
     */
    public ABSettingItemBean(String title, int icon, boolean isClicked) {
        this.title = title;
        this.icon = icon;
        this.isClicked = isClicked;
    }

    public ABSettingItemBean(String title, int icon, int selectedIcon, boolean isClicked) {
        this.title = title;
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        this.isClicked = isClicked;
    }

    public int getIcon() {
        return icon;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setSelectedIcon(int selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
