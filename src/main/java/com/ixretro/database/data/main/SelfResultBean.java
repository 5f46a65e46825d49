/*
 * Carries one avatar URL; getAvatarUrl returns "" for null, while toString prints the raw field,
 * so an unset value shows as null there.
 */
package com.ixretro.database.data.main;

public class SelfResultBean {
    @Override
    public String toString() {
        return "SelfResultBean{" +
                "avatarUrl='" + avatarUrl + '\'' +
                '}';
    }

    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl == null ? "" : avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
