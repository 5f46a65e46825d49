/*
 * Runs the configuration guide graph nav_conf_guide, with its start destination set in code to
 * nav_read2. onCreate copies the device token and type from the launch extras into companion
 * fields. Those fields, along with a Bluetooth device, two concurrent maps, an assignment id and a
 * sign value, form state shared across the process. A destination listener sets mConfSuccess on
 * nav_configure_5, and onBackPressed ignores back while it is set. onDestroy empties both maps and
 * clears BlueToothWrapper. The other companion fields keep their values.
 */
package com.ixretro.abegal.configure.ui

import android.animation.ValueAnimator
import android.bluetooth.BluetoothDevice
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
import androidx.navigation.NavInflater
import androidx.navigation.findNavController
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureApConnectActivityBinding
import com.ixretro.abegal.configure.helper.extend
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.blt.wrapper.BlueToothWrapper
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.common.core.LibViewModel
import com.ixretro.network.http.HttpUtil
import java.util.concurrent.ConcurrentHashMap

class ConfigureNetWorkActivity : LibBindingActivity<ConfigureApConnectActivityBinding, LibViewModel>() {
    private val TAG = "ConfigureNetWorkActivity"
    var mIsFull = true

    var mConfSuccess = false
    var mConfigureToolbarHeight = 0f

    private lateinit var navController: NavController
    lateinit var mConfigureToolbar: Toolbar
    override fun onCreate(savedInstanceState: Bundle?) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        super.onCreate(savedInstanceState)
        ABLogUtil.LOGI("activity", "activityopen ConfigureNetWorkActivity", false)

        // The intent must carry extras or the !! throws; a missing key is stored as the text
        // "null" because of the string template.
        deviceToken = "${intent.extras!!.getString("INDEX_DEVICE_TOKEN")}"
        deviceType = "${intent.extras!!.getString("INDEX_DEVICE_TYPE")}"

        initToolBar()

        initLiveData()

        SPUtils.getInstance("APPCONFIGURE").put("BIND_TOKEN", extend.obtainBinToken())
        initNavigation()
    }

    fun setToolbarTitle(title:String) {
        setCenterTitle(title)
    }

    /**
     * Expects a color resource id and does nothing while the inherited view is null.
     */
    fun setToolbarColor(toolbarColor: Int) {
        if (view != null) {
            view.setBackgroundColor(resources.getColor(toolbarColor))
        }

    }

    /**
     * One callback finishes the activity and the other does nothing. The tag is the current time
     * in milliseconds, so each dialog shown gets its own tag.
     */
    fun closeConfgure() {
        extend.confDialogTips(getString(R.string.configure_exit), null, null, getString(R.string.dialog_sign_out), null, {
            finish()
        }, {
        }, null)
                .show(supportFragmentManager, System.currentTimeMillis().toString())
    }

    private fun initNavigation() {

        navController = findNavController(R.id.host_configure)
        // The graph is inflated by hand so its start destination can be changed before it is set;
        // assigning graph afterwards starts navigation at nav_read2.
        val navInflater: NavInflater = navController.navInflater
        //动态的改变 graph
        val graph = navInflater.inflate(R.xml.nav_conf_guide)
        graph.setStartDestination(R.id.nav_read2)
        navController.graph = graph
        // True only while nav_configure_5 is current and false again on any other destination.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            mConfSuccess = destination.id == R.id.nav_configure_5
        }
    }

    /**
     * Returns early when the state is unchanged, and mIsFull starts true, so the first call with
     * true does nothing. Collapsing slides clButtom down from 0 to 30% of the screen height, for
     * example 0 to 600 px on a 2000 px screen, over 200 ms; going full reverses the slide.
     */
    private fun fullAnamition(isFull: Boolean) {
        if (mIsFull == isFull) {
            return
        }
        mIsFull = isFull
        var animator: ValueAnimator
        if (!isFull) {
            animator = ValueAnimator.ofFloat(0.0f, ScreenUtils.getScreenHeight() * 0.3f)
        } else {
            animator = ValueAnimator.ofFloat(ScreenUtils.getScreenHeight() * 0.3f, 0.0f)
        }
        animator.addUpdateListener {
            val clButtom = binding.clButtom
            clButtom.translationY = it.animatedValue as Float
        }
        animator.duration = 200
        animator.start()
    }




    /**
     * Toolbar home follows the same path as system back, so it is also ignored on nav_configure_5.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only ACTION_DOWN is checked, and the event is always dispatched on afterwards.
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
     * True only for a focused EditText touched outside its window bounds; touches on an edge count
     * as outside because the comparisons are strict.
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
     * The companion maps would otherwise keep entries into the next instance, since they live as
     * long as the process.
     */
    override fun onDestroy() {
        super.onDestroy()
        ABLogUtil.LOGI("activity", "activityDestroy ConfigureNetWorkActivity", false)
        HttpUtil.setIsAPConfigure(false);
        addressMap.clear()
        configMap.clear()
        BlueToothWrapper.getInstance().clear();
    }

    /**
     * Blocks back while on nav_configure_5; otherwise the default back handling applies.
     */
    override fun onBackPressed() {
        if (mConfSuccess)
            return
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

    /**
     * These values outlive any single activity instance. deviceToken and deviceType are
     * overwritten in each onCreate. The maps are ConcurrentHashMap, so they may be used from
     * several threads but reject null keys and values.
     */
    companion object {
        var deviceToken = "";
        var deviceType = "";
        var device: BluetoothDevice? = null
        var addressMap = ConcurrentHashMap<String, String>()
        var configMap = ConcurrentHashMap<String, Any>()
        var ASSIGNMENTID = ""
        var BLT_SIGN = 0

    }

}
