/*
 * Shows punch-the-clock records split into two ViewPager2 tabs. Each tab hosts a
 * PunchTheClockListFragment built for its position and given the startTime/endTime window taken
 * from the launch extras. The fragments report their counts back through StateListener, and the
 * activity keeps those counts in two fields that feed the tab labels. Each PunchTheClockEvent on
 * the broadcast bus lowers the incomplete count by one. handleIntentExtras has to assign the time
 * window before initWidget or createFragment reads it.
 */
package com.dravator.basic.me.activity

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.events.BroadcastEventBus
import com.dravator.basic.me.R
import com.dravator.basic.me.databinding.ActivityPunchTheClockBinding
import com.dravator.basic.me.fragment.PunchTheClockListFragment
import events.PunchTheClockEvent
import kotlinx.coroutines.launch

@Route(path = "/me/activity/PunchTheClockActivity")
class PunchTheClockActivity : BaseTitleActivity<ActivityPunchTheClockBinding>(),
    PunchTheClockListFragment.StateListener {
    /**
     * These counts feed the tab labels. They are overwritten by the fragment callbacks, and
     * inCompleteTaskNum is also decremented by bus events.
     */
    var inCompleteTaskNum: Int = 0
    var completedTaskNum: Int = 0

    /**
     * This lateinit value is read in initWidget and createFragment, and reading it before
     * handleIntentExtras assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var endTime: String

    lateinit var startTime: String

    private lateinit var pagerAdapter: PagerAdapter2

    /**
     * The adapter always has two pages, and it casts its activity to PunchTheClockActivity to read
     * the time window and to register the listener.
     */
    class PagerAdapter2(val activity: FragmentActivity) : FragmentStateAdapter(activity) {

        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return PunchTheClockListFragment.newInstance(
                position,
                (activity as PunchTheClockActivity).startTime,
                (activity as PunchTheClockActivity).endTime
            ).apply {
                // The activity is registered as each fragment's listener, so count reports from
                // either page land in completed or inComplete.
                listener = this@PagerAdapter2.activity as PunchTheClockListFragment.StateListener
            }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Collection stops when lifecycleScope is cancelled. Each PunchTheClockEvent lowers the
        // count by one, for example 3 to 2, while completedTaskNum is left as it is.
        lifecycleScope.launch {
            BroadcastEventBus.events.collect {
                if (it is PunchTheClockEvent) {
                    inCompleteTaskNum--
                    pagerAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun handleIntentExtras(extras: Bundle?): Boolean {
        if (extras != null) {
            // If a key is missing, getString returns null and toString() turns it into the text
            // "null" rather than throwing.
            startTime = extras.getString("START_TIME").toString()
            endTime = extras.getString("END_TIME").toString()
        }
        return super.handleIntentExtras(extras)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        divider.visibility = View.GONE
        titleBar.apply {
            visibility = View.VISIBLE
            setTitle("打卡列表")
            setLeftBtn(
                0,
                R.drawable.ic_left_back_black,
                {
                    finish()
                }
            )
        }
        val themeColor = AppThemeInstance.getInstance().themeColor2
        binding.tvTip.text = context.getString(R.string.punch_the_clock_tip, startTime, endTime)


        // Unselected tab text is black, while the selected text and the indicator use the theme
        // color.
        binding.tabLayout.setTabTextColors(ContextCompat.getColor(context, R.color.black), themeColor)
        binding.tabLayout.setSelectedTabIndicatorColor(themeColor)

        binding.viewPager.apply {
            pagerAdapter = PagerAdapter2(this@PunchTheClockActivity)
            adapter = pagerAdapter
            // With a limit of 2, both pages are created up front instead of on first visit.
            offscreenPageLimit = 2
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            // Labels are rebuilt from the current counts on every selection change, for example 5
            // incomplete gives a label ending in (5件). The selected tab is bold and the unselected
            // tab is plain.
            override fun onTabSelected(tab: TabLayout.Tab) {

                tab.apply {
                    setText(if (tab.position == 0) {
                        Html.fromHtml("<b><font>未完成</font></b><small><font>（${inCompleteTaskNum}件）</font></small>")
                    } else {
                        Html.fromHtml("<b><font>已完成</font></b><small><font>（${completedTaskNum}件）</font></small>")
                    }
                    )
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.apply {
                    setText(if (tab.position == 0) {
                        Html.fromHtml("<font>未完成</font><small><font>（${inCompleteTaskNum}件）</font></small>")
                    } else {
                        Html.fromHtml("<font>已完成</font><small><font>（${completedTaskNum}件）</font></small>")
                    }
                    )
                }
            }

        })

        // The mediator sets the initial labels at attach time, so they show whatever the counts
        // hold then, zero unless a callback has already run.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.setText(
                if (position == 0) {
                    Html.fromHtml("<font>未完成</font><small><font>（${inCompleteTaskNum}件）</font></small>")
                } else {
                    Html.fromHtml("<font>已完成</font><small><font>（${completedTaskNum}件）</font></small>")
                }
            )
        }.attach()


    }


    override fun completed(completedCount: Int) {
        // Stores a fragment's reported count and then notifies the pager adapter.
        completedTaskNum = completedCount
        pagerAdapter.notifyDataSetChanged()
    }

    override fun inComplete(inCompleteCount: Int) {
        inCompleteTaskNum = inCompleteCount
        pagerAdapter.notifyDataSetChanged()
    }


}
