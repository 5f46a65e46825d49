/*
 * Shows the user's device history and lets them, for each record, save a QR code of its
 * deviceToken or copy the token. initData registers observers on deviceHistoryList and
 * netWorkException, then calls getDevHistory on DeviceHistoryModel. Each non-empty list reveals
 * the RecyclerView, hides the empty-state views and builds a DeviceHistoryAdapter whose item
 * layout depends on the SETTING_AGEDNESS_MODE flag. Below Android Q without storage permission,
 * saving goes through requestStorageThenSave. Otherwise savePicture runs at once.
 */
package com.ixretro.abegal.main.ui.self

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.king.mlkit.vision.camera.util.PermissionUtils
import com.king.zxing.util.CodeUtils
import com.rxjava.rxlife.RxLife
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityDeviceHistoryBinding
import com.ixretro.abegal.main.ui.self.adapter.DeviceHistoryAdapter
import com.ixretro.abegal.main.ui.self.viewmodel.DeviceHistoryModel
import com.ixretro.abegal.utils.ABFileUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.listener.CommonListener
import com.ixretro.core.widget.toast.ABToast
import com.ixretro.database.data.user.DeviceHistoryBean
import com.ixretro.database.wrapper.ABUserWrapper
import com.ixretro.network.exception.NetWorkException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DeviceHistoryActivity : LibBindingActivity<MainActivityDeviceHistoryBinding, DeviceHistoryModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)

        settingAgednessMode(binding.clParentView)

        initToolBar()
        setCenterTitle(getString(R.string.S0687))

        initData()

    }

    private fun initData() {
        viewModel.deviceHistoryList.observe(this, Observer<List<DeviceHistoryBean>> {
            // A null or empty list returns early and leaves the RecyclerView and the empty-state
            // views as they were.
            it ?: return@Observer
            if (it.isNullOrEmpty()) {
                return@Observer
            } else {
                binding.rvDeviceHistory.visibility = View.VISIBLE
                binding.ivDeviceHistoryNo.visibility = View.GONE
                binding.tvDeviceHistoryNo.visibility = View.GONE
                val isClose: Boolean = SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false)
                // The flag is read again on each emission, so the _max item layout is picked
                // whenever it is currently true.
                val layoutId = if (isClose) R.layout.main_item_device_history_max else R.layout.main_item_device_history
                // A new adapter and layout manager are set on each emission. Child click positions
                // index into this same list.
                val deviceHistoryAdapter = DeviceHistoryAdapter(layoutId, it)
                binding.rvDeviceHistory.layoutManager = LinearLayoutManager(this)
                binding.rvDeviceHistory.adapter = deviceHistoryAdapter
                deviceHistoryAdapter.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.iv_history_er, R.id.ab_save_image -> {
                            // Before Android Q, writing to shared storage needs
                            // WRITE_EXTERNAL_STORAGE, so without it the save goes through the
                            // permission flow. From Q on it saves directly.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                requestStorageThenSave(it, position)
                            } else {
                                savePicture(it, position)
                            }
                        }
                        R.id.ab_copy_id -> {
                            //获取剪贴板管理器：
                            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                            // 创建普通字符型ClipData
                            val mClipData = ClipData.newPlainText(null, it[position].deviceToken)
                            // 将ClipData内容放到系统剪贴板里。
                            cm.setPrimaryClip(mClipData)
                            ABToast.showShort(this.resources.getString(com.ixretro.abegal.setting.R.string.S0062))
                        }
                    }
                }
            }
        })

        viewModel.netWorkException.observe(this, Observer<NetWorkException> {
            // Null values are ignored. Any other error is logged under the grpc tag and shown as a
            // long toast with its error code and message.
            if (it == null) {
                return@Observer
            } else {
                ABLogUtil.LOGI("grpc", "----------------" + it.message, false)
                ABToast.showLong(it.errorCode, it.message)
            }
        })

        viewModel.getDevHistory();
    }

    override fun initContextLayout(): Int = R.layout.main_activity_device_history

    override fun initVariableId(): Int = 0


    /**
     * Explains the request in a dialog first. The system permission request runs only after the
     * user confirms, and cancelling just dismisses the dialog. A grant saves the picture for the
     * same list and position, while a refusal or an error shows a denial toast.
     */
    private fun requestStorageThenSave(deviceList: List<DeviceHistoryBean>, position: Int) {
        val rxPermissions = RxPermissions(this)
        val dialog = ABCommonNewDialog(getString(R.string.S0743), getString(R.string.S0744))
        dialog.setCommonListener(object : CommonListener {
            override fun onCancel() {
                dialog.dismiss()
            }

            override fun onSure(isRemind: Boolean) {
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe({
                            if (it) {
                                savePicture(deviceList, position)
                            } else {
                                ABToast.showShort(R.string.permission_request_denied)
                            }
                        }, {
                            ABToast.showShort(R.string.permission_request_denied)
                        })
            }
        })
        dialog.setBtnCancelText(getString(R.string.cancel))
        dialog.setBtnCancelTextColor(resources.getColor(R.color.colorBlack))
        dialog.setBtnSureText(getString(R.string.S0623))
        dialog.setBtnSureTextColor(resources.getColor(R.color.colorTheme))
        dialog.show(supportFragmentManager, "DeviceHistoryActivity")
    }


    /**
     * Draws a QR code of the record's deviceToken at 300dp converted to pixels. It saves the code
     * through ABFileUtil.saveSnap with the user id, the token, a time from ABTimeUtil, 300, 300
     * and the app name. The work runs on the io scheduler and the result is observed on the main
     * thread. The subscription is bound to this activity through RxLife.
     */
    fun savePicture(deviceList: List<DeviceHistoryBean>, position: Int) {
        val deviceToken = deviceList[position].deviceToken
        ABFileUtil.saveSnap(CodeUtils.createQRCode(deviceToken, SizeUtils.dp2px(300f)), ABUserWrapper.getInstance().userId, deviceToken, ABTimeUtil.obtainDefaultTime(), 300, 300, getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(RxLife.`as`(this))
                .subscribe({
                    // Success and failure each end in a short toast. Nothing else is updated on
                    // screen.
                    ABToast.showShort(R.string.photo_saved)
                },
                        {
                            ABToast.showShort(R.string.S0251)
                        })
    }


}
