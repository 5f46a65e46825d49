/*
 * Counts down 30 seconds in one-second ticks and only logs. Each tick logs the whole seconds left,
 * so 29999 ms logs 29, and a final message is logged on finish.
 */
package com.ixretro.abegal.main.ui.main.fragment

import android.os.CountDownTimer
import com.ixretro.abegal.utils.ABLogUtil

internal class MainPagerDeviceFragmentCountDownTimer : CountDownTimer(30000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        ABLogUtil.LOGI(MainPagerDeviceFragment.TAG, "倒计时==" + millisUntilFinished / 1000, false)
    }

    override fun onFinish() {
        ABLogUtil.LOGI(MainPagerDeviceFragment.TAG, "倒计时结束", false)
    }
}
