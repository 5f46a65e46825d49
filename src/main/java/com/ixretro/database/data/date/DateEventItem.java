package com.ixretro.database.data.date;

/**
 * A day that has events, as "yyyy-MM-dd".
 */
public class DateEventItem {
    private String day;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
