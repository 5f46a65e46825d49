/*
 * Lets the user choose between a QR-code route and a camera-hotspot route for network setup, then
 * navigates to the matching flow. Tapping either card does four things in order: it records the
 * choice in currentType, redraws the highlight through choseShadow, sets
 * ConfigureWrapper.isApConfigureNet, and then navigates unless NetworkUtils.is4G() reports mobile
 * data. Navigating also sets the HttpUtil AP flag. On mobile data a tips dialog offers to open
 * Wi-Fi settings instead of navigating. The separate button repeats the navigation based on
 * currentType, onResume clears the selection each time the fragment returns, and onViewCreated
 * also asks the shared view model for a device command.
 */
package com.ixretro.abegal.configure.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.NavHostFragment

import com.blankj.utilcode.util.NetworkUtils
import com.ixretro.abegal.configure.ConfigureWrapper
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureModeFragmentBinding
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.abegal.utils.ABUIUtil
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.core.widget.dialog.ABTipsDialog
import com.ixretro.network.http.HttpUtil

class ConfigureModeFragment : LibBindingFragment<ConfigureModeFragmentBinding, ConfigureNetWorkViewModel>() {

    /**
     * Selection state: 0 means the QR card, 1 the hotspot card and -1 none. choseShadow treats any
     * other value the same as -1.
     */
    private var currentType = -1

    override fun initContentView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): Int {
        return R.layout.configure_mode_fragment
    }

    override fun initVariableId(): Int {
        return 0
    }

    private fun initButton() {
        binding.slQrcodeChose.visibility = View.VISIBLE
        binding.slWifiChose.visibility = View.VISIBLE
        binding.slQrcodeChose.setOnClickListener {
            currentType = 0
            // The highlight is redrawn before the network check, so the card shows as chosen even
            // when the dialog blocks navigation.
            choseShadow(currentType)
            // The flag is set before the 4G check, so it already holds the new route if the user
            // goes to Wi-Fi settings first.
            ConfigureWrapper.isApConfigureNet = false
            // On mobile data nothing navigates, and confirming the dialog opens the system Wi-Fi
            // screen. Coming back from that screen runs onResume, which clears currentType, so the
            // card must be chosen again.
            if (NetworkUtils.is4G()) {
                // The dialog tag is the current time in milliseconds, so each tap shows its dialog
                // under a distinct tag.
                ABTipsDialog.build().setContent(getString(R.string.tips_open_wifi))
                        .setComfirmText(getString(R.string.confirm))
                        .setConfirmInvoke { ABUIUtil.jump2WifiSetting(context) }.setCanceled(true).build(
                                R.drawable.bg_theme_stroke, R.color.setting_line_press_color,
                                R.drawable.bg_tips_confirm
                        ).show(childFragmentManager, System.currentTimeMillis().toString())
            } else {
                // The HTTP layer's AP flag is only updated on this navigation path, not when the
                // dialog is shown instead.
                HttpUtil.setIsAPConfigure(false)
                NavHostFragment.findNavController(this)
                        .navigate(R.id.action_nav_configure_1_to_nav_configure_qr1)
            }
        }

        binding.slWifiChose.setOnClickListener {
            currentType = 1
            choseShadow(currentType)
            // Same sequence as the QR card, with both AP flags set to true and the hotspot
            // destination.
            ConfigureWrapper.isApConfigureNet = true
            if (NetworkUtils.is4G()) {
                ABTipsDialog.build().setContent(getString(R.string.tips_open_wifi))
                        .setComfirmText(getString(R.string.confirm))
                        .setConfirmInvoke { ABUIUtil.jump2WifiSetting(context) }.setCanceled(true).build(
                                R.drawable.bg_theme_stroke, R.color.setting_line_press_color,
                                R.drawable.bg_tips_confirm
                        ).show(childFragmentManager, System.currentTimeMillis().toString())
            } else {
                HttpUtil.setIsAPConfigure(true)
                NavHostFragment.findNavController(this).navigate(R.id.action_nav_configure_1_to_nav_configure_ap1)
            }
        }

        // Any value other than 0, including -1 when nothing is picked, takes the hotspot route
        // here. The hotspot route sets the AP flags itself, as a cleared selection leaves them stale.
        binding.btnConfigureModelQrcode.setOnClickListener {
            // Unlike the QR card listener, this branch touches neither isApConfigureNet nor
            // HttpUtil's AP flag, so both keep the values set by the last card tap.
            if (currentType == 0) {
                if (NetworkUtils.is4G()) {
                    ABTipsDialog.build().setContent(getString(R.string.tips_open_wifi))
                            .setComfirmText(getString(R.string.confirm))
                            .setConfirmInvoke { ABUIUtil.jump2WifiSetting(context) }.setCanceled(true).build(
                                    R.drawable.bg_theme_stroke, R.color.setting_line_press_color,
                                    R.drawable.bg_tips_confirm
                            ).show(childFragmentManager, System.currentTimeMillis().toString())
                } else {
                    NavHostFragment.findNavController(this)
                            .navigate(R.id.action_nav_configure_1_to_nav_configure_qr1)
                }
            } else {
                ConfigureWrapper.isApConfigureNet = true
                if (NetworkUtils.is4G()) {
                    ABTipsDialog.build().setContent(getString(R.string.tips_open_wifi))
                            .setComfirmText(getString(R.string.confirm))
                            .setConfirmInvoke { ABUIUtil.jump2WifiSetting(context) }.setCanceled(true).build(
                                    R.drawable.bg_theme_stroke, R.color.setting_line_press_color,
                                    R.drawable.bg_tips_confirm
                            ).show(childFragmentManager, System.currentTimeMillis().toString())
                } else {
                    HttpUtil.setIsAPConfigure(true)
                    NavHostFragment.findNavController(this).navigate(R.id.action_nav_configure_1_to_nav_configure_ap1)
                }
            }
        }

        // The string resources contain a literal backslash followed by n, and replace turns it
        // into a real line break, so "A\\nB" displays as A and B on two lines.
        binding.tvThirdSecTitle.text = resources.getString(R.string.configure_select_the_camera).replace("\\n", "\n")
        binding.tvQrConnectContent.text = resources.getString(R.string.configure_ths_camera_scan).replace("\\n", "\n")
        binding.tvWifiConnectTitle.text = resources.getString(R.string.configure_connect_camera_wifi)
                .replace("\\n", "\n")
        binding.tvWifiConnectContent.text = resources
                .getString(R.string.configure_network_connection_camera_wifi_hotspot)
                .replace("\\n", "\n")
    }

    override fun onResume() {
        super.onResume()
        (lifecycleActivity as ConfigureNetWorkActivity).setToolbarTitle(getString(R.string.configure_four_device))
        // Clearing on every resume means that returning from Wi-Fi settings or from the next step
        // shows no card selected. Until a card is tapped again, the button then takes the hotspot
        // route.
        if (currentType != -1) {
            currentType = -1
            choseShadow(currentType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initButton()
        initDeviceCommand()
        // Runs after initButton so both cards start in the state currentType holds, which is -1
        // for a fresh instance.
        choseShadow(currentType)
    }

    /**
     * Maps a selection to the two cards' shadow colours and selected flags. Values 0 and 1 each
     * highlight one card, and any other value resets both to the unselected look.
     */
    private fun choseShadow(type: Int) {
        when (type) {
            0 -> {
                binding.slQrcodeChose.setShadowColor(Color.parseColor("#59FE6E16"))
                binding.slWifiChose.setShadowColor(Color.parseColor("#2a000000"))
                binding.rlQrcodeChose.isSelected = true
                binding.rlWifiChose.isSelected = false
            }
            1 -> {
                binding.slQrcodeChose.setShadowColor(Color.parseColor("#2a000000"))
                binding.slWifiChose.setShadowColor(Color.parseColor("#59FE6E16"))
                binding.rlQrcodeChose.isSelected = false
                binding.rlWifiChose.isSelected = true
            }
            else -> {
                binding.slQrcodeChose.setShadowColor(Color.parseColor("#2a000000"))
                binding.slWifiChose.setShadowColor(Color.parseColor("#2a000000"))
                binding.rlQrcodeChose.isSelected = false
                binding.rlWifiChose.isSelected = false
            }
        }
    }

    private fun initDeviceCommand() {
        // Checks the channel string for marker substrings in order, and the first marker contained
        // decides the key passed to obtainDeviceCommand. Three markers map to the same key, and if
        // none is contained no command is requested.
        when {
            "channel_domestic".contains("_abegal_") -> {
                viewModel.obtainDeviceCommand("abegal-c1")
            }
            "channel_domestic".contains("_abegals_") -> {

                viewModel.obtainDeviceCommand("abegal-c1")
            }
            "channel_domestic".contains("_tcloud_") -> {
                viewModel.obtainDeviceCommand("product-tc")
            }
            "channel_domestic".contains("_neutral_") -> {
                viewModel.obtainDeviceCommand("abegal-c1")
            }
        }
    }
}
