/*
 * Holds a month string and its date strings, ordered by month.
 */
package com.ixretro.database.data.local.tfcard;

import java.util.List;

public class TFFileMonthBean implements Comparable<TFFileMonthBean> {
    private String month;
    private List<String> date;

    @Override
    public int compareTo(TFFileMonthBean o) {
        return this.month.compareTo(o.month);
    }

    public List<String> getDate() {
        return date;
    }

    public String getMonth() {
        return month;
    }

    public void setDate(List<String> date) {
        this.date = date;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
