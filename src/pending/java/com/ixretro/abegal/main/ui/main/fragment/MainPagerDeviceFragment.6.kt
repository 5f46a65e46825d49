package com.ixretro.abegal.main.ui.main.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.nirvana.tools.core.AppUtils
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityBinding
import com.ixretro.abegal.main.helper.NavDynamicRouter
import com.ixretro.abegal.main.helper.ABUpdateInfoDialog
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABUtil
import com.ixretro.common.config.AppConfig
import com.ixretro.common.config.ServiceRegionConfig
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.dialog.ABShareDeviceDialog
import com.ixretro.database.data.device.ShareDeviceDataBean
import com.ixretro.database.data.main.DeviceTypeBean
import com.ixretro.database.data.main.UpdataInfoBean
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.wrapper.ABPMWrapper
import com.ixretro.lib_grpcapi.GrpcUtil
import com.ixretro.lib_tocolink.TocoLinkUtils
import eightbitlab.com.blurview.BlurView
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Hosts the device tab. It swaps the child destination between the device home and the no-device
 * page, and handles update prompts, share invitations, region checks and service switching.
 */
class MainPagerDeviceFragment :
    LibBindingFragment<MainActivityBinding, MainViewModel>(),
    View.OnClickListener {
    companion object {
        private val TAG = MainPagerDeviceFragment::class.java.simpleName
    }


    private var mAbShareDeviceDialog: ABShareDeviceDialog? = null

    /*grpc*/
    private var mShareDeviceDataBean: ShareDeviceDataBean? = null

    private var mUpdateDialog: ABUpdateInfoDialog? = null
    /**
     * Tracks the child page now shown: 0 none yet, 1 device home, 2 no-device page. Navigation
     * fires only when this changes, so repeated list updates do not stack destinations.
     */
    private var mCurFragment: Int = 0

    private lateinit var blurView:BlurView
    private lateinit var mToolbarInsert: AppCompatImageView
    private lateinit var mToolbarServer: AppCompatImageView
    private lateinit var mToolbarSlide: AppCompatImageView
    private lateinit var ivMainTopLeftIcon: AppCompatImageView
    private lateinit var mPushmessageInfo: AppCompatImageView
    var mDeviceTypeBean: DeviceTypeBean? = null

    var mCountry = ""
    var mRegionCode = ""


    /**
     * An empty list leads to the no-device page and a non-empty one to the home page. Toolbar
     * styling is reapplied on every non-empty update but only on the transition to the empty
     * state.
     */
    private fun deviceUpdateChangeNew(deviceBeanList: List<DeviceNew>) {


        if (deviceBeanList.isNotEmpty()) {
            if (mCurFragment != 1) {
                //建议加上，确保fragment已经在创建了并且依附activity了
                view?.post {
                    // The posted block can run after the fragment is detached, and
                    // requireActivity() would then throw.
                    if (isAdded) {
                        Navigation.findNavController(requireActivity(), R.id.rl_main_content).NavDynamicRouter(
                            R.id.main_device_fragment_home
                        )
                    }
                }
            }

            mToolbarInsert.isVisible = true
            mMainContent.background =
                ContextCompat.getDrawable(requireContext(), R.color.colorGray8)
            mViewBg.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_home_blue)

            isVisible
            ivMainTopLeftIcon.setImageResource(R.drawable.joysee_logo_new)
            mToolbarServer.setImageResource(R.drawable.ic_device_support_new)
            mToolbarSlide.setImageResource(R.drawable.ic_device_news_new)
            mToolbarInsert.setImageResource(R.drawable.ic_device_add_new)
            mCurFragment = 1
        } else {
            if (mCurFragment != 2) {
                var bundle = Bundle()
                bundle.putString("VdK7UgFPPJrOEKDi", "test")
                view?.post {
                    if (isAdded) {
                        Navigation.findNavController(requireActivity(), R.id.rl_main_content).NavDynamicRouter(
                            R.id.main_no_device_fragment,
                            bundle
                        )
                    }
                }
                isVisible
                ivMainTopLeftIcon.setImageResource(R.drawable.joysee_logo_new)
                mMainContent.background = requireActivity().getDrawable(R.color.colorGray8)
                mViewBg.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_home_blue)
                mToolbarServer.setImageResource(R.drawable.ic_device_support_new)
                mToolbarSlide.setImageResource(R.drawable.ic_device_news_new)
                mToolbarInsert.setImageResource(R.drawable.ic_device_add_new)
                mToolbarInsert.isVisible = true

            }
            // Set even when already 2, so the next non-empty list still navigates home.
            mCurFragment = 2
        }

    }

    override fun onPause() {
        super.onPause()
        // Hidden on pause so the fragment never comes back with the blur overlay still showing.
        if (blurView.isVisible) {
            blurView.isVisible = false
        }
    }

    /**
     * 平台新版本升级信息
     */
    private fun initUpdateInfo() {

        viewModel.obtainUpdataInfoGrpc()
        viewModel.updataInfo.observe(this, Observer {
            val v = SPUtils.getInstance("APPCONFIGURE").getInt("CURRENTITEM_UPDATE_VERSION", 0)
            ABLogUtil.LOGI(TAG, " updataInfo     " + v + " " + it.versionNum, false)
            //说明是新的版本,强制清理版本升级时间
            if (it.versionNum > v) {
                // A newer version clears the snooze time, so the status 3 and 4 checks below pass
                // right away. This writes to the default store, which is where those checks read
                // from.
                SPUtils.getInstance().put("CURRENTITEM_UPDATE_VERSION_TIME", 0L)
            }
            when {
                it.status == 1 -> {
                    // The dialog is built once and then reused. Whatever status arrives first
                    // fixes its arguments, including the trailing flag, which is true only here.
                    if (mUpdateDialog == null) {
                        mUpdateDialog =
                            ABUpdateInfoDialog(it.version, it.description, it.versionNum, it.level, it.downloadUrl, true)
                    }
                    // Showing an instance that is already added would throw, so a repeated
                    // emission is ignored.
                    if (!mUpdateDialog?.isAdded!!) {
                        mUpdateDialog?.show(childFragmentManager, this.javaClass.name)
                    }
                }
                it.status == 3 -> {
                    //1天不再提醒
                    var date = Date()
                    // 86,400,000 ms is 24 h. The dialog shows only once the stored time has
                    // passed, and the next allowed time is then set to now plus one day.
                    val l = date.time + 86400000L
                    if (SPUtils.getInstance()
                            .getLong("CURRENTITEM_UPDATE_VERSION_TIME") < date.time
                    ) {
                        showUpdateDialog(it)
                        SPUtils.getInstance().put("CURRENTITEM_UPDATE_VERSION_TIME", l)
                    }
                }
                it.status == 2 -> showUpdateDialog(it)
                it.status == 4 -> {
                    //3天不再提醒
                    var date = Date()
                    // 259,200,000 ms is 72 h. Same rule as status 3, with a three-day snooze.
                    val l = date.time + 259200000L
                    if (SPUtils.getInstance()
                            .getLong("CURRENTITEM_UPDATE_VERSION_TIME") < date.time
                    ) {
                        showUpdateDialog(it)
                        SPUtils.getInstance().put("CURRENTITEM_UPDATE_VERSION_TIME", l)
                    }
                }
                it.status == 5 -> {
                    //不再提醒
                    if (!SPUtils.getInstance().getBoolean(
                            "CURRENTITEM_IS_UPDATE_STATS",
                            false
                        )
                    ) {
                        // The flag is set before showing and is never cleared here, so status 5
                        // prompts at most once for as long as the stored preference lasts.
                        SPUtils.getInstance().put("CURRENTITEM_IS_UPDATE_STATS", true)
                        showUpdateDialog(it)
                    }
                }
                else -> {
                    // Any other status resets the stored update status and hides the update icon.
                    SPUtils.getInstance("APPCONFIGURE").put("CURRENTITEM_UPDATE_STATUS", 0)
                    viewModel.iconVisible.postValue(false)
                }
            }
        })
    }

    private fun showUpdateDialog(it: UpdataInfoBean) {
        if (mUpdateDialog == null) {
            mUpdateDialog =
                ABUpdateInfoDialog(it.version, it.description, it.versionNum, it.level, it.downloadUrl, false)
        }
        if (!mUpdateDialog?.isAdded!!) {
            mUpdateDialog?.show(childFragmentManager, this.javaClass.name)
        }
    }

    private fun initData() {
        viewModel.getRemindMessageNumberGrpc(childFragmentManager)
    }

    private fun initLiveData() {
        viewModel.hfLoginBean.observe(this, Observer {
            var token: String = it.token
            if (!TextUtils.isEmpty(token)) {
                // The token goes into the query string as is, with no encoding.
                var hfwebUrl: String = AppConfig.HFBaseUrl + "mobile/chat?app=Abegal&token=" + token
                // The token is left out of the log
                ABLogUtil.LOGI("hfwebUrl", AppConfig.HFBaseUrl + "mobile/chat?app=Abegal", false)
                ARouter.getInstance()
                    .build("/main/ABWebViewActivity")
                    .withString("ABWEBVIEW_TITLE", getString(R.string.login_service))
                    .withString("ABWEBVIEW_URL", hfwebUrl)
                    .withBoolean("needShowLoading", true)
                    .navigation()
            }
        })
        viewModel.refreshDevice.observe(this, Observer {
        })

        viewModel.iconVisible.observe(this, Observer {
        })


        // Expects mShareDeviceDataBean to be set already. The bean is filled from the result
        // before a new dialog is built on each emission.
        viewModel.mutableShareLiveData.observe(this, Observer {
            if (it != null) {
                mShareDeviceDataBean!!.headUrl = it.masterImage
                mShareDeviceDataBean!!.userName = it.masterName
                mShareDeviceDataBean!!.deviceName = it.remark
                mAbShareDeviceDialog = ABShareDeviceDialog(
                    0,
                    mShareDeviceDataBean!!.headUrl,
                    mShareDeviceDataBean!!.userName,
                    mShareDeviceDataBean!!.deviceName
                )
                mAbShareDeviceDialog?.setCommonListener(ShareDeviceListener(this, it))
                mAbShareDeviceDialog?.show(childFragmentManager, "share_device")
            }
        })


        viewModel.deviceTypeBean.observe(this, Observer {
            if (it != null) {
                if (!TextUtils.isEmpty(it.deviceType)) {
                    var slelectRegion = ServiceRegionConfig.getInstance().getNowRegion()
                    var mRegionCodeSp =
                        SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION_CODE")
                    // With no saved region code, the device's country code is used instead.
                    if (TextUtils.isEmpty(mRegionCodeSp)) {
                        mRegionCodeSp = ABUtil.getCountryCode()
                    }
                    // The warning appears only when a region is selected, the device does not
                    // support it, and the device reports a different non-empty region. In every
                    // other case the flow goes straight to adding the device.
                    if (!TextUtils.isEmpty(slelectRegion) && !it.isSupport_region && !TextUtils.isEmpty(it.region) && slelectRegion != it.region) {
                        var mDialog = ABCommonNewDialog(
                            getString(R.string.S0770),
                            getString(R.string.S0771)
                        )
                        // The listener gets the device bean and the fallback region code, so it
                        // can go on after the user agrees.
                        mDialog.setCommonListener(
                            DeviceRegionListener(
                                this,
                                it,
                                mRegionCodeSp
                            )
                        )
                        mDialog.setBtnCancelText(getString(R.string.cancel))
                        mDialog.setBtnCancelTextColor(resources.getColor(R.color.black_color))
                        mDialog.setBtnSureText(getString(R.string.agree))
                        mDialog.setBtnSureTextColor(resources.getColor(R.color.colorWhite))
                        mDialog.show(childFragmentManager, "MainDeviceHomeFragment")
                    } else {
                        if (it.isSupport_region) {
                            ARouter.getInstance().build("/main/activity/InsertDeviceReadActivity")
                                .withString("ABWEBVIEW_QR_CODE", it.deviceToken)
                                .withString("SERVICE_REGION_CODE", it.regionCode)
                                .navigation()
                        } else {
                            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                                .withInt("ABWEBVIEW_URL_INDEX", 5)
                                .withString("ABWEBVIEW_URL_NAME", "bluePrepare")
                                .withString("ABWEBVIEW_QR_CODE", it.deviceToken)
                                .withString("ABWEBVIEW_URL", "")
                                .navigation()
                        }

                    }


                }

            }

        })

        // Publishes the stored read flag to the shared wrapper so other screens see the unread dot
        // state.
        var isRead = SPUtils.getInstance().getBoolean("is_read")

        ABPMWrapper.getInstance().isReadDot.postValue(isRead)
        viewModel.userRemindNumber.observe(this, Observer {
            // This only shows the badge. Nothing in this code hides it again when the count drops
            // to zero.
            if (it > 0) {
                mPushmessageInfo.isVisible = true
            }
        })

        // Runs after the service region has been switched.
        viewModel.setServiceListInfoBeanMutableLiveData {
            ABLogUtil.LOGI(
                TAG,
                "ToggleServiceActivity========" + it + "  mCountry=====" + mCountry + "    regionCode=====" + mRegionCode,
                false
            )
            // Saved before InitService() so the config reloads the new region. The gRPC URL is
            // read afterwards, so it belongs to the new region.
            SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION", mCountry)
            SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION_CODE", mRegionCode)
            ServiceRegionConfig.getInstance().InitService()
            GrpcUtil.getInstance().shutDownChannel(
                context,ServiceRegionConfig.getInstance()
                    .getGrpcUrl(), AppUtils.getVersionName(context))


            // A scan result that was waiting on the region switch goes on to the Bluetooth setup
            // page here.
            mDeviceTypeBean?.let {
                ABLogUtil.LOGI(TAG, "MainPagerDeviceFragment Scan Success", false)
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withInt("ABWEBVIEW_URL_INDEX", 5)
                    .withString("ABWEBVIEW_URL_NAME", "bluePrepare")
                    .withString("ABWEBVIEW_QR_CODE", it.deviceToken)
                    .withString("ABWEBVIEW_URL", "")
                    .navigation()
                // Cleared so the pending scan is routed only once.
                mDeviceTypeBean = null
            }
            ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()
            // After 1 s on an IO thread, TocoLink is left and its address is fetched again for the
            // new region.
            Observable.timer(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .subscribe {
                    TocoLinkUtils.getInstance().exit()
                    viewModel.getTocoLinkAddr()
                }
            // A share invitation that was pending during the switch is reopened with its saved
            // token.
            if (mShareDeviceDataBean != null) {
                ABLogUtil.LOGI(TAG, "MainPagerDeviceFragment Share Success", false)
                showShareDeviceDialogGrpc(mShareDeviceDataBean!!.token)
            }

        }
        viewModel.voiceCallResult.observe(this, Observer {
            ABLogUtil.LOGI(TAG, "voiceCallResult", false)
            // Opens the call screen for the returned device id, marked as a new device with
            // auto-play on.
            ARouter.getInstance()
                .build("/main/CallNewDeviceActivity")
                .withLong("SETTING_DEVICEID", it)
                .withInt("is_old_device", 0)
                .withInt("is_auto_play", 1)
                .navigation(context)

        })
    }

    private fun initMesageNumber() {
        viewModel.obtainMessagNumber()

    }


}
