/*
 * Shows search results for searchKey in two tabs, articles and media accounts, using a ViewPager
 * and a MagicIndicator tab strip. onCreateView binds views and injects searchKey from the
 * arguments. setupPages then fills the parallel titles and fragments lists, attaches the pager
 * adapter, links the indicator and hides the empty view. navigatorAdapter reads titles when the
 * indicator asks for tabs, so setupPages must assign titles before bindMagicIndicator runs. Tab
 * colours come from the app theme, or from fixed resource colours in night mode.
 */
package com.dravator.basic.subscribe.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseFragment2
import com.dravator.basic.core.widget.CustomLinePageIndicator
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.R2

import app.util.NightModeManager
import app.util.ResUtils
import app.ui.adapter.TabFragmentAdapter

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * des 搜索结果列表
 */
@Route(path = "/subscribe/subscribeSearchFragment")
class SubscribeSearchFragment : BaseFragment2() {


    @JvmField
    @Autowired(name = "searchKey")
    var searchKey: String? = null

    lateinit var unbinder: Unbinder

    @BindView(R2.id.magic_indicator_search)
    lateinit var magicIndicatorSearch: MagicIndicator
    @BindView(R2.id.view_pager)
    lateinit var viewPager: ViewPager

    @BindView(R2.id.empty_view)
    lateinit var emptyView: EmptyLayout
    /**
     * Assigned only in setupPages. Reading it earlier, for example through getCount, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var titles: MutableList<String>
    /**
     * Created on the first setupPages call and refilled through setData on later calls.
     */
    private var pagerAdapter: TabFragmentAdapter? = null
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled rather than
     * replaced.
     */
    private  var fragments: MutableList<Fragment> = ArrayList()

    fun setupPages() {
        titles = ArrayList()
        // Clearing keeps the lists parallel, so titles[i] labels fragments[i] and repeated calls
        // do not add extra tabs.
        fragments.clear()
        titles.add("文章")
        titles.add("媒体号")
        // Passes mode 2 together with searchKey, which is null if the argument was missing.
        fragments.add(SubscribeNewsFragment.getNewInstance(2, searchKey, false))
        fragments.add(SubcribeMeidaFragment.getNewInstance(searchKey))

        if (pagerAdapter == null) {
            pagerAdapter = TabFragmentAdapter(childFragmentManager, fragments, titles)
        } else {
            pagerAdapter!!.setData(fragments, titles)
        }
        // The adapter is set before the indicator is bound, so the indicator sees the final page
        // count.
        viewPager.setAdapter(pagerAdapter)
        // Linking the indicator to the pager depends on the adapter set on the line above.
        bindMagicIndicator()
        addPageChangeListener()
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
    }

    /**
     * Built when the fragment is constructed. Its methods run only when the navigator queries it,
     * which happens after setupPages has filled titles.
     */
    private val navigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {

        override fun getCount(): Int {
            // Returns 2 after setupPages, one entry per title.
            return titles.size
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = CustomLinePageIndicator(context)
            if (magicIndicatorSearch != null) {
                // The underline colour is parsed from the theme's channelNav.underLineColor
                // string.
                indicator.setColors(
                    ResUtils.parseColor(
                        AppThemeInstance.getInstance().appTheme.style.channelNav
                            .underLineColor
                    )
                )
            }

            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView: ColorTransitionPagerTitleView =
                ColorTransitionPagerTitleView(
                    context
                )
            if (magicIndicatorSearch != null) {
                simplePagerTitleView.textSize = 15f
                val channelNav =
                    AppThemeInstance.getInstance().appTheme.style.channelNav
                if (channelNav != null) {
                    // Night mode uses fixed resource colours. Otherwise the theme's default and
                    // active colours are used. If channelNav is null, the title view keeps its
                    // built-in colours.
                    if (NightModeManager.getInstance().isNightMode) {
                        simplePagerTitleView.normalColor =
                            resources.getColor(R.color.color_99)
                        simplePagerTitleView.selectedColor =
                            resources.getColor(R.color.color_dd)
                    } else {
                        simplePagerTitleView.normalColor =
                            ResUtils.parseColor(channelNav.defaultColor)
                        simplePagerTitleView.selectedColor =
                            ResUtils.parseColor(channelNav.activeColor)
                    }
                }
            }
            // index runs from 0 to getCount() - 1, so it always falls inside titles.
            val title: String = titles[index]
            simplePagerTitleView.text = title
            simplePagerTitleView.setOnClickListener {
                // false jumps straight to the tapped page without the scroll animation.
                viewPager.setCurrentItem(index, false)
            }
            return simplePagerTitleView
        }
    }

    private fun bindMagicIndicator() {
        if (magicIndicatorSearch != null) {
            val commonNavigator = CommonNavigator(activity)
            commonNavigator.adapter = navigatorAdapter
            // With adjust mode off, titles keep their natural widths instead of sharing the strip
            // width evenly.
            commonNavigator.isAdjustMode = false
            magicIndicatorSearch.navigator = commonNavigator
            // Forwards the pager's scroll and selection events to the indicator so the underline
            // follows the current page.
            ViewPagerHelper.bind(magicIndicatorSearch, viewPager)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_subscribe_search, container, false)
        unbinder = ButterKnife.bind(this, view)
        // Injection has to come before setupPages, which passes searchKey into both child
        // fragments.
        ARouter.getInstance().inject(this)
        setupPages()
        initEmptyState()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder.unbind()
    }

    private fun addPageChangeListener() {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {}
        })
    }

    override fun onBackPressed(): Boolean {
        return false;
    }

    private fun initEmptyState() {}


}
