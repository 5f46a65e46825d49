/*
 * Carries shared-device data in short-named fields and exposes them through longer-named
 * accessors, for example h through getHeadUrl and rs through getRegion. Only the new-device flag
 * gets a default value.
 */
package com.ixretro.database.data.device;

public class ShareDeviceDataBean {
    private String h;
    private String d;
    private String rs;
    private String t;
    private String u;
    private Boolean n;
    private String rc;

    /**
     * Returns false when the flag was never set, so callers always get a plain true or false
     * rather than null.
     */
    public Boolean getIsNewDevice() {
        return n == null? false : n;
    }

    /**
     * Takes a primitive boolean, so once the flag is assigned it cannot be set back to null.
     */
    public void setIsNewDevice(boolean isNewDevice) {
        this.n = isNewDevice;
    }

    public String getDeviceName() {
        return d;
    }

    public String getHeadUrl() {
        return h;
    }

    public String getRegion() {
        return rs;
    }

    public String getRegionCode() {
        return rc;
    }

    public String getToken() {
        return t;
    }

    public String getUserName() {
        return u;
    }

    public void setDeviceName(String deviceName) {
        this.d = deviceName;
    }

    public void setHeadUrl(String headUrl) {
        this.h = headUrl;
    }

    public void setRegion(String region) {
        this.rs = region;
    }

    public void setRegionCode(String regionCode) {
        this.rc = regionCode;
    }

    public void setToken(String token) {
        this.t = token;
    }

    public void setUserName(String userName) {
        this.u = userName;
    }
}
