/*
 * Carries the details of one OTA upgrade offer for a device, from its version number and name to
 * the download location and an MD5 digest. Values are set field by field and read back unchanged.
 * The exceptions are description and version, which read as empty text when null.
 */
package com.ixretro.database.data.ota;

/**
 * 请求OTA升级内容实体对象
 */
public class ABOTAInfoBean {

    private int level;
    private int status;
    private String description;
    private String version;
    private String downloadUrl;
    private String md5;
    private int versionCode;
    private String deviceToken;


    /**
     * A boxed Long, so it can be null, unlike the int fields, which default to 0.
     */
    private Long did;


    /**
     * Lists every field except did. String values appear in quotes, and a null string prints as
     * null.
     */
    @Override
    public String toString() {
        return "ABOTAInfoBean{" +
                "level=" + level +
                ", status=" + status +
                ", description='" + description + '\'' +
                ", version='" + version + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", md5='" + md5 + '\'' +
                ", versionCode=" + versionCode +
                ", deviceToken='" + deviceToken + '\'' +
                '}';
    }

    /**
     * A null description reads as "", so callers can show it directly.
     */
    public String getDescription() {
        return description == null ? "" : description;
    }

    /**
     * Returns the raw token, which may be null.
     */
    public String getDeviceToken() {
        return deviceToken;
    }

    public Long getDid() {
        return did;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getLevel() {
        return level;
    }

    public String getMd5() {
        return md5;
    }

    public int getStatus() {
        return status;
    }

    public String getVersion() {
        return version == null ? "" : version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDid(Long did) {
        this.did = did;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
