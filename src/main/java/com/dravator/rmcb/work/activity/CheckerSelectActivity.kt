/*
 * Fetches the audit users and groups and, on success, builds a two-page ViewPager with a
 * MagicIndicator tab strip above it. Page 0 lists single users and is seeded with the caller's
 * checkerIds; page 1 lists groups with nothing preselected. One titles list feeds both the pager
 * adapter and the navigator, so its order must match the fragment list. A failed request only
 * shows a toast and leaves the pager empty, and the close button just finishes.
 */
package com.dravator.rmcb.work.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ui.adapter.TabFragmentAdapter
import app.util.ToastUtils2
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.rmcb.R
import com.dravator.rmcb.databinding.RmcbActivityCheckerSelect2Binding
import com.dravator.rmcb.work.fragment.CheckerListFragment
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.response.AuditUserListResult
import com.dravator.rmcb.work.network.viewmodel.CentralViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 选择审核人：审核人 and 审核组 tabs, each a CheckerListFragment, which returns the picked "ids" and
 * "names" to the caller and closes this screen.
 */
@Route(path = "/work/activity/CheckerSelectActivity")
class CheckerSelectActivity : BaseViewBindingActivity<RmcbActivityCheckerSelect2Binding>() {

    /**
     * Comma-joined ids already chosen by the caller, pre-checked in the 审核人 tab.
     */
    private val checkerIds: String? by lazy { intent.getStringExtra("checkerIds") }

    private val centralViewModel: CentralViewModel by viewModels()

    private val titles = listOf("审核人", "审核组")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.closeIv.onClick { finish() }
        centralViewModel.getAuditUserList().observe(this) {
            // Only Success and Error are handled, and other Result states are ignored; a Success
            // with null data builds no pages.
            when (it) {
                is Result.Success -> it.data?.let { result -> initPages(result) }
                is Result.Error -> ToastUtils2.showToast(it.msg)
            }
        }
    }

    private fun initPages(result: AuditUserListResult) {
        // Order matters: index 0 pairs with 审核人 and index 1 with 审核组 in titles.
        val fragments = listOf<Fragment>(
            CheckerListFragment.newInstance(CheckerListFragment.TYPE_SINGLE, result.list, checkerIds),
            CheckerListFragment.newInstance(CheckerListFragment.TYPE_MULTI, result.groupList)
        )
        viewBinding.viewPager.adapter = TabFragmentAdapter(supportFragmentManager, fragments, titles)
        val navigator = CommonNavigator(this)
        // Adjust mode spreads the two titles evenly across the strip's width.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                // ColorTransitionPagerTitleView fades between these two colors as the page
                // scrolls.
                titleView.normalColor = ContextCompat.getColor(context, R.color.rmcb_black_222)
                titleView.selectedColor = ContextCompat.getColor(context, R.color.blue)
                titleView.text = titles[index]
                // Tapping a title jumps the pager; swipes reach the indicator through
                // ViewPagerHelper.bind below.
                titleView.setOnClickListener { viewBinding.viewPager.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The underline is as wide as the title text.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(ContextCompat.getColor(context, R.color.blue))
                return indicator
            }
        }
        viewBinding.magicIndicator.navigator = navigator
        // Forwards the pager's scroll and selection callbacks to the indicator; without it,
        // swiping would not move the underline or recolor the titles.
        ViewPagerHelper.bind(viewBinding.magicIndicator, viewBinding.viewPager)
    }
}
