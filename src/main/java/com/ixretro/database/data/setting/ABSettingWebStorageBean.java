/*
 * Holds a keyed string value together with a message id and a user id, with no validation; every
 * getter returns its field as is, so unset Strings read null and msgid reads 0.
 */
package com.ixretro.database.data.setting;

public class ABSettingWebStorageBean {

    private String keyName;
    private long msgid;
    private String userId;
    private String value;

    public String getKeyName() {
        return keyName;
    }

    public long getMsgid() {
        return msgid;
    }

    public String getUserId() {
        return userId;
    }

    public String getValue() {
        return value;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public void setMsgid(long msgid) {
        this.msgid = msgid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
