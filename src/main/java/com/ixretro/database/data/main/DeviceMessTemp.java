package com.ixretro.database.data.main;

/**
 * Marks that a device's alarm messages were already announced by a local notification: the
 * device id and the message count at that time.
 */
public class DeviceMessTemp {
    private final Long did;
    private final Integer msgNumberSum;

    public DeviceMessTemp(Long did, Integer msgNumberSum) {
        this.did = did;
        this.msgNumberSum = msgNumberSum;
    }

    public Long getDid() {
        return did;
    }

    public Integer getMsgNumberSum() {
        return msgNumberSum;
    }
}
