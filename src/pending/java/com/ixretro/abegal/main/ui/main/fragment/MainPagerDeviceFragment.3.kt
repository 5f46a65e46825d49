package com.ixretro.abegal.main.ui.main.fragment

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SPUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixretro.abegal.abplayer.jni.ABPlayer
import com.ixretro.abegal.abplayer.jni.ABPlayerController
import com.ixretro.abegal.main.BR
import com.ixretro.abegal.main.databinding.MainActivityBinding
import com.ixretro.abegal.main.ui.MainPageActivity
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel
import com.ixretro.abegal.main.util.NetworkMonitor
import com.ixretro.abegal.utils.ABActivityUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABSharedUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.CommonUtils
import com.ixretro.common.config.ABDeviceConfig
import com.ixretro.common.config.ProductChannelUtil
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.database.data.ABUser
import com.ixretro.database.data.main.DeviceWakeUpBean
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.util.ABConfigConstant
import com.ixretro.database.wrapper.ABCustomDevConfigsWrapper
import com.ixretro.database.wrapper.ABDevConfigsWrapper
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.database.wrapper.ABUserWrapper
import com.ixretro.lib_tocolink.EventMsgInterface
import com.ixretro.lib_tocolink.TocoLinkUtils
import com.ixretro.lib_tocolink.databean.P2pInfoBean
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

class MainPagerDeviceFragment : LibBindingFragment<MainActivityBinding, MainViewModel>(), View.OnClickListener {
    lateinit var mClMainContent: ConstraintLayout
    lateinit var mMainContent: ConstraintLayout
    lateinit var mViewBg: View
    lateinit var mABUser: ABUser
    private lateinit var clNetWorkError: ConstraintLayout
    private lateinit var networkMonitor: NetworkMonitor
    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Keyed by device did. LinkedHashMap keeps insertion order.
     */
    private val deviceStausList: MutableMap<Long, Int> = LinkedHashMap()
    private var mHandler: Handler = Handler()
    private var mEventMsgInterface: EventMsgInterface? = null
    private val mDeviceObserverNew: Observer<List<DeviceNew>> by lazy {
        Observer<List<DeviceNew>> {
            ABLogUtil.LOGI(
                TAG,
                "MainDeviceFragment mDeviceObserverNew deviceList size=======" + it?.size,
                false
            )
            itemConnectDevice(it)
            if (deviceWakeUp.size > 0) {
                wakeUpAllDevice()
            }
            // Only the first non-empty list can start the check. Emissions before it runs each
            // post another delayed call, but updataDeviceStatus drops all but the first.
            if (!isUpdateDeviceStatus && it != null && !it.isEmpty()) {
                mHandler.postDelayed({
                    updataDeviceStatus()
                }, 8000)
            }
        }
    }
    private var isUpdateDeviceStatus = false
    private var mNewDeviceToken = ""
    private var mNewDeviceDid: Long = 0
    private var configId = 0

    companion object {
        internal lateinit var TAG: String
    }

    private var disposable1: Disposable? = null
    private var p2pListener1: ABPlayer.OnP2pInfoCallbackListener? = null
    private var isPreConnect = false
    private var mRxPermissions: RxPermissions? = null
    private var mScreenReceiver: ScreenBroadcastReceiver? = null
    private var deviceWakeUp: MutableList<DeviceWakeUpBean> = ArrayList()
    private fun inAdvanceConnectDevice(deviceS: List<DeviceNew>) {
        if (deviceS.isEmpty()) {
            return
        }
        // The wake-up list is built only while it is empty. Later device lists leave existing
        // entries unchanged.
        if (deviceWakeUp.isEmpty()) {
            for (dn in deviceS) {
                if (dn.isNewDevice) {
                    val supportBattery: Boolean
                    // containsKey guards the !! below. Maps stored at the config observer are
                    // never null.
                    if (ABDevConfigsWrapper.getInstance().globalAllDevice.containsKey(dn.configId)) {
                        val map = ABDevConfigsWrapper.getInstance().globalAllDevice[dn.configId]
                        supportBattery = ABConfigConstant.isSupportBattery(map!!, dn.customConfigId)
                        // Only new devices whose configId has a loaded config and that support
                        // battery are queued for pre-connect.
                        if (supportBattery) {
                            val deviceBean = DeviceWakeUpBean()
                            deviceBean.isPreConnect = true
                            deviceBean.deviceDid = dn.did
                            deviceBean.deviceToken = dn.deviceToken
                            deviceBean.configId = dn.configId
                            deviceBean.customDevConfigId = dn.customConfigId
                            deviceWakeUp.add(deviceBean)
                        }
                    }
                }
            }
        }
    }

    private fun newDeviceWakeUp(deviceS: DeviceNew) {
        isPreConnect = true
        mNewDeviceDid = deviceS.did
        mNewDeviceToken = deviceS.deviceToken
        configId = deviceS.configId
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        ABLogUtil.LOGE("TOCO", "MainPagerDeviceFragment init", false, false)
        // Cleared before firstLoadDevice runs below.
        viewModel.mFirstLoadSuccess = false
        mRxPermissions = RxPermissions(this)
        val nowTimeSecondsDate = ABTimeUtil.getNowTimeSecondsDate()
        ABLogUtil.LOGI(TAG, "MainPagerDeviceFragment========$nowTimeSecondsDate", false)
        CommonUtils.setContext(requireActivity().applicationContext)
        // Falls back to 0 when no height has been saved.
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
        initDeviceList()
        // The screen receiver is registered only for non-overseas channels. NOT_EXPORTED still
        // delivers these system broadcasts.
        if (!ProductChannelUtil.isOverseas()) {
            mScreenReceiver = ScreenBroadcastReceiver()
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
            intentFilter.addAction(Intent.ACTION_USER_PRESENT)
            intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            context?.let {
                ContextCompat.registerReceiver(it, mScreenReceiver as ScreenBroadcastReceiver,
                        intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
            }
        }
        ABPlayer.subscribeP2pInfoListener(p2pListener1)
        ABUserWrapper.getInstance().obtainUser()
                .observe(this, Observer { user: ABUser? ->
                    if (user != null) {
                        mABUser = user
                        // The email is stored only once. If the user has no email, nothing is
                        // stored and the check repeats on the next emission.
                        if (TextUtils.isEmpty(ABSharedUtil.getString(lifecycleActivity, "CSConfig_User_Email"))) {
                            val email = mABUser.email
                            if (TextUtils.isEmpty(email)) {
                                val mobile = mABUser.mobile
                            } else {
                                ABSharedUtil.setString(lifecycleActivity, "CSConfig_User_Email", email)
                            }
                        }
                    }
                })
        ABActivityUtil.getInstance().addActivitySpare(0, lifecycleActivity)
        viewModel.tocoLinkDevice.observe(this, Observer {
            if (!isUpdateDeviceStatus) {
                viewModel.tocoLinkAddr
            }
            // Every tocoLinkDevice emission posts a status check 6 s later. The
            // isUpdateDeviceStatus flag keeps it to one effective run.
            mHandler.postDelayed({ updataDeviceStatus() }, 6000)
            initTocoLink()
        })
        ABDevConfigsWrapper.getInstance().obtainDevConfigsByLiveData().observe(this, Observer { devConfigsList ->
            val result: MutableMap<Int, Map<Int, String>> = HashMap()
            for (devConfigs in devConfigsList) {
                val map = ABDeviceConfig.getInstance().defaultDeviceConfig
                val tempMap = devConfigs.devConfigs
                // Device-specific entries override the defaults on matching keys. Each emission
                // replaces globalAllDevice as a whole instead of merging into it.
                map.putAll(tempMap)
                result[devConfigs.configId] = map
            }
            ABDevConfigsWrapper.getInstance().globalAllDevice = result
        })
        ABCustomDevConfigsWrapper.getInstance().obtainDevConfigsByLiveData().observe(this, Observer { devConfigsList ->
            val result: MutableMap<Int, Map<Int, String>> = HashMap()
            for (devConfigs in devConfigsList) {
                // The map is copied per config. A repeated configId keeps the last entry.
                val map = HashMap(devConfigs.customDevConfigs)
                result[devConfigs.configId] = map
            }
            ABCustomDevConfigsWrapper.getInstance().globalAllDevice = result
        })
        viewModel.firstLoadDevice(childFragmentManager, true)
        connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkMonitor = NetworkMonitor(connectivityManager)
        // This listener only hides the error view when the network returns. It never shows it
        // again.
        networkMonitor.setListener(object : NetworkMonitor.OnNetworkStateChangeListener {
            override fun onNetworkStateChanged(isConnected: Boolean) {
                if (isConnected) {
                    clNetWorkError.visibility = View.GONE
                }
            }

        })
    }

    private fun updateShopStatus() {
        // A missing or empty config hides the shop entry. Type 1 shows it with the "key" link. Any
        // other type changes nothing. Missing JSON keys are logged and ignored.
        val configs = SPUtils.getInstance("APPCONFIGURE").getString("SHOP_CONFIGS")
        if (!TextUtils.isEmpty(configs)) {
            try {
                val jsonObject = JSONObject(configs)
                val type = jsonObject.getInt("type")
                val shop_link = jsonObject.getString("key")
                if (type == 1 && lifecycleActivity != null) {
                    (lifecycleActivity as MainPageActivity).initWDStatus(shop_link, true)
                }
            } catch (e: JSONException) {
                ABLogUtil.LOGI(TAG, "MainPagerDeviceFragment updateShopStatus errorMsg====" + e.message, false)
            }
        } else {
            if (lifecycleActivity != null) {
                (lifecycleActivity as MainPageActivity).initWDStatus("", false)
            }
        }
    }

    /**
     * Runs at most once per fragment: the flag is set before any work, later calls return at once,
     * and nothing here sets it back to false.
     */
    private fun updataDeviceStatus() {
        if (isUpdateDeviceStatus) {
            return
        }
        isUpdateDeviceStatus = true
        val allDevice = ABDeviceNewWrapper.getInstance().obtainAllDeviceNewDeviceThread()
        var isTocoLinkDevice = 0
        for (dn in allDevice) {
            // A device with no entry in deviceStausList is written as offline (status 0) and does
            // not count toward the TocoLink check below.
            if (!deviceStausList.containsKey(dn.did)) {
                ABLogUtil.LOGI(TAG, "未获取状态，全部置为离线======" + dn.did, false)
                ABDeviceNewWrapper.getInstance().updateOnlineStatus(dn.did, 0, 1)
                continue
            }
            // Status 2 is always rewritten. Any other non-null status is copied only when
            // isLoading is null or 0, so a loading device keeps its stored state.
            if (dn.onlineStatus == 2) {
                ABDeviceNewWrapper.getInstance().updateOnlineStatus(dn.did, 2, 1)
            } else if ((dn.isLoading == null || dn.isLoading == 0) && dn.onlineStatus != null) {
                ABDeviceNewWrapper.getInstance().updateOnlineStatus(dn.did, dn.onlineStatus, 1)
            }
            isTocoLinkDevice = 1
        }
        // Reached when the device list is empty or no device had a recorded status. The log marks
        // this as the TocoLink reconnect path.
        if (isTocoLinkDevice == 0) {
            ABLogUtil.LOGI(TAG, "未获取状态，全部置为离线======重新连接Tocolink", false)
            viewModel.tocoLinkAddr
        }
    }

    private fun initTocoLink() {
        TocoLinkUtils.getInstance().deviceWakeupSubscribeTimerManagerInit()
        TocoLinkUtils.getInstance().subscribeListener(mEventMsgInterface)
    }

    private fun itemConnectAndStart(deviceSubP2pInfoBean: P2pInfoBean?, globalMap: Map<Int, String>?,
                                    deviceDid: String, customDevConfigId: Int, playerController: ABPlayerController) {
        ABLogUtil.LOGI(TAG, "MainDeviceHomeFragment sdfaf deviceDid====" + deviceDid + " playerController.connectStatus ====" + playerController.deviceStatus, false)
        // Only offline (-1) or connecting (3) controllers are (re)connected; connected (2) ones are skipped
        if (playerController.deviceStatus != -1 && playerController.deviceStatus != 3 || playerController.deviceStatus == 2) {
            ABLogUtil.LOGI(TAG, "MainDeviceHomeFragment deviceDid====" + deviceDid + " playerController.connectStatus ====" + playerController.deviceStatus, false)
            return
        }
        ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + playerController.deviceStatus + " " + playerController, false)
        playerController.connectNewPlatfrom(deviceSubP2pInfoBean, globalMap, customDevConfigId).observeOn(Schedulers.io()).subscribe({
            disposable1?.dispose()
        }, {
            disposable1?.dispose()
        })
        // The 10-second timer only clears disposable1. Completion or failure of the connect
        // disposes whatever timer disposable1 holds at that moment.
        disposable1 = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe {
            disposable1?.dispose()
            disposable1 = null
        }
    }
}
