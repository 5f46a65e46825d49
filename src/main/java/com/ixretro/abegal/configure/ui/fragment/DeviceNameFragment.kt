/*
 * Final setup step, where the user names the device and submits it. Submitting trims the typed
 * name, falls back to a default string resource if it is empty, checks its length, and passes it
 * with ConfigureNetWorkActivity.ASSIGNMENTID to the view model's configureComplete. When
 * bindingDeviceResult later emits, the device refresh service is called and the activity closes.
 * onResume picks the toolbar title from blt_sign, which is copied from
 * ConfigureNetWorkActivity.BLT_SIGN at view creation, and makes Back finish the whole activity.
 */
package com.ixretro.abegal.configure.ui.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureDeviceNameFragmentBinding
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.core.widget.toast.ABToast
import com.ixretro.network.http.HttpUtil

class DeviceNameFragment : LibBindingFragment<ConfigureDeviceNameFragmentBinding, ConfigureNetWorkViewModel>() {

    private var mDeviceName: String = ""
    var deviceToken: String = ""

    var blt_sign: Int = 0

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.configure_device_name_fragment
    }

    override fun initVariableId(): Int {
        return 0
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the HTTP layer's AP flag on entry, whichever route led to this screen.
        HttpUtil.setIsAPConfigure(false)
        settingAgednessMode(binding.clParentView)
        // With no arguments bundle the field keeps its empty default.
        arguments?.getString(ABConstant.TEMP_ASSIGNMENTID, "")?.let { deviceToken = it }
        blt_sign = ConfigureNetWorkActivity.BLT_SIGN

        initLiveData()
        initViewWidget()
    }

    private fun initLiveData() {
        // Uses the fragment itself as lifecycle owner. Any emitted value, whatever its content,
        // triggers the refresh and closes the activity.
        viewModel.bindingDeviceResult.observe(this) {
            ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()
            requireActivity().finish()
        }
    }


    private fun initViewWidget() {
        // device name input field placeHolder
        var placeHolder = binding.etDeviceName.text.toString().trim()
        // When the field starts empty, the hint shows the same default name that submit falls back
        // to.
        placeHolder = if (placeHolder.isEmpty()) ABResourcesUtil.getString(R.string.S0378) else placeHolder
        binding.etDeviceName.hint = placeHolder
        // 设备名称提交按钮设置默认Name
        binding.btnDeviceNameSubmit.setOnClickListener {
            var tempDeviceName = binding.etDeviceName.text.toString().trim()
            if (tempDeviceName.isEmpty()) {
                tempDeviceName = ABResourcesUtil.getString(R.string.S0378)
            }
            // The length is checked after trimming and the fallback, so 23 characters pass, while
            // 24 or more show a toast and stop the submit.
            if (tempDeviceName.length >= 24) {
                ABToast.showShort(R.string.device_name_too_long)
                return@setOnClickListener
            }
            ABLogUtil.LOGI(
                    "TAG",
                    "onTopicNextListener Connect pyload :   " + ConfigureNetWorkActivity.ASSIGNMENTID + "tempDeviceName=" + tempDeviceName,
                    false
            )
            mDeviceName = tempDeviceName
            viewModel.configureComplete(ConfigureNetWorkActivity.ASSIGNMENTID, tempDeviceName, childFragmentManager)
        }
    }

    override fun onResume() {
        super.onResume()
        // The root view must be focusable and focused to receive key events at all. The listener
        // is set again on each resume, replacing the earlier one.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Back key-down returns false and is not consumed here. Only the release finishes
                // the activity and returns true.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //监听到返回按钮点击事件
                    if (event.action == KeyEvent.ACTION_UP) {
                        requireActivity().finish()
                        return true
                    }
                }
                return false
            }
        })
        // A blt_sign of 1 picks the fifth-step title, and any other value picks the seventh-step
        // title.
        if (blt_sign == 1) {
            (lifecycleActivity as ConfigureNetWorkActivity).setToolbarTitle(getString(R.string.configure_fifth_device))
        } else {
            (lifecycleActivity as ConfigureNetWorkActivity).setToolbarTitle(getString(R.string.configure_seventh_device))
        }
        (lifecycleActivity as ConfigureNetWorkActivity).hideHomeAsUp()
    }
}
