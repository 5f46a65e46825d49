/*
 * Dialog listener whose cancel action performs the unbind: role 1 calls unBindigDeviceGrpc with
 * the did, and any other or null role calls unBindingShareDeviceGrpc with the did and device
 * token. onSure does nothing.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.core.widget.listener.CommonListener
import com.ixretro.database.data.user.DeviceNew

/**
 * 设备解绑监听器
 * 职责：处理设备解绑逻辑
 * 依赖MainDeviceHomeMaxFragment（用于viewModel）
 */
class UnbindListener(
    private val device: DeviceNew,
    private val fragment: MainDeviceHomeMaxFragment
) : CommonListener {
    override fun onSure(isRemind: Boolean) {}

    override fun onCancel() {
        if (device.role != null && device.role == 1) {
            fragment.viewModel.unBindigDeviceGrpc(device.did, fragment.childFragmentManager)
        } else {
            fragment.viewModel.unBindingShareDeviceGrpc(device.did, fragment.childFragmentManager, device.deviceToken)
        }
    }
}
