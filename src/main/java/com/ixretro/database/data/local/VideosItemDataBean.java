/*
 * Holds one video entry's cover string; getCover returns "" when no cover was set, so callers
 * never see null.
 */
package com.ixretro.database.data.local;

public class VideosItemDataBean {
    private String cover;

    public VideosItemDataBean() {
    }


    public VideosItemDataBean(String cover) {
        this.cover = cover;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

}
