package com.ixretro.abegal.setting.pop;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 子窗体管理器：页面级/app 级 WebView 子窗体的显示 / 隐藏调度器。
 *
 * 单例，通过 {@link Application#registerActivityLifecycleCallbacks} 监听 Activity 栈，
 * 在 Activity resume 时把 app 级窗体（以及该 Activity 上的页面级窗体）切换到最顶层 Activity。
 */
public class SubWindowManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Volatile is required for the double-checked locking in getInstance().
     */
    private static volatile SubWindowManager instance;

    private Context appContext;

    /** 当前在最前面的 Activity（resume 后记录） */
    private Activity topActivity;

    private final Map<String, PopSubWindow> windows = new LinkedHashMap<>();
    /** 每个窗体对应的 pop 元信息 */
    private final Map<String, PopMeta> metas = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Activity finish 后延迟 detach 的时长 */
    private static final long FINISH_GRACE_MS = 400L;

    private SubWindowManager() {}

    public static SubWindowManager getInstance() {
        if (instance == null) {
            synchronized (SubWindowManager.class) {
                if (instance == null) instance = new SubWindowManager();
            }
        }
        return instance;
    }

    /** 初始化，注册 Activity 生命周期回调 */
    public void init(Context context) {
        // Only the first call registers. The context must resolve to the Application, because it
        // is cast.
        if (appContext != null) return;
        appContext = context.getApplicationContext();
        ((Application) appContext).registerActivityLifecycleCallbacks(this);
    }

    // region 创建 / 销毁

    /**
     * 创建一个子窗体（同 tag 的旧窗体先销毁）。
     *
     * @param tag          窗体标识
     * @param level        层级（LEVEL_PAGE / LEVEL_APP）
     * @param ownerActivity 页面级窗体归属的 Activity 类名
     * @param url          H5 加载地址
     * @param popId        弹窗 id
     * @param userId       当前用户
     * @param jsBridge     H5 调用的回调对象
     * @param listener     展示 / 关闭回调
     */
    public void create(String tag, int level, String ownerActivity, String url,
                       int popId, String userId, Object jsBridge, PopSubWindow.Listener listener) {
        PopSubWindow old = windows.get(tag);
        if (old != null) {
            old.destroy();
            windows.remove(tag);
        }

        // init() must have run, since the window reads its WindowManager from appContext.
        PopSubWindow window = new PopSubWindow(appContext, tag, level, ownerActivity);
        // 包一层：展示成功时先写记录再回调上层
        window.setListener(new PopSubWindow.Listener() {
            @Override
            public void onShown(String shownTag) {
                // The show record is written before the caller's listener runs.
                PopShowRecord.recordShown(popId, userId);
                if (listener != null) listener.onShown(shownTag);
            }

            @Override
            public void onClosed(String shownTag) {
                if (listener != null) listener.onClosed(shownTag);
            }
        });
        window.prepare(url, jsBridge, "injectedAndroid");

        windows.put(tag, window);
        metas.put(tag, new PopMeta(popId, userId));

        // 立即请求在当前顶层 Activity 上展示
        requestShow(window);
    }

    /**
     * 请求展示指定窗体：在主线程按当前顶层 Activity 同步其挂载状态。
     */
    public void requestShow(PopSubWindow window) {
        // Posting makes the sync run on the main thread. With no resumed Activity, it does nothing
        // until the next resume.
        mainHandler.post(() -> {
            Activity top = topActivity;
            if (top == null) return;
            syncWindow(window, top);
        });
    }

    /** 销毁指定 tag 的窗体 */
    public void destroy(String tag) {
        PopSubWindow w = windows.get(tag);
        if (w != null) {
            w.destroy();
            windows.remove(tag);
        }
        metas.remove(tag);
    }

    /** 销毁全部窗体 */
    public void destroyAll() {
        for (PopSubWindow w : windows.values()) w.destroy();
        windows.clear();
        metas.clear();
    }

    public PopSubWindow get(String tag) {
        return windows.get(tag);
    }

    // endregion

    // region Activity 生命周期调度

    /**
     * Activity resume：把符合当前 Activity 的 app 级窗体和该 Activity 的页面级窗体切换到最顶层。
     */
    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = activity;
        // 等待 decorView 就绪（token 可取）后再做挂载
        activity.getWindow().getDecorView().post(this::syncAll);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (topActivity == activity) topActivity = null;

        // A plain navigation keeps windows on the old host until the next resume moves them.
        if (!activity.isFinishing()) {
            // 非 finish 的跳转保持 attach，下一 Activity resume 时 syncAll 会按当前页重新同步
            return;
        }
        // finishing：延迟后从该 Activity 上 detach
        mainHandler.postDelayed(() -> {
            detachFrom(activity);
        }, FINISH_GRACE_MS);
    }

    /** 同步所有窗体：attach 到 top（或移除），由 resume 点调用 */
    private void syncAll() {
        if (topActivity == null) return;
        for (PopSubWindow w : windows.values()) {
            syncWindow(w, topActivity);
        }
    }

    /** 按层级 attach 到 top 或 detach */
    private void syncWindow(PopSubWindow w, Activity top) {
        if (w.shouldShowOn(top)) {
            w.attach(top);
        } else {
            w.detach();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Destruction detaches at once, without waiting for the grace delay.
        detachFrom(activity);
        if (topActivity == activity) topActivity = null;
    }

    /** 从指定 Activity 上 detach 挂在其上的所有窗体 */
    private void detachFrom(Activity activity) {
        for (PopSubWindow w : windows.values()) {
            if (w.getAttachedActivity() == activity) {
                w.detach();
            }
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    // endregion

    /** pop 元信息 */
    private static final class PopMeta {
        final int popId;
        final String userId;

        PopMeta(int popId, String userId) {
            this.popId = popId;
            this.userId = userId;
        }
    }
}
