/*
 * Declares storage for PushMessageBean: insert, delete all, observe one stored message as
 * LiveData, and count rows.
 */
package com.ixretro.database.dao;

import androidx.lifecycle.LiveData;

import com.ixretro.database.data.push.PushMessageBean;

public interface PushMessageDao {
    void insertPushToken(PushMessageBean pushMessage);

    void deleteAll();


    LiveData<PushMessageBean> obtainPushMessageBean();

    int obtainPushMessageSize();

}
