package com.ixretro.abegal.main.api;

import com.ixretro.database.data.login.LoginResultBean;
import com.ixretro.network.HttpResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.PUT;

/**
 * REST calls about the user's devices. Paths are relative to the region's HTTP port URL.
 */
public interface DeviceService {

    /** Registers this phone's push token; the body is {"metadata": {"ANDROID": token}}. */
    @PUT("users/push/token")
    Observable<HttpResult<LoginResultBean>> registerPushToken(@Body RequestBody body);
}
