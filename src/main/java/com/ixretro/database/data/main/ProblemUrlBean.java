/*
 * Groups user fields (icon, id, name) with a nested urlData holding a jump URL and an account
 * string. None of the getters substitute a default, so any of them, including getData, can return
 * null when the value was never set.
 */
package com.ixretro.database.data.main;

public class ProblemUrlBean {

    private urlData data;
    private String userIcon;
    private String userId;
    private String userName;

    public urlData getData() {
        return data;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setData(urlData data) {
        this.data = data;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Nested holder read through getData; it is static, so it can be built without a
     * ProblemUrlBean instance.
     */
    public static class urlData {

        private String jumpURL;
        private String userAccount;

        public String getJumpURL() {
            return jumpURL;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public void setJumpURL(String jumpURL) {
            this.jumpURL = jumpURL;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }
    }
}
