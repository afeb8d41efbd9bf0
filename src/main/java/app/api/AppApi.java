/*
 * Declares the Retrofit HTTP endpoints for app config, site and channel info, splash ads, version
 * updates, member subscription, points and the speech token. Form POST methods send their HashMap
 * as URL-encoded fields, and GET methods with @QueryMap send it as query parameters. Several
 * methods carry no path of their own and instead put a URL string in a BaseUrlName header, leaving
 * the HTTP client setup to act on that value. Each method returns an unexecuted Call that the
 * caller must execute or enqueue, except getSpeechToken, which returns an RxJava Observable that
 * sends the request when subscribed.
 */
package app.api;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.SpeechData;
import com.dravator.basic.dao.model.response.integral.IntegralDetailBaseResponse;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.model.response.main.VersionUpdateResult;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;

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

/**
 * Description: AppAPI接口定义
 */
public interface AppApi {

    /**
     * 获取版本更新信息
     */
    @GET("/")
    Call<VersionUpdateResult> getVersionUpdateByUrl(@Header("BaseUrlName") String url);

    /**
     * 获取模板配置
     */
    @FormUrlEncoded
    @POST("configapi/api/config/appTpl/getClienttplData")
    Call<VersionUpdateResult> getClientTemplateData(@FieldMap HashMap<String, String> map);

    /**
     * 获取站点配置信息
     */
    @GET("configapi/api/config/site/getSiteInfo")
    Call<RequestSiteInfoResult> getSiteInfo(@QueryMap HashMap<String, String> map);

    /**
     * 按BaseUrlName请求头获取站点配置信息
     */
    @GET("/")
    Call<RequestSiteInfoResult> getSiteInfoByUrl(@Header("BaseUrlName") String url);

    /**
     * 积分规则
     */
    @FormUrlEncoded
    @POST("integralapi/api/integral/rule/display")
    Call<IntegralRuleResponse> getIntegralRule(@FieldMap HashMap<String, String> map);

    /**
     * 获取原始响应体
     */
    @GET
    Call<ResponseBody> getResponseBodyByUrl(@Header("BaseUrlName") String url);

    /**
     * 获取栏目
     */
    @FormUrlEncoded
    @POST("configapi/api/config/channel/getChannelById")
    Call<ChannelInfoResponse> getChannelById(@FieldMap HashMap<String, String> map);

    /**
     * 获取开屏广告信息
     */
    @GET("/")
    Call<SplashADResult> getSplashAdByUrl(@Header("BaseUrlName") String url);

    /**
     * 获取个人登录的积分
     */
    @FormUrlEncoded
    @POST("integralapi/api/integral/user/query")
    Call<PersonalIntegralResponse> getPersonalIntegral(@FieldMap HashMap<String, String> paramsMap);
    /**
     * 积分明细数据列表(我的历史积分)
     */
    @FormUrlEncoded
    @POST("integralapi/api/integral/detail/list")
    Call<IntegralDetailBaseResponse> getIntegralDetailList(@FieldMap HashMap<String, String> map);

    /**
     * 用户订阅订阅栏目
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/subscribe")
    Call<CommonResponse> subscribeMember(@FieldMap HashMap<String, String> paramsMap);

    /**
     * Posts the map as form fields to a fixed path under the base URL; getChannelListByUrl reaches
     * the same result type through the BaseUrlName header instead.
     */
    @FormUrlEncoded
    @POST("configapi/api/config/channel/getChannelList")
    Call<ChannelListResult> getChannelList(@FieldMap HashMap<String, String> map);

    /**获取语音转文字的Token*/
    @GET("configapi/api/config/speech/getToken")
    Observable<SpeechData> getSpeechToken(@QueryMap HashMap<String, String> map1);

    /**
     * 按BaseUrlName请求头获取栏目列表
     */
    @GET
    Call<ChannelListResult> getChannelListByUrl(@Header("BaseUrlName") String url);

}
