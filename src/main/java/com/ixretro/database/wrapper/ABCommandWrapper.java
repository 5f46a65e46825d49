/*
 * Stores command records and reads their token back through one lazily created wrapper and a
 * static DAO. Reads are submitted to the database thread pool while the caller blocks on the
 * Future; inserts and the clear are queued without waiting. Failures are reported differently per
 * method: null, an empty string or an empty list, as noted on each.
 */
package com.ixretro.database.wrapper;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.CommandsDao;
import com.ixretro.database.data.device.ABCommandBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class ABCommandWrapper {

    static ABCommandWrapper INSTANCE;

    static CommandsDao mCommandsDao;
    /**
     * Number of lookups obtainDeviceByDeviceCsDid makes while its result stays null.
     */
    private final int RETRY_TIMES = 2;


    public static ABCommandWrapper getInstance() {

        synchronized (ABCommandWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABCommandWrapper();
            }

            if (mCommandsDao == null) {
                mCommandsDao = ABDatabase.getInstance(Utils.getApp()).obtainCommandsDao();
            }


        }
        return INSTANCE;
    }


    /**
     * Returns null only when the DAO is missing; any failure of the task gives an empty list
     * instead.
     */
    public List<ABCommandBean> obtainCommandListNoSubscribe() {

        if (mCommandsDao == null) {
            return null;
        }

        try {
            Future<List<ABCommandBean>> submit = ABThreadPoolUtil
                    .getDataBase()
                    .submit(() -> mCommandsDao.obtainAllCommandsNoSubject());
            return submit.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 根据did 获取 database 里面 的token
     */
    public String obtainDeviceByDeviceCsDid(String did) {
        // Has three outcomes. It returns null when the DAO is missing or a lookup throws, the
        // 2-second timeout included. It returns the stored token when that token is non-empty, and
        // an empty string otherwise. A second lookup runs only when the first one returned null,
        // so a missing row costs up to two waits.
        if (mCommandsDao == null) {
            return null;
        }

        ABCommandBean deviceSubscriber = null;

        for (int i = 0; deviceSubscriber == null && i < RETRY_TIMES; i++) {
            try {
                Future<ABCommandBean> submit = ABThreadPoolUtil
                        .getDataBase()
                        .submit(() -> mCommandsDao.obtainCommandByToken(did));
                deviceSubscriber = submit.get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                // Returning here also ends the loop, so an exception is never retried.
                return null;
            }
        }

        if (deviceSubscriber != null && !TextUtils.isEmpty(deviceSubscriber.getToken())) {
            return deviceSubscriber.getToken();
        } else {
            return "";
        }

    }


    /**
     * Null or empty lists never reach the pool.
     */
    public void insertCommandList(List<ABCommandBean> commandBeans) {

        if (commandBeans == null || commandBeans.size() == 0) {
            return;
        }

        if (mCommandsDao == null) {
            return;
        }


        ABThreadPoolUtil
                .getDataBase()
                .execute(() -> mCommandsDao.insertCommandList(commandBeans));
    }

    public String obtainCommandToken() {
        if (mCommandsDao == null) {
            return "";
        }

        ABThreadPoolUtil
                .getDataBase()
                .execute(() -> {
                });

        // Reads the token of the first row in the order the DAO returns them. It returns an empty
        // string when the DAO is missing, no rows exist or the task fails.
        try {
            Future<String> submit = ABThreadPoolUtil
                    .getDataBase()
                    .submit(() -> {
                        List<ABCommandBean> list = mCommandsDao.obtainAllCommandsNoSubject();
                        if (list == null || list.size() == 0) {
                            return "";
                        } else {
                            return list.get(0).getToken();
                        }
                    });
            return submit.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }

    public void deleteById(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }

        if (mCommandsDao == null) {
            return;
        }

    }


    /**
     * Unlike the address, AI person and config clears, this one keeps INSTANCE.
     */
    public void clearAllCommands() {
        if (mCommandsDao == null) {
            return;
        }

        ABThreadPoolUtil
                .getDataBase()
                .execute(() -> mCommandsDao.deleteAll());
    }

}
