/*
 * When the dialog is confirmed, it opens the web-setting route for the sdCard page. It passes
 * index 1, the device token as the QR code, the device id and an empty URL, then closes the
 * dialog. Cancel does nothing.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.listener.CommonListener
import com.ixretro.database.data.user.DeviceNew

internal class MainPagerDeviceSdCardListener(
    private val abFenceDialog: ABCommonNewDialog,
    private val deviceNew: DeviceNew) : CommonListener {
    override fun onSure(isRemind: Boolean) {
        val postcard = ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
            .withInt("ABWEBVIEW_URL_INDEX", 1)
            .withString("ABWEBVIEW_URL_NAME", "sdCard")
            .withString("ABWEBVIEW_QR_CODE", deviceNew.deviceToken)
            .withLong("SETTING_DEVICE_ID", deviceNew.did)
            .withString("ABWEBVIEW_URL", "")
        // Navigation starts before the dialog is dismissed.
        postcard.navigation()
        abFenceDialog.dismiss()
    }

    override fun onCancel() {}

}
