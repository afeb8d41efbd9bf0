/*
 * Supplies BaseTopicListFragment with topics from QuestionAskViewModel.requestTopicList, one page
 * per request at the base class's pageNum.
 */
package net.dravator.topics.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import net.dravator.topics.base.ApiResult
import net.dravator.topics.viewmodel.QuestionAskViewModel

/**
 * 海峡圈“问答”：问答版块的话题，点击进入话题详情。
 */
@Route(path = "/topics/QuestionAskFragment")
class QuestionAskFragment : BaseTopicListFragment() {

    private val viewModel: QuestionAskViewModel by viewModels()

    override fun requestData() {
        viewModel.requestTopicList(pageNum).observe(this) { result ->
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
