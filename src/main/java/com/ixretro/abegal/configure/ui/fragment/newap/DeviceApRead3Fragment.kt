/*
 * Finishes AP-mode network setup: it sends the user and Wi-Fi data to the device over TCP,
 * animates a progress bar, and waits for the device's bind event through TocoLink. onViewCreated
 * starts all three paths. initData has to run before configByAPSocket, because the payload reads
 * wifiName and wifiPwd. mSleepTime is the state the paths share. The bind listener sets it to 100
 * on success or 0 on failure, the timer loop reads it to pick its tick length and outcome page,
 * and onDestroy zeroes it. Every outcome navigates to a result page and finishes the host
 * activity.
 */
package com.ixretro.abegal.configure.ui.fragment.newap

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.rxjava.rxlife.RxLife
import com.quamevia.iot.MesgCmdS
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureApDeviceRead2Binding
import com.ixretro.abegal.configure.ui.ConfigureApNetWorkActivity
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.abegal.utils.ABActivityUtil
import com.ixretro.abegal.utils.ABBarUtil
import com.ixretro.abegal.utils.ABLogUpUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABNetworkUtil
import com.ixretro.abegal.utils.ABPackageInfoUtil
import com.ixretro.abegal.utils.ABSharedUtil
import com.ixretro.abegal.utils.ABStringUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.ABUtil
import com.ixretro.abegal.utils.helper.ABLogConstant
import com.ixretro.common.arouter.ARouterUtils
import com.ixretro.common.blt.wrapper.util.SendBltAgreementUtil
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.common.service.LoginOutService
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

class DeviceApRead3Fragment : LibBindingFragment<ConfigureApDeviceRead2Binding, ConfigureNetWorkViewModel>() {
    internal val TAG = "DeviceApRead3Fragment"
    /**
     * Serves as both the tick length in milliseconds and the outcome flag. 1000 is the starting
     * value and leads to the failure page once the bar fills. 100 is set after a successful bind
     * event and leads to the success page. 0 stops the timer loop.
     */
    internal var mSleepTime : Long = 1000
    /**
     * 设备ID
     */
    internal var deviceDid : Long = 0L

    /**
     * 是否支持5G
     */
    internal var isSupport5G : Boolean = false

    /**
     * 设备token
     */
    internal var deviceToken : String? = null

    /**
     * Both come from the fragment arguments. They feed the Wi-Fi payload and the uploaded log,
     * where only the presence of the password is recorded.
     */
    private var wifiName : String? = null
    private var wifiPwd : String? = null

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.configure_ap_device_read2
    }

    override fun initVariableId(): Int {
        return 0
    }


    /**
     * The order of the calls matters: data is loaded, then sent, then the listener and timer
     * start. A bind event that arrives before initTocoLinkCallBack subscribes is not seen here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ABLogUtil.LOGI(TAG,"FDSAFFFFFF", false)
        settingAgednessMode(binding.clParentView)
        ABBarUtil.setStatusBar(lifecycleActivity, resources.getColor(R.color.colorWhite))
        setTitle()
        initData()
        configByAPSocket()
        initTocoLinkCallBack()
        initTime()
        initLiveData()
    }

    private fun initData(){
        // arguments!! throws if the fragment was created without a Bundle. A missing key just
        // leaves the field null.
        wifiName = arguments!!.getString("wifiName")
        wifiPwd =  arguments!!.getString("wifiPwd")
        isSupport5G = ConfigureApNetWorkActivity.isSupport5GValue
        deviceToken = ConfigureApNetWorkActivity.deviceTokenUuid
        deviceDid = ConfigureApNetWorkActivity.deviceDidValue
    }

    private fun initLiveData() {
        // Fires when configByAPSocket finds no session token. The logout service runs, and the
        // splash screen opens in a cleared task, only when getActivitySpare(5) returns null. In
        // every case the current task is finished and removed.
        viewModel.loginOut.observe(viewLifecycleOwner) {
            ABSharedUtil.setBoolean(context, "LOGIN_SHOW_SET_PASSWORD", true)
            if (ABActivityUtil.getInstance().getActivitySpare(5) == null) {
                ARouter.getInstance().navigation(LoginOutService::class.java).execute()
                ARouterUtils.navigation("/app/SplashActivity", Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            lifecycleActivity!!.finishAndRemoveTask()
        }
    }

    /**
     * Each round sleeps mSleepTime in an async child, adds 2 to prog, and then shows it on the
     * main thread. So the bar needs ceil(max/2) rounds: with a max of 100 that is 50 rounds, about
     * 50 s at 1000 ms, or about 5 s once a success event switches the tick to 100 ms.
     */
    private fun initTime(){
        //子线程中启动协程
        GlobalScope.launch {
            var prog = 0
            do {
                // mSleepTime is checked again before and after each sleep because a failure event
                // or onDestroy can zero it at any moment. return@withContext only leaves the
                // main-thread block, and the while condition then ends the loop.
                if (mSleepTime == 0L) {
                    break
                }
                //异步执行
                val deferred = async {
                    //子线程中实现耗时操作，子线程休眠mSleepTime毫秒
                    SystemClock.sleep(mSleepTime)
                    //每次子线程执行完毕，执行该协程任务后，更新prog进度到主线程中实现ui操作
                    prog++
                    prog++
                    prog
                }
                if(mSleepTime==0L){
                    break
                }
                //切换主线程进行UI操作
                withContext(Dispatchers.Main) {
                    if(mSleepTime==0L){
                        return@withContext
                    }
                    //获取子线程异步操作的prog值，回到主线程中实现ui操作
                    val index = deferred.await()
                    if(mSleepTime==0L){
                        return@withContext
                    }
                    updateProgress(index)

                    //当前进度等于进度条满格时，跳转到绑定完成页面
                    if (index >= binding.progressView.maxProgress) {
                        // The tick is 100 only when dealSeviceEvent saw a matching successful
                        // bind, so the full bar leads to the success page. Zeroing mSleepTime
                        // afterwards makes the loop exit.
                        if (mSleepTime == 100L) {//跳转到绑定成功页面
                            val bundle = Bundle()
                            bundle.putLong("deviceDid", deviceDid)
                            ABLogUtil.LOGI(TAG,"DeviceRead5Fragment start 接收到tocolink绑定设备消息状态,设备ID=====$deviceDid 后台返回id===$deviceDid", false)
                            ARouterUtils.navigation("/bluetooth/DeviceRead6Activity", bundle)
                            ABSocketClient.getInstance().closeUDP()
                            ABSocketClient.getInstance().closeTCP()
                            ABLogUtil.LOGI(TAG,"DeviceApRead3 2222222=======", false)
                            requireActivity().finish()
                            mSleepTime = 0
                            return@withContext
                        } else if (mSleepTime == 1000L) {//跳转到绑定失败页面
                            ABSocketClient.getInstance().closeUDP()
                            ABSocketClient.getInstance().closeTCP()
                            val bundle = Bundle()
                            bundle.putInt("DEVICE_STATUS_CODE", 30051002)
                            bundle.putString("DEVICE_STATUS_MESSAGE", getString(R.string.S0817))
                            bundle.putInt("CONNECT_MODE", 2)
                            bundle.putLong("deviceDid", deviceDid)
                            bundle.putString("DEVICETOKEN", deviceToken)
                            bundle.putBoolean("mIsSupport5G", isSupport5G)
                            ARouterUtils.navigation("/bluetooth/DeviceRead7Activity", bundle)
                            setUploadWifiInfo(30051002, getString(R.string.S0817))
                            ABLogUtil.LOGI(TAG,"DeviceApRead3 3333333=======", false)
                            requireActivity().finish()
                            return@withContext
                        }
                    }
                }
            } while (mSleepTime != 0L && binding.progressView.progress < binding.progressView.maxProgress)
        }
    }


    fun configByAPSocket(){
        val localBytes = getUserInfo()

        if(localBytes == null){
            viewModel.loginOut(childFragmentManager)
            return
        }
        ABLogUtil.LOGI(TAG,"wifiSSID====$wifiName", false)
        // For a network whose security text contains OPEN, an empty password is sent. When the
        // security lookup gives null or empty text, the stored password is sent as is.
        var security = ABNetworkUtil.getSecurity(requireContext(), wifiName)

        val wifiByteArray: ByteArray = SendBltAgreementUtil.userWifiByteInfo(localBytes, SendBltAgreementUtil.apWifiByteInfo(wifiName, if (!TextUtils.isEmpty(security)) {
            if (security!!.contains("OPEN")) {
                ""
            } else {
                wifiPwd
            }
        } else {
            wifiPwd
        }))

        // The check byte is the XOR of every payload byte. For example, bytes 0x01 and 0x03 give
        // 0x02, and an empty payload gives 0x00.
        var check: Byte = 0x00
        for (temp: Byte in wifiByteArray) {
            check = (check.toInt() xor temp.toInt()).toByte()
        }

        val msgId = 0xa435

        // msgId is kept in a local so the reply handler can match the device's mesgId against the
        // same value.
        val sendBytes = SendBltAgreementUtil.uploadData(0x07.toChar(), msgId.toChar(), 0, wifiByteArray, check)

        // One counter is shared by the three retry stages. Each flatMap resets it to 0 once the
        // stage before it succeeds, so each stage gets its own budget.
        var retryCount = 0
        val receiveBytes = ByteArray(64)
        var receiveStr = ""

        // retryUntil is asked only after an error. The first nine errors sleep 1 s and
        // resubscribe, and the tenth returns true, which passes the error on to the error
        // callback. That makes at most ten connect attempts.
        ABSocketClient.getInstance().connectTCP("192.168.1.100", 10086).retryUntil {
            retryCount++
            if (retryCount >= 10) {
                ABLogUtil.LOGI(TAG, "connectTCP retryutil return true", true)
                true
            } else {
                SystemClock.sleep(1000)
                ABLogUtil.LOGE(TAG, "connectTCP retryutil return false", false, true)
                false
            }
        }.flatMap { b ->
            retryCount = 0
            ABLogUtil.LOGI(TAG, "ConnectDeviceFragment send msg Success", false)
            ABSocketClient.getInstance().sendNewTCP(sendBytes)
        }.observeOn(Schedulers.io())
            .retryUntil {
                retryCount++
                if (retryCount >= 10) {
                    ABLogUtil.LOGI(TAG, "sendTCP retryutil return true", true)
                    true
                } else {
                    SystemClock.sleep(1000)
                    ABLogUtil.LOGE(TAG, "sendTCP retryutil return false", false, true)
                    false
                }
            }.flatMap { b ->
                retryCount = 0
                ABSocketClient.getInstance().receiveTCP(receiveBytes)
            }.retryUntil {
                // After a receive error, the buffer is decoded again. Retrying stops once ten
                // errors have occurred or the buffer decodes to non-empty text, and that error
                // then goes to the error callback.
                receiveStr = ABStringUtil.byte2String(receiveBytes)
                retryCount++
                if (retryCount >= 10 || receiveStr != "") {
                    ABLogUtil.LOGI(TAG, "receiveTCP retryutil return true $receiveStr", true)
                    true
                } else {
                    SystemClock.sleep(1000)
                    ABLogUtil.LOGE(TAG, "receiveTCP retryutil return false $receiveStr", false, true)
                    false
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe({
                //R600的CMD
                val r600Bytes = SendBltAgreementUtil.getLastData(receiveBytes, 4)
                val r600Cmd = SendBltAgreementUtil.bytesToChar(SendBltAgreementUtil.getAppointData(r600Bytes, 0, 2))

                // Only a reply with command 8 and the sent msgId updates the device ID. Any other
                // reply is ignored, and the timer and bind event then decide the outcome.
                if (r600Cmd == 8.toChar()) {
                    //R600协议里的 mesgId
                    val mesgId = SendBltAgreementUtil.bytesToChar(SendBltAgreementUtil.getAppointData(r600Bytes, 2, 4)).code
                    if (mesgId == msgId) {
                        //获取protobuf数据 【6，7】是protobuf长度，用于截取protobuf数据
                        val protobufBytes: ByteArray = SendBltAgreementUtil.getAppointData(r600Bytes, 8, SendBltAgreementUtil.bytesToChar(SendBltAgreementUtil.getAppointData(r600Bytes, 6, 8)).code + 8)

                        //获取le1h的deviceDid
                        val deviceDid = SendBltAgreementUtil.longsToChar(protobufBytes)
                        // From here on, the bind-event check compares against the ID the device
                        // itself reported.
                        this.deviceDid = deviceDid
                        ABLogUtil.LOGI(TAG, "cmd=====${r600Cmd.code}  mesgId======$mesgId    deviceDid======$deviceDid", false)
                    }
                }

            }, {
                // Reached when any retry stage gives up. The sockets are closed and the failure
                // page gets this fragment's device values, with the same code and message the
                // timer's failure branch uses.
                ABLogUtil.LOGE(TAG, " 配网失败 : ${it.message}", false, true)
                ABSocketClient.getInstance().closeUDP()
                ABSocketClient.getInstance().closeTCP()
                val bundle = Bundle()
                bundle.putInt("DEVICE_STATUS_CODE", 30051002)
                bundle.putString("DEVICE_STATUS_MESSAGE", getString(R.string.S0817))
                bundle.putInt("CONNECT_MODE", 2)
                bundle.putLong("deviceDid", deviceDid)
                bundle.putString("DEVICETOKEN", deviceToken)
                bundle.putBoolean("mIsSupport5G", isSupport5G)
                ARouterUtils.navigation("/bluetooth/DeviceRead7Activity", bundle)
                setUploadWifiInfo(30051002, getString(R.string.S0817))
                ABLogUtil.LOGI(TAG,"DeviceApRead3 44444444=======", false)
                requireActivity().finish()
            }, {
            })


    }

    /**
     * The listener stays registered until onDestroy removes it.
     */
    private fun initTocoLinkCallBack() {
        TocoLinkUtils.getInstance().subscribeListener(mEventMsgInterface)
    }

    /**
     * TocoLink 接收数据回调
     */
    private val mEventMsgInterface: EventMsgInterface = object : EventMsgInterface() {
        // Messages whose payload fails to parse are logged and dropped. Only devices whose ID is
        // below 65535 are handed on.
        override fun onRecvMsgCallBack(socketHandle: Long, deviceId: Long, mesgId: Int, mesg: ByteArray, length: Int) {
            super.onRecvMsgCallBack(socketHandle, deviceId, mesgId, mesg, length)
            try {
                val mesgCmdS = MesgCmdS.parseFrom(mesg)
                if (deviceId < 65535L) {//then dealwith the packet
                    this@DeviceApRead3Fragment.dealSeviceEvent(mesgCmdS, deviceId, mesgId)
                }
            } catch (e: Throwable) {
                ABLogUtil.LOGE("TOCO:", "============>  deviceStatusCallBack    " + e.message, false, false)
            }
        }
    }


    /**
     * 接收TocoLink返回通知
     */
    private fun dealSeviceEvent(mesgCmdS: MesgCmdS, fromId: Long, mesgId: Int) {
        /**
         * 接收消息类型是否属实
         */
        if (mesgCmdS.pdataCase.number != MesgCmdS.PdataCase.PDATA_EVE_CMD.number) {
            return
        }
        /**
         * 获取设备事件命令数据
         */
        val pdataEveCmd = mesgCmdS.pdataEveCmd

        /**
         * 是否需要回复消息给设备
         */
        val option = mesgCmdS.option
        if (option != 1) {//返回设备收到状态信息
            // This new message shadows the incoming one. It copies only the msgid and is sent back
            // to fromId under the same mesgId.
            val mesgCmdS: MesgCmdS = MesgCmdS.newBuilder().setCode(0).setMsgid(mesgCmdS.msgid).build()
            TocoLinkUtils.getInstance().sendMsg(mesgId, mesgCmdS.toByteArray(), fromId)
        }

        /**
         * 判断 message 响应内容
         */
        if (pdataEveCmd.eid == 8 && pdataEveCmd.sid == 100) {
            var deviceId = 0L
            var errorCode = 0
            var msg = ""
            // Values are matched by vid: 1 is the device ID, 6 the error code and 7 the message.
            // When a vid repeats, the last value wins, and missing values stay at 0 or empty.
            for (builder in mesgCmdS.pdataEveCmd.valuesInOrBuilderList) {
                if (builder.vid == 1) {
                    deviceId = builder.value.vU64
                } else if (builder.vid == 6) {
                    errorCode = builder.value.vU32
                } else if (builder.vid == 7) {
                    msg = builder.value.vString
                }
            }

            // Success needs both a zero error code and the device ID this fragment holds. A zero
            // code with a different ID changes nothing, so the timer keeps going toward the
            // failure page.
            if (errorCode == 0 && deviceDid == deviceId) {//批量/单一配网--绑定成功
                ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()
                mSleepTime = 100
            } else if (errorCode != 0) {//批量/单一配网--绑定失败
                mSleepTime = 0
                val bundle = Bundle()
                bundle.putInt("DEVICE_STATUS_CODE", errorCode)
                bundle.putString("DEVICE_STATUS_MESSAGE", msg)
                bundle.putInt("CONNECT_MODE", 2)
                bundle.putBoolean("mIsSupport5G", isSupport5G)
                ARouterUtils.navigation("/bluetooth/DeviceRead7Activity", bundle)
                setUploadWifiInfo(errorCode, msg)
                activity?.finish()
            }
        }

    }


    /**
     * Returns without doing anything when log collection is off, leaving the finish to the caller.
     * Otherwise it uploads a record of the failure through the view model and then finishes the
     * activity itself.
     */
    internal fun setUploadWifiInfo(errorCode: Int, errorMsg: String) {
        if(!ABLogConstant.isStartOpenLog()) return
        val requestBean = ABLogUpUtil.LogUploadBean()
        requestBean.did = "" + deviceDid
        requestBean.account = ABUserWrapper.getInstance().userId
        requestBean.code = errorCode
        // The time is formatted in the device's default time zone, as the user sees it.
        requestBean.localTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        requestBean.appN = ABPackageInfoUtil.getPackageName()
        requestBean.level = 1
        val extJson = JSONObject()
        try {
            extJson.put("bleErrorMsg", errorMsg)
            extJson.put("bleSSID", wifiName)
            // Only whether a password was set is recorded, never its text.
            extJson.put("blePassword", if (wifiPwd.isNullOrEmpty()) "" else "******")
            extJson.put("appVersion", ABPackageInfoUtil.getAppVersionName())
            extJson.put("deviceToken", deviceToken)
            requestBean.msg = extJson.toString()
        } catch (e: JSONException) {
            // Unchecked rethrow, so a JSON failure escapes to the caller instead of being logged.
            throw RuntimeException(e)
        }
        val requestParam: String = Gson().toJson(requestBean)
        viewModel!!.obtainLoggingUpload(requestParam)
        ABLogUtil.LOGI(TAG,"DeviceApRead3 5555555=======", false)
        requireActivity().finish()
    }




    /**
     * Returns null only when no app token is found. That null makes configByAPSocket log the user
     * out instead of connecting.
     */
    fun getUserInfo():ByteArray? {
        val uid = ABUserWrapper.getInstance().userId
        val uidCastLong = uid.toLong()
        // The session token as the Bluetooth way takes it: the set one, else the stored one. Without
        // either, configByAPSocket logs the user out instead of sending the Wi-Fi data.
        val appToken = if (TextUtils.isEmpty(GrpcUtil.getInstance().appToken)) SPUtils.getInstance().getString("new_platform_app_token") else GrpcUtil.getInstance().appToken
        if(TextUtils.isEmpty(appToken)) return null
        val token = SendBltAgreementUtil.hash32Token(appToken)
        // Uses the stored service region when there is one, otherwise the lowercased device
        // country code.
        var region = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION")
        if(TextUtils.isEmpty(region)){
            region = ABUtil.getCountryCode().lowercase(Locale.getDefault())
        }
        val timeZone = ABTimeUtil.getNowTimeZone()
        ABLogUtil.LOGI(TAG,"ConnectDeviceFragment uid========$uidCastLong   token=======$token  region=====$region", false)
        // The time zone is shifted so negative offsets stay positive: +8 becomes 5800 and -5
        // becomes 4500.
        return SendBltAgreementUtil.userByteInfo(uid.toLong(), token, region, (timeZone * 100 + 5000).toInt())
    }



    /**
     * Both the label and the bar get the same raw value, and the label appends a percent sign.
     */
    fun updateProgress(prog : Int){
        binding.tvProgress.text = "$prog%"
        binding.progressView.setProgress(prog)
    }

    /**
     * Zeroing mSleepTime makes the timer loop stop at its next check. Unsubscribing keeps late
     * TocoLink events from reaching a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        mSleepTime = 0
        TocoLinkUtils.getInstance().unSubscribeListener(mEventMsgInterface)
        ABSocketClient.getInstance().closeUDP()
        ABSocketClient.getInstance().closeTCP()
    }

    /**
     * Sets the toolbar title and colour only when the host activity is present.
     */
    private fun setTitle() {
        val activity = lifecycleActivity as ConfigureApNetWorkActivity?
        if(activity!=null) {
            activity.setToolbarTitle(getString(R.string.S0630))
            activity.setToolbarColor(R.color.colorWhite)
        }
    }

}
