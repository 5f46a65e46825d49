/*
 * Tracks DeviceSubscribeTimer objects by device id in a concurrent map, all sharing the callback
 * given to the constructor. add creates a timer only when the id is not yet a key, and the entry
 * stays after the timer fires, so isSubscribeDevice keeps returning true and further adds for that
 * id are ignored until remove or removeAll cancels the timer and drops it.
 */
package com.ixretro.lib_tocolink;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceSubscribeTimerManager {
    private Map<Long, DeviceSubscribeTimer> deviceSubscribeTimerMap = new ConcurrentHashMap<>();
    private DeviceSubscribeTimerInterface deviceSubscribeTimerInterface;

    public DeviceSubscribeTimerManager(DeviceSubscribeTimerInterface deviceSubscribeTimerInterface) {
        this.deviceSubscribeTimerInterface = deviceSubscribeTimerInterface;
    }

    public void add(long toDeviceId, String deviceToken, long delay) {
        if (!deviceSubscribeTimerMap.containsKey(toDeviceId)) {
            DeviceSubscribeTimer deviceSubscribeTimer = new DeviceSubscribeTimer(deviceSubscribeTimerInterface, toDeviceId, deviceToken, delay);
            deviceSubscribeTimerMap.put(toDeviceId, deviceSubscribeTimer);
        }
    }

    public void removeAll() {
        if (deviceSubscribeTimerMap != null && !deviceSubscribeTimerMap.isEmpty()) {
            // ConcurrentHashMap's key set iterates weakly consistently, so calling remove inside
            // the loop does not throw ConcurrentModificationException.
            for (Long deviceId : deviceSubscribeTimerMap.keySet()) {
                remove(deviceId);
            }
        }
    }

    public boolean isSubscribeDevice(long toDeviceId) {
        return deviceSubscribeTimerMap.containsKey(toDeviceId);
    }

    public void remove(long toDeviceId) {
        // Id 0 is ignored and never looked up.
        if (toDeviceId == 0) {
            return;
        }
        if (deviceSubscribeTimerMap.containsKey(toDeviceId)) {
            DeviceSubscribeTimer deviceSubscribeTimer = deviceSubscribeTimerMap.remove(toDeviceId);
            if (deviceSubscribeTimer != null) {
                deviceSubscribeTimer.cancel();
            }
        }
    }
}
