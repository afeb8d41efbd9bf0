/*
 * Shows the manuscripts of the review flow for the auditType given to newInstance, loaded page by
 * page through CentralViewModel into a ManuscriptListAdapter. Refresh and load-more both go
 * through load, which uses the base class's page number and refresh flag to decide between
 * replacing and appending. A tap opens ManuscriptDetailActivity with the item's id.
 */
package com.dravator.rmcb.work.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.util.ToastUtils2
import app.work.list.ManuscriptListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.ListFragment
import com.dravator.rmcb.databinding.RmcbFragmentPendingReviewBinding
import com.dravator.rmcb.work.activity.ManuscriptDetailActivity
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.response.ManuscriptBean
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.jetbrains.anko.support.v4.startActivity

/**
 * One tab of the review inbox (auditType 0 the editing queue, 1 waiting for my review): the
 * manuscripts of the flow in that state, paged by pull. A tap opens the manuscript.
 */
class PendingReviewManuscriptListFragment : ListFragment<RmcbFragmentPendingReviewBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(auditType: Int): PendingReviewManuscriptListFragment {
            val fragment = PendingReviewManuscriptListFragment()
            // Kept in the arguments so the tab keeps its auditType when the fragment is recreated;
            // a missing value falls back to 0.
            fragment.arguments = Bundle().apply { putInt("auditType", auditType) }
            return fragment
        }
    }

    private val auditType by lazy { arguments?.getInt("auditType", 0) ?: 0 }

    private val viewModel by viewModels<CentralViewModel>()

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> = ManuscriptListAdapter()

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        refreshLayout.setEnableRefresh(true)
        // Fetches page one immediately instead of waiting for the user to pull.
        refreshData()
    }

    /**
     * Reloads the first page.
     */
    fun refreshData() {
        onRefresh(refreshLayout)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // super goes first, so the page number load sends is whatever the base sets for a refresh.
        super.onRefresh(refreshLayout)
        load()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        load()
    }

    @Suppress("UNCHECKED_CAST")
    private fun load() {
        // The first argument is always "0"; only the page and auditType change between calls.
        viewModel.getUserFlowManuscriptList("0", pageNum, auditType).observe(this) {
            // Success and Error are the only branches, so Completion and any other outcome pass
            // without effect.
            when (it) {
                is Result.Success -> {
                    val list = it.data?.list ?: emptyList()
                    // For example, with pages 5, pageNum 4 keeps load-more on and pageNum 5 stops
                    // it. A missing page count reads as 0, which ends paging after the first
                    // answer.
                    noMoreData(pageNum >= (it.data?.pages ?: 0))
                    val items = adapter as BaseQuickAdapter<ManuscriptBean, *>
                    // On refresh the list is swapped whole; on load-more the new page is added to
                    // the end.
                    if (isRefresh) items.setList(list) else items.addData(list)
                    finishRefreshLayout()
                }
                is Result.Error -> {
                    // Failures end the refresh or load-more too, then show the server's or the
                    // exception's message.
                    finishRefreshLayout()
                    ToastUtils2.show(it.msg)
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as ManuscriptBean
        startActivity<ManuscriptDetailActivity>("id" to item.id)
    }
}
