/*
 * Carries the data kept for a device wake-up entry: token, did, two config ids and a pre-connect
 * flag. Only getCustomDevConfigId substitutes 0 for null. getConfigId and getDeviceDid return
 * their wrapper values as stored, so they may be null.
 */
package com.ixretro.database.data.main;

/**
 * 说明：devicetype唤醒数据库
 */
public class DeviceWakeUpBean {


    private String deviceToken;

    private Long deviceDid;

    private Integer configId;

    private Integer customDevConfigId;

    /**
     * A primitive boolean, so it is false until setPreConnect(true) is called.
     */
    private boolean isPreConnect;

    /**
     * An unset custom config id reads as 0, while getConfigId below applies no such default.
     */
    public Integer getCustomDevConfigId() {
        return customDevConfigId == null ? 0 : customDevConfigId;
    }

    public void setCustomDevConfigId(Integer customDevConfigId) {
        this.customDevConfigId = customDevConfigId;
    }

    /**
     * This may return null, so unboxing it to int without a check throws NullPointerException.
     */
    public Integer getConfigId() {
        return configId;
    }

    public void setConfigId(Integer configId) {
        this.configId = configId;
    }

    public Long getDeviceDid() {
        return deviceDid;
    }

    public void setDeviceDid(Long deviceDid) {
        this.deviceDid = deviceDid;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public boolean isPreConnect() {
        return isPreConnect;
    }

    public void setPreConnect(boolean preConnect) {
        isPreConnect = preConnect;
    }
}
