/*
 * Holds six named thread pools, created once when the class loads, so callers share them instead
 * of making threads for each task. Each pool has a fixed size and priority. All of them report
 * task errors and completions through the same logging callback. calculator and database are
 * returned as EasyThread, while the other four are returned only as Executor, so their callers can
 * only submit Runnables.
 */
package com.ixretro.abegal.utils;

import com.lzh.easythread.Callback;
import com.lzh.easythread.EasyThread;

import java.util.concurrent.Executor;

public class ABThreadPoolUtil {

    private static final EasyThread io = EasyThread.Builder.createFixed(4).setName("IO").setPriority(7).setCallback(new DefaultCallback()).build();
    /**
     * With a size of 1, calculator tasks never run at the same time. Priority 10 is the highest
     * Java thread priority; the other pools use 3 or 7.
     */
    private static final EasyThread calculator = EasyThread.Builder.createFixed(1).setName("calculator").setPriority(10).setCallback(new DefaultCallback()).build();
    private static final EasyThread file = EasyThread.Builder.createFixed(1).setName("file").setPriority(3).setCallback(new DefaultCallback()).build();
    private static final EasyThread database = EasyThread.Builder.createFixed(12).setName("database").setPriority(3).setCallback(new DefaultCallback()).build();
    private static final EasyThread socket = EasyThread.Builder.createFixed(2).setName("socket").setPriority(3).setCallback(new DefaultCallback()).build();
    private static final EasyThread other = EasyThread.Builder.createFixed(3).setName("other").setPriority(3).setCallback(new DefaultCallback()).build();


    public static EasyThread getCalculator() {
        return calculator;
    }

    public static EasyThread getDataBase() {
        return database;
    }

    public static Executor getFile() {
        return file;
    }

    public static Executor getIO() {
        return io;
    }

    public static Executor getOther() {
        return other;
    }

    public static Executor getSocket() {
        return socket;
    }

    private static class DefaultCallback implements Callback {
        @Override
        public void onStart(String key) {
        }

        @Override
        public void onError(String key, Throwable error) {
            // The thread key is used both as the log tag and inside the message text.
            ABLogUtil.LOGI(key, String.format("Task with thread %s has occurs an error: %s ", key, error.getMessage()), false);
        }

        @Override
        public void onCompleted(String key) {
            ABLogUtil.LOGI(key, String.format("Task with thread %s completed", key), false);
        }
    }
}
