package com.ixretro.abegal.setting.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.main.EdgeInsetsBean;
import com.ixretro.database.data.setting.DeviceStatusBean;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.EventMsgInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Pop 弹窗 WebView 通用 Host：把 host 接口的方法映射到 PopSubWindow / 全局单例。
 *
 * <p>不在 Pop 语义内的字段（toolbar 等）返回 null 或默认值。</p>
 */
public class PopBridgeHost implements PopH5BridgeHost {

    /**
     * One host per pop window. popId doubles as the SubWindowManager key in the form
     * String.valueOf(popId); for example, 7 becomes "7".
     */
    private final Activity activity;
    private final long deviceDid;
    private final int popId;
    /**
     * Set after construction; until setWebView is called, scripts are dropped silently.
     */
    private WebView webView;
    private String webPageData;
    private WxMiniOpener wxMiniOpener;

    public PopBridgeHost(Activity activity, long deviceDid, int popId, String webPageData) {
        this.activity = activity;
        this.deviceDid = deviceDid;
        this.popId = popId;
        this.webPageData = webPageData;
    }

    @Override
    public long getDeviceDid() {
        return deviceDid;
    }

    public int getPopId() {
        return popId;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    @Override
    public String getWebPageData() {
        return webPageData;
    }

    /**
     * Pop 窗口没有 Activity 级的动画；finish 等价于关闭当前 popId 窗口。
     */
    @Override
    public void finishAnim() {
        // There is no animation, so this just closes this pop window.
        closeWindow();
    }

    @Override
    public void finishActivityAll(int code) {
        // The result code is ignored; only this pop window closes.
        closeWindow();
    }

    @Override
    public String getTag() {
        return "PopH5";
    }

    /** Pop 弹窗 WebView 的 url index 固定为 3 */
    @Override
    public int getWebViewUrlIndex() {
        // Fixed index 3 for every pop window.
        return 3;
    }

    @Override
    public void runOnUiThreadWhenActive(Runnable action) {
        // With a null activity the action is dropped, not queued.
        if (activity != null) {
            activity.runOnUiThread(action);
        }
    }

    @Override
    public void sendJsonValue(String json) {
        // The string goes straight to evaluateJavascript, so it must be executable script.
        postWebViewJs(json);
    }

    @Override
    public void postWebViewJs(String json) {
        if (webView != null) {
            // The script result is discarded. evaluateJavascript must be called on the UI thread.
            webView.evaluateJavascript(json, null);
        }
    }

    @Override
    public void closeWindow() {
        SubWindowManager.getInstance().destroy(String.valueOf(popId));
    }

    /**
     * Pop 弹窗只是 WebView 承载形态：toolbar 等 Activity 级别的字段一律返回 null/默认值。
     */
    @Override
    public boolean isDevicePackageStatus() {
        // Always true for pop windows.
        return true;
    }

    /**
     * Not part of the interface; returns a new empty list each call.
     */
    public List<DeviceStatusBean> getDeviceStatusBeans() {
        return new ArrayList<>();
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public TextView getToolbarTitle() {
        return null;
    }

    @Override
    public ABUser getUser_2() {
        // The user comes from the global wrapper, not from this host.
        return ABUserWrapper.getInstance().obtainUserInfo();
    }

    @Override
    public EdgeInsetsBean.EdgeInsets getEdgeInsets() {
        return null;
    }

    @Override
    public SettingViewModel getViewModel() {
        return null;
    }

    @Override
    public boolean isPageSafeAreaInsetsDisable() {
        return false;
    }

    @Override
    public void setPageSafeAreaInsetsDisable(boolean disable) {
        // 弹窗无视图安全区概念，忽略
    }

    @Override
    public String getQRDeviceToken() {
        return null;
    }

    @Override
    public String getDeviceType() {
        return "";
    }

    @Override
    public void setDeviceTocoLinkInfo(long did, int typeId, int subType, int itemId) {
    }

    @Override
    public String getSettingOpenInfo() {
        return null;
    }

    @Override
    public int getIotMsgId() {
        return 0;
    }

    @Override
    public void setIotMsgId(int iotMsgId) {
    }

    @Override
    public boolean isThisHookCloseEvent() {
        return false;
    }

    @Override
    public void setThisHookCloseEvent(boolean needHookEvent) {
    }

    @Override
    public EventMsgInterface getEventMsgInterface() {
        return null;
    }

    @Override
    public String getDeviceInfo() {
        return "";
    }

    @Override
    public int getPayPalRequestCode() {
        return 0;
    }

    @Override
    public int versionToNum(String version) {
        return 0;
    }

    @Override
    public String getWebViewUrlName() {
        return "";
    }

    @Override
    public void openWxMini(String appId, String path, int version) {
        if (wxMiniOpener != null) {
            wxMiniOpener.open(appId, path, version);
        }
    }

    public void setWxMiniOpener(WxMiniOpener opener) {
        this.wxMiniOpener = opener;
    }

    /** 把打开微信小程序的请求交给上层处理 */
    public interface WxMiniOpener {
        void open(String appId, String path, int version);
    }

    @Override
    public String getRemark() {
        return "";
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        // Null when the activity is not a FragmentActivity.
        return activity instanceof FragmentActivity
                ? ((FragmentActivity) activity).getSupportFragmentManager()
                : null;
    }

    /** Pop H5 弹窗无 refresh 语义，no-op */
    @Override
    public void refreshSystemBarsLayout() {
    }

    /**
     * Pop 弹窗不需要做键盘遮挡监听。
     */
    @Override
    public void monitorKeyboard() {
    }

    /**
     * 容器尺寸变化回调：找到当前 popId 对应的 {@link PopSubWindow} 并按新 rect 调整窗口位置。
     * 命中不到说明窗口已被外部销毁，安静跳过即可。
     */
    @Override
    public void onResize(int x, int y, int width, int height) {

        // Nothing happens once the window has been destroyed under this key.
        PopSubWindow window = SubWindowManager.getInstance().get(String.valueOf(popId));
        if (window != null){
            window.updateRect(x,y,width,height);
            SubWindowManager.getInstance().requestShow(window);
        }
    }

    @Override
    public int getWindowWidth() {
        // Full screen size, not the pop window's rect.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public int getWindowHeight() {
        return ScreenUtils.getScreenHeight();
    }

    /** Pop 弹窗没有 Activity 级视图树，返回 null */
    @Override
    public View findViewById(int id) {
        return null;
    }
}
