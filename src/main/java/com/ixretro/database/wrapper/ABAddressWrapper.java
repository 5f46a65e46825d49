/*
 * Gives shared access to stored addresses through one lazily created wrapper and a static DAO
 * taken from ABDatabase. Single inserts and deletes run on the caller's thread, while list
 * inserts, id-list deletes and the clear are queued on the database thread pool without waiting.
 * Every write is skipped when its input or the DAO is missing.
 */
package com.ixretro.database.wrapper;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.AddressDao;
import com.ixretro.database.data.address.ABAddressBean;

import java.util.List;

public class ABAddressWrapper {

    static ABAddressWrapper INSTANCE;
    static AddressDao mAddressDao;


    public static ABAddressWrapper getInstance() {

        synchronized (ABAddressWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABAddressWrapper();
            }

            if (mAddressDao == null) {
                mAddressDao = ABDatabase.getInstance(Utils.getApp()).obtainAddressDao();
            }


        }
        return INSTANCE;
    }


    public LiveData<List<ABAddressBean>> obtainAddress() {
        return mAddressDao.obtainAllAddress();
    }


    public void insertAddress(ABAddressBean abToken) {

        if (abToken == null) {
            return;
        }
        if (mAddressDao == null) {
            return;
        }
        mAddressDao.insertAddress(abToken);
    }


    public void insertAddressList(List<ABAddressBean> abAddressBeans) {

        if (abAddressBeans == null) {
            return;
        }
        if (mAddressDao == null) {
            return;
        }
        ABThreadPoolUtil
                .getDataBase()
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        mAddressDao.insertAddressList(abAddressBeans);
                    }
                });
    }


    /**
     * TextUtils.isEmpty treats null and an empty string alike, so both are ignored.
     */
    public void deleteAddress(String addrNo) {
        if (TextUtils.isEmpty(addrNo)) {
            return;
        }

        if (mAddressDao == null) {
            return;
        }
        mAddressDao.deleteAddress(addrNo);
    }


    /**
     * The array must be non-null, since its length is read before any other check; an empty array
     * is ignored.
     */
    public void deleteAddressByIds(String[] addrNo) {
        if (addrNo.length == 0) {
            return;
        }
        if (mAddressDao == null) {
            return;
        }
        ABThreadPoolUtil
                .getDataBase()
                .execute(() -> mAddressDao.deleteAddressByIds(addrNo));
    }

    /**
     * Resets INSTANCE but keeps the DAO. The delete is queued and may finish after this method
     * returns.
     */
    public void clearAddress() {
        if (mAddressDao == null) {
            return;
        }
        INSTANCE = null;
        ABThreadPoolUtil
                .getDataBase()
                .execute(() -> mAddressDao.deleteAll());
    }
}
