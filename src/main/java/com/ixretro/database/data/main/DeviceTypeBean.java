/*
 * Carries a device's identity (did and token), its region data, the type string, bind status and
 * two maps of Integer-keyed config strings, each with its own numeric config id. Every accessor
 * reads or writes its field directly, with no defaults and no validation. The map setters keep the
 * caller's map reference and the getters hand that same reference back, so changes made through
 * either side are seen by both. Both maps are null until set.
 */
package com.ixretro.database.data.main;

import java.util.Map;

public class DeviceTypeBean {

    private long did;
    private String deviceToken;

    private String region;

    /**
     * devConfigs and customDevConfigs are separate maps that pair with configId and
     * customConfigId; nothing here keeps the ids and maps consistent.
     */
    private Map<Integer, String> devConfigs;

    private Map<Integer,String> customDevConfigs;

    private boolean support_region;

    private String regionCode;

    /**
     * A primitive int, so an unset id reads as 0 rather than null.
     */
    private int configId;

    private int customConfigId;

    private int bindStatus;

    private String deviceType;

    /**
     * This field has no access modifier, so classes in the same package can read or write it
     * without going through the accessors.
     */
    boolean isOldDevice; //是否是旧设备

    public boolean isOldDevice() {
        return isOldDevice;
    }

    /**
     * The setter is named setOldDevice to pair with isOldDevice and not with the field name.
     */
    public void setOldDevice(boolean oldDevice) {
        isOldDevice = oldDevice;
    }

    /**
     * Returns the stored map itself, or null if none was set; there is no copy and no empty-map
     * default.
     */
    public Map<Integer, String> getCustomDevConfigs() {
        return customDevConfigs;
    }

    public void setCustomDevConfigs(Map<Integer, String> customDevConfigs) {
        this.customDevConfigs = customDevConfigs;
    }

    public int getCustomConfigId() {
        return customConfigId;
    }

    public void setCustomConfigId(int customConfigId) {
        this.customConfigId = customConfigId;
    }


    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public Map<Integer, String> getDevConfigs() {
        return devConfigs;
    }

    public void setDevConfigs(Map<Integer, String> devConfigs) {
        this.devConfigs = devConfigs;
    }

    public boolean isSupport_region() {
        return support_region;
    }

    public void setSupport_region(boolean support_region) {
        this.support_region = support_region;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public int getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }


    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public long getDid() {
        return did;
    }

    public void setDid(long did) {
        this.did = did;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }


    public int getConfigId() {
        return configId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }
}
