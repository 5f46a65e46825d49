/*
 * Collects the Wi-Fi name and password used to configure a device and passes them on to the next
 * navigation step. Each time the screen resumes, it fills the name field with the phone's
 * connected network and locks that field. It also prefills a password stored under that SSID in
 * the "APPCONFIGURE" preferences. Both onResume and a password text watcher call btnSetEnable,
 * which changes only the next button's selected look; the click handler checks the password again
 * before writing ssid and pwd into the activity's shared configMap. The static BLT_SIGN flag
 * chooses both the toolbar title and the navigation action.
 */
package com.ixretro.abegal.configure.ui.fragment.qrcode

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.SPUtils
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureWifiSettingFragmentBinding
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity
import com.ixretro.abegal.configure.widget.ABConfWifiSettintReasonsDialog
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABNetworkUtil
import com.ixretro.abegal.utils.ABStringUtil
import com.ixretro.abegal.utils.ABUIUtil
import com.ixretro.abegal.utils.ABUtil
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.core.LibViewModel
import com.ixretro.core.widget.toast.ABToast

class WiFiSettingFragment : LibBindingFragment<ConfigureWifiSettingFragmentBinding, LibViewModel>() {
    private var TAG = javaClass.name
    private var isFristIn = true

    // 控制蓝牙的
    private var blt_sign = 0

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.configure_wifi_setting_fragment
    }

    private fun initViewMesure() {}


     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         super.onViewCreated(view, savedInstanceState)
         // This copies the activity's static flag once per view creation; the toolbar title uses
         // this copy, while the click handler reads the static value again at click time.
         blt_sign = ConfigureNetWorkActivity.BLT_SIGN
         btnSetEnable(false)
         initListener()
         // The resource text holds literal backslash-n sequences, which are turned into real line
         // breaks here.
         binding.tvWifiSettingRandomTips.text = resources.getString(R.string.configure_radom_pwd).replace("\\n", "\n")
     }

    override fun onResume() {
        super.onResume()
        if (blt_sign == 1) {
            (activity as ConfigureNetWorkActivity).setToolbarTitle(getString(R.string.configure_third_device))
        } else {
            (activity as ConfigureNetWorkActivity).setToolbarTitle(getString(R.string.configure_four_device))
        }
        // A null or empty name means no Wi-Fi is connected, and both fields are left as they are.
        var currentWifiName = ABNetworkUtil.getConnectedWifiName(context)

        if (currentWifiName != null && currentWifiName.isNotEmpty()) { //当前已经连接上了wifi
            if (binding == null) {
                return
            }
            // This is read before the setText below, so it holds the field's previous content; on
            // a first resume with empty fields it is "" and therefore differs from the connected
            // name.
            var etWifiName = ABStringUtil.strTrim(binding.etWifiSettingWifiName.text.toString())
            var etWifiPwd = ABStringUtil.strTrim(binding.etWifiSettingWifiPass.text.toString())
            binding.etWifiSettingWifiName.setText(currentWifiName)
            // The stored password is keyed by the SSID, and "" means nothing is stored, so the
            // button starts deselected.
            val wifiInfoPwd = SPUtils.getInstance("APPCONFIGURE").getString(currentWifiName, "")
            if (wifiInfoPwd == "") {
                btnSetEnable(false)
            } else {
                btnSetEnable(true)
            }
            // Together these branches fill in the stored password unless the field already showed
            // this SSID with a non-empty password, which keeps what the user typed when returning
            // to the screen.
            if (etWifiName == currentWifiName && (etWifiPwd == null || etWifiPwd=="")) {//输入框已经存在了该WiFi名称，填写该WiFi对应的密码
                binding.etWifiSettingWifiPass.setText(wifiInfoPwd)
            } else if (etWifiName != currentWifiName) {//输入框不存在该WiFi名称，直接填写上去
                binding.etWifiSettingWifiPass.setText(wifiInfoPwd)
            }

            // The password is read again because the branches above may have replaced it.
            etWifiPwd = ABStringUtil.strTrim(binding.etWifiSettingWifiPass.text.toString())
            // If the name field already held the connected SSID, the button is selected without a
            // length check; otherwise it needs at least 8 characters.
            if ((etWifiName == currentWifiName) && etWifiPwd != null) {
                btnSetEnable(true)
            }else if(etWifiPwd!="" && etWifiPwd.length>=8){
                btnSetEnable(true)
            }
            // The name always follows the connected network, so the field is made non-editable and
            // non-focusable.
            binding.etWifiSettingWifiName.isFocusableInTouchMode = false
            binding.etWifiSettingWifiName.keyListener = null
            binding.etWifiSettingWifiName.isClickable = false
            binding.etWifiSettingWifiName.isFocusable = false
            binding.etWifiSettingWifiName.keyListener = null
        }
    }

    private fun checkSupport5G() {
        try {
            ABLogUtil.LOGE("=========>", " init5GSupport", false, false)
            val mWifiManager = context!!.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo: WifiInfo = mWifiManager.connectionInfo
            // The SSID is matched against scan results only when it is longer than 2 characters,
            // after its surrounding quotes are removed; if no result matches, freq stays 0 and
            // counts as not 5 GHz.
            var ssid = wifiInfo.ssid // 结构："SSID"
            var freq = 0
            if (ssid.length>2){
                ssid = ssid.substring(1,ssid.length-1)
                val scanResults: List<ScanResult> = mWifiManager.scanResults
                for (scanResult in scanResults) {
                    if(scanResult.SSID==ssid){
                        freq = scanResult.frequency
                        break
                    }
                }
            }

            ABLogUtil.LOGE("=========>", " freq  $freq", false, false)
            // A 5 GHz frequency shows the not-supported notice, and any other value hides it while
            // keeping its layout space.
            if (is5GHz(freq)) {
                binding.tvNotSupport5g.visibility = View.VISIBLE
            } else {
                binding.tvNotSupport5g.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
        }
    }

    fun is5GHz(freq: Int): Boolean {
        // This is a frequency in MHz: 5180 gives true, while 2412 or 0 give false.
        return (freq in 4901..5899)
    }


    private fun initListener() {
        binding.tvWifiSettingWifiList.setOnClickListener { ABUIUtil.jump2WifiSetting(context) }
        binding.btnQrOrApSettingButtomNext.setOnClickListener {
            val ssid = ABStringUtil.strTrim(binding.etWifiSettingWifiName.text.toString())
            val password: String = ABStringUtil.strTrim(binding.etWifiSettingWifiPass.text.toString())

            // Button selection does not block clicks, so the length rules are enforced here: an
            // empty password shows one toast, and a password of 1 to 7 characters shows another.
            if (password.isEmpty()) {
                ABToast.showShort(R.string.configure_wifi_pwd_tips)
                return@setOnClickListener
            } else if (password.length < 8) {
                ABToast.showShort(R.string.configure_wifi_pwd_min_len)
                return@setOnClickListener
            }

            //对ssid进行urlencode
            val urlCodeSSID = ABUtil.charToURLEncoder(ssid, 2)//SSID
            val urlCodePWD = ABUtil.charToURLEncoder(password, 3)//PWD
            ABLogUtil.LOGI(TAG, "  ssid    :$ssid   password :${"*".repeat(password.length)}   ", false)
            // Only the lengths of the password and its encoded form are logged, as asterisks.
            ABLogUtil.LOGI(TAG, " mUrlCodeSSID : $urlCodeSSID    mUrlCodePWD ${"*".repeat(urlCodePWD.length)}", true)

            // The SSID is stored URL-encoded, while pwd receives the trimmed password as typed.
            ConfigureNetWorkActivity.configMap["ssid"] = urlCodeSSID
            ConfigureNetWorkActivity.configMap["pwd"] = password
            // A value of 0 takes the QR route; any other value takes the Bluetooth route and
            // passes a type argument.
            if (ConfigureNetWorkActivity.BLT_SIGN == 0) {
                NavHostFragment.findNavController(this@WiFiSettingFragment).navigate(R.id.action_nav_configure_qr1_to_nav_configure_qr2)
            } else {
                val args = Bundle()
                args.putInt("CONFIG_NETWORK_TYPE", 2)
                NavHostFragment.findNavController(this@WiFiSettingFragment).navigate(R.id.action_nav_configure_blt3_to_nav_configure_blt4, args)

            }
        }
        //输入框内容发生变化的时候
        binding.etWifiSettingWifiPass.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val wifiName = ABStringUtil.strTrim(binding.etWifiSettingWifiName.text.toString())
                val wifiPwd = ABStringUtil.strTrim(s.toString())
                // This runs on every keystroke, and selects the button only when a name is present
                // and the trimmed password has at least 8 characters.
                if (wifiName != "" && wifiPwd.length >= 8) {
                    btnSetEnable(true)
                } else {
                    btnSetEnable(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // 密码切换
        binding.cbWifiPwdEye.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // When checked, the password is shown as plain text; when unchecked, the password
                // variation masks it again.
                binding.etWifiSettingWifiPass.inputType = InputType.TYPE_CLASS_TEXT
            } else {
                binding.etWifiSettingWifiPass.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
        binding.tvWifiTips.setOnClickListener {
            showVBSDialog()
        }
    }


    //让按钮可点击
    private fun btnSetEnable(isEnable: Boolean) {
        if (isEnable) {
            // The state is shown through isSelected and the label colour, not isEnabled, so the
            // click listener still fires when the button is deselected.
            binding.btnQrOrApSettingButtomNext.isSelected = true
            binding.tvMakeQrCode.setTextColor(resources.getColor(android.R.color.white))
        } else {
            binding.btnQrOrApSettingButtomNext.isSelected = false
            binding.tvMakeQrCode.setTextColor(resources.getColor(R.color.colorLightGray))
        }
    }

    private fun showVBSDialog() {
        ABConfWifiSettintReasonsDialog().show(childFragmentManager, javaClass.name)
    }


}
