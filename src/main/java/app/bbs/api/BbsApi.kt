package app.bbs.api

import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.basic.dao.model.response.strait.CommentListResponse
import com.dravator.basic.dao.model.response.strait.FollowUserListResponse
import com.dravator.basic.dao.model.response.strait.HaveAttentionResponse
import com.dravator.basic.dao.model.response.strait.PostDetailResponse
import com.dravator.basic.dao.model.response.strait.PostListResponse
import com.dravator.basic.dao.model.response.strait.RecommendFriendListResponse
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import com.dravator.basic.dao.model.response.strait.TopicConvResponse
import com.dravator.basic.dao.model.response.strait.UploadFileResponse
import com.dravator.basic.dao.model.response.strait.UserPageResponse
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 论坛 Api
 */
interface BbsApi {
    /**
     * 校验是否关注申请用户接口
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/attention/isHaveAttention")
    suspend fun isHaveAttention(
            @FieldMap params: HashMap<String, String>
    ): HaveAttentionResponse?

    /**
     * 用户详情获取用户的信息
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/content/getUserAttentionCount")
    suspend fun getUserAttentionCount(
            @FieldMap params: HashMap<String, String>
    ): UserPageResponse?


    /**
     * 信息详情获取对应信息
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/content/getContentDetail")
    suspend fun getContentDetail(
            @FieldMap params: HashMap<String, Any>
    ): PostDetailResponse?


    /**
     * 关注用户接口
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/attention/attentionUser")
    suspend fun attentionUser(
            @FieldMap params: HashMap<String, String>
    ): BaseResponse?

    /**
     * 信息详情取消关注用户接口
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/attention/cancelAttentionUser")
    suspend fun cancelAttentionUser(
            @FieldMap params: HashMap<String, String>
    ): BaseResponse?

    /**
     * 获取我关注的话题
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/attention/getMyAttentionTopic")
    suspend fun getMyAttentionTopic(
            @FieldMap params: HashMap<String, String>
    ): TopicConvListResponse?

    /**
     * 删除我的内容
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/content/delMyContent")
    suspend fun delMyContent(
            @FieldMap params: HashMap<String, Any>
    ): BaseResponse?

    /**
     * 获取当前用户的积分信息
     */
    @FormUrlEncoded
    @POST("integralapi/api/integral/user/query")
    suspend fun queryPersonalIntegral(
            @FieldMap params: HashMap<String, String>
    ): PersonalIntegralResponse?

    /**
     * 获取我发布的内容列表
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/content/getMyContentList")
    suspend fun getMyContentList(
            @FieldMap params: HashMap<String, String>
    ): PostListResponse?

    /**
     * 取消关注我关注的话题
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/attention/cancelAttentionTopic")
    suspend fun cancelAttentionTopic(
            @FieldMap params: HashMap<String, Any>
    ): BaseResponse?


    /**
     * 话题详情获取话题下的内容
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/topic/getContentByTopic")
    suspend fun getContentByTopic(
            @FieldMap params: HashMap<String, Any>
    ): PostListResponse?

    /**
     * 获取话题详情
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/topic/getTopicInfo")
    suspend fun getTopicInfo(
            @FieldMap params: HashMap<String, Any>
    ): TopicConvResponse?

    /**
     * 关注那个话题
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/attention/attentionTopic")
    suspend fun attentionTopic(
            @FieldMap params: HashMap<String, Any>
    ): BaseResponse?

    /**
     * 频道列表
     */
    @FormUrlEncoded
    @POST("bbsapi/api/bbsPlate/getChildPlateList")
    suspend fun getChildPlateList(
            @FieldMap params: HashMap<String, Any>
    ): CommunityChannelBean?

    /**
     * 频道内容列表
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/content/getPlateContentList")
    suspend fun getPlateContentList(
            @FieldMap params: HashMap<String, Any>
    ): PostListResponse?

    // /api/attention/getMyAttentionUser  获取我的关注用户列表接口
    @FormUrlEncoded
    @POST("/bbsapi/api/attention/getMyAttentionUser")
    suspend fun getMyAttentionUser(
            @FieldMap params: HashMap<String, String>
    ): FollowUserListResponse?

    /**
     * /api/attention/getAttentionUserContentList  获取关注用户的内容列表
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/attention/getAttentionUserContentList")
    suspend fun getAttentionUserContentList(
            @FieldMap params: HashMap<String, Any>
    ): PostListResponse?

    // /api/content/getUserContentList  根据用户id查询用户发布信息(我的)接口
    @FormUrlEncoded
    @POST("/bbsapi/api/content/getUserContentList")
    suspend fun getUserContentList(
            @FieldMap params: HashMap<String, String>
    ): PostListResponse?

    /**
     * 修改内容是否显示
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/content/editIsShow")
    suspend fun editIsShow(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * 上传点赞
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/content/addPraise")
    suspend fun addContentPraise(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * 取消点赞
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/content/delPraise")
    suspend fun delContentPraise(@FieldMap params: HashMap<String, String>): BaseResponse


    /**
     *
     * /api/content/uploadFile	图片上传接口
     */
    @POST("/bbsapi/api/content/uploadFile")
    suspend fun uploadFile(@Body body: RequestBody): UploadFileResponse?


    /**
     * /api/topic/getTopicList	获取条件下的话题列表接口
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/topic/getTopicList")
    suspend fun getTopicList(@FieldMap params: HashMap<String, Any>): TopicConvListResponse?

    /**
     * /api/topic/searchTopicContentByCode	话题搜索接口
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/topic/searchTopicContentByCode")
    suspend fun searchTopicContentByCode(@FieldMap params: HashMap<String, String>): PostListResponse?

    /**
     * /api/content/saveOrUpdateMyContent	保存或修改我的内容
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/content/saveOrUpdateMyContent")
    suspend fun saveOrUpdateMyContent(@FieldMap params: HashMap<String, Any>): BaseResponse


    /**
     * /api/contentComment/getChildrenComment  查询评论的子评论
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/contentComment/getChildrenComment")
    suspend fun getChildrenComment(@FieldMap params: HashMap<String, Any>): CommentListResponse?

    /**
     * /api/contentComment/getFirstContentCommentList 查询文章下面的所有第一级评论
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/contentComment/getFirstContentCommentList")
    suspend fun getFirstContentCommentList(@FieldMap params: HashMap<String, Any>): CommentListResponse?

    /**
     * /bbsapi/api/contentComment/delPraise	对评论取消点赞接口
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/contentComment/delPraise")
    suspend fun delCommentPraise(@FieldMap params: HashMap<String, Any>): BaseResponse

    /**
     * /bbsapi/api/contentComment/addPraise  对评论点赞接口
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/contentComment/addPraise")
    suspend fun addCommentPraise(@FieldMap params: HashMap<String, Any>): BaseResponse

    /**
     * /bbsapi/api/content/addShareCount  点击分享对文章添加分享数的接口
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/content/addShareCount")
    suspend fun addShareCount(@FieldMap params: HashMap<String, Any>): BaseResponse


    /**
     * /bbsapi/api/contentComment/addContentComment	给文章添加评论接口
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/contentComment/addContentComment")
    suspend fun addContentComment(@FieldMap params: HashMap<String, Any>): BaseResponse


    /**
     * api/content/delContent
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/content/delContent")
    suspend fun delContent(
            @FieldMap params: HashMap<String, Any>
    ): BaseResponse?

    /**
     * bbsapi/api/contentComment/delComment	删除评论接口
     */
    @FormUrlEncoded
    @POST("bbsapi/api/contentComment/delComment")
    suspend fun delComment(@FieldMap params: HashMap<String, Any>): BaseResponse


    /**
     * /bbsapi/api/attention/getRankUser	根据关注数进行排序
     */
    @FormUrlEncoded
    @POST("/bbsapi/api/attention/getRankUser")
    suspend fun getRankUser(@FieldMap params: HashMap<String, String>): RecommendFriendListResponse?

    /**
     * mpapi/api/mp/media/getMediaListByUserId	根据用户id查询媒体号列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaListByUserId")
    suspend fun getMediaListByUserId(@FieldMap map: java.util.HashMap<String, String>): SubscribeRecommendListResult?
}
