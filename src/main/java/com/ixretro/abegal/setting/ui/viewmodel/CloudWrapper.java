/*
 * Supplies Retrofit SettingService proxies built through RetrofitWrapper.getInstance. One uses the
 * regional HTTP URL with the default interceptors, and the other uses the log upload URL with the
 * logging interceptors.
 */
package com.ixretro.abegal.setting.ui.viewmodel;

import com.ixretro.abegal.setting.api.SettingService;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.config.AppConfig;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.network.http.RetrofitWrapper;

import java.util.ArrayList;

import okhttp3.Interceptor;

public class CloudWrapper extends RetrofitWrapper {
    public CloudWrapper(String CLOUD_SERVICE_URL) {
        super(CLOUD_SERVICE_URL);
    }

    public CloudWrapper(String CLOUD_SERVICE_URL, ArrayList<Interceptor> interceptors) {
        super(CLOUD_SERVICE_URL, interceptors);
    }

    public static SettingService obtaiCloudService() {
        ABLogUtil.LOGI("http", "ABTOKEN==============> obtaiCloudService", false);
        // The region URL is read on every call, so a region change applies from the next call
        // onward; whether an instance is reused depends on getInstance.
        return getInstance(ServiceRegionConfig.getInstance().getHttpPortUrl(), AppConfig.INSTANCE.obtainDefaultInterceptor()).
                create(SettingService.class);
    }
    public static SettingService obtaiLoggingService() {
        if(ServiceRegionConfig.getInstance().getLogUploadUrl().contains("/api/_bulkv2")) {
            // replace removes every occurrence of /api/_bulkv2, so only the rest of the log upload
            // URL serves as the base URL. A URL without that segment is passed unchanged below.
            return getInstance(ServiceRegionConfig.getInstance().getLogUploadUrl().replace("/api/_bulkv2",""), AppConfig.INSTANCE.obtainLoggingInterceptor()).
                    create(SettingService.class);
        }
        return getInstance(ServiceRegionConfig.getInstance().getLogUploadUrl(), AppConfig.INSTANCE.obtainLoggingInterceptor()).
                create(SettingService.class);
    }
}
