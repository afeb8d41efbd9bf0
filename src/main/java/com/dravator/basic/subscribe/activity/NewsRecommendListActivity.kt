/*
 * Shows content related to an article as swipeable tabs. After the router fills in the article
 * result and the content id, a related-news tab and a related-special tab are each added only when
 * their list is non-empty. Fragments and titles are appended in the same branches, so index i of
 * each list describes the same page. The titles array feeds both the pager adapter and the tab
 * strip's adapter. A missing article result shows a network-error empty view instead of any tabs.
 */
package com.dravator.basic.subscribe.activity

import app.ui.adapter.TabFragmentAdapter
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.core.utils.IndicatorBinder
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.fragment.RecommendListFragment
import com.dravator.basic.subscribe.fragment.SpecialListFragment
import app.util.DensityUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import router.RouterManager

@Route(path = "/subscribe/webDetailRecommendList")
class NewsRecommendListActivity : BaseActivity<BasePresenter<*>>() {
    /**
     * Built on the first initViews call; a later call reuses it and hands over the new lists
     * through setData.
     */
    var pagerAdapter: TabFragmentAdapter? = null
    /**
     * Pages in tab order, kept parallel to titleList because both are filled in the same branches.
     */
    val fragments = mutableListOf<Fragment>()
    val titleList = mutableListOf<String>()
    /**
     * Snapshot of titleList read by navigatorAdapter. It must be assigned before the navigator
     * asks for its count, or the lateinit access throws.
     */
    lateinit var titles: Array<String>

    @BindView(R.id.left_btn)
    lateinit var leftBtn: ImageButton

    @BindView(R.id.magic_indicator)
    lateinit var magicIndicator: MagicIndicator

    @BindView(R.id.view_pager)
    lateinit var viewPager: ViewPager

    @BindView(R.id.empty_view)
    lateinit var empty_view: EmptyLayout

    /**
     * Filled from the intent's "contentId" extra by the injection at the start of initViews, then
     * passed to the related-news fragment.
     */
    @Autowired
    @JvmField
    var contentId: String? = null

    /**
     * Parcelable result injected from the "result" extra. Its relateNews and relateTopic lists
     * decide which tabs exist.
     */
    @Autowired(name = "result")
    @JvmField
    var articleDetail: ArticleDetailResult? = null

    override fun getContentView(): Int = R.layout.activity_news_recommend_list

    override fun initViews() {
        // Must run first, because everything below reads contentId and articleDetail.
        RouterManager.getInstance().inject(this)
        leftBtn.visibility = View.VISIBLE
        leftBtn.setImageResource(R.drawable.ic_left_back_black)
        leftBtn.setOnClickListener(this::onBackClicked)
        val detailResult = articleDetail
        detailResult?.run {
            // Example: three related news items and an empty topic list give one tab, so titles
            // has size 1 and getIndicator later returns null.
            if (relateNews.size > 0) {
                fragments.add(RecommendListFragment.newInstance(this@NewsRecommendListActivity.contentId, this))
                titleList.add(getString(R.string.string_related_news))
            }
            if (relateTopic.size > 0) {
                fragments.add(SpecialListFragment.newInstance(this))
                titleList.add(getString(R.string.string_related_special))
            }
            // Taken after both optional tabs are added, so it holds zero, one or two titles in
            // page order.
            titles = titleList.toTypedArray()
            if (null == pagerAdapter) {
                pagerAdapter = TabFragmentAdapter(
                    supportFragmentManager, fragments, titles.toList()
                )
            } else {
                pagerAdapter!!.setData(fragments, titles.toList())
            }
            viewPager.adapter = pagerAdapter
            // The navigator reads titles through navigatorAdapter, so it can only be built once
            // titles has been assigned above.
            initMagicIndicator()
            initPageChangeListener()
        }?: run {
            empty_view?.run {
                setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
            }
        }
    }

    private fun onBackClicked(view: View?) {
        finish()
    }

    /**
     * Builds a CommonNavigator backed by navigatorAdapter, installs it on the indicator, and
     * passes the indicator and the pager to IndicatorBinder.bindViewPager.
     */
    fun initMagicIndicator() {
        magicIndicator?.run {
            val commonNavigator = CommonNavigator(this@NewsRecommendListActivity)
            commonNavigator.adapter = navigatorAdapter
            this.navigator = commonNavigator
            IndicatorBinder.bindViewPager(magicIndicator, viewPager)
            commonNavigator.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // The drawable reports a 12dp intrinsic width. With SHOW_DIVIDER_MIDDLE, LinearLayout
            // puts a 12dp gap between neighbouring titles and none at the ends.
            commonNavigator.titleContainer.dividerDrawable =
                object : ColorDrawable() {
                    override fun getIntrinsicWidth(): Int {
                        return DensityUtils.dip2px(this@NewsRecommendListActivity.context, 12.0)
                    }
                }
        }
    }

    /**
     * Every callback of this listener is empty, so page changes run no code of this class.
     */
    fun initPageChangeListener() {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Supplies the tab strip with one title view per entry in titles, plus a sliding underline
     * only when there is more than one tab.
     */
    val navigatorAdapter: CommonNavigatorAdapter = object :
        CommonNavigatorAdapter() {

        override fun getCount(): Int {
            return titles.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView: ColorTransitionPagerTitleView =
                object : ColorTransitionPagerTitleView(context) {
                    // Bold is switched on as a page becomes selected and off as it is left. The
                    // superclass handles the colour transition between normalColor and
                    // selectedColor.
                    override fun onEnter(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {
                        super.onEnter(index, totalCount, percent, leftToRight)
                        paint.isFakeBoldText = true
                    }

                    override fun onLeave(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {
                        super.onLeave(index, totalCount, percent, leftToRight)
                        paint.isFakeBoldText = false
                    }
                }
            colorTransitionPagerTitleView.textSize = 17f
            colorTransitionPagerTitleView.normalColor =
                ContextCompat.getColor(this@NewsRecommendListActivity.context, R.color.media_recommend_unselector)
            colorTransitionPagerTitleView.selectedColor =
                ContextCompat.getColor(this@NewsRecommendListActivity.context, R.color.media_recommend_selector)
            colorTransitionPagerTitleView.text = titles[index]
            // Tapping a title jumps straight to the matching page without a scroll animation.
            colorTransitionPagerTitleView.setOnClickListener { view: View? ->
                selectPage(
                    index,
                    view
                )
            }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            // With a single tab there is nothing to slide between, so no underline is drawn.
            if (this.count == 1) {
                return null
            }
            val indicator = LinePagerIndicator(activity)
            indicator.setStartInterpolator(AccelerateInterpolator())
            indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
            indicator.lineWidth = 66f
            // The underline colour follows the app theme: one colour for the blue theme and
            // another for every other theme.
            indicator.setColors(
                if (AppThemeInstance.getInstance().isBlueTheme()) ContextCompat.getColor(
                    activity,
                    R.color.color_01a6ea
                ) else ContextCompat.getColor(
                    activity, R.color.color_f54d42
                )
            )
            indicator.mode = 2
            return indicator
        }

        private fun selectPage(index: Int, v: View?) {
            viewPager.setCurrentItem(index, false)
        }

    }
}
