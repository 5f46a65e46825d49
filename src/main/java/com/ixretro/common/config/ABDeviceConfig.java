package com.ixretro.common.config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The device configuration a device type starts from before the server's product values
 * (DevTypeConfig) are laid over it key by key. Keys are the config ids that
 * database.util.ABConfigConstant reads.
 */
public class ABDeviceConfig {

    private static volatile ABDeviceConfig INSTANCE;

    /**
     * No key is preset: every getter of ABConfigConstant falls back to its own default when a key
     * is absent, so an absent key already reads as that default.
     */
    private final Map<Integer, String> mDefaults = Collections.emptyMap();

    public static ABDeviceConfig getInstance() {
        if (INSTANCE == null) {
            synchronized (ABDeviceConfig.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ABDeviceConfig();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * A new mutable map on every call: callers put the server values into it and store it.
     */
    public Map<Integer, String> getDefaultDeviceConfig() {
        return new HashMap<>(mDefaults);
    }
}
