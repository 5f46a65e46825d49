/*
 * Carries one clip: its duration, time, URL, live flag and video id, filled through the
 * five-argument constructor and changed afterwards through plain setters.
 */
package com.ixretro.database.long_video;

public class LongVideoClipBean {
    private long duration;
    private long time;
    private String url;
    private boolean isLive;
    private long videoId; // 当前day 得视频id

    public Long getDuration() {
        return duration;
    }

    /**
     * Takes a boxed Long and unboxes it into the primitive field, so passing null throws
     * NullPointerException. getDuration boxes the primitive duration on the way out, so it never
     * returns null.
     */
    public void setVideoId(Long videoId) {
        this.videoId = videoId;
    }

    public LongVideoClipBean(long duration, long time, String url, boolean isLive, long videoId) {
        this.duration = duration;
        this.time = time;
        this.url = url;
        this.isLive = isLive;
        this.videoId = videoId;
    }
    public long getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public long getVideoId() {
        return videoId;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
