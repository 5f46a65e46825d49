/*
 * Hosts an H5 page in a transparent WebView shown as a panel window over an Activity, positioned
 * from a screen rectangle the page reports. prepare() inflates the layout and starts loading;
 * attach() adds the view through WindowManager using the Activity's window token; updateRect()
 * stores the rectangle, makes the view visible and converts it to window coordinates in
 * applyRect(). onShown fires once, only when attached, rectReady and VISIBLE all hold, whichever
 * of attach or updateRect comes last. detach() keeps the rectangle, WebView and flags, so a later
 * attach to another Activity reuses them; destroy() tears down the WebView.
 */
package com.ixretro.abegal.setting.pop;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.utils.ABLogUtil;

/**
 * 子窗体：以 Activity 的窗口 token 作为面板窗口叠加在 Activity 之上，承载一个透明 WebView。
 *
 * 位置由 H5 回传屏幕矩形（单位 PX），本类换算为相对宿主 Activity DecorView 的 WindowManager 坐标后使用。
 *
 * 整个 H5 页面就是弹窗本身，故：URL 一加载就生成窗口，但 H5 回传尺寸之前保持 INVISIBLE，
 * 避免布局默认位置造成的「乱闪」；收到尺寸后再 VISIBLE，对外即「已展示」。
 */
public class PopSubWindow {

    private static final String TAG = "PopSubWindow";

    /** 层级 */
    public static final int LEVEL_PAGE = 0; // 页面级
    /**
     * shouldShowOn lets an app-level window show on any Activity, while a page-level one shows
     * only on the Activity whose class name matches ownerActivityName.
     */
    public static final int LEVEL_APP = 1;  // app 级

    /** 窗体展示 / 关闭回调 */
    public interface Listener {
        /** 真正展示成功（已 attach 到某 Activity 且 rect 就绪） */
        void onShown(String tag);

        /** 窗体被关闭 */
        void onClosed(String tag);
    }

    private final String tag; // 唯一标识
    private final int level;
    /** 页面级窗体的归属 Activity 类名 */
    private final String ownerActivityName;

    private final WindowManager windowManager;

    private View rootView; // 窗口根布局（WebView 内容）
    private WebView webView;
    private WindowManager.LayoutParams layoutParams;

    /** 当前挂载到的 Activity（用于把屏幕坐标换算为窗口坐标），detach 后为 null */
    private Activity attachedActivity;

    /** 可替换的上下文包装，挂载时切换为当前宿主 Activity */
    private final MutableContextWrapper contextWrapper;

    /**
     * Becomes true only after addView succeeds; detach() and a failed addView both clear it
     * together with attachedActivity.
     */
    private boolean attached = false;
    /** 是否拿到过尺寸（决定是否允许 VISIBLE 展示） */
    private boolean rectReady = false;
    /** 是否已经回调过展示（同一实例只回调一次） */
    private boolean shownNotified = false;

    /**
     * Raw screen coordinates in pixels, kept across detach so a re-attach can place the window at
     * once.
     */
    private int rectX, rectY, rectW, rectH;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** 取不到 token 时的已重试次数 */
    private int attachRetryCount = 0;

    /** token 为空时的最大重试次数 */
    private static final int MAX_ATTACH_RETRY = 3;

    private Listener listener;

    /**
     * The view is inflated through contextWrapper, which starts on this context and is switched to
     * the host Activity on each successful token lookup.
     */
    public PopSubWindow(Context context, String tag, int level, String ownerActivityName) {
        this.tag = tag;
        this.level = level;
        this.ownerActivityName = ownerActivityName;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.contextWrapper = new MutableContextWrapper(context);
    }

    // region 初始化

    /**
     * 加载 H5 页面。
     * @param url       H5 页面地址
     * @param jsBridge  H5 调用的回调对象
     * @param jsBridgeName 注入到 JS 的对象名
     */
    public void prepare(String url, Object jsBridge, String jsBridgeName) {
        // Re-calling prepare does nothing, so the URL cannot be replaced without destroy(), which
        // nulls rootView.
        if (rootView != null) return;

        rootView = LayoutInflater.from(contextWrapper).inflate(R.layout.pop_h5_window, null);
        webView = rootView.findViewById(R.id.wv_ab_content);
        // If the layout has no WebView, rootView stays set but nothing loads, and later prepare
        // calls stop at the guard above.
        if (webView == null) return;

        webView.setBackgroundColor(Color.TRANSPARENT);
        PopH5WebViewConfig.apply(webView);
        if (jsBridge != null) {
            webView.addJavascriptInterface(jsBridge, jsBridgeName);
        }
        ABLogUtil.LOGI(TAG, "[Pop] prepare tag=" + tag + " 加载 H5 url=" + url, false);
        webView.loadUrl(url);
    }

    // endregion

    // region 挂载 / 卸载

    /**
     * 尝试挂载到指定 Activity。token 未就绪时自动重试。
     *
     * @return true 表示本次立即挂载成功；false 表示已调度重试或 Activity 不可用
     */
    public boolean attach(Activity activity) {
        if (rootView == null || activity == null || activity.isFinishing() || activity.isDestroyed()) return false;
        // Re-attaching to the same Activity only retries the onShown callback.
        if (attached && attachedActivity == activity) {
            // 已在当前 Activity 上，不重复挂载
            notifyShownIfVisible(); // 尝试补发回调（可能仍未 rectReady，则不会真正发）
            return true;
        }

        // 以当前 Activity 为宿主，WindowManager 需能取到 token 才能 addView
        IBinder windowToken = activity.getWindow().getDecorView().getApplicationWindowToken();
        // A null token schedules a retry on the decor view's queue, at most MAX_ATTACH_RETRY
        // times: after three null results in a row the fourth call returns false without
        // scheduling more.
        if (windowToken == null) {
            ABLogUtil.LOGI(TAG, "[Pop] attach 失败：token 为空 tag=" + tag
                    + " 宿主=" + activity.getClass().getSimpleName() + " 重试=" + attachRetryCount, false);
            if (attachRetryCount < MAX_ATTACH_RETRY) {
                attachRetryCount++;
                // 等待 decorView post 之后重试
                activity.getWindow().getDecorView().post(() -> attach(activity));
            }
            return false;
        }
        // Resetting here gives each later token failure a fresh set of three retries.
        attachRetryCount = 0;

        // Removing from the old host first keeps addView from receiving a view that still has a
        // parent.
        if (attached) detach(); // 先从旧宿主卸载

        if (layoutParams == null) layoutParams = createLayoutParams();
        layoutParams.token = windowToken;

        // 借用当前宿主上下文
        contextWrapper.setBaseContext(activity);

        // Visibility is set before addView so the window never appears at its default WRAP_CONTENT
        // position.
        rootView.setVisibility(rectReady ? View.VISIBLE : View.INVISIBLE); // 未拿到尺寸前保持隐藏，避免闪现
        try {
            windowManager.addView(rootView, layoutParams);
            attached = true;
            attachedActivity = activity;
            ABLogUtil.LOGI(TAG, "[Pop] attach 成功 tag=" + tag + " level=" + level
                    + " 宿主=" + activity.getClass().getSimpleName()
                    + " 可见=" + rectReady, false);
            if (rectReady) applyRect(); // 复用上次尺寸，避免挂载后默认位置闪烁
            notifyShownIfVisible(); // 若 rect 已就绪则立即回调
            return true;
        } catch (Exception e) {
            // A failed addView is not retried; the caller gets false.
            attached = false;
            attachedActivity = null;
            return false;
        }
    }

    /** 从当前宿主移除视图（不销毁 WebView / 不清状态） */
    public void detach() {
        if (!attached || rootView == null) return;
        try {
            if (rootView.getParent() != null) windowManager.removeView(rootView);
        } catch (Exception ignored) {
        } finally {
            // Done in finally so the flags are cleared even when removeView throws.
            attached = false;
            attachedActivity = null;
        }
    }

    // endregion

    // region 位置由 H5 驱动

    /** H5 回传的屏幕矩形（单位 PX） */
    public void updateRect(int x, int y, int w, int h) {
        // A rectangle can arrive before attach; it is stored, and attach() applies it once the
        // view is added.
        if (layoutParams == null) layoutParams = createLayoutParams();
        rectX = x; rectY = y; rectW = w; rectH = h;
        rectReady = true;
        if (rootView != null && rootView.getVisibility() != View.VISIBLE) rootView.setVisibility(View.VISIBLE);
        applyRect();
        notifyShownIfVisible();
    }

    /** 把屏幕矩形换算为相对当前宿主 DecorView 的坐标并应用 */
    private void applyRect() {
        if (layoutParams == null || !rectReady) return;
        // Without an attached Activity the offset stays {0,0}, so x/y equal the screen coordinates
        // until attach recomputes them.
        int[] decor = new int[2];
        if (attachedActivity != null) {
            attachedActivity.getWindow().getDecorView().getLocationOnScreen(decor);
        }
        layoutParams.width = rectW;
        layoutParams.height = rectH;
        // Example: screen rect at (100, 300) with the decor view at (0, 80) gives window x=100,
        // y=220.
        layoutParams.x = rectX - decor[0];
        layoutParams.y = rectY - decor[1];
        ABLogUtil.LOGI(TAG, "[Pop] applyRect tag=" + tag
                + " 屏幕(" + rectX + "," + rectY + ") 尺寸(" + rectW + "x" + rectH + ")"
                + " 宿主=" + (attachedActivity != null ? attachedActivity.getClass().getSimpleName() : "null")
                + " 偏移(" + decor[0] + "," + decor[1] + ") 换算后(" + layoutParams.x + "," + layoutParams.y + ")", false);
        // updateViewLayout is only valid while the view is in the window manager.
        if (attached && rootView != null && rootView.getParent() != null) {
            try { windowManager.updateViewLayout(rootView, layoutParams); } catch (Exception ignored) {
            }
        }
    }

    /** 当窗口已真正可见（attached + rectReady）且尚未回调时，触发展示回调 */
    private void notifyShownIfVisible() {
        // shownNotified is never reset, not even by detach or destroy, so a window reports onShown
        // at most once.
        if (shownNotified) return;
        if (!attached) {
            ABLogUtil.LOGI(TAG, "[Pop] 尚未展示 tag=" + tag + " 原因：未 attach 到任何 Activity", false);
            return;
        }
        if (!rectReady) {
            ABLogUtil.LOGI(TAG, "[Pop] 尚未展示 tag=" + tag + " 原因：H5 未回调 resize（rectReady=false），窗口保持 INVISIBLE", false);
            return;
        }
        if (rootView == null || rootView.getVisibility() != View.VISIBLE) {
            ABLogUtil.LOGI(TAG, "[Pop] 尚未展示 tag=" + tag + " 原因：窗口不可见", false);
            return;
        }
        shownNotified = true;
        ABLogUtil.LOGI(TAG, "[Pop] 已展示 tag=" + tag + " → 回调 onShown（将写入展示记录）", false);
        if (listener != null) listener.onShown(tag);
    }

    // endregion

    /** 是否可挂载到指定 Activity（尺寸就绪，且为 app 级或归属该 Activity） */
    public boolean shouldShowOn(Activity activity) {
        // Without a reported size no window qualifies, so such a window is never attached by
        // callers that check this first; owner matching uses the fully qualified class name.
        if (activity == null || !rectReady) return false;
        if (level == LEVEL_APP) return true;
        return ownerActivityName != null && ownerActivityName.equals(activity.getClass().getName());
    }

    /** 彻底销毁 */
    public void destroy() {
        // Detaching first removes the view from WindowManager before the WebView inside it is
        // destroyed.
        detach();
        // Clearing rectReady makes shouldShowOn return false for this instance afterwards.
        rectReady = false;
        if (webView != null) {
            try {
                webView.stopLoading();
                webView.setWebViewClient(null);
                webView.setWebChromeClient(null);
                webView.destroy();
            } catch (Exception ignored) {
            }
            webView = null;
        }
        rootView = null;
    }

    // region 属性访问

    public String getTag() {
        return tag;
    }

    public int getLevel() {
        return level;
    }

    public boolean isAttached() {
        return attached;
    }

    public Activity getAttachedActivity() {
        return attachedActivity;
    }

    public View getRootView() {
        return rootView;
    }

    public WebView getWebView() {
        return webView;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    // endregion

    private WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams p = new WindowManager.LayoutParams();
        // A panel window must carry the token of an application window, which attach() sets before
        // addView.
        p.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        p.format = PixelFormat.RGBA_8888;
        // The window never takes focus, touches outside its bounds pass through to the Activity,
        // and it may be placed beyond the screen edges.
        p.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        // TOP|START makes x/y offsets from the top-left corner, matching the subtraction in
        // applyRect.
        p.gravity = Gravity.TOP | Gravity.START;
        p.windowAnimations = 0; // 关闭 WindowManager 自带窗口动画
        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return p;
    }
}
