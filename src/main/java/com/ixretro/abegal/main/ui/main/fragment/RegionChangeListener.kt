/*
 * Confirming the region dialog saves the item's region name and code on the fragment and shows
 * loading. It then asks the view model to copy that region for the current user's mobile number.
 * Cancel does nothing.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.core.widget.listener.CommonListener
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.wrapper.ABUserWrapper

class RegionChangeListener(private val fragment: MainDeviceHomeFragment, private val itemData: DeviceNew): CommonListener{
    override fun onSure(isRemind: Boolean) {
        fragment.mRegion = itemData.cn
        fragment.mRegionCode = itemData.regionCode
        fragment.showDialogLoading()
        fragment.viewModel.setRegionCopy(
            ABUserWrapper.getInstance().userMobile,
            fragment.mRegion, itemData.regionCode)
    }

    override fun onCancel() {
    }

}
