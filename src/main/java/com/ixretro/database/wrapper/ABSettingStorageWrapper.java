/*
 * Persists web-storage entries identified by a key and ts pair, through a lazily created singleton
 * with a static DAO. Reads submit a task to the database executor and block until it returns.
 * Inserts and deletes are queued there without waiting.
 */
package com.ixretro.database.wrapper;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.SettingStorageDao;
import com.ixretro.database.data.setting.ABSettingWebStorageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public class ABSettingStorageWrapper {

    private static final String TAG = "ABSettingStorageWrapper";
    static ABSettingStorageWrapper INSTANCE;
    static SettingStorageDao mStorageDao;

    public static ABSettingStorageWrapper getInstance() {
        synchronized (ABSettingStorageWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABSettingStorageWrapper();
            }

            if (mStorageDao == null) {
                mStorageDao = ABDatabase.getInstance(Utils.getApp()).obtainSettingStorageDao();
            }
        }
        return INSTANCE;
    }


    //获取全部存储数据
    public List<ABSettingWebStorageBean> obtainAllStorageThread(){
        // Any exception from the task or from the wait is caught and becomes an empty list.
        try {
            Future<List<ABSettingWebStorageBean>> listFuture = ABThreadPoolUtil.getDataBase().submit(() -> mStorageDao.obtainAllABSettingWebStorageBean());
            return listFuture.get();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }


    //存储数据
    public void insertStorageInfo(ABSettingWebStorageBean abSettingWebStorageBean) {
        if (mStorageDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> {
            // Logs at error level each time a queued write runs, before the DAO insert.
            ABLogUtil.LOGE(TAG, "ABSettingWebStorageBean=======8", false, false);
            mStorageDao.insertStorageInfo(abSettingWebStorageBean);
        });
    }

    /**
     * Matches on both key and ts and blocks until the executor answers. Gives null when the DAO is
     * null, no entry matches, or the query fails.
     */
    public ABSettingWebStorageBean obtainStorageByKeyNoSync(String key,String ts) {
        if (mStorageDao == null) {
            return null;
        }

        try {
            Future<ABSettingWebStorageBean> abSettingWebStorageBeanFuture = ABThreadPoolUtil.getDataBase().submit(() -> mStorageDao.obtainStorageInfoByKey(key, ts));
            return abSettingWebStorageBeanFuture.get();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }


    //根据key删除存储信息
    public void deleteStorageByKey(String key, String ts){
        if (mStorageDao == null) {
            return;
        }
        // Both key and ts are passed to the DAO delete, the same pair the lookup uses.
        ABThreadPoolUtil.getDataBase().execute(()->mStorageDao.deleteStorageInfo(key,ts));
    }


}
