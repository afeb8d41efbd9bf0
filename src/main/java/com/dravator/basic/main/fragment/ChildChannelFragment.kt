/*
 * Shows a parent channel's sub-channels. On each lazy resume it asks ChildChannelPresenter for the
 * channel list. handleChannelListByCode then picks a layout from mChannel.subChannelShowStyle:
 * style 3 is a collapsible side list driving a one-page pager, style 2 is one fragment that
 * receives the whole list, and any other style is a tab strip with one page per channel. Each path
 * clears and refills the shared channels, fragments and tabTitles lists, then hands the pages to
 * pagerAdapter. Tabs that are really links or outside modules open elsewhere, and the pager is
 * then sent back to the page held in targetPosition.
 */
package com.dravator.basic.main.fragment

import app.home.adapter.ChannelAdapter2
import app.analytics.EventTracker
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BasePresenterFragment
import com.dravator.basic.core.js.tools.ParseUrl
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.ChannelFragmentFactory
import com.dravator.basic.core.utils.IndicatorBinder
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.presenter.main.ChildChannelPresenter
import com.dravator.basic.dao.wrapper.main.ChildChannelWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.widget.CommonNavigator2
import com.dravator.carousel.ScrollableViewPager
import com.dravator.client.ClientUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import app.channel.AppConfig
import app.util.DensityUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.media.XYVideoManager
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import app.statistic.ModuleInfo
import app.ui.adapter.FragmentPagerListAdapter
import app.util.NightModeManager
import app.util.PreferenceUtils
import app.util.ResUtils

/**
 * Registered under this route path; the router's injector for this class copies the "channel"
 * argument into mChannel.
 */
@Route(path = "/main/fragment/ChildChannelFragment")
open class ChildChannelFragment : BasePresenterFragment<ChildChannelPresenter>(), ChildChannelWrapper.View {

    /**
     * Created in initViews, so every setup path relies on initViews having run first.
     */
    lateinit var pagerAdapter: FragmentPagerListAdapter

    /**
     * Pages given to pagerAdapter; each setup path clears and refills this same list before
     * calling setFragments.
     */
    val fragments: MutableList<Fragment> = ArrayList()

    /**
     * In tab mode this is index-aligned with pages and titles. In side-navigation mode it holds
     * the side list while the pager has one page. In single mode it is left empty, so
     * onPageSelected ignores every page.
     */
    @JvmField
    val channels: MutableList<ChannelBean> = ArrayList()
    /**
     * Passed once to setCallbacks in initViews and only cleared and refilled afterwards, so one
     * list object serves for the fragment's whole life.
     */
    private val tabTitles: MutableList<ModuleInfo> = ArrayList()

    /**
     * Replaced by a new instance on every initNavigator call.
     */
    lateinit var commonNavigator: CommonNavigator2

    private var themeColor: Int = 0

    /**
     * Copied from currentPosition just before a tab opens something outside the pager;
     * scrollToTargetPage later returns to it.
     */
    private var targetPosition: Int = 0//跳转页面下标
    /**
     * Updated only after handleTabSelected, so inside that call it still holds the previously
     * shown page.
     */
    private var currentPosition: Int = 0

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            // Out-of-range positions are ignored, so tracking and tab handling run only for pages
            // that have a matching channel.
            if (channels != null && channels!!.isNotEmpty() && position < channels!!.size) {
                val channel = channels!![position]
                EventTracker.getInstance().trackChannelSwitch(channel.name)
                // Example: on page 1 the user selects page 3, a "flycard" channel.
                // handleTabSelected(3) sees currentPosition 1, stores it in targetPosition, opens
                // the channel and schedules a return to page 1; only then does currentPosition
                // become 3.
                handleTabSelected(position)
                currentPosition = position
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    /**
     * Collapses the side navigation panel back to its start state.
     */
    private fun resetMotion() {
        motionLayout.transitionToStart()
    }

    /**
     * 加载单独的频道
     */
    private fun loadSingleChannelFragment(list: ArrayList<ChannelBean>) {
        // Filters the list in place before it is passed on, so the single fragment never receives
        // the removed link channels.
        removeExcludedChannels(list)
        channels.clear()
        fragments.clear()
        tabTitles.clear()
        // Only one page exists here, so the tab strip is hidden.
        flMagicIndicatorContainer.visibility = View.GONE
        // The one page is built from mChannel's postcard, and the full sub-channel list reaches it
        // through the "arg_child_channel" argument.
        val channelFragment = ChannelFragmentFactory.newsPostcard(mChannel).withParcelable("channel", mChannel).withParcelableArrayList("arg_child_channel", list).navigation() as Fragment
        fragments.add(channelFragment)
        val titleInfo = ModuleInfo(null, mChannel.name, mChannel.id)
        tabTitles.add(titleInfo)
        pagerAdapter.setFragments(fragments)
    }

    private fun setupNavigationChannels(list: List<ChannelBean>) {
        channels.clear()
        channels.addAll(list)

        // The side panel is made visible and wired only when there is more than one channel;
        // otherwise only the first channel's page is shown below.
        if (channels!!.size > 1) {
            motionLayout.visibility=View.VISIBLE
            rvChildChannel.visibility = View.VISIBLE
            llNavigation.visibility = View.VISIBLE
            val drawable = ContextCompat.getDrawable(context, R.drawable.shape_side_child_channel_navigation_start)
            if (drawable is GradientDrawable) {
                drawable.setColor(AppThemeInstance.getInstance().themeColor2)
                llNavigation.background = drawable
            }
            // Restyles the panel whenever a transition settles, keyed on which end state was
            // reached.
            motionLayout.addTransitionListener(object : TransitionAdapter() {
                override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                    super.onTransitionCompleted(motionLayout, currentId)
                    // Collapsed state: white label, arrow not rotated, background tinted with
                    // themeColor2.
                    if (currentId == R.id.start_child_channel_navigation) {
                        tvNavigation.text = "频\n道\n导\n航"
                        tvNavigation.setTextColor(Color.WHITE)
                        ivNavigation.rotation = 0f
                        ivNavigation.setColorFilter(0)
                        val drawable = ContextCompat.getDrawable(context, R.drawable.shape_side_child_channel_navigation_start)
                        if (drawable is GradientDrawable) {
                            drawable.setColor(AppThemeInstance.getInstance().themeColor2)
                            llNavigation.background = drawable
                        }
                    } else if (currentId == R.id.end_child_channel_navigation) {
                        tvNavigation.text = "收\n起"
                        tvNavigation.setTextColor(Color.BLACK)
                        ivNavigation.rotation = 180f
                        ivNavigation.colorFilter = PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
                        llNavigation.setBackgroundResource(R.drawable.ic_side_child_channel_navigation_end2)
                    }
                }
            })
            rvChildChannel.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // This guard keeps dividers from piling up when the list is loaded again on a later
            // resume.
            if (rvChildChannel.itemDecorationCount == 0) {
                rvChildChannel.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(context).sizeResId(R.dimen.dimen20).build())
            }
            val childChannelAdapter = ChannelAdapter2(channels, 1)
            // A tap stops video playback, swaps the single pager page for the tapped channel,
            // marks it selected, then collapses the panel.
            childChannelAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
                XYVideoManager.completeAndRelease()
                val channel =channels[position]
                showChannelFragment(channel)
                childChannelAdapter.setSelectedPosition(position)
                // Posting defers the collapse until after the current click handling and page
                // swap.
                viewPager.post(Runnable {
                    motionLayout.transitionToStart()
                })
            })
            rvChildChannel.adapter = childChannelAdapter

            // Marks the first item, matching the page shown below.
            childChannelAdapter.setSelectedPosition(0)
        }

        // Relies on a non-empty list; handleChannelListByCode calls this only after checking that.
        showChannelFragment(channels!![0])
    }

    open fun setupTabbedChannels(list: List<ChannelBean>) {
        channels.clear()
        fragments.clear()
        tabTitles.clear()

        for (channel in list) {
            channels.add(channel)
            // A channel whose id equals the parent's, such as the virtual "all" entry, gets its
            // page from mChannel's postcard with itself as the "channel" argument. mChannel.index
            // is set to -1 before that.
            if (TextUtils.equals(channel.id, mChannel.id)) {
                mChannel.index = -1
                val args = Bundle()
                args.putParcelable("channel", channel)
                val channelFragment = ChannelFragmentFactory.newsPostcard(mChannel).with(args).navigation() as Fragment
                val titleInfo = ModuleInfo(null, channel.name, channel.id)
                tabTitles.add(titleInfo)
                fragments.add(channelFragment)
            } else {
                // Other channels with isShowSub 1 have it reset to 0 before their page is created;
                // only those with subChannelShowStyle 2 keep it.
                if (channel.isShowSub == 1) {
                    if (channel.subChannelShowStyle != 2) {//单独展示不用修改
                        channel.isShowSub = 0
                    }
                }
                val fragment = createChannelFragment(channel)
                val titleInfo = ModuleInfo(null, channel.name, channel.id)
                tabTitles.add(titleInfo)
                fragments.add(fragment)
            }
        }

        // The navigator reads channels for its count and titles, so titles, pages and channels
        // share indexes.
        initNavigator()
        pagerAdapter.setFragments(fragments)

        // 只有一个频道且自身也开启为子频道显示全部时隐藏
        if (list.size == 1 && mChannel.isSubShowAll == 1) {
            // Example: an empty server list with isSubShowAll 1 becomes just the virtual entry, a
            // list of size 1, so the strip is hidden.
            flMagicIndicatorContainer.visibility = View.GONE
        } else {
            flMagicIndicatorContainer.visibility = View.VISIBLE
            // Rebuilds the title views from the refilled channels list.
            magicIndicator.navigator.notifyDataSetChanged()
        }
        val titleContainer = commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // ColorDrawable() has no color, so this only reports a 12dp width, and SHOW_DIVIDER_MIDDLE
        // leaves a 12dp gap between titles.
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return DensityUtils.dp2px(context, 12.0f)
            }
        }
    }

    fun handleTabSelected(position: Int) {
        // Guards against out-of-range positions, since it is public and may be called with any
        // index.
        if (channels == null || channels!!.isEmpty() || position < 0 || position >= channels!!.size) {
            return
        }
        val channel = channels!![position]
        // A "flycard" channel is opened as its own screen, and after the delay the pager returns
        // to the page the user came from.
        if ("flycard" == channel.alias) {
            targetPosition = currentPosition
            AppNavigator.openChannel(context, channel)
            scrollToTargetPage()
        } else if (channel.channelType == 5 || "link" == channel.sourceType) {
            var url = channel.linkUrl
            if (TextUtils.isEmpty(url)) {
                return
            }
            // Opens in a new window; the return to the previous page happens only when navigation
            // arrives.
            if (url.contains("xhOpenNewWindow=1")) {
                targetPosition = currentPosition
                openLinkInNewWindow(url)
            } else if (url.startsWith("innerModule:")) {
                targetPosition = currentPosition
                ParseUrl.openInnerModule(context, url)
                scrollToTargetPage()
            } else {
                // The out-link is tried in the app first. If that call returns false, it falls
                // back to a new window. A URL with none of these markers stays an ordinary page.
                if (url.contains("_xhOutLink=xh")) {
                    targetPosition = currentPosition
                    val result = ParseUrl.openOutLinkContent(context, url)
                    if (result) {
                        scrollToTargetPage()
                    } else {
                        openLinkInNewWindow(url)
                    }
                }
            }
        }
    }

    private fun removeExcludedChannels(channelBeans: MutableList<ChannelBean>) {
        // Filtering happens only when the store-channel check passes for the hosting activity.
        if (channelBeans.isEmpty() || !AppThemeInstance.getInstance().isAndroidStoreChannel(activity)) {
            return
        }
        val iterator = channelBeans.iterator()
        // An explicit iterator lets entries be removed in place while traversing.
        while (iterator.hasNext()) {
            val info = iterator.next()
            if (info.channelType === 5 && ClientUtils.isClientO2OUrl(info.linkUrl)) {
                iterator.remove()
            }
        }
    }

    /**
     * Does nothing without a context, leaving any earlier navigator in place.
     */
    open fun initNavigator() {
        if (getContext() == null) {
            return
        }
        commonNavigator = CommonNavigator2(getContext())
        if (AppConfig.isCompactTabStyle()) {
            // tab间距为负，两侧无缝隙
            commonNavigator.setTabSpacing(SizeUtils.dp2px(-2f))
        }
        commonNavigator.adapter = createNavigatorAdapter()
        magicIndicator.navigator = commonNavigator
        // Links indicator and pager, so swipes move the highlighted title and title taps move the
        // pager.
        IndicatorBinder.bindViewPager(magicIndicator, viewPager)
    }

    open fun createNavigatorAdapter(): CommonNavigatorAdapter = object : CommonNavigatorAdapter() {

        override fun getCount(): Int {
            // Count follows channels, so channels must be filled before notifyDataSetChanged.
            return channels.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val config = AppThemeInstance.getInstance().appTheme.style.channelNav
            val simplePagerTitleView = object : ColorTransitionPagerTitleView(context) {
                // Leaving title: the unselected shape is tinted with a fixed color in night mode,
                // otherwise with the configured color. If no color is configured, the shape is
                // left untinted.
                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    super.onLeave(index, totalCount, leavePercent, leftToRight)
                    val drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_child_channel_bg_unselect)
                    val textColor = config.subChannelDefaultBgColor
                    if (!TextUtils.isEmpty(textColor)) {
                        if (drawable != null) {
                            DrawableCompat.setTint(drawable, if (NightModeManager.getInstance().isNightMode) resources.getColor(R.color.color_272728) else ResUtils.parseColor(textColor))
                        }
                    }
                    background = drawable
                }

                override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    super.onEnter(index, totalCount, enterPercent, leftToRight)
                    // Entering title: with the feature flag on, a fixed background is used;
                    // otherwise the selected shape is tinted with themeColor2.
                    val drawable = if (AppThemeInstance.getInstance().hasFeatureEnabled()) {
                        ContextCompat.getDrawable(getContext(), R.drawable.solemn_child_tab_bg)

                    } else {
                        val drawable2 =
                                ContextCompat.getDrawable(getContext(), R.drawable.shape_child_channel_bg_selected)
                        if (drawable2 != null) {
                            DrawableCompat.setTint(drawable2, if (AppThemeInstance.getInstance().hasFeatureEnabled()) ContextCompat.getColor(getContext(),R.color.color_34) else AppThemeInstance.getInstance().themeColor2)
                        }
                        drawable2
                    }
                    background = drawable
                }
            }
            // Titles use 20dp text when the "KEY_AGING_VERSION" preference is true, otherwise
            // 12dp.
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (PreferenceUtils.getBooleanOrDefault(context, "KEY_AGING_VERSION", false)) 20f else 12f)
            val defaultTextColor =
                    if (TextUtils.isEmpty(config.subChannelDefaultColor)) ContextCompat.getColor(context, R.color.color_66) else ResUtils.parseColor(
                            config.subChannelDefaultColor
                    )
            simplePagerTitleView.setNormalColor(defaultTextColor)
            simplePagerTitleView.setSelectedColor(Color.WHITE)
            val bean = channels[index]
            // The virtual "all" entry shows its virtualName instead of the parent's name.
            simplePagerTitleView.text = if (bean.isVirtual) bean.virtualName else bean.name

            // Tapping a title jumps without animation; the resulting page change then runs
            // onPageSelected.
            simplePagerTitleView.setOnClickListener { v -> selectItem(index, v) }
            return simplePagerTitleView
        }

        private fun selectItem(index: Int, @Suppress("UNUSED_PARAMETER") v: View) {
            viewPager.setCurrentItem(index, false)
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            // Returning null draws no indicator line, so selection shows only through title color
            // and background.
            return null
        }
    }

    /**
     * 打开新窗口
     */
    private fun openLinkInNewWindow(linkUrl: String) {
        // Returns the pager to targetPosition once navigation reports arrival.
        AppNavigator.openUrlWithCallback(context, linkUrl, object : NavCallback() {

            override fun onArrival(postcard: Postcard) {
                scrollToTargetPage()
            }
        })
    }

    /**
     * 加载频道列表
     */
    private fun loadChannelList() {
        // Shows the loading state until handleChannelListByCode hides it.
        emptyLayout!!.visibility = View.VISIBLE
        emptyLayout!!.setErrorType(EmptyLayout.STATE_LOADING)
        // The presenter is created and started only on the first load; later loads reuse it.
        if (presenter == null) {
            presenter = ChildChannelPresenter(getContext(), this)
            presenter!!.start()
        }
        // The request is keyed by the parent channel's alias, JSON path and long code, and cache
        // use is enabled.
        val params = ChannelListParams()
        params.code = mChannel.alias
        params.jsonPath = mChannel.channelInfoJsonPath
        params.isUseCache = true
        params.longCode = mChannel.longCode
        presenter!!.requestChannelListByCode(params)
    }

    /**
     * 针对跳出频道页面到外部再返回的情况
     */
    fun scrollToTargetPage() {
        // targetPosition is read when the delayed runnable runs 500 ms later, not when it is
        // posted.
        viewPager.postDelayed({ viewPager.setCurrentItem(targetPosition, false) }, 500)
    }

    /**
     * The parent channel. It is filled by router injection and again from the arguments in
     * initViews; every load reads it.
     */
    @Autowired(name = "channel")
    lateinit var mChannel: ChannelBean

    private fun showChannelFragment(channel: ChannelBean) {
        fragments.clear()
        tabTitles.clear()
        // isShowSub is cleared before createChannelFragment receives the bean.
        if (channel.isShowSub == 1) {
            channel.isShowSub = 0
        }
        val fragment = createChannelFragment(channel)
        tabTitles.add(ModuleInfo(null, channel.name, channel.id))
        fragments.add(fragment)
        pagerAdapter.setFragments(fragments)
    }

    override fun onBackPressed() = false

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        themeColor = AppThemeInstance.getInstance().themeColor2
        pagerAdapter = FragmentPagerListAdapter(childFragmentManager)
        pagerAdapter.setFragments(fragments)
        pagerAdapter.setCallbacks(tabTitles)
        viewPager.adapter = pagerAdapter
        // Up to 10 pages on each side of the current one stay alive instead of being rebuilt when
        // swiped back.
        viewPager.offscreenPageLimit = 10
        viewPager.addOnPageChangeListener(pageChangeListener)
        emptyLayout!!.setOnLayoutClickListener { loadChannelList() }
        if (arguments != null) {
            mChannel = arguments!!.getParcelable("channel")
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_child_channel

    override fun setPresenter(presenter: ChildChannelWrapper.Presenter) {
        this.presenter = presenter as ChildChannelPresenter
    }

    private fun trackChannelExit() {
        // Both tracking helpers skip silently until mChannel is set.
        if (::mChannel.isInitialized) {
            EventTracker.getInstance().trackChannelStay(false, mChannel.name)
        }
    }

    private fun trackChannelEnter() {
        if (::mChannel.isInitialized) {
            EventTracker.getInstance().trackChannelStay(true, mChannel.name)
        }
    }

    override fun handleChannelListByCode(result: ChannelListResult?) {
        // Stops if the views are no longer bound.
        val emptyLayout = this.emptyLayout ?: return
        emptyLayout.visibility = View.GONE
        val beans = if (result == null || result.list == null || result.list.isEmpty()) ArrayList() else result.list as ArrayList<ChannelBean>?
        if (mChannel.isSubShowAll == 1 && mChannel.subChannelShowStyle != 3) {
            val subShowAllChannel = mChannel.clone() as ChannelBean
            subShowAllChannel.virtualName = "全部"
            subShowAllChannel.channelType=0
            subShowAllChannel.isVirtual = true
            beans!!.add(0, subShowAllChannel)
        }
        // Every setup path below may assume at least one channel.
        if (!beans.isNullOrEmpty()) {
            viewPager.visibility = View.VISIBLE
            if (mChannel.subChannelShowStyle == 3) {
                setupNavigationChannels(beans)
            } else if (mChannel.subChannelShowStyle == 2) {
                loadSingleChannelFragment(beans)
            } else {
                setupTabbedChannels(beans)
            }
        } else {
            // No channels to show, so the empty layout switches to its no-data state.
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
        }
    }

    override fun onDestroyView() {
        // The shared lists are emptied so a recreated view starts from an empty pager.
        super.onDestroyView()
        tabTitles.clear()
        fragments.clear()
        channels.clear()
    }

    override fun handleError(isLoading: Boolean, url: String, throwable: Int, message: String?) {
    }

    /**
     * Each lazy resume records entry and reloads the list, rebuilding whichever layout the style
     * selects.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        trackChannelEnter()
        loadChannelList()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        trackChannelExit()
        // The side panel is collapsed on the pager's next frame, so it is closed when the user
        // returns.
        viewPager.post(Runnable {
            resetMotion()
        })
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        trackChannelEnter()
    }

    /**
     * Negative positions are ignored.
     */
    fun setCurrentPosition(position: Int) {
        if(position<0){
            return
        }
        // Before any pages exist, the jump waits for the pager's next layout. The listener then
        // removes itself, so it fires only once.
        if(fragments==null||fragments.size==0){
            viewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    viewPager.setCurrentItem(position,false)
                    viewPager.removeOnLayoutChangeListener(this)
                }
            })
        }else{
            viewPager.setCurrentItem(position,false)
        }
    }

    private fun createChannelFragment(bean: ChannelBean): Fragment {
        // Sets the parent's contentType on the bean itself, so the shared ChannelBean is changed
        // before the factory builds the page.
        bean.contentType = mChannel.contentType
        return ChannelFragmentFactory.createFragment(context, bean)
    }

    @JvmField
    @BindView(R.id.empty_layout)
    var emptyLayout: EmptyLayout? = null
    @BindView(R.id.view_pager)
    lateinit var viewPager: ScrollableViewPager
    @BindView(R.id.ll_content)
    lateinit var llContent: LinearLayout
    @BindView(R.id.ll_navigation)
    lateinit var llNavigation: LinearLayout
    @BindView(R.id.tv_navigation)
    lateinit var tvNavigation: TextView
    @BindView(R.id.iv_navigation)
    lateinit var ivNavigation: ImageView
    @BindView(R.id.rv_child_channel)
    lateinit var rvChildChannel: RecyclerView
    @BindView(R.id.fl_magic_indicator_container)
    lateinit var flMagicIndicatorContainer: RelativeLayout
    @BindView(R.id.motion_layout)
    lateinit var motionLayout: MotionLayout

    @BindView(R.id.magic_indicator)
    lateinit var magicIndicator: MagicIndicator
}
