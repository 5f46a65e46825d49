/*
 * Handles a click on a device list row at a fixed adapter position. For a new device whose
 * configId is not yet a key in the global device-config map, it shows a loading dialog, runs
 * ConfigInfoLoader on the IO dispatcher and drops the click if that load returns false. It then
 * branches on the clicked view's id: ARouter navigation, a confirmation dialog wired to
 * RegionSelectListener or UnbindListener, or a dismissal written to shared preferences.
 * handleClick suspends during the config load, so it must be called from a coroutine.
 */
package com.ixretro.abegal.main.ui.main.fragment

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.ixretro.abegal.main.R
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.wrapper.ABDevConfigsWrapper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 设备项点击处理器
 * 职责：处理设备列表项的各种点击事件
 * 依赖MainDeviceHomeMaxFragment（用于mAdapter、requireActivity等）
 */
class DeviceClickHandler(
    private val fragment: MainDeviceHomeMaxFragment,
    private val position: Int,
    private val view: View
) {
    suspend fun handleClick() {
        // Only this first read decides whether a config fetch is needed; each branch below reads
        // the adapter again at the same position, after any refresh.
        val dn: DeviceNew = fragment.mAdapter!!.data[position]
        // Old devices, and new devices whose configId is already a key of globalAllDevice, skip
        // the fetch; globalAllDevice must be non-null here or the !! throws.
        if (dn.isNewDevice && !ABDevConfigsWrapper.getInstance().globalAllDevice!!.containsKey(dn.configId)) {
            fragment.showDialogLoading()
            // The BooleanRef carries the loader's result out of the IO block back to this
            // coroutine.
            val isGrpcGetConfig = Ref.BooleanRef()
            withContext(Dispatchers.IO) {
                ConfigInfoLoader(isGrpcGetConfig, fragment, dn).load()
            }
            fragment.dismissDialogLoading()
            // A false result ends the click here, after the loading dialog has already been
            // dismissed.
            if (!isGrpcGetConfig.element) return
            // The whole list is redrawn so rows can use the config that was just loaded.
            fragment.mAdapter!!.notifyDataSetChanged()
        }

        when (view.id) {
            R.id.iv_last_player_snap -> {
                val deviceNew = fragment.mAdapter?.data?.get(position) ?: return
                // A null or 0 isRegionDev, or an old device, opens the home screen directly; any
                // other case asks the user to confirm a region switch first.
                if (deviceNew.isRegionDev == null || deviceNew.isRegionDev == 0
                    || !fragment.mAdapter!!.data[position].isNewDevice
                ) {
                    // is_old_device is the inverse of isNewDevice: 0 for new devices, 1 for old
                    // ones, and is_auto_play is always 1.
                    ARouter.getInstance().build("/main/Homeactivity")
                        .withString("SETTING_DEVICETOKEN", fragment.mAdapter!!.data[position].deviceToken)
                        .withInt("is_old_device", if (fragment.mAdapter!!.data[position].isNewDevice) 0 else 1)
                        .withInt("is_auto_play", 1)
                        .navigation(fragment.requireActivity())
                    return
                } else {
                    // A Locale with an empty language and regionCode as its country gives the
                    // localized country name, e.g. regionCode "US" yields "United States" on an
                    // English device.
                    val curCountry = Locale("", fragment.mAdapter!!.data[position].regionCode).displayCountry
                    val confirmMsg = String.format(
                        fragment.resources.getString(R.string.S0759),
                        curCountry
                    )
                    // This template is filled with the device remark followed by the country name
                    // twice.
                    val message = String.format(
                        fragment.resources.getString(R.string.S0766), fragment.mAdapter!!.data[position].remark,
                        curCountry, curCountry
                    )
                    val dialog = ABCommonNewDialog(confirmMsg, message)
                    // Confirming lets RegionSelectListener copy this row's region into the
                    // fragment and request the switch.
                    dialog.setCommonListener(RegionSelectListener(fragment, position))
                    dialog.setBtnCancelText(fragment.getString(R.string.cancel))
                    dialog.setBtnCancelTextColor(fragment.resources.getColor(R.color.black_color))
                    dialog.setBtnSureText(fragment.getString(R.string.confirm))
                    dialog.setBtnSureTextColor(fragment.resources.getColor(R.color.colorWhite))
                    dialog.show(fragment.childFragmentManager, "MainDeviceHomeFragment")
                }
            }
            R.id.ll_free_cloud_receive -> {
                val deviceNew = fragment.mAdapter?.data?.get(position) ?: return
                val deviceInfoBeanJson = ABGsonUtil.gsonString(deviceNew)
                // URL index 4 with an empty URL and name; the whole device goes along as JSON,
                // with its did passed both as a long and as a string.
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withLong("SETTING_DEVICE_ID", deviceNew.getDid().toLong())
                    .withString("index_play_did", deviceNew.getDeviceToken())
                    .withString("index_play_deviceid", "" + deviceNew.getDid())
                    .withString("SETTING_OPEN_INFO", "")
                    .withString("device_type", deviceNew.getDevType())
                    .withString("SETTING_DEVICE_INFO", deviceInfoBeanJson)
                    .withInt("ABWEBVIEW_URL_INDEX", 4)
                    .withString("ABWEBVIEW_URL_NAME", "")
                    .withString("ABWEBVIEW_URL", "")
                    .navigation()
            }
            R.id.tv_expire_notice_renewal -> {
                val deviceNew = fragment.mAdapter?.data?.get(position) ?: return
                val deviceInfoBeanJson = ABGsonUtil.gsonString(deviceNew)
                // Passes exactly the same extras as the free-cloud branch, so both clicks open the
                // same screen with the same data.
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withLong("SETTING_DEVICE_ID", deviceNew.getDid().toLong())
                    .withString("index_play_did", deviceNew.getDeviceToken())
                    .withString("index_play_deviceid", "" + deviceNew.getDid())
                    .withString("SETTING_OPEN_INFO", "")
                    .withString("device_type", deviceNew.getDevType())
                    .withString("SETTING_DEVICE_INFO", deviceInfoBeanJson)
                    .withInt("ABWEBVIEW_URL_INDEX", 4)
                    .withString("ABWEBVIEW_URL_NAME", "")
                    .withString("ABWEBVIEW_URL", "")
                    .navigation()
            }
            R.id.iv_expire_close -> {
                val deviceNew = fragment.mAdapter?.data?.get(position) ?: return
                // Today's date, formatted as yyyy-MM-dd, is stored under the device's did as the
                // key.
                val currentDay = SimpleDateFormat("yyyy-MM-dd").format(Date())
                SPUtils.getInstance("cloud_video_sp_info").put(deviceNew.getDid().toString(), currentDay)
                // The expiry time is saved only when it is non-empty, under the did plus "expire",
                // e.g. did 42 uses key "42expire".
                if (deviceNew.userStorage.saveExpireTime != "") {
                    SPUtils.getInstance("cloud_video_sp_info").put(deviceNew.getDid().toString() + "expire", deviceNew.userStorage.saveExpireTime)
                }
                // Only this row is redrawn after the preference writes.
                fragment.mAdapter!!.notifyItemChanged(position)
            }
            R.id.cl_bg_view -> {
                val deviceNew = fragment.mAdapter?.data?.get(position) ?: return
                // Title and content fall back to string resources when alertInfoBean's fields are
                // empty; the fallback content is filled with the device token, remark and status.
                val dialog = ABCommonNewDialog(
                    if (!TextUtils.isEmpty(deviceNew.alertInfoBean.title)) deviceNew.alertInfoBean.title else fragment.getString(R.string.S0870),
                    if (!TextUtils.isEmpty(deviceNew.alertInfoBean.content)) deviceNew.alertInfoBean.content else String.format(
                        fragment.getString(R.string.S0871),
                        deviceNew.deviceToken, deviceNew.remark, deviceNew.status
                    )
                )
                // In this dialog the cancel button, not the confirm button, carries out the
                // unbind.
                dialog.setCommonListener(UnbindListener(deviceNew, fragment))
                // Role 1 labels the cancel button with S0895 and any other or null role uses
                // S0896; UnbindListener applies the same role test.
                val res = if (deviceNew.role != null && deviceNew.role == 1) R.string.S0895 else R.string.S0896
                dialog.setBtnCancelText(fragment.getString(res))
                dialog.setBtnCancelTextColor(fragment.resources.getColor(R.color.colorRed))
                dialog.setBtnSureText(fragment.getString(R.string.i_know))
                dialog.setBtnSureTextColor(fragment.resources.getColor(R.color.colorWhite))
                dialog.show(fragment.childFragmentManager, "MainDeviceHomeFragment")
            }
            else -> {
            }
        }
    }
}
