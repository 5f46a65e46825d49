package com.ixretro.abegal.main.api;

import com.ixretro.database.data.login.LoginResultBean;
import com.ixretro.database.data.main.DeviceResultBean;
import com.ixretro.network.HttpResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * REST calls about the user's devices. Paths are relative to the region's HTTP port URL.
 */
public interface DeviceService {

    /** Registers this phone's push token; the body is {"metadata": {"ANDROID": token}}. */
    @PUT("users/push/token")
    Observable<HttpResult<LoginResultBean>> registerPushToken(@Body RequestBody body);

    /** The old platform's device assignments of the logged-in user. */
    @GET("assignments")
    Observable<HttpResult<DeviceResultBean>> obtainDeviceList();

    /** Subscribes this phone's push token for the user's devices; the body is the token JSON. */
    @POST("users/push/subscribe")
    Observable<HttpResult<Object>> subPushToken(@Body RequestBody body);

    /** Asks the server to wake a sleeping device for up to {@code timeout} seconds. */
    @POST("devices/{deviceToken}/wakeup")
    Observable<HttpResult<Integer>> wakeupDevice(@Path("deviceToken") String deviceToken, @Query("timeout") Integer timeout);

    /** A fresh cloud-storage (OSS federation) upload credential. */
    @GET("cloud/credential/v2")
    Observable<HttpResult<com.google.gson.JsonObject>> credentialV2();
}
