/*
 * Pages one topic's posts into a ScPostListAdapter from TopicPostListViewModel, taking the topic
 * id and type from the arguments that withArgs writes. Lazy-load resume, refresh and load-more
 * share requestData: a refresh replaces the rows, other loads append, an empty page ends paging
 * and an error only stops the indicator. A row tap opens ScPostDetailActivity with the post and
 * its id.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.VideoPlayFragment
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import net.dravator.topics.activity.PostDetailActivity
import net.dravator.topics.base.ApiResult
import net.dravator.topics.viewmodel.TopicPostListViewModel
import topic.adapter.ScPostListAdapter

/**
 * 话题详情下的帖子列表：type 1 为最新，2 为最热。
 */
class TopicPostListFragment : VideoPlayFragment<FragmentBaseRecyclerViewBinding>() {

    private val viewModel: TopicPostListViewModel by viewModels()

    /**
     * Lazy, so the first load fixes the value and withArgs called after that has no effect; a
     * missing id becomes an empty string.
     */
    private val topicId by lazy { arguments?.getString(KEY_TOPIC_ID) ?: "" }
    /**
     * A missing type, or missing arguments, reads as 1.
     */
    private val type by lazy { arguments?.getInt(KEY_TYPE, 1) ?: 1 }

    /**
     * Merges into any existing arguments and returns this for chaining, as in
     * TopicPostListFragment().withArgs(id, 2).
     */
    fun withArgs(topicId: String, type: Int): TopicPostListFragment {
        arguments = (arguments ?: Bundle()).apply {
            putString(KEY_TOPIC_ID, topicId)
            putInt(KEY_TYPE, type)
        }
        return this
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> = ScPostListAdapter(videoPlayerTag)

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        refreshLayout.setEnableRefresh(true)
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        requestData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        requestData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        requestData()
    }

    private fun requestData() {
        viewModel.requestPostList(pageNum, topicId, type).observe(this) { result ->
            val postAdapter = adapter as ScPostListAdapter
            when (result) {
                is ApiResult.SuccessResult -> {
                    val list = result.data?.list ?: emptyList()
                    if (isRefresh) postAdapter.setList(list) else postAdapter.addData(list)
                    noMoreData(list.isEmpty())
                    finishRefreshLayout()
                }
                is ApiResult.ErrorResult -> finishRefreshLayout()
                else -> {}
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as PostData
        AppNavigator.navigate("/topics/ScPostDetailActivity", Bundle().apply {
            putParcelable(PostDetailActivity.KEY_POST_DATA, item)
            putString(PostDetailActivity.KEY_POST_ID, item.id)
        })
    }

    companion object {
        /**
         * These are the same strings as PostListFragment's keys, so one argument Bundle suits
         * either fragment.
         */
        const val KEY_TOPIC_ID = "KEY_TOPIC_ID"
        const val KEY_TYPE = "KEY_TYPE"
    }
}
