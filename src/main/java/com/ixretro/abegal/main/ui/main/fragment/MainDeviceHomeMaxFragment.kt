/*
 * Shows the signed-in user's devices in a list, turns each card action into a navigation by
 * featureId, and gets devices ready to stream before the user opens them. A sorted-device LiveData
 * fills the adapter and starts a background job that asks the view model for OTA info; the OTA
 * observer stores a midnight timestamp per device so that check runs at most once a day. For the
 * first old-platform device, a wake-up and a websocket command with scene_setting 3 are sent. The
 * websocket listener matches the reply to mDeviceBean and opens one P2P connection. isPreConnect
 * and isReviceP2p keep that pre-connect to once per fragment, and onDestroy unsubscribes the
 * listener and cancels the OTA job.
 */
package com.ixretro.abegal.main.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.blankj.utilcode.util.AppUtils
import com.ixretro.abegal.abplayer.jni.ABPlayer
import com.ixretro.abegal.abplayer.jni.ABPlayerController
import com.ixretro.abegal.main.BR
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainFragmentHomeDeviceBinding
import com.ixretro.abegal.main.flavor.MainFlavorEventTracker
import com.ixretro.abegal.main.ui.main.adapter.HomeDeviceMaxAdapter
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUpUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.config.ServiceRegionConfig
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.core.widget.dialog.ABLoadingDialog
import com.ixretro.core.widget.toast.ABToast
import com.ixretro.database.data.device.ABSettingDeviceInfo
import com.ixretro.database.data.main.DeviceBean
import com.ixretro.database.data.main.TopUpTypeBean
import com.ixretro.database.data.setting.ABWebSocketBean
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.util.ABConfigConstant
import com.ixretro.database.wrapper.ABCommandWrapper
import com.ixretro.database.wrapper.ABDevConfigsWrapper
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.database.wrapper.ABOTAInfoWrapper
import com.ixretro.database.wrapper.ABTokenWrapper
import com.ixretro.database.wrapper.ABUserWrapper
import com.ixretro.lib_grpcapi.GrpcUtil
import com.ixretro.lib_tocolink.TocoLinkUtils
import com.ixretro.lib_tocolink.databean.P2pInfoBean
import com.ixretro.network.HttpResult
import com.ixretro.socket.ABWebSocketClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MainDeviceHomeMaxFragment :
    LibBindingFragment<MainFragmentHomeDeviceBinding, CloudAlbumViewModel>(),
    View.OnClickListener {
    /**
     * Set on the first pre-connect attempt and never cleared in this class, so the observer and
     * sendWebSocketCommand pre-connect at most once per fragment instance.
     */
    private var isPreConnect = false
    private var mNewDeviceDid: Long = 0
    /**
     * Old-platform record of the device that received the pre-connect command; the websocket
     * listener and P2P connect code read it, and a null value makes them do nothing.
     */
    private var mDeviceBean: DeviceBean? = null

    private var mOnWebSocketListener: ABWebSocketClient.OnWebSocketListener? = null
    private var mNewDeviceToken: String? = ""
    private var mMove = false
    /**
     * Position of the last card whose child view was clicked; that row is redrawn at once.
     */
    private var mPosition = -1
    var mRegion = ""
    var mRegionCode = ""
    /**
     * Volatile so that a write from the websocket callback thread is seen by later callbacks; once
     * true, no further websocket payload starts a connection.
     */
    @Volatile
    private var isReviceP2p = false
    /**
     * Holds the 10-second timer started by the new-platform connect; either the timer or the end
     * of the connect disposes it.
     */
    private var disposable: Disposable? = null
    /**
     * Cleared only by the 10-second timer in itemConnectAndStart.
     */
    private var isSendWebsocketing = false
    private var deviceId = 0
    /**
     * Background OTA-check job from the latest device list emission, cancelled in onDestroy.
     */
    private var job: Job? = null

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.main_fragment_home_device
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * initDeviceData must run first because it creates the adapter and registers the observers
     * that set mDeviceBean; after that the websocket listener is registered, then the
     * region-change callback.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initDeviceData()
        register4GSocketListener()
        initLiveData()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs only when the service region changed while away, e.g. after the user switched
        // regions on another screen; the list is then reloaded in full.
        if (mRegion != ServiceRegionConfig.getInstance().getNowRegion()) {
            mRegion = ServiceRegionConfig.getInstance().getNowRegion()
            GlobalScope.launch(Dispatchers.IO) {
                // The adapter is created in initDeviceData, so nothing is refreshed if that has
                // not run yet.
                if (mAdapter == null) return@launch
                // Loaded on the IO dispatcher, then handed to the adapter on Main, because adapter
                // changes must happen on the UI thread.
                var list = ABDeviceNewWrapper.getInstance().obtainAllDeviceNoSync()
                withContext(Dispatchers.Main) {
                    mAdapter?.setNewData(list)
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun initDeviceData() {
        mRegion = ServiceRegionConfig.getInstance().getNowRegion()
        // With no item animator, the full-list and single-row refreshes below redraw without
        // change animations.
        binding.rvHomeDevice.itemAnimator = null
        // The callback gets the device and the tapped entrance. featureId 1 opens recording, 2
        // opens long video, 3 opens the settings web page, 4 opens the web page at index 4, and 5
        // opens traffic top-up. For 1, 2 and 3, old-platform devices go to the old home activity
        // instead.
        mAdapter =
            HomeDeviceMaxAdapter(arrayListOf(), activity) { mDevice, mEntrance ->
                if (mDevice == null || mEntrance == null) return@HomeDeviceMaxAdapter
                when (mEntrance.featureId) {
                    1 -> {
                        // The is_old_device extra in each branch follows isNewDevice, so here it
                        // is always 0 and in the else branch always 1.
                        if (mDevice.isNewDevice) {
                            ARouter.getInstance()
                                .build("/main/RecordActivity")
                                .withString("SETTING_DEVICETOKEN", mDevice.getDeviceToken())
                                .withString("MESSAGE_ITEM_INFO", "")
                                .withInt("is_old_device", if (mDevice.isNewDevice) 0 else 1)
                                .withInt("is_auto_play", 0)
                                .navigation(this.requireActivity())
                        } else {
                            ARouter.getInstance()
                                .build("/main/Homeactivity")
                                .withString("SETTING_DEVICETOKEN", mDevice.getDeviceToken())
                                .withInt("is_old_device", if (mDevice.isNewDevice) 0 else 1)
                                .withInt("is_auto_play", 0)
                                .navigation(this.requireActivity())
                        }
                    }
                    2 -> {
                        if (mDevice.isNewDevice) {
                            MainFlavorEventTracker.onEvent(
                                getContext(),
                                "mob_deviceList_recordCallback"
                            )
                            // The connect attempt needs a cached config map for this configId;
                            // without one, the page opens without pre-connecting.
                            if (ABDevConfigsWrapper.getInstance().globalAllDevice
                                    .containsKey(mDevice.configId)
                            ) {
                                val devConfigs1 =
                                    ABDevConfigsWrapper.getInstance().globalAllDevice
                                        .get(mDevice.configId) as Map<Int, String>
                                val supportBatteryBoolean =
                                    ABConfigConstant.isSupportBattery(
                                        devConfigs1,
                                        mDevice.customConfigId
                                    )
                                // Only battery devices are connected here before the page opens,
                                // which gives the connection a head start while the activity
                                // starts.
                                if (supportBatteryBoolean) {
                                    try {
                                        val addr =
                                            viewModel.getTocoLinkAddr(mDevice.did)
                                        var devConfigs: Map<Int, String>? = null
                                        if (ABDevConfigsWrapper.getInstance().globalAllDevice
                                                .containsKey(mDevice.configId)
                                        ) {
                                            devConfigs =
                                                ABDevConfigsWrapper.getInstance().globalAllDevice
                                                    .get(mDevice.configId) as Map<Int, String>
                                        }
                                        // Protocol 2 is picked when the config reports more than
                                        // one camera or the new agreement; e.g. a two-camera
                                        // device gets 2, and a single-camera device without it
                                        // gets 0.
                                        if (devConfigs != null && (ABConfigConstant.getCameraNumber(
                                                devConfigs,
                                                mDevice.customConfigId
                                            ) > 1 || ABConfigConstant.IsSupportNewAgreement(
                                                devConfigs,
                                                mDevice.customConfigId
                                            ))
                                        ) {
                                            ABLogUtil.LOGI(
                                                "TAG",
                                                "DSFSDFDSFSD",
                                                false
                                            )
                                            addr.setProtocol(2)
                                        } else {
                                            addr.setProtocol(0)
                                        }
                                        if (devConfigs != null) {
                                            ABLogUtil.LOGI(
                                                "TAG",
                                                "DSFSDFDSFSD1111",
                                                false
                                            )
                                            // Starts the P2P connection with the device token and
                                            // custom config id, so the long-video page can reuse
                                            // the controller stored under that token.
                                            itemConnectAndStart(
                                                addr,
                                                devConfigs,
                                                mDevice.getDeviceToken(),
                                                mDevice.getCustomConfigId()
                                            )
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                            }

                            ARouter.getInstance()
                                .build("/main/LongVideoNewActivity")
                                .withString("PAY_AUID", mDevice.deviceToken)
                                .withString("mDeviceName", mDevice.remark)
                                .withString("did", mDevice.deviceToken)
                                .withInt("mCloudValue", -1)
                                .withInt("deviceStatus", mDevice.onlineStatus)
                                .withString("device_type", mDevice.devType)
                                .withSerializable("mDeviceBean", mDevice)
                                .navigation()
                        } else {
                            ARouter.getInstance()
                                .build("/main/Homeactivity")
                                .withString("SETTING_DEVICETOKEN", mDevice.getDeviceToken())
                                .withInt("is_old_device", if (mDevice.isNewDevice) 0 else 1)
                                .withInt("is_auto_play", 0)
                                .navigation(this.requireActivity())
                        }
                    }
                    3 -> {
                        if (mDevice.isNewDevice) {
                            if (ABDevConfigsWrapper.getInstance().globalAllDevice
                                    .containsKey(mDevice.configId)
                            ) {
                                val devConfigs =
                                    ABDevConfigsWrapper.getInstance().globalAllDevice
                                        .get(mDevice.configId) as Map<Int, String>
                                val supportBatteryBoolean =
                                    ABConfigConstant.isSupportBattery(
                                        devConfigs,
                                        mDevice.customConfigId
                                    )
                                // Battery devices are woken over TocoLink before the settings page
                                // opens, so the device can answer the page's requests.
                                if (supportBatteryBoolean) {
                                    TocoLinkUtils.getInstance().wakeupDevice(mDevice.did)
                                }
                            }
                            MainFlavorEventTracker.onEvent(
                                getContext(),
                                "mob_livePage_common_setting"
                            )
                            //新平台配置页面
                            val webUrl = ABGsonUtil.gsonString(mDevice)
                            ARouter.getInstance()
                                .build("/setting/ABWebSettingViewActivity")
                                .withLong("SETTING_DEVICE_ID", mDevice.did)
                                .withString("SETTING_DEVICE_REMARK", mDevice.remark)
                                .withString("index_play_did", mDevice.deviceToken)
                                .withString("index_play_deviceid", mDevice.did.toString())
                                .withString("SETTING_OPEN_INFO", "")
                                .withString("device_type", mDevice.devType)
                                .withString("SETTING_DEVICE_INFO", webUrl)
                                .withBoolean(
                                    "DEVICE_STATUS",
                                    showPackageStatus(mDevice)
                                )
                                .withInt("ABWEBVIEW_URL_INDEX", 1)
                                .withString("ABWEBVIEW_URL_NAME", "")
                                .withString("ABWEBVIEW_URL", "")
                                .navigation()
                        } else {
                            //老平台配置页面
                            ARouter.getInstance()
                                .build("/main/Homeactivity")
                                .withString("SETTING_DEVICETOKEN", mDevice.getDeviceToken())
                                .withInt("is_old_device", if (mDevice.isNewDevice) 0 else 1)
                                .withInt("is_auto_play", 0)
                                .navigation(this.requireActivity())
                        }
                    }
                    5 -> { // 加油包充值
                        if (mDevice.isNewDevice) {
                            val webUrl = ABGsonUtil.gsonString(mDevice)
                            ARouter.getInstance()
                                .build("/setting/ABWebSettingViewActivity")
                                .withLong("SETTING_DEVICE_ID", mDevice.did)
                                .withString("SETTING_DEVICE_REMARK", mDevice.remark)
                                .withString("index_play_did", mDevice.deviceToken)
                                .withString("index_play_deviceid", mDevice.did.toString())
                                .withString("SETTING_OPEN_INFO", "")
                                .withString("device_type", mDevice.devType)
                                .withString("SETTING_DEVICE_INFO", webUrl)
                                .withBoolean(
                                    "DEVICE_STATUS",
                                    showPackageStatus(mDevice)
                                )
                                .withInt("ABWEBVIEW_URL_INDEX", 2)
                                .withString("ABWEBVIEW_URL_NAME", "")
                                .withString("ABWEBVIEW_URL", "")
                                .navigation()
                        } else {
                            // Old-platform top-up needs the stored DeviceBean for this token; if
                            // none is found the tap does nothing.
                            var deviceB: DeviceBean? =
                                ABDeviceWrapper.getInstance()
                                    .obtainDeviceByDeviceDeviceToken(mDevice.getDeviceToken())
                            if (deviceB != null) {
                                JumpToOldTopUpActivity(deviceB)
                            }
                        }
                    }
                    4 -> {
                        var webUrl = ABGsonUtil.gsonString(mDevice)
                        ARouter.getInstance()
                            .build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mDevice.did)
                            .withString("index_play_did", mDevice.deviceToken)
                            .withString("index_play_deviceid", mDevice.did.toString() + "")
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", mDevice.devType)
                            .withString("SETTING_DEVICE_INFO", webUrl)
                            .withInt("ABWEBVIEW_URL_INDEX", 4)
                            .withString("ABWEBVIEW_URL_NAME", "")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation()
                    }
                }
            }
        // Records the clicked position and redraws only that row from a Main-thread coroutine.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            mPosition = position
            GlobalScope.launch(Dispatchers.Main) {
                mAdapter?.notifyItemChanged(position)
            }
        }


        // Any message posted by the view model is shown as a long toast with the P2P play-error
        // text.
        viewModel.showToastInfo.observe(this) {
            it?.let {
                ABToast.showLong(
                    it,
                    getString(R.string.main_p2p_play_error)
                )
            }
        }

        viewModel.otaLiveDataHome.observe(this) {
            it?.let {
                // Today's midnight timestamp is the per-device marker that dealNewDeviceOTA
                // compares against, which limits OTA queries to one a day.
                val nowDataLong = ABTimeUtil.getZeroClockTimestamp(
                    System.currentTimeMillis()
                )
                SPUtils.getInstance().put("get_updata_info_time_new" + it.deviceToken, nowDataLong)
                // The cached version is cleared first, so a result with a level other than 1
                // leaves it empty.
                SPUtils.getInstance().put("get_updata_info_VERSION_NEW" + it.deviceToken, "")
                val infoOta = Gson().toJson(it)

                // Only level 1 results are cached as JSON and stored in the OTA table.
                if (it.level == 1) {
                    SPUtils.getInstance().put(
                        "get_updata_info_VERSION_NEW" + it.deviceToken,
                        infoOta
                    )
                    ABOTAInfoWrapper.getInstance().insertOTAInfo(it)
                }
            }
        }

        binding.rvHomeDevice.layoutManager = LinearLayoutManager(getContext())
        binding.rvHomeDevice.adapter = mAdapter // 2.绑定 Adapter

        // Sorted device list from the database as LiveData; each emission replaces the adapter
        // contents and starts a new OTA job.
        var data = ABDeviceNewWrapper.getInstance().obtainAllSortDevice()
        data.observe(this) {
            // A null list leaves the adapter unchanged; an empty one clears it.
            if (it == null) return@observe
            if (it.isEmpty()) {
                mAdapter!!.setNewData(it)
            } else {
                // Only the first device in sorted order is considered for the pre-connect.
                var device = it[0]
                // Needs a device type, no pre-connect yet, and an old-platform device;
                // new-platform devices connect through the adapter callback instead.
                if (device.devType != null && !isPreConnect && !device.isNewDevice) {
                    if (ABConstant.isSupportWakeUp(device.devType)) {
                        ABLogUtil.LOGI(
                            "MainDeviceHomeFragment",
                            "MainDeviceHomeFragment 旧平台唤醒设备",
                            false
                        )

                        // Formatted local time, added to the wake-up reason and the upload log so
                        // both records can be matched.
                        val simpleDateFormat =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val time = simpleDateFormat.format(Date())

                        // The old-platform wake-up is requested before the websocket command, so
                        // the device can be awake when the scene command arrives.
                        viewModel.wakeupDevice(
                            device.deviceToken,
                            2,
                            "首页==$time"
                        )
                        ABLogUpUtil.writeLog(
                            device.deviceToken,
                            "",
                            "jsy",
                            1,
                            2,
                            "首页开始获取p2p列表开始时间==$time"
                        )
                        // The reply to this command reaches the listener registered in
                        // register4GSocketListener.
                        sendWebSocketCommand(device)
                    }
                }
                mAdapter!!.setNewData(it)
                mAdapter!!.notifyDataSetChanged()

                // Runs on IO over the list from this emission. New-platform devices go through the
                // firmware-based check and old ones through the dev_info-based check; each check
                // skips devices already checked today.
                job = lifecycleScope.launch(Dispatchers.IO) {
                    for (item in it) {
                        if (item.isNewDevice) {
                            dealNewDeviceOTA(item)
                        } else {
                            dealOldDevice(item.deviceToken)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the DEVICE_STATUS flag for the web pages; packageEndTime is in seconds and is scaled
     * to milliseconds before the comparison with the default time.
     */
    private fun showPackageStatus(device: DeviceNew): Boolean {
        var show = true
        val device_end_time = device.packageStatus
        val device_end = device.packageEndTime * 1000
        var cacheTime = ABTimeUtil.obtainDefaultTime()
        // With packageStatus 1, a package already past its end gets day -1 and so false; any day
        // count of 0 or more gives true.
        if (device_end_time != null && device_end_time.toInt() == 1) {
            var day = ABTimeUtil.getDay(device_end, cacheTime)
            if (cacheTime > device_end) {
                day = -1
            }
            show = day in 0..device.packageNoticeDay || day >= 0
        } else {
            // Other statuses give true for any day count of 0 or more; if getDay throws, the
            // default true is kept.
            try {
                val day = ABTimeUtil.getDay(device_end, cacheTime)
                show =
                    day > 7 && day <= 15 || day >= 0 && day <= 7 || day >= 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        return show
    }

    /**
     * Only role 1 devices are checked, and only when the stored marker is older than today's
     * midnight (0 if never stored).
     */
    internal fun dealNewDeviceOTA(it: DeviceNew) {
        if (it.getRole() == null) return
        val role = it.getRole().toInt()
        if (role == 1) {
            val currentTime_help = ABTimeUtil.getZeroClockTimestamp(System.currentTimeMillis())
            val infoTime_help = SPUtils.getInstance()
                .getLong("get_updata_info_time_new" + it.deviceToken, 0)
            if (currentTime_help > infoTime_help) {
                if (it.getDeviceConfBean() == null) return
                if (it.deviceConfBean.firmware_version != null) {
                    val firmwareVersion = it.deviceConfBean.firmware_version
                    val ss = firmwareVersion.split("-".toRegex()).toTypedArray()
                    viewModel.obtainOTAInfoGrpcHome(
                        it.deviceToken, it.did, it.devType,
                        versionToNum(ss[ss.size - 1])
                    )
                }
            }
        }
    }

    /**
     * Old-platform check; it reads the marker key without the _new suffix, separate from the key
     * the new-platform OTA observer writes.
     */
    internal fun dealOldDevice(deviceToken: String) {
        val currentTime_help = ABTimeUtil.getZeroClockTimestamp(System.currentTimeMillis())
        val infoTime_help = SPUtils.getInstance()
            .getLong("get_updata_info_time" + deviceToken, 0)
        if (currentTime_help > infoTime_help) {
            var deviceB: DeviceBean? =
                ABDeviceWrapper.getInstance().obtainDeviceByToken(deviceToken)
            if (deviceB == null) return

            if (deviceB.device == null || deviceB.device.deviceMetadata == null) return
            // Devices whose metadata mine is missing or "no" are skipped.
            if (deviceB.metadata.mine == null || deviceB.metadata.mine == "no")
                return

            val info = deviceB.device.deviceMetadata.dev_info
            try {
                val bean: ABSettingDeviceInfo? =
                    ABGsonUtil.gsonToBean(info, ABSettingDeviceInfo::class.java)
                // The device info JSON must parse and contain a software version; parse errors are
                // only printed.
                if (bean?.software_version == null) return
                viewModel.obtainOTAInfoHome(
                    deviceToken,
                    deviceB.device.deveiceInfotoken,
                    deviceB.device.deviceType
                        .deviceTypeToken,
                    bean?.hardware_version,
                    bean?.software_version
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Marks the pre-connect as done and stores this new-platform device's id and token.
     */
    private fun newDeviceWakeUp(deviceS: DeviceNew) {
        isPreConnect = true
        mNewDeviceDid = deviceS.did
        mNewDeviceToken = deviceS.deviceToken
    }

    override fun onClick(v: View) {

    }

// 将版本号的后四段拼成一个整数
private fun versionToNum(version: String): Int {
    val split = version.split("\\.".toRegex()).toTypedArray()
    if (split.size <= 3) {
        return 0
    }

    return ((Integer.parseInt(split[split.size - 4]) shl 24)
            or (Integer.parseInt(split[split.size - 3]) shl 16)
            or (Integer.parseInt(split[split.size - 2]) shl 8)
            or Integer.parseInt(split[split.size - 1]))
}

/**
 * Old-platform top-up: it builds the ICCID list and flag from device metadata, then opens the old
 * H5 top-up page only when dev_info parsed.
 */
private fun JumpToOldTopUpActivity(deviceBean: DeviceBean) {
    try {
        val info: ABSettingDeviceInfo? = ABGsonUtil.gsonToBean(
            deviceBean.getDevice().getDeviceMetadata()
                .getDev_info(), ABSettingDeviceInfo::class.java
        )
        var iccids = ""
        var icids = "0"
        // Without stored iccids, a one-entry array is built from dev_info, e.g.
        // [{"iccid":"…","status":0}]; if dev_info did not parse, the !! throws here and the catch
        // ends the method without navigating.
        if (deviceBean.getDevice().getDeviceMetadata().getIccids() == null) {
            val jsonArray = JSONArray()
            val jsonObject: JSONObject = JSONObject()
            jsonObject.put("iccid", info!!.iccid)
            jsonObject.put("status", 0)
            jsonArray.put(jsonObject)

            iccids = jsonArray.toString()
            icids = "0"
        } else {
            iccids = deviceBean.getDevice().getDeviceMetadata().getIccids()
            // A missing iccid_flag defaults to "0".
            if (deviceBean.getDevice().getDeviceMetadata().getIccid_flag() == null) {
                icids = "0"
            } else {
                icids = deviceBean.getDevice().getDeviceMetadata().getIccid_flag()
            }
        }
        if (info != null) {
            ARouter.getInstance().build("/activity/CloudH5TrafficTopUpActivity")
                .withString("mIccid", iccids)
                .withString("iccidFlag", icids)
                .withString("deviceName", deviceBean.getMetadata().getDeviceName())
                .withString("deviceTypeToken", info.getDevice_type_token())
                .withString("userToken", ABTokenWrapper.getInstance().ABTOKEN())
                .withString("top_up_type", TopUpTypeBean.getValue(1))
                .withString("DEVICETOKEN", deviceBean.getDevice().getDeveiceInfotoken())
                .navigation()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Dismisses only a dialog that is currently added, so calling it when nothing is shown does
 * nothing.
 */
internal fun dismissDialogLoading() {
    if (mABLoadingDialog != null) {
        if (mABLoadingDialog!!.isAdded) {
            mABLoadingDialog!!.dismiss()
        }
    }
}

private var mABLoadingDialog: ABLoadingDialog? = null
/**
 * The dialog is created once, cannot be cancelled by the user, and is shown under the tag
 * "mainHome" only if it is not already added.
 */
internal fun showDialogLoading() {
    if (mABLoadingDialog == null) {
        mABLoadingDialog = ABLoadingDialog(true)
        mABLoadingDialog!!.isCancelable = false
    }
    if (!mABLoadingDialog!!.isAdded) {
        mABLoadingDialog!!.show(childFragmentManager, "mainHome")
    }

}

/**
 * New-platform top-up: with no SIM cards it only shows a toast; otherwise it builds the ICCID JSON
 * and opens the new H5 top-up page with the stored new-platform token.
 */
private fun JumpToTopUpActivity(deviceNew: DeviceNew) {
    try {
        if (deviceNew.simCards.size == 0) {
            ABToast.showLong(getString(R.string.S0415))
            return
        }
        var iccids = ""
        var icids = 0
        // One SIM gives an array of one object with status 0; several give an array of plain ICCID
        // strings, e.g. ["a","b"]. The flag is always "0".
        if (deviceNew.simCards.size == 1) {
            val jsonArray = JSONArray()
            val jsonObject: JSONObject = JSONObject()
            jsonObject.put("iccid", deviceNew.simCards[0].iccid)
            jsonObject.put("status", 0)
            jsonArray.put(jsonObject)
            iccids = jsonArray.toString()
        } else {
            val jsonArray = JSONArray()
            for (simCard in deviceNew.simCards) {
                jsonArray.put(simCard.iccid)
            }
            iccids = jsonArray.toString()
        }
        val token = SPUtils.getInstance().getString("new_platform_app_token", "")
        ARouter.getInstance()
            .build("/activity/CloudH5TrafficTopUpNewActivity")
            .withString("mIccid", iccids)
            .withString("iccidFlag", icids.toString())
            .withString("deviceDid", deviceNew.did.toString() + "")
            .withString("deviceName", deviceNew.remark)
            .withString("deviceTypeToken", deviceNew.devType)
            .withString("userToken", token)
            .withString(
                "WEB_APPId",
                "YOUR_WEB_APP_ID"
            )
            .withString("DEVICETOKEN", deviceNew.deviceToken)
            .navigation()
    } catch (e: Exception) {
    }
}

/**
 * DiffUtil callback: devices are the same item when their did matches, and need no redraw when
 * remark, online status, signal and snapshot path are all equal.
 */
class adapterDiffCallBack( oldList:List<DeviceNew>,newList:List<DeviceNew>) : DiffUtil.Callback() {

    fun getOldList(): List<DeviceNew> {
        return oldList
    }

    fun getNewList(): List<DeviceNew> {
        return newList
    }

    private val oldList = oldList

    private val newList = newList

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].did == newList[newItemPosition].did
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        var old = oldList[oldItemPosition]
        var new = newList[newItemPosition]
        return old.remark ==new.remark &&old.onlineStatus ==new.onlineStatus&&old.deviceSingal ==new.deviceSingal
                &&old.savaSnapPath ==new.savaSnapPath
    }

}


/**
 * Sends the scene command once per fragment. isPreConnect is set before the platform check, so a
 * new-platform device also uses up the single attempt.
 */
private fun sendWebSocketCommand(mDevice: DeviceNew) {
    if (isPreConnect) return
    isPreConnect = true
    if (mDevice.isNewDevice) return
    // Looked up by token; if this is null, the !! below throws and the catch only logs it.
    mDeviceBean = ABDeviceWrapper.getInstance().obtainDeviceByToken(mDevice.deviceToken)
    val map = HashMap<String, Any>()
    // scene_setting 3 on channel 0 is the value the websocket listener later looks for in the
    // reply payload.
    map["scene_setting"] = 3
    map["channel_no"] = 0

    try {
        val json = Gson().toJson(map)
        ABLogUtil.LOGI(
            "MainDeviceHomeFragment",
            " sendWebSocketCommand getDeveiceInfotoken=" + mDeviceBean!!.device.deveiceInfotoken,
            false
        )
        // Success is ignored; a failed send is only logged, because the connection itself starts
        // from the listener.
        mDisposable =
            ABWebSocketClient.getInstance().sendDeviceCommand(
                mDeviceBean!!
                    .device.deveiceInfotoken,
                ABCommandWrapper
                    .getInstance().obtainCommandToken(),
                json
            )
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers
                        .mainThread()
                )
                .subscribe(
                    { networkBean1 ->
                    },
                    { throwable ->
                        ABLogUtil.LOGE(
                            "MainDeviceHomeFragment",
                            "命令发送失败" + throwable.toString(), false,true
                        )
                    }
                )
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        ABLogUtil.LOGE(
            "MainDeviceHomeFragment",
            " JSONException " + e.message + "      " + map.size, false,true
        )
    }
}


/**
 * New-platform connect: the controller is reused by device token or created with device version
 * 300, and a connection starts only when the status is -1 or 3.
 */
private fun itemConnectAndStart(
    bean: P2pInfoBean,
    devConfigs: Map<Int, String>,
    mNewDeviceToken: String,
    customDevConfigId: Int
) {
    var playerController = ABPlayer.getABPlayerController(mNewDeviceToken)
    if (null == playerController) {
        playerController = ABPlayerController(
            0, mNewDeviceToken,
            ABUserWrapper.getInstance().userId, ""
        )
        playerController.deviceVersion = 300
    }
    // With status -1 or 3 the status can never be 2, so only -1 and 3 start a connection.
    if ((playerController!!.deviceStatus == -1 || playerController!!.deviceStatus == 3)
        && playerController!!.deviceStatus != 2
    ) {
        ABLogUtil.LOGI(
            "MainNewDeviceHomeFragment",
            " NEW_PLAYER into in getConnectStatus=" + playerController!!.deviceStatus + " " + playerController,
            false
        )
        // Any result or error from the connect disposes the pending timer.
        playerController.connectNewPlatfrom(bean, devConfigs, customDevConfigId)
            .observeOn(Schedulers.io())
            .subscribe(Consumer {
                disposable?.dispose()
            }, Consumer { e ->
                disposable?.dispose()
            })
        // Ten seconds later, isSendWebsocketing is cleared and the timer reference dropped, unless
        // the connect result already disposed this timer.
        disposable = Observable.timer(10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe {
                isSendWebsocketing = false
                disposable?.dispose()
                disposable = null;
            }
    } else {
        ABLogUtil.LOGI(
            "MainNewDeviceHomeFragment",
            "MainDeviceHomeFragment playerController.connectStatus ====" + playerController!!.deviceStatus,
            false
        )
    }
}

/**
 * Unsubscribes the websocket listener, stops the view model's P2P address thread and cancels the
 * OTA job.
 */
override fun onDestroy() {
    super.onDestroy()
    // 释放事件
    if (mOnWebSocketListener != null) {
        ABWebSocketClient.getInstance().unSubscribeListener(mOnWebSocketListener)
    }
    if (viewModel != null) {
        viewModel.stopGetAddrThread(true) //停止获取p2p线程
    }
    if (job != null) {
        job!!.cancel()
        job = null
    }
}

private fun initLiveData() {
    // When the view model reports true for the service list, the new region and code are saved,
    // services are set up again, and the gRPC channel for the new URL is shut down. Devices are
    // then refreshed through the routed service and the app report is uploaded with the region
    // code.
    viewModel.setServiceListInfoBeanMutableLiveData { value ->
        if (value) {
            SPUtils.getInstance("APPCONFIGURE")
                .put("SERVICE_REGION", mRegion)
            SPUtils.getInstance("APPCONFIGURE")
                .put("SERVICE_REGION_CODE", mRegionCode)
            ServiceRegionConfig.getInstance().InitService()
            GrpcUtil.getInstance().shutDownChannel(
                context,
                ServiceRegionConfig.getInstance().getGrpcUrl(),
                AppUtils.getAppVersionName()
            )
            ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()
            viewModel.uploadAppReport(mRegionCode)
            // After one second the TocoLink session is closed and the P2P address is fetched
            // again, so later connections use the new region's servers.
            val subscribe = Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe {
                    //刷新P2P对一些地址一些域名的修改
                    TocoLinkUtils.getInstance().exit()
                    viewModel.getTocoLinkAddr()
                    //重新获取p2p
                }
        }
    }
}

/**
 * The listener object is created once, but it is subscribed on every call.
 */
private fun register4GSocketListener() {
    if (mOnWebSocketListener == null) {
        mOnWebSocketListener = object : ABWebSocketClient.OnWebSocketListener {
            override fun onTopicNextListener(pyload: String) { //topic 执行获取数据
                ABLogUtil.LOGI("MainDeviceHomeFragment", " pyload ------------------ $pyload", false)
                try {
                    val json = JSONObject(pyload)
                    // A non-zero status or a missing scene_setting "3" drops the payload; the text
                    // check needs exactly ,"scene_setting":"3", with no spaces.
                    val status = json.getInt("status")
                    if (status != 0) {
                        return
                    }
                    val scene: Boolean = pyload.contains(",\"scene_setting\":\"3\",")
                    if (!scene) {
                        return
                    }
                    val result =
                        ABGsonUtil.fromJsonUnderScoreStyle<HttpResult<ABWebSocketBean>>(
                            pyload,
                            object : TypeToken<HttpResult<ABWebSocketBean>>() {}.type
                        )
                    if (mDeviceBean == null) return
                    // The reply's temp must equal the pre-connected device's id, so replies for
                    // other devices are ignored.
                    if (mDeviceBean!!.deviceId != result.data.temp) return
                    // Wi-Fi capable types connect with mode 0, others with mode 1.
                    if (ABConstant.isSupportByWifi(
                            mDeviceBean!!.getDevice().getDeviceType()
                                .getDeviceTypeName()
                        )
                    ) {
                        itemConnectAndStart(result.data, 0)
                    } else {
                        itemConnectAndStart(result.data, 1)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onTopicErrorListener() {}
        }
    }
    ABWebSocketClient.getInstance().subscribeListener(mOnWebSocketListener)
    ABLogUtil.LOGI(
        "ABWebSocketClientstate",
        "register+state=" + ABWebSocketClient.getStatus(),
        false
    )
}


/**
 * Old-platform connect from a websocket reply. isReviceP2p is set before any check, so only the
 * first matching reply is used, even if no connect follows.
 */
private fun itemConnectAndStart(data: ABWebSocketBean, i: Int) {
    if (mDeviceBean != null && !isReviceP2p) {
        isReviceP2p = true
        var playerController = ABPlayer.getABPlayerController(
            mDeviceBean!!.getDevice().getDeviceMetadata()
                .getCs_did()
        )
        // A new controller keyed by cs_did takes its P2P version from the software version and an
        // audio buffer size chosen by device name.
        if (null == playerController) {
            val delay = ABPlayerController.intDelay
            playerController =
                ABPlayerController(
                    0, mDeviceBean!!.getDevice().getDeviceMetadata()
                        .getCs_did(), ABUserWrapper.getInstance().getUserId(), ""
                )
            playerController.setDeviceVersion(getIsNewP2PVersion())
            val audioBuffSize =
                ABConstant.getAudioBuffSize(mDeviceBean!!.metadata.deviceName.toString())
            playerController.setAudioBuffSize(audioBuffSize)
        }
        // Connects only when the controller reports status -1; a controller that is already
        // connecting or connected is left alone.
        if (playerController.getConnectStatus() != -1) {
            return
        }
        playerController.connect(data, i).observeOn(Schedulers.io())
            .subscribe(Consumer<Int> { }, Consumer<Throwable> { })
    }
}

/**
 * Builds a P2P version number from the software version: the text after the last "-" is split on
 * dots and the last two parts are combined. E.g. "X-1.2.3" gives 2 * 100 + 3 = 203; a single part
 * gives 0.
 */
private fun getIsNewP2PVersion(): Int {
    var version = 0
    ABLogUtil.LOGI("MainDeviceHomeFragment", "start getIsNewP2PVersion===========", false)
    // 根据softwareVersion判断是否新p2p
    val info = ABGsonUtil.gsonToBean<ABSettingDeviceInfo>(
        mDeviceBean!!.device.getDeviceMetadata()
            .getDev_info(), ABSettingDeviceInfo::class.java
    )
    // A missing or empty dev_info (no info), or a missing or empty software version, leaves the
    // version at 0.
    if (info != null && info.software_version != null && info.software_version != "") {
        val split = info.software_version.split("-".toRegex()).toTypedArray()
        ABLogUtil.LOGI("MainDeviceHomeFragment", "" + info.software_version, false)
        val split1 =
            split[split.size - 1]
                .split("\\.".toRegex()).toTypedArray()
        if (split1.size > 1) {
            version =
                split1[split1.size - 2].toInt() * 100 + split1[split1.size - 1].toInt()
        }

        ABLogUtil.LOGI("MainDeviceHomeFragment", "getIsNewP2PVersion$version", false)
    }
    return version
}

    fun getDisposable(): Disposable? {
        return disposable
    }

    fun setDisposable(value: Disposable?) {
        disposable = value
    }

    /**
     * Created in initDeviceData, and null before that; onResume and the observers rely on it being
     * set.
     */
    var mAdapter: HomeDeviceMaxAdapter? = null

    fun getJob(): Job? {
        return job
    }

    fun setJob(value: Job?) {
        job = value
    }

    private var isGetOta = false
}
