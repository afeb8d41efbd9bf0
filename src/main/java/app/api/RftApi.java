/*
 * Retrofit endpoints for program, channel, live, VOD, EPG and comment data. Most routes sit under
 * rftapi, with a few under auxiliaryapi and sceneapi. Most methods post a HashMap as url-encoded
 * form fields. getVodComments instead puts the map in a GET query string, and getBaseUrl sends
 * only a header. Each method returns either a lazy Call or an RxJava Observable. Several server
 * paths are declared twice, with different return types or adapters, so a change to one path must
 * be mirrored in its twin.
 */
package app.api;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGBatchListResult;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentResult;
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;

import java.util.HashMap;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface RftApi {

    /**
     * The leading slash resolves this path from the host root, ignoring any path in the base URL.
     * The other rftapi routes append to the base URL instead.
     */
    @FormUrlEncoded
    @POST("/rftapi/api/rft/getCameoList")
    Call<VodProgramListResult> getCameoList(@FieldMap HashMap<String, String> map);


    /**
     * This route and getImRequestAddress both live under auxiliaryapi, not rftapi. The base URL
     * must serve both prefixes.
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/api/scene/live/getUserConfigForRft")
    Call<NewsLiveUserSigBean> getUserConfig(@FieldMap HashMap<String, String> map);


    /**
     * Observable methods rely on a call adapter for that type being registered on the Retrofit
     * instance; Call methods do not.
     */
    @FormUrlEncoded
    @POST("rftapi/api/comment/addVodComment")
    Observable<BaseResponse> addVodComment(@FieldMap HashMap<String, String> map);


    @FormUrlEncoded
    @POST("auxiliaryapi/api/scene/live/getIMRequestAddrForRft")
    Call<ALImAddrResponse> getImRequestAddress(@FieldMap HashMap<String, String> map);


    // 通过 BaseUrlName 请求头选择要请求的基础地址
    @GET("/")
    Call<ResponseBody> getBaseUrl(@Header("BaseUrlName") String baseUrl);

    /**
     * The single EPG query returns EPGResult, while the batch form returns a list result through
     * Observable.
     */
    @FormUrlEncoded
    @POST("rftapi/api/rft/getEpgInfo")
    Call<EPGResult> getEpgInfo(@FieldMap HashMap<String, String> map);

    /**
     * Creating the Call sends nothing. The play count is only posted once the caller executes or
     * enqueues it.
     */
    @FormUrlEncoded
    @POST("rftapi/api/rft/addPlayCount")
    Call<CommonResponse> addPlayCount(@FieldMap HashMap<String, String> map);

    /**
     * This is the batch form of getEpgInfo, and its result arrives through the Observable adapter.
     */
    @FormUrlEncoded
    @POST("rftapi/api/rft/getEpgInfoBatch")
    Observable<EPGBatchListResult> getEpgInfoBatch(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("rftapi/api/rft/getChoiceProgramListByCategoryId")
    Call<ChoiceListResult> getChoiceProgramsByCategory(@FieldMap HashMap<String, String> map);

    /**
     * Posts to the comment route. deleteProgramComment uses the rft route with the same final
     * segment, so the two methods hit different URLs.
     */
    @FormUrlEncoded
    @POST("rftapi/api/comment/deleteMyComment")
    Observable<BaseResponse> deleteVodComment(@FieldMap HashMap<String, String> map);

    /**
     * getChannelProgramInfoList posts to this same path but decodes the reply as ProgramListResult
     * instead of ChoiceListResult.
     */
    @FormUrlEncoded
    @POST("rftapi/api/rft/getChannelProgramList")
    Call<ChoiceListResult> getChannelPrograms(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("rftapi/api/rft/getLiveList")
    Call<LiveListResult> getLiveList(@FieldMap HashMap<String, String> map);

    /**
     * With the RxJava adapter, this Observable emits the single decoded body and completes. A
     * non-2xx reply arrives as an HttpException through onError.
     */
    @FormUrlEncoded
    @POST("rftapi/api/rft/oss/getUploadInfo")
    Observable<OSSConfigBean> getOssUploadInfo(@FieldMap HashMap<String, String> map);

    //精选视频
    @FormUrlEncoded
    @POST("rftapi/api/rft/getFeaturedPrograms")
    Call<VodProgramListResult> getFeaturedPrograms(@FieldMap HashMap<String, String> map);

    //获取频道节目单
    @FormUrlEncoded
    @POST("rftapi/api/rft/getChannelProgramList")
    Call<ProgramListResult> getChannelProgramInfoList(@FieldMap HashMap<String, String> map);

    //关键字查询
    @FormUrlEncoded
    @POST("rftapi/api/rft/queryByKeyword")
    Call<ChoiceListResult> searchPrograms(@FieldMap HashMap<String, String> map);

    //获取节目历史评论
    @FormUrlEncoded
    @POST("rftapi/api/rft/getProgramHistoryCommentList")
    Call<MessageListResult> getProgramHistoryComments(@FieldMap HashMap<String, String> map);

    //获取观看直播信息
    @FormUrlEncoded
    @POST("rftapi/api/rft/getLiveChannelInfo")
    Call<RTFLiveInfoResult> getLiveChannelInfo(@FieldMap HashMap<String, String> map);

    /**
     * getCategoryChoiceProgramList decodes into VodProgramBaseResult, while
     * getUncategoryChoicePrograms uses ChoiceListResult, so the two choice lists come back as
     * different types.
     */
    @FormUrlEncoded
    @POST("rftapi/api/rft/isChoiceProgramCategory")
    Call<VodIsClassificationResult> isChoiceProgramCategory(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("rftapi/api/rft/getCategoryChoiceProgramList")
    Call<VodProgramBaseResult> getCategoryChoiceProgramList(@FieldMap HashMap<String, String> map);

    /**
     * Unlike the other comment routes, this is a GET. The map entries are appended to the URL as
     * query parameters that Retrofit encodes, and a null value makes the request fail to build.
     */
    @GET("rftapi/api/comment/getVodCommentList")
    Observable<RftProgramCommentResult> getVodComments(@QueryMap HashMap<String, String> map);


    //评论删除
    @FormUrlEncoded
    @POST("rftapi/api/rft/deleteMyComment")
    Observable<BaseResponse> deleteProgramComment(@FieldMap HashMap<String, String> map);


    //节目详情
    @FormUrlEncoded
    @POST("rftapi/api/rft/getProgramDetail")
    Observable<RTFLiveInfoResult> observeProgramDetail(@FieldMap HashMap<String, String> map);

    //节目评论列表
    @FormUrlEncoded
    @POST("rftapi/api/rft/getProgramCommentList")
    Call<MessageListResult> getProgramComments(@FieldMap HashMap<String, String> map);

    //获取评论活动列表
    @FormUrlEncoded
    @POST("rftapi/api/rft/getCommentActivityList")
    Call<RftBaseActivityResult> getCommentActivityList(@FieldMap HashMap<String, String> map);

    //获取Vod节目详情
    @FormUrlEncoded
    @POST("rftapi/api/rft/getVodInfo")
    Observable<VodProgramBean> getVodInfo(@FieldMap HashMap<String, String> map);

    //获取活动列表
    @FormUrlEncoded
    @POST("sceneapi/api/scene/activity/getActivityList")
    Call<LiveActivityBaseResult> getSceneActivityList(@FieldMap HashMap<String, String> map);

    // 获取评论列表
    @FormUrlEncoded
    @POST("rftapi/api/rft/getCommentNewList")
    Call<MessageListResult> getLatestComments(@FieldMap HashMap<String, String> map);

    // 获取精选视频 - v2
    @FormUrlEncoded
    @POST("rftapi/api/rft/getFeaturedPrograms2")
    Call<VodProgramListResult> getFeaturedProgramsV2(@FieldMap HashMap<String, String> map);

    //评论发表
    @FormUrlEncoded
    @POST("rftapi/api/rft/doComment")
    Call<CommonResponse> postComment(@FieldMap HashMap<String, String> map);

    //获选列表
    @FormUrlEncoded
    @POST("rftapi/api/rft/getChoiceProgramList")
    Call<ChoiceListResult> getChoicePrograms(@FieldMap HashMap<String, String> map);

    /**
     * Decoded as ChoiceListResult, the same type as getChoicePrograms and searchPrograms, so
     * callers can handle these lists with shared code.
     */
    @FormUrlEncoded
    @POST("rftapi/api/rft/getUncategoryChoiceProgramList")
    Call<ChoiceListResult> getUncategoryChoicePrograms(@FieldMap HashMap<String, String> map);


    /**
     * This shares its route with observeProgramDetail; one returns a plain Call and the other an
     * Observable.
     */
    @FormUrlEncoded
    @POST("rftapi/api/rft/getProgramDetail")
    Call<RTFLiveInfoResult> getProgramDetail(@FieldMap HashMap<String, String> map);


    /**
     * This has the same path as observeProgramVodList, which returns the same type through
     * Observable.
     */
    @FormUrlEncoded
    @POST("rftapi/api/rft/getProgramVodList")
    Call<VodProgramListResult> getProgramVodList(@FieldMap HashMap<String, String> map);

    /**
     * This is the Observable form of getProgramVodList, and both must change together.
     */
    @FormUrlEncoded
    @POST("rftapi/api/rft/getProgramVodList")
    Observable<VodProgramListResult> observeProgramVodList(@FieldMap HashMap<String, String> map);

}
