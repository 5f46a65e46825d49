/*
 * Plain holder for one cloud-storage record: every getter returns its field as set, so an absent
 * number reads 0 and an absent string reads null. No field is derived from another and nothing is
 * validated, so the record is only as consistent as whoever filled it. Because the class is
 * Serializable, any field added later must also be of a serializable type.
 */
package com.ixretro.database.data.user;

import java.io.Serializable;

/**
 * The cloud storage a device's user holds: package, switch and status, and its times in seconds.
 * saveExpireTime is a display text kept by the app. Stored as JSON in the userStorage column.
 */
public class UserStorage implements Serializable {
    /**
     * Ids are longs, so values beyond the int range fit; a missing id reads 0, which cannot be
     * told apart from a real 0.
     */
    private long uid;
    private long did;
    /**
     * switchOn and status are ints with no range check here; their meanings lie with the code that
     * reads them.
     */
    private int switchOn;
    private int status;
    private long activePackageId;
    private String packageCode;
    private String packageName;
    /**
     * Nothing requires effectiveTime to precede expireTime, or beginTime to precede endTime. Since
     * these hold seconds, multiply by 1000 before comparing with System.currentTimeMillis or
     * building a java.util.Date: 3600 becomes 3,600,000.
     */
    private long effectiveTime;
    private long expireTime;
    private long beginTime;
    private long endTime;
    private long createTime;
    private long updateTime;
    /**
     * saveExpireTime is not derived from expireTime here, so setting expireTime alone leaves the
     * stored text unchanged until the app sets it too.
     */
    private String saveExpireTime;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getDid() {
        return did;
    }

    public void setDid(long did) {
        this.did = did;
    }

    public int getSwitchOn() {
        return switchOn;
    }

    public void setSwitchOn(int switchOn) {
        this.switchOn = switchOn;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getActivePackageId() {
        return activePackageId;
    }

    public void setActivePackageId(long activePackageId) {
        this.activePackageId = activePackageId;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getSaveExpireTime() {
        return saveExpireTime;
    }

    public void setSaveExpireTime(String saveExpireTime) {
        this.saveExpireTime = saveExpireTime;
    }
}
