// Stand-in for the Weidian cloud-mall SDK (com.weidian.open.*, vendor aar, not served). Own code;
// only the members this project calls.
package com.weidian.open.lib.model.export;

public class WDUserInfoModel {
    private String deviceId;
    private String nickName;
    private String avatar;
    private String deviceType;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
