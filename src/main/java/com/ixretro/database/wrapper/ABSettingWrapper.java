/*
 * Holds per-assignment setting rows and derives a dynamic configuration from their metadata,
 * behind a lazily created singleton with a static DAO. obtainDynamicConfByToken reads a row on the
 * database executor and parses its dynamic_conf JSON with ABGsonUtil, and obtainQuickSetting
 * builds on that to pick out the quick-setting part. Reads block on futures, most writes are
 * queued on the executor, and clearAll drops the singleton after wiping the table.
 */
package com.ixretro.database.wrapper;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.SettingDao;
import com.ixretro.database.data.setting.ABDynamicConfBean;
import com.ixretro.database.data.setting.ABSettingBean;

import java.util.List;
import java.util.concurrent.Future;

public class ABSettingWrapper {
    private static final String TAG = "ABSettingWrapper";
    static ABSettingWrapper INSTANCE;
    static SettingDao mSettingDao;

    public static ABSettingWrapper getInstance() {
        synchronized (ABSettingWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABSettingWrapper();
            }

            if (mSettingDao == null) {
                mSettingDao = ABDatabase.getInstance(Utils.getApp()).obtainSettingDao();
            }
        }
        return INSTANCE;
    }


    /**
     * Hands back the DAO's LiveData directly without going through the executor.
     */
    public LiveData<ABSettingBean> obtainSettingInfoByTokenFlowable(String authToken) {
        return mSettingDao.obtainSettingInfoByTokenFlowable(authToken);
    }


    public void insertSettingInfo(ABSettingBean abSettingBean) {
        if (abSettingBean == null) {
            return;
        }
        if (mSettingDao == null) {
            return;
        }

        ABThreadPoolUtil.getDataBase()
                .execute(() -> mSettingDao.insertSettingInfo(abSettingBean));
    }

    public void insertSettingList(List<ABSettingBean> abSettingBean) {
        if (abSettingBean == null) {
            return;
        }

        if (mSettingDao == null) {
            return;
        }

        // Runs on the calling thread, unlike insertSettingInfo, which queues its write.
        mSettingDao.insertSettingList(abSettingBean);
    }

    public ABDynamicConfBean obtainDynamicConfByToken(String assignmentId) {
        // The assignment id is the row id passed to obtainSettingInfoById. An empty id returns
        // null without a query.
        if (TextUtils.isEmpty(assignmentId)) {
            return null;
        }
        if (mSettingDao == null) {
            return null;
        }

        try {
            Future<ABDynamicConfBean> submit = ABThreadPoolUtil.getDataBase().submit(() -> {
                ABSettingBean abSettingBean = mSettingDao.obtainSettingInfoById(assignmentId);
                if (abSettingBean == null) {
                    return null;
                }

                // If getMetadata() or the parse throws, the exception comes out of get() below and
                // the method returns null.
                ABDynamicConfBean abDynamicConfBean = ABGsonUtil.gsonToBean(abSettingBean.getMetadata().getDynamic_conf(), ABDynamicConfBean.class);

                if (abDynamicConfBean == null) {
                    return null;
                }

                return abDynamicConfBean;
            });
            return submit.get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ABDynamicConfBean.QuickSettingBean obtainQuickSetting(String assignmentId) {
        if (TextUtils.isEmpty(assignmentId)) {
            return null;
        }
        if (mSettingDao == null) {
            return null;
        }

        try {
            // The outer task calls obtainDynamicConfByToken, which submits its own task to the
            // same executor and waits on it, so one quick-setting lookup puts two tasks on the
            // executor.
            Future<ABDynamicConfBean.QuickSettingBean> quickBeanFuture = ABThreadPoolUtil.getDataBase().submit(() -> {
                ABDynamicConfBean abDynamicConfBean = obtainDynamicConfByToken(assignmentId);

                // Null comes back both when no configuration exists and when the configuration has
                // no quick-setting section.
                if (abDynamicConfBean == null || abDynamicConfBean.getQuick_setting() == null) {
                    return null;
                }

                return abDynamicConfBean.getQuick_setting();
            });
            return quickBeanFuture.get();
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void deleteSettingInfo(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (mSettingDao == null) {
            return;
        }

        ABThreadPoolUtil.getDataBase()
                .execute(() -> mSettingDao.deleteSettingInfo(id));
    }

    public void clearAll() {

        if (mSettingDao == null) {
            return;
        }

        ABThreadPoolUtil.getDataBase()
                .execute(() -> {
                    mSettingDao.deleteAll();
                    // Nulling INSTANCE makes the next getInstance build a fresh wrapper. The
                    // static DAO is kept and reused.
                    INSTANCE = null;
                });
    }
}
