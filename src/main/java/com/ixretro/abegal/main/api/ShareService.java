package com.ixretro.abegal.main.api;

import com.ixretro.database.data.main.ShareQRCodeBean;
import com.ixretro.database.data.main.ShareResultBean;
import com.ixretro.network.HttpResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * REST calls for sharing a device (the older path beside the gRPC Relation calls). Paths are
 * relative to the region's HTTP port URL.
 */
public interface ShareService {

    /** Accounts the device is shared with. */
    @GET("assignments/share/{deviceId}")
    Observable<HttpResult<ShareResultBean>> obtainShareList(@Path("deviceId") String deviceId);

    /** A share code (token and lifetime) for the device's QR code. */
    @GET("assignments/share/qrcode/{deviceId}")
    Observable<HttpResult<ShareQRCodeBean>> getShareQRCode(@Path("deviceId") String deviceId);

    /** Sets a member's remark; the body carries "mark". */
    @PUT("assignments/share/mark/{memberId}")
    Observable<HttpResult<String>> changeMemberRemark(@Path("memberId") String memberId, @Body RequestBody body);

    /** A guest leaves a shared device. */
    @DELETE("assignments/share/guest/{guestId}")
    Observable<HttpResult<String>> unbindShareDevice(@Path("guestId") String guestId);

    /** The owner removes a member from the device. */
    @DELETE("assignments/share/{deviceId}/member/{userId}")
    Observable<HttpResult<String>> unbindMutilShareDevice(@Path("deviceId") String deviceId, @Path("userId") String userId);

    /** Accepts a share: the body carries "shareToken" and "metadata". */
    @POST("assignments/share/bind")
    Observable<HttpResult<String>> bindShareDevice(@Body RequestBody body);
}
