/*
 * Exposes post and user actions to the UI as LiveData; each method passes one call, picked by its
 * arguments, to the inherited request(false) helper and turns the returned Flow into LiveData with
 * asLiveData, which collects it only while observed.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.dao.model.response.strait.PostDetailResponse
import net.dravator.topics.base.ApiResult
import net.dravator.topics.base.StraitCircleViewModel

class PostViewModel : StraitCircleViewModel() {

    /**
     * Each call builds a new LiveData, so a screen must observe the value returned by each call,
     * not one from an earlier call.
     */
    fun getPostDetail(contentId: String): LiveData<ApiResult<PostDetailResponse>> {
        return request(false) {
            getPostDetail(contentId)
        }.asLiveData()
    }

    /**
     * The caller passes the current state: true runs unlikeContent, false runs collectContent.
     */
    fun praise(contentId: String, hasPraise: Boolean): LiveData<ApiResult<BaseResponse>> {
        return request(false) {
            if (hasPraise) {
                unlikeContent(contentId)
            } else {
                collectContent(contentId)
            }
        }.asLiveData()
    }

    fun addShareCount(contentId: String): LiveData<ApiResult<BaseResponse>> {
        return request(false) {
            likeContent(contentId)
        }.asLiveData()
    }

    fun deleteDetail(contentId: String): LiveData<ApiResult<BaseResponse>> {
        return request(false) {
            deleteFavorite(contentId)
        }.asLiveData()
    }

    fun deletePost(contentId: String): LiveData<ApiResult<BaseResponse>> {
        return request(false) {
            reportContent(contentId)
        }.asLiveData()
    }

    /**
     * The flag picks the call directly: true runs followUser, false runs unfollowUser.
     */
    fun attentionUser(userId: String, hasAttention: Boolean): LiveData<ApiResult<BaseResponse>> {
        return request(false) {
            if (hasAttention) {
                followUser(userId)
            } else {
                unfollowUser(userId)
            }
        }.asLiveData()
    }
}
