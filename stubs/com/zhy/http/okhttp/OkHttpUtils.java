// Stand-in for okhttputils 2.6.x (com.zhy.http.okhttp.OkHttpUtils), written for this project from
// its call sites, over the served okhttp 4.12: OkHttpUtils.get().url(u).build().execute(callback)
// runs the request on OkHttp's dispatcher and reports to the callback on the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static volatile OkHttpUtils sInstance;

    private final OkHttpClient mOkHttpClient;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public OkHttpUtils(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient != null ? okHttpClient : new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /** Uses the given client for all later requests (first call wins). */
    public static OkHttpUtils initClient(OkHttpClient okHttpClient) {
        if (sInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (sInstance == null) {
                    sInstance = new OkHttpUtils(okHttpClient);
                }
            }
        }
        return sInstance;
    }

    public static OkHttpUtils getInstance() {
        return initClient(null);
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mMainHandler.post(r);
        }
    }

    public void cancelTag(Object tag) {
        for (okhttp3.Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (okhttp3.Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
