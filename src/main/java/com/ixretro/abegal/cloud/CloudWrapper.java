/*
 * Creates the cloud API client on top of the shared Retrofit wrapper, pointed at the current
 * service region's HTTP endpoint.
 */
package com.ixretro.abegal.cloud;

import com.ixretro.abegal.cloud.api.CloudService;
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

    public CloudWrapper(String baseUrl, ArrayList<Interceptor> list) {
        super(baseUrl, list);
    }

    /**
     * On each call, reads the region URL and the default interceptors from their singletons,
     * passes them to getInstance, and asks the result for a CloudService implementation.
     */
    public static CloudService obtaiCloudService() {
        ABLogUtil.LOGI("http", "ABTOKEN==============> obtaiCloudService", false);
        return CloudWrapper.getInstance(ServiceRegionConfig.getInstance().getHttpPortUrl(),
                AppConfig.INSTANCE.obtainDefaultInterceptor())
                .create(CloudService.class);
    }
}
