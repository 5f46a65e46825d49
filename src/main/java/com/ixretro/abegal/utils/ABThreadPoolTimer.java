/*
 * Runs a callback repeatedly on a single scheduler thread with a delay that starts at 5 s and
 * doubles after each run, up to 5 minutes. start schedules the first run with no delay. Each run
 * invokes the callback, then cancels its own schedule and reschedules with the doubled delay.
 * restart and interrupt both replace the executor, reset the delay and start over.
 */
package com.ixretro.abegal.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ABThreadPoolTimer {

  private final int INITIAL_INTERVAL = 5 * 1000; //5s
  private final int MAX_INTERVAL = 5 * 60 * 1000; //5分钟

  private ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
  private ScheduledFuture<?> task;

  private int interval = INITIAL_INTERVAL;

  private onInvokTask invokTask;

  public ABThreadPoolTimer(onInvokTask invokTask) {
    this.invokTask = invokTask;
  }

  public synchronized void start() {
    task = executorService.scheduleWithFixedDelay(
            new ApiRequestTask(),
            0,
            interval,
            TimeUnit.MILLISECONDS
    );
  }

  public void stop() {
    if (task != null) {
      task.cancel(false);
    }
  }

  public void restart() {
    stop();
    executorService.shutdown();
    executorService = Executors.newSingleThreadScheduledExecutor();
    interval = INITIAL_INTERVAL;
    start();
  }

  public void interrupt() {
    if (task != null) {
      task.cancel(false);
    }
    executorService.shutdown();
    executorService = Executors.newSingleThreadScheduledExecutor();
    interval = INITIAL_INTERVAL;
    start();
  }

  public void setInterval(int milliseconds) {
    // Caps the value at 5 minutes. The new value is read at the next start or reschedule, not by
    // the schedule already running.
    this.interval = Math.min(milliseconds, MAX_INTERVAL);
  }

  private boolean needToStop() {
    //非终结状态返回false；false将继续执行
    return false;
  }

  private class ApiRequestTask implements Runnable {

    @Override
    public void run() {
      invokTask.invok();
      if (needToStop()) {
        stop();
      } else {
        synchronized (ABThreadPoolTimer.this) {
          // Doubling from 5 s gives waits of 10, 20, 40, 80 and 160 s; the next value, 320 s, is
          // capped to 300 s and stays there.
          interval = Math.min(interval * 2, MAX_INTERVAL);
          task.cancel(true);
          task = executorService.scheduleWithFixedDelay(
                  new ApiRequestTask(),
                  interval,
                  interval,
                  TimeUnit.MILLISECONDS);
        }
      }
    }
  }


  public interface onInvokTask {
    void invok();
  }


}
