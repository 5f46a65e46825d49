/*
 * Runs the main device screen and links the stored device list to the live channels that change
 * it: a TocoLink message link, the ABPlayer P2P info callback and a WebSocket topic. Property
 * reports from these channels are parsed, merged into each device's stored configuration and
 * written back through the device wrappers. The wrappers' LiveData then drives the switch between
 * the device home page and the no-device page. Battery devices on the new platform are kept in a
 * wake-up list, so an offline report sends a wake-up and an online report opens a P2P connection.
 * initData registers the receivers and listeners that onDestroy removes, so the two must stay
 * paired.
 */
package com.ixretro.abegal.main.ui.main.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.widget.TextView
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.Navigation

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.reflect.TypeToken
import com.king.mlkit.vision.camera.CameraScan
import com.blankj.utilcode.util.AppUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.quamevia.iot.AnyValue
import com.quamevia.iot.MesgCmdS
import com.quamevia.iot.MesgEveCmd
import com.quamevia.iot.MesgPivPar
import com.quamevia.iot.MesgPropGetRet
import com.ixretro.abegal.abplayer.jni.ABPlayer
import com.ixretro.abegal.abplayer.jni.ABPlayerController
import com.ixretro.abegal.main.BR
import com.ixretro.abegal.main.MainNetWorkWrapper
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityMaxBinding
import com.ixretro.abegal.main.helper.NavDynamicRouter
import com.ixretro.abegal.main.helper.ABUpdateInfoDialog
import com.ixretro.abegal.main.ui.MainPageActivity
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel
import com.ixretro.abegal.main.util.EnvTestFlagHelper
import com.ixretro.abegal.push.internal.ABPushUtil
import com.ixretro.abegal.utils.ABActivityUtil
import com.ixretro.abegal.utils.ABDoubleClickListener
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABMDUtil
import com.ixretro.abegal.utils.ABSharedUtil
import com.ixretro.abegal.utils.ABThreadPoolUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.ABUtil
import com.ixretro.abegal.utils.CommonUtils
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.abegal.utils.helper.ABLogConstant
import com.ixretro.common.arouter.ARouterUtils
import com.ixretro.common.config.ABDeviceConfig
import com.ixretro.common.config.AppConfig
import com.ixretro.common.config.ServiceRegionConfig
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.dialog.ABShareDeviceDialog
import com.ixretro.core.widget.dialog.ABTipsDialog
import com.ixretro.core.widget.listener.CommonListener
import com.ixretro.core.widget.toast.ABToast
import com.ixretro.database.data.ABUser
import com.ixretro.database.data.device.ABSettingDeviceInfo
import com.ixretro.database.data.device.ShareDeviceDataBean
import com.ixretro.database.data.main.DeviceConfBean
import com.ixretro.database.data.main.DeviceConfInfoBean
import com.ixretro.database.data.main.DeviceTypeBean
import com.ixretro.database.data.main.DeviceWakeUpBean
import com.ixretro.database.data.main.UpdataInfoBean
import com.ixretro.database.data.setting.ABWebSocketBean
import com.ixretro.database.data.user.CustomDevConfigs
import com.ixretro.database.data.user.DevConfigs
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.util.ABConfigConstant
import com.ixretro.database.wrapper.ABCustomDevConfigsWrapper
import com.ixretro.database.wrapper.ABDevConfigsWrapper
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.database.wrapper.ABPMWrapper
import com.ixretro.database.wrapper.ABTokenWrapper
import com.ixretro.database.wrapper.ABUserWrapper
import com.ixretro.database.wrapper.ABWebSocketWrapper
import com.ixretro.lib_grpcapi.GrpcUtil
import com.ixretro.lib_tocolink.EventMsgInterface
import com.ixretro.lib_tocolink.TocoLinkUtils
import com.ixretro.lib_tocolink.databean.P2pInfoBean
import com.ixretro.network.HttpResult
import com.ixretro.network.http.HttpUtil
import com.ixretro.network.subscribe.BaseObserver
import com.ixretro.socket.ABWebSocketClient
import com.yanzhenjie.alertdialog.AlertDialog

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit

import kotlin.system.exitProcess

import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

/**
 * Fragment bound to MainActivityMaxBinding, using MainViewModel for network and database work and
 * handling clicks on the three toolbar buttons wired in findView. Much of its state sits in plain
 * fields. Some of these fields are written from TocoLink callbacks and thread-pool tasks and read
 * by LiveData observers on the main thread.
 */
class MainPagerDeviceMaxFragment :
    LibBindingFragment<MainActivityMaxBinding, MainViewModel>(),
    View.OnClickListener {

    companion object {
        const val TAG = "MainPagerDeviceFragment"
    }

    /**
     * Read once, when the fragment object is built. onDrawerSlide turns the drawer's left edge
     * into a content offset with it, so a later change in window width is not picked up.
     */
    val mScreenWidth = ScreenUtils.getScreenWidth()

    lateinit var mClMainContent: ConstraintLayout
    lateinit var mMainContent: ConstraintLayout

    private lateinit var mToolbarInsert: ConstraintLayout
    private lateinit var mToolbarSlide: ConstraintLayout
    private lateinit var mToolbarServer: ConstraintLayout
    private lateinit var ivMainTopLeftIcon: AppCompatImageView //页面左上角图标

    private lateinit var mPushmessageInfo: AppCompatImageView

    private var configId: Int = 0

    /**
     * Becomes true as soon as the drawer starts to slide, not only when it is fully open, and goes
     * back to false only in onDrawerClosed.
     */
    var mDrawerState: Boolean = false  //侧边栏状态
    /**
     * Read only in onStop: when true, the end drawer is closed as the fragment stops.
     */
    var mAutoClose: Boolean = false  //自动关闭

    /**
     * A device type waiting for a region switch. The region dialog in initLiveData stores it, and
     * the service-list callback opens the bluetooth pairing page for it and then sets it back to
     * null.
     */
    internal var mDeviceTypeBean: DeviceTypeBean? = null
    /**
     * The last scan result parsed as a share payload in onActivityResult. The share dialogs and
     * the service-list callback read it, and nothing here clears it, so a later region switch can
     * show the same share dialog again.
     */
    private var mShareDeviceDataBean: ShareDeviceDataBean? = null

    private var mAbShareDeviceDialog: ABShareDeviceDialog? = null

    /**
     * Set by the user LiveData observer in initData. HFService reads it, so HFService must not run
     * before that observer has delivered a non-null user.
     */
    lateinit var mABUser: ABUser
    var mRxPermissions: RxPermissions? = null
    /**
     * Tracks which child page the nav host shows: 0 before the first device list, 1 for the device
     * home, 2 for the no-device page. deviceUpdateChangeNew uses it so that it navigates only on a
     * change, and onResume uses it to choose the status bar mode.
     */
    private var mCurFragment: Int = 0

    private var mSSID: String = ""
    private var mSSPWD: String = ""

    /**
     * mCountry and mRegionCode are filled just before viewModel.setRegionCopy. The service-list
     * callback registered in initLiveData then saves them as SERVICE_REGION and
     * SERVICE_REGION_CODE.
     */
    internal var mCountry: String = ""
    internal var mRegionCode: String = ""
    internal var deviceToken: String = ""
    private lateinit var mScreenReceiver: ScreenBroadcastReceiver //屏幕广播接收
    private var mOnWebSocketListener: ABWebSocketClient.OnWebSocketListener? = null

    /**
     * Cleared when the screen turns off and set again on unlock. While it is false, a TocoLink
     * exit event (cmdType 3) does not request a new link address.
     */
    private var isNeedConnectTocoLink: Boolean = true
    /**
     * Time in milliseconds of the last keep-alive sent for onSysCallback cmdType 0. It limits that
     * keep-alive, and the device re-registration that follows it, to one run per minute.
     */
    var currentReporTime: Long = 0 //最新的上报时间戳
    /**
     * Holds the 10-second timer started by itemConnectAndStart. The connect result callbacks and
     * the timer itself dispose it.
     */
    var disposable1: Disposable? = null
    /**
     * Created by the first update prompt and reused after that, so the arguments of that first
     * call, including its final flag, stay in effect for every later show.
     */
    var mUpdateDialog: ABUpdateInfoDialog? = null

    /**
     * Created on the thread that builds the fragment. It is used only to delay updataDeviceStatus
     * by 5 seconds, and onDestroy drops its pending callbacks.
     */
    var mHandler = Handler()

    /**
     * The last status reported by deviceStatusCallBack for each device did. updataDeviceStatus
     * treats a device with no entry here as never reported and marks it with status 0.
     */
    val deviceStausList: MutableMap<Long, Int> = LinkedHashMap() //记录设备id 与 在线状态的map

    /**
     * A copy of the latest device list from mDeviceObserverNew. The TocoLink keep-alive path walks
     * it to register each device again by did and token.
     */
    private val deviceNews: MutableList<DeviceNew> = ArrayList() //保存设备列表信息 但新平台设备创建tocolink用到了

    /**
     * These three fields and configId are set together by newDeviceWakeUp from one DeviceNew.
     */
    private var isPreConnect: Boolean = false
    private var mNewDeviceDid: Long = 0
    private var mNewDeviceToken: String = ""

    //需要预连接（唤醒）的电池设备
    private val deviceWakeUp: MutableList<DeviceWakeUpBean> = ArrayList()
    //已发送过唤醒的设备id
    private val wakeupDevice: MutableList<Long> = ArrayList()

    /**
     * Request code that onRequestPermissionsResult compares against. The add-device button asks
     * for camera permission through RxPermissions instead.
     */
    private val CAMERA_PERMISSION_REQUEST_CODE = 100

    /**
     * One-shot guard: after the first run, updataDeviceStatus returns at once for the life of this
     * fragment.
     */
    var isUpdateDeviceStatus = false

    /**
     * 新平台设备列表
     */
    private val mDeviceObserverNew: Observer<List<DeviceNew>> by lazy {
        // Runs for every emission of the sorted device list. It first replaces deviceNews, then
        // switches the page and toolbar styling, refreshes the shop entry and builds the battery
        // wake-up list. A null emission only clears deviceNews and refreshes the shop entry.
        Observer<List<DeviceNew>> { deviceBeanList ->
            if (deviceNews.size > 0) deviceNews.clear()
            if(deviceBeanList != null)
                deviceNews.addAll(deviceBeanList)
            deviceBeanList?.run {
                deviceUpdateChangeNew(this)
            }
            updateShopStatus()
            if(deviceBeanList!=null)
            inAdvanceConnectDevice(deviceBeanList)
        }
    }

    private val mBroadcastReceiver = object : BroadcastReceiver() {    //收到本地广播后重新请求凭证
        // Listens for the local broadcast action "oss_federation" registered in
        // initLocalBroadcastReceiver and asks the view model for a new credential.
        override fun onReceive(context: Context, intent: Intent) {
            ABLogUtil.LOGE(TAG, "============>  onReceive    ", false, false)
            // Guards against a broadcast that arrives when no view model is attached.
            if (viewModel == null) {
                return
            }
            viewModel.credentialV2()
        }
    }

    //处理设备通过P2P上报的属性变化
    private val p2pListener1 = ABPlayer.OnP2pInfoCallbackListener { _, _, cmdType, msg ->
        if (cmdType == 16) {
            // Only P2P info of cmdType 16 is handled. A message that Gson cannot map to
            // DeviceConfBean ends the callback here.
            val confBean = ABGsonUtil.gsonToBean(msg, DeviceConfBean::class.java) ?: return@OnP2pInfoCallbackListener
            ABLogUtil.LOGI(TAG, "mainCommonActivity recv usb_state====$msg", false)
            // New-platform devices keep their configuration as a DeviceConfBean object on
            // DeviceNew. The branch looks the device up by the token in the message and patches
            // that object.
            if (confBean.new_plat != null && confBean.new_plat == 1) {
                val deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(confBean.deviceToken)
                    ?: return@OnP2pInfoCallbackListener
                // Starts from the stored bean, or from an empty one when the device has none, so
                // fields not named in this message keep their stored values.
                val deviceConfBean = deviceNew.deviceConfBean ?: DeviceConfBean()
                // Each field is copied only when its key appears as text in the raw payload. For
                // example, a payload holding only deviceToken and "night_mode":1 changes night
                // mode and leaves battery, SD card and RSSI as they were.
                val payload = msg!!
                if (payload.contains("night_mode")) {
                    confBean.night_mode?.let { deviceConfBean.setNight_mode(it) }
                }
                if (payload.contains("video_flip")) {
                    confBean.video_flip?.let { deviceConfBean.setVideo_flip(it) }
                }
                if (payload.contains("region_detect")) {
                    confBean.region_detect?.let { deviceConfBean.setRegion_detect(it) }
                }
                if (payload.contains("alarm_music_type")) {
                    confBean.alarm_music_type?.let { deviceConfBean.setAlarm_music_type(it) }
                }
                if (payload.contains("bat_percentage")) {
                    // A battery percentage arrives as a number and is stored as an Int capacity,
                    // so any fraction is cut off by toInt.
                    confBean.bat_percentage?.let { deviceConfBean.setCapacity(it.toInt()) }
                }
                if (payload.contains("usb_state")) {
                    // usb_state is written twice: once as the Int charge value and once, by the
                    // next check, as usb_state itself.
                    confBean.usb_state?.let { deviceConfBean.setCharge(it.toInt()) }
                }
                if (payload.contains("usb_state")) {
                    confBean.usb_state?.let { deviceConfBean.setUsb_state(it) }
                }
                if (payload.contains("wifi_rssi")) {
                    confBean.wifi_rssi?.let { deviceConfBean.setWifi_rssi(it) }
                }
                if (payload.contains("tf_state")) {
                    deviceConfBean.setTf_state(confBean.tf_state)
                }
                if (payload.contains("tf_use_size")) {
                    deviceConfBean.setTf_use_size(confBean.tf_use_size)
                }
                if (payload.contains("tf_total_size")) {
                    deviceConfBean.setTf_total_size(confBean.tf_total_size)
                }
                // Assigns the bean back before the update, which covers the case where a fresh
                // bean was created above, then stops without running the old-platform code.
                deviceNew.deviceConfBean = deviceConfBean
                ABDeviceNewWrapper.getInstance().updateDevice(deviceNew)
                return@OnP2pInfoCallbackListener
            }
            //老平台设备
            val deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceDeviceToken(confBean.deviceToken)
                ?: return@OnP2pInfoCallbackListener
            // Old-platform devices store configuration and info as JSON strings inside
            // deviceMetadata. Both strings are parsed into beans, patched by key presence like the
            // new-platform branch, then serialised back.
            val devConfBean = ABGsonUtil.gsonToBean(deviceBean.device.deviceMetadata.dev_conf, DeviceConfBean::class.java)
            val deviceInfo = ABGsonUtil.gsonToBean(deviceBean.device.deviceMetadata.dev_info, ABSettingDeviceInfo::class.java)
            val payload = msg!!
            if (payload.contains("night_mode")) {
                devConfBean!!.setNight_mode(confBean.night_mode)
            }
            if (payload.contains("video_flip")) {
                devConfBean!!.setVideo_flip(confBean.video_flip)
            }
            if (payload.contains("region_detect")) {
                devConfBean!!.setRegion_detect(confBean.region_detect)
            }
            if (payload.contains("alarm_music_type")) {
                devConfBean!!.setAlarm_music_type(confBean.alarm_music_type)
            }
            if (payload.contains("bat_percentage")) {
                deviceInfo!!.setBat_percentage(confBean.bat_percentage)
                devConfBean!!.setBat_percentage(confBean.bat_percentage)
            }
            if (payload.contains("usb_state")) {
                ABLogUtil.LOGI(TAG, "mainCommonActivity recv usb_state====${confBean.usb_state}  bat_percentage===${confBean.bat_percentage}", false)
                deviceInfo!!.setUsb_state(confBean.usb_state)
                devConfBean!!.setUsb_state(confBean.usb_state)
            }
            if (payload.contains("wifi_rssi")) {
                // The RSSI and SD card values are stored as strings in the info bean, so they are
                // converted with toString or string templates.
                deviceInfo!!.setWifi_rssi(confBean.wifi_rssi.toString())
            }
            if (payload.contains("tf_state")) {
                deviceInfo!!.setTf_state("${confBean.tf_state}")
            }
            if (payload.contains("tf_use_size")) {
                deviceInfo!!.setTf_use_size("${confBean.tf_use_size}")
            }
            if (payload.contains("tf_total_size")) {
                deviceInfo!!.setTf_total_size("${confBean.tf_total_size}")
            }
            // Each JSON column is written back by deviceId only when its bean was parsed.
            if (devConfBean != null) {
                ABDeviceWrapper.getInstance().updateDeviceConfig(ABGsonUtil.toJson(devConfBean), deviceBean.deviceId)
            }
            if (deviceInfo != null) {
                ABDeviceWrapper.getInstance().updateDeviceInfo(ABGsonUtil.toJson(deviceInfo), deviceBean.deviceId)
            }
        }
    }

    //记录需要预连接的电池设备
    private fun inAdvanceConnectDevice(deviceList: List<DeviceNew>) {
        // Builds the wake-up list only while it is empty. The first non-empty device list
        // therefore fixes its contents, and devices added later are not included until the list is
        // cleared.
        if (deviceList.isEmpty()) return
        if (deviceWakeUp.isEmpty()) {
            for (deviceNew in deviceList) {
                // A device qualifies only when it is a new-platform device, its configId has an
                // entry in the global config map, and that config, with the device's custom config
                // id, reports battery support.
                if (deviceNew.isNewDevice
                    && ABDevConfigsWrapper.getInstance().globalAllDevice.containsKey(deviceNew.configId)) {
                    val devConfigsMap = ABDevConfigsWrapper.getInstance()
                        .globalAllDevice[deviceNew.configId]!!
                    if (ABConfigConstant.isSupportBattery(devConfigsMap, deviceNew.customConfigId)) {
                        val wakeUpBean = DeviceWakeUpBean()
                        // Each entry starts with isPreConnect true, so the first offline report
                        // for that device sends a wake-up.
                        wakeUpBean.isPreConnect = true
                        wakeUpBean.deviceDid = deviceNew.did
                        wakeUpBean.deviceToken = deviceNew.deviceToken
                        wakeUpBean.configId = deviceNew.configId
                        wakeUpBean.customDevConfigId = deviceNew.customConfigId
                        deviceWakeUp.add(wakeUpBean)
                    }
                }
            }
        }
    }

    /**
     * Records one device as the pending pre-connect target by copying its did, token and configId
     * into fields.
     */
    private fun newDeviceWakeUp(deviceS: DeviceNew) {
        isPreConnect = true
        mNewDeviceDid = deviceS.did
        mNewDeviceToken = deviceS.deviceToken
        configId = deviceS.configId
    }

    /**
     * Tells the binding base class to put the view model into the layout variable generated as
     * BR.viewModel.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * The order of setup matters. findView must run before initListener and before the device list
     * observer, because those touch the lateinit views. The TocoLink listener is subscribed after
     * the device observer is set up, and the first device load is requested last, once every
     * observer is in place.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        ABLogUtil.LOGE("TOCO", "MainPagerDeviceFragment init", false, false)
        // Reset so that the view model treats the next device load as the first one.
        viewModel.mFirstLoadSuccess = false
        mRxPermissions = RxPermissions(this)
        val time = ABTimeUtil.getNowTimeSecondsDate()
        ABLogUtil.LOGI(TAG, "MainPagerDeviceFragment========$time", false)
        CommonUtils.setContext(requireActivity().applicationContext)
        // Gives CommonUtils the application context and the recycler height saved under
        // MainCameraRecyclerviewHeight, which is 0 when it was never saved.
        CommonUtils.setMainCameraRecyclerviewHeight(SPUtils.getInstance().getInt("MainCameraRecyclerviewHeight", 0))
        findView()
        initData()
        initLiveData()
        initListener()
        if (viewModel == null) {
            viewModel = createViewModel(this, MainViewModel::class.java)
        }
        initWebSocket()
        initUpdateInfo()
        initLocalBroadcastReceiver()
        initDeviceList()
        initTocoLink()
        // The screen receiver toggles ABConstant.phoneStatus and isNeedConnectTocoLink. onDestroy
        // unregisters it through requireContext.
        mScreenReceiver = ScreenBroadcastReceiver()
        val filter = IntentFilter()
        //接收屏幕相关的系统广播
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        requireContext().registerReceiver(mScreenReceiver, filter)

        // Registers the P2P property handler. onDestroy removes the same instance.
        ABPlayer.subscribeP2pInfoListener(p2pListener1)

        // Stores the current user. When no support email is saved yet, it saves the user's email,
        // or an address built from the mobile number when the email is empty. An email that is
        // already saved is never overwritten here.
        ABUserWrapper.getInstance().obtainUser().observe(this, {
            if (it != null) {
                this.mABUser = it
                if (TextUtils.isEmpty(ABSharedUtil.getString(lifecycleActivity, "CSConfig_User_Email"))) {
                    val email = mABUser.email
                    if (TextUtils.isEmpty(email)) {
                        ABSharedUtil.setString(lifecycleActivity, "CSConfig_User_Email", "${mABUser.mobile}@mail.example")
                    } else {
                        ABSharedUtil.setString(lifecycleActivity, "CSConfig_User_Email", email)
                    }
                }
            }
        })
        // Registers the host activity with ABActivityUtil under slot 0. onDestroy removes slot 0.
        ABActivityUtil.getInstance().addActivitySpare(0, lifecycleActivity)

        // After the first device load it requests the configuration server port and one
        // device-command lookup for each loaded device's type token, then refreshes the shop
        // entry. An empty or null list skips only the lookups.
        viewModel.getFirstLoadDevice().observe(this,
            {
                viewModel.obtainConfServerPort()
                it?.let { devices ->
                    if (devices.isNotEmpty()) {
                        for ((_, nodeBean) in devices.withIndex()) {
                            val deviceTypeToken = nodeBean.device.deviceType.deviceTypeToken
                            viewModel.obtainDeviceCommand(deviceTypeToken)
                        }
                    }
                }
                updateShopStatus()
            })

        val tocoLinkDevice = viewModel.getTocoLinkDevice()
        // Once the link device is known, waits 5 seconds so that status callbacks can arrive, then
        // marks devices that never reported as status 0.
        tocoLinkDevice.observe(this,  {
            ABLogUtil.LOGI(TAG,"getTocoLinkDevice success", false)
            mHandler.postDelayed({
                updataDeviceStatus()
            }, 5*1000)
        })
        //加载设备配置信息
        ABDevConfigsWrapper.getInstance().obtainDevConfigsByLiveData()
            .observe(this, {
                // Builds the global per-configId map. The defaults from ABDeviceConfig are put in
                // first and the device's own entries are added over them, so a key in devConfigs
                // replaces the default value.
                val map: MutableMap<Int, Map<Int, String>> = HashMap()
                for (devConfigs: DevConfigs in it) {
                    val defaultDeviceConfig = ABDeviceConfig.getInstance().defaultDeviceConfig
                    defaultDeviceConfig.putAll(devConfigs.devConfigs)
                    map[devConfigs.configId] = defaultDeviceConfig
                }
                ABDevConfigsWrapper.getInstance().setGlobalAllDevice(map)
            })

        ABCustomDevConfigsWrapper.getInstance().obtainDevConfigsByLiveData()
            .observe(this, {
                // Custom configs are copied into new HashMaps keyed by configId, with no defaults
                // merged in.
                val map: MutableMap<Int, Map<Int, String>> = HashMap()
                for (devConfigs: CustomDevConfigs in it) {
                    val hashMap = HashMap(devConfigs.customDevConfigs)
                    map[devConfigs.configId] = hashMap
                }
                ABCustomDevConfigsWrapper.getInstance().setGlobalAllDevice(map)
            })
        // Requests the TocoLink address, then starts the first device load with the child fragment
        // manager, which the view model is given for its dialogs.
        viewModel.getTocoLinkAddr()

        viewModel.firstLoadDevice(childFragmentManager,true)
    }

    /**
     * Reads the JSON saved under SHOP_CONFIGS. When its type is 1, the host activity's shop entry
     * is enabled with the stored key. Any other type changes nothing, and a missing or empty
     * string disables the entry. The host must be a MainPageActivity, or the cast fails.
     */
    private fun updateShopStatus(){
        val configureStr: String? = SPUtils.getInstance("APPCONFIGURE").getString("SHOP_CONFIGS")
        if (!TextUtils.isEmpty(configureStr)) {
            try {
                val `object` = JSONObject(configureStr)
                val type = `object`.getInt("type")
                val key = `object`.getString("key")
                if (type == 1 && lifecycleActivity != null) {
                    val activity = lifecycleActivity as MainPageActivity
                    activity.initWDStatus(key,true)
                }
            } catch (e: JSONException) {
                ABLogUtil.LOGI(TAG,"MainPagerDeviceFragment updateShopStatus errorMsg====${e.message}", false)
            }
        } else {
            if (lifecycleActivity != null) {
                val activity = lifecycleActivity as MainPageActivity
                activity.initWDStatus("",false)
            }
        }
    }

    /**
     * Runs at most once. Every stored new-platform device with no entry in deviceStausList gets
     * online status 0, so devices the link never reported on stop showing their old stored status.
     */
    private fun updataDeviceStatus(){
        if(isUpdateDeviceStatus) return
        isUpdateDeviceStatus = true
        val allDeviceNew = ABDeviceNewWrapper.getInstance().obtainAllDeviceNewDeviceThread()
        for (deviceNew in allDeviceNew) {
            if (!deviceStausList.containsKey(deviceNew.did)) {
                ABDeviceNewWrapper.getInstance().updateOnlineStatus(deviceNew.did,0)
            }
        }
    }


    /**
     *  初始化tocolink
     */
    private fun initTocoLink() {
        // Routes link events, device messages and device status changes to mEventMsgInterface.
        // onDestroy unsubscribes it.
        TocoLinkUtils.getInstance().subscribeListener(mEventMsgInterface)
    }

    /**
     * Holds the latest interval created for an offline device. The map below keeps one interval
     * per device.
     */
    private var disposable: Disposable? = null

    /**
     * Guarded by synchronized blocks because the status callback and onDestroy can touch it from
     * different threads.
     */
    private val offlineDisposables: MutableMap<Long, Disposable> = HashMap()

    private val mEventMsgInterface: EventMsgInterface = object : EventMsgInterface() {

        // Hands every system event to the database thread pool, so the sleep and network calls
        // below do not run on the callback's thread. Only cmdTypes 0, 3 and 5 have handlers.
        override fun onSysCallback(ptr: Long, cmdType: Int, cmdOption: Int) {
            ABThreadPoolUtil.getDataBase().execute {
                when (cmdType) {
                    0 -> {
                        // Limits this branch to once per 60,000 ms. For example, with the last
                        // report at 1,000,000 ms, events at 1,030,000 ms are ignored and the first
                        // event after 1,060,000 ms sends again.
                        if (Date().time - currentReporTime>60*1000) {
                            currentReporTime = Date().time
                            // nextInt(Int.MAX_VALUE - 1) gives 0 to Int.MAX_VALUE - 2, so adding 1
                            // keeps the message id between 1 and Int.MAX_VALUE - 1 and never 0.
                            val msgId2 = Random().nextInt(Int.MAX_VALUE - 1) + 1
                            val eveCmd =
                                MesgEveCmd.newBuilder().addValuesIn(MesgPivPar.newBuilder().setVid(1)).setEid(1)
                                    .setSid(0xc9).build()
                            val cmdS = MesgCmdS.newBuilder().setCode(1).setMsgid(msgId2).setPdataEveCmd(eveCmd).build()

                            // The same msgId is used both inside the encoded command and as the
                            // send id.
                            TocoLinkUtils.getInstance().sendMsg(msgId2, cmdS.toByteArray(), 10086L)

                            //重新注册所有设备
                            if (deviceNews.isNotEmpty()){
                                for (d in deviceNews) {
                                    TocoLinkUtils.getInstance().registerDevice(d.did, d.token)
                                }
                            }
                        }
                    }

                    5 -> {
                        // Fetches the link address through the view model's variant that does not
                        // throw.
                        viewModel.getTocoLinkAddrNoExce()
                    }
                    3 -> {

                        // After a short pause the link is exited. A new address is requested only
                        // while the screen is on, that is, while isNeedConnectTocoLink is true.
                        Thread.sleep(500)
                        TocoLinkUtils.getInstance().exit()
                        if(isNeedConnectTocoLink)
                            viewModel.getTocoLinkAddr()
                    }
                }
            }


        }


        // Parses the payload as MesgCmdS. Device ids below 65535 go to dealSeviceEvent. Other ids
        // must match a stored new-platform device, and the parsed properties or events are merged
        // into that device and saved. Any parse or cast error is caught and logged, so one bad
        // message does not stop the callback.
        override fun onRecvMsgCallBack(tocoLinkPtr: Long, deviceId: Long, msgId: Int, pyload: ByteArray, len: Int) {
            ABLogUtil.LOGI(TAG, "dealSeviceEvent============fromDeviceId===$deviceId", false)
            try {
                val mesgCmdS = MesgCmdS.parseFrom(pyload)
                if (mesgCmdS == null)
                    return
                if (deviceId < 65535) { //虚拟设备的消息接收处理
                    dealSeviceEvent(mesgCmdS,deviceId,msgId)
                    return
                }
                val deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId)
                if (deviceNew == null)
                    return
                // Data case 4 carries the property-get result read through pdataPropGetRet. Case 8
                // carries an event command read through pdataEveCmd.
                if (mesgCmdS.pdataCase.number == 4){
                    mesgCmdS.pdataPropGetRet?.run {
                        for (propIn in this.propsOutList) {
                            // Only properties with result code 0 and a value are applied. The
                            // device is saved once, after the whole list has been merged.
                            if(propIn!=null && propIn.value!=null && propIn.code==0)
                                dealGetRet(propIn,deviceNew)
                        }
                        ABDeviceNewWrapper.getInstance().updateDevice(deviceNew)
                    }

                }else if(mesgCmdS.pdataCase.number == 8){
                    mesgCmdS.pdataEveCmd?.run {
                        dealEveCmd(this,deviceNew)
                        ABDeviceNewWrapper.getInstance().updateDevice(deviceNew)
                    }
                }
            } catch (e: Throwable) {
                ABLogUtil.LOGE("TOCO:", "============>  deviceStatusCallBack    ${e.message}", false, false)
            }
        }

        // Records the status, keeps the stored online state in step with it, then walks the
        // battery wake-up list to connect or wake the reporting device.
        override fun deviceStatusCallBack(ptr: Long, deviceId: Long, deviceStatus: Char) {
            // Char.code turns the status character into its Int value, which is what every
            // comparison below uses.
            deviceStausList[deviceId] = deviceStatus.code
            if (deviceStatus.code == 0) {
                // Status 0 is written again every 5 s. One subscription is kept per device, and a
                // non-zero status for that device disposes it.
                synchronized(offlineDisposables) {
                    offlineDisposables.remove(deviceId)?.dispose()
                    disposable = Observable.interval(5, TimeUnit.SECONDS)
                        .subscribe {
                            ABDeviceNewWrapper.getInstance().updateOnlineStatus(deviceId, deviceStatus.code)
                        }
                    offlineDisposables[deviceId] = disposable!!
                }
            } else {
                // Any status other than 0 cancels the repeating write for that device and stores
                // the new status once.
                synchronized(offlineDisposables) {
                    offlineDisposables.remove(deviceId)?.dispose()
                }
                ABDeviceNewWrapper.getInstance().updateOnlineStatus(deviceId, deviceStatus.code)
            }

            // Entries whose did does not match the reporting device are skipped. Status 1 leads to
            // a P2P connection and status 2 to a wake-up. Other statuses only update the stored
            // state above.
            if (deviceWakeUp.isNotEmpty()) {
                for (wakeUpBean in deviceWakeUp) {
                    val deviceDid = wakeUpBean.deviceDid
                    if (deviceDid == null || deviceId != deviceDid) continue
                    if (deviceStatus.code == 1) {
                        // Setting isPreConnect back to true lets the device be woken again the
                        // next time it reports status 2.
                        wakeUpBean.isPreConnect = true
                        try {
                            ABLogUtil.LOGI(TAG, "MainDeviceHomeFragment 新平台唤醒设备后开始连接p2p ===$deviceId", false)
                            // Waits one second before asking for the device's link address.
                            Thread.sleep(1000)
                            //获取地址连接备份  并且 将该地址 连接start操作
                            val tocoLinkAddr: P2pInfoBean? = viewModel.getTocoLinkAddr(wakeUpBean.deviceDid)
                            // A missing address ends the whole callback, so entries after this one
                            // in the wake-up list are not checked for this report.
                            if (tocoLinkAddr == null) return
                            if (ABLogConstant.isStartOpenLog()) {
                                //新平台上传日志
                                viewModel.upLoadLog(deviceId, wakeUpBean.deviceToken,
                                    "唤醒成功，并且获取连接P2P的地址信息，设备ID:${wakeUpBean.deviceToken}")
                            }
                            val devConfigsMap: Map<Int, String>? =
                                if (ABDevConfigsWrapper.getInstance().globalAllDevice.containsKey(wakeUpBean.configId))
                                    ABDevConfigsWrapper.getInstance()
                                        .globalAllDevice[wakeUpBean.configId]
                                else null

                            // Protocol 2 is chosen when the config lists more than one camera or
                            // supports the new agreement, otherwise protocol 0. For example, a
                            // two-camera config gets 2.
                            if (devConfigsMap != null && (ABConfigConstant.getCameraNumber(devConfigsMap,wakeUpBean.customDevConfigId) > 1
                                  || ABConfigConstant.IsSupportNewAgreement(devConfigsMap,wakeUpBean.customDevConfigId))){
                                tocoLinkAddr.setProtocol(2)
                            } else tocoLinkAddr.setProtocol(0)

                            // The connection is started only when the device's config is in the
                            // global map, because itemConnectAndStart needs that map.
                            if (devConfigsMap != null) {
                                itemConnectAndStart(tocoLinkAddr, devConfigsMap, wakeUpBean.deviceToken, wakeUpBean.customDevConfigId)
                            }
                        } catch (e: Exception) {
                        }
                        continue
                    }
                    // The wake-up is sent only while isPreConnect is true, and the flag is cleared
                    // here, so repeated status 2 reports do not send another wake-up until a
                    // status 1 report sets it again.
                    if (wakeUpBean.isPreConnect && deviceStatus.code == 2) { // 如果为离线设备 则直接唤醒
                        wakeUpBean.isPreConnect = false
                        try {
                            ABLogUtil.LOGI(TAG, "device status call back deviceId===$deviceId   status=====${deviceStatus.code}", false)
                            // A device that was already woken once waits 2,500 ms before the next
                            // wake-up. The first wake-up for a device is sent at once and its id
                            // is recorded.
                            if(wakeupDevice.contains(deviceId)){
                                Thread.sleep(2500)
                                TocoLinkUtils.getInstance().wakeupDevice(wakeUpBean.deviceDid)
                            }else{
                                wakeupDevice.add(deviceId)
                                TocoLinkUtils.getInstance().wakeupDevice(wakeUpBean.deviceDid)
                            }
                            if(ABLogConstant.isStartOpenLog())
                                viewModel.upLoadLog(deviceId,wakeUpBean.deviceToken,"设备开始发送唤醒，设备ID："+wakeUpBean.deviceToken)
                        }catch (e:Exception){
                            ABLogUtil.LOGE(TAG,"wakeup errmsg======${e.message}", false, false)
                        }
                    }
                }
            }else{
                ABLogUtil.LOGI(TAG,"deviceWakeUp IS NULL", false)
            }
        }

    }

    /**
     *  连接并启动直播
     */
    private fun itemConnectAndStart(
        mTocoLinkAddr: P2pInfoBean,
        devConfigsMap: Map<Int, String>,
        deviceToken: String,
        customDevConfigId: Int
    ) {
        // Reuses the player controller registered for this token. When none exists, a new one is
        // built for the current user and marked as a new-platform connection.
        val playerController = ABPlayer.getABPlayerController(deviceToken)
        var pc = if (playerController == null) {
            val pc = ABPlayerController(
                0, deviceToken,
                ABUserWrapper.getInstance().userId, "")
            pc.setDeviceVersion(300) //设置为新平台设备连接
            pc
        } else playerController
        // The connection goes ahead only when the controller status is -1 or 3. Any other status
        // returns here. For example, status 0 or 2 returns, and status 3 connects.
        if (pc.getDeviceStatus() != -1 && pc.getDeviceStatus() != 3
            || pc.getDeviceStatus() == 2
        ) {
            ABLogUtil.LOGI(TAG, "MainDeviceHomeFragment playerController.connectStatus ====" + pc.getDeviceStatus(), false)
            return
        }
        ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + pc.getDeviceStatus() + " " + pc, false)
        // The result is observed on an IO thread. Success and error both dispose the 10-second
        // timer, whichever finishes first.
        pc.connectNewPlatfrom(mTocoLinkAddr, devConfigsMap, customDevConfigId)
            .observeOn(Schedulers.io())
            .subscribe({
                disposable1?.dispose()
            }, {
                disposable1?.dispose()
            })
        // The 10-second timer replaces any earlier one held in disposable1 and clears the field
        // when it fires.
        disposable1 = Observable.timer(10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe {
                disposable1?.dispose()
                disposable1 = null
            }
    }

    //用于处理设备通过TOCOLINK发送消息给手机
    @SuppressLint("CheckResult")
    private fun dealSeviceEvent(mesgCmdS: MesgCmdS, fromId: Long, mesgId: Int) {
        // Handles only event commands from ids below 65535. Everything else is dropped without a
        // reply.
        if (mesgCmdS.pdataCase.number != MesgCmdS.PdataCase.PDATA_EVE_CMD.number) return
        val mesgEveCmd = mesgCmdS.pdataEveCmd
        //返回通知 code为0
        if (mesgCmdS.option != 1) {
            // Every command is acknowledged with code 0 and the sender's msgid, except when option
            // is 1, in which case no reply is sent.
            val mesgCmdResult = MesgCmdS.newBuilder().setCode(0)
                .setMsgid(mesgCmdS.msgid).build()
            TocoLinkUtils.getInstance().sendMsg(mesgId, mesgCmdResult.toByteArray(), fromId)
        }
        ABLogUtil.LOGI(TAG, "dealSeviceEvent============sid${mesgEveCmd.sid}   eid====${mesgEveCmd.eid}", false)
        // Only sid 100 is handled for eid 1, 5 and 6. Eid 9 checks sid 100 inside its loop.
        if (mesgEveCmd.eid == 1 && mesgEveCmd.sid == 100) {
            //刷新设备列表
            ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()
        } else if (mesgEveCmd.eid == 5 && mesgEveCmd.sid == 100) {
            //推送eveCmd
            try {
                // For eid 5, the value with vid 5 must hold a JSON string and the value with vid 8
                // a Long. A value of another type throws a cast error, which the catch below logs.
                var alert_type: String? = ""
                var alert_sound: Long = 0
                var did: Long = 0
                for (msgPivParOrBuilder in mesgCmdS.pdataEveCmd.valuesInOrBuilderList) {
                    if (msgPivParOrBuilder.vid == 5) {
                        alert_type = getAnyValue(msgPivParOrBuilder.value) as String
                    } else if (msgPivParOrBuilder.vid == 8) {
                        alert_sound = getAnyValue(msgPivParOrBuilder.value) as Long
                    }
                }
                // Without the JSON text nothing is shown. When present, the text must hold type,
                // title, text, image and data, or JSONObject throws and the event is only logged.
                if (TextUtils.isEmpty(alert_type)) {
                    return
                }
                val `object` = JSONObject(alert_type)
                val type = `object`.getInt("type")
                val title = `object`.getString("title")
                val text = `object`.getString("text")
                val image = `object`.getString("image")
                when (type) {
                    1 -> {  //1 消息通知
                        // Type 1 raises a device notification for the did and alarm type in data.
                        val data = `object`.getJSONObject("data")
                        did = data.getLong("did")
                        val alarmType = data.getInt("alarmType")
                        ABPushUtil.getINSTANCE().sendDeviceNotifition(did, title, text, alarmType, image)
                    }
                    2 -> {  //2 分享设备消息通知
                        val data = `object`.getJSONObject("data")
                        val msgId = data.getInt("msgId")
                        val deviceRemark = data.getString("deviceRemark")
                        val nickname = data.getString("nickname")
                        // Type 2 shows the share-invite dialog for msgId and lights the message
                        // badge. post moves the view change onto the UI thread.
                        showShareDeviceDialogGrpc("", msgId, nickname, deviceRemark)
                        mPushmessageInfo.post { mPushmessageInfo.visibility = View.VISIBLE }
                    }
                    3 -> {  //3 语音电话推送
                        val data = `object`.getJSONObject("data")
                        did = data.getLong("did")
                        val time = data.getInt("time")
                        ABLogUtil.LOGI(TAG, "ServiceTime======$alert_sound  callTime=======$time", false)
                        val bean: DeviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(did)
                        // Type 3 opens the call screen only while ABConstant.phoneStatus is true
                        // and the call time is at most 60 seconds before alert_sound. For example,
                        // with alert_sound 1000 and time 970 the difference is 30 and the screen
                        // opens, while time 900 gives 100 and nothing happens.
                        if (ABConstant.phoneStatus) {
                            if (alert_sound > 0) {
                                if (time <= alert_sound && alert_sound - time <= 60 && bean.did > 0) {
                                    ARouter.getInstance()
                                        .build("/main/CallNewDeviceActivity")
                                        .withLong("SETTING_DEVICEID", did)
                                        .withInt("is_old_device", 0)
                                        .withInt("is_auto_play", 1)
                                        .navigation(lifecycleActivity)
                                }
                            }
                        }else{
                            // With the phone not in use, the call becomes a status bar
                            // notification of type 9 carrying the device remark.
                            ABPushUtil.getINSTANCE().sendDeviceNotifition(bean.did,bean.remark,getString(R.string.S0769),9,"");
                        }
                    }
                }
            } catch (e: Exception) {
                ABLogUtil.LOGI("toco:", e.message.toString(), false)
            }
        } else if (mesgEveCmd.eid == 6 && mesgEveCmd.sid == 100) {
            mPushmessageInfo.post { mPushmessageInfo.visibility = View.VISIBLE }
        } else if (mesgEveCmd.eid == 9) { //语音电话
            // For eid 9 each vid 1 value is read as a Long device id. A value of another type
            // throws outside any try here, so the error reaches the catch in onRecvMsgCallBack.
            for (msgPivPar in mesgEveCmd.valuesInList) {
                if (mesgEveCmd.sid == 100 && msgPivPar.vid == 1) {
                    val did = getAnyValue(msgPivPar.value) as Long
                    if(ABConstant.phoneStatus){
                        ARouter.getInstance().build("/main/CallNewDeviceActivity")
                            .withLong("SETTING_DEVICEID", did)
                            .withInt("is_old_device", 0)
                            .withInt("is_auto_play", 1)
                            .navigation(lifecycleActivity)
                    }else{
                        val bean: DeviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(did)
                        ABPushUtil.getINSTANCE().sendDeviceNotifition(did,bean.remark,getString(R.string.S0769),9,"");
                    }
                }
            }
        }

    }

    //监听设备推送消息内容
    private fun dealEveCmd(eveCmd: MesgEveCmd, device: DeviceNew?) {
        // Merges one event command into the device's DeviceConfBean, creating the bean when it is
        // missing. The caller saves the device afterwards.
        var deviceNew: DeviceNew? = device
        if (deviceNew!!.deviceConfBean == null) deviceNew!!.deviceConfBean = DeviceConfBean()
        // A voice call event opens the call screen while the phone is in use. Otherwise it posts
        // the did to the voice-call LiveData and raises a notification.
        if (eveCmd.sid == 3 && eveCmd.eid == 1) { //语音推送消息
            if (ABConstant.phoneStatus) {
                ARouter.getInstance()
                    .build("/main/CallNewDeviceActivity")
                    .withLong("SETTING_DEVICEID", deviceNew?.did!!)
                    .withInt("is_old_device", 0)
                    .withInt("is_auto_play", 1)
                    .navigation(lifecycleActivity)
            }else{
                viewModel.getVoiceCallResult().postValue(deviceNew!!.did)
                //在状态栏弹出消息通知
                ABPushUtil.getINSTANCE().sendDeviceNotifition(deviceNew.did,deviceNew.remark,getString(R.string.S0769),9,"");

            }
        }
        var msgPivPar: MesgPivPar
        for (msgPivParOrBuilder in eveCmd.valuesInList) {
            msgPivPar = msgPivParOrBuilder
            // Each value in the event is applied according to sid and eid: Wi-Fi strength from vid
            // 4 under sid 9, capacity under sid 6 eid 1, and charge under sid 6 eid 2. The
            // getAnyValue results are cast to Int, so a value of another type throws.
            if (eveCmd.sid == 9 && eveCmd.eid == 1  //vid=4 表示无线网强度
                && msgPivPar.vid == 4) {
                deviceNew!!.deviceConfBean.setWifi_rssi(getAnyValue(msgPivPar.value) as Int)
            } else if (eveCmd.sid == 6 && eveCmd.eid == 1) {  //电池电量 ======电量百分比的值
                deviceNew!!.deviceConfBean.setCapacity(getAnyValue(msgPivPar.value) as Int)
            } else if (eveCmd.sid == 6 && eveCmd.eid == 2) { //充电状态 ======充电状态的值
                // A raw charge value of 1 is stored as 3, and any other value is stored unchanged.
                // For example, 1 becomes 3, while 0 and 2 stay as they are.
                val charge = if (getAnyValue(msgPivPar.value) as Int == 1) 3 else getAnyValue(msgPivPar.value) as Int
                deviceNew!!.deviceConfBean.setCharge(charge)
            }
        }
    }

    // 用于处理设备返回给客户端的属性数据
    @SuppressLint("CheckResult")
    private fun dealGetRet(propin: MesgPropGetRet.Prop, device: DeviceNew?) {
        // Merges one property into the device's DeviceConfBean, creating the bean when it is
        // missing. The pair of sid and pid picks the field, and a pair not listed below changes
        // nothing.
        var deviceNew: DeviceNew? = device
        if (deviceNew!!.deviceConfBean == null)
            deviceNew.deviceConfBean = DeviceConfBean()
        if(propin.sid == 1 && propin.pid==4){//获取设备版本信息
            // The firmware version and the region coordinates are stored with toString, so any
            // value type is accepted for them.
            deviceNew.deviceConfBean.firmware_version = getAnyValue(propin.value).toString()
        }
        else if (propin.sid == 3 && propin.pid == 1) {  //夜视模式
            deviceNew.deviceConfBean.setNight_mode(getAnyValue(propin.value) as Int)
        } else if (propin.sid == 4 && propin.pid == 1) {  //获取pid == 1 sd卡状态
            deviceNew.deviceConfBean.setTf_state(getAnyValue(propin.value) as Int)
        } else if (propin.sid == 4 && propin.pid == 2) {  //获取pid == 2 sd卡总容量
            deviceNew.deviceConfBean.setTf_total_size(getAnyValue(propin.value) as Int)
        } else if (propin.sid == 4 && propin.pid == 3) {  //获取pid == 3 sd卡已用容量
            deviceNew.deviceConfBean.setTf_use_size(getAnyValue(propin.value) as Int)
        } else if (propin.sid == 2 && propin.pid == 2) {  //获取pid == 2 视频翻转属性
            // Any non-zero flip value is stored as 1. For example, 0 stays 0, and 2 becomes 1.
            deviceNew.deviceConfBean.setVideo_flip(if (getAnyValue(propin.value) as Int == 0) 0 else 1)
        } else if (propin.sid == 7 && propin.pid == 1) {  //获取pid == 1 录像类型
            deviceNew.deviceConfBean.record_type = getAnyValue(propin.value) as Int
        } else if (propin.sid == 2 && propin.pid == 10) {  //获取pid == 10 监控区域的坐标
            deviceNew.deviceConfBean.region_det_coord = getAnyValue(propin.value).toString()
        } else if (propin.sid == 2 && propin.pid == 9) {  //获取pid == 9 移动侦测开关
            deviceNew.deviceConfBean.region_detect_sw = (getAnyValue(propin.value) as Int)
        } else if (propin.sid == 2 && propin.pid == 6) {  //获取pid == 6 人型侦测开关
            deviceNew.deviceConfBean.hunman_detect = (getAnyValue(propin.value) as Int)
        } else if (propin.sid == 3 && propin.pid == 11) {  //获取pid == 11 汽车舞蹈开关
            deviceNew.deviceConfBean.carDance = (getAnyValue(propin.value) as Int)
        } else if (propin.sid == 3 && propin.pid == 12) {  //获取pid == 12 汽车音乐开关
            deviceNew.deviceConfBean.carMusic = (getAnyValue(propin.value) as Int)
        } else if (propin.sid == 2 && propin.pid == 15) {  //获取pid == 15 夜视效果属性
            deviceNew.deviceConfBean.nightVideoEffects = (getAnyValue(propin.value) as Int)
        }
        //电池电量
        else if (propin.sid == 6 && propin.pid == 1) {
            // The same 1-to-3 mapping used for charge in dealEveCmd is applied here to the value
            // stored as capacity.
            val charge = if (getAnyValue(propin.value) as Int == 1) 3 else getAnyValue(propin.value) as Int
            deviceNew.deviceConfBean.capacity = charge
        }
    }

    /**
     * Returns the field that matches the value's set oneof case, numbered 1 to 9 from bool through
     * bytes. Unsigned 32-bit values come back as Int and 64-bit ones as Long, so the casts in the
     * callers must match the field type.
     */
    private fun getAnyValue(value: AnyValue): Any? {
        when(value.valueCase.number){
            1 -> return value.vBool
            2 -> return value.vU32
            3 -> return value.vU64
            4 -> return value.vS32
            5 -> return value.vS64
            6 -> return value.vFloat
            7 -> return value.vDouble
            8 -> return value.vString
            9 -> return value.vBytes
        }
        // An unset value or an unknown case gives Int 0. A caller that casts this to String or
        // Long gets a cast error.
        return 0
    }

    fun isIgnoringBatteryOptimizations(): Boolean {
        // Asks the platform PowerManager whether this package is exempt from battery optimisation.
        // The fragment must be attached, because requireActivity is used.
        val powerManager = requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(requireActivity().packageName)
    }

    /**
     * 屏幕广播接受者
     */
    private inner class ScreenBroadcastReceiver : BroadcastReceiver() {
        private var action: String? = null

        /**
         * Closing system dialogs or turning the screen off sets phoneStatus to false, so incoming
         * calls become notifications. Screen off also stops automatic link reconnects. Unlocking
         * restores both flags.
         */
        override fun onReceive(context: Context, intent: Intent) {
            action = intent.action
            ABLogUtil.LOGI(TAG, "ScreenBroadcast Action=====$action", false)
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS == action) {
                ABConstant.phoneStatus = false
            } else if (Intent.ACTION_SCREEN_OFF == action) {
                ABConstant.phoneStatus = false
                isNeedConnectTocoLink = false
            } else if (Intent.ACTION_USER_PRESENT == action) {
                ABConstant.phoneStatus = true
                isNeedConnectTocoLink = true
                //TocoLink离线时重新获取地址连接
                if(TocoLinkUtils.getInstance().getDeviceStatus() == -1) {
                    viewModel.resetinterval()
                    viewModel.getTocoLinkAddr()
                }

            }
        }
    }

    /**
     * Switches the child page and toolbar styling to match the device list. The local isNoDevice
     * is true when the list has at least one device.
     */
    private fun deviceUpdateChangeNew(deviceBeanList: List<DeviceNew>) {
        val isNoDevice = deviceBeanList.isNotEmpty()
        if (isNoDevice) {
            if (mCurFragment != 1) {
                val view = view
                // Navigation is posted to the view so that it runs after the current layout pass.
                // isAdded is checked again because the fragment can be detached before the post
                // runs.
                view?.post(
                    Runnable {
                if (isAdded) {
                    val navController = Navigation.findNavController(requireActivity(), R.id.rl_main_content)
                    NavDynamicRouter(navController, R.id.main_device_fragment_home_max)
                }
            })
            }
            // The styling for a non-empty list is applied on every emission, while the navigation
            // above happens only when the page was not already the device home.
            mToolbarInsert.visibility = View.VISIBLE
            mMainContent.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_home_blue)
            ivMainTopLeftIcon?.setImageResource(R.drawable.abegal_logo_new)
            mToolbarServer?.setBackgroundResource(R.drawable.bg_write_radius_12)
            mToolbarSlide?.setBackgroundResource(R.drawable.bg_write_radius_12)
            mToolbarInsert?.setBackgroundResource(R.drawable.bg_write_radius_12)
            mCurFragment = 1
        } else {

            // For an empty list, the navigation and styling run only when the page was not already
            // the no-device page. The bundle passes a single fixed string entry to that page.
            if(mCurFragment != 2){
                val bundle = Bundle()
                bundle.putString("VdK7UgFPPJrOEKDi", "test")
                val view = view
                view?.post(
                    Runnable {
                if (isAdded) {
                    val navController = Navigation.findNavController(requireActivity(), R.id.rl_main_content)
                    NavDynamicRouter(navController,R.id.main_no_device_fragment_max,bundle)
                }
                    })
                ivMainTopLeftIcon?.setImageResource(R.drawable.abegal_logo_new)
                mToolbarServer?.setBackgroundResource(R.drawable.bg_purple_radius_15)
                mToolbarSlide?.setBackgroundResource(R.drawable.bg_orange_radius_15)
                mToolbarInsert?.setBackgroundResource(R.drawable.bg_blue_radius_15)
                mMainContent.background = requireActivity().getDrawable(R.color.colorWhite)
                mToolbarInsert.visibility = View.VISIBLE
            }
            mCurFragment = 2
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * 检测是否需要更新
     */

    private fun initUpdateInfo() {
        // Requests update info once and reacts to each result by status. Status 1 shows the dialog
        // with its final flag true. Status 2 shows it every time. Status 3 shows it at most once a
        // day, status 4 at most once every three days, and status 5 once ever. Any other status,
        // or null, clears the stored update status and hides the icon.
        viewModel.obtainUpdataInfoGrpc()
        viewModel.getUpdataInfo().observe(this) {
            val versionNum = SPUtils.getInstance("APPCONFIGURE").getInt("CURRENTITEM_UPDATE_VERSION", 0)
            ABLogUtil.LOGI(TAG, " updataInfo     $versionNum ${it.versionNum}", false)
            // A newer versionNum than the stored CURRENTITEM_UPDATE_VERSION resets the saved
            // next-prompt time to 0, so a daily or three-day prompt shows at once for the new
            // version.
            if(it.versionNum > versionNum)
                SPUtils.getInstance().put("CURRENTITEM_UPDATE_VERSION_TIME", 0L)
            if (it != null && it.status == 1) {
                if(mUpdateDialog==null){
                    mUpdateDialog = ABUpdateInfoDialog(it.version, it.description, it.versionNum, it.level,it.downloadUrl,true);
                }
                if(mUpdateDialog?.isAdded == false)
                    mUpdateDialog?.show(childFragmentManager, javaClass.name)

            } else if (it != null && it.status == 3) { //每天提示
                // The saved value is the earliest time the prompt may show again. For example,
                // shown at time T, it stores T + 86,400,000 ms, and any check before that time is
                // skipped.
                val dayStart = Date()
                val nextDay = dayStart.time + 24 * 60 * 60 * 1000
                val time: Long = SPUtils.getInstance().getLong("CURRENTITEM_UPDATE_VERSION_TIME")
                if (time < (dayStart.time)) {
                    showUpdateDialog(it)
                    SPUtils.getInstance().put("CURRENTITEM_UPDATE_VERSION_TIME", nextDay)
                }
            } else if (it != null && it.status == 2) {
                showUpdateDialog(it)
            } else if (it != null && it.status == 4) { //3天提示
                val dayStart = Date()
                // The same rule with three days: T + 259,200,000 ms.
                val nextDay = dayStart.time + 3 * 24 * 60 * 60 * 1000
                val time: Long = SPUtils.getInstance().getLong("CURRENTITEM_UPDATE_VERSION_TIME")
                if (time < (dayStart.time)) {
                    showUpdateDialog(it)
                    SPUtils.getInstance().put("CURRENTITEM_UPDATE_VERSION_TIME", nextDay)
                }
            } else if (it != null && it.status == 5) { //只提示一次
                // The flag is saved before showing, so the prompt does not repeat even if this
                // dialog is never opened.
                val hasShowUpdate: Boolean = SPUtils.getInstance().getBoolean("CURRENTITEM_IS_UPDATE_STATS")
                if (!hasShowUpdate) {                                                    //没有显示过更新的提醒
                    SPUtils.getInstance().put("CURRENTITEM_IS_UPDATE_STATS", true)
                    showUpdateDialog(it)
                }
            } else {
                SPUtils.getInstance("APPCONFIGURE").put("CURRENTITEM_UPDATE_STATUS", 0)
                viewModel.getIconVisible().postValue(false)
            }
        }
    }

    /**
     * Shows the shared update dialog unless it is already added. When it has to be created here,
     * its final flag is false.
     */
    private fun showUpdateDialog(it: UpdataInfoBean) {
        if(mUpdateDialog==null){
            mUpdateDialog = ABUpdateInfoDialog(it.version, it.description, it.versionNum, it.level,it.downloadUrl,false);
        }
        if(mUpdateDialog?.isAdded == false)
            mUpdateDialog?.show(childFragmentManager, javaClass.name)
    }

    /**
     * Marks the phone as in use again, so calls received while this fragment is resumed open the
     * call screen instead of a notification.
     */
    override fun onResume() {
        super.onResume()
        if (mCurFragment == 1) {
            setStatbar(2)
        } else {
            setStatbar(1)
        }
        ABConstant.phoneStatus = true

    }

    private fun initData() {
        // Asks for the unread reminder count. getUserRemindNumber in initLiveData receives it and
        // lights the badge.
        viewModel.getRemindMessageNumberGrpc(childFragmentManager)
    }

    private fun initLiveData() {
        // A non-empty support token opens the support chat page, with the token passed as a query
        // parameter of the chat URL.
        viewModel.getHFLoginBean().observe(this, {
            val token = it.token
            if (!TextUtils.isEmpty(token)) {
                val url = AppConfig.HFBaseUrl + "mobile/chat?app=YOUR_APP_ID&token=$token"
                ABLogUtil.LOGI("hfwebUrl", AppConfig.HFBaseUrl + "mobile/chat", false)
                ARouter.getInstance()
                    .build("/main/ABWebViewActivity")
                    .withString("ABWEBVIEW_TITLE", getString(R.string.login_service))
                    .withString("ABWEBVIEW_URL", url)
                    .withBoolean("needShowLoading", true)
                    .navigation()
            }
        })

        viewModel.getRefreshDevice().observe(this, {
        })

        viewModel.getIconVisible().observe(this, {
        })

        // Routes a scanned device type. Wi-Fi types go to network configuration. Bluetooth types
        // first make sure the old-platform token exists, then check the region, then open the
        // bluetooth preparation page.
        viewModel.getDeviceTypeBean().observe(this, {
            if (it != null && !TextUtils.isEmpty(it.deviceType)) {
                if (ABConstant.isSupportByWifi(it.deviceType)) { //wifi配网
                    val bundle = Bundle()
                    bundle.putString("INDEX_DEVICE_TOKEN", it.deviceToken)
                    bundle.putString("INDEX_DEVICE_TYPE", it.deviceType)
                    ARouterUtils.navigation("/configure/ConfigureNetWorkActivity", bundle)
                } else { //蓝牙配网
                    //判断是否有老平台设备
                    if (it.isOldDevice && !SPUtils.getInstance().getBoolean("has_old_platform_device")) {
                        // Requests the old-platform token and stops here, so this device type is
                        // not routed any further.
                        viewModel.getJavaTokenGrpc()
                        return@observe
                    }

                    // The region prompt appears only when the app region and the device region are
                    // both set and differ, and the device does not report isSupport_region. The
                    // country code falls back to ABUtil.getCountryCode when none is saved.
                    var deviceRegion = com.ixretro.common.config.ServiceRegionConfig.getInstance().nowRegion
                    var country = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION_CODE")
                    if (TextUtils.isEmpty(country)) country = ABUtil.getCountryCode()
                    if (!TextUtils.isEmpty(deviceRegion) && !it.isSupport_region && !TextUtils.isEmpty(it.region)
                        && (deviceRegion != it.region)) {
                        val title: String = getString(R.string.S0770)
                        val hint: String = getString(R.string.S0771)
                        val abCommonNewDialog = ABCommonNewDialog(title, hint)
                        abCommonNewDialog.setCommonListener(object : CommonListener {
                            override fun onCancel() {}

                            override fun onSure(isRemind: Boolean) {
                                // 切换到设备所在区域
                                mDeviceTypeBean = it
                                mCountry = it.region
                                mRegionCode = country
                                val userInfo = ABUserWrapper.getInstance().obtainUserInfo()
                                viewModel.setRegionCopy(userInfo.mobile, it.region, country)
                            }
                        })
                        abCommonNewDialog.setBtnCancelText(getString(R.string.cancel))
                        abCommonNewDialog.setBtnCancelTextColor(resources.getColor(R.color.black_color))
                        abCommonNewDialog.setBtnSureText(getString(R.string.agree))
                        abCommonNewDialog.setBtnSureTextColor(resources.getColor(R.color.colorTheme))
                        abCommonNewDialog.show(childFragmentManager, "MainDeviceHomeFragment")
                    } else {
                        ARouter.getInstance()
                            .build("/setting/ABWebSettingViewActivity")
                            .withInt("ABWEBVIEW_URL_INDEX", 5)
                            .withString("ABWEBVIEW_URL_NAME", "bluePrepare")
                            .withString("ABWEBVIEW_QR_CODE", it.deviceToken)
                            .withString("ABWEBVIEW_URL", "")
                            .navigation()
                    }
                }
            }
        })
        // Passes the saved is_read flag, false when absent, to the shared read-dot LiveData.
        val boolean = SPUtils.getInstance().getBoolean("is_read")
        ABPMWrapper.getInstance().getIsReadDot().postValue(boolean)
        viewModel.getUserRemindNumber().observe(this, {
            if (it > 0) {
                mPushmessageInfo.visibility = View.VISIBLE
            }
        })

        // Runs after a region change. It saves mCountry and mRegionCode, reloads the service
        // configuration and shuts the gRPC channel for the new URL. It then opens the pending
        // pairing page, refreshes the device list and rebuilds the link one second later. Finally
        // it shows a pending share invitation.
        viewModel.setServiceListInfoBeanMutableLiveData {
            ABLogUtil.LOGI(TAG, "ToggleServiceActivity========$it  mCountry=====$mCountry", false)
            SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION", mCountry)
            SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION_CODE", mRegionCode)
            com.ixretro.common.config.ServiceRegionConfig.getInstance().InitService()
            //关闭Grpc链接
            GrpcUtil.getInstance().shutDownChannel(context, com.ixretro.common.config.ServiceRegionConfig.getInstance().grpcUrl,
                AppUtils.getAppVersionName())

            if (mDeviceTypeBean != null) {
                ABLogUtil.LOGI(TAG, "MainPagerDeviceFragment Scan Success", false)
                ARouter.getInstance()
                    .build("/setting/ABWebSettingViewActivity")
                    .withInt("ABWEBVIEW_URL_INDEX", 5)
                    .withString("ABWEBVIEW_URL_NAME", "bluePrepare")
                    .withString("ABWEBVIEW_QR_CODE", mDeviceTypeBean?.deviceToken)
                    .withString("ABWEBVIEW_URL", "")
                    .navigation()
                mDeviceTypeBean = null
            }
            // 刷新列表
            ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()
            // The one-second delay on an IO thread comes before exiting the link and fetching a
            // new address.
            Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe {
                    TocoLinkUtils.getInstance().exit()
                    viewModel.getTocoLinkAddr()
                }
            if (mShareDeviceDataBean != null) {
                ABLogUtil.LOGI(TAG, "MainPagerDeviceFragment Share Success", false)
                val token = mShareDeviceDataBean!!.token
                showShareDeviceDialogGrpc(token)
            }
        }

        // Receives the did posted by dealEveCmd when the phone was not in use, and opens the call
        // screen for it.
        viewModel.getVoiceCallResult().observe(this, { did ->
            ABLogUtil.LOGI(TAG, "voiceCallResult", false)
            ARouter.getInstance()
                .build("/main/CallNewDeviceActivity")
                .withLong("SETTING_DEVICEID", did)
                .withInt("is_old_device", 0)
                .withInt("is_auto_play", 1)
                .navigation(context)
        })
    }

    /**
     * Opens one of two bluetooth pages for the scanned device: the first when bluetooth is off or
     * no LE scanner is available, the second otherwise. The device token is passed as
     * deviceLastDid.
     */
    private fun jumpToSearchDevice(it: DeviceTypeBean) {
        ABLogUtil.LOGI(TAG, "MainPagerDeviceFragment deviceCofigId=====${it?.configId}   deviceToken====${it?.deviceToken}", false)
        val mAdapter = BluetoothAdapter.getDefaultAdapter()
        val mBluetoothLeScanner = mAdapter.bluetoothLeScanner
        val bundle = Bundle()
        bundle.putString("deviceLastDid", it.deviceToken)
        if (!mAdapter.isEnabled || mBluetoothLeScanner == null) {
            ARouterUtils.navigation("/bluetooth/DeviceRead1Activity", bundle)
        } else {
            ARouterUtils.navigation("/bluetooth/DeviceRead2Activity", bundle)
        }
    }

    //region 查找控件
    private fun findView() {
        // Binds the lateinit views that other methods use. Each lookup ends in !!, so a missing id
        // in the layout fails here rather than later.
        mMainContent = requireView().findViewById(R.id.app_main_content)!!
        mClMainContent = requireView().findViewById(R.id.cl_main_content)!!
        EnvTestFlagHelper.apply(requireView().findViewById<TextView>(R.id.tv_test_env_flag))

        mToolbarInsert = requireView().findViewById(R.id.cl_add_view)!!
        mToolbarSlide = requireView().findViewById(R.id.cl_news_view)!!
        mToolbarServer = requireView().findViewById(R.id.cl_customer_view)!!

        ivMainTopLeftIcon = requireView().findViewById(R.id.iv_main_top_left_icon)!!
        // A double tap on the top-left icon offers to quit. The cancel slot is labelled confirm
        // and runs exitapp, while the confirm slot is labelled cancel and does nothing.
        ivMainTopLeftIcon.setOnClickListener(object :ABDoubleClickListener(){
            override fun onDoubleClick(v: View) {
                ABTipsDialog.Builder().apply {
                        setCancelText(R.string.confirm)
                        setComfirmText(R.string.cancel)
                        setTitle("退出app")
                        setContent("是否退出app?")
                        setCancelInvoke(){
                            exitapp();
                        }
                        setConfirmInvoke(){
                        }
                    }.build(R.drawable.bg_theme_stroke,R.color.setting_line_press_color,R.drawable.bg_tips_confirm)
                    .show(childFragmentManager, javaClass.name)
            }
        })
        mPushmessageInfo = requireView().findViewById(R.id.iv_message_info)!!

        mToolbarInsert.setOnClickListener(this)
        mToolbarSlide.setOnClickListener(this)
        mToolbarServer.setOnClickListener(this)
        ivMainTopLeftIcon.visibility = View.VISIBLE
    }

    /**
     * Kills this process and then calls exitProcess(0), so nothing after these calls runs.
     */
    private fun exitapp() {
        Process.killProcess(Process.myPid());
        exitProcess(0);
    }
    //endregion

    //region 监听器
    private fun initListener() {
        // Moves and shrinks the main content while the end drawer slides, and resets mDrawerState
        // when the drawer closes.
        binding.dlMain.addDrawerListener(object : DrawerLayout.DrawerListener {

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                mDrawerState = true
                // The drawer's left edge measured from the screen width gives its visible width.
                // For example, with a width of 1080 and a left edge of 780, the content moves 300
                // px to the left.
                mMainContent.translationX = -(mScreenWidth - drawerView.left).toFloat()
                // The scale falls linearly from 1 when closed to 0.75 when fully open. For
                // example, an offset of 0.5 gives 0.875.
                val scale = 1 - slideOffset / 4
                mMainContent.scaleY = scale
                mMainContent.scaleX = scale
            }

            override fun onDrawerOpened(drawerView: View) {
                setStatbar(1)
            }

            override fun onDrawerClosed(drawerView: View) {
                mDrawerState = false
                setStatbar(0)
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
        // A scrim colour of 0 is fully transparent, so the content is not dimmed behind the
        // drawer.
        binding.dlMain.setScrimColor(0)
    }

    /**
     * 初始化WebSocket
     */
    private fun initWebSocket() {
        // Handles each WebSocket topic payload. Configuration changes with status 0 patch the
        // old-platform dev_conf. Alert events are parsed, tagged with a reason and saved through
        // ABWebSocketWrapper. Any parse error is caught and logged.
        mOnWebSocketListener = object : ABWebSocketClient.OnWebSocketListener {
            override fun onTopicNextListener(pyload: String) {
                ABLogUtil.LOGI("$TAG-Stomp", pyload, true)
                var abWebSocketBean: HttpResult<ABWebSocketBean>? = null
                try {
                    val jsonObject = JSONObject(pyload)
                    val data = jsonObject.getString("data")
                    val status = jsonObject.getInt("status")

                    // The payload must have status 0 and name one of four configuration keys. Only
                    // the first key found, in the order night_mode, night_led_switch, video_flip,
                    // is copied. An alarm_all_time payload passes this check but changes no field
                    // before the configuration is written back.
                    if(status==0 && (pyload.contains("night_led_switch")
                                || pyload.contains("video_flip")
                                || pyload.contains("night_mode")
                                || pyload.contains("alarm_all_time"))){
                        if (!TextUtils.isEmpty(data)) {
                            try {
                                val deviceConfInfoBean = ABGsonUtil.gsonToBean(data, DeviceConfInfoBean::class.java)
                                var deviceId = deviceConfInfoBean.deviceId
                                val deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceId(deviceId)
                                if (deviceBean != null){
                                    val devConfStr = deviceBean.device.deviceMetadata.dev_conf
                                    if (!TextUtils.isEmpty(devConfStr)) {
                                        var deviceConfBean = ABGsonUtil.gsonToBean(devConfStr, DeviceConfBean::class.java)
                                        if (deviceConfBean != null) {
                                            if (pyload.contains("night_mode")) {
                                                deviceConfBean.night_mode = deviceConfInfoBean.metadata.night_mode
                                            } else if (pyload.contains("night_led_switch")) {
                                                deviceConfBean.night_led_switch = deviceConfInfoBean.metadata.night_led_switch
                                            } else if (pyload.contains("video_flip")) {
                                                // A null video_flip in the incoming metadata is
                                                // stored as 0.
                                                deviceConfBean.video_flip = deviceConfInfoBean.metadata.video_flip ?: 0
                                            }
                                            val devConfJson = ABGsonUtil.gsonString(deviceConfBean)
                                            if (!TextUtils.isEmpty(devConfJson)) {
                                                ABDeviceWrapper.getInstance().updateDeviceConfig(devConfJson, deviceId)
                                            }
                                        }
                                    }
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Only Alert events without an alternateId field go on. They are parsed with
                    // underscore field naming into the generic result wrapper.
                    if (pyload.contains("\"eventType\":\"Alert\"") && (!pyload.contains("alternateId"))) {
                        abWebSocketBean = ABGsonUtil.fromJsonUnderScoreStyle(pyload,
                            object : TypeToken<HttpResult<ABWebSocketBean>>() {}.type)
                        if (abWebSocketBean != null && abWebSocketBean.data != null && abWebSocketBean.data?.metadata != null && abWebSocketBean.data?.type == "DeviceInfo") {
                            // For DeviceInfo, a non-empty status is copied into reason.
                            if (abWebSocketBean.data?.metadata?.status != "") {
                                abWebSocketBean.data?.metadata?.reason = abWebSocketBean.data?.metadata?.status
                            }
                            ABLogUtil.LOGI(TAG, " initWebSocket=tf_state=${abWebSocketBean.data?.metadata?.tf_state}", false)
                            // A reset flag of "1" reloads the device list. Otherwise a battery
                            // percentage, when present, is written into the old-platform dev_info.
                            if (abWebSocketBean.data?.metadata?.reset == "1") {
                                viewModel.firstLoadDevice(childFragmentManager,true)
                            } else if (!abWebSocketBean.data?.metadata?.bat_percentage.isNullOrEmpty() && !TextUtils.isEmpty(data)) {
                                try {
                                    val deviceConfInfoBean = ABGsonUtil.gsonToBean(data, DeviceConfInfoBean::class.java)
                                    var deviceId = deviceConfInfoBean.deviceId
                                    val deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceId(deviceId)
                                    if (deviceBean != null){
                                        val devConfStr = deviceBean.device.deviceMetadata.dev_info
                                        if (!TextUtils.isEmpty(devConfStr)) {
                                            var deviceInfoBean = ABGsonUtil.gsonToBean(devConfStr, ABSettingDeviceInfo::class.java)

                                            deviceInfoBean.setBat_percentage(deviceConfInfoBean.metadata.bat_percentage)

                                            val devConfJson = ABGsonUtil.gsonString(deviceInfoBean)
                                            if (!TextUtils.isEmpty(devConfJson)) {

                                                ABDeviceWrapper.getInstance().updateDeviceInfo(devConfJson, deviceId)
                                            }
                                        }
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else if (abWebSocketBean != null && abWebSocketBean.data != null && abWebSocketBean.data?.type == "Hibernate") {
                            // Hibernate, Login, PowerOff and OtaStatus events only set reason, and
                            // for Hibernate and Login also status, before the bean is saved below.
                            // A PowerOff code other than 1 or 2 leaves reason as it is.
                            abWebSocketBean.data?.metadata?.reason = "2" //休眠
                            abWebSocketBean.data?.metadata?.status = "2"
                        } else if (abWebSocketBean != null && abWebSocketBean.data != null && abWebSocketBean.data?.type == "Login") {
                            abWebSocketBean.data?.metadata?.reason = "1" //登录
                            abWebSocketBean.data?.metadata?.status = "1"
                        } else if (abWebSocketBean != null && abWebSocketBean.data != null && abWebSocketBean.data?.type == "PowerOff") {
                            ABLogUtil.LOGI(TAG, "  statusUpdate abWebSocketBean?.data?.metadata?.code    ${abWebSocketBean.data?.metadata?.code}", false)
                            if (abWebSocketBean.data?.metadata?.code == "1") {
                                abWebSocketBean.data?.metadata?.reason = "5" //断电
                            } else if (abWebSocketBean.data?.metadata?.code == "2") {
                                abWebSocketBean.data?.metadata?.reason = "6"
                            }
                        } else if (abWebSocketBean != null && abWebSocketBean.data != null && abWebSocketBean.status == 0 && abWebSocketBean.data?.type == "OtaStatus") { //ota 升级
                            // code.toInt throws on a non-numeric code, and the outer catch then
                            // skips saving this event.
                            val code = abWebSocketBean.data!!.metadata.code
                            if (code.toInt() == 1) {
                                try {
                                    abWebSocketBean.data!!.metadata.reason = "4"
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else if (abWebSocketBean != null && abWebSocketBean.data != null && abWebSocketBean.status == 0 && abWebSocketBean.data?.type == "deviceShare") {
                            viewModel.firstLoadDevice(childFragmentManager,true)
                        }
                        // Every Alert that reaches this point is saved, including types not
                        // matched above. A null parse result throws here and is caught below.
                        ABWebSocketWrapper.getInstance().insertUser(abWebSocketBean!!.data)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ABLogUtil.LOGE(TAG, "pyload Gson Exception", false, true)
                }
            }

            override fun onTopicErrorListener() {
            }
        }
        // Each token emission that has both the web token and the user token subscribes the
        // listener and connects with the region's WebSocket URL and the user's mobile number. When
        // either token is empty, it only logs.
        ABTokenWrapper.getInstance().obtainToken().observe(this, {
            val abToken = ABTokenWrapper.getInstance().webABToken
            val userToken = ABUserWrapper.getInstance().userToken
            ABLogUtil.LOGI(TAG, "mainPagerDeviceFragment by sam mobile====" + ABUserWrapper.getInstance().obtainUserMobile(), false)
            if (!TextUtils.isEmpty(abToken) && !TextUtils.isEmpty(userToken)) {
                //订阅WebSocket
                ABWebSocketClient.getInstance().subscribeListener(mOnWebSocketListener)
                ABWebSocketClient.getInstance().connect(ServiceRegionConfig.getInstance().webSocketUrl, abToken, userToken, ABUserWrapper.getInstance().obtainUserMobile())
            } else {
                ABLogUtil.LOGE(TAG, "token is null abToken empty : ${TextUtils.isEmpty(abToken)} , userToken empty : ${TextUtils.isEmpty(userToken)}", false, true)
            }
        })
    }

    //endregion

    //region 设置状态栏
    private fun setStatbar(mode: Int) {
    }
    //endregion

    override fun onClick(v: View) {
        // The messages button hides the badge and opens the message list. The add button opens the
        // scanner with request code 274, after a rationale dialog and a permission request when
        // camera permission is missing. The service button opens the feedback URL.
        when (v.id) {
            R.id.cl_news_view -> { //消息
                mPushmessageInfo.visibility = View.GONE
                ARouterUtils.navigation("/message/MessageSystemActivity")
            }
            R.id.cl_add_view -> {//add
                if (!checkCameraPermission()) {
                    if(mRxPermissions==null)
                        mRxPermissions= RxPermissions(this)
                    val tipsDialog = ABCommonNewDialog(getString(R.string.S0668), getString(R.string.S0669))
                    tipsDialog.setCommonListener(object : CommonListener{
                        override fun onCancel() {
                            tipsDialog.dismiss()
                        }

                        override fun onSure(isRemind: Boolean) {
                            // The request result arrives as a Boolean. Denial or an error shows
                            // the same toast, and the capture activity is started only when
                            // permission is granted.
                            mRxPermissions!!.request(
                                Manifest.permission.CAMERA).
                            subscribe(Consumer<Boolean> { aBoolean ->
                                if ((aBoolean)) {
                                    val intent = Intent()
                                    intent.setClassName(requireContext(), "com.ixretro.abegal.main.ui.activity.CustomNewCaptureActivity")
                                    startActivityForResult(intent, 274)
                                } else {
                                    ABToast.showShort(R.string.S0591)
                                }

                            },
                                Consumer { ABToast.showShort(R.string.S0591) })
                        }

                    })
                    tipsDialog.apply {
                        setBtnCancelText(getString(R.string.cancel))
                        setBtnCancelTextColor(resources.getColor(R.color.colorBlack))
                        setBtnSureText(getString(R.string.S0623))
                        setBtnSureTextColor(resources.getColor(R.color.colorTheme))
                        show(childFragmentManager, TAG)
                    }

                }else{
                    val intent = Intent()
                    intent.setClassName(requireContext(), "com.ixretro.abegal.main.ui.activity.CustomNewCaptureActivity")
                    startActivityForResult(intent, 274)
                }
            }
            R.id.cl_customer_view -> {//server
                ARouter.getInstance()
                    .build("/main/ABWebViewActivity")
                    .withString("ABWEBVIEW_TITLE", getString(R.string.login_service))
                    .withString("ABWEBVIEW_URL", ServiceRegionConfig.getInstance().feedbackUrl)
                    .navigation()
            }
        }
    }

    private fun checkCameraPermission(): Boolean {
        // True only when the platform reports the CAMERA permission as granted.
        return ContextCompat.checkSelfPermission(
            requireContext(),
            android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For request code 100, a toast confirms a grant. Other codes only reach the super call.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ABToast.showShort("同意了权限")
            }
            return
        }
    }

    //客服登录
    private fun HFService() {
        // Builds the support sign-in from the saved email and the user's nickname. The query
        // string is signed with ABMDUtil.sha256_HMAC, and the access key and signature are joined
        // with a semicolon before being passed to loginHF.
        if (mABUser != null) {
            val email = ABSharedUtil.getString(lifecycleActivity, "CSConfig_User_Email")
            val nickname = mABUser.nickname
            val sign = ABMDUtil.sha256_HMAC("email=$email&from=4&user_name=$nickname", AppConfig.kHFAccessSecret)
            val accessKey = AppConfig.kHFAccessKey + ";" + sign
            ABLogUtil.LOGI("HFService", "emailSP=$email userName=$nickname", false)
            viewModel.loginHF(accessKey, nickname, email, childFragmentManager)
        }
    }

    private fun initLocalBroadcastReceiver() {
        // Registers on the activity's LocalBroadcastManager, so only in-app broadcasts of this
        // action reach mBroadcastReceiver. onDestroy unregisters it.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(mBroadcastReceiver, IntentFilter("oss_federation"))
    }

    //region 初始化设备列表
    private fun initDeviceList() {
        // Observes the sorted device list with the lazy observer. Because it is tied to this
        // fragment's lifecycle, no manual removal is needed.
        ABDeviceNewWrapper.getInstance().obtainAllSortDevice().observe(this,mDeviceObserverNew)

    }
    //endregion

    /**
     * 绑定推送唯一标识
     */
    protected fun subPushToken(requestBody: RequestBody) {
        // Sends the push token request without a loading indicator. SubPushTokenSubscriber
        // receives the String result.
        HttpUtil.getInstance()
            .subscribe(MainNetWorkWrapper.obtainDeviceService().subPushToken(requestBody))
            .notLoading()
            .Execute<String>(SubPushTokenSubscriber())
    }

    override fun onDestroy() {
        // Pending delayed status sweeps are dropped first, so updataDeviceStatus cannot run after
        // teardown.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        ABLogUtil.LOGI(TAG, " onDestroy ", true)
        // Undoes the registrations made in initData and initTocoLink. The offline intervals are
        // disposed under the same lock the status callback uses, and the link is exited after its
        // listener is removed.
        requireContext().unregisterReceiver(mScreenReceiver)
        TocoLinkUtils.getInstance().unSubscribeListener(mEventMsgInterface)
        synchronized(offlineDisposables) {
            for (d in offlineDisposables.values) d.dispose()
            offlineDisposables.clear()
        }
        TocoLinkUtils.getInstance().exit()
        // Pairs with the subscribe in initData.
        ABPlayer.unSubscribeP2pInfoListener(p2pListener1)
        ABActivityUtil.getInstance().removeActivitySpare(0)
        try {
            if (mOnWebSocketListener != null) {
                ABWebSocketClient.getInstance().unSubscribeListener(mOnWebSocketListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (mBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mBroadcastReceiver)
        }

        // Stops the view model's address-fetching thread, then clears the home page's push
        // messages.
        if(viewModel!=null)
            viewModel.stopGetAddrThread(true)
        //清空首页的消息
        ABPMWrapper.getInstance().clearAllPushMessage()

    }


    override fun onStop() {
        super.onStop()
        // Closes the end drawer as the fragment stops, only when mAutoClose is set and the binding
        // has the drawer.
        if (mAutoClose && binding?.dlMain != null) {
            binding?.dlMain?.closeDrawer(GravityCompat.END)
        }
    }

    /**
     * Shows the share dialog of type 0 for a new-platform share token. mShareDeviceDataBean must
     * be set, because its !! reads fail otherwise. Confirming binds with action 1.
     */
    private fun showShareDeviceDialogGrpc(data: String) {
        if (TextUtils.isEmpty(data)) {
            return
        }
        val headUrl = mShareDeviceDataBean!!.headUrl
        val userName = mShareDeviceDataBean!!.userName
        val deviceName = mShareDeviceDataBean!!.deviceName
        mAbShareDeviceDialog = ABShareDeviceDialog(0, headUrl, userName, deviceName)
        mAbShareDeviceDialog!!.setCommonListener(object : CommonListener {
            override fun onCancel() {}
            override fun onSure(isRemind: Boolean) {
                viewModel.bindShareDeviceGrpc(data, 1, childFragmentManager)
            }

        })
        mAbShareDeviceDialog!!.show(childFragmentManager, "share_device")
    }

    /**
     * Shows the type 4 invitation for a message id from a device event. Declining binds with
     * action 2 and accepting with action 1, so either choice is reported to the server.
     */
    private fun showShareDeviceDialogGrpc(headUrl: String, msgId: Int, userName: String,deviceName: String) {
        mAbShareDeviceDialog = ABShareDeviceDialog(4,headUrl,userName,deviceName);
        mAbShareDeviceDialog!!.setCommonListener(object : CommonListener {
            override fun onCancel() {
                viewModel.bindShareDeviceGrpc(msgId, 2, childFragmentManager)
            }

            override fun onSure(isRemind: Boolean) {
                viewModel.bindShareDeviceGrpc(msgId, 1, childFragmentManager)
            }

        })
        mAbShareDeviceDialog!!.show(childFragmentManager, "share_device")
    }

    /**
     * 显示分享设备对话框
     */
    private fun showShareDeviceDialog(data: String) {
        // The old-platform form of the share dialog: confirming binds using the token held in
        // mShareDeviceDataBean rather than the data argument.
        if (TextUtils.isEmpty(data)) {
            return
        }
        val headUrl: String? = mShareDeviceDataBean!!.headUrl
        val userName: String? = mShareDeviceDataBean!!.userName
        val deviceName: String? = mShareDeviceDataBean!!.deviceName
        mAbShareDeviceDialog = ABShareDeviceDialog(0,headUrl, userName, deviceName);
        mAbShareDeviceDialog!!.setCommonListener(object : CommonListener {
            override fun onCancel() {}
            override fun onSure(isRemind: Boolean) {
                viewModel.bindShareDevice(mShareDeviceDataBean!!.token, childFragmentManager)
            }

        })
        mAbShareDeviceDialog!!.show(childFragmentManager, "share_device")
    }

    //region 处理扫码结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ABLogUtil.LOGI("MainActivity", "mainactivity onActivityResult requestCode : $requestCode , resultCode : $resultCode", false)
        super.onActivityResult(requestCode, resultCode, data)
        // Works only while the fragment is visible. It first forwards the result to each child
        // fragment and to the children of the nav host fragment, then handles the request codes it
        // launched itself.
        if (isVisible) {
            val fragments = childFragmentManager.fragments
            for (fragment in fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
                if (fragment.toString().contains("NavHostFragment")) {
                    val fragments = fragment.childFragmentManager.fragments
                    for (fragment in fragments) {
                        fragment?.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
            // A scan result is first read as a ShareDeviceDataBean. A non-empty token starts the
            // share flow, and an empty token shows a scan error. Text that is not valid JSON ends
            // in the catch and is treated as a device token instead.
            if (requestCode == 274 && resultCode == Activity.RESULT_OK) {
                //处理扫描结果
                val resultSet: String? = CameraScan.parseScanResult(data)

                try {
                    mShareDeviceDataBean = ABGsonUtil.gsonToBean(resultSet, ShareDeviceDataBean::class.java)
                    if (!TextUtils.isEmpty(mShareDeviceDataBean!!.token)) {
                        //如果没有老平台设备数据则调用老平台接口

                        if (!mShareDeviceDataBean!!.isNewDevice && !SPUtils.getInstance().getBoolean("has_old_platform_device")) {
                            // With no old-platform data yet, an old-platform share first requests
                            // that token and waits 200 ms before continuing.
                            viewModel.getJavaTokenGrpc()
                            Thread.sleep(200)
                        }
                        if (mShareDeviceDataBean!!.isNewDevice) {
                            if(!TextUtils.isEmpty(mShareDeviceDataBean?.region)) {
                                // A new-platform share in the current region, or one with no
                                // region, shows the invitation at once. A different region first
                                // asks to switch.
                                if (mShareDeviceDataBean?.region.equals(ServiceRegionConfig.getInstance().getNowRegion())) {
                                    val token = mShareDeviceDataBean!!.token
                                    showShareDeviceDialogGrpc(token)
                                } else {
                                    // The country name comes from Locale using the region code.
                                    // For example, code DE gives Germany under an English default
                                    // locale.
                                    var countryName: String? = Locale("", mShareDeviceDataBean?.regionCode!!).displayCountry
                                    val title = resources.getString(R.string.S0759)
                                    val hint = resources.getString(R.string.S0760)
                                    val title_msg = String.format(title, countryName)
                                    val hint_msg = String.format(hint, countryName, countryName)
                                    val confirm_dialog =
                                        ABCommonNewDialog(title_msg, hint_msg)
                                    confirm_dialog.setCommonListener(object :CommonListener{
                                        override fun onCancel() {

                                        }

                                        override fun onSure(isRemind: Boolean) {

                                            // Keeps the target region and code for the
                                            // service-list callback, which shows the share dialog
                                            // after the region has switched.
                                            mCountry = mShareDeviceDataBean!!.region
                                            mRegionCode = mShareDeviceDataBean!!.regionCode
                                            // 跟服务器同步区域
                                            val userInfo = ABUserWrapper.getInstance().obtainUserInfo()
                                            val mobile = userInfo.mobile
                                            viewModel.setRegionCopy(mobile,mShareDeviceDataBean!!.region ,mShareDeviceDataBean!!.regionCode)
                                        }

                                    })
                                    confirm_dialog.apply {
                                        setBtnCancelText(getString(R.string.cancel))
                                        setBtnCancelTextColor(resources.getColor(R.color.black_color))
                                        setBtnSureText(getString(R.string.agree))
                                        setBtnSureTextColor(resources.getColor(R.color.colorTheme))
                                    }
                                    confirm_dialog.show(childFragmentManager, TAG)
                                }
                            }else{
                                val token = mShareDeviceDataBean!!.token
                                showShareDeviceDialogGrpc(token)
                            }
                        } else {
                            if (resultSet != null) {
                                showShareDeviceDialog(resultSet)
                            }
                        }
                    } else {
                        ABToast.showShort(resources.getString(R.string.scan_error_failed))
                    }
                } catch (e: Exception) {
                    // Input that fails to parse or to pass the checks above is looked up as a
                    // device type token.
                    if (resultSet != null) {
                        getCodeStatus(resultSet)
                    }
                }
            }
            // A result of 275 for request 275 opens the scanner again with code 274.
            if (requestCode == 275 && resultCode == 275) {
                val intent = Intent()
                intent.setClassName(requireContext(), "com.ixretro.abegal.main.ui.activity.CustomNewCaptureActivity")
                startActivityForResult(intent, 274)
            }
            // Request 4369 shows a non-cancelable reminder about self-start permission. Both
            // buttons only close it.
            if (requestCode == 4369) {
                AlertDialog.newBuilder(lifecycleActivity)
                    .setCancelable(false)
                    .setTitle(R.string.remind)
                    .setMessage(R.string.self_starting_permission)
                    .setPositiveButton(R.string.dialog_yes) { _, _ ->

                    }
                    .setNegativeButton(R.string.dialog_no) { _, _ ->

                    }
                    .show()
            }
            //悬浮窗权限
            if (requestCode == 10) {
                // Saves whether overlay drawing is now allowed, as reported by
                // Settings.canDrawOverlays.
                ABSharedUtil.setBoolean(lifecycleActivity, "OVERLAY_PERMISSION", Settings.canDrawOverlays(lifecycleActivity))
            }

        }
    }
    //endregion

    private fun getCodeStatus(deviceToken: String) {
        // Looks up the device type for a scanned token, passing 0 and true to the view model.
        viewModel.getDeviceTypeGrpc(deviceToken, 0, true)
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        // Layout inflated by the binding base class for this fragment.
        return R.layout.main_activity_max;
    }

}
