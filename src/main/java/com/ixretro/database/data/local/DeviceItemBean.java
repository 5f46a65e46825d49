/*
 * Holds one device's name, type, binding time, two identifier strings and a checked flag as plain
 * mutable state. The three filling constructors set progressively more fields, and every string
 * getter turns a null field into an empty string, so callers can read any text without a null
 * check.
 */
package com.ixretro.database.data.local;

public class DeviceItemBean {
    private String deviceName;
    private String deviceType;
    private String deviceBindingTime;
    private String deviceCsId;
    private String deviceId;
    /**
     * Selection state, read through getIsChecked and written through setIsChecked; it is false
     * after the no-argument constructor.
     */
    private boolean isChecked;


    public DeviceItemBean() {
    }


    /**
     * Leaves deviceCsId and deviceId null, which their getters then report as empty strings.
     */
    public DeviceItemBean(String deviceName, String deviceType, String deviceBindingTime, boolean isChecked) {
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.deviceBindingTime = deviceBindingTime;
        this.isChecked = isChecked;
    }

    /**
     * Leaves only deviceId null, so getDeviceId returns "" for objects built here.
     */
    public DeviceItemBean(String deviceName, String deviceType, String deviceBindingTime, String deviceCsId, boolean isChecked) {
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.deviceBindingTime = deviceBindingTime;
        this.deviceCsId = deviceCsId;
        this.isChecked = isChecked;
    }

    public DeviceItemBean(String deviceName, String deviceType, String deviceBindingTime, String deviceCsId,
                          String deviceId, boolean isChecked) {
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.deviceBindingTime = deviceBindingTime;
        this.deviceCsId = deviceCsId;
        this.deviceId = deviceId;
        this.isChecked = isChecked;
    }

    public String getDeviceBindingTime() {
        // A null binding time, for example after the no-argument constructor, comes back as ""
        // rather than null; the other string getters follow the same rule.
        return deviceBindingTime == null ? "" : deviceBindingTime;
    }

    public String getDeviceCsId() {
        return deviceCsId == null ? "" : deviceCsId;
    }

    public String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }

    public String getDeviceName() {
        return deviceName == null ? "" : deviceName;
    }

    public String getDeviceType() {
        return deviceType == null ? "" : deviceType;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setDeviceBindingTime(String deviceBindingTime) {
        this.deviceBindingTime = deviceBindingTime;
    }

    public void setDeviceCsId(String deviceCsId) {
        this.deviceCsId = deviceCsId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setIsChecked(boolean checked) {
        isChecked = checked;
    }
}
