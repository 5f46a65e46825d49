package com.ixretro.database.data.user;

import java.io.Serializable;

/**
 * Cloud-storage package settings of a device: how many days ahead of expiry to remind, the cloud
 * type, the package length (expireNum in expireUnit) and whether a free trial is offered.
 */
public class StoragePkgCfg implements Serializable {
    private int noticeDay;
    private int cloudType;
    private int expireNum;
    private int expireUnit;
    private boolean supportTrial;

    public int getNoticeDay() {
        return noticeDay;
    }

    public void setNoticeDay(int noticeDay) {
        this.noticeDay = noticeDay;
    }

    public int getCloudType() {
        return cloudType;
    }

    public void setCloudType(int cloudType) {
        this.cloudType = cloudType;
    }

    public int getExpireNum() {
        return expireNum;
    }

    public void setExpireNum(int expireNum) {
        this.expireNum = expireNum;
    }

    public int getExpireUnit() {
        return expireUnit;
    }

    public void setExpireUnit(int expireUnit) {
        this.expireUnit = expireUnit;
    }

    public boolean isSupportTrial() {
        return supportTrial;
    }

    public void setSupportTrial(boolean supportTrial) {
        this.supportTrial = supportTrial;
    }
}
