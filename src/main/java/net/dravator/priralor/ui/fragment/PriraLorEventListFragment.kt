/*
 * A base list screen for events. Lazy-load resume, pull to refresh and load more all call
 * requestEventList, which is empty here; subclasses fill it by requesting data and passing the
 * result to handleEventListResult. That method fills or extends the adapter, marks the end of
 * data, then fetches follow counts for every loaded row.
 */
package net.dravator.priralor.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.preview.EventListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.ListFragment
import com.dravator.basic.dao.model.response.priralor.HSBaseListResponse
import com.dravator.basic.dao.model.response.priralor.PriraLorEventListData
import com.dravator.politics.gy.databinding.PriralorFragmentEventListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import net.dravator.priralor.base.ApiResult
import net.dravator.priralor.ui.activity.PriraLorDetailActivity
import net.dravator.priralor.viewmodel.PriraLorMyPoliticsViewModel

/**
 * 问政事件列表：子类通过 requestEventList 给出数据源，结果交给 handleEventListResult。
 */
open class PriraLorEventListFragment : ListFragment<PriralorFragmentEventListBinding>() {

    private val politicsViewModel: PriraLorMyPoliticsViewModel by viewModels()

    fun viewModel(): PriraLorMyPoliticsViewModel = politicsViewModel

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> = EventListAdapter(context)

    private fun eventAdapter(): EventListAdapter = adapter as EventListAdapter

    /**
     * In publish mode the rows offer the managing actions of the member's own events.
     */
    fun setPublishMode(publish: Boolean) {
        eventAdapter().manageMode = publish
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        refreshLayout.setEnableRefresh(true)
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        requestEventList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        requestEventList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        requestEventList()
    }

    open fun requestEventList() {}

    fun handleEventListResult(result: ApiResult<HSBaseListResponse<PriraLorEventListData>>) {
        when (result) {
            is ApiResult.Success -> {
                val records = result.value?.records ?: emptyList()
                // isRefresh decides between replacing the list and appending a page.
                if (isRefresh) {
                    eventAdapter().setList(records)
                    if (records.isEmpty()) showEmptyRecyclerNoData("暂无数据")
                } else {
                    eventAdapter().addData(records)
                }
                // Paging stops when a page is empty or the response's hasMore is 0. A null hasMore
                // with a non-empty page does not stop it.
                noMoreData(records.isEmpty() || result.value?.hasMore == 0)
                requestFollowCounts()
                // Both success and failure end the refresh or load-more spinner, and other result
                // states leave it as it is.
                finishRefreshLayout()
            }
            is ApiResult.Failure -> finishRefreshLayout()
            else -> {}
        }
    }

    private fun requestFollowCounts() {
        // Counts are requested for every row loaded so far, not just the new page. The changed
        // rows are then notified with the PAYLOAD_SUPPORT_CHANGED payload.
        val ids = eventAdapter().data.map { it.id }
        if (ids.isEmpty()) return
        politicsViewModel.followNumList(ids).observe(this) { result ->
            if (result is ApiResult.Success) {
                result.value?.forEach { eventAdapter().updateFollowCount(it.questionId, it.followQty) }
                eventAdapter().notifyItemRangeChanged(0, ids.size, EventListAdapter.PAYLOAD_SUPPORT_CHANGED)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        PriraLorDetailActivity.start(requireContext(), eventAdapter().getItem(position))
    }
}
