/*
 * Confirm handler for the region-switch dialog: on sure it copies the row's cn and regionCode into
 * the fragment's mRegion and mRegionCode, then calls setRegionCopy with the user's mobile. Cancel
 * does nothing.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.core.widget.listener.CommonListener
import com.ixretro.database.wrapper.ABUserWrapper

/**
 * 地区选择监听器
 * 职责：处理地区切换确认
 * 依赖MainDeviceHomeMaxFragment（用于mAdapter和viewModel）
 */
class RegionSelectListener(
    private val fragment: MainDeviceHomeMaxFragment,
    private val position: Int
) : CommonListener {
    override fun onSure(isRemind: Boolean) {
        fragment.mRegion = fragment.mAdapter!!.data[position].cn
        fragment.mRegionCode = fragment.mAdapter!!.data[position].regionCode
        fragment.viewModel.setRegionCopy(
            ABUserWrapper.getInstance().getUserMobile(),
            fragment.mRegion,
            fragment.mAdapter!!.data[position].regionCode
        )
    }

    override fun onCancel() {}
}
