/*
 * Shows one device's home screen. It reads a device token and flags from its launch intent, looks
 * the device up in the local store, and keeps the device name and online-state badge current from
 * an observed record. When the device record arrives, it bundles the device for a navigation-graph
 * destination. It also checks any stored firmware-update record against the device's reported
 * firmware version. Injection in onCreate must run before initLiveData, because both lookups use
 * deviceToken.
 */
package com.ixretro.abegal.main.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.Navigation

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityHomeBinding
import com.ixretro.abegal.main.helper.NavDynamicRouter
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel
import com.ixretro.abegal.utils.ABActivityUtil
import com.ixretro.abegal.utils.ABGlideUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.CommonUtils
import com.ixretro.common.arouter.ARouterUtils
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.database.data.ota.ABOTAInfoBean
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.wrapper.ABDevConfigsWrapper
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.database.wrapper.ABOTAInfoWrapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.jessyan.autosize.internal.CustomAdapt

class HomeActivity: LibBindingActivity<MainActivityHomeBinding, MainViewModel>(), CustomAdapt, View.OnClickListener {
    /**
     * Set on the main thread after deviceUpdateChangeNew runs for the device found by the one-shot
     * lookup.
     */
    var did = 0L
    private var deviceInfoArray: Array<String>? = null

    var tvDeviceName: TextView? = null
    var tvDeviceState: TextView? = null
    var ivLiveGif: AppCompatImageView? = null

    /**
     * Filled from intent extras by the ARouter injector; a value of 1 skips the one-shot device
     * lookup in initLiveData.
     */
    @JvmField
    var isoldedevice: Int = 0

    /**
     * Copied unchanged into the device bundle under is_auto_play, as isOpenVoice is under
     * is_open_voice.
     */
    @JvmField
    var isAutoPlay: Int = 0

    @JvmField
    var isOpenVoice: Boolean = false

    /**
     * Assigned only when the SETTING_DEVICETOKEN extra exists; initLiveData reads it
     * unconditionally, and reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceToken: String

    companion object {
        private const val TAG = "HomeActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system is recreating the activity; instead of restoring, it
        // restarts at the splash route in a fresh task and returns before any view or data setup.
        if (savedInstanceState != null) {
            ARouterUtils.navigation("/app/SplashActivity", Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            finish()
            return
        }
        settingAgednessMode(binding.dlMain)
        ABActivityUtil.getInstance().addActivitySpare(11, this)
        // Fills deviceToken and the flags from the intent; this has to precede initLiveData, which
        // reads them.
        ARouter.getInstance().inject(this)
        CommonUtils.setContext(applicationContext)
        // Reads the stored height, or 0 if none was saved, and hands it to CommonUtils.
        var mainCameraRecyclerviewHeight = SPUtils.getInstance().getInt("MainCameraRecyclerviewHeight", 0)
        CommonUtils.setMainCameraRecyclerviewHeight(mainCameraRecyclerviewHeight)
        initListener()
        initLiveData()
        initTabLayout()
    }

    private fun initListener() {
        findViewById<AppCompatImageView>(R.id.iv_main_top_left_icon)!!.setOnClickListener(this)
        tvDeviceName = findViewById(R.id.tv_main_device_name)
        tvDeviceState = findViewById(R.id.tv_camera_status)
        ivLiveGif = findViewById(R.id.iv_live_gif)
    }

    private fun initLiveData() {
        // Two feeds: a one-shot IO lookup drives the bundle and OTA work, and a lifecycle-bound
        // observer keeps the name and status in step with later changes.
        if (isoldedevice != 1) {
            GlobalScope.launch(Dispatchers.IO) {
                // A null result ends the coroutine without touching the UI.
                val deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceToken) ?: return@launch
                withContext(Dispatchers.Main){
                    deviceUpdateChangeNew(deviceNew)
                    did = deviceNew.did
                }
            }
        }

        // Observation stops with the activity's lifecycle; null emissions are ignored, so the last
        // shown state stays.
        ABDeviceNewWrapper.getInstance().obtainDeviceByDeviceToken(deviceToken).observe(this, {
            if (it != null){
                tvDeviceName?.text = it.remark
                ABLogUtil.LOGI(TAG,"HomeActivity update onlineStatus===" + it.onlineStatus, false)
                updataOnlineState(it.onlineStatus)
            }
        })

    }

    private fun showLiveGif(type :Int){
        // 0 shows the animated live indicator; any other value loads resource 0 and hides the
        // view.
        if(type == 0){
            ABGlideUtil.loadGif(ivLiveGif,R.drawable.live_state)
            ivLiveGif!!.visibility = View.VISIBLE
        }else{
            ABGlideUtil.loadGif(ivLiveGif,0)
            ivLiveGif!!.visibility = View.GONE
        }
    }

    private fun updataOnlineState(onlineStatus: Int){
        // Each branch sets the badge text, background and live indicator, and yields the icon for
        // the left compound drawable; an unknown status is shown like 0.
        val res :Int = when(onlineStatus){
            0 -> {   //离线
                tvDeviceState?.setText(R.string.offline)
                showLiveGif(1)
                tvDeviceState?.setBackgroundResource(R.drawable.bg_round_13_red)
                R.drawable.ic_online7
            }
            1 -> {   //在线
                tvDeviceState?.setText(R.string.online)
                tvDeviceState?.setBackgroundResource(R.drawable.bg_round_13_green)
                showLiveGif(0)
                R.drawable.ic_new_online
            }
            2 -> {   //配网
                tvDeviceState?.setText(R.string.configure_content61)
                showLiveGif(1)
                tvDeviceState?.setBackgroundResource(R.drawable.bg_round_13_orange)
                R.drawable.ic_online6
            }
            else -> {
                tvDeviceState?.setText(R.string.offline)
                showLiveGif(1)
                tvDeviceState?.setBackgroundResource(R.drawable.bg_round_13_red)
                R.drawable.ic_online7
            }
        }
        tvDeviceState?.visibility = View.VISIBLE
        val drawable = Utils.getApp().resources.getDrawable(res)
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tvDeviceState?.compoundDrawablePadding = SizeUtils.dp2px(3f)
        tvDeviceState?.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * Called on the main thread from initLiveData; the bundle carries the device itself plus the
     * launch flags.
     */
    internal fun deviceUpdateChangeNew(device: DeviceNew) {
        ABLogUtil.LOGI(TAG, " deviceBeanList size : " + device.did + " , mCurFragment : ", false)
        tvDeviceName?.setText(device.remark)

        val bundle = Bundle()
        // The key home_device_token holds the numeric did, not the token string.
        bundle.putLong("home_device_token", device.did)
        bundle.putSerializable("home_device_content", device)
        bundle.putInt("is_auto_play", isAutoPlay)
        bundle.putBoolean("is_open_voice", isOpenVoice)

        bundle.putInt("DEVICE_STATUS", device.getOnlineStatus())

        // The !! requires an entry for configId; a missing one throws here, outside the try below.
        val type =
                ABDevConfigsWrapper.getInstance().globalAllDevice[device.configId]!!
        val customConfigId: Int = device.customConfigId
        // Navigation to the max-device destination happens only when the aged-mode flag in
        // APPCONFIGURE is true.
        if (SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false)) {
            val navController = Navigation.findNavController(this, R.id.rl_main_content)
            NavDynamicRouter(navController, R.id.main_three_device_fragment_dev_max, bundle)
        }

        //更新OTA信息
        try {
            // Runs only for role 1; any exception here, such as a missing firmware version or a
            // non-numeric part, silently ends the OTA step.
            if (device.role != null && device.role == 1) {
                var bean = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(deviceToken)
                var newVersion = device.deviceConfBean?.firmware_version?.split("-".toRegex())?.toTypedArray()
                val newVercode = newVersion!![newVersion.size - 1]
                val versionCodeNew = versionToNum(newVercode)
                // With no stored record, one is rebuilt from the JSON cached under a key ending in
                // the token and inserted, then deleted again if the installed version already
                // reaches it.
                if (bean == null) {
                    val json = SPUtils.getInstance().getString("get_updata_info_VERSION_NEW$deviceToken", "")
                    if (json != "") {
                        bean = Gson().fromJson(json, ABOTAInfoBean::class.java)
                        ABOTAInfoWrapper.getInstance().insertOTAInfo(bean)
                        if (versionCodeNew >= bean.versionCode) {
                            ABOTAInfoWrapper.getInstance().deleteOtaInfoById(deviceToken)
                        }
                    }
                } else {
                    // A record whose versionCode is not above the installed version is deleted.
                    if (versionCodeNew >= bean.versionCode) {
                        ABOTAInfoWrapper.getInstance().deleteOtaInfoById(deviceToken)
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    private fun versionToNum(versionCode: String): Int {
        val data = versionCode.split("\\.".toRegex()).toTypedArray()
        // Two or fewer parts give 0; with exactly three, getOrNull(-1) is null, so the top byte is
        // 0 and "2.3.4" gives 131844.
        if (data.size <= 2) {
            return 0
        }
        var verNew = data.getOrNull(data.size - 4)?.toInt() ?: 0
        verNew = verNew shl 24
        verNew = verNew or (data[data.size - 3].toInt() shl 16)
        verNew = verNew or (data[data.size - 2].toInt() shl 8)
        verNew = verNew or data[data.size - 1].toInt()
        return verNew
    }

    override fun initContextLayout(): Int {
        return R.layout.main_activity_home
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_main_top_left_icon){
            finish()
        }
    }

    /* 关于适配 */
    override fun isBaseOnWidth(): Boolean {
        return true
    }

    /**
     * AutoSize scales layouts as if the screen were this many dp wide, because isBaseOnWidth
     * returns true.
     */
    override fun getSizeInDp(): Float {
        return 414f
    }

    override fun onResume() {
        super.onResume()
        // Paired with removeActivity in onDestroy, using the same key and instance.
        setActivity(2, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        removeActivity(2, this)
        tvDeviceName = null
    }

    private fun initTabLayout(){ }
}
