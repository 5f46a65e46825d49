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
}
