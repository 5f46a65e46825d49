/*
 * Models a list of snapshot records, each carrying ids, a channel, a long did, a timestamp, a
 * double sim, a tag and URLs for a face image, a gait image and an MP4 video. Unlike the account
 * beans, the getters here return fields untouched, so an unset list or URL comes back as null and
 * an unset number as 0.
 */
package com.ixretro.database.data.ai;

import java.util.List;

public class WaterDropAiBean {
    /**
     * Null until set; callers iterating it need a null check.
     */
    private List<Snaps> snaps;

    public List<Snaps> getSnaps() {
        return snaps;
    }

    public void setSnaps(List<Snaps> snaps) {
        this.snaps = snaps;
    }

    /**
     * Static nested, so it can be instantiated on its own without a WaterDropAiBean;
     * WaterDropUploadFileResult declares its own separate Snaps with only four of these fields.
     */
    public static class Snaps {
        private int addByUser;
        private int channelId;
        private int dbType;
        /**
         * did and timestamp are long, while the other ids are int.
         */
        private long did;
        private String faceJpgUrl;
        private String gaitJpgUrl;
        private String name;
        private int rawId;
        /**
         * sim is the only fractional field; it reads 0.0 when never set.
         */
        private double sim;
        private int snapId;
        private int tag;
        private long timestamp;
        private int videoId;
        private String videoMp4Url;

        public int getAddByUser() {
            return addByUser;
        }

        public int getChannelId() {
            return channelId;
        }

        public int getDbType() {
            return dbType;
        }

        public long getDid() {
            return did;
        }

        public String getFaceJpgUrl() {
            return faceJpgUrl;
        }

        public String getGaitJpgUrl() {
            return gaitJpgUrl;
        }

        public String getName() {
            return name;
        }

        public int getRawId() {
            return rawId;
        }

        public double getSim() {
            return sim;
        }

        public int getSnapId() {
            return snapId;
        }

        public int getTag() {
            return tag;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getVideoId() {
            return videoId;
        }

        public String getVideoMp4Url() {
            return videoMp4Url;
        }

        public void setAddByUser(int addByUser) {
            this.addByUser = addByUser;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public void setDbType(int dbType) {
            this.dbType = dbType;
        }

        public void setDid(long did) {
            this.did = did;
        }

        public void setFaceJpgUrl(String faceJpgUrl) {
            this.faceJpgUrl = faceJpgUrl;
        }

        public void setGaitJpgUrl(String gaitJpgUrl) {
            this.gaitJpgUrl = gaitJpgUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRawId(int rawId) {
            this.rawId = rawId;
        }

        public void setSim(double sim) {
            this.sim = sim;
        }

        public void setSnapId(int snapId) {
            this.snapId = snapId;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        public void setVideoMp4Url(String videoMp4Url) {
            this.videoMp4Url = videoMp4Url;
        }
    }
}
