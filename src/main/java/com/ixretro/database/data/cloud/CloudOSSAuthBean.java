/*
 * Holds one set of short-lived storage credentials together with the place they give access to.
 * The class only stores these values and has no logic of its own. Expiration is kept as raw text,
 * so parsing it and deciding when to fetch a fresh set is up to the caller.
 */
package com.ixretro.database.data.cloud;

/**
 * Temporary OSS credentials for one device's cloud videos: STS key pair and token, their
 * expiry (UTC, "yyyy-MM-dd'T'HH:mm:ss"), the endpoint and bucket, and the device and plan they
 * serve.
 */
public class CloudOSSAuthBean {
    private String accessKeyId;
    /**
     * Secret half of the key pair. Together with accessKeyId and securityToken it authorises
     * requests only until expiration.
     */
    private String accessKeySecret;
    private String securityToken;
    /**
     * Plain text, not parsed here, so a malformed value only shows up where a caller parses it.
     */
    private String expiration;
    private String endPoint;
    private String bucketName;
    /**
     * Identifies the device whose videos these credentials reach, so a set should only be used for
     * that device.
     */
    private String deviceToken;
    private String cloudPlan;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getCloudPlan() {
        return cloudPlan;
    }

    public void setCloudPlan(String cloudPlan) {
        this.cloudPlan = cloudPlan;
    }
}
