/*
 * Routes a tap on any child view of a device row in MainDeviceHomeFragment's list to the matching
 * action, chosen by the clicked view's id. The row's device is read from the adapter at the given
 * position. For a new-type device whose config id is missing from the global config map, the
 * handler first rechecks on the IO dispatcher behind a loading dialog and stops if the config is
 * still absent. Most branches then do one of three things: open a route through ARouter with the
 * device passed as JSON or as a Serializable, show a confirmation dialog, or write a dismissal
 * date into SharedPreferences and rebind the row. The message-switch branch sends a device command
 * with a random token, then waits on a pool thread for that token's result before it updates the
 * stored config and the row's loading state. Being a suspend extension, it must be called from a
 * coroutine, and the code after withContext resumes on the caller's dispatcher.
 */
package com.ixretro.abegal.main.ui.main.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.king.mlkit.vision.camera.util.PermissionUtils
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.flavor.MainFlavorEventTracker
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABThreadPoolUtil
import com.ixretro.common.arouter.ARouterUtils
import com.ixretro.common.helper.ThreadCallback
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.toast.ABToast
import com.ixretro.database.util.ABConfigConstant
import com.ixretro.database.wrapper.ABDevConfigsWrapper
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.lib_tocolink.TocoLinkUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutionException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 设备item点击事件统一处理
 */
@SuppressLint("ResourceAsColor")
internal suspend fun MainDeviceHomeFragment.handleDeviceItemClick(position: Int, view: View) {
    // The device model of the tapped row. mAdapter must already be set and position must be a
    // valid index here, because the null checks on mAdapter further down come after this read.
    val dn = mAdapter!!.data[position].content
    if (dn.isNewDevice) {
        // Only new-type devices need a config entry. When the config id is already in the global
        // map, this block is skipped and the click goes straight to the view dispatch below.
        if (!ABDevConfigsWrapper.getInstance().globalAllDevice.containsKey(dn.configId)) {
            this@handleDeviceItemClick.showDialogLoading()
            var offlandvideo = false
            // The same map lookup is repeated off the main thread while the loading dialog is
            // shown. Its result leaves the block through the captured var offlandvideo, not
            // through withContext's return value.
            withContext(Dispatchers.IO) {
                //没有配置信息时在后台检查配置信息是否可用
                offlandvideo = ABDevConfigsWrapper.getInstance().globalAllDevice.containsKey(dn.configId)
            }
            this@handleDeviceItemClick.dismissDialogLoading()
            // If the config is still missing, the click is dropped, so no branch below runs for a
            // new device without a config entry. Otherwise the whole list is refreshed before the
            // click is handled.
            if (!offlandvideo) {
                return
            }
            mAdapter!!.notifyDataSetChanged()
        }
    }
    when (view.id) {
        R.id.tv_event_home -> {
            // This branch is only taken for new devices, so is_old_device always evaluates to 0
            // here. MESSAGE_ITEM_INFO is sent empty and is_auto_play is 0. Old devices open the
            // camera home instead.
            if (dn.isNewDevice()) {
                ARouter.getInstance().build("/main/RecordActivity")
                    .withString("SETTING_DEVICETOKEN", dn.getDeviceToken())
                    .withString("MESSAGE_ITEM_INFO", "")
                    .withInt("is_old_device", if (dn.isNewDevice()) 0 else 1)
                    .withInt("is_auto_play", 0)
                    .navigation(requireActivity())
            } else {
                navigateToCameraHome(dn)
            }
        }
        R.id.tv_device_album -> {
            //本地相册
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ARouterUtils.navigation("/local/LocalAlbumActivity")
            } else if (PermissionUtils.checkPermission(
                    requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                ARouterUtils.navigation("/local/LocalAlbumActivity")
            } else {
                val commonNewDialog = com.ixretro.core.widget.dialog.ABCommonNewDialog(
                    getString(R.string.S0670), getString(R.string.S0681)
                )
                commonNewDialog.setCommonListener(
                    LocalAlbumDialogListener(commonNewDialog)
                )
                commonNewDialog.setBtnCancelText(getString(R.string.cancel))
                commonNewDialog.setBtnCancelTextColor(resources.getColor(R.color.colorBlack))
                commonNewDialog.setBtnSureText(getString(R.string.S0623))
                commonNewDialog.setBtnSureTextColor(resources.getColor(R.color.colorWhite))
                // The dialog is attached to the child fragment manager under TAG, so it belongs to
                // this fragment rather than to the activity.
                commonNewDialog.show(childFragmentManager, TAG)
            }
        }
        R.id.iv_device_setting -> {
            if (dn.isNewDevice()) {
                // For a new device whose config entry supports battery (given its custom config
                // id), a wakeup is sent for its did before the settings page opens. Without a
                // config entry the wakeup is skipped, but navigation still happens.
                if (ABDevConfigsWrapper.getInstance().globalAllDevice.containsKey(dn.getConfigId())) {
                    val globalAllDevice =
                        ABDevConfigsWrapper.getInstance().getGlobalAllDevice()[dn.getConfigId()]!!
                    if (globalAllDevice != null && ABConfigConstant.isSupportBattery(
                            globalAllDevice,
                            dn.getCustomConfigId()
                        )
                    ) {
                        TocoLinkUtils.getInstance().wakeupDevice(dn.getDid())
                    }
                }
                MainFlavorEventTracker.onEvent(context, "mob_livePage_common_setting")
                // The whole device is passed as a JSON string under SETTING_DEVICE_INFO, together
                // with its id, remark, token and type. Index 1 is the same index the share branch
                // uses.
                val bean = ABGsonUtil.gsonString(dn)
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withLong("SETTING_DEVICE_ID", dn.getDid())
                    .withString("SETTING_DEVICE_REMARK", dn.getRemark())
                    .withString("index_play_did", dn.getDeviceToken())
                    .withString("index_play_deviceid", dn.getDid().toString())
                    .withString("SETTING_OPEN_INFO", "")
                    .withString("device_type", dn.getDevType())
                    .withString("SETTING_DEVICE_INFO", bean)
                    .withBoolean("DEVICE_STATUS", showPackageStatus(dn))
                    .withInt("ABWEBVIEW_URL_INDEX", 1)
                    .withString("ABWEBVIEW_URL_NAME", "")
                    .withString("ABWEBVIEW_URL", "")
                    .navigation()
            } else {
                // Old devices get no settings page from this button; they open the camera home
                // like the event button does.
                navigateToCameraHome(dn)
            }
        }
        R.id.iv_customer_close -> {
            if (mAdapter != null && mAdapter!!.data != null) {
                val bean = mAdapter!!.data[position]
                if (bean != null) {
                    // Closing the customer-service banner stores today's date, formatted as
                    // yyyy-MM-dd, in the custom_service_sp_info preferences with the device id as
                    // key, e.g. did 1234 is stored under key "1234". The row is then rebound with
                    // notifyItemChanged.
                    val simpleDateFormat =
                        SimpleDateFormat("yyyy-MM-dd")
                    val closeTime = simpleDateFormat.format(Date())
                    SPUtils.getInstance("custom_service_sp_info")
                        .put(
                            bean.content.did.toString(), closeTime
                        )
                    mAdapter!!.notifyItemChanged(position)
                }
            }
        }
        R.id.tv_customer_service -> {
            if (mAdapter != null && mAdapter!!.data != null) {
                val bean = mAdapter!!.data[position]
                if (bean != null) {
                    // Opens the settings web page with index 5 and page name offlineRemind. It
                    // passes the device as JSON and the package status from showPackageStatus.
                    val urlbean = ABGsonUtil.gsonString(bean.content)
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withInt(
                            "ABWEBVIEW_URL_INDEX",
                            5
                        )
                        .withLong(
                            "SETTING_DEVICE_ID",
                            bean.content.did
                        )
                        .withString(
                            "ABWEBVIEW_URL_NAME",
                            "offlineRemind"
                        )
                        .withString("SETTING_DEVICE_INFO", urlbean)
                        .withBoolean(
                            "DEVICE_STATUS",
                            showPackageStatus(bean.content)
                        )
                        .withString("ABWEBVIEW_URL", "")
                        .navigation()
                }
            }
        }
        R.id.cl_message_switch -> {
            if (mAdapter != null && mAdapter!!.data != null) {
                val bean = mAdapter!!.data[position]
                if (bean != null) {
                    // A device with no conf data, or with no stored message switch, cannot be
                    // toggled. The user only gets the S0967 toast and no command is sent.
                    if (bean.content.getDeviceConfBean() == null || bean.content.getDeviceConfBean()
                            .getMessageSwitch() == null
                    ) {
                        ABToast.showLong(getString(R.string.S0967))
                    } else {
                        val messageSwitch =
                            bean.content.getDeviceConfBean().getMessageSwitch()
                        var token = 0
                        if (mAdapter != null) {
                            // The row is put into loading state 1 for this did and rebound before
                            // the command is sent. The pool task below sets it back to 0 on the UI
                            // thread once a result arrives.
                            mAdapter!!.setLoadingStatus(
                                1, bean.content.did
                            )
                        }
                        if (mAdapter != null) {
                            mAdapter!!.notifyItemChanged(position)
                        }
                        // nextInt(Int.MAX_VALUE - 1) returns 0 to 2147483645, so adding 1 gives a
                        // token from 1 to 2147483646 and never 0. The same token is later used to
                        // wait for this command's result.
                        token = java.util.Random().nextInt(Int.MAX_VALUE - 1) + 1
                        // The value sent is the inverse of the stored switch: a stored 0 sends 1,
                        // and any other value sends 0. For example, messageSwitch 1 sends 0.
                        sendTocoLinkMessage(
                            bean.content.did,
                            56,
                            if (messageSwitch == null || messageSwitch != 0) 0 else 1,
                            token
                        )
                        // The token and the three toast texts are captured on the calling thread.
                        // As a result, the pool task below needs neither the mutable token nor the
                        // fragment's resources.
                        val finalToken = token
                        val switchOffText = getString(R.string.S0971)
                        val switchOnText = getString(R.string.S0970)
                        val switchFailText = getString(R.string.S0972)
                        ABThreadPoolUtil.getDataBase().execute {
                            // getTokenFuture is keyed by the same token sent above. Its get()
                            // blocks this database pool thread, not the UI thread, until it
                            // returns or throws.
                            val smsFuture =
                                ThreadCallback.getTokenFuture(finalToken, 2, 13)
                            try {
                                if (smsFuture.get()) { //消息免打扰命令成功
                                    // On success, the toast and the stored value follow the same
                                    // inversion as the command. A previous non-zero value shows
                                    // S0971 and stores 0; a previous 0 shows S0970 and stores 1.
                                    // The device is then saved through ABDeviceNewWrapper.
                                    if (messageSwitch == null || messageSwitch != 0) {
                                        ABToast.showLong(switchOffText)
                                    } else {
                                        ABToast.showLong(switchOnText)
                                    }
                                    bean.content.getDeviceConfBean()
                                        .setMessageSwitch(if (messageSwitch == null || messageSwitch != 0) 0 else 1)
                                    ABDeviceNewWrapper.getInstance()
                                        .updateDevice(bean.content)
                                } else { //消息免打扰命令失败
                                    // On failure, the stored switch and the database are left
                                    // unchanged; only the S0972 toast is shown.
                                    ABToast.showLong(switchFailText)
                                }
                                // After both success and failure, the loading flag is cleared and
                                // the row rebound on the UI thread. If lifecycleActivity is null,
                                // nothing is reset. If get() throws, only the stack trace is
                                // printed and this block is not reached.
                                lifecycleActivity?.runOnUiThread(Runnable {
                                    if (mAdapter != null) {
                                        mAdapter!!.setLoadingStatus(
                                            0, bean.content.did
                                        )
                                    }
                                    if (mAdapter != null) {
                                        mAdapter!!.notifyItemChanged(position)
                                    }
                                })
                            } catch (e: ExecutionException) {
                                e.printStackTrace()
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
        R.id.tv_device_record -> {
            if (mAdapter != null && mAdapter!!.data != null) {
                val bean = mAdapter!!.data[position]
                if (bean != null) {
                    // The long-video page receives the device token under both PAY_AUID and did,
                    // mCloudValue -1, the online status, and the device itself as a Serializable.
                    ARouter.getInstance().build("/main/LongVideoNewActivity")
                        .withString("PAY_AUID", bean.content.getDeviceToken())
                        .withString("mDeviceName", bean.content.getRemark())
                        .withString("did", bean.content.getDeviceToken())
                        .withInt("mCloudValue", -1)
                        .withString("device_type", bean.content.getDevType())
                        .withInt("deviceStatus", bean.content.getOnlineStatus())
                        .withSerializable("mDeviceBean", bean.content)
                        .navigation()
                }
            }
        }
        R.id.iv_last_player_snap -> {
            if (mAdapter != null && mAdapter!!.data != null) {
                val bean = mAdapter!!.data[position]
                if (bean != null) {
                    // The snapshot tap shows a region dialog only when isRegionDev is set and
                    // non-zero and the device is new. In every other case it opens the camera home
                    // with the extra argument 1.
                    if (bean.content.isRegionDev != null && bean.content.isRegionDev != 0) {
                        if (dn.isNewDevice()) {
                            // Locale("", regionCode).displayCountry turns a region code into a
                            // country name in the default locale, e.g. code US gives United States
                            // on an English device. The name fills S0759 once and S0766 twice,
                            // after the device remark.
                            val localbean =
                                Locale("", dn.getRegionCode())
                            val url = localbean.displayCountry
                            val uptv = String.format(
                                getResources().getString(R.string.S0759), url
                            )
                            val btntv = String.format(
                                getResources().getString(R.string.S0766), dn.getRemark(), url, url
                            )
                            val commonNewDialog = ABCommonNewDialog(uptv, btntv)
                            // RegionChangeListener receives this fragment and the device so the
                            // dialog's buttons can act on them.
                            commonNewDialog.setCommonListener(RegionChangeListener(this, dn))
                            commonNewDialog.setBtnCancelText(getString(R.string.cancel))
                            commonNewDialog.setBtnCancelTextColor(resources.getColor(R.color.black_color))
                            commonNewDialog.setBtnSureText(getString(R.string.confirm))
                            commonNewDialog.setBtnSureTextColor(resources.getColor(R.color.colorWhite))
                            commonNewDialog.show(childFragmentManager, "MainDeviceHomeFragment")
                        } else {
                            navigateToCameraHome(dn, 1)
                        }
                    } else {
                        navigateToCameraHome(dn, 1)
                    }
                }
            }
        }
        R.id.ll_free_cloud_receive -> {
            if (mAdapter != null && mAdapter!!.data != null) {
                val bean = mAdapter!!.data[position]
                if (bean != null) {
                    val urlbean = ABGsonUtil.gsonString(bean.content)
                    // The free cloud offer, the renewal notice and the cloud home button all open
                    // the settings web page with index 4 and the same extras; they differ only in
                    // which view was tapped.
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withLong(
                            "SETTING_DEVICE_ID",
                            bean.content.getDid()
                        )
                        .withString("index_play_did", bean.content.getDeviceToken())
                        .withString("index_play_deviceid", bean.content.getDid().toString() + "")
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", bean.content.getDevType())
                        .withString("SETTING_DEVICE_INFO", urlbean)
                        .withInt(
                            "ABWEBVIEW_URL_INDEX",
                            4
                        )
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation()
                }
            }
        }
        R.id.tv_expire_notice_renewal -> {
            if (mAdapter != null && mAdapter!!.data != null) {
                val bean = mAdapter!!.data[position]
                if (bean != null) {
                    val urlbean = ABGsonUtil.gsonString(bean.content)
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withLong(
                            "SETTING_DEVICE_ID",
                            bean.content.getDid()
                        )
                        .withString("index_play_did", bean.content.getDeviceToken())
                        .withString("index_play_deviceid", bean.content.getDid().toString() + "")
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", bean.content.getDevType())
                        .withString("SETTING_DEVICE_INFO", urlbean)
                        .withInt(
                            "ABWEBVIEW_URL_INDEX",
                            4
                        )
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation()
                }
            }
        }
        R.id.iv_expire_close -> {
            if (mAdapter != null && mAdapter!!.data != null) {
                val bean = mAdapter!!.data[position]
                if (bean != null) {
                    val simpleDateFormat =
                        SimpleDateFormat("yyyy-MM-dd")
                    val closeTime = simpleDateFormat.format(Date())
                    // Closing the expiry notice stores today's date under the did in
                    // cloud_video_sp_info. When getSaveExpireTime() is not empty, that expire time
                    // is also stored under the did plus "expire", e.g. did 1234 gives keys "1234"
                    // and "1234expire".
                    SPUtils.getInstance("cloud_video_sp_info")
                        .put(
                            bean.content.did.toString(), closeTime
                        )
                    if (bean.content.getUserStorage().getSaveExpireTime() != "") {
                        SPUtils.getInstance("cloud_video_sp_info")
                            .put(
                                bean.content.did.toString() + "expire",
                                bean.content.getUserStorage().getSaveExpireTime()
                            )
                    }
                    // The row is rebound so its expiry notice is redrawn after the preferences
                    // change.
                    mAdapter!!.notifyItemChanged(position)
                }
            }
        }
        R.id.tv_cloud_home -> if (mAdapter != null && mAdapter!!.data != null) {
            val bean = mAdapter!!.data[position]
            if (bean != null) {
                val urlbean = ABGsonUtil.gsonString(bean.content)
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withLong(
                        "SETTING_DEVICE_ID",
                        bean.content.getDid()
                    )
                    .withString("index_play_did", bean.content.getDeviceToken())
                    .withString("index_play_deviceid", bean.content.getDid().toString() + "")
                    .withString("SETTING_OPEN_INFO", "")
                    .withString("device_type", bean.content.getDevType())
                    .withString("SETTING_DEVICE_INFO", urlbean)
                    .withInt("ABWEBVIEW_URL_INDEX", 4)
                    .withString("ABWEBVIEW_URL_NAME", "")
                    .withString("ABWEBVIEW_URL", "")
                    .navigation()
            }
        }
        R.id.tv_traffic_home -> if (mAdapter != null && mAdapter!!.data != null) {
            val bean = mAdapter!!.data[position]
            if (bean != null) {
                // New devices open the settings page at index 2 with the same extras as the
                // settings button. Old devices are looked up by device token in ABDeviceWrapper;
                // if found they go to the old top-up page, otherwise the tap does nothing.
                if (bean.content.isNewDevice()) {
                    val urlbean = ABGsonUtil.gsonString(bean.content)
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", dn.getDid())
                        .withString("SETTING_DEVICE_REMARK", dn.getRemark())
                        .withString("index_play_did", dn.getDeviceToken())
                        .withString("index_play_deviceid", dn.getDid().toString())
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", dn.getDevType())
                        .withString("SETTING_DEVICE_INFO", urlbean)
                        .withBoolean("DEVICE_STATUS", showPackageStatus(dn))
                        .withInt("ABWEBVIEW_URL_INDEX", 2)
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation()
                } else {
                    val deviceByDeviceToken = ABDeviceWrapper.getInstance()
                        .obtainDeviceByDeviceDeviceToken(bean.content.getDeviceToken())
                    if (deviceByDeviceToken != null) {
                        JumpToOldTopUpActivity(deviceByDeviceToken)
                    }
                }
            }
        }
        R.id.iv_device_share -> if (mAdapter != null && mAdapter!!.data != null) {
            val bean = mAdapter!!.data[position]
            if (bean != null) {
                val urlbean = ABGsonUtil.gsonString(bean.content)
                // Sharing passes the same extras as the settings button, plus the page name
                // shareDevice.
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withLong("SETTING_DEVICE_ID", bean.content.getDid())
                    .withString("SETTING_DEVICE_REMARK", bean.content.getRemark())
                    .withString("index_play_did", bean.content.getDeviceToken())
                    .withString("index_play_deviceid", bean.content.getDid().toString())
                    .withString("SETTING_OPEN_INFO", "")
                    .withString("device_type", bean.content.getDevType())
                    .withString("SETTING_DEVICE_INFO", urlbean)
                    .withBoolean("DEVICE_STATUS", showPackageStatus(dn))
                    .withInt("ABWEBVIEW_URL_INDEX", 1)
                    .withString("ABWEBVIEW_URL_NAME", "shareDevice")
                    .withString("ABWEBVIEW_URL", "")
                    .navigation()
            }
        }
        R.id.cl_bg_view -> if (mAdapter != null && mAdapter!!.data != null) {
            val bean = mAdapter!!.data[position]
            if (bean != null) {
                val cloudverfytitle: String
                // The title and content come from the device's alert info, and each empty field
                // falls back separately. The title falls back to S0870; the content falls back to
                // S0871 filled with the device token, remark and status.
                if (!TextUtils.isEmpty(bean.content.getAlertInfoBean().getTitle())) {
                    cloudverfytitle = bean.content.getAlertInfoBean().getTitle()
                } else {
                    cloudverfytitle = this@handleDeviceItemClick.getString(R.string.S0870)
                }
                val cloudverfycontent: String
                if (!TextUtils.isEmpty(bean.content.getAlertInfoBean().getContent())) {
                    cloudverfycontent = bean.content.getAlertInfoBean().getContent()
                } else {
                    cloudverfycontent = String.format(
                        this@handleDeviceItemClick.getString(R.string.S0871),
                        bean.content.getDeviceToken(),
                        bean.content.getRemark(),
                        bean.content.getStatus()
                    )
                }
                val commonNewDialog = ABCommonNewDialog(cloudverfytitle, cloudverfycontent)
                // UnbindDeviceListener handles the dialog's buttons using the row and this
                // fragment. The cancel label is S0895 when the device role is 1 and S0896 for any
                // other role.
                commonNewDialog.setCommonListener(UnbindDeviceListener(bean, this))
                val btntext =
                    if (bean.content.getRole() == 1) R.string.S0895 else R.string.S0896
                commonNewDialog.setBtnCancelText(
                    this@handleDeviceItemClick.getString(btntext)
                )
                commonNewDialog.setBtnCancelTextColor(resources.getColor(R.color.black_color))
                commonNewDialog.setBtnSureText(getString(R.string.i_know))
                commonNewDialog.setBtnSureTextColor(resources.getColor(R.color.colorWhite))
                commonNewDialog.show(childFragmentManager, "MainDeviceHomeFragment")
            }
        }
        else -> {
        }
    }
}
