/*
 * Runs the main device screen. It watches the device list and moves the nav host between a device
 * home page and a no-device page. It also takes TocoLink status, event and property callbacks and
 * writes the values they carry into the device database. Battery devices that go to sleep are
 * woken, and once a device is online again a P2P connection is retried through an
 * ABPlayerController. Other inputs are WebSocket payloads, P2P info callbacks, update prompts, QR
 * scan results and screen broadcasts; the screen broadcasts decide whether TocoLink is exited 1.5
 * s after the app goes to the background and reconnected on resume. The handlers share
 * deviceStausList, deviceWakeUp, the two disposable maps and the tocoMessages queue; initData must
 * run findView before the listeners and observers that touch views, and onDestroy undoes what
 * initData subscribed.
 */
package com.ixretro.abegal.main.ui.main.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.Navigation
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.reflect.TypeToken
import com.ixretro.abegal.abplayer.jni.ABPlayer
import com.ixretro.abegal.abplayer.jni.ABPlayerController
import com.ixretro.abegal.main.BR
import com.ixretro.abegal.main.MainNetWorkWrapper
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityBinding
import com.ixretro.abegal.main.helper.ABUpdateInfoDialog
import com.ixretro.abegal.main.helper.NavDynamicRouter
import com.ixretro.abegal.main.ui.MainPageActivity
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel
import com.ixretro.abegal.main.util.EnvTestFlagHelper
import com.ixretro.abegal.main.util.NetworkMonitor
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
import com.ixretro.common.config.ProductChannelUtil
import com.ixretro.common.config.ServiceRegionConfig
import com.ixretro.common.core.BaseApplication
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
import com.ixretro.database.data.main.DeviceMessTemp
import com.ixretro.database.data.main.DeviceTypeBean
import com.ixretro.database.data.main.DeviceWakeUpBean
import com.ixretro.database.data.main.UpdataInfoBean
import com.ixretro.database.data.setting.ABWebSocketBean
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
import com.ixretro.lib_tocolink.ABTocoMessage
import com.ixretro.lib_tocolink.EventMsgInterface
import com.ixretro.lib_tocolink.TocoLinkUtils
import com.ixretro.lib_tocolink.databean.P2pInfoBean
import com.ixretro.network.HttpResult
import com.ixretro.network.http.HttpUtil
import com.ixretro.socket.ABWebSocketClient
import com.king.mlkit.vision.camera.CameraScan
import com.blankj.utilcode.util.AppUtils
import com.quamevia.iot.AnyValue
import com.quamevia.iot.MesgCmdS
import com.quamevia.iot.MesgEveCmd
import com.quamevia.iot.MesgPivPar
import com.quamevia.iot.MesgPropGetRet
import com.quamevia.iot.MesgPropSetCmd
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yanzhenjie.alertdialog.AlertDialog
import eightbitlab.com.blurview.BlurView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.system.exitProcess
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements View.OnClickListener itself: findView passes this fragment to the toolbar, menu and
 * network-error views, and onClick tells them apart by view id.
 */
class MainPagerDeviceFragment : LibBindingFragment<MainActivityBinding, MainViewModel>(), View.OnClickListener {
    /**
     * Assigned in findView to the same view object as mToolbarSlide.
     */
    private lateinit var mSlide: AppCompatImageView

    /**
     * 分享设备弹框
     */
    private var mAbShareDeviceDialog: ABShareDeviceDialog? = null
    /**
     * Background drawable is reset by deviceUpdateChangeNew whenever it restyles the page.
     */
    lateinit var mViewBg: View

    /**
     * 主分类
     */
    internal var mDeviceTypeBean: DeviceTypeBean? = null

    /**
     * Receives status-bar padding in findView.
     */
    lateinit var mClMainContent: ConstraintLayout
    /**
     * Serves as the blur source for blurView, and is translated and scaled by the drawer listener
     * while the drawer slides.
     */
    lateinit var mMainContent: ConstraintLayout
    private lateinit var ivMainTopLeftIcon: AppCompatImageView

    /**
     * Compared in onRequestPermissionsResult; the camera request in insertAddDevice goes through
     * RxPermissions instead of using this code.
     */
    private val CAMERA_PERMISSION_REQUEST_CODE = 1337
    /**
     * Holds the 10-second timer started by itemConnectAndStart. Both the connect result callbacks
     * and the timer's own tick dispose it.
     */
    private var disposable1: Disposable? = null
    /**
     * Pending 1.5-second TocoLink exit timer from TocoLinkTimerManagerInit, or null when none is
     * pending. onResume uses this null check to choose between cancelling the exit and running a
     * full reconnect.
     */
    private var disposable3: Disposable? = null
    private lateinit var mTextView: TextView
    private lateinit var mTextViewTitle: TextView
    /**
     * Built in initWebSocket, subscribed each time both tokens are present, and unsubscribed in
     * onDestroy.
     */
    private var mOnWebSocketListener: ABWebSocketClient.OnWebSocketListener? = null
    private lateinit var mToolbarSlide: AppCompatImageView
    private lateinit var mToolbarServer: AppCompatImageView
    private lateinit var mToolbarInsert: AppCompatImageView

    private lateinit var mPushmessageInfo: AppCompatImageView
    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Overwritten by newDeviceWakeUp with the config id of the device passed in.
     */
    private var configId: Int = 0
    /**
     * Created and registered only when the build is not overseas; onDestroy unregisters under the
     * same condition, so the two checks must stay in step.
     */
    private var mScreenReceiver: ScreenBroadcastReceiver? = null
    /**
     * onStop closes the drawer only when this is true; nothing shown here sets it.
     */
    private var mAutoClose: Boolean = false
    /**
     * Read once when the fragment is constructed; the drawer slide math uses it as the screen
     * width.
     */
    private val mScreenWidth = ScreenUtils.getScreenWidth()
    /**
     * Records which page deviceUpdateChangeNew last chose: 0 before any list arrives, 1 for the
     * device home, 2 for the no-device page. Navigation is skipped when the value already matches,
     * and onResume reads it as well.
     */
    private var mCurFragment = 0
    /**
     * Set from the parsed QR result in onActivityResult. It is read with !! by the share-answer
     * observer, by showShareDeviceDialog and by the region-switch callback, so those paths depend
     * on a scan having filled it first.
     */
    private var mShareDeviceDataBean: ShareDeviceDataBean? = null
    /**
     * 存放设备在线离线分享的状态的Map
     */
    private val deviceStausList = mutableMapOf<Long, Int>()

    private var tocoLinkSubscribeId = 10086L

    private var mSSID: String = ""
    private var mSSPWD: String = ""
    internal var mCountry = ""
    internal var mRegionCode = ""
    internal var deviceToken: String = ""
    /**
     * Set to false on screen-off and back to true on unlock by ScreenBroadcastReceiver; it gates
     * the address re-fetch in onSysCallback for cmdType 3.
     */
    private var isNeedConnectTocoLink = true
    /**
     * Runs the 6-second delayed updataDeviceStatus; onDestroy removes all of its pending callbacks
     * before anything else.
     */
    private var mHandler = Handler()
    lateinit var mABUser: ABUser
    /**
     * Copy of the last list delivered to mDeviceObserverNew. onClick uses its size to choose
     * between the blur menu and a direct scan.
     */
    private var deviceNews: MutableList<DeviceNew> = arrayListOf()
    /**
     * Written together with mNewDeviceToken by newDeviceWakeUp; the status callback only logs it.
     */
    private var mNewDeviceDid: Long = 0
    private var mNewDeviceToken = ""
    // 开启deepsleep的设备列表
    private var deviceWakeUp: MutableList<DeviceWakeUpBean> = arrayListOf()
    /**
     * Built on first use and then reused, so the arguments of whichever path created it first
     * (status 1 or showUpdateDialog) stay with it.
     */
    private var mUpdateDialog: ABUpdateInfoDialog? = null
    private var mRxPermissions: RxPermissions? = null
    private lateinit var ivSort: AppCompatImageView
    private lateinit var ivInsert: AppCompatImageView
    private lateinit var ivClose: AppCompatImageView
    /**
     * One-shot guard for updataDeviceStatus; initRefreshData sets it back to false.
     */
    private var isUpdateDeviceStatus: Boolean = false
    private lateinit var clInsertAddDevice: ConstraintLayout
    /**
     * True from the first slide event until the drawer has fully closed.
     */
    private var mDrawerState: Boolean = false
    /**
     * Time in ms of the last cmdType 0 message sent from onSysCallback; it limits that send to
     * once in any 60-second window.
     */
    private var currentReporTime = 0L

    /**
     * Overlay for the add-device menu; onClick shows it and onPause hides it.
     */
    private lateinit var blurView:BlurView
    /**
     * Late-initialised in initData, while onStart and onStop call it, so initData has to run
     * before the first onStart.
     */
    private lateinit var networkMonitor: NetworkMonitor
    /**
     * Hidden when NetworkMonitor reports a connection; a tap opens the network-error help page.
     */
    private lateinit var clNetWorkError: ConstraintLayout
    private var isPreConnect: Boolean = false


    /**
     * Dids that have already been sent sendDeviceInfoTocoLink. Entries are only ever added, so
     * each did gets that request at most once while this fragment lives.
     */
    private val deviceIds: MutableList<Long> = ArrayList()
    /**
     * One 10-second offline-confirmation timer per did; a non-zero status or onDestroy disposes
     * it.
     */
    private val disposableMap: MutableMap<Long, Disposable> = HashMap()
    /**
     * One 1-second connect retry ticker per did after wake-up; it disposes itself once an address
     * is obtained, and onDestroy disposes the rest.
     */
    private val connectDisposableMap: MutableMap<Long, Disposable> = HashMap()
    /**
     * Subscribed by initTocoLink and unsubscribed by onDestroy and by the delayed exit timer; all
     * TocoLink traffic for this screen arrives through it.
     */
    private var mEventMsgInterface: EventMsgInterface = object : EventMsgInterface() {
        // Moves the work to ABThreadPoolUtil's other pool. cmdType 0 sends a throttled event, 3
        // exits TocoLink and re-fetches the address, 5 fetches the address without exiting, and
        // any other value is ignored.
        override fun onSysCallback(ptr: Long, cmdType: Int, cmdOption: Int) {
            ABThreadPoolUtil.getOther().execute {
                when (cmdType) {
                    0 -> {
                        // Example: last send at 100000 ms and a callback at 150000 ms gives 50000,
                        // which is within 60000, so it returns; a callback at 170001 ms sends and
                        // stores 170001.
                        if (Date().time - currentReporTime <= 60 * 1000) {
                            return@execute
                        }
                        currentReporTime = Date().time
                        // nextInt(Int.MAX_VALUE - 1) yields 0 to Int.MAX_VALUE - 2, and the +1
                        // shifts this to 1 to Int.MAX_VALUE - 1, so the id is never 0.
                        val mesgId = Random().nextInt(Int.MAX_VALUE - 1) + 1
                        // Event with sid 201 and eid 1 carrying a single parameter with vid 1 and
                        // no value set.
                        val cmd =
                                MesgEveCmd.newBuilder().addValuesIn(MesgPivPar.newBuilder().setVid(1))
                                        .setEid(1).setSid(201).build()
                        val mesgCmdS =
                                MesgCmdS.newBuilder().setCode(1).setMsgid(mesgId).setPdataEveCmd(cmd)
                                        .build()
                        TocoLinkUtils.getInstance().sendMsg(mesgId, mesgCmdS.toByteArray(), 10086)
                    }
                    3 -> {
                        // Runs on the pool thread, so the 500 ms pause holds only that worker; the
                        // exit follows it, and the re-fetch happens only while the screen is not
                        // off.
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

        // Parses each message as MesgCmdS. A fromId below 0xFFFF (65535) goes to dealSeviceEvent.
        // Any other fromId is looked up as a device did, and its property results or events are
        // applied to that DeviceNew and saved.
        override fun onRecvMsgCallBack(ptr: Long, fromId: Long, mesgId: Int, data: ByteArray, len: Int) {
            try {
                // A malformed buffer makes parseFrom throw; the catch below logs it, so one bad
                // message does not escape the callback.
                val s = MesgCmdS.parseFrom(data) ?: return
                ABLogUtil.LOGI(TAG, "dealSeviceEvent============fromDeviceId===" + fromId + " mesgId======" + mesgId +
                        "   number======" + s.pdataCase.number, false)

                // Example: fromId 100 goes to dealSeviceEvent; fromId 70000 is looked up in
                // ABDeviceNewWrapper and is dropped if no device has that did.
                if (fromId < 0xFFFF) {
                    dealSeviceEvent(s, fromId, mesgId)
                } else {
                    val device = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(fromId)
                    device?.run {
                        // The raw oneof numbers are used here: 4 is read through pdataPropGetRet
                        // and 8 through pdataEveCmd; other cases are ignored for device senders.
                        if (s.pdataCase.number == 4) {
                            val pdataPropGetRet = s.pdataPropGetRet ?: return
                            for (propOut in pdataPropGetRet.propsOutList) {
                                // Only props that carry a value and have code 0 are applied. All
                                // of them change the same DeviceNew, which is then saved once. If
                                // one cast in dealGetRet throws, the loop stops and that save is
                                // skipped.
                                if (propOut != null && propOut.value != null && propOut.code == 0) {
                                    dealGetRet(propOut, this)
                                }
                            }
                            ABDeviceNewWrapper.getInstance().updateDevice(this)
                        } else if (s.pdataCase.number == 8) {
                            // The caller saves the device after dealEveCmd returns, so field
                            // changes made there on this instance are kept.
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

        // Called for each status change of a device. It records the status, delays an offline
        // write by 10 s, sends the info request on the first status 1, writes the status to the
        // database, adds sleeping devices to the wake-up list and subscribes their wake-up, and
        // starts a connect ticker when a listed device comes back with status 1.
        override fun deviceStatusCallBack(ptr: Long, deviceId: Long, deviceStatus: Char) {
            deviceStausList[deviceId] = deviceStatus.toInt()
            ABLogUtil.LOGI(TAG, "FDSAFDSFSD=======deviceId=====" + deviceId + "  mNewDeviceDid===" + mNewDeviceDid + "   isPreConnect====" + isPreConnect + "   deviceStatus====" + deviceStatus.toInt(), false)
            //设备掉线后10秒内没有重新上线则更新到数据库
            if (deviceStatus.toInt() == 0) {
                // Offline is written only if no other status arrives within 10 s. Example: 0 at
                // t=0 schedules a write; 1 at t=4 s cancels it and no offline write happens; with
                // no further callback the tick at t=10 s writes 0.
                if (!disposableMap.containsKey(deviceId)) {
                    // Observable.interval without a scheduler ticks on RxJava's computation
                    // scheduler, so the write runs off the callback thread.
                    disposableMap[deviceId] = Observable.interval(10, TimeUnit.SECONDS).subscribe {
                        ABDeviceNewWrapper.getInstance().updateOnlineStatus(deviceId, deviceStatus.toInt(), 1)
                        // interval repeats every 10 s, so the tick disposes its own subscription
                        // and removes the entry to make the write happen once.
                        disposableMap[deviceId]!!.dispose()
                        disposableMap.remove(deviceId)
                    }
                }
            } else {
                // 设备未掉线，消除轮训任务
                if (disposableMap.containsKey(deviceId)) {
                    // Any non-zero status cancels a pending offline write for that did.
                    disposableMap[deviceId]!!.dispose()
                    disposableMap.remove(deviceId)
                }
                // deviceIds makes the info request a once-per-did event even though status 1 can
                // arrive many times.
                if (deviceStatus.toInt() == 1 && !deviceIds.contains(deviceId)) {
                    deviceIds.add(deviceId)
                    sendDeviceInfoTocoLink(deviceId)
                }

                // The third argument of 1 is passed for every status except 2.
                if (deviceStatus.toInt() == 2) {
                    ABDeviceNewWrapper.getInstance().updateOnlineStatus(deviceId, deviceStatus.toInt())
                } else {
                    ABDeviceNewWrapper.getInstance().updateOnlineStatus(deviceId, deviceStatus.toInt(), 1)
                }
            }

            // 休眠的设备按 deviceId 判重后加入唤醒列表，并订阅唤醒
            if (deviceStatus.toInt() == 2) {
                // Checks for duplicates by did and skips entries whose did is null; only a device
                // that is not yet listed is looked up and appended.
                var isAdd = false
                if (deviceWakeUp.isNotEmpty()) {
                    for (item in deviceWakeUp) {
                        if (item.deviceDid == null) {
                            continue
                        }

                        if (deviceId == item.deviceDid) {
                            isAdd = true
                        }
                    }

                    // The not-found case builds the same bean as the empty-list branch below; both
                    // need the device to exist in ABDeviceNewWrapper.
                    if (!isAdd) {
                        val deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId)
                        deviceNew?.run {
                            val bean = DeviceWakeUpBean()
                            bean.isPreConnect = false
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
                        bean.isPreConnect = false
                        bean.deviceDid = did
                        bean.deviceToken = deviceToken
                        bean.configId = configId
                        bean.customDevConfigId = customConfigId
                        deviceWakeUp.add(bean)
                    }
                }
                // Registration runs on every status-2 callback, including for devices already
                // listed; a failure is only logged and list changes are kept.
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

            // A second pass over the wake-up list. Only a status of 1 for a listed did does
            // anything: the entry is removed, the wake-up subscription is dropped and a connect
            // ticker is started.
            if (deviceWakeUp.isNotEmpty()) {
                for (item in deviceWakeUp) {
                    if (item.deviceDid == null) {
                        continue
                    }
                    if (deviceId == item.deviceDid) {
                        if (deviceStatus.toInt() == 1) {
                            // Builds a new filtered list instead of removing in place. The for
                            // loop keeps iterating the previous list object, so no
                            // ConcurrentModificationException arises; entries with a null did are
                            // kept.
                            deviceWakeUp = deviceWakeUp.filter {
                                if (it.deviceDid == null) {
                                    true
                                } else
                                    it.deviceDid != deviceId
                            }.toMutableList()
                            TocoLinkUtils.getInstance().wakeupDeviceSubscribeUnregister(deviceId)
                            // Reuses the controller already known for the token, or otherwise
                            // builds one with deviceVersion 300.
                            var playerController = ABPlayer.getABPlayerController(item.deviceToken)
                            if (playerController == null) {
                                playerController = ABPlayerController(0, item.deviceToken, ABUserWrapper.getInstance().getUserId(), "")
                                playerController.deviceVersion = 300
                            }
                            ABLogUtil.LOGI(TAG, "MainDeviceHomeFragment 新平台唤醒设备后开始连接p2p ===" + deviceId +
                                    "  连接状态为" + ABPlayer.getABPlayerController(item.deviceToken)!!.isConnected, false)
                            // Starts at most one ticker per did, and none if the controller for
                            // the token already reports connected.
                            if (!connectDisposableMap.containsKey(deviceId)
                                    && !ABPlayer.getABPlayerController(item.deviceToken)!!.isConnected) {
                                // Ticks every second. A null address returns and waits for the
                                // next tick; the first non-null address sets the protocol,
                                // connects when a config map exists, and disposes the ticker.
                                // Example: null on ticks 1 and 2 and an address on tick 3 connects
                                // about 3 s after the status 1.
                                connectDisposableMap[deviceId] = Observable.interval(1, TimeUnit.SECONDS).subscribe {
                                    item.isPreConnect = true
                                    var tocoLinkAddrBean: P2pInfoBean = viewModel.getTocoLinkAddr(item.deviceDid!!) ?: return@subscribe
                                    if (ABLogConstant.isStartOpenLog()) {
                                        viewModel.upLoadLog(deviceId, item.deviceToken, "唤醒成功，并且获取连接P2P的地址信息，设备ID:" + item.deviceToken)
                                    }
                                    // Looks up the merged config map that the devConfigs observer
                                    // in initData stores under item.configId; null when the config
                                    // is not loaded.
                                    val map = if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(item.configId)) ABDevConfigsWrapper.getInstance().getGlobalAllDevice()[item.configId] as Map<Int, String> else null
                                    // Protocol 2 is used when the config reports more than one
                                    // camera or new-agreement support, and 0 otherwise. Example:
                                    // camera number 2 gives 2; camera number 1 without
                                    // new-agreement support gives 0; no map gives 0 and no
                                    // connect.
                                    if (map == null || !((ABConfigConstant.getCameraNumber(map, item.customDevConfigId)) > 1 || ABConfigConstant.IsSupportNewAgreement(map, item.customDevConfigId))) {
                                        tocoLinkAddrBean.protocol = 0
                                    } else {
                                        tocoLinkAddrBean.protocol = 2
                                    }
                                    // Without a config map no connect is attempted, but the ticker
                                    // below is still disposed, so that device gets no further
                                    // retry from this entry.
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
    /**
     * FIFO of ABTocoMessage replies. sendTocolinkCommand appends to it, the property-get reply in
     * dealSeviceEvent sends all entries and clears it, and countDownTimer removes one entry per
     * tick.
     */
    private val tocoMessages = ArrayList<ABTocoMessage>()
    /**
     * Built lazily on first use in initDeviceList. Each emission replaces deviceNews with the new
     * list; a null list leaves deviceNews empty and skips navigation and pre-connect, but
     * updateShopStatus still runs.
     */
    private val mDeviceObserverNew by lazy {
        Observer<List<DeviceNew>?> {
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
    /**
     * Total duration of Int.MAX_VALUE ms (about 24.8 days) with a 500 ms tick; each tick takes at
     * most one message from the head of tocoMessages.
     */
    private val countDownTimer: CountDownTimer =
            object : CountDownTimer(Int.MAX_VALUE.toLong(), 500) {
                override fun onFinish() {}
                override fun onTick(millisUntilFinished: Long) {
                    val tocoMessage: ABTocoMessage?
                    if (tocoMessages.size > 0) {
                        // Takes the head and removes it, so messages are handled oldest first at a
                        // rate of no more than two per second.
                        tocoMessage = tocoMessages[0]
                        tocoMessages.removeAt(0)
                        // A notification is posted only when no DeviceMessTemp row exists yet for
                        // this did; the insert right after means later messages for the same did
                        // do not notify again while that row stays.
                        val count = ABDeviceNewWrapper.getInstance()
                                .checkoutDeviceMsgTempCount(tocoMessage.deviceDid)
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
                                // Only reached on SDK above 26, or on a 26 preview whose release
                                // string starts with "9"; the text is the device name followed by
                                // the device_push_msg string.
                                val description = tocoMessage.deviceName + resources.getString(
                                        R.string.device_push_msg
                                )
                                tocoMessage.isJPush = false

                                // The did doubles as the notification channel id, so each device
                                // has its own low-importance channel.
                                val id = "" + tocoMessage.deviceDid
                                val channelName = BaseApplication.getInstance().getBaseApplication().getString(R.string.normal)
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

    /**
     * Handles the local "oss_federation" broadcast that initLocalBroadcastReceiver registers, by
     * requesting new credentials through credentialV2.
     */
    private val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            ABLogUtil.LOGE(TAG, "============>  onReceive    ", false, false)
            if (viewModel == null) {
                return
            }
            viewModel.credentialV2()
        }
    }

    /**
     * Only msgType 16 is handled, and msg is parsed into DeviceConfBean. With new_plat == 1 and a
     * matching DeviceNew, only the keys present in the raw text are merged into that device's conf
     * and saved; otherwise the older device record found by deviceToken has its dev_conf and
     * dev_info JSON updated.
     */
    private val p2pListener1: ABPlayer.OnP2pInfoCallbackListener = ABPlayer.OnP2pInfoCallbackListener { deviceId, sessionID, msgType, msg ->
        if (msgType == 16) {
            // A null parse result ends the callback, so unparseable text changes nothing.
            val deviceConfigBean = ABGsonUtil.gsonToBean(
                    msg,
                    DeviceConfBean::class.java
            ) ?: return@OnP2pInfoCallbackListener
            ABLogUtil.LOGI(TAG, "mainCommonActivity recv usb_state====$msg", false)
            if (deviceConfigBean.new_plat != null && deviceConfigBean.new_plat == 1) {
                ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceConfigBean.deviceToken)?.run {
                    // Starts from the stored conf, or a fresh one when none exists, so fields the
                    // message does not mention keep their stored values.
                    val deviceConf = deviceConfBean ?: DeviceConfBean()
                    // Substring checks on the raw text decide which fields the message carried.
                    // Example: a message holding only night_mode, deviceToken and new_plat changes
                    // night_mode and nothing else.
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
                        // bat_percentage is saved as capacity, converted with toInt.
                        deviceConfigBean.bat_percentage?.let { deviceConf.capacity = it.toInt() }
                    }

                    // usb_state goes into both charge (as an Int) and usb_state, in two separate
                    // checks of the same key.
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
                    return@OnP2pInfoCallbackListener
                }
            }

            // Older-platform path, reached when new_plat is not 1 or no DeviceNew matches the
            // token; without a matching device record the callback ends.
            val deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceDeviceToken(
                    deviceConfigBean.deviceToken
            ) ?: return@OnP2pInfoCallbackListener
            val deviceConf: DeviceConfBean? = ABGsonUtil.gsonToBean(
                    deviceBean.device.deviceMetadata.dev_conf,
                    DeviceConfBean::class.java
            )
            // Both JSON blobs are parsed from the stored record; the field updates below use !! on
            // them, so a missing blob ends in a NullPointerException inside the listener.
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
            // Each blob is written back only when it parsed to a non-null object.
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


    /**
     * Service id that dealSeviceEvent requires for eid 1, 5, 6 and 9 events and dealEveCmd
     * requires for eid 4.
     */
    private val BASE_SID = 100

    companion object {
        val TAG = "MainPagerDeviceFragment"
    }
    /**
     * Fills deviceWakeUp only while it is empty. After the first fill, later list emissions add
     * nothing until every entry has been removed. Example: a list with three devices where one is
     * new-platform and battery-capable yields one entry with isPreConnect true.
     */
    private fun inAdvanceConnectDevice(deviceS: List<DeviceNew>) {
        if (deviceS.isEmpty()) {
            return
        }
        if (deviceWakeUp.isEmpty()) {
            for (dn in deviceS) {
                if (dn.isNewDevice) {
                    val supportBattery: Boolean
                    // Devices whose configId has no loaded config are skipped, so this depends on
                    // the devConfigs observer having filled globalAllDevice.
                    if (ABDevConfigsWrapper.getInstance().globalAllDevice.containsKey(dn.configId)) {
                        val map = ABDevConfigsWrapper.getInstance().globalAllDevice[dn.configId]
                        supportBattery = ABConfigConstant.isSupportBattery(map!!, dn.customConfigId)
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

    /**
     * Records a device as the one being pre-connected; the status callback logs these fields.
     */
    private fun newDeviceWakeUp(deviceS: DeviceNew) {
        isPreConnect = true
        mNewDeviceDid = deviceS.did
        mNewDeviceToken = deviceS.deviceToken
        configId = deviceS.configId
    }

    /**
     * Data-binding variable id under which the base class binds the view model.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Setup order matters: findView assigns the lateinit views that initListener, initLiveData and
     * the device observer use. Observers and listeners are then registered, and the first device
     * load and the network monitor come last.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        ABLogUtil.LOGE("TOCO", "MainPagerDeviceFragment init", false, false)
        viewModel.mFirstLoadSuccess = false
        mRxPermissions = RxPermissions(this)
        val nowTimeSecondsDate = ABTimeUtil.getNowTimeSecondsDate()
        ABLogUtil.LOGI(TAG, "MainPagerDeviceFragment========$nowTimeSecondsDate", false)
        CommonUtils.setContext(requireActivity().applicationContext)
        // Restores the cached camera list height, with 0 when nothing was stored.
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
        // Screen-off, unlock and home-key broadcasts drive phoneStatus and the TocoLink exit
        // timer; they are registered not-exported and only in non-overseas builds.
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
        // Matched by ABPlayer.unSubscribeP2pInfoListener in onDestroy.
        ABPlayer.subscribeP2pInfoListener(p2pListener1)
        // Caches the user's email under CSConfig_User_Email the first time a user with a non-empty
        // email is seen; a stored value is not overwritten here.
        ABUserWrapper.getInstance().obtainUser()
                .observe(this, Observer { user: ABUser? ->
                    if (user != null) {
                        mABUser = user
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
        // Registers the activity under slot 0; onDestroy removes the same slot.
        ABActivityUtil.getInstance().addActivitySpare(0, lifecycleActivity)
        // On each emission the address is fetched unless the status sweep has already run, the
        // sweep is scheduled 6 s later, and the TocoLink listener is subscribed again.
        viewModel.tocoLinkDevice.observe(this, Observer {
            if (!isUpdateDeviceStatus) {
                viewModel.getTocoLinkAddr()
            }
            mHandler.postDelayed({ updataDeviceStatus() }, 6000)
            initTocoLink()
        })
        // Device defaults come first and each stored config overwrites them. Example: defaults
        // {1:"a", 2:"b"} with config {2:"c"} give {1:"a", 2:"c"}.
        ABDevConfigsWrapper.getInstance().obtainDevConfigsByLiveData().observe(this, Observer { devConfigsList ->
            val result: MutableMap<Int, Map<Int, String>> = HashMap()
            for (devConfigs in devConfigsList) {
                val map = ABDeviceConfig.getInstance().defaultDeviceConfig
                val tempMap = devConfigs.devConfigs
                map.putAll(tempMap)
                result[devConfigs.configId] = map
            }
            ABDevConfigsWrapper.getInstance().globalAllDevice = result
        })
        // Custom configs are copied into a new HashMap per config id with no defaults merged in.
        ABCustomDevConfigsWrapper.getInstance().obtainDevConfigsByLiveData().observe(this, Observer { devConfigsList ->
            val result: MutableMap<Int, Map<Int, String>> = HashMap()
            for (devConfigs in devConfigsList) {
                val map = HashMap(devConfigs.customDevConfigs)
                result[devConfigs.configId] = map
            }
            ABCustomDevConfigsWrapper.getInstance().globalAllDevice = result
        })
        // Passes true as the clear flag, the same value initRefreshData passes after a full reset.
        viewModel.firstLoadDevice(childFragmentManager, true)
        connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkMonitor = NetworkMonitor(connectivityManager)
        // The listener only hides the error bar once a connection is reported; nothing here shows
        // it again.
        networkMonitor.setListener(object : NetworkMonitor.OnNetworkStateChangeListener {
            override fun onNetworkStateChanged(isConnected: Boolean) {
                if (isConnected) {
                    clNetWorkError.visibility = View.GONE
                }
            }

        })
    }

    /**
     * Reads SHOP_CONFIGS as JSON with type and key. Type 1 turns the shop entry on with that link,
     * an empty config turns it off, and a JSON error is logged and leaves the entry as it was.
     */
    private fun updateShopStatus() {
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

    private fun updataDeviceStatus() {
        if (isUpdateDeviceStatus) {
            return
        }
        // The guard is set before the work, so a second delayed call from another tocoLinkDevice
        // emission returns at once.
        isUpdateDeviceStatus = true
        // Uses the onlineStatus stored in the database, not the values kept in deviceStausList.
        val allDevice = ABDeviceNewWrapper.getInstance().obtainAllDeviceNewDeviceThread()
        var isTocoLinkDevice = 0
        for (dn in allDevice) {
            // Devices with no status since the last clear are written as offline. Example: A has
            // reported and B has not, so B becomes 0 and A's stored status is written again.
            if (!deviceStausList.containsKey(dn.did)) {
                ABLogUtil.LOGI(TAG, "未获取状态，全部置为离线======" + dn.did, false)
                ABDeviceNewWrapper.getInstance().updateOnlineStatus(dn.did, 0, 1)
                continue
            }
            // Sleeping devices are written as 2, and other devices only when not loading. Any
            // device with a reported status marks the sweep as having TocoLink data.
            if (dn.onlineStatus == 2) {
                ABDeviceNewWrapper.getInstance().updateOnlineStatus(dn.did, 2, 1)
            } else if ((dn.isLoading == null || dn.isLoading == 0) && dn.onlineStatus != null) {
                ABDeviceNewWrapper.getInstance().updateOnlineStatus(dn.did, dn.onlineStatus, 1)
            }
            isTocoLinkDevice = 1
        }
        // When none of the devices reported a status, the address is fetched again to force a new
        // TocoLink connection.
        if (isTocoLinkDevice == 0) {
            ABLogUtil.LOGI(TAG, "未获取状态，全部置为离线======重新连接Tocolink", false)
            viewModel.getTocoLinkAddr()
        }
    }

    /**
     * The wake-up timer manager is initialised before the listener is subscribed; both
     * initRefreshData and each tocoLinkDevice emission call this.
     */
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
        // The connect result is observed on the io scheduler, and both outcomes dispose
        // disposable1, which cancels the 10-second timer started below.
        playerController.connectNewPlatfrom(deviceSubP2pInfoBean, globalMap, customDevConfigId).observeOn(Schedulers.io()).subscribe({
            disposable1?.dispose()
        }, {
            disposable1?.dispose()
        })
        // Replaces disposable1 without disposing an earlier timer, so after two quick calls only
        // the later timer is reachable.
        disposable1 = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe {
            disposable1?.dispose()
            disposable1 = null
        }
    }

    // Handles incoming device events and property commands and sends the matching replies.
    private fun dealSeviceEvent(
        mesgCmdS: MesgCmdS,
        fromId: Long,
        msgId: Int
    ) {
        // Dispatches on the message's oneof case: event commands, property-get commands and
        // property-set commands; other cases are ignored.
        if (mesgCmdS.pdataCase.number == MesgCmdS.PdataCase.PDATA_EVE_CMD.number) {
            val eveCmd = mesgCmdS.pdataEveCmd
            // Any option other than 1 is acknowledged with code 0 and the incoming msgid before
            // the event is handled.
            if (mesgCmdS.option != 1) {
                val response = MesgCmdS.newBuilder()
                    .setCode(0)
                    .setMsgid(mesgCmdS.msgid).build()
                TocoLinkUtils.getInstance().sendMsg(msgId, response.toByteArray(), fromId)
            }
            ABLogUtil.LOGI(TAG, "dealSeviceEvent============sid" + eveCmd.sid + "   eid====" + eveCmd.eid, false)
            // eid 1 asks the IRefreshDeviceService found through ARouter to reload devices.
            if (eveCmd.eid == 1 && eveCmd.sid == BASE_SID) {
                ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()
            } else if (eveCmd.eid == 5 && eveCmd.sid == BASE_SID) {
                try {
                    var messageContent = ""
                    var serviceTime = 0L
                    // vid 5 must hold a string and vid 8 a 64-bit value; a different value case
                    // makes the cast throw, and the catch below logs it and drops the event.
                    for (par in mesgCmdS.pdataEveCmd.valuesInOrBuilderList) {
                        if (par.vid == 5) {
                            messageContent = getAnyValue(par.value) as String
                        } else if (par.vid == 8) {
                            serviceTime = getAnyValue(par.value) as Long
                        }
                    }

                    // An event without message text ends here.
                    if (TextUtils.isEmpty(messageContent)){
                        return
                    }
                    // The text must be a JSON object with type, title, text and image; getString
                    // throws on a missing key, which the catch handles.
                    val messageObject = JSONObject(messageContent)
                    val messageType = messageObject.getInt("type")
                    val messageTitle = messageObject.getString("title")

// eg {"type":3,"title":"","text":"","image":"","data":{}}
                    val messageText = messageObject.getString("text")
                    val messageImageUrl = messageObject.getString("image")
                    ABLogUtil.LOGI(TAG, "FDSFDSFSD=====${messageType} msgId====$msgId", false)
                    when (messageType) {
//告警消息
                        1 -> {
                            // Type 1 posts a device notification using the did, title, text,
                            // alarmType and image URL from the message.
                            val messageData = messageObject.getJSONObject("data")
                            val didStr = messageData.getLong("did")
                            val alarmType = messageData.getInt("alarmType")
                            ABPushUtil.getINSTANCE()
                                .sendDeviceNotifition(
                                    didStr,
                                    messageTitle,
                                    messageText,
                                    alarmType,
                                    messageImageUrl
                                )
                        }
//分享设备
                        2 -> {

                            // Type 2 shows the accept-or-reject share dialog for that msgId and
                            // turns on the message badge; the badge change is posted to the view's
                            // message queue.
                            val messageData = messageObject.getJSONObject("data")
                            val friendId = messageData.getInt("msgId")
                            val deviceName = messageData.getString("deviceRemark")
                            val nickName = messageData.getString("nickname")
                            showShareDeviceDialogGrpc("", friendId, nickName, deviceName)
                            mPushmessageInfo.post {
                                mPushmessageInfo.visibility = View.VISIBLE
                            }
                        }
//来电
                        3 -> {
                            // Type 3 opens the call screen only in the foreground, for a known
                            // device, when the call is no later than serviceTime and at most 60
                            // units older. Example: callTime 1000 with serviceTime 1045 opens it;
                            // serviceTime 1070 or callTime 1050 does not.
                            val messageData = messageObject.getJSONObject("data")
                            val didStr = messageData.getLong("did")

                            val callTime = messageData.getInt("time")
                            ABLogUtil.LOGI(TAG, "ServiceTime======${serviceTime}  callTime=======${callTime}", false)
                            val deviceBean =
                                ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(didStr)
                            if (deviceBean != null) {
                                if (ABConstant.phoneStatus) {
                                    if (serviceTime > 0) {

                                        if (callTime <= serviceTime  && serviceTime - callTime <= 60) {
                                            if (deviceBean.did > 0L) {
                                                ARouter.getInstance()
                                                    .build("/main/CallNewDeviceActivity")
                                                    .withLong(
                                                        "SETTING_DEVICEID",
                                                        didStr
                                                    )
                                                    .withInt("is_old_device", 0)
                                                    .withInt("is_auto_play", 1)
                                                    .navigation(lifecycleActivity)
                                            }
                                        }

                                    }
                                } else {
                                    // In the background the incoming call becomes a notification
                                    // with the S0769 text and type 9.
                                    ABPushUtil.getINSTANCE().sendDeviceNotifition(
                                        deviceBean.did,
                                        deviceBean.remark,
                                        this.getString(R.string.S0769),
                                        9,
                                        ""
                                    )
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    ABLogUtil.LOGI("toco:", e.message.toString(), false)
                }
            }
            else if (eveCmd.eid == 6 && eveCmd.sid == BASE_SID) {
                // eid 6 only turns on the message badge.
                mPushmessageInfo.post {
                    mPushmessageInfo.visibility = View.VISIBLE
                }

            } else if (eveCmd.eid == 9) {
                // eid 9 handles each vid 1 parameter as a did. In the foreground the call screen
                // opens without checking that the device exists; in the background a notification
                // is posted only for a known device.
                for (par in eveCmd.valuesInList) {
                    if (eveCmd.sid == BASE_SID && par.vid == 1) {
                        val didStr = getAnyValue(par.value) as Long
                        if (ABConstant.phoneStatus) {
                            ARouter.getInstance().build("/main/CallNewDeviceActivity")
                                .withLong("SETTING_DEVICEID", didStr)
                                .withInt("is_old_device", 0)
                                .withInt("is_auto_play", 1)
                                .navigation(lifecycleActivity)
                        } else {
                            val deviceBean =
                                ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(didStr)
                            if (deviceBean != null) {
                                ABPushUtil.getINSTANCE().sendDeviceNotifition(
                                    didStr,
                                    deviceBean.remark,
                                    this.getString(R.string.S0769),
                                    9,
                                    ""
                                )
                            }
                        }
                    }
                }
            }
        } else if (mesgCmdS.pdataCase.number == MesgCmdS.PdataCase.PDATA_PROP_GET_CMD.number) {
            // For sid 302, pids 5, 6 and 7 queue a reply read from shared preferences (log switch,
            // log start time, log end time), with 0 when a key is unset.
            val getCmd = mesgCmdS.pdataPropGetCmd
            for (prop in getCmd.propsInList) {
                ABLogUtil.LOGI(TAG, "dealSeviceEvent sid============" + prop.sid + "   pid====" + prop.pid, false)
                if (prop.sid == 302) {
                    when (prop.pid) {
                        7 -> {
                            sendTocolinkCommand(
                                302,
                                7,
                                SPUtils.getInstance().getLong("KEY_LOG_TIME_END", 0L)
                            )
                        }
                        6 -> {
                            sendTocolinkCommand(
                                302,
                                6,
                                SPUtils.getInstance().getLong("KEY_LOG_TIME_BEGIN", 0L)
                            )
                        }
                        5 -> {
                            sendTocolinkCommand(
                                302,
                                5,
                                SPUtils.getInstance().getInt("KEY_LOG_SW", 0)
                            )
                        }
                    }
                }
            }
            // The queued replies are sent only when a reply is expected. With option 1 they stay
            // in tocoMessages, where countDownTimer or the next reply picks them up.
            if (mesgCmdS.option != 1) {
                val tcdMessage = TocoLinkUtils.getInstance()
                    .generateProtoMessage(6, 1, mesgCmdS.msgid, tocoMessages)

                // The queue is cleared after sending, so replies do not build up across requests.
                TocoLinkUtils.getInstance().sendMsg(msgId, tcdMessage.toByteArray(), fromId)
                tocoMessages.clear()
            }

        } else if (mesgCmdS.pdataCase.number == MesgCmdS.PdataCase.PDATA_PROP_SET_CMD.number) {
            // The set command is acknowledged before it is applied, so the sender gets code 0 even
            // if applying it later fails.
            if (mesgCmdS.option != 1) {
                val response = MesgCmdS.newBuilder().setCode(0).setMsgid(mesgCmdS.msgid).build()
                TocoLinkUtils.getInstance().sendMsg(msgId, response.toByteArray(), fromId)
            }
            // Each prop is applied through dealSetCmd, which only stores the sid 302 log settings.
            val setCmd = mesgCmdS.pdataPropSetCmd ?: return
            for (prop in setCmd.propsInList) {
                if (prop != null) {
                    dealSetCmd(prop)
                }
            }
        }
    }

    /**
     * Only queues a reply; the send happens when dealSeviceEvent builds the property-get response.
     * The Int and Long overloads keep each value in its own type for setValue.
     */
    private fun sendTocolinkCommand(sid: Int, pid: Int, value: Int) {
        val mesg = ABTocoMessage()
        mesg.sid = sid
        mesg.pid = pid
        mesg.setValue(value)
        tocoMessages.add(mesg)
    }

    private fun sendTocolinkCommand(sid: Int, pid: Int, value: Long) {
        val mesg = ABTocoMessage()
        mesg.sid = sid
        mesg.pid = pid
        mesg.setValue(value)
        tocoMessages.add(mesg)
    }

    /**
     * Called once per did from deviceStatusCallBack after its first status 1, and asks for three
     * properties in a single message.
     */
    private fun sendDeviceInfoTocoLink(
        did: Long
    ) {
        val list: MutableList<ABTocoMessage> = ArrayList()
        list.add(ABTocoMessage(4, 1))
        list.add(ABTocoMessage(2, 13))
        list.add(ABTocoMessage(1, 4))
        val random = Random()
        // The message id comes from nextInt(), so it can be any Int, negative values included.
        TocoLinkUtils.getInstance().sendMessage(did, 2, random.nextInt(), list)

    }

    /**
     * Fills in a missing conf first, then handles a call event (sid 3, eid 1), a package update
     * (eid 4 on BASE_SID), and Wi-Fi and battery values. The caller saves the device afterwards.
     */
    private fun dealEveCmd(eveCmd: MesgEveCmd, device: DeviceNew) {
        if (device.deviceConfBean == null) {
            device.deviceConfBean = DeviceConfBean()
        }
        if (eveCmd.sid == 3 && eveCmd.eid == 1) {
            // In the background the did is also posted to voiceCallResult. LiveData delivers it
            // once the fragment is started again, and that observer opens the call screen.
            if (ABConstant.phoneStatus) {
                ARouter.getInstance().build("/main/CallNewDeviceActivity")
                    .withLong("SETTING_DEVICEID", device.did)
                    .withInt("is_old_device", 0)
                    .withInt("is_auto_play", 1)
                    .navigation(lifecycleActivity)
            } else {
                viewModel.voiceCallResult.postValue(device.did)
                ABPushUtil.getINSTANCE().sendDeviceNotifition(
                    device.did,
                    device.remark,
                    this.getString(R.string.S0769),
                    9,
                    ""
                )
            }
        } else if (eveCmd.eid == 4 && eveCmd.sid == BASE_SID) {
            if (eveCmd.valuesInList != null) {
                // Loads its own copy of the device and saves it only when a vid 1 parameter
                // matches this did, so a package update meant for another did is not written.
                val deviceNew =
                    ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(device.did)
                if (deviceNew != null) {
                    var did = 0L
                    for (par in eveCmd.valuesInList) {
                        if (par.vid == 1 && par.value.getVU64() == device.did) {
                            did = par.value.getVU64()
                        } else if (par.vid == 3) {
                            deviceNew.packageStatus = (par.value.getVU32())
                        } else if (par.vid == 4) {
                            deviceNew.packageEndTime = (par.value.getVS64())
                        }
                    }
                    if (did != 0L) {
                        ABDeviceNewWrapper.getInstance().updateDevice(deviceNew)
                    }
                }
            }
        }


        // Applied per parameter: sid 9 eid 1 vid 4 sets Wi-Fi RSSI; sid 6 eid 1 sets capacity from
        // any vid; sid 6 eid 2 sets charge, with 1 stored as 3. Example: 1 becomes 3, while 0 and
        // 2 stay as they are.
        for (par in eveCmd.valuesInList) {
            if (eveCmd.sid == 9 && eveCmd.eid == 1 && par.vid == 4) {
                device.deviceConfBean.setWifi_rssi(getAnyValue(par.value) as Int)
            } else if (eveCmd.sid == 6 && eveCmd.eid == 1) {
                device.deviceConfBean.setCapacity(getAnyValue(par.value) as Int)
            } else if (eveCmd.sid == 6 && eveCmd.eid == 2) {
                var cap = getAnyValue(par.value) as Int
                if (cap == 1) {
                    cap = 3
                } else {
                    cap = getAnyValue(par.value) as Int
                }
                device.deviceConfBean.setCharge(cap)
            }

        }
    }
    /**
     * Maps one sid/pid pair to one DeviceConfBean field or preference key and ignores pairs it
     * does not know. Every cast expects the value case the field needs; a mismatch throws, which
     * ends the caller's loop and skips its save.
     */
    private fun dealGetRet(propin: MesgPropGetRet.Prop, device: DeviceNew) {
        if (device.getDeviceConfBean() == null) {
            device.setDeviceConfBean(DeviceConfBean())
        }
        if (propin.sid == 1 && propin.pid == 4) {//版本
            device.deviceConfBean.firmware_version = getAnyValue(propin.value).toString()
        } else if (propin.sid == 3 && propin.pid == 1) {//夜视
            device.deviceConfBean.night_mode = getAnyValue(propin.value) as Int
        } else if (propin.sid == 4 && propin.pid == 2) {//SD卡总容量
            device.deviceConfBean.tf_total_size = getAnyValue(propin.value) as Int
        } else if (propin.sid == 4 && propin.pid == 3) {//SD卡已用容量
            device.deviceConfBean.tf_use_size = getAnyValue(propin.value) as Int
        } else if (propin.sid == 2 && propin.pid == 13) {//消息开关
            device.deviceConfBean.setMessageSwitch(getAnyValue(propin.value) as Int)
        } else if (propin.sid == 4 && propin.pid == 1) {//SD卡状态
            device.deviceConfBean.tf_state = getAnyValue(propin.value) as Int
            // The check time is stamped whenever an SD state arrives, whatever the state is.
            device.deviceConfBean.lastCheckSdcardTime = ABTimeUtil.obtainDefaultTime()
            //状态为2且角色为1时弹窗，当天已弹过则不再弹
            if (device.deviceConfBean.tf_state == 2 && device.role == 1) {
                // lastPopUpWindowTime is stored in the conf and saved with the device, so the
                // once-per-day limit survives restarts.
                if (device.deviceConfBean.lastPopUpWindowTime == 0L) {
                    device.deviceConfBean.lastPopUpWindowTime = ABTimeUtil.obtainDefaultTime()
                    // The dialog is shown on the UI thread because this runs inside the TocoLink
                    // callback. requireActivity throws if the fragment is detached, and the
                    // caller's catch swallows that.
                    requireActivity().runOnUiThread {
                        upPopWindowSdCard(device)
                    }
                } else if (!ABTimeUtil.isToday(device.deviceConfBean.lastPopUpWindowTime)) {
                    device.deviceConfBean.lastPopUpWindowTime = ABTimeUtil.obtainDefaultTime()
                    requireActivity().runOnUiThread {
                        upPopWindowSdCard(device)
                    }
                }
            }
        } else if (propin.sid == 2 && propin.pid == 2) {//视频翻转
            // Any non-zero flip value is stored as 1.
            val tmpflip = getAnyValue(propin.value) as Int
            device.deviceConfBean.setVideo_flip(if (tmpflip == 0) 0 else 1)
        } else if (propin.sid == 7 && propin.pid == 1) {//录像模式
            device.deviceConfBean.record_type = getAnyValue(propin.value) as Int
        } else if (propin.sid == 2 && propin.pid == 10) {//区域检测
            device.deviceConfBean.region_det_coord = getAnyValue(propin.value).toString()
        } else if (propin.sid == 2 && propin.pid == 9) {//区域检测是开关
            device.deviceConfBean.region_detect_sw = getAnyValue(propin.value) as Int
        } else if (propin.sid == 2 && propin.pid == 6) {//人形检测
            device.deviceConfBean.hunman_detect = getAnyValue(propin.value) as Int
        } else if (propin.sid == 3 && propin.pid == 11) {//车机跳舞
            device.deviceConfBean.carDance = getAnyValue(propin.value) as Int
        } else if (propin.sid == 3 && propin.pid == 12) {//车机音乐展示
            device.deviceConfBean.carMusic = getAnyValue(propin.value) as Int
        } else if (propin.sid == 2 && propin.pid == 15) {//夜间视频效果
            device.deviceConfBean.nightVideoEffects = getAnyValue(propin.value) as Int
        } else if (propin.sid == 6 && propin.pid == 1) {//电池容量
            device.deviceConfBean.capacity = getAnyValue(propin.value) as Int
        } else if (propin.sid == 12 && propin.pid == 1) {
            device.deviceConfBean.brightness = getAnyValue(propin.value) as Int
        } else if (propin.sid == 12 && propin.pid == 2) {
            device.deviceConfBean.contrast = getAnyValue(propin.value) as Int
        } else if (propin.sid == 12 && propin.pid == 3) {
            device.deviceConfBean.saturation = getAnyValue(propin.value) as Int
        } else if (propin.sid == 12 && propin.pid == 4) {
            device.deviceConfBean.sharpness = getAnyValue(propin.value) as Int
        } else if (propin.sid == 12 && propin.pid == 5) {
            device.deviceConfBean.hue = getAnyValue(propin.value) as Int
        } else if (propin.sid == 12 && propin.pid == 6) {
            device.deviceConfBean.pictureMode = getAnyValue(propin.value) as Int
        } else if (propin.sid == 10 && propin.pid == 1) {
            device.deviceConfBean.frameSwitch = getAnyValue(propin.value) as Int
        } else if (propin.sid == 6 && propin.pid == 2) {
            // Charge value 1 is stored as 3, the same mapping dealEveCmd uses.
            device.deviceConfBean.setCharge(if ((getAnyValue(propin.value) as Int) == 1) 3 else getAnyValue(
                propin.value
            ) as Int)
        } else if (propin.sid == 302 && propin.pid == 5) {
            // The log settings go to the same preference keys that the property-get reply reads.
            SPUtils.getInstance()
                .put("KEY_LOG_SW", getAnyValue(propin.value) as Int)
        } else if (propin.sid == 302 && propin.pid == 6) {
            SPUtils.getInstance()
                .put("KEY_LOG_TIME_BEGIN", getAnyValue(propin.value) as Long)
        } else if (propin.sid == 302 && propin.pid == 7) {
            SPUtils.getInstance()
                .put("KEY_LOG_TIME_END", getAnyValue(propin.value) as Long)
        }
    }

    private fun upPopWindowSdCard(it: DeviceNew) {//做一个弹窗提示SD卡异常
        var title = getString(R.string.S0919)
        // The message is filled with the device's remark and token; MainPagerDeviceSdCardListener
        // handles the two buttons.
        var info = String.format(getString(R.string.S0920), it.remark, it.deviceToken)
        val alertDialog =
            ABCommonNewDialog(title, info)
        alertDialog.setCommonListener(
            MainPagerDeviceSdCardListener(
                alertDialog,
                it
            )
        )
        alertDialog.setBtnCancelText(getString(R.string.i_know))
        alertDialog.setBtnCancelTextColor(resources.getColor(R.color.black_color))
        alertDialog.setBtnSureText(getString(R.string.S0921))
        alertDialog.setBtnSureTextColor(resources.getColor(R.color.colorWhite))
        alertDialog.show(childFragmentManager, "MainDeviceHomeFragment")
    }

    /**
     * Converts the protobuf value case to a Kotlin value: u32 and s32 give Int, u64 and s64 give
     * Long. An unset or unknown case returns Int 0, so a later cast of that result to Long or
     * String throws.
     */
    private fun getAnyValue(value: AnyValue): Any {
        var obj: Any = 0
        when (value.valueCase.number) {
            1 -> obj = value.vBool
            2 -> obj = value.getVU32()
            3 -> obj = value.getVU64()
            4 -> obj = value.getVS32()
            5 -> obj = value.getVS64()
            6 -> obj = value.vFloat
            7 -> obj = value.vDouble
            8 -> obj = value.vString
            9 -> obj = value.vBytes
        }
        return obj
    }
    /**
     * Only sid 302 pids 5, 6 and 7 are stored; any other set command is acknowledged but has no
     * effect.
     */
    private fun dealSetCmd(propin: MesgPropSetCmd.Prop) {
        if (propin.sid == 302 && propin.pid == 5) {
            SPUtils.getInstance()
                .put("KEY_LOG_SW", getAnyValue(propin.value) as Int)
        } else if (propin.sid == 302 && propin.pid == 6) {
            SPUtils.getInstance()
                .put("KEY_LOG_TIME_BEGIN", getAnyValue(propin.value) as Long)
        } else if (propin.sid == 302 && propin.pid == 7) {
            SPUtils.getInstance()
                .put("KEY_LOG_TIME_END", getAnyValue(propin.value) as Long)
        }
    }
    /**
     * Asks PowerManager whether this package is excluded from battery optimisations.
     */
    fun isIgnoringBatteryOptimizations(): Boolean {
        val powerManager = requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(requireActivity().packageName)
    }

    /**
     * 初始化广播监听
     */
    private fun initLocalBroadcastReceiver() {
        // Registers mBroadcastReceiver for the "oss_federation" action; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(mBroadcastReceiver, IntentFilter("oss_federation"))
    }

    private fun initDeviceList() {
        // Loading flags are reset first, and then the sorted device list is observed with the
        // lazily built observer.
        ABDeviceNewWrapper.getInstance().resetAllDevicesLoading()
        ABDeviceNewWrapper.getInstance().obtainAllSortDevice()
            .observe(this, mDeviceObserverNew)
    }


    /**
     * A non-empty list leads to the device home and an empty list to the no-device page.
     * Navigation is posted to the view and runs only if the fragment is still added, while
     * mCurFragment changes right away. Example: a first list of 2 posts navigation and sets 1; a
     * later list of 3 only reapplies the icons.
     */
    private fun deviceUpdateChangeNew(deviceBeanList: List<DeviceNew>) {


        if (deviceBeanList.isNotEmpty()) {
            if (mCurFragment != 1) {
                //建议加上，确保fragment已经在创建了并且依附activity了
                view?.post {
                    // The posted block can run after the fragment is detached, so isAdded is
                    // checked before the nav controller is looked up.
                    if (isAdded) {
                        NavDynamicRouter(
                            Navigation.findNavController(requireActivity(), R.id.rl_main_content),
                            R.id.main_device_fragment_home
                        )
                    }
                }
            }

            mToolbarInsert.isVisible = true
            mMainContent.background =
                ContextCompat.getDrawable(requireContext(), R.color.colorGray8)
            mViewBg.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_home_blue)

            isVisible
            ivMainTopLeftIcon.setImageResource(R.drawable.joysee_logo_new)
            mToolbarServer.setImageResource(R.drawable.ic_device_support_new)
            mToolbarSlide.setImageResource(R.drawable.ic_device_news_new)
            mToolbarInsert.setImageResource(R.drawable.ic_device_add_new)
            mCurFragment = 1
        } else {
            // The no-device styling and navigation happen only on the switch to page 2; repeated
            // empty lists leave the page as it is.
            if (mCurFragment != 2) {
                var bundle = Bundle()
                // Bundle passed to the no-device destination.
                bundle.putString("VdK7UgFPPJrOEKDi", "test")
                view?.post {
                    if (isAdded) {
                        NavDynamicRouter(
                            Navigation.findNavController(requireActivity(), R.id.rl_main_content),
                            R.id.main_no_device_fragment,
                            bundle
                        )
                    }
                }
                isVisible
                ivMainTopLeftIcon.setImageResource(R.drawable.joysee_logo_new)
                mMainContent.background = requireActivity().getDrawable(R.color.colorGray8)
                mViewBg.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_home_blue)
                mToolbarServer.setImageResource(R.drawable.ic_device_support_new)
                mToolbarSlide.setImageResource(R.drawable.ic_device_news_new)
                mToolbarInsert.setImageResource(R.drawable.ic_device_add_new)
                mToolbarInsert.isVisible = true

            }
            mCurFragment = 2
        }

    }

    /**
     * Closes the add-device menu whenever the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        if (blurView.isVisible) {
            blurView.isVisible = false
        }
    }

    /**
     * 平台新版本升级信息
     */
    private fun initUpdateInfo() {

        // The request is sent first and the observer below reacts to its result. The status
        // chooses how often the dialog appears: 1 and 2 on every emission, 3 once per day, 4 once
        // per three days, 5 once ever, and any other status clears the stored update status and
        // hides the icon.
        viewModel.obtainUpdataInfoGrpc()
        viewModel.updataInfo.observe(this, Observer {
            // The last seen version number comes from the APPCONFIGURE preferences, while the
            // snooze time is kept in the default preferences.
            val versionNum = SPUtils.getInstance("APPCONFIGURE").getInt("CURRENTITEM_UPDATE_VERSION", 0)
            ABLogUtil.LOGI(TAG, " updataInfo     " + versionNum + " " + it.versionNum, false)
            //说明是新的版本,强制清理版本升级时间
            if (it.versionNum > versionNum) {
                // A newer version resets the snooze time to 0, so a snoozed prompt comes back for
                // the new version.
                SPUtils.getInstance().put("CURRENTITEM_UPDATE_VERSION_TIME", 0L)
            }
            when {
                it.status == 1 -> {
                    if (mUpdateDialog == null) {
                        mUpdateDialog =
                            ABUpdateInfoDialog(it.version, it.description, it.versionNum, it.level, it.downloadUrl, true)
                    }
                    if (!mUpdateDialog?.isAdded!!) {
                        mUpdateDialog?.show(childFragmentManager, this.javaClass.name)
                    }
                }
                it.status == 3 -> {
                    //1天不再提醒
                    var date = Date()
                    // Example: the stored time is 0, so the dialog shows and now + 86400000 ms is
                    // stored; an emission two hours later finds the stored time still ahead and
                    // skips the dialog.
                    val nextPromptTime = date.time + 86400000L
                    if (SPUtils.getInstance()
                            .getLong("CURRENTITEM_UPDATE_VERSION_TIME") < date.time
                    ) {
                        showUpdateDialog(it)
                        SPUtils.getInstance().put("CURRENTITEM_UPDATE_VERSION_TIME", nextPromptTime)
                    }
                }
                it.status == 2 -> showUpdateDialog(it)
                it.status == 4 -> {
                    //3天不再提醒
                    var date = Date()
                    // Same snooze logic as status 3 with 259200000 ms, which is 72 hours.
                    val nextPromptTime = date.time + 259200000L
                    if (SPUtils.getInstance()
                            .getLong("CURRENTITEM_UPDATE_VERSION_TIME") < date.time
                    ) {
                        showUpdateDialog(it)
                        SPUtils.getInstance().put("CURRENTITEM_UPDATE_VERSION_TIME", nextPromptTime)
                    }
                }
                it.status == 5 -> {
                    //不再提醒
                    if (!SPUtils.getInstance().getBoolean(
                            "CURRENTITEM_IS_UPDATE_STATS",
                            false
                        )
                    ) {
                        // The flag is set before the dialog is shown, so a status of 5 prompts
                        // only once per preference store.
                        SPUtils.getInstance().put("CURRENTITEM_IS_UPDATE_STATS", true)
                        showUpdateDialog(it)
                    }
                }
                else -> {
                    // No pending update: the stored status is cleared and the update icon is
                    // hidden.
                    SPUtils.getInstance("APPCONFIGURE").put("CURRENTITEM_UPDATE_STATUS", 0)
                    viewModel.iconVisible.postValue(false)
                }
            }
        })
    }

    private fun showUpdateDialog(it: UpdataInfoBean) {
        // Reuses an existing dialog, which keeps the version text it was first built with.
        if (mUpdateDialog == null) {
            mUpdateDialog =
                ABUpdateInfoDialog(it.version, it.description, it.versionNum, it.level, it.downloadUrl, false)
        }
        if (!mUpdateDialog?.isAdded!!) {
            mUpdateDialog?.show(childFragmentManager, this.javaClass.name)
        }
    }

    private fun initData() {
        viewModel.getRemindMessageNumberGrpc(childFragmentManager)
    }

    private fun initLiveData() {
        // A non-empty token opens the web chat page, with the token as a query parameter of the
        // URL.
        viewModel.hfLoginBean.observe(this, Observer {
            var token: String = it.token
            if (!TextUtils.isEmpty(token)) {
                var hfwebUrl: String = AppConfig.HFBaseUrl + "mobile/chat?app=Abegal&token=" + token
                // The token is left out of the log
                ABLogUtil.LOGI("hfwebUrl", AppConfig.HFBaseUrl + "mobile/chat?app=Abegal", false)
                ARouter.getInstance()
                    .build("/main/ABWebViewActivity")
                    .withString("ABWEBVIEW_TITLE", getString(R.string.login_service))
                    .withString("ABWEBVIEW_URL", hfwebUrl)
                    .withBoolean("needShowLoading", true)
                    .navigation()
            }
        })
        viewModel.refreshDevice.observe(this, Observer {
        })

        viewModel.iconVisible.observe(this, Observer {
        })


        // Each share answer builds a new share dialog from the scanned data; this relies on a scan
        // in onActivityResult having set mShareDeviceDataBean first.
        viewModel.mutableShareLiveData.observe(this, Observer {
            if (it != null) {
                // An answer without names keeps those the scanned code carries.
                mShareDeviceDataBean!!.headUrl = it.masterImage ?: mShareDeviceDataBean!!.headUrl
                mShareDeviceDataBean!!.userName = it.masterName ?: mShareDeviceDataBean!!.userName
                mShareDeviceDataBean!!.deviceName = it.remark ?: mShareDeviceDataBean!!.deviceName
                // Type 0 dialog; MainPagerDeviceShareListener gets this fragment and the answer to
                // act on the buttons.
                mAbShareDeviceDialog = ABShareDeviceDialog(
                    0,
                    mShareDeviceDataBean!!.headUrl,
                    mShareDeviceDataBean!!.userName,
                    mShareDeviceDataBean!!.deviceName
                )
                mAbShareDeviceDialog?.setCommonListener(MainPagerDeviceShareListener(this, it))
                mAbShareDeviceDialog?.show(childFragmentManager, "share_device")
            }
        })


        viewModel.deviceTypeBean.observe(this, Observer {
            if (it != null) {
                // Routes a scanned device type: a region mismatch on an unsupported device asks
                // for consent first, a supported region opens InsertDeviceReadActivity, and
                // anything else opens the web bluePrepare page.
                if (!TextUtils.isEmpty(it.deviceType)) {
                    var slelectRegion = ServiceRegionConfig.getInstance().getNowRegion()
                    var mRegionCodeSp =
                        SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION_CODE")
                    // Falls back to the phone's country code when no service region code is
                    // stored; the value is passed to the region listener through a Ref.
                    if (TextUtils.isEmpty(mRegionCodeSp)) {
                        mRegionCodeSp = ABUtil.getCountryCode()
                    }
                    // Example: selected region "A", device region "B" and no region support lead
                    // to the dialog; equal regions or an empty region skip it.
                    if (!TextUtils.isEmpty(slelectRegion) && !it.isSupport_region && !TextUtils.isEmpty(it.region) && slelectRegion != it.region) {
                        var mDialog = ABCommonNewDialog(
                            getString(R.string.S0770),
                            getString(R.string.S0771)
                        )
                        mDialog.setCommonListener(
                            MainPagerDeviceRegionListener(this, Ref.ObjectRef<String>().apply { element = mRegionCodeSp }, it)
                        )
                        mDialog.setBtnCancelText(getString(R.string.cancel))
                        mDialog.setBtnCancelTextColor(resources.getColor(R.color.black_color))
                        mDialog.setBtnSureText(getString(R.string.agree))
                        mDialog.setBtnSureTextColor(resources.getColor(R.color.colorWhite))
                        mDialog.show(childFragmentManager, "MainDeviceHomeFragment")
                    } else {
                        if (it.isSupport_region) {
                            ARouter.getInstance().build("/main/activity/InsertDeviceReadActivity")
                                .withString("ABWEBVIEW_QR_CODE", it.deviceToken)
                                .withString("SERVICE_REGION_CODE", it.regionCode)
                                .navigation()
                        } else {
                            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                                .withInt("ABWEBVIEW_URL_INDEX", 5)
                                .withString("ABWEBVIEW_URL_NAME", "bluePrepare")
                                .withString("ABWEBVIEW_QR_CODE", it.deviceToken)
                                .withString("ABWEBVIEW_URL", "")
                                .navigation()
                        }

                    }


                }

            }

        })

        var isRead = SPUtils.getInstance().getBoolean("is_read")

        // Republishes the stored read-dot state, false when unset, so the dot matches the
        // preferences at start.
        ABPMWrapper.getInstance().isReadDot.postValue(isRead)
        // A positive count shows the message badge; zero leaves it as it is.
        viewModel.userRemindNumber.observe(this, Observer {
            if (it > 0) {
                mPushmessageInfo.isVisible = true
            }
        })

        // Runs after a service-region switch. It stores the staged mCountry and mRegionCode,
        // reloads the service config and shuts down the gRPC channel, then finishes whatever was
        // waiting on the switch: a pending device-type scan, a device refresh, a TocoLink
        // reconnect after 1 s and a pending share bind.
        viewModel.setServiceListInfoBeanMutableLiveData {
            ABLogUtil.LOGI(
                TAG,
                "ToggleServiceActivity========" + it + "  mCountry=====" + mCountry + "    regionCode=====" + mRegionCode,
                false
            )
            SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION", mCountry)
            SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION_CODE", mRegionCode)
            ServiceRegionConfig.getInstance().InitService()
            GrpcUtil.getInstance().shutDownChannel(
                context,ServiceRegionConfig.getInstance()
                    .getGrpcUrl(), AppUtils.getAppVersionName())


            // A device type saved before the switch opens the bluePrepare page once, then is
            // cleared.
            mDeviceTypeBean?.let {
                ABLogUtil.LOGI(TAG, "MainPagerDeviceFragment Scan Success", false)
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withInt("ABWEBVIEW_URL_INDEX", 5)
                    .withString("ABWEBVIEW_URL_NAME", "bluePrepare")
                    .withString("ABWEBVIEW_QR_CODE", it.deviceToken)
                    .withString("ABWEBVIEW_URL", "")
                    .navigation()
                mDeviceTypeBean = null
            }
            ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()
            // The one-second timer runs on io, then exits TocoLink and fetches the address for the
            // new region.
            Observable.timer(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .subscribe {
                    TocoLinkUtils.getInstance().exit()
                    viewModel.getTocoLinkAddr()
                }
            // A pending share from the cross-region dialog is bound here with its token.
            if (mShareDeviceDataBean != null) {
                ABLogUtil.LOGI(TAG, "MainPagerDeviceFragment Share Success", false)
                showShareDeviceDialogGrpc(mShareDeviceDataBean!!.token)
            }

        }
        // Opens the call screen for each posted did, including the one dealEveCmd posts in the
        // background.
        viewModel.voiceCallResult.observe(this, Observer {
            ABLogUtil.LOGI(TAG, "voiceCallResult", false)
            ARouter.getInstance()
                .build("/main/CallNewDeviceActivity")
                .withLong("SETTING_DEVICEID", it)
                .withInt("is_old_device", 0)
                .withInt("is_auto_play", 1)
                .navigation(context)

        })
    }

    private fun initMesageNumber() {
        viewModel.obtainMessagNumber()

    }

    /**
     * Returns the view model from createViewModel on each call, scoped to this fragment.
     */
    fun findViewModel(): MainViewModel {
        return createViewModel(this, MainViewModel::class.java)
    }

    fun getLayoutId(): Int {
        return R.layout.main_activity
    }

    /**
     * Repeats part of initData's setup without the TocoLink, WebSocket or update wiring; calling
     * it as well as initData registers observers twice.
     */
    fun init(savedInstanceState: Bundle?) {
        findView()
        initLiveData()
        initListener()
        initDeviceList()
    }

    /**
     * Needs the fragment's view to exist, since every lookup goes through view!!; it must run
     * before anything that uses the lateinit views.
     */
    private fun findView() {
        mTextViewTitle = view!!.findViewById<TextView>(R.id.tv_title)!!
        mMainContent = view!!.findViewById<ConstraintLayout>(R.id.app_main_content)!!
        mViewBg = view!!.findViewById<View>(R.id.view_bg)!!
        mClMainContent = view!!.findViewById<ConstraintLayout>(R.id.cl_main_content)!!
        // 测试版顶部环境水印
        EnvTestFlagHelper.apply(view!!.findViewById<TextView>(R.id.tv_test_env_flag))
        mToolbarInsert = view!!.findViewById<AppCompatImageView>(R.id.iv_main_toolbar_insert)!!
        clInsertAddDevice = view!!.findViewById<ConstraintLayout>(R.id.cl_insert_add_device)!!
        ivClose = view!!.findViewById<AppCompatImageView>(R.id.iv_close)!!
        ivInsert = view!!.findViewById<AppCompatImageView>(R.id.iv_insert)!!
        ivSort = view!!.findViewById<AppCompatImageView>(R.id.iv_sort)!!
        clNetWorkError = view!!.findViewById<ConstraintLayout>(R.id.cl_network_error)!!


        // Raised to the front so the menu overlay draws above the page content.
        blurView = view!!.findViewById<BlurView>(R.id.bv_view)!!
        blurView.bringToFront()

        val decorView = lifecycleActivity!!.window.decorView
        // Activity背景
        val windowBackground = decorView.background

        val rootView = mMainContent


        // 不设置的话圆角不生效
        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true

        // Blurs mMainContent with a radius of 25, clearing each frame with the window background.
        blurView.setupWith(rootView as ViewGroup)
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(25f)


        mToolbarSlide = view!!.findViewById<AppCompatImageView>(R.id.iv_main_toolbar_slide)!!
        mToolbarServer = view!!.findViewById<AppCompatImageView>(R.id.iv_main_toolbar_server)!!
        mTextView = view!!.findViewById<TextView>(R.id.tocolink_status)!!
        ivMainTopLeftIcon = view!!.findViewById<AppCompatImageView>(R.id.iv_main_top_left_icon)!!
        // A double-tap on the logo asks whether to exit. The button labelled confirm is the one
        // set through setCancelText, and it calls exitapp.
        ivMainTopLeftIcon.setOnClickListener(object : ABDoubleClickListener() {
            override fun onDoubleClick(v: View) {
                ABTipsDialog.Builder()
                    .setCancelText(R.string.confirm)
                    .setComfirmText(R.string.cancel)
                    .setTitle("退出app")
                    .setContent("是否退出app?")
                    .setCancelInvoke {
                        exitapp()
                    }
                    .setConfirmInvoke {}
                    .build(
                        R.drawable.bg_theme_stroke,
                        R.color.setting_line_press_color,
                        R.drawable.bg_tips_confirm
                    )
                    .show(childFragmentManager, javaClass.name)
            }
        })
        mPushmessageInfo = view!!.findViewById<AppCompatImageView>(R.id.iv_message_info)!!


        // All seven views send their clicks to onClick.
        mToolbarInsert.setOnClickListener(this)
        mToolbarSlide.setOnClickListener(this)
        mToolbarServer.setOnClickListener(this)
        ivClose.setOnClickListener(this)
        ivInsert.setOnClickListener(this)
        ivSort.setOnClickListener(this)
        clNetWorkError.setOnClickListener(this)

        mSlide = mToolbarSlide
        ivMainTopLeftIcon.visibility = View.VISIBLE

        // 顶栏与内容区让出状态栏高度
        applyStatusBarPadding(blurView)
        applyStatusBarPadding(mClMainContent)
    }

    override fun onStart() {
        super.onStart()
        // Starts monitoring and then checks the current state, so the error bar reflects the
        // network at once rather than at the next change.
        networkMonitor.startMonitoring()
        networkMonitor.checkCurrentNetworkState()
    }

    private fun exitapp() {
        // Kills the app's own process; lifecycle callbacks such as onDestroy do not run.
        Process.killProcess(Process.myPid())

        exitProcess(0)
    }

    private fun initListener() {
        // Zero elevation and, further down, a transparent scrim keep the drawer from shadowing or
        // dimming the content.
        binding.dlMain.setDrawerElevation(0f)
        binding.dlMain.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                mDrawerState = true
                // Moves the content along with the drawer edge. Example: on a 1080 px screen with
                // a 300 px drawer fully open, left is 780, so the content moves -300 px.
                mMainContent.translationX = -(mScreenWidth - drawerView.left).toFloat()
                // Scales the content down as the drawer opens: slideOffset 0.5 gives 0.875, and a
                // fully open drawer gives 0.75.
                mMainContent.scaleY = 1 - slideOffset / 4
                mMainContent.scaleX = 1 - slideOffset / 4
            }

            override fun onDrawerOpened(drawerView: View) {
                setStatbar(1)
            }

            override fun onDrawerClosed(drawerView: View) {
                mDrawerState = false
                setStatbar(0)
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
        binding.dlMain.setScrimColor(0)
    }

    /**
     * 初始化WebSocket
     */
    private fun initWebSocket() {
        //WebSocket
        mOnWebSocketListener = object : ABWebSocketClient.OnWebSocketListener {
            // The listener's next callback handles two kinds of payload: config changes for
            // older-platform devices, and Alert events that are normalised and saved through
            // ABWebSocketWrapper.
            override fun onTopicErrorListener() {}
            // Payload errors are caught at the end of this method, so one bad frame does not break
            // the subscription.
            override fun onTopicNextListener(pyload: String) {
                ABLogUtil.LOGI("$TAG-Stomp", pyload, true)
                try {
                    val json = JSONObject(pyload)
                    val data = json.getString("data")
                    val status = json.getInt("status")
                    // Needs status 0, one of the four keys and non-empty data. Only one field
                    // changes per payload, by priority night_mode, then night_led_switch, then
                    // video_flip; a payload with only alarm_all_time rewrites the conf unchanged.
                    if (status == 0 && (pyload.contains("night_led_switch") || pyload.contains("video_flip")
                                    || pyload.contains("night_mode") || pyload.contains("alarm_all_time")) && !TextUtils.isEmpty(data)) {
                        try {
                            val deviceConfInfoBean = ABGsonUtil.gsonToBean(data, DeviceConfInfoBean::class.java)
                            val deviceId = deviceConfInfoBean.deviceId
                            val device = ABDeviceWrapper.getInstance().obtainDeviceByDeviceId(deviceId)
                            if (device != null) {
                                var dev_conf = device.device.deviceMetadata.dev_conf
                                if (!TextUtils.isEmpty(dev_conf)) {
                                    val deviceConfBean = ABGsonUtil.gsonToBean(dev_conf, DeviceConfBean::class.java)
                                    if (deviceConfBean != null) {
                                        if (pyload.contains("night_mode")) {
                                            deviceConfBean.night_mode = deviceConfInfoBean.metadata.night_mode
                                        } else if (pyload.contains("night_led_switch")) {
                                            deviceConfBean.night_led_switch = deviceConfInfoBean.metadata.night_led_switch
                                        } else if (pyload.contains("video_flip")) {
                                            // A missing video_flip in the payload is stored as 0.
                                            deviceConfBean.video_flip = deviceConfInfoBean.metadata.video_flip ?: 0
                                        }
                                        dev_conf = ABGsonUtil.gsonString(deviceConfBean)
                                        if (!TextUtils.isEmpty(dev_conf)) {
                                            ABDeviceWrapper.getInstance().updateDeviceConfig(dev_conf, deviceId)
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Only Alert events without an alternateId are parsed and saved.
                    if (pyload.contains("\"eventType\":\"Alert\"") && !pyload.contains("alternateId")) {
                        val abWebSocketBean = ABGsonUtil.fromJsonUnderScoreStyle<HttpResult<ABWebSocketBean>>(pyload, object : TypeToken<HttpResult<ABWebSocketBean?>?>() {}.getType())
                        if (abWebSocketBean == null) {
                        } else if (abWebSocketBean.data != null && abWebSocketBean.data!!.metadata != null && abWebSocketBean.data!!.type == "DeviceInfo") {
                            // Copies status into reason unless it is the empty string; a null
                            // status is copied as null.
                            if (abWebSocketBean?.data?.metadata?.status != "") {
                                abWebSocketBean.data!!.metadata.reason = abWebSocketBean.data!!.metadata.status
                            }
                            ABLogUtil.LOGI(TAG, " initWebSocket=tf_state=" + abWebSocketBean.data!!.metadata.tf_state, false)
                            // reset "1" reloads the whole device list; any other value only
                            // updates the battery field in dev_info when one is present.
                            when (abWebSocketBean?.data?.metadata?.reset) {
                                "1" -> {
                                    viewModel.firstLoadDevice(childFragmentManager, true)
                                }
                                else -> {
                                    //更新设备表的电量字段
                                    val bat_percentage = abWebSocketBean?.data?.metadata?.bat_percentage
                                    if (!TextUtils.isEmpty(bat_percentage) && !TextUtils.isEmpty(data)) {
                                        try {
                                            val deviceConfInfoBean = ABGsonUtil.gsonToBean(data, DeviceConfInfoBean::class.java)
                                            val deviceId = deviceConfInfoBean.deviceId
                                            val device = ABDeviceWrapper.getInstance().obtainDeviceByDeviceId(deviceId)
                                            if (device != null) {
                                                val dev_info = device.device.deviceMetadata.dev_info
                                                if (!TextUtils.isEmpty(dev_info)) {
                                                    val abSettingDeviceInfo = ABGsonUtil.gsonToBean(dev_info, ABSettingDeviceInfo::class.java)
                                                    abSettingDeviceInfo.bat_percentage = deviceConfInfoBean.metadata.bat_percentage
                                                    val dev_infoNew = ABGsonUtil.gsonString(abSettingDeviceInfo)
                                                    if (!TextUtils.isEmpty(dev_infoNew)) {
                                                        ABDeviceWrapper.getInstance().updateDeviceInfo(dev_infoNew, deviceId)
                                                    }
                                                }
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                        } else if (abWebSocketBean.data != null && abWebSocketBean.data!!.type == "Hibernate") {
                            // Hibernate is saved with reason and status "2", Login with "1";
                            // PowerOff code "1" becomes reason "5" and code "2" becomes "6".
                            abWebSocketBean.data!!.metadata.reason = "2"
                            abWebSocketBean.data!!.metadata.status = "2"
                        } else if (abWebSocketBean.data != null && abWebSocketBean.data!!.type == "Login") {
                            abWebSocketBean.data!!.metadata.reason = "1"
                            abWebSocketBean.data!!.metadata.status = "1"
                        } else if (abWebSocketBean.data != null && abWebSocketBean.data!!.type == "PowerOff") {
                            ABLogUtil.LOGI(TAG, "  statusUpdate abWebSocketBean?.data?.metadata?.code    " + abWebSocketBean?.data?.metadata?.code, false)
                            if (abWebSocketBean?.data?.metadata?.code == "1") {
                                abWebSocketBean.data!!.metadata.reason = "5"
                            } else if (abWebSocketBean?.data?.metadata?.code == "2") {
                                abWebSocketBean.data!!.metadata.reason = "6"
                            }
                        } else if (abWebSocketBean.data != null && abWebSocketBean.status == 0 && abWebSocketBean.data?.type == "OtaStatus") {
                            // For OtaStatus, code "1" sets reason "4". A non-numeric code makes
                            // toInt throw, and the outer catch skips the save.
                            val state = abWebSocketBean.data!!.metadata.code
                            if (state.toInt() == 1) {//升级成功
                                try {
                                    abWebSocketBean.data!!.metadata.reason = "4"
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else if (abWebSocketBean.data != null && abWebSocketBean.status == 0 && abWebSocketBean.data?.type == "deviceShare") {
                            viewModel.firstLoadDevice(childFragmentManager, true)
                        }
                        // The event is saved whatever type branch it took, including types no
                        // branch matched.
                        ABWebSocketWrapper.getInstance().insertUser(abWebSocketBean.data)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ABLogUtil.LOGE(TAG, "pyload Gson Exception", false, true)
                }
            }
        }
        // Each token emission subscribes the listener and connects again when both the web token
        // and the user token are non-empty; otherwise it only logs which of them is missing.
        ABTokenWrapper.getInstance().obtainToken().observe(this, Observer {
            val abToken = ABTokenWrapper.getInstance().webABToken
            val userToken = ABUserWrapper.getInstance().userToken
            ABLogUtil.LOGI(TAG, "mainPagerDeviceFragment by sam mobile====" + ABUserWrapper.getInstance().obtainUserMobile(), false)
            if (!TextUtils.isEmpty(abToken) && !TextUtils.isEmpty(userToken)) {
                ABWebSocketClient.getInstance().subscribeListener(mOnWebSocketListener)
                ABWebSocketClient.getInstance().connect(ServiceRegionConfig.getInstance().webSocketUrl,
                        abToken, userToken, ABUserWrapper.getInstance().obtainUserMobile())
            } else {
                ABLogUtil.LOGE(TAG, "token is null abToken empty : ${TextUtils.isEmpty(abToken)} , userToken empty : ${TextUtils.isEmpty(userToken)}", false, true)
            }
        })

    }

    /**
     * True only when the CAMERA runtime permission is already granted.
     */
    private fun checkCameraPermission(): Boolean {
        val permission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        return permission == PackageManager.PERMISSION_GRANTED
    }
    override fun onClick(v: View) {
        if (v.id == R.id.iv_main_toolbar_slide) {
            mPushmessageInfo.visibility = View.GONE
            ARouterUtils.navigation("/message/MessageSystemActivity")
        } else if (v.id == R.id.iv_main_toolbar_insert) {
            // With more than one device the blur menu is shown; with zero or one device the
            // scanner opens directly.
            if (deviceNews.size > 1) {
                blurView.visibility = View.VISIBLE
            } else {
                insertAddDevice()
            }
        } else if (v.id == R.id.iv_main_toolbar_server) {
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withInt("ABWEBVIEW_URL_INDEX", 6)
                    .withString("ABWEBVIEW_URL", "").navigation()
        } else if (v.id == R.id.iv_close) {
            blurView.visibility = View.GONE
        } else if (v.id == R.id.iv_insert) {
            insertAddDevice()
        } else if (v.id == R.id.iv_sort) {
            ARouterUtils.navigation("/main/DeviceSortActivity")
        } else if (v.id == R.id.cl_network_error) {
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withInt("ABWEBVIEW_URL_INDEX", 5)
                    .withString("ABWEBVIEW_URL_NAME", "networkError")
                    .withString("ABWEBVIEW_URL", "")
                    .navigation()
        }
    }

    private fun insertAddDevice() {
        // With the permission granted, the scanner opens with request code 274, which
        // onActivityResult handles. Without it, an explanation dialog comes first and the
        // permission is requested only when the user confirms.
        if (checkCameraPermission()) {
            val intent = Intent()
            intent.setClassName(requireContext(), "com.ixretro.abegal.main.ui.activity.CustomNewCaptureActivity")
            startActivityForResult(intent, 274)
        } else {
            if (mRxPermissions == null) {
                mRxPermissions = RxPermissions(this)
            }
            val abFenceDialog = ABCommonNewDialog(getString(R.string.S0668),
                    getString(R.string.S0669))
            abFenceDialog.setCommonListener(object : CommonListener {
                override fun onSure(isRemind: Boolean) {
                    // A denial and a request error both show the S0591 toast.
                    mRxPermissions!!.request(Manifest.permission.CAMERA).subscribe({ aBoolean ->
                        if (aBoolean!!) {
                            val intent2 = Intent()
                            intent2.setClassName(requireContext(), "com.ixretro.abegal.main.ui.activity.CustomNewCaptureActivity")
                            startActivityForResult(intent2, 274)
                        } else {
                            ABToast.showShort(R.string.S0591)
                        }
                    }) { ABToast.showShort(R.string.S0591) }
                }

                override fun onCancel() {
                    abFenceDialog.dismiss()
                }
            })
            abFenceDialog.setBtnCancelText(getString(R.string.cancel))
            abFenceDialog.setBtnCancelTextColor(resources.getColor(R.color.colorBlack))
            abFenceDialog.setBtnSureText(getString(R.string.S0623))
            abFenceDialog.setBtnSureTextColor(resources.getColor(R.color.colorWhite))
            abFenceDialog.show(childFragmentManager, TAG)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Shows a toast only when the first result for this request code is granted.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE && grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission granted
            ABToast.showShort("同意了权限")
        }
    }


    private fun HFService() {
        // Builds the query string from the cached email and the nickname, signs it with
        // ABMDUtil.sha256_HMAC, and sends "key;signature" as the authorization for loginHF.
        if (mABUser != null) {
            val emailSP = ABSharedUtil.getString(lifecycleActivity, "CSConfig_User_Email")
            val userName = mABUser!!.nickname
            val s = "email=$emailSP&from=4&user_name=$userName"
            val base64 = ABMDUtil.sha256_HMAC(s, AppConfig.kHFAccessSecret)
            val authorization = AppConfig.kHFAccessKey + ";" + base64
            ABLogUtil.LOGI("HFService", "emailSP=$emailSP userName=$userName", false)
            viewModel.loginHF(authorization, userName, emailSP, childFragmentManager)
        }
    }

    /**
     * 提交PushToken到服务端
     */
    protected fun subPushToken(requestBody: RequestBody) {
        // Sent without a loading indicator; MainPagerDeviceSubPushTokenSubscriber handles the
        // result.
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService()
                .subPushToken(requestBody))
                .notLoading()
                .Execute<String>(MainPagerDeviceSubPushTokenSubscriber())
    }

    override fun onDestroy() {
        // Pending callbacks are removed first so the delayed status sweep cannot run on a
        // destroyed fragment.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        ABLogUtil.LOGI(TAG, " onDestroy ", true)
        // Same overseas check as the registration in initData.
        if (!ProductChannelUtil.isOverseas()) {
            requireContext().unregisterReceiver(mScreenReceiver)
        }
        // Unsubscribes and then exits TocoLink, the reverse of initTocoLink and the connect.
        TocoLinkUtils.getInstance().unSubscribeListener(mEventMsgInterface)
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
            LocalBroadcastManager.getInstance(requireContext())
                    .unregisterReceiver(mBroadcastReceiver)
        }
        // Stops the view model's address-fetch thread.
        if (viewModel != null) {
            viewModel.stopGetAddrThread(true)
        }
        // Disposes every offline timer and connect ticker so that none fires after destroy.
        if (!disposableMap.isEmpty()) {
            for ((_, value) in disposableMap) {
                value.dispose()
            }
            disposableMap.clear()
        }
        if (!connectDisposableMap.isEmpty()) {
            for ((_, value) in connectDisposableMap) {
                value.dispose()
            }
            connectDisposableMap.clear()
        }
        // Clears every stored push message when the screen is destroyed.
        ABPMWrapper.getInstance().clearAllPushMessage()
    }

    /**
     * Same layout as getLayoutId.
     */
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.main_activity
    }

    private fun showShareDeviceDialogGrpc(data: String) {
        if (TextUtils.isEmpty(data))
            return
        // An empty token is ignored; otherwise the share is bound with type 0 directly and no
        // dialog is built here.
        viewModel.bindShareDeviceGrpc(data, 0, childFragmentManager)
    }

    private fun showShareDeviceDialogGrpc(headUrl:String, msgId: Int, userName: String, deviceName: String) {
        // Type 4 dialog for an incoming share. Confirm binds msgId with 1 and cancel with 2, so
        // both answers are sent.
        mAbShareDeviceDialog = ABShareDeviceDialog(4 , headUrl, userName, deviceName)
        mAbShareDeviceDialog!!.setCommonListener(object : CommonListener {
            override fun onSure(isRemind: Boolean) {
                viewModel.bindShareDeviceGrpc(msgId, 1, childFragmentManager)
            }

            override fun onCancel() {
                viewModel.bindShareDeviceGrpc(msgId, 2, childFragmentManager)
            }
        })
        mAbShareDeviceDialog!!.show(childFragmentManager,"share_device")
    }


    private fun showShareDeviceDialog(data: String) {
        if (TextUtils.isEmpty(data))
            return
        // Older-platform share: confirm binds with the scanned token, and cancel only closes the
        // dialog.
        mAbShareDeviceDialog = ABShareDeviceDialog(0 , mShareDeviceDataBean!!.headUrl, mShareDeviceDataBean!!.userName, mShareDeviceDataBean!!.deviceName)
        mAbShareDeviceDialog!!.setCommonListener(object : CommonListener {
            override fun onSure(isRemind: Boolean) {
                viewModel.bindShareDevice(mShareDeviceDataBean!!.token, childFragmentManager)
            }

            override fun onCancel() {

            }
        })
        mAbShareDeviceDialog!!.show(childFragmentManager,"share_device")
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ABLogUtil.LOGI("MainActivity", "mainactivity onActivityResult requestCode : $requestCode , resultCode : $resultCode", false)

        // Results are handled only while this fragment is visible. They are passed on to each
        // child fragment, and to the children of the NavHostFragment, found by its toString.
        super.onActivityResult(requestCode, resultCode, data)

        if (this.isVisible) {
            for (fragment in childFragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
                val fragmentName = fragment.toString()
                if (null != fragmentName && fragmentName.contains("NavHostFragment")) {
                    for (childFragment in fragment.childFragmentManager.fragments) {
                        childFragment?.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
            if (requestCode == 274 && resultCode == Activity.RESULT_OK) {

                // Takes the scan result from the returned intent; it can be null.
                val result :String ?= CameraScan.parseScanResult(data)
                //解析二维码
                try {
                    ABLogUtil.LOGI(TAG, "FDSAFDSAFD======$result", false)
                    // If the text is not a share JSON, either the parse throws or the !! on the
                    // null result does. Both end in the catch, which treats the raw text as a
                    // device token. Example: a plain "ABC123" scan calls
                    // getDeviceTypeGrpc("ABC123").
                    mShareDeviceDataBean = ABGsonUtil.gsonToBean(result, ShareDeviceDataBean::class.java)
                    if (TextUtils.isEmpty(mShareDeviceDataBean!!.token)) {
                        ABToast.showShort(resources.getString(R.string.scan_error_failed))
                    } else {
                        // An older-platform share is handled only when the user has no
                        // older-platform device yet; it requests a token and then blocks the
                        // calling thread for 200 ms.
                        if (!mShareDeviceDataBean!!.isNewDevice && !SPUtils.getInstance().getBoolean("has_old_platform_device")) {
                            //调用旧sdk
                            viewModel.getJavaTokenGrpc()
                            Thread.sleep(200);
                        }

                        // A new-platform share with an empty region or the current region is bound
                        // at once; any other region needs consent to switch.
                        if (mShareDeviceDataBean!!.isNewDevice) {
                            if (TextUtils.isEmpty(mShareDeviceDataBean!!.region)) {
                                showShareDeviceDialogGrpc(mShareDeviceDataBean!!.token)
                            } else if (mShareDeviceDataBean!!.region == ServiceRegionConfig.getInstance().nowRegion) {
                                showShareDeviceDialogGrpc(mShareDeviceDataBean!!.token)
                            } else {
                                // The country name comes from the region code through Locale, so
                                // "DE" shows as "Germany" in an English locale.
                                val locale = Locale("", mShareDeviceDataBean!!.regionCode)
                                val country = locale.displayCountry
                                val cross = resources.getString(R.string.S0759)
                                val binding = resources.getString(R.string.S0760)
                                val message = String.format(binding, country, country)
                                val title = String.format(cross, country)
                                val crossDialog = ABCommonNewDialog(title, message)
                                crossDialog.setCommonListener(object : CommonListener {
                                    override fun onSure(isRemind: Boolean) {
                                        // Stages the region for the service-list callback in
                                        // initLiveData, which stores it and then binds the pending
                                        // share.
                                        mCountry = mShareDeviceDataBean!!.region
                                        mRegionCode = mShareDeviceDataBean!!.regionCode
                                        val abUser = ABUserWrapper.getInstance().obtainUserInfo()
                                        viewModel.setRegionCopy(abUser.mobile, mShareDeviceDataBean!!.region, mShareDeviceDataBean!!.regionCode)
                                    }

                                    override fun onCancel() {

                                    }
                                })
                                crossDialog.setBtnCancelText(getString(R.string.cancel))
                                crossDialog.setBtnCancelTextColor(resources.getColor(R.color.black_color))
                                crossDialog.setBtnSureText(getString(R.string.agree))
                                crossDialog.setBtnSureTextColor(resources.getColor(R.color.colorWhite))
                                crossDialog.show(childFragmentManager, TAG)
                            }
                        } else {
                            if (result != null) {
                                showShareDeviceDialog(result)
                            }
                        }
                    }
                } catch (e: Exception) {
                    if (result != null) {
                        getCodeStatus(result)
                    }
                }
            }

            // Result code 275 on request 275 opens the scanner again with request 274.
            if (requestCode == 275 && resultCode == 275) {
                val intent = Intent()
                intent.setClassName(requireContext(), "com.ixretro.abegal.main.ui.activity.CustomNewCaptureActivity")
                startActivityForResult(intent, 274)

            }

            // Shows the self-start reminder; both buttons only close it.
            if (requestCode == 0x1111) {
                AlertDialog.newBuilder(lifecycleActivity as Context)
                        .setCancelable(false)
                        .setTitle(R.string.remind)
                        .setMessage(R.string.self_starting_permission)
                        .setPositiveButton(R.string.dialog_yes) { dialog, which -> }
                        .setNegativeButton(R.string.dialog_no) { dialog, which -> }.show()
            }

            if (requestCode == 10) {
                // Saves whether overlay drawing is now allowed.
                ABSharedUtil.setBoolean(lifecycleActivity as Context, "OVERLAY_PERMISSION", Settings.canDrawOverlays(lifecycleActivity as Context))//授权结果
            }
        }
    }

    private fun getCodeStatus(deviceToken: String) {
        // Requests the device type for a raw scanned token; the deviceTypeBean observer acts on
        // the answer.
        viewModel.getDeviceTypeGrpc(deviceToken, 0L, true)
    }

    /** 定时1.5秒后退出tocolink连接，期间回到前台则取消
     */
    private fun TocoLinkTimerManagerInit() {

        // Only one exit timer exists at a time; a call while one is pending does nothing.
        if (disposable3 == null) {
            disposable3 = Observable.timer(1500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe {

                        // The timer nulls its own field, so onResume later sees no pending exit
                        // and runs a full reconnect.
                        if (disposable3 != null) {
                            disposable3!!.dispose()//停止取消异步任务
                            disposable3 = null
                        }
                        ABLogUtil.LOGI(TAG, "MainPagerDeviceFragemnt 退出tocolink", false)
                        // After 1.5 s in the background the listener is dropped and TocoLink
                        // exits.
                        TocoLinkUtils.getInstance().unSubscribeListener(mEventMsgInterface)
                        TocoLinkUtils.getInstance().exit()
                    }

        }
    }

    override fun onStop() {
        super.onStop()

        // Network monitoring runs only between onStart and onStop.
        networkMonitor.stopMonitoring()

        // phoneStatus is false only after a home-key or screen-off broadcast. Moving to another
        // screen of the app keeps it true, so TocoLink stays connected.
        if (!ABConstant.phoneStatus) {   //息屏或按主键后才加定时器
            TocoLinkTimerManagerInit()
        }

        if (mAutoClose && binding != null && binding!!.dlMain != null) {
            binding!!.dlMain.closeDrawer(Gravity.END)
        }
    }
    private fun setStatbar(mode: Int) {
    }
    /**
     * If the app went to the background, a pending exit is cancelled; if the exit already ran,
     * data is refreshed and TocoLink reconnected. phoneStatus is set back to true at the end.
     */
    override fun onResume() {
        super.onResume()

        if (!ABConstant.phoneStatus) {
            // The timer has not fired, so the connection and the listener are still in place and
            // cancelling is enough.
            if (disposable3 != null){    //退出tocolink的定时器尚未执行，取消即可
                disposable3!!.dispose()//停止取消异步任务
                disposable3 = null
            } else {
                ABLogUtil.LOGI(TAG, "MainPagerDeviceFragemnt 链接tocolink", false)
                initRefreshData(true)
            }
        }
        if (mCurFragment == 1) {
            setStatbar(2)
        } else {
            setStatbar(1)
        }

        ABConstant.phoneStatus = true
    }


    /**
     *  获取设备信息
     */
    fun initRefreshData(isClearData: Boolean) {
        // Allows the status sweep to run again and forgets every reported status, so the next
        // sweep uses only new callbacks.
        isUpdateDeviceStatus = false
        deviceStausList.clear()
        // Loading flags are reset only when the caller asks for a full clear.
        if(isClearData)
            ABDeviceNewWrapper.getInstance().resetAllDevicesLoading()
        initTocoLink()

        // The address fetch starts the TocoLink connection, and the device reload uses the same
        // clear flag.
        viewModel.getTocoLinkAddr()
        viewModel.firstLoadDevice(childFragmentManager, isClearData)
    }


    /**
     * Turns system broadcasts into app state. The home key only marks the app as backgrounded.
     * Screen-off also blocks reconnects and starts the exit timer. Unlock allows reconnects and
     * reconnects when TocoLink reports status -1.
     */
    private inner class ScreenBroadcastReceiver : BroadcastReceiver() {
        /**
         * Last action received; it is overwritten on each broadcast.
         */
        private var action: String? = null

        @SuppressLint("CheckResult")
        override fun onReceive(context: Context, intent: Intent) {
            action = intent.action
            ABLogUtil.LOGI(TAG, "ScreenBroadcast Action=====$action", false)
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS == (action)) { //主按键
                ABConstant.phoneStatus = false
            } else if (Intent.ACTION_SCREEN_OFF == action) { //锁屏
                ABConstant.phoneStatus = false
                isNeedConnectTocoLink = false
                TocoLinkTimerManagerInit()
            } else if (Intent.ACTION_USER_PRESENT == action) { //解锁
                ABConstant.phoneStatus = true
                isNeedConnectTocoLink = true
                // On unlock, resubscribes and fetches the address only when TocoLink reports
                // status -1; any other status leaves the connection alone.
                if (TocoLinkUtils.getInstance().deviceStatus == -1) {
                    TocoLinkUtils.getInstance().subscribeListener(mEventMsgInterface)
                    viewModel.getTocoLinkAddr()
                }
            }
        }
    }
}
