package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.dao.model.response.strait.CommentListResponse
import net.dravator.topics.base.ApiResult
import net.dravator.topics.base.StraitCircleViewModel

/**
 * describe:动态评论Viewmodel
 *
 */
class PostCommentViewModel : StraitCircleViewModel() {
    /**
     * 获取动态评论列表
     * @param contentId String 动态id
     */
    fun requestCommentList(
        page: Int,
        contentId: String
    ): LiveData<ApiResult<CommentListResponse?>> {
        // Each call builds a new request flow and a new LiveData, so nothing is fetched until the
        // result is observed. Calling this again starts another request instead of reusing the
        // earlier one.
        return request {
            getComments(page, contentId)
        }.asLiveData()
    }

    /**
     * 为评论加载回复列表
     * @param id String 评论id
     * @return LiveData<ApiResult<CommentListResponse?>>
     */
    fun getCommentReply(id: String): LiveData<ApiResult<CommentListResponse?>> {
        // 通过 ViewModel 持有的仓库请求，而非 lambda 的接收者
        return request { repository.getCommentReplies(id) }.asLiveData()
    }

    /**
     * 对评论或回复点赞/取消赞
     * @param commentId String 评论id
     * @param likeState Boolean 点赞状态(true:点赞；false:取消赞)
     * @return LiveData<ApiResult<Boolean?>>
     */
    fun commentAddOrCancelPraise(commentId: String, likeState: Boolean):
            LiveData<ApiResult<Boolean?>> =
        requestWithValue(value = likeState) { setCommentLiked(commentId, likeState) }.asLiveData()

    //发表评论或回复
    fun addContentComment(
        content: String,
        contentId: String,
        pid: String
    ): LiveData<ApiResult<BaseResponse?>> =
        request {
            // Posting runs only once the caller observes the returned LiveData.
            addComment(content, contentId, pid)
        }.asLiveData()

    // 通过 ViewModel 持有的仓库请求，而非 lambda 的接收者
    fun deleteComment(id: String): LiveData<ApiResult<BaseResponse?>> = request {
        // This runs on the repository the ViewModel holds, as the comment above says. The returned
        // LiveData only emits while it has an active observer.
        repository.deleteComment(id)
    }.asLiveData()

}
