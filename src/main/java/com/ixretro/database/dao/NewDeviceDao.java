/*
 * Declares storage operations for DeviceNew records: bulk inserts, field-level updates keyed by
 * did or device token, deletions and reads. Reads come in two forms: LiveData for observers, and
 * plain values for callers that block until the result is ready. The return type, not the NoSync
 * or Sync suffix, decides which form a method uses.
 */
package com.ixretro.database.dao;

import androidx.lifecycle.LiveData;

import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.data.user.DeviceNew;

import java.util.List;

public interface NewDeviceDao {

    void insertDeviceList(List<DeviceNew> deviceNews);

    void addDeviceList(List<DeviceNew> deviceNews);

    void updateDevice(DeviceNew deviceNew);

    // 更新在线状态
    void updateOnlineStatusByToken(String deviceToken, int onlineStatus);

    void updateOnlineStatus(Long did, int onlineStatus);

    void updateLastSnap(Long did, String lastSnap);

    void updateThreeLastSnap(Long did, String lastSnap);

    void updateDualLastSnap(Long did, String lastSnap);

    // 根据设备token删除设备
    void deleteDeviceByToken(String deviceToken);

    LiveData<DeviceNew> obtainDeviceByDeviceToken(String deviceToken);

    DeviceNew obtainDeviceByDeviceTokenNo(String deviceToken);

    LiveData<DeviceNew> obtainDeviceByDid(Long did);

    DeviceNew obtainDeviceByDidNoSync(Long did);

    //更新设备是否正在加载中
    void setDeviceIsLoading(Long did, int isLoading);

    //用于查询设备列表
    LiveData<List<DeviceNew>> obtainAllDevice();

    List<DeviceNew> obtainAllDeviceSort();

    List<DeviceNew> obtainDeviceByNewDevice(boolean isOldDevice);

    /**
     * Returns LiveData despite the Sync suffix, so the list arrives through an observer.
     */
    LiveData<List<DeviceNew>> obtainAllDeviceSortSync();

    List<DeviceNew> obtainAllDeviceNoSync();

    int obtainAllDeviceSize();

    void deleteDeviceById(Long did);

    void deleteAll();

    //将所有设备都标记为未正在加载
    void resetAllDevicesLoading();

    void deleteDeviceByOldDevice(boolean oldDevice);

    /**
     * 根据设备token更新软件状态
     */
    void updateSoftwareStatusByToken(String deviceToken,
                                     DeviceConfBean conf);

    /**
     * Overload of updateOnlineStatus that takes an extra int type argument.
     */
    void updateOnlineStatus(Long did, int onlineStatus, int type);


}
