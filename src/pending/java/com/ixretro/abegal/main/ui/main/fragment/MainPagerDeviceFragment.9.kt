package com.ixretro.abegal.main.ui.main.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.king.mlkit.vision.camera.CameraScan
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityBinding
import com.ixretro.abegal.main.helper.ABUpdateInfoDialog
import com.ixretro.abegal.main.ui.activity.CustomNewCaptureActivity
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel
import com.ixretro.abegal.main.util.NetworkMonitor
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABSharedUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.config.ServiceRegionConfig
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.dialog.ABShareDeviceDialog
import com.ixretro.core.widget.listener.CommonListener
import com.ixretro.core.widget.toast.ABToast
import com.ixretro.database.data.ABUser
import com.ixretro.database.data.device.ShareDeviceDataBean
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.database.wrapper.ABUserWrapper
import com.ixretro.lib_tocolink.ABTocoMessage
import com.ixretro.lib_tocolink.EventMsgInterface
import com.ixretro.lib_tocolink.TocoLinkUtils
import com.yanzhenjie.alertdialog.AlertDialog
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit

class MainPagerDeviceFragment : LibBindingFragment<MainActivityBinding, MainViewModel>(), View.OnClickListener {

    companion object {
        private val TAG: String = MainPagerDeviceFragment::class.java.simpleName
    }

    var mDrawerState: Boolean = false
    var mAutoClose:Boolean = false

    lateinit var mABUser: ABUser
    var isUpdateDeviceStatus:Boolean = false

    lateinit var mClMainContent: ConstraintLayout

    lateinit var mMainContent:ConstraintLayout
    lateinit var mViewBg: View

    val mScreenWidth = ScreenUtils.getScreenWidth()

    var disposable1: Disposable?=null

    private var mCurFragment: Int = 0 //跳转到当前fragment

    val deviceStausList = mutableMapOf<Long, Int>()

    var disposable3: Disposable?=null
    private var mAbShareDeviceDialog: ABShareDeviceDialog?=null
    private var mShareDeviceDataBean: ShareDeviceDataBean? = null

    @JvmField
    var mCountry = ""
    @JvmField
    var mRegionCode = ""

    private var isNeedConnectTocoLink = true

    val countDownTimer : CountDownTimer //软件定时器
    var currentReporTime:Long = 0

    var mHandler = Handler()


    private var mEventMsgInterface : EventMsgInterface ?= null


    private lateinit var networkMonitor: NetworkMonitor

    var mUpdateDialog: ABUpdateInfoDialog?= null

    val tocoMessages:ArrayList<ABTocoMessage> = ArrayList()

    var mRxPermissions: RxPermissions? = null

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.main_activity
    }

    private fun showShareDeviceDialogGrpc(data: String) {
        if (TextUtils.isEmpty(data))
            return
        viewModel.bindShareDeviceGrpc(data, 0, childFragmentManager)
    }

    private fun showShareDeviceDialogGrpc(headUrl:String, msgId: Int, userName: String, deviceName: String) {
        mAbShareDeviceDialog = ABShareDeviceDialog(4 , headUrl, userName, deviceName)
        mAbShareDeviceDialog!!.setCommonListener(object : CommonListener {
            // Both answers report back with the same msgId, so the share request is answered
            // whether accepted or declined.
            override fun onSure(isRemind: Boolean) {
                viewModel.bindShareDeviceGrpc(msgId, 1, childFragmentManager)
            }

            override fun onCancel() {
                viewModel.bindShareDeviceGrpc(msgId, 2, childFragmentManager)
            }
        })
        mAbShareDeviceDialog!!.show(childFragmentManager,"share_device")
    }


    private fun showShareDeviceDialog(data: String) {
        if (TextUtils.isEmpty(data))
            return
        // Needs mShareDeviceDataBean already set from a parsed scan. The data argument only gates
        // on being non-empty.
        mAbShareDeviceDialog = ABShareDeviceDialog(0 , mShareDeviceDataBean!!.headUrl, mShareDeviceDataBean!!.userName, mShareDeviceDataBean!!.deviceName)
        mAbShareDeviceDialog!!.setCommonListener(object : CommonListener {
            override fun onSure(isRemind: Boolean) {
                viewModel.bindShareDevice(mShareDeviceDataBean!!.token, childFragmentManager)
            }

            override fun onCancel() {

            }
        })
        mAbShareDeviceDialog!!.show(childFragmentManager,"share_device")
    }

    @SuppressLint("RestrictedApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ABLogUtil.LOGI("MainActivity", "mainactivity onActivityResult requestCode : $requestCode , resultCode : $resultCode", false)

        super.onActivityResult(requestCode, resultCode, data)

        // Results go to the child fragments and to the fragments inside any NavHostFragment child,
        // so nested screens get their own request codes.
        if (this.isVisible) {
            for (fragment in childFragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
                val fragmentName = fragment.toString()
                if (null != fragmentName && fragmentName.contains("NavHostFragment")) {
                    for (childFragment in fragment.childFragmentManager.fragments) {
                        childFragment?.onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
            // The scan result is read as JSON. If parsing throws, the catch below treats the raw
            // text as a device token.
            if (requestCode == 274 && resultCode == Activity.RESULT_OK) {

                val result :String ?= CameraScan.parseScanResult(data)
                //解析二维码
                try {
                    ABLogUtil.LOGI(TAG, "FDSAFDSAFD======$result", false)
                    mShareDeviceDataBean = ABGsonUtil.gsonToBean(result, ShareDeviceDataBean::class.java)
                    // A parsed result with no token is rejected before any share dialog opens.
                    if (TextUtils.isEmpty(mShareDeviceDataBean!!.token)) {
                        ABToast.showShort(resources.getString(R.string.scan_error_failed))
                    } else {
                        if (!mShareDeviceDataBean!!.isNewDevice && !SPUtils.getInstance().getBoolean("has_old_platform_device")) {
                            //调用旧sdk
                            viewModel.getJavaTokenGrpc()
                            Thread.sleep(200);
                        }

                        // An empty region or the current region binds directly. A different region
                        // asks first before switching region.
                        if (mShareDeviceDataBean!!.isNewDevice) {
                            if (TextUtils.isEmpty(mShareDeviceDataBean!!.region)) {
                                showShareDeviceDialogGrpc(mShareDeviceDataBean!!.token)
                            } else if (mShareDeviceDataBean!!.region == ServiceRegionConfig.getInstance().nowRegion) {
                                showShareDeviceDialogGrpc(mShareDeviceDataBean!!.token)
                            } else {
                                // The country name comes from the region code in the default
                                // locale and fills both format strings.
                                val locale = Locale("", mShareDeviceDataBean!!.regionCode)
                                val country = locale.displayCountry
                                val cross = resources.getString(R.string.S0759)
                                val binding = resources.getString(R.string.S0760)
                                val message = String.format(binding, country, country)
                                val title = String.format(cross, country)
                                val crossDialog = ABCommonNewDialog(title, message)
                                crossDialog.setCommonListener(object : CommonListener {
                                    override fun onSure(isRemind: Boolean) {
                                        // Kept in fields so the chosen region can be used after
                                        // setRegionCopy. Nothing changes if the dialog is
                                        // cancelled.
                                        mCountry = mShareDeviceDataBean!!.region
                                        mRegionCode = mShareDeviceDataBean!!.regionCode
                                        val abUser = ABUserWrapper.getInstance().obtainUserInfo()
                                        viewModel.setRegionCopy(abUser.mobile, mShareDeviceDataBean!!.region, mShareDeviceDataBean!!.regionCode)
                                    }

                                    override fun onCancel() {

                                    }
                                })
                                crossDialog.setBtnCancelText(getString(R.string.cancel))
                                crossDialog.setBtnCancelTextColor(resources.getColor(R.color.black_color))
                                crossDialog.setBtnSureText(getString(R.string.agree))
                                crossDialog.setBtnSureTextColor(resources.getColor(R.color.colorWhite))
                                crossDialog.show(childFragmentManager, TAG)
                            }
                        } else {
                            // The old-platform path reads its dialog fields from
                            // mShareDeviceDataBean. result is only checked for being non-empty.
                            if (result != null) {
                                showShareDeviceDialog(result)
                            }
                        }
                    }
                } catch (e: Exception) {
                    if (result != null) {
                        // A non-JSON scan is passed on as a plain device token.
                        getCodeStatus(result)
                    }
                }
            }

            // The capture screen returns 275 to ask for a fresh scan, so it is opened again under
            // the scan request code 274.
            if (requestCode == 275 && resultCode == 275) {
                val intent = Intent()
                intent.setClass(requireContext(), CustomNewCaptureActivity::class.java)
                startActivityForResult(intent, 274)

            }

            if (requestCode == 0x1111) {
                AlertDialog.newBuilder(lifecycleActivity as Context)
                        .setCancelable(false)
                        .setTitle(R.string.remind)
                        .setMessage(R.string.self_starting_permission)
                        .setPositiveButton(R.string.dialog_yes) { dialog, which -> }
                        .setNegativeButton(R.string.dialog_no) { dialog, which -> }.show()
            }

            if (requestCode == 10) {
                // Stores the overlay permission as it stands now, read from Settings, not taken
                // from the result code.
                ABSharedUtil.setBoolean(lifecycleActivity as Context, "OVERLAY_PERMISSION", Settings.canDrawOverlays(lifecycleActivity as Context))//授权结果
            }
        }
    }

    private fun getCodeStatus(deviceToken: String) {
        viewModel.getDeviceTypeGrpc(deviceToken, 0L, true)
    }

    /** 定时1.5秒后退出tocolink连接，期间回到前台则取消
     */
    private fun TocoLinkTimerManagerInit() {

        // Only one exit timer runs at a time, so repeated onStop calls or screen-off broadcasts
        // within 1.5 s do not stack more exits.
        if (disposable3 == null) {
            // Runs on an io thread, while onResume and onStop read and clear disposable3 on the
            // main thread.
            disposable3 = Observable.timer(1500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe {

                        // The timer clears its own handle before exiting, so a later onResume sees
                        // null and reconnects instead of just cancelling.
                        if (disposable3 != null) {
                            disposable3!!.dispose()//停止取消异步任务
                            disposable3 = null
                        }
                        ABLogUtil.LOGI(TAG, "MainPagerDeviceFragemnt 退出tocolink", false)
                        TocoLinkUtils.getInstance().unSubscribeListener(mEventMsgInterface)
                        TocoLinkUtils.getInstance().exit()
                    }

        }
    }

    override fun onStop() {
        super.onStop()

        networkMonitor.stopMonitoring()

        // Stops that come from opening another screen of the app keep the connection. Only home
        // key or screen off starts the exit timer.
        if (!ABConstant.phoneStatus) {   //息屏或按主键后才加定时器
            TocoLinkTimerManagerInit()
        }

        // Closes the end drawer on stop only when mAutoClose is set and the binding still exists.
        if (mAutoClose && binding != null && binding!!.dlMain != null) {
            binding!!.dlMain.closeDrawer(Gravity.END)
        }
    }

    /**
     * 状态栏设置（当前为空实现）
     */
    @SuppressLint("ResourceType")
    private fun setStatbar(mode: Int) {
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()

        // phoneStatus is false only after the home key or screen off, so returning from an
        // activity inside the app does not touch the connection.
        if (!ABConstant.phoneStatus) {
            // A pending timer means the 1.5 s has not passed yet and the connection is still open,
            // so cancelling it is enough.
            if (disposable3 != null){    //退出tocolink的定时器尚未执行，取消即可
                disposable3!!.dispose()//停止取消异步任务
                disposable3 = null
            } else {
                ABLogUtil.LOGI(TAG, "MainPagerDeviceFragemnt 链接tocolink", false)
                initRefreshData(true)
            }
        }
        if (mCurFragment == 1) {
            setStatbar(2)
        } else {
            setStatbar(1)
        }

        // Set last so the check above sees the state left by the broadcast. The next home key or
        // screen off clears it again.
        ABConstant.phoneStatus = true
    }


    /**
     *  获取设备信息
     */
    fun initRefreshData(isClearData: Boolean) {
        // Status cache and flag are reset before the reload, so statuses from the previous
        // connection are not reused.
        isUpdateDeviceStatus = false
        deviceStausList.clear()
        if(isClearData)
            ABDeviceNewWrapper.getInstance().resetAllDevicesLoading()
        initTocoLink()

        viewModel.getTocoLinkAddr()
        viewModel.firstLoadDevice(childFragmentManager, isClearData)
    }


    private inner class ScreenBroadcastReceiver : BroadcastReceiver() {
        private var action: String? = null

        @SuppressLint("CheckResult")
        override fun onReceive(context: Context, intent: Intent) {
            action = intent.action
            ABLogUtil.LOGI(TAG, "ScreenBroadcast Action=====$action", false)
            // The home key only marks the phone state. The exit timer then starts from onStop.
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS == (action)) { //主按键
                ABConstant.phoneStatus = false
            } else if (Intent.ACTION_SCREEN_OFF == action) { //锁屏
                // Screen off does not always reach onStop, so the timer is started here directly.
                ABConstant.phoneStatus = false
                isNeedConnectTocoLink = false
                TocoLinkTimerManagerInit()
            } else if (Intent.ACTION_USER_PRESENT == action) { //解锁
                ABConstant.phoneStatus = true
                isNeedConnectTocoLink = true
                // The listener is subscribed again and the address fetched again only when the
                // status reads -1. Otherwise the connection is left as it is.
                if (TocoLinkUtils.getInstance().deviceStatus == -1) {
                    TocoLinkUtils.getInstance().subscribeListener(mEventMsgInterface)
                    viewModel.getTocoLinkAddr()
                }
            }
        }
    }
}
