package com.ixretro.abegal.configure.ui.fragment.bean;

/**
 * One device type the cloud supports (REST "devicetypes").
 */
public class DeviceTypeBean {

    private String token;
    private String name;

    public String getToken() {
        return token == null ? "" : token;
    }

    public String getName() {
        return name == null ? "" : name;
    }
}
