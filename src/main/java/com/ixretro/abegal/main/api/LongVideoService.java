package com.ixretro.abegal.main.api;

import com.ixretro.database.long_video.EventVideoBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.network.HttpResult;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * REST calls of the cloud playback timeline (the older path beside the gRPC Storage calls). Times
 * are epoch milliseconds as strings; paths are relative to the region's HTTP port URL.
 */
public interface LongVideoService {

    /** Days of the range that hold recordings, with their counts. */
    @GET("videos/{deviceId}/days")
    Observable<HttpResult<List<LongVideoTimeBean>>> getTotalEventList(@Path("deviceId") String deviceId,
                                                                      @Query("startTime") String startTime,
                                                                      @Query("endTime") String endTime,
                                                                      @Query("date") String getDate);

    /** Continuous recordings of the range, one page. */
    @GET("videos/{deviceId}/long")
    Observable<HttpResult<EventVideoBean>> getLongVideoList(@Path("deviceId") String deviceId,
                                                            @Query("startTime") String startTime,
                                                            @Query("endTime") String endTime,
                                                            @Query("page") int page,
                                                            @Query("pageSize") int pageSize);

    /** Event recordings of the range, one page. */
    @GET("videos/{deviceId}/events")
    Observable<HttpResult<EventVideoBean>> getVideoList(@Path("deviceId") String deviceId,
                                                        @Query("startTime") String startTime,
                                                        @Query("endTime") String endTime,
                                                        @Query("page") int page,
                                                        @Query("pageSize") int pageSize);

    /** Deletes an event recording. */
    @DELETE("videos/events/{videoId}")
    Observable<HttpResult<String>> deleteVideo(@Path("videoId") String videoId);

    /** Deletes a continuous recording. */
    @DELETE("videos/long/{videoId}")
    Observable<HttpResult<String>> deleteLongVideo(@Path("videoId") String videoId);
}
