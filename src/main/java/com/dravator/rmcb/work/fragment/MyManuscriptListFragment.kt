/*
 * Shows the current user's quick manuscripts for the state passed to newInstance, loaded page by
 * page through CentralViewModel into a FastManuscriptAdapter. Both a pull down and a pull up end
 * in load, which reads the base class's page number and refresh flag to either replace or extend
 * the list. A tap opens FastManuscriptDetailActivity with the item's id.
 */
package com.dravator.rmcb.work.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.util.ToastUtils2
import app.work.list.FastManuscriptAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.ListFragment
import com.dravator.rmcb.work.activity.FastManuscriptDetailActivity
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.response.FastManuscriptBean
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.jetbrains.anko.support.v4.startActivity

/**
 * One tab of "my manuscripts": the quick manuscripts the user sent, all of them (state 0) or
 * those in one state (1 draft, 2 waiting for review, 3 published, 4 offline), paged by pull.
 * A tap opens the manuscript.
 */
class MyManuscriptListFragment : ListFragment<FragmentBaseRecyclerViewBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(state: Int): MyManuscriptListFragment {
            val fragment = MyManuscriptListFragment()
            // The state travels in the arguments so the fragment keeps it when it is recreated;
            // with no arguments, state reads as 0.
            fragment.arguments = Bundle().apply { putInt("state", state) }
            return fragment
        }
    }

    private val state by lazy { arguments?.getInt("state", 0) ?: 0 }

    private val viewModel by viewModels<CentralViewModel>()

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> = FastManuscriptAdapter()

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        refreshLayout.setEnableRefresh(true)
        // The first page is loaded right away, without waiting for a pull.
        refreshData()
    }

    /**
     * Reloads the first page.
     */
    fun refreshData() {
        onRefresh(refreshLayout)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The base call runs first, so load reads the page number and refresh flag that the base
        // call leaves.
        super.onRefresh(refreshLayout)
        load()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        load()
    }

    @Suppress("UNCHECKED_CAST")
    private fun load() {
        // Each call observes the result for the page number current at that moment, with this
        // fragment as the lifecycle owner.
        viewModel.getMyManuscriptList(pageNum, state).observe(this) {
            // Only Success and Error have branches; other outcomes, such as Completion, are
            // ignored.
            when (it) {
                is Result.Success -> {
                    val list = it.data?.list ?: emptyList()
                    // For example, with pages 3, loading page 3 turns off further loading. If the
                    // answer carries no page count it counts as 0, so any page is treated as the
                    // last.
                    noMoreData(pageNum >= (it.data?.pages ?: 0))
                    val items = adapter as BaseQuickAdapter<FastManuscriptBean, *>
                    // A refresh replaces the rows; a load-more appends the new page after them.
                    if (isRefresh) items.setList(list) else items.addData(list)
                    finishRefreshLayout()
                }
                is Result.Error -> {
                    // A failed request also ends the refresh or load-more before the message is
                    // shown.
                    finishRefreshLayout()
                    ToastUtils2.show(it.msg)
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as FastManuscriptBean
        startActivity<FastManuscriptDetailActivity>("id" to item.id)
    }
}
