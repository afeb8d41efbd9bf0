/*
 * Loads a channel's news into a TwentyFourHoursAdapter with card dividers, and shows the loading
 * state and refreshes whenever lazy loading resumes.
 */
package com.dravator.basic.news.fragment

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.utils.ListDividerUtils

import adapters.TwentyFourHoursAdapter

/**
 * description: 24小时
 */
@Route(path = "/news/fragment/TwentyFourHoursFragment")
class TwentyFourHoursFragment : NewsFragment() {

    override fun getData() {
        // Nothing is requested while channel is null, and pageNum is the only argument that
        // changes.
        channel?.let { presenter?.requestNewsData(true, false, false, it, pageNum) }
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        // Unlike the other adapters in these fragments, this one is built without a context.
        return TwentyFourHoursAdapter()
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return ListDividerUtils.createCardDividerDecoration(context)
    }

    override fun onLazyLoadResume() {
        showLoading()
        onRefresh(refreshLayout)
    }
}
