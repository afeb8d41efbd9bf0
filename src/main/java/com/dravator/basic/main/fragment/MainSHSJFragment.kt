/*
 * Builds a home screen with a collapsing header made of a carousel, a list of typed header
 * sections, a channel tab strip, pull-to-refresh and an optional floating advert. Loading runs
 * from loadData through the presenter's requestHomeData into handleHomeResult, which fills the
 * banner and adds or removes adapter sections keyed 20004 and 20019. AppBarLayout offset listeners
 * drive two things: title-bar recolouring, which keeps state across calls in Ref holders, and,
 * once an advert exists, a slide-aside animation. The lateinit views assigned in
 * onPresenterStarted, and ivScan created in setupTitleBar, must exist before those results or
 * scroll callbacks arrive, or they throw.
 */
package com.dravator.basic.main.fragment

import app.ui.adapter.ChannelHeaderAdapter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.channel.AdvertManager
import app.channel.ThemeImageLoader
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.common.widget.SmartRefreshHeaderView
import com.dravator.basic.core.base.BaseNewsListFragment
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.ScanUtils
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.events.FloatEvent
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.dao.model.response.config.FootListBean
import com.dravator.basic.dao.model.response.config.NavListBean
import com.dravator.basic.dao.model.response.news.ChannelHeaderData
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.PopDataBean
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter
import com.dravator.basic.main.R
import com.dravator.basic.main.widget.MainChannelTitleView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.Subscribe
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import views.show
import app.util.GlideImageLoader
import app.util.PreferenceUtils
import com.dravator.basic.core.utils.StatusBarUtils

@Route(path = "/main/MainSHSJFragment")
class MainSHSJFragment : MainFragment() {

    /**
     * Read once when the fragment is constructed, and used only as the selected tab colour when
     * hasFeatureEnabled is false.
     */
    private val themeColor = AppThemeInstance.getInstance().themeColor2
    /**
     * Assigned in setupTitleBar and recoloured by updateTitleBarColors when the header crosses
     * half collapse.
     */
    lateinit var ivScan: ImageView

    /**
     * True from the moment the slide animation starts until a click on the advert resumes it.
     * While true, scrolling starts no new animation and a click resumes the animation instead of
     * opening the advert.
     */
    private var advertAnimating = false
    /**
     * Assigned only in animateAdvertOnScroll, just before advertAnimating becomes true.
     * onAdvertClick touches it only under that flag, so it is never read uninitialised.
     */
    private lateinit var animator: ObjectAnimator
    /**
     * A non-null value means showFloatAdvert has run and clAdvert is initialised;
     * onChannelSelected relies on this.
     */
    private var popData: PopDataBean? = null

    lateinit var rlRootView: RelativeLayout
    private lateinit var refreshLayout: SmartRefreshLayout
    lateinit var banner: CommonCarouselView<NewsItemBean>
    lateinit var rvBelowCarousel: RecyclerView
    var headerListAdapter: ChannelHeaderAdapter? = null
    lateinit var indicator: MagicIndicator
    private lateinit var ivAddChannel: ImageView
    lateinit var appBarLayout: AppBarLayout
    /**
     * Assigned in showFloatAdvert. Reading it before any advert is shown throws.
     */
    private lateinit var clAdvert: View

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_shsj
    }

    override fun onPresenterStarted() {
        super.onPresenterStarted()
        val ivBg = rootView.findViewById<ImageView>(R.id.iv_bg)
        val vTabBg = rootView.findViewById<View>(R.id.v_tab_bg)
        // When the flag is set, a white tab-bar drawable replaces the layout's default tab
        // background.
        if (AppThemeInstance.getInstance().isSystemSecurityProtectionEnabled) {
            vTabBg.background = ContextCompat.getDrawable(rootView.context, R.drawable.bg_home_white_tab_bar)
        }
        rlRootView = rootView.findViewById(R.id.rl_container)
        refreshLayout = rootView.findViewById(R.id.refreshLayout)
        banner = rootView.findViewById(R.id.head_carousel)
        rvBelowCarousel = rootView.findViewById(R.id.rv_below_carousel)
        indicator = rootView.findViewById(R.id.indicator)
        ivAddChannel = rootView.findViewById(R.id.iv_add)
        appBarLayout = rootView.findViewById(R.id.appbar_layout)

        // These Ref holders outlive each listener call. maxApp caches the app bar's total scroll
        // range and lastPercent keeps the previous collapse fraction, so colour changes fire only
        // when 0.5 is crossed.
        val maxApp = Ref.IntRef()
        val lastPercent = Ref.FloatRef()
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            updateTitleBarColors(maxApp, ivBg, vTabBg, lastPercent, layout, verticalOffset)
        })
        // The adapter holds header sections by type code: 20004 for service items and 20019 for
        // channel items.
        headerListAdapter = ChannelHeaderAdapter(context)
        rvBelowCarousel.layoutManager = LinearLayoutManager(rvBelowCarousel.context)
        rvBelowCarousel.adapter = headerListAdapter
        // A transparent 10dp divider after every row, the last one included, acts only as vertical
        // spacing.
        rvBelowCarousel.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(rvBelowCarousel.context)
                .sizeResId(R.dimen.dimen10)
                .colorResId(R.color.trans)
                .showLastDivider()
                .build()
        )

        // White text and progress keep the refresh header readable over the coloured header
        // background.
        val headerView = SmartRefreshHeaderView(context)
        headerView.setStatusTextColor(Color.WHITE)
        headerView.setProgressColor(Color.WHITE)
        refreshLayout.setRefreshHeader(headerView)
        refreshLayout.setOnRefreshListener { onRefreshLoad(it) }

        ivAddChannel.setOnClickListener { onAddChannelClick(it) }
    }

    override fun initViews() {
        super.initViews()
        // Shows the loading state until handleHomeResult hides it.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        loadData()
    }

    fun loadData() {
        // Creates the presenter on first use, so retries and pull-to-refresh reuse the same
        // instance.
        if (null == presenter) {
            presenter = MainNewsFragmentPresenter(context, this)
        }
        presenter.requestHomeData("lbfw", "lbfw", "lbfw")
    }

    override fun handleHomeResult(data: MainNewsFragmentPresenter.HomeData) {
        // Stops the pull-to-refresh spinner first, whatever the result contains.
        refreshLayout.finishRefresh()
        showBanner(data.bannerResult)
        showBelowCarouselList(data.serviceResult)
        val channelData = data.channelResult
        // A null channelResult leaves the 20019 section as it is. An empty list removes it, and
        // the whole list is hidden only when no other section (such as 20004) remains.
        if (channelData != null) {
            if (channelData.list != null && !channelData.list.isEmpty()) {
                rvBelowCarousel.visibility = View.VISIBLE
                val data = ChannelHeaderData(20019, channelData.list)
                headerListAdapter?.addOrUpdate(data)
            } else {
                headerListAdapter?.apply {
                    removeByType(20019)
                    if (itemCount == 0) {
                        rvBelowCarousel.visibility = View.GONE
                    }
                }
            }
        }
        // Reveals the sub-channel container once the first home result arrives.
        val subChannelView: View = rootView.findViewById<RelativeLayout>(R.id.rlChannelContainer)
        subChannelView.show()
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
    }

    override fun setupTitleBar() {
        // Edits the theme's nav list for this footer tab in place, removing every non-null entry
        // whose tool type is neither search nor logo. Null entries stay.
        val topBar = (appTheme.footList[footIndex] as FootListBean).topNav
        val list: MutableList<NavListBean?>? = topBar.navList
        if (list != null) {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val bean = iterator.next()
                if (bean != null && bean.toolType != AppTheme.ToolType.search.name && bean.toolType != AppTheme.ToolType.logo.name) {
                    iterator.remove()
                }
            }
        }
        // Appends a weather entry. Its icon is a placeholder string, not an image name.
        val weatherBean = NavListBean(AppTheme.ToolType.weather.name).apply {
            icon = "ignore"
        }
        (list ?: ArrayList<NavListBean?>()).add(weatherBean)
        // rebindNav reads the edited theme, and clicked tool types are forwarded through
        // onNavItemSelected to onTitleBarClick.
        customTitleBar.rebindNav(appTheme, footIndex) { onNavItemSelected(it) }

        customTitleBar.apply {
            // Everything starts tinted white to match the expanded header. updateTitleBarColors
            // swaps these tints once the header is half collapsed.
            ivNavTopLeft1.setColorFilter(Color.WHITE)
            ivNavTopRight1.setColorFilter(Color.WHITE)
            llyNavTopMiddle.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white)
            ivSearchBox.setImageResource(R.mipmap.main_icon_search_white)
            searchNavTopMiddle.text = context.getString(R.string.input_key_search)
            searchNavTopMiddle.setTextColor(Color.WHITE)
            ivSearchBox.setColorFilter(Color.WHITE)
            // Scan icon added to the middle of the title bar
            llyNavTopMiddle.apply {
                // Each call creates a fresh scan icon and adds it to the middle container. It is
                // 24dp square with 4dp padding and an 8dp end margin.
                ivScan = ImageView(customTitleBar.context).apply {
                    setColorFilter(Color.WHITE)
                    setOnClickListener {
                        onScanClick(it)
                    }
                    ThemeImageLoader.setImageIcon(this, "icon_home_scan.png")
                }
                addView(ivScan, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    marginEnd = SizeUtils.dp2px(8f)
                    width = SizeUtils.dp2px(24f)
                    height = SizeUtils.dp2px(24f)
                }.also {
                    ivScan.setPadding(SizeUtils.dp2px(4f), SizeUtils.dp2px(4f), SizeUtils.dp2px(4f), SizeUtils.dp2px(4f))
                })
            }
        }

    }

    override fun setupEmptyLayout() {
        // A tap on the empty or error layout retries by calling loadData again.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
        emptyLayout.setOnLayoutClickListener { onEmptyRetryClick(it) }
    }

    override fun createNavigatorAdapter(): CommonNavigatorAdapter {
        return object : CommonNavigatorAdapter() {
            /**
             * The tab count follows channelTitles. Tapping a tab jumps the pager without a smooth
             * scroll, and no indicator line is drawn because getIndicator returns null.
             */
            override fun getCount(): Int {
                return channelTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = MainChannelTitleView(context)
                title.setTextSize(16f)
                title.setNormalColor(Color.BLACK)
                title.setSelectedColor(if (AppThemeInstance.getInstance().hasFeatureEnabled()) Color.WHITE else themeColor)
                title.text = channelTitles[index]
                title.setNeedBold(true)
                title.setOnClickListener { viewPager.setCurrentItem(index, false) }
                return title
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
    }

    /**
     * A null result leaves the carousel showing its previous data.
     */
    fun showBanner(data: NewsContentResult?) {
        if (null != data) {
            banner.setData(context, data.list, 100)
        }
    }

    fun showBelowCarouselList(data: NewsContentResult?) {
        // A null result changes nothing. An empty list removes the 20004 section but, unlike the
        // 20019 branch, leaves the list's visibility unchanged.
        if (null != data) {
            if (data.list != null && data.list.isNotEmpty()) {
                rvBelowCarousel.visibility = View.VISIBLE
                val headData = ChannelHeaderData(20004, data.list)
                headerListAdapter?.addOrUpdate(headData)
            } else {
                headerListAdapter?.removeByType(20004)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(refreshEvent: RefreshEvent?) {
        // Acts only when this fragment is created, visible and user-visible. If it sits inside a
        // parent fragment, that parent must also be user-visible, or nothing happens. The app bar
        // expands first, and autoRefresh runs 20 ms later through a post.
        if (isViewCreated && isVisible && userVisibleHint) {
            val parentFragment = parentFragment
            if (parentFragment != null && parentFragment.userVisibleHint) {
                appBarLayout.setExpanded(true)
                refreshLayout.postDelayed({ finishRefreshFromChild() }, 20)
            } else if (parentFragment == null) {
                appBarLayout.setExpanded(true)
                refreshLayout.postDelayed({ finishRefreshFromParent() }, 20)
            }
        }
    }

    override fun getContentIndicator(): MagicIndicator {
        return indicator
    }

    override fun onChannelSelected(position: Int) {
        super.onChannelSelected(position)
        // 第0个渠道才显示广告
        if (null != popData) {
            // The advert shows only on channel 0. The popData check guarantees clAdvert has been
            // initialised.
            clAdvert.visibility = if (position == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Because the subscription is sticky, the last posted FloatEvent is delivered when the
     * fragment registers. If the event carries no bean, the first channel's float ad from
     * AdvertManager is used, and with no channels nothing is shown.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handleFloatNews(newsFloatEvent: FloatEvent) {
        popData = newsFloatEvent.bean
        if (popData == null && channels.size > 0)
            popData = AdvertManager.getInstance().getFloatAd(channels[0].id)
        // The local val shadows the field to get a non-null value, and returns when there is no
        // advert.
        val popData = popData ?: return
        showFloatAdvert(popData)
    }

    override fun createChannelFragment(channel: ChannelBean?): Fragment {
        // Forces contentType 1 on every channel before the base class builds its fragment. A null
        // channel is passed through unchanged.
        channel?.contentType = 1
        return super.createChannelFragment(channel)
    }

    override fun createFragmentsForTool(toolType: Int) {
        super.createFragmentsForTool(toolType)
        // Tool pages hide the title bar's tab-content row.
        customTitleBar.llTabContent.visibility = View.GONE
    }

    private fun finishRefreshFromChild() {
        refreshLayout.autoRefresh()
    }

    private fun finishRefreshFromParent() {
        refreshLayout.autoRefresh()
    }

    /**
     * Inflates the advert and anchors it at the bottom end, 100dp up. Any earlier view with the
     * same id is removed first, so repeated events replace the advert rather than stacking it.
     * Each call also adds one more offset listener to the app bar.
     */
    private fun showFloatAdvert(popData: PopDataBean) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_news_advert, null)
        clAdvert = view.findViewById(R.id.cl_advert)
        view.findViewById<ImageView>(R.id.iv_news).apply {
            GlideImageLoader.displayImage(0, this@MainSHSJFragment.context, this, popData.floatUrl)
        }
        val lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            addRule(RelativeLayout.ALIGN_PARENT_END)
            bottomMargin = SizeUtils.dp2px(100f)
        }
        val refView = rlRootView.findViewById<View>(R.id.cl_advert)
        if (null != refView) {
            rlRootView.removeView(refView)
        }
        rlRootView.addView(view, lp)
        rlRootView.findViewById<View>(R.id.iv_news_close).setOnClickListener { hideAdvert(it) }
        clAdvert.setOnClickListener { onAdvertClick(popData, it) }
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            animateAdvertOnScroll(layout, verticalOffset)
        })
    }

    private fun hideAdvert(view: View) {
        // Hides the advert. A later scroll will not animate it, because animateAdvertOnScroll
        // requires it to be visible.
        clAdvert.visibility = View.GONE
        clAdvert.setOnTouchListener(null)
    }

    private fun onAdvertClick(popData: PopDataBean, view: View) {
        // While the animation sits paused at its repeat point, a click resumes it so the advert
        // slides back, and clears the flag. Otherwise the click opens the advert's target.
        if (advertAnimating) {
            animator.resume()
            advertAnimating = false
        } else {
            AppNavigator.openPopData(context, popData)
        }
    }

    private fun animateAdvertOnScroll(layout: AppBarLayout, verticalOffset: Int) {
        // Any non-zero offset starts the animation, but only when none has run since the last
        // click and the advert is visible. It slides right by half the advert's width: for a
        // 200px-wide advert, translationX goes 0 to 100 over 500 ms.
        if (!advertAnimating && abs(verticalOffset) > 0) {
            if (clAdvert.visibility == View.VISIBLE) {
                animator = ObjectAnimator.ofPropertyValuesHolder(
                    clAdvert,
                    PropertyValuesHolder.ofFloat(
                        "translationX",
                        0f,
                        ((clAdvert.right - clAdvert.left) / 2).toFloat()
                    )
                ).setDuration(500).apply {
                    // One reversed repeat brings the advert back to 0. PauseOnRepeatListener
                    // pauses at the turning point, so the advert stays half aside until clicked.
                    // The listener is attached after start() but still catches the repeat, which
                    // comes 500 ms later.
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = 1
                    interpolator = AccelerateDecelerateInterpolator()
                    start()
                    addListener(PauseOnRepeatListener())
                }
                advertAnimating = true
            }
        }
    }

    private fun onNavItemSelected(toolType: String) {
        onTitleBarClick(toolType)
    }

    private fun onScanClick(view: View) {
        ScanUtils.scanAndHandleFragment(this)
    }

    private fun onEmptyRetryClick(view: View) {
        loadData()
    }

    private fun updateTitleBarColors(
        maxApp: Ref.IntRef,
        ivBg: ImageView,
        vTabBg: View,
        lastPercent: Ref.FloatRef,
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        // The range is re-read on each call because it can change after layout.
        val totaApp = appBarLayout.totalScrollRange
        if (maxApp.element != totaApp) {
            maxApp.element = totaApp
        }
        // Fraction of the header collapsed. With a range of 400 and an offset of -300 it is 0.75,
        // which sets both backgrounds to alpha 0.25.
        val percent = abs(verticalOffset * 1f) / maxApp.element
        ivBg.alpha = 1 - percent
        vTabBg.alpha = 1 - percent
        // Rising to or past 0.5 from below switches to a light status bar and dark tints. Falling
        // to or below 0.5 from above restores white. Comparing against lastPercent keeps the
        // colours from being reapplied every frame.
        if (lastPercent.element < 0.5f && percent >= 0.5) {
            StatusBarUtils.setLightMode(activity)
            with (customTitleBar) {
                ivNavTopLeft1.setColorFilter(Color.parseColor("#D43602"))
                ivNavTopRight1.setColorFilter(Color.parseColor("#D43602"))
                llyNavTopMiddle.setBackgroundResource(R.drawable.shape_nav_top_search_bg_corner30)
                ivSearchBox.setColorFilter(ContextCompat.getColor(context, R.color.color_b7_99))
                ivScan.setColorFilter(ContextCompat.getColor(context, R.color.color_b7_99))
                searchNavTopMiddle.setTextColor(ContextCompat.getColor(context, R.color.color_b7_99))
            }
        } else if (lastPercent.element > 0.5f && percent <= 0.5) {
            StatusBarUtils.setDarkMode(activity)
            with (customTitleBar) {
                ivNavTopLeft1.setColorFilter(Color.WHITE)
                ivNavTopRight1.setColorFilter(Color.WHITE)
                llyNavTopMiddle.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white)
                ivSearchBox.setColorFilter(Color.WHITE)
                ivScan.setColorFilter(Color.WHITE)
                searchNavTopMiddle.setTextColor(Color.WHITE)
            }
        }
        // Must be updated after the comparisons, because they detect the crossing against the
        // previous value.
        lastPercent.element = percent
    }

    private fun onRefreshLoad(it: RefreshLayout) {
        // Reloads the home data, then refreshes the current page if it is a news list. The range
        // check covers an empty fragments list.
        loadData()
        if (viewPager.currentItem in 0 until fragments.size) {
            val fragment = fragments[viewPager.currentItem]
            if (fragment is BaseNewsListFragment) {
                fragment.refresh()
            }
        }
    }

    private fun onAddChannelClick(it: View) {
        onTitleBarClick("addChannel")
    }

    /**
     * Pauses the animator when it begins its reversed repeat, which holds the advert at maximum
     * offset.
     */
    class PauseOnRepeatListener : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
        }

        override fun onAnimationRepeat(animation: Animator) {
            super.onAnimationRepeat(animation)
            animation.pause()
        }
    }

    /**
     * Runs only when the "common_service_key" preference is true. Every stored rewardGiftDao row
     * becomes a contentType 21 item, and the items are shown as the 20004 section. An empty table
     * removes that section, and a null DAO or result changes nothing.
     */
    fun loadServiceNews() {
        if (PreferenceUtils.getBoolean(context, "common_service_key")) {
            val serviceBeans = AppDataBase.getInstance(context).rewardGiftDao?.all
            if (serviceBeans != null) {
                val beans = NewsContentResult()
                val dataList: MutableList<NewsItemBean> = ArrayList()
                for (s in serviceBeans) {
                    val itemBean = NewsItemBean()
                    itemBean.contentType = 21
                    itemBean.serviceBean = s.serviceBean
                    dataList.add(itemBean)
                }
                beans.list = dataList
                showBelowCarouselList(beans)
            }
        }
    }
}
