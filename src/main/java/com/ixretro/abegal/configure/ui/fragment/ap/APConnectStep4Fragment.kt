/*
 * Collects the Wi-Fi name and password for this configuration step and prefills both from the
 * "APPCONFIGURE" SPUtils store, where a password is kept under its SSID as the key. A network can
 * be picked from a location-gated scan through WifiUtil, or, in getWifiList, from a list the
 * device sends over TCP. Both paths fill mWifiItems and open ABWifiChooseDialog, whose chosen
 * position goes to onWifiItemChoose. The Next button checks the input, writes the encoded ssid and
 * the pwd into ConfigureNetWorkActivity.configMap, and navigates onward. check5GSupport refreshes
 * the 5G notice on resume and after each pick, and onDestroy closes the TCP socket.
 */
package com.ixretro.abegal.configure.ui.fragment.ap

import android.Manifest
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import com.blankj.utilcode.util.SPUtils
import com.rxjava.rxlife.RxLife
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureWifiSettingFragmentBinding
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity
import com.ixretro.abegal.configure.util.WifiUtil
import com.ixretro.abegal.configure.widget.ABConfWifiSettintReasonsDialog
import com.ixretro.abegal.configure.widget.dialog.ABWifiChooseDialog
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABStringUtil
import com.ixretro.abegal.utils.ABUtil
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.core.LibViewModel
import com.ixretro.core.widget.toast.ABToast
import com.ixretro.database.data.configure.WifiChooseItemBean
import com.ixretro.socket.ABSocketClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * The binding-backed screen for this step; it uses the generic LibViewModel and no binding
 * variable of its own.
 */
class APConnectStep4Fragment : LibBindingFragment<ConfigureWifiSettingFragmentBinding, LibViewModel>() {

    private val TAG = APConnectStep4Fragment::class.java.name
    private var wifiUtil: WifiUtil? = null
    /**
     * Shared by the scan path, the TCP path and onWifiItemChoose; the dialog reports positions in
     * this list, so it must not change between showing the dialog and handling the pick.
     */
    var mWifiItems: ArrayList<WifiChooseItemBean>? = null
    private var mRxPermissions: RxPermissions? = null

    /**
     * 是否选择热点
     */
    var mChoose = false

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.configure_wifi_setting_fragment
    }

    override fun initVariableId(): Int {
        return 0
    }

    private fun initViewMesure() {}

    private fun initListener() {
        // Created here and not at construction, because requireContext needs the fragment to be
        // attached.
        wifiUtil = WifiUtil(requireContext())

        binding.tvWifiSettingWifiList.setOnClickListener {
            // mRxPermissions is assigned at the end of onViewCreated, before any click can happen.
            // Location permission is requested because Android needs it to read the list of nearby
            // Wi-Fi networks, and RxLife ends the subscription with the fragment's lifecycle.
            mRxPermissions!!.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .`as`(RxLife.`as`(this)).subscribe {
                        // RxPermissions emits true only when every requested permission is
                        // granted; if one is denied, nothing is shown.
                        if (it) {
                            val mAroundWifiDeviceInfo = wifiUtil!!.getAroundWifiDeviceInfo()
                            // The cast needs getAroundWifiDeviceInfo to return an ArrayList; any
                            // other List type throws ClassCastException.
                            mWifiItems = mAroundWifiDeviceInfo as ArrayList<WifiChooseItemBean>
                            // An empty scan result opens no dialog and gives the user no message.
                            if (mWifiItems!!.isNotEmpty()) {
                                if (mWifiItems!!.size == 0) {
                                    ABLogUtil.LOGE(TAG, " 获取WiFi列表失败 : " + "mWifiItems.size = 0", false, true)
                                } else {
                                    val wifiListDialog = ABWifiChooseDialog(mWifiItems)
                                    wifiListDialog.setOnWifiListListener {
                                        onWifiItemChoose(it)
                                    }
                                    wifiListDialog.show(childFragmentManager, "dialog_wifi")
                                }
                            }
                        }
                    }

        }

        // The remembered SSID is itself the key for its password, so the two lookups must run in
        // this order.
        val beforeWifiName = SPUtils.getInstance("APPCONFIGURE").getString("BEFORE_WIFINAME", "")
        val beforePwd = SPUtils.getInstance("APPCONFIGURE").getString(beforeWifiName, "")
        // Only the button's look is set from the saved password; the click handler below still
        // checks the values.
        if (beforePwd == "") {
            btnSetEnable(false)
        } else {
            btnSetEnable(true)
        }
        binding.etWifiSettingWifiName.setText(beforeWifiName)
        binding.etWifiSettingWifiPass.setText(beforePwd)
        // Checks run in order: empty name, empty password, a password shorter than 8 characters
        // (the WPA passphrase minimum), then name length. Only the first failure shows a toast.
        binding.btnQrOrApSettingButtomNext.setOnClickListener {
            val ssid = ABStringUtil.strTrim(binding.etWifiSettingWifiName.text.toString())
            val pwd = ABStringUtil.strTrim(binding.etWifiSettingWifiPass.text.toString())
            val configureStyle = Bundle()
            if (ssid!!.isEmpty()) {
                ABToast.showShort(R.string.configure_wifi_ssid_tips)
                return@setOnClickListener
            }
            if (pwd!!.isEmpty()) {
                ABToast.showShort(R.string.configure_wifi_pwd_tips)
                return@setOnClickListener
            }
            if (pwd.length < 8) {
                ABToast.showShort(R.string.configure_wifi_pwd_min_len)
                return@setOnClickListener
            }
            // The 32-character limit applies only to typed names. Once any list item is picked,
            // mChoose stays true, so a 33-character typed name shows the toast only if nothing was
            // picked before.
            if (!mChoose && ssid.length > 32) {
                ABToast.Builder(context).setMessage(getString(R.string.configure_wifi_ssid_max)).show()
                return@setOnClickListener
            }
            ABLogUtil.LOGI(TAG, "ssid    $ssid", false)
            // The SSID is stored encoded by ABUtil.charToURLEncoder, while the password is stored
            // trimmed but not encoded.
            var encodeSSID = ABUtil.charToURLEncoder(ssid, 1)
            ABLogUtil.LOGI(TAG, encodeSSID, false)
            ConfigureNetWorkActivity.configMap["ssid"] = encodeSSID
            ConfigureNetWorkActivity.configMap["pwd"] = pwd
            // The next destination reads this integer argument.
            configureStyle.putInt("CONFIG_NETWORK_TYPE", 1)
            it!!.findNavController().navigate(R.id.action_nav_configure_ap1_to_nav_configure_4, configureStyle)
        }
        binding.etWifiSettingWifiPass.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Button state is recomputed only when the password changes; edits to the name field
            // alone do not update it.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val ssid = ABStringUtil.strTrim(binding.etWifiSettingWifiName.text.toString())
                val pwd = ABStringUtil.strTrim(s.toString())
                if (ssid!!.isEmpty() || pwd.length < 8) {
                    btnSetEnable(false)
                } else {
                    btnSetEnable(true)
                }

            }
        })
        // When checked, the password is shown as plain text; when unchecked, the password input
        // type masks it again.
        binding.cbWifiPwdEye.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.etWifiSettingWifiPass.inputType = InputType.TYPE_CLASS_TEXT
            } else {
                binding.etWifiSettingWifiPass.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
        binding.tvWifiTips.setOnClickListener {
            showVBSDialog()
        }
    }

    private fun showVBSDialog() {
        val dialog = ABConfWifiSettintReasonsDialog()
        dialog.show(childFragmentManager, javaClass.name)
    }

    /**
     * This sets isSelected, not isEnabled, so the button can always be clicked and only its look
     * and the label colour change.
     */
    private fun btnSetEnable(isEnable: Boolean) {
        if (isEnable) {
            binding.btnQrOrApSettingButtomNext.isSelected = true
            binding.tvMakeQrCode.setTextColor(resources.getColor(android.R.color.white))
        } else {
            binding.btnQrOrApSettingButtomNext.isSelected = false
            binding.tvMakeQrCode.setTextColor(resources.getColor(R.color.colorLightGray))
        }
    }

    private fun getWifiList() {
        //不为空就直接显示不再发指令了
        ABLogUtil.LOGI("getWifiList", "getWifiList.size=" + mWifiItems?.size, false)
        // A list that already exists is shown again without sending another device request.
        if (mWifiItems != null) {
            // 找出隐藏的ssid
            val filterHideSSID = mWifiItems?.filter {
                it.wifiName.trim().isEmpty() || it.wifiName.contains("\\x00")
            }
            val wifiListDialog = ABWifiChooseDialog(mWifiItems)
            wifiListDialog.setOnWifiListListener {
                onWifiItemChoose(it)
            }
            wifiListDialog.show(childFragmentManager, "dialog_wifi")
        } else {
            //用于重试
            var currenttime = 0
            // Receives the raw reply; it is read as text both in the receive retry check and in
            // onNext.
            val tcpBuffer = ByteArray(1024 * 60)
            var tcpResult = ""

            //发起tcp连接
            ABSocketClient.getInstance()
                    .connectTCP("192.168.120.1", 9909)
                    .observeOn(Schedulers.io())
                    .retryUntil {
                        // retryUntil subscribes again to everything upstream while this returns
                        // false. currenttime counts attempts, with a 500 ms sleep before each
                        // retry. On the third failure it returns true and the error goes to the
                        // onError handler, so three failed connects mean two sleeps.
                        currenttime++
                        if (currenttime >= 3) {
                            ABLogUtil.LOGI(TAG, "connectTCP retryutil return true", true)
                            true
                        } else {
                            SystemClock.sleep(500)
                            ABLogUtil.LOGE(TAG, "connectTCP retryutil return false", false, true)
                            false
                        }
                    }
                    .flatMap {
                        // Gives the send stage its own three attempts. Because retryUntil re-runs
                        // the whole chain above it, a failed send also repeats the connect.
                        currenttime = 0
                        ABSocketClient.getInstance().sendTCP("##Get_wifi_list")
                    }
                    .retryUntil {
                        currenttime++
                        if (currenttime >= 3) {
                            ABLogUtil.LOGI(TAG, "sendTCP retryutil return true", true)
                            true
                        } else {
                            SystemClock.sleep(500)
                            ABLogUtil.LOGE(TAG, "sendTCP retryutil return false", false, true)
                            false
                        }
                    }
                    .flatMap {
                        currenttime = 0
                        ABSocketClient.getInstance().receiveTCP(tcpBuffer)
                    }
                    .retryUntil {
                        // Retries while the buffer still decodes to an empty string, up to the
                        // third attempt; any non-empty text ends the retries.
                        tcpResult = ABStringUtil.byte2String(tcpBuffer)
                        currenttime++
                        if (currenttime < 3 && tcpResult == "") {
                            SystemClock.sleep(500)
                            ABLogUtil.LOGE(TAG, "receiveTCP retryutil return false", false, true)
                            false
                        } else {
                            ABLogUtil.LOGI(TAG, "receiveTCP retryutil return true", true)
                            true
                        }

                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(RxLife.`as`(this))
                    .subscribe({
                        // Created lazily so that device results can be appended.
                        if (null == mWifiItems) {
                            mWifiItems = ArrayList()
                        }
                        try {
                            // Expects a JSON object with a "wifi_list" array of objects, each with
                            // an "ssid" string.
                            tcpResult = ABStringUtil.byte2String(tcpBuffer)
                            ABLogUtil.LOGI(TAG, "sTCPResult : $tcpResult", false)
                            val json = JSONObject(tcpResult)
                            val array = json.getJSONArray("wifi_list")
                            for (i in 0 until array.length()) {
                                var ssid = array.getJSONObject(i).getString("ssid")
                                // Blank names and names containing the literal \x00 text are
                                // skipped; the rest are decoded with ABUtil.charToURLDncoder
                                // before they are added.
                                if (ssid.trim().isNotEmpty() && !ssid.contains("\\x00")) {
                                    mWifiItems!!.add(WifiChooseItemBean(ABUtil.charToURLDncoder(ssid), false))
                                }
                            }
                            // If every entry was filtered out, only a log line is written and no
                            // dialog opens.
                            if (mWifiItems!!.size == 0) {
                                ABLogUtil.LOGE(TAG, " 获取WiFi列表失败 : " + "mWifiItems.size = 0", false, true)
                            } else {
                                val wifiListDialog = ABWifiChooseDialog(mWifiItems)
                                wifiListDialog.setOnWifiListListener {
                                    onWifiItemChoose(it)
                                }
                                wifiListDialog.show(childFragmentManager, "dialog_wifi")
                            }
                        } catch (e: JSONException) {
                            // A reply that is not valid JSON, or that lacks the expected keys, is
                            // logged together with the raw text.
                            ABLogUtil.LOGE(TAG, tcpResult + " , get wifi list json e.toString :" + e.toString() + " , e.getLocalizedMessage :" + e.localizedMessage + " , e.getMessage :" + e.message, true, true)
                            e.printStackTrace()
                        }
                    }, {
                        // Reached after the connect, send or receive retries are used up.
                        ABLogUtil.LOGE(TAG, " 获取WiFi列表失败 : " + it.message, false, true)
                    }, {})
        }
    }

    /**
     * position is an index into mWifiItems as given to the dialog. The saved password for that
     * SSID fills the password field, or an empty string if none was saved. Setting that text runs
     * the password TextWatcher.
     */
    private fun onWifiItemChoose(position: Int) {
        if (null != mWifiItems) {
            mChoose = true
            // 获取点击的WiFi
            val item = mWifiItems!![position]
            // 设置输入框值
            val pwd = SPUtils.getInstance("APPCONFIGURE").getString(item.wifiName, "")
            binding.etWifiSettingWifiPass.setText(pwd)
            binding.etWifiSettingWifiName.setText(item.wifiName)
            // Run here because onResume does not run when a pick is made from a dialog.
            check5GSupport()
        }
    }

    override fun onResume() {
        super.onResume()
        // 修改标题名字
        (lifecycleActivity as ConfigureNetWorkActivity).setToolbarTitle(getString(R.string.configure_wifi))
        // Re-checks the name field each time the screen becomes visible.
        check5GSupport()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the socket that getWifiList may have opened.
        ABSocketClient.getInstance().closeTCP()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button starts unselected; initListener may then select it again if a saved password
        // exists.
        btnSetEnable(false)
        initViewMesure()
        initListener()
        mRxPermissions = RxPermissions(requireActivity())

    }

    /**
     * Shows the notice when the lowercased name contains "5g" anywhere, so "Home_5G" shows it and
     * "Home" hides it. An empty name or any exception also hides it.
     */
    private fun check5GSupport() {
        try {
            if (null != binding && null != binding?.etWifiSettingWifiName) {
                var ssid = binding?.etWifiSettingWifiName?.text.toString()
                if (ssid.isNotEmpty()) {
                    ssid = ssid.lowercase(Locale.getDefault())
                    if (ssid.lastIndexOf("5g") != -1) {
                        binding?.tvNotSupport5g?.visibility = View.VISIBLE
                        return
                    }
                }
                binding?.tvNotSupport5g?.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            binding?.tvNotSupport5g?.visibility = View.INVISIBLE
        }
    }
}
