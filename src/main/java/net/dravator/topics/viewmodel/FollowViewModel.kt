/*
 * Returns two paged lists and one status check as LiveData of ApiResult, each built with the base
 * class's request helper and converted with asLiveData. The list methods pass page straight to
 * getRecommendPosts or getRecommendFriends. isHaveAttention is the only one that calls request
 * with false.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.dravator.basic.dao.model.response.strait.HaveAttentionResponse
import com.dravator.basic.dao.model.response.strait.PostListResponse
import com.dravator.basic.dao.model.response.strait.RecommendFriendListResponse

import net.dravator.topics.base.ApiResult
import net.dravator.topics.base.StraitCircleViewModel

class FollowViewModel : StraitCircleViewModel() {


    fun getAttentionUserContentList(page: Int)
            : LiveData<ApiResult<PostListResponse>> {
        return request {
            getRecommendPosts(page)
        }.asLiveData()
    }

    /**
     * Each call starts a separate request with its own LiveData.
     */
    fun getRankUser(page: Int): LiveData<ApiResult<RecommendFriendListResponse>> {
        return request {
            getRecommendFriends(page)
        }.asLiveData()
    }

    fun isHaveAttention(): LiveData<ApiResult<HaveAttentionResponse>> {
        // No Idle is emitted for this status check.
        return request(false) {
            getAttentionStatus()
        }.asLiveData()
    }

}
