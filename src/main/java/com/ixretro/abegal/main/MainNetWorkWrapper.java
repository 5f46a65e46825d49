/*
 * Builds Retrofit service proxies for the main module's APIs. Each static factory pairs a base URL
 * with an interceptor list from AppConfig, asks RetrofitWrapper.getInstance for a wrapper, and
 * creates the requested interface from it. The base URL is either the region config's HTTP port
 * URL or a fixed URL from AppConfig. The constructors only forward their base URL and interceptors
 * to RetrofitWrapper.
 */
package com.ixretro.abegal.main;

import com.ixretro.abegal.main.api.DeviceService;
import com.ixretro.abegal.main.api.SelfService;
import com.ixretro.abegal.main.api.ShareService;
import com.ixretro.common.config.AppConfig;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.network.http.RetrofitWrapper;

import java.util.ArrayList;

import okhttp3.Interceptor;

public class MainNetWorkWrapper extends RetrofitWrapper {

    public MainNetWorkWrapper(String baseUrl) {
        super(baseUrl);
    }

    public MainNetWorkWrapper(String baseUrl, ArrayList<Interceptor> interceptors) {
        super(baseUrl, interceptors);
    }

    /**
     * Uses the region's HTTP port URL with the default interceptor list, the same pairing used by
     * the device and share factories.
     */
    public static SelfService obtainSelfService() {
        return RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getHttpPortUrl(), AppConfig.INSTANCE.obtainDefaultInterceptor())
                .create(SelfService.class);
    }

    /**
     * Uses the fixed HF base URL, with interceptors built from the caller's token rather than the
     * default set.
     */
    public static SelfService obtainSelfServiceForHF(String token) {
        return RetrofitWrapper.getInstance(AppConfig.HFBaseUrl, AppConfig.INSTANCE.obtainHFServiceInterceptor(token))
                .create(SelfService.class);
    }

    /**
     * Uses the region URL like obtainSelfService, but with the login interceptor list in place of
     * the default one.
     */
    public static SelfService obtainSelfServiceNoToken() {
        return RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getHttpPortUrl(), AppConfig.INSTANCE.obtainLoginInterceptor())
                .create(SelfService.class);
    }

    public static DeviceService obtainDeviceService() {
        return RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getHttpPortUrl(), AppConfig.INSTANCE.obtainDefaultInterceptor())
                .create(DeviceService.class);
    }

    public static DeviceService obtainTestDeviceService(String token) {
        return RetrofitWrapper.getInstance(AppConfig.HTTPS_TOCOSMS_GO_URL, AppConfig.INSTANCE.obtainDefaultInterceptor())
                .create(DeviceService.class);
    }

    public static ShareService obtainShareService() {
        return RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getHttpPortUrl(), AppConfig.INSTANCE.obtainDefaultInterceptor())
                .create(ShareService.class);
    }

}
