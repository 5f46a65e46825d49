package com.ixretro.database.data.user;

import java.io.Serializable;

/**
 * One SIM card of a device, identified by its ICCID. Stored in the device's simCards column as
 * JSON through ABSimCardDataBeanTypeConverter.
 */
public class ABSimCard implements Serializable {
    private String iccid;

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }
}
