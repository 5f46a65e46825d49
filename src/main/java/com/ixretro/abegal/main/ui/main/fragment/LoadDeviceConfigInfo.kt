/*
 * Fetches config info by configId and writes the returned flag into the caller's shared boolean
 * ref.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.database.data.user.DeviceNew
import kotlin.jvm.internal.Ref

internal fun loadDeviceConfigInfo(
    fragment: MainDeviceHomeFragment,
    isGrpcGetConfig: Ref.BooleanRef,
    itemData: DeviceNew,
) {
    isGrpcGetConfig.element = fragment.viewModel.getConfigInfoById(itemData.configId)
}
