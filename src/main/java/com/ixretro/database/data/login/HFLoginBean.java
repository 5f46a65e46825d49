package com.ixretro.database.data.login;

/**
 * Token for opening the customer-service chat.
 */
public class HFLoginBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
