/*
 * Fetches a list of live channel columns from the server, builds one child fragment per column
 * inside a ViewPager, and draws their names in a MagicIndicator tab strip above it. Control runs
 * from onLazyLoadResume through loadChannelList2 and handleChannelList to populateChannels, which
 * refills channelList and fragments together and then rebuilds the strip. When the selected page
 * is a LiveExplorationShopFragment, the parent MainFragment is switched into a dark full-screen
 * layout, and it is switched back when another page is selected. The shopFragmentVisible flag
 * carries that state to the title views, which read it each time they restyle. populateChannels
 * relies on initViews having already installed pagerAdapter.
 */
package com.dravator.basic.main.fragment

import app.ui.adapter.FragmentPagerListAdapter
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.api.MainApi
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.utils.IndicatorBinder
import com.dravator.basic.core.utils.StatusBarUtils
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.events.MainActivityBlackModeSetEvent
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.LiveChannelListBean
import com.dravator.basic.dao.model.response.LiveChannelListResult
import com.dravator.basic.main.R
import com.dravator.basic.main.widget.CommonNavigator2
import com.dravator.basic.main.widget.MainChannelTitleView
import app.util.ViewUtils2
import app.channel.LifecycleBinder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import net.lucode.hackware.magicindicator.MagicIndicator
import io.reactivex.Observer
import org.jetbrains.anko.textColor
import router.RouterManager
import io.reactivex.schedulers.Schedulers
import views.gone
import views.visible

@Route(path = "/main/LiveFullscreenFragment")
class LiveFullscreenFragment : ChildChannelFragment() {

    /**
     * Created lazily by getCommonNavigatorAdapter, so every rebuild of the navigator in
     * initMagicIndicator reuses this one instance.
     */
    private var commonNavigatorAdapter: CommonNavigatorAdapter? = null
    /**
     * Indexed in step with fragments, and the title adapter reads tab names and its count from it
     * by position.
     */
    private var channelList: MutableList<LiveChannelListBean> = mutableListOf()

    /**
     * Left empty because tabs here are built from LiveChannelListBean in populateChannels, not
     * from ChannelBean.
     */
    override fun setupTabbedChannels(channelList: List<ChannelBean>) {

    }
    
    /**
     * Every lazy resume fires a new request, so the columns are fetched again and all tabs are
     * rebuilt each time.
     */
    override fun onLazyLoadResume() {
        loadChannelList2()
    }

    private fun loadChannelList2() {
        // Shows the loading state until handleChannelList hides the layout.
        this.emptyLayout!!.visible()
        this.emptyLayout!!.setErrorType(EmptyLayout.STATE_LOADING)
        // The request runs on the io scheduler, and the result is delivered on the main thread
        // because handleChannelList touches views. LifecycleBinder is given this fragment so the
        // stream is bound to it.
        RetrofitManager.getInstance().createService(MainApi::class.java)
                .getLiveColumnList(BaseParam().map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindViewOrFragment(null, this))
                .subscribe(object : Observer<LiveChannelListResult> {
                    // Each emitted result goes through handleChannelList and rebuilds the tabs
                    // from scratch.
                    override fun onNext(result: LiveChannelListResult) {
                        handleChannelList(result)
                    }
                    
                    override fun onError(throwable: Throwable) {
                        // A failed request takes the same path as a missing list and ends in the
                        // no-data state, where a tap on emptyLayout retries.
                        handleChannelList(null)
                    }
                    
                    override fun onComplete() {
                    }

                    override fun onSubscribe(disposable: Disposable) {
                    }
                })
    }

    /**
     * A null result or a null list leaves the pager as it was and sets the no-data state.
     * Otherwise a tab with code "newlive" is inserted at index 0, so a response with 3 columns
     * yields 4 tabs, and that tab maps to liveNewFragment in createChannelFragment.
     */
    fun handleChannelList(t: LiveChannelListResult?) {
        this.emptyLayout!!.gone()
        val result = t?.list
        if (result != null) {
            this.viewPager.visible()
            this.flMagicIndicatorContainer.visible()
            
            // 在列表第一位添加特殊标签
            result.add(0, LiveChannelListBean("全部", "newlive"))
            
            // The inserted entry goes straight into the list held by the result object.
            populateChannels(result)
        } else {
            emptyLayout!!.setErrorType(EmptyLayout.STATE_NO_DATA)
        }
    }

    override fun initViews() {
        // The adapter starts with the shared fragments list, and populateChannels passes it the
        // refilled list again later.
        this.pagerAdapter = FragmentPagerListAdapter(this.childFragmentManager).also {
            it.setFragments(this.fragments)
            this.viewPager.adapter = it
        }

        // Keeps up to 10 pages on each side of the current one alive, so switching among nearby
        // tabs does not recreate their fragments.
        this.viewPager.offscreenPageLimit = 10
        this.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onChannelPageSelected(position)
            }
        })

        // A tap on the empty or error layout repeats the whole request.
        emptyLayout!!.setOnLayoutClickListener {
            onEmptyLayoutClick(this, it)
        }
    }

    /**
     * The route is chosen by bean.code. "newlive" opens liveNewFragment with no arguments,
     * "zhubotandian" opens LiveExplorationShopFragment, and any other code opens
     * VideoLiveListFragment. The last two receive the bean's id as the string extra "columnId".
     */
    fun createChannelFragment(bean: LiveChannelListBean): Fragment {
        return when {
            bean.code == "newlive" -> {
                RouterManager.getInstance().build("/news/fragment/liveNewFragment")
                    .navigation() as Fragment
            }
            bean.code == "zhubotandian" -> {
                RouterManager.getInstance().build("/main/LiveExplorationShopFragment")
                    .withString("columnId", bean.id.toString())
                    .navigation() as Fragment
            }
            else -> {  // 视频直播
                RouterManager.getInstance().build("/main/VideoLiveListFragment")
                    .withString("columnId", bean.id.toString())
                    .navigation() as Fragment
            }
        }
    }

    fun getCommonNavigatorAdapter(): CommonNavigatorAdapter {
        if (commonNavigatorAdapter == null) {
            commonNavigatorAdapter = createTitleAdapter()
        }
        return commonNavigatorAdapter!!
    }

    override fun initNavigator() {
    }

    /**
     * A new CommonNavigator2 is built on each call but reuses the cached adapter. The margin
     * change is posted so it runs on a later pass of the main loop, after the new navigator has
     * been set.
     */
    fun initMagicIndicator() {
        val commonNavigator = CommonNavigator2(context)
        commonNavigator.adapter = getCommonNavigatorAdapter()
        commonNavigator.tabSpacing = SizeUtils.dp2px(6F)
        commonNavigator.leftPadding = SizeUtils.dp2px(16F)
        commonNavigator.rightPadding = SizeUtils.dp2px(16F)
        this.commonNavigator = commonNavigator
        this.magicIndicator.navigator = commonNavigator
        this.magicIndicator.post { applyDefaultIndicatorMargins(magicIndicator) }
        
        // Links the strip to the pager so that swipes and tab selection stay in sync.
        IndicatorBinder.bindViewPager(this.magicIndicator, viewPager)
    }

    /**
     * The last shop page selected, kept so that its live count can be hidden once another tab is
     * chosen.
     */
    private var selectedShopFragment: LiveExplorationShopFragment? = null
    /**
     * True while the shop page is selected. onChannelPageSelected uses it to switch mode only on a
     * change, and the title views use it to choose dark or light styling.
     */
    private var shopFragmentVisible = false

    fun isShopTabShown() = shopFragmentVisible

    /**
     * Out-of-range positions and hosts other than MainFragment are ignored. The mode switch runs
     * only on a transition: moving between two normal tabs calls no setBlackMode, moving onto the
     * shop tab calls it once, and leaving calls onNormalTabSelected once.
     * updateLiveCountVisibility still runs on every selection.
     */
    fun onChannelPageSelected(position: Int) {
        val fragment = fragments.getOrNull(position) ?: return

        if (parentFragment !is MainFragment) return

        // 处理主播带货页面
        if (fragment is LiveExplorationShopFragment) {
            selectedShopFragment = fragment
            fragment.updateLiveCountVisibility(true)
            if (!shopFragmentVisible) {
                shopFragmentVisible = true
                onLiveShopTabSelected(fragment, (parentFragment as MainFragment))
            }
        } else {
            selectedShopFragment?.updateLiveCountVisibility(false)
            if (shopFragmentVisible) {
                shopFragmentVisible = false
                onNormalTabSelected((parentFragment as MainFragment))
            }
        }
    }

    /**
     * The flags on MainFragment are set before its navigator adapter is refreshed, so its titles
     * redraw in the new mode. The layout change is posted to the pager. In black mode the title
     * bar turns transparent and the pager loses its BELOW rule so it extends under the bar.
     * Otherwise the pager is anchored below custom_title_bar again.
     */
    fun setBlackMode(blackMode: Boolean, mainFragment: MainFragment) {
        mainFragment.blackMode = blackMode
        mainFragment.forceFullscreen = blackMode
        mainFragment.navigatorAdapter.notifyDataSetChanged()
        // As MainFragment.enterFullscreen(0)/exitFullscreen do on the home tab: full-screen keeps only the channel strip.
        mainFragment.customTitleBar.setTopHeight(if (blackMode) 0 else 49)

        if (blackMode) {
            EventBus.getDefault().post(MainActivityBlackModeSetEvent(true))
            mainFragment.customTitleBar.setBackgroundColor(Color.TRANSPARENT)

            mainFragment.viewPager.post {
                restoreViewPagerRule(mainFragment)
            }
        } else {
            EventBus.getDefault().post(MainActivityBlackModeSetEvent(false))
            mainFragment.viewPager.post {
                anchorViewPagerBelowTitleBar(mainFragment.viewPager)
            }
        }
    }

    fun onNormalTabSelected(mainFragment: MainFragment) {
        setBlackMode(false, mainFragment)
        
        llContent.setBackgroundColor(Color.WHITE)

        magicIndicator.run {
            this.visible()
            // Calling navigator.notifyDataSetChanged() again lets every title view run onEnter/onLeave, which read
            // shopFragmentVisible, so they pick up the black or light style.
            navigator.notifyDataSetChanged()
            // Restores the 8dp top and bottom margins, undoing the status-bar offset that
            // onLiveShopTabSelected applied.
            post { resetIndicatorMargins(this) }
        }
    }

    fun onLiveShopTabSelected(fragment: LiveExplorationShopFragment, mainFragment: MainFragment) {
        setBlackMode(true, mainFragment)

        llContent.setBackgroundColor(Color.BLACK)

        this.magicIndicator.run { 
            // When the shop fragment is expanded, the tab strip is hidden entirely.
            if (fragment.expanded) {
                this.gone() 
            } else {
                this.visible()
            }
            navigator.notifyDataSetChanged()
            // The top margin is the status bar height plus 57dp. With a 72px status bar at density
            // 3, that is 72 + 171 = 243px.
            post { offsetIndicatorBelowStatusBar(this) }
        }
    }

    fun createTitleAdapter(): CommonNavigatorAdapter {
        return object : CommonNavigatorAdapter(){
            /**
             * The count comes from channelList, so it matches fragments only after
             * populateChannels has filled both lists.
             */
            override fun getCount(): Int {
                return channelList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No indicator line is drawn, so a selected tab shows only through the background
                // and text color set in onEnter.
                return null
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val fragment = this@LiveFullscreenFragment
                val titleView =
                    object : MainChannelTitleView(context) {
                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                            super.onEnter(index, totalCount, enterPercent, leftToRight)
                            // The flag is read when the title view is styled, so a mode change
                            // shows only after notifyDataSetChanged or a page change triggers
                            // onEnter or onLeave again.
                            if (fragment.shopFragmentVisible) {
                                background = ContextCompat.getDrawable(context, R.drawable.shape_live_fullscreen_bg_select_black)
                                this.textColor = ContextCompat.getColor(
                                        context,
                                        R.color.login_register_bg
                                    )
                            } else {
                                background = ContextCompat.getDrawable(context, R.drawable.shape_live_fullscreen_bg_select)
                                this.textColor = AppThemeInstance.getInstance().getThemeColor2()
                            }
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                            super.onLeave(index, totalCount, leavePercent, leftToRight)
                            if (fragment.shopFragmentVisible) {
                                background = ContextCompat.getDrawable(context, R.drawable.shape_live_fullscreen_bg_unselect_black)
                                this.textColor = ContextCompat.getColor(
                                        context,
                                        R.color.white_p60
                                    )
                            } else {
                                background = ContextCompat.getDrawable(context, R.drawable.shape_live_fullscreen_bg_unselect)
                                this.textColor = ContextCompat.getColor(context, R.color.black_60)
                            }
                        }
                    }.apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
                        text = channelList[index].name
                        
                        val padding = ViewUtils2.dp2px(16F)
                        setPadding(padding, 0, padding, 0)
                        setNeedBold(true)
                    }

                // Jumps to the page without a smooth scroll.
                titleView.setOnClickListener { viewPager.setCurrentItem(index, false) }
                return titleView
            }
        }
    }

    fun populateChannels(channels: List<LiveChannelListBean>) {
        // Both lists are cleared and refilled together, so channelList[i] and fragments[i]
        // always describe the same tab. Index lookups in the title adapter depend on this.
        channelList.clear()
        fragments.clear()

        channels.forEach { bean ->
            channelList.add(bean)
            createChannelFragment(bean).let(fragments::add)
        }
        // The indicator is rebuilt after both lists are filled, so getCount sees the new size, and
        // the pager adapter is updated afterwards.
        initMagicIndicator()
        pagerAdapter.setFragments(fragments)
    }
    
    /**
     * Hides the whole tab-strip container while the shop page is being touched and shows it again
     * on release.
     */
    fun liveExplorationShopTouch(isTouching: Boolean) {
        flMagicIndicatorContainer.visibility = if (isTouching) View.GONE else View.VISIBLE
    }

        companion object {
            /**
             * Sets the default margins of 8dp above and 8dp below the strip.
             */
            fun applyDefaultIndicatorMargins(indicatorView: MagicIndicator) {
                val layoutParams = indicatorView.layoutParams as RelativeLayout.LayoutParams
                layoutParams.setMargins(0, SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f))
                // Handing the params back lays the tab row out again, so it grows to the margins.
                indicatorView.layoutParams = layoutParams
            }
    
            fun resetIndicatorMargins(indicatorView: MagicIndicator) {
                val layoutParams = indicatorView.layoutParams as RelativeLayout.LayoutParams
                layoutParams.setMargins(
                    0,
                    SizeUtils.dp2px(8f),  // Top
                    0,
                    SizeUtils.dp2px(8f)   // Bottom
                )
                indicatorView.layoutParams = layoutParams
            }
    
            /**
             * Removing BELOW frees MainFragment's pager from the title bar, and assigning the
             * params back triggers the new layout.
             */
            fun restoreViewPagerRule(mainFragment: MainFragment) {
                val viewPager1Params = mainFragment.viewPager.layoutParams as RelativeLayout.LayoutParams
                viewPager1Params.removeRule(RelativeLayout.BELOW)
                mainFragment.viewPager.layoutParams = viewPager1Params
            }
    
            /**
             * Puts the BELOW rule back, undoing restoreViewPagerRule when normal mode returns.
             */
            fun anchorViewPagerBelowTitleBar(viewPager1: ViewPager) {
                val viewPager1Params = viewPager1.layoutParams as RelativeLayout.LayoutParams
                viewPager1Params.addRule(RelativeLayout.BELOW, R.id.custom_title_bar)
                viewPager1.layoutParams = viewPager1Params
            }
    
            fun offsetIndicatorBelowStatusBar(indicatorView: MagicIndicator) {
                val layoutParams = indicatorView.layoutParams as RelativeLayout.LayoutParams
                layoutParams.setMargins(0, StatusBarUtils.getStatusBarHeight(indicatorView.context) + SizeUtils.dp2px( 57f), 0, SizeUtils.dp2px(8f))
                indicatorView.layoutParams = layoutParams
            }
    
            /**
             * 空页面点击事件
             */
            fun onEmptyLayoutClick(fragment: LiveFullscreenFragment, view: View) {
                // Retries the request, which again passes through the loading state.
                fragment.loadChannelList2()
            }
        }
}
