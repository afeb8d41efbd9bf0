/*
 * Static request builders for a recommendation and statistics service: each method serialises its
 * params with a new Gson, logs the JSON, transforms it with a crypto helper, and passes that plus
 * a URL made from a StatConfig base and a fixed path to SignInDataHandler.getInstance().execute.
 * Content queries use StatConfig.channel; uploads and the heartbeat use StatConfig.behaviorHost.
 * Results come back as the raw reply string, as a UarBaseResponse, or as a typed list parsed again
 * from the envelope's getResult(). The class holds no state, and the StatConfig bases are read on
 * every call, so they must be set before any request.
 */
package app.uar.api;

import com.google.gson.Gson;
import com.dravator.module_uar.bean.param.CustomEventParams;
import com.dravator.module_uar.bean.param.FristUpLoadInfoParams;
import com.dravator.module_uar.bean.param.GetArticleListByHotSearchParams;
import com.dravator.module_uar.bean.param.GetHotSearchListParams;
import com.dravator.module_uar.bean.param.GetLabelListParams;
import com.dravator.module_uar.bean.param.GetMediaListParams;
import com.dravator.module_uar.bean.param.GetNewsRecommmentDataParams;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;
import com.dravator.module_uar.bean.param.KeepAliveParams;
import com.dravator.module_uar.bean.param.PushNewsParams;
import com.dravator.module_uar.bean.param.StatisticInitParams;
import com.dravator.module_uar.bean.param.UpdateUserInfo;
import com.dravator.module_uar.bean.param.UserBehaviorInfo;
import com.dravator.module_uar.bean.response.GetHotSearchListResponse;
import com.dravator.module_uar.bean.response.GetMediaListResponse;
import com.dravator.module_uar.bean.response.UarBaseResponse;

import app.statistic.StatConfig;
import util.common.PayloadCrypto;
import util.LogUtil;
import util.common.UrlSigner;

public class UarApi {

    //<editor-fold desc="通用">

    /**
     * 统计SDK的初始化。
     */
    public static String initSdk(StatisticInitParams params) {
        // Gson writes the non-null fields of params; a null params object serialises to the
        // literal "null", which is still transformed and sent.
        String json = new Gson().toJson(params);
        // The JSON is logged before UrlSigner transforms it, so the log shows the readable request
        // body, not what goes on the wire.
        LogUtil.log("SDK init: " + json);
        // Only this method passes the JSON through UrlSigner.encryptDefault; every other method uses
        // PayloadCrypto.encryptPayload. It also builds its URL on StatConfig.appKey rather than channel or
        // behaviorHost, so a change to either base must keep this path in step.
        final String sign = UrlSigner.encryptDefault(json);
        // SDK 统计初始化数据接口地址
        return SignInDataHandler.getInstance().execute(
                sign,
                new SignInDataHandler.Builder().url(
                        StatConfig.appKey + "oasappapi/sdk/init"
                )
                        .build()
        );
    }
    //</editor-fold>

    //<editor-fold desc="新闻">
    public static String getNewsRecommendData(GetNewsRecommmentDataParams params) {
        // The reply string from execute is returned unparsed, with no null fallback, unlike
        // keepAlive or getHotSearchList.
        String json = new Gson().toJson(params);
        LogUtil.log("getNewsRecommendData: " + json);
        final String sign = PayloadCrypto.encryptPayload(json);
        return SignInDataHandler.getInstance().execute(
                sign,
                new SignInDataHandler.Builder().url(
                        StatConfig.channel + "recommend/v2/getRecommendList"
                )
                        .build()
        );
    }

    /**
     * Uses the unversioned path; getRelatedRecomListV1 takes the same params and logs the same
     * tag, so the log line alone does not show which endpoint was called.
     */
    public static String getRelatedRecomList(GetRelatedRecomListParams params) {
        String json = new Gson().toJson(params);
        LogUtil.log("getRelatedRecomList: " + json);
        final String sign = PayloadCrypto.encryptPayload(json);
        return SignInDataHandler.getInstance().execute(
                sign,
                new SignInDataHandler.Builder().url(
                        StatConfig.channel + "recommend/getRelatedRecommendList"
                )
                        .build()
        );
    }

    /**
     * Differs from getRelatedRecomList only in the v1 segment of the URL path.
     */
    public static String getRelatedRecomListV1(GetRelatedRecomListParams params) {
        String json = new Gson().toJson(params);
        LogUtil.log("getRelatedRecomList: " + json);
        final String sign = PayloadCrypto.encryptPayload(json);
        return SignInDataHandler.getInstance().execute(
                sign,
                new SignInDataHandler.Builder().url(
                        StatConfig.channel + "recommend/v1/getRelatedRecommendList"
                )
                        .build()
        );
    }

    /**
     * 心跳接口
     */
    public static UarBaseResponse keepAlive(KeepAliveParams params) {
        // The heartbeat posts to behaviorHost, the base shared with the statistics uploads, not to
        // channel.
        String json = new Gson().toJson(params);
        LogUtil.log("keepAlive: " + json);
        final String sign = PayloadCrypto.encryptPayload(json);
        // The reply is parsed once as a UarBaseResponse; its result field is left for the caller.
        UarBaseResponse response = DataHandler.fromJson(SignInDataHandler.getInstance().execute(
                sign,
                new SignInDataHandler.Builder().url(
                        StatConfig.behaviorHost + "recommend/v1/heartbeatInfo"
                )
                        .build()
        ), UarBaseResponse.class);
        // A null parse becomes a fresh UarBaseResponse, so callers never get null and must read
        // its fields to tell a failed call from a good one.
        return response == null ? new UarBaseResponse() : response;
    }

    /**根据热搜词获取文章列表*/
    public static String getArticleListByHotSearch(GetArticleListByHotSearchParams params) {
        // Raw-string method like getNewsRecommendData; the log tag requestArticleListByHotSearch
        // is the same for this and the V1 method.
        String json = new Gson().toJson(params);
        LogUtil.log("requestArticleListByHotSearch: " + json);
        final String sign = PayloadCrypto.encryptPayload(json);
        return SignInDataHandler.getInstance().execute(
                sign,
                new SignInDataHandler.Builder().url(
                        StatConfig.channel + "recommend/getArticleListByHotSearch"
                )
                        .build()
        );
    }

    /**
     * Same request as getArticleListByHotSearch, posted to the v1 path.
     */
    public static String getArticleListByHotSearchV1(GetArticleListByHotSearchParams params) {
        String json = new Gson().toJson(params);
        LogUtil.log("requestArticleListByHotSearch: " + json);
        final String sign = PayloadCrypto.encryptPayload(json);
        return SignInDataHandler.getInstance().execute(
                sign,
                new SignInDataHandler.Builder().url(
                        StatConfig.channel + "recommend/v1/getArticleListByHotSearch"
                )
                        .build()
        );
    }

    /**
     * 上传首次安装信息。
     */
    public static String uploadFirstInstallInfo(FristUpLoadInfoParams params) {
        // Install info goes to behaviorHost, yet the raw reply string is returned unparsed, unlike
        // the other behaviorHost uploads, which return a UarBaseResponse.
        String json = new Gson().toJson(params);
        LogUtil.log("requestFirstUpLoadInfo: " + json);
        final String sign = PayloadCrypto.encryptPayload(json);
        return SignInDataHandler.getInstance().execute(
                sign,
                new SignInDataHandler.Builder().url(
                        StatConfig.behaviorHost + "recommend/v1/appInstallInfo"
                )
                        .build()
        );
    }

    /**获取热搜列表*/
    public static GetHotSearchListResponse getHotSearchList(GetHotSearchListParams params) {
        String json = new Gson().toJson(params);
        LogUtil.log("requestHotSearch: " + json);
        final String sign = PayloadCrypto.encryptPayload(json);
        // Two-stage parse: the raw reply is read as a UarBaseResponse envelope, then its getResult()
        // string is parsed again as the typed list response.
        UarBaseResponse envelope = DataHandler.fromJson(SignInDataHandler.getInstance().execute(
                        sign,
                        new SignInDataHandler.Builder().url(
                                StatConfig.channel + "recommend/getHotSearchList"
                        )
                                .build()
                ), UarBaseResponse.class);
        // This guard must stay before the second parse, since calling getResult() on a null
        // envelope would throw NullPointerException.
        if (envelope == null) {
            return new GetHotSearchListResponse();
        }
        // The envelope's getResult() value is handed to DataHandler.fromJson as a second document,
        // so the list payload sits inside the outer reply rather than being the reply itself.
        GetHotSearchListResponse cpListResponse = DataHandler.fromJson(envelope.getResult(),
                GetHotSearchListResponse.class);
        // A null from either parse falls back to an empty response.
        return cpListResponse == null ? new GetHotSearchListResponse() : cpListResponse;
    }

    /**
     * Mirror of getHotSearchList on the v1 path; both log under requestHotSearch.
     */
    public static GetHotSearchListResponse getHotSearchListV1(GetHotSearchListParams params) {
        String json = new Gson().toJson(params);
        LogUtil.log("requestHotSearch: " + json);
        final String sign = PayloadCrypto.encryptPayload(json);
        UarBaseResponse envelope = DataHandler.fromJson(SignInDataHandler.getInstance().execute(
                        sign,
                        new SignInDataHandler.Builder().url(
                                StatConfig.channel + "recommend/v1/getHotSearchList"
                        )
                                .build()
                ), UarBaseResponse.class);
        // As in getHotSearchList, this keeps getResult() from being called on a null envelope.
        if (envelope == null) {
            return new GetHotSearchListResponse();
        }
        GetHotSearchListResponse cpListResponse = DataHandler.fromJson(envelope.getResult(),
                GetHotSearchListResponse.class);
        return cpListResponse == null ? new GetHotSearchListResponse() : cpListResponse;
    }

    /**标签组列表*/
    public static UarBaseResponse getLabelList(GetLabelListParams params) {
        // No empty fallback is applied here, so this method returns null whenever
        // DataHandler.fromJson does, unlike the other methods returning UarBaseResponse.
        String json = new Gson().toJson(params);
        LogUtil.log("requestLabelList: " + json);
        final String sign = PayloadCrypto.encryptPayload(json);
        return DataHandler.fromJson(SignInDataHandler.getInstance().execute(
                sign,
                new SignInDataHandler.Builder().url(
                        StatConfig.channel + "recommend/v1/getLabelList"
                )
                        .build()
        ), UarBaseResponse.class);
    }

    /**获取媒体列表*/
    public static GetMediaListResponse getMediaList(GetMediaListParams params) {
        // Same envelope-then-payload parse as getHotSearchList, with GetMediaListResponse as the
        // inner type and an empty one returned when either stage yields null.
        String json = new Gson().toJson(params);
        LogUtil.log("requestMedia: " + json);
        final String sign = PayloadCrypto.encryptPayload(json);
        UarBaseResponse envelope = DataHandler.fromJson(SignInDataHandler.getInstance().execute(
                        sign,
                        new SignInDataHandler.Builder().url(
                                StatConfig.channel + "recommend/getMediaList"
                        )
                                .build()
                ), UarBaseResponse.class);
        // Returning here avoids calling getResult() on a null envelope.
        if (envelope == null) {
            return new GetMediaListResponse();
        }
        GetMediaListResponse mListResponse = DataHandler.fromJson(envelope.getResult(), GetMediaListResponse.class);
        return mListResponse == null ? new GetMediaListResponse() : mListResponse;
    }

    /**
     * v1 path variant of getMediaList; the log tag requestMedia is shared by both.
     */
    public static GetMediaListResponse getMediaListV1(GetMediaListParams params) {
        String json = new Gson().toJson(params);
        LogUtil.log("requestMedia: " + json);
        final String sign = PayloadCrypto.encryptPayload(json);
        UarBaseResponse envelope = DataHandler.fromJson(SignInDataHandler.getInstance().execute(
                        sign,
                        new SignInDataHandler.Builder().url(
                                StatConfig.channel + "recommend/v1/getMediaList"
                        )
                                .build()
                ), UarBaseResponse.class);
        if (envelope == null) {
            return new GetMediaListResponse();
        }
        GetMediaListResponse mListResponse = DataHandler.fromJson(envelope.getResult(), GetMediaListResponse.class);
        return mListResponse == null ? new GetMediaListResponse() : mListResponse;
    }

    /**
     * 行为统计上传接口
     */
    public static UarBaseResponse statisticBehavior(UserBehaviorInfo behaviorInfo) {
        // The JSON is transformed before it is logged here, the reverse of the other methods; the
        // order changes nothing, as the json string cannot be altered by either call.
        String json = new Gson().toJson(behaviorInfo);
        final String sign = PayloadCrypto.encryptPayload(json);
        LogUtil.log("statisticBehavior: body=" + json);
        UarBaseResponse response = DataHandler.fromJson(
                SignInDataHandler.getInstance().execute(
                sign,
                new SignInDataHandler.Builder().url(
                        StatConfig.behaviorHost + "recommend/v1/updateUserBehaviorInfo"
                )
                        .build()
        ), UarBaseResponse.class);
        // A null parse becomes an empty UarBaseResponse, as in keepAlive.
        return response == null ? new UarBaseResponse() : response;
    }

    /**
     * 自定义事件统计上传接口
     */
    public static UarBaseResponse statisticCustomEvent(CustomEventParams customEvent) {
        // Custom events follow the same single parse and empty fallback as statisticBehavior; only
        // the path and log text differ.
        String json = new Gson().toJson(customEvent);
        LogUtil.log("statisticCustomEvent: " + json);
        final String sign = PayloadCrypto.encryptPayload(json);
        UarBaseResponse response = DataHandler.fromJson(
                SignInDataHandler.getInstance().execute(
                sign,
                new SignInDataHandler.Builder().url(
                        StatConfig.behaviorHost + "recommend/v1/updateCustomEventInfo"
                )
                        .build()
        ), UarBaseResponse.class);
        return response == null ? new UarBaseResponse() : response;
    }

    /**
     * 推送消息统计上传接口
     */
    public static UarBaseResponse statisticPush(PushNewsParams pushNews) {
        // Push statistics use the same steps as statisticBehavior, with the messagePushInfo path
        // on behaviorHost.
        String json = new Gson().toJson(pushNews);
        LogUtil.log("statisticPush: body=" + json);
        final String sign = PayloadCrypto.encryptPayload(json);
        UarBaseResponse response = DataHandler.fromJson(
                SignInDataHandler.getInstance().execute(
                sign,
                new SignInDataHandler.Builder().url(
                        StatConfig.behaviorHost + "recommend/v1/messagePushInfo"
                )
                        .build()
        ), UarBaseResponse.class);
        return response == null ? new UarBaseResponse() : response;
    }

    /**
     * 用户注册登录信息上传接口
     */
    public static UarBaseResponse statisticUserInfo(UpdateUserInfo userInfo) {
        String json = new Gson().toJson(userInfo);
        // The whole serialised UpdateUserInfo is logged, so every field Gson writes from it
        // appears in the log output.
        LogUtil.log("statisticUserInfo: body=" + json);
        final String sign = PayloadCrypto.encryptPayload(json);
        UarBaseResponse response = DataHandler.fromJson(
                SignInDataHandler.getInstance().execute(
                        sign,
                        new SignInDataHandler.Builder().url(
                                StatConfig.behaviorHost + "recommend/v1/userInfo"
                        )
                                .build()
                ), UarBaseResponse.class);
        // Callers never receive null here; a failed parse yields an empty UarBaseResponse.
        return response == null ? new UarBaseResponse() : response;
    }
    //</editor-fold>

}
