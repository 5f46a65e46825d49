/*
 * Lets the user switch a display mode on or off and keeps the choice as the boolean
 * SETTING_AGEDNESS_MODE in the APPCONFIGURE SPUtils store. onCreate sets up the toolbar, then
 * initView styles the selector, the button and the caption from the stored flag, then initClick
 * routes both controls to onClick. Turning the mode on happens at once, while turning it off first
 * asks for confirmation in a dialog. Every change writes the flag, restyles the controls and calls
 * updateAllTextViews on clContent with the new state.
 */
package com.ixretro.abegal.main.ui.self

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.ActivityAgednessModeBinding
import com.ixretro.abegal.main.ui.self.viewmodel.SelfViewModel
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.listener.CommonListener

class AgednessModeActivity : LibBindingActivity<ActivityAgednessModeBinding, SelfViewModel>() {

    private val TAG = "AgednessModeActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolBar()
        setCenterTitle(getString(R.string.S0799))

        initView()

        initClick()

    }

    private fun initView() {
        // True means the mode is on, since openAgednessMode stores true. A flag that was never
        // written reads as false.
        val isClose: Boolean = SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false)
        binding.selectorAgednessMode.isSelected = isClose
        if (isClose) {
            binding.btnOpenAgednessMode.setBackgroundResource(R.drawable.shape_btn_bg_color1_30)
            binding.btnOpenAgednessMode.text = getString(R.string.S0804)
            binding.btnOpenAgednessMode.setTextColor(ABResourcesUtil.getColor(R.color.colorTheme))
            binding.tvOpenAgednessMode.text = getString(R.string.S0805)
        } else {
            binding.btnOpenAgednessMode.setBackgroundResource(R.drawable.shape_btn_bg_blue_30)
            binding.btnOpenAgednessMode.setTextColor(ABResourcesUtil.getColor(R.color.colorWhite))
            binding.btnOpenAgednessMode.text = getString(R.string.S0803)
            binding.tvOpenAgednessMode.text = getString(R.string.S0802)
        }
        // initView passes true as the last argument, while every change made from a click passes
        // false.
        updateAllTextViews(binding.clContent, isClose, true)
    }

    private fun initClick() {
        // The activity itself is the listener, so clicks on both views end up in onClick.
        binding.selectorAgednessMode.setOnClickListener(this)
        binding.btnOpenAgednessMode.setOnClickListener(this)
    }

    override fun initContextLayout() = R.layout.activity_agedness_mode

    override fun initVariableId() = 0


    /**
     * Both views act the same. The selector's isSelected state, not the stored flag, decides
     * whether this click opens or closes the mode.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.selector_agedness_mode -> if (binding.selectorAgednessMode.isSelected) {
                closeAgednessMode()
            } else {
                openAgednessMode()
                // openAgednessMode does not refresh the text views, so each caller does it right
                // after. The closing path does it inside the dialog's onSure.
                updateAllTextViews(binding.clContent, true, false)
            }
            R.id.btn_open_agedness_mode -> if (binding.selectorAgednessMode.isSelected) {
                closeAgednessMode()
            } else {
                openAgednessMode()
                updateAllTextViews(binding.clContent, true, false)
            }
            else -> {
            }
        }
    }

    private fun openAgednessMode() {
        binding.selectorAgednessMode.isSelected = true
        SPUtils.getInstance("APPCONFIGURE").put("SETTING_AGEDNESS_MODE", true)
        binding.btnOpenAgednessMode.setBackgroundResource(R.drawable.shape_btn_bg_color1_30)
        binding.btnOpenAgednessMode.text = getString(R.string.S0804)
        binding.btnOpenAgednessMode.setTextColor(ABResourcesUtil.getColor(R.color.colorTheme))
        binding.tvOpenAgednessMode.text = getString(R.string.S0805)
    }


    /**
     * Nothing changes until the user confirms. The selected state, the stored flag, the button
     * styling and the text views are all reset only in onSure.
     */
    private fun closeAgednessMode() {
        val abFenceDialog = ABCommonNewDialog(
                resources.getString(R.string.S0841),
                resources.getString(R.string.S0842))
        abFenceDialog.setCommonListener(object : CommonListener {
            override fun onCancel() {

            }

            override fun onSure(isRemind: Boolean) {
                binding.selectorAgednessMode.isSelected = false
                SPUtils.getInstance("APPCONFIGURE").put("SETTING_AGEDNESS_MODE", false)
                binding.btnOpenAgednessMode.setBackgroundResource(R.drawable.shape_btn_bg_blue_30)
                binding.btnOpenAgednessMode.text = getString(R.string.S0803)
                binding.btnOpenAgednessMode.setTextColor(ABResourcesUtil.getColor(R.color.colorWhite))
                binding.tvOpenAgednessMode.text = getString(R.string.S0802)
                updateAllTextViews(binding.clContent, false, false)
                // The dialog is dismissed only after all the changes above are applied.
                abFenceDialog.dismiss()
            }
        })
        abFenceDialog.setBtnCancelText(getString(R.string.cancel))
        abFenceDialog.setBtnCancelTextColor(resources.getColor(R.color.black_color))
        abFenceDialog.setBtnSureText(getString(R.string.setting_fence_set_area_tips_close))
        abFenceDialog.setBtnSureTextColor(resources.getColor(R.color.colorTheme))
        abFenceDialog.setTitleSize(22f)
        abFenceDialog.setContentSize(17f)
        abFenceDialog.setSureSize(18f)
        abFenceDialog.show(supportFragmentManager, TAG)
    }
}
