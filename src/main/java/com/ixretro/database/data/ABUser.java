/*
 * Holds a user's profile and contact fields, role, log channel, token and password as plain
 * settable fields. Setters keep values as given, null included, and most String getters return an
 * empty string for null, so display code can use them directly. toString prints every field except
 * the password.
 */
package com.ixretro.database.data;

public class ABUser {
    /**
     * New instances start with userid 8738 rather than 0 until setUserid replaces it.
     */
    private int userid = 8738;
    private String id;
    private String token;
    private String imageUrl;
    private String name;
    private String mobile;
    private String email;
    private String logchannel;
    private String role;
    private String nickname;
    private String passwd;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null field prints as the word null in
        // quotes, e.g. name='null'.
        return "ABUser{" +
                "userid=" + userid +
                ", id='" + id + '\'' +
                ", token='" + token + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", email='" + email + '\'' +
                ", logchannel='" + logchannel + '\'' +
                ", role='" + role + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
    }

    public String getEmail() {
        return email==null?"":email;
    }

    public String getId() {
        return id==null?"":id;
    }

    public String getImageUrl() {
        return imageUrl==null?"":imageUrl;
    }

    public String getLogchannel() {
        return logchannel==null?"":logchannel;
    }

    public String getMobile() {
        return mobile==null?"":mobile;
    }

    public String getName() {
        return name==null?"":name;
    }

    public String getNickname() {
        return nickname==null?"":nickname;
    }

    /**
     * Returns the raw field, so callers must handle null here, unlike every other String getter in
     * this class.
     */
    public String getPasswd() {
        return passwd;
    }

    public String getRole() {
        return role==null?"":role;
    }

    public String getToken() {
        return token==null?"":token;
    }

    public int getUserid() {
        return userid;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLogchannel(String logchannel) {
        this.logchannel = logchannel;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
