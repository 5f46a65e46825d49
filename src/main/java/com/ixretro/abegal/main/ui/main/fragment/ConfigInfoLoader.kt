/*
 * Asks the fragment's view model for the device's config by its configId and stores the boolean
 * result in the caller's shared BooleanRef.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.database.data.user.DeviceNew
import kotlin.jvm.internal.Ref

/**
 * 配置信息加载器
 * 职责：加载设备的Config信息
 */
class ConfigInfoLoader(
    private val isGrpcGetConfig: Ref.BooleanRef,
    private val fragment: MainDeviceHomeMaxFragment,
    private val device: DeviceNew
) {
    fun load() {
        isGrpcGetConfig.element = fragment.viewModel.getConfigInfoById(device.configId)
    }
}
