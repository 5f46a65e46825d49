/*
 * Passes a device list straight to the fragment's adapter-data setter, unchanged.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.database.data.user.DeviceNew

internal fun applyDeviceAdapterData(fragment: MainDeviceHomeFragment, adapterList: List<DeviceNew>) {
    fragment.setDeviceAdapterData(adapterList)
}
