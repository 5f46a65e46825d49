/*
 * Holds the login type number and nickname for a third-party login; these default to 0 and null
 * until set.
 */
package com.ixretro.database.data.mine;

/**
 * 第三方登录数据
 */
public class ThirdPartyBean {
    private int LoginType;
    private String nickname;

    public int getLoginType() {
        return LoginType;
    }

    public String getNickname() {
        return nickname;
    }

    public void setLoginType(int loginType) {
        LoginType = loginType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
