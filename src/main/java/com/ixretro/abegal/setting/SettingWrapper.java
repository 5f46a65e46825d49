/*
 * Builds Retrofit clients for SettingService through RetrofitWrapper.getInstance, using the
 * default interceptor from AppConfig and either the region-configured base URL or one the caller
 * supplies.
 */
package com.ixretro.abegal.setting;

import com.ixretro.abegal.setting.api.SettingService;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.config.AppConfig;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.network.http.RetrofitWrapper;

public class SettingWrapper extends RetrofitWrapper {
    public SettingWrapper(String baseUrl) {
        super(baseUrl);
    }

    /**
     * Reads the base URL from ServiceRegionConfig on each call.
     */
    public static SettingService obtainSettingService() {
        ABLogUtil.LOGI("http", "ABTOKEN==============> obtainSettingService", false);
        return getInstance(
                ServiceRegionConfig.getInstance().getHttpPortUrl()
                , AppConfig.INSTANCE.obtainDefaultInterceptor()
        ).create(SettingService.class);
    }

    /**
     * Same as obtainSettingService, except the base URL is passed in by the caller.
     */
    public static SettingService upLoadFileService(String baseUrl) {
        ABLogUtil.LOGI("http", "ABTOKEN==============> obtainSettingService", false);
        return getInstance(
                baseUrl
                , AppConfig.INSTANCE.obtainDefaultInterceptor()
        ).create(SettingService.class);
    }

}
