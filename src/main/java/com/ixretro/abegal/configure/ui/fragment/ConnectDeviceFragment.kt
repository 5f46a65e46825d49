/*
 * Runs the device network-setup step and its progress screen. It picks one of three paths from the
 * activity's BLT_SIGN and the CONFIG_NETWORK_TYPE argument. The Bluetooth path posts a JSON of the
 * bind code and Wi-Fi credentials through a BlufiClient. The QR-code path does UDP multicast
 * discovery followed by a TCP config exchange. The AP path sends a framed binary message over TCP.
 * Every path starts a coroutine that moves a 0–100 progress bar one step per mSleepTime
 * milliseconds; other methods set mSleepTime to 15 after success or 0 to stop the loop. Device
 * events arrive through the TocoLink listener, QR and AP binding goes over the websocket via
 * sendBinding and bindDevice, and onDestroy unregisters listeners and closes both sockets.
 */
package com.ixretro.abegal.configure.ui.fragment

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.NavHostFragment

import blufi.espressif.BlufiClient
import blufi.espressif.params.BlufiConfigureParams

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.rxjava.rxlife.RxLife
import com.quamevia.iot.MesgCmdS
import com.ixretro.abegal.configure.ConfigureWrapper
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureConnectDeviceFragmentBinding
import com.ixretro.abegal.configure.helper.extend
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.abegal.utils.ABGlideUtil
import com.ixretro.abegal.utils.ABLogUpUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABPackageInfoUtil
import com.ixretro.abegal.utils.ABStringUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.ABUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.abegal.utils.helper.ABLogConstant
import com.ixretro.common.arouter.ARouterUtils
import com.ixretro.common.blt.wrapper.BlueToothWrapper
import com.ixretro.common.blt.wrapper.util.SendBltAgreementUtil
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.receiver.ABNetworkStatusReceiver
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.database.wrapper.ABUserWrapper
import com.ixretro.lib_grpcapi.GrpcUtil
import com.ixretro.lib_tocolink.EventMsgInterface
import com.ixretro.lib_tocolink.TocoLinkUtils
import com.ixretro.socket.ABSocketClient
import com.ixretro.socket.ABWebSocketClient

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

/**
 * 配网类型
 * 0.二维码配网 1.AP 配网
 */

@Suppress("DEPRECATION")
class ConnectDeviceFragment : LibBindingFragment<ConfigureConnectDeviceFragmentBinding, ConfigureNetWorkViewModel>() {

    // 暂存请求token
    var deviceToken: String? = null
    /**
     * The fully qualified class name, used as the log tag in most log calls here.
     */
    val TAG = javaClass.name

    /**
     * 0 for the QR-code path and 1 for the AP path, set in config() from the argument. sendBinding
     * and the progress loop read it to decide whether and how often to bind.
     */
    var typeConfigure = 0
    /**
     * Holds the subscription of the QR-code socket chain built in configByQrCode.
     */
    lateinit var d: Disposable
    /**
     * Both the per-step delay and the control flag of the progress loops. At 1000 the bar takes
     * about 100 × 1 s = 100 s to fill and then counts as a failure. At 15, set when a bind event
     * succeeds, the remaining steps finish in at most 1.5 s and the loop navigates forward. At 0,
     * every check in the loop ends it.
     */
    var mSleepTime = 1000L
    /**
     * Set only on the Bluetooth path, by initBlt. Reading it before then throws because it is
     * lateinit.
     */
    lateinit var bltClient: BlufiClient
    /**
     * Assigned only when the activity holds a device, so the Bluetooth path needs
     * ConfigureNetWorkActivity.device to be set before initBlt runs.
     */
    lateinit var device: BluetoothDevice
    /**
     * Limits the AP path to a single bindDevice call. sendBinding is reached both from every
     * progress tick and from the network listener.
     */
    private var hasSendBinding = false

    var isNewDevice = true
    /**
     * Created lazily in configByAP. The isInitialized checks there and in doDestroythings make
     * sure it is registered once and unregistered only if it was created.
     */
    private lateinit var onNetworkListener: ABNetworkStatusReceiver.OnNetworkListener

    /**
     * Copied from the activity's configMap. A missing key becomes the text "null", because
     * toString is called on a null value.
     */
    private var mSSID = ""
    private var mSSPWD = ""
    /**
     * Message id written into the AP frame; the reply's id must equal it before deviceDid is
     * stored.
     */
    var msgId = 0
    /**
     * Device id parsed from the AP reply. dealSeviceEvent compares each bind event's id against
     * it, and it stays 0 until a matching reply arrives.
     */
    var deviceDid: Long = 0L
    private var mConfSuccess: Boolean = false
    /**
     * onResume navigates forward only when this is true; errorConfTips resets it to false.
     */
    var isSucesse: Boolean = false
    /**
     * Copied from the activity. A value of 1 selects the Bluetooth path here and the Bluetooth
     * toolbar title in onResume.
     */
    var blt_sign = 0
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.configure_connect_device_fragment
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //获取配网类型
        ABLogUtil.LOGI("connectUri", "type=" + arguments!!["CONFIG_NETWORK_TYPE"], false)
        blt_sign = ConfigureNetWorkActivity.BLT_SIGN
        if (blt_sign == 1) {
            if (ConfigureNetWorkActivity.device != null) {
                device = ConfigureNetWorkActivity.device!!
            }
            // The progress loop starts before the client is created, so the timeout counts from
            // view creation.
            configProgressBlt()
            mSSID = ConfigureNetWorkActivity.configMap["ssid"].toString()
            mSSPWD = ConfigureNetWorkActivity.configMap["pwd"].toString()
            ABGlideUtil.loadGif(
                binding.ivConnectDevice,
                R.drawable.connect_device
            )
            // initBlt must run before initCodeLiveData, because the observer's result leads to
            // bindBlt, which reads bltClient.
            initBlt()
            initCodeLiveData()
        } else {
            // The address observer is registered before config() starts the sockets, so every
            // emission reaches bindDevice.
            initLiveData()
            config()
            initView()
            mSSID = ConfigureNetWorkActivity.configMap["ssid"].toString()
            mSSPWD = ConfigureNetWorkActivity.configMap["pwd"].toString()
            if (ConfigureWrapper.isApConfigureNet) {
                ABGlideUtil.loadGif(
                    binding.ivConnectDevice,
                    R.drawable.connect_device
                )
            } else {
                ABGlideUtil.loadGif(
                    binding.ivConnectDevice,
                    R.drawable.connect_device
                )
            }
        }
        // Registered on both paths; onDestroy unregisters the same listener object.
        initTocoLinkCallBack()
    }

    @SuppressLint("SetTextI18n")
    private fun initCodeLiveData() {
        // Requests a bind code for the current UTC zone. The result arrives through the LiveData
        // observed just below.
        viewModel.getBindCodeBean(ABTimeUtil.getCurrentUTCTimeZone())
        // The observer is tied to the view lifecycle. Each non-null emission builds a fresh
        // payload and posts it to the device.
        viewModel.getBindCodeBeanResult().observe(viewLifecycleOwner, {
            if (it != null) {
                //将BindCode拼接成二维码字符串
                with(it) {
                    // Used for logging only, with the password written as ***. The bytes actually
                    // sent come from jsonObject, which carries the real password.
                    val mQrcode = "{\"r\":\"$mqttCode\",\"s\":\"${ConfigureNetWorkActivity.configMap["ssid"]}\",\"p\":\"***\",\"u\":\"$bindCode\"}"
                    ABLogUtil.LOGI("BLTCALLBACK", "mQrcode=$mQrcode", false)
                    // 将二维码内容转换为 json 字符串，通过蓝牙发送给设备
                    val jsonObject = JSONObject()
                    jsonObject.put("r", mqttCode)
                    jsonObject.put("s", ConfigureNetWorkActivity.configMap["ssid"])
                    jsonObject.put("p", ConfigureNetWorkActivity.configMap["pwd"])
                    jsonObject.put("u", bindCode)
                    val strData = jsonObject.toString()
                    ABLogUtil.LOGI("BLTCALLBACK", "strData length=" + strData.length, false)
                    bindBlt(strData)
                }
            }
        })
    }

    private fun configureBlt() {
        val params = BlufiConfigureParams()
        params.opMode = 1
        params.staSSIDBytes = mSSID.toByteArray()
        params.staPassword = mSSPWD
        bltClient.configure(params)
    }

    private fun bindBlt(data: String) {
        // Nothing is posted for an empty payload.
        if (bltClient != null && !TextUtils.isEmpty(data)) {
            bltClient.postCustomData(data.toByteArray())
        }
    }

    private fun initBlt() {
        // The client has to be initialised for this device before getBlufiClient can return it.
        BlueToothWrapper.getInstance().initBlufiClient(device)
        bltClient = BlueToothWrapper.getInstance().getBlufiClient(device)
    }

    private fun initView() {
        binding.tvConnectionWrite.text =
            resources.getString(R.string.configure_device_connecting_tips_1).replace("\\n", "\n")
        binding.tvConnectionKeep.text =
            resources.getString(R.string.configure_connect_keep).replace("\\n", "\n")
    }

    private fun initLiveData() {
        viewModel.getAddressResult().observe(viewLifecycleOwner, {
            // Every emission of the address result triggers a bind. bindDevice sends the user to
            // the failure screen while deviceToken is still null.
            bindDevice()
        })
    }

    /**
     * Progress loop for the Bluetooth path. Each step sleeps in an async child, then awaits the
     * result on the main thread and updates the views. The loop runs while the bar's own progress
     * is below max. mSleepTime is checked before and after each suspension, so setting it to 0
     * stops the loop within one step.
     */
    private fun configProgressBlt() {
        binding.proConnectionDeviceProgress.max = 100
        binding.proConnectionDeviceProgress.progress = 0
        var progress = 0
        GlobalScope.launch {
            if (mSleepTime == 0L) return@launch
            while (binding.proConnectionDeviceProgress.progress < binding.proConnectionDeviceProgress.max) {
                if (mSleepTime == 0L) return@launch
                // The child inherits the launch scope's Default dispatcher, so SystemClock.sleep
                // blocks a background worker rather than the main thread.
                val asyncJob = async {
                    SystemClock.sleep(mSleepTime)
                    progress += 1
                    progress
                }
                if (mSleepTime == 0L) return@launch
                withContext(Dispatchers.Main) {
                    if (mSleepTime == 0L) return@withContext
                    val clientProgress = asyncJob.await()
                    if (mSleepTime == 0L) return@withContext

                    binding.tvConnectionDeviceProgress.text = clientProgress.toString()
                    binding.proConnectionDeviceProgress.progress = clientProgress
                    ABLogUtil.LOGI("onTopicNextListener", "mSleepTime=" + mSleepTime + "onTopicNextListener progress=" + clientProgress + "typeConfigure=" + typeConfigure, false)

                    // At 100, a value of 15 means a bind succeeded: it navigates forward with
                    // deviceToken and sets 0. A value of 1000 means a timeout: it closes the
                    // sockets and reports failure. Any other value does neither, and the loop
                    // still ends because the bar is full.
                    if ((clientProgress >= binding.proConnectionDeviceProgress.max)) {
                        if(mSleepTime == 15L) {
                            val bundle = Bundle()
                            bundle.putString(ABConstant.TEMP_ASSIGNMENTID, deviceToken)
                            ABLogUtil.LOGI(TAG, "ABLogUtilmsg : withContext", false)
                            NavHostFragment.findNavController(this@ConnectDeviceFragment).navigate(
                                R.id.action_nav_configure_4_to_nav_configure_5,
                                bundle
                            )
                            mSleepTime = 0L
                        } else if (mSleepTime == 1000L) {
                            ABSocketClient.getInstance().closeUDP()
                            ABSocketClient.getInstance().closeTCP()
                            // Only content is passed, so errorCode stays at its default "" and
                            // errorConfTips tears down and jumps to the failure destination
                            // without showing the text.
                            errorConfTips(getString(R.string.server_error_40210))
                        }
                        return@withContext
                    }
                }
            }
        }
    }

    /**
     * Same loop as configProgressBlt, plus an AP bind attempt on each tick. After starting the
     * loop it dispatches to the QR-code or AP setup.
     */
    private fun config() {
        binding.proConnectionDeviceProgress.max = 100
        binding.proConnectionDeviceProgress.progress = 0
        var progress = 0
        GlobalScope.launch {
            if (mSleepTime == 0L) return@launch
            while (binding.proConnectionDeviceProgress.progress < binding.proConnectionDeviceProgress.max) {
                if (mSleepTime == 0L) return@launch
                val asyncJob = async {
                    SystemClock.sleep(mSleepTime)
                    progress += 1
                    progress
                }
                if (mSleepTime == 0L) return@launch
                withContext(Dispatchers.Main) {
                    if (mSleepTime == 0L) return@withContext
                    val clientProgress = asyncJob.await()
                    if (mSleepTime == 0L) return@withContext

                    binding.tvConnectionDeviceProgress.text = clientProgress.toString()
                    binding.proConnectionDeviceProgress.progress = clientProgress
                    ABLogUtil.LOGI("onTopicNextListener", "mSleepTime=" + mSleepTime + "onTopicNextListener progress=" + clientProgress + "typeConfigure=" + typeConfigure, false)
                    // On the AP path every tick tries to bind while the websocket status is 2 and
                    // a token exists. hasSendBinding inside sendBinding lets only the first
                    // attempt through.
                    if (typeConfigure == 1) {
                        if (ABWebSocketClient.getStatus() == 2) {
                            if (!TextUtils.isEmpty(deviceToken)) sendBinding()
                        }
                    }

                    if (clientProgress >= binding.proConnectionDeviceProgress.max) {
                        if(mSleepTime == 15L){
                            val bundle = Bundle()
                            bundle.putString(ABConstant.TEMP_ASSIGNMENTID, deviceToken)
                            ABLogUtil.LOGI(TAG, "ABLogUtilmsg : withContext", false)
                            NavHostFragment.findNavController(this@ConnectDeviceFragment).navigate(
                                R.id.action_nav_configure_4_to_nav_configure_5,
                                bundle
                            )
                            mSleepTime = 0L
                        } else if (mSleepTime == 1000L){
                            ABSocketClient.getInstance().closeUDP()
                            ABSocketClient.getInstance().closeTCP()
                            errorConfTips()
                        }
                        return@withContext
                    }
                }
            }
        }
        // For any argument other than 0 or 1 no setup starts, but the progress loop still runs to
        // its timeout.
        when (arguments!!["CONFIG_NETWORK_TYPE"]) {
            0 -> {
                typeConfigure = 0
                configByQrCode()
            }
            1 -> {
                typeConfigure = 1
                configByAP()
            }
        }
    }

    /**
     * Registers the network listener only once, even if called again, then starts the socket
     * exchange on every call.
     */
    fun configByAP() {
        if (!this::onNetworkListener.isInitialized) {
            onNetworkListener = ABNetworkStatusReceiver.OnNetworkListener { network_type ->
                ABLogUtil.LOGI(TAG, " network_type : $network_type , deviceToken : $deviceToken", false)
                // For network type 3 with a known token, it polls checkServiceOnline. Each error
                // resubscribes after 1 s until the bar reaches max; after that the error reaches
                // errorConfTips.
                if (network_type == 3) {
                    if (deviceToken != null) {
                        ABWebSocketClient.getInstance().checkServiceOnline().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).retryWhen{ throwableObservable ->
                            throwableObservable.flatMap{
                                ABLogUtil.LOGI(TAG, "  retryWhen  " + binding.proConnectionDeviceProgress.progress, false)
                                if (binding.proConnectionDeviceProgress.progress >= binding.proConnectionDeviceProgress.max) {
                                    Observable.error<Long>(Exception())
                                } else {
                                    Observable.timer(1, TimeUnit.SECONDS)
                                }
                            }
                        }.observeOn(
                            AndroidSchedulers.mainThread()
                        ).`as`(RxLife.`as`(this))
                        .subscribe({
                            // Only a true result leads to a bind; false ends the stream with no
                            // action.
                            if (it) {
                                ABLogUtil.LOGI(TAG, " network_type + Status :sendBinding()", false)
                                sendBinding()
                            }
                        }, {
                            ABLogUtil.LOGI(TAG, "失败了，快去跳转页面 code = appeiwang", false)
                            errorConfTips()
                        })
                    }
                }
            }

            ABNetworkStatusReceiver.subscribeListener(onNetworkListener)

        }
        configByAPSockt()
    }

    /**
     * Builds the AP frame from the user bytes (uid, token hash, region, zone) and the Wi-Fi bytes,
     * adds an XOR checksum, and wraps them with uploadData. It then connects over TCP, sends the
     * frame, reads the reply into a 64-byte buffer and parses the device id from it.
     */
    fun configByAPSockt() {
        val userInfo = getUserInfo()
        val wifiSSID = ConfigureNetWorkActivity.configMap["ssid"].toString()
        val wifiPWD = ConfigureNetWorkActivity.configMap["pwd"].toString()
        ABLogUtil.LOGI(TAG, "wifiSSID====" + wifiSSID, false)

        val wifiInfo = SendBltAgreementUtil.apWifiByteInfo(wifiSSID, wifiPWD)
        val zipUserInfo = SendBltAgreementUtil.userWifiByteInfo(userInfo, wifiInfo)

        // 校验值
        var i: Byte = 0
        // XOR of all payload bytes; for bytes 0x12 and 0x34 the result is 0x12 xor 0x34 = 0x26.
        zipUserInfo.forEach {
            i = (i.toInt() xor it.toInt()).toByte()
        }

        msgId = 42037
        val msg = SendBltAgreementUtil.uploadData(
            7.toChar(),
            msgId.toChar(),
            0,
            zipUserInfo,
            i
        )


        msg.let {
            var msgStr = StringBuilder()
            // Hex dump used only for the log.
            for (element in msg) msgStr.append(String.format("0x%02X", element) + ",")
            ABLogUtil.LOGI(TAG, "ConnectDeviceFragment start 蓝牙返回值：====" + msgStr, false)
        }
        var dataByteReceive = ByteArray(64)
        var recvStr = ""
        var retryCount = 0
        var sendRetryCount = 0
        // retryUntil runs only on error and stops retrying when it returns true. Failures 1 and 2
        // sleep 500 ms and reconnect; failure 3 lets the error through to onError.
        ABSocketClient.getInstance().connectTCP("192.168.1.100", 10086)
            .retryUntil {
                retryCount++
                if (retryCount >= 3) {
                    ABLogUtil.LOGI(TAG, "connectTCP retryutil return true",true)
                    true
                } else {
                    SystemClock.sleep(500)
                    ABLogUtil.LOGE(TAG, "connectTCP retryutil return false",false,true)
                    false
                }
            }.flatMap {
                // retryCount is shared with the receive stage, so it is reset once connecting
                // succeeds.
                retryCount = 0
                ABLogUtil.LOGI(TAG, "ConnectDeviceFragment send msg Success", false)
                ABSocketClient.getInstance().sendNewTCP(msg)
            }.observeOn(Schedulers.io())
            .retryUntil {
                sendRetryCount++
                if (sendRetryCount >= 3) {
                    //失败三次后不再重试
                    ABLogUtil.LOGI(TAG, "sendTCP retryutil return true",true)
                    true
                } else {
                    SystemClock.sleep(500)
                    ABLogUtil.LOGE(TAG, "sendTCP retryutil return false",false,true)
                    false
                }
            }.flatMap {
                retryCount = 0
                ABSocketClient.getInstance().receiveTCP(dataByteReceive)
            }.retryUntil {
                recvStr = ABStringUtil.byte2String(dataByteReceive)
                retryCount++
                if (retryCount < 10 && recvStr == "") {
                    SystemClock.sleep(500)
                    ABLogUtil.LOGE(TAG, "receiveTCP retryutil return false",false,true)
                } else {
                    ABLogUtil.LOGI(TAG, "receiveTCP retryutil return true",true)
                }
                true
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe({
                // Read from getLastData(…, 4): bytes 0–1 hold the command, 2–3 the message id, 6–7
                // a length, then that many bytes of device id. For example, a length of 8 takes
                // bytes 8 to 16. The id is stored only for command '\b' (code 8) with a matching
                // msgId.
                dataByteReceive.let {
                    val lastData = SendBltAgreementUtil.getLastData(dataByteReceive, 4)
                    var lastStr = StringBuilder()
                    for (element in lastData) lastStr.append(String.format("0x%02X", element) + ",")
                    val cmd = SendBltAgreementUtil.bytesToChar(SendBltAgreementUtil.getAppointData(lastData, 0, 2))
                    if (cmd == '\b') {
                        val mesgId = SendBltAgreementUtil.bytesToChar(SendBltAgreementUtil.getAppointData(lastData, 2, 4))
                        val mesgidInOrBuilder = mesgId
                        if (mesgidInOrBuilder.code == msgId) {
                            var mesgLenByte = SendBltAgreementUtil.getAppointData(lastData, 6, 8)
                            val mesgLen = SendBltAgreementUtil.bytesToChar(mesgLenByte)
                            val did = SendBltAgreementUtil.getAppointData(lastData, 8, 8 + mesgLen.code)
                            val deviceDid = SendBltAgreementUtil.longsToChar(did)

                            this.deviceDid = deviceDid
                            ABLogUtil.LOGI(TAG, "cmd=====" + cmd.code +"  mesgId======"+mesgId.code + "    deviceDid======" + this.deviceDid, false)
                        }
                    }
                }
            }, {
                // Any error left after the retries shows the failure screen and closes both
                // sockets.
                ABLogUtil.LOGE(TAG, " 配网失败 : " + it.message,false,true)
                errorConfTips()
                ABSocketClient.getInstance().closeUDP()
                ABSocketClient.getInstance().closeTCP()
            },{})
    }

    /**
     * 初始化自羽连回调
     */
    private fun initTocoLinkCallBack() {
        TocoLinkUtils.getInstance().subscribeListener(mEventMsgInterface)
    }
    /**
     * Each payload is parsed as a MesgCmdS protobuf. Senders with ids of 65535 and above are
     * ignored, and parse or handling errors are only logged.
     */
    private val mEventMsgInterface: EventMsgInterface = object : EventMsgInterface() {
        override fun onRecvMsgCallBack(
            ptr: Long,
            fromDeviceId: Long,
            mesgId: Int,
            data: ByteArray,
            mesgLen: Int
        ) {
            super.onRecvMsgCallBack(ptr, fromDeviceId, mesgId, data, mesgLen)
            try {
                val mesgCmdS = MesgCmdS.parseFrom(data)
                if (fromDeviceId < 65535L) {
                    dealSeviceEvent(mesgCmdS, fromDeviceId, mesgId)
                }
            } catch (e: Throwable) {
                ABLogUtil.LOGE("TOCO:", "============>  deviceStatusCallBack    " + e.message,false,false)
            }

        }
    }

    /**
     * 设备上报消息处理
     */
    private fun dealSeviceEvent(mesgCmdS: MesgCmdS, fromId: Long, mesgId: Int) {
        // Only event commands are handled; every other payload type returns here.
        if (mesgCmdS.pdataCase.number != MesgCmdS.PdataCase.PDATA_EVE_CMD.number) {
            return
        }
        val pdataEveCmd = mesgCmdS.pdataEveCmd
        // Acknowledges each event whose option is not 1 with code 0 and the same msgid, sent back
        // to the sender under the incoming mesgId.
        if (mesgCmdS.option != 1) {
            // 回复设备
            val mesgRsp = MesgCmdS.newBuilder().setCode(0).setMsgid(mesgCmdS.msgid).build()
            TocoLinkUtils.getInstance().sendMsg(mesgId, mesgRsp.toByteArray(), fromId)
        }
        // In the bind event, vid 1 carries the device id, 6 the result code and 7 the message. A
        // repeated vid overwrites the earlier value.
        if (pdataEveCmd.eid == 0x08 && pdataEveCmd.sid == 100) {
            //设备绑定消息
            var cvid = 0L
            var cvidMsg = ""
            var cvidCode = 0
            for (mesgPivParOrBuilder in mesgCmdS.pdataEveCmd.valuesInOrBuilderList) {
                if (mesgPivParOrBuilder.vid == 0x01) {
                    cvid = mesgPivParOrBuilder.value.vU64
                } else if (mesgPivParOrBuilder.vid == 0x06) {
                    cvidCode = mesgPivParOrBuilder.value.vU32
                }else if(mesgPivParOrBuilder.vid == 0x07) {
                    cvidMsg = mesgPivParOrBuilder.value.vString
                }
            }

            // Code 0 with an id equal to deviceDid counts as success: it refreshes devices, speeds
            // the loop to 15 ms, opens the success activity and finishes the host. A non-zero code
            // opens the failure activity with code, message and id, and uploads a log when logging
            // is on. Code 0 with a different id does nothing.
            if(cvidCode == 0 && deviceDid == cvid){
                ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()
                val bundle = Bundle()
                bundle.putLong("deviceDid", cvid)
                ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 接收到tocolink绑定设备消息状态,设备ID=====" + deviceDid +" 后台返回id===" + cvid, false)
                mSleepTime = 15L
                ARouterUtils.navigation("/bluetooth/DeviceRead6Activity", bundle)
                lifecycleActivity!!.finish()
            }else if (cvidCode != 0) {
                val bundle = Bundle()
                bundle.putInt("DEVICE_STATUS_CODE", cvidCode)
                bundle.putString("DEVICE_STATUS_MESSAGE", cvidMsg)
                bundle.putLong("deviceDid", cvid)
                ARouterUtils.navigation("/bluetooth/DeviceRead7Activity", bundle)
                if (ABLogConstant.isStartOpenLog()) {
                    setUploadWifiInfo(cvidCode,cvidMsg)
                }
            }
        }
    }

    /**
     * Builds a log record from deviceDid, the user, the code, local time, the package and a JSON
     * message. The password is sent as *** or empty, never in clear. The host activity is finished
     * after the upload is handed to the view model.
     */
    private fun setUploadWifiInfo(code: Int, msg: String) {
        val logUploadBean = ABLogUpUtil.LogUploadBean()
        logUploadBean.setDid("$deviceDid")
        logUploadBean.setAccount(ABUserWrapper.getInstance().userId)
        logUploadBean.setCode(code)
        // Formatted with the device's default locale and time zone.
        logUploadBean.setLocalTime((SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(Date()))
        logUploadBean.setAppN(ABPackageInfoUtil.getPackageName())
        logUploadBean.setLevel(1)
        val msgJson = JSONObject()
        try {
            msgJson.put("bleErrorMsg", msg)
            msgJson.put("bleSSID", mSSID)
            msgJson.put("blePassword", if (mSSPWD.isEmpty()) "" else "***")
            msgJson.put("appVersion", ABPackageInfoUtil.getAppVersionName())
            logUploadBean.setMsg(msgJson.toString())
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
        val json = Gson().toJson(logUploadBean)
        viewModel.obtainLoggingUpload(json)
        lifecycleActivity!!.finish()
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(): ByteArray {
        val user = ABUserWrapper.getInstance().userId
        // A userId that is not numeric makes parseLong throw NumberFormatException.
        val uid = java.lang.Long.parseLong(user)
        val token = SendBltAgreementUtil.hash32Token(GrpcUtil.getInstance().appToken)
        val spUtils = SPUtils.getInstance("APPCONFIGURE")
        // Uses the stored SERVICE_REGION first, falling back to the device country code in
        // lowercase.
        var region = spUtils.getString("SERVICE_REGION")
        if (TextUtils.isEmpty(region)) {
            region = ABUtil.getCountryCode().lowercase(Locale.getDefault())
        }
        ABLogUtil.LOGI(
            TAG,
            "ConnectDeviceFragment uid========" + uid + "   token=======" + token + "  region=====" + region,
            false
        )
        // Shifted by 5000 so that negative offsets stay positive: a value of 8 gives 5800 and -5.5
        // gives 4450.
        val timeZn = (ABTimeUtil.getNowTimeZone() * 100 + 5000).toInt()

        return SendBltAgreementUtil.userByteInfo(uid, token, region, timeZn)
    }

    /**
     * QR-code path. It holds a multicast lock and reads a UDP announcement giving host, port and
     * uuid. It connects over TCP, sends a JSON config, reads the reply, stores its did as
     * deviceToken and binds.
     */
    fun configByQrCode() {
        var sUDPResult = ""
        var sUDPBytes = ByteArray(2048)
        var sTCPResult = ""
        var sTCPBytes = ByteArray(512)
        var retryCount = 0
        var tcpRetryCount = 0
        var sendRetryCount = 0


        // Multicast 接收必须加锁
        val wifiManager = lifecycleActivity!!.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val multicastLock = wifiManager.createMulticastLock("DeviceConnect")
        // Released in the success handler when the reply is non-empty, and in the error handler.
        multicastLock.acquire()

        d = ABSocketClient.getInstance().connectUDP("239.255.255.250", 2425)
            .observeOn(Schedulers.io())
            .flatMap {
                ABSocketClient.getInstance().receiveUDP(sUDPBytes);
            }
            .retryUntil {
                sUDPResult = ABStringUtil.byte2String(sUDPBytes)
                ABLogUtil.LOGI(TAG, "connectUDP sUDPResult " + sUDPResult, false)
                retryCount++
                if (retryCount < 3 && sUDPResult == "") {
                    //失败后 0.5 秒后进入下一次重连
                    SystemClock.sleep(500)
                    ABLogUtil.LOGE(TAG, "connectUDP retryutil return false",false,true)
                    false
                } else {
                    ABLogUtil.LOGI(TAG, "connectUDP retryutil return true",true)
                    true
                }
            }
            .flatMap { status ->
                retryCount = 0
                isNewDevice = false
                sUDPResult = ABStringUtil.byte2String(sUDPBytes)
                ABLogUtil.LOGI(TAG, "sUDPResult : $sUDPResult", false)
                if (sUDPResult != "") {
                    ABLogUtil.LOGI(TAG, "sUDPResult : $sUDPResult ", false)
                    // The announcement is parsed by its i=, &p= and &u= markers. For example,
                    // "i=HOST&p=5000&u=abc&x=1" gives ip HOST, port 5000 and uuid abc. A missing
                    // marker makes substring throw, which becomes an error for the next retry
                    // stage.
                    val ip = sUDPResult.substring(
                        sUDPResult.indexOf("i=") + 2,
                        sUDPResult.indexOf("&p=")
                    )
                    val port = sUDPResult.substring(
                        sUDPResult.indexOf("&p=") + 3,
                        sUDPResult.indexOf("&u=")
                    ).toInt()
                    var uuid = sUDPResult.substring(sUDPResult.indexOf("&u=") + 3)
                    if (uuid.contains("&")) {
                        uuid = uuid.substring(0, uuid.indexOf("&"))
                    }

                    // Read only to build the error message when uuid is empty.
                    val sp =
                        SPUtils.getInstance("APPCONFIGURE").getString("BIND_TOKEN", extend.obtainDefaultBinToken())
                    if (uuid != "") {
                        ABLogUtil.LOGI(TAG, "connectTCP ip : $ip , port : $port", false)
                        ABSocketClient.getInstance().connectTCP(ip, port)
                    } else
                        Observable.error<Boolean>(Error("uuid : " + uuid + " == 空 : " + sp))
                } else
                    Observable.error<Boolean>(Error("sResult is null "))
            }
            .retryUntil {
                tcpRetryCount++
                if (tcpRetryCount >= 3) {
                    //失败三次后不再重试
                    ABLogUtil.LOGI(TAG, "connectTCP retryutil return true",true)
                    true
                } else {
                    SystemClock.sleep(500)
                    ABLogUtil.LOGE(TAG, "connectTCP retryutil return false",false,true)
                    false
                }
            }
            .flatMap {
                retryCount = 0
                // Clearing the shared map removes every earlier entry, including ssid and pwd, for
                // any later reader. The JSON sent holds exactly the five keys set below.
                ConfigureNetWorkActivity.configMap.clear()
                ConfigureNetWorkActivity.configMap["admin_pwd"] = "1"
                ConfigureNetWorkActivity.configMap["uuid"] = SPUtils.getInstance("APPCONFIGURE").getString("BIND_TOKEN", extend.obtainDefaultBinToken())
                ConfigureNetWorkActivity.configMap["tz"] = 1.toString()
                ConfigureNetWorkActivity.configMap["mqtt_server"] = SPUtils.getInstance("APPCONFIGURE").getString("CONF_HOST", "0.mqtt.example")
                ConfigureNetWorkActivity.configMap["mqtt_port"] = SPUtils.getInstance("APPCONFIGURE").getString("CONF_PORT", "8883")
                val configJsonStr = ABStringUtil.strTrim(JSONObject(ConfigureNetWorkActivity.configMap).toString())
                ABSocketClient.getInstance().sendTCP(configJsonStr)
            }
            .retryUntil {
                sendRetryCount++
                if (sendRetryCount >= 3) {
                    //失败三次后不再重试
                    ABLogUtil.LOGI(TAG, "sendTCP retryutil return true",true)
                    true
                } else {
                    SystemClock.sleep(500)
                    ABLogUtil.LOGE(TAG, "sendTCP retryutil return false",false,true)
                    false
                }
            }
            .flatMap {
                retryCount = 0

                ABSocketClient.getInstance().receiveTCP(sTCPBytes)
            }
            .retryUntil {
                sTCPResult = ABStringUtil.byte2String(sTCPBytes)
                retryCount++
                if (retryCount < 3 && sTCPResult == "") {
                    SystemClock.sleep(500)
                    ABLogUtil.LOGE(TAG, "receiveTCP retryutil return false",false,true)
                    false
                } else {
                    ABLogUtil.LOGI(TAG, "receiveTCP retryutil return true",true)
                    true
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe({
                sTCPResult = ABStringUtil.byte2String(sTCPBytes)
                ABLogUtil.LOGI(TAG, "sTCPResult : $sTCPResult", false)
                if (sTCPResult != "") {
                    try {
                        val mResultJSONObj = JSONObject(sTCPResult)

                        // A reply without "did" throws JSONException, which is logged; binding is
                        // skipped but the sockets are still closed.
                        deviceToken = mResultJSONObj.getString("did")

                        if (mResultJSONObj.has("type"))
                            mResultJSONObj.getInt("type")

                        if (mResultJSONObj.has("sub_chan"))
                            mResultJSONObj.getInt("sub_chan");

                        sendBinding()


                    } catch (e: JSONException) {
                        e.printStackTrace()

                        ABLogUtil.LOGE(TAG, " result : $sTCPResult , set wifi qrcode json e.toString :$e , e.getLocalizedMessage :${e.localizedMessage} , e.getMessage :${e.message}", true,true)
                    }

                    ABSocketClient.getInstance().closeUDP();
                    ABSocketClient.getInstance().closeTCP();
                    multicastLock.release() //释放 multicastLock

                }
            }, {
                ABLogUtil.LOGE(TAG, " 配网失败 : " + it.message,false,true)
                errorConfTips()
                ABSocketClient.getInstance().closeUDP()
                ABSocketClient.getInstance().closeTCP()
                multicastLock.release()
            },{

            })
    }

    /**
     * On the AP path it binds at most once, and only while the websocket status is 2. On the QR
     * path it binds on every call. Otherwise it only logs.
     */
    fun sendBinding() {
        if (typeConfigure == 1 && ABWebSocketClient.getStatus() == 2 && !hasSendBinding) {
            hasSendBinding = true
            bindDevice()
            ABLogUtil.LOGI(TAG, "sendBinding      bindDevice(addrNo)", true)
        } else if (typeConfigure == 0) {
            bindDevice()
            ABLogUtil.LOGI(TAG, "sendBinding      bindDevice(addrNo)", true)
        }
        ABLogUtil.LOGI(TAG, "sendBinding      hasbindDevice(addrNo)", false)
    }

    @SuppressLint("CheckResult")
    private fun bindDevice() {
        if (deviceToken == null) {
            jumpAddFaild()
            return
        }

        ABLogUtil.LOGI(TAG, "bindDevice", true)
        ABDeviceWrapper.getInstance()

        val json_metaData: MutableMap<String, Any> = HashMap()
        json_metaData["default_timezone"] = ABTimeUtil.getCurrentTimeZone()
        val SP = SPUtils.getInstance("APPCONFIGURE").getString("BIND_TOKEN", extend.obtainDefaultBinToken())
        json_metaData["bindToken"] = SP
        val json_body: MutableMap<String, Any> = HashMap()
        json_body["deviceToken"] = deviceToken!!
        json_body["metadata"] = JSONObject(json_metaData)
        val json_str = ABStringUtil.strTrim(JSONObject(json_body).toString())
        ABLogUtil.LOGI(TAG, "命令发送$json_str",false)
        val observable = ABWebSocketClient.getInstanceNew().sendDeviceBind("/app/control/bind/v2",json_str)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                    mMessage: Int -> ABLogUtil.LOGI(TAG, "命令发送成功，等待结果回调", true)
            },{
                ABLogUtil.LOGI(TAG, "命令发送失败",false)
                ABLogUtil.LOGE(TAG,"命令发送失败 : "+it.message,false,true)
                errorConfTips()
            })
    }

    /**
     * 进行wifi密码缓存。
     */
    private fun saveSSID() {
        if (mSSID.isNotEmpty() && mSSPWD.isNotEmpty()) {
            val spUtils = SPUtils.getInstance("APPCONFIGURE")
            spUtils.put(mSSID, mSSPWD)
            ABLogUtil.LOGI(TAG, "ssid   $mSSID", true)
        }
    }

    /**
     * Resets isSucesse, then branches on errorCode. "20023" shows a dialog without a code. ""
     * tears down and jumps to the failure destination with no dialog. Any other value, including
     * null, shows a dialog with the code. Both dialog buttons stop the loop and finish the
     * activity.
     */
    fun errorConfTips(
        content: String? = getString(R.string.server_error_40210),
        errorCode: String? = "",
        icon: Int? = R.drawable.ic_prompt_success
    ) {
        isSucesse = false
        ABLogUtil.LOGI(TAG, "失败了，快去跳转页面 code = $errorCode", false)
        if(errorCode.equals("20023")){
            with(extend) {
                confDialogTips(content, icon, isCancelable = false, onPositiveClick = {
                    mSleepTime = 0L
                    requireActivity().finish()
                },onNegativeClick = {
                    mSleepTime = 0L
                    requireActivity().finish()
                }, errorCode = ""
                ).run {
                    // A timestamp tag keeps each dialog's fragment tag distinct.
                    show(childFragmentManager,System.currentTimeMillis().toString())}
            }
        }else if (errorCode.equals("")) {
            doDestroythings()
            jumpAddFaild()
        } else {
            with(extend) {
                confDialogTips(content, icon, isCancelable = false, onPositiveClick = {
                    mSleepTime = 0L
                    requireActivity().finish()
                },onNegativeClick = {
                    mSleepTime = 0L
                    requireActivity().finish()
                }, errorCode = errorCode
                ).run {
                    show(childFragmentManager,System.currentTimeMillis().toString())}
            }
        }


    }

    fun jumpAddFaild(){
        NavHostFragment.findNavController(this).navigate(R.id.action_nav_configure_4_to_nav_configure_faild)
    }

    override fun onResume() {
        super.onResume()
        // The cast throws if the host is not ConfigureNetWorkActivity.
        val activity = lifecycleActivity as ConfigureNetWorkActivity
        if (blt_sign == 1) {
            activity.setToolbarTitle(getString(R.string.configure_four_device))
        } else {
            activity.setToolbarTitle(getString(R.string.configure_sixth_device))
        }
        //配网正常 设备已经上线 跳转页面
        if (binding != null && binding.proConnectionDeviceProgress != null && binding.proConnectionDeviceProgress.progress >= 100) {
            // Navigates forward only if the bar has reached 100 and isSucesse is true. Any
            // exception from navigate is caught and ignored.
            if (isSucesse) {
                try {
                    val bundle = Bundle()
                    bundle.putString(ABConstant.TEMP_ASSIGNMENTID, deviceToken)
                    NavHostFragment.findNavController(this).navigate(R.id.action_nav_configure_4_to_nav_configure_5, bundle)
                    mSleepTime = 0L
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mSleepTime = 0L
        TocoLinkUtils.getInstance().unSubscribeListener(mEventMsgInterface)
        // The TocoLink listener is removed here, while doDestroythings handles only the state
        // shared with errorConfTips.
        doDestroythings()
    }

    /**
     * Shared teardown: stops the progress loop, unregisters the network listener if it was
     * created, and closes both sockets.
     */
    fun doDestroythings(){
        mSleepTime = 0L
        if (this::onNetworkListener.isInitialized) ABNetworkStatusReceiver.unSubscribeListener(onNetworkListener)
        ABSocketClient.getInstance().closeUDP()
        ABSocketClient.getInstance().closeTCP()
    }

}
