package com.ixretro.abegal.main.api;

import com.ixretro.database.ai.AIAllPeopleItemBean;
import com.ixretro.database.ai.AIPersonInfo;
import com.ixretro.database.ai.AISimilarityDataBean;
import com.ixretro.database.data.cloud.CloudVideoResultBean;
import com.ixretro.network.HttpResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * AI people recognition: the people seen in a clip, marking (labels) and the clips of a person.
 * Paths are relative to the base URL of the Retrofit instance that creates this service (AIWrapper).
 */
public interface AIService {
    //获取流(或标签)中识别出的人
    @GET("ai/person/{labels}")
    Observable<HttpResult<AIPersonInfo>> obtainAIPersonInfo(@Path("labels") String labels);

    //相似的人
    @GET("ai/person/similarity/{personId}")
    Observable<HttpResult<List<AISimilarityDataBean>>> obtainSimilarityPersonInfo(@Path("personId") String personId);

    //标记(命名)人物
    @POST("ai/label")
    Observable<HttpResult<String>> editLabel(@Body RequestBody body);

    //所有已标记的人
    @GET("ai/people")
    Observable<HttpResult<List<AIAllPeopleItemBean>>> obtainAIAllPeople();

    //某人出现的云存视频 (labels, startDate, endDate, page, pageSize)
    @GET("ai/person/cloud/video")
    Observable<HttpResult<CloudVideoResultBean>> obtainAIPersonCloudVideo(@QueryMap Map<String, String> param);

    @DELETE("ai/label/{labelId}")
    Observable<HttpResult<String>> deleteAiMarkedPeople(@Path("labelId") String labelId);

    @DELETE("ai/cloud/video/{key}")
    Observable<HttpResult<String>> deleteCloudVideo(@Path("key") String key);
}
