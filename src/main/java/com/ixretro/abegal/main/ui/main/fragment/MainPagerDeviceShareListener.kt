/*
 * When the dialog is confirmed, it asks the view model to bind the shared device, using the bean's
 * code, the value 1 and the fragment's child fragment manager. Cancel does nothing.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.core.widget.listener.CommonListener
import com.ixretro.database.data.device.ShareDeviceInfoBean

internal class MainPagerDeviceShareListener(
    private val fragment: MainPagerDeviceFragment,
    private val bean: ShareDeviceInfoBean) : CommonListener {
    override fun onSure(isRemind: Boolean) {
        fragment.viewModel.bindShareDeviceGrpc(
            bean.code, 1, fragment.childFragmentManager)
    }

    override fun onCancel() {}

}
