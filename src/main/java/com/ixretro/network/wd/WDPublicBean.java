package com.ixretro.network.wd;

/**
 * The "public" JSON of a Weidian open API call: access token, API version and method name.
 */
public class WDPublicBean {
    private String access_token;
    private String version;
    private String method;

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
