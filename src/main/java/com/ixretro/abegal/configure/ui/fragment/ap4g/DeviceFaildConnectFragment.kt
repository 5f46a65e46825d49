/*
 * Shows the add-device failure screen inside Configure4GNetWorkActivity: re-add finishes the
 * activity with result 275, while home and the back key just finish it. A non-empty ERROR_CONTENT
 * argument replaces the error text. A scan result for request 274 goes to the view model's
 * getDeviceType, and the deviceTypeGrpcBean observer opens the 4G configure route for supported
 * types before closing the activity.
 */
package com.ixretro.abegal.configure.ui.fragment.ap4g

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.king.zxing.CameraScan
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureDeviceFaildFragmentBinding
import com.ixretro.abegal.configure.ui.Configure4GNetWorkActivity
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.core.LibBindingFragment

/**
 * Description: 设备添加失败页面
 */
class DeviceFaildConnectFragment : LibBindingFragment<ConfigureDeviceFaildFragmentBinding, ConfigureNetWorkViewModel>() {
    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.configure_device_faild_fragment

    override fun initVariableId(): Int = 0

    var errorContent: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("ERROR_CONTENT", "")?.let {
            //传入的失败文案内容
            errorContent = it
        }
        initLiveData()
        // Runs after the argument is read, since initViewWitget copies errorContent into the text
        // view.
        initViewWitget()
    }

    private fun initViewWitget() {
        //重新添加
        binding.btnDeviceReadd.setOnClickListener {
            resetAdd()
        }
        //回到首页
        binding.tvBackToMain.setOnClickListener {
            backToMain()
        }
        //更多失败原因
        binding.tvMoreReasonsForFailure.setOnClickListener {
        }
        if (!TextUtils.isEmpty(errorContent))
            binding.tvErrorContent.setText(errorContent)
    }

    private fun initLiveData() {
        viewModel.deviceTypeGrpcBean.observe(viewLifecycleOwner) {
            // Ignores null values and values with an empty deviceType; any other value closes the
            // activity, whether or not the type is supported.
            if (null != it && !TextUtils.isEmpty(it.deviceType)) {
                if (ABConstant.isSupport(it.deviceType)) {
                    ARouter.getInstance().build("/configure/Configure4GNetWorkActivity")
                            .withString("INDEX_DEVICE_TOKEN", it.deviceToken)
                            .withString("INDEX_DEVICE_TYPE", it.deviceType)
                            .navigation()
                }
                // Finishes even after navigating, so the new activity replaces this one; an
                // unsupported type only closes the screen.
                requireActivity().finish()
            }
        }
    }

    /**
     * 重新添加
     */
    fun resetAdd() {
        // 275 lets the caller tell a re-add request apart from backToMain, which sets no result
        // here.
        requireActivity().setResult(275)
        requireActivity().finish()
    }

    /**
     * 重新回到首页
     */
    fun backToMain() {
        requireActivity().finish()
    }

    override fun onResume() {
        super.onResume()
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Acts only on key release, so one press finishes the activity once; the down
                    // event returns false and is not consumed.
                    if (event.action == KeyEvent.ACTION_UP) {
                        requireActivity().finish()
                        return true
                    }
                }
                return false
            }

        })
        (lifecycleActivity as Configure4GNetWorkActivity).run {
            // The host is cast to Configure4GNetWorkActivity, so showing this fragment in any
            // other activity throws ClassCastException.
            setToolbarTitle(getString(R.string.configure_add_device_faild))
            hideHomeAsUp()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 274 is parsed; a null scan result is dropped
        // without calling the view model.
        if (requestCode == 274 && resultCode == Activity.RESULT_OK) {
            val resultCode = CameraScan.parseScanResult(data)
            if (resultCode != null) {
                getCodeStatus(resultCode)
            }
        }
    }

    /**
     * 扫描设备二维码，获取到设备信息
     */
    private fun getCodeStatus(deviceToken: String) {
        viewModel.getDeviceType(deviceToken)
    }
}
