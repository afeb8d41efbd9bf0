/*
 * Turns forum requests (topic lists, user pages, posts, comments, follows, likes, uploads and
 * points) into suspend calls on one BbsApi Retrofit service. Each method builds a string-keyed
 * parameter map, calls one endpoint and returns its response. Maps come either from a BaseParam or
 * BaseListParam(pageNum) map edited in place, or from ParamBuilder.build merging such a param with
 * extra entries. The only state is the shared service, and no call depends on another, but all
 * must run inside a coroutine. Most methods apply !! to the result, so a null response surfaces as
 * a NullPointerException at the caller.
 */
package net.dravator.topics.base

import app.bbs.api.BbsApi
import app.user2.UserManager
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.http.MultipartRequestHelper
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.params.BaseListParam
import com.dravator.basic.dao.model.params.BaseParam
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
import params.ParamBuilder
import java.util.HashMap

/**
 * Holds no per-request state, so one instance can serve several screens and calls can run
 * concurrently as far as the service allows.
 */
class TopicRepository {

    /**
     * Created once per repository instance from the RetrofitManager singleton and reused by every
     * method below.
     */
    private val api: BbsApi = RetrofitManager.getInstance().createService(BbsApi::class.java)

    suspend fun getTopicList(pageNum: Int, plateCode: String): TopicConvListResponse {
        return api.getTopicList(
            ParamBuilder.build(BaseListParam(pageNum), mapOf("plateCode" to plateCode)),
        )!!
    }

    suspend fun getUserPage(userId: String): UserPageResponse {
        val map = BaseParam().map
        // loginUserId is sent only when a user id is present and non-empty; a logged-out user gets
        // the page with just userId.
        UserManager.getInstance().userId?.let { id ->
            if (id.isNotEmpty()) {
                map["loginUserId"] = id
            }
        }
        // Set after the login check, so the viewed user's id is always present even when
        // loginUserId is absent.
        map["userId"] = userId
        return api.getUserAttentionCount(map)!!
    }

    suspend fun getUserPostList(pageNum: Int, userId: String): PostListResponse {
        val map = BaseListParam(pageNum).map
        // Any userId entry the list param may already hold is dropped first, so the map carries
        // the profile owner's id given here rather than a default.
        map.remove("userId")
        map["userId"] = userId
        UserManager.getInstance().userId?.let { id ->
            if (id.isNotEmpty()) {
                map["loginUserId"] = id
            }
        }
        return api.getUserContentList(map)!!
    }

    suspend fun getAttentionStatus(): HaveAttentionResponse {
        val map = BaseParam().map
        return api.isHaveAttention(map)!!
    }

    suspend fun getCommunityChannel(plateId: String): CommunityChannelBean {
        return api.getChildPlateList(
            ParamBuilder.build(BaseParam(), mapOf("plateId" to plateId)),
        )!!
    }

    /**
     * Only content and fileIds are required; the other fields are sent only when non-null, so one
     * method serves both new posts and edits that pass an id.
     */
    suspend fun publishPost(
        id: String? = null,
        plateCode: String? = null,
        topicIds: String? = null,
        title: String? = null,
        content: String,
        address: String? = null,
        fileIds: String,
    ): BaseResponse {
        // Values are typed Any so the map can be handed to ParamBuilder.build alongside the base
        // params.
        val params = HashMap<String, Any>()
        // A null check, not an emptiness check: an empty string id is still sent. For example,
        // publishPost(content = "hi", fileIds = "") sends only content and fileIds besides the
        // base params.
        if (id != null) {
            params["id"] = id
        }
        if (plateCode != null) {
            params["plateCode"] = plateCode
        }
        if (topicIds != null) {
            params["topicIds"] = topicIds
        }
        if (title != null) {
            params["title"] = title
        }
        if (address != null) {
            params["address"] = address
        }
        params["content"] = content
        params["fileIds"] = fileIds
        // Returned without !!, so whatever the service yields, null included, reaches the caller
        // unchanged.
        return api.saveOrUpdateMyContent(ParamBuilder.build(BaseParam(), params))
    }

    suspend fun getPostListByCode(pageNum: Int, code: String, userId: String): PostListResponse {
        val map = BaseListParam(pageNum).map
        // As in getUserPostList, the base userId is removed before the caller's userId and the
        // code filter are put in.
        map.remove("userId")
        map["code"] = code
        map["userId"] = userId
        return api.searchTopicContentByCode(map)!!
    }

    suspend fun uploadFiles(
        filePaths: List<String>,
        plateCode: String,
    ): UploadFileResponse {
        val map = BaseParam().map
        map["plateCode"] = plateCode
        // Every path is listed under the single part name "files", with plateCode as a plain form
        // field; the third argument is passed as null.
        val body = MultipartRequestHelper.buildUploadBody(map, mapOf("files" to filePaths), null)
        return api.uploadFile(body)!!
    }

    suspend fun addComment(content: String, contentId: String, pid: String): BaseResponse {
        return api.addContentComment(
            ParamBuilder.build(BaseParam(), mapOf("content" to content, "contentId" to contentId, "pid" to pid)),
        )
    }

    suspend fun unlikeContent(contentId: String): BaseResponse {
        val map = BaseParam().map
        map["contentId"] = contentId
        return api.addContentPraise(map)
    }

    suspend fun likeContent(contentId: String): BaseResponse {
        return api.addShareCount(
            ParamBuilder.build(BaseParam(), mapOf("contentId" to contentId)),
        )
    }

    suspend fun followTopic(topicId: String): BaseResponse {
        return api.attentionTopic(
            ParamBuilder.build(BaseParam(), mapOf("topicId" to topicId)),
        )!!
    }

    suspend fun followUser(targetUserId: String): BaseResponse {
        val map = BaseParam().map
        map["targetUserId"] = targetUserId
        return api.attentionUser(map)!!
    }

    suspend fun unfollowTopic(topicId: String): BaseResponse {
        return api.cancelAttentionTopic(
            ParamBuilder.build(BaseParam(), mapOf("topicId" to topicId)),
        )!!
    }

    suspend fun unfollowUser(targetUserId: String): BaseResponse {
        val map = BaseParam().map
        map["targetUserId"] = targetUserId
        return api.cancelAttentionUser(map)!!
    }

    /**
     * One call covers both directions: liked = true goes to addCommentPraise, false to
     * delCommentPraise, with the same commentId params.
     */
    suspend fun setCommentLiked(commentId: String, liked: Boolean): BaseResponse {
        val params = ParamBuilder.build(BaseParam(), mapOf("commentId" to commentId))
        return if (liked) {
            api.addCommentPraise(params)
        } else {
            api.delCommentPraise(params)
        }
    }

    suspend fun collectContent(contentId: String): BaseResponse {
        val map = BaseParam().map
        map["contentId"] = contentId
        return api.delContentPraise(map)
    }

    suspend fun deleteComment(id: String): BaseResponse {
        return api.delComment(
            ParamBuilder.build(BaseParam(), mapOf("id" to id)),
        )
    }

    suspend fun deleteFavorite(id: String): BaseResponse {
        return api.delMyContent(
            ParamBuilder.build(BaseParam(), mapOf("id" to id)),
        )!!
    }

    suspend fun reportContent(contentId: String): BaseResponse {
        return api.delContent(
            ParamBuilder.build(BaseParam(), mapOf("contentId" to contentId)),
        )!!
    }

    suspend fun setShowStatus(isShow: Int): BaseResponse {
        val map = BaseParam().map
        // The flag travels as text, so isShow = 1 is sent as "1"; no range check is made here.
        map["isShow"] = isShow.toString()
        return api.editIsShow(map)
    }

    suspend fun getRecommendPosts(pageNum: Int): PostListResponse {
        // type is fixed to the integer 0 for this feed, unlike getTopicPosts where the caller
        // chooses it.
        return api.getAttentionUserContentList(
            ParamBuilder.build(BaseListParam(pageNum), mapOf("type" to 0)),
        )!!
    }

    /* ── Comments ── */

    suspend fun getComments(pageNum: Int, contentId: String): CommentListResponse {
        // Requests one page of top-level comments for contentId; replies under a comment come from
        // getCommentReplies.
        return api.getFirstContentCommentList(
            ParamBuilder.build(BaseListParam(pageNum), mapOf("contentId" to contentId)),
        )!!
    }

    suspend fun getCommentReplies(id: String): CommentListResponse {
        // Not paged: the comment id alone selects the child comments returned.
        return api.getChildrenComment(
            ParamBuilder.build(BaseParam(), mapOf("id" to id)),
        )!!
    }

    /* ── Topic feed — by topicId ── */

    suspend fun getTopicPosts(pageNum: Int, topicId: String, type: Int): PostListResponse {
        // topicId and the caller's type go in the same merge as the page number, so one method
        // serves every sort or filter the endpoint accepts.
        return api.getContentByTopic(
            ParamBuilder.build(
                BaseListParam(pageNum),
                mapOf("topicId" to topicId, "type" to type),
            ),
        )!!
    }

    /* ── Subscribe recommend ── */

    suspend fun getSubscribeRecommend(pageNum: Int): SubscribeRecommendListResult {
        val map = BaseListParam(pageNum).map
        // Sends only the paging map, with no extra filter entries.
        return api.getMediaListByUserId(map)!!
    }

    suspend fun getTopicConversations(pageNum: Int): TopicConvListResponse {
        val map = BaseListParam(pageNum).map
        return api.getMyAttentionTopic(map)!!
    }

    /* ── My Attention: Users ── */

    suspend fun getFollowers(pageNum: Int): FollowUserListResponse {
        val map = BaseListParam(pageNum).map
        return api.getMyAttentionUser(map)!!
    }

    suspend fun getFollowingPosts(pageNum: Int): PostListResponse {
        val map = BaseListParam(pageNum).map
        return api.getMyContentList(map)!!
    }

    /* ── My Integral ── */

    suspend fun getPersonalIntegral(): PersonalIntegralResponse {
        val map = BaseParam().map
        return api.queryPersonalIntegral(map)!!
    }

    suspend fun getCodePosts(pageNum: Int, code: String): PostListResponse {
        return api.getPlateContentList(
            ParamBuilder.build(BaseListParam(pageNum), mapOf("code" to code)),
        )!!
    }

    /* ── Post Detail ── */

    suspend fun getPostDetail(contentId: String): PostDetailResponse {
        return api.getContentDetail(
            ParamBuilder.build(BaseParam(), mapOf("contentId" to contentId)),
        )!!
    }

    /* ── Recommend Friends ── */

    suspend fun getRecommendFriends(pageNum: Int): RecommendFriendListResponse {
        val param = BaseListParam(pageNum)
        // Page size is set to 9 before the map is taken from the param, replacing whatever size
        // BaseListParam otherwise uses, so the map read afterwards can carry it.
        param.pageSize = 9
        val map = param.map
        return api.getRankUser(map)!!
    }

    suspend fun getTopicDetail(topicId: String): TopicConvResponse {
        // Returns a single TopicConvResponse, unlike getTopicList, which returns a paged
        // TopicConvListResponse.
        return api.getTopicInfo(
            ParamBuilder.build(BaseParam(), mapOf("topicId" to topicId)),
        )!!
    }
}
