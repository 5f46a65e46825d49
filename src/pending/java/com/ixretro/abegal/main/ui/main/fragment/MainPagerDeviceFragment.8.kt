package com.ixretro.abegal.main.ui.main.fragment

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixretro.abegal.main.MainNetWorkWrapper
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityBinding
import com.ixretro.abegal.main.ui.activity.CustomNewCaptureActivity
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel
import com.ixretro.abegal.utils.ABActivityUtil
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABMDUtil
import com.ixretro.abegal.utils.ABSharedUtil
import com.ixretro.common.arouter.ARouterUtils
import com.ixretro.common.config.AppConfig
import com.ixretro.common.config.ProductChannelUtil
import com.ixretro.common.config.ServiceRegionConfig
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.listener.CommonListener
import com.ixretro.core.widget.toast.ABToast
import com.ixretro.database.data.device.ABSettingDeviceInfo
import com.ixretro.database.data.main.DeviceConfBean
import com.ixretro.database.data.main.DeviceConfInfoBean
import com.ixretro.database.data.setting.ABWebSocketBean
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.database.wrapper.ABPMWrapper
import com.ixretro.database.wrapper.ABTokenWrapper
import com.ixretro.database.wrapper.ABUserWrapper
import com.ixretro.database.wrapper.ABWebSocketWrapper
import com.ixretro.lib_tocolink.EventMsgInterface
import com.ixretro.lib_tocolink.TocoLinkUtils
import com.ixretro.network.HttpResult
import com.ixretro.network.http.HttpUtil
import com.ixretro.socket.ABWebSocketClient
import eightbitlab.com.blurview.BlurView
import io.reactivex.disposables.Disposable
import okhttp3.RequestBody
import org.json.JSONObject

class MainPagerDeviceFragment : LibBindingFragment<MainActivityBinding, MainViewModel>(), View.OnClickListener {

    private lateinit var blurView: BlurView
    private var mOnWebSocketListener: ABWebSocketClient.OnWebSocketListener? = null
    private lateinit var mPushmessageInfo: AppCompatImageView
    var mRxPermissions: RxPermissions? = null
    private var mScreenReceiver: ScreenBroadcastReceiver? = null
    private var mHandler = Handler()
    private var deviceNews: List<DeviceNew> = ArrayList()
    private val mBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }
    private val disposableMap: MutableMap<Long, Disposable> = HashMap()
    private val connectDisposableMap: MutableMap<Long, Disposable> = HashMap()
    private var mEventMsgInterface: EventMsgInterface? = null

    /**
     * 初始化WebSocket
     */
    private fun initWebSocket() {
        //WebSocket
        mOnWebSocketListener = object : ABWebSocketClient.OnWebSocketListener {
            override fun onTopicErrorListener() {}
            override fun onTopicNextListener(pyload: String) {
                ABLogUtil.LOGI("$TAG-Stomp", pyload, true)
                try {
                    val json = JSONObject(pyload)
                    val data = json.getString("data")
                    val status = json.getInt("status")
                    // Only a successful (status 0) payload that names one of the four config keys
                    // and carries a non-empty data string reaches the config update. A missing
                    // "data" or "status" key throws here, and the outer catch then drops the whole
                    // message, including any Alert part.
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
                                        // The checks run in a fixed order, so a payload that names
                                        // several keys updates only night_mode. A payload naming
                                        // only alarm_all_time changes no field and re-saves
                                        // dev_conf as it was parsed.
                                        if (pyload.contains("night_mode")) {
                                            deviceConfBean.night_mode = deviceConfInfoBean.metadata.night_mode
                                        } else if (pyload.contains("night_led_switch")) {
                                            deviceConfBean.night_led_switch = deviceConfInfoBean.metadata.night_led_switch
                                        } else if (pyload.contains("video_flip")) {
                                            // A missing video_flip is stored as 0, never as null.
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
                    // Only Alert events without an alternateId are turned into a stored websocket
                    // record.
                    if (pyload.contains("\"eventType\":\"Alert\"") && !pyload.contains("alternateId")) {
                        val abWebSocketBean = ABGsonUtil.fromJsonUnderScoreStyle<HttpResult<ABWebSocketBean>>(pyload, object : TypeToken<HttpResult<ABWebSocketBean?>?>() {}.getType())
                        if (abWebSocketBean == null) {
                        } else if (abWebSocketBean.data != null && abWebSocketBean.data!!.metadata != null && abWebSocketBean.data!!.type == "DeviceInfo") {
                            // A null status is also not equal to "", so null is copied into reason
                            // as well. Only an exact empty string keeps the old reason.
                            if (abWebSocketBean?.data?.metadata?.status != "") {
                                abWebSocketBean.data!!.metadata.reason = abWebSocketBean.data!!.metadata.status
                            }
                            ABLogUtil.LOGI(TAG, " initWebSocket=tf_state=" + abWebSocketBean.data!!.metadata.tf_state, false)
                            // A reset value of "1" reloads the whole device list instead of
                            // patching the battery field.
                            when (abWebSocketBean?.data?.metadata?.reset) {
                                "1" -> {
                                    viewModel.firstLoadDevice(childFragmentManager, true)
                                }
                                else -> {
                                    //更新设备表的电量字段
                                    val bat_percentage = abWebSocketBean?.data?.metadata?.bat_percentage
                                    // Both the metadata battery value and the raw data string must
                                    // be non-empty. The value written comes from re-parsing data
                                    // as DeviceConfInfoBean, not from abWebSocketBean.
                                    if (!TextUtils.isEmpty(bat_percentage) && !TextUtils.isEmpty(data)) {
                                        try {
                                            val deviceConfInfoBean = ABGsonUtil.gsonToBean(data, DeviceConfInfoBean::class.java)
                                            val deviceId = deviceConfInfoBean.deviceId
                                            val device = ABDeviceWrapper.getInstance().obtainDeviceByDeviceId(deviceId)
                                            if (device != null) {
                                                val dev_info = device.device.deviceMetadata.dev_info
                                                if (!TextUtils.isEmpty(dev_info)) {
                                                    val abSettingDeviceInfo = ABGsonUtil.gsonToBean(dev_info, ABSettingDeviceInfo::class.java)
                                                    // Only bat_percentage is replaced. Every other
                                                    // dev_info field is written back as parsed.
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
                            // The reason and status codes set in these branches change the record
                            // before it is stored below.
                            abWebSocketBean.data!!.metadata.reason = "2"
                            abWebSocketBean.data!!.metadata.status = "2"
                        } else if (abWebSocketBean.data != null && abWebSocketBean.data!!.type == "Login") {
                            abWebSocketBean.data!!.metadata.reason = "1"
                            abWebSocketBean.data!!.metadata.status = "1"
                        } else if (abWebSocketBean.data != null && abWebSocketBean.data!!.type == "PowerOff") {
                            ABLogUtil.LOGI(TAG, "  statusUpdate abWebSocketBean?.data?.metadata?.code    " + abWebSocketBean?.data?.metadata?.code, false)
                            // PowerOff codes other than "1" and "2" leave reason as received.
                            if (abWebSocketBean?.data?.metadata?.code == "1") {
                                abWebSocketBean.data!!.metadata.reason = "5"
                            } else if (abWebSocketBean?.data?.metadata?.code == "2") {
                                abWebSocketBean.data!!.metadata.reason = "6"
                            }
                        } else if (abWebSocketBean.data != null && abWebSocketBean.status == 0 && abWebSocketBean.data?.type == "OtaStatus") {
                            val state = abWebSocketBean.data!!.metadata.code
                            // A null or non-numeric code throws here. The outer catch then skips
                            // the insert, so the OtaStatus record is not stored.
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
                        // Every Alert payload that reaches this point is stored, even when data is
                        // null or its type matched no branch.
                        ABWebSocketWrapper.getInstance().insertUser(abWebSocketBean.data)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ABLogUtil.LOGE(TAG, "pyload Gson Exception", false, true)
                }
            }
        }
        // This runs on every token emission. The listener is subscribed and a connect is attempted
        // each time both tokens are non-empty. If either token is empty, only an error is logged.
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

    private fun checkCameraPermission(): Boolean {
        val permission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        return permission == PackageManager.PERMISSION_GRANTED
    }

    private val CAMERA_PERMISSION_REQUEST_CODE = 1337
    override fun onClick(v: View) {
        if (v.id == R.id.iv_main_toolbar_slide) {
            mPushmessageInfo.visibility = View.GONE
            ARouterUtils.navigation("/message/MessageSystemActivity")
        } else if (v.id == R.id.iv_main_toolbar_insert) {
            // With more than one device the blur overlay offers add or sort. Otherwise the
            // add-device flow starts directly.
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
        if (checkCameraPermission()) {
            val intent = Intent()
            intent.setClass(requireContext(), CustomNewCaptureActivity::class.java)
            // Request code 274 is the one the scanner result is expected under. The permission
            // branch below uses the same code.
            startActivityForResult(intent, 274)
        } else {
            if (mRxPermissions == null) {
                // The instance is created lazily and reused across clicks.
                mRxPermissions = RxPermissions(this)
            }
            val abFenceDialog = ABCommonNewDialog(getString(R.string.S0668),
                    getString(R.string.S0669))
            abFenceDialog.setCommonListener(object : CommonListener {
                override fun onSure(isRemind: Boolean) {
                    // A denial and an error in the permission stream both show the same toast.
                    mRxPermissions!!.request(Manifest.permission.CAMERA).subscribe({ aBoolean ->
                        if (aBoolean!!) {
                            val intent2 = Intent()
                            intent2.setClass(requireContext(), CustomNewCaptureActivity::class.java)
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
        // Only results for code 1337 whose first grant is PERMISSION_GRANTED show the toast. The
        // RxPermissions flow above does not pass this code.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE && grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission granted
            ABToast.showShort("同意了权限")
        }
    }


    private fun HFService() {
        // Nothing is sent when no user is loaded.
        if (mABUser != null) {
            val emailSP = ABSharedUtil.getString(lifecycleActivity, "CSConfig_User_Email")
            val userName = mABUser!!.nickname
            val s = "email=$emailSP&from=4&user_name=$userName"
            val base64 = ABMDUtil.sha256_HMAC(s, AppConfig.kHFAccessSecret)
            // The header value is the access key, a ";", and then the HMAC result.
            val authorization = AppConfig.kHFAccessKey + ";" + base64
            ABLogUtil.LOGI("HFService", "emailSP=$emailSP userName=$userName", false)
            viewModel.loginHF(authorization, userName, emailSP, childFragmentManager)
        }
    }

    /**
     * 提交PushToken到服务端
     */
    protected fun subPushToken(requestBody: RequestBody) {
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService()
                .subPushToken(requestBody))
                .notLoading()
                .Execute(SubPushTokenObserver())
    }

    override fun onDestroy() {
        // Pending handler callbacks are removed first, so none run against a destroyed fragment.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        ABLogUtil.LOGI(TAG, " onDestroy ", true)
        if (!ProductChannelUtil.isOverseas()) {
            // Unregistering a receiver that was never registered throws IllegalArgumentException.
            // That is why this unregister sits behind the same non-overseas check.
            requireContext().unregisterReceiver(mScreenReceiver)
        }
        // The listener is removed before exit() so no event is delivered to this fragment during
        // shutdown.
        TocoLinkUtils.getInstance().unSubscribeListener(mEventMsgInterface)
        TocoLinkUtils.getInstance().exit()

        ABActivityUtil.getInstance().removeActivitySpare(0)
        try {
            if (mOnWebSocketListener != null) {
                // An unsubscribe failure is only logged, so the remaining cleanup still runs.
                ABWebSocketClient.getInstance().unSubscribeListener(mOnWebSocketListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (mBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext())
                    .unregisterReceiver(mBroadcastReceiver)
        }
        if (viewModel != null) {
            viewModel.stopGetAddrThread(true)
        }
        if (!disposableMap.isEmpty()) {
            // Every pending subscription is disposed before the map is cleared, so no stream
            // outlives the fragment.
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
        // Pending push messages are cleared when the fragment is destroyed.
        ABPMWrapper.getInstance().clearAllPushMessage()
    }

    companion object {
        /**
         * The simple class name is the log tag and the dialog tag in this fragment.
         */
        val TAG = MainPagerDeviceFragment::class.java.simpleName
    }
}
