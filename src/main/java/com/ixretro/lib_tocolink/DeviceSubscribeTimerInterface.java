/*
 * Callback a DeviceSubscribeTimer invokes when its delay ends, with device id and token.
 */
package com.ixretro.lib_tocolink;

public interface DeviceSubscribeTimerInterface {
    void deviceSubscribe(long toDeviceId, String deviceToken);
}
