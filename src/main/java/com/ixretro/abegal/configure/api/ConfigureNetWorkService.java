/*
 * Declares the module's HTTP calls as a Retrofit interface. Each method maps to one relative path
 * on the Retrofit instance's base URL, and each result comes back wrapped in HttpResult inside an
 * RxJava Observable, so the request is only made once a caller subscribes.
 */
package com.ixretro.abegal.configure.api;

import com.ixretro.abegal.configure.ui.fragment.bean.BindCodeBean;
import com.ixretro.abegal.configure.ui.fragment.bean.DeviceTypeBean;
import com.ixretro.database.data.address.InsertAddressResultBean;
import com.ixretro.database.data.configure.ABCheckNetWorkBean;
import com.ixretro.database.data.log.UplogBean;
import com.ixretro.database.data.result.ABCommandResultBean;
import com.ixretro.network.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 网络请求接口类
 */
public interface ConfigureNetWorkService {

    @GET("commands")
    Observable<HttpResult<ABCommandResultBean>> obtainDeviceCommandList(@Query("deviceTypeToken") String deviceTypeToken);

    /**
     * page and pageSize are sent as query parameters exactly as given; no bounds are checked here.
     */
    @GET("devicetypes")
    Observable<HttpResult<List<DeviceTypeBean>>> obtainDeviceTypeCommandList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The caller builds the RequestBody, including its media type, and it is sent unchanged.
     */
    @POST("assignments/bind_code")
    Observable<HttpResult<BindCodeBean>> obtainBindCode(@Body RequestBody params);

    /**
     * assignmentId is substituted into the path and URL-encoded by Retrofit, so a slash in it does
     * not split the path.
     */
    @PUT("assignments/{assignmentId}")
    Observable<HttpResult<String>> configureComplete(@Path("assignmentId") String assignmentId, @Body RequestBody params);

    @PUT("appuser/login/addaddr")
    Observable<HttpResult<InsertAddressResultBean>> addAddress(@Body RequestBody params);

    /**
     * The result type is the DeviceTypeBean from the database module, not the same-named bean
     * imported above for the device type list.
     */
    @GET("device/scanning/{deviceToken}")
    Observable<HttpResult<com.ixretro.database.data.main.DeviceTypeBean>> scanCode(@Path("deviceToken") String deviceToken);

    @PUT("network/check")
    Observable<HttpResult<ABCheckNetWorkBean>> checkNetWork();

    /**
     * Unlike the other writes, this passes a bean rather than a prebuilt RequestBody, so its wire
     * format depends on the converter registered with Retrofit.
     */
    @POST("api/_bulkv2")
    Observable<HttpResult<JSONObject>> upLog(@Body UplogBean ablogBean);
}
