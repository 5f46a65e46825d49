/*
 * Builds one Retrofit per base URL with fixed OkHttp timeouts, the caller's interceptors, lenient
 * Gson parsing and RxJava2 call adapters, and hands out service proxies through create.
 * getInstance caches wrappers in a static concurrent map, so calls with the same key share one
 * OkHttp client.
 */
package com.ixretro.network.http;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services for one base URL with the given OkHttp interceptors (headers, token,
 * logging). getInstance keeps one wrapper per base URL and interceptor set.
 */
public class RetrofitWrapper {

    /**
     * Shared by every caller for the life of the process; entries are never removed.
     */
    private static final Map<String, RetrofitWrapper> INSTANCES = new ConcurrentHashMap<>();

    private final Retrofit mRetrofit;

    public RetrofitWrapper(String url) {
        this(url, new ArrayList<>());
    }

    /**
     * A null interceptor list is treated like an empty one.
     */
    public RetrofitWrapper(String url, ArrayList<Interceptor> interceptors) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                // Interceptors run in the order of the list.
                client.addInterceptor(interceptor);
            }
        }
        // Retrofit needs a base URL that ends in '/'.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(url.endsWith("/") ? url : url + "/")
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitWrapper getInstance(String url, ArrayList<Interceptor> interceptors) {
        // The key joins the URL and the list's text, e.g. "api|" for a null list and "api|[]" for
        // an empty one, so these get separate wrappers; an interceptor without its own toString
        // prints with its identity hash, so a fresh instance makes a new key.
        String key = url + "|" + (interceptors == null ? "" : interceptors.toString());
        RetrofitWrapper wrapper = INSTANCES.get(key);
        if (wrapper == null) {
            wrapper = new RetrofitWrapper(url, interceptors);
            INSTANCES.put(key, wrapper);
        }
        return wrapper;
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }
}
