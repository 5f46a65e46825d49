package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.core.widget.listener.CommonListener
import com.ixretro.database.data.main.DeviceTypeBean
import com.ixretro.database.wrapper.ABUserWrapper
import kotlin.jvm.internal.Ref

/**
 * Keeps the ObjectRef itself, not its value, so onSure reads whatever region code was stored in it
 * after this listener was built.
 */
class PagerDeviceRegionSelectListener(fragment: MainPagerDeviceMaxFragment, bean: DeviceTypeBean, regionCode: Ref.ObjectRef<String>) : CommonListener {
    private val fragment = fragment
    private val bean = bean
    private val regionCode = regionCode
    override fun onCancel() {

    }

    override fun onSure(isRemind: Boolean) {
        fragment.mDeviceTypeBean = bean
        fragment.deviceToken = bean.deviceToken
        fragment.mCountry = bean.region
        fragment.mRegionCode = regionCode.element
        fragment.viewModel.setRegionCopy(ABUserWrapper.getInstance().userMobile,bean.region,regionCode.element)
    }

}
