package com.ixretro.lib_tocolink;

/**
 * The interface Device wakeup subscribe timer interface.
 */
public interface DeviceWakeupSubscribeTimerInterface {
    void deviceSubscribe(long toDeviceId);

    /**
     * Must return the manager that holds this device's timer, because the timer stops itself
     * through it after its last retry.
     */
    DeviceWakeupSubscribeTimerManager getWakeupSubscribeTimerManager();
}
