/*
 * Builds a home screen fragment from one combined data request: a head carousel, a flipping
 * top-news ticker, a service channel row, a grid of frequent services and a bottom carousel, above
 * the channel tabs and pages. Data flows loadData → presenter.requestJXXWHomeData →
 * handleHomeResult, which hands each part of the result to its own bind method; pull-to-refresh
 * and RefreshEvent repeat that path. setupOptionalViews and setupTitleBar must have run before any
 * bind method or event handler, since they assign the lateinit views, jxMe and the flip runnable
 * those methods use. An app bar offset listener switches the title bar between a transparent look
 * with white icons and a white look with dark icons at half the scroll range. A sticky FloatEvent
 * adds a draggable floating advert that slides half out of view when the bar scrolls.
 */
package com.dravator.basic.main.fragment

import app.user2.UserManager
import app.analytics.EventTracker
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.channel.AdvertManager
import app.channel.AppConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.core.base.BaseNewsListFragment
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.ViewTouchHelper
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.common.widget.MarqueeTextView
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.events.FloatEvent
import com.dravator.basic.dao.model.events.JxxwServiceEditorEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.dao.model.response.config.NavListBean
import com.dravator.basic.dao.model.response.news.ChannelHeaderData
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.PopDataBean
import com.dravator.basic.dao.model.response.news.ServiceBeanResult
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter
import com.dravator.basic.main.R
import com.dravator.basic.main.widget.CustomTitleBar
import com.dravator.basic.main.widget.JXXWHomeToolbarPop
import com.dravator.basic.main.widget.MainChannelTitleView
import org.greenrobot.eventbus.Subscribe
import app.util.GlideImageLoader
import com.dravator.basic.core.utils.StatusBarUtils
import app.util.ViewUtils2
import app.home.adapter.MiddleNavAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundColor
import razerdp.basepopup.BasePopupWindow
import app.ui.adapter.ServiceNavigationAdapter
import views.hide
import views.show

@Route(path = "/main/MainJXXWFragment")
class MainJXXWFragment : MainFragment() {
    /**
     * Read once, when the fragment instance is built; a theme change after that is not picked up
     * here.
     */
    private val themeColor = AppThemeInstance.getInstance().themeColor2

    /**
     * Assigned in setupTitleBar from the bar's ivNavTopRight1; it gets a transparent tint when the
     * user id is valid and a white or black tint otherwise.
     */
    lateinit var jxMe: ImageView
    lateinit var rlRootView: RelativeLayout
    private lateinit var refreshLayout: SmartRefreshLayout
    lateinit var headBanner: CommonCarouselView<NewsItemBean>
    lateinit var bottomBanner: CommonCarouselView<NewsItemBean>
    private lateinit var topVF: ViewFlipper
    private lateinit var rvService: RecyclerView
    private lateinit var rvCommonService: RecyclerView
    lateinit var indicator: MagicIndicator
    lateinit var ivBg: ImageView
    /**
     * Built on the first tap of the more button and reused on every later tap.
     */
    private var toolbarPop: JXXWHomeToolbarPop? = null
    /**
     * Advances topVF by one child; the marquee callbacks post it after 1500 ms, and both a refresh
     * and the end of each flip-in animation remove it.
     */
    private lateinit var runnable: Runnable


    override fun getLayoutId(): Int {
        return R.layout.fragment_main_jxxw

    }

    override fun setupTitleBar() {
        val bar = customTitleBar
        val theme = appTheme
        val index = footIndex
        // When the theme has a nav list, it is edited in place, so the logo removal and the
        // weather insertion act on the list the theme holds.
        var tmp: MutableList<NavListBean>? = theme.footList[index].topNav.navList
        tmp?.let {
            var iterator = it.iterator()
            // Entries are removed through the iterator because removing inside a for-each over the
            // list would throw ConcurrentModificationException.
            while (iterator.hasNext()) {

                var next = iterator.next()
                if (next != null && next.toolType != null && next.toolType == AppTheme.ToolType.logo.name) {
                    iterator.remove()
                }
            }

        }
        var weatherBean = NavListBean(AppTheme.ToolType.weather.name).also {
            it.icon = "ignore"
        }
        tmp = tmp ?: mutableListOf()
        // Index 0 puts the weather tool ahead of every other top nav entry.
        tmp.add(0, weatherBean)

        bar.rebindNav(theme, index) {
            onTitleBarClick(it)
        }

        // The white icon matches the expanded, transparent bar; the offset listener in
        // setupOptionalViews tints it black once the bar turns white.
        Glide.with(bar.context).asBitmap().load(R.mipmap.main_icon_search_white).into(bar.ivSearchBox)
        jxMe = customTitleBar.ivNavTopRight1
        // setColorFilter(int) uses SRC_ATOP, so a transparent colour leaves the image as drawn,
        // while white or black recolours every opaque pixel.
        if (UserManager.getInstance().isIdValid) {
            jxMe.setColorFilter(Color.TRANSPARENT)
        } else {
            jxMe.setColorFilter(Color.WHITE)
        }
        bar.ivNavTopLeft1.setColorFilter(Color.WHITE)
        bar.ivNavTopRight2.setColorFilter(Color.WHITE)
        bar.searchNavTopMiddle.setTextColor(Color.WHITE)
        bar.searchNavTopMiddle.text = bar.context.getString(R.string.input_key_search_jx)
        bar.llyNavTopMiddle.setBackgroundResource(R.drawable.shape_nav_top_search_bg_corner8_white40)

        // more tool
        val rly2 = bar.rlyNavTopRight2
        rly2.isVisible = true
        bar.ivNavTopRight2.isVisible = true
        bar.ivNavTopRight2.setImageDrawable(ContextCompat.getDrawable(rly2.context, R.drawable.ic_tool_more_jxxw))
        // The icon turns 45 degrees as the popup opens, and ToolbarPopDismissListener turns it
        // back to 0 when the popup closes.
        rly2.setOnClickListener { view ->
            bar.ivNavTopRight2.animate().rotation(45f)
            if (toolbarPop == null) {
                toolbarPop = JXXWHomeToolbarPop(rly2.context).apply {
                    setBackPressEnable(true)
                    setBackgroundColor(ContextCompat.getColor(getContext(), R.color.trans))
                    setOnDismissListener(ToolbarPopDismissListener(bar))
                }

            }
            toolbarPop?.showPopupWindow(bar.ivNavTopRight2)

        }


    }

    /**
     * Hidden at first; a tap on the error layout retries loadData.
     */
    override fun setupEmptyLayout() {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)
        emptyLayout.setOnLayoutClickListener { loadData() }
    }

    lateinit var appBarLayout: AppBarLayout

    /**
     * Declared as a nested class, so it gets the bar through its constructor rather than from the
     * fragment.
     */
    class ToolbarPopDismissListener(private val bar: CustomTitleBar) : BasePopupWindow.OnDismissListener() {
        override fun onDismiss() {
            bar.ivNavTopRight2.animate().rotation(0f)
        }
    }


    /**
     * Shows the loading state before the request starts; handleHomeResult hides it again once data
     * arrives.
     */
    override fun initViews() {
        super.initViews()
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        loadData()
    }

    /**
     * Ends the refresh spinner first, then binds each section from the merged result; each binder
     * handles a null part of the result on its own.
     */
    override fun handleHomeResult(homeMergeData: MainNewsFragmentPresenter.HomeData) {
        refreshLayout.finishRefresh()
        bindHeadBanner(homeMergeData.jxxwBannerResult)

        bindTopNews(homeMergeData.topNewsResult)

        bindServiceChannels(homeMergeData.channelResult)
        bindCommonServices(homeMergeData.userFrequentResult)
        bindBottomBanner(homeMergeData.bannerResult)
        val container = rootView.findViewById<RelativeLayout>(R.id.rlChannelContainer)
        container.show()
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN)

    }

    /**
     * Rebuilds only the frequent-service grid and leaves the other sections as they are.
     */
    override fun handleUserFrequentServiceResult(serviceList: ServiceBeanResult) {
        bindCommonServices(serviceList)
    }

    override fun setupOptionalViews() {
        super.setupOptionalViews()
        val root = rootView
        val tabBg = root.findViewById<View>(R.id.v_tab_bg)
        rlRootView = root.findViewById<View>(R.id.rl_container) as RelativeLayout
        refreshLayout = root.findViewById(R.id.refreshLayout)
        headBanner = root.findViewById(R.id.head_carousel)
        bottomBanner = root.findViewById(R.id.bottom_carousel)
        topVF = root.findViewById<ViewFlipper>(R.id.top_vf)

        runnable = Runnable { topVF.showNext() }
        rvService = root.findViewById(R.id.rv_service)
        rvCommonService = root.findViewById(R.id.rv_common_service)
        indicator = root.findViewById(R.id.indicator)

        ivBg = root.findViewById<ImageView>(R.id.iv_bg)

        // Pending ticker flips are dropped so a stale post can't advance the flipper while
        // bindTopNews rebuilds it; the bounds check avoids indexing an empty fragments list.
        refreshLayout.setOnRefreshListener {
            loadData()
            topVF.removeCallbacks(runnable)
            // refresh the channel page currently shown
            if (viewPager.currentItem >= 0 && viewPager.currentItem < fragments.size) {
                fragments[viewPager.currentItem].run {
                    if (this is BaseNewsListFragment) {
                        refresh()
                    }
                }
            }
        }
        root.findViewById<ImageView>(R.id.iv_add).setOnClickListener { onTitleBarClick("addChannel") }

        val barLayout = root.findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)
        // Keeps the collapsed toolbar tall enough for the status bar plus the 49 dp title bar;
        // e.g. a 72 px status bar at density 3 gives 72 + 147 = 219 px.
        barLayout.minimumHeight = ViewUtils2.getStatusBarHeight(root.context) + ViewUtils2.dpToPx(49f)

        val appbar = root.findViewById<AppBarLayout>(R.id.appbar_layout)
        // These two locals are captured by the listener and persist across its calls: the cached
        // scroll range and the previous collapse fraction.
        var totalScrollSize = 0
        var lastPercent = 0f
        appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { l, verticalOffset ->
            if (totalScrollSize != l.totalScrollRange) {
                totalScrollSize = l.totalScrollRange
            }
            // Fraction collapsed; e.g. a range of 600 and an offset of -330 give 0.55.
            val newPercent = Math.abs(verticalOffset * 1.0f) / totalScrollSize
            // The style changes only when the fraction crosses 0.5 between two calls, so scrolling
            // on either side of the midpoint does no view work.
            if (lastPercent < 0.5 && newPercent >= 0.5) {
                StatusBarUtils.setLightStatusBar(activity)
                customTitleBar.backgroundColor = Color.WHITE
                customTitleBar.ivSearchBox.setColorFilter(Color.BLACK)
                customTitleBar.ivNavTopRight2.setColorFilter(themeColor)
                customTitleBar.ivNavTopLeft1.setColorFilter(Color.TRANSPARENT)
                if (UserManager.getInstance().isIdValid) {
                    jxMe.setColorFilter(Color.TRANSPARENT)
                } else {
                    jxMe.setColorFilter(Color.BLACK)
                }
                customTitleBar.searchNavTopMiddle.setTextColor(ContextCompat.getColor(customTitleBar.context, R.color.color_b7_99))
                tabBg.setBackgroundColor(Color.WHITE)
                customTitleBar.llyNavTopMiddle.setBackgroundResource(R.drawable.shape_nav_top_search_bg_corner8_black6)


            } else if (lastPercent > 0.5 && newPercent <= 0.5) {
                StatusBarUtils.setDarkStatusBar(activity)
                customTitleBar.backgroundColor = Color.TRANSPARENT
                customTitleBar.ivSearchBox.setColorFilter(Color.WHITE)
                customTitleBar.ivNavTopLeft1.setColorFilter(Color.WHITE)
                customTitleBar.ivNavTopRight2.setColorFilter(Color.WHITE)
                customTitleBar.searchNavTopMiddle.setTextColor(Color.WHITE)
                if (UserManager.getInstance().isIdValid) {
                    jxMe.setColorFilter(Color.TRANSPARENT)
                } else {
                    jxMe.setColorFilter(Color.WHITE)
                }

                tabBg.setBackgroundResource(R.drawable.bg_home_white_tab_bar)
                customTitleBar.llyNavTopMiddle.setBackgroundResource(R.drawable.shape_nav_top_search_bg_corner8_white40)

            }
            // Kept so the next call can detect a crossing.
            lastPercent = newPercent
        })
        // Kept for refreshEvent and for the floating advert's own offset listener.
        appBarLayout = appbar

    }

    /**
     * Always applies the expanded-state white tint for a logged-out user, whatever the current
     * scroll position.
     */
    override fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        super.onLoginChangedEvent(event)
        if (UserManager.getInstance().isIdValid) {
            jxMe.setColorFilter(Color.TRANSPARENT)
        } else {
            jxMe.setColorFilter(Color.WHITE)
        }
    }


    /**
     * Ignored unless the view exists and this fragment is visible; when nested, the parent must be
     * visible as well. It expands the app bar, then starts autoRefresh after 20 ms, which runs the
     * refresh listener and so loadData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent?) {
        if (!isViewCreated || !isVisible || !userVisibleHint) {
            return
        }
        val parent = parentFragment
        if (parent != null && parent.userVisibleHint) {
            appBarLayout.setExpanded(true)
            refreshLayout.postDelayed({ refreshLayout.autoRefresh() }, 20)
        } else if (parent == null) {
            appBarLayout.setExpanded(true)
            refreshLayout.postDelayed({ refreshLayout.autoRefresh() }, 20)
        }
    }

    /**
     * Parses the item colour, or the theme carousel colour when that is empty, and blends it 30%
     * toward black; e.g. #FFFFFF becomes #B2B2B2. A parse failure gives a fixed red when the red
     * header config is on, otherwise themeColor2.
     */
    private fun resolveCarouselColor(bean: NewsItemBean): Int {
        val carouselColor = bean.carouselColor
        return try {
            ColorUtils.blendARGB(
                Color.parseColor(
                    if (TextUtils.isEmpty(carouselColor)) AppThemeInstance.getInstance().carouselThemeColor else carouselColor
                ), Color.BLACK, .3f
            )
        } catch (e: Exception) {
            if (AppConfig.isRedHeader()) Color.parseColor("#FF5E4F") else AppThemeInstance.getInstance().themeColor2
        }
    }

    /**
     * A null result leaves whatever the bottom carousel already holds.
     */
    private fun bindBottomBanner(result: NewsContentResult?) {
        if (null != result) {
            bottomBanner.setData(context, result.list, 102)
        }
    }

    override fun createFragmentsForTool(index: Int) {
        super.createFragmentsForTool(index)
        // Runs after the base class has built the tool fragments, and hides the title bar's tab
        // row.
        customTitleBar.llTabContent.isGone = true
    }

    /**
     * Each service is wrapped in a NewsItemBean, at most nine are kept, and a trailing "more"
     * entry is appended; e.g. 12 services give 9 + 1 = 10 cells, two rows in the 5-column grid. A
     * null or empty result leaves only the "more" cell.
     */
    private fun bindCommonServices(result: ServiceBeanResult?) {
        var realSource: MutableList<NewsItemBean> = mutableListOf()
        rvCommonService.visibility = View.VISIBLE
        rvCommonService.layoutManager = GridLayoutManager(getContext(), 5)
        if (result != null && null != result.list && result.list.size > 0) {
            result.list.forEach {
                realSource.add(NewsItemBean().also { bean ->
                    bean.serviceBean = it
                })
            }
            if (realSource.size > 9) {
                // subList is a view backed by the original list, so the later add still works and
                // appends after the ninth item.
                realSource = realSource.subList(0, 9)
            }
        }
        realSource.add(NewsItemBean("more", 102))

        val adapter = ServiceNavigationAdapter(realSource)
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.getItem(position)
            if (null != bean) {
                // 102 is the content type given to the appended "more" entry, so only that cell
                // opens the all-services page.
                if (bean.contentType == 102) {
                    AppNavigator.openUrl(context, "MediaConvergenceXinhua-ykb#/pages/gyAllServices/gyAllServices?showStatusBar=0&hideTopView=1&from=home")
                } else {
                    bean.serviceBean?.let {
                        AppNavigator.handleService(context, it)
                    }
                }
            }
        }
        rvCommonService.adapter = adapter
    }

    /**
     * Set while a floating advert is in use; the close button clears it, and onChannelSelected
     * only toggles the advert while it is non-null.
     */
    private var floatBean: PopDataBean? = null

    /**
     * Sticky delivery replays the last posted FloatEvent when this subscriber registers. An event
     * without a bean falls back to the advert for the first channel, if any channels exist.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun handleFloatNews(event: FloatEvent) {
        floatBean = event.bean
        if (floatBean == null && channels.size > 0) {
            floatBean = AdvertManager.getInstance().getFloatAd(channels[0].id)
        }

        floatBean?.let {
            showFloatAdvert(it)
        }
    }


    override fun onChannelSelected(position: Int) {
        super.onChannelSelected(position)
        // The advert shows only on the first channel page.
        if (floatBean != null) clAdvert.visibility = if (position == 0) View.VISIBLE else View.GONE

    }

    private lateinit var clAdvert: View
    private lateinit var animator: ObjectAnimator
    /**
     * True from the start of the slide-out until a tap resumes the paused animator.
     */
    private var advertAnimating = false

    /**
     * Inflates the advert and pins it bottom-end, 100 dp above the bottom. Any earlier view with
     * the same id is removed first so repeated events don't stack adverts. A tap on a half-hidden
     * advert slides it back; otherwise the tap opens the pop data.
     */
    private fun showFloatAdvert(bean: PopDataBean) {
        val floatNewsContainer = LayoutInflater.from(context).inflate(R.layout.layout_news_advert, null)
        clAdvert = floatNewsContainer.findViewById(R.id.cl_advert)
        val iv = floatNewsContainer.findViewById<ImageView>(R.id.iv_news)
        GlideImageLoader.displayImage(
            0, context, iv, bean.floatUrl
        )

        val param = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        param.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
        param.bottomMargin = SizeUtils.dp2px(100f)
        val targetView = rlRootView.findViewById<View>(R.id.cl_advert)
        if (null != targetView) {
            rlRootView.removeView(targetView)
        }
        rlRootView.addView(floatNewsContainer, param)
        val iv_close = rlRootView.findViewById<View>(R.id.iv_news_close)
        iv_close.setOnClickListener {
            clAdvert.visibility = View.GONE
            clAdvert.setOnTouchListener(null)
            floatBean = null
        }

        ViewTouchHelper.setMarginDraggable(clAdvert) {
            if (advertAnimating) {
                animator.resume()
                advertAnimating = false
            } else {
                AppNavigator.openPopData(context, bean)
            }

        }
        // Any non-zero app bar offset slides a visible advert right by half its width over 500 ms;
        // e.g. a 200 px wide advert moves to translationX 100. REVERSE with one repeat would bring
        // it straight back, but AdvertAnimatorListener pauses it at the repeat.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (!advertAnimating && Math.abs(verticalOffset) > 0) {
                if (clAdvert.visibility == View.VISIBLE) {
                    animator = ObjectAnimator.ofPropertyValuesHolder(
                        clAdvert, PropertyValuesHolder.ofFloat(
                            "translationX", 0f, ((clAdvert.right - clAdvert.left) / 2).toFloat()
                        )
                    ).setDuration(500)
                    animator.repeatMode = ValueAnimator.REVERSE
                    animator.repeatCount = 1
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    animator.start()
                    // Added after start(), but still before the first repeat, so the pause in
                    // onAnimationRepeat still fires.
                    animator.addListener(AdvertAnimatorListener())
                    advertAnimating = true
                }
            }
        })


    }

    private fun bindTopNews(result: NewsContentResult?) {
        // Clears the old items first; a null result leaves the flipper empty and the row's
        // visibility unchanged, while an empty list hides the whole row.
        topVF.removeAllViews()

        if (result == null) {
            return
        }
        if (null == result.list || result.list.isEmpty()) {
            val v = rootView.findViewById<LinearLayout>(R.id.ll_top_news)
            v.visibility = View.GONE
        } else {
            // After each flip-in ends, automatic flipping and any pending flip are stopped, and
            // the newly shown title starts scrolling; its marquee end then schedules the next
            // flip.
            topVF.inAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    topVF.stopFlipping()
                    topVF.removeCallbacks(runnable)
                    val active = topVF.getChildAt(topVF.displayedChild)
                    if (null != active) {
                        val vt = active.findViewById<MarqueeTextView?>(R.id.tv_title)
                        if (vt != null) {
                            vt.startScroll()
                        }
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            val v = rootView.findViewById<LinearLayout>(R.id.ll_top_news)
            v.visibility = View.VISIBLE
            for (i in 0 until result.list.size) {
                val itemView = View.inflate(context, R.layout.item_flash_jxxw, null)
                val tv = itemView.findViewById<MarqueeTextView>(R.id.tv_title)
                tv.maxLines = 1
                tv.text = result.list[i].getTitle(true)
                tv.scrollMode = 101
                tv.setOnMarqueeListener(object : MarqueeTextView.OnMarqueeListener {
                    // With several items, the next flip comes 1500 ms after the scroll ends; a
                    // single item switches scroll mode and scrolls again instead of flipping.
                    override fun onMarqueeEnd() {
                        if (result.list.size > 1) {
                            topVF.postDelayed(runnable, 1500)
                        } else if (result.list.size == 1) {
                            tv.scrollMode = 100
                            tv.startScroll()
                        }
                    }

                    override fun onMarqueeLoop() {
                        if (result.list.size > 1) {
                            topVF.postDelayed(runnable, 1500)
                        }
                    }
                })
                itemView.setOnClickListener {
                    val item = result.list[i]
                    AppNavigator.openNewsItem(context, item)
                    EventTracker.getInstance().trackNewsListClick(item.id, item.title, item.channelId, item.channelName)
                }
                topVF.addView(itemView)
                // Only the first item is started here, because no flip-in animation will run to
                // start it.
                if (i == 0) {
                    tv.startScroll()
                }
            }
        }
    }

    /**
     * Builds the channel tab titles: black when not selected, bold, with no indicator line. A tap
     * jumps to the page without a smooth scroll.
     */
    override fun createNavigatorAdapter(): CommonNavigatorAdapter {
        return object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return channelTitles.size
            }

            override fun getTitleView(context: Context, position: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = MainChannelTitleView(context)
                colorTransitionPagerTitleView.textSize = 16f
                colorTransitionPagerTitleView.normalColor = Color.BLACK
                // White when the theme feature flag is on, otherwise the theme colour read at
                // construction.
                colorTransitionPagerTitleView.selectedColor = if (AppThemeInstance.getInstance().hasFeatureEnabled()) Color.WHITE else themeColor
                colorTransitionPagerTitleView.text = channelTitles[position]
                colorTransitionPagerTitleView.setNeedBold(true)
                colorTransitionPagerTitleView.setOnClickListener { viewPager.setCurrentItem(position, false) }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
    }

    /**
     * Hides the carousel for an empty list; a null result leaves it as it was.
     */
    private fun bindHeadBanner(result: NewsContentResult?) {
        if (null != result) {
            headBanner.setData(context, result.list, 101)
            if (result.list == null || result.list.isEmpty()) {
                headBanner.hide()
            } else {
                headBanner.show()
            }
        }
    }

    override fun getContentIndicator(): MagicIndicator {
        return indicator
    }


    private fun bindServiceChannels(result: ChannelListResult?) {
        if (result != null && result.list != null && !result.list.isEmpty()) {
            rvService.visibility = View.VISIBLE

            // The whole channel list goes into one ChannelHeaderData, so the adapter holds a
            // single item that carries every channel.
            val adapter: BaseQuickAdapter<ChannelHeaderData, XYBaseViewHolder> = MiddleNavAdapter()
            val items = ChannelHeaderData(20003, result.list)
            adapter.addData(items)
            rvService.adapter = adapter
        } else {
            rvService.visibility = View.GONE
        }

    }

    override fun createChannelFragment(channel: ChannelBean?): Fragment {
        // Sets content type 1 on each channel before the base class builds its page; a null
        // channel is passed through unchanged.
        channel?.contentType = 1
        return super.createChannelFragment(channel)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleServiceEditor(event: JxxwServiceEditorEvent) {
        // Only an event with editor set reloads the frequent services.
        if (event.editor) {
            presenter.requestJXXWUserFrequentService()
        }
    }

    /**
     * Pausing at the first repeat stops the advert at its furthest slide, before the reverse half
     * runs.
     */
    class AdvertAnimatorListener : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
        }

        override fun onAnimationRepeat(animation: Animator) {
            super.onAnimationRepeat(animation)
            animation.pause()
        }


    }

    /**
     * Creates the presenter on first use, then requests the four home sections by their keys;
     * handleHomeResult receives the merged result.
     */
    fun loadData() {
        if (presenter == null) {
            presenter = MainNewsFragmentPresenter(getContext(), this)
        }
        presenter.requestJXXWHomeData("jiaxiu_home_top_channel", "jiaxiu_home_top_channel",
            "jiaxiu_home_channel_center", "jiaxiu_home_banner")
    }
}
