/*
 * Returns a paged post list from getFollowingPosts and a channel lookup by plateId as LiveData of
 * ApiResult, built with the base request helper and asLiveData.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.basic.dao.model.response.strait.PostListResponse

import net.dravator.topics.base.ApiResult
import net.dravator.topics.base.StraitCircleViewModel

class MyReleaseViewModel : StraitCircleViewModel() {

    fun getMyContentList(page: Int)
            : LiveData<ApiResult<PostListResponse>> {
        return request {
            getFollowingPosts(page)
        }.asLiveData()
    }

    /**
     * The result type allows a null CommunityChannelBean, so observers must handle a result that
     * carries no channel.
     */
    fun requestCommunityChannelList(plateId: String)
            : LiveData<ApiResult<CommunityChannelBean?>> {
        return request {
            getCommunityChannel(plateId)
        }.asLiveData()
    }

}
