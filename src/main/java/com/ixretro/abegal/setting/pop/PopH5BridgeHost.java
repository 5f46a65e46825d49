package com.ixretro.abegal.setting.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.main.EdgeInsetsBean;
import com.ixretro.database.data.setting.DeviceStatusBean;
import com.ixretro.lib_tocolink.EventMsgInterface;

import java.util.List;

/**
 * 通用 H5 webview → 上层命令分发 host。
 * <p>
 * JS 接口 / 插件通过本接口与所在容器解耦，例如 {@link PopBridgeHost}（Pop 弹窗）。
 */
public interface PopH5BridgeHost {

    // ── webView / 基础窗口信息 ────────────────────────────────────────────

    /** 当前容器承载的 WebView 实例。 */
    WebView getWebView();

    /** 在 WebView 中执行一段 JS。 */
    void postWebViewJs(String js);

    /** 容器的 Context。 */
    Context getContext();

    /** 当前容器所在的 Activity。 */
    Activity getActivity();

    /** 传给页面的数据。 */
    String getWebPageData();

    /** 当前 webview 对应的 url name。 */
    String getWebViewUrlName();

    /** 窗口宽度（像素）；Pop 弹窗用屏幕宽度近似。 */
    int getWindowWidth();

    /** 窗口高度（像素）；Pop 弹窗用屏幕高度近似。 */
    int getWindowHeight();

    // ── 顶栏 / FragmentManager 等 ──────────────────────────────────────

    FragmentManager getSupportFragmentManager();

    /**
     * May be null; PopBridgeHost always returns null.
     */
    Toolbar getToolbar();

    TextView getToolbarTitle();

    // ── 安全区 / 边距 ───────────────────────────────

    EdgeInsetsBean.EdgeInsets getEdgeInsets();

    /**
     * PopBridgeHost always returns false and ignores the setter.
     */
    boolean isPageSafeAreaInsetsDisable();

    void setPageSafeAreaInsetsDisable(boolean disable);

    // ── 设备信息 ──────────────────

    /** 当前关联设备 did。 */
    long getDeviceDid();

    /**
     * PopBridgeHost always returns true.
     */
    boolean isDevicePackageStatus();

    String getDeviceType();

    /** 当前设备 remark。 */
    String getRemark();

    /**
     * PopBridgeHost returns null.
     */
    String getQRDeviceToken();

    /**
     * PopBridgeHost returns an empty string.
     */
    String getDeviceInfo();

    List<DeviceStatusBean> getDeviceStatusBeans();

    /**
     * Parameter names differ from PopBridgeHost's (typeId, subType); only position matters.
     */
    void setDeviceTocoLinkInfo(long did, int deviceTypeMode, int deviceId, int itemId);

    /**
     * May be null; PopBridgeHost returns null.
     */
    String getSettingOpenInfo();

    /** PayPal 请求码。 */
    int getPayPalRequestCode();

    // ── user / 判断工具 ──────────────────────────

    ABUser getUser_2();

    /** 把版本号转为数字。 */
    int versionToNum(String remarkDeviceType);

    // ── iot / setting ViewModel ────────────────────────────────────────

    /** 没有时返回 null。 */
    SettingViewModel getViewModel();

    /**
     * PopBridgeHost always returns 0 and discards the setter value.
     */
    int getIotMsgId();

    void setIotMsgId(int iotMsgId);

    // ── 页面控制 ──────

    boolean isThisHookCloseEvent();

    /**
     * PopBridgeHost ignores this and always reports false.
     */
    void setThisHookCloseEvent(boolean needHook);

    /**
     * May be null; PopBridgeHost returns null.
     */
    EventMsgInterface getEventMsgInterface();

    /**
     * In PopBridgeHost, closeWindow, finishAnim and finishActivityAll all destroy the same window.
     */
    void closeWindow();

    void finishAnim();

    /**
     * The meaning of the code is left to each implementation; PopBridgeHost ignores it.
     */
    void finishActivityAll(int i);

    // ── 工具方法（log tag 等） ───────────────────

    String getTag();

    /**
     * PopBridgeHost always returns 3.
     */
    int getWebViewUrlIndex();

    // ── 透传 H5 给上层 ─────────────────────────

    /**
     * 在 UI 线程执行。
     */
    void runOnUiThreadWhenActive(Runnable runnable);

    /** 发一个 JS 消息到 webview。 */
    void sendJsonValue(String msg);

    // ── 配置类 webview 命令 ────────────────────────

    /**
     * 刷新容器的系统栏布局。Pop 弹窗实现为 no-op。
     */
    void refreshSystemBarsLayout();

    /** 监听键盘。 */
    void monitorKeyboard();

    /**
     * 页面尺寸变化后由 H5 调用，用于调整容器尺寸。
     * Pop 弹窗承载在一个 {@link PopSubWindow} 上，实现方根据 x/y/w/h 参数调整子窗口矩形。
     */
    void onResize(int x, int y, int width, int height);

    /**
     * 按 id 查找容器中的 view。
     * <p>Pop 弹窗没有 Activity 级视图树，返回 null。</p>
     */
    View findViewById(int id);

    // ── 调起微信打开小程序 ──────────────────────────

    /**
     * 调起微信打开小程序。
     */
    void openWxMini(String miniProgramName, String path, int miniProgramType);
}
