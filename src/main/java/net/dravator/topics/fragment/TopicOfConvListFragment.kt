/*
 * Supplies BaseTopicListFragment with topics from AttentionViewModel.getMyAttentionTopic, one page
 * per request at the base class's pageNum.
 */
package net.dravator.topics.fragment

import androidx.fragment.app.viewModels
import net.dravator.topics.base.ApiResult
import net.dravator.topics.viewmodel.AttentionViewModel

/**
 * 我关注的话题
 */
class TopicOfConvListFragment : BaseTopicListFragment() {

    private val viewModel: AttentionViewModel by viewModels()

    override fun requestData() {
        viewModel.getMyAttentionTopic(pageNum).observe(this) { result ->
            when (result) {
                is ApiResult.SuccessResult -> {
                    val list = result.data?.list ?: emptyList()
                    // A refresh replaces the rows and other loads append; an empty page ends
                    // paging, and an error only stops the indicator.
                    if (isRefresh) topicListAdapter.setList(list) else topicListAdapter.addData(list)
                    noMoreData(list.isEmpty())
                    finishRefreshLayout()
                }
                is ApiResult.ErrorResult -> finishRefreshLayout()
                else -> {}
            }
        }
    }
}
