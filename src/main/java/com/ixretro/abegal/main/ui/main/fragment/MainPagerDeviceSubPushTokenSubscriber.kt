/*
 * Receives the result of a push-token subscription request and only logs it. On success it logs
 * the returned string, and on failure the network exception, both under
 * MainPagerDeviceFragment.TAG.
 */
package com.ixretro.abegal.main.ui.main.fragment

import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.net.NetWorkSubscriber
import com.ixretro.network.exception.NetWorkException

internal class MainPagerDeviceSubPushTokenSubscriber : NetWorkSubscriber<String>() {    override fun _onNext(o: String) {
    ABLogUtil.LOGI(MainPagerDeviceFragment.TAG, " subPushToken _onNext : $o", true)
}

    override fun _onError(message: NetWorkException) {
        ABLogUtil.LOGE(MainPagerDeviceFragment.TAG, "subPushToken _onError : $message", false, true)
    }
}
