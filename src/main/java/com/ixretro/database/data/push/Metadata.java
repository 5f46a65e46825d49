/*
 * Holds app and device details as nullable strings, each with a plain getter and setter: app
 * version, auth token, download channel, OS version, a PUSH value and brand. toString folds them
 * into a single line of text.
 */
package com.ixretro.database.data.push;

public class Metadata  {

    private String app_version;
    private String AuthToken;
    private String download_channel;
    private String os_version;
    private String PUSH;
    private String brand;


    @Override
    public String toString() {
        // Plain string concatenation writes any unset field as the text null. The userid,
        // logchannel, role and nickname parts carry fixed empty values rather than fields.
        return "ABUser{" +
               "userid=" +
               ", app_version='" + app_version + '\'' +
               ", token='" + download_channel + '\'' +
               ", imageUrl='" + os_version + '\'' +
               ", name='" + AuthToken + '\'' +
               ", mobile='" + brand + '\'' +
               ", email='" + PUSH + '\'' +
               ", logchannel='" + '\'' +
               ", role='" + '\'' +
               ", nickname=''" +
               '}';
    }


    public String getApp_version() {
        return app_version;
    }

    /**
     * Unlike the beans that map null to "", these getters return null for any field that was never
     * set.
     */
    public String getAuthToken() {
        return AuthToken;
    }

    public String getBrand() {
        return brand;
    }

    public String getDownload_channel() {
        return download_channel;
    }

    public String getOs_version() {
        return os_version;
    }

    public String getPUSH() {
        return PUSH;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setAuthToken(String authToken) {
        // No this. prefix is needed here: the parameter authToken differs in case from the field
        // AuthToken, so the bare name already refers to the field.
        AuthToken = authToken;

    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDownload_channel(String download_channel) {
        this.download_channel = download_channel;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setPUSH(String PUSH) {
        this.PUSH = PUSH;
    }
}
