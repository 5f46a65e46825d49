/*
 * Holds details of a shared device: string fields are returned as set, null included, while the
 * primitive long fields did and permission read 0 when unset.
 */
package com.ixretro.database.data.device;

public class ShareDeviceInfoBean {
    private String appendMsg;
    private String code;
    private long did;
    private String masterImage;
    private String masterName;
    /**
     * Starts at 0. If passed to GuestPermissionUtil.checkPermission, 0 grants PLAYBACK, EVENT and
     * PTZ and denies DEL_EVENT_PLAYBACK and DEVICE_SET, because those two need a set bit.
     */
    private long permission;
    private String remark;

    public String getAppendMsg() {
        return appendMsg;
    }

    public String getCode() {
        return code;
    }

    public long getDid() {
        return did;
    }

    public String getMasterImage() {
        return masterImage;
    }

    public String getMasterName() {
        return masterName;
    }

    public long getPermission() {
        return permission;
    }

    public String getRemark() {
        return remark;
    }

    public void setAppendMsg(String appendMsg) {
        this.appendMsg = appendMsg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDid(long did) {
        this.did = did;
    }

    public void setMasterImage(String masterImage) {
        this.masterImage = masterImage;
    }

    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    public void setPermission(long permission) {
        this.permission = permission;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
