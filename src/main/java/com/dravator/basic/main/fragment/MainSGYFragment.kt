/*
 * Builds the scrollable home screen from several server sections and keeps its search bar readable
 * while the page scrolls. loadData creates the presenter on first use and starts the weather
 * request and two presenter requests. The presenter answers through the View callbacks:
 * handleHomeResult fills the header banner, channel row, service grid, headline flipper and bottom
 * carousel, and the other handle methods fill one block each or hide it. The scroll listener and
 * handleHeadBgBanner both drive updateSearchBarTheme, which reads headBannerEmpty to decide
 * whether it may change the bar.
 */
package com.dravator.basic.main.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.Subscribe
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.CarouselCardUtil
import com.dravator.basic.core.utils.IndicatorBinder
import com.dravator.basic.core.utils.StatusBarUtils
import com.dravator.basic.common.widget.MarqueeTextView
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.main.HFWeatherParam
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.main.SixShuangBean
import com.dravator.basic.dao.model.response.main.SixShuangResult
import com.dravator.basic.dao.model.response.main.WeatherHFData
import com.dravator.basic.dao.model.response.news.ChannelHeaderData
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.ServiceBeanResult
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.dao.presenter.main.SGYMainFragmentPresenter
import com.dravator.basic.dao.wrapper.main.SGYMainFragmentWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.FragmentMainSgyBinding
import com.dravator.basic.main.utils.WeatherIconUtils
import com.dravator.basic.main.widget.CommonNavigator2
import com.dravator.basic.main.widget.MainChannelTitleView
import com.dravator.carousel.ScrollableViewPager
import app.home.adapter.MiddleNavAdapter
import app.home.adapter.NewsCarouselAdapter
import app.home.adapter.PoliticChannelAdapter
import app.home.adapter.WzbkChannelAdapter
import app.home.adapter.XwmChannelAdapter
import app.util.DensityUtils
import app.util.GlideImageLoader
import io.reactivex.disposables.Disposable
import ui.decoration.GridSpacingItemDecoration2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import views.hide
import views.invisible
import views.show
import io.reactivex.Observer
import org.greenrobot.eventbus.ThreadMode
import app.analytics.EventTracker
import app.ui.adapter.FlashListAdapter
import app.ui.adapter.FragmentPagerListAdapter
import app.ui.adapter.ServiceNavigationAdapter
import app.api.MainApi
import java.util.Date

/**
 * Registered under this ARouter path so other modules can get it by path instead of by its class.
 */
@Route(path = "/main/MainSGYFragment")
class MainSGYFragment : BaseViewBindingFragment<FragmentMainSgyBinding>(), SGYMainFragmentWrapper.View {

    /**
     * Created on first use in loadData. onDestroy sets it back to null, so the next loadData
     * builds a new presenter.
     */
    private var presenter: SGYMainFragmentWrapper.Presenter? = null

    /**
     * Banner height plus status bar height, set after the first layout in initWidget. It stays 0
     * until then, so the scroll listener sees the threshold as 0 until the post runs.
     */
    var headCarouselHeight = 0
    /**
     * When true, updateSearchBarTheme does nothing, so the bar keeps whatever theme was set when
     * the banner turned out to be empty.
     */
    var headBannerEmpty = false

    /**
     * Shows the next headline in topVf. It is assigned in initWidget, so initWidget must run
     * before handleHotNewsRequest or a refresh touches it.
     */
    lateinit var runnable: Runnable

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        loadData()
    }

    /**
     * Wires pull-to-refresh, places the search bar below the status bar and installs the scroll
     * listener that fades in the bar background.
     */
    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        // The marquee listeners post this with a delay and the refresh and animation handlers
        // remove it. That only works because one shared instance is both posted and removed.
        runnable = Runnable {
            viewBinding.topVf.showNext()
        }

        viewBinding.run {
            refreshLayout.setOnRefreshListener {
                loadData()
                // Drops any pending flip so a headline from the old list cannot be shown while
                // handleHotNewsRequest rebuilds the flipper.
                topVf.removeCallbacks(runnable)
            }

            // 快发现默认隐藏
            flashContainer.rlItemRoot.hide()

            // Value 2 is LinearLayout.SHOW_DIVIDER_MIDDLE: dividers go only between children. The
            // ColorDrawable has no color, so each divider is an 18dp transparent gap.
            llContainer.showDividers = 2
            llContainer.dividerDrawable = object : ColorDrawable() {
                override fun getIntrinsicHeight(): Int {
                    return DensityUtils.dp2px(context, 18f)
                }
            }

            // Pushes the bar down by the status bar height so it sits below the system bar instead
            // of under it.
            clSearchBar.layoutParams?.let {
                if (it is ViewGroup.MarginLayoutParams) {
                    it.topMargin = StatusBarUtils.getStatusBarHeight(context)
                    clSearchBar.layoutParams = it
                }
            }
            clSearchBar.setOnClickListener {
                AppNavigator.openUrl(
                    context,
                    "MediaConvergenceXinhua-ykb#/pages/gyServiceSearch/gyServiceSearch?hideTopView=1&isHome=1"
                )
            }

            // Posted so the banner height is read after layout, when height is no longer 0.
            headCarousel.post {
                headCarouselHeight = headCarousel.height + StatusBarUtils.getStatusBarHeight(context)
            }

            nestedScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                // Tracks which side of the threshold the page was on last, so the theme changes
                // once per crossing and not on every scroll event.
                var headerShown = false

                override fun onScrollChange(
                    v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
                ) {
                    // Background fades in as the banner scrolls away. For example, with
                    // headCarouselHeight 600 and scrollY 300 the alpha is 0.5. At 600 or more the
                    // theme switch below sets it to 1.
                    viewBg.alpha = scrollY * 1.0f / headCarouselHeight
                    if (scrollY >= headCarouselHeight && !headerShown) {
                        updateSearchBarTheme(true)
                        headerShown = true
                    } else if (scrollY < headCarouselHeight && headerShown) {
                        updateSearchBarTheme(false)
                        headerShown = false
                    }
                }
            })
        }
    }

    /**
     * Light mode gives a white bar, dark text and icons, and a light status bar for content
     * without a banner. Dark mode gives white text and icons and a transparent background, drawn
     * over the banner image.
     */
    private fun updateSearchBarTheme(isLight: Boolean) {
        viewBinding.run {
            // 无头图
            if (headBannerEmpty) return@run
            if (isLight) {
                StatusBarUtils.setLightMode(activity)
                clSearchBar.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_sgy_search_bg_white)
                tvSearch.setTextColor(ContextCompat.getColor(context, R.color.color_b7_99))
                ivWeather.colorFilter = null
                tvTemperature.setTextColor(Color.BLACK)
                ivSearch.colorFilter = PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
                viewBg.alpha = 1f
            } else {
                StatusBarUtils.setDarkMode(activity)
                clSearchBar.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_sgy_search_bg)
                tvSearch.setTextColor(Color.WHITE)
                ivSearch.colorFilter = PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP)
                ivWeather.setColorFilter(Color.WHITE)
                tvTemperature.setTextColor(Color.WHITE)
                viewBg.alpha = 0f
            }
        }
    }

    /**
     * Can be called again on pull-to-refresh. The presenter is reused, and the service-card web
     * fragment is reused or removed instead of being added twice.
     */
    fun loadData() {
        if (null == presenter) {
            presenter = SGYMainFragmentPresenter(getContext(), this)
        }
        requestWeather()

        // 协程请求接口
        lifecycleScope.launch {
            // Requests the home sections under these four codes. The result comes back through
            // handleHomeResult.
            presenter!!.requestSGYHomeData(
                "sgy_home_banner",
                "guiyangjiaxiurebang",
                "sgy_home_channel_center",
                "sgy_home_advertising",
            )
            // Waits 100 ms before the second request. requestNewsAndChannelData answers through
            // the other handle methods, such as the political, encyclopedia and 24-hour callbacks.
            delay(100L)
            presenter!!.requestNewsAndChannelData()
            // The fragment is looked up by this class's name, the same tag used when it is added
            // below. That lookup is what tells a first load from a refresh.
            val fragment = childFragmentManager.findFragmentByTag(javaClass.name)
            fragment?.let {
                // On a refresh with network, the page is reloaded in place. With no network, the
                // fragment is removed, and a later refresh with network adds a new one.
                if (NetWorkUtil.isNetworkAvailable(it.context)) {
                    (it as UrlFragment).webView.reload()
                    it.hideLoadingView()
                } else {
                    delFragment(it)
                }
            } ?: run {
                if (NetWorkUtil.isNetworkAvailable(context)) {
                    // Added only when the network is available. Without network the container
                    // stays empty until a later loadData.
                    addFragment(
                        R.id.fcvServiceCard, UrlFragment.newInstance(
                            WebBean().apply {
                                type = 4
                                url = "MediaConvergenceXinhua-ykb#/pages/gyIndex/home?hideTopView=1&showStatusBar=0"
                            }, false
                        ), javaClass.name
                    )
                }
            }
        }
    }

    fun requestWeather() {
        val ac = ""
        if (TextUtils.isEmpty(ac)) return
        // 实时天气
        viewBinding.run {
            val param = HFWeatherParam(ac)
            // The request runs on the RxJava io scheduler and its result is delivered on the main
            // thread, so onNext and onError can touch views directly.
            RetrofitManager.getInstance().createService(MainApi::class.java)
                .getNowWeather(param.mapNotNull)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(object : Observer<WeatherHFData> {
                    // The weather block is shown on any successful response. The icon, text and
                    // click target are set only when now is present, and otherwise the block keeps
                    // its earlier content.
                    override fun onNext(data: WeatherHFData) {
                        llWeather.show()
                        data.now?.let { now ->
                            val chineseDay = TimeUtils.getChineseWeek(Date(System.currentTimeMillis()))
                            val week = "星期${chineseDay.substring(1, 2)}"
                            tvTemperature.text = week
                            tvTemperature.setTextColor(Color.WHITE)

                            ivWeather.setColorFilter(Color.WHITE)
                            ivWeather.setImageDrawable(WeatherIconUtils.getWeatherIconDrawable(context, now.icon))
                            llWeather.setOnClickListener {
                                AppNavigator.openUrl(context, data.fxLink)
                            }
                        }
                    }

                    // A failed weather call only hides the block. It does not affect the rest of
                    // the page.
                    override fun onError(throwable: Throwable) {
                        llWeather.hide()
                    }

                    override fun onComplete() {}

                    override fun onSubscribe(disposable: Disposable) {}
                })
        }
    }

    /**
     * 处理首页数据
     * */
    override fun handleHomeResult(homeMergeData: SGYMainFragmentPresenter.HomeData) {
        // Ends the pull-to-refresh animation first, so it stops even if one of the section updates
        // below throws.
        viewBinding.refreshLayout.finishRefresh()
        handleHeadBgBanner(homeMergeData.firstBannerNews)
        updateChannelService(homeMergeData.channelList)
        updateServiceGrid(homeMergeData.serviceBean)
        handleHotNewsRequest(homeMergeData.rebangNews)
        // 底部轮播图
        updateBottomCarousel(homeMergeData.secondBannerNews)
    }

    /**
     * Shows at most five banner items. For example, a list of 8 becomes subList(0, 5). An empty or
     * null list hides the carousel.
     */
    private fun updateBottomCarousel(result: NewsContentResult?) {
        result?.list?.let { list ->
            if (list.isNotEmpty()) {
                viewBinding.bottomCarousel.setData(
                    context, list.subList(0, list.size.coerceAtMost(5)), 102
                )
                viewBinding.bottomCarousel.show()
            } else {
                viewBinding.bottomCarousel.hide()
            }
        } ?: run {
            viewBinding.bottomCarousel.hide()
        }
    }

    /**
     * Builds a five-column grid of service shortcuts that always ends with a "more" cell, even
     * when result is null.
     */
    private fun updateServiceGrid(result: ServiceBeanResult?) {
        // This is a var because subList replaces it with a view of the first items when the list
        // is too long.
        var router: MutableList<NewsItemBean> = arrayListOf()

        viewBinding.rvCommonService.visibility = View.VISIBLE
        viewBinding.rvCommonService.layoutManager = GridLayoutManager(context, 5)
        result?.list?.let {
            if (it.isNotEmpty()) {
                for (serviceBean in it) {
                    router.add(NewsItemBean().apply { this.serviceBean = serviceBean })
                }
                // 超过14个时只取前9个
                if (router.size > 14) {
                    router = router.subList(0, 9)
                }
            }
        }


        // The cell with contentType 102 is the "more" entry. The click handler below checks for it
        // and opens main tab 1 instead of a service.
        router.add(NewsItemBean("more", 102))
        val serviceNavAdapter = ServiceNavigationAdapter(router)

        serviceNavAdapter.setOnItemClickListener { _, _, position ->
            serviceNavAdapter.getItem(position)?.let {
                if (it.contentType == 102) {
                    // 全部服务
                    AppNavigator.openMainTab(context, 1)
                } else {
                    it.serviceBean?.let {
                        AppNavigator.handleService(context, it)
                    }
                }
            }
        }
        viewBinding.rvCommonService.adapter = serviceNavAdapter
    }

    /**
     * Decides from the banner list whether the search bar starts light or dark and whether later
     * scrolling may change it.
     */
    private fun handleHeadBgBanner(result: NewsContentResult?) {
        result?.apply {
            if (this.list.isNullOrEmpty()) {
                viewBinding.headCarousel.invisible()
                // The theme is applied while headBannerEmpty is still false, so the guard in
                // updateSearchBarTheme lets this call through. The flag is set right after to lock
                // it.
                updateSearchBarTheme(true)

                headBannerEmpty = true
                viewBinding.headCarousel.refreshPages()
            } else {
                // Cleared before the call below, otherwise the guard would block the switch back
                // to the dark theme after an earlier empty result.
                headBannerEmpty = false
                updateSearchBarTheme(false)

                viewBinding.headCarousel.setData(viewBinding.headCarousel.context, this.list, 103)
                viewBinding.headCarousel.show()
            }
        } ?: run {
            // A null result is handled like an empty list, except the carousel is not made
            // invisible.
            updateSearchBarTheme(true)

            headBannerEmpty = true
            viewBinding.headCarousel.refreshPages()
        }
    }

    /**
     * 处理热点头条数据
     */
    override fun handleHotNewsRequest(result: NewsContentResult?) {
        // Rebuilds the headline flipper. Each headline is one marquee row, and the flipper moves
        // to the next row after a row finishes scrolling.
        viewBinding.run {
            // Clears rows from the previous load, so repeated refreshes do not add duplicate
            // headlines.
            topVf.removeAllViews()

            result?.list?.let {
                if (it.isNotEmpty()) {
                    // When a new row has slid in, automatic flipping and any pending flip are
                    // stopped and that row's marquee starts. The marquee callback then decides
                    // when to flip again.
                    topVf.inAnimation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationRepeat(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {
                            topVf.apply {
                                stopFlipping()
                                removeCallbacks(runnable)
                                getChildAt(displayedChild)?.findViewById<MarqueeTextView>(R.id.tv_title)?.startScroll()
                            }
                        }
                    })

                    llTopNews.show()
                    // Only the first row starts scrolling at once. Later rows start from the
                    // animation listener above when the flipper brings them in.
                    for (news in it.withIndex()) {
                        val headline = news.value
                        val itemView = View.inflate(context, R.layout.item_flash_jxxw, null)
                        val title = itemView.findViewById<MarqueeTextView>(R.id.tv_title)
                        title.apply {
                            setMaxLines(1)
                            text = "·${headline.getTitle(true)}"

                            // The scroll mode starts as 101. A single headline is switched to mode
                            // 100 when its first scroll ends.
                            setScrollMode(101)
                            setOnMarqueeListener(object : MarqueeTextView.OnMarqueeListener {
                                override fun onMarqueeEnd() {
                                    // it here is the headline list. With more than one headline,
                                    // the next row is shown 1.5 s after this row's marquee ends or
                                    // loops. With one headline there is nothing to flip to, so the
                                    // marquee just restarts.
                                    if (it.size > 1) {
                                        topVf.postDelayed(runnable, 1500)
                                    } else if (it.size == 1) {
                                        setScrollMode(100)
                                        startScroll()
                                    }
                                }

                                override fun onMarqueeLoop() {
                                    if (it.size > 1) {
                                        topVf.postDelayed(runnable, 1500)
                                    }
                                }
                            })
                        }
                        itemView.setOnClickListener {
                            AppNavigator.openNewsItem(context, headline)
                            EventTracker.getInstance().trackNewsListClick(headline.id, headline.title, headline.channelId, headline.channelName)
                        }
                        topVf.addView(itemView)
                        if (news.index == 0) {
                            title.startScroll()
                        }

                        // This listener is replaced on every pass, so the "more" button opens the
                        // channel of the last headline in the list.
                        ivNewsMore.setOnClickListener {
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/news/JiaXiuGuiYangHotDetailActivity").withParcelable("styleCardBean", StyleCardBean().let {
                                it.channelId = headline.channelId
                                it
                            }).withBoolean("isShareChannel", true).navigation()
                        }
                    }
                } else {
                    llTopNews.hide()
                }
            } ?: run {
                llTopNews.hide()
            }
        }
    }

    /**
     * 处理频道中心数据
     */
    fun updateChannelService(result: ChannelListResult?) {
        // Shows the channel row only when the list has items. A null or empty result hides it.
        result?.list?.let {
            if (it.isNotEmpty()) {
                viewBinding.rvService.show()
                val adapter = MiddleNavAdapter()
                // The whole channel list goes in as one header item with type 20003, so the
                // adapter gets one entry rather than one per channel.
                adapter.addData(ChannelHeaderData(20003, result.list))
                viewBinding.rvService.adapter = adapter
            } else {
                viewBinding.rvService.hide()
            }
        } ?: run {
            viewBinding.rvService.hide()
        }
    }

    private fun openNewsFlash() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build("/news/NewsFlashActivity")
            .withString("channelCode", "sgy_24h_logo")
            .navigation()
    }

    override fun setPresenter(presenter: SGYMainFragmentWrapper.Presenter?) {}

    override fun handleError(isLoading: Boolean, errorMsg: String?, code: Int, method: String?) {}

    /**
     * Fills a four-column grid of government channels, or hides the block when the result is null
     * or has no items.
     */
    override fun handlePoliticalRequest(result: ChannelListResult?) {
        // 政务
        result?.let {
            if (it.list != null && it.list.isNotEmpty()) {
                viewBinding.politicContainer.politicalRoot.show()

                // Drops the last channel. For example, 5 channels give 4 cells, and a single
                // channel gives an empty grid while the block stays visible.
                val politicChannel = result.list.subList(0, result.list.size - 1)
                viewBinding.politicContainer.rvItemList.let {
                    it.layoutManager = GridLayoutManager(it.context, 4)
                    val adapter = PoliticChannelAdapter(politicChannel)
                    adapter.setOnItemClickListener { _, _, position ->
                        adapter.getItem(position)?.let {
                            AppNavigator.openChannel(adapter.context, it)
                        }
                    }
                    it.adapter = adapter

                    // The decoration is added only once. Without this check every refresh would
                    // stack another spacing decoration and make the gaps grow.
                    if (it.itemDecorationCount == 0) {
                        it.addItemDecoration(
                            GridSpacingItemDecoration2(
                                SizeUtils.dp2px(10f), 0
                            )
                        )
                    }
                }
            } else {
                viewBinding.politicContainer.politicalRoot.hide()
            }
        } ?: run {
            viewBinding.politicContainer.politicalRoot.hide()
        }
    }

    /**
     * Same pattern as the political block: a four-column grid that is hidden on null or empty
     * input, with 10dp horizontal and 12dp vertical spacing added once.
     */
    override fun handleWZBKRequest(result: ChannelListResult?) {
        // 百科
        result?.let {
            if (it.list != null && it.list.isNotEmpty()) {
                viewBinding.politicContainer.llEncyclopedia.show()

                viewBinding.politicContainer.rvEncyclopediaList.let {
                    it.layoutManager = GridLayoutManager(it.context, 4)
                    val adapter = WzbkChannelAdapter(result.list)
                    adapter.setOnItemClickListener { _, _, position ->
                        adapter.getItem(position)?.let {
                            AppNavigator.openChannel(adapter.context, it)
                        }
                    }
                    it.adapter = adapter

                    if (it.itemDecorationCount == 0) {
                        it.addItemDecoration(
                            GridSpacingItemDecoration2(
                                SizeUtils.dp2px(10f), SizeUtils.dp2px(12f)
                            )
                        )
                    }
                }
            } else {
                viewBinding.politicContainer.llEncyclopedia.hide()
            }
        } ?: run {
            viewBinding.politicContainer.llEncyclopedia.hide()
        }
    }

    /**
     * Builds one pager page per non-null item and a row of tabs bound to the pager, or hides the
     * block when there is nothing to show.
     */
    override fun handleSixShuangRequest(result: SixShuangResult?) {
        // 六双
        result?.let {
            if (it.list != null && it.list.isNotEmpty()) {
                viewBinding.shuangContainer.shuangRoot.show()

                val sixShuangFragments = ArrayList<Fragment>()

                // Null entries are skipped here, so the page count can be lower than
                // result.list.size, which is still used for the tab count.
                it.list.forEach {
                    it?.let {
                        val bundle = Bundle().apply {
                            putParcelable("sixShuangData", it)
                        }
                        // Each page is looked up by route path with its item in the bundle under
                        // "sixShuangData".
                        val anyFragment = AppNavigator.getFragment(
                            "/main/SixShuangFragment", bundle
                        )
                        sixShuangFragments.add(anyFragment)
                    }
                }

                viewBinding.shuangContainer.viewPager.let {
                    val adapter = FragmentPagerListAdapter(childFragmentManager)
                    adapter.setFragments(sixShuangFragments)

                    it.adapter = adapter
                    // Keeps up to six pages on each side of the current one alive, so switching
                    // tabs does not recreate them.
                    it.offscreenPageLimit = 6
                }

                viewBinding.shuangContainer.magicIndicator.let {
                    val commonNavigator = CommonNavigator2(getContext())
                    commonNavigator.adapter = getCommonNavAdapter(
                        result.list,
                        viewBinding.shuangContainer.viewPager,
                    )
                    // Adjust mode spreads the tabs across the indicator width instead of letting
                    // them scroll.
                    commonNavigator.isAdjustMode = true
                    commonNavigator.setTabSpacing(8)
                    it.navigator = commonNavigator
                }

                IndicatorBinder.bindViewPager(
                    viewBinding.shuangContainer.magicIndicator,
                    viewBinding.shuangContainer.viewPager,
                )
            } else {
                viewBinding.shuangContainer.shuangRoot.hide()
            }
        } ?: run {
            viewBinding.shuangContainer.shuangRoot.hide()
        }
    }

    /**
     * Creates one title view per channel. It returns no indicator, so only the tab background and
     * text color show which tab is selected.
     */
    private fun getCommonNavAdapter(
        channels: List<SixShuangBean>, viewPager: ScrollableViewPager
    ): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {
        return object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            override fun getIndicator(context: Context): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator? {
                return null
            }

            override fun getTitleView(context: Context, i: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
                return object : MainChannelTitleView(context) {
                    override fun onEnter(
                        index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean
                    ) {
                        super.onEnter(index, totalCount, enterPercent, leftToRight)
                        // The selected background is set when the tab becomes selected. The
                        // unselected background is set in onLeave when it leaves.
                        background = ContextCompat.getDrawable(this.context, R.drawable.shape_six_shuang_select_bg)
                    }

                    override fun onLeave(
                        index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean
                    ) {
                        super.onLeave(index, totalCount, leavePercent, leftToRight)
                        background = ContextCompat.getDrawable(this.context, R.drawable.shape_six_shuang_un_select_bg)
                    }
                }.apply {
                    // A channel without channelApiVo gets an empty tab title instead of a crash.
                    val channelName = channels[i].channelApiVo?.name ?: ""
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)

                    setSelectedColor(ContextCompat.getColor(context, R.color.color_16BBBF))
                    setNormalColor(ContextCompat.getColor(context, R.color.color_333333))

                    text = channelName
                    setNeedBold(true)
                    setPadding(0, 0, 0, DensityUtils.dp2px(4f).toInt())

                    // Jumps to the tab's page without the swipe animation.
                    setOnClickListener {
                        viewPager.setCurrentItem(i, false)
                    }
                }
            }

            override fun getCount(): Int {
                return channels.size
            }
        }
    }

    /**
     * Fills the news carousel, or hides the block on null or empty input.
     */
    override fun handleXWMNewsRequest(result: NewsContentResult?) {
        // 新闻
        result?.let {
            if (it.list != null && it.list.isNotEmpty()) {
                viewBinding.xwmContainer.llVf.show()

                viewBinding.xwmContainer.rvBanner.let {
                    val adapter = NewsCarouselAdapter(result.list)
                    adapter.setOnItemClickListener { news, _ ->
                        AppNavigator.openNewsItem(context, news)
                    }
                    it.setPages(adapter)
                    // Infinite looping is turned on only for two or more items, so a single item
                    // does not cycle into itself.
                    it.setInfinite(result.list.size > 1)
                }
            } else {
                viewBinding.xwmContainer.llVf.hide()
            }
        } ?: run {
            viewBinding.xwmContainer.llVf.hide()
        }
    }

    /**
     * Shows at most the first four channels in one four-column row, plus the section text and a
     * "more" link, or hides the block on null or empty input.
     */
    override fun handleXWMRequest(result: ChannelListResult?) {
        result?.let {
            if (it.list != null && it.list.isNotEmpty()) {
                viewBinding.xwmContainer.clXwmRoot.show()

                viewBinding.xwmContainer.rvList.let { rvList ->
                    val xwmChannel = result.list.subList(0, result.list.size.coerceAtMost(4))

                    rvList.layoutManager =
                        GridLayoutManager(rvList.context, 4, RecyclerView.VERTICAL, false)
                    val adapter = XwmChannelAdapter(xwmChannel)
                    adapter.setOnItemClickListener { _, _, position ->
                        adapter.getItem(position)?.let {
                            AppNavigator.openChannel(adapter.context, it)
                        }
                    }
                    rvList.adapter = adapter

                    // As in the other grids, the decoration is added once so the 18dp spacing does
                    // not pile up across refreshes.
                    if (rvList.itemDecorationCount == 0) {
                        rvList.addItemDecoration(
                            GridSpacingItemDecoration2(
                                SizeUtils.dp2px(18f), 0
                            )
                        )
                    }

                    // Text and link are reset on every call, so they always match the latest
                    // result.
                    viewBinding.xwmContainer.tvContent.text = result.description
                    viewBinding.xwmContainer.tvMore.setOnClickListener {
                        AppNavigator.openUrl(rvList.context, result.linkUrl)
                    }
                }

            } else {
                viewBinding.xwmContainer.clXwmRoot.hide()
            }
        } ?: run {
            viewBinding.xwmContainer.clXwmRoot.hide()
        }
    }

    /**
     * Any non-null result shows the banner image, with the same placeholder used while loading and
     * on error. A null result hides it.
     */
    override fun handle15qNewsRequest(result: ChannelBean?) {
        // 生活圈--图片
        result?.let {
            viewBinding.ivLifeCircle.let {
                it.show()
                GlideImageLoader.displayWithSize(
                    0,
                    it.context,
                    it,
                    result.thumb,
                    R.drawable.vc_default_image_3_1,
                    R.drawable.vc_default_image_3_1,
                )
                it.setOnClickListener {
                    AppNavigator.openChannel(it.context, result)
                }
            }
        } ?: run {
            viewBinding.ivLifeCircle.hide()
        }
    }

    /**
     * The block starts hidden in initWidget and is shown only when this result has items.
     */
    override fun handle24HoursNewsRequest(result: NewsContentResult?) {
        // 24小时快发现
        viewBinding.flashContainer.run {
            result?.let {
                if (it.list != null && it.list.isNotEmpty()) {
                    rlItemRoot.show()

                    ivNewsPic.setOnClickListener {
                        openNewsFlash()
                    }
                    tvMore.setOnClickListener {
                        openNewsFlash()
                    }

                    rvFlash.let {
                        // On a refresh the existing adapter gets the new list, which keeps its
                        // click handler, so only the first load creates one.
                        if (it.adapter != null) {
                            (it.adapter as FlashListAdapter).setList(result.list)
                        } else {
                            val adapter = FlashListAdapter(it.context)
                            adapter.setList(result.list)
                            adapter.setItemClickListener { position, _, _ ->
                                val bean = adapter.getItem(position) as NewsItemBean
                                AppNavigator.openNewsItem(adapter.context, bean)
                            }

                            it.adapter = adapter
                        }

                        // Runs on every non-empty result, after the list has been set.
                        CarouselCardUtil.startCarousel(it)
                    }
                } else {
                    rlItemRoot.hide()
                }
            } ?: run {
                rlItemRoot.hide()
            }
        }
    }


    /**
     * 销毁 presenter
     */
    override fun onDestroy() {
        // Lets the base class tear down first, then destroys and drops the presenter.
        super.onDestroy()
        presenter?.let {
            it.destroy()
            presenter = null
        }
    }

    /**
     * 事件总线，用来处理首页数据刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent?) {
        // Refreshes only when this fragment is on screen. If it sits inside a parent fragment, the
        // parent must be visible too. When there is no parent, this fragment's own visibility is
        // enough.
        if (isVisible && userVisibleHint) {
            val parentFragment: Fragment? = parentFragment
            if (parentFragment != null && parentFragment.userVisibleHint) {
                // Posted 20 ms later instead of running autoRefresh directly from the event
                // callback. autoRefresh then fires the refresh listener, which calls loadData.
                viewBinding.refreshLayout.postDelayed({ viewBinding.refreshLayout.autoRefresh() }, 20L)
            } else if (parentFragment == null) {
                viewBinding.refreshLayout.postDelayed({ viewBinding.refreshLayout.autoRefresh() }, 20L)
            }
        }
    }
}
