/*
 * Lists media accounts from AttentionViewModel.getMediaListByUserId, one page per request at the
 * base class's pageNum. Lazy-load resume, pull-to-refresh and load-more all go through the same
 * requestData and feed the same adapter: the page replaces the rows while isRefresh is set and is
 * appended otherwise. Tapping a row opens that account's detail page by its id.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.ListFragment
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import net.dravator.topics.base.ApiResult
import net.dravator.topics.viewmodel.AttentionViewModel
import topic.adapter.SubscribeAdapter

/**
 * 我关注的媒体号
 */
class MediaNumListFragment : ListFragment<FragmentBaseRecyclerViewBinding>() {

    private val viewModel: AttentionViewModel by viewModels()
    private val mediaAdapter = SubscribeAdapter()

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> = mediaAdapter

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
        // Observes the LiveData returned for this page with the fragment as owner; an error only
        // stops the refresh or load-more indicator and keeps the rows already shown.
        viewModel.getMediaListByUserId(pageNum).observe(this) { result ->
            when (result) {
                is ApiResult.SuccessResult -> {
                    val list = result.data?.list ?: emptyList()
                    if (isRefresh) mediaAdapter.setList(list) else mediaAdapter.addData(list)
                    // Only an empty page ends paging: page 3 with no items passes true, while a
                    // short page of 2 items still passes false.
                    noMoreData(list.isEmpty())
                    finishRefreshLayout()
                }
                is ApiResult.ErrorResult -> finishRefreshLayout()
                else -> {}
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val media = adapter.getItem(position) as SubscribeBean
        AppNavigator.openMediaDetailActivity(media.id, "0", "")
    }
}
