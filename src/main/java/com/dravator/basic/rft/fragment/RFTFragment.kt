/*
 * Shows a live channel strip above a VOD list and loads them as a chain of presenter requests: the
 * live list first, then a query on whether VOD is grouped by category, then a page of either
 * category rows or a two-column program grid. loadData injects the route arguments, creates the
 * presenter if none was set and wires the refresh layout. Results and failures come back through
 * the RtfListWrapper.View callbacks, which show or hide the two EmptyLayouts and move the chain
 * on. The inherited pageStatus holds the last VOD page loaded and feeds load-more. EventBus
 * registration spans onCreateView to onDestroy, so refresh events can reset the screen.
 */
package com.dravator.basic.rft.fragment

import app.rft.list.ChoiceChannelAdapter
import app.rft.list.LiveListAdapter
import app.rft.list.VodCategoryAdapter
import app.analytics.EventTracker
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.widget.CustomerScrollView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseFragment2
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic
import com.dravator.basic.dao.logic.rtf.RequestVodIsCategoryLogic
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.events.AddIntegralEvent
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.rft.ChoiceListParams
import com.dravator.basic.dao.model.params.rft.LiveListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult
import com.dravator.basic.dao.model.response.rtf.LiveListResult
import com.dravator.basic.dao.model.response.rtf.ProgramBean
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult
import com.dravator.basic.dao.presenter.rtf.RtfListPresenter
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper
import com.dravator.basic.rft.R
import com.dravator.basic.rft.R2
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import app.channel.AppConfig
import ui.decoration.GridSpacingItemDecoration2
import app.util.DensityUtils
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * ARouter builds the fragment from this path, and its Autowired fields are filled from the same
 * arguments.
 */
@Route(path = "/rft/rftFragment")
class RFTFragment : BaseFragment2(), RtfListWrapper.View {
    @BindView(R2.id.liveRecyclerView)
    lateinit var liveRecyclerView: RecyclerView

    @BindView(R2.id.vodRecyclerView)
    lateinit var vodRecyclerView: RecyclerView

    @BindView(R2.id.mEmptyView)
    lateinit var emptyView: EmptyLayout

    @BindView(R2.id.vodEmptyView)
    lateinit var vodEmptyView: EmptyLayout

    @BindView(R2.id.scrollView)
    lateinit var scrollView: CustomerScrollView

    @BindView(R2.id.ll_vod)
    lateinit var ll_vod: LinearLayout

    @BindView(R2.id.mRefreshLayout)
    lateinit var mRefreshLayout: RefreshLayout

    @BindView(R2.id.mTvMore)
    lateinit var mTvMore: TextView

    @BindView(R2.id.tvTitle)
    lateinit var tvTitle: TextView

    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are valid only between
     * those two calls.
     */
    lateinit var unbinder: Unbinder

    /**
     * Assigned in handleLiveListResult just before initLiveList reads its list size, so
     * initLiveList must not run before a live result arrives.
     */
    lateinit var liveListResult: LiveListResult

    /**
     * Both VOD adapters are rebuilt on every initVodList call and only the one matching category
     * is attached, but updateEmptyState counts items in both.
     */
    var vodListAdapter: VodCategoryAdapter? = null

    var vodGridAdapter: ChoiceChannelAdapter? = null

    var liveAdapter: LiveListAdapter? = null

    /**
     * Comes from setPresenter or is created in loadData; every request method dereferences it with
     * !!, so loadData or setPresenter must run before any request.
     */
    @JvmField
    var presenter: RtfListWrapper.Presenter? = null

    /**
     * 1 selects the vertical category list with 3 categories per page; any other value selects the
     * two-column grid. It is taken from the classification result, or forced to 0 when that
     * request fails.
     */
    var category = 0

    /**
     * Filled from the "channel" argument; while it is null, page tracking is skipped and auto
     * load-more stays on.
     */
    @JvmField
    @Autowired(name = "channel")
    var mChannel: ChannelBean? = null

    /**
     * Injected from the "type" argument and sent with every request and navigation; 2 selects the
     * broadcast title and event codes 23 and 27, any other value the TV title and codes 22 and 26.
     */
    @JvmField
    @Autowired
    var type = 0

    /**
     * Set to true by handleError on a live-list failure and never reset here.
     */
    var liveListFailed = false

    var vodCategoryFailed = false

    @Nullable
    override fun onCreateView(@NonNull inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_rft, container, false)
        // Binding must come before any use of the @BindView fields.
        unbinder = ButterKnife.bind(this, view)
        // The check keeps a recreated view from registering the same subscriber twice, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return view
    }

    /**
     * Injection runs first so requestLiveList2 sends the injected type, and the presenter must
     * exist before the first request. Clicking the main empty view retries the whole chain from
     * the live list, while clicking the VOD empty view reloads only page 1 of the current VOD
     * mode.
     */
    fun loadData() {
        ARouter.getInstance().inject(this)
        if (presenter == null) {
            presenter = this.let { RtfListPresenter(it.context, this) }
        }
        emptyView.setErrorType(EmptyLayout.STATE_LOADING)
        initRefresh()
        requestLiveList2()
        emptyView!!.setOnLayoutClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                emptyView.setErrorType(EmptyLayout.STATE_LOADING)
                requestLiveList2()
            }

        })
        vodEmptyView.setOnLayoutClickListener { view -> reloadVodList(view) }
        // Any scroll of the outer scroll view turns off over-scroll drag on the refresh layout.
        scrollView?.getViewTreeObserver()?.addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {
            // Nothing here turns over-scroll drag back on, so the first scroll disables it for the
            // rest of the fragment's life.
            override fun onScrollChanged() {
                mRefreshLayout?.setEnableOverScrollDrag(false)
            }
        })
    }

    /**
     * Always restarts at page 1 in whichever mode category currently selects; the clicked view is
     * not used.
     */
    private fun reloadVodList(view: View) {
        if (1 == category) {
            requestVodCategory(1)
        } else {
            requestVodNoCategoryList2(1)
        }
    }

    /**
     * Second step of the chain: isCategory picks the VOD layout, the adapters are rebuilt and page
     * 1 is requested. A null result ends the chain, leaving the VOD area unchanged.
     */
    override fun handleVodIsClassification(result: VodIsClassificationResult?) {
        if (result != null) {
            category = result.isCategory
            initVodList()
            if (1 == category) {
                requestVodCategory(1)
            } else {
                requestVodNoCategoryList2(1)
            }
        }
    }

    /**
     * The adapter's refresh is told whether this is page 1. Load-more is switched off when the
     * returned page equals the total page count, e.g. pageNum 3 of 3 pages, and stays on for
     * pageNum 2 of 3.
     */
    override fun handleVodClassificationResult(result: VodProgramBaseResult) {
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
        pageStatus = result.pageNum
        vodListAdapter!!.refresh(pageStatus == 1, result.list)
        if (vodListAdapter!!.getItemCount() > 0) {
            vodEmptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
        } else {
            vodEmptyView.setErrorType(EmptyLayout.STATE_NO_DATA)
        }
        mRefreshLayout!!.finishRefresh()
        mRefreshLayout!!.finishLoadMore()
        if (pageStatus == result.pages) {
            mRefreshLayout!!.setEnableLoadMore(false)
        } else {
            mRefreshLayout!!.setEnableLoadMore(true)
        }
        // Passing true makes a fully empty screen show STATE_NO_DATA instead of the network-error
        // state.
        updateEmptyState(true)
    }

    /**
     * Grid-mode counterpart of handleVodClassificationResult: it also makes ll_vod visible and
     * clears any no-more-data state before applying the same last-page rule.
     */
    override fun handleChoiceListResult(result: ChoiceListResult) {
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
        val list: List<ProgramBean> = result.list
        pageStatus = result.pageNum
        vodGridAdapter!!.refresh(pageStatus == 1, list)
        ll_vod.setVisibility(View.VISIBLE)
        if (vodGridAdapter!!.getItemCount() > 0) {
            vodEmptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
        } else {
            vodEmptyView.setErrorType(EmptyLayout.STATE_NO_DATA)
        }
        mRefreshLayout!!.resetNoMoreData()
        mRefreshLayout!!.finishRefresh()
        mRefreshLayout!!.finishLoadMore()
        if (pageStatus == result.pages) {
            mRefreshLayout!!.setEnableLoadMore(false)
        } else {
            mRefreshLayout!!.setEnableLoadMore(true)
        }
        updateEmptyState(true)
    }

    /**
     * Only the main emptyView changes here. Success handlers pass true, and only the generic
     * branch of handleError passes false.
     */
    fun updateEmptyState(isNetworkError: Boolean) {
        // Until both VOD adapters exist, the screen shows type 1 regardless of item counts; a
        // missing live adapter counts as empty; when any adapter has items, the current state is
        // kept.
        if (null == vodGridAdapter || null == vodListAdapter) {
            emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
        } else if ((liveAdapter?.getItemCount() ?: 0) == 0 && vodGridAdapter!!.getItemCount() == 0 && vodListAdapter!!.getItemCount() == 0) {
            if (isNetworkError) {
                emptyView.setErrorType(EmptyLayout.STATE_NO_DATA)
            } else {
                emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
            }
        }
    }

    /**
     * Ends the EventBus subscription begun in onCreateView, then destroys the presenter and clears
     * it so a later loadData creates a new one.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
        if (presenter != null) {
            presenter!!.destroy()
            presenter = null
        }
    }

    /**
     * The views are unbound here, but EventBus stays registered until onDestroy, so refreshEvent
     * checks isViewCreated before touching views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unbinder.unbind()
    }

    /**
     * First step's success: the classification request goes out before the live UI is filled, so
     * the chain moves on whatever this method does next. The live strip and its title are hidden
     * when the list is empty, and the result's list must be non-null.
     */
    override fun handleLiveListResult(result: LiveListResult) {
        requestVodIsCategory()
        emptyView.setErrorType(EmptyLayout.STATE_HIDDEN)
        if (type == 2) {
            tvTitle.setText(R.string.rft_broadcast_channel)
        } else {
            tvTitle.setText(R.string.rft_tv_channel)
        }
        liveListResult = result
        initLiveList()
        // Always called with true, because the live list is never requested by page.
        liveAdapter!!.refresh(true, liveListResult!!.list!!)
        if (liveAdapter!!.getItemCount() > 0) {
            liveRecyclerView.setVisibility(View.VISIBLE)
            tvTitle.setVisibility(View.VISIBLE)
        } else {
            liveRecyclerView.setVisibility(View.GONE)
            tvTitle.setVisibility(View.GONE)
        }
        // Clears any no-more-data state left by an earlier VOD page before the refresh and
        // load-more animations end.
        mRefreshLayout!!.resetNoMoreData()
        mRefreshLayout!!.finishRefresh()
        mRefreshLayout!!.finishLoadMore()
    }

    override fun setPresenter(presenter: RtfListWrapper.Presenter) {
        this.presenter = presenter
    }

    /**
     * Routes failures by the failing logic's class name, ignoring case. A live-list failure still
     * moves on to the classification query, and a classification failure falls back to grid mode
     * and requests page 0, not 1. Any other class name ends both refresh animations and lets
     * updateEmptyState(false) show the network-error state if everything is empty.
     */
    override fun handleError(hasError: Boolean, className: String, code: Int, message: String) {
        if (className.equals(RequestRTFLiveListLogic::class.java.getName(), ignoreCase = true)) {
            if (!liveListFailed) {
                liveListFailed = true
            }
            requestVodIsCategory()
        } else if (className.equals(RequestVodIsCategoryLogic::class.java.getName(), ignoreCase = true)) {
            if (!vodCategoryFailed) {
                vodCategoryFailed = true
            }
            category = 0
            initVodList()
            requestVodNoCategoryList2(0)
        } else {
            updateEmptyState(false)
            mRefreshLayout.finishLoadMore()
            mRefreshLayout.finishRefresh()
        }
    }

    /**
     * loadData is called only from here, so the data chain starts on this callback; onResumeLoaded
     * only reports page entry.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        loadData()
        reportPageEnter()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        reportPageEnter()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        reportPageLeave()
    }

    /**
     * Enter and leave reports are paired by channel name and skipped when no channel was injected.
     */
    fun reportPageEnter() {
        if (mChannel != null)
            EventTracker.getInstance().trackChannelStay(true, mChannel!!.name)
    }

    fun reportPageLeave() {
        if (mChannel != null)
            EventTracker.getInstance().trackChannelStay(false, mChannel!!.name)
    }

    /**
     * Acts only when the view exists and this fragment is visible to the user, and then only if
     * there is no parent fragment or the parent is also user-visible. It scrolls to the top and
     * starts an auto refresh after 100 ms, which runs onRefresh and restarts the chain from the
     * live list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent) {
        if (isViewCreated && isVisible() && getUserVisibleHint()) {
            val parentFragment: Fragment? = getParentFragment()
            if (parentFragment != null && parentFragment.getUserVisibleHint()) {
                scrollView!!.scrollTo(0, 0)
                mRefreshLayout!!.autoRefresh(100)
            } else if (parentFragment == null) {
                scrollView!!.scrollTo(0, 0)
                mRefreshLayout!!.autoRefresh(100)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Starts the chain; the outcome returns through handleLiveListResult or handleError.
     */
    fun requestLiveList2() {
        val liveListParams = LiveListParams()
        liveListParams.type = type
        presenter!!.requestLiveList(liveListParams)
    }

    /**
     * Pull-to-refresh resets pageStatus to 1 and restarts from the live list, which in turn
     * re-runs classification and rebuilds the VOD adapters. Load-more asks for pageStatus + 1 in
     * the current mode; after page 2 it requests page 3.
     */
    fun initRefresh() {
        mRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(@NonNull refreshLayout: RefreshLayout) {
                pageStatus = 1
                requestLiveList2()
                refreshLayout.resetNoMoreData()
            }

            override fun onLoadMore(@NonNull refreshLayout: RefreshLayout) {
                if (1 == category) {
                    requestVodCategory(pageStatus + 1)
                } else {
                    requestVodNoCategoryList2(pageStatus + 1)
                }
            }
        })
        // Channels with contentType 1 switch off auto load-more.
        if (null != mChannel && 1 == mChannel!!.contentType) {
            mRefreshLayout.setEnableAutoLoadMore(false)
        }
    }

    /**
     * Reuses LiveListParams with only type set; the answer arrives in handleVodIsClassification or
     * handleError.
     */
    fun requestVodIsCategory() {
        val liveListParams = LiveListParams()
        liveListParams.type = type
        presenter!!.requestVodIsClassification(liveListParams)
    }

    /**
     * Creates fresh adapters on each call, so a refresh drops VOD pages already loaded.
     * Decorations are added only when the RecyclerView has none, so repeated calls never stack
     * them.
     */
    fun initVodList() {
        vodListAdapter = VodCategoryAdapter(context)
        vodListAdapter!!.setSelectedPosition(type)
        vodGridAdapter = ChoiceChannelAdapter(context)
        if (1 == category) {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            vodRecyclerView.setLayoutManager(layoutManager)
            if (vodRecyclerView.getItemDecorationCount() == 0) {
                vodRecyclerView.addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(context)
                        .sizeResId(R.dimen.dimen0_5)
                        .colorResId(R.color.theme_small_bg_color).build()
                )
            }
            vodRecyclerView.setAdapter(vodListAdapter)
        } else {
            val manager = GridLayoutManager(context, 2)
            manager.orientation = GridLayoutManager.VERTICAL
            vodRecyclerView.setLayoutManager(manager)
            if (vodRecyclerView.getItemDecorationCount() == 0) {
                vodRecyclerView.addItemDecoration(GridSpacingItemDecoration2(DensityUtils.dp2px(5.0f)))
            }
            vodRecyclerView.setAdapter(vodGridAdapter)
        }
        vodRecyclerView.setVisibility(View.VISIBLE)
        // Grid items are handled as ProgramBean in onVodItemClick.
        vodGridAdapter!!.setItemClickListener { position, item, view -> onVodItemClick(position, item, view) }
    }

    /**
     * The item must be a ProgramBean or the cast throws. isLiving 1 opens the live detail route
     * with room and chat fields, and any other value opens the route AppConfig resolves for this
     * type, adding program id, cover, name and share URL. In both cases a read count event
     * follows, code 27 for type 2 and 26 otherwise.
     */
    private fun onVodItemClick(position: Int, item: Any, view: View) {
        val programBean = item as ProgramBean
        if (1 == programBean.isLiving) {
            val bundle = Bundle()
            bundle.putString("channelId", programBean.channelId)
            bundle.putString("roomId", programBean.roomId)
            bundle.putInt("chatRoomType", programBean.chatRoomType)
            bundle.putInt("chatType", programBean.chatType)
            bundle.putInt("RTFType", type)
            AppNavigator.navigate("/rft/RftLiveDetailActivity", bundle)
        } else {
            val bundle = Bundle()
            bundle.putString("channelId", programBean.channelId)
            bundle.putString("programId", programBean.id)
            bundle.putString("programCover", programBean.cover)
            bundle.putInt("RTFType", type)
            bundle.putString("programName", programBean.programName)
            bundle.putString("share_url", programBean.shareUrl)
            bundle.putString("roomId", programBean.roomId)
            bundle.putInt("chatRoomType", programBean.chatRoomType)
            bundle.putInt("chatType", programBean.chatType)
            AppNavigator.navigate(AppConfig.resolveVodDetailRoute(type), bundle)
        }
        if (2 == type) {
            EventBus.getDefault().post(AddCountEvent(programBean.id, 27, AddCountEvent.OPT_READ))
        } else {
            EventBus.getDefault().post(AddCountEvent(programBean.id, 26, AddCountEvent.OPT_READ))
        }
    }

    /**
     * Grid-mode page request, sized by the inherited defaultPageSize.
     */
    fun requestVodNoCategoryList2(pageNum: Int) {
        val channelListParams = ChoiceListParams()
        channelListParams.pageNum = pageNum
        channelListParams.pageSize = defaultPageSize
        channelListParams.type = type
        presenter!!.requestVodNoCategoryList(channelListParams)
    }

    fun requestVodCategory(pageNum: Int) {
        val channelListParams = ChoiceListParams()
        channelListParams.pageNum = pageNum
        // Category mode asks for 3 categories per page, not defaultPageSize.
        channelListParams.pageSize = 3
        channelListParams.type = type
        presenter!!.requestVodClassificationList(channelListParams)
    }

    /**
     * Requires liveListResult to be set. Four or more channels use a horizontal grid of two rows,
     * so 4 channels form two rows of 2, while 3 channels sit in a single horizontal row.
     */
    fun initLiveList() {
        liveAdapter = LiveListAdapter(context)
        liveRecyclerView!!.setAdapter(liveAdapter)
        if (liveListResult!!.list!!.size >= 4) {
            val manager = GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false)
            liveRecyclerView!!.setLayoutManager(manager)
        } else {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            liveRecyclerView!!.setLayoutManager(layoutManager)
        }
        liveAdapter!!.setItemClickListener { position, item, view -> onLiveItemClick(position, item, view) }
    }

    /**
     * Casts the item to RTFLiveBean and opens it with this fragment's type.
     */
    private fun onLiveItemClick(position: Int, item: Any, view: View) {
        skipChannelDetail(item as RTFLiveBean, type)
    }

    companion object {
        /**
         * linkType 1 opens otherUrl in the web route, which takes its title from the page.
         * Otherwise an empty url opens the no-live activity with the bean and program fields, and
         * a non-empty url opens the live detail activity. Every path then posts a read count event
         * and an integral event, code 23 for type 2 and 22 otherwise.
         */
        @JvmStatic
        fun skipChannelDetail(liveBean: RTFLiveBean, type: Int) {
            if (liveBean.linkType == 1) {
                ARouter.getInstance().build("/main/url")
                    .withParcelable("web_bean", WebBean(4, liveBean.title, liveBean.otherUrl))
                    .withBoolean("getHtmlTitle", true).navigation()
            } else {
                if (TextUtils.isEmpty(liveBean.url)) {
                    val bundle = Bundle()
                    bundle.putString("channelId", liveBean.id)
                    bundle.putString("programCover", liveBean.coverImg_s)
                    bundle.putInt("RTFType", type)
                    bundle.putString("programName", liveBean.liveProgramName)
                    bundle.putString("roomId", liveBean.roomId)
                    bundle.putInt("chatRoomType", liveBean.chatRoomType)
                    bundle.putInt("chatType", liveBean.chatType)
                    bundle.putParcelable("rftBean", liveBean)
                    AppNavigator.navigate("/rft/RftWithOutLiveActivity", bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putParcelable("RTFLiveBean", liveBean)
                    bundle.putInt("RTFType", type)
                    bundle.putString("roomId", liveBean.roomId)
                    bundle.putInt("chatType", liveBean.chatType)
                    bundle.putString("roomId", liveBean.roomId)
                    bundle.putInt("chatRoomType", liveBean.chatRoomType)
                    bundle.putInt("chatType", liveBean.chatType)
                    AppNavigator.navigate("/rft/RftLiveDetailActivity", bundle)
                }
            }
            if (2 == type) {
                EventBus.getDefault().post(AddCountEvent(liveBean.id, 23, AddCountEvent.OPT_READ))
                EventBus.getDefault().post(AddIntegralEvent(liveBean.id, 23, AddIntegralEvent.OPT_READ))
            } else {
                EventBus.getDefault().post(AddCountEvent(liveBean.id, 22, AddCountEvent.OPT_READ))
                EventBus.getDefault().post(AddIntegralEvent(liveBean.id, 22, AddIntegralEvent.OPT_READ))
            }
        }
    }
}
