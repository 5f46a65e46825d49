package com.ixretro.abegal.main.ui.main.fragment

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Observer
import com.quamevia.iot.MesgCmdS
import com.quamevia.iot.MesgEveCmd
import com.quamevia.iot.MesgPivPar
import com.ixretro.abegal.abplayer.jni.ABPlayer
import com.ixretro.abegal.abplayer.jni.ABPlayerController
import com.ixretro.abegal.main.databinding.MainActivityBinding
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABThreadPoolUtil
import com.ixretro.abegal.utils.helper.ABLogConstant
import com.ixretro.common.core.BaseApplication
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.database.data.device.ABSettingDeviceInfo
import com.ixretro.database.data.main.DeviceConfBean
import com.ixretro.database.data.main.DeviceMessTemp
import com.ixretro.database.data.main.DeviceWakeUpBean
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.util.ABConfigConstant
import com.ixretro.database.wrapper.ABDevConfigsWrapper
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.database.wrapper.ABUserWrapper
import com.ixretro.lib_tocolink.ABTocoMessage
import com.ixretro.lib_tocolink.EventMsgInterface
import com.ixretro.lib_tocolink.TocoLinkUtils
import com.ixretro.lib_tocolink.databean.P2pInfoBean
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Random
import java.util.concurrent.TimeUnit

class MainPagerDeviceFragment : LibBindingFragment<MainActivityBinding, MainViewModel>(), View.OnClickListener {


    companion object {
        internal lateinit var TAG: String
    }

    private var isPreConnect = false
    private var mNewDeviceDid: Long = 0

    private var isNeedConnectTocoLink = true

    private var deviceNews: MutableList<DeviceNew> = ArrayList()
    private var deviceWakeUp: MutableList<DeviceWakeUpBean> = ArrayList()
    private val mDeviceObserverNew by lazy {
        Observer<List<DeviceNew>?> {
            // The cached list is replaced wholesale. A null list leaves it empty, but
            // updateShopStatus still runs.
            if (deviceNews.isNotEmpty()) deviceNews.clear()
            if (it != null) {
                deviceNews.addAll(it)
                deviceUpdateChangeNew(it)
            }
            updateShopStatus()
            if (it != null) {
                inAdvanceConnectDevice(it)
            }
        }
    }

    private val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            ABLogUtil.LOGE(TAG, "============>  onReceive    ", false, false)
            // Broadcasts that arrive before the view model exists are ignored. Each later one
            // triggers credentialV2.
            if (viewModel == null) {
                return
            }
            viewModel.credentialV2()
        }
    }


    private val deviceIds: MutableList<Long> = ArrayList()
    private val disposableMap: MutableMap<Long, Disposable> = HashMap()
    private val connectDisposableMap: MutableMap<Long, Disposable> = HashMap()
    internal var deviceToken = ""
    private var mEventMsgInterface: EventMsgInterface = object : EventMsgInterface {
        override fun onSysCallback(ptr: Long, cmdType: Int, cmdOption: Int) {
            ABThreadPoolUtil.getOther().execute {
                when (cmdType) {
                    0 -> {
                        // Reports are throttled to one per 60 000 ms. With the last report at t, a
                        // callback at t+30 s is dropped and one at t+61 s is sent. The time is
                        // stored before sending, so a failed send still blocks the next minute.
                        if (Date().time - getCurrentReporTime() <= 60 * 1000) {
                            return@execute
                        }
                        setCurrentReporTime(Date().time)
                        // nextInt(Int.MAX_VALUE - 1) yields 0..Int.MAX_VALUE-2, and the +1 shifts
                        // this to 1..Int.MAX_VALUE-1, so the id is never zero. The same id goes
                        // into the message and into sendMsg.
                        val mesgId = Random().nextInt(Int.MAX_VALUE - 1) + 1
                        val cmd =
                                MesgEveCmd.newBuilder().addValuesIn(MesgPivPar.newBuilder().setVid(1))
                                        .setEid(1).setSid(201).build()
                        val mesgCmdS =
                                MesgCmdS.newBuilder().setCode(1).setMsgid(mesgId).setPdataEveCmd(cmd)
                                        .build()
                        TocoLinkUtils.getInstance().sendMsg(mesgId, mesgCmdS.toByteArray(), 10086)
                    }
                    3 -> {
                        // This runs on a pool thread, so the 500 ms sleep before exit does not
                        // hold the native callback thread. A new address is requested only while
                        // isNeedConnectTocoLink is set.
                        Thread.sleep(500)
                        TocoLinkUtils.getInstance().exit()
                        if (isNeedConnectTocoLink) {
                            viewModel.getTocoLinkAddr()
                        }
                    }
                    5 -> {
                        viewModel.getTocoLinkAddrNoExce()
                    }
                    else -> {
                    }
                }
            }
        }

        override fun onRecvMsgCallBack(ptr: Long, fromId: Long, mesgId: Int, data: ByteArray, len: Int) {
            try {
                val s = MesgCmdS.parseFrom(data) ?: return
                ABLogUtil.LOGI(TAG, "dealSeviceEvent============fromDeviceId===" + fromId + " mesgId======" + mesgId +
                        "   number======" + s.pdataCase.number, false)

                // Ids below 0xFFFF (65535) go to dealSeviceEvent. Higher ids are looked up as
                // devices, and a message from a device not in the local store is ignored.
                if (fromId < 0xFFFF) {
                    dealSeviceEvent(s, fromId, mesgId)
                } else {
                    val device = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(fromId)
                    device?.run {
                        // For case 4, only results with code 0 and a non-null value are applied.
                        // The device is saved once, after all results are merged.
                        if (s.pdataCase.number == 4) {
                            val pdataPropGetRet = s.pdataPropGetRet ?: return
                            for (propOut in pdataPropGetRet.propsOutList) {
                                if (propOut != null && propOut.value != null && propOut.code == 0) {
                                    dealGetRet(propOut, this)
                                }
                            }
                            ABDeviceNewWrapper.getInstance().updateDevice(this)
                        } else if (s.pdataCase.number == 8) {
                            val pdataEveCmd = s.pdataEveCmd ?: return
                            dealEveCmd(pdataEveCmd, this)
                            ABDeviceNewWrapper.getInstance().updateDevice(this)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                ABLogUtil.LOGE("TOCO:", "============>  deviceStatusCallBack    " + throwable.message, false, false)

            }

        }

        override fun deviceStatusCallBack(ptr: Long, deviceId: Long, deviceStatus: Char) {
            // The raw status is recorded before any debounce, so this list sees every transition,
            // including the short drops hidden from the database.
            getDeviceStausList()[deviceId] = deviceStatus.toInt()
            ABLogUtil.LOGI(TAG, "FDSAFDSFSD=======deviceId=====" + deviceId + "  mNewDeviceDid===" + mNewDeviceDid + "   isPreConnect====" + isPreConnect + "   deviceStatus====" + deviceStatus.toInt(), false)
            //设备掉线后10秒内没有重新上线则更新到数据库
            if (deviceStatus.toInt() == 0) {
                if (!disposableMap.containsKey(deviceId)) {
                    // Offline is written only after 10 seconds. The first interval tick comes at
                    // 10 s, and the task disposes itself, so it runs once. The containsKey guard
                    // stops repeated offline reports from restarting the wait. Any non-zero status
                    // that arrives within those 10 s cancels the task, so the database never sees
                    // the brief drop.
                    disposableMap[deviceId] = Observable.interval(10, TimeUnit.SECONDS).subscribe {
                        ABDeviceNewWrapper.getInstance().updateOnlineStatus(deviceId, deviceStatus, 1)
                        disposableMap[deviceId]!!.dispose()
                        disposableMap.remove(deviceId)
                    }
                }
            } else {
                // 设备未掉线，消除轮训任务
                if (disposableMap.containsKey(deviceId)) {
                    disposableMap[deviceId]!!.dispose()
                    disposableMap.remove(deviceId)
                }
                // deviceIds only grows, so sendDeviceInfoTocoLink runs once per device for this
                // fragment, on its first status 1.
                if (deviceStatus.toInt() == 1 && !deviceIds.contains(deviceId)) {
                    deviceIds.add(deviceId)
                    sendDeviceInfoTocoLink(deviceId)
                }

                // Status 2 uses the two-argument update. Every other non-zero status passes the
                // extra 1.
                if (deviceStatus.toInt() == 2) {
                    ABDeviceNewWrapper.getInstance().updateOnlineStatus(deviceId, deviceStatus)
                } else {
                    ABDeviceNewWrapper.getInstance().updateOnlineStatus(deviceId, deviceStatus, 1)
                }
            }

            // 休眠的设备按 deviceId 判重后加入唤醒列表，并订阅唤醒
            if (deviceStatus.toInt() == 2) {
                var isAdd = false
                // Adds at most one wake entry per deviceId. Both branches build the same bean. A
                // device missing from the store adds nothing, but the wake subscription below is
                // still registered.
                if (deviceWakeUp.isNotEmpty()) {
                    for (item in deviceWakeUp) {
                        if (item.deviceDid == null) {
                            continue
                        }

                        if (deviceId == item.deviceDid) {
                            isAdd = true
                        }
                    }

                    if (!isAdd) {
                        val deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId)
                        deviceNew?.run {
                            val bean = DeviceWakeUpBean()
                            bean.preConnect = false
                            bean.deviceDid = did
                            bean.deviceToken = deviceToken
                            bean.configId = configId
                            bean.customDevConfigId = customConfigId
                            deviceWakeUp.add(bean)
                        }
                    }
                } else {
                    val deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId)
                    deviceNew?.run {
                        val bean = DeviceWakeUpBean()
                        bean.preConnect = false
                        bean.deviceDid = did
                        bean.deviceToken = deviceToken
                        bean.configId = configId
                        bean.customDevConfigId = customConfigId
                        deviceWakeUp.add(bean)
                    }
                }
                // A failed wake subscription is only logged, so the reconnect scan below still
                // runs.
                try {
                    ABLogUtil.LOGI(TAG, "device status call back deviceId===" + deviceId + "   status=====" + deviceStatus.toInt(), false)
                    TocoLinkUtils.getInstance().wakeupDeviceSubscribeRegister(deviceId)
                    if (ABLogConstant.isStartOpenLog()) {
                        viewModel.upLoadLog(deviceId, deviceId.toString(), "设备开始发送唤醒，设备ID：" + deviceId)
                    }
                } catch (e: Exception) {
                    ABLogUtil.LOGE(TAG, "wakeup errmsg======" + e.message, false, false)
                }
            }

            if (deviceWakeUp.isNotEmpty()) {
                for (item in deviceWakeUp) {
                    if (item.deviceDid == null) {
                        continue
                    }
                    if (deviceId == item.deviceDid) {
                        if (deviceStatus.toInt() == 1) {
                            // The for loop keeps iterating the list it started on, so reassigning
                            // deviceWakeUp to a filtered copy here cannot throw a concurrent
                            // modification error. Entries with a null deviceDid are kept. Only
                            // this device's entry is dropped once it reports status 1.
                            deviceWakeUp = deviceWakeUp.filter {
                                if (it.deviceDid == null) {
                                    true
                                } else
                                    it.deviceDid != deviceId
                            }.toMutableList()
                            TocoLinkUtils.getInstance().wakeupDeviceSubscribeUnregister(deviceId)
                            var playerController = ABPlayer.getABPlayerController(item.deviceToken)
                            if (playerController == null) {
                                playerController = ABPlayerController(0, item.deviceToken, ABUserWrapper.getInstance().getUserId(), "")
                                playerController.deviceVersion = 300
                            }
                            ABLogUtil.LOGI(TAG, "MainDeviceHomeFragment 新平台唤醒设备后开始连接p2p ===" + deviceId +
                                    "  连接状态为" + ABPlayer.getABPlayerController(item.deviceToken)!!.isConnected, false)
                            if (!connectDisposableMap.containsKey(deviceId)
                                    && !ABPlayer.getABPlayerController(item.deviceToken)!!.isConnected) {
                                // Retries every second while getTocoLinkAddr returns null. The
                                // early return leaves the subscription alive for the next tick.
                                // After the first non-null address the loop always disposes
                                // itself, whether or not a connect was started. The map key stops
                                // a second loop for the same device.
                                connectDisposableMap[deviceId] = Observable.interval(1, TimeUnit.SECONDS).subscribe {
                                    item.preConnect = true
                                    var tocoLinkAddrBean: P2pInfoBean = viewModel.getTocoLinkAddr(item.deviceDid!!) ?: return@subscribe
                                    if (ABLogConstant.isStartOpenLog()) {
                                        viewModel.upLoadLog(deviceId, item.deviceToken, "唤醒成功，并且获取连接P2P的地址信息，设备ID:" + item.deviceToken)
                                    }
                                    val map = if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(item.configId)) ABDevConfigsWrapper.getInstance().getGlobalAllDevice()[item.configId] as Map<String?, String?> else null
                                    // Protocol 2 is used only when the config map exists and the
                                    // device has more than one camera or supports the new
                                    // agreement; otherwise protocol 0. A connect is attempted only
                                    // with a map.
                                    if (map == null || !((ABConfigConstant.getCameraNumber(map, item.customDevConfigId)) > 1 || ABConfigConstant.IsSupportNewAgreement(map, item.customDevConfigId))) {
                                        tocoLinkAddrBean.protocol = 0
                                    } else {
                                        tocoLinkAddrBean.protocol = 2
                                    }
                                    if (map != null) {
                                        itemConnectAndStart(tocoLinkAddrBean, map, item.deviceToken!!, item.customDevConfigId!!, playerController)
                                    }
                                    connectDisposableMap[deviceId]!!.dispose()
                                    connectDisposableMap.remove(deviceId)
                                }
                            }
                        }
                    }
                }
            } else {
                ABLogUtil.LOGI(TAG, "deviceWakeUp IS NULL", false)
            }
        }
    }

    private val tocoMessages = ArrayList<ABTocoMessage>()
    private val countDownTimer: CountDownTimer =
            object : CountDownTimer(Int.MAX_VALUE.toLong(), 500) {
                override fun onFinish() {}
                override fun onTick(millisUntilFinished: Long) {
                    val tocoMessage: ABTocoMessage?
                    if (tocoMessages.size > 0) {
                        tocoMessage = tocoMessages[0]
                        tocoMessages.removeAt(0)
                        val count = ABDeviceNewWrapper.getInstance()
                                .checkoutDeviceMsgTempCount(tocoMessage.deviceDid)
                        // Only a device with no temp record gets a record and a notification.
                        // Later messages for that device are dequeued without notifying while the
                        // record exists.
                        if (count == 0) {
                            ABDeviceNewWrapper.getInstance().insertOrUpdate(
                                    DeviceMessTemp(
                                            tocoMessage.deviceDid,
                                            tocoMessage.msgNumberSum
                                    )
                            )
                            //推送
                            if (Build.VERSION.SDK_INT > 26 || Build.VERSION.SDK_INT == 26 && Build.VERSION.PREVIEW_SDK_INT != 0 && Build.VERSION.RELEASE.startsWith(
                                            "9"
                                    )
                            ) {
                                val description = tocoMessage.deviceName + resources.getString(
                                        com.common.lib_resources.R.string.device_push_msg
                                )
                                // Marks the message as shown locally rather than through the push
                                // service path.
                                tocoMessage.isJPush = false

                                // The device did as a string is passed as the id, alongside the
                                // low-importance channel.
                                val id = "" + tocoMessage.deviceDid
                                val channelName = BaseApplication.getInstance().getBaseApplication().getString(com.common.lib_resources.R.string.normal)
                                val importance = NotificationManager.IMPORTANCE_LOW
                                BaseApplication.getNotifyBuilder(
                                        tocoMessage.deviceDid,
                                        tocoMessage.deviceName,
                                        id,
                                        channelName,
                                        description, importance, true
                                )
                            }
                        }

                    }
                }
            }

    private val CAMERA_PERMISSION_REQUEST_CODE = 100

    private val p2pListener1: ABPlayer.OnP2pInfoCallbackListener = ABPlayer.OnP2pInfoCallbackListener { deviceId, sessionID, msgType, msg ->
        if (msgType == 16) {
            val deviceConfigBean = ABGsonUtil.gsonToBean(
                    msg,
                    DeviceConfBean::class.java
            ) ?: return@OnP2pInfoCallbackListener
            ABLogUtil.LOGI(TAG, "mainCommonActivity recv usb_state====$msg", false)
            if (deviceConfigBean.new_plat != null && deviceConfigBean.new_plat == 1) {
                ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceConfigBean.deviceToken).run {
                    val deviceConf = deviceConfBean ?: DeviceConfBean()
                    // Field presence is tested on the raw message text, so a field not sent keeps
                    // its stored value even though the parsed bean may hold a default. Null parsed
                    // values are also skipped.
                    if (msg!!.contains("night_mode")) {
                        deviceConfigBean.night_mode?.let { deviceConf.night_mode = it }
                    }
                    if (msg.contains("video_flip")) {
                        deviceConfigBean.video_flip?.let { deviceConf.video_flip = it }
                    }
                    if (msg.contains("region_detect")) {
                        deviceConfigBean.region_detect?.let { deviceConf.region_detect = it }
                    }
                    if (msg.contains("alarm_music_type")) {
                        deviceConfigBean.alarm_music_type?.let { deviceConf.alarm_music_type = it }
                    }
                    if (msg.contains("bat_percentage")) {
                        // bat_percentage is stored as capacity. usb_state fills both charge and
                        // usb_state.
                        deviceConfigBean.bat_percentage?.let { deviceConf.capacity = it.toInt() }
                    }

                    if (msg.contains("usb_state")) {
                        deviceConfigBean.usb_state?.let { deviceConf.charge = it.toInt() }
                    }

                    if (msg.contains("usb_state")) {
                        deviceConfigBean.usb_state?.let { deviceConf.usb_state = it }
                    }
                    if (msg.contains("wifi_rssi")) {
                        deviceConfigBean.wifi_rssi?.let { deviceConf.wifi_rssi = it }
                    }
                    if (msg.contains("tf_state")) {
                        deviceConf.tf_state = deviceConfigBean.tf_state
                    }
                    if (msg.contains("tf_use_size")) {
                        deviceConf.tf_use_size = deviceConfigBean.tf_use_size
                    }
                    if (msg.contains("tf_total_size")) {
                        deviceConf.tf_total_size = deviceConfigBean.tf_total_size
                    }
                    deviceConfBean = deviceConf
                    ABDeviceNewWrapper.getInstance().updateDevice(this)
                    // The new-platform path always ends here, and the old-platform store below is
                    // never touched for it.
                    return@OnP2pInfoCallbackListener
                }
            }

            // For the old platform, an unknown token drops the message. dev_conf and dev_info are
            // each patched, and each is written back only if it parsed to non-null.
            val deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceDeviceToken(
                    deviceConfigBean.deviceToken
            ) ?: return@OnP2pInfoCallbackListener
            val deviceConf: DeviceConfBean? = ABGsonUtil.gsonToBean(
                    deviceBean.device.deviceMetadata.dev_conf,
                    DeviceConfBean::class.java
            )
            val deviceSetInfo: ABSettingDeviceInfo? =
                    ABGsonUtil.gsonToBean(
                            deviceBean.device.deviceMetadata.dev_info,
                            ABSettingDeviceInfo::class.java
                    )
            if (msg!!.contains("night_mode")) {
                deviceConf!!.night_mode = deviceConfigBean.night_mode
            }
            if (msg.contains("video_flip")) {
                deviceConf!!.video_flip = deviceConfigBean.video_flip
            }
            if (msg.contains("region_detect")) {
                deviceConf!!.region_detect = deviceConfigBean.region_detect
            }
            if (msg.contains("alarm_music_type")) {
                deviceConf!!.alarm_music_type = deviceConfigBean.alarm_music_type
            }
            // Battery and USB state go to both records. wifi_rssi and the tf values go only to the
            // setting info, converted to strings.
            if (msg.contains("bat_percentage")) {
                deviceSetInfo!!.bat_percentage = deviceConfigBean.bat_percentage
                deviceConf!!.bat_percentage = deviceConfigBean.bat_percentage
            }

            if (msg.contains("usb_state")) {
                ABLogUtil.LOGI(
                        TAG,
                        "mainCommonActivity recv usb_state====" + deviceConfigBean.usb_state + "  bat_percentage===" + deviceConfigBean.bat_percentage,
                        false
                )
                deviceSetInfo!!.usb_state = deviceConfigBean.usb_state
                deviceConf!!.usb_state = deviceConfigBean.usb_state
            }
            if (msg.contains("wifi_rssi")) {
                deviceSetInfo!!.wifi_rssi = deviceConfigBean.wifi_rssi.toString()
            }
            if (msg.contains("tf_state")) {
                deviceSetInfo!!.tf_state = deviceConfigBean.tf_state.toString()
            }
            if (msg.contains("tf_use_size")) {
                deviceSetInfo!!.tf_use_size = deviceConfigBean.tf_use_size.toString()
            }
            if (msg.contains("tf_total_size")) {
                deviceSetInfo!!.tf_total_size = deviceConfigBean.tf_total_size.toString()
            }
            if (deviceConf != null) {
                ABDeviceWrapper.getInstance().updateDeviceConfig(
                        ABGsonUtil.toJson(deviceConf), deviceBean.deviceId
                )
            }
            if (deviceSetInfo != null) {
                ABDeviceWrapper.getInstance().updateDeviceInfo(
                        ABGsonUtil.toJson(deviceSetInfo), deviceBean.deviceId
                )
            }
        }
    }

}
