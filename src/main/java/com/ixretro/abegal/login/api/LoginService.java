/*
 * Retrofit declaration of one POST call that sends a prepared request body and emits the login
 * result wrapped in HttpResult.
 */
package com.ixretro.abegal.login.api;

import com.ixretro.database.data.login.LoginResultBean;
import com.ixretro.network.HttpResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginService {

    @POST("appuser/login3/T")
    Observable<HttpResult<LoginResultBean>> twitterLogin(@Body RequestBody loginBody);

}
