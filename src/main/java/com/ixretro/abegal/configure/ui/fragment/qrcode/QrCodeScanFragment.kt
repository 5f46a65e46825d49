/*
 * Shows a QR code that carries the Wi-Fi name, the password and two server-issued codes for a
 * device to scan, then reacts to device status messages pushed over a websocket. onViewCreated
 * registers the listener, wires the buttons, copies ssid and pwd from the activity's shared
 * configMap and requests the bind code; the observer builds a JSON text and encodes it off the
 * main thread through createImage. While the page is visible, onResume keeps the screen on and
 * raises brightness to at least 0.8, and onPause undoes both. Status 20000 moves on to the next
 * step only while isQRcodePage is still true.
 */
package com.ixretro.abegal.configure.ui.fragment.qrcode

import android.content.Context
import android.graphics.Bitmap
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.reflect.TypeToken
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureQrCodeScanFragmentBinding
import com.ixretro.abegal.configure.helper.extend
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.abegal.utils.ABGlideUtil
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.core.widget.dialog.ABConfTipsDialog
import com.ixretro.database.data.configure.Conf20025ResultBean
import com.ixretro.database.data.device.ABConfSuccessBean
import com.ixretro.network.HttpResult
import com.ixretro.socket.ABWebSocketClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 *
 * 二维码配网 扫码发送网络配置  生成二维码发送给设备 配网
 *
 */
class QrCodeScanFragment :
    LibBindingFragment<ConfigureQrCodeScanFragmentBinding, ConfigureNetWorkViewModel>() {
    /**
     * Taken from the runtime class name and used as the tag for every log call here.
     */
    private var TAG: String = this.javaClass.name

    /**
     * Held in a field so the 20000 branch can test it; it is built and registered in
     * receiveTopicData.
     */
    private var onWebSocketListener: ABWebSocketClient.OnWebSocketListener? = null

    var mStatus = 0

    /**
     * Filled in onViewCreated; a key missing from configMap turns into the text "null" through
     * toString().
     */
    private var mSSID = ""
    private var mSSPWD = ""

    /**
     * Brightness saved before raising it; 0 means nothing was saved, so onPause restores nothing.
     * The window default of -1 (no override) is below 0.8, so it is saved as -1 and later
     * restored, giving control back to the system.
     */
    private var mcurScreenBrightness = 0f

    /**
     * Cleared when the user leaves for the voice flow, so a later 20000 message does not navigate
     * away from this page.
     */
    private var isQRcodePage = true

    override fun initVariableId() = 0
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):Int {
        return R.layout.configure_qr_code_scan_fragment
    }

    /**
     * Both are cloned in initClickListener, from the current layout and from the enlarged layout.
     */
    val mReset = ConstraintSet()
    val mEnlarge = ConstraintSet()

    override fun onResume() {
        super.onResume()
        //保持屏幕常亮
        lifecycleActivity!!.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        var attributes = lifecycleActivity!!.window.attributes
        // Only dim windows are raised: 0.5 is saved and replaced by 0.8, while 0.9 is left alone.
        if (attributes.screenBrightness < 0.8f) {
            mcurScreenBrightness = attributes.screenBrightness
            attributes.screenBrightness = 0.8f
            lifecycleActivity!!.window.attributes = attributes
        }
        (lifecycleActivity as ConfigureNetWorkActivity).setToolbarTitle(getString(R.string.configure_fifth_device))
    }

    override fun onPause() {
        super.onPause()
        //取消屏幕常亮
        lifecycleActivity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val attributes = lifecycleActivity!!.window.attributes
        if (mcurScreenBrightness != 0f && attributes.screenBrightness != mcurScreenBrightness) {
            attributes.screenBrightness = mcurScreenBrightness
            lifecycleActivity!!.window.attributes = attributes
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered before the QR code is requested, so device reports are caught
        // from the start.
        receiveTopicData()
        initViewWidth()
        initClickListener()
        mSSID = ConfigureNetWorkActivity.configMap["ssid"].toString()
        mSSPWD = ConfigureNetWorkActivity.configMap["pwd"].toString()
        initQRCode()
    }

    //生成二维码图片
    private fun initQRCode() {
        // Asks for the bind code with the current UTC time zone; the observer below receives the
        // result.
        viewModel.getBindCodeBean(ABTimeUtil.getCurrentUTCTimeZone())
        viewModel.bindCodeBeanResult.observe(this, Observer { bindCodeBean ->
            if (bindCodeBean == null) return@Observer
            val u = bindCodeBean.bindCode
            val r = bindCodeBean.mqttCode
            val s = ConfigureNetWorkActivity.configMap["ssid"].toString()
            val p = ConfigureNetWorkActivity.configMap["pwd"].toString()
            // For r="R1", s="Home", p="pw", u="U1" this gives
            // {"r":"R1","s":"Home","p":"pw","u":"U1","c":"default"}.
            val qrCode = "{\"r\":\"" + r + "\",\"s\":\"" + s + "\",\"p\":\"" + p + "\",\"u\":\"" + u + "\",\"c\":\"default\"}"
            val currentUTCTimeZone: String =
                    ABTimeUtil.getCurrentUTCTimeZone()
            ABLogUtil.LOGI(TAG, " qrCode length " + qrCode.length + "  TZ： " + currentUTCTimeZone, true)
            // The code is square, with its side at 65% of the app screen height: a height of 2000
            // px gives 1300 x 1300.
            val QRCodeHeight = (ScreenUtils.getAppScreenHeight() * 0.65).toInt()
            // Encoding runs on a background dispatcher, and only setting the bitmap switches to
            // the main thread.
            GlobalScope.launch {
                val qrCodeBitmap = async {
                    createImage(qrCode, QRCodeHeight, QRCodeHeight)
                }
                withContext(Dispatchers.Main) {
                    binding.ivQrCodeScanImage.setImageBitmap(qrCodeBitmap.await())
                }
            }
            ABGlideUtil.loadGif(binding.ivQrCodeScanAction, R.drawable.scan_qrcode_by_mobile)
        })
    }

    private fun initViewWidth() {
    }

    private fun initClickListener() {
        //语音打开配网
        binding.btnQrcodeScanSubmit.setOnClickListener {
            isQRcodePage = false
            val bundle = Bundle()
            // Type 0 tells the next destination which configuration path was chosen.
            bundle.putInt("CONFIG_NETWORK_TYPE", 0)
            NavHostFragment.findNavController(this).navigate(R.id.action_nav_configure_qr2_to_nav_configure_4, bundle)
        }
        //不支持语音打开提示
        binding.tvQrcodeNoVoice.setOnClickListener {
            val abConfTipsDialog = ABConfTipsDialog()
            abConfTipsDialog.setTipsType(1)
            abConfTipsDialog.show(
                this.childFragmentManager,
                this.javaClass.name
            )
        }

        // Inflated without a parent only to copy its constraints into mEnlarge.
        val enlarge = LayoutInflater.from(context).inflate(R.layout.configure_qr_code_enlarge, null) as ConstraintLayout
        mReset.clone(binding.clConfQrcode)
        mEnlarge.clone(enlarge)

    }

    /**
     * 将文本编码为二维码位图，文本为空或编码失败时返回 null
     */
    fun createImage(text: String, w: Int, h: Int): Bitmap? {
        // Empty text yields null, which clears the image view when it is set.
        if (TextUtils.isEmpty(text)) {
            return null
        }
        try {
            val hints = HashMap<EncodeHintType, Any>()
            // UTF-8 keeps non-ASCII SSIDs and passwords intact, M is medium error correction, and
            // MARGIN 1 keeps a one-module quiet zone.
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.M
            hints[EncodeHintType.MARGIN] = 1
            // The matrix is scaled to w x h, so each of its cells maps one-to-one to a bitmap
            // pixel.
            val bitMatrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, w, h, hints)
            val pixels = IntArray(w * h)
            // The pixels are row-major: with w=1300, the cell (x=5, y=2) lands at index 2*1300+5 =
            // 2605.
            for (y in 0 until h) {
                for (x in 0 until w) {
                    if (bitMatrix[x, y]) {
                        // -0x1000000 is opaque black (0xFF000000) and -0x1 is opaque white
                        // (0xFFFFFFFF) in ARGB.
                        pixels[y * w + x] = -0x1000000
                    } else {
                        pixels[y * w + x] = -0x1
                    }
                }
            }
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 监听设备是否已经连接上线
     */
    private fun receiveTopicData() {
        onWebSocketListener = object : ABWebSocketClient.OnWebSocketListener {
            override fun onTopicNextListener(pyload: String) {
                try {
                    ABLogUtil.LOGI(TAG,"onTopicNextListener QR pyload : $pyload  ", false)
                    ABLogUtil.LOGI(TAG,"onTopicNextListener QR ASSIGNMENTID : $  " + ConfigureNetWorkActivity.ASSIGNMENTID, false)

                    // getJSONObject and getString throw when "data" or "deviceToken" is missing,
                    // so such a message skips the whole status switch and lands in the outer
                    // catch.
                    val jsonObj = JSONObject(pyload)
                    val data = jsonObj.getJSONObject("data")
                    val deviceToken = data.getString("deviceToken")
                    val msg = jsonObj.getString("msg")
                    val status = jsonObj.getInt("status")
                    ABLogUtil.LOGE(TAG,"ABLogUtilmsg : $msg , status : $status , deviceToken: $deviceToken", false, true)
                    // Statuses not listed below are ignored.
                    when (status) {
                        20020 -> {
                            try {
                                val omcResult = ABGsonUtil.gsonToBean(jsonObj.getString("data"), Conf20025ResultBean::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        20023 -> {
                            // On 20023 the credentials are saved, and both dialog buttons finish
                            // the hosting activity.
                            saveSSID()
                            extend.confDialogTips(getString(R.string.configure_bind_device_success),R.drawable.ic_selected_green,cancelFun = { requireActivity().finish() }, confirmFun = { requireActivity().finish() }).show(childFragmentManager, System.currentTimeMillis().toString())
                        }
                        20025 -> {
                            try {
                                val dwmcResult = ABGsonUtil.gsonToBean(jsonObj.getString("data"), Conf20025ResultBean::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        20000 -> {
                            (ARouter.getInstance().navigation(IRefreshDeviceService::class.java)).refreshDevice() //刷新设备接口
                            //配网成功
                            val successResult =
                                ABGsonUtil.fromJsonUnderScoreStyle<HttpResult<ABConfSuccessBean>>(pyload, object : TypeToken<HttpResult<ABConfSuccessBean?>?>() {}.type)
                            ConfigureNetWorkActivity.ASSIGNMENTID = successResult.data.getId()
                            if (onWebSocketListener != null) {
                                val wm = lifecycleActivity!!.getSystemService(Context.WIFI_SERVICE) as WifiManager
                                val multicastLock = wm.createMulticastLock("DeviceConnect")
                                if (multicastLock.isHeld) {
                                    multicastLock.release()
                                }
                            }
                            // Navigation and saving happen only if the user has not moved to the
                            // voice flow.
                            if (isQRcodePage){
                                sucessQRScan(deviceToken)
                                saveSSID()
                            }

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Subscription errors are only logged, and the page keeps waiting.
            override fun onTopicErrorListener() {
                ABLogUtil.LOGE(TAG,"onTopicErrorListener ", false, true)
            }
        }
        // Registers with the shared websocket client instance.
        ABWebSocketClient.getInstance().subscribeListener(onWebSocketListener)
    }

    private fun saveSSID() {
        // Both values must be non-empty. The SSID is the key in the "APPCONFIGURE" preferences, so
        // saving the same network again overwrites its password.
        if (mSSID != null && mSSID.isNotEmpty() && mSSPWD != null && mSSPWD.isNotEmpty())
            SPUtils.getInstance("APPCONFIGURE").put(mSSID, mSSPWD)
        ABLogUtil.LOGI(TAG, "ssid   $mSSID", true)
    }

    private fun sucessQRScan(deviceToken: String) {
        ABLogUtil.LOGI(TAG,"ABLogUtilmsg : sucessQRScan", false)
        val bundle = Bundle()
        // The device token is passed on under TEMP_ASSIGNMENTID for the success destination.
        bundle.putString(ABConstant.TEMP_ASSIGNMENTID, deviceToken)
        NavHostFragment.findNavController(this).navigate(R.id.configure_action_nav_configure_qr2_to_nav_configure_5, bundle)
    }

}
