package com.ixretro.database.data.user;

import java.io.Serializable;
import java.util.List;

/**
 * The link addresses of one area for a device, stored in the linkList column as JSON through
 * TocoLinkAddrDataBeanTypeConverter.
 */
public class TocoLinkAddr implements Serializable {
    private String area;
    private List<String> addressList;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public List<String> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<String> addressList) {
        this.addressList = addressList;
    }
}
