/*
 * Picks which stored popups to show on the current page and opens each as an H5 sub-window.
 * startPop reads the list filled by PopRepository and checks each entry in turn: page match,
 * non-empty pop_data, the show policy in canShowPop, and whether a window with the same popId key
 * already exists. Entries that pass go to createWindow, which wraps the popup data in a
 * PopBridgeHost and PopH5Bridge, asks SubWindowManager to create a window keyed by the popId
 * string, and removes the popup from ABPopActivityUtil when that window closes.
 */
package com.ixretro.abegal.main.util;

import android.app.Activity;
import android.text.TextUtils;

import com.ixretro.abegal.main.flavor.MainWxBridge;
import com.ixretro.abegal.setting.pop.PopBridgeHost;
import com.ixretro.abegal.setting.pop.PopH5Bridge;
import com.ixretro.abegal.setting.pop.PopShowRecord;
import com.ixretro.abegal.setting.pop.PopSubWindow;
import com.ixretro.abegal.setting.pop.SubWindowManager;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.database.data.main.AppCheckPopBean;
import com.ixretro.database.data.pop.ABPopActivityUtil;
import com.ixretro.database.data.setting.WebUrlTypeInfo;
import com.ixretro.database.wrapper.ABUserWrapper;

import java.io.File;
import java.util.List;

/**
 * 弹窗校验与启动器：被 Activity 调用，校验弹窗数据是否满足展示策略后调用 SubWindowManager 创建。
 */
public class PopWindowLauncher {

    private static final String TAG = "PopWindowLauncher";

    /** pop_type 常量：列表页 */
    public static final int POP_TYPE_DEVICE_LIST = 2;
    /** pop_type 常量：直播页面 */
    public static final int POP_TYPE_LIVE = 4;

    private PopWindowLauncher() {
    }

    /**
     * 按弹窗策略展示弹窗（level=0 全局，level=1 局部）。
     *
     * @param activity  承载窗口的 Activity
     * @param pagePopType 当前页面所属的 pop_type（来自 POP_TYPE_* 常量）。
     *                    level=1 的局部窗口只在该值 = {@link #POP_TYPE_DEVICE_LIST} 时弹出；
     *                    其它 level 的窗口按各自 pop_type 字段过滤。
     * @param deviceId    当前设备 ID
     */
    public static void startPop(Activity activity, int pagePopType, long deviceId) {
        // Keeps a window from being attached to an Activity that is finishing or already
        // destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            ABLogUtil.LOGI(TAG, "[Pop] startPop 跳过：Activity 不可用", false);
            return;
        }
        List<AppCheckPopBean> popList = ABPopActivityUtil.getAllPopData();
        // An empty list also covers the case where PopRepository has not loaded yet or clear has
        // emptied it.
        if (popList == null || popList.isEmpty()) {
            ABLogUtil.LOGI(TAG, "[Pop] startPop 跳过：弹窗数据为空（list=" + popList + "）", false);
            return;
        }

        // Read once per call; it is null when the user lookup throws, and that null is still used
        // as the user key for show records and windows.
        String userId = currentUserId();
        ABLogUtil.LOGI(TAG, "[Pop] startPop 页面=" + activity.getClass().getSimpleName()
                + " pagePopType=" + pagePopType
                + " 数据条数=" + popList.size(), false);

        // Each entry that passes every check is created, so a single call can open several
        // windows.
        for (AppCheckPopBean popBean : popList) {
            AppCheckPopBean.PolicyBean policy = popBean.getPopPolicy();
            if (policy == null) {
                ABLogUtil.LOGI(TAG, "[Pop] 跳过 popId=" + popBean.getPopId() + " 原因：policy 为空", false);
                continue;
            }
            // 1.level 为 1，局部弹窗，仅在 pagePopType == 2 弹窗
            // 2.其它 level：pop_type=当前页面pop_type才弹
            boolean pageMatch = policy.getLevel() == 1
                    ? pagePopType == POP_TYPE_DEVICE_LIST
                    : popBean.getPopType() == pagePopType;
            // pop_data is the Base64 text written by PopRepository.parse, and it is passed on to
            // PopBridgeHost.
            boolean hasData = !TextUtils.isEmpty(popBean.getPop_data());
            ABLogUtil.LOGI(TAG, "[Pop] 候选 popId=" + popBean.getPopId()
                    + " popType=" + popBean.getPopType()
                    + " level=" + policy.getLevel()
                    + " policy=" + policy.getPop_policy()
                    + " maxTimes=" + policy.getPop_max_times()
                    + " interval=" + policy.getPop_interval_seconds()
                    + " hasData=" + hasData
                    + " 页面匹配=" + pageMatch, false);

            // Example: a level 1 popup with pop_type 4 matches only when pagePopType is 2, while a
            // level 0 popup with pop_type 4 matches only when pagePopType is 4.
            if (!pageMatch) {
                ABLogUtil.LOGI(TAG, "[Pop] 跳过 popId=" + popBean.getPopId() + " 原因：页面不匹配", false);
                continue;
            }
            if (!hasData) {
                ABLogUtil.LOGI(TAG, "[Pop] 跳过 popId=" + popBean.getPopId() + " 原因：pop_data 为空", false);
                continue;
            }
            if (!canShowPop(popBean, policy, userId)) {
                ABLogUtil.LOGI(TAG, "[Pop] 跳过 popId=" + popBean.getPopId() + " 原因：策略判定不通过", false);
                continue;
            }
            // Uses the same popId-string key as createWindow, so calling startPop again while a
            // popup is open does not open it twice.
            if (SubWindowManager.getInstance().get(String.valueOf(popBean.getPopId())) != null) {
                ABLogUtil.LOGI(TAG, "[Pop] 跳过 popId=" + popBean.getPopId() + " 原因：窗口已存在", false);
                continue;
            }
            ABLogUtil.LOGI(TAG, "[Pop] 创建窗口 popId=" + popBean.getPopId(), false);
            createWindow(activity, popBean, policy, deviceId, userId);
        }
    }

    /**
     * @param popBean  弹窗
     * @param policy  弹窗策略
     * @param userId  当前用户 ID
     */
    private static boolean canShowPop(AppCheckPopBean popBean, AppCheckPopBean.PolicyBean policy, String userId) {
        // pop_policy 0 blocks the popup and 1 shows it every time without reading the show record;
        // any other value depends on the record below.
        int p = policy.getPop_policy();
        if (p == 0) return false;
        if (p == 1) return true;

        PopShowRecord.Record r = PopShowRecord.get(popBean.getPopId(), userId);
        if (r == null) return true;                                         // 从未展示

        if (p == 2) return false;                                           // 仅首次

        // A pop_max_times of 0 or less means no count limit; with max 3, a record with showCount 3
        // is refused.
        if (policy.getPop_max_times() > 0 && r.showCount >= policy.getPop_max_times()) {
            return false;
        }
        // Example: an interval of 3600 gives a 3,600,000 ms cool-down, so a popup last shown 30
        // minutes ago is refused and one shown 61 minutes ago passes; the 1000L multiplier does
        // the arithmetic in long.
        long coolDown = policy.getPop_interval_seconds() * 1000L;
        return System.currentTimeMillis() - r.lastTimestamp >= coolDown;
    }

    private static void createWindow(Activity activity, AppCheckPopBean popBean,
                                     AppCheckPopBean.PolicyBean policy, long deviceId, String userId) {
        // Type 3 is the value handed to WebUrlTypeInfo; if no URL resolves, no window is created
        // and startPop moves on without a log.
        String h5Url = resolveH5Url(activity, 3);
        if (TextUtils.isEmpty(h5Url)) return;

        final int popId = popBean.getPopId();
        final String key = String.valueOf(popId);

        // The host carries the Activity, deviceId, popId and pop_data that the bridge exposes to
        // the H5 page.
        PopBridgeHost host = new PopBridgeHost(activity, deviceId, popId, popBean.getPop_data());
        // 微信小程序：委托主模块 MainWxBridge 拉起。
        host.setWxMiniOpener((miniAppId, miniPath, miniType) ->
                MainWxBridge.openMiniProgram(activity, activity.getApplicationContext(),
                        miniAppId, miniPath, miniType));
        PopH5Bridge bridge = new PopH5Bridge(host);

        SubWindowManager.getInstance().create(
                key,
                // level=1：页面局部弹窗；其它：全局弹窗
                policy.getLevel() == 1 ? PopSubWindow.LEVEL_PAGE : PopSubWindow.LEVEL_APP,
                activity.getClass().getName(),
                h5Url,
                popId,
                userId,
                bridge,
                new PopSubWindow.Listener() {
                    @Override public void onShown(String key) { }
                    @Override public void onClosed(String key) {
                        // 关闭后从内存移除
                        ABPopActivityUtil.removePopData(popId);
                    }
                });

        // host 持有 WebView 引用
        PopSubWindow w = SubWindowManager.getInstance().get(key);
        // The WebView is attached to the host only if SubWindowManager returns a window for the
        // key.
        if (w != null) host.setWebView(w.getWebView());
    }

    private static String resolveH5Url(Activity activity, int type) {
        String path = activity.getFilesDir().getAbsolutePath()
                + "/" + WebUrlTypeInfo.getValue(type)
                + "/index.html";
        if (new File(path).exists()) return "file://" + path;
        if (!TextUtils.isEmpty(WebUrlTypeInfo.getValue(type))) {
            return ABConstant.getWebViewUrl(WebUrlTypeInfo.getValue(type));
        }
        return "";
    }

    private static String currentUserId() {
        // Any exception thrown while reading the user yields null instead of aborting startPop.
        try {
            return ABUserWrapper.getInstance().obtainUserInfo().getId();
        } catch (Exception e) {
            return null;
        }
    }
}
