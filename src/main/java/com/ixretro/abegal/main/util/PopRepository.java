/*
 * Loads the app-level popup list once through a gRPC request, turns each entry into an
 * AppCheckPopBean and stores the list in ABPopActivityUtil, where PopWindowLauncher reads it.
 * ensureLoaded is the entry point: the first caller starts requestPopData, later callers queue
 * their callbacks while that request is in flight, and finishLoading hands the queue to the main
 * thread on success or failure. The loading and loaded flags and pendingCallbacks are shared
 * static state updated under lock, and clear resets all of them.
 */
package com.ixretro.abegal.main.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.ixretro.common.net.NetWorkSubscriber;
import com.ixretro.database.data.main.AppCheckPopBean;
import com.ixretro.database.data.pop.ABPopActivityUtil;
import com.ixretro.lib_grpcapi.AppCheckPopV2Res;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.CommonWrapper;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用级弹窗数据仓库：保存在 ABPopActivityUtil。
 *
 * 调用 {@link #clear()} 可将本类复位为"未加载"状态。
 */
public class PopRepository {

    /**
     * Set by the first ensureLoaded caller under lock and reset by finishLoading or clear; while
     * it is true, further callers only enqueue and no second request is sent.
     */
    private static volatile boolean loading = false;
    /** 拉取成功（含空列表）后为 true；{@link #clear()} 复位。 */
    private static volatile boolean loaded = false;
    /**
     * Callbacks waiting for the current request, touched only under lock; finishLoading copies and
     * empties it so each queued callback runs once.
     */
    private static final List<Runnable> pendingCallbacks = new ArrayList<>();
    private static final Object lock = new Object();
    /**
     * Bound to the main looper, so queued callbacks run on the UI thread whichever thread delivers
     * the network result.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PopRepository() {
    }

    /**
     * 保证弹窗数据已加载，并将 callback 投递到主线程执行。
     * 未加载时拉接口；加载中则只排队；已加载则直接执行 callback。
     */
    public static void ensureLoaded(long appId, Runnable callback) {
        // Read without the lock; because loaded is volatile, a true value written by the network
        // callback is visible here.
        if (loaded) {
            runOnMain(callback);
            return;
        }
        // Checking and setting loading together under the lock means that when two threads call at
        // once, only one reaches requestPopData.
        synchronized (lock) {
            if (loading) {
                if (callback != null) pendingCallbacks.add(callback);
                return;
            }
            loading = true;
            // A null callback still starts the request; it just adds nothing to the queue.
            if (callback != null) pendingCallbacks.add(callback);
        }
        requestPopData(appId);
    }

    private static void requestPopData(long appId) {
        HttpUtil.getInstance()
                .subscribe(CommonWrapper.getInstance().getAppPopV2Res(appId, 0))
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp response) {
                        List<AppCheckPopBean> popList;
                        // 仅 code=0 且数据类型为 AppCheckPopV2Res(105) 时解析
                        if (response != null && response.getCode() == 0 && response.getDataCase() != null
                                && response.getDataCase().getNumber() == 105) {
                            // Only a response that passes the check yields a list, even an empty
                            // one, which replaces the stored data and sets loaded; any other
                            // response leaves loaded false, so the next ensureLoaded requests
                            // again.
                            popList = parse(response.getDataAppCheckPopV2Res());
                        } else {
                            popList = null;
                        }
                        if (popList != null) {
                            ABPopActivityUtil.setAllPopData(popList);
                            loaded = true;
                        }
                        // Runs on both paths, so waiting callbacks are released even when nothing
                        // was stored and must read ABPopActivityUtil themselves.
                        finishLoading();
                    }

                    @Override
                    protected void _onError(NetWorkException netWorkException) {
                        // A failed request also resets loading and runs the queue; loaded stays
                        // false so a later ensureLoaded retries.
                        finishLoading();
                    }
                });
    }

    /** response 为接口返回对象（可空）；解析为 List，无数据时返回空列表，非 null。 */
    private static List<AppCheckPopBean> parse(AppCheckPopV2Res response) {
        List<AppCheckPopBean> list = new ArrayList<>();
        if (response == null) return list;
        for (int i = 0; i < response.getPopInfoList().size(); i++) {//popInfo指每一条弹窗详细信息
            AppCheckPopV2Res.Info popInfo = response.getPopInfoList().get(i);
            AppCheckPopBean popBean = new AppCheckPopBean();
            // The raw popData bytes are kept as a Base64 string, which is the text startPop later
            // tests for emptiness.
            popBean.setPop_data(Base64.encodeToString(popInfo.getPopData().toByteArray(), android.util.Base64.DEFAULT));
            popBean.setPopId(popInfo.getPopId());
            popBean.setPopType(popInfo.getPopType());

            AppCheckPopBean.PolicyBean policyBean = new AppCheckPopBean.PolicyBean();
            policyBean.setPop_interval_seconds(popInfo.getPopPolicy().getPopIntervalSeconds());
            policyBean.setPop_max_times(popInfo.getPopPolicy().getPopMaxTimes());
            policyBean.setPop_policy(popInfo.getPopPolicy().getPopPolicy());
            policyBean.setLevel(popInfo.getPopPolicy().getLevel());
            popBean.setPopPolicy(policyBean);

            list.add(popBean);
        }
        return list;
    }

    private static void finishLoading() {
        List<Runnable> callbacks;
        synchronized (lock) {
            loading = false;
            // The snapshot is taken under lock, so callbacks queued after this point wait for the
            // next load instead of joining this batch.
            callbacks = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
        }
        // Always posted, even on the main thread, so the callbacks run after the current message
        // finishes.
        mainHandler.post(() -> {
            for (Runnable r : callbacks) r.run();
        });
    }

    private static void runOnMain(Runnable callback) {
        if (callback == null) return;
        // On the main thread the callback runs synchronously before ensureLoaded returns; from any
        // other thread it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.run();
        } else {
            mainHandler.post(callback);
        }
    }

    /** 清空队列、复位加载标志并清空应用级弹窗数据。 */
    public static void clear() {
        synchronized (lock) {
            pendingCallbacks.clear();
            loading = false;
            loaded = false;
        }
        ABPopActivityUtil.setAllPopData(new ArrayList<>());
    }

    /** 标记弹窗数据为已加载。 */
    public static void markLoaded() {
        // Sets loaded without touching the stored list or loading, so later ensureLoaded calls run
        // their callback at once instead of fetching.
        loaded = true;
    }
}
