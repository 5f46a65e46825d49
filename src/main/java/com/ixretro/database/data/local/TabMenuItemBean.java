/*
 * Holds a menu tab's title, an optional tag and a checked flag, with getters that replace a null
 * title or tag by an empty string.
 */
package com.ixretro.database.data.local;

public class TabMenuItemBean {
    private String title;
    private String tag;
    /**
     * Starts false unless a constructor or setChecked sets it.
     */
    private boolean isChecked;

    public TabMenuItemBean() {
    }

    /**
     * Leaves tag null, which getTag reports as an empty string.
     */
    public TabMenuItemBean(String title, boolean isChecked) {
        this.title = title;
        this.isChecked = isChecked;
    }

    public TabMenuItemBean(String title, String tag, boolean isChecked) {
        this.title = title;
        this.isChecked = isChecked;
        this.tag = tag;
    }

    public String getTag() {
        return tag == null ? "" : tag;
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

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
