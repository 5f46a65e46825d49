/*
 * Declares the Room queries on customDevConfigs: a replacing bulk insert, whole-table reads as a
 * list or as LiveData, lookup and deletion by configId, an existence check, and the ascending list
 * of ids.
 */
package com.ixretro.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixretro.database.data.user.CustomDevConfigs;

import java.util.List;

/**
 * Per-user device configuration maps (`customDevConfigs` table), one row per configId.
 */
@Dao
public interface CustomDeviceConfigDao {

    /**
     * Under REPLACE, a row whose configId is already stored overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDeviceList(List<CustomDevConfigs> devConfigsList);

    @Query("SELECT * FROM customDevConfigs")
    List<CustomDevConfigs> obtainDevConfigs();

    /**
     * Returns true when at least one row has this id, and false for an empty table.
     */
    @Query("SELECT COUNT(*) > 0 FROM customDevConfigs WHERE configId = :configId")
    boolean isContainConfid(int configId);

    @Query("SELECT * FROM customDevConfigs")
    LiveData<List<CustomDevConfigs>> obtainDevConfigsByLiveData();

    @Query("SELECT * FROM customDevConfigs WHERE configId = :configId")
    CustomDevConfigs obtainDevConfigByConfig(Integer configId);

    @Query("SELECT configId FROM customDevConfigs ORDER BY configId")
    List<Integer> getDeviceConfigIdList();

    @Query("DELETE FROM customDevConfigs WHERE configId = :configId")
    void deleteDeviceById(Integer configId);

    @Query("DELETE FROM customDevConfigs")
    void deleteAll();
}
