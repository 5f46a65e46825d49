/*
 * Holds one device's string token, long id, address, two name strings, int bltMtu, region code and
 * region strings, a region-support flag, an image string, a map from int keys to strings and a
 * config id. Apart from the config id, which defaults to 0, every field is a plain value with no
 * default, so unset objects read as null and unset primitives as 0 or false.
 */
package com.ixretro.database.data.configure;

import java.util.Map;

public class ScanBltInfoBean {

    private String deviceToken;
    private long deviceDid;
    private String address;

    /**
     * A boxed Integer that starts at 0. setCustomDevConfigId can still store null, but the getter
     * turns that back into 0, so callers that unbox the result never meet null.
     */
    private Integer customDevConfigId = 0;
    /**
     * A primitive boolean, so it reads false until set. Its accessors keep the underscore:
     * isSupport_region and setSupport_region.
     */
    private boolean support_region;
    private int bltMtu;
    private String name;
    private String bltName;
    private String regionCode;
    private String region;
    private String image;

    public Integer getCustomDevConfigId() {
        return customDevConfigId == null ? 0 : customDevConfigId;
    }

    /**
     * There is no default map: getDevConfigs returns null until setDevConfigs is called. After
     * that it returns the stored map itself rather than a copy, so changes made through it alter
     * this bean.
     */
    private Map<Integer, String> devConfigs;

    public String getAddress() {
        return address;
    }

    public int getBltMtu() {
        return bltMtu;
    }

    public String getBltName() {
        return bltName;
    }

    public Map<Integer, String> getDevConfigs() {
        return devConfigs;
    }

    public long getDeviceDid() {
        return deviceDid;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public boolean isSupport_region() {
        return support_region;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBltMtu(int bltMtu) {
        this.bltMtu = bltMtu;
    }

    public void setBltName(String bltName) {
        this.bltName = bltName;
    }

    public void setCustomDevConfigId(Integer customDevConfigId) {
        this.customDevConfigId = customDevConfigId;
    }

    public void setDevConfigs(Map<Integer, String> devConfigs) {
        this.devConfigs = devConfigs;
    }

    public void setDeviceDid(long deviceDid) {
        this.deviceDid = deviceDid;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setSupport_region(boolean support_region) {
        this.support_region = support_region;
    }
}
