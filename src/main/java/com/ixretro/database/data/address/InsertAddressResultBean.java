package com.ixretro.database.data.address;

/**
 * Answer to adding an address: the number the server gave it.
 */
public class InsertAddressResultBean {
    private String addrno;

    public String getAddrno() {
        return addrno;
    }

    public void setAddrno(String addrno) {
        this.addrno = addrno;
    }
}
