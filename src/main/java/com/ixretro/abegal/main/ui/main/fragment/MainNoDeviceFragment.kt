/*
 * Shows the no-device screen, where two add buttons lead to a capture screen once camera
 * permission is held. Both buttons share one onClick. If permission is already granted, it
 * navigates at once. Otherwise it shows a confirmation dialog and asks the system for the camera
 * permission only after the user presses sure. The RxPermissions helper is created on the first
 * click that lacks permission and is reused afterwards. A granted result navigates, while a
 * refusal or a stream error shows the same toast.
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
import com.ixretro.abegal.main.databinding.MainFragmentNoDeviceBinding
import com.ixretro.abegal.main.ui.main.viewmodel.DoorBellViewModel
import com.ixretro.common.arouter.ARouterUtils
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.listener.CommonListener
import com.ixretro.core.widget.toast.ABToast

class MainNoDeviceFragment  : LibBindingFragment<MainFragmentNoDeviceBinding, DoorBellViewModel>(), View.OnClickListener {

    /**
     * Used as the fragment tag when the confirmation dialog is shown.
     */
    private val TAG = "MainPagerDeviceFragment"
    /**
     * Stays null until the first click without camera permission, then is reused for later clicks.
     */
    var mRxPermissions: RxPermissions? = null

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Both add buttons use this fragment as their handler, so either id takes the same branch
        // in onClick.
        binding.ivMainAddBig.setOnClickListener(this)
        binding.ivMainAddButton.setOnClickListener(this)
    }

    override fun initVariableId(): Int = 0

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.main_fragment_no_device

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
                    // Permission is already held, so it goes straight to the capture route with
                    // the host activity and the value 274.
                    ARouterUtils.navigation(
                        "/main/CustomNewCaptureActivity",
                        lifecycleActivity,
                        274
                    )
                } else {
                    if (mRxPermissions == null) {
                        mRxPermissions = RxPermissions(this)
                    }
                    // The dialog explains the request first, and nothing is asked of the system
                    // until sure is pressed.
                    val abFenceDialog = ABCommonNewDialog(
                        getString(R.string.S0668),
                        getString(R.string.S0669)
                    )
                    abFenceDialog.setCommonListener(object : CommonListener {
                        override fun onSure(isRemind: Boolean) {
                            // Not null here, because it was assigned above before the dialog was
                            // built.
                            mRxPermissions!!.request(Manifest.permission.CAMERA)
                                .subscribe({ granted ->
                                    if (granted) {
                                        ARouterUtils.navigation(
                                            "/main/CustomNewCaptureActivity",
                                            lifecycleActivity,
                                            274
                                        )
                                    } else {
                                        // A denial and an error from the request stream both end
                                        // in this same toast.
                                        ABToast.showShort(R.string.S0591)
                                    }
                                }) { e -> ABToast.showShort(R.string.S0591) }
                        }

                        // Cancelling only closes the dialog, and no permission request is made.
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
        }
    }

}
