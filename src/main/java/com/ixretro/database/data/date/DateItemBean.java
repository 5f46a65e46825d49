/*
 * Holds one entry of a time list for a multi-type list adapter: a display string, a layout type
 * and a span size, with the type reported by both getItemType and getType.
 */
package com.ixretro.database.data.date;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 時間列表
 *
 */
public class DateItemBean implements MultiItemEntity {

    private  int spanSize;
    /**
     * Defaults to 0, so an item whose type is never set is reported to the adapter as type 0.
     */
    private  int type = 0;
    private  String time;

    @Override
    public int getItemType() {
        return type;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

}
