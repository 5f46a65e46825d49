/*
 * Retrofit wrapper for the message API. The constructors pass a base URL and optional OkHttp
 * interceptors to RetrofitWrapper, and obtaiMessageService builds a MessageService from the
 * region's HTTP URL.
 */
package com.ixretro.abegal.message;

import com.ixretro.abegal.message.api.MessageService;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.config.AppConfig;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.network.http.RetrofitWrapper;

import java.util.ArrayList;

import okhttp3.Interceptor;

public class MessageWrapper extends RetrofitWrapper {
    public MessageWrapper(String url) {
        super(url);
    }

    public MessageWrapper(String url, ArrayList<Interceptor> interceptors) {
        super(url, interceptors);
    }

    public static MessageService obtaiMessageService() {
        ABLogUtil.LOGI("http","ABTOKEN==============> obtaiMessageService",false);
        // Uses the URL from ServiceRegionConfig and AppConfig's default interceptor list.
        return RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getHttpPortUrl(), AppConfig.INSTANCE.obtainDefaultInterceptor()).create(MessageService.class);
    }
}
