/*
 * Wraps the news, comment, live, survey and advertisement endpoints of the NewsApi service behind
 * one method per request. Each method builds a Retrofit Call from a params object's map or from a
 * URL. It then either runs the call with execute(), which blocks the calling thread, or passes it
 * to HttpUtils.executeForResponse with the expected response class. Raw ResponseBody replies go
 * through a ResponseParser method, and an IOException yields a new empty result object instead of
 * an exception. The only shared state is cachedNewsContent: getPagedNewsContent fills it with a
 * three-page batch sorted newest first and then serves single pages from it. A few methods build
 * URLs themselves or adjust the parsed result, for example marking its status or replacing null
 * with an empty response.
 */
package app.repository;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.allive.NewsLiveSendGiftParams;
import com.dravator.basic.dao.model.params.live.AddLiveCommentParams;
import com.dravator.basic.dao.model.params.live.AddVisitCountParams;
import com.dravator.basic.dao.model.params.live.DoAdvanceParams;
import com.dravator.basic.dao.model.params.live.LiveAdListParams;
import com.dravator.basic.dao.model.params.live.LiveCommentListParams;
import com.dravator.basic.dao.model.params.live.LiveIdParam;
import com.dravator.basic.dao.model.params.live.LivePraiseCountParams;
import com.dravator.basic.dao.model.params.live.LiveReportParams;
import com.dravator.basic.dao.model.params.live.ReportParams;
import com.dravator.basic.dao.model.params.live.RequestLiveListParams;
import com.dravator.basic.dao.model.params.main.FirstInstallationParams;
import com.dravator.basic.dao.model.params.main.NewsVersionParams;
import com.dravator.basic.dao.model.params.main.PopNewsParams;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.AddIntegralParam;
import com.dravator.basic.dao.model.params.news.AddPraiseCountParams;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.news.AddShareCountParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.params.news.CloudEntryListParams;
import com.dravator.basic.dao.model.params.news.CollectListParams;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.params.news.EntryDetailParams;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.news.GetAudioListParams;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.news.GetChildCommentListParams;
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.params.news.GetHotSearchListParams;
import com.dravator.basic.dao.model.params.news.GetLabelListParams;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.GetNewsRecommmentDataParams;
import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams;
import com.dravator.basic.dao.model.params.news.LiveImAddrParams;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.news.NewsRecommParams;
import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.RecommNewsParams;
import com.dravator.basic.dao.model.params.news.RecommendVideoListParam;
import com.dravator.basic.dao.model.params.news.RelatedContentParams;
import com.dravator.basic.dao.model.params.news.RelatedListParams;
import com.dravator.basic.dao.model.params.news.SearchNewsParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.news.SurveyDetailParams;
import com.dravator.basic.dao.model.params.news.TopicInfoParams;
import com.dravator.basic.dao.model.params.news.VideoNewsParams;
import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.SearchLiveTypeParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.model.response.live.ADListResponse;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;
import com.dravator.basic.dao.model.response.live.GetAdvanceCountResponse;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.model.response.live.LiveGiftRewardConfigResponse;
import com.dravator.basic.dao.model.response.live.LivePraiseCountResult;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.main.RunTypeJsonResponse;
import com.dravator.basic.dao.model.response.news.AddCommentResponse;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.news.CloudEntryListResult;
import com.dravator.basic.dao.model.response.news.CollectListResult;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsVideoListResult;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.PopNewsBean;
import com.dravator.basic.dao.model.response.news.PraisedCollectedResponse;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.uar.GetHotSearchListResponse;
import com.dravator.basic.dao.model.response.uar.GetLabelListResponse;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.api.HttpUtils;
import app.api.NewsApi;
import app.channel.ResponseParser;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 新闻相关网络数据的请求
 */
public class NewsRepository2 extends BaseApi<NewsApi> {
    /**
     * 新闻列表缓存数据时每次请求的页数
     */
    public static final int PAGES_PER_BATCH = 3;
    /**
     * 最近一次加载的新闻内容列表数据
     */
    public NewsContentResult cachedNewsContent;

    /**
     * Hands the context and the NewsApi interface class to BaseApi; every method below issues its
     * requests through the inherited service field.
     */
    public NewsRepository2(Context context) {
        super(context, NewsApi.class);
    }

    /**
     * 新闻列表分页获取
     * 每次向服务端请求3页的数据，按发布时间倒序排列后缓存到cachedNewsContent中
     * 页数满足（params.getPageNum() % 3 == 1）或没有缓存时重新请求，其余页从缓存中截取
     */
    public NewsContentResult getPagedNewsContent(NewsContentListParams params) {
        // Page numbers below 1 return an empty result and leave the cache untouched. Without this
        // check, page 0 would give start = ((0 - 1) % 3) * size = -size, because Java's % keeps
        // the sign of the dividend, and subList would then throw.
        if (params.getPageNum() < 1) {
            return new NewsContentResult();
        }

        //需要去请求服务端的数据
        if ((params.getPageNum() % PAGES_PER_BATCH) == 1 || cachedNewsContent == null) {
            // The refetch test looks only at the page number and whether a cache exists. Pages 1,
            // 4, 7... start a new batch, and any page is fetched when nothing is cached yet.
            // Working on a clone leaves the caller's params unchanged for the slicing below.
            NewsContentListParams newParams = (NewsContentListParams) params.clone();
            // Maps the client page to the server batch by ceiling division. Page 4 gives 4/3 + 1 =
            // 2, page 1 gives 0 + 1 = 1, and page 3 with an empty cache gives 1 + 0 = 1, so the
            // batch always holds the requested page.
            newParams.setPageNum(params.getPageNum() / PAGES_PER_BATCH + (params.getPageNum() % PAGES_PER_BATCH > 0 ? 1 : 0));
            // Asks for three client pages in one request; a client pageSize of 10 requests 30
            // items.
            newParams.setPageSize(params.getPageSize() * PAGES_PER_BATCH);

            Call<ResponseBody> call = service.getContentListPage(newParams.getMapNotNull());
            try {
                // The cache is replaced only after execute() returns, so an IOException leaves the
                // previous batch (or null) in place.
                cachedNewsContent = ResponseParser.parseNewsContentResponse(call.execute());
                // Sorts the cached list in place, so every later slice of this batch comes out in
                // newest-first order.
                Collections.sort(cachedNewsContent.getList(), NewsRepository2::compareByPublishTimeDesc);
            } catch (IOException e) {
                e.printStackTrace();
                // On a failed batch fetch, the caller gets an empty result with default paging
                // fields rather than a slice of the stale cache.
                return new NewsContentResult();
            }
        }

        List<NewsItemBean> recordsList = new ArrayList<>();
        // Offset of the requested page inside its batch. With pageSize 10, pages 4, 5 and 6 start
        // at 0, 10 and 20.
        int start = ((params.getPageNum() - 1) % PAGES_PER_BATCH) * params.getPageSize();
        // Clamps the end to the cached list size. With 25 cached items, page 3 of size 10 gives
        // start 20 and end 25.
        int end = cachedNewsContent.getList().size() < start + params.getPageSize() ? cachedNewsContent.getList().size() : start + params.getPageSize();
        // When the batch is shorter than the offset (for example 15 items and start 20), the page
        // stays empty instead of subList throwing on start > end.
        if (start < end) {
            recordsList.addAll(cachedNewsContent.getList().subList(start, end));
        }
        // The paging fields below are set on the object returned by clone, not on
        // cachedNewsContent itself.
        NewsContentResult results = (NewsContentResult) cachedNewsContent.clone();
        results.setList(recordsList);
        results.setPageNum(params.getPageNum());
        // Divides the batch's pageSize back by three; a server pageSize of 30 is reported as 10.
        results.setPageSize(cachedNewsContent.getPageSize() / PAGES_PER_BATCH);
        // Total pages by ceiling division on the client page size: a total of 45 with pageSize 10
        // gives 4 + 1 = 5.
        results.setPages(cachedNewsContent.getTotal() / params.getPageSize() + (cachedNewsContent.getTotal() % params.getPageSize() > 0 ? 1 : 0));
        return results;
    }

    /**
     * Comparator for newest-first order, with the arguments swapped in compareTo. Both publish
     * times must be non-null. The order is lexicographic, so it matches time order only when the
     * strings share one fixed-width format.
     */
    public static int compareByPublishTimeDesc(NewsItemBean news1, NewsItemBean news2) {
        String time1 = news1.getPublishTime();
        String time2 = news2.getPublishTime();
        return time2.compareTo(time1);
    }

    /**
     * Uses a fresh CommonParams, so the request carries only what that class fills in by default.
     */
    public NewsContentResult getCommonNews() {
        CommonParams params = new CommonParams();
        Call<ResponseBody> call = service.getBreakingNews(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsPraiseBean praiseLiveComment(LiveAddPraiseParams params) {
        Call<NewsPraiseBean> call = service.cancelLivePraise(params.getMapNotNull());
        // executeForResponse receives both the typed call and the target class. The typed methods
        // below follow this two-step pattern with no local error handling.
        return HttpUtils.executeForResponse(NewsPraiseBean.class, call);
    }

    public NewsPraiseBean praiseLive(LiveAddPraiseParams params) {
        Call<NewsPraiseBean> call = service.addLivePraise(params.getMapNotNull());
        return HttpUtils.executeForResponse(NewsPraiseBean.class, call);
    }

    public NewsVideoListResult getVideoNews(VideoNewsParams params) {
        Call<NewsVideoListResult> call = service.getVideoList(params.getMapNotNull());
        return HttpUtils.executeForResponse(NewsVideoListResult.class, call);
    }

    public NewsPraiseBean addNewsPraise(NewsAddPraiseParams params) {
        Call<NewsPraiseBean> call = service.addNewsPraise(params.getMapNotNull());
        return HttpUtils.executeForResponse(NewsPraiseBean.class, call);
    }

    public NewsPraiseBean addNewsPraiseLegacy(NewsAddPraiseParams params) {
        Call<NewsPraiseBean> call = service.deleteContentPraise(params.getMapNotNull());
        return HttpUtils.executeForResponse(NewsPraiseBean.class, call);
    }

    public CommentPraiseBean cancelCommentPraise(NormalCommentPraiseParams params) {
        Call<CommentPraiseBean> call = service.delCommentPraise(params.getMapNotNull());
        return HttpUtils.executeForResponse(CommentPraiseBean.class, call);
    }

    public CommentPraiseBean praiseComment(NormalCommentPraiseParams params) {
        Call<CommentPraiseBean> call = service.addCommentPraise(params.getMapNotNull());
        return HttpUtils.executeForResponse(CommentPraiseBean.class, call);
    }

    public NewsCollectBean addCollect(AddCollectParams params) {
        Call<NewsCollectBean> call = service.collectContent(params.getMapNotNull());
        return HttpUtils.executeForResponse(NewsCollectBean.class, call);
    }

    public NewsCollectBean cancelCollect(CancelCollectParams params) {
        Call<NewsCollectBean> call = service.deleteCollect(params.getMapNotNull());
        return HttpUtils.executeForResponse(NewsCollectBean.class, call);
    }

    public CollectListResult getCollectList(CollectListParams params) {
        Call<CollectListResult> call = service.getCollectList(params.getMapNotNull());
        return HttpUtils.executeForResponse(CollectListResult.class, call);
    }

    /**
     * One of three timestamp methods, together with getServerTimeStamp and getTimeStamp2. All
     * three send an empty BaseParam map to different endpoints.
     */
    public TimeStampResult getTimeStamp() {
        BaseParam params = new BaseParam();
        Call<TimeStampResult> call = service.getSurveyTimestamp(params.getMapNotNull());
        return HttpUtils.executeForResponse(TimeStampResult.class, call);
    }

    public SurveyDetailResult getSurveyDetail(SurveyDetailParams params) {
        // The fixed activity host passed first here is also used by getVoteDetail, getEntryDetail
        // and addReadCount for types 8 to 10.
        Call<SurveyDetailResult> call = service.getSurvey("http://activity.example/", params.getMapNotNull());
        return HttpUtils.executeForResponse(SurveyDetailResult.class, call);
    }

    public VoteDetailResult getVoteDetail(VoteDetailParams params) {
        Call<VoteDetailResult> call = service.getVoteDetail("http://activity.example/", params.getMapNotNull());
        return HttpUtils.executeForResponse(VoteDetailResult.class, call);
    }

    /**
     * Three comment-list methods, for the full list, top-level comments and child comments, share
     * the CommentListResult type and differ only in endpoint.
     */
    public CommentListResult getCommentList(CommentListParams params) {
        Call<CommentListResult> call = service.getCommentList(params.getMapNotNull());
        return HttpUtils.executeForResponse(CommentListResult.class, call);
    }

    public CommentListResult getFirstComments(GetFirstCommentListParams params) {
        Call<CommentListResult> call = service.getFirstCommentList(params.getMapNotNull());
        return HttpUtils.executeForResponse(CommentListResult.class, call);
    }

    public CommentListResult getChildComments(GetChildCommentListParams params) {
        Call<CommentListResult> call = service.getChildCommentList(params.getMapNotNull());
        return HttpUtils.executeForResponse(CommentListResult.class, call);
    }

    public AddCommentResponse addComment(AddCommentParams params) {
        Call<AddCommentResponse> call = service.addComment(params.getMapNotNull());
        return HttpUtils.executeForResponse(AddCommentResponse.class, call);
    }

    public NewsLiveProgramResponse getNewsLiveProgram(NewsLiveProgramParams params) {
        Call<NewsLiveProgramResponse> call = service.getChannelLivingProgram(params.getMapNotNull());
        return HttpUtils.executeForResponse(NewsLiveProgramResponse.class, call);
    }

    /**
     * The user sign for live features comes from the service's getUserConfig endpoint.
     */
    public NewsLiveUserSigBean getLiveUserSign(LiveUserSignParams params) {
        Call<NewsLiveUserSigBean> call = service.getUserConfig(params.getMapNotNull());
        return HttpUtils.executeForResponse(NewsLiveUserSigBean.class, call);
    }

    public NewsLiveListResult getLiveList(RequestLiveListParams params) {
        Call<NewsLiveListResult> call = service.getAllLiveList(params.getMapNotNull());
        return HttpUtils.executeForResponse(NewsLiveListResult.class, call);
    }

    public ALImAddrResponse getLiveImAddr(LiveImAddrParams params) {
        Call<ALImAddrResponse> call = service.getIMRequestAddr(params.getMapNotNull());
        return HttpUtils.executeForResponse(ALImAddrResponse.class, call);
    }

    /**
     * Live comments are posted through doComment and come back as a plain CommonResponse.
     */
    public CommonResponse addLiveComment(AddLiveCommentParams params) {
        Call<CommonResponse> call = service.doComment(params.getMapNotNull());
        return HttpUtils.executeForResponse(CommonResponse.class, call);
    }

    public LivePraiseCountResult getLivePraiseCount(LivePraiseCountParams params) {
        Call<LivePraiseCountResult> call = service.getLiveStatistics(params.getMapNotNull());
        return HttpUtils.executeForResponse(LivePraiseCountResult.class, call);
    }

    /**
     * A JSON path takes priority over the page type. When isRequestJson() is true, the static file
     * is fetched by path and parsed, and the page type is ignored.
     */
    public LiveCommentListResult getLiveCommentList(LiveCommentListParams params) {
        if (params.isRequestJson()) {
            Call<ResponseBody> call = service.fetchBaseUrlCall(params.getJsonPath());
            try {
                return ResponseParser.parseLiveComments(call.execute());
            } catch (IOException e) {
                e.printStackTrace();
                // An IOException while reading the JSON file yields an empty comment list.
                return new LiveCommentListResult();
            }
        }

        // TRAIN_CENTER pages use getLiveCommentList; every other page type falls through to the
        // scene live comment endpoint.
        if (params.getPageType() == LiveCommentListParams.TRAIN_CENTER) {
            Call<LiveCommentListResult> call = service.getLiveCommentList(params.getMapNotNull());
            return HttpUtils.executeForResponse(LiveCommentListResult.class, call);
        } else {
            Call<LiveCommentListResult> call = service.getSceneLiveCommentList(params.getMapNotNull());
            return HttpUtils.executeForResponse(LiveCommentListResult.class, call);
        }
    }

    public LiveReportListResult getLiveReportList(LiveReportParams params) {
        // An empty or null JSON path selects the typed API call; otherwise the file at that path
        // is fetched and parsed by ResponseParser.parseLiveReports.
        if (TextUtils.isEmpty(params.getJsonPath())) {
            Call<LiveReportListResult> call = service.getLiveReportList(params.getMapNotNull());
            return HttpUtils.executeForResponse(LiveReportListResult.class, call);
        } else {
            Call<ResponseBody> call = service.fetchBaseUrlQueue(params.getJsonPath());
            try {
                return ResponseParser.parseLiveReports(call.execute());
            } catch (IOException e) {
                e.printStackTrace();
                return new LiveReportListResult();
            }
        }
    }

    public LiveReportListResult getReportList(ReportParams params) {
        // Same choice as getLiveReportList, but the API branch uses the report endpoint for
        // content without a live stream, and the path branch uses fetchBaseUrlPage.
        if (TextUtils.isEmpty(params.getJsonPath())) {
            Call<LiveReportListResult> call = service.getNoLiveReportList(params.getMapNotNull());
            return HttpUtils.executeForResponse(LiveReportListResult.class, call);
        } else {
            Call<ResponseBody> call = service.fetchBaseUrlPage(params.getJsonPath());
            try {
                return ResponseParser.parseLiveReports(call.execute());
            } catch (IOException e) {
                e.printStackTrace();
                return new LiveReportListResult();
            }
        }
    }

    public OtherSiteResult getOtherSite(OtherSiteParams params) {
        // Builds the site config path from the app theme's base URL and the requested site code,
        // with a "/" between them.
        String json = AppThemeInstance.getInstance().getAppTheme().getBaseUrl() + "/json/config/" + params.getOtherSite() + "/site.sitejson";
        Call<OtherSiteResult> call = service.getOtherSite(json);
        OtherSiteResult result = HttpUtils.executeForResponse(OtherSiteResult.class, call);
        // Any non-null result gets statusOK() called regardless of its content; a null from
        // executeForResponse is returned as is.
        if (result != null) {
            result.statusOK();
        }
        return result;
    }

    public NewsVersionResponse getNewsVersion(NewsVersionParams params) {
        Call<NewsVersionResponse> call = service.getNewsVersion(params.getJsonPath());
        NewsVersionResponse result = HttpUtils.executeForResponse(NewsVersionResponse.class, call);
        // statusOK() is applied only when at least one of the three version values is non-zero;
        // when all three are zero, the result keeps the status it came with.
        if (result.getC() != 0 || result.getS() != 0 || result.getL() != 0) {
            result.statusOK();
        }
        return result;
    }

    public AddIntegralResponse addIntegral(AddIntegralParam params) {
        Call<AddIntegralResponse> call = service.addIntegralEvent(params.getMapNotNull());
        return HttpUtils.executeForResponse(AddIntegralResponse.class, call);
    }

    public NewsDetailResult getNewsDetail(NewsDetailParams params) {
        int newsType = params.getContentType();
        Call<ResponseBody> call;

        // Starts with an empty result, so unsupported types and read failures return this object
        // rather than null.
        NewsDetailResult result = new NewsDetailResult();
        try {
            // A JSON path is parsed with parseLiveDetail whatever the content type; the type is
            // only handed through to the parser.
            if (params.isRequestJson()) {
                call = service.fetchBaseUrlDetail(params.getJsonPath());
                result = ResponseParser.parseLiveDetail(call.execute(), newsType);
            } else {
                // Types above 6, except 8, 9 and 10, leave the generic detail endpoint. For
                // example, type 7 loads the live detail, while type 11 returns the empty result
                // without any request.
                if ((newsType > 6) && (newsType != 8) && (newsType != 9) && (newsType != 10)) {
                    if (newsType == 7) {
                        call = service.getLiveDetail(params.getMapNotNull());
                        result = ResponseParser.parseNewsDetail(call.execute(), newsType);
                    }
                    return result;
                }

                // Types 6 and below, plus 8, 9 and 10, use the common content detail endpoint. For
                // example, type 9 arrives here.
                call = service.getContentDetail(params.getMapNotNull());
                result = ResponseParser.parseNewsDetail(call.execute(), newsType);
            }
        } catch (IOException e) {
            // After an IOException the method still returns whatever result held before the
            // failing call, which is the empty one created above.
            e.printStackTrace();
        }

        return result;
    }

    public CloudEntryListResult getCloudEntryList(CloudEntryListParams params) {
        // Sent to a separate fixed cloud host, not the activity host used by the survey and vote
        // methods.
        Call<CloudEntryListResult> call = service.getEntryListThird("https://cloud.example/", params.getMapNotNull());
        return HttpUtils.executeForResponse(CloudEntryListResult.class, call);
    }

    public EntryDetailResult getEntryDetail(EntryDetailParams params) {
        Call<EntryDetailResult> call = service.getEntry("http://activity.example/", params.getMapNotNull());
        return HttpUtils.executeForResponse(EntryDetailResult.class, call);
    }

    /**
     * Takes the caller's CommonParams as given and maps the reply to PraisedCollectedResponse.
     */
    public PraisedCollectedResponse getPraisedCollected(CommonParams params) {
        Call<PraisedCollectedResponse> call = service.getPraisesAndCollect(params.getMapNotNull());
        return HttpUtils.executeForResponse(PraisedCollectedResponse.class, call);
    }

    public DoAdvanceResult doAdvance(DoAdvanceParams params) {
        Call<DoAdvanceResult> call = service.doAdvanceCall(params.getMapNotNull());
        return HttpUtils.executeForResponse(DoAdvanceResult.class, call);
    }

    public DoAdvanceResult submitAdvance(DoAdvanceParams params) {
        Call<DoAdvanceResult> call = service.cancelAdvanceCall(params.getMapNotNull());
        return HttpUtils.executeForResponse(DoAdvanceResult.class, call);
    }

    public ADListResponse getAdList(LiveAdListParams params) {
        // getAdList and getAdDetail fetch through the same fetchBaseUrlPayload call and differ
        // only in the ResponseParser method used on the body.
        Call<ResponseBody> call = service.fetchBaseUrlPayload(params.getJsonUrl());
        try {
            return ResponseParser.parseAdList(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new ADListResponse();
        }
    }

    public ADDetailResponse getAdDetail(LiveAdListParams params) {
        Call<ResponseBody> call = service.fetchBaseUrlPayload(params.getJsonUrl());
        try {
            return ResponseParser.parseAdDetail(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new ADDetailResponse();
        }
    }

    public PopNewsBean getPopNews(PopNewsParams params) {
        // The pop-up news URL comes from the params object, and the body is parsed by
        // parsePopNews. An IOException yields an empty PopNewsBean.
        Call<ResponseBody> call = service.fetchBaseUrlHtml(params.getJsonUrl());
        try {
            return ResponseParser.parsePopNews(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new PopNewsBean();
        }
    }

    public RunTypeJsonResponse getRunType() {
        // Unlike getOtherSite, no "/" is inserted after the base URL here.
        String json = AppThemeInstance.getInstance().getAppTheme().getBaseUrl() + "json/runType.json";
        Call<RunTypeJsonResponse> call = service.getRunTypeJson(json);
        RunTypeJsonResponse result = HttpUtils.executeForResponse(RunTypeJsonResponse.class, call);
        // _success is true only for a run type equal to "high" in any letter case;
        // equalsIgnoreCase returns false for a null run type.
        result._success = "high".equalsIgnoreCase(result.getRunType());
        return result;
    }

    /**
     * 请求成功时返回响应体的文本，否则返回null
     */
    public final String fetchString(String url) {
        // Returns the body text only for a 2xx response. Any other status and any IOException,
        // including one thrown while reading the body, give null.
        Call<ResponseBody> call = service.fetchBaseUrlStream(url);
        try {
            Response<ResponseBody> response = call.execute();
            if (response.isSuccessful()) {
                return response.body().string();
            }
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Statistics for the first installation are posted through saveOperationStatistics.
     */
    public CommonResponse submitFirstInstallation(FirstInstallationParams params) {
        Call<CommonResponse> call = service.saveOperationStatistics(params.getMapNotNull());
        return HttpUtils.executeForResponse(CommonResponse.class, call);
    }

    public TimeStampResult getServerTimeStamp() {
        BaseParam params = new BaseParam();
        Call<TimeStampResult> call = service.getVoteTimestamp(params.getMapNotNull());
        return HttpUtils.executeForResponse(TimeStampResult.class, call);
    }

    /**
     * Builds the recommendation URL by hand from RetrofitManager's base URL instead of going
     * through a typed endpoint map.
     */
    public NewsContentResult getRecommendedNews(NewsRecommParams paramsWrapper) {
        HashMap<String, String> paramsMap = paramsWrapper.getMap();
        StringBuilder params = new StringBuilder(RetrofitManager.getBaseUrl() + "recom");
        // A null or empty map leaves the URL as the bare base plus "recom".
        if (paramsMap != null && paramsMap.size() > 0) {
            params.append("?");
            boolean isFirstItem = true;
            Iterator<String> iterator = paramsMap.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = paramsMap.get(key);
                // Entries with null or empty values are skipped. For example, {a=1, b=, c=x}
                // becomes "recom?a=1&c=x", with keys in HashMap iteration order. If every value is
                // empty, the URL ends in "?".
                if (!TextUtils.isEmpty(value)) {
                    // The flag is cleared only after a value is actually written, so no "&" comes
                    // before the first kept pair, even when earlier keys were skipped.
                    if (!isFirstItem) {
                        params.append("&");
                    }
                    isFirstItem = false;
                    params.append(key).append("=").append(value);
                }
            }
        }
        Call<ResponseBody> call = service.fetchBaseUrlAux(params.toString());
        try {
            return ResponseParser.parseRecommendList(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException; a successful parse returns from inside the try block.
        return new NewsContentResult();
    }

    /**
     * 根据是否请求json选择对应的接口
     */
    public NewsContentResult getNewsContentList(NewsContentListParams params) {
        // Unlike getPagedNewsContent, this requests exactly the given page with no batching and
        // never touches cachedNewsContent.
        Call<ResponseBody> call;
        if (params.isRequestJson()) {
            call = service.fetchBaseUrlList(params.getJsonPath());
        } else {
            call = service.getContentListPage(params.getMapNotNull());
        }
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * getRecommNews and getRecommendedContent take the same params type but call different
     * endpoints. getRecommendedContent shares its endpoint with getRelatedContent.
     */
    public NewsContentResult getRecommNews(RecommNewsParams params) {
        Call<ResponseBody> call = service.getRecommendContentList(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getRecommendedContent(RecommNewsParams params) {
        Call<ResponseBody> call = service.getRelatedContent(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getStickyTaskContent() {
        // Fetches a fixed linkage file instead of a params-driven endpoint, and parses it as
        // ordinary news content.
        String url = "https://media.example/json/linkage/stickyTask.linkageContentjson";
        Call<ResponseBody> call = service.fetchBaseUrlTop(url);
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * Returns only the version field of the parsed file, and 0 on IOException, so a failed read
     * cannot be told apart from a version of 0.
     */
    public long getStickyVersion() {
        String url = "https://media.example/json/linkage/stickyVersion.stickyVersionJson";
        Call<ResponseBody> call = service.fetchBaseUrlMetaAlt(url);
        try {
            return ResponseParser.parseNewsContentResponse(call.execute()).getVersion();
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Parses the recommended video list as news content, not as NewsVideoListResult like
     * getVideoNews.
     */
    public NewsContentResult getRecommendVideoList(RecommendVideoListParam params) {
        Call<ResponseBody> call = service.getVideoList2(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * The carousel has three sources: getCarouselList, getCarouselItems for the share carousel,
     * and getCarouselListByPath for a static JSON file. All three are parsed the same way.
     */
    public NewsContentResult getCarouselList(CarouseListParams params) {
        Call<ResponseBody> call = service.getCarouselList(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getAlreadyPraisedVideos(AlreadyPraiseVideoListParams params) {
        Call<ResponseBody> call = service.getPraiseList(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getRelatedContent(RelatedContentParams params) {
        Call<ResponseBody> call = service.getRelatedContent(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * Same request and parsing as getChannelContents.
     */
    public NewsContentResult getChannelAllContents(GetChannelAllContentsParams params) {
        Call<ResponseBody> call = service.getChannelAllContents(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getStyleCardContents(StyleCardContentsParams params) {
        Call<ResponseBody> call = service.getStyleCardContentList(params.getMapNotNull());
        // The style-card call built above is replaced for type 5 and never executed, because a
        // Retrofit Call sends nothing until execute() is called.
        if (params.getStyleCardType() == 5) {
            call = service.getTopicInfo(params.getMapNotNull());
        }
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getTopicInfo(TopicInfoParams params) {
        Call<ResponseBody> call = service.getTopicInfo(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getRecommendData(GetNewsRecommmentDataParams params) {
        // The first argument is passed as an empty string, as in getRelatedRecommend, getLabelList
        // and getHotSearchList.
        Call<ResponseBody> call = service.getPersonalizedContents("", params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * Channel lists are looked up by site code through getSiteChannelListByCode.
     */
    public NewsContentResult getNewsBySiteCode(GetNewsBySiteCodeParams params) {
        Call<ResponseBody> call = service.getSiteChannelListByCode(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();

            return new NewsContentResult();
        }
    }

    /**
     * Style cards come in three forms: read from a JSON file path (getStyleCardByPath), fetched
     * per channel (getStyleCardFeed), or fetched as a list (getStyleCardList).
     */
    public NewsContentResult getStyleCardByPath(NewsStyleCardParams params) {
        Call<ResponseBody> call = service.fetchBaseUrlGroup(params.getStyleCardJsonPath());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getStyleCardFeed(NewsStyleCardParams params) {
        Call<ResponseBody> call = service.getStyleCardsByChannelV2(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getStyleCardList(NewsStyleCardParams params) {
        Call<ResponseBody> call = service.getStyleCardsList(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * searchNews, classifySearchNews and searchLiveType each call their own search endpoint, and
     * all three parse the reply as news content.
     */
    public NewsContentResult searchNews(SearchNewsParams params) {
        Call<ResponseBody> call = service.searchContent(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }


    public NewsContentResult classifySearchNews(ClassifySearchNewsParam params) {
        Call<ResponseBody> call = service.searchContentsV2Call(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult searchLiveType(SearchLiveTypeParams params) {
        Call<ResponseBody> call = service.searchLiveByCode(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getCarouselItems(CarouseListParams params) {
        Call<ResponseBody> call = service.getShareCarouselList(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getCarouselListByPath(CarouseListParams params) {
        Call<ResponseBody> call = service.fetchBaseUrlCall(params.getCarouselJsonPath());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getRelatedRecommend(GetRelatedRecomListParams params) {
        // Wraps the uar module's params in RelatedListParams and sends that object's getMap()
        // rather than getMapNotNull().
        Call<ResponseBody> call = service.getRelatedContents("", new RelatedListParams(params).getMap());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public TimeStampResult getTimeStamp2() {
        BaseParam params = new BaseParam();
        Call<TimeStampResult> call = service.getActivityTimestamp(params.getMapNotNull());
        return HttpUtils.executeForResponse(TimeStampResult.class, call);
    }

    /**
     * The live id params select the gift reward configuration that getLiveGiftRewardConfig
     * returns.
     */
    public LiveGiftRewardConfigResponse getLiveGiftRewardConfig(LiveIdParam params) {
        Call<LiveGiftRewardConfigResponse> call = service.queryGiftReward(params.getMapNotNull());
        return HttpUtils.executeForResponse(LiveGiftRewardConfigResponse.class, call);
    }

    /**
     * Builds a fresh CommonParams itself, so callers pass nothing.
     */
    public GetAdvanceCountResponse getAdvanceCount() {
        Call<GetAdvanceCountResponse> call = service.getAdvanceCount(new CommonParams().getMapNotNull());
        return HttpUtils.executeForResponse(GetAdvanceCountResponse.class, call);
    }

    /**
     * Audio is fetched either by sort order (getAudioList) or around a topic
     * (getTopicAudioAround); both are parsed as news content.
     */
    public NewsContentResult getAudioList(GetAudioListParams params) {
        Call<ResponseBody> call = service.getAudioListBySort(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();

        }
    }

    public NewsContentResult getTopicAudioAround(GetTopicAudioAroundParams params) {
        Call<ResponseBody> call = service.getTopicAudioContents(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * The share, praise and visit counters each post their own params and return a CommonResponse.
     */
    public CommonResponse addShareCount(AddShareCountParams params) {
        Call<CommonResponse> call = service.addShareCount(params.getMapNotNull());
        return HttpUtils.executeForResponse(CommonResponse.class, call);
    }

    public CommonResponse addPraiseCount(AddPraiseCountParams params) {
        Call<CommonResponse> call = service.addContentPraiseCount(params.getMapNotNull());
        return HttpUtils.executeForResponse(CommonResponse.class, call);
    }

    public CommonResponse addVisitCount(AddVisitCountParams params) {
        Call<ResponseBody> call = service.addLiveReadCountByLog(params.getMapNotNull());
        return HttpUtils.executeForResponse(CommonResponse.class, call);
    }

    public CommonResponse addReadCount(AddReadCountParams params) {
        // Both response bodies are discarded; a new CommonResponse is returned after the request
        // and also after an IOException, so the return value carries nothing from the server.
        try {
            // 类型8、9、10的阅读数提交到活动服务
            if (params.getType().equals(String.valueOf(8)) || params.getType().equals(String.valueOf(9)) || params.getType().equals(String.valueOf(10))) {
                service.addReadCountByBaseUrl("http://activity.example/", params.getMapNotNull()).execute();
            } else {
                // Every type other than "8", "9" and "10" goes to the log-based read count
                // endpoint.
                service.addReadCountByLog(params.getMapNotNull()).execute();
            }
            return new CommonResponse();
        } catch (IOException e) {
            e.printStackTrace();

            return new CommonResponse();
        }

    }

    /**
     * The article's text info is fetched as a typed GetArticlesTxtInfoResponse.
     */
    public GetArticlesTxtInfoResponse getArticleTxtInfo(GetArticlesTxtInfoParams params) {
        Call<GetArticlesTxtInfoResponse> call = service.getArticlesTxtInfo(params.getMapNotNull());
        return HttpUtils.executeForResponse(GetArticlesTxtInfoResponse.class, call);
    }

    public NewsContentResult getChannelContents(GetChannelAllContentsParams params) {
        Call<ResponseBody> call = service.getChannelAllContents(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * Gift sending goes through givePresent and returns a typed SendGiftResponse.
     */
    public SendGiftResponse sendLiveGift(NewsLiveSendGiftParams params) {
        Call<SendGiftResponse> call = service.givePresent(params.getMapNotNull());
        return HttpUtils.executeForResponse(SendGiftResponse.class, call);
    }

    public GetLabelListResponse getLabelList(GetLabelListParams params) {
        Call<GetLabelListResponse> call = service.getLabelList("", params.getMapNotNull());
        GetLabelListResponse result = HttpUtils.executeForResponse(GetLabelListResponse.class, call);
        // A null from executeForResponse is replaced by an empty response, so callers of
        // getLabelList never get null.
        if (result == null) {
            result = new GetLabelListResponse();
        }
        return result;
    }

    public GetHotSearchListResponse getHotSearchList(GetHotSearchListParams params) {
        Call<GetHotSearchListResponse> call = service.getHotSearchList("", params.getMapNotNull());
        GetHotSearchListResponse result = HttpUtils.executeForResponse(GetHotSearchListResponse.class, call);
        // Same null replacement as getLabelList, so the hot search list is never null.
        if (result == null) {
            result = new GetHotSearchListResponse();
        }
        return result;
    }

}
