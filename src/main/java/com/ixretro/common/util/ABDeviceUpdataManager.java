/*
 * Keeps one process-wide map from a device id to its OTA info bean, reached through the eagerly
 * created singleton. Callers store, look up, test and remove entries by id. Put, get and remove
 * lock on the manager, while the key test does not.
 */
package com.ixretro.common.util;

import com.ixretro.database.data.setting.ABOTAInfoBean;

import java.util.concurrent.ConcurrentHashMap;

public class ABDeviceUpdataManager {
    private ConcurrentHashMap<String, ABOTAInfoBean> zoomBorder;
    private static ABDeviceUpdataManager instance = new ABDeviceUpdataManager();

    private ABDeviceUpdataManager() {
        zoomBorder = new ConcurrentHashMap<>();
    }

    public synchronized void putUpdateInfo(String deviceId, ABOTAInfoBean info) {
        zoomBorder.put(deviceId, info);
    }

    public boolean getContainKey(String devioceID) {
        return zoomBorder.containsKey(devioceID);
    }

    public synchronized ABOTAInfoBean getUpdateInfo(String devioceID) {
        return zoomBorder.get(devioceID);
    }

    public synchronized void removeUpdateInfo(String devioceID) {
        // An empty id is skipped, and a null id throws from isEmpty before the map is touched.
        if (!devioceID.isEmpty() && zoomBorder.containsKey(devioceID)) {
            zoomBorder.remove(devioceID);
        }
    }

    public static ABDeviceUpdataManager getInstance() {
        return instance;
    }
}
