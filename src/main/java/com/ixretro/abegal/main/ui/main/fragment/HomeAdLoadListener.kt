/*
 * Handles home feed ad callbacks, and each one moves to the UI thread before touching the
 * fragment's adapter. Each listener keeps the request generation it was created for. Load results
 * are dropped once the fragment's generation has moved on, so a stale request cannot clear the
 * loading flag or insert an ad. Closing the ad marks it closed, invalidates the generation and
 * reloads, and a render failure removes only the failed item.
 */
package com.ixretro.abegal.main.ui.main.fragment

import androidx.fragment.app.FragmentActivity
import com.ixretro.abegal.main.flavor.MainHomeAdBridge
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.bean.HomeDataItemBean

internal class HomeAdLoadListener(
    private val activity: FragmentActivity,
    private val requestGeneration: Long,
    private val fragment: MainDeviceHomeFragment,
) : MainHomeAdBridge.HomePageAdListener {

    override fun onAdLoaded() {
        activity.runOnUiThread {
            if (requestGeneration != fragment.homeAdRequestGeneration) {
                return@runOnUiThread
            }
            fragment.isHomeAdLoading = false
            val adapter = fragment.mAdapter
            // If the fragment is detached, the adapter is missing or the user closed the ad, the
            // loaded ad is discarded and a fresh one is queued instead.
            if (!fragment.isAdded || adapter == null || MainHomeAdBridge.isHomeAdClosed()) {
                MainHomeAdBridge.clearAndReloadHomeAd()
                return@runOnUiThread
            }
            val hasDeviceItem = adapter.data.any { it.dataType == 0 }
            if (hasDeviceItem) {
                val idx = MainHomeAdBridge.indexOfHomeAdItem(adapter.data)
                if (idx >= 0) {
                    adapter.replaceAdAfterLoad(idx)
                } else {
                    val dataCount = adapter.data.count { it.dataType == 0 }
                    // The insert position is capped at 2: with five device items the ad goes at
                    // index 2, and with one device item it goes at index 1.
                    adapter.insertLoadedAd(minOf(2, dataCount))
                }
                ABLogUtil.LOGI(fragment.TAG, "首页信息流广告加载成功并更新列表", false)
            } else {
                MainHomeAdBridge.clearAndReloadHomeAd()
            }
        }
    }

    override fun onAdLoadFailed(error: String?) {
        activity.runOnUiThread {
            if (requestGeneration != fragment.homeAdRequestGeneration) {
                return@runOnUiThread
            }
            fragment.isHomeAdLoading = false
            ABLogUtil.LOGI(fragment.TAG, "首页信息流广告加载失败:$error", false)
        }
    }

    override fun onAdCloseButtonClick(position: Int) {
        activity.runOnUiThread {
            MainHomeAdBridge.setHomeAdClosed(true)
            // Bumping the generation before reloading makes any in-flight load callback ignore its
            // result.
            fragment.invalidateHomeAdRequest()
            MainHomeAdBridge.clearAndReloadHomeAd()
            val adapter = fragment.mAdapter ?: return@runOnUiThread
            val idx = MainHomeAdBridge.indexOfHomeAdItem(adapter.data)
            if (idx >= 0) {
                adapter.removeAdView(idx)
            }
        }
    }

    override fun onAdRenderFailed(item: HomeDataItemBean, error: String?) {
        activity.runOnUiThread {
            val adapter = fragment.mAdapter ?: return@runOnUiThread
            // Matches by identity, so only the exact item that failed to render is removed.
            val idx = adapter.data.indexOfFirst { it === item }
            if (idx >= 0) {
                adapter.removeAdView(idx)
            }
            ABLogUtil.LOGI(fragment.TAG, "首页信息流广告渲染失败:$error", false)
        }
    }
}
