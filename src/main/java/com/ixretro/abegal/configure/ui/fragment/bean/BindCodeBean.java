package com.ixretro.abegal.configure.ui.fragment.bean;

/**
 * The one-off codes for binding a new device (REST "assignments/bind_code"): bindCode names the
 * binding the device reports back with, mqttCode the message server it reports to.
 */
public class BindCodeBean {

    private String bindCode;
    private String mqttCode;

    public String getBindCode() {
        return bindCode == null ? "" : bindCode;
    }

    public String getMqttCode() {
        return mqttCode == null ? "" : mqttCode;
    }
}
