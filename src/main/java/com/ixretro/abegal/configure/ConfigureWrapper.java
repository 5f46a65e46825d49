/*
 * Supplies network service clients built on the shared Retrofit wrapper, with base URLs taken from
 * the region configuration. It also keeps the static isApConfigureNet flag with its getter and
 * setter.
 */
package com.ixretro.abegal.configure;

import com.ixretro.abegal.configure.api.ConfigureNetWorkService;
import com.ixretro.common.config.AppConfig;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.network.http.RetrofitWrapper;

import java.util.ArrayList;

import okhttp3.Interceptor;

public class ConfigureWrapper extends RetrofitWrapper {
    public ConfigureWrapper(String baseUrl) {
        super(baseUrl);
    }

    public ConfigureWrapper(String baseUrl, ArrayList<Interceptor> interceptors) {
        super(baseUrl, interceptors);
    }

    public static boolean isApConfigureNet;

    public static ConfigureNetWorkService obtaiConfigureService(){
        // Appends /sitewhere/toco/api/ to the region's shared HTTP URL only when it is not already
        // present, so repeated calls never add it twice. This change is visible to every other
        // reader of the region config.
        if (!ServiceRegionConfig.getInstance().getHttpPortUrl().contains("/sitewhere/toco/api/")) {
            ServiceRegionConfig.getInstance().setHttpPortUrl(ServiceRegionConfig.getInstance().getHttpPortUrl() + "/sitewhere/toco/api/");
        }
        return RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getHttpPortUrl(), AppConfig.INSTANCE.obtainDefaultInterceptor()).create(ConfigureNetWorkService.class);
    }

    public static ConfigureNetWorkService obtaiLoggingService(){
        // Strips the /api/_bulkv2 path so the logging service uses the bare log server URL as its
        // base; a URL without that path is used unchanged.
        if (ServiceRegionConfig.getInstance().getLogUploadUrl().contains("/api/_bulkv2")){
            return RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getLogUploadUrl().replace("/api/_bulkv2",""), AppConfig.INSTANCE.obtainLoggingInterceptor()).create(ConfigureNetWorkService.class);
        }else {
            return RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getLogUploadUrl(), AppConfig.INSTANCE.obtainLoggingInterceptor()).create(ConfigureNetWorkService.class);
        }
    }

    public static boolean isApConfigureNet() {
        return isApConfigureNet;
    }

    public static void setApConfigureNet(boolean isApConfigureNet) {
        ConfigureWrapper.isApConfigureNet = isApConfigureNet;
    }
}
