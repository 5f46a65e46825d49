/*
 * Hosts the recording playback screen for one device and keeps its own title bar in step with the
 * player controls inside the record fragment it opens. A background lookup loads the device by
 * token and routes the nav host to one of several record fragments, picked from the device
 * config's camera and picture counts; a LiveData keeps the name and online badge current. The
 * players' built-in top bars and buttons are hidden by walking the whole window view tree by id,
 * and the title icons forward clicks to those hidden controls with performClick. The title bar is
 * resynced after each touch ends and on every global layout while resumed; the listener is added
 * in onResume and removed in onPause, and the last applied state is cached so repeated syncs that
 * change nothing are skipped. On rotation the title view is moved into the DecorView in landscape
 * and back into the root layout in portrait, with delayed repeats.
 */
package com.ixretro.abegal.main.ui.playback

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.navigation.Navigation

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityRecordBinding
import com.ixretro.abegal.main.helper.NavDynamicRouter
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel
import com.ixretro.abegal.main.widget.player.ABSDCardFiveVideoPlayer
import com.ixretro.abegal.main.widget.player.ABSDCardFourVideoPlayer
import com.ixretro.abegal.main.widget.player.ABSDCardThreeVideoPlayer
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.CommonUtils
import com.ixretro.common.arouter.ARouterUtils
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.database.data.ota.ABOTAInfoBean
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.util.ABConfigConstant
import com.ixretro.database.wrapper.ABDevConfigsWrapper
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.database.wrapper.ABOTAInfoWrapper
import com.ixretro.localplayer.Tvd

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.jessyan.autosize.internal.CustomAdapt

class RecordActivity : LibBindingActivity<MainActivityRecordBinding, MainViewModel>(), CustomAdapt, View.OnClickListener {
    /**
     * Filled by ARouter.inject in onCreate and used as the key for the device lookup, the device
     * LiveData, the OTA record and the saved update JSON; being lateinit, reading it before
     * injection throws.
     */
    @Autowired(name = "SETTING_DEVICETOKEN")
    lateinit var deviceToken: String

    /**
     * Injected extra that deviceUpdateChangeNew passes on unchanged to the record fragment under
     * the same key.
     */
    @Autowired(name = "MESSAGE_ITEM_INFO")
    lateinit var messageItemBean: String

    @Autowired(name = "is_old_device")
    @JvmField
    var isoldedevice: Int = 0

    /**
     * Forwarded to the record fragment's bundle under the same key.
     */
    @Autowired(name = "is_auto_play")
    @JvmField
    var isAutoPlay: Int = 0

    /**
     * Stays 0 until the background device lookup finishes, and is set on the main thread only
     * after navigation has run.
     */
    var did: Long = 0
    var tvDeviceName: TextView? = null
    var tvDeviceState: TextView? = null
    /**
     * Last arguments applied by applyRecordControllerBar; null means nothing has been applied yet,
     * so the first call never matches the cache.
     */
    private var lastControllerVisible: Boolean? = null
    private var lastPictureVisible: Boolean? = null
    private var lastLoopPlay: Boolean? = null
    private var lastCloudActionsVisible: Boolean? = null
    /**
     * Latest hasPicture given by setRecordControllerBarVisible; syncRecordControllerBar does
     * nothing while it is false, and the portrait system-bar restore uses it to pick the status
     * bar colour.
     */
    private var recordHasPicture: Boolean = false
    private var deviceInfoArray: Array<String>? = null
    /**
     * Fires on every layout pass of the decor view while the activity is resumed; in landscape it
     * puts the title back on top of the decor, because views added later can cover it, then
     * resyncs the bar from the active player's controller.
     */
    private val recordControllerLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val isLandscape = this@RecordActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
        if (isLandscape) {
            moveRecordTitleToDecor(true)
        }
        syncRecordControllerBar()
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any recreation with saved state restarts the app at the splash route in a fresh task, so
        // this screen and its fragments are never rebuilt from saved state.
        if (savedInstanceState != null) {
            ARouterUtils.navigation("/app/SplashActivity", Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            finish()
            return
        }

        settingAgednessMode(binding.dlMain)
        // Injection must come before initLiveData, which reads the lateinit deviceToken.
        ARouter.getInstance().inject(this)
        CommonUtils.setContext(applicationContext)
        // Falls back to 0 when no height was ever saved.
        val MainCameraHeight = SPUtils.getInstance().getInt("MainCameraRecyclerviewHeight", 0)
        CommonUtils.setMainCameraRecyclerviewHeight(MainCameraHeight)
        initListener()
        // Starting state: controller shown, no picture, play mode off, so the device name shows,
        // all action icons are hidden and the header is transparent.
        applyRecordControllerBar(true, false, false)

        initLiveData()

        initTabLayout()
    }

    override fun getDefaultStatusBarColor(): Int = Color.rgb(71, 73, 76)


    /**
     * The back icon goes through onClick; the other three title icons act on controls inside the
     * active player.
     */
    private fun initListener() {
        findViewById<AppCompatImageView>(R.id.iv_main_top_left_icon)!!.setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_record_play_mode)!!.setOnClickListener {
            // Clicks the player's own play-state control, then copies its selected state onto the
            // title icon so the icon shows the player's mode after the toggle.
            performPlayerControlClick(com.ixretro.localplayer.R.id.iv_cloud_play_state)
            findActivePlayerControl(com.ixretro.localplayer.R.id.iv_cloud_play_state)?.let { playControl ->
                findViewById<View>(R.id.iv_record_play_mode)?.isSelected = playControl.isSelected
            }
        }
        findViewById<AppCompatImageView>(R.id.iv_record_download)!!.setOnClickListener {
            performPlayerControlClick(com.ixretro.localplayer.R.id.iv_download_video)
        }
        findViewById<AppCompatImageView>(R.id.iv_record_delete)!!.setOnClickListener {
            performRecordDeleteClick()
        }
        tvDeviceName = findViewById(R.id.tv_main_device_name)
        tvDeviceState = findViewById(R.id.tv_camera_status)
    }

    override fun initContextLayout(): Int {
        return R.layout.main_activity_record
    }

    private fun initTabLayout() {
    }

    /**
     * Entry point for fragments; storing hasPicture lets later layout and touch syncs run.
     */
    fun setRecordControllerBarVisible(showControllerBar: Boolean, hasPicture: Boolean, playModeSelected: Boolean) {
        recordHasPicture = hasPicture
        applyRecordControllerBar(showControllerBar, hasPicture, playModeSelected)
    }

    /**
     * Cloud actions need the bar shown, a picture and a visible cloud player container; delete
     * needs only the first two. Example: bar shown, picture true, cloud container GONE gives play
     * mode and download hidden and delete shown. Hiding the players' built-in controls runs before
     * the cache check, so they stay hidden even when nothing else changed.
     */
    private fun applyRecordControllerBar(showControllerBar: Boolean, hasPicture: Boolean, playModeSelected: Boolean) {
        hideLegacyCloudActions()
        val cloudPlayerVisible = findViewById<View>(R.id.cl_player_camera_cloud)?.visibility == View.VISIBLE
        val showCloudActions = showControllerBar && hasPicture && cloudPlayerVisible
        val showDelete = showControllerBar && hasPicture
        // When all four values match the previous call, the header background and status bar are
        // not reapplied either.
        if (lastControllerVisible == showControllerBar &&
            lastPictureVisible == hasPicture &&
            lastLoopPlay == playModeSelected &&
            lastCloudActionsVisible == showCloudActions
        ) {
            return
        }
        lastControllerVisible = showControllerBar
        lastPictureVisible = hasPicture
        lastLoopPlay = playModeSelected
        lastCloudActionsVisible = showCloudActions
        findViewById<View>(R.id.tv_main_device_name)?.visibility = if (showControllerBar) View.VISIBLE else View.GONE
        findViewById<View>(R.id.iv_main_top_left_icon)?.visibility = View.VISIBLE
        findViewById<View>(R.id.iv_record_play_mode)?.apply {
            visibility = if (showCloudActions) View.VISIBLE else View.GONE
            isSelected = playModeSelected
        }
        findViewById<View>(R.id.iv_record_download)?.apply {
            visibility = if (showCloudActions) View.VISIBLE else View.GONE
        }
        findViewById<View>(R.id.iv_record_delete)?.apply {
            visibility = if (showDelete) View.VISIBLE else View.GONE
        }
        // The gradient appears only behind a visible picture with the bar shown; otherwise the
        // header is transparent.
        binding.inHead.root.background = when {
            hasPicture && showControllerBar -> getDrawable(R.drawable.bg_record_title_gradient)
            else -> ColorDrawable(Color.TRANSPARENT)
        }
        // Black status bar once a picture is shown, otherwise the same grey as
        // getDefaultStatusBarColor.
        setStatusBarStyle(if (hasPicture) Color.BLACK else Color.rgb(71, 73, 76), false)
    }

    /**
     * Reads whether the player is currently showing its own controller view: that view's
     * visibility becomes the title bar's visibility. Play mode is read back from the title icon,
     * so a sync never changes it.
     */
    private fun syncRecordControllerBar() {
        hideLegacyCloudActions()
        if (!recordHasPicture) {
            return
        }

        // The cloud container's visibility decides which player family the controller is taken
        // from.
        val cloudPlayerVisible = findViewById<View>(R.id.cl_player_camera_cloud)?.visibility == View.VISIBLE
        val activeController = if (cloudPlayerVisible) {
            findActiveCloudController()
        } else {
            findActiveSdCardController()
        }
        val showControllerBar = activeController?.visibility == View.VISIBLE
        val playModeSelected = findViewById<View>(R.id.iv_record_play_mode)?.isSelected == true
        applyRecordControllerBar(showControllerBar, true, playModeSelected)
    }

    /**
     * Collects every layout_top in the window and prefers one whose nearest Tvd ancestor sits
     * directly under the decor view. Otherwise it takes the last match in depth-first order, or
     * null when there is none.
     */
    private fun findActiveCloudController(): View? {
        val controllers = ArrayList<View>()
        collectViewsById(window.decorView, com.ixretro.localplayer.R.id.layout_top, controllers)
        val activePlayerHost = window.decorView as? ViewGroup
        fun isAttachedToCurrentPlayer(controller: View): Boolean {
            var parent: ViewParent? = controller.parent
            while (parent is ViewGroup) {
                if (parent is Tvd) {
                    return parent.parent == activePlayerHost
                }
                parent = parent.parent
            }
            return false
        }

        // Depth-first order makes lastOrNull the match found deepest or latest among siblings.
        return controllers.firstOrNull { isAttachedToCurrentPlayer(it) } ?: controllers.lastOrNull()
    }

    /**
     * Like findActiveCloudController, but for the SD card panel; it accepts only a panel whose
     * nearest SD card player is fullscreen and sits directly on the decor or the content view.
     */
    private fun findActiveSdCardController(): View? {
        val controllers = ArrayList<View>()
        collectViewsById(window.decorView, R.id.iv_tf_video_contr_panel, controllers)

        fun isAttachedToCurrentPlayer(controller: View): Boolean {
            var parent: ViewParent? = controller.parent
            while (parent is ViewGroup) {
                val playerView = parent
                if (isSdCardPlayer(playerView)) {
                    // Stops at the nearest SD card player ancestor, so a panel in a non-fullscreen
                    // player is rejected instead of searching further up.
                    return isSdCardPlayerFullscreen(playerView) && isOnFullscreenHost(playerView)
                }
                parent = parent.parent
            }
            return false
        }

        return controllers.firstOrNull { isAttachedToCurrentPlayer(it) } ?: controllers.lastOrNull()
    }

    /**
     * The SD card player types this activity recognises. A new player type also needs its own
     * branch in isSdCardPlayerFullscreen and exitActiveSdCardFullscreen, since those check each
     * class separately.
     */
    private val sdCardPlayerClasses = listOf(
        ABSDCardVideoPlayer::class.java,
        ABSDCardThreeVideoPlayer::class.java,
        ABSDCardFourVideoPlayer::class.java,
        ABSDCardFiveVideoPlayer::class.java
    )

    private fun isSdCardPlayer(view: View): Boolean {
        return sdCardPlayerClasses.any { it.isInstance(view) }
    }

    // screen == 1 is the player's fullscreen state
    private fun isSdCardPlayerFullscreen(view: View): Boolean {
        // Each type is matched on its own because screen is read from the concrete class; any
        // other view counts as not fullscreen.
        return when (view) {
            is ABSDCardVideoPlayer -> view.screen == 1
            is ABSDCardThreeVideoPlayer -> view.screen == 1
            is ABSDCardFourVideoPlayer -> view.screen == 1
            is ABSDCardFiveVideoPlayer -> view.screen == 1
            else -> false
        }
    }

    /**
     * True only when the player's direct parent is the decor view or the android.R.id.content
     * frame, where a player moved out of its fragment for fullscreen sits.
     */
    private fun isOnFullscreenHost(player: View): Boolean {
        val host = player.parent as? ViewGroup ?: return false
        return host == window.decorView || host == window.findViewById<View>(android.R.id.content)
    }

    /**
     * Recursive pre-order walk that includes root itself and collects every view with the id,
     * duplicates included, in tree order.
     */
    private fun collectViewsById(root: View, targetId: Int, result: MutableList<View>) {
        if (root.id == targetId) {
            result.add(root)
        }
        if (root is ViewGroup) {
            for (index in 0 until root.childCount) {
                collectViewsById(root.getChildAt(index), targetId, result)
            }
        }
    }

    /**
     * Hides the built-in controls of both player families on every call. Plain buttons go GONE,
     * but the layout_top and cl_view_top containers get alpha 0 and a transparent background and
     * stay VISIBLE, because findActiveCloudController's caller reads layout_top's visibility to
     * tell whether the controls are showing.
     */
    private fun hideLegacyCloudActions() {
        hideAllViewsById(window.decorView, com.ixretro.localplayer.R.id.iv_cloud_play_state)
        hideAllViewsById(window.decorView, com.ixretro.localplayer.R.id.iv_download_video)
        hideAllViewsById(window.decorView, com.ixretro.localplayer.R.id.iv_delete_video)
        hideAllViewsById(window.decorView, com.ixretro.localplayer.R.id.layout_top, hideContainerVisuals = true)
        hideLegacyStandardBackActions()
        hideLegacySdCardActions()
    }

    private fun hideLegacyStandardBackActions() {
        hideAllViewsById(window.decorView, com.ixretro.localplayer.R.id.back)
        hideAllViewsById(window.decorView, com.ixretro.localplayer.R.id.iv_normal_back)
        hideAllViewsById(window.decorView, com.ixretro.localplayer.R.id.back_tiny)
    }

    private fun hideLegacySdCardActions() {
        hideAllViewsById(window.decorView, R.id.iv_back)
        hideAllViewsById(window.decorView, R.id.iv_delete_event)
        hideAllViewsById(window.decorView, R.id.iv_goto_close)
        hideAllViewsById(window.decorView, R.id.cl_view_top, hideContainerVisuals = true)
    }

    /**
     * The two modes do not overlap: a match is either set GONE or made see-through, never both;
     * the walk continues into children in both cases.
     */
    private fun hideAllViewsById(root: View, targetId: Int, hideContainerVisuals: Boolean = false) {
        if (root.id == targetId) {
            if (!hideContainerVisuals) {
                root.visibility = View.GONE
            }
            if (hideContainerVisuals) {
                root.alpha = 0f
                root.background = ColorDrawable(Color.TRANSPARENT)
            }
        }
        if (root is ViewGroup) {
            for (index in 0 until root.childCount) {
                hideAllViewsById(root.getChildAt(index), targetId, hideContainerVisuals)
            }
        }
    }

    /**
     * Prefers the control inside the active Tvd, otherwise the decor's first match; nothing
     * happens when no view has the id. performClick runs the listener even though these controls
     * are hidden.
     */
    private fun performPlayerControlClick(controlId: Int) {
        (findActivePlayerControl(controlId) ?: window.decorView.findViewById<View>(controlId))?.performClick()
    }

    /**
     * Cloud container visible means the cloud player's delete; otherwise the SD card player's
     * delete-event control is used.
     */
    private fun performRecordDeleteClick() {
        val isCloudMode = findViewById<View>(R.id.cl_player_camera_cloud)?.visibility == View.VISIBLE
        if (isCloudMode) {
            performPlayerControlClick(com.ixretro.localplayer.R.id.iv_delete_video)
        } else {
            performPlayerControlClick(R.id.iv_delete_event)
        }
    }

    /**
     * Same selection rule as findActiveCloudController, applied to any control id.
     */
    private fun findActivePlayerControl(controlId: Int): View? {
        val controls = ArrayList<View>()
        collectViewsById(window.decorView, controlId, controls)
        val activePlayerHost = window.decorView as? ViewGroup

        fun isAttachedToCurrentPlayer(control: View): Boolean {
            var parent: ViewParent? = control.parent
            while (parent is ViewGroup) {
                if (parent is Tvd) {
                    return parent.parent == activePlayerHost
                }
                parent = parent.parent
            }
            return false
        }

        return controls.firstOrNull { isAttachedToCurrentPlayer(it) } ?: controls.lastOrNull()
    }

    /**
     * Two sources: the one-shot background lookup drives navigation once, and the LiveData keeps
     * the name and badge current. If the lookup returns null, no record fragment is opened.
     */
    private fun initLiveData() {
        GlobalScope.launch(Dispatchers.IO) {
            val dn = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceToken) ?: return@launch
            withContext(Dispatchers.Main) {
                // Navigation must happen on the main thread, so the result is handed back before
                // deviceUpdateChangeNew runs.
                deviceUpdateChangeNew(dn)
                did = dn.did
            }
        }
        val obtainDeviceByDid: LiveData<DeviceNew> = ABDeviceNewWrapper.getInstance().obtainDeviceByDeviceToken(deviceToken)
        obtainDeviceByDid.observe(this) {
            if (it != null) {
                tvDeviceName?.text = it.remark
                updataOnlineState(it.onlineStatus)
            }
        }
    }

    /**
     * 1 means online, 2 shows an orange badge with its own text, and any other value, 0 or unknown
     * codes included, shows offline.
     */
    private fun updataOnlineState(status: Int) {
        val drawable: Drawable
        when (status) {
            1 -> {//online
                drawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_new_online)
                tvDeviceState?.setText(R.string.online)
                tvDeviceState?.setBackgroundResource(R.drawable.bg_round_13_green)
            }
            2 -> {
                drawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_online6)
                tvDeviceState?.setText(R.string.configure_content61)
                tvDeviceState?.setBackgroundResource(R.drawable.bg_round_13_orange)
            }
            else -> {//offline
                drawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_online7)
                tvDeviceState?.setText(R.string.offline)
                tvDeviceState?.setBackgroundResource(R.drawable.bg_round_13_red)
            }
        }
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's own
        // size first.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tvDeviceState?.compoundDrawablePadding = SizeUtils.dp2px(3f)
        tvDeviceState?.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * Builds the fragment arguments, navigates to the record fragment, then reconciles the stored
     * OTA record with the device's firmware version.
     */
    fun deviceUpdateChangeNew(deviceNew: DeviceNew) {
        ABLogUtil.LOGI(TAG, " deviceBeanList size : " + deviceNew.did + " , mCurFragment : ", false)
        tvDeviceName?.text = deviceNew.remark
        val bundle = Bundle()
        bundle.putLong("home_device_token", deviceNew.did)
        bundle.putSerializable("home_device_content", deviceNew)
        bundle.putInt("is_auto_play", isAutoPlay)
        bundle.putInt("DEVICE_STATUS", (deviceNew.onlineStatus))
        bundle.putString("MESSAGE_ITEM_INFO", messageItemBean)
        // Fragment choice: camera count 2 with picture count other than 3 gives the main record
        // fragment; picture counts 3, 4 or 5 give the matching fragment; anything else, or an
        // unknown configId, gives the main one. Example: camera 2 and pictures 4 takes the first
        // branch, so the main fragment opens.
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(deviceNew.configId)) {
            val confTypeAndProp = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(deviceNew.configId) as Map<Int, String>?
            if (ABConfigConstant.getCameraNumber(confTypeAndProp, deviceNew.customConfigId) == 2 && ABConfigConstant.getPictureNumber(confTypeAndProp, deviceNew.customConfigId) != 3) { //双画面
                NavDynamicRouter(Navigation.findNavController(this, R.id.rl_main_content), R.id.main_device_record_fragment, bundle)
            } else if (confTypeAndProp != null && ABConfigConstant.getPictureNumber(confTypeAndProp, deviceNew.customConfigId) == 3) { //三画面
                NavDynamicRouter(Navigation.findNavController(this, R.id.rl_main_content), R.id.main_device_record_three_fragment, bundle)
            } else if (confTypeAndProp != null && ABConfigConstant.getPictureNumber(confTypeAndProp, deviceNew.customConfigId) == 4) { //四画面
                NavDynamicRouter(Navigation.findNavController(this, R.id.rl_main_content), R.id.main_device_record_four_fragment, bundle)
            } else if (confTypeAndProp != null && ABConfigConstant.getPictureNumber(confTypeAndProp, deviceNew.customConfigId) == 5) { //五画面
                NavDynamicRouter(Navigation.findNavController(this, R.id.rl_main_content), R.id.main_device_record_five_fragment, bundle)
            } else {
                NavDynamicRouter(Navigation.findNavController(this, R.id.rl_main_content), R.id.main_device_record_fragment, bundle)
            }
        } else {
            NavDynamicRouter(Navigation.findNavController(this, R.id.rl_main_content), R.id.main_device_record_fragment, bundle)
        }

        // Runs only for role 1 with a firmware version. It takes the text after the last hyphen
        // and converts it with versionToNum. With no stored OTA record, the saved update JSON is
        // put back into the database and deleted again if the device already runs that version.
        // Any exception here is discarded after navigation has already happened.
        try {
            if (deviceNew.role != null && deviceNew.role == 1) {
                val ota = ABOTAInfoWrapper.getInstance().obtainOtaInfoByToken(deviceToken)
                if (deviceNew.deviceConfBean != null && deviceNew.deviceConfBean.firmware_version != null) {
                    val versionName: String? = deviceNew.deviceConfBean.firmware_version
                    val deviceVerions: String = versionName!!.split("-").toTypedArray()[versionName.split("-").toTypedArray().size - 1]
                    val deviceVersionCode: Int = versionToNum(deviceVerions)
                    if (ota == null) {
                        val json = SPUtils.getInstance().getString("get_updata_info_VERSION_NEW" + deviceToken, "")
                        if (json != "") {
                            val versionInfo = Gson().fromJson(json, ABOTAInfoBean::class.java)
                            ABOTAInfoWrapper.getInstance().insertOTAInfo(versionInfo)
                            if (deviceVersionCode == versionInfo.versionCode) {
                                ABOTAInfoWrapper.getInstance().deleteOtaInfoById(deviceToken)
                            }
                        }
                    } else {
                        if (deviceVersionCode == ota.versionCode) {
                            ABOTAInfoWrapper.getInstance().deleteOtaInfoById(deviceToken)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun versionToNum(version: String): Int {
        val versions: List<String> = version.split(".")
        return if (versions.size > 2) {
            val version1: Int = ((versions.getOrNull(versions.size - 4)?.toInt() ?: 0) shl 24) or (versions[versions.size - 3].toInt() shl 16) or (versions[versions.size - 2].toInt() shl 8)
            version1 or versions[versions.size - 1].toInt()
        } else {
            0
        }
    }

    /**
     * Each move is applied at once and again after 180 ms, in case the layout is still changing
     * from the rotation; portrait also reapplies the system bars.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            moveRecordTitleToDecor(true)
            binding.root.postDelayed({
                moveRecordTitleToDecor(true)
            }, 180)
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            moveRecordTitleToDecor(false)
            binding.root.postDelayed({
                moveRecordTitleToDecor(false)
            }, 180)
            restorePortraitSystemBars()
        }
    }

    /**
     * In landscape the title becomes the top child of the decor, 60 dp tall, with elevation and
     * translationZ of 10000 so it draws above fullscreen players. If it is already there, only
     * those properties are reasserted, and it is brought to front only when it is not the last
     * child. In portrait it returns to the root layout, pinned to the top with zero elevation.
     */
    private fun moveRecordTitleToDecor(toDecor: Boolean) {
        val title = binding.inHead.root
        val currentParent = title.parent as? ViewGroup
        if (toDecor) {
            val decorView = window.decorView as? ViewGroup ?: return
            if (currentParent == decorView) {
                if (title.visibility != View.VISIBLE) title.visibility = View.VISIBLE
                if (title.alpha != 1f) title.alpha = 1f
                if (title.elevation != 10_000f) title.elevation = 10_000f
                if (title.translationZ != 10_000f) title.translationZ = 10_000f
                if (decorView.childCount == 0 || decorView.getChildAt(decorView.childCount - 1) !== title) {
                    title.bringToFront()
                    ABLogUtil.LOGI(TAG, "标题栏重新置顶，parent=DecorView", false)
                }
                return
            }

            // A view that still has a parent cannot be added elsewhere, so it is detached first.
            currentParent?.removeView(title)
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(60f)
            ).apply { gravity = Gravity.TOP }
            decorView.addView(title, params)
            title.bringToFront()
            title.visibility = View.VISIBLE
            title.alpha = 1f
            title.elevation = 10_000f
            title.translationZ = 10_000f
            ABLogUtil.LOGI(TAG, "标题栏移动到 DecorView", false)
        } else {
            val rootView = binding.root as? ViewGroup ?: return
            if (currentParent == rootView) {
                title.visibility = View.VISIBLE
                title.alpha = 1f
                title.bringToFront()
                return
            }

            // Same detach-before-add rule when returning to the portrait root.
            currentParent?.removeView(title)
            val params = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(60f)
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            rootView.addView(title, params)
            title.bringToFront()
            title.visibility = View.VISIBLE
            title.alpha = 1f
            title.elevation = 0f
            title.translationZ = 0f
            ABLogUtil.LOGI(TAG, "标题栏移动回竖屏根布局", false)
        }
    }

    /**
     * Refreshes the bars on the next frame and again after 180 ms, using the same colour rule as
     * applyRecordControllerBar.
     */
    private fun restorePortraitSystemBars() {
        binding.root.post {
            refreshSystemBarsLayout()
            setStatusBarStyle(if (recordHasPicture) Color.BLACK else Color.rgb(71, 73, 76), false)
            binding.root.requestApplyInsets()
        }
        binding.root.postDelayed({
            refreshSystemBarsLayout()
            setStatusBarStyle(if (recordHasPicture) Color.BLACK else Color.rgb(71, 73, 76), false)
            binding.root.requestApplyInsets()
        }, 180)
    }

    /**
     * In landscape, back first leaves a fullscreen SD card player, then lets Tvd.backPress handle
     * it, and only if both decline forces portrait; in portrait it finishes the activity.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_main_top_left_icon -> {
                val isLandscape = this@RecordActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                if (isLandscape) {
                    if (!exitActiveSdCardFullscreen() && !Tvd.backPress()) {
                        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    }
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Returns true only after a fullscreen SD card player on a fullscreen host was found and told
     * to leave fullscreen.
     */
    private fun exitActiveSdCardFullscreen(): Boolean {
        val activePlayer = findActiveSdCardPlayer() ?: return false
        when (activePlayer) {
            is ABSDCardVideoPlayer -> activePlayer.backNormal()
            is ABSDCardThreeVideoPlayer -> activePlayer.backNormal()
            is ABSDCardFourVideoPlayer -> activePlayer.backNormal()
            is ABSDCardFiveVideoPlayer -> activePlayer.backNormal()
            else -> return false
        }
        ABLogUtil.LOGI(TAG, "退出SD卡播放器全屏: ${activePlayer.javaClass.simpleName}", false)
        return true
    }

    /**
     * Candidates are gathered class by class, so the first match follows the class list order,
     * then tree order.
     */
    private fun findActiveSdCardPlayer(): View? {
        val playerCandidates = ArrayList<View>()
        sdCardPlayerClasses.forEach { playerClass ->
            collectViewsByClass(window.decorView, playerClass, playerCandidates)
        }
        return playerCandidates.firstOrNull { isSdCardPlayerFullscreen(it) && isOnFullscreenHost(it) }
    }

    /**
     * Pre-order walk matching by type rather than id, subclasses included.
     */
    private fun collectViewsByClass(root: View, type: Class<out View>, result: MutableList<View>) {
        if (type.isInstance(root)) {
            result.add(root)
        }
        if (root is ViewGroup) {
            for (index in 0 until root.childCount) {
                collectViewsByClass(root.getChildAt(index), type, result)
            }
        }
    }

    /**
     * Screen adaptation scales by width, against the 414 dp design width from getSizeInDp.
     */
    override fun isBaseOnWidth(): Boolean {
        return true
    }

    override fun isDefaultStatusBarTextDark(): Boolean {
        return false
    }

    override fun getSizeInDp(): Float {
        return 414f
    }

    /**
     * The sync is posted so it runs after the player has handled the same gesture and toggled its
     * own controls.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val handled = super.dispatchTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            binding.root.post { syncRecordControllerBar() }
        }
        return handled
    }

    /**
     * Registered here and removed in onPause, so the listener only runs while the activity is in
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        setActivity(2, this)
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(recordControllerLayoutListener)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (!hasFocus) return
        // Landscape reapplies the title move now, after 180 ms and after 500 ms, because focus can
        // come back before the window has finished laying out.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.root.post { moveRecordTitleToDecor(true) }
            binding.root.postDelayed({ moveRecordTitleToDecor(true) }, 180)
            binding.root.postDelayed({ moveRecordTitleToDecor(true) }, 500)
        } else if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.root.postDelayed({ restorePortraitSystemBars() }, 120)
        }
    }

    override fun onPause() {
        // Calling a ViewTreeObserver that is no longer alive throws, so removal is guarded.
        if (window.decorView.viewTreeObserver.isAlive) {
            window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(recordControllerLayoutListener)
        }
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with setActivity(2, this) in onResume.
        removeActivity(2, this)
        tvDeviceName = null
    }

    /**
     * Shows view1, which fragments can use as an overlay while a player is fullscreen.
     */
    fun showFullScreenShadow() {
        binding.view1.visibility = View.VISIBLE
    }

    fun hideFullScreenShadow() {
        binding.view1.visibility = View.GONE
    }

    companion object {
        private const val TAG = "HomeActivity"
    }
}
