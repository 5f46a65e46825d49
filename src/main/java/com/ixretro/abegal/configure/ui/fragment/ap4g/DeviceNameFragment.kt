/*
 * Lets the user name a newly connected device inside Configure4GNetWorkActivity. The is_old_device
 * argument decides the path: old devices submit through configureComplete with the activity's
 * static deviceTokenUuid, others through configureCompleteGrpc with a numeric deviceId parsed from
 * the TEMP_ASSIGNMENTID argument. A bindingDeviceResult emission, which also triggers a device
 * refresh, or a refreshDevice emission closes the activity.
 */
package com.ixretro.abegal.configure.ui.fragment.ap4g

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureDeviceNameFragmentBinding
import com.ixretro.abegal.configure.ui.Configure4GNetWorkActivity
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.core.widget.toast.ABToast
import com.ixretro.network.http.HttpUtil

/**
 * Description:设备命名页面
 */
class DeviceNameFragment : LibBindingFragment<ConfigureDeviceNameFragmentBinding, ConfigureNetWorkViewModel>() {

    var deviceToken: String = ""
    private var mDeviceName: String = ""
    var deviceId: Long = 0
    /**
     * Copied from Configure4GNetWorkActivity.BLT_SIGN on view creation; 1 selects the
     * configure_fifth_device title, any other value configure_third_device.
     */
    var blt_sign: Int = 0
    var isOld: Boolean = false
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int =
            R.layout.configure_device_name_fragment

    override fun initVariableId(): Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HttpUtil.setIsAPConfigure(false)
        settingAgednessMode(binding.clParentView)
        isOld = arguments?.getBoolean("is_old_device", false) ?: false
        deviceToken = arguments?.getString(ABConstant.TEMP_ASSIGNMENTID, "") ?: ""
        if (!isOld) {
            // For new devices the TEMP_ASSIGNMENTID argument must hold a decimal number; an empty
            // or non-numeric value makes toLong throw NumberFormatException.
            deviceId = arguments?.getString(ABConstant.TEMP_ASSIGNMENTID, "")?.toLong() ?: 0
        }
        blt_sign = Configure4GNetWorkActivity.BLT_SIGN
        initLiveData()
        initViewWidget()
    }

    private fun initLiveData() {
        // Shows the default camera name as hint when the field is empty, matching the name submit
        // falls back to.
        var tempDeviceName = binding.etDeviceName.text.toString().trim()
        if (tempDeviceName.isEmpty()) {
            tempDeviceName = ABResourcesUtil.getString(R.string.conf_device_name_camera)
        }
        binding.etDeviceName.hint = tempDeviceName
        val bindingDeviceResult = viewModel.bindingDeviceResult
        // Observed with the fragment, not viewLifecycleOwner, as owner; any emission refreshes the
        // device list through IRefreshDeviceService before finishing.
        bindingDeviceResult.observe(this) {
            ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()
            requireActivity().finish()
        }
        viewModel.refreshDevice.observe(this) {
            requireActivity().finish()
        }
    }

    private fun initViewWidget() {
        binding.btnDeviceNameSubmit.setOnClickListener {
            var tempDeviceName = binding.etDeviceName.text.toString().trim()
            if (tempDeviceName.isEmpty()) {
                tempDeviceName = ABResourcesUtil.getString(R.string.conf_device_name_camera)
            }
            // Names of 24 or more characters are rejected with a toast, so 23 is the longest
            // accepted; a 24-character name stops here.
            if (tempDeviceName.length >= 24) {
                ABToast.showShort(R.string.device_name_too_long)
                return@setOnClickListener
            }
            ABLogUtil.LOGI("TAG", "onTopicNextListener Connect pyload :   " + Configure4GNetWorkActivity.deviceTokenUuid + "tempDeviceName=" + tempDeviceName, false)
            mDeviceName = tempDeviceName
            // Old devices are identified by the static deviceTokenUuid, not by the deviceToken
            // field read from arguments.
            if (isOld) {
                viewModel.configureComplete(Configure4GNetWorkActivity.deviceTokenUuid, tempDeviceName, childFragmentManager)
            } else {
                viewModel.configureCompleteGrpc(deviceId, tempDeviceName, childFragmentManager)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // view!! throws if called without a view; focus is needed for the back-key listener to
        // receive events.
        view!!.isFocusableInTouchMode = true
        view!!.requestFocus()
        view!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        requireActivity().finish()
                        return true
                    }
                }
                return false
            }
        })
        (lifecycleActivity as Configure4GNetWorkActivity).run {
            if (blt_sign == 1) {
                setToolbarTitle(getString(R.string.configure_fifth_device))
            } else {
                setToolbarTitle(getString(R.string.configure_third_device))
            }
            hideHomeAsUp()
        }
    }
}
