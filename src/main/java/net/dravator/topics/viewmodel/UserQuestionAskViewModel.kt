/*
 * Loads one page of posts for a code and a user by running getPostListByCode through the inherited
 * request, then exposes the Flow as LiveData that is collected once observed.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.base.ApiResult
import net.dravator.topics.base.StraitCircleViewModel

class UserQuestionAskViewModel : StraitCircleViewModel() {

    /**
     * 我的问答列表
     * */
    fun requestTopicList(page: Int, code: String, userId: String): LiveData<ApiResult<PostListResponse>> {
        return request {
            getPostListByCode(page, code, userId)
        }.asLiveData()
    }
}
