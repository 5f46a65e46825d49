/*
 * Binds each DeviceHistoryBean to a list row: the token and name go into text views, the token is
 * also drawn as an 80dp QR bitmap, and the copy and save buttons are registered as child-click
 * targets so the adapter's owner handles those taps.
 */
package com.ixretro.abegal.main.ui.self.adapter

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.king.zxing.util.CodeUtils
import com.ixretro.abegal.main.R
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.core.LibBaseAdapter
import com.ixretro.database.data.user.DeviceHistoryBean

class DeviceHistoryAdapter(layoutResId: Int, data: List<DeviceHistoryBean>) :
    LibBaseAdapter<DeviceHistoryBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: DeviceHistoryBean?) {
        helper!!.setText(R.id.tv_history_token, item!!.deviceToken)
        helper.setText(R.id.tv_history_name, item.deviceName ?: "")
        val bitmap = CodeUtils.createQRCode(item.deviceToken, SizeUtils.dp2px(80f))
        ABLogUtil.LOGI("refreshQRCode", "mQrCode=" + item.deviceToken, false)
        helper.setImageBitmap(R.id.iv_history_er, bitmap)
        helper.addOnClickListener(R.id.ab_copy_id, R.id.ab_save_image)
    }
}
