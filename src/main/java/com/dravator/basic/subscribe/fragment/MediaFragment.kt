/*
 * Shows a strip of recommended subscriptions above a tabbed pager of news pages, with
 * pull-to-refresh. When the fragment lazily resumes, loadData creates the presenter. If the
 * channel shows sub-channels, the fragment first fetches them and builds its views from
 * handleChannelListByCode; otherwise it builds them at once. setupViews fills the header (which
 * requests recommendations), the pager with its indicator, and the refresh listener. Presenter
 * replies reach showSubscribeList, which fills either a card in a vertical list or a horizontal
 * adapter, depending on styleType. EventBus events keep follow state, unread counts and refreshes
 * in step, and video playback is released when the page changes or the header scrolls away.
 */
package com.dravator.basic.subscribe.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseFragment2
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.core.utils.ChannelFragmentFactory
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.events.MediaFollowEvent
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.events.RefreshOrMoreEvent
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult
import com.dravator.basic.dao.presenter.subscribe.SubscribeRecommendListPresenter
import com.dravator.basic.dao.wrapper.subscribe.SubscribeRecommendListWrapper
import com.dravator.basic.subscribe.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import app.media.XYVideoManager
import app.util.AppContextHolder
import app.analytics.EventTracker
import app.ui.adapter.NewsListAdapter
import app.ui.adapter.TabFragmentAdapter
import app.channel.AppConfig
import app.channel.AppConfigHelper
import app.channel.UnreadCountHelper
import app.user2.UserManager
import subscribe.ui.MediaRecommendAdapter
import subscribe.ui.MediaTitleAdapter

import com.yhao.floatwindow.FloatWindow

import java.util.ArrayList
import java.util.UUID

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter can build this fragment by its route path, and fills its `type` and `channel` arguments
 * when inject is called in onCreateView.
 */
@Route(path = "/subscribe/mediaFragment")
class MediaFragment :
    BaseFragment2(),
    SubscribeRecommendListWrapper.View,
    AppBarLayout.OnOffsetChangedListener {
    /**
     * Assigned only in initHeader's horizontal branch (styleType not 1), and only that mode reads
     * it.
     */
    lateinit var recommendAdapter: MediaRecommendAdapter
    /**
     * Non-null only when styleType is 1; the recommendation card is added to it.
     */
    var followAdapter: NewsListAdapter? = null
    /**
     * Built on the first non-empty result in list mode; later results swap its content and redraw
     * position 0, which relies on the card sitting at index 0.
     */
    var recommendCard: NewsItemBean? = null
    /**
     * Set in initIndicator; unread-count events that arrive before then are ignored.
     */
    var navigatorAdapter: MediaTitleAdapter? = null
    @JvmField
    var presenter: SubscribeRecommendListWrapper.Presenter? = null

    // 1: recommendations are shown as a card inside a vertical list
    var styleType: Int = 0

    /**
     * Filled from the "type" argument by ARouter injection, staying 0 when the argument is absent.
     */
    @JvmField
    @Autowired(name = "type")
    var mediaType = 0

    /**
     * ButterKnife.bind in onCreateView sets this and the other bound views, so they are null
     * before the view exists.
     */
    @BindView(10756)
    @JvmField
    var appBar: AppBarLayout? = null

    @BindView(11073)
    @JvmField
    var emptyLayout: EmptyLayout? = null

    @BindView(11476)
    @JvmField
    var ivMore: ImageView? = null
    /**
     * The previous AppBarLayout offset, which runs from 0 when fully expanded to minus the total
     * scroll range when collapsed; comparing against it tells the scroll direction.
     */
    var lastVerticalOffset = 0

    @BindView(11729)
    @JvmField
    var llMore: LinearLayout? = null

    @BindView(11670)
    @JvmField
    var llRecommendContainer: LinearLayout? = null
    /**
     * Stops the video from being released more than once during a single collapse.
     */
    var canAutoPause = true

    /**
     * Filled from the "channel" argument; when it is null, only the two fixed tabs and the generic
     * recommend list are shown.
     */
    @Autowired(name = "channel")
    @JvmField
    var mChannel: ChannelBean? = null

    @BindView(11822)
    @JvmField
    var mediaIndicator: MagicIndicator? = null

    @BindView(11907)
    @JvmField
    var newsViewPager: ViewPager? = null

    @BindView(12075)
    @JvmField
    var recyclerRecommend: RecyclerView? = null

    @BindView(12084)
    @JvmField
    var refreshLayout: SmartRefreshLayout? = null

    @BindView(12289)
    @JvmField
    var singView: View? = null

    @BindView(12656)
    @JvmField
    var tvMore: TextView? = null
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    lateinit var unbinder: Unbinder
    /**
     * Index of the selected pager page, which the refresh listener uses to find the page to
     * refresh; it starts at 0, the first tab.
     */
    var currentPage = 0
    /**
     * Sub-channels from the channel-list reply; each one adds a tab after the two fixed ones.
     */
    var childChannels: List<ChannelBean>? = null
    /**
     * fragments and titles are parallel, so entry n of each belongs to tab n.
     */
    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()

    /**
     * Opens the detail screen for the adapter item at the clicked position; the item and view
     * arguments are not used.
     */
    private fun onRecommendItemClick(
        position: Int,
        item: Any?,
        view: View?
    ) = AppNavigator.openSubscribeDetail(recommendAdapter.getItemAt(position.toInt()))

    /**
     * The header goes first so recommendations start loading. The pager comes before the refresh
     * listener, because that listener indexes the fragments list that initViewPager fills.
     */
    fun setupViews() {
        initHeader()
        initViewPager()
        initRefresh()
    }

    /**
     * Shows the loading state and asks for the channel's sub-channels by alias, JSON path and long
     * code, with cache allowed. The reply arrives in handleChannelListByCode. loadData calls this
     * only when mChannel and presenter are set.
     */
    fun requestChannelList() {
        emptyLayout?.setErrorType(EmptyLayout.STATE_LOADING)
        val channelListParams = ChannelListParams()
        channelListParams.setCode(mChannel!!.getAlias())
        channelListParams.setJsonPath(mChannel!!.getChannelInfoJsonPath())
        channelListParams.setUseCache(true)
        channelListParams.setLongCode(mChannel!!.getLongCode())
        presenter!!.requestChannelListByCode(channelListParams)
    }
    /**
     * A null result leaves childChannels null, so only the two fixed tabs are built.
     */
    override fun handleChannelListByCode(result: ChannelListResult?) {
        emptyLayout?.setErrorType(EmptyLayout.STATE_HIDDEN)
        childChannels = result?.getList()
        setupViews()
    }
    /**
     * Replies to the group-media request and the recommend request both end in showSubscribeList.
     */
    override fun handleGroupMediaListByCode(responseBody: SubscribeRecommendListResult) = showSubscribeList(responseBody.getList())
    override fun handleError(isGo2Login: Boolean, str: String?, resultCode: Int, errorType: String?) {
    }

    override fun handleRecommendListResult(result: SubscribeRecommendListResult) = showSubscribeList(result.getList())

    /**
     * loadData creates its own presenter only when none was set here.
     */
    override fun setPresenter(presenter: SubscribeRecommendListWrapper.Presenter?) {
        this.presenter = presenter
    }

    override fun handleAddSubscribe(commonResponse: CommonResponse?) {
    }

    override fun handleDelSubscribe(commonResponse: CommonResponse?) {
    }

    /**
     * Channels with isShowSub equal to 1 build their views only after the sub-channel reply; all
     * others build at once.
     */
    fun loadData() {
        if (presenter == null) {
            presenter = SubscribeRecommendListPresenter(context, this)
        }
        if (mChannel != null && mChannel!!.getIsShowSub() == 1) {
            requestChannelList()
        } else {
            setupViews()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Decided before any view is built, because initHeader and showSubscribeList branch on it.
        styleType = if (AppConfig.isListStyle()) 1 else 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views are bound before ARouter injection, and both happen before any setup method reads
        // fields.
        val inflate = inflater.inflate(R.layout.fragment_media, container, false)
        unbinder = ButterKnife.bind(this, inflate)
        ARouter.getInstance().inject(this)
        // The isRegistered check stops EventBus from throwing on a second register when the view
        // is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return inflate
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Clearing the field lets a later loadData create a fresh presenter.
        if (presenter != null) {
            presenter!!.destroy()
            presenter = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder.unbind()
    }

    override fun onBackPressed() = false

    /**
     * Loads the data and starts channel-stay tracking each time the lazy load resumes.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        loadData()
        reportResume()
    }

    // Releases the playing video once the header is mostly scrolled out of view
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
        // With offset i running from 0 down to minus this range, the check below compares i
        // against 80% of the range.
        val totalScrollRange = appBarLayout!!.getTotalScrollRange()
        if (i < this.lastVerticalOffset) {
            // Only acts while the offset is falling, i.e. the header is scrolling out. With a
            // totalScrollRange of 500, an offset below -400 counts as "mostly hidden", so the
            // video is released once per pass; canAutoPause re-arms when the header comes back
            // above that line.
            if (i + totalScrollRange * 0.8 < 0.0) {
                // The video is released only while playing and only once per pass. A showing
                // floating window keeps it playing, but the pass is still marked as handled.
                if (XYVideoManager.getInstance().isPlaying && this.canAutoPause) {
                    if (!FloatWindow.isShowing()) {
                        XYVideoManager.completeAndRelease()
                    }
                    this.canAutoPause = false
                }
            } else {
                this.canAutoPause = true
            }
        }
        // Saved for the direction check on the next callback.
        this.lastVerticalOffset = i
    }

    /**
     * Ends channel-stay tracking while the fragment is paused.
     */
    override fun onPauseLoaded() {
        super.onPauseLoaded()
        reportPause()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        reportResume()
    }

    /**
     * After a follow change, rebinds every row of the vertical list with the base payload so
     * follow states redraw; in horizontal mode followAdapter is null and nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MediaFollowHandle(mediaFollowEvent: MediaFollowEvent?) {
        if (followAdapter != null) {
            followAdapter!!.notifyItemRangeChanged(
                0,
                followAdapter!!.getItemCount(),
                NewsListAdapter.PAYLOAD_ITEM_BASE
            )
        }
    }

    /**
     * Stops the refresh spinner when the event says refreshing may end.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SubscribeHandle(event: RefreshOrMoreEvent) {
        if (event.isCanRefresh()) {
            if (refreshLayout != null) {
                refreshLayout!!.finishRefresh()
            }
        }
    }

    /**
     * Shows the unread count as the indicator's foot number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeUpdateCountEvent(unreadEvent: UnreadCountHelper.UnreadEvent?) {
        if (unreadEvent != null) {
            val i = unreadEvent.getCount()
            if (navigatorAdapter != null) {
                navigatorAdapter!!.setFootNum(i.toString())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(refreshEvent: RefreshEvent?) {
        // Acts only when the view exists and this fragment is visible, and its parent, if any, is
        // visible too. The header is expanded, then autoRefresh runs 20 ms later.
        if (isViewCreated && isVisible() && getUserVisibleHint()) {
            val parentFragment: Fragment? = getParentFragment()
            if (parentFragment != null && parentFragment.getUserVisibleHint()) {
                appBar!!.setExpanded(true)
                refreshLayout!!.postDelayed({ refreshLayout!!.autoRefresh() }, 20)
            } else if (parentFragment == null) {
                appBar!!.setExpanded(true)
                refreshLayout!!.postDelayed({ refreshLayout!!.autoRefresh() }, 20)
            }
        }
    }

    /**
     * The spinner stops even on an empty reply, and a null or empty list leaves the current
     * content in place. In list mode each bean is wrapped in a NewsItemBean. The first time, a
     * style card (content type 20, card type 4) is built and added. Later replies replace the
     * card's content list and redraw position 0 with the reserved payload. Horizontal mode
     * refreshes recommendAdapter with the whole list.
     */
    fun showSubscribeList(list: List<SubscribeBean?>?) {
        if (refreshLayout != null) {
            refreshLayout!!.finishRefresh()
        }
        if (list == null || list.size <= 0) {
            return
        }
        if (styleType == 1) {
            val arrayList: ArrayList<NewsItemBean?> = ArrayList<NewsItemBean?>()
            for (subscribeBean: SubscribeBean? in list) {
                val newsItemBean: NewsItemBean = NewsItemBean()
                newsItemBean.setSubscribeBean(subscribeBean)
                arrayList.add(newsItemBean)
            }
            if (recommendCard == null) {
                recommendCard = NewsItemBean()
                recommendCard!!.setId(UUID.randomUUID().toString())
                recommendCard!!.setContentType(20)
                val styleCardBean: StyleCardBean = StyleCardBean()
                styleCardBean.setTitle(getString(R.string.recommend_follow))
                // Theme index 0 selects the blue logo, and any other index the red one.
                if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
                    styleCardBean.setLogoRes(R.drawable.icon_recommend_subscribe_blue)
                } else {
                    styleCardBean.setLogoRes(R.drawable.icon_recommend_subscribe_red)
                }
                styleCardBean.setCardType(4)
                styleCardBean.setContentList(arrayList)
                recommendCard!!.setStyleCardBean(styleCardBean)
                followAdapter!!.add(recommendCard)
                return
            }
            recommendCard!!.getStyleCardBean().setContentList(arrayList)
            followAdapter!!.notifyItemChanged(0, NewsListAdapter.PAYLOAD_RESERVED_C)
            return
        }
        recommendAdapter.refresh(true, list)
    }

    /**
     * Clearing both lists keeps a repeated setupViews from adding duplicate tabs. Two fixed
     * SubscribeNewsFragment tabs come first, with indexes 0 and 1, then one tab per child channel,
     * so three sub-channels give five tabs.
     */
    fun initTitlesAndFragments() {
        titles.clear()
        titles.add(getString(R.string.string_latest))
        titles.add(getString(R.string.string_sub))
        fragments.clear()
        fragments.add(
            SubscribeNewsFragment.getNewInstance(
                0,
                "",
                3,
                true,
                mChannel
            )
        )
        fragments.add(
            SubscribeNewsFragment.getNewInstance(
                1,
                "",
                3,
                true,
                mChannel
            )
        )
        if (childChannels != null && !childChannels!!.isEmpty()) {
            for (channelBean: ChannelBean? in childChannels!!) {
                titles.add(channelBean!!.getName())
                fragments.add(ChannelFragmentFactory.createFragment(context, channelBean))
            }
        }
    }

    /**
     * The adapter is given the list filled just before it, and the indicator is built after the
     * titles are known.
     */
    fun initViewPager() {
        initTitlesAndFragments()
        newsViewPager!!.setAdapter(
            TabFragmentAdapter(
                childFragmentManager,
                this.fragments
            )
        )
        initIndicator()
        newsViewPager!!.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(i: Int) {
                // Switching pages stops the video unless a floating window keeps it playing.
                if (!FloatWindow.isShowing()) {
                    XYVideoManager.completeAndRelease()
                }
                // Kept so a pull-to-refresh acts on the page now showing.
                currentPage = i
            }

            override fun onPageScrolled(i: Int, v: Float, i2: Int) {}
            override fun onPageScrollStateChanged(i: Int) {}
        })
    }

    fun initIndicator() {
        mediaIndicator!!.setBackgroundColor(
            ContextCompat.getColor(
                activity,
                R.color.color_bg_ff_1d1d1e
            )
        )
        val commonNavigator: CommonNavigator = CommonNavigator(context)
        // With three or fewer titles the tabs share the width evenly. Since two tabs are fixed,
        // that holds for at most one sub-channel.
        commonNavigator.setAdjustMode(titles.size <= 3)
        navigatorAdapter = MediaTitleAdapter(titles, newsViewPager)
        commonNavigator.setAdapter(navigatorAdapter)
        mediaIndicator!!.setNavigator(commonNavigator)
        ViewPagerHelper.bind(mediaIndicator, newsViewPager)
    }

    /**
     * List mode drops the container padding, hides the "more" entry and uses a vertical
     * NewsListAdapter. Otherwise a horizontal strip uses a transparent dimen16 divider, which also
     * appears after the last item. loadItems runs last, because its replies need the adapter in
     * place.
     */
    fun initHeader() {
        ivMore!!.setImageResource(R.drawable.ic_more_subscibe)
        tvMore!!.setText(getString(R.string.more_subscribe))
        llMore!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                ARouter.getInstance().build("/subscribe/subscribeMoreActivity").navigation()
            }
        })
        if (styleType == 1) {
            llRecommendContainer!!.setPadding(0, 0, 0, 0)
            llMore!!.setVisibility(View.GONE)

            recyclerRecommend!!.setLayoutManager(
                LinearLayoutManager(AppContextHolder.getAppContext())
            )
            followAdapter = NewsListAdapter(context)
            recyclerRecommend!!.setAdapter(followAdapter)
        } else {
            recyclerRecommend!!.setLayoutManager(
                LinearLayoutManager(
                    activity,
                    RecyclerView.HORIZONTAL,
                    false
                )
            )
            recyclerRecommend!!.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(activity).sizeResId(R.dimen.dimen16).colorResId(R.color.transparent)
                    .showLastDivider()
                    .build()
            )
            recommendAdapter =
                MediaRecommendAdapter(
                    activity,
                    ArrayList<SubscribeBean?>()
                )
            recommendAdapter.setItemClickListener { i, item, view ->
                onRecommendItemClick(i, item, view)
            }
            recyclerRecommend!!.setAdapter(recommendAdapter)
        }
        loadItems()
    }

    fun loadItems() {
        // Media-category channels request the first page of 20 items for the current user, with
        // the alias passed through stripMediaPrefix. Every other case requests the generic
        // recommend list. The presenter must already exist, which loadData ensures.
        if (mChannel != null && AppConfigHelper.isMediaCategory(
                mChannel!!.getAlias()
            )
        ) {
            val mediaItemListParams = MediaItemListParams()
            mediaItemListParams.setPageNum(1)
            mediaItemListParams.setPageSize(20)
            mediaItemListParams.setUserId(UserManager.getInstance().getUserId())
            mediaItemListParams.setCode(
                AppConfigHelper.stripMediaPrefix(mChannel!!.getAlias())
            )
            presenter!!.requestGroupMediaList(mediaItemListParams)
            return
        }
        presenter!!.requestRecommendList()
    }

    fun initRefresh() {
        // Channels with content type 1 have auto load-more turned off on the refresh layout.
        if (mChannel != null && mChannel!!.getContentType() == 1) {
            refreshLayout!!.setEnableAutoLoadMore(false)
        }
        // A pull reloads the header and refreshes the current page: SubscribeNewsFragment pages
        // are called directly, and any other page gets a RefreshEvent that carries it.
        refreshLayout!!.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadItems()
                val any = fragments[currentPage]
                if (any is SubscribeNewsFragment) {
                    any.refresh()
                } else {
                    EventBus.getDefault().post(RefreshEvent(any))
                }
            }
        })
        // Offset callbacks drive the video release in onOffsetChanged.
        appBar!!.addOnOffsetChangedListener(this)
    }

    /**
     * Records that the user left this channel, under the channel name; nothing is recorded without
     * a channel.
     */
    fun reportPause() {
        if (mChannel != null) {
            EventTracker.getInstance()!!.trackChannelStay(false, mChannel!!.getName())
        }
    }

    /**
     * Records that the user entered this channel, under the channel name.
     */
    fun reportResume() {
        if (mChannel != null) {
            EventTracker.getInstance()!!.trackChannelStay(true, mChannel!!.getName())
        }
    }
}
