package com.ixretro.abegal.message.api;

import com.ixretro.database.data.message.MessageListResultBean;
import com.ixretro.network.HttpResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * REST calls for event and system messages. Paths are relative to the region's HTTP port URL.
 */
public interface MessageService {

    /** One page of messages, filtered by the query (source, dates, page, pageSize, mode, messageType). */
    @GET("messages")
    Observable<HttpResult<MessageListResultBean>> obtainMessageList(@QueryMap Map<String, String> params);

    /** The days (as text) that hold messages for the filter. */
    @GET("messages/index")
    Observable<HttpResult<List<String>>> obtainMessageIndex(@QueryMap Map<String, String> params);

    /** Removes every message of one source, e.g. "System". */
    @DELETE("messages/source/{source}")
    Observable<HttpResult<String>> clearMessage(@Path("source") String source);

    /** Refuses a share invitation. */
    @PUT("messages/{eventId}/refuse")
    Observable<HttpResult<String>> refuseMessage(@Path("eventId") String eventId);

    @DELETE("messages/{eventId}")
    Observable<HttpResult<String>> deleteMessage(@Path("eventId") String eventId);

    /** Marks one message read. */
    @PUT("messages/{eventId}/read")
    Observable<HttpResult<String>> updateMessageStatus(@Path("eventId") String eventId);

    /** Accepts a share invitation: the body carries "eventId", "shareToken" and "metadata". */
    @POST("messages/share/bind")
    Observable<HttpResult<String>> bindShareDevice(@Body RequestBody body);
}
