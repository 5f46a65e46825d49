package com.ixretro.database.data.user;

import java.io.Serializable;

/**
 * One device the account once had (a gRPC Relation.DevHistory row): its token (crc id) and name.
 */
public class DeviceHistoryBean implements Serializable {
    private String deviceToken;
    private String deviceName;

    public DeviceHistoryBean(String deviceToken, String deviceName) {
        this.deviceToken = deviceToken;
        this.deviceName = deviceName;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
