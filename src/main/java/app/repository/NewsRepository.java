/*
 * Acts as one entry point for news, comment, live, paper, podcast and burst requests, most of
 * which are forwarded unchanged to a sub-repository held in a field. Its own logic is a local
 * cache layer over newsCache: loadWithCache serves channel-style paged lists, and separate paths
 * cache sticky news, carousels and style cards, each reused for up to 300000 ms (five minutes)
 * under version rules that differ per path. getChannelNews and getNewsBySiteCode also put sticky
 * news in front of their first page. The constructor eagerly builds the five sub-repositories that
 * forwarding methods read straight from their fields; the rest are built lazily by their getters.
 */
package app.repository;

import android.content.Context;
import android.text.TextUtils;

import app.api.HttpUtils;
import app.http.command.HttpRequestSender;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.allive.NewsLiveSendGiftParams;
import com.dravator.basic.dao.model.params.alrecord.CreatALPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.GetALFileInfoParams;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.params.burst.BurstDetailParams;
import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.params.burst.UploadBurstInfoParams;
import com.dravator.basic.dao.model.params.live.AddLiveCommentParams;
import com.dravator.basic.dao.model.params.live.DoAdvanceParams;
import com.dravator.basic.dao.model.params.live.LiveCommentListParams;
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
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.GetNewsRecommmentDataParams;
import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams;
import com.dravator.basic.dao.model.params.news.LiveImAddrParams;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.news.NewsPropertiesParams;
import com.dravator.basic.dao.model.params.news.NewsRecommParams;
import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.RecommNewsParams;
import com.dravator.basic.dao.model.params.news.RecommendVideoListParam;
import com.dravator.basic.dao.model.params.news.RelatedContentParams;
import com.dravator.basic.dao.model.params.news.SearchNewsParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.news.SurveyDetailParams;
import com.dravator.basic.dao.model.params.news.TopicInfoParams;
import com.dravator.basic.dao.model.params.news.VideoNewsParams;
import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.params.paper.PaperArticleInfoParams;
import com.dravator.basic.dao.model.params.paper.PaperPeriodParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.FollowListParams;
import com.dravator.basic.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.HotListParams;
import com.dravator.basic.dao.model.params.subscribe.SearchLiveTypeParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveCommentParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveDetailParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveListParams;
import com.dravator.basic.dao.model.params.txlive.GetUserImInfoParams;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.alrecord.ALImputFileInfoResponse;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;
import com.dravator.basic.dao.model.response.live.GetAdvanceCountResponse;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.model.response.live.LivePraiseCountResult;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.live.NewsLiveListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.main.RunTypeJsonResponse;
import com.dravator.basic.dao.model.response.news.AddCommentResponse;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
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
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.news.NewsVideoListResult;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.PopNewsBean;
import com.dravator.basic.dao.model.response.news.PraisedCollectedResponse;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.model.response.paper.PaperArticleResult;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.model.response.paper.PaperPeriodResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;
import com.dravator.basic.dao.model.response.txlive.TxLiveListResponse;
import com.dravator.basic.dao.model.response.txlive.UserImInfoResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The context passed to sub-repositories is the field inherited from BaseApi, set by the super
 * call in the constructor.
 */
public final class NewsRepository extends BaseApi {

    /**
     * Filled on the first getInstance call; every later call returns this same object.
     */
    public static NewsRepository instance;
    /**
     * Set to true only after getRunTypeJson receives a successful response; nothing in this class
     * sets it back to false.
     */
    public boolean runTypeJsonLoaded;
    /**
     * getLocalNewsRepo builds this one and getMainRemoteRepo builds mainRemoteRepo, so two
     * separate MainRemoteRepository objects can exist, both given the same newsCache.
     */
    public MainRemoteRepository localNewsRepo;
    public PoliticsRepository politicsRepo;
    public NewsApi newsApi;
    public TopicRepository topicRepo;
    public CommunityRepository communityRepo;
    public PracticeService practiceService;
    public LiveApi liveApi;
    public ShotService shotService;
    public MaterialRepository materialRepo;
    public SubscribeApi listRepo;
    public UserAccountApi mediaRepo;
    public RtfService rtfService;
    /**
     * Built in the constructor; most forwarding methods use this field directly, not through
     * getCommonRepo, so they depend on the constructor having run getCommonRepo.
     */
    public NewsRepository2 commonRepo;
    /**
     * Built in the constructor and read directly by getMyBursts, uploadBurstInfo and
     * getRespondeDetail.
     */
    public BurstApi pollRepo;
    /**
     * Built in the constructor and read directly by the paper methods (getPaperArticleInfo,
     * getLastPeriod, getPeriodList).
     */
    public PaperRepository paperRepo;
    /**
     * Built in the constructor and read directly by the podcast methods such as getAlFileInfo,
     * createPaipai and publishPaipai.
     */
    public AlrecordService podcastRepo;
    /**
     * Built in the constructor and read directly by getLiveDetail, getLiveList, getUserImInfo,
     * addTxLiveComment and the GetLiveCommentParams overload of getLiveCommentList.
     */
    public LiveRepository txLiveRepo;
    public MainRemoteRepository mainRemoteRepo;
    /**
     * A second TopicRepository, separate from topicRepo; getInteractRepo and getTopicRepo each
     * build and keep their own.
     */
    public TopicRepository interactRepo;
    /**
     * Local store for cached list results, keyed by a fetcher key or by the params object, along
     * with their save times; it is also handed to each MainRemoteRepository this class builds.
     */
    public LocalDataManager newsCache;

    /**
     * newsCache is created first so it already exists when getLocalNewsRepo or getMainRemoteRepo
     * passes it on. The five getter calls fill the fields that forwarding methods dereference
     * without null checks; dropping one would make those methods throw NullPointerException.
     */
    public NewsRepository(Context context) {
        super(context);
        newsCache = new LocalDataManager(context);

        getCommonRepo();
        getPollRepo();
        getPaperRepo();
        getPodcastRepo();
        getTxLiveRepo();
    }

    /**
     * Double-checked locking on the class object. The context argument is used only when the
     * instance is first created; later calls ignore it.
     */
    public static NewsRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (NewsRepository.class) {
                if (instance == null) {
                    instance = new NewsRepository(context);
                }
            }
        }
        return instance;
    }

    /**
     * Ascending order by subtracting the int values: sorts 3 and 5 give -2, so the item with sort
     * 3 comes first. Both sorts must be non-null; getStickyNews moves null-sort items aside before
     * sorting.
     */
    public static int compareBySort(NewsItemBean first, NewsItemBean second) {
        return first.getSort().intValue() - second.getSort().intValue();
    }

    /**
     * Built on the first call and then reused; the same lazy pattern is used by the other
     * get...Repo, get...Api and get...Service getters below.
     */
    public CommunityRepository getCommunityRepo() {
        if (communityRepo == null) communityRepo = new CommunityRepository(context);
        return communityRepo;
    }

    public LivePraiseCountResult getLivePraiseCount(LivePraiseCountParams params) {
        return commonRepo.getLivePraiseCount(params);
    }

    public CommentListResult getFirstCommentList(GetFirstCommentListParams params) {
        return commonRepo.getFirstComments(params);
    }

    public LiveReportListResult getLiveReport(LiveReportParams params) {
        return commonRepo.getLiveReportList(params);
    }

    public ALImputFileInfoResponse getAlFileInfo(GetALFileInfoParams params) {
        return podcastRepo.getFileInfo(params);
    }

    /**
     * Bypasses commonRepo: the call goes to the user account service, and
     * HttpUtils.executeForResponse converts it into a MediaCommentListResponse.
     */
    public MediaCommentListResponse getMyComments(MyCommentsParams params) {
        return HttpUtils.executeForResponse(MediaCommentListResponse.class,
                getMediaRepo().service.getCommentForMe(params.getMapNotNull()));
    }

    public MyBurstResult getMyBursts(MyBurstParams params) {
        return pollRepo.fetchMyBurst(params);
    }

    public LiveDetailResponse getLiveDetail(GetLiveDetailParams params) {
        return txLiveRepo.getLiveDetail(params);
    }

    /**
     * Goes straight to commonRepo with no local cache and no sticky news, unlike getChannelNews.
     */
    public NewsContentResult getNewsContentList(NewsContentListParams params) {
        return commonRepo.getPagedNewsContent(params);
    }

    public TxLiveListResponse getLiveList(GetLiveListParams params) {
        return txLiveRepo.getLiveList(params);
    }

    /**
     * requestJson is true only when a JSON path is set. beforeRefetch turns it off on the caller's
     * own params object, so remote fetches for pages after the first go out with requestJson
     * false. The cache key is the channel id, and the params version is what lets a cached first
     * page be reused.
     */
    public NewsContentResult getChannelNews(NewsContentListParams params) {
        params.setRequestJson(!TextUtils.isEmpty(params.getJsonPath()));
        NewsContentResult result = loadWithCache(params.getPageSize(), new NewsFetcher() {
            @Override
            public void beforeRefetch() {
                params.setRequestJson(false);
            }

            @Override
            public NewsContentResult fetchRemote() {
                return commonRepo.getNewsContentList(params);
            }

            @Override
            public String getKey() {
                return params.getChannelId();
            }
        }, params.getPageNum(), params.isPullRefresh(), params.getVersion());
        // Sticky items go only in front of page 1, and only when requested. Example: a channel
        // page of 10 items with total 50, plus 2 sticky items, becomes 12 items with total 52,
        // sticky ones first in their sorted order. _success is forced true, so a failed channel
        // fetch still returns the sticky items.
        if (params.isRequestStickyNews() && params.getPageNum() == 1) {
            NewsContentResult stickyResult = getStickyNews(params.isPullRefresh());
            if (stickyResult._success && stickyResult.getList() != null && !stickyResult.getList().isEmpty()) {
                result._success = true;
                if (result.getList() == null) {
                    result.setList(new ArrayList<>());
                }
                result.getList().addAll(0, stickyResult.getList());
                result.setTotal(result.getTotal() + stickyResult.getList().size());
            }
        }
        return result;
    }

    public NewsLiveUserSigBean getLiveUserSign(LiveUserSignParams params) {
        return commonRepo.getLiveUserSign(params);
    }

    /**
     * When the article is marked praised (isPraise == 1) but the praise count is 0, the count is
     * raised to 1 so the two values agree.
     */
    public NewsDetailResult getNewsDetail(NewsDetailParams params) {
        NewsDetailResult detailResult = commonRepo.getNewsDetail(params);
        if (detailResult != null && detailResult.getArticleDetailResult() != null) {
            detailResult.getArticleDetailResult()
                    .setPraiseCount(detailResult.getArticleDetailResult().getIsPraise() == 1
                            && detailResult.getArticleDetailResult().getPraiseCount() == 0
                            ? 1 : detailResult.getArticleDetailResult().getPraiseCount());
        }
        // Makes sure the section matching contentType is never null: 1–5 and 8–10 get an article
        // placeholder, 6 a topic, 7 a live bean, and any other value (0, negatives, 11 and up) a
        // comment list. Each placeholder is built with the argument false.
        int contentType = params.getContentType();
        if ((contentType > 0 && contentType < 6) || (contentType >= 8 && contentType <= 10)) {
            if (detailResult.getArticleDetailResult() == null) {
                detailResult.setArticleDetailResult(new ArticleDetailResult(false));
            }
        } else if (contentType == 6) {
            if (detailResult.getTopicDetailResult() == null) {
                detailResult.setTopicDetailResult(new TopicDetailResult(false));
            }
        } else if (contentType == 7) {
            if (detailResult.getLiveDetailResult() == null) {
                detailResult.setLiveDetailResult(new NewsLiveBean(false));
            }
        } else {
            if (detailResult.getCommentListResult() == null) {
                detailResult.setCommentListResult(new CommentListResult(false));
            }

        }

        return detailResult;
    }

    /**
     * Same double-checked pattern as getInstance. Unlike getMainRemoteRepo, this getter creates
     * its repository inside a lock.
     */
    public MainRemoteRepository getLocalNewsRepo() {
        if (localNewsRepo == null) {
            // Locks on the MainRemoteRepository class so two threads cannot build two copies
            // sharing the same cache.
            synchronized (MainRemoteRepository.class) {
                if (localNewsRepo == null) {
                    localNewsRepo = new MainRemoteRepository(context, newsCache);
                }
            }
        }
        return localNewsRepo;
    }

    public NewsLiveProgramResponse getNewsLiveProgramList(NewsLiveProgramParams params) {
        return commonRepo.getNewsLiveProgram(params);
    }

    public TopicRepository getInteractRepo() {
        if (interactRepo == null) interactRepo = new TopicRepository(context);
        return interactRepo;
    }

    /**
     * Sends no request and ignores params: it returns a new result that has only been marked OK
     * through statusOK.
     */
    public NewsPropertiesResult getNewsProperties(NewsPropertiesParams params) {
        NewsPropertiesResult result = new NewsPropertiesResult();
        result.statusOK();
        return result;
    }

    public NewsContentResult getMyPaipai(GetMyPaipaiParams params) {
        return podcastRepo.getMyPaipai(params);
    }

    public CommentListResult getMyCommentList(MyCommentsParams params) {
        return HttpUtils.executeForResponse(CommentListResult.class,
                getMediaRepo().service.getMyCommentList(params.getMapNotNull()));
    }

    /**
     * Uses the cache key channelCode + siteCode, joined with no separator. Version 0 never passes
     * loadWithCache's reuse check, so page 1 is always fetched remotely; the cached copy is used
     * only when that fetch fails, and later pages are sliced from it.
     */
    public NewsContentResult getNewsBySiteCode(GetNewsBySiteCodeParams params) {
        NewsContentResult result = loadWithCache(params.getPageSize(), new NewsFetcher() {
            @Override
            public NewsContentResult fetchRemote() {
                return commonRepo.getNewsBySiteCode(params);
            }

            @Override
            public String getKey() {
                return params.getChannelCode() + params.getSiteCode();
            }

            @Override
            public void beforeRefetch() {}
        }, params.getPageNum(), params.isPullRefresh(), 0L);
        // Same sticky merge as in getChannelNews: page 1 only, sticky items first, total increased
        // by their count.
        if (params.isRequestStickyNews() && params.getPageNum() == 1) {
            NewsContentResult stickyResult = getStickyNews(params.isPullRefresh());
            if (stickyResult._success && stickyResult.getList() != null && !stickyResult.getList().isEmpty()) {
                result._success = true;
                if (result.getList() == null) {
                    result.setList(new ArrayList<>());
                }
                result.getList().addAll(0, stickyResult.getList());
                result.setTotal(result.getTotal() + stickyResult.getList().size());
            }
        }
        return result;
    }

    public NewsVersionResponse getNewsVersion(NewsVersionParams params) {
        return commonRepo.getNewsVersion(params);
    }

    public NewsRepository2 getCommonRepo() {
        if (commonRepo == null) commonRepo = new NewsRepository2(context);
        return commonRepo;
    }

    public OtherSiteResult otherSite(OtherSiteParams params) {
        return commonRepo.getOtherSite(params);
    }

    /**
     * The only forwarding method here that goes through getCommonRepo() rather than the field.
     */
    public NewsContentResult getNewsRecommendData(GetNewsRecommmentDataParams params) {
        return getCommonRepo().getRecommendData(params);
    }

    public PaperArticleResult getPaperArticleInfo(PaperArticleInfoParams params) {
        return paperRepo.getPaperArticle(params);
    }

    public PaperRepository getPaperRepo() {
        if (paperRepo == null) paperRepo = new PaperRepository(context);
        return paperRepo;
    }

    public PaperLastPeriodResult getLastPeriod() {
        return paperRepo.getLastPaperPeriod();
    }

    public NewsApi getNewsApi() {
        if (newsApi == null) newsApi = new NewsApi(context);
        return newsApi;
    }

    public PaperPeriodResult getPeriodList(PaperPeriodParams params) {
        return paperRepo.getPaperPeriod(params);
    }

    public PoliticsRepository getPoliticsRepo() {
        if (politicsRepo == null) politicsRepo = new PoliticsRepository(context);
        return politicsRepo;
    }

    public NewsContentResult getNewsRecommend(NewsRecommParams params) {
        return commonRepo.getRecommendedNews(params);
    }

    public PraisedCollectedResponse getPraisedCollected(CommonParams params) {
        return commonRepo.getPraisedCollected(params);
    }

    public PopNewsBean popnews(PopNewsParams params) {
        return commonRepo.getPopNews(params);
    }

    public RtfService getRtfService() {
        if (rtfService == null) rtfService = new RtfService(context);
        return rtfService;
    }

    public NewsContentResult getRecommNews(RecommNewsParams params) {
        return commonRepo.getRecommNews(params);
    }

    public AlrecordService getPodcastRepo() {
        if (podcastRepo == null) podcastRepo = new AlrecordService(context);
        return podcastRepo;
    }

    public NewsContentResult getRecommendVideoList(RecommendVideoListParam param) {
        return commonRepo.getRecommendVideoList(param);
    }

    public MainRemoteRepository getMainRemoteRepo() {
        if (mainRemoteRepo == null) mainRemoteRepo = new MainRemoteRepository(context, newsCache);
        return mainRemoteRepo;
    }

    public NewsContentResult getRelatedContent(RelatedContentParams params) {
        return commonRepo.getRelatedContent(params);
    }

    public SubscribeApi getListRepo() {
        if (listRepo == null) listRepo = new SubscribeApi(context);
        return listRepo;
    }

    public LiveReportListResult getReportList(ReportParams params) {
        return commonRepo.getReportList(params);
    }

    public NewsContentResult getRecommNewsList(RecommNewsParams params) {
        return commonRepo.getRecommendedContent(params);
    }

    /**
     * The loaded flag is set only on success, so a failed call leaves an earlier true value as it
     * was.
     */
    public RunTypeJsonResponse getRunTypeJson() {
        RunTypeJsonResponse response = commonRepo.getRunType();
        if (response._success) {
            runTypeJsonLoaded = true;
        }
        return response;
    }

    public TopicRepository getTopicRepo() {
        if (topicRepo == null) topicRepo = new TopicRepository(context);
        return topicRepo;
    }

    public NewsContentResult classifySearchNews(ClassifySearchNewsParam param) {
        return commonRepo.classifySearchNews(param);
    }

    public LiveRepository getTxLiveRepo() {
        if (txLiveRepo == null) txLiveRepo = new LiveRepository(context);
        return txLiveRepo;
    }

    public NewsContentResult searchLiveType(SearchLiveTypeParams params) {
        return commonRepo.searchLiveType(params);
    }

    public UserAccountApi getMediaRepo() {
        if (mediaRepo == null) mediaRepo = new UserAccountApi(context);
        return mediaRepo;
    }

    /**
     * Sticky news are cached for five minutes as long as the version is unchanged;
     * fresh ones are sorted by their sort value, items without one go last.
     */
    public NewsContentResult getStickyNews(boolean isRefresh) {
        // The cached copy is reused only if it is at most 300000 ms old and its version is
        // non-zero and equal to commonRepo's current sticky version; a version of 0 always causes
        // a new fetch.
        NewsContentResult cached = newsCache.getStickyNews();
        if (cached != null && System.currentTimeMillis() - cached.getSaveTime() <= 300000L
                && cached.getVersion() == commonRepo.getStickyVersion() && cached.getVersion() != 0L) {
            return cached;
        }
        // A failed fetch is returned as it is: it is not cached, and an older cached copy is not
        // used in its place, unlike in loadWithCache.
        NewsContentResult resultHome = commonRepo.getStickyTaskContent();
        if (resultHome._success) {
            // The save time is stamped before storing; it is what the five-minute age check
            // compares against on the next call.
            resultHome.setSaveTime(System.currentTimeMillis());
            if (resultHome.getList() != null && !resultHome.getList().isEmpty()) {
                List<NewsItemBean> sorted = new ArrayList<>();
                List<NewsItemBean> unsorted = new ArrayList<>();
                // Null entries are dropped. Each remaining item is tagged with signType 1 and
                // split by whether sort is null, so compareBySort only ever sees non-null sorts.
                for (NewsItemBean bean : resultHome.getList()) {
                    if (bean != null) {
                        bean.setSignType(1);
                        if (bean.sort == null) {
                            unsorted.add(bean);
                            continue;
                        }
                        sorted.add(bean);
                    }
                }
                // Items with a sort value come first, in ascending order, followed by unsorted
                // items in their original order. Example: sorts [5, null, 2] become [2, 5, null].
                // Collections.sort is stable, so equal sorts keep their order.
                Collections.sort(sorted, (first, second) -> compareBySort(first, second));
                sorted.addAll(unsorted);
                resultHome.setList(sorted);
            }
            // Stored on every success, even when the list is empty or null.
            newsCache.saveStickyNews(resultHome);
        }
        return resultHome;
    }

    public UserImInfoResponse getUserImInfo(GetUserImInfoParams params) {
        return txLiveRepo.getUserImInfo(params);
    }

    public NewsContentResult getStyleCardContents(StyleCardContentsParams params) {
        return commonRepo.getStyleCardContents(params);
    }

    /**
     * Only calls BaseApi's createApi; it adds no behavior of its own.
     */
    @Override
    public HttpRequestSender createApi(String name) {
        return super.createApi(name);
    }

    /**
     * A cached result no older than five minutes is reused on a normal load whatever its version.
     * On a pull refresh it is reused only when the params version is non-zero and equal to the
     * cached version; otherwise fetchStyleCard runs and stores a new copy.
     */
    public NewsContentResult getStyleCard(NewsStyleCardParams params) {
        NewsContentResult result = newsCache.getStyleCards(params);
        if (result != null && System.currentTimeMillis() - result.getSaveTime() <= 300000L
                && (!params.isPullRefresh() || params.getVersion() == result.getVersion() && params.getVersion() != 0L)) {
            return result;
        }
        return fetchStyleCard(params);
    }

    public NewsPraiseBean addLivePraise(LiveAddPraiseParams params) {
        return commonRepo.praiseLive(params);
    }

    /**
     * The key is the class's simple name, a constant, so every follow-list request shares one
     * cache entry whatever its other params are. Passing version 0 means page 1 is always fetched
     * remotely.
     */
    public NewsContentResult getFollowList(FollowListParams params) {
        String key = FollowListParams.class.getSimpleName();
        return loadWithCache(params.getPageSize(), new NewsFetcher() {
            @Override
            public NewsContentResult fetchRemote() {
                return NewsRepository.this.getListRepo().getFollowList(params);
            }

            @Override
            public String getKey() {
                return key;
            }

            @Override
            public void beforeRefetch() {}
        }, params.getPageNum(), params.isPullRefresh(), 0L);
    }

    public NewsPraiseBean cancelLivePraise(LiveAddPraiseParams params) {
        return commonRepo.praiseLiveComment(params);
    }

    /**
     * When needCache is false the cache is skipped entirely: nothing is read, nothing is saved,
     * and later pages are not sliced locally.
     */
    public NewsContentResult getHotList(HotListParams params) {
        String key = HotListParams.class.getSimpleName();
        if (!params.isNeedCache()) {
            return getListRepo().getHotList(params);
        }
        return loadWithCache(params.getPageSize(), new NewsFetcher() {
            @Override
            public NewsContentResult fetchRemote() {
                return NewsRepository.this.getListRepo().getHotList(params);
            }

            @Override
            public String getKey() {
                return key;
            }

            @Override
            public void beforeRefetch() {}
        }, params.getPageNum(), params.isPullRefresh(), 0L);
    }

    public ALImAddrResponse getALImAddr(LiveImAddrParams params) {
        return commonRepo.getLiveImAddr(params);
    }

    public MediaUploadResponse getMediaFileUpload(UploadFileParams params) {
        return podcastRepo.uploadMedia(params);
    }

    public SurveyDetailResult surveyDetail(SurveyDetailParams params) {
        return commonRepo.getSurveyDetail(params);
    }

    public InputFileResponse addInputFile(UploadFileParams uploadFileParams) {
        return podcastRepo.uploadInputFile(uploadFileParams);
    }

    public TimeStampResult getTimeStamp() {
        return commonRepo.getTimeStamp();
    }

    public NewsCollectBean addCollect(AddCollectParams params) {
        return commonRepo.addCollect(params);
    }

    /**
     * On success the response is stamped with the id of the praised item, so the caller can tell
     * which item it belongs to.
     */
    public NewsPraiseBean newsPraise(NewsAddPraiseParams params) {
        NewsPraiseBean bean = commonRepo.addNewsPraise(params);
        if (bean != null && bean.isSuccess()) {
            bean.setId(params.getId());
        }
        return bean;
    }

    public NewsContentResult getTopicAudioAround(GetTopicAudioAroundParams params) {
        return commonRepo.getTopicAudioAround(params);
    }

    public AddCommentResponse addComment(AddCommentParams params) {
        return commonRepo.addComment(params);
    }

    /**
     * Same id stamping as newsPraise, but the request is sent through
     * commonRepo.addNewsPraiseLegacy.
     */
    public NewsPraiseBean cancelNewsPraise(NewsAddPraiseParams params) {
        NewsPraiseBean bean = commonRepo.addNewsPraiseLegacy(params);
        if (bean != null && bean.isSuccess()) {
            bean.setId(params.getId());
        }
        return bean;
    }

    public NewsContentResult getTopicInfo(TopicInfoParams params) {
        return commonRepo.getTopicInfo(params);
    }

    public CommentPraiseBean requestNormalCommentPraise(NormalCommentPraiseParams params) {
        return commonRepo.praiseComment(params);
    }

    /**
     * The first page comes from the local cache when it is at most five minutes old and its
     * version matches, otherwise from the fetcher; later pages are cut from the cached list
     * and only fetched again when the cache has no items left for them.
     */
    public final NewsContentResult loadWithCache(int pageSize, NewsFetcher fetcher, int pageNum,
                                                 boolean isPullRefresh, long version) {
        // Page 1 path. The save time and the content are read separately under the same key, so
        // both must have been written together, which the success branch below does.
        if (pageNum == 1) {
            long currentTimeMillis = System.currentTimeMillis();
            long saveTime = newsCache.getTime(fetcher.getKey());
            NewsContentResult result = null;
            NewsContentResult cached = newsCache.getNewsContent(fetcher.getKey());
            // Reuse needs all three: age at most 300000 ms, a version equal to the cached one, and
            // a non-zero version. Callers that pass 0 therefore always fetch page 1 remotely.
            if (cached != null && currentTimeMillis - saveTime <= 300000L && version == cached.getVersion() && version != 0L) {
                result = cached;
            }
            if (result == null) {
                // fetchRemote must return a non-null result, since _success is read straight away.
                // On success, the time and content are saved under the same timestamp taken before
                // the fetch.
                result = fetcher.fetchRemote();
                if (result._success) {
                    newsCache.saveTime(fetcher.getKey(), currentTimeMillis);
                    newsCache.saveNewsContent(fetcher.getKey(), result);
                } else {
                    // On failure an earlier cached copy is returned, even if it is stale or its
                    // version differs; with no cached copy the failed result itself is returned.
                    result = cached == null ? result : cached;
                }
            }
            List<NewsItemBean> list = result.getList();
            if (list != null && !list.isEmpty()) {
                // Cuts the list down to the first page. Example: 25 items with pageSize 10 gives
                // items 0–9; 6 items gives all 6. pageSize must not be negative, or subList
                // throws.
                result.setList(list.subList(0, pageSize > list.size() ? list.size() : pageSize));
            }
            return result;
        }
        // Pages after the first reuse the result the first page stored under this key, with its
        // list replaced by the requested slice; without one the page is fetched remotely.
        NewsContentResult result = newsCache.getNewsContent(fetcher.getKey());
        if (result == null) {
            fetcher.beforeRefetch();
            return fetcher.fetchRemote();
        }
        List<NewsItemBean> list = result.getList();
        // Example: pageNum 3 with pageSize 10 gives start 20; a cached list of 25 then yields
        // items 20–24. pageNum is expected to start at 1.
        int start = (pageNum - 1) * pageSize;
        // The slice is served only when the cached list reaches past start; a null, empty or
        // too-short list falls through to a remote fetch.
        if (list != null && !list.isEmpty() && list.size() > start) {
            result.setList(list.subList(start, Math.min(pageSize + start, list.size())));
            return result;
        }
        if (result.getJsonPresetSize() != 0) {
            int remainingPages = (result.getJsonPresetSize() - list.size()) / pageSize;
        }
        // beforeRefetch lets the caller adjust its params first. The result of a later-page remote
        // fetch is returned as it is, without being cached or sliced.
        fetcher.beforeRefetch();
        return fetcher.fetchRemote();
    }

    public NewsVideoListResult getVideoNews(VideoNewsParams params) {
        return commonRepo.getVideoNews(params);
    }

    public CommonResponse addLiveComment(AddLiveCommentParams params) {
        return commonRepo.addLiveComment(params);
    }

    public CommonResponse publishPaipai(PublishPaipaiParams params) {
        return podcastRepo.publishPaipai(params);
    }

    public VoteDetailResult voteDetail(VoteDetailParams params) {
        return commonRepo.getVoteDetail(params);
    }

    public CommonResponse addPraiseCount(AddPraiseCountParams params) {
        return commonRepo.addPraiseCount(params);
    }

    /**
     * The source is chosen in order: a carousel JSON path if set, then a site code if set,
     * otherwise the default list.
     */
    public final NewsContentResult fetchCarouselList(CarouseListParams params) {
        NewsContentResult result;
        if (!TextUtils.isEmpty(params.getCarouselJsonPath())) {
            result = commonRepo.getCarouselListByPath(params);
        } else if (!TextUtils.isEmpty(params.getSiteCode())) {
            result = commonRepo.getCarouselItems(params);
        } else {
            result = commonRepo.getCarouselList(params);
        }
        // Only successful results are stamped and cached under these params. When the server's
        // version is 0, the request version is stored instead, so getCarouselList's version match
        // can succeed next time.
        if (result._success) {
            result.setSaveTime(System.currentTimeMillis());
            if (result.getVersion() == 0L) {
                result.setVersion(params.getVersion());
            }
            newsCache.saveCarouselList(params, result);
        }
        return result;
    }

    public TimeStampResult getCurrentTimeStamp() {
        return commonRepo.getServerTimeStamp();
    }

    public CommonResponse addReadCount(AddReadCountParams params) {
        return commonRepo.addReadCount(params);
    }

    /**
     * Same choice of source as fetchCarouselList: style card JSON path first, then site code, then
     * the default list.
     */
    public final NewsContentResult fetchStyleCard(NewsStyleCardParams params) {
        NewsContentResult result;
        if (!TextUtils.isEmpty(params.getStyleCardJsonPath())) {
            result = commonRepo.getStyleCardByPath(params);
        } else if (!TextUtils.isEmpty(params.getSiteCode())) {
            result = commonRepo.getStyleCardFeed(params);
        } else {
            result = commonRepo.getStyleCardList(params);
        }
        // Same stamping as for carousels: save time set, server version 0 replaced by the request
        // version, then stored under these params for getStyleCard.
        if (result._success) {
            result.setSaveTime(System.currentTimeMillis());
            if (result.getVersion() == 0L) {
                result.setVersion(params.getVersion());
            }
            newsCache.saveStyleCards(params, result);
        }
        return result;
    }

    public NewsContentResult searchNews(SearchNewsParams params) {
        return commonRepo.searchNews(params);
    }

    public CommonResponse addShareCount(AddShareCountParams params) {
        return commonRepo.addShareCount(params);
    }

    public AddIntegralResponse getNewsShareScore(AddIntegralParam params) {
        return commonRepo.addIntegral(params);
    }

    public SendGiftResponse newsLiveSendGift(NewsLiveSendGiftParams params) {
        return commonRepo.sendLiveGift(params);
    }

    /**
     * The parameter type is fully qualified because another AddLiveCommentParams, from the live
     * package, is already imported.
     */
    public CommonResponse addTxLiveComment(com.dravator.basic.dao.model.params.txlive.AddLiveCommentParams params) {
        return txLiveRepo.addLiveComment(params);
    }

    public GetAdvanceCountResponse getAdvanceCount() {
        return commonRepo.getAdvanceCount();
    }

    /**
     * The upload listener is handed unchanged to BurstApi.uploadBurstInfo, along with the params.
     */
    public CommonResponse uploadBurstInfo(UploadBurstInfoParams params, RetrofitManager.UploadListener listener) {
        return pollRepo.uploadBurstInfo(params, listener);
    }

    public DoAdvanceResult doAdvance(DoAdvanceParams params) {
        return commonRepo.doAdvance(params);
    }

    public NewsContentResult getAlreadyPraiseVideoList(AlreadyPraiseVideoListParams params) {
        return commonRepo.getAlreadyPraisedVideos(params);
    }

    public NewsCollectBean cancelCollect(CancelCollectParams params) {
        return commonRepo.cancelCollect(params);
    }

    public NewsContentResult getAudioList(GetAudioListParams params) {
        return commonRepo.getAudioList(params);
    }

    public CreatPaipaiResponse createPaipai(CreatALPaipaiParams params) {
        return podcastRepo.createPaipai(params);
    }

    public NewsContentResult getLatestNews() {
        return commonRepo.getCommonNews();
    }

    public CommentPraiseBean cancelNormalCommentPraise(NormalCommentPraiseParams params) {
        return commonRepo.cancelCommentPraise(params);
    }

    public BurstDetailResult getRespondeDetail(BurstDetailParams params) {
        return pollRepo.fetchBurstDetail(params);
    }

    public DoAdvanceResult cancelAdvance(DoAdvanceParams params) {
        return commonRepo.submitAdvance(params);
    }

    /**
     * Unlike getStyleCard, a carousel cached within five minutes is reused only when the params
     * version is non-zero and equal to the cached version, even on a normal load; version 0 always
     * leads to fetchCarouselList.
     */
    public NewsContentResult getCarouselList(CarouseListParams params) {
        NewsContentResult result = newsCache.getCarouselList(params);
        if (result != null && System.currentTimeMillis() - result.getSaveTime() <= 300000L
                && params.getVersion() == result.getVersion() && params.getVersion() != 0L) {
            return result;
        }
        return fetchCarouselList(params);
    }

    public MaterialRepository getMaterialRepo() {
        if (materialRepo == null) materialRepo = new MaterialRepository(context);
        return materialRepo;
    }

    public CollectListResult getAttenList(CollectListParams params) {
        return commonRepo.getCollectList(params);
    }

    public GetArticlesTxtInfoResponse getAgentArticleInfo(GetArticlesTxtInfoParams params) {
        return commonRepo.getArticleTxtInfo(params);
    }

    public CommentListResult getComments(CommentListParams params) {
        return commonRepo.getCommentList(params);
    }

    public PracticeService getPracticeService() {
        if (practiceService == null) practiceService = new PracticeService(context);
        return practiceService;
    }

    public LiveApi getLiveApi() {
        if (liveApi == null) liveApi = new LiveApi(context);
        return liveApi;
    }

    public ShotService getShotService() {
        if (shotService == null) shotService = new ShotService(context);
        return shotService;
    }

    public EntryDetailResult getEntryDetail(EntryDetailParams params) {
        return commonRepo.getEntryDetail(params);
    }

    public BurstApi getPollRepo() {
        if (pollRepo == null) pollRepo = new BurstApi(context);
        return pollRepo;
    }

    public CloudEntryListResult getCloudEntryList(CloudEntryListParams params) {
        return commonRepo.getCloudEntryList(params);
    }

    public NewsContentResult getChannelAllContents(GetChannelAllContentsParams params) {
        return commonRepo.getChannelAllContents(params);
    }

    public TimeStampResult getSystemTimeStamp() {
        return commonRepo.getTimeStamp2();
    }

    public NewsContentResult getChannelAllContentsFromJson(GetChannelAllContentsParams params) {
        return commonRepo.getChannelContents(params);
    }

    public CommonResponse reportFirstInstallation(FirstInstallationParams params) {
        return commonRepo.submitFirstInstallation(params);
    }

    public CommentListResult getCommentChildList(GetChildCommentListParams getChildCommentListParams) {
        return commonRepo.getChildComments(getChildCommentListParams);
    }

    public LiveCommentListResult getLiveCommentList(LiveCommentListParams params) {
        return commonRepo.getLiveCommentList(params);
    }

    /**
     * Overload for GetLiveCommentParams; it goes to txLiveRepo, while the LiveCommentListParams
     * version goes to commonRepo.
     */
    public CommentListResponse getLiveCommentList(GetLiveCommentParams params) {
        return txLiveRepo.getLiveComments(params);
    }

    public NewsLiveListResult getNewsLiveList(RequestLiveListParams params) {
        return commonRepo.getLiveList(params);
    }

    /**
     * Source of a paged news list that can be cached under {@link #getKey()}.
     */
    public interface NewsFetcher {
        /**
         * Called only on the later-page path of loadWithCache, just before a remote fetch; page 1
         * fetches do not call it.
         */
        void beforeRefetch();

        /**
         * Must not return null, since loadWithCache reads _success and getList on the result.
         */
        NewsContentResult fetchRemote();

        /**
         * loadWithCache calls this several times in one load, so it must return the same value
         * each time or the time and content entries will not line up.
         */
        String getKey();
    }
}
