/*
 * Declares the Room access to the devConfigs table: a replacing bulk insert, reads of all rows, of
 * one row or of the sorted ids, an existence check, and deletes by id or of everything. All reads
 * block except the LiveData read, which follows table changes.
 */
package com.ixretro.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixretro.database.data.user.DevConfigs;

import java.util.List;

/**
 * Device configuration maps (`devConfigs` table), one row per configId.
 */
@Dao
public interface DeviceConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDeviceList(List<DevConfigs> devConfigsList);

    @Query("SELECT * FROM devConfigs")
    List<DevConfigs> obtainDevConfigs();

    /**
     * Gives true when a row with this configId exists and false otherwise.
     */
    @Query("SELECT COUNT(*) > 0 FROM devConfigs WHERE configId = :configId")
    boolean isContainConfid(int configId);

    @Query("SELECT * FROM devConfigs")
    LiveData<List<DevConfigs>> obtainDevConfigsByLiveData();

    @Query("SELECT * FROM devConfigs WHERE configId = :configId")
    DevConfigs obtainDevConfigByConfig(Integer configId);

    @Query("SELECT configId FROM devConfigs ORDER BY configId")
    List<Integer> getDeviceConfigIdList();

    @Query("DELETE FROM devConfigs WHERE configId = :configId")
    void deleteDeviceById(Integer configId);

    @Query("DELETE FROM devConfigs")
    void deleteAll();
}
