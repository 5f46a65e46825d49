/*
 * Shows the user's devices as a list with one optional native feed ad row, and opens a device's
 * camera screen from a row. It also starts the device link first, either over P2P or by a
 * websocket command. The sorted-device LiveData drives setDeviceAdapterData, which wraps each
 * DeviceNew in a HomeDataItemBean, keeps or destroys the ad row through MainHomeAdBridge and
 * applies the change with DiffUtil. The same emission runs OTA checks on IO, limited to once per
 * device per day by SPUtils timestamps. Ad requests share isHomeAdLoading and
 * homeAdRequestGeneration; invalidateHomeAdRequest bumps the generation so a captured request
 * value stops matching. EventBus and the websocket listener are registered in initData and
 * released in onDestroy.
 */
package com.ixretro.abegal.main.ui.main.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.blankj.utilcode.util.AppUtils
import com.ixretro.abegal.abplayer.jni.ABPlayer
import com.ixretro.abegal.abplayer.jni.ABPlayerController
import com.ixretro.abegal.main.BR
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainFragmentHomeDeviceBinding
import com.ixretro.abegal.main.flavor.MainHomeAdBridge
import com.ixretro.abegal.main.ui.main.adapter.HomeDeviceAdapter
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.ABUIUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.bean.HomeDataItemBean
import com.ixretro.common.config.ServiceRegionConfig
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.core.widget.dialog.ABLoadingDialog
import com.ixretro.core.widget.toast.ABToast
import com.ixretro.database.data.device.ABSettingDeviceInfo
import com.ixretro.database.data.event.EventCloseAd
import com.ixretro.database.data.main.DeviceBean
import com.ixretro.database.data.main.TopUpTypeBean
import com.ixretro.database.data.setting.ABWebSocketBean
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.util.ABConfigConstant
import com.ixretro.database.wrapper.ABCommandWrapper
import com.ixretro.database.wrapper.ABDevConfigsWrapper
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.database.wrapper.ABOTAInfoWrapper
import com.ixretro.database.wrapper.ABTokenWrapper
import com.ixretro.database.wrapper.ABUserWrapper
import com.ixretro.lib_grpcapi.GrpcUtil
import com.ixretro.lib_tocolink.ABTocoMessage
import com.ixretro.lib_tocolink.TocoLinkUtils
import com.ixretro.lib_tocolink.databean.P2pInfoBean
import com.ixretro.network.HttpResult
import com.ixretro.socket.ABWebSocketClient

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Silences the unchecked-cast warnings raised where device config maps are cast to Map<Int,
 * String> and where the Gson result is cast to HttpResult<ABWebSocketBean>.
 */
@Suppress("UNCHECKED_CAST")
class MainDeviceHomeFragment :
    LibBindingFragment<MainFragmentHomeDeviceBinding, CloudAlbumViewModel>(),
    View.OnClickListener {
    /**
     * Log tag for this fragment; several methods below log under literal tags instead.
     */
    internal var TAG = "MainDeviceHomeFragment"

    /**
     * Created lazily by showDialogLoading and reused for every later show and dismiss.
     */
    private var mABLoadingDialog: ABLoadingDialog? = null


    /**
     * Old-platform device record loaded by sendWebSocketCommand. The websocket listener,
     * itemConnectAndStart(ABWebSocketBean, Int) and getIsNewP2PVersion read it, and the last two
     * dereference it with !!.
     */
    private var mDeviceBean: DeviceBean? = null

    /**
     * Created in initDeviceData and set to null in onDestroy; most methods return early when it is
     * null.
     */
    internal var mAdapter: HomeDeviceAdapter? = null
    /**
     * Works with isRefresh so that, during a pull-to-refresh, only the first device-list emission
     * reaches the adapter; see the observer in initDeviceData.
     */
    private var isFirstLoad = false
    private var isRefresh = false
    private var mMove = false
    /**
     * Adapter position of the last row child that was clicked.
     */
    private var mPosition = -1
    /**
     * Built once by register4GSocketListener and unsubscribed in onDestroy.
     */
    private var mOnWebSocketListener: ABWebSocketClient.OnWebSocketListener? = null
    /**
     * Cleared when the 10-second timer in itemConnectAndStart(P2pInfoBean, ...) fires.
     */
    private var isSendWebsocketing = false
    /**
     * Once true, sendWebSocketCommand returns at once; the shown code only ever sets it to true.
     */
    private var isPreConnect = false
    private var isGetOta = false
    private var deviceId = 0

    @Volatile
    private var isReviceP2p = false
    private var needShowAd = false
    /**
     * True while a feed ad request is in flight; reLoadAd refuses to start another, and
     * invalidateHomeAdRequest clears it.
     */
    internal var isHomeAdLoading = false
    /**
     * Increased for every new ad request and for every invalidation; each request captures the
     * value it had when it started.
     */
    internal var homeAdRequestGeneration = 0L
    /**
     * Ad view size in pixels, set by initFeedAd. A value of zero means it has not been computed
     * yet, and reLoadAd recomputes it in that case.
     */
    private var homeAdViewWidth = 0
    private var homeAdViewHeight = 0
    /**
     * Service region last applied to the list; onResume compares it with the current region to
     * decide whether to rebuild the rows.
     */
    internal var mRegion = ""
    internal var mRegionCode = ""
    /**
     * Maps a device did to the last-modified time of its snapshot file, so a row is redrawn only
     * when that file changes.
     */
    private val deviceSnapModifiedMap = HashMap<Long, Long>()

    /**
     * Ad width is the screen width minus the spacing_15 margin on both sides, and height is three
     * quarters of the width. Example: a 1080 px screen with a 45 px margin gives 1080 - 90 = 990
     * wide and 990 * 3 / 4 = 742 high, because integer division drops the fraction. A missing
     * context yields a zero margin.
     */
    fun initFeedAd() {//初始化信息流
        homeAdViewWidth = ABUIUtil.getScreenWidthInPx(context) - (context?.resources?.getDimensionPixelSize(
            R.dimen.spacing_15) ?: 0) * 2
        homeAdViewHeight = homeAdViewWidth * 3 / 4
        ABLogUtil.LOGI(TAG, "首页初始化信息流广告尺寸", false)
    }

    /**
     * Tells the ad bridge the home page is no longer visible; onResume sends the matching resume
     * signal.
     */
    override fun onPause() {
        super.onPause()
        MainHomeAdBridge.onHomePagePause()
    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun onResume() {
        // Picks up new snapshot files first. It then rebuilds the rows if the service region
        // changed while away, and finally asks for an ad unless the user closed it or the bridge
        // forbids it.
        super.onResume()
        ABLogUtil.LOGI(TAG, "首页onResume", false)
        refreshDeviceSnapIfNeeded()
        if (mRegion != ServiceRegionConfig.getInstance().getNowRegion()) {
            mRegion = ServiceRegionConfig.getInstance().getNowRegion()
            // The device list is read from the database on IO and applied on Main, because the
            // adapter must only be changed on the UI thread.
            GlobalScope.launch(Dispatchers.IO) {
                if (mAdapter == null) {
                    return@launch
                }
                val deviceList = ABDeviceNewWrapper.getInstance().obtainAllDeviceNoSync()
                withContext(Dispatchers.Main) {
                    setDeviceAdapterData(deviceList)
                }
            }
        }
        MainHomeAdBridge.onHomePageResume()
        if (!MainHomeAdBridge.isHomeAdClosed() && canShowFeedAd()) {
            reLoadAd()
        }
    }

    /**
     * Returns the bridge's decision unchanged and logs it.
     */
    fun canShowFeedAd(): Boolean {
        val canShow = MainHomeAdBridge.canShowFeedAd()
        ABLogUtil.LOGI(TAG, "是否可以展示首页信息流广告:$canShow", false)
        return canShow
    }

    /**
     * Starts one feed ad request, but only when all of these hold: an adapter with at least one
     * row, and at least one row whose dataType is 0. No request may already be loading, the ad
     * must not be closed, the bridge must allow it, and an activity must be available.
     */
    fun reLoadAd() {
        val adapter = mAdapter ?: return
        val dataList = adapter.data
        if (dataList.isEmpty()) {
            return
        }
        var hasTypeZeroItem = false
        for (item in dataList) {
            if (item.dataType == 0) {
                hasTypeZeroItem = true
                break
            }
        }
        if (!hasTypeZeroItem) {
            return
        }
        if (isHomeAdLoading || MainHomeAdBridge.isHomeAdClosed() || !canShowFeedAd()) {
            return
        }
        // Without an attached activity there is nothing to host the ad, so the request is skipped.
        val lifecycleActivity = lifecycleActivity ?: return
        if (homeAdViewWidth <= 0 || homeAdViewHeight <= 0) {
            initFeedAd()
        }
        // The loading flag and the new generation are set before the bridge call.
        // HomeAdLoadListener therefore receives the generation this request started with, which
        // invalidateHomeAdRequest later makes differ from the current counter.
        isHomeAdLoading = true
        homeAdRequestGeneration += 1
        val requestGeneration = homeAdRequestGeneration
        ABLogUtil.LOGI(TAG, "开始请求首页信息流广告", false)
        MainHomeAdBridge.initHomePageNativeAd(lifecycleActivity, homeAdViewWidth, homeAdViewHeight,
            HomeAdLoadListener(lifecycleActivity, requestGeneration, this@MainDeviceHomeFragment))
    }

    /**
     * Builds each row's snapshot path as VIDEO_LAST_SNAP_DIR/<did>.jpg; for did 42 that is
     * .../42.jpg. A row is updated and redrawn only when the file exists and its modified time or
     * path differs from what was recorded. A missing file returns 0 and is skipped, so an existing
     * path is never cleared.
     */
    private fun refreshDeviceSnapIfNeeded() {
        val adapter = mAdapter ?: return
        val dataList = adapter.data
        dataList.forEachIndexed { index, item ->
            val deviceNew = item.content ?: return@forEachIndexed
            val did = deviceNew.did ?: return@forEachIndexed
            val snapPath = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + did + ".jpg"
            val lastModified = getSnapLastModified(snapPath)
            val cachedModified = deviceSnapModifiedMap[did]
            // The row's DeviceNew is changed in place, so the next diff in isSameDeviceContent
            // already sees the new path.
            if (lastModified > 0L && (cachedModified != lastModified || deviceNew.savaSnapPath != snapPath)) {
                deviceSnapModifiedMap[did] = lastModified
                deviceNew.savaSnapPath = snapPath
                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the camera screens opened by navigateToCameraHome are handled here; other request
        // codes are ignored.
        if (requestCode == REQUEST_CODE_CAMERA_HOME) {
            onCameraHomeClosed(resultCode, data)
        }
    }

    /**
     * Shows an interstitial ad whenever the bridge allows one, whatever the camera screen's result
     * code was.
     */
    private fun onCameraHomeClosed(resultCode: Int, data: Intent?) {
        ABLogUtil.LOGI(TAG, "Camera home closed, resultCode=$resultCode", false)
        if (MainHomeAdBridge.canShowInterstitialAd()) {
            MainHomeAdBridge.showInterstitialAd(requireActivity())
        }
    }

    /**
     * Looks up the device's config map by configId; the !! throws if no map exists for that id.
     * App theme 1 opens the pet camera screen and any other value opens the normal one. Both get
     * the device token, is_old_device (1 for devices that are not new) and is_auto_play. Both are
     * started for result with REQUEST_CODE_CAMERA_HOME so closing them reaches onActivityResult.
     */
    internal fun navigateToCameraHome(itemData: DeviceNew, isAutoPlay: Int = 0) {
        val devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice()[itemData.configId]!!
        if (ABConfigConstant.getAppTheme(devConfigs as Map<Int, String>, itemData.customConfigId) == 1) {
            ARouter.getInstance().build("/main/MainCameraPetActivity")
                .withString("SETTING_DEVICETOKEN", itemData.deviceToken)
                .withInt("is_old_device", if (!itemData.isNewDevice) 1 else 0)
                .withInt("is_auto_play", isAutoPlay)
                .navigation(requireActivity(), REQUEST_CODE_CAMERA_HOME)
        } else {
            ARouter.getInstance().build("/main/MainCameraActivity")
                .withString("SETTING_DEVICETOKEN", itemData.deviceToken)
                .withInt("is_old_device", if (!itemData.isNewDevice) 1 else 0)
                .withInt("is_auto_play", isAutoPlay)
                .navigation(requireActivity(), REQUEST_CODE_CAMERA_HOME)
        }
    }

    /**
     * Runs on the main thread whenever an EventCloseAd is posted. It marks the ad closed and
     * invalidates any pending request, so a late load is no longer current. It then removes the ad
     * row if the list has one and lets the bridge clear and reload its ad state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeAdEvent(event: EventCloseAd) {
        MainHomeAdBridge.setHomeAdClosed(true)
        invalidateHomeAdRequest()
        val adPosition = MainHomeAdBridge.indexOfHomeAdItem(mAdapter?.data)
        ABLogUtil.LOGI(TAG, "closeAdEvent adPosition:$adPosition", false)
        if (adPosition != -1) {
            mAdapter?.removeAdView(adPosition)
        }
        MainHomeAdBridge.clearAndReloadHomeAd()
    }

    /**
     * Walks up the parentFragment chain and returns the first fragment that is an instance of
     * clazz, or null when no ancestor matches.
     */
    fun findParentFragment(clazz: Class<*>): Fragment? {
        var p = parentFragment
        while (p != null) {
            if (clazz.isInstance(p)) {
                return p
            }
            p = p.parentFragment
        }
        return null
    }

    override fun onDestroy() {
        // The ad request is invalidated before the adapter goes away, so a load callback that
        // arrives later carries an outdated generation.
        invalidateHomeAdRequest()
        mAdapter?.run {
            onDestroy()
            mAdapter = null
        }
        super.onDestroy()
        mOnWebSocketListener?.run { ABWebSocketClient.getInstance().unSubscribeListener(mOnWebSocketListener) }
        // The view model's address-lookup thread is stopped with true. The coroutine job is
        // cancelled and EventBus unregistered last, which matches the register call in initData.
        if (viewModel != null) {
            viewModel.stopGetAddrThread(true)
        }
        job?.cancel()
        job = null
        EventBus.getDefault().unregister(this)
    }


    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        // Layout inflated by LibBindingFragment for this screen.
        return R.layout.main_fragment_home_device
    }

    override fun initVariableId(): Int {
        // Binding variable that receives the CloudAlbumViewModel.
        return BR.viewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // initDeviceData must run first because it creates mAdapter, which the later steps and
        // EventBus handlers read.
        initDeviceData()
        register4GSocketListener()
        initLiveData()
        initFeedAd()
        EventBus.getDefault().register(this)
    }

    @SuppressLint("WrongConstant")
    @OptIn(DelicateCoroutinesApi::class)
    private fun initDeviceData() {
        binding.apply {
            // Pull-to-refresh resets the loading flag of every device and opens a 2-second refresh
            // window. During that window only the first list emission updates the rows. When the
            // window ends, the spinner stops and the enclosing MainPagerDeviceFragment, if any, is
            // asked to refresh with false. An ad reload is requested at once, not after the delay.
            srlCloudList.setOnRefreshListener {
                ABDeviceNewWrapper.getInstance().resetAllDevicesLoading()
                isRefresh = true
                isFirstLoad = false
                // Handler() binds to the looper of the thread that calls it, here the UI thread
                // running the refresh listener.
                Handler().postDelayed({
                    isRefresh = false
                    isFirstLoad = false
                    it.finishRefresh()
                    (findParentFragment(MainPagerDeviceFragment::class.java) as? MainPagerDeviceFragment)?.initRefreshData(
                        false
                    )
                }, 2000)
                if (!MainHomeAdBridge.isHomeAdClosed() && canShowFeedAd()) {
                    reLoadAd()
                }
            }

            mRegion = ServiceRegionConfig.getInstance().getNowRegion()
            // Item animations are turned off, so DiffUtil change notifications update rows without
            // animating them.
            rvHomeDevice.itemAnimator = null
            mAdapter = HomeDeviceAdapter(ArrayList())
            // A click on any child except the snapshot image is passed to handleDeviceItemClick. A
            // snapshot click first starts a connection, P2P for new devices and a websocket
            // command for old ones. It then opens the camera screen with isAutoPlay 0.
            mAdapter!!.setOnItemChildClickListener { _, view, position ->
                mPosition = position
                GlobalScope.launch(Dispatchers.Main) {
                    if (view.id != R.id.iv_last_player_snap) { handleDeviceItemClick(position, view); return@launch }
                    val deviceNew = mAdapter?.getItem(position)?.content ?: return@launch
                    if (deviceNew.isNewDevice) {
                        itemDeviceConnectP2p(deviceNew)
                    } else {
                        sendWebSocketCommand(deviceNew)
                    }
                    navigateToCameraHome(deviceNew)
                }
            }
            // Every emission of tocoLinkDevice triggers a fresh address lookup, whatever the
            // emitted value is.
            viewModel.tocoLinkDevice.observe(this@MainDeviceHomeFragment,
                {
                    viewModel.getTocoLinkAddr()
                })
            viewModel.getShowToastInfo()
                .observe(this@MainDeviceHomeFragment, { stringId ->
                    if (stringId != null) {
                        // Shows the string resource sent by the view model, with
                        // main_p2p_play_error passed as the second argument.
                        ABToast.showLong(
                            stringId,
                            getString(R.string.main_p2p_play_error)
                        )
                    }
                })
            viewModel.otaLiveDataHome.observe(
                this@MainDeviceHomeFragment,
                {
                    // Records today's midnight timestamp under get_updata_info_time_new plus the
                    // token, which makes dealNewDeviceOTA skip this device until the next day. The
                    // stored OTA JSON is cleared first and written back only when level > 0,
                    // together with a database insert. Level 0 therefore leaves an empty string.
                    it ?: return@observe
                    val mZeroTime = ABTimeUtil.getZeroClockTimestamp(System.currentTimeMillis())

                    SPUtils.getInstance().put(
                        "get_updata_info_time_new" + it.deviceToken,
                        mZeroTime
                    )

                    SPUtils.getInstance().put("get_updata_info_VERSION_NEW" + it.deviceToken, "")

                    val json = Gson().toJson(it)

                    if (it.level > 0) {
                        SPUtils.getInstance().put(
                            "get_updata_info_VERSION_NEW" + it.deviceToken, json
                        )

                        ABOTAInfoWrapper.getInstance().insertOTAInfo(it)
                    }

                })
            rvHomeDevice.layoutManager = LinearLayoutManager(context)
            rvHomeDevice.itemAnimator = null
            rvHomeDevice.adapter = mAdapter
            // Handles each device-list emission. While refreshing and after the first load,
            // non-empty lists are dropped. Otherwise the rows are rebuilt on Main and every device
            // is checked for OTA on IO: new devices by dealNewDeviceOTA, old ones by
            // dealOldDevice.
            val liveDevice = ABDeviceNewWrapper.getInstance().obtainAllSortDevice()
            liveDevice.observe(
                this@MainDeviceHomeFragment,
                { list ->
                    if (list != null) {
                        // Trace: a refresh sets isRefresh true and isFirstLoad false, so the next
                        // emission passes and sets isFirstLoad true. Later non-empty emissions are
                        // skipped until the 2-second handler clears both flags. An empty list
                        // always passes.
                        if (list.isNotEmpty() && isRefresh && isFirstLoad)
                            return@observe
                        ABLogUtil.LOGI(
                            TAG,
                            "isRefresh=======$isRefresh isFirstLoad====$isFirstLoad",
                            false
                        )
                        isFirstLoad = true
                        job = lifecycleScope.launch(Dispatchers.Main) {
                            setDeviceAdapterData(list)
                        }
                        job = lifecycleScope.launch(Dispatchers.IO) {
                            list.forEach {
                                if (it.isNewDevice) {
                                    dealNewDeviceOTA(it)
                                } else {
                                    dealOldDevice(it.deviceToken)
                                }
                            }
                        }
                    }
                }
            )

        }

    }

    /**
     * Wraps each device in a row. The existing ad row is kept only when devices exist and the ad
     * is not closed. It goes at index 2 when there are two or more rows, and at index 1 when there
     * is exactly one. Example: devices d0, d1, d2 give [d0, d1, ad, d2]; d0 alone gives [d0, ad].
     * Reusing the same ad object keeps it equal by identity in the diff.
     */
    internal fun setDeviceAdapterData(deviceList: List<DeviceNew>) {
        val dataList: ArrayList<HomeDataItemBean> = ArrayList()
        deviceList.forEach {
            dataList.add(HomeDataItemBean(it))
        }
        val adBean: HomeDataItemBean? =
            if (deviceList.isNotEmpty() && !MainHomeAdBridge.isHomeAdClosed()) {
                MainHomeAdBridge.findHomeAdItem(mAdapter?.data)
            } else {
                null
            }
        if (adBean != null) {
            if (dataList.size >= 2) {
                dataList.add(2, adBean)
            } else if (dataList.size == 1) {
                dataList.add(1, adBean)
            }
        } else if (deviceList.isEmpty() || MainHomeAdBridge.isHomeAdClosed()) {
            val removableAdBean = MainHomeAdBridge.findHomeAdItem(mAdapter?.data)
            if (removableAdBean != null) {
                MainHomeAdBridge.destroyHomeAd(removableAdBean)
            }
        }
        updateDeviceAdapterData(dataList)
        // An empty device list cancels any pending ad request and resets the bridge. Otherwise a
        // visible page with no ad row asks for a new one.
        if (deviceList.isEmpty()) {
            invalidateHomeAdRequest()
            MainHomeAdBridge.clearAndReloadHomeAd()
        } else if (isResumed && adBean == null) {
            reLoadAd()
        }
    }

    /**
     * Copies the old rows first, because adapter.data is overwritten before the diff is
     * dispatched. A list that was empty skips the diff and uses setNewData.
     */
    private fun updateDeviceAdapterData(dataList: ArrayList<HomeDataItemBean>) {
        val adapter = mAdapter ?: return
        val oldList = ArrayList(adapter.data)
        if (oldList.isEmpty()) {
            adapter.setNewData(dataList)
            return
        }
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldList.size
            }

            override fun getNewListSize(): Int {
                return dataList.size
            }

            // Rows must share a dataType. Two device rows match by did; when either row has no
            // device content, such as the ad row, they match only if they are the same object.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val old = oldList[oldItemPosition]
                val bean = dataList[newItemPosition]
                if (old.dataType != bean.dataType) {
                    return false
                }
                return if (old.content != null && bean.content != null) {
                    old.content?.did == bean.content?.did
                } else {
                    old === bean
                }
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val old = oldList[oldItemPosition]
                val bean = dataList[newItemPosition]
                return old.dataType == bean.dataType && isSameDeviceContent(old.content, bean.content)
            }
        })
        // The data is replaced in place before dispatchUpdatesTo, so the rebinds that the
        // notifications cause already read the new rows.
        adapter.data.clear()
        adapter.data.addAll(dataList)
        diffResult.dispatchUpdatesTo(adapter)
    }

    /**
     * Both null counts as equal and exactly one null as different. Otherwise every listed field
     * must match, and the snapshot files must also have the same modified times. A snapshot
     * overwritten at the same path therefore still counts as a change. Each comparison reads file
     * metadata from disk during the diff.
     */
    internal fun isSameDeviceContent(oldDevice: DeviceNew?, newDevice: DeviceNew?): Boolean {
        if (oldDevice == null || newDevice == null) {
            return oldDevice == newDevice
        }
        return oldDevice.did == newDevice.did &&
            oldDevice.remark == newDevice.remark &&
            oldDevice.deviceToken == newDevice.deviceToken &&
            oldDevice.devType == newDevice.devType &&
            oldDevice.onlineStatus == newDevice.onlineStatus &&
            oldDevice.deviceSingal == newDevice.deviceSingal &&
            oldDevice.savaSnapPath == newDevice.savaSnapPath &&
            oldDevice.savaSnapPath1 == newDevice.savaSnapPath1 &&
            oldDevice.savaSnapPath2 == newDevice.savaSnapPath2 &&
            getSnapLastModified(oldDevice.savaSnapPath) == getSnapLastModified(newDevice.savaSnapPath) &&
            getSnapLastModified(oldDevice.savaSnapPath1) == getSnapLastModified(newDevice.savaSnapPath1) &&
            getSnapLastModified(oldDevice.savaSnapPath2) == getSnapLastModified(newDevice.savaSnapPath2) &&
            oldDevice.packageStatus == newDevice.packageStatus &&
            oldDevice.packageEndTime == newDevice.packageEndTime &&
            oldDevice.packageNoticeDay == newDevice.packageNoticeDay &&
            oldDevice.packageType == newDevice.packageType &&
            oldDevice.storageTrial == newDevice.storageTrial &&
            oldDevice.isRegionDev == newDevice.isRegionDev &&
            oldDevice.isNewDevice == newDevice.isNewDevice &&
            oldDevice.configId == newDevice.configId &&
            oldDevice.customConfigId == newDevice.customConfigId &&
            oldDevice.status == newDevice.status &&
            oldDevice.offlineNotice == newDevice.offlineNotice &&
            oldDevice.lastOnlineTime == newDevice.lastOnlineTime &&
            oldDevice.isLoading == newDevice.isLoading &&
            oldDevice.deviceConfBean == newDevice.deviceConfBean
    }

    /**
     * Returns 0 for a null or empty path and for a file that does not exist, so all of these
     * compare equal to each other.
     */
    private fun getSnapLastModified(path: String?): Long {
        if (path.isNullOrEmpty()) {
            return 0L
        }
        val file = File(path)
        return if (file.exists()) file.lastModified() else 0L
    }

    /**
     * DiffUtil callback over plain DeviceNew lists. Items match by did, and contents match only on
     * remark, onlineStatus, deviceSingal and savaSnapPath.
     */
    class adapterDiffCallBack(
        val oldList: List<DeviceNew>,
        val newList: List<DeviceNew>
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val bean = newList[newItemPosition]
            return old.did == bean.did
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val bean = newList[newItemPosition]
            // Each check is a null-aware equality: two nulls match, and one null against a value
            // does not.
            val con1 = ((if (old.remark != null) old.remark == bean.remark else bean.remark
                    == null))
            val con2 = ((if (old.onlineStatus != null) old.onlineStatus == bean.onlineStatus else bean.onlineStatus
                    == null))
            val con3 = ((if (old.deviceSingal != null) old.deviceSingal == bean.deviceSingal else bean.deviceSingal
                    == null))
            val con4 = ((if (old.savaSnapPath != null) old.savaSnapPath == bean.savaSnapPath else bean.savaSnapPath
                    == null))
            return con1 && con2 && con3 && con4

        }
    }

    /**
     * Only quickType 56 produces a message: one ABTocoMessage with sid 2, pid 13 and the given
     * value, sent with reqType 3. Any other quickType leaves the list empty, so nothing is sent.
     */
    internal fun sendTocoLinkMessage(deviceDid: Long, quickType: Int, value: Int, mesgid: Int) {
        val list: MutableList<ABTocoMessage> = ArrayList()
        var reqType = 0
        when (quickType) {
            56 -> {
                val message = ABTocoMessage()
                message.sid = 2
                message.pid = 13
                message.value = value
                list.add(message)
                reqType = 3
            }
            else -> {
            }
        }
        if (list.isNotEmpty()) {
            TocoLinkUtils.getInstance()
                .sendMessage(deviceDid, reqType, mesgid, 0, list)
        }
    }

    /**
     * Holds the 10-second timer started by itemConnectAndStart(P2pInfoBean, ...); both the
     * connection result and the timer itself dispose it.
     */
    var disposable: Disposable? = null
    /**
     * Holds the most recently launched coroutine from the device-list observer; onDestroy cancels
     * it.
     */
    var job: Job? = null

    /**
     * Fetches the P2P address info for the device's did, and does nothing if the lookup returns
     * null. protocol becomes 2 when the device config reports more than one camera or the new
     * agreement, and 0 otherwise, including when no config exists. The connection starts only when
     * a config map exists. Any exception ends the attempt silently.
     */
    private fun itemDeviceConnectP2p(mDevice: DeviceNew) {
        try {
            viewModel.getTocoLinkAddr(mDevice.did)?.run {
                val devConfigs: Map<Int, String>? = if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice()
                        .containsKey(mDevice.configId)
                ) ABDevConfigsWrapper.getInstance().getGlobalAllDevice()[mDevice.configId] as Map<Int, String> else null
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(
                        devConfigs,
                        mDevice.customConfigId
                    ) > 1
                            || ABConfigConstant.IsSupportNewAgreement(
                        devConfigs,
                        mDevice.customConfigId
                    ))
                ) {
                    protocol = 2
                } else {
                    protocol = 0
                }
                if (devConfigs != null) {
                    itemConnectAndStart(this, devConfigs, mDevice.deviceToken, mDevice.customConfigId)
                }
            }
        } catch (e: Exception) {

        }


    }


    private fun itemConnectAndStart(bean: P2pInfoBean, devConfigs: Map<Int, String>, mNewDeviceToken: String, customDevConfigId: Int) {
        // Reuses the player controller registered for the token, or creates one set to device
        // version 300.
        var playerController = ABPlayer.getABPlayerController(mNewDeviceToken)
        if (playerController == null) {
            playerController = ABPlayerController(0, mNewDeviceToken, ABUserWrapper.getInstance().userId, "")
            playerController.setDeviceVersion(300)
        }

        // The connection goes ahead only when deviceStatus is -1 or 3; any other status returns
        // here.
        if ((playerController.deviceStatus != -1 && playerController.deviceStatus != 3) || playerController.deviceStatus == 2) {
            ABLogUtil.LOGI("MainNewDeviceHomeFragment", "MainDeviceHomeFragment playerController.connectStatus ====" + playerController.deviceStatus, false)
            return
        }
        ABLogUtil.LOGI("MainNewDeviceHomeFragment", " NEW_PLAYER into in getConnectStatus=" + playerController.deviceStatus + " " + playerController, false)
        val siObservable = playerController.connectNewPlatfrom(bean, devConfigs, customDevConfigId)
            .observeOn(Schedulers.io())
        // Whether the connection succeeds or fails, the pending 10-second timer is disposed. If it
        // is still running, it fires after 10 s, clears isSendWebsocketing and disposes itself.
        siObservable.subscribe({
            disposable?.dispose()
        }, { _ -> disposable?.dispose() })
        val disposableHot = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
        disposable = disposableHot.subscribe { _ ->
            isSendWebsocketing = false
            disposable?.dispose()
            disposable = null
        }
    }

    private fun itemConnectAndStart(data: ABWebSocketBean, i: Int) {
        // Starts at most one connection per gate. It needs a loaded mDeviceBean and isReviceP2p
        // still false, and it sets the flag before doing anything else. The controller is keyed by
        // the device's cs_did. A new controller gets its P2P version from getIsNewP2PVersion and
        // its audio buffer size from the device name. i is passed to connect unchanged; the
        // websocket listener sends 0 or 1.
        if (mDeviceBean != null && !isReviceP2p) {
            isReviceP2p = true
            var playerController: ABPlayerController? = ABPlayer.getABPlayerController(mDeviceBean!!.device.deviceMetadata.cs_did)
            if (playerController == null) {
                playerController = ABPlayerController(0, mDeviceBean!!.device.deviceMetadata.cs_did, ABUserWrapper.getInstance().userId, "")
                playerController.setDeviceVersion(getIsNewP2PVersion())
                playerController.setAudioBuffSize(ABConstant.getAudioBuffSize(mDeviceBean!!.metadata.deviceName.toString()))
            }
            // The connection is attempted only when connectStatus is -1; any other status returns.
            if (playerController.connectStatus != -1) {
                return
            }
            val siObservable = playerController.connect(data, i).observeOn(Schedulers.io())
            siObservable.subscribe({ _ ->
            }) { _ ->

            }
        }

    }

    /**
     * Parses software_version as follows: it takes the text after the last '-', splits it on '.',
     * and computes second-last part * 100 + last part. Example: "X-2.3.15" gives "2.3.15", so 3 *
     * 100 + 15 = 315. Fewer than two dot parts, or an empty or null version, gives 0. A
     * non-numeric part throws NumberFormatException.
     */
    private fun getIsNewP2PVersion(): Int {
        var version = 0
        ABLogUtil.LOGI("MainDeviceHomeFragment", "start getIsNewP2PVersion===========", false)
        val settingDeviceInfo = ABGsonUtil.gsonToBean(
            mDeviceBean!!.device.deviceMetadata.dev_info,
            ABSettingDeviceInfo::class.java
        )
        if (settingDeviceInfo.software_version != null && settingDeviceInfo.software_version != "") {
            val split: Array<String> =
                settingDeviceInfo.software_version.split(Regex("-")).toTypedArray()
            ABLogUtil.LOGI("MainDeviceHomeFragment", "" + settingDeviceInfo.software_version, false)
            val splitPoint: Array<String> =
                split.get(split.size - 1).split(Regex("\\.")).toTypedArray()
            if (splitPoint.size > 1) {
                version =
                    ((splitPoint.get(splitPoint.size - 2)
                        .toInt()) * 100 + splitPoint.get(splitPoint.size - 1)
                        .toInt())
            }
            ABLogUtil.LOGI("MainDeviceHomeFragment", "getIsNewP2PVersion$version", false)
        }
        return version
    }

    internal fun dealNewDeviceOTA(it: DeviceNew) {

        // Only devices with role 1 are checked, and at most once per day. The check runs when
        // today's midnight timestamp is later than the one saved by the OTA observer. The firmware
        // text after the last '-' is packed by versionToNum before being sent with the token, did
        // and devType.
        if (it.role != null && it.role == 1) {
            val story_last_time = SPUtils.getInstance()
                .getLong("get_updata_info_time_new" + it.deviceToken, 0)
            if (ABTimeUtil.getZeroClockTimestamp(System.currentTimeMillis()) > story_last_time) {

                if (it.deviceConfBean != null && it.deviceConfBean.firmware_version != null) {

                    val split: Array<String> =

                        it.deviceConfBean.firmware_version.split("-").toTypedArray()

                    viewModel.obtainOTAInfoGrpcHome(

                        it.deviceToken,

                        it.did,

                        it.devType,

                        versionToNum(split[split.size - 1])

                    )
                }

            }

        }
    }

    internal fun dealOldDevice(deviceToken: String) {

        // Uses the key get_updata_info_time plus the token, which is separate from the _new key
        // used for new devices. It needs a stored device record with device metadata, a
        // metadata.mine value that is neither null nor "no", and a parsed software_version. A
        // parse failure is caught and printed.
        val story_last_time =
            SPUtils.getInstance().getLong("get_updata_info_time" + deviceToken, 0)
        if (ABTimeUtil.getZeroClockTimestamp(System.currentTimeMillis()) > story_last_time) {
            val deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByToken(deviceToken)
                ?: return


            if (deviceBean.device != null && deviceBean.device.deviceMetadata != null) {

                if (deviceBean.metadata.mine != null && deviceBean.metadata.mine != "no") {

                    val dev_info = deviceBean.device.deviceMetadata.dev_info
                    try {
                        val bean = ABGsonUtil.gsonToBean(
                            dev_info,
                            ABSettingDeviceInfo::class.java
                        )
                        if (bean?.software_version == null) {
                            return
                        }
                        viewModel.obtainOTAInfoHome(
                            deviceToken,
                            deviceBean.device.deveiceInfotoken,
                            deviceBean.device.deviceType.deviceTypeToken,
                            bean?.hardware_version,
                            bean?.software_version ?: null
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }
    }

    private fun versionToNum(software: String): Int {
        val split1 = software.split(".")
        return if (split1.size < 4) 0 else (split1[split1.size - 4].toInt().shl(24)
                or split1[split1.size - 3].toInt().shl(16)
                or split1[split1.size - 2].toInt().shl(8) or split1[split1.size - 1].toInt())
    }

    /**
     * Builds the ICCID argument for the old top-up page. With no stored iccids, it builds a
     * one-entry JSON array [{"iccid": ..., "status": 0}] from dev_info and uses flag "0".
     * Otherwise it uses the stored iccids and, when present, the stored iccid_flag. Any exception
     * is printed and stops the navigation.
     */
    internal fun JumpToOldTopUpActivity(deviceBean: DeviceBean) {
        try {
            val bean = ABGsonUtil.gsonToBean(
                deviceBean.device.deviceMetadata.dev_info,
                ABSettingDeviceInfo::class.java
            )
            var mIccid: String
            var iccidFlag = "0"
            if (deviceBean.device.deviceMetadata.iccids == null) {
                val jSONArray = JSONArray()
                val jSONObject = JSONObject()
                jSONObject.put("iccid", bean!!.iccid)
                jSONObject.put("status", 0)
                jSONArray.put(jSONObject)
                mIccid = jSONArray.toString()
            } else {
                mIccid = deviceBean.device.deviceMetadata.iccids
                if (deviceBean.device.deviceMetadata.iccid_flag != null) {
                    iccidFlag = deviceBean.device.deviceMetadata.iccid_flag
                }
            }
            bean ?: return
            ARouter.getInstance().build("/activity/CloudH5TrafficTopUpActivity")
                .withString("mIccid", mIccid)
                .withString("iccidFlag", iccidFlag)
                .withString("deviceName", deviceBean.metadata.deviceName)
                .withString("deviceTypeToken", bean.device_type_token)
                .withString("userToken", ABTokenWrapper.getInstance().ABTOKEN())
                .withString("top_up_type", TopUpTypeBean.getValue(1))
                .withString("DEVICETOKEN", deviceBean.device.deveiceInfotoken)
                .navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * packageEndTime is in seconds and is converted to milliseconds. For status 1, an end time
     * already in the past forces the day count to -1, which returns false. In both branches the
     * result is true exactly when the day count from ABTimeUtil.getDay is zero or more. The else
     * branch also returns true if getDay throws.
     */
    internal fun showPackageStatus(deviceNew: DeviceNew): Boolean {
        val status = deviceNew.packageStatus
        val timeInMills = deviceNew.packageEndTime * 1000L
        val currentTime = ABTimeUtil.obtainDefaultTime()
        var showStatus = true
        if (status != null && status == 1) {
            var leveDay = ABTimeUtil.getDay(timeInMills, currentTime)
            if (currentTime > timeInMills) {
                leveDay = -1
            }
            if ((leveDay in 0..deviceNew.packageNoticeDay) || leveDay >= 0) {
                showStatus = true
            } else {
                showStatus = false
            }

        } else {
            try {
                val leveDay = ABTimeUtil.getDay(timeInMills, currentTime)
                if ((leveDay in 8..15) || (leveDay in 0..7) || leveDay >= 0) {
                    showStatus = true
                } else {
                    showStatus = false
                }
            } catch (e: Exception) {
                showStatus = true
                e.printStackTrace()
            }

        }
        return showStatus
    }

    internal fun dismissDialogLoading() {
        // Dismisses only when the dialog exists and is currently added.
        if (mABLoadingDialog != null && mABLoadingDialog!!.isAdded) mABLoadingDialog!!.dismiss()
    }

    internal fun showDialogLoading() {
        if (mABLoadingDialog == null) {
            mABLoadingDialog = ABLoadingDialog(true)
            mABLoadingDialog!!.isCancelable = false
        }
        // Shows the dialog under the tag mainHome only when it is not already added, so repeated
        // calls do not stack dialogs.
        if (!mABLoadingDialog!!.isAdded) mABLoadingDialog!!.show(childFragmentManager, "mainHome")
    }

    /**
     * No SIM card shows a toast and stops. One card gives [{"iccid": ..., "status": 0}], while
     * several give a plain array of ICCID strings such as ["a","b"]. The user token comes from
     * SPUtils new_platform_app_token and is "" when missing. Any exception stops the navigation
     * silently.
     */
    private fun JumpToTopUpActivity(mDevice: DeviceNew) {
        try {
            if (mDevice.simCards.size == 0) {
                ABToast.showLong(getString(R.string.S0415))
                return
            }
            var iccids: String
            if (mDevice.simCards.size == 1) {
                val jSONArray = JSONArray()
                val jSONObject = JSONObject()
                jSONObject.put("iccid", mDevice.simCards[0].iccid)
                jSONObject.put("status", 0)
                jSONArray.put(jSONObject)
                iccids = jSONArray.toString()
            } else {
                val jSONArray = JSONArray()
                mDevice.simCards.forEach { abSimCard ->
                    jSONArray.put(abSimCard.iccid)
                }
                iccids = jSONArray.toString()
            }
            val webToken = SPUtils.getInstance().getString("new_platform_app_token", "")
            ARouter.getInstance()
                .build("/activity/CloudH5TrafficTopUpNewActivity")
                .withString("mIccid", iccids)
                .withString("iccidFlag", "0")
                .withString("deviceDid", mDevice.did.toString())
                .withString("deviceName", mDevice.remark)
                .withString("deviceTypeToken", mDevice.devType)
                .withString("userToken", webToken)
                .withString("WEB_APPId", "YOUR_WEB_APP_ID")
                .withString("DEVICETOKEN", mDevice.deviceToken)
                .navigation()
        } catch (e: Exception) {

        }
    }

    private fun sendWebSocketCommand(mDevice: DeviceNew) {
        // The gate is set before the new-device check, so a click on a new device also sets it.
        if (isPreConnect) {
            return
        }
        isPreConnect = true
        if (mDevice.isNewDevice) {
            return
        }
        // The command body is {"scene_setting":3,"channel_no":0}, sent on IO with its result
        // observed on Main; a failure is only logged. The reply arrives through the listener from
        // register4GSocketListener, which matches it against this mDeviceBean.
        mDeviceBean = ABDeviceWrapper.getInstance().obtainDeviceByToken(mDevice.deviceToken)
        val map = HashMap<String, Any>()
        map["scene_setting"] = 3
        map["channel_no"] = 0
        try {
            val bodyJson = Gson().toJson(map)
            ABLogUtil.LOGI(
                "MainDeviceHomeFragment",
                " sendWebSocketCommand",
                false
            )
            mDisposable = ABWebSocketClient.getInstance().sendDeviceCommand(
                mDeviceBean!!.device.deveiceInfotoken,
                ABCommandWrapper.getInstance().obtainCommandToken(),
                bodyJson
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }) { throable ->
                    ABLogUtil.LOGE("MainDeviceHomeFragment", "命令发送失败${throable}", false, true)
                }
        } catch (e: Exception) {
            e.printStackTrace()
            ABLogUtil.LOGE("MainDeviceHomeFragment", " JSONException ${e.message}      ${map.size}", false, true)
        }
    }

    /**
     * Bumping the generation makes any captured request value outdated, and clearing the flag lets
     * reLoadAd start a new request.
     */
    internal fun invalidateHomeAdRequest() {
        homeAdRequestGeneration += 1
        isHomeAdLoading = false
    }


    private fun initLiveData() {
        // When the callback reports isAdd, it saves the region and region code in the APPCONFIGURE
        // store and re-initialises the service config. It then shuts down the gRPC channel for the
        // new gRPC URL, reloads devices, uploads the app report and exits TocoLink. The loading
        // dialog is dismissed in every case.
        viewModel.setServiceListInfoBeanMutableLiveData { isAdd ->
            if (isAdd) {
                SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION", mRegion)
                SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION_CODE", mRegionCode)
                ServiceRegionConfig.getInstance().InitService()
                GrpcUtil.getInstance().shutDownChannel(
                    context,
                    ServiceRegionConfig.getInstance().grpcUrl,
                    AppUtils.getAppVersionName()
                )
                viewModel.firstLoadDeviceGrpc(childFragmentManager)
                viewModel.uploadAppReport(mRegionCode)
                TocoLinkUtils.getInstance().exit()
            }
            dismissDialogLoading()
        }
    }

    private fun register4GSocketListener() {
        // The listener object is built once, but it is subscribed again on every call.
        if (mOnWebSocketListener == null) {
            mOnWebSocketListener = object : ABWebSocketClient.OnWebSocketListener {
                override fun onTopicNextListener(pyload: String) {
                    ABLogUtil.LOGI("MainDeviceHomeFragment", """ pyload ------------------ $pyload""", false)
                    try {
                        val jsonObject = JSONObject(pyload)
                        val status = jsonObject.getInt("status")
                        // Only replies with status 0 whose raw text contains the exact substring
                        // ,"scene_setting":"3", are handled, so a change in field order or spacing
                        // makes them miss. The reply must match the loaded mDeviceBean through
                        // data.temp. Wi-Fi-capable device types connect with 0 and others with 1.
                        // A JSONException is printed; other exceptions are not caught here.
                        if (status == 0 && pyload.contains(",\"scene_setting\":\"3\",")) {
                            val webSocketBeanHttpResult: HttpResult<ABWebSocketBean> = ABGsonUtil.fromJsonUnderScoreStyle(pyload,
                                    object : TypeToken<HttpResult<ABWebSocketBean?>?>() {}.type
                                    ) as HttpResult<ABWebSocketBean>
                            if (mDeviceBean == null)
                                return
                            if (mDeviceBean!!.deviceId == webSocketBeanHttpResult.data!!.temp) {
                                if (ABConstant.isSupportByWifi(mDeviceBean!!.device.deviceType.deviceTypeName))
                                    itemConnectAndStart(webSocketBeanHttpResult.data!!, 0)
                                else
                                    itemConnectAndStart(webSocketBeanHttpResult.data!!, 1)
                            }
                        }
                        return
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onTopicErrorListener() {}
            }
        }
        ABWebSocketClient.getInstance()
            .subscribeListener(mOnWebSocketListener)
        ABLogUtil.LOGI(
            "ABWebSocketClientstate",
            "register+state=" + ABWebSocketClient.getStatus(),
            false
        )
    }

    override fun onClick(v: View) {

    }

    companion object {
        /**
         * Request code shared by navigateToCameraHome and onActivityResult.
         */
        private const val REQUEST_CODE_CAMERA_HOME = 10086
    }
}
