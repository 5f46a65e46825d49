package com.ixretro.abegal.main.ui.main.fragment

import android.os.Bundle
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityBinding
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel
import com.ixretro.abegal.main.util.EnvTestFlagHelper
import com.ixretro.abegal.main.util.NetworkMonitor
import com.ixretro.abegal.utils.ABDoubleClickListener
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.core.widget.dialog.ABTipsDialog
import eightbitlab.com.blurview.BlurView
import kotlin.system.exitProcess

class MainPagerDeviceFragment : LibBindingFragment<MainActivityBinding, MainViewModel>(),
    View.OnClickListener {
    private lateinit var blurView: BlurView
    private lateinit var clInsertAddDevice: ConstraintLayout
    private lateinit var clNetWorkError: ConstraintLayout
    private lateinit var ivClose: AppCompatImageView
    private lateinit var ivInsert: AppCompatImageView
    private lateinit var ivMainTopLeftIcon: AppCompatImageView
    private lateinit var ivSort: AppCompatImageView
    lateinit var mMainContent: ConstraintLayout
    private lateinit var mPushmessageInfo: AppCompatImageView
    private lateinit var mSlide: AppCompatImageView
    private lateinit var mTextView: TextView
    private lateinit var mTextViewTitle: TextView
    private lateinit var mToolbarInsert: AppCompatImageView
    private lateinit var mToolbarServer: AppCompatImageView
    private lateinit var mToolbarSlide: AppCompatImageView

    override fun findViewModel(): MainViewModel {
        return MainViewModel::class.java.createViewModel(this)
    }

    private lateinit var networkMonitor: NetworkMonitor

    override fun getLayoutId(): Int {
        return R.layout.main_activity
    }

    override fun init(savedInstanceState: Bundle?) {
        // findView must run first because the observers and listeners use the views it assigns.
        findView()
        initObserve()
        initListener()
        initRecyclerView()
    }

    private fun findView() {
        // Throws if the fragment's view does not exist yet.
        mTextViewTitle = view!!.findViewById<TextView>(R.id.tv_title)
        mMainContent = view!!.findViewById<ConstraintLayout>(R.id.app_main_content)
        mViewBg = view!!.findViewById<View>(R.id.view_bg)
        mClMainContent = view!!.findViewById<ConstraintLayout>(R.id.cl_main_content)
        // 测试版顶部环境水印
        EnvTestFlagHelper.apply(view!!.findViewById<TextView>(R.id.tv_test_env_flag))
        mToolbarInsert = view!!.findViewById<AppCompatImageView>(R.id.iv_main_toolbar_insert)
        clInsertAddDevice = view!!.findViewById<ConstraintLayout>(R.id.cl_insert_add_device)
        ivClose = view!!.findViewById<AppCompatImageView>(R.id.iv_close)
        ivInsert = view!!.findViewById<AppCompatImageView>(R.id.iv_insert)
        ivSort = view!!.findViewById<AppCompatImageView>(R.id.iv_sort)
        clNetWorkError = view!!.findViewById<ConstraintLayout>(R.id.cl_network_error)


        blurView = view!!.findViewById<BlurView>(R.id.bv_view)
        // Keeps the blur layer drawn above its siblings in the same parent.
        blurView.bringToFront()

        // Throws if the fragment is not attached to an activity.
        val decorView = lifecycleActivity!!.window.decorView
        // Activity背景
        val windowBackground = decorView.background

        val rootView = mMainContent


        // 不设置的话圆角不生效
        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true

        // Blurs what mMainContent draws; the window background is painted first so transparent
        // areas do not blur to black.
        blurView.setupWith(rootView as ViewGroup)
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(25f)


        mToolbarSlide = view!!.findViewById<AppCompatImageView>(R.id.iv_main_toolbar_slide)
        mToolbarServer = view!!.findViewById<AppCompatImageView>(R.id.iv_main_toolbar_server)
        mTextView = view!!.findViewById<TextView>(R.id.tocolink_status)
        ivMainTopLeftIcon = view!!.findViewById<AppCompatImageView>(R.id.iv_main_top_left_icon)
        ivMainTopLeftIcon.setOnClickListener(object : ABDoubleClickListener() {
            override fun onDoubleClick(v: View) {
                ABTipsDialog.Builder()
                    .setCancelText(R.string.confirm)
                    .setComfirmText(R.string.cancel)
                    .setTitle("退出app")
                    .setContent("是否退出app?")
                    .setCancelInvoke {
                        // The callback on the cancel slot, which is labelled R.string.confirm, is
                        // the one that exits the app.
                        exitapp()
                    }
                    .setConfirmInvoke {}
                    .build(
                        R.drawable.bg_theme_stroke,
                        R.color.setting_line_press_color,
                        R.drawable.bg_tips_confirm
                    )
                    .show(childFragmentManager, javaClass.name)
            }
        })
        mPushmessageInfo = view!!.findViewById<AppCompatImageView>(R.id.iv_message_info)


        mToolbarInsert.setOnClickListener(this)
        mToolbarSlide.setOnClickListener(this)
        mToolbarServer.setOnClickListener(this)
        ivClose.setOnClickListener(this)
        ivInsert.setOnClickListener(this)
        ivSort.setOnClickListener(this)
        clNetWorkError.setOnClickListener(this)

        mSlide = mToolbarSlide
        ivMainTopLeftIcon.visibility = View.VISIBLE

        // 顶栏与内容区让出状态栏高度
        applyStatusBarPadding(blurView)
        // The top bar and the content area each get their own status bar offset.
        applyStatusBarPadding(mClMainContent)
    }

    override fun onStart() {
        super.onStart()
        // Restarts monitoring each time the fragment becomes visible, then reads the current state
        // at once instead of waiting for a change.
        networkMonitor.startMonitoring()
        networkMonitor.checkCurrentNetworkState()
    }

    private fun exitapp() {
        Process.killProcess(Process.myPid())

        // Runs only if the process is still alive after killProcess.
        exitProcess(0)
    }

    private fun initListener() {
        binding.dlMain.setDrawerElevation(0f)
        binding.dlMain.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Set on any slide movement and cleared only in onDrawerClosed, so it stays true
                // while the drawer is partly open.
                mDrawerState = true
                // Shifts content left by the drawer's visible width; with a 1080 px screen and
                // drawer left at 780, translationX is -300.
                mMainContent.translationX = -(mScreenWidth - drawerView.left).toFloat()
                // Content shrinks as the drawer opens: slideOffset 0 gives scale 1, fully open (1)
                // gives 0.75.
                mMainContent.scaleY = 1 - slideOffset / 4
                mMainContent.scaleX = 1 - slideOffset / 4
            }

            override fun onDrawerOpened(drawerView: View) {
                setStatbar(1)
            }

            override fun onDrawerClosed(drawerView: View) {
                mDrawerState = false
                setStatbar(0)
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
        // A fully transparent scrim, so only the translation and scaling show the drawer state.
        binding.dlMain.setScrimColor(0)
    }


}
