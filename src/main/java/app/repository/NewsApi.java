/*
 * Fetches news content through static UarApi calls rather than a Retrofit service, so it uses the
 * Context-only BaseApi constructor and leaves service null. The constructor initialises SdkInit
 * and sets the StatConfig platform id and channel before any request is made. Each fetch decodes
 * what UarApi returns: a raw string through ResponseParser.parseUarList, a UarBaseResponse through
 * JsonUtils, or an already-typed response. A null outcome is then replaced with a fresh empty
 * object, so every method here returns a non-null result.
 */
package app.repository;

import android.content.Context;

import com.dravator.basic.common.http.AppConstants;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.uar.GetLabelListResponse;
import com.dravator.module_uar.bean.param.GetArticleListByHotSearchParams;
import com.dravator.module_uar.bean.param.GetHotSearchListParams;
import com.dravator.module_uar.bean.param.GetLabelListParams;
import com.dravator.module_uar.bean.param.GetNewsRecommmentDataParams;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;
import com.dravator.module_uar.bean.response.GetHotSearchListResponse;

import app.channel.ResponseParser;
import app.json.JsonUtils;
import util.common.SdkInit;
import app.statistic.StatConfig;
import com.dravator.module_uar.bean.response.UarBaseResponse;
import app.uar.api.UarApi;

/**
 * UAR 中关于新闻的接口
 */
public class NewsApi extends BaseApi {


    public NewsApi(Context context) {
        super(context);
        // SdkInit runs on every construction with the application context; the StatConfig fields
        // are static, so each new NewsApi overwrites them for all users of StatConfig.
        SdkInit.init(context.getApplicationContext());
        StatConfig.platformId = "";
        StatConfig.channel = AppConstants.MUTABLE_VALUE_D;
    }

    /**
     * 资讯相关文章列表
     */
    public NewsContentResult fetchRelatedNews(GetRelatedRecomListParams getRelatedRecomListParams) {
        String responseData = UarApi.getRelatedRecomList(getRelatedRecomListParams);
        NewsContentResult result = ResponseParser.parseUarList(responseData);
        // parseUarList may yield null, so an empty NewsContentResult is substituted;
        // recommendations and hot-search articles use the same three steps.
        return result == null ? new NewsContentResult() : result;
    }

    /**
     * 资讯推荐列表
     */
    public NewsContentResult fetchRecommendNews(GetNewsRecommmentDataParams getNewsRecommmentDataParams) {
        String responseData = UarApi.getNewsRecommendData(getNewsRecommmentDataParams);
        NewsContentResult result = ResponseParser.parseUarList(responseData);
        return result == null ? new NewsContentResult() : result;
    }

    /**
     * 热搜列表
     */
    public GetHotSearchListResponse fetchHotSearchList(GetHotSearchListParams getHotSearchListParams) {
        // UarApi decodes the hot-search response itself. A null result is replaced with an empty
        // response below.
        GetHotSearchListResponse getHotSearchListResponse = UarApi.getHotSearchList(getHotSearchListParams);
        return getHotSearchListResponse == null ? new GetHotSearchListResponse() : getHotSearchListResponse;
    }

    /**
     * 分类标签
     */
    public GetLabelListResponse fetchLabelList(GetLabelListParams getLabelListParams) {
        // A null responseData short-circuits to null before getResult is read, and that null then
        // becomes an empty response below.
        UarBaseResponse responseData = UarApi.getLabelList(getLabelListParams);
        // The result field is decoded directly, and a null result becomes an empty
        // GetLabelListResponse.
        GetLabelListResponse result = responseData == null ? null : JsonUtils.fromJson(responseData.getResult(), GetLabelListResponse.class);
        return result == null ? new GetLabelListResponse() : result;
    }

    /**
     * 根据热点关联的文章列表
     */
    public NewsContentResult fetchArticleListByHotSearch(GetArticleListByHotSearchParams getArticleListByHotSearchParams) {
        String responseData = UarApi.getArticleListByHotSearch(getArticleListByHotSearchParams);
        NewsContentResult result = ResponseParser.parseUarList(responseData);
        // Same fallback as the other list calls: a null parse result becomes an empty
        // NewsContentResult.
        return result == null ? new NewsContentResult() : result;
    }

}
