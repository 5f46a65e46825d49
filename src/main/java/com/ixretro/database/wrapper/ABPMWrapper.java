/*
 * Wraps the push message table and an in-memory read-dot flag behind a lazily created singleton
 * with a static DAO. The row count is fetched by a blocking task on the database executor, inserts
 * and clears are queued there, and the LiveData from the DAO is handed back as is for observers.
 */
package com.ixretro.database.wrapper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.PushMessageDao;
import com.ixretro.database.data.push.PushMessageBean;

import java.util.concurrent.Future;

public class ABPMWrapper {
    static ABPMWrapper INSTANCE;
    static PushMessageDao mPushMessageDao;
    /**
     * Created on the first call to getIsReadDot and kept for the instance's lifetime, so every
     * caller observes and posts to the same LiveData.
     */
    private MutableLiveData<Boolean> isReadDot;

    public static ABPMWrapper getInstance() {
        synchronized (ABPMWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABPMWrapper();
            }

            if (mPushMessageDao == null) {
                mPushMessageDao = ABDatabase.getInstance(Utils.getApp()).obtainPushMessageDao();
            }
        }
        return INSTANCE;
    }

    public void insertPushMessage(PushMessageBean pushMessageBean) {
        if (pushMessageBean == null) {
            return;
        }
        if (mPushMessageDao == null) {
            return;
        }


        // The bean goes to the DAO method named insertPushToken. A null bean is dropped before it
        // reaches the executor.
        ABThreadPoolUtil.getDataBase().execute(() -> mPushMessageDao.insertPushToken(pushMessageBean));
    }

    public LiveData<PushMessageBean> obtainPushMessageBean() {
        if (mPushMessageDao == null) {
            return null;
        }

        return mPushMessageDao.obtainPushMessageBean();
    }

    public int obtainPushMessageSize() {
        if (mPushMessageDao == null) {
            return 0;
        }

        try {
            Future<Integer> future = ABThreadPoolUtil.getDataBase().submit(() -> mPushMessageDao.obtainPushMessageSize());
            // Any failure while waiting yields 0, so callers cannot tell an error from an empty
            // table.
            return future.get();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public MutableLiveData<Boolean> getIsReadDot() {
        if (isReadDot == null) {
            isReadDot = new MutableLiveData<>();
        }
        return isReadDot;
    }

    public void clearAllPushMessage() {
        if (mPushMessageDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(()-> mPushMessageDao.deleteAll());
    }

}
