/*
 * Exposes topic following, personal points, topic detail and paged topic lists to the UI. Each
 * method wraps one call in the inherited request builder and turns the resulting flow into
 * LiveData that emits ApiResult values.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import com.dravator.basic.dao.model.response.strait.TopicConvResponse
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse
import net.dravator.topics.base.ApiResult
import net.dravator.topics.base.StraitCircleViewModel

class QuestionAskViewModel : StraitCircleViewModel() {

    fun attentionTopic(topicId: String, isAttention: Boolean): LiveData<ApiResult<BaseResponse>> =
        request {
            // The flag selects the call: true follows the topic and false unfollows it, so the
            // caller passes the desired new state.
            if (isAttention)  followTopic(topicId) else unfollowTopic(topicId)
        }.asLiveData()

    fun getPersonalIntegral(): LiveData<ApiResult<PersonalIntegralResponse>> =
        request {
            getPersonalIntegral()
        }.asLiveData()

    fun getTopicInfo(topicId: String): LiveData<ApiResult<TopicConvResponse>> =
        request {
            getTopicDetail(topicId)
        }.asLiveData()

    fun requestTopicList(
        pageNum: Int,
        plateCode: String = "wenda"
    ): LiveData<ApiResult<TopicConvListResponse>> =
        request {
            getTopicList(pageNum, plateCode)
        }.asLiveData()
}
