/*
 * Retrofit GET for the sign-in log. The full URL is passed per call through @Url, with a
 * filterSignature header and the queries appended.
 */
package app.api;

import com.dravator.basic.dao.model.response.cloud.SignLogResponse;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface SignLogApi {
    //获取签到日志列表记录
    @Headers("filterSignature:true")
    @GET
    Observable<SignLogResponse> getSignLog(@Url String serverUrl, @QueryMap Map<String, String> queries);
}
