/*
 * Gives shared access to stored AI person records through one lazily created wrapper and a static
 * DAO taken from ABDatabase. The list and by-id reads are submitted to the database thread pool,
 * and the caller blocks on the Future. List inserts and the clear are queued there without
 * waiting. Single inserts and the LiveData and Single queries run on the calling thread.
 * clearAiPersonInfo drops the wrapper but keeps the DAO, so the next getInstance builds a new
 * wrapper over the same DAO.
 */
package com.ixretro.database.wrapper;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.ai.AiPersonDataBean;
import com.ixretro.database.dao.AIPersonInfoDao;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public class ABAIPersonWrapper {

    static ABAIPersonWrapper INSTANCE;
    static AIPersonInfoDao mAiPersonInfoDao;

    /**
     * Both statics are filled under the class lock. Every instance method reads the static DAO, so
     * a wrapper obtained here has it set before any call.
     */
    public static ABAIPersonWrapper getInstance() {

        synchronized (ABAIPersonWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABAIPersonWrapper();
            }

            if (mAiPersonInfoDao == null) {
                mAiPersonInfoDao = ABDatabase.getInstance(Utils.getApp()).obtainAiPersonInfoDao();
            }


        }
        return INSTANCE;
    }


    public LiveData<List<AiPersonDataBean>> obtainAiPersonInfo() {
        return mAiPersonInfoDao.obtainAllPersonInfo();
    }

    /**
     * Never returns null: a null DAO result and any failure of the pool task both give an empty
     * list.
     */
    public List<AiPersonDataBean> obtainAllAiPersonInfo() {

        try {
            Future<List<AiPersonDataBean>> submit = ABThreadPoolUtil.getDataBase()
                    .submit(() -> {
                        List<AiPersonDataBean> list = mAiPersonInfoDao.getAllAiPersonInfo();
                        //加个非空容错
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        ABLogUtil.LOGI("initLiveDataForRoom", "getAllInfo ABWRAPPERlist.size=" + list.size(), false);
                        return list;
                    });


            return submit.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    /**
     * A null bean or a missing DAO is ignored silently.
     */
    public void insertAiPersonDataBean(AiPersonDataBean aiPersonDataBean) {

        if (aiPersonDataBean == null) {
            return;
        }
        if (mAiPersonInfoDao == null) {
            return;
        }
        mAiPersonInfoDao.insertAiPersonInfo(aiPersonDataBean);
    }

    /**
     * Returns before the write happens; a read issued right after may run before it.
     */
    public void insertPersonList(List<AiPersonDataBean> aiPersonDataBeanList) {

        if (aiPersonDataBeanList == null) {
            return;
        }
        if (mAiPersonInfoDao == null) {
            return;
        }

        ABThreadPoolUtil
                .getDataBase()
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        mAiPersonInfoDao.insertPersonList(aiPersonDataBeanList);
                    }
                });
    }

    /**
     * Hands back the DAO's Single as is, with no check that the DAO is set.
     */
    public Single<AiPersonDataBean> singleGetAiPersonInfo(String lid) {
        AiPersonDataBean aiPersonDataBean = new AiPersonDataBean();
        return mAiPersonInfoDao.singleGetAiPersonDataBeanById(lid);
    }

    /**
     * Returns null when the DAO is missing or the pool task throws.
     */
    public AiPersonDataBean getAiPersonInfo(String lid) {
        if (mAiPersonInfoDao == null) {
            return null;
        }
        try {
            Future<AiPersonDataBean> submit = ABThreadPoolUtil.getDataBase()
                    .submit(() -> mAiPersonInfoDao.getAiPersonDataBeanById(lid)
                    );
            return submit.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public void clearAiPersonInfo() {
        if (mAiPersonInfoDao == null) {
            return;
        }
        INSTANCE = null;
        ABThreadPoolUtil
                .getDataBase()
                .execute(() -> mAiPersonInfoDao.deleteAll());
    }


}
