/*
 * Holds a user's id, name and picture string. Getters turn a null field into an empty string, so
 * callers never receive null, while toString prints the raw fields and shows unset ones as "null".
 */
package com.ixretro.login.facebook.model;

public class FaceBookUserInfo {

    private String userId;
    private String userName;
    private String picture;

    @Override
    public String toString() {
        return "FaceBookUserInfo{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", picture='" + picture + '\'' +
                '}';
    }

    public String getPicture() {
        return picture == null ? "" : picture;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
