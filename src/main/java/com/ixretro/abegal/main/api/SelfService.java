package com.ixretro.abegal.main.api;

/**
 * REST calls about the signed-in user's own account. Its calls (name, password, SMS and e-mail
 * codes) are added with the screens that make them.
 */
public interface SelfService {

    /** Customer-service chat login on AppConfig.HFBaseUrl; the HMAC header comes from the interceptor. */
    @retrofit2.http.POST("api/login")
    io.reactivex.Observable<com.ixretro.network.HttpResult<com.ixretro.database.data.login.HFLoginBean>> loginHF(
            @retrofit2.http.Body okhttp3.RequestBody body);

    /** Changes the password; the body carries "carriercode", "oldpwd" and "newpwd". */
    @retrofit2.http.PUT("appuser/password")
    io.reactivex.Observable<com.ixretro.network.HttpResult<String>> alterPassWord(
            @retrofit2.http.Body okhttp3.RequestBody body);

    /** Sends an SMS code to {@code phone}; signature is ABTinkUtil.encrypt(phone, timestamp). */
    @retrofit2.http.GET("appuser/sms/code")
    io.reactivex.Observable<com.ixretro.network.HttpResult<String>> sendSMSCode(
            @retrofit2.http.Query("phone") String phone, @retrofit2.http.Query("type") int type,
            @retrofit2.http.Query("platform") String platform, @retrofit2.http.Query("signature") String signature,
            @retrofit2.http.Query("timestamp") long timestamp);

    /** Sends a verification code to {@code email}. */
    @retrofit2.http.GET("appuser/email/code")
    io.reactivex.Observable<com.ixretro.network.HttpResult<String>> sendEmailCode(
            @retrofit2.http.Query("email") String email);

    /** Changes the nickname; the body carries "nickname". */
    @retrofit2.http.PUT("appuser/nickname")
    io.reactivex.Observable<com.ixretro.network.HttpResult<String>> updateName(
            @retrofit2.http.Body okhttp3.RequestBody body);

    /** Accepts a device shared by a scanned QR code's token. */
    @retrofit2.http.POST("assignments/share/bind/{token}")
    io.reactivex.Observable<com.ixretro.network.HttpResult<String>> bindShareDevice(
            @retrofit2.http.Path("token") String token);

    /** Weidian shop token on AppConfig.WD_TOKEN_API_URL (FlavorWeidianBridge.getAccessToken). */
    @retrofit2.http.GET("token")
    io.reactivex.Observable<com.ixretro.network.WDHttpResult<com.ixretro.network.wd.WDGetTokenResultBean>> getWDToken(
            @retrofit2.http.Query("grant_type") String grantType, @retrofit2.http.Query("appkey") String appKey,
            @retrofit2.http.Query("secret") String appSecret);

    /** Weidian open API call on AppConfig.WD_API_URL with "param" and "public" JSON (open.bind). */
    @retrofit2.http.GET(".")
    io.reactivex.Observable<com.ixretro.network.WDHttpResult<Boolean>> getOpenBind(
            @retrofit2.http.QueryMap java.util.Map<String, String> params);
}
