/*
 * Supplies the LongVideoService client used for long-video HTTP calls; the constructors only
 * forward to RetrofitWrapper.
 */
package com.ixretro.abegal.main.ui.long_video.viewmodel;

import com.ixretro.abegal.main.api.LongVideoService;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.config.AppConfig;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.network.http.RetrofitWrapper;

import java.util.ArrayList;

import okhttp3.Interceptor;

public class LongVideoWrapper extends RetrofitWrapper {

    public LongVideoWrapper(String baseUrl) {
        super(baseUrl);
    }

    public LongVideoWrapper(String baseUrl, ArrayList<Interceptor> interceptors) {
        super(baseUrl, interceptors);
    }

    /**
     * Reads the HTTP URL from ServiceRegionConfig and the default interceptors from AppConfig on
     * each call, gets a RetrofitWrapper for them, and creates the LongVideoService proxy.
     */
    public static LongVideoService obtainLongVideoService() {
        ABLogUtil.LOGI("http","ABTOKEN==============> obtainLongVideoService",false);
        RetrofitWrapper retrofitWrapper = RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getHttpPortUrl(),
                AppConfig.INSTANCE.obtainDefaultInterceptor());
        return retrofitWrapper.create(LongVideoService.class);
    }
}
