/*
 * Tracks repeating wakeup-subscribe timers by device id. The map is static, so every instance,
 * including the one getInstance builds, reads and changes the same set of timers; only the
 * callback given to the constructor differs per instance, and it is handed to each timer that
 * instance's add creates. add ignores an id already present, remove cancels and drops one timer,
 * and removeAll walks the shared map.
 */
package com.ixretro.lib_tocolink;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The type Device wakeup subscribe timer manager.
 */
public class DeviceWakeupSubscribeTimerManager {
    private static volatile Map<Long, DeviceWakeupSubscribeTimer> deviceSubscribeTimerMap = new ConcurrentHashMap<>();
    private static volatile  DeviceWakeupSubscribeTimerManager INSTANCE = null;
    private DeviceWakeupSubscribeTimerInterface deviceSubscribeTimerInterface;

    /**
     * Lazily creates a shared instance with the no-argument constructor, so its callback is null;
     * later calls return the same object.
     */
    public static synchronized DeviceWakeupSubscribeTimerManager getInstance(){
        if (INSTANCE==null){
            synchronized (DeviceWakeupSubscribeTimerManager.class){
                if (INSTANCE==null){
                    INSTANCE = new DeviceWakeupSubscribeTimerManager();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * Instantiates a new Device wakeup subscribe timer manager.
     *
     * @param deviceSubscribeTimerInterface the device subscribe timer interface
     */
    public DeviceWakeupSubscribeTimerManager(DeviceWakeupSubscribeTimerInterface deviceSubscribeTimerInterface) {
        this.deviceSubscribeTimerInterface = deviceSubscribeTimerInterface;
    }

    public DeviceWakeupSubscribeTimerManager(){
        this.deviceSubscribeTimerInterface = null;
    }

    /**
     * Add.
     *
     * @param toDeviceId the to device id
     * @param period     the period
     * @param retryTime  the retry time
     */
    public void add(long toDeviceId, long period,int retryTime){
        // A second add for a pending id keeps the existing timer with its original period and
        // retry count.
        if(!deviceSubscribeTimerMap.containsKey(toDeviceId)){
            DeviceWakeupSubscribeTimer deviceSubscribeTimer = new DeviceWakeupSubscribeTimer(deviceSubscribeTimerInterface,toDeviceId,period,retryTime);
            deviceSubscribeTimerMap.put(toDeviceId,deviceSubscribeTimer);
        }


    }
    /**
     * Remove all.
     */
    public void removeAll(){
        if(deviceSubscribeTimerMap!=null&&!deviceSubscribeTimerMap.isEmpty()){
            for (Long deviceId :deviceSubscribeTimerMap.keySet()) {
                 remove(deviceId);
            }
        }
    }

    public boolean isSubscribeDevice(long toDeviceId){
        return deviceSubscribeTimerMap.containsKey(toDeviceId);
    }
    /**
     * Remove.
     *
     * @param toDeviceId the to device id
     */
    public void remove(long toDeviceId){
        // Id 0 returns at once; otherwise the entry is removed and then cancelled, and a missing
        // id is a no-op.
        if(toDeviceId==0){
            return;
        }

            DeviceWakeupSubscribeTimer deviceSubscribeTimer = deviceSubscribeTimerMap.remove(toDeviceId);
            if (deviceSubscribeTimer != null) {
                deviceSubscribeTimer.cancel();
            }

    }
}
