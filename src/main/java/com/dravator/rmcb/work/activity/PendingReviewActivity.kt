/*
 * Shows manuscripts pending review in a two-title tabbed pager under a visible title bar, and
 * refreshes the visible page's list when a SignChannelEvent comes through the shared broadcast
 * bus. In onCreate the refresh collector is launched before the adapter and tab mediator are
 * attached. The collector stays active until the activity's lifecycleScope ends.
 */
package com.dravator.rmcb.work.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.model.events.BroadcastEventBus
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbActivityPendingReviewBinding
import com.dravator.rmcb.work.fragment.PendingReviewManuscriptListFragment
import app.work.list.PendingReviewPagerAdapter
import kotlinx.coroutines.launch
import workevent.SignChannelEvent

@Route(path = "/work/activity/PendingReviewActivity")
class PendingReviewActivity : BaseTitleActivity<RmcbActivityPendingReviewBinding>() {

    /**
     * Labels are indexed by pager position, so the adapter's page count must stay within these two
     * entries.
     */
    private val tabTitles = arrayOf("待编区", "待我审核")

    override fun getTitleName(): String {
        return resources.getString(R.string.rmcb_pending_review)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) { finish() }
        registerRefresh()
        setupViewPager()
    }

    private fun setupViewPager() {
        viewBinding.viewpager.adapter = PendingReviewPagerAdapter(this)
        // The mediator builds one tab per adapter page, and each label comes from tabTitles at the
        // same position.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewpager) { tab, pos ->
            tab.text = tabTitles[pos]
        }.attach()
    }

    private fun registerRefresh() {
        lifecycleScope.launch {
            // Only SignChannelEvent triggers work, and only the fragment on screen reloads; pages
            // not currently shown keep their data.
            BroadcastEventBus.events.collect { event ->
                if (event is SignChannelEvent) {
                    // The tag lookup treats the position as the item id, which holds only while
                    // the adapter uses position-based ids; for example, position 1 maps to the tag
                    // f1.
                    val currentPos = viewBinding.viewpager.currentItem
                    // ViewPager2 tags its fragments "f" + item id
                    val fragment = supportFragmentManager.findFragmentByTag(
                        "f$currentPos")
                    (fragment as PendingReviewManuscriptListFragment).refreshData()
                }
            }
        }
    }
}
