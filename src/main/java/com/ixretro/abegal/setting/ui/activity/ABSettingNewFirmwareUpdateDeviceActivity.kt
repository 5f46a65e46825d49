/*
 * Shows a device's current firmware version, checks whether newer firmware exists and runs an
 * over-the-air upgrade through TocoLink messages. onCreate reads the device JSON from the intent,
 * registers LiveData observers, sends a property request for the version and attaches the message
 * listener. The version reply starts an OTA lookup in SettingViewModel, whose result fills
 * otaInfoBean and arms the upgrade button. Tapping the button sends the download URL, version and
 * MD5 to the device, shows a loading dialog and starts a 180-second watchdog. Progress and state
 * reports then move the screen between three view groups, and mUpCanCallback blocks leaving while
 * an upgrade runs.
 */
package com.ixretro.abegal.setting.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.quamevia.iot.AnyValue
import com.quamevia.iot.MesgCmdS
import com.ixretro.abegal.abplayer.jni.ABPlayerController
import com.ixretro.abegal.setting.R
import com.ixretro.abegal.setting.databinding.SettingNewActivityFirmwareUpgradeBinding
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.common.analytics.FlavorAnalytics
import com.ixretro.common.arouter.ARouterUtils
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.core.widget.dialog.ABFirmwareUpgradeTipsDialog
import com.ixretro.core.widget.dialog.ABLoadingDialog
import com.ixretro.core.widget.dialog.ABUpdateTipsDialog
import com.ixretro.core.widget.toast.ABToast
import com.ixretro.database.data.main.DeviceConfBean
import com.ixretro.database.data.ota.ABOTAInfoBean
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.wrapper.ABDevConfigsWrapper
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.database.wrapper.ABOTAInfoWrapper
import com.ixretro.lib_tocolink.ABTocoMessage
import com.ixretro.lib_tocolink.EventMsgInterface
import com.ixretro.lib_tocolink.TocoLinkUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ABSettingNewFirmwareUpdateDeviceActivity : LibBindingActivity<SettingNewActivityFirmwareUpgradeBinding, SettingViewModel>() {

    private val TAG = "ABSettingUpdateDeviceActivity"

    /**
     * Parsed from mDeviceInfo in initLiveData. Its did addresses every outgoing message and
     * filters incoming ones, and its deviceToken keys the stored OTA info.
     */
    private var device: DeviceNew? = null
    /**
     * Firmware string from the version reply, split on "-". Only its last segment is turned into a
     * number for the OTA lookup.
     */
    private var deviceInfoArray: Array<String>? = null
    /**
     * Handle of the per-second watchdog started by initProgressTimeOutListener and disposed by
     * cancelProgressTimeOut.
     */
    var mProTimeOutDisposable: Disposable? = null
    /**
     * A new random id is picked each time OTA info with a download URL arrives, and it is sent
     * with the upgrade command (message type 7).
     */
    var msgId = 0
    /**
     * Set only when the OTA result has a non-empty downloadUrl. The upgrade button does nothing
     * while it is null.
     */
    private var otaInfoBean: ABOTAInfoBean? = null

    /**
     * Looked up by the device's configId in initViewListener when that key exists; otherwise it
     * stays null.
     */
    private var devConfigs: Map<Int, String>? = null

    /**
     * Set true by every OTA progress report and cleared when the upgrade stops, fails or succeeds.
     * While it is true, the back key and toolbar home are refused with a toast.
     */
    var mUpCanCallback = false

    private var mDeviceInfo: String? = null

    /**
     * Time of the last accepted upgrade tap, used to drop taps less than 500 ms apart.
     */
    var fristClickTime: Long = 0    //判断快速点击...

    var mController: ABPlayerController? = null
        private set

    internal var DEVICEID = ""
    internal var STATUS = ""
    internal var WEBSOCKETID = ""
    internal var DEVICETOKEN = ""
    internal var DEVICECSID = ""
    /**
     * Set when the watchdog starts and cleared when it is disposed. It is only read in the
     * watchdog's log line.
     */
    var mProTimoutInit = false
    internal var mABLoadingDialog: ABLoadingDialog? = null
    var mUpdateTimeOut: Disposable? = null
    var mTimerSub = false
    /**
     * Version from the latest OTA result. On success it is written into the device config and
     * shown as the current version.
     */
    internal var DEVICE_SOFTWARE_VERSION = ""
    /**
     * Holds whichever tips dialog was last built. The success and failure dialogs are created only
     * while it is still null.
     */
    var mUpdateDialog: ABFirmwareUpgradeTipsDialog? = null

    val random = Random()


    /**
     * Built lazily on first access. Both dismissing and confirming it rerun initLiveData.
     */
    val mLowPowerDialog: ABUpdateTipsDialog by lazy {
        ABUpdateTipsDialog.build()
            .setTitle(R.string.ota_upgrade_no_battery_title)
            .setCanceled(false)
            .setContent(getString(R.string.ota_upgrade_low_power_tips))
            .setDismissCallback {
                initLiveData()
            }
            .setConfirmInvoke {
                initLiveData()
            }
            .build(R.color.setting_line_press_color)
    }
    override fun initContextLayout(): Int {
        return R.layout.setting_new_activity_firmware_upgrade
    }

    /**
     * The order matters: mDeviceInfo must be read before initLiveData parses it into device, and
     * getDeviceVersion and initViewListener both dereference device. Clearing deviceUpgradeResult
     * here means it becomes true only after a success report on this screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingAgednessMode(binding!!.clParentView)
        initToolBar()
        setCenterTitle(resources.getString(R.string.setting_device_software))
        val extras = intent!!.extras
        mDeviceInfo = extras!!.getString("SETTING_DEVICE_INFO", "")
        ARouterUtils.deviceUpgradeResult = false
        initLiveData()
        getDeviceVersion()
        initViewListener()
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Re-parses device from the intent JSON and registers two observers. It runs again when the
     * watchdog expires and from the callbacks of mLowPowerDialog.
     */
    private fun initLiveData() {
        mUpCanCallback = false
        device = ABGsonUtil.gsonToBean<DeviceNew>(mDeviceInfo, DeviceNew::class.java)
        // Each OTA result switches to the clFoudNewFirmwareVersion group and resets the ring to 0
        // %. If the result carries a download URL, it also arms the upgrade button.
        viewModel?.otaLiveData!!.observe(this, Observer<ABOTAInfoBean> { ptr ->
            binding!!.clFirmwareIsNew.visibility = View.GONE
            binding!!.clFoudNewFirmwareVersion.visibility = View.VISIBLE
            binding!!.clStartFirmwareUpgrade.visibility = View.GONE

            // The old-version text is copied from tvFirmwareVersion, so it shows whatever
            // getDeviceVersion or the version reply last wrote there.
            binding!!.tvNewFirmwareVersion.text = String.format(getString(R.string.S1025), ptr.version)
            binding!!.tvNowFirmwareVersion.text =
                String.format(getString(R.string.S1026), binding!!.tvFirmwareVersion!!.text.toString())
            // Only level-1 results are persisted: as JSON under a per-device SharedPreferences key
            // and as a row in the OTA table. A success report removes both.
            if (ptr.level == 1) {
                SPUtils.getInstance().put("get_updata_info_VERSION_NEW" + device!!.deviceToken, "")
                val strJson = Gson().toJson(ptr)
                if (ptr.level == 1) {
                    SPUtils.getInstance().put("get_updata_info_VERSION_NEW" + device!!.deviceToken, strJson)
                    ABOTAInfoWrapper.getInstance().insertOTAInfo(ptr)
                }
            }
            binding!!.circleProgress.setProgress(0)
            binding!!.tvProgress.text = "" + 0 + "%"
            DEVICE_SOFTWARE_VERSION = ptr.version
            if (!TextUtils.isEmpty(ptr.downloadUrl)) {
                msgId = random.nextInt()
                otaInfoBean = ptr
                // The description panel is hidden when the text is empty. Both description views
                // get the same text.
                if (ptr.description.length > 0) {
                    binding!!.clUpdateContent.visibility = View.VISIBLE
                } else {
                    binding!!.clUpdateContent.visibility = View.GONE
                }
                binding!!.tvUpdateContent.text = ptr.description
                binding!!.tvUpdateContent1.text = ptr.description
            }
        })
        // The device list from the view model is written straight to the device table.
        viewModel?.getmDeviceList()!!.observe(this) { deviceNews ->
            ABDeviceWrapper.getInstance().insertDeviceList(deviceNews)
        }
    }



    /**
     * Packs the last four dot-separated parts of the version into one int, one byte each.
     */
    private fun versionToNum(version: String): Int {
        val verList = version.split(".")
        if (verList.size <= 3) return 0

        var v = 0
        v = v.or(verList[(verList.size - 4)].toInt() shl 24)
        v = v.or(verList[(verList.size - 3)].toInt() shl 16)
        v = v.or(verList[(verList.size - 2)].toInt() shl 8)
        v = v.or(verList[(verList.size - 1)].toInt())
        return v
    }


    /**
     * Creates the loading dialog and wires the upgrade button. This must run after device is set,
     * because configId is read here.
     */
    private fun initViewListener() {
        mABLoadingDialog = ABLoadingDialog(true)

        if (ABDevConfigsWrapper.getInstance().globalAllDevice.containsKey(device!!.configId)) {
            devConfigs = ABDevConfigsWrapper.getInstance().globalAllDevice[device!!.configId]
        }

        binding!!.btnFirmwareUpgrade.setOnClickListener {
            if (otaInfoBean == null) return@setOnClickListener
            // The analytics event is logged before the debounce check, so it is recorded even for
            // a tap that is then dropped.
            FlavorAnalytics.onEvent(baseContext, "mob_setting_OTAUpgrade_start")

            // Debounce example: after an accepted tap at 10 000 ms, a tap at 10 300 ms (300 ms
            // later) is ignored and fristClickTime stays 10 000. A tap at 10 600 ms is accepted.
            val currentTime = System.currentTimeMillis()
            val intervalTime = currentTime - fristClickTime
            if (intervalTime < 500) return@setOnClickListener
            fristClickTime = currentTime


            // The loading dialog is shown only if it is not already added, so a second accepted
            // tap does not add it twice.
            if (mABLoadingDialog != null)
                if (!mABLoadingDialog!!.isAdded)
                    mABLoadingDialog?.show(this@ABSettingNewFirmwareUpdateDeviceActivity.supportFragmentManager, javaClass.name)


            // The watchdog starts before the command goes out. Each progress report then refills
            // it.
            initProgressTimeOutListener()

            val list = ArrayList<ABTocoMessage>()
            val tocoMessage = ABTocoMessage()
            tocoMessage.url = otaInfoBean!!.downloadUrl
            tocoMessage.ver = otaInfoBean!!.version
            tocoMessage.md5 = otaInfoBean!!.md5
            Log.e(TAG, "MD5======${tocoMessage.md5}   URL====${tocoMessage.url}   ver====${tocoMessage.ver}")
            list.add(tocoMessage)
            // Message type 7 with msgId carries one entry holding the URL, version and MD5. The
            // device's replies are handled in mEventMsgInterface.
            TocoLinkUtils.getInstance().sendMessage(device!!.did!!, 7, msgId, list)
        }
    }

    /**
     * Returns to the clFoudNewFirmwareVersion group with the ring at 0 %. Used after a stop, a
     * failure or a timeout.
     */
    private fun resetView() {
        binding!!.clFirmwareIsNew.visibility = View.GONE
        binding!!.clStartFirmwareUpgrade.visibility = View.GONE
        binding!!.clFoudNewFirmwareVersion.visibility = View.VISIBLE

        binding!!.circleProgress.setProgress(0)
        binding!!.tvProgress.text = "" + 0 + "%"
    }

    // Unwraps the value of whichever case is set; 0 when none is.
    private fun getAnyValue(value: AnyValue): Any {
        // Matches on the number of whichever value case is set. Example: a value with only vString
        // set returns that string, which the reply handler turns into text with toString.
        when (value.valueCase.number) {
            1 -> {
                return value.vBool
            }
            2 -> {
                return value.vU32
            }
            3 -> {
                return value.vU64
            }
            4 -> {
                return value.vS32
            }
            5 -> {
                return value.vS64
            }
            6 -> {
                return value.vFloat
            }
            7 -> {
                return value.vDouble
            }
            8 -> {
                return value.vString
            }
            9 -> {
                return value.vBytes
            }
        }
        return 0
    }

    /**
     * Shows the cached firmware_version from deviceConfBean. If device, its config or the version
     * is missing, it hides the field and shows S1032 instead. It then requests property (1, 4)
     * with a throwaway random id, and the reply updates the field again.
     */
    private fun getDeviceVersion() {
        if (device != null) {
            if (device!!.deviceConfBean != null) {
                if (!TextUtils.isEmpty(device!!.deviceConfBean!!.firmware_version)) {
                    binding!!.tvFirmwareVersion.text = device!!.deviceConfBean!!.firmware_version
                    binding!!.tvIsNewVersion.text = getString(R.string.S1029)
                } else {

                    binding!!.tvFirmwareVersion.visibility = View.GONE
                    binding!!.tvIsNewVersion.text = getString(R.string.S1032)
                }
            } else {

                binding!!.tvFirmwareVersion.visibility = View.GONE
                binding!!.tvIsNewVersion.text = getString(R.string.S1032)
            }

        } else {
            binding!!.tvFirmwareVersion.visibility = View.GONE
            binding!!.tvIsNewVersion.text = getString(R.string.S1032)
        }
        // The listener is subscribed before the request is sent so the reply can be caught. It
        // stays subscribed until onDestroy.
        TocoLinkUtils.getInstance().subscribeListener(mEventMsgInterface)
        val list = ArrayList<ABTocoMessage>()
        list.add(ABTocoMessage(1, 4))
        val nextInt = Random().nextInt()
        TocoLinkUtils.getInstance().sendMessage(device!!.did!!, 2, nextInt, list)
    }


    /**
     * Handles incoming TocoLink messages: version replies (pdata case 4) and OTA reports (pdata
     * case 20). Other cases are ignored. UI work is posted to the main thread.
     */
    private var mEventMsgInterface: EventMsgInterface = object : EventMsgInterface() {
        override fun onRecvMsgCallBack(
            ptr: Long,
            fromDeviceId: Long,
            mesgId: Int,
            data: ByteArray,
            mesgLen: Int
        ) {
            // The loading dialog is dismissed for every message, before the sender is checked.
            GlobalScope.launch(Dispatchers.Main) {
                dismiss()
            }

            // Messages from any other device are dropped here.
            if (fromDeviceId != device!!.did) return
            Log.e(TAG, "onRecvMsgCallBack fromDeviceId===" + fromDeviceId + "mesgId===" + mesgId)
            val mesg_cmd_s = MesgCmdS.parseFrom(data)
            mesg_cmd_s ?: return

            // property get result
            if (mesg_cmd_s.pdataCase.number == 4) {
                val prop_get_ret = mesg_cmd_s.pdataPropGetRet
                prop_get_ret ?: return
                val prop = prop_get_ret.propsOutList[0]
                if (prop != null) {
                    if (prop.sid == 1 && prop.pid == 4) {
                        deviceInfoArray = getAnyValue(prop.value).toString().split("-").toTypedArray()
                        val firmWareVer = getAnyValue(prop.value).toString()
                        GlobalScope.launch(Dispatchers.Main) {

                            if (firmWareVer.isNotEmpty()) {
                                binding!!.tvFirmwareVersion.text = firmWareVer
                                binding!!.tvIsNewVersion.text = getString(R.string.S1029)
                            } else {
                                binding!!.tvFirmwareVersion.visibility = View.GONE
                                binding!!.tvIsNewVersion.text = getString(R.string.S1032)
                            }


                            viewModel!!.obtainOTAInfoGrpc(
                                device!!.deviceToken,
                                device!!.did!!,
                                device!!.devType,
                                versionToNum(deviceInfoArray!![deviceInfoArray!!.size - 1])
                            )
                        }
                    }
                }
            }

            // OTA report
            if (mesg_cmd_s.pdataCase.number != 20) return
            val ota_ret = mesg_cmd_s.pdataOtaRet
            // Reports are acted on only when both the native pointer and the sender id are
            // positive.
            if (ptr > 0 && fromDeviceId > 0) {
                var tempProgress = ota_ret.progress
                val tempState = ota_ret.state

                Log.e(TAG, "onRecvMsgCallBack fromDeviceId===" + fromDeviceId + "mesgId===" + mesgId + "tempProgress====" + tempProgress)
                // Every report refills the watchdog to 180 s, so it fires only after 180 s without
                // a report.
                mProgressTotalTime = 180

                GlobalScope.launch(Dispatchers.Main) {
                    binding!!.tvProgress.text = "" + tempProgress + "%"
                    Log.e(TAG, "tempProgress====" + tempProgress)
                    binding!!.circleProgress.setProgress(tempProgress, true)

                }
                mUpCanCallback = true
                // State 1 stops the upgrade: the view is reset, both timers are cancelled, and
                // ota_ret.reason picks the follow-up. States 2 and 5 show the progress group, 3
                // and 7 take the failure path, and 6 is success. Any other state only updates the
                // ring.
                when (tempState) {
                    // stopped: the reason decides what to show
                    1 -> {
                        runOnUiThread {
                            dismiss()
                            resetView()
                        }
                        cancelProgressTimeOut()
                        cancelUpdateTimeOut()
                        mUpCanCallback = false
                        when (ota_ret.reason) {

                            // Reason 1 always builds and shows a tips dialog with the low-battery
                            // icon, replacing any stored dialog. This is a separate dialog from
                            // mLowPowerDialog.
                            1 -> {
                                runOnUiThread { dismiss() }
                                cancelProgressTimeOut()
                                cancelUpdateTimeOut()
                                mUpCanCallback = false

                                mUpdateDialog =
                                    ABFirmwareUpgradeTipsDialog.build().setTitle(getString(R.string.S1034)).setIcon(R.drawable.ic_low_battery_level)
                                        .setContent(ABResourcesUtil.getString(R.string.S1035)).setConfirmInvoke {
                                            mUpCanCallback = false
                                        }.build(R.color.setting_line_press_color)
                                runOnUiThread { mUpdateDialog?.show(supportFragmentManager, TAG + "Success") }
                            }
                            2 -> {
                                runOnUiThread {
                                    dismiss()
                                    resetView()
                                }
                                cancelProgressTimeOut()
                                cancelUpdateTimeOut()
                                mUpCanCallback = false
                            }
                            // Reason 3 switches the screen to the clStartFirmwareUpgrade group.
                            3 -> {
                                mProgressTotalTime = 180
                                runOnUiThread {
                                    binding!!.clStartFirmwareUpgrade.visibility = View.VISIBLE
                                    binding!!.clFirmwareIsNew.visibility = View.GONE
                                    binding!!.clFoudNewFirmwareVersion.visibility = View.GONE
                                }
                            }
                        }
                    }
                    // upgrade in progress: show the progress view
                    2, 5 -> {
                        mProgressTotalTime = 180
                        runOnUiThread {
                            binding!!.clStartFirmwareUpgrade.visibility = View.VISIBLE
                            binding!!.clFirmwareIsNew.visibility = View.GONE
                            binding!!.clFoudNewFirmwareVersion.visibility = View.GONE
                        }
                    }
                    // Takes the same failure path as state 7 and as watchdog expiry.
                    3 -> {
                        updateOtaTimeOut()
                    }
                    // upgrade succeeded
                    6 -> {

                        // On success, this logs analytics, asks the refresh service to reload
                        // devices, stores the new version in the device config, and removes the
                        // cached OTA info so the update is no longer offered.
                        FlavorAnalytics.onEvent(
                            this@ABSettingNewFirmwareUpdateDeviceActivity.baseContext,
                            "mob_setting_OTAUpgrade_success"
                        )

                        ARouter.getInstance().navigation(IRefreshDeviceService::class.java)
                            .refreshDevice()

                        // If the config is missing, one is created so the new version can still be
                        // saved by token.
                        var deviceConfBean = device!!.deviceConfBean
                        if (deviceConfBean == null) {
                            deviceConfBean = DeviceConfBean()
                            deviceConfBean.firmware_version = DEVICE_SOFTWARE_VERSION
                            device!!.deviceConfBean = deviceConfBean
                        } else {
                            deviceConfBean.firmware_version = DEVICE_SOFTWARE_VERSION
                            device!!.deviceConfBean = deviceConfBean
                        }

                        ABDeviceNewWrapper.getInstance()
                            .updateDevConfigStatusByToken(device!!.deviceToken, deviceConfBean)
                        ABOTAInfoWrapper.getInstance().deleteOtaInfoById(device!!.deviceToken)
                        SPUtils.getInstance().remove("get_updata_info_VERSION_NEW" + device!!.deviceToken)
                        cancelProgressTimeOut()
                        cancelUpdateTimeOut()
                        mUpCanCallback = false
                        // Set true only here; onCreate clears it.
                        ARouterUtils.deviceUpgradeResult = true
                        val string = ABResourcesUtil.getString(R.string.S1033)
                        // S1033 is formatted with the device remark and the new version.
                        val format =
                            String.format(string, device!!.remark, DEVICE_SOFTWARE_VERSION)
                        if (mUpdateDialog == null) {
                            ABLogUtil.LOGE(TAG, "   mSuccessDialog  show", false, true)
                            mUpdateDialog =
                                ABFirmwareUpgradeTipsDialog.build().setTitle(getString(R.string.setting_to_update_success))
                                    .setContent(format)
                                    .setIcon(R.drawable.ic_upgrade_success).setConfirmInvoke {
                                        mUpCanCallback = false
                                    }.build(R.color.setting_line_press_color)
                            runOnUiThread { mUpdateDialog?.show(supportFragmentManager, TAG + "Success") }
                        }
                        runOnUiThread {
                            binding!!.tvFirmwareVersion.text = DEVICE_SOFTWARE_VERSION
                            binding!!.clFoudNewFirmwareVersion.visibility = View.GONE
                            binding!!.clStartFirmwareUpgrade.visibility = View.GONE
                            binding!!.clFirmwareIsNew.visibility = View.VISIBLE
                        }
                    }
                    7 -> {
                        updateOtaTimeOut()
                    }
                }
            }

        }

    }

    /**
     * Failure path shared by states 3 and 7 and by watchdog expiry or error. It resets the view,
     * cancels both timers and clears mUpCanCallback. UI changes go through runOnUiThread because
     * it is called from the message callback.
     */
    private fun updateOtaTimeOut() {
        runOnUiThread {
            dismiss()
            resetView()
        }
        cancelProgressTimeOut()
        cancelUpdateTimeOut()
        mUpCanCallback = false

        if (mUpdateDialog == null) {
            ABLogUtil.LOGE(TAG, "   mSuccessDialog  show", false, true)
            mUpdateDialog =
                ABFirmwareUpgradeTipsDialog.build().setTitle(getString(R.string.S1036))
                    .setContent(ABResourcesUtil.getString(R.string.S1037))
                    .setIcon(R.drawable.ic_upgrade_warning).setConfirmInvoke {
                        mUpCanCallback = false
                    }.build(R.color.setting_line_press_color)
            runOnUiThread { mUpdateDialog?.show(supportFragmentManager, TAG + "Success") }
        }
    }

    /**
     * Disposes mDisposable and closes the loading dialog if it is added. Any exception is caught
     * and printed.
     */
    private fun dismiss() {
        try {
            if (mDisposable != null)
                mDisposable.dispose()


            if (mABLoadingDialog != null) {
                if (mABLoadingDialog!!.isAdded) {
                    mABLoadingDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Seconds left before the upgrade is treated as failed. The watchdog counts it down, and it is
     * set back to 180 on start and on every report.
     */
    var mProgressTotalTime = 180
    var progressPlus = 50
    private fun initProgressTimeOutListener() {
        mProTimoutInit = true
        mProgressTotalTime = 180
        ABLogUtil.LOGE(TAG, "  initProgressTimeOutListener   init ", false, true)
        // Ticks once a second after a one-second delay, decrementing mProgressTotalTime on the
        // main thread. The first value is 179, and 0 arrives about 180 s later if no report
        // refills it. The disposable is captured on subscribe so cancelProgressTimeOut can stop
        // the ticks.
        Observable.interval(1, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).flatMap {
                Observable.just(--mProgressTotalTime)
            }.subscribe(Consumer { integer ->
                ABLogUtil.LOGE(TAG, "   ProgressTimeOut    " + integer + "     " + mProTimoutInit, false, true)

                // On reaching 0, or on a stream error, the watchdog cancels itself, re-registers
                // the observers, resets the view and takes the failure path.
                if (integer <= 0) {
                    cancelProgressTimeOut()
                    initLiveData()
                    resetView()
                    updateOtaTimeOut()
                    if (mABLoadingDialog != null)
                        mABLoadingDialog!!.dismiss()
                }
            }, Consumer {
                cancelProgressTimeOut()
                initLiveData()
                resetView()
                updateOtaTimeOut()
                if (mABLoadingDialog != null)
                    mABLoadingDialog!!.dismiss()
            }, Action {

            }, Consumer { mProTimeOutDisposable = it })
    }

    /**
     * Disposes only a live subscription, so calling it again does nothing.
     */
    private fun cancelProgressTimeOut() {
        if (mProTimeOutDisposable != null && !mProTimeOutDisposable!!.isDisposed) {
            ABLogUtil.LOGI(TAG, "  mProTimeOutDisposable dispose ", true)
            mProTimeOutDisposable!!.dispose()
            mProTimoutInit = false
        }
    }

    /**
     * Same pattern as cancelProgressTimeOut, applied to mUpdateTimeOut and clearing mTimerSub.
     */
    fun cancelUpdateTimeOut() {
        if ((mUpdateTimeOut != null) && (mUpdateTimeOut?.isDisposed == false)) {
            mUpdateTimeOut?.dispose()
            mTimerSub = false
        }
    }

    /**
     * Detaches the listener subscribed in getDeviceVersion.
     */
    override fun onDestroy() {
        super.onDestroy()
        TocoLinkUtils.getInstance().unSubscribeListener(mEventMsgInterface)
    }


    /**
     * Stops both timers when the screen is hidden. The message listener keeps running until
     * onDestroy.
     */
    override fun onStop() {
        super.onStop()
        cancelProgressTimeOut()
        cancelUpdateTimeOut()
        ABLogUtil.LOGI(TAG, "onStop", false)
    }

    /**
     * While an upgrade runs, the back key shows a toast and returns true, consuming the event.
     * Otherwise default handling applies.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (mUpCanCallback) {

                ABLogUtil.LOGE(TAG, "  setOnKeyListener   $mUpCanCallback ", false, true)
                if (mUpCanCallback) {
                    ABToast.showLong(R.string.setting_ota_updating_tips)

                }
                return mUpCanCallback
            }

        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Toolbar home follows the same rule as the back key. During an upgrade it is refused with a
     * toast and returns false; otherwise it calls onBackPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            ABLogUtil.LOGI(TAG, " onOptionsItemSelected itemid == id.home ", false)
            if (mUpCanCallback) {
                ABToast.showLong(R.string.setting_ota_updating_tips)
                return false
            } else
                onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


}
