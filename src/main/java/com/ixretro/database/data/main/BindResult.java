/*
 * Holds the result of a bind call as a mutable record: a success flag, an error code and message,
 * a did, a device token and a waitNoticeSeconds value. Every accessor reads or writes its field
 * directly, with no checks or defaults.
 */
package com.ixretro.database.data.main;

public class BindResult {
    private String deviceToken;
    /**
     * did and waitNoticeSeconds are boxed Long, so they stay null until set. errCode defaults to 0
     * and isSuccess to false. Apart from deviceToken, every field is public and can be changed
     * without going through a setter.
     */
    public Long did;
    public int errCode;
    public String errMessag;
    public boolean isSuccess;
    public Long waitNoticeSeconds;

    public String getDeviceToken() {
        return this.deviceToken;
    }

    public Long getDid() {
        return this.did;
    }

    public int getErrCode() {
        return this.errCode;
    }

    public String getErrMessag() {
        return this.errMessag;
    }

    public Long getWaitNoticeSeconds() {
        return this.waitNoticeSeconds;
    }

    public boolean isSuccess() {
        return this.isSuccess;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDid(Long did) {
        this.did = did;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setErrMessag(String errMessag) {
        this.errMessag = errMessag;
    }

    /**
     * The parameter is named success, but it writes the isSuccess field that isSuccess() returns.
     */
    public void setSuccess(boolean success) {
        this.isSuccess = success;
    }

    public void setWaitNoticeSeconds(Long waitNoticeSeconds) {
        this.waitNoticeSeconds = waitNoticeSeconds;
    }
}
