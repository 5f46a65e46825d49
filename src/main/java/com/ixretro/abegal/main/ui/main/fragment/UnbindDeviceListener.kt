/*
 * Unbind dialog listener that acts on cancel, and the item's content must be non-null. Role 1 uses
 * unBindigDeviceGrpc, while any other or missing role uses the shared-device unbind with the
 * device token.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.common.bean.HomeDataItemBean
import com.ixretro.core.widget.listener.CommonListener

/**
 * 解绑设备
 */
class UnbindDeviceListener(
    private val item: HomeDataItemBean,
    private val fragment: MainDeviceHomeFragment
) : CommonListener {
    override fun onSure(isRemind: Boolean) {
    }

    override fun onCancel() {
        if (item.content?.role != null) {
            item.content?.role?.let {
                if (it == 1) {
                    fragment.viewModel.unBindigDeviceGrpc(
                        item.content!!.did,
                        fragment.childFragmentManager
                    )
                    return
                }
            }
        }
        // Reached when the role is null or is any value other than 1.
        fragment.viewModel.unBindingShareDeviceGrpc(
            item.content!!.did,
            fragment.childFragmentManager,
            item.content!!.deviceToken)
    }
}
