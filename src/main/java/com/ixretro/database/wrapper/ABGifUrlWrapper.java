/*
 * Keeps a lazily created singleton with a static GIF URL DAO; inserts and lookups run on the
 * caller's thread, while clearing is queued on the database pool.
 */
package com.ixretro.database.wrapper;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.GifUrl;
import com.ixretro.database.data.gif_url.GifUrlBean;

public class ABGifUrlWrapper {
    static ABGifUrlWrapper INSTANCE = null;
    static GifUrl mGifUrlDao = null;
    public static ABGifUrlWrapper getInstance() {
        synchronized (ABGifUrlWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABGifUrlWrapper();
            }
            if (mGifUrlDao == null) {
                mGifUrlDao = ABDatabase.getInstance(Utils.getApp()).obtainGifUrlDao();
            }
            return INSTANCE;
        }
    }
    public void insertGifUrl(GifUrlBean address) {
        if (address == null) {
            return;
        }
        if (mGifUrlDao == null) {
            return;
        }
        mGifUrlDao.insertGifUrl(address);
    }

    public GifUrlBean getGifUrl(String model) {
        // Looks up by model on the caller's thread with no DAO null check.
        return  mGifUrlDao.getUserById(model);
    }

    public void clearAddress(){
        if (mGifUrlDao == null) {
            return;
        }
        // Drops only the singleton; the next getInstance reuses the static DAO.
        INSTANCE = null;
        ABThreadPoolUtil.getDataBase().execute(() ->mGifUrlDao.deleteAll());
    }
}
