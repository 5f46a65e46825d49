/*
 * Holds one day entry: a day string, a check flag, a count and an open-video flag, each with a
 * plain getter and setter. They start at null, false, 0 and false until set.
 */
package com.ixretro.database.long_video;

public class LongVideoTimeBean {
    private String day;
    private boolean isCheck;
    private int count;
    private boolean isOpenVideo;

    public int getCount() {
        return count;
    }

    public String getDay() {
        return day;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isOpenVideo() {
        return isOpenVideo;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setOpenVideo(boolean openVideo) {
        isOpenVideo = openVideo;
    }
}
