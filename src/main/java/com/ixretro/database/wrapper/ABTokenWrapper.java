/*
 * Keeps the auth token in the static ABTOKEN string, mirrored from a token table reached through a
 * lazily created singleton with a static DAO. init loads the stored row into that cache, findToken
 * and the write methods refresh it, and the accessor methods read only the cache, adding the
 * "Bearer " prefix where asked. Reads block on the database executor, inserts and clears are
 * queued there, and updateToken writes on the caller's thread.
 */
package com.ixretro.database.wrapper;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.TokenDao;
import com.ixretro.database.data.ABToken;

import java.util.concurrent.Future;

public class ABTokenWrapper {
    private static final String TAG = "ABTokenWrapper";
    static ABTokenWrapper INSTANCE;
    static TokenDao mTokenDao;
    /**
     * In-memory copy of the auth token, shared across instances and read by every accessor without
     * going back to the database.
     */
    static String ABTOKEN;

    public static ABTokenWrapper getInstance() {
        synchronized (ABTokenWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABTokenWrapper();
            }

            if (mTokenDao == null) {
                mTokenDao = ABDatabase.getInstance(Utils.getApp()).obtainTokenDao();
            }
        }
        return INSTANCE;
    }

    public void init() {
        refreshToken();
    }

    private void refreshToken() {
        if (mTokenDao == null) {
            return;
        }

        ABToken token = findToken();

        if (token == null) {
            return;
        }

        ABTOKEN = token.getAuthToken();
    }

    public ABToken findToken() {
        try {
            // Besides returning the row, the task copies its auth token into ABTOKEN, so a
            // successful lookup also refreshes the cache. A null row leaves the cache as it is.
            Future<ABToken> abTokenFuture = ABThreadPoolUtil.getDataBase().submit(() -> {
                ABToken aToken = mTokenDao.findToken();
                if (aToken != null) {
                    ABTOKEN = aToken.getAuthToken();
                }
                return aToken;
            });
            return abTokenFuture.get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public LiveData<ABToken> obtainToken() {
        return mTokenDao.findAllToken();
    }


    public void insertToken(ABToken token) {
        if (token == null) {
            return;
        }
        if (mTokenDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase()
                .execute(() -> {
                    // The cache changes only when this queued task runs, not when insertToken
                    // returns.
                    ABTOKEN = token.getAuthToken();
                    mTokenDao.insertToken(token);
                });
    }



    public void updateToken(String aToken) {
        if (TextUtils.isEmpty(aToken)) {
            return;
        }

        if (mTokenDao == null) {
            return;
        }

        // The cache is set right after the blocking lookup, and the update or insert then runs on
        // this thread.
        ABToken abToken = findToken();
        ABTOKEN = aToken;
        if (abToken != null) {
            abToken.setAuthToken(aToken);
            mTokenDao.updateToken(abToken);
            ABLogUtil.LOGI(TAG, "updateToken", false);
        } else {
            mTokenDao.insertToken(new ABToken(aToken));
            ABLogUtil.LOGI(TAG, "Insert", false);
        }
    }

    public String ABTOKEN() {
        // Example: a cached "abc" gives "Bearer abc", while null or empty gives "".
        return (ABTOKEN != null && !ABTOKEN.isEmpty()) ? "Bearer " + ABTOKEN : "";
    }

    public void setToken(String aToken) {
        if (TextUtils.isEmpty(aToken)) {
            return;
        }
        ABTOKEN = aToken;
    }

    public void clearToken() {
        if (mTokenDao == null) {
            return;
        }

        ABThreadPoolUtil.getDataBase()
                .execute(() -> {
                    ABTOKEN = null;
                    // Clears the cache and the singleton before deleting the rows, all inside the
                    // queued task.
                    INSTANCE = null;
                    mTokenDao.deleteAll();
                });
    }

    // Token without the "Bearer" prefix
    public String ABTOKENNoHeader() {
        return (ABTOKEN != null) ? ABTOKEN : "";
    }

    public String getWebABToken() {
        return ABTOKEN == null ? "" : ABTOKEN;
    }

    public void setTokenEmpty() {
        // Only the in-memory copy is cleared; the stored row stays.
        ABTOKEN = null;
    }

}
