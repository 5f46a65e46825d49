/*
 * Wraps a list of snapshot results, each giving a snapId and face, gait and video URLs, with
 * getters that return null for anything unset.
 */
package com.ixretro.database.data.ai;

import java.util.List;

public class WaterDropUploadFileResult {
    private List<Snaps> snaps;

    public List<Snaps> getSnaps() {
        return snaps;
    }

    public void setSnaps(List<Snaps> snaps) {
        this.snaps = snaps;
    }

    /**
     * Declared without static, so code outside this class must create one through an enclosing
     * instance, as result.new Snaps(); it shares only its name and four fields with
     * WaterDropAiBean.Snaps.
     */
    public class Snaps {
        private String faceJpgUrl;
        private String gaitJpgUrl;
        private int snapId;
        private String videoMp4Url;

        public String getFaceJpgUrl() {
            return faceJpgUrl;
        }

        public String getGaitJpgUrl() {
            return gaitJpgUrl;
        }

        public int getSnapId() {
            return snapId;
        }

        public String getVideoMp4Url() {
            return videoMp4Url;
        }

        public void setFaceJpgUrl(String faceJpgUrl) {
            this.faceJpgUrl = faceJpgUrl;
        }

        public void setGaitJpgUrl(String gaitJpgUrl) {
            this.gaitJpgUrl = gaitJpgUrl;
        }

        public void setSnapId(int snapId) {
            this.snapId = snapId;
        }

        public void setVideoMp4Url(String videoMp4Url) {
            this.videoMp4Url = videoMp4Url;
        }
    }
}
