/*
 * Sends a device list to the fragment's adapter, and does nothing while mAdapter is null.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.database.data.user.DeviceNew

internal fun MainDeviceHomeMaxFragment.setAdapterData(adapterList: List<DeviceNew>){
    mAdapter?.setNewData(adapterList)
}
