/*
 * Declares Retrofit endpoints for cloud video info, log upload, storage credentials, OTA lookup
 * and share unbinding. Each method returns an RxJava Observable wrapping an HttpResult. Paths are
 * relative, so they resolve against whatever base URL the creating Retrofit instance has.
 */
package com.ixretro.abegal.main.api;

import com.ixretro.database.data.cloud.CloudOSSAuthBeanVTwo;
import com.ixretro.database.data.cloud.CloudVideoBean;
import com.ixretro.database.data.log.UplogBean;
import com.ixretro.database.data.setting.ABOTAInfoBean;
import com.ixretro.network.HttpResult;

import io.reactivex.Observable;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CloudService {
    //获取云存视频信息
    @GET("cloud/video/{streamId}")
    Observable<HttpResult<CloudVideoBean>> obtainCloudVideoInfo(@Path("streamId") String streamId);

    @POST("api/_bulkv2")
    Observable<HttpResult<JSONObject>> upLog(@Body UplogBean uplogBean);

    @GET("cloud/credential/v2")
    Observable<HttpResult<CloudOSSAuthBeanVTwo>> credentialV2();

    /**
     * Each argument becomes a query parameter under the name in its annotation; Retrofit leaves
     * out any parameter whose value is null.
     */
    @GET("ota/device")
    Observable<HttpResult<ABOTAInfoBean>> obtainOTAInfo(@Query("deviceToken") String deviceToken, @Query("deviceTypeToken") String deviceTypeToken,
                                                        @Query("hardwareVer")  String hardwareVersion, @Query("softwareVer") String softwareVersion,
                                                        @Query("lang_code")  String lang_code, @Query("appVersion")  String appVersion);

    @HTTP(method = "DELETE",path = "assignments/share/bind/{deviceToken}")
    Observable<HttpResult<String>> unBindingShareDevice(@Path("deviceToken") String deviceToken);

}
