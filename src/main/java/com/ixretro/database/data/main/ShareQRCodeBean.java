package com.ixretro.database.data.main;

/**
 * A share code for one device: the token the guest scans and its lifetime in seconds (exp).
 */
public class ShareQRCodeBean {
    private String token;
    private String exp;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }
}
