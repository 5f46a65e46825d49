/*
 * Keeps one database row of push tokens, one field per push type, behind a lazily created
 * singleton with a static DAO. Reads fetch that row with a blocking task on the database executor
 * and pick a field by the integer type. Writes read the row the same way, set the field through
 * tokenConvert, and then insert or update it on the executor. Type codes 1 to 8 map to the same
 * fields in both directions.
 */
package com.ixretro.database.wrapper;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.PushTokenDao;
import com.ixretro.database.data.ABPushToken;

import java.util.concurrent.Future;

public class ABPushWrapper {
    static ABPushWrapper INSTANCE;
    static PushTokenDao mPushTokenDao;

    public static ABPushWrapper getInstance() {
        synchronized (ABPushWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABPushWrapper();
            }

            if (mPushTokenDao == null) {
                mPushTokenDao = ABDatabase.getInstance(Utils.getApp()).obtainPushTokenDao();
            }
        }
        return INSTANCE;
    }

    public ABPushToken obtainPushToken() {
        if (mPushTokenDao == null) {
            return null;
        }
        try {
            Future<ABPushToken> pushTokenFuture = ABThreadPoolUtil.getDataBase().submit(() -> mPushTokenDao.obtainPushToken());
            // Blocks until the executor returns the row. Null means there is no row, the DAO is
            // null, or the query failed.
            return pushTokenFuture.get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public LiveData<ABPushToken> obtainPushTokenByLivedata() {
        if (mPushTokenDao == null) {
            return null;
        }

        return mPushTokenDao.obtainPushTokenByLivedata();
    }

    /**
     * Returns "" when there is no row, but the chosen field itself may be null if that type was
     * never stored.
     */
    public String obtainTokenByType(int pushType) {

        if (mPushTokenDao == null) {
            return "";
        }

        ABPushToken pushToken = obtainPushToken();

        if (pushToken == null) {
            return "";
        }

        String result = null;
        switch (pushType) {
            case 1:
                result = pushToken.getFcmPushToken();
                break;
            case 2:
                result = pushToken.getHmsPushToken();
                break;
            case 3:
                result = pushToken.getDpsPushToken();
                break;
            case 4:
                result = pushToken.getOppoPushToken();
                break;
            case 5:
                result = pushToken.getMiPushToken();
                break;
            case 6:
                result = pushToken.getOther1PushToken();
                break;
            case 7:
                result = pushToken.getOther2PushToken();
                break;
            case 8:
                result = pushToken.getOther3PushToken();
                break;
            // Any code outside 1 to 8, such as 0, reads the FCM field.
            default:
                result = pushToken.getFcmPushToken();
                break;
        }
        return result;
    }

    // Reads the cached token once, then inserts or updates it on the database thread
    public void insertTokenByType(int pushType, String token) {

        if (TextUtils.isEmpty(token)) {
            return;
        }
        if (mPushTokenDao == null) {
            return;
        }

        // The current row is read on the calling thread before the write is queued, so the task
        // works on the row as it was at this point.
        ABPushToken cacheToken = obtainPushToken();
        // A one-element array lets the lambda replace the reference, since a lambda can only
        // capture effectively final locals.
        final ABPushToken[] pushToken = {cacheToken};

        ABThreadPoolUtil.getDataBase().execute(()-> {
            // With no stored row, a new ABPushToken is filled in and inserted. Otherwise the
            // existing row object is changed in place and updated.
            if (pushToken[0] == null) {
                pushToken[0] = new ABPushToken();
                pushToken[0] = tokenConvert(pushType, token, pushToken[0]);
                mPushTokenDao.insertPushToken(pushToken[0]);
            } else {
                pushToken[0] = tokenConvert(pushType, token, pushToken[0]);
                mPushTokenDao.updatePushToken(pushToken[0]);
            }

        });

    }

    /**
     * Sets only the field for pushType on the given object and returns that same object.
     */
    private ABPushToken tokenConvert(int pushType, String token, ABPushToken pushToken) {
        switch (pushType) {
            case 1:
                pushToken.setFcmPushToken(token);
                break;
            case 2:
                pushToken.setHmsPushToken(token);
                break;
            case 3:
                pushToken.setDpsPushToken(token);
                break;
            case 4:
                pushToken.setOppoPushToken(token);
                break;
            case 5:
                pushToken.setMiPushToken(token);
                break;
            case 6:
                pushToken.setOther1PushToken(token);
                break;
            case 7:
                pushToken.setOther2PushToken(token);
                break;
            case 8:
                pushToken.setOther3PushToken(token);
                break;
            // Any code outside 1 to 8 writes the Other3 field.
            default:
                pushToken.setOther3PushToken(token);
        }
        return pushToken;
    }

    public void clearAllPushToken() {
        if (mPushTokenDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(()-> mPushTokenDao.deleteAll());
    }
}
