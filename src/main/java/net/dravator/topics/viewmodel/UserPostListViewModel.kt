/*
 * Loads one page of a given user's posts by passing page and userId to getUserPostList inside
 * request, then exposes the Flow as LiveData.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.base.ApiResult
import net.dravator.topics.base.StraitCircleViewModel

class UserPostListViewModel : StraitCircleViewModel() {

    fun requestPostList(page: Int, userId: String): LiveData<ApiResult<PostListResponse>> {
        return request {
            getUserPostList(page, userId)
        }.asLiveData()
    }
}
