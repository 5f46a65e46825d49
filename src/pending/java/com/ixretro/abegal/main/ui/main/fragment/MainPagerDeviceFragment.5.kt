package com.ixretro.abegal.main.ui.main.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.PowerManager
import android.view.View
import androidx.annotation.RequiresApi
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.SPUtils
import com.quamevia.iot.AnyValue
import com.quamevia.iot.MesgPropGetRet
import com.quamevia.iot.MesgPropSetCmd
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityBinding
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.database.data.main.DeviceConfBean
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.wrapper.ABDeviceNewWrapper

class MainPagerDeviceFragment : LibBindingFragment<MainActivityBinding, MainViewModel>(), View.OnClickListener {
    private lateinit var mBroadcastReceiver: BroadcastReceiver

    @RequiresApi(Build.VERSION_CODES.M)
    private fun dealGetRet(propin: MesgPropGetRet.Prop, device: DeviceNew) {
        // Creates the config object on first use so the assignments below never hit a null bean.
        if (device.getDeviceConfBean() == null) {
            device.setDeviceConfBean(DeviceConfBean())
        }
        // Each sid/pid pair maps to one field. Pairs not listed here are ignored and change
        // nothing.
        if (propin.sid == 1 && propin.pid == 4) {//版本
            device.deviceConfBean.firmware_version = getAnyValue(propin.value).toString()
        } else if (propin.sid == 3 && propin.pid == 1) {//夜视
            device.deviceConfBean.night_mode = getAnyValue(propin.value) as Int
        } else if (propin.sid == 4 && propin.pid == 2) {//SD卡总容量
            device.deviceConfBean.tf_total_size = getAnyValue(propin.value) as Int
        } else if (propin.sid == 4 && propin.pid == 3) {//SD卡已用容量
            device.deviceConfBean.tf_use_size = getAnyValue(propin.value) as Int
        } else if (propin.sid == 2 && propin.pid == 13) {//消息开关
            device.deviceConfBean.setMessageSwitch(getAnyValue(propin.value) as Int)
        } else if (propin.sid == 4 && propin.pid == 1) {//SD卡状态
            // Each SD card status report refreshes the check time, whatever state it carries.
            device.deviceConfBean.tf_state = getAnyValue(propin.value) as Int
            device.deviceConfBean.lastCheckSdcardTime = ABTimeUtil.obtainDefaultTime()
            //状态为2且角色为1时弹窗，当天已弹过则不再弹
            if (device.deviceConfBean.tf_state == 2 && device.role == 1) {
                // 0 means the warning has never been shown. Otherwise it is shown again only once
                // the last showing falls on an earlier day.
                if (device.deviceConfBean.lastPopUpWindowTime == 0L) {
                    // The time is stamped before the dialog is posted, so a repeat report that
                    // arrives before it appears does not queue a second dialog.
                    device.deviceConfBean.lastPopUpWindowTime = ABTimeUtil.obtainDefaultTime()
                    // The dialog is built and shown on the UI thread.
                    requireActivity().runOnUiThread {
                        upPopWindowSdCard(device)
                    }
                } else if (!ABTimeUtil.isToday(device.deviceConfBean.lastPopUpWindowTime)) {
                    device.deviceConfBean.lastPopUpWindowTime = ABTimeUtil.obtainDefaultTime()
                    requireActivity().runOnUiThread {
                        upPopWindowSdCard(device)
                    }
                }
            }
        } else if (propin.sid == 2 && propin.pid == 2) {//视频翻转
            val tmpflip = getAnyValue(propin.value) as Int
            // Any nonzero flip value is stored as 1, so the stored value is only ever 0 or 1.
            device.deviceConfBean.setVideo_flip(if (tmpflip == 0) 0 else 1)
        } else if (propin.sid == 7 && propin.pid == 1) {//录像模式
            device.deviceConfBean.record_type = getAnyValue(propin.value) as Int
        } else if (propin.sid == 2 && propin.pid == 10) {//区域检测
            device.deviceConfBean.region_det_coord = getAnyValue(propin.value).toString()
        } else if (propin.sid == 2 && propin.pid == 9) {//区域检测是开关
            device.deviceConfBean.region_detect_sw = getAnyValue(propin.value) as Int
        } else if (propin.sid == 2 && propin.pid == 6) {//人形检测
            device.deviceConfBean.hunman_detect = getAnyValue(propin.value) as Int
        } else if (propin.sid == 3 && propin.pid == 11) {//车机跳舞
            device.deviceConfBean.carDance = getAnyValue(propin.value) as Int
        } else if (propin.sid == 3 && propin.pid == 12) {//车机音乐展示
            device.deviceConfBean.carMusic = getAnyValue(propin.value) as Int
        } else if (propin.sid == 2 && propin.pid == 15) {//夜间视频效果
            device.deviceConfBean.nightVideoEffects = getAnyValue(propin.value) as Int
        } else if (propin.sid == 6 && propin.pid == 1) {//电池容量
            device.deviceConfBean.capacity = getAnyValue(propin.value) as Int
        } else if (propin.sid == 12 && propin.pid == 1) {
            device.deviceConfBean.brightness = getAnyValue(propin.value) as Int
        } else if (propin.sid == 12 && propin.pid == 2) {
            device.deviceConfBean.contrast = getAnyValue(propin.value) as Int
        } else if (propin.sid == 12 && propin.pid == 3) {
            device.deviceConfBean.saturation = getAnyValue(propin.value) as Int
        } else if (propin.sid == 12 && propin.pid == 4) {
            device.deviceConfBean.sharpness = getAnyValue(propin.value) as Int
        } else if (propin.sid == 12 && propin.pid == 5) {
            device.deviceConfBean.hue = getAnyValue(propin.value) as Int
        } else if (propin.sid == 12 && propin.pid == 6) {
            device.deviceConfBean.pictureMode = getAnyValue(propin.value) as Int
        } else if (propin.sid == 10 && propin.pid == 1) {
            device.deviceConfBean.frameSwitch = getAnyValue(propin.value) as Int
        } else if (propin.sid == 6 && propin.pid == 2) {
            // A reported charge value of 1 is stored as 3. Any other value is stored as reported,
            // so 0 stays 0 and 2 stays 2.
            device.deviceConfBean.setCharge(if ((getAnyValue(propin.value) as Int) == 1) 3 else getAnyValue(
                propin.value
            ) as Int)
        } else if (propin.sid == 302 && propin.pid == 5) {
            // Log settings go to shared preferences, not the device config. They use the same keys
            // as dealSetCmd, so a get reply and a set command overwrite each other.
            SPUtils.getInstance()
                .put("KEY_LOG_SW", getAnyValue(propin.value) as Int)
        } else if (propin.sid == 302 && propin.pid == 6) {
            SPUtils.getInstance()
                .put("KEY_LOG_TIME_BEGIN", getAnyValue(propin.value) as Long)
        } else if (propin.sid == 302 && propin.pid == 7) {
            SPUtils.getInstance()
                .put("KEY_LOG_TIME_END", getAnyValue(propin.value) as Long)
        }
    }

    private fun upPopWindowSdCard(it: DeviceNew) {//做一个弹窗提示SD卡异常
        var title = getString(R.string.S0919)
        // The message is filled with the device remark first and the device token second.
        var info = String.format(getString(R.string.S0920), it.remark, it.deviceToken)
        val alertDialog =
            ABCommonNewDialog(title, info)
        alertDialog.setCommonListener(
            SdCardCommonListener(
                it,
                alertDialog
            )
        )
        alertDialog.setBtnCancelText(getString(R.string.i_know))
        alertDialog.setBtnCancelTextColor(resources.getColor(R.color.black_color))
        alertDialog.setBtnSureText(getString(R.string.S0921))
        alertDialog.setBtnSureTextColor(resources.getColor(R.color.colorWhite))
        alertDialog.show(childFragmentManager, "MainDeviceHomeFragment")
    }

    /**
     * Unwraps the value case that is set. When no case is set or the number is unknown, it returns
     * an Int 0, so callers that cast to Int read 0.
     */
    private fun getAnyValue(value: AnyValue): Any {
        var obj: Any = 0
        when (value.valueCase.number) {
            1 -> obj = value.vBool as Any
            2 -> obj = value.getVU32() as Any
            3 -> obj = value.getVU64() as Any
            4 -> obj = value.getVS32() as Any
            5 -> obj = value.getVS64() as Any
            6 -> obj = value.vFloat as Any
            7 -> obj = value.vDouble as Any
            8 -> obj = value.vString as Any
            9 -> obj = value.vBytes as Any
        }
        return obj
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun dealSetCmd(propin: MesgPropSetCmd.Prop) {
        // Only the log settings in service 302 are applied from set commands. Every other property
        // is ignored.
        if (propin.sid == 302 && propin.pid == 5) {
            SPUtils.getInstance()
                .put("KEY_LOG_SW", getAnyValue(propin.value) as Int)
        } else if (propin.sid == 302 && propin.pid == 6) {
            SPUtils.getInstance()
                .put("KEY_LOG_TIME_BEGIN", getAnyValue(propin.value) as Long)
        } else if (propin.sid == 302 && propin.pid == 7) {
            SPUtils.getInstance()
                .put("KEY_LOG_TIME_END", getAnyValue(propin.value) as Long)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun isIgnoringBatteryOptimizations(): Boolean {
        val powerManager = requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager
        val isIgnore = powerManager.isIgnoringBatteryOptimizations(requireActivity().packageName)
        return isIgnore
    }

    /**
     * 初始化广播监听
     */
    private fun initLocalBroadcastReceiver() {
        // mBroadcastReceiver must be assigned before this runs, or the lateinit access throws.
        // Only the "oss_federation" action is received.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(mBroadcastReceiver, IntentFilter("oss_federation"))
    }

    private fun initDeviceList() {
        // Loading flags are cleared before the device list is observed.
        ABDeviceNewWrapper.getInstance().resetAllDevicesLoading()
        ABDeviceNewWrapper.getInstance().obtainAllSortDevice()
            .observe(this, mDeviceObserverNew)
    }
}
