/*
 * Wraps one auth token and an int id, reading a missing token back as an empty string.
 */
package com.ixretro.database.data;

import com.google.gson.annotations.SerializedName;

public class ABToken {
    /**
     * The annotation pins the JSON key to "AuthToken".
     */
    @SerializedName("AuthToken")
    private String AuthToken;
    private int id;

    public ABToken() {
    }

    public ABToken(String authToken) {
        AuthToken = authToken;
    }

    public String getAuthToken() {
        return AuthToken==null?"":AuthToken;
    }

    public int getId() {
        return id;
    }

    public void setAuthToken(String authToken) {
        AuthToken = authToken;
    }

    public void setId(int id) {
        this.id = id;
    }
}
