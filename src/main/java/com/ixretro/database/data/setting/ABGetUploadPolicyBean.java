/*
 * Holds the fields of an upload policy response as plain values: seven private fields, each read
 * and written only through its own getter and setter, with no validation, defaults or derived
 * values.
 */
package com.ixretro.database.data.setting;

public class ABGetUploadPolicyBean {

    private String access_id;
    private String callback;
    private String directory;
    /**
     * Stays 0 until setExpire is called, and its unit is not fixed anywhere in this class, so
     * callers must agree on it.
     */
    private long expire;
    private String host;
    private String policy;
    private String signature;

    /**
     * Unlike several other beans in this package, the String getters here return the stored value
     * as is, so a field that was never set comes back null.
     */
    public String getAccess_id() {
        return access_id;
    }

    public String getCallback() {
        return callback;
    }

    public String getDirectory() {
        return directory;
    }

    public long getExpire() {
        return expire;
    }

    public String getHost() {
        return host;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSignature() {
        return signature;
    }

    public void setAccess_id(String access_id) {
        this.access_id = access_id;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
