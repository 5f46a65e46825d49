/*
 * Builds the Retrofit interfaces for cloud calls and log uploads. obtaiCloudService uses the
 * region's HTTP port URL with the default interceptors and logs each call. obtaiLoggingService
 * uses the log-upload URL with the logging interceptors. Both read ServiceRegionConfig on every
 * call.
 */
package com.ixretro.abegal.main.ui.main.viewmodel;

import com.ixretro.abegal.main.api.CloudService;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.config.AppConfig;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.network.http.RetrofitWrapper;

import java.util.ArrayList;

import okhttp3.Interceptor;

public class CloudWrapper extends RetrofitWrapper {

    public CloudWrapper(String baseUrl) {
        super(baseUrl);
    }

    public CloudWrapper(String baseUrl, ArrayList<Interceptor> interceptors) {
        super(baseUrl, interceptors);
    }

    public static CloudService obtaiCloudService() {
        ABLogUtil.LOGI("http", "ABTOKEN==============> obtaiCloudService", false);
        return RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getHttpPortUrl(),AppConfig.INSTANCE.obtainDefaultInterceptor()).create(CloudService.class);
    }


    public static CloudService obtaiLoggingService() {
        // Strips "/api/_bulkv2" from the log URL before using it as the base URL, so
        // "host/api/_bulkv2" becomes "host". replace removes every occurrence, and a URL without
        // it is used unchanged.
        if(ServiceRegionConfig.getInstance().getLogUploadUrl().contains("/api/_bulkv2")){
            return RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getLogUploadUrl().replace("/api/_bulkv2",""), AppConfig.INSTANCE.obtainLoggingInterceptor()).create(CloudService.class);
        }
        return RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getLogUploadUrl(), AppConfig.INSTANCE.obtainLoggingInterceptor()).create(CloudService.class);
    }
}
