/*
 * Pairs an integer device status with a device token. Its only constructor requires both values,
 * and the setters can change them afterwards.
 */
package com.ixretro.database.data.main;

/**
 * 说明：事件订阅实体类-设备状态
 */
public class EventDeviceStatus {
    private int deviceStatus;
    private String DeviceToken;

    /**
     * There is no no-arg constructor, so an instance cannot be created without giving a status and
     * a token.
     */
    public EventDeviceStatus(int deviceStatus, String deviceToken) {
        this.deviceStatus = deviceStatus;
        DeviceToken = deviceToken;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }
}
