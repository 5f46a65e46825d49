/*
 * Passes a device list straight to the same fragment adapter-data setter.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.database.data.user.DeviceNew

internal fun applyResumedDeviceData(fragment: MainDeviceHomeFragment, adapterList: List<DeviceNew>) {
    fragment.setDeviceAdapterData(adapterList)
}
