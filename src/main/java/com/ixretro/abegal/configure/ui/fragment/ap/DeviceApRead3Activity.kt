/*
 * Drives the last step of access-point provisioning: it sends the user identity and Wi-Fi
 * credentials to the device over TCP, reads back the device did, then waits for a pushed
 * provisioning result while a progress bar fills. onCreate injects routed extras, starts the
 * socket exchange, subscribes the TocoLinkUtils listener and starts the timer loop, in that order.
 * mSleepTime is the shared state: 1000 while waiting, 100 once a matching success event arrives,
 * and 0 to stop the loop. Success routes to DeviceRead6Activity; a socket error, a nonzero result
 * code or a full bar while still at 1000 routes to DeviceRead7Activity with a status bundle.
 */
package com.ixretro.abegal.configure.ui.fragment.ap

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.rxjava.rxlife.RxLife
import com.quamevia.iot.MesgCmdS
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureApDeviceActivityRead2Binding
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.abegal.utils.ABLogUpUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABNetworkUtil
import com.ixretro.abegal.utils.ABPackageInfoUtil
import com.ixretro.abegal.utils.ABStringUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.ABUtil
import com.ixretro.abegal.utils.helper.ABLogConstant
import com.ixretro.common.arouter.ARouterUtils
import com.ixretro.common.blt.wrapper.util.SendBltAgreementUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.database.wrapper.ABUserWrapper
import com.ixretro.lib_grpcapi.GrpcUtil
import com.ixretro.lib_tocolink.EventMsgInterface
import com.ixretro.lib_tocolink.TocoLinkUtils
import com.ixretro.socket.ABSocketClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.experimental.xor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

/**
 * 配置设备
 */
class DeviceApRead3Activity :
    LibBindingActivity<ConfigureApDeviceActivityRead2Binding, ConfigureNetWorkViewModel>() {
    val TAG = "DeviceApRead2Activity"
    /**
     * Tick interval in milliseconds and loop state at once: 1000 while waiting, 100 after success
     * is confirmed, 0 to make initTime stop and skip pending UI work.
     */
    var mSleepTime: Long = 1000
    /**
     * Message id placed in the outgoing frame; the TCP reply's did is kept only when the reply
     * echoes this value.
     */
    private var msgId = 0
    @JvmField
    var devDid : Long = 0L
    @JvmField
    var wifiName: String? = ""
    @JvmField
    var deviceToken: String? = ""
    
    /**
     * Sent to the device as is, or as an empty string when the network's security reads as OPEN;
     * uploaded logs hold only *** or an empty value.
     */
    @JvmField
    var wifiPwd: String? = ""
    
    @JvmField
    var isSupport5G = false
    
    /**
     * Injection must come before configByAPSocket, because the Wi-Fi name, password and token it
     * sends are the injected fields.
     */
    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ABLogUtil.LOGI(TAG, "DeviceApRead3 11111111=======", false)
        ARouter.getInstance().inject(this)
        settingAgednessMode(binding.clParentView)
        initToolBar()
        setCenterTitle(getString(R.string.S0630))
        configByAPSocket()
        initTocoLinkCallBack()
        initTime()
    }
    
    private fun initTime() {
        // Each pass sleeps mSleepTime on a background async, then on the main thread advances the
        // bar and, once it is full, picks the outcome from mSleepTime.
        GlobalScope.launch {
            var prog = 0
            while (mSleepTime != 0L){
                val job = async {
                    SystemClock.sleep(mSleepTime)
                    // Each tick adds 2 and returns the new value, so the first tick shows 2; at
                    // 1000 ms ticks the bar gains 2 per second, at 100 ms it gains 2 every tenth
                    // of a second.
                    prog++
                    ++prog
                }
                // mSleepTime is checked before and after the await because onDestroy or a failure
                // may set it to 0 meanwhile, and then no UI update or navigation should follow.
                if(mSleepTime == 0L){
                    return@launch
                }
                withContext(Dispatchers.Main){
                    if(mSleepTime == 0L){
                        return@withContext
                    }
                    val progress = job.await()
                    if(mSleepTime == 0L){
                        return@withContext
                    }
                    updateProgress(progress)
                    // At a full bar, 100 means a success event matched devDid, so the flow
                    // continues to DeviceRead6Activity; 1000 means no result arrived in time and
                    // is reported as failure 30051002.
                    if (progress >= binding.progressView.getMaxProgress()) {
                        if (mSleepTime == 100L){
                            val bundle = Bundle()
                            bundle.putLong("deviceDid", devDid)
                            ABLogUtil.LOGI(TAG,"DeviceRead5Fragment start 接收到tocolink绑定设备消息状态,设备ID=====$devDid 后台返回id===$devDid", false)
                            ARouterUtils.navigation("/bluetooth/DeviceRead6Activity",bundle)
                            ABSocketClient.getInstance().closeUDP()
                            ABSocketClient.getInstance().closeTCP()
                            ABLogUtil.LOGI(TAG, "DeviceApRead3 2222222=======", false)
                            finish()
                            // Setting 0 after finish makes the check below end the loop.
                            mSleepTime = 0
                        } else if (mSleepTime == 1000L){
                            ABSocketClient.getInstance().closeUDP()
                            ABSocketClient.getInstance().closeTCP()
                            val bundle = Bundle()
                            bundle.putInt("DEVICE_STATUS_CODE", 30051002)
                            bundle.putString("DEVICE_STATUS_MESSAGE", getString(R.string.S0817))
                            bundle.putInt("CONNECT_MODE", 2)
                            bundle.putLong("deviceDid", devDid)
                            bundle.putString("DEVICETOKEN", deviceToken)
                            bundle.putBoolean("mIsSupport5G", isSupport5G)
                            ARouterUtils.navigation("/bluetooth/DeviceRead7Activity", bundle)
                            setUploadWifiInfo(30051002, getString(R.string.S0817))
                            ABLogUtil.LOGI(TAG, "DeviceApRead3 3333333=======", false)
                            finish()
                            return@withContext
                        }
                    }
                }
                // A full bar also ends the loop, which is how the timeout branch stops without
                // clearing mSleepTime.
                if(mSleepTime == 0L){
                    return@launch
                }else if(binding.progressView.getProgress() >= binding.progressView.getMaxProgress()) {
                    return@launch
                   
                }
            }
        }
    }
    fun configByAPSocket() {
        // The frame is user bytes followed by the AP Wi-Fi bytes, wrapped by uploadData with
        // command 0x07, msgId and an XOR checksum of the payload.
        val userByte: ByteArray = getUserInfo()
        ABLogUtil.LOGI(TAG, "wifiSSID====$wifiName    wifiPWD=====***", false)
        val security = ABNetworkUtil.getSecurity(this, wifiName)
        var pws = wifiPwd
        if (!TextUtils.isEmpty(security)) {
            if (security.contains("OPEN")) {
                pws = ""
            }
        }
        val apWifiByte = SendBltAgreementUtil.apWifiByteInfo(wifiName, pws)
        val wifiByteData = SendBltAgreementUtil.userWifiByteInfo(userByte, apWifiByte)
        //异或校验
        var bValue: Byte = 0x00
        // XOR of every payload byte; for example bytes 0x12 and 0x34 give 0x26.
        for (b in wifiByteData) {
            bValue = (bValue xor b)
        }
        msgId = 0xa435
        val sendByte = SendBltAgreementUtil.uploadData(0x07.toChar(), msgId.toChar(), 0, wifiByteData, bValue)
    
        var receiveCount = 0
        var readBytes = ByteArray(64)
        var readStr = ""
        // Connect, send and receive run as one chain, each stage followed by retryUntil;
        // receiveCount is shared and reset to 0 in each flatMap so every stage gets a fresh retry
        // budget.
        ABSocketClient.getInstance().connectTCP("192.168.1.100", 10086)
            .retryUntil {
                // retryUntil resubscribes while this returns false, so with 500 ms pauses the
                // connect stage makes 3 attempts before its error goes on to onError.
                receiveCount++
                if (receiveCount >= 3) {
                    ABLogUtil.LOGI(TAG, "connectTCP retryutil return true", true)
                    true
                } else {
                    SystemClock.sleep(500)
                    ABLogUtil.LOGE(TAG, "connectTCP retryutil return false", false, true)
                    false
                }
            }
            .flatMap { connectState -> //发送WiFi信息
                receiveCount = 0
                ABLogUtil.LOGI(TAG, "ConnectDeviceFragment send msg Success", false)
                ABSocketClient.getInstance().sendNewTCP(sendByte)
            }
            .observeOn(Schedulers.io())
            .retryUntil {
                receiveCount++
                if (receiveCount >= 3) {
                    ABLogUtil.LOGI(TAG, "sendTCP retryutil return true", true)
                    true
                } else {
                    SystemClock.sleep(500)
                    ABLogUtil.LOGE(TAG, "sendTCP retryutil return false", false, true)
                    false
                }
            }
            .flatMap { sendState -> //接收设备返回信息
                receiveCount = 0
                // The device writes its reply into readBytes, a 64-byte buffer that the success
                // handler parses.
                ABSocketClient.getInstance().receiveTCP(readBytes) }
            .retryUntil {
                // Runs only after a receive error: it stops retrying after 10 attempts, or at once
                // if the buffer already holds text, and the error then goes on to onError.
                readStr = ABStringUtil.byte2String(readBytes)
                receiveCount++
                if (receiveCount >= 10 || readStr != "") {
                    ABLogUtil.LOGI(TAG, "receiveTCP retryutil return true", true)
                    true
                } else {
                    SystemClock.sleep(500)
                    ABLogUtil.LOGE(TAG, "receiveTCP retryutil return false", false, true)
                    false
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe({ aBoolean ->  
                val sendByteData = SendBltAgreementUtil.getLastData(readBytes, 4) //获取有效信息
                // After getLastData(readBytes, 4), the range 0..2 holds the command, 2..4 the
                // message id, 6..8 the payload length and 8 onward the device did; the did is kept
                // only when the command is 8 and the id equals msgId, else devDid keeps its
                // injected value.
                val cRet = SendBltAgreementUtil.bytesToChar(SendBltAgreementUtil.getAppointData(sendByteData, 0, 2))//获取返回信息
                if (cRet.toInt() == 8){
                    val cMesgId =
                        SendBltAgreementUtil.bytesToChar(SendBltAgreementUtil.getAppointData(sendByteData, 2, 4)) //获取返回的信息id
                    if (cMesgId.toInt() == msgId) {
                        val cMesgLength =
                            SendBltAgreementUtil.bytesToChar(SendBltAgreementUtil.getAppointData(sendByteData, 6, 8))
                        // The payload length sets the end of the did range; a length of 8 reads
                        // the range 8..16.
                        val lDeviceDid = SendBltAgreementUtil.longsToChar(
                            SendBltAgreementUtil.getAppointData(
                                sendByteData,
                                8,
                                cMesgLength.toInt() + 8
                            )
                        )//获取设备did
                        devDid = lDeviceDid
                        ABLogUtil.LOGI(TAG, "cmd=====${cRet.toInt()}  mesgId======${cMesgId.toInt()}    deviceDid======$devDid", false)
                    }
                }
            }, { throwable ->  
                ABLogUtil.LOGE(TAG, " 配网失败 : ${throwable.message}", false, true)
                // Any error left after the retries closes both sockets and reports failure
                // 30051002 to DeviceRead7Activity, the same bundle as the timeout branch.
                ABSocketClient.getInstance().closeUDP()
                ABSocketClient.getInstance().closeTCP()
                val bundle = Bundle()
                bundle.putInt("DEVICE_STATUS_CODE", 30051002)
                bundle.putString("DEVICE_STATUS_MESSAGE", getString(R.string.S0817))
                bundle.putInt("CONNECT_MODE", 2)
                bundle.putLong("deviceDid", devDid)
                bundle.putString("DEVICETOKEN", deviceToken)
                bundle.putBoolean("mIsSupport5G", isSupport5G)
                ARouterUtils.navigation("/bluetooth/DeviceRead7Activity", bundle)
                setUploadWifiInfo(30051002, getString(R.string.S0817))
                ABLogUtil.LOGI(TAG, "DeviceApRead3 44444444=======", false)
                finish()
            }
            ){
      
            }
    }

    private fun initTocoLinkCallBack(){
        // The listener stays subscribed until onDestroy removes it.
        TocoLinkUtils.getInstance().subscribeListener(mEventMsgInterface)
    }
    
    private val mEventMsgInterface: EventMsgInterface = object : EventMsgInterface() {
        override fun onRecvMsgCallBack(
            ptr: Long,
            fromDeviceId: Long,
            mesgid: Int,
            recvByte: ByteArray,
            len: Int
        ) {
            super.onRecvMsgCallBack(ptr, fromDeviceId, mesgid, recvByte, len)
            try {
                // Every payload is parsed as MesgCmdS; only senders with an id below 65535 are
                // handled, and parse errors are logged and dropped.
                val deviceMsg = MesgCmdS.parseFrom(recvByte)
                if (fromDeviceId < 65535) {
                    dealSeviceEvent(deviceMsg, fromDeviceId, mesgid)
                }
            } catch (throwable: Throwable) {
                ABLogUtil.LOGE("TOCO:", "============>  deviceStatusCallBack    " + throwable.message, false, false)
            }
        }
    }

    private fun dealSeviceEvent(device: MesgCmdS, fromId: Long, mesgid: Int) {
        var wifiMsg = ""
        val deviceMsg = device
        when (deviceMsg.pdataCase) {
            MesgCmdS.PdataCase.PDATA_EVE_CMD -> {
                //解析数据
                val event = deviceMsg.pdataEveCmd
                // Unless option is 0x01, an ack with code 0 and the same msgid goes back to the
                // sender under the received mesgid.
                if (deviceMsg.option != 0x01) {
                    //回复成功
                    val response = MesgCmdS.newBuilder()
                        .setCode(0)
                        .setMsgid(deviceMsg.msgid)
                        .build()
                    val retdata = response.toByteArray()
                    TocoLinkUtils.getInstance().sendMsg(mesgid, retdata, fromId)
                }
                // Only eid 0x08 with sid 0x64 carries the provisioning result; its values are read
                // by vid: 1 the did, 6 the result code, 7 the message text.
                if (event.eid == 0x08 && event.sid == 0x64) {  
                    //返回结果
                    var did: Long = 0
                    var code = 0
                    for (ext in deviceMsg.pdataEveCmd.valuesInOrBuilderList) {
                        //配网结果
                        if (ext.vid == 1){
                            did = ext.value.vU64
                        }else if (ext.vid == 6) {
                            code = ext.value.vU32
                        } else if (ext.vid == 7) {
                            wifiMsg = ext.value.vString
                        }
                    }

                    // Success needs code 0 and the did from the TCP reply; it refreshes the device
                    // list and sets 100 so initTime fills the bar fast and routes to
                    // DeviceRead6Activity. Code 0 with another did is ignored and the timer keeps
                    // running.
                    if (code == 0 && devDid == did) {
                        //请求设备列表刷新接口
                        ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()
                        mSleepTime = 100
                    } else if (code != 0){
                        val bundle = Bundle()
                        bundle.putInt("DEVICE_STATUS_CODE", code)
                        bundle.putString("DEVICE_STATUS_MESSAGE", wifiMsg)
                        bundle.putInt("CONNECT_MODE", 2)
                        bundle.putLong("deviceDid", devDid)
                        bundle.putBoolean("mIsSupport5G", isSupport5G)
                        ARouterUtils.navigation("/bluetooth/DeviceRead7Activity", bundle)
                        setUploadWifiInfo(code,wifiMsg)
                        mSleepTime = 0
                        finish()
                    }
                }
            }
            
            else -> {
            }
        }
    }
    
    /**
     * Returns at once when log upload is off; otherwise it sends a JSON log entry with did,
     * account, code, local time, SSID, masked password, app version and token through the view
     * model, then finishes the activity.
     */
    fun setUploadWifiInfo(code: Int,wifiMsg: String){
        if (!ABLogConstant.isStartOpenLog()){
            return
        }
        val logUploadBean = ABLogUpUtil.LogUploadBean()
        logUploadBean.setDid("$devDid")
        logUploadBean.setAccount(ABUserWrapper.getInstance().getUserId())
        logUploadBean.setCode(code)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        logUploadBean.setLocalTime(simpleDateFormat.format(Date()))
        logUploadBean.setAppN(ABPackageInfoUtil.getPackageName())
        logUploadBean.setLevel(1)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("bleErrorMsg",wifiMsg)
            jsonObject.put("bleSSID",wifiName)
            jsonObject.put("blePassword", if (TextUtils.isEmpty(wifiPwd)) "" else "***")
            jsonObject.put("appVersion", ABPackageInfoUtil.getAppVersionName())
            jsonObject.put("deviceToken", deviceToken)
            logUploadBean.setMsg(jsonObject.toString())
        }catch (e: JSONException) {
            // A JSONException is rethrown as an unchecked RuntimeException and not caught here.
            throw RuntimeException(e)
        }
        val gson = Gson()
        val jsonString = gson.toJson(logUploadBean)
        
        viewModel.obtainLoggingUpload(jsonString)
        ABLogUtil.LOGI(TAG, "DeviceApRead3 5555555=======", false)
        finish()
    }
    
   
    /**
     * Packs the user id, a 32-bit hash of the app token, the region and the time zone into the
     * bytes that open the frame; the stored user id must be numeric, since toLong throws
     * otherwise.
     */
    fun getUserInfo(): ByteArray {
        //获取app 用户id
        val accountId: String = ABUserWrapper.getInstance().userId
        val uid: Long = accountId.toLong()
        //获取用户令牌token
        val userToken = GrpcUtil.getInstance().appToken
        val sendToken: Int = SendBltAgreementUtil.hash32Token(userToken)
        //获取服务区域
        var countryCode =
            SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION")
        // A stored SERVICE_REGION wins; when it is empty, the device country code in lowercase is
        // used.
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = ABUtil.getCountryCode().lowercase(Locale.getDefault())
        }
        ABLogUtil.LOGI(
            TAG,
            "ConnectDeviceFragment uid========$uid   token=======$sendToken  region=====$countryCode",
            false
        )

        // The zone is scaled by 100 and shifted by 5000; for example -5 gives 4500 and 8 gives
        // 5800.
        val timeZone = ((ABTimeUtil.getNowTimeZone() * 100) + 5000).toInt()
        return SendBltAgreementUtil.userByteInfo(uid, sendToken, countryCode, timeZone)
    }

    /**
     * Sets both the label and the bar; initTime reads the bar back to decide when to stop.
     */
    fun updateProgress(progress: Int) {
        binding.tvProgress.text = progress.toString() + "%"
        binding.progressView.setProgress(progress)
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Clearing mSleepTime ends the GlobalScope loop, which is not tied to the activity; the
        // listener and both sockets are released here too.
        mSleepTime = 0
        TocoLinkUtils.getInstance().unSubscribeListener(mEventMsgInterface)
        ABSocketClient.getInstance().closeUDP()
        ABSocketClient.getInstance().closeTCP()
    }
    
    override fun initContextLayout(): Int {
        return R.layout.configure_ap_device_activity_read2
    }
    
    override fun initVariableId(): Int {
        return 0
    }
}
