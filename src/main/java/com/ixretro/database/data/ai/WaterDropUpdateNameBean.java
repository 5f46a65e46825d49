/*
 * Carries a rename from oldTagName to newTagName for one did; did is a boxed Long, so unlike the
 * long did in WaterDropAiBean.Snaps it can be null.
 */
package com.ixretro.database.data.ai;

public class WaterDropUpdateNameBean {
    private Long did;
    private String newTagName;
    private String oldTagName;

    public Long getDid() {
        return did;
    }

    public String getNewTagName() {
        return newTagName;
    }

    public String getOldTagName() {
        return oldTagName;
    }

    public void setDid(Long did) {
        this.did = did;
    }

    public void setNewTagName(String newTagName) {
        this.newTagName = newTagName;
    }

    public void setOldTagName(String oldTagName) {
        this.oldTagName = oldTagName;
    }
}
