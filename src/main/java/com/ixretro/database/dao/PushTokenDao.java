/*
 * Declares storage for ABPushToken: read it directly or as LiveData, insert, update, and delete
 * all rows.
 */
package com.ixretro.database.dao;

import androidx.lifecycle.LiveData;

import com.ixretro.database.data.ABPushToken;

public interface PushTokenDao {
    ABPushToken obtainPushToken();

    LiveData<ABPushToken> obtainPushTokenByLivedata();

    void insertPushToken(ABPushToken pushToken);

    void updatePushToken(ABPushToken pushToken);

    void deleteAll();
}
