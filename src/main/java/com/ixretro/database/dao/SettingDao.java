/*
 * Declares the Room data-access interface for the `setting` table, which stores ABSettingBean rows
 * keyed by `id`. Inserts replace rows on conflict, deletes and reads work by id or on the whole
 * table, and changes can be observed through LiveData for one row or through an RxJava Flowable
 * for the full list.
 */
package com.ixretro.database.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixretro.database.data.setting.ABSettingBean;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 用于操作 每个token 用户设备的配置信息表
 */
@Dao
public interface SettingDao {
    /**
     * 插入用户的设备配置信息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSettingInfo(@NonNull ABSettingBean data);


    /**
     * Saves every bean in the list with the same replace-on-conflict rule as the single insert, so
     * duplicate ids in one call leave the last one stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSettingList(@NonNull List<ABSettingBean> dataList);
    /**
     * 删除用户的设备配置信息
     *
     * @param id 用户的设备配置信息的唯一标识
     */
    @Query("DELETE FROM setting where id= :id")
    void deleteSettingInfo(@NonNull String id);


    /**
     * 通过LiveData获取设备配置信息
     */
    @Query("SELECT * FROM setting where id= :token")
    LiveData<ABSettingBean> obtainSettingInfoByTokenFlowable(@NonNull  String token);

    /**
     * 通过id获取设备配置信息
     */
    @Query("SELECT * FROM setting where id= :id ")
    ABSettingBean obtainSettingInfoById(@NonNull String id);




    /**
     * 获取所有设备的配置信息
     */
    @Query("SELECT * FROM setting ")
    Flowable<List<ABSettingBean>> obtainAllSettingInfo();

    /**
     * 删除所有设备的配置信息
     */
    @Query("DELETE FROM setting ")
    void deleteAll();


}
