/*
 * Declares topic-related GET and POST requests that all return a raw ResponseBody, leaving parsing
 * and closing to the caller.
 */
package app.api;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The getTopicChannelContentList path starts with a slash, so it resolves from the host root and
 * drops any path in the base URL, unlike the relative paths beside it. getBaseUrlContent also
 * targets the host root and passes its argument only as the BaseUrlName header, which Retrofit
 * omits when the argument is null.
 */
public interface TopicApi {
    /**
     * 获取专题聚合分类列表
     */
    @GET("contentapi/api/topic/getTopicChannels")
    Call<ResponseBody> getTopicChannels(@QueryMap HashMap<String, String> params);

    /**
     * 获取所有专题列表
     */
    @FormUrlEncoded
    @POST("contentapi/api/topic/getTopicList")
    Call<ResponseBody> getTopicList(@FieldMap HashMap<String, String> params);

    /**
     * 获取专题聚合下全部所有分类下的聚合列表
     */
    @GET("/contentapi/api/topic/getTopicChannelContentList")
    Call<ResponseBody> getTopicChannelContentList(@QueryMap HashMap<String, String> params);

    /**
     * 获取专题列表
     */
    @GET("contentapi/api/topic/getTopicContents")
    Call<ResponseBody> getTopicContents(@QueryMap HashMap<String, String> params);

    /**
     * 请求头BaseUrlName指定目标地址的根路径
     */
    @GET("/")
    Call<ResponseBody> getBaseUrlContent(@Header("BaseUrlName") String url);

}
