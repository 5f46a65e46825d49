/*
 * Builds LoginService Retrofit clients through RetrofitWrapper.getInstance, choosing a base URL
 * and an interceptor for each use. The login and bind services use the region's HTTP port URL,
 * with the login or default interceptor. The R2 variant rewrites that URL's path. The HF variant
 * uses AppConfig.HFBaseUrl with an interceptor built from the given token.
 */
package com.ixretro.abegal.login;

import com.ixretro.abegal.login.api.LoginService;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.config.AppConfig;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.network.http.RetrofitWrapper;

public class LoginWrapper extends RetrofitWrapper {
    public LoginWrapper(String url) {
        super(url);
    }

    public static LoginService obtainLoginService() {
        return getInstance(ServiceRegionConfig.getInstance().getHttpPortUrl(), AppConfig.INSTANCE.obtainLoginInterceptor()).create(LoginService.class);
    }

    public static LoginService obtainLoginServiceR2() {
        // replace rewrites every "toco/api" in the URL, so ".../toco/api/" becomes
        // ".../toco/r2/api/"; a URL without that text is used unchanged.
        return getInstance(ServiceRegionConfig.getInstance().getHttpPortUrl().replace("toco/api","toco/r2/api"), AppConfig.INSTANCE.obtainLoginInterceptor()).create(LoginService.class);
    }

    public static LoginService obtainLoginServiceHF(String token) {
        return getInstance(AppConfig.HFBaseUrl, AppConfig.INSTANCE.obtainHFServiceInterceptor(token)).create(LoginService.class);
    }

    public static LoginService obtainBindService() {
        ABLogUtil.LOGI("http", "ABTOKEN==============> obtainBindService", false);
        return getInstance(ServiceRegionConfig.getInstance().getHttpPortUrl(), AppConfig.INSTANCE.obtainDefaultInterceptor()).create(LoginService.class);
    }
}
