/*
 * Stores and reads device OTA records keyed by device token, through a lazily created singleton
 * holding a static DAO. Lookups submit a task to the database executor and block until it
 * finishes, returning null or an empty list when the DAO is null or the task fails. Inserts and
 * deletes are queued on the same executor without waiting for them.
 */
package com.ixretro.database.wrapper;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.DeviceOTADao;
import com.ixretro.database.data.ota.ABOTAInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public class ABOTAInfoWrapper {
    static ABOTAInfoWrapper INSTANCE;
    static DeviceOTADao mOtaInfoDao;
    private final int RETRY_TIMES = 2;

    /**
     * Creation is serialized on the class lock. The DAO is fetched from ABDatabase with the
     * application context whenever it is still null.
     */
    public static ABOTAInfoWrapper getInstance() {
        synchronized (ABOTAInfoWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABOTAInfoWrapper();
            }

            if (mOtaInfoDao == null) {
                mOtaInfoDao = ABDatabase.getInstance(Utils.getApp()).obtainOTAInfoDao();
            }

        }
        return INSTANCE;
    }

    public ABOTAInfoBean obtainOtaInfoByToken(String token) {
        if (mOtaInfoDao == null) {
            return null;
        }

        try {
            Future<ABOTAInfoBean> submit = ABThreadPoolUtil.getDataBase().submit(()->  mOtaInfoDao.obtainOTAInfoByDeviceToken(token));
            // Blocks the calling thread with no timeout. A row that is not found and a failed
            // query both give null to the caller.
            return submit.get();
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public List<ABOTAInfoBean> obtainListOtaInfo() {
        if (mOtaInfoDao == null) {
            return new ArrayList<>();
        }

        try {
            Future<List<ABOTAInfoBean>> listFuture = ABThreadPoolUtil.getDataBase().submit(() -> mOtaInfoDao.obtainAllOTAInfo());
            return listFuture.get();
        }  catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }

    }

    public void insertOTAInfo(ABOTAInfoBean abotaInfoBean) {
        if (mOtaInfoDao == null) {
            return;
        }

        ABThreadPoolUtil.getDataBase().execute(()-> mOtaInfoDao.insertOtaInfo(abotaInfoBean));
    }

    public void clearAllOtaInfo() {
        if (mOtaInfoDao == null) {
            return;
        }

        ABThreadPoolUtil.getDataBase().execute(()-> mOtaInfoDao.deleteAll());
    }

    /**
     * The parameter is a device token, passed as the key to the DAO's deleteOTAInfo.
     */
    public void deleteOtaInfoById(String deviceToken) {
        if (mOtaInfoDao == null) {
            return;
        }

        ABThreadPoolUtil.getDataBase().execute(()-> mOtaInfoDao.deleteOTAInfo(deviceToken));
    }
}
