/*
 * Declares the Retrofit endpoints the settings code calls: device type configuration, the device
 * list, renaming and unbinding, two OTA lookups, log upload, file and video uploads, order-keyed
 * card and pay calls, the /v1 list calls and device wakeup. Each method returns an RxJava
 * Observable, so no request is sent until a caller subscribes. Relative paths resolve against the
 * Retrofit base URL. Paths that start with "/" replace whatever path that base URL has.
 */
package com.ixretro.abegal.setting.api;

import com.google.gson.JsonObject;
import com.ixretro.database.data.ai.WaterDropUploadFileResult;
import com.ixretro.database.data.log.UplogBean;
import com.ixretro.database.data.main.DeviceResultBean;
import com.ixretro.database.data.pay.WeCharPayResultBean;
import com.ixretro.database.data.setting.ABOTAInfoBean;
import com.ixretro.database.data.setting.ABSettingBean;
import com.ixretro.network.HttpResult;
import com.ixretro.network.UploadFileResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SettingService {
    /**
     * Retrofit URL-encodes the argument into {deviceTypeToken}. A null value makes it throw when
     * the call is built rather than sending a request.
     */
    @GET("devicetypes/{deviceTypeToken}")
    Observable<HttpResult<ABSettingBean>> obtainSettingConfigure(@Path("deviceTypeToken") String deviceTypeToken);

    /**
     * The result type is org.json's JSONObject, not the Gson JsonObject used by other methods
     * here, so code reading these responses must not treat the two as interchangeable.
     */
    @POST("api/_bulkv2")
    Observable<HttpResult<JSONObject>> upLog(@Body UplogBean uplogBean);

    @GET("assignments")
    Observable<HttpResult<DeviceResultBean>> obtainDeviceList();

    /**
     * Sends only deviceToken, lang_code and appVersion, on a different path from obtainOTAInfo
     * below, which also sends the device type and the hardware and software versions. Both return
     * ABOTAInfoBean. A null argument drops that query parameter from the URL.
     */
    @GET("ota/getDeviceOta")
    Observable<HttpResult<ABOTAInfoBean>> getObtainOTAInfo(@Query("deviceToken") String deviceToken, @Query("lang_code") String lang_code, @Query("appVersion") String appVersion);

    @GET("ota/device")
    Observable<HttpResult<ABOTAInfoBean>> obtainOTAInfo(@Query("deviceToken") String deviceToken,
                                                        @Query("deviceTypeToken") String deviceTypeToken,
                                                        @Query("hardwareVer") String hardwareVer,
                                                        @Query("softwareVer") String softwareVer,
                                                        @Query("lang_code") String lang_code,
                                                        @Query("appVersion") String appVersion);


    @POST("assignments/updateDeviceName")
    Observable<HttpResult<String>> updateDeviceName(@Body RequestBody requestBody);

    /**
     * Has the same name as the POST above, but this one is a PUT with assignmentId in the path.
     * Java picks the overload by argument count.
     */
    @PUT("assignments/{assignmentId}")
    Observable<HttpResult<String>> updateDeviceName(@Path("assignmentId") String assignmentId, @Body RequestBody requestBody);

    @HTTP(method = "DELETE", path = "assignments/bind/{deviceToken}")
    Observable<HttpResult<String>> unBindingDevice(@Path("deviceToken") String deviceToken);

    @HTTP(method = "DELETE", path = "assignments/share/bind/{deviceToken}")
    Observable<HttpResult<String>> unBindingShareDevice(@Path("deviceToken") String deviceToken);

    @Multipart
    @POST("/")
    Observable<UploadFileResult<JsonObject>> uploadFile(@Part("key") RequestBody key,
                                                        @Part("policy") RequestBody policy,
                                                        @Part("OSSAccessKeyId") RequestBody OSSAccessKeyId,
                                                        @Part("success_action_status") RequestBody success_action_status,
                                                        @Part("callback") RequestBody callback,
                                                        @Part("signature") RequestBody signature,
                                                        @Part MultipartBody.Part file);

    @Multipart
    @POST("/upload")
    Observable<HttpResult<WaterDropUploadFileResult>> uploadVideoFile(@Part("did") RequestBody did,
                                                                     @Part MultipartBody.Part file);

    /**
     * Overload of the multipart version that posts a caller-built body unchanged and parses the
     * reply as UploadFileResult rather than HttpResult. The overload chosen therefore fixes both
     * the encoding and the result shape.
     */
    @POST("/upload")
    Observable<UploadFileResult<JsonObject>> uploadVideoFile(@Body RequestBody body);

    @GET("card/alipay/{orderId}")
    Observable<HttpResult<String>> aliPay(@Path("orderId") String orderId);

    @GET("card/wxpay/{orderId}")
    Observable<HttpResult<WeCharPayResultBean>> weChatPay(@Path("orderId") String orderId);

    @GET("card/aliResult/{orderId}")
    Observable<HttpResult<String>> aliPayResult(@Path("orderId") String orderId);

    @GET("card/wxResult/{orderId}")
    Observable<HttpResult<JSONObject>> weChatPayResult(@Path("orderId") String orderId);

    @FormUrlEncoded
    @POST("pay/bt/check")
    Observable<HttpResult<String>> braintreeCheck(@Field("orderId") String orderId);

    @POST("pay/bt")
    Observable<HttpResult<String>> braintreePay(@Body RequestBody body);

    /**
     * blackTag is a primitive int, so it is always in the query, whereas a null did is left out.
     * Like the three /v1/black calls below, this path ignores the base URL's path.
     */
    @GET("/v1/query_snap")
    Observable<HttpResult<JsonObject>> getWaterDropWhiteList(@Query("did") String did,
                                                             @Query("blackTag") int blackTag);

    @DELETE("/v1/black")
    Observable<HttpResult<JsonObject>> deleteWhiteList(@Query("did") String did,
                                                       @Query("tagName") String tagName);

    @POST("/v1/black")
    Observable<HttpResult<JsonObject>> uploadWhiteList(@Body RequestBody body);

    @PUT("/v1/black")
    Observable<HttpResult<JsonObject>> updateWhiteList(@Body RequestBody body);

    /**
     * state is a boxed Integer, so a null state is omitted from the query instead of failing.
     */
    @GET("butt_join/updateState")
    Observable<HttpResult<Integer>> wakeupDevice(@Query("deviceToken") String deviceToken,
                                              @Query("state") Integer state);
}
