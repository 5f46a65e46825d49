/*
 * Holds one recorded video's date parts, file name, record time, duration and type as strings,
 * plus a checked flag for selection. Each string getter substitutes a default for null, so callers
 * always receive text.
 */
package com.ixretro.database.data.local.tfcard;

public class TFVideoItemBean {

    private String day;
    private String fileName;
    private String month;
    private String recordDuration;
    private String recordTime;
    private String type;
    private String year;
    /**
     * Explicitly starts false; only setChecked changes it.
     */
    private boolean isChecked = false;

    public String getDay() {
        return day == null ? "" : day;
    }

    public String getFileName() {
        return fileName == null ? "" : fileName;
    }

    public String getMonth() {
        return month == null ? "" : month;
    }

    public String getRecordDuration() {
        // The only getter with a non-empty default: an unset duration, as on a new item, reads as
        // "00:00", while the other unset fields read as "".
        return recordDuration == null ? "00:00" : recordDuration;
    }

    public String getRecordTime() {
        return recordTime == null ? "" : recordTime;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getYear() {
        return year == null ? "" : year;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setRecordDuration(String recordDuration) {
        this.recordDuration = recordDuration;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
