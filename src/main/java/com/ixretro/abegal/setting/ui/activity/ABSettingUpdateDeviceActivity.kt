/*
 * Runs a device firmware-upgrade screen, driven by web-socket messages. onCreate reads the device
 * identifiers from the intent, subscribes the socket listener, wires the upgrade button and asks
 * the view model for OTA info; the OTA observer then shows the available version and the button. A
 * click sends an {"ota":"1"} command, after waking the device first when needed. Socket replies
 * then drive a 60-second inactivity countdown, a progress bar, and success, low-battery or failure
 * dialogs. Real progress is shown up to 50%, after which a local timer moves the bar 1% every 2 s.
 * mUpCanCallback is shared state that blocks back navigation while an upgrade is running.
 */
package com.ixretro.abegal.setting.ui.activity

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixretro.abegal.abplayer.jni.ABPlayerController
import com.ixretro.abegal.setting.R
import com.ixretro.abegal.setting.databinding.SettingActivityFirmwareVersonBinding
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.analytics.FlavorAnalytics
import com.ixretro.common.arouter.ARouterUtils
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.core.widget.dialog.ABLoadingDialog
import com.ixretro.core.widget.dialog.ABTipsDialog
import com.ixretro.core.widget.toast.ABToast
import com.ixretro.database.data.device.ABSettingDeviceInfo
import com.ixretro.database.data.setting.ABWebSocketBean
import com.ixretro.database.wrapper.ABCommandWrapper
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.database.wrapper.ABOTAInfoWrapper
import com.ixretro.database.wrapper.ABWebSocketWrapper
import com.ixretro.network.HttpResult
import com.ixretro.socket.ABWebSocketClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import java.util.concurrent.TimeUnit

class ABSettingUpdateDeviceActivity :
    LibBindingActivity<SettingActivityFirmwareVersonBinding, SettingViewModel>() {

    val mController: ABPlayerController? = null
    /**
     * Seconds left before the inactivity countdown reports an error; reset to 60 by every progress
     * update and every OtaStatus code 0 message.
     */
    var mProgressTotalTime = 60
    /**
     * Subscription of the inactivity countdown; cancelProgressTimeOut disposes it.
     */
    var mProTimeOutDisposable: Disposable? = null
    /**
     * Subscription of the simulated-progress timer started by initScope; cancelUpdateTimeOut
     * disposes it.
     */
    var mUpdateTimeOut: Disposable? = null
    /**
     * Once set, the success dialog is not built again, so repeated success messages show it only
     * once.
     */
    var mSuccessDialog: ABTipsDialog? = null
    private val TAG = "ABSettingUpdateDeviceActivity"
    /**
     * Time of the last accepted button click, used to drop clicks that come within 500 ms of it.
     */
    var fristClickTime: Long = 0
    internal var DEVICEID: String = ""
    /**
     * Device id taken from the stored device; socket messages whose deviceId differs from it are
     * ignored while it is non-empty.
     */
    internal var WEBSOCKETID: String = ""
    internal var DEVICETOKEN: String = ""
    /**
     * Target version from the latest OTA info; shown in the success dialog and title.
     */
    internal var DEVICE_SOFTWARE_VERSION: String = ""
    internal var DEVICECSID = ""
    internal var DEVICE_TYPE = ""

    /**
     * True while the inactivity countdown is subscribed; updateProgress does nothing while it is
     * false.
     */
    var mProTimoutInit = false
    /**
     * Remembers across onStop/onStart whether the countdown was running, so onStart restarts it
     * only in that case.
     */
    private var mProTimeOutStopped = false

    /**
     * True while an upgrade is in progress; onKeyDown and onOptionsItemSelected then refuse to
     * leave the screen.
     */
    var mUpCanCallback = false
    /**
     * True while the simulated-progress timer is subscribed, so initScope starts only once per
     * run.
     */
    var mTimerSub = false
    /**
     * Offset added to each timer tick in initScope; with 50, ticks 0..49 become progress 50..99.
     */
    var progressPlus = 50

    /**
     * Device state from the intent; 2 is set when a Hibernate alert arrives, and any value other
     * than 1 makes a click wake a wake-up-capable device first.
     */
    internal var DEVICE_STATUS = 0

    override fun initContextLayout(): Int {
        return R.layout.setting_activity_firmware_verson
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Created in initViewListener; shown while a command is pending and closed by dismiss.
     */
    internal var mABLoadingDialog: ABLoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolBar()
        setCenterTitle(resources.getString(R.string.setting_device_software))
        // DEVICEID is passed to obtainDeviceByToken in initLiveData; when it is empty, no device
        // data is loaded.
        DEVICEID = intent.getStringExtra("SETTING_DEVICEID").toString()
        STATUS = intent.getStringExtra("SETTING_UPGRADE_STATUS").toString()
        DEVICETOKEN = intent.getStringExtra("SETTING_DEVICETOKEN").toString()
        DEVICE_TYPE = intent.getStringExtra("device_type").toString()
        DEVICE_STATUS = intent.getIntExtra("DEVICE_STATUS",0)

        ABLogUtil.LOGI("dismissDialog", "STATUS=AAAA$STATUS", false)
        ARouterUtils.deviceUpgradeResult = false
        // initViewListener must run before the STATUS check below, because it creates
        // mABLoadingDialog; without it the dialog would not show.
        initLiveData()
        initViewListener()
        ABLogUtil.LOGI("dismissDialog", "STATUS=$STATUS", false)
        // STATUS "1" means the upgrade should start by itself: the loading dialog covers the
        // screen and the button stays hidden until the OTA observer clicks it.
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
     * 低电量弹框
     */
    val mLowPowerDialog: ABTipsDialog by lazy {
        // Confirming or closing the dialog runs initLiveData again, so the screen re-requests OTA
        // info after a low-battery stop.
        ABTipsDialog.build()
            .setTitle(R.string.ota_upgrade_no_battery_title)
            .setCanceled(false)
            .setContent(getString(R.string.ota_upgrade_low_power_tips))
            .setDismissCallback { initLiveData() }
            .setConfirmInvoke { initLiveData() }
            .build(
                R.drawable.bg_theme_stroke,
                R.color.setting_line_press_color,
                R.drawable.bg_tips_confirm
            )
    }

    /**
     * Runs on create and again after timeouts, failures and the low-battery dialog; each run
     * clears the back-navigation block and reloads the device and its OTA info.
     */
    private fun initLiveData() {
        mUpCanCallback = false
        if (DEVICEID.isNotEmpty()) {
            val device = ABDeviceWrapper.getInstance().obtainDeviceByToken(DEVICEID)
            // These three values feed the socket filter, the command target and related lookups.
            WEBSOCKETID = device.deviceId
            DEVICETOKEN = device.device.deveiceInfotoken
            DEVICECSID = device.device.deviceMetadata.cs_did
            val infoStr = device.device.deviceMetadata.dev_info
            try {
                val settingDeviceInfo =
                    ABGsonUtil.gsonToBean(infoStr, ABSettingDeviceInfo::class.java)
                // Versions reported over the socket win when non-empty; otherwise the stored
                // dev_info versions are used, for both the title and the OTA request.
                val hardVersion =
                    ABWebSocketWrapper.getInstance().findDataByHardwareVersion(device?.deviceId)
                val softVersion =
                    ABWebSocketWrapper.getInstance().findDataBySoftwareVersion(device?.deviceId)
                binding.tvDeviceToUpdateTitle.text =
                    ABResourcesUtil.getString(R.string.setting_device_cur_version) + "\n\n" + (if (softVersion != null && softVersion.isNotEmpty()) softVersion else settingDeviceInfo?.software_version)//升级面板软件版本
                // Its result arrives through otaLiveData below; any exception while parsing or
                // requesting is only printed, and the observers are still registered.
                viewModel.obtainOTAInfo(
                    device.device.deveiceInfotoken,
                    device.device.deviceType.deviceTypeToken,
                    if (hardVersion != null && hardVersion.isNotEmpty()) hardVersion else settingDeviceInfo?.hardware_version,
                    if (softVersion != null && softVersion.isNotEmpty()) softVersion else settingDeviceInfo?.software_version
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Each OTA result resets the bar to 0% and records the offered version.
            viewModel.otaLiveData.observe(this, Observer {
                binding.tvDeviceToUpdateTitleVersion.text = getString(R.string.setting_device_upgrade_version)+"\n"+it.version
                binding.pbDeviceToUpdateProgress.progress = 0
                binding.tvDeviceToUpdateProgress.text = 0.toString() + "%"
                DEVICE_SOFTWARE_VERSION = it.version
                // Status 1 means an upgrade is offered; any other status hides every upgrade
                // control through hidden().
                if (it.status == 1) {
                    binding.tvDeviceToUpdateTitleVersionDescript.visibility = View.VISIBLE
                    binding.tvDeviceToUpdateTitleVersionDescript.text = it.description
                    binding.tvDeviceToUpdateTitleVersion.visibility = View.VISIBLE
                    binding.tvDeviceToUpdateTips.visibility = View.GONE
                    binding.pbDeviceToUpdateProgress.visibility = View.GONE
                    binding.tvDeviceToUpdateProgress.visibility = View.GONE
                    // Level 2 with STATUS "1" starts the upgrade by itself. STATUS is set to "0"
                    // first, so later OTA results only show the button instead of clicking again.
                    if (it.level == 2) {
                        ABLogUtil.LOGE(TAG, " STATUS   $STATUS", false, true)
                        if (STATUS == "1") {
                            STATUS = "0"
                            binding.btnDeviceToUpdate.visibility = View.GONE
                            if (binding != null && binding.btnDeviceToUpdate != null) {
                                // The click comes 1200 ms later and goes through the normal click
                                // handler, including its 500 ms double-click check.
                                binding.btnDeviceToUpdate.postDelayed({
                                    if (binding != null && binding.btnDeviceToUpdate != null) {
                                        binding.btnDeviceToUpdate.performClick()
                                    }
                                }, 1200)
                            }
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
            // Device lists from the view model, for example after refreshDeviceList on success,
            // are written into the device store.
            viewModel.getmDeviceList().observe(this, Observer { listBeans ->
                ABDeviceWrapper.getInstance().insertDeviceList(listBeans)
            })

        }
    }

    private fun initViewListener() {
        // The loading dialog must exist before the socket listener can call dismiss on it.
        mABLoadingDialog = ABLoadingDialog(true)

        registerSocketListener()
        binding.btnDeviceToUpdate.setOnClickListener {
            // The analytics event is logged before the double-click check, so it fires for dropped
            // clicks too.
            FlavorAnalytics.onEvent(baseContext, "mob_setting_OTAUpgrade_start")
            val nowTime = System.currentTimeMillis()
            // Example: clicks at 1000 ms and 1300 ms differ by 300 ms, so the second one is
            // ignored.
            if (nowTime - fristClickTime < 500) return@setOnClickListener
            fristClickTime = nowTime
            if (mABLoadingDialog != null && !mABLoadingDialog!!.isAdded) {
                mABLoadingDialog?.show(
                    supportFragmentManager,
                    javaClass.name
                )
            }

            // A sleeping device that supports wake-up is woken first, and the command is sent 10 s
            // later; otherwise the command is sent at once.
            if (ABConstant.isSupportWakeUp(DEVICE_TYPE) && DEVICE_STATUS != 1){
                viewModel.wakeupDevice(DEVICEID,2)
                Observable.timer(10,TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    sendWebSocketCommand()
                }
            }else{
                sendWebSocketCommand()
            }

        }
    }

    private fun sendWebSocketCommand(){
        // The command payload serialises to the JSON object {"ota":"1"}.
        val data = HashMap<String, String>()
        data["ota"] = "1"
        try {
            val dataMap = Gson().toJson(data)
            // Kept in mDisposable so dismiss can cancel a pending send.
            mDisposable = ABWebSocketClient.getInstance().sendDeviceCommand(DEVICETOKEN, ABCommandWrapper.getInstance().obtainCommandToken(), dataMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }, {
                        // A failed send closes the loading dialog after 2 s; an exception thrown
                        // while building the request closes it at once in the catch below.
                        ABLogUtil.LOGE(TAG,"命令发送失败$it",false,true)
                        ThreadUtils.runOnUiThreadDelayed({
                            dismiss()
                        },2000)
                    })
        } catch (e: Exception) {
            e.printStackTrace()
            dismiss()
            ABLogUtil.LOGI(TAG, " JSONException " + e.message +"      "+data.size, true)
        }
    }

    /**********************update********************************** */
    internal fun initProgressTimeOutListener() {
        // Inactivity countdown. It ticks once a second, and at zero it stops itself, reloads OTA
        // info, closes the loading dialog and shows the error dialog. Progress messages push the
        // deadline back by resetting mProgressTotalTime.
        mProTimoutInit = true
        ABLogUtil.LOGE(TAG,"  initProgressTimeOutListener   init ",false,true)
        // The decrement runs on the main thread after observeOn, the same thread where progress
        // messages reset the counter. Example: 60 with no message reaches 0 after 60 ticks.
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { Observable.just(--mProgressTotalTime) }
                .subscribe({
                    ABLogUtil.LOGE(TAG,"   ProgressTimeOut    $it     $mProTimoutInit",false,true)
                    if (it<=0){
                        cancelProgressTimeOut()
                        initLiveData()
                        mABLoadingDialog?.dismiss()
                        errorTips {  }
                    }
                }, {
                    // A stream error is handled like a timeout, but the loading dialog is left
                    // open.
                    cancelProgressTimeOut()
                    initLiveData()
                    errorTips {  }
                }, {

                }, { mProTimeOutDisposable = it })
    }

    /**
     * Shows a dialog that cannot be cancelled and has a single confirm button, then runs confirm.
     * content and icon must be non-null despite their nullable types, because both are
     * dereferenced with !!.
     */
    fun errorTips(content: String? = getString(R.string.server_error_40210), icon: Int? = R.drawable.ic_prompt_success, confirm:()->Unit) {
        mUpCanCallback = false
        ABTipsDialog.Builder().setContent(content!!).setIcon(icon!!).setTitle("").setCancelVisible(false)
                .setConfirmInvoke {
                    confirm()
                }
                .setCanceled(false)
                .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                .show(supportFragmentManager, TAG)
    }

    /**
     * Created lazily on first use in registerSocketListener; the same instance is unsubscribed in
     * onDestroy.
     */
    private val mOnWebSocketListener: ABWebSocketClient.OnWebSocketListener by lazy {
        object : ABWebSocketClient.OnWebSocketListener {
            override fun onTopicNextListener(pyload: String) {
                ABLogUtil.LOGE(TAG, "pyload message by jay = $pyload", false, true)
                try {
                    // Payloads use underscore-style keys and are parsed into HttpResult wrapping
                    // ABWebSocketBean.
                    val webSocketBean: HttpResult<ABWebSocketBean>? = ABGsonUtil.fromJsonUnderScoreStyle(pyload, object : TypeToken<HttpResult<ABWebSocketBean>>() {}.type)
                    // messages for another device are ignored
                    if (webSocketBean != null && webSocketBean.data!=null&&WEBSOCKETID != null && WEBSOCKETID != "" && WEBSOCKETID != webSocketBean.data?.deviceId) return
                    // Acknowledgement of the ota command: the loading dialog closes, leaving is
                    // blocked, and the inactivity countdown starts at 60 unless it is already
                    // running.
                    if (webSocketBean != null && webSocketBean.data!=null && webSocketBean.data?.status == 0 && webSocketBean.data?.eventType == "CommandResponse" && pyload.contains("ota")){
                        ABLogUtil.LOGE(TAG,"   dismiss ",false,true)
                        // dismiss clears mUpCanCallback, so the flag must be set again after it.
                        dismiss()
                        mUpCanCallback = true
                        if (!mProTimoutInit) {
                            mProgressTotalTime = 60
                            initProgressTimeOutListener()
                        }
                    } else if (webSocketBean != null && webSocketBean.data?.status == 0 && webSocketBean.data?.type == "OtaStatus") {
                        // OtaStatus reports: metadata.code 0 means started, 1 progress, 2 success,
                        // 3 low battery, and anything else is treated as a failure.
                        mUpCanCallback = true
                        ABLogUtil.LOGE(TAG,"  (webSocketbean?.status == 0 && webSocketbean.data?.message == \"OtaStatus\")    ${webSocketBean.data.metadata.code.toInt()}  ${webSocketBean.data.metadata.progress.toInt()}  ",false,true)
                        // Started: the deadline is pushed back and the progress controls appear.
                        // INVISIBLE keeps the button's layout space.
                        if (webSocketBean.data.metadata.code.toInt() == 0) {
                            mProgressTotalTime = 60
                            binding.pbDeviceToUpdateProgress.visibility = View.VISIBLE
                            binding.btnDeviceToUpdate.visibility = View.INVISIBLE
                            binding.tvDeviceToUpdateTips.visibility = View.VISIBLE
                            binding.tvDeviceToUpdateProgress.visibility = View.VISIBLE
                            return
                        } else if (webSocketBean.data.metadata.code.toInt() == 1) {
                            val progress = webSocketBean.data.metadata.progress.toInt()
                            // Real progress is capped at 50. Example: a report of 72 shows 50 and
                            // starts the 2-second timer once. initScope cancels the countdown, so
                            // later reports below 50 are then ignored by updateProgress.
                            if (progress >= 50) {
                                updateProgress(50)
                                if (!mTimerSub) initScope()
                            } else {
                                updateProgress(progress)
                            }
                        } else if (webSocketBean.data.metadata.code.toInt() == 2){
                            // Success: the device list is refreshed, both timers stop, leaving is
                            // allowed again, the result flag is set for the caller, and the cached
                            // OTA data for this device is cleared.
                            ABLogUtil.LOGI(TAG, " update success by jay", true)
                            FlavorAnalytics.onEvent(baseContext, "mob_setting_OTAUpgrade_success")
                            viewModel.refreshDeviceList(supportFragmentManager)
                            cancelUpdateTimeOut()
                            cancelProgressTimeOut()
                            mUpCanCallback = false
                            ARouterUtils.deviceUpgradeResult = true
                            val versionStr = ABResourcesUtil.getString(R.string.setting_device_cur_version)
                            ABOTAInfoWrapper.getInstance().deleteOtaInfoById(DEVICEID)
                            SPUtils.getInstance().remove("get_updata_info_VERSION" + DEVICEID)

                            // The success dialog's confirm also clears the back-navigation block.
                            if (mSuccessDialog == null) {
                                ABLogUtil.LOGE(TAG,"   mSuccessDialog  show",false,true)
                                mSuccessDialog = ABTipsDialog.build().setTitle(getString(R.string.setting_to_update_success)).setIcon(R.drawable.ic_selected_green).setContent(versionStr + "\n" + DEVICE_SOFTWARE_VERSION).setConfirmInvoke {
                                    mUpCanCallback = false
                                }.build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                mSuccessDialog?.show(supportFragmentManager, TAG + "Success")
                            }
                            // Hides the upgrade controls and puts the new version into the title.
                            hidden()
                            binding.tvDeviceToUpdateTitle.text = versionStr + "\n" + DEVICE_SOFTWARE_VERSION
                        } else if (webSocketBean.data.metadata.code.toInt() == 3) {
                            //低电量
                            dismiss()
                            // Low battery: everything stops, leaving is allowed, and the low-power
                            // dialog opens unless it is already attached.
                            cancelProgressTimeOut()
                            cancelUpdateTimeOut()
                            mUpCanCallback = false
                            if (mLowPowerDialog!=null&&!mLowPowerDialog.isAdded) {
                                ABLogUtil.LOGE(TAG, "mLowPowerDialog.show  ",false,true)
                                mLowPowerDialog.show(supportFragmentManager, TAG + "LowPower")
                            }
                        }else{//升级异常
                            // Any unknown code shows the error dialog, and confirming it closes
                            // the screen.
                            errorTips{
                                finish()
                            }
                        }
                        return
                    } else {
                        // Alerts without alternateId are checked for a Hibernate type, which marks
                        // the device as asleep so the next click wakes it first.
                        if (pyload.contains("\"eventType\":\"Alert\"") && !pyload.contains("alternateId")){
                            val tempBean: HttpResult<ABWebSocketBean>? = ABGsonUtil.fromJsonUnderScoreStyle(pyload, object : TypeToken<HttpResult<ABWebSocketBean>>() {}.type)
                            if (tempBean?.data != null && tempBean.data?.type == "Hibernate"){
                                DEVICE_STATUS = 2
                            }
                        }
                    }

                } catch (e: JSONException) {
                    // Only JSONException is caught here; other exceptions thrown while handling a
                    // message are not.
                    e.printStackTrace()

                }

            }

            /**
             * A socket error only closes the loading dialog and clears the back-navigation block.
             */
            override fun onTopicErrorListener() {
                dismiss()
            }
        }
    }

    private fun registerSocketListener() {
        ABWebSocketClient.getInstance().subscribeListener(mOnWebSocketListener)
    }

    /**
     * Also clears mUpCanCallback; callers that need it set, such as the acknowledgement branch,
     * set it afterwards. Exceptions from disposing or dismissing are printed and swallowed.
     */
    internal fun dismiss() {
        mUpCanCallback = false
        try {
            mDisposable?.dispose()
            if (mABLoadingDialog!=null&&mABLoadingDialog!!.isAdded){
                mABLoadingDialog!!.dismiss()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Upgrade status from the intent; "1" triggers the automatic start, and the OTA observer sets
     * it to "0".
     */
    internal var STATUS: String = ""


    fun updateProgress(progress: Int) {
        // Reports are dropped while the inactivity countdown is not running, for example after
        // initScope has cancelled it. Accepted reports restart the 60-second deadline.
        if (!mProTimoutInit) return
        mProgressTotalTime = 60
        runOnUiThread {
            binding.tvDeviceToUpdateProgress.text = "$progress %"
            binding.pbDeviceToUpdateProgress.setProgress(progress, true)
        }
    }


    internal fun initScope() {
        // The simulated timer replaces the inactivity countdown, so that countdown is cancelled
        // first.
        cancelProgressTimeOut()
        mUpCanCallback = true
        // Ticks at 0, 2, 4 s and so on, 50 of them; each tick is offset by progressPlus.
        Observable.interval(0, 2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .take(50)
                ?.map { aLong ->
                    ABLogUtil.LOGI(TAG, " map   progressPlus$progressPlus" + "      aLong$aLong", true)
                    // Example: tick 10 with progressPlus 50 shows 60%.
                    aLong + progressPlus
                }
                ?.subscribe(object : io.reactivex.Observer<Long> {
                    override fun onSubscribe(d: Disposable) {
                        ABLogUtil.LOGI(TAG, " initScope   $progressPlus" + "   onSubscribe", true)
                        // The disposable and the mTimerSub flag are set here, so the timer can be
                        // cancelled before its first value arrives.
                        mUpdateTimeOut = d
                        mTimerSub = true
                    }

                    override fun onNext(t: Long) {
                        ABLogUtil.LOGI(TAG, " initScope   $progressPlus" + "      t$t", true)
                        // Reaching 99 with no success message (the 50th tick, 98 s after start
                        // with offset 50) counts as failure: the timer stops, OTA info reloads and
                        // the error dialog opens.
                        if (t >= 99) {
                            cancelUpdateTimeOut()
                            initLiveData()
                            errorTips {  }
                        } else {
                            runOnUiThread {
                                binding.tvDeviceToUpdateProgress.text = "$t %"
                                binding.pbDeviceToUpdateProgress.setProgress(t.toInt(), true)
                            }
                        }

                    }

                    // A timer error shows the error dialog, and confirming it closes the screen.
                    override fun onError(e: Throwable) {
                        ABLogUtil.LOGI(TAG, " initScope   $progressPlus" + "   onError", true)
                        cancelUpdateTimeOut()
                        errorTips {
                            finish()
                        }

                    }

                    override fun onComplete() {
                        ABLogUtil.LOGI(TAG, " initScope   $progressPlus" + "   onComplete", true)
                    }
                })
    }


    /**********************end********************************** */
    internal fun cancelProgressTimeOut() {
        // Only a live subscription is disposed, and only then is mProTimoutInit cleared; an
        // already disposed countdown leaves the flag as it is.
        if (mProTimeOutDisposable != null && !mProTimeOutDisposable!!.isDisposed) {
            ABLogUtil.LOGI(TAG, "  mProTimeOutDisposable dispose ", true)
            mProTimeOutDisposable!!.dispose()
            mProTimoutInit = false
        }
    }


    /**********************end********************************** */
    fun cancelUpdateTimeOut() {
        // Same rule as cancelProgressTimeOut: mTimerSub is cleared only when a live subscription
        // is disposed, which lets a later report of 50 or more start initScope again.
        if (mUpdateTimeOut != null && !mUpdateTimeOut!!.isDisposed) {
            mUpdateTimeOut?.dispose()
            mTimerSub = false
        }
    }

    internal fun hidden() {
        // The button becomes INVISIBLE rather than GONE, so its space in the layout stays
        // reserved.
        binding.btnDeviceToUpdate.visibility = View.INVISIBLE
        binding.tvDeviceToUpdateTips.visibility = View.GONE
        binding.tvDeviceToUpdateTitleVersion.visibility = View.GONE
        binding.pbDeviceToUpdateProgress.visibility = View.GONE
        binding.tvDeviceToUpdateProgress.visibility = View.GONE
        binding.tvDeviceToUpdateTitleVersionDescript.visibility = View.GONE
    }


    override fun onDestroy() {
        super.onDestroy()
        if (mOnWebSocketListener != null) {
            ABWebSocketClient.getInstance().unSubscribeListener(mOnWebSocketListener)
        }
    }

    /**
     * Timers stop whenever the screen is hidden. The countdown is restarted on return; the
     * progress timer then waits for the next socket message.
     */
    override fun onStart() {
        // mProgressTotalTime is not reset here, so the countdown continues from its remaining
        // value. Example: stopped with 25 s left, it resumes at 25.
        super.onStart()
        if (mProTimeOutStopped) {
            mProTimeOutStopped = false
            initProgressTimeOutListener()
        }
    }

    override fun onStop() {
        super.onStop()
        // The flag must be read before cancelProgressTimeOut, which sets mProTimoutInit to false.
        mProTimeOutStopped = mProTimoutInit
        cancelProgressTimeOut()
        cancelUpdateTimeOut()
        ABLogUtil.LOGI(TAG, "onStop", false)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While an upgrade runs, Back shows a toast and the event is consumed, so the screen stays
        // open.
        if (keyCode == KeyEvent.KEYCODE_BACK && mUpCanCallback) {
            ABLogUtil.LOGE(TAG, "  setOnKeyListener   $mUpCanCallback " ,false,true)
            if (mUpCanCallback)
                ABToast.showLong(R.string.setting_ota_updating_tips)
            return mUpCanCallback
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            ABLogUtil.LOGI(TAG, " onOptionsItemSelected itemid == id.home ", false)
            // The toolbar home button is refused in the same way while an upgrade runs.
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
