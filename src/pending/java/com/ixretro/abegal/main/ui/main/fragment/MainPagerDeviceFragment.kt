package com.ixretro.abegal.main.ui.main.fragment

import android.content.BroadcastReceiver
import android.net.ConnectivityManager
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ScreenUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixretro.abegal.abplayer.jni.ABPlayer
import com.ixretro.abegal.main.databinding.MainActivityBinding
import com.ixretro.abegal.main.helper.ABUpdateInfoDialog
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel
import com.ixretro.abegal.main.util.NetworkMonitor
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.core.widget.dialog.ABShareDeviceDialog
import com.ixretro.database.data.ABUser
import com.ixretro.database.data.device.ShareDeviceDataBean
import com.ixretro.database.data.main.DeviceTypeBean
import com.ixretro.database.data.main.DeviceWakeUpBean
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.lib_tocolink.ABTocoMessage
import com.ixretro.lib_tocolink.EventMsgInterface
import com.ixretro.socket.ABWebSocketClient
import eightbitlab.com.blurview.BlurView
import io.reactivex.disposables.Disposable

/**
 * The fragment is its own View.OnClickListener, so clicks on its views arrive in this class's
 * onClick.
 */
class MainPagerDeviceFragment : LibBindingFragment<MainActivityBinding, MainViewModel>(), View.OnClickListener {
    private var mSlide: AppCompatImageView? = null

    /**
     * 分享设备弹框
     */
    private var mAbShareDeviceDialog: ABShareDeviceDialog? = null

    var mViewBg: View? = null

    /**
     * 主分类
     */
    internal var mDeviceTypeBean: DeviceTypeBean? = null
    var mClMainContent: ConstraintLayout? = null
    var mMainContent: ConstraintLayout? = null
    private var ivMainTopLeftIcon: AppCompatImageView? = null
    private var CAMERA_PERMISSION_REQUEST_CODE: Int = 0
    private var disposable1: Disposable? = null
    private var disposable3: Disposable? = null
    private var mTextView: TextView? = null
    private var mTextViewTitle: TextView? = null
    private var mOnWebSocketListener: ABWebSocketClient.OnWebSocketListener? = null
    private var mToolbarSlide: AppCompatImageView? = null
    private var mToolbarServer: AppCompatImageView? = null
    private var mToolbarInsert: AppCompatImageView? = null
    private var mPushmessageInfo: AppCompatImageView? = null
    private var connectivityManager: ConnectivityManager? = null
    private var configId: Int = 0
    private var mScreenReceiver: ScreenBroadcastReceiver? = null
    private var mAutoClose: Boolean = false
    /**
     * Read once when the fragment is created, so later rotation or window resizing does not update
     * it.
     */
    private val mScreenWidth = ScreenUtils.getScreenWidth()
    private var mCurFragment = 0
    private var mShareDeviceDataBean: ShareDeviceDataBean? = null
    /**
     * 存放设备在线离线分享的状态的Map
     */
    private val deviceStausList = mutableMapOf<Long, Int>()

    private var tocoLinkSubscribeId = 10086L

    private var mSSID: String = ""
    private var mSSPWD: String = ""
    internal var mCountry = ""
    internal var mRegionCode = ""
    internal var deviceToken: String = ""
    private var isNeedConnectTocoLink = true
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, and
     * throws if that thread has none.
     */
    private var mHandler = Handler()
    var mABUser: ABUser? = null
    /**
     * This list and deviceWakeUp are vars, so code holding an old reference can miss a
     * replacement.
     */
    private var deviceNews: MutableList<DeviceNew> = arrayListOf()
    private var mNewDeviceDid: Long = 0
    private var mNewDeviceToken = ""
    // 开启deepsleep的设备列表
    private var deviceWakeUp: MutableList<DeviceWakeUpBean> = arrayListOf()
    private var mUpdateDialog: ABUpdateInfoDialog? = null
    private var mRxPermissions: RxPermissions? = null
    private var ivSort: AppCompatImageView? = null
    private var ivInsert: AppCompatImageView? = null
    private var ivClose: AppCompatImageView? = null
    private var isUpdateDeviceStatus: Boolean = false
    private var clInsertAddDevice: ConstraintLayout? = null
    private var mDrawerState: Boolean = false
    private var currentReporTime = 0L
    private var blurView: BlurView? = null
    private var networkMonitor: NetworkMonitor? = null
    private var clNetWorkError: ConstraintLayout? = null
    private var isPreConnect: Boolean = false

    /**
     * Reading this or the lateinit fields below before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deviceIds: List<Long>
    /**
     * Held as read-only Map, so entries cannot be added through this reference. The whole map must
     * be replaced instead.
     */
    private lateinit var disposableMap: Map<Long, Disposable>
    private lateinit var connectDisposableMap: Map<Long, Disposable>

    private var mEventMsgInterface: EventMsgInterface? = null
    /**
     * The list reference is fixed. Only its contents change.
     */
    private val tocoMessages = ArrayList<ABTocoMessage>()

    /**
     * Lazy creates the observer on the first read of value and returns that same instance
     * afterwards. LiveData can only remove the exact instance that was registered.
     */
    private lateinit var mDeviceObserverNew: Lazy<Observer<List<DeviceNew>>>
    private lateinit var countDownTimer: CountDownTimer
    private lateinit var mBroadcastReceiver: BroadcastReceiver
    private lateinit var p2pListener1: ABPlayer.OnP2pInfoCallbackListener

    companion object {
        val TAG = "MainPagerDeviceFragment"
    }
}
