/*
 * Pairs a config id with an Integer-keyed map of string settings. The getters and setters hand the
 * same references in and out, and unset fields stay null.
 */
package com.ixretro.database.data.user;

import java.util.Map;

public class DevConfigs {
    private Integer configId;
    private Map<Integer, String> devConfigs;

    public Integer getConfigId() {
        return configId;
    }

    public Map<Integer, String> getDevConfigs() {
        return devConfigs;
    }

    public void setConfigId(Integer configId) {
        this.configId = configId;
    }

    public void setDevConfigs(Map<Integer, String> devConfigs) {
        this.devConfigs = devConfigs;
    }
}
