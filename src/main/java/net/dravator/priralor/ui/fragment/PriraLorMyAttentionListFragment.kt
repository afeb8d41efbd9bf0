/*
 * Reuses the event list screen but loads pages of followed items through myFollowList(pageNum).
 */
package net.dravator.priralor.ui.fragment

/**
 * 我关注的列表
 * 复用事件列表，只是数据源不同（我关注的事项列表）
 */
class PriraLorMyAttentionListFragment  : PriraLorEventListFragment() {

    override fun requestEventList() {
        viewModel().myFollowList(pageNum).observe(this) {
            handleEventListResult(it)
        }
    }
}
