/*
 * Shows a list of events inside a news-style fragment, with a header view that holds stats, a
 * carousel and sub-columns. The header is added to the adapter when the first of those results
 * arrives. The inherited refresh and load-more flow calls getData. Events load only once
 * licenseReady is set, which happens when PriraLorLicenseEvent arrives. Until then, getData starts
 * LoginHelper's init instead. Each event page triggers a follow-count request for every loaded
 * item. The result is merged into the adapter and the rows are rebound. Login state is pushed into
 * LoginHelper from local user data, and the avatar in the custom title bar follows login events.
 */
package net.dravator.priralor.ui.fragment

import android.graphics.Color
import android.text.TextUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.core.utils.AppNavigator
import com.dravator.basic.dao.model.events.BindPhoneEvent
import com.dravator.basic.dao.model.events.PriraLorLicenseEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.priralor.EventFollowListChangeEvent
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.basic.news.fragment.NewsFragment
import com.dravator.politics.gy.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import login.LoginHelper
import app.priralor.member.UserSession
import app.util.DensityUtils
import app.util.AppContextHolder
import app.util.GlideImageLoader
import app.util.NightModeManager
import app.repository.LocalDataManager
import app.user2.UserManager
import app.preview.EventListAdapter
import logging.Logger
import router.RouterManager
import views.invisible
import net.dravator.priralor.base.ApiResult
import net.dravator.priralor.ui.activity.PriraLorDetailActivity
import net.dravator.priralor.ui.widgets.PriraLorPoliticsMainHeadView
import net.dravator.priralor.viewmodel.QmpPoliticsMainViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 问政主页 Fragment
 */
@Route(path = "/priralor/fragment/PriraLorPoliticsMainFragment")
class PriraLorPoliticsMainFragment : NewsFragment() {

    /**
     * Scoped to this fragment. Each of its list, stats and follow-count calls returns a LiveData
     * that is observed with this fragment as the owner.
     */
    private val viewModel by viewModels<QmpPoliticsMainViewModel>()

    /**
     * Built lazily and shared by the banner, channel-list and stats callbacks. Each callback adds
     * it as a header only when the adapter has no header yet.
     */
    private val headView: PriraLorPoliticsMainHeadView by lazy {
        PriraLorPoliticsMainHeadView(context)
    }

    /**
     * Set only by onInitFinish. While it is false, getData initialises LoginHelper instead of
     * loading events.
     */
    private var licenseReady = false
    /**
     * Assigned in getRecyclerAdapter. Any callback that touches it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var eventListAdapter: EventListAdapter
    /**
     * Inflated once by showEmptyRecyclerNoData and reused on later empty states.
     */
    private var emptyView: View? = null

    private fun shouldShowAgreement(): Boolean {
        return if (TextUtils.isEmpty("https://news.example/")) {
            true
        } else if (TextUtils.equals("https://media.example/", "https://news.example/")) {
            false
        } else !TextUtils.equals("https://news.example/", "https://news.example/")
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        // headerWithEmptyEnable lets the header stay visible while the empty view is shown.
        eventListAdapter = EventListAdapter(context).apply {
            headerWithEmptyEnable = true
        }
        return eventListAdapter
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(context)
                .showLastDivider()
                .sizeProvider { position, parent ->
                    if (position == 0) 0 else DensityUtils.dp2px(parent.context, 8f).toInt()
                }
                .colorResId(R.color.transparent)
                .build()
    }

    override fun handleChannelListByCode(result: ChannelListResult?) {
        // Hides the empty layout before the header is shown, so the two do not overlap.
        hideEmptyLayout()
        // Guard against adding the header twice: the banner, stats and channel-list results can
        // arrive in any order.
        if (eventListAdapter.headerLayoutCount < 1) {
            eventListAdapter.addHeaderView(headView)
        }
        headView.setSubColumnList(result?.list)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInitFinish(initEvent: PriraLorLicenseEvent) {
        // Marks the license as ready so that later getData calls load events directly, then loads
        // the current page at once.
        licenseReady = true
        loadEventList()
    }

    /**
     * Left empty, so news content from the presenter is not shown and the list holds only events
     * from the view model.
     */
    override fun displayNewsResult(result: NewsContentResult?) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindPhoneNum(event: BindPhoneEvent) {
        val localDataManager = LocalDataManager(AppContextHolder.getContext())
        // Re-sends the stored user, with the newly bound phone, to LoginHelper.
        syncUserInfo(localDataManager.getUserInfo())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedFinish(loginEvent: LoginSuccessEvent) {
        refreshMineAvatar()
    }

    private fun refreshMineAvatar() {
        val idValid = UserManager.getInstance().isIdValid
        if (idValid) {
            // A valid id means userInfo is expected to be present. Its headimg is loaded with
            // ic_circle_replace as both placeholder and error image.
            val headimg = UserManager.getInstance().userInfo.headimg
            GlideImageLoader.displayWithSize(3, context, ivMine, headimg, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace)
        } else {
            // Uses ivMine, so it must run after onViewCreated has assigned it.
            ivMine.setImageResource(R.drawable.priralor_ic_mine)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeFollowStatus(event: EventFollowListChangeEvent) {
        // Rebinds every data row with the same payload used after follow counts arrive, so follow
        // state shows again without reloading.
        eventListAdapter.notifyItemRangeChanged(0, eventListAdapter.data.size, 666)
    }

    private fun syncUserInfo(userBean: UserInfoBean?) {
        // A null user is ignored, so LoginHelper keeps its current state.
        if (userBean != null) {
            val loginHelper = LoginHelper.getInstance()
            loginHelper.login(context,
                    userBean.username,
                    userBean.headimg,
                    userBean.id, userBean.phone)
        }
    }

    override fun getData() {
        if (licenseReady) {
            loadEventList()
        } else {
            // Before the license event arrives, this only starts LoginHelper's init. The events
            // load later in onInitFinish.
            LoginHelper.getInstance().init(context)
        }
        // Runs on every refresh or page regardless of the license state. The news result itself is
        // ignored by displayNewsResult.
        presenter.requestNewsData(true, false, false, false, channel, pageNum)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position goes straight to getItem, as the base fragment passes it to this callback.
        val data = eventListAdapter.getItem(position)
        PriraLorDetailActivity.start(requireContext(), data)
    }

    override fun requestChannelList() {
        val channelListParams = ChannelListParams()
        channelListParams.pid = channel.id
        // Reads sub-columns of the current channel and may use the cache. The result reaches
        // handleChannelListByCode.
        channelListParams.setUseCache(true)
        presenter.requestChannelListByCode(channelListParams)
    }

    private fun loadEventList() {
        // Stats are fetched only for the first page, so loading more pages does not reload the
        // header stats.
        if (pageNum == 1) {
            observeEventNum()
        }
        observeEventList()
    }

    private fun observeEventList() {
        // Each call observes a new LiveData for the current pageNum. isRefresh decides between
        // replacing the list and appending to it.
        viewModel.publishList(pageNum).observe(this, Observer {
            when (it) {
                is ApiResult.Success -> {
                    hideEmptyLayout()
                    val eventListData = it.value
                    // A null result or null records counts as an empty page.
                    val data = eventListData?.records ?: arrayListOf()
                    if (data.isEmpty()) {
                        handleEmptyRefresh()
                    } else {
                        if (isRefresh) {
                            eventListAdapter.setList(data)
                        } else {
                            eventListAdapter.addData(data)
                        }
                    }
                    // Collects the ids of all loaded rows, not only the new page. For example,
                    // after page 2 with 10 rows per page, counts for all 20 are requested again.
                    val list = mutableListOf<String>()
                    val eventData = eventListAdapter.data
                    for (data in eventData) {
                        list.add(data.id)
                    }
                    requestEventFollowNumList(list)
                }
                is ApiResult.Failure -> {
                    // A failed request is treated like an empty page: it clears the list on
                    // refresh and ends load-more otherwise.
                    handleEmptyRefresh()
                }
                else -> {}
            }
        })
    }

    private fun handleEmptyRefresh() {
        if (isRefresh) {
            // Clears the rows, then counts what is left beyond the headers. With one header and no
            // data, itemCount 1 minus headerLayoutCount 1 gives 0, so the empty view is shown.
            eventListAdapter.setList(arrayListOf())
            val itemCount = eventListAdapter.itemCount
            val headerLayoutCount = eventListAdapter.headerLayoutCount
            val size =
                    itemCount - headerLayoutCount
            if (size == 0) {
                showEmptyRecyclerNoData("暂无数据")
            }
        } else {
            // On a load-more page, an empty result ends paging.
            noMoreData(true)
        }
    }

    private fun observeEventNum() {
        viewModel.sdkStat().observe(this, {
            when (it) {
                is ApiResult.Success -> {
                    hideEmptyLayout()
                    // Stats can arrive before the banner or the channel list, so this callback
                    // also adds the header when it is missing.
                    if (eventListAdapter.headerLayoutCount < 1) {
                        eventListAdapter.addHeaderView(headView)
                    }
                    headView.updateStats(it.value)
                }
                is ApiResult.Failure -> {
                }
                else -> {}
            }
        })
    }

    /**
     * 获取订阅数
     */
    private fun requestEventFollowNumList(ids: List<String>?) {
        // Skips the request when there are no rows. This also covers the case after an empty first
        // page.
        if (!ids.isNullOrEmpty()) {
            viewModel.followNumList(ids).observe(this, Observer { result ->
                when (result) {
                    is ApiResult.Success -> {
                        val value = result.value
                        value?.forEach {
                            // Updates the count of each row whose id matches questionId. Ids
                            // missing from the result keep their old count.
                            eventListAdapter.updateFollowCount(it.questionId, it.followQty)
                        }
                        // Rebinds positions 0 to ids.size - 1 with the same partial-update payload
                        // that changeFollowStatus uses.
                        eventListAdapter.notifyItemRangeChanged(0, ids.size, 666)
                    }
                    is ApiResult.Failure -> {
                    }
                    else -> {}
                }
            })
        }
    }

    override fun handleBannerResult(result: NewsContentResult?) {
        hideEmptyLayout()
        if (eventListAdapter.headerLayoutCount < 1) {
            eventListAdapter.addHeaderView(headView)
        }
        headView.setCarouselList(result?.list)
    }

    private lateinit var ivMine: ImageView

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        val loginHelper = LoginHelper.getInstance()
        // Listeners and options go to the shared LoginHelper before any sync, so its logs and
        // login prompts are routed from this fragment.
        loginHelper.setShowAgreement(shouldShowAgreement())
        loginHelper.setLogListener { msg -> Logger.tag("priralor").info(msg) }
        loginHelper.setLoginListener { AppNavigator.promptLogin(activity) }
        val token = UserSession.getInstance().getToken()
        val userBean = LocalDataManager(AppContextHolder.getContext()).getUserInfo()
        // A user stored locally without a session token is pushed into LoginHelper, so its login
        // state matches local data.
        if (TextUtils.isEmpty(token) && userBean != null) {
            syncUserInfo(userBean)
        }
        // Ends the refresh or load-more animation whenever the view model reports completion,
        // whether the request succeeded or failed.
        viewModel.completionLiveData.observe(this, Observer {
            finishRefreshLayout()
        })
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Adds a floating report button at the bottom-end corner of the root RelativeLayout that
        // opens the question submit screen.
        val ivReport = ImageView(rootView.context)
        ivReport.setImageResource(R.drawable.priralor_ic_report)
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        layoutParams.marginEnd = ConvertUtils.dp2px(8f)
        layoutParams.bottomMargin = ConvertUtils.dp2px(30f)
        rootView.addView(ivReport, layoutParams)
        ivReport.setOnClickListener {
            AppNavigator.navigate("/priralor/activity/PriraLorQuestionSubmitActivity")
        }

        val rlTitleBar =
                LayoutInflater.from(rootView.context).inflate(R.layout.priralor_layout_politics_main_title_bar, null)
        // Inserted at index 0 with a height of 49dp. The refresh layout is then placed below
        // R.id.rlTitleBar, which assumes that the inflated root has that id.
        rootView.addView(
                rlTitleBar, 0, RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(49f)
        )
        )
        (refreshLayout as SmartRefreshLayout).let {
            val layoutParams = it.layoutParams as RelativeLayout.LayoutParams
            layoutParams.addRule(RelativeLayout.BELOW, R.id.rlTitleBar)
            it.layoutParams = layoutParams
        }

        val ivBack = rlTitleBar.findViewById<ImageView>(R.id.iv_back)
        val destination = AppNavigator.buildPostcard("/main/NewsActivity")
        // When the host activity is the one routed as /main/NewsActivity, the back button is
        // hidden because this fragment is one tab there.
        if (TextUtils.equals(destination.destination.name, activity.javaClass.name)) {
            ivBack.invisible()
        }
        ivBack.setOnClickListener {
            activity.finish()
        }

        val ivSearch = rlTitleBar.findViewById<ImageView>(R.id.iv_search)
        ivSearch.setOnClickListener {
            // Passes the current channel id and channelType so that search stays within this
            // channel.
            RouterManager.getInstance().build("/main/searchActivity")
                    .withString("toolType", AppTheme.ToolType.news.name)
                    .withString("channelId", channel.id)
                    .withInt("type", channelType)
                    .withBoolean("is_home_news", false)
                    .navigation()
        }

        // Assigned here, before refreshMineAvatar and the login callbacks read it.
        ivMine = rlTitleBar.findViewById(R.id.iv_mine)
        ivMine.setOnClickListener {
            RouterManager.getInstance().build("/me/meActivity").navigation()
        }
        refreshMineAvatar()

        // In night mode, the mine and search icons are tinted white. The back icon is not tinted.
        if (NightModeManager.getInstance().isNightMode) {
            ivMine.setColorFilter(Color.WHITE)
            ivSearch.setColorFilter(Color.WHITE)
        }
    }

    override fun setBgColor() {
        rootView.findViewById<RelativeLayout>(R.id.base_root)
                .setBackgroundResource(R.color.color_bg_f2_141415)
    }

    override fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        super.onLoginChangedEvent(event)
        event?.let {
            // An empty userId means logout: LoginHelper is logged out and the avatar falls back to
            // priralor_ic_mine. Otherwise the stored user is synced and its headimg is used.
            val headerUrl = if (TextUtils.isEmpty(it.userId)) {
                LoginHelper.getInstance().logout()
                ""
            } else {
                val localDataManager = LocalDataManager(AppContextHolder.getContext())
                val userBean = localDataManager.getUserInfo()
                syncUserInfo(userBean)
                userBean.headimg
            }

            // Looks up the avatar view again instead of using ivMine. The placeholder here is
            // priralor_ic_mine, while refreshMineAvatar uses ic_circle_replace.
            val ivMine = rootView.findViewById<ImageView>(R.id.iv_mine)
            GlideImageLoader.displayWithSize(
                    3, context, ivMine, headerUrl,
                    R.drawable.priralor_ic_mine, R.drawable.priralor_ic_mine
            )
        }
    }

    override fun showEmptyRecyclerNoData(s: String?) {
        // Clears the rows first so that only the header and the empty view remain.
        eventListAdapter.setList(arrayListOf())
        if (emptyView == null) {
            emptyView = layoutInflater.inflate(
                    R.layout.layout_empty_global_no_data, null, false
            ).also { view ->
                view.findViewById<ImageView>(R.id.ivEmptyNoData).setImageResource(R.drawable.priralor_ic_page_empty)
                // The text is set only when the view is first inflated. Later calls reuse that
                // view, so they keep the first message.
                view.findViewById<TextView>(R.id.tvEmptyNoData).text = s
                view.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Tapping the empty view starts a refresh through the inherited onRefresh.
                view.onClick {
                    onRefresh(refreshLayout)
                }
            }
        }
        eventListAdapter.setEmptyView(emptyView!!)
    }

}
