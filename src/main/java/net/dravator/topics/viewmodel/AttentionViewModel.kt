/*
 * Exposes three remote queries as LiveData. Each wraps one call, taking a user id or p, in the
 * base class's request builder, which returns a Flow, and converts that Flow with asLiveData so it
 * is collected while observed.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.asLiveData
import net.dravator.topics.base.StraitCircleViewModel

class AttentionViewModel : StraitCircleViewModel() {

    fun getMediaListByUserId(userId: Int) = request {
        getSubscribeRecommend(userId)
    }.asLiveData()

    fun getMyAttentionUser(p: Int) = request {
        getFollowers(p)
    }.asLiveData()

    fun getMyAttentionTopic(p: Int) = request {
        getTopicConversations(p)
    }.asLiveData()
}
