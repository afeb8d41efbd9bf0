/*
 * Maps client actions on media accounts onto HTTP requests through Retrofit annotations. The areas
 * covered are media lookup and certification, subscriptions, content lists and search, comments
 * and praise, collections, questions and messages, live casts, and file uploads. Retrofit builds
 * the implementation at runtime, and the interface itself holds no state. Each method turns its
 * single argument (a parameter map, a request body or a header value) into one request. It hands
 * back either a Call, which sends nothing until execute or enqueue runs, or an RxJava Observable,
 * which sends when subscribed.
 */
package app.api;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.AddMCommentResponse;
import com.dravator.basic.dao.model.response.subscribe.AnswerResponse;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordListBean;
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
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentResult;
import com.dravator.basic.dao.model.response.subscribe.MediaContentListGatherResult;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoResult;
import com.dravator.basic.dao.model.response.subscribe.MediaNewsUpdateNumData;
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

import java.util.HashMap;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MediaApi {

    /**
     * 查询所有媒体认证组
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getGroup")
    Call<AuthGroupListBean> getMediaGroup(@FieldMap HashMap<String, String> params);


    /**
     * 根据id查询媒体
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaInfo")
    Call<MediaInfoResult> getMediaInfo(@FieldMap HashMap<String, String> params);

    /**
     * 查询媒体信息（V3）
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaInfoV3")
    Call<MediaBean> getMediaInfoV3(@FieldMap HashMap<String, String> params);

    /**
     * 根据code查询媒体
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaByCode")
    Call<MediaBean> getMediaByCode(@FieldMap HashMap<String, String> params);

    /**
     * 查询媒体详情
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaInfo")
    Call<MediaDetailBean> getMediaDetail(@FieldMap HashMap<String, String> params);

    /**
     * 提交认证信息
     */
    @POST("mpapi/api/mp/media/applyMedia")
    Call<CommonResponse> applyMedia(@Body RequestBody requestBody);

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/sendAuthCode")
    Call<CommonResponse> sendAuthCode(@FieldMap HashMap<String, String> params);

    /**
     * 认证信息读后消息标识
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/readAudit")
    Call<ReadAuditResponse> readAudit(@FieldMap HashMap<String, String> params);

    /**
     * 验证短信验证码
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/checkAuthCode")
    Call<CommonResponse> checkAuthCode(@FieldMap HashMap<String, String> params);

    /**
     * 获取认证信息审核状态
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getAuditStatus")
    Call<AuditStatusBean> getAuditStatus(@FieldMap HashMap<String, String> params);

    /**
     * 获取认证审核信息
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getApplyResultList")
    Call<AuthInfoResponse> getApplyResultList(@FieldMap HashMap<String, String> params);

    /**
     * 验证是否已注册
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/verifyPhone")
    Call<CheckRegisterResponse> verifyPhone(@FieldMap HashMap<String, String> params);

    /**
     * 按分类获取内容
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getContentByCategory")
    Call<ResponseBody> getContentByCategory(@FieldMap HashMap<String, String> params);

    /**
     * 关注 mpapi/api/mp/media/addSubscribe
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/addSubscribe")
    Call<CommonResponse> addSubscribe(@FieldMap HashMap<String, String> params);

    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/delSubscribe")
    Call<CommonResponse> deleteSubscribe(@FieldMap HashMap<String, String> params);

    /**
     * 获取我的媒体列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media//getMediaListByUserId")
    Call<SubscribeRecommendListResult> getMediaListByUser(@FieldMap HashMap<String, String> params);

    /**
     * 根据用户id获取媒体列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaListByUserId")
    Call<SubscribeRecommendListResult> getMediaListByUserId(@FieldMap HashMap<String, String> params);

    /**
     * 获取媒体列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaList")
    Call<SubscribeRecommendListResult> getMediaList(@FieldMap HashMap<String, String> params);

    /**
     * 获取推荐媒体列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getRecommendMediaList")
    Call<SubscribeRecommendListResult> getRecommendMediaList(@FieldMap HashMap<String, String> params);

    /**
     * 获取媒体分类列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getGroupList")
    Call<MediaGroupListResult> getGroupList(@FieldMap HashMap<String, String> params);

    /**
     * 获取媒体分组列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getGroupListByCode")
    Call<MediaGroupListResult> getGroupListByCode(@FieldMap HashMap<String, String> params);

    /**
     * 分类分组下属媒体列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getGroupMediaList")
    Call<SubscribeRecommendListResult> getGroupMediaList(@FieldMap HashMap<String, String> params);

    /**
     * 根据分组code查询所属媒体号
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getGroupMediaListByCode")
    Call<SubscribeRecommendListResult> getGroupMediaListByCode(@FieldMap HashMap<String, String> params);

    /**
     * 搜索媒体号
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaListByKeyword")
    Call<SubscribeRecommendListResult> getMediaListByKeyword(@FieldMap HashMap<String, String> params);

    /**
     * 查询媒体内容列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaContentList")
    Call<MediaContentListGatherResult> getMediaContentList(@FieldMap HashMap<String, String> params);

    /**
     * 查询首页列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getPgcMediaContentList")
    Call<ResponseBody> getPgcMediaContentList(@FieldMap HashMap<String, String> params);

    /**
     * 获取简报列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getEditContentList")
    Call<ResponseBody> getEditContentList(@FieldMap HashMap<String, String> params);

    /**
     * 查询媒体服务列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaService")
    Call<MediaServiceListResponse> getMediaService(@FieldMap HashMap<String, String> params);

    /**
     * 发布评论接口 mpapi/api/mp/comment/addComment
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/addComment")
    Call<CommonResponse> addComment(@FieldMap HashMap<String, String> params);

    /**
     * 回复评论接口 mpapi/api/mp/comment/addChildComment
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/addChildComment")
    Call<AddMCommentResponse> addChildComment(@FieldMap HashMap<String, String> params);

    /**
     * 发布一级回复接口 mpapi/api/mp/comment/addFirstComment
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/addFirstComment")
    Call<AddMCommentResponse> addFirstComment(@FieldMap HashMap<String, String> params);

    /**
     * 点赞评论接口 mpapi/api/mp/comment/addPraise
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/addPraise")
    Call<CommentPraiseBean> addCommentPraise(@FieldMap HashMap<String, String> params);

    /**
     * 取消点赞评论接口 mpapi/api/mp/comment/delPraise
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/delPraise")
    Call<CommentPraiseBean> deleteCommentPraise(@FieldMap HashMap<String, String> params);

    /**
     * 删除评论接口 mpapi/api/mp/comment/deleteComment
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/deleteComment")
    Observable<BaseResponse> deleteCommentApi(@FieldMap HashMap<String, String> params);

    /**
     * 获取评论列表 mpapi/api/mp/comment/queryCommentList
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/queryCommentList")
    Call<MediaCommentResult> queryCommentList(@FieldMap HashMap<String, String> params);

    /**
     * 查询评论列表 mpapi/api/mp/comment/queryFirstCommentList
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/queryFirstCommentList")
    Call<MNewsCommentListResponse> queryFirstCommentList(@FieldMap HashMap<String, String> params);

    /**
     * 查询子评论列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/queryChildCommentList")
    Call<MNewsCommentListResponse> queryChildCommentList(@FieldMap HashMap<String, String> params);

    /**
     * 获取我的评论
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/getMyComment")
    Call<MyMediaComment> getMyComment(@FieldMap HashMap<String, String> params);

    /**
     * 收藏 mpapi/api/mp/content/addCollect
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/addCollect")
    Call<NewsCollectBean> addCollect(@FieldMap HashMap<String, String> params);

    /**
     * 取消收藏
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/delCollect")
    Call<NewsCollectBean> deleteCollect(@FieldMap HashMap<String, String> params);

    /**
     * 内容点赞
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/addPraise")
    Call<NewsPraiseBean> addContentPraise(@FieldMap HashMap<String, String> params);

    /**
     * 内容取消点赞
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/delPraise")
    Call<NewsPraiseBean> deleteContentPraise(@FieldMap HashMap<String, String> params);

    /**
     * 内容搜索
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/search")
    Call<ResponseBody> searchContent(@FieldMap HashMap<String, String> params);

    /**
     * 获取申请记录
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getApplyRecord")
    Call<ApplyRecordListBean> getApplyRecord(@FieldMap HashMap<String, String> params);


    /**
     * 修改认证资料
     */
    @POST("mpapi/api/mp/media/modifyApplyMedia")
    Call<CommonResponse> modifyApplyMedia(@Body RequestBody requestBody);

    /**
     * 媒体号上传logo
     */
    @POST("mpapi/api/mp/media/uploadMediaIconUrl")
    Call<UploadMediaIconUrlResponse> uploadMediaIconUrl(@Body RequestBody requestBody);

    /**
     * 获取政务小秘书链接
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMissiveUrl")
    Call<GetMissiveUrlResponse> getMissiveUrl(@FieldMap HashMap<String, String> params);

    /**
     * 上传政务小秘书
     */
    @POST("mpapi/api/mp/media/uploadMissive")
    Call<GetMissiveUrlResponse> uploadMissive(@Body RequestBody requestBody);


    /**
     * Returns the raw ResponseBody rather than a converted bean, so the caller parses the payload
     * itself. The caller must also close the body, or the underlying OkHttp connection is not
     * released. The same duty applies to every method in this interface that returns ResponseBody.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getContentListByType")
    Call<ResponseBody> getContentListByType(@FieldMap HashMap<String, String> params);

    /**
     * 获取内容详情
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getContentDetailV2")
    Call<ResponseBody> getContentDetailV2(@FieldMap HashMap<String, String> params);

    /**
     * 获取动态
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getUserAttentionContentList")
    Call<ResponseBody> getUserAttentionContentList(@FieldMap HashMap<String, String> params);


    /**
     * 获取关注
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getAttentionListV2")
    Call<ResponseBody> getAttentionListV2(@FieldMap HashMap<String, String> params);

    /**
     * 获取关注
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getAttentionList")
    Observable<ResponseBody> getAttentionListWrapper(@FieldMap HashMap<String, String> params);

    /**
     * 搜索视听IUGC作品
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/searchByCode")
    Observable<ResponseBody> searchByCodeWrapper(@FieldMap HashMap<String, String> params);

    /**
     * 获取热搜内容列表V2
     */
    @GET("mpapi/api/mp/content/getHotContentListV2")
    Call<ResponseBody> getHotContentListV2(@QueryMap HashMap<String, String> params);


    /**
     * 获取热搜内容列表
     */
    @GET("mpapi/api/mp/content/getHotContentList")
    Call<ResponseBody> getHotContentList(@QueryMap HashMap<String, String> params);

    /**
     * 拍拍广场搜索
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/searchPaiPai")
    Call<ResponseBody> searchPaiPai(@FieldMap HashMap<String, String> params);

    /**
     * 获取关注媒体号列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getUserSubScribeMediaList")
    Call<UserFollowListResponse> getUserSubscribeMediaList(@FieldMap HashMap<String, String> params);


    /**
     * 直播间评论列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/cast/queryCastCommentList")
    Call<ReporterLiveCommentListResponse> queryCastCommentList(@FieldMap HashMap<String, String> params);

    /**
     * 发布直播间评论
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/cast/addCastComment")
    Call<CommonResponse> addCastComment(@FieldMap HashMap<String, String> params);

    /**
     * 重新获取推流地址
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/cast/reGetPushUrl")
    Call<GetPushUrlResult> reGetPushUrl(@FieldMap HashMap<String, String> params);

    /**
     * 创建媒体号
     */
    @GET("mpapi/api/mp/media/registerMedia")
    Call<MediaIdCreateResponse> registerMedia(@QueryMap HashMap<String, String> params);

    /**
     * 群众记者提问
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/createQuestion")
    Call<InputQuestionResponse> createQuestion(@FieldMap HashMap<String, String> params);

    /**
     * 回答问题
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/answerQuestion")
    Call<InputQuestionResponse> answerQuestion(@FieldMap HashMap<String, String> params);

    /**
     * 上传提问图片
     */
    @POST("mpapi/api/mp/question/uploadMedia")
    Call<InputQuestionResponse> uploadQuestionMedia(@Body RequestBody requestBody);

    /**
     * 上传PDF文件
     */
    @POST("mpapi/api/mp/question/uploadFile")
    Call<InputQuestionResponse> uploadQuestionFile(@Body RequestBody requestBody);

    /**
     * 提问列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryMyQuestion")
    Call<AnswerResponse> queryMyQuestion(@FieldMap HashMap<String, String> params);

    /**
     * 点赞问题
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/addPraise")
    Call<QuestionPraiseResponse> addQuestionPraise(@FieldMap HashMap<String, String> params);

    /**
     * 取消点赞
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/delPraise")
    Call<CommonResponse> deleteQuestionPraise(@FieldMap HashMap<String, String> params);

    /**
     * 根据提问code获取问题列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryQuestionByCode")
    Call<QueryQuestionByCodeBean> queryQuestionByCode(@FieldMap HashMap<String, String> params);

    /**
     * Posts to the by-media query path but converts the reply into the same
     * QueryQuestionByCodeBean as queryQuestionByCode. Both lookups therefore depend on one
     * response shape, and editing that bean changes what both calls can read.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryQuestionByMedia")
    Call<QueryQuestionByCodeBean> queryQuestionByMedia(@FieldMap HashMap<String, String> params);


    /**
     * 根据提问id获取提问详情
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryQuestionDetail")
    Call<QueryQuestionDetailResponse> queryQuestionDetail(@FieldMap HashMap<String, String> params);


    /**
     * 编辑答案
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/editAnswerQuestion")
    Call<CommonResponse> editAnswerQuestion(@FieldMap HashMap<String, String> params);

    /**
     * Form post, so the parameters travel in the request body. Its neighbour
     * getAudioAroundByAttention is a GET, so an equivalent map sent there ends up in the URL
     * instead.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getAudioAround")
    Call<ResponseBody> getAudioAround(@FieldMap HashMap<String, String> params);

    @GET("mpapi/api/mp/content/getAudioAroundByAttention")
    Call<ResponseBody> getAudioAroundByAttention(@QueryMap HashMap<String, String> params);

    /**
     * The path is a full URL, so Retrofit ignores the configured base URL for this call and always
     * reaches that host; moving it to another server means editing this string. The Observable
     * return type needs an RxJava 2 call adapter registered on the Retrofit instance that builds
     * this interface. Each subscription sends a fresh request.
     */
    @FormUrlEncoded
    @POST("https://api.example/mpapi/api/mp/content/userContentUpdateNum")
    Observable<MediaNewsUpdateNumData> userContentUpdateNum(@FieldMap HashMap<String, String> params);

    /**
     * Same path as deleteSubscribe, but returned through Observable. Both methods reach one server
     * action, so a path change must be made in both places.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/delSubscribe")
    Observable<CommonResponse> deleteSubscribeWrapper(@FieldMap HashMap<String, String> params);

    /**
     * Same path as addSubscribe, but returned through Observable. Keep the two paths identical when
     * either one changes.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/addSubscribe")
    Observable<CommonResponse> addSubscribeWrapper(@FieldMap HashMap<String, String> params);

    /**
     * Uses the contentapi prefix rather than mpapi, so it reaches a different service path under
     * the same base URL. unsubscribeActivity below is its counterpart and shares that prefix.
     */
    @FormUrlEncoded
    @POST("contentapi/api/calendar/subscribeActivity")
    Call<CommonResponse> subscribeActivity(@FieldMap HashMap<String, String> params);

    /**
     * Reverses subscribeActivity with the same form-post shape. Like its counterpart, it replies
     * with only the generic CommonResponse wrapper, so no dedicated result bean comes back.
     */
    @FormUrlEncoded
    @POST("contentapi/api/calendar/unsubscribeActivity")
    Call<CommonResponse> unsubscribeActivity(@FieldMap HashMap<String, String> params);

    /**
     * Takes no arguments and fetches a fixed resource path under the base URL. The path sits under
     * a ugc prefix, apart from the mpapi and contentapi groups. Because the result is a raw
     * ResponseBody, the caller parses and closes it.
     */
    @GET("ugc/mp/media/area/area.json")
    Call<ResponseBody> getArea();

    /**
     * 请求头BaseUrlName指定目标地址的根路径
     */
    @GET("/")
    Call<ResponseBody> getByBaseUrl(@Header("BaseUrlName") String url);

    /**
     * Form post in the paipai path group whose reply is converted into OSSConfigBean. deletePaiPai
     * and canPaiPai further down share the same group. canPaiPai is a GET, so its parameters go
     * into the URL rather than the body.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/getUploadInfo")
    Call<OSSConfigBean> getPaiPaiUploadInfo(@FieldMap HashMap<String, String> params);

    /**
     * Another contentapi form post returning a raw ResponseBody, so parsing the reply and closing
     * the body are left to the caller.
     */
    @FormUrlEncoded
    @POST("contentapi/api/styleCard/getMpInfo")
    Call<ResponseBody> getStyleCardMpInfo(@FieldMap HashMap<String, String> params);

    /**
     * Message counterpart of queryQuestionByMedia, in the same question path group. Its reply is
     * converted into QueryMessageByMediaBean rather than the question bean.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryMessageByMedia")
    Call<QueryMessageByMediaBean> queryMessageByMedia(@FieldMap HashMap<String, String> params);

    /**
     * Converts the reply into QueryQuestionDetailResponse, the same type queryQuestionDetail uses.
     * Message details and question details therefore share one response shape, and a change to
     * that bean affects both.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryMessageDetail")
    Call<QueryQuestionDetailResponse> queryMessageDetail(@FieldMap HashMap<String, String> params);


    /**
     * 获取个人留言列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryMyMessage")
    Call<LeaveMessageResponse> queryMyMessage(@FieldMap HashMap<String, String> params);


    /**
     * 创建留言
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/createMessage")
    Call<CommonResponse> createMessage(@FieldMap HashMap<String, String> params);

    /**
     * 回复留言
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/answerMessage")
    Call<InputQuestionResponse> answerMessage(@FieldMap HashMap<String, String> params);

    /**
     * 直播列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getMediaShowLiveList")
    Call<XcLiveBean> getMediaShowLiveList(@FieldMap HashMap<String, String> params);

    /**
     * 删除拍拍
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/deletePaiPai")
    Call<CommonResponse> deletePaiPai(@FieldMap HashMap<String, String> params);

    /**
     * 判断是否能够进行拍拍
     */
    @GET("mpapi/api/mp/paipai/canPaiPai")
    Call<CanPaiPaiResponse> canPaiPai(@QueryMap HashMap<String, String> params);

    /**
     * 编辑留言回复
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/editAnswerMessage")
    Call<CommonResponse> editAnswerMessage(@FieldMap HashMap<String, String> params);

}
