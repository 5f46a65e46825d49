/*
 * Handles confirmation of a region dialog. On sure, it copies the bean's token and region and the
 * region code into the fragment, then asks the view model to set that region for the current
 * user's mobile. Cancel does nothing.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.core.widget.listener.CommonListener
import com.ixretro.database.data.main.DeviceTypeBean
import com.ixretro.database.wrapper.ABUserWrapper
import kotlin.jvm.internal.Ref

internal class MainPagerDeviceRegionListener(
    private val fragment: MainPagerDeviceFragment,
    private val regionCode: Ref.ObjectRef<String>, private val bean: DeviceTypeBean
) : CommonListener {
    override fun onSure(isRemind: Boolean) {
        fragment.mDeviceTypeBean = bean
        fragment.deviceToken = bean.deviceToken
        fragment.mCountry = bean.region
        // The ref's element is read when sure is pressed, so any change made to it before then is
        // what gets stored.
        fragment.mRegionCode = regionCode.element
        fragment.viewModel.setRegionCopy(
            ABUserWrapper.getInstance().userMobile,
            bean.region,
            regionCode.element
        )
    }

    override fun onCancel() {}

}
