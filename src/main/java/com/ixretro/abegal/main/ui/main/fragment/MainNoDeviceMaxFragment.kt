/*
 * Shows the larger no-device layout and behaves like the plain no-device screen. Either add button
 * checks the camera permission and opens the capture route at once if it is granted. Otherwise it
 * shows a confirmation dialog and asks the system for the permission only after sure is pressed.
 * The RxPermissions helper is built on the first click that lacks permission and is kept for later
 * clicks. The only difference from the plain screen is the layout and the colour of the sure
 * button.
 */
package com.ixretro.abegal.main.ui.main.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainFragmentNoDeviceMaxBinding
import com.ixretro.abegal.main.ui.main.viewmodel.DoorBellViewModel
import com.ixretro.common.arouter.ARouterUtils
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.listener.CommonListener
import com.ixretro.core.widget.toast.ABToast

class MainNoDeviceMaxFragment  : LibBindingFragment<MainFragmentNoDeviceMaxBinding, DoorBellViewModel>(), View.OnClickListener {

    /**
     * Serves as the tag for the confirmation dialog in the child fragment manager.
     */
    private val TAG = "MainPagerDeviceFragment"
    /**
     * Null until a click finds the camera permission missing, then reused by later clicks.
     */
    var mRxPermissions: RxPermissions? = null

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Both buttons route to this fragment's onClick and take the same branch there.
        binding.ivMainAddBig.setOnClickListener(this)
        binding.ivMainAddButton.setOnClickListener(this)
    }

    override fun initVariableId(): Int = 0

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.main_fragment_no_device_max

    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.iv_main_add_big,
            R.id.iv_main_add_button -> {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Permission is already granted, so it navigates at once with the host
                    // activity and the value 274.
                    ARouterUtils.navigation(
                        "/main/CustomNewCaptureActivity",
                        lifecycleActivity,
                        274
                    )
                } else {
                    // Created lazily and bound to this fragment, so it exists before the dialog's
                    // sure handler needs it.
                    if (mRxPermissions == null) {
                        mRxPermissions = RxPermissions(this)
                    }
                    val abFenceDialog = ABCommonNewDialog(
                        getString(R.string.S0668),
                        getString(R.string.S0669)
                    )
                    abFenceDialog.setCommonListener(object : CommonListener {
                        override fun onSure(isRemind: Boolean) {
                            // The system request happens only after the user confirms the dialog.
                            // The forced unwrap relies on the assignment above.
                            mRxPermissions!!.request(Manifest.permission.CAMERA)
                                .subscribe({ granted ->
                                    if (granted) {
                                        ARouterUtils.navigation(
                                            "/main/CustomNewCaptureActivity",
                                            lifecycleActivity,
                                            274
                                        )
                                    } else {
                                        // Refusal and a stream error, handled just below, show the
                                        // same toast.
                                        ABToast.showShort(R.string.S0591)
                                    }
                                }) { e -> ABToast.showShort(R.string.S0591) }
                        }

                        // Cancel closes the dialog without requesting the permission.
                        override fun onCancel() {
                            abFenceDialog.dismiss()
                        }
                    })
                    abFenceDialog.setBtnCancelText(getString(R.string.cancel))
                    abFenceDialog.setBtnCancelTextColor(resources.getColor(R.color.colorBlack))
                    abFenceDialog.setBtnSureText(getString(R.string.S0623))
                    // Uses the theme colour here, where the plain no-device screen uses white.
                    abFenceDialog.setBtnSureTextColor(resources.getColor(R.color.colorTheme))
                    abFenceDialog.show(childFragmentManager, TAG)
                }
            }
        }
    }

}
