/*
 * Declares, for Retrofit, the HTTP calls of the cloud module: listing cloud packages and purchase
 * records, starting and confirming Braintree, Alipay and WeChat Pay payments, binding and
 * unbinding VIP packages on devices, counting, deleting and marking alert messages, and fetching
 * cloud video lists, storage credentials and single videos. Every method returns an RxJava
 * Observable of HttpResult, so the request runs when the Observable is subscribed and the response
 * body is parsed into the typed payload. Paths are relative and resolve against the base URL of
 * the Retrofit instance that creates this service.
 */
package com.ixretro.abegal.cloud.api;

import com.ixretro.abegal.cloud.data.ManageServiceBean;
import com.ixretro.abegal.cloud.data.MessageTimeStatusBean;
import com.ixretro.database.data.cloud.BuyPackageBean;
import com.ixretro.database.data.cloud.CloudDeveiceBean;
import com.ixretro.database.data.cloud.CloudDeveiceResultBean;
import com.ixretro.database.data.cloud.CloudOSSAuthBean;
import com.ixretro.database.data.cloud.CloudVideoBean;
import com.ixretro.database.data.cloud.CloudVideoResultBean;
import com.ixretro.database.data.cloud.CloudVipDeviceBean;
import com.ixretro.database.data.main.DeviceResultBean;
import com.ixretro.database.data.pay.WeCharPayResultBean;
import com.ixretro.network.HttpResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CloudService {

    @GET("pay/set")
    Observable<HttpResult<List<CloudDeveiceBean>>> obtainCloudDevice();

    @GET("pay/records")
    Observable<HttpResult<CloudDeveiceResultBean>> obtainCloudRecoder();

    /**
     * The body is sent exactly as given, so the caller builds the RequestBody and chooses its
     * media type.
     */
    @POST("pay/bt")
    Observable<HttpResult<String>> braintreePay(@Body RequestBody jsonStr);

    /**
     * Form-encoded: the paymentId argument is sent as the form field named orderId.
     */
    @POST("pay/bt/check")
    @FormUrlEncoded
    Observable<HttpResult<String>> braintreeCheck(@Field("orderId") String paymentId);

    /**
     * The order id fills the {orderId} segment, and Retrofit URL-encodes it because the annotation
     * is not marked as encoded.
     */
    @GET("pay/alipay/{orderId}")
    Observable<HttpResult<String>> aliPay(@Path("orderId") String orderId);

    @FormUrlEncoded
    @POST("pay/aliResult")
    Observable<HttpResult<String>> aliPayResult(@Field("payOrderResult") String result);

    @FormUrlEncoded
    @POST("pay/wxResult")
    Observable<HttpResult<String>> weChatPayResult(@Field("outTradeNo") String outTradeNo);

    @GET("pay/wxpay/{orderId}")
    Observable<HttpResult<WeCharPayResultBean>> weChatPay(@Path("orderId") String orderId);

    @GET("vip/devices")
    Observable<HttpResult<List<CloudVipDeviceBean>>> obtainAllVipServe();

    @GET("vip/devicePackage/{auid}")
    Observable<HttpResult<List<ManageServiceBean>>> obtainDeviceManageServe(@Path("auid") String auid);


    /**
     * Each map entry becomes one query parameter, and an empty map sends none.
     */
    @GET("assignments/count/alerts")
    Observable<HttpResult<List<String>>> obtainMessageIndex(@QueryMap HashMap<String, String> map);

    @GET("assignments")
    Observable<HttpResult<DeviceResultBean>> obtainDeviceList();

    /**
     * Uses the same cloud/video path as obtainCloudVideo but expects a list of CloudOSSAuthBean,
     * so the two calls cannot be swapped unless the response shape matches.
     */
    @GET("cloud/video")
    Observable<HttpResult<List<CloudOSSAuthBean>>> obtainVideos(@Query("deviceToken") String deviceToken);

    @GET("cloud/credential")
    Observable<HttpResult<List<CloudOSSAuthBean>>> credential();

    @DELETE("assignments/alerts/{eventIds}")
    Observable<HttpResult<String>> deleteMessage(@Path("eventIds") String eventIds);

    @GET("vip/purchaseRecord")
    Observable<HttpResult<List<BuyPackageBean>>> obtainPurchaseRecord();

    @GET("pay/reminder")
    Observable<HttpResult<MessageTimeStatusBean>> obtainTimeStatus(@Query("auid") String auid);

    @PUT("assignments/alerts/{eventIds}")
    Observable<HttpResult<String>> updateMessageStatus(@Path("eventIds") String eventIds);

    @DELETE("vip/unbind/{setId}")
    Observable<HttpResult<String>> unbindDevice(@Path("setId") String setId);

    /**
     * Path values fill in order: auid first, then setId.
     */
    @PUT("vip/bind/{auid}/{setId}")
    Observable<HttpResult<String>> putBindDevice(@Path("auid") String auid, @Path("setId") String setId);

    @GET("cloud/video")
    Observable<HttpResult<CloudVideoResultBean>> obtainCloudVideo(@QueryMap HashMap<String,String> map);

    /**
     * The videoUrl argument fills the {streamId} segment.
     */
    @GET("cloud/video/{streamId}")
    Observable<HttpResult<CloudVideoBean>> obtainCloudVideoInfo(@Path("streamId")String videoUrl);

}
