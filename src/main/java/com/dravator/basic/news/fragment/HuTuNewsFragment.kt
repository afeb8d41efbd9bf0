/*
 * Loads a channel's news into a NewsAtlasAdapter with card dividers, shows the loading state and
 * refreshes whenever lazy loading resumes, and asks for the channel list again each time a list
 * result arrives.
 */
package com.dravator.basic.news.fragment

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.utils.ListDividerUtils
import com.dravator.basic.dao.model.response.news.NewsContentResult

import app.ui.adapter.NewsAtlasAdapter

@Route(path = "/news/fragment/HuTuNewsFragment")
class HuTuNewsFragment : NewsFragment() {

    override fun getData() {
        // No request is made while channel is null, and pageNum is passed as it stands.
        channel?.let { presenter?.requestNewsData(true, false, false, it, pageNum) }
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return NewsAtlasAdapter(context)
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return ListDividerUtils.createCardDividerDecoration(context)
    }


    override fun handleNewsListResult(result: NewsContentResult) {
        requestChannelList()
        noMoreData(result.noMoreData())
        handleNewsList(result.list)
        // This runs after the list is handed over, so the empty state reflects the new items.
        updateEmptyState()
    }

    override fun onLazyLoadResume() {
        showLoading()
        onRefresh(refreshLayout)
    }
}
