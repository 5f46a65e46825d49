/*
 * Row model for a sectioned cloud-video list: a header row carries its title, a content row
 * carries a list of CloudVideoBean, and both keep a date and a time string.
 */
package com.ixretro.abegal.cloud.data;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.ixretro.database.data.cloud.CloudVideoBean;

import java.util.ArrayList;

public class CloudVideoSectionBean extends SectionEntity<ArrayList<CloudVideoBean>> {

    private String mDate;
    private String mTime;

    /**
     * In a header row the header text is also kept as the date, and the argument named date is
     * kept as the time.
     */
    public CloudVideoSectionBean(boolean isHeader, String header,String date) {
        super(isHeader, header);
        mDate = header;
        mTime = date;
    }

    public CloudVideoSectionBean(String date,String time,ArrayList<CloudVideoBean> dataList){
        super(dataList);
        mDate = date;
        mTime = time;
    }

    public String getDate() {
        return mDate;
    }

    public String getTime(){
        return mTime;
    }
}
