/*
 * Runs a configuration guide on a navigation graph whose screens are hosted in this activity.
 * onCreate takes the device token, device id, connect mode and 5G flag from saved state or the
 * launch extras, stores a bind token in preferences, sets the graph, and copies the four values
 * into companion fields that live beyond this instance. A destination listener raises mConfSuccess
 * on the nav_read3 screen, which blocks plain back navigation. The back key and toolbar home then
 * open an exit dialog instead. Touches outside a focused EditText hide the soft keyboard.
 */
package com.ixretro.abegal.configure.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureApConnectActivityBinding
import com.ixretro.abegal.configure.helper.extend
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.common.core.LibViewModel
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.listener.CommonListener
import com.ixretro.network.http.HttpUtil

class ConfigureApNetWorkActivity : LibBindingActivity<ConfigureApConnectActivityBinding, LibViewModel>() {
    private val TAG = "ConfigureNetWorkActivity"
    var deviceToken = ""
    var deviceDid = 0L
    var connectMode: Int = 2
    var isSupport5G = false

    var mConfSuccess = false
    private lateinit var navController: NavController

    /**
     * Uses the same keys onCreate reads back, so the values survive recreation; the token is
     * written through a string template and is therefore never null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("DEVICETOKEN", "$deviceToken")
        outState.putLong("deviceDid", deviceDid)
        outState.putInt("CONNECT_MODE", connectMode)
        outState.putBoolean("mIsSupport5G", isSupport5G)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
        // Saved state wins over the intent, so a recreated activity keeps restored values even
        // when the extras differ. A missing token key becomes the text "null", a missing id
        // becomes 0 and a missing connect mode falls back to 2.
        if (savedInstanceState != null) {
            deviceToken = "${savedInstanceState.getString("DEVICETOKEN")}"
            deviceDid = savedInstanceState.getLong("deviceDid")
            connectMode = savedInstanceState.getInt("CONNECT_MODE", 2)
            isSupport5G = savedInstanceState.getBoolean("mIsSupport5G", false)
        } else {
            // The launching intent must carry extras; otherwise the !! throws
            // NullPointerException.
            deviceToken = "${intent.extras!!.getString("DEVICETOKEN")}"
            deviceDid = intent.extras!!.getLong("deviceDid")
            connectMode = intent.extras!!.getInt("CONNECT_MODE", 2)
            isSupport5G = intent.extras!!.getBoolean("mIsSupport5G", false)
        }

        ARouter.getInstance().inject(this)
        ABLogUtil.LOGI("activity", "activityopen ConfigureNetWorkActivity", false)


        initToolBar()

        initLiveData()

        // Stores the result of extend.obtainBinToken under BIND_TOKEN in the APPCONFIGURE
        // preferences before the navigation graph is set.
        SPUtils.getInstance("APPCONFIGURE").put("BIND_TOKEN", extend.obtainBinToken())
        initNavigation()

        // Share the current values through the companion
        deviceTokenUuid = deviceToken
        deviceDidValue = deviceDid
        connectModeValue = connectMode
        isSupport5GValue = isSupport5G
    }

    fun setToolbarTitle(title:String) {
        setCenterTitle(title)
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through resources.getColor.
     * Does nothing while the inherited view is null.
     */
    fun setToolbarColor(toolbarColor: Int) {
        if (view != null) {
            view.setBackgroundColor(resources.getColor(toolbarColor))
        }

    }

    private fun initNavigation() {

        navController = findNavController(R.id.host_configure)
        navController.setGraph(R.xml.nav_conf_ap_guide)
        // Recomputed on every destination change: true only on nav_read3 and false on any other
        // screen, so the flag drops again when the user leaves that screen.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            mConfSuccess = destination.id == R.id.nav_read3
        }
    }

    /**
     * Back is consumed here in both cases. On nav_read3 onBackPressed would return without doing
     * anything, so the exit dialog is the only way out.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mConfSuccess) {
                finishActivity()
            } else {
                onBackPressed()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (mConfSuccess) {
                finishActivity()
            } else {
                onBackPressed()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The sure button only dismisses the dialog and leaves the user on the current screen. The
     * cancel button, labelled with dialog_sign_out, finishes the activity.
     */
    private fun finishActivity() {
        val dialog = ABCommonNewDialog(getString(R.string.S0706), getString(R.string.S0707))
        val commonListener = object : CommonListener {
            override fun onSure(isRemind: Boolean) {
                dialog.dismiss()
            }

            override fun onCancel() {
                finish()
            }
        }
        dialog.setCommonListener(commonListener);
        dialog.setBtnCancelText(getString(R.string.dialog_sign_out))
        dialog.setBtnCancelTextColor(resources.getColor(R.color.colorBlack))
        dialog.setBtnSureText(getString(R.string.S0705))
        dialog.setBtnSureTextColor(resources.getColor(R.color.colorTheme))
        dialog.show(supportFragmentManager, TAG)
    }

    /**
     * Acts only on ACTION_DOWN and always passes the event on to super, so the touch still reaches
     * its target after the keyboard is hidden.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            var v = currentFocus;
            if (isShouldHideKeyboard(v, ev)) {

                var imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window bounds. For example, a field at (100, 400) sized 300x80 spans x 100–400 and y
     * 400–480. A touch at (50, 420) is outside, so the method returns true. The comparisons are
     * strict, so a touch exactly on an edge also counts as outside.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {

            val l = intArrayOf(0, 0)

            v?.getLocationInWindow(l)

            val left = l[0]

            val top = l[1]

            val bottom = top + v.height

            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)

        }
        return false
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContextLayout(): Int {
        return R.layout.configure_ap_connect_activity
    }


    private fun initLiveData() {

    }


    /**
     * Clears the HttpUtil AP configure flag whenever this activity is destroyed, including on
     * recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        ABLogUtil.LOGI("activity", "activityDestroy ConfigureNetWorkActivity", false)
        HttpUtil.setIsAPConfigure(false);
    }

    /**
     * Swallows system back while on nav_read3; elsewhere the default back handling applies.
     */
    override fun onBackPressed() {
        if (mConfSuccess)
            return
        super.onBackPressed()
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

    /**
     * Process-wide copies of the launch values, filled in onCreate and never reset here; they keep
     * their last values after the activity is gone.
     */
    companion object {
        var deviceTokenUuid = "";
        var deviceDidValue = 0L
        var connectModeValue: Int = 2
        var isSupport5GValue = false
    }
}
