/*
 * Drives a device firmware update screen. It parses the device passed in as JSON and asks the
 * device over TocoLink for its current version. The view model is then asked for matching OTA
 * info, and a button press sends the download URL, version and MD5 to the device. The device's
 * replies arrive in mEventMsgInterface, which shows progress and ends the flow on success, failure
 * or a reason code. A one-second countdown from 180 fails the update unless progress reports keep
 * resetting it, and mUpCanCallback blocks back and home navigation while an update runs.
 */
package com.ixretro.abegal.setting.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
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
import com.quamevia.iot.MesgPropGetRet
import com.ixretro.abegal.abplayer.jni.ABPlayerController
import com.ixretro.abegal.setting.R
import com.ixretro.abegal.setting.databinding.SettingNewActivityFirmwareVersonBinding
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.common.analytics.FlavorAnalytics
import com.ixretro.common.arouter.ARouterUtils
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.common.service.IRefreshDeviceService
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
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ABSettingNewUpdateDeviceActivity : LibBindingActivity<SettingNewActivityFirmwareVersonBinding, SettingViewModel>() {

    val TAG = "ABSettingUpdateDeviceActivity"
    /**
     * Latest OTA info that has a non-empty download URL; the update button does nothing while it
     * is null.
     */
    private var otaInfoBean: ABOTAInfoBean? = null
    var device: DeviceNew? = null
    internal var DEVICEID = ""
    /**
     * When "1", onCreate shows the loading dialog and hides the button, and level 2 OTA info then
     * sets it to "0" and presses the button itself.
     */
    internal var STATUS = ""
    internal var WEBSOCKETID = ""
    internal var DEVICETOKEN = ""
    internal var DEVICECSID = ""
    /**
     * Version from the latest OTA info; on success it becomes the device's stored firmware version
     * and is shown in the title.
     */
    internal var DEVICE_SOFTWARE_VERSION = ""
    val random: Random = Random()
    /**
     * JSON of the DeviceNew from the SETTING_DEVICE_INFO extra, parsed again on every initLiveData
     * call.
     */
    private var mDeviceInfo: String? = null

    /**
     * True from the first OTA progress report until a terminal state or timeout clears it; while
     * true, back and home are refused with a toast.
     */
    var mUpCanCallback = false
    /**
     * Time of the last accepted update click, used for a 500 ms debounce.
     */
    var fristClickTime = 0L // 首次点击事件
    var progressPlus = 50
    var mTimerSub = false
    /**
     * One dialog slot shared by the success, failure and notice dialogs. The success and failure
     * dialogs are built only while it is null, so once any dialog has been set no later success or
     * failure dialog appears in this activity. The reason 1 notice replaces it unconditionally.
     */
    var mUpdateDialog: ABUpdateTipsDialog? = null

    /**
     * Subscription of the one-second countdown, disposed by cancelProgressTimeOut.
     */
    var mProTimeOutDisposable: Disposable? = null  // 升级超时
    var mUpdateTimeOut: Disposable? = null  // 升级超时

    /**
     * Seconds left before the update counts as failed. Each OTA progress report sets it back to
     * 180, so failure fires after 180 s without a report rather than 180 s in total.
     */
    var mProgressTotalTime = 180 //升级超时180s
    var mProTimoutInit = false
    /**
     * Message id for the update command, drawn from Random each time OTA info with a URL arrives.
     */
    var msgId: Int = 0
    var deviceInfoArray: Array<String>? = null
    val mController: ABPlayerController? = null
    private var devConfigs: Map<Int, String>? = null

    /**
     * Lazily built, non-cancelable low battery dialog; both dismissing and confirming run
     * initLiveData again.
     */
    val mLowPowerDialog: ABUpdateTipsDialog by lazy {
        ABUpdateTipsDialog.build()
            .setTitle(R.string.ota_upgrade_no_battery_title)
            .setCanceled(false)
            .setContent(getString(R.string.ota_upgrade_low_power_tips))
            .setDismissCallback { initLiveData() }
            .setConfirmInvoke {
                initLiveData()
            }.build(R.color.setting_line_press_color)
    }


    internal var mABLoadingDialog: ABLoadingDialog? = null


    override fun initContextLayout(): Int {
        return R.layout.setting_new_activity_firmware_verson
    }


    override fun initVariableId(): Int {
        return 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingAgednessMode(binding.clParentView)
        initToolBar()
        setCenterTitle(resources.getString(R.string.setting_device_software))
        // Both !! operators throw if the activity was started without an intent or without extras.
        mDeviceInfo = intent!!.extras!!.getString("SETTING_DEVICE_INFO", "")
        ABLogUtil.LOGI("dismissDialog", "STATUS=AAAA$STATUS", false)
        // Cleared on entry; only the success branch of the OTA report sets it to true.
        ARouterUtils.deviceUpgradeResult = false
        // Order matters: initLiveData parses device, and getDeviceVersion and initViewListener
        // both dereference device!!, so they would throw if run first.
        initLiveData()
        getDeviceVersion()
        initViewListener()
        // mABLoadingDialog is non-null here because initViewListener has just created it.
        if (STATUS == "1") {
            if (mABLoadingDialog != null && !mABLoadingDialog!!.isAdded) {
                mABLoadingDialog?.show(supportFragmentManager, javaClass.name)
            }
            binding.btnDeviceToUpdate.visibility = View.GONE
        }
        // Lets a long release description scroll inside its text view.
        binding.tvDeviceToUpdateTitleVersionDescript.movementMethod = ScrollingMovementMethod.getInstance()
    }


    /**
     * Re-parses device and registers observers for OTA info and the device list. It also runs
     * after a timeout and from the low battery dialog. LiveData delivers its latest value to each
     * newly added active observer, so the screen is redrawn from the last OTA info.
     */
    private fun initLiveData() {
        // A rerun means no update is in progress, so the back block is lifted.
        mUpCanCallback = false
        device = ABGsonUtil.gsonToBean(mDeviceInfo, DeviceNew::class.java)
        viewModel.otaLiveData.observe(this, Observer {
            binding.tvDeviceToUpdateTitleVersion.text =
                getString(R.string.setting_device_upgrade_version).toString() + "\n\n" + it.version
            // Level 1 OTA info is cached twice: as JSON under a per-token SPUtils key and as a row
            // through ABOTAInfoWrapper. The key is first emptied, then overwritten, and the
            // success branch later deletes both copies.
            if (it.level == 1) {
                SPUtils.getInstance().put("get_updata_info_VERSION_NEW${device!!.deviceToken}", "")
                val result = Gson().toJson(it)
                if (it.level == 1) {
                    SPUtils.getInstance().put("get_updata_info_VERSION_NEW${device!!.deviceToken}", result)
                    ABOTAInfoWrapper.getInstance().insertOTAInfo(it)
                }
            }
            // Progress restarts at 0% for each OTA info delivered.
            binding.pbDeviceToUpdateProgress.progress = 0
            binding.tvDeviceToUpdateProgress.text = "0%"
            DEVICE_SOFTWARE_VERSION = it.version
            // obtainOTAInfoGrpc is only called after deviceInfoArray is filled; the number
            // returned here is discarded.
            versionToNum(deviceInfoArray!![deviceInfoArray!!.size - 1])

            // An empty download URL means there is nothing to install, so hidden() removes the
            // button and the version texts.
            if (!TextUtils.isEmpty(it.downloadUrl)) {
                // A fresh msgId for each OTA info; the click handler sends the update command with
                // it.
                msgId = random.nextInt()
                otaInfoBean = it
                if ((it.description).isNotEmpty()) {
                    binding.tvDeviceToUpdateTitleVersionDescript.visibility = View.VISIBLE
                } else {
                    binding.tvDeviceToUpdateTitleVersionDescript.visibility = View.GONE
                }
                binding.tvDeviceToUpdateTitleVersionDescript.text = it.description
                binding.tvDeviceToUpdateTitleVersion.visibility = View.VISIBLE
                binding.clDueRemind.visibility = View.GONE
                // Level 2 with STATUS "1" starts the update without user input: the button stays
                // hidden and is clicked after 1200 ms. STATUS is reset to "0" first, so a later
                // delivery shows the button instead of clicking again.
                if (it.level == 2) {
                    ABLogUtil.LOGE(TAG, " STATUS   $STATUS", false, true)
                    if (STATUS == "1") {
                        STATUS = "0"
                        binding.btnDeviceToUpdate.visibility = View.GONE
                        binding?.btnDeviceToUpdate?.postDelayed(
                            {
                                if (binding != null && binding.btnDeviceToUpdate != null) {
                                    binding.btnDeviceToUpdate.performClick()
                                }
                            },
                            1200
                        )
                    } else {
                        binding.btnDeviceToUpdate.visibility = View.VISIBLE
                    }
                } else {

                    binding.btnDeviceToUpdate.visibility = View.VISIBLE
                }
            } else {
                hidden()
            }
        })
        // Each device list from the view model is stored through ABDeviceWrapper.
        viewModel.getmDeviceList().observe(this, Observer {
            ABDeviceWrapper.getInstance().insertDeviceList(it)
        })
    }

    // 将版本号最后四段按字节拼成一个整数，不足四段返回0
    fun versionToNum(version: String): Int {
        val versionNumList: MutableList<String> = version.split(".").toMutableList()
        if (versionNumList.size <= 3) {
            return 0
        }
        return ((versionNumList[versionNumList.size - 4].toInt() shl 24) or
                (versionNumList[versionNumList.size - 3].toInt() shl 16) or
                (versionNumList[versionNumList.size - 2].toInt() shl 8) or
                versionNumList[versionNumList.size - 1].toInt())
    }

    private fun initViewListener() {
        // The loading dialog is created here, after onCreate's initLiveData and before the STATUS
        // check that may show it.
        mABLoadingDialog = ABLoadingDialog(true)
        // Looks up the configs for the device's configId in the global map and keeps them in
        // devConfigs when the key exists.
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(device!!.configId)){
            ABDevConfigsWrapper.getInstance().getGlobalAllDevice()[device!!.configId].let {
                devConfigs = it
            }
        }
        binding.btnDeviceToUpdate.setOnClickListener {
            if (otaInfoBean == null) return@setOnClickListener
            // The analytics event is sent before the debounce check, so rejected double taps are
            // counted too.
            FlavorAnalytics.onEvent(baseContext, "mob_setting_OTAUpgrade_start")

            val curTime = System.currentTimeMillis()
            // Taps within 500 ms of the last accepted tap are ignored, e.g. taps at 1000 ms and
            // 1300 ms send one command.
            if (curTime - fristClickTime < 500) return@setOnClickListener
            fristClickTime = curTime
            if (mABLoadingDialog != null && !mABLoadingDialog!!.isAdded) {
                mABLoadingDialog?.show(supportFragmentManager, javaClass.name)
            }
            // The countdown starts before sending, so a device that never replies still ends in
            // the failure dialog after 180 s.
            initProgressTimeOutListener() // 设定超时时间
            // The command carries one message with the URL, version and MD5 from otaInfoBean, sent
            // as 0x7 with the msgId chosen when that OTA info arrived.
            val tocoMessages = ArrayList<ABTocoMessage>()
            val message = ABTocoMessage()
            message.url = otaInfoBean!!.downloadUrl
            message.ver = otaInfoBean!!.version
            message.md5 = otaInfoBean!!.md5
            Log.e(TAG, "MD5======" + message.md5 + "   URL====" + message.url + "   ver====" + message.ver)
            tocoMessages.add(message)
            TocoLinkUtils.getInstance().sendMessage(device!!.did.toLong(), 0x7, msgId, tocoMessages)
        }
    }

    private fun resetView() {
        binding.btnDeviceToUpdate.visibility = View.VISIBLE
        binding.tvDeviceToUpdateTitleVersionDescript.visibility = View.VISIBLE
    }


    /**
     * Shows the version cached in deviceConfBean at once. It then subscribes the listener and asks
     * the device for sid 1, pid 4; the reply replaces the title and triggers the OTA info request.
     */
    private fun getDeviceVersion() {
        var version = "";
        if (device != null) {
            if (device!!.deviceConfBean != null &&
                !TextUtils.isEmpty(device!!.deviceConfBean!!.firmware_version)
            ) {
                version = device!!.deviceConfBean!!.firmware_version
            }
        }
        binding.tvDeviceToUpdateTitle.text =
            ABResourcesUtil.getString(R.string.setting_device_cur_version) + "\n\n" + version
        // The listener is subscribed before the request goes out; onDestroy unsubscribes it.
        TocoLinkUtils.getInstance().subscribeListener(mEventMsgInterface)
        val tocoMessages = ArrayList<ABTocoMessage>()
        // ABTocoMessage(1, 4) matches the sid 1, pid 4 check in onRecvMsgCallBack.
        tocoMessages.add(
            ABTocoMessage(
                1,
                4
            )
        )
        // A fresh random id for each request; replies are matched by sender id and payload
        // content, not by this id.
        val mgID: Int = Random().nextInt()
        TocoLinkUtils.getInstance().sendMessage(device!!.did.toLong(), 2, mgID, tocoMessages)
    }

    /**
     * Handles every TocoLink message while subscribed, acting on two payload cases: 4 for the
     * property reply and 20 for OTA reports.
     */
    private var mEventMsgInterface: EventMsgInterface = object : EventMsgInterface() {
        override fun onRecvMsgCallBack(
            ptr: Long,
            fromDeviceId: Long,
            mesgId: Int,
            data: ByteArray,
            mesgLen: Int
        ) {
            // Every incoming message, even one from another device, closes the loading dialog and
            // disposes mDisposable on the main thread.
            GlobalScope.launch(Dispatchers.Main) {
                dismiss()
            }

            // Messages from any other device are dropped after that.
            if (fromDeviceId != device!!.did) {
                return
            }

            Log.e(
                TAG, "onRecvMsgCallBack fromDeviceId===" + fromDeviceId
                        + "mesgId===" + mesgId
            )

            var mesgCmdS = MesgCmdS.parseFrom(data) ?: return

            if (mesgCmdS.pdataCase.number == 4) {
                val pdataPropGetRet = mesgCmdS.pdataPropGetRet ?: return
                // Only the first returned property is examined; an empty list makes the [0] access
                // throw.
                val propsOutList = pdataPropGetRet.propsOutList[0] as MesgPropGetRet.Prop? ?: return
                if (propsOutList.sid == 1 && propsOutList.pid == 4) {
                    // The value is rendered as text. The full text becomes the displayed version,
                    // and the last '-' part is converted by versionToNum for the OTA request.
                    deviceInfoArray = getAnyValue(propsOutList.value).toString().split("-").toTypedArray()
                    val deviceInfo = getAnyValue(propsOutList.value).toString()
                    // The UI update and the view model call are switched to the main thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        binding.tvDeviceToUpdateTitle.text =
                            ABResourcesUtil.getString(R.string.setting_device_cur_version) + "\n\n" + deviceInfo
                        viewModel.obtainOTAInfoGrpc(
                            device!!.deviceToken,
                            device!!.did.toLong(),
                            device!!.devType,
                            versionToNum(deviceInfoArray!![deviceInfoArray!!.size - 1])
                        )
                    }
                }
            }


            if (mesgCmdS.pdataCase.number == 20) {
                val mesgOtaRpt = mesgCmdS.pdataOtaRet
                // A report is only acted on when ptr and the sender id are both positive.
                if (ptr > 0 && fromDeviceId > 0) {
                    var tempProgress = mesgOtaRpt.progress
                    var otaState = mesgOtaRpt.state
                    Log.e(
                        TAG, "onRecvMsgCallBack fromDeviceId===" + fromDeviceId
                                + "mesgId===" + mesgId
                                + "tempProgress====" + tempProgress
                    )
                    // Each report restarts the 180 s countdown, keeping the update alive while the
                    // device keeps reporting.
                    mProgressTotalTime = 180
                    GlobalScope.launch(Dispatchers.Main) {

                        binding.tvDeviceToUpdateProgress.text = "$tempProgress %"
                        Log.e(TAG, "tempProgress====" + tempProgress)
                        binding.pbDeviceToUpdateProgress.setProgress(tempProgress, true)
                    }
                    // From here back and home are blocked until a terminal state or timeout clears
                    // the flag.
                    mUpCanCallback = true
                    // States handled: 3 and 7 fail, 1 ends the flow and then branches on reason, 2
                    // and 5 show the due-remind block, and 6 succeeds. Any other state only
                    // updates the progress.
                    when (otaState) {
                        3 -> {
                            updateOtaTimeOut()
                        }

                        // State 1 first resets the view and stops both timers; the reason then
                        // picks the follow-up.
                        1 -> {
                            run  {
                                runOnUiThread {
                                    dismiss()
                                    hidden()
                                    resetView()
                                }
                                cancelProgressTimeOut()
                                cancelUpdateTimeOut()
                                mUpCanCallback = false
                                val mesgOtaFieldNum = mesgOtaRpt.reason
                                when (mesgOtaFieldNum) {
                                    // Reason 1 replaces mUpdateDialog with a notice dialog, even
                                    // if one is already set.
                                    1 -> {
                                        dismiss()
                                        cancelProgressTimeOut()
                                        cancelUpdateTimeOut()
                                        mUpCanCallback = false
                                        mUpdateDialog = ABUpdateTipsDialog.build()
                                            .setTitle(getString(R.string.S0412))
                                            .setIcon(R.drawable.ic_notice)
                                            .setContent(
                                                ABResourcesUtil.getString(R.string.S0413)
                                            )
                                            .setConfirmInvoke {
                                                mUpCanCallback = false
                                            }
                                            .build(R.color.setting_line_press_color)

                                        mUpdateDialog?.show(
                                            supportFragmentManager,
                                            "$TAG" + "Success"
                                        )

                                    }
                                    2 -> {
                                        runOnUiThread {
                                            dismiss()
                                            hidden()
                                            resetView()
                                        }
                                        cancelProgressTimeOut()
                                        cancelUpdateTimeOut()
                                        mUpCanCallback = false
                                    }
                                    // Reason 3 restarts the countdown and, after the reset posted
                                    // above runs, shows the due-remind block in place of the
                                    // button.
                                    3 -> {
                                        mProgressTotalTime = 180
                                        runOnUiThread {
                                            binding.btnDeviceToUpdate.visibility = View.INVISIBLE
                                            binding.clDueRemind.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }

                        }
                        // These states keep the update running: the countdown restarts and the
                        // button is replaced by the due-remind block.
                        2, 5 -> {
                            mProgressTotalTime = 180
                            runOnUiThread {
                                binding.btnDeviceToUpdate.visibility = View.INVISIBLE
                                binding.clDueRemind.visibility = View.VISIBLE
                            }
                        }
                        // Success: the new version is written into deviceConfBean, which is
                        // created when missing, and saved by token. The cached OTA info is removed
                        // from the database and SPUtils, both timers stop, and deviceUpgradeResult
                        // becomes true.
                        6 -> {

                            FlavorAnalytics.onEvent(baseContext, "mob_setting_OTAUpgrade_success")
                            ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()
                            val deviceConfBean = device!!.deviceConfBean
                            if (deviceConfBean == null) {
                                val bean = DeviceConfBean()
                                bean.firmware_version = DEVICE_SOFTWARE_VERSION
                                device!!.deviceConfBean = bean
                            } else {
                                deviceConfBean.firmware_version = DEVICE_SOFTWARE_VERSION
                                device!!.deviceConfBean = deviceConfBean
                            }
                            ABDeviceNewWrapper.getInstance().updateDevConfigStatusByToken(device!!.deviceToken, device!!.deviceConfBean)
                            ABOTAInfoWrapper.getInstance().deleteOtaInfoById(device!!.deviceToken)
                            SPUtils.getInstance().remove("get_updata_info_VERSION_NEW${device!!.deviceToken}")
                            cancelProgressTimeOut()
                            cancelUpdateTimeOut()
                            mUpCanCallback = false
                            ARouterUtils.deviceUpgradeResult = true
                            // S0408 is formatted with the device remark and shown with the new
                            // version in both the dialog and the title.
                            var versionText: String =
                                String.format(ABResourcesUtil.getString(R.string.S0408), device!!.remark)
                            // Shown only when no dialog has been set in this activity yet.
                            if (mUpdateDialog == null) {
                                ABLogUtil.LOGE(TAG, "   mSuccessDialog  show", false, true)
                                mUpdateDialog = ABUpdateTipsDialog.build()
                                    .setTitle(getString(R.string.setting_to_update_success))
                                    .setIcon(R.drawable.ic_success)
                                    .setContent("$versionText\n$DEVICE_SOFTWARE_VERSION")
                                    .setConfirmInvoke {
                                        mUpCanCallback = false
                                    }
                                    .build(R.color.setting_line_press_color)
                                mUpdateDialog?.show(supportFragmentManager, "$TAG" + "Success")
                            }
                            runOnUiThread {
                                hidden()
                                binding.tvDeviceToUpdateTitle.text =
                                    "$versionText" + "\n\n" + DEVICE_SOFTWARE_VERSION
                            }
                        }
                        7 -> {
                            updateOtaTimeOut()
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps the AnyValue case number to the matching getter, e.g. case 8 returns the string; an
     * unset or unknown case gives 0.
     */
    private fun getAnyValue(value: AnyValue): Any {
        return when (value.valueCase.number) {
            1 -> {
                value.vBool
            }
            2 -> {
                value.getVU32()
            }
            3 -> {
                value.getVU64()
            }
            4 -> {
                value.getVS32()
            }
            5 -> {
                value.getVS64()
            }
            6 -> {
                value.vFloat
            }
            7 -> {
                value.vDouble
            }
            8 -> {
                value.vString
            }
            9 -> {
                value.vBytes
            }
            else -> {
                0
            }
        }
    }

    /**
     * Called from the message callback and from the failure paths; exceptions during dismissal are
     * printed and ignored.
     */
    fun dismiss() {
        try {
            if (mDisposable != null) {
                mDisposable.dispose()
            }
            // Only a dialog that has been added is dismissed.
            if (null != mABLoadingDialog && mABLoadingDialog!!.isAdded) {
                mABLoadingDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ticks every second, starting one second after subscribe, and decrements mProgressTotalTime.
     * With no reports, tick 180 yields 0 and triggers the failure path. A report at tick 100 sets
     * the counter back to 180, so failure moves to tick 280.
     */
    private fun initProgressTimeOutListener() {
        mProTimoutInit = true
        mProgressTotalTime = 180
        ABLogUtil.LOGE(TAG, "  initProgressTimeOutListener   init ", false, true)
        Observable.interval(1, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(Function<Long, ObservableSource<Int>?> {
                // The decrement runs on the main thread because observeOn comes before flatMap;
                // progress reports reset the same field.
                Observable.just(--mProgressTotalTime)
            })
            .subscribe(Consumer<Int?> { integer ->
                // 0  不再一直回调了
                ABLogUtil.LOGE(TAG, "   ProgressTimeOut    $integer     $mProTimoutInit", false, true)
                // At zero the countdown is disposed, the OTA observers are set up again, the
                // button returns and the failure dialog is shown.
                if (integer!! <= 0) {
                    cancelProgressTimeOut()
                    initLiveData()
                    resetView()
                    updateOtaTimeOut()
                    mABLoadingDialog?.dismiss()
                }
            }, Consumer { err ->
                cancelProgressTimeOut()
                // A stream error takes the same path as a timeout.
                initLiveData()
                resetView()
                updateOtaTimeOut()
                mABLoadingDialog?.dismiss()
            }, Action { },
                Consumer { disposable -> mProTimeOutDisposable = disposable }
            )
    }

    /**
     * Shared failure path for states 3 and 7 and for the countdown. It resets the screen, stops
     * both timers, lifts the back block and shows the failure dialog if no dialog is set yet.
     */
    private fun updateOtaTimeOut() {
        runOnUiThread {
            dismiss()
            hidden()
            resetView()
        }
        cancelProgressTimeOut()
        cancelUpdateTimeOut()
        mUpCanCallback = false
        if (mUpdateDialog == null) {
            ABLogUtil.LOGE(TAG, "   mSuccessDialog  show", false, true)
            mUpdateDialog = ABUpdateTipsDialog.build()
                .setTitle(getString(R.string.S0410))
                .setIcon(R.drawable.ic_fail)
                .setContent(
                    ABResourcesUtil.getString(R.string.S0411)
                )
                .setConfirmInvoke {
                    mUpCanCallback = false
                }
                .build(R.color.setting_line_press_color)
            mUpdateDialog?.show(supportFragmentManager, "$TAG" + "Success")
        }
    }

    /**
     * Disposes the countdown only while it is still active and clears mProTimoutInit; a second
     * call after disposal does nothing.
     */
    private fun cancelProgressTimeOut() {
        if (null != mProTimeOutDisposable) {
            if (!mProTimeOutDisposable!!.isDisposed) {
                ABLogUtil.LOGI(TAG, "  mProTimeOutDisposable dispose ", true)
                mProTimeOutDisposable?.dispose()
                mProTimoutInit = false
            }
        }
    }

    /**
     * Same pattern for mUpdateTimeOut, clearing mTimerSub when it disposes.
     */
    fun cancelUpdateTimeOut() {
        if (null != mUpdateTimeOut) {
            if (!mUpdateTimeOut!!.isDisposed) {
                mUpdateTimeOut?.dispose()
                mTimerSub = false
            }
        }
    }


    /**
     * The button becomes INVISIBLE and keeps its space, while the version texts and the due-remind
     * block become GONE.
     */
    private fun hidden() {
        binding.btnDeviceToUpdate.visibility = View.INVISIBLE
        binding.tvDeviceToUpdateTitleVersion.visibility = View.GONE
        binding.tvDeviceToUpdateTitleVersionDescript.visibility = View.GONE
        binding.clDueRemind.visibility = View.GONE
    }


    /**
     * Pairs with the subscribeListener call in getDeviceVersion.
     */
    override fun onDestroy() {
        super.onDestroy()
        TocoLinkUtils.getInstance().unSubscribeListener(mEventMsgInterface)

    }

    /**
     * Leaving the screen stops both timers, so no timeout failure is raised while stopped. OTA
     * reports are still handled until onDestroy unsubscribes.
     */
    override fun onStop() {
        super.onStop()
        cancelProgressTimeOut()
        cancelUpdateTimeOut()
        ABLogUtil.LOGI(TAG, "onStop", false)
    }

    /**
     * While an update runs, back is consumed by returning true, and a toast explains why.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (mUpCanCallback) {
                ABLogUtil.LOGE(TAG, "  setOnKeyListener   $mUpCanCallback ", false, true)
                if (mUpCanCallback) ABToast.showLong(R.string.setting_ota_updating_tips)
                return mUpCanCallback
            }

        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Home during an update shows the toast and returns false without calling onBackPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId
        if (id == android.R.id.home) {
            ABLogUtil.LOGI(TAG, " onOptionsItemSelected itemid == id.home ", false)
            if (mUpCanCallback) {
                ABToast.showLong(R.string.setting_ota_updating_tips)
                return false
            }
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

}
