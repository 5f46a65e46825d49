/*
 * Repeats a wakeup subscribe for one device on a fixed period and stops itself after retryTime
 * attempts. The first run comes one period after construction; each run counts an attempt and
 * either calls the callback's deviceSubscribe or, once the count passes retryTime, asks the
 * callback's manager to remove this device, which cancels the timer. For example, period 1000 and
 * retryTime 2 subscribe at 1 s and 2 s, then remove at 3 s.
 */
package com.ixretro.lib_tocolink;

import com.ixretro.abegal.utils.ABLogUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The type Device wakeup subscribe timer.
 */
public class DeviceWakeupSubscribeTimer  extends Timer {
    private DeviceWakeupSubscribeTimerInterface deviceSubscribeTimerInterface;
    private long toDeviceId;
    private int currentResendCount = 0;
    private int retryTime = 1;
    /**
     * The Task.
     */
    private SubscribeTimerTask task;

    /**
     * Instantiates a new Device wakeup subscribe timer.
     *
     * @param deviceSubscribeTimerInterface the device subscribe timer interface
     * @param toDeviceId                    the to device id
     * @param period                        the period
     * @param retryTime                     the retry time
     */
    public DeviceWakeupSubscribeTimer(DeviceWakeupSubscribeTimerInterface deviceSubscribeTimerInterface, long toDeviceId, long period,int retryTime) {
        this.deviceSubscribeTimerInterface = deviceSubscribeTimerInterface;
        this.toDeviceId = toDeviceId;
        this.task = new SubscribeTimerTask();
        this.retryTime = retryTime;
        schedule(task, period, period);
    }


    private class SubscribeTimerTask extends TimerTask {

        @Override
        public void run() {
            // The counter is changed only here, and a java.util.Timer runs its tasks on one
            // thread, so it needs no locking.
            currentResendCount++;
            ABLogUtil.LOGI("TAG","当前第" + currentResendCount + " 次  重试" + retryTime + "次数   deviceDid====" + toDeviceId,false);
            if (deviceSubscribeTimerInterface != null) {
                if (currentResendCount > retryTime) {
                    currentResendCount = 0;
                    deviceSubscribeTimerInterface.getWakeupSubscribeTimerManager().remove(toDeviceId);
                } else {
                    deviceSubscribeTimerInterface.deviceSubscribe(toDeviceId);
                }
            }

        }
    }

    @Override
    public void cancel() {
        if (task != null) {
            task.cancel();
            task = null;
        }
        super.cancel();
    }
}
