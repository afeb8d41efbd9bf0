/*
 * Declares, for Retrofit, the HTTP requests the app makes for channels, leaders, weather, search,
 * integral data, exams, lottery, site info, adverts and usage reporting. Each method's annotations
 * alone define its request: verb, path, form fields or query parameters, headers and body. Callers
 * either run a returned Call or subscribe to an RxJava Observable or Completable. Several methods
 * share one path and differ only in the declared return type, which decides how the body is
 * converted. A large group sends GET to the root path with nothing but a BaseUrlName header, so
 * that header value is the only thing telling those requests apart.
 */
package app.api;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.others.OrganBean;
import com.dravator.basic.dao.model.params.main.ReportResourceAccessParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.LiveChannelListResult;
import com.dravator.basic.dao.model.response.advert.AdvertResponse;
import com.dravator.basic.dao.model.response.advert.AdvertVersionResponse;
import com.dravator.basic.dao.model.response.config.AppConfigBean;
import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;
import com.dravator.basic.dao.model.response.integral.IntegralDetailBaseResponse;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;
import com.dravator.basic.dao.model.response.integral.IntegralTaskResponse;
import com.dravator.basic.dao.model.response.main.AuxiliaryData;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;
import com.dravator.basic.dao.model.response.main.LeaderConfigResponse;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.model.response.main.LeaderListResult;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.main.SixShuangResult;
import com.dravator.basic.dao.model.response.main.VersionUpdateResponse;
import com.dravator.basic.dao.model.response.main.WeatherData;
import com.dravator.basic.dao.model.response.main.WeatherHFData;
import com.dravator.basic.dao.model.response.main.WeatherTCData;
import com.dravator.basic.dao.model.response.main.WebStyleVersionResult;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult2;
import com.dravator.basic.dao.model.response.search.SearchBaseListResponse;
import com.dravator.basic.dao.model.response.search.SearchDeptBean;
import com.dravator.basic.dao.model.response.search.SearchEntryResponse;
import com.dravator.basic.dao.model.response.search.SearchKeywordResponse;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;
import com.dravator.basic.dao.model.response.user.ExamListBean;
import com.dravator.basic.dao.model.response.user.ExamScoreListBean;
import com.dravator.basic.dao.model.response.user.ExamSpecialListBean;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.model.response.user.PrizeListResponse;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import java.util.HashMap;

import io.reactivex.Completable;
import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The interface holds no state. Its Observable and Completable methods need an RxJava 2 call
 * adapter factory on the Retrofit instance that creates it. Without one, Retrofit throws when such
 * a method is first invoked.
 */
public interface MainApi {

    /**
     * A leading slash makes Retrofit resolve the path against the host root and drop any path in
     * the base URL. With a base URL ending in /gw/, this goes to
     * /auxiliaryapi/api/leader/getLeaderList, while the slash-less getDeviceNo below goes to
     * /gw/auxiliaryapi/api/deviceNo/getDeviceNo. A null key or value in the query map makes
     * Retrofit throw before sending.
     */
    @GET("/auxiliaryapi/api/leader/getLeaderList")
    Observable<LeaderListResult> getLeaderList(@QueryMap HashMap<String, String> map);

    /**
     * Each map entry becomes one name=value pair of the form body; null keys or values are
     * rejected by Retrofit rather than skipped.
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/api/deviceNo/getDeviceNo")
    Observable<AuxiliaryData> getDeviceNo(@FieldMap HashMap<String, String> map);


    /**
     * Same endpoint as getChildChannelList and getChildChannelBean. This variant returns Observable
     * instead of Call, and getChildChannelBean parses the response as a single ChannelBean.
     */
    @FormUrlEncoded
    @POST("configapi/api/config/channel/getChildChannelListByCode")
    Observable<ChannelListResult> fetchChildChannelList(@FieldMap HashMap<String, String> map);

    /**
     * getLeaderRule below fills the same LeaderConfigResponse type from a static JSON file, with
     * no parameters.
     */
    @GET("auxiliaryapi/api/leader/getConfig")
    Observable<LeaderConfigResponse> getLeaderConfig(@QueryMap HashMap<String, String> map);


    /**
     * Weather arrives in three shapes: this one, getWeatherTC and getBaseWeather, each from a
     * different endpoint.
     */
    @GET("auxiliaryapi/api/weather/getNowWeatherByLocation")
    Observable<WeatherHFData> getNowWeather(@QueryMap HashMap<String, String> map);

    /**
     * The request carries no query and no body. A Call is single use: executing or enqueuing it
     * twice throws, so a retry needs clone().
     */
    @GET("/")
    Call<ChannelListResult> loadBaseChannelList(@Header("BaseUrlName") String baseUrlName);

    /**
     * The Observable is cold: each subscribe sends a new request, and a non-2xx status arrives as
     * an HttpException error rather than as a value.
     */
    @GET("/")
    Observable<VersionUpdateResponse> getBaseVersionUpdate(@Header("BaseUrlName") String baseUrlName);


    //TC城市天气接口
    @Headers({"filterSignature:true"})
    @GET("http://203.0.113.10:10001/weatherservice/api/Thirdparty/getDataByDataType")
    Observable<WeatherTCData> getWeatherTC(@QueryMap HashMap<String, String> map);

    @GET("/")
    Observable<WeatherData> getBaseWeather(@Header("BaseUrlName") String baseUrlName);


    /**
     * getBaseBodyOther, getBaseBodyAlt and getBaseBody declare the same request. A ResponseBody
     * skips the converter, and the caller must close it after reading, or the connection is not
     * released.
     */
    @GET("/")
    Call<ResponseBody> getBaseBodyOther(@Header("BaseUrlName") String baseUrlName);

    @GET("/")
    Call<ResponseBody> getBaseBodyAlt(@Header("BaseUrlName") String baseUrlName);


    /**
     * Nothing is sent until the caller executes or enqueues the Call.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/subscribe")
    Call<CommonResponse> saveStatisticsRecord(@FieldMap HashMap<String, String> map);


    /**
     * getChannelListCall, getChannelList and fetchChannelList post the same form to the same path
     * and parse the same ChannelListResult. The only difference is whether the caller gets a Call
     * or an Observable.
     */
    @FormUrlEncoded
    @POST("configapi/api/config/channel/getChannelList")
    Call<ChannelListResult> getChannelListCall(@FieldMap HashMap<String, String> map);


    @FormUrlEncoded
    @POST("configapi/api/config/channel/getChannelList")
    Observable<ChannelListResult> getChannelList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("configapi/api/config/channel/getChannelList")
    Observable<ChannelListResult> fetchChannelList(@FieldMap HashMap<String, String> map);


    /**
     * The four dtkapi calls take both a BaseUrlName header and a form body. Unlike the root-path
     * methods, they also carry a fixed relative path resolved under the base URL's own path.
     */
    @FormUrlEncoded
    @POST("dtkapi/third/getDetails")
    Call<ExamDetailBean> getExamDetails(@Header("BaseUrlName") String baseUrlName, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("dtkapi/third/getExamList")
    Call<ExamListBean> getExamList(@Header("BaseUrlName") String baseUrlName, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("dtkapi/third/getSpecialList")
    Call<ExamSpecialListBean> getSpecialList(@Header("BaseUrlName") String baseUrlName, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("dtkapi/third/getSampleList")
    Call<ExamScoreListBean> getSampleList(@Header("BaseUrlName") String baseUrlName, @FieldMap HashMap<String, String> map);

    /**
     * 积分版块
     */
    @FormUrlEncoded
    @POST("integralapi/api/integral/detail/list")
    Call<IntegralDetailBaseResponse> getDetailList(@FieldMap HashMap<String, String> map);


    //获取用户总积分和已完成积分
    @GET("integralapi/api/integral/user/query")
    Call<PersonalIntegralResponse> getUserIntegral(@QueryMap HashMap<String, String> map);

    //积分规则
    @FormUrlEncoded
    @POST("integralapi/api/integral/rule/display")
    Call<IntegralRuleResponse> getRuleDisplay(@FieldMap HashMap<String, String> map);


    //完成每日任务所需总积分数和已完成任务数
    @GET("integralapi/api/integral/user/completionProgress")
    Call<IntegralDaysTaskResponse> getIntegralProgress(@QueryMap HashMap<String, String> map);


    /**
     * With Object as the declared type, the converter gets no target class, so subscribers receive
     * whatever generic value it builds from the body.
     */
    @GET("/advertapi/api/advert/addAdvertRecord")
    Observable<Object> addAdvertRecord(@QueryMap HashMap<String, String> map);

    /**
     * The live column list and column content both use absolute paths, so the base URL's path is
     * dropped.
     */
    @GET("/liveapi/live/getColumnList")
    Observable<LiveChannelListResult> getLiveColumnList(@QueryMap HashMap<String, String> map);

    @GET("/liveapi/live/getColumnLiveList")
    Observable<NewsContentResult2> getLiveColumnLive(@QueryMap HashMap<String, String> map);

    /**
     * The body comes back unparsed; the caller reads and closes it.
     */
    @GET("/contentapi/api/content/es/getContentByLabel")
    Call<ResponseBody> getContentByLabel(@QueryMap HashMap<String, String> map);


    /**
     * 城市名片首页检索
     */
    @GET("/citycardapi/entry/search/keyword")
    Observable<SearchEntryResponse> searchEntry(@QueryMap HashMap<String, String> map);

    /**
     * A Completable discards the body, and only the HTTP status is observed.
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/yw/mau/stats")
    Completable reportMauStats(@FieldMap HashMap<String, String> map);

    /**
     * 城市名片-搜索时获取关键词
     */
    @GET("/citycardapi/assist/search/keyword/search")
    Observable<SearchKeywordResponse> searchAssistKeyword(@QueryMap HashMap<String, String> map);

    /**
     * 城市名片-上报搜索关键词
     */
    @FormUrlEncoded
    @POST("/citycardapi/assist/search/keyword/save")
    Observable<CommonResponse> saveAssistKeyword(@FieldMap HashMap<String, String> map);

    /**
     * 城市名片-搜索服务
     */
    @FormUrlEncoded
    @POST("/citycardapi/service/search/keyword")
    Observable<SearchBaseListResponse<ServiceBean>> searchService(@FieldMap HashMap<String, String> map);

    /**
     * 城市名片-搜索部门
     */
    @FormUrlEncoded
    @POST("/citycardapi/dept/search/keyword")
    Observable<SearchBaseListResponse<SearchDeptBean>> searchDeptKeyword(@FieldMap HashMap<String, String> map);

    /**
     * 通过标签查找部门
     */
    @FormUrlEncoded
    @POST("/citycardapi/dept/list-by-labelId")
    Observable<SearchBaseListResponse<OrganBean>> searchDeptByLabel(@FieldMap HashMap<String, String> map);

    /**
     * 标签分页列表
     */
    @FormUrlEncoded
    @POST("/citycardapi/label/page")
    Observable<SearchBaseListResponse<InstitutionBean>> getLabelPage(@FieldMap HashMap<String, String> map);

    /**
     * 通过标签查找政策
     */
    @FormUrlEncoded
    @POST("/citycardapi/policy/list-by-labelId")
    Observable<SearchBaseListResponse<CqljPolicyBean>> listPolicyByLabel(@FieldMap HashMap<String, String> map);

    /**
     * 城市名片-搜索政策
     */
    @FormUrlEncoded
    @POST("/citycardapi/policy/search/keyword")
    Observable<SearchBaseListResponse<CqljPolicyBean>> searchPolicyKeyword(@FieldMap HashMap<String, String> map);

    /**
     * 领导分类列表
     */
    @FormUrlEncoded
    @POST("/leader/api/leader/getLeaderClassification")
    Call<LeaderChannelListResult> getLeaderClassification(@FieldMap HashMap<String, String> map);

    /**
     * The leader detail is a Call, while getLeaderList reaches the same auxiliaryapi leader paths
     * through an Observable.
     */
    @GET("/auxiliaryapi/api/leader/getLeaderDetail")
    Call<LeaderDetailBean> getLeaderDetail(@QueryMap HashMap<String, String> map);

    /**
     * 根据ID获取栏目信息
     */
    @FormUrlEncoded
    @POST("configapi/api/config/channel/getChannelById")
    Call<ChannelInfoResponse> getChannelInfo(@FieldMap HashMap<String, String> map);

    /**
     * 根据ID获取栏目
     */
    @FormUrlEncoded
    @POST("configapi/api/config/channel/getChannelById")
    Observable<ChannelBean> getChannelById(@FieldMap HashMap<String, String> map);


    @FormUrlEncoded
    @POST("configapi/api/config/channel/getChildChannelListByCode")
    Call<ChannelListResult> getChildChannelList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("configapi/api/config/channel/getChildChannelListByCode")
    Observable<ChannelBean> getChildChannelBean(@FieldMap HashMap<String, String> map);

    /**
     * getBaseRawResponseAlt and getBaseRawResponse wrap the body in Response, so a non-2xx status
     * is emitted as a normal value instead of an error. The subscriber must check isSuccessful()
     * and close body() or errorBody().
     */
    @GET("/")
    Observable<Response<ResponseBody>> getBaseRawResponseAlt(@Header("BaseUrlName") String baseUrlName);

    @GET("/")
    Observable<Response<ResponseBody>> getBaseRawResponse(@Header("BaseUrlName") String baseUrlName);

    /**
     * getBaseChannelListRx and getBaseChannelList are the same Observable request.
     */
    @GET("/")
    Observable<ChannelListResult> getBaseChannelListRx(@Header("BaseUrlName") String baseUrlName);

    /**
     * Same request as loadBaseChannelList; a Call only runs asynchronously if the caller uses
     * enqueue().
     */
    @GET("/")
    Call<ChannelListResult> loadBaseChannelListAsync(@Header("BaseUrlName") String baseUrlName);


    @GET("/")
    Observable<ChannelListResult> getBaseChannelList(@Header("BaseUrlName") String baseUrlName);

    /**
     * The same kind of root-path request, parsed as one ChannelBean instead of a
     * ChannelListResult.
     */
    @GET("/")
    Observable<ChannelBean> getBaseChannel(@Header("BaseUrlName") String baseUrlName);


    @GET("/")
    Call<ResponseBody> getBaseBody(@Header("BaseUrlName") String baseUrlName);

    /**
     * Adverts, integral tasks and advert versions also come through the root path. The declared
     * type is all that tells the converter what to build, so the header must select a resource
     * whose body matches it.
     */
    @GET("/")
    Observable<AdvertResponse> getBaseAdvert(@Header("BaseUrlName") String baseUrlName);

    @GET("/")
    Observable<IntegralTaskResponse> getBaseIntegralTask(@Header("BaseUrlName") String baseUrlName);


    @GET("/")
    Observable<AdvertVersionResponse> getBaseAdvertVersion(@Header("BaseUrlName") String baseUrlName);


    /**
     * 获取参与的抽奖（奖品列表）
     */
    @FormUrlEncoded
    @POST("lotteryapi/third/myJoinLottery")
    Call<PrizeListResponse> joinLottery(@Header("BaseUrlName") String baseUrlName,@FieldMap HashMap<String, String> map);

    /**
     * Like joinLottery, this combines a BaseUrlName header with a form body; only the parsed
     * result type differs.
     */
    @FormUrlEncoded
    @POST("lotteryapi/third/bindPhone")
    Call<BaseResponse> bindPhone(@Header("BaseUrlName") String baseUrlName, @FieldMap HashMap<String, String> map);

    /**
     * Raw body delivered through Observable. The consumer must close the body.
     */
    @GET("/")
    Observable<ResponseBody> getBaseBodyObs(@Header("BaseUrlName") String baseUrlName);


    /**
     * 获取分站信息
     */
    @GET("configapi/api/config/site/getSiteInfo")
    Call<RequestSiteInfoResult> getSiteInfo(@QueryMap HashMap<String, String> map);

    /**
     * 获取分站信息(原始数据)
     */
    @GET("configapi/api/config/site/getSiteInfo")
    Observable<Response<ResponseBody>> getSiteInfoRaw(@QueryMap HashMap<String, String> map);

    /**
     * 获取分站信息
     */
    @GET("/")
    Call<RequestSiteInfoResult> getBaseSiteInfo(@Header("BaseUrlName") String baseUrlName);


    /** 启动app时上报统计 */
    @GET("operationapi/api/operation/statistics/openApp")
    Call<Void> reportAppOpen(@QueryMap HashMap<String, String> map);

    /**
     * These two paths are relative, so they sit under the base URL's path. The emitted
     * ResponseBody needs closing even when the subscriber ignores its content.
     */
    @GET("api/log/appOpenRecord")
    Observable<ResponseBody> reportAppOpenRecord(@QueryMap HashMap<String, String> map);

    @GET("api/log/serviceVisitRecord")
    Observable<ResponseBody> reportServiceVisit(@QueryMap HashMap<String, String> map);

    /**
     * This request is not form-encoded. The converter serializes the ReportResourceAccessParams
     * object and sets the content type, so that class's fields decide the payload.
     */
    @POST("/auxiliaryapi/api/resource/statistics/reportResourceAccess")
    Observable<ResponseBody> reportResourceAccess(@Body ReportResourceAccessParams map);

    /**
     * Anything the caller needs from this response must be parsed out of the raw body.
     */
    @FormUrlEncoded
    @POST("shopapi/api/ryPlatform/getAutoLoginUrl")
    Call<ResponseBody> getAutoLoginUrl(@FieldMap HashMap<String, String> map);


    /**
     * This shares a result type with getLeaderClassification, a POST under /leader/, and with
     * getLeaderClassificationJson, a static file. This variant is a GET with query parameters.
     */
    @GET("/auxiliaryapi/api/leader/getClassification")
    Call<LeaderChannelListResult> getLeaderClassificationList(@QueryMap HashMap<String, String> map);

    /**
     * The json/ methods take no parameters. Each fetches a fixed file path relative to the base
     * URL, and every subscribe repeats the same request.
     */
    @GET("json/leader/show/rule.json")
    Observable<LeaderConfigResponse> getLeaderRule();

    @GET("json/leader/type/classification.json")
    Observable<LeaderChannelListResult> getLeaderClassificationJson();

    @GET("json/leader/leader.json")
    Observable<LeaderHomeCardBean> getLeaderJson();

    /**
     * This is a Call, unlike the other json/ file reads, which are Observables.
     */
    @GET("json/v.json")
    Call<WebStyleVersionResult> getWebStyleVersion();

    /**
     * 获取客户端模板信息
     */
    @FormUrlEncoded
    @POST("configapi/api/config/appTpl/getClienttplData")
    Call<AppConfigBean> getClientTplData(@FieldMap HashMap<String, String> map);

    /**
     * The body comes back raw. Unlike getContentByLabel, a GET with a query map, this posts a form
     * to a different contentapi path.
     */
    @FormUrlEncoded
    @POST("contentapi/api/label/getLabelContentListForApp")
    Call<ResponseBody> getLabelContentList(@FieldMap HashMap<String, String> map);

    /**
     * The absolute path drops the base URL's path, as with getLiveColumnList.
     */
    @GET("/contentapi/api/content/getShuangContentList")
    Observable<SixShuangResult> getShuangContent(@QueryMap HashMap<String, String> map);


}
