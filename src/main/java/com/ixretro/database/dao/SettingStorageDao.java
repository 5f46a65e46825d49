/*
 * Declares the Room queries on the storage table. Every lookup and delete matches both keyName and
 * userId, so the same key can hold a separate value for each user. The two inserts replace any row
 * they conflict with, and obtainAllABSettingWebStorageBean returns the rows of every user.
 */
package com.ixretro.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixretro.database.data.setting.ABSettingWebStorageBean;

import java.util.List;

/**
 * The H5 key-value store (`storage` table). keyName is the key; each entry also names its user.
 */
@Dao
public interface SettingStorageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStorageInfo(ABSettingWebStorageBean abSettingWebStorageBean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStorageList(List<ABSettingWebStorageBean> abSettingWebStorageBeans);

    @Query("DELETE FROM storage WHERE keyName=:keyName  AND userId=:userId")
    void deleteStorageInfo(String keyName, String userId);

    @Query("SELECT * FROM storage ")
    List<ABSettingWebStorageBean> obtainAllABSettingWebStorageBean();

    /**
     * Returns null when no row matches both values.
     */
    @Query("SELECT * FROM storage WHERE keyName=:keyName AND userId=:userId")
    ABSettingWebStorageBean obtainStorageInfoByKey(String keyName, String userId);
}
