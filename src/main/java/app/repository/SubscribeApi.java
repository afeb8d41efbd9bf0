/*
 * Wraps the subscribe and media endpoints as blocking calls: each method turns a params object's
 * getMapNotNull() map into a request on the service object from BaseApi and returns a typed
 * result. Most methods pass the Retrofit call and a result class to HttpUtils.executeForResponse.
 * Content-list, area and detail methods instead execute the call themselves and hand the raw
 * Response to ResponseParser or AreaResponseParser, returning a fresh empty result object on
 * IOException. Upload methods first build multipart bodies through MultipartRequestHelper. Results
 * come back as return values, not callbacks, and the directly executed calls use Retrofit's
 * blocking execute(), so callers need a background thread.
 */
package app.repository;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.MultipartRequestHelper;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.params.subscribe.AddMediaCommentParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AnswerMessageParams;
import com.dravator.basic.dao.model.params.subscribe.AnswerParams;
import com.dravator.basic.dao.model.params.subscribe.AnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.model.params.subscribe.AuthInfoParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.CreateMessageParams;
import com.dravator.basic.dao.model.params.subscribe.CreateQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.DeletePaiPaiParams;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerMessageParams;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.FollowListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetApplyRecordParams;
import com.dravator.basic.dao.model.params.subscribe.GetAudiosByAttentionParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByCategoryParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByRelativeParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoParams;
import com.dravator.basic.dao.model.params.subscribe.GetSubscribeAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.HotListParams;
import com.dravator.basic.dao.model.params.subscribe.InputQuestionUploadFileParams;
import com.dravator.basic.dao.model.params.subscribe.LeaveMessageParams;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryChildCommentsParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaCheckRegisterParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.params.subscribe.MediaGatherListParams;
import com.dravator.basic.dao.model.params.subscribe.MediaGroupListParams;
import com.dravator.basic.dao.model.params.subscribe.MediaInfoParams;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.params.subscribe.MediaMessageDetailParams;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.params.subscribe.OSSConfigParams;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByMediaParams;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionDetailParams;
import com.dravator.basic.dao.model.params.subscribe.QuestionPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.ReadAuditParams;
import com.dravator.basic.dao.model.params.subscribe.RegisterMediaDetailParams;
import com.dravator.basic.dao.model.params.subscribe.RequestMCommentListParams;
import com.dravator.basic.dao.model.params.subscribe.RequestPushUrlParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.params.subscribe.SubscribeActivityParams;
import com.dravator.basic.dao.model.params.subscribe.UnsubscribeActivityParams;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.params.subscribe.XcLiveListParams;
import com.dravator.basic.dao.model.params.user.AddReporterCommentParams;
import com.dravator.basic.dao.model.params.user.ReporterLiveCommentListParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.AddMCommentResponse;
import com.dravator.basic.dao.model.response.subscribe.AnswerResponse;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordListBean;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;
import com.dravator.basic.dao.model.response.subscribe.AuditStatusBean;
import com.dravator.basic.dao.model.response.subscribe.AuthGroupListBean;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.basic.dao.model.response.subscribe.CanPaiPaiResponse;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.MediaContentListGatherResult;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoResult;
import com.dravator.basic.dao.model.response.subscribe.MediaServiceListResponse;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.model.response.subscribe.QuestionPraiseResponse;
import com.dravator.basic.dao.model.response.subscribe.ReadAuditResponse;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.model.response.subscribe.UploadMediaIconUrlResponse;
import com.dravator.basic.dao.model.response.subscribe.UserFollowListResponse;
import com.dravator.basic.dao.model.response.subscribe.XcLiveBean;
import com.dravator.basic.dao.model.response.user.ReporterLiveCommentListResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.HttpUtils;
import app.api.MediaApi;
import app.channel.AppConfigHelper;
import app.channel.AreaResponseParser;
import app.channel.PriceUrlHelper;
import app.channel.ResponseParser;
import app.http.MultipartRequest;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Declares no fields of its own. Every request goes through the service field, which BaseApi sets
 * up for the MediaApi interface.
 */
public class SubscribeApi extends BaseApi<MediaApi> {

    public SubscribeApi(Context context) {
        // BaseApi receives the context and the MediaApi interface class. The service used by every
        // method below comes from there.
        super(context, MediaApi.class);
    }

    /**
     * Shares SearchMediaItemParams with searchRecommendMediaItems and searchMediaItemContent. The
     * three differ in endpoint: getMediaList here, getMediaListByKeyword and getStyleCardMpInfo
     * there. The last also parses into NewsContentResult instead.
     */
    public SubscribeRecommendListResult searchMediaItems(SearchMediaItemParams params) {
        return HttpUtils.executeForResponse(
                SubscribeRecommendListResult.class,
                service.getMediaList(params.getMapNotNull())
        );
    }

    /**
     * Maps the getMediaShowLiveList response into XcLiveBean.
     */
    public XcLiveBean getXcLiveList(XcLiveListParams params) {
        return HttpUtils.executeForResponse(
                XcLiveBean.class,
                service.getMediaShowLiveList(params.getMapNotNull())
        );
    }

    /**
     * Runs the call itself so ResponseParser.parseNewsContentResponse can read the raw Response. A
     * network IOException is printed and becomes a new empty NewsContentResult, so the caller gets
     * an empty list object rather than the exception. The other NewsContentResult methods below
     * follow the same shape.
     */
    public NewsContentResult getContentListByCategory(GetContentListByCategoryParams params) {
        Call<ResponseBody> call = service.getContentByCategory(params.getMapNotNull());
        try {
            // execute() blocks the calling thread until the response arrives or an I/O error is
            // thrown.
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public SubscribeRecommendListResult searchRecommendMediaItems(SearchMediaItemParams params) {
        return HttpUtils.executeForResponse(
                SubscribeRecommendListResult.class,
                service.getMediaListByKeyword(params.getMapNotNull())
        );
    }

    /**
     * Same parse-or-empty pattern as getContentListByCategory, on the getPgcMediaContentList
     * endpoint.
     */
    public NewsContentResult getContentListByRelative(GetContentListByRelativeParams params) {
        Call<ResponseBody> call = service.getPgcMediaContentList(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * Uses the same MediaSendAuthCodeParams type as verifyMediaAuthCode. That method sends the
     * checkAuthCode request, while this one sends sendAuthCode.
     */
    public CommonResponse sendMediaAuthCode(MediaSendAuthCodeParams params) {
        return HttpUtils.executeForResponse(
                CommonResponse.class,
                service.sendAuthCode(params.getMapNotNull())
        );
    }

    /**
     * Same parse-or-empty pattern, on the getContentListByType endpoint.
     */
    public NewsContentResult getContentListByType(GetContentListByTypeParams params) {
        Call<ResponseBody> call = service.getContentListByType(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * Counterpart of unsubscribeActivity. Both return only a CommonResponse, so callers learn
     * success or failure but no new state.
     */
    public CommonResponse subscribeActivity(SubscribeActivityParams params) {
        return HttpUtils.executeForResponse(
                CommonResponse.class,
                service.subscribeActivity(params.getMapNotNull())
        );
    }

    /**
     * The plain CommonParams map is sent unchanged to getMediaService.
     */
    public MediaServiceListResponse getMediaServiceList(CommonParams params) {
        return HttpUtils.executeForResponse(
                MediaServiceListResponse.class,
                service.getMediaService(params.getMapNotNull())
        );
    }

    /**
     * Mirror of subscribeActivity, sending to the unsubscribeActivity endpoint.
     */
    public CommonResponse unsubscribeActivity(UnsubscribeActivityParams params) {
        return HttpUtils.executeForResponse(
                CommonResponse.class,
                service.unsubscribeActivity(params.getMapNotNull())
        );
    }

    /**
     * Returns the same GetMissiveUrlResponse type that uploadMissiveFile produces after an upload.
     */
    public GetMissiveUrlResponse getMissiveUrl(CommonParams params) {
        return HttpUtils.executeForResponse(
                GetMissiveUrlResponse.class,
                service.getMissiveUrl(params.getMapNotNull())
        );
    }

    /**
     * Keeps the file apart from the plain parameters under the part name "file".
     * MultipartRequestHelper merges both maps into one RequestBody. uploadMissiveFile uses the
     * same params type and build steps; only the endpoint and result class differ.
     */
    public UploadMediaIconUrlResponse uploadMediaIcon(UploadMissiveParams params) {
        // The Object-valued map lets file entries hold whatever the helper accepts as a file part.
        Map<String, Object> map = new HashMap<>();
        map.put("file", params.getFile());
        RequestBody body = MultipartRequestHelper.buildMultipartBodyWithFiles(params.getMapNotNull(), map);
        return HttpUtils.executeForResponse(
                UploadMediaIconUrlResponse.class,
                service.uploadMediaIconUrl(body)
        );
    }

    /**
     * Sends to the reGetPushUrl endpoint and maps the result into GetPushUrlResult.
     */
    public GetPushUrlResult getPushUrl(RequestPushUrlParams params) {
        return HttpUtils.executeForResponse(
                GetPushUrlResult.class,
                service.reGetPushUrl(params.getMapNotNull())
        );
    }

    /**
     * Builds the body exactly as uploadInputQuestionFile does, reading the public file field
     * directly. The request goes to uploadQuestionMedia instead of uploadQuestionFile.
     */
    public InputQuestionResponse uploadInputQuestion(InputQuestionUploadFileParams params) {
        Map<String, Object> map = new HashMap<>();
        map.put("file", params.file);
        RequestBody body = MultipartRequestHelper.buildMultipartBodyWithFiles(params.getMapNotNull(), map);
        return HttpUtils.executeForResponse(
                InputQuestionResponse.class,
                service.uploadQuestionMedia(body)
        );
    }

    /**
     * Same parse-or-empty pattern, on the getAudioAround endpoint. getAudiosByAttention differs
     * only in endpoint.
     */
    public NewsContentResult getSubscribeAudioAround(GetSubscribeAudioAroundParams params) {
        Call<ResponseBody> call = service.getAudioAround(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * Same multipart build as uploadMediaIcon. The upload goes to uploadMissive and is mapped into
     * GetMissiveUrlResponse.
     */
    public GetMissiveUrlResponse uploadMissiveFile(UploadMissiveParams params) {
        Map<String, Object> map = new HashMap<>();
        map.put("file", params.getFile());
        RequestBody body = MultipartRequestHelper.buildMultipartBodyWithFiles(params.getMapNotNull(), map);
        return HttpUtils.executeForResponse(
                GetMissiveUrlResponse.class,
                service.uploadMissive(body)
        );
    }

    /**
     * Sends CommonParams to getUserSubscribeMediaList and maps the result into
     * UserFollowListResponse.
     */
    public UserFollowListResponse getUserFollowList(CommonParams params) {
        return HttpUtils.executeForResponse(
                UserFollowListResponse.class,
                service.getUserSubscribeMediaList(params.getMapNotNull())
        );
    }

    /**
     * Paired with cancelMediaCollect. Both take MediaAddCollectParams and return NewsCollectBean,
     * hitting addCollect and deleteCollect respectively.
     */
    public NewsCollectBean addMediaCollect(MediaAddCollectParams params) {
        return HttpUtils.executeForResponse(
                NewsCollectBean.class,
                service.addCollect(params.getMapNotNull()));
    }


    /**
     * On a successful response, the bean's id is set from params.getContentId(), so a caller
     * holding only the bean can tell which item was praised. For example, praising content X
     * successfully yields a bean whose id is X. A null or unsuccessful result is returned without
     * that id.
     */
    public NewsPraiseBean addPraise(AddPraiseParams params) {
        NewsPraiseBean newsPraiseBean = HttpUtils.executeForResponse(
                NewsPraiseBean.class,
                service.addContentPraise(params.getMapNotNull()));
        // The null check comes before isSuccess() so a missing result is passed back as null
        // instead of failing here.
        if (newsPraiseBean != null && newsPraiseBean.isSuccess()) {
            newsPraiseBean.setId(params.getContentId());
        }
        return newsPraiseBean;
    }


    public NewsCollectBean cancelMediaCollect(MediaAddCollectParams params) {
        return HttpUtils.executeForResponse(
                NewsCollectBean.class,
                service.deleteCollect(params.getMapNotNull()));
    }


    /**
     * Mirror of addPraise on deleteContentPraise, stamping the same content id on success.
     */
    public NewsPraiseBean cancelPraise(AddPraiseParams params) {
        NewsPraiseBean newsPraiseBean = HttpUtils.executeForResponse(
                NewsPraiseBean.class,
                service.deleteContentPraise(params.getMapNotNull()));
        if (newsPraiseBean != null && newsPraiseBean.isSuccess()) {
            newsPraiseBean.setId(params.getContentId());
        }
        return newsPraiseBean;
    }

    /**
     * Sends the registerMedia request and maps the answer into MediaIdCreateResponse.
     */
    public MediaIdCreateResponse createMediaId(CommonParams params) {
        return HttpUtils.executeForResponse(
                MediaIdCreateResponse.class,
                service.registerMedia(params.getMapNotNull())
        );
    }

    /**
     * Reads the getApplyResultList endpoint into AuthInfoResponse.
     */
    public AuthInfoResponse getAuthInfo(AuthInfoParams params) {
        return HttpUtils.executeForResponse(
                AuthInfoResponse.class,
                service.getApplyResultList(params.getMapNotNull())
        );
    }

    /**
     * Same body build as uploadInputQuestion, posted to uploadQuestionFile.
     */
    public InputQuestionResponse uploadInputQuestionFile(InputQuestionUploadFileParams params) {
        Map<String, Object> map = new HashMap<>();
        map.put("file", params.file);
        RequestBody body = MultipartRequestHelper.buildMultipartBodyWithFiles(params.getMapNotNull(), map);
        return HttpUtils.executeForResponse(
                InputQuestionResponse.class,
                service.uploadQuestionFile(body)
        );
    }

    /**
     * Submits an application edit to modifyApplyMedia. Only local file entries are uploaded, and
     * the listener is handed to the multipart builder for progress. Compare applyMediaWithFiles,
     * which sends the whole list to applyMedia.
     */
    public CommonResponse applyMedia(ApplyMediaParams params, RetrofitManager.UploadProgressListener listener) {
        Map<String, Object> map = new HashMap<>();
        // When the file list is empty, no "files" entry is added, and the request carries only the
        // plain parameters.
        if (!params.getFiles().isEmpty() && params.getFiles().size() > 0) {
            // Only local paths are uploaded; entries that are already remote URLs are skipped
            List newFiles = new ArrayList();
            for (int i = 0; i < params.getFiles().size(); i++) {
                if (!TextUtils.isEmpty(params.getFiles().get(i)) && !params.getFiles().get(i).startsWith
                        ("http")) {
                    newFiles.add(params.getFiles().get(i));
                }
            }
            // The filtered list may itself be empty if every entry was a URL or blank; it is still
            // put under "files".
            map.put("files", newFiles);
        }

        // buildUploadBody takes the plain parameters, the file map and the progress listener
        // together, returning the MultipartRequest the endpoint expects.
        MultipartRequest multipartRequest = MultipartRequestHelper.buildUploadBody(params
                .getMapNotNull(), map, listener);
        return HttpUtils.executeForResponse(
                CommonResponse.class,
                service.modifyApplyMedia(multipartRequest)
        );
    }

    /**
     * Same parse-or-empty pattern, on the searchPaiPai endpoint.
     */
    public NewsContentResult searchPaiPai(ObtainAllPaiParams params) {
        Call<ResponseBody> call = service.searchPaiPai(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * Maps the getMediaDetail response into MediaDetailBean.
     */
    public MediaDetailBean getRegisterMediaDetail(RegisterMediaDetailParams params) {
        return HttpUtils.executeForResponse(
                MediaDetailBean.class,
                service.getMediaDetail(params.getMapNotNull())
        );
    }

    /**
     * Child-level counterpart of queryComments. Both map into MNewsCommentListResponse, from
     * queryChildCommentList and queryFirstCommentList respectively.
     */
    public MNewsCommentListResponse queryChildComments(MQueryChildCommentsParams params) {
        return HttpUtils.executeForResponse(
                MNewsCommentListResponse.class,
                service.queryChildCommentList(params.getMapNotNull())
        );
    }

    /**
     * Reads queryCommentList into MediaCommentResult, a different result type from the two
     * MNewsCommentListResponse queries.
     */
    public MediaCommentResult requestCommentList(RequestMCommentListParams params) {
        return HttpUtils.executeForResponse(
                MediaCommentResult.class,
                service.queryCommentList(params.getMapNotNull())
        );
    }

    /**
     * Top-level comment query. Replies are fetched separately through queryChildComments.
     */
    public MNewsCommentListResponse queryComments(MQueryCommentsParams params) {
        return HttpUtils.executeForResponse(
                MNewsCommentListResponse.class,
                service.queryFirstCommentList(params.getMapNotNull())
        );
    }

    /**
     * Maps the queryMessageByMedia response into QueryMessageByMediaBean.
     */
    public QueryMessageByMediaBean queryMessageByMedia(QueryMessageByMediaParams params) {
        return HttpUtils.executeForResponse(
                QueryMessageByMediaBean.class,
                service.queryMessageByMedia(params.getMapNotNull())
        );
    }

    /**
     * Reuses QueryQuestionDetailResponse, the same type getQuestionDetail returns, for message
     * details from queryMessageDetail.
     */
    public QueryQuestionDetailResponse getMediaMessageDetail(MediaMessageDetailParams params) {
        return HttpUtils.executeForResponse(
                QueryQuestionDetailResponse.class,
                service.queryMessageDetail(params.getMapNotNull())
        );
    }

    /**
     * Shares its QueryQuestionByCodeBean result with queryQuestionByMedia. The two differ only in
     * params type and endpoint.
     */
    public QueryQuestionByCodeBean queryQuestionByCode(QueryQuestionByCodeParams params) {
        return HttpUtils.executeForResponse(
                QueryQuestionByCodeBean.class,
                service.queryQuestionByCode(params.getMapNotNull())
        );
    }

    /**
     * Sends to queryQuestionByMedia and maps into the same QueryQuestionByCodeBean as
     * queryQuestionByCode.
     */
    public QueryQuestionByCodeBean queryQuestionByMedia(QueryQuestionByMediaParams params) {
        return HttpUtils.executeForResponse(
                QueryQuestionByCodeBean.class,
                service.queryQuestionByMedia(params.getMapNotNull())
        );
    }

    /**
     * Maps the queryQuestionDetail response into QueryQuestionDetailResponse.
     */
    public QueryQuestionDetailResponse getQuestionDetail(QueryQuestionDetailParams params) {
        return HttpUtils.executeForResponse(
                QueryQuestionDetailResponse.class,
                service.queryQuestionDetail(params.getMapNotNull())
        );
    }

    /**
     * Paired with cancelQuestionPraise on the same params type. Adding returns
     * QuestionPraiseResponse, while cancelling returns only CommonResponse.
     */
    public QuestionPraiseResponse praiseQuestion(QuestionPraiseParams params) {
        return HttpUtils.executeForResponse(
                QuestionPraiseResponse.class,
                service.addQuestionPraise(params.getMapNotNull())
        );
    }

    /**
     * Reply counterpart of addFirstComment. Both return AddMCommentResponse.
     */
    public AddMCommentResponse addChildComment(MAddChildCommentParams params) {
        return HttpUtils.executeForResponse(
                AddMCommentResponse.class,
                service.addChildComment(params.getMapNotNull())
        );
    }

    /**
     * Sends to deleteQuestionPraise, undoing praiseQuestion.
     */
    public CommonResponse cancelQuestionPraise(QuestionPraiseParams params) {
        return HttpUtils.executeForResponse(
                CommonResponse.class,
                service.deleteQuestionPraise(params.getMapNotNull())
        );
    }

    /**
     * Sends to the addComment endpoint and reports only success through CommonResponse.
     */
    public CommonResponse addMediaComment(AddMediaCommentParams params) {
        return HttpUtils.executeForResponse(
                CommonResponse.class,
                service.addComment(params.getMapNotNull())
        );
    }

    /**
     * Maps the readAudit response into ReadAuditResponse.
     */
    public ReadAuditResponse readAudit(ReadAuditParams params) {
        return HttpUtils.executeForResponse(
                ReadAuditResponse.class,
                service.readAudit(params.getMapNotNull())
        );
    }

    /**
     * Paired with cancelCommentPraise. Both return CommentPraiseBean from addCommentPraise and
     * deleteCommentPraise.
     */
    public CommentPraiseBean praiseComment(MCommentPraiseParams params) {
        return HttpUtils.executeForResponse(
                CommentPraiseBean.class,
                service.addCommentPraise(params.getMapNotNull())
        );
    }

    /**
     * Fetches an arbitrary URL through the service's getByBaseUrl and returns the body as text.
     * Null means either a non-2xx status or an I/O failure; callers cannot tell which.
     * getMediaContentDetail relies on it for paid content.
     */
    public final String loadTextFromUrl(String url) {
        Call<ResponseBody> call = service.getByBaseUrl(url);
        try {
            Response<ResponseBody> response = call.execute();
            // Retrofit's isSuccessful() is true only for status codes 200–299. Other codes skip
            // reading the body.
            if (response.isSuccessful()) {
                // OkHttp's string() reads the whole body into memory, decoding with the
                // Content-Type charset or UTF-8, and closes the body.
                return response.body().string();
            } else {
                return null;
            }
        } catch (IOException e) {
            // The exception is printed and swallowed here, so it never reaches a caller's catch
            // block.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Top-level comment creation on addFirstComment. Replies go through addChildComment.
     */
    public AddMCommentResponse addFirstComment(MAddFirstCommentParams params) {
        return HttpUtils.executeForResponse(
                AddMCommentResponse.class,
                service.addFirstComment(params.getMapNotNull())
        );
    }

    /**
     * Fetches content detail from getContentDetailV2. For paid items, it makes a second request to
     * the item's URL and swaps that URL for the one PriceUrlHelper.saveHtmlFile returns. Free
     * items and failed detail responses come back with the URL untouched.
     */
    public MediaBean getMediaContentDetail(MediaContentDetailParams params) {
        Call<ResponseBody> call = service.getContentDetailV2(params.getMapNotNull());
        try {
            MediaBean mediaBean = ResponseParser.parseMedia(call.execute());
            // Paid content: replace the URL with the one resolved from the text behind it
            if (null != mediaBean && mediaBean._success && mediaBean.getPrice() > 0) {
                // loadTextFromUrl catches its own IOException and returns null, so a failure here
                // does not reach the outer catch.
                String json = loadTextFromUrl(mediaBean.getUrl());
                // The saved file is keyed by the media id, so the same item maps to the same id
                // each time.
                String url = PriceUrlHelper.saveHtmlFile(mediaBean.getId(), json);
                // An empty or null result leaves the original URL in place rather than clearing
                // it.
                if (!TextUtils.isEmpty(url)) {
                    mediaBean.setUrl(url);
                }
            }
            return mediaBean;
        } catch (IOException e) {
            e.printStackTrace();
            return new MediaBean();
        }
    }

    /**
     * Posts to addCastComment. The matching list comes from getReporterLiveCommentList via
     * queryCastCommentList.
     */
    public CommonResponse addReporterComment(AddReporterCommentParams params) {
        return HttpUtils.executeForResponse(
                CommonResponse.class,
                service.addCastComment(params.getMapNotNull())
        );
    }

    /**
     * Paired with unfollowMedia on the same FollowMediaParams, hitting addSubscribe and
     * deleteSubscribe.
     */
    public CommonResponse followMedia(FollowMediaParams params) {
        return HttpUtils.executeForResponse(
                CommonResponse.class,
                service.addSubscribe(params.getMapNotNull())
        );
    }

    /**
     * Answers a message; edits to the answer go through editAnswerMessage. It returns
     * InputQuestionResponse, like answerQuestion and createQuestion.
     */
    public InputQuestionResponse answerMessage(AnswerMessageParams params) {
        return HttpUtils.executeForResponse(
                InputQuestionResponse.class,
                service.answerMessage(params.getMapNotNull())
        );
    }

    /**
     * Sends to deleteSubscribe, undoing followMedia.
     */
    public CommonResponse unfollowMedia(FollowMediaParams params) {
        return HttpUtils.executeForResponse(
                CommonResponse.class,
                service.deleteSubscribe(params.getMapNotNull())
        );
    }

    /**
     * Answers a question; later edits go through editAnswerQuestion.
     */
    public InputQuestionResponse answerQuestion(AnswerQuestionParams params) {
        return HttpUtils.executeForResponse(
                InputQuestionResponse.class,
                service.answerQuestion(params.getMapNotNull())
        );
    }

    /**
     * Sends to getMediaListByUserId and maps the result into SubscribeRecommendListResult.
     */
    public SubscribeRecommendListResult getFollowMediaList(FollowMediaListParams params) {
        return HttpUtils.executeForResponse(
                SubscribeRecommendListResult.class,
                service.getMediaListByUserId(params.getMapNotNull())
        );
    }

    /**
     * Sends every entry of params.getFiles() to the applyMedia endpoint with no filtering. Remote
     * URLs and blank strings stay in the list, unlike in applyMedia, which drops them before
     * posting to modifyApplyMedia.
     */
    public CommonResponse applyMediaWithFiles(ApplyMediaParams params, RetrofitManager.UploadProgressListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("files", params.getFiles());
        MultipartRequest multipartRequest = MultipartRequestHelper.buildUploadBody(params
                .getMapNotNull(), map, listener);
        return HttpUtils.executeForResponse(
                CommonResponse.class,
                service.applyMedia(multipartRequest)
        );
    }

    /**
     * Sends to getGroupListByCode. getMediaGroupList returns the same MediaGroupListResult from
     * getGroupList.
     */
    public MediaGroupListResult getGroupListByCode(GetGroupListByCodeParams params) {
        return HttpUtils.executeForResponse(
                MediaGroupListResult.class,
                service.getGroupListByCode(params.getMapNotNull())
        );
    }

    /**
     * Maps the canPaiPai response into CanPaiPaiResponse.
     */
    public CanPaiPaiResponse getCanPaiPai(CommonParams params) {
        return HttpUtils.executeForResponse(
                CanPaiPaiResponse.class,
                service.canPaiPai(params.getMapNotNull())
        );
    }

    /**
     * Paired with getRecommendMediaItemList. Both take MediaItemListParams but target
     * getGroupMediaListByCode and getGroupMediaList respectively.
     */
    public SubscribeRecommendListResult getMediaItemList(MediaItemListParams params) {
        return HttpUtils.executeForResponse(
                SubscribeRecommendListResult.class,
                service.getGroupMediaListByCode(params.getMapNotNull())
        );
    }

    /**
     * Sends to the verifyPhone endpoint and maps the result into CheckRegisterResponse.
     */
    public CheckRegisterResponse checkMediaRegister(MediaCheckRegisterParams params) {
        return HttpUtils.executeForResponse(
                CheckRegisterResponse.class,
                service.verifyPhone(params.getMapNotNull())
        );
    }

    /**
     * Sends to the queryMyMessage endpoint, so it reads messages rather than creating one;
     * createMessage does the creating.
     */
    public LeaveMessageResponse leaveMessage(LeaveMessageParams params) {
        return HttpUtils.executeForResponse(
                LeaveMessageResponse.class,
                service.queryMyMessage(params.getMapNotNull())
        );
    }

    /**
     * Creates a message and reports only success or failure through CommonResponse.
     */
    public CommonResponse createMessage(CreateMessageParams params) {
        return HttpUtils.executeForResponse(
                CommonResponse.class,
                service.createMessage(params.getMapNotNull())
        );
    }

    /**
     * Shares MediaGatherListParams with getMediaGatherContentList. This one maps
     * getMediaContentList through executeForResponse, while the other parses getEditContentList
     * with ResponseParser.
     */
    public MediaContentListGatherResult getMediaGatherList(MediaGatherListParams params) {
        return HttpUtils.executeForResponse(
                MediaContentListGatherResult.class,
                service.getMediaContentList(params.getMapNotNull())
        );
    }

    /**
     * Creates a question; the result type matches the answer methods, InputQuestionResponse.
     */
    public InputQuestionResponse createQuestion(CreateQuestionParams params) {
        return HttpUtils.executeForResponse(
                InputQuestionResponse.class,
                service.createQuestion(params.getMapNotNull())
        );
    }

    /**
     * Same parse-or-empty pattern, on getEditContentList.
     */
    public NewsContentResult getMediaGatherContentList(MediaGatherListParams params) {
        Call<ResponseBody> call = service.getEditContentList(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * Undoes praiseComment through deleteCommentPraise.
     */
    public CommentPraiseBean cancelCommentPraise(MCommentPraiseParams params) {
        return HttpUtils.executeForResponse(
                CommentPraiseBean.class,
                service.deleteCommentPraise(params.getMapNotNull())
        );
    }

    /**
     * Reads getGroupList into the same result type as getGroupListByCode.
     */
    public MediaGroupListResult getMediaGroupList(MediaGroupListParams params) {
        return HttpUtils.executeForResponse(
                MediaGroupListResult.class,
                service.getGroupList(params.getMapNotNull())
        );
    }

    /**
     * Sends to deletePaiPai and reports only success or failure through CommonResponse.
     */
    public CommonResponse deletePaiPai(DeletePaiPaiParams params) {
        return HttpUtils.executeForResponse(
                CommonResponse.class,
                service.deletePaiPai(params.getMapNotNull())
        );
    }

    /**
     * One of three media info reads. This one uses getMediaInfo into MediaInfoResult;
     * getMediaInfoBean and getMediaInfoByCode return MediaBean.
     */
    public MediaInfoResult getMediaInfo(MediaInfoParams params) {
        return HttpUtils.executeForResponse(
                MediaInfoResult.class,
                service.getMediaInfo(params.getMapNotNull())
        );
    }

    /**
     * Edits an answer given through answerMessage.
     */
    public CommonResponse editAnswerMessage(EditAnswerMessageParams params) {
        return HttpUtils.executeForResponse(
                CommonResponse.class,
                service.editAnswerMessage(params.getMapNotNull())
        );
    }

    /**
     * Sends to getGroupMediaList and maps the result into SubscribeRecommendListResult.
     */
    public SubscribeRecommendListResult getRecommendMediaItemList(MediaItemListParams params) {
        return HttpUtils.executeForResponse(
                SubscribeRecommendListResult.class,
                service.getGroupMediaList(params.getMapNotNull())
        );
    }

    /**
     * Edits an answer given through answerQuestion.
     */
    public CommonResponse editAnswerQuestion(EditAnswerQuestionParams params) {
        return HttpUtils.executeForResponse(
                CommonResponse.class,
                service.editAnswerQuestion(params.getMapNotNull())
        );
    }

    /**
     * Reads the getPaiPaiUploadInfo endpoint into OSSConfigBean.
     */
    public OSSConfigBean getOssConfig(OSSConfigParams params) {
        return HttpUtils.executeForResponse(
                OSSConfigBean.class,
                service.getPaiPaiUploadInfo(params.getMapNotNull())
        );
    }

    /**
     * Maps the getApplyRecord response into ApplyRecordListBean.
     */
    public ApplyRecordListBean getApplyRecords(GetApplyRecordParams params) {
        return HttpUtils.executeForResponse(
                ApplyRecordListBean.class,
                service.getApplyRecord(params.getMapNotNull())
        );
    }

    /**
     * Checks a code sent earlier through sendMediaAuthCode, using the same params type.
     */
    public CommonResponse verifyMediaAuthCode(MediaSendAuthCodeParams params) {
        return HttpUtils.executeForResponse(
                CommonResponse.class,
                service.checkAuthCode(params.getMapNotNull())
        );
    }

    /**
     * Takes no parameters. The raw response is parsed by AreaResponseParser, and an IOException
     * yields a new empty AreaListBean.
     */
    public AreaListBean getAreaList() {
        Call<ResponseBody> call = service.getArea();
        try {
            return AreaResponseParser.parseAreas(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new AreaListBean();
        }
    }

    /**
     * Reads the reporter live comment list from queryCastCommentList, the list that
     * addReporterComment posts into.
     */
    public ReporterLiveCommentListResponse getReporterLiveCommentList(ReporterLiveCommentListParams params) {
        return HttpUtils.executeForResponse(
                ReporterLiveCommentListResponse.class,
                service.queryCastCommentList(params.getMapNotNull())
        );
    }

    /**
     * Same parse-or-empty pattern, on getAudioAroundByAttention.
     */
    public NewsContentResult getAudiosByAttention(GetAudiosByAttentionParams params) {
        Call<ResponseBody> call = service.getAudioAroundByAttention(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * Shares params with searchMediaItems but parses getStyleCardMpInfo as news content.
     */
    public NewsContentResult searchMediaItemContent(SearchMediaItemParams params) {
        Call<ResponseBody> call = service.getStyleCardMpInfo(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * Maps the getAuditStatus response into AuditStatusBean.
     */
    public AuditStatusBean getAuditStatus(CommonParams params) {
        return HttpUtils.executeForResponse(
                AuditStatusBean.class,
                service.getAuditStatus(params.getMapNotNull())
        );
    }

    /**
     * The endpoint depends on AppConfigHelper.isLegacyFlavor(): true selects getAttentionListV2,
     * false selects getUserAttentionContentList. Both responses go through the same parser and the
     * same empty-on-IOException path.
     */
    public NewsContentResult getFollowList(FollowListParams params) {
        Call<ResponseBody> call;
        if (AppConfigHelper.isLegacyFlavor()) {
            call = service.getAttentionListV2(params.getMapNotNull());
        } else {
            call = service.getUserAttentionContentList(params.getMapNotNull());
        }
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * Sends to getMediaGroup and maps the result into AuthGroupListBean.
     */
    public AuthGroupListBean getAuthGroupList(CommonParams params) {
        return HttpUtils.executeForResponse(
                AuthGroupListBean.class,
                service.getMediaGroup(params.getMapNotNull())
        );
    }

    /**
     * Switches endpoints on the same flag as getFollowList: the legacy flavor uses
     * getHotContentListV2, others use getHotContentList.
     */
    public NewsContentResult getHotList(HotListParams params){
        Call<ResponseBody> call;
        if (AppConfigHelper.isLegacyFlavor()) {
            call = service.getHotContentListV2(params.getMapNotNull());
        } else {
            call = service.getHotContentList(params.getMapNotNull());
        }
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * Maps the getMyComment response into MyMediaComment.
     */
    public MyMediaComment getMyMediaComments(CommentListParams params){
        return HttpUtils.executeForResponse(
                MyMediaComment.class,
                service.getMyComment(params.getMapNotNull())
        );
    }

    /**
     * Reuses HotListParams against searchContent with the same parse-or-empty handling.
     */
    public NewsContentResult getHotListContent(HotListParams params){
        Call<ResponseBody> call = service.searchContent(params.getMapNotNull());
        try {
            return ResponseParser.parseNewsContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * Maps the getMediaInfoV3 response into MediaBean.
     */
    public MediaBean getMediaInfoBean (GetMediaInfoParams params){
        return HttpUtils.executeForResponse(
                MediaBean.class,
                service.getMediaInfoV3(params.getMapNotNull())
        );
    }

    /**
     * Takes no arguments and builds a new CommonParams here. The request carries only what a
     * default CommonParams puts in its map.
     */
    public SubscribeRecommendListResult getRecommendList(){
        return HttpUtils.executeForResponse(
                SubscribeRecommendListResult.class,
                service.getRecommendMediaList(new CommonParams().getMapNotNull())
        );
    }

    /**
     * Same MediaBean result as getMediaInfoBean, fetched by code through getMediaByCode.
     */
    public MediaBean getMediaInfoByCode(GetMediaInfoByCodeParams params) {
        return HttpUtils.executeForResponse(
                MediaBean.class,
                service.getMediaByCode(params.getMapNotNull())
        );
    }

    /**
     * Sends to the queryMyQuestion endpoint and maps the result into AnswerResponse.
     */
    public AnswerResponse answer(AnswerParams params){
        return HttpUtils.executeForResponse(
                AnswerResponse.class,
                service.queryMyQuestion(params.getMapNotNull())
        );
    }
}
