package com.ixretro.database.long_video;

import java.util.List;

/**
 * One page of a device's cloud recordings: the clips (videoType 1) or the events (videoType 2) of
 * a time range, with the number of entries the server counted.
 */
public class EventVideoBean {
    private int numResults;
    private int videoType;
    private List<LongVideoItemBean> results;

    public int getNumResults() {
        return numResults;
    }

    public void setNumResults(int numResults) {
        this.numResults = numResults;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public List<LongVideoItemBean> getResults() {
        return results;
    }

    public void setResults(List<LongVideoItemBean> results) {
        this.results = results;
    }
}
