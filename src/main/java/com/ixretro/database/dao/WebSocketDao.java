/*
 * Declares the storage operations for ABWebSocketBean records keyed by a device id: insert,
 * update, delete by id or all, whole-record lookups returned directly or as LiveData, and lookups
 * returning one String per device.
 */
package com.ixretro.database.dao;

import androidx.lifecycle.LiveData;

import com.ixretro.database.data.setting.ABWebSocketBean;

public interface WebSocketDao {
    //插入数据
    void insertWebSocketData(ABWebSocketBean webSocketData);

    //根据id删除数据
    void deleteById(String deviceId);
    //删除全部数据
    void deleteAll();

    //更新数据
    void updateWebSocketData(ABWebSocketBean webSocketData);

    //根据id查询数据
    ABWebSocketBean findDataById(String deviceId);

    //根据id查询数据livaData
    LiveData<ABWebSocketBean> findDataByIdLiveData(String deviceId);

    //根据id同步查询数据
    ABWebSocketBean findDataByIdLiveDataSync(String deviceId);

    /**
     * Each of these four lookups takes a device id and returns a String rather than a whole
     * ABWebSocketBean.
     */
    String findDataByHardwareVersion(String deviceId);

    String findDataBySoftwareVersion(String deviceId);

    String findDataByTopBottom(String deviceId);

    String findDataByLeftRight(String deviceId);

    //更新夜晚模式的状态和状态的开关
    void updateNightModeStatus(ABWebSocketBean webSocketData);
}
