package com.ixretro.database.data.login;

/**
 * A third-party log-in whose account is not bound yet: the token to bind it with and whether a
 * phone number is needed.
 */
public class ThirdLoginBean {
    private String bindToken;
    private boolean needBindPhone;

    public String getBindToken() {
        return bindToken;
    }

    public void setBindToken(String bindToken) {
        this.bindToken = bindToken;
    }

    public boolean isNeedBindPhone() {
        return needBindPhone;
    }

    public void setNeedBindPhone(boolean needBindPhone) {
        this.needBindPhone = needBindPhone;
    }
}
