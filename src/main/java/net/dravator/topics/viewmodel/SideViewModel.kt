/*
 * Exposes community data to the UI as LiveData by turning repository calls, made through the
 * inherited request builder, into flows. The home-data method merges three flows into one
 * InteractionTopicHomeBean, while the other methods pass one call's result straight through.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.response.community.InteractionTopicHomeBean
import kotlinx.coroutines.flow.combine
import net.dravator.topics.base.ApiResult
import net.dravator.topics.base.StraitCircleViewModel

class SideViewModel : StraitCircleViewModel() {

    fun requestCommunityChannelList(plateId: String) =
        request {
            getCommunityChannel(plateId)
        }.asLiveData()

    fun requestInteractionTopicHomeData(): LiveData<ApiResult<InteractionTopicHomeBean>> {
        // combine emits only after each of the three flows has emitted once, then rebuilds the
        // bean on every later emission from any of them.
        return combine(
            request(false, false) {
                getCommunityChannel("root")
            },
            request(false, false) {
                getTopicList(1, "")
            },
            request(false, false) {
                getCodePosts(1, "")
            }
        ) { channelList, topicList, postList ->
            val bean = InteractionTopicHomeBean()
            // A request that did not succeed leaves its field unset, so the UI can receive a
            // partly filled bean.
            if (channelList is ApiResult.SuccessResult) {
                bean.plateResponse = channelList.data
            }
            if (topicList is ApiResult.SuccessResult) {
                bean.topicConvListResponse = topicList.data
            }
            if (postList is ApiResult.SuccessResult) {
                bean.postListResponse = postList.data
            }
            // This is posted on every combined emission, not only the first.
            completionLiveData.postValue(ApiResult.Loading2)
            // 三个请求全部失败时才返回错误
            if (channelList is ApiResult.ErrorResult && topicList is ApiResult.ErrorResult && postList is ApiResult.ErrorResult) {
                ApiResult.ErrorResult()
            } else {
                ApiResult.SuccessResult(bean)
            }
        }.asLiveData()
    }

    /**
     * 帖子列表
     */
    fun requestPostList(page: Int, code: String = "shenbian") =
        request {
            getCodePosts(page, code)
        }.asLiveData()

    /**
     * 话题列表
     */
    fun requestTopicList(page: Int, plateCode: String = "wenda", refresh: Boolean = true) =
        request(emitIdle = refresh) {
            getTopicList(page, plateCode)
        }.asLiveData()
}
