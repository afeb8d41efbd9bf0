/*
 * Lists the user's manuscripts in a tabbed pager under a visible title bar with a back button, and
 * reloads the page on screen whenever a SignChannelEvent appears on the shared broadcast bus.
 * onCreate sets up the title bar, then attaches the pager to its tabs, and finally starts a
 * collector that runs as long as the activity's lifecycleScope.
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
import com.dravator.rmcb.databinding.RmcbActivityMyManuscriptBinding
import com.dravator.rmcb.work.fragment.MyManuscriptListFragment
import app.work.list.MyManuscriptPagerAdapter
import kotlinx.coroutines.launch
import workevent.SignChannelEvent

@Route(path = "/work/activity/MyManuscriptActivity")
class MyManuscriptActivity : BaseTitleActivity<RmcbActivityMyManuscriptBinding>() {

    /**
     * The tab at pager position pos takes tabTitles[pos] as its label, so the adapter must not
     * expose more pages than this array holds.
     */
    private val tabTitles = arrayOf("全部", "初稿", "待审核", "已审核", "已下线")

    override fun getTitleName(): String {
        return getString(R.string.rmcb_my_manuscript)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBar.visibility = View.VISIBLE
        titleBar.setLeftBtn(0, R.mipmap.ic_back_black) { finish() }
        setupViewPager()
        registerRefresh()
    }

    private fun setupViewPager() {
        viewBinding.viewpager.adapter = MyManuscriptPagerAdapter(this)
        // attach() links the tabs to the pager, and the lambda labels each tab as the mediator
        // creates it.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewpager) { tab, pos ->
            tab.text = tabTitles[pos]
        }.attach()
    }

    private fun registerRefresh() {
        lifecycleScope.launch {
            // collect suspends for the rest of the scope's life. Events of any other type are
            // ignored, and only the page now shown is refreshed.
            BroadcastEventBus.events.collect { event ->
                if (event is SignChannelEvent) {
                    // Using currentItem as the id works only while the adapter keeps
                    // position-based item ids; for example, page 2 is looked up under the tag f2.
                    val currentPos = viewBinding.viewpager.currentItem
                    // ViewPager2 tags its fragments "f" + item id
                    val fragment = supportFragmentManager.findFragmentByTag(
                        "f$currentPos")
                    (fragment as MyManuscriptListFragment).refreshData()
                }
            }
        }
    }
}
