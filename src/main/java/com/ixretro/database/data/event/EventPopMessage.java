package com.ixretro.database.data.event;

/**
 * Event-bus message asking the current page to show the pop-ups of a page type for a device.
 */
public class EventPopMessage {
    private int type;
    private long did;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDid() {
        return did;
    }

    public void setDid(long did) {
        this.did = did;
    }

    public EventPopMessage(int type, long did) {
        this.type = type;
        this.did = did;
    }
}
