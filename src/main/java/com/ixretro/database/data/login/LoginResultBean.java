/*
 * Holds a login result: a user object, an auth token string and an int bind value.
 */
package com.ixretro.database.data.login;

import com.ixretro.database.data.ABUser;

public class LoginResultBean {
    private ABUser user;
    private String AuthToken;
    private int bind;

    public String getAuthToken() {
        // Returns "" when no token is set; getUser has no such default and may return null.
        return AuthToken == null ? "" : AuthToken;
    }

    public int getBind() {
        return bind;
    }

    public ABUser getUser() {
        return user;
    }

    public void setAuthToken(String authToken) {
        AuthToken = authToken;
    }

    public void setBind(int bind) {
        this.bind = bind;
    }

    public void setUser(ABUser user) {
        this.user = user;
    }
}
