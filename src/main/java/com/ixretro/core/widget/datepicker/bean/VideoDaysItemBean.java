/*
 * Holds one selectable day entry: a day string, a date string and a checked flag, whose getters
 * return defaults instead of null.
 */
package com.ixretro.core.widget.datepicker.bean;

public class VideoDaysItemBean {
    private String day;
    private String date;
    private boolean isChecked = false;

    public VideoDaysItemBean() {
    }

    /**
     * Takes the date before the day, which is the reverse of the field order, so callers must pass
     * arguments in this order.
     */
    public VideoDaysItemBean(String date, String day, boolean isChecked) {
        this.day = day;
        this.date = date;
        this.isChecked = isChecked;
    }

    @Override
    public String toString() {
        return "VideoDaysItemBean{" +
                "day='" + day + '\'' +
                ", date='" + date + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }

    public String getDate() {
        // Returns an empty string when no date was set, so callers never get null.
        return date == null ? "" : date;
    }

    public String getDay() {
        // Returns "0" when no day was set, so callers never get null.
        return day == null ? "0" : day;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
