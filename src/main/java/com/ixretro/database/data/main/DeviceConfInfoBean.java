package com.ixretro.database.data.main;

import java.io.Serializable;

/**
 * The "data" of an old-platform device-configuration push: which device (by id) and the changed
 * configuration values.
 */
public class DeviceConfInfoBean implements Serializable {
    private String deviceId;
    private DeviceConfBean metadata;

    public String getDeviceId() {
        return deviceId;
    }

    public DeviceConfBean getMetadata() {
        return metadata;
    }
}
