/*
 * Pairs an int end value with a list of day file entries; getData returns null when unset, unlike
 * the empty-string getters of TFFileDayBean.
 */
package com.ixretro.database.data.local.tfcard;

import java.util.List;

public class TFFileDayResultBean {
    private int end;
    private List<TFFileDayBean> data;

    @Override
    public String toString() {
        return "TFFileDayResultBean{" +
                "end=" + end +
                ", data=" + data +
                '}';
    }

    public List<TFFileDayBean> getData() {
        return data;
    }

    public int getEnd() {
        return end;
    }

    public void setData(List<TFFileDayBean> data) {
        this.data = data;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
