package com.ixretro.database.data.message;

/**
 * The JSON "params" of a gRPC user message (a share invitation): the device (did, deviceRemark),
 * who shares it (nickname, masterImg) and the share status (0 pending, 1 accepted, 2/3 refused,
 * 4 unbound).
 */
public class MessageItemParamsBean {
    private long did;
    private String deviceRemark;
    private String nickname;
    private String masterImg;
    private int shareStatus;

    public long getDid() {
        return did;
    }

    public void setDid(long did) {
        this.did = did;
    }

    public String getDeviceRemark() {
        return deviceRemark == null ? "" : deviceRemark;
    }

    public void setDeviceRemark(String deviceRemark) {
        this.deviceRemark = deviceRemark;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMasterImg() {
        return masterImg == null ? "" : masterImg;
    }

    public void setMasterImg(String masterImg) {
        this.masterImg = masterImg;
    }

    public int getShareStatus() {
        return shareStatus;
    }

    public void setShareStatus(int shareStatus) {
        this.shareStatus = shareStatus;
    }
}
