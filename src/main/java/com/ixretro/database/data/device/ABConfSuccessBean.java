package com.ixretro.database.data.device;

/**
 * The data part of the pairing-success reply (status 20000): the id of the new device assignment.
 */
public class ABConfSuccessBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
