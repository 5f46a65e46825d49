/*
 * Groups month entries under a year string and orders instances by year.
 */
package com.ixretro.database.data.local.tfcard;

import java.util.List;

public class TFFileMonthResultBean implements Comparable<TFFileMonthResultBean> {
    private String year;
    private List<TFFileMonthBean> datelist;

    @Override
    public int compareTo(TFFileMonthResultBean o) {
        return this.year.compareTo(o.year);
    }

    public List<TFFileMonthBean> getDatelist() {
        return datelist;
    }

    public String getYear() {
        return year == null ? "" : year;
    }


    public void setDatelist(List<TFFileMonthBean> datelist) {
        this.datelist = datelist;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
