package com.ixretro.network.wd;

/**
 * The Weidian shop's access token: from the shop's token call (WDHttpResult "result") or converted
 * from gRPC Common.GetWeiDianAccessToken; expire_in is its lifetime in seconds.
 */
public class WDGetTokenResultBean {
    private String access_token;
    private long expire_in;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public long getExpire_in() {
        return expire_in;
    }

    public void setExpire_in(long expire_in) {
        this.expire_in = expire_in;
    }
}
