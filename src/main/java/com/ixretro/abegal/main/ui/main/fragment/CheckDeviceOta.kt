/*
 * Scans the devices and starts OTA handling for those whose isRegionDev is exactly 0 and whose
 * token has no cached OTA info.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.wrapper.ABOTAInfoWrapper

internal fun checkDeviceOta(fragment: MainDeviceHomeFragment, adapterList: List<DeviceNew>) {
    adapterList.forEach { dn ->
        if (dn.isRegionDev != null && dn.isRegionDev == 0) {
            val otaInfo = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(dn.deviceToken)
            if (otaInfo == null) {
                // New devices take the new-device OTA path; all others are handled by token only.
                if (dn.isNewDevice()) {
                    fragment.dealNewDeviceOTA(dn)
                } else {
                    val deviceToken = dn.deviceToken
                    fragment.dealOldDevice(deviceToken)
                }
            }
        }
    }
}
