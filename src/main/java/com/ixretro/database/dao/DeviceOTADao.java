/*
 * Declares storage operations for OTA update records: insert, delete by device token or all, list
 * all, and lookup by token.
 */
package com.ixretro.database.dao;

import com.ixretro.database.data.ota.ABOTAInfoBean;

import java.util.List;

public interface DeviceOTADao {

    void insertOtaInfo(ABOTAInfoBean otaInfoBean);

    void deleteOTAInfo(String devicetoken);

    void deleteAll();

    List<ABOTAInfoBean> obtainAllOTAInfo();

    ABOTAInfoBean obtainOTAInfoByDeviceToken(String deviceToken);

}
