/*
 * Shows a splash ad full screen when the app returns to the foreground. In onCreate it waits 500
 * ms on the main thread, then gets the splash ad detail from AdManager and passes it to
 * AdManager.showHotStartAd, along with the ad container and a size of full screen width by 88% of
 * screen height. The listener callbacks show or hide the logo bar and close the activity with no
 * animation when AdManager says to move on. Resume, pause and destroy are forwarded to AdManager's
 * splash page hooks. Full-screen mode is applied again on create, resume, window focus gain and ad
 * show.
 */
package com.ixretro.abegal

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.ixretro.abegal.databinding.ActivityHotStartAdBinding
import com.ixretro.abegal.utils.ABUIUtil
import com.ixretro.common.config.AdManager
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.common.core.LibViewModel
import com.ixretro.lib_grpcapi.AdDetail
import com.ixretro.lib_grpcapi.AdPositionType

class HotStartAdActivity:LibBindingActivity<ActivityHotStartAdBinding,LibViewModel>() {
    val TAG = "HotStartAdActivity"
    // ===== debug instrumentation =====
    private var dbgTick = 0
    private val dbgHandler = Handler(Looper.getMainLooper())
    /**
     * Each run reads binding and logs through dbg, then posts itself again 2000 ms later, so it
     * loops until stopDbgHeartbeat removes the pending post.
     */
    private val dbgHeartbeat = object : Runnable {
        override fun run() {
            dbgTick++
            dbg("[心跳] tick=$dbgTick containerChildCount=${binding.flAdContainer.childCount} isFinishing=$isFinishing")
            dbgHandler.postDelayed(this, 2000)
        }
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContextLayout(): Int {
        return R.layout.activity_hot_start_ad
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        dbg("[Activity] onCreate")
        // Runs before super.onCreate, so it acts before the base class does its own onCreate work.
        ABUIUtil.applyLaunchFullScreen(this)
        super.onCreate(savedInstanceState)
        //500ms后展示广告
        Handler(Looper.getMainLooper()).postDelayed({
            // The ad detail is looked up when the delay fires, not when onCreate runs.
            val adDetail = AdManager.getAdPositionDetail(AdPositionType.AD_POSITION_TYPE_SPLASH)
            dbg("[Activity] 500ms 到点准备展示广告，adDetail=${if (adDetail == null) "null(会NPE!)" else adDetail.adPlatform}")
            showHotStartAd(adDetail!!)
        }, 500)
    }

    private fun showHotStartAd(adDetail: AdDetail) {
        AdManager.showHotStartAd(
            adDetail,
            this,
            ABUIUtil.getScreenWidthInPx(this),
            (ABUIUtil.getScreenHeightInPx(this) * 0.88).toInt(),
            binding.flAdContainer,
            object : AdManager.SplashAdListener {
                override fun onAdShow(isMimo: Boolean) {
                    dbg("[Activity] onAdShow 回调 isMimo=$isMimo containerChildCount=${binding.flAdContainer.childCount}")
                    // Full-screen mode is applied again once the ad is showing.
                    ABUIUtil.applyLaunchFullScreen(this@HotStartAdActivity)
                    // A true isMimo hides the logo bar; any other ad keeps it visible.
                    if (isMimo) {
                        binding.clLogo.visibility = View.GONE
                    } else {
                        binding.clLogo.visibility = View.VISIBLE
                    }
                }

                override fun jumpToMainActivity() {
                    dbg("[Activity] jumpToMainActivity 回调到达 -> 准备 finish() isFinishing=$isFinishing isDestroyed=$isDestroyed")
                    finish()
                    // Called right after finish so this activity closes with no exit or enter
                    // animation.
                    overridePendingTransition(0,0)
                    dbg("[Activity] finish() 已调用")
                }
            }
        )
    }

    // 广告页屏蔽返回键
    override fun onBackPressed() {
    }

    //----- 状态栏设置 -----
    override fun getDefaultStatusBarColor(): Int {
        // 0 is a fully transparent ARGB color, the same value as Color.TRANSPARENT.
        return 0
    }

    override fun isUseStatusBarArea(): Boolean {
        return true
    }

    //----- 底部导航栏设置 -----
    override fun isUseNavigationBarArea(): Boolean {
        return true
    }

    override fun getDefaultNavigationBarColor(): Int {
        return Color.WHITE
    }

    override fun onResume() {
        super.onResume()
        dbg("[Activity] onResume")
        ABUIUtil.applyLaunchFullScreen(this)
        // Every resume is forwarded to AdManager, paired with onSplashPagePause in onPause.
        AdManager.onSplashPageResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            ABUIUtil.applyLaunchFullScreen(this)
        }
    }

    override fun onPause() {
        super.onPause()
        AdManager.onSplashPagePause()
    }

    override fun onStop() {
        dbg("[Activity] onStop")
        // The pending heartbeat post is removed before super.onStop, so no heartbeat runs while
        // the activity is stopped.
        stopDbgHeartbeat()
        super.onStop()
    }

    override fun onDestroy() {
        dbg("[Activity] onDestroy -> 准备 AdManager.onSplashPageDestroy()")
        super.onDestroy()
        // AdManager is notified after super.onDestroy has run.
        AdManager.onSplashPageDestroy()
        dbg("[Activity] onDestroy 完成")
    }

    private fun startDbgHeartbeat() { dbgHandler.postDelayed(dbgHeartbeat, 2000) }
    private fun stopDbgHeartbeat() { dbgHandler.removeCallbacks(dbgHeartbeat) }

    override fun onStart() {
        super.onStart()
    }
}
