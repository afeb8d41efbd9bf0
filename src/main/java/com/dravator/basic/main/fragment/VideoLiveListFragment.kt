/*
 * Shows the live news items of one column as a paged, pull-to-refresh list built on
 * BaseNewsListFragment. initBundle takes the column id, and initData, onRefresh and onLoadMore
 * each send a request through a presenter created on first use, using the base class's pageNum and
 * pageSize. The presenter answers in handleChannelListById, which replaces the list on refresh and
 * appends on load-more. Tapping an item opens its live news screen.
 */
package com.dravator.basic.main.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.LiveNewsAdapter
import app.presenter.LiveFullscreenViewUpdater
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseNewsListFragment
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.params.main.ChannelLiveListparams
import com.dravator.basic.dao.model.response.LiveChannelListResult
import com.dravator.basic.dao.model.response.news.LiveNewBean
import com.dravator.basic.dao.model.response.news.NewsContentResult2
import com.dravator.basic.dao.presenter.main.LiveFullscreenChannelPresenter
import com.dravator.basic.dao.wrapper.main.LiveFullscreenChannelWrapper
import com.dravator.basic.main.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

@Route(path = "/main/VideoLiveListFragment")
class VideoLiveListFragment : BaseNewsListFragment(), LiveFullscreenChannelWrapper.View {
    /**
     * Created on first use by loadChannelList and kept; setPresenter ignores the presenter it is
     * handed.
     */
    private var presenter: LiveFullscreenChannelWrapper.Presenter? = null

    private var columnId = ""

    /**
     * Dividers are dimen0_5 thick, with a dimen12 left inset and no right inset.
     */
    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(context)
            .sizeResId(R.dimen.dimen0_5)
            .margin(context.resources.getDimensionPixelSize(R.dimen.dimen12), 0)
            .drawable(R.drawable.shape_divider)
            .build()
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return LiveNewsAdapter()
    }

    override fun handleChannelList(result: LiveChannelListResult?) {
        LiveFullscreenViewUpdater.showLiveChannels(this, result)
    }

    override fun handleChannelListById(result: NewsContentResult2?) {
        // The refresh or load-more indicator is finished first, so it stops even when the result
        // or its list is null; in that case the adapter keeps its current items.
        finishRefreshLayout()
        result?.list?.also { list ->
            hideEmptyLayout()
            finishRefreshLayout()
            // On refresh, an empty page clears the list and shows the no-content view; on
            // load-more, an empty page leaves the loaded items unchanged.
            if (list.isEmpty()) {
                if (isRefresh) {
                    adapter.setList(null)
                    if (adapter.itemCount == 0) {
                        showNoContent()
                    }
                }
            } else {
                // Refresh starts the list over with this page, and load-more appends the page
                // after the existing items.
                if (isRefresh) {
                    adapter.setList(list)
                } else {
                    adapter.addData(list)
                }
            }
        }

    }

    override fun setPresenter(presenter: LiveFullscreenChannelWrapper.Presenter?) {

    }

    override fun handleError(
        activityError: Boolean,
        message: String?,
        code: Int,
        serverPayload: String?
    ) {

    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        // Shares the column key with LiveExplorationShopFragment; a missing key gives an empty id.
        columnId = bundle?.getString(LiveExplorationShopFragment.COLUMN_ID).orEmpty()
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        loadChannelList()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter item is a LiveNewBean.
        val liveNewBean = adapter.getItem(position) as LiveNewBean
        AppNavigator.openLiveNews(context, liveNewBean)
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        // The base handler runs first, so the request below reads pageNum and pageSize after the
        // base has handled the event.
        super.onLoadMore(refreshlayout)

        loadChannelList()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        loadChannelList()
    }

    private fun loadChannelList() {
        if (presenter == null) {
            presenter = LiveFullscreenChannelPresenter(context, this).apply { start() }
        }
        // Unlike LiveExplorationShopFragment, no liveState is set here, and paging comes from the
        // base class.
        presenter!!.requestChannelListById(ChannelLiveListparams().apply {
            this.columnId = this@VideoLiveListFragment.columnId
            this.pageNum = this@VideoLiveListFragment.pageNum
            this.pageSize = this@VideoLiveListFragment.pageSize

        })
    }

}
