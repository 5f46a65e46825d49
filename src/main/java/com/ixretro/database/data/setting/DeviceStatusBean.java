/*
 * Mutable holder pairing a device id with a status value and a message id. It has plain getters
 * and setters and does no checking; all three fields are primitives, so unset values read as 0.
 */
package com.ixretro.database.data.setting;

public class DeviceStatusBean {
    private long deviceid;
    private int status;
    private int msgid;

    public long getDeviceid(){
        return deviceid;
    }

    public int getMsgid() {
        return msgid;
    }

    public int getStatus() {
        return status;
    }

    public void setDeviceid(long deviceid) {
        this.deviceid = deviceid;
    }

    public void setMsgid(int msgid) {
        this.msgid = msgid;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
