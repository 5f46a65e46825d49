/*
 * Declares the Room access to the device table: a replacing bulk insert, a whole-row update,
 * single-column updates of dev_conf and dev_info, lookups by deviceId, token, device or asset
 * token, cs_did, type or mine, and several kinds of delete. Reads come back as blocking values, as
 * LiveData that follows table changes, or as an RxJava Observable.
 */
package com.ixretro.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixretro.database.data.main.DeviceBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * The bound devices (`device` table), keyed by id. token is the binding token, deveiceInfotoken
 * the device's own token, devicetoken the asset's, cs_did the chip id and deviceTypeToken the
 * product type such as "abegal-c1".
 */
@Dao
public interface DeviceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDeviceList(List<DeviceBean> deviceBeans);

    /**
     * Rewrites the stored columns of the row whose primary key matches the bean; a bean with no
     * matching row changes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateWebSocketData(DeviceBean deviceBean);

    /**
     * Changes only dev_conf in each row with this deviceId and stores the text exactly as given.
     */
    @Query("UPDATE device SET dev_conf = :config WHERE deviceId = :deviceId")
    void updateDevice_Conf(String config, String deviceId);

    @Query("UPDATE device SET dev_info = :info WHERE deviceId = :deviceId")
    void updateDevice_Info(String info, String deviceId);

    /**
     * Runs the same query as the two blocking reads below, but this one re-emits after every
     * change.
     */
    @Query("SELECT * FROM device")
    LiveData<List<DeviceBean>> obtainAllDevice();

    @Query("SELECT * FROM device")
    List<DeviceBean> obtainAllDeviceNoSync();

    @Query("SELECT * FROM device")
    List<DeviceBean> obtainAllDeviceNoLiveData();

    @Query("SELECT COUNT(*) FROM device")
    int obtainAllDeviceSize();

    /**
     * A null type matches no row, so the count is 0.
     */
    @Query("SELECT COUNT(*) FROM device WHERE deviceTypeToken = :type")
    int obtainDeviceByTypeCount(String type);

    @Query("SELECT * FROM device WHERE deviceTypeToken = :type")
    LiveData<List<DeviceBean>> obtainDeviceByType(String type);

    @Query("SELECT * FROM device WHERE mine = :mine")
    LiveData<List<DeviceBean>> obtainDeviceByMine(String mine);

    /**
     * Returns null both when no device has this deviceId and when its dev_info is NULL.
     */
    @Query("SELECT dev_info FROM device WHERE deviceId = :deviceId LIMIT 1")
    String obtainDeviceInfoByDeviceId(String deviceId);

    @Query("SELECT * FROM device WHERE deviceId = :deviceId LIMIT 1")
    DeviceBean obtainDeviceByDeviceIdSync(String deviceId);

    @Query("SELECT * FROM device WHERE deviceId = :deviceId LIMIT 1")
    DeviceBean obtainDeviceByDeviceId(String deviceId);

    @Query("SELECT * FROM device WHERE token = :token LIMIT 1")
    DeviceBean obtainDeviceByToken(String token);

    /**
     * The LiveData and Observable forms of the same lookup by deveiceInfotoken.
     */
    @Query("SELECT * FROM device WHERE deveiceInfotoken = :deviceToken LIMIT 1")
    LiveData<DeviceBean> obtainDeviceByDeviceToken(String deviceToken);

    @Query("SELECT * FROM device WHERE deveiceInfotoken = :deviceToken LIMIT 1")
    Observable<DeviceBean> obtainDeviceByDeviceTokenObservable(String deviceToken);

    @Query("SELECT * FROM device WHERE devicetoken = :deviceToken LIMIT 1")
    DeviceBean obtainDeviceByDeviceDeviceToken(String deviceToken);

    @Query("SELECT * FROM device WHERE cs_did = :csDid LIMIT 1")
    LiveData<DeviceBean> obtainDeviceByCsDid(String csDid);

    @Query("SELECT * FROM device WHERE cs_did = :csDid LIMIT 1")
    DeviceBean obtainDeviceByDeviceCsDid(String csDid);

    /**
     * Returns only the deveiceInfotoken of the first device with this cs_did, or null when none
     * matches.
     */
    @Query("SELECT deveiceInfotoken FROM device WHERE cs_did = :csDid LIMIT 1")
    String obtainDeviceByDeviceCsDidSync(String csDid);

    @Query("SELECT deviceName FROM device WHERE cs_did = :csDid LIMIT 1")
    LiveData<String> obtainDeviceNameByCsDid(String csDid);

    @Query("SELECT deviceName FROM device WHERE token = :token LIMIT 1")
    String obtainDeviceNameByTokenNoSub(String token);

    /**
     * Removes every listed deviceId in a single statement.
     */
    @Query("DELETE FROM device WHERE deviceId IN (:deviceIds)")
    void deleteDeviceByIdArr(List<String> deviceIds);

    @Query("DELETE FROM device WHERE deviceId = :deviceId")
    void deleteDeviceById(String deviceId);

    /**
     * Matches the token column, not deveiceInfotoken or devicetoken.
     */
    @Query("DELETE FROM device WHERE token = :token")
    void deleteDeviceByToken(String token);

    @Query("DELETE FROM device")
    void deleteAll();
}
