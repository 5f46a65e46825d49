/*
 * Pairs a name string with a checked flag. getWifiName maps a null name to "", but setWifiName and
 * the constructor store null as given, so the field itself can still be null.
 */
package com.ixretro.database.data.configure;

public class WifiChooseItemBean {

    public WifiChooseItemBean() {
    }

    public WifiChooseItemBean(String wifiName, boolean isChecked) {
        this.wifiName = wifiName;
        this.isChecked = isChecked;
    }

    private String wifiName;

    private boolean isChecked;

    public String getWifiName() {
        return wifiName == null ? "" :wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
