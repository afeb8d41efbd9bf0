/*
 * Reuses the event list screen for the user's own published items. It supplies an EventListAdapter
 * built with true and loads pages through myPublishList(pageNum).
 */
package net.dravator.priralor.ui.fragment

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import app.preview.EventListAdapter

/**
 * 我发布的列表
 * 复用事件列表，只是数据源不同（仅本人事项列表）
 */
class PriraLorMyPublishListFragment  : PriraLorEventListFragment() {

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> = EventListAdapter(context, true)

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        // Publish mode is switched on only after the base setup in super.initWidget has run.
        setPublishMode(true)
    }

    override fun requestEventList() {
        viewModel().myPublishList(pageNum).observe(this) {
            handleEventListResult(it)
        }
    }
}
