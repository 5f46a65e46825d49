/*
 * Holds a config id together with an Integer-keyed map of string settings. Its getters and setters
 * store and return the same map reference, with no copy and no default.
 */
package com.ixretro.database.data.user;

import java.util.Map;

public class CustomDevConfigs {
    private Integer configId;
    private Map<Integer, String> customDevConfigs;

    public Integer getConfigId() {
        return configId;
    }

    public Map<Integer, String> getCustomDevConfigs() {
        return customDevConfigs;
    }

    public void setConfigId(Integer configId) {
        this.configId = configId;
    }

    public void setCustomDevConfigs(Map<Integer, String> customDevConfigs) {
        this.customDevConfigs = customDevConfigs;
    }
}
