package com.ixretro.database.ai;

import java.io.Serializable;

/**
 * What a message shows of one recognised person: avatar, label, its lid and status, and for
 * status 2 the lid of the person it was matched to. Stored as JSON in cacheMessage through
 * AIPersonDataBeanTypeConverter.
 */
public class AIPersonSomeInfoBean implements Serializable {
    private String imageUrl;
    private String label;
    private String lid;
    private int status;
    private String match_lid;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMatch_lid() {
        return match_lid;
    }

    public void setMatch_lid(String match_lid) {
        this.match_lid = match_lid;
    }
}
