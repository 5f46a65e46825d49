/*
 * Wraps the upload-log DAO so that writes run on the database thread pool and reads block the
 * caller until the pool returns them. getInstance creates the single instance and fetches the DAO
 * from ABDatabase. Every other method returns early, with null or nothing, while that DAO is still
 * null, so getInstance must run first. Inserts and deletes are queued and not waited on, while the
 * two reads wait on a Future and turn any failure into null.
 */
package com.ixretro.database.wrapper;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.UploadLogMessageDao;
import com.ixretro.database.data.log.UploadLogMessageBean;

import java.util.List;

public class ABUploadLogMessageWrapper {
    /**
     * Shared by all callers; the DAO field is static as well, so it outlives a reset of INSTANCE
     * by clearAllDeviceConfig.
     */
    static ABUploadLogMessageWrapper INSTANCE;
    static UploadLogMessageDao uploadLogMessageDao;

    /**
     * get Instance
     *
     * @return INSTANCE
     */
    public static ABUploadLogMessageWrapper getInstance() {
        synchronized (ABUploadLogMessageWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABUploadLogMessageWrapper();
            }
            if (uploadLogMessageDao == null) {
                uploadLogMessageDao = ABDatabase.getInstance(Utils.getApp()).obtainUploadLogMessageDao();
            }
            return INSTANCE;
        }
    }

    public void insertLogMessages(final List<UploadLogMessageBean> uploadLogMessageBeanList) {
        // A null list is dropped before anything is queued on the pool.
        if (uploadLogMessageBeanList == null) {
            return;
        }

        if (uploadLogMessageDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                uploadLogMessageDao.insertLogMessageList(uploadLogMessageBeanList);
            }
        });
    }

    public void insertLogMessage(final UploadLogMessageBean uploadLogMessageBean) {
        if (uploadLogMessageDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> {
            uploadLogMessageDao.insertLogMessage(uploadLogMessageBean);
        });
    }

    public List<UploadLogMessageBean> obtainLogMessageList() {
        if (uploadLogMessageDao == null) {
            return null;
        }
        try {
            // get() has no timeout, so the caller waits as long as the pool takes; interruption or
            // a query error returns null.
            return ABThreadPoolUtil.getDataBase().submit(
                    () -> uploadLogMessageDao.obtainLogMessages()).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public LiveData<List<UploadLogMessageBean>> obtainUploadLogMessageByLiveData(){
        if (uploadLogMessageDao == null) {
            return null;
        }
        try {
            // Only the LiveData object is fetched on the pool; the caller blocks for it, and any
            // failure yields null.
            return ABThreadPoolUtil.getDataBase().submit(
                    () -> uploadLogMessageDao.obtainLiveDataAllLogMessages()).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void deleteDeviceById(final Integer logId) {
        if (uploadLogMessageDao == null) {
            return;
        }

        // Queues deletion of the single log message with this id; the caller does not wait for it.
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                uploadLogMessageDao.deleteLogMessage(logId);
            }
        });
    }

    public void clearAllDeviceConfig() {
        if (uploadLogMessageDao == null) {
            return;
        }
        // Clearing INSTANCE makes the next getInstance build a new wrapper, while the static DAO
        // is kept and is still used for the delete queued below.
        INSTANCE = null;
        ABThreadPoolUtil.getDataBase().execute(() -> {
            uploadLogMessageDao.deleteAll();
        });
    }
}
