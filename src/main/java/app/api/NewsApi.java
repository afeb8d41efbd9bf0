/*
 * Declares, as a Retrofit service interface, the HTTP endpoints for article content, comments,
 * praise and collection, read counts, live streams and bookings, search and remote configuration.
 * Retrofit generates the implementation at runtime. Callers fill a HashMap of parameters, which is
 * sent as a query string for GET methods or as a form body for @FormUrlEncoded POST methods; for
 * @Body methods, the converter on the Retrofit instance serializes the object. Methods that return
 * Observable send their request when subscribed, and methods that return retrofit2.Call send it on
 * execute or enqueue. A large group of methods share the path "/" and differ only in the
 * BaseUrlName header value and the type the body is converted to.
 */
package app.api;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.live.LiveNewListParam;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.allive.JxxwServiceUrlResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.common.ObjResponse;
import com.dravator.basic.dao.model.response.live.DoAdvanceNewResult;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;
import com.dravator.basic.dao.model.response.live.GetAdvanceCountResponse;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.model.response.live.LiveGiftRewardConfigResponse;
import com.dravator.basic.dao.model.response.live.LivePraiseCountResult;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.main.CloudRctListResponse;
import com.dravator.basic.dao.model.response.main.HotWordsBean;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.main.RunTypeJsonResponse;
import com.dravator.basic.dao.model.response.news.ActivityCountdownResult;
import com.dravator.basic.dao.model.response.news.AddCommentResponse;
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.CloudEntryListResult;
import com.dravator.basic.dao.model.response.news.CollectListResult;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.EntryListResult;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult2;
import com.dravator.basic.dao.model.response.news.NewsGuiYangStickyContentResult;
import com.dravator.basic.dao.model.response.news.NewsNRRPraiseData;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.news.NewsVideoListResult;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.PraisedCollectedResponse;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.model.response.news.SlowLiveResponse;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.model.response.politics.MinshengListResponse;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.uar.GetHotSearchListResponse;
import com.dravator.basic.dao.model.response.uar.GetLabelListResponse;
import com.dravator.basic.dao.model.response.video.VideoActivityResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Several endpoints are declared twice, once returning Call and once returning Observable, such as
 * doAdvance and doAdvanceCall or addCommentPraise and addCommentPraiseResult. If a path changes,
 * both declarations must be edited together. A Call instance can be executed only once, so a retry
 * needs clone(). With Retrofit's RxJava adapter, an Observable reports a non-2xx status as an
 * HttpException error. fetchBaseUrlRetrofitResponse wraps retrofit2.Response instead, so its
 * status arrives as a normal value. Callers must close every raw ResponseBody they receive, or the
 * connection is not released.
 */
public interface NewsApi {

    /**
     * get请求 获取配置文件
     */
    @GET("/")
    Observable<HashMap<String, String>> fetchBaseUrlSettings(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取配置文件
     */
    @GET("/")
    retrofit2.Call<ResponseBody> fetchBaseUrlCall(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取配置文件
     */
    @GET("/")
    retrofit2.Call<ResponseBody> fetchBaseUrlQueue(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取配置文件
     */
    @GET("/")
    Observable<ResponseBody> fetchBaseUrlBody(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取配置文件
     */
    @GET("/")
    retrofit2.Call<ResponseBody> fetchBaseUrlHtml(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取配置文件
     */
    @GET("/")
    retrofit2.Call<ResponseBody> fetchBaseUrlStream(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取配置文件
     */
    @GET("/")
    retrofit2.Call<ResponseBody> fetchBaseUrlPage(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取配置文件
     */
    @GET("/")
    retrofit2.Call<ResponseBody> fetchBaseUrlDetail(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取配置文件
     */
    @GET("/")
    Observable<ResponseBody> fetchBaseUrlIndex(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取配置文件
     */
    @GET("/")
    Observable<ResponseBody> fetchBaseUrlNav(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取配置文件
     */
    @GET("/")
    retrofit2.Call<ResponseBody> fetchBaseUrlTop(@Header("BaseUrlName") String baseUrl);


    /**
     * get请求 获取配置文件
     */
    @GET("/")
    Observable<ResponseBody> fetchBaseUrlFeed(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取配置文件
     */
    @GET("/")
    Observable<ResponseBody> fetchBaseUrlMeta(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取配置文件
     */
    @GET("/")
    Observable<ResponseBody> fetchBaseUrlEntry(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取配置文件
     */
    @GET("/")
    retrofit2.Call<ResponseBody> fetchBaseUrlPayload(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取配置文件
     */
    @GET("/")
    retrofit2.Call<ResponseBody> fetchBaseUrlMetaAlt(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取配置文件
     */
    @GET("/")
    retrofit2.Call<ResponseBody> fetchBaseUrlGroup(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取配置文件
     */
    @GET("/")
    retrofit2.Call<ResponseBody> fetchBaseUrlAux(@Header("BaseUrlName") String baseUrl);


    /**
     * get请求 获取热词
     */
    @GET("json/hotWords.json")
    Observable<List<String>> getHotWordsList();

    /**
     * get请求 获取民生列表
     */
    @GET("/")
    Observable<MinshengListResponse> getMinshengList(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取配置文件
     */
    @GET("/")
    Observable<CloudRctListResponse> getCloudRctList(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取配置文件
     */
    @GET("/")
    Observable<NewsGuiYangStickyContentResult> fetchBaseUrlStickyContent(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取配置文件
     */
    @GET("/")
    Observable<NewsArticleBean> fetchBaseUrlArticle(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取配置文件
     */
    @GET("/")
    Observable<retrofit2.Response<ResponseBody>> fetchBaseUrlRetrofitResponse(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取版本信息
     */
    @GET("/")
    retrofit2.Call<NewsVersionResponse> getNewsVersion(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取版本信息
     */
    @GET("/")
    Observable<NewsVersionResponse> getNewsVersionBody(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取配置文件
     */
    @GET("/")
    Observable<VideoActivityResponse> getVideoActivity(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取热词
     */
    @GET("json/hot/hotWords.json")
    Observable<List<HotWordsBean>> getHotWordsJson();
    /**
     * get请求 获取配置文件
     */
    @GET("/")
    retrofit2.Call<ResponseBody> getModules(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取活动倒计时
     */
    @GET("/")
    Observable<ActivityCountdownResult> getActivityCountdown(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 首页栏目分页刷新
     */
    @GET("contentapi/api/content/getStyleCardListByChannelIdV2")
    Observable<ResponseBody> getStyleCardListV2(@QueryMap HashMap<String, String> map);

    /**
     * get请求 首页栏目分页刷新
     */
    @GET("contentapi/api/content/getStyleCardListByChannelIdV2")
    retrofit2.Call<ResponseBody> getStyleCardsByChannelV2(@QueryMap HashMap<String, String> map);

    /**
     * get请求 首页栏目分页刷新
     */
    @GET("contentapi/api/content/getContentList")
    Observable<ResponseBody> getContentList(@QueryMap HashMap<String, String> map);

    /**
     * get请求 首页栏目分页刷新
     */
    @GET("contentapi/api/content/getCarouselList")
    Observable<ResponseBody> getCarouselBody(@QueryMap HashMap<String, String> map);

    /**
     * get请求 首页栏目分页刷新
     */
    @GET("contentapi/api/sharechannel/getShareCarouselList")
    Observable<ResponseBody> getShareCarouselBody(@QueryMap HashMap<String, String> map);
    /**
     * get请求 首页栏目分页刷新
     */
    @GET("contentapi/api/content/getSiteChannelListByCode1")
    Observable<ResponseBody> getSiteChannelListByCode1(@QueryMap HashMap<String, String> map);
    /**
     * get请求 首页栏目分页刷新
     */
    @GET("contentapi/api/content/getSiteChannelListByCode")
    Observable<ResponseBody> getSiteChannelListByCodeOne(@QueryMap HashMap<String, String> map);

    /**
     * Sends a GET with the BaseUrlName header and every map entry as a query parameter. The JSON
     * reply is converted into VoteDetailResult by the converter on the Retrofit instance. The path
     * has no leading slash, so it resolves under the base URL's path. getVoteTimestamp, by
     * contrast, names an absolute host and ignores the base URL completely. Retrofit throws
     * IllegalArgumentException if the map, any key or any value is null, so callers must drop
     * absent parameters rather than store null.
     */
    @GET("voteapi/api/vote/getVote")
    retrofit2.Call<VoteDetailResult> getVoteDetail(@Header("BaseUrlName") String baseUrl, @QueryMap HashMap<String, String> map);

    /**
     * Has the same shape as getVoteDetail: the header value and query map are passed through
     * unchanged, and the reply becomes SurveyDetailResult. Because the return type is Call, the
     * caller chooses a blocking execute or a callback enqueue. Calling either one a second time on
     * the same instance throws IllegalStateException.
     */
    @GET("surveyapi/api/survey/getSurvey")
    retrofit2.Call<SurveyDetailResult> getSurvey(@Header("BaseUrlName") String baseUrl, @QueryMap HashMap<String, String> map);


    /**
     * Issues a GET that carries its parameters in the query string, while getEntryListThird below
     * sends a similar request as a POST form to a different path. Each method also returns its own
     * result type, EntryListResult here and CloudEntryListResult there. The two methods are
     * therefore not interchangeable, and switching a caller between them means changing the
     * parameter encoding and its response handling as well.
     */
    @GET("entryapi/api/entry/getUserEntryList")
    retrofit2.Call<EntryListResult> getUserEntryList(@Header("BaseUrlName") String baseUrl, @QueryMap HashMap<String, String> map);

    @POST("entryapi/third/getUserEntryList")
    @FormUrlEncoded
    retrofit2.Call<CloudEntryListResult> getEntryListThird(@Header("BaseUrlName") String baseUrl, @FieldMap HashMap<String, String> map);


    /**
     * Fetches a single entry's detail as EntryDetailResult, using the same header and query-map
     * pattern as the vote and survey lookups above. Its path starts with "entryapi/api/entry/".
     * That is the same service prefix getUserEntryList uses, and it likewise resolves relative to
     * the base URL's path.
     */
    @GET("entryapi/api/entry/getEntry")
    retrofit2.Call<EntryDetailResult> getEntry(@Header("BaseUrlName") String baseUrl, @QueryMap HashMap<String, String> map);


    /**
     * post请求 收藏
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/collect")
    retrofit2.Call<NewsCollectBean> collectContent(@FieldMap HashMap<String, String> map);

    /**
     * get请求 获取阅读数
     */
    @GET("auxiliaryapi/api/read/getReadCount")
    Observable<NewsPropertiesBean> getReadCount(@QueryMap HashMap<String, String> map);
    /**
     * get请求 阅读数上报
     */
    @GET("addReadCountByLog")
    retrofit2.Call<Void> addReadCountByBaseUrl(@Header("BaseUrlName") String baseUrl,@QueryMap HashMap<String, String> map);
    /**
     * get请求 阅读数上报
     */
    @GET("contentapi/api/content/addReadCountByLog")
    retrofit2.Call<Void> addReadCountByLog(@QueryMap HashMap<String, String> map);

    /**
     * post请求 获取是否点赞和收藏
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/api/content/getPraisesAndCollect")
    retrofit2.Call<PraisedCollectedResponse> getPraisesAndCollect(@FieldMap HashMap<String, String> map);

    /**
     * get请求 批量获取阅读数
     */
    @GET("auxiliaryapi/api/read/getReadCountBatch")
    Observable<NewsPropertiesResult> getReadCountBatch(@QueryMap HashMap<String, String> map);

    /**
     * post请求 批量获取统计数
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/api/read/getStatisticsCountBatch")
    Observable<NewsPropertiesResult> getStatisticsCountBatch(@FieldMap HashMap<String, String> map);

    /**
     * get请求 获取实时预览
     */
    @GET("auxiliaryapi/api/realTimePreview/getRealTimePreview")
    Observable<SlowLiveResponse> getRealTimePreview(@QueryMap HashMap<String, String> map);

    /**
     * get请求 获取直播阅读数
     */
    @GET("auxiliaryapi/api/read/getLiveReadCount")
    Observable<NewsPropertiesBean> getLiveReadCount(@QueryMap HashMap<String, String> map);

    /**
     * get请求 获取阅读数
     */
    @GET("auxiliaryapi/api/read/getMpReadCount")
    Observable<NewsPropertiesBean> getMpReadCount(@QueryMap HashMap<String, String> map);

    /**
     * get请求 获取分享频道列表
     */
    @GET("contentapi/api/sharechannel/getStyleCardList")
    retrofit2.Call<ResponseBody> getStyleCardsList(@QueryMap HashMap<String, String> map);
    /**
     * get请求 获取分享频道列表
     */
    @GET("contentapi/api/sharechannel/getStyleCardList")
    Observable<ResponseBody> getStyleCardList(@QueryMap HashMap<String, String> map);

    /**
     * post请求 获取收藏列表
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getCollectList")
    retrofit2.Call<CollectListResult> getCollectList(@FieldMap HashMap<String, String> map);

    /**
     * post请求 删除收藏
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/deleteCollect")
    retrofit2.Call<NewsCollectBean> deleteCollect(@FieldMap HashMap<String, String> map);

    /**
     * post请求 分享+1
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addShareCount")
    retrofit2.Call<CommonResponse> addShareCount(@FieldMap HashMap<String, String> map);

    /**
     * post请求 新增一级评论
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addComment")
    retrofit2.Call<AddCommentResponse> addComment(@FieldMap HashMap<String, String> map);

    /**
     * 获取频道信息
     */
    @GET("contentapi/api/content/getSiteChannelListByCode")
    retrofit2.Call<ResponseBody> getSiteChannelListByCode(@QueryMap HashMap<String, String> map);

    /**
     * 获取首页推荐循环滚动
     */
    @GET("contentapi/api/content/getCarouselList")
    retrofit2.Call<ResponseBody> getCarouselList(@QueryMap HashMap<String, String> map);
    /**
     * 获取首页推荐循环滚动
     */
    @GET("contentapi/api/sharechannel/getShareCarouselList")
    retrofit2.Call<ResponseBody> getShareCarouselList(@QueryMap HashMap<String, String> map);

    /**
     * 专题音频列表
     */
    @GET("contentapi/api/topic/getTopicAudioContents")
    retrofit2.Call<ResponseBody> getTopicAudioContents(@QueryMap HashMap<String, String> map);

    /**
     * 获取用户常用功能列表
     */
    @POST("serviceapi/api/service/getUserFrequentService")
    @FormUrlEncoded
    Observable<ServiceBeanResult> getUserFrequentServices(@Header("BaseUrlName") String baseUrl, @FieldMap HashMap<String, String> map);

    /**
     * 获取用户常用功能列表
     */
    @POST("serviceapi/api/service/getUserFrequentService")
    @FormUrlEncoded
    Observable<ServiceBeanResult> getUserFrequentServiceQuery(@FieldMap HashMap<String, String> map);

    /**
     * 删除常用功能
     */
    @POST("serviceapi/api/service/delUserFrequentService")
    @FormUrlEncoded
    Observable<BaseResponse> delUserFrequentService(@FieldMap HashMap<String, String> map);

    /**
     * post请求 根据栏目获取文章列表
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getChannelAllContents")
    retrofit2.Call<ResponseBody> getChannelAllContents(@FieldMap HashMap<String, String> map);


    /**
     * get请求 根据栏目获取文章列表
     */
    @GET("contentapi/api/content/getContentByOriginal")
    Observable<ResponseBody> getContentByOriginal(@QueryMap HashMap<String, String> map);
    /**
     * get请求 获取投票时间
     */
    @GET("http://activity.news.example/voteapi/api/func/getTimestamp")
    retrofit2.Call<TimeStampResult> getVoteTimestamp(@QueryMap HashMap<String, String> map);
    /**
     * get请求 获取调查
     */
    @GET("http://activity.news.example/surveyapi/api/func/getTimestamp")
    retrofit2.Call<TimeStampResult> getSurveyTimestamp(@QueryMap HashMap<String, String> map);
    /**
     * get请求 获取报名
     */
    @GET("http://activity.news.example/entryapi/api/func/getTimestamp")
    retrofit2.Call<TimeStampResult> getActivityTimestamp(@QueryMap HashMap<String, String> map);


    /**
     * get请求 获取相关新闻
     */
    @GET("contentapi/api/content/getRelatedContent")
    retrofit2.Call<ResponseBody> getRelatedContent(@QueryMap HashMap<String, String> map);

    /**
     * get请求 获取配置文件
     */
    @GET("/")
    retrofit2.Call<ResponseBody> fetchBaseUrlList(@Header("BaseUrlName") String baseUrl);

    /**
     * get请求 获取列表
     */
    @GET("contentapi/api/content/getContentList")
    retrofit2.Call<ResponseBody> getContentListPage(@QueryMap HashMap<String, String> map);

    /**
     * get请求 获取稿件详情
     */
    @GET("contentapi/api/content/getContentDetail")
    retrofit2.Call<ResponseBody> getContentDetail(@QueryMap HashMap<String, String> map);

    /**
     * get请求 获取稿件详情
     */
    @GET("contentapi/api/content/getContentDetail")
    Observable<ArticleDetailResult> getArticleDetail(@QueryMap HashMap<String, String> map);

    /**
     * get请求 获取推荐列表
     */
    @GET("contentapi/api/content/getRecommendContentList")
    retrofit2.Call<ResponseBody> getRecommendContentList(@QueryMap HashMap<String, String> map);

    /**
     * get请求 获取列表
     */
    @GET("contentapi/api/styleCard/getStyleCardContentList")
    retrofit2.Call<ResponseBody> getStyleCardContentList(@QueryMap HashMap<String, String> map);

    /**
     * post请求 获取列表
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getContentListByName")
    Observable<ResponseBody> getContentListByName(@FieldMap HashMap<String, String> map);

    /**
     * get请求 获取列表
     */
    @GET("contentapi/api/content/getContentListByPublishTime")
    retrofit2.Call<ResponseBody> getContentListByPublishTime(@QueryMap HashMap<String, String> map);

    /**
     * 获取话题头部信息
     */
    @GET("contentapi/api/styleCard/getTopicInfo")
    retrofit2.Call<ResponseBody> getTopicInfo(@QueryMap HashMap<String, String> map);

    /**
     * 获取视频列表
     */
    @GET("contentapi/api/video/getVideoList")
    retrofit2.Call<NewsVideoListResult> getVideoList(@QueryMap HashMap<String, String> map);

    /**
     * 获取视频列表
     */
    @GET("contentapi/api/content/getVideoList2")
    retrofit2.Call<ResponseBody> getVideoList2(@QueryMap HashMap<String, String> map);

    /**
     * 获取音频列表
     */
    @GET("contentapi/api/content/getAudioListBySort")
    retrofit2.Call<ResponseBody> getAudioListBySort(@QueryMap HashMap<String, String> map);



    /**
     * get请求 获取评论列表
     */
    @GET("contentapi/api/content/getCommentList")
    retrofit2.Call<CommentListResult> getCommentList(@QueryMap HashMap<String, String> map);

    /**
     * post请求 获取直播评论列表
     */
    @FormUrlEncoded
    @POST("/trainingapi/api/training/live/getCommentList")
    retrofit2.Call<LiveCommentListResult> getLiveCommentList(@FieldMap HashMap<String, String> map);

    /**
     * post请求 获取直播评论列表
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getCommentList")
    retrofit2.Call<LiveCommentListResult> getSceneLiveCommentList(@FieldMap HashMap<String, String> map);


    /**
     * post请求 获取一级评论列表
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getFirstCommentList")
    retrofit2.Call<CommentListResult> getFirstCommentList(@FieldMap HashMap<String, String> map);

    /**
     * post请求 获取子评论列表
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getChildCommentList")
    retrofit2.Call<CommentListResult> getChildCommentList(@FieldMap HashMap<String, String> map);

    /**
     * 获取点赞列表
     */
    @GET("contentapi/api/content/getPraiseList")
    retrofit2.Call<ResponseBody> getPraiseList(@QueryMap HashMap<String, String> map);

    /**
     * 评论点赞
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addCommentPraise")
    retrofit2.Call<CommentPraiseBean> addCommentPraise(@FieldMap HashMap<String, String> map);

    /**
     * 评论点赞
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addCommentPraise")
    Observable<CommentPraiseBean> addCommentPraiseResult(@FieldMap HashMap<String, String> map);

    /**
     * get请求 获取热点新闻
     */
    @GET("contentapi/api/content/getBreakingNews")
    retrofit2.Call<ResponseBody> getBreakingNews(@QueryMap HashMap<String, String> map);

    /**
     * post 删除点赞
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/delPraise")
    retrofit2.Call<NewsPraiseBean> deleteContentPraise(@FieldMap HashMap<String, String> map);

    /**
     * post 点赞
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addPraise")
    retrofit2.Call<NewsPraiseBean> addNewsPraise(@FieldMap HashMap<String, String> map);

    /**
     * post 点赞
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addPraiseByUser")
    Observable<NewsNRRPraiseData> addPraiseByUser(@FieldMap Map<String, String> map);

    /**
     * post 点赞数+1
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addPraiseCount")
    retrofit2.Call<CommonResponse> addContentPraiseCount(@FieldMap HashMap<String, String> map);

    /**
     * post 删除评论点赞
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/delCommentPraise")
    retrofit2.Call<CommentPraiseBean> delCommentPraise(@FieldMap HashMap<String, String> map);

    /**
     * post 删除评论点赞
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/delCommentPraise")
    Observable<CommentPraiseBean> deleteCommentPraiseQ(@FieldMap HashMap<String, String> map);

    /**
     * 直播获取im账号信息接口的服务器请求地址
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/api/scene/live/getIMRequestAddr")
    retrofit2.Call<ALImAddrResponse> getIMRequestAddr(@FieldMap HashMap<String, String> map);
    /**
     * 获取热搜列表
     */
    @FormUrlEncoded
    @POST("recommend/getHotSearchList")
    retrofit2.Call<GetHotSearchListResponse> getHotSearchList(@Header("BaseUrlName") String baseUrl, @FieldMap HashMap<String, String> map);
    /**
     * 获取标签列表
     */
    @FormUrlEncoded
    @POST("recommend/getLabelList")
    retrofit2.Call<GetLabelListResponse> getLabelList(@Header("BaseUrlName") String baseUrl, @FieldMap HashMap<String, String> map);
    /**
     * 直播评论
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/doComment")
    retrofit2.Call<CommonResponse> doComment(@FieldMap HashMap<String, String> map);
    /**
     * 获取直播报道列表
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getLiveReportList")
    retrofit2.Call<LiveReportListResult> getLiveReportList(@FieldMap HashMap<String, String> map);

    /**
     * 获取直播报道列表
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getNoLiveReportList")
    retrofit2.Call<LiveReportListResult> getNoLiveReportList(@FieldMap HashMap<String, String> map);
    /**
     * 按状态获取直播列表
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getLiveListByState")
    Observable<ResponseBody> getLiveListByState(@FieldMap HashMap<String, String> map);
    /**
     * 获取置顶稿件列表
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getIsTopContentList")
    retrofit2.Call<ResponseBody> getIsTopContentList(@FieldMap HashMap<String, String> map);

    /**
     * 获取直播用户配置
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/api/scene/live/getUserConfig")
    retrofit2.Call<NewsLiveUserSigBean> getUserConfig(@FieldMap HashMap<String, String> map);


    /**
     * 预约该直播
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/doAdvance")
    Observable<DoAdvanceResult> doAdvance(@FieldMap HashMap<String, String> map);
    /**
     * 取消预约
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/cancelAdvance")
    Observable<DoAdvanceResult> cancelAdvanceResult(@FieldMap HashMap<String, String> map);

    /**
     * 直播列表
     */
    @GET("liveapi/live/getLiveList")
    Observable<NewsContentResult2> getLiveList(@QueryMap HashMap<String, String> map);
    /**
     * Shares NewsContentResult2 and the query-map style with getLiveList and findLiveList, so one
     * parser can handle all three. The paths resolve differently, though. Here "liveapi/live/..."
     * has no leading slash and is appended under the base URL's path. If the base path is /a/,
     * this request goes to /a/liveapi/live/getRecommendLiveList. findLiveList starts with "/", so
     * it replaces that path and goes to /liveapi/live/findLiveList on the same host.
     */
    @GET("liveapi/live/getRecommendLiveList")
    Observable<NewsContentResult2> getRecommendLiveList(@QueryMap HashMap<String, String> map);
    /**
     * 直播列表
     */
    @GET("/liveapi/live/findLiveList")
    Observable<NewsContentResult2> findLiveList(@QueryMap HashMap<String, String> map);

    /**
     * 预约该直播
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/doAdvance")
    retrofit2.Call<DoAdvanceResult> doAdvanceCall(@FieldMap HashMap<String, String> map);
    /**
     * 取消预约
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/cancelAdvance")
    retrofit2.Call<DoAdvanceResult> cancelAdvanceCall(@FieldMap HashMap<String, String> map);

    /**
     * 获取该直播是否预约了该直播
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getAdvanceCount")
    retrofit2.Call<GetAdvanceCountResponse> getAdvanceCount(@FieldMap HashMap<String, String> map);

    /**
     * 查询我预约的直播列表
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getMyAdvanceList")
    Observable<ResponseBody> getMyAdvanceList(@FieldMap HashMap<String, String> map);

    /**
     * 获取会议列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getAllList")
    retrofit2.Call<NewsLiveListResult> getAllLiveList(@FieldMap HashMap<String, String> map);
    /**
     * 获取直播详情
     * @param map
     * @return
     */
    @GET("sceneapi/api/scene/live/getLiveDetail")
    retrofit2.Call<ResponseBody> getLiveDetail(@QueryMap HashMap<String, String> map);

    /**
     * 直播点赞
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/addPraise")
    retrofit2.Call<NewsPraiseBean> addLivePraise(@FieldMap HashMap<String, String> map);
    /**
     * 直播取消点赞
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/delPraise")
    retrofit2.Call<NewsPraiseBean> cancelLivePraise(@FieldMap HashMap<String, String> map);
    /**
     * 获取直播统计数
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getLiveStatistics")
    retrofit2.Call<LivePraiseCountResult> getLiveStatistics(@FieldMap HashMap<String, String> map);

    /**
     * 直播阅读数上报
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addLiveReadCountByLog")
    retrofit2.Call<ResponseBody> addLiveReadCountByLog(@FieldMap HashMap<String, String> map);


    /**
     * post请求 删除我的评论
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/delMyComment")
    Observable<BaseResponse> deleteMyComment(@FieldMap HashMap<String, String> map);


    /**
     * post请求 赠送礼物
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/givePresent")
    retrofit2.Call<SendGiftResponse> givePresent(@FieldMap HashMap<String, String> map);
    /**
     * post请求 搜索点播节目
     */
    @FormUrlEncoded
    @POST("rftapi/api/rft/searchVod")
    Observable<VodProgramListResult>  searchVod(@FieldMap HashMap<String, String> map);
    /**
     * post请求 获取频道正在直播的节目
     */
    @FormUrlEncoded
    @POST("rftapi/api/rft/getChannelLivingProgram")
    retrofit2.Call<NewsLiveProgramResponse>  getChannelLivingProgram(@FieldMap HashMap<String, String> map);

    /**
     * 获取运行类型
     */
    @GET("/")
    retrofit2.Call<RunTypeJsonResponse> getRunTypeJson(@Header("BaseUrlName") String baseUrl);

    /**
     * 获取其他网站信息
     */
    @GET
    retrofit2.Call<OtherSiteResult> getOtherSite(@Url String url);

    /**
     * 更新本地文章状态
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getArticlesTxtInfo")
    retrofit2.Call<GetArticlesTxtInfoResponse> getArticlesTxtInfo(@FieldMap HashMap<String, String> map);
    /**
     * 新增积分阅读
     */
    @FormUrlEncoded
    @POST("integralapi/api/integral/event/add")
    retrofit2.Call<AddIntegralResponse> addIntegralEvent(@FieldMap HashMap<String, String> map);
    /**
     * 统计数据上报
     */
    @FormUrlEncoded
    @POST("operationapi/api/operation/statistics/save")
    retrofit2.Call<CommonResponse> saveOperationStatistics(@FieldMap HashMap<String, String> map);
    /**
     * 新增积分阅读
     */
    @GET
    @Headers("filterSignature:true")
    Observable<BaseResponse3<AddIntegralHZResponse>> signedAddIntegral(@Url String url);

    /**
     * 推荐
     */
    @POST("/recommendapi/recommend/dislike")
    Observable<ObjResponse> dislikeRecommend(@Body Object params);

    /**
     * 添加推荐功能接口
     */
    @POST("/recommendapi/recommend/contents")
    Observable<ResponseBody> getRecommendContents(@Body Object params);
    /**
     * 添加推荐功能接口
     */
    @FormUrlEncoded
    @POST("recommend/personalizedContentList")
    retrofit2.Call<ResponseBody> getPersonalizedContents(@Header("BaseUrlName") String baseUrl,@FieldMap HashMap<String, String> map);

    /**
     * 添加要闻推荐功能接口
     */
    @FormUrlEncoded
    @POST("recommend/relateContentList")
    retrofit2.Call<ResponseBody> getRelatedContents(@Header("BaseUrlName") String baseUrl, @FieldMap HashMap<String, String> map);

    /**
     * 获取标签稿件列表
     */
    @FormUrlEncoded
    @POST("contentapi/api/label/getLabelContentDetailList")
    Observable<ResponseBody> getLabelContentDetailList(@FieldMap HashMap<String, String> map);

    /**
     * 获取用户预约的直播
     */
    @POST("liveapi/live/getUserBookingLive")
    Observable<NewsContentResult2> getUserBookingLive(@Body LiveNewListParam params);

    /**
     * 预约直播
     */
    @POST("liveapi/live/setBooking")
    Observable<DoAdvanceNewResult> setBooking(@Body Object params);

    /**
     * 云际综合搜索
     */
    @GET("contentapi/api/content/search")
    retrofit2.Call<ResponseBody> searchContent(@QueryMap HashMap<String, String> map);

    /**
     * 云际综合搜索
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/search/v2")
    retrofit2.Call<ResponseBody> searchContentsV2(@FieldMap HashMap<String, String> map);

    /**
     * 云际综合搜索
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/search/v2")
    retrofit2.Call<ResponseBody> searchContentsV2Call(@FieldMap HashMap<String, String> map);

    /**
     * 云际直播搜索
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/searchLiveByCode")
    retrofit2.Call<ResponseBody> searchLiveByCode(@FieldMap HashMap<String, String> map);

    /**
     * 打赏礼物列表
     */
    @FormUrlEncoded
    @POST("sceneapi/config/queryGiftReward")
    retrofit2.Call<LiveGiftRewardConfigResponse> queryGiftReward(@FieldMap Map<String, String> map);

    /**
     * 获取用户点赞数
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getPraiseByUserNum")
    Observable<HashMap<String, String>> getPraiseByUserNum(@FieldMap Map<String, String> map);

    /**
     * 获取授权服务url
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/ykb/url-auth")
    Observable<JxxwServiceUrlResponse> getYkbUrlAuth(@FieldMap HashMap<String, String> map);

}
