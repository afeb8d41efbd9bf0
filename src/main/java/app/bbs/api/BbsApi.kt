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

import x70.a_2
import x70.d_2
import x70.e_2
import x70.o_2

/**
 * 论坛 Api
 */
interface BbsApi {
    /**
     * 校验是否关注申请用户接口
     */
    @e_2
    @o_2("/bbsapi/api/attention/isHaveAttention")
    suspend fun isHaveAttention(
            @d_2 params: HashMap<String, String>
    ): HaveAttentionResponse?

    /**
     * 用户详情获取用户的信息
     */
    @e_2
    @o_2("/bbsapi/api/content/getUserAttentionCount")
    suspend fun getUserAttentionCount(
            @d_2 params: HashMap<String, String>
    ): UserPageResponse?


    /**
     * 信息详情获取对应信息
     */
    @e_2
    @o_2("/bbsapi/api/content/getContentDetail")
    suspend fun getContentDetail(
            @d_2 params: HashMap<String, Any>
    ): PostDetailResponse?


    /**
     * 关注用户接口
     */
    @e_2
    @o_2("/bbsapi/api/attention/attentionUser")
    suspend fun attentionUser(
            @d_2 params: HashMap<String, String>
    ): BaseResponse?

    /**
     * 信息详情取消关注用户接口
     */
    @e_2
    @o_2("/bbsapi/api/attention/cancelAttentionUser")
    suspend fun cancelAttentionUser(
            @d_2 params: HashMap<String, String>
    ): BaseResponse?

    /**
     * 获取我关注的话题
     */
    @e_2
    @o_2("/bbsapi/api/attention/getMyAttentionTopic")
    suspend fun getMyAttentionTopic(
            @d_2 params: HashMap<String, String>
    ): TopicConvListResponse?

    /**
     * 删除我的内容
     */
    @e_2
    @o_2("/bbsapi/api/content/delMyContent")
    suspend fun delMyContent(
            @d_2 params: HashMap<String, Any>
    ): BaseResponse?

    /**
     * 获取当前用户的积分信息
     */
    @e_2
    @o_2("integralapi/api/integral/user/query")
    suspend fun queryPersonalIntegral(
            @d_2 params: HashMap<String, String>
    ): PersonalIntegralResponse?

    /**
     * 获取我发布的内容列表
     */
    @e_2
    @o_2("/bbsapi/api/content/getMyContentList")
    suspend fun getMyContentList(
            @d_2 params: HashMap<String, String>
    ): PostListResponse?

    /**
     * 取消关注我关注的话题
     */
    @e_2
    @o_2("/bbsapi/api/attention/cancelAttentionTopic")
    suspend fun cancelAttentionTopic(
            @d_2 params: HashMap<String, Any>
    ): BaseResponse?


    /**
     * 话题详情获取话题下的内容
     */
    @e_2
    @o_2("/bbsapi/api/topic/getContentByTopic")
    suspend fun getContentByTopic(
            @d_2 params: HashMap<String, Any>
    ): PostListResponse?

    /**
     * 获取话题详情
     */
    @e_2
    @o_2("/bbsapi/api/topic/getTopicInfo")
    suspend fun getTopicInfo(
            @d_2 params: HashMap<String, Any>
    ): TopicConvResponse?

    /**
     * 关注那个话题
     */
    @e_2
    @o_2("/bbsapi/api/attention/attentionTopic")
    suspend fun attentionTopic(
            @d_2 params: HashMap<String, Any>
    ): BaseResponse?

    /**
     * 频道列表
     */
    @e_2
    @o_2("bbsapi/api/bbsPlate/getChildPlateList")
    suspend fun getChildPlateList(
            @d_2 params: HashMap<String, Any>
    ): CommunityChannelBean?

    /**
     * 频道内容列表
     */
    @e_2
    @o_2("/bbsapi/api/content/getPlateContentList")
    suspend fun getPlateContentList(
            @d_2 params: HashMap<String, Any>
    ): PostListResponse?

    // /api/attention/getMyAttentionUser  获取我的关注用户列表接口
    @e_2
    @o_2("/bbsapi/api/attention/getMyAttentionUser")
    suspend fun getMyAttentionUser(
            @d_2 params: HashMap<String, String>
    ): FollowUserListResponse?

    /**
     * /api/attention/getAttentionUserContentList  获取关注用户的内容列表
     */
    @e_2
    @o_2("/bbsapi/api/attention/getAttentionUserContentList")
    suspend fun getAttentionUserContentList(
            @d_2 params: HashMap<String, Any>
    ): PostListResponse?

    // /api/content/getUserContentList  根据用户id查询用户发布信息(我的)接口
    @e_2
    @o_2("/bbsapi/api/content/getUserContentList")
    suspend fun getUserContentList(
            @d_2 params: HashMap<String, String>
    ): PostListResponse?

    /**
     * 修改内容是否显示
     */
    @e_2
    @o_2("/bbsapi/api/content/editIsShow")
    suspend fun editIsShow(@d_2 params: HashMap<String, String>): BaseResponse

    /**
     * 上传点赞
     */
    @e_2
    @o_2("/bbsapi/api/content/addPraise")
    suspend fun addContentPraise(@d_2 params: HashMap<String, String>): BaseResponse

    /**
     * 取消点赞
     */
    @e_2
    @o_2("/bbsapi/api/content/delPraise")
    suspend fun delContentPraise(@d_2 params: HashMap<String, String>): BaseResponse


    /**
     *
     * /api/content/uploadFile	图片上传接口
     */
    @o_2("/bbsapi/api/content/uploadFile")
    suspend fun uploadFile(@a_2 body: RequestBody): UploadFileResponse?


    /**
     * /api/topic/getTopicList	获取条件下的话题列表接口
     */
    @e_2
    @o_2("/bbsapi/api/topic/getTopicList")
    suspend fun getTopicList(@d_2 params: HashMap<String, Any>): TopicConvListResponse?

    /**
     * /api/topic/searchTopicContentByCode	话题搜索接口
     */
    @e_2
    @o_2("/bbsapi/api/topic/searchTopicContentByCode")
    suspend fun searchTopicContentByCode(@d_2 params: HashMap<String, String>): PostListResponse?

    /**
     * /api/content/saveOrUpdateMyContent	保存或修改我的内容
     */
    @e_2
    @o_2("/bbsapi/api/content/saveOrUpdateMyContent")
    suspend fun saveOrUpdateMyContent(@d_2 params: HashMap<String, Any>): BaseResponse


    /**
     * /api/contentComment/getChildrenComment  查询评论的子评论
     */
    @e_2
    @o_2("/bbsapi/api/contentComment/getChildrenComment")
    suspend fun getChildrenComment(@d_2 params: HashMap<String, Any>): CommentListResponse?

    /**
     * /api/contentComment/getFirstContentCommentList 查询文章下面的所有第一级评论
     */
    @e_2
    @o_2("/bbsapi/api/contentComment/getFirstContentCommentList")
    suspend fun getFirstContentCommentList(@d_2 params: HashMap<String, Any>): CommentListResponse?

    /**
     * /bbsapi/api/contentComment/delPraise	对评论取消点赞接口
     */
    @e_2
    @o_2("/bbsapi/api/contentComment/delPraise")
    suspend fun delCommentPraise(@d_2 params: HashMap<String, Any>): BaseResponse

    /**
     * /bbsapi/api/contentComment/addPraise  对评论点赞接口
     */
    @e_2
    @o_2("/bbsapi/api/contentComment/addPraise")
    suspend fun addCommentPraise(@d_2 params: HashMap<String, Any>): BaseResponse

    /**
     * /bbsapi/api/content/addShareCount  点击分享对文章添加分享数的接口
     */
    @e_2
    @o_2("/bbsapi/api/content/addShareCount")
    suspend fun addShareCount(@d_2 params: HashMap<String, Any>): BaseResponse


    /**
     * /bbsapi/api/contentComment/addContentComment	给文章添加评论接口
     */
    @e_2
    @o_2("/bbsapi/api/contentComment/addContentComment")
    suspend fun addContentComment(@d_2 params: HashMap<String, Any>): BaseResponse


    /**
     * api/content/delContent
     */
    @e_2
    @o_2("/bbsapi/api/content/delContent")
    suspend fun delContent(
            @d_2 params: HashMap<String, Any>
    ): BaseResponse?

    /**
     * bbsapi/api/contentComment/delComment	删除评论接口
     */
    @e_2
    @o_2("bbsapi/api/contentComment/delComment")
    suspend fun delComment(@d_2 params: HashMap<String, Any>): BaseResponse


    /**
     * /bbsapi/api/attention/getRankUser	根据关注数进行排序
     */
    @e_2
    @o_2("/bbsapi/api/attention/getRankUser")
    suspend fun getRankUser(@d_2 params: HashMap<String, String>): RecommendFriendListResponse?

    /**
     * mpapi/api/mp/media/getMediaListByUserId	根据用户id查询媒体号列表
     */
    @e_2
    @o_2("mpapi/api/mp/media/getMediaListByUserId")
    suspend fun getMediaListByUserId(@d_2 map: java.util.HashMap<String, String>): SubscribeRecommendListResult?
}
