/*
 * Retrofit download endpoint: @Streaming avoids buffering the body, Range asks for a byte span,
 * and @Url supplies the full address.
 */
package com.ixretro.network.downlorad.core;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface BaseApi {
    /**
     * 下载
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Header("Range") String range, @Url String url);

}
