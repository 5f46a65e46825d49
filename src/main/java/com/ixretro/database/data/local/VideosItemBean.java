/*
 * Groups a list of video entries under one time-line label.
 */
package com.ixretro.database.data.local;

import java.util.ArrayList;

public class VideosItemBean {
    private String timeLine;
    private ArrayList<VideosItemDataBean> mDatas;

    public VideosItemBean() {
    }

    public VideosItemBean(String timeLine, ArrayList<VideosItemDataBean> datas) {
        this.timeLine = timeLine;
        mDatas = datas;
    }

    public ArrayList<VideosItemDataBean> getDatas() {
        // Without a stored list this returns a new empty list on each call, so additions to it are
        // lost; otherwise the stored list itself is returned and shared.
        return mDatas == null ? new ArrayList<>() : mDatas;
    }

    public String getTimeLine() {
        return timeLine == null ? "" : timeLine;
    }

    public void setDatas(ArrayList<VideosItemDataBean> datas) {
        mDatas = datas;
    }

    public void setTimeLine(String timeLine) {
        this.timeLine = timeLine;
    }
}
