/*
 * Hosts a navigation-graph flow for setting up a 4G device. onCreate reads the device token, type,
 * old-device flag and image, either from saved state or from the launch intent. It copies them
 * into companion fields, stores a bind token in the APPCONFIGURE preferences and loads the
 * nav_conf_4g_guide graph. A destination listener marks when the nav_configure_5 screen is
 * reached, and back navigation is then ignored. onDestroy turns off the AP-configure flag in
 * HttpUtil, empties the shared maps and clears the Bluetooth wrapper.
 */
package com.ixretro.abegal.configure.ui

import android.animation.ValueAnimator
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.findNavController

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.Configure4gApConnectActivityBinding
import com.ixretro.abegal.configure.helper.extend
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.blt.wrapper.BlueToothWrapper
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.common.core.LibViewModel
import com.ixretro.network.http.HttpUtil

import java.util.concurrent.ConcurrentHashMap

class Configure4GNetWorkActivity :
    LibBindingActivity<Configure4gApConnectActivityBinding, LibViewModel>() {
    /**
     * Process-wide state shared with other code in the flow: the device fields are set at the end
     * of onCreate, and both maps are emptied in onDestroy.
     */
    companion object {
        var BLT_SIGN = 0
        var device: BluetoothDevice? = null
        var deviceIsOldDevcie = false
        var deviceTokenUuid = ""
        var deviceImage = ""
        var configMap = ConcurrentHashMap<String, Any>()
        var addressMap = ConcurrentHashMap<String, String>()
        var deviceTypeUuid = ""
    }
    private lateinit var navController: NavController
    lateinit var mConfigureToolbar: Toolbar
    var mConfigureToolbarHeight = 0F
    private val TAG: String = "ConfigureNetWorkActivity"
    /**
     * Whether the bottom panel sits at its resting position; fullAnamition returns early when
     * asked for the state it is already in.
     */
    var mIsFull = true
    /**
     * True only while the current destination is nav_configure_5; onBackPressed checks it.
     */
    var mConfSuccess = false
    var graphid: Int = 0
    var deviceToken: String = ""
    var deviceType: String = ""
    var isOldDevice: Boolean = false
    var exteriorImage: String = ""


    /**
     * Uses the same keys as the launch extras, so a recreated activity restores identical values.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("INDEX_DEVICE_TOKEN", deviceToken)
        outState.putString("INDEX_DEVICE_TYPE", deviceType)
        outState.putInt("GRAPHID", graphid)
        outState.putBoolean("is_old_device", isOldDevice)
        outState.putString("DEVICE_IMAGE", exteriorImage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the window pans, rather than resizes, when the keyboard
        // opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // Calling toString() on a missing string yields the text "null" rather than a Kotlin
            // null.
            deviceToken = savedInstanceState.getString("INDEX_DEVICE_TOKEN").toString()
            deviceType = savedInstanceState.getString("INDEX_DEVICE_TYPE").toString()
            graphid = savedInstanceState.getInt("GRAPHID")
            isOldDevice = savedInstanceState.getBoolean("is_old_device")
            exteriorImage = savedInstanceState.getString("DEVICE_IMAGE").toString()
        } else {
            // The !! throws if the activity was started without extras.
            deviceToken = intent.extras!!.getString("INDEX_DEVICE_TOKEN").toString()
            deviceType = intent.extras!!.getString("INDEX_DEVICE_TYPE").toString()
            graphid = intent.extras!!.getInt("GRAPHID")
            isOldDevice = intent.extras!!.getBoolean("is_old_device")
            exteriorImage = intent.extras!!.getString("DEVICE_IMAGE").toString()
        }
        ARouter.getInstance().inject(this)
        ABLogUtil.LOGI("activity", "activityopen $TAG", false)
        initToolBar()
        initLiveData()
        SPUtils.getInstance("APPCONFIGURE").put("BIND_TOKEN", extend.obtainBinToken())
        initNavigation()
        deviceTokenUuid = deviceToken
        deviceTypeUuid = deviceType
        deviceIsOldDevcie = isOldDevice
        deviceImage = exteriorImage
    }

    private fun initLiveData() {

    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContextLayout(): Int {
        return R.layout.configure_4g_ap_connect_activity
    }

    fun setToolbarTitle(title: String) {
        setCenterTitle(title)
    }

    private fun initNavigation() {
        mConfigureToolbar = binding.tlToolbar
        // The height is only known after layout, so it is read in a posted runnable and stays 0
        // until then.
        binding.tlToolbar.post {
            mConfigureToolbarHeight = binding.tlToolbar.height.toFloat()
        }
        binding.tvToolbarClose.setOnClickListener {
            closeConfgure()
        }
        navController = findNavController(R.id.host_configure)
        ABLogUtil.LOGI(TAG, "GRAPHID======" + graphid, false)
        navController.setGraph(R.xml.nav_conf_4g_guide)
        // The flag is recomputed on every destination change, so it becomes false again if
        // navigation leaves nav_configure_5.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            mConfSuccess = destination.id == R.id.nav_configure_5
        }
    }

    /**
     * Shows an exit confirmation in which only the positive action finishes the activity. The
     * time-based tag gives each dialog a distinct fragment tag.
     */
    fun closeConfgure() {
        extend.confDialogTips(
            getString(R.string.configure_exit),
            null,
            null,
            getString(R.string.dialog_sign_out),
            null,
            { finish() },
            { },
            null
        ).show(
            supportFragmentManager,
            System.currentTimeMillis().toString()
        )
    }

    /**
     * Slides clButtom down by 30% of the screen height when leaving full mode, and back to 0 when
     * returning. For example, on a 2000 px screen it moves from 0 to 600 over 200 ms.
     */
    private fun fullAnamition(isFull: Boolean) {
        if (mIsFull == isFull) return
        mIsFull = isFull
        var animator: ValueAnimator
        if (!isFull) {
            animator = ValueAnimator.ofFloat(
                0f,
                ScreenUtils.getScreenHeight() * (0.3f)
            )
        } else {
            animator = ValueAnimator.ofFloat(
                ScreenUtils.getScreenHeight() * (0.3f),
                0f
            )
        }
        animator.addUpdateListener {
            binding.clButtom.translationY = it.animatedValue as Float
        }
        animator.duration = 200
        animator.start()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                // Routes the toolbar Up button through onBackPressed, so it is also blocked on the
                // success screen.
                return true;
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * On touch down, hides the keyboard if the touch falls outside the focused EditText; the event
     * is still dispatched normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let {
                if (isShouldHideKeyboard(it, ev)) {
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares the touch point with the view's rectangle in window coordinates. An EditText at
     * (100,200) sized 300x50 counts as touched only for 100<x<400 and 200<y<250. A touch exactly
     * on an edge counts as outside, and a focused view that is not an EditText never hides the
     * keyboard.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        ABLogUtil.LOGI("activity", "activityDestroy $TAG", false)
        HttpUtil.setIsAPConfigure(false)
        addressMap.clear()
        configMap.clear()
        BlueToothWrapper.getInstance().clear()
    }

    /**
     * Once the success screen is showing, back presses are swallowed so the user cannot return
     * into the setup steps.
     */
    override fun onBackPressed() {
        if (mConfSuccess) {
            return
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        ABLogUtil.LOGI(TAG, "onResume", false)
    }

    override fun onPause() {
        super.onPause()
        ABLogUtil.LOGI(TAG, "onPause", false)

    }

    override fun onStop() {
        super.onStop()
        ABLogUtil.LOGI(TAG, "onStop", false)

    }

    override fun onRestart() {
        super.onRestart()
        ABLogUtil.LOGI(TAG, "onRestart", false)
    }
}
