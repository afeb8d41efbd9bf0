/*
 * Lists the signed-in user's own posts in a refreshable, paged list. The first load,
 * pull-to-refresh and load-more all call requestData with the base class's pageIndex2. A refresh
 * replaces the adapter's list and other loads append to it. Tapping a post opens
 * PostDetailActivity, passing the post itself, its id, and a flag marking it as the user's own
 * post.
 */
package net.dravator.topics.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.response.strait.PostData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import net.dravator.topics.R
import net.dravator.topics.base.ApiResult
import net.dravator.topics.databinding.ScFragmentFollowRecyclerViewBinding
import net.dravator.topics.viewmodel.MyReleaseViewModel
import topic.adapter.ReleaseAdapter

/**
 * 我的发布：本人发布的帖子，点击进入帖子详情。
 */
@Route(path = "/topics/MyReleaseActivity")
class MyReleaseActivity : BaseRecyclerViewActivity<ScFragmentFollowRecyclerViewBinding>() {

    private val viewModel by viewModels<MyReleaseViewModel>()

    /**
     * requestData and onItemClick cast to this adapter and to its PostData items.
     */
    override fun createAdapter(): BaseQuickAdapter<*, *> = ReleaseAdapter()

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        titleBar.setTitle(getString(R.string.sc_my_release))
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) { finish() }
        refreshLayout.setEnableRefresh(true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        requestData()
    }

    /**
     * The base handler runs first, so the page index it may change is current before the request.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        requestData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        requestData()
    }

    private fun requestData() {
        viewModel.getMyContentList(pageIndex2).observe(this) { result ->
            val releaseAdapter = adapter as ReleaseAdapter
            when (result) {
                is ApiResult.SuccessResult -> {
                    val list = result.data?.list ?: emptyList()
                    // Example: a refresh that returns 10 posts shows exactly those 10, while a
                    // load-more returning 10 adds them after the ones already shown.
                    if (isRefreshing) releaseAdapter.setList(list) else releaseAdapter.addData(list)
                    // Paging stops only when a page comes back empty.
                    noMoreData(list.isEmpty())
                    finishLoading()
                }
                is ApiResult.ErrorResult -> finishLoading()
                else -> {}
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as PostData
        AppNavigator.navigate("/topics/PostDetailActivity", Bundle().apply {
            // The whole post goes along with its id, so the detail page has the data before any
            // request of its own.
            putParcelable(PostDetailActivity.KEY_POST_DATA, item)
            putString(PostDetailActivity.KEY_POST_ID, item.id)
            putBoolean(PostDetailActivity.KEY_MY_PUBLISH, true)
        })
    }
}
