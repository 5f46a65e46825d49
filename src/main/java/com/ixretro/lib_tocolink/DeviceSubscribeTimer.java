/*
 * Schedules a single deferred subscribe call for one device: the constructor starts a
 * java.util.Timer, with its own background thread, that runs once after delay milliseconds and
 * passes the stored device id and token to the callback. Cancelling stops the pending task and the
 * timer thread; a null callback makes the run do nothing.
 */
package com.ixretro.lib_tocolink;

import java.util.Timer;
import java.util.TimerTask;

public class DeviceSubscribeTimer extends Timer {
    private DeviceSubscribeTimerInterface deviceSubscribeTimerInterface;
    private long toDeviceId;
    private String deviceToken;

    public DeviceSubscribeTimer(DeviceSubscribeTimerInterface deviceSubscribeTimerInterface, long toDeviceId, String deviceToken, long delay) {
        this.deviceSubscribeTimerInterface = deviceSubscribeTimerInterface;
        this.toDeviceId = toDeviceId;
        this.deviceToken = deviceToken;
        this.task = new SubscribeTimerTask();
        // Runs once after the given delay
        schedule(task, delay);
    }

    private SubscribeTimerTask task;

    private class SubscribeTimerTask extends TimerTask {

        @Override
        public void run() {
            if(deviceSubscribeTimerInterface!=null){
                deviceSubscribeTimerInterface.deviceSubscribe(toDeviceId,deviceToken);
            }
        }
    }

    @Override
    public void cancel() {
        if(task!=null) {
            task.cancel();
            task= null;
        }
        super.cancel();
    }
}
