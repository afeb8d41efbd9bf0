/*
 * Base for post lists shown in a ScPostListAdapter: lazy-load resume, refresh and load-more each
 * call the subclass's requestData with the base class's pageNum. SideFragment,
 * UserPostListFragment and UserQuestionFragment pass their results to handlePostResult, which
 * replaces the rows on refresh, appends otherwise, ends paging on an empty page and stops the
 * indicator. A row tap opens ScPostDetailActivity with the post and its id.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.VideoPlayFragment
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.PostListResponse
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import net.dravator.topics.activity.PostDetailActivity
import net.dravator.topics.base.ApiResult
import topic.adapter.ScPostListAdapter

/**
 * 海峡圈帖子列表的共同部分：下拉刷新、上拉加载，点击进入帖子详情；子类给出数据来源。
 */
abstract class ScPostListFragment : VideoPlayFragment<FragmentBaseRecyclerViewBinding>() {

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> = ScPostListAdapter(videoPlayerTag)

    /**
     * Casts the base class's adapter; it throws ClassCastException unless that adapter is a
     * ScPostListAdapter.
     */
    fun postAdapter(): ScPostListAdapter = adapter as ScPostListAdapter

    abstract fun requestData()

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

    /**
     * Any state other than success or error is ignored, so the indicator is left as it is until
     * one of those arrives.
     */
    fun handlePostResult(result: ApiResult<PostListResponse?>) {
        when (result) {
            is ApiResult.SuccessResult -> {
                val list = result.data?.list ?: emptyList()
                if (isRefresh) postAdapter().setList(list) else postAdapter().addData(list)
                noMoreData(list.isEmpty())
                finishRefreshLayout()
            }
            is ApiResult.ErrorResult -> finishRefreshLayout()
            else -> {}
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = postAdapter().getItem(position)
        openPostDetail(item)
    }

    private fun openPostDetail(item: PostData) {
        // The post and its id go under PostDetailActivity's keys.
        AppNavigator.navigate("/topics/ScPostDetailActivity", Bundle().apply {
            putParcelable(PostDetailActivity.KEY_POST_DATA, item)
            putString(PostDetailActivity.KEY_POST_ID, item.id)
        })
    }
}
