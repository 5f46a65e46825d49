/*
 * Handles the String result of a network call by only logging it: errors through LOGE and values
 * through LOGI, both under MainPagerDeviceMaxFragment.TAG.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.net.NetWorkSubscriber
import com.ixretro.network.exception.NetWorkException

class SubPushTokenSubscriber : NetWorkSubscriber<String>() {
    override fun _onError(message: NetWorkException) {
        ABLogUtil.LOGE(MainPagerDeviceMaxFragment.TAG,"subPushToken _onError : $message",false,true)
    }

    override fun _onNext(o: String) {
        ABLogUtil.LOGI(MainPagerDeviceMaxFragment.TAG," subPushToken _onNext : " + o,true)
    }
}
