/*
 * Guides the first step of setting up a device through its own Wi-Fi hotspot. It shows an animated
 * GIF of the step, asks for location permissions, and watches which Wi-Fi network the phone is on.
 * The network listener and onResume both set the main button's label, and the click handler reads
 * that label back to choose between opening step two and opening the system Wi-Fi settings. The
 * isStoped flag, set in onStop, makes later resumes warn the user when no device hotspot is
 * joined.
 */
package com.ixretro.abegal.configure.ui.fragment.ap

import android.Manifest
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.Utils
import com.rxjava.rxlife.RxLife
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureApConnectStep1FragmentBinding
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity
import com.ixretro.abegal.configure.widget.ABConfDeviceWifiDialog
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABNetworkUtil
import com.ixretro.abegal.utils.ABUIUtil
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.core.LibViewModel
import com.ixretro.common.receiver.ABNetworkStatusReceiver
import com.ixretro.core.widget.toast.ABToast
import pl.droidsonroids.gif.GifDrawable

class APConnectStep1Fragment : LibBindingFragment<ConfigureApConnectStep1FragmentBinding, LibViewModel>() {
    private var mRxPermissions : RxPermissions ?= null
    private val TAG: String = javaClass.name
    private var gifDrawable: GifDrawable? = null
    /**
     * Set in onStop and never cleared here, so after the first stop, every resume that finds no
     * device network shows the no-connection toast.
     */
    private var isStoped = false
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.configure_ap_connect_step1_fragment
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewWidget()
        // The listener writes to binding, so it is registered once the view exists and
        // unregistered in onDestroy.
        ABNetworkStatusReceiver.subscribeListener(networkListener)
        // The build channel decides how the step animation is started
        if ("channel_domestic".contains("_abegal_")) {
            // Each branch casts the image's drawable to GifDrawable, which requires the layout to
            // hold a GIF. The assigned gifDrawable is what onResume and onStop later start and
            // stop.
            gifDrawable = binding.ivApConfigureStep1.drawable as GifDrawable
            if (gifDrawable?.isRunning ?: false) {
                gifDrawable?.start()
            }
        } else if ("channel_domestic".contains("_abegals_")) {
            gifDrawable = binding.ivApConfigureStep1.drawable as GifDrawable
            if (gifDrawable?.isRunning ?: false) {
                gifDrawable?.start()
            }
        }  else if ("channel_domestic".contains("_tcloud_")) {
            gifDrawable = binding.ivApConfigureStep1.drawable as GifDrawable
            if (!(gifDrawable?.isRunning ?: false)) {
                gifDrawable?.start()
            }
        }  else if ("channel_domestic".contains("_neutral_")) {
            gifDrawable = binding.ivApConfigureStep1.drawable as GifDrawable
            if (gifDrawable?.isRunning ?: false) {
                gifDrawable?.start()
            }
        }
        // Android reports the connected SSID only to apps holding location permission. The
        // subscriber just unwraps the result, so neither a grant nor a denial changes what this
        // screen does.
        mRxPermissions = RxPermissions(requireActivity())
        mRxPermissions!!.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .`as`(RxLife.`as`(this))
                .subscribe { aBoolean ->
                    aBoolean!!
                }

    }

    override fun onResume() {
        super.onResume()
        (lifecycleActivity as ConfigureNetWorkActivity).setToolbarTitle(getString(R.string.configure_four_device));
        // The empty default means a thrown lookup falls into the no-network branch, the same as an
        // empty name.
        var wifiname : String? = ""
        try {
            wifiname = ABNetworkUtil.getConnectedWifiName(context)
        } catch (e: Exception) {
        }

        ABLogUtil.LOGI(TAG, "onResume wifiname : " + wifiname, true)
        if (binding != null && binding.btnApConfigureStep1 != null) {
            if (wifiname != null && wifiname.length > 0) {
                // A name with the device hotspot prefix, or one starting with "Joysee", opens the
                // device dialog, and the button label is left unchanged.
                if (wifiname.startsWith(resources.getString(R.string.ap_pre_name))) {
                    ABConfDeviceWifiDialog(wifiname).show(childFragmentManager, javaClass.name)
                } else if (wifiname != null && wifiname.length > 0 && wifiname.startsWith("Joysee")) {
                    ABConfDeviceWifiDialog(wifiname).show(childFragmentManager, javaClass.name)
                } else {
                    if (isStoped) {
                        ABToast.showLong(R.string.configure_mode_no_connect)
                    }
                    // Any label other than R.string.next makes the click handler open the Wi-Fi
                    // settings instead of navigating.
                    binding.btnApConfigureStep1.button.text = getString(R.string.configure_mode_1_3)
                }
            }else {
                if (isStoped) {
                    ABToast.showLong(R.string.configure_mode_no_connect)
                }
                binding.btnApConfigureStep1.button.text = getString(R.string.configure_mode_1_3)
            }

            // Stores the last non-device network, for example "HomeNet", under BEFORE_WIFINAME in
            // the APPCONFIGURE preferences. Names with the hotspot prefix or "TOSEE_" are skipped,
            // and each resume on another network overwrites the stored value.
            if (wifiname != null && wifiname.length > 0 && !wifiname.startsWith(resources.getString(R.string.ap_pre_name)) && !wifiname.startsWith("TOSEE_")) {
                SPUtils.getInstance("APPCONFIGURE").put("BEFORE_WIFINAME", wifiname)
            }

            if (binding.ivApConfigureStep1 != null) {
                // Restarts the animation that onStop paused. Nothing happens if gifDrawable was
                // never assigned.
                if (!(gifDrawable?.isRunning ?: false)) {
                    gifDrawable?.start()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        isStoped = true
        ABLogUtil.LOGI(TAG, "onStop", true)
        if (binding.ivApConfigureStep1 != null) {
            // Stopping only a running GIF keeps onResume's restart check symmetric with this one.
            if (gifDrawable?.isRunning ?: false) {
                gifDrawable?.stop()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ABNetworkStatusReceiver.unSubscribeListener(networkListener)
        if (binding != null && binding.ivApConfigureStep1 != null)
            // Releases any Glide request bound to the step image when the fragment is destroyed.
            Glide.with(binding.ivApConfigureStep1.context).clear(binding.ivApConfigureStep1)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home item is consumed without any navigation, so pressing up on this
            // screen does nothing.
            android.R.id.home -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initViewWidget() {
        binding.btnApConfigureStep1.setOnClickListener {
            if (checkWifiIsEnable()) {
                // The label acts as the state here. It equals R.string.next only after the network
                // listener has seen a device hotspot name.
                if (binding.btnApConfigureStep1.button.text.toString().trim() == getString(R.string.next)) {
                    val bundle = Bundle()
                    bundle.putInt("CONFIG_NETWORK_TYPE", 1)
                    NavHostFragment.findNavController(this)
                            .navigate(R.id.action_nav_configure_ap1_to_nav_configure_ap2)
                } else {
                    ABUIUtil.jump2WifiSetting(context)
                }
            } else {
                // Shown whenever Wi-Fi is switched off, whatever the button's label is.
                ABToast.showLong("wifi未开启,请打开wifi。")
            }
        }
    }

    private fun checkWifiIsEnable(): Boolean {
        // Uses the application context, so the check works even if this fragment is detached.
        val wifiManager: WifiManager = Utils.getApp().getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wifiManager.isWifiEnabled
    }

     private val networkListener : ABNetworkStatusReceiver.OnNetworkListener = ABNetworkStatusReceiver.OnNetworkListener {
        type ->
         ABLogUtil.LOGI(TAG, "onNetworkChange type : " + type, true)
         // Only type 3 triggers an SSID lookup; every other type resets the label. For example, a
         // name with the hotspot prefix or starting with "Jaso" gives R.string.next, while
         // "HomeNet" gives configure_ap_3_5.
         if (type == 3) {
             val wifiname = ABNetworkUtil.getConnectedWifiName(context)
             ABLogUtil.LOGI(TAG, "onNetworkChange wifiname : " + wifiname, true)
             if (wifiname != null && wifiname.length > 0 && wifiname.startsWith(resources.getString(R.string.ap_pre_name))) {
                 binding.btnApConfigureStep1.button.text = getString(R.string.next)
             } else if (wifiname != null && wifiname.length > 0 && wifiname.startsWith("Jaso")) {
                 binding.btnApConfigureStep1.button.text = getString(R.string.next)
             }  else {
                 binding.btnApConfigureStep1.button.text = getString(R.string.configure_ap_3_5)
             }
         } else {
             binding.btnApConfigureStep1.button.text = getString(R.string.configure_ap_3_5)
         }
     }
}
