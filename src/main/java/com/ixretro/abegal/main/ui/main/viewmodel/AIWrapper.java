/*
 * Gives callers the AIService interface. obtainAIService asks RetrofitWrapper.getInstance for a
 * client on the region's HTTP port URL with the app's default interceptors, creates the service
 * from it, and reads the region URL on every call. The constructors only forward to
 * RetrofitWrapper.
 */
package com.ixretro.abegal.main.ui.main.viewmodel;

import com.ixretro.abegal.main.api.AIService;
import com.ixretro.common.config.AppConfig;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.network.http.RetrofitWrapper;

import java.util.ArrayList;

import okhttp3.Interceptor;

public class AIWrapper extends RetrofitWrapper {
    public AIWrapper(String baseUrl) {
        super(baseUrl);
    }

    public AIWrapper(String baseUrl, ArrayList<Interceptor> interceptors) {
        super(baseUrl, interceptors);
    }

    public static AIService obtainAIService() {
        return RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getHttpPortUrl(), AppConfig.INSTANCE.obtainDefaultInterceptor()).create(AIService.class);
    }
}
