/*
 * Walks the given device list and passes each device that has isRegionDev equal to 0 and OTA info
 * stored under its deviceToken to the fragment's new-device or old-device OTA handler. Devices
 * with a null or nonzero isRegionDev, or with no OTA info, are skipped.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.wrapper.ABOTAInfoWrapper

/**
 * OTA处理器
 * 职责：处理OTA升级相关逻辑
 * 依赖MainDeviceHomeMaxFragment（用于dealNewDeviceOTA和dealOldDevice）
 */
class OtaDealer(
    private val adapterList: List<DeviceNew>,
    private val fragment: MainDeviceHomeMaxFragment
) {
    fun deal() {
        for (device in adapterList) {
            if (device.isRegionDev != null && device.isRegionDev == 0) {
                if (ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(device.deviceToken) != null) {
                    if (device.isNewDevice) {
                        fragment.dealNewDeviceOTA(device)
                    } else {
                        fragment.dealOldDevice(device.deviceToken)
                    }
                }
            }
        }
    }
}
