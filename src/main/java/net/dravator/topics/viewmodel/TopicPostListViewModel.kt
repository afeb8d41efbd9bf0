/*
 * Wraps one topic-posts request as LiveData and passes the refresh value, topic id and page size
 * through unchanged.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.asLiveData
import net.dravator.topics.base.StraitCircleViewModel

class TopicPostListViewModel : StraitCircleViewModel() {

    fun requestPostList(refresh: Int, topicId: String, pageSize: Int) =
        request(false) {
            getTopicPosts(refresh, topicId, pageSize)
        }.asLiveData()
}
